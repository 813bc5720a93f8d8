/*
 * Hosts an H5 page in a WebView and connects it to native screens, permissions, payment, sharing
 * and chat. webViewSetting exposes the inner Contact class to page scripts under two names, loads
 * webUrl and installs both web clients, so subclasses must assign webView, webUrl, title_center_tv
 * and wuwangluo_linear first. A file input goes from onShowFileChooser through requestPermission's
 * type codes to a gallery or camera, and onActivityResult then answers and clears the stored
 * callback. Script calls store device state in fields and set an id on idsView before checkLogin;
 * toLogin switches on that id. onCreate registers with EventBus and onDestroy unregisters.
 */
package com.example.yiyaoguan111;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.sollaNix.ui.activity.ClockInActivity;
import com.sollaNix.ui.activity.EasySleepActivity;
import com.example.uniapp.UniappUtilsKt;
import com.example.yiyaoguan111.app_init.AppInitManager;
import com.example.yiyaoguan111.app_init.LocationManager;
import com.example.yiyaoguan111.bluetooth.DeviceSelectActivity;
import com.example.yiyaoguan111.bluetooth.SpO2BleActivity;
import com.example.yiyaoguan111.bluetooth.dao.BleDeviceDao;
import com.example.yiyaoguan111.bluetooth.newdevice.NewBluetoothActivity;
import com.example.yiyaoguan111.bluetooth.user.AnWenAirSugarBleActivity;
import com.example.yiyaoguan111.bluetooth.user.BleDevice;
import com.example.yiyaoguan111.bluetooth.user.OmronBloodBleActivity;
import com.example.yiyaoguan111.bluetooth.user.UserBluetoothDeviceActivity;
import com.example.yiyaoguan111.bluetooth.user.WeightManagerForWebActivity;
import com.example.yiyaoguan111.bluetooth.user.XinDianBleActivity;
import com.example.yiyaoguan111.bluetooth.user.XueZhiBleActivity;
import com.example.yiyaoguan111.bluetooth.user.YuKangBloodBleActivity;
import com.example.yiyaoguan111.bluetooth.user.YuWell305SugarBleActivity;
import com.example.yiyaoguan111.bluetooth.user.YuWellBloodBleActivity;
import com.example.yiyaoguan111.bluetooth.user.base.BaseUserHealthDataDetailActivity;
import com.example.yiyaoguan111.bluetooth.user.bloodpressure.UserBloodPressureActivity;
import com.example.yiyaoguan111.bluetooth.user.bloodsugar.UserSugarActivity;
import com.example.yiyaoguan111.bluetooth.user.xindian.UserXinDianActivity;
import com.example.yiyaoguan111.bluetooth.user.xueniao.UserXueNiaoActivity;
import com.example.yiyaoguan111.bluetooth.user.xuetong.UserXueTongActivity;
import com.example.yiyaoguan111.bluetooth.user.xueyang.UserXueYangActivity;
import com.example.yiyaoguan111.bluetooth.user.xuezhi.UserXueZhiActivity;
import com.example.yiyaoguan111.bluetooth.weight.BodyScaleActivity;
import com.example.yiyaoguan111.entity.GuidanceEntity;
import com.example.yiyaoguan111.entity.OrderPay_V3Entity;
import com.example.yiyaoguan111.entity.PayParams;
import com.example.yiyaoguan111.event.GuidancePayEvent;
import com.example.yiyaoguan111.event.HomeEvent;
import com.example.yiyaoguan111.event.WebRefreshEvent;
import com.example.yiyaoguan111.fragment.newhome.StoreGoodListItemViewKt;
import com.example.yiyaoguan111.healthone.HealthOneActivity;
import com.example.yiyaoguan111.login.SelfCenter_Login_Activity;
import com.example.yiyaoguan111.login.login_proxy.LoginUtilsActivity;
import com.example.yiyaoguan111.netease.im.ImType;
import com.example.yiyaoguan111.netease.im.WangYiChatManager;
import com.example.yiyaoguan111.pay.IPayClient;
import com.example.yiyaoguan111.pay.PayFactory;
import com.example.yiyaoguan111.sendgift.SendGiftActivity;
import com.example.yiyaoguan111.stepwrist.StepCountActivity;
import com.example.yiyaoguan111.teamchat.activity.TeamAVChatActivity;
import com.example.yiyaoguan111.teamchat.entity.AVChatType;
import com.example.yiyaoguan111.teamchat.float_window.FloatWindowManager;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.CalenderEventEntity;
import com.example.yiyaoguan111.util.CalenderUtils;
import com.example.yiyaoguan111.util.FileUtils;
import com.example.yiyaoguan111.util.GuidanceUtils;
import com.example.yiyaoguan111.util.LOG;
import com.example.yiyaoguan111.util.MapNavigationUtil;
import com.example.yiyaoguan111.util.PermissionUtil;
import com.example.yiyaoguan111.util.PhotoUtils;
import com.example.yiyaoguan111.util.ProtocolDialogUtilsKt;
import com.example.yiyaoguan111.util.ShareBoardUtil;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.TouchEventForUM;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.wxapi.WXPayEntryActivity;
import com.example.yiyaoguan111.wxapi.WxMiniProgramUtils;
import com.google.gson.Gson;
import com.umeng.socialize.UMShareAPI;
import com.uniapp.TestModule;
import com.yanzhenjie.permission.FileProvider;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class BaseWebActivity extends BaseNewActivity {
    /**
     * Passed to PhotoUtils.OpenPic and matched in onActivityResult. It must stay distinct from the
     * camera and GPS codes because that method branches on the exact value.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 128; //图库照片选择结果回调码
    /**
     * Passed to PhotoUtils.tackPicture. When onActivityResult sees this code, it tries the
     * returned intent first and then the file at cameraFielPath.
     */
    private static final int FILE_CAMERA_RESULT_CODE = 129; //相机拍照结果回调码
    /**
     * Request code for the GPS settings dialog opened from startMeasure. onActivityResult lets
     * this code through even when no file callback is pending and whatever the result code, then
     * checks GPS again.
     */
    private static final int HEALTH_GPS_REQUEST_CODE = 1003;
    /**
     * Either an absolute address (it contains "http" or the asset prefix) or a relative path that
     * webViewSetting and isPageHost join to the router base address. updateUrlForAnnualReport may
     * append query parameters to it before it loads.
     */
    protected String webUrl;
    protected String name;
    /**
     * Set to true by either onReceivedError override. While it is true, onProgressChanged never
     * makes the hidden WebView visible again; this class never resets it.
     */
    protected boolean isLoadError;
    /**
     * When this equals "isHealthHome", the page start and finish callbacks leave waitDialog alone.
     */
    protected String from;
    protected WebView webView;
    protected TextView title_center_tv;
    protected LinearLayout wuwangluo_linear;
    /**
     * Written by callPhone just before the CALL_PHONE request. The grant branch for a null type
     * reads it to build the tel: Uri.
     */
    private String phoneNum = "";
    private ValueCallback<Uri> uploadMessage; // 表单的数据信息
    /**
     * Set by onShowFileChooser. Every path that answers it (result, cancel or denial) sets it back
     * to null, so a late result finds nothing pending and onActivityResult returns early.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL; // 表单的数据信息
    /**
     * Absolute path of the jpg the camera is asked to write, named with the current milliseconds
     * when permission type "5" is granted. onActivityResult falls back to it when the camera
     * intent carries no Uri.
     */
    private String cameraFielPath;
    protected WaitDialog waitDialog;
    /**
     * Registered in setupView. androidx requires registerForActivityResult to run before the
     * activity reaches STARTED, so setupView has to be called during creation. ToAddressWraper
     * launches it.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;
    public static final String KEY_GUIDANCE_DATA = "guidance_data";
    /**
     * JSON text built by common and commons by plain string concatenation and then handed to page
     * scripts. It is overwritten on every call.
     */
    private String JSStr;
    /**
     * Gson form of the GuidanceEntity returned by the address screen. common inserts it unquoted
     * as the ReceiverListItem value; until a result arrives it is null, and concatenation writes
     * that as the JSON literal null.
     */
    private String guidanceEntityJson;
    /**
     * Detached view that exists only to carry an id. Bridge methods set its id and pass it to
     * checkLogin, and toLogin picks a branch from that id.
     */
    private View idsView;
    /**
     * Device type from page scripts, such as "xuetang" or "blood". startMeasure uses it to look up
     * the bound device, and selectDevice switches on it. It is also passed as the permission type
     * code, so a grant for it reaches selectDevice.
     */
    private String mDeviceType;
    /**
     * Passed unchanged to DeviceSelectActivity and WeightManagerForWebActivity. It is set only by
     * the startMeasure bridge call.
     */
    private String mResultId;
    /**
     * Stored as "" when the page sends an empty or null height, so downstream screens never
     * receive null from that path.
     */
    private String mQuestionHeight;
    /**
     * Bound device looked up in startMeasure. selectDevice inspects its sub-type and prefix name
     * to choose a screen for "xuetang" and "blood"; it stays null until startMeasure runs.
     */
    private BleDevice bleDevice;
    /**
     * Parsed in addCalender and kept here because the calendar permission result arrives later.
     * The grant branch for type "6" consumes it.
     */
    private CalenderEventEntity mCalenderEventEntity;
    /**
     * Legacy Camera used for the torch below API 23. It stays open between switchLight(true) and
     * switchLight(false), and the off call releases it and sets it back to null.
     */
    private Camera torchCamera;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before any page can load, so every bridge method can reuse the same
        // carrier view.
        idsView = new View(this);
        // The check keeps repeated creation paths from registering the same subscriber twice.
        // onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(BaseWebActivity.this)) {
            EventBus.getDefault().register(BaseWebActivity.this);
        }
    }

    @Override
    public void setupView() {
        // The callback runs when the address screen launched by ToAddressWraper returns.
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only a RESULT_OK with data updates the JSON. A cancel keeps the previous
                        // value, so common sends the last chosen address.
                        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                            GuidanceEntity guidanceEntity = result.getData().getParcelableExtra(KEY_GUIDANCE_DATA);
                            Gson gson = new Gson();
                            guidanceEntityJson = gson.toJson(guidanceEntity);
                            // Gson.toJson(null) returns the text "null". For example, an OK result
                            // without the KEY_GUIDANCE_DATA extra gives "null", which is stored as
                            // "".
                            guidanceEntityJson = "null".equals(guidanceEntityJson) ? "" : guidanceEntityJson;
                        }
                    }
                });
    }


    /**
     * Builds the Uri array for the array callback. It requires uploadMessageAboveL to be non-null,
     * which onActivityResult checks before calling it.
     */
    @SuppressLint("NewApi")
    private void onActivityResultAboveL(Intent data) {
        Uri[] results = null;
        if (data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            // Multi-select results arrive as ClipData. Three picked images give a three-element
            // array in item order.
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }

            // A non-null data string replaces any clip-data array with a single-element array. A
            // null intent leaves results null, which WebView treats as a cancelled choice.
            if (dataString != null)
                results = new Uri[]{Uri.parse(dataString)};
        }
        uploadMessageAboveL.onReceiveValue(results);
        // Cleared after answering so the next file chooser starts with no pending callback.
        uploadMessageAboveL = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK gets activity results only after privacy consent, the same guard onDestroy
        // uses before releasing it.
        if (AppInitManager.INSTANCE.isAgreePrivacy(this)) {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
        // Results unrelated to a pending file input return early, except the GPS settings result,
        // which never involves a file callback.
        if (uploadMessage == null && uploadMessageAboveL == null && requestCode != HEALTH_GPS_REQUEST_CODE) return;
        // A non-OK result for a file request, such as the user backing out of the gallery, answers
        // every pending callback with null. This leaves the page's file input free for the next
        // attempt.
        if (resultCode != RESULT_OK && requestCode != HEALTH_GPS_REQUEST_CODE) {
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
            return;
        }

        Uri result = null;
        // The camera branch builds one Uri and wraps it in a one-element array when the array
        // callback is pending.
        if (requestCode == FILE_CAMERA_RESULT_CODE) {
            // returns the image captured from the camera
            if (data != null && data.getData() != null) {
                result = data.getData();
            }

            // Used when the intent brings no Uri: the file written at cameraFielPath is taken if
            // it exists. If neither source exists, the page receives an array holding null.
            if (result == null && FileUtils.fileIsExists(cameraFielPath)) {
                result = Uri.fromFile(new File(cameraFielPath));
            }

            // Only one callback is answered. The array form is preferred, and both are cleared
            // after use.
            if (uploadMessageAboveL != null) {
                Uri[] results = new Uri[1];
                results[0] = result;
                uploadMessageAboveL.onReceiveValue(results);
                uploadMessageAboveL = null;
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }

        } else if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // The first Uri is read here only for the single-Uri callback; the array callback
            // rebuilds its own list in onActivityResultAboveL.
            if (data != null) {
                result = data.getData();
            }

            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }

        } else if (requestCode == HEALTH_GPS_REQUEST_CODE) {
            // After the user returns from location settings, the location permission request runs
            // only if GPS is now on. mDeviceType is the type, so a grant for a device name such as
            // "xuetang" falls to the final else and opens selectDevice. If GPS is still off,
            // nothing further happens.
            if (ActivityUtil.gpsIsOPen(this)) {
                requestPermission(mDeviceType, "我们需要开启定位权限以及位置服务，以正常使用蓝牙功能",
                        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
            }
        }
    }

    //图库
    private void takePhoto() {
        requestPermission("4", getString(R.string.avatar_with_storeage), Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    //相机
    private void takeCamera() {
        requestPermission("5", getString(R.string.avatar_with_photo), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * Wraps PermissionUtil and dispatches on a string type. A null type places a call to phoneNum,
     * "1" and "2" set a device name and open the device list, "4" opens the gallery, "5" opens the
     * camera, "6" adds a calendar event, and any other string goes to selectDevice. The content
     * text is the rationale shown to the user.
     */
    private void requestPermission(final String type, String content, String... permission) {
        PermissionUtil.requestPermission(this, content, true, new PermissionUtil.PermissionHandlerLinster() {
            @Override
            public void grantePermission(List<String> grantedPermissionList) {
                if (type == null) {
                    try {
                        // ACTION_CALL dials without a further prompt. startActivity throws when no
                        // activity handles the intent, and the exception is only printed.
                        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNum)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if ("1".equals(type)) {
                    // The device name is stored globally before the list opens, so the next screen
                    // can read which device is meant.
                    BaseApplication.getInstance().setDeviceName("BPM-188");
                    UserBluetoothDeviceActivity.upActivity(BaseWebActivity.this, "");
                } else if ("2".equals(type)) {
                    BaseApplication.getInstance().setDeviceName("BJYC");
                    UserBluetoothDeviceActivity.upActivity(BaseWebActivity.this, "");
                } else if ("4".equals(type)) {
                    PhotoUtils.OpenPic(BaseWebActivity.this, FILE_CHOOSER_RESULT_CODE);
                } else if ("5".equals(type)) {
                    // Using the current milliseconds gives each capture a new file in the external
                    // cache directory, so an earlier photo is not overwritten.
                    cameraFielPath = getExternalCacheDir().getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
                    File file = new File(cameraFielPath);
                    Uri realUri = Uri.fromFile(file);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        realUri = FileProvider.getUriForFile(BaseWebActivity.this, getPackageName() + ".fileProvider", file);
                    }
                    PhotoUtils.tackPicture(BaseWebActivity.this, realUri, FILE_CAMERA_RESULT_CODE);
                } else if ("6".equals(type)) {
                    // Reads the entity parsed in addCalender. A failed parse there means no
                    // request was made, so this branch runs only after a successful parse.
                    CalenderUtils.INSTANCE.addCalendarEvent(context, mCalenderEventEntity);
                } else {
                    // Device types from startMeasure, toBluetoothExamin and the GPS return path
                    // end up here.
                    selectDevice();
                }
            }

            @Override
            public void denyPermission(List<String> deniedPermissionList) {
                // Only the file-chooser types have a page waiting on a callback, so only they
                // answer with null on denial. Other denials do nothing.
                if ("4".equals(type) || "5".equals(type)) {
                    if (uploadMessageAboveL != null) {
                        uploadMessageAboveL.onReceiveValue(null);
                        uploadMessageAboveL = null;
                    }
                    if (uploadMessage != null) {
                        uploadMessage.onReceiveValue(null);
                        uploadMessage = null;
                    }
                }
            }

            @Override
            public void cancelSettingPermission() {

            }

            @Override
            public void settingPermission() {

            }
        }, permission);
    }

    /**
     * Maps mDeviceType to a measurement screen. "xuetang" and "blood" also look at bleDevice, and
     * types not listed open nothing. For example, "xuetang" with sub-type "xuezhi" opens
     * XueZhiBleActivity with true, while "xuezhi" as the type itself passes false.
     */
    protected void selectDevice() {
        switch (mDeviceType) {
            case "xindian":
                NewBluetoothActivity.upActivity(this, "", XinDianBleActivity.class);
                break;
            case "xuetang":
                // The checks run in order and each match returns at once, so the sub-type test
                // wins over the prefix tests and none of them reaches the generic list below.
                if (bleDevice != null && "xuezhi".equals(bleDevice.getSubDeviceType())) {
                    NewBluetoothActivity.upActivity(this, true, "", XueZhiBleActivity.class);
                    return;
                }
                // The last comparison matches only that exact comma-joined string. "SN-6Y" is a
                // substring test, so a prefix such as "SN-6Y-01" also matches.
                if (bleDevice != null && ("SN-5M".equals(bleDevice.getPrefixName()) || bleDevice.getPrefixName().contains("SN-6Y") || "BDE_WEIXIN_TTM,AW+AIR,SN-2L".equals(bleDevice.getPrefixName()))) {
                    NewBluetoothActivity.upActivity(this, "", AnWenAirSugarBleActivity.class);
                    return;
                }
                if (bleDevice != null && "YuWell 305".equals(bleDevice.getPrefixName())) {
                    NewBluetoothActivity.upActivity(this, "", YuWell305SugarBleActivity.class);
                    return;
                }
                // Fallback for "xuetang" when bleDevice is null or no prefix matched.
                UserBluetoothDeviceActivity.upActivity(this, "");
                break;
            case "xuetong":
                BaseUserHealthDataDetailActivity.openActivity(this, "", UserXueTongActivity.class);
                break;
            case "blood":
                // There is no final else, so a "blood" device with an unlisted prefix, or no bound
                // device, opens nothing.
                if (bleDevice != null && "BPM-188".equals(bleDevice.getPrefixName())) {
                    UserBluetoothDeviceActivity.upActivity(this, "");
                } else if (bleDevice != null && "ClinkBlood".equals(bleDevice.getPrefixName())) {
                    NewBluetoothActivity.upActivity(this, "", YuKangBloodBleActivity.class);
                } else if (bleDevice != null && ("Yuwell BP-YE660D".equals(bleDevice.getPrefixName())
                        || "Yuwell BP-YE620C".equals(bleDevice.getPrefixName())
                        || "Yuwell BP-YE620F".equals(bleDevice.getPrefixName()))) {
                    NewBluetoothActivity.upActivity(this, "", YuWellBloodBleActivity.class);
                } else if (bleDevice != null && "BP70A1T".equals(bleDevice.getPrefixName())) {
                    NewBluetoothActivity.upActivity(this, "", OmronBloodBleActivity.class);
                }
                break;
            case "xueyang":
                NewBluetoothActivity.upActivity(this, "", SpO2BleActivity.class);
                break;
            case "temperature":
                UserBluetoothDeviceActivity.upActivity(this, "");
                break;
            case "xuezhi":
                NewBluetoothActivity.upActivity(this, false, "", XueZhiBleActivity.class);
                break;
            case "weight":
                // Weight goes to a web-driven screen that also gets the result id and height sent
                // by the page.
                WeightManagerForWebActivity.openActivity(this, mResultId, mQuestionHeight);
                break;
            case "step":
                StepCountActivity.upActivity(this);
                break;
            case "niaosuan":
                BaseUserHealthDataDetailActivity.openActivity(this, "", UserXueNiaoActivity.class);
                break;

        }
    }

    /**
     * The number must be stored before the request because the grant callback reads the field, not
     * a parameter. An empty rationale is passed for this request.
     */
    protected void callPhone(String phone) {
        phoneNum = phone;
        requestPermission(null, "", Manifest.permission.CALL_PHONE);
    }

    /**
     * Requires webView and webUrl to be set. The settings must be applied before loadUrl so the
     * first page load uses them.
     */
    protected void webViewSetting() {
        // getDir creates the folder if needed. Its path is used as the geolocation database
        // location.
        String dir = getApplication().getDir("database", Context.MODE_PRIVATE).getPath();
        // 设置是否阻止网络图像
        webView.getSettings().setBlockNetworkImage(false);
        //混合内容只允许图片等被动内容，不加载http脚本
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // DOM storage lets pages use localStorage and sessionStorage.
        webView.getSettings().setDomStorageEnabled(true);
        // 启用地理定位
        webView.getSettings().setGeolocationEnabled(true);
        // 设置定位的数据库路径
        webView.getSettings().setGeolocationDatabasePath(dir);

        // The cache mode is chosen once, at setup. Online it uses normal HTTP caching; offline it
        // serves cached copies even when stale and goes to the network only on a miss. A later
        // change in connectivity does not switch it.
        webView.getSettings().setCacheMode(ActivityUtil.isNetworkAvailable(this) ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_CACHE_ELSE_NETWORK);// 设置缓存模式
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        // Two separate Contact instances are exposed under two names. Contact keeps no state of
        // its own and works on the activity's fields, so both names behave the same.
        webView.addJavascriptInterface(new Contact(), "contact");
        webView.addJavascriptInterface(new Contact(), "toProductdetaiel");
        // Must run before loadUrl so the appended session parameters are part of the loaded
        // address. It also changes webUrl, which isPageHost later reads.
        updateUrlForAnnualReport();
        // The "http" test is a substring match anywhere in the string. A relative value such as
        // "static/a.html" is loaded under the fixed router base address.
        webView.loadUrl(webUrl.contains("http") || webUrl.contains("file:///android_asset") ? webUrl : "https://router.shop.example/" + webUrl);
        // loadUrl returns before loading progresses, so the client installed right after it still
        // receives this load's callbacks.
        new Contact().setWebViewClient(webView);

        webView.setWebChromeClient(new WebChromeClient() {
            // Fields for the fullscreen custom view. They hold the view, its callback and the
            // window state to restore when it is hidden.
            private View mCustomView;
            private int mOriginalOrientation;
            private CustomViewCallback mCustomViewCallback;
            private int mOriginalSystemUiVisibility;

            @SuppressLint("NewApi")
            @Override
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    FileChooserParams fileChooserParams) {
                // Returning true commits the app to answering filePathCallback later.
                // onActivityResult or the permission denial path does that. A capture-enabled
                // input goes straight to the camera, and any other input goes to the gallery.
                uploadMessageAboveL = filePathCallback;
                if (fileChooserParams.isCaptureEnabled()) {
                    takeCamera();
                } else {
                    takePhoto();
                }
                return true;
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Returning true marks the message as handled, so only this log line records the
                // page's console output.
                Log.e("VVVVV", "H5的日志=====" + consoleMessage.message());

                return true;
            }


            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The WebView is shown only when loading reaches 100 while it is still hidden and
                // no error has been flagged. After an error, reaching 100 leaves the error layout
                // in place.
                if (newProgress == 100 && webView.getVisibility() == View.GONE && !isLoadError) {
                    wuwangluo_linear.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                PermissionUtil.requestPermission(context, "", true, new PermissionUtil.PermissionHandlerLinster() {
                    @Override
                    public void grantePermission(List<String> grantedPermissionList) {
                        callback.invoke(origin, true, false);
                    }

                    @Override
                    public void denyPermission(List<String> deniedPermissionList) {
                        ActivityUtil.showToast(context, "定位权限未开启");
                        callback.invoke(origin, false, false);
                    }

                    @Override
                    public void cancelSettingPermission() {

                    }

                    @Override
                    public void settingPermission() {

                    }
                }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
            }


            // 接收标题
            @SuppressLint("NewApi")
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Uses the WebView's current title rather than the parameter. Empty titles and
                // titles of 20 or more characters leave the existing header text unchanged.
                if (!TextUtils.isEmpty(view.getTitle()) && view.getTitle().length() < 20)
                    title_center_tv.setText(view.getTitle());
            }

            /**
             * 接受js的警告信息
             */
            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     JsResult result) {
                //按钮确认警告框
                result.confirm();
                // Returning true after confirm() means no dialog is shown and the page's alert
                // call returns at once.
                return true;
            }

            @SuppressLint("NewApi")
            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                // Only video and audio capture are mapped, to CAMERA and RECORD_AUDIO. A request
                // holding only other resources gives an empty list, and no permission prompt is
                // shown for it.
                String[] resources = request.getResources();
                List<String> permissions = new ArrayList<>();
                for (final String resource : resources) {
                    if (resource.equals(PermissionRequest.RESOURCE_VIDEO_CAPTURE) || resource.equals(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
                        permissions.add(resource.equals(PermissionRequest.RESOURCE_AUDIO_CAPTURE) ? Manifest.permission.RECORD_AUDIO : Manifest.permission.CAMERA);
                    }
                }
                if (!permissions.isEmpty()) {
                        PermissionUtil.requestPermission(context, "", false, new PermissionUtil.PermissionHandlerLinster() {
                            @Override
                            public void grantePermission(List<String> grantedPermissionList) {
                                // On grant, every originally requested resource is granted,
                                // including any that were not mapped to an Android permission.
                                request.grant(request.getResources());
                            }

                            @Override
                            public void denyPermission(List<String> deniedPermissionList) {
                                request.deny();
                            }

                            @Override
                            public void cancelSettingPermission() {

                            }

                            @Override
                            public void settingPermission() {

                            }
                        }, permissions.toArray(new String[0]));
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Only one custom view at a time. A second request is refused by signalling at
                // once that it is hidden.
                if (mCustomView != null) {
                    callback.onCustomViewHidden();
                    return;
                }

                mCustomView = view;
                mCustomViewCallback = callback;
                // The current system UI flags and orientation are saved so onHideCustomView can
                // restore them.
                mOriginalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
                mOriginalOrientation = getRequestedOrientation();

                // Immersive sticky mode hides the status and navigation bars while the video fills
                // the screen; a swipe shows them only briefly.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

                ((FrameLayout) getWindow().getDecorView()).addView(mCustomView, new FrameLayout
                        .LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout
                        .LayoutParams.MATCH_PARENT));
            }

            @Override
            public void onHideCustomView() {
                // Returns early when no view is showing, so a repeated hide call does nothing.
                if (mCustomView == null) {
                    return;
                }

                ((FrameLayout) getWindow().getDecorView()).removeView(mCustomView);
                mCustomView = null;
                getWindow().getDecorView().setSystemUiVisibility(mOriginalSystemUiVisibility);
                setRequestedOrientation(mOriginalOrientation);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

                // WebView is told the view is gone only after the window state is restored. The
                // callback is cleared so it is not invoked twice.
                if (mCustomViewCallback != null) {
                    mCustomViewCallback.onCustomViewHidden();
                    mCustomViewCallback = null;
                }
            }
        });
    }

    /**
     * 链接是否与本页打开的页面同一主机（其他网站交给手机浏览器，不带JS接口）
     */
    private boolean isPageHost(String url) {
        // Resolves webUrl the same way as the load when it lacks "http", then passes both
        // addresses to ActivityUtil.isSameHost. A false result sends the link to the external
        // browser in shouldOverrideUrlLoading.
        return ActivityUtil.isSameHost(webUrl.contains("http") ? webUrl : "https://router.shop.example/" + webUrl, url);
    }

    private void updateUrlForAnnualReport() {
        // Only addresses containing "annualReport" change. For example, "x/annualReport" becomes
        // "x/annualReport?sessionId=<token>&platform=1", and an address that already has "?" gets
        // "&sessionId=..." instead. Each call appends again, so it is meant to run once.
        if (webUrl.contains("annualReport")) {
            if (webUrl.contains("?")) {
                webUrl += "&sessionId=" + getTokey() + "&platform=1";
            } else {
                webUrl += "?sessionId=" + getTokey() + "&platform=1";
            }
        }
    }

    protected void toLogin(final View view, final int position) {
        // The id comes from idsView as set by a bridge method, and each branch opens one screen.
        // position plays no part here.
        int id = view.getId();
        if (id == R.id.web_health_plan) {
            // The dialog helper receives two lambdas. The first does nothing; the second sets the
            // redirect path before starting the mini app, so the path is already set when the app
            // opens.
            ProtocolDialogUtilsKt.showDialogBeforeUpActivity(this, "https://m.shop.example/static/about/about_us_sensitive.html",
                    R.string.health_plan_content, R.string.health_plan_title, "health_plan", () -> {
                        return null;
                    }, () -> {
                        BaseApplication.getInstance().setRedirectPath("/pages/my-health/interrogation-record/interrogation-record?healthNs=" + 0);
                        UniappUtilsKt.startApp(this, "__UNI__XXXXXXX", "/pages/my-health/interrogation-record/interrogation-record", TestModule.class);
                        return null;
                    });
        } else if (id == R.id.web_physical_page) {
            // Same dialog as above, but its second lambda opens HealthPlanActivity instead of the
            // mini app.
            ProtocolDialogUtilsKt.showDialogBeforeUpActivity(context, "https://m.shop.example/static/about/about_us_sensitive.html",
                    R.string.health_plan_content, R.string.health_plan_title, "health_plan", () -> {
                        return null;
                    }, () -> {
                        HealthPlanActivity.upActivity(this, "绑定手环", "0");
                        return null;
                    });
        } else if (id == R.id.web_integral_page) {
            WEBActivity.upActivity(this, "积分商城", "https://router.shop.example/static/customer/html5/APP_PointsMall_240415/index.html?from=2");
        } else if (id == R.id.web_xueya_page) {
            BaseUserHealthDataDetailActivity.openActivity(this, "", UserBloodPressureActivity.class);
        } else if (id == R.id.web_xindian_page) {
            BaseUserHealthDataDetailActivity.openActivity(this, "", UserXinDianActivity.class);
        } else if (id == R.id.web_xuetang_page) {
            BaseUserHealthDataDetailActivity.openActivity(this, "", UserSugarActivity.class);
        } else if (id == R.id.web_xueyang_page) {
            BaseUserHealthDataDetailActivity.openActivity(this, "", UserXueYangActivity.class);
        } else if (id == R.id.web_xuezhi_page) {
            BaseUserHealthDataDetailActivity.openActivity(this, "", UserXueZhiActivity.class);
        } else if (id == R.id.web_weight_page) {
            BodyScaleActivity.upActivity(this);
        } else if (id == R.id.web_xuetong_page) {
            BaseUserHealthDataDetailActivity.openActivity(this, "", UserXueTongActivity.class);
        } else if (id == R.id.web_niaosuan_page) {
            BaseUserHealthDataDetailActivity.openActivity(this, "", UserXueNiaoActivity.class);
        } else if (id == R.id.web_app_shop_cart) {
            MyShopCarActivity.upActivity(this, true);
        } else if (id == R.id.web_start_measure) {
            // Reads the device fields stored by the startMeasure bridge call just before
            // checkLogin.
            startMeasure();
        }

    }

    private void startMeasure() {
        // An empty or null device type ends the flow before any lookup.
        if (TextUtils.isEmpty(mDeviceType)) return;
        // Looks up the device already bound for this type. A bound device skips device selection
        // and goes straight to permissions.
        bleDevice = BleDeviceDao.getInstance(this).getBindDevice(mDeviceType);
        if (bleDevice != null) {
            BaseApplication.getInstance().setDeviceName(bleDevice.getPrefixName());
            // From Android 12, Bluetooth scan and connect permissions are requested. Older
            // versions need location permission and location services for Bluetooth scanning, so
            // GPS is checked first.
            if (ActivityUtil.isAndroid12()) {
                requestPermission(mDeviceType, "我们需要开启蓝牙权限以及位置服务，以正常使用蓝牙功能",
                        Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
            } else {
                // Smart screens skip the GPS check. Otherwise the GPS dialog uses
                // HEALTH_GPS_REQUEST_CODE, and onActivityResult resumes the flow.
                if (!ActivityUtil.gpsIsOPen(this) && !ActivityUtil.isSmartScreen()) {
                    ActivityUtil.showGpsOpenDialog(this, HEALTH_GPS_REQUEST_CODE, getString(R.string.bleNotifyMsg));
                } else {
                    requestPermission(mDeviceType, "我们需要开启定位权限以及位置服务，以正常使用蓝牙功能",
                            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
                }
            }
        } else {
            // With no bound device the user picks one. The boolean is true only for "xuetang", and
            // the result id and height are passed along.
            DeviceSelectActivity.upActivity(this, "xuetang".equals(mDeviceType), "", mDeviceType, mResultId, mQuestionHeight);
        }
    }


    /**
     * This EventBus version finds handlers by the onEventMainThread name and calls them on the
     * main thread. The null check covers events that arrive after releaseWebViews.
     */
    public void onEventMainThread(WebRefreshEvent refreshEvent) {
        if (webView != null) {
            webView.reload();
        }
    }


    public void onEventMainThread(GuidancePayEvent guidancePayEvent) {
        if (guidancePayEvent == null) return;
        // Success goes to destUrl and closes this page; with no destUrl it shows a toast and
        // stays. Failure or cancel uses failUrl the same way.
        if (guidancePayEvent.isPayOk()) {
            if (!TextUtils.isEmpty(guidancePayEvent.getDestUrl())) {
                WEBActivity.upActivity(this, "结算页", guidancePayEvent.getDestUrl());
                finish();
            } else {
                ActivityUtil.showToast(this, "支付成功");
            }
        } else {//支付失败、取消
            if (!TextUtils.isEmpty(guidancePayEvent.getFailUrl())) {
                WEBActivity.upActivity(this, "支付失败", guidancePayEvent.getFailUrl());
                finish();
            } else {
                ActivityUtil.showToast(this, "支付失败");
            }
        }
    }

    /**
     * 分享
     *
     * @param sharename 分享名称
     * @param shareUri  分享链接
     * @param title     标题
     * @param imgurl    分享图片地址
     */
    private void showShare(final String sharename, final String shareUri, final String title, final String imgurl) {
        // The analytics event fires only for the two listed page names; any other name produces no
        // event.
        String eventId = "";
        if ("健康头条".equals(name)) {
            eventId = "articlePageShare";
        }
        if ("专科中心".equals(name)) {
            eventId = "specialPageShare";
        }
        if (!TextUtils.isEmpty(eventId)) {
            TouchEventForUM.MobEvent(this, eventId, TouchEventForUM.getCommonParam(this, name));
        }

        // Bridge methods call this from a non-UI thread, so the share board is shown on the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ShareBoardUtil.getInstance().showShare(BaseWebActivity.this, shareUri, title, sharename,
                        imgurl, TextUtils.equals(title, "示例商城专属会员权益") ? R.drawable.ic_web_share : -1);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Location updates are stopped and EventBus is unregistered before the WebView is torn
        // down. super.onDestroy runs last.
        LocationManager.INSTANCE.stopAssistantLocation();
        EventBus.getDefault().unregister(BaseWebActivity.this);
        releaseWebViews();
        if (AppInitManager.INSTANCE.isAgreePrivacy(this)) {
            UMShareAPI.get(this).release();
        }
        super.onDestroy();
    }

    /**
     * Removes the WebView from its parent before destroy(), as WebView requires. It stops loading,
     * drops both clients and disables JavaScript. If any step throws, the error is printed and the
     * field keeps its reference.
     */
    private void releaseWebViews() {
        if (webView != null) {
            try {
                webView.clearHistory();
                ((ViewGroup) webView.getParent()).removeView(webView);
                webView.stopLoading();
                webView.setWebChromeClient(null);
                webView.setWebViewClient(null);
                webView.getSettings().setJavaScriptEnabled(false);
                webView.removeAllViews();
                webView.destroy();
                webView = null;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    private final class Contact {
        @JavascriptInterface
        public void startNavigation(String startLat, String startLng, String endLat, String endLng) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MapNavigationUtil.INSTANCE.startNavigation(context, Double.parseDouble(startLat), Double.parseDouble(startLng), Double.parseDouble(endLat), Double.parseDouble(endLng)
                            , "目的地", MapNavigationUtil.NavigationMode.DRIVING);
                }
            });
        }

        @JavascriptInterface
        public void switchLight(final boolean open) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        CameraManager cameraManager;
                        try {
                            cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
                            String[] ids = cameraManager.getCameraIdList();
                            for (String id : ids) {
                                CameraCharacteristics cc = cameraManager.getCameraCharacteristics(id);
                                Boolean flashAvailable = cc.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                                if (flashAvailable != null && flashAvailable) {
                                    cameraManager.setTorchMode(id, open);
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (torchCamera == null) torchCamera = Camera.open();
                        Camera camera = torchCamera;
                        Camera.Parameters parameters = camera.getParameters();
                        parameters.setFlashMode(open ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
                        camera.setParameters(parameters);
                        if (!open) {
                            camera.release();
                            torchCamera = null;
                        }
                    }
                }
            });
        }

        @JavascriptInterface
        public void call(final String phone) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ActivityUtil.callPhone(BaseWebActivity.this, phone);
                }
            });

        }


        @JavascriptInterface
        public void openHealthClockVC(final String data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(BaseWebActivity.this, ClockInActivity.class);
                    intent.putExtra("data", data);
                    startActivity(intent);
                }
            });

        }

        @JavascriptInterface
        public void toHealthSleepAudio(final String data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(BaseWebActivity.this, EasySleepActivity.class);
                    intent.putExtra("data", data);
                    startActivity(intent);
                }
            });
        }


        @JavascriptInterface
        public void toDetection(final String type) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    BaseApplication.getInstance().NEEDBACKTOHEALTHMANAGERDETAIL = true;
                    DeviceSelectActivity.upActivity(BaseWebActivity.this, "xuetang".equals(type), "", type, false);
                }
            });

        }

        @JavascriptInterface
        public void ToWXPay(final String orderid, String destUrl) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    GuidanceUtils.INSTANCE.guidancePay(context, "wzfMobilePlugin", orderid, destUrl, getTokey(), "");
                }
            });
        }

        @JavascriptInterface
        public void ToWXPay(final String orderid, String destUrl, String failUrl) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    GuidanceUtils.INSTANCE.guidancePay(context, "wzfMobilePlugin", orderid, destUrl, getTokey(), failUrl);
                }
            });
        }

        @JavascriptInterface
        public void toWXPayReward(String paramsPay) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        IPayClient payClient = PayFactory.getClient(PayFactory.WXPAY);
                        OrderPay_V3Entity entity = new OrderPay_V3Entity();
                        entity.setTcm(true);
                        PayParams params = new Gson().fromJson(paramsPay, PayParams.class);
                        entity.setAppid(params.getAppid());
                        entity.setPartnerid(params.getPartnerid());
                        entity.setPrepayid(params.getPrepayid());
                        entity.setSubmitTime(params.isSubmitTime());
                        entity.setNoncestr(params.getNoncestr());
                        entity.setTimestamp(params.getTimestamp());
                        entity.setPackages(params.getPackages());
                        entity.setSign(params.getSign());
                        entity.setDestUrl(params.getDestUrl());
                        entity.setFailUrl(params.getFailUrl());
                        payClient.pay(BaseWebActivity.this, "", "", entity, false);
                    } catch (Exception e) {
                        ActivityUtil.showToast(context, "支付失败");
                    }

                }
            });
        }

        @JavascriptInterface
        public void outgoingTeamCall(String channelName, String channelId, String userAccId, String inquiryNo, String inquiryId, String patinetName, String age, String sex, String source, String callTypes, String docId,
                                     String docAccId, String consultationTime) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (FloatWindowManager.getInstance().isFloatWindowShow()) {
                        ActivityUtil.showToast(context, "正在问诊中，请勿重新发起");
                        return;
                    }
                    AVChatType chatType = "audio".equals(callTypes) ? AVChatType.AUDIO : AVChatType.VIDEO;
                    FloatWindowManager.getInstance().checkPermission(context, chatType, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            long inquiryEffectiveTime = Long.parseLong(consultationTime) * 60000L;
                            TeamAVChatActivity.startActivity(context, chatType, userAccId, inquiryEffectiveTime, inquiryId, channelName, channelId, inquiryNo, patinetName, age, sex, docId, docAccId);
                            return null;
                        }
                    });
                }
            });

        }

        @JavascriptInterface
        public void ToAddressWraper(String hehe) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intentIsNewInqury = new Intent(context, AddressManageCenterActivity.class);
                    intentIsNewInqury.putExtra("isNewInqury", true);
                    activityResultLauncher.launch(intentIsNewInqury);
                }
            });
        }

        @JavascriptInterface
        public void ToALIPay(final String orderid, String destUrl) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    GuidanceUtils.INSTANCE.guidancePay(context, "alipayMobilePlugin", orderid, destUrl, getTokey(), "");
                }
            });
        }

        @JavascriptInterface
        public void ToALIPay(final String orderid, String destUrl, String failUrl) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    GuidanceUtils.INSTANCE.guidancePay(context, "alipayMobilePlugin", orderid, destUrl, getTokey(), failUrl);
                }
            });
        }

        @JavascriptInterface
        public void newInquiryToQiYuIm(String docId, String inquriyId, String staffId, String staffgroupId) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new WangYiChatManager.Builder(context).build(new Function1<Boolean, Unit>() {
                        @Override
                        public Unit invoke(Boolean aBoolean) {
                            return null;
                        }
                    });
                }
            });


        }

        /**
         * 跳到新的webview
         *
         * @param url
         */
        @JavascriptInterface
        public void toLeadnews(final String url) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WEBActivity.upActivity(context, "头条文章", url + "&storeId=" + BaseApplication.getInstance().getAddress().getStoreId());
                }
            });
        }

        @JavascriptInterface
        public void toLeadnews(final String url, final String title) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WEBActivity.upActivity(context, title, url + "&storeId=" + BaseApplication.getInstance().getAddress().getStoreId());
                }
            });
        }

        /**
         * 跳到新的webview
         *
         * @param url
         */
        @JavascriptInterface
        public void toNewWebView(final String url) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                    WEBActivity.upActivity(context, "头条文章", url);
                }
            });
        }

        @JavascriptInterface
        public void toNewWebView(final String url, final String titleName) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                    WEBActivity.upActivity(context, titleName, url);
                }
            });
        }

        /**
         * 跳到小程序
         *
         * @param path
         */
        @JavascriptInterface
        public void openWxMiniProgram(final String path) {
            // The path is passed unchanged to WxMiniProgramUtils.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WxMiniProgramUtils.INSTANCE.openWxMiniProgram(context, path);
                }
            });
        }

        /**
         * 查看订单详情
         *
         * @param orderId 订单ID
         * @param isPlan  是否方案：1是0否
         * @param isRx    是否处方：1是0否
         */
        @JavascriptInterface
        public void ToOrderDetail(final String orderId, final String isPlan, final String isRx) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if ("1".equals(isPlan)) {
                        OnLinePlanOrderDetailActivity.upActivity(BaseWebActivity.this.context, orderId, -1);
                    } else {
                        RxOrderDetailActivity.upActivity(BaseWebActivity.this.context, orderId, "1".equals(isRx));
                    }
                }
            });
        }

        /**
         * 方案详情
         *
         * @param planNoCommon 方案编号
         */
        @JavascriptInterface
        public void toO2OPlanDetail(final String planNoCommon) {
            // Builds the plan detail address from the plan number and the current global store id.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WEBActivity.upActivity(BaseWebActivity.this.context, "方案详情", "https://router.shop.example/html5/NewO2O_240525/index.html#/pages/partyDetail/index?isO2O=1&from=2&planNoCommon=" + planNoCommon + "&storeId=" + BaseApplication.getInstance().getAddress().getStoreId());
                }
            });
        }

        @JavascriptInterface
        public void toLeadnews() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WEBActivity.upActivity(context, "_健康头条", "https://m.shop.example/html5/Leadnews/index.html?from=2&isO2O=1&storeId=" + BaseApplication.getInstance().getAddress().getStoreId());
                }
            });
        }

        @JavascriptInterface
        public void saveImage(final String imgUrl) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ShareBoardUtil.getInstance().downloadImage(BaseWebActivity.this, imgUrl, null);
                }
            });
        }

        @JavascriptInterface
        public void toExpertInquiryCard() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String memberId = CacheUtils.getString(context, StringUtil.USER_MEMBERID, "");
                    WEBActivity.upActivity(context, "_健康头条", "https://router.shop.example/html5/expertInquiryCard_240821/index.html#/pages/juniorCenter/index?memberId=" + memberId +
                            "&sessionId=" + getTokey() + "&fromType=android&froms=cashBagPage&accountType=android&storeId=" + BaseApplication.getInstance().getAddress().getStoreId());
                }
            });
        }

        @JavascriptInterface
        public void newRxToQiYuIm(String orderId, String inquriyId, String staffgroupId) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new WangYiChatManager.Builder(BaseWebActivity.this).build(new Function1<Boolean, Unit>() {
                        @Override
                        public Unit invoke(Boolean aBoolean) {
                            return null;
                        }
                    });
                }
            });
        }


        @JavascriptInterface
        public void openSettingPage() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(context, SelfCenter_Setting_Activity.class));
                }
            });
        }

        @JavascriptInterface
        public void openHealthPlan() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    idsView.setId(R.id.web_health_plan);
                    checkLogin(idsView);
                }
            });
        }

        @JavascriptInterface
        public void startMeasure(String deviceType, String resultId, String questionHeight) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mDeviceType = deviceType;
                    mQuestionHeight = TextUtils.isEmpty(questionHeight) ? "" : questionHeight;
                    mResultId = resultId;
                    idsView.setId(R.id.web_start_measure);
                    checkLogin(idsView);
                }
            });
        }

        @JavascriptInterface
        public void openPhysicalPage() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    idsView.setId(R.id.web_physical_page);
                    checkLogin(idsView);
                }
            });
        }

        @JavascriptInterface
        public void openIntegralPage() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    idsView.setId(R.id.web_integral_page);
                    checkLogin(idsView);
                }
            });
        }

        @JavascriptInterface
        public void openHealthDetailPage(String type) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (type) {
                        case "tizhong":
                            idsView.setId(R.id.web_weight_page);
                            break;
                        case "xueyang":
                            idsView.setId(R.id.web_xueyang_page);
                            break;
                        case "xuezhi":
                            idsView.setId(R.id.web_xuezhi_page);
                            break;
                        case "xueniaosuan":
                            idsView.setId(R.id.web_niaosuan_page);
                            break;
                        case "xuetang":
                            idsView.setId(R.id.web_xuetang_page);
                            break;
                        case "xinlv":
                            idsView.setId(R.id.web_xindian_page);
                            break;
                        case "xuetong":
                            idsView.setId(R.id.web_xuetong_page);
                            break;
                        case "xueya":
                            idsView.setId(R.id.web_xueya_page);
                            break;
                    }
                    checkLogin(idsView);
                }
            });

        }

        // 供web调用finish方法
        @JavascriptInterface
        public void finishs() {
            finish();
        }

        // 供web调用finish方法
        @JavascriptInterface
        public void navigateBack() {
            finish();
        }

        // web页面，跳转搜索
        @JavascriptInterface
        public void isToB2CSearch(String keyWorld) {
            SearchResultActivity.upActivity(context, keyWorld, "1", "0");
        }


        @JavascriptInterface
        public void GoShopOrder() {
            OrderSubmitActivity.upActivity(context, "common_order", "", "", "", "1", "");
        }

        // 设置全局门店ID
        @JavascriptInterface
        public void setGlobalStoreId(final String storeId) {
            // Posted to the UI thread. Later address builders, such as toLeadnews and common, read
            // this store id.
            runOnUiThread(() -> BaseApplication.getInstance().getAddress().setStoreId(storeId));
        }

        @JavascriptInterface
        public void goToClass(String category_id) {
            FenLeiActivity.upActivity(getActivity(), category_id);
        }

        //适用o2o商品详情 点击加入清单 刷新购物车
        @JavascriptInterface
        public void o2oAddCart() {
            sendBroad("288_addshopcar");
        }

        @JavascriptInterface
        public void ToOrderPay(final String getPayFlag, final String orderid) {
            runOnUiThread(() -> {
                if ("1".equals(getPayFlag)) {
                    PayActivity.upActivity((Activity) context, orderid, false);
                } else if ("2".equals(getPayFlag)) {
                    WXPayEntryActivity.upActivity(context, "1", orderid, false, false);
                }
                finish();
            });
        }

        @JavascriptInterface
        public void common() {
            String lng = BaseApplication.getInstance().searchLocationConfig.get(ActivityConfig.SELF_LOCATION_E_CODE);
            String lat = BaseApplication.getInstance().searchLocationConfig.get(ActivityConfig.SELF_LOCATION_C_CODE);
            String ThatLng = BaseApplication.getInstance().runtineConfig.get(ActivityConfig.LOCATION_E_CODE_WEB);
            String ThatLat = BaseApplication.getInstance().runtineConfig.get(ActivityConfig.LOCATION_C_CODE_WEB);
            String storeId = BaseApplication.getInstance().getAddress().getStoreId();
            String recordId = CacheUtils.getString(context, "RECORD_ID", "");
            JSStr = "{\"sessionid\":\"" + CacheUtils.getString(context, StringUtil.TOKEN, "") + "\", " +
                    "\"sessionId\":\"" + CacheUtils.getString(context, StringUtil.TOKEN, "") + "\", " +
                    "\"memberId\":\"" + CacheUtils.getString(context, StringUtil.USER_MEMBERID, "") + "\", " +
                    "\"storeId\":\"" + storeId + "\", " +
                    "\"lng\":\"" + lng + "\", " +
                    "\"ThatLng\":\"" + ThatLng + "\", " +
                    "\"ThatLat\":\"" + ThatLat + "\", " +
                    "\"addressId\":\"" + BaseApplication.getInstance().getAddress().getAddressId() + "\", " +
                    "\"lat\":\"" + lat + "\", " +
                    "\"recordId\":\"" + recordId + "\", " +
                    "\"searchGoodsInfo\":\"" + StoreGoodListItemViewKt.getSearchGoodsInfo() + "\", " +
                    "\"ReceiverListItem\":" + guidanceEntityJson + "}";
            // The text is wrapped in single quotes as a JS string literal, so the page receives it
            // as a string to parse.
            invokeJsFunc("common", JSStr);
        }

        @JavascriptInterface
        public void isInVideo() {
            invokeJsFunc("ifUnderWayJS", FloatWindowManager.getInstance().isInVideo() + "");
        }

        /**
         * evaluateJavascript must run on the UI thread, so the call is posted. The call is skipped
         * once the activity is finishing or destroyed or the WebView has been released. For
         * example, "ifUnderWayJS" with "true" evaluates "javascript:ifUnderWayJS('true')", and the
         * return value is only logged.
         */
        private void invokeJsFunc(String funcName, String JSStr) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (webView != null && !isFinishing() && !isDestroyed()) {
                        webView.evaluateJavascript("javascript:" + funcName + "('" + JSStr + "')", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                Log.e("TAG", "onReceiveValue: " + value);
                            }
                        });
                    }
                }
            });
        }

        @JavascriptInterface
        public void openCart(String goodType) {
            MyShopCarActivity.upActivity(BaseWebActivity.this, !"1".equals(goodType));
        }


        @JavascriptInterface
        public void openCheckoutPage(String docId, String rxId) {
            TouchEventForUM.MobEvent(BaseWebActivity.this, "OfficialConsultationPageSettlement", "官方问诊页结算", "");
            if (!TextUtils.isEmpty(rxId)) {
                OrderSubmitActivity.upActivityForRx(BaseWebActivity.this, docId, "0", "", rxId, "1");
            } else {
                OrderSubmitActivity.upActivity(BaseWebActivity.this, "common_order", "", "0", "", "1", "");
            }
        }

        @JavascriptInterface
        public void openCheckoutPageForInquryCard(String skuType, String skuId, String price, String title) {
            OrderSubmitActivity.upActivityForInquryCard(BaseWebActivity.this, "common_order", "0", skuType, skuId, price, title);
        }

        @JavascriptInterface
        public void openCheckoutPageForSignGift(String activityId, String goodsNo, String goodsNum) {
            OrderSubmitActivity.upActivityForSignGift(BaseWebActivity.this, "common_order", "0", goodsNo, goodsNum, activityId);
        }

        @JavascriptInterface
        public void toast(String msg) {
            LOG.i("==", msg);
            ActivityUtil.showToast(context, msg);
        }

        @JavascriptInterface
        public void openInquryActivity(String inquryId) {
            SingleRxInquryActivity.upActivity(context, inquryId);
            finish();
        }

        @JavascriptInterface
        public void updataRecordId(String recordId) {
            CacheUtils.putString(context, "RECORD_ID", recordId);
        }

        /**
         * 方案页面评论成功回调
         */
        @JavascriptInterface
        public void comment_success() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        @JavascriptInterface
        public void close_index() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (webView != null && webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                    }

                }
            });
        }

        @JavascriptInterface
        public void gotoMandetail() {
            BodyScaleActivity.upActivity(context);
        }

        @JavascriptInterface
        public void toChatVC(String paramJson) {
            if (TextUtils.isEmpty(paramJson)) return;
            new WangYiChatManager.Builder(context).setParamJson(paramJson).build(new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean aBoolean) {
                    return null;
                }
            });
        }

        @JavascriptInterface
        public void toExpertCardChat(String paramJson) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new WangYiChatManager.Builder(context).setImType(ImType.EXPERT_CARD).setParamJson(paramJson).build(new Function1<Boolean, Unit>() {
                        @Override
                        public Unit invoke(Boolean aBoolean) {
                            return null;
                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public void addCalender(String paramJson) {
            try {
                Gson gson = new Gson();
                mCalenderEventEntity = gson.fromJson(paramJson, CalenderEventEntity.class);
                requestPermission("6", "示例商城申请访问您的日历权限，方便日程的创建",
                        Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void toNewChat(String paramJson) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(paramJson)) return;
                    new WangYiChatManager.Builder(context).setParamJson(paramJson).build(new Function1<Boolean, Unit>() {
                        @Override
                        public Unit invoke(Boolean aBoolean) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    onBackPressed();
                                }
                            }, 200);
                            return null;
                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public void toNewInquryChat(String paramJson) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                    if (TextUtils.isEmpty(paramJson)) return;
                    new WangYiChatManager.Builder(context).setParamJson(paramJson).build(new Function1<Boolean, Unit>() {
                        @Override
                        public Unit invoke(Boolean aBoolean) {
                            return null;
                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public void gotoWeightapp(String planId) {
            HashMap<String, String> param = new HashMap<>();
            param.put("source", "WEB");
            TouchEventForUM.MobEvent(context, "enter_onlineplandetail_via_where", param);
            ActivityHealthPlanDetail.upActivity(context,
                    planId, "");
        }

        /**
         * 加入购物车
         */
        @JavascriptInterface
        public void addCar(String message) {
            // The broadcast with action "288_addshopcar" is sent first; a toast follows only for a
            // non-empty message.
            Intent intent = new Intent();
            intent.setAction("288_addshopcar");
            context.sendBroadcast(intent);
            if (message != null && !message.equals("")) {
                ActivityUtil.showToast(context, message);
            }
        }

        /**
         * 返回上一界面
         */
        @JavascriptInterface
        public void returnPage(String drugBuyerId) {
            // Returns drugBuyerId to the caller with RESULT_OK and then closes the page.
            Intent intent = new Intent();
            intent.putExtra("drugBuyerId", drugBuyerId);
            setResult(RESULT_OK, intent);
            finish();
        }

        /**
         * 跳转到首页分类
         *
         * @param categoryId
         */
        @JavascriptInterface
        public void goToClassify(String categoryId, String type) {
            // A null or empty category id opens nothing.
            if (categoryId != null && !categoryId.equals("")) {
                FenLeiActivity.upActivity(BaseWebActivity.this, categoryId);
            }
        }

        /**
         * 跳转到搜索界面
         *
         * @param keyword
         */
        @JavascriptInterface
        public void goToSearchResult(String keyword) {
            // A null or empty keyword opens nothing. The last flag is "1", unlike isToB2CSearch,
            // which passes "0".
            if (keyword != null && !keyword.equals("")) {
                SearchResultActivity.upActivity(BaseWebActivity.this, keyword, "1", "1");
            }
        }

        /**
         * 跳转到登陆界面
         *
         * @param order
         */
        @JavascriptInterface
        public void login(String order) {
            // The login screen opens only when a non-empty value is passed.
            if (order != null && !order.equals("")) {
                SelfCenter_Login_Activity.upActivity(BaseWebActivity.this);
            }
        }

        /**
         * 购物车
         *
         * @param order
         */
        @JavascriptInterface
        public void car(String order) {
            // Same as ToAPPShopCart: the cart id goes through checkLogin.
            idsView.setId(R.id.web_app_shop_cart);
            checkLogin(idsView);
        }

        @JavascriptInterface
        public void isToPushCoupon(String isToPage, String orderId) {
            // "1" opens the coupon claim page. Any other value opens usable coupons for the order,
            // for example orderId "88" gives ".../usable-coupon?topages=88". The redirect path is
            // set before the mini app starts.
            String pagePath = "";
            if ("1".equals(isToPage)) { //跳转领取page
                pagePath = "/pages/discount-coupon/index/index";
            } else { //可使用的优惠券page
                pagePath = "/pages/discount-coupon/usable-coupon/usable-coupon?topages=" + orderId;
            }
            BaseApplication.getInstance().setRedirectPath(pagePath);
            UniappUtilsKt.startApp(BaseWebActivity.this, "__UNI__XXXXXXX", pagePath, TestModule.class);
        }

        /**
         * 商品详情
         *
         * @param goodsName
         */
        @JavascriptInterface
        public void goodsInfo(String goodsName, String id) {
            // Opens goods detail with name and id.
            ShangPin_InfoActivity.upActivity(BaseWebActivity.this, goodsName, id);
        }

        /**
         * 跳转到健康1
         */
        @JavascriptInterface
        public void openHealthone() {
            // Opens HealthOneActivity with fixed arguments.
            HealthOneActivity.upActivity(BaseWebActivity.this, "from_mine", "", "go_video");
        }

        /**
         * 跳转到健康方案列表
         */
        @JavascriptInterface
        public void toMoreHealthPlan() {
            // Opens the plan list with a null argument.
            HotPlanListActivity.upActivity(BaseWebActivity.this, null);
        }

        @JavascriptInterface
        public void toWGTFormUrl(String formUrl) {
            // The page's path becomes the redirect path and the start path of the mini app.
            runOnUiThread(() -> {
                BaseApplication.getInstance().setRedirectPath(formUrl);
                UniappUtilsKt.startApp(BaseWebActivity.this, "__UNI__XXXXXXX", formUrl, TestModule.class);
            });
        }

        /**
         * 健康方案详情
         *
         * @param order
         */
        @JavascriptInterface
        public void zgfagoodsInfo(String order, String id) {
            // Records "WEB" as the source; the order argument is not passed on.
            HashMap<String, String> param = new HashMap<>();
            param.put("source", "WEB");
            TouchEventForUM.MobEvent(context, "enter_onlineplandetail_via_where", param);
            ActivityHealthPlanDetail.upActivity(BaseWebActivity.this, id, "");
        }

        /**
         * 赠送礼物
         */
        @JavascriptInterface
        public void sendGift(String flag, String orderNo) {
            // flag and orderNo pass unchanged to SendGiftActivity.
            SendGiftActivity.openActivity(context, flag, orderNo);
        }

        @JavascriptInterface
        public void gotoQimoChatapp(String aid) {
            // Records the source as an analytics event, then opens chat with builder defaults.
            HashMap<String, String> param = new HashMap<>();
            param.put("qimo_chat_source", "H5专题页");
            TouchEventForUM.MobEvent(context, "qimo_chat_source", param);
            new WangYiChatManager.Builder(context).build(new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean aBoolean) {
                    return null;
                }
            });
        }

        @JavascriptInterface
        public void appGoodsInfo(String goodsName, String id) {
            // Same behaviour as goodsInfo.
            ShangPin_InfoActivity.upActivity(BaseWebActivity.this, goodsName, id);
        }

        @JavascriptInterface
        public void toBluetoothExamin(String type) {
            // The type must be stored first because the grant branch of requestPermission reads
            // mDeviceType in selectDevice. A type of "1" or "2" would take the fixed device-name
            // branches instead.
            mDeviceType = type;
            requestPermission(type, "", Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        }

        @JavascriptInterface
        public void openYaoHome(String tag) {
            // Brings the home activity forward, then posts a HomeEvent for the home tab.
            BaseApplication.getInstance().goSpecifyActivity(YaoHomeActivity.class);
            EventBus.getDefault().post(new HomeEvent(R.id.home));
        }

        @JavascriptInterface
        public void openMine(String tag) {
            // Same flow but selects the personal-centre tab.
            BaseApplication.getInstance().goSpecifyActivity(YaoHomeActivity.class);
            EventBus.getDefault().post(new HomeEvent(R.id.mycenter));
        }

        // web页面，跳转首页分类
        @JavascriptInterface
        public void ToB2CShopIndex() {
            // Same flow but selects the category tab.
            BaseApplication.getInstance().goSpecifyActivity(YaoHomeActivity.class);
            EventBus.getDefault().post(new HomeEvent(R.id.fenlei));
        }

        // web购物车
        @JavascriptInterface
        public void ToAPPShopCart() {
            // Routes to toLogin's cart branch, which opens the cart with true.
            idsView.setId(R.id.web_app_shop_cart);
            checkLogin(idsView);
        }

        // web提交订单
        @JavascriptInterface
        public void ToB2CMyordeAdd(String inquryId) {
            // An empty or null inquiry id submits a common order; otherwise a prescription order
            // for that inquiry.
            OrderSubmitActivity.upActivity(BaseWebActivity.this,
                    TextUtils.isEmpty(inquryId) ? "common_order" : "rx_order", inquryId, "0", "", "1", "");
        }

        // 系统、版本等信息
        @JavascriptInterface
        public void commons() {
            // Packs cached device and client fields and the store id into JSON for the page's
            // commons function.
            String storeId = BaseApplication.getInstance().getAddress().getStoreId();
            // wap取数封装
            JSStr = "{ " + "\"sessionid\":\"" + CacheUtils.getString(context, StringUtil.TOKEN, "") + "\", " + "\"net_type\":\"" + CacheUtils.getString(context, StringUtil.NET_TYPE, "") + "\", " + "\"system_type\":\"" + CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "") + "\", " + "\"client_type\":\"" + CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "") + "\", " + "\"channel_sn\":\"" + CacheUtils.getString(context, StringUtil.CHANNEL_SN, "") + "\", " + "\"channel_name\":\"" + CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "") + "\", " + "\"resolution\":\"" + CacheUtils.getString(context, StringUtil.RESOLUTION, "") + "\", " + "\"client_version\":\"" + CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "") + "\", " + "\"phone_type\":\"" + CacheUtils.getString(context, StringUtil.PHONE_TYPE, "") + "\", "
                    +
                    "\"storeId\":\"" + storeId + "\"" + "}";
            // Copied into a final local because the JSStr field may be overwritten by another
            // bridge call before the runnable runs.
            final String js = JSStr;
            runOnUiThread(new Runnable() {
                public void run() {
                    LOG.i("返回服务端数据", js);
                    // Runs the page function through a javascript: URL on the UI thread.
                    webView.loadUrl("javascript:commons('" + js + "')");
                }
            });
        }

        @JavascriptInterface
        public void share(String shareKey, String url, String title, String img) {
            // Records a share analytics event with the shared address, then shows the share board.
            TouchEventForUM.MobEvent(BaseWebActivity.this, "shareH5Web", url, "");
            showShare(shareKey, url, title, img);
        }

        @JavascriptInterface
        public void share(String sharename, String shareUri, String title, String imgurl, String goodsNo, String spec, String goodsId, String isPlan, String liveNo) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LoginUtilsActivity.checkLogin(context, new LoginUtilsActivity.LoginCallBack() {
                        @Override
                        public void onLogin(Intent intent) {
                            String memberId = CacheUtils.getString(context, StringUtil.USER_MEMBERID, "");
                            String shareUrl = "1".equals(isPlan) ? "https://router.shop.example/static/ToO2OPlanDetail/index.html?planNoCommon=" + goodsNo + "&fromMemberId=" + memberId :
                                    "https://router.shop.example/static/ToO2OGoodsDetail/index.html?id=" + goodsId + "&fromMemberId=" + memberId;
                            ShareBoardUtil.getInstance().showShareDialog(BaseWebActivity.this, title, spec, shareUrl, imgurl, goodsNo, liveNo, "1".equals(isPlan), ImageView.ScaleType.CENTER_INSIDE, null);
                        }

                        @Override
                        public void unLogin() {

                        }
                    }, null);
                }
            });
        }

        @JavascriptInterface
        public void shareImg(String title, String imgUrl) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ShareBoardUtil.getInstance().showShare(BaseWebActivity.this, title, imgUrl);
                }
            });
        }

        @JavascriptInterface
        public void sharewap(String shareKey, String url, String title, String img) {
            showShare(shareKey, url, title, img);
        }

        @JavascriptInterface
        public void setWebViewClient(WebView view) {
            view.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String urls) {
                    // tel: links go to the dialer with ACTION_VIEW, so the user confirms the call.
                    if (urls.startsWith("tel:")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urls));
                        startActivity(intent);
                    } else if (urls.contains("CGMToNavigateBack") || urls.contains("YUYUECGMToNavigateBack")) {
                        // "YUYUECGMToNavigateBack" also contains "CGMToNavigateBack", so one test
                        // covers both. The inner check passes "2" for the longer marker and "1"
                        // otherwise. Device selection and this page are then closed.
                        UserSugarActivity.openActivity(context, "", urls.contains("YUYUECGMToNavigateBack") ? "2" : "1");
                        BaseApplication.getInstance().finishActivity(DeviceSelectActivity.class);
                        finish();
                    } else if (urls.startsWith("http://wpa.qq.com") && urls.contains("&")) {
                        // Returning true here keeps the link from loading when the app is absent.
                        if (!ActivityUtil.isInstallQQ(BaseWebActivity.this)) {
                            ActivityUtil.showToast(BaseWebActivity.this, "请安装QQ");
                            return true;
                        }
                        String[] split = urls.split("&");
                        if (split.length > 0) {
                            for (String uin : split) {
                                if (uin.contains("uin=")) {
                                    Intent qqIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&" + uin));
                                    startActivity(qqIntent);
                                    break;
                                }
                            }
                        }
                    } else if (urls.contains("*")) {

                        // Expects "prefix*id*name". For example, "abc*1001*Cold%20Tea" opens goods
                        // "1001" named "Cold Tea". A decode failure leaves the name empty.
                        String[] s = urls.split("\\*");
                        String id = s[1];
                        String goodsName = "";
                        try {
                            goodsName = URLDecoder.decode(s[2], "UTF-8");

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ShangPin_InfoActivity.upActivity(BaseWebActivity.this, goodsName, id);
                    } else if (!isPageHost(urls)) {
                        ActivityUtil.openInBrowser(BaseWebActivity.this, urls);
                    } else {
                        // Below Android O the same-host page is loaded explicitly and true is
                        // returned. From O, returning false lets WebView load it itself.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            view.loadUrl(urls);
                        } else {
                            return false;
                        }
                    }
                    return true;
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // Each page start shows the wait dialog unless it is already showing or the
                    // page was opened with from "isHealthHome".
                    if (!TextUtils.equals(from, "isHealthHome") && waitDialog != null && !waitDialog.isShowing()) {
                        waitDialog.showDialog();
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // The dialog is closed on finish under the same "isHealthHome" exclusion.
                    if (!TextUtils.equals(from, "isHealthHome") && waitDialog != null) {
                        waitDialog.closeDialog();
                    }
                }

                @TargetApi(Build.VERSION_CODES.M)
                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

                    super.onReceivedError(view, request, error);
                    // Only main-frame errors show the error layout; failed images or scripts leave
                    // the page visible. The super call forwards main-frame errors to the older
                    // overload below, which sets the same state.
                    if (request.isForMainFrame()) {
                        wuwangluo_linear.setVisibility(View.VISIBLE);
                        webView.setVisibility(View.GONE);
                        isLoadError = true;
                    }
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description,
                                            String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    // Older overload that WebView calls for main-frame load errors. It shows the
                    // error layout and flags the error so onProgressChanged keeps the page hidden.
                    wuwangluo_linear.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                    isLoadError = true;
                }

                @Override
                public void onReceivedSslError(WebView view,
                                               SslErrorHandler handler,
                                               SslError error) {
                    // Any SSL error cancels that load with no prompt to the user.
                    handler.cancel();
                }

            });
        }
    }

}
