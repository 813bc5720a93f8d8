/*
 * Measures with the width spec for both axes, then sets the height to the measured width, so the
 * view is a square as wide as its parent allows.
 */
package com.example.yiyaoguan111.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An MLImageView as tall as it is wide.
 */
public class SquareImageView extends MLImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
