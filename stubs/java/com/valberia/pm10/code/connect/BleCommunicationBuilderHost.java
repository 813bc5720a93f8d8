/*
 * Stand-in for the ECG vendor SDK's BLE link builder (see base/CommunicationManager).
 */
package com.valberia.pm10.code.connect;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.valberia.pm10.code.base.CommunicationManager;
import com.valberia.pm10.code.base.ValberiaDevice;

public class BleCommunicationBuilderHost {
    public static class Builder {
        protected Context context;
        protected BluetoothDevice bluetoothDevice;
        protected ValberiaDevice device;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setBluetoothDevice(BluetoothDevice bluetoothDevice) {
            this.bluetoothDevice = bluetoothDevice;
            return this;
        }

        public Builder setValberiaDevice(ValberiaDevice device) {
            this.device = device;
            return this;
        }

        /** Null when the context, the Bluetooth device or the device model is missing. */
        public CommunicationManager build() {
            if (context == null || bluetoothDevice == null || device == null) return null;
            return new CommunicationManager(device, context, bluetoothDevice);
        }
    }
}
