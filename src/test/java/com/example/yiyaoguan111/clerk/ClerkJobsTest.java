package com.example.yiyaoguan111.clerk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The store clerk's channel (门店检测), from the launcher, logged in as the seeded clerk (the store
 * account S1@dst): a member looked up, the staff member picked, the member's health record; the valet
 * order (代客下单): the cart, the automatic prescription, a remote review, an in-store one paid, the store's orders. The
 * backend stand-in marks the clerk (isRxUserShow) and serves the clerk's calls (Clerk.java).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi", shadows = {com.example.backend.ImServer.class, AppHost.PickedPicture.class}, instrumentedPackages = "com.netease.nimlib.sdk")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ClerkJobsTest {

    @BeforeClass
    public static void backend() {
        Backend.stop(); // a fresh store, whatever ran before
        Backend.start();
    }

    /** An ordinary member has no clerk entry; the clerk's finds a member by number, with their WeCom and public accounts, and refuses an unknown one. */
    @Test
    public void theChannelFindsAMemberByNumberAndRefusesAnUnknownOne() throws Exception {
        AppHost h = logIn(home(), "13800138000", "test1234");
        h.step("wait:2");
        assertNull(AppHost.find(h.window(), "ll_offline"));
        h.step("click:title_right_ib");
        shows(h, "click:con_set_backLog", "self_center_username");
        logIn(h, "S1@dst", "test6789");
        shows(h, "click:ll_offline", "tv_update_staff"); // the staff dialog
        h.step("click:tv_update_staff");
        h.step("type:et_member_no=13800138099");
        h.step("click:iv_search");
        h.until(() -> ShadowToast.showedToast("未查询到该会员"));
        h.step("type:et_member_no=13800138000");
        shows(h, "click:iv_search", "Test user");
        assertEquals("C100001", text(h, "tv_member_no"));
        assertEquals("男", text(h, "tv_sex"));
        h.until(() -> "已添加".equals(text(h, "tv_qw_status")));
        assertEquals("已关注", text(h, "tv_yyg_status")); // register, then prescription_c not followed
        assertNotNull(AppHost.find(h.window(), "未关注"));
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

    /** 代客下单: a store near the phone, a good scanned and one typed into the member's cart; a good of another store refused. */
    @Test
    public void goodsScannedAndTypedAreInTheMembersCartAtANearbyStore() throws Exception {
        AppHost h = valetCart("13800138003", "G1003");
        assertTrue(ShadowToast.showedToast("本店没有该商品"));
        assertNotNull(AppHost.find(h.window(), "Vitamin C tablets"));
        assertNotNull(AppHost.find(h.window(), "Cold relief granules"));
        assertEquals("未开方", text(h, "prescription_status")); // a prescription good
        assertEquals("¥54.80", text(h, "tv_total_price"));
        assertEquals("问诊开方", text(h, "tv_cart_status"));
        assertNull(AppHost.find(h.window(), "tv_empty")); // the empty cart's text goes with cart_empty
    }

    /** A member's empty valet cart: its total and its greyed button are seen, not left transparent. */
    @Test
    public void anEmptyCartShowsItsTotalAndGreyButton() throws Exception {
        AppHost h = atTheStore("13800138005");
        shows(h, "click:iv_cart", "亲，您还没有添加商品哦");
        h.until(() -> AppHost.find(h.window(), "valet_cart_num") == null); // the empty cart loaded
        assertEquals(0xFF8389AC, ((TextView) AppHost.find(h.window(), "tv_total_price")).getCurrentTextColor());
        assertEquals(0xFF8389AC, ((ColorDrawable) AppHost.find(h.window(), "tv_cart_status").getBackground()).getColor());
    }

    /** The valet inquiry sheet: the member as patient, the cart's disease, 自动处方 by the operator: the cart is prescribed. */
    @Test
    public void theStoresAutomaticPrescriptionLetsTheCartBeSettled() throws Exception {
        AppHost h = prescribed(valetCart("13800138002", null));
        assertEquals("已开方", text(h, "prescription_status"));
        assertNotNull(AppHost.find(h.window(), "tv_remote_referee"));
    }

    /** A remote review: refused until the reviewer and dispenser are picked, then the order's review passes, to be paid at the till. */
    @Test
    public void aRemoteReviewOrderNeedsItsPharmacistsAndPasses() throws Exception {
        AppHost h = prescribed(valetCart("13800138004", null));
        shows(h, "click:tv_remote_referee", "recheck_person");
        h.step("click:tv_submit");
        h.until(() -> ShadowToast.showedToast("请选择复核人和调配人"));
        for (String person : new String[] {"recheck_person", "dispatch_person"}) {
            shows(h, "click:" + person, "confirm_btn");
            h.step("click:confirm_btn");
            h.until(() -> "Wang Fang".equals(text(h, person)));
        }
        shows(h, "click:tv_submit", "审核已通过");
        assertEquals("请在收银台完成支付", text(h, "tv_prescription_tip"));
        h.until(() -> "待支付金额：¥54.80".equals(text(h, "waitpay_amount")));
    }

    /** An in-store review's order stays unpaid (billing never succeeds); the store's list shows it, its detail, and a collected order is commented. */
    @Test
    public void anInStoreOrderStaysUnpaidAndTheStoresOrdersAreListedAndCommented() throws Exception {
        AppHost h = prescribed(valetCart("13800138000", null));
        shows(h, "click:tv_cart_status", "tv_submit");
        shows(h, "click:tv_submit", "btn_pay");
        h.step("click:btn_pay");
        h.until(() -> ShadowToast.showedToast("支付失败"));
        shows(h, "click:title_right_share", "待支付");
        assertNotNull(AppHost.find(h.window(), "已完成")); // the seed's collected order
        shows(h, "click:tv_comment", "et_comment_content");
        h.step("type:et_comment_content=Friendly and quick");
        shows(h, "click:health_title_right", "您已获得 10 积分");
        h.step("click:dialog_center_cancel");
        shows(h, "click:order_state@0", "等待付款");
        assertEquals("Test user", text(h, "mediciner_nam"));
    }

    /**
     * Herbal requests: the store's requesting mobiles, the member's request, its inquiry with a
     * searched disease, then the doctors: a busy one refused, an online one called (NERtc's stand-in
     * has no peer: the call waits).
     */
    @Test
    public void aHerbalRequestsInquiryCallsAnOnlineDoctor() throws Exception {
        AppHost h = logIn(home(), "S1@dst", "test6789");
        shows(h, "click:ll_offline", "tv_update_staff");
        h.step("click:tv_update_staff");
        h.step("type:searchresult_et=Wang");
        shows(h, "wait:1", "Wang Fang E1001");
        h.step("click:Wang Fang E1001");
        h.step("wait:1"); // the screen takes one tap in 0.9 s
        h.step("click:btn_check_mobile");
        h.step("wait:2"); // the mobiles' drop-down list
        shows(h, "click:13800138000", "需求单号:HB20261215001");
        shows(h, "click:tv_inquiry", "+");
        h.step("click:+");
        h.step("type:et_search_disease=咳");
        shows(h, "wait:1", "咳嗽");
        h.step("click:咳嗽");
        h.step("type:et_initial_diagnosis=风寒咳嗽");
        h.step("click:tv_nest");
        shows(h, "click:tv_inquiry", "Dr. Qian");
        assertNull(AppHost.find(h.window(), "Pharmacist Liu"));
        h.step("click:tv_video_quiry@1");
        h.until(() -> ShadowToast.showedToast("医生忙碌中，请稍后再试"));
        h.step("wait:1");
        h.step("click:tv_video_quiry@0"); // Dr. Zhou
        h.until(() -> AppHost.find(h.window(), "tv_doc_name") != null || ShadowToast.showedToast("视频问诊需要使用相机和麦克风权限，用于与医生视频通话"));
        h.step("allow");
        shows(h, "wait:1", "tv_doc_name");
        assertEquals("AVChatActivity", h.top().getClass().getSimpleName());
    }

    /** A pharmacist's video consultation for the member: the pharmacists listed, one called. */
    @Test
    public void aPharmacistsConsultationListsThePharmacists() throws Exception {
        AppHost h = memberOnChannel("13800138002");
        shows(h, "click:tv_pharmaceutical_consultation", "Pharmacist Liu");
        assertEquals("选择药师", text(h, "health_title_center"));
        assertNull(AppHost.find(h.window(), "Dr. Zhou"));
    }

    // ---- steps ----

    /**
     * The member's valet cart at the store nearest the phone (its GPS at Central Pharmacy): Vitamin C
     * tablets scanned from the album, Cold relief granules typed (after a refused number, when given).
     */
    static AppHost valetCart(String member, String refused) throws Exception {
        AppHost h = atTheStore(member);
        h.step("click:tv_album");
        h.step("pick:src/test/resources/shop/qr-G1004.png");
        h.until(() -> ShadowToast.showedToast("添加购物车成功"));
        for (String no : refused == null ? new String[] {"G1001"} : new String[] {refused, "G1001"}) {
            shows(h, "click:tv_enter_no", "et_good_no");
            h.step("click:et_good_no");
            h.step("type:et_good_no=" + no);
            h.step("click:tv_sure");
            h.step("wait:2");
            h.step("click:scan_close");
        }
        shows(h, "click:iv_cart", "Cold relief granules");
        return h;
    }

    /** The member's scanner at the store nearest the phone (its GPS at Central Pharmacy), its cart below. */
    static AppHost atTheStore(String member) throws Exception {
        System.setProperty("location", "39.9087,116.3975");
        AppHost h = memberOnChannel(member);
        System.clearProperty("location");
        shows(h, "click:other_storebuy", "tv_further_inqury");
        h.step("allow");
        shows(h, "wait:1", "Central Pharmacy");
        h.step("click:Central Pharmacy");
        h.step("click:iv_scan");
        shows(h, "allow", "tv_album");
        return h;
    }

    /** The cart's inquiry sheet: the patient and the cart's disease, the store's automatic prescription by the operator. */
    static AppHost prescribed(AppHost h) throws Exception {
        shows(h, "click:tv_cart_status", "急性鼻咽炎");
        h.until(() -> AppHost.find(h.window(), "tv_patient_name") != null); // the member as patient, chosen first
        h.step("click:急性鼻咽炎");
        h.step("click:tv_nest");
        shows(h, "click:btn_right", "et_operate_name");
        h.step("type:et_operate_name=Wang Fang");
        shows(h, "click:btn_submit", "已开方");
        return h;
    }

    /** From the launcher, through the agreement and the guide, to 我的. */
    public static AppHost home() throws Exception {
        AppHost h = new AppHost();
        h.launch();
        for (String step : "click:tv_agree_yes;click:iv_gohome;click:我的".split(";")) {
            shows(h, "wait:1", step.substring(6));
            h.step(step);
        }
        return h;
    }

    /** From 我的, logged in by password as a user would. */
    public static AppHost logIn(AppHost h, String account, String password) throws Exception {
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
        AppHost h = logIn(home(), "S1@dst", "test6789");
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
