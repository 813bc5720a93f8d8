/*
 * Draws a two-tab switch: a horizontal row of two equally weighted TextViews with a rounded block
 * painted behind the selected half. mRectF holds the block bounds. onSizeChanged places the block
 * over the selected half, the animator slides it across during a tab change, and dispatchDraw
 * paints it before the children so the text stays on top. A tap goes through scrollToPos, which
 * restyles the texts with updateChild, reports the new index to the listener and then animates.
 * setSelectPos does the same restyle but jumps the block, with no listener call and no animation.
 */
package com.example.yiyaoguan111.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.yiyaoguan111.R;

/**
 * LinearLayout实现的左右两个tab切换控件，选中块带滑动动画。
 */
public class CustomToggle extends LinearLayout {

    /**
     * Block bounds shared by onSizeChanged, the animator listener and dispatchDraw; whichever of
     * them wrote last decides where the block is drawn.
     */
    private final RectF mRectF = new RectF();
    private Paint mPaint;
    private int selectPos = 0; // 选中状态位置
    private int innerBakColor;   // 内部块的背景颜色
    private int normal_color;   // 正常的文字颜色:默认黑色
    private int selected_color; // 选中的文字颜色:默认黑色
    private int normalTextSize; // 正常的文字大小
    private int selectedTextSize;// 选中的文字大小
    private int innerGap = 0;   // 选中块与边缘之间的间距
    private float radius;       // 圆角大小
    private int width;          // view的宽度，在onSizeChanged中获取的
    private int height;         // View的高度，在onSizeChanged中获取的
    /**
     * Created on the first animated switch and reused for every later one.
     */
    private ValueAnimator animator;
    private Context context;

    private String left_text = "";
    private String right_text = "";

    public CustomToggle(Context context) {
        this(context, null);
    }

    public CustomToggle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Reads the styled attributes, then builds the two tabs in order, so the left one becomes
     * child 0 and the right one child 1; those indexes are the positions held in selectPos. The
     * left tab starts with the selected colour and size to match selectPos 0. Text sizes are read
     * as plain integers and passed to setTextSize, so they are treated as sp.
     */
    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        setOrientation(HORIZONTAL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomToggle);
        innerGap = typedArray.getDimensionPixelSize(R.styleable.CustomToggle_innerGap, 0);
        left_text = typedArray.getString(R.styleable.CustomToggle_left_text);
        right_text = typedArray.getString(R.styleable.CustomToggle_right_text);
        innerBakColor = typedArray.getColor(R.styleable.CustomToggle_innerBakColor, Color.WHITE);
        normal_color = typedArray.getColor(R.styleable.CustomToggle_normal_color, Color.BLACK);
        selected_color = typedArray.getColor(R.styleable.CustomToggle_selected_color, Color.BLACK);
        normalTextSize = typedArray.getInt(R.styleable.CustomToggle_normalTextSize, 12);
        selectedTextSize = typedArray.getInt(R.styleable.CustomToggle_selectedTextSize, 12);

        // Recycled before the tabs are built, since every value needed has already been copied
        // into fields.
        typedArray.recycle();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(innerBakColor);

        createText(selected_color, selectedTextSize, 0, left_text);

