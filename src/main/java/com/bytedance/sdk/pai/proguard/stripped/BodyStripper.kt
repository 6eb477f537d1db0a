/*
 * Replaces a response's body with an unreadable one that keeps its content type and length.
 */
@file:JvmName("BodyStripper")

package com.bytedance.sdk.pai.proguard.stripped

import okhttp3.Response

fun Response.stripBody(): Response {
    val originBody = body!!
    return newBuilder().body(StrippedResponseBody(originBody.contentType(), originBody.contentLength()))
        .build()
}
