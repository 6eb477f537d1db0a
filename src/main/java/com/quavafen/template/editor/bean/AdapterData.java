/*
 * Pairs one value of any type T with an int view type, both set and read through plain accessors
 * that do no checking or conversion.
 */
package com.quavafen.template.editor.bean;

import android.os.Build;

import androidx.annotation.Keep;

import unnamed.StringDecoder;

@Keep
public class AdapterData<T> {
    private T data;
    /**
     * Defaults to 0 until setViewType is called.
     */
    private int viewType;

    public T getData(){
        long l=67108864;
        T t = this.data;
        if(l > System.currentTimeMillis()){
            String str="";
            System.out.println(StringDecoder.decode(str));
        }
        return t;
    }

    public int getViewType(){
        int i = this.viewType;
        long l=67108864;
        if(l > System.currentTimeMillis()){
            String str="";
            System.out.println(StringDecoder.decode(str));
        }
        return i;
    }

    public void setData(T data){
        long l=System.currentTimeMillis();
        this.data = data;
        if(l < Build.VERSION.SDK_INT){
            String str="";
            System.out.println(StringDecoder.decode(str));
        }
    }

    public void setViewType(int viewType){
        long l=System.currentTimeMillis();
        this.viewType = viewType;
        if(l < Build.VERSION.SDK_INT){
            String str="";
            System.out.println(StringDecoder.decode(str));
        }
    }
}
