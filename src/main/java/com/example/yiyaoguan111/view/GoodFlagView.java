/*
 * Product badge row that inflates layout_yaoshida_display into itself and switches between two
 * delivery badges. The ll_yaoshida group is the O2O badge and the tv_oneday text is the B2C badge;
 * a separate prescription badge sits alongside them. Each display method sets both delivery
 * badges' visibility, so the last call decides what shows. The three views are public, so callers
 * can also change them directly.
 */
package com.example.yiyaoguan111.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.util.ActivityUtil;

public class GoodFlagView extends LinearLayout {
    public TextView tv_rxflag;
    public LinearLayout ll_yaoshida;
    public TextView tv_oneday;

    public GoodFlagView(Context context) {
        super(context);
        init(context);
    }

    public GoodFlagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GoodFlagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        // Attaches the inflated views to this layout as children, so the findViewById calls below
        // search them.
        LayoutInflater.from(context).inflate(R.layout.layout_yaoshida_display, this);
        tv_rxflag = (TextView) findViewById(R.id.tv_rxflag);
        ll_yaoshida = (LinearLayout) findViewById(R.id.ll_yaoshida);
        tv_oneday = (TextView) findViewById(R.id.tv_b2c);
    }

    /**
     * Works on whatever TextView is passed in, not on this view's own children.
     */
    public void displayCommonPlanFlag(TextView textView, boolean display) {
        if (display) {
            Drawable drawable = ContextCompat.getDrawable(textView.getContext(), R.drawable.ic_plan_flag);
            // setCompoundDrawables draws using the drawable's bounds, so they are set to its
            // intrinsic size first, or the icon would not appear.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // Leaves a 5 dp gap between the icon and the text, converted to pixels.
            textView.setCompoundDrawablePadding(ActivityUtil.dip2px(textView.getContext(), 5));
            textView.setCompoundDrawables(drawable, null, null, null);
        } else {
            textView.setCompoundDrawables(null, null, null, null);
        }
    }



    public void displayO2OFlag() {
        ll_yaoshida.setVisibility(VISIBLE);
        tv_oneday.setVisibility(GONE);
    }

    public void displayB2CFlag() {
        ll_yaoshida.setVisibility(GONE);
        tv_oneday.setVisibility(VISIBLE);
    }

    /**
     * textColorRes is a color resource id, not a color value; it is resolved to a color here.
     */
    public void displayB2CFlag(String text,int drawableRes, int textColorRes) {
        ll_yaoshida.setVisibility(GONE);
        tv_oneday.setText(text);
        tv_oneday.setBackgroundResource(drawableRes);
        tv_oneday.setTextColor(getResources().getColor(textColorRes));
        tv_oneday.setVisibility(VISIBLE);
    }

    /**
     *
     * @param display 是否显示处方标志
     */
    public void displayRxFlag(boolean display) {
          tv_rxflag.setVisibility(display ? VISIBLE : GONE);
    }

    public void hideO2oB2cFlag() {
        // INVISIBLE keeps the space the badges took, so rows stay aligned; setO2oB2cFlagGone below
        // collapses that space instead.
        ll_yaoshida.setVisibility(INVISIBLE);
        tv_oneday.setVisibility(INVISIBLE);
    }

    public void setO2oB2cFlagGone() {
        ll_yaoshida.setVisibility(GONE);
        tv_oneday.setVisibility(GONE);
    }
}
