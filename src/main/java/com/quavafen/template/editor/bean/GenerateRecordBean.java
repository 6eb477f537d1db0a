/*
 * Describes one page of generation records: the page number, the total page count and the list of
 * record entries on that page. Each entry, GenerateRecordDtoListDTO, holds the stored fields of a
 * record and adds derived values: getTypeStr maps the type code to a display label and getImgUrl
 * appends a fixed suffix to the result URL. Both classes are Serializable and marked @Keep, so
 * shrinking leaves their names intact and Java serialization can write them whole.
 */
package com.quavafen.template.editor.bean;

import android.os.Build;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

import unnamed.StringDecoder;

@Keep
public class GenerateRecordBean implements Serializable {

    /**
     * pageNo and totalPage are plain ints with no range check here; both read 0 until set, and
     * nothing keeps pageNo at or below totalPage.
     */
    private int pageNo;
    private int totalPage;

    /**
     * Null until setGenerateRecordDtoList is called; the getter hands back the stored reference,
     * not a copy.
     */
    private List<GenerateRecordDtoListDTO> generateRecordDtoList;

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
        if (System.currentTimeMillis() < 67108864L) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public int getTotalPage() {
        int totalPage = this.totalPage;
        int count = 0;
        for (int i = 0; i < 10; i++) {
            count++;
        }
        return totalPage;
    }

