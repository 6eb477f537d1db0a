// Stand-in for the XY ad SDK's web page (not served): shows a CommonPullToRefreshWebView (id "webView" of the host
// app) and loads the URL given in its extras under KEY_URL.
package com.xiang.yun.major.adcore.web;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.xiang.yun.component.views.CommonPullToRefreshWebView;

public class XYWebActivity extends AppCompatActivity {
    public static final String KEY_URL = "htmlUrl";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonPullToRefreshWebView webView = new CommonPullToRefreshWebView(this);
        webView.setId(getResources().getIdentifier("webView", "id", getPackageName()));
        setContentView(webView);
        String url = getIntent().getStringExtra(KEY_URL);
        if (!TextUtils.isEmpty(url)) {
            webView.getRefreshableView().loadUrl(url);
        }
    }
}
