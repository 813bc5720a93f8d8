package com.example.yiyaoguan111.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * Whether the app may post notifications, and the way to the settings page that allows it.
 */
public class NotificationUtil {

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Opens the app's notification settings. */
    public static void gotoNotificationSet(Context context) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * When notifications are off, a dialog that offers their settings, not yet shown; null when
     * they are on.
     */
    public static Dialog OpenNotificationSetting(final Context context) {
        if (isNotificationEnabled(context)) {
            return null;
        }
        return new AlertDialog.Builder(context)
                .setTitle("开启通知")
                .setMessage("开启消息通知，及时获取订单、问诊和健康提醒")
                .setNegativeButton("取消", null)
                .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        gotoNotificationSet(context);
                    }
                })
                .create();
    }

    /** As OpenNotificationSetting, with the dialog shown. */
    public static Dialog showNotifyDialog(Context context) {
        Dialog dialog = OpenNotificationSetting(context);
        if (dialog != null) {
            dialog.show();
        }
        return dialog;
    }
}
