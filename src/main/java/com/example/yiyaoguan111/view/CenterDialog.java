/*
 * Builds a centered dialog from a layout that holds a message text, a cancel button, a confirm
 * button and two divider views. Callers first chain setMessage, setPositive, setNegative,
 * setSplitShow and setCancelabel, then call setCenterDialog or showCenterDialog. That call reads
 * those fields to decide which views are hidden, wires both buttons and installs the content view,
 * so the flags only take effect there. Subclasses can swap the layout through getLayoutId and
 * decorate its root through initHeader; both run from the constructor.
 */
package com.example.yiyaoguan111.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.yiyaoguan111.R;

public class CenterDialog extends Dialog {
    private Context context;
    private TextView dialog_center_cancel;
    private TextView dialog_center_content;

    /**
     * Called from the constructor through initView, so an override runs before the subclass's own
     * field initializers.
     */
    protected int getLayoutId() {
        return R.layout.widget_dialog_center;
    }

    /**
     * 设置头部显示
     */
    protected void initHeader(ViewGroup v) {

    }

    public CenterDialog(Context context) {
        this(context, R.style.center_dialog);
    }


    /**
     * Inflates the views right away, so the setters below can write text into them before the
     * dialog is shown.
     */
    public CenterDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        initView();
    }

    private TextView dialog_center_sure;
    private View dialog_split_vertical;
    private View inflate;
    private View dialog_split;

    private void initView() {
        // Inflated with no parent; it only becomes the dialog content in setCenterDialog.
        inflate = LayoutInflater.from(context).inflate(getLayoutId(), null);
        dialog_center_content = inflate.findViewById(R.id.dialog_center_content);
        dialog_center_cancel = inflate.findViewById(R.id.dialog_center_cancel);
        dialog_center_sure = inflate.findViewById(R.id.dialog_center_sure);
        dialog_split_vertical = inflate.findViewById(R.id.dialog_split_vertical);
        dialog_split = inflate.findViewById(R.id.dialog_split);
        initHeader(inflate.findViewById(R.id.ll_root));
    }

    /**
     * Tolerates null because the dividers are looked up by id, and a layout from getLayoutId may
     * not contain them.
     */
    private void changeViewVisiable(View v, int visible) {
        if (v == null) return;
        v.setVisibility(visible);
    }

    public TextView getDialog_center_content() {
        return dialog_center_content;
    }

    /**
     * Runs setCenterDialog followed by show() and returns this dialog for chaining.
     */
    public CenterDialog showCenterDialog(final View.OnClickListener sure, View.OnClickListener cancel) {
        setCenterDialog(sure, cancel);
        show();
        return this;
    }

    private boolean cancelabel;

    public CenterDialog setCenterDialog(final View.OnClickListener sure, View.OnClickListener cancel) {
        // Reads the flag as it stands now, so setCancelabel must be called before this.
        setCancelable(cancelabel);
        // With an empty message and setSplitShow(true), neither branch runs, and the content view
        // keeps whatever visibility the layout gave it.
        if (TextUtils.isEmpty(message) && !isShow) {
            dialog_center_content.setVisibility(View.GONE);
            changeViewVisiable(dialog_split, View.GONE);
        }
        if (!TextUtils.isEmpty(message)) {
            dialog_center_content.setVisibility(View.VISIBLE);
            changeViewVisiable(dialog_split, View.VISIBLE);
        }
        // The vertical divider is hidden when either label is empty, so it shows only when both
        // buttons have text.
        if (TextUtils.isEmpty(negative)) {
            changeViewVisiable(dialog_split_vertical, View.GONE);
            dialog_center_cancel.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(positive)) {
            changeViewVisiable(dialog_split_vertical, View.GONE);
            dialog_center_sure.setVisibility(View.GONE);
        }
        // Both handlers dismiss first and then forward the click, so the caller's listener runs
        // after the dialog has closed; a null listener just dismisses.
        dialog_center_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowing()) {
                    dismiss();
                }
                if (cancel != null) {
                    cancel.onClick(v);
                }
            }
        });
        dialog_center_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowing()) {
                    dismiss();
                }
                if (sure != null) {
                    sure.onClick(v);
                }
            }
        });
        setContentView(inflate);
        // Stretches the dialog window to the full width and height of its parent.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        return this;
    }

    private CharSequence message;

    public CharSequence getMessage() {
        return message;
    }

    public CenterDialog setMessage(CharSequence message) {
        this.message = message;
        // Writes the text at once, but whether the view is visible is decided later in
        // setCenterDialog.
        dialog_center_content.setText(message);
        return this;
    }

    private String positive;  // 完成
    private String negative;  // 取消

    public String getPositive() {
        return positive;
    }

    public CenterDialog setPositive(String positive) {
        this.positive = positive;
        dialog_center_sure.setText(positive);
        return this;
    }

    /**
     * When true, an empty message does not hide the content view and divider in setCenterDialog.
     */
    private boolean isShow = false;

    /**
     * 下划线是否显示
     */
    public CenterDialog setSplitShow(boolean isShow) {
        this.isShow = isShow;
        return this;
    }

    public String getNegative() {
        return negative;
    }

    public CenterDialog setNegative(String negative) {
        this.negative = negative;
        dialog_center_cancel.setText(negative);
        return this;
    }

    public boolean isCancelabel() {
        return cancelabel;
    }

    public CenterDialog setCancelabel(boolean cancelabel) {
        this.cancelabel = cancelabel;
        return this;
    }

    public String getSureText() {
        return positive;
    }

    public String getCancelText() {
        return negative;
    }

    /**
     * Only changes whether the button responds to clicks; its label and visibility stay as set.
     */
    public void setSureClickable(boolean clickabel) {
        dialog_center_sure.setClickable(clickabel);
    }

    public void setCancelClickable(boolean clickable) {
        dialog_center_cancel.setClickable(clickable);
    }

    /**
     * 设置确定按钮颜色
     */
    public CenterDialog setSureColor(int resId) {
        // resId is a color resource id, not a color value.
        dialog_center_sure.setTextColor(context.getResources().getColor(resId));
        return this;
    }

    /**
     * 设置取消按钮颜色
     */
    public CenterDialog setCancelColor(int resId) {
        dialog_center_cancel.setTextColor(context.getResources().getColor(resId));
        return this;
    }
}
