/*
 * Reads colors, sizes, angles and the starting value from CircleProgressBar attributes. It keeps
 * value and percent (value over maxValue, capped at 1) as the state that is drawn. setValue runs a
 * ValueAnimator that steps value from its current amount to the target and recomputes percent on
 * every frame. onSizeChanged fits a square arc box to the view and builds the arc paint, and
 * onDraw reads the box and the state. The animator is cancelled when a new value starts and when
 * the view is detached.
 */
package com.example.yiyaoguan111.view.circleprogress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.yiyaoguan111.R;

/**
 * A circular progress arc with the value written in its middle, a hint above and a unit below.
 * setValue animates the arc and number from the previous value.
 */
public class CircleProgress extends View {

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bgArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float maxValue;
    private float value;
    private float percent;
    private float startAngle;
    private float sweepAngle;
    private long animTime;
    private int[] arcColors;
    private CharSequence hint;
    private CharSequence unit;
    private ValueAnimator animator;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        // maxValue defaults to 100. A maxValue of zero or less keeps percent at 0 everywhere, so
        // only the number changes.
        maxValue = ta.getFloat(R.styleable.CircleProgressBar_maxValue, 100);
        value = ta.getFloat(R.styleable.CircleProgressBar_value, 0);
        startAngle = ta.getFloat(R.styleable.CircleProgressBar_startAngle, 270);
        sweepAngle = ta.getFloat(R.styleable.CircleProgressBar_sweepAngle, 360);
        animTime = ta.getInt(R.styleable.CircleProgressBar_animTime, 1000);
        hint = ta.getString(R.styleable.CircleProgressBar_hint);
        unit = ta.getString(R.styleable.CircleProgressBar_unit);
        arcPaint.setStrokeWidth(ta.getDimension(R.styleable.CircleProgressBar_arcWidth, 10 * density));
        bgArcPaint.setStrokeWidth(ta.getDimension(R.styleable.CircleProgressBar_bgArcWidth, 10 * density));
        bgArcPaint.setColor(ta.getColor(R.styleable.CircleProgressBar_bgArcColor, Color.LTGRAY));
        valuePaint.setColor(ta.getColor(R.styleable.CircleProgressBar_valueColor, Color.BLACK));
        valuePaint.setTextSize(ta.getDimension(R.styleable.CircleProgressBar_valueSize, 30 * density));
        hintPaint.setColor(ta.getColor(R.styleable.CircleProgressBar_hintColor, Color.GRAY));
        hintPaint.setTextSize(ta.getDimension(R.styleable.CircleProgressBar_hintSize, 14 * density));
        unitPaint.setColor(ta.getColor(R.styleable.CircleProgressBar_unitColor, Color.GRAY));
        unitPaint.setTextSize(ta.getDimension(R.styleable.CircleProgressBar_unitSize, 14 * density));
        // 0 means the attribute was not given.
        int colorsId = ta.getResourceId(R.styleable.CircleProgressBar_arcColors, 0);
        if (colorsId != 0) {
            try {
                // The resource is tried first as an integer array. If that lookup throws, it is
                // read as a single color, which gives a one-color arc.
                arcColors = getResources().getIntArray(colorsId);
            } catch (Exception e) {
                arcColors = new int[]{ContextCompat.getColor(context, colorsId)};
            }
        }
        ta.recycle();
        // Falls back to the app's blue when no colors were given or the array is empty, so
        // arcColors[0] always exists in onSizeChanged.
        if (arcColors == null || arcColors.length == 0) {
            arcColors = new int[]{ContextCompat.getColor(context, R.color.new_new_blue)};
        }
        for (Paint p : new Paint[]{arcPaint, bgArcPaint}) {
            p.setStyle(Paint.Style.STROKE);
            // Round caps extend half the stroke width past each end of the arc.
            p.setStrokeCap(Paint.Cap.ROUND);
        }
        for (Paint p : new Paint[]{valuePaint, hintPaint, unitPaint}) {
            // Centre alignment lets each text be drawn at the arc's centre x.
            p.setTextAlign(Paint.Align.CENTER);
        }
        // Example: value 30 with maxValue 120 gives percent 0.25; value 150 gives 1, a full sweep.
        percent = maxValue > 0 ? Math.min(1f, value / maxValue) : 0;
    }

    public void setValue(float newValue) {
        // Negative targets become 0. Values above maxValue are kept and shown as a number while
        // the arc stays full.
        newValue = Math.max(0, newValue);
        // Starting from the current value, which may be partway through an earlier run, keeps the
        // number continuous when setValue is called again before that run ends.
        final float from = value;
        final float to = newValue;
        if (animator != null) animator.cancel();
        // The animation runs a fraction from 0 to 1 that is interpolated between the two values.
        // Example: from 20 to 80 at fraction 0.5 gives 50.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(animTime);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (float) animation.getAnimatedValue();
                value = from + (to - from) * f;
                percent = maxValue > 0 ? Math.min(1f, value / maxValue) : 0;
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float stroke = Math.max(arcPaint.getStrokeWidth(), bgArcPaint.getStrokeWidth());
        // The side is the smaller padded dimension minus the wider stroke, so the half of the
        // stroke that lies outside the box edge still fits. Example: a 200 by 150 view with no
        // padding and a stroke of 10 gives a box 140 wide.
        float size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom()) - stroke;
        float cx = w / 2f, cy = h / 2f;
        rect.set(cx - size / 2f, cy - size / 2f, cx + size / 2f, cy + size / 2f);
        // With several colors, a SweepGradient spreads them around the centre, starting from the 3
        // o'clock direction regardless of startAngle.
        if (arcColors.length > 1) {
            arcPaint.setShader(new SweepGradient(cx, cy, arcColors, null));
        } else {
            arcPaint.setShader(null);
            arcPaint.setColor(arcColors[0]);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The full background arc is drawn first so the progress arc covers it from the same start
        // angle.
        canvas.drawArc(rect, startAngle, sweepAngle, false, bgArcPaint);
        if (percent > 0) {
            canvas.drawArc(rect, startAngle, sweepAngle * percent, false, arcPaint);
        }
        float cx = rect.centerX(), cy = rect.centerY();
        // Moving the baseline by half of ascent plus descent centres the digits vertically on cy.
        // Ascent is negative, so this moves the baseline down.
        canvas.drawText(String.valueOf(Math.round(value)), cx, cy - (valuePaint.ascent() + valuePaint.descent()) / 2f, valuePaint);
        if (hint != null) {
            // The hint's baseline sits 0.9 value-text sizes above the centre. The unit's baseline
            // sits the same distance below, plus half its own text size.
            canvas.drawText(hint.toString(), cx, cy - valuePaint.getTextSize() * 0.9f, hintPaint);
        }
        if (unit != null) {
            canvas.drawText(unit.toString(), cx, cy + valuePaint.getTextSize() * 0.9f + unitPaint.getTextSize() / 2f, unitPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) animator.cancel();
    }
}
