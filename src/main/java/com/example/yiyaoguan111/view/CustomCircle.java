/*
 * Draws a step-progress ring: small dots spaced around a circle, with a phaseAngle-degree gap at
 * the top where a cup bitmap is drawn. setStep_sum stores a step total and redraws, and every
 * hundred steps colours one more dot, counting clockwise from the start of the ring. Sizes,
 * colours, dot count and cup image come from XML attributes. onSizeChanged shrinks the dot radius
 * to fit the ring before onDraw uses it.
 */
package com.example.yiyaoguan111.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.example.yiyaoguan111.R;

public class CustomCircle extends View {
    private static final int CIRCLE_COUNT = 80;//圆圈个数
    private static final int CIRCLE_RADIUS = 6;//圆圈半径
    private static final int DEFAULT_CIRCLE_COLOR = 0xFF000000;
    private static final int PASSED_CIRCLE_COLOR= 0xffff0000;//走过以后的颜色
    private static final int DEFAULT_CIRCLE_WIDTH=120;//当前控件的默认宽度

    private int height;//控件View的高度
    private int width;//控件View的宽度
    private int defaultCircleColor;//默认圆圈颜色
    private int passedCircleColor;//经过的圆圈颜色
    private int circleRadius;//圆圈半径
    private int circle_width;//当前控件的宽度
    private int circle_count;//圆圈个数
    private int cup_bitmap;//中间奖杯图片
    private Paint mPaint;
    private Bitmap jiangBitmap;
    private int maxCircleWidth;//单个圆圈占用的区域的最大宽度
    /**
     * onDraw colours dot i when i is at most step_sum / 100. So 2550 steps colour dots 1 to 25,
     * and fewer than 100 steps colour none.
     */
    private int step_sum=0;//初始化记步
    private int phaseAngle=40;//控制角度

    public CustomCircle(Context context) {
        this(context, null);
    }

    public CustomCircle(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CustomCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomCircle);
        // Default dimensions are used as raw pixels, not dp.
        defaultCircleColor = typedArray.getColor(R.styleable.CustomCircle_default_circle_color, DEFAULT_CIRCLE_COLOR);
        passedCircleColor = typedArray.getColor(R.styleable.CustomCircle_passed_circle_color, PASSED_CIRCLE_COLOR);
        circleRadius = typedArray.getDimensionPixelSize(R.styleable.CustomCircle_circle_radius, CIRCLE_RADIUS);
        circle_width = typedArray.getDimensionPixelSize(R.styleable.CustomCircle_circle_width, DEFAULT_CIRCLE_WIDTH);
        circle_count = typedArray.getInteger(R.styleable.CustomCircle_circle_count, CIRCLE_COUNT);
        cup_bitmap = typedArray.getResourceId(R.styleable.CustomCircle_cup_bitmap, R.drawable.step_cup_unselected);
        typedArray.recycle();
        jiangBitmap= BitmapFactory.decodeResource(getResources(),cup_bitmap);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        //计算单个圆圈的最大宽度
        maxCircleWidth=(int) ((width*Math.PI-phaseAngle*(width*Math.PI/360.0f))/(circle_count*2));
        //圆圈半径不小于最大宽度时  将圆圈半径设置为maxCircleWidth - 3，最小为1
        if (circleRadius>=maxCircleWidth)
        {
            // maxCircleWidth is the ring's circumference minus the gap's arc, divided by twice the
            // dot count. With width 120, count 80 and phaseAngle 40, (376.99 - 41.89) / 160 gives
            // 2, so the default radius 6 becomes max(2 - 3, 1) = 1. The field is overwritten, so
            // later resizes can only shrink it further.
            circleRadius=Math.max(maxCircleWidth-3, 1);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(circle_width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(circle_width + jiangBitmap.getHeight() / 2, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();//保存画布的初始状态 可与canvas.restore();配合使用

        // Leaves room above the ring for the upper half of the cup, which is drawn later in
        // unshifted coordinates.
        canvas.translate(0, jiangBitmap.getHeight() / 2); //将坐标系竖直向下移动 顶部漏出中间图片位置
        // Width is used as the ring's diameter, with (width/2, width/2) as the centre. Rotating by
        // half the gap puts the first dot phaseAngle/2 degrees clockwise from the top.
        canvas.rotate((float) (phaseAngle / 2), width / 2, width / 2);//旋转图纸 （旋转角度，旋转中心点坐标，因为正方形 所以用View的宽度定义中心点 ）
        //核心部分 绘制每一个点

        //从1开始绘制到circle_count
        for (int i = 1; i < circle_count + 1; i++) {
            //设置每个点的颜色
            if (i <= step_sum*1.0f/100&&step_sum*1.0f/100>=1) {
                mPaint.setColor(passedCircleColor);
            } else {
                mPaint.setColor(defaultCircleColor);
            }
            //绘制第一个点
            if (i==1)
            {
                // The first dot is drawn before any per-dot rotation. With the defaults, the ring
                // therefore holds 81 dots, one every 4 degrees from 20 to 340 degrees, leaving a
                // 40-degree gap centred on the top.
                canvas.drawCircle(width/2, 10, (float)circleRadius, mPaint); // 在（宽度一半, 小位移）处绘制 为了看到点所以错开一些偏移
            }
            //用旋转画布代替三角函数计算x y坐标
            canvas.rotate((float) (360 - phaseAngle)*1.0f / (float) circle_count, width / 2, width / 2);// 绕圆心旋转图纸
            canvas.drawCircle(width / 2, 10, (float)circleRadius, mPaint);

        }
        // Back in unrotated, unshifted coordinates, the cup is centred horizontally at y = 10,
        // over the gap.
        canvas.restore();
        canvas.drawBitmap(jiangBitmap, width / 2 - jiangBitmap.getWidth() / 2, 10, mPaint);

    }

    public void setJiangBitmap(int dwableId) {
        this.jiangBitmap= BitmapFactory.decodeResource(getResources(),dwableId);
        // This only redraws; the measured height, which depends on the cup height, stays as it was
        // until the next layout pass.
        invalidate();
    }

    public void setStep_sum(int step_sum) {
        this.step_sum = step_sum;
        invalidate();
    }
}
