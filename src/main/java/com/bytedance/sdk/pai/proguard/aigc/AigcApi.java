/*
 * Sends text-to-image, chat-completion, style-list and style-detail requests and turns the server
 * replies into model objects that are handed to caller callbacks. Each request starts from the
 * shared common params, adds its own fields, and enqueues. A successful reply is first checked
 * through ResponseWrapper, so server-side errors reach the error callback, and only then converted
 * with Gson. Chat completions can also stream over server-sent events instead. In that mode the
 * log id and salt headers are captured when the stream opens, each event is decrypted when a salt
 * is present, and a "done" event closes the answer with hasMore false.
 */
package com.bytedance.sdk.pai.proguard.aigc;

import android.text.TextUtils;
import android.util.Base64;

import com.bytedance.sdk.pai.IPAIService;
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
import com.bytedance.sdk.pai.proguard.call.HttpCall;
import com.bytedance.sdk.pai.proguard.call.HttpResult;
import com.bytedance.sdk.pai.proguard.request.HttpRequestBuilder;
import com.bytedance.sdk.pai.proguard.endpoints.ApiUrls;
import com.bytedance.sdk.pai.proguard.net.HttpClient;
import com.bytedance.sdk.pai.proguard.response.ResponseWrapper;
import com.bytedance.sdk.pai.proguard.callback.Callback;
import com.bytedance.sdk.pai.proguard.stripped.StreamCall;
import com.bytedance.sdk.pai.utils.CipherUtils;
import com.bytedance.sdk.pai.utils.HashUtils;
import com.bytedance.sdk.pai.utils.JSON;
import com.bytedance.sdk.pai.utils.PaiLogger;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;

import org.json.JSONException;
import org.json.JSONObject;

public class AigcApi {
    /**
     * Takes the whole response envelope; the converter itself pulls out the "data" object.
     */
    public static PAIText2ImageCompletionsModel parseText2ImageCompletions(JSONObject json) {
        return toText2ImageModel(json);
    }

    /**
     * Unlike the other parsers, this one expects the completion object itself: the single-reply
     * path passes the "data" object, and the streaming path passes each event's whole JSON.
     */
    public static PAIChatCompletionsModel parseChatCompletions(JSONObject json) {
        return toChatModel(json);
    }

    public static PAIText2ImageStyleListModel parseStyleList(JSONObject json) {
        return toStyleListModel(json);
    }

    public static PAIText2ImageStyleDetailModel parseStyleDetail(JSONObject json) {
        return toStyleDetailModel(json);
    }

    /**
     * Starts from an empty model, so a missing "data" object or a Gson syntax error yields an
     * empty model rather than null or an exception.
     */
    private static PAIText2ImageStyleDetailModel toStyleDetailModel(JSONObject json) {
        PAIText2ImageStyleDetailModel model = new PAIText2ImageStyleDetailModel();
        JSONObject data = JSON.getJsonObject(json, "data");
        if (data != null) {
            try {
                model = new Gson().fromJson(data.toString(), PAIText2ImageStyleDetailModel.class);
            } catch (JsonSyntaxException e) {
            }
        }
        return model;
    }

    /**
     * Same fallback as the style-detail converter: an absent or malformed "data" object yields an
     * empty list model.
     */
    private static PAIText2ImageStyleListModel toStyleListModel(JSONObject json) {
        PAIText2ImageStyleListModel model = new PAIText2ImageStyleListModel();
        JSONObject data = JSON.getJsonObject(json, "data");
        if (data != null) {
            try {
                model = new Gson().fromJson(data.toString(), PAIText2ImageStyleListModel.class);
            } catch (JsonSyntaxException e) {
            }
        }
        return model;
    }

    private static PAIText2ImageCompletionsModel toText2ImageModel(JSONObject json) {
        PAIText2ImageCompletionsModel model = new PAIText2ImageCompletionsModel();
        JSONObject data = JSON.getJsonObject(json, "data");
        if (data != null) {
            try {
                model = new Gson().fromJson(data.toString(), PAIText2ImageCompletionsModel.class);
            } catch (JsonSyntaxException e) {
            }
        }
        return model;
    }

    /**
     * Deserializes the given object directly, with no "data" lookup, and falls back to an empty
     * model on null or malformed input.
     */
    private static PAIChatCompletionsModel toChatModel(JSONObject json) {
        PAIChatCompletionsModel model = new PAIChatCompletionsModel();
        if (json != null) {
            try {
                model = new Gson().fromJson(json.toString(), PAIChatCompletionsModel.class);
            } catch (JsonSyntaxException e) {
            }
        }
        return model;
    }


