/*
 * Edits one health record in a form. The record comes from the fragment arguments in onCreate;
 * doCreateEvent binds the views and then calls updataData to fill them; submit validates the form
 * and writes it back into a caller-supplied record. The ID-number field works with two fields.
 * idCardNum holds the unmasked number. canHandle is set once the watcher has replaced a valid
 * number with its masked form, and while it stays set later edits are ignored; a delete key on
 * masked text clears the flag and the field. Blood type and household size use single-select tag
 * layouts whose positions are turned into stored codes. Birth date and profession are picked from
 * a dialog and a popup.
 */
package com.example.yiyaoguan111.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.yiyaoguan111.BirthDialog;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.YoushiAdapter;
import com.example.yiyaoguan111.entity.HealthRecord;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.IdCardUtil;
import com.example.yiyaoguan111.widget.ListPopupWindow;
import com.zensavia.addresspicker.widget.WheelView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;

public class BasicInfoFragment extends BaseFragment implements TagFlowLayout.OnTagClickListener, View.OnClickListener {

    private EditText et_realname;
    private RadioButton cb_male;
    private RadioButton cb_ok;
    private RadioButton cb_female;
    private TextView et_patient_phone;
    private EditText id_card;

    private TextView tv_birth;
    private TagFlowLayout flowlayout_blood;
    private RadioButton cb_han;
    private RadioGroup rg_nation;
    private RadioGroup rg_is_cm;
    private RadioGroup rg_has_child;

    private TagFlowLayout flowlayout_family;

    private RadioGroup rg_sex;

    private BirthDialog birthDialog;


    private HealthRecord healthRecord;

