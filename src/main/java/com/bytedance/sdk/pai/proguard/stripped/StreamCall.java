package com.bytedance.sdk.pai.proguard.stripped;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.pai.proguard.net.HttpClient;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

/**
 * A server-sent-events call whose listener is called on the main thread, in arrival order.
 */
public class StreamCall {
    private final Request request;
    private final EventSourceListener listener;

    public StreamCall(Request request, EventSourceListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public EventSource connect(OkHttpClient client) {
        final Handler main = HttpClient.getInstance().getMainHandler();
        return EventSources.createFactory(client).newEventSource(request, new EventSourceListener() {
            @Override
            public void onOpen(@NonNull EventSource source, @NonNull Response response) {
                main.post(() -> listener.onOpen(source, response));
            }

            @Override
            public void onEvent(@NonNull EventSource source, @Nullable String id, @Nullable String type, @NonNull String data) {
                main.post(() -> listener.onEvent(source, id, type, data));
            }

            @Override
            public void onClosed(@NonNull EventSource source) {
                main.post(() -> listener.onClosed(source));
            }

            @Override
            public void onFailure(@NonNull EventSource source, @Nullable Throwable t, @Nullable Response response) {
                main.post(() -> listener.onFailure(source, t, response));
            }
        });
    }
}
