/*
 * Helpers for the app's notification listener access: one checks whether the system lists this
 * package as an enabled listener, one opens the system settings screen where that access is
 * granted, and one disables then re-enables QQWeChatListenerService. The methods are static and
 * share no state.
 */
package com.example.yiyaoguan111.stepwrist;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.example.yiyaoguan111.service.QQWeChatListenerService;

import java.util.Set;

/**
 * 通知栏监听工具类
 */
public class NotifyUtil {
    /**
     * 判断是否打开了通知监听权限
     */
    public static boolean isNotificationListenerEnabled(Context context) {
        // Access is granted per package, so the check is whether this app's package name is among
        // the enabled listener packages.
        Set<String> packageNames = NotificationManagerCompat.getEnabledListenerPackages(context);
        if (packageNames.contains(context.getPackageName())) {
            return true;
        }
        return false;
    }

    /**
     * 打开通知监听设置页面
     */
    public static void openNotificationListenSettings(Context context) {
        try {
            Intent intent;
            if (Build.VERSION.SDK_INT < 22) {
                intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            } else {
                intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            }
            // Failures such as no activity for the intent are caught and printed, so the call
            // always returns normally.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void toggleNotificationListenerService(Context context) {
        PackageManager pm = context.getPackageManager();
        // Disabling and then enabling leaves the component enabled; DONT_KILL_APP keeps the app's
        // process running through both changes.
        pm.setComponentEnabledSetting(new ComponentName(context, QQWeChatListenerService.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(new ComponentName(context, QQWeChatListenerService.class),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }
}
