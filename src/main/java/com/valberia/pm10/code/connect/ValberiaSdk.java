/*
 * Entry point an app uses to find, connect and drive a device. A BLE scan reports named devices to
 * a BluetoothSearchCallback and ends by timer, by scan failure or by an explicit stop. Each
 * connect, open or listen call reads a device type from the Bluetooth name prefix, builds a
 * ValberiaDevice and a CommunicationManager, links them and replaces the single device this
 * instance drives. The data, parameter, delete and reset methods forward to that device, and when
 * there is no connected device they report ERRORCODE_UNCONNECT or, for the void ones, return
 * quietly. The scan state (scanning, searchTimer, searchCallback) is guarded by this instance's
 * lock.
 */
package com.valberia.pm10.code.connect;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.text.TextUtils;
import android.util.Log;

import com.valberia.pm10.code.ClassicDevice;
import com.valberia.pm10.code.CommunicationFactory;
import com.valberia.pm10.code.DeviceFactory;
import com.valberia.pm10.code.Pm10BleDevice;
import com.valberia.pm10.code.Pm20Device;
import com.valberia.pm10.code.base.CommunicationManager;
import com.valberia.pm10.code.base.ValberiaDevice;
import com.valberia.pm10.code.bean.DeviceParameter;
import com.valberia.pm10.code.bean.DeviceType;
import com.valberia.pm10.code.bean.SdkConstants;
import com.valberia.pm10.code.callback.BluetoothSearchCallback;
import com.valberia.pm10.code.callback.CommunicateCallback;
import com.valberia.pm10.code.callback.ConnectCallback;
import com.valberia.pm10.code.callback.DataInformationCallback;
import com.valberia.pm10.code.callback.DeleteDataCallback;
import com.valberia.pm10.code.callback.GetDeviceParameterCallback;
import com.valberia.pm10.code.callback.GetSingleDataCallback;
import com.valberia.pm10.code.callback.ListenRemoteDeviceCallback;
import com.valberia.pm10.code.callback.SetDeviceParameterCallback;

import java.lang.ref.WeakReference;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

public class ValberiaSdk {
    /**
     * Static, so every ValberiaSdk instance in the process shares this value. The same applies to
     * isDelete, which init sets.
     */
    public static int connectOverTime = 20000;//连接设备超时时间，默认为20s
    public static boolean isDelete;//用来控制是否删除心电，默认为false
    private Context context;
    private String tag="ValberiaSdk";

    private CommunicationManager communicationManager;//通讯管理类
    private ValberiaDevice device;//设备类
    private BluetoothAdapter bluetoothAdapter;//本地蓝牙适配器
    private BluetoothSearchCallback searchCallback = null;
    private int searchDuration = 0;
    private boolean scanning = false;
    private BluetoothLeScanner leScanner;
    private Timer searchTimer;

    /**
     * Maps Bluetooth name prefix to device type; filled by initPrefixTypes and extended by
     * defineBTPrefix. A HashMap has no order, so resolveDeviceType sorts the keys on each lookup.
     */
    private Map<String, DeviceType> prefixTypes;

    private UsbManager usbManager;
    /**
     * Results whose device has no name are dropped before reaching searchCallback, so unnamed
     * devices are never reported.
     */
    private ScanCallback scanCallback = new ScanCallback() {//扫描设备回调
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            if(result.getDevice().getName()==null){
                return;
            }

            if (searchCallback!=null){
                searchCallback.onScanResult(result);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            // Scan failures end the scan through stopBluetoothSearch, which tells searchCallback.
            super.onScanFailed(errorCode);
            stopBluetoothSearch();
        }
    };

    /**
     * getDefaultAdapter returns null on hardware without Bluetooth; the scan methods then report
     * SCAN_FAIL_BT_UNSUPPORT.
     */
    public ValberiaSdk(Context context) {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        this.context = context;
        initPrefixTypes();
    }


