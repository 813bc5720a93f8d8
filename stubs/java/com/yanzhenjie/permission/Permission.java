// Stand-in for the permission library (com.yanzhenjie.permission) in the changed form this app
// calls, which no registry serves: permission names and their readable labels.
package com.yanzhenjie.permission;

import android.Manifest;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Permission {

    public static final String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    public static final String ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;

    private Permission() {
    }

    public static List<String> transformText(Context context, String... permissions) {
        return transformText(context, Arrays.asList(permissions));
    }

    /** One label for each kind of permission in the list, in first-seen order. */
    public static List<String> transformText(Context context, List<String> permissions) {
        // Labels here are fixed strings whatever the app's language, where the library reads them
        // from its string resources.
        List<String> labels = new ArrayList<>();
        for (String permission : permissions) {
            String label = label(permission);
            if (!labels.contains(label)) {
                labels.add(label);
            }
        }
        return labels;
    }

    private static String label(String permission) {
        switch (permission) {
            case Manifest.permission.ACCESS_FINE_LOCATION:
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                return "位置信息";
            case Manifest.permission.CAMERA:
                return "相机";
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return "存储";
            case Manifest.permission.RECORD_AUDIO:
                return "麦克风";
            case Manifest.permission.BLUETOOTH_SCAN:
            case Manifest.permission.BLUETOOTH_CONNECT:
                return "附近的设备";
            case Manifest.permission.READ_PHONE_STATE:
            case Manifest.permission.CALL_PHONE:
                return "电话";
            case Manifest.permission.READ_CALENDAR:
            case Manifest.permission.WRITE_CALENDAR:
                return "日历";
            case Manifest.permission.READ_SMS:
            case Manifest.permission.RECEIVE_SMS:
                return "短信";
            // A permission outside these groups gets the last part of its name here, where the
            // library leaves it out of the list.
            default:
                return permission.substring(permission.lastIndexOf('.') + 1);
        }
    }
}
