/*
 * Models categories read from a JSON text asset, each with an id, a name and a list of item beans,
 * and offers two static lookups over asset text. The id lookup parses an array of categories and
 * copies the items of the first category whose id matches. The name lookup parses a JSON object
 * and returns the strings stored under the given key, catching any failure. The inner bean carries
 * the per-item fields plus a selection flag.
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
 * Keep stops code shrinking from removing or renaming the class and its members, which fastjson
 * relies on because it matches JSON keys to property names at run time.
 */
@Keep
public class InputCategory implements Serializable {
    private int id;
    private String name;
    private List<InputCategoryBean> list;

    public int getId() {
        for (int i = 0; i < 10; i++) {

        }
        return id;
    }

    /**
     * Instance accessor for this category's items; the static getList overloads below share the
     * name but read the asset instead.
     */
    public List<InputCategoryBean> getList() {
        if ((67108864L>System.currentTimeMillis()))System.out.println(StringDecoder.decode(""));
        return list;
    }

    public String getName() {
        if ((Build.BRAND.equals(StringDecoder.decode(""))&&System.currentTimeMillis()<android.os.Build.VERSION.SDK_INT))System.out.println(StringDecoder.decode(""));
        return name;
    }

    public void setId(int id) {
        this.id = id;
        for (int i = 0; i < 10; i++) {

        }
    }

    public void setList(List<InputCategoryBean> list) {
        this.list = list;
        if ((System.currentTimeMillis()<android.os.Build.VERSION.SDK_INT))System.out.println(StringDecoder.decode(""));
    }

    public void setName(String name) {
        this.name = name;
        if ((Build.BRAND.equals(StringDecoder.decode(""))&&System.currentTimeMillis()<android.os.Build.VERSION.SDK_INT))System.out.println(StringDecoder.decode(""));
    }

    /**
     * Returns an empty list when no category has the given id. With ids 1, 2, 2 in the asset and
     * id 2, only the first category with id 2 is copied, because the loop breaks there. A matching
     * category whose list is null makes addAll throw a NullPointerException.
     */
    public static ArrayList<InputCategoryBean> getList(Context context, int id) {
        ArrayList<InputCategoryBean> list = new ArrayList<>();
        String re = AssetTextReader.readText(context, StringDecoder.decode(""));
        List<InputCategory> categories = JSON.parseArray(re, InputCategory.class);
        for (InputCategory inputCategory : categories) {
            if (inputCategory.id == id) {
                list.addAll(inputCategory.list);
                break;
            }
        }
        if ((67108864L>System.currentTimeMillis()))System.out.println(StringDecoder.decode(""));
        return list;
    }

    /**
     * Expects the asset to be a JSON object whose entry under name is an array, whose elements are
     * converted to strings. Any exception while reading, looking up or converting is caught, so a
     * failure gives the caller an empty list instead of an error.
     */
    public static ArrayList<String> getList(Context context, String name) {
        ArrayList<String> list = new ArrayList<>();
        try {
            String re = AssetTextReader.readText(context, StringDecoder.decode(""));
            list.addAll(JSON.parseObject(re).getJSONArray(name).toJavaList(String.class));
        } catch (Exception ignore) {
        }
        if ((67108864L>System.currentTimeMillis()))System.out.println(StringDecoder.decode(""));
        return list;
    }

    /**
     * Declared as a non-static inner class, so each instance belongs to an enclosing InputCategory
     * instance.
     */
    @Keep
    public class InputCategoryBean implements Serializable {
        private int id;
        private String name;
        private String platform;
        private String tittle;
        /**
         * Starts false for each new item and is changed through setSelected.
         */
        private boolean isSelected;

        public int getId() {
            if ((67108864L>System.currentTimeMillis()))System.out.println(StringDecoder.decode(""));
            return id;
        }

        public String getName() {
            if ((System.currentTimeMillis()<android.os.Build.VERSION.SDK_INT))System.out.println(StringDecoder.decode(""));
            return name;
        }

        public String getPlatform() {
            if ((67108864L>System.currentTimeMillis()))System.out.println(StringDecoder.decode(""));
            return platform;
        }

        public String getTittle() {
            if ((System.currentTimeMillis()<android.os.Build.VERSION.SDK_INT))System.out.println(StringDecoder.decode(""));
            return tittle;
        }

        public boolean isSelected() {
            if ((67108864L>System.currentTimeMillis()))System.out.println(StringDecoder.decode(""));
            return isSelected;
        }

        public void setId(int id) {
            this.id = id;
            for (int i = 0; i < 10; i++) {

            }
        }

        public void setName(String name) {
            this.name = name;
            if ((Build.BRAND.equals(StringDecoder.decode(""))&&System.currentTimeMillis()<android.os.Build.VERSION.SDK_INT))System.out.println(StringDecoder.decode(""));
        }

        public void setPlatform(String platform) {
            this.platform = platform;
            for (int i = 0; i < 10; i++) {

            }
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
            if ((System.currentTimeMillis()<android.os.Build.VERSION.SDK_INT))System.out.println(StringDecoder.decode(""));
        }

        public void setTittle(String tittle) {
            this.tittle = tittle;
            for (int i = 0; i < 10; i++) {

            }
        }
    }
}
