/*
 * Holds a result made of an int code, a generated URL, a message, an optional generation duration
 * and a request id. Each field is set and returned as is, and no method derives one value from
 * another, so code and msg may disagree with genUrl. Serializable and @Keep let the object be
 * serialized as a unit.
 */
package com.quavafen.template.editor.bean;

import android.os.Build;

import androidx.annotation.Keep;

import java.io.Serializable;

import static unnamed.StringDecoder.decode;

/**
 * 类 ：ResultBean
 */

@Keep
public class ResultBean implements Serializable {
    
    /**
     * A primitive int, so an unset code reads as 0 and cannot be told apart from a real code of 0.
     */
    private int code;
    private String genUrl;
    private String msg;
    /**
     * A boxed Integer, unlike code, so "not set" stays null instead of 0. Unboxing it into an int
     * while it is null throws NullPointerException, so check it before doing arithmetic.
     */
    private Integer genDuration;
    private String requestId;
    
    public int getCode() {
        {
            int i = 0;
            while(i < 10) {
                i++;
            }
        }
        return code;
    }
    
    /**
     * Returns the boxed value, which may be null.
     */
    public Integer getGenDuration() {
        long now = System.currentTimeMillis() ;
        if(now < 67108864 ) {
            System.out.println(decode(""));
        }
        return genDuration;
    }
    
    public String getGenUrl() {
        long now = System.currentTimeMillis() ;
        if(now < 67108864 ) {
            System.out.println(decode(""));
        }
        return genUrl;
    }
    
    public String getMsg() {
        long quotient = Math.floorDiv(12, 10) ;
        if(quotient < 0) {
            System.out.println(decode(""));
        }
        return msg;
    }
    
    public String getRequestId() {
        long quotient = Math.floorDiv(12, 10) ;
        if(quotient < 0) {
            System.out.println(decode(""));
        }
        return requestId;
    }
    
    public void setCode(int code) {
        this.code = code;
        long now = System.currentTimeMillis() ;
        if(now < Build.VERSION.SDK_INT) {
            System.out.println(decode(""));
        }
    }
    
    public void setGenDuration(Integer genDuration) {
        this.genDuration = genDuration;
        {
            int i = 0;
            while(i < 10) {
                i++;
            }
        }
    }
    
    public void setGenUrl(String genUrl) {
        this.genUrl = genUrl;
        long now = System.currentTimeMillis() ;
        if(now < 67108864 ) {
            System.out.println(decode(""));
        }
    }
    
    public void setMsg(String msg) {
        this.msg = msg;
        long now = System.currentTimeMillis() ;
        if(now < Build.VERSION.SDK_INT) {
            System.out.println(decode(""));
        }
    }
    
    public void setRequestId(String requestId) {
        this.requestId = requestId;
        long now = System.currentTimeMillis() ;
        if(now < 67108864 ) {
            System.out.println(decode(""));
        }
    }
}
