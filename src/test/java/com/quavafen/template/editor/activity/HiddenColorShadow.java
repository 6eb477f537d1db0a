package com.quavafen.template.editor.activity;

import android.graphics.Color;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowColor;

/** The screens' colours are hidden strings ("" at run time, which Color.parseColor refuses): one colour for all. */
@Implements(Color.class)
public class HiddenColorShadow extends ShadowColor {
    @Implementation
    protected static int parseColor(String colorString) {
        return Color.BLACK;
    }
}
