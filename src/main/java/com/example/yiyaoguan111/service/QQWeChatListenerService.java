/*
 * Listens for posted status-bar notifications and forwards those from the two messaging packages
 * checked below to a BLE device as one "title:text" string. It does so only while the matching
 * switch in CacheUtils is on. onListenerConnected must run before a matching notification arrives,
 * because it fetches the shared WriteCommandToBLE instance that onNotificationPosted writes
 * through. getText is a separate helper that pulls setText strings out of a notification's
 * RemoteViews by reading their private action list with reflection and re-parsing each action from
 * a Parcel.
 */
package com.example.yiyaoguan111.service;

import android.app.Notification;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.yc.pedometer.sdk.WriteCommandToBLE;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class QQWeChatListenerService extends NotificationListenerService {

    /**
     * Set in onListenerConnected and shared by every later callback; it holds the language default
     * of null until then.
     */
    private WriteCommandToBLE mWriteCommand;

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);

        //微信假如 通知类型数组里面不为空的状态下 都可以进行发送
        String whatNotifyType = "";

        // These two checks pick the message kind sent to the device. An empty result means the
        // package matches neither, or its switch is off (a switch that was never stored counts as
        // false), and the method returns without touching the BLE link.
        if ("com.tencent.mm".equals(sbn.getPackageName()) && CacheUtils.getBoolean(this, StringUtil.WX_NOTIFY, false)) {
            whatNotifyType = "WX";
        }
        if (("com.tencent.tim".equals(sbn.getPackageName()) ||
                "com.tencent.mobileqq".equals(sbn.getPackageName())) && CacheUtils.getBoolean(this, StringUtil.QQ_NOTIFY, false)) {
            whatNotifyType = "qq_notify";
        }

        if (TextUtils.isEmpty(whatNotifyType))
            return;


        Notification notify = sbn.getNotification();

        if (null == notify)
            return;

        Bundle extras = notify.extras;
        if (extras != null) {
            String notificationTitle = extras.getString(Notification.EXTRA_TITLE, "");
            String notificationText = extras.getString(Notification.EXTRA_TEXT, "");
            // Both parts fall back to an empty string, so a notification with a title but no text
            // sends "Title:", and one with neither sends a lone colon.
            String showText = notificationTitle + ":" + notificationText;
            // 2 = WeChat message, 1 = QQ message
            if ("WX".equals(whatNotifyType)) {
                mWriteCommand.sendTextToBle(showText, 2);
            } else {
                mWriteCommand.sendTextToBle(showText, 1);
            }
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        super.onNotificationRemoved(sbn);
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        // Fetches the BLE writer on each connection; onNotificationPosted depends on this having
        // already run.
        mWriteCommand = WriteCommandToBLE.getInstance(getApplicationContext());
    }

    /**
     * Returns null when there is no notification or no RemoteViews; otherwise it returns a list,
     * possibly empty, of trimmed strings from setText actions, in the order they appear in
     * mActions. bigContentView is preferred, and contentView is used only when the big view is
     * null. Any reflection or parcel failure is printed, and the strings gathered so far are
     * returned.
     */
    public List<String> getText(Notification notification) {
        if (null == notification) {
            return null;
        }
        RemoteViews views = notification.bigContentView;
        if (views == null)
            views = notification.contentView;
        if (null == views)
            return null;

        List<String> text = new ArrayList<String>();
        try {
            Field field = views.getClass().getDeclaredField("mActions");
            field.setAccessible(true);
            @SuppressWarnings("unchecked")
            ArrayList<Parcelable> actions = (ArrayList<Parcelable>) field.get(views);
            for (Parcelable p : actions) {
                // Each action is written to a fresh Parcel and read back from position 0, so its
                // fields come out in the order the action wrote them. Each normal exit from an
                // iteration recycles the parcel.
                Parcel parcel = Parcel.obtain();
                p.writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                // The tag tells which type of action it is (2 is ReflectionAction)
                int tag = parcel.readInt();
                if (tag != 2) {
                    parcel.recycle();
                    continue;
                }
                // View ID
                parcel.readInt();
                // After the tag and the view id, the next field is the method name. Only setText
                // actions yield a string; actions with a null name or any other name add nothing.
                String methodName = parcel.readString();
                if (null == methodName) {
                    parcel.recycle();
                    continue;
                } else if (methodName.equals("setText")) {
                    // Parameter type
                    parcel.readInt();
                    // Store the actual string
                    String t = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel).toString().trim();
                    text.add(t);
                }
                parcel.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text;
    }
}
