/*
 * Chat generation settings kept in one JSONObject under the keys the request uses. The builder and
 * setters write temperature, top_p and frequency_penalty as strings, max_tokens and stream as
 * their boxed values, stop as a JSON array and extra as a nested object. The getters read the same
 * keys back and return null when a key is absent. JSONException is caught and ignored in every
 * method, so it never reaches the caller.
 */
package com.bytedance.sdk.pai.model;

import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PAIChatConfig {

    public JSONObject params = new JSONObject();

    public static class Builder {
        /**
         * Handed to the built config without a copy. Builder calls made after build() therefore
         * change that config, and two builds from one builder share one object.
         */
        private final JSONObject params = new JSONObject();
        public PAIChatConfig build() {
            return new PAIChatConfig(this);
        }

        public Builder temperature(Float temp) {
            try {
                // Stored as text: temperature(0.7f) puts "0.7", which getTemperature parses back
                // to 0.7f. A null argument throws NullPointerException from toString().
                this.params.put("temperature", temp.toString());
            } catch (JSONException e) {
            }
            return this;
        }

        public Builder topP(Float topp) {
            try {
                this.params.put("top_p", topp.toString());
            } catch (JSONException e) {
            }
            return this;
        }

        public Builder stop(List<String> stopStr) {
            try {
                // Each list element becomes one array entry, and getStop reads them back in the
                // same order.
                this.params.put("stop", new JSONArray(stopStr));
            } catch (JSONException e) {
            }
            return this;
        }

        public Builder frequencyPenalty(Float freqPer) {
            try {
                this.params.put("frequency_penalty", freqPer.toString());
            } catch (JSONException e) {
            }
            return this;
        }

        public Builder maxTokens(Integer maxToken) {
            try {
                // Kept as an Integer rather than a string, so getMaxTokens reads it with getInt.
                this.params.put("max_tokens", maxToken);
            } catch (JSONException e) {
            }
            return this;
        }

        public Builder stream(Boolean stream) {
            try {
                this.params.put("stream", stream);
            } catch (JSONException e) {
            }
            return this;
        }

        public Builder extra(JSONObject e) {
            try {
                this.params.put("extra", e);
            } catch (JSONException ee) {
            }
            return this;
        }
    }

    /**
     * Returns the live object, so edits to it change this config.
     */
    public JSONObject getParams() {
        return params;
    }

    public Float getTemperature() {
        try {
            // A missing key throws JSONException here, which becomes a null return.
            return Float.valueOf(params.getString("temperature"));
        } catch (JSONException e) {
        }
        return null;
    }

    public Float getTopP() {
        try {
            return Float.valueOf(params.getString("top_p"));
        } catch (JSONException e) {
        }
        return null;
    }

    @Nullable
    public List<String> getStop() {
        // If the key is missing or is not an array, the method returns null instead of a list. A
        // stored empty array gives an empty list, not null.
        List<String> ret = new LinkedList<>();
        try {
            JSONArray obj = params.getJSONArray("stop");
            for (int i = 0; i < obj.length(); i++) {
                ret.add(obj.getString(i));
            }
        } catch (JSONException e) {
            return null;
        }
        return ret;
    }

    public Float getFrequencyPenalty() {
        try {
            return Float.valueOf(params.getString("frequency_penalty"));
        } catch (JSONException e) {
        }
        return null;
    }

    public Integer getMaxTokens() {
        try {
            return params.getInt("max_tokens");
        } catch (JSONException e) {
        }
        return null;
    }

    @Nullable
    public Boolean getStream() {
        try {
            // getBoolean also accepts the strings "true" and "false"; anything else gives null.
            return params.getBoolean("stream");
        } catch (JSONException e) {
        }
        return null;
    }

    public JSONObject getExtra() {
        try {
            return params.getJSONObject("extra");
        } catch (JSONException e) {
        }
        return null;
    }

    public void setTemperature(Float temp) {
        try {
            // Uses the same encoding as Builder.temperature, so values set here and values set
            // through the builder read back the same way.
            this.params.put("temperature", temp.toString());
        } catch (JSONException e) {
        }
    }

    public void setTopP(Float topp) {
        try {
            this.params.put("top_p", topp.toString());
        } catch (JSONException e) {
        }
    }

    public void setStop(List<String> stopStr) {
        try {
            this.params.put("stop", new JSONArray(stopStr));
        } catch (JSONException e) {
        }
    }

    public void setFrequencyPenalty(Float freqPer) {
        try {
            this.params.put("frequency_penalty", freqPer.toString());
        } catch (JSONException e) {
        }
    }

    public void setMaxTokens(Integer maxToken) {
        try {
            this.params.put("max_tokens", maxToken);
        } catch (JSONException e) {
        }
    }

    public void setStream(Boolean stream) {
        try {
            this.params.put("stream", stream);
        } catch (JSONException e) {
        }
    }

    public void setExtra(JSONObject e) {
        try {
            this.params.put("extra", e);
        } catch (JSONException ee) {
        }
    }

    /**
     * Private, so Builder.build() is the only way to create a config.
     */
    private PAIChatConfig(Builder builder) {
        params = builder.params;
    }
}
