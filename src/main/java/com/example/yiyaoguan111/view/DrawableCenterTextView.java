/*
 * Text view that centres its text, together with its left and right drawables, horizontally by
 * padding both sides equally. The constructor measures the content once and onDraw turns the free
 * width into that side padding.
 */
package com.example.yiyaoguan111.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context) {
        this(context, null);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setGravity(Gravity.CENTER_VERTICAL);

        // Falls back to the relative start and end drawables when left or right is absent.
        Drawable[] drawables = getCompoundDrawables();
        Drawable left = drawables[0];
        Drawable right = drawables[2];
        final Drawable[] startAndEndRelative = getCompoundDrawablesRelative();
        if (left == null) {
            left = startAndEndRelative[0];
        }
        if (right == null) {
            right = startAndEndRelative[2];
        }

        String str = getText().toString();
        // For multi-line text the widest line counts; empty text leaves textWidth at 0.
        if (!TextUtils.isEmpty(str) && str.contains("\n")) { // 包含换行
            String[] strings = str.split("\n");

            for (String string : strings) {
                textWidth = Math.max(textWidth, getPaint().measureText(string));
            }
        } else if (!"\n".contains(str)) {
            textWidth = getPaint().measureText(str);
        }

        int drawablePadding = getCompoundDrawablePadding();
        int drawableWidth = 0;
        if (right != null) {
            drawableWidth += right.getIntrinsicWidth() + drawablePadding;
        }
        if (left != null) {
            drawableWidth += left.getIntrinsicWidth() + drawablePadding;
        }
        // Computed only here, so later changes to the text or drawables are not reflected in the
        // padding.
        bodyWidth = textWidth + drawableWidth;
    }

    private float textWidth; // 文字宽度，多行时取最长一行
    private final float bodyWidth;


    @Override
    protected void onDraw(Canvas canvas) {

        // With view width 300 and bodyWidth 120 each side padding becomes 90; setPadding runs only
        // when a side differs, and it also sets top and bottom padding to 0.
        if (getPaddingRight() != (int) ((getWidth() - bodyWidth) / 2)
                || getPaddingLeft() != (int) ((getWidth() - bodyWidth) / 2)) {
            setPadding((int) ((getWidth() - bodyWidth) / 2), 0, (int) ((getWidth() - bodyWidth) / 2), 0);
        }


        super.onDraw(canvas);
    }
}
