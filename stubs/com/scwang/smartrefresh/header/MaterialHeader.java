// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served by Maven Central: only the members this app calls.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/** A round badge with a spinning progress ring, shown at the top while refreshing. */
public class MaterialHeader extends FrameLayout implements RefreshHeader {

    private final ProgressBar progress;
    private final GradientDrawable circle = new GradientDrawable();

    public MaterialHeader(Context context) {
        super(context);
        int size = dp(40);
        int pad = dp(8);
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.WHITE);
        FrameLayout badge = new FrameLayout(context);
        badge.setBackground(circle);
        badge.setPadding(pad, pad, pad, pad);
        badge.setElevation(dp(3));
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        badge.addView(progress, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LayoutParams lp = new LayoutParams(size, size, Gravity.CENTER_HORIZONTAL);
        lp.topMargin = dp(12);
        lp.bottomMargin = dp(12);
        addView(badge, lp);
        setVisibility(GONE);
    }

    /** Colour of the spinning ring (the first colour given). */
    public MaterialHeader setColorSchemeColors(int... colors) {
        // Only the first colour is used, while SmartRefreshLayout's MaterialHeader cycles the ring
        // through all the colours given.
        progress.setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        circle.setColor(colors[0]);
    }

    @Override
    public void setBusy(boolean busy) {
        setVisibility(busy ? VISIBLE : GONE);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
