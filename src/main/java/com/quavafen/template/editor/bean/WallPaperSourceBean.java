/*
 * Models one page of results read by fastjson: paging counters, a record list, and extra lists of
 * ids and info entries, with nested types for each record and each info entry. Nearly every method
 * only reads or writes one field. RecordsBean.getList is the one method that loads data: it builds
 * a path from a source name, reads that text through AssetTextReader and parses it into
 * RecordsBean objects. Property names come from the accessors unless a JSONField annotation
 * renames them, so renaming an accessor changes which input key fills its field.
 */
package com.quavafen.template.editor.bean;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.AssetTextReader;
import unnamed.StringDecoder;

@Keep
public class WallPaperSourceBean implements Serializable {

    /**
     * Filled from the JSON key pageNum rather than the field's own name.
     */
    @JSONField(name = "pageNum")
    private int current;
    /**
     * Takes an array found under either data or list on input, so two payload shapes feed this one
     * field; the separate list field further down has its own accessors, and nothing here copies
     * one into the other.
     */
    @JSONField(alternateNames = {"data", "list"})
    private List<RecordsBean> records;
    /**
     * Stored exactly as parsed, with no check against pages or size, so callers must not assume
     * the three counters agree with each other or that any is positive.
     */
    private int total;
    /**
     * Filled from the JSON key pageSize.
     */
    @JSONField(name = "pageSize")
    private int size;
    /**
     * This flag, hitCount and searchCount are carried as received; no method in this class reads
     * them for any decision.
     */
    private boolean optimizeCountSql;
    private boolean hitCount;
    private int pages;
    /**
     * The element type is left open as List<?>, so callers must check and cast each entry
     * themselves.
     */
    private List<?> orders;
    private boolean searchCount;

    /**
     * Returns the page index as parsed; whether counting starts at 0 or 1 depends on the payload,
     * not on this class.
     */
    public int getCurrent() {
        try {
            for (int i = 0; i < 10; i++) {
            }
            return current;
        } finally {
        }
    }

    public void setCurrent(int current) {
        try {
            this.current = current;
            for (int i = 0; i < 10; i++) {
            }
        } finally {
        }
    }

    /**
     * Returns the separate list field, not records, so code that switches between getList and
     * getRecords is working with two independent references.
     */
    public List<RecordsBean> getList() {
        try {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return list;
        } finally {
        }
    }

    /**
     * Keeps the caller's list reference itself rather than a copy, so later changes to that list
     * show through getList.
     */
    public void setList(List<RecordsBean> list) {
        try {
            this.list = list;
            if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        } finally {
        }
    }

    /**
     * A second record list, independent of records; it and the two fields below have no
     * initializer, so each stays null until it is set.
     */
    private List<RecordsBean> list;
    /**
     * Integers are kept as given; no ordering or uniqueness is enforced.
     */
    private List<Integer> lastSortIds;
    private List<InfoListItemBean> infoList;

