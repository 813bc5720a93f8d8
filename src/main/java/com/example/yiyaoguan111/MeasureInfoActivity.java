/*
 * A store-staff screen where staff look up a member by card number or phone, see that member's
 * profile, and open measuring, prescription, consultation, portrait and in-store shopping screens
 * for that member's session id. Editing the member field clears the stored session id. Later
 * clicks then go through checkSessionId, which runs GetOfflineMemberHandler; showMemberList and
 * displayMember pick one member, store its ids and replay the click through goFunctionById.
 * Bluetooth measurements pass through startMeasure and requestPermission, which choose a screen
 * from the bound device's names. A GPS detour resumes in onActivityResult through clickViewId. A
 * staff identity cached in CacheUtils gates several actions, and the staff dialog and
 * FillFormPersonFragment collect it.
 */
package com.example.yiyaoguan111;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.gridlayout.widget.GridLayout;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.example.networkapi.CommonNetWorkApi;
import com.example.yiyaoguan111.adapter.HerbRequestMobileAdapter;
import com.example.yiyaoguan111.adapter.MemberCheckAdapter;
import com.example.yiyaoguan111.api.CommonApi;
import com.example.yiyaoguan111.bluetooth.DeviceSelectActivity;
import com.example.yiyaoguan111.bluetooth.SpO2BleActivity;
import com.example.yiyaoguan111.bluetooth.TemperatureActivity;
import com.example.yiyaoguan111.bluetooth.dao.BleDeviceDao;
import com.example.yiyaoguan111.bluetooth.newdevice.NewBluetoothActivity;
import com.example.yiyaoguan111.bluetooth.store.StoreBluetoothDeviceActivity;
import com.example.yiyaoguan111.bluetooth.user.AnWenAirSugarBleActivity;
import com.example.yiyaoguan111.bluetooth.user.BleDevice;
import com.example.yiyaoguan111.bluetooth.user.OmronBloodBleActivity;
import com.example.yiyaoguan111.bluetooth.user.UserBluetoothDeviceActivity;
import com.example.yiyaoguan111.bluetooth.user.XinDianBleActivity;
import com.example.yiyaoguan111.bluetooth.user.XueZhiBleActivity;
import com.example.yiyaoguan111.bluetooth.user.YuKangBloodBleActivity;
import com.example.yiyaoguan111.bluetooth.user.YuWell305SugarBleActivity;
import com.example.yiyaoguan111.bluetooth.user.YuWellBloodBleActivity;
import com.example.yiyaoguan111.entity.HerbMobileRequestEntity;
import com.example.yiyaoguan111.entity.HerbRequestMobile;
import com.example.yiyaoguan111.entity.MemberBase;
import com.example.yiyaoguan111.entity.MemberBasePublicAccount;
import com.example.yiyaoguan111.entity.OfflineMemberEntity;
import com.example.yiyaoguan111.entity.StoreBuyStatus;
import com.example.yiyaoguan111.fragment.FillFormPersonFragment;
import com.example.yiyaoguan111.httphandler.GetHerbRequestMobileListHandler;
import com.example.yiyaoguan111.model.OfflineMemberModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.netease.singlecall.activity.AVChatCallActivity;
import com.example.yiyaoguan111.retrofit.RequestNetWork;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.GlideLoadUtils;
import com.example.yiyaoguan111.util.PermissionUtil;
import com.example.yiyaoguan111.util.SoftUtil;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.CenterDialog;
import com.example.yiyaoguan111.view.StoreStaffDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Screen state lives in mutable fields shared by click handlers, network callbacks and the lookup
 * handler. Of these, mesureSessionId decides whether a click needs a member lookup first.
 */
public class MeasureInfoActivity extends BaseNewActivity implements View.OnClickListener, TextWatcher {

    /**
     * Labels of the MeasureType string type. onClick stores the first three in measureType, and
     * goHealthMeasure switches on them; STORE_BUY is not part of MeasureType.
     */
    public final static String BODY = "形体检测";
    public final static String BLOOD_PRESSURE = "血压检测";
    public final static String SUGAR = "血糖检测";
    public final static String STORE_BUY = "店内购";

    private ImageView content_headimage;
    private EditText et_member_no;
    private ImageView iv_search;
    private ImageView iv_measure_saoma;
    private TextView tv_member_name;
    private TextView tv_member_no;
    private TextView tv_phone_no;
    private TextView tv_sex;
    private ImageView iv_wx_state;
    private FrameLayout fill_form_container;
    private TextView tv_store_staff;
    private FillFormPersonFragment fillFormPersonFragment;
    private OfflineMemberModel offlineMemberModel;
    private OfflineMemberEntity offlineMemberEntity;
    private WaitDialog waitDialog;
    /**
     * Session id of the member shown now. Null or empty means no member is chosen, so
     * checkSessionId looks one up before routing. It is reset by afterTextChanged, by a search,
     * and by picking a phone number.
     */
    private String mesureSessionId;
    /**
     * Set by onClick to BLOOD_PRESSURE, SUGAR or BODY when the matching measure button is tapped.
     */
    private String measureType;
    /**
     * Device bound for the type last passed to startMeasure, or null. The permission-granted
     * callback in requestPermission reads it to choose a screen, so it must be set before
     * permissions are requested.
     */
    private BleDevice bleDevice;
    private View other_storebuy;
    private GridLayout gridLayout;

