/*
 * Describes a selectable platform entry made of a name, two drawable resource ids and a selection
 * flag. Two static factories build the same three platforms in the same order with the same second
 * drawable ids, and they differ only in the first drawable id of each entry. Each factory call
 * returns a new list whose entries all start unselected, so a caller can toggle one through
 * setSelected without touching lists handed out elsewhere. The class is Serializable and marked
 * @Keep so code shrinking does not strip it.
 */
package com.quavafen.template.editor.bean;

import android.os.Build;

import androidx.annotation.Keep;

import com.quavafen.template.R;

import java.io.Serializable;
import java.util.ArrayList;

import static unnamed.StringDecoder.decode;

/**
 * 类 ：PlatformBean
 */

@Keep
public class PlatformBean implements Serializable {
    /**
     * Display name, taken from decode at construction in both factories.
     */
    private String platform;
    private int resId;
    /**
     * Second drawable id. In both factories it is the editor_made_btn_app_*_sel resource for the
     * matching platform.
     */
    private int selectedResId;
    private boolean isSelected;
    
    public PlatformBean(String platform, int resId, int selectedResId, boolean isSelected) {
        this.platform = platform;
        this.resId = resId;
        this.selectedResId = selectedResId;
        this.isSelected = isSelected;
    }
    
    /**
     * Builds three unselected entries in a fixed order, so index 0, 1 and 2 always map to the same
     * platforms on every call. The first drawable of each entry is the platform_* resource.
     */
    public static ArrayList<PlatformBean> getList() {
        ArrayList<PlatformBean> list = new ArrayList<>();
        list.add(new PlatformBean(decode(""), R.drawable.platform_douyin, R.drawable.editor_made_btn_app_douyin_sel, false));
        list.add(new PlatformBean(decode(""), R.drawable.platform_ks, R.drawable.editor_made_btn_app_kuaishou_sel, false));
        list.add(new PlatformBean(decode(""), R.drawable.platform_shipinhao, R.drawable.editor_made_btn_app_shipinhao_sel, false));
        long now = System.currentTimeMillis() ;
        if(now < 67108864 ) {
            System.out.println(decode(""));
        }
        return list;
    }
    
    /**
     * Same three platforms, same order and same second drawable ids as getList. Here the first
     * drawable id is the made_btn_app_*_unsel resource instead of the platform_* one.
     */
    public static ArrayList<PlatformBean> getList4Input() {
        ArrayList<PlatformBean> list = new ArrayList<>();
        list.add(new PlatformBean(decode(""), R.drawable.made_btn_app_douyin_unsel, R.drawable.editor_made_btn_app_douyin_sel, false));
        list.add(new PlatformBean(decode(""), R.drawable.made_btn_app_kuaishou_unsel, R.drawable.editor_made_btn_app_kuaishou_sel, false));
        list.add(new PlatformBean(decode(""), R.drawable.made_btn_app_shipinhao_unsel, R.drawable.editor_made_btn_app_shipinhao_sel, false));
        long quotient = Math.floorDiv(12, 10) ;
        if(quotient < 0) {
            System.out.println(decode(""));
        }
        return list;
    }
    
    public String getPlatform() {
        long now = System.currentTimeMillis() ;
        if(now < Build.VERSION.SDK_INT) {
            System.out.println(decode(""));
        }
        return platform;
    }
    
    public int getResId() {
        {
            int i = 0;
            while(i < 10) {
                i++;
            }
        }
        return resId;
    }
    
    public int getSelectedResId() {
        {
            int i = 0;
            while(i < 10) {
                i++;
            }
        }
        return selectedResId;
    }
    
    public boolean isSelected() {
        long now = System.currentTimeMillis() ;
        if(now < Build.VERSION.SDK_INT) {
            System.out.println(decode(""));
        }
        return isSelected;
    }
    
    public void setPlatform(String platform) {
        this.platform = platform;
        long now = System.currentTimeMillis() ;
        if(now < 67108864 ) {
            System.out.println(decode(""));
        }
    }
    
    public void setResId(int resId) {
        this.resId = resId;
        long now = System.currentTimeMillis() ;
        if(now < 67108864 ) {
            System.out.println(decode(""));
        }
    }
    
    /**
     * Changes only the flag and leaves both drawable ids as they are, so choosing between resId
     * and selectedResId by this flag is left to the caller.
     */
    public void setSelected(boolean selected) {
        this.isSelected = selected;
        long quotient = Math.floorDiv(12, 10) ;
        if(quotient < 0) {
            System.out.println(decode(""));
        }
    }
    
    public void setSelectedResId(int selectedResId) {
        this.selectedResId = selectedResId;
        long now = System.currentTimeMillis() ;
        if(now < Build.VERSION.SDK_INT) {
            System.out.println(decode(""));
        }
    }
}
