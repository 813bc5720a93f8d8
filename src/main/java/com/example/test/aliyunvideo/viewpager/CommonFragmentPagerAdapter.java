/*
 * Feeds a FragmentPagerAdapter from a list of creator objects, each supplying both a page's
 * fragment and its tab title, so page count, page content and titles all come from the same list
 * index.
 */
package com.example.test.aliyunvideo.viewpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 包括文字的FragmentPagerAdapter
 */
public class CommonFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * One entry per page; the list reference passed in is kept, so its order sets the page order.
     */
    private List<FragmentCreator> fragmentCreatorList;


    public CommonFragmentPagerAdapter(FragmentManager fm,
                                      List<FragmentCreator> fragmentCreatorList
    ) {
        super(fm);
        this.fragmentCreatorList = fragmentCreatorList;
    }

    @Override
    public Fragment getItem(int position) {
        // The base adapter calls this only when it has no fragment for this position yet, so
        // createFragment should return a new instance.
        return fragmentCreatorList.get(position).createFragment();
    }

    @Override
    public int getCount() {
        return fragmentCreatorList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragmentCreatorList.get(position).getPageTitle();
    }


    public interface FragmentCreator {
        /**
         * 创建fragment
         */
        Fragment createFragment();

        /**
         * 页面标题
         */
        String getPageTitle();
    }
}
