/*
 * Holds a pair of boxed Long byte counts, one for bytes downloaded so far and one for the total,
 * with a getter and setter for each. It does no arithmetic or validation, so a caller computing
 * progress must first check that both values are set and that the total is non-zero.
 */
package com.quavafen.template.editor.bean;

import android.os.Build;

import unnamed.StringDecoder;

public class VedioDownLoadBean {
    /**
     * Boxed, so it stays null until its setter runs; unboxing the getter's result into a long
     * before then throws NullPointerException.
     */
    private Long downloadedBytes;
    private Long totalBytes;

    public Long getDownloadedBytes() {
        Long downloadedBytes;
        try {
            downloadedBytes = this.downloadedBytes;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        } finally {
        }
        return downloadedBytes;
    }

    public Long getTotalBytes() {
        Long totalBytes;
        try {
            totalBytes = this.totalBytes;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        } finally {
        }
        return totalBytes;
    }

    public void setDownloadedBytes(Long downloadedBytes) {
        try {
            this.downloadedBytes = downloadedBytes;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        } finally {
        }
    }

    public void setTotalBytes(Long totalBytes) {
        try {
            this.totalBytes = totalBytes;
            if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        } finally {
        }
    }
}
