/*
 * Gson model of a text-to-image result, with image URLs read from "return_url", base64 image data
 * from "binary_data_base_64", and usage.
 */
package com.bytedance.sdk.pai.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PAIText2ImageCompletionsModel {
    @SerializedName("return_url")
    public List<String> imageUrls;
    /**
     * Each list stays null when its key is absent from the response.
     */
    @SerializedName("binary_data_base_64")
    public List<String> binaryDataBase64;
    @SerializedName("usage")
    public PAIUsage usage;

    public List<String> getBinaryDataBase64() {
        return binaryDataBase64;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public PAIUsage getUsage() {
        return usage;
    }
}
