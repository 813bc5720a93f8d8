package com.dortano.multicriteriasdk.obscure;

import com.clj.fastble.exception.BleException;

public abstract class MtuCallback {
    public abstract void onMtuChanged(int mtu);

    public abstract void onMtuFailure(BleException exception);
}
