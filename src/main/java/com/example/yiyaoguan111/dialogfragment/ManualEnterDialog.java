/*
 * Shows a bottom dialog for typing a code by hand, with a layout chosen by the type argument. For
 * type "1", a single code field is sent to ActivityStoreBuy.goScanResult. For type "2", a stub is
 * inflated with a plan number field, a product number field and a toggle, and their values go to
 * HmsScanSearchActivity.addCart. Focus changes keep just one of the two type-"2" fields filled and
 * sync the matching checkbox. Each dismissal asks HmsScanSearchActivity to restart scanning. The
 * host activity is reached through the attached context via instanceof checks.
 */
package com.example.yiyaoguan111.dialogfragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.example.yiyaoguan111.ActivityStoreBuy;
import com.example.yiyaoguan111.HmsScanSearchActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.view.CustomViewDialog;

public class ManualEnterDialog extends DialogFragment implements View.OnFocusChangeListener, View.OnClickListener {

    /**
     * Only "1" and "2" are handled; for any other value the single code field is shown without
     * focus, and tv_sure does nothing.
     */
    private String type, storeName;
    private Context mContext;

    public static ManualEnterDialog newInstance(String type, String storeName) {
        ManualEnterDialog manualEnterDialog = new ManualEnterDialog();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("storeName", storeName);
        manualEnterDialog.setArguments(bundle);
        return manualEnterDialog;
    }

    /**
     * mContext is the host activity; onCreateDialog builds views with it, and onClick and
     * onDismiss cast it to reach host methods.
     */
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            type = args.getString("type");
            storeName = args.getString("storeName");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        CustomViewDialog dialog = new CustomViewDialog(mContext, R.style.fragment_dialog);
        View container = View.inflate(mContext, R.layout.dialog_manual_enter, null);
        ((TextView) container.findViewById(R.id.title_center_tv)).setText(storeName);
        et_enterno = container.findViewById(R.id.et_enterno);
        ViewStub vb_enter_cherk = container.findViewById(R.id.viewstub_enter_cherk);

        // This must run before the listener wiring below, because it is what assigns tv_showPlan
        // for type "2".
        showUiByType(container, et_enterno, vb_enter_cherk);
        container.findViewById(R.id.tv_sure).setOnClickListener(this);
        container.findViewById(R.id.scan_close).setOnClickListener(this);
        // tv_showPlan only exists once the type "2" stub has been inflated
        if (tv_showPlan != null) {
            tv_showPlan.setOnClickListener(this);
        }

        dialog.setContentVw(container).setGravity(CustomViewDialog.CGravity.BOTTOM);
        if (dialog.getWindow() != null) {
            // Full-screen light background with no dimming; the soft-input flags resize the window
            // for the keyboard and request that the keyboard be shown.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0xFFEFF2F8));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
            wl.dimAmount = 0.0f;
            dialog.getWindow().setAttributes(wl);
            /**
             * @see android.view.WindowManager.LayoutParams#SOFT_INPUT_ADJUST_RESIZE
             */
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);//设置软键盘
        }
        return dialog;
    }

    /**
     * For type "2", the stub must be inflated before the lookups, because those views exist only
     * in the stub's layout; ViewStub.inflate can run only once, and it does so here once per
     * freshly inflated container.
     */
    private void showUiByType(View container, final EditText et_enterno, ViewStub vb_enter_cherk) {
        if ("1".equals(type)) { // 按编码选择
            et_enterno.requestFocus();
        } else if ("2".equals(type)) { // 按方案-商品编码
            et_enterno.setVisibility(View.GONE);
            vb_enter_cherk.inflate();
            et_plan_no = container.findViewById(R.id.et_plan_no);
            et_good_no = container.findViewById(R.id.et_good_no);
            cb_plan_no = container.findViewById(R.id.cb_plan_no);
            cb_good_no = container.findViewById(R.id.cb_good_no);

            tv_showPlan = container.findViewById(R.id.tv_showPlan);

            et_plan_no.setOnFocusChangeListener(this);
            et_good_no.setOnFocusChangeListener(this);
        }
    }

    /**
     * The type-"2" views stay null for other types, so onFocusChange and the type-"2" submit
     * branch rely on showUiByType having inflated the stub.
     */
    private EditText et_good_no, et_plan_no, et_enterno;
    private CheckBox cb_good_no, cb_plan_no;
    private CheckedTextView tv_showPlan;

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.et_plan_no:
                et_plan_no.setHintTextColor(mContext.getResources().getColor(!hasFocus ? R.color.divider_gray : R.color._gray));
                // Each checkbox mirrors its field's focus, and the submit check uses it to decide
                // which field is required.
                cb_plan_no.setChecked(hasFocus);
                et_good_no.setText("");
                // The toggle is forced off while the plan field is involved and restored from the
                // cached preference for the product field.
                tv_showPlan.setChecked(false);
                break;
            case R.id.et_good_no:
                et_good_no.setHintTextColor(mContext.getResources().getColor(!hasFocus ? R.color.divider_gray : R.color._gray));
                cb_good_no.setChecked(hasFocus);
                et_plan_no.setText("");
                tv_showPlan.setChecked(CacheUtils.getBoolean(mContext, StringUtil.ASSOCIATE_SEARCH_PLAN, false));
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                if ("1".equals(type)) {
                    String enterNo = et_enterno.getText().toString().trim();
                    if (TextUtils.isEmpty(enterNo)) {
                        ActivityUtil.showToast(mContext, "请输入编码");
                        return;
                    }
                    if (mContext instanceof ActivityStoreBuy) {
                        ((ActivityStoreBuy) mContext).goScanResult(enterNo);
                    }
                } else if ("2".equals(type)) {
                    String planNo = et_plan_no.getText().toString().trim();
                    String prodId = et_good_no.getText().toString().trim();
                    // Only the field whose checkbox is checked is required; if neither is checked,
                    // both values are passed on as they are.
                    if (cb_plan_no.isChecked() && TextUtils.isEmpty(planNo)) {
                        ActivityUtil.showToast(mContext, "请输入照顾方案编码");
                        return;
                    }
                    if (cb_good_no.isChecked() && TextUtils.isEmpty(prodId)) {
                        ActivityUtil.showToast(mContext, "请输入商品编码");
                        return;
                    }
                    // The keyboard is hidden before the host activity gets the values.
                    KeyboardUtil.hideKeyboard(et_good_no);
                    // The second argument is "3" when there is no plan number and "2" otherwise,
                    // and the last one is the toggle as "1"/"0"; for example, an empty plan,
                    // product "123" and the toggle on give addCart("", "3", "123", "", "1").
                    if (mContext instanceof HmsScanSearchActivity) {
                        ((HmsScanSearchActivity) mContext).addCart("", TextUtils.isEmpty(planNo) ? "3" : "2", prodId, planNo, tv_showPlan.isChecked() ? "1" : "0");
                    }
                }
                break;
            case R.id.tv_showPlan:
                // CheckedTextView does not toggle itself on click, so it is toggled here and
                // saved, so the next focus on the product field restores it.
                tv_showPlan.toggle();
                CacheUtils.putBoolean(mContext, StringUtil.ASSOCIATE_SEARCH_PLAN, tv_showPlan.isChecked());
                break;
            case R.id.scan_close:
                dismiss();
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (mContext instanceof HmsScanSearchActivity) {
            ((HmsScanSearchActivity) mContext).restartScanCode();
        }
        super.onDismiss(dialog);
    }


}
