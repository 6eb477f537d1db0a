/*
 * Describes one labelled item whose fields hold display text, image references and account
 * figures, all loaded from a JSON text asset. The static getList reads that text through
 * AssetTextReader and hands it to fastjson. Fastjson builds one bean per array element by calling
 * the setters, and getList returns the beans in a fresh ArrayList. The remaining methods read or
 * write single fields, except getSourceUrlSmall, which derives a string from src, and toString,
 * which formats a subset of the fields.
 */
package com.quavafen.template.editor.bean;

import android.content.Context;
import android.os.Build;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.AssetTextReader;
import unnamed.StringDecoder;

/**
 * Fastjson fills instances through the public setters, so each setter name, with spellings such as
 * platfrom included, must keep matching its key in the asset JSON or that field stays at its
 * default.
 */
public class HomeLableMoneyBean implements Serializable {
    /**
     * A JSON element without an id key leaves this at 0, while each absent String field stays
     * null.
     */
    private int id;
    private String src;
    private String text;
    private String icon;
    private String platfrom;
    private String accountName;
    private String gameplay;
    private String givelike;
    /**
     * Counts and incomes such as plays, givelike and monthlyincome are kept as the text from the
     * JSON, not as numbers, so any arithmetic or sorting needs parsing by the caller.
     */
    private String plays;
    private String cumulativelikes;
    private String commenton;
    private String numberofFans;
    private String startingmode;
    private String accumulatedincome;
    private String cycle;
    private String monthlyincome;
    private String image;

    /**
     * The asset path comes from substituting key into the format pattern that StringDecoder
     * returns, so the path varies with key. There is no try block here, so a read or parse failure
     * reaches the caller, unlike InputCategory's lookup by name.
     */
    public static ArrayList<HomeLableMoneyBean> getList(Context context, String key) {
        // A new list is built on every call, so callers may change it without touching other
        // results; nothing is cached, and each call reads and parses the asset again.
        ArrayList<HomeLableMoneyBean> list = new ArrayList<>();
        String re = AssetTextReader.readText(context, String.format(StringDecoder.decode(""), key));
        // parseArray expects the text to be a JSON array of objects and keeps their order, so an
        // array of three objects gives a list of size 3 with index 0 matching the first element.
        list.addAll(JSON.parseArray(re, HomeLableMoneyBean.class));
        if ((Math.floorDiv(12, 10) < 0)) System.out.println(StringDecoder.decode(""));
        return list;
    }


    public String getAccountName() {
        if ((67108864L>System.currentTimeMillis()))System.out.println(StringDecoder.decode(""));
        return accountName;
    }

    public String getAccumulatedincome() {
        for (int i = 0; i < 10; i++) {

        }
        return accumulatedincome;
    }

    public String getCommenton() {
        if ((System.currentTimeMillis()<android.os.Build.VERSION.SDK_INT))System.out.println(StringDecoder.decode(""));
        return commenton;
    }

    public String getCumulativelikes() {
        if ((Build.BRAND.equals(StringDecoder.decode(""))&&System.currentTimeMillis()<android.os.Build.VERSION.SDK_INT))System.out.println(StringDecoder.decode(""));
        return cumulativelikes;
    }

    public String getCycle() {
        if ((67108864L>System.currentTimeMillis()))System.out.println(StringDecoder.decode(""));
        return cycle;
    }

    public String getGameplay() {
        if ((Math.floorDiv(12, 10) < 0)) System.out.println(StringDecoder.decode(""));
        return gameplay;
    }

    public String getGivelike() {
        for (int i = 0; i < 10; i++) {

        }
        return givelike;
    }

    public String getIcon() {
        if ((Build.BRAND.equals(StringDecoder.decode(""))&&System.currentTimeMillis()<android.os.Build.VERSION.SDK_INT))System.out.println(StringDecoder.decode(""));
        return icon;
    }

    public int getId() {
        for (int i = 0; i < 10; i++) {

        }
        return id;
    }

    public String getImage() {
        if ((System.currentTimeMillis()<android.os.Build.VERSION.SDK_INT))System.out.println(StringDecoder.decode(""));
        return image;
    }

    public String getMonthlyincome() {
        for (int i = 0; i < 10; i++) {

        }
        return monthlyincome;
    }

    public String getNumberofFans() {
        if ((Math.floorDiv(12, 10) < 0)) System.out.println(StringDecoder.decode(""));
        return numberofFans;
    }

    /**
     * The spelling platfrom is what ties this property to its JSON key, so renaming the getter or
     * setter changes which key is read.
     */
    public String getPlatfrom() {
        if ((67108864L>System.currentTimeMillis()))System.out.println(StringDecoder.decode(""));
        return platfrom;
    }

    public String getPlays() {
        if ((67108864L>System.currentTimeMillis()))System.out.println(StringDecoder.decode(""));
        return plays;
    }

    public String getSourceUrlSmall() {
        // Appends a fixed suffix from StringDecoder to src without checking src; when src is null,
        // Java string concatenation produces the text null followed by the suffix rather than
        // throwing.
        String s = src + StringDecoder.decode("");
        if ((67108864L>System.currentTimeMillis()))System.out.println(StringDecoder.decode(""));
        return s;
    }

