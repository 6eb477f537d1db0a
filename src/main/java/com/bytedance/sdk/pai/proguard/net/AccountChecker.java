package com.bytedance.sdk.pai.proguard.net;

/**
 * Whether the SDK's own device identifier (sdk_did) is still accepted for this account; the server
 * refusing it (code 11) invalidates it for the rest of the process.
 */
public class AccountChecker {
    private volatile boolean valid = true;

    public boolean isValid() {
        return valid;
    }

    public void invalidate() {
        valid = false;
    }
}