    /**
     * Returns null both when the salt is empty and when decryption yields nothing; the streaming
     * event handler treats that null as a parse failure.
     */
    public static String decryptPayload(String payload, String salt) {
        return decryptBase64(payload, salt);
    }

    // The payload is Base64 text; the key is derived from the salt header.
    private static String decryptBase64(String encryptedPayload, String salt) {
        if (!TextUtils.isEmpty(salt)) {
            // Decodes the Base64 text with default flags and decrypts the bytes with a key made by
            // HashUtils.hashWithPrefix from the salt; a null result from CipherUtils means
            // decryption failed.
            byte[] raw = CipherUtils.decrypt(Base64.decode(encryptedPayload, Base64.DEFAULT), HashUtils.hashWithPrefix(salt));
            if (raw == null) return null;
            return new String(raw);
        }
        return null;
    }

    /**
     * The config is checked before anything is reported or sent. An illegal width/height config is
     * answered synchronously on the calling thread with a fixed client error code, and no request
     * is made.
     */
    public static void requestText2Image(
            PAIText2ImageCompletionsReq req, final IPAIService.IPAICallback<PAIText2ImageCompletionsModel> listener) {
        if (req.config.isParamIllegal()) {
            if (listener != null) {
                listener.onError(PAIError.build(PAIError.ERR_CLIENT_ORIGIN_IMAGE_WIDTH_HEIGHT_ILLEGAL,
                        PAIError.msg(PAIError.ERR_CLIENT_ORIGIN_IMAGE_WIDTH_HEIGHT_ILLEGAL)));
            }
            return;
        }
        String url = ApiUrls.getText2ImageUrl();
        // Reports the invocation, with the URL as the API type, before the request is enqueued, so
        // it is counted even if the request later fails.
        AigcEvents.reportApiInvoke(url);
        HttpRequestBuilder builder = HttpClient.newRequest()
                .url(url)
                .params(commonParams())
                .param("prompt", req.prompt);
        // Copies every key of the config's JSON params as a string parameter after "prompt"; a key
        // whose value cannot be read is skipped without notice.
        Iterator<String> keyIterator = req.config.getParams().keys();
        while (keyIterator.hasNext()) {
            String key = keyIterator.next();
            try {
                builder.param(key, req.config.getParams().get(key).toString());
            } catch (JSONException ignored) {
            }
        }
        builder.enqueue(new Callback<String>() {
            @Override
            public void onFailure(HttpCall call, int code, String msg, Throwable error) {
                if (listener != null) {
                    listener.onError(PAIError.build(code, msg));
                }
            }

            @Override
            public void onSuccess(HttpCall call, HttpResult<String> result) {
                if (listener != null) {
                    // An HTTP success can still carry a server error, so the envelope is checked
                    // first and its error is passed to onError; the request id from the envelope
                    // travels to the caller in PAIOthers.
                    JSONObject json = JSON.build(result.body);
                    ResponseWrapper wrapper = new ResponseWrapper<>();
                    wrapper.parse(json);
                    if (!wrapper.isSuccess()) {
                        listener.onError(wrapper.getError());
                        return;
                    }
                    PAIText2ImageCompletionsModel model = parseText2ImageCompletions(json);
                    listener.onSuccess(model, new PAIOthers().setRequestId(wrapper.getRequestId()));
                    PaiLogger.debug("AIGCApi", new Gson().toJson(model));
                }
            }
        });
    }

