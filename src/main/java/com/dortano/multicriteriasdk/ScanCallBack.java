package com.dortano.multicriteriasdk;

import android.bluetooth.BluetoothDevice;

/**
 * Scan events of MulticriteriaSDKManager.scanDevice: every advertisement (getData), each new
 * device once (getScanResult), and the end of the scan (complete).
 */
public interface ScanCallBack {
    void getData(BluetoothDevice device, byte[] scanRecord);

    void getScanResult(BluetoothDevice device);

    void complete();
}
