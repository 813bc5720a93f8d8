/*
 * The with-methods and setDuration only store settings and return the view, so the calls chain
 * before start(). start() builds a ValueAnimator from 0 to the stored number. Each frame formats
 * the animated value in the mode left by the last withNumber call, and the final frame writes the
 * exact target and fires the end listener.
 */
package com.example.yiyaoguan111.bluetooth;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * A text view that counts up from 0 to a reading when start() is called. Integers are shown
 * whole, floats with one decimal, or two when withNumber(number, true) asks for it.
 */
public class RiseNumberTextView extends AppCompatTextView implements RiseNumberBase {

    public interface EndListener {
        void onEndFinish();
    }

    private float number;
    private boolean isInt;
    /**
     * This value is kept across calls: withNumber(int) leaves it untouched, and only a float call
     * sets it to 1 or 2.
     */
    private int decimals = 1;
    private long duration = 1000;
    private EndListener endListener;

    public RiseNumberTextView(Context context) {
        super(context);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public RiseNumberTextView withNumber(float number) {
        return withNumber(number, false);
    }

    @Override
    public RiseNumberTextView withNumber(int number) {
        // The int is stored as a float, so a value above 16777216 can show slightly off; 16777217
        // displays as 16777216.
        this.number = number;
        this.isInt = true;
        return this;
    }

    @Override
    public RiseNumberTextView withNumber(float number, boolean twoDecimals) {
        this.number = number;
        this.isInt = false;
        this.decimals = twoDecimals ? 2 : 1;
        return this;
    }

    @Override
    public RiseNumberTextView setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    @Override
    public void setOnEnd(EndListener callback) {
        this.endListener = callback;
    }

    private String format(float value) {
        // Locale.CHINA keeps '.' as the decimal mark on any device; 5.66 shows as "5.7" with one
        // decimal, and int mode shows 119.6 as "120".
        return isInt ? String.valueOf(Math.round(value)) : String.format(Locale.CHINA, "%." + decimals + "f", value);
    }

    @Override
    public void start() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, number);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setText(format((Float) animation.getAnimatedValue()));
                // Snapping to number at the end hides any rounding left in the last animated
                // value.
                if (animation.getAnimatedFraction() >= 1f) {
                    setText(format(number));
                    if (endListener != null) {
                        endListener.onEndFinish();
                    }
                }
            }
        });
        animator.start();
    }
}
