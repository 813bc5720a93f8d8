package com.example.yiyaoguan111.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.example.yiyaoguan111.R;

/**
 * A bottom dialog with two choices and a cancel button: by default "take a photo" (first) and
 * "choose from the album" (second). Subclasses may swap the layout, which keeps the same button ids.
 */
public class PicturePickerDialog extends Dialog {

    public interface PicturePickerCallBack {
        void onFirstClick();

        void onSecondClick();
    }

    public PicturePickerDialog(Context context) {
        super(context, R.style.picker_dialog);
    }

    protected int getLayoutId() {
        return R.layout.dialog_picture_picker;
    }

    /** Shows the dialog; a choice dismisses it, then calls back. */
    public void show(final PicturePickerCallBack callBack) {
        View view = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
        view.findViewById(R.id.btn_photograph).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callBack != null) callBack.onFirstClick();
            }
        });
        view.findViewById(R.id.btn_from_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callBack != null) callBack.onSecondClick();
            }
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        show();
    }
}
