package com.example.yiyaoguan111.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.backend.Backend;
import com.example.yiyaoguan111.AppHost;
import com.example.yiyaoguan111.login.SelfCenter_Login_Activity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account area's jobs, run through the app's screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AccountTest {
    /** A user of the stand-in's seed. */
    private static final String MOBILE = "13800138000";
    private static final String PASSWORD = "test1234";

    @Before
    public void up() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Backend.start();
    }

    @After
    public void down() {
        Backend.stop();
    }

    @Test
    public void logInWithAWrongThenTheRightPassword() throws Exception {
        Activity a = open(new Intent(RuntimeEnvironment.getApplication(), SelfCenter_Login_Activity.class));
        click(a, "cb_login_aggrement");
        click(a, "mobile_login");
        click(a, "密码登录");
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
        assertTrue(!CacheUtils.getString(a, StringUtil.TOKEN, "").isEmpty());
        assertEquals(MOBILE, CacheUtils.getString(a, StringUtil.USERNAME, ""));
    }

    static void dump(android.view.View v, String ind) {
        if (v.getVisibility() != 0) return;
        String id = null;
        try { if (v.getId() != -1) id = v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException e) {}
        System.out.println(ind + v.getClass().getSimpleName() + (id == null ? "" : " id/" + id) + (v instanceof android.widget.TextView ? " \"" + ((android.widget.TextView) v).getText() + "\"" : ""));
        if (v instanceof android.view.ViewGroup) for (int k = 0; k < ((android.view.ViewGroup) v).getChildCount(); k++) dump(((android.view.ViewGroup) v).getChildAt(k), ind + "  ");
    }

    // ---- driving the screens ----

    static Activity open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<Activity> cls = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(cls, intent).setup().visible().get();
        idle();
        return a;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Lets the main looper and the requests run until the condition holds (at most 15 s). */
    static void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    static View view(Activity a, String key) {
        View v = AppHost.find(a.getWindow().getDecorView(), key);
        assertNotNull("no view " + key, v);
        return v;
    }

    /** A tap: on the view, or the nearest parent that takes clicks (a tab's title). */
    static void click(Activity a, String key) {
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
