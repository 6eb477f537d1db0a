/*
 * Holds SDK settings: a debug flag, a privacy controller, an A/B-test switch and a free-form
 * internal settings map. Instances come from Builder. disableABTest is fixed at build time, while
 * debug, the privacy controller and internal settings can still be changed through setters
 * afterwards.
 */
package com.bytedance.sdk.pai;

import java.util.HashMap;
import java.util.Map;

public final class PAISdkConfig {
    private boolean debug;
    private IPAIPrivacyController privacyController;
    /**
     * Final, so only Builder.disableABTest can set it, and there is no setter.
     */
    private final boolean disableABTest;
    /**
     * Builder does not set this. It starts as an empty mutable map, and setInternalSettings
     * replaces it outright, including with null.
     */
    private Map<String, Object> internalSettings = new HashMap<>();

    /**
     * Returns the live map, so changes the caller makes show up in this config.
     */
    public Map<String, Object> getInternalSettings() {
        return internalSettings;
    }

    public IPAIPrivacyController getPrivacyController() {
        return privacyController;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isDisableABTest() {
        return disableABTest;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setInternalSettings(Map<String, Object> internalSettings) {
        this.internalSettings = internalSettings;
    }

    public void setPrivacyController(IPAIPrivacyController privacyController) {
        this.privacyController = privacyController;
    }

    @Override
    public String toString() {
        // Includes the debug flag, the privacy controller and the A/B-test flag, but not
        // internalSettings.
        return "PAISdkConfig{" +
                "mIsDebug=" + debug +
                ", mPrivacyController=" + privacyController +
                ", mDisableABTest=" + disableABTest +
                '}';
    }

    private PAISdkConfig(Builder builder) {
        debug = builder.debug;
        privacyController = builder.privacyController;
        disableABTest = builder.mDisableABTest;
    }

    public enum ArticleDetailListTextStyle {
        FONT_NORMAL, FONT_XL
    }

    public static final class Builder {
        public boolean debug;
        private IPAIPrivacyController privacyController;
        /**
         * Defaults to false, so isDisableABTest() on the built config returns false unless
         * disableABTest(true) is called.
         */
        public boolean mDisableABTest = false;

        public PAISdkConfig build() {
            return new PAISdkConfig(this);
        }

        public Builder privacyController(IPAIPrivacyController controller) {
            this.privacyController = controller;
            return this;
        }

        public Builder disableABTest(boolean disable) {
            this.mDisableABTest = disable;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }
    }
}
