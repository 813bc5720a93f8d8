package com.example.yiyaoguan111.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.backend.Backend;
import com.example.yiyaoguan111.AddressManageCenterActivity;
import com.example.yiyaoguan111.AppHost;
import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.FenLeiActivity;
import com.example.yiyaoguan111.MyShopCarActivity;
import com.example.yiyaoguan111.OrderSubmitActivity;
import com.example.yiyaoguan111.PayActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.SearchResultActivity;
import com.example.yiyaoguan111.ShangPin_InfoActivity;
import com.example.yiyaoguan111.SousuoKeyResultActivity;
import com.example.yiyaoguan111.adapter.SearchResult_GrideviewAdapter;
import com.example.yiyaoguan111.cache.ACache;
import com.example.yiyaoguan111.entity.Address;
import com.example.yiyaoguan111.entity.FullSearchListEntity;
import com.example.yiyaoguan111.entity.GetUserAreaListEntity;
import com.example.yiyaoguan111.entity.LoginEntity;
import com.example.yiyaoguan111.fragment.newhome.AddCartClick;
import com.example.networkapi.CommonNetWorkApi;
import com.example.yiyaoguan111.api.CommonApi;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.httphandler.AddCartHandler;
import com.example.yiyaoguan111.httphandler.AddGoodFavoriteHandler;
import com.example.yiyaoguan111.model.GetIfMemberFavoriteBrandModel;
import com.example.yiyaoguan111.model.GetUserAreaModel;
import com.example.yiyaoguan111.model.LoginModel;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.MapInstance;
import com.example.yiyaoguan111.util.StringUtil;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The shop's jobs from the screens the app opens (search, category, goods, cart, order, payment),
 * against the backend stand-in; a test that fills a cart logs in as its own seeded user. The platform's Conscrypt is
 * off so that the JVM's TLS serves both ends of the stand-in's https.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi", shadows = AppHost.PickedPicture.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ShopJobsTest {

    private Application app;
    /** The screen the shop's screens are started from. */
    private Activity caller;

    @BeforeClass
    public static void backend() {
        Backend.stop(); // a fresh store, whatever ran before
        Backend.start();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void searchForAWordShowsTheMatchingGoods() throws Exception {
        SearchResultActivity.upActivity(caller, "vitamin", "0", "0");
        View screen = open().getWindow().getDecorView();
        View list = AppHost.find(screen, "rl_main_recy");
        until(() -> { layoutTall(list); return AppHost.find(list, "Vitamin C tablets") != null; });
        assertNotNull(AppHost.find(list, "Vitamin C tablets"));
        assertNotNull(AppHost.find(list, "Daily multivitamin"));
        assertNull(AppHost.find(list, "Cough syrup"));
        // a short result is followed by the wide search's goods (its notice and head first): others of the results' kind
        SearchResultActivity.upActivity(caller, "enzyme", "0", "0");
        RecyclerView wide = (RecyclerView) AppHost.find(open().getWindow().getDecorView(), "rl_main_recy");
        SearchResult_GrideviewAdapter goods = (SearchResult_GrideviewAdapter) ((LRecyclerViewAdapter) wide.getAdapter()).getInnerAdapter();
        until(() -> goods.getDataList().size() >= 4);
        List<FullSearchListEntity> rows = goods.getDataList();
        assertEquals("Digestive enzyme tablets", rows.get(0).getName());
        assertEquals("Probiotic powder", rows.get(3).getName());
        assertEquals(4, rows.size());
    }

    /** The keyboard's search key on the result page searches the word typed there. */
    @Test
    public void theKeyboardsSearchKeySearchesTheTypedWord() throws Exception {
        SearchResultActivity.upActivity(caller, "vitamin", "0", "0");
        Activity page = open();
        TextView field = (TextView) AppHost.find(page.getWindow().getDecorView(), "searchresult_et");
        field.setText("enzyme");
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH); // as a phone's keyboard sends it: no key event
        Intent next = started();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("enzyme", next.getStringExtra("keyword"));
    }

    /** The search page's hot-word block (its group) shows only once words have come. */
    @Test
    public void hotWordsShowOnlyWithWords() throws Exception {
        int toasts = ShadowToast.shownToastCount();
        SousuoKeyResultActivity.upActivity(caller);
        ViewGroup hot = open().findViewById(R.id.search_grag_list);
        until(() -> hot.getChildCount() > 0 || ShadowToast.shownToastCount() > toasts);
        assertEquals(hot.getChildCount() > 0, hot.isShown());
    }

    /** A word searched again moves to the history's end, and the other words stay whole. */
    @Test
    public void aWordSearchedAgainLeavesTheOtherHistoryWhole() throws Exception {
        ACache.get(app).put("SEARCH_RVS", "ab.b.c", StringUtil.SEARCH_CACHE_TITLE);
        SousuoKeyResultActivity.upActivity(caller);
        Activity search = open();
        ((TextView) search.findViewById(R.id.searchresult_et)).setText("b");
        search.findViewById(R.id.sousuo_title_right_text).performClick();
        assertEquals("ab.c.b", ACache.get(app).getAsString("SEARCH_RVS"));
    }

    @Test
    public void aCategoryShowsItsGoods() throws Exception {
        FenLeiActivity.upActivity(caller, "30");
        View list = AppHost.find(open().getWindow().getDecorView(), "rl_main_recy");
        until(() -> { layoutTall(list); return AppHost.find(list, "Digestive enzyme tablets") != null; });
        assertNotNull(AppHost.find(list, "Digestive enzyme tablets"));
        assertNotNull(AppHost.find(list, "Probiotic powder"));
        assertNull(AppHost.find(list, "Cough syrup"));
    }

    @Test
    public void openingAGoodsShowsItsPrice() throws Exception {
        ShangPin_InfoActivity.upActivity(caller, "", "1004"); // as the cart's often-bought goods hand on no name
        View screen = open().getWindow().getDecorView();
        until(() -> "¥25.00".equals(shown(screen, "price_goodinfo")));
        assertEquals("Vitamin C tablets", text(screen, "name_goodinfo"));
        assertEquals("¥25.00", text(screen, "price_goodinfo"));
    }

    @Test
    public void goodsAddedToTheCartAreTotalledAndACountChanged() throws Exception {
        login("13800138002", "test2345");
        addToCart("1004");
        addToCart("1006");
        addToCart("1004");
        MyShopCarActivity.upActivity(caller);
        View screen = open().getWindow().getDecorView();
        until(() -> { layoutTall(AppHost.find(screen, "shopping_car_expandablelistview")); return "2".equals(shown(screen, "shop_car_tv_count")); });
        assertEquals("2", text(screen, "shop_car_tv_count"));
        assertTrue(text(screen, "shopping_car_group_price_tv").endsWith("¥118.00"));
        // one more of the first goods, by its row's plus
        AppHost.find(screen, "shop_car_jia").performClick();
        until(() -> { layoutTall(AppHost.find(screen, "shopping_car_expandablelistview")); return "3".equals(shown(screen, "shop_car_tv_count")); });
        assertEquals("3", text(screen, "shop_car_tv_count"));
        assertTrue(text(screen, "shopping_car_group_price_tv").endsWith("¥143.00"));
    }

    @Test
    public void anOrderIsSubmittedFromTheCartAndStaysUnpaid() throws Exception {
        login("13800138004", "test4567"); // a user with no change card, so the order is paid online
        addToCart("1004");
        addToCart("1006");
        chooseFirstAddress();
        // the cart's settle button opens the order page with these values (MyShopCarFragment)
        OrderSubmitActivity.upActivity(caller, "common_order", "", "0", "", "1", "");
        Activity order = open();
        View screen = order.getWindow().getDecorView();
        until(() -> shown(screen, "jiesuan_jiesuan_vle").startsWith("¥"));
        // 25.00 + 68.00, under the free-shipping line: 8.00 freight
        assertEquals("¥101.00", text(screen, "jiesuan_jiesuan_vle"));
        assertEquals("Vitamin C tablets", text(screen, "tv_good_name")); // no promotion price, no 线上专享 tag
        AppHost.find(screen, "jiesuan_over").performClick();
        Intent payIntent = started();
        assertEquals(PayActivity.class.getName(), payIntent.getComponent().getClassName());

        ActivityController<PayActivity> pay = Robolectric.buildActivity(PayActivity.class, payIntent).setup().visible();
        View payScreen = pay.get().getWindow().getDecorView();
        until(() -> shown(payScreen, "zhifu_edu").startsWith("¥") && !pay.get().waitDialog.isShowing());
        assertEquals("¥101.00", text(payScreen, "zhifu_edu"));
        AppHost.find(payScreen, "btn_pay").performClick();
        java.lang.reflect.Field client = PayActivity.class.getDeclaredField("mPayClient");
        client.setAccessible(true);
        until(() -> { try { return client.get(pay.get()) != null; } catch (IllegalAccessException e) { throw new AssertionError(e); } }); // the payment handed to the payment app
        // back from the payment app: the order's status is asked, and nothing was paid
        int toasts = ShadowToast.shownToastCount();
        pay.pause().stop();
        pay.restart().start().resume();
        until(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // the order is still awaiting payment
        ActivityController<PayActivity> again = Robolectric.buildActivity(PayActivity.class, payIntent).setup().visible();
        until(() -> shown(again.get().getWindow().getDecorView(), "zhifu_edu").startsWith("¥"));
        assertEquals("¥101.00", text(again.get().getWindow().getDecorView(), "zhifu_edu"));
    }

    @Test
    public void theCartRefusesWhatItCannotHold() throws Exception {
        String[] message = new String[1];
        // not logged in
        new AddCartHandler(app, "", "1004", "1", "0", null, "0", e -> message[0] = e.getMessage()).execute();
        until(() -> message[0] != null);
        assertEquals("please log in", message[0]);
        login("13800138003", "test3456");
        // more than the 15 in stock, then all of them, then one more
        message[0] = null;
        new AddCartHandler(app, token(), "1010", "16", "0", null, "0", e -> message[0] = e.getStatusCode() + " " + e.getMessage()).execute();
        until(() -> message[0] != null);
        assertEquals("0 only 15 left in stock", message[0]);
        message[0] = null;
        new AddCartHandler(app, token(), "1010", "15", "0", null, "0", e -> message[0] = e.getStatusCode()).execute();
        until(() -> message[0] != null);
        assertEquals("1", message[0]);
        message[0] = null;
        new AddCartHandler(app, token(), "1010", "1", "0", null, "0", e -> message[0] = e.getMessage()).execute();
        until(() -> message[0] != null);
        assertEquals("only 15 left in stock", message[0]);
    }

    @Test
    public void anOrderNeedsAnAddress() throws Exception {
        login("13800138003", "test3456");
        addToCart("1004");
        // no address chosen (this user has none): the page refuses to submit
        OrderSubmitActivity.upActivity(caller, "common_order", "", "0", "", "1", "");
        Activity order = open();
        until(() -> shown(order.getWindow().getDecorView(), "jiesuan_jiesuan_vle").startsWith("¥"));
        AppHost.find(order.getWindow().getDecorView(), "jiesuan_over").performClick();
        until(() -> ShadowToast.showedToast("请填写地址"));
        assertEquals("请填写地址", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(order).getNextStartedActivity());
    }

    @Test
    public void anUnpaidOrderIsListedAndCanBeCancelled() throws Exception {
        login("13800138000", "test1234");
        addToCart("1007");
        chooseFirstAddress();
        OrderSubmitActivity.upActivity(caller, "common_order", "", "0", "", "1", "");
        Activity order = open();
        until(() -> shown(order.getWindow().getDecorView(), "jiesuan_jiesuan_vle").startsWith("¥"));
        AppHost.find(order.getWindow().getDecorView(), "jiesuan_over").performClick();
        ActivityController<PayActivity> pay = Robolectric.buildActivity(PayActivity.class, started()).setup().visible();
        until(() -> shown(pay.get().getWindow().getDecorView(), "zhifu_edu").startsWith("¥") && !pay.get().waitDialog.isShowing());
        // the pay page's "order centre"
        AppHost.find(pay.get().getWindow().getDecorView(), "title_right_share").performClick();
        Activity orders = open();
        View list = AppHost.find(orders.getWindow().getDecorView(), "rl_main_recy");
        until(() -> { layoutTall(list); return AppHost.find(list, "order_state") != null; });
        // the newest order first: 15.60 and 8.00 freight, awaiting payment
        assertEquals("待付款", text(list, "order_state"));
        assertEquals("Digestive enzyme tablets", text(list, "order_goods_name"));
        assertEquals("¥23.60", text(list, "order_money"));

        AppHost.find(list, "order_pay_cancel").performClick();
        until(() -> ShadowDialog.getLatestDialog() != null
                && AppHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "confirm_btn") != null);
        Thread.sleep(600); // a user's pace: the list drops a tap that follows another within half a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        AppHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "confirm_btn").performClick();
        until(() -> { View l = AppHost.find(orders.getWindow().getDecorView(), "rl_main_recy"); layoutTall(l); return "已取消".equals(shown(l, "order_state")); });
        View cancelled = AppHost.find(orders.getWindow().getDecorView(), "rl_main_recy");
        layoutTall(cancelled);
        assertEquals("已取消", text(cancelled, "order_state"));
        assertNull(AppHost.find(cancelled, "order_topay")); // its row hides the pay button
    }

    @Test
    public void anOrderPaidWithAChangeCardIsPaid() throws Exception {
        login("13800138000", "test1234"); // holds change cards
        addToCart("1007");
        chooseFirstAddress();
        OrderSubmitActivity.upActivity(caller, "common_order", "", "0", "", "1", "");
        Activity order = open();
        until(() -> shown(order.getWindow().getDecorView(), "jiesuan_jiesuan_vle").startsWith("¥"));
        AppHost.find(order.getWindow().getDecorView(), "jiesuan_over").performClick();
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, started()).setup().visible().get();
        until(() -> AppHost.find(pay.getWindow().getDecorView(), "ll_change_card").getVisibility() == View.VISIBLE && !pay.waitDialog.isShowing());
        // the card row, then pay: the code sent to the card's mobile is typed into the dialog
        AppHost.find(pay.getWindow().getDecorView(), "ll_change_card").performClick();
        AppHost.find(pay.getWindow().getDecorView(), "btn_pay").performClick();
        until(() -> Backend.codeSentTo("13800138000") != null && ShadowDialog.getLatestDialog() != null
                && AppHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "et_code") != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) AppHost.find(dialog, "et_code")).setText(Backend.codeSentTo("13800138000"));
        AppHost.find(dialog, "btn_check").performClick();
        // the pay result page reads the order back as paid
        View result = open().getWindow().getDecorView();
        until(() -> "订单支付成功".equals(shown(result, "tv_payok")));
        assertEquals("订单支付成功", text(result, "tv_payok"));
        assertEquals("¥23.60", text(result, "tv_pay_amount"));
    }

    /** From the launcher: a shipped order's after-sales application, with a reason, is listed and opened. */
    @Test
    public void anAfterSalesApplicationIsListedAndOpened() throws Exception {
        login("13800138002", "test2345"); // holds a shipped and a completed order
        AppHost h = home();
        step(h, "click:我的", "全部订单");
        step(h, "click:全部订单", "tv_after_sale");
        step(h, "click:tv_after_sale", "askservice_btn");
        step(h, "click:askservice_btn", "tv_refunded_goods_price");
        assertEquals("¥78.00", text(h.window(), "tv_refunded_goods_price"));
        step(h, "click:tv_select_reson", "tv_sure");
        h.step("click:tv_sure"); // the wheel's first reason
        h.step("type:et_refuned_reson=Bought one box too many");
        h.step("click:cb_aggrement");
        step(h, "click:entryaustin_updata_btn", "tv_refund_ordersn");
        assertEquals("GetOrderReturnActivity", h.top().getClass().getSimpleName());
        assertEquals("待审核", text(h.window(), "order_state"));
        step(h, "click:tv_refund_ordersn", "tv_return_reason");
        assertEquals("多拍/拍错", text(h.window(), "tv_return_reason"));
        assertEquals("Bought one box too many", text(h.window(), "tv_illustrate_reason"));
        assertEquals("¥78.00", text(h.window(), "tv_price"));
        assertNotNull(AppHost.find(h.window(), "Vitamin C effervescent"));
    }

    /** From the launcher: a completed order's goods get a comment with stars, which the goods' comments then show. */
    @Test
    public void aCommentWithStarsShowsInTheGoodsComments() throws Exception {
        login("13800138002", "test2345");
        AppHost h = home();
        step(h, "click:我的", "全部订单");
        step(h, "click:全部订单", "order_toEvaluation");
        step(h, "click:order_toEvaluation", "Throat lozenges");
        step(h, "click:evaluation_tv", "pinglun_btn");
        step(h, "click:pinglun_btn@0", "miaoshuxiangfu_star0");
        h.step("touch:miaoshuxiangfu_star0"); // the middle one of five stars
        h.step("type:pinglun_et=Soothes the throat quickly");
        step(h, "click:commit_btn", "dialog_center_content");
        assertEquals("您已获得 10 积分", text(h.window(), "dialog_center_content"));
        h.step("click:dialog_center_cancel");
        for (int i = 0; i < 20 && (AppHost.find(h.window(), "Throat lozenges") != null
                || AppHost.find(h.window(), "Digital thermometer") == null); i++) {
            h.step("wait:1"); // the list reloads: the commented goods leaves it
        }
        assertNull(AppHost.find(h.window(), "Throat lozenges"));
        assertNotNull(AppHost.find(h.window(), "Digital thermometer"));
        h.step("back");
        h.step("back");
        step(h, "click:首页", "Cold and flu");
        step(h, "click:Cold and flu", "Throat lozenges"); // its tab scrolls the list down to the goods, under home's head
        step(h, "click:Throat lozenges", "name_goodinfo");
        step(h, "click:评价(0)", "tv_content");
        assertEquals("Soothes the throat quickly", text(h.window(), "tv_content"));
        assertEquals("Second user", text(h.window(), "tv_name"));
        assertNotNull(AppHost.find(h.window(), "中评(1)")); // three stars
    }

    /** From the launcher: 健康药房's brand prices, the shop's categories, a brand and a promotion of home's headlines, each down to its goods. */
    @Test
    public void categoriesBrandsAndPromotionsLeadToGoods() throws Exception {
        AppHost h = home();
        step(h, "click:健康药房", "tv_sure"); // the delivery tip
        step(h, "click:tv_sure", "全部分类");
        h.until(() -> AppHost.find(h.window(), "hot_good_name") != null); // the brands' prices, the deepest cut first
        assertEquals("Vitamin C tablets", text(h.window(), "hot_good_name"));
        assertEquals("¥25.00", text(h.window(), "hot_good_price"));
        step(h, "click:Vitamins@2", "Vitamin C effervescent"); // the shop's category grid
        assertEquals("FenLeiActivity", h.top().getClass().getSimpleName());
        assertNull(AppHost.find(h.window(), "Cough syrup"));
        assertNull(AppHost.find(h.window(), "tv_store_name")); // no store row: only a search shows it, for O2O goods
        h.step("back");
        h.step("click:首页");
        h.step("until:Sunny Health");
        step(h, "click:Sunny Health", "pinpai_name");
        assertEquals("PinPaiActivity", h.top().getClass().getSimpleName());
        assertEquals("Vitamin C tablets", text(h.window(), "pinpai_name"));
        assertEquals("8.3折", text(h.window(), "zhekokou"));
        h.step("back");
        h.step("until:Winter vitamin week");
        step(h, "click:Winter vitamin week", "baoyou_price");
        assertEquals("HuoDongActivity", h.top().getClass().getSimpleName());
        assertEquals("￥20.00", text(h.window(), "baoyou_price")); // 25.00 at 80%
    }

    /** From the launcher: a code from the album that no goods has, then a goods' code, which opens its page. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scanningAGoodsCodeFromTheAlbumOpensTheGoods() throws Exception {
        AppHost h = home();
        h.step("click:iv_scan_code");
        h.step("allow");
        step(h, "wait:1", "tv_album");
        h.step("click:tv_album");
        step(h, "pick:src/test/resources/shop/qr-G9999.png", "erweima_text_gohome");
        assertEquals("QRMipcaUnfoundActivity", h.top().getClass().getSimpleName());
        h.step("back");
        h.step("click:tv_album");
        step(h, "pick:src/test/resources/shop/qr-G1004.png", "name_goodinfo");
        assertEquals("Vitamin C tablets", text(h.window(), "name_goodinfo"));
    }

    /** From the launcher: a shipped order's logistics page, then its receipt confirmed, which completes it. */
    @Test
    public void aShippedOrderShowsItsLogisticsAndIsReceived() throws Exception {
        login("13800138004", "test4567"); // holds a shipped order
        AppHost h = home();
        step(h, "click:我的", "全部订单");
        step(h, "click:全部订单", "recepit_translate");
        step(h, "click:recepit_translate", "search_wuliu_webview");
        String url = shadowOf((android.webkit.WebView) AppHost.find(h.window(), "search_wuliu_webview")).getLastLoadedUrl();
        assertTrue(url.endsWith("method=getLogistics&sessionId=" + token() + "&orderId=900003"));
        String page = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute().body().string();
        assertTrue(page, page.contains("运单号 YT900003") && page.contains("快件已揽收"));
        h.step("back");
        step(h, "click:receipt_confirm", "dialog_center_sure");
        h.step("click:dialog_center_sure");
        for (int i = 0; i < 20 && !"已完成".equals(text(h.window(), "order_state")); i++) {
            h.step("wait:1");
        }
        assertTrue(ShadowToast.showedToast("确认收货成功"));
        assertEquals("已完成", text(h.window(), "order_state"));
    }

    /** From the launcher: 全部分类's self-test tile, a body part's diseases and symptoms (none picked is refused), the result with its goods; the second tab's disease types. */
    @Test
    public void theDiseaseSelfTestMatchesSymptomsToGoods() throws Exception {
        AppHost h = home();
        step(h, "click:健康药房", "tv_sure");
        step(h, "click:tv_sure", "全部分类");
        step(h, "click:全部分类", "疾病自测");
        step(h, "click:home_typegrid_bg@4", "喉咙");
        step(h, "click:喉咙", "  声音嘶哑  "); // 咽炎 first, then its symptoms
        h.step("click:disease_submit_btn");
        assertEquals("您还没有选择病症描述呦", ShadowToast.getTextOfLatestToast());
        h.step("click:disease_symptom_name@2");
        h.step("click:disease_symptom_name@3");
        step(h, "click:disease_submit_btn", "Throat lozenges");
        assertEquals("咽炎", text(h.window(), "symptom_name_tv"));
        assertTrue(text(h.window(), "symptom_result_tv").startsWith("符合2/4项症状（咽痛、咽干）"));
        while (!"Self_Rated_Health_Activity_v1".equals(h.top().getClass().getSimpleName())) h.step("back");
        step(h, "click:select_card_title_tv2", "消化不良"); // 上班族's diseases
        step(h, "click:消化不良", " 腹胀 ");
        assertEquals("DIS_SelectDIS_Activity", h.top().getClass().getSimpleName());
    }

    /** From the launcher: a plan a store sells, bought: the store's delivery hours, picked up at the store that has it, a coupon code (a wrong one refused), then the plan order's detail. */
    @Test
    public void aPlanIsBoughtFromItsStoreWithACouponCode() throws Exception {
        login("13800138005", "test5678");
        AppHost h = home();
        step(h, "click:ll_health_plan", "tv_sure");
        step(h, "click:tv_sure", "Cold recovery plan");
        h.step("scroll:hotplan_list");
        step(h, "click:Throat care plan", "26.80元");
        step(h, "click:tv_buy", "tv_submit");
        step(h, "click:tv_submit", "当前由North Gate Pharmacy提供药学服务");
        h.step("click:tv_delivery_time"); // the store's hours, a popup
        h.step("wait:1");
        h.step("click:tv_time@0");
        assertTrue(text(h.window(), "tv_delivery_time").matches("尽快送达|明日\\(00:00-00:30\\)"));
        step(h, "click:tab_selfmentation", "Central Pharmacy");
        h.step("click:Central Pharmacy");
        assertEquals("库存不足，请选择其他门店", ShadowToast.getTextOfLatestToast());
        step(h, "click:North Gate Pharmacy", "jiesuan_store_name");
        h.until(() -> "¥26.80".equals(text(h.window(), "jiesuan_jiesuan_vle"))); // picked up: no freight
        h.step("click:tv_coupon_tip");
        h.step("type:youhuiquan_edittext=NOPE1");
        h.step("click:youhuiquan_shiyong_button");
        h.until(() -> ShadowToast.showedToast("优惠券码不存在"));
        h.step("type:youhuiquan_edittext=WINTER10");
        h.step("click:youhuiquan_shiyong_button");
        h.until(() -> "¥16.80".equals(text(h.window(), "jiesuan_jiesuan_vle")));
        step(h, "click:jiesuan_over", "zhifu_edu");
        h.until(() -> "¥16.80".equals(text(h.window(), "zhifu_edu")));
        step(h, "click:title_right_share", "Throat care plan");
        step(h, "click:Throat care plan", "order_coupon_amount");
        assertEquals("OnLinePlanOrderDetailActivity", h.top().getClass().getSimpleName());
        assertEquals("【门店自提】", text(h.window(), "peisong_style"));
        assertEquals("¥10.00", text(h.window(), "order_coupon_amount"));
        assertEquals("¥16.80", text(h.window(), "order_payamount"));
    }

    /** From the launcher: a store order a rider carries shows the rider, and the map gets the rider's place from the store. */
    @Test
    public void aStoreOrderOnItsWayShowsItsRider() throws Exception {
        login("13800138005", "test5678");
        AppHost h = home();
        step(h, "click:我的", "全部订单");
        step(h, "click:全部订单", "Throat lozenges");
        step(h, "click:Throat lozenges", "骑手配送中");
        assertEquals("Sun Hao", text(h.window(), "tv_ride_name"));
        assertEquals("尽快送达", text(h.window(), "tv_receive_time"));
        assertEquals("药士达", text(h.window(), "peisong_style"));
        h.until(() -> MapInstance.INSTANCE.getLatLngMap() != null);
        assertEquals("Sun Hao", MapInstance.INSTANCE.getLatLngMap().getName());
        assertEquals("S2", MapInstance.INSTANCE.getLatLngMap().getStoreId());
    }

    /** From the launcher: 全部订单's 门店订单 tab (shown for a member with till sales) lists them newest first, a sale's first three goods and its count, which opens the sale's page. */
    @Test
    public void theStoreOrdersTabListsTheTillSales() throws Exception {
        login("13800138005", "test5678");
        AppHost h = home();
        step(h, "click:我的", "全部订单");
        step(h, "click:全部订单", "门店订单");
        step(h, "click:门店订单", "tv_store_name");
        assertEquals("North Gate Pharmacy", text(h.window(), "tv_store_name"));
        assertEquals("¥308.10", text(h.window(), "tv_total_price"));
        assertEquals("共4件商品·查看详情", text(h.window(), "tv_good_counts"));
        assertNotNull(AppHost.find(h.window(), "Central Pharmacy"));
        step(h, "click:tv_good_counts", "订单详情");
        assertTrue(h.top().getIntent().getStringExtra("webUrl").contains("POS2026120100042"));
    }

    /** From the launcher: a completed order's goods sent back: the stand-in approves at once, the return address shows and the parcel's number is taken. */
    @Test
    public void anApprovedReturnTakesTheParcelsNumber() throws Exception {
        login("13800138005", "test5678");
        AppHost h = home();
        step(h, "click:我的", "全部订单");
        step(h, "click:全部订单", "tv_after_sale");
        step(h, "click:tv_after_sale", "askservice_btn");
        step(h, "click:askservice_btn", "tv_select_reson");
        step(h, "click:tv_select_reson", "tv_sure");
        h.step("click:tv_sure");
        h.step("type:et_refuned_reson=Box damaged");
        h.step("click:cb_aggrement");
        step(h, "click:entryaustin_updata_btn", "tv_refund_ordersn");
        assertEquals("待退货", text(h.window(), "order_state"));
        step(h, "click:填写物流", "111 Returns Centre");
        assertEquals("9 Depot Road, Beijing", text(h.window(), "address_tishi"));
        h.step("type:logisticsName_et=SF Express");
        h.step("type:trackingNumber_et=SF1234567890");
        h.step("type:contactNumber_et=13800138005");
        h.step("click:提交");
        h.until(() -> ShadowToast.showedToast("物流信息已提交"));
        waitShown(h, "退货中"); // the list, come back to, reloads
        while (!"YaoHomeActivity".equals(h.top().getClass().getSimpleName())) h.step("back");
        step(h, "click:self_center_shouhou_ll", "退货中");
    }

    /** From the launcher: a sign-in gift from the points page's script checked out (the address list shows each address once) and ordered (free: paid at once), and refused a second time. */
    @Test
    public void aSignInGiftIsOrderedOnce() throws Exception {
        login("13800138000", "test1234");
        AppHost h = home();
        step(h, "click:我的", "tv_integral");
        h.step("click:tv_integral");
        h.until(() -> "WEBActivity".equals(h.top().getClass().getSimpleName()));
        h.step("js:contact.openCheckoutPageForSignGift(SG1,G1003,1)");
        step(h, "wait:1", "Throat lozenges");
        step(h, "click:address_info", "item_root");
        assertEquals("Beijing 1 Market Street Room 501, Building 3", text(h.window(), "tv_address"));
        h.step("click:item_root");
        h.until(() -> "Test user".equals(text(h.window(), "jiesuan_name")));
        assertNull("a parcel's order page shows no delivery tabs", AppHost.find(h.window(), "tab_selfmentation"));
        step(h, "click:jiesuan_over", "待发货");
        assertEquals("Throat lozenges", text(h.window(), "order_goods_name"));
        h.step("back");
        h.step("js:contact.openCheckoutPageForSignGift(SG1,G1003,1)");
        h.until(() -> ShadowToast.showedToast("您已领取过该礼品"));
    }

    /** From the launcher: a pharmacist's code from the album names the pharmacist and the store their roster has them in today. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scanningAPharmacistsCodeNamesThemAndTheirStore() throws Exception {
        AppHost h = home();
        h.step("click:iv_scan_code");
        h.step("allow");
        step(h, "wait:1", "tv_album");
        h.step("click:tv_album");
        h.step("pick:src/test/resources/shop/qr-P1001.png");
        String store = java.time.LocalDate.now().getDayOfWeek().getValue() >= 6 ? "Riverside Pharmacy" : "Central Pharmacy";
        h.until(() -> ShadowToast.showedToast("本次检测由" + store + "「Li Fang」为您服务"));
    }

    /** From the launcher: the search page's hot words; a word searched with results is one of them next time, and a hot word tapped is searched. */
    @Test
    public void hotWordsFollowWhatIsSearched() throws Exception {
        AppHost h = home();
        step(h, "click:tv_search_tip", "  vitamin  ");
        assertNull(AppHost.find(AppHost.find(h.window(), "search_grag_list"), "  enzyme  "));
        h.step("type:searchresult_et=enzyme");
        step(h, "click:sousuo_title_right_text", "tv_sure"); // the delivery tip, as home is open
        step(h, "click:tv_sure", "rl_main_recy");
        View results = AppHost.find(h.window(), "rl_main_recy");
        until(() -> { layoutTall(results); return AppHost.find(results, "Digestive enzyme tablets") != null; });
        h.step("back");
        step(h, "click:tv_search_tip", "  vitamin  ");
        assertNotNull(AppHost.find(AppHost.find(h.window(), "search_grag_list"), "  enzyme  "));
        step(h, "click:  cough  ", "tv_sure");
        step(h, "click:tv_sure", "Cough syrup");
        assertEquals("SearchResultActivity", h.top().getClass().getSimpleName());
    }

    /** From the launcher: the result page that a web page's search opens suggests words as one types, one a row, and a word tapped is searched. */
    @Test
    public void theResultPagesSuggestionsAreSearched() throws Exception {
        login("13800138000", "test1234"); // 我的 shows the member's plan card, a web page
        AppHost h = home();
        step(h, "click:我的", "iv");
        h.step("click:iv");
        h.until(() -> "WEBActivity".equals(h.top().getClass().getSimpleName()));
        step(h, "js:contact.isToB2CSearch(vitamin)", "searchresult_et");
        h.step("type:searchresult_et=vita");
        waitShown(h, "search_key_item_tv");
        ViewGroup words = (ViewGroup) AppHost.find(h.window(), "search_key_lv");
        assertEquals(3, words.getChildCount());
        ViewGroup row = (ViewGroup) words.getChildAt(2);
        assertEquals(1, row.getChildCount());
        assertEquals("Daily multivitamin", text(row, "search_key_item_tv"));
        h.step("click:search_key_item_tv_ll@2");
        h.until(() -> "Daily multivitamin".equals(h.top().getIntent().getStringExtra("keyword")));
        waitShown(h, "goods_pinpai_name");
        assertEquals("Daily multivitamin", text(h.window(), "goods_pinpai_name"));
    }

    /** From the launcher: a health plan added to the favourites is listed under 我的收藏 and removed there. */
    @Test
    public void aPlanIsAddedToTheFavouritesListedAndRemoved() throws Exception {
        login("13800138000", "test1234");
        AppHost h = home();
        step(h, "click:ll_health_plan", "tv_sure");
        h.step("click:tv_sure");
        step(h, "click:Cold recovery plan", "收藏");
        step(h, "click:tv_favorite", "已收藏");
        assertTrue(ShadowToast.showedToast("收藏成功"));
        h.step("back");
        h.step("back");
        step(h, "click:我的", "我的收藏");
        step(h, "click:我的收藏", "pinpai_name");
        assertEquals("方Cold recovery plan", text(h.window(), "pinpai_name")); // 方: a plan
        h.step("click:title_right_tijiao_btn"); // edit
        step(h, "click:shangpin_delete", "wupinglun"); // none left
        assertNull(AppHost.find(h.window(), "pinpai_name"));
    }

    /** From the launcher: a brand of home's headlines followed on its page, which then opens followed, and unfollowed. */
    @Test
    public void aBrandIsFollowedThenUnfollowed() throws Exception {
        login("13800138002", "test2345");
        AppHost h = home();
        h.step("until:Sunny Health");
        step(h, "click:Sunny Health", "pinpai_name");
        h.step("click:title_left_guanzhu");
        until(() -> ShadowToast.showedToast("添加关注成功"));
        assertEquals("3", new GetIfMemberFavoriteBrandModel(app).RequestAddReturnInfo(token(), "B1").getStatusCode());
        h.step("click:title_left_guanzhu");
        until(() -> "1".equals(new GetIfMemberFavoriteBrandModel(app).RequestAddReturnInfo(token(), "B1").getStatusCode()));
    }

    /** From the launcher: a done order bought again (its goods in the cart), then deleted, which leaves the list. */
    @Test
    public void aDoneOrderIsBoughtAgainThenDeleted() throws Exception {
        AppHost h = home();
        login("13800138022", "test2222"); // after home opened, so home's popups of this member wait for its next visit
        step(h, "click:我的", "全部订单");
        step(h, "click:全部订单", "order_toEvaluation");
        step(h, "click:order_toEvaluation", "Cough syrup");
        step(h, "click:buyagain", "shop_car_tv_count"); // the done order's: the order on its way's row shows none
        assertEquals("MyShopCarActivity", h.top().getClass().getSimpleName());
        assertNotNull(AppHost.find(h.window(), "Vitamin C tablets"));
        h.step("back");
        h.step("click:tv_more");
        step(h, "click:ll_delete", "dialog_positive");
        h.step("click:dialog_positive");
        for (int i = 0; i < 20 && AppHost.find(h.window(), "Cough syrup") != null; i++) {
            h.step("wait:1");
        }
        assertNull(AppHost.find(h.window(), "Cough syrup"));
    }

    /** From the launcher: the cart's 常购 tab lists the goods of the member's paid orders, the most bought first. */
    @Test
    public void theCartsOftenBoughtTabListsWhatWasBought() throws Exception {
        login("13800138002", "test2345"); // two boxes of the effervescent tablets, a lozenge and a thermometer
        AppHost h = home();
        step(h, "click:药品清单", "常购");
        step(h, "click:常购", "tv_good_name");
        assertEquals("Vitamin C effervescent", text(h.window(), "tv_good_name"));
        assertNotNull(AppHost.find(h.window(), "Digital thermometer"));
    }

    /** The refusals of the members' own calls: a favourite while logged out, deleting an order still on its way. */
    @Test
    public void favouritesAndDeletingRefuse() throws Exception {
        String[] message = new String[1];
        new AddGoodFavoriteHandler(app, "", "", "1", "PC2001", "1", e -> message[0] = e.getMessage()).execute();
        until(() -> message[0] != null);
        assertEquals("please log in", message[0]);
        login("13800138022", "test2222");
        CommonEntity refused = CommonNetWorkApi.getService(CommonApi.class).deleteOrder("900022", token()).blockingFirst();
        assertEquals("0", refused.getStatusCode());
        assertEquals("only a done or cancelled order can be deleted", refused.getMessage());
    }

    /** From the launcher: home's address opens the receive-address page, which lists the member's addresses. */
    @Test
    public void homesAddressOpensTheMembersAddresses() throws Exception {
        login("13800138000", "test1234");
        AppHost h = home();
        step(h, "click:tv_address", "group_addlocation");
        assertTrue(h.top() instanceof AddressManageCenterActivity);
        assertEquals("Test user", text(h.window(), "tv_name"));
    }

    /** From the launcher: 我的's plan card page follows a link of its own site in its web view, and hands a link to another site to the phone's browser. */
    @Test
    public void aWebPagesLinkToAnotherSiteOpensInTheBrowser() throws Exception {
        login("13800138000", "test1234");
        AppHost h = home();
        step(h, "click:我的", "iv");
        h.step("click:iv");
        h.until(() -> "WEBActivity".equals(h.top().getClass().getSimpleName()));
        WebView web = (WebView) ((ViewGroup) h.top().findViewById(R.id.web_lin)).getChildAt(0);
        WebViewClient client = shadowOf(web).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(web, "https://router.pharmacy.example/html5/smartPension/index.html#/pages/next"));
        assertTrue(client.shouldOverrideUrlLoading(web, "https://www.other.example/"));
        Intent browser = shadowOf(h.top()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.other.example/", browser.getDataString());
    }

    // ---- steps ----

    /** The app from its launcher, through the agreement and the guide, to home. */
    static AppHost home() throws Exception {
        AppHost h = new AppHost();
        h.launch();
        waitShown(h, "tv_agree_yes");
        step(h, "click:tv_agree_yes", "iv_gohome");
        step(h, "click:iv_gohome", "首页");
        return h;
    }

    /** Takes a step, then lets the app run until a view with this id or text shows (up to 30 seconds). */
    static void step(AppHost h, String step, String shows) throws Exception {
        h.step(step);
        waitShown(h, shows);
    }

    /** Lets the app run until a view with this id or text shows (up to 30 seconds). */
    private static void waitShown(AppHost h, String shows) throws Exception {
        for (int i = 0; i < 30 && AppHost.find(h.window(), shows) == null; i++) {
            h.step("wait:1");
        }
        assertNotNull(shows, AppHost.find(h.window(), shows));
    }


    private void login(String mobile, String password) {
        LoginEntity login = new LoginModel(app).RequestLoginInfo(mobile, password);
        assertEquals("10000", login.getStatusCode());
        // stored as the login screen stores it (FragmentMobileLogin)
        CacheUtils.putString(app, StringUtil.TOKEN, login.getSessionId());
        CacheUtils.putString(app, StringUtil.USER_MEMBERID, login.getMemberId());
    }

    private String token() {
        return CacheUtils.getString(app, StringUtil.TOKEN, "");
    }

    private void addToCart(String goodsId) throws Exception {
        int toasts = ShadowToast.shownToastCount();
        AddCartClick.INSTANCE.addCartNoAnim(app, goodsId, "", "0", "0");
        until(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }

    /** The delivery address chosen as the order page's address list chooses it. */
    private void chooseFirstAddress() {
        GetUserAreaListEntity first = new GetUserAreaModel(app).RequestGetUserAreaInfo(token()).getList().get(0);
        Address address = new Address(app);
        address.setAddressId(first.getId());
        address.setAddressName(first.getShow_address());
        address.setStoreId("");
        BaseApplication.getInstance().setAddress(address);
    }

    /** Creates the activity that the app started next (its requests are waited for by the caller). */
    @SuppressWarnings("unchecked")
    private Activity open() throws Exception {
        Intent intent = started();
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().visible().get();
    }

    /** The intent of the activity the app starts next, once its requests have answered. */
    private Intent started() throws Exception {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Lets the app run (its requests answer on their own threads) until the condition holds, at least 30 s before giving up (a slow machine's first request takes long). */
    private static void until(BooleanSupplier done) throws Exception {
        for (int i = 0; !done.getAsBoolean(); i++) {
            assertTrue("timed out", i < 300);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
    }

    /** Lays a list out tall enough for its rows (the generated layouts give it no height). */
    private static void layoutTall(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
    }

    /** The text of the view with this id, or "" while there is none. */
    private static String shown(View root, String id) {
        View v = root == null ? null : AppHost.find(root, id);
        return v == null ? "" : ((TextView) v).getText().toString();
    }

    static String text(View root, String id) {
        View v = AppHost.find(root, id);
        assertNotNull(id, v);
        return ((TextView) v).getText().toString();
    }
}
