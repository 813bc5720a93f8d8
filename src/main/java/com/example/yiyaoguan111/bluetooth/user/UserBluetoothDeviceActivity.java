/*
 * Specializes the shared Bluetooth device screen for the health-record entry flow, carrying a
 * measureId through every navigation step. It shows the manual-record and switch-device controls,
 * asks for a blood-sugar scene before binding the Bluetooth service, and turns the Bluetooth-off
 * state into a one-shot failure animation with a hint. After the superclass submits a reading,
 * each data callback chooses the next screen. When backToHealthManagerDetail is true it simply
 * finishes. Otherwise it opens a detail, result or device screen depending on the reading type and
 * whether measureId is empty.
 */
package com.example.yiyaoguan111.bluetooth.user;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.bluetooth.BluetoothDeviceActivity;
import com.example.yiyaoguan111.bluetooth.DeviceSelectActivity;
import com.example.yiyaoguan111.bluetooth.MeasureResult;
import com.example.yiyaoguan111.bluetooth.MeasureResultActivity;
import com.example.yiyaoguan111.bluetooth.TemperatureActivity;
import com.example.yiyaoguan111.bluetooth.user.base.BaseUserHealthDataDetailActivity;
import com.example.yiyaoguan111.bluetooth.user.bloodpressure.UserBloodPressureActivity;
import com.example.yiyaoguan111.bluetooth.user.bloodsugar.UserSugarActivity;
import com.example.yiyaoguan111.bluetooth.weight.BodyScaleActivity;
import com.example.yiyaoguan111.entity.HealthResultEntity;
import com.example.yiyaoguan111.util.ActivityUtil;

import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * <p>描述：健康数据管理记录数据界面设备连接界面 </p>
 */
public class UserBluetoothDeviceActivity extends BluetoothDeviceActivity {

    /**
     * The weight-binding flag is set globally before launch and is true only when no measureId is
     * given.
     */
    public static void upActivity(Context mContext, String measureId) {
        BaseApplication.getInstance().setWeightNeedBinding(TextUtils.isEmpty(measureId));
        Intent intent = new Intent(mContext, UserBluetoothDeviceActivity.class);
        intent.putExtra("measureId", measureId);
        mContext.startActivity(intent);
    }

    @Override
    public void setContent() {
        super.setContent();
        tv_recode_data.setVisibility(View.VISIBLE);
        bt_switch_device.setVisibility(View.VISIBLE);

        // Only the weight record type loads height data and shows the waist row.
        if ("weight".equals(recodeType)) {
            getHeight();
            llYaowei.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindBluetoothService() {
        if ("xuetang".equals(recodeType)) {
            // For blood sugar, binding is deferred: it only starts from the dialog callback once a
            // scene string is chosen.
            basePopupView = ActivityUtil.showXueTangSelectDialog(this, new Function1<String, Unit>() {
                @Override
                public Unit invoke(String s) {
                    // The scene is stored before the superclass binds, so it is available to that
                    // binding.
                    scene = s;
                    UserBluetoothDeviceActivity.super.bindBluetoothService();
                    // Kotlin's Function1 returning Unit lets Java code return null here.
                    return null;
                }
            });
        } else {
            super.bindBluetoothService();
        }
    }

    @Override
    protected void getHeight() {
        super.getHeight();
        // A fresh single-count latch replaces the inherited one before weight data is requested,
        // so that request starts against a latch that has not been counted down.
        mCountDownLatch = new CountDownLatch(1);
        getWeightData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // A reused instance takes the new measureId; a missing extra sets it to null.
            measureId = intent.getStringExtra("measureId");
        }
    }

    @Override
    protected void switchDevice() {
        super.switchDevice();
        // Forwards the blood-sugar flag, measureId and record type to the device picker.
        DeviceSelectActivity.upActivity(this, "xuetang".equals(recodeType), measureId, recodeType, false);
    }

    @Override
    protected void mBluetoothOff() {
        super.mBluetoothOff();
        // The animation loads only when the context is still valid for Glide; the texts below are
        // set either way.
        if (ActivityUtil.isValidContextForGlide(context)) {
            Glide.with(context)
                    .asGif()
                    .load(R.drawable.connect_fail)
                    .listener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                            //只循环播放1次
                            resource.setLoopCount(1);
                            // Returning false lets Glide still place the GIF into iv_anim after
                            // the loop count is set.
                            return false;
                        }
                    })
                    .into(iv_anim);
        }
        device_state.setText("连接失败");
        device_info.setText("蓝牙未开启，请开启蓝牙连接设备或手动添加记录");
        bt_measure.setVisibility(View.INVISIBLE);
        tv_reconnect.setVisibility(View.GONE);
    }

    @Override
    protected void goRecodeData() {
        super.goRecodeData();
        // Switching to manual entry keeps the record type and measureId, and this screen closes.
        UserRecodeDataActivity.upActivity(this, recodeType, measureId);
        finish();
    }

    @Override
    protected void tempDataSubmitCallBack(HealthResultEntity healthResultEntity, String temper) {
        // Temperature goes to TemperatureActivity unless the detail-return mode applies.
        if (BaseApplication.getInstance().backToHealthManagerDetail()) {
            finish();
            return;
        }
        TemperatureActivity.upActivity(context, measureId);
        finish();
    }

    @Override
    protected void bloodDataSubmitCallBack(HealthResultEntity healthResultEntity, String sbp, String dbp, String pr) {
        super.bloodDataSubmitCallBack(healthResultEntity, sbp, dbp, pr);
        if (BaseApplication.getInstance().backToHealthManagerDetail()) {
            finish();
            return;
        }
        // The same routing as the manual blood pressure form: empty measureId opens the detail
        // screen, otherwise the result screen with type "2".
        if (TextUtils.isEmpty(measureId)) {
            BaseUserHealthDataDetailActivity.openActivity(context, measureId, UserBloodPressureActivity.class);
        } else {
            MeasureResult result = new MeasureResult();
            // Needs a non-null entity in this branch.
            result.setResult(healthResultEntity.getResult());
            result.setSbp(sbp);
            result.setDbp(dbp);
            result.setPr(pr);
            result.setMeasureType("2");
            Intent intent = new Intent(UserBluetoothDeviceActivity.this, MeasureResultActivity.class);
            intent.putExtra("result", result);
            startActivity(intent);
        }
        finish();
    }

    @Override
    protected void sugarDataSubmitCallBack(HealthResultEntity healthResultEntity, String glucose) {
        super.sugarDataSubmitCallBack(healthResultEntity, glucose);
        if (BaseApplication.getInstance().backToHealthManagerDetail()) {
            finish();
            return;
        }

        if (TextUtils.isEmpty(measureId)) {
            BaseUserHealthDataDetailActivity.openActivity(context, measureId, UserSugarActivity.class);
        } else {
            MeasureResult result = new MeasureResult();
            result.setResult(healthResultEntity.getResult());
            result.setGlu(glucose);
            // Blood sugar results use type "1", where blood pressure uses "2".
            result.setMeasureType("1");
            Intent intent = new Intent(context, MeasureResultActivity.class);
            intent.putExtra("result", result);
            startActivity(intent);
        }
        finish();
    }

    @Override
    protected void weightDataSubmitCallBack(HealthResultEntity healthResultEntity, String weight) {
        super.weightDataSubmitCallBack(healthResultEntity, weight);
        if (BaseApplication.getInstance().backToHealthManagerDetail()) {
            finish();
            return;
        }
        // Weight always opens the body scale screen, whatever measureId holds.
        BodyScaleActivity.upActivity(context);
        finish();
    }
}
