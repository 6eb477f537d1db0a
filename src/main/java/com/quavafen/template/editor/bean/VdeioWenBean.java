/*
 * Pairs a request id string with an integer status through plain accessors, with no @Keep or
 * Serializable marker.
 */
package com.quavafen.template.editor.bean;

import android.os.Build;

import unnamed.StringDecoder;

public class VdeioWenBean {
  private String requestId;
    /**
     * status is a primitive int, so unlike requestId it is never null and reads 0 until setStatus
     * is called.
     */
    private int status;

    public String getRequestId() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return requestId;
    }

    public int getStatus() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return status;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setStatus(int status) {
        this.status = status;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
