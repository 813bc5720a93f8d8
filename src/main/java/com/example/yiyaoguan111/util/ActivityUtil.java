package com.example.yiyaoguan111.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Layout;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.dialogfragment.CenterSugarTypeSelectPopupView;
import com.example.yiyaoguan111.entity.UserHomeInfo;
import com.example.yiyaoguan111.model.DispatchTimeModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Helpers shared by the screens: toasts, unit conversion, network and GPS state, phone-number
 * checks, date texts, the request encryption and the cached record and login values.
 */
public class ActivityUtil {

    /** Manifest meta-data name of the NetEase IM app key. */
    public static final String NIM_APPKEY = "com.netease.nim.appKey";

    /** Public key (X.509, Base64) the server decrypts the encrypted request fields with. */
    private static final String RSA_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC6Ps3AKowR3QM5xT/qbURABAczZ7hGEGykOBh/rsvCxnLckf28q8IJmhnrCvrV8VW603gNdvUInlNubB18cYAbGjIW9dvCwTfZHYpaWu5md9kZ3gilPWalw+2cH7AC22X9IwsSWlTpSEwJ4cC0R04Csl/ciYOT2C6eykPzbyIDLwIDAQAB";

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String KEY_DEVICE_ID = "device_uuid";
    private static final String[] RELATIONS = {"本人", "父母", "夫妻", "子女", "亲属", "朋友", "其他"};
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private static final long DISPATCH_STEP = 30 * 60 * 1000L;
    private static final long FAST_CLICK_GAP = 1000L;

    private static final WeakHashMap<TextView, Integer> collapsedLines = new WeakHashMap<>();
    private static long lastClickTime;

    public static void showToast(Context context, String msg) {
        if (context == null || msg == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext() != null ? context.getApplicationContext() : context,
                msg, Toast.LENGTH_SHORT).show();
    }

