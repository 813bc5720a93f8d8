/*
 * Hosts a disease self-test screen: openActivity puts a disease id and a health id into the
 * Intent, getIntentValue reads them back and exposes them through public getters. setupView wires
 * the title bar and places the health fragment that ActivityFactory returns for index 2 into the
 * title_health_fragment_v3 container. The left title button closes the page, and the right one
 * starts a chat session through WangYiChatManager.
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.yiyaoguan111.netease.im.WangYiChatManager;
import com.example.yiyaoguan111.util.LOG;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 疾病自测界面
 */
public class DIS_SelectDIS_Activity extends BaseNewActivity {

    /**
     * Intent extra keys written by openActivity and read by getIntentValue; both sides must use
     * the same strings.
     */
    private static String PER_ID_TAG = "10012";
    private static String PER_NAME_TAG = "10013";

    private View frameLayout;
    private ImageButton title_health_right;
    private Fragment fragment;

    private String diseaseId;
    private String Health_ID;

    private TextView title_health_msg_iocn;

    public String getDiseaseId() {
        return diseaseId;
    }

    public void setDiseaseId(String diseaseId) {
        this.diseaseId = diseaseId;
    }

    public String getHealth_ID() {
        return Health_ID;
    }

    public void setHealth_ID(String health_ID) {
        Health_ID = health_ID;
    }

    /**
     * The target class comes from ActivityFactory.getSecondClass rather than being this class
     * directly, so the factory decides which screen opens with these extras.
     */
    public static void openActivity(Context context, String diseaseId, String Health_ID) {
        Intent intent = new Intent(context, ActivityFactory.getSecondClass(1007));

        intent.putExtra(PER_ID_TAG, diseaseId);
        intent.putExtra(PER_NAME_TAG, Health_ID);
        context.startActivity(intent);
    }

    // 需要切换的fragment
    private int mIndex = -1;
    // 顶部头标
    private TextView titile_health_center;
    private ImageButton tiitle_health_left;
    private boolean icon_tag = false;

    @Override
    public void setupView() {
        initView();
        // Index 2 selects the fragment this screen shows from ActivityFactory.getHealthFragment.
        fragmentPager(2);
    }

    private void initView() {
        frameLayout = findViewById(R.id.title_health_fragment_v3);
        title_health_right = getImageButton(R.id.title_health_right);
        tiitle_health_left = getImageButton(R.id.tiitle_health_left);
        tiitle_health_left.setOnClickListener(new MyClickE());
        title_health_right.setOnClickListener(new MyClickE());
        title_health_msg_iocn = getTextView(R.id.title_health_msg_iocn);
        titile_health_center = getTextView(R.id.titile_health_center);
        titile_health_center.setText("疾病自测");
    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_select_symptom_);
    }

    @Override
    public void setModel() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private class MyClickE implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.tiitle_health_left:
                    finish();
                    break;
                case R.id.title_health_right:
                    // The chat callback ignores its Boolean result, so nothing on this screen
                    // changes after the chat session opens or fails.
                    new WangYiChatManager.Builder(context).build(new Function1<Boolean, Unit>() {
                        @Override
                        public Unit invoke(Boolean aBoolean) {
                            return null;
                        }
                    });
                    break;
                default:
                    break;

            }
        }

    }

    @Override
    public boolean getIntentValue() {
        // Returns false when there are no extras; otherwise each value is read and stored, and a
        // missing key leaves that field null.
        if (getIntent().getExtras() != null) {
            diseaseId = getIntent().getExtras().getString(PER_ID_TAG);
            Health_ID = getIntent().getExtras().getString(PER_NAME_TAG);
            setDiseaseId(diseaseId);
            setHealth_ID(Health_ID);
            LOG.i("传送数据",diseaseId+"-"+Health_ID );
        } else {
            return false;
        }
        return true;
    }

    /**
     * fragment切换
     *
     * @param index fragment索引
     */
    private void fragmentPager(int index) {
        // Only swaps content when the requested index differs from mIndex, avoiding a second
        // fragment replacement into the container for the same index.
        if (mIndex != index) {
            fragment = ActivityFactory.getHealthFragment(index);
            gotoSubFragment(fragment, R.id.title_health_fragment_v3);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


}
