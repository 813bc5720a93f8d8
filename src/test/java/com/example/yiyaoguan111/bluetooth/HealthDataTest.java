package com.example.yiyaoguan111.bluetooth;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.example.networkapi.CommonNetWorkApi;
import com.example.networkapi.OldNetWorkApi;
import com.example.yiyaoguan111.AppHost;
import com.example.yiyaoguan111.MessageCenterActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.YaoHomeActivity;
import com.example.yiyaoguan111.bluetooth.user.UserRecodeDataActivity;
import com.example.yiyaoguan111.bluetooth.user.base.BaseUserHealthDataDetailActivity;
import com.example.yiyaoguan111.bluetooth.user.base.api.HealthDetailApiInterface;
import com.example.yiyaoguan111.bluetooth.user.bloodpressure.UserBloodPressureActivity;
import com.example.yiyaoguan111.bluetooth.user.gumidu.UserGumiduActivity;
import com.example.yiyaoguan111.entity.GetUserRemindEntity;
import com.example.yiyaoguan111.event.TransferEvent;
import com.example.yiyaoguan111.fragment.MultiParameterBindFragment;
import com.example.yiyaoguan111.fragment.newhome.api.NewHomeApiInterface;
import com.example.yiyaoguan111.model.AddXueTangModel;
import com.example.yiyaoguan111.model.AddXueYaModel;
import com.example.yiyaoguan111.model.GetUserRemindModel;
import com.example.yiyaoguan111.model.LoginModel;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.yc.pedometer.sdk.k_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import de.greenrobot.event.EventBus;
import kotlin.Unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Health data around the measures, against the backend stand-in, as a logged-in member: measurement
 * reminders, the waistline, the stores' results deleted and moved, continuous glucose sensors, the
 * band's step history, the multi-parameter meter and health one's week report.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h1600dp")
public class HealthDataTest extends DeviceTestBase {

    @Before
    public void logIn() {
        logIn("13800138000", "test1234", "100001");
    }

    private void logIn(String mobile, String password, String memberId) {
        token = new LoginModel(app).RequestLoginInfo(mobile, password).getSessionId();
        CacheUtils.putString(app, StringUtil.TOKEN, token);
        CacheUtils.putString(app, StringUtil.USER_MEMBERID, memberId);
    }

