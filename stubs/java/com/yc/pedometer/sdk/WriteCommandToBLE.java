// Stand-in for the wristband pedometer SDK (not served by Maven Central): commands to the band. Each needs a connected band;
// syncAllStepData reports the sync as running and then done (status 1, 2).
package com.yc.pedometer.sdk;

import android.content.Context;

public class WriteCommandToBLE {
    private static WriteCommandToBLE instance;
    private final Context context;

    private WriteCommandToBLE(Context context) {
        this.context = context;
    }

    public static synchronized WriteCommandToBLE getInstance(Context context) {
        if (instance == null) {
            instance = new WriteCommandToBLE(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    private BluetoothLeService connected() {
        BluetoothLeService service = BLEServiceOperate.getInstance(context).getBleService();
        return service != null && service.isConnected() ? service : null;
    }

    public void syncAllStepData() {
        BluetoothLeService service = connected();
        if (service != null) {
            service.report(1);
            service.report(2);
        }
    }

    public void sendToQueryPasswardStatus() {
    }

    public void sendQQWeChatVibrationCommand(int count) {
    }

    public void sendStopVibrationCommand() {
    }

    /**
     * Shows text on the band; type 0 call, 1 QQ, 2 WeChat, 3 message.
     */
    public void sendTextToBle(String text, int type) {
    }
}
