/*
 * startBluetoothSearch runs an LE scan that ends itself after durationMs. connect opens a GATT
 * link and turns on notifications once services are discovered, and each notified packet becomes a
 * reading. gatt and realtimeCallback are shared state: startRealtime needs a gatt from connect,
 * and endRealtime clears the callback on stopRealtime, disconnect or a dropped link. Found
 * devices, link states, readings and realtime end are posted to a main-looper handler before they
 * reach the caller.
 */
package com.valberia.spo2.code.connect;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.valberia.spo2.code.callback.BluetoothSearchCallback;
import com.valberia.spo2.code.callback.ConnectCallback;
import com.valberia.spo2.code.callback.RealtimeCallback;

import java.util.UUID;

/**
 * Entry point of the oximeter SDK: BLE scan, the GATT link to one oximeter, and its live readings.
 * Readings reach the RealtimeCallback through onRealtimeData; realtime ends on stopRealtime or
 * when the link drops.
 */
public class ValberiaSdk {
    /**
     * These are the codes passed to ConnectCallback. CONNECT_FAIL is also the error code that
     * startRealtime passes to onFail.
     */
    public static final int CONNECTED = 3;
    public static final int DISCONNECTED = 4;
    public static final int CONNECT_FAIL = 5;
    private static final String TAG = "ValberiaSpo2Sdk";
    /**
     * This is the standard Client Characteristic Configuration descriptor. Writing the enable
     * value to it asks the peripheral to send notifications.
     */
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean log;
    private ScanCallback scanCallback;
    private Runnable searchEnd;
    private BluetoothGatt gatt;
    private RealtimeCallback realtimeCallback;

    public ValberiaSdk(Context context) {
        this.context = context;
    }

    public void init(boolean log) {
        this.log = log;
    }

    public void startBluetoothSearch(final BluetoothSearchCallback callback, int durationMs) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Error 1 covers three cases: no adapter, Bluetooth switched off, or no LE scanner. The
        // method returns before any scan state changes.
        if (adapter == null || !adapter.isEnabled() || adapter.getBluetoothLeScanner() == null) {
            callback.onSearchError(1);
            return;
        }
        // Stopping the previous scan first also cancels its end runnable, so an older timer cannot
        // stop this new scan.
        stopBluetoothSearch();
        scanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, final ScanResult result) {
                // The record bytes are taken out before posting, and they are null when the result
                // has no scan record.
                final byte[] record = result.getScanRecord() == null ? null : result.getScanRecord().getBytes();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onDeviceFound(result.getDevice(), result.getRssi(), record);
                    }
                });
            }

            @Override
            public void onScanFailed(int errorCode) {
                callback.onSearchError(errorCode);
            }
        };
        adapter.getBluetoothLeScanner().startScan(scanCallback);
        searchEnd = new Runnable() {
            @Override
            public void run() {
                stopBluetoothSearch();
                callback.onSearchComplete();
            }
        };
        // With durationMs 10000 the scan stops and onSearchComplete fires after 10 s.
        handler.postDelayed(searchEnd, durationMs);
    }

    public void stopBluetoothSearch() {
        // Removing the pending end means a manual stop never triggers onSearchComplete.
        if (searchEnd != null) {
            handler.removeCallbacks(searchEnd);
            searchEnd = null;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (scanCallback != null && scanner != null) {
            scanner.stopScan(scanCallback);
        }
        scanCallback = null;
    }

    public void connect(BluetoothDevice device, final ConnectCallback callback) {
        // Only one link is kept at a time: the previous gatt is closed and any realtime session is
        // ended first.
        disconnect();
        gatt = device.connectGatt(context, false, new BluetoothGattCallback() {
            // This flag tells a drop after a successful connection (DISCONNECTED) apart from an
            // attempt that never connected (CONNECT_FAIL).
            private boolean connected;

            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                final int state;
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    connected = true;
                    state = CONNECTED;
                    g.discoverServices();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    state = connected ? DISCONNECTED : CONNECT_FAIL;
                    connected = false;
                    // A dropped link ends realtime, so the caller receives onRealtimeEnd.
                    endRealtime();
                } else {
                    // Intermediate states such as connecting are ignored.
                    return;
                }
                if (log) {
                    Log.d(TAG, "connect status " + state);
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onConnectStatus(state);
                    }
                });
            }

            /** The oximeter's service is not known here: every characteristic that notifies is turned on. */
            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                for (BluetoothGattService s : g.getServices()) {
                    for (BluetoothGattCharacteristic c : s.getCharacteristics()) {
                        if ((c.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                            g.setCharacteristicNotification(c, true);
                            BluetoothGattDescriptor d = c.getDescriptor(CCCD);
                            if (d != null) {
                                d.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                // setCharacteristicNotification only enables delivery on the
                                // phone. The descriptor write is what tells the oximeter to
                                // notify.
                                g.writeDescriptor(d);
                            }
                        }
                    }
                }
            }

            /** The oximeter notifies one reading a packet: spo2, pr, pi, one byte each. */
            @Override
            public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
                byte[] v = c.getValue();
                if (v != null && v.length >= 3) {
                    // & 0xFF turns a signed byte into 0 to 255, so byte -98 becomes 158. Bytes
                    // after the third are ignored, and packets shorter than three bytes are
                    // dropped.
                    onRealtimeData(v[0] & 0xFF, v[1] & 0xFF, v[2] & 0xFF);
                }
            }
        });
        if (gatt == null) {
            // connectGatt returned null, and this failure is reported at once rather than through
            // the handler.
            callback.onConnectStatus(CONNECT_FAIL);
        }
    }

    public void startRealtime(RealtimeCallback callback) {
        if (gatt == null) {
            callback.onFail(CONNECT_FAIL);
            return;
        }
        // This only records the callback. Readings flow when packets arrive, and a callback set
        // earlier is replaced without receiving onRealtimeEnd.
        realtimeCallback = callback;
    }

    /**
     * One live reading of the connected oximeter (spo2 in %, pr in bpm, pi in 0.1 %).
     */
    public void onRealtimeData(final int spo2, final int pr, final int pi) {
        // The field is read once into a local, so the callback that was checked is the one the
        // posted run uses.
        final RealtimeCallback callback = realtimeCallback;
        if (callback == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                // piError is always passed as 0.
                callback.onSpo2Data(0, spo2, pr, pi);
            }
        });
    }

    public void stopRealtime() {
        endRealtime();
    }

    private void endRealtime() {
        final RealtimeCallback callback = realtimeCallback;
        // The field is cleared before posting, so later packets find no callback and each callback
        // set by startRealtime receives onRealtimeEnd at most once.
        realtimeCallback = null;
        if (callback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onRealtimeEnd();
                }
            });
        }
    }

    public void disconnect() {
        endRealtime();
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
            // With gatt null, startRealtime fails until connect is called again.
            gatt = null;
        }
    }
}
