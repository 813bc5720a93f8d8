/*
 * Wraps a pedometer BLE SDK as a lazily created singleton. It scans for wristbands named TLW08,
 * binds one by estimated distance, connects to the bound one and relays results to up to two
 * BleStatusListener objects. init must run first; it registers this object for the SDK's scan and
 * service-status callbacks, and a status-39 report then registers it for result callbacks. Those
 * SDK callbacks, and step changes, post message codes to the inner BleHandler, so listener calls
 * and most state changes happen on that handler's thread. CURRENT_STATUS is shared by connect, the
 * handler cases, close and disconnect. Preferences also track the first launch and day changes, to
 * reset the hourly step counters.
 */
package com.example.yiyaoguan111.stepwrist;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.yc.pedometer.info.StepOneDayAllInfo;
import com.yc.pedometer.sdk.BLEServiceOperate;
import com.yc.pedometer.sdk.BluetoothLeService;
import com.yc.pedometer.sdk.DataProcessing;
import com.yc.pedometer.sdk.DeviceScanInterfacer;
import com.yc.pedometer.sdk.ICallback;
import com.yc.pedometer.sdk.ServiceStatusCallback;
import com.yc.pedometer.sdk.StepChangeListener;
import com.yc.pedometer.sdk.WriteCommandToBLE;
import com.yc.pedometer.utils.CalendarUtils;
import com.yc.pedometer.utils.GlobalVariable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;

/**
 * 蓝牙连接，断开、数据同步工具类
 */
public class BleUtil implements DeviceScanInterfacer, ServiceStatusCallback, ICallback {
    private static BleUtil instance;
    /**
     * Milliseconds a scan runs before scanTimeout stops it and decides which wristband to bind.
     */
    private final long SCAN_PERIOD = 10000;//扫描蓝牙时间
    /**
     * Values of CURRENT_STATUS; BleHandler reads these instance fields through its BleUtil
     * reference.
     */
    private final int CONNECTED = 1;
    private final int CONNECTING = 2;
    private final int DISCONNECTED = 3;
    /**
     * What codes for messages posted to BleHandler; each SDK event is turned into one of these so
     * listener calls run on the handler's thread.
     */
    private static final int SCANN_CALLBACK = 17;
    private static final int DISCONNECT_MSG = 18;
    private static final int CONNECTED_MSG = 19;
    private static final int SYNC_TIME_OK = 20;
    private static final int UPDATE_STEP_UI_MSG = 0;
    private static final int OFFLINE_STEP_SYNC_ING_MSG = 36;
    private static final int OFFLINE_STEP_SYNC_OK_MSG = 37;
    /**
     * Starts DISCONNECTED; connect moves it to CONNECTING, CONNECTED_MSG to CONNECTED, and
     * DISCONNECT_MSG, close, disconnect and connectFail back to DISCONNECTED. LeScanCallback
     * starts a connection only while it is DISCONNECTED.
     */
    private int CURRENT_STATUS = DISCONNECTED;
    private boolean isScaning;
    private boolean isSupportBle4_0;
    private boolean isFirstOpenAPK;
    /**
     * When true, the next scan timeout skips binding and all listener calls; the timeout then
     * clears it, so it covers one scan only.
     */
    private boolean cancelBind = false;
    /**
     * Kept so a new scan can remove the previous pending timeout before posting its own.
     */
    private Runnable scanTimeout;

    private BluetoothLeService mBluetoothLeService;
    private BLEServiceOperate mBLEServiceOperate;
    private BleDevices mBleDevices;
    private WriteCommandToBLE mWriteCommand;
    private SharedPreferences sp;
    private Context mContext;
    private SharedPreferences.Editor editor;
    /**
     * Candidate wristbands from the current scan, at most one per address, filled only while no
     * wristband address is bound.
     */
    private ArrayList<BleDevices> deviceList;
    private DataProcessing mDataProcessing;
    private StepOneDayAllInfo stepOneDayAllInfo;
    private int lastDay, currentDay;
    private String lastDayString, currentDayString;
    private BleHandler mHandler;
    /**
     * Every event goes to both listeners when they are set, except bindOk and oneMoreDevice, which
     * go only to otherBleStatusListener.
     */
    private BleStatusListener bleStatusListener;
    private BleStatusListener otherBleStatusListener;

