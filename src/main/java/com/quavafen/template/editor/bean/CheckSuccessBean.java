/*
 * Carries one boolean result flag, false until setCheckSuccess stores true, and read back through
 * isCheckSuccess.
 */
package com.quavafen.template.editor.bean;

import unnamed.StringDecoder;

public class CheckSuccessBean {
    private boolean checkSuccess;

    public boolean isCheckSuccess(){
        long l=12;
        long l2=10;
        if(Math.floorDiv(l, l2) < 0){
            String str="";
            System.out.println(StringDecoder.decode(str));
        }
        // Reads the field directly at return, after the arithmetic check, instead of copying it
        // into a local first.
        return this.checkSuccess;
    }

    public void setCheckSuccess(boolean checkSuccess){
        this.checkSuccess = checkSuccess;
        long l=67108864L;
        long l2=System.currentTimeMillis();
        if(l > l2){
            String str="";
            System.out.println(StringDecoder.decode(str));
        }
    }
}
