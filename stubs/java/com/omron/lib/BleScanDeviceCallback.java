// Stand-in for the blood-pressure meter SDK's scan callback (com.omron.lib.BleScanDeviceCallback),
// which no registry serves.
package com.omron.lib;

import com.omron.lib.common.OMRONBLEErrMsg;

public interface BleScanDeviceCallback {
    void onBleScan(BleScanDevice device, int rssi, byte[] scanRecord);

    void onCycleEnd();

    void onBleScanFailure(OMRONBLEErrMsg errMsg);
}