    private ScrollView scroll;
    private LinearLayout ll_public;
    private TextView tv_qw_status;
    private String memberId;
    private String oneId;
    /**
     * Request code used when opening the GPS settings dialog; onActivityResult matches it to
     * resume the interrupted action.
     */
    private int MYCENTER_GPS_REQUEST_CODE = 1003;
    /**
     * View id last routed by goFunctionById, -1 before any. After GPS is switched on,
     * onActivityResult requests permissions again for this id.
     */
    private int clickViewId = -1;
    private TextView tv_tip;

    @Override
    public boolean getIntentValue() {
        return true;
    }

    @Override
    public void setupView() {

        TextView tv_main_title = getTextView(R.id.title_center_tv);
        scroll = (ScrollView) findViewById(R.id.scroll);
        findViewById(R.id.title_right_ib).setVisibility(View.GONE);
        fill_form_container = (FrameLayout) findViewById(R.id.fill_form_container);
        content_headimage = getImageView(R.id.content_headimage);
        et_member_no = getEdit(R.id.et_member_no);
        iv_search = getImageView(R.id.iv_search);
        iv_measure_saoma = getImageView(R.id.iv_measure_saoma);
        tv_member_name = getTextView(R.id.tv_member_name);
        tv_member_no = getTextView(R.id.tv_member_no);

        tv_qw_status = (TextView) getTextView(R.id.tv_qw_status);
        ll_public = (LinearLayout) findViewById(R.id.ll_public);

        tv_phone_no = getTextView(R.id.tv_phone_no);
        tv_sex = getTextView(R.id.tv_sex);
        iv_wx_state = getImageView(R.id.iv_wx_state);
        tv_store_staff = getTextView(R.id.tv_store_staff);
        ViewStub stub;
        // The function buttons below are looked up only after stub.inflate(), because a ViewStub's
        // layout is not in the view hierarchy until it is inflated.
        stub = (ViewStub) findViewById(R.id.viewstub_measure_function);

        iv_search.setOnClickListener(this);
        tv_store_staff.setOnClickListener(this);
        getImageButton(R.id.title_left_ib).setOnClickListener(this);
        waitDialog = new WaitDialog(this);

        tv_main_title.setText("店员通道");
        // Any edit to the member field, including setText from code, runs afterTextChanged and
        // drops the current session id. This stops a session from the old member being used for a
        // new number.
        et_member_no.addTextChangedListener(this);
        stub.inflate();
        other_storebuy = findViewById(R.id.other_storebuy);
        gridLayout = findViewById(R.id.gridLayout);
        tv_tip = findViewById(R.id.tv_tip);
        // getBanner later sets the text and visibility of this tip from the store status response.
        tv_tip.setSelected(true);

        findViewById(R.id.btn_member_portrait).setOnClickListener(this);
        findViewById(R.id.tv_blood_measure).setOnClickListener(this);
        findViewById(R.id.tv_sugar_measure).setOnClickListener(this);
        findViewById(R.id.tv_body_measure).setOnClickListener(this);
        other_storebuy.setOnClickListener(this);
        findViewById(R.id.tv_user_info).setOnClickListener(this);
        findViewById(R.id.tv_bigbox).setOnClickListener(this);
        findViewById(R.id.tv_temperature).setOnClickListener(this);
        findViewById(R.id.tv_multi_paramter).setOnClickListener(this);
        findViewById(R.id.tv_xindian).setOnClickListener(this);
        findViewById(R.id.tv_spo).setOnClickListener(this);
        findViewById(R.id.tv_xuezhi).setOnClickListener(this);
        findViewById(R.id.tv_chinese_prescription).setOnClickListener(this);
        findViewById(R.id.btn_check_mobile).setOnClickListener(this);
        findViewById(R.id.tv_pharmaceutical_consultation).setOnClickListener(this);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View v = getCurrentFocus();
        if (SoftUtil.isHideInput(v, ev)) {//软键盘处理
            SoftUtil.HideSoftInput(v.getWindowToken(), context);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_measure_info);
    }

    @Override
    public void setModel() {

        showStoreStaff(CacheUtils.getString(MeasureInfoActivity.this, StringUtil.STORE_STAFF_NAME, "无"));

        showStoreStaffDialog();
        getStoreBuyStatus();
        getBanner();
    }

