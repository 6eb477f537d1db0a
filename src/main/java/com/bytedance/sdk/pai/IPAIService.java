/*
 * Declares the public API: a device ID lookup, reports of custom ad display and close, and four
 * asynchronous requests for chat and text-to-image generation. Results arrive only through
 * callbacks. The chat call has its own callback with onEvent and onFailure, while the three image
 * calls share the generic IPAICallback with onSuccess and onError.
 */
package com.bytedance.sdk.pai;

import androidx.annotation.Nullable;

import com.bytedance.sdk.pai.model.PAIAdType;
import com.bytedance.sdk.pai.model.PAIChatCompletionsModel;
import com.bytedance.sdk.pai.model.PAIChatCompletionsReq;
import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.model.PAIOthers;
import com.bytedance.sdk.pai.model.PAIText2ImageCompletionsModel;
import com.bytedance.sdk.pai.model.PAIText2ImageCompletionsReq;
import com.bytedance.sdk.pai.model.PAIText2ImageStyleDetailModel;
import com.bytedance.sdk.pai.model.PAIText2ImageStyleDetailReq;
import com.bytedance.sdk.pai.model.PAIText2ImageStyleListModel;
import com.bytedance.sdk.pai.model.PAIText2ImageStyleListReq;

public interface IPAIService {

    String getDeviceId();

    void onCustomAdShow(PAIAdType adType, String ecpm);

    void onCustomAdClose(PAIAdType adType);

    /**
     * The others argument carries extra response data such as a request ID and may be null, so
     * check it before use.
     */
    interface IPAIChatCompletionsCallback {
        void onEvent(PAIChatCompletionsModel data, @Nullable PAIOthers others);
        void onFailure(PAIError error);
    }
    void chatCompletions(PAIChatCompletionsReq req, IPAIChatCompletionsCallback callback);

    interface IPAICallback<T> {
        void onSuccess(T data, @Nullable PAIOthers others);
        void onError(PAIError error);
    }
    void text2ImageCompletions(PAIText2ImageCompletionsReq req, IPAICallback<PAIText2ImageCompletionsModel> callback);

    void text2ImageStyleList(PAIText2ImageStyleListReq req, IPAICallback<PAIText2ImageStyleListModel> callback);

    void text2ImageStyleDetail(PAIText2ImageStyleDetailReq req, IPAICallback<PAIText2ImageStyleDetailModel> callback);
}
