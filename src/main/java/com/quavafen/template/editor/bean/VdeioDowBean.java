/*
 * Carries two Long size values, currentSize and totalSize, and an image URL string through plain
 * accessors; unlike the Tools beans it has no @Keep and is not Serializable.
 */
package com.quavafen.template.editor.bean;

import android.os.Build;

import unnamed.StringDecoder;

public class VdeioDowBean {
    /**
     * The sizes are boxed Long, so they are null until set; unboxing a null in arithmetic such as
     * currentSize * 100 / totalSize throws NullPointerException, and a totalSize of 0 in that
     * integer division throws ArithmeticException.
     */
    private Long currentSize;
    private String imageOssUrl;
    private Long totalSize;

    public Long getCurrentSize() {
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
        return currentSize;
    }

    public String getImageOssUrl() {
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
        return imageOssUrl;
    }

    public Long getTotalSize() {
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
        return totalSize;
    }

    public void setCurrentSize(Long currentSize) {
        this.currentSize = currentSize;
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    public void setImageOssUrl(String imageOssUrl) {
        this.imageOssUrl = imageOssUrl;
        for (int i = 0; i < 10; i++) {}
    }

    public void setTotalSize(Long totalSize) {
        this.totalSize = totalSize;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
