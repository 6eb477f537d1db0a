/*
 * Chat request holding the message list and the chat config, built through Builder or the public
 * constructor.
 */
package com.bytedance.sdk.pai.model;

import java.util.List;

public class PAIChatCompletionsReq {
    public List<PAIMessage> messages;
    public PAIChatConfig config;

    public static class Builder {
        public List<PAIMessage> messages;
        public PAIChatConfig config;

        public PAIChatCompletionsReq build() {
            return new PAIChatCompletionsReq(this);
        }

        public Builder messages(List<PAIMessage> msg) {
            messages = msg;
            return this;
        }

        public Builder config(PAIChatConfig conf) {
            config = conf;
            return this;
        }
    }

    /**
     * Copies references only, so later changes to the message list given to the builder also show
     * in this request.
     */
    public PAIChatCompletionsReq(Builder builder) {
        messages = builder.messages;
        config = builder.config;
    }
}
