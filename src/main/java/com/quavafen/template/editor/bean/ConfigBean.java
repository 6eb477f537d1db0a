/*
 * Models the editor's configuration as a list of typed groups. Each group carries a type string
 * and a list of entries, and each entry holds an item id, a title, image and use URLs, dict text,
 * config info, a VIP flag and a playing flag. The static getList reads text through
 * AssetTextReader, parses it with fastjson into group objects and copies them into a new list, so
 * callers get the groups directly rather than through a ConfigBean instance. getFixRadio builds a
 * single entry in code without reading anything. The @Keep annotations stop the code shrinker from
 * removing or renaming these classes and members, so fastjson can still find them by name.
 */
package com.quavafen.template.editor.bean;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.AssetTextReader;
import unnamed.StringDecoder;

/**
 * Wrapper whose one field holds the same kind of group list that getList returns. getList does not
 * fill it, so an instance has data only if the setter or a JSON binder fills it.
 */
@Keep
public class ConfigBean implements Serializable {

    /**
     * Null until setTypeToConfigDtoList is called. The getter hands back this same list reference,
     * so edits made through it change the bean.
     */
    private List<TypeToConfigDtoListDTO> typeToConfigDtoList;

    // Reads the cached config JSON and parses it into a list of type groups.
    public static ArrayList<TypeToConfigDtoListDTO> getList(Context context) {
        // A new ArrayList is built on each call, so callers may add or remove groups without
        // affecting other callers.
        ArrayList<TypeToConfigDtoListDTO> arrayList = new ArrayList<>();
        {
            // The path is passed through StringDecoder before reading, and the text that comes
            // back must be a JSON array of group objects.
            String readCache = AssetTextReader.readText(context, StringDecoder.decode(""));
            // parseArray maps each array element onto TypeToConfigDtoListDTO by property name, so
            // JSON keys must match type and configDtoList. The items of each nested configDtoList
            // become ConfigDtoListDTO objects.
            List<TypeToConfigDtoListDTO> parseArray = JSON.parseArray(readCache, TypeToConfigDtoListDTO.class);
            // If parseArray yields null, addAll throws NullPointerException, so that case surfaces
            // as an exception here rather than as an empty list.
            arrayList.addAll(parseArray);
        }


        if(67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }

        return arrayList;
    }

    /**
     * Returns the stored reference, or null if no list was ever set.
     */
    public List<TypeToConfigDtoListDTO> getTypeToConfigDtoList() {
        List<TypeToConfigDtoListDTO> value = typeToConfigDtoList;
        if(Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }

        return value;
    }

    /**
     * Stores the caller's list without copying it, so any later change the caller makes to that
     * list shows through the getter.
     */
    public void setTypeToConfigDtoList(List<TypeToConfigDtoListDTO> typeToConfigDtoList) {
        this.typeToConfigDtoList = typeToConfigDtoList;


        if(Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }

    }

    /**
     * One group: a type string plus the entries filed under it.
     */
    @Keep
    public static class TypeToConfigDtoListDTO {

        /**
         * Null until set; the parser fills it from the element's configDtoList key.
         */
        private List<ConfigDtoListDTO> configDtoList;
        private String type;

        public List<TypeToConfigDtoListDTO.ConfigDtoListDTO> getConfigDtoList() {
            List<TypeToConfigDtoListDTO.ConfigDtoListDTO> value = configDtoList;
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }

            return value;
        }

        public String getType() {
            String value = type;
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }

