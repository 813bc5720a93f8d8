/*
 * Draws a stroked circle sized to the view's smaller side, with a filled dot on its rim that
 * orbits while spinning. Each onDraw advances the angle and posts the next redraw 10 ms later, so
 * the animation keeps itself going until setSpinning(false) ends the loop and redraws the circle
 * without the dot.
 */
package com.example.yiyaoguan111.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.yiyaoguan111.R;

public class RotateCircle  extends View {
    /* 宽度 */
    private int mWidth;
    /* 高度 */
    private int mHeight;
    private int radius;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private boolean isSpinning = true;
    private int spinSpeed = 5;

    public RotateCircle(Context context) {
        super(context);
        init(context);
    }

    public RotateCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RotateCircle(Context context, AttributeSet attrs,
                        int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mPaint.setColor(ContextCompat.getColor(context, R.color.newblue));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mHeight = h;
        mWidth = w;
        // Inset by 20 px, the dot's radius, so the dot centred on the rim stays inside the view;
        // e.g. a 200x300 view gives 100 - 20 = 80.
        radius = Math.min(w, h) / 2 - 20;
    }

    int angle;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Moves the origin to the centre and rotates by angle, so the dot drawn at (radius, 0)
        // lands on the rim at the current angle.
        canvas.translate(mWidth / 2, mHeight / 2);
        canvas.rotate(angle);
        //画空心圆
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3);
        canvas.drawCircle(0, 0, radius, mPaint);
        //画实心圆点
        if (isSpinning) {
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(radius, 0, 20, mPaint);
        }
        if (isSpinning) scheduleRedraw();
    }

    public void setSpinning(boolean spinning) {
        isSpinning = spinning;
        if (spinning)
            scheduleRedraw();
        else
            invalidate();
    }

    private void scheduleRedraw() {
        angle += spinSpeed;
        if (angle > 360)
            angle = 0;
        postInvalidateDelayed(10);
    }
}
