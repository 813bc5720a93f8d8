/*
 * Dialog that wraps its height to its content and closes on an outside touch, with setters that
 * return the dialog so gravity and content can be chained before show().
 */
package com.example.yiyaoguan111.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class CustomViewDialog extends Dialog {
    public CustomViewDialog(Context context) {
        super(context);
        // Edits the window's attribute object in place so the dialog is only as tall as its
        // content.
        getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        setCanceledOnTouchOutside(true);
    }

    public CustomViewDialog(Context context, int theme) {
        super(context, theme);
        getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        setCanceledOnTouchOutside(true);
    }

    public enum CGravity {
        TOP, BOTTOM, CENTER, END
    }

    /**
     * Maps each enum value to the matching Gravity constant; a null argument throws
     * NullPointerException at the switch, as any switch over an enum does.
     */
    public CustomViewDialog setGravity(CGravity cGraity) {
        switch (cGraity) {
            case BOTTOM:
                getWindow().getAttributes().gravity = Gravity.BOTTOM;
                break;
            case CENTER:
                getWindow().getAttributes().gravity = Gravity.CENTER;
                break;
            case TOP:
                getWindow().getAttributes().gravity = Gravity.TOP;
                break;
            case END:
                getWindow().getAttributes().gravity = Gravity.END;
                break;
            default:
                getWindow().getAttributes().gravity = Gravity.TOP;
                break;
        }
        return this;
    }

    /**
     * Dialog.setContentView returns void and Java cannot override it with another return type, so
     * this separate name returns the dialog for chaining.
     */
    public CustomViewDialog setContentVw(int layoutId) {
        super.setContentView(layoutId);
        return this;
    }


    public CustomViewDialog setContentVw(View view) {
        super.setContentView(view);
        return this;
    }
}
