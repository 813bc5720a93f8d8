package com.example.test.aliyunvideo.view.gesturedialog;

import android.app.Activity;

/**
 * The box shown while a gesture changes the volume, in percent of the maximum.
 */
public class VolumeDialog extends BaseGestureDialog {

    public VolumeDialog(Activity activity, float percent) {
        super(activity, "音量", (int) percent);
    }
}
