/*
 * Runs a foreground service that keeps a custom music-control notification on screen. onCreate
 * builds the RemoteViews, then the notification that wraps them, then registers a receiver;
 * onStartCommand promotes the service with that notification. The notification's previous, play
 * and next buttons send broadcasts. The inner receiver turns these into SleepMusicManager calls,
 * unless another music source is playing, in which case it shows a toast. An UPDATE broadcast
 * carrying a MusicItem loads the cover through Glide, then rebuilds and reposts the notification
 * with the new cover, title, subtitle and play/pause icon.
 */
package com.evteria.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.IBinder
import android.util.Log
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.yiyaoguan111.healthone.HealthOneActivity
import com.example.yiyaoguan111.util.ActivityUtil
import com.evteria.manager.SleepMusicManager
import com.evteria.mode.MusicItem

class MusicForgroundService : Service() {

    /**
     * Replaced by a new instance on every update, so the notification holding the old instance
     * must be rebuilt before it can show the changes.
     */
    private lateinit var remoteViews: RemoteViews
    private lateinit var notification: Notification
    private lateinit var notificationManager: NotificationManager
    private lateinit var musicReceiver: BroadcastReceiver

    companion object {
        const val UPDATE = "UPDATE"
        const val PLAY = "PLAY"
        const val PREV = "PREV"
        const val NEXT = "NEXT"
        const val CLOSE = "CLOSE"

        const val PLAY_CONTROL = "play_control"
        /**
         * startForeground rejects an id of 0, and this same id is used for posting, reposting and
         * cancelling, so all of them target the single foreground notification.
         */
        const val NOTIFICATION_ID = 10086 //id千万别设置为0
    }

    /**
     * The order matters: initNotification reads remoteViews, so calling it before initRemoteViews
     * would throw an uninitialized lateinit error.
     */
    override fun onCreate() {
        super.onCreate()
        initRemoteViews()
        initNotification()
        registerMusicReceiver()
    }