    /**
     * Requests the store status and uses only its tools message: a non-empty message shows tv_tip
     * with that text, and an empty one hides it. Errors are ignored, so the tip keeps its layout
     * state. The subscription is handed to addDisposable.
     */
    private void getBanner() {
        RequestNetWork.INSTANCE.getStoreBuyStatus()
                .compose(CommonNetWorkApi.getInstance().applySchedulers(
                        new Observer<StoreBuyStatus>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {
                                addDisposable(d);
                            }

                            @Override
                            public void onNext(@NonNull StoreBuyStatus result) {
                                if (!TextUtils.isEmpty(result.getStoreToolsMsg())){
                                    tv_tip.setVisibility(View.VISIBLE);
                                    tv_tip.setText(result.getStoreToolsMsg());
                                }else {
                                    tv_tip.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        }));
    }

    /**
     * Requests the same store status and uses only the app-store-shop flag. When the flag is
     * false, other_storebuy is removed from the grid, and nothing in this class adds it back. On
     * error the button stays.
     */
    private void getStoreBuyStatus() {
        RequestNetWork.INSTANCE.getStoreBuyStatus()
                .compose(CommonNetWorkApi.getInstance().applySchedulers(
                        new Observer<StoreBuyStatus>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {
                                addDisposable(d);

                            }

                            @Override
                            public void onNext(@NonNull StoreBuyStatus result) {

                                if (!result.isShowAppStoreShop()) {
                                    gridLayout.removeView(other_storebuy);
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        }));
    }

    private void showStoreStaffDialog() {

        StoreStaffDialog storeStaffDialog = new StoreStaffDialog(context, v -> {
            handlerFillForm(true);
        }, v -> {

            String cacheStoreId = CacheUtils.getString(context, StringUtil.USERNAME, "").replace("@dst", "");

            String busno = CacheUtils.getString(context, StringUtil.STORE_BUS_NO, "");
            if (!TextUtils.isEmpty(busno) && !TextUtils.equals(cacheStoreId, busno)) {
                showSwitchStore(cacheStoreId, busno);

            }
        });

        storeStaffDialog.showDialog();
    }


    /**
     * Hides the keyboard and toggles the form container. It finds the fragment by tag, so an
     * instance already held by the FragmentManager is shown again instead of being added twice.
     * The field is reassigned here, and onBackPressed reads it. When closing with no fragment
     * present, only the container is hidden.
     */
    public void handlerFillForm(boolean isShow) {
        KeyboardUtil.hideKeyboard(fill_form_container);
        fill_form_container.setVisibility(isShow ? View.VISIBLE : View.GONE);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fillFormPersonFragment = (FillFormPersonFragment) fragmentManager.findFragmentByTag("FillFormPersonFragment");
        if (isShow) {
            if (fillFormPersonFragment == null) {
                fillFormPersonFragment = new FillFormPersonFragment();
                fragmentTransaction.add(R.id.fill_form_container, fillFormPersonFragment, "FillFormPersonFragment");
            } else {
                fragmentTransaction.show(fillFormPersonFragment);
            }
        } else {
            if (fillFormPersonFragment != null) {
                fragmentTransaction.hide(fillFormPersonFragment);
            }
        }
        // commitAllowingStateLoss lets this run even after the activity state is saved; in that
        // case the change may be lost if the state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Records the staff member picked in the form. A store id that differs from the login store
     * brings up the switch prompt, but the staff data below is still cached. An empty name caches
     * nothing and leaves the form open. A null store id is cached as "", which
     * showStoreStaffDialog treats as no mismatch.
     */
    public void setHdUserName(String name, String id, String storeId) {
        String cacheStoreId = CacheUtils.getString(context, StringUtil.USERNAME, "").replace("@dst", "");
        if (storeId != null && !TextUtils.equals(cacheStoreId, storeId)) {
            showSwitchStore(cacheStoreId, storeId);
        }

        if (!TextUtils.isEmpty(name)) {
            CacheUtils.putString(context, StringUtil.STORE_STAFF_ID, id);

            CacheUtils.putString(context, StringUtil.STORE_STAFF_NAME, name);

            CacheUtils.putString(context, StringUtil.STORE_BUS_NO, storeId == null ? "" : storeId);

            showStoreStaff(name);
            handlerFillForm(false);
        }

    }

    private void showSwitchStore(String cacheStoreId, String storeId) {
        CenterDialog centerDialog = new CenterDialog(context) {
            @Override
            protected int getLayoutId() {
                return R.layout.switch_store_dialog;
            }
        };

        // The format string gets the selected store id first and the login store id second.
        // Confirming finishes this screen and then logs out, and cancel has no action.
        centerDialog.setMessage(String.format(Locale.CHINA, context.getString(R.string.switch_store_tip), storeId, cacheStoreId))
                .setPositive("切换门店账号").setNegative("取消").showCenterDialog(v -> {
                    finish();
                    ActivityUtil.loginOut(MeasureInfoActivity.this);
                }, null);
    }

    /**
     * The prefix "员工：" is three characters long, so span 0..3 colours the label with the theme
     * colour and 3..length makes the name dark grey and bold. Example: a name "AB" gives length 5,
     * so the name spans cover 3..5.
     */
    private void showStoreStaff(String name) {
        SpannableStringBuilder builder = new SpannableStringBuilder("员工：").append(name);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme)), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.grey_333333)), 3, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 3, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_store_staff.setText(builder);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Every text change drops the session, so the next function click looks up the member again
     * using the new text.
     */
    @Override
    public void afterTextChanged(Editable s) {
        mesureSessionId = null;


    }

