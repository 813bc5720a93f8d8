/*
 * Draws a rounded track across the padded area, then a rounded rect of the same height over it
 * whose width is progress/max of the track. Both setters clamp progress to 0..max and call
 * invalidate, so the bar redraws after every change.
 */
package com.example.yiyaoguan111.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A rounded horizontal progress bar: a light track with the progress part filled over it.
 */
public class ZzHorizontalProgressBar extends View {

    private int max = 100;
    private int progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int bgColor = 0xFFFFE3D9;
    private int progressColor = 0xFFFF5A3C;

    public ZzHorizontalProgressBar(Context context) {
        super(context);
    }

    public ZzHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(int max) {
        this.max = max;
        // Re-clamps the current progress so that lowering max cannot leave progress above it.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Half the height as corner radius gives fully round ends.
        float radius = h / 2f;
        rect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
        paint.setColor(bgColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (max <= 0 || progress <= 0) return;
        // The filled part is at least h wide, so a small value still draws a whole round end.
        // Example: w 200, h 10 and progress 2 of 100 gives 4, which is raised to 10.
        rect.right = getPaddingLeft() + Math.max(h, w * progress / max);
        paint.setColor(progressColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
