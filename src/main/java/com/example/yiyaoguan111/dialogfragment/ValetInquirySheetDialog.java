/*
 * A dialog sheet for filling in a pre-consultation form for a patient. On opening, it loads the
 * disease tags shown as a tag cloud, loads the patient list (selecting the first patient) and
 * embeds an upload fragment. The state shared between steps is the selected patient's fields
 * copied by getSelectPatientInfo, the disease list whose checked flags the tag adapter writes, and
 * the operator name. On submit, checkInfo validates the form and builds a JSONObject. saveInqury
 * stores it, then either requests an automatic prescription or checks doctor availability and
 * opens a video call. Calls rely on onAttach setting mContext and onCreateView creating waitDialog
 * before onViewCreated starts any request.
 */
package com.example.yiyaoguan111.dialogfragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.networkapi.CommonNetWorkApi;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.StoreInPatientRecordActivity;
import com.example.yiyaoguan111.adapter.ValetPatientListAdapter;
import com.example.yiyaoguan111.entity.CheckAutoPrescriptionEntity;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.entity.DiseaseItem;
import com.example.yiyaoguan111.entity.GetTagByCartEntity;
import com.example.yiyaoguan111.entity.UserFamilyRecordEntity;
import com.example.yiyaoguan111.event.InqurySheetDialogDismissEvent;
import com.example.yiyaoguan111.event.PrescriptionRefreshEvent;
import com.example.yiyaoguan111.fragment.FragmentUploadOrdonnance;
import com.example.yiyaoguan111.httphandler.GetDocStatusHandler;
import com.example.yiyaoguan111.httphandler.GetTagByCartHandler;
import com.example.yiyaoguan111.httphandler.GetUserFamilyRecordHandler;
import com.example.yiyaoguan111.httphandler.PrescribeHandler;
import com.example.yiyaoguan111.httphandler.SaveInquiryInfoHandler;
import com.example.yiyaoguan111.netease.singlecall.activity.AVChatCallActivity;
import com.example.yiyaoguan111.retrofit.IPreExamination;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.IdCardUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.widget.PatientSearchDiseaseBottomDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * des：线下送药 ；线下医师手动预问诊；获取入院记录；4(2) 补充线下就诊的处方/病历/报告单
 */
