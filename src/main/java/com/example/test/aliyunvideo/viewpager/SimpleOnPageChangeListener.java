/*
 * Implements every OnPageChangeListener callback as an empty method so subclasses override only
 * the ones they need.
 */
package com.example.test.aliyunvideo.viewpager;

import androidx.viewpager.widget.ViewPager;

public class SimpleOnPageChangeListener implements ViewPager.OnPageChangeListener{
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
