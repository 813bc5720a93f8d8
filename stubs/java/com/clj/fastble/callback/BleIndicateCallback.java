// Stand-in for the FastBle library (not served by Maven Central): indication events.
package com.clj.fastble.callback;

import com.clj.fastble.exception.FastBleException;

public abstract class BleIndicateCallback {
    public abstract void onIndicateSuccess();

    public abstract void onIndicateFailure(FastBleException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
