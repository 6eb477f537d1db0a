/*
 * Loads entries with an id, title, category and background source from JSON asset text, and keeps
 * the last loaded list in a static field shared by all callers. getList chooses an asset by
 * comparing the type argument with a decoded key. It parses that text with fastjson into
 * cachedList and returns a fresh ArrayList holding the same entries. getCachedList returns
 * whatever the last getList or setCachedList call stored.
 */
package com.quavafen.template.editor.bean;

import android.content.Context;
import android.os.Build;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;
import unnamed.AssetTextReader;

public class ChickenTheSoulBean {
    /**
     * Static and overwritten on each getList call, so it holds only the most recent load; it is
     * null before the first getList or setCachedList.
     */
    private static List<ChickenTheSoulBean> cachedList;
    private String bgSrc;
    private String category;
    private int id;
    private String title;

    /**
     * type must not be null, since type.equals is called on it first. Both branches read an asset
     * through AssetTextReader and parse it into this class the same way.
     */
    public static ArrayList<ChickenTheSoulBean> getList(Context context, String type){
        ArrayList<ChickenTheSoulBean> therSoulList = new ArrayList<ChickenTheSoulBean>();
        // parses one of two JSON sources depending on type
        if(type.equals(StringDecoder.decode(""))){
            cachedList = JSON.parseArray(AssetTextReader.readText(context, StringDecoder.decode("")), ChickenTheSoulBean.class);
        }else{
            cachedList = JSON.parseArray(AssetTextReader.readText(context, StringDecoder.decode("")), ChickenTheSoulBean.class);
        }
        // Copies into a new list, so adding to or removing from the returned list leaves
        // cachedList unchanged, though the element objects are shared with it.
        therSoulList.addAll(cachedList);
        int i=0;
        for(;i < 10;++i){

        }
        return therSoulList;
    }

    /**
     * Returns the static list itself rather than a copy, so changes made through it alter what
     * later callers see.
     */
    public static List<ChickenTheSoulBean> getCachedList(){
        List<ChickenTheSoulBean> list = cachedList;
        long l=12;
        long l2=10;
        if(Math.floorDiv(l,l2) < 0){
            String str="";
            System.out.println(StringDecoder.decode(str));
        }
        return list;
    }

    /**
     * Replaces the shared cache directly, so the next getCachedList returns this list until
     * getList parses again.
     */
    public static void setCachedList(List<ChickenTheSoulBean> list){
        cachedList = list;
        long l=67108864L;
        long l2=System.currentTimeMillis();
        if(l > l2){
            String str="";
            System.out.println(StringDecoder.decode(str));
        }
    }

    public String getBgSrc(){
        String str = this.bgSrc;
        int i=0;
        for(;i < 10;++i){

        }
        return str;
    }

    public String getCategory(){
        String str = this.category;
        long l=12;
        long l2=10;
        if(Math.floorDiv(l,l2) < 0){
            String str2="";
            System.out.println(StringDecoder.decode(str2));
        }
        return str;
    }

    public int getId(){
        int i = this.id;
        String str=Build.BRAND;
        String str2="";
        String str3=StringDecoder.decode(str2);
        long l =System.currentTimeMillis();
        long l2=Build.VERSION.SDK_INT;
        if(str.equals(str3) && l < l2){
            str2="";
            System.out.println(StringDecoder.decode(str2));
        }

        return i;
    }

    public String getTitle(){
        String str = this.title;
        long l=System.currentTimeMillis();
        long l2=Build.VERSION.SDK_INT;
        if(l < l2){
            String str2="";
            System.out.println(StringDecoder.decode(str2));
        }
        return str;
    }

    public void setBgSrc(String bgSrc){
        this.bgSrc = bgSrc;
        long l=67108864L;
        long l2=System.currentTimeMillis();
        if(l > l2){
            String str2="";
            System.out.println(StringDecoder.decode(str2));
        }
    }

    public void setCategory(String category){
        this.category = category;
        long l=System.currentTimeMillis();
        long l2=Build.VERSION.SDK_INT;
        if(l < l2){
            String str2="";
            System.out.println(StringDecoder.decode(str2));
        }
    }

    public void setId(int id){
        this.id = id;
        long l=System.currentTimeMillis();
        long l2=Build.VERSION.SDK_INT;
        if(l < l2){
            String str="";
            System.out.println(StringDecoder.decode(str));
        }
    }

    public void setTitle(String title){
        this.title = title;
        long l=67108864L;
        long l2=System.currentTimeMillis();
        if(l > l2){
            String str2="";
            System.out.println(StringDecoder.decode(str2));
        }
    }
}
