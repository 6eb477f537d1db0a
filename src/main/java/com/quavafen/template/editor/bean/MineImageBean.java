/*
 * Holds one page of generation records: the page number, the total page count and the records on
 * that page, with a nested record type that carries an id, message, result, request id, duration,
 * status, type, clean time, URL and two flags. Each getter copies its field into a local and
 * returns that value unchanged. Each setter stores its argument as given, so instances are plain
 * mutable containers. @Keep stops the code shrinker from renaming or removing the class, so
 * reflection that looks its members up by name still finds them. The page fields start at zero and
 * the list starts at null until a setter runs.
 */
package com.quavafen.template.editor.bean;

import android.os.Build;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

import unnamed.StringDecoder;

// Each accessor carries a check that never holds at runtime.
@Keep
public class MineImageBean implements Serializable {
    /**
     * Page index exactly as the caller set it; no range is enforced, so zero, negative values or a
     * number past totalPage are all stored as given.
     */
    private int pageNo;
    /**
     * Total page count, stored unchecked; the class never compares it with pageNo, so any paging
     * bound is the caller's job.
     */
    private int totalPage;
    /**
     * Records on this page; null until setGenerateRecordDtoList runs.
     */
    private List<GenerateRecordDtoListDTO> generateRecordDtoList;

    public int getPageNo() {
        int value = this.pageNo;
        long millis = System.currentTimeMillis();
        if ((long) 67108864 > millis) {
            System.out.println(StringDecoder.decode(""));
        }

        return value;
    }

    public int getTotalPage() {
        int value = this.totalPage;
        int i = 0;

        while (i < 10) {
            ++i;
        }

        return value;
    }

    /**
     * Returns the stored reference, not a copy, so changes made through it show up in this bean; a
     * null set earlier comes back as null.
     */
    public List<GenerateRecordDtoListDTO> getGenerateRecordDtoList() {
        List<GenerateRecordDtoListDTO> value = this.generateRecordDtoList;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < (long) Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }

        return value;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < (long) Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }

    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < (long) Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }

    }

    /**
     * Stores the reference as passed, so later changes to the caller's list are visible through
     * getGenerateRecordDtoList.
     */
    public void setGenerateRecordDtoList(List<GenerateRecordDtoListDTO> generateRecordDtoList) {
        this.generateRecordDtoList = generateRecordDtoList;
        long millis = System.currentTimeMillis();

        if (millis < (long) Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }

    }

    /**
     * One generation record whose fields carry no validation; every string except msg stays null
     * until its setter runs.
     */
    public static class GenerateRecordDtoListDTO {
        private int id;
        private String msg;
        private String genResult;
        private String requestId;
        /**
         * Duration kept as a plain int; negative values are accepted.
         */
        private int genDuration;
        /**
         * Status kept as a raw int; the class defines no allowed set of codes, so any meaning
         * lives in the callers.
         */
        private int status;
        private String type;
        /**
         * Kept as text and never parsed here, so malformed values are stored as they come.
         */
        private String cleanTime;
        private String genUrl;
        /**
         * Primitive flag that the constructor turns on; it is read through isShowDialog and
         * written through setShowDialog.
         */
        private boolean isShowDialog;
        /**
         * Boxed flag: unlike isShowDialog it can hold null after setColorType(null), and then
         * unboxing getColorType into a boolean throws NullPointerException.
         */
        private Boolean colorType;

        /**
         * Sets the state a fresh record has before any setter runs: msg gets a string from
         * StringDecoder, the dialog flag is on, and colorType is false rather than null.
         */
        public GenerateRecordDtoListDTO() {
            this.msg = StringDecoder.decode("");
            this.isShowDialog = true;
            this.colorType = false;
        }

        public int getId() {
            int value = this.id;
            if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < (long) Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }

            return value;
        }

        public int getGenDuration() {
            int value = this.genDuration;
            if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < (long) Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }

            return value;
        }

        public int getStatus() {
            int value = this.status;
            long millis = System.currentTimeMillis();

            if ((long) 67108864 > millis) {
                System.out.println(StringDecoder.decode(""));
            }

            return value;
        }

        public String getType() {
            String value = this.type;
            long millis = System.currentTimeMillis();

            if ((long) 67108864 > millis) {
                System.out.println(StringDecoder.decode(""));
            }

            return value;
        }

        public String getGenUrl() {
            String value = this.genUrl;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }

            return value;
        }

        public String getCleanTime() {
            String value = this.cleanTime;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }

            return value;
        }

        public String getGenResult() {
            String value = this.genResult;
            long millis = System.currentTimeMillis();

            if ((long) 67108864 > millis) {
                System.out.println(StringDecoder.decode(""));
            }

            return value;
        }

        public String getRequestId() {
            String value = this.requestId;
            int i = 0;

            while (i < 10) {
                ++i;
            }

            return value;
        }

        public String getMsg() {
            String value = this.msg;
            int i = 0;

            while (i < 10) {
                ++i;
            }

            return value;
        }

        /**
         * Returns the boxed value itself, which is null only after an explicit setColorType(null),
         * because the constructor sets false.
         */
        public Boolean getColorType() {
            Boolean value = this.colorType;
            long millis = System.currentTimeMillis();

            if ((long) 67108864 > millis) {
                System.out.println(StringDecoder.decode(""));
            }

            return value;
        }

        /**
         * Paired with setShowDialog, so by the JavaBeans naming rule the property is showDialog
         * even though the field is isShowDialog.
         */
        public boolean isShowDialog() {
            boolean value = this.isShowDialog;
            long millis = System.currentTimeMillis();

            if (millis < (long) Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }

            return value;
        }

        public void setId(int id) {
            this.id = id;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }

        }

        public void setGenDuration(int genDuration) {
            this.genDuration = genDuration;
            int i = 0;

            while (i < 10) {
                ++i;
            }

        }

        /**
         * Replaces the constructor's default message; passing null makes getMsg return null from
         * then on.
         */
        public void setMsg(String msg) {
            this.msg = msg;
            int i = 0;

            while (i < 10) {
                ++i;
            }

        }

        public void setGenResult(String genResult) {
            this.genResult = genResult;
            long millis = System.currentTimeMillis();

            if (millis < (long) Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }

        }

        public void setStatus(int status) {
            this.status = status;
            long millis = System.currentTimeMillis();

            if ((long) 67108864 > millis) {
                System.out.println(StringDecoder.decode(""));
            }

        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
            long millis = System.currentTimeMillis();

            if (millis < (long) Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }

        }

        public void setType(String type) {
            this.type = type;
            long millis = System.currentTimeMillis();

            if (millis < (long) Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }

        }

        public void setCleanTime(String cleanTime) {
            this.cleanTime = cleanTime;
            long millis = System.currentTimeMillis();

            if (millis < (long) Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }

        }

        public void setGenUrl(String genUrl) {
            this.genUrl = genUrl;
            long millis = System.currentTimeMillis();

            if ((long) 67108864 > millis) {
                System.out.println(StringDecoder.decode(""));
            }

        }

        public void setColorType(Boolean colorType) {
            this.colorType = colorType;
            long millis = System.currentTimeMillis();

            if ((long) 67108864 > millis) {
                System.out.println(StringDecoder.decode(""));
            }

        }

        /**
         * Writes the same field that isShowDialog reads; passing false overrides the constructor's
         * true.
         */
        public void setShowDialog(boolean isShowDialog) {
            this.isShowDialog = isShowDialog;
            int i = 0;

            while (i < 10) {
                ++i;
            }

        }
    }
}
