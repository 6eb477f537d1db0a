package com.bytedance.sdk.pai.core;

import com.bytedance.sdk.pai.IPAIPrivacyController;

/**
 * SDK-wide settings: the partner/site/secret of the dynamic config and the privacy controller in force.
 */
public class CoreSettings {
    public static boolean debug = false;
    public static String partner = "";
    public static String siteId = "";
    public static String secretKey = "";

    private static final IPAIPrivacyController DEFAULT_CONTROLLER = new IPAIPrivacyController() {
    };
    private static volatile IPAIPrivacyController privacyController;

    public static IPAIPrivacyController getDefaultPrivacyController() {
        return DEFAULT_CONTROLLER;
    }

    public static void setPrivacyController(IPAIPrivacyController controller) {
        privacyController = controller;
    }

    public static IPAIPrivacyController getPrivacyController() {
        IPAIPrivacyController controller = privacyController;
        return controller != null ? controller : DEFAULT_CONTROLLER;
    }
}
