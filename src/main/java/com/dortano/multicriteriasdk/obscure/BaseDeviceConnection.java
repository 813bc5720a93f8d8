package com.dortano.multicriteriasdk.obscure;

import android.bluetooth.BluetoothGatt;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.dortano.multicriteriasdk.entity.SNDevice;

import java.util.UUID;

/**
 * One connection to one device. BleManager2 reports the GATT events here; the subclass names the
 * service and characteristics to subscribe and turns received bytes into records.
 */
public abstract class BaseDeviceConnection {

    public abstract void connectThenStart(SNDevice sn);

    public abstract void disconnect2();

    public abstract void stop();

    public void onStartConnect() {
    }

    public abstract void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status);

    public abstract void onConnectFail(BleDevice bleDevice, BleException exception);

    public abstract void onDisConnected(boolean isActive, BleDevice bleDevice, BluetoothGatt gatt, int status);

    public abstract UUID[] getServiceUuids();

    public abstract UUID[] getNotifyUuids();

    public abstract UUID[] getIndicateUuids();

    /**
     * @param characteristic the characteristic that sent the bytes, or null when not known
     */
    public abstract void handleReceivedData(UUID characteristic, byte[] data);
}
