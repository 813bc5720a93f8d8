package com.example.yiyaoguan111.bluetooth;

import android.app.Activity;
import android.app.Application;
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
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortano.multicriteriasdk.MulticriteriaSDKManager;
import com.dortano.multicriteriasdk.obscure.BleManager2;
import com.example.backend.Backend;
import com.example.networkapi.CommonNetWorkApi;
import com.example.yiyaoguan111.bluetooth.user.base.api.HealthDetailApiInterface;
import com.example.yiyaoguan111.entity.DetailList;
import com.example.yiyaoguan111.entity.GetWeightListlEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the device tests share: a fresh backend stand-in and a logged-in user with Bluetooth on, the
 * device played over Robolectric's Bluetooth shadows, the screens the app starts, and the waits.
 */
abstract class DeviceTestBase {
    Application app;
    /** The screen the app's own start methods are called from. */
    Activity host;
    String token;

    @BeforeClass
    public static void backend() {
        Backend.stop(); // a fresh store, whatever ran before
        Backend.start();
    }

    @Before
    public void user() {
        app = RuntimeEnvironment.getApplication();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        token = "T" + System.nanoTime();
        CacheUtils.putString(app, StringUtil.TOKEN, token);
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        MulticriteriaSDKManager.finishAll(); // each test is a fresh app start: the SDK holds no connection
    }

    /** The device found by the scan and connected: its GATT and the characteristic it notifies on. */
    static final class Link {
        BluetoothGatt gatt;
        BluetoothGattCharacteristic out;
        /** The vendor SDK's notification callback for this characteristic before the connection. */
        Object before;

        /** The vendor SDK has turned notifications on for this connection (a new callback is registered). */
        boolean notifying() {
            Object now = sdkNotifyCallbacks().get(gatt.getDevice().getAddress() + out.getUuid());
            return now != null && now != before;
        }

        /** The device notifies one frame. */
        void send(byte[] frame) {
            out.setValue(frame);
            shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, out);
            idle(1);
        }
    }

    /** Plays the device: found by the scan, a LE device, connected, offering a service whose characteristic notifies and takes writes. */
    Link connect(String name, String service, String characteristic) throws InterruptedException {
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        waitFor(() -> !shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        List<ScanCallback> scans = new ArrayList<>(shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks());
        assertEquals(1, scans.size());
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(device).setName(name);
        shadowOf(device).setType(BluetoothDevice.DEVICE_TYPE_LE);
        int connections = shadowOf(device).getBluetoothGatts().size();
        Object before = sdkNotifyCallbacks().get(device.getAddress() + uuid(characteristic));
        scans.get(0).onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES,
                new ScanResult(device, ScanRecord.parseFromBytes(new byte[] {2, 1, 6}), -60, 0));
        idle(1);
        waitFor(() -> shadowOf(device).getBluetoothGatts().size() > connections);
        Link link = new Link();
        link.before = before;
        List<BluetoothGatt> gatts = shadowOf(device).getBluetoothGatts();
        link.gatt = gatts.get(gatts.size() - 1);
        BluetoothGattService s = new BluetoothGattService(uuid(service), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        link.out = new BluetoothGattCharacteristic(uuid(characteristic),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_WRITE, 0);
        s.addCharacteristic(link.out);
        shadowOf(link.gatt).addDiscoverableService(s);
        shadowOf(link.gatt).allowCharacteristicNotification(link.out);
        shadowOf(link.gatt).getGattCallback().onConnectionStateChange(link.gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        idle(1);
        return link;
    }

    static java.lang.reflect.Field field(Class<?> owner, String name) throws NoSuchFieldException {
        java.lang.reflect.Field f = owner.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** The vendor SDK's notification callbacks, by device address and characteristic. */
    private static java.util.Map<?, ?> sdkNotifyCallbacks() {
        try {
            return (java.util.Map<?, ?>) field(BleManager2.class, "notifyCallbacks").get(BleManager2.getInstance());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static UUID uuid(String shortId) {
        return UUID.fromString("0000" + shortId + "-0000-1000-8000-00805f9b34fb");
    }

    static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    /** What the backend holds for this user and measure, read through the app's own list request. */
    List<DetailList> held(String type) {
        GetWeightListlEntity held = CommonNetWorkApi.getService(HealthDetailApiInterface.class)
                .getHealthDetail("1", "50", "2", token, type, "").blockingFirst();
        List<DetailList> all = new ArrayList<>();
        for (GetWeightListlEntity.ResultGroup g : held.getResultList()) all.addAll(g.getDetailList());
        return all;
    }

    /** The screen that this one started (or the app did), built and shown. */
    Activity followStarted(Activity from) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null || shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) next = shadowOf(app).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(cls, next).setup().get();
        idle(1);
        return a;
    }

    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Runs the main looper while the SDKs' threads and the backend work, until the condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end && !condition.getAsBoolean(); ) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** The list row (a child of a RecyclerView) that shows this text. */
    static View rowOf(View root, String text) {
        View v = com.example.yiyaoguan111.AppHost.find(root, text);
        while (v != null && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }

    static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
