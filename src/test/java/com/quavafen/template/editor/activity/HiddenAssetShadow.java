/*
 * Shadows AssetManager.open for Robolectric. An empty file name returns the one-entry JSON array
 * in CATEGORIES as UTF-8 bytes. Any other name is passed on to the real AssetManager.open through
 * a direct reflector call.
 */
package com.quavafen.template.editor.activity;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.res.AssetManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowArscAssetManager14;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Asset names are hidden strings ("" at run time, which no asset has): the hidden name opens one category list. */
@Implements(AssetManager.class)
public class HiddenAssetShadow extends ShadowArscAssetManager14 {
    /**
     * One-element JSON array: category is the string "7", while id is the number 7.
     */
    static final String CATEGORIES = "[{\"bgSrc\":\"\",\"category\":\"7\",\"id\":7,\"title\":\"stand-in\"}]";

    @RealObject
    private AssetManager realAssets;

    @Implementation
    protected InputStream open(String fileName) throws IOException {
        if (fileName.isEmpty()) {
            return new ByteArrayInputStream(CATEGORIES.getBytes(StandardCharsets.UTF_8));
        }
        // @Direct calls the real AssetManager.open rather than this shadow, so non-empty names
        // read actual assets instead of coming back into this method.
        return reflector(AssetsReflector.class, realAssets).open(fileName);
    }

    @ForType(AssetManager.class)
    interface AssetsReflector {
        @Direct
        InputStream open(String fileName) throws IOException;
    }
}
