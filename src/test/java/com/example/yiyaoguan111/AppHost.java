package com.example.yiyaoguan111;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Binder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.example.backend.Backend;
import com.example.device.NearbyDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command's host: runs the app under Robolectric as a phone would. The Application comes from
 * the manifest, the launcher activity from the launcher intent, and each activity that the app starts is
 * created in turn. Every screen reached is saved as target/screens/NN-Name.png and its views are printed
 * (class, id name, text). The backend stand-in serves the app. Steps, from -Dsteps, separated by ';':
 * click:ID_OR_TEXT (click:KEY@N clicks the N-th match from 0; a list row is clicked as its list does), type:ID=TEXT,
 * back, allow (the user allows the permissions the screen asked for), wait:SECONDS. A measuring device named by
 * -Ddevice is beside the phone (com.example.device.NearbyDevice). Run by: mvn -B test -Dtest=AppHost -Dsteps=...
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppHost {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private int shots;
    private NearbyDevice device;
    private int toasts;
    private final Map<Activity, Activity> starters = new HashMap<>();

    @Test
    public void start() throws Exception {
        Backend.start();
        launch();
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            if (!step.trim().isEmpty()) step(step.trim());
        }
    }

    /** Starts the launcher activity and follows the activities it starts; returns the one on top. */
    public Activity launch() throws Exception {
        // A phone names the bound service in its callbacks; Robolectric passes no name unless told one.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), "BoundService"), null);
        bindLocalServices();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // every sound can be played
        device = NearbyDevice.fromSettings();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) throw new IllegalStateException("no launcher activity in the manifest");
        main.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        open(main);
        return settle(3);
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Lets the main looper run for the given seconds, then opens what the app started meanwhile. */
    public Activity settle(int seconds) throws Exception {
        for (int i = 0; i < Math.max(1, seconds); i++) {
            Thread.sleep(300); // the app's background requests take real time
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            if (device != null) device.play();
            followStarted();
            deliverResults();
            String toast = ShadowToast.getTextOfLatestToast();
            if (toast != null && ShadowToast.shownToastCount() != toasts) System.out.println("== toast " + toast);
            toasts = ShadowToast.shownToastCount();
        }
        dropFinished();
        show();
        return top();
    }

    public void step(String step) throws Exception {
        System.out.println("== step " + step);
        Activity a = top();
        if (step.equals("back")) {
            a.onBackPressed();
        } else if (step.equals("allow")) {
            allow(a);
        } else if (step.startsWith("wait:")) {
            settle(Integer.parseInt(step.substring(5)));
            return;
        } else if (step.startsWith("click:")) {
            String key = step.substring(6);
            int n = key.matches(".*@\\d+") ? Integer.parseInt(key.substring(key.lastIndexOf('@') + 1)) : 0;
            if (key.matches(".*@\\d+")) key = key.substring(0, key.lastIndexOf('@'));
            List<View> all = new ArrayList<>();
            findAll(window(), key, all);
            if (all.size() <= n) throw new IllegalArgumentException("no view " + step.substring(6));
            View v = all.get(n);
            for (View row = v; row.getParent() instanceof View; row = (View) row.getParent()) {
                if (row.getParent() instanceof AdapterView && !v.hasOnClickListeners()) {
                    AdapterView<?> list = (AdapterView<?>) row.getParent();
                    int pos = list.getPositionForView(row);
                    list.performItemClick(row, pos, list.getItemIdAtPosition(pos));
                    v = null;
                    break;
                }
            }
            // a touch on a view that takes no clicks goes to the nearest parent that does
            if (v != null && !v.isClickable()) {
                for (View up = v; up.getParent() instanceof View; ) {
                    up = (View) up.getParent();
                    if (up.isClickable()) {
                        v = up;
                        break;
                    }
                }
            }
            if (v != null) v.performClick();
        } else if (step.startsWith("type:")) {
            String[] kv = step.substring(5).split("=", 2);
            View v = find(window(), kv[0]);
            if (!(v instanceof EditText)) throw new IllegalArgumentException("no field " + kv[0]);
            ((EditText) v).setText(kv.length > 1 ? kv[1] : "");
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
        settle(1);
    }

    /** The user allows the permissions the screen asked for last. */
    private static void allow(Activity a) {
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        if (asked == null) throw new IllegalStateException("no permission asked");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
    }

    /** A phone hands the app a bound service's own binder: so for the manifest's services that hold a local binder class. */
    private static void bindLocalServices() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES);
        if (info.services == null) return;
        for (ServiceInfo s : info.services) {
            Class<?> cls;
            try {
                cls = Class.forName(s.name);
            } catch (ClassNotFoundException e) {
                continue;
            }
            boolean local = false;
            for (Class<?> inner : cls.getDeclaredClasses()) local |= Binder.class.isAssignableFrom(inner);
            if (!local) continue;
            Intent intent = new Intent(app, cls);
            @SuppressWarnings("unchecked")
            Service service = Robolectric.buildService((Class<? extends Service>) cls, intent).create().get();
            shadowOf((android.app.Application) app).setComponentNameAndServiceForBindServiceForIntent(intent,
                    new ComponentName(app, cls), service.onBind(intent));
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws Exception {
        Activity from = top(); // a phone's starter is the screen in front
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("== open " + cls.getSimpleName());
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        stack.add(c);
        if (from != null) starters.put(c.get(), from);
        c.setup().visible();
    }

    private void followStarted() throws Exception {
        for (int i = 0; i < stack.size(); i++) {
            Intent next;
            while ((next = shadowOf(stack.get(i).get()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null) open(next);
            }
        }
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) open(next);
        }
    }

    /** A screen that finishes hands its result to the screen that started it, as a phone does. */
    private void deliverResults() {
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            Activity done = c.get();
            Activity from = starters.get(done);
            if (from == null || !(done.isFinishing() || done.isDestroyed())) continue;
            starters.remove(done);
            try {
                shadowOf(from).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            } catch (RuntimeException notForResult) {
                // started without asking for a result
            }
        }
    }

    /** The window in front: a showing dialog, else the top activity's. */
    public View window() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    private void dropFinished() {
        stack.removeIf(c -> c.get().isFinishing() || c.get().isDestroyed());
    }

    /** Saves the top screen as a PNG and prints its views. */
    public void show() throws Exception {
        Activity a = top();
        if (a == null) return;
        View root = window();
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, String.format("%02d-%s.png", ++shots, a.getClass().getSimpleName()));
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(b));
            try (FileOutputStream o = new FileOutputStream(png)) {
                b.compress(Bitmap.CompressFormat.PNG, 100, o);
            }
        }
        System.out.println("== screen " + a.getClass().getName() + " -> " + png);
        print(root, "");
    }

    private void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder s = new StringBuilder(indent).append(v.getClass().getSimpleName());
        String id = idName(v);
        if (id != null) s.append(" id/").append(id);
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) s.append(" \"").append(((TextView) v).getText()).append('"');
        System.out.println(s);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent + "  ");
        }
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void findAll(View v, String key, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (key.equals(idName(v)) || (v instanceof TextView && key.contentEquals(((TextView) v).getText()))) out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) findAll(g.getChildAt(i), key, out);
        }
    }

    /** A shown view by id name or by its text. */
    public static View find(View v, String key) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (key.equals(idName(v)) || (v instanceof TextView && key.contentEquals(((TextView) v).getText()))) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), key);
                if (f != null) return f;
            }
        }
        return null;
    }
}
