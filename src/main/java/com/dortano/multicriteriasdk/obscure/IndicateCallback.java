package com.dortano.multicriteriasdk.obscure;

import com.clj.fastble.exception.BleException;

public abstract class IndicateCallback {
    public abstract void onIndicateFailure(BleException exception);

    public abstract void onIndicateSuccess();

    public abstract void onCharacteristicChanged(byte[] data);
}
