/*
 * A sideways load-more footer that stretches as the user drags past the end and springs back on
 * release. init inflates the footer layout and measures it once, which gives the resting width.
 * footViewMove widens the container by each drag delta. releaseAction animates any extra width
 * back to rest and calls the listener when the animation lands. resetVisiableWidth snaps back
 * without calling it.
 */
package com.example.yiyaoguan111.view.loadmoreRecyclerView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.example.yiyaoguan111.R;

public class LoadMoreFooter extends LinearLayout {

    /**
     * The resting width, taken in init; setVisibleWidth never sets the container narrower than
     * this.
     */
    private int mMeasuredWidth;
    private LinearLayout mContainer;

    public void setLoadMoreListner(LoadMoreListner loadMoreListner) {
        this.loadMoreListner = loadMoreListner;
    }

    private LoadMoreListner loadMoreListner;

    public LoadMoreFooter(Context context) {
        super(context);
        init(context);
    }

    public LoadMoreFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoadMoreFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContainer = (LinearLayout) View.inflate(context, R.layout.loadmore_foot, null);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        setLayoutParams(param);
        LinearLayout.LayoutParams containerParam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        addView(mContainer, containerParam);
        measure(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        mMeasuredWidth = getMeasuredWidth();
    }

    /**
     * 更新footer的宽
     */
    public void footViewMove(float delta) {
        // A negative delta widens the footer, so width 100 with delta -20 becomes 120. A positive
        // delta narrows it, but setVisibleWidth clamps the result at the resting width.
        if (getVisibleWidth() > 0 || delta < 0) {
            setVisibleWidth((int) (getVisibleWidth() - delta));
        }
    }

    /**
     * 获取footer的宽
     */
    public int getVisibleWidth() {
        LinearLayout.LayoutParams param = (LayoutParams) mContainer.getLayoutParams();
        // A width of zero or less, such as the WRAP_CONTENT given in init, means no drag has set a
        // width yet, so the measured resting width is reported.
        if (param.width <= 0) {
            return mMeasuredWidth;
        } else {
            return param.width;
        }
    }

    /**
     * 设置footer的可见宽度
     */
    public void setVisibleWidth(int width) {
        // This clamp stops a drag back from shrinking the footer below its full resting size.
        if (width < mMeasuredWidth) {
            width = mMeasuredWidth;
        }
        LinearLayout.LayoutParams param = (LayoutParams) mContainer.getLayoutParams();
        param.width = width;
        mContainer.setLayoutParams(param);
    }

    /**
     * 松开动作
     */
    public void releaseAction() {
        int visibleWidth = getVisibleWidth();
        // When the footer is already at rest, nothing is animated and loadMore is not called.
        if (visibleWidth > mMeasuredWidth) {
            // 回到完整可见状态
            smoothScrollTo(mMeasuredWidth);
        }
    }

    public void resetVisiableWidth() {
        int visibleWidth = getVisibleWidth();
        if (visibleWidth > mMeasuredWidth) {
            setVisibleWidth(mMeasuredWidth);
        }
    }

    private void smoothScrollTo(final int destWidth) {
        // 动画实现回弹效果
        ValueAnimator animator = ValueAnimator.ofInt(getVisibleWidth(), destWidth);
        animator.setDuration(300).start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int visibleWidth = (int) animation.getAnimatedValue();
                setVisibleWidth(visibleWidth);
                // The listener fires on the frame where the animated value equals destWidth, the
                // end of the bounce back.
                if (destWidth == (Integer) animation.getAnimatedValue() && loadMoreListner != null) {
                    loadMoreListner.loadMore();
                }
            }
        });
        animator.start();
    }

    public interface LoadMoreListner {
        void loadMore();
    }

}
