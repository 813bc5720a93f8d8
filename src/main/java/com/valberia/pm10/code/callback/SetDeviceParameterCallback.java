package com.valberia.pm10.code.callback;

/**
 * Writing the device's settings.
 */
public interface SetDeviceParameterCallback extends CommunicateFailCallback {
    void onSuccess();
}
