package com.obraren.update.bean;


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
        return returnValue;
    }

    public int getId() {
        int returnValue = this.id;
        return returnValue;
    }

    public int getMaxVersion() {
        int returnValue = this.maxVersion;
        return returnValue;
    }

    public int getMinVersion() {
        int returnValue = this.minVersion;
        return returnValue;
    }

    public String getOperator() {
        String returnValue = this.operator;
        return returnValue;
    }

    public String getPrdId() {
        String returnValue = this.prdId;
        return returnValue;
    }

    public int getStatus() {
        int returnValue = this.status;
        return returnValue;
    }

    public String getUpdateContent() {
        String returnValue = this.updateContent;
        return returnValue;
    }

    public String getUrl() {
        String returnValue = this.url;
        return returnValue;
    }

    public String getUtime() {
        String returnValue = this.utime;
        return returnValue;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMaxVersion(int maxVersion) {
        this.maxVersion = maxVersion;
    }

    public void setMinVersion(int minVersion) {
        this.minVersion = minVersion;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setPrdId(String prdId) {
        this.prdId = prdId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUtime(String utime) {
        this.utime = utime;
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
