package com.example.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;

import android.content.pm.PackageManager;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for a measuring device beside the phone (not the device): a Bluetooth LE peripheral on
 * Robolectric's Bluetooth shadows. It is named by -Ddevice=NAME, offers the service and notifying
 * characteristic of -Ddevice.link=SERVICE/CHARACTERISTIC (16-bit ids, e.g. 1810/2af0) and measures once a
 * connection: the readings of -Dreadings (separated by spaces or commas) go one to each connection
 * the app makes, in order; a reading is one hex frame, or several joined by '+' that are sent one a
 * second. The run calls play() once a second: the device answers the app's scans, accepts its
 * connections and sends to the newest one.
 */
public final class NearbyDevice {
    private static final String ADDRESS = "00:11:22:33:44:55";
    private static final int SETTLING = 2; // seconds after a connection before the first frame

    private static NearbyDevice device;

    private final String name;
    private final UUID service;
    private final UUID characteristic;
    private final List<String> readings = new ArrayList<>();
    private final List<byte[]> sending = new ArrayList<>();
    private final List<ScanCallback> answered = new ArrayList<>();
    private final Map<BluetoothGatt, Integer> links = new LinkedHashMap<>();
    private final Map<BluetoothGatt, BluetoothGattCharacteristic> outs = new LinkedHashMap<>();

    private NearbyDevice(String name, String link, String readings) {
        this.name = name;
        String[] ids = link.split("/");
        service = uuid(ids[0]);
        characteristic = uuid(ids[1]);
        for (String reading : readings.trim().split("[ ,]+")) {
            if (!reading.isEmpty()) this.readings.add(reading);
        }
    }

    /** The device the run's settings name, or null when they name none. */
    public static NearbyDevice fromSettings() {
        String name = System.getProperty("device", "");
        if (name.isEmpty()) return null;
        if (device == null) {
            device = new NearbyDevice(name, System.getProperty("device.link", "fff0/fff1"), System.getProperty("readings", ""));
            shadowOf(adapter()).setEnabled(true);
            // the phone has Bluetooth LE
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        }
        return device;
    }

    /** One second of the device's life: answer new scans, accept new connections, send the next frame. */
    public void play() {
        BluetoothAdapter adapter = adapter();
        BluetoothDevice self = adapter.getRemoteDevice(ADDRESS);
        shadowOf(self).setName(name);
        shadowOf(self).setType(BluetoothDevice.DEVICE_TYPE_LE);
        List<ScanCallback> scans = new ArrayList<>(shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks());
        answered.retainAll(scans); // a scan stopped and started again is answered again
        for (ScanCallback scan : scans) {
            if (answered.contains(scan)) continue;
            answered.add(scan);
            scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES,
                    new ScanResult(self, ScanRecord.parseFromBytes(new byte[] {2, 1, 6}), -60, 0));
        }
        for (BluetoothGatt gatt : shadowOf(self).getBluetoothGatts()) {
            if (links.containsKey(gatt) || shadowOf(gatt).getGattCallback() == null) continue;
            links.put(gatt, 0);
            sending.clear();
            BluetoothGattService s = new BluetoothGattService(service, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            BluetoothGattCharacteristic out = new BluetoothGattCharacteristic(characteristic,
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_WRITE, 0);
            s.addCharacteristic(out);
            outs.put(gatt, out);
            shadowOf(gatt).addDiscoverableService(s);
            shadowOf(gatt).allowCharacteristicNotification(out);
            shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        }
        BluetoothGatt newest = null;
        for (Map.Entry<BluetoothGatt, Integer> link : links.entrySet()) {
            link.setValue(link.getValue() + 1);
            newest = link.getKey();
        }
        if (newest == null || shadowOf(newest).isClosed() || links.get(newest) <= SETTLING) return;
        if (links.get(newest) == SETTLING + 1 && !readings.isEmpty()) {
            for (String frame : readings.remove(0).split("\\+")) sending.add(bytes(frame));
        }
        if (sending.isEmpty()) return;
        BluetoothGattCharacteristic out = outs.get(newest);
        byte[] frame = sending.remove(0);
        System.out.println("== device " + name + " sends " + hex(frame));
        out.setValue(frame);
        shadowOf(newest).getGattCallback().onCharacteristicChanged(newest, out);
    }

    private static BluetoothAdapter adapter() {
        return RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter();
    }

    private static UUID uuid(String shortId) {
        return UUID.fromString("0000" + shortId + "-0000-1000-8000-00805f9b34fb");
    }

    private static byte[] bytes(String hex) {
        byte[] b = new byte[hex.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    private static String hex(byte[] frame) {
        StringBuilder s = new StringBuilder();
        for (byte b : frame) s.append(String.format("%02X", b));
        return s.toString();
    }
}
