/*
 * Connects the base sliding tab layout to a ViewPager2 whose page titles are handed in as a list.
 * setViewPager moves one page-change callback onto the given pager, adds the titles and selects
 * the pager's current page. From then on, scroll offsets drive the indicator and settled pages
 * drive tab selection. A tap on a tab comes back through selectPagerItem, which turns the pager.
 * The base class reports clicks and selections through dispatchTabClick and dispatchTabSelect to
 * whichever listeners are set.
 */
package com.example.yiyaoguan111.view.tabLayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * The SlidingTabLayout for a ViewPager2, whose adapter has no page titles: they are handed in.
 */
public class SlidingTabLayoutForViewPager2 extends BaseSlidingTabLayout {

    public interface OnTabSelectListener {
        void onTabSelect(int position);

        void onTabReselect(int position);
    }

    public interface OnTabClickListener {
        void onTabClick(int position, String title);
    }

    private ViewPager2 viewPager;
    private OnTabSelectListener onTabSelectListener;
    private OnTabClickListener onTabClickListener;

    /**
     * One instance is shared by every pager this layout is attached to, so it can be unregistered
     * from an old pager and registered on a new one.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            onPagerScrolled(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            // The guard skips the selection when the tab is already current, for example when a
            // tap selected it before the pager reported the page.
            if (position != getCurrentTab()) selectTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // When scrolling settles, the pager and the tabs are reconciled. A mismatch selects
            // the pager's page; otherwise the indicator is redrawn at the current tab with offset
            // 0, which clears any partial offset left from the drag.
            if (state == ViewPager2.SCROLL_STATE_IDLE && viewPager != null) {
                if (viewPager.getCurrentItem() != getCurrentTab()) {
                    selectTab(viewPager.getCurrentItem());
                } else {
                    invalidateIndicator();
                }
            }
        }
    };

    public SlidingTabLayoutForViewPager2(Context context) {
        super(context);
    }

    public SlidingTabLayoutForViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager2 vp, List<String> titles) {
        // Throws IllegalStateException when the pager or its adapter is null, before any state of
        // this layout is changed.
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager2 or ViewPager2 adapter can not be NULL !");
        }
        if (viewPager != null && viewPager != vp) viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        viewPager = vp;
        addTabTitles(titles);
        // Unregistering first keeps the callback from being registered twice when the same pager
        // is set again.
        vp.unregisterOnPageChangeCallback(pageChangeCallback);
        vp.registerOnPageChangeCallback(pageChangeCallback);
        selectTab(vp.getCurrentItem());
    }

    /**
     * Redraws the indicator exactly on the current tab, as if the pager had no scroll offset.
     */
    private void invalidateIndicator() {
        onPagerScrolled(getCurrentTab(), 0f);
    }

    @Override
    protected boolean selectPagerItem(int position) {
        if (viewPager == null) return false;
        // When the pager is already on that page, setCurrentItem would report no page change, so
        // the tab is selected here directly. Otherwise the page callback selects it later, and the
        // scroll is animated unless snapOnTabClick is set. Returns false only when no pager is
        // attached.
        if (viewPager.getCurrentItem() == position) {
            selectTab(position);
        } else {
            viewPager.setCurrentItem(position, !snapOnTabClick);
        }
        return true;
    }

    @Override
    protected void dispatchTabClick(int position, String title) {
        if (onTabClickListener != null) onTabClickListener.onTabClick(position, title);
    }

    @Override
    protected void dispatchTabSelect(int position, boolean reselect) {
        if (onTabSelectListener == null) return;
        if (reselect) {
            onTabSelectListener.onTabReselect(position);
        } else {
            onTabSelectListener.onTabSelect(position);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        onTabSelectListener = listener;
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        onTabClickListener = listener;
    }
}
