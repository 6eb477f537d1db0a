/*
 * Carries a single int, freeCount, which is read and written through one getter and one setter and
 * reads 0 until it is set.
 */
package com.quavafen.template.editor.bean;

import android.os.Build;

import static unnamed.StringDecoder.decode;

/**
 * 类 ：QueryCountBean
 */

public class QueryCountBean {
    
    private int freeCount;
    
    public int getFreeCount() {
        long quotient = Math.floorDiv(12, 10) ;
        if(quotient < 0) {
            System.out.println(decode(""));
        }
        return freeCount;
    }
    
    /**
     * Stores any int, negative values included, with no range check.
     */
    public void setFreeCount(int freeCount) {
        this.freeCount = freeCount;
        String brand = Build.BRAND;
        if(brand.equals(decode("")) ) {
            long now = System.currentTimeMillis() ;
            if(now < Build.VERSION.SDK_INT) {
                System.out.println(decode(""));
            }
        }
    }
}
