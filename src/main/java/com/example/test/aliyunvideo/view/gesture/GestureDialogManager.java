package com.example.test.aliyunvideo.view.gesture;

import android.app.Activity;
import android.view.View;

import com.example.test.aliyunvideo.view.gesturedialog.BrightnessDialog;
import com.example.test.aliyunvideo.view.gesturedialog.VolumeDialog;

/**
 * Shows, updates and dismisses the brightness and volume boxes of the player's swipe gestures.
 * A box is created on the first show of a gesture and kept until dismissed, so updates apply the
 * whole gesture distance to the value the gesture started from.
 */
public class GestureDialogManager {

    private final Activity mActivity;
    private BrightnessDialog mBrightnessDialog;
    private VolumeDialog mVolumeDialog;

    public GestureDialogManager(Activity activity) {
        mActivity = activity;
    }

    public void showBrightnessDialog(View parent, int currentBrightness) {
        if (mBrightnessDialog == null) {
            mBrightnessDialog = new BrightnessDialog(mActivity, currentBrightness);
        }
        if (!mBrightnessDialog.isShowing()) {
            mBrightnessDialog.show(parent);
        }
    }

    /** Returns the new brightness in percent. */
    public int updateBrightnessDialog(int distance) {
        return mBrightnessDialog == null ? 0 : mBrightnessDialog.update(distance);
    }

    public void dismissBrightnessDialog() {
        if (mBrightnessDialog != null && mBrightnessDialog.isShowing()) {
            mBrightnessDialog.dismiss();
        }
        mBrightnessDialog = null;
    }

    public void showVolumeDialog(View parent, float currentVolume) {
        if (mVolumeDialog == null) {
            mVolumeDialog = new VolumeDialog(mActivity, currentVolume);
        }
        if (!mVolumeDialog.isShowing()) {
            mVolumeDialog.show(parent);
        }
    }

    /** Returns the new volume in percent. */
    public float updateVolumeDialog(int distance) {
        return mVolumeDialog == null ? 0 : mVolumeDialog.update(distance);
    }

    public void dismissVolumeDialog() {
        if (mVolumeDialog != null && mVolumeDialog.isShowing()) {
            mVolumeDialog.dismiss();
        }
        mVolumeDialog = null;
    }
}
