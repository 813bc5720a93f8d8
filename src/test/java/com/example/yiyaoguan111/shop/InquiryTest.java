package com.example.yiyaoguan111.shop;

import static com.example.yiyaoguan111.shop.ShopJobsTest.home;
import static com.example.yiyaoguan111.shop.ShopJobsTest.step;
import static com.example.yiyaoguan111.shop.ShopJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.example.backend.Backend;
import com.example.backend.ImServer;
import com.example.yiyaoguan111.AppHost;
import com.example.yiyaoguan111.ChatWEBActivity;
import com.example.yiyaoguan111.HerbsOrderDetailActivity;
import com.example.yiyaoguan111.RxOrderDetailActivity;
import com.example.yiyaoguan111.SingleRxInquryActivity;
import com.example.yiyaoguan111.WEBActivity;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.entity.LoginEntity;
import com.example.yiyaoguan111.model.AddCartURIServiceModel;
import com.example.yiyaoguan111.model.AddpatientRecordModel;
import com.example.yiyaoguan111.model.LoginModel;
import com.example.yiyaoguan111.model.SaveInquryInfoModel;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Prescription goods and herbal orders from the app's start: the online inquiry of a cart's
 * prescription goods, the doctor's prescription checked out into a prescription order, and herbal
 * orders (their prescription bought again, a store's one cancelled); a refused inquiry as a missed
 * prescription; an inquiry card bought from its page; home's online hospital. The chat opens through the
 * IM stand-in ({@link ImServer}); the stand-in's doctor answers an inquiry 15 s after it is saved.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start command: the inquiry's link is found where a finger taps
@Config(qualifiers = "w360dp-h720dp-xhdpi", shadows = ImServer.class, instrumentedPackages = "com.netease.nimlib.sdk")
public class InquiryTest {
    /** The amoxicillin of the stand-in's seed, a prescription drug (rxType 1). */
    private static final String RX_GOODS = "1011";

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void backend() {
        Backend.stop(); // a fresh store: no inquiry, the seed's orders
        Backend.start();
    }

    /** From the launcher: the cart's prescription good asks for an inquiry; a patient is added (her past history found by a typed word), a disease of the goods chosen, and the inquiry's chat opens. */
    @Test
    public void aPrescriptionGoodGoesThroughAnInquiryToItsChat() throws Exception {
        login("13800138000", "test1234");
        addToCart(RX_GOODS);
        AppHost h = home();
        step(h, "click:药品清单", "问诊开方");
        step(h, "click:问诊开方", "Test user"); // the member's patient
        step(h, "click:tv_add_patient", "et_patient_name");
        for (String s : "type:et_patient_name=李梅;type:et_idcard=330106196208150022;type:et_patient_phone=13700000001;click:tv_patient_relationship;click:父母".split(";")) {
            h.step(s);
        }
        step(h, "click:cb_has_disease_history", "高血压");
        step(h, "click:+其他", "et_search_disease");
        step(h, "type:et_search_disease=咽", "急性咽炎");
        h.step("click:急性咽炎");
        step(h, "click:tv_save_patient", "李梅");
        assertNotNull(AppHost.find(h.window(), "女，64岁  1"));
        for (String s : "click:李梅;click:急性咽炎;click:cb_protocol".split(";")) {
            h.step(s);
        }
        step(h, "click:tv_next_step", "同意"); // the inquiry's privacy terms
        h.step("click:同意");
        h.until(() -> h.top() instanceof ChatWEBActivity);
        assertTrue(h.top().getIntent().getStringExtra("webUrl").contains("inquiryPage/inquiryDia/index?"));
        h.step("back");
        step(h, "wait:1", "医生开方中，查看问诊"); // the goods wait in the cart for the doctor
        assertEquals("Amoxicillin capsules", text(h.window(), "shop_car_name"));
    }

    /** From the launcher: once the doctor has prescribed, the cart's inquiry says so, its prescription checks out into a prescription order, which its detail page shows. */
    @Test
    public void aPrescribedCartGroupChecksOutIntoAPrescriptionOrder() throws Exception {
        login("13800138000", "test1234");
        addToCart(RX_GOODS);
        assertEquals("1", inquiry("F100001", "J02.900").getStatusCode()); // as the inquiry page saves it
        AppHost h = home();
        step(h, "click:药品清单", "tv_inqury_status");
        h.step("wait:16"); // the doctor answers
        h.step("touch:tv_inqury_status");
        h.until(() -> AppHost.find(h.window(), "医生已开处方") != null);
        step(h, "click:返回购物车", "cb"); // the prescription, checked
        step(h, "click:结算", "授权");
        for (String s : "click:授权;click:address_info;wait:2;click:item_root;wait:2".split(";")) {
            h.step(s);
        }
        step(h, "click:jiesuan_over", "订单中心");
        step(h, "click:订单中心", "Amoxicillin capsules");
        step(h, "click:Amoxicillin capsules", "total_money_tv");
        assertTrue(h.top() instanceof RxOrderDetailActivity);
        assertEquals("等待付款", text(h.window(), "beihuo_tv"));
        assertEquals("¥24.80", text(h.window(), "total_money_tv")); // 16.80 and 8.00 freight
    }

    /** From the launcher: the doctor refuses an inquiry for a patient whose liver function is abnormal; home's check shows the missed prescription, which reopens the inquiry. */
    @Test
    public void aRefusedInquiryShowsAsAMissedPrescription() throws Exception {
        login("13800138000", "test1234");
        addToCart(RX_GOODS);
        JSONObject patient = new JSONObject().put("name", "王强").put("mobile", "13700000002").put("relation", "3")
                .put("idCard", "33010619900101123X").put("birthday", "1990-01-01").put("sex", "1").put("liverFunction", "0")
                .put("renalFunction", "1").put("userId", CacheUtils.getString(app, StringUtil.TOKEN, ""));
        String recordId = new AddpatientRecordModel(app).addPatientRecord(patient).getRecordId(); // as the patient sheet saves it
        assertEquals("1", inquiry(recordId, "J02.900").getStatusCode());
        AppHost h = home();
        h.step("wait:16"); // the doctor answers
        for (int i = 0; i < 20 && AppHost.find(h.window(), "tv_refuse_cause") == null; i++) {
            h.step("idle:31"); // home checks every 30 s, of real time too (its poll waits on the IO dispatcher)
            h.step("wait:2");
        }
        assertTrue(text(h.window(), "tv_inquiry_info").matches("您的问诊：王强 男 \\d+岁，已被医生拒方"));
        step(h, "click:dialog_center_sure", "王强");
        assertTrue(h.top() instanceof SingleRxInquryActivity);
    }

    /** From the launcher: a cancelled herbal order, its prescription's herbs and doses, and the prescription bought again: an order of its doses to pay. */
    @Test
    public void aHerbalOrdersPrescriptionIsShownAndBoughtAgain() throws Exception {
        login("13800138002", "test2345");
        AppHost h = home();
        step(h, "click:我的", "全部订单");
        step(h, "click:全部订单", "order_state");
        h.step("scroll:rl_main_recy");
        step(h, "click:Si Jun Zi decoction", "beihuo_tv");
        assertTrue(h.top() instanceof HerbsOrderDetailActivity);
        assertEquals("订单已取消", text(h.window(), "beihuo_tv"));
        step(h, "click:bottom_left_tv", "党参  10g");
        assertEquals("共7剂 水煎服，每日一剂", text(h.window(), "tv_herbs_prescription_dosage"));
        step(h, "click:tv_buy", "jiesuan_jiesuan_vle");
        for (String s : "click:address_info;wait:2;click:item_root;wait:2".split(";")) {
            h.step(s);
        }
        step(h, "click:jiesuan_over", "zhifu_edu");
        assertEquals("¥126.00", text(h.window(), "zhifu_edu")); // 7 doses of 18.00
    }

    /** From the launcher: a completed store (O2O) herbal order without a send time shows as delivered. */
    @Test
    public void aCompletedStoreHerbalOrderShowsAsDelivered() throws Exception {
        login("13800138004", "test4567");
        AppHost h = home();
        step(h, "click:我的", "全部订单");
        step(h, "click:全部订单", "Xiao Yao decoction");
        step(h, "click:Xiao Yao decoction", "tv_peisong_status");
        assertTrue(h.top() instanceof HerbsOrderDetailActivity);
        assertEquals("已完成", text(h.window(), "tv_peisong_status"));
        assertEquals("您的订单已准时送达", text(h.window(), "tv_order_tip"));
    }

    /** From the launcher: a paid store (O2O) herbal order is cancelled: the refund is shown first, then the order is cancelled. */
    @Test
    public void aPaidStoreHerbalOrderIsCancelledWithItsRefund() throws Exception {
        login("13800138002", "test2345");
        AppHost h = home();
        step(h, "click:我的", "全部订单");
        step(h, "click:全部订单", "order_sendGoods");
        step(h, "click:order_sendGoods", "Gui Pi decoction");
        step(h, "click:Gui Pi decoction", "order_cancel");
        step(h, "click:order_cancel", "confirm_btn"); // the reasons' wheel
        step(h, "click:confirm_btn", "tv_price");
        assertEquals("¥110.00", text(h.window(), "tv_price"));
        step(h, "click:tv_sure", "等待客服处理");
        step(h, "click:tv_close", "订单已取消");
    }

    /** From the launcher: the inquiry card page's script checks out a season card; the order page shows it, 提交 makes an unpaid card order, which the order list shows. */
    @Test
    public void anInquiryCardIsOrderedFromItsPage() throws Exception {
        login("13800138000", "test1234");
        addToCart("1007"); // the cart's goods stay out of the card's order
        AppHost h = home();
        step(h, "click:我的", "tv_inqury_card");
        h.step("click:tv_inqury_card");
        h.until(() -> h.top() instanceof WEBActivity);
        step(h, "js:contact.openCheckoutPageForInquryCard(102,问诊季卡,80.00,90)", "tv_good_name"); // as the page's card is bought
        assertEquals("90天", text(h.window(), "tv_spec"));
        for (String s : "click:address_info;wait:2;click:item_root;wait:2".split(";")) {
            h.step(s);
        }
        step(h, "click:jiesuan_over", "zhifu_edu");
        assertEquals("¥80.00", text(h.window(), "zhifu_edu"));
        step(h, "click:订单中心", "问诊季卡");
        assertEquals("待付款", text(h.window(), "order_state"));
        assertEquals("¥80.00", text(h.window(), "order_money"));
    }

    /** From the launcher: home shows the hospital's experts (one opens its page) and the member's prescription not yet taken (the seed's, of two stores; its settling page opens), then an inquiry still with the doctor beside it. */
    @Test
    public void homeShowsTheHospitalsExpertsAndTheServicesUnderWay() throws Exception {
        login("13800138003", "test3456");
        CacheUtils.putString(app, StringUtil.CARDNO, "C100003"); // as the login screen stores the member's card
        AppHost h = home();
        step(h, "wait:1", "tvCheckDetail");
        assertEquals("2家门店取药", text(h.window(), "tv_store_info"));
        step(h, "wait:1", "Dr. Sun");
        assertNull(AppHost.find(h.window(), "Dr. Qian")); // a doctor, not an expert
        h.step("click:tvCheckDetail");
        h.until(() -> h.top() instanceof WEBActivity);
        assertTrue(h.top().getIntent().getStringExtra("webUrl").contains("inquiryId=290001&storeId=&isOver=2&rxNo=RX290001"));
        h.step("back");
        h.step("wait:2"); // home, resumed, loads its doctors again
        h.step("click:Dr. Wang");
        h.until(() -> h.top() instanceof WEBActivity);
        assertTrue(h.top().getIntent().getStringExtra("webUrl").contains("userId=H01"));
        h.step("back");
        addToCart(RX_GOODS);
        assertEquals("1", inquiry("F100003", "J20.900").getStatusCode());
        step(h, "wait:1", "医生: Dr. Lin"); // the next of home's checks, every 10 s, before the doctor's 15 s
    }

    /** An inquiry is refused without one of the member's patients or without a disease of the catalogue. */
    @Test
    public void anInquiryNeedsAPatientAndADisease() throws Exception {
        login("13800138000", "test1234");
        addToCart(RX_GOODS);
        assertEquals("请选择就诊人", inquiry(null, "J02.900").getMessage());
        assertEquals("请选择就诊人", inquiry("F999999", "J02.900").getMessage());
        assertEquals("请至少选择一种疾病", inquiry("F100001", null).getMessage());
        assertEquals("请至少选择一种疾病", inquiry("F100001", "X99.999").getMessage());
    }

    // ---- steps ----

    private void login(String mobile, String password) {
        LoginEntity login = new LoginModel(app).RequestLoginInfo(mobile, password);
        assertEquals("10000", login.getStatusCode());
        CacheUtils.putString(app, StringUtil.TOKEN, login.getSessionId()); // as the login screen stores it
        CacheUtils.putString(app, StringUtil.USER_MEMBERID, login.getMemberId());
    }

    private void addToCart(String goodsId) {
        assertEquals("1", new AddCartURIServiceModel(app).RequestAddCartURIServiceInfo(
                CacheUtils.getString(app, StringUtil.TOKEN, ""), goodsId, "1", "0", null, "0").getStatusCode());
    }

    /** The inquiry of the cart's prescription goods for the patient and disease, sent as SingleRxInquryActivity sends it. */
    private CommonEntity inquiry(String recordId, String icdNo) throws Exception {
        JSONObject json = new JSONObject().put("scene", "0").put("sessionId", CacheUtils.getString(app, StringUtil.TOKEN, ""))
                .put("recordId", recordId).put("icdNo", icdNo).put("diagnosis", "急性咽炎").put("isO2O", "0")
                .put("goodsList", "[{\"rxFlag\":\"1\",\"goodId\":\"" + RX_GOODS + "\",\"goodsNo\":\"G" + RX_GOODS + "\",\"quantity\":\"1\"}]");
        return new SaveInquryInfoModel(app).saveInquryInfo(json);
    }
}
