/*
 * Uploads local image, music and video files to object storage with an OSS client built from
 * temporary STS credentials fetched from a backend endpoint, and hands each caller the resulting
 * file URL. The public upload methods launch on a main-thread scope and run initOss when ossClient
 * or tokenBean is missing, then run an upload routine on the IO dispatcher. Each routine first
 * joins updateOssClient, which swaps in fresh credentials when the stored token is near expiry. It
 * then builds an object key and PutObjectRequest from the shared tokenBean and suspends until the
 * SDK callback resumes it. shutdown cancels the shared scope for good.
 */
package com.quavafen.template.editor.oss

import android.os.Build
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.common.utils.DateUtil
import com.alibaba.sdk.android.oss.model.CannedAccessControlList
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.Utils
import com.telravik.tool.network.response.IResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.ApiClient
import unnamed.ApiRequest
import unnamed.JsonBody
import unnamed.ObjectKeyFolder
import unnamed.ObjectKeySuffix
import unnamed.StringDecoder

object OssManager {

    // OSS配置参数
    private var ossClient: OSSClient? = null
    /**
     * Holds the bucket, key prefix, expiration and key trio that the upload routines read; it is
     * set together with ossClient in createClient and replaced on each credential refresh.
     */
    private var tokenBean: OssTokenBean? = null
    /**
     * MainScope uses a SupervisorJob on the main dispatcher, so one failed upload does not cancel
     * the others; every launch in this object goes through it.
     */
    private val scope = MainScope()

    /**
     * Turns the callback-style request into a suspend call that resumes once, with the token on
     * success or null on failure, so callers treat null as "no token".
     */
    private suspend fun getToken(): OssTokenBean? = suspendCoroutine { cont ->
        val url = StringDecoder.decode("")
        // The request body is an empty JSON object.
        val request = ApiRequest.create(ApiClient.buildUrl(url))
        request
            .execute(JsonBody(JSONObject()), object : IResponse<OssTokenBean> {
                override fun onSuccess(res: OssTokenBean) {
                    cont.resume(res)
                }

                override fun onFailure(code: String?, msg: String?) {
                    val tag = StringDecoder.decode("")
                    val message = StringDecoder.decode("") + code + StringDecoder.decode("") + msg
                    // The failure code and message are not passed on; the caller only sees null.
                    cont.resume(null)
                }
            })
    }