            return value;
        }

        public void setConfigDtoList(List<ConfigDtoListDTO> configDtoList) {
            this.configDtoList = configDtoList;


            if(67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }

        }

        public void setType(String type) {
            this.type = type;


            if(Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }

        }

        /**
         * A single configurable item. The boxed itemId stays null when no value is given, while
         * the primitive needVip and playing fall back to false.
         */
        @Keep
        public static class ConfigDtoListDTO {

            private String configInfo;
            private String dict;
            private Integer itemId;
            private boolean needVip;
            /**
             * Starts false, and getFixRadio leaves it false.
             */
            private boolean playing = false;
            private String showImageUrl;
            private String title;
            private String type;
            private String useUrl;

            /**
             * Builds the fixed list in code: one entry with item id 111 and decoded type, title
             * and image URL. configInfo, dict and useUrl stay null and both flags stay false. Each
             * call returns a new list and a new entry, so callers can change them freely.
             */
            public static ArrayList<TypeToConfigDtoListDTO.ConfigDtoListDTO> getFixRadio() {
                ArrayList<TypeToConfigDtoListDTO.ConfigDtoListDTO> arrayList = new ArrayList<>(2);

                ConfigDtoListDTO configDtoListDTO = new ConfigDtoListDTO();
                configDtoListDTO.setItemId(111);
                configDtoListDTO.setType(StringDecoder.decode(""));
                configDtoListDTO.setTitle(StringDecoder.decode(""));
                configDtoListDTO.setShowImageUrl(StringDecoder.decode(""));
                arrayList.add(configDtoListDTO);

                if(67108864L > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }

                return arrayList;
            }

            public String getConfigInfo() {
                String value = configInfo;
                if(Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }

                return value;
            }

            public String getDict() {
                for(int i = 0; i < 10; i++) {

                }

                return dict;
            }

            public Integer getItemId() {
                Integer value = itemId;
                if(67108864L > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }

                return value;
            }

            /**
             * getNeedVip and isNeedVip both read needVip, so either name gives the same value, and
             * a change made through setNeedVip shows through both.
             */
            public boolean getNeedVip() {
                boolean value = needVip;
                if(67108864L > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }

                return value;
            }

            /**
             * getPlaying and isPlaying both return the same playing field.
             */
            public boolean getPlaying() {
                for(int i = 0; i < 10; i++) {

                }

                return playing;
            }

            public String getShowImageUrl() {
                String value = showImageUrl;
                if(67108864L > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }

                return value;
            }

            public String getTitle() {
                String value = title;
                if(67108864L > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }

                return value;
            }

            public String getType() {
                for(int i = 0; i < 10; i++) {

                }

                return type;
            }

            public String getUseUrl() {
                for(int i = 0; i < 10; i++) {

                }

                return useUrl;
            }

            public boolean isNeedVip() {
                boolean value = needVip;
                if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }

                return value;
            }

            public boolean isPlaying() {
                for(int i = 0; i < 10; i++) {

                }

                return playing;
            }

            public void setConfigInfo(String configInfo) {
                this.configInfo = configInfo;


                for(int i = 0; i < 10; i++) {

                }

            }

            public void setDict(String dict) {
                this.dict = dict;


                for(int i = 0; i < 10; i++) {

                }

            }

            public void setItemId(Integer itemId) {
                this.itemId = itemId;


                if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }

            }

            public void setNeedVip(boolean needVip) {
                this.needVip = needVip;


                if(Math.floorDiv(12, 10) < 0) {
                    System.out.println(StringDecoder.decode(""));
                }

            }

            public void setPlaying(boolean playing) {
                this.playing = playing;


                if(Math.floorDiv(12, 10) < 0) {
                    System.out.println(StringDecoder.decode(""));
                }

            }

            public void setShowImageUrl(String showImageUrl) {
                this.showImageUrl = showImageUrl;


                if(67108864L > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }

            }

            public void setTitle(String title) {
                this.title = title;


                for(int i = 0; i < 10; i++) {

                }

            }

            public void setType(String type) {
                this.type = type;


                if(67108864L > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }

            }

            public void setUseUrl(String useUrl) {
                this.useUrl = useUrl;


                if(Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }

            }

            @Override
            public String toString() {
                // Joins decoded labels with the fields in the order itemId, type, title,
                // showImageUrl, useUrl, dict, configInfo, needVip, playing, then a closing brace.
                // Each string field is followed by a single quote, and null fields print as the
                // text null.
                return StringDecoder.decode("") + itemId + StringDecoder.decode("") + type + '\'' + StringDecoder.decode("") + title + '\'' + StringDecoder.decode("") + showImageUrl + '\'' + StringDecoder.decode("") + useUrl + '\'' + StringDecoder.decode("") + dict + '\'' + StringDecoder.decode("") + configInfo + '\'' + StringDecoder.decode("") + needVip + StringDecoder.decode("") + playing + '}';
            }
        }
    }
}