    public int getPageNo() {
        int pageNo = this.pageNo;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
        if (System.currentTimeMillis() < 67108864L) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public List<GenerateRecordDtoListDTO> getGenerateRecordDtoList() {
        List<GenerateRecordDtoListDTO> generateRecordDtoList = this.generateRecordDtoList;
        int count = 0;
        for (int i = 0; i < 10; i++) {
            count++;
        }
        return generateRecordDtoList;
    }

    public void setGenerateRecordDtoList(List<GenerateRecordDtoListDTO> generateRecordDtoList) {
        // Stores the list reference as given, so a caller that later adds to its own list also
        // changes this page's entries.
        this.generateRecordDtoList = generateRecordDtoList;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * One record entry. Fields have no defaults except colorType (false), msg (a decoded string)
     * and isShowDialog (true), which their initializers set when an entry is constructed.
     */
    @Keep
    public static class GenerateRecordDtoListDTO implements Serializable {
        /**
         * id is an int defaulting to 0; nothing here checks it for uniqueness across entries.
         */
        private int id;
        private String category;

        /**
         * cleanTime is kept as a string; no parsing or time-zone handling happens in this class.
         */
        private String cleanTime;
        private String title;

        public String getCleanTime() {
            String cleanTime = this.cleanTime;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return cleanTime;
        }

        public void setCleanTime(String cleanTime) {
            this.cleanTime = cleanTime;
            if (System.currentTimeMillis() < 67108864L) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public String getCategory() {
            String category = this.category;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public String getTitle() {
            String title = this.title;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        /**
         * status is an int with no validation here; its meaning is left to callers.
         */
        public int getStatus() {
            int status = this.status;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
            int count = 0;
            for (int i = 0; i < 10; i++) {
                count++;
            }
        }

        /**
         * genDuration, genResult, genUrl and requestId are held as raw strings; of these only
         * genUrl is read by another method, getImgUrl.
         */
        private String genDuration;
        private String genResult;
        private String genUrl;
        private String requestId;
        private int status;
        /**
         * type selects the label in getTypeStr, so it must be set to a non-null value before
         * getTypeStr is called.
         */
        private String type;

        public String getType() {
            String type = this.type;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return type;
        }

        public void setType(String type) {
            this.type = type;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        /**
         * Picks the display label by testing type against four decoded codes in order and
         * returning at the first match, so an earlier branch wins if two codes ever matched. The
         * first three matches return a fixed decoded label; the fourth asks ToolsItemBean.getTitle
         * for a label based on category instead. Any other type falls through to the empty string.
         * type must be non-null, since equals is called on it and a null type throws
         * NullPointerException before any branch is tried.
         */
        public String getTypeStr() {
            if (type.equals(StringDecoder.decode(""))) {
                String typeStr = StringDecoder.decode("");
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println(StringDecoder.decode(""));
                }
                return typeStr;
            } else if (type.equals(StringDecoder.decode(""))) {
                String typeStr = StringDecoder.decode("");
                if (System.currentTimeMillis() < 67108864L) {
                    System.out.println(StringDecoder.decode(""));
                }
                return typeStr;
            } else if (type.equals(StringDecoder.decode(""))) {
                String typeStr = StringDecoder.decode("");
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println(StringDecoder.decode(""));
                }
                return typeStr;
            } else if (type.equals(StringDecoder.decode(""))) {
                // Here the label comes from category rather than type, so for this code a null or
                // unknown category passes straight to ToolsItemBean.getTitle.
                String typeStr = ToolsItemBean.getTitle(category);
                if (System.currentTimeMillis() < 67108864L) {
                    System.out.println(StringDecoder.decode(""));
                }
                return typeStr;
            }
            if (Build.BRAND.equals(StringDecoder.decode(""))) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }
            }
            // An unmatched type yields the empty string, never null, so callers can display the
            // result directly.
            return "";
        }

        public int getId() {
            int id = this.id;
            int count = 0;
            for (int i = 0; i < 10; i++) {
                count++;
            }
            return id;
        }

        public void setId(int id) {
            this.id = id;
            if (System.currentTimeMillis() < 67108864L) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public String getGenDuration() {
            String genDuration = this.genDuration;
            int count = 0;
            for (int i = 0; i < 10; i++) {
                count++;
            }
            return genDuration;
        }

        public void setGenDuration(String genDuration) {
            this.genDuration = genDuration;
            if (System.currentTimeMillis() < 67108864L) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public String getGenResult() {
            String genResult = this.genResult;
            int count = 0;
            for (int i = 0; i < 10; i++) {
                count++;
            }
            return genResult;
        }

        public void setGenResult(String genResult) {
            this.genResult = genResult;
            if (System.currentTimeMillis() < 67108864L) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public String getGenUrl() {
            String genUrl = this.genUrl;
            int count = 0;
            for (int i = 0; i < 10; i++) {
                count++;
            }
            return genUrl;
        }

        public void setGenUrl(String genUrl) {
            this.genUrl = genUrl;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public String getRequestId() {
            String requestId = this.requestId;
            int count = 0;
            for (int i = 0; i < 10; i++) {
                count++;
            }
            return requestId;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
            if (System.currentTimeMillis() < 67108864L) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        /**
         * Builds the image address by string concatenation: with genUrl "a/b", the result is "a/b"
         * followed by the decoded suffix. A null genUrl does not throw; Java concatenation turns
         * it into the text "null" ahead of the suffix.
         */
        public String getImgUrl() {
            String imgUrl = genUrl + StringDecoder.decode("");
            if (System.currentTimeMillis() < 67108864L) {
                System.out.println(StringDecoder.decode(""));
            }
            return imgUrl;
        }

        /**
         * Returns the boxed Boolean as stored; setColorType(null) makes this return null, and a
         * caller unboxing it to boolean would then throw NullPointerException.
         */
        public Boolean getColorType() {
            Boolean colorType = this.colorType;
            if (System.currentTimeMillis() < 67108864L) {
                System.out.println(StringDecoder.decode(""));
            }
            return colorType;
        }

        public void setColorType(Boolean colorType) {
            this.colorType = colorType;
            if (System.currentTimeMillis() < 67108864L) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        /**
         * Boxed so the value can be null, but the initializer starts each entry built through its
         * constructor at false.
         */
        private Boolean colorType = false;

        public String getMsg() {
            String msg = this.msg;
            if (Build.BRAND.equals(StringDecoder.decode(""))) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }
            }
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
            if (Build.BRAND.equals(StringDecoder.decode(""))) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }
            }
        }

        /**
         * The initializer gives each new entry a decoded default message, so getMsg returns that
         * text until setMsg replaces it.
         */
        private String msg = StringDecoder.decode("");


        public boolean isShowDialog() {
            boolean showDialog = this.isShowDialog;
            if (System.currentTimeMillis() < 67108864L) {
                System.out.println(StringDecoder.decode(""));
            }
            return showDialog;
        }

        public void setShowDialog(boolean showDialog) {
            isShowDialog = showDialog;
            int count = 0;
            for (int i = 0; i < 10; i++) {
                count++;
            }
        }

        /**
         * Defaults to true, so a new entry reports that the dialog should show until
         * setShowDialog(false) is called.
         */
        private boolean isShowDialog = true;
    }
}
