// Stand-in for the XY ad SDK's pull-to-refresh web container (not served): a frame around an ObservableWebView.
package com.xiang.yun.component.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CommonPullToRefreshWebView extends FrameLayout {
    private final ObservableWebView webView;
    private boolean enableLoadMore = true;

    public CommonPullToRefreshWebView(Context context) {
        this(context, null);
    }

    public CommonPullToRefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new ObservableWebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ObservableWebView getRefreshableView() {
        return webView;
    }

    public void setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
    }
}
