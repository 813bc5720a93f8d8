/*
 * Shows the body-scale screen and, when a measurement is started, checks for a bound "weight"
 * device and the permissions needed to reach it over Bluetooth. setModel places
 * FragmentWeightResult in the container. startMeasure then sends the user to device selection, to
 * the GPS settings dialog, or to requestPermission. A grant stores the device's prefix name in the
 * application and opens UserBluetoothDeviceActivity. A denial offers a dialog that leads to the
 * system permission settings. The bleDevice field is shared between startMeasure and
 * onActivityResult, so the GPS callback relies on startMeasure having set it first.
 */
package com.example.yiyaoguan111.bluetooth.weight;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.BaseNewActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.bluetooth.DeviceSelectActivity;
import com.example.yiyaoguan111.bluetooth.dao.BleDeviceDao;
import com.example.yiyaoguan111.bluetooth.user.BleDevice;
import com.example.yiyaoguan111.bluetooth.user.UserBluetoothDeviceActivity;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.RuntimeRationale;
import com.example.yiyaoguan111.util.StatusBarUtil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.util.List;

public class BodyScaleActivity extends BaseNewActivity {

    private FragmentManager manager;
    public FragmentWeightResult fragmentWeightResult;
    private BleDevice bleDevice;

    /**
     * Ties the GPS dialog opened in startMeasure to the matching branch in onActivityResult; both
     * must use this same value.
     */
    private int HEALTH_GPS_REQUEST_CODE = 1003;

    @Override
    public void setContent() {
        setContentView(R.layout.activity_weight_detail);
        //透明化status Bar
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
    }

    @Override
    public boolean getIntentValue() {
        return true;
    }

    @Override
    public void setupView() {
    }

    @Override
    public void setModel() {
        // The fragment is added with commitAllowingStateLoss, so the commit still goes ahead if
        // state was already saved, but the addition can be missing after a restore.
        manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        fragmentWeightResult = FragmentWeightResult.newInstance();
        transaction.add(R.id.fragment_container, fragmentWeightResult);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 跳转到当前Activity
     * */
    public static void upActivity(Context mContext){
        mContext.startActivity(new Intent(mContext,  BodyScaleActivity.class));
    }

    public void startMeasure(){
        // Looked up again on every call, so a device bound since the last attempt is picked up.
        bleDevice = BleDeviceDao.getInstance(context).getBindDevice("weight");
        if (bleDevice == null){
            // With no bound scale, measuring stops here and the user is sent to pick a device of
            // type "weight".
            DeviceSelectActivity.upActivity(this,false,"","weight", false);
        }else{
            // From Android 12 the code asks for the Bluetooth scan and connect permissions and
            // skips the GPS check; older versions need location instead.
            if (ActivityUtil.isAndroid12()){
                requestPermission(bleDevice, Manifest.permission.BLUETOOTH_SCAN,Manifest.permission.BLUETOOTH_CONNECT);
            }else{
                // GPS must be on unless ActivityUtil reports a smart screen; otherwise the dialog
                // asks the user to enable it and the flow resumes in onActivityResult.
                if (!ActivityUtil.gpsIsOPen(this) && !ActivityUtil.isSmartScreen()){
                    ActivityUtil.showGpsOpenDialog(this, HEALTH_GPS_REQUEST_CODE, getString(R.string.bleNotifyMsg));
                }else{
                    requestPermission(bleDevice, Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Location permissions are requested only if GPS is now on; if the user came back with it
        // still off, nothing happens until startMeasure runs again.
        if (requestCode == HEALTH_GPS_REQUEST_CODE) {
            // 这个HEALTH_GPS_REQUEST_CODE请求码是自定义的常量
            // 这是处理上面的showGpsOpenDialog方法中的回调
            if (ActivityUtil.gpsIsOPen(this)) {
                requestPermission(bleDevice, Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION);
            }
        }
    }

    private void requestPermission(final BleDevice device, String... permissions) {
        // The label passed to AndPermission follows the same Android 12 split as startMeasure, so
        // it matches the permissions being asked for.
        AndPermission.with(this, getString(ActivityUtil.isAndroid12()
                        ? R.string.device_with_bluetooth
                        : R.string.device_with_location))
                .runtime()
                .permission(permissions)
                .rationale(new RuntimeRationale())
                .onGranted(permissions1 -> {
                    // The application-wide device name is set before the next screen opens, and
                    // this activity finishes so back navigation skips it.
                    BaseApplication.getInstance().setDeviceName(device.getPrefixName());
                    UserBluetoothDeviceActivity.upActivity(context,"");
                    finish();
                })
                .onDenied(new Action<List<String>>() {
                    // Reuses the same permission array for the settings dialog, so the listed
                    // names match what was denied.
                    @Override
                    public void onAction(List<String> data) {
                        // 用户否决权限的回调
                        showSettingDialog(context, permissions);
                        // 这里的对话框可以自定义,只要调用Setting api就可以进入系统设置页面
                    }
                })
                .start();
    }
    /**
     * The dialog is not cancelable, so the user must press settings or cancel; cancel only closes
     * it.
     */
    void showSettingDialog(Context context, @NonNull String... permissions) {
        // Turns permission constants into readable names, joined one per line into the rationale
        // message.
        List<String> permissionNames = Permission.transformText(context, permissions);
        String message = context.getString(R.string.permission_rationale_bluetooth,
                TextUtils.join("\n", permissionNames));

        // After show(), the window is widened to full screen width while its height still fits the
        // content.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(R.string.title_dialog)
                .setMessage(message)
                .setPositiveButton(R.string.setting, (dialog, which) -> setPermission())
                .setNegativeButton(R.string.cancel, (dialog, which) -> {

                })
                .show()
                .getWindow()
                .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    /**
     * Set permission.
     */
    private void setPermission() {
        // Opens the system settings page for this app; the empty onComeback means returning from
        // settings starts no new check, so the user must start the measurement again.
        AndPermission.with(this, getString(R.string.device_with_location))
                .runtime()
                .setting()
                .onComeback(() -> {

                })
                .start();
    }
}
