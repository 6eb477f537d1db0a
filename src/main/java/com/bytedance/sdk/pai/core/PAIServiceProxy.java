/*
 * Implements the public service by passing each call on unchanged to static helpers. The device ID
 * comes from the app-log manager, ad show and close reports go to AigcEvents, and the chat request
 * and the three text-to-image requests go to AigcApi with the caller's callback. The proxy holds
 * no state, so any instance can serve any call. Results reach the caller only through the
 * callbacks those helpers invoke.
 */
package com.bytedance.sdk.pai.core;

import androidx.annotation.Keep;

import com.bytedance.sdk.pai.IPAIService;
import com.bytedance.sdk.pai.model.PAIAdType;
import com.bytedance.sdk.pai.model.PAIChatCompletionsReq;
import com.bytedance.sdk.pai.model.PAIText2ImageCompletionsModel;
import com.bytedance.sdk.pai.model.PAIText2ImageCompletionsReq;
import com.bytedance.sdk.pai.model.PAIText2ImageStyleDetailModel;
import com.bytedance.sdk.pai.model.PAIText2ImageStyleDetailReq;
import com.bytedance.sdk.pai.model.PAIText2ImageStyleListModel;
import com.bytedance.sdk.pai.model.PAIText2ImageStyleListReq;
import com.bytedance.sdk.pai.proguard.aigc.AigcApi;
import com.bytedance.sdk.pai.proguard.aigc.AigcEvents;
import com.bytedance.sdk.pai.utils.AppLogManager;

@Keep
public class PAIServiceProxy implements IPAIService {
    @Override
    public String getDeviceId() {
        // Reads the ID from the app-log instance on each call rather than caching it.
        return AppLogManager.getAppLog().getDid();
    }

    @Override
    public void onCustomAdShow(PAIAdType adType, String ecpm) {
        // Starts an ad display report for the type, carrying the ad's ecpm. Pair it with
        // onCustomAdClose for the same type.
        AigcEvents.reportAdShowStart(adType, ecpm);
    }

    @Override
    public void onCustomAdClose(PAIAdType adType) {
        // Takes no ecpm; only the ad type links this report to the earlier show report.
        AigcEvents.reportAdShowEnd(adType);
    }

    @Override
    public void chatCompletions(PAIChatCompletionsReq req,
                                IPAIChatCompletionsCallback callback) {
        // Returns at once; req and callback are passed on without any null check here.
        AigcApi.requestChatCompletions(req, callback);
    }

    @Override
    public void text2ImageCompletions(PAIText2ImageCompletionsReq req,
                                      IPAICallback<PAIText2ImageCompletionsModel> callback) {
        AigcApi.requestText2Image(req, callback);
    }

    @Override
    public void text2ImageStyleList(PAIText2ImageStyleListReq req,
                                    IPAICallback<PAIText2ImageStyleListModel> callback) {
        AigcApi.requestStyleList(req, callback);
    }

    @Override
    public void text2ImageStyleDetail(PAIText2ImageStyleDetailReq req,
                                      IPAICallback<PAIText2ImageStyleDetailModel> callback) {
        AigcApi.requestStyleDetail(req, callback);
    }
}
