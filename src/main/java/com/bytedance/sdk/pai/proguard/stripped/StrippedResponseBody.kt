/*
 * A response body that keeps the original media type and content length but refuses every read.
 * The body is its own okio Source: source() wraps this object in a buffer, so reads through any
 * ResponseBody accessor reach read() and throw IllegalStateException. close() does nothing because
 * no underlying resource is held.
 */
package com.bytedance.sdk.pai.proguard.stripped

import okio.Buffer
import okio.BufferedSource
import okio.Source
import okio.buffer
import okio.Timeout
import okhttp3.MediaType
import okhttp3.ResponseBody

internal class StrippedResponseBody(private val mediaType: MediaType?, private val contentLength:Long) :
    ResponseBody(), Source {

    /**
     * Each call creates a new buffered source over this object, and pulling data from it calls
     * read() below.
     */
    override fun source(): BufferedSource = buffer()

    override fun contentType(): MediaType? = mediaType

    override fun contentLength(): Long = contentLength

    override fun timeout(): Timeout = Timeout.NONE

    override fun read(sink: Buffer, byteCount: Long): Long {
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

    override fun close() {
        /* Do nothing. */
    }
}
