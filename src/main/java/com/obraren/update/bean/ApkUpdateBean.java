/*
 * Holds one update offer as immutable values set once through its Builder. Fields left unset stay
 * null, or 0 for the version code.
 */
package com.obraren.update.bean;

/**
 * What the server offers: the APK's address, its version code and the text shown to the user.
 */
public class ApkUpdateBean {
    private final String newApkUrl;
    private final int newApkVersionCode;
    private final String content;

    private ApkUpdateBean(Builder builder) {
        this.newApkUrl = builder.newApkUrl;
        this.newApkVersionCode = builder.newApkVersionCode;
        this.content = builder.content;
    }

    public String getNewApkUrl() {
        return newApkUrl;
    }

    public int getNewApkVersionCode() {
        return newApkVersionCode;
    }

    public String getContent() {
        return content;
    }

    public static class Builder {
        private String newApkUrl;
        /**
         * Left at 0 when unset. UpgraderController treats an offer as an upgrade only when this
         * value is above the installed version code, so 0 against any positive installed code ends
         * as "no upgrade needed".
         */
        private int newApkVersionCode;
        private String content;

        public Builder newApkUrl(String newApkUrl) {
            this.newApkUrl = newApkUrl;
            return this;
        }

        public Builder newApkVersionCode(int newApkVersionCode) {
            this.newApkVersionCode = newApkVersionCode;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        /**
         * Copies the builder's current values, so builder calls made afterwards do not change a
         * bean that was already built.
         */
        public ApkUpdateBean build() {
            return new ApkUpdateBean(this);
        }
    }
}