    /**
     * Streams only when getStream() is exactly Boolean.TRUE. For example, a config with stream
     * unset (null) or false takes the single-reply path below.
     */
    public static void requestChatCompletions(
            PAIChatCompletionsReq req, final IPAIService.IPAIChatCompletionsCallback listener) {
        String url = ApiUrls.getChatCompletionsUrl();
        AigcEvents.reportApiInvoke(url);
        if (!Boolean.TRUE.equals(req.config.getStream())) {
            HttpRequestBuilder builder = HttpClient.newRequest()
                    .url(url)
                    .params(commonParams())
                    .param("messages", new GsonBuilder().create().toJson(req.messages));
            Iterator<String> keyIterator = req.config.getParams().keys();
            while (keyIterator.hasNext()) {
                String key = keyIterator.next();
                try {
                    builder.param(key, req.config.getParams().get(key).toString());
                } catch (JSONException ignored) {
                }
            }
            builder.enqueue(new Callback<String>() {
                @Override
                public void onFailure(HttpCall call, int code, String msg, Throwable error) {
                    if (listener != null) {
                        listener.onFailure(PAIError.build(code, msg));
                    }
                }

                @Override
                public void onSuccess(HttpCall call, HttpResult<String> result) {
                    if (listener != null) {
                        JSONObject json = JSON.build(result.body);
                        ResponseWrapper wrapper = new ResponseWrapper<>();
                        wrapper.parse(json);
                        if (!wrapper.isSuccess()) {
                            listener.onFailure(wrapper.getError());
                            return;
                        }
                        try {
                            // The single reply nests the completion under "data"; if that key is
                            // missing, getJSONObject throws and the caller gets a client parse
                            // error instead.
                            PAIChatCompletionsModel model = parseChatCompletions(json.getJSONObject("data"));
                            // A single reply is the whole answer, so hasMore is false. It is
                            // delivered through onEvent, like streamed chunks, so callers handle
                            // both modes the same way.
                            model.hasMore = Boolean.FALSE;
                            listener.onEvent(model, new PAIOthers().setRequestId(wrapper.getRequestId()));
                            PaiLogger.debug("AIGCApi", new Gson().toJson(model));
                        } catch (JSONException e) {
                            listener.onFailure(PAIError.build(PAIError.ERR_CLIENT_PARSE_ERR, PAIError.msg(PAIError.ERR_CLIENT_PARSE_ERR)));
                        }
                    }
                }
            });
        } else {
            // Builds a plain map instead of using the request builder, because the body must go
            // into an OkHttp form for the event stream. Later puts overwrite earlier ones, so a
            // config key such as "messages" would replace the serialized list.
            Map<String, String> p = commonParams();
            p.put("messages", new GsonBuilder().create().toJson(req.messages));
            Iterator<String> keyIterator = req.config.getParams().keys();
            while (keyIterator.hasNext()) {
                String key = keyIterator.next();
                try {
                    p.put(key, req.config.getParams().get(key).toString());
                } catch (JSONException ignored) {
                }
            }
            FormBody.Builder paramsBuilder = new FormBody.Builder();
            // Empty keys are dropped and null values are sent as empty strings, so
            // FormBody.Builder.add never receives a null.
            for (String key : p.keySet()) {
                if (TextUtils.isEmpty(key)) continue;
                String value = p.get(key);
                if (value == null) value = "";
                paramsBuilder.add(key, value);
            }
            // Because Accept-Encoding is set explicitly, OkHttp does not add its own gzip header
            // or decompress transparently. The event stream therefore arrives as the server sends
            // it.
            Request httpRequest = new Request.Builder()
                    .post(paramsBuilder.build())
                    .header("Content-Type", "text/event-stream")
                    .header("Accept-Encoding", "")
                    .header("Accept", "text/event-stream")
                    .header("Cache-Control", "no-cache")
                    .url(url)
                    .build();
            // Shared by all the listener callbacks: onOpen fills it, and onEvent and onFailure
            // read it. Before onOpen runs, lookups return null, so a failure before opening
            // carries a null request id and events are treated as unencrypted.
            Map<String, String> streamExtras = new HashMap<>();
            StreamCall streamCall = new StreamCall(httpRequest, new EventSourceListener() {

                @Override
                public void onOpen(EventSource session, Response response) {
                    super.onOpen(session, response);
                    // A missing header is stored as "", which onEvent treats the same as no salt,
                    // meaning plain-text events.
                    streamExtras.put("X-Tt-Logid", response.header("X-Tt-Logid", ""));
                    streamExtras.put("X-Salt", response.header("X-Salt", ""));
                }

                @Override
                public void onFailure(EventSource session, Throwable t, Response response) {
                    super.onFailure(session, t, response);
                    // The failure is posted to the main handler. The throwable and the response
                    // are not forwarded, so the caller always gets the network-unavailable code,
                    // tagged only with the stored log id.
                    HttpClient.getInstance().getMainHandler().post(() -> {
                        notifyFailure(streamExtras, listener);
                    });
                }

                private static void notifyFailure(Map<String, String> streamExtras, IPAIService.IPAIChatCompletionsCallback listener) {
                    PAIError error = PAIError.build(PAIError.ERR_CLIENT_NET_NOT_AVAILABLE, PAIError.msg(PAIError.ERR_CLIENT_NET_NOT_AVAILABLE));
                    error.requestId = streamExtras.get("X-Tt-Logid");
                    listener.onFailure(error);
                }

                @Override
                public void onEvent(EventSource session, String id, String type, String data) {
                    super.onEvent(session, id, type, data);
                    String salt = streamExtras.get("X-Salt");
                    // Events are encrypted when the server sent a salt header.
                    if (salt != null && !salt.isEmpty()) {
                        // If decryption fails, data becomes null and the event falls through to
                        // the parse-error branch below.
                        data = decryptPayload(data, salt);
                    }
                    if (data != null && !data.isEmpty()) {
                        // "done" marks the end of the stream.
                        if (data.equals("done")) {
                            // The terminator carries an empty model with hasMore false; its
                            // request id comes from the stored log-id header, because the event
                            // has no envelope.
                            PAIChatCompletionsModel model = new PAIChatCompletionsModel();
                            model.hasMore = Boolean.FALSE;
                            listener.onEvent(model, new PAIOthers().setRequestId(streamExtras.get("X-Tt-Logid")));
                            PaiLogger.debug("AIGCApi", new Gson().toJson(model));
                        } else {
                            // Every other event is a full response envelope, checked like a single
                            // reply and then delivered as a chunk with hasMore true.
                            JSONObject json = JSON.build(data);
                            ResponseWrapper wrapper = new ResponseWrapper<>();
                            wrapper.parse(json);
                            if (!wrapper.isSuccess()) {
                                listener.onFailure(wrapper.getError());
                                return;
                            }
                            PAIChatCompletionsModel model = parseChatCompletions(json);
                            model.hasMore = Boolean.TRUE;
                            listener.onEvent(model, new PAIOthers().setRequestId(wrapper.getRequestId()));
                            PaiLogger.debug("AIGCApi", new Gson().toJson(model));
                        }
                    } else {
                        // Empty or undecryptable events are reported with the client parse-error
                        // code and a fixed message. Nothing here cancels the session, so later
                        // events can still arrive.
                        listener.onFailure(PAIError.build(PAIError.ERR_CLIENT_PARSE_ERR, "流式数据解密失败"));
                    }
                }
            });
            // Nothing is sent until connect runs. The listener is already attached, so onOpen
            // stores the headers before any event is decrypted.
            streamCall.connect(HttpClient.getInstance().getClient());
        }
    }

