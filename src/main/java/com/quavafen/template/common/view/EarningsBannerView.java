/*
 * A ViewFlipper that turns a list of HomeBannerBean into one row per item (a round Glide-loaded
 * avatar beside single-line text) and cycles through the rows.
 */
package com.quavafen.template.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bumptech.glide.Glide;
import com.quavafen.template.editor.bean.HomeBannerBean;

import java.util.List;

public class EarningsBannerView extends ViewFlipper {

    public EarningsBannerView(Context context) {
        this(context, null);
    }

    public EarningsBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Three seconds between flips.
        setFlipInterval(3000);
    }

    public void setDatasWithDrawableIcon(List<HomeBannerBean> datas) {
        // Stopping and clearing first makes a repeat call replace the rows instead of appending to
        // them.
        stopFlipping();
        removeAllViews();
        // 24 dp in pixels: at density 3.0 the icon is 72 px square.
        int iconSize = (int) (24 * getResources().getDisplayMetrics().density);
        for (HomeBannerBean bean : datas) {
            LinearLayout item = new LinearLayout(getContext());
            item.setGravity(Gravity.CENTER_VERTICAL);
            ImageView icon = new ImageView(getContext());
            item.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
            Glide.with(this).load(bean.getAvatar()).circleCrop().into(icon);
            TextView text = new TextView(getContext());
            text.setSingleLine(true);
            // The four fields are joined with single spaces; a null field appears as "null".
            text.setText(bean.getNickname() + " " + bean.getPlatform() + " " + bean.getNovel() + " " + bean.getEarnings());
            item.addView(text);
            addView(item);
        }
        // With one row or none nothing flips, and an empty list leaves the view blank.
        if (datas.size() > 1) {
            startFlipping();
        }
    }
}
