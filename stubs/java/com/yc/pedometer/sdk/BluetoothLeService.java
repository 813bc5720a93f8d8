// Stand-in for the wristband pedometer SDK (not served by Maven Central): the SDK's link to the band, which reports
// connection changes to the ICallback.
package com.yc.pedometer.sdk;

public class BluetoothLeService {
    private ICallback callback;
    private String connectedAddress;

    public void setICallback(ICallback callback) {
        this.callback = callback;
    }

    boolean isConnected() {
        return connectedAddress != null;
    }

    void onConnected(String address) {
        connectedAddress = address;
        if (callback != null) {
            callback.OnResult(true, 20);
        }
    }

    void onDisconnected() {
        boolean was = connectedAddress != null;
        connectedAddress = null;
        if (was && callback != null) {
            callback.OnResult(true, 19);
        }
    }

    void report(int status) {
        if (callback != null) {
            callback.OnResult(true, status);
        }
    }
}