    private fun registerMusicReceiver() {
        musicReceiver = MusicControlReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(PLAY)
        intentFilter.addAction(PREV)
        intentFilter.addAction(NEXT)
        intentFilter.addAction(CLOSE)
        intentFilter.addAction(UPDATE)
        // From SDK 31 the flagged overload marks the receiver as not exported; older versions use
        // the plain overload.
        if (Build.VERSION.SDK_INT >= 31) {
            registerReceiver(musicReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(musicReceiver, intentFilter)
        }
    }

    private fun initNotification() {
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        //适配安卓8.0通知通道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(PLAY_CONTROL, "音乐播放", NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)
        }

        //点击通知时打开应用主界面
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.component = ComponentName(packageName, HealthOneActivity::class.java.name)
        // NEW_TASK is needed because the intent starts from outside an activity, and
        // RESET_TASK_IF_NEEDED brings an existing task to the front instead of stacking a new one.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        val pendingIntent =
            PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val builder = NotificationCompat.Builder(this, PLAY_CONTROL)
            .setContentIntent(pendingIntent) //点击通知事件
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(com.example.yiyaoguan111.R.drawable.icon) //设置通知图标
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    resources,
                    com.example.yiyaoguan111.R.drawable.icon
                )
            ) //设置通知下拉图标

        // The builder captures whatever remoteViews holds right now, which is why updateInfo calls
        // initRemoteViews before initNotification.
        notification = builder
            .setCustomContentView(remoteViews) //设置RemoteViews
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)//设置锁屏时可见
            .setAutoCancel(false)//点击通知,通知是否消失
            .setOnlyAlertOnce(true) // 通知只提醒一次
            .setPriority(4) // 设置通知的优先级
            .setOngoing(true) //设置通知是否处于常驻状态
            .build()
    }

    fun updateNotificationShow(
        mediaItem: MusicItem
    ) {
        // The load is asynchronous and reports back on the main thread. Both the success and the
        // failure callbacks end in updateInfo, so a missing or broken coverUrl still refreshes the
        // text and buttons. override(200) requests a 200 by 200 bitmap.
        Glide.with(this).asBitmap().load(mediaItem.coverUrl)
            .override(200)//设置图片大小
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    updateInfo(resource, mediaItem)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    updateInfo(null, mediaItem)
                }

                // The bitmap goes straight into updateInfo and the target keeps no reference to
                // it, so there is nothing to release here.
                override fun onLoadCleared(placeholder: Drawable?) = Unit
            })
    }

    private fun updateInfo(resource: Bitmap?, mediaItem: MusicItem) {
        // Starting from a new RemoteViews drops earlier set-actions instead of piling more onto
        // the same object each update. It also re-attaches the button intents.
        initRemoteViews()
        //更新播放/暂停按钮
        if (SleepMusicManager.getInstance().shouldShowPauseButton()) {
            remoteViews.setImageViewResource(
                com.example.yiyaoguan111.R.id.btn_notification_play,
                com.example.yiyaoguan111.R.drawable.ic_exo_pause_black
            )
        } else {
            remoteViews.setImageViewResource(
                com.example.yiyaoguan111.R.id.btn_notification_play,
                com.example.yiyaoguan111.R.drawable.ic_exo_play_black
            )
        }

        //更新图片，标题，子标题
        if (resource == null) {
            // A null bitmap means the cover failed to load, so the app icon is shown instead.
            remoteViews.setImageViewResource(
                com.example.yiyaoguan111.R.id.iv_album_cover,
                com.example.yiyaoguan111.R.drawable.icon
            )
        } else {
            remoteViews.setImageViewBitmap(
                com.example.yiyaoguan111.R.id.iv_album_cover,
                resource
            )
        }
        remoteViews.setTextViewText(
            com.example.yiyaoguan111.R.id.tv_notification_song_name,
            mediaItem.title
        )
        remoteViews.setTextViewText(
            com.example.yiyaoguan111.R.id.tv_notification_singer,
            mediaItem.subTitle
        )

        // The notification is rebuilt around the fresh remoteViews, so the edits above appear when
        // it is posted again. The fixed id replaces the foreground notification instead of adding a
        // second one, and setOnlyAlertOnce keeps repeated updates silent.
        initNotification()
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    private fun closeNotification() {
        // Only removes the posted notification; leaving the foreground state is up to the service
        // being destroyed.
        notificationManager.cancel(NOTIFICATION_ID)
    }

    private fun initRemoteViews() {
        remoteViews = RemoteViews(packageName, com.example.yiyaoguan111.R.layout.evteria_notification)
        val previousIntent = Intent(PREV)
        // All three broadcasts share request code 0 but differ by action, so each button gets its
        // own PendingIntent. FLAG_UPDATE_CURRENT reuses an existing one on later rebuilds.
        val previousPendingIntent =
            PendingIntent.getBroadcast(this, 0, previousIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        remoteViews.setOnClickPendingIntent(
            com.example.yiyaoguan111.R.id.btn_notification_previous,
            previousPendingIntent
        )

        val playIntent = Intent(PLAY)
        val playPendingIntent =
            PendingIntent.getBroadcast(this, 0, playIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        remoteViews.setOnClickPendingIntent(
            com.example.yiyaoguan111.R.id.btn_notification_play,
            playPendingIntent
        )

        val nextIntent = Intent(NEXT)
        val nextPendingIntent =
            PendingIntent.getBroadcast(this, 0, nextIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        remoteViews.setOnClickPendingIntent(
            com.example.yiyaoguan111.R.id.btn_notification_next,
            nextPendingIntent
        )
    }

    /**
     * The notification already exists from onCreate, so repeated start commands simply re-promote
     * the service with it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        //Android Q 起使用清单中声明的前台服务类型
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(
                NOTIFICATION_ID,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST
            );
        }else {
            startForeground(NOTIFICATION_ID, notification)
        }
        // Returns the base class's default restart mode.
        return super.onStartCommand(intent, flags, startId)
    }

    inner class MusicControlReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.e("SSSS", "action=${intent.action}")
            // Each playback action first checks isOtherMusicPlaying. When it is true, the receiver
            // shows a toast and returns without touching the player.
            when (intent.action) {
                PLAY -> {
                    if (SleepMusicManager.getInstance().isOtherMusicPlaying) {
                        ActivityUtil.showToast(context, "正在播放其他音乐")
                        return
                    }
                    SleepMusicManager.getInstance().startOrStopPlay()
                }
                PREV -> {
                    if (SleepMusicManager.getInstance().isOtherMusicPlaying) {
                        ActivityUtil.showToast(context, "正在播放其他音乐")
                        return
                    }
                    SleepMusicManager.getInstance().seekToPrev()
                }
                NEXT -> {
                    if (SleepMusicManager.getInstance().isOtherMusicPlaying) {
                        ActivityUtil.showToast(context, "正在播放其他音乐")
                        return
                    }
                    SleepMusicManager.getInstance().seekToNext()
                }
                UPDATE -> {
                    // If the extra is missing or is not a MusicItem, the value is null and the
                    // broadcast is ignored.
                    val mCurrentMediaItem: MusicItem? =
                        intent.getParcelableExtra("mCurrentMediaItem")
                    mCurrentMediaItem?.let { updateNotificationShow(it) }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels first, then unregisters the receiver that onCreate registered, keeping the
        // register and unregister calls paired.
        closeNotification()
        unregisterReceiver(musicReceiver)
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Binding is not supported, so clients can only start this service.
        return null
    }
}