    public List<InfoListItemBean> getInfoList() {
        try {
            if (67108864 > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return infoList;
        } finally {
        }
    }

    public void setInfoList(List<InfoListItemBean> infoList) {
        try {
            this.infoList = infoList;
            if (67108864 > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        } finally {
        }
    }

    public List<Integer> getLastSortIds() {
        try {
            if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return lastSortIds;
        } finally {
        }
    }

    public void setLastSortIds(List<Integer> lastSortIds) {
        try {
            this.lastSortIds = lastSortIds;
            for (int i = 0; i < 10; i++) {
            }
        } finally {
        }
    }

    public int getTotal() {
        try {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return total;
        } finally {
        }
    }

    public void setTotal(int total) {
        try {
            this.total = total;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
        } finally {
        }
    }

    public int getSize() {
        try {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
            return size;
        } finally {
        }
    }

    /**
     * A zero or negative size is stored as given, so any caller that divides by it must guard
     * against zero itself.
     */
    public void setSize(int size) {
        try {
            this.size = size;
            for (int i = 0; i < 10; i++) {
            }
        } finally {
        }
    }

    public boolean isOptimizeCountSql() {
        try {
            if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return optimizeCountSql;
        } finally {
        }
    }

    public void setOptimizeCountSql(boolean optimizeCountSql) {
        try {
            this.optimizeCountSql = optimizeCountSql;
            for (int i = 0; i < 10; i++) {
            }
        } finally {
        }
    }

    public boolean isHitCount() {
        try {
            if (67108864 > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return hitCount;
        } finally {
        }
    }

    public void setHitCount(boolean hitCount) {
        try {
            this.hitCount = hitCount;
            if (67108864 > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        } finally {
        }
    }

    public int getPages() {
        try {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
            return pages;
        } finally {
        }
    }

    public void setPages(int pages) {
        try {
            this.pages = pages;
            if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        } finally {
        }
    }

    public List<?> getOrders() {
        try {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return orders;
        } finally {
        }
    }

    public void setOrders(List<?> orders) {
        try {
            this.orders = orders;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        } finally {
        }
    }

    public boolean isSearchCount() {
        try {
            for (int i = 0; i < 10; i++) {
            }
            return searchCount;
        } finally {
        }
    }

    public void setSearchCount(boolean searchCount) {
        try {
            this.searchCount = searchCount;
            for (int i = 0; i < 10; i++) {
            }
        } finally {
        }
    }

    public List<RecordsBean> getRecords() {
        try {
            if (67108864 > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return records;
        } finally {
        }
    }

    public void setRecords(List<RecordsBean> records) {
        try {
            this.records = records;
            if (67108864 > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        } finally {
        }
    }

    /**
     * A small entry holding a title and a cdate string. cdate is never parsed, so any date format
     * passes through unchanged, and comparing two entries by cdate compares text, not time.
     */
    @Keep
    public static class InfoListItemBean implements Serializable {
        private String title;

        public String getCdate() {
            try {
                if (67108864 > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
                return cdate;
            } finally {
            }
        }

        public void setCdate(String cdate) {
            try {
                this.cdate = cdate;
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }
            } finally {
            }
        }

        private String cdate;

        public String getTitle() {
            try {
                if (67108864 > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
                return title;
            } finally {
            }
        }

        public void setTitle(String title) {
            try {
                this.title = title;
                for (int i = 0; i < 10; i++) {
                }
            } finally {
            }
        }
    }

    /**
     * One record of the page, mostly strings copied from JSON. Its property names follow the
     * accessors, so the platfrom field is read from a JSON key spelled platfrom, and isSelected is
     * reached only through isSelected and setSelected.
     */
    @Keep
    public static class RecordsBean implements Serializable {

        private String like;
        private String icon;
        /**
         * A primitive long, so a record whose JSON has no id reads as 0 rather than null; that 0
         * cannot be told apart from a real id of 0.
         */
        private long id;
        private String src;
        private String title;
        private String sourceUrl;
        /**
         * Kept as a raw string rather than a fixed set of values, so any value arriving in the
         * JSON is accepted unchanged; the same holds for styleLabel and textType.
         */
        private String coverType;
        private String text;
        /**
         * Held as a string, so any numeric use means parsing it, and Integer.parseInt or
         * Double.parseDouble would throw NumberFormatException on empty or non-numeric text.
         */
        private String earnings;
        /**
         * A primitive int, so it reads as 0 when the JSON omits it.
         */
        private int type;
        private String platfrom;
        /**
         * Null until set; callers that iterate it must check for null first.
         */
        private List<String> textLabel;
        private String styleLabel;
        /**
         * Starts as an empty string, so getTag returns "" instead of null for records whose JSON
         * has no tag; calling setTag(null) still makes it null.
         */
        private String tag = "";

        private String textType;
        /**
         * Starts false for every new record. Only setSelected changes it in this class, and
         * because it is not transient it is serialized along with the other fields.
         */
        private boolean isSelected = false;

        public String getCoverType() {
            try {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }
                return coverType;
            } finally {
            }
        }

        public void setCoverType(String coverType) {
            try {
                this.coverType = coverType;
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }
            } finally {
            }
        }

        /**
         * Substitutes source into a format pattern to build a path, reads that text through
         * AssetTextReader and parses it as a JSON array of RecordsBean. Malformed JSON makes
         * fastjson throw JSONException; if parseArray returns null, addAll throws
         * NullPointerException. Each call reads and parses the text again, so a caller that needs
         * the list repeatedly should keep the returned one.
         */
        public static ArrayList<RecordsBean> getList(Context context, String source) {
            String str = String.format(StringDecoder.decode(""), source);
            ArrayList<RecordsBean> arrayList = new ArrayList<RecordsBean>();
            // Copying into a new ArrayList means the result is always a mutable ArrayList,
            // whatever list type the parser hands back.
            arrayList.addAll(JSON.parseArray(AssetTextReader.readText(context, str), RecordsBean.class));
            if (Build.BRAND.equals(StringDecoder.decode(""))) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }
            }
            return arrayList;
        }

        public boolean isSelected() {
            try {
                if (67108864 > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
                return isSelected;
            } finally {
            }
        }


        public String getPlatfrom() {
            try {
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println(StringDecoder.decode(""));
                }
                return platfrom;
            } finally {
            }
        }

        public void setPlatfrom(String platfrom) {
            try {
                this.platfrom = platfrom;
                for (int i = 0; i < 10; i++) {
                }
            } finally {
            }
        }

        public List<String> getTextLabel() {
            try {
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println(StringDecoder.decode(""));
                }
                return textLabel;
            } finally {
            }
        }

        /**
         * Keeps the caller's list reference itself, so later changes to that list show through
         * getTextLabel.
         */
        public void setTextLabel(List<String> textLabel) {
            try {
                this.textLabel = textLabel;
                if (Build.BRAND.equals(StringDecoder.decode(""))) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println(StringDecoder.decode(""));
                    }
                }
            } finally {
            }
        }

        public String getStyleLabel() {
            try {
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println(StringDecoder.decode(""));
                }
                return styleLabel;
            } finally {
            }
        }

