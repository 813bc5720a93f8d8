/*
 * Draws a rating as a row of star ImageViews, with count, size, spacing, step mode, initial rating
 * and drawables read from XML attributes. The constructor creates the stars and paints the initial
 * rating through setStar. When the bar is clickable it intercepts every touch, maps the x position
 * to a rating in half or whole steps, and repaints. The listener is called only when the rating
 * actually changes.
 */
package com.example.yiyaoguan111.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.example.yiyaoguan111.R;

/**
 * A row of star images showing a rating. When clickable, touching a star sets the rating to it
 * (in half or whole steps) and tells the OnRatingChangeListener.
 */
public class RatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    /** stepSize value for half-star steps. */
    public static final int STEP_HALF = 0;

    /**
     * When true the bar intercepts all touches and handles them in onTouchEvent; when false it
     * behaves as a plain LinearLayout.
     */
    private boolean mClickable;
    private int starCount;
    private float starImageSize;
    private float starPadding;
    /**
     * The rating currently shown; it starts from the starStep attribute and is updated by setStar.
     */
    private float starStep;
    /**
     * STEP_HALF (0) allows half-star ratings by touch; any other value, including the default 1,
     * rounds up to whole stars.
     */
    private int stepSize;
    private Drawable starEmptyDrawable;
    private Drawable starFillDrawable;
    private Drawable starHalfDrawable;
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
        starImageSize = ta.getDimension(R.styleable.RatingBar_starImageSize, 0);
        starPadding = ta.getDimension(R.styleable.RatingBar_starPadding, 0);
        starStep = ta.getFloat(R.styleable.RatingBar_starStep, 0f);
        stepSize = ta.getInt(R.styleable.RatingBar_stepSize, 1);
        starCount = ta.getInteger(R.styleable.RatingBar_starCount, 5);
        starEmptyDrawable = ta.getDrawable(R.styleable.RatingBar_starEmpty);
        starFillDrawable = ta.getDrawable(R.styleable.RatingBar_starFill);
        starHalfDrawable = ta.getDrawable(R.styleable.RatingBar_starHalf);
        mClickable = ta.getBoolean(R.styleable.RatingBar_clickable, true);
        ta.recycle();
        if (starEmptyDrawable == null) starEmptyDrawable = ContextCompat.getDrawable(context, R.drawable.star_empty);
        if (starFillDrawable == null) starFillDrawable = ContextCompat.getDrawable(context, R.drawable.star_full);
        // Without a half drawable, a half star is drawn with the full-star image.
        if (starHalfDrawable == null) starHalfDrawable = starFillDrawable;
        for (int i = 0; i < starCount; i++) {
            ImageView star = new ImageView(context);
            // A positive size gives square stars of that many px; otherwise each star takes its
            // image's own size.
            LayoutParams lp = starImageSize > 0
                    ? new LayoutParams(Math.round(starImageSize), Math.round(starImageSize))
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // The spacing goes only between stars, so the last star has no trailing gap.
            if (i < starCount - 1) lp.rightMargin = Math.round(starPadding);
            star.setScaleType(ImageView.ScaleType.FIT_CENTER);
            addView(star, lp);
        }
        setStar(starStep);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    /** The current rating, from 0 to the star count. */
    public float getStarStep() {
        return starStep;
    }

    /** Shows rating stars: whole stars filled, a remaining half shown as a half star. */
    public void setStar(float rating) {
        // The rating is clamped to 0..starCount, so 7 with five stars becomes 5 and -1 becomes 0.
        rating = Math.max(0, Math.min(rating, starCount));
        starStep = rating;
        int full = (int) rating;
        // For 3.7, stars 0–2 are filled, star 3 is half and star 4 is empty. For 3.3 the .3 is
        // dropped and star 3 is empty.
        boolean half = rating - full >= 0.5f;
        for (int i = 0; i < getChildCount(); i++) {
            ImageView star = (ImageView) getChildAt(i);
            if (i < full) {
                star.setImageDrawable(starFillDrawable);
            } else if (i == full && half) {
                star.setImageDrawable(starHalfDrawable);
            } else {
                star.setImageDrawable(starEmptyDrawable);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mClickable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A non-clickable bar, or one without stars, falls back to LinearLayout handling.
        if (!mClickable || getChildCount() == 0) return super.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float x = event.getX();
            float rating = 0;
            for (int i = 0; i < getChildCount(); i++) {
                ImageView star = (ImageView) getChildAt(i);
                // Stars are walked left to right. Every star whose right edge the touch has passed
                // counts as whole, and the star under the finger decides the last step.
                if (x >= star.getRight()) {
                    rating = i + 1;
                } else if (x > star.getLeft()) {
                    float part = (x - star.getLeft()) / Math.max(1, star.getWidth());
                    // For star i=2 with left 120 and width 60, x=140 gives part 0.33. That rates
                    // 2.5 in half mode and 3 otherwise.
                    rating = i + (stepSize == STEP_HALF && part <= 0.5f ? 0.5f : 1f);
                    break;
                } else {
                    // A touch in the gap before a star keeps the rating earned by the stars
                    // already passed.
                    break;
                }
            }
            // A touch left of the first star still rates 0.5 or 1, so touch can never set 0.
            if (rating < 0.5f) rating = stepSize == STEP_HALF ? 0.5f : 1f;
            // Compared with the shown rating, so dragging within one step does not repeat the
            // callback.
            if (rating != starStep) {
                setStar(rating);
                if (onRatingChangeListener != null) onRatingChangeListener.onRatingChange(rating);
            }
            return true;
        }
        return true;
    }
}
