/*
 * Draws a circle filled with a two-colour vertical gradient, with optional white text centred on
 * it. Colours, text and text size come from XML attributes with defaults, and setTextBackColor
 * replaces them at runtime. The shader is built in onSizeChanged from the current width and height
 * and rebuilt in setTextBackColor; onDraw rotates it by 90 degrees and draws around the view
 * centre.
 */
package com.example.yiyaoguan111.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.example.yiyaoguan111.R;

/**
 * 渐变色在圆圈中间添加文本的View
 */

public class BackChangeView extends View {

    private Matrix mMatrix;
    private Paint backPaint;
    private Shader mShader;
    private Context mContext;
    private int back_endColor;
    private int back_startColor;
    private int mHeight;
    private int mWidth;
    private Paint textPaint;
    private String contextText;//文本
    private int contextSize;//字体大小
    private Rect rect;

    public BackChangeView(Context context) {
        this(context, null);
    }

    public BackChangeView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BackChangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        //获取自定义属性的值
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BackChangeView);
        contextText = typedArray.getString(R.styleable.BackChangeView_contextText);
        back_startColor = typedArray.getColor(R.styleable.BackChangeView_back_startColor, 0xFFFFA14D);
        back_endColor = typedArray.getColor(R.styleable.BackChangeView_back_endColor, 0xFFFF8415);
        // The default 14 is taken as raw pixels, not scaled from sp or dp.
        contextSize = typedArray.getDimensionPixelSize(R.styleable.BackChangeView_contextSize, 14);
        typedArray.recycle();
        init();
    }

    /*
     * 初始化画笔
     * */
    private void init() {
        backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextSize(contextSize);

        mMatrix = new Matrix();
        rect = new Rect();
    }


    /**
     * 更新文字与背景渐变色
     */
    public void setTextBackColor(String contextText, int startColor, int endColro) {
        this.contextText = contextText;
        this.back_startColor = startColor;
        this.back_endColor = endColro;
        /**
         * 定义一个线性渐变
         * x0, y0:指定第一个颜色的位置（上下）
         x1, y1：指定第二个颜色的位置（上下）
         color0:指定第一个颜色
         color1：指定第二个颜色
         tile:指定该渐变的平铺模式
         */
        mShader = new LinearGradient(-mWidth / 2, mHeight / 2, mWidth / 2, mHeight / 2, startColor, endColro, Shader.TileMode.CLAMP);
        // invalidate schedules onDraw, which applies the new shader and draws the new text.
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        // For a 100 x 100 view the gradient runs from (-50, 50) to (50, 50), a horizontal line
        // across the circle's width once the canvas origin is at the centre; onDraw's rotation
        // then turns it vertical.
        mShader = new LinearGradient(-mWidth / 2, mHeight / 2, mWidth / 2, mHeight / 2, back_startColor, back_endColor, Shader.TileMode.CLAMP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Resetting first keeps each draw from adding another 90 degrees to the rotation.
        mMatrix.reset();
        // A 90 degree rotation maps (x, y) to (-y, x), so (-50, 50) and (50, 50) become (-50, -50)
        // and (-50, 50): start colour at the top of the circle, end colour at the bottom, clamped
        // beyond.
        mMatrix.postRotate(90);//旋转渐变角度
        mShader.setLocalMatrix(mMatrix);//在作色之前对Shader应用转换

        canvas.translate(mWidth / 2, mHeight / 2);//圆心移动到View中心
        backPaint.setShader(mShader);//设置在paint渲染Shader
        // The radius is half the width only, so the circle fits vertically only when the height is
        // at least the width.
        canvas.drawCircle(0, 0, mWidth / 2, backPaint);
        if (!TextUtils.isEmpty(contextText)) {//显示文字
            // Bounds are measured on each draw because setTextBackColor can change the text.
            textPaint.getTextBounds(contextText, 0, contextText.length(), rect);
            // x begins half the text width left of centre; the baseline sits at (height - 14) / 2,
            // so bounds 20 px tall put it 3 px below the centre.
            canvas.drawText(contextText, -rect.width() / 2.0F, (rect.height() - 14) / 2.0F, textPaint);
        }
    }
}
