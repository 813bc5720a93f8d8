/*
 * Shows a modal waiting dialog with a frame animation over an activity, keeping at most one of its
 * dialogs showing at a time. showDialog builds a new dialog whenever none is showing and stores it
 * in alert, which isShowing and closeDialog then read; closeDialog also stops the animation that
 * showDialog started. On the first Back key event the dialog dismisses itself and then either
 * finishes the activity or hands the event to an AlertBackPressed callback, except over
 * YaoHomeActivity, where keys get default dialog handling.
 */
package com.example.yiyaoguan111.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.YaoHomeActivity;

public class WaitDialog {
    private Activity activity;
    /**
     * Null until the first showDialog; a fresh dialog replaces it on each showDialog call that
     * finds none showing.
     */
    private Dialog alert;
    private ImageView zhuan;
    /**
     * Optional; when it is null, Back finishes the activity instead.
     */
    private AlertBackPressed alertBackPressed;

    public WaitDialog(Activity activity) {
        this.activity = activity;
    }

    public WaitDialog(Activity activity, AlertBackPressed alertBackPressed) {
        this.activity = activity;
        this.alertBackPressed = alertBackPressed;
    }

    public void showDialog() {
        // Skips showing when there is no live activity to attach the dialog window to.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (isShowing()) {
            return;
        }
        View view = View.inflate(activity, R.layout.wait_dialog, null);
        alert = new Dialog(activity, R.style.dialog);
        zhuan = (ImageView) view.findViewById(R.id.wait_zhuan);
        // The wait_zhuan background must be an AnimationDrawable or this cast throws; starting it
        // animates the spinner.
        AnimationDrawable animationDrawable = (AnimationDrawable) zhuan.getBackground();
        animationDrawable.start();
        alert.setContentView(view);
        alert.show();
        // Only outside touches are blocked here; Back is handled by the key listener below.
        alert.setCanceledOnTouchOutside(false);

        alert.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning false leaves every key to the dialog's default handling over this
                // activity.
                if(activity instanceof YaoHomeActivity){
                    return false;
                }else if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    alert.dismiss();
                    if (alertBackPressed == null) {
                        activity.finish();
                    } else {
                        alertBackPressed.onBackPress();
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    public void closeDialog() {
        // Once the activity is destroyed, the dialog and animation are left as they are.
        if(activity.isDestroyed()){
            return;
        }
        // zhuan is still null if showDialog never built a dialog.
        if (zhuan != null) {
            AnimationDrawable animationDrawable = (AnimationDrawable) zhuan.getBackground();
            animationDrawable.stop();
            zhuan.setVisibility(View.INVISIBLE);
        }
        if (alert != null && alert.isShowing()) {
            alert.cancel();
        }
    }

    public Dialog getAlert() {
        return alert;
    }

    /**
     * False before the first showDialog and after the dialog is closed or dismissed by Back.
     */
    public boolean isShowing() {
        return alert != null && alert.isShowing();
    }

    public interface AlertBackPressed {
        void onBackPress();
    }
}
