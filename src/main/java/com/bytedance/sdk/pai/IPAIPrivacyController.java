/*
 * Supplies default answers to privacy questions about which device identifiers and operator data
 * may be read, and subclasses override single methods to change them. The defaults allow every
 * identifier except GAID, report teenager mode as off, and supply no Android ID.
 */
package com.bytedance.sdk.pai;

public abstract class IPAIPrivacyController {

    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public boolean isTeenagerMode() {
        return false;
    }

    public String getAndroidId() {
        return null;
    }

    public boolean isCanUseMac() {
        return true;
    }

    public boolean isCanUseICCID() {
        return true;
    }

    public boolean isCanUseOAID() {
        return true;
    }

    public boolean isCanUseOperatorInfo() {
        return true;
    }

    public boolean isCanUseGAID() {
        return false;
    }

    public boolean isCanUseSerialNumber() {
        return true;
    }
}
