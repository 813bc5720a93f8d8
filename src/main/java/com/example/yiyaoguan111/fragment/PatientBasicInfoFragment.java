/*
 * Tab that edits a patient's basic details and turns them into a JSON request body. newInstance
 * stores an existing record in the arguments, onCreate reads it, and doCreateEvent wires the views
 * and then fills them from that record through updataData. The listeners are chained: a valid ID
 * number writes the birthday and sex, and each birthday change recomputes the age and shows the
 * guardian fields below age 6. submit checks the fields in order and, if all pass, writes them
 * into the caller's JSONObject, putting the real ID numbers in place of the unchanged masked ones.
 */
package com.example.yiyaoguan111.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.example.yiyaoguan111.BirthDialog;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.UserFamilyRecordEntity;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.IdCardUtil;
import com.example.yiyaoguan111.view.EditChinese;
import com.zensavia.addresspicker.widget.WheelView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 就诊人基本信息tab页面
 */

public class PatientBasicInfoFragment extends BaseFragment implements View.OnClickListener {
    private EditText et_realname;
    private RadioGroup rg_sex;
    private TextView et_patient_phone;
    private EditText id_card;
    private TextView tv_birth;
    private Group group_guardian_info;//监护人信息
    private EditChinese et_guardian_name;
    private EditText et_guardian_idcard;
    private TagFlowLayout flowlayout_relation;
    private TagFlowLayout flowlayout_marriage_status;


    private BirthDialog birthDialog;
    /**
     * Tag order matters: a tag's position in this array is the relation code saved and restored,
     * so "2" selects 夫妻.
     */
    private String[] relationShip = new String[]{"本人", "父母", "夫妻", "子女", "亲属", "朋友", "其他"};
    /**
     * The position is the marriage code, so "1" selects 已婚.
     */
    private String[] marriageStatus = new String[]{"未婚", "已婚", "保密"};
    /**
     * Null when adding a new patient. Otherwise it supplies the initial values, the masked and
     * real ID numbers, and the recordId.
     */
    private UserFamilyRecordEntity.Recorder healthRecord;

