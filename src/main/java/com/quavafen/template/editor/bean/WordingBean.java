/*
 * Holds the parameters of one text-generation job as a serializable bean: a style, a theme, a
 * generation URL, a word count, and an integer type with its own URL. parse builds an instance
 * from a JSON string by having fastjson match JSON keys to the bean's properties. The getters then
 * return the stored values. The two Friendly getters substitute a decoded fallback text when the
 * style or theme is empty. getCompandTypeStr turns the integer type into one of three decoded
 * labels, and toString joins all six fields between decoded separators.
 */
package com.quavafen.template.editor.bean;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

import unnamed.StringDecoder;

/**
 * Keep stops code shrinking from removing or renaming the class, so fastjson's reflective lookup
 * of property names still matches the JSON keys at runtime.
 */
@Keep
public class WordingBean implements Serializable {

    private String fictionStyle;
    private String fictionTheme;
    private String genUrl;

    /**
     * A primitive, so it reads 0 when the JSON leaves it out.
     */
    private int wordNumber;

    /**
     * Only the values 1 and 2 get their own label in getCompandTypeStr; every other value,
     * including the default 0, falls through to the third label.
     */
    private int compandType;
    private String compandGenUrl;

    /**
     * The bean is returned exactly as fastjson produced it, with no check of its fields, so any
     * key the JSON omits leaves that field at its Java default.
     */
    public static WordingBean parse(String json) {
        WordingBean bean = JSON.parseObject(json, WordingBean.class);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return bean;
    }

    public String getFictionStyle() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return fictionStyle;
    }

    public void setFictionStyle(String fictionStyle) {
        this.fictionStyle = fictionStyle;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * TextUtils.isEmpty treats both null and a zero-length string as empty, so either case returns
     * the decoded fallback instead of the stored style; any other value, even whitespace only, is
     * returned unchanged.
     */
    public String getFictionStyleFriendly() {
        if (TextUtils.isEmpty(fictionStyle)) {
            String fallback = StringDecoder.decode("");
            for (int i = 0; i < 10; i++) {
            }
            return fallback;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return fictionStyle;
    }

    public String getFictionTheme() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return this.fictionTheme;
    }

    /**
     * Same rule as the style variant: a null or zero-length theme yields the decoded fallback,
     * anything else the stored theme.
     */
    public String getFictionThemeFriendly() {
        if (TextUtils.isEmpty(fictionTheme)) {
            String fallback = StringDecoder.decode("");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return fallback;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return fictionTheme;
    }

    public void setFictionTheme(String fictionTheme) {
        this.fictionTheme = fictionTheme;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public String getGenUrl() {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return genUrl;
    }

    public void setGenUrl(String genUrl) {
        this.genUrl = genUrl;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public int getWordNumber() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return wordNumber;
    }

    public void setWordNumber(int wordNumber) {
        this.wordNumber = wordNumber;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public int getCompandType() {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return compandType;
    }

    public void setCompandType(int compandType) {
        this.compandType = compandType;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * The checks run in order and each returns at once. For example, compandType 2 fails the first
     * test and returns the second label, while 5 fails both tests and reaches the final label.
     */
    public String getCompandTypeStr() {
        if (compandType == 1) {
            String label = StringDecoder.decode("");
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
            return label;
        }

        if (compandType == 2) {
            String label = StringDecoder.decode("");
            for (int i = 0; i < 10; i++) {
            }
            return label;
        }

        String label = StringDecoder.decode("");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return label;
    }

    public String getCompandGenUrl() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return compandGenUrl;
    }

    public void setCompandGenUrl(String compandGenUrl) {
        this.compandGenUrl = compandGenUrl;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public String toString() {
        // String concatenation turns null string fields into the text null. The two ints print as
        // plain decimals without the quote character that follows each string field, and a literal
        // brace closes the text.
        return StringDecoder.decode("") + fictionStyle + '\'' +
                StringDecoder.decode("") + fictionTheme + '\'' +
                StringDecoder.decode("") + genUrl + '\'' +
                StringDecoder.decode("") + compandGenUrl + '\'' +
                StringDecoder.decode("") + wordNumber + StringDecoder.decode("") + compandType +
                '}';
    }
}
