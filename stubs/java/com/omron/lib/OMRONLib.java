// Stand-in for the blood-pressure meter SDK's entry point (com.omron.lib.OMRONLib), which no
// registry serves. The meters and the maker's sign-up service are not rebuilt: asking for an
// identifier fails, a scan ends with no device found, and reading a meter fails.
package com.omron.lib;

import android.content.Context;

import com.omron.lib.common.OMRONBLEErrMsg;
import com.omron.lib.device.bp.OmronBpBleCallBack;

public class OMRONLib {
    private static OMRONLib instance;

    private Context context;

    private OMRONLib() {
    }

    public static synchronized OMRONLib getInstance() {
        if (instance == null) {
            instance = new OMRONLib();
        }
        return instance;
    }

    public static void init(Context context) {
        getInstance().context = context.getApplicationContext();
    }

    public void requestIdentifier(String appKey, String secret, String packageName, String userId,
                                  String token, IdentifierCallback callback) {
        callback.onFail(new OMRONBLEErrMsg("meter service not available"));
    }

    public void startBindScan(int deviceCategory, int timeoutSeconds, BleScanDeviceCallback callback) {
        callback.onCycleEnd();
    }

    public void stopScan() {
    }

    public void getBpDeviceData(String deviceType, String deviceName, String address, OmronBpBleCallBack callback) {
        callback.onFailure(new OMRONBLEErrMsg("meter not connected"));
    }
}
