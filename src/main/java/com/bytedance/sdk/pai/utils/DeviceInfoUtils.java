/*
 * Reads device and network identity values: the Android ID, operator name and network type come
 * through a context, while the wlan0 hardware address and the build serial come from static
 * platform calls. When the context, service or value a method needs is missing, it returns a
 * fallback. The fallbacks differ: null for the Android ID, "" for the address and the operator,
 * Build.UNKNOWN for the serial, and -1 for the network type.
 */
package com.bytedance.sdk.pai.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.net.NetworkInterface;
import java.util.Collections;

public class DeviceInfoUtils {
    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        Context context = AppContextProvider.getContext();
        // Without an app context this returns null, unlike the "" that the other string getters
        // fall back to.
        if (context == null) return null;
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Hardware address of wlan0, "" when there is none. */
    public static String getMacAddress() {
        try {
            // Only an interface named wlan0 (case ignored) is read; when there is no such
            // interface the loop ends and "" is returned.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(nif.getName())) continue;
                byte[] mac = nif.getHardwareAddress();
                if (mac == null) return "";
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) sb.append(':');
                    // Each byte becomes two upper-case hex digits, joined by colons, so the bytes
                    // 0x0A and 0xFF give "0A:FF".
                    sb.append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (Throwable ignored) {
        }
        return "";
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getSerialNumber() {
        try {
            // From Android O the serial comes from Build.getSerial(), which throws a
            // SecurityException without the phone-state permission; older levels read the
            // Build.SERIAL field instead.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Build.getSerial() : Build.SERIAL;
        } catch (Throwable e) {
            return Build.UNKNOWN;
        }
    }

    public static String getOperatorName() {
        Context context = AppContextProvider.getContext();
        if (context == null) return "";
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? "" : tm.getNetworkOperatorName();
    }

    /** ConnectivityManager's type of the active network, -1 when offline or unknown. */
    @SuppressLint("MissingPermission")
    public static int getNetworkType(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            // A network that exists but is not connected returns -1, the same as having no network
            // at all.
            return info == null || !info.isConnected() ? -1 : info.getType();
        } catch (Throwable e) {
            return -1;
        }
    }
}
