/*
 * Drives the app's service screens end to end under Robolectric against an in-process backend.
 * Each test starts real activities, clicks their views, then waits for the replies of background
 * requests to reach the main looper. The backend starts once for the class. Each test first stores
 * the protocol-agreed flag through CacheUtils. The login and placeOrder helpers POST straight to
 * backend routes and store the session keys through CacheUtils, and placeOrder and the started
 * screens read those keys back. The start, await and idle helpers pump the main looper, and the
 * text and texts helpers read what views show.
 */
package com.example.yiyaoguan111.services;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.backend.Backend;
import com.example.backend.Services;
import com.example.uniapp.UniappUtilsKt;
import com.example.yiyaoguan111.ActivityRegistOk;
import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.MessageCenterActivity;
import com.example.yiyaoguan111.PersonCenterOrderDetailActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.SelfCenter_AllOrder_Activity;
import com.example.yiyaoguan111.SelfCenter_Setting_Activity;
import com.example.yiyaoguan111.ShangPin_InfoActivity;
import com.example.yiyaoguan111.WelcomeActivity;
import com.example.yiyaoguan111.changecard.ChangeCardDetailActivity;
import com.example.yiyaoguan111.changecard.ChangeCardItem;
import com.example.yiyaoguan111.changecard.ChangeCardPayBottomDialog;
import com.example.yiyaoguan111.changecard.changecardlist.ValueChangeCardListActivity;
import com.example.yiyaoguan111.push.MipushTestActivity;
import com.example.yiyaoguan111.push.OrderDetailPushActivity;
import com.example.yiyaoguan111.sendgift.SendGiftActivity;
import com.example.yiyaoguan111.shortcut.ShortCutTransitActivity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import io.dcloud.feature.sdk.MiniProgramHostActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The service jobs (update, gift, change cards, push, share, mini program, shortcut) run through the
 * app's own screens against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ServicesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs once for the whole class, not before each test, so the tests share one backend run
     * unless a test stops and restarts it itself.
     */
    @BeforeClass
    public static void backend() {
        Backend.stop(); // a fresh store, whatever ran before
        Backend.start();
    }

    /**
     * Runs before each test, since any test may start screens that read the agreement flag from
     * the app's cache.
     */
    @Before
    public void agreed() {
        CacheUtils.putBoolean(app, StringUtil.PROTOCOL_AGREE, true);
    }

    // ---- jobs ----

    @Test
    public void newerVersionPromptsAndDownloadsWithProgress() throws Exception {
        // 0.9 is below the version the check offers, whose download is update_10.apk and starts
        // with "yiyaoguan111 1.0". Unlike 0.4 in the forced-update test, it does not make the
        // dialog uncancellable.
        setVersion("0.9");
        // Grants the right to request package installs, which the install intent asserted at the
        // end relies on.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        Activity settings = checkForUpdate();
        // await returns this test, so updateDialog() is called again once the poll has seen a
        // showing update dialog.
        View dialog = await(() -> updateDialog() != null).updateDialog();
        assertEquals("发现新版本", text(dialog, R.id.tv_update_content_title));
        assertTrue(text(dialog, R.id.tv_update_content).contains("修复已知问题"));

        // Starts the download; the same button then shows progress text, and the install view
        // turns visible when the download is done.
        dialog.findViewById(R.id.tv_sure).performClick();
        await(() -> dialog.findViewById(R.id.tv_install).getVisibility() == View.VISIBLE);
        assertEquals("正在下载 100%", text(dialog, R.id.tv_sure));
        // 262144 bytes is 256 KiB, the full size the backend serves for this file.
        File apk = new File(app.getCacheDir(), "update/update_10.apk");
        assertEquals(262144, apk.length());
        assertTrue(new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8).startsWith("yiyaoguan111 1.0\n"));
        // The install intent is started from the settings activity, so that activity's shadow
        // records it.
        Intent install = shadowOf(settings).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().toString().endsWith("update_10.apk"));
    }

    @Test
    public void sameVersionDoesNotPrompt() throws Exception {
        // With the installed version equal to the offered one, the check ends in a toast, and no
        // dialog carrying the update title is showing.
        setVersion("1.0");
        checkForUpdate();
        await(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(updateDialog());
    }

    @Test
    public void failedDownloadReachesFailureListenerAndRetries() throws Exception {
        setVersion("0.9");
        checkForUpdate();
        View dialog = await(() -> updateDialog() != null).updateDialog();
        Backend.stop(); // the connection is lost before the download
        // The tap comes while the backend is down, so the download must fail, and the failure must
        // show as a toast and a visible restart view.
        dialog.findViewById(R.id.tv_sure).performClick();
        await(() -> "下载失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_restart).getVisibility());

        // With the backend back, the restart view repeats the download to the same file, which
        // must again be full size.
        Backend.start();
        dialog.findViewById(R.id.tv_restart).performClick();
        await(() -> dialog.findViewById(R.id.tv_install).getVisibility() == View.VISIBLE);
        assertEquals(262144, new File(app.getCacheDir(), "update/update_10.apk").length());
    }

    @Test
    public void sendGiftByAlipayRecordsAnUnpaidReward() {
        // The amount 5 from the intent is recorded as "5.00" together with the pay method and the
        // unpaid state under order number GIFT-1.
        Activity gift = start(giftIntent("5", "GIFT-1"));
        gift.findViewById(R.id.rl_alipay).performClick();
        gift.findViewById(R.id.btn_pay).performClick();
        // the pay ends as the user sees it (the stand-in answers unpaid), not later in the next test
        await(() -> "打赏失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Collections.singletonList("alipay 5.00 unpaid"), Services.rewardsOf("GIFT-1"));
    }

    @Test
    public void changeCardListShowsUsableThenDisabledCards() throws Exception {
        login();
        Activity list = start(new Intent(app, ValueChangeCardListActivity.class));
        RecyclerView recy = list.findViewById(R.id.recy);
        // The adapter fills after a request; layout comes only after that, so that getChildAt
        // finds bound rows rather than nothing.
        await(() -> recy.getAdapter().getItemCount() == 3);
        layout(list);
        idle();
        // Row 0 holds a usable card and row 2 a disabled one, so usable cards come first.
        assertTrue(texts(recy.getChildAt(0)).contains("零钱卡"));
        assertTrue(texts(recy.getChildAt(2)).contains("储值卡"));
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_detail).getVisibility());
    }

    @Test
    public void payWithChangeCardTakesTheAmountOffTheBalance() throws Exception {
        login();
        String orderId = placeOrder(); // 25.00 and 8.00 freight
        Activity host = start(new Intent(app, ValueChangeCardListActivity.class));
        // The card is built by hand with a balance of 200.00; paying 33.00 from it should leave
        // 200.00 - 33.00 = 167.00.
        ChangeCardItem card = new ChangeCardItem(200.0, "Test user", "8800100001", "13800138000", "零钱卡", "200.00", true, true, 0.0);
        // 33.00 is the order's total, 25.00 of goods plus 8.00 of freight.
        ChangeCardPayBottomDialog pay = new ChangeCardPayBottomDialog(host, card, "33.00", "SN-1", orderId, false);
        // Showing the dialog asks for a code for the card's phone number; the poll waits until the
        // backend has recorded it.
        pay.show();
        await(() -> Backend.codeSentTo("13800138000") != null);
        View root = pay.getWindow().getDecorView();
        ((EditText) root.findViewById(R.id.et_code)).setText("000000".equals(Backend.codeSentTo("13800138000")) ? "111111" : "000000");
        // The code typed before this click always differs from the one sent: "111111" if the sent
        // code is "000000", else "000000". So the pay must fail with the wrong-code message.
        root.findViewById(R.id.btn_check).performClick();
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("支付失败"));
        assertEquals("支付失败：验证码错误", ShadowToast.getTextOfLatestToast());

        // The dialog is shown again with the same views, so root still reaches its code field, and
        // this time the sent code is typed.
        pay.show();
        ((EditText) root.findViewById(R.id.et_code)).setText(Backend.codeSentTo("13800138000"));
        root.findViewById(R.id.btn_check).performClick();
        // Polls the backend directly until the card balance reads 167.00, that is 200.00 minus
        // 33.00.
        await(() -> balanceOf("8800100001").equals("167.00"));
        // the pay result page shows the order's amount
        await(() -> shadowOf(host).peekNextStartedActivity() != null);
        // The pay result screen that the host started must show the order's 33.00 with a currency
        // sign.
        Activity result = start(shadowOf(host).getNextStartedActivity());
        await(() -> "¥33.00".equals(text(result.getWindow().getDecorView(), R.id.tv_pay_amount)));

        Activity detail = start(new Intent(app, ChangeCardDetailActivity.class));
        await(() -> {
            layout(detail);
            // texts() joins each child's text with '|', so the row reads as the card name and
            // number, then a time made of digits, colons, spaces or dashes, then -33.00.
            return texts(detail.getWindow().getDecorView()).matches("(?s).*零钱卡消费\\(8800100001\\)\\|[0-9: -]+\\|-33\\.00\\|.*");
        });
        // the sale message (scrm) tells the buyer among their messages
        Activity messages = start(new Intent(app, MessageCenterActivity.class));
        await(() -> {
            layout(messages);
            return texts(messages.getWindow().getDecorView()).contains("已支付¥33.00");
        });
    }

    @Test
    public void pushMessageOpensTheOrder() throws Exception {
        // The body's after_open names OrderDetailPushActivity, and its extra carries the new
        // order's id.
        login();
        String orderId = placeOrder();
        String body = "{\"msg_id\":\"uu100001\",\"display_type\":\"notification\",\"body\":{\"after_open\":\"go_activity\",\"activity\":\"" + OrderDetailPushActivity.class.getName()
                + "\"},\"extra\":{\"rx_type\":\"1\",\"order_id\":\"" + orderId + "\"}}";
        // onMessage must pass the body unchanged to WelcomeActivity, not open the order screen
        // directly.
        MipushTestActivity click = Robolectric.buildActivity(MipushTestActivity.class).setup().get();
        click.onMessage(new Intent().putExtra("body", body));
        Intent welcome = shadowOf(click).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        assertEquals(body, welcome.getStringExtra("body"));

        // the home screen hands the body on as the app does once started
        BaseApplication.getInstance().startTargetActivity(click, welcome);
        // startTargetActivity was handed the click activity, yet the push intent is read from the
        // application's shadow.
        Intent push = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderDetailPushActivity.class.getName(), push.getComponent().getClassName());
        // OrderDetailPushActivity only routes: it must start the order detail screen with the
        // order id, then finish.
        Activity route = Robolectric.buildActivity(OrderDetailPushActivity.class, push).setup().get();
        Intent detail = shadowOf(route).getNextStartedActivity();
        assertEquals(PersonCenterOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(orderId, detail.getStringExtra("orderId"));
        assertTrue(route.isFinishing());
        // the order screen shows the order: its state, goods, amount and address
        Activity screen = start(detail);
        View order = screen.getWindow().getDecorView();
        // The order's state text arrives after a request, so the test waits for it before laying
        // out and reading the other fields.
        await(() -> "等待付款".equals(text(order, R.id.beihuo_tv)));
        layout(screen);
        // ¥33.00 is the 25.00 of goods plus 8.00 of freight placed by placeOrder.
        assertEquals("¥33.00", text(order, R.id.total_money_tv));
        assertTrue(texts(order).contains("Vitamin C tablets"));
        assertEquals("普通快递", text(order, R.id.peisong_style));
        assertFalse(text(order, R.id.tv_receiver_address).isEmpty());
    }

    @Test
    public void sharingAProductCopiesItsLinkAndReportsNotShared() {
        // Adds a package under this name to the package manager before the product screen opens
        // its share board.
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wx);
        Activity goods = start(new Intent(app, ShangPin_InfoActivity.class).putExtra("id", "1004").putExtra("name", "Vitamin C tablets"));
        goods.findViewById(R.id.tv_share).performClick();
        ShadowAlertDialog board = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // The entry is found by its label, so the test does not depend on the order of the board's
        // entries.
        board.clickOnItem(indexOf(board.getItems(), "复制链接"));
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link carries the product id 1004 from the intent.
        assertEquals("https://m.shop.example/html5/goodsDetail/index.html?id=1004", clip.getPrimaryClip().getItemAt(0).getText().toString());

        goods.findViewById(R.id.tv_share).performClick();
        board = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // The label comes from the library's own show word for the platform, so it matches what
        // the board lists.
        board.clickOnItem(indexOf(board.getItems(), SHARE_MEDIA.WEIXIN.toSnsPlatform().mShowWord));
        idle();
        // idle lets the share result post its toast, which must be the cancel text.
        assertEquals("分享取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void doneAfterRegisteringOpensTheCouponMiniProgram() {
        Activity done = start(new Intent(app, ActivityRegistOk.class));
        // The tap must open the mini program host with its app id and page path, and finish this
        // screen.
        done.findViewById(R.id.tv_done).performClick();
        Intent mini = shadowOf(done).getNextStartedActivity();
        assertEquals(MiniProgramHostActivity.class.getName(), mini.getComponent().getClassName());
        assertEquals("__UNI__B683B33", mini.getStringExtra(MiniProgramHostActivity.APP_ID));
        assertEquals("/pages/discount-coupon/usable-coupon/usable-coupon", mini.getStringExtra(MiniProgramHostActivity.PATH));
        assertTrue(done.isFinishing());
    }

    @Test
    public void shortcutOpensItsScreenOnlyForAKnownTarget() throws Exception {
        // The shortcut is tried with a session in place, so the check shows only that the target
        // class decides the outcome.
        login();
        Activity order = start(new Intent(app, ShortCutTransitActivity.class)
                .putExtra(ShortCutTransitActivity.TARGET_CLASS_NAME, SelfCenter_AllOrder_Activity.class.getName()));
        Intent target = shadowOf(order).getNextStartedActivity();
        assertEquals(SelfCenter_AllOrder_Activity.class.getName(), target.getComponent().getClassName());
        // The all-orders screen is opened with pageId 0; -1 would mean the extra was missing.
        assertEquals(0, target.getIntExtra("pageId", -1));

        // The settings screen is not an accepted target: nothing is started and the transit screen
        // finishes.
        Activity other = start(new Intent(app, ShortCutTransitActivity.class)
                .putExtra(ShortCutTransitActivity.TARGET_CLASS_NAME, SelfCenter_Setting_Activity.class.getName()));
        assertNull(shadowOf(other).getNextStartedActivity());
        assertTrue(other.isFinishing());
    }

    // ---- rules ----

    @Test
    public void forcedUpdateBelowTheMinimumCannotBeCancelled() throws Exception {
        // 0.4 is below the minimum version, so the cancel view is gone and the dialog cannot be
        // dismissed.
        setVersion("0.4");
        checkForUpdate();
        View dialog = await(() -> updateDialog() != null).updateDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
    }

    @Test
    public void giftNeedsAPayMethodAndWeChatInstalled() throws Exception {
        // Removes the package so that the pay path below sees it as missing.
        shadowOf(app.getPackageManager()).removePackage("com.tencent.mm");
        Activity gift = start(giftIntent("8", "GIFT-2"));
        // With no pay method chosen, the tap only shows a toast.
        gift.findViewById(R.id.btn_pay).performClick();
        assertEquals("清先选择支付方式", ShadowToast.getTextOfLatestToast());
        gift.findViewById(R.id.wx_pay).performClick();
        Thread.sleep(600); // a user's pace: the pay button drops a tap within half a second of the last
        gift.findViewById(R.id.btn_pay).performClick();
        idle();
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        // Neither tap may record a reward for GIFT-2.
        assertTrue(Services.rewardsOf("GIFT-2").isEmpty());
    }

    // ---- helpers ----

    private void setVersion(String version) throws Exception {
        // Looks the package up once before taking its mutable package info, whose versionName is
        // then set in place.
        app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = version;
    }

    private Activity checkForUpdate() {
        // Opens settings and taps the version-check row; the caller awaits the resulting dialog or
        // toast.
        Activity settings = start(new Intent(app, SelfCenter_Setting_Activity.class));
        settings.findViewById(R.id.con_versioncheck).performClick();
        return settings;
    }

    private View updateDialog() {
        // The latest dialog counts only if it is showing and has the update title view; any other
        // dialog gives null, which await treats as not yet.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(R.id.tv_update_content_title) != null ? d.getWindow().getDecorView() : null;
    }

    private Intent giftIntent(String amount, String orderNo) {
        return new Intent(app, SendGiftActivity.class).putExtra("amount", amount).putExtra("orderNo", orderNo);
    }

    private Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() runs create, start and resume, visible() attaches the window so clicks and
            // the decor view work, and idle() then runs the work the screen posted.
            Activity a = Robolectric.buildActivity(cls, intent).setup().visible().get();
            idle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs the seed user in at the backend stand-in and keeps the session as the app does. */
    private void login() throws Exception {
        // Logs the seed user in with phone number and password; the reply carries sessionId,
        // memberId and oneId.
        JsonObject o = post("https://router.medshop.example/sltRouter?method=Register/login&mobile=13800138000&password=test1234");
        // The three values go under the keys the app reads, so screens started later act as this
        // user.
        CacheUtils.putString(app, StringUtil.TOKEN, o.get("sessionId").getAsString());
        CacheUtils.putString(app, StringUtil.USER_MEMBERID, o.get("memberId").getAsString());
        CacheUtils.putString(app, StringUtil.USER_ONEID, o.get("oneId").getAsString());
    }

    /** Puts one Vitamin C tablets (1004) in the session user's cart and submits it as an order; its id. */
    private String placeOrder() throws Exception {
        // The stored token goes out as sessionId; without login it is empty.
        String session = "&sessionId=" + CacheUtils.getString(app, StringUtil.TOKEN, "");
        post("https://router.shop.example/sltRouter?method=api/cart/onlineCartAddMerge006&goodsId=1004&count=1" + session);
        // The merged order includes the cart items just added, and only its orderId is kept.
        return post("https://router.shop.example/sltRouter?method=api/order/getMergeOrderSaveServiceV005&isO2O=0&includeCarts=1" + session).get("orderId").getAsString();
    }

    private String balanceOf(String cardNo) {
        try {
            // Fetches the usable card list for one id O100001 and looks for the card number.
            JsonObject o = post("https://dos-router.example/posCard/getCardList?oneId=O100001");
            for (com.google.gson.JsonElement e : o.getAsJsonObject("data").getAsJsonArray("posCardUsableList")) {
                if (e.getAsJsonObject().get("CARDNO").getAsString().equals(cardNo)) {
                    return e.getAsJsonObject().get("BALANCE").getAsString();
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // An unlisted card gives "", so an await on a balance simply keeps polling.
        return "";
    }

    /**
     * A POST with no body and 10 s connect and read timeouts; the whole reply must be one JSON
     * object.
     */
    private static JsonObject post(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setConnectTimeout(10000);
        c.setReadTimeout(10000);
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Runs the main looper until the condition holds (requests run on their own threads), for at most 30 s. */
    private ServicesTest await(BooleanSupplier condition) {
        // The deadline is 30000 ms from now in wall time, not looper time.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                // The last toast is put in the message, since most waits here end on a toast or on
                // what a request shows.
                throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            // Each round runs 100 ms of looper time, then sleeps 20 ms of real time so request
            // threads can finish and post back.
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return this;
    }

    private static void idle() {
        // idleFor advances the paused main looper by 100 ms, so tasks posted with delays up to
        // that also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        // Exact 720 by 1440 specs give lists a real size, so RecyclerView binds rows as children.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1440);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * A TextView gives its own text; a group gives each child's text followed by '|'. For example,
     * a group holding texts "A" and "B" gives "A|B|", and other leaf views give "".
     */
    private static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder b = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                b.append(texts(g.getChildAt(i))).append('|');
            }
        }
        return b.toString();
    }

    /**
     * Matches the whole label exactly; a missing entry fails the test and names the label.
     */
    private static int indexOf(CharSequence[] items, String word) {
        for (int i = 0; i < items.length; i++) {
            if (items[i].toString().equals(word)) {
                return i;
            }
        }
        throw new AssertionError("no share entry " + word);
    }
}
