// Stand-in for the blood-pressure meter SDK's reading callback
// (com.omron.lib.device.bp.OmronBpBleCallBack), which no registry serves.
package com.omron.lib.device.bp;

import com.omron.lib.common.OMRONBLEErrMsg;
import com.omron.lib.device.DeviceInfo;
import com.omron.lib.model.BPData;

import java.util.List;

public interface OmronBpBleCallBack {
    void onBindComplete(String deviceType, String deviceName, String address, DeviceInfo deviceInfo,
                        List<? extends BPData> bpDataList);

    void onDataReadComplete(String deviceType, String deviceName, String address,
                            List<? extends BPData> bpDataList);

    void onFailure(OMRONBLEErrMsg errMsg);
}
