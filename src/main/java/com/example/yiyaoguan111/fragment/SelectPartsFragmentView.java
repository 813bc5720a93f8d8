/*
 * Hosts two tab titles that switch the child fragment shown in one container. The chosen tab is
 * remembered in CacheUtils under SELECT_DIS_BOLRAN. On creation the stored flag, true by default,
 * picks tab 0 or 1, and each title click saves the new choice. fragmentPager gets the child from
 * ActivityFactory and swaps it in only when the index changes. The active title is drawn at size
 * 16 and the other at 12.
 */
package com.example.yiyaoguan111.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.yiyaoguan111.ActivityConfig;
import com.example.yiyaoguan111.ActivityFactory;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.util.CacheUtils;

/**
 * 自定义选择部位外层fragment的布局内部
 */
public class SelectPartsFragmentView extends BaseFragment implements
        View.OnClickListener {
    private TextView select_card_title_tv1;
    private TextView select_card_title_tv2;
    private FrameLayout frameLayout;

    private Fragment fragment;
    /**
     * -1 matches no tab, so the first fragmentPager call always loads a child.
     */
    private int mIndex = -1;

    @Override
    protected void doCreateEvent(View view) {
        select_card_title_tv1 = (TextView) findViewByID(R.id.select_card_title_tv1);
        select_card_title_tv2 = (TextView) findViewByID(R.id.select_card_title_tv2);
        select_card_title_tv1.setOnClickListener(this);
        select_card_title_tv2.setOnClickListener(this);
        // True, or no saved value, opens tab 0; false opens tab 1.
        if (CacheUtils.getBoolean(getActivity(),
                ActivityConfig.SELECT_DIS_BOLRAN, true)) {
            fragmentPager(0);
            select_card_title_tv1.setTextSize(16);
            select_card_title_tv2.setTextSize(12);
        } else {
            fragmentPager(1);
            select_card_title_tv1.setTextSize(12);
            select_card_title_tv2.setTextSize(16);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_card_title_tv1:
                fragmentPager(0);
                select_card_title_tv1.setTextSize(16);
                select_card_title_tv2.setTextSize(12);

                // Saved so the next creation reopens this tab.
                CacheUtils.putBoolean(getActivity(),
                        ActivityConfig.SELECT_DIS_BOLRAN, true);

                break;
            case R.id.select_card_title_tv2:
                fragmentPager(1);
                select_card_title_tv2.setTextSize(16);
                select_card_title_tv1.setTextSize(12);

                CacheUtils.putBoolean(getActivity(),
                        ActivityConfig.SELECT_DIS_BOLRAN, false);

                break;
            default:
                break;
        }
    }

    private void fragmentPager(int index) {
        // Tapping the title already shown skips the swap; tapping the first title twice loads its
        // child only once.
        if (mIndex != index) {
            fragment = ActivityFactory.getHealthSelect(index);
            gotoSubFragment(fragment, R.id.select_mainview_fragment);
            mIndex = index;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_selectpart_mainview;
    }

}
