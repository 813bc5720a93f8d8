/*
 * Success hands over a DeviceParameter, and failures come through the inherited onFail.
 */
package com.valberia.pm10.code.callback;

import com.valberia.pm10.code.bean.DeviceParameter;

/**
 * The device's settings.
 */
public interface GetDeviceParameterCallback extends CommunicateFailCallback {
    void onSuccess(DeviceParameter deviceParameter);
}
