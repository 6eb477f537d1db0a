/*
 * Routes values posted under a string key to lifecycle-bound observers through one LiveData per
 * key, made on first use by either post or observe.
 */
package com.telravik.tool.core.bus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/** Messages by key between screens; an observer gets only what is posted after it started observing. */
object LiveDataBus {
    private class Message(val id: Int, val value: Any?)

    private val channels = ConcurrentHashMap<String, MutableLiveData<Message>>()
    private val lastId = AtomicInteger()

    private fun channel(key: String) = channels.getOrPut(key) { MutableLiveData() }

    @JvmStatic
    fun post(key: String, value: Any?) {
        channel(key).postValue(Message(lastId.incrementAndGet(), value))
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> observe(key: String, owner: LifecycleOwner, observer: (T) -> Unit) {
        val channel = channel(key)
        // A new LiveData observer first gets the latest value again, so the current id is the
        // cutoff: if the last message had id 5, that replay is skipped and only 6 onward arrive.
        val since = channel.value?.id ?: 0
        channel.observe(owner) { if (it.id > since) observer(it.value as T) }
    }
}
