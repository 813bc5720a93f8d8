/*
 * Shows and edits a health record's allergy, past illness, family illness and hereditary answers.
 * The record comes in through the arguments bundle built by newInstance and is read back in
 * onCreate. It is pushed into the views once doCreateEvent has bound them, and submit later copies
 * the current choices back into a record. The views must therefore be bound before either
 * updataData or submit runs.
 */
package com.example.yiyaoguan111.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.HealthRecord;
import com.example.yiyaoguan111.view.CommonViewHealthInfo;

public class HealthInfoFragment extends BaseFragment {

    /**
     * Each entry joins a numeric code and a label with a hyphen, and is passed in this form to the
     * tag views through setFlowData.
     */
    private String[] allergys = {"1-青霉素", "2-磺胺素", "3-链霉素", "20-其他"};
    /**
     * Shared by the medical history and family history views, so a change here changes the choices
     * in both.
     */
    private String[] medicalHistorys = {"3-高血压", "93-高血脂", "238-冠心病",
            "53-中风", "305-心衰", "86-糖尿病", "338-肺纤维化", "12-肺结核", "415-尿毒症", "49-帕金森",
            "69-痛风", "603-慢阻肺", "77-类风湿性关节炎", "255-肝炎", "227-精神分裂症", "42-抑郁症",
            "605-狂躁症", "304-阿尔茨海默症", "182-慢性咽炎", "252-偏头痛", "606-慢性支气管炎",
            "101-哮喘", "180-过敏性鼻炎", "607-消化性溃疡", "348-反流性胃炎", "247-慢性肠炎",
            "608-慢性胆囊炎", "262-前列腺增生", "609-慢性泌尿系炎症", "87-甲状腺功能亢进", "610-甲状腺功能低下症",
            "60-贫血", "611-睡眠障碍", "44-颈椎病", "273-肩周炎", "20-其他"};

    private CommonViewHealthInfo allergy_history;
    private CommonViewHealthInfo medical_history;
    private CommonViewHealthInfo family_history;
    private RadioGroup rg_hereditary_history;
    private RadioButton cb_have;
    private HealthRecord healthRecord;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_healthinfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Uses the same key that newInstance writes; without arguments the record stays null
            // and updataData later leaves the views untouched.
            healthRecord = getArguments().getParcelable("HealthRecord");
        }
    }

    public static HealthInfoFragment newInstance(HealthRecord healthRecord) {
        HealthInfoFragment fragment = new HealthInfoFragment();
        Bundle args = new Bundle();
        args.putParcelable("HealthRecord", healthRecord);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void doCreateEvent(View view) {
        super.doCreateEvent(view);
        allergy_history = (CommonViewHealthInfo) view.findViewById(R.id.allergy_history);
        medical_history = (CommonViewHealthInfo) view.findViewById(R.id.medical_history);
        family_history = (CommonViewHealthInfo) view.findViewById(R.id.family_history);
        rg_hereditary_history = (RadioGroup) view.findViewById(R.id.rg_hereditary_history);
        cb_have = (RadioButton) view.findViewById(R.id.cb_have);

        // Runs after the findViewById calls because updataData writes into those views.
        updataData(healthRecord);
    }

    public void updataData(HealthRecord healthRecord){
        if (healthRecord == null){
            return;
        }

        allergy_history.setFlowData(allergys);
        medical_history.setFlowData(medicalHistorys);
        family_history.setFlowData(medicalHistorys);
        // Selections come from the record only after each view has received its option list.
        allergy_history.setSelectPos(healthRecord.getAllergy());
        medical_history.setSelectPos(healthRecord.getPreviousHistory());
        family_history.setSelectPos(healthRecord.getFamilyHistory());
        // Only the exact string "1" checks cb_have; null or any other value checks cb_none.
        rg_hereditary_history.check("1".equals(healthRecord.getHereditaryHistory()) ?
                R.id.cb_have : R.id.cb_none);
    }

    /**
     * Writes into the record passed in, not the one from the arguments; a checked cb_have maps
     * back to "1" and anything else to "0", mirroring the check in updataData.
     */
    public void submit(HealthRecord healthRecord){
        healthRecord.setFamilyHistory(family_history.getSelectStr());
        healthRecord.setAllergy(allergy_history.getSelectStr());
        healthRecord.setPreviousHistory(medical_history.getSelectStr());
        healthRecord.setHereditaryHistory(cb_have.isChecked() ? "1" : "0");
    }
}
