/*
 * Chat message with a role string and content, read from and written to JSON by Gson. Builder
 * creates messages and turns a PAIRole into its role string.
 */
package com.bytedance.sdk.pai.model;

import com.google.gson.annotations.SerializedName;

public class PAIMessage {
    @SerializedName("role")
    public String role;
    @SerializedName("content")
    public String content;

    public String getContent() {
        return content;
    }

    public String getRole() {
        return role;
    }

    @Override
    public String toString() {
        return "PAIMessage{" +
                "role='" + role + '\'' +
                ", content='" + content + '\'' +
                '}';
    }

    public static class Builder {
        public String role;
        public String content;

        public PAIMessage build() {
            return new PAIMessage(this);
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder role(PAIRole role) {
            // System gives "system", Assistant gives "assistant", and any other constant gives
            // "user". A null role throws NullPointerException at the switch.
            switch (role) {
                case System:
                    this.role = "system";
                    break;
                case Assistant:
                    this.role = "assistant";
                    break;
                default:
                    this.role = "user";
                    break;
            }
            return this;
        }
    }

    /**
     * Private, so outside code builds messages only through Builder.
     */
    private PAIMessage(Builder builder) {
        role = builder.role;
        content = builder.content;
    }
}
