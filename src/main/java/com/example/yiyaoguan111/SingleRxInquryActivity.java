/*
 * Builds and submits a pre-consultation form for prescription goods and plans. The goods and plans
 * come from one of two sources: the intent of the second upActivity, or, when an inquiry id is
 * given, a server request that rebuilds them from an older inquiry. Either way they end up in the
 * RecyclerView adapter and in the JSON strings goodIds and planIds. check adds the case fragment
 * and the prescription upload fragment by tag. On next step, submitInqury gathers the description,
 * both fragments' fields and the protocol box, then saveInqury posts them and opens a chat or a
 * video call depending on inqury_type.
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.networkapi.CommonNetWorkApi;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.HealthPlanDetailAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;
import com.example.yiyaoguan111.api.CommonApi;
import com.example.yiyaoguan111.entity.DiseaseItem;
import com.example.yiyaoguan111.entity.InquryRxGood;
import com.example.yiyaoguan111.entity.InquryRxPlan;
import com.example.yiyaoguan111.entity.OldInquryGood;
import com.example.yiyaoguan111.entity.OldInquryInfo;
import com.example.yiyaoguan111.fragment.FragmentCompleteCase;
import com.example.yiyaoguan111.fragment.FragmentUploadOrdonnance;
import com.example.yiyaoguan111.httphandler.DataCallBack;
import com.example.yiyaoguan111.httphandler.GetDocStatusHandler;
import com.example.yiyaoguan111.httphandler.SaveInquiryInfoHandler;
import com.example.yiyaoguan111.netease.im.ImType;
import com.example.yiyaoguan111.netease.im.WangYiChatManager;
import com.example.yiyaoguan111.netease.singlecall.activity.AVChatCallActivity;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.NoLineCllikcSpanKt;
import com.example.yiyaoguan111.util.SoftUtil;
import com.example.yiyaoguan111.util.TouchEventForUM;
import com.example.yiyaoguan111.util.WaitDialog;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SingleRxInquryActivity extends BaseNewActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Values of inqury_type that callers pass through upActivity; saveInqury branches on them
     * after a successful save. TYPE_HERBS has no branch there, so a save of that type only closes
     * the wait dialog.
     */
    public static final String TYPE_SMART_SCREEN = "1";
    public static final String TYPE_ONLINE_RX = "2";
    public static final String TYPE_ONLINE_PLAN = "3";
    public static final String TYPE_HERBS = "4";
    public static final String TYPE_CART_ONLINE_RX = "5";
    protected String sendText = "";
    protected String prescriptionNo = "111";

    private FragmentCompleteCase fragmentCompleteCase;
    private FragmentUploadOrdonnance fragmentUploadOrdonnance;

    private String inqury_type;
    private ArrayList<InquryRxGood> rxGoodList;
    private ArrayList<InquryRxPlan> rxPlanList;
    private HealthPlanDetailAdapter<Visitable> adapter;
    /**
     * JSON arrays of the goods and plans, sent as the string values goodsList and planList. They
     * stay "[]" unless handleGoodData finds a non-empty list.
     */
    private String goodIds = "[]";

    private String isO2O; // 是否为O2O
    private String planIds = "[]";
    private String operateStatus;
    /**
     * A non-empty inquryId means an older inquiry is being adjusted. setModel then loads it from
     * the server before adding the fragments, and submitInqury sends it as oldInquiryId. recordId
     * and remoteUrl are filled only by that load.
     */
    private String inquryId;
    private String recordId;
    private String remoteUrl;
    protected WaitDialog dialog;

    private FragmentManager manager;

    private EditText et_disease_description;
    private LinearLayout ll_disease_info;
    private ImageView iv_expand;
    private TextView tv_expand_more;
    /**
     * Each changeUploadStatus call flips this flag and sets the upload box, disease info, label
     * and arrow to match it.
     */
    private boolean isExpand = false;
    private CheckBox cb_protocol;
    private TextView iv_pop;
    private FrameLayout upload_ordonnance_container;

    /**
     * Filled only by getOldInquryInfo, so for a new inquiry FragmentCompleteCase gets null here.
     */
    private ArrayList<DiseaseItem> selectDiseaseIds;

    /**
     * The hint view iv_pop is visible only while the protocol box is unchecked.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        iv_pop.setVisibility(isChecked ? View.GONE : View.VISIBLE);
    }

    /**
     * Kept only in source. It marks the inqury_type parameter of upActivity, but having no members
     * it does not limit which strings are passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RxBuyChannel {
    }


    /**
     * initRxList reads rxGoodList and rxPlanList, so the list shows intent data only if
     * getIntentValue has run before this.
     */
    @Override
    public void setupView() {
        et_disease_description = findViewById(R.id.et_disease_description);
        ll_disease_info = findViewById(R.id.ll_disease_info);
        findViewById(R.id.title_right_ib).setVisibility(View.GONE);
        findViewById(R.id.tv_next_step).setOnClickListener(this);
        findViewById(R.id.ll_expand).setOnClickListener(this);
        tv_expand_more = findViewById(R.id.tv_expand_more);
        iv_expand = findViewById(R.id.iv_expand);
        findViewById(R.id.title).setBackgroundColor(context.getResources().getColor(R.color.white));
        ImageButton btn_left = findViewById(R.id.title_left_ib);
        btn_left.setImageResource(R.drawable.ic_back);
        btn_left.setOnClickListener(this);
        TextView tv_title = findViewById(R.id.title_center_tv);
        tv_title.setText("填写预问诊单");

        initRxList();
        setProrocolContent();
        cb_protocol = findViewById(R.id.cb_protocol);
        iv_pop = findViewById(R.id.iv_pop);
        upload_ordonnance_container = findViewById(R.id.upload_ordonnance_container);
        // The listener is attached only after iv_pop is found, because onCheckedChanged uses it.
        cb_protocol.setOnCheckedChangeListener(this);
    }

    /**
     * Makes three phrases of the protocol text tappable in one colour. Each call gets the builder,
     * the colour, a click action and the phrase, and the same phrase is used as the title of the
     * web page that the click opens.
     */
    private void setProrocolContent() {
        TextView tv_protocol = findViewById(R.id.tv_protocol);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getString(R.string.inqury_protocol_info));
        NoLineCllikcSpanKt.richTextForClickSpan(spannableStringBuilder, ContextCompat.getColor(context, R.color.color_1DBBBB), new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                WEBActivity.upActivity(context, context.getString(R.string.internet_diagnosis_tip), "https://m.pharmacy.example/html5/Notification/index.html?from=2");
                return null;
            }
        }, getString(R.string.internet_diagnosis_tip));
        NoLineCllikcSpanKt.richTextForClickSpan(spannableStringBuilder, ContextCompat.getColor(context, R.color.color_1DBBBB), new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                WEBActivity.upActivity(context, context.getString(R.string.sensitive_personal_tip), "https://m.pharmacy.example/static/about/about_us_sensitive.html");
                return null;
            }
        }, getString(R.string.sensitive_personal_tip));
        NoLineCllikcSpanKt.richTextForClickSpan(spannableStringBuilder, ContextCompat.getColor(context, R.color.color_1DBBBB), new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                WEBActivity.upActivity(context, context.getString(R.string.inqury_private_str), "https://m.pharmacy.example/static/about/about_us_consultation.html");
                return null;
            }
        }, getString(R.string.inqury_private_str));
        // Without LinkMovementMethod the click spans in the text would not react to taps.
        tv_protocol.setMovementMethod(LinkMovementMethod.getInstance());
        tv_protocol.setFocusable(true);
        tv_protocol.setText(spannableStringBuilder);
    }

    /**
     * Creates the adapter that handleOldGoodList later reuses. Goods are listed before plans, and
     * a null list is skipped rather than failing.
     */
    private void initRxList() {
        RecyclerView recy_rx_list = findViewById(R.id.recy_rx_list);
        recy_rx_list.setAdapter(adapter = new HealthPlanDetailAdapter<>(context, new ListTypeFactory()));
        ArrayList<Visitable> list = new ArrayList<>();
        if (rxGoodList != null) {
            list.addAll(rxGoodList);
        }
        if (rxPlanList != null) {
            list.addAll(rxPlanList);
        }
        adapter.setDataList(list);

    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_singlerx_inqury);
    }

    /**
     * dialog and manager must exist before check or getOldInquryInfo run. A new inquiry adds both
     * fragments at once. An older one adds them only after its data arrives, so that recordId,
     * remoteUrl and selectDiseaseIds reach the fragment factories.
     */
    @Override
    public void setModel() {
        dialog = new WaitDialog(this);
        manager = getSupportFragmentManager();
        if (TextUtils.isEmpty(inquryId)) {
            check(R.id.completecase_container);
            check(R.id.upload_ordonnance_container);
        } else {
            getOldInquryInfo();
        }
    }

    private void getOldInquryInfo() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("inquiryId", inquryId);
            // The body is the JSON text {"inquiryId": id} sent as application/json.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            CommonNetWorkApi.getService(CommonApi.class)
                    .getOldInquryInfo(requestBody)
                    .compose(CommonNetWorkApi.getInstance().applySchedulers(new Observer<com.jalnolia.live.network.Response<OldInquryInfo>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // The wait dialog is closed in onComplete, or in onError before
                            // the Activity finishes.
                            addDisposable(d);
                            dialog.showDialog();
                        }

                        @Override
                        public void onNext(com.jalnolia.live.network.Response<OldInquryInfo> response) {
                            // Both a failed response and a successful one without data close the
                            // screen, since there is nothing to edit.
                            if (response.isSuccess()) {
                                OldInquryInfo data = response.getData();
                                if (data == null) {
                                    ToastUtils.showShort("获取数据失败");
                                    finish();
                                    return;
                                }
                                // An older inquiry is always treated as not O2O, with
                                // operateStatus "2", whatever the intent held.
                                isO2O = "0";
                                operateStatus = "2";
                                List<OldInquryGood> goodsList = data.getGoodsList();
                                handleOldGoodList(goodsList);
                                remoteUrl = data.getRemoteUrl();
                                recordId = data.getRecordId();
                                // The cast needs getDiseaseList to return an ArrayList at runtime;
                                // any other List type throws ClassCastException here.
                                selectDiseaseIds = (ArrayList<DiseaseItem>) data.getDiseaseList();
                                // The fragments are added only now, after recordId, remoteUrl and
                                // selectDiseaseIds are set, because check passes these to the
                                // fragments' factories.
                                check(R.id.completecase_container);
                                check(R.id.upload_ordonnance_container);
                                et_disease_description.setText(data.getMedicalHistory());
                                // A flag of "1" expands the upload and disease section; from the
                                // initial false, this call sets isExpand to true.
                                if ("1".equals(data.getUploadRemoteFlag())) {
                                    changeUploadStatus();
                                }
                            } else {
                                ToastUtils.showShort(response.getMessage());
                                finish();
                            }
                        }

                        // Closes the dialog here because onComplete does not follow an error, then
                        // leaves the screen.
                        @Override
                        public void onError(Throwable t) {
                            dialog.closeDialog();
                            ToastUtils.showShort(t.getMessage());
                            finish();
                        }

                        @Override
                        public void onComplete() {
                            dialog.closeDialog();
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits the old items by isPlan: "0" becomes an InquryRxGood, any other value an
     * InquryRxPlan. Both get "1" as first argument and "" for a null spec. For example, items
     * marked "0","1","0" give two goods and one plan, shown goods first.
     */
    private void handleOldGoodList(List<OldInquryGood> goodsList) {
        ArrayList<InquryRxGood> rxGoodList = new ArrayList<>();
        ArrayList<InquryRxPlan> rxPlanList = new ArrayList<>();
        for (OldInquryGood oldInquryGood : goodsList) {
            if ("0".equals(oldInquryGood.isPlan())) {
                InquryRxGood inquryRxGood = new InquryRxGood("1", oldInquryGood.getPicture(), oldInquryGood.getName(), oldInquryGood.getSpec() != null ? oldInquryGood.getSpec() : "", oldInquryGood.getGoodsId(), oldInquryGood.getGoodsNo(), oldInquryGood.getQuantity());
                rxGoodList.add(inquryRxGood);
            } else {
                InquryRxPlan inquryRxPlan = new InquryRxPlan("1", oldInquryGood.getPicture(), oldInquryGood.getName(), oldInquryGood.getSpec() != null ? oldInquryGood.getSpec() : "", oldInquryGood.getPlanNo(), oldInquryGood.getQuantity());
                rxPlanList.add(inquryRxPlan);
            }
        }
        this.rxGoodList = rxGoodList;
        this.rxPlanList = rxPlanList;
        // Refreshes goodIds and planIds; an empty side keeps its earlier value, "[]" at first.
        handleGoodData();
        ArrayList<Visitable> list = new ArrayList<>();
        if (this.rxGoodList != null && !this.rxGoodList.isEmpty()) {
            list.addAll(this.rxGoodList);
        }
        if (this.rxPlanList != null && !this.rxPlanList.isEmpty()) {
            list.addAll(this.rxPlanList);
        }
        adapter.setDataList(list);
    }

    /**
     * Hides the keyboard when SoftUtil.isHideInput decides so for the focused view and this touch.
     * The event is still passed on, so the touch itself is not lost.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View view = getCurrentFocus();
        if (SoftUtil.isHideInput(view, ev)) {
            SoftUtil.HideSoftInput(view.getWindowToken(), context);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * A missing inqury_type defaults to TYPE_ONLINE_RX, so the first upActivity, which sends only
     * inquryId, leads to the online prescription flow. Returns true in every case.
     */
    @Override
    public boolean getIntentValue() {
        if (getIntent() != null) {
            inqury_type = getIntent().getStringExtra("inqury_type");
            if (inqury_type == null) {
                inqury_type = TYPE_ONLINE_RX;
            }
            isO2O = getIntent().getStringExtra("isO2O");
            operateStatus = getIntent().getStringExtra("operateStatus");
            rxGoodList = getIntent().getParcelableArrayListExtra("rxGoodList");
            rxPlanList = getIntent().getParcelableArrayListExtra("rxPlanList");
            inquryId = getIntent().getStringExtra("inquryId");
            handleGoodData();
        }
        return true;
    }

    /**
     * Gson turns each non-empty list into a JSON array of its items' fields; for example, one good
     * yields a one-element array. A null or empty list leaves the previous string in place.
     */
    private void handleGoodData() {
        if (rxGoodList != null && rxGoodList.size() > 0) {
            goodIds = new Gson().toJson(rxGoodList);
        }

        if (rxPlanList != null && rxPlanList.size() > 0) {
            planIds = new Gson().toJson(rxPlanList);
        }
    }

    /**
     * 老问诊单调整
     *
     * @param context
     */
    public static void upActivity(Context context, String inquryId) {
        // Only inquryId is sent, so getIntentValue leaves both lists null until the server reply
        // fills them.
        Intent intent = new Intent(context, SingleRxInquryActivity.class);
        intent.putExtra("inquryId", inquryId);
        context.startActivity(intent);
    }

    /**
     * Starts a new inquiry with the goods and plans passed as Parcelable lists. There is no
     * inquryId, so setModel adds both fragments at once.
     */
    public static void upActivity(Context context, @RxBuyChannel String inqury_type, String isO2O, String operateStatus, ArrayList<InquryRxGood> rxGoodList, ArrayList<InquryRxPlan> rxPlanList) {
        Intent intent = new Intent(context, SingleRxInquryActivity.class);
        intent.putExtra("inqury_type", inqury_type);
        intent.putExtra("isO2O", isO2O);
        intent.putExtra("operateStatus", operateStatus);
        intent.putParcelableArrayListExtra("rxGoodList", rxGoodList);
        intent.putParcelableArrayListExtra("rxPlanList", rxPlanList);
        context.startActivity(intent);
    }

    /**
     * Looks up the fragment for the given container by its fixed tag and shows it if the manager
     * already holds one, for example after the Activity is recreated. Otherwise it creates and
     * adds a new one, so no second copy is stacked in the container.
     */
    private void check(int checkedId) {
        FragmentTransaction transaction = manager.beginTransaction();

        switch (checkedId) {
            case R.id.completecase_container:
                fragmentCompleteCase = (FragmentCompleteCase) manager.findFragmentByTag("FragmentCompleteCase");
                if (fragmentCompleteCase == null) {
                    fragmentCompleteCase = FragmentCompleteCase.getInstance(selectDiseaseIds, recordId, inqury_type);
                    transaction.add(R.id.completecase_container, fragmentCompleteCase, "FragmentCompleteCase");
                } else {
                    transaction.show(fragmentCompleteCase);
                }
                break;

            case R.id.upload_ordonnance_container:
                fragmentUploadOrdonnance = (FragmentUploadOrdonnance) manager.findFragmentByTag("FragmentUploadOrdonnance");
                if (fragmentUploadOrdonnance == null) {
                    fragmentUploadOrdonnance = FragmentUploadOrdonnance.newInstance("补充线下就诊的处方/病历/报告单", remoteUrl);
                    transaction.add(R.id.upload_ordonnance_container, fragmentUploadOrdonnance, "FragmentUploadOrdonnance");
                } else {
                    transaction.show(fragmentUploadOrdonnance);
                }
                break;
            default:
                break;
        }

        // Commits even after the state has been saved, which can be the case when the server reply
        // arrives late; the change may then be lost on restore instead of throwing.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        // Taps that isFastClick rejects are ignored for every button.
        if (isFastClick(-1L)) return;
        switch (v.getId()) {
            case R.id.title_left_ib:
                finish();
                break;

            case R.id.tv_next_step:
                submitInqury();
                break;
            case R.id.ll_expand:
                changeUploadStatus();
                break;
            default:
                break;
        }
    }

    /**
     * Toggles the upload box and the disease info together and updates the label and the arrow
     * icon to match the new state.
     */
    private void changeUploadStatus() {
        isExpand = !isExpand;
        upload_ordonnance_container.setVisibility(isExpand ? View.VISIBLE : View.GONE);
        ll_disease_info.setVisibility(isExpand ? View.VISIBLE : View.GONE);
        tv_expand_more.setText(isExpand ? "收起" : "补充病情描述/处方/病例/检查报告（选填）");
        iv_expand.setImageResource(isExpand ? R.drawable.ic_point_up : R.drawable.ic_point_down);
    }

    private void submitInqury() {
        TouchEventForUM.MobEvent(getActivity(), "save_inqury_info");
        String disease_description = et_disease_description.getText().toString().trim();

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("scene", ActivityUtil.isSmartScreen() ? "1" : "0");
            jsonObject.put("sessionId", getTokey());
            jsonObject.put("medicalHistory", disease_description);
            jsonObject.put("oldInquiryId", inquryId);
            // The upload fragment adds its fields to jsonObject; false means an upload is still
            // running, so nothing is sent. This check comes before the protocol check, so its
            // message wins when both fail.
            boolean params = fragmentUploadOrdonnance.getParams(jsonObject);
            if (!params) {
                ActivityUtil.showToast(context, "处方单上传中,请稍后");
                return;
            }
            if (!cb_protocol.isChecked()) {
                ActivityUtil.showToast(context, "请勾选协议");
                return;
            }

            // The last fields and the save are only in the case fragment's callback. If
            // fragmentCompleteCase is null or never calls back, nothing is sent. The callback's
            // Boolean is not read.
            if (fragmentCompleteCase != null) {
                fragmentCompleteCase.getParams(jsonObject, new DataCallBack<Boolean>() {
                    @Override
                    public void getData(Boolean aBoolean) {
                        try {
                            if ("1".equals(isO2O)) {
                                // For O2O the storeId comes from the application's current
                                // address.
                                jsonObject.put("storeId", BaseApplication.getInstance().getAddress().getStoreId());
                                jsonObject.put("isO2O", "1");
                            } else {
                                jsonObject.put("isO2O", "0");
                            }
                            // goodIds and planIds are put as strings, so the body holds JSON text
                            // inside string values rather than nested arrays.
                            jsonObject.put("goodsList", goodIds);
                            jsonObject.put("planList", planIds);

                            saveInqury(jsonObject);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    /**
     * Shows the wait dialog and runs SaveInquiryInfoHandler. Its callback closes the dialog, and
     * on status "1" it routes by inqury_type: plan, online prescription and cart types open a
     * chat, while smart screen opens a video call. Any other status or a null result shows a
     * toast.
     */
    protected void saveInqury(JSONObject jsonObject) {
        TouchEventForUM.MobEvent(context, "inquiryPageSubmit", TouchEventForUM.getCommonParam(context, "问诊单提交"));
        dialog.showDialog();

        new SaveInquiryInfoHandler(context, jsonObject, saveInquiryInfoEntity -> {
            dialog.closeDialog();
            if (saveInquiryInfoEntity != null) {
                if ("1".equals(saveInquiryInfoEntity.getStatusCode())) {
                    // 成功
                    if (TYPE_ONLINE_PLAN.equals(inqury_type)) {
                        TouchEventForUM.MobEvent(context, "onlineplandetail_inquryorder_submit");
                        goInqury(saveInquiryInfoEntity.getStaffId(), saveInquiryInfoEntity.getStaffgroupId(), saveInquiryInfoEntity.getInquriyId());
                    } else if (TYPE_ONLINE_RX.equals(inqury_type) || TYPE_CART_ONLINE_RX.equals(inqury_type)) {
                        goInqury(saveInquiryInfoEntity.getStaffId(), saveInquiryInfoEntity.getStaffgroupId(), saveInquiryInfoEntity.getInquriyId());
                    } else if (TYPE_SMART_SCREEN.equals(inqury_type)) {
                        if ("1".equals(inqury_type)) {
                            try {
                                // The new inquiry id is added to the same request JSON, which is
                                // then passed whole to the video call screen.
                                jsonObject.put("inquryId", saveInquiryInfoEntity.getInquriyId());
                                goVideoChat(jsonObject);
                                finish();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    // 失败
                    ActivityUtil.showToast(context, saveInquiryInfoEntity.getMessage());
                }
            } else {
                // 失败
                ActivityUtil.showToast(context, "网络请求失败");
            }
        }).execute();
    }


    /**
     * Opens a WENZHEN chat for the saved inquiry id; the callback closes this screen whatever
     * Boolean it receives. staffId and staffgroupId are not used.
     */
    private void goInqury(String staffId, String staffgroupId, String inqury_id) {
        new WangYiChatManager.Builder(this)
                .setInquiryId(inqury_id)
                .setImType(ImType.WENZHEN)
                .build(new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean aBoolean) {
                        finish();
                        return null;
                    }
                });
    }

    /**
     * Asks for the doctor status with null parameters. Status "1" starts AVChatCallActivity with
     * the JSON as a string; any other status or a null result shows a toast.
     */
    private void goVideoChat(final JSONObject jsonObject) {
        new GetDocStatusHandler(this, null, getDocstatusEntity -> {
            if (getDocstatusEntity != null) {
                if ("1".equals(getDocstatusEntity.getStatusCode())) {
                    // 成功
                    AVChatCallActivity.upActivity(this, jsonObject.toString(), true, "", "", "");
                } else {
                    // 失败
                    ActivityUtil.showToast(this, getDocstatusEntity.getMessage());
                }
            } else {
                // 失败
                ActivityUtil.showToast(this, "网络请求失败");
            }
        }).execute();
    }

    /**
     * Nothing in this class changes sendText from its initial empty string.
     */
    public String getSendText() {
        return sendText;
    }
}
