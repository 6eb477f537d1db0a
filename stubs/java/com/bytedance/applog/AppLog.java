// Stand-in for RangersAppLog (com.bytedance.applog), whose served artifact can't be used here.
// An instance makes a device id once per install (kept in SharedPreferences), a session id per
// init, and writes events to the log instead of uploading them.
package com.bytedance.applog;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import org.json.JSONObject;

import java.util.Random;
import java.util.UUID;

import unnamed.AppLogInstance;

public class AppLog {
    public static AppLogInstance newInstance() {
        return new Instance();
    }

    private static class Instance implements AppLogInstance {
        private volatile String did;
        private volatile String sessionId;

        @Override
        public void init(Context context, InitConfig config) {
            SharedPreferences prefs = context.getSharedPreferences("applog_" + config.appId, Context.MODE_PRIVATE);
            String stored = prefs.getString("did", null);
            if (stored == null) {
                stored = String.valueOf(1_000_000_000_000_000L + (new Random().nextLong() & Long.MAX_VALUE) % 9_000_000_000_000_000L);
                prefs.edit().putString("did", stored).apply();
            }
            did = stored;
            sessionId = UUID.randomUUID().toString();
        }

        @Override
        public String getDid() {
            return did;
        }

        @Override
        public String getSessionId() {
            return sessionId;
        }

        @Override
        public void onEventV3(String event, JSONObject params) {
            Log.d("AppLog", event + " " + params);
        }
    }
}
