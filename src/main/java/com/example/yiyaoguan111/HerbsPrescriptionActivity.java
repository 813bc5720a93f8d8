/*
 * Shows one tab per prescription id from the Intent, each tab backed by a
 * HerbsPrescriptionFragment created on first use and found again by a tag built from its index.
 * setupView relies on remoteIds already having been set by getIntentValue. Selecting a tab hides
 * every fragment, adds or shows the chosen one and stores its id in remoteId. The buy and
 * view-prescription buttons then use that id, while fragments can toggle these buttons through
 * hideBuy and showOriginPrescription.
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.yiyaoguan111.fragment.HerbsPrescriptionFragment;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.TouchEventForUM;
import com.example.yiyaoguan111.view.tabLayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class HerbsPrescriptionActivity extends BaseNewActivity implements View.OnClickListener {
    /**
     * One tab is created per entry; the index of a tab is the index into this array.
     */
    private String[] remoteIds;
    private String inquryId;
    private TextView tv_buy;
    /**
     * Id of the selected tab; it stays null until a tab has been selected.
     */
    private String remoteId;
    private HerbsPrescriptionFragment fragment;


    @Override
    public void setupView() {
        SlidingTabLayout slidingTablayout = findViewById(R.id.tl_indicator);
        List<String> prescriptions = new ArrayList<>();
        for (int i = 0, len = remoteIds.length; i < len; i++) {
            // Titles are numbered from 1, so three ids give the tabs 处方1, 处方2 and 处方3.
            prescriptions.add("处方" + (i + 1));
        }
        slidingTablayout.addTabTitles(prescriptions);
        slidingTablayout.setOnTabSelectListener(new SlidingTabLayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // check runs before remoteId is updated, so the new fragment is shown first.
                check(position);
                remoteId = remoteIds[position];
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        //初始化选中第一个
        slidingTablayout.scrollCurrentTab(0);
        tv_buy = findViewById(R.id.tv_buy);
        tv_buy.setOnClickListener(this);
        findViewById(R.id.tv_origin_prescription).setOnClickListener(this);
        findViewById(R.id.sousuo_title_left_ib).setOnClickListener(this);
    }

    //切换不同的fragment
    private void check(int index) {
        // Hiding runs in its own transaction, committed before this one, so only the selected
        // fragment ends up visible.
        hideAllFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The tag ties each fragment to its tab index, so coming back to a tab reuses the fragment
        // instead of adding a new one.
        fragment = (HerbsPrescriptionFragment) fm.
                findFragmentByTag("HerbsPrescriptionFragment" + index);
        if (fragment == null) {
            fragment = HerbsPrescriptionFragment.getInstance(remoteIds[index]);
            ft.add(R.id.fl_container, fragment, "HerbsPrescriptionFragment" + index);
        } else {
            ft.show(fragment);
        }
        // Allowing state loss lets the switch commit even after the activity state has been saved.
        ft.commitAllowingStateLoss();
    }

    private void hideAllFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment fragment : fm.getFragments()) {
            ft.hide(fragment);
        }
        ft.commitAllowingStateLoss();
    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_herbs_prescription);
    }

    @Override
    public void setModel() {

    }

    @Override
    public boolean getIntentValue() {
        if (getIntent() != null) {
            remoteIds = getIntent().getStringArrayExtra("remoteIds");
            inquryId = getIntent().getStringExtra("inquryId");

        }
        return true;
    }

    public static void upActivity(Context context, String[] remoteId, String inquryId) {
        Intent intent = new Intent(context, HerbsPrescriptionActivity.class);
        intent.putExtra("remoteIds", remoteId);
        intent.putExtra("inquryId", inquryId);
        context.startActivity(intent);

    }

    /**
     * true shows the buy button and false removes it from the layout.
     */
    public void hideBuy(boolean isShow) {
        tv_buy.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_buy) {//购买
            TouchEventForUM.MobEvent(context, "herbs_prescription_buy");
            // Orders the prescription of the tab that is selected at the time of the click.
            OrderSubmitActivity.upActivityForHerb(context,
                    "herbs_order", inquryId, remoteId, "0", "");
        } else if (id == R.id.tv_origin_prescription) {//查看处方
            String memberId = CacheUtils.getString(context, StringUtil.TOKEN, "");
            // The cached session token is sent as memberId, together with the selected
            // prescription id.
            String url = "https://router.example/html5/healthyfile/viewH5_CFJ.html?pid="
                    + remoteId + "&memberId=" + memberId + "&from=2";
            WEBActivity.upActivity(context, "查看处方", url);
        } else if (id == R.id.sousuo_title_left_ib) {
            finish();
        }
    }

    public void showOriginPrescription() {
        findViewById(R.id.tv_origin_prescription).setVisibility(View.VISIBLE);
    }


}
