/*
 * Builds ViewPager pages from a data list by asking a ViewPagerHolderCreator for one holder per
 * page, letting that holder create and bind the page view, and using the view itself as the page's
 * key object.
 */
package com.example.test.aliyunvideo.viewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.example.test.aliyunvideo.R;

import java.util.List;

public class CommonViewPagerAdapter<T> extends PagerAdapter {

    private List<T> mDatas;
    private ViewPagerHolderCreator mCreator;


    public CommonViewPagerAdapter(List<T> datas, ViewPagerHolderCreator creator) {
        mDatas = datas;
        mCreator = creator;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of failing.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the view itself, so identity comparison matches a page to its
        // view.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Passing null means each instantiated page gets a newly created holder and view.
        View view = getView(position, null, container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    
    private View getView(int position, View convertView, ViewGroup container) {
        ViewPagerHolder holder = null;
        View view = null;
        if (convertView == null) {
            holder = (ViewPagerHolder) mCreator.createViewHolder();
            view = holder.createView(container.getContext(), mDatas.get(position));
            // Stores the holder on its view under a fixed tag id so it can be read back from that
            // view.
            view.setTag(R.id.common_view_pager_item_tag, holder);
        } else {
            view = convertView;
            holder = (ViewPagerHolder) view.getTag(R.id.common_view_pager_item_tag);
        }

        // onBind runs right after createView with the same item, so a holder may build its views
        // in createView and fill them in onBind.
        if (holder != null && mDatas != null && mDatas.size() > 0) {
            holder.onBind(container.getContext(), position, mDatas.get(position));
        }
        return view;
    }
}
