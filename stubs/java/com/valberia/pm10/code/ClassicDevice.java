/*
 * Stand-in for the ECG vendor SDK's classic Bluetooth PM10 model: the PM10 protocol of Pm10Device
 * over a classic link, which can also wait for the device to connect by itself.
 */
package com.valberia.pm10.code;

import com.valberia.pm10.code.bean.SdkConstants;
import com.valberia.pm10.code.callback.ListenRemoteDeviceCallback;

public class ClassicDevice extends Pm10Device {
    private ListenRemoteDeviceCallback listenCallback;

    public void listenRemoteDevice(ListenRemoteDeviceCallback callback) {
        listenCallback = callback;
        if (callback != null) {
            callback.onListenRemoteStatus(connected ? SdkConstants.LISTE_FAIL_CONNECT : SdkConstants.LISTEN_SUCCESS);
        }
    }

    public void cancelListenRemoteDevice() {
        if (listenCallback != null) {
            listenCallback.onListenRemoteStatus(SdkConstants.LISTEN_CANCEL);
            listenCallback = null;
        }
    }
}
