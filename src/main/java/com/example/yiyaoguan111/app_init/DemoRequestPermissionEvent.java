/*
 * Handles the customer-service SDK's permission-request event. It maps the event's scene type to a
 * title, a cache key and an explanation, and shows an explanation dialog the first time each scene
 * is seen. The user's button choice either lets the SDK go on through onProcessEventSuccess or
 * stops it through onInterceptEvent. A boolean stored in CacheUtils under the scene's key records
 * that the dialog was shown, so later events for that scene pass straight through.
 */
package com.example.yiyaoguan111.app_init;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.dialogmanager.CommonDialog;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.qiyukf.unicorn.api.event.EventCallback;
import com.qiyukf.unicorn.api.event.UnicornEventBase;
import com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry;

public class DemoRequestPermissionEvent implements UnicornEventBase<RequestPermissionEventEntry> {

    @Override
    public void onEvent(final RequestPermissionEventEntry event, Context context, final EventCallback<RequestPermissionEventEntry> eventCallback) {
        int scenesType = event.getScenesType();
        String contentStr = "";
        String title = "";
        String key = "";
        // Only scene types 1, 6, 7 and 8 are mapped; any other value leaves key empty.
        if (scenesType == 1) {
            title = "拍摄权限说明";
            key = "qiyu_video";
            contentStr = "111医药馆APP需要获取您的相机权限，以实现患部照片及视频拍摄、头像照片拍摄等影像拍摄功能。";
        } else if (scenesType == 6) {
            title = "相册权限说明";
            key = "qiyu_album";
            contentStr = "111医药馆APP需要获取您的相册权限，以帮助您与医生沟通病情。";
        } else if (scenesType == 7) {
            title = "相机权限说明";
            key = "qiyu_camera";
            contentStr = "111医药馆APP需要获取您的相机权限，以实现患部照片及视频拍摄、头像照片拍摄等影像拍摄功能。";
        } else if (scenesType == 8) {
            title = "录音权限说明";
            key = "qiyu_audio";
            contentStr = "111医药馆APP需要获取您的麦克风权限，以帮助您与医生语音沟通病情。";
        }
        String content = contentStr;
        // Unmapped scenes get no dialog and are passed on at once.
        if(TextUtils.isEmpty(key)){
            eventCallback.onProcessEventSuccess(event);
            return;
        }
        // The flag defaults to false, so a key never stored shows the dialog.
        if (!CacheUtils.getBoolean(context, key, false)) {
            android.app.Dialog commonDialog  = new CommonDialog.Builder(context, R.style.center_dialog)
                    .setContent(content)
                    .setTitle(title)
                    .setWidth(ActivityUtil.dip2px(context, 285))
                    .setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT)
                    .setPositiveText("确定")
                    .setNegativeText("取消")
                    .setContentView(LayoutInflater.from(context).inflate(R.layout.layout_permission, null))
                    .setButtonClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the two dialog buttons report back to the SDK; clicks on any
                            // other view call neither callback.
                            if (v.getId() == R.id.dialog_negative) {
                                eventCallback.onInterceptEvent();
                            } else if (v.getId() == R.id.dialog_positive) {
                                eventCallback.onProcessEventSuccess(event);
                            }
                        }
                    })
                    .create();
            commonDialog.show();

            // The flag is written as soon as the dialog is shown, not when a button is pressed, so
            // the dialog is not shown again for this key whatever the user picks.
            CacheUtils.putBoolean(context, key, true);
        } else {
            eventCallback.onProcessEventSuccess(event);
        }
    }
}
