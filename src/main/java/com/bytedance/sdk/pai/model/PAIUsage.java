package com.bytedance.sdk.pai.model;

import com.google.gson.annotations.SerializedName;

/**
 * Usage 对象包含关于完成请求过程中使用的标记的信息，用于计费与消耗量统计
 */
public class PAIUsage {
    /**
     * Gson fills these from the response; totalTokens is read from the response, not computed from
     * the other two counts.
     */
    @SerializedName("prompt_tokens")
    public Integer promptTokens;

    @SerializedName("completion_tokens")
    public Integer completionTokens;

    @SerializedName("total_tokens")
    public Integer totalTokens;

    /**
     * A Long that toString prints under the label "cost".
     */
    @SerializedName("price")
    public Long price;

    public PAIUsage() {
    }

    /**
     * 文本生成子任务所使用的 token 数量
     *
     * @return 文本生成子任务所使用的 token 数量
     */
    public Integer getCompletionTokens() {
        return completionTokens;
    }

    /**
     * 该次服务请求的花费
     *
     * @return 该次服务请求的花费
     */
    public Long getPrice() {
        return price;
    }

    /**
     * 输入请求的 token 数量
     *
     * @return 输入请求的 token 数量
     */
    public Integer getPromptTokens() {
        return promptTokens;
    }

    /**
     * 文本生成子任务+输入请求的 token 数量
     *
     * @return 文本生成子任务+输入请求的 token 数量
     */
    public Integer getTotalTokens() {
        return totalTokens;
    }

    @Override
    public String toString() {
        // Fields that were never filled print as null.
        return "PAIUsage{" +
                "promptTokens=" + promptTokens +
                ", completionTokens=" + completionTokens +
                ", totalTokens=" + totalTokens +
                ", cost=" + price +
                '}';
    }
}
