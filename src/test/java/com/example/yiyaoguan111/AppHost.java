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
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.example.backend.Backend;
import com.example.device.NearbyDevice;
import com.example.yiyaoguan111.push.MipushTestActivity;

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
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command's host: runs the app under Robolectric as a phone would. The Application comes from
 * the manifest, the launcher activity from the launcher intent, and each activity that the app starts is
 * created in turn; a covered screen pauses and stops (only pauses under a translucent one), and comes back restarted,
 * and a finished one hands its result to the screen that started it.
 * Every screen reached is saved as target/screens/NN-Name.png and its views are printed (class, id name,
 * text) with the screen's showing popup (a drop-down list) after "== popup", each toast as "== toast TEXT",
 * a screen outside the app that it opens as "== outside ACTION DATA".
 * The backend stand-in serves the app; a measuring device named by -Ddevice is beside the phone (com.example.device.NearbyDevice);
 * with -Dlocation=LAT,LON the phone's GPS reports that position. Steps, from -Dsteps, separated by ';':
 * click:ID_OR_TEXT (click:KEY@N clicks the N-th match from 0, then those of the showing popup; a list row is
 * clicked as its list does, a view that takes no clicks passes the tap to the nearest one around it that does),
 * touch:KEY (a finger's tap at the middle of the view, for a widget that reads where it is touched, such as
 * stars), press:KEY (a long press on the view, as for click), until:TEXT (the app's clock runs ahead until a view shows the text, such as a rotating headline),
 * type:ID=TEXT (type:ID=sms:MOBILE
 * types the code last texted to that number), send:ID (the keyboard's send key in a field), back, allow (the
 * user allows the permissions the screen asked for), push:BODY (a push notification with this body is tapped), notify:ACCOUNT:CONTENT (the IM server
 * hands the app a custom notification from that account, such as a doctor's call),
 * shortcut:ID (the launcher opens the app's shortcut of that id), scroll:ID (the list is scrolled to its end),
 * js:NAME.METHOD(ARG,...) (the page in the screen's WebView calls the app's script bridge NAME), wait:SECONDS,
 * idle:SECONDS (the app's clock runs ahead with no real wait), pick:FILE (the system picker the screen opened hands back that file).
 * click, touch, press and type reach only a view that has a size on screen, as a finger does; on any other the step fails with its name.
 * Run by: mvn -B test -Dtest=AppHost -Dsteps=...
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi", shadows = {com.example.backend.ImServer.class, AppHost.PickedPicture.class}, instrumentedPackages = "com.netease.nimlib.sdk")
public class AppHost {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private int shots;
    private int toasts;
    private NearbyDevice device;
    /** The phone's position from -Dlocation=LAT,LON (its GPS gives this fix), or null. */
    private final String location = System.getProperty("location");
    private final Map<Activity, Activity> openers = new HashMap<>();
    private final Set<Activity> paused = new HashSet<>();
    private final Set<Activity> stopped = new HashSet<>();
    private Intent outside; // the latest intent for a screen outside the app (the system picker)

    static {
        // a phone's RSA cipher tells its block size, by which the Alipay SDK cuts what it encrypts; the JDK's tells 0 (the SDK then loops for ever)
        java.security.Security.insertProviderAt(new java.security.Provider("PhoneRSA", "1", "RSA as a phone's") {{
            put("Cipher.RSA", "org.bouncycastle.jcajce.provider.asymmetric.rsa.CipherSpi$NoPadding");
        }}, 1);
    }

    @Test
    public void start() throws Exception {
        Backend.start();
        File[] earlier = new File("target/screens").listFiles(); // the start command's screens only, none of an earlier run
        if (earlier != null) for (File f : earlier) f.delete();
        try {
            launch();
            // from the first screen on, frames run as the clock moves: a screen that animates for ever (a call's waiting dots) lets the steps go on
            org.robolectric.shadows.ShadowChoreographer.setPaused(true);
            String steps = System.getProperty("steps", "");
            for (String step : steps.split(";")) {
                if (!step.trim().isEmpty()) step(step.trim());
            }
        } catch (RuntimeException e) { // a start that the manifest does not resolve stops the app, as on a phone
            for (Throwable t = e; t != null; t = t.getCause()) {
                if (t instanceof android.content.ActivityNotFoundException) System.out.println("== crash " + t);
            }
            throw e;
        }
    }

    /** Starts the launcher activity and follows the activities it starts; returns the one on top. */
    public Activity launch() throws Exception {
        // A phone names the bound service in its callbacks; Robolectric passes no name unless told one.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), "BoundService"), null);
        bindLocalServices();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // every sound can be played
        // Robolectric's native runtime looks its nio classes up once, at the first native call given a buffer, with the JNIEnv
        // that the latest such call of any thread left in a global: threads making their first call at once (the clock-in's
        // three animations decoding) hand the lookup another thread's JNIEnv, it fails and the JVM aborts. The first call is made here.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4));
        device = NearbyDevice.fromSettings();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) throw new IllegalStateException("no launcher activity in the manifest");
        main.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        open(main, null);
        return settle(3);
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Lets the app run until the condition holds, at least 30 s before giving up (a slow machine's first request takes long). */
    public void until(java.util.function.BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 60 && !condition.getAsBoolean(); i++) {
            settle(1); // half a second of real time
        }
        org.junit.Assert.assertTrue(condition.getAsBoolean());
    }

    /** The latest toast's text, or the message in its own view (the utility library's toasts carry no text). */
    public static String toastText() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        View own = ShadowToast.getLatestToast() == null ? null : ShadowToast.getLatestToast().getView();
        if (text == null && own != null && own.findViewById(android.R.id.message) instanceof TextView) {
            text = ((TextView) own.findViewById(android.R.id.message)).getText();
        }
        return String.valueOf(text);
    }

    /** Lets the main looper run for the given seconds, then opens what the app started meanwhile. */
    public Activity settle(int seconds) throws Exception {
        for (int i = 0; i < Math.max(1, seconds); i++) {
            for (int j = 0; j < 5; j++) { // the app's requests run on their own threads, in real time
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                Thread.sleep(100);
            }
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("== toast " + toastText());
            }
            if (device != null) device.play();
            if (location != null) gpsFix();
            followStarted();
        }
        dropFinished();
        show();
        return top();
    }

    public void step(String step) throws Exception {
        System.out.println("== step " + step);
        Activity a = top();
        if (step.equals("back")) { // the back key goes to a showing dialog first
            Dialog d = dialog();
            if (d != null) d.onBackPressed(); else a.onBackPressed();
        } else if (step.equals("allow")) {
            allow(a);
        } else if (step.startsWith("wait:")) {
            // the seconds pass for the app's requests and timers too
            for (int i = 0; i < Integer.parseInt(step.substring(5)); i++) {
                Thread.sleep(1000);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                if (device != null) device.play();
                if (location != null) gpsFix();
                followStarted();
            }
            settle(1);
            return;
        } else if (step.startsWith("idle:")) {
            // the app's clock (timers, count downs) runs the seconds ahead, with no real wait
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Integer.parseInt(step.substring(5))));
            settle(1);
            return;
        } else if (step.startsWith("click:")) {
            String key = step.substring(6);
            int n = key.matches(".*@\\d+") ? Integer.parseInt(key.substring(key.lastIndexOf('@') + 1)) : 0;
            if (key.matches(".*@\\d+")) key = key.substring(0, key.lastIndexOf('@'));
            List<View> all = new ArrayList<>();
            findAll(window(), key, all);
            if (popup() != null) findAll(popup(), key, all); // then a showing drop-down list's rows
            if (all.size() <= n) throw new IllegalArgumentException("no view " + step.substring(6));
            View v = onScreen(all.get(n), step);
            for (View row = v; row.getParent() instanceof View; row = (View) row.getParent()) {
                if (row.hasOnClickListeners()) break; // the row's own view that takes the tap, as on a phone
                if (row.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) row.getParent();
                    int pos = list.getPositionForView(row);
                    list.performItemClick(row, pos, list.getItemIdAtPosition(pos));
                    v = null;
                    break;
                }
            }
            // a touch on a view with no listener reaches the nearest clickable view around it (a RecyclerView row); a check box checks itself
            while (v != null && !v.hasOnClickListeners() && !(v instanceof android.widget.Checkable) && v.getParent() instanceof View && !(v.getParent() instanceof AdapterView)) {
                v = (View) v.getParent();
            }
            if (v != null) v.performClick();
        } else if (step.startsWith("until:")) {
            // the app's clock runs ahead, a second at a time (up to a minute), until a view shows the text (a rotating headline)
            List<View> all = new ArrayList<>();
            for (int i = 0; i < 60 && all.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                findAll(window(), step.substring(6), all);
            }
            if (all.isEmpty()) throw new IllegalArgumentException("no view " + step.substring(6));
            return; // shown now: the next step acts on it
        } else if (step.startsWith("touch:")) {
            // a finger's tap at the middle of the view (KEY@N as for click), for a widget that reads where it is touched
            String key = step.substring(6);
            int n = key.matches(".*@\\d+") ? Integer.parseInt(key.substring(key.lastIndexOf('@') + 1)) : 0;
            if (key.matches(".*@\\d+")) key = key.substring(0, key.lastIndexOf('@'));
            List<View> all = new ArrayList<>();
            findAll(window(), key, all);
            if (all.size() <= n) throw new IllegalArgumentException("no view " + step.substring(6));
            View v = onScreen(all.get(n), step);
            int[] at = new int[2];
            v.getLocationInWindow(at);
            float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
            long now = android.os.SystemClock.uptimeMillis();
            for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
                android.view.MotionEvent e = android.view.MotionEvent.obtain(now, now, action, x, y, 0);
                v.getRootView().dispatchTouchEvent(e);
                e.recycle();
            }
        } else if (step.startsWith("press:")) {
            // a long press on the view (KEY@N as for click), passed up to the nearest view around it that takes long presses
            String key = step.substring(6);
            int n = key.matches(".*@\\d+") ? Integer.parseInt(key.substring(key.lastIndexOf('@') + 1)) : 0;
            List<View> all = new ArrayList<>();
            findAll(window(), key.replaceFirst("@\\d+$", ""), all);
            if (all.size() <= n) throw new IllegalArgumentException("no view " + key);
            View v = onScreen(all.get(n), step);
            while (!v.isLongClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            v.performLongClick();
        } else if (step.startsWith("push:")) {
            // a push notification is tapped: the push SDK opens the app's click screen and hands it the message
            Intent tap = new Intent(RuntimeEnvironment.getApplication(), MipushTestActivity.class).putExtra("body", step.substring(5));
            open(tap, null);
            ((MipushTestActivity) top()).onMessage(tap);
        } else if (step.startsWith("notify:")) {
            // the IM server hands the app a custom notification from that account (a doctor's call): notify:ACCOUNT:CONTENT
            String[] from = step.substring(7).split(":", 2);
            com.example.backend.ImServer.customNotification(from[0], from[1]);
        } else if (step.startsWith("scroll:")) {
            // the user scrolls the list down to its end
            View v = find(window(), step.substring(7));
            if (!(v instanceof androidx.recyclerview.widget.RecyclerView)) throw new IllegalArgumentException("no list " + step.substring(7));
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) v;
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        } else if (step.startsWith("shortcut:")) {
            // the launcher's shortcut is tapped: it opens the intent the app registered under that id
            Intent shortcut = null;
            for (android.content.pm.ShortcutInfo s : RuntimeEnvironment.getApplication().getSystemService(android.content.pm.ShortcutManager.class).getDynamicShortcuts()) {
                if (s.getId().equals(step.substring(9))) shortcut = s.getIntent();
            }
            if (shortcut == null) throw new IllegalArgumentException("no shortcut " + step.substring(9));
            open(shortcut, null);
        } else if (step.startsWith("js:")) {
            // the page in the screen's WebView calls the app's script bridge: js:NAME.METHOD(ARG,ARG)
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("js:(\\w+)\\.(\\w+)\\((.*)\\)").matcher(step);
            if (!m.matches()) throw new IllegalArgumentException("not a call " + step);
            String[] args = m.group(3).isEmpty() ? new String[0] : m.group(3).split(",(?![^{]*})"); // a JSON object is one argument
            Object bridge = shadowOf(webView(window())).getJavascriptInterface(m.group(1));
            if (bridge == null) throw new IllegalArgumentException("no bridge " + m.group(1));
            bridge.getClass().getMethod(m.group(2), Collections.nCopies(args.length, String.class).toArray(new Class<?>[0])).invoke(bridge, (Object[]) args);
        } else if (step.startsWith("pick:")) {
            // the system picker the screen opened hands back the chosen file
            android.net.Uri picked = android.net.Uri.fromFile(new File(step.substring(5)));
            shadowOf(a.getContentResolver()).registerInputStream(picked, new java.io.FileInputStream(step.substring(5)));
            shadowOf(a).receiveResult(outside, Activity.RESULT_OK, new Intent().setData(picked));
        } else if (step.startsWith("type:")) {
            String[] kv = step.substring(5).split("=", 2);
            View v = find(window(), kv[0]);
            if (v == null && popup() != null) v = find(popup(), kv[0]); // a field of a showing popup window
            if (!(v instanceof EditText)) throw new IllegalArgumentException("no field " + kv[0]);
            onScreen(v, step);
            String text = kv.length > 1 ? kv[1] : "";
            if (text.startsWith("sms:")) text = Backend.codeSentTo(text.substring(4)); // the code in the SMS to that number
            ((EditText) v).setText(text);
        } else if (step.startsWith("send:")) {
            // the keyboard's send key in a field
            View v = find(window(), step.substring(5));
            if (!(v instanceof EditText)) throw new IllegalArgumentException("no field " + step.substring(5));
            ((EditText) v).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
        settle(1);
    }

    /** The phone's GPS reports its position (location services on). */
    private void gpsFix() {
        android.location.LocationManager gps = RuntimeEnvironment.getApplication().getSystemService(android.location.LocationManager.class);
        if (!gps.isLocationEnabled()) {
            shadowOf(gps).setLocationEnabled(true);
            shadowOf(gps).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
            shadowOf(gps).setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, true);
        }
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(Double.parseDouble(location.split(",")[0]));
        fix.setLongitude(Double.parseDouble(location.split(",")[1]));
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        android.os.Bundle extras = new android.os.Bundle();
        extras.putInt("satellites", 8); // a fix seen by the satellites, as a phone's GPS reports it
        fix.setExtras(extras);
        shadowOf(gps).simulateLocation(fix);
        android.location.GnssStatus.Builder sky = new android.location.GnssStatus.Builder();
        for (int k = 1; k <= 8; k++) sky.addSatellite(android.location.GnssStatus.CONSTELLATION_GPS, k, 40f, 45f * k, 45f, true, true, true, false, 0f, false, 0f);
        shadowOf(gps).simulateGnssStatus(sky.build());
    }

    /** The user allows the permissions the screen asked for last. */
    private static void allow(Activity a) {
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        if (asked == null) throw new IllegalStateException("no permission asked");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        try { // the request is answered, as the system's answer does: the screen may ask again
            java.lang.reflect.Field pending = Activity.class.getDeclaredField("mHasCurrentPermissionsRequest");
            pending.setAccessible(true);
            pending.setBoolean(a, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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
    private void open(Intent intent, Activity opener) throws Exception {
        PhoneStart.check(intent); // a phone opens only what the manifest declares
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("== open " + cls.getSimpleName());
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        stack.add(c);
        openers.put(c.get(), opener);
        c.setup().visible();
        // the screen it covers goes to the background, as on a phone; an opaque one hides (stops) those it covers
        if (below != null && !below.get().isFinishing() && paused.add(below.get())) below.pause();
        if (translucent(c.get())) return;
        for (ActivityController<? extends Activity> b : stack) {
            if (paused.contains(b.get()) && stopped.add(b.get())) b.stop();
        }
    }

    /** Whether the screen lets those it covers show through, as the phone reads its theme (a dialog-themed activity). */
    private static boolean translucent(Activity a) {
        android.content.res.TypedArray t = a.obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating});
        boolean through = t.getBoolean(0, false) || t.getBoolean(1, false);
        t.recycle();
        return through;
    }

    /** Opens what the app started; the screen in front started it (the started intents are the app's, not each activity's). */
    private void followStarted() throws Exception {
        for (int i = 0; i < stack.size(); i++) {
            Intent next;
            List<Intent> started = new ArrayList<>(); // the most recent comes first: opened in the order started
            while ((next = shadowOf(stack.get(i).get()).getNextStartedActivity()) != null) started.add(0, next);
            for (Intent n : started) {
                if (n.getComponent() != null) open(n, top()); else System.out.println("== outside " + (outside = n).getAction() + " " + n.getData());
            }
        }
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) open(next, null);
        }
    }

    /** Dialogs seen in front, oldest first, while they stay open. */
    private final List<Dialog> fronts = new ArrayList<>();

    /**
     * The window in front: a showing dialog, else the top activity's. A dialog once in front stays
     * in front of its screen until it closes, when a later one (a wait spinner) has come and gone.
     */
    public View window() {
        Dialog d = dialog();
        if (d != null && !fronts.contains(d)) fronts.add(d);
        fronts.removeIf(f -> !f.isShowing());
        if (d == null && !fronts.isEmpty()) {
            Dialog last = fronts.get(fronts.size() - 1);
            android.content.Context c = last.getContext();
            while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) c = ((android.content.ContextWrapper) c).getBaseContext();
            if (c == top()) d = last;
        }
        return d != null ? d.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    /** The dialog showing over the top screen, or null: a finished or covered screen's dialog goes with its window. */
    private Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs(); // the latest still showing over the top screen (a wait dialog may have come and gone over it)
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            android.content.Context c = d.getContext();
            while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) c = ((android.content.ContextWrapper) c).getBaseContext();
            if (d.isShowing() && !(c instanceof Activity && (((Activity) c).isFinishing() || c != top()))) return d;
        }
        return null;
    }

    /** The content of the top screen's showing popup window (a field's drop-down list), or null. */
    private View popup() {
        android.widget.PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (p == null || !p.isShowing()) return null;
        android.content.Context c = p.getContentView().getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) c = ((android.content.ContextWrapper) c).getBaseContext();
        return c == top() ? p.getContentView() : null;
    }

    /** Drops the finished screens: each hands its result to the one that started it, and the screen on top comes back. */
    private void dropFinished() throws Exception {
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (!c.get().isFinishing() && !c.get().isDestroyed()) continue;
            stack.remove(c);
            Activity opener = openers.remove(c.get());
            if (opener != null && !opener.isFinishing()) {
                try {
                    shadowOf(opener).receiveResult(c.getIntent(), shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                } catch (RuntimeException notForResult) {
                    // started without asking for a result
                }
            }
            // a finished screen goes away, as on a phone (it lets go of what it holds)
            if (!c.get().isDestroyed()) {
                int bound = shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().size();
                if (!paused.remove(c.get())) c.pause();
                if (!stopped.remove(c.get())) c.stop();
                c.destroy();
                // a local service it let go of has no client left: the next bind creates it anew
                if (shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().size() < bound) bindLocalServices();
            }
        }
        // the screens in sight again restart, down to the first opaque one, and the top one resumes
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (stopped.remove(c.get())) c.restart();
            if (i == stack.size() - 1 && paused.remove(c.get())) c.resume();
            if (!translucent(c.get())) break;
        }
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
            View page = a.getWindow().getDecorView();
            boolean over = root != page && page.getWidth() > 0 && root.getLayoutParams() instanceof android.view.WindowManager.LayoutParams;
            View whole = over ? page : root;
            Bitmap b = Bitmap.createBitmap(whole.getWidth(), whole.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(b);
            if (over) { // a dialog or sheet drawn where its window stands over its page, which it dims as on a phone
                android.view.WindowManager.LayoutParams lp = (android.view.WindowManager.LayoutParams) root.getLayoutParams();
                page.draw(canvas);
                if ((lp.flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(android.graphics.Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
                android.graphics.Rect at = new android.graphics.Rect();
                android.view.Gravity.apply(lp.gravity == android.view.Gravity.NO_GRAVITY ? android.view.Gravity.CENTER : lp.gravity, root.getWidth(), root.getHeight(),
                        new android.graphics.Rect(0, 0, page.getWidth(), page.getHeight()), lp.x, lp.y, at);
                canvas.translate(at.left, at.top);
            }
            root.draw(canvas);
            try (FileOutputStream o = new FileOutputStream(png)) {
                b.compress(Bitmap.CompressFormat.PNG, 100, o);
            }
        }
        System.out.println("== screen " + a.getClass().getName() + " -> " + png);
        print(root, "");
        if (popup() != null) {
            System.out.println("== popup");
            print(popup(), "");
        }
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

    /** A finger reaches only a view that has a size on screen, inside ancestors that have one: a step on any other fails with its name. */
    private static View onScreen(View v, String step) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.getWidth() <= 0 || p.getHeight() <= 0) {
                throw new IllegalArgumentException("no size on screen: " + step + " (" + p.getClass().getSimpleName() + " id/" + idName(p) + " is "
                        + p.getWidth() + "x" + p.getHeight() + ")");
            }
        }
        return v;
    }

    private static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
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

    /** A picked picture is read from its content, as on a phone (Robolectric's own MediaStore gives a blank bitmap). */
    @org.robolectric.annotation.Implements(android.provider.MediaStore.Images.Media.class)
    public static class PickedPicture {
        @org.robolectric.annotation.Implementation
        protected static Bitmap getBitmap(android.content.ContentResolver cr, android.net.Uri url) throws java.io.IOException {
            try (java.io.InputStream in = cr.openInputStream(url)) {
                return android.graphics.BitmapFactory.decodeStream(in);
            }
        }
    }
}
