/*
 * Shows a full-screen form for a patient's name, phone, birth date and sex, prefilled from a
 * PersonInfoHandler lookup keyed by measureId. It reads its settings from the fragment arguments
 * in onCreate. onCreateDialog then builds the views, wires the clicks, starts the lookup and shows
 * a wait dialog. healthDataCallBack closes that wait dialog and copies the returned member data
 * into the fields. On submit, onClick checks the input, posts a PrescriptionRefreshEvent and
 * builds a WangYiChatManager whose session id is measureId.
 */
package com.example.yiyaoguan111.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.example.yiyaoguan111.BirthDialog;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.PersonInfoEntity;
import com.example.yiyaoguan111.event.PrescriptionRefreshEvent;
import com.example.yiyaoguan111.httphandler.PersonInfoHandler;
import com.example.yiyaoguan111.netease.im.WangYiChatManager;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.TouchEventForUM;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.CustomViewDialog;

import de.greenrobot.event.EventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 填写问诊单
 */
public class InquirySheetDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Set in onAttach and used for toasts, the info lookup, analytics and the chat builder, so it
     * is only valid while the fragment is attached.
     */
    private Context mContext;
    /**
     * The two boxes act as one sex choice; onClick and the lookup callback each keep at most one
     * of them checked.
     */
    private CheckBox cb_male, cb_female;
    private EditText et_name, et_phone;
    private TextView tv_birth;
    /**
     * Created in onCreateDialog; showDatePicker does nothing until then.
     */
    private BirthDialog birthDialog;

    /**
     * Copied from the arguments in onCreate; type gates the analytics event on submit, and
     * measureId keys both the info lookup and the chat session.
     */
    private String planId, planNo, planNoCommon, storeId, type, measureId;

    private WaitDialog waitDialog;

    /**
     * Packs all six values into the arguments bundle, so onCreate can read them back when the
     * framework recreates the fragment; null values are stored as null.
     */
    public static InquirySheetDialog newInstance(String storeId, String planNo, String planId,
                                                 String planNoCommon, String type, String measureId) {
        InquirySheetDialog scanGoodsDialog = new InquirySheetDialog();
        Bundle bundle = new Bundle();
        bundle.putString("storeId", storeId);
        bundle.putString("planNo", planNo);
        bundle.putString("planId", planId);
        bundle.putString("planNoCommon", planNoCommon);
        bundle.putString("type", type);
        bundle.putString("measureId", measureId);
        scanGoodsDialog.setArguments(bundle);
        return scanGoodsDialog;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments every field stays null, so the lookup gets a null measureId and the
        // type check on submit never matches.
        if (args != null) {
            storeId = args.getString("storeId");
            planId = args.getString("planId");
            planNoCommon = args.getString("planNoCommon");
            planNo = args.getString("planNo");
            type = args.getString("type");
            measureId = args.getString("measureId");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        birthDialog = new BirthDialog(getActivity());
        waitDialog = new WaitDialog(getActivity());
        CustomViewDialog dialog = new CustomViewDialog(getActivity(), R.style.fragment_dialog);
        View container = View.inflate(getActivity(), R.layout.dialog_inquiry_sheet, null);
        ((TextView) container.findViewById(R.id.title_center_tv)).setText("填写问诊单");
        et_name = container.findViewById(R.id.et_name);
        cb_male = container.findViewById(R.id.cb_male);
        cb_female = container.findViewById(R.id.cb_female);

        et_phone = container.findViewById(R.id.et_phone);

        tv_birth = container.findViewById(R.id.tv_birth);

        cb_female.setOnClickListener(this);
        cb_male.setOnClickListener(this);
        container.findViewById(R.id.tv_birth).setOnClickListener(this);
        container.findViewById(R.id.scan_close).setOnClickListener(this);
        container.findViewById(R.id.tv_inquiry).setOnClickListener(this);

        // Centers the inflated form inside the custom dialog.
        dialog.setContentVw(container).setGravity(CustomViewDialog.CGravity.CENTER);
        if (dialog.getWindow() != null) {
            // White full-screen window with dimAmount 0, so nothing behind it is darkened.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    Color.WHITE));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
            wl.dimAmount = 0.0f;
            dialog.getWindow().setAttributes(wl);
        }

        // The callback field is assigned by its initializer when the fragment is constructed, so
        // it is non-null here; the views it writes to have all been looked up above.
        PersonInfoHandler goodsDetailHandler = new PersonInfoHandler(mContext, measureId, healthDataCallBack);
        goodsDetailHandler.execute();
        // The callback closes this wait dialog on every outcome, including a null result.
        waitDialog.showDialog();
        return dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A CheckBox toggles itself before its click listener runs, so forcing true here keeps
            // a tapped box checked even if it was already checked, instead of leaving neither box
            // checked.
            case R.id.cb_female:
                cb_male.setChecked(false);
                cb_female.setChecked(true);
                break;
            case R.id.cb_male:
                cb_male.setChecked(true);
                cb_female.setChecked(false);
                break;
            case R.id.tv_birth:
                showDatePicker();
                break;
            case R.id.scan_close:
                dismiss();
                break;
            case R.id.tv_inquiry:
                String inquiryName = et_name.getText().toString().trim();
                String inquiryPhone = et_phone.getText().toString().trim();
                String inquiryBirth = tv_birth.getText().toString().trim();
                // Stays null when neither box is checked, which the emptiness check below rejects.
                String inquirySex = null;
                if (cb_male.isChecked()) {
                    inquirySex = "1";
                } else if (cb_female.isChecked()) {
                    inquirySex = "2";
                }


                // Checks run in order: phone present, phone format, then name, birth date and sex
                // together; the first failure shows a toast and returns, leaving the dialog open.
                if (TextUtils.isEmpty(inquiryPhone)) {
                    ActivityUtil.showToast(mContext, "请输入电话");
                    return;
                }
                if (!ActivityUtil.isMobileNO(inquiryPhone)) {
                    ActivityUtil.showToast(mContext, "请输入正确的号码");
                    return;
                }
                if (TextUtils.isEmpty(inquiryName) || TextUtils.isEmpty(inquiryBirth) || TextUtils.isEmpty(inquirySex)) {
                    ActivityUtil.showToast(mContext, "补全信息后方可问诊");
                    return;
                }

                // The analytics event is recorded only for type "1".
                if ("1".equals(type)) {
                    TouchEventForUM.MobEvent(mContext, "inquiring_prescriptions");
                }
                // The refresh event is posted before the chat builder runs, and the dialog is not
                // dismissed here.
                EventBus.getDefault().post(new PrescriptionRefreshEvent().setRemoveCallBack(true));
                new WangYiChatManager.Builder(mContext)
                        .setSessionId(measureId)
                        .build(new Function1<Boolean, Unit>() {
                            @Override
                            public Unit invoke(Boolean aBoolean) {
                                // The chat builder's boolean result is ignored.
                                return null;
                            }
                        });
                break;
        }
    }

    //显示生日时间
    private void showDatePicker() {
        // Skips the picker if it is missing or already open, so repeated taps cannot stack
        // pickers.
        if (birthDialog == null || birthDialog.isShowing()) {
            return;
        }
        // The pattern gives a four-digit year and zero-padded two-digit month and day, joined by
        // hyphens.
        birthDialog.showDialog((year, month, day) -> tv_birth.setText(BirthDialog.getSelectDataStr(year, month, day, "%4d-%02d-%02d")));
    }


    /**
     * 患者信息callBack
     */
    private PersonInfoHandler.DataCallBack healthDataCallBack = new PersonInfoHandler.DataCallBack() {
        @Override
        public void getPersonData(PersonInfoEntity entity) {
            // Closed before any branch, so failures also dismiss the spinner.
            waitDialog.closeDialog();
            if (entity != null) {
                // Only status code "1" fills the form; any other status shows the server's message
                // and leaves the fields as they are.
                if ("1".equals(entity.getStatusCode())) {
                    PersonInfoEntity.MemberInfo memberInfo = entity.getMemberInfo();
                    if (memberInfo != null) {
                        et_name.setText(memberInfo.getRealName());
                        et_phone.setText(memberInfo.getMobile());
                        tv_birth.setText(memberInfo.getBirthday());
                        // Uses the same "1"/"2" codes as the submit step; any other sex value
                        // leaves both boxes unchecked, so the user must pick one before
                        // submitting.
                        cb_male.setChecked("1".equals(memberInfo.getSex()));
                        cb_female.setChecked("2".equals(memberInfo.getSex()));
                    }
                } else {
                    ActivityUtil.showToast(mContext, entity.getMessage());
                }
            } else {
                // A null entity is reported as a network error.
                ActivityUtil.showToast(mContext, "网络错误");
            }
        }
    };

}
