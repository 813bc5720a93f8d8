/*
 * Lets the user pick diseases from a tag list, hosts a FragmentPatientList child in fl_container,
 * and merges both into request parameters. Once the activity exists it asks GetTagByCartHandler
 * for disease tags, unless inqury_type is "4". The callback stores the tags in diseaseItemList,
 * checks the diseases passed in through the arguments, and binds the list to a TagFlowLayout that
 * ends with a "+其他" tag. That tag opens a search dialog. Selection lives in each DiseaseItem's
 * checked flag: the adapter callbacks write it and getSelectDiseaseId reads it when a host calls
 * getParams.
 */
package com.example.yiyaoguan111.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.DiseaseItem;
import com.example.yiyaoguan111.entity.GetTagByCartEntity;
import com.example.yiyaoguan111.httphandler.DataCallBack;
import com.example.yiyaoguan111.httphandler.GetTagByCartHandler;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.widget.PatientSearchDiseaseBottomDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentCompleteCase extends Fragment implements View.OnClickListener {
    private TagFlowLayout id_flowlayout;
    private Context mContext;
    private String inqury_type;
    /**
     * Starts empty and is replaced by the fetched tag list. Until then getSelectDiseaseId returns
     * null, so getParams shows its toast instead of completing.
     */
    private List<DiseaseItem> diseaseItemList = new ArrayList<>();
    /**
     * Gets a highlighted background when getParams finds no disease selected, and shape_white_8r
     * again when a disease tag is clicked.
     */
    private View patient_info_bak;
    /**
     * Diseases chosen earlier, read from the arguments; preSelectDisease marks them checked once
     * the tags arrive.
     */
    private ArrayList<DiseaseItem> selectDiseaseIds;
    private String selectRecordId;

    public FragmentCompleteCase() {
        // Required empty public constructor
    }

    /**
     * Puts the values in the arguments Bundle so they survive fragment recreation; onCreate reads
     * them back under the same keys.
     */
    public static FragmentCompleteCase getInstance(ArrayList<DiseaseItem> SelectDiseaseIds, String SelectRecordId, String inqury_type) {
        FragmentCompleteCase fragmentCompleteCase = new FragmentCompleteCase();
        Bundle args = new Bundle();
        args.putParcelableArrayList("selectDiseaseIds", SelectDiseaseIds);
        args.putString("selectRecordId", SelectRecordId);
        args.putString("inqury_type", inqury_type);
        fragmentCompleteCase.setArguments(args);
        return fragmentCompleteCase;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for inflating tags, showing toasts and creating the handler in the later callbacks.
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            inqury_type = getArguments().getString("inqury_type");
            selectDiseaseIds = getArguments().getParcelableArrayList("selectDiseaseIds");
            selectRecordId = getArguments().getString("selectRecordId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_complete_case, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        id_flowlayout = view.findViewById(R.id.id_flowlayout);
        patient_info_bak = view.findViewById(R.id.patient_info_bak);
        showFragmentPatientList();
    }

    /**
     * getParams later finds this child by the same fl_container id. commitAllowingStateLoss lets
     * the add go through even after state was saved, but then the add may not be restored.
     */
    private void showFragmentPatientList() {
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        beginTransaction.add(R.id.fl_container, FragmentPatientList.getInstance(selectRecordId));
        beginTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // For type "4" nothing is fetched, so diseaseItemList stays empty and the flow layout
        // never gets an adapter.
        if (!"4".equals(inqury_type)) {
            String canEdit = "1";
            // Only type "5" sends canEdit "0"; every other fetched type sends "1".
            if ("5".equals(inqury_type)) {
                canEdit = "0";
            }
            // The token comes from the cache, defaulting to an empty string; the response is
            // delivered to getTagByCartCallBack.
            new GetTagByCartHandler(mContext, CacheUtils.getString(mContext, StringUtil.TOKEN, ""), "3", "0", canEdit, getTagByCartCallBack).execute();
        }
    }

    /**
     * Validates the disease selection, then lets the child fill its patient fields into
     * jsonObject. Diagnosis fields are added and dataCallBack gets true only when the child
     * invokes the Function0. With no child the method returns quietly, and with no selection it
     * shows a toast; dataCallBack is not called in either case.
     */
    public void getParams(JSONObject jsonObject, DataCallBack<Boolean> dataCallBack) throws JSONException {
        FragmentPatientList childFragment = (FragmentPatientList) getChildFragmentManager().findFragmentById(R.id.fl_container);
        if (childFragment == null) {
            return;
        }
        String[] selectDiseaseId = getSelectDiseaseId();
        // getSelectDiseaseId returns either null or a two-element array, so this only rejects the
        // case of no checked disease.
        if (selectDiseaseId == null || selectDiseaseId.length != 2) {
            ActivityUtil.showToast(mContext, "请至少选择一种疾病");
            patient_info_bak.setBackgroundResource(R.drawable.shape_ff7348_stroke_white_back_8r);
            return;
        }
        childFragment.getParams(jsonObject, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                try {
                    // Index 1 holds names and index 0 codes. For example, checked items A/X1 and
                    // B/X2 give diagnosis "A,B" and icdNo "X1,X2".
                    jsonObject.put("diagnosis", selectDiseaseId[1]);
                    jsonObject.put("icdNo", selectDiseaseId[0]);
                    // If a put throws, the exception is only printed and dataCallBack is never
                    // called.
                    dataCallBack.getData(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        });
    }

    /**
     * Joins the names and codes of the checked items into two comma-separated strings, in list
     * order. Returns null when the list is empty or nothing is checked.
     */
    private String[] getSelectDiseaseId() {
        if (diseaseItemList.isEmpty()) {
            return null;
        }
        StringBuilder diseaseName = new StringBuilder();
        StringBuilder diseaseCode = new StringBuilder();
        for (DiseaseItem diseaseItem : diseaseItemList) {
            if (diseaseItem.isChecked()) {
                diseaseName.append(diseaseItem.getIcdName()).append(",");
                diseaseCode.append(diseaseItem.getIcdNo()).append(",");
            }
        }
        // Each item appends a trailing comma, so only the last one is removed: "A,B," becomes
        // "A,B".
        if (diseaseName.indexOf(",") != -1) {
            diseaseName.deleteCharAt(diseaseName.lastIndexOf(","));
        }
        if (diseaseCode.indexOf(",") != -1) {
            diseaseCode.deleteCharAt(diseaseCode.lastIndexOf(","));
        }
        // With nothing checked both builders stay empty, which yields null here.
        if (TextUtils.isEmpty(diseaseCode.toString()) || TextUtils.isEmpty(diseaseName.toString())) {
            return null;
        }
        return new String[]{diseaseCode.toString(), diseaseName.toString()};
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Merges selectDiseaseIds into diseaseItemList by icdNo. If the fetched list is empty, the
     * passed items themselves are checked and added. Otherwise matches are checked in place and
     * missing ones are appended as new checked items. It runs before setDiseaseFlowData, so
     * appended items land before the "+其他" tag.
     */
    private void preSelectDisease() {
        if (selectDiseaseIds != null && !selectDiseaseIds.isEmpty()) {
            if (diseaseItemList.isEmpty()) {
                for (DiseaseItem diseaseItem : selectDiseaseIds) {
                    diseaseItem.setChecked(true);
                    diseaseItemList.add(diseaseItem);
                }
            } else {
                // Missing items are collected apart and added after the loops, so diseaseItemList
                // is not changed while the inner loop iterates it.
                List<DiseaseItem> unExistDiseaseList = new ArrayList<>();
                for (DiseaseItem selectDiseaseId : selectDiseaseIds) {
                    boolean isHaveThisDisease = false;
                    for (DiseaseItem diseaseItem : diseaseItemList) {
                        if (selectDiseaseId.getIcdNo().equals(diseaseItem.getIcdNo())) {
                            diseaseItem.setChecked(true);
                            isHaveThisDisease = true;
                            break;
                        }
                    }
                    if (!isHaveThisDisease) {
                        unExistDiseaseList.add(new DiseaseItem(selectDiseaseId.getIcdName(), selectDiseaseId.getIcdNo(), "", "", true, false));
                    }
                }
                if (!unExistDiseaseList.isEmpty()) {
                    diseaseItemList.addAll(unExistDiseaseList);
                }
            }
        }
    }

    /**
     * isUpdate is false only on the first build from the callback, which appends the "+其他"
     * sentinel as the last element. Rebuilds after a remove or add pass true, so it is not added
     * twice. Each call sets a fresh adapter and click listener over the same data list.
     */
    private void setDiseaseFlowData(TagFlowLayout flowlayout, List<DiseaseItem> data, boolean isUpdate) {
        if (!isUpdate) {
            data.add(new DiseaseItem("+其他", "", "", "", false, false));
        }
        flowlayout.setAdapter(new TagAdapter<DiseaseItem>(data) {

            @Override
            public View getView(FlowLayout parent, int position, DiseaseItem cartTag) {
                FrameLayout inflate = (FrameLayout) LayoutInflater.from(mContext).inflate(R.layout.tag_diagnosis_disease_layout, flowlayout, false);
                TextView title_center_tv = inflate.findViewById(R.id.title_center_tv);
                ImageView iv_close = inflate.findViewById(R.id.iv_close);
                title_center_tv.setText(cartTag.getIcdName());
                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The sentinel cannot be removed, which keeps it last, as onTagClick
                        // requires.
                        if ("+其他".equals(cartTag.getIcdName())) return;
                        // Removes by object, then rebuilds the whole adapter because positions
                        // shift.
                        data.remove(cartTag);
                        setDiseaseFlowData(flowlayout, data, true);
                    }
                });
                return inflate;
            }

            @Override
            public boolean setSelected(int position, DiseaseItem cartTag) {
                return cartTag.isChecked();
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView tagText = view.findViewById(R.id.title_center_tv);
                // The sentinel is never left checked; it keeps the neutral background.
                if ("+其他".equals(tagText.getText().toString())) {
                    tagText.setBackgroundResource(R.drawable.shape_e1e1e1_stroke_white_bak_6r);
                    data.get(position).setChecked(false);
                } else {
                    data.get(position).setChecked(true);
                    tagText.setTextColor(ContextCompat.getColor(mContext, R.color.color_28b1bb));
                    tagText.setBackgroundResource(R.drawable.shape_1dcbcd_stroke_f0fffe_bak_6r);
                }
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView tagText = view.findViewById(R.id.title_center_tv);
                if (!"+其他".equals(tagText.getText().toString())) {
                    tagText.setTextColor(ContextCompat.getColor(mContext, 2131100686));
                }
                tagText.setBackgroundResource(R.drawable.shape_e1e1e1_stroke_white_bak_6r);
                // Clearing the flag drops this disease from getSelectDiseaseId's output.
                data.get(position).setChecked(false);
            }
        });

        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Any tag except the last, the sentinel, only clears the error highlight on
                // patient_info_bak.
                if (position != data.size() - 1) {
                    patient_info_bak.setBackgroundResource(R.drawable.shape_white_8r);
                    return false;
                }
                // Clicking the sentinel opens the disease search dialog.
                PatientSearchDiseaseBottomDialog popWindow = new PatientSearchDiseaseBottomDialog(mContext, R.layout.layout_disease_search_dialog);
                popWindow.setOnDiseaseSelectListener(new PatientSearchDiseaseBottomDialog.OnDiseaseSearchListener() {
                    @Override
                    public void onDiseaseSelect(DiseaseItem mDiseaseItem) {
                        if (mDiseaseItem == null) {
                            return;
                        }
                        boolean haveThisDisease = false;
                        // Skips diseases already in the list by icdNo; then the list is only
                        // rebuilt.
                        for (DiseaseItem item : data) {
                            if (mDiseaseItem.getIcdNo().equals(item.getIcdNo())) {
                                haveThisDisease = true;
                                break;
                            }
                        }
                        if (!haveThisDisease) {
                            // Inserting at size-1 keeps the sentinel last: [A, +其他] becomes [A, B,
                            // +其他].
                            data.add(data.size() - 1, mDiseaseItem);
                        }
                        setDiseaseFlowData(flowlayout, data, true);
                    }
                });
                popWindow.show();
                return true;
            }
        });
    }

    /**
     * Ignores a null entity. Status "1" with tags fills the list; "1" without tags shows the
     * server message; any other status shows a fixed network-error toast.
     */
    private GetTagByCartHandler.DataCallBack getTagByCartCallBack = new GetTagByCartHandler.DataCallBack() {
        @Override
        public void getTagByCart(GetTagByCartEntity getTagByCartEntity) {
            if (getTagByCartEntity != null) {
                if ("1".equals(getTagByCartEntity.getStatusCode())) {
                    if (getTagByCartEntity.getTags() != null) {
                        // The field now refers to the returned list, and setDiseaseFlowData
                        // appends the sentinel to that same list.
                        diseaseItemList = getTagByCartEntity.getTags();
                        preSelectDisease();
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
}
