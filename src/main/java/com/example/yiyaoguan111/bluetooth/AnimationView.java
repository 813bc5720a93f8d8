/*
 * Draws a rectangle the size of the view, filled with a two-colour linear gradient rotated by 45
 * degrees. The colours come from styled attributes at construction, with fallbacks. setTextAttr
 * can replace them with a pair chosen from a result string. onSizeChanged builds the matrix,
 * rectangle and shader that onDraw reads, so drawing relies on a size having been set first.
 */
package com.example.yiyaoguan111.bluetooth;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.example.yiyaoguan111.R;

public class AnimationView extends View {
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LinearGradient mShader;
    private Matrix mMatrix;
    private int centerX, centerY;
    //起始色和终止色
    private int startColor, endColor;
    private Rect rect;

    public AnimationView(Context context) {
        this(context, null);
    }

    public AnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public AnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AnimationView);

        // Indexes 0 and 1 are the first two entries of the AnimationView styleable; the grey
        // defaults apply when those attributes are absent.
        startColor = typedArray.getColor(0, 0xFFEAEBEE);
        endColor = typedArray.getColor(1, 0xFFC2C5C7);
        typedArray.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = w / 2;
        centerY = h / 2;

        mMatrix = new Matrix();
        rect = new Rect(0, 0, 2 * centerX, 2 * centerY);
        // Both gradient end coordinates use the width, for example (200, 200) for a 200x100 view;
        // doubling the half-size drops an odd pixel, so a 201-wide view also gives 200.
        mShader = new LinearGradient(0, 0, 2 * centerX, 2 * centerX, startColor, endColor, Shader.TileMode.CLAMP);
    }

    /**
     * Maps the labels and the codes "1", "2", "3" to the low, normal and high colour pairs; any
     * other string gets the normal pair, and a null string throws from the switch.
     */
    public void setTextAttr(String result) {
        switch (result) {
            //偏低
            case "过轻":
            case "偏低":
            case "1":
                startColor = 0xFF4AD5E2;
                endColor = 0xFF4A90E2;
                break;
            //正常
            case "正常":
            case "2":
                startColor = 0xFFB4EC51;
                endColor = 0xFF429321;
                break;
            //偏高
            case "过胖":
            case "偏高":
            case "3":
                startColor = 0xFFFAD961;
                endColor = 0xFFF76B1C;
                break;
            default:
                startColor = 0xFFB4EC51;
                endColor = 0xFF429321;
                break;
        }
        // Later size changes rebuild the shader from the stored colours, so the chosen pair
        // survives resizing.
        mShader = new LinearGradient(0, 0, 2 * centerX, 2 * centerX, startColor, endColor, Shader.TileMode.CLAMP);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The rotation is applied from the identity on each draw, so it never builds up across
        // frames.
        mMatrix.reset();
        mMatrix.postRotate(45);
        mShader.setLocalMatrix(mMatrix);
        mPaint.setShader(mShader);
        canvas.drawRect(rect, mPaint);
        mPaint.setShader(null);
    }
}