    /**
     * Unlike text-to-image and chat, this request is not reported as an API invocation. Page size
     * and page are sent as strings, and "extra" only when it is set.
     */
    public static void requestStyleList(
            PAIText2ImageStyleListReq req,
            final IPAIService.IPAICallback<PAIText2ImageStyleListModel> listener
    ) {
        String url = ApiUrls.getStyleListUrl();
        HttpRequestBuilder builder = HttpClient.newRequest()
                .url(url)
                .params(commonParams())
                .param("page_size", req.getPageSize().toString())
                .param("page", req.getPage().toString());
        if (req.getExtra() != null) {
            builder.param("extra", req.getExtra().toString());
        }
        builder.enqueue(new Callback<String>() {
            @Override
            public void onFailure(HttpCall call, int code, String msg, Throwable error) {
                if (listener != null) {
                    listener.onError(PAIError.build(code, msg));
                }
            }

            @Override
            public void onSuccess(HttpCall call, HttpResult<String> result) {
                if (listener != null) {
                    JSONObject json = JSON.build(result.body);
                    ResponseWrapper wrapper = new ResponseWrapper<>();
                    wrapper.parse(json);
                    if (!wrapper.isSuccess()) {
                        listener.onError(wrapper.getError());
                        return;
                    }
                    PAIText2ImageStyleListModel model = parseStyleList(json);
                    listener.onSuccess(model, new PAIOthers().setRequestId(wrapper.getRequestId()));
                    PaiLogger.debug("AIGCApi", new Gson().toJson(model));
                }
            }
        });
    }

    public static void requestStyleDetail(
            PAIText2ImageStyleDetailReq req, final IPAIService.IPAICallback<PAIText2ImageStyleDetailModel> listener) {
        // Sends only the style name on top of the common params; the reply is checked and parsed
        // like the style-list reply.
        String url = ApiUrls.getStyleDetailUrl();
        HttpRequestBuilder builder = HttpClient.newRequest()
                .url(url)
                .params(commonParams())
                .param("style", req.getStyle());
        builder.enqueue(new Callback<String>() {
            @Override
            public void onFailure(HttpCall call, int code, String msg, Throwable error) {
                if (listener != null) {
                    listener.onError(PAIError.build(code, msg));
                }
            }

            @Override
            public void onSuccess(HttpCall call, HttpResult<String> result) {
                if (listener != null) {
                    JSONObject json = JSON.build(result.body);
                    ResponseWrapper wrapper = new ResponseWrapper<>();
                    wrapper.parse(json);
                    if (!wrapper.isSuccess()) {
                        listener.onError(wrapper.getError());
                        return;
                    }
                    PAIText2ImageStyleDetailModel model = parseStyleDetail(json);
                    listener.onSuccess(model, new PAIOthers().setRequestId(wrapper.getRequestId()));
                    PaiLogger.debug("AIGCApi", new Gson().toJson(model));
                }
            }
        });
    }

    /**
     * The common params are added as request params, not HTTP headers.
     */
    private static Map<String, String> commonParams() {
        return HttpClient.getCommonParams();
    }
}
