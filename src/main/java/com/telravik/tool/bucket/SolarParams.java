/*
 * Collects start-up settings through a fluent builder: each setter writes one field of a single
 * SolarParams instance and returns the builder, and build hands back that same instance. The
 * fields are package-private, so only code in this package reads them. A setter that is never
 * called leaves its field at the Java default: null for strings and classes, false for flags and 0
 * for the icon id.
 */
package com.telravik.tool.bucket;

/**
 * The settings the app hands to {@link Solar} at start-up.
 */
public class SolarParams {
    String productId;
    boolean debugMode;
    String defaultChannel;
    String buglyAppId;
    String umengAppKey;
    String distinctIdPrefix;
    String saBChannel;
    String saServerUrl;
    String saServerUrlTest;
    String xiaomiAppId;
    String xiaomiAppKey;
    /**
     * A resource id; it stays 0, which is never a valid resource id, when no icon is set.
     */
    int appIconId;
    String wxAppId;
    String wxAppSecret;
    String oppoAppKey;
    String oppoAppSecret;
    String meizuAppId;
    String meizuAppKey;
    Class<?> originalLaunchCls;
    Class<?> newLaunchCls;
    boolean doNotHideRecentTask;
    boolean alwaysShowPrivacyDialog;

    public static class Builder {
        /**
         * Made with the builder and the only object it ever writes; calling the same setter twice
         * keeps the last value.
         */
        private final SolarParams params = new SolarParams();

        public Builder productId(String value) { params.productId = value; return this; }
        public Builder isDebugMode(boolean value) { params.debugMode = value; return this; }
        public Builder defaultChannel(String value) { params.defaultChannel = value; return this; }
        public Builder buglyAppId(String value) { params.buglyAppId = value; return this; }
        public Builder umengAppKey(String value) { params.umengAppKey = value; return this; }
        public Builder distinctIdPrefix(String value) { params.distinctIdPrefix = value; return this; }
        public Builder saBChannel(String value) { params.saBChannel = value; return this; }
        public Builder saServerUrl(String value) { params.saServerUrl = value; return this; }
        public Builder saServerUrlTest(String value) { params.saServerUrlTest = value; return this; }
        public Builder xiaomiAppId(String value) { params.xiaomiAppId = value; return this; }
        public Builder xiaomiAppKey(String value) { params.xiaomiAppKey = value; return this; }
        public Builder appIconId(int value) { params.appIconId = value; return this; }
        public Builder wxAppId(String value) { params.wxAppId = value; return this; }
        public Builder wxAppSecret(String value) { params.wxAppSecret = value; return this; }
        public Builder oppoAppKey(String value) { params.oppoAppKey = value; return this; }
        public Builder oppoAppSecret(String value) { params.oppoAppSecret = value; return this; }
        public Builder meizuAppId(String value) { params.meizuAppId = value; return this; }
        public Builder meizuAppKey(String value) { params.meizuAppKey = value; return this; }
        public Builder originalLaunchCls(Class<?> value) { params.originalLaunchCls = value; return this; }
        public Builder newLaunchCls(Class<?> value) { params.newLaunchCls = value; return this; }
        public Builder doNotHideRecentTask(boolean value) { params.doNotHideRecentTask = value; return this; }
        public Builder alwaysShowPrivacyDialog(boolean value) { params.alwaysShowPrivacyDialog = value; return this; }

        /**
         * Returns the live object, not a copy, so a setter called after build still changes the
         * params already handed out, and building twice gives the same object.
         */
        public SolarParams build() {
            return params;
        }
    }
}
