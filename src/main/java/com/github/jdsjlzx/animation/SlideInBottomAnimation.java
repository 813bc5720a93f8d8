/*
 * Builds a pair of animators that grow a view's horizontal and vertical scale from a start factor
 * up to full size, applied together.
 */
package com.github.jdsjlzx.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class SlideInBottomAnimation {

    /**
     * Default start scale, so the no-argument form animates each axis from 0.65 to 1.
     */
    private static final float DEFAULT_SCALE_FROM = .65f;
    private final float mFrom;

    public SlideInBottomAnimation() {
        this(DEFAULT_SCALE_FROM);
    }

    public SlideInBottomAnimation(float from) {
        mFrom = from;
    }

    public Animator[] getAnimators(View view) {
        // Returned unstarted, so the caller controls duration and playback.
        return new ObjectAnimator[]{
                ObjectAnimator.ofFloat(view, "scaleX", mFrom, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", mFrom, 1f)
        };
    }

}