public class ValetInquirySheetDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Limits the type passed to newInstance to the five constants below; with SOURCE retention it
     * is only a lint check and does not exist at runtime.
     */
    @StringDef({TYPE_STOREBUY, TYPE_VALET_INQURY, TYPE_FURTHER_INQURY, TYPE_HERB_INQURY, TYPE_PHARMACIST_INQURY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface InquryType {
    }

    /**
     * //问诊场景 1药店送药  2门店医生预问诊  3：再次问诊， 4：补充纸质处方病历/报告单
     */
    public static final String TYPE_STOREBUY = "1";
    public static final String TYPE_VALET_INQURY = "2";
    public static final String TYPE_FURTHER_INQURY = "3";
    public static final String TYPE_HERB_INQURY = "4";
    /**
     * None of the branches in this class compares type with this value, so it takes the same
     * default paths as any type other than 3 and 4: the auto-prescription button is shown and
     * inquiry_type is "1".
     */
    public static final String TYPE_PHARMACIST_INQURY = "5";
    /**
     * onActivityResult reloads the patient list only when this request code comes back with
     * RESULT_OK.
     */
    public static final int GET_RECORDE_REQUEST_CODE = 100;
    /**
     * The fields from here to storeName are read from the arguments bundle in onCreate and copied
     * unchanged into the saved JSON.
     */
    private String storeId;
    private String planNo;
    private String planNoCommon;
    private String type;
    private String planId;
    private String measureId;
    private String storeName;
    private CheckBox cb_nest;
    private RadioGroup rg_has_drug;
    private RadioGroup rg_has_adrs;
    /**
     * These patient fields stay null until a patient is selected; getSelectPatientInfo overwrites
     * all of them together.
     */
    private String idcard;
    private String sex;
    private String birthday;
    /**
     * Raw allergy flag from the record; it is sent verbatim (empty when null) and also normalised
     * to "0"/"1" for the allergy key.
     */
    private String isAllerty;
    private String name;
    /**
     * Starts empty and is replaced by the server tag list, to which setDiseaseFlowData appends a
     * trailing "+" item. The tag adapter works on this same list object, so the checked flags it
     * sets are the ones getSelectDiseaseId reads.
     */
    private List<DiseaseItem> diseaseItemList = new ArrayList<>();
    private EditText et_disease_description;
    private TagFlowLayout id_flowlayout;
    private RecyclerView patient_list;
    private TextView empty_patient_list;
    private ValetPatientListAdapter adapter;
    private String mobile;
    private String guardianIdCard;
    private String guardianName;
    /**
     * An empty value means no patient is chosen, and checkInfo stops there. After a reload,
     * handleEditData uses it to find the same patient again.
     */
    private String selectRecordId;
    private ImageButton btn_right;
    /**
     * checkInfo asks this child fragment to write its upload fields into the JSON before any other
     * key is put.
     */
    private FragmentUploadOrdonnance fragmentUploadOrdonnance;
    /**
     * Set in onAttach; onCreateDialog, every handler and every toast use it.
     */
    private Context mContext;
    /**
     * Operator name entered in OperationerDialog. It is null until that dialog is submitted, and
     * the auto-prescription path requires at least two characters.
     */
    private String salesman;
    private EditText et_initial_diagnosis;
    //中医辨证门店id
    private String herbId;
    /**
     * 创建Dialog
     *
     * @param storeId      药店ID
     * @param planNo       就诊方案方案编号
     * @param planId       就诊方案ID
     * @param planNoCommon 就诊方案通用编号
     */
    public static ValetInquirySheetDialog newInstance(String storeId, String planNo, String planId,
                                                      String planNoCommon,String storeName,@InquryType String type,String measureId,String herbId) {
        // Each argument is stored under a key that onCreate reads back, so the values survive the
        // fragment being recreated.
        ValetInquirySheetDialog valetInquiryDialog = new ValetInquirySheetDialog();
        Bundle bundle = new Bundle();
        bundle.putString("storeId", storeId);
        bundle.putString("planNo", planNo);
        bundle.putString("planId", planId);
        bundle.putString("planNoCommon", planNoCommon);
        bundle.putString("storeName",storeName);
        bundle.putString("type",type);
        bundle.putString("measureId",measureId);
        bundle.putString("herbId",herbId);
        valetInquiryDialog.setArguments(bundle);
        return valetInquiryDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy; EventBus delivers
        // onEventMainThread on the main thread.
        EventBus.getDefault().register(this);
        // Without arguments, every argument field stays null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            storeId = bundle.getString("storeId");
            planId = bundle.getString("planId");
            planNoCommon = bundle.getString("planNoCommon");
            planNo = bundle.getString("planNo");
            type = bundle.getString("type");
            measureId = bundle.getString("measureId");
            storeName = bundle.getString("storeName");
            herbId = bundle.getString("herbId");
        }
    }

    /**
     * Any posted dismiss event closes the sheet; dismissAllowingStateLoss lets this happen even
     * after the host has saved its state.
     */
    public void onEventMainThread(InqurySheetDialogDismissEvent inqurySheetDialogDismissEvent) {
        if (inqurySheetDialogDismissEvent != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes pending Retrofit subscriptions before unregistering, so their callbacks no
        // longer reach the torn-down dialog.
        cancelRequest();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the context saved in onAttach; the fragment lifecycle attaches before it creates
        // the dialog.
        return new Dialog(mContext, R.style.fragment_dialog);

    }

    @Override
    public void onStart() {
        super.onStart();
        // The sheet is as wide as the screen: the style's floating window would only wrap its content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Created in onCreateView, so it exists before any request started in onViewCreated shows it.
     */
    private WaitDialog waitDialog;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        waitDialog = new WaitDialog(getActivity());
        View view = View.inflate(getActivity(), R.layout.dialog_valet_inquiry, null);
        initView(view);
        initListener(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fetches the disease tags for measureId; the third argument is "0" when storeId is empty
        // and an empty string otherwise.
        GetTagByCartHandler getTagByCartHandler =
                new GetTagByCartHandler(mContext, measureId, "1",TextUtils.isEmpty(storeId)?"0":"", "", getTagByCartCallBack);
        getTagByCartHandler.execute();
        // First load: isUpdate false shows the wait dialog, and isDisplayFirst true auto-selects
        // the first patient.
        getUserFamilyRecordList(false, true);
        showUploadFragment();
    }

    private void showUploadFragment() {
        // When the fragment is not attached, the upload fragment is not created and the field
        // stays null.
        if (getFragmentManager() == null) {
            return;
        }
        fragmentUploadOrdonnance = FragmentUploadOrdonnance.newInstance("补充线下就诊的处方/病历/报告单", "上传处方单或影像资料");
        // The child fragment manager nests the upload fragment in this dialog's container and ties
        // it to this fragment's lifecycle; commit runs asynchronously.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.upload_ordonnance_container, fragmentUploadOrdonnance);
        transaction.commit();

    }

    /**
     * Status "1" with tags replaces the list and renders it; status "1" without tags shows the
     * server message; any other status shows a network toast. A null entity is ignored.
     */
    private GetTagByCartHandler.DataCallBack getTagByCartCallBack = new GetTagByCartHandler.DataCallBack() {
        @Override
        public void getTagByCart(GetTagByCartEntity getTagByCartEntity) {
            if (getTagByCartEntity != null) {
                if ("1".equals(getTagByCartEntity.getStatusCode())) {
                    if (getTagByCartEntity.getTags() != null) {
                        diseaseItemList = getTagByCartEntity.getTags();
                        // isUpdate false makes setDiseaseFlowData append the "+" tag to the fresh
                        // list.
                        setDiseaseFlowData(id_flowlayout, diseaseItemList, false);
                    } else {
                        ActivityUtil.showToast(mContext, getTagByCartEntity.getMessage());
                    }
                } else {
                    ActivityUtil.showToast(mContext, "网络错误");
                }
            }
        }
    };

    private void initView(View view) {
        ((TextView) view.findViewById(R.id.title_center_tv)).setText("预问诊");
        cb_nest = (CheckBox) view.findViewById(R.id.cb_nest);
        rg_has_drug = (RadioGroup) view.findViewById(R.id.rg_has_drug);
        rg_has_adrs = (RadioGroup) view.findViewById(R.id.rg_has_adrs);
        patient_list = (RecyclerView) view.findViewById(R.id.patient_list);
        empty_patient_list = (TextView) view.findViewById(R.id.empty_patient_list);
        id_flowlayout = (TagFlowLayout) view.findViewById(R.id.id_flowlayout);
        btn_right = view.findViewById(R.id.btn_right);
        et_disease_description = (EditText) view.findViewById(R.id.et_disease_description);
        // The initial-diagnosis group is shown only for TYPE_HERB_INQURY; its value is always read
        // in checkInfo and sent as diagnoseHerb.
        Group group_initial_diagnosis= view.findViewById(R.id.group_initial_diagnosis);
        et_initial_diagnosis= view.findViewById(R.id.et_initial_diagnosis);
        //是否显示预问诊按钮
        if (!TYPE_FURTHER_INQURY.equals(type)&&!TYPE_HERB_INQURY.equals(type)) {
            // For types 3 and 4 the button keeps whatever visibility the layout gives it.
            btn_right.setVisibility(View.VISIBLE);
        }
        //是否显示初步诊断栏目
        if(TYPE_HERB_INQURY.equals(type)){
            group_initial_diagnosis.setVisibility(View.VISIBLE);
        }
        initRecy();
    }

    private void initRecy() {
        patient_list.setLayoutManager(new LinearLayoutManager(mContext));
        // Passing this fragment as the launcher makes the edited-record result come back to
        // onActivityResult here.
        adapter = new ValetPatientListAdapter(mContext, "", new ValetPatientListAdapter.OnViewClickListener() {
            @Override
            public void onViewClick(View view, int position) {
                //弹出入院记录
                StoreInPatientRecordActivity.upActivityForResult(measureId,
                        adapter.getDataList().get(position), mContext, ValetInquirySheetDialog.this);

            }

            @Override
            public void onItemClick(View view, int position) {
                // Tapping a row makes that patient the current one.
                selectPos(position);
            }

            @Override
            public void onItemSelect(int position) {
            }
        });
        patient_list.setAdapter(adapter);
    }

    private void selectPos(int position) {
        // Copies the record id and patient fields, marks the id in the adapter, then does a full
        // refresh so the previously selected row also redraws.
        selectRecordId = adapter.getDataList().get(position).getRecordId();
        getSelectPatientInfo(adapter.getDataList().get(position));
        adapter.setSelectId(selectRecordId);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == GET_RECORDE_REQUEST_CODE) {
            // isUpdate true reloads without the wait dialog and re-copies the selected patient's
            // edited fields; isDisplayFirst false keeps the current selection instead of jumping
            // to the first row.
            getUserFamilyRecordList(true, false);
        }
    }

    //设置当前选中的患者信息
    private void getSelectPatientInfo(UserFamilyRecordEntity.Recorder recorder) {
        // The fields that checkInfo later sends come only from this record.
        sex = recorder.getSex();
        birthday = recorder.getBirthday();
        isAllerty = recorder.getAllergy();
        idcard = recorder.getIdCard();
        mobile = recorder.getMobile();
        name = recorder.getName();
        guardianIdCard = recorder.getGuardianIdCard();
        guardianName = recorder.getGuardianName();
    }

    private void initListener(View view) {
        // Tapping the text label toggles the checkbox as well, through onClick.
        view.findViewById(R.id.tv_nest).setOnClickListener(this);
        view.findViewById(R.id.scan_close).setOnClickListener(this);
        view.findViewById(R.id.tv_inquiry).setOnClickListener(this);
        view.findViewById(R.id.tv_add_patient).setOnClickListener(this);
        btn_right.setOnClickListener(this);
    }

    /**
     * isUpdate hides the wait dialog and enables handleEditData; isDisplayFirst selects row 0. For
     * example, the first load uses (false, true) and a reload after an edit uses (true, false).
     */
    private void getUserFamilyRecordList(boolean isUpdate, boolean isDisplayFirst) {
        if (!isUpdate) {
            waitDialog.showDialog();
        }
        GetUserFamilyRecordHandler getUserFamilyRecordHandler =
                new GetUserFamilyRecordHandler(mContext, "1", "50",measureId, new GetUserFamilyRecordHandler.DataCallBack() {

                    @Override
                    public void getUserFamilyRecodEntity(UserFamilyRecordEntity userFamilyRecordEntity) {
                        if (!isUpdate) {
                            waitDialog.closeDialog();
                        }
                        if (userFamilyRecordEntity != null) {
                            if ("1".equals(userFamilyRecordEntity.getStatusCode())) {
                                List<UserFamilyRecordEntity.Recorder> mData = userFamilyRecordEntity.getRecordList();
                                // The empty view is toggled before the emptiness check. A
                                // successful but empty response shows the empty view while the
                                // adapter keeps its previous rows.
                                handleNoPatient(mData);
                                if (!mData.isEmpty()) {
                                    adapter.setDataList(mData);
                                    if (isDisplayFirst) {
                                        selectPos(0);
                                    }
                                    if (isUpdate) {
                                        handleEditData(mData);
                                    }
                                }
                            } else {
                                ActivityUtil.showToast(mContext, userFamilyRecordEntity.getMessage());
                                // On failure the visible state follows the rows already in the
                                // adapter, so an earlier list stays shown.
                                handleNoPatient(adapter.getDataList());
                            }
                        } else {
                            handleNoPatient(adapter.getDataList());
                            ActivityUtil.showToast(mContext, "网络连接失败");
                        }
                    }
                });
        getUserFamilyRecordHandler.execute();
    }

    /**
     * Takes the first record whose id equals selectRecordId. If none matches, the previously
     * copied fields stay unchanged.
     */
    private void handleEditData(List<UserFamilyRecordEntity.Recorder> mData) {
        for (UserFamilyRecordEntity.Recorder recorder : mData) {
            if (recorder.getRecordId().equals(selectRecordId)) {
                getSelectPatientInfo(recorder);
                break;
            }
        }
    }

    /**
     * Shows either the list or the empty-state text, never both.
     */
    private void handleNoPatient(List<UserFamilyRecordEntity.Recorder> mData) {
        if (mData.isEmpty()) {
            patient_list.setVisibility(View.GONE);
            empty_patient_list.setVisibility(View.VISIBLE);
        } else {
            patient_list.setVisibility(View.VISIBLE);
            empty_patient_list.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_nest:
                cb_nest.setChecked(!cb_nest.isChecked());
                break;
            case R.id.scan_close://叉
                dismissAllowingStateLoss();
                break;
            case R.id.tv_inquiry://开始问诊
                // Passing a real view id, rather than -1 or the btn_right id, sends checkInfo down
                // the video-consultation path, which needs the checkbox checked.
                checkInfo(v.getId());
                break;
            case R.id.tv_add_patient:
                // A null record opens the record screen to add a new patient; the result reloads
                // the list through onActivityResult.
                StoreInPatientRecordActivity.upActivityForResult(measureId, null, mContext, this);
                break;
                case R.id.btn_right:
                // The auto-prescription path first asks the server about storeId; only a success
                // continues into checkInfo(-1).
                checkAutoPrescription();
                break;
            default:
        }
    }

    /**
     * Created on first use. Once cancelRequest disposes it, RxJava disposes any disposable added
     * later straight away.
     */
    CompositeDisposable compositeDisposable;

    public void addDisposable(Disposable d) {
        if (null == d) {
            return;
        }

        if (null == compositeDisposable) {
            compositeDisposable = new CompositeDisposable();
        }

        compositeDisposable.add(d);
    }

    public void cancelRequest() {
        if (null == compositeDisposable) {
            return;
        }

        // Disposing is done once; later calls skip because the composite is already disposed.
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }
    private void checkAutoPrescription() {
        // onSubscribe registers the request for cancellation and shows the wait dialog; onNext and
        // onError both close it before reacting.
        CommonNetWorkApi.getService(IPreExamination.class)
                .checkAutoPrescription(storeId)
                .compose(CommonNetWorkApi.getInstance().applySchedulers(new Observer<CheckAutoPrescriptionEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        waitDialog.showDialog();

                    }

                    @Override
                    public void onNext(CheckAutoPrescriptionEntity entity) {
                        waitDialog.closeDialog();
                        if ("1".equals(entity.getStatusCode())) {
                            // -1 marks an auto-prescription request that has not yet gone through
                            // the age check and operator name entry in checkInfo.
                            checkInfo(-1);
                        } else {
                            ActivityUtil.showToast(mContext, entity.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        waitDialog.closeDialog();
                        ActivityUtil.showToast(mContext,"网络连接失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }
    //获取选择的疾病id
    private String[] getSelectDiseaseId() {
        // Joins the icdNo and icdName values of checked items with commas and drops the trailing
        // comma. For example, checked items "a1"/"A" and "b1"/"B" give {"a1,b1", "A,B"}. With
        // nothing checked, or an empty list, the result is null. The "+" tag is never left
        // checked.
        if (diseaseItemList.isEmpty()) {
            return null;
        }
        StringBuilder icdNo = new StringBuilder();
        StringBuilder icdName = new StringBuilder();
        for (DiseaseItem diseaseItem : diseaseItemList) {
            if (diseaseItem.isChecked()) {
                icdNo.append(diseaseItem.getIcdNo()).append(",");
                icdName.append(diseaseItem.getIcdName()).append(",");
            }
        }
        // lastIndexOf removes only the comma appended after the final item.
        if (icdName.indexOf(",") != -1) {
            icdName.deleteCharAt(icdName.lastIndexOf(","));
        }
        if (icdNo.indexOf(",") != -1) {
            icdNo.deleteCharAt(icdNo.lastIndexOf(","));
        }
        //没选择疾病名称        //没选择疾病id
        if (TextUtils.isEmpty(icdNo.toString()) || TextUtils.isEmpty(icdName.toString())) {
            return null;
        }
        return new String[]{icdNo.toString(), icdName.toString()};

    }

    //检查就诊信息
    private void checkInfo(int vId) {
        // Checks run in order: patient, disease, inquiry mode, operator name, then the age gate
        // for -1. The first failure shows a toast and stops.
        if (TextUtils.isEmpty(selectRecordId)) {
            ActivityUtil.showToast(mContext, "请选择就诊人");
            return;
        }
        String[] icdIds = getSelectDiseaseId();
        if (icdIds == null || icdIds.length != 2) {
            ActivityUtil.showToast(mContext, "请选择确诊疾病");
            return;
        }
        String disease = et_disease_description.getText().toString().trim();
        String initialDiagnosis = et_initial_diagnosis.getText().toString().trim();
        // The auto-prescription path (btn_right id) skips this check; every other id needs the
        // checkbox.
        if (!cb_nest.isChecked() && R.id.btn_right != vId) {
            ActivityUtil.showToast(mContext, "请选择问诊方式");
            return;
        }
        // A name shorter than two characters, such as a single character, is rejected on the
        // auto-prescription path.
        if(R.id.btn_right==vId&&(TextUtils.isEmpty(salesman)||salesman.length()<2)){
            ActivityUtil.showToast(mContext, "请填写操作员姓名");
            return;
        }
         //预问诊年龄判断
        if(vId==-1){
            int age = IdCardUtil.birtdayToAge(birthday, "yyyy-MM-dd");
            if(age>=6&&age<=90){
                OperationerDialog operationerDialog=new OperationerDialog();
                operationerDialog.show(getChildFragmentManager(),"");
                operationerDialog.setSubmitClickListener(salesman -> {
                    this.salesman=salesman;
                    checkInfo(R.id.btn_right);
                });
            }else{
                ActivityUtil.showToast(mContext, "年龄超限，请使用视频问诊");
            }
          return;
        }
        // Stops without saving when the fragment is no longer attached to an activity.
        if (getActivity() == null) {
            return;
        }
        // Alongside the labelled keys, allergy becomes "0" when the flag is empty or "0" and "1"
        // otherwise. source is "1" only on the checked video path and "3" otherwise; inquiry_scene
        // carries the raw type.
        JSONObject jsonObject = new JSONObject();
        try {
            // Upload parameters go in first, so any later put with the same key overwrites them.
            fragmentUploadOrdonnance.getParams(jsonObject);

            // Only TYPE_HERB_INQURY gives "2"; the same value is written under both key spellings.
            String inquiry_type = TYPE_HERB_INQURY.equals(type)?"2":"1";
            //问诊类型 1:中医问诊 2：中药问诊
            jsonObject.put("inquiry_type",inquiry_type);
            jsonObject.put("inquriyType", inquiry_type);

            // measureId is sent as the session id, the same value used for the tag and patient
            // requests.
            jsonObject.put("sessionId", measureId);
            //门店id
            jsonObject.put("storeId", storeId);
            //就诊人姓名
            jsonObject.put("userName", name);
            //门店就诊通用编号
            jsonObject.put("planNoCommon", planNoCommon);
            //医联平台门店方案编号
            jsonObject.put("planNo", planNo);
            //后台生成的就诊方案id
            jsonObject.put("planId", planId);
            //就诊人手机号
            jsonObject.put("mobile", mobile);
            //生日
            jsonObject.put("birth", birthday);
            //';性别 0：未知  1：男   2：女  3：其他',
            jsonObject.put("sex", sex);
            //就诊环节 1:诊前 2: 住院中 3：出院后
            jsonObject.put("scene", "1");
            //;就诊人身份证号码',
            jsonObject.put("idcard", idcard);
            //销售员信息
            jsonObject.put("salesman", salesman);
            //"是否过敏  0：无过敏史; 1：有过敏史------药方不能使用相关药品
            jsonObject.put("allerty", isAllerty==null? "":isAllerty);
            //;确诊疾病名称',
            jsonObject.put("diagnosis", icdIds[1]);
            //初步诊断
            jsonObject.put("diagnoseHerb", initialDiagnosis);
            //;关联月_疾病三级标准',
            jsonObject.put("icdNo", icdIds[0]);
            //过敏史 0 无过敏史，1有过敏史
            jsonObject.put("allergy", TextUtils.isEmpty(isAllerty) || "0".equals(isAllerty)?"0":"1");
            //对应（新问诊接口source字段）  来源 0、未知1、山大小鱼2、问诊宝来源  3：线下录入
            jsonObject.put("source",((cb_nest.isChecked() && R.id.btn_right != vId) ?"1":"3"));
            //场景类型， 1：自选购药 2：门店线下预问诊 3:再次问诊 4;中药问诊
            jsonObject.put("inquiry_scene", type);
            //门店名称
            jsonObject.put("storeName", storeName);
            //既往史
            jsonObject.put("medicalHistory", disease);
            // The selected record's id links the inquiry to the patient picked in the list.
            jsonObject.put("recordId", selectRecordId);
            // Guardian fields come from the selected record and may be null.
            jsonObject.put("guardianIdCard", guardianIdCard);
            jsonObject.put("guardianName", guardianName);
            jsonObject.put("herbId",herbId);
            // "1" only when the yes button is checked; no selection (id -1) counts as "0". isUsed
            // below follows the same rule.
            jsonObject.put("isBadEffects", rg_has_adrs.getCheckedRadioButtonId() == R.id.rb_has_adrs_ok ? "1" : "0");

            jsonObject.put("isUsed", rg_has_drug.getCheckedRadioButtonId() == R.id.rb_has_drug_ok ? "1" : "0");
            // vId is passed on so the save callback can choose between auto-prescription and
            // video.
            saveInqury(jsonObject, vId);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //保存问诊信息
    private void saveInqury(JSONObject jsonObject, int vId) {
        // On status "1" the returned inquiry id is added to the same JSON. The btn_right path then
        // prescribes; otherwise a checked checkbox leads to the video call, and if it is unchecked
        // nothing further happens.
        waitDialog.showDialog();
        SaveInquiryInfoHandler saveInquiryInfoHandler = new SaveInquiryInfoHandler(mContext, jsonObject, entity -> {
            waitDialog.closeDialog();
            if (entity != null) {
                if ("1".equals(entity.getStatusCode())) {
                    try {
                        // The next request reads the inquiry id from this JSON, so it must be put
                        // before either branch runs.
                        jsonObject.put("inquryId", entity.getInquriyId());
                        if (R.id.btn_right == vId) {//自动处方
                            // The wait dialog closed above is shown again and is closed in
                            // dataCallBack when the prescription reply arrives.
                            waitDialog.showDialog();
                            PrescribeHandler prescribeHandler = new PrescribeHandler(mContext, jsonObject, dataCallBack);
                            prescribeHandler.execute();
                        } else if (cb_nest.isChecked()) {
                            // TYPE_FURTHER_INQURY skips the event and goes straight to the video
                            // check.
                            if (!TextUtils.equals(TYPE_FURTHER_INQURY, type)) {
                                //取消回调的绑定
                                EventBus.getDefault().post(new PrescriptionRefreshEvent().setRemoveCallBack(true));
                            }
                            goVideoChat(jsonObject);
                        }
                    } catch (Exception e) {

                    }
                } else {
                    ActivityUtil.showToast(mContext, entity.getMessage());
                }
            } else {
                ActivityUtil.showToast(mContext, "网络请求失败");
            }
        });
        saveInquiryInfoHandler.execute();
    }

    //判断医生能否接通视频
    private void goVideoChat(final JSONObject jsonObject) {
        // A doctor-status reply with status "1" opens the call screen with the whole inquiry JSON
        // as a string. The last argument is "1" for TYPE_HERB_INQURY and empty otherwise.
        GetDocStatusHandler loadCounsultMessageHandler = new GetDocStatusHandler(mContext, null, entity -> {
            if (entity != null) {
                if ("1".equals(entity.getStatusCode())) {
                   AVChatCallActivity.upActivity(mContext, jsonObject.toString(), false,"","",
                           (type.equals(TYPE_HERB_INQURY)?"1":""));
                } else {
                    ActivityUtil.showToast(mContext, entity.getMessage());
                }
            } else {
                ActivityUtil.showToast(mContext, "网络请求失败");
            }
        });
        loadCounsultMessageHandler.execute();
    }

    /**
     * With isUpdate false, a "+" sentinel is appended; true re-renders a list that already ends in
     * it. Each change builds a new adapter over the same list. The "+" must stay last, because
     * clicks test size-1 and new diseases are inserted at size-1.
     */
    private void setDiseaseFlowData(TagFlowLayout flowlayout, final List<DiseaseItem> data, boolean isUpdate) {
        if (!isUpdate) {
            data.add(new DiseaseItem("+", "", "", "", false, false));
        }
        flowlayout.setAdapter(new TagAdapter<DiseaseItem>(data) {

            @Override
            public View getView(FlowLayout parent, int position, DiseaseItem cartTag) {
                // Each tag view is inflated without attaching it, and the flow layout adds it
                // itself.
                FrameLayout tagLayout = (FrameLayout) LayoutInflater.from(mContext).inflate(R.layout.tag_diagnosis_disease_layout, flowlayout, false);
                TextView tv = (TextView) tagLayout.findViewById(R.id.title_center_tv);
                ImageView iv_close = (ImageView) tagLayout.findViewById(R.id.iv_close);
                tv.setText(cartTag.getIcdName());

                // The "+" tag keeps its own colour; other tags start in the default colour until
                // they are selected.
                tv.setTextColor(ContextCompat.getColor(mContext, "+".equals(cartTag.getIcdName()) ?
                        R.color._orange : R.color.rx_success));
                // Only tags marked new can be removed; removing edits the shared list and
                // re-renders it with isUpdate true.
                iv_close.setVisibility(cartTag.isNewTag() ? View.VISIBLE : View.GONE);
                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        data.remove(cartTag);
                        setDiseaseFlowData(flowlayout, data, true);
                    }
                });
                return tagLayout;
            }

            @Override
            public boolean setSelected(int position, DiseaseItem cartTag) {
                // Initial selection comes from each item's checked flag, so selections survive
                // every re-render.
                return cartTag.isChecked();
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView tv = (TextView) view.findViewById(R.id.title_center_tv);
                //最后一个加号 不选中样式
                if ("+".equals(tv.getText().toString())) {
                    // Forcing the flag to false keeps the "+" tag out of getSelectDiseaseId even
                    // when it is tapped.
                    tv.setBackgroundResource(R.drawable.shape_gray_eff1f7);
                    data.get(position).setChecked(false);
                } else {
                    data.get(position).setChecked(true);
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    tv.setBackgroundResource(R.drawable.home_gradient_corners_red);
                }
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView tv = (TextView) view.findViewById(R.id.title_center_tv);
                if ("+".equals(tv.getText().toString())) {
                    tv.setBackgroundResource(R.drawable.shape_gray_eff1f7);
                } else {
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color._gray));
                    tv.setBackgroundResource(R.drawable.shape_gray_eff1f7);
                }
                // Every unselect clears the flag, whatever the tag is.
                data.get(position).setChecked(false);
            }
        });
        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The last position always holds the "+" tag, so it opens the disease search
                // instead of acting as a disease.
                if (position == data.size() - 1) {
                    PatientSearchDiseaseBottomDialog mPatientSearchDiseaseBottomDialog = new PatientSearchDiseaseBottomDialog(mContext, R.layout.layout_disease_search_dialog);
                    mPatientSearchDiseaseBottomDialog.setOnDiseaseSelectListener(new PatientSearchDiseaseBottomDialog.OnDiseaseSearchListener() {
                        @Override
                        public void onDiseaseSelect(DiseaseItem mDiseaseItem) {
                            // A null search result leaves the list untouched.
                            if (mDiseaseItem == null) {
                                return;
                            }
                            //已存在的疾病不再重复添加，但仍刷新列表
                            boolean exists = false;
                            for (DiseaseItem item : data) {
                                // Duplicates are matched by icdNo. A match leaves the list
                                // unchanged, but it is still re-rendered.
                                if (mDiseaseItem.getIcdNo().equals(item.getIcdNo())) {
                                    exists = true;
                                    break;
                                }
                            }
                            if (!exists) {
                                // Inserts before the "+" tag: [a, b, +] with size 3 inserts at
                                // index 2, giving [a, b, new, +].
                                data.add(data.size() - 1, mDiseaseItem);
                            }
                            setDiseaseFlowData(flowlayout, data, true);
                        }
                    });
                    mPatientSearchDiseaseBottomDialog.show();
                    return true;
                }
                return false;

            }
        });
    }
    //获取医生处方通知 成功代表问诊成功
    private PrescribeHandler.DataCallBack dataCallBack = new PrescribeHandler.DataCallBack() {
        @Override
        public void getPrecrible(CommonEntity commonEntity) {//处方通知
            // Closes the wait dialog that saveInqury reopened before sending the prescription
            // request.
            waitDialog.closeDialog();
            if (commonEntity != null) {
                // On success this only posts the refresh event and does not dismiss the sheet.
                if ("1".equals(commonEntity.getStatusCode())) {
                    //发送通知 刷新处方列表
                    EventBus.getDefault().post(new PrescriptionRefreshEvent());
                } else {
                    ActivityUtil.showToast(mContext, commonEntity.getMessage());
                }
            } else {
                ActivityUtil.showToast(mContext, "网络错误");
            }
        }
    };

}
