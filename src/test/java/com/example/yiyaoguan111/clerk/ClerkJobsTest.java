package com.example.yiyaoguan111.clerk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.example.backend.Backend;
import com.example.yiyaoguan111.AppHost;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The store clerk's channel (门店检测), from the launcher, logged in as the seeded clerk (the store
 * account S1@dst): a member looked up, the staff member picked, the member's health record. The
 * backend stand-in marks the clerk (isRxUserShow) and serves the clerk's calls (Clerk.java).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ClerkJobsTest {

    @BeforeClass
    public static void backend() {
        Backend.stop(); // a fresh store, whatever ran before
        Backend.start();
    }

    /** An ordinary member has no clerk entry; the clerk's finds a member by number and refuses an unknown one. */
    @Test
    public void theChannelFindsAMemberByNumberAndRefusesAnUnknownOne() throws Exception {
        AppHost h = logIn(home(), "13800138000", "test1234");
        h.step("wait:2");
        assertNull(AppHost.find(h.window(), "ll_offline"));
        h.step("click:title_right_ib");
        shows(h, "click:con_set_backLog", "self_center_username");
        logIn(h, "S1@dst", "test5678");
        shows(h, "click:ll_offline", "tv_update_staff"); // the staff dialog
        h.step("click:tv_update_staff");
        h.step("type:et_member_no=13800138099");
        h.step("click:iv_search");
        h.until(() -> ShadowToast.showedToast("未查询到该会员"));
        h.step("type:et_member_no=13800138000");
        shows(h, "click:iv_search", "Test user");
        assertEquals("C100001", text(h, "tv_member_no"));
    }

    /** The member's health record: a name typed, the staff found as one types and picked, saved, then shown again. */
    @Test
    public void theMembersHealthRecordIsSavedWithTheStaffMember() throws Exception {
        AppHost h = memberOnChannel("13800138002");
        shows(h, "click:tv_user_info", "et_realname");
        h.until(() -> "Second user".equals(text(h, "et_realname")));
        h.step("type:et_realname=Li Ming");
        h.step("click:title_right_tv");
        h.step("type:searchresult_et=Wang");
        shows(h, "wait:1", "Wang Lei E1002");
        h.step("click:Wang Lei E1002");
        h.step("click:save_data");
        h.until(() -> ShadowToast.showedToast("保存成功"));
        h.step("back");
        shows(h, "click:tv_user_info", "Wang Lei\nE1002");
        assertEquals("Li Ming", text(h, "et_realname"));
    }

    // ---- steps ----

    /** From the launcher, through the agreement and the guide, to 我的. */
    static AppHost home() throws Exception {
        AppHost h = new AppHost();
        h.launch();
        for (String step : "click:tv_agree_yes;click:iv_gohome;click:我的".split(";")) {
            shows(h, "wait:1", step.substring(6));
            h.step(step);
        }
        return h;
    }

    /** From 我的, logged in by password as a user would. */
    static AppHost logIn(AppHost h, String account, String password) throws Exception {
        for (String step : ("click:self_center_username;click:cb_login_aggrement;click:mobile_login;click:密码登录;type:et_mobile="
                + account + ";type:confirmcode_et=" + password + ";click:btn_login").split(";")) {
            shows(h, "wait:1", step.replaceFirst("^\\w+:", "").replaceFirst("=.*", ""));
            h.step(step);
        }
        shows(h, "wait:1", "self_center_username");
        return h;
    }

    /** The clerk on the channel, the staff member Wang Fang picked, the member of this number looked up. */
    public static AppHost memberOnChannel(String number) throws Exception {
        CacheUtils.putString(RuntimeEnvironment.getApplication(), StringUtil.TOKEN, ""); // no one logged in on the phone yet
        AppHost h = logIn(home(), "S1@dst", "test5678");
        shows(h, "click:ll_offline", "tv_update_staff");
        h.step("click:tv_update_staff");
        h.step("type:searchresult_et=Wang");
        shows(h, "wait:1", "Wang Fang E1001");
        h.step("click:Wang Fang E1001");
        assertEquals("员工：Wang Fang", text(h, "tv_store_staff"));
        h.step("type:et_member_no=" + number);
        h.step("click:iv_search");
        h.until(() -> number.equals(text(h, "tv_phone_no")));
        h.step("wait:1"); // the screen takes one tap in 0.9 s
        return h;
    }

    /** Takes the step, then lets the app run until a view with this id or text shows. */
    public static void shows(AppHost h, String step, String key) throws Exception {
        h.step(step);
        h.until(() -> AppHost.find(h.window(), key) != null);
    }

    static String text(AppHost h, String id) {
        TextView v = (TextView) AppHost.find(h.window(), id);
        return v == null ? "" : v.getText().toString();
    }
}
