// Stand-in for the scan kit's camera viewfinder (com.huawei.hms.hmsscankit.RemoteView), which no
// registry serves. The camera scanner is not rebuilt: the view shows nothing and reports no codes.
// Picking a picture opens the system image picker; the activity gets it under request code 4371
// and decodes it with ScanUtil.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.FrameLayout;

/**
 * Takes only the activity from the builder: its bounding box and formats go unread, and
 * switchLight just flips the flag getLightStatus returns, whereas Scan Kit limits scanning to that
 * box and those formats and switches the flashlight.
 */
public class RemoteView extends FrameLayout {
    private static final int REQUEST_CODE_PHOTO = 4371;

    private final Activity activity;
    private OnResultCallback resultCallback;
    private OnLightVisibleCallBack lightCallback;
    private boolean lightOn;

    private RemoteView(Builder builder) {
        super(builder.activity);
        this.activity = builder.activity;
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.resultCallback = callback;
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
        this.lightCallback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void resumeContinuouslyScan() {
    }

    public void pauseContinuouslyScan() {
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    public void switchLight() {
        lightOn = !lightOn;
    }

    public void selectPictureFromLocalFile() {
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pick.setType("image/*");
        activity.startActivityForResult(pick, REQUEST_CODE_PHOTO);
    }

    public static class Builder {
        private Activity activity;
        private Rect boundingBox;
        private int format;

        public Builder setContext(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setBoundingBox(Rect rect) {
            this.boundingBox = rect;
            return this;
        }

        public Builder setFormat(int format, int... moreFormats) {
            int all = format;
            for (int f : moreFormats) {
                all |= f;
            }
            this.format = all;
            return this;
        }

        public RemoteView build() {
            return new RemoteView(this);
        }
    }
}
