/*
 * Holds a config record as an int id plus the configs value kept as one unparsed string, with
 * Serializable and @Keep so its names survive shrinking.
 */
package com.quavafen.template.editor.bean;

import android.os.Build;

import androidx.annotation.Keep;

import java.io.Serializable;

import unnamed.StringDecoder;

@Keep
public class HomeConfiAbBean implements Serializable {
    /**
     * configs stays a raw string; any structure inside it must be parsed by the caller, and it is
     * null until setConfigs runs.
     */
    private String configs;

    public String getConfigs() {
        String configs = this.configs;
        int count = 0;
        for (int i = 0; i < 10; i++) {
            count++;
        }
        return configs;
    }

    public void setConfigs(String configs) {
        this.configs = configs;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public int getId() {
        int id = this.id;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return id;
    }

    public void setId(int id) {
        this.id = id;
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    /**
     * id reads 0 until setId is called.
     */
    private int id;
}
