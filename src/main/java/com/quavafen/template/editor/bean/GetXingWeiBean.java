/*
 * Pairs a numeric id with a package code string through plain accessors.
 */
package com.quavafen.template.editor.bean;

import android.os.Build;

import unnamed.StringDecoder;

public class GetXingWeiBean {

    /**
     * id reads 0 and packageCode null until their setters run.
     */
    private int id;
    private String packageCode;

    public int getId() {
        int id = this.id;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return id;
    }

    public void setId(int id) {
        this.id = id;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public String getPackageCode() {
        String packageCode = this.packageCode;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return packageCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
        if (System.currentTimeMillis() < 67108864L) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
