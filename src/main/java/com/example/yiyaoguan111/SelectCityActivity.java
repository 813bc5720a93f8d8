/*
 * Hosts a city picker fragment under a title bar and returns the chosen city to the caller.
 * setModel builds the fragment once through ActivityFactory and places it in location_frame. The
 * fragment reports back through sendCityValue, which sets RESULT_OK with cityValue and cityCode
 * only when both are non-empty, and through hideSelf, which just closes.
 */
package com.example.yiyaoguan111;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.yiyaoguan111.fragment.SearchCityFragment;

public class SelectCityActivity extends BaseNewActivity implements View.OnClickListener, SearchCityFragment.CallBackValue {

    private Fragment fragment;
    /**
     * Passed as the fragment's arguments. Nothing here fills it, so the fragment gets an empty
     * bundle.
     */
    private Bundle bundle = new Bundle();

    /**************************初始化相关方法*****************************/

    @Override
    public boolean getIntentValue() {
        return true;
    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_select_city);
    }

    @Override
    public void setupView() {
        ((TextView) findViewById(R.id.title_center_tv)).setText("选择城市");
        findViewById(R.id.title_left_ib).setOnClickListener(this);
    }

    @Override
    public void setModel() {
        if (fragment == null) {
            initFragment(1016);
        }
    }

    public void initFragment(int id) {
        fragment = ActivityFactory.getCurrentLocationFragment(id);
        fragment.setArguments(bundle);
        gotoSubFragment(fragment, R.id.location_frame);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_ib:
                finish();
                break;
        }
    }

    /**
     * Uses request code 1; SelectAddressActivity uses 2.
     */
    public static void upActivity(Activity context) {
        Intent intent = new Intent(context, SelectCityActivity.class);
        context.startActivityForResult(intent, 1);
    }

    @Override
    public void sendCityValue(String mCityValue, String cityCode) {
        if(!TextUtils.isEmpty(mCityValue) && !TextUtils.isEmpty(cityCode)){
            Intent intent = new Intent();
            intent.putExtra("cityValue", mCityValue);
            intent.putExtra("cityCode", cityCode);
            setResult(RESULT_OK, intent);
        }
        // Finishing without setResult leaves the caller with the default cancelled result.
        finish();
    }

    @Override
    public void hideSelf() {
        finish();
    }
}
