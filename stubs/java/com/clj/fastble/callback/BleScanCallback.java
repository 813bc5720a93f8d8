// Stand-in for the FastBle library (not served by Maven Central): scan events.
package com.clj.fastble.callback;

import com.clj.fastble.data.FastBleDevice;

import java.util.List;

public abstract class BleScanCallback {
    public abstract void onScanStarted(boolean success);

    public abstract void onScanning(FastBleDevice result);

    public abstract void onScanFinished(List<FastBleDevice> scanResultList);
}
