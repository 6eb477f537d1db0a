/*
 * Hosts a web page and answers its requests with AI chat replies, some of them unlocked by
 * watching a rewarded ad first. An EventBus MessageEvent reaches refreshPage, which either calls
 * loadResultPageAd or goes straight to requestChatCompletion. In the ad path, the ad callbacks
 * track rewardGranted, and only a close or skip after a granted reward triggers the request. A
 * non-empty reply is stored in message and sent by sendMessageAsynchronously. It goes to the page
 * through TutorialJSInterface.messageHandle as a JSON string. onCreate must register with EventBus
 * and attach the JS interface before events arrive, and onDestroy unregisters.
 */
package com.quavafen.template.editor.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.pai.IPAIService
import com.bytedance.sdk.pai.PAISdk
import com.bytedance.sdk.pai.model.PAIAdType
import com.bytedance.sdk.pai.model.PAIChatCompletionsModel
import com.bytedance.sdk.pai.model.PAIChatCompletionsReq
import com.bytedance.sdk.pai.model.PAIChatConfig
import com.bytedance.sdk.pai.model.PAIError
import com.bytedance.sdk.pai.model.PAIMessage
import com.bytedance.sdk.pai.model.PAIOthers
import com.bytedance.sdk.pai.model.PAIRole
import com.quavafen.template.R
import com.quavafen.template.editor.jsinterface.TutorialJSInterface
import com.tools.base.utils.AndroidBug5497Workaround
import com.xiang.yun.common.base.common.ad.XYAdRequest
import com.xiang.yun.component.views.CommonPullToRefreshWebView
import com.xiang.yun.major.adcore.core.XYAdHandler
import com.xiang.yun.major.adcore.web.XYWebActivity
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import unnamed.AdCallbackAdapter
import unnamed.AdError
import unnamed.AdWorkerParams
import unnamed.AdSwitch
import unnamed.ApiClient
import unnamed.DensityHelper
import unnamed.MessageEvent
import unnamed.StringDecoder

class TutorialContainerActivity : XYWebActivity() {

    private var jsInterface: TutorialJSInterface? = null

    private var adHandler: XYAdHandler? = null

    /**
     * Set true by onStimulateSuccess or onVideoFinish. It is reset before it starts a request, so
     * a single grant leads to at most one chat request from either onAdClosed or onSkippedVideo.
     */
    private var rewardGranted: Boolean = false

    /**
     * Holds the latest non-empty reply text. It is written in the chat callback and read later
     * inside the coroutine.
     */
    private var message: String = ""

    /**
     * A null activity does nothing. When ads are switched off, the chat request is made at once
     * with no ad.
     */
    fun loadResultPageAd(activity: Activity?, content: String) {
        if (activity == null) {
            return
        }

        if (AdSwitch.isAdDisabled()) {
            requestChatCompletion(content)
            return
        }

        val adRequest = XYAdRequest(StringDecoder.decode(""))
        val adOptions = AdWorkerParams()

        // Kept in a field so the callbacks can call show and read adInfo from the same handler.
        adHandler = XYAdHandler(activity, adRequest, adOptions, object : AdCallbackAdapter() {
                override fun onAdLoaded() {
                    // Does not show an ad over an activity that is finishing or already destroyed.
                    if (activity == null || activity.isFinishing || activity.isDestroyed) {
                        return
                    }

                    adHandler?.show(activity)
                }

                override fun onAdShowed() {
                    super.onAdShowed()

                    // The ecpm is reported to PAISdk only when adInfo exists and its ecpm is
                    // non-empty.
                    if (adHandler?.adInfo != null) {
                        if (!TextUtils.isEmpty(adHandler?.adInfo?.ecpm)) {
                            PAISdk.service().onCustomAdShow(PAIAdType.PAI_AD_TYPE_REWARD_VIDEO, adHandler?.adInfo?.ecpm)
                        }
                    }

                    // Cleared on each show so a grant left over from an earlier ad cannot unlock
                    // this one.
                    rewardGranted = false
                }

                override fun onAdShowFailed() {
                    super.onAdShowFailed()
                    rewardGranted = false
                    ToastUtils.showShort(StringDecoder.decode(""))
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    PAISdk.service().onCustomAdClose(PAIAdType.PAI_AD_TYPE_REWARD_VIDEO)
                    // Closing without a reward makes no request and shows no toast.
                    if (rewardGranted) {
                        rewardGranted = false
                        requestChatCompletion(content)
                    }
                }

                override fun onStimulateSuccess() {
                    rewardGranted = true
                }

                override fun onStimulateFail(ax: AdError?) {
                    super.onStimulateFail(ax)
                    rewardGranted = false
                    ToastUtils.showShort(StringDecoder.decode(""))
                }

                // A skip after the reward was earned still delivers the reply. A skip before it
                // only shows a toast.
                override fun onSkippedVideo() {
                    super.onSkippedVideo()
                    if (rewardGranted) {
                        rewardGranted = false
                        requestChatCompletion(content)
                    } else {
                        ToastUtils.showShort(StringDecoder.decode(""))
                    }
                }

                override fun onVideoFinish() {
                    rewardGranted = true
                }

                override fun onAdFailed(msg: String?) {
                    super.onAdFailed(msg)
                    rewardGranted = false
                    Toast.makeText(this@TutorialContainerActivity, StringDecoder.decode(""), Toast.LENGTH_LONG).show()
                }
            })

            // Loading is asynchronous, and display happens later in onAdLoaded.
            adHandler?.load()
    }

