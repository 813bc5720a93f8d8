/*
 * Draws a row of dot indicators, one ImageView per page, and marks the current page by giving only
 * its dot the enabled state. It can follow either a standard ViewPager or an
 * InfiniteLoopViewPager. For the looping pager, the dot count is the adapter's real count and
 * selected positions are reduced modulo that count. Each setViewPager call registers this view as
 * the page listener and rebuilds the dots through notifyDataChanged. After that, onPageSelected
 * moves the enabled state from the previous dot to the new one. Dot size, margins and background
 * come from XML attributes.
 */
package com.example.yiyaoguan111.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.viewpager.InfiniteLoopViewPager;
import com.example.yiyaoguan111.viewpager.InfiniteLoopViewPagerAdapter;
import com.example.yiyaoguan111.viewpager.MyViewPager;

/**
 * 仿轮播图指示器变化效果
 */
public class FixViewPagerIndictor extends LinearLayout  implements ViewPager.OnPageChangeListener,
        MyViewPager.OnPageChangeListener {



    private Context mContext;

    private int leftMargin;

    private int rightMargin;

    private int tabCount;
    private int imge_width;
    private int imge_height;
    private int back_resource;


    private ViewPager mViewPager;

    private InfiniteLoopViewPager infiniteLoopViewPager;

    /**
     * This single LayoutParams instance is given to every dot, so all dots share the same width,
     * height and margins.
     */
    private LayoutParams layoutParams = new LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
    
    /**
     * Index of the dot currently enabled; it is reset to 0 on each rebuild to match the first dot,
     * which starts enabled.
     */
    private int previousEnabledPointPosition = 0;

    public FixViewPagerIndictor(Context context) {
        this(context, null);
    }

    public FixViewPagerIndictor(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FixViewPagerIndictor(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.FixViewPagerIndictor);
        leftMargin = ta.getDimensionPixelSize(R.styleable.FixViewPagerIndictor_left_margin, 0);
        rightMargin = ta.getDimensionPixelSize(R.styleable.FixViewPagerIndictor_right_margin, 0);

        //初始化宽和高
        imge_width = ta.getDimensionPixelSize(R.styleable.FixViewPagerIndictor_imge_width, -1);
        imge_height = ta.getDimensionPixelSize(R.styleable.FixViewPagerIndictor_imge_height, -1);

        //首页图标背景
        back_resource = ta.getResourceId(R.styleable.FixViewPagerIndictor_back_resource, R.drawable.topnews_point_bg);

        ta.recycle();
    }


    public void setViewPager(ViewPager pager) {
        if (pager == null || pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        mViewPager = pager;
        // Removing first keeps a repeated call from registering this listener twice.
        pager.removeOnPageChangeListener(this);
        pager.addOnPageChangeListener(this);
        notifyDataChanged();
    }

    /**
     * 设置自定义的viewPager
     */
    public void setViewPager(InfiniteLoopViewPager pager) {
        if (pager == null || pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        infiniteLoopViewPager = pager;
        pager.setOnPageChangeListener(this);
        notifyDataChanged();
    }


    private void notifyDataChanged() {
        removeAllViews();
        previousEnabledPointPosition = 0;
        if (mViewPager != null) {
            tabCount = mViewPager.getAdapter().getCount();
        }
        if (infiniteLoopViewPager != null) {
            // If both pager kinds have been set, this later assignment wins and the looping
            // pager's real count is used.
            tabCount =((InfiniteLoopViewPagerAdapter)infiniteLoopViewPager.getAdapter()).getRealCount();
        }
        for (int i = 0; i < tabCount; i++) {
            ImageView imageView = new ImageView(mContext);
            if (imge_width != -1){
                layoutParams.width = imge_width;
            }
            if (imge_height != -1){
                layoutParams.height = imge_height;
            }
            imageView.setBackgroundResource(back_resource);
            layoutParams.setMargins(leftMargin, 0, rightMargin, 0);
            // Only the first dot starts enabled, consistent with previousEnabledPointPosition
            // reset above.
            imageView.setEnabled(i == 0);
            imageView.setLayoutParams(layoutParams);
            addView(imageView);
        }
    }

    /**
     * Scroll progress is ignored; dots change only when a page is selected.
     */
    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int pos) {
        updateTabSelection(pos);
    }

    private void updateTabSelection(int pos) {

        if(infiniteLoopViewPager != null){
            InfiniteLoopViewPagerAdapter adapter = (InfiniteLoopViewPagerAdapter)infiniteLoopViewPager.getAdapter();
            // The looping pager reports virtual positions: with 4 real pages, position 9 becomes 9
            // % 4 = 1, the second dot.
            pos = pos % adapter.getRealCount();
        }

        // Disabling before enabling means that when pos equals the previous index, that dot still
        // ends up enabled.
        View previousPoint = getChildAt(previousEnabledPointPosition);
        previousPoint.setEnabled(false);

        View currentPoint = getChildAt(pos);
        currentPoint.setEnabled(true);

        previousEnabledPointPosition = pos;
    }

}