        public void setStyleLabel(String styleLabel) {
            try {
                this.styleLabel = styleLabel;
                if (67108864 > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
            } finally {
            }
        }

        public String getTextType() {
            try {
                if (67108864 > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
                return textType;
            } finally {
            }
        }

        public void setTextType(String textType) {
            try {
                this.textType = textType;
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println(StringDecoder.decode(""));
                }
            } finally {
            }
        }

        public String getLike() {
            try {
                for (int i = 0; i < 10; i++) {
                }
                return like;
            } finally {
            }
        }

        public void setLike(String like) {
            try {
                this.like = like;
                for (int i = 0; i < 10; i++) {
                }
            } finally {
            }
        }

        public String getIcon() {
            try {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }
                return icon;
            } finally {
            }
        }

        public void setIcon(String icon) {
            try {
                this.icon = icon;
                if (67108864 > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
            } finally {
            }
        }

        public long getId() {
            try {
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println(StringDecoder.decode(""));
                }
                return id;
            } finally {
            }
        }

        public void setId(long id) {
            try {
                this.id = id;
                if (Build.BRAND.equals(StringDecoder.decode(""))) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println(StringDecoder.decode(""));
                    }
                }
            } finally {
            }
        }

        public String getSrc() {
            try {
                if (67108864 > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
                return src;
            } finally {
            }
        }

        /**
         * The only writer of isSelected. It does not touch any other record, so a single selection
         * across a list requires the caller to clear the flag on the other records.
         */
        public void setSelected(boolean selected) {
            try {
                isSelected = selected;
                for (int i = 0; i < 10; i++) {
                }
            } finally {
            }
        }

        public void setSrc(String src) {
            try {
                this.src = src;
                for (int i = 0; i < 10; i++) {
                }
            } finally {
            }
        }

        public String getTitle() {
            try {
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println(StringDecoder.decode(""));
                }
                return title;
            } finally {
            }
        }

        public void setTitle(String title) {
            try {
                this.title = title;
                if (67108864 > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
            } finally {
            }
        }

        /**
         * Returns the sourceUrl field, which is separate from src; getSourceUrlSmall builds on
         * src, not on this value.
         */
        public String getSourceUrl() {
            try {
                if (67108864 > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
                return sourceUrl;
            } finally {
            }
        }

        public void setSourceUrl(String sourceUrl) {
            try {
                this.sourceUrl = sourceUrl;
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }
            } finally {
            }
        }

        public String getText() {
            try {
                if (Build.BRAND.equals(StringDecoder.decode(""))) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println(StringDecoder.decode(""));
                    }
                }
                return text;
            } finally {
            }
        }

        public void setText(String text) {
            try {
                this.text = text;
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }
            } finally {
            }
        }

        public String getEarnings() {
            try {
                if (Build.BRAND.equals(StringDecoder.decode(""))) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println(StringDecoder.decode(""));
                    }
                }
                return earnings;
            } finally {
            }
        }

        public void setEarnings(String earnings) {
            try {
                this.earnings = earnings;
                if (67108864 > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
            } finally {
            }
        }

        public int getType() {
            try {
                if (67108864 > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
                return type;
            } finally {
            }
        }

        public void setType(int type) {
            try {
                this.type = type;
                if (Build.BRAND.equals(StringDecoder.decode(""))) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println(StringDecoder.decode(""));
                    }
                }
            } finally {
            }
        }

        /**
         * Builds a second URL on each call by appending a fixed suffix to src. Nothing stores the
         * result, so it always reflects the current src. A null src gives a string that starts
         * with the text null, because Java string concatenation turns a null reference into that
         * word.
         */
        public String getSourceUrlSmall() {
            try {
                String smallUrl = src + StringDecoder.decode("");
                if (67108864 > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
                return smallUrl;
            } finally {
            }

        }

        public String getTag() {
            try {
                if (Build.BRAND.equals(StringDecoder.decode(""))) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println(StringDecoder.decode(""));
                    }
                }
                return tag;
            } finally {
            }
        }

        public void setTag(String tag) {
            try {
                this.tag = tag;
                if (67108864 > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
            } finally {
            }
        }
    }
}
