/*
 * Template page for Bluetooth measuring: setContent inflates the binding, setupView wires the
 * clicks and the connecting GIF and then calls the subclass's init, and setModel builds the
 * presenter, runs bleInit and tries a scan. Both later steps use dataBinding, so setContent must
 * run first. Every presenter callback lands in showState, which switches to the UI thread and
 * shows the reconnect and manual-record buttons only for the failure states. The static upActivity
 * helpers start a subclass with the measureId extra.
 */
package com.example.yiyaoguan111.bluetooth.newdevice;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.example.yiyaoguan111.BaseNewActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.databinding.ActivityBloodPressBinding;
import com.example.yiyaoguan111.util.ActivityUtil;

/**
 * Measuring page of the presenter-based devices: the subclass names its presenter, which scans,
 * connects and hands readings to showData. This page shows the connection state and offers
 * reconnect, another device and manual records.
 */
public abstract class NewBluetoothActivity extends BaseNewActivity implements IBleView, View.OnClickListener {

    protected ActivityBloodPressBinding dataBinding;
    /**
     * Null until setModel runs, which is why connectSuccess and onDestroy check it.
     */
    protected BlePresenter presenter;
    /**
     * Starts empty; this class does not fill it from the intent, and only setMeasureId changes it.
     */
    protected String measureId = "";

    /**
     * Called once, from setModel, right before bleInit.
     */
    public abstract BlePresenter createPresenter();

    public abstract void init();

    public abstract void goSelectDeviceActivity();

    public abstract void goRecordeDataActivity();

    public String getMeasureId() {
        return measureId;
    }

    public void setMeasureId(String measureId) {
        this.measureId = measureId;
    }

    @Override
    public void setContent() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_blood_press);
    }

    @Override
    public void setupView() {
        dataBinding.title.titleCenterTv.setText("连接智能设备");
        dataBinding.title.titleLeftIb.setOnClickListener(this);
        dataBinding.tvReconnect.setOnClickListener(this);
        dataBinding.tvSelectDevice.setOnClickListener(this);
        dataBinding.tvRecodeData.setOnClickListener(this);
        dataBinding.tvSwitchDevice.setOnClickListener(this);
        // When ActivityUtil rejects the context, the GIF is skipped and the page still works.
        if (ActivityUtil.isValidContextForGlide(context)) {
            Glide.with(context).asGif().load(R.drawable.gif_connect).into(dataBinding.ivAnim);
        }
        init();
    }

    @Override
    public void setModel() {
        presenter = createPresenter();
        presenter.bleInit();
        startSearch();
    }

    /**
     * Scanning needs the phone's Bluetooth on; otherwise the page says so and waits for reconnect.
     */
    private void startSearch() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // A device with no adapter and a switched-off adapter are handled the same way; tapping
        // reconnect repeats this check, so turning Bluetooth on and then tapping it starts the
        // scan.
        if (adapter == null || !adapter.isEnabled()) {
            mBluetoothOff();
            return;
        }
        presenter.startSearch();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_left_ib) {
            finish();
        } else if (id == R.id.tv_reconnect) {
            startSearch();
        } else if (id == R.id.tv_select_device || id == R.id.tvSwitchDevice) {
            goSelectDeviceActivity();
        } else if (id == R.id.tv_recode_data) {
            goRecordeDataActivity();
        }
    }

    /**
     * The reconnect flag shows or hides both buttons together; runOnUiThread runs the block at
     * once when already on the UI thread and posts it otherwise.
     */
    private void showState(final String state, final String info, final boolean reconnect) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dataBinding.deviceState.setText(state);
                dataBinding.deviceInfo.setText(info);
                dataBinding.tvReconnect.setVisibility(reconnect ? View.VISIBLE : View.GONE);
                dataBinding.tvRecodeData.setVisibility(reconnect ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void connectSuccess() {
        showState("设备已连接", presenter != null ? presenter.getConnectInfo() : "", false);
    }

    @Override
    public void onScan() {
        // While scanning, both buttons are hidden, so the user can't restart a scan that is
        // already in progress.
        showState("连接设备中...", "打开设备开关，确认设备处于连接状态", false);
    }

    @Override
    public void onDisconnect() {
        showState("设备已断开", "请点击重新连接或选择手动记录", true);
    }

    @Override
    public void noDevice() {
        showState("未发现设备", "请点击重新连接或选择手动记录", true);
    }

    @Override
    public void mBluetoothOff() {
        showState("手机蓝牙未打开", "请打开手机蓝牙后点击重新连接", true);
    }

    @Override
    public void onConnectFail() {
        showState("连接失败", "请点击重新连接或选择手动记录", true);
    }

    /**
     * Empty here; a subclass that needs these results overrides them.
     */
    @Override
    public void submitDataOk(Object t, String... result) {
    }

    @Override
    public void showNoData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // The presenter is released after the base teardown, and only if setModel created it.
            presenter.destory();
        }
    }

    public static void upActivity(Context context, String measureId, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("measureId", measureId);
        context.startActivity(intent);
    }

    /**
     * Same as the overload above, plus the isSugar flag; cls is the activity class that gets
     * started.
     */
    public static void upActivity(Context context, boolean isSugar, String measureId, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("isSugar", isSugar);
        intent.putExtra("measureId", measureId);
        context.startActivity(intent);
    }
}
