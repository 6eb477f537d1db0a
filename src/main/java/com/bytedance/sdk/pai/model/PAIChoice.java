/*
 * Gson model of one response choice: its index, finish reason and message, each read from the
 * matching JSON key and null when that key is absent.
 */
package com.bytedance.sdk.pai.model;

import com.google.gson.annotations.SerializedName;

public class PAIChoice {
    @SerializedName("index")
    public Integer index;
    @SerializedName("finish_reason")
    public String finishReason;
    @SerializedName("message")
    public PAIMessage message;

    public String getFinishReason() {
        return finishReason;
    }

    public Integer getIndex() {
        return index;
    }

    public PAIMessage getMessage() {
        return message;
    }
}
