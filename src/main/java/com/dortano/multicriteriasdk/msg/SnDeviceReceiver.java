package com.dortano.multicriteriasdk.msg;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dortano.multicriteriasdk.SnCallBack;
import com.dortano.multicriteriasdk.bean.BaseDetectionData;
import com.dortano.multicriteriasdk.entity.BoothDeviceConnectState;
import com.dortano.multicriteriasdk.entity.DeviceDetectionState;
import com.dortano.multicriteriasdk.entity.SNDevice;

/**
 * Carries connection states and data from the device connections to the app's SnCallBack as
 * broadcasts inside this app, so they arrive on the main thread.
 */
public class SnDeviceReceiver extends BroadcastReceiver {
    private static final String ACTION = "com.dortano.multicriteriasdk.SN_DEVICE";
    private static final String KIND_CONNECT = "connect";
    private static final String KIND_DETECTION = "detection";
    private static final String KIND_DATA = "data";

    private final SnCallBack callBack;

    public SnDeviceReceiver(SnCallBack callBack) {
        this.callBack = callBack;
    }

    public static IntentFilter filter() {
        return new IntentFilter(ACTION);
    }

    private static void send(Context context, SNDevice device, String kind, java.io.Serializable value) {
        Intent intent = new Intent(ACTION);
        intent.setPackage(context.getPackageName());
        intent.putExtra("kind", kind);
        intent.putExtra("device", device);
        intent.putExtra("value", value);
        context.sendBroadcast(intent);
    }

    public static void sendConnectState(Context context, SNDevice device, BoothDeviceConnectState state) {
        send(context, device, KIND_CONNECT, state.getmState());
    }

    public static void sendDetectionState(Context context, SNDevice device, int state, String msg) {
        send(context, device, KIND_DETECTION, new String[]{String.valueOf(state), msg});
    }

    public static void sendData(Context context, SNDevice device, BaseDetectionData data) {
        send(context, device, KIND_DATA, data);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        SNDevice device = (SNDevice) intent.getSerializableExtra("device");
        String kind = intent.getStringExtra("kind");
        if (KIND_CONNECT.equals(kind)) {
            callBack.onDeviceStateChange(device, new BoothDeviceConnectState(intent.getIntExtra("value", 0)));
        } else if (KIND_DETECTION.equals(kind)) {
            String[] value = (String[]) intent.getSerializableExtra("value");
            callBack.onDetectionStateChange(device, new DeviceDetectionState(Integer.parseInt(value[0]), value[1]));
        } else if (KIND_DATA.equals(kind)) {
            callBack.onDataComing(device, (BaseDetectionData) intent.getSerializableExtra("value"));
        }
    }
}
