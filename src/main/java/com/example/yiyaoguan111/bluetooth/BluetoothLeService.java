/*
 * Runs as a bound Android service that scans for a Bluetooth LE health device whose advertised
 * name fits the device name stored in BaseApplication, connects to it over GATT, subscribes to the
 * characteristics chosen by that name, and passes scan, connection and data events to a single
 * OnBluetoothLeClassListener. scanLeDevice(true) starts an unfiltered scan whose results are
 * matched by name. The first match sets hasDevice so later results are ignored, and the scan ends
 * itself after 15 seconds. connect(address) then opens GATT, and mGattCallback discovers services,
 * subscribes in displayGattServices and relays notifications and reads. Two weighing device names
 * are handled inside scanning itself: one is measured straight from its advertisement, and the
 * other is checked against a stored bound address. mConnectionState, hasDevice, isLockData and
 * mBluetoothGatt are shared between the public methods, the adapter broadcast receiver and the
 * GATT callbacks.
 */
package com.example.yiyaoguan111.bluetooth;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.bluetooth.dao.BleDeviceDao;
import com.example.yiyaoguan111.bluetooth.user.BleDevice;
import com.example.yiyaoguan111.bluetooth.weight.ShengZhiMeiDevice;

import java.util.List;
import java.util.UUID;

public class BluetoothLeService extends Service {
    public static final String TAG = "BluetoothLeService";
    /**
     * mConnectionState takes one of these three values, and getBluetoothState treats only
     * STATE_CONNECTED as connected.
     */
    public static final int STATE_DISCONNECTED = 0;//状态断开

    public static final int STATE_CONNECTING = 1;//正在连接

    public static final int STATE_CONNECTED = 2;//状态连接
    /**
     * connect reuses mBluetoothGatt only when asked for this same address; close resets it to
     * null, which forces the next connect to build a new connection.
     */
    public String connectAddress;//连接的蓝牙地址
    private BluetoothManager mBluetoothManager;
    private BluetoothAdapter mBluetoothAdapter; // 蓝牙适配器
    private BluetoothGatt mBluetoothGatt;// Gatt协议
    /**
     * Becomes STATE_CONNECTING in connect and STATE_CONNECTED only after service discovery
     * succeeds, not when the link itself comes up.
     */
    private int mConnectionState = STATE_DISCONNECTED;//连接状态
    /**
     * Guards scanLeDevice, so a start or stop call only acts when it changes this flag.
     */
    private boolean isScan;//是否在扫描
    /**
     * The only receiver of scan and GATT events; every call site checks it for null, so events are
     * dropped while it is unset.
     */
    private OnBluetoothLeClassListener mBluetoothListener;
    /**
     * mHandler carries the 15 s scan timeout, and readHandler carries the delayed notification
     * subscriptions and the disconnect report.
     */
    private Handler mHandler = new Handler();
    private Handler readHandler = new Handler();

