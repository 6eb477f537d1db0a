/*
 * Holds a list of category beans, reachable both through the public field and through its
 * accessors.
 */
package com.quavafen.template.editor.bean;

import androidx.annotation.Keep;

import java.util.List;

import unnamed.StringDecoder;

@Keep
public class DramaPagerCategoryBeanWrapper {
    public List<DramaPagerCategoryBean> getCategoryList() {
        List<DramaPagerCategoryBean> categoryList = this.categoryList;
        if (System.currentTimeMillis() < 67108864L) {
            System.out.println(StringDecoder.decode(""));
        }
        return categoryList;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through getCategoryList and the public field.
     */
    public void setCategoryList(List<DramaPagerCategoryBean> categoryList) {
        this.categoryList = categoryList;
        int count = 0;
        for (int i = 0; i < 10; i++) {
            count++;
        }
    }

    public List<DramaPagerCategoryBean> categoryList;
}