    /**
     * Handler() binds to the calling thread's Looper, so the first getInstance call must come from
     * a thread that has one, such as the main thread.
     */
    private BleUtil() {
        mHandler = new BleHandler(this);
    }

    /**
     * Stores the latest day's step info, then posts UPDATE_STEP_UI_MSG so listeners read it on the
     * handler thread; null updates are ignored and the previous value is kept.
     */
    private StepChangeListener mOnStepChangeListener = new StepChangeListener() {
        @Override
        public void onStepChange(StepOneDayAllInfo stepOneDayAllInfo) {
            if (stepOneDayAllInfo != null) {
                BleUtil.this.stepOneDayAllInfo = stepOneDayAllInfo;
                mHandler.sendEmptyMessage(BleUtil.UPDATE_STEP_UI_MSG);
            }
        }
    };

    /**
     * Double-checked creation under the class lock; init must still be called with a Context
     * before scanning or connecting.
     */
    public static BleUtil getInstance() {
        if (instance == null) {
            synchronized (BleUtil.class) {
                if (instance == null) {
                    instance = new BleUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 连接失败
     */
    public void connectFail() {
        // Unlike DISCONNECT_MSG, this reports failure directly on the caller's thread and starts
        // no reconnect.
        if (bleStatusListener != null) {
            bleStatusListener.connectStatusListener(false);
        }
        if (otherBleStatusListener != null) {
            otherBleStatusListener.connectStatusListener(false);
        }
        CURRENT_STATUS = DISCONNECTED;
    }

    /**
     * sp, editor and mDataProcessing are created only on the first call, so repeated calls keep
     * the first preferences and step listener, while deviceList is replaced each time.
     */
    public void init(Context mContext) {
        this.mContext = mContext;
        deviceList = new ArrayList<>();
        mBLEServiceOperate = BLEServiceOperate.getInstance(mContext);
        isSupportBle4_0 = mBLEServiceOperate.isSupportBle4_0();
        mBLEServiceOperate.setDeviceScanListener(this);
        if (sp == null) {
            sp = mContext.getSharedPreferences(GlobalVariable.SettingSP, Context.MODE_PRIVATE);
            editor = sp.edit();
        }
        mWriteCommand = WriteCommandToBLE.getInstance(mContext);
        mBLEServiceOperate.setServiceStatusCallback(this);
        // An exception while creating DataProcessing is only printed; step updates then never
        // reach the listeners.
        try {
            if (mDataProcessing == null) {
                mDataProcessing = DataProcessing.getInstance(mContext);
                mDataProcessing.setOnStepChangeListener(mOnStepChangeListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setBleStatusListener(BleStatusListener bleStatusListener) {
        this.bleStatusListener = bleStatusListener;
    }

    public void setOtherBleStatusListener(BleStatusListener otherBleStatusListener) {
        this.otherBleStatusListener = otherBleStatusListener;
    }

    public void setCancelBind(boolean cancelBind) {
        this.cancelBind = cancelBind;
    }

    /**
     * enable=true starts a scan only if none is running and schedules scanTimeout after
     * SCAN_PERIOD; enable=false stops a running scan. Before init it logs and returns.
     */
    public void scanLeDevice(final boolean enable) {
        Log.e("tag", "扫描中：：：enable   " + enable + "  isScan:::" + isScaning);
        if (mBLEServiceOperate == null || mHandler == null) {
            Log.e("tag", "初始化失败");
            return;
        }
        if (enable && !isScaning) {
            // Each scan starts with an empty candidate list, so distances from earlier scans never
            // affect binding.
            deviceList.clear();
            mBLEServiceOperate.startLeScan();
            isScaning = true;
            // The previous runnable is removed when a new scan starts; otherwise it runs 10 s later
            // even if the scan was stopped early with scanLeDevice(false).
            if (scanTimeout != null) {
                mHandler.removeCallbacks(scanTimeout);
            }
            scanTimeout = new Runnable() {
                @Override
                public void run() {
                    // Scan timeout: stops scanning, then, unless cancelBind is set, binds the
                    // nearest candidate or reports why none was bound.
                    isScaning = false;
                    mBLEServiceOperate.stopLeScan();
                    if (!cancelBind) {
                        if (deviceList.size() > 1) {
                            // Sorts candidates by ascending estimated distance, nearest first;
                            // compare returns the sign of the difference instead of casting a
                            // double to int.
                            Collections.sort(deviceList, new Comparator<BleDevices>() {
                                @Override
                                public int compare(BleDevices o1, BleDevices o2) {
                                    if (o1.getDistance() - o2.getDistance() > 0) {
                                        return 1;
                                    } else if (o1.getDistance() - o2.getDistance() == 0) {
                                        return 0;
                                    } else {
                                        return -1;
                                    }
                                }
                            });
                            // Binds the nearest only when the runner-up is more than 2 m farther:
                            // distances 1.0 and 3.5 differ by 2.5, so the first is bound; 1.0 and
                            // 2.5 differ by 1.5, so oneMoreDevice is reported instead.
                            if ((deviceList.get(1).getDistance() - deviceList.get(0).getDistance()) > 2) {
                                //绑定距离第一的设备
                                CacheUtils.putString(mContext, StringUtil.BIND_WRIST_DEVICE, deviceList.get(0).getAddress());
                                if (otherBleStatusListener != null) {
                                    otherBleStatusListener.bindOk(true);
                                }
                                Log.e("ygj", "距离：：：" + (deviceList.get(1).getDistance() - deviceList.get(0).getDistance()));
                            } else {
                                if (otherBleStatusListener != null) {
                                    otherBleStatusListener.oneMoreDevice();
                                }
                            }
                        } else if (deviceList.size() == 1) {
                            //只有一个设备，不用判断距离了
                            CacheUtils.putString(mContext, StringUtil.BIND_WRIST_DEVICE, deviceList.get(0).getAddress());
                            if (otherBleStatusListener != null) {
                                otherBleStatusListener.bindOk(true);
                            }
                        } else {
                            // No candidates, so binding fails. Candidates are collected only when
                            // no address is bound, so a bound wristband that was not found also
                            // lands here and, if still disconnected, both listeners get
                            // connectStatusListener(false).
                            if (otherBleStatusListener != null) {
                                otherBleStatusListener.bindOk(false);
                            }
                            if (CURRENT_STATUS == DISCONNECTED) {
                                if (bleStatusListener != null) {
                                    bleStatusListener.connectStatusListener(false);
                                }
                                if (otherBleStatusListener != null) {
                                    otherBleStatusListener.connectStatusListener(false);
                                }
                            }
                        }
                    }
                    // Cleared after every timeout, whether or not it was set.
                    cancelBind = false;
                }
            };
            mHandler.postDelayed(scanTimeout, SCAN_PERIOD);
        } else if (!enable && isScaning()) {
            isScaning = false;
            mBLEServiceOperate.stopLeScan();
        }
    }

    /**
     * Needs a target from setmBleDevices or LeScanCallback. Returns false without trying when
     * there is none or a connection is in progress; otherwise marks CONNECTING before the SDK call
     * and returns its result. If the SDK returns false, CONNECTING stays until SCANN_CALLBACK
     * resets it.
     */
    public boolean connect() {
        if (getmBleDevices() == null) {
            Log.e("tag", "未找到手环");
            return false;
        }
        if (CURRENT_STATUS == CONNECTING) {
            return false;
        }
        CURRENT_STATUS = CONNECTING;
        Log.e("tag", "连接：：" + mBleDevices.getAddress() + "   status:::" + CURRENT_STATUS + "   mBLEServiceOperate:::" + mBLEServiceOperate.toString());
        return mBLEServiceOperate.connect(mBleDevices.getAddress());
    }

    public boolean isScaning() {
        return isScaning;
    }

    public void setScaning(boolean scaning) {
        isScaning = scaning;
    }

    public int getCURRENT_STATUS() {
        return CURRENT_STATUS;
    }

    public void setCURRENT_STATUS(int CURRENT_STATUS) {
        this.CURRENT_STATUS = CURRENT_STATUS;
    }

    public boolean isSupportBle4_0() {
        return isSupportBle4_0;
    }

    /**
     * False before init, when there is no SDK object to ask.
     */
    public boolean isBleEnabble() {
        if (this.mBLEServiceOperate == null)
            return false;
        return this.mBLEServiceOperate.isBleEnabled();
    }

    public void setmBleDevices(BleDevices mBleDevices) {
        this.mBleDevices = mBleDevices;
    }

    public BleDevices getmBleDevices() {
        return mBleDevices;
    }

    /**
     * Only devices named TLW08 are used. With no bound address each becomes a binding candidate;
     * with a bound address only that device is used, and only while disconnected, to set the
     * target and post SCANN_CALLBACK.
     */
    @Override
    public void LeScanCallback(final BluetoothDevice device, final int rssi) {
        Log.d("tag", "name：：" + device.getName());
        // An empty default means no wristband has been bound yet.
        String boundAddress = CacheUtils.getString(mContext, StringUtil.BIND_WRIST_DEVICE, "");
        if (!TextUtils.isEmpty(device.getName()) && device.getName().equals("TLW08")) {    //过滤手环
            Log.d("tag", "address：：" + boundAddress + "   device.getAddress():::" + device.getAddress());
            if (TextUtils.isEmpty(boundAddress)) {
                Log.d("tag", "添加设备：：" + device.getName());
                // The distance comes from RssiUtil and is what the scan timeout sorts on.
                addDevice(new BleDevices(device.getName(), device.getAddress(), rssi).setDistance(RssiUtil.getDistance(rssi)));
            } else if (!TextUtils.isEmpty(boundAddress) && device.getAddress().equals(boundAddress) && CURRENT_STATUS == DISCONNECTED) {
                Log.d("tag", "连接设备：：" + device.getName());
                mHandler.sendEmptyMessage(BleUtil.SCANN_CALLBACK);
                mBleDevices = new BleDevices(device.getName(), device.getAddress(), rssi);
            }
        }
    }

    /**
     * Replaces an entry with the same address in place, keeping its position but refreshing rssi
     * and distance; otherwise appends, so the list holds at most one entry per address.
     */
    private void addDevice(BleDevices bleDevices) {
        boolean isHave = false;
        for (int i = 0; i < deviceList.size(); i++) {
            if (deviceList.get(i).getAddress().equals(bleDevices.getAddress())) {
                deviceList.remove(i);
                deviceList.add(i, bleDevices);
                isHave = true;
            }
        }
        if (!isHave) {
            deviceList.add(bleDevices);
        }
    }

    @Override
    public void OnServiceStatuslt(int status) {
        // On status 39 the service is fetched and this instance is registered for its results
        // once; close clears mBluetoothLeService so a later 39 registers again.
        if (status == 39) {
            if (mBluetoothLeService == null) {
                mBluetoothLeService = mBLEServiceOperate.getBleService();
                mBluetoothLeService.setICallback(this);
            }
        }
    }

    @Override
    public void OnResult(boolean result, int status) {
        Log.d("tag", "result=" + result + ",status=" + status);
        switch (status) {
            case 1:
                // Statuses 1 and 2 become stepSyncListener(false) and stepSyncListener(true) on
                // the listeners.
                mHandler.sendEmptyMessage(OFFLINE_STEP_SYNC_ING_MSG);
                break;
            case 2:
                mHandler.sendEmptyMessage(OFFLINE_STEP_SYNC_OK_MSG);
                break;
            case 6:
                // Status 6 starts a full step sync 500 ms later, and only if the ble_connected
                // preference is true when the message is handled.
                mHandler.sendEmptyMessageDelayed(SYNC_TIME_OK, 500);
                break;
            case 19:
                //ble断开
                mHandler.sendEmptyMessage(DISCONNECT_MSG);
                break;
            case 20:
                //ble已连接
                mHandler.sendEmptyMessage(CONNECTED_MSG);
                // Posted 600 ms after CONNECTED_MSG, so the password-status query follows the
                // connect notification on the handler.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mWriteCommand.sendToQueryPasswardStatus();
                    }
                }, 600);
                break;
            case 36:
                mWriteCommand.sendQQWeChatVibrationCommand(1);
                break;
            case 37:
                mWriteCommand.sendQQWeChatVibrationCommand(5);
                break;
            case 59:
                Log.d("tag", "表示按键1长按下，一键拒接来电");
                break;
            case 71:
                Log.d("tag", "同步当天历史数据成功，包括气压传感器气压值和温度值，数据已保存到数据库，查询请调用查询数据库接口");
                break;
            case 72:
                Log.d("tag", "同步当天历史数据失败，数据不保存");
                break;
        }
    }

    @Override
    public void OnDataResult(final boolean result, int status, byte[] data) {
        // Data results are only logged; the byte payload is not read.
        Log.d("tag", "b=" + result + ",status=" + status);
    }

    @Override
    public void onQueryDialModeCallback(boolean hasBluetoothWatchDial, int valueHex, int modeHex, int screenTime) {
        //查询手表界面号的回调
    }

    @Override
    public void onControlDialCallback(boolean isOK, int efficient, int modeHex) {
        //控制手表界面号的回调
    }

    @Override
    public void onSportsTimeCallback(boolean isOK, String time, int type, int second) {
        //发送运动命令的回调
    }

    @Override
    public void onIbeaconWriteCallback(boolean isOK,int modeHex,int minor,String ibeaconName){
        //写Ibeacon回调
    }

    @Override
    public void onCharacteristicWriteCallback(int code){
        //写特征值回调
    }

    /**
     * 检测是否是第二天
     */
    public void JudgeNewDayWhenResume() {
        // Needs init for sp and editor. The first-launch flag is read and then cleared on every
        // call, so only the first call ever sees true.
        isFirstOpenAPK = sp.getBoolean("first_open_apk", true);
        editor.putBoolean("first_open_apk", false).apply();
        lastDay = sp.getInt("last_day_number", 0);
        lastDayString = sp.getString("last_day_calendar", "20101201");
        currentDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        currentDayString = CalendarUtils.getCalendar(0);
        // On first launch today becomes the reference day and nothing is reset.
        if (isFirstOpenAPK) {
            lastDay = currentDay;
            lastDayString = currentDayString;
            editor = sp.edit();
            editor.putInt("last_day_number", lastDay);
            editor.putString("last_day_calendar", lastDayString);
            editor.commit();
        } else {
            // Any change of DAY_OF_YEAR, such as 365 to 1 at the new year or 40 to 43 after days
            // away, resets the hourly counters and stores today, so the reset happens once per new
            // day.
            if (currentDay != lastDay) {//不相等可能是第二天了,也可能过了一年 365<1
                if (lastDay + 1 == currentDay || currentDay == 1) {
                    resetValues();
                } else {
                    resetValues();
                }
                lastDay = currentDay;
                lastDayString = currentDayString;
                editor.putInt("last_day_number", lastDay);
                editor.putString("last_day_calendar", lastDayString);
                editor.commit();
            } else {
                Log.d("b1offline", "currentDay == lastDay");
            }
        }
    }

    /**
     * Clears the three hourly step preferences through the shared editor and commits
     * synchronously.
     */
    private void resetValues() {
        editor.putInt("unfinish_hour_step", 0);
        editor.putInt("unfinish_hour_value", 0);
        editor.putInt("last_hour_step", 0);
        editor.commit();
    }

    /**
     * Reads the stored ble_connected flag rather than CURRENT_STATUS; false before init.
     */
    public boolean isBle_connecte() {
        if (sp == null) return false;
        return sp.getBoolean("ble_connected", false);
    }

    /**
     * Unbinds the SDK service and disconnects, dropping the target and service reference;
     * connecting again needs a new target, and results resume only after a new status-39 callback.
     */
    public void close() {
        if (mBLEServiceOperate != null) {
            mBLEServiceOperate.unBindService();
            mBLEServiceOperate.disConnect();
            this.mBleDevices = null;
            CURRENT_STATUS = DISCONNECTED;
            mBluetoothLeService = null;
        }
    }

    /**
     * Disconnects but keeps the service bound and this instance registered; the target is cleared,
     * so connect returns false until a new one is set.
     */
    public void disconnect() {
        if (mBLEServiceOperate != null) {
            mBLEServiceOperate.disConnect();
            this.mBleDevices = null;
            CURRENT_STATUS = DISCONNECTED;
        }
    }

    public StepOneDayAllInfo getStepOneDayAllInfo() {
        return stepOneDayAllInfo;
    }

    public WriteCommandToBLE getmWriteCommand() {
        return mWriteCommand;
    }

    public SharedPreferences.Editor getEditor() {
        return editor;
    }

    /**
     * Turns posted message codes into listener calls and status changes on its Looper's thread; it
     * holds BleUtil weakly and drops messages once that instance is collected.
     */
    private static class BleHandler extends Handler {
        private WeakReference<BleUtil> bleUtilWeakReference;
        /**
         * Consecutive disconnects since the last successful connection; limits automatic
         * reconnects.
         */
        private int connectFail = 0;

        public BleHandler(BleUtil bleUtil) {
            bleUtilWeakReference = new WeakReference<BleUtil>(bleUtil);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BleUtil bleUtil = bleUtilWeakReference.get();
            if (bleUtil != null) {
                switch (msg.what) {
                    case UPDATE_STEP_UI_MSG:
                        if (bleUtil.bleStatusListener != null) {
                            bleUtil.bleStatusListener.stepChangeListener(bleUtil.stepOneDayAllInfo);
                        }
                        if (bleUtil.otherBleStatusListener != null) {
                            bleUtil.otherBleStatusListener.stepChangeListener(bleUtil.stepOneDayAllInfo);
                        }
                        break;
                    case OFFLINE_STEP_SYNC_ING_MSG:
                        if (bleUtil.bleStatusListener != null) {
                            bleUtil.bleStatusListener.stepSyncListener(false);
                        }
                        if (bleUtil.otherBleStatusListener != null) {
                            bleUtil.otherBleStatusListener.stepSyncListener(false);
                        }
                        break;
                    case OFFLINE_STEP_SYNC_OK_MSG:
                        if (bleUtil.bleStatusListener != null) {
                            bleUtil.bleStatusListener.stepSyncListener(true);
                        }
                        if (bleUtil.otherBleStatusListener != null) {
                            bleUtil.otherBleStatusListener.stepSyncListener(true);
                        }
                        break;
                    case SYNC_TIME_OK:
                        Log.e("tag", "同步数据" + bleUtil.isBle_connecte());
                        if (bleUtil.isBle_connecte()) {
                            bleUtil.mWriteCommand.syncAllStepData();
                        }
                        break;
                    case CONNECTED_MSG:
                        // A successful connection resets the reconnect count and ends any running
                        // scan.
                        connectFail = 0;
                        bleUtil.scanLeDevice(false);
                        if (bleUtil.bleStatusListener != null) {
                            bleUtil.bleStatusListener.connectStatusListener(true);
                        }
                        if (bleUtil.otherBleStatusListener != null) {
                            bleUtil.otherBleStatusListener.connectStatusListener(true);
                        }
                        bleUtil.CURRENT_STATUS = bleUtil.CONNECTED;
                        break;
                    case DISCONNECT_MSG:
                        //断开连接
                        if (bleUtil.bleStatusListener != null) {
                            bleUtil.bleStatusListener.connectStatusListener(false);
                        }
                        if (bleUtil.otherBleStatusListener != null) {
                            bleUtil.otherBleStatusListener.connectStatusListener(false);
                        }
                        bleUtil.CURRENT_STATUS = bleUtil.DISCONNECTED;
                        // Reconnects at most three times in a row, each 2 s after a disconnect:
                        // the 1st to 3rd disconnect retry, the 4th and later do not until
                        // CONNECTED_MSG resets the count. A retry runs only while a bound address
                        // is stored and uses last_connect_device_address.
                        connectFail += 1;
                        if (connectFail <= 3) {
                            postDelayed(() -> {
                                if (!TextUtils.isEmpty(CacheUtils.getString(bleUtil.mContext, StringUtil.BIND_WRIST_DEVICE, ""))) {
                                    String address = bleUtil.sp.getString("last_connect_device_address", "00:00:00:00:00:00");
                                    bleUtil.mBLEServiceOperate.connect(address);
                                }
                            }, 2000);
                        }
                        break;
                    case SCANN_CALLBACK:
                        Log.e("tag", "连接状态   " + bleUtil.CURRENT_STATUS);
                        if (bleUtil.bleStatusListener != null) {
                            bleUtil.bleStatusListener.scanOk();
                        }
                        if (bleUtil.otherBleStatusListener != null) {
                            bleUtil.otherBleStatusListener.scanOk();
                        }
                        // Connects only if still disconnected; if connect returns false the status
                        // is set back to DISCONNECTED so a later scan result can try again.
                        if (bleUtil.CURRENT_STATUS == bleUtil.DISCONNECTED && !bleUtil.connect()) {
                                bleUtil.CURRENT_STATUS = bleUtil.DISCONNECTED;
                        }
                        break;
                }
            }
        }
    }
}
