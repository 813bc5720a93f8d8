/*
 * Draws one rounded bar per pager page, centred in the view, with the selected page's bar in a
 * different color. Each setUpWidthViewPager overload works out a page count and finishes in the
 * (View, int) form. That form stores the count, adds a page-change listener to a ViewPager or to a
 * ViewPager2 found inside the given view, and then syncs to the current item. select maps any
 * position onto a bar index; onMeasure and onDraw read count, current and the size fields.
 */
package com.example.yiyaoguan111.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.viewpager.InfiniteLoopViewPagerAdapter;

/**
 * A row of small rounded bars, one per page of a pager, with the bar of the current page in the
 * select color. Looping pagers are followed modulo the real page count.
 */
public class BannerIndicator extends View {

    /**
     * The paint and the rectangle are reused on every draw instead of being created per bar.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Number of bars; while it is 0, nothing is drawn and current stays 0.
     */
    private int count;
    private int current;
    /**
     * Sizes in pixels, read from the layout attributes or taken from the dp defaults below.
     */
    private float gap;
    private float sliderWidth;
    private float sliderHeight;
    private int selectColor;
    private int normalColor;

    public BannerIndicator(Context context) {
        this(context, null);
    }

    public BannerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Defaults are in dp: at density 3 they come to a 12px gap and bars of 24px by 9px.
        float density = getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BannerIndicator);
        gap = ta.getDimension(R.styleable.BannerIndicator_gap, 4 * density);
        sliderWidth = ta.getDimension(R.styleable.BannerIndicator_slider_width, 8 * density);
        sliderHeight = ta.getDimension(R.styleable.BannerIndicator_slider_height, 3 * density);
        ta.recycle();
        // Default colors; the three-argument setUpWidthViewPager replaces them.
        selectColor = ContextCompat.getColor(context, R.color.new_new_blue);
        normalColor = ContextCompat.getColor(context, R.color.color_dadada);
    }

    /** Follows a ViewPager; a looping pager's adapter gives its real page count. */
    public void setUpWidthViewPager(ViewPager viewPager) {
        // Without an adapter there is no page count, so the indicator is left as it is.
        if (viewPager == null || viewPager.getAdapter() == null) return;
        // A looping adapter gives its getRealCount rather than getCount, so the bars match the
        // distinct pages.
        int size = viewPager.getAdapter() instanceof InfiniteLoopViewPagerAdapter
                ? ((InfiniteLoopViewPagerAdapter) viewPager.getAdapter()).getRealCount()
                : viewPager.getAdapter().getCount();
        setUpWidthViewPager(viewPager, size);
    }

    /** Follows a ViewPager or ViewPager2 and colors the bars with these color resources. */
    public void setUpWidthViewPager(View pager, int selectColorRes, int normalColorRes) {
        selectColor = ContextCompat.getColor(getContext(), selectColorRes);
        normalColor = ContextCompat.getColor(getContext(), normalColorRes);
        int size = 0;
        if (pager instanceof ViewPager && ((ViewPager) pager).getAdapter() != null) {
            size = ((ViewPager) pager).getAdapter() instanceof InfiniteLoopViewPagerAdapter
                    ? ((InfiniteLoopViewPagerAdapter) ((ViewPager) pager).getAdapter()).getRealCount()
                    : ((ViewPager) pager).getAdapter().getCount();
        } else {
            // Any view that is not a ViewPager is searched for a ViewPager2, either the view
            // itself or a descendant; if none is found, the size stays 0.
            ViewPager2 vp2 = findViewPager2(pager);
            if (vp2 != null && vp2.getAdapter() != null) size = vp2.getAdapter().getItemCount();
        }
        setUpWidthViewPager(pager, size);
    }

    /**
     * Follows pager (a ViewPager, a ViewPager2 or a view holding one) with size bars; page
     * positions beyond size wrap around.
     */
    public void setUpWidthViewPager(View pager, int size) {
        count = size;
        current = 0;
        if (pager instanceof ViewPager) {
            final ViewPager viewPager = (ViewPager) pager;
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    select(position);
                }
            });
            // The listener only fires on later page changes, so the bar is synced to the current
            // item right away.
            select(viewPager.getCurrentItem());
        } else {
            ViewPager2 vp2 = findViewPager2(pager);
            if (vp2 != null) {
                vp2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        select(position);
                    }
                });
                select(vp2.getCurrentItem());
            }
        }
        // The measured width depends on count, so a new layout pass is requested as well as a
        // redraw.
        requestLayout();
        invalidate();
    }

    /**
     * A depth-first search that returns the first ViewPager2 it finds, or null.
     */
    private static ViewPager2 findViewPager2(View view) {
        if (view instanceof ViewPager2) return (ViewPager2) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager2 found = findViewPager2(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private void select(int position) {
        // Wraps the position into [0, count): with count 4, position 9 gives 1, and -3 gives ((-3
        // % 4) + 4) % 4 = 1. When count is 0 the result is 0, and no modulo by zero takes place.
        current = count > 0 ? ((position % count) + count) % count : 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, 3 bars of 24px with a 12px gap need 72 + 24 = 96 plus padding; with count 0
        // the max keeps the gap term from going negative.
        int w = (int) (count * sliderWidth + Math.max(0, count - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int h = (int) sliderHeight + getPaddingTop() + getPaddingBottom();
        // resolveSize lets an exact or at-most spec from the parent override the wanted size.
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count <= 0) return;
        float total = count * sliderWidth + (count - 1) * gap;
        // The bars are centred in the whole view, so padding affects only the measured size, not
        // where the bars are drawn.
        float left = (getWidth() - total) / 2f;
        float top = (getHeight() - sliderHeight) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? selectColor : normalColor);
            rect.set(left, top, left + sliderWidth, top + sliderHeight);
            // A corner radius of half the height gives each bar fully rounded ends.
            canvas.drawRoundRect(rect, sliderHeight / 2f, sliderHeight / 2f, paint);
            left += sliderWidth + gap;
        }
    }
}
