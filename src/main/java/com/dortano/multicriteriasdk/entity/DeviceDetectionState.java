package com.dortano.multicriteriasdk.entity;

/**
 * Progress of a measurement on the device, with the device's message.
 */
public class DeviceDetectionState {
    private int state;
    private String msg;

    public DeviceDetectionState(int state, String msg) {
        this.state = state;
        this.msg = msg;
    }

    public int getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }
}
