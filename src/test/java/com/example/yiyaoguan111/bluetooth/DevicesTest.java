package com.example.yiyaoguan111.bluetooth;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.backend.Backend;
import com.example.yiyaoguan111.AppHost;
import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.WEBActivity;
import com.example.yiyaoguan111.YaoHomeActivity;
import com.example.yiyaoguan111.model.AddWeightModel;
import com.example.yiyaoguan111.model.AddXueYaModel;
import com.example.yiyaoguan111.model.GetStepModel;
import com.example.yiyaoguan111.stepwrist.StepCountActivity;
import com.yc.pedometer.sdk.DataProcessing;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import kotlinx.coroutines.Job;
import com.example.yiyaoguan111.bluetooth.newdevice.NewBluetoothActivity;
import com.example.yiyaoguan111.bluetooth.user.xueyang.UserXueYangActivity;
import com.example.yiyaoguan111.bluetooth.user.EA32NiaoSuanBleActivity;
import com.example.yiyaoguan111.bluetooth.user.UserBluetoothDeviceActivity;
import com.example.yiyaoguan111.bluetooth.user.WeightManagerForWebActivity;
import com.example.yiyaoguan111.bluetooth.user.xueniao.UserXueNiaoActivity;
import com.example.yiyaoguan111.bluetooth.user.xuehongdanbai.UserXueHongDanBaiActivity;
import com.example.yiyaoguan111.bluetooth.user.xuehongdanbai.XueHongDanBaiBleActivity;
import com.example.yiyaoguan111.bluetooth.weight.BodyScaleActivity;
import com.example.yiyaoguan111.bluetooth.weight.WeightParserReturn;
import com.example.yiyaoguan111.bluetooth.weight.WeightUnitUtil;
import com.example.yiyaoguan111.clerk.ClerkJobsTest;
import com.example.yiyaoguan111.bluetooth.user.base.BaseUserHealthDataDetailActivity;
import com.example.yiyaoguan111.bluetooth.user.bloodpressure.UserBloodPressureActivity;
import com.example.yiyaoguan111.bluetooth.user.bloodsugar.UserSugarActivity;
import com.example.yiyaoguan111.bluetooth.user.bloodsugar.UserSugarViewModel;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Measuring devices: a reading that a Bluetooth device sends reaches the app's own parsing, is
 * uploaded to the backend stand-in, judged there and listed back. The device itself is Robolectric's
 * Bluetooth shadows: the test plays the scan result, the connection and the notification. Conscrypt
 * is off: the backend stand-in's TLS server needs the JDK's own provider.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DevicesTest extends DeviceTestBase {
    private static final String BPM = "BPM-188";
    private static final String THERMOMETER = "AET-WD";
    private static final String YUWELL = "Yuwell BP-YE660D";
    private static final String GLUCOSE = "Dortano";
    private static final String GLUCOSE_METER = "BJYC";
    private static final String OXIMETER = "SpO2";
    private static final String SCALE = "Chipsea-BLE";
    private static final String URIC_ACID = "EA-32";
    private static final String HAEMOGLOBIN = "MY-HB";

    @Before
    public void phone() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        BluetoothLeService service = Robolectric.setupService(BluetoothLeService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothLeService.class),
                service.onBind(new Intent()));
    }

    // ---- jobs ----

    /** Blood pressure monitor: connect, the result packet arrives, the judged reading is in the user's list. */
    @Test
    public void measuredBloodPressureIsJudgedAndListed() throws Exception {
        UserBluetoothDeviceActivity device = openMeasureScreen(BPM);
        connect(BPM, "1810", "2af0").send(bpPacket(0x1C, 150, 95, 72, 0));

        Activity list = followStarted(device);
        assertTrue(list instanceof UserBloodPressureActivity);
        waitFor(() -> texts(list).contains("轻度高血压"));
        assertTrue(texts(list).contains("150"));
        assertTrue(texts(list).contains("95"));
    }

    /** The list's record switcher loads the member's own record, makes it current and lists it when tapped; a reading measured then is listed under it. */
    @Test
    public void ownRecordIsCurrentAndListsItsReadings() throws Exception {
        CacheUtils.putString(app, StringUtil.USER_MEMBERID, "100001");
        BaseUserHealthDataDetailActivity.openActivity(host, "", UserBloodPressureActivity.class);
        Activity list = followStarted(host);
        waitFor(() -> texts(list).contains("当前：Test user") && texts(list).contains("本人"));
        assertEquals("0", CacheUtils.getString(app, "USER_RECORD_ID", ""));
        list.findViewById(R.id.switch_record).performClick();
        Activity records = followStarted(list);
        waitFor(() -> texts(records).contains("Test user"));

        UserBluetoothDeviceActivity device = openMeasureScreen(BPM);
        connect(BPM, "1810", "2af0").send(bpPacket(0x1C, 118, 76, 70, 0));
        Activity listed = followStarted(device);
        waitFor(() -> texts(listed).contains("血压正常"));
    }

    /** The home head's cards show the member's own latest blood pressure with its day and the weight; the kinds with none between them invite a record. */
    @Test
    public void homeHeadShowsTheLatestReadings() throws Exception {
        CacheUtils.putString(app, "USER_RECORD_ID", "0");
        AddXueYaModel upload = new AddXueYaModel(app);
        assertEquals("1", upload.getXueYaEntity(token, "5", "", "150", "95", "72", "2", "0", "").getStatusCode());
        assertEquals("1", upload.getXueYaEntity(token, "5", "", "118", "76", "70", "2", "0", "").getStatusCode());
        assertEquals("1", new AddWeightModel(app).getWeightEntity(token, "65.5", "170", "", "", "0").getStatusCode());
        Activity home = Robolectric.buildActivity(YaoHomeActivity.class).setup().get();
        waitFor(() -> texts(home).contains("118/76") && texts(home).contains("65.5"));
        assertTrue(texts(home).contains(new SimpleDateFormat("yyyy/MM/dd", Locale.ROOT).format(new Date())));
        assertTrue(texts(home).contains("记录血糖变化\n掌握波动趋势"));
    }

    /** From the empty blood pressure list: add a record, pick the monitor, its measure screen opens. */
    @Test
    public void pickingMonitorOpensItsMeasureScreen() throws Exception {
        BaseUserHealthDataDetailActivity.openActivity(host, "", UserBloodPressureActivity.class);
        Activity list = followStarted(host);
        waitFor(() -> find(list.getWindow().getDecorView(), "添加血压记录") != null);
        find(list.getWindow().getDecorView(), "添加血压记录").performClick();
        Activity select = followStarted(list);
        assertTrue(select instanceof DeviceSelectActivity);
        waitFor(() -> rowOf(select.getWindow().getDecorView(), "纤音臂式电子血压计B07T") != null);
        View row = rowOf(select.getWindow().getDecorView(), "纤音臂式电子血压计B07T");
        assertNotNull(row);
        row.findViewById(R.id.tv_bind).performClick();
        Activity measure = followStarted(select);
        assertTrue(measure instanceof UserBluetoothDeviceActivity);
        assertEquals(BPM, BaseApplication.getInstance().getDeviceName());
        assertTrue(texts(measure).contains("连接设备中..."));
    }

    /** Thermometer: a reading arrives, is uploaded and the temperature list shows it. */
    @Test
    public void measuredTemperatureIsListed() throws Exception {
        UserBluetoothDeviceActivity device = openMeasureScreen(THERMOMETER);
        // 0x24 = 36 degrees, 0x3C = 60 hundredths: one decimal kept
        connect(THERMOMETER, "fff0", "fff3").send(hex("FFFF04FFF7FAFFFF00243C"));

        Activity list = followStarted(device);
        assertTrue(list instanceof TemperatureActivity);
        waitFor(() -> texts(list).toString().contains("36.6"));
        assertEquals(1, held("tiwen").size());
    }

    /**
     * A store's clerk measures a member from the channel on the YuWell monitor: the judged result is
     * shown; then the store's multi-parameter meter, its code scanned, lists the member's reading.
     */
    @Test
    @Config(shadows = AppHost.PickedPicture.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void memberReadingOnYuWellMonitorShowsJudgedResult() throws Exception {
        AppHost h = ClerkJobsTest.memberOnChannel("13800138000");
        ClerkJobsTest.shows(h, "click:tv_blood_measure", "鱼跃 YE660D");
        h.step("click:tv_bind@2");
        // flags, systolic 118, diastolic 76, mean 90, pulse 70: 16-bit little-endian fields
        connect(YUWELL, "1810", "2a35").send(new byte[] {0x1E, 118, 0, 76, 0, 90, 0, 70, 0});
        h.until(() -> h.top() instanceof MeasureResultActivity && texts(h.top()).contains("血压正常"));

        h.step("back");
        ClerkJobsTest.shows(h, "click:tv_multi_paramter", "tv_album");
        h.step("click:tv_album");
        h.step("pick:src/test/resources/bluetooth/qr-DN2026-MP0001.png");
        ClerkJobsTest.shows(h, "click:tv_save_dn", "血压正常");
        assertEquals("118", ((TextView) AppHost.find(h.window(), "tv_high_pressure")).getText().toString());
    }

    /** Two readings in the list; deleting one leaves the other, in the list and in the backend. */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void deletingARecordRemovesIt() throws Exception {
        AddXueYaModel upload = new AddXueYaModel(app);
        assertEquals("1", upload.getXueYaEntity(token, "5", "", "118", "76", "70", "2", "0", "").getStatusCode());
        assertEquals("1", upload.getXueYaEntity(token, "5", "", "135", "85", "80", "2", "0", "").getStatusCode());
        BaseUserHealthDataDetailActivity.openActivity(host, "", UserBloodPressureActivity.class);
        Activity list = followStarted(host);
        waitFor(() -> rowWithValue(list, "135") != null && rowWithValue(list, "118") != null);

        rowWithValue(list, "135").findViewById(R.id.ll_delete).performClick();
        waitFor(() -> rowWithValue(list, "135") == null);
        assertNotNull(rowWithValue(list, "118"));
        assertEquals(1, held("xueya").size());
    }

    /** A store's clerk measures a member's glucose from the channel: the scene is chosen first, the reading is judged for that scene. */
    @Test
    public void memberGlucoseIsJudgedForTheChosenScene() throws Exception {
        AppHost h = ClerkJobsTest.memberOnChannel("13800138002");
        ClerkJobsTest.shows(h, "click:tv_sugar_measure", "怡成5D8B血糖仪");
        h.step("click:tv_bind@0");
        chooseScene(h.top(), R.id.rbFasting);
        // the third byte from the end: 0x41 = 65 tenths, 6.5 mmol/L, high when fasting
        connect(GLUCOSE_METER, "1808", "2a18").send(hex("020100EA070C10081E00410011"));
        h.until(() -> h.top() instanceof MeasureResultActivity && texts(h.top()).contains("血糖偏高"));
    }

    /** Glucose meter (BJYC): after the scene, its reading is judged and the user's glucose page shows it, one row in its list. */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void measuredGlucoseIsJudgedAndListed() throws Exception {
        UserBluetoothDeviceActivity device = openMeasureScreen(GLUCOSE_METER);
        chooseScene(device, R.id.rbFasting);
        // the third byte from the end: 0x41 = 65 tenths, 6.5 mmol/L, high when fasting
        connect(GLUCOSE_METER, "1808", "2a18").send(hex("020100EA070C10081E00410011"));

        Activity list = followStarted(device);
        assertTrue(list instanceof UserSugarActivity);
        waitFor(() -> texts(list).contains("血糖偏高") && texts(list).contains("6.5"));
        // once the screen's requests have all answered, the reading is one row of the list
        ViewModel model = new ViewModelProvider((UserSugarActivity) list).get(UserSugarViewModel.class);
        waitFor(() -> !ViewModelKt.getViewModelScope(model).getCoroutineContext().get(Job.Key).getChildren().iterator().hasNext());
        androidx.recyclerview.widget.RecyclerView recycler = list.findViewById(R.id.recy_list);
        int rows = 0;
        for (int i = 0; i < recycler.getChildCount(); i++) if (recycler.getChildAt(i).findViewById(R.id.ll_delete) != null) rows++;
        assertEquals(1, rows);
    }

    /** Oximeter: a live reading ends the measurement; the user's blood oxygen list shows it. */
    @Test
    public void oximeterReadingIsListed() throws Exception {
        BaseApplication.getInstance().setDeviceName(OXIMETER);
        NewBluetoothActivity.upActivity(host, "", SpO2BleActivity.class);
        Activity screen = followStarted(host);
        Link link = connect(OXIMETER + "-01", "fff0", "fff1");
        waitFor(() -> !link.gatt.getServices().isEmpty()); // the SDK turns notifications on once it has discovered them
        link.send(new byte[] {93, 76, 40});

        Activity list = followStarted(screen);
        assertTrue(list instanceof UserXueYangActivity);
        waitFor(() -> texts(list).contains("93"));
        assertEquals(1, held("xueyang").size());
    }

    /** Uric acid meter: its result frame reaches the SDK, the reading is judged and the uric acid list shows it. */
    @Test
    public void uricAcidReadingIsJudgedAndListed() throws Exception {
        BaseApplication.getInstance().setDeviceName(URIC_ACID);
        NewBluetoothActivity.upActivity(host, "", EA32NiaoSuanBleActivity.class);
        Activity screen = followStarted(host);
        // "534E", length 6, result command 04, item 02 (UA) = 0x01E0 = 480 umol/L, 0 decimals, checksum
        Link link = connect(URIC_ACID, "ffe0", "ffe1");
        waitFor(link::notifying); // the SDK turns notifications on from its own thread, after real-time pauses
        idle(1);
        link.send(hex("534E06040201E000ED"));

        Activity list = followStarted(screen);
        assertTrue(list instanceof UserXueNiaoActivity);
        waitFor(() -> texts(list).contains("尿酸偏高"));
        assertTrue(texts(list).contains("480"));
    }

    /** Haemoglobin meter: a low result is judged and the haemoglobin list shows it. */
    @Test
    public void haemoglobinReadingIsJudgedAndListed() throws Exception {
        BaseApplication.getInstance().setDeviceName(HAEMOGLOBIN);
        NewBluetoothActivity.upActivity(host, "", XueHongDanBaiBleActivity.class);
        Activity screen = followStarted(host);
        Link link = connect(HAEMOGLOBIN, "ffe0", "ffe1");
        waitFor(link::notifying);
        idle(1);
        // item 03 (HGB) = 0x005F = 95 g/L
        link.send(hex("534E060403005F006C"));

        Activity list = followStarted(screen);
        assertTrue(list instanceof UserXueHongDanBaiActivity);
        waitFor(() -> texts(list).contains("血红蛋白偏低"));
        assertTrue(texts(list).contains("95"));
    }

    /** Haemoglobin meter, the upload failing: the user is told and the measure screen stays. */
    @Test
    public void failedHaemoglobinUploadIsShown() throws Exception {
        BaseApplication.getInstance().setDeviceName(HAEMOGLOBIN);
        NewBluetoothActivity.upActivity(host, "", XueHongDanBaiBleActivity.class);
        Activity screen = followStarted(host);
        Link link = connect(HAEMOGLOBIN, "ffe0", "ffe1");
        waitFor(link::notifying);
        idle(1);
        Backend.stop(); // the upload fails
        try {
            link.send(hex("534E060403005F006C"));
            waitFor(() -> ShadowToast.showedToast("网络请求错误"));
        } finally {
            Backend.start();
        }
        assertTrue(!screen.isFinishing());
    }

    /** Body scale, first weighing: the app asks for the height, uploads the weight, the body data screen opens. */
    @Test
    public void firstWeighingAsksHeightAndSavesBmi() throws Exception {
        UserBluetoothDeviceActivity device = openMeasureScreen(SCALE);
        Link link = connect(SCALE, "181b", "2a9c");
        idle(3);
        // weight at bytes 12 (high) and 11 (low), state byte 15: 0x028F = 655 tenths of a kg
        byte[] frame = new byte[16];
        frame[11] = (byte) 0x8F; frame[12] = 0x02; frame[15] = 0x04;
        link.send(frame);

        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((android.widget.EditText) dialog.findViewById(R.id.et_height)).setText("170");
        dialog.findViewById(R.id.tv_confirm).performClick();

        Activity scale = followStarted(device);
        assertTrue(scale instanceof BodyScaleActivity);
        waitFor(() -> texts(scale).contains("65.5") && texts(scale).contains("22.7"));
        assertEquals(1, held("heightweight").size());

        // The health plan's page (我的's card, the member's plan R900) asks the weight through the script bridge:
        // a scale picked, the weight typed; one out of range is refused, a good one saved closes the screen.
        CacheUtils.putString(app, StringUtil.TOKEN, "");
        AppHost h = ClerkJobsTest.logIn(ClerkJobsTest.home(), "13800138000", "test1234");
        h.step("click:iv");
        h.until(() -> h.top() instanceof WEBActivity);
        h.step("js:contact.startMeasure(weight,R900,170)");
        ClerkJobsTest.shows(h, "wait:1", "tv_bind");
        h.step("click:tv_bind@0");
        h.until(() -> h.top() instanceof WeightManagerForWebActivity);
        assertEquals("170", ((TextView) AppHost.find(h.window(), "et_height")).getText().toString());
        h.step("type:et_weight=320");
        h.step("click:tv_save");
        h.until(() -> "身高体重数据异常，请重新测量".equals(AppHost.toastText()));
        h.step("type:et_weight=66.2");
        h.step("click:tv_save");
        h.until(() -> h.top() instanceof WEBActivity);
    }

    /** Step wrist: the bound band reports 9000 steps today; claiming the reward starts the streak the backend keeps. */
    @Test
    public void stepRewardIsClaimedFrom8000Steps() throws Exception {
        CacheUtils.putBoolean(app, StringUtil.WRIST_FIRST, false);
        CacheUtils.putString(app, StringUtil.BIND_WRIST_DEVICE, "00:11:22:33:44:66");
        StepCountActivity.upActivity(host);
        Activity steps = followStarted(host);
        TextView claim = steps.findViewById(R.id.tv_bind_wrist);

        DataProcessing.getInstance(app).onStepData(9000, 320, 6.3f);
        waitFor(() -> "点亮健康奖杯，获得积分".equals(claim.getText().toString()));
        claim.performClick();
        waitFor(() -> ShadowToast.showedToast("领取成功，已连续达标1天"));
        assertEquals("1", new GetStepModel(app).RequestGetStep().getKeepDays());
    }

    // ---- rules the jobs rest on ----

    /**
     * Blood pressure frames: an error frame shows the monitor's message; a reading the backend finds
     * implausible is refused and shown; after one result frame a connection ignores further results.
     */
    @Test
    public void badBloodPressureFramesAreNotSaved() throws Exception {
        UserBluetoothDeviceActivity device = openMeasureScreen(BPM);
        Link link = connect(BPM, "1810", "2af0");

        link.send(bpPacket(0x3C, 0, 0, 0, 0x02));
        assertEquals("测量不出结果", ShadowToast.getTextOfLatestToast());

        link.send(bpPacket(0x1C, 320, 95, 72, 0));
        waitFor(() -> ShadowToast.showedToast("血压数据异常，请重新测量"));

        link.send(bpPacket(0x1C, 120, 80, 72, 0));
        Thread.sleep(1000);
        idle(1);
        assertEquals(0, held("xueya").size());
        assertTrue(!device.isFinishing());
        assertEquals(null, shadowOf(device).getNextStartedActivity());
    }

    /** Glucose frames: a reading under 1 mmol/L is a measuring error and is not uploaded; a short frame is dropped. */
    @Test
    public void glucoseErrorFramesAreNotSaved() throws Exception {
        UserBluetoothDeviceActivity device = openMeasureScreen(GLUCOSE, "");
        chooseScene(device, R.id.rbAfterMeal);
        Link link = connect(GLUCOSE, "ffe0", "ffe1");

        link.send(hex("5501000000000000000000000900000000"));
        assertEquals("测量错误,请重新检测！", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        link.send(hex("550100000000000000000000410000"));
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        Thread.sleep(1000);
        idle(1);
        assertEquals(0, held("xuetang").size());
        assertEquals(null, shadowOf(device).getNextStartedActivity());
    }

    /** Thermometer frames: the "too high" and "too low" frames are shown, not uploaded; a short frame is dropped. */
    @Test
    public void thermometerAlarmFramesAreNotSaved() throws Exception {
        UserBluetoothDeviceActivity device = openMeasureScreen(THERMOMETER);
        Link link = connect(THERMOMETER, "fff0", "fff3");

        link.send(hex("FFFF04FFF7FAFFFF00F00086A6"));
        assertEquals("高温", ShadowToast.getTextOfLatestToast());
        link.send(hex("FFFF04FFF7FAFFFF00E00076A6"));
        assertEquals("低温", ShadowToast.getTextOfLatestToast());

        Thread.sleep(1000);
        idle(1);
        assertEquals(0, held("tiwen").size());
        assertEquals(null, shadowOf(device).getNextStartedActivity());
    }

    /**
     * Body scale frames: the state byte names the unit (bits 4-3) and the decimals (bits 3-2); every
     * unit comes out in kg.
     */
    @Test
    public void scaleWeightsComeOutInKg() {
        // kg, one decimal: 0x028F = 655 -> 65.5 kg
        WeightParserReturn kg = WeightUnitUtil.Parser((byte) 0x02, (byte) 0x8F, (byte) 0x04);
        assertEquals(65.5f, kg.Weight, 0.001f);
        assertEquals("kg", kg.displayUnit);
        // lb, one decimal: 0x05A4 = 1444 -> 144.4 lb = 65.5 kg
        assertEquals(65.5f, WeightUnitUtil.Parser((byte) 0x05, (byte) 0xA4, (byte) 0x14).Weight, 0.001f);
        // st:lb, no decimals: 10 st and 50 tenths of a pound -> "10:5.0" = 65.77 kg, shown as 65.8
        WeightParserReturn stlb = WeightUnitUtil.Parser((byte) 10, (byte) 50, (byte) 0x18);
        assertEquals("10:5.0", stlb.scaleWeight);
        assertEquals(65.8f, stlb.Weight, 0.001f);
    }

    /** A bound thermometer, Bluetooth not yet allowed: adding a record asks for it and the temperature list stays open. */
    @Test
    public void addingTemperatureWithoutPermissionKeepsTheList() throws Exception {
        DeviceSelectActivity.upActivity(host, false, "", "temperature", false);
        Activity select = followStarted(host);
        waitFor(() -> rowOf(select.getWindow().getDecorView(), "AET-R161红外测温") != null);
        rowOf(select.getWindow().getDecorView(), "AET-R161红外测温").findViewById(R.id.tv_bind).performClick();
        assertTrue(followStarted(select) instanceof UserBluetoothDeviceActivity);
        shadowOf(app).denyPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");

        TemperatureActivity.upActivity(host, "");
        Activity list = followStarted(host);
        list.findViewById(R.id.tv_add_data).performClick();
        idle(1);
        assertNotNull(shadowOf(list).getLastRequestedPermission());
        assertTrue(!list.isFinishing());
    }

    // ---- helpers ----

    /** The glucose screen asks for the scene before it looks for the meter. */
    private static void chooseScene(Activity screen, int scene) {
        View decor = screen.getWindow().getDecorView();
        ((android.widget.RadioButton) decor.findViewById(scene)).setChecked(true);
        decor.findViewById(R.id.tvSure).performClick();
        idle(1);
    }

    /** The list row whose systolic value shows this text, or null. */
    private static View rowWithValue(Activity list, String sbp) {
        androidx.recyclerview.widget.RecyclerView recycler = list.findViewById(R.id.recy_list);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View row = recycler.getChildAt(i);
            TextView high = row.findViewById(R.id.tv_high_pressure);
            if (high != null && row.findViewById(R.id.ll_delete) != null && sbp.equals(high.getText().toString())) return row;
        }
        return null;
    }

    /** The view with this text. */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private UserBluetoothDeviceActivity openMeasureScreen(String deviceName) throws Exception {
        return openMeasureScreen(deviceName, "");
    }

    private UserBluetoothDeviceActivity openMeasureScreen(String deviceName, String measureId) throws Exception {
        BaseApplication.getInstance().setDeviceName(deviceName);
        UserBluetoothDeviceActivity.upActivity(host, measureId);
        Intent intent = shadowOf(host).getNextStartedActivity();
        UserBluetoothDeviceActivity a = Robolectric.buildActivity(UserBluetoothDeviceActivity.class, intent).setup().get();
        idle(1);
        return a;
    }

    /** The monitor's 17-byte frame: kind at byte 4, systolic 5-6, diastolic 7-8, pulse 11-12, error code 12. */
    static byte[] bpPacket(int kind, int sbp, int dbp, int pulse, int error) {
        byte[] b = new byte[17];
        b[0] = 0x02; b[1] = 0x40; b[2] = (byte) 0xDC; b[3] = 0x01;
        b[4] = (byte) kind;
        b[5] = (byte) (sbp >> 8); b[6] = (byte) sbp;
        b[7] = (byte) (dbp >> 8); b[8] = (byte) dbp;
        b[11] = (byte) (pulse >> 8); b[12] = (byte) (error != 0 ? error : pulse);
        return b;
    }
}