    /**
     * The caller passes a non-empty list. Exactly one member is shown directly. Two or more open a
     * modal popup under the input, 46dp below it, as wide as the parent and as tall as the scroll
     * view.
     */
    private void showMemberList(List<OfflineMemberEntity.MemberList> memberList, boolean isForward, int viewId) {
        if (memberList.size() < 2) {
            displayMember(memberList.get(0), isForward, viewId);
        } else {
            ListPopupWindow listPopupWindow = new ListPopupWindow(this.context);
            listPopupWindow.setAdapter(new MemberCheckAdapter(this.context, memberList));
            listPopupWindow.setAnchorView(et_member_no);

            listPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ff0d2733")));
            listPopupWindow.setVerticalOffset(ActivityUtil.dip2px(context, 46.0f));
            listPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            listPopupWindow.setHeight(scroll.getHeight());
            listPopupWindow.setModal(true);
            listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    listPopupWindow.dismiss();
                    // setText fires afterTextChanged, which clears mesureSessionId. displayMember
                    // then sets the chosen member's session again, so these two lines must stay in
                    // this order.
                    et_member_no.setText(memberList.get(position).getMOBILE());
                    displayMember(memberList.get(position), isForward, viewId);
                }
            });
            listPopupWindow.show();
        }
    }

    /**
     * Fills the profile views using fallbacks. An empty holder name shows the mobile, an empty
     * card number shows the mobile, and an empty mobile or gender shows the fallback text. An
     * avatar containing "http" is loaded as is; anything else is put after a fixed base address.
     * It stores the session, member and one ids that later routes read.
     */
    private void displayMember(OfflineMemberEntity.MemberList members, boolean isForward, int goFunction) {
        String card_holder = members.getCARD_HOLDER().trim();
        String mobile = members.getMOBILE();
        String memcardno = members.getMEMCARDNO();
        String gender = members.getGENDER();
        String avator = members.getAVATOR();

        tv_member_name.setText(TextUtils.isEmpty(card_holder) ? mobile : card_holder);
        tv_member_no.setText(TextUtils.isEmpty(memcardno) ? mobile : memcardno);
        tv_phone_no.setText(TextUtils.isEmpty(mobile) ? "无" : mobile);
        tv_sex.setText(TextUtils.isEmpty(gender) ? "无" : gender);
        GlideLoadUtils.getInstance().glideLoad(this, avator != null && avator.contains("http") ? avator : "https://router.medshop.example/" + avator, content_headimage, R.drawable.ic_head_measure);
        iv_measure_saoma.setVisibility(View.GONE);
        iv_wx_state.setVisibility(View.GONE);

        mesureSessionId = members.getSESSIONID();
        memberId = members.getMEMBERID();
        oneId = members.getONEID();
        // The click is replayed only for lookups started by checkSessionId and only when this
        // member has a session. Without one, the session stays empty and the next click runs the
        // lookup again.
        if (isForward && !TextUtils.isEmpty(mesureSessionId)) {
            goFunctionById(goFunction);
        }
        // Requested for every displayed member; getMemberBase returns at once when the one id is
        // empty.
        getMemberBase(members.getONEID());
    }

    /**
     * Posts a JSON body {"oneId": value} and, on code "200", shows the add status and one row per
     * public account with its follow state. Other codes and errors leave the views unchanged.
     * Exceptions while building the request are caught and printed.
     */
    private void getMemberBase(String oneId) {
        try {
            if (TextUtils.isEmpty(oneId)) {
                return;
            }
            JSONObject json = new JSONObject();
            json.put("oneId", oneId);
            RequestBody requestBody = RequestBody.
                    create(MediaType.parse("application/json"), json.toString());

            CommonNetWorkApi.getService(CommonApi.class).getMemberBase("https://dmms.medshop.example/member_base", requestBody)
                    .compose(CommonNetWorkApi.getInstance().applySchedulers(new Observer<MemberBase>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(@NonNull MemberBase memberBase) {
                            if ("200".equals(memberBase.getCode())) {
                                //是否已添加企微
                                String add_qiwei = memberBase.getData().getAdd_qiwei();

                                tv_qw_status.setText("1".equals(add_qiwei) ? "已添加" : "未添加");
                                // Cleared first, so showing another member replaces the account
                                // rows rather than adding to them.
                                ll_public.removeAllViews();

                                for (MemberBasePublicAccount account : memberBase.getData().getPublic_account()) {
                                    View view = LayoutInflater.from(context).inflate(R.layout.layout_public, ll_public, false);
                                    TextView tv_yyg_status = view.findViewById(R.id.tv_yyg_status);
                                    TextView tv_yyg_name = view.findViewById(R.id.tv_yyg_name);
                                    ll_public.addView(view);
                                    tv_yyg_name.setText(account.getAppname());
                                    tv_yyg_status.setText("1".equals(account.getFollow_status()) ? "已关注" : "未关注");
                                }

                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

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
     * Stores resId before routing so a GPS detour can resume the same action. Portrait,
     * prescription, health record, consultation and store-buy open at once with the current ids.
     * The multi-parameter and temperature cases, and every startMeasure case, first require a
     * cached staff id.
     */
    private void goFunctionById(int resId) {
        clickViewId = resId;
        switch (resId) {
            case R.id.other_storebuy:
                ActivityStoreBuy.upActivity(context, "2", mesureSessionId);
                break;
            case R.id.btn_member_portrait:
                // The portrait page address carries the one id and member id saved by
                // displayMember; if they are null they are joined in as the text "null".
                String url = "https://router.medshop.example/static/customer/html5/medicalCenters/index.html#/pages/familyDoctor/CustomerPortrait/showPortrait?oneId=" + oneId + "&memberId=" + memberId
                        + "&fromTypeByShow=0&isSingleChatTool=false&fromType=qiyu&from=2";
                WEBActivity.upActivity(context, "会员画像", url);
                break;
            case R.id.tv_chinese_prescription: //中药处方
                HerbRequestListActivity.openActivity(this.context, mesureSessionId);
                break;
            case R.id.tv_multi_paramter:

                if (TextUtils.isEmpty(CacheUtils.getString(context, StringUtil.STORE_STAFF_ID, ""))) { //员工通道
                    showStoreStaffDialog();
                    return;
                }
                String multi_parameter = CacheUtils.getString(context, StringUtil.MULTI_PARATER_DN, "");

                // With no cached multi-parameter value, the scan search screen opens with type
                // "3", the session id and the typed mobile. Otherwise MultiParameterActivity opens
                // directly with the same session and mobile.
                if (TextUtils.isEmpty(multi_parameter)) {
                    Intent intent = new Intent(context, HmsScanSearchActivity.class);
                    intent.putExtra("type", "3");
                    intent.putExtra("measureId", mesureSessionId);
                    intent.putExtra("mobile", et_member_no.getText().toString().trim());
                    startActivity(intent);
                } else {
                    MultiParameterActivity.upActivity(context, mesureSessionId, et_member_no.getText().toString().trim());
                }

                break;

            case R.id.tv_spo: //血氧
                startMeasure(resId, "xueyang");
                break;

            case R.id.tv_body_measure: //体重形体
                startMeasure(resId, "weight");
                break;

            case R.id.tv_xuezhi: //血脂
                startMeasure(resId, "xuezhi");
                break;

            case R.id.tv_pharmaceutical_consultation:
                // The consultation payload holds scene "5", the session id and empty store fields.
                // A JSON failure is ignored and no call is started.
                JSONObject object = new JSONObject();
                try {
                    object.put("inquiry_scene", "5");
                    object.put("sessionId", mesureSessionId);
                    object.put("storeId", "");
                    object.put("storeName", "");
                    AVChatCallActivity.upActivity(this, object.toString(), false, "", "", "");
                } catch (Exception e) {

                }

                break;


            // Temperature does not look up a bound device; it goes straight to the same permission
            // choice that startMeasure uses.
            case R.id.tv_temperature:
                if (TextUtils.isEmpty(CacheUtils.getString(context, StringUtil.STORE_STAFF_ID, ""))) { //员工通道
                    showStoreStaffDialog();
                    return;
                }
                // When ActivityUtil.isAndroid12() is true, Bluetooth connect and scan permissions
                // are requested. Otherwise, if GPS is off and this is not a smart screen, the GPS
                // dialog opens and onActivityResult continues the action. In the remaining case,
                // location permissions are requested.
                if (ActivityUtil.isAndroid12()) {
                    requestPermission(resId, getString(R.string.device_with_bluetooth), Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
                } else {
                    if (!ActivityUtil.gpsIsOPen(context) && !ActivityUtil.isSmartScreen()) {
                        ActivityUtil.showGpsOpenDialog((Activity) context, MYCENTER_GPS_REQUEST_CODE, getString(R.string.bleNotifyMsg));
                    } else {
                        requestPermission(resId, getString(R.string.device_with_location), Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
                    }
                }
                break;


            case R.id.tv_user_info:
                StoreInHealthRecordActivity.upActivity(mesureSessionId, context);
                break;


            case R.id.tv_sugar_measure:
                startMeasure(resId, "xuetang");
                break;


            case R.id.tv_xindian:
                startMeasure(resId, "xindian");
                break;


            case R.id.tv_blood_measure:
                startMeasure(resId, "blood");
                break;



        }

    }

    /**
     * Without a cached staff id, this reopens the staff dialog and stops. It then loads the device
     * bound for bleType. With a device, its prefix name is stored in BaseApplication before
     * permissions are requested. Without one, device selection opens, and its flag is true only
     * for "xuetang".
     */
    private void startMeasure(int resId, String bleType) {
        if (TextUtils.isEmpty(CacheUtils.getString(context, StringUtil.STORE_STAFF_ID, ""))) { //员工通道
            showStoreStaffDialog();
            return;
        }

        bleDevice = BleDeviceDao.getInstance(context).getBindDevice(bleType);
        if (bleDevice != null) {
            BaseApplication.getInstance().setDeviceName(bleDevice.getPrefixName());
            if (ActivityUtil.isAndroid12()) {
                requestPermission(resId, getString(R.string.device_with_bluetooth), Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
            } else {
                if (!ActivityUtil.gpsIsOPen(context) && !ActivityUtil.isSmartScreen()) {
                    ActivityUtil.showGpsOpenDialog((Activity) context, MYCENTER_GPS_REQUEST_CODE, getString(R.string.bleNotifyMsg));
                } else {
                    requestPermission(resId, getString(R.string.device_with_location), Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
                }
            }
        } else {
            DeviceSelectActivity.upActivity(context, "xuetang".equals(bleType), mesureSessionId, bleType, false);
        }

    }


    /**
     * Only the granted callback does anything: it opens a screen based on resId and the bleDevice
     * field. Denial, cancel and settings callbacks are empty, so a refused permission simply ends
     * the action.
     */
    private void requestPermission(int resId, String errorMsg, String... permission) {
        PermissionUtil.requestPermission(context, errorMsg, true, new PermissionUtil.PermissionHandlerLinster() {
            @Override
            public void grantePermission(List<String> deniedPermissionList) {
                switch (resId) {
                    // Blood pressure picks a screen by exact prefix name. One prefix goes to the
                    // user device screen after setting the device name again, and a small set of
                    // listed prefixes each go to a dedicated screen. Any other prefix, or a null
                    // device, opens nothing.
                    case R.id.tv_blood_measure:
                        if (bleDevice != null) {
                            if ("BPM-188".equals(bleDevice.getPrefixName())) {
                                BaseApplication.getInstance().setDeviceName("BPM-188");
                                UserBluetoothDeviceActivity.upActivity(context, mesureSessionId);
                            } else if ("ClinkBlood".equals(bleDevice.getPrefixName())) {
                                NewBluetoothActivity.upActivity(context, mesureSessionId, YuKangBloodBleActivity.class);
                            } else if ("Yuwell BP-YE660D".equals(bleDevice.getPrefixName())
                                    || "Yuwell BP-YE620C".equals(bleDevice.getPrefixName())
                                    || "Yuwell BP-YE620F".equals(bleDevice.getPrefixName())
                            ) {
                                NewBluetoothActivity.upActivity(context, mesureSessionId, YuWellBloodBleActivity.class);
                            } else if ("BP70A1T".equals(bleDevice.getPrefixName())) {
                                NewBluetoothActivity.upActivity(context, mesureSessionId, OmronBloodBleActivity.class);
                            }
                        }
                        break;
                    case R.id.tv_sugar_measure:
                        // The sub-device type is checked before any prefix, so a device with
                        // subtype "xuezhi" opens the lipid screen with flag true whatever its
                        // prefix. Then exact or contained prefix matches choose one of two sugar
                        // screens. Anything else falls back to the user device screen.
                        if (bleDevice != null && "xuezhi".equals(bleDevice.getSubDeviceType())) {
                            NewBluetoothActivity.upActivity(context, true, mesureSessionId, XueZhiBleActivity.class);
                        } else if (bleDevice != null && ("SN-5M".equals(bleDevice.getPrefixName())
                                || bleDevice.getPrefixName().contains("SN-6Y") || "BDE_WEIXIN_TTM,AW+AIR,SN-2L".equals(bleDevice.getPrefixName()))) {
                            NewBluetoothActivity.upActivity(context, mesureSessionId, AnWenAirSugarBleActivity.class);
                        } else if (bleDevice != null && "YuWell 305".equals(bleDevice.getPrefixName())) {
                            NewBluetoothActivity.upActivity(context, mesureSessionId, YuWell305SugarBleActivity.class);
                        } else {
                            UserBluetoothDeviceActivity.upActivity(context, mesureSessionId);
                        }
                        break;
                    case R.id.tv_xindian:
                        NewBluetoothActivity.upActivity(context, mesureSessionId, XinDianBleActivity.class);
                        break;
                    case R.id.tv_spo:
                        NewBluetoothActivity.upActivity(context, mesureSessionId, SpO2BleActivity.class);
                        break;
                    case R.id.tv_xuezhi:
                        // The lipid button opens the same screen as the sugar path above, but with
                        // flag false instead of true.
                        NewBluetoothActivity.upActivity(context, false, mesureSessionId, XueZhiBleActivity.class);
                        break;
                    case R.id.tv_temperature:
                        TemperatureActivity.upActivity(context, mesureSessionId);
                        break;
                    case R.id.tv_body_measure:
                        StoreBluetoothDeviceActivity.upActivity(mesureSessionId, context);
                        break;
                }
            }

            @Override
            public void denyPermission(List<String> deniedPermissionList) {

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
     * Maps a MeasureType label to a device name stored in BaseApplication, then always opens the
     * store Bluetooth screen. A label with no case, such as STORE_BUY, skips the naming step.
     */
    private void goHealthMeasure(String measureType) {
        switch (measureType) {
            case BODY:
                BaseApplication.getInstance().setDeviceName("Chipsea-BLE");
                break;
            case BLOOD_PRESSURE:
                BaseApplication.getInstance().setDeviceName("BPM-188");
                break;
            case SUGAR:
                BaseApplication.getInstance().setDeviceName("BJYC");
                break;
        }
        StoreBluetoothDeviceActivity.upActivity(mesureSessionId, context);
    }


    @Override
    public void onClick(View v) {
        if (isFastClick(-1)) {
            return;
        }
        switch (v.getId()) {
            // Lists phone numbers tied to the logged-in account; picking one starts a prescription
            // lookup for it.
            case R.id.btn_check_mobile: //中药处方 选择手机号
                showMobileList();
                break;


            case R.id.btn_member_portrait: //会员画像
                checkSessionId(R.id.btn_member_portrait);
                break;

            case R.id.tv_chinese_prescription: //中药处方
                checkSessionId(R.id.tv_chinese_prescription);
                break;

            case R.id.tv_multi_paramter: //多参仪
                checkSessionId(R.id.tv_multi_paramter);
                break;

            case R.id.tv_pharmaceutical_consultation:
                checkSessionId(R.id.tv_pharmaceutical_consultation);
                break;

            case R.id.tv_spo: //血氧
                checkSessionId(R.id.tv_spo);
                break;

            case R.id.tv_xindian: //心电
                checkSessionId(R.id.tv_xindian);
                break;

            case R.id.tv_xuezhi: //血脂
                checkSessionId(R.id.tv_xuezhi);
                break;


            case R.id.tv_blood_measure: //血压检测
                measureType = BLOOD_PRESSURE;
                checkSessionId(R.id.tv_blood_measure);
                break;

            case R.id.tv_sugar_measure: //血糖检测
                measureType = SUGAR;
                checkSessionId(R.id.tv_sugar_measure);
                break;

            case R.id.tv_body_measure: //形体检测
                measureType = BODY;
                checkSessionId(R.id.tv_body_measure);
                break;

            case R.id.tv_temperature: //测温
                checkSessionId(R.id.tv_temperature);
                break;

            case R.id.tv_user_info: //用户基础信息
                checkSessionId(R.id.tv_user_info);
                break;

            case R.id.tv_bigbox: //智能检测盒
                WEBActivity.upActivity(context, "智能检测盒", "https://m.medshop.example/html5/health/index.html?from=2");
                break;


            // Runs an explicit lookup with isForward false, so the found member is only displayed
            // and no function opens. The session is cleared first, so stale ids are not kept if
            // the lookup fails.
            case R.id.iv_search:
                String searchStr = et_member_no.getText().toString().trim();
                SoftUtil.HideSoftInput(iv_search.getWindowToken(), context);
                if (!TextUtils.isEmpty(searchStr)) {
                    waitDialog.showDialog();
                    mesureSessionId = null;
                    new GetOfflineMemberHandler(context, false, v.getId()).execute();
                } else {
                    ActivityUtil.showToast(context, "请输入会员卡号/手机号");
                }
                break;

            case R.id.title_left_ib:
                finish();
                break;

            case R.id.tv_store_staff:
                handlerFillForm(true);
                break;

            case R.id.other_storebuy:
                checkSessionId(R.id.other_storebuy);
                break;

        }
    }

    private String handleMemberId() {
        String memberId = "";
        String userName = CacheUtils.getString(this.context, StringUtil.NICKNAME, "");
        if (!TextUtils.isEmpty(userName) && userName.contains("@dst")) {
            int index = userName.indexOf("@dst");
            if (index != -1) {
                memberId = userName.substring(0, index);
            }
        }
        return memberId;
    }

    /**
     * Fetches phone numbers for handleMemberId(). A null response, a status other than "1", or an
     * empty list each give the same not-found toast.
     */
    private void showMobileList() {
        new GetHerbRequestMobileListHandler(this, handleMemberId(), new GetHerbRequestMobileListHandler.DataCallBack() {
            @Override
            public void getHerbMobileRequest(HerbMobileRequestEntity herbRequestEntity) {
                if (herbRequestEntity == null || !"1".equals(herbRequestEntity.getStatusCode())) {
                    ActivityUtil.showToast(context, "未查询到相关手机号");
                    return;
                }
                final ArrayList<HerbRequestMobile> mobileList = herbRequestEntity.getMobileList();

                if (mobileList != null && mobileList.size() != 0) {

                    final ListPopupWindow listPopupWindow = new ListPopupWindow(context);
                    listPopupWindow.setAdapter(new HerbRequestMobileAdapter(context, mobileList));
                    listPopupWindow.setAnchorView(et_member_no);
                    listPopupWindow.setModal(true);
                    listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // Position 0 is skipped, and position i reads mobileList[i-1], so the
                            // adapter rows sit one after a leading row. Example: tapping position
                            // 2 fills the second mobile.
                            if (i == 0) {
                                return;
                            }
                            et_member_no.setText(mobileList.get(i - 1).getMobile());
                            listPopupWindow.dismiss();
                            // The session is cleared so that the checkSessionId call below always
                            // looks up the newly chosen number.
                            mesureSessionId = null;
                            checkSessionId(R.id.tv_chinese_prescription);
                        }
                    });
                    listPopupWindow.show();
                } else {
                    ActivityUtil.showToast(context, "未查询到相关手机号");
                }
            }
        }).execute();
    }

    /**
     * With no session, an empty input only shows a toast. Otherwise a lookup starts with isForward
     * true, and displayMember replays resId when the member has a session. With a session already
     * present, the function opens at once.
     */
    private void checkSessionId(int resId) {
        if (TextUtils.isEmpty(mesureSessionId)) {
            if (TextUtils.isEmpty(et_member_no.getText().toString().trim())) {
                ActivityUtil.showToast(context, "请输入会员卡号/手机号");
                return;
            }
            waitDialog.showDialog();
            mesureSessionId = null;
            new GetOfflineMemberHandler(context, true, resId).execute();
        } else {
            goFunctionById(resId);
        }

    }

    public static void upActivity(Context mContext) {
        Intent intent = new Intent(mContext, MeasureInfoActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Only the GPS request code is handled, and resultCode is ignored. GPS is checked again: if it
     * is now on, location permissions are requested for clickViewId; if it is still off, the
     * action is dropped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MYCENTER_GPS_REQUEST_CODE) {
            boolean gpsOPen = ActivityUtil.gpsIsOPen(context);
            if (gpsOPen) {
                requestPermission(clickViewId, getString(R.string.device_with_location), Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
            }
        }
    }

    /**
     * While the staff form fragment is visible, Back hides it instead of leaving the screen.
     */
    @Override
    public void onBackPressed() {
        if (fillFormPersonFragment != null && fillFormPersonFragment.isVisible()) {
            handlerFillForm(false);
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Member lookup built on HandlerHelp. doTask writes the outer offlineMemberEntity field and
     * updateUI reads it, so both use activity state and not locals. Each new instance replaces the
     * outer offlineMemberModel. isForward and viewId carry the original click through to
     * showMemberList.
     */
    class GetOfflineMemberHandler extends HandlerHelp {
        private boolean isForward;
        private int viewId;


        private GetOfflineMemberHandler(Context context, boolean isForward, int viewId) {
            super(context);
            offlineMemberModel = new OfflineMemberModel(context);
            this.isForward = isForward;
            this.viewId = viewId;
        }

        @Override
        public void updateUI() {
            // The wait dialog is closed on every outcome before the result is checked.
            waitDialog.closeDialog();
            if (offlineMemberEntity != null) {
                // Status "10000" with at least one member goes to showMemberList; an empty list
                // closes the dialog without any message. Other statuses show the server message,
                // and a null entity shows a network error toast.
                if ((offlineMemberEntity.getStatusCode()).equals("10000")) {
                    List<OfflineMemberEntity.MemberList> memberLists = offlineMemberEntity.getMemberList();
                    if (memberLists.size() > 0) {
                        showMemberList(memberLists, isForward, viewId);
                    }
                } else {
                    ActivityUtil.showToast(MeasureInfoActivity.this.context, offlineMemberEntity.getMsg());
                }
            } else {
                ActivityUtil.showToast(MeasureInfoActivity.this.getActivity(), "网络错误");
            }
        }

        @Override
        public void doTask(Message msg) throws Exception {
            // Reads the input text when the task runs, not when the button was clicked, so edits
            // made in between change the query.
            offlineMemberEntity = offlineMemberModel.RequestHealthData(et_member_no.getText().toString().trim());
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }
    }

    /**
     * Source-only string type that limits marked values to BODY, BLOOD_PRESSURE and SUGAR.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({BODY, BLOOD_PRESSURE, SUGAR})
    public @interface MeasureType {
    }
}
