package com.dortano.multicriteriasdk.obscure;

import com.clj.fastble.exception.BleException;

public abstract class NotifyCallback {
    public abstract void onNotifyFailure(BleException exception);

    public abstract void onNotifySuccess();

    public abstract void onCharacteristicChanged(byte[] data);
}
