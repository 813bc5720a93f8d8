/*
 * Hosts one health-record entry screen. The launchers put a record type and optional ids into the
 * Intent, and getIntentValue copies them into fields. setupView uses those fields to show or hide
 * the bottom switch bar, and setModel picks the title text and the entry fragment that matches
 * recodeType. Each case passes measureId to its fragment, except that the weight case may instead
 * show a web-backed fragment built from resultId and questionHeight. The title bar's left button
 * closes the activity.
 */
package com.example.yiyaoguan111.bluetooth.user;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringDef;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.yiyaoguan111.BaseNewActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.bluetooth.user.vision.UserVisionRecodeFragment;
import com.example.yiyaoguan111.bluetooth.user.xuehongdanbai.UserXueHongDanBaiRecodeFragment;
import com.example.yiyaoguan111.view.BottomSwitchRecordView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class UserRecodeDataActivity extends BaseNewActivity implements View.OnClickListener {
    /**
     * Source-only string constraint: lint checks that recodeType and the upActivity type arguments
     * use one of the twelve constants below, but nothing at runtime rejects other strings.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef(value = {UserBloodPressure, UserXueTong, UserSpO, UserXinDian, UserTemperature, UserWeight, UserSugar,
            UserXueZhi, UserVision, UserYaoWei, UserNiaoSuan, UserXueHongDanBai})
    public @interface UserRecodeType {
    }

    /**
     * These values travel as the recodeType extra and are matched by the switch in setModel, so
     * changing one changes what every launcher must send.
     */
    public static final String UserBloodPressure = "blood";
    /**
     * 血酮
     */
    public static final String UserXueTong = "xuetong";
    public static final String UserSpO = "xueyang";
    public static final String UserXinDian = "xindian";
    public static final String UserTemperature = "temperature";
    public static final String UserWeight = "weight";
    public static final String UserSugar = "xuetang";
    public static final String UserXueZhi = "xuezhi";
    public static final String UserVision = "vision";
    public static final String UserYaoWei = "yaowei";
    public static final String UserNiaoSuan = "niaosuan";
    /**
     * 血红蛋白
     */
    public static final String UserXueHongDanBai = "xuehongdanbai";

    /**
     * A value outside the constants matches no case in setModel, so no fragment is added and the
     * title keeps whatever the layout set.
     */
    @UserRecodeType
    private String recodeType;
    private TextView title_center_tv;
    /**
     * Filled from Intent extras by getIntentValue; a missing extra stays null, which
     * TextUtils.isEmpty treats as empty.
     */
    String measureId, resultId, questionHeight;

    @Override
    public void setupView() {
        // title_center_tv must be found here before setModel writes the title text into it.
        title_center_tv = findViewById(R.id.title_center_tv);
        BottomSwitchRecordView bottomSwitchRecordView = findViewById(R.id.switch_record);
        // The switch bar shows only when both measureId and resultId are empty, which relies on
        // getIntentValue having filled them first. For example, a launch with a non-empty
        // measureId hides it, and the three-argument upActivity with an empty measureId shows it.
        bottomSwitchRecordView.setVisibility(
                                //从体重管家页面跳转 去掉
                TextUtils.isEmpty(measureId)  && TextUtils.isEmpty(resultId) ? View.VISIBLE : View.GONE);
        findViewById(R.id.title_left_ib).setOnClickListener(this);
    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_user_recode);
    }

    @Override
    public void setModel() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Each case sets the title text and adds exactly one fragment into fl_container; the
        // string switch is case-sensitive, so recodeType must match a constant exactly.
        switch (recodeType) {
            case UserBloodPressure:
                title_center_tv.setText("血压记录");
                addFragment(UserBloodRecodeFragment.getInstance(measureId), fragmentManager);
                break;
            case UserXueTong:
                title_center_tv.setText("血酮记录");
                addFragment(UserXueTongRecodeFragment.getInstance(measureId), fragmentManager);
                break;
            case UserXinDian:
                title_center_tv.setText("心电记录");
                addFragment(UserXinDianRecodeFragment.getInstance(measureId), fragmentManager);
                break;
            case UserSpO:
                title_center_tv.setText("血氧记录");
                addFragment(UserSpORecodeFragment.getInstance(measureId), fragmentManager);
                break;
            case UserTemperature:
                title_center_tv.setText("体温记录");
                addFragment(UserTemperatureRecodeFragment.getInstance(measureId), fragmentManager);
                break;
            case UserWeight:
                title_center_tv.setText("体重记录");
                // A non-empty resultId, which only the five-argument upActivity sets, switches to
                // the web fragment and ignores measureId. Otherwise the plain weight entry
                // fragment is used.
                if(TextUtils.isEmpty(resultId)){
                    addFragment(UserWeightRecodeFragment.getInstance(measureId), fragmentManager);
                }else{
                    addFragment(WeightManagerForWebFragment.getFragment(resultId ,questionHeight), fragmentManager);
                }
                break;
            case UserSugar:
                title_center_tv.setText("血糖记录");
                addFragment(UserSugarRecodeFragment.getInstance(measureId), fragmentManager);
                break;
            case UserXueZhi:
                title_center_tv.setText("血脂记录");
                addFragment(UserXueZhiRecodeFragment.getInstance(measureId), fragmentManager);
                break;
            case UserVision:
                title_center_tv.setText("视力记录");
                addFragment(UserVisionRecodeFragment.getInstance(measureId), fragmentManager);
                break;
            case UserYaoWei:
                title_center_tv.setText("腰围记录");
                addFragment(UserYaoWeiRecodeFragment.getInstance(measureId), fragmentManager);
                break;
            case UserNiaoSuan:
                title_center_tv.setText("尿酸记录");
                addFragment(UserNiaoSuanRecodeFragment.getInstance(measureId), fragmentManager);
                break;
            case UserXueHongDanBai:
                title_center_tv.setText("血红蛋白记录");
                addFragment(UserXueHongDanBaiRecodeFragment.getInstance(measureId), fragmentManager);
                break;
        }
    }

    private void addFragment(Fragment fragment, FragmentManager fragmentManager) {
        // The fragment is added, not replaced, so each call puts another fragment into
        // fl_container; commit schedules the transaction rather than running it at once.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fl_container, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public boolean getIntentValue() {
        // Missing extras read as null, and the method returns true whether or not any were
        // present.
        if (getIntent() != null) {
            recodeType = getIntent().getStringExtra("recodeType");
            measureId = getIntent().getStringExtra("measureId");
            resultId = getIntent().getStringExtra("resultId");
            questionHeight = getIntent().getStringExtra("questionHeight");
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        // Only the title bar's left button is given this listener, in setupView.
        if (view.getId() == R.id.title_left_ib) {
            finish();
        }
    }

    /**
     * Leaves resultId and questionHeight unset, so the weight type gets its plain entry fragment
     * and the switch bar's visibility depends on measureId alone.
     */
    public static void upActivity(Context mContext, @UserRecodeType String type, String measureId) {
        Intent intent = new Intent(mContext, UserRecodeDataActivity.class);
        intent.putExtra("recodeType", type);
        intent.putExtra("measureId", measureId);
        mContext.startActivity(intent);
    }

    /**
     * 体重管家
     */
    public static void upActivity(Context mContext, @UserRecodeType String type, String measureId , String resultId , String questionHeight) {
        // Used for the weight flow with a result: a non-empty resultId hides the switch bar, and
        // for the weight type it selects WeightManagerForWebFragment together with questionHeight.
        Intent intent = new Intent(mContext, UserRecodeDataActivity.class);
        intent.putExtra("recodeType", type);
        intent.putExtra("measureId", measureId);
        intent.putExtra("resultId", resultId);
        intent.putExtra("questionHeight", questionHeight);
        mContext.startActivity(intent);
    }
}