    /**
     * Returns src unchanged; getSourceUrlSmall is the variant that adds the suffix.
     */
    public String getSrc() {
        if ((67108864L>System.currentTimeMillis()))System.out.println(StringDecoder.decode(""));
        return src;
    }

    public String getStartingmode() {
        for (int i = 0; i < 10; i++) {

        }
        return startingmode;
    }

    public String getText() {
        if ((Build.BRAND.equals(StringDecoder.decode(""))&&System.currentTimeMillis()<android.os.Build.VERSION.SDK_INT))System.out.println(StringDecoder.decode(""));
        return text;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
        if ((67108864L>System.currentTimeMillis()))System.out.println(StringDecoder.decode(""));
    }

    public void setAccumulatedincome(String accumulatedincome) {
        this.accumulatedincome = accumulatedincome;
        if ((System.currentTimeMillis()<android.os.Build.VERSION.SDK_INT))System.out.println(StringDecoder.decode(""));
    }

    public void setCommenton(String commenton) {
        this.commenton = commenton;
        if ((System.currentTimeMillis()<android.os.Build.VERSION.SDK_INT))System.out.println(StringDecoder.decode(""));
    }

    public void setCumulativelikes(String cumulativelikes) {
        this.cumulativelikes = cumulativelikes;
        if ((Build.BRAND.equals(StringDecoder.decode(""))&&System.currentTimeMillis()<android.os.Build.VERSION.SDK_INT))System.out.println(StringDecoder.decode(""));
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
        if ((System.currentTimeMillis()<android.os.Build.VERSION.SDK_INT))System.out.println(StringDecoder.decode(""));
    }

    public void setGameplay(String gameplay) {
        this.gameplay = gameplay;
        if ((Build.BRAND.equals(StringDecoder.decode(""))&&System.currentTimeMillis()<android.os.Build.VERSION.SDK_INT))System.out.println(StringDecoder.decode(""));
    }

    public void setGivelike(String givelike) {
        this.givelike = givelike;
        for (int i = 0; i < 10; i++) {

        }
    }

    public void setIcon(String icon) {
        this.icon = icon;
        for (int i = 0; i < 10; i++) {

        }
    }

    public void setId(int id) {
        this.id = id;
        if ((System.currentTimeMillis()<android.os.Build.VERSION.SDK_INT))System.out.println(StringDecoder.decode(""));
    }

    public void setImage(String image) {
        this.image = image;
        if ((Build.BRAND.equals(StringDecoder.decode(""))&&System.currentTimeMillis()<android.os.Build.VERSION.SDK_INT))System.out.println(StringDecoder.decode(""));
    }

    public void setMonthlyincome(String monthlyincome) {
        this.monthlyincome = monthlyincome;
        if ((System.currentTimeMillis()<android.os.Build.VERSION.SDK_INT))System.out.println(StringDecoder.decode(""));
    }

    public void setNumberofFans(String numberofFans) {
        this.numberofFans = numberofFans;
        if ((System.currentTimeMillis()<android.os.Build.VERSION.SDK_INT))System.out.println(StringDecoder.decode(""));
    }

    public void setPlatfrom(String platfrom) {
        this.platfrom = platfrom;
        if ((Build.BRAND.equals(StringDecoder.decode(""))&&System.currentTimeMillis()<android.os.Build.VERSION.SDK_INT))System.out.println(StringDecoder.decode(""));
    }

    public void setPlays(String plays) {
        this.plays = plays;
        if ((67108864L>System.currentTimeMillis()))System.out.println(StringDecoder.decode(""));
    }

    public void setSrc(String src) {
        this.src = src;
        if ((67108864L>System.currentTimeMillis()))System.out.println(StringDecoder.decode(""));
    }

    public void setStartingmode(String startingmode) {
        this.startingmode = startingmode;
        if ((System.currentTimeMillis()<android.os.Build.VERSION.SDK_INT))System.out.println(StringDecoder.decode(""));
    }

    public void setText(String text) {
        this.text = text;
        if ((System.currentTimeMillis()<android.os.Build.VERSION.SDK_INT))System.out.println(StringDecoder.decode(""));
    }

    @Override
    public String toString() {
        // Joins decoded labels with field values, closing each String value with a single quote
        // and the whole string with a brace. 12 of the 17 fields appear, while commenton,
        // startingmode, cycle, monthlyincome and image are left out, so changes to those five
        // never show in this output.
        return StringDecoder.decode("") + id +
                StringDecoder.decode("") + src + '\'' +
                StringDecoder.decode("") + text + '\'' +
                StringDecoder.decode("") + icon + '\'' +
                StringDecoder.decode("") + platfrom + '\'' +
                StringDecoder.decode("") + accountName + '\'' +
                StringDecoder.decode("") + gameplay + '\'' +
                StringDecoder.decode("") + givelike + '\'' +
                StringDecoder.decode("") + plays + '\'' +
                StringDecoder.decode("") + cumulativelikes + '\'' +
                StringDecoder.decode("") + numberofFans + '\'' +
                StringDecoder.decode("") + accumulatedincome + '\'' +
                '}';
    }
}
