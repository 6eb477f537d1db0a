/*
 * Gson model of a chat completion response, with choices and usage read from the JSON keys of the
 * same names.
 */
package com.bytedance.sdk.pai.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PAIChatCompletionsModel {
    @SerializedName("choices")
    public List<PAIChoice> choices;
    @SerializedName("usage")
    public PAIUsage usage;

    /**
     * Has no annotation, so Gson matches the key "hasMore", and the field stays false when that
     * key is absent.
     */
    public Boolean hasMore = false;

    public List<PAIChoice> getChoices() {
        return choices;
    }

    public PAIUsage getUsage() {
        return usage;
    }
}
