/*
 * Shows store orders in four tabs over a ViewPager, with one StoreIn_OrderAll_Fragment per tab.
 * setModel builds the fragments in tab order and gives each an "orderType" argument. It then
 * installs a pager adapter whose page titles come from the same array and binds the
 * SlidingTabLayout to the pager. setupView must run first, because setModel uses the views it
 * looks up.
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.yiyaoguan111.fragment.StoreIn_OrderAll_Fragment;
import com.example.yiyaoguan111.view.tabLayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 店内购订单界面
 */

public class StoreInAllOrder_Activity extends BaseNewActivity implements View.OnClickListener {

    private SlidingTabLayout tl_indicator;
    private ViewPager vp_indicator;
    /**
     * The order here fixes both page order and titles; getPageTitle indexes it with the same
     * position as fragmentList.
     */
    private String[] tabTitleArray = {"全部", "待支付", "待自提", "已完成"};

    @Override
    public void setContent() {
        setContentView(R.layout.activity_rx_order);
    }

    @Override
    public boolean getIntentValue() {
        return true;
    }

    @Override
    public void setupView() {

        tl_indicator = (SlidingTabLayout) findViewById(R.id.tl_indicator);
        vp_indicator = (ViewPager) findViewById(R.id.vp_indicator);

        TextView centerTv = (TextView) findViewById(R.id.title_center_tv);
        centerTv.setText("店内购订单");
        findViewById(R.id.title_right_ib).setVisibility(View.GONE);

        findViewById(R.id.title_left_ib).setOnClickListener(this);
    }

    @Override
    public void setModel() {
        final List<Fragment> fragmentList = new ArrayList<>();
        for (String tabTitle : tabTitleArray) {
            // Maps the titles to orderType "1" through "4". fragmentList matches the title array
            // in length only because every title has a case.
            switch (tabTitle) {
                case "全部":
                    handleFragment(fragmentList, new StoreIn_OrderAll_Fragment(), "1");
                    break;
                case "待支付":
                    handleFragment(fragmentList, new StoreIn_OrderAll_Fragment(), "2");
                    break;
                case "待自提":
                    handleFragment(fragmentList, new StoreIn_OrderAll_Fragment(), "3");
                    break;
                case "已完成":
                    handleFragment(fragmentList, new StoreIn_OrderAll_Fragment(), "4");
                    break;
            }
        }
        vp_indicator.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragmentList.get(i);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitleArray[position];
            }
        });
        // Runs after setAdapter, so the pager already has its pages when the tabs are bound.
        tl_indicator.setViewPager(vp_indicator);
    }

    /**
     * Each fragment gets a fresh Bundle holding only "orderType" and is appended, so list position
     * follows call order.
     */
    private void handleFragment(List<Fragment> fragmentList, Fragment fragment, String orderType) {
        Bundle bundle = new Bundle();
        bundle.putString("orderType", orderType);
        fragment.setArguments(bundle);
        fragmentList.add(fragment);
    }

    @Override
    public void onClick(View v) {
        // Clicks for which isFastClick(-1L) returns true are ignored.
        if (isFastClick(-1L)) return;
        switch (v.getId()) {
            case R.id.title_left_ib:
                finish();
                break;
        }
    }

    /**
     * 静态启动方法
     */
    public static void upActivity(Context mActivity) {
        // Starts the screen with no extras; getIntentValue reads none.
        Intent mIntent = new Intent(mActivity, StoreInAllOrder_Activity.class);
        mActivity.startActivity(mIntent);
    }


}
