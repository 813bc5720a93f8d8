package com.example.test.aliyunvideo.view.gesturedialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A small translucent box shown in the middle of the player while a gesture changes a percentage
 * (brightness or volume). It remembers the value it was shown with; the gesture distance is
 * applied to that value.
 */
public class BaseGestureDialog extends PopupWindow {

    private final TextView textView;
    private final String label;
    protected int initValue;

    public BaseGestureDialog(Activity activity, String label, int initValue) {
        this.label = label;
        this.initValue = initValue;
        float density = activity.getResources().getDisplayMetrics().density;
        textView = new TextView(activity);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setGravity(Gravity.CENTER);
        int pad = (int) (16 * density);
        textView.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0x99000000);
        bg.setCornerRadius(8 * density);
        textView.setBackground(bg);
        setContentView(textView);
        setWidth((int) (120 * density));
        setHeight((int) (80 * density));
        setFocusable(false);
        setOutsideTouchable(false);
        show(initValue);
    }

    /** Centres the box over parent. */
    public void show(View parent) {
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    protected void show(int percent) {
        textView.setText(label + " " + percent + "%");
    }

    /**
     * Moves the value by the gesture distance: moving up (a negative distance) raises it. Returns
     * the new value, kept within 0..100.
     */
    public int update(int distance) {
        int value = Math.max(0, Math.min(100, initValue - distance));
        show(value);
        return value;
    }
}
