package com.example.yiyaoguan111.view.scrollText;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * The roll of a scrolling text line: the line turns about its horizontal axis while it moves one
 * line height, like a face of a turning cube. An in-animation (turnIn) brings the line to the
 * centre, an out-animation takes it away; turnUp rolls upwards, otherwise downwards. The turn
 * covers a quarter of the given angle range, so -360..0 turns the line in from -90 degrees.
 */
public class ScrollAnimation extends Animation {

    private final float fromDegrees;
    private final float toDegrees;
    private final boolean turnIn;
    private final boolean turnUp;
    private final Camera camera = new Camera();
    private float centerX;
    private float centerY;
    private float height;

    public ScrollAnimation(float fromDegrees, float toDegrees, boolean turnIn, boolean turnUp) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.turnIn = turnIn;
        this.turnUp = turnUp;
    }

    public static ScrollAnimation createAnim(float fromDegrees, float toDegrees, boolean turnIn, boolean turnUp) {
        ScrollAnimation animation = new ScrollAnimation(fromDegrees, toDegrees, turnIn, turnUp);
        animation.setDuration(800);
        animation.setFillAfter(false);
        animation.setInterpolator(new AccelerateInterpolator());
        return animation;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        this.centerX = width / 2f;
        this.centerY = height / 2f;
        this.height = height;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float degrees = (fromDegrees + (toDegrees - fromDegrees) * interpolatedTime) / 4f;
        // Line-height distance from the centre: coming in it shrinks to 0, going out it grows.
        float distance = turnIn ? height * (1 - interpolatedTime) : height * interpolatedTime;
        float direction = turnUp ? 1 : -1;
        float translateY = turnIn ? direction * distance : -direction * distance;
        Matrix matrix = t.getMatrix();
        camera.save();
        camera.rotateX(turnUp ? degrees : -degrees);
        camera.getMatrix(matrix);
        camera.restore();
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY + translateY);
        t.setAlpha(turnIn ? interpolatedTime : 1 - interpolatedTime);
    }
}