    /**
     * Replaces any earlier listener.
     */
    public void setOnBluetoothLeClassListener(OnBluetoothLeClassListener listener) {
        mBluetoothListener = listener;
    }
    /**
     * This listener receives only weights parsed from advertisements in handleShengZhiMeiData,
     * never GATT data.
     */
    public void setOnShengZhiMeiListener(OnShengZhiMeiListener listener){
        onShengZhiMeiListener=listener;
    }
    private OnShengZhiMeiListener onShengZhiMeiListener;
    /**
     * Lets in-process clients reach this service instance directly; getService is package-private,
     * so only classes in this package can call it.
     */
    public class LocalBinder extends Binder {
        BluetoothLeService getService() {
            return BluetoothLeService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder, but every one returns the same service instance.
        return new LocalBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Stops a running scan, undoes the registerReceiver from onCreate and cancels queued
        // runnables, so neither the scan timeout nor a delayed subscription runs after unbinding.
        if (isScan) {
            scanLeDevice(false);
        }
        unregisterReceiver(bluetoothReceiver);
        if (mHandler!=null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (readHandler!=null) {
            readHandler.removeCallbacksAndMessages(null);
        }
        Log.e(TAG, "服务解绑");
        return super.onUnbind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e(TAG, "服务onCreate");
        // A missing adapter is only logged here; connect, close, allClose and the read, write and
        // notification helpers each check mBluetoothAdapter for null themselves.
        mBluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = mBluetoothManager.getAdapter();
        if (mBluetoothManager == null || mBluetoothAdapter == null) {
            Log.e(TAG, "蓝牙无法初始化");
        }
        // The receiver listens only for adapter on/off transitions.
        IntentFilter bluetoothFilter = new IntentFilter();
        bluetoothFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(bluetoothReceiver, bluetoothFilter);

    }

    public boolean getBluetoothState() {
        return mConnectionState == STATE_CONNECTED;
    }

    private final BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // A missing extra gives 0, which matches none of the cases below, so only the
                    // listener is told.
                    int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    switch (blueState) {
                        case BluetoothAdapter.STATE_TURNING_ON:
                            Log.e(TAG, "onReceive: STATE_TURNING_ON");
                            break;
                        case BluetoothAdapter.STATE_ON:
                            Log.e(TAG, "onReceive: STATE_ON");
                            break;
                        // Clears hasDevice so the next scan can match again. allClose drops the
                        // GATT connection and, when one exists, reports onDisconnect(null) before
                        // the radio goes off.
                        case BluetoothAdapter.STATE_TURNING_OFF:
                            Log.e(TAG, "onReceive: STATE_TURNING_OFF");
                            hasDevice=false;
                            allClose();
                            break;
                        case BluetoothAdapter.STATE_OFF:
                            Log.e(TAG, "onReceive: STATE_OFF");
                            break;
                    }
                    // Every adapter state reaches the listener, after any cleanup above, so on
                    // turning off it can see onDisconnect(null) first and then onBluetoothState.
                    if (mBluetoothListener != null) mBluetoothListener.onBluetoothState(blueState);
                    break;
            }
        }
    };

    /**
     * Starts only when enable is true and no scan is running, and stops only when enable is false
     * and one is running; any other call just logs. startScan gets no filters, so every
     * advertisement reaches onScanResult, which does the name matching.
     */
    public void scanLeDevice(final boolean enable) {
        Log.e(TAG, "LeScan: 当前状态：" + isScan + ",是否开启扫描：" + enable + "设备名称：" + BaseApplication.getInstance().getDeviceName());
        if (enable && !isScan) {
            // A timeout left from an earlier scan that was stopped by hand would otherwise still
            // be queued and cut this new scan short.
            mHandler.removeCallbacksAndMessages(null);
            // 15秒后停止扫描
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // enable is always true here because this runnable is only posted from the
                    // start branch. The isScan check makes the timeout do nothing if the scan was
                    // already stopped.
                    if (enable && isScan) {
                        if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
                            // stopScan needs the same ScanCallback that was given to startScan;
                            // initBleScanner runs only when none exists, so the existing callback
                            // is kept.
                            if (mBleScanner==null){
                                initBleScanner();
                            }
                            if (mBluetoothAdapter.getBluetoothLeScanner()!=null){
                                mBluetoothAdapter.getBluetoothLeScanner().stopScan(mBleScanner);
                            }
                            Log.e(TAG, "enable::::" + enable + "   isScan:::" + isScan + "   停止扫描");
                        }
                        isScan = false;
                        Log.e(TAG, "停止扫描   ："+mConnectionState);
                        // noDevice fires only when no connection attempt is under way; once
                        // connect has set STATE_CONNECTING, the timeout stops the scan silently.
                        if (mBluetoothListener!=null&&mConnectionState==STATE_DISCONNECTED) {
                            mBluetoothListener.noDevice(); 
                        }
                    }
                }
            }, 15000);
            // isScan is set even when getBluetoothLeScanner returns null, as it does while the
            // adapter is off. In that case no scan runs, and further start calls are ignored until
            // the 15-second timeout clears the flag.
            isScan = true;
           if (mBleScanner==null){
               initBleScanner();
           }
            if (mBluetoothAdapter.getBluetoothLeScanner()!=null){
                // A null filter list means no filtering; mScanSettings, built in initBleScanner,
                // selects balanced scan mode.
                mBluetoothAdapter.getBluetoothLeScanner().startScan(null,mScanSettings,mBleScanner);
            }
            if (mBluetoothListener != null) {
                mBluetoothListener.onScan();
            }
        } else if (!enable && isScan) {
            if (mBleScanner==null){
                initBleScanner();
            }
            if (mBluetoothAdapter.getBluetoothLeScanner()!=null){
                mBluetoothAdapter.getBluetoothLeScanner().stopScan(mBleScanner);
            }

            isScan = false;
        }
    }

    /**
     * Set once the first matching device is reported, after which scan callbacks return at once.
     * It is cleared by close, by the adapter turning off and through setHasDevice.
     */
    boolean hasDevice = false;

    public boolean isHasDevice() {
        return hasDevice;
    }

    public void setHasDevice(boolean hasDevice) {
        this.hasDevice = hasDevice;
    }



    /**
     * Accepts the device when BaseApplication says no binding is needed, when no bound address is
     * stored, or when the stored address equals the scanned one. String.equals is case-sensitive,
     * so the stored address must use the same letter case as getAddress.
     */
    private boolean judgeMacAddressForWeight(final String listMacAddress, final BluetoothDevice device){

        if (!BaseApplication.getInstance().isWeightNeedBinding()){
            return true;
        }

        if (TextUtils.isEmpty(listMacAddress)){
            return true;
        }

        if (listMacAddress.equals(device.getAddress())){
            return true ;

        }

        return false ;

    }

    //扫描到蓝牙
    private BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, int i, byte[] bytes) {
            if (hasDevice) {
                return;
            }

            if (TextUtils.isEmpty(BaseApplication.getInstance().getDeviceName())){
                return ;
            }

            if (handleScanForWeight(device, bytes)) {
                return;
            }


            // The stored name must contain the advertised name, not the other way round. For
            // example, a stored "BJYC-01" matches an advertised "BJYC", but a stored "BJYC" does
            // not match an advertised "BJYC-01".
            if (device.getName() != null && BaseApplication.getInstance().getDeviceName().contains(device.getName())) {
                 if (mBluetoothListener != null) {
                    mBluetoothListener.onLeScan(device);
                }
                hasDevice = true;
            }
        }
    };

    private ScanSettings mScanSettings;
    private ScanCallback mBleScanner;
    /**
     * Builds the settings and the callback together; scanLeDevice calls this only while
     * mBleScanner is null, so one callback instance serves both startScan and stopScan.
     */
    private void initBleScanner() {
        mScanSettings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_BALANCED).build();
        mBleScanner = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                super.onScanResult(callbackType, result);
                if (hasDevice) {
                    return;
                }

                // Weighing devices are handled first, so a weighing name never reaches the general
                // name match below.
                final BluetoothDevice device = result.getDevice();
                byte[] scanRecord = result.getScanRecord().getBytes();
                if (handleScanForWeight(device, scanRecord)) {
                    return;
                }

                // Uses the same containment rule as the legacy callback: the stored name must
                // contain the advertised name.
                if (device.getName() != null && !TextUtils.isEmpty(BaseApplication.getInstance().getDeviceName())) {
                    if (BaseApplication.getInstance().getDeviceName().contains(device.getName())) {
                        Log.e(TAG, "onScanResult: " + device.getName());
                        if (mBluetoothListener != null) {
                            mBluetoothListener.onLeScan(device);
                        }
                        // After the first match, further results are ignored until hasDevice is
                        // cleared, but the scan itself keeps running until the timeout or a
                        // successful connection stops it.
                        hasDevice = true;
                    }
                }

            }

            @Override
            public void onScanFailed(int errorCode) {
                super.onScanFailed(errorCode);
                // A failure is only logged. isScan stays true, so the listener learns of it only
                // through noDevice when the 15-second timeout fires while disconnected.
                Log.e(TAG, "onScanFailed: 扫描失败"+errorCode );
            }
        };
    }

    /**
     * For Chipsea-BLE, this flag turns true once a 2a9c notification has been forwarded and blocks
     * repeats. A fff1 notification or a new service discovery clears it.
     */
    public boolean isLockData=false;
    // Characteristic to read once its notification descriptor write has completed.
    private BluetoothGattCharacteristic pendingReadCharacteristic;
    //蓝牙连接状态
    private BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            Log.e(TAG, "onConnectionStateChange: "+status+"  newState:::"+newState);
            // A status other than GATT_SUCCESS goes to errorDisconnect, whatever newState is.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    // discoverServices is called inside this log statement, so removing the log
                    // would also remove service discovery. The logged value is whether discovery
                    // was started.
                    Log.e(TAG, "已连接并获取服务:" + gatt.discoverServices());
                    if (mBluetoothListener != null) {
                        mBluetoothListener.onConnect(gatt);
                    }
                    // Scanning stops once the link is up; mConnectionState stays STATE_CONNECTING
                    // until onServicesDiscovered succeeds.
                    scanLeDevice(false);

                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    // close clears connectAddress and hasDevice, so a following scan can report a
                    // device again and connect builds a fresh connection.
                    close();
                    mConnectionState = STATE_DISCONNECTED;
                    // The listener updates views, so it is told on the main thread.
                    readHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mBluetoothListener != null) {
                                mBluetoothListener.onDisconnect(gatt);
                            }
                        }
                    });
                    Log.e(TAG, "蓝牙连接已断开");
                } else if (newState == 0) {
                    Log.e(TAG, "主动断开蓝牙连接");

                }

            } else {
                Log.e(TAG, "蓝牙连接失败" + newState);
                errorDisconnect();
            }
        }

        // Unlike onDisconnect, onConnectFail is called directly on the callback thread.
        private void errorDisconnect() {
            close();
            mConnectionState = STATE_DISCONNECTED;
            if (mBluetoothListener != null) {
                mBluetoothListener.onConnectFail();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            // STATE_CONNECTED is set only after the listener's onServiceDiscover has run and the
            // subscriptions have been issued. A failed discovery leaves the state at
            // STATE_CONNECTING.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (mBluetoothListener != null) mBluetoothListener.onServiceDiscover(gatt);
                displayGattServices(getSupportedGattServices());
                mConnectionState=STATE_CONNECTED;
            }
        }





        // Walks every characteristic of every service and picks the ones to subscribe by substring
        // matches on the lower-case UUID string, per stored device name. Some names are tested
        // with contains and others with equals.
        private void displayGattServices(List<BluetoothGattService> gattServices) {
            if (gattServices == null){return;}
            if (TextUtils.isEmpty(BaseApplication.getInstance().getDeviceName())){
                return;
            }

            // Reset here so that the first Chipsea-BLE weight after each connection is forwarded.
            isLockData=false;
            for (BluetoothGattService gattService : gattServices) {
                String uuid = gattService.getUuid().toString();
                List<BluetoothGattCharacteristic> gattCharacteristics =
                        gattService.getCharacteristics();
                for (final BluetoothGattCharacteristic gattCharacteristic :
                        gattCharacteristics) {
                    String stringUuid = gattCharacteristic.getUuid().toString();
                    // This BJYC test is checked first for every characteristic; the other name
                    // tests run only when it fails. If the characteristic has descriptors, the
                    // read waits for onDescriptorWrite, because Android's BluetoothGatt accepts
                    // only one outstanding request at a time. There is only one pending slot, so
                    // if several characteristics match, only the last one stored is read after its
                    // write.
                    if (stringUuid.contains("2a18")&&BaseApplication.getInstance().getDeviceName().contains("BJYC")){//步数，血压，体温
                        setCharacteristicNotification(gattCharacteristic,true);
                        if (gattCharacteristic.getDescriptors().isEmpty()) {
                            readCharacteristic(gattCharacteristic);
                        } else {
                            pendingReadCharacteristic = gattCharacteristic;
                        }
                    }else {

                        // For this name, the characteristic is subscribed and read straight away,
                        // without waiting for the descriptor write.
                        if (BaseApplication.getInstance().getDeviceName().contains("Dortano")){//血糖
                            //0xffe1: 用于通知血糖传输
                            if (stringUuid.contains("ffe1") ) {
                                // Only characteristics whose UUID contains "ffe1" reach this call.
                                setCharacteristicNotification(gattCharacteristic,true);
                                readCharacteristic(gattCharacteristic);
                            }
                            //可写: 用于写血糖命令
                            if (stringUuid.contains("ffe2") ) {
                            }
                        }else  if (BaseApplication.getInstance().getDeviceName().equals("BPM-188")){//血压2
                            //通知血压计结果
                            if (stringUuid.contains("2af0") ) {
                                // Only reached when the stored name is exactly "BPM-188", because
                                // equals is used here.
                                setCharacteristicNotification(gattCharacteristic,true);
                                readCharacteristic(gattCharacteristic);
                            }
                            //可写 写血压计命令
                            if (stringUuid.contains("2af1") ) {
                            }
                        }else  if (BaseApplication.getInstance().getDeviceName().equals("Chipsea-BLE")){//体重
                            // 称重监听
                            int charaProp = gattCharacteristic.getProperties();
                            // The notify bit is tested with a bitwise AND. fff1 is subscribed
                            // after 100 ms and 2a9c after 2000 ms, both on readHandler, so they
                            // run on the main thread after this loop returns and their descriptor
                            // writes are spread apart.
                            if ((charaProp & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                                // 延迟订阅 0xfff1 通知
                                if (gattCharacteristic.getUuid().toString().compareToIgnoreCase("0000fff1-0000-1000-8000-00805f9b34fb") == 0){
                                    readHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            setCharacteristicNotification(gattCharacteristic,true);
                                        }
                                    }, 100);
                                }
                            }

                            // 2a9c is subscribed without testing its notify property.
                            if (gattCharacteristic.getUuid().toString().compareToIgnoreCase("00002a9c-0000-1000-8000-00805f9b34fb") == 0){
                                readHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        setCharacteristicNotification(gattCharacteristic,true);
                                    }
                                }, 2000);
                            }

                            //可写
                            if ((charaProp | BluetoothGattCharacteristic.PROPERTY_WRITE) > 0 ||
                                    (charaProp | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) > 0) {
                                if (gattCharacteristic.getUuid().toString().compareToIgnoreCase("0000fff2-0000-1000-8000-00805f9b34fb") == 0){
                                }
                            }
                        }  else  if (BaseApplication.getInstance().getDeviceName().contains("AET-WD")){//血糖 爱奥乐
                            //通知 血糖结果
                            if (stringUuid.contains("fff3") ) {
                                // For AET-WD, only the characteristic containing "fff3" is
                                // subscribed and read.
                                setCharacteristicNotification(gattCharacteristic,true);
                                readCharacteristic(gattCharacteristic);
                            }
                        }
                    }
                }
            }

        }
        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            // Only the deferred characteristic triggers a read. The field is cleared before the
            // read so that a later descriptor write on the same characteristic cannot read it a
            // second time.
            if (pendingReadCharacteristic != null && descriptor.getCharacteristic() == pendingReadCharacteristic) {
                BluetoothGattCharacteristic characteristic = pendingReadCharacteristic;
                pendingReadCharacteristic = null;
                readCharacteristic(characteristic);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Every write completion is passed on, whatever its status.
            Log.e(TAG, "写指令");
            if (mBluetoothListener != null) {
                mBluetoothListener.onCharacteristicWrite(gatt, characteristic);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic) {
            if (mBluetoothListener != null) {


                // 特殊处理的  体重 体脂蓝牙设备
                if ("Chipsea-BLE".equals(gatt.getDevice().getName())) {

                    // For example, 2a9c then 2a9c then fff1 then 2a9c forwards the first and the
                    // last 2a9c only. Other characteristics of this device are never forwarded.
                    if (characteristic.getUuid().toString().compareToIgnoreCase("00002a9c-0000-1000-8000-00805f9b34fb") == 0){
                            if(!isLockData){
                                mBluetoothListener.onCharacteristicNotify(gatt, characteristic);
                            }
                        isLockData=true;
                    }else if (characteristic.getUuid().toString().compareToIgnoreCase("0000fff1-0000-1000-8000-00805f9b34fb") == 0){


                        isLockData=false;
                    }

                }else{
                    // For every other device, each notification is forwarded unfiltered.
                    mBluetoothListener.onCharacteristicNotify(gatt, characteristic);
                }


            }
        }
        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Reads go through the same onCharacteristicNotify as notifications, so the listener
            // parses both in one place. Failed reads are dropped.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (mBluetoothListener != null) {
                    mBluetoothListener.onCharacteristicNotify(gatt, characteristic);
                }
            }

        }
    };

    /**
     * Parses the raw advertisement. A result of -1 means nothing usable was found, and scanning
     * continues. On a valid result it stops the scan, clears the timeout and reports the weight
     * with the parsed address. No GATT connection is made, and mConnectionState ends at
     * STATE_DISCONNECTED on both paths.
     */
    private void handleShengZhiMeiData(final byte[] scanRecord, final BluetoothDevice device) {
        ShengZhiMeiDevice weightMeasureResult = new ShengZhiMeiDevice();

        mConnectionState = STATE_DISCONNECTED;
        weightMeasureResult.handleData(scanRecord);

        float result = weightMeasureResult.getResult();

        if (result == -1){
            return ;
        }

        mConnectionState = STATE_CONNECTED;
        scanLeDevice(false);
        // Cancelling the queued timeout keeps noDevice from firing after a weight has already been
        // delivered.
        mHandler.removeCallbacksAndMessages(null);
        mConnectionState = STATE_DISCONNECTED;


        if (onShengZhiMeiListener != null) {
            onShengZhiMeiListener.shengZhiMeiData(result,weightMeasureResult.getMacAddress());
        }

    }

    /**
     * Returning true tells the scan callbacks to skip the general name match. For "shengzhimei",
     * every advertisement is consumed and the parser decides. For Chipsea-BLE, both the stored and
     * the advertised names must equal it exactly, and an unaccepted address is still consumed
     * without being reported.
     */
    private boolean handleScanForWeight(final BluetoothDevice device, final byte[] scanRecord) {

        if ("shengzhimei".equals(BaseApplication.getInstance().getDeviceName())){
            handleShengZhiMeiData(scanRecord,device);
            return true ;
        }
        if (device.getName() != null && "Chipsea-BLE".equals(BaseApplication.getInstance().getDeviceName()) && "Chipsea-BLE".equals(device.getName())) {
            // Without a bound device the address stays empty, which TextUtils.isEmpty treats as
            // empty, so judgeMacAddressForWeight accepts any such scale.
            BleDevice weightDevice = BleDeviceDao.getInstance(BaseApplication.getInstance()).getWeightBindDevice();
            String macAddress ="";
            if (weightDevice != null){
                macAddress = weightDevice.getMacAddress();
            }
            if (judgeMacAddressForWeight(macAddress, device)){
                if (mBluetoothListener != null) {
                    mBluetoothListener.onLeScan(device);
                }
                hasDevice = true;
            }


            return true ;

        }

        return false ;
    }

    /**
     * Called with the parsed weight and the address taken from the advertisement data.
     */
    public interface OnShengZhiMeiListener{
        void shengZhiMeiData(float result,String macAdress);
    }


    //内部接口来提供设备的一连接状态
    public interface OnBluetoothLeClassListener {

        void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);

        void onConnect(BluetoothGatt gatt);

        void onLeScan(BluetoothDevice device);

        void onConnectFail();

        void onDisconnect(BluetoothGatt gatt);

        void onCharacteristicNotify(BluetoothGatt gatt,
                                    BluetoothGattCharacteristic characteristic);

        void onServiceDiscover(BluetoothGatt gatt);

        void onScan();

        void onBluetoothState(int state);

        /**
         * 15秒内未扫描到结果
         */
        void noDevice();
    }

    /**
     * @param address 设备的mac地址
     *                连接远程设备
     */
    public boolean connect(final String address) {
        Log.e("蓝牙地址","address:::"+address);
        // A false return here means no attempt was made and no callback will follow.
        if (mBluetoothAdapter == null || address == null) {
            Log.e(TAG, "BluetoothAdapter未初始化或指定的地址");
            return false;
        }

        // The same address with an existing gatt reuses it. true only means the reconnect request
        // was accepted; the outcome arrives later in onConnectionStateChange.
        if (connectAddress!=null&&address.equals(connectAddress)&&mBluetoothGatt!=null) {
            Log.e(TAG, "尝试使用现有mBluetoothGatt进行连接");
            if (mBluetoothGatt.connect()) {
                mConnectionState = STATE_CONNECTING;
                return true;
            } else {
                return false;
            }
        }

        // getRemoteDevice throws IllegalArgumentException for a malformed address string.
        final BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
        Log.e(TAG,"新设备 device:::"+device.getName());
        if (device == null) {
            if (mBluetoothListener!=null)mBluetoothListener.noDevice();
            return false;
        }
        Log.e(TAG, "试图创建一个新的连接");
        // Any earlier gatt is released before a new one is created, so this service holds only one
        // connection.
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
            mBluetoothGatt.close();
        }
        // autoConnect false makes a direct connection attempt instead of waiting in the background
        // for the device.
        mBluetoothGatt = device.connectGatt(this, false, mGattCallback);
        connectAddress = address;
        mConnectionState = STATE_CONNECTING;
        return true;
    }

    /**
     * 关闭蓝牙Gatt
     */
    public void close() {

        // Unlike allClose, this keeps the mBluetoothGatt reference and does not notify the
        // listener. Because connectAddress is cleared, the next connect takes the new-connection
        // path and replaces that reference.
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            return;
        }
        if (mBluetoothGatt!=null) {
            mBluetoothGatt.disconnect();
            mBluetoothGatt.close();
            connectAddress=null;
            setHasDevice(false);
        }
        mConnectionState = STATE_DISCONNECTED;
    }

    /**
     * 关闭蓝牙Gatt
     */
    public void allClose() {
        // Sets mBluetoothGatt to null and reports onDisconnect(null) directly. Any exception is
        // caught and dropped, which also skips the listener call. connectAddress and hasDevice are
        // left as they are.
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            return;
        }
        try {
            if (mBluetoothGatt!=null) {
                mBluetoothGatt.disconnect();
                if (mBluetoothGatt!=null){
                    mBluetoothGatt.close();
                }
                mBluetoothGatt=null;
            }
            mConnectionState = STATE_DISCONNECTED;
            if (mBluetoothListener!=null)mBluetoothListener.onDisconnect(null);
        }catch (Exception e){

        }

    }

    /**
     * 获取 Gatt服务
     *
     * @return
     */
    public List<BluetoothGattService> getSupportedGattServices() {
        // Returns null before any connection and an empty list until discovery has finished.
        if (mBluetoothGatt == null) return null;
        return mBluetoothGatt.getServices();
    }

    /**
     * 读取特征 value
     *
     * @param characteristic
     */
    public void readCharacteristic(BluetoothGattCharacteristic characteristic) {
        // The request is asynchronous; its value arrives in onCharacteristicRead. Whether the
        // stack accepted the request is not passed back to the caller.
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            Log.e(TAG, "BluetoothAdapter未初始化");
            return;
        }
        mBluetoothGatt.readCharacteristic(characteristic);
    }

    /**
     * 写入特征value
     *
     * @param characteristic
     */
    public void writeCharacteristic(BluetoothGattCharacteristic characteristic) {
        // Sends whatever value was set on the characteristic beforehand; completion arrives in
        // onCharacteristicWrite.
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            Log.e(TAG, "BluetoothAdapter not initialized");
            return;
        }
        mBluetoothGatt.writeCharacteristic(characteristic);
    }

    /**
     * 订阅/取消订阅通知
     *
     * @param characteristic
     * @param enabled
     */
    public void setCharacteristicNotification(BluetoothGattCharacteristic characteristic,
                                              boolean enabled) {
        // Enables local delivery of changes and then writes ENABLE_NOTIFICATION_VALUE to every
        // descriptor of the characteristic, whatever its UUID. Each write is a separate GATT
        // request that completes in onDescriptorWrite.
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            Log.e(TAG, "BluetoothAdapter未初始化");
            return;
        }
        mBluetoothGatt.setCharacteristicNotification(characteristic, enabled);

        for (BluetoothGattDescriptor d : characteristic.getDescriptors()) {
            d.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            mBluetoothGatt.writeDescriptor(d);
        }
    }

    /**
     * Looks up the service and characteristic named by SampleGattAttributes and does nothing if
     * either is missing.
     */
    public void startMeasure() {
        if (mBluetoothGatt == null) {
            Log.e(TAG, "writeSQCharacteristic: mBluetoothGatt == null");
            return;
        }
        BluetoothGattService mSQBP = mBluetoothGatt.getService(UUID.fromString(SampleGattAttributes.SR_BLOOD_PRESSURE_MEASURE));
        if (mSQBP != null) {
            BluetoothGattCharacteristic mSQChar = mSQBP.getCharacteristic(UUID.fromString(SampleGattAttributes.CH_BLOOD_PRESSURE_MEASURE));
            if (mSQChar != null) {
                // The text is turned into ASCII bytes and parsed back by HexCommandtoByte into six
                // bytes; for example, "dc" becomes 220, which is stored as the byte -36.
                mSQChar.setValue(HexCommandtoByte("02 40 dc 01 a1 3c".getBytes()));
                Log.e(TAG, "写入数据,");
                writeCharacteristic(mSQChar);
            }
        }
    }

    /**
     * Splits on single spaces and maps each token to one byte. A token of exactly two characters
     * is parsed as hex, and any other token, or one that fails to parse, gives 0. For example, "02
     * 40" with a double space splits into "02", "" and "40", giving 2, 0, 64.
     */
    public byte[] HexCommandtoByte(byte[] bHexCmmand)
    {
        if ( (bHexCmmand == null) )
        {
            return null;
        }
        int nLength = bHexCmmand.length;
        // Decoded with the platform default charset, which keeps plain ASCII hex text unchanged.
        String sHexCommand = new String(bHexCmmand, 0, nLength);
        String [] sSplitHexCommand = sHexCommand.split(" ");
        int nCmd = sSplitHexCommand.length;

        byte[] bCmmand = new byte[nCmd];
        for(int i = 0; i < nCmd; i++)
        {
            if(sSplitHexCommand[i].length() != 2)
            {
                bCmmand[i]=0;
            }
            else
            {
                try
                {
                    // Two-character values up to "ff" (255) wrap to -1 when cast; a signed token
                    // such as "-1" also parses and gives -1.
                    bCmmand[i] = (byte)Integer.parseInt(sSplitHexCommand[i], 16);
                }
                catch (Exception e)
                {
                    bCmmand[i]=0;
                    continue;
                }
            }
        }

        // The array length equals the token count, so each space-separated token keeps its
        // position in the result.
        return bCmmand;
    }
}
