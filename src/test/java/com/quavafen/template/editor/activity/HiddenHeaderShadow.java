package com.quavafen.template.editor.activity;

import com.alibaba.sdk.android.oss.model.ObjectMetadata;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** OssManager's upload headers are named by hidden strings ("" at run time, which okhttp refuses): they are left off. */
@Implements(ObjectMetadata.class)
public class HiddenHeaderShadow {
    @Implementation
    protected void setHeader(String key, Object value) {
    }
}
