package com.example.yiyaoguan111.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.example.backend.Backend;
import com.example.yiyaoguan111.ActivityRegistOk;
import com.example.yiyaoguan111.Activity_RequirementList;
import com.example.yiyaoguan111.Activity_EditPersonInfo;
import com.example.yiyaoguan111.SelfCenter_AddressManager_Activity;
import com.example.yiyaoguan111.AppHost;
import com.example.yiyaoguan111.FindPswActivity;
import com.example.yiyaoguan111.HealthFileAddActivity;
import com.example.yiyaoguan111.HealthFileShowActivity;
import com.example.yiyaoguan111.MessageCenterActivity;
import com.example.yiyaoguan111.SelectCityActivity;
import com.example.yiyaoguan111.fragment.BingLiFragment;
import com.example.yiyaoguan111.FindSetPswActivity;
import com.example.yiyaoguan111.SelfCenter_Register_Activity;
import com.example.yiyaoguan111.UpPasswordActivity;
import com.example.yiyaoguan111.RegistSetPswActivity;
import com.example.yiyaoguan111.entity.LoginEntity;
import com.example.yiyaoguan111.entity.RegisterMobileEntity;
import com.example.yiyaoguan111.model.AddReceiverAddress_V4Model;
import com.example.yiyaoguan111.model.AddUpdateCaseModel;
import com.example.yiyaoguan111.model.AddXueYaModel;
import com.example.yiyaoguan111.model.LoginModel;
import com.example.yiyaoguan111.model.RegisterMobileModel;
import com.example.yiyaoguan111.model.ShortcutMobileModel;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.Bimp;
import com.example.yiyaoguan111.util.ImageItem;
import com.example.yiyaoguan111.login.SelfCenter_Login_Activity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.yc.pedometer.sdk.DataProcessing;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account area's jobs, run through the app's screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AccountTest {
    /** A user of the stand-in's seed. */
    private static final String MOBILE = "13800138000";
    private static final String PASSWORD = "test1234";
    private static final String NEW_MOBILE = "13912345678";
    private static final String NEW_PASSWORD = "Abc12345!";

    /** Started once and kept: each start makes a new certificate, and the JVM trusts the first. */
    @Before
    public void up() {
        Backend.stop(); // a fresh store, whatever ran before
        Backend.start();
    }

    @Test
    public void logInWithAWrongThenTheRightPassword() throws Exception {
        Activity a = openLoginByPassword();
        type(a, "et_mobile", MOBILE);
        type(a, "confirmcode_et", "Wrong123!");
        click(a, "btn_login");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("wrong mobile or password", ShadowToast.getTextOfLatestToast());
        assertTrue(CacheUtils.getString(a, StringUtil.TOKEN, "").isEmpty());

        Thread.sleep(2100); // the login button lets one tap in two seconds through
        type(a, "confirmcode_et", PASSWORD);
        click(a, "btn_login");
        waitFor(a::isFinishing);
        assertEquals(-1, shadowOf(a).getResultCode());
        assertNotEquals("", CacheUtils.getString(a, StringUtil.TOKEN, ""));
        assertEquals(MOBILE, CacheUtils.getString(a, StringUtil.USERNAME, ""));
    }

    @Test
    public void logInWithACodeSentToThePhone() throws Exception {
        Activity a = openLoginByCode();
        type(a, "et_mobile", MOBILE);
        waitFor(() -> view(a, "tv_getcode").isEnabled()); // the code button follows the typed number after a pause
        click(a, "tv_getcode");
        waitFor(() -> Backend.codeSentTo(MOBILE) != null);
        type(a, "confirmcode_et", Backend.codeSentTo(MOBILE));
        click(a, "btn_login");
        waitFor(a::isFinishing);
        assertEquals(-1, shadowOf(a).getResultCode());
        assertEquals(MOBILE, CacheUtils.getString(a, StringUtil.USERNAME, ""));
    }

    /** A voice code asked for, then the login screen left before the failed request answers: the answer finds no screen and the app goes on. */
    @Test
    public void leavingWhileAVoiceCodeIsAskedForDoesNotCrash() throws Exception {
        Activity a = openLoginByCode();
        type(a, "et_mobile", MOBILE);
        Backend.stop(); // the request fails
        Thread.sleep(2100); // the voice button lets one tap in two seconds through
        view(a, "tv_get_voice_code").performClick();
        controllers.get(a).pause().stop().destroy(); // the user leaves at once
        Thread.sleep(3000);
        idle();
        assertTrue(a.isDestroyed());
    }

    @Test
    public void registerWithAPhoneAndACode() throws Exception {
        Activity login = openLoginByPassword();
        click(login, "tv_regist");
        Activity phone = next(login);
        type(phone, "regist_psw_ed", NEW_MOBILE);
        click(phone, "regist_btn");
        Activity setPassword = next(phone);
        assertEquals(RegistSetPswActivity.class, setPassword.getClass());
        click(setPassword, "setregist_loginpsw_codr_text");
        waitFor(() -> Backend.codeSentTo(NEW_MOBILE) != null);
        type(setPassword, "setregist_loginpsw_codr", Backend.codeSentTo(NEW_MOBILE));
        type(setPassword, "setregist_loginpsw_setpsw", NEW_PASSWORD);
        type(setPassword, "setregist_loginpsw_tosetpsw", NEW_PASSWORD);
        click(setPassword, "setregist_loginpsw_btn");
        Activity done = next(setPassword);
        assertEquals(ActivityRegistOk.class, done.getClass());
        assertEquals(NEW_MOBILE, CacheUtils.getString(done, StringUtil.USERNAME, ""));
        assertEquals("10000", login(NEW_MOBILE, NEW_PASSWORD));
    }

    @Test
    public void findAndResetAForgottenPassword() throws Exception {
        String mobile = registered("13700000001", PASSWORD);
        Activity login = openLoginByPassword();
        click(login, "tv_find_pwd");
        Activity find = next(login);
        type(find, "find__psw_phone_ed", mobile);
        click(find, "findpsw_btn");
        Activity reset = next(find);
        assertEquals(FindSetPswActivity.class, reset.getClass());
        click(reset, "findsetpsw_loginpsw_codr_text");
        waitFor(() -> Backend.codeSentTo(mobile) != null);
        type(reset, "findsetpsw_loginpsw_codr", Backend.codeSentTo(mobile));
        type(reset, "findsetpsw_loginpsw_setpsw", NEW_PASSWORD);
        type(reset, "findsetpsw_loginpsw_tosetpsw", NEW_PASSWORD);
        click(reset, "findsetpsw_loginpsw_btn");
        assertEquals(SelfCenter_Login_Activity.class, next(reset).getClass());
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("10000", login(mobile, NEW_PASSWORD));
        assertNotEquals("10000", login(mobile, PASSWORD));
    }

    /** From the launcher: the city chosen, the place found on the map's screen by a typed word (its tips, then the places around the tip), then listed. */
    @Test
    public void addAnAddressPickedOnTheMapAndSeeItListed() throws Exception {
        logIn(registered("13700000002", PASSWORD));
        AppHost h = home();
        h.step("click:我的");
        h.step("click:收货地址");
        h.until(() -> AppHost.find(h.window(), "myshop_car_wutv") != null); // none yet
        h.step("click:addressmang_addbtn");
        h.step("click:setadd_city");
        h.until(() -> AppHost.find(h.window(), "杭州市") != null);
        h.step("click:杭州市");
        h.step("click:tv_address");
        h.step("type:searchlocation_editText=西湖");
        h.until(() -> ((android.widget.AutoCompleteTextView) AppHost.find(h.window(), "searchlocation_editText")).isPopupShowing());
        h.step("click:西湖风景名胜区");
        h.until(() -> AppHost.find(h.window(), "花港观鱼公园") != null); // within 1 km of the tip
        assertNull(AppHost.find(h.window(), "西湖文化广场")); // 4 km off
        h.step("click:花港观鱼公园");
        h.step("click:tv_save");
        assertEquals("花港观鱼公园", ((TextView) AppHost.find(h.window(), "tv_address")).getText().toString());
        for (String step : "type:setaddress_username_ed=Li Lei;type:setaddress_phone_ed=13600000000;type:et_address_detail=Room 8;click:setaddress_setMore_btn".split(";")) {
            h.step(step);
        }
        // the screen sends the fields without their blanks
        h.until(() -> AppHost.find(h.window(), "LiLei  13600000000") != null);
        assertNotNull(AppHost.find(h.window(), "杭州市 花港观鱼公园 Room8"));
    }

    @Test
    public void editThenDeleteAnAddress() throws Exception {
        logIn(registered("13700000007", PASSWORD));
        new AddReceiverAddress_V4Model(RuntimeEnvironment.getApplication()).getAddReceiverAddressEntity(
                CacheUtils.getString(RuntimeEnvironment.getApplication(), StringUtil.TOKEN, ""), "13600000000", "Beijing", "",
                "LiLei", "110100", "116.3980", "39.9090", "1 Market Street", "Room8", "0");
        Activity list = open(new Intent(RuntimeEnvironment.getApplication(), SelfCenter_AddressManager_Activity.class));
        waitFor(() -> AppHost.find(list.getWindow().getDecorView(), "编辑") != null);
        click(list, "编辑");
        Activity edit = next(list);
        waitFor(() -> "LiLei".equals(text(edit, "setaddress_username_ed")));
        type(edit, "setaddress_username_ed", "HanMeimei");
        type(edit, "et_address_detail", "Room9");
        click(edit, "setaddress_setMore_btn");
        waitFor(edit::isFinishing);
        controllers.get(list).pause().resume();
        waitFor(() -> AppHost.find(list.getWindow().getDecorView(), "HanMeimei  13600000000") != null);
        assertNotNull(AppHost.find(list.getWindow().getDecorView(), "Beijing 1 Market Street Room9"));

        click(list, "编辑");
        Activity delete = next(list);
        waitFor(() -> "HanMeimei".equals(text(delete, "setaddress_username_ed")));
        click(delete, "title_right_ib");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Thread.sleep(600);
        AppHost.find(dialog, "删除").performClick();
        waitFor(delete::isFinishing);
        controllers.get(list).pause().resume();
        waitFor(() -> AppHost.find(list.getWindow().getDecorView(), "myshop_car_wutv") != null);
        assertNull(AppHost.find(list.getWindow().getDecorView(), "HanMeimei  13600000000"));
    }

    @Test
    public void changeTheAccountsMobile() throws Exception {
        String mobile = logIn(registered("13700000003", PASSWORD));
        Activity info = open(new Intent(RuntimeEnvironment.getApplication(), Activity_EditPersonInfo.class));
        waitFor(() -> mobile.equals(text(info, "mobile_tv")));
        click(info, "mobile_tv");
        type(info, "et_mobile", "13700000004");
        click(info, "tv_getcode");
        waitFor(() -> Backend.codeSentTo("13700000004") != null);
        type(info, "confirmcode_et", Backend.codeSentTo("13700000004"));
        click(info, "tv_next");
        waitFor(() -> "13700000004".equals(text(info, "mobile_tv")));
        assertEquals("10000", login("13700000004", PASSWORD));
        assertNotEquals("10000", login(mobile, PASSWORD));
    }

    /** The health file list (BingLiFragment) is held by no screen of the app: a bare host shows it. */
    @Test
    public void addHealthFilesThenListAndOpenOne() throws Exception {
        logIn(registered("13700000006", PASSWORD));
        for (String cause : new String[]{"Cold", "Sprained ankle"}) {
            Activity add = open(new Intent(RuntimeEnvironment.getApplication(), HealthFileAddActivity.class).putExtra("fromFlag", "1"));
            type(add, "healthfile_bingyin_edit", cause);
            type(add, "healthfile_miaoshu_edit", "Since Monday");
            click(add, "health_title_right");
            waitFor(add::isFinishing);
        }
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new BingLiFragment()).commitNow();
        waitFor(() -> AppHost.find(host.getWindow().getDecorView(), "Sprained ankle") != null);
        assertNotNull(AppHost.find(host.getWindow().getDecorView(), "Cold"));
        click(host, "Cold");
        Activity show = next(host);
        assertEquals(HealthFileShowActivity.class, show.getClass());
        waitFor(() -> "Since Monday".equals(text(show, "healthfile_miaoshu_edit")));
        assertEquals("Cold", text(show, "healthfile_bingyin_edit"));
    }

    /** A health file submitted while the server cannot be reached: the wait closes, the user is told, the screen stays. */
    @Test
    public void aHealthFileThatCannotBeSubmittedIsShownAsFailed() throws Exception {
        Activity add = open(new Intent(RuntimeEnvironment.getApplication(), HealthFileAddActivity.class).putExtra("fromFlag", "1"));
        type(add, "healthfile_bingyin_edit", "Cold");
        type(add, "healthfile_miaoshu_edit", "Since Monday");
        Backend.stop(); // the request fails
        click(add, "health_title_right");
        waitFor(() -> "网络请求失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(add.isFinishing());
    }

    /** A health file with pictures opened for editing and left before they have loaded: no picture is left for the next one. */
    @Test
    public void leavingAHealthFileEditWhileItsPicturesLoadLeavesNone() throws Exception {
        logIn(MOBILE);
        SparseArray<String> pictures = new SparseArray<>();
        for (int i = 0; i < 5; i++) {
            ImageItem picture = new ImageItem();
            picture.setBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
            pictures.append(i, Bimp.handleBitmap(picture));
        }
        assertEquals("1", new AddUpdateCaseModel(RuntimeEnvironment.getApplication()).requestAddUpdateCaseEntity(
                CacheUtils.getString(RuntimeEnvironment.getApplication(), StringUtil.TOKEN, ""), "", "", "Cold", "Since Monday", pictures).getStatusCode());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new BingLiFragment()).commitNow();
        waitFor(() -> AppHost.find(host.getWindow().getDecorView(), "Cold") != null);
        click(host, "Cold");
        Activity show = next(host);
        waitFor(() -> "Since Monday".equals(text(show, "healthfile_miaoshu_edit")));
        click(show, "health_title_right");
        Activity edit = next(show);
        controllers.get(edit).pause().stop().destroy(); // the user leaves at once
        Thread.sleep(3000);
        idle();
        assertTrue(Bimp.tempSelectBitmap.isEmpty());
    }

    /** Nothing in the app opens the demand list: it is opened directly. A cancel the server does not get closes its wait and leaves the demand. */
    @Test
    public void aDemandsFailedCancelLeavesTheListUsable() throws Exception {
        logIn(MOBILE);
        Activity list = open(new Intent(RuntimeEnvironment.getApplication(), Activity_RequirementList.class));
        waitFor(() -> AppHost.find(list.getWindow().getDecorView(), "Cold relief granules") != null);
        Backend.stop(); // the request fails
        cancelFirstDemand(list);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(AppHost.find(list.getWindow().getDecorView(), "待审核"));
    }

    /** One demand cancelled, then another's cancel tapped without a network: that one is not shown as cancelled. */
    @Test
    public void aDemandsCancelWithoutNetworkIsNotShownAsDone() throws Exception {
        logIn(MOBILE);
        Activity list = open(new Intent(RuntimeEnvironment.getApplication(), Activity_RequirementList.class));
        waitFor(() -> AppHost.find(list.getWindow().getDecorView(), "Cough syrup") != null);
        cancelFirstDemand(list);
        waitFor(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ShadowToast.reset();
        cancelFirstDemand(list);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNotNull(AppHost.find(list.getWindow().getDecorView(), "已审核"));
    }

    /** Nothing in the app starts this screen: it is opened directly. */
    @Test
    public void changeThePasswordWithAWrongThenTheRightOldOne() throws Exception {
        String mobile = logIn(registered("13700000005", PASSWORD));
        Activity a = open(new Intent(RuntimeEnvironment.getApplication(), UpPasswordActivity.class));
        type(a, "uppassword_lodpassword", "wrong123");
        type(a, "uppassword_newpassword", NEW_PASSWORD);
        type(a, "uppassword_tonewpassword", NEW_PASSWORD);
        click(a, "uppassword_btn");
        waitFor(() -> "内部错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("10000", login(mobile, PASSWORD));

        type(a, "uppassword_lodpassword", PASSWORD);
        click(a, "uppassword_btn");
        assertEquals(SelfCenter_Login_Activity.class, next(a).getClass());
        assertEquals("10000", login(mobile, NEW_PASSWORD));
        assertNotEquals("10000", login(mobile, PASSWORD));
    }

    /** What the registration and reset screens refuse, before and at the backend. */
    @Test
    public void registrationAndResetRefusals() throws Exception {
        Activity register = open(new Intent(RuntimeEnvironment.getApplication(), SelfCenter_Register_Activity.class));
        type(register, "regist_psw_ed", MOBILE);
        click(register, "regist_btn");
        waitFor(() -> "the mobile is registered".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(register).getNextStartedActivity());

        Activity find = open(new Intent(RuntimeEnvironment.getApplication(), FindPswActivity.class));
        type(find, "find__psw_phone_ed", "13799999999");
        click(find, "findpsw_btn");
        waitFor(() -> "the mobile is not registered".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(find).getNextStartedActivity());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegistSetPswActivity.class).putExtra("phone", "137 9999 9998");
        Activity set = open(intent);
        type(set, "setregist_loginpsw_codr", "123456");
        for (String[] refused : new String[][]{{"Abc1234", "Abc1234", "密码应为8-20位大小写字母数字特殊字符组合"},
                {"abcdefgh", "abcdefgh", "密码应为8-20位大小写字母数字特殊字符组合"},
                {NEW_PASSWORD, NEW_PASSWORD + "x", "两次密码不一致"}}) {
            type(set, "setregist_loginpsw_setpsw", refused[0]);
            type(set, "setregist_loginpsw_tosetpsw", refused[1]);
            click(set, "setregist_loginpsw_btn");
            assertEquals(refused[2], ShadowToast.getTextOfLatestToast());
        }
        type(set, "setregist_loginpsw_setpsw", NEW_PASSWORD);
        type(set, "setregist_loginpsw_tosetpsw", NEW_PASSWORD);
        click(set, "setregist_loginpsw_btn"); // no code was sent to this mobile
        waitFor(() -> "wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertNotEquals("10000", login("13799999998", NEW_PASSWORD));
    }

    @Test
    public void readTheMessagesOneThenAll() throws Exception {
        String mobile = logIn(registered("13700000008", PASSWORD));
        Activity change = open(new Intent(RuntimeEnvironment.getApplication(), UpPasswordActivity.class));
        type(change, "uppassword_lodpassword", PASSWORD);
        type(change, "uppassword_newpassword", NEW_PASSWORD);
        type(change, "uppassword_tonewpassword", NEW_PASSWORD);
        click(change, "uppassword_btn"); // a change the account is told of
        next(change);
        logIn(mobile, NEW_PASSWORD);
        Activity messages = open(new Intent(RuntimeEnvironment.getApplication(), MessageCenterActivity.class).putExtra("msgcount", "2"));
        waitFor(() -> AppHost.find(messages.getWindow().getDecorView(), "Password changed") != null);
        assertNotNull(AppHost.find(messages.getWindow().getDecorView(), "Welcome"));
        assertEquals(2, unreadDots(messages));
        click(messages, "Password changed");
        waitFor(() -> unreadDots(messages) == 1);
        click(messages, "health_title_right");
        waitFor(() -> "全部消息已读".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, unreadDots(messages));
    }

    /** The city list from the backend, searched by pinyin; the chosen city goes back to the address screen. */
    @Test
    public void chooseACityFromTheListAndBySearch() throws Exception {
        Activity cities = open(new Intent(RuntimeEnvironment.getApplication(), SelectCityActivity.class));
        waitFor(() -> AppHost.find(cities.getWindow().getDecorView(), "上海市") != null);
        type(cities, "et_city", "hangz");
        waitFor(() -> AppHost.find(cities.getWindow().getDecorView(), "search_city_list") != null
                && ((android.widget.ListView) view(cities, "search_city_list")).getCount() == 1);
        android.widget.ListView found = (android.widget.ListView) view(cities, "search_city_list");
        found.performItemClick(found.getChildAt(0), 0, 0);
        waitFor(cities::isFinishing);
        assertEquals(-1, shadowOf(cities).getResultCode());
        assertEquals("杭州市", shadowOf(cities).getResultIntent().getStringExtra("cityValue"));
        assertEquals("330100", shadowOf(cities).getResultIntent().getStringExtra("cityCode"));
    }

    /** From the launcher: the member centre shows the logged-in member, and logging out in the settings resets it. */
    @Test
    public void memberCentreShowsTheMemberUntilLoggedOutInTheSettings() throws Exception {
        logIn(MOBILE);
        AppHost h = home();
        h.step("click:我的");
        h.until(() -> AppHost.find(h.window(), "Test user") != null && AppHost.find(h.window(), "120") != null);
        assertEquals("Test user", ((TextView) AppHost.find(h.window(), "self_center_username")).getText().toString());
        assertEquals("120", ((TextView) AppHost.find(h.window(), "tv_integral")).getText().toString());
        h.step("click:title_right_ib");
        assertEquals("SelfCenter_Setting_Activity", h.top().getClass().getSimpleName());
        h.step("click:con_set_backLog");
        h.until(() -> AppHost.find(h.window(), "登录/注册") != null);
        assertEquals("登录/注册", ((TextView) AppHost.find(h.window(), "self_center_username")).getText().toString());
        assertEquals("", CacheUtils.getString(h.top(), StringUtil.TOKEN, ""));
    }

    /** From the launcher: the home's health plans open the plan list, and a plan its detail with the goods of its category. */
    @Test
    public void openTheHealthPlansThenAPlan() throws Exception {
        AppHost h = home();
        h.until(() -> AppHost.find(h.window(), "ll_health_plan") != null);
        h.step("click:ll_health_plan");
        h.until(() -> AppHost.find(h.window(), "tv_sure") != null);
        h.step("click:tv_sure");
        h.until(() -> AppHost.find(h.top().getWindow().getDecorView(), "Cold relief granules + Cough syrup") != null);
        assertNotNull(AppHost.find(h.top().getWindow().getDecorView(), "Cold relief granules + Cough syrup"));
        h.step("click:Cold recovery plan");
        h.until(() -> AppHost.find(h.top().getWindow().getDecorView(), "48.30元") != null
                && AppHost.find(h.top().getWindow().getDecorView(), "Cold relief granules") != null);
        assertEquals("ActivityHealthPlanDetail", h.top().getClass().getSimpleName());
        assertEquals("48.30元", ((TextView) AppHost.find(h.top().getWindow().getDecorView(), "tv_price")).getText().toString());
        assertNotNull(AppHost.find(h.top().getWindow().getDecorView(), "Cold relief granules"));
    }

    /** The launcher's family doctor shortcut opens, for a logged-in member, the page of departments and common diseases. */
    @Test
    public void familyDoctorFromTheLaunchersShortcut() throws Exception {
        logIn(MOBILE);
        AppHost h = home();
        h.step("shortcut:family_doc");
        h.until(() -> AppHost.find(h.top().getWindow().getDecorView(), "内科") != null
                && AppHost.find(h.top().getWindow().getDecorView(), "感冒") != null);
        assertEquals("FamilyDoctorActivity", h.top().getClass().getSimpleName());
        assertNotNull(AppHost.find(h.top().getWindow().getDecorView(), "内科"));
        assertNotNull(AppHost.find(h.top().getWindow().getDecorView(), "感冒"));
    }

    /** From 我的 → 投诉意见: a blank text is refused by the server, a written one taken and the screen closed. */
    @Test
    public void feedbackIsSentAndABlankOneRefused() throws Exception {
        logIn(MOBILE);
        AppHost h = home();
        h.step("click:我的");
        h.until(() -> AppHost.find(h.window(), "投诉意见") != null);
        h.step("click:投诉意见");
        h.until(() -> AppHost.find(h.window(), "btn_submit") != null);
        h.step("type:et_advice_content=   ");
        h.step("type:et_mobile=" + MOBILE);
        h.step("click:btn_submit");
        h.until(() -> ShadowToast.showedToast("请填写反馈内容"));
        assertEquals("SelfCenterSettingIdealActivity", h.top().getClass().getSimpleName());
        h.step("type:et_advice_content=The cart page is slow");
        h.step("click:btn_submit");
        h.until(() -> ShadowToast.showedToast("提交成功"));
        assertEquals("YaoHomeActivity", h.top().getClass().getSimpleName());
    }

    /** From the launcher: 我的 shows the member's points about to expire and prescriptions waiting, its messages' 消息 tab the latest inquiry and consultation, and 在线客服 reaches the staff on duty. */
    @Test
    public void mineShowsExpiringPointsPrescriptionsMessagesAndService() throws Exception {
        AppHost h = home();
        logIn("13800138022", "test2222"); // after home opened, so that home's popups wait for its next visit
        h.step("click:我的");
        h.until(() -> AppHost.find(h.window(), "tv_expired_integral") != null);
        assertEquals("积分失效提醒：您有300积分即将在3个月内失效", ((TextView) AppHost.find(h.window(), "tv_expired_integral")).getText().toString());
        assertEquals("1", ((TextView) AppHost.find(h.window(), "badge_inqury_record")).getText().toString());
        h.step("click:在线客服");
        h.step("click:btn_photograph"); // 在线客服, not the phone
        h.until(() -> AppHost.find(h.window(), "dialog_center_sure") != null); // someone is on duty: the consultation's consent
        h.step("click:dialog_center_cancel");
        h.step("click:btn_message");
        h.until(() -> AppHost.find(h.window(), "消息") != null);
        h.step("click:消息");
        h.until(() -> AppHost.find(h.window(), "Pharmacist Lin: take it after meals") != null);
        assertNotNull(AppHost.find(h.window(), "Dr. Chen issued your prescription"));
    }

    /**
     * From the launcher, a member's home popups in turn: a notice (closed: received), the login gift
     * (claimed), the month report (closed unread), the week report (read: its health one opens);
     * home shows the rider bringing the member's order. A later login shows the unread month report alone.
     */
    @Test
    public void homePopupsShowInTurnUntilDoneWith() throws Exception {
        logIn("13800138022", "test2222");
        AppHost h = new AppHost();
        h.launch();
        h.until(() -> AppHost.find(h.window(), "tv_agree_yes") != null);
        h.step("click:tv_agree_yes");
        h.until(() -> AppHost.find(h.window(), "iv_gohome") != null);
        h.step("click:iv_gohome");
        h.until(() -> AppHost.find(h.window(), "iv_pop") != null);
        h.step("click:iv_close");
        h.until(() -> AppHost.find(h.window(), "btnGet") != null);
        h.step("click:btnGet");
        h.until(() -> AppHost.find(h.window(), "共18元") != null);
        assertEquals("优惠券*2", ((TextView) AppHost.find(h.window(), "tvCouponType")).getText().toString());
        h.step("click:iv_close");
        h.until(() -> AppHost.find(h.window(), "11月健康月报") != null);
        h.step("click:iv_close");
        h.until(() -> AppHost.find(h.window(), "view_bak") != null && AppHost.find(h.window(), "11月健康月报") == null);
        h.step("click:view_bak"); // the week report: a tap reads it and opens the week's health one
        h.until(() -> h.top() instanceof com.example.yiyaoguan111.healthone.HealthOneActivity);
        h.until(() -> AppHost.find(h.window(), "Member with notices，本周您还没有记录健康数据，记得按时测量哦") != null); // the week report of its ruleNo
        h.step("back");
        h.until(() -> AppHost.find(h.window(), "骑手正在送货") != null);
        assertNotNull(AppHost.find(h.window(), "tv_dilivery_head"));

        logIn("13800138022", "test2222"); // a new login: home asks again when it shows next
        h.step("click:我的");
        h.step("click:title_right_ib");
        h.step("back");
        h.until(() -> AppHost.find(h.window(), "11月健康月报") != null);
        h.step("click:iv_close");
        h.step("wait:2");
        assertSame(h.top().getWindow().getDecorView(), h.window()); // nothing follows
    }

    /**
     * With the app config's AI banner on, 我的 → 体质检测 lists the member's health records; one is
     * created, then edited, and choosing it opens the test's page for that record.
     */
    @Test
    public void physicalTestRecordsCreatedEditedAndChosen() throws Exception {
        AppHost h = physicalTestRecords();
        try {
            h.step("click:tvCreate");
            fillRecord(h, "李梅", "子女");
            h.step("click:tv_save");
            h.until(() -> AppHost.find(h.window(), "李梅") != null);
            assertEquals("女 | 0岁", recordInfo(h, "李梅"));
            h.step("click:tvEdit@1");
            h.until(() -> AppHost.find(h.window(), "编辑咨询人") != null);
            h.step("type:et_name=李梅芳");
            h.step("click:cb_male");
            h.step("click:tv_save");
            h.until(() -> AppHost.find(h.window(), "李梅芳") != null);
            assertEquals("男 | 0岁", recordInfo(h, "李梅芳"));
            h.step("click:李梅芳");
            h.until(() -> h.top() instanceof com.example.yiyaoguan111.WEBActivity);
            String url = h.top().getIntent().getStringExtra("webUrl");
            assertTrue(url, url.contains("constitutionDetecting") && url.contains("recordId=R") && url.contains("memberId=100001"));
        } finally {
            System.clearProperty("backend.aiBanner");
        }
    }

    /** A new record is refused by the app while no sex is chosen, and for an invalid id card. */
    @Test
    public void physicalTestRecordNeedsASexAndAValidIdCard() throws Exception {
        AppHost h = physicalTestRecords();
        try {
            h.step("click:tvCreate");
            h.step("type:et_name=李梅");
            h.step("type:et_mobile=13700000001");
            h.step("click:tv_relation");
            h.step("click:子女");
            h.step("click:tv_birth");
            h.step("click:tv_sure");
            h.step("click:tv_save");
            h.until(() -> ShadowToast.showedToast("请选择性别"));
            h.step("click:cb_female");
            h.step("type:et_idcard=123456");
            h.step("click:tv_save");
            h.until(() -> ShadowToast.showedToast("请填写正确的就诊人身份证号"));
            assertEquals("ActivityCreateOrEditRecorderActivity", h.top().getClass().getSimpleName());
        } finally {
            System.clearProperty("backend.aiBanner");
        }
    }

    /** A new record is refused by the app for a one-letter name, and by the server as the member's own (本人): the member has one. */
    @Test
    public void physicalTestRecordRefusals() throws Exception {
        AppHost h = physicalTestRecords();
        try {
            h.step("click:tvCreate");
            fillRecord(h, "李", "本人");
            h.step("click:tv_save");
            h.until(() -> ShadowToast.showedToast("请填写真实姓名"));
            h.step("type:et_name=李梅");
            h.step("click:tv_save");
            h.until(() -> ShadowToast.showedToast("本人档案已存在"));
            assertEquals("ActivityCreateOrEditRecorderActivity", h.top().getClass().getSimpleName());
        } finally {
            System.clearProperty("backend.aiBanner");
        }
    }

    /** From the launcher: 我的's blood pressure card keeps the member's reading when the wristband reports steps. */
    @Test
    public void bloodPressureCardKeepsItsReadingWhenTheWristbandReportsSteps() throws Exception {
        logIn(MOBILE);
        Context c = RuntimeEnvironment.getApplication();
        assertEquals("1", new AddXueYaModel(c).getXueYaEntity(CacheUtils.getString(c, StringUtil.TOKEN, ""), "5", "", "128", "82", "72", "2", "0", "").getStatusCode());
        AppHost h = home();
        h.step("click:我的");
        h.until(() -> AppHost.find(h.window(), "128/82") != null);
        DataProcessing.getInstance(c).onStepData(9000, 320, 6.3f);
        h.settle(1);
        assertNotNull(AppHost.find(h.window(), "128/82"));
    }

    /** The system re-creates 我的 while 体质检测's record dialog is open: the screen comes back, without the dialog that lost its caller. */
    @Test
    public void physicalTestRecordDialogGoesWhenTheScreenIsRecreated() throws Exception {
        AppHost h = physicalTestRecords();
        try {
            h.top().recreate();
            h.settle(1);
            assertSame(h.top().getWindow().getDecorView(), h.window());
        } finally {
            System.clearProperty("backend.aiBanner");
        }
    }

    /** 我的 → 体质检测's record dialog, with the AI banner on (the caller clears it), listing the member's own record. */
    private static AppHost physicalTestRecords() throws Exception {
        System.setProperty("backend.aiBanner", "true");
        logIn(MOBILE);
        AppHost h = home();
        h.step("click:我的");
        h.until(() -> AppHost.find(h.window(), "tvPhysicalTest") != null);
        h.step("click:tvPhysicalTest");
        h.until(() -> AppHost.find(h.window(), "Test user") != null);
        return h;
    }

    private static String recordInfo(AppHost h, String name) {
        return ((TextView) AppHost.find((View) AppHost.find(h.window(), name).getParent(), "tv_recorder_info")).getText().toString();
    }

    private static void fillRecord(AppHost h, String name, String relation) throws Exception {
        h.step("type:et_name=" + name);
        h.step("click:cb_female");
        h.step("type:et_mobile=13700000001");
        h.step("click:tv_relation");
        h.step("click:" + relation);
        h.step("click:tv_birth");
        h.step("click:tv_sure");
    }

    /** The app from its launcher, through the agreement and the guide, to home. */
    private static AppHost home() throws Exception {
        AppHost h = new AppHost();
        h.launch();
        h.until(() -> AppHost.find(h.window(), "tv_agree_yes") != null);
        h.step("click:tv_agree_yes");
        h.until(() -> AppHost.find(h.window(), "iv_gohome") != null);
        h.step("click:iv_gohome");
        h.until(() -> AppHost.find(h.window(), "首页") != null);
        return h;
    }

    private static int unreadDots(Activity a) {
        java.util.List<View> dots = new java.util.ArrayList<>();
        collect(a.getWindow().getDecorView(), "iv_unread_tip", dots);
        return dots.size();
    }

    private static void collect(View v, String key, java.util.List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (AppHost.find(v, key) == v) out.add(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), key, out);
        }
    }

    /** Logged in as the app does after a password login: the session kept in the cache. */
    private static String logIn(String mobile) {
        return logIn(mobile, PASSWORD);
    }

    private static String logIn(String mobile, String password) {
        LoginEntity e = new LoginModel(RuntimeEnvironment.getApplication()).RequestLoginInfo(ActivityUtil.encryptRSA(mobile),
                ActivityUtil.encryptRSA(ActivityUtil.encryptBASE64(password)));
        CacheUtils.putString(RuntimeEnvironment.getApplication(), StringUtil.TOKEN, e.getSessionId());
        CacheUtils.putString(RuntimeEnvironment.getApplication(), StringUtil.USER_MEMBERID, e.getMemberId());
        return mobile;
    }

    /** The first demand of the list that can still be cancelled, its cancel tapped and confirmed. */
    private static void cancelFirstDemand(Activity list) throws Exception {
        click(list, "cancel_requirement");
        AppHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "dialog_center_sure").performClick();
        idle();
    }

    /** The login screen on its code tab, as a user opens it. */
    private static Activity openLoginByCode() throws Exception {
        Activity a = open(new Intent(RuntimeEnvironment.getApplication(), SelfCenter_Login_Activity.class));
        click(a, "cb_login_aggrement");
        click(a, "mobile_login");
        return a;
    }

    /** The login screen on its password tab, as a user opens it. */
    private static Activity openLoginByPassword() throws Exception {
        Activity a = openLoginByCode();
        click(a, "密码登录");
        return a;
    }

    /** The status of a password login through the app's own request. */
    private static String login(String mobile, String password) {
        LoginEntity e = new LoginModel(RuntimeEnvironment.getApplication()).RequestLoginInfo(ActivityUtil.encryptRSA(mobile),
                ActivityUtil.encryptRSA(ActivityUtil.encryptBASE64(password)));
        return e == null ? null : e.getStatusCode();
    }

    /** A user registered through the app's own requests (code, then registration). */
    private static String registered(String mobile, String password) {
        Context c = RuntimeEnvironment.getApplication();
        new ShortcutMobileModel(c).RequestAddCouponInfo(mobile);
        RegisterMobileEntity e = new RegisterMobileModel(c).RequestRegisterMobileEntity(ActivityUtil.encryptRSA(mobile),
                ActivityUtil.encryptRSA(ActivityUtil.encryptBASE64(password)), ActivityUtil.encryptRSA(Backend.codeSentTo(mobile)), "");
        assertEquals("10000", e.getStatusCode());
        return mobile;
    }

    /** The activity a started, once the requests it waits for have answered, opened. */
    static Activity next(Activity a) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return open(next[0]);
    }

    static Activity open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<Activity> cls = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<Activity> c = Robolectric.buildActivity(cls, intent).setup().visible();
        controllers.put(c.get(), c);
        idle();
        return c.get();
    }

    private static final Map<Activity, ActivityController<Activity>> controllers = new HashMap<>();

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Lets the main looper and the requests run until the condition holds (at least 30 s before giving up: a slow machine's first request takes long). */
    static void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 300; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(100);
            idle();
        }
        throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
    }

    static View view(Activity a, String key) {
        View v = AppHost.find(a.getWindow().getDecorView(), key);
        assertNotNull("no view " + key, v);
        return v;
    }

    /**
     * A tap: on the view, or the nearest parent that takes clicks (a tab's title); a user's pace, as
     * the screens drop a tap that follows another within half a second.
     */
    static void click(Activity a, String key) throws InterruptedException {
        Thread.sleep(600);
        View v = view(a, key);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    static void type(Activity a, String key, String text) {
        ((EditText) view(a, key)).setText(text);
        idle();
    }

    static String text(Activity a, String key) {
        return ((TextView) view(a, key)).getText().toString();
    }
}