    /** A toast placed by gravity, such as Gravity.CENTER. */
    public static void showToast(Context context, String msg, int gravity) {
        if (context == null || msg == null) {
            return;
        }
        Toast toast = Toast.makeText(context.getApplicationContext() != null ? context.getApplicationContext() : context,
                msg, Toast.LENGTH_SHORT);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /** Width and height of the screen in pixels. */
    public static int[] getScreen(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    /** "W" gives the window width, anything else its height, in pixels. */
    public static int getWindowsWidthAndHeight(Activity activity, String type) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return "W".equals(type) ? dm.widthPixels : dm.heightPixels;
    }

    /** True when a network is connected; callers tell the user themselves when not. */
    public static boolean NetworkAvailable(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean gpsIsOPen(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return false;
        }
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /** Asks to turn location on; the settings page returns to activity under requestCode. */
    public static void showGpsOpenDialog(final Activity activity, final int requestCode, String msg) {
        new AlertDialog.Builder(activity)
                .setMessage(msg)
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
                    }
                }).show();
    }

    /** As above, with the result going to fragment. */
    public static void showGpsOpenDialog(Context context, final Fragment fragment, final int requestCode, String msg) {
        new AlertDialog.Builder(context)
                .setMessage(msg)
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        fragment.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
                    }
                }).show();
    }

    public static boolean isAndroid12() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    /** A large-screen device without telephony. */
    public static boolean isSmartScreen() {
        Context context = BaseApplication.getInstance();
        if (context == null) {
            return false;
        }
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE
                && !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    /** Eleven digits starting with 1 and a second digit of 3 to 9. */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && Pattern.matches("^1[3-9]\\d{9}$", mobile);
    }

    /** A mobile number written as "138 1234 5678". */
    public static boolean isMobileNOFor344Style(String mobile) {
        return mobile != null && Pattern.matches("^1[3-9]\\d \\d{4} \\d{4}$", mobile);
    }

    public static String getMobileFrom344Format(String mobile) {
        return mobile == null ? null : mobile.replace(" ", "");
    }

    /** Eight to twenty letters, digits and special characters, holding both letters and digits. */
    public static boolean checkPsw(String psw) {
        return psw != null && Pattern.matches("^(?=.*[0-9])(?=.*[a-zA-Z])[\\x21-\\x7e]{8,20}$", psw);
    }

    /** Removes spaces, tabs and line breaks. */
    public static String replaceBlank(String str) {
        return str == null ? "" : str.replaceAll("\\s*|\t|\r|\n", "");
    }

    /** Drops characters outside the Basic Multilingual Plane and the symbol blocks emoji use. */
    public static String filterEmojie(String source) {
        if (source == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < source.length()) {
            int cp = source.codePointAt(i);
            boolean emoji = cp > 0xFFFF || (cp >= 0x2600 && cp <= 0x27BF) || (cp >= 0xFE00 && cp <= 0xFE0F)
                    || cp == 0x200D || cp == 0x20E3;
            if (!emoji) {
                sb.appendCodePoint(cp);
            }
            i += Character.charCount(cp);
        }
        return sb.toString();
    }

    public static boolean isNotEmpty(String str) {
        return str != null && str.trim().length() > 0;
    }

    /**
     * Search suggestions mark the matched part with span tags. With toHtml the spans become font
     * tags for Html.fromHtml; without it all tags are removed, leaving the plain keyword.
     */
    public static String replaceSpan(String str, boolean toHtml) {
        if (str == null) {
            return "";
        }
        if (toHtml) {
            return str.replaceAll("<span[^>]*>", "<font color=\"#57c6c2\">").replace("</span>", "</font>");
        }
        return str.replaceAll("<[^>]*>", "");
    }

    /** Prefixes a relative image path with the image host. */
    public static String getPrefixDomain(String url) {
        if (url == null || url.startsWith("http")) {
            return url;
        }
        return "https://img.shop.example/" + (url.startsWith("/") ? url.substring(1) : url);
    }

    public static void callPhone(Context context, String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Whether the link is on the page's host (case-insensitive); a null page or link, or one without a host, is not. */
    public static boolean isSameHost(String pageUrl, String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        return host != null && pageUrl != null && host.equalsIgnoreCase(Uri.parse(pageUrl).getHost());
    }

    /** Hands the link to the phone's browser; with no app to take it, nothing opens. */
    public static void openInBrowser(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void copyContent(Context context, String content, String toast) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText(null, content));
            showToast(context, toast);
        }
    }

    /** A random id made once per install and kept in CacheUtils. */
    public static String getDeviceId() {
        Context context = BaseApplication.getInstance();
        String id = CacheUtils.getString(context, KEY_DEVICE_ID, "");
        if (id.length() == 0) {
            id = UUID.randomUUID().toString().replace("-", "");
            CacheUtils.putString(context, KEY_DEVICE_ID, id);
        }
        return id;
    }

    /**
     * Facts about the app and the phone: 1 the model, 2 the Android release, 3 the brand, 4 the
     * app's version name, 5 the app's version code.
     */
    public static String getPhoneInfo(Context context, int type) throws PackageManager.NameNotFoundException {
        switch (type) {
            case 1:
                return Build.MODEL;
            case 2:
                return Build.VERSION.RELEASE;
            case 3:
                return Build.BRAND;
            case 4:
            case 5:
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                return type == 4 ? info.versionName : String.valueOf(info.versionCode);
            default:
                return "";
        }
    }

    /** A string meta-data value of the application, "" when absent. */
    public static String getApplicationPlaceholders(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.get(key) != null) {
                return String.valueOf(metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static boolean isInstallQQ(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** True when called again within one second of the previous call. */
    public static boolean isFastClickTIme() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < FAST_CLICK_GAP;
        lastClickTime = now;
        return fast;
    }

    public static boolean isValidContextForGlide(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        return true;
    }

    public static Activity getActivityFromView(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Tells the user to turn off the developer option that destroys every activity left behind,
     * which the app's back stack does not survive.
     */
    public static void checkAlwaysFinish(final Activity activity) {
        int alwaysFinish = Settings.Global.getInt(activity.getContentResolver(), Settings.Global.ALWAYS_FINISH_ACTIVITIES, 0);
        if (alwaysFinish == 1) {
            new AlertDialog.Builder(activity)
                    .setMessage("检测到您开启了“不保留活动”，这会影响应用的正常使用，请在开发者选项中关闭")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
                        }
                    }).show();
        }
    }

    /** Clears the signed-in user's values. */
    public static void loginOut(Context context) {
        String[] keys = {StringUtil.TOKEN, StringUtil.USER_MEMBERID, StringUtil.USER_ONEID, StringUtil.CARDNO,
                StringUtil.USERNAME, StringUtil.NICKNAME, StringUtil.HEADPORTRAIT, StringUtil.MEMBERIDCARDNO,
                StringUtil.MULTI_PARATER_DN, "USER_RECORD_ID", "USER_RECORD_NAME", "USER_RECORD_RELATOIN"};
        for (String key : keys) {
            CacheUtils.putString(context, key, "");
        }
    }

    /** Keeps the chosen health record as the current one. */
    public static void saveRecordInfo(Context context, UserHomeInfo info) {
        CacheUtils.putString(context, "USER_RECORD_ID", info.getArchives_id());
        CacheUtils.putString(context, "USER_RECORD_NAME", info.getReal_name() == null ? "" : info.getReal_name());
        CacheUtils.putString(context, "USER_RECORD_RELATOIN", getReleation(info.getRelation()));
    }

    /** The relation code "0" to "6" as text: 本人, 父母, 夫妻, 子女, 亲属, 朋友, 其他. */
    public static String getReleation(String relation) {
        try {
            int index = Integer.parseInt(relation);
            if (index >= 0 && index < RELATIONS.length) {
                return RELATIONS[index];
            }
        } catch (NumberFormatException e) {
            // not a code
        }
        return relation == null ? "" : relation;
    }

    /** Lets the user pick the glucose measuring scene; the scene code goes to callback. */
    public static BasePopupView showXueTangSelectDialog(Context context, Function1<String, Unit> callback) {
        return new XPopup.Builder(context)
                .asCustom(new CenterSugarTypeSelectPopupView(context, callback))
                .show();
    }

    /** True when the text needs more lines than the view shows. */
    public static boolean isAboveLine(TextView textView) {
        Layout layout = textView.getLayout();
        if (layout == null) {
            return false;
        }
        int lines = layout.getLineCount();
        if (lines == 0) {
            return false;
        }
        return lines > textView.getMaxLines() || layout.getEllipsisCount(lines - 1) > 0;
    }

    /** Expands or collapses textView; toggle shows expandedText or collapsedText after the change. */
    public static void changeTextLimit(TextView textView, TextView toggle, String expandedText, String collapsedText) {
        toggle.setText(switchLimit(textView) ? expandedText : collapsedText);
    }

    /** As above, with expandedRes or collapsedRes as the toggle's image. */
    public static void changeTextLimit(TextView textView, ImageView toggle, int expandedRes, int collapsedRes) {
        toggle.setImageResource(switchLimit(textView) ? expandedRes : collapsedRes);
    }

    private static boolean switchLimit(TextView textView) {
        if (textView.getMaxLines() == Integer.MAX_VALUE) {
            Integer lines = collapsedLines.get(textView);
            textView.setMaxLines(lines == null ? 2 : lines);
            return false;
        }
        collapsedLines.put(textView, textView.getMaxLines());
        textView.setMaxLines(Integer.MAX_VALUE);
        return true;
    }

    /** Two digits, zero padded. */
    public static String keepTwoTime(long time) {
        return time < 10 ? "0" + time : String.valueOf(time);
    }

    public static String getPhoneTime(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /** A date given in milliseconds or as "yyyy-MM-dd HH:mm:ss" text, rewritten with pattern. */
    public static String getDateStr(String time, String pattern) {
        long millis = toMillis(time);
        if (millis <= 0) {
            return time == null ? "" : time;
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** A time in milliseconds, as text, formatted with pattern. */
    public static String getDate(String time, String pattern) {
        return getDateStr(time, pattern);
    }

    /** Milliseconds of a "yyyy-MM-dd HH:mm:ss" date, 0 when it does not parse. */
    public static long getTime(String date) {
        return toMillis(date);
    }

    private static long toMillis(String time) {
        if (time == null || time.trim().length() == 0) {
            return 0;
        }
        String t = time.trim();
        if (t.matches("\\d+")) {
            return Long.parseLong(t);
        }
        String[] patterns = {DATE_TIME, "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd"};
        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat(pattern, Locale.getDefault()).parse(t).getTime();
            } catch (ParseException e) {
                // try the next form
            }
        }
        return 0;
    }

    /** The weekday names of date and of the day after it. */
    public static String[] getWeekOfDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        String today = WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        String tomorrow = WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        return new String[]{today, tomorrow};
    }

    /**
     * Half-hour delivery slots inside the window startEnd (start and end in milliseconds), shown
     * as "HH:mm-HH:mm". Today's slots begin with the one that holds the time one hour from now
     * (so there is one while that time is inside the window), and the first of them is listed as "尽快送达".
     */
    public static List<DispatchTimeModel> handleDate(boolean isToday, long[] startEnd) {
        List<DispatchTimeModel> list = new ArrayList<>();
        if (startEnd == null || startEnd.length < 2) {
            return list;
        }
        long start = startEnd[0];
        if (isToday) {
            long earliest = System.currentTimeMillis() + 60 * 60 * 1000L;
            if (earliest > start) {
                start = (earliest / DISPATCH_STEP) * DISPATCH_STEP;
            }
        }
        SimpleDateFormat real = new SimpleDateFormat(DATE_TIME, Locale.getDefault());
        SimpleDateFormat show = new SimpleDateFormat("HH:mm", Locale.getDefault());
        for (long time = start; time < startEnd[1]; time += DISPATCH_STEP) {
            long end = Math.min(time + DISPATCH_STEP, startEnd[1]);
            String range = show.format(new Date(time)) + "-" + show.format(new Date(end));
            DispatchTimeModel model = new DispatchTimeModel();
            model.setDataTime(time);
            model.setRealDate(real.format(new Date(time)));
            model.setDateStr(range);
            model.setDate(isToday && list.isEmpty() ? "尽快送达" : range);
            list.add(model);
        }
        return list;
    }

    /** A remaining count-down for key, started now when none is running, in milliseconds. */
    public static long getCountTimeDown(Context context, long total, String key) {
        long now = System.currentTimeMillis();
        long started = 0;
        try {
            started = Long.parseLong(CacheUtils.getString(context, key, "0"));
        } catch (NumberFormatException e) {
            // restart below
        }
        if (started > 0 && now - started < total) {
            return total - (now - started);
        }
        CacheUtils.putString(context, key, String.valueOf(now));
        return total;
    }

    /** a minus b, both decimal texts, without binary rounding. */
    public static double subDouble(String a, String b) {
        BigDecimal x = new BigDecimal(a == null || a.length() == 0 ? "0" : a);
        BigDecimal y = new BigDecimal(b == null || b.length() == 0 ? "0" : b);
        return x.subtract(y).doubleValue();
    }

    /** value, a decimal text, formatted with format; value itself when it is not a number. */
    public static String formatNumber(String format, String value) {
        try {
            return String.format(Locale.getDefault(), format, Double.parseDouble(value));
        } catch (Exception e) {
            return value;
        }
    }

    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            String hex = Integer.toHexString(b & 0xFF);
            if (hex.length() < 2) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    public static String md5(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            return bytesToHexString(digest.digest(str.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String encryptBASE64(String str) {
        return Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** str encrypted with the server's RSA public key, Base64 encoded; "" when that fails. */
    public static String encryptRSA(String str) {
        if (str == null) {
            return "";
        }
        try {
            byte[] keyBytes = Base64.decode(RSA_PUBLIC_KEY, Base64.DEFAULT);
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] encrypted = cipher.doFinal(str.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /** Downloads the image at url; null when that fails. Must not run on the main thread. */
    public static Bitmap returnBitMap(String url) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
