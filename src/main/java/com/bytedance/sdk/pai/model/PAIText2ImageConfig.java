package com.bytedance.sdk.pai.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>文生图请求的配置项
 */
public class PAIText2ImageConfig {
    /**
     * Request parameters kept as a JSON object; each setter writes one key and each getter reads
     * it back.
     */
    public JSONObject params = new JSONObject();
    public Boolean paramIllegal = false;

    /**
     * Takes the builder's own params object rather than a copy, so later changes through that
     * builder also show up in this config.
     */
    public PAIText2ImageConfig(Builder builder) {
        this.params = builder.params;
        this.paramIllegal = builder.paramIllegal;
    }

    /**
     * 获取binary data base64编码
     *
     * @return base64编码
     */
    public String getBinaryDataBase64() {
        // Only the first element of the stored array is returned. Returns null if the key is
        // missing or the array is empty.
        try {
            JSONArray imageArray = this.params.getJSONArray("binary_data_base64");
            if (imageArray.length() != 0) {
                return imageArray.get(0).toString();
            }
        } catch (JSONException ignored) {
        }
        return null;
    }

    /**
     * 获取采样的进行步数
     *
     * @return 采样的进行步数
     */
    public Integer getDdimSteps() {
        // Like the other getters, returns null when the key is absent or its value cannot be read
        // as the asked type.
        try {
            return this.params.getInt("ddim_steps");
        } catch (JSONException ignored) {
            return null;
        }
    }

    /**
     * 获取额外信息
     *
     * @return 额外信息
     */
    public JSONObject getExtra() {
        try {
            return this.params.getJSONObject("extra");
        } catch (JSONException ignored) {
            return null;
        }
    }

    /**
     * 获取图像的高
     *
     * @return 图像的高
     */
    public Integer getHeight() {
        try {
            return this.params.getInt("height");
        } catch (JSONException ignored) {
            return null;
        }
    }

    /**
     * 获取content Recognition信息
     *
     * @return PAILogoInfo
     */
    public PAILogoInfo getLogoInfo() {
        try {
            // logo_info is stored as a Gson-encoded string rather than a nested object, so it is
            // decoded again here.
            String logoInfo = this.params.getString("logo_info");
            return new Gson().fromJson(logoInfo, PAILogoInfo.class);
        } catch (JSONException ignored) {
            return null;
        }
    }

    /**
     * <p>获取参数列表
     *
     * @return 参数列表
     */
    public JSONObject getParams() {
        return params;
    }

    /**
     * 获取返回的图片类别
     *
     * @return true: url, false: base64
     */
    public Boolean getReturnUrl() {
        try {
            return this.params.getBoolean("return_url");
        } catch (JSONException ignored) {
            return null;
        }
    }

    /**
     * Get the classification free scale value in the conditional label
     *
     * @return the classification free scale value in the conditional label
     */
    public Float getScale() {
        try {
            // scale is stored as a string by setScale, so it is read as a string and parsed.
            return Float.valueOf(this.params.getString("scale"));
        } catch (JSONException ignored) {
            return null;
        }
    }

    /**
     * get random noise seed for sampling
     *
     * @return random noise seed for sampling
     */
    public Integer getSeed() {
        try {
            return this.params.getInt("seed");
        } catch (JSONException ignored) {
            return null;
        }
    }

    /**
     * Get the influence of img2img(control the similarity)
     *
     * @return img2img(control the similarity)
     */
    public Float getStrength() {
        try {
            return Float.valueOf(this.params.getString("strength"));
        } catch (JSONException ignored) {
            return null;
        }

    }

    /**
     * Get the width of the image
     *
     * @return width of the image
     */
    public Integer getWidth() {
        try {
            return this.params.getInt("width");
        } catch (JSONException ignored) {
            return null;
        }
    }

    /**
     * 获取当前参数列表是否不合法
     *
     * @return true：不合法 false：合法
     */
    public Boolean isParamIllegal() {
        // Becomes true through an image ratio check; setting a new image never clears it.
        return paramIllegal;
    }

    /**
     * 设置binary data base64编码
     * <p>
     * 图像的长宽比超过 1.77 时，参数被标记为不合法。
     *
     * @param b 图片资源，见 {@link PAIImageBase64}
     */
    public void setBinaryDataBase64(PAIImageBase64 b) {
        // Checks both orientations. For example, 1000x560 gives 1.786 and is flagged, while
        // 1000x570 gives 1.754 and is not. A zero height makes the float division Infinity, which
        // is flagged.
        try {
            //判断图片的长宽比是否超过 1.77
            int w = b.width;
            int h = b.height;
            float aboutUp = (float) w / h;
            float aboutDown = (float) h / w;
            if (aboutUp > 1.77F || aboutDown > 1.77F) {
                paramIllegal = true;
            }
        } catch (Exception ignored) {
            // Any failure while reading the size marks the params illegal.
            paramIllegal = true;
        }

        // The image is sent as a one-element array; a new call replaces the previous array.
        JSONArray array = new JSONArray();
        array.put(b.base64);
        try {
            this.params.put("binary_data_base64", array);
        } catch (JSONException ignored) {
        }
    }

    /**
     * 采样的步数
     *
     * @param u 采样的步数
     */
    public void setDdimSteps(Integer u) {
        try {
            // The boxed argument resolves to put(String, Object), so passing null removes the key.
            this.params.put("ddim_steps", u);
        } catch (JSONException ignored) {
        }
    }

    /**
     * 传入未定义的参数
     *
     * @param o 未定义的参数
     */
    public void setExtra(JSONObject o) {
        try {
            this.params.put("extra", o);
        } catch (JSONException ignored) {

        }
    }

