// Stand-in for the APM Insight crash SDK (com.apm.insight), which no registry here serves.
// Keeps the config, tags and user-data callback; uploads nothing.
package com.apm.insight;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MonitorCrash {
    public final Config config;
    public final Map<String, String> tags = new ConcurrentHashMap<>();
    public volatile AttachUserData customDataCallback;

    private MonitorCrash(Config config) {
        this.config = config;
    }

    /**
     * This stub ignores the context and starts no crash monitoring, unlike the real SDK, which
     * begins capturing crashes from this call.
     */
    public static MonitorCrash init(Context context, Config config) {
        return new MonitorCrash(config);
    }

    public MonitorCrash addTags(String key, String value) {
        if (key != null && value != null) tags.put(key, value);
        return this;
    }

    public MonitorCrash setCustomDataCallback(AttachUserData callback) {
        customDataCallback = callback;
        return this;
    }

    public static class Config {
        public final String appId;
        public String token;
        public long versionCode;
        public String versionName;
        public String[] keyWords;
        public String[] soList;

        private Config(String appId) {
            this.appId = appId;
        }

        public static Config sdk(String appId) {
            return new Config(appId);
        }

        public Config token(String token) {
            this.token = token;
            return this;
        }

        public Config versionCode(long versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        public Config versionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        public Config keyWords(String[] keyWords) {
            this.keyWords = keyWords;
            return this;
        }

        public Config soList(String[] soList) {
            this.soList = soList;
            return this;
        }

        public Config build() {
            return this;
        }
    }
}
