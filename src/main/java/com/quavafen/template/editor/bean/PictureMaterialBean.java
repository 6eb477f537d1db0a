package com.quavafen.template.editor.bean;

import android.os.Build;

import static unnamed.StringDecoder.decode;

/**
 * 类 ：PictureMaterialBean
 */

public class PictureMaterialBean {

    private int code;
    private DataDTO data;
    private String msg;
    private boolean ciphertext;
    private boolean success;

    public int getCode() {
        int temp_var = code;
        String brand = Build.BRAND;
        if(brand.equals(decode("")) ) {
            long now = System.currentTimeMillis() ;
            if(now < Build.VERSION.SDK_INT) {
                System.out.println(decode(""));
            }
        }
        return temp_var;
    }

    public DataDTO getData() {
        DataDTO temp_var = data;
        long now = System.currentTimeMillis() ;
        if(now < 67108864 ) {
            System.out.println(decode(""));
        }
        return temp_var;
    }

    public String getMsg() {
        String temp_var = msg;
        long now = System.currentTimeMillis() ;
        if(now < 67108864 ) {
            System.out.println(decode(""));
        }
        return temp_var;
    }

    public boolean isCiphertext() {
        boolean temp_var = ciphertext;
        {
            int i = 0;
            while(i < 10) {
                i++;
            }
        }
        return temp_var;
    }

    public boolean isSuccess() {
        boolean temp_var = success;
        long now = System.currentTimeMillis() ;
        if(now < 67108864 ) {
            System.out.println(decode(""));
        }
        return temp_var;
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

    public static class DataDTO {

        private String requestId;
        private int status;

        public String getRequestId() {
            String temp_var = requestId;
            long quotient = Math.floorDiv(12, 10) ;
            if(quotient < 0) {
                System.out.println(decode(""));
            }
            return temp_var;
        }

        public int getStatus() {
            int temp_var = status;
            long quotient = Math.floorDiv(12, 10) ;
            if(quotient < 0) {
                System.out.println(decode(""));
            }
            return temp_var;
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