    /**
     * Builds a new client from the token's endpoint and keys and stores the token, so afterwards
     * both shared fields are non-null.
     */
    private fun createClient(tokenBean: OssTokenBean) {
        val endpoint = tokenBean.endpoint
        val accessKeyId = tokenBean.accessKeyId
        val accessKeySecret = tokenBean.accessKeySecret
        val securityToken = tokenBean.securityToken
        val conf = ClientConfiguration()
        // Both timeouts are in milliseconds, 15 seconds each.
        conf.connectionTimeout = 15000 // 连接超时
        conf.socketTimeout = 15000 // socket超时
        conf.maxConcurrentRequest = 5 // 最大并发请求数
        conf.maxErrorRetry = 2 // 失败后最大重试次数
        // Requests are signed with the temporary key trio; a later refresh swaps this provider
        // through updateCredentialProvider instead of rebuilding the client.
        val provider = OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken)
        ossClient = OSSClient(Utils.getApp(), endpoint, provider, conf)
        this.tokenBean = tokenBean
        val tag = StringDecoder.decode("")
        val message = StringDecoder.decode("")
    }

    /**
     * Returns the Job so each upload routine can join it and read tokenBean only after any refresh
     * has finished.
     */
    private fun updateOssClient() = scope.launch(Dispatchers.Main) {
        // With no client or token there is nothing to refresh, so the upload goes on with the
        // current state.
        if (ossClient == null || tokenBean == null) {
            val tag = StringDecoder.decode("")
            val msg = StringDecoder.decode("")
            return@launch
        }
        val format = SimpleDateFormat(StringDecoder.decode(""))
        format.timeZone = TimeZone.getTimeZone(StringDecoder.decode(""))
        // Parses the token's expiration text with a decoded pattern and time zone, then converts
        // it to seconds since the epoch.
        val expiredTime: Long = format.parse(tokenBean?.expiration).time / 1000
        // Current time from the SDK's DateUtil, also in seconds, so the two values compare
        // directly.
        val currentTime = DateUtil.getFixedSkewedTimeMillis() / 1000
        // Token将在300秒内过期时重新获取
        if (currentTime > expiredTime - 300) {
            // Example: with expiry at 10,000 s, a refresh starts once the current time passes
            // 9,700 s; at exactly 9,700 it does not, because the comparison is strict.
            val newToken = getToken()
            // If the fetch fails, the old credentials and tokenBean stay in use.
            if (newToken != null) {
                ossClient?.updateCredentialProvider(OSSStsTokenCredentialProvider(newToken.accessKeyId, newToken.accessKeySecret, newToken.securityToken))
                // Storing the new token also updates the expiration checked next time and the
                // bucket and prefix used for keys.
                tokenBean = newToken
                val tag = StringDecoder.decode("")
                val msg = StringDecoder.decode("")
            }
        }
    }

    /**
     * Suspends until the SDK's completion callback resumes it with the file URL or with null.
     */
    private suspend fun upload(put: PutObjectRequest): String? = suspendCoroutine { cont ->
        ossClient?.asyncPutObject(
            put,
            object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                    // 由对象路径拼出文件URL
                    val tag = StringDecoder.decode("")
                    val message = StringDecoder.decode("") + put.objectKey
                    val uri = StringDecoder.decode("")
                    // The URL is the decoded base followed directly by the object key, with no
                    // separator added here.
                    val fileUrl = uri + put.objectKey
                    cont.resume(fileUrl)
                }

                override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                    // Resumes with null before the exceptions are inspected, so the error details
                    // never reach the caller.
                    cont.resume(null)
                    // ClientException表示客户端发生异常
                    clientException?.printStackTrace()
                    // ServiceException表示服务端返回错误
                    if (serviceException != null) {
                        val errorCodeTag = StringDecoder.decode("")
                        val errorCode = serviceException.errorCode
                        val requestIdTag = StringDecoder.decode("")
                        val requestId = serviceException.requestId
                        val hostIdTag = StringDecoder.decode("")
                        val hostId = serviceException.hostId
                        val rawMessageTag = StringDecoder.decode("")
                        val rawMessage = serviceException.rawMessage
                    }
                }
            },
        )
    }

    // 取消所有协程
    fun shutdown() {
        // A cancelled scope cannot start new coroutines, so later upload calls never invoke their
        // callbacks.
        scope.cancel()
    }

    // 初始化OSS进行图片上传
    fun initOss() = scope.launch(Dispatchers.Main) {
        val tag = StringDecoder.decode("")
        val msg = StringDecoder.decode("")
        // Suspends the main-thread coroutine until the token request completes, without blocking
        // the thread.
        val token = getToken()
        val infoTag = StringDecoder.decode("")
        val info = StringBuilder()
            .append(StringDecoder.decode("")).append(token?.accessKeyId)
            .append(StringDecoder.decode("")).append(token?.accessKeySecret)
            .append(StringDecoder.decode("")).append(token?.securityToken).toString()
        // A failed fetch leaves ossClient null, which makes the upload methods report an empty
        // string.
        if (token != null) {
            createClient(token)
        }
    }

    /**
     * Runs the upload on the IO dispatcher and returns the file URL, or null on failure.
     */
    private suspend fun uploadImageAsync(imageFilePath: String) = withContext(Dispatchers.IO) {
        updateOssClient().join() // 按需刷新Token
        // 生成唯一文件名 key
        val baseUrl = "${tokenBean?.objectKey}${ObjectKeyFolder.get()}/${System.currentTimeMillis()}${ObjectKeySuffix.get(
            Utils.getApp(),
        )}${StringDecoder.decode("")}"
        // The key is the token's prefix, the folder, a slash, the current time in milliseconds,
        // the suffix and a decoded tail; for example, prefix "p/", folder "f" and time 1700 give
        // "p/f/1700…". Only the millisecond timestamp separates two uploads that share a prefix,
        // folder and suffix.
        val upload = PutObjectRequest(
            tokenBean?.bucket,
            baseUrl,
            imageFilePath,
        )
        // 进度回调
        upload.setProgressCallback { request, currentSize, totalSize ->
            val tag = StringDecoder.decode("")
            val message = StringDecoder.decode("") + currentSize + StringDecoder.decode("") + totalSize
        }
        // 文件元信息的设置是可选的
        val metadata = ObjectMetadata()
        // 设置文件ACL属性为公共读
        metadata.setHeader(StringDecoder.decode(""), CannedAccessControlList.PublicRead)
        // 设置HTTP header
        metadata.setHeader(StringDecoder.decode(""), StringDecoder.decode(""))
        // The metadata must be attached before the put starts, so that its headers go out with the
        // request.
        upload.metadata = metadata
        // 上传图片并返回URL
        val imageUrl = upload(upload)
        val tag = StringDecoder.decode("")
        val message = StringDecoder.decode("")
        imageUrl
    }

    // 初始化OSS进行音乐上传
    private suspend fun uploadMusicAsync(musicFilePath: String, callback: MusicCallback) = withContext(Dispatchers.IO) {
        updateOssClient().join() // 按需刷新Token
        // 生成唯一文件名 key
        val baseUrl = "${tokenBean?.objectKey}${ObjectKeyFolder.get()}/${System.currentTimeMillis()}${ObjectKeySuffix.get(
            Utils.getApp(),
        )}${StringDecoder.decode("")}"
        // Uses the same key scheme and headers as the image upload.
        val upload = PutObjectRequest(
            tokenBean?.bucket,
            baseUrl,
            musicFilePath,
        )
        // 进度回调
        upload.setProgressCallback { request, currentSize, totalSize ->
            val tag = StringDecoder.decode("")
            val message = StringDecoder.decode("") + currentSize + StringDecoder.decode("") + totalSize
        }
        // 文件元信息的设置是可选的
        val metadata = ObjectMetadata()
        // 设置文件ACL属性为公共读
        metadata.setHeader(StringDecoder.decode(""), CannedAccessControlList.PublicRead)
        // 设置HTTP header
        metadata.setHeader(StringDecoder.decode(""), StringDecoder.decode(""))
        upload.metadata = metadata
        // 上传音乐并返回URL
        val musicUrl = upload(upload)
        val tag = StringDecoder.decode("")
        val message = StringDecoder.decode("") + musicUrl
        musicUrl
    }

    // 初始化OSS进行视频上传
    private suspend fun uploadVedioAsync(imageFilePath: String, cb: VideoCallback) = withContext(Dispatchers.IO) {
        updateOssClient().join() // 按需刷新Token
        // 生成唯一文件名 key
        val baseUrl = "${tokenBean?.objectKey}${ObjectKeyFolder.get()}/${System.currentTimeMillis()}${ObjectKeySuffix.get(
            Utils.getApp(),
        )}${StringDecoder.decode("")}"
        // Uses the same key scheme as the other uploads; only this routine forwards progress to
        // its caller.
        val upload = PutObjectRequest(
            tokenBean?.bucket,
            baseUrl,
            imageFilePath,
        )
        // 进度回调
        upload.setProgressCallback { request, currentSize, totalSize ->
            val tag = StringDecoder.decode("")
            val message = StringDecoder.decode("") + currentSize + StringDecoder.decode("") + totalSize
        }
        // 文件元信息的设置是可选的
        val metadata = ObjectMetadata()
        // 设置文件ACL属性为公共读
        metadata.setHeader(StringDecoder.decode(""), CannedAccessControlList.PublicRead)
        // 设置HTTP header
        metadata.setHeader(StringDecoder.decode(""), StringDecoder.decode(""))
        // After the metadata is attached, the progress callback is set to pass byte counts to
        // cb.progressmonitoring, called directly from the SDK's progress callback without
        // switching to the main dispatcher.
        upload.metadata = metadata
        // 添加进度回调
        upload.setProgressCallback { request, currentSize, totalSize ->
            cb.progressmonitoring(currentSize, totalSize)
        }
        // 上传视频并返回URL
        val videoUrl = upload(upload)
        val tag = StringDecoder.decode("")
        val message = StringDecoder.decode("")
        videoUrl
    }

    /**
     * Entry point for image uploads; cb always receives a string, which is empty whenever setup or
     * the upload fails.
     */
    fun uploadImage(imageFilePath: String, cb: CB) {
        scope.launch(Dispatchers.Main) {
        if (ossClient == null || tokenBean == null) {
            val tag = StringDecoder.decode("")
            val message = StringDecoder.decode("")
            // Waiting on initOss makes sure createClient has run before ossClient is checked on
            // the next line.
            initOss().join()
        }
            // Since this coroutine runs on Dispatchers.Main and withContext returns to it,
            // cb.urlReturn is called on the main thread.
            cb.urlReturn((if (ossClient == null) null else uploadImageAsync(imageFilePath)) ?: "")
        }
    }

    fun uploadMusic(musicFilePath: String, cb: MusicCallback) {
        scope.launch(Dispatchers.Main) {
        if (ossClient == null || tokenBean == null) {
            val tag = StringDecoder.decode("")
            val message = StringDecoder.decode("")
            initOss().join()
        }
            // The same flow as uploadImage: a failed init or failed upload both report an empty
            // string.
            cb.urlReturn((if (ossClient == null) null else uploadMusicAsync(musicFilePath, cb)) ?: "")
        }
    }

    fun uploadVideo(videoFilePath: String, cb: VideoCallback) {
        scope.launch(Dispatchers.Main) {
        if (ossClient == null || tokenBean == null) {
            val tag = StringDecoder.decode("")
            val message = StringDecoder.decode("")
            initOss().join()
        }
            // Progress reaches cb while the upload runs, and the final URL (or "") arrives
            // afterwards on the main thread.
            cb.urlReturn((if (ossClient == null) null else uploadVedioAsync(videoFilePath, cb)) ?: "")
        }
    }

    /**
     * Receives the image URL, or an empty string on any failure.
     */
    interface CB {
        fun urlReturn(imageOssUrl: String)
    }

    interface MusicCallback {
        fun urlReturn(video: String)
    }

    /**
     * Receives upload progress as byte counts, followed by the final video URL or an empty string.
     */
    interface VideoCallback {
        fun progressmonitoring(currentSize: Long, totalSize: Long)
        fun urlReturn(video: String)
    }
}
