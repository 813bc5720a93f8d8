/*
 * Shows a vertical wheel of views taken from a WheelViewAdapter. It draws rows around currentItem,
 * each shifted by scrollingOffset. A drag feeds pixel deltas to doScroll, which turns whole item
 * heights of offset into changes of currentItem and tells the changing listeners. On release, a
 * fast finger starts an OverScroller fling: flingRunnable, posted each frame, feeds that fling's
 * deltas to doScroll the same way. Once the motion ends, justify animates the leftover offset to
 * zero, and finishScrolling reports the end of the scroll once. The item height is measured once
 * from an adapter item and cached until the adapter is replaced.
 */
package com.zensavia.addresspicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.zensavia.addresspicker.widget.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel that shows a few items of a WheelViewAdapter, with the current item in the
 * middle between two lines. Dragging or flinging turns it; at rest the nearest item becomes the
 * current one. A cyclic wheel runs from the last item back to the first.
 */
public class WheelView extends View {

    private static final int DEFAULT_VISIBLE_ITEMS = 5;
    private static final int DEFAULT_ITEM_HEIGHT_DP = 40;

    private WheelViewAdapter viewAdapter;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    private int currentItem = 0;
    private boolean isCyclic = false;
    private int lineColor = 0xFFDDDDDD;
    private int[] shadowColors = {0xFFFFFFFF, 0xAAFFFFFF, 0x00FFFFFF};

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    /**
     * Y of the previous touch event; each ACTION_MOVE delta is measured from it.
     */
    private float lastTouchY;
    /**
     * Scroller position already applied by flingRunnable; each fling starts at 0, so this is reset
     * to 0 before every fling.
     */
    private int lastScrollerY;
    /**
     * True between the started and finished notifications, so each is sent only once per scroll.
     */
    private boolean isScrollingPerformed;
    /** Offset of the items from their rest places, in pixels; positive moves them down. */
    private int scrollingOffset;
    /**
     * Cached item height in pixels; 0 means not yet measured, and setViewAdapter resets it to 0.
     */
    private int itemHeight;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        // The line is at least 1 px, or one dp on denser screens: a density of 2 gives 2 px, and
        // 0.75 gives 1 px.
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        itemHeight = 0;
        scrollingOffset = 0;
        int count = itemsCount();
        // The current item is clamped into the new range without telling listeners: current 7 with
        // a 5-item adapter becomes 4, and an empty adapter gives 0.
        if (currentItem >= count) {
            currentItem = Math.max(count - 1, 0);
        }
        requestLayout();
        invalidate();
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public void setVisibleItems(int count) {
        // Counts below 1 become 1, so the wheel always asks for at least one row.
        visibleItems = Math.max(count, 1);
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Makes index the current item; a cyclic wheel wraps it, another clamps it to the items. */
    public void setCurrentItem(int index) {
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        if (isCyclic) {
            // Java's % keeps the sign of the dividend, so count is added once more: index -1 with
            // 5 items gives -1, then 4, then 4.
            index = ((index % count) + count) % count;
        } else {
            index = Math.max(0, Math.min(index, count - 1));
        }
        // Listeners hear only a real change, but the offset is cleared in any case, so the item
        // jumps to the middle without animation.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            notifyChangingListeners(old, currentItem);
        }
        scrollingOffset = 0;
        invalidate();
    }

    public boolean isCyclic() {
        return isCyclic;
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        invalidate();
    }

    public int getLineColor() {
        return lineColor;
    }

