/*
 * Keeps one float scroll offset in pixels and derives everything from it: the focused index is the
 * offset divided by the card width, rounded. Each layout pass scraps all children and lays out at
 * most five cards, the focused one and up to two on each side, each scaled and shifted by its
 * fractional distance from the focus. Drags change the offset through scrollHorizontallyBy. When
 * scrolling goes idle, or a smooth scroll is asked for, a ValueAnimator moves the offset and
 * requests a layout on every frame. The card size is measured once from item 0 and used for all
 * cards.
 */
package com.example.yiyaoguan111.viewpager_layout_manager;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays cards out as a horizontal stack: the focused card in the middle at full size, the others
 * smaller and partly hidden behind it, further ones deeper. Swiping moves the stack and it settles
 * on the nearest card. Asking to scroll to the card already in focus counts as a click on it
 * (OnFocusClickListener). With displaySingle the other cards stack on the right side only.
 */
public class StackLayoutManager extends RecyclerView.LayoutManager {

    public interface OnFocusClickListener {
        void onFocusClick(int pos);
    }

    public interface TrasitionListener {
        void handleFocusingView(StackLayoutManager stackLayoutManager, View view, int position);

        void handleNormalView(StackLayoutManager stackLayoutManager, View view, int position);
    }

    /**
     * Each card step away from the focus shrinks the card by 15%; for example, a distance of 2
     * gives a scale of 0.70.
     */
    private static final float SCALE_STEP = 0.15f;
    /**
     * Each step away shifts a card by 45% of a card width, doubled to 90% with displaySingle.
     */
    private static final float OFFSET_RATIO = 0.45f;
    /**
     * Up to two cards on each side, so at most five children are laid out.
     */
    private static final int MAX_VISIBLE_SIDE = 2;

    private final Context context;
    /** Scroll position in px: focused index times the card width. */
    private float scrollOffset;
    private int itemWidth;
    private int itemHeight;
    private boolean displaySingle;
    private OnFocusClickListener onFocusClickListener;
    private TrasitionListener trasitionListener;
    /**
     * Set when the manager is attached; until then animateTo does nothing.
     */
    private RecyclerView recyclerView;
    private ValueAnimator animator;

    public StackLayoutManager(Context context) {
        this.context = context;
    }

    public void setOnFocusClickListener(OnFocusClickListener listener) {
        onFocusClickListener = listener;
    }

    public void setTrasitionListener(TrasitionListener listener) {
        trasitionListener = listener;
    }

    public void setDisplaySingle(boolean displaySingle) {
        this.displaySingle = displaySingle;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    private int focusedPosition() {
        // For example, width 300 and offset 450 give 1.5, which Math.round rounds up to 2. Before
        // the first measure the width is 0 and the result is 0.
        return itemWidth == 0 ? 0 : Math.round(scrollOffset / itemWidth);
    }

    private float maxOffset() {
        // The offset of the last card; it is 0 for one item or none.
        return Math.max(0, (getItemCount() - 1) * itemWidth);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            scrollOffset = 0;
            return;
        }
        // The card size is taken from item 0 on the first layout with items and kept afterwards.
        if (itemWidth == 0) {
            View probe = recycler.getViewForPosition(0);
            addView(probe);
            measureChildWithMargins(probe, 0, 0);
            itemWidth = getDecoratedMeasuredWidth(probe);
            itemHeight = getDecoratedMeasuredHeight(probe);
            removeAndRecycleView(probe, recycler);
        }
        // Clamps the offset so that it stays in range after the list shrinks, for example from 5
        // items to 2.
        scrollOffset = Math.max(0, Math.min(scrollOffset, maxOffset()));
        fill(recycler);
    }

