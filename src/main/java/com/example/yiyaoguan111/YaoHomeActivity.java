/*
 * Runs the app's main screen: a bottom tab bar switches among four tab fragments that share one
 * container and are hidden or shown rather than replaced, and a family-doctor fragment can be laid
 * over them. On setup it queues four startup dialogs in TaskManager by priority, and each check
 * then resolves its slot, either by attaching a dialog and going on or by interrupting it. It also
 * drives a wrist band through BleUtil: it tracks the link state in `status`, forwards incoming
 * calls and new SMS to the band, and can upload stored step history. Network calls refresh the
 * cart badge, account state, cart cache and record id, and onDestroy undoes every registration
 * made here. setContent must run before setModel, because check needs fragmentManager and tabRg,
 * which findView sets.
 */
package com.example.yiyaoguan111;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.networkapi.CommonNetWorkApi;
import com.example.yiyaoguan111.api.CommonApi;
import com.example.yiyaoguan111.api.SaveLoginApi;
import com.example.yiyaoguan111.app_init.AppInitManager;
import com.example.yiyaoguan111.app_init.LocationManager;
import com.example.yiyaoguan111.cache.ACache;
import com.example.yiyaoguan111.dialogfragment.FamilyDoctorFragment;
import com.example.yiyaoguan111.dialogmanager.CommonDialog;
import com.example.yiyaoguan111.dialogmanager.Popi;
import com.example.yiyaoguan111.dialogmanager.Task;
import com.example.yiyaoguan111.dialogmanager.TaskManager;
import com.example.yiyaoguan111.dynamic_proxy.ILogin;
import com.example.yiyaoguan111.entity.AdEntity;
import com.example.yiyaoguan111.entity.Address;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.entity.GetCartSumURIServiceEntity;
import com.example.yiyaoguan111.entity.MemberpointEntity_V2;
import com.example.yiyaoguan111.entity.ShoppingCarNewEntity;
import com.example.yiyaoguan111.entity.SubmitStepEntity;
import com.example.yiyaoguan111.entity.UserHomeListInfo;
import com.example.yiyaoguan111.event.AddressEvent;
import com.example.yiyaoguan111.event.FirstGetRecordIdEvent;
import com.example.yiyaoguan111.event.HomeEvent;
import com.example.yiyaoguan111.fragment.Index_Fragment_jinritemai;
import com.example.yiyaoguan111.fragment.MyCenterFragment;
import com.example.yiyaoguan111.fragment.MyShopCarFragment;
import com.example.yiyaoguan111.fragment.newhome.NewHomeFragment;
import com.example.yiyaoguan111.login.login_proxy.LoginUtilsActivity;
import com.example.yiyaoguan111.model.SubmitHistoryStepModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.netease.im.WangYiChatLoginManager;
import com.example.yiyaoguan111.params.Urls;
import com.example.yiyaoguan111.reload.AppStatusConstant;
import com.example.yiyaoguan111.reload.AppStatusManager;
import com.example.yiyaoguan111.retrofit.RequestNetWork;
import com.example.yiyaoguan111.stepwrist.BleStatusListener;
import com.example.yiyaoguan111.stepwrist.BleUtil;
import com.example.yiyaoguan111.stepwrist.HistoryStepInfo;
import com.example.yiyaoguan111.teamchat.float_window.FloatWindowManager;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.AdapteDpiUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.GlideLoadUtils;
import com.example.yiyaoguan111.util.GuidanceUtils;
import com.example.yiyaoguan111.util.NotificationUtil;
import com.example.yiyaoguan111.util.PermissionUtil;
import com.example.yiyaoguan111.util.StatusBarUtil;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.TouchEventForUM;
import com.example.yiyaoguan111.view.AppServiceStatusDialog;
import com.example.yiyaoguan111.view.bottomtab.BottomTabNavigation;
import com.example.yiyaoguan111.view.bottomtab.TabItemView;
import com.example.yiyaoguan111.view.bottomtab.bean.BottomTab;
import com.example.yiyaoguan111.view.bottomtab.bean.TabItem;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.dortano.multicriteriasdk.MulticriteriaSDKManager;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.AndPermission;
import com.yc.pedometer.info.StepOneDayAllInfo;
import com.yc.pedometer.sdk.WriteCommandToBLE;
import com.yc.pedometer.sdk.k_2;
import com.yc.pedometer.utils.ContactsUtils;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class YaoHomeActivity extends BaseNewActivity implements View.OnClickListener, BleStatusListener, ILogin {

    public static final String TAG = "YaoHomeActivity";
    private MyBroadCast receiver;
    private ImageView iv_family_doctor;
    /**
     * Time of the last back press that showed the exit toast. It starts at -1, so the first press
     * is always far outside the 1000 ms window in onBackPressed.
     */
    private long firstClickTime = -1;
    /**
     * Taken from bleUtil in setModel. SmsHandler writes the last SMS number through it, so SMS
     * messages must not be handled before setModel has run.
     */
    private SharedPreferences.Editor editor;
    /**
     * Command writer taken from bleUtil in setModel. The call listener and SmsHandler use it to
     * send text and stop-vibration commands to the band.
     */
    private WriteCommandToBLE mWriteCommand;
    /**
     * Set to this in setContent. Anonymous callbacks use it as their Context, for example when
     * caching the member id and the cart entity.
     */
    public YaoHomeActivity yaoHomeActivity;
    private SmsHandler smsHandler;
    private TelephonyManager telephonyManager;
    private MyPhoneCallListener myPhoneStateListener;
    private AdEntity adEntity;
    private Disposable disposable;

    private BottomTabNavigation tabRg;

    private FragmentManager fragmentManager;
    private Index_Fragment_jinritemai indexFragmentJinritemai;
    private NewHomeFragment newHomeFragment;
    private MyShopCarFragment myShopCarFragment;
    private MyCenterFragment myCenterFragment;
    /**
     * R.id of the tab whose fragment was last committed. updateCheckStatus uses it to put the
     * selection back when login for the cart tab is declined.
     */
    private int typeId;
    /**
     * Translucent status-bar view. It may be null, so check tests it before recolouring.
     */
    private View statusView;
    /**
     * Wrist-band state handed to myCenterFragment.chageWristStatus: 1 when step data arrives, 2
     * after a scan succeeds, 3 when a bound device is cached but not connected, 4 when none is
     * bound, 5 after a successful step sync.
     */
    public int status;

    private BleUtil bleUtil;
    private StepOneDayAllInfo stepOneDayAllInfo;
    private SubmitHistoryStepModel submitHistoryStepModel;
    private SubmitStepEntity submitStepEntity;
    /**
     * Latest step count as text. It stays empty until stepChangeListener receives data.
     */
    public String step = "";

    /**
     * Non-null once registered. registSms uses it as a guard against registering twice, and
     * onDestroy unregisters it.
     */
    private SmsObserver smsObserver;

    /***********************************************各个弹窗显示处理start*********************************************************/
    private Task pushTask;
    /**
     * Each Task is paired with the Popi that has the same id and priority in initDialogManager: 0
     * service stop, 1 update, 2 ad, 3 push.
     */
    private Task serviceStopTask;
    private Task updateTask;
    private Task adTask;
    private Popi pushPopi;
    private Popi serviceStopPopi;
    private Popi updatePopi;
    private Popi adPopi;

    /**
     * Exposes the ad slot of the dialog queue, so code holding this activity can resolve it with
     * TaskManager.
     */
    public Task getAdTask() {
        return adTask;
    }

    public Popi getAdPopi() {
        return adPopi;
    }

    /**
     * Exposes the update slot, which setModel interrupts right after checkUpdate.
     */
    public Task getUpdateTask() {
        return updateTask;
    }

    public Popi getUpdatePopi() {
        return updatePopi;
    }

    /***********************************************各个弹窗显示处理end*********************************************************/

    @SuppressLint("InlinedApi")
    private Uri SMS_INBOX = Uri.parse("content://sms");
    /**
     * Snapshot of the application address, refreshed in setModel and onNewIntent. The permission
     * callbacks read it to decide whether location has to be started.
     */
    private Address address;
    /**
     * Makes recodeLaunchUser report the launch type at most once for each activity instance, even
     * though getCartCount runs on every resume.
     */
    private boolean isFirst = true;
    /**
     * Mirrors the isRxUserShow flag from the cart-sum response. It is false after a failed or
     * non-"1" response.
     */
    public boolean cherkChannelDisplay = false;
    /**
     * Overlay created lazily by addFamilyDocFragment and removed, not hidden, by hideAllFragment
     * on every tab switch.
     */
    private FamilyDoctorFragment familyDoctorFragment;
    private ViewGroup root;

    /**
     * Observes the IM online status only after the protocol has been agreed. onDestroy calls
     * observeOnlineStatus with false whether or not this registration happened.
     */
    @Override
    public void setupView() {
        if (CacheUtils.getBoolean(context, StringUtil.PROTOCOL_AGREE, false)) {
            NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(userStatusObserver, true);
        }
    }

    @Override
    public void setContent() {
        AppStatusManager.getAppStatusManagerInstance().setAppStatus(AppStatusConstant.APPSTATUS_NORMAL);
        // Registration must come before anything can post a HomeEvent. It is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        yaoHomeActivity = this;
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        StatusBarUtil.setLightMode(this);
        setContentView(R.layout.activity_yaohome);
        // Runs after setContentView because findView looks up views in the inflated layout.
        init();
        if (ActivityUtil.isSmartScreen()) {
            addCherkChannel();
        }
    }

    public View getCartView() {
        return tabRg.getCartView();
    }

    public ViewGroup getRootView(){
        return root;
    }

    /**
     * Order matters here. initDialogManager must queue the tasks before checkUpdate,
     * checkNotification and checkAppServiceStatus resolve them. initWrist must create bleUtil
     * before mWriteCommand and editor are read from it.
     */
    @Override
    public void setModel() {
        //初始化消息弹框弹窗
        initDialogManager();

        // Shows the home fragment as the first tab. Its fragment is added here on a fresh start,
        // or shown if onAttachFragment re-bound a restored one.
        check(R.id.home);

        smsHandler = new SmsHandler(this);

        initWrist();

        mWriteCommand = bleUtil.getmWriteCommand();

        editor = bleUtil.getEditor();
        address = BaseApplication.getInstance().getAddress();
        checkUpdate(false);
        // the update prompter shows its own dialog, not through updatePopi: the queue's update task ends here
        TaskManager.getInstance().onTaskInterupt(updateTask);
        checkNotification();
        checkAppServiceStatus();
        // Queues the login report. onResume runs it once, when a token exists and this is the only
        // queued entry.
        BaseApplication.getInstance().logTaskList.add(runnable);
        checkUserStatus();
    }


    /**
     * Skips the request when there is no token. Any memberStatus other than "0" shows a toast and
     * logs out. With "0", the member id is cached only if none is stored yet. Errors are ignored,
     * and the subscription is disposed in onDestroy.
     */
    private void checkUserStatus() {
        if (TextUtils.isEmpty(getTokey())) {
            return;
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("sessionId", getTokey());
        disposable = RequestNetWork.INSTANCE.memberCenter(jsonObject.toString()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MemberpointEntity_V2>() {
                    @Override
                    public void accept(MemberpointEntity_V2 memberpointEntity_v2) throws Exception {
                        if (memberpointEntity_v2 != null && memberpointEntity_v2.getStatusCode().equals("1")) {
                            if (!"0".equals(memberpointEntity_v2.getData().getMemberStatus())) {
                                //账户信息异常，提示后退出登录
                                ActivityUtil.showToast(YaoHomeActivity.this, "账户信息异常，请重新登录");
                                ActivityUtil.loginOut(YaoHomeActivity.this);
                            } else {
                                if (TextUtils.isEmpty(CacheUtils.getString(yaoHomeActivity, StringUtil.USER_MEMBERID, "")))
                                    CacheUtils.putString(yaoHomeActivity, StringUtil.USER_MEMBERID, memberpointEntity_v2.getData().getMemberId());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * The dialog callbacks resolve the service-stop slot. On show, the dialog is attached to
     * serviceStopPopi and the queue is told to go on. On hide, the slot is interrupted.
     */
    private void checkAppServiceStatus() {
        new AppServiceStatusDialog(this).showAppServiceDialog(new AppServiceStatusDialog.AppSerDialogStatusListener() {
            @Override
            public void dialogShow(AppServiceStatusDialog dialog) {
                serviceStopPopi.setmDialog(dialog);
                TaskManager.getInstance().onTaskGoOn(serviceStopTask);
            }

            @Override
            public void dialogHide(AppServiceStatusDialog dialog) {
                TaskManager.getInstance().onTaskInterupt(serviceStopTask);
            }
        });
    }

    /**
     * On Android 12 (API S) and later, the push slot is always interrupted. Below that,
     * NotificationUtil returns a dialog or null: null interrupts the slot, and a dialog is
     * attached to pushPopi before the queue goes on.
     */
    private void checkNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            TaskManager.getInstance().onTaskInterupt(pushTask);
        } else {
            Dialog dialog = NotificationUtil.OpenNotificationSetting(YaoHomeActivity.this);
            if (dialog == null) {
                TaskManager.getInstance().onTaskInterupt(pushTask);
            } else {
                pushPopi.setmDialog(dialog);
                TaskManager.getInstance().onTaskGoOn(pushTask);
            }
        }
    }

    //权限校验
    public void requestPermission(boolean isWrist, String dialogMsg, String is_allow, CommonDialog.Builder builder, boolean canCutoMsg, String... permissions) {
        // isWrist selects between two flows. The wrist flow registers the SMS and phone listeners.
        // The location flow starts locating or forwards the cached coordinates to the home page.
        PermissionUtil.lazyRequestPermission(YaoHomeActivity.this, dialogMsg, is_allow, builder, canCutoMsg, new PermissionUtil.PermissionHandlerLinster() {
            @Override
            public void grantePermission(List<String> grantedPermissions) {
                // With every permission granted, the wrist flow registers both listeners. The
                // location flow starts locating only when the store id, address id and address
                // name are all empty, then hides the home location tip.
                if (isWrist) {
                    registPhone();
                    registSms();
                } else {
                    if(TextUtils.isEmpty(address.getStoreId())&&TextUtils.isEmpty(address.getAddressId())&&TextUtils.isEmpty(address.getAddressName())){
                        LocationManager.INSTANCE.startLocation("home_location",context);
                    }
                    if (newHomeFragment!=null) newHomeFragment.hideLocationTip();
                }
            }

            @Override
            public void denyPermission(List<String> deniedPermissions) {
                // Partial denial keeps what was granted. For example, if READ_SMS is denied but
                // READ_PHONE_STATE is granted, only registPhone runs. Only READ_SMS and
                // READ_PHONE_STATE are checked here.
                if (deniedPermissions.size() > 0) {
                    if (isWrist) {
                        if (!deniedPermissions.contains(Manifest.permission.READ_SMS))
                            registSms();

                        if (!deniedPermissions.contains(Manifest.permission.READ_PHONE_STATE))
                            registPhone();
                    } else {
                        // A denied fine or coarse location permission hands the current address to
                        // the home fragment and stops there, so locating is not started.
                        if (deniedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)||deniedPermissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION)){
                            if (newHomeFragment!=null) newHomeFragment.denyLocation(address);
                            return;
                        }
                        if(TextUtils.isEmpty(address.getStoreId())&&TextUtils.isEmpty(address.getAddressId())&&TextUtils.isEmpty(address.getAddressName())){
                            LocationManager.INSTANCE.startLocation("home_location",context);
                        }
                    }
                }

            }

            @Override
            public void settingPermission() {
                // Runs on return from the settings screen and rechecks both location permissions.
                // If they are granted, it hides the tip and either locates (empty address) or
                // posts an AddressEvent with cached coordinates. If they are not granted, it still
                // posts the cached coordinates when a store id and address name exist.
                if (!isWrist){
                    if (AndPermission.hasPermissions(context,Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION)){
                        if (newHomeFragment!=null) newHomeFragment.hideLocationTip();
                        if(TextUtils.isEmpty(address.getStoreId())&&TextUtils.isEmpty(address.getAddressId())&&TextUtils.isEmpty(address.getAddressName())){
                            LocationManager.INSTANCE.startLocation("home_location",context);
                        }else{
                            EventBus.getDefault().post(new AddressEvent(context).setLongitude(CacheUtils.getString(context, StringUtil.SAVE_LONGTITUDE, "")).setLatitude(CacheUtils.getString(context, StringUtil.SAVE_LATITUDE, "")));
                        }
                    }else if(!TextUtils.isEmpty(address.getStoreId()) && !TextUtils.isEmpty(address.getAddressName()))
                        EventBus.getDefault().post(new AddressEvent(context).setLongitude(CacheUtils.getString(context, StringUtil.SAVE_LONGTITUDE, "")).setLatitude(CacheUtils.getString(context, StringUtil.SAVE_LATITUDE, "")));
                }
            }

            @Override
            public void cancelSettingPermission() {

            }
        }, permissions);
    }

    // init
    private void initWrist() {
        // BleUtil is fetched, initialised and given this listener only once. A bound device sets
        // status 3, and a scan starts only when no device is known yet, Bluetooth is on, BLE 4.0
        // is supported and no scan is already running.
        if (bleUtil == null) {
            bleUtil = BleUtil.getInstance();
            bleUtil.init(BaseApplication.getInstance());
            bleUtil.setBleStatusListener(this);
        }
        if (!TextUtils.isEmpty(CacheUtils.getString(context, StringUtil.BIND_WRIST_DEVICE, ""))) {
            status = 3;
            if (bleUtil.getmBleDevices() == null && bleUtil.isBleEnabble() && bleUtil.isSupportBle4_0() && !bleUtil.isScaning()) {
                bleUtil.scanLeDevice(true);
            }
        } else {
            status = 4;
        }
    }

    private void registSms() {
        if (smsObserver != null)
            return;
        smsObserver = new SmsObserver(this, smsHandler);
        getContentResolver().registerContentObserver(
                SMS_INBOX, true, smsObserver);
    }


    /**
     * Idempotent through myPhoneStateListener. It listens only for call-state changes, which
     * MyPhoneCallListener turns into band commands.
     */
    private void registPhone() {
        if (myPhoneStateListener != null)
            return;
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        myPhoneStateListener = new MyPhoneCallListener();
        telephonyManager.listen(myPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }


    /**
     * Opens the quick inquiry with the current token and the store id of the application's current
     * address.
     */
    @Override
    public void toLogin(View v, int resultCode) {
        GuidanceUtils.INSTANCE.goQuickInqury(context,getTokey(),BaseApplication.getInstance().getAddress().getStoreId());
    }

    /**
     * Reads the launch ad, which stays null when the intent has no "adEntity" extra. It always
     * returns true.
     */
    @Override
    public boolean getIntentValue() {
        //读取启动时携带的广告数据
        if (getIntent()!=null)
            this.adEntity = getIntent().getParcelableExtra("adEntity");
        return true;
    }

    private void findView() {
        //初始化状态栏
        statusView = ((ViewGroup) findViewById(android.R.id.content)).findViewById(R.id.statusbarutil_translucent_view);

        fragmentManager = getSupportFragmentManager();

        tabRg = (BottomTabNavigation) findViewById(R.id.main_radiogroup);
        root = (ViewGroup) findViewById(R.id.root);

        iv_family_doctor = (ImageView) findViewById(R.id.iv_family_doctor);
        iv_family_doctor.setOnClickListener(this);
        displayFamilyDoc(Urls.FOOT_DOC_ICON);
    }

    /**
     * Falls back to the avtor_family_doc drawable as placeholder.
     */
    public void displayFamilyDoc(String url) {
        GlideLoadUtils.getInstance().glideLoad(YaoHomeActivity.this, url, iv_family_doctor, R.drawable.avtor_family_doc);
    }

    // 选择分类
    public void checkFenLei() {
        // Shows the category fragment, then selects the tab at index 1, which is "fenlei" in
        // getTabList.
        check(R.id.fenlei);  // 选择分类
        tabRg.tabItemPerformClick(1);
    }

    // 选择
    public void check(int checkId) {
        // The float view is visible only on the home tab. The status bar is made fully transparent
        // on every tab except the personal center.
        if(floatView!=null)floatView.setVisibility(checkId == R.id.home?View.VISIBLE:View.GONE);
        if (checkId != R.id.mycenter && statusView != null)
            statusView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        FragmentTransaction transaction = fragmentManager
                .beginTransaction();

        // Hides every existing tab fragment first, so the add or show that follows leaves exactly
        // one visible.
        hideAllFragment(transaction);

        // The cart tab commits only inside the login callback. If login is declined, the
        // transaction is never committed and updateCheckStatus re-selects the previous tab. The
        // return skips the shared commit at the end.
        if (checkId == R.id.cart) {// 购物车
            TouchEventForUM.MobEvent(context, "home_cart");
            LoginUtilsActivity.checkLogin(context, new LoginUtilsActivity.LoginCallBack() {
                @Override
                public void onLogin(Intent data) {
                    if (myShopCarFragment == null) {
                        myShopCarFragment = new MyShopCarFragment();
                        transaction.add(R.id.tabcontent, myShopCarFragment);
                    } else
                        transaction.show(myShopCarFragment);

                    typeId = R.id.cart;
                    transaction.commitAllowingStateLoss();
                }

                @Override
                public void unLogin() {
                    updateCheckStatus();
                }
            },null);
            return;
        } else if (checkId == R.id.fenlei) {// 分类
            TouchEventForUM.MobEvent(context, "home_fenlei");
            if (indexFragmentJinritemai == null) {
                indexFragmentJinritemai = new Index_Fragment_jinritemai();
                transaction.add(R.id.tabcontent, indexFragmentJinritemai);
            } else {
                transaction.show(indexFragmentJinritemai);
            }
            typeId = R.id.fenlei;
        } else if (checkId == R.id.home) {// 首页
            if (newHomeFragment==null){
                newHomeFragment = new NewHomeFragment();
                transaction.add(R.id.tabcontent, newHomeFragment);
            }else{
                transaction.show(newHomeFragment);
            }
            typeId = R.id.home;
        } else if (checkId == R.id.mycenter) {// 个人
            TouchEventForUM.MobEvent(context, "home_mine");
            typeId = R.id.mycenter;
            if (myCenterFragment == null) {
                myCenterFragment = new MyCenterFragment();
                transaction.add(R.id.tabcontent, myCenterFragment);
            } else {
                transaction.show(myCenterFragment);
            }
        }
        // commitAllowingStateLoss does not throw if the state is already saved, at the cost of
        // possibly losing this change on restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * The family-doctor fragment is removed rather than hidden, so addFamilyDocFragment adds it
     * again with its entry animation.
     */
    private void hideAllFragment(FragmentTransaction transaction){
        if (familyDoctorFragment!=null) transaction.remove(familyDoctorFragment);
        if (indexFragmentJinritemai != null) transaction.hide(indexFragmentJinritemai);
        if (newHomeFragment != null) transaction.hide(newHomeFragment);
        if (myShopCarFragment != null) transaction.hide(myShopCarFragment);
        if (myCenterFragment != null) transaction.hide(myCenterFragment);
    }

    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        super.onAttachFragment(fragment);
        if (indexFragmentJinritemai == null && fragment instanceof Index_Fragment_jinritemai) {
            indexFragmentJinritemai = (Index_Fragment_jinritemai) fragment;
        } else if (newHomeFragment==null && fragment instanceof NewHomeFragment ) {
            newHomeFragment = (NewHomeFragment) fragment;
        } else if (myShopCarFragment == null && fragment instanceof MyShopCarFragment) {
            myShopCarFragment = (MyShopCarFragment) fragment;
        } else if (myCenterFragment == null && fragment instanceof MyCenterFragment) {
            myCenterFragment = (MyCenterFragment) fragment;
        }
    }

    //初始化dialog管理
    private void initDialogManager() {
        // Each Task and Popi pair shares id and priority: 0 service stop, 1 update, 2 ad, 3 push.
        // Every pair is pushed into TaskManager, and each slot is later resolved with onTaskGoOn
        // or onTaskInterupt.
        serviceStopTask = new Task();
        serviceStopTask.setPriority(0);
        serviceStopTask.setTaskId(0);
        updateTask = new Task();
        updateTask.setPriority(1);
        updateTask.setTaskId(1);
        adTask = new Task();
        adTask.setPriority(2);
        adTask.setTaskId(2);
        pushTask = new Task();
        pushTask.setPriority(3);
        pushTask.setTaskId(3);
        serviceStopPopi = new Popi.Builder().setmContext(this).setPopiId(0).setPriority(0).build();
        updatePopi = new Popi.Builder().setmContext(this).setPopiId(1).setPriority(1).build();
        adPopi = new Popi.Builder().setmContext(this).setPopiId(2).setPriority(2).build();
        pushPopi = new Popi.Builder().setmContext(this).setPopiId(3).setPriority(3).build();

        TaskManager.getInstance().pushToQueue(serviceStopTask, serviceStopPopi);
        TaskManager.getInstance().pushToQueue(updateTask, updatePopi);
        TaskManager.getInstance().pushToQueue(adTask, adPopi);
        TaskManager.getInstance().pushToQueue(pushTask, pushPopi);
    }

    /**
     * EventBus delivers this on the main thread by its method name. A typeId of -1 is ignored.
     * Cart and home both select index 0, category selects 1 and the personal center selects 4.
     */
    public void onEventMainThread(HomeEvent event) {
        if (event == null || event.getTypeId() == -1) {
            return;
        } else {
            switch (event.getTypeId()) {
                case R.id.cart:
                case R.id.home:
                    typeId = R.id.home;
                    tabRg.tabItemPerformClick(0);
                    break;
                case R.id.fenlei:
                    typeId = R.id.fenlei;
                    tabRg.tabItemPerformClick(1);
                    break;
                case R.id.mycenter:
                    typeId = R.id.mycenter;
                    tabRg.tabItemPerformClick(4);
                    break;
            }
        }
    }

    private void init() {
        findView();

        // Checks the "always finish activities" setting through ActivityUtil.
        ActivityUtil.checkAlwaysFinish(this);
        // Tags come from getTabList. "blank" and any other tag match no case and do nothing.
        // backToTop only acts on the home and category tabs.
        tabRg.addOnTabSelectedListener(new BottomTabNavigation.TabSelectedListener() {
            @Override
            public void tabSelected(@NonNull TabItemView userView) {
                String tag = (String) userView.getTag();
                switch (tag) {
                    case "home":
                        check(R.id.home);
                        break;
                    case "cart":
                        check(R.id.cart);
                        break;
                    case "fenlei":
                        check(R.id.fenlei);
                        break;
                    case "user_center":
                        check(R.id.mycenter);
                        break;
                }
            }

            @Override
            public void backToTop(@NonNull TabItemView view) {
                String tag = (String) view.getTag();
                switch (tag) {
                    case "home":
                        if (newHomeFragment != null) newHomeFragment.backToTop();
                        break;
                    case "fenlei":
                        if (indexFragmentJinritemai != null) indexFragmentJinritemai.backToTop();
                        break;
                }
            }

            @Override
            public void tabUnselected(@NonNull TabItemView userView) {

            }
        });
        // Items are set after the listener is added, so the listener is already in place when the
        // tab items are set.
        tabRg.setTabItems(getTabList());



        // Listens for the cart-changed broadcast. onDestroy unregisters the receiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction("288_addshopcar");
        receiver = new MyBroadCast();
        registerReceiver(receiver, filter);

        BaseApplication.getInstance().startTargetActivity(this, getIntent());
    }

    /**
     * List order fixes the indices used by tabItemPerformClick and setBadge: 0 home, 1 fenlei, 2
     * blank, 3 cart, 4 user_center. The badge therefore goes on the cart tab, index 3.
     */
    private List<TabItem> getTabList(){
        List<TabItem> tabList = new ArrayList<>();
        tabList.add(new BottomTab("首页","home"));
        tabList.add(new BottomTab("健康药房","fenlei"));
        tabList.add(new BottomTab("","blank"));
        tabList.add(new BottomTab("药品清单","cart"));
        tabList.add(new BottomTab("我的","user_center"));
        return tabList;
    }

    // 再次启动
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new extras. A type of "fenlei" opens the
        // category tab. A recodeType of "LoginCoupon" shows the gift dialog, but only if the home
        // fragment exists. Anything else dispatches the target activity and returns to home.
        // Exceptions are printed.
        try {
            setIntent(intent);
            address = BaseApplication.getInstance().getAddress();
            checkUpdate(false);
            checkNotification();
            String type = getIntent().getStringExtra("type");
            String recodeType = getIntent().getStringExtra("recodeType");
            if ("fenlei".equals(type)){
                check(R.id.fenlei);  // 选择分类
                tabRg.tabItemPerformClick(1);
            }else if ("LoginCoupon".equals(recodeType)){//新人礼券
                String order_sn = getIntent().getStringExtra("order_sn");
                if (newHomeFragment!=null) newHomeFragment.showNewerGiftDialog(order_sn);
            }else{
                BaseApplication.getInstance().startTargetActivity(this, getIntent());
                check(R.id.home);
                tabRg.tabItemPerformClick(0);
            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * A second press within 1000 ms exits. For example, a press at 5000 ms stores the time, and
     * one at 5800 ms (800 < 1000) exits, while one at 6200 ms toasts again. If the float window is
     * shown, the call is hung up first and the cleanup runs in its callback.
     */
    @Override
    public void onBackPressed() {
        // 双击返回键，退出应用
        if (System.currentTimeMillis() - firstClickTime < 1000) {
            if (FloatWindowManager.getInstance().isFloatWindowShow()){
                FloatWindowManager.getInstance().hangup(true, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        application.removeAll();
                        BaseApplication.getInstance().setAddress(null);
                        return null;
                    }
                });
                return;
            }
            application.removeAll();
            BaseApplication.getInstance().setAddress(null);
        } else {
            firstClickTime = System.currentTimeMillis();
            ActivityUtil.showToast(context, FloatWindowManager.getInstance().isFloatWindowShow()?"正在问诊中，再按一次会结束问诊":"再按一次回到桌面");
        }
    }

    @Override
    public void finish() {
        // Also finishes everything opened through MulticriteriaSDKManager.
        super.finish();
        MulticriteriaSDKManager.finishAll();
    }
    /**
     * 	点击事件
     */
    @Override
    public void onClick(View v) {
        // Returns early when isFastClick(500) reports a repeated tap. Case 0 matches nothing.
        if(isFastClick(500))return;
        switch (v.getId()) {
            case 0:
                break;
            case R.id.iv_family_doctor:
                TouchEventForUM.MobEvent(context,"enter_family_doc");
                // The family-doctor icon goes through proxyLogin, which ends in toLogin on this
                // class.
                proxyLogin.toLogin(v, -1);
                break;

        }
    }

    /**
     * The fragment is created once and then reused. The isAdded check prevents a second add, and
     * the custom animations apply to the add that follows.
     */
    public void addFamilyDocFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (familyDoctorFragment==null){
            familyDoctorFragment = FamilyDoctorFragment.newInstance();
        }
        if (familyDoctorFragment.isAdded())return;
        transaction.setCustomAnimations(R.anim.dialog_family_doctor_in, R.anim.dialog_family_doctor_out);
        transaction.add(R.id.tabcontent, familyDoctorFragment);

        transaction.commitAllowingStateLoss();
    }


    @Override
    protected void onDestroy() {
        // Undoes each registration made in this class: the IM observer, the receiver, the SMS
        // observer, the phone listener (with LISTEN_NONE) and EventBus. It resets TaskManager and
        // disposes the member-status request.
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(userStatusObserver, false);
        AdapteDpiUtil.unAdaptDensityDpi(this);
        super.onDestroy();

        if (bleUtil != null) {
            bleUtil.close();
            bleUtil.setBleStatusListener(null);
        }


        if (receiver != null)
            unregisterReceiver(receiver);


        if (smsObserver != null)
            getContentResolver().unregisterContentObserver(smsObserver);

        if (telephonyManager != null) {
            telephonyManager.listen(myPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        EventBus.getDefault().unregister(this);
        application.removeTask(contexts);
        BaseApplication.getInstance().setAddress(null);
        TaskManager.getInstance().resetData();
        cancelRequest();
        if (disposable != null)
            disposable.dispose();
    }

    /**
     * Maps call states to band commands. Idle and off-hook stop the vibration. Ringing sends the
     * contact name, or the number when no name is found, if PHONE_NOTIFY (default true) allows it.
     */
    public class MyPhoneCallListener extends PhoneStateListener {

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {

            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE://无状态
                    mWriteCommand.sendStopVibrationCommand();
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    //接电话
                    mWriteCommand.sendStopVibrationCommand();
                    break;
                case TelephonyManager.CALL_STATE_RINGING://来电

                    try {
                        String name = ContactsUtils.getContactNameByPhoneNumber(YaoHomeActivity.this, incomingNumber);
                        if (TextUtils.isEmpty(name))
                            name = incomingNumber;
                        if (CacheUtils.getBoolean(YaoHomeActivity.this, StringUtil.PHONE_NOTIFY, true))
                            mWriteCommand.sendTextToBle(TextUtils.isEmpty(name) ? "新的来电" : name, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    break;
            }
            super.onCallStateChanged(state, incomingNumber);
        }
    }

    /**
     * Static, with a weak reference, so queued messages do not keep a destroyed activity
     * reachable. Messages are dropped once the activity has been collected.
     */
    public static class SmsHandler extends Handler {
        private WeakReference<YaoHomeActivity> yaoHomeActivityWeakReference;

        private SmsHandler(YaoHomeActivity yaoHomeActivity) {
            yaoHomeActivityWeakReference = new WeakReference<>(yaoHomeActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            YaoHomeActivity yaoHomeActivity = yaoHomeActivityWeakReference.get();
            if (yaoHomeActivity == null)
                return;
            // Message 1000 comes from SmsObserver with "" as obj, so str stays "". That value is
            // saved before the band gets generic text of type 3.
            if (msg.what == 1000) {

                String str = "";
                if (!TextUtils.isEmpty((String) msg.obj)) {
                    str = (String) msg.obj;
                }

                yaoHomeActivity.editor.putString("sms_received_number", str);
                yaoHomeActivity.editor.commit();


                yaoHomeActivity.mWriteCommand.sendTextToBle("新的消息", 3);
            }
        }
    }


    /**
     * onChange runs on smsHandler's thread. It forwards only when SMS_NOTIFY (default true) is
     * set.
     */
    class SmsObserver extends ContentObserver {


        public SmsObserver(Context context, Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            if (CacheUtils.getBoolean(YaoHomeActivity.this, StringUtil.SMS_NOTIFY, true)) {
                try {
                    smsHandler.obtainMessage(1000, "").sendToTarget();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private class MyBroadCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Every cart broadcast refreshes the badge. The cache is refreshed unless the intent
            // carries a "needCacheRefresh" extra; only its presence is tested, not its value.
            if (intent.getAction().equals("288_addshopcar")) {
                getCartCount();
                if (!intent.hasExtra("needCacheRefresh"))//更新缓存
                    putCartCache();
            }

        }
    }

    //云信在线状态监听
    Observer<StatusCode> userStatusObserver = code -> {
        // Logs every status. A status that will not log in automatically triggers the IM logout.
        Log.e(TAG, "code=" + code.name());
        if (code.wontAutoLogin()) {
            WangYiChatLoginManager.INSTANCE.imLogout(this,true);
        }
    };


    @Override
    public void bindOk(boolean bindSate) {

    }

    /**
     * A successful scan sets status 2 and tells the personal center fragment when it exists.
     */
    @Override
    public void scanOk() {
        if (myCenterFragment != null)
            myCenterFragment.chageWristStatus(2, null);
        status = 2;
    }

    @Override
    public void oneMoreDevice() {

    }

    /**
     * On disconnect, status returns to 3 if a device is bound and to 4 if not. On connect, the SMS
     * and phone permissions are requested, and requestPermission registers the listeners for those
     * granted.
     */
    @Override
    public void connectStatusListener(boolean state) {
        if (!state) {
            status = TextUtils.isEmpty(CacheUtils.getString(context, StringUtil.BIND_WRIST_DEVICE, "")) ? 4 : 3;
            if (myCenterFragment != null)
                myCenterFragment.chageWristStatus(status, null);
        } else {
            requestPermission(true, "关联手环，实现短信和电话通知", null, null, false, Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_PHONE_STATE);
        }
    }

    /**
     * A toast is shown in both cases, but only a finished sync sets status 5.
     */
    @Override
    public void stepSyncListener(boolean state) {
        ActivityUtil.showToast(this, state ? "同步成功" : "同步中");
        if (state) {
            status = 5;
            if (myCenterFragment != null)
                myCenterFragment.chageWristStatus(status, null);
        }
    }

    /**
     * A null info is ignored. Otherwise status becomes 1, and the info and its step count are kept
     * for getStepOneDayAllInfo and step.
     */
    @Override
    public void stepChangeListener(StepOneDayAllInfo stepOneDayAllinfo) {
        if (stepOneDayAllinfo != null) {
            status = 1;
            stepOneDayAllInfo = stepOneDayAllinfo;
            step = String.valueOf(stepOneDayAllInfo.getStep());
            if (myCenterFragment != null)
                myCenterFragment.chageWristStatus(status, stepOneDayAllinfo);
        }
    }

    /**
     * Submits one batch of history. doTask stores the response in the outer submitStepEntity,
     * which updateUI then reads. Each instance replaces the outer submitHistoryStepModel.
     */
    class SubmitHistoryStepHandler extends HandlerHelp {
        //历史步数信息
        private String historyData;
        private String sessionid;

        public SubmitHistoryStepHandler(Context context, String sessionid, String historyData) {
            super(context);
            this.sessionid = sessionid;
            this.historyData = historyData;
            submitHistoryStepModel = new SubmitHistoryStepModel(context);
        }

        @Override
        public void updateUI() {
            if (submitStepEntity != null) {
                if (submitStepEntity.getStatus().equals("1")) {

                }
            }
        }

        @Override
        public void doTask(Message msg) throws Exception {
            submitStepEntity = submitHistoryStepModel.submitHistoryStep(sessionid, historyData);
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }
    }


    /**
     * Nothing is sent when queryStepInfo returns null. The token cached under StringUtil.TOKEN is
     * sent as sessionid.
     */
    public void submitHistory(String lastTime) {
        String historyData = queryStepInfo(lastTime);
        String sessionid = CacheUtils.getString(context, StringUtil.TOKEN, "");
        if (!TextUtils.isEmpty(historyData))
            new SubmitHistoryStepHandler(context, sessionid, historyData).execute();
    }


    // 查询历史记录
    public String queryStepInfo(String lastTime) {
        // Without lastTime, the newest 10 rows by id are returned. When lastTime equals today's
        // yyyy-MM-dd, the method returns null at once. Otherwise the rows between lastTime and the
        // end of today are used, still capped at 10.
        String sql = "select * from step_total_table order by id desc limit 10";
        String[] selectionArgs = null;
        if (!TextUtils.isEmpty(lastTime)) {
            if (ActivityUtil.getPhoneTime("yyyy-MM-dd").equals(lastTime)) {
                return null;
            }
            sql = "select * from step_total_table where date between ? and ? order by id desc limit 10";
            // Stored dates are yyyyMMdd, so the dashes are removed from lastTime. "yyyy-MM-dd"
            // becomes "yyyyMMdd", and the upper bound is today as "yyyyMMdd 23:59:59".
            selectionArgs = new String[]{lastTime.replace("-", ""), ActivityUtil.getPhoneTime("yyyyMMdd") + " 23:59:59"};
        }
        List<HistoryStepInfo> list = new ArrayList<>();
        Cursor cursor = null;
        boolean result = false;
        try {
            // Any exception while opening or querying leaves result false. In that case list stays
            // empty and null is returned.
            cursor = k_2.a(this).getWritableDatabase()
                    .rawQuery(sql, selectionArgs);
            if (cursor.getCount() > 0)
                result = true;
        } catch (Exception e) {
            result = false;
        }
        if (result == true) {// 有时间记录
            if (cursor.moveToFirst()) {

                // Walks getCount rows from the first. An 8-character date is rebuilt as its first
                // four, next two and last two characters joined with dashes, giving yyyy-MM-dd.
                for (int conter = 0; conter < cursor.getCount(); conter++) {

                    String date = cursor.getString(cursor.getColumnIndex("date"));
                    if (!TextUtils.isEmpty(date) && date.length() == 8) {
                        date = date.substring(0, 4).concat("-").concat(date.substring(4, 6).concat("-")).concat(date.substring(6));
                    }
                    int step = cursor.getInt(cursor.getColumnIndex("step"));
                    int calories = cursor.getInt(cursor.getColumnIndex("calories"));
                    float distance = cursor.getFloat(cursor.getColumnIndex("distance"));
                    HistoryStepInfo stepInfo = new HistoryStepInfo(calories, distance, step, date);
                    list.add(stepInfo);

                    cursor.moveToNext();
                }
            }
        }

        if (cursor != null)
            cursor.close();

        // An empty list gives null. Otherwise the rows become a JSON array of HistoryStepInfo.
        if (list.size() == 0)
            return null;
        return new Gson().toJson(list);

    }

    public StepOneDayAllInfo getStepOneDayAllInfo() {
        return stepOneDayAllInfo;
    }

    public void setStepOneDayAllInfo(StepOneDayAllInfo stepOneDayAllInfo) {
        this.stepOneDayAllInfo = stepOneDayAllInfo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public AdEntity getAdEntity() {
        return adEntity;
    }

    public void setAdEntity(AdEntity adEntity) {
        this.adEntity = adEntity;
    }

    /**
     * 查询购物车数量
     */
    private void getCartCount() {
        // Any response without a positive count sets the badge to "-1": a null response, a status
        // other than "1", or a sum that is null, "0" or empty. For example, a sum of "5" gives a
        // badge of "5". With status "1", isRxUserShow also drives the launch report and the
        // channel flag.
        getCartNum(new GetCartNumCallBack() {
            @Override
            public void getCartNum(GetCartSumURIServiceEntity getCartSumURIServiceEntity) {
                if (getCartSumURIServiceEntity != null) {
                    if (getCartSumURIServiceEntity.getStatusCode()
                            .equals("1")) {
                        recodeLaunchUser("1".equals(getCartSumURIServiceEntity.getIsRxUserShow()));
                        saveCherkChannelDisplayStatus("1".equals(getCartSumURIServiceEntity.getIsRxUserShow()));
                        if (getCartSumURIServiceEntity.getSum() == null || getCartSumURIServiceEntity.getSum().equals("0")) {
                            tabRg.setBadge(getActivity(), "-1", 3);
                            return;
                        }

                        String sum = getCartSumURIServiceEntity.getSum();
                        if (!TextUtils.isEmpty(sum)) {
                            tabRg.setBadge(getActivity(), sum, 3);
                        } else {
                            tabRg.setBadge(getActivity(), "-1", 3);
                        }
                    } else {
                        tabRg.setBadge(getActivity(), "-1", 3);
                        saveCherkChannelDisplayStatus(false);
                    }
                } else {
                    tabRg.setBadge(getActivity(), "-1", 3);
                    saveCherkChannelDisplayStatus(false);
                }
            }
        });
    }

    /**
     * Reports a store clerk when isRxUserShow is "1", otherwise a member when a token exists,
     * otherwise a visitor.
     */
    private void recodeLaunchUser(boolean isStoreUser) {
        //每次启动上报一次启动类型
        if (!isFirst) return;
        HashMap<String, String> map = new HashMap();
        map.put("app_launcher_user", isStoreUser ? "店员" : (!TextUtils.isEmpty(getTokey()) ? "会员" : "游客"));
        TouchEventForUM.MobEvent(context, "app_launcher_user", map);
        isFirst = false;
    }

    /**
     * Stores the flag and forwards it to the home fragment only if that fragment already exists.
     */
    private void saveCherkChannelDisplayStatus(boolean b) {//保存运营渠道显示状态
        cherkChannelDisplay = b;
        if (newHomeFragment != null)
            newHomeFragment.changeCherkChannelDisplay(b);
    }

    /**
     * 获取用户购物车信息,存入到缓存中
     */
    private void putCartCache() {
        // Fetches the merged online cart using the token, the current store id and two location
        // codes. The store id is read from the application address, which must not be null here.
        String storeId = BaseApplication.getInstance().getAddress().getStoreId();
        String eCode = BaseApplication.getInstance().searchLocationConfig.get(ActivityConfig.SELF_LOCATION_E_CODE);
        String cCode = BaseApplication.getInstance().searchLocationConfig.get(ActivityConfig.SELF_LOCATION_C_CODE);
        CommonNetWorkApi.getService(CommonApi.class)
                .getOnlineCartListMerge(getTokey(), "app", storeId, eCode,cCode)
                .flatMap(new Function<ShoppingCarNewEntity, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(ShoppingCarNewEntity shoppingCarNewEntity) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<String>() {
                            @Override
                            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                                // Only a status of "1" is cached. The single empty emission just
                                // completes the stream, and every result and error is ignored.
                                if (("1").equals(shoppingCarNewEntity.getStatusCode()))
                                    ACache.get(yaoHomeActivity).put("ShoppingCarNewEntity", shoppingCarNewEntity, -1);
                                emitter.onNext("");
                                emitter.onComplete();
                            }
                        });
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered through addDisposable, so cancelRequest in onDestroy can
                        // cancel the request.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(String s) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reports the login with the cached client version, the token and the device id. The response
     * is ignored.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            String version = CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "");
            CommonNetWorkApi.getService(SaveLoginApi.class).saveLogin(version, getTokey(), ActivityUtil.getDeviceId()).
                    compose(CommonNetWorkApi.getInstance().applySchedulers(new io.reactivex.Observer<CommonEntity>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(CommonEntity commonEntity) {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    }));
        }
    };

    /**
     * Refreshes the badge on every resume. CARTAGG is true while resumed and false after onPause.
     * Analytics run only after privacy consent.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (bleUtil != null)
            bleUtil.JudgeNewDayWhenResume();
        getCartCount();
        // Runs only when a token exists and the list holds exactly one entry. That entry is
        // removed first, so later resumes skip the report.
        if (!TextUtils.isEmpty(getTokey()) && BaseApplication.getInstance().logTaskList.size() == 1) {
            BaseApplication.getInstance().logTaskList.remove(0);
            runnable.run();
        }
        CacheUtils.putBoolean(this, "CARTAGG", true);
        if (AppInitManager.INSTANCE.isAgreePrivacy(this)){
            MobclickAgent.onResume(this);
        }
        initRecordList();
    }

    /**
     * Skips when there is no token or a record id is already cached. With status "1" and a
     * non-empty list, the first entry is saved and its archives id is posted.
     */
    private void initRecordList(){
        if (TextUtils.isEmpty(getTokey()))return;
        if (!TextUtils.isEmpty(CacheUtils.getString(context,"USER_RECORD_ID", "")))return;
        String memberId = CacheUtils.getString(context, StringUtil.USER_MEMBERID, "");
        CommonNetWorkApi.getService(CommonApi.class).getUserHomeList(memberId)
                .compose(CommonNetWorkApi.getInstance().applySchedulers(new io.reactivex.Observer<UserHomeListInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(UserHomeListInfo userHomeListInfo) {
                        if("1".equals(userHomeListInfo.getStatusCode()) && !userHomeListInfo.getDataList().isEmpty()){
                            ActivityUtil.saveRecordInfo(context,userHomeListInfo.getDataList().get(0));
                            EventBus.getDefault().post(new FirstGetRecordIdEvent(userHomeListInfo.getDataList().get(0).getArchives_id()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Forwards to the tab bar, which expands or collapses the arrow for the given activity id.
     */
    public void showArrow(int activityId,boolean isShow){
        tabRg.showArrowExpand(this,activityId,isShow);
    }

    /**
     * Re-selects the tab for typeId. On the cart tab, no token falls back to home at index 0, and
     * a token selects the cart at index 3.
     */
    private void updateCheckStatus() {
        switch (typeId) {
            case R.id.cart:
                if (TextUtils.isEmpty(CacheUtils.getString(context, StringUtil.TOKEN, ""))) {
                    tabRg.tabItemPerformClick(0);
                } else
                    tabRg.tabItemPerformClick(3);
                break;
            case R.id.fenlei:
                tabRg.tabItemPerformClick(1);
                break;
            case R.id.home:
                tabRg.tabItemPerformClick(0);
                break;
            case R.id.mycenter:
                tabRg.tabItemPerformClick(4);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the CARTAGG flag set in onResume, and pauses analytics only after privacy
        // consent.
        CacheUtils.putBoolean(this, "CARTAGG", false);
        if (AppInitManager.INSTANCE.isAgreePrivacy(this)){
            MobclickAgent.onPause(this);
        }
    }
}
