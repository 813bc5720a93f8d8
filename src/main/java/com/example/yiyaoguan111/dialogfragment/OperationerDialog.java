/*
 * Shows a full-screen, non-cancelable dialog that asks for an operator name. On submit, a
 * non-blank, trimmed name is handed to the registered SubmitListener and the dialog closes. The
 * layout is inflated in onCreateView, and clicks are wired in onViewCreated. The dialog window is
 * styled in onActivityCreated, once getDialog() has a window.
 */
package com.example.yiyaoguan111.dialogfragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.util.ActivityUtil;

public class OperationerDialog extends AllowStateLossDialogFragment implements View.OnClickListener {

    private Context mContext;
    private EditText et_operate_name;
    /**
     * Optional; when it is unset, a valid submit still dismisses the dialog without reporting the
     * name.
     */
    private SubmitListener submitListener;

    public void setSubmitClickListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.operationer_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        et_operate_name = view.findViewById(R.id.et_operate_name);

        view.findViewById(R.id.btn_close).setOnClickListener(this);
        view.findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The window gets a mostly transparent dark background over the full screen, and
        // ADJUST_PAN shifts the content so the focused field stays visible above the keyboard.
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#11000000")));
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        // Back presses and outside touches do not close it, so only btn_close or a valid submit
        // dismisses it.
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.btn_submit:
                // Whitespace-only input counts as empty, and the same trimmed text is what the
                // listener receives.
                if (TextUtils.isEmpty(et_operate_name.getText().toString().trim())) {
                    ActivityUtil.showToast(mContext, "请输入操作员姓名");
                    return;
                }
                if (submitListener != null) {
                    submitListener.getOperationerName(et_operate_name.getText().toString().trim());
                }
                dismiss();
                break;
        }
    }

    /**
     * Implemented by the caller and registered through setSubmitClickListener to receive the
     * entered name.
     */
    public interface SubmitListener {
        void getOperationerName(String operationerName);
    }
}
