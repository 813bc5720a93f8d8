/*
 * Base activity for screens that measure through a Bluetooth LE device. It binds
 * BluetoothLeService, registers itself as that service's listeners, and keeps scanning and
 * connecting until a device is attached. setContent finds the adapter and binds the service; the
 * bind callback stores the service and calls startScanBluetooth, which either asks the user to
 * turn Bluetooth on or starts a scan. Each scanned device is tried at once, and a failed connect
 * closes everything and scans again after two seconds. The shared flag runBluetooth stops
 * prompting and scanning once Bluetooth is declined or switched off, and onDestroy detaches the
 * listeners, closes connections and unbinds.
 */
package com.example.yiyaoguan111.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.BaseNewActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.bluetooth.dao.BleDeviceDao;
import com.example.yiyaoguan111.util.ActivityUtil;

/**
 * 蓝牙任务父类：做需要蓝牙测量功能的activity，可继承于此
 */

public class BluetoothActivity extends BaseNewActivity implements BluetoothLeService.OnBluetoothLeClassListener,
        BluetoothLeService.OnShengZhiMeiListener {
    /**
     * Matched in onActivityResult to tell the answer to the enable-Bluetooth prompt apart from
     * other results.
     */
    public final int REQUEST_ENABLE_BT = 1321;//定义蓝牙打开请求码
    protected BluetoothLeService mBluetoothLeService;//蓝牙服务
    public BluetoothAdapter mBluetoothAdapter;//蓝牙适配器
    /**
     * Starts true, goes false when the user cancels the enable prompt or the adapter reports
     * STATE_OFF, and goes true again on STATE_ON; while false, onResume and startScanBluetooth
     * neither prompt nor scan.
     */
    public boolean runBluetooth = true;//标记位：标记蓝牙是否能工作
    /**
     * Binding is asynchronous and the service reference exists only once onServiceConnected runs,
     * which is why scanning starts from there rather than from setContent.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {//蓝牙service绑定服务
        public void onServiceConnected(ComponentName className, IBinder service) {
            mBluetoothLeService = ((BluetoothLeService.LocalBinder) service).getService();
            startScanBluetooth();
        }

        public void onServiceDisconnected(ComponentName className) {
            // The reference can become null here or in onDestroy, which is why the callbacks check
            // it before use.
            mBluetoothLeService = null;
        }
    };
    /**
     * Holds the return value of bindService; onDestroy unbinds only when it is true, because
     * unbinding a connection that was never bound throws.
     */
    public boolean isBind;//记录是否绑定service
    public boolean canBind; //是否可以绑定服务
    private MediaPlayer mediaPlayer;
    private String deviceName;

    public BluetoothActivity() {
    }

    /**
     * Called after Bluetooth is declined or turned off; empty here, so subclasses can override it
     * to react.
     */
    protected void mBluetoothOff() {
    }

    @Override
    public boolean getIntentValue() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Prompts again each time the screen returns while Bluetooth is off, unless the user
        // already declined; before the service connects, nothing happens.
        if (runBluetooth) {
            if (mBluetoothLeService != null) {
                if (!mBluetoothAdapter.isEnabled()) {
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        Log.e("BluetoothLeService", "页面关闭，释放蓝牙相关的资源");
        // Listeners are cleared before allClose, so callbacks raised while connections close no
        // longer reach this activity.
        if (mBluetoothLeService != null) {
            //关闭 蓝牙提供类 的 监听类listener
            mBluetoothLeService.setOnBluetoothLeClassListener(null);
            mBluetoothLeService.setOnShengZhiMeiListener(null);
            //释放蓝牙连接，并关闭所有连接
            mBluetoothLeService.allClose();
        }
        if (isBind) {
            unbindService(mServiceConnection);
            isBind = false;
        }
        // Nulling the service makes the delayed rescan posted in onLeScan do nothing after the
        // page is gone.
        mBluetoothLeService = null;
        mBluetoothAdapter = null;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    public void startScanBluetooth() {
        if (mBluetoothLeService != null) {
            //蓝牙设置listener类
            mBluetoothLeService.setOnShengZhiMeiListener(this);
            mBluetoothLeService.setOnBluetoothLeClassListener(this);
        }
        if (runBluetooth) {
            //蓝牙连接时 检查是否开启蓝牙
            if (mBluetoothLeService != null) {
                if (!mBluetoothAdapter.isEnabled()) {
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
                } else {
                    //判断设备是否已连接，未连接直接开始扫描
                    if (!mBluetoothLeService.getBluetoothState()) {
                        mBluetoothLeService.scanLeDevice(true);
                    }
                }
            }
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 获取蓝牙开启状态
            case REQUEST_ENABLE_BT:
                // Only a cancelled prompt is handled; on RESULT_OK nothing happens here, and
                // scanning is left to onBluetoothState reporting STATE_ON.
                if (resultCode == Activity.RESULT_CANCELED) {
                    runBluetooth = false;
                    ActivityUtil.showToast(BluetoothActivity.this, "蓝牙未打开，设备不能正常使用");
                    if (mBluetoothLeService != null) {
                        mBluetoothLeService.scanLeDevice(false);
                    }
                    mBluetoothOff();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setupView() {
    }

    @Override
    public void setContent() {
        deviceName = BaseApplication.getInstance().getDeviceName();
        BleDeviceDao.getInstance(context).getWeightBindDevice();
        //蓝牙模块初始化
        try {
            final BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            mBluetoothAdapter = bluetoothManager.getAdapter();
            // A null adapter means the device has no Bluetooth support, so the screen closes
            // without binding.
            if (mBluetoothAdapter == null) {
                ActivityUtil.showToast(context, "没有发现蓝牙模块");
                finish();
                return;
            }
            //绑定蓝牙service
            canBind = true;
            bindBluetoothService();
        } catch (Exception e) {
            Log.e("BluetoothLeService", "蓝牙初始化失败", e);
            ActivityUtil.showToast(context, "蓝牙初始化失败，设备不能正常使用");
        }
    }

    //绑定蓝牙服务
    public void bindBluetoothService() {
        Intent gattServiceIntent = new Intent(BluetoothActivity.this, BluetoothLeService.class);
        isBind = bindService(gattServiceIntent, mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    public void setModel() {
        // Prepares the sound that onConnect plays, at volume 0.3 on both channels and routed to
        // the music stream so the volume keys control it.
        mediaPlayer = MediaPlayer.create(BluetoothActivity.this, R.raw.bluetooth);
        mediaPlayer.setVolume(0.3f, 0.3f);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    @Override
    public void onScan() {
        Log.e("BluetoothLeService", "设备扫描中");
    }

    @Override
    public void onLeScan(final BluetoothDevice device) {
        Log.e("BluetoothLeService", "saomiao");
        // A device is already attached, so this result is ignored and the scan stops.
        if (mBluetoothLeService.getBluetoothState()) {
            Log.e("BluetoothLeService", "设备已连接停止扫描");
            mBluetoothLeService.scanLeDevice(false);
        } else {
            // Each scan result is connected to straight away; nothing in this method checks the
            // device before connecting.
            boolean connected = mBluetoothLeService.connect(device.getAddress());
            boolean connectFailed = !connected;
            if (!connected) {
                Log.e("BluetoothLeService", "失败 重扫");
                // On failure all connections are closed and a rescan is posted 2000 ms later, on
                // the looper of the thread that called this method.
                mBluetoothLeService.allClose();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 页面可能已关闭，服务已释放
                        if (mBluetoothLeService != null) {
                            mBluetoothLeService.scanLeDevice(true);
                        }
                    }
                }, 2000);
            }
            Log.e("BluetoothLeService", "连接是否成功：：：" + connectFailed);
        }
    }

    @Override
    public void onBluetoothState(int bluetoothState) {
        // Other adapter states, such as turning on or turning off, are ignored.
        switch (bluetoothState) {
            //蓝牙开启
            case BluetoothAdapter.STATE_ON:
                runBluetooth = true;
                Log.e("BluetoothLeService", "蓝牙开启");
                startScanBluetooth();
                break;
            //蓝牙关闭
            case BluetoothAdapter.STATE_OFF:
                runBluetooth = false;
                ActivityUtil.showToast(BluetoothActivity.this, "蓝牙未打开，设备不能正常使用");
                if (mBluetoothLeService != null) {
                    mBluetoothLeService.scanLeDevice(false);
                }
                mBluetoothOff();
                break;
        }
    }

    @Override
    public void onConnect(BluetoothGatt gatt) {
        if (mediaPlayer != null) {
            // Plays the sound prepared in setModel to mark a successful connection.
            mediaPlayer.start();
        }
        Log.e("BluetoothLeService", "设备连接成功");
    }

    @Override
    public void onDisconnect(BluetoothGatt gatt) {
        Log.e("BluetoothLeService", "设备断开连接");
        if (mBluetoothLeService != null) {
            // A disconnect, a connect failure and a no-device report all clear the service's
            // device flag, so the device no longer counts as attached.
            mBluetoothLeService.setHasDevice(false);
        }
    }

    @Override
    public void onConnectFail() {
        Log.e("BluetoothLeService", "设备连接失败");
        if (mBluetoothLeService != null) {
            mBluetoothLeService.setHasDevice(false);
        }
    }

    /**
     * Empty hooks for subclasses; this base class only handles connection, not the data exchanged.
     */
    @Override
    public void onServiceDiscover(BluetoothGatt gatt) {
    }

    @Override
    public void noDevice() {
        Log.e("BluetoothLeService", "未发现设备");
        if (mBluetoothLeService != null) {
            mBluetoothLeService.setHasDevice(false);
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
    }

    @Override
    public void onCharacteristicNotify(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
    }

    /**
     * Left empty for subclasses to receive the measured value and its name.
     */
    @Override
    public void shengZhiMeiData(float data, String name) {
    }
}