    private String bloodTypes[] = {"不详", "A", "B", "AB", "O"};
    private String familyMembers[] = {"独居", "2口", "3口", "4+"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The record is null when no arguments were passed; updataData then leaves the form
            // empty.
            healthRecord = getArguments().getParcelable("HealthRecord");
        }
    }

    /**
     * Stores the record under the same key that onCreate reads back.
     */
    public static BasicInfoFragment newInstance(HealthRecord record) {
        BasicInfoFragment basicInfoFragment = new BasicInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("HealthRecord", record);
        basicInfoFragment.setArguments(bundle);
        return basicInfoFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_basicinfo;
    }

    @Override
    protected void doCreateEvent(View view) {
        super.doCreateEvent(view);
        et_realname = (EditText) view.findViewById(R.id.et_realname);
        cb_male = (RadioButton) view.findViewById(R.id.cb_male);
        cb_ok = (RadioButton) view.findViewById(R.id.cb_ok);
        cb_female = (RadioButton) view.findViewById(R.id.cb_female);
        rg_sex = (RadioGroup) view.findViewById(R.id.rg_sex);
        rg_is_cm = (RadioGroup) view.findViewById(R.id.rg_is_cm);
        et_patient_phone = (TextView) view.findViewById(R.id.et_patient_phone);
        id_card = (EditText) view.findViewById(R.id.id_card);
        tv_birth = (TextView) view.findViewById(R.id.tv_birth);

        tv_profession = (TextView) view.findViewById(R.id.tv_profession);

        flowlayout_blood = (TagFlowLayout) view.findViewById(R.id.flowlayout_blood);
        rg_nation = (RadioGroup) view.findViewById(R.id.rg_nation);
        cb_han = (RadioButton) view.findViewById(R.id.cb_han);
        flowlayout_family = (TagFlowLayout) view.findViewById(R.id.flowlayout_family);

        rg_has_child = (RadioGroup) view.findViewById(R.id.rg_has_child);


        tv_birth.setOnClickListener(this);
        tv_profession.setOnClickListener(this);


        id_card.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // While canHandle is set, the field holds masked text written below, so it is not
                // parsed again and idCardNum keeps the raw number.
                if (canHandle) {
                    return;
                }
                if (!TextUtils.isEmpty(s)) {
                    // A null result means the number is invalid; a non-null result is shown
                    // directly as the birth date.
                    String birthdayAndsex = IdCardUtil.checkId(s.toString());
                    if (birthdayAndsex != null) {
                        idCardNum = s.toString();
                        // The flag is set before setText because setText calls this watcher again
                        // at once, and that nested call must return early.
                        canHandle = true;
                        id_card.setText(IdCardUtil.handlerIdCard(idCardNum));
                        tv_birth.setText(birthdayAndsex);
                        // A sex code of "1" from the ID number checks the male button, and any
                        // other code checks female.
                        boolean isMan = "1".equals(IdCardUtil.getSexFromIdCard(idCardNum));
                        cb_male.setChecked(isMan);
                        cb_female.setChecked(!isMan);
                        return;
                    }
                }
                // Invalid or partial input is still kept, so submit can reject a non-empty number
                // that fails the check.
                idCardNum = s.toString();
            }
        });

        // Deleting from a masked ID number clears the whole field
        id_card.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (id_card.getText().toString().contains("*")) {
                    // canHandle is reset before the field is cleared, so the watcher handles this
                    // change and idCardNum is cleared with it.
                    canHandle = false;
                    id_card.setText("");
                }
            }
            // Returning false lets the delete key go on to its normal handling; on the now empty
            // field it changes nothing.
            return false;
        });

        initFlowlayoutData();

        updataData();
    }

    private void initFlowlayoutData() {
        // Allows at most one selected tag per layout; submit reads only the first selection.
        flowlayout_blood.setMaxSelectCount(1);
        flowlayout_blood.setOnTagClickListener(this);

        flowlayout_family.setMaxSelectCount(1);
        flowlayout_family.setOnTagClickListener(this);

        flowlayout_blood.setAdapter(new TagAdapter<String>(bloodTypes) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_blood_layout, flowlayout_blood, false);
                tv.setText(s);
                return tv;
            }
        });

        flowlayout_family.setAdapter(new TagAdapter<String>(familyMembers) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_blood_layout, flowlayout_family, false);
                tv.setText(s);
                return tv;
            }
        });
    }

    public void updataData() {
        // The dialog is created before the null check, so the date picker works even when no
        // record was given.
        birthDialog = new BirthDialog(getActivity());
        if (healthRecord == null) {
            return;
        }
        et_realname.setText(healthRecord.getRealName());
        // Any sex value other than "1", including null, checks female.
        rg_sex.check("1".equals(healthRecord.getSex())?R.id.cb_male:R.id.cb_female);
        rg_is_cm.check( "1".equals(healthRecord.getIsCm())?R.id.cb_ok:R.id.cb_no );
        et_patient_phone.setText(healthRecord.getMobile());

        idCardNum = healthRecord.getIdCard();

        // When canHandle is false, this setText runs the watcher. A valid stored number is then
        // masked and overrides the sex set above, and the next line overwrites the derived birth
        // date with the stored one.
        id_card.setText(idCardNum);
        tv_birth.setText(healthRecord.getBirthday());
        tv_profession.setText(healthRecord.getProfessionStr());
        industry = healthRecord.getProfession();
        // The stored blood type must be a numeric index into bloodTypes; for example "3" selects
        // "AB", and a non-numeric value makes parseInt throw.
        flowlayout_blood.getAdapter().setSelectedList(new int[]{Integer.parseInt(healthRecord.getBloodType())});
        rg_nation.check("1".equals(healthRecord.getNation()) ? R.id.cb_han : R.id.cb_other);

        // The stored household size counts from 1 while tag positions count from 0. For example
        // "3" becomes index 2 ("3口"), and "0" or a negative value falls to index 0 ("独居"). submit
        // adds the 1 back.
        int family = Integer.parseInt(healthRecord.getFamilyMember());

        if (family > 0) {
            family--;
        } else {
            family = 0;
        }

        flowlayout_family.getAdapter().setSelectedList(new int[]{family});
        rg_has_child.check(setCheckChildId());
    }

    /**
     * Codes other than "1" to "3" select the none button.
     */
    private int setCheckChildId() {
        switch (healthRecord.getChildAge()) {
            case "1":
                return R.id.rb_below_three;
            case "2":
                return R.id.rb_three_six;
            case "3":
                return R.id.rb_seven_twelve;
            case "0":
            default:
                return R.id.cb_none;
        }
    }

    /**
     * Reverses setCheckChildId: the none button and any unknown id give "0".
     */
    private String getCheckChildType(int id) {
        switch (id) {
            case R.id.rb_below_three:
                return "1";
            case R.id.rb_three_six:
                return "2";
            case R.id.rb_seven_twelve:
                return "3";
            default:
                return "0";
        }
    }

    /**
     * idCardNum is the raw ID number; the field itself may show only a masked form.
     */
    private String idCardNum;
    private boolean canHandle = false;

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // If the layout has no selection when this callback runs, the clicked tag is selected
        // again, so the current tag cannot be emptied by tapping it.
        if (parent instanceof TagFlowLayout && view instanceof TagView) {
            TagFlowLayout tagFlowLayout = (TagFlowLayout) parent;
            if (tagFlowLayout.getSelectedList().size() == 0) {
                checkTag(((TagView) view), position, tagFlowLayout);
            }
        }
        return false;
    }

    // Selects the tag through the layout's private doSelect method
    private void checkTag(TagView tagView, int pos, TagFlowLayout flowLayout) {
        if (pos != -1 && tagView != null) {
            try {
                // getDeclaredMethod searches only the layout's runtime class. Any reflection
                // failure is printed and leaves the selection unchanged.
                Method method = flowLayout.getClass().getDeclaredMethod("doSelect", TagView.class, int.class);
                method.setAccessible(true);
                method.invoke(flowLayout, tagView, pos);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_birth:
                showDatePicker();
                break;
            case R.id.tv_profession:
                showMedicalType("职业", industrys);
                break;
        }
    }

    private String industry;
    private TextView tv_profession;

    /**
     * The popup position becomes the profession code; for example choosing "军人" sets industry to
     * "4".
     */
    private String[] industrys = {"其他", "企事业单位人员", "专业技术人员", "商业、服务业人员","军人" };

    /**
     * Returns false after a toast when validation fails. The ID number is written before the name
     * check, so a name failure still leaves it set on the passed record.
     */
    public boolean submit(HealthRecord healthRecord) {
        // An empty ID number is accepted; only a non-empty one must pass the check.
        if (!TextUtils.isEmpty(idCardNum) && IdCardUtil.checkId(idCardNum) == null) {
            ActivityUtil.showToast(mContext, "请填写正确的身份证号");
            return false;
        }
        healthRecord.setIdCard(idCardNum);
        String realname = et_realname.getText().toString().trim();
        // An empty name is accepted, but a one-character name such as "李" is rejected.
        if (!TextUtils.isEmpty(realname) && realname.length() < 2) {
            ActivityUtil.showToast(mContext, "请填写真实姓名");
            return false;
        }
        healthRecord.setRealName(realname);
        // Sex is written as "1" only when male is checked, and as "2" otherwise, including when
        // neither is checked.
        healthRecord.setSex(cb_male.isChecked()?"1":"2");
        healthRecord.setIsCm(cb_ok.isChecked()?"1":"0");
        healthRecord.setBirthday(tv_birth.getText().toString().trim());
        // industry starts from the record's profession and changes with the profession popup; it
        // is null only when neither gave one.
        healthRecord.setProfession(industry);

        // The selected tag position is stored as the blood type. With no selection, the record
        // keeps its previous value.
        Iterator<Integer> tags = flowlayout_blood.getSelectedList().iterator();
        if (tags.hasNext()) {
            healthRecord.setBloodType(tags.next() + "");
        }
        if (rg_nation.getCheckedRadioButtonId() != -1) {
            // Nation is written only when a button is checked: "1" for the Han button, "2" for the
            // other.
            healthRecord.setNation(cb_han.isChecked() ? "1" : "2");
        }
        Iterator<Integer> familyTags = flowlayout_family.getSelectedList().iterator();
        if (familyTags.hasNext()) {
            // Adds back the offset removed in updataData; for example position 3 ("4+") is stored
            // as "4".
            healthRecord.setFamilyMember((familyTags.next() + 1) + "");
        }
        if (rg_has_child.getCheckedRadioButtonId() != -1) {
            healthRecord.setChildAge(getCheckChildType(rg_has_child.getCheckedRadioButtonId()));
        }
        return true;
    }


    private void showMedicalType(String title, String[] data) {
        final String[] datas = data;
        // mContext must be an Activity for this cast to succeed.
        new ListPopupWindow((Activity) mContext).setTitleAndAdater(title, new YoushiAdapter(mContext, Arrays.asList(datas)).setEffect(true)).setListOnItemClickLisenter(new ListPopupWindow.ListOnItemClickLisenter() {
            @Override
            public void onItemOnClick(AdapterView<?> adapterView, View v, int pos, long id) {
                // Stores the list position as the profession code, which submit writes to the
                // record.
                industry = String.valueOf(pos);
                tv_profession.setText(datas[pos]);
            }
        }).showUp(180, rg_has_child);
    }

    private void showDatePicker() {
        // Opening is skipped while the dialog is already showing, so taps never stack a second
        // picker.
        if (birthDialog != null && !birthDialog.isShowing()) {
            birthDialog.showDialog(new BirthDialog.BirthCallBack() {

                @Override
                public void onSureClick(WheelView year, WheelView month, WheelView day) {
                    // The format pads month and day, giving text such as "1990-03-07".
                    tv_birth.setText(BirthDialog.getSelectDataStr(year, month, day, "%4d-%02d-%02d"));
                }
            });
        }
    }

}