    /** 我的血压's clock: a daily reminder is added (the same hour again is refused), switched off and deleted. */
    @Test
    public void reminderIsAddedSwitchedOffAndDeleted() throws Exception {
        BaseUserHealthDataDetailActivity.openActivity(host, "", UserBloodPressureActivity.class);
        Activity pressure = followStarted(host);
        pressure.findViewById(R.id.btnClock).performClick();
        Activity reminders = followStarted(pressure);
        waitFor(() -> texts(reminders).contains("血糖"));
        for (String toast : new String[] {"设置成功，将在每天10:00时提醒您", "该时间已设置提醒"}) {
            reminders.findViewById(R.id.tv_add_remind).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_next).performClick();
            waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        }
        waitFor(() -> texts(reminders).contains("10:00"));
        rowOf(reminders.getWindow().getDecorView(), "10:00").findViewById(R.id.tb_enable_time).performClick();
        waitFor(() -> "0".equals(held().get(0).getStatus()));
        rowOf(reminders.getWindow().getDecorView(), "10:00").findViewById(R.id.delete_layout).performClick();
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(held().isEmpty());
    }

    /** A waistline typed in: one out of range is refused, one is listed on 我的腰围 and deleted there. */
    @Test
    public void waistlineIsTypedListedAndDeleted() throws Exception {
        UserRecodeDataActivity.upActivity(host, "yaowei", "");
        Activity entry = followStarted(host);
        ((EditText) entry.findViewById(R.id.et_temperature)).setText("250");
        entry.findViewById(R.id.tv_save).performClick();
        waitFor(() -> "添加失败".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) entry.findViewById(R.id.et_temperature)).setText("86");
        entry.findViewById(R.id.tv_save).performClick();
        Activity list = followStarted(entry);
        waitFor(() -> texts(list).contains("86.0"));
        list.findViewById(R.id.ll_delete).performClick();
        waitFor(() -> held("waistline").isEmpty());
    }

    /** A glucose typed in that is no number is refused with the screen's message, not a crash. */
    @Test
    public void glucoseThatIsNoNumberIsRefused() throws Exception {
        UserRecodeDataActivity.upActivity(host, "xuetang", "");
        Activity entry = followStarted(host);
        ((EditText) entry.findViewById(R.id.et_sugar)).setText("5.6.1");
        entry.findViewById(R.id.tv_save).performClick();
        assertEquals("您输入的血糖数值无效，请重新输入", ShadowToast.getTextOfLatestToast());
    }

    /** Bone density: a result is deleted, the other moved to a family record and listed there. */
    @Test
    public void storeResultIsDeletedAndTheOtherMovedToAFamilyRecord() throws Exception {
        BaseUserHealthDataDetailActivity.openActivity(host, "", UserGumiduActivity.class);
        Activity list = followStarted(host);
        waitFor(() -> texts(list).contains("-0.6"));
        list.findViewById(R.id.iv_more).performClick();
        rowOf(list.getWindow().getDecorView(), "-0.6").findViewById(R.id.shop_car_check).performClick();
        list.findViewById(R.id.tv_delete).performClick();
        waitFor(() -> !texts(list).contains("-0.6") && texts(list).contains("-1.8"));
        TransferEvent toFamily = new TransferEvent(); // what the record picker posts for this kind
        toFamily.setDataIds("G2");
        toFamily.setRecordId("R9");
        EventBus.getDefault().post(toFamily);
        waitFor(() -> texts(list).contains("暂无测量数据"));
        assertFalse("the moved result leaves the head's card", texts(list).contains("-1.8"));
        assertEquals(1, boneDensityUnder("R9"));
    }

    /** The signed sensor's row opens 持续监测: its sensors, the ended one's report (none for the worn one), one deleted. */
    @Test
    public void signedSensorsAreListedReportedAndDeleted() throws Exception {
        assertEquals("1", new AddXueTangModel(app).getXueTangEntity(token, "", "", "5.6", "2", "1", "0", "0").getStatusCode());
        DeviceSelectActivity.upActivity(host, true, "", "xuetang", false);
        Activity select = followStarted(host);
        waitFor(() -> rowOf(select.getWindow().getDecorView(), "三诺CGM") != null
                && AppHost.find(rowOf(select.getWindow().getDecorView(), "三诺CGM"), "查看") != null);
        rowOf(select.getWindow().getDecorView(), "三诺CGM").findViewById(R.id.tv_bind).performClick();
        Activity sugar = followStarted(select);
        View decor = sugar.getWindow().getDecorView();
        waitFor(() -> texts(sugar).contains("血糖值(mmol/L)")); // the single readings' tab has loaded
        ((View) AppHost.find(decor, "持续监测").getParent()).performClick();
        waitFor(() -> texts(sugar).contains("三诺CGM·已完成") && texts(sugar).contains("三诺CGM·进行中"));
        rowOf(decor, "三诺CGM·进行中").findViewById(R.id.tv_health_report).performClick();
        waitFor(() -> "获取评估报告失败".equals(ShadowToast.getTextOfLatestToast()));
        rowOf(decor, "三诺CGM·已完成").findViewById(R.id.tv_health_report).performClick();
        waitFor(() -> shadowOf(sugar).peekNextStartedActivity() != null);
        assertEquals("https://reports.example/cgm/SC2611A0307.pdf", shadowOf(sugar).getNextStartedActivity().getStringExtra("webUrl"));
        rowOf(decor, "三诺CGM·进行中").findViewById(R.id.ll_delete).performClick();
        waitFor(() -> texts(sugar).contains("单次监测") && !texts(sugar).contains("三诺CGM·已完成"));
        ((View) AppHost.find(decor, "持续监测").getParent()).performClick();
        waitFor(() -> texts(sugar).contains("三诺CGM·已完成") && !texts(sugar).contains("三诺CGM·进行中"));
    }

    /** A member with no sensor account: the row signs in on the vendor's page with the uniqueId the server gave. */
    @Test
    public void unsignedMemberIsSentToSignIn() throws Exception {
        logIn("13800138002", "test2345", "100002");
        DeviceSelectActivity.upActivity(host, true, "", "xuetang", false);
        Activity select = followStarted(host);
        waitFor(() -> rowOf(select.getWindow().getDecorView(), "三诺CGM") != null);
        rowOf(select.getWindow().getDecorView(), "三诺CGM").findViewById(R.id.tv_bind).performClick();
        waitFor(() -> shadowOf(select).peekNextStartedActivity() != null);
        Intent page = shadowOf(select).getNextStartedActivity();
        assertEquals("签约设备", page.getStringExtra("name"));
        assertTrue(page.getStringExtra("webUrl"), page.getStringExtra("webUrl").matches(".*uniqueId=[0-9a-f]{32}&.*"));
    }

    /** The band's day in its database is sent once home's head has loaded, and kept for the member. */
    @Test
    public void homeSendsTheBandsStepHistory() throws Exception {
        Date today = new Date();
        ContentValues day = new ContentValues();
        day.put("date", new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(today));
        day.put("step", 8600);
        day.put("calories", 310);
        day.put("distance", 6.0f);
        k_2.a(app).getWritableDatabase().insert("step_total_table", null, day);
        Robolectric.buildActivity(YaoHomeActivity.class).setup();
        waitFor(() -> new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(today).equals(OldNetWorkApi.getService(NewHomeApiInterface.class)
                .getHealthInfo(token, "0").blockingFirst().getInfo().getLatest_insert_date()));
    }

    /** 多参数: an unknown code is refused; the meter's code binds it and its latest readings are shown, judged. */
    @Test
    public void scannedMeterShowsItsLatestReadings() throws Exception {
        DeviceSelectActivity.upActivity(host, true, "", "xuetang", false);
        Activity select = followStarted(host);
        waitFor(() -> rowOf(select.getWindow().getDecorView(), "多参数仪") != null);
        rowOf(select.getWindow().getDecorView(), "多参数仪").findViewById(R.id.tv_bind).performClick();
        Activity scan = followStarted(select);
        MultiParameterBindFragment bind = (MultiParameterBindFragment) ((FragmentActivity) scan).getSupportFragmentManager().findFragmentById(R.id.layout_cart);
        bind.setScode("https://m.pharmacy.example/instrument?sn=DN2026-MP9999", () -> Unit.INSTANCE); // as the scanner hands it on
        scan.findViewById(R.id.tv_save_dn).performClick();
        waitFor(() -> "设备DN码无效，请重新扫码".equals(ShadowToast.getTextOfLatestToast()));
        bind.setScode("https://m.pharmacy.example/instrument?sn=DN2026-MP0001", () -> Unit.INSTANCE);
        scan.findViewById(R.id.tv_save_dn).performClick();
        Activity meter = followStarted(scan);
        // the screen binds the meter and asks for its readings at once, then every 10 s
        waitFor(() -> {
            idle(1);
            return texts(meter).containsAll(List.of("轻度高血压", "146", "6.2", "455", "尿酸偏高"));
        });
    }

    /** The week report's message opens health one's 周报: the week's greeting and readings. */
    @Test
    public void weekReportMessageShowsTheWeeksReadings() throws Exception {
        assertEquals("1", new AddXueYaModel(app).getXueYaEntity(token, "5", "", "128", "82", "72", "2", "0", "").getStatusCode());
        Activity messages = Robolectric.buildActivity(MessageCenterActivity.class, new Intent(app, MessageCenterActivity.class)).setup().get();
        waitFor(() -> rowOf(messages.getWindow().getDecorView(), "健康周报") != null);
        rowOf(messages.getWindow().getDecorView(), "健康周报").performClick();
        Intent opened = shadowOf(messages).peekNextStartedActivity();
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()), opened.getStringExtra("dateStr"));
        Activity report = followStarted(messages);
        waitFor(() -> texts(report).contains("128/82") && texts(report).contains("Test user，本周您记录了1次健康数据，继续保持！"));
    }

    // ---- helpers ----

    /** The member's reminders as the app reads them. */
    private List<GetUserRemindEntity.RemindData> held() {
        return new GetUserRemindModel(app).getUserRemindList().getDataList();
    }

    /** How many of the member's bone density results are under the health record, as the app reads them. */
    private static int boneDensityUnder(String recordId) {
        return CommonNetWorkApi.getService(HealthDetailApiInterface.class)
                .queryGuMiDuInfoForObservable("100001", "1", "10", recordId).blockingFirst().getData().size();
    }
}
