package com.valberia.pm10.code.callback;

/**
 * Deletion of records on the device.
 */
public interface DeleteDataCallback extends CommunicateFailCallback {
    void onSuccess();
}