    /** Color of the two lines above and below the current item. */
    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        invalidate();
    }

    /** Colors of the shades over the top and bottom items, from the edge towards the middle. */
    public void setShadowColor(int start, int middle, int end) {
        shadowColors = new int[]{start, middle, end};
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private void notifyChangingListeners(int oldValue, int newValue) {
        // Iterating over a copy lets a listener add listeners during its callback without a
        // ConcurrentModificationException.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    private void notifyScrollingStarted() {
        for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
            listener.onScrollingStarted(this);
        }
    }

    private void notifyScrollingFinished() {
        for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
            listener.onScrollingFinished(this);
        }
    }

    private int itemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private int getItemHeight() {
        if (itemHeight > 0) {
            return itemHeight;
        }
        int height = 0;
        if (itemsCount() > 0) {
            // Measures one item unconstrained; with no items or a zero height, 40 dp is used
            // instead, for example 120 px at density 3, and that value is cached as well.
            View item = viewAdapter.getItem(Math.min(currentItem, itemsCount() - 1), null, null);
            if (item != null) {
                item.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = item.getMeasuredHeight();
            }
        }
        if (height <= 0) {
            height = (int) (DEFAULT_ITEM_HEIGHT_DP * getResources().getDisplayMetrics().density);
        }
        itemHeight = height;
        return itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for visibleItems rows plus padding: 5 rows of 120 px with no padding ask for 600
        // px.
        int wanted = getItemHeight() * visibleItems + getPaddingTop() + getPaddingBottom();
        int maxWidth = 0;
        for (int i = 0; i < itemsCount(); i++) {
            View item = viewAdapter.getItem(i, null, null);
            if (item != null) {
                item.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                maxWidth = Math.max(maxWidth, item.getMeasuredWidth());
            }
            // The check comes after measuring, so items 0 through 50 are measured for the widest
            // width.
            if (i >= 50) {
                break;
            }
        }
        int width = resolveSize(maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(wanted, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /** Item index shown step rows away from the current item, or -1 when there is none. */
    private int indexAt(int step) {
        int count = itemsCount();
        if (count == 0) {
            return -1;
        }
        // Not cyclic: current 0 at step -1 gives -1, and that row is skipped; cyclic with 5 items
        // gives 4.
        int index = currentItem + step;
        if (isCyclic) {
            return ((index % count) + count) % count;
        }
        return index >= 0 && index < count ? index : -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = getItemHeight();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        float center = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Two extra rows on each side are drawn so that items sliding in from the edges during a
        // scroll are already there: 5 visible rows draw steps -4 to 4.
        int range = visibleItems / 2 + 2;
        for (int step = -range; step <= range; step++) {
            int index = indexAt(step);
            if (index < 0) {
                continue;
            }
            View item = viewAdapter.getItem(index, null, null);
            if (item == null) {
                continue;
            }
            // Every frame, each item is measured and laid out at the inner width and exactly one
            // item height, since no view is passed back for reuse.
            item.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            item.layout(0, 0, width, h);
            // Step 0 sits between the lines: with a height of 600 and rows of 120, center is 300,
            // so step 0 starts at 240 and step -1 at 120, or 150 with an offset of 30.
            float top = center - h / 2f + step * h + scrollingOffset;
            canvas.save();
            canvas.translate(getPaddingLeft(), top);
            item.draw(canvas);
            canvas.restore();
        }

        // Shades over the upper and lower items, darkest at the edges.
        int shadeHeight = (int) (center - h / 2f);
        if (shadeHeight > 0) {
            GradientDrawable top = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, shadowColors);
            top.setBounds(0, 0, getWidth(), shadeHeight);
            top.draw(canvas);
            GradientDrawable bottom = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, shadowColors);
            bottom.setBounds(0, getHeight() - shadeHeight, getWidth(), getHeight());
            bottom.draw(canvas);
        }

        linePaint.setColor(lineColor);
        canvas.drawLine(0, center - h / 2f, getWidth(), center - h / 2f, linePaint);
        canvas.drawLine(0, center + h / 2f, getWidth(), center + h / 2f, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled or empty wheel returns false, so its touches go elsewhere.
        if (!isEnabled() || itemsCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // A finger going down stops a running fling and its frame callback, so the wheel
                // halts under the finger.
                scroller.forceFinished(true);
                removeCallbacks(flingRunnable);
                lastTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastTouchY;
                lastTouchY = event.getY();
                startScrolling();
                // The fraction of dy is dropped, because lastTouchY has already moved on.
                doScroll((int) dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity is in pixels per second, capped at maxFlingVelocity; the tracker is
                // recycled and cleared, so the next touch obtains a new one.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > minFlingVelocity) {
                    startScrolling();
                    lastScrollerY = 0;
                    // The bounds are wide enough that the scroller itself never stops the wheel;
                    // the ends of a wheel that is not cyclic are kept by doScroll.
                    scroller.fling(0, 0, 0, velocity, 0, 0, -0x7FFFFFF, 0x7FFFFFF);
                    postOnAnimation(flingRunnable);
                } else if (isScrollingPerformed || scrollingOffset != 0) {
                    justify();
                }
                return true;
            default:
                return true;
        }
    }

    private void startScrolling() {
        if (!isScrollingPerformed) {
            isScrollingPerformed = true;
            notifyScrollingStarted();
        }
    }

    /**
     * Moves the items by delta pixels. The item nearest the middle becomes the current one; items
     * moving down bring earlier ones to the middle. A wheel that is not cyclic stops at its ends.
     */
    private void doScroll(int delta) {
        int h = getItemHeight();
        int count = itemsCount();
        scrollingOffset += delta;
        // Integer division truncates toward zero, so rest keeps the sign of the offset and stays
        // between -h and h. With h 120, current 3, offset 0 and delta 70: rest 70 > 60 makes steps
        // 1, so the target is 2 and the offset becomes -50.
        int steps = scrollingOffset / h;
        int rest = scrollingOffset - steps * h;
        if (rest > h / 2) {
            steps++;
        } else if (rest < -h / 2) {
            steps--;
        }
        int target = currentItem - steps;
        int offset = scrollingOffset - steps * h;
        if (isCyclic) {
            target = ((target % count) + count) % count;
        } else if (target < 0 || target >= count) {
            // Past an end, the wheel stops at the first or last item with no offset and any fling
            // is ended; at an end item, an offset pulling further out is also zeroed.
            target = target < 0 ? 0 : count - 1;
            offset = 0;
            scroller.forceFinished(true);
        } else if ((target == 0 && offset > 0) || (target == count - 1 && offset < 0)) {
            offset = 0;
        }
        scrollingOffset = offset;
        // During one drag, listeners may hear several changes, one for each item passed.
        if (target != currentItem) {
            int old = currentItem;
            currentItem = target;
            notifyChangingListeners(old, currentItem);
        }
        invalidate();
    }

    private final Runnable flingRunnable = new Runnable() {
        @Override
        public void run() {
            // Each frame passes only the change since the last frame to doScroll and reposts
            // itself until the scroller finishes. A fling ended by doScroll at an end also falls
            // through to justify.
            if (scroller.computeScrollOffset()) {
                int y = scroller.getCurrY();
                int delta = y - lastScrollerY;
                lastScrollerY = y;
                if (delta != 0) {
                    doScroll(delta);
                }
                if (!scroller.isFinished()) {
                    postOnAnimation(this);
                    return;
                }
            }
            justify();
        }
    };

    /** Brings the current item back to the middle, then reports the end of the scroll. */
    private void justify() {
        // With no offset left, only the end of the scroll is reported.
        if (scrollingOffset == 0) {
            finishScrolling();
            return;
        }
        scroller.forceFinished(true);
        final int from = scrollingOffset;
        // currentItem is already the nearest item, so only the offset moves: from where it is to
        // 0, over 200 ms.
        android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofInt(from, 0);
        animator.setDuration(200);
        animator.addUpdateListener(new android.animation.ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(android.animation.ValueAnimator animation) {
                scrollingOffset = (Integer) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                // The offset is forced to exactly 0 at the end before the end of the scroll is
                // reported.
                scrollingOffset = 0;
                invalidate();
                finishScrolling();
            }
        });
        animator.start();
    }

    private void finishScrolling() {
        // Reports the finish only if a start was reported, and only once.
        if (isScrollingPerformed) {
            isScrollingPerformed = false;
            notifyScrollingFinished();
        }
        invalidate();
    }
}