    public PatientBasicInfoFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            healthRecord = getArguments().getParcelable("recorder");
        }
    }

    public static PatientBasicInfoFragment newInstance(UserFamilyRecordEntity.Recorder recorder) {
        PatientBasicInfoFragment fragment = new PatientBasicInfoFragment();
        Bundle args = new Bundle();
        args.putParcelable("recorder", recorder);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void doCreateEvent(View view) {
        super.doCreateEvent(view);
        et_realname = view.findViewById(R.id.et_realname);
        rg_sex = view.findViewById(R.id.rg_sex);
        et_patient_phone = view.findViewById(R.id.et_patient_phone);
        id_card = view.findViewById(R.id.id_card);
        tv_birth = view.findViewById(R.id.tv_birth);
        group_guardian_info = view.findViewById(R.id.group_guardian_info);
        et_guardian_name = view.findViewById(R.id.et_guardian_name);
        et_guardian_idcard = view.findViewById(R.id.et_guardian_idcard);
        flowlayout_relation = view.findViewById(R.id.flowlayout_relation);
        flowlayout_marriage_status = view.findViewById(R.id.flowlayout_marriage_status);

        tv_birth.setOnClickListener(this);
        id_card.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a number for which checkId returns a non-empty string changes the form.
                // That string becomes the birthday, which in turn fires the birthday watcher
                // below.
                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(IdCardUtil.checkId(s.toString()))) {
                    tv_birth.setText(IdCardUtil.checkId(s.toString()));
                    String sex = IdCardUtil.getSexFromIdCard(s.toString());
                    // An ID sex of "1" checks male; any other value checks female.
                    rg_sex.check("1".equals(sex) ? R.id.cb_male : R.id.cb_female);
                }
            }
        });
        id_card.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                // A field containing "*" still shows the masked ID, so one delete key clears it
                // completely. Returning false lets the key's normal handling run as well.
                if (id_card.getText().toString().contains("*")) {
                    id_card.setText("");
                }
            }
            return false;
        });
        tv_birth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable birth) {
                int age = IdCardUtil.birtdayToAge(birth.toString(), "yyyy-MM-dd");
                // A patient under 6 needs a guardian, so the group is shown. Otherwise the
                // guardian fields are hidden and emptied, so stale guardian data is not submitted.
                if (age < 6) {
                    group_guardian_info.setVisibility(View.VISIBLE);
                } else {
                    group_guardian_info.setVisibility(View.GONE);
                    et_guardian_name.setText("");
                    et_guardian_idcard.setText("");
                }
            }
        });

        initFlowlayoutData();
        updataData();
    }

    private void initFlowlayoutData() {
        // Both tag groups allow a single choice, so submit can take the first element of each
        // selected set as the chosen code.
        flowlayout_relation.setMaxSelectCount(1);
        flowlayout_marriage_status.setMaxSelectCount(1);
        flowlayout_relation.setAdapter(new TagAdapter<String>(relationShip) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_blood_layout, flowlayout_relation, false);
                tv.setText(s);
                return tv;
            }
        });
        flowlayout_marriage_status.setAdapter(new TagAdapter<String>(marriageStatus) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_blood_layout, flowlayout_marriage_status, false);
                tv.setText(s);
                return tv;
            }
        });
    }

    public void updataData() {
        // Created before the null check so the date picker also works when adding a new patient.
        birthDialog = new BirthDialog(getActivity());
        if (healthRecord == null) {
            return;
        }
        // A record verified as "1" locks the name and ID number.
        if ("1".equals(healthRecord.isVerify())) {
            et_realname.setEnabled(false);
            id_card.setEnabled(false);
        }
        et_realname.setText(healthRecord.getName());
        rg_sex.check("1".equals(healthRecord.getSex()) ? R.id.cb_male : R.id.cb_female);
        et_patient_phone.setText(healthRecord.getMobile());
        // The masked ID is shown, and submit later swaps it for the real number if it is left
        // unchanged.
        id_card.setText(healthRecord.getIdCardMask());
        et_guardian_name.setText(healthRecord.getGuardianName());
        et_guardian_idcard.setText(healthRecord.getGuardianIdCardMask());
        // Set after the guardian fields, so for an age of 6 or more the birthday watcher empties
        // the guardian values that were just filled.
        tv_birth.setText(healthRecord.getBirthday());
        int age = IdCardUtil.birtdayToAge(healthRecord.getBirthday(), "yyyy-MM-dd");
        group_guardian_info.setVisibility(age < 6 ? View.VISIBLE : View.GONE);
        // The stored relation code is a position in relationShip, so the matching tag is selected.
        flowlayout_relation.getAdapter().setSelectedList(Integer.parseInt(healthRecord.getRelation()));
        if (!TextUtils.isEmpty(healthRecord.isMarry())) {
            flowlayout_marriage_status.getAdapter().setSelectedList(Integer.parseInt(healthRecord.isMarry()));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_birth) {
            showDatePicker();
        }
    }

    /**
     * Returns false at the first failing check after showing its toast. Only when every check
     * passes does it fill result and return true.
     */
    public boolean submit(JSONObject result) {
        String realName = et_realname.getText().toString().trim();
        // An empty or one-character name is rejected.
        if (TextUtils.isEmpty(realName) || realName.length() < 2) {
            ActivityUtil.showToast(mContext, "请填写真实姓名");
            return false;
        }
        String birth = tv_birth.getText().toString();
        if (TextUtils.isEmpty(birth)) {
            ActivityUtil.showToast(mContext, "请选择就诊人的生日");
            return false;
        }
        IdCardUtil.birtdayToAge(birth, "yyyy-MM-dd");
        String id_card = this.id_card.getText().toString();
        if (healthRecord != null) {
            // An unchanged masked ID is replaced by the record's full ID, so the request never
            // carries the masked text.
            if (id_card.equals(healthRecord.getIdCardMask())) {
                id_card = healthRecord.getIdCard();
            }
        }
        // An empty ID is accepted. A non-empty one must pass checkId.
        if (!TextUtils.isEmpty(id_card) && IdCardUtil.checkId(id_card) == null) {
            ActivityUtil.showToast(mContext, "请填写正确的就诊人身份证号");
            return false;
        }
        String phone = et_patient_phone.getText().toString();
        if (TextUtils.isEmpty(phone) || !ActivityUtil.isMobileNO(phone)) {
            ActivityUtil.showToast(mContext, "请填写正确的手机号");
            return false;

        }

        // Guardian name and ID are not validated. They are sent as typed, except that an unchanged
        // masked guardian ID is replaced like the patient ID.
        String patient_guardian_name = et_guardian_name.getText().toString();
        String patient_guardian_id_card = et_guardian_idcard.getText().toString();
        if (healthRecord != null) {
            if (patient_guardian_id_card.equals(healthRecord.getGuardianIdCardMask())) {
                patient_guardian_id_card = healthRecord.getGuardianIdCard();
            }
        }
        Set<Integer> selectedList = flowlayout_relation.getSelectedList();
        if (selectedList == null || selectedList.size() < 1) {
            ActivityUtil.showToast(mContext, "请选择与会员的关系");
            return false;
        }
        Set<Integer> marriageList = flowlayout_marriage_status.getSelectedList();
        try {
            result.put("birthday", birth);
            result.put("guardianIdCard", patient_guardian_id_card);
            result.put("guardianName", patient_guardian_name);
            result.put("idCard", id_card);
            result.put("mobile", phone);
            result.put("name", realName);
            // An empty recordId is sent for a new patient.
            result.put("recordId", healthRecord != null ? healthRecord.getRecordId() : "");
            result.put("relation", String.valueOf(selectedList.iterator().next()));
            // Sex is "2" whenever male is not checked, including when no button is checked.
            result.put("sex", rg_sex.getCheckedRadioButtonId() == R.id.cb_male ? "1" : "2");
            if (marriageList != null && !marriageList.isEmpty()) {
                // isMarry is optional and only added when a marriage tag is selected.
                result.put("isMarry", String.valueOf(marriageList.iterator().next()));
            }
        } catch (JSONException e) {
            // A JSON error is only printed, and submit still returns true.
            e.printStackTrace();
        }
        return true;
    }

    //日期选择器
    private void showDatePicker() {
        // A dialog that is already showing is not opened again.
        if (birthDialog != null && !birthDialog.isShowing()) {
            birthDialog.showDialog(new BirthDialog.BirthCallBack() {
                @Override
                public void onSureClick(WheelView yearView, WheelView monthView, WheelView dayView) {
                    // The "%4d-%02d-%02d" format gives yyyy-MM-dd (for example 2010, 3, 5 becomes
                    // "2010-03-05"), the pattern the age watcher parses.
                    tv_birth.setText(BirthDialog.getSelectDataStr(yearView, monthView, dayView, "%4d-%02d-%02d"));
                }
            });
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_patient_basicinfo;
    }

}
