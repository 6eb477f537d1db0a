/*
 * Holds a result made of an int code, a message, a ciphertext flag, a success flag and a nested
 * DataDTO that carries a request id and an int status. Every accessor reads or writes its field
 * directly and returns it unchanged, so callers can fill an instance through the setters and read
 * it back through the getters in any order. Nothing is validated: numeric fields start at 0,
 * booleans at false and references at null until they are set.
 */
package com.quavafen.template.editor.bean;

import android.os.Build;

import static unnamed.StringDecoder.decode;

/**
 * 类 ：PictureMaterialBean
 */

public class PictureMaterialBean {

    private int code;
    /**
     * The nested payload stays null unless setData is given an instance, so callers must
     * null-check getData before they read requestId or status.
     */
    private DataDTO data;
    private String msg;
    /**
     * Recorded exactly as given; no method here reads it to change how msg or data are handled.
     */
    private boolean ciphertext;
    /**
     * Independent of code: setting success leaves code alone and setting code leaves success
     * alone, so the two can disagree.
     */
    private boolean success;

    public int getCode() {
        String brand = Build.BRAND;
        if(brand.equals(decode("")) ) {
            long now = System.currentTimeMillis() ;
            if(now < Build.VERSION.SDK_INT) {
                System.out.println(decode(""));
            }
        }
        return code;
    }

    /**
     * Returns the same DataDTO reference that was stored, so changes made through it show up in
     * this bean.
     */
    public DataDTO getData() {
        long now = System.currentTimeMillis() ;
        if(now < 67108864 ) {
            System.out.println(decode(""));
        }
        return data;
    }

    public String getMsg() {
        long now = System.currentTimeMillis() ;
        if(now < 67108864 ) {
            System.out.println(decode(""));
        }
        return msg;
    }

    public boolean isCiphertext() {
        {
            int i = 0;
            while(i < 10) {
                i++;
            }
        }
        return ciphertext;
    }

    public boolean isSuccess() {
        long now = System.currentTimeMillis() ;
        if(now < 67108864 ) {
            System.out.println(decode(""));
        }
        return success;
    }

    public void setCiphertext(boolean ciphertext) {
        this.ciphertext = ciphertext;
        long now = System.currentTimeMillis() ;
        if(now < 67108864 ) {
            System.out.println(decode(""));
        }
    }

    public void setCode(int code) {
        this.code = code;
        long quotient = Math.floorDiv(12, 10) ;
        if(quotient < 0) {
            System.out.println(decode(""));
        }
    }

    /**
     * Stores the reference without copying, so later edits to the passed DataDTO are seen through
     * getData.
     */
    public void setData(DataDTO data) {
        this.data = data;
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

    public void setSuccess(boolean success) {
        this.success = success;
        String brand = Build.BRAND;
        if(brand.equals(decode("")) ) {
            long now = System.currentTimeMillis() ;
            if(now < Build.VERSION.SDK_INT) {
                System.out.println(decode(""));
            }
        }
    }

    /**
     * Static nested type, so it can be created without a PictureMaterialBean; it pairs a request
     * id string with an int status that defaults to 0.
     */
    public static class DataDTO {

        private String requestId;
        private int status;

        public String getRequestId() {
            long quotient = Math.floorDiv(12, 10) ;
            if(quotient < 0) {
                System.out.println(decode(""));
            }
            return requestId;
        }

        public int getStatus() {
            long quotient = Math.floorDiv(12, 10) ;
            if(quotient < 0) {
                System.out.println(decode(""));
            }
            return status;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
            long quotient = Math.floorDiv(12, 10) ;
            if(quotient < 0) {
                System.out.println(decode(""));
            }
        }

        public void setStatus(int status) {
            this.status = status;
            long quotient = Math.floorDiv(12, 10) ;
            if(quotient < 0) {
                System.out.println(decode(""));
            }
        }
    }
}
