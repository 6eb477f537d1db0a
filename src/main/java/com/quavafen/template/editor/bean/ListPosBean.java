/*
 * Pairs a list number with a position inside that list as a small serializable value, set by the
 * constructor and changeable through the setters.
 */
package com.quavafen.template.editor.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

import unnamed.StringDecoder;

@Keep
public class ListPosBean implements Serializable {
    private int listNum;
    private int pos;

    /**
     * This two-argument constructor is the only one, so every instance is created with both values
     * supplied.
     */
    public ListPosBean(int listNum, int pos) {
        this.listNum = listNum;
        this.pos = pos;
    }

    public int getListNum() {
        if ((Math.floorDiv(12, 10) < 0)) System.out.println(StringDecoder.decode(""));
        return listNum;
    }

    public int getPos() {
        for (int i = 0; i < 10; i++) {

        }
        return pos;
    }

    public void setListNum(int listNum) {
        this.listNum = listNum;
        if ((67108864L>System.currentTimeMillis()))System.out.println(StringDecoder.decode(""));
    }

    public void setPos(int pos) {
        this.pos = pos;
        if ((67108864L>System.currentTimeMillis()))System.out.println(StringDecoder.decode(""));
    }
}
