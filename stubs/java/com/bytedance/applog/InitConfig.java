// Stand-in for RangersAppLog's init config (com.bytedance.applog), whose served artifact can't be
// used here. Holds the settings the SDK sets.
package com.bytedance.applog;

public class InitConfig {
    public final String appId;
    public final String channel;
    public int region;
    public boolean autoStart;
    public boolean autoTrackEnabled;
    public boolean migrateEnabled;
    public boolean macEnabled;
    public boolean phoneStateEnabled;
    public boolean oaidEnabled;
    public boolean androidIdEnabled;
    public boolean iccIdEnabled;
    public boolean serialNumberEnabled;
    public boolean gaidEnabled;
    public boolean operatorInfoEnabled;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setRegion(int region) {
        this.region = region;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public void setAutoTrackEnabled(boolean enabled) {
        this.autoTrackEnabled = enabled;
    }

    public void setMigrateEnabled(boolean enabled) {
        this.migrateEnabled = enabled;
    }

    public void setMacEnabled(boolean enabled) {
        this.macEnabled = enabled;
    }

    public void setPhoneStateEnabled(boolean enabled) {
        this.phoneStateEnabled = enabled;
    }

    public void setOaidEnabled(boolean enabled) {
        this.oaidEnabled = enabled;
    }

    public void setAndroidIdEnabled(boolean enabled) {
        this.androidIdEnabled = enabled;
    }

    public void setIccIdEnabled(boolean enabled) {
        this.iccIdEnabled = enabled;
    }

    public void setSerialNumberEnabled(boolean enabled) {
        this.serialNumberEnabled = enabled;
    }

    public void setGaidEnabled(boolean enabled) {
        this.gaidEnabled = enabled;
    }

    public void setOperatorInfoEnabled(boolean enabled) {
        this.operatorInfoEnabled = enabled;
    }
}
