/*
 * Keeps the app in the foreground while video plays in the background, by posting an ongoing
 * notification. onCreate registers the notification channel on Android O and later. Each
 * onStartCommand builds the notification and calls startForeground with the fixed id. onDestroy
 * cancels that id. The service cannot be bound, and asks to be restarted if the system kills it.
 */
package com.example.yiyaoguan111.topnews.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.example.yiyaoguan111.R;

public class ForegroundMediaService extends Service {
    private NotificationManager notificationManager;
    // 通知ID，用于标识前台服务通知
    private static final int NOTIFICATION_ID = 123;

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // 创建一个通知渠道，用于通知栏上的前台服务通知
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This channel id must match the one passed to the builder in onStartCommand.
            // Otherwise the notification has no channel on O and later.
            NotificationChannel channel = new NotificationChannel(
                    "foreground_service_channel", "视频后台播放", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 创建前台服务通知
        Notification notification = new NotificationCompat.Builder(this, "foreground_service_channel")
                .setContentTitle("前台服务")
                .setContentText("后台正在播放视频")
                .setSmallIcon(R.drawable.icon)
                .setColor(Color.BLUE)
                .build();

        // 将服务置于前台
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android Q the three-argument form is used, passing the foreground types
            // declared for this service in the manifest.
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
        return START_STICKY; // 如果被杀死，系统将尝试重新创建服务
    }

    @Override
    public void onDestroy() {
        // Uses the same fixed id that startForeground posted, so the notification is cleared when
        // the service ends.
        super.onDestroy();
        // 移除前台服务通知
        notificationManager.cancel(NOTIFICATION_ID);
    }
}
