/*
 * Shrinks the first child of a horizontal row after the normal LinearLayout measure pass, when the
 * visible children plus their horizontal margins are wider than the parent allows. Only a
 * bounded-width horizontal row with at least two children is adjusted; in every other case the
 * standard measurement stands.
 */
package com.example.yiyaoguan111.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A horizontal LinearLayout whose children keep their natural widths while they fit; when they
 * do not, the first child gives up the missing width so the children after it stay fully visible.
 */
public class AdaptWidthLinearLayout extends LinearLayout {

    public AdaptWidthLinearLayout(Context context) {
        super(context);
    }

    public AdaptWidthLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The normal pass runs first so that every child has a measured width to add up; this
        // layout's own measured size stays as that pass set it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getOrientation() != HORIZONTAL || getChildCount() < 2
                || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            return;
        }
        // For example, a width of 300 with 10 padding on each side leaves 280; children of 200 and
        // 120 with no margins use 320, so the first child is remeasured to 200 - 40 = 160.
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int used = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children that are GONE take no space, so they add nothing to the total.
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            used += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
        View first = getChildAt(0);
        if (used > available && first.getVisibility() != GONE) {
            // The width is clamped at 0 for the case where the later children alone already
            // overflow.
            int width = Math.max(0, first.getMeasuredWidth() - (used - available));
            // The height is fixed at its earlier measured value, so only the width changes.
            first.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(first.getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }
}
