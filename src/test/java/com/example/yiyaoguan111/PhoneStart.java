package com.example.yiyaoguan111;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * An activity starts as on a phone, in every test and the start command (robolectric.properties): an intent
 * for a class, or for the app's own package, that no installed manifest declares fails with the phone's
 * ActivityNotFoundException. An intent for an action alone goes to the phone's own apps. An app starts in a process of
 * its own (AppProcess), where nothing of the app before it runs on.
 */
@Implements(Instrumentation.class)
public class PhoneStart extends ShadowInstrumentation {

    @Implementation
    protected void callApplicationOnCreate(Application app) {
        AppProcess.start(app);
        app.onCreate();
    }

    @Implementation
    protected Instrumentation.ActivityResult execStartActivity(Context who, IBinder thread, IBinder token, Activity target, Intent intent, int requestCode, Bundle options) {
        check(intent);
        return super.execStartActivity(who, thread, token, target, intent, requestCode, options);
    }

    @Implementation
    protected Instrumentation.ActivityResult execStartActivity(Context who, IBinder thread, IBinder token, String target, Intent intent, int requestCode, Bundle options) {
        check(intent);
        return super.execStartActivity(who, thread, token, target, intent, requestCode, options);
    }

    /** Throws as a phone's startActivity does when the intent names what no manifest declares. */
    public static void check(Intent intent) {
        Context app = RuntimeEnvironment.getApplication();
        boolean named = intent.getComponent() != null || app.getPackageName().equals(intent.getPackage());
        if (named && app.getPackageManager().resolveActivity(intent, 0) == null) {
            Instrumentation.checkStartActivityResult(ActivityManager.START_CLASS_NOT_FOUND, intent);
        }
    }
}
