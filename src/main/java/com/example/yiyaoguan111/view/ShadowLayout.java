/*
 * Paints a rounded card with a blurred shadow behind the FrameLayout's children. Corner radius,
 * blur, colors and x/y offset come from XML attributes, with density-based defaults. The
 * constructor turns on software rendering for the shadow layer and, when no padding was given,
 * sets padding large enough for blur plus offset. dispatchDraw draws the card inside that padding
 * before drawing the children, so content sits on top of the card.
 */
package com.example.yiyaoguan111.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.example.yiyaoguan111.R;

/**
 * A FrameLayout that draws a rounded card with a soft shadow behind its content. The shadow is
 * offset by dx/dy; the padding leaves room for it.
 */
public class ShadowLayout extends FrameLayout {

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float cornerRadius;
    private float shadowRadius;
    private int shadowColor;
    private int fillColor;
    private float mDx;
    private float mDy;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout);
        cornerRadius = ta.getDimension(R.styleable.ShadowLayout_sl_cornerRadius, 4 * density);
        shadowRadius = ta.getDimension(R.styleable.ShadowLayout_sl_shadowRadius, 4 * density);
        // The default shadow is a translucent black, and the default fill is opaque white.
        shadowColor = ta.getColor(R.styleable.ShadowLayout_sl_shadowColor, 0x1A000000);
        fillColor = ta.getColor(R.styleable.ShadowLayout_sl_fillColor, 0xFFFFFFFF);
        mDx = ta.getDimension(R.styleable.ShadowLayout_sl_dx, 0);
        mDy = ta.getDimension(R.styleable.ShadowLayout_sl_dy, 0);
        ta.recycle();
        // Clears the ViewGroup default that would skip this view's own drawing.
        setWillNotDraw(false);
        // Shadow layers are drawn only in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // Padding is the blur radius plus the larger offset: blur 8px with dx 0 and dy 6 gives
        // 14px on every side. It is applied only when all four paddings are 0, so any padding set
        // in XML is kept.
        int pad = (int) (shadowRadius + Math.max(Math.abs(mDx), Math.abs(mDy)));
        if (getPaddingLeft() == 0 && getPaddingTop() == 0 && getPaddingRight() == 0 && getPaddingBottom() == 0) {
            setPadding(pad, pad, pad, pad);
        }
    }

    /** Vertical shadow offset in px; 0 centres the shadow under the card. */
    public void setmDy(int dy) {
        // Only the drawing offset changes; the padding chosen in the constructor stays as it was.
        mDy = dy;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The card fills the area inside the padding, and its shadow spreads into the padding.
        rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        shadowPaint.setColor(fillColor);
        shadowPaint.setShadowLayer(shadowRadius, mDx, mDy, shadowColor);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, shadowPaint);
        // The children are drawn after the card, so they appear over it.
        super.dispatchDraw(canvas);
    }
}
