package com.quexin.pickmedialib.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for the media-picker library's loading view: a spinner while loading, or a permission
 * prompt with a button; hide() takes it off the screen.
 */
public class LoadingView extends FrameLayout {
    private final ProgressBar progress;
    private final TextView text;
    private final Button button;
    private final GradientDrawable border = new GradientDrawable();

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF37474F);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        progress = new ProgressBar(context);
        text = new TextView(context);
        text.setText("需要存储权限才能查看私密相册");
        text.setTextColor(Color.WHITE);
        button = new Button(context);
        button.setText("去授权");
        border.setStroke(2, Color.WHITE);
        button.setBackground(border);
        box.addView(progress);
        box.addView(text);
        box.addView(button);
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showLoading();
    }

    public void showLoading() {
        show(true);
    }

    public void showPermission() {
        show(false);
    }

    private void show(boolean loading) {
        setVisibility(VISIBLE);
        progress.setVisibility(loading ? VISIBLE : GONE);
        text.setVisibility(loading ? GONE : VISIBLE);
        button.setVisibility(loading ? GONE : VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void setPermissionBtnColor(int color) {
        button.setTextColor(color);
    }

    public void setPermissionBtnBorderColor(int color) {
        border.setStroke(2, color);
    }

    public void setBtnClickListener(View.OnClickListener listener) {
        button.setOnClickListener(listener);
    }
}
