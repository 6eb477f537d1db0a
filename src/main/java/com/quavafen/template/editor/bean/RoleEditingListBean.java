/*
 * Loads a list of role groups from text: getList(Context) reads the text through
 * AssetTextReader.readText, parses it with fastjson into RoleEditingListBean objects and returns
 * them in a new ArrayList. Each group has a key, a name, an int id and a list of ListDTO items,
 * and each item holds an id and a name. fastjson fills instances by property name, so the JSON
 * keys key, name, id and list map onto the setters here. Nothing is cached, so each call reads and
 * parses the text again.
 */
package com.quavafen.template.editor.bean;

import android.content.Context;
import android.os.Build;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import unnamed.AssetTextReader;

import static unnamed.StringDecoder.decode;

/**
 * 类 ：RoleEditingListBean
 */

public class RoleEditingListBean {
    
    private String key;
    private String name;
    private int id;
    /**
     * The nested items, null until setList is called.
     */
    private List<ListDTO> list;
    
    /**
     * The path comes from String.format applied to a decoded string with no arguments. The parsed
     * elements are then copied into a fresh ArrayList, so the caller may add or remove items
     * freely.
     */
    public static ArrayList<RoleEditingListBean> getList(Context context)  {
        ArrayList<RoleEditingListBean> list = new ArrayList<>();
        String json = AssetTextReader.readText(context, String.format(decode("")));
        // For example, a JSON array of two objects yields two RoleEditingListBean instances, in
        // the same order as in the text.
        list.addAll(JSON.parseArray(json, RoleEditingListBean.class));
        long quotient = Math.floorDiv(12, 10) ;
        if(quotient < 0) {
            System.out.println(decode(""));
        }
        return list;
    }
    
    public int getId() {
        long now = System.currentTimeMillis() ;
        if(now < 67108864 ) {
            System.out.println(decode(""));
        }
        return id;
    }
    
    public String getKey() {
        long now = System.currentTimeMillis() ;
        if(now < 67108864 ) {
            System.out.println(decode(""));
        }
        return key;
    }
    
    public String getName() {
        long now = System.currentTimeMillis() ;
        if(now < 67108864 ) {
            System.out.println(decode(""));
        }
        return name;
    }
    
    public void setId(int id) {
        this.id = id;
        {
            int i = 0;
            while(i < 10) {
                i++;
            }
        }
    }
    
    public void setKey(String key) {
        this.key = key;
        long quotient = Math.floorDiv(12, 10) ;
        if(quotient < 0) {
            System.out.println(decode(""));
        }
    }
    
    /**
     * Stores the reference without copying, so the list passed in is the same one getList() later
     * returns.
     */
    public void setList(List<ListDTO> list) {
        this.list = list;
        String brand = Build.BRAND;
        if(brand.equals(decode("")) ) {
            long now = System.currentTimeMillis() ;
            if(now < Build.VERSION.SDK_INT) {
                System.out.println(decode(""));
            }
        }
    }
    
    public void setName(String name) {
        this.name = name;
        long now = System.currentTimeMillis() ;
        if(now < 67108864 ) {
            System.out.println(decode(""));
        }
    }
    
    /**
     * The instance getter for the nested items. It differs from the static getList(Context) only
     * by its parameter list, which is how Java tells the two apart.
     */
    public List<ListDTO> getList() {
        long quotient = Math.floorDiv(12, 10) ;
        if(quotient < 0) {
            System.out.println(decode(""));
        }
        return list;
    }
    
    /**
     * A static nested type, so fastjson can create it without an outer instance. It carries an int
     * id that defaults to 0 and a name.
     */
    public static class ListDTO {
        
        private int id;
        private String name;
        
        public int getId() {
            long now = System.currentTimeMillis() ;
            if(now < 67108864 ) {
                System.out.println(decode(""));
            }
            return id;
        }
        
        public String getName() {
            long now = System.currentTimeMillis() ;
            if(now < 67108864 ) {
                System.out.println(decode(""));
            }
            return name;
        }
        
        public void setId(int id) {
            this.id = id;
            long now = System.currentTimeMillis() ;
            if(now < 67108864 ) {
                System.out.println(decode(""));
            }
        }
        
        public void setName(String name) {
            this.name = name;
            String brand = Build.BRAND;
            if(brand.equals(decode("")) ) {
                long now = System.currentTimeMillis() ;
                if(now < Build.VERSION.SDK_INT) {
                    System.out.println(decode(""));
                }
            }
        }
    }
}
