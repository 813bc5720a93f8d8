// Stand-in for the Yuwell Bluetooth SDK (not served by Maven Central): events of a glucose meter.
package com.yuwell.bluetooth.le.device.gls;

import android.bluetooth.BluetoothDevice;

import com.yuwell.bluetooth.le.core.YUBleCallback;

import java.util.List;

public interface GlucoseManagerCallbacks extends YUBleCallback {
    void onModeChange(int type);

    void onMeasureType(int nType);

    void onGlucoseMeasurementRead(BluetoothDevice device, GlucoseData data);

    void onBloodTook();

    void onGlucoseErrorRead(BluetoothDevice device, int errorCode);

    void onHistoryMeasurementRead(BluetoothDevice device, GlucoseData glucoseData);

    void onHistoryGlucoseMeasurementsRead(BluetoothDevice device, List<GlucoseData> data);

    void onCholesterolMeasurementRead(BluetoothDevice device, CholesterolData data);

    void onHemoglobinMeasurementRead(BluetoothDevice device, HemoglobinData data);

    void onUrineMeasurementRead(BluetoothDevice device, UrineData data);
}
