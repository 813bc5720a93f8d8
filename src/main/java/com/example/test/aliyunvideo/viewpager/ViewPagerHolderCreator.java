/*
 * Supplies the holder that the adapter requests once per page view.
 */
package com.example.test.aliyunvideo.viewpager;

public interface ViewPagerHolderCreator<VH extends ViewPagerHolder> {
    public VH createViewHolder();
}