    /**
     * Returns null for a null or empty name, or when no prefix matches. The keys are copied into a
     * map sorted longest first, so the longest matching prefix wins: if "PM10X" were added by
     * defineBTPrefix, the name "PM10X-7" would match it before "PM10".
     */
    private DeviceType resolveDeviceType(String name) {
        if(TextUtils.isEmpty(name)){
            return null;
        }
        // 前缀按长度降序排列，优先匹配最长的前缀
        Map<String, DeviceType> treeMap = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                if (obj1.length() > obj2.length())
                    return -1;
                else if (obj1.length() < obj2.length())
                    return 1;
                // Equal lengths fall back to string order, because a TreeMap treats a comparison
                // of 0 as the same key; without this, "PM10" and "PM20" would collapse into one
                // entry.
                return obj1.compareTo(obj2);
            }
        });
        treeMap.putAll(prefixTypes);

        DeviceType type = null;
        for (String prefix : treeMap.keySet()) {
            if (name.startsWith(prefix)) {
                type = treeMap.get(prefix);
                break;
            }
        }
        return type;
    }

    private void initPrefixTypes() {
        prefixTypes = new HashMap<>();

        prefixTypes.put("PM10", DeviceType.PM10);
        prefixTypes.put("NX-", DeviceType.PM10);
        prefixTypes.put("PM20", DeviceType.PM20);
    }

    public String getSdkVersion(){
        return SdkConstants.SDK_VERSION;
    }

    /**
     * isDelete is static, so this setting applies to every instance in the process.
     */
    public void init(boolean isDeleteEcg){
        isDelete = isDeleteEcg;
    }

    /**
     * Zero or negative values fall back to 20000 ms; for example -5 stores 20000.
     */
    public void setConnectTimeout(int time){
        if (time<=0){
            time = 20000;
        }
        connectOverTime = time;
    }

    public void cancelListenRemoteDevice(){
        // Only a ClassicDevice supports listening; for any other device, or none, nothing happens.
        if(this.device!=null&&(this.device instanceof ClassicDevice)){
            ((ClassicDevice)this.device).cancelListenRemoteDevice();
        }
    }

    /**
     * A null callback keeps the one given to an earlier call. searchDuration is stored before any
     * check. A duration of zero or less schedules no timer, so the scan runs until
     * stopBluetoothSearch is called or the scan fails.
     */
    public synchronized void startBluetoothSearch(BluetoothSearchCallback callback,int durationMillis){
        if (callback!=null){
            WeakReference<BluetoothSearchCallback> weakReference = new WeakReference<>(callback);
            searchCallback = weakReference.get();
        }
        searchDuration = durationMillis;


        if (bluetoothAdapter==null){
            if (searchCallback!=null){
                searchCallback.onScanError(SdkConstants.SCAN_FAIL_BT_UNSUPPORT);
            }
            return;
        }

        if (!bluetoothAdapter.isEnabled()){
            if (searchCallback!=null){
                searchCallback.onScanError(SdkConstants.SCAN_FAIL_BT_DISABLE);
            }
            return;
        }

        // A second start while scanning returns without telling the callback and without a new
        // timer; the running timer keeps its original delay even though searchDuration was just
        // overwritten.
        if (scanning){
            return;
        }

        Log.e(tag,"启动BLE搜索");

        if (leScanner==null){
            leScanner = bluetoothAdapter.getBluetoothLeScanner();
        }
        leScanner.startScan(scanCallback);
        scanning = true;


        if (searchDuration>0){
            // The timer is captured in a local so the task can tell whether it is still the
            // current one.
            final Timer timer = new Timer();
            searchTimer = timer;
            searchTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Uses the same lock as the synchronized methods. A task that was already
                    // running when its timer was cancelled, and then waited here while a new scan
                    // started, sees a different searchTimer and leaves the new scan running.
                    synchronized (ValberiaSdk.this) {
                        if (searchTimer == timer) {
                            stopBluetoothSearch();
                        }
                    }
                }
            },searchDuration);
        }
    }

    /**
     * Reports the same adapter errors as startBluetoothSearch. If no scan was ever started,
     * leScanner is null and it returns without calling onScanComplete.
     */
    public synchronized void stopBluetoothSearch(){
        if (bluetoothAdapter==null){
            if (searchCallback!=null){
                searchCallback.onScanError(SdkConstants.SCAN_FAIL_BT_UNSUPPORT);
            }
            return;
        }

        if (!bluetoothAdapter.isEnabled()){
            if (searchCallback!=null){
                searchCallback.onScanError(SdkConstants.SCAN_FAIL_BT_DISABLE);
            }
            return;
        }

        if (leScanner==null){
            return;
        }

        // Android matches the scan by callback instance, so the same scanCallback passed to
        // startScan must be passed here.
        leScanner.stopScan(scanCallback);
        scanning = false;

        if (searchTimer!=null){
            searchTimer.cancel();
            searchTimer=null;
        }

        if (searchCallback!=null){
            searchCallback.onScanComplete();
        }
    }

    /**
     * Generic path: the factories choose the device and communication types, and type may be null
     * when no prefix matches. Both fields are overwritten before they are checked, so after a
     * failure the later operations find no connected device and report ERRORCODE_UNCONNECT.
     */
    public void connect(BluetoothDevice bluetoothDevice, ConnectCallback connectCallback) {
        // A null device returns without calling connectCallback at all.
        if (bluetoothDevice == null) {
            return;
        }

        DeviceType type = resolveDeviceType(bluetoothDevice.getName());

        device = DeviceFactory.getInstance().createDevice(bluetoothDevice, type);//创建设备
        if (device == null) {
            Log.e(tag,"创建设备失败");
            // connectCallback is used without a null check on this path.
            connectCallback.onConnectStatus(SdkConstants.CONNECT_UNSUPPORT_DEVICETYPE);
            return;
        }

        communicationManager = CommunicationFactory.getInstance().createCommunication(context, bluetoothDevice, device);//创建通信
        if (communicationManager == null) {
            Log.e(tag,"创建通信方式失败");
            connectCallback.onConnectStatus(SdkConstants.CONNECT_UNSUPPORT_BLUETOOTHTYPE);
            return;
        }
         Log.e(tag,"创建通信方式成功");

        // The manager must be attached before device.connect, since ValberiaDevice.connect does
        // nothing while its manager is null.
        device.setCommunicationManager(communicationManager);
        device.connect(connectCallback);
    }


    /**
     * Only a PM10 name gets a BLE device (Pm10BleDevice); PM20 sets device to null and reports
     * CONNECT_UNSUPPORT_DEVICETYPE, and a name with no known prefix returns without calling
     * connectCallback.
     */
    public void connectBle(BluetoothDevice bluetoothDevice, ConnectCallback connectCallback) {
        if (bluetoothDevice == null) {
            return;
        }

        DeviceType type = resolveDeviceType(bluetoothDevice.getName());

        if (bluetoothDevice == null)
            return;
        if (type == null)
            return;

        switch (type) {
            case PM10:
                device = new Pm10BleDevice();
                break;
            case PM20:
                device = null;
                break;
        }
        if (device == null) {
            connectCallback.onConnectStatus(SdkConstants.CONNECT_UNSUPPORT_DEVICETYPE);
            Log.e(tag,"创建设备失败");
            return;
        }

        communicationManager = new BleCommunicationBuilderHost.Builder()
                .setContext(context)
                .setBluetoothDevice(bluetoothDevice)
                .setValberiaDevice(device)
                .build();

        if (communicationManager == null) {
            Log.e(tag,"创建通信方式失败");
            connectCallback.onConnectStatus(SdkConstants.CONNECT_UNSUPPORT_BLUETOOTHTYPE);
            return;
        }
        Log.e(tag,"创建通信方式成功");

        device.setCommunicationManager(communicationManager);
        device.connect(connectCallback);
    }

    /**
     * 用户自行添加蓝牙名称前缀与设备类型的映射，前缀已存在时不添加并返回false
     * @param deviceType 设备类型
     * @param bluetoothPrefix 蓝牙名称前缀
     * @return 是否添加成功
     */
    public boolean defineBTPrefix(DeviceType deviceType, String bluetoothPrefix) {
        if(deviceType!=null&&!TextUtils.isEmpty(bluetoothPrefix)){
            // An existing prefix is never overwritten, so the built-in "PM10", "NX-" and "PM20"
            // cannot be remapped. Matching uses startsWith, so prefixes are case-sensitive.
            if(!prefixTypes.containsKey(bluetoothPrefix)){
                prefixTypes.put(bluetoothPrefix,deviceType);
                return true;
            }else {
                return false;
            }
        }else{
            return false;
        }
    }

    /**
     * 用户自行添加蓝牙名称前缀与设备类型的映射，遇到空前缀或已存在的前缀时停止并返回false
     * @param deviceType 设备类型
     * @param bluetoothPrefixs 蓝牙名称前缀
     * @return 是否全部添加成功
     */
    public boolean defineBTPrefix(DeviceType deviceType, String[] bluetoothPrefixs) {
        if(bluetoothPrefixs == null || deviceType == null){
            return false;
        }
        // Stops at the first empty or already known entry, but entries before it stay added:
        // {"AB", "", "CD"} adds "AB" and returns false, and "CD" is never added. {"AB", "AB"} also
        // adds one and returns false.
        for(int i = 0; i<bluetoothPrefixs.length;i++){
            if(!TextUtils.isEmpty(bluetoothPrefixs[i])){
                if(!prefixTypes.containsKey(bluetoothPrefixs[i])){
                    prefixTypes.put(bluetoothPrefixs[i],deviceType);
                }else {
                    return false;
                }
            }else {
                return false;
            }
        }
        return true;
    }

    /**
     * Classic Bluetooth path: a PM10 name gets a ClassicDevice and a PM20 name gets a Pm20Device;
     * an unknown prefix returns without calling connectCallback.
     */
    public void connectClassic(BluetoothDevice bluetoothDevice, ConnectCallback connectCallback) {
        if (bluetoothDevice == null) {
            return;
        }

        DeviceType type = resolveDeviceType(bluetoothDevice.getName());

        if (bluetoothDevice == null)
            return;
        if (type == null)
            return;

        switch (type) {
            case PM10:
                device = new ClassicDevice();
                break;
            case PM20:
                device = new Pm20Device();
                break;
            default:
                break;
        }
        if (device == null) {
            Log.e(tag,"创建设备失败");
            connectCallback.onConnectStatus(SdkConstants.CONNECT_UNSUPPORT_DEVICETYPE);
            return;
        }

        communicationManager = new ClassicCommunicationBuilderHost.Builder()
                .setContext(context)
                .setBluetoothDevice(bluetoothDevice)
                .setValberiaDevice(device)
                .build();

        if (communicationManager == null) {
            Log.e(tag,"创建通信方式失败");
            connectCallback.onConnectStatus(SdkConstants.CONNECT_UNSUPPORT_BLUETOOTHTYPE);
            return;
        }
        Log.e(tag,"创建通信方式成功");

        device.setCommunicationManager(communicationManager);
        device.connect(connectCallback);
    }


    /**
     * bluetoothDevice is not null-checked here, while callback may be null. The manager is
     * attached in every success case, but only a ClassicDevice starts listening; for other types
     * the callback is not told.
     */
    public void listenRemoteDevice(BluetoothDevice bluetoothDevice, ListenRemoteDeviceCallback callback) {
        DeviceType type = resolveDeviceType(bluetoothDevice.getName());

        device = DeviceFactory.getInstance().createDevice(bluetoothDevice, type);
        if (device == null) {
            Log.e(tag,"创建设备失败");
            if (callback != null) {
                callback.onListenRemoteStatus(SdkConstants.CONNECT_UNSUPPORT_DEVICETYPE);
            }
            return;
        }

        communicationManager = CommunicationFactory.getInstance().createCommunication(context, bluetoothDevice, device);
        if (communicationManager == null) {
            Log.e(tag,"创建通信方式失败");
            if (callback != null) {
                callback.onListenRemoteStatus(SdkConstants.CONNECT_UNSUPPORT_BLUETOOTHTYPE);
            }
            return;
        }

        device.setCommunicationManager(communicationManager);
        if (device instanceof ClassicDevice){
            ((ClassicDevice)device).listenRemoteDevice(callback);
        }else{
            Log.e(this.tag, "设备不支持监听回连功能");
        }

    }

    /**
     * Only asks the device to disconnect; the device and manager fields keep their objects.
     */
    public void disconnect() {
        if (device != null){
            device.disconnect();
        }
    }

    /**
     * USB path. The checks run in order: missing callback (returns silently), already opened
     * (OPENED, nothing replaced), null UsbManager, null UsbDevice, then device and communication
     * creation, where both failures report FAIL_PID.
     */
    public void open(UsbManager usbManager, UsbDevice usbDevice, ConnectCallback connectCallback) {
        if (connectCallback == null) {
            Log.e(tag,"connectCallback is null");
            return;
        }
        if (null != communicationManager && communicationManager.opened) {
            Log.e(tag,"设备处于打开状态");
            connectCallback.onOpenStatus(SdkConstants.OPENED);
            return;
        }

        // Stored before the null check, so a null manager replaces any earlier one.
        this.usbManager = usbManager;
        if (usbManager == null) {
            connectCallback.onOpenStatus(SdkConstants.FAIL_USBMANAGER_NULL);
            return;
        }
        if (usbDevice == null) {
            connectCallback.onOpenStatus(SdkConstants.FAIL_USBDEVICE_NULL);
            return;
        }

        device = DeviceFactory.getInstance().createDevice(usbDevice);
        if (device == null) {
            Log.i(tag,"创建设备失败");
            connectCallback.onOpenStatus(SdkConstants.FAIL_PID);
            return;
        }

        communicationManager = CommunicationFactory.getInstance().createCommunication(this.usbManager, usbDevice, device);
        if (communicationManager == null) {
            Log.i(tag,"创建通信方式失败");
            connectCallback.onOpenStatus(SdkConstants.FAIL_PID);
            return;
        }

        device.setCommunicationManager(communicationManager);
        device.connect(connectCallback);
    }


    /**
     * Each forwarding method below has the same guard: with no device, or one not connected, the
     * callback (if not null) gets ERRORCODE_UNCONNECT and the device is not called.
     */
    public void getData(CommunicateCallback communicateCallback) {
        if (device == null || !device.isConnected()) {
            if (communicateCallback != null) {
                communicateCallback.onFail(SdkConstants.ERRORCODE_UNCONNECT);
            }
            return;
        }
        device.getData(communicateCallback);
    }

    public void getAutomaticData(CommunicateCallback communicateCallback) {
        if (device == null || !device.isConnected()) {
            if (communicateCallback != null) {
                communicateCallback.onFail(SdkConstants.ERRORCODE_UNCONNECT);
            }
            return;
        }
        device.getAutomaticData(communicateCallback);
    }

    public void getSingleData(int i, GetSingleDataCallback getSingleDataCallback) {
        if (device == null || !device.isConnected()) {
            if (getSingleDataCallback != null) {
                getSingleDataCallback.onFail(SdkConstants.ERRORCODE_UNCONNECT);
            }
            return;
        }
        device.getSingleData(i, getSingleDataCallback);
    }

    public void getParameter(GetDeviceParameterCallback getDeviceParameterCallback) {
        if (device == null || !device.isConnected()) {
            if (getDeviceParameterCallback != null) {
                getDeviceParameterCallback.onFail(SdkConstants.ERRORCODE_UNCONNECT);
            }
            return;
        }
        device.getParameter(getDeviceParameterCallback);
    }

    public void setParameter(DeviceParameter deviceParameter, SetDeviceParameterCallback setDeviceParameterCallback) {
        if (device == null || !device.isConnected()) {
            if (setDeviceParameterCallback != null) {
                setDeviceParameterCallback.onFail(SdkConstants.ERRORCODE_UNCONNECT);
            }
            return;
        }
        device.setParameter(deviceParameter, setDeviceParameterCallback);
    }

    /**
     * reset, setDataType and setTransSpeed take no callback, so when there is no connected device
     * they return without any signal.
     */
    public void reset() {
        if (device == null || !device.isConnected()) {
            return;
        }
        device.reset();
    }

    public void getDataInformation(DeviceParameter.DataType dataType, DataInformationCallback dataInformationCallback) {
        if (device == null || !device.isConnected()) {
            if (dataInformationCallback != null) {
                dataInformationCallback.onFail(SdkConstants.ERRORCODE_UNCONNECT);
            }
            return;
        }
        device.getDataInformation(dataType, dataInformationCallback);
    }

    public void setDataType(DeviceParameter.DataType dataType) {
        if (device == null || !device.isConnected()) {
            return;
        }
        device.setDataType(dataType);
    }

    public void setTransSpeed(DeviceParameter.TransSpeed transSpeed) {
        if (device == null || !device.isConnected()) {
            return;
        }
        device.setTransSpeed(transSpeed);
    }

    public void deleteData(DeviceParameter.DataType dataType, int i, DeleteDataCallback deleteDataCallback) {
        if (device == null || !device.isConnected()) {
            if (deleteDataCallback != null) {
                deleteDataCallback.onFail(SdkConstants.ERRORCODE_UNCONNECT);
            }
            return;
        }
        device.deleteData(dataType, i, deleteDataCallback);
    }
}