    /**
     * 设置图像高度
     *
     * @param u 图像高度
     */
    public void setHeight(Integer u) {
        try {
            this.params.put("height", u);
        } catch (JSONException ignored) {
        }
    }

    /**
     * 设置 content-recognition 的 info
     *
     * @param i PAILogoInfo
     */
    public void setLogoInfo(PAILogoInfo i) {
        try {
            Gson gson = new GsonBuilder().create();
            String json = gson.toJson(i);
            // Stored as a JSON string, matching what getLogoInfo expects to parse.
            this.params.put("logo_info", json);
        } catch (JSONException ignored) {
        }
    }

    /**
     * 返回的图片类别,true返回链接url,false返回base64编码
     *
     * @param r 布尔类型
     */
    public void setReturnUrl(Boolean r) {
        try {
            this.params.put("return_url", r);
        } catch (JSONException ignored) {

        }
    }

    /**
     * Classification free scale for classification labels
     *
     * @param u 浮点值，不可为 null
     */
    public void setScale(Float u) {
        try {
            // Only JSONException is caught, so a null argument throws a NullPointerException.
            this.params.put("scale", u.toString());
        } catch (JSONException ignored) {

        }
    }

    /**
     * random noise seed for sampling
     *
     * @param u seed
     */
    public void setSeed(Integer u) {
        try {
            this.params.put("seed", u);
        } catch (JSONException ignored) {

        }
    }

    /**
     * 设置img2img(control the similarity)的影响因素
     *
     * @param u 影响因素
     */
    public void setStrength(Float u) {
        try {
            this.params.put("strength", u);
        } catch (JSONException ignored) {

        }
    }

    /**
     * 设置图像宽度
     *
     * @param u 图像宽度
     */
    public void setWidth(Integer u) {
        try {
            this.params.put("width", u);
        } catch (JSONException ignored) {
        }
    }


    /**
     * Builder模式，用以构建 PAIText2ImageConfig 对象。
     */
    public static class Builder {
        /**
         * This object is handed to the built config by reference.
         */
        public JSONObject params = new JSONObject();
        public Boolean paramIllegal = false;

        /**
         * 构造方法
         */
        public Builder() {
        }

        /**
         * 设置binary data base64编码
         * <p>
         * 图像的长宽比超过 1.77 时，参数被标记为不合法。
         *
         * @param b 图片资源，见 {@link PAIImageBase64}
         * @return builder实例
         */
        public Builder binaryDataBase64(PAIImageBase64 b) {
            // Same ratio rule as setBinaryDataBase64. Once the flag is true, no later call on this
            // builder resets it.
            try {
                //判断图片的长宽比是否超过 1.77
                int w = b.width;
                int h = b.height;
                float aboutUp = (float) w / h;
                float aboutDown = (float) h / w;
                if (aboutUp > 1.77F || aboutDown > 1.77F) {
                    paramIllegal = true;
                }
            } catch (Exception ignored) {
                paramIllegal = true;
            }

            JSONArray array = new JSONArray();
            array.put(b.base64);
            try {
                this.params.put("binary_data_base64", array);
            } catch (JSONException ignored) {
            }
            return this;
        }

        /**
         * 采样的步数
         *
         * @param u 采样的步数
         * @return builder实例
         */
        public Builder ddimSteps(Integer u) {
            try {
                this.params.put("ddim_steps", u);
            } catch (JSONException ignored) {
            }
            return this;
        }

        /**
         * 设置图像高度
         *
         * @param u 图像高度
         * @return builder实例
         */
        public Builder height(Integer u) {
            try {
                this.params.put("height", u);
            } catch (JSONException ignored) {
            }
            return this;
        }

        /**
         * 设置 content-recognition 的 info
         *
         * @param i PAILogoInfo
         * @return builder实例
         */
        public Builder logoInfo(PAILogoInfo i) {
            try {
                Gson gson = new GsonBuilder().create();
                String json = gson.toJson(i);
                this.params.put("logo_info", json);
            } catch (JSONException ignored) {
            }
            return this;
        }

        /**
         * 返回的图片类别,true返回链接url,false返回base64编码
         *
         * @param r 布尔类型
         * @return builder实例
         */
        public Builder returnUrl(Boolean r) {
            try {
                this.params.put("return_url", r);
            } catch (JSONException ignored) {

            }
            return this;
        }

        /**
         * Classification free scale for classification labels
         *
         * @param u 浮点值，不可为 null
         * @return builder实例
         */
        public Builder scale(Float u) {
            try {
                // A null argument throws a NullPointerException here; it is not caught.
                this.params.put("scale", u.toString());
            } catch (JSONException ignored) {

            }
            return this;
        }

        /**
         * random noise seed for sampling
         *
         * @param u seed
         * @return builder实例
         */
        public Builder seed(Integer u) {
            try {
                this.params.put("seed", u);
            } catch (JSONException ignored) {

            }
            return this;
        }

        /**
         * 设置img2img(control the similarity)的影响因素
         *
         * @param u 影响因素
         * @return builder实例
         */
        public Builder strength(Float u) {
            try {
                this.params.put("strength", u);
            } catch (JSONException ignored) {

            }
            return this;
        }


        /**
         * 设置图像宽度
         *
         * @param u 图像宽度
         * @return builder实例
         */
        public Builder width(Integer u) {
            try {
                this.params.put("width", u);
            } catch (JSONException ignored) {
            }
            return this;
        }

        /**
         * 使用Builder模式构建PAIText2ImageConfig对象
         *
         * @return PAIText2ImageConfig 实例
         */
        public PAIText2ImageConfig build() {
            // Each call shares this builder's params object, so two built configs share one JSON
            // object.
            return new PAIText2ImageConfig(this);
        }
    }
}
