/*
 * Builds a single clip path in buildShapePath and uses it three ways in onDraw: as the clip for
 * the image, as the area of the press overlay, and, rebuilt inset by half the border width, as the
 * border stroke. The image and overlay are drawn between a canvas save and restore, so the border
 * is drawn after the clip is lifted and is not cut by it. Setters and press-state changes only
 * invalidate; the path is rebuilt from the current size on every draw.
 */
package com.example.yiyaoguan111.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.example.yiyaoguan111.R;

/**
 * An ImageView clipped to a shape: shape type 1 is a circle, 2 a rectangle with rounded corners
 * of the given radius, anything else leaves the image as it is. An optional border is drawn
 * along the shape, and while pressed a translucent press color covers the image.
 */
public class MLImageView extends AppCompatImageView {

    public static final int SHAPE_CIRCLE = 1;
    public static final int SHAPE_ROUND_RECT = 2;

    private int shapeType;
    private int radius;
    private int borderWidth;
    private int borderColor = 0x1A000000;
    private int pressColor = 0xFF000000;
    private int pressAlpha = 0x42;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public MLImageView(Context context) {
        this(context, null);
    }

    public MLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MLImageView);
            shapeType = ta.getInt(R.styleable.MLImageView_ml_shape_type, 0);
            radius = ta.getDimensionPixelSize(R.styleable.MLImageView_ml_radius, 0);
            borderWidth = ta.getDimensionPixelSize(R.styleable.MLImageView_ml_border_width, 0);
            borderColor = ta.getColor(R.styleable.MLImageView_ml_border_color, borderColor);
            pressColor = ta.getColor(R.styleable.MLImageView_ml_press_color, pressColor);
            pressAlpha = ta.getInteger(R.styleable.MLImageView_ml_press_alpha, pressAlpha);
            ta.recycle();
        }
        borderPaint.setStyle(Paint.Style.STROKE);
        pressPaint.setStyle(Paint.Style.FILL);
    }

    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
        invalidate();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        invalidate();
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    private void buildShapePath(float inset) {
        clipPath.reset();
        rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        if (shapeType == SHAPE_CIRCLE) {
            // The circle is centred on the view with half the rect's shorter side as radius, so a
            // 100×60 view gets a radius of 30.
            clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(rect.width(), rect.height()) / 2f, Path.Direction.CW);
        } else if (shapeType == SHAPE_ROUND_RECT) {
            clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        } else {
            // Other shape types get a plain rect: no clip is applied for them, but the press
            // overlay and border still follow it.
            clipPath.addRect(rect, Path.Direction.CW);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // An unsized view has no shape to build, so it draws plainly.
        if (getWidth() == 0 || getHeight() == 0) {
            super.onDraw(canvas);
            return;
        }
        buildShapePath(0);
        int save = canvas.save();
        if (shapeType == SHAPE_CIRCLE || shapeType == SHAPE_ROUND_RECT) {
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
        if (isPressed() && isClickable()) {
            pressPaint.setColor(pressColor);
            // setAlpha after setColor replaces the color's own alpha, so pressAlpha alone sets the
            // overlay's transparency.
            pressPaint.setAlpha(pressAlpha);
            canvas.drawPath(clipPath, pressPaint);
        }
        canvas.restoreToCount(save);
        if (borderWidth > 0) {
            // A stroke is centred on its path, so insetting by half the width keeps the whole
            // border inside the view: width 100 and border 4 give a rect from 2 to 98, stroked
            // from 0 to 100.
            buildShapePath(borderWidth / 2f);
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            canvas.drawPath(clipPath, borderPaint);
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Redraws on every press-state change so the overlay appears and goes away.
        invalidate();
    }
}
