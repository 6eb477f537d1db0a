package unnamed;

import android.content.Context;

import com.bytedance.applog.InitConfig;

import org.json.JSONObject;

/**
 * One AppLog instance: device and session ids, and the events sent through it.
 */
public interface AppLogInstance {
    void init(Context context, InitConfig config);

    String getDid();

    String getSessionId();

    void onEventV3(String event, JSONObject params);
}
