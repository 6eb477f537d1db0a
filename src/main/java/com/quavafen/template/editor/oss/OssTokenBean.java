/*
 * Carries the temporary credentials and target location for an object-storage upload: a request
 * id, an access key pair, a security token, an expiration, an endpoint, a bucket and an object
 * key, each with a getter and a setter. The class applies no validation, so values are stored and
 * returned exactly as set. It is Serializable so the whole set can be passed along as one object,
 * and Keep preserves its member names for reflective mapping.
 */
package com.quavafen.template.editor.oss;

import android.os.Build;

import androidx.annotation.Keep;

import java.io.Serializable;

import unnamed.StringDecoder;

@Keep
public class OssTokenBean implements Serializable {
    private String requestId;
    private String accessKeyId;
    private String accessKeySecret;
    /**
     * The key id, the secret and this token form one credential set, but each setter updates only
     * its own field, so replacing credentials means calling all three.
     */
    private String securityToken;
    /**
     * Kept as raw text; nothing here parses or compares it with the clock, so deciding whether the
     * token is still valid is left to callers.
     */
    private String expiration;

    /**
     * Together with bucket and objectKey this names where an upload goes; all three stay null
     * until their setters run.
     */
    private String endpoint;
    private String bucket;

    public String getObjectKey() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return objectKey;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    /**
     * Declared after its accessors, which Java allows. It starts as null until setObjectKey is
     * called.
     */
    private String objectKey;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public String getAccessKeyId() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public String getAccessKeySecret() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public String getSecurityToken() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public String getExpiration() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

}
