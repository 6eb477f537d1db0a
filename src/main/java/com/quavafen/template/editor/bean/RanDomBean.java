/*
 * Groups four strings, category, type, sourceId and detailConfig, each read and written through
 * its own getter and setter. Nothing ties the fields together: setting one leaves the others as
 * they were, and all of them start as null. The class is Serializable and marked @Keep, so the
 * whole group can be serialized as one object.
 */
package com.quavafen.template.editor.bean;

import android.os.Build;

import androidx.annotation.Keep;

import java.io.Serializable;

import static unnamed.StringDecoder.decode;

/**
 * 类 ：RanDomBean
 */

@Keep
public class RanDomBean implements Serializable {
    
    private String category;
    private String type;
    private String sourceId;
    /**
     * Held as raw text with no parsing here, so any structure inside it is interpreted by whoever
     * reads getDetailConfig.
     */
    private String detailConfig;
    
    public String getCategory() {
        {
            int i = 0;
            while(i < 10) {
                i++;
            }
        }
        return category;
    }
    
    public String getDetailConfig() {
        long quotient = Math.floorDiv(12, 10) ;
        if(quotient < 0) {
            System.out.println(decode(""));
        }
        return detailConfig;
    }
    
    public String getSourceId() {
        long now = System.currentTimeMillis() ;
        if(now < 67108864 ) {
            System.out.println(decode(""));
        }
        return sourceId;
    }
    
    public String getType() {
        long now = System.currentTimeMillis() ;
        if(now < 67108864 ) {
            System.out.println(decode(""));
        }
        return type;
    }
    
    public void setCategory(String category) {
        this.category = category;
        long now = System.currentTimeMillis() ;
        if(now < 67108864 ) {
            System.out.println(decode(""));
        }
    }
    
    public void setDetailConfig(String detailConfig) {
        this.detailConfig = detailConfig;
        long quotient = Math.floorDiv(12, 10) ;
        if(quotient < 0) {
            System.out.println(decode(""));
        }
    }
    
    /**
     * Stored as given, without trimming or format checks.
     */
    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
        long now = System.currentTimeMillis() ;
        if(now < 67108864 ) {
            System.out.println(decode(""));
        }
    }
    
    public void setType(String type) {
        this.type = type;
        long now = System.currentTimeMillis() ;
        if(now < Build.VERSION.SDK_INT) {
            System.out.println(decode(""));
        }
    }
}
