/*
 * Shows a customer's health record for one measurement in three tabs and saves it back. setModel
 * fetches the record by measureId, keeps it and its staff id, then shows the first tab. Each tab's
 * fragment is created on first selection from the loaded record and afterwards is shown or hidden
 * by its tag. The title button opens an overlay fragment for choosing a staff member, and
 * setHdUserName stores the chosen id and closes it. Saving requires a staff id, lets each created
 * fragment write into the shared HealthRecord, and posts it with SaveHealthRecordHandler.
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.entity.GetHealthRecordEntity;
import com.example.yiyaoguan111.entity.HealthRecord;
import com.example.yiyaoguan111.fragment.BasicInfoFragment;
import com.example.yiyaoguan111.fragment.FillFormPersonFragment;
import com.example.yiyaoguan111.fragment.HealthInfoFragment;
import com.example.yiyaoguan111.fragment.LifeHabitFragment;
import com.example.yiyaoguan111.httphandler.GetHealthRecordHandler;
import com.example.yiyaoguan111.httphandler.SaveHealthRecordHandler;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.tabLayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 店内顾客健康档案
 */

public class StoreInHealthRecordActivity extends BaseNewActivity implements View.OnClickListener {

    private SlidingTabLayout tl_indicator;
    private String measureId;

    /**
     * The order of these titles matches the indices handled in check: 0 basic, 1 health, 2 habits.
     */
    private String[] tabTitleArray = {"基本信息", "健康信息", "生活习惯"};
    private BasicInfoFragment basicInfoFragment;
    private WaitDialog dialog;
    private HealthInfoFragment healthInfoFragment;
    private LifeHabitFragment lifeHabitFragment;
    private FillFormPersonFragment fillFormPersonFragment;
    private TextView title_right_tv;
    /**
     * Must be non-empty before saving; set from the loaded record or through setHdUserName.
     */
    private String hdUserId;
    private HealthRecord healthRecord;
    private FrameLayout fill_form_container;

