/*
 * Draws the image through a circular clip centred on the view, then, when a border width is set,
 * strokes a ring just inside that circle. The radius is half the smaller of the padded content
 * width and height, while the centre is the centre of the whole view.
 */
package com.example.yiyaoguan111.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.example.yiyaoguan111.R;

/**
 * An ImageView clipped to the largest circle that fits it, with an optional border ring.
 */
public class CircleImageView extends AppCompatImageView {

    /**
     * Border width in pixels, where 0 means no ring; the color defaults to opaque white.
     */
    private int borderWidth;
    private int borderColor = 0xFFFFFFFF;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Views created in code have no attributes and keep these defaults.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView);
            borderWidth = ta.getDimensionPixelSize(R.styleable.CircleImageView_border_width, 0);
            borderColor = ta.getColor(R.styleable.CircleImageView_border_color, borderColor);
            ta.recycle();
        }
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float r = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // With no room left for content, the image is drawn without any clip.
        if (r <= 0) {
            super.onDraw(canvas);
            return;
        }
        clipPath.reset();
        clipPath.addCircle(cx, cy, r, Path.Direction.CW);
        // Saving the canvas and restoring it afterwards limits the clip to the image, so the
        // border stroke is drawn unclipped.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (borderWidth > 0) {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            // Moving the ring in by half the stroke keeps it inside the circle: with r 50 and a
            // border of 4, the ring is centred at 48 and covers 46 to 50.
            canvas.drawCircle(cx, cy, r - borderWidth / 2f, borderPaint);
        }
    }
}
