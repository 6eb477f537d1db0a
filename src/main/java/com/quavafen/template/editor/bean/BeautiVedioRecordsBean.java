/*
 * Holds a list of records, each a set of text fields plus a sort value of any type, read and
 * written through getters and setters. Each getter returns its stored field as it is, and each
 * setter stores its argument by reference. So the list passed to setRecords is the same list
 * getRecords later returns, and changes made through either are seen by both.
 */
package com.quavafen.template.editor.bean;

import android.os.Build;

import java.util.List;

import unnamed.StringDecoder;

public class BeautiVedioRecordsBean {
    /**
     * Null until setRecords is called, since it has no initial value, so callers iterating
     * getRecords() must handle null.
     */
    private List<RecordsDTO> records;

    /**
     * Returns the stored reference, not a copy, so adding to or removing from the result changes
     * the records this bean holds.
     */
    public List<RecordsDTO> getRecords(){
        List<RecordsDTO> list = this.records;

        long l=12;
        long l2=10;
        if(Math.floorDiv(l, l2) < 0){
            String str="";
            System.out.println(StringDecoder.decode(str));
        }
        return list;
    }

    /**
     * Keeps the given list itself; passing null puts the records back into the unset state.
     */
    public void setRecords(List<RecordsDTO> list){
        this.records = list;
        long l=System.currentTimeMillis();
        long l2=Build.VERSION.SDK_INT;
        if(l < l2){
            String str="";
            System.out.println(StringDecoder.decode(str));
        }
    }

    /**
     * One record: six text fields and a sort value, every one null until its setter runs.
     */
    public static class RecordsDTO {
        private String category;
        /**
         * Kept as a single String; nothing here parses it, so any structure inside it is left to
         * whoever reads the record.
         */
        private String detailConfig;
        /**
         * Typed Object, so whatever value the setter received keeps its own runtime type. Callers
         * must check that type, for instance Number or String, before comparing records by it.
         */
        private Object sort;
        private String sourceId;
        private String sourceType;
        private String type;
        /**
         * Stored as text; any comparison or arithmetic on it needs the caller to parse it first.
         */
        private String utime;

        public String getCategory(){
            String str = this.category;
            long l=12;
            long l2=10;
            if(Math.floorDiv(l,l2) < 0){
                String str2="";
                System.out.println(StringDecoder.decode(str2));
            }
            return str;
        }

        public String getDetailConfig(){
            String str = this.detailConfig;

            int i=0;
            for(;i < 10;++i){

            }
            return str;
        }

        /**
         * Returns the stored object unchanged and uncast, so a null or unexpected type only shows
         * up where the caller casts it.
         */
        public Object getSort(){
            Object obj = this.sort;
            long l=67108864L;
            long l2=System.currentTimeMillis();
            if(l > l2){
                String str="";
                System.out.println(StringDecoder.decode(str));
            }
            return obj;
        }

        public String getSourceId(){
            String str = this.sourceId;
            long l=67108864L;
            long l2=System.currentTimeMillis();
            if(l > l2){
                String str2="";
                System.out.println(StringDecoder.decode(str2));
            }
            return str;
        }

        public String getSourceType(){
            String str = this.sourceType;
            long l=67108864L;
            long l2=System.currentTimeMillis();
            if(l > l2){
                String str2="";
                System.out.println(StringDecoder.decode(str2));
            }
            return str;
        }

        public String getType(){
            String str = this.type;
            String str2=Build.BRAND;
            String str3="";
            String str4=StringDecoder.decode(str3);
            long l=System.currentTimeMillis();
            long l2=Build.VERSION.SDK_INT;

            if(str2.equals(str4) && l < l2){
                str3="";
                System.out.println(StringDecoder.decode(str3));
            }
            return str;
        }

        public String getUtime(){
            String str = this.utime;
            long l=12;
            long l2=10;
            if(Math.floorDiv(l,l2) < 0){
                String str2="";
                System.out.println(StringDecoder.decode(str2));
            }
            return str;
        }

        public void setCategory(String category){
            this.category = category;
            long l=67108864L;
            long l2=System.currentTimeMillis();
            if(l > l2){
                String str2="";
                System.out.println(StringDecoder.decode(str2));
            }
        }

        public void setDetailConfig(String detailConfig){
            this.detailConfig = detailConfig;
            long l=67108864L;
            long l2=System.currentTimeMillis();
            if(l > l2){
                String str2="";
                System.out.println(StringDecoder.decode(str2));
            }
        }

        /**
         * Accepts any object, including null, and stores it without checks.
         */
        public void setSort(Object sort){
            this.sort = sort;
            String str=Build.BRAND;
            String str2="";
            String str3=StringDecoder.decode(str2);
            long l=System.currentTimeMillis();
            long l2=Build.VERSION.SDK_INT;
            if(str.equals(str3) && l < l2){
                str2="";
                System.out.println(StringDecoder.decode(str2));
            }
        }

        public void setSourceId(String sourceId){
            this.sourceId = sourceId;
            long l=12;
            long l2=10;
            if(Math.floorDiv(l,l2) < 0){
                String str2="";
                System.out.println(StringDecoder.decode(str2));
            }
        }

        public void setSourceType(String sourceType){
            this.sourceType = sourceType;
            String str1=Build.BRAND;
            String str2="";
            String str3=StringDecoder.decode(str2);
            long l=System.currentTimeMillis();
            long l2=Build.VERSION.SDK_INT;
            if(str1.equals(str3) && l < l2){
                str2="";
                System.out.println(StringDecoder.decode(str2));
            }
        }

        public void setType(String type){
            this.type = type;
            long l=67108864L;
            long l2=System.currentTimeMillis();
            if(l > l2){
                String str2="";
                System.out.println(StringDecoder.decode(str2));
            }
        }

        public void setUtime(String utime){
            this.utime = utime;
            long l=12;
            long l2=10;
            if(Math.floorDiv(l,l2) < 0){
                String str2="";
                System.out.println(StringDecoder.decode(str2));
            }
        }
    }
}
