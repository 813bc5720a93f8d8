/*
 * Hosts the disease self-test screen that follows a body-position choice: openActivity passes a
 * sex and a position id, and setupView reads them into fields exposed through public getters.
 * setupView then places the health fragment for index 1 into the title_disease_fragment container
 * before wiring the title bar. The left title button closes the page, and the right one starts a
 * chat session through WangYiChatManager.
 */
package com.example.yiyaoguan111;

import android.app.Activity;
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
public class DIS_Select_Activity extends BaseNewActivity {

    private ImageButton title_health_right;

    private Fragment fragment;

    /**
     * Filled from the "positionId" extra in setupView and read through getPositionId.
     */
    private String positionId;//部位Id
    private String sexId;//性别

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getSexId() {
        return sexId;
    }

    public void setSexId(String sexId) {
        this.sexId = sexId;
    }

    private TextView title_health_msg_iocn;

    /**
     * The parameter order is sex, then position id; they are stored under "sexId" and
     * "positionId", the keys setupView reads.
     */
    public static void openActivity(Activity context, String sex, String positionid) {
        // The target class comes from ActivityFactory.getSecondClass, so the factory decides which
        // screen receives these extras.
        Intent intent = new Intent(context, ActivityFactory.getSecondClass(1006));
        intent.putExtra("positionId", positionid);
        intent.putExtra("sexId", sex);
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
        // Values are read here instead of in getIntentValue, and they are stored before
        // fragmentPager runs, so the fields are already set when the fragment is placed.
        if (getIntent() != null) {
            positionId = getIntent().getExtras().getString("positionId");
            sexId = getIntent().getExtras().getString("sexId");
        } else {
            positionId = "";
            sexId = "";
        }
        setPositionId(positionId);
        setSexId(sexId);
        // Index 1 selects the fragment this screen shows; it is placed before initView sets up the
        // title bar.
        fragmentPager(1);
        initView();
    }

    private void initView() {
        title_health_right = getImageButton(R.id.title_health_right);
        tiitle_health_left = getImageButton(R.id.tiitle_health_left);
        tiitle_health_left.setOnClickListener(new MyClickE());
        title_health_right.setOnClickListener(new MyClickE());
        titile_health_center = getTextView(R.id.titile_health_center);
        titile_health_center.setText("疾病自测");
        title_health_msg_iocn = getTextView(R.id.title_health_msg_iocn);
    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_selectdisease);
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
                    // The chat callback ignores its Boolean result, so the screen does not change
                    // after the chat session opens or fails.
                    new WangYiChatManager.Builder(context).build(new Function1<Boolean, Unit>() {
                        @Override
                        public Unit invoke(Boolean aBoolean) {
                            return null;
                        }
                    });
                    break;
            }
        }
    }
    /**
     * fragment切换
     *
     * @param index fragment索引
     */
    private void fragmentPager(int index) {
        // Only swaps content when the requested index differs from mIndex.
        if (mIndex != index) {
            fragment = ActivityFactory.getHealthFragment(index);
            gotoSubFragment(fragment,R.id.title_disease_fragment);
        }
    }


    @Override
    public boolean getIntentValue() {
        // Always returns true without reading extras, because setupView reads them itself.
        LOG.i("--","====");
        return true;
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
