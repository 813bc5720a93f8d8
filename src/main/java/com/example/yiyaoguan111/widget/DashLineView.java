/*
 * Draws one dashed line through the middle of the view, either across its width or down its
 * height, styled by XML attributes or setters. The constructor reads colour, stroke width, dash
 * length, gap and orientation, then init builds one Paint, Path and DashPathEffect that every draw
 * reuses. onDraw rebuilds the path from the current size each time and applies the current path
 * effect before drawing.
 */
package com.example.yiyaoguan111.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import com.example.yiyaoguan111.R;

public class DashLineView extends View {
    //color
    private int dashLineColor;

    //line width   default 12
    private float lineWidth;

    //path dash effect params
    private int dashLineWidth;
    private int dashGap;

    private Paint mPaint;
    private Path mPath;
    private PathEffect pathEffect;

    private int orientation;

    /**
     * The integer read from dash_line_orientation is compared against these two values, with
     * horizontal as the fallback.
     */
    public static final int vertical = 1;
    public static final int horizontal = 2;
    public DashLineView(Context context) {
        this(context,null);
    }

    public DashLineView(Context context, AttributeSet attrs) {
        this(context, attrs,-1);
    }

    public DashLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DashLineView);

        // The colour default is the field's initial 0, which is transparent.
        dashLineColor = typedArray.getColor(R.styleable.DashLineView_dash_line_color,dashLineColor);
        // Dimension attributes come back in pixels, and the fallback 12 is a raw pixel count, not
        // dp.
        lineWidth = typedArray.getDimensionPixelSize(R.styleable.DashLineView_line_width,12);

        dashLineWidth  = typedArray.getDimensionPixelSize(R.styleable.DashLineView_dash_line_width,12);
        dashGap  = typedArray.getDimensionPixelSize(R.styleable.DashLineView_dash_line_gap,12);

        orientation = typedArray.getInt(R.styleable.DashLineView_dash_line_orientation,horizontal);
        typedArray.recycle();

        init();
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(lineWidth);
        mPaint.setColor(dashLineColor);

        // The array alternates on and off lengths, so with the defaults each 12 px dash is
        // followed by a 12 px gap, repeating every 24 px. Phase 0 starts the pattern on a dash.
        pathEffect = new DashPathEffect(new float[]{dashLineWidth,dashGap},0);

        mPath = new Path();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mPath.reset();
         // Integer division puts the line on the middle pixel row, so a height of 5 gives y = 2.
         // An orientation other than 1 or 2 leaves the path empty and nothing is drawn.
         if(orientation == horizontal){
            mPath.moveTo(0,getHeight()/2);
            mPath.lineTo(getWidth(),getHeight()/2);
        }else if(orientation == vertical){
            mPath.moveTo(getWidth()/2,0);
            mPath.lineTo(getWidth()/2,getHeight());
        }

        // The effect is set on every draw so that one replaced by setPathEffectParams is picked
        // up.
        mPaint.setPathEffect(pathEffect);
        canvas.drawPath(mPath,mPaint);
    }


    /**
     * The setters update the paint only when it exists and do not request a redraw, so a change
     * shows on the next onDraw.
     */
    public void setDashLineColor(int dashLineColor) {
        this.dashLineColor = dashLineColor;
        if(mPaint != null){
            mPaint.setColor(dashLineColor);
        }
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        if(mPaint != null){
            mPaint.setStrokeWidth(lineWidth);
        }
    }

    public void setPathEffectParams(int dashLineWidth,int dashGap){
        this.dashLineWidth = dashLineWidth;
        this.dashGap = dashGap;
        this.pathEffect = new DashPathEffect(new float[]{dashLineWidth,dashGap},0);
    }

    /**
     * Only read in onDraw, so it takes effect on the next draw.
     */
    public void setOrientation(int orientation){
        this.orientation = orientation;
    }
}
