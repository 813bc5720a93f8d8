/*
 * Shows a health record split into three tabs, with one child ChronicDiseaseFilesFragment per tab.
 * Each child is created on first use, then reused and refilled. getData fetches the record with
 * the cached token when the view is created and whenever the fragment is unhidden, keeps it in
 * healthRecord, and shows the first tab again. Tab clicks call check, which uses the stored record
 * without a new request. check and hideAllFragment share the child fragment manager and the tags
 * "BasicInfo", "HealthInfo" and "LifeHabit", so hiding all and then showing or adding one leaves
 * just that tab visible.
 */
package com.example.yiyaoguan111.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.GetHealthRecordEntity;
import com.example.yiyaoguan111.entity.HealthRecord;
import com.example.yiyaoguan111.httphandler.GetHealthRecordHandler;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.tabLayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.Arrays;

public class PersonFragment extends Fragment {
    /**
     * The order matters: indexes 0, 1 and 2 are what check's switch maps to the basic, health and
     * life-habit children.
     */
    private String[] tabTitleArray = new String[]{"基本信息", "健康信息", "生活习惯"};
    private SlidingTabLayout tl_indicator;

    /**
     * Stays null until a fetch succeeds and is handed to the children as it is, so they must cope
     * with null.
     */
    private HealthRecord healthRecord;
    private WaitDialog waitDialog;
    private Context mContext;


    /**
     * The bundle is empty; the fragment takes no parameters.
     */
    public static PersonFragment newInstance() {
        PersonFragment fragment = new PersonFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_person, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        waitDialog = new WaitDialog(getActivity());
        tl_indicator = view.findViewById(R.id.tl_indicator);
        // The titles are copied into a new ArrayList, so the tab layout never holds the array
        // itself.
        tl_indicator.addTabTitles(new ArrayList<>(Arrays.asList(tabTitleArray)));
        tl_indicator.setOnTabClickListener(new SlidingTabLayout.OnTabClickListener() {
            @Override
            public void onTabClick(int position, String title) {
                check(position);
            }
        });
        getData();
    }

    /**
     * Refetches each time a show/hide switch makes the fragment visible again, so the tabs reflect
     * the latest saved record; the first display is covered by onViewCreated.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getData();
        }
    }

    private void getData() {
        waitDialog.showDialog();
        // The token is read from the cache on every call, and defaults to an empty string when
        // none is stored.
        GetHealthRecordHandler mGetHealthRecordHandler = new GetHealthRecordHandler(mContext
                , CacheUtils.getString(mContext, StringUtil.TOKEN, ""), new GetHealthRecordHandler.DataCallBack() {
            @Override
            public void getHealthRecord(GetHealthRecordEntity mGetHealthRecordEntity) {
                waitDialog.closeDialog();
                if (mGetHealthRecordEntity != null) {
                    if ("1".equals(mGetHealthRecordEntity.getStatusCode())) {
                        healthRecord = mGetHealthRecordEntity.getHealthRecord();
                    } else {
                        ActivityUtil.showToast(mContext, mGetHealthRecordEntity.getMessage());
                    }
                } else {
                    ActivityUtil.showToast(mContext, "网络错误");
                }
                // Runs even after a failure, so the first tab is shown with whatever healthRecord
                // holds: null before any success, otherwise the last good record. Each refresh
                // also switches the content back to the first tab. Skipped once the fragment has
                // left its screen, whose child manager is gone.
                if (isAdded()) {
                    check(0);
                }
            }
        });
        mGetHealthRecordHandler.execute();
    }

    /**
     * Builds a single transaction that hides every existing tab, then either adds a new child for
     * the chosen position with the record and its string-array resource, or refreshes the existing
     * one through setData with the resolved array and shows it. Positions outside 0 to 2 leave all
     * tabs hidden. Example: the first click on tab 1 adds "HealthInfo", and a later click finds it
     * by tag, refreshes it and shows it.
     */
    private void check(int position) {
        ChronicDiseaseFilesFragment fragment;
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideAllFragment(fragmentManager, transaction);
        switch (position) {
            case 0:
                fragment = (ChronicDiseaseFilesFragment) fragmentManager.findFragmentByTag("BasicInfo");
                if (fragment == null) {
                    fragment = ChronicDiseaseFilesFragment.getInstance(healthRecord, R.array.basic_info);
                    transaction.add(R.id.fragment_container, fragment, "BasicInfo");
                } else {
                    fragment.setData(healthRecord, mContext.getResources().getStringArray(R.array.basic_info));
                    transaction.show(fragment);
                }
                break;
            case 1:
                fragment = (ChronicDiseaseFilesFragment) fragmentManager.findFragmentByTag("HealthInfo");
                if (fragment == null) {
                    fragment = ChronicDiseaseFilesFragment.getInstance(healthRecord, R.array.health_info);
                    transaction.add(R.id.fragment_container, fragment, "HealthInfo");
                } else {
                    fragment.setData(healthRecord, mContext.getResources().getStringArray(R.array.health_info));
                    transaction.show(fragment);
                }
                break;
            case 2:
                fragment = (ChronicDiseaseFilesFragment) fragmentManager.findFragmentByTag("LifeHabit");
                if (fragment == null) {
                    fragment = ChronicDiseaseFilesFragment.getInstance(healthRecord, R.array.life_habit);
                    transaction.add(R.id.fragment_container, fragment, "LifeHabit");
                } else {
                    fragment.setData(healthRecord, mContext.getResources().getStringArray(R.array.life_habit));
                    transaction.show(fragment);
                }
                break;
        }
        // Allowing state loss lets this commit run from the network callback after the host has
        // saved its state, but the change is then not restored with that state.
        transaction.commitAllowingStateLoss();
    }


    /**
     * Tags that have no fragment yet are skipped, so this also works before any tab has been
     * created.
     */
    private void hideAllFragment(FragmentManager fragmentManager, FragmentTransaction transaction) {
        ChronicDiseaseFilesFragment fragment1 = (ChronicDiseaseFilesFragment) fragmentManager.findFragmentByTag("BasicInfo");
        if (fragment1 != null)
            transaction.hide(fragment1);

        ChronicDiseaseFilesFragment fragment2 = (ChronicDiseaseFilesFragment) fragmentManager.findFragmentByTag("HealthInfo");
        if (fragment2 != null)
            transaction.hide(fragment2);

        ChronicDiseaseFilesFragment fragment3 = (ChronicDiseaseFilesFragment) fragmentManager.findFragmentByTag("LifeHabit");
        if (fragment3 != null)
            transaction.hide(fragment3);
    }
}
