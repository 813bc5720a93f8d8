package com.dortano.multicriteriasdk;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.msg.SnDeviceReceiver;
import com.dortano.multicriteriasdk.obscure.BaseDeviceConnection;
import com.dortano.multicriteriasdk.obscure.BleManager2;
import com.dortano.multicriteriasdk.obscure.DeviceHost;
import com.dortano.multicriteriasdk.obscure.StandardBleConnection;
import com.dortano.multicriteriasdk.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Entry point of the SDK: BLE scan, connection of the given devices, and delivery of their
 * states and records to one SnCallBack.
 */
public class MulticriteriaSDKManager {
    private static final String TAG = "MulticriteriaSDK";
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private static Context context;
    private static final DeviceHost HOST = new DeviceHost() {
        @Override
        public Context getContext() {
            return context;
        }
    };
    private static final Map<String, BaseDeviceConnection> connections = new LinkedHashMap<>();
    private static final Map<String, SNDevice> devices = new LinkedHashMap<>();
    private static SnDeviceReceiver receiver;
    private static SnCallBack callBack;
    private static ScanCallback scanCallback;
    private static Runnable scanEnd;

    public static void init(Application application) {
        context = application;
        BleManager2.getInstance().init(application);
    }

    /**
     * Scans for timeOutSeconds. A non-empty name keeps only devices whose name contains it. Each
     * device is reported once by getScanResult, or at every advertisement when repeat is true;
     * getData gets every advertisement.
     */
    public static void scanDevice(Context ctx, final String name, final boolean repeat, int timeOutSeconds, final ScanCallBack scanCallBack) {
        stopScan();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (scanner == null) {
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    scanCallBack.complete();
                }
            });
            return;
        }
        final Set<String> seen = new HashSet<>();
        scanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                final BluetoothDevice device = result.getDevice();
                final String deviceName = device.getName();
                if (!TextUtils.isEmpty(name) && (deviceName == null || !deviceName.contains(name))) {
                    return;
                }
                final byte[] record = result.getScanRecord() == null ? null : result.getScanRecord().getBytes();
                final boolean first = seen.add(device.getAddress());
                HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        scanCallBack.getData(device, record);
                        if (first || repeat) {
                            scanCallBack.getScanResult(device);
                        }
                    }
                });
            }
        };
        scanner.startScan(scanCallback);
        scanEnd = new Runnable() {
            @Override
            public void run() {
                stopScan();
                scanCallBack.complete();
            }
        };
        HANDLER.postDelayed(scanEnd, timeOutSeconds * 1000L);
    }

    public static void stopScan() {
        if (scanEnd != null) {
            HANDLER.removeCallbacks(scanEnd);
            scanEnd = null;
        }
        if (scanCallback != null) {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null && adapter.getBluetoothLeScanner() != null) {
                adapter.getBluetoothLeScanner().stopScan(scanCallback);
            }
            scanCallback = null;
        }
    }

    public static void startConnect(List<SNDevice> snDevices, SnCallBack snCallBack) {
        startConnect(snDevices, false, snCallBack);
    }

    /**
     * Connects every device not yet connected. A device that drops stays listed whatever
     * reconnect says, and onResume connects it again; disConectDevice removes it.
     */
    public static void startConnect(List<SNDevice> snDevices, boolean reconnect, SnCallBack snCallBack) {
        if (context == null) {
            LogUtils.i(TAG, "startConnect before init");
            return;
        }
        register(snCallBack);
        for (SNDevice device : snDevices) {
            if (device.getMac() == null || connections.containsKey(device.getMac())) {
                continue;
            }
            devices.put(device.getMac(), device);
            BaseDeviceConnection connection = new StandardBleConnection(HOST);
            connections.put(device.getMac(), connection);
            connection.connectThenStart(device);
        }
    }

    private static void register(SnCallBack snCallBack) {
        if (receiver != null && callBack == snCallBack) {
            return;
        }
        unregister();
        callBack = snCallBack;
        receiver = new SnDeviceReceiver(snCallBack);
        // From Android 13 a receiver registered at run time says whether other apps may reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, SnDeviceReceiver.filter(), Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, SnDeviceReceiver.filter());
        }
    }

    private static void unregister() {
        if (receiver != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
            }
            receiver = null;
        }
    }

    /**
     * Listens again after finishAll and asks each known connection to (re)connect; a connection
     * already connecting ignores it.
     */
    public static void onResume() {
        if (context == null || callBack == null) {
            return;
        }
        register(callBack);
        for (Map.Entry<String, BaseDeviceConnection> entry : connections.entrySet()) {
            entry.getValue().connectThenStart(devices.get(entry.getKey()));
        }
    }

    public static void disConectDevice(List<SNDevice> snDevices) {
        for (SNDevice device : new ArrayList<>(snDevices)) {
            BaseDeviceConnection connection = connections.remove(device.getMac());
            devices.remove(device.getMac());
            if (connection != null) {
                connection.stop();
            }
        }
    }

    public static void finishAll() {
        stopScan();
        for (BaseDeviceConnection connection : connections.values()) {
            connection.stop();
        }
        connections.clear();
        devices.clear();
        unregister();
        callBack = null;
    }
}
