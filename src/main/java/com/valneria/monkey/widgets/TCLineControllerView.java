/*
 * A settings-row widget that inflates view_line_controller into itself and configures it from
 * TCLineView XML attributes. These cover the title, the value text, a bottom divider, a right
 * arrow, and either a switch or the value text. The constructor reads the attributes and applies
 * them once through refreshViews. Afterwards, setContent changes only the value text.
 */
package com.valneria.monkey.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.valneria.monkey.platform.TextTrimmer;
import com.valneria.monkey.R;

public class TCLineControllerView extends LinearLayout {

    private String title;
    private String content;
    private boolean showBottomLine;
    private boolean showArrow;
    private boolean showSwitch;
    private String subtitle;

    public TCLineControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_line_controller, this);
        // Boolean attributes default to false, so a bare row shows no divider, no arrow, and the
        // text instead of the switch.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TCLineView, 0, 0);
        try {
            title = typedArray.getString(R.styleable.TCLineView_lineTitle);
            content = typedArray.getString(R.styleable.TCLineView_lineValue);
            showBottomLine = typedArray.getBoolean(R.styleable.TCLineView_lineShowBottomLine, false);
            showArrow = typedArray.getBoolean(R.styleable.TCLineView_lineShowArrow, false);
            showSwitch = typedArray.getBoolean(R.styleable.TCLineView_lineShowSwitch, false);
            subtitle = typedArray.getString(R.styleable.TCLineView_lineTitleSub);
            refreshViews();
        } finally {
            // Recycling in finally frees the TypedArray even if refreshViews throws.
            typedArray.recycle();
        }
    }

    private void refreshViews() {
        TextView etTitle = findViewById(R.id.ctl_name);
        etTitle.setText(title);
        TextView etContent = findViewById(R.id.ctl_content);
        // The displayed value goes through TextTrimmer.trim with a limit of 20, while the content
        // field keeps the full string that getContent returns.
        etContent.setText(TextTrimmer.trim(content, 20));
        findViewById(R.id.ctl_bottomLine).setVisibility(showBottomLine ? View.VISIBLE : View.GONE);
        ImageView ivArrow = findViewById(R.id.ctl_rightArrow);
        ivArrow.setVisibility(showArrow ? View.VISIBLE : View.GONE);
        LinearLayout llText = findViewById(R.id.ctl_contentText);
        // The value text and the switch are mutually exclusive; one is always hidden.
        llText.setVisibility(showSwitch ? View.GONE : View.VISIBLE);
        Switch btnSwitch = findViewById(R.id.ctl_btnSwitch);
        btnSwitch.setVisibility(showSwitch ? View.VISIBLE : View.GONE);
    }

    public String getContent() {
        // A missing value comes back as "" so callers need no null check.
        return content != null ? content : "";
    }

    public void setContent(String content) {
        this.content = content;
        ((TextView) findViewById(R.id.ctl_content)).setText(TextTrimmer.trim(content, 20));
    }

    /**
     * refreshViews never touches this icon, so it keeps its layout-defined visibility until this
     * is called.
     */
    public void setImgBackground(int resId) {
        ImageView src = findViewById(R.id.iv_src);
        src.setVisibility(VISIBLE);
        src.setBackgroundResource(resId);
    }
}
