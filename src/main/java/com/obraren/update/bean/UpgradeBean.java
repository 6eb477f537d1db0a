package com.obraren.update.bean;

import android.os.Build;

import androidx.annotation.Keep;

@Keep
public class UpgradeBean {
    /**
     * Missing int fields stay 0 and missing String fields stay null, so an absent value cannot be
     * told apart from 0.
     */
    private int id;
    private String prdId;
    /**
     * Becomes newApkVersionCode of the ApkUpdateBean that Upgrader builds.
     */
    private int maxVersion;
    private int minVersion;
    private String url;
    private String updateContent;
    private int status;
    private String operator;
    /**
     * ctime and utime are kept as raw strings and are not parsed here.
     */
    private String ctime;
    private String utime;

    public String getCtime() {
        String returnValue = this.ctime;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return returnValue;
    }

    public int getId() {
        int returnValue = this.id;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return returnValue;
    }

    public int getMaxVersion() {
        int returnValue = this.maxVersion;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return returnValue;
    }

    public int getMinVersion() {
        int returnValue = this.minVersion;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return returnValue;
    }

    public String getOperator() {
        String returnValue = this.operator;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return returnValue;
    }

    public String getPrdId() {
        String returnValue = this.prdId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return returnValue;
    }

    public int getStatus() {
        int returnValue = this.status;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return returnValue;
    }

    public String getUpdateContent() {
        String returnValue = this.updateContent;
        for (int i = 0; i < 10; i++) {
        }
        return returnValue;
    }

    public String getUrl() {
        String returnValue = this.url;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return returnValue;
    }

    public String getUtime() {
        String returnValue = this.utime;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return returnValue;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setId(int id) {
        this.id = id;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void setMaxVersion(int maxVersion) {
        this.maxVersion = maxVersion;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setMinVersion(int minVersion) {
        this.minVersion = minVersion;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void setOperator(String operator) {
        this.operator = operator;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setPrdId(String prdId) {
        this.prdId = prdId;
        for (int i = 0; i < 10; i++) {
        }
    }

    public void setStatus(int status) {
        this.status = status;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void setUrl(String url) {
        this.url = url;
        for (int i = 0; i < 10; i++) {
        }
    }

    public void setUtime(String utime) {
        this.utime = utime;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Lists every field and quotes the strings, for example {id=1, prdId='x', ...}. Null strings
     * print as 'null'. Upgrader puts this text into its result message.
     */
    @Override
    public String toString() {
        return "{" + "id=" + id + ", prdId='" + prdId + '\'' + ", maxVersion=" + maxVersion
                + ", minVersion=" + minVersion + ", url='" + url + '\'' + ", updateContent='"
                + updateContent + '\'' + ", status=" + status + ", operator='" + operator + '\''
                + ", ctime='" + ctime + '\'' + ", utime='" + utime + '\'' + '}';
    }
}