    private void fill(RecyclerView.Recycler recycler) {
        // Every pass starts with no attached children; any scrapped view that is not reused is
        // recycled at the end.
        detachAndScrapAttachedViews(recycler);
        if (itemWidth == 0) return;
        float focus = scrollOffset / itemWidth;
        int focused = focusedPosition();
        int centerLeft = (getWidth() - itemWidth) / 2;
        int top = (getHeight() - itemHeight) / 2;
        // Farthest cards first so that nearer ones are drawn on top.
        for (int distance = MAX_VISIBLE_SIDE; distance >= 0; distance--) {
            // Distance 0 yields only the focused card; the other distances yield the left card,
            // then the right one.
            for (int sign : distance == 0 ? new int[]{1} : new int[]{-1, 1}) {
                int position = focused + sign * distance;
                if (position < 0 || position >= getItemCount()) continue;
                // rel is fractional during a drag. For example, with focus 1.5 (halfway from card
                // 1 to card 2), position 2 has rel 0.5, so its scale is 0.925 and its left edge is
                // centerLeft plus 0.225 card widths.
                float rel = position - focus;
                // With displaySingle, cards more than half a card left of the focus are skipped,
                // so only the right-hand stack is shown.
                if (displaySingle && rel < -0.5f) continue;
                View child = recycler.getViewForPosition(position);
                addView(child);
                measureChildWithMargins(child, 0, 0);
                float scale = Math.max(0.4f, 1f - SCALE_STEP * Math.abs(rel));
                int left = centerLeft + (int) (rel * itemWidth * OFFSET_RATIO * (displaySingle ? 2 : 1));
                layoutDecoratedWithMargins(child, left, top, left + itemWidth, top + itemHeight);
                child.setScaleX(scale);
                child.setScaleY(scale);
                if (trasitionListener != null) {
                    if (position == focused) {
                        trasitionListener.handleFocusingView(this, child, position);
                    } else {
                        trasitionListener.handleNormalView(this, child, position);
                    }
                }
            }
        }
        // The scrap list is copied first, because recycleView removes entries from it while the
        // loop runs.
        for (RecyclerView.ViewHolder holder : recycler.getScrapList().toArray(new RecyclerView.ViewHolder[0])) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Returns only the distance actually moved. For example, at offset 0 a dx of -40 consumes
        // 0, which tells RecyclerView that the edge has been reached.
        float target = Math.max(0, Math.min(scrollOffset + dx, maxOffset()));
        int consumed = (int) (target - scrollOffset);
        scrollOffset = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Once a drag or fling stops, the stack settles on the nearest card.
        if (state == RecyclerView.SCROLL_STATE_IDLE && itemWidth > 0) {
            animateTo(focusedPosition() * itemWidth);
        }
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) return;
        // Jumps without animation; the new offset takes effect on the next layout.
        scrollOffset = position * itemWidth;
        requestLayout();
    }

    /**
     * Brings position into focus; when it already is in focus, reports a focus click instead.
     */
    public void smoothScrollToPosition(int position, RecyclerView.State state, boolean smooth) {
        if (position < 0 || position >= getItemCount()) return;
        // While an animation is running the focus is still moving, so a request for the same
        // position is not treated as a click.
        if (position == focusedPosition() && (animator == null || !animator.isRunning())) {
            if (onFocusClickListener != null) onFocusClickListener.onFocusClick(position);
            return;
        }
        if (smooth) {
            animateTo(position * itemWidth);
        } else {
            scrollToPosition(position);
        }
    }

    private void animateTo(final float target) {
        if (animator != null) animator.cancel();
        // Any running animation is cancelled first so that two animators never compete. No new
        // animator starts when the offset is already at the target or before the manager is
        // attached.
        if (recyclerView == null || target == scrollOffset) return;
        animator = ValueAnimator.ofFloat(scrollOffset, target);
        animator.setDuration(250);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame writes the offset and requests a layout, so fill places the cards at
                // the new offset.
                scrollOffset = (float) animation.getAnimatedValue();
                requestLayout();
            }
        });
        animator.start();
    }
}
