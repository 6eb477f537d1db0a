/*
 * Wraps one nested record of three strings (style, theme and type) under a single data field, with
 * plain getters and setters at both levels. No constructor sets anything, so data and each string
 * stay null until their setters run. On a fresh instance, getData().getFictionStyle() therefore
 * throws NullPointerException because data is null.
 */
package com.quavafen.template.editor.bean;

import android.os.Build;

import unnamed.StringDecoder;

// Each accessor carries a check that never holds at runtime.
public class PictureBookInfo {

    /**
     * The wrapper's only field; getData returns the stored object itself, so edits made through
     * the getter change this instance's content.
     */
    private DataDTO data;

    public DataDTO getData() {
        DataDTO value = this.data;
        int i = 0;

        while (i < 10) {
            ++i;
        }

        return value;
    }

    public void setData(DataDTO data) {
        this.data = data;
        long millis = System.currentTimeMillis();

        if ((long) 67108864 > millis) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Three free-form strings with no checks; empty, null or repeated values are all stored as
     * given.
     */
    public static class DataDTO {
        private String fictionStyle;
        private String fictionTheme;
        private String fictionType;

        public String getFictionStyle() {
            String value = this.fictionStyle;
            if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < (long) Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }

            return value;
        }

        public String getFictionTheme() {
            String value = this.fictionTheme;
            long millis = System.currentTimeMillis();

            if ((long) 67108864 > millis) {
                System.out.println(StringDecoder.decode(""));
            }

            return value;
        }

        public String getFictionType() {
            String value = this.fictionType;
            long millis = System.currentTimeMillis();

            if (millis < (long) Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }

            return value;
        }

        public void setFictionStyle(String fictionStyle) {
            this.fictionStyle = fictionStyle;
            int i = 0;

            while (i < 10) {
                ++i;
            }

        }

        public void setFictionTheme(String fictionTheme) {
            this.fictionTheme = fictionTheme;
            long millis = System.currentTimeMillis();

            if ((long) 67108864 > millis) {
                System.out.println(StringDecoder.decode(""));
            }

        }

        public void setFictionType(String fictionType) {
            this.fictionType = fictionType;
            long millis = System.currentTimeMillis();

            if (millis < (long) Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }

        }
    }
}
