/*
 * Wraps a result callback so that each outcome of a token request is reported as a "req_token"
 * service event before it is passed on. Both result paths build a JSON object with the elapsed
 * time and a code, send it through EventReporter, and then forward the result unchanged. A null
 * inner callback is accepted: the event is still reported and nothing is forwarded.
 */
package com.bytedance.sdk.pai.proguard.account;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.pai.IPAIService;
import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.model.PAIOthers;
import com.bytedance.sdk.pai.proguard.report.EventReporter;
import com.bytedance.sdk.pai.utils.JSON;

import org.json.JSONObject;

public class TimedCallback<T> implements IPAIService.IPAICallback<T> {

    private final IPAIService.IPAICallback<T> callback;

    /**
     * Taken once when the wrapper is created and measured with elapsedRealtime, so wall-clock
     * changes do not affect it; wrapped at 1000 ms and finished at 1350 ms gives a duration of
     * 350.
     */
    private final long startTime = SystemClock.elapsedRealtime();

    public TimedCallback(IPAIService.IPAICallback<T> callback) {
        this.callback = callback;
    }

    public static <T> TimedCallback<T> wrap(IPAIService.IPAICallback<T> callback) {
        return new TimedCallback<T>(callback);
    }

    @Override
    public void onError(@NonNull PAIError error) {
        JSONObject obj = JSON.build();
        JSON.putLong(obj, "duration", SystemClock.elapsedRealtime() - startTime);
        JSON.putInt(obj, "code", error.code);
        JSON.putObject(obj, "sub_code", error.subCode);
        JSON.putObject(obj, "msg", error.msg);
        JSON.putObject(obj, "req_id", error.requestId);
        report(obj);

        // The event has already been reported, so a missing callback only skips forwarding.
        if (callback != null) {
            callback.onError(error);
        }
    }

    @Override
    public void onSuccess(T data, @Nullable PAIOthers others) {
        JSONObject obj = JSON.build();
        JSON.putLong(obj, "duration", SystemClock.elapsedRealtime() - startTime);
        // Success uses code 0 with the same keys as the error path, so both outcomes land in one
        // event shape.
        JSON.putInt(obj, "code", 0);
        JSON.putObject(obj, "msg", "success");
        if (others != null) {
            JSON.putObject(obj, "req_id", others.requestId);
            JSON.putInt(obj, "total", others.total);
        }
        report(obj);

        if (callback != null) {
            callback.onSuccess(data, others);
        }
    }


    private void report(JSONObject params) {
        if (params != null) {
            EventReporter.INSTANCE.report(
                    "req_token",
                    "service", params, null);
        }
    }
}
