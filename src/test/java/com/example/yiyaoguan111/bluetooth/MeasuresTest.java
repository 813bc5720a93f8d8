package com.example.yiyaoguan111.bluetooth;

import android.app.Activity;
import android.content.Intent;

import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.bluetooth.newdevice.NewBluetoothActivity;
import com.example.yiyaoguan111.bluetooth.user.UserRecodeDataActivity;
import com.example.yiyaoguan111.bluetooth.user.XinDianBleActivity;
import com.example.yiyaoguan111.bluetooth.user.XueZhiBleActivity;
import com.example.yiyaoguan111.bluetooth.user.base.BaseUserHealthDataDetailActivity;
import com.example.yiyaoguan111.bluetooth.user.gumidu.UserGumiduActivity;
import com.example.yiyaoguan111.bluetooth.user.sizhenyi.UserSiZhenYiActivity;
import com.example.yiyaoguan111.bluetooth.user.yandi.UserYanDiActivity;
import com.example.yiyaoguan111.bluetooth.user.xindian.UserXinDianActivity;
import com.example.yiyaoguan111.bluetooth.user.xuezhi.UserXueZhiActivity;
import com.example.yiyaoguan111.entity.DetailList;
import com.example.yiyaoguan111.entity.LoginEntity;
import com.example.yiyaoguan111.login.SelfCenter_Login_Activity;
import com.example.yiyaoguan111.model.LoginModel;
import com.example.yiyaoguan111.smart_screen.SmartScreenMainActivity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.valberia.pm10.code.base.CommunicationManager;
import com.valberia.pm10.code.base.ValberiaDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Measures of the vendor SDKs (lipids through the multi-criteria SDK, ECG through the PM10 SDK): the
 * device's frames reach the SDK's parsing over Robolectric's Bluetooth shadows (the test plays the
 * device), the reading is uploaded, judged by the backend stand-in and listed back.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MeasuresTest extends DeviceTestBase {
    /**
     * SLX-120 lipid panel: a panel with a value past the meter's range is refused and not saved;
     * a full panel is judged (high cholesterol) and listed.
     */
    @Test
    public void lipidPanelIsJudgedAndListed() throws Exception {
        BaseApplication.getInstance().setDeviceName("SLX120");
        NewBluetoothActivity.upActivity(host, false, "", XueZhiBleActivity.class);
        Activity screen = followStarted(host);
        Link link = connect("SLX120", "1808", "2a18");
        waitFor(link::notifying); // the SDK turns notifications on from its own thread
        idle(1);

        // triglyceride 0xFFFF: out of the meter's range
        link.send(hex("534E1E040401FE0205FFFF02060078020701360208FFFF0209FFFF020AFFFF0207"));
        waitFor(() -> ShadowToast.showedToast("测量错误"));
        assertEquals(0, held("xuezhi").size());
        // CHOL 6.85, TG 2.60, HDL 0.95, LDL 4.72 mmol/L and the ratios
        link.send(hex("534E1E040402AD020501040206005F020701D8020802D1020901F1020A024E0262"));

        Activity list = followStarted(screen);
        assertTrue(list instanceof UserXueZhiActivity);
        waitFor(() -> texts(list).contains("6.85") && texts(list).contains("4.72"));
        List<DetailList> held = held("xuezhi");
        assertEquals(1, held.size());
        assertEquals("1", held.get(0).getDegree());
        assertTrue(held.get(0).getDegreeMsg().contains("总胆固醇偏高"));
    }

    /** PM10 ECG: the device's record (heart rate 48) is read through the SDK's protocol, judged slow and listed. */
    @Test
    public void ecgRecordIsJudgedAndListed() throws Exception {
        BaseApplication.getInstance().setDeviceName("PM10");
        NewBluetoothActivity.upActivity(host, "", XinDianBleActivity.class);
        Activity screen = followStarted(host);
        Link link = connect("PM10-A1", "fff0", "fff1");

        // handshake, version 1.1.0, record header (12 samples, heart rate 0x30), two sample packets
        for (String frame : new String[] {"F30000", "F200010100000000", "E40003000C000030010000000000000000000024",
                "E800001034107C1154161811001000006C", "E841460F00100C1020100C100010000006"}) {
            link.send(hex(frame));
            waitFor(() -> ecgQueue(link).isEmpty()); // the SDK reads the bytes on its own thread
        }

        Activity list = followStarted(screen);
        assertTrue(list instanceof UserXinDianActivity);
        waitFor(() -> texts(list).contains("心动过缓") && texts(list).contains("48"));
        assertEquals(1, held("xindian").size());
    }

    /** Bone density, measured in a store: the member's results are listed newest first, each judged by its T and Z scores. */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void storeBoneDensityResultsAreJudgedAndListed() throws Exception {
        CacheUtils.putString(app, StringUtil.USER_MEMBERID, "100001");
        BaseUserHealthDataDetailActivity.openActivity(host, "", UserGumiduActivity.class);
        Activity list = followStarted(host);
        waitFor(() -> texts(list).contains("-1.8") && texts(list).contains("-0.6"));
        List<String> shown = texts(list);
        // the head shows the newest (T -1.8: abnormal), the rows both
        assertTrue(shown.indexOf("异常") < shown.indexOf("正常"));
        assertTrue(shown.indexOf("-1.8") < shown.indexOf("-0.6"));
    }

    /** Fundus screening, read in a store: the member's readings are listed with their judged results. */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void storeFundusReadingsAreJudgedAndListed() throws Exception {
        CacheUtils.putString(app, StringUtil.USER_MEMBERID, "100001");
        BaseUserHealthDataDetailActivity.openActivity(host, "", UserYanDiActivity.class);
        Activity list = followStarted(host);
        waitFor(() -> texts(list).contains("视网膜动脉硬化") && texts(list).contains("正常"));
        assertTrue(texts(list).contains("异常"));
    }

    /**
     * Four-diagnosis (the store's instrument; no screen of the app opens this list, so it is started
     * by its intent): the logged-in member's records, newest first, with the constitution found.
     */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void storeFourDiagnosisRecordsAreListed() throws Exception {
        LoginEntity login = new LoginModel(app).RequestLoginInfo("13800138000", "test1234");
        CacheUtils.putString(app, StringUtil.TOKEN, login.getSessionId());
        Activity list = Robolectric.buildActivity(UserSiZhenYiActivity.class, new Intent(app, UserSiZhenYiActivity.class)).setup().get();
        waitFor(() -> texts(list).contains("平和质") && texts(list).contains("气虚质"));
        List<String> shown = texts(list);
        assertTrue(shown.indexOf("气虚质") < shown.indexOf("平和质"));
        assertTrue(shown.contains("脾胃虚弱"));
    }

    /**
     * Vision, entered by hand (no card of the health data screen offers it, so the entry screen is
     * started as its only caller does): both eyes are required; the entry sends nothing.
     */
    @Test
    public void visionEntryNeedsBothEyes() throws Exception {
        UserRecodeDataActivity.upActivity(host, "vision", "");
        Activity entry = followStarted(host);
        ((android.widget.EditText) entry.findViewById(R.id.etLeftEye)).setText("5.0");
        entry.findViewById(R.id.tv_save).performClick();
        assertEquals("请补全数据", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        ((android.widget.EditText) entry.findViewById(R.id.etRightEye)).setText("4.8");
        entry.findViewById(R.id.tv_save).performClick();
        idle(1);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(entry).getNextStartedActivity());
    }

    /**
     * The store's smart screen (nothing in the app starts it: started by its intent): its services
     * need a login; the login status opens the app's login screen.
     */
    @Test
    public void smartScreenAsksForLogin() throws Exception {
        CacheUtils.putString(app, StringUtil.TOKEN, "");
        Activity screen = Robolectric.buildActivity(SmartScreenMainActivity.class, new Intent(app, SmartScreenMainActivity.class)).setup().get();
        screen.findViewById(R.id.tv_inter_health).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        Thread.sleep(600); // taps within 500 ms are ignored
        screen.findViewById(R.id.tv_login_status).performClick();
        assertEquals(SelfCenter_Login_Activity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- helpers ----

    /** The bytes the ECG SDK has received from the device and not read yet. */
    private static java.util.Collection<?> ecgQueue(Link link) {
        try {
            Object callback = shadowOf(link.gatt).getGattCallback();
            Object manager = field(callback.getClass(), "this$0").get(callback);
            return (java.util.Collection<?>) field(ValberiaDevice.class, "dataQueue").get(field(CommunicationManager.class, "device").get(manager));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
