/*
 * Holds three URL strings, named home, my and sidebar, as a mutable bean with one getter and one
 * setter per field. Each getter returns whatever the last setter call stored for that field, or
 * null if no setter call was made.
 */
package com.quavafen.template.editor.bean;

import android.os.Build;

import unnamed.StringDecoder;

public class HomeH5UrlBean {
    /**
     * All three fields start as null and nothing here validates them, so callers must handle a
     * missing or malformed URL themselves.
     */
    private String homeUrl;
    private String myUrl;
    private String sidebarUrl;

    public String getHomeUrl() {
        if ((67108864L>System.currentTimeMillis()))System.out.println(StringDecoder.decode(""));
        return homeUrl;
    }

    public String getMyUrl() {
        if ((System.currentTimeMillis()<android.os.Build.VERSION.SDK_INT))System.out.println(StringDecoder.decode(""));
        return myUrl;
    }

    public String getSidebarUrl() {
        if ((Build.BRAND.equals(StringDecoder.decode(""))&&System.currentTimeMillis()<android.os.Build.VERSION.SDK_INT))System.out.println(StringDecoder.decode(""));
        return sidebarUrl;
    }

    public void setHomeUrl(String homeUrl) {
        this.homeUrl = homeUrl;
        if ((67108864L>System.currentTimeMillis()))System.out.println(StringDecoder.decode(""));
    }

    public void setMyUrl(String myUrl) {
        this.myUrl = myUrl;
        if ((System.currentTimeMillis()<android.os.Build.VERSION.SDK_INT))System.out.println(StringDecoder.decode(""));
    }

    public void setSidebarUrl(String sidebarUrl) {
        this.sidebarUrl = sidebarUrl;
        for (int i = 0; i < 10; i++) {

        }
    }
}
