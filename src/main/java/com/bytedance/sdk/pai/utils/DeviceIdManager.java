/*
 * Supplies device identifiers to the SDK. It combines values from the device, the privacy
 * controller and the AppLog instance with values kept in the paisdk_device key-value store. The
 * did and oaid values are read from that store when the class loads. They are written back only
 * when a new non-empty value differs from the one held.
 */
package com.bytedance.sdk.pai.utils;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.pai.core.CoreSettings;

import java.util.UUID;

public class DeviceIdManager {
    private static boolean initialized = false;
    private static int sequence = 0;
    private static String deviceIdentifier;
    private static String deviceId = KeyValueStore.of("paisdk_device").getString("did", null);
    private static String oaidCache = KeyValueStore.of("paisdk_device").getString("oaid", null);

    public static String getAndroidId() {
        // When the privacy controller forbids reading the Android ID, the value the controller
        // supplies is returned instead of the device's own.
        if (!CoreSettings.getPrivacyController().isCanUseAndroidId()) {
            return CoreSettings.getPrivacyController().getAndroidId();
        }
        return DeviceInfoUtils.getAndroidId();

    }

    public static String getMacAddress() {
        return DeviceInfoUtils.getMacAddress();
    }

    public static String getSerialNumber() {
        return DeviceInfoUtils.getSerialNumber();
    }

    public static String getOperatorName() {
        return DeviceInfoUtils.getOperatorName();
    }

    public static String getDid() {
        return AppLogManager.getAppLog().getDid();
    }

    /**
     * Prefers ouid_ followed by the Android ID. Otherwise it uses uuid_ followed by a random UUID
     * that is generated once and persisted under uuid, so this fallback stays stable across
     * restarts. The first non-empty result is kept for the life of the process.
     */
    public static String getDeviceIdentifier() {
        if (TextUtils.isEmpty(deviceIdentifier)) {
            String androidId = getAndroidId();
            if (!TextUtils.isEmpty(androidId)) deviceIdentifier = "ouid_" + androidId;
        }
        if (TextUtils.isEmpty(deviceIdentifier)) {
            String uuid = KeyValueStore.of("paisdk_device").getString("uuid", null);
            if (TextUtils.isEmpty(uuid)) {
                uuid = UUID.randomUUID().toString();
                KeyValueStore.of("paisdk_device").putString("uuid", uuid);
            }
            if (!TextUtils.isEmpty(uuid)) deviceIdentifier = "uuid_" + uuid;
        }
        return deviceIdentifier;
    }


    public static String getSessionId() {
        return AppLogManager.getAppLog().getSessionId();
    }

    public static String getOaid() {
        // While the cache is empty, each call reads the store again. A null value is reported as
        // an empty string.
        if (TextUtils.isEmpty(oaidCache)) oaidCache = KeyValueStore.of("paisdk_device").getString("oaid", null);
        return oaidCache == null ? "" : oaidCache;
    }

    public static void setOaid(String oaid) {
        if (TextUtils.isEmpty(oaid)) return;
        // Writes to the store only when the value changes, so repeated calls with the same value
        // cause no writes.
        if (!oaid.equals(oaidCache)) {
            oaidCache = oaid;
            KeyValueStore.of("paisdk_device").putString("oaid", oaidCache);
        }
    }

    public static int getNetworkType(Context context) {
        return DeviceInfoUtils.getNetworkType(context);
    }

    public static void setDid(String did) {
        if (TextUtils.isEmpty(did)) return;
        // Same rule as setOaid: an empty id is ignored and an unchanged id is not written again.
        if (!did.equals(deviceId)) {
            deviceId = did;
            KeyValueStore.of("paisdk_device").putString("did", deviceId);
        }
    }
}
