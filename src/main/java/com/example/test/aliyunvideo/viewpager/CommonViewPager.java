/*
 * Wraps a NoScrollViewPager and a page-number text view inflated from one layout, and builds its
 * pages from a data list and a holder creator through CommonViewPagerAdapter. The indicator text
 * is set to "1/N" when pages are loaded, and afterwards changes only when a caller invokes
 * setIndicatorPos. The hasVideo flag takes the first entry out of the numbering and hides the
 * indicator when pages load, so setHasVideo has to be called before setPages to affect both.
 */
package com.example.test.aliyunvideo.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.example.test.aliyunvideo.R;

import java.util.List;
import java.util.Locale;

/**
 * 可以放文字的viewpager
 */
public class CommonViewPager<T> extends RelativeLayout {

    private NoScrollViewPager mViewPager;
    private TextView indicatorView;
    private CommonViewPagerAdapter mAdapter;
    private Context mContext;
    /**
     * Read by setPages and setIndicatorPos; when true the indicator starts hidden and position 0
     * is left out of the count.
     */
    private boolean hasVideo = false;     //视频是否和图片拼在一起了

    private List<T> dataList;

    public CommonViewPager(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public CommonViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public CommonViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    public CommonViewPager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        init();
    }


    private void init() {
        // With attachToRoot true the returned view is this layout itself, so the lookups below
        // search the inflated children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.common_view_pager_layout, this, true);
        mViewPager = (NoScrollViewPager) view.findViewById(R.id.viewPager);
        indicatorView = (TextView) view.findViewById(R.id.tv_page);
    }

    /**
     * Replaces any earlier adapter with a new one over dataList and resets the indicator to the
     * first page, e.g. five items show "1/5"; dataList must be non-null because its size is read.
     */
    public void setPages(List<T> dataList, ViewPagerHolderCreator creator) {
        this.dataList = dataList;
        mAdapter = new CommonViewPagerAdapter<>(dataList, creator);
        mViewPager.setAdapter(mAdapter);
        // hasVideo is read at this moment, so a later setHasVideo call does not change visibility
        // until the next setPages.
        indicatorView.setVisibility(hasVideo ? INVISIBLE : VISIBLE);
        indicatorView.setText(String.format(Locale.CHINA, "1/%d", dataList.size()));
    }

    public void setCurrentItem(int item) {
        mViewPager.setCurrentItem(item);
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    public void setOffscreenPageLimit(int limit) {
        mViewPager.setOffscreenPageLimit(limit);
    }

    public void setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        mViewPager.setPageTransformer(reverseDrawingOrder, transformer);
    }

    public void setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer, int pageLayerType) {
        mViewPager.setPageTransformer(reverseDrawingOrder, transformer, pageLayerType);
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mViewPager.addOnPageChangeListener(listener);
    }

    public void addOnPageChangeListener(SimpleOnPageChangeListener listener) {
        mViewPager.addOnPageChangeListener(listener);
    }

    /**
     * 设置指示器是否可见
     */
    public void setIndicatorVisible(boolean visible) {
        if (visible)
            indicatorView.setVisibility(VISIBLE);
        else
            indicatorView.setVisibility(GONE);
    }

    /**
     * 设置指示器的属性
     */
    public void setIndicatorAttr(int backgroundRes, int textSize, int textColorRes, int width, int height) {
        // TextView.setTextSize treats the value as sp; width and height are written into the
        // indicator's existing layout params object.
        indicatorView.setTextSize(textSize);
        indicatorView.setTextColor(ContextCompat.getColor(mContext, textColorRes));
        indicatorView.setBackgroundResource(backgroundRes);
        ViewGroup.LayoutParams layoutParams = indicatorView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
    }

    public void setViewPageMargin(int margin) {
        mViewPager.setPageMargin(margin);
    }

    public NoScrollViewPager getViewPager() {
        return mViewPager;
    }

    //修改指示器的位置
    public void setIndicatorPos(int position) {
        // Without a video, position 2 of 5 items shows "3/5"; with a video first, the same
        // position shows "2/4" because the video page is not counted.
        indicatorView.setText(String.format(Locale.CHINA, "%d/%d", hasVideo ? position : position + 1, hasVideo ? dataList.size() - 1 : dataList.size()));
    }

    public List<T> getDataList() {
        return dataList;
    }

    /**
     * Only stored; it takes effect at the next setPages or setIndicatorPos call.
     */
    public void setHasVideo(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }
}
