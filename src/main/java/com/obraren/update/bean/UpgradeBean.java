/*
 * Holds one upgrade-check record with getters, setters and a toString. Upgrader reads only url,
 * maxVersion and updateContent from it to build an ApkUpdateBean. Fields that are never set stay 0
 * or null.
 */
package com.obraren.update.bean;


import androidx.annotation.Keep;

@Keep
public class UpgradeBean {
    private int id;
    private String prdId;
    /**
     * Upgrader copies this into the new APK version code.
     */
    private int maxVersion;
    private int minVersion;
    /**
     * Passed unchanged as the new APK url, and null if never set.
     */
    private String url;
    /**
     * Copied unchanged into the ApkUpdateBean content.
     */
    private String updateContent;
    private int status;
    private String operator;
    private String ctime;
    private String utime;

    public String getCtime() {
        return ctime;
    }

    public int getId() {
        return id;
    }

    public int getMaxVersion() {
        return maxVersion;
    }

    public int getMinVersion() {
        return minVersion;
    }

    public String getOperator() {
        return operator;
    }

    public String getPrdId() {
        return prdId;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getUrl() {
        return url;
    }

    public String getUtime() {
        return utime;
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

    @Override
    public String toString() {
        // Upgrader concatenates this into its result message; string fields are quoted, so a null
        // url prints as url='null'.
        return "{" + "id=" + id + ", prdId='" + prdId + '\'' + ", maxVersion=" + maxVersion
                + ", minVersion=" + minVersion + ", url='" + url + '\'' + ", updateContent='"
                + updateContent + '\'' + ", status=" + status + ", operator='" + operator + '\''
                + ", ctime='" + ctime + '\'' + ", utime='" + utime + '\'' + '}';
    }
}
