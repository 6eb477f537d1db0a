/*
 * Carries a single message string through a getter and setter, and is Serializable so Java
 * serialization can write it whole.
 */
package com.quavafen.template.editor.bean;

import android.os.Build;

import androidx.annotation.Keep;

import java.io.Serializable;

import unnamed.StringDecoder;

@Keep
public class FailedBean implements Serializable {

    /**
     * Null until setMsg is called; getMsg returns whatever was last stored, including null.
     */
    private String msg;

    public String getMsg() {
        String msg = this.msg;
        if (System.currentTimeMillis() < 67108864L) {
            System.out.println(StringDecoder.decode(""));
        }
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }
}
