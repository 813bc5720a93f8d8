/*
 * Reports the outcome of a BLE write: onWriteFailure with its exception, or onWriteSuccess.
 */
package com.dortano.multicriteriasdk.obscure;

import com.clj.fastble.exception.BleException;

public abstract class WriteCallback {
    public abstract void onWriteFailure(BleException exception);

    public abstract void onWriteSuccess(int total, int current, byte[] justwrite);
}