    @Override
    public void setupView() {
        tl_indicator = findViewById(R.id.tl_indicator);
        ((TextView) findViewById(R.id.title_center_tv)).setText("健康档案");
        fill_form_container = ((FrameLayout) findViewById(R.id.fill_form_container));
        title_right_tv = ((TextView) findViewById(R.id.title_right_tv));
        title_right_tv.setVisibility(View.VISIBLE);
        title_right_tv.setGravity(Gravity.CENTER);
        title_right_tv.setText("员工");
        title_right_tv.setOnClickListener(this);
        findViewById(R.id.title_right_ib).setVisibility(View.GONE);
        findViewById(R.id.title_left_ib).setOnClickListener(this);
        findViewById(R.id.save_data).setOnClickListener(this);
    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_storein_healthrecord);
    }

    @Override
    public void setModel() {
        // Created here rather than in setupView; the save button's handler depends on it.
        dialog = new WaitDialog(this);
        tl_indicator.addTabTitles(new ArrayList<>(Arrays.asList(tabTitleArray)));
        tl_indicator.setOnTabClickListener(new SlidingTabLayout.OnTabClickListener() {
            @Override
            public void onTabClick(int position, String title) {
                check(position);
            }
        });
        dialog.showDialog();
        GetHealthRecordHandler getHealthRecordHandler = new GetHealthRecordHandler(this, measureId, new GetHealthRecordHandler.DataCallBack() {
            @Override
            public void getHealthRecord(GetHealthRecordEntity getHealthRecordEntity) {
                dialog.closeDialog();
                if (getHealthRecordEntity != null) {
                    if ("1".equals(getHealthRecordEntity.getStatusCode())) {
                        healthRecord = getHealthRecordEntity.getHealthRecord();
                        hdUserId = healthRecord.getHdUserId();
                        // When the record already has a staff member, the title shows the name and
                        // id on two lines.
                        if (!TextUtils.isEmpty(hdUserId)){
                            title_right_tv.setText(healthRecord.getHdUserName() + "\n" + healthRecord.getHdUserId());
                        }
                    } else {
                        ActivityUtil.showToast(context, getHealthRecordEntity.getMessage());
                    }
                } else {
                    ActivityUtil.showToast(context, "网络错误");
                }
                // Runs in every branch, so after a failed load the first tab is built with a null
                // record.
                check(0);
            }
        });
        getHealthRecordHandler.execute();
    }

    @Override
    public boolean getIntentValue() {
        if (getIntent() != null) {
            measureId = getIntent().getStringExtra("measureId");
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_ib:
                finish();
                break;
            case R.id.title_right_tv:
                handlerFillForm(true);
                break;
            case R.id.save_data:
                getFragmentData();
                break;
        }
    }

    /**
     * Hides all three tabs, then adds the chosen one or shows it again. For example, the first
     * switch from 0 to 1 hides the basic fragment and adds the health fragment; switching back
     * only shows the existing basic one.
     */
    private void check(int index) {
        // 设置默认状态
        FragmentManager fManager = getSupportFragmentManager();
        FragmentTransaction fTransaction = fManager.beginTransaction();
        hideAllFragment(fManager, fTransaction);

        switch (index) {
            case 0:
                basicInfoFragment = (BasicInfoFragment) fManager.findFragmentByTag("BasicInfoFragment");
                if(basicInfoFragment == null) {
                    // The record is passed only at creation; a fragment that already exists is
                    // never rebuilt with newer data.
                    basicInfoFragment = BasicInfoFragment.newInstance(healthRecord);
                    fTransaction.add(R.id.fragment_container,
                            basicInfoFragment, "BasicInfoFragment");
                }else {
                    fTransaction.show(basicInfoFragment);
                }
                break;
            case 1:
                healthInfoFragment = (HealthInfoFragment) fManager.findFragmentByTag("HealthInfoFragment");
                if(healthInfoFragment == null) {
                    healthInfoFragment = HealthInfoFragment.newInstance(healthRecord);
                    fTransaction.add(R.id.fragment_container,
                            healthInfoFragment, "HealthInfoFragment");
                }else {
                    fTransaction.show(healthInfoFragment);
                }
                break;
            case 2:
                lifeHabitFragment = (LifeHabitFragment) fManager.findFragmentByTag("LifeHabitFragment");
                if(lifeHabitFragment == null) {
                    lifeHabitFragment = LifeHabitFragment.newInstance(healthRecord);
                    fTransaction.add(R.id.fragment_container,
                            lifeHabitFragment, "LifeHabitFragment");
                }else {
                    fTransaction.show(lifeHabitFragment);
                }
                break;
        }
        // commitAllowingStateLoss lets this run from the network callback even after the
        // activity's state has been saved.
        fTransaction.commitAllowingStateLoss();
    }

    /**
     * Also refreshes the three fragment fields from the manager, so getFragmentData works with the
     * fragments that actually exist.
     */
    private void hideAllFragment(FragmentManager fManager,FragmentTransaction fTransaction){
        basicInfoFragment = (BasicInfoFragment) fManager.findFragmentByTag("BasicInfoFragment");
        if(basicInfoFragment != null){
            fTransaction.hide(basicInfoFragment);
        }
        healthInfoFragment = (HealthInfoFragment) fManager.findFragmentByTag("HealthInfoFragment");
        if(healthInfoFragment != null){
            fTransaction.hide(healthInfoFragment);
        }
        lifeHabitFragment = (LifeHabitFragment) fManager.findFragmentByTag("LifeHabitFragment");
        if(lifeHabitFragment != null){
            fTransaction.hide(lifeHabitFragment);
        }
    }

    public void getFragmentData() {
        if(TextUtils.isEmpty(hdUserId)){
            ActivityUtil.showToast(context,"请填写员工");
            return;
        }
        dialog.showDialog();
        if (healthRecord == null) {
            // Falls back to an empty record when the load failed, so the fragments have something
            // to write into.
            healthRecord = new HealthRecord();
        }

        if (basicInfoFragment != null) {
            // Only the basic fragment can stop the save; on false the dialog is closed and nothing
            // is sent.
            if (!basicInfoFragment.submit(healthRecord)) {
                dialog.closeDialog();
                return;
            }
        }

        // Tabs never opened have no fragment and are skipped, so those parts keep the values from
        // the loaded record.
        if (healthInfoFragment != null) {
            healthInfoFragment.submit(healthRecord);
        }
        if (lifeHabitFragment != null) {
            lifeHabitFragment.submit(healthRecord);
        }
        // Set last so the chosen staff member overrides anything the fragments wrote.
        healthRecord.setHdUserId(hdUserId);
        new SaveHealthRecordHandler(this, measureId, healthRecord, new SaveHealthRecordHandler.DataCallBack() {
            @Override
            public void saveHealthRecord(CommonEntity getHealthRecordEntity) {
                dialog.closeDialog();
                if (getHealthRecordEntity != null) {
                    // The server message is shown whatever the status code, and the screen stays
                    // open.
                    ActivityUtil.showToast(context, getHealthRecordEntity.getMessage());
                } else {
                    ActivityUtil.showToast(context, "网络错误");
                }
            }
        }).execute();


    }

    /**
     * The id is passed on as the "measureId" extra read in getIntentValue.
     */
    public static void upActivity(String mesureId, Context context) {
        Intent intent = new Intent(context, StoreInHealthRecordActivity.class);
        intent.putExtra("measureId", mesureId);
        context.startActivity(intent);
    }

    public void setHdUserName(String hdUserName,String hdUserId) {
        // An empty name is ignored, which leaves the staff id unchanged and the overlay open.
        if (!TextUtils.isEmpty(hdUserName)){
            this.hdUserId = hdUserId;
            title_right_tv.setText(hdUserName);
            handlerFillForm(false);
        }
    }

    public void handlerFillForm(boolean b){
        KeyboardUtil.hideKeyboard(fill_form_container);
        // The container's visibility is switched together with the fragment, so a hidden overlay
        // takes no space.
        fill_form_container.setVisibility(b ?View.VISIBLE : View.GONE);
        FragmentManager fManager = getSupportFragmentManager();
        FragmentTransaction fTransaction = fManager.beginTransaction();
        fillFormPersonFragment = (FillFormPersonFragment) fManager.findFragmentByTag("FillFormPersonFragment");
        if(b){
            if(fillFormPersonFragment == null) {
                fTransaction.add(R.id.fill_form_container,
                        new FillFormPersonFragment(), "FillFormPersonFragment");
            }else {
                fTransaction.show(fillFormPersonFragment);
            }
        }else {
            if(fillFormPersonFragment != null){
                fTransaction.hide(fillFormPersonFragment);
            }
        }
        fTransaction.commitAllowingStateLoss();
    }
}
