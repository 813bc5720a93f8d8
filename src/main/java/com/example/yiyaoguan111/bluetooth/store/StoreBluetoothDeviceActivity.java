/*
 * Specializes the shared Bluetooth measuring screen for store use. For weight it shows a device
 * switch button and the bound scale's name, and it starts the weight data request through
 * getHeight. Each submit callback packs the measured values into a MeasureResult, opens
 * MeasureResultActivity and then finishes this screen, as do leaving for records and Bluetooth
 * turning off. Every override calls its super method before its own work.
 */
package com.example.yiyaoguan111.bluetooth.store;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.StoreRecodeDataActivity;
import com.example.yiyaoguan111.bluetooth.BluetoothDeviceActivity;
import com.example.yiyaoguan111.bluetooth.DeviceSelectActivity;
import com.example.yiyaoguan111.bluetooth.MeasureResult;
import com.example.yiyaoguan111.bluetooth.MeasureResultActivity;
import com.example.yiyaoguan111.bluetooth.dao.BleDeviceDao;
import com.example.yiyaoguan111.bluetooth.user.BleDevice;
import com.example.yiyaoguan111.bluetooth.user.UserRecodeDataActivity;
import com.example.yiyaoguan111.entity.HealthResultEntity;

import java.util.concurrent.CountDownLatch;

public class StoreBluetoothDeviceActivity extends BluetoothDeviceActivity {

    /**
     * A null or empty measureId sets the application's weight-binding flag before launch; the id
     * itself travels unchanged as the "measureId" extra.
     */
    public static void upActivity(String mesureId, Context context) {
        BaseApplication.getInstance().setWeightNeedBinding(TextUtils.isEmpty(mesureId));
        Intent intent = new Intent(context, StoreBluetoothDeviceActivity.class);
        intent.putExtra("measureId", mesureId);
        context.startActivity(intent);
    }

    @Override
    public void setContent() {
        super.setContent();

        // INVISIBLE rather than GONE keeps the button's space in the layout for non-weight types.
        bt_switch_device.setVisibility("weight".equals(recodeType) ? View.VISIBLE : View.INVISIBLE);
        if ("weight".equals(recodeType)) {
            // The device line changes only when a weight device is bound; otherwise the layout's
            // own text stays.
            BleDevice bleDevice = BleDeviceDao.getInstance(context).getBindDevice("weight");
            if (bleDevice != null) {
                tv_select_device.setText("当前设备：" + bleDevice.getManufacturerName());
            }

            getHeight();
        }

    }

    // 切换设备
    @Override
    protected void switchDevice() {
        super.switchDevice();
        // Opens device selection for the weight type, carrying the current measureId.
        DeviceSelectActivity.upActivity(this, false, measureId, "weight", false);
    }

    @Override
    protected void mBluetoothOff() {
        super.mBluetoothOff();
        finish();
    }

    @Override
    protected void showRecodeButton() {
        super.showRecodeButton();
        tv_recode_data.setVisibility(View.VISIBLE);
    }

    @Override
    protected void goRecodeData() {
        super.goRecodeData();

        // Weight records go to the user record screen and every other type goes to the store
        // record screen; both receive measureId.
        if ("weight".equals(recodeType)) {
            UserRecodeDataActivity.upActivity(context, "weight", measureId);
        } else {
            StoreRecodeDataActivity.upActivity(recodeType, context, measureId);
        }
        // 销毁自己
        finish();
    }


    @Override
    protected void weightDataSubmitCallBack(HealthResultEntity entity, String weight) {
        super.weightDataSubmitCallBack(entity, weight);
        MeasureResult result = new MeasureResult();
        result.setResult(entity.getResult());
        result.setWeight(weight);
        // Only the weight result carries height, BMI and measureId as the user id; the blood
        // pressure and sugar results set none of these.
        result.setHeight(initHeight);
        result.setBmi(entity.getBMI());
        // 3体重
        result.setMeasureType("3");
        result.setUserId(measureId);
        Intent intent = new Intent(this, MeasureResultActivity.class);
        intent.putExtra("result", result);
        startActivity(intent);
        // Finishing after starting the result screen means going back from it does not return
        // here.
        finish();
    }

    @Override
    protected void getHeight() {
        super.getHeight();
        // A fresh latch with count one is assigned before getWeightData runs, so each call starts
        // from a new latch rather than one already counted down.
        mCountDownLatch = new CountDownLatch(1);

        getWeightData();
    }

    @Override
    protected void bloodDataSubmitCallBack(HealthResultEntity entity, String systolic, String diastolic, String heartRate) {
        super.bloodDataSubmitCallBack(entity, systolic, diastolic, heartRate);
        MeasureResult result = new MeasureResult();
        result.setResult(entity.getResult());
        result.setSbp(systolic);
        result.setDbp(diastolic);
        result.setPr(heartRate);
        // 2血压
        result.setMeasureType("2");
        Intent intent = new Intent(this, MeasureResultActivity.class);
        intent.putExtra("result", result);
        startActivity(intent);
        finish();
    }

    @Override
    protected void sugarDataSubmitCallBack(HealthResultEntity entity, String sugarData) {
        super.sugarDataSubmitCallBack(entity, sugarData);
        MeasureResult result = new MeasureResult();
        result.setResult(entity.getResult());
        result.setGlu(sugarData);
        // Measure type codes used in this class are "1" for sugar, "2" for blood pressure and "3"
        // for weight.
        result.setMeasureType("1");
        Intent intent = new Intent(this, MeasureResultActivity.class);
        intent.putExtra("result", result);
        startActivity(intent);
        finish();
    }


}
