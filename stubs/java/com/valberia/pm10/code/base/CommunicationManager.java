/*
 * Stand-in for the ECG vendor SDK's link layer (the PM10/PM20 device itself is not rebuilt).
 * A link carries the command bytes the device classes send; what the device answers is handed to
 * ValberiaDevice.onDataReceived. With no device on this machine nothing answers, so the device
 * classes run into their own timeouts.
 */
package com.valberia.pm10.code.base;

import com.valberia.pm10.code.bean.SdkConstants;
import com.valberia.pm10.code.callback.ConnectCallback;

import java.util.ArrayList;
import java.util.List;

public class CommunicationManager {
    public boolean opened = false;
    protected final ValberiaDevice device;
    /** Command packets written while the link is open, oldest first. */
    public final List<byte[]> written = new ArrayList<>();

    public CommunicationManager(ValberiaDevice device) {
        this.device = device;
    }

    public void connect(ConnectCallback callback) {
        if (callback != null) callback.onConnectStatus(SdkConstants.CONNECT_CONNECTING);
        opened = true;
        device.setConnectStatus(true);
        if (callback != null) callback.onConnectStatus(SdkConstants.CONNECT_CONNECTED);
    }

    public void disconnect() {
        opened = false;
        device.setConnectStatus(false);
    }

    public void write(byte[] data) {
        if (opened && data != null) written.add(data);
    }

    /** Bytes that arrive from the device. */
    public void receive(byte[] data) {
        if (opened) device.onDataReceived(data);
    }
}
