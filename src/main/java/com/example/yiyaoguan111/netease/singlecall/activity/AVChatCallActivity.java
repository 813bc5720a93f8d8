/*
 * Shows a list of doctors or pharmacists fetched from the server and, when one is tapped, starts a
 * one-to-one video call to that person. The call path runs as a chain of callbacks: check the
 * doctor's status, rebuild the prescription message from the launch params, register a session on
 * the server, log in to NetEase IM with the returned account and token, request camera, audio and
 * storage permissions, then initialize the call kit and start the call. Launch data arrives
 * through the Intent built by upActivity and read in getIntentValue. Fields written at tap time
 * and by createSendMsg are read later by the call kit callbacks and startSingleCall, so the steps
 * must keep this order.
 */
package com.example.yiyaoguan111.netease.singlecall.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.networkapi.CommonNetWorkApi;
import com.example.yiyaoguan111.BaseNewActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.DocListAdapter;
import com.example.yiyaoguan111.api.CommonApi;
import com.example.yiyaoguan111.entity.DocListEntity;
import com.example.yiyaoguan111.entity.NestRegistEntity;
import com.example.yiyaoguan111.event.PrescriptionRefreshEvent;
import com.example.yiyaoguan111.httphandler.GetDocListHandler;
import com.example.yiyaoguan111.httphandler.GetDocStatusHandler;
import com.example.yiyaoguan111.netease.LogoutHelper;
import com.example.yiyaoguan111.netease.im.WangYiChatLoginManager;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.PermissionUtil;
import com.example.yiyaoguan111.util.StatusBarUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallType;
import com.netease.yunxin.nertc.ui.CallKitNotificationConfig;
import com.netease.yunxin.nertc.ui.CallKitUI;
import com.netease.yunxin.nertc.ui.CallKitUIOptions;
import com.netease.yunxin.nertc.ui.base.CallParam;
import com.netease.yunxin.nertc.ui.base.UserInfoHelper;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AVChatCallActivity extends BaseNewActivity implements View.OnClickListener {

    private WaitDialog waitDialog;
    private LRecyclerView mRecyclerView;
    private DocListAdapter adapter;

    /**
     * Doctor type taken from the Intent and passed unchanged to the doctor list request.
     */
    private String doctorType;
    /**
     * Raw JSON string from the "params" extra; parsed for the inquiry scene on launch and again by
     * createSendMsg on each call attempt.
     */
    private String param;
    /**
     * IM account of the tapped doctor, used as the called party; inquryVideo skips the call when
     * it is empty.
     */
    private String toAccount;
    private String inqury_scene;

    /**
     * Smart-screen mode changes the title bar styling, hides the back button and adds call extras.
     */
    private boolean isSmartScreen;
    /**
     * Permissions requested after a successful IM login, before the call starts.
     */
    private final String[] BASIC_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };

    /**
     * Extra info carried by the call; starts with the Intent value and is replaced by
     * createSendMsg when params are present.
     */
    private String sendMsg = "";
    private String fromAccid = "";

    /**
     * Details of the last tapped doctor; the call kit's UserInfoHelper reads docName and docImg
     * for whichever account it asks about.
     */
    private DocListEntity.Doctor selectDoctor;
    private String docName;
    private String docImg;

    /**
     * Store id and name from the params JSON, sent as call extras only for inquiry scenes "3" and
     * "4".
     */
    private String storeId;
    private String storeName;


    @Override
    public void setupView() {
        // The dialog is shown in doRegist and closed by each result branch of doRegist and
        // doLogin.
        waitDialog = new WaitDialog(this);
        TextView title = findViewById(R.id.health_title_center);
        // In smart-screen mode the status bar becomes translucent, the title gets a gradient and
        // white text, the fake status bar is shown and the back button is hidden.
        if(isSmartScreen) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
            title.setBackgroundResource(R.drawable.home_gradient);
            title.setTextColor(getResources().getColor(R.color.white));
        }
        findViewById(R.id.fake_status_bar).setVisibility(isSmartScreen ? View.VISIBLE : View.GONE);
        title.setText(getTitleText());
        ImageButton imageButton = findViewById(R.id.health_title_left);
        imageButton.setVisibility(isSmartScreen ? View.GONE : View.VISIBLE);
        imageButton.setOnClickListener(this);
        initRecyView();
    }

    /**
     * Smart screen uses a string resource; otherwise scene "5" gives "选择药师" (choose pharmacist),
     * and any other scene, null included, gives "选择医生" (choose doctor).
     */
    private String getTitleText() {
        if(isSmartScreen) {
            return getString(R.string.smart_screen_hospital_title);
        }
        else
            return "5".equals(inqury_scene) ? "选择药师" : "选择医生";
    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_avchatcall);
    }

    @Override
    public void setModel() {
        // Both logout helpers run before the list is requested; the call path later logs in again
        // with the account returned by registration.
        WangYiChatLoginManager.INSTANCE.imLogout(this, false);
        LogoutHelper.logout(this, false);
        // Status code "1" fills the adapter with the doctor list; any other code shows the server
        // message, and a null entity shows a network failure toast.
        GetDocListHandler handler = new GetDocListHandler(this, doctorType, inqury_scene, entity -> {
            if (entity != null) {
                if ("1".equals(entity.getStatusCode())) {
                    adapter.setDataList(entity.getDoctorList());
                } else {
                    ActivityUtil.showToast(context, entity.getMessage());
                }
            } else {
                ActivityUtil.showToast(context, "网络请求失败");
            }
        });
        handler.execute();
    }

    /**
     * Adds accid and hd_doctorid to the params JSON and prefixes it with "prescription|||", so
     * accid "a" gives sendMsg "prescription|||{...,"accid":"a",...}". Each getString throws when
     * its key is missing, so fields assigned before the missing key keep their new values and the
     * rest keep old ones; empty params leave sendMsg and fromAccid as the Intent gave them.
     */
    private void createSendMsg(String accid, String doctor_id) {
        if (!TextUtils.isEmpty(param)) {
            try {
                JSONObject jsonObject = new JSONObject(param);
                jsonObject.put("accid", accid);
                jsonObject.put("hd_doctorid", doctor_id);
                fromAccid = jsonObject.getString("sessionId");
                sendMsg = "prescription|||" + jsonObject.toString();
                inqury_scene = jsonObject.getString("inquiry_scene");
                storeId = jsonObject.getString("storeId");
                storeName = jsonObject.getString("storeName");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void initRecyView() {
        mRecyclerView = findViewById(R.id.recy_doc);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new DocListAdapter(context);
        LRecyclerViewAdapter mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        // Pull-to-refresh is off; the list is loaded once in setModel.
        mRecyclerView.setPullRefreshEnabled(false);

        adapter.setVideoCallClickLisntener((v, position) -> {
            // Ignores the tap when isFastClick reports it as a repeated click.
            if (isFastClick(-1L))
                return;
            // The prescription refresh event with the remove-callback flag is posted except on
            // smart screens and in scene "3".
            if(!isSmartScreen && !TextUtils.equals("3", inqury_scene)) {
                EventBus.getDefault().post(new PrescriptionRefreshEvent().setRemoveCallBack(true));
             }
            // These values must be set before checkDocStatus, since later steps in the chain read
            // them rather than taking parameters.
            selectDoctor = adapter.getDataList().get(position);
            toAccount = selectDoctor.getAccid();
            String doctor_id = selectDoctor.getUser_id();
            docName = selectDoctor.getDoctorName();
            docImg = selectDoctor.getHead_img();
            checkDocStatus(doctor_id);
        });
    }

    /**
     * Only status code "1" continues to createSendMsg and registration; other codes and null
     * results end the attempt with a toast.
     */
    private void checkDocStatus(final String doctor_id) {
        GetDocStatusHandler handler = new GetDocStatusHandler(context, doctor_id, entity -> {
            if (entity != null) {
                if ("1".equals(entity.getStatusCode())) {
                    createSendMsg(toAccount, doctor_id);
                    doRegist();
                } else {
                    ActivityUtil.showToast(context, entity.getMessage());
                }
            } else {
                ActivityUtil.showToast(context, "网络连接失败");
            }
        });
        handler.execute();
    }

    /**
     * Posts {"sessionId": fromAccid}; on status "1" it logs in with the accid and token from the
     * response, leaving the wait dialog open for doLogin's callbacks to close.
     */
    private void doRegist() {
        try {
            waitDialog.showDialog();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("sessionId", fromAccid);
            String json = jsonObject.toString();
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
            CommonNetWorkApi.getService(CommonApi.class).registerJalnoLia(body)
                    .compose(CommonNetWorkApi.getInstance().applySchedulers(new Observer<NestRegistEntity>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(NestRegistEntity entity) {
                            if (entity != null && "1".equals(entity.getStatusCode())) {
                                doLogin(new LoginInfo(entity.getData().getAccid(), entity.getData().getToken()));
                            } else {
                                waitDialog.closeDialog();
                                ActivityUtil.showToast(context, "问诊失败请重试");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            waitDialog.closeDialog();
                            ActivityUtil.showToast(context, "问诊失败请重试");
                        }

                        @Override
                        public void onComplete() {
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Success closes the dialog and requests permissions with the logged-in info; failure codes
     * and exceptions close it and show a retry toast.
     */
    private void doLogin(LoginInfo info) {
        RequestCallback<LoginInfo> callback =
                new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        waitDialog.closeDialog();
                        requestPermission(param, BASIC_PERMISSIONS);
                    }

                    @Override
                    public void onFailed(int code) {
                        waitDialog.closeDialog();
                        ActivityUtil.showToast(context, "问诊失败请重试");
                    }

                    @Override
                    public void onException(Throwable exception) {
                        waitDialog.closeDialog();
                        ActivityUtil.showToast(context, "问诊失败请重试");
                    }
                };

        NIMClient.getService(AuthService.class).login(info)
                .setCallback(callback);
    }

    @Override
    public boolean getIntentValue() {
        // Always returns true; missing extras leave the fields null, apart from isSmartScreen,
        // which defaults to false.
        if (getIntent() != null) {
            param = getIntent().getStringExtra("params");
            // Fills inqury_scene from the params JSON; getTitleText and the list request read it.
            getInqury_scene(param);
            isSmartScreen = getIntent().getBooleanExtra("isSmartScreen", false);
            sendMsg = getIntent().getStringExtra("sendMsg");
            fromAccid = getIntent().getStringExtra("fromAccid");
            doctorType = getIntent().getStringExtra("doctorType");
        }
        return true;
    }

    /**
     * Empty params leave inqury_scene unchanged; a parse error or missing key is caught and
     * printed.
     */
    private void getInqury_scene(String params) {
        if (TextUtils.isEmpty(params))
            return;
        try {
            JSONObject jsonObject = new JSONObject(params);
            inqury_scene = jsonObject.getString("inquiry_scene");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the app key, the caller's account from the login result, a 30000 ms (30 second)
     * timeout, the notification icon, background invitation resume, the RTC options and mode, and
     * AVChatActivity as the video screen.
     */
    private void initCallKit(LoginInfo info) {
        CallKitUIOptions options = new CallKitUIOptions.Builder()
                .rtcAppKey(ActivityUtil.getApplicationPlaceholders(this, ActivityUtil.NIM_APPKEY))
                .currentUserAccId(info.getAccount())
                .timeOutMillisecond(30000L)
                .notificationConfigFetcher(inviteInfo -> {
                    return new CallKitNotificationConfig(R.drawable.icon);
                })
                .resumeBGInvitation(true)
                .rtcSdkOption(new NERtcOption())
                .initRtcMode(2)
                .p2pVideoActivity(AVChatActivity.class)
                .userInfoHelper(new UserInfoHelper() {
                    // Ignores accId and returns the selected doctor's image, with a default
                    // drawable, then reports the request as handled.
                    @Override
                    public boolean fetchAvatar(Context context, String accId, Function2<? super String, ? super Integer, Unit> callback) {
                        callback.invoke(docImg, R.drawable.default_family_doc);
                        return true;
                    }

                    @Override
                    public boolean fetchNickname(String accId, Function1<? super String, Unit> callback) {
                        callback.invoke(docName);
                        return true;
                    }
                })
                .build();
        CallKitUI.init(getApplicationContext(), options);
    }

    /**
     * Smart screen passes the selected doctor and fromAccid; scenes "3" and "4" pass fromAccid,
     * the scene and the store id and name; other scenes add no extras. Every branch then places a
     * video call to toAccount with sendMsg as extra info.
     */
    private void startSingleCall() {
        CallParam.Builder builder = new CallParam.Builder();
        if(isSmartScreen) {
            builder.addExtras("KEY_IS_SMART_SCREEN", selectDoctor).addExtras("KEY_FROM_ACCID", fromAccid);
        }
        else if("3".equals(inqury_scene)){
            builder.addExtras("KEY_FROM_ACCID", fromAccid).addExtras("INQURY_SCENE", "3").addExtras("STORE_ID", storeId).addExtras("STORE_NAME", storeName);
        }
        else if("4".equals(inqury_scene)){
            builder.addExtras("KEY_FROM_ACCID", fromAccid).addExtras("INQURY_SCENE", "4").addExtras("STORE_ID", storeId).addExtras("STORE_NAME", storeName);
        }
        CallParam params = builder.callType(NECallType.VIDEO)
                .calledAccId(toAccount)
                .callExtraInfo(sendMsg)
                .build();
        CallKitUI.startSingleCall(getActivity(), params);
    }

    /**
     * Called only after permissions are granted; the call kit is initialized with the fresh login
     * before each call.
     */
    private void inquryVideo(LoginInfo info) {
        if (TextUtils.isEmpty(toAccount)) {
            return;
        }
        initCallKit(info);
        startSingleCall();
    }


    /**
     * Granting starts the call; denial with a non-empty list shows a toast and no call starts;
     * cancelling or opening settings does nothing.
     */
    private void requestPermission(LoginInfo info, String... permissions) {
        PermissionUtil.requestPermission(this,
                getString(R.string.permission_tip_with_video),
                true,
                new PermissionUtil.PermissionHandlerLinster() {
                    @Override
                    public void grantePermission(List<String> permissionsList) {
                        inquryVideo(info);
                    }

                    @Override
                    public void denyPermission(List<String> permissionsList) {
                        if (permissionsList.size() > 0)
                            ActivityUtil.showToast(context, "未全部授权，部分功能可能无法正常运行！");
                    }

                    @Override
                    public void cancelSettingPermission() {

                    }

                    @Override
                    public void settingPermission() {

                    }
                }, permissions);
    }

    /**
     * The extra keys here must match those read in getIntentValue.
     */
    public static void upActivity(Context context, String params, boolean isSmartScreen, String sendMsg, String fromAccid, String doctorType) {
        Intent intent = new Intent(context, AVChatCallActivity.class);
        intent.putExtra("params", params);
        intent.putExtra("isSmartScreen", isSmartScreen);
        intent.putExtra("sendMsg", sendMsg);
        intent.putExtra("fromAccid", fromAccid);
        intent.putExtra("doctorType", doctorType);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Only the title bar's back button is handled; it closes the screen.
        switch (v.getId()) {
            case R.id.health_title_left:
                finish();
                break;
        }
    }
}
