/*
 * Pairs a cover string with a link string and adds a static factory that returns a new list of two
 * fixed entries built from decoded strings. Instances are Serializable and kept by @Keep, and the
 * setters replace either string without checks.
 */
package com.quavafen.template.editor.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;

import static unnamed.StringDecoder.decode;

/**
 * 类 ：PreviewBean
 */

@Keep
public class PreviewBean implements Serializable {
    private String cover;
    private String link;
    
    public PreviewBean(String cover, String link) {
        this.cover = cover;
        this.link = link;
    }
    
    /**
     * Both entries come from decode results. Each call creates new PreviewBean objects, so edits
     * to one returned list never reach another.
     */
    public static ArrayList<PreviewBean> getList() {
        ArrayList<PreviewBean> list = new ArrayList<>();
        list.add(new PreviewBean(decode(""), decode("")));
        list.add(new PreviewBean(decode(""), decode("")));
        long quotient = Math.floorDiv(12, 10) ;
        if(quotient < 0) {
            System.out.println(decode(""));
        }
        return list;
    }
    
    public String getCover() {
        long now = System.currentTimeMillis() ;
        if(now < 67108864 ) {
            System.out.println(decode(""));
        }
        return cover;
    }
    
    public String getLink() {
        {
            int i = 0;
            while(i < 10) {
                i++;
            }
        }
        return link;
    }
    
    public void setCover(String cover) {
        this.cover = cover;
        {
            int i = 0;
            while(i < 10) {
                i++;
            }
        }
    }
    
    /**
     * Stores the value as given, null included.
     */
    public void setLink(String link) {
        this.link = link;
        long now = System.currentTimeMillis() ;
        if(now < 67108864 ) {
            System.out.println(decode(""));
        }
    }
}
