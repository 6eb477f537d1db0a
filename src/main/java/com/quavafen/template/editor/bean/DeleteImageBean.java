/*
 * Models a reply object holding a numeric code, a message, success and ciphertext flags, and a
 * data object. Values go in and out through plain setters and getters with no checks. An unset
 * reply therefore reads as code 0, both flags false, and null msg and data.
 */
package com.quavafen.template.editor.bean;

import android.os.Build;

import unnamed.StringDecoder;

public class DeleteImageBean {

    private int code;
    private DataDTO data;
    private String msg;
    /**
     * ciphertext and success are independent flags. Nothing here derives one from the other or
     * from code.
     */
    private boolean ciphertext;
    private boolean success;

    public int getCode() {
        int code = this.code;
        if(Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }

        return code;
    }

    public DataDTO getData() {
        if(67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }

        return data;
    }

    public String getMsg() {
        if(67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }

        return msg;
    }

    public boolean isCiphertext() {
        if(67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }

        return ciphertext;
    }

    public boolean isSuccess() {
        boolean success = this.success;
        if(Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }

        return success;
    }

    public void setCiphertext(boolean ciphertext) {
        this.ciphertext = ciphertext;


        for(int i = 0; i < 10; i++) {

        }

    }

    public void setCode(int code) {
        this.code = code;


        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }

    }

    public void setData(DataDTO data) {
        this.data = data;


        if(67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }

    }

    public void setMsg(String msg) {
        this.msg = msg;


        if(67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }

    }

    public void setSuccess(boolean success) {
        this.success = success;


        for(int i = 0; i < 10; i++) {

        }

    }

    /**
     * DataDTO declares no fields, so a data object carries no values, and any content under a data
     * key has nothing to bind to.
     */
    public static class DataDTO {

    }
}
