package com.example.yiyaoguan111;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.example.backend.Backend;
import com.example.yiyaoguan111.app_init.AppInitManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** From the launcher: the agreement and the guide on a first run, the home screen on a later run. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.stop(); // a fresh store, whatever ran before
        Backend.start();
    }

    @Test
    public void firstRunShowsTheAgreementThenTheGuide() throws Exception {
        AppHost host = new AppHost();
        assertEquals(WelcomeActivity.class, host.launch().getClass());
        assertNotNull("agreement shown", AppHost.find(host.window(), "tv_agree_yes"));
        host.step("click:tv_agree_yes");
        assertEquals(WeGOActivity.class, host.settle(2).getClass());
    }

    @Test
    public void laterRunGoesHome() throws Exception {
        AppInitManager.INSTANCE.saveVersion(RuntimeEnvironment.getApplication());
        AppInitManager.INSTANCE.updatePrivacyAgree(RuntimeEnvironment.getApplication());
        AppHost host = new AppHost();
        host.launch();
        Activity home = host.settle(3);
        assertEquals(YaoHomeActivity.class, home.getClass());
        assertNull("no newcomer icon", AppHost.find(host.window(), "iv_regist"));
        // as on a phone, a screen that the manifest does not declare does not open
        assertThrows(ActivityNotFoundException.class, () -> home.startActivity(new Intent(home, Activity.class)));
    }
}
