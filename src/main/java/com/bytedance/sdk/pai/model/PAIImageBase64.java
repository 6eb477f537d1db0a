package com.bytedance.sdk.pai.model;

/**
 * A source image for text-to-image: its pixel size and its Base64 bytes.
 */
public class PAIImageBase64 {
    public int width;
    public int height;
    public String base64;
}
