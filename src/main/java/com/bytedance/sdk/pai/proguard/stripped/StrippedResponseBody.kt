package com.bytedance.sdk.pai.proguard.stripped

import com.bytedance.sdk.pai.proguard.io.BodyInfo
import com.bytedance.sdk.pai.proguard.io.Buffer2
import com.bytedance.sdk.pai.proguard.io.BufferedSource
import com.bytedance.sdk.pai.proguard.io.Okio
import com.bytedance.sdk.pai.proguard.io.Timeout
import com.bytedance.sdk.pai.proguard.http.MediaType
import com.bytedance.sdk.pai.proguard.http.ResponseBody

/**
 * Body that carries only metadata. Any attempt to read its content throws.
 */
internal class StrippedResponseBody(override val mediaType: MediaType?, override val contentLength:Long) :
    ResponseBody(), BodyInfo {

    /**
     * Each access returns a new buffered source over this body.
     */
    override val source: BufferedSource
        get() = Okio.buffer(this)

    override val timeout: Timeout
        get() = Timeout.NONE

    /**
     * Every read throws, so a caller fails on its first read, not at end of stream.
     */
    override fun read(sink: Buffer2, byteCount: Long): Long {
        throw IllegalStateException(
            "Unreadable ResponseBody! These Response objects have bodies that are stripped:\n" +
                    " * Response.cacheResponse\n" +
                    " * Response.networkResponse\n" +
                    " * Response.priorResponse\n" +
                    " * EventSourceListener\n" +
                    " * WebSocketListener\n" +
                    "(It is safe to call contentType() and contentLength() on these response bodies.)"
        )
    }

    /**
     * Nothing is held open, so there is nothing to release.
     */
    override fun close() {
        /* Do nothing. */
    }
}
