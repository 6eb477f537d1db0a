/*
 * Text-to-image request holding the prompt and the image config, built through Builder or the
 * public constructor.
 */
package com.bytedance.sdk.pai.model;

public class PAIText2ImageCompletionsReq {
    public String prompt;

    public PAIText2ImageConfig config;

    public static class Builder {
        public String prompt;

        public PAIText2ImageConfig config;

        public PAIText2ImageCompletionsReq build() {
            return new PAIText2ImageCompletionsReq(this);
        }

        public Builder prompt(String prompt) {
            this.prompt = prompt;
            return this;
        }

        public Builder config(PAIText2ImageConfig config) {
            this.config = config;
            return this;
        }
    }

    /**
     * Copies both fields by reference. Reassigning builder fields later does not change requests
     * already built, but changes made inside the shared config object do show.
     */
    public PAIText2ImageCompletionsReq(Builder builder) {
        prompt = builder.prompt;
        config = builder.config;
    }
}
