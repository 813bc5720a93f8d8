package com.example.yiyaoguan111.view.tabLayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Title tabs over a ViewPager (setViewPager) or on their own (addTabTitles). The selected tab
 * follows the pager, and a tab click moves the pager.
 */
public class SlidingTabLayout extends BaseSlidingTabLayout implements ViewPager.OnPageChangeListener {

    public interface OnTabSelectListener {
        void onTabSelect(int position);

        void onTabReselect(int position);
    }

    public interface OnTabClickListener {
        void onTabClick(int position, String title);
    }

    private ViewPager viewPager;
    private OnTabSelectListener onTabSelectListener;
    private OnTabClickListener onTabClickListener;

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the tab titles from the pager adapter's page titles. */
    public void setViewPager(ViewPager vp) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        if (viewPager != null && viewPager != vp) viewPager.removeOnPageChangeListener(this);
        viewPager = vp;
        PagerAdapter adapter = vp.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            titles.add(title == null ? "" : title.toString());
        }
        addTabTitles(titles);
        vp.removeOnPageChangeListener(this);
        vp.addOnPageChangeListener(this);
        selectTab(vp.getCurrentItem());
    }

    @Override
    protected boolean selectPagerItem(int position) {
        if (viewPager == null) return false;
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

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        onPagerScrolled(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE && viewPager != null && viewPager.getCurrentItem() != getCurrentTab()) {
            selectTab(viewPager.getCurrentItem());
        }
    }
}
