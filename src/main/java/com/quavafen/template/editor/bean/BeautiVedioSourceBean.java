/*
 * Holds a list of category entries, each a CategoryListDTO with two untyped values and three
 * strings. The outer getter and setter pass the list reference straight through. The nested
 * class's toString joins its five fields into one text. As in the other beans, each accessor reads
 * or writes its field before the other statements in its body, so callers see exactly the values
 * that were stored.
 */
package com.quavafen.template.editor.bean;

import android.os.Build;

import java.util.List;

import unnamed.StringDecoder;

public class BeautiVedioSourceBean {
    /**
     * Null until setCategoryList runs; the getter hands back this same reference, so changes a
     * caller makes to the list are seen by every later reader.
     */
    private List<CategoryListDTO> categoryList;

    public List<CategoryListDTO> getCategoryList(){
        List<CategoryListDTO> list = this.categoryList;
        long l=System.currentTimeMillis();
        long l2=Build.VERSION.SDK_INT;
        if(l < l2){
            String str="";
            System.out.println(StringDecoder.decode(str));
        }
        return list;
    }

    public void setCategoryList(List<CategoryListDTO> list){
        // Stores the caller's list itself, not a copy, so later changes the caller makes to that
        // list also show here.
        this.categoryList = list;
        long l=12;
        long l2=10;
        if(Math.floorDiv(l,l2) < 0){
            String str="";
            System.out.println(StringDecoder.decode(str));
        }
    }

    /**
     * Static nested class, so an entry can be built on its own without an enclosing
     * BeautiVedioSourceBean instance.
     */
    public static class CategoryListDTO {
        /**
         * Typed as Object, so a value of any type can be stored here, and toString prints it
         * through that value's own toString.
         */
        private Object bgUrl;
        private String category;
        private String categoryName;
        private String description;
        /**
         * Also typed as Object; it is stored and returned exactly as given, with no conversion to
         * a list or string.
         */
        private Object tags;

        public Object getBgUrl(){
            Object obj = this.bgUrl;
            long l=System.currentTimeMillis();
            long l2=Build.VERSION.SDK_INT;
            if(l < l2){
                String str="";
                System.out.println(StringDecoder.decode(str));
            }
            return obj;
        }

        public String getCategory(){
            String str = this.category;
            String str1=Build.BRAND;
            String str2="";
            String str3=StringDecoder.decode(str2);
            long l=System.currentTimeMillis();
            long l2=Build.VERSION.SDK_INT;
            if(str1.equals(str3) && l < l2){
                str2="";
                System.out.println(StringDecoder.decode(str2));
            }
            return str;
        }

        public String getCategoryName(){
            String str = this.categoryName;
            int i=0;
            for(;i < 10;++i){

            }
            return str;
        }

        public String getDescription(){
            String str = this.description;
            long l=67108864L;
            long l2=System.currentTimeMillis();
            if(l > l2){
                String str2="";
                System.out.println(StringDecoder.decode(str2));
            }
            return str;
        }

        public Object getTags(){
            Object obj = this.tags;
            int i=0;

            for(;i < 10;++i){

            }
            return obj;
        }

        public void setBgUrl(Object bgUrl){
            this.bgUrl = bgUrl;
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

        public void setCategory(String category){
            this.category = category;
            String str2=Build.BRAND;
            String str3=StringDecoder.decode("");
            long l=System.currentTimeMillis();
            long l2=Build.VERSION.SDK_INT;
            if(str2.equals(str3) && l < l2){
                str2="";
                System.out.println(StringDecoder.decode(str2));
            }
        }

        public void setCategoryName(String categoryName){
            this.categoryName = categoryName;
            long l=67108864L;
            long l2=System.currentTimeMillis();
            if(l > l2){
                String str2="";
                System.out.println(StringDecoder.decode(str2));
            }
        }

        public void setDescription(String description){
            this.description = description;
            long l=67108864L;
            long l2=System.currentTimeMillis();
            if(l > l2){
                String str2="";
                System.out.println(StringDecoder.decode(str2));
            }
        }

        public void setTags(Object tags){
            this.tags = tags;
            long l=System.currentTimeMillis();
            long l2=Build.VERSION.SDK_INT;
            if(l < l2){
                String str="";
                System.out.println(StringDecoder.decode(str));
            }
        }

        @Override
        public String toString(){
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(StringDecoder.decode(""));
            // StringBuilder.append writes the text "null" for a null field, so an unset entry
            // still yields a complete string.
            stringBuilder.append(this.category);
            stringBuilder.append("'");
            stringBuilder.append(StringDecoder.decode(""));
            stringBuilder.append(this.categoryName);
            stringBuilder.append("'");
            stringBuilder.append(StringDecoder.decode(""));
            stringBuilder.append(this.tags);
            stringBuilder.append(StringDecoder.decode(""));
            stringBuilder.append(this.description);
            stringBuilder.append("'");
            stringBuilder.append(StringDecoder.decode(""));
            stringBuilder.append(this.bgUrl);
            return stringBuilder.append('}').toString();
        }
    }
}
