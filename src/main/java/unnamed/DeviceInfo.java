/*
 * Builds the map of device and app facts once per process, then returns that same read-only map to
 * every caller. Only the first caller's context supplies the android id, package name and version;
 * contexts passed later are ignored.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The device and app facts sent along with requests, collected once.
 */
public class DeviceInfo {
    private static volatile Map<String, String> info;

    @SuppressLint("HardwareIds")
    public static Map<String, String> getDeviceInfo(Context context) {
        // Double-checked locking on a volatile field: the unlocked read keeps later calls cheap,
        // and the second check inside the lock stops two first callers from both building the map.
        if (info == null) {
            synchronized (DeviceInfo.class) {
                if (info == null) {
                    Map<String, String> map = new LinkedHashMap<>();
                    map.put("brand", Build.BRAND);
                    map.put("model", Build.MODEL);
                    map.put("osVersion", Build.VERSION.RELEASE);
                    map.put("sdkInt", String.valueOf(Build.VERSION.SDK_INT));
                    // String.valueOf turns a null id into the text "null" rather than storing a
                    // null value.
                    map.put("androidId", String.valueOf(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)));
                    map.put("packageName", context.getPackageName());
                    try {
                        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                        map.put("appVersion", packageInfo.versionName);
                        map.put("appVersionCode", String.valueOf(packageInfo.versionCode));
                    } catch (PackageManager.NameNotFoundException e) {
                        // When the package lookup fails only appVersion is set, to an empty
                        // string; appVersionCode is then absent from the map.
                        map.put("appVersion", "");
                    }
                    // Published only once it is fully filled, so a thread taking the fast path
                    // never sees a half-built map.
                    info = Collections.unmodifiableMap(map);
                }
            }
        }
        return info;
    }
}
