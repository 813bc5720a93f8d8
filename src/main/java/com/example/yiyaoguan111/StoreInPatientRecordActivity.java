/*
 * Edits a patient health record in two tabs, basic info and health info, each held by a fragment
 * that is created on its first visit and afterwards only shown or hidden. A caller opens it
 * through upActivityForResult with a measure id and an optional existing record. Saving lets each
 * created fragment write its fields into one JSON object, adds the ids, and posts it with
 * AddPatientRecordHandler. The title's right button opens a staff-picker fragment in an overlay
 * container, and setHdUserName stores the chosen staff id for the save and closes that overlay. On
 * success the result goes back to the caller and the page closes.
 */
package com.example.yiyaoguan111;

import android.app.Activity;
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

import com.example.yiyaoguan111.dialogfragment.ValetInquirySheetDialog;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.entity.UserFamilyRecordEntity;
import com.example.yiyaoguan111.fragment.FillFormPersonFragment;
import com.example.yiyaoguan111.fragment.PatientBasicInfoFragment;
import com.example.yiyaoguan111.fragment.PatientHealthInfoFragment;
import com.example.yiyaoguan111.httphandler.AddPatientRecordHandler;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.tabLayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

/**
 * 店内就诊人录入界面(健康档案)
 */
public class StoreInPatientRecordActivity extends BaseNewActivity implements View.OnClickListener {

    private SlidingTabLayout tl_indicator;
    private FillFormPersonFragment fillFormPersonFragment;
    private PatientBasicInfoFragment basicInfoFragment;
    private PatientHealthInfoFragment healthInfoFragment;
    /**
     * Tab titles in tab order; in check, index 0 maps to the basic-info fragment and index 1 to
     * the health-info fragment.
     */
    private String[] tabTitleArray = {"基本信息", "健康信息"};
    private String measureId;
    private TextView title_right_tv;
    /**
     * Staff id chosen through setHdUserName; it is null until a staff member is picked, and it is
     * sent as "hdUserId" when saving.
     */
    private String hdUserId;
    private FrameLayout fill_form_container;
    /**
     * Existing record when editing, null when adding; it is passed to both fragments, and its
     * record id is added to the save request.
     */
    private UserFamilyRecordEntity.Recorder recorder;
    private WaitDialog dialog;

    @Override
    public void setupView() {
        tl_indicator = (SlidingTabLayout) findViewById(R.id.tl_indicator);
        TextView title_center_tv = (TextView) findViewById(R.id.title_center_tv);
        title_center_tv.setText("就诊人(健康档案)");
        fill_form_container = (FrameLayout) findViewById(R.id.fill_form_container);
        title_right_tv = (TextView) findViewById(R.id.title_right_tv);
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
        setContentView(R.layout.activity_storein_patient_healthrecord);

    }

    @Override
    public void setModel() {
        dialog = new WaitDialog(this);
        tl_indicator.addTabTitles(new ArrayList<>(Arrays.asList(tabTitleArray)));
        tl_indicator.setOnTabClickListener(new SlidingTabLayout.OnTabClickListener() {
            @Override
            public void onTabClick(int position, String tag) {
                check(position);
            }
        });
        // Opens the basic-info tab at start, so that fragment exists before any save.
        check(0);
    }

    /**
     * Starts from the dialog fragment with request code 100, so the result is delivered to that
     * fragment's onActivityResult and not to an activity.
     */
    public static void upActivityForResult(String measureId, UserFamilyRecordEntity.Recorder recorder, Context mContext, ValetInquirySheetDialog dialogFragment) {
        Intent intent = new Intent(mContext, StoreInPatientRecordActivity.class);
        intent.putExtra("measureId", measureId);
        intent.putExtra("recorder", recorder);
        dialogFragment.startActivityForResult(intent, 100);
    }

    @Override
    public boolean getIntentValue() {
        if (getIntent() != null) {
            measureId = getIntent().getStringExtra("measureId");
            recorder = getIntent().getParcelableExtra("recorder");
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save_data:
                saveFragmentData();
                break;
            case R.id.title_right_tv:
                //员工
                handlerFillForm(true);
                break;
            case R.id.title_left_ib:
                finish();
                break;
        }

    }

