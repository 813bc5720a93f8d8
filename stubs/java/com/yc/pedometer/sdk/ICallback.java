// Stand-in for the wristband pedometer SDK (not served by Maven Central): results of the band's operations. OnResult status
// codes: 1 step sync running, 2 step sync done, 19 disconnected, 20 connected.
package com.yc.pedometer.sdk;

public interface ICallback {
    void OnResult(boolean result, int status);

    void OnDataResult(boolean result, int status, byte[] data);

    void onQueryDialModeCallback(boolean hasBluetoothWatchDial, int valueHex, int modeHex, int screenTime);

    void onControlDialCallback(boolean isOK, int efficient, int modeHex);

    void onSportsTimeCallback(boolean isOK, String time, int type, int second);

    void onIbeaconWriteCallback(boolean isOK, int modeHex, int minor, String ibeaconName);

    void onCharacteristicWriteCallback(int code);
}
