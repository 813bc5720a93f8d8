package com.example.test.aliyunvideo.view.gesturedialog;

import android.app.Activity;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

/**
 * The box shown while a gesture changes the screen brightness, with helpers reading and setting
 * the brightness of an activity's window as a percentage (0..100) or a fraction (0..1).
 */
public class BrightnessDialog extends BaseGestureDialog {

    public BrightnessDialog(Activity activity, int percent) {
        super(activity, "亮度", percent);
    }

    /**
     * Brightness of the activity's window in percent; a window that follows the system setting
     * gives the system brightness.
     */
    public static int getActivityBrightness(Activity activity) {
        if (activity != null) {
            Window window = activity.getWindow();
            float value = window.getAttributes().screenBrightness;
            if (value >= 0) return (int) (value * 100);
            try {
                int system = Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
                return system * 100 / 255;
            } catch (Settings.SettingNotFoundException e) {
                return 50;
            }
        }
        return 0;
    }

    /** Sets the activity window's brightness, brightness being 0..1. */
    public static void setActivityBirghtness(Activity activity, float brightness) {
        if (activity == null) return;
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = Math.max(0.01f, Math.min(1f, brightness));
        window.setAttributes(lp);
    }
}