    /**
     * Hides every attached tab fragment, then adds the chosen one under its simple class name on
     * the first visit, or shows it again on later visits; the tag lookup lets a fragment restored
     * by the FragmentManager be reused rather than added a second time.
     */
    private void check(int position) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        hideAllFragment(fm, transaction);
        switch (position) {
            case 0:
                basicInfoFragment = (PatientBasicInfoFragment) fm.findFragmentByTag(PatientBasicInfoFragment.class.getSimpleName());
                if (basicInfoFragment == null) {
                    basicInfoFragment = PatientBasicInfoFragment.newInstance(recorder);
                    transaction.add(R.id.fragment_container, basicInfoFragment, PatientBasicInfoFragment.class.getSimpleName());
                } else {
                    transaction.show(basicInfoFragment);
                }
                break;
            case 1:
                healthInfoFragment = (PatientHealthInfoFragment) fm.findFragmentByTag(PatientHealthInfoFragment.class.getSimpleName());
                if (healthInfoFragment == null) {
                    healthInfoFragment = PatientHealthInfoFragment.newInstance(recorder);
                    transaction.add(R.id.fragment_container, healthInfoFragment, PatientHealthInfoFragment.class.getSimpleName());
                } else {
                    transaction.show(healthInfoFragment);
                }
                break;
        }
        // commitAllowingStateLoss lets the switch go through even after state is saved, at the
        // cost of losing the change if the activity is then recreated.
        transaction.commitAllowingStateLoss();
    }

    private void hideAllFragment(FragmentManager fm, FragmentTransaction transaction) {
        // Also refreshes the fragment fields from the manager, so they point at the attached
        // instances that saveFragmentData uses.
        basicInfoFragment = (PatientBasicInfoFragment) fm.findFragmentByTag(PatientBasicInfoFragment.class.getSimpleName());
        if (basicInfoFragment != null) {
            transaction.hide(basicInfoFragment);
        }
        healthInfoFragment = (PatientHealthInfoFragment) fm.findFragmentByTag(PatientHealthInfoFragment.class.getSimpleName());
        if (healthInfoFragment != null) {
            transaction.hide(healthInfoFragment);
        }
    }


    /**
     * Only fragments already created submit, so a tab that was never opened adds no fields; a
     * submit that returns false stops the save before the dialog or the request.
     */
    public void saveFragmentData() {
        JSONObject json = new JSONObject();
        try {
            if (basicInfoFragment != null) {
                //保存基本信息
                if (!basicInfoFragment.submit(json)) {
                    return;
                }
            }
            if (healthInfoFragment != null) {
                if (!healthInfoFragment.submit(json)) {
                    return;
                }
            }
            // userId carries the measure id from the intent, and hdUserId carries the picked staff
            // id.
            json.put("userId", measureId);
            json.put("hdUserId", hdUserId);
            if (recorder != null) {
                json.put("recordId", recorder.getRecordId());//编辑时调用
            }
            dialog.showDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
        new AddPatientRecordHandler(context, json, new AddPatientRecordHandler.DataCallBack() {
            @Override
            public void addPatientRecorde(CommonEntity entity) {
                // The wait dialog is closed first, whatever the outcome.
                dialog.closeDialog();
                if (entity != null) {
                    if ("1".equals(entity.getStatusCode())) {
                        Intent intent = new Intent();
                        // Returns the record that was passed in, under "recorde"; it is null when
                        // a new record was added.
                        intent.putExtra("recorde", recorder);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        ActivityUtil.showToast(context, entity.getMessage());
                    }
                } else {
                    ActivityUtil.showToast(context, "网络连接失败");
                }
            }
        }).execute();
    }

    /**
     * 设置员工(指定员工用)
     *
     * @param hdUserName
     * @param hdUserId
     */
    public void setHdUserName(String hdUserName, String hdUserId) {
        // An empty name is ignored, which keeps any earlier staff id and leaves the overlay open.
        if (!TextUtils.isEmpty(hdUserName)) {
            this.hdUserId = hdUserId;
            title_right_tv.setText(hdUserName);
            handlerFillForm(false);
        }
    }

    /**
     * 操作员工页面
     *
     * @param isshow 是否显示
     */
    public void handlerFillForm(boolean isshow) {
        // Hides the keyboard before toggling so it does not stay over the page; the staff fragment
        // is added once under its simple class name and after that is only shown or hidden.
        KeyboardUtil.hideKeyboard(fill_form_container);
        fill_form_container.setVisibility(isshow ? View.VISIBLE : View.GONE);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        fillFormPersonFragment = (FillFormPersonFragment) fm.findFragmentByTag(FillFormPersonFragment.class.getSimpleName());
        if (isshow) {
            if (fillFormPersonFragment == null) {
                transaction.add(R.id.fill_form_container, new FillFormPersonFragment(), FillFormPersonFragment.class.getSimpleName());
            } else {
                transaction.show(fillFormPersonFragment);
            }
        } else {
            if (fillFormPersonFragment != null) {
                transaction.hide(fillFormPersonFragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }
}
