/*
 * Collects a buyer's registration for epidemic-control drug purchases and posts it as JSON through
 * SaveDrugBuyerInfoHandler. The registration covers name, ID card number, phone, body temperature,
 * symptom tags and three yes/no radio questions. The host shows and hides the fragment with the
 * static showEpidmicFragment and hideEpidmicFragment helpers, which find the single instance by
 * the tag "EpidemicRegisterFragment" in R.id.epidmic_container. An InquryInfoEntity passed as an
 * argument pre-fills name, ID and phone once onViewCreated has bound the views. The next-step
 * button runs saveData, which checks fields in a fixed order and stops at the first failure with a
 * toast; on success the returned drug buyer id goes to a host implementing FragmentDataCallBack
 * and the fragment hides itself.
 */
package com.example.yiyaoguan111.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.entity.InquryInfoEntity;
import com.example.yiyaoguan111.httphandler.SaveDrugBuyerInfoHandler;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.IdCardUtil;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.DecimalInputTextWatcher;
import com.example.yiyaoguan111.view.EditChinese;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class EpidemicRegisterFragment extends Fragment implements View.OnClickListener{
    /**
     * Bound in onViewCreated, so every field view is null until then and handleUserData must run
     * after binding.
     */
    private EditChinese et_patient_name;
    /**
     * et_disease_other is the free-text box for the "其他" tag; it is shown, hidden and cleared
     * together with that tag's checked state.
     */
    private EditText et_idcard, et_disease_other;
    private EditText et_patient_phone, et_patient_temp;
    //标签布局（症状）
    private TagFlowLayout tag_symptom;
    //病症标签
    private List<String> tags;
    //选中的症状
    private List<String> selectedTags = new ArrayList<>();

    /**
     * Only the three *_ok buttons are read when building the request; the groups are used just to
     * check that each question has an answer.
     */
    private RadioButton rb_epidemic_area_ok;
    private RadioButton rb_out_epidemic_area_ok;
    private RadioButton rb_contact_epidemic_area_ok;
    private RadioGroup rg_epidemic_area, rg_out_epidemic_area, rg_contact_epidemic_area;
    /**
     * Set in onAttach and used as both Context and Activity (see the WaitDialog construction), so
     * the host must be an Activity.
     */
    private Context mContext;

    private WaitDialog waitDialog;

    /**
     * Keeps the host as mContext and, only if the host implements FragmentDataCallBack, as the
     * receiver of the saved buyer id; otherwise a successful save hides the fragment without
     * reporting the id.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        if (context instanceof FragmentDataCallBack) {
            fragmentDataCallBack = (FragmentDataCallBack) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_epidemic_register, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The cast throws ClassCastException if the attached context is not an Activity.
        waitDialog = new WaitDialog((Activity) mContext);
        et_patient_name = view.findViewById(R.id.et_patient_name);
        et_idcard = view.findViewById(R.id.et_idcard);
        et_patient_phone = view.findViewById(R.id.et_patient_phone);
        et_patient_temp = view.findViewById(R.id.et_patient_temp);
        et_patient_temp.addTextChangedListener(new DecimalInputTextWatcher(1));
        tag_symptom = view.findViewById(R.id.tag_symptom);
        // INVISIBLE, not GONE, so the title's right button keeps its space and the centered title
        // stays put.
        view.findViewById(R.id.title_right_ib).setVisibility(View.INVISIBLE);
        rg_epidemic_area = view.findViewById(R.id.rg_epidemic_area);
        rb_epidemic_area_ok = view.findViewById(R.id.rb_epidemic_area_ok);
        rb_out_epidemic_area_ok = view.findViewById(R.id.rb_out_epidemic_area_ok);
        rg_out_epidemic_area = view.findViewById(R.id.rg_out_epidemic_area);
        rb_contact_epidemic_area_ok = view.findViewById(R.id.rb_contact_epidemic_area_ok);
        rg_contact_epidemic_area = view.findViewById(R.id.rg_contact_epidemic_area);
        et_disease_other = view.findViewById(R.id.et_disease_other);

        view.findViewById(R.id.tv_next_step).setOnClickListener(this);
        view.findViewById(R.id.title_left_ib).setOnClickListener(this);
        ((TextView) view.findViewById(R.id.title_center_tv)).setText("疫情防控药品购药登记");

        // When IdCardUtil.checkCode accepts the current text, a delete key press empties the whole
        // field instead of removing one character. Returning false lets the key event carry on to
        // the EditText afterwards.
        et_idcard.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (IdCardUtil.checkCode(et_idcard.getText().toString())) {
                        et_idcard.setText("");
                    }
                }
                return false;
            }
        });

        // Arguments are only present when the fragment came from getInstance; a null entity inside
        // them is ignored by handleUserData.
        if (getArguments() != null) {
            handleUserData((InquryInfoEntity) getArguments().getParcelable("InquryInfoEntity"));
        }
        initTag();
    }

    /**
     * The tag order fixes the indexes used elsewhere: position 4 is "其他", which both the click
     * listener and saveData treat specially.
     */
    private void initTag() {
        tags = new ArrayList<>();
        tags.add("发热");
        tags.add("咳嗽");
        tags.add("胸闷");
        tags.add("肌肉酸痛");
        tags.add("其他");
        TagAdapter<String> tagAdapter = new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String text) {
                TextView tv = new TextView(mContext);
                // Each tag is a fresh TextView: 10dp horizontal padding, 35dp high, and 13dp
                // bottom and 12dp right margins. Its background and text color come from selector
                // resources, so the look follows the checked state that TagFlowLayout sets.
                tv.setPadding(ActivityUtil.dip2px(mContext, 10), 0, ActivityUtil.dip2px(mContext, 10), 0);
                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ActivityUtil.dip2px(mContext, 35));
                marginLayoutParams.bottomMargin = ActivityUtil.dip2px(mContext, 13);
                marginLayoutParams.rightMargin = ActivityUtil.dip2px(mContext, 12);
                tv.setBackgroundResource(R.drawable.selector_tag_back_17r);
                tv.setTextColor(getResources().getColorStateList(R.color.selector_tag_text));
                tv.setText(text);
                tv.setGravity(Gravity.CENTER);
                tv.setLayoutParams(marginLayoutParams);
                return tv;
            }
        };
        tag_symptom.setAdapter(tagAdapter);
        // Runs after TagFlowLayout has toggled the tag, so isChecked already gives the new state.
        tag_symptom.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Checking "其他" reveals the text box. Unchecking it hides and empties the box, so
                // stale text cannot end up in the submitted symptom list.
                if (position == 4) {
                    if (((TagView) view).isChecked()) {
                        et_disease_other.setVisibility(View.VISIBLE);
                    } else {
                        et_disease_other.setVisibility(View.GONE);
                        et_disease_other.setText("");
                    }
                }
                // Returning false leaves TagFlowLayout's own click handling in place.
                return false;
            }
        });
    }

    /**
     * Empty or null values from the entity become "", so a partially filled entity leaves those
     * fields blank.
     */
    private void handleUserData(InquryInfoEntity mInquryInfoEntity) {
        if (null == mInquryInfoEntity) return;
        et_patient_name.setText(TextUtils.isEmpty(mInquryInfoEntity.getName()) ? "" : mInquryInfoEntity.getName());
        et_idcard.setText(TextUtils.isEmpty(mInquryInfoEntity.getIdcard()) ? "" : mInquryInfoEntity.getIdcard());
        et_patient_phone.setText(TextUtils.isEmpty(mInquryInfoEntity.getMobile()) ? "" : mInquryInfoEntity.getMobile());
    }

    /**
     * The entity travels as a Parcelable argument, so it is still available when the system
     * recreates the fragment.
     */
    public static EpidemicRegisterFragment getInstance(InquryInfoEntity mInquryInfoEntity) {
        EpidemicRegisterFragment epidemicRegisterFragment = new EpidemicRegisterFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("InquryInfoEntity", mInquryInfoEntity);
        epidemicRegisterFragment.setArguments(bundle);
        return epidemicRegisterFragment;
    }


    /**
     * An instance already in the manager is shown as it is, so mInquryInfoEntity only reaches a
     * newly created instance.
     */
    public static void showEpidmicFragment(FragmentManager fragmentManager,InquryInfoEntity mInquryInfoEntity) {
        if (fragmentManager == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        EpidemicRegisterFragment fragment = (EpidemicRegisterFragment) fragmentManager.findFragmentByTag("EpidemicRegisterFragment");
        if (fragment == null) {
            fragment = getInstance(mInquryInfoEntity);
            transaction.add(R.id.epidmic_container, fragment, "EpidemicRegisterFragment");
        }
        transaction.show(fragment);
        // commitAllowingStateLoss does not throw when the host has already saved its state; the
        // show or add may then be lost if the state is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Returns true only when a fragment with the tag exists and is visible, and it is then hidden;
     * a missing manager, a missing fragment or an already hidden one all give false.
     */
    public static boolean hideEpidmicFragment(FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return false;
        }
        EpidemicRegisterFragment fragment = (EpidemicRegisterFragment) fragmentManager.findFragmentByTag("EpidemicRegisterFragment");
        if (fragment != null && fragment.isVisible()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.hide(fragment);
            transaction.commitAllowingStateLoss();
            return true;
        }
        return false;
    }

    /**
     * Both buttons first hide the soft keyboard, using et_patient_name only as the view that
     * supplies the window.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next_step:
                KeyboardUtil.hideKeyboard(et_patient_name);
                saveData();
                break;
            case R.id.title_left_ib:
                KeyboardUtil.hideKeyboard(et_patient_name);
                // Back hides the fragment rather than removing it, so typed values stay for the
                // next showEpidmicFragment.
                hideEpidmicFragment(getFragmentManager());
                break;
        }
    }

    /**
     * The checks run in order and only the first failing one shows a toast. The order is name, ID
     * card, phone, temperature, symptoms, then the three questions.
     */
    private void saveData() {
        // selectedTags is a field reused across presses, so it must be emptied first or earlier
        // symptoms would repeat.
        selectedTags.clear();
        String name = et_patient_name.getText().toString().trim();
        String phone = et_patient_phone.getText().toString().trim();
        String idCard = et_idcard.getText().toString().trim();
        String otherSymptom = et_disease_other.getText().toString().trim();
        // Indexes into tags; index 4 ("其他") is skipped and its typed text is appended after the
        // loop instead. For example, checking "发热" and "其他" with "头痛" typed gives "发热,头痛".
        Set<Integer> selectedTagIds = tag_symptom.getSelectedList();
        for (Integer tagId : selectedTagIds) {
            if (tagId == 4) {
                continue;
            }
            selectedTags.add(tags.get(tagId));
        }
        // If "其他" is the only tag checked and its box is blank, symptoms stays empty and the
        // symptom check below rejects the form.
        if (!TextUtils.isEmpty(otherSymptom)) {
            selectedTags.add(otherSymptom);
        }
        String symptoms = TextUtils.join(",", selectedTags);
        String temp = et_patient_temp.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ActivityUtil.showToast(mContext, "请输入姓名");
        } else if (name.length() < 2) {
            ActivityUtil.showToast(mContext, "请填写真实姓名");
        } else if (TextUtils.isEmpty(idCard) || null == IdCardUtil.checkId(idCard)) {
            ActivityUtil.showToast(mContext, "请填写正确的身份证号");
        } else if (TextUtils.isEmpty(phone)) {
            ActivityUtil.showToast(mContext, "请输入电话");
        } else if (!ActivityUtil.isMobileNO(phone)) {
            ActivityUtil.showToast(mContext, "请输入正确的号码");
        } else if (TextUtils.isEmpty(temp) || Float.valueOf(temp) < 35 || Float.valueOf(temp) > 42) {
            ActivityUtil.showToast(mContext, "请输入正确的温度");
        } else if (TextUtils.isEmpty(symptoms)) {
            ActivityUtil.showToast(mContext, "请选择症状");
        } else if (rg_epidemic_area.getCheckedRadioButtonId() == -1 || rg_out_epidemic_area.getCheckedRadioButtonId() == -1 || rg_contact_epidemic_area.getCheckedRadioButtonId() == -1) {
            ActivityUtil.showToast(mContext, "请补全所有信息");
        } else {
            JSONObject paramJson = new JSONObject();
            try {
                paramJson.put("curr_temp", temp);
                // Each flag is "1" when the group's *_ok button is checked and "2" otherwise.
                paramJson.put("has_contact", rb_contact_epidemic_area_ok.isChecked()? "1" : "2");
                paramJson.put("has_exit", rb_out_epidemic_area_ok.isChecked()? "1" : "2");
                paramJson.put("has_highrisk", rb_epidemic_area_ok.isChecked()? "1" : "2");
                paramJson.put("id_card", idCard);
                paramJson.put("mobile", phone);
                paramJson.put("real_name", name);
                // The session token comes from CacheUtils under StringUtil.TOKEN, with "" when
                // nothing is stored.
                paramJson.put("sessionId", CacheUtils.getString(mContext, StringUtil.TOKEN, ""));
                paramJson.put("symptom", symptoms);

                saveDrugUserInfo(paramJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The wait dialog opens before the request and closes first thing in the callback, whatever
     * the outcome.
     */
    private void saveDrugUserInfo(JSONObject paramJson) {
        waitDialog.showDialog();
        new SaveDrugBuyerInfoHandler(mContext, paramJson, new SaveDrugBuyerInfoHandler.DataCallBack() {
            @Override
            public void saveDrugUserInfo(CommonEntity mCommonEntity) {
                waitDialog.closeDialog();
                if (mCommonEntity != null){
                    // Status "1" means success: the buyer id goes to the host if it registered a
                    // callback, then the fragment hides. Any other status shows the server's
                    // message.
                    if("1".equals(mCommonEntity.getStatusCode())) {

                        if(fragmentDataCallBack != null) {
                            fragmentDataCallBack.returnDrugBuyerId(mCommonEntity.getDrugBuyerId());
                        }
                        hideEpidmicFragment(getFragmentManager());
                    }else{
                        ActivityUtil.showToast(mContext, mCommonEntity.getMessage());
                    }
                }else{
                    // A null entity from the handler is reported as a network error.
                    ActivityUtil.showToast(mContext, "网络错误");
                }
            }
        }).execute();
    }

    /**
     * Implemented by the host Activity to receive the drug buyer id that the server returns after
     * a successful save.
     */
    public interface FragmentDataCallBack {
        void returnDrugBuyerId(String drugBuyerId);
    }

    /**
     * Null unless the host implements the interface.
     */
    private FragmentDataCallBack fragmentDataCallBack;
}
