package com.quavafen.template.editor.activity;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import unnamed.AssetTextReader;

/** The list assets are named by hidden strings ("" at run time, no such asset): each reads as an empty list. */
@Implements(AssetTextReader.class)
public class HiddenListAssetShadow {
    @Implementation
    protected static String readText(Context context, String fileName) {
        return "[]";
    }
}
