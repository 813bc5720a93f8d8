package com.example.yiyaoguan111.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Facts about the device's hardware.
 */
public class DevicesUtils {

    /** A foldable device, told by its hinge angle sensor. */
    public static boolean isFoldDevice(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE);
    }
}