        createText(normal_color, normalTextSize, 1, right_text);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    private OnTabSelectedListener onTabSelectedListener;

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.onTabSelectedListener = onTabSelectedListener;
    }

    /**
     * Each tab fills the full height and takes weight 1 with zero width, so the two tabs split the
     * width evenly; the click listener captures pos, so tapping a tab selects its own index.
     */
    private void createText(int textColor, int textSize, final int pos, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setLines(1);
        textView.setTextSize(textSize);
        textView.setTextColor(textColor);
        textView.setGravity(Gravity.CENTER);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                scrollToPos(pos);
            }
        });
        addView(textView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    /**
     * 滑动到指定的item
     */
    public void scrollToPos(final int pos) {
        // Tapping the tab that is already selected does nothing: no restyle, no callback, no
        // animation.
        if (selectPos == pos) {
            return;
        }
        // selectPos must change before the listener runs and before startAnim, because the
        // listener reports selectPos and the animation picks its direction from it.
        updateChild(pos);
        if(onTabSelectedListener!=null){
            onTabSelectedListener.onTabSelected(selectPos);
        }
        startAnim();
    }

    /**
     * 更新文字的选中颜色
     */
    private void updateChild(int pos) {
        // Both pos and selectPos must be indexes of existing TextView children, here 0 or 1; the
        // old tab is restyled first, then selectPos moves to the new index.
        TextView oldPos = (TextView) getChildAt(selectPos);
        TextView newPos = (TextView) getChildAt(pos);
        oldPos.setTextColor(normal_color);
        oldPos.setTextSize(normalTextSize);
        newPos.setTextColor(selected_color);
        newPos.setTextSize(selectedTextSize);
        selectPos = pos;
    }

    /**
     * Changes the text colours and sizes and moves the block at once. No listener call and no
     * animation.
     */
    public void setSelectPos(int pos) {
        if (selectPos == pos) {
            return;
        }
        updateChild(pos);
        // Reuses the size callback with the stored size to put the block straight onto the new
        // half; before the first layout width and height are still 0, and the real onSizeChanged
        // later places the block from selectPos.
        onSizeChanged(width, height, width, height);
        invalidate();
    }

    /**
     * 开启属性动画
     */
    private void startAnim() {
        if (animator == null) {
            // Built once; its range is refreshed from the current width before each start. It
            // animates from 0 to half the width, e.g. 0 to 200 for a 400 px view.
            animator = ValueAnimator.ofFloat(0, 1.0f * width / 2);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float floatValue = (float) animation.getAnimatedValue();
                    if (selectPos == 0) { // 更新的是第一个，则移向左边
                        // Slides from the right half to the left: with width 400 and innerGap 10,
                        // value 0 gives 210..390 and value 200 gives 10..190.
                        mRectF.set(1.0f * width / 2 - floatValue + innerGap, innerGap, width - floatValue - innerGap, height - innerGap);
                    } else {
                        // Slides from the left half to the right: with width 400 and innerGap 10,
                        // value 100 gives 110..290 midway.
                        mRectF.set(innerGap + floatValue, innerGap, 1.0f * width / 2 + floatValue - innerGap, height - innerGap);
                    }
                    invalidate();
                }
            });
            animator.setDuration(200);
        }
        // A second tap during a running slide cancels it and restarts from value 0, so the block
        // jumps back to the far half before sliding again.
        if (animator.isRunning()) {
            animator.cancel();
        }
        // Refreshes the range in case the width changed since the animator was built.
        animator.setFloatValues(0, 1.0f * width / 2);
        animator.start();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int childCount = getChildCount();
        if (childCount == 0) {
            return;
        }

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            LayoutParams params = ((LayoutParams) child.getLayoutParams());
            params.weight = 1;
            params.width = 0;
            params.height = LayoutParams.MATCH_PARENT;
            child.setLayoutParams(params);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // Half the view height as the corner radius gives the block rounded ends.
        radius = 1.0f * h / 2;
        if (selectPos == 0) {
            // With width 400, height 80 and innerGap 10, selectPos 0 gives 10,10,190,70 and
            // selectPos 1 gives 210,10,390,70.
            mRectF.set(innerGap, innerGap, 1.0f * w / 2 - innerGap, h - innerGap);
        } else {
            mRectF.set(1.0f * w / 2 + innerGap, innerGap, w - innerGap, h - innerGap);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Painted before super.dispatchDraw so the children's text is drawn on top of the block.
        canvas.drawRoundRect(mRectF, radius, radius, mPaint);
        super.dispatchDraw(canvas);
    }

}