    /**
     * 请求AI 的接口
     */
    fun requestChatCompletion(content: String) {
       // The request carries two messages in order: a fixed system prompt, then the caller's
       // content as the user message.
       val messages: MutableList<PAIMessage> =  LinkedList()
        val paiMessage = PAIMessage.Builder()
            .role(PAIRole.System)
            .content(StringDecoder.decode(""))
            .build()
        messages.add(paiMessage)

        val userMessage = PAIMessage.Builder()
            .role(PAIRole.User)
            .content(content)
            .build()
        messages.add(userMessage)

        // Asks for a non-streamed reply capped at 200 tokens.
        val config = PAIChatConfig.Builder()
            .maxTokens(200)
            .stream(false)
            .build()

        val req = PAIChatCompletionsReq.Builder()
            .messages(messages)
            .config(config)
            .build()

        PAISdk.service().chatCompletions(req, object : IPAIService.IPAIChatCompletionsCallback{
            override fun onEvent(model: PAIChatCompletionsModel?, others: PAIOthers?) {
                // Only the first choice is read. A null model, choice or content gives null, which
                // the emptiness check drops, so message stays unchanged and nothing is sent.
                val modelText = model?.choices?.get(0)?.message?.content

                if (!TextUtils.isEmpty(modelText)) {
                    message = "$modelText"
                    sendMessageAsynchronously()
                }
            }

            // On failure the page still gets an answer: a JSON object with one fixed key and value
            // in place of a reply.
            override fun onFailure(error: PAIError?) {
                val resultJsonObject = JSONObject()
                resultJsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""))
                TutorialJSInterface.messageHandle!!.complete(resultJsonObject.toString())
            }
        })
    }

    /**
     * 异步发送消息
     */
    fun sendMessageAsynchronously() {
        // Runs on the IO dispatcher. It builds a JSON object from one fixed pair plus the current
        // message value and completes the page's handle with it.
        GlobalScope.launch(Dispatchers.IO) {
            val jsonObject = JSONObject()
            jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""))
            jsonObject.put(StringDecoder.decode(""), message)
            TutorialJSInterface.messageHandle?.complete(jsonObject.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // Turns off load-more, attaches the JS bridge the page uses to receive replies, and adds
        // 50dp of bottom padding, converted to pixels.
        findViewById<CommonPullToRefreshWebView>(R.id.webView)?.apply {
            setEnableLoadMore(false)
            jsInterface = TutorialJSInterface()
            refreshableView.addJavascriptInterface(jsInterface)
            setPadding(0, 0, 0, DensityHelper.dpToPx(50))
            setBackgroundColor(resources.getColor(R.color.color_first_level_page))
        }

        AndroidBug5497Workaround.install(this, false)
    }

    /**
     * Delivered on the main thread, so the ad handler is created and shown from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshPage(event: MessageEvent) {
        // Only an event type equal to this fixed string goes through the ad gate. Every other type
        // requests the reply directly.
        if (event.type == StringDecoder.decode("")) {
            loadResultPageAd(this, event.content)
        } else {
            requestChatCompletion(event.content)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops event delivery to this instance once it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    companion object {

        @JvmStatic
        fun start(context: Context, pageUrl: String) {
            // The page path is expanded into a full URL by ApiClient. It is passed as an extra
            // together with two boolean extras, false and true, each under a fixed key.
            val url = ApiClient.buildUrl(pageUrl)
            val intent = Intent(context, TutorialContainerActivity::class.java)
            intent.apply {
                putExtra(StringDecoder.decode(""), url)
                putExtra(StringDecoder.decode(""), false)
                putExtra(StringDecoder.decode(""), true)
            }
            context.startActivity(intent)
        }
    }
}
