package com.dortano.multicriteriasdk.entity;

/**
 * Connection state of a device: 0 disconnected, 1 connecting, 2 connected.
 */
public class BoothDeviceConnectState {
    private int mState;

    public BoothDeviceConnectState(int state) {
        this.mState = state;
    }

    public int getmState() {
        return mState;
    }

    public void setmState(int state) {
        this.mState = state;
    }
}
