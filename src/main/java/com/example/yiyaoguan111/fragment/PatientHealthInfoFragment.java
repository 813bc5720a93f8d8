/*
 * Builds and reads back a patient health form made of liver and renal function radio groups, a
 * fixed drug-allergy tag set, and disease-history and family-history tag sets filled from two
 * server requests, each paired with a "none" checkbox. The record given to newInstance is read in
 * onCreate. doCreateEvent binds the views, installs the allergy tags, starts both disease requests
 * and applies the record's function and allergy values. The request callbacks later merge the
 * record's diseases into the fetched lists. Tag taps and the "none" checkboxes keep each other in
 * step, and submit writes the current choices into a caller-supplied JSON object as comma-joined
 * codes, with "0" for an empty choice.
 */
package com.example.yiyaoguan111.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.DefaultDiseaseEntity;
import com.example.yiyaoguan111.entity.DiseaseItem;
import com.example.yiyaoguan111.entity.UserFamilyRecordEntity;
import com.example.yiyaoguan111.httphandler.GetDefaultDiseaseHandler;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.widget.PatientSearchDiseaseBottomDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class PatientHealthInfoFragment extends BaseFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {


    /**
     * Stays null when no arguments were set; updataData and the merge in the request callback then
     * do nothing.
     */
    private UserFamilyRecordEntity.Recorder healthRecord;

    private RadioGroup rg_liver_function, rg_renal_function;
    /**
     * Code checks each "none" box when its tag set becomes empty; once checked, the box clears
     * that tag set through onCheckedChanged.
     */
    private CheckBox cb_no_drug_allery,cb_no_history_disease,cb_no_family_history;
    private TagFlowLayout flowlayout_drug_allery,flowlayout_family_history,flowlayout_history_disease;
    /*标签数据*/
    private String[] allergys = new String[]{"1-青霉素", "2-磺胺素", "3-链霉素", "20-其他"};
    /**
     * The callbacks replace these lists. Each item's checked flag, not the layout's selection, is
     * what submit reads, so a submit before a response arrives gives "0".
     */
    private ArrayList<DiseaseItem> diseaseHistoryList = new ArrayList<>();
    private ArrayList<DiseaseItem> familyHistoryList = new ArrayList<>();

    public PatientHealthInfoFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The key must match the one used in newInstance.
            healthRecord = getArguments().getParcelable("recorder");
        }
    }


    public static PatientHealthInfoFragment newInstance(UserFamilyRecordEntity.Recorder recorder) {

        PatientHealthInfoFragment fragment = new PatientHealthInfoFragment();
        Bundle args = new Bundle();
        args.putParcelable("recorder", recorder);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_patient_healthinfo;
    }

    @Override
    protected void doCreateEvent(View viewById) {
        super.doCreateEvent(viewById);
        rg_liver_function = viewById.findViewById(R.id.rg_liver_function);
        rg_renal_function = viewById.findViewById(R.id.rg_renal_function);
        cb_no_drug_allery = viewById.findViewById(R.id.cb_no_drug_allery);
        cb_no_history_disease = viewById.findViewById(R.id.cb_no_history_disease);
        cb_no_family_history = viewById.findViewById(R.id.cb_no_family_history);
        flowlayout_drug_allery = viewById.findViewById(R.id.flowlayout_drug_allery);
        flowlayout_history_disease = viewById.findViewById(R.id.flowlayout_history_disease);
        flowlayout_family_history = viewById.findViewById(R.id.flowlayout_family_history);
        viewById.findViewById(R.id.disease_history_search_other).setOnClickListener(this);
        viewById.findViewById(R.id.family_history_search_other).setOnClickListener(this);
        cb_no_drug_allery.setOnCheckedChangeListener(this);
        cb_no_history_disease.setOnCheckedChangeListener(this);
        cb_no_family_history.setOnCheckedChangeListener(this);
        // initFlowData must run first, because updataData's checkbox change and setSelectPos both
        // use the allergy layout's adapter.
        initFlowData();
        updataData();
    }

    private void initFlowData() {
        //初始化过敏数据
        setFlowData(flowlayout_drug_allery, allergys);
        // The requests run asynchronously, so the disease tag adapters only exist after each
        // callback has run.
        getDefaultDisease("1");//疾病史
        getDefaultDisease("2");//家族史
    }

    private void getDefaultDisease(final String type){
        GetDefaultDiseaseHandler getDefaultDiseaseHandler = new GetDefaultDiseaseHandler(mContext, type, new GetDefaultDiseaseHandler.DataCallBack() {
            @Override
            public void addPatientRecorde(DefaultDiseaseEntity defaultDiseaseEntity) {
                if (defaultDiseaseEntity != null){
                    // Only status "1" fills the tags; any other status toasts the server message,
                    // and a null entity toasts a fixed message.
                    if ("1".equals(defaultDiseaseEntity.getStatusCode())){
                        if ("1".equals(type)){/*既往史*/
                            // The server list is used as is. Record diseases that match a server
                            // item by ICD number are checked in place, and unmatched ones are
                            // appended.
                            diseaseHistoryList = defaultDiseaseEntity.getDiseaseList();
                            if (healthRecord != null){
                                diseaseHistoryList
                                        .addAll(setDiseaseSelect(healthRecord.getHistoryList(), diseaseHistoryList));
                            }
                            setDiseaseFlowData(flowlayout_history_disease, diseaseHistoryList);
                        }else if("2".equals(type)){/*家族史*/
                            familyHistoryList = defaultDiseaseEntity.getDiseaseList();
                            if (healthRecord != null){
                                familyHistoryList
                                        .addAll(setDiseaseSelect(healthRecord.getFamilyList(), familyHistoryList));
                            }
                            setDiseaseFlowData(flowlayout_family_history, familyHistoryList);
                        }
                    }else {
                        ActivityUtil.showToast(mContext, defaultDiseaseEntity.getMessage());
                    }
                }else {
                    ActivityUtil.showToast(mContext, "网络请求失败");
                }
            }
        });
        getDefaultDiseaseHandler.execute();
    }

    /**
     * For each record disease, marks the server entry with the same ICD number as checked. Record
     * diseases with no match are flagged as new tags, checked and returned for the caller to
     * append. For example, record [A, X] with defaults [A, B] checks A in the defaults and returns
     * [X]. If either list is empty, nothing is marked and an empty list comes back.
     */
    private ArrayList<DiseaseItem> setDiseaseSelect(ArrayList<DiseaseItem> initDiseaseList, ArrayList<DiseaseItem> defaultDiseaseList) {
        ArrayList<DiseaseItem> list = new ArrayList<>();
        if (initDiseaseList.isEmpty() || defaultDiseaseList.isEmpty()){
            return list;
        }
        for (DiseaseItem diseaseItem : initDiseaseList){
            boolean found = false;
            for (DiseaseItem item1 : defaultDiseaseList){
                if (diseaseItem.getIcdNo().equals(item1.getIcdNo())){
                    item1.setChecked(true);
                    found = true;
                    break;
                }
            }
            if (!found){
                //当前用户病例中，疾病不在系统默认疾病中，只能为自定义的疾病
                diseaseItem.setNewTag(true);
                diseaseItem.setChecked(true);
                list.add(diseaseItem);
            }
        }
        return list;
    }

    /**
     * Any selection unchecks the no-allergy box. Deselecting the last tag checks it again, which
     * clears the already-empty selection through onCheckedChanged.
     */
    private void setFlowData(final TagFlowLayout flowlayout, String[] data){
        flowlayout.setAdapter(new TagAdapter<String>(data) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_blood_layout, flowlayout, false);
                // For "20-其他" the label after the hyphen is shown, while getSelectId later submits
                // the "20" before it.
                tv.setText(s.contains("-") ? s.split("-")[1] : s);
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                cb_no_drug_allery.setChecked(false);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                cb_no_drug_allery.setChecked(flowlayout.getSelectedList().isEmpty() ? true : false);
            }
        });
    }

    /**
     * The initial selection comes from each item's checked flag, and every tap writes back to that
     * item. The list therefore stays the state that submit reads.
     */
    private void setDiseaseFlowData(final TagFlowLayout flowlayout, final List<DiseaseItem> data){
        flowlayout.setAdapter(new TagAdapter<DiseaseItem>(data) {
            @Override
            public View getView(FlowLayout parent, int position, DiseaseItem diseaseItem) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_blood_layout, flowlayout, false);
                tv.setText(diseaseItem.getIcdName());
                return tv;
            }

            @Override
            public boolean setSelected(int position, DiseaseItem diseaseItem) {
                return diseaseItem.isChecked();
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                //设置为勾选状态
                data.get(position).setChecked(true);
                // Comparing references decides which "none" box belongs to this layout, since one
                // adapter class serves both.
                if (flowlayout == flowlayout_family_history) {
                    cb_no_family_history.setChecked(false);
                }else if(flowlayout == flowlayout_history_disease){
                    cb_no_history_disease.setChecked(false);
                }
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                data.get(position).setChecked(false);
                if (flowlayout == flowlayout_family_history) {
                    // getSelectDiseaseId returns an empty string when a non-empty list has nothing
                    // checked, so the box is checked again once the last tag is deselected.
                    cb_no_family_history.setChecked(TextUtils.isEmpty(getSelectDiseaseId(familyHistoryList)) ? true : false);
                }else if (flowlayout == flowlayout_history_disease){
                    cb_no_history_disease.setChecked(TextUtils.isEmpty(getSelectDiseaseId(diseaseHistoryList)) ? true : false);
                }
            }
        });
    }


    /**
     * Maps comma-separated codes to indexes in allergys by matching the text before each hyphen.
     * For example, "1,20" becomes {0, 3}. Unknown codes such as "0" match nothing, and an empty
     * result leaves the selection unchanged.
     */
    private void setSelectPos(TagFlowLayout flowlayout, String selectPos){
        if (TextUtils.isEmpty(selectPos)) return;
        HashSet<Integer> set = new HashSet<>();
        String[] pos = selectPos.split(",");
        for (String s : pos){
            for (int i=0;i<allergys.length;i++){
                if (s.equals(allergys[i].split("-")[0])){
                    set.add(i);
                }
            }
        }
        if (!set.isEmpty()) flowlayout.getAdapter().setSelectedList(set);
    }

    public void updataData() {
        if (healthRecord == null) return;
        // A missing value or "1" selects normal; any other value selects the bad option.
        if ("1".equals(healthRecord.getLiverFunction()) || TextUtils.isEmpty(healthRecord.getLiverFunction())){
            rg_liver_function.check(R.id.cb_mormal_liver);
        }else {
            rg_liver_function.check(R.id.cb_bad_liver);
        }
        if ("1".equals(healthRecord.getRenalFunction()) || TextUtils.isEmpty(healthRecord.getRenalFunction())){
            rg_renal_function.check(R.id.cb_mormal_renal);
        }else {
            rg_renal_function.check(R.id.cb_bad_renal);
        }

        // Checking this box clears the allergy selection through onCheckedChanged, so it runs
        // before setSelectPos restores the record's codes.
        cb_no_drug_allery.setChecked((TextUtils.isEmpty(healthRecord.getAllergy()) || "0".equals(healthRecord.getAllergy())) ? true : false);
        setSelectPos(flowlayout_drug_allery, healthRecord.getAllergy());
    }

    /**
     * Joins the ICD numbers of checked items with commas; checked A01 and B02 give "A01,B02". A
     * null or empty list gives "0", and a list with nothing checked gives "".
     */
    private String getSelectDiseaseId(ArrayList<DiseaseItem> diseaseItemList) {
        if (diseaseItemList == null || diseaseItemList.size() == 0) return "0";
        StringBuilder stringBuilder = new StringBuilder();
        for (DiseaseItem diseaseItem : diseaseItemList){
            if (diseaseItem.isChecked()){
                stringBuilder.append(diseaseItem.getIcdNo());
                stringBuilder.append(",");
            }
        }
        // Without this check, a builder with nothing appended would make lastIndexOf return -1,
        // and deleteCharAt(-1) throws.
        if (stringBuilder.indexOf(",") != -1){
            stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(","));
        }
        return stringBuilder.toString();
    }

    /**
     * Empty selections are sent as "0". A function group sends "1" only when its normal option is
     * checked and "0" otherwise, even when nothing is checked. A JSONException is printed, and the
     * method still returns true.
     */
    public boolean submit(JSONObject jsonObject) {
        try {
            String familyHistory = getSelectDiseaseId(familyHistoryList);//家族史拼接
            String previousHistory = getSelectDiseaseId(diseaseHistoryList);//既往史拼接
            // getSelectedList gives tag positions, which getSelectId turns back into allergy
            // codes.
            String allergy = getSelectId(flowlayout_drug_allery.getSelectedList(), allergys);//药物过敏史拼接

            jsonObject.put("allergy", TextUtils.isEmpty(allergy) ? "0" : allergy);
            jsonObject.put("familyHistory", TextUtils.isEmpty(familyHistory) ? "0" : familyHistory);
            jsonObject.put("liverFunction", rg_liver_function.getCheckedRadioButtonId() == R.id.cb_mormal_liver ? "1" : "0");
            jsonObject.put("previousHistory", TextUtils.isEmpty(previousHistory) ? "0" : previousHistory);
            jsonObject.put("renalFunction", rg_renal_function.getCheckedRadioButtonId() == R.id.cb_mormal_renal ? "1" : "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Turns tag positions into allergy codes by taking the text before the hyphen. For example,
     * {0, 3} gives the codes 1 and 20, joined in the set's iteration order. A null or empty set
     * gives "".
     */
    private String getSelectId(Set<Integer> selectPosSet, String[] docts){
        if (selectPosSet == null || selectPosSet.isEmpty()) return "";
        StringBuilder stringBuilder = new StringBuilder();
        for (Integer integer : selectPosSet){
            stringBuilder.append(docts[integer].split("-")[0]);
            stringBuilder.append(",");
        }
        // A non-empty set always appends at least one comma, so lastIndexOf cannot be -1 here.
        stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(","));

        return stringBuilder.toString();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            /*添加疾病史*/
            case R.id.disease_history_search_other:
                addSearchDisease(diseaseHistoryList, flowlayout_history_disease);
                break;
            /*添加家族史*/
            case R.id.family_history_search_other:
                addSearchDisease(familyHistoryList, flowlayout_family_history);
                break;

            default:
                break;
        }
    }

    /**
     * Opens the search dialog. A chosen disease is appended unless its ICD number is already in
     * the list. The adapter is rebuilt either way, so the tags redraw from the items' checked
     * flags.
     */
    private void addSearchDisease(final List<DiseaseItem> data, final TagFlowLayout flowlayout) {
        if (data == null) return;
        PatientSearchDiseaseBottomDialog dialog = new PatientSearchDiseaseBottomDialog(mContext, R.layout.layout_disease_search_dialog);
        dialog.setOnDiseaseSelectListener(new PatientSearchDiseaseBottomDialog.OnDiseaseSearchListener() {
            @Override
            public void onDiseaseSelect(DiseaseItem mDiseaseItem) {
                if (mDiseaseItem == null)return;
                boolean exists = false;
                for (DiseaseItem diseaseItem : data){
                    if (mDiseaseItem.getIcdNo().equals(diseaseItem.getIcdNo())){
                        exists = true;
                        break;
                    }
                }
                // 已存在的疾病不重复添加，但仍刷新标签
                if (!exists) {
                    // Appending at the end keeps the positions of existing items, which the
                    // adapter callbacks use as indexes into this list.
                    data.add(data.size(), mDiseaseItem);
                }
                setDiseaseFlowData(flowlayout, data);

            }
        });
        dialog.show();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecks, such as those made by a tag selection, are ignored, so clearing never feeds
        // back into the tag callbacks.
        if (!isChecked) return;
        switch (buttonView.getId()){
            /*无家族遗传点击*/
            case R.id.cb_no_family_history:
                // Flags are cleared as well as the layout selection, because submit reads the
                // flags.
                for (DiseaseItem diseaseItem : familyHistoryList) {
                    diseaseItem.setChecked(false);
                }
                if (flowlayout_family_history.getAdapter() != null) {
                    flowlayout_family_history.getAdapter().setSelectedList(new HashSet<Integer>());
                }
                break;
            /*无既往病史点击*/
            case R.id.cb_no_history_disease:
                for (DiseaseItem diseaseItem : diseaseHistoryList) {
                    diseaseItem.setChecked(false);
                }
                if (flowlayout_history_disease.getAdapter() != null) {
                    flowlayout_history_disease.getAdapter().setSelectedList(new HashSet<Integer>());
                }
                break;
            case R.id.cb_no_drug_allery:
                // Allergies keep no per-item flags, so the layout selection is their only state.
                flowlayout_drug_allery.getAdapter().setSelectedList(new HashSet<Integer>());
                break;
            default:break;

        }
    }

}
