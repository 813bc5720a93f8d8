/*
 * Herbal version of SingleRxInquryActivity: it cuts the greeting text passed in the Intent down to
 * a subtype and overrides saveInqury so that submission goes through SaveHerbsInquiryInfoHandler.
 * A wait dialog covers the request. On status "1" it opens the chat and closes; any other status
 * shows the server message, and a null reply shows a network error.
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.example.yiyaoguan111.httphandler.SaveHerbsInquiryInfoHandler;
import com.example.yiyaoguan111.netease.im.WangYiChatManager;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.TouchEventForUM;

import org.json.JSONObject;

public class HerbsRxInquryActivity extends SingleRxInquryActivity {
    public static void upActivity(Context context, String inquryType, String sendContent) {
        Intent intent = new Intent(context, HerbsRxInquryActivity.class);
        intent.putExtra("inqury_type", inquryType);
        intent.putExtra("sendText", sendContent);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle arg0) {
        // The parent's onCreate runs first, so the prefilled text it holds is replaced here.
        super.onCreate(arg0);
        if (getIntent() != null) {
            sendText = getIntent().getStringExtra("sendText");
            // Text without the greeting prefix is cleared, and so is text naming a department with
            // "科". Otherwise only the part after the full-width colon is kept, e.g. "健康处方：三高"
            // becomes "三高"; with no colon, indexOf gives -1 and the whole text is kept.
            if (!TextUtils.isEmpty(sendText) && sendText.startsWith(StringUtil.FAMILY_DOC_GREET)) {//健康处方
                if (sendText.contains("科")) {//选择科目
                    sendText = "";
                } else {//包含父类型子类型,如"健康处方：三高"
                    int index = sendText.indexOf("：");
                    sendText = sendText.substring(index + 1);
                }
            } else {
                sendText = "";
            }
        }
    }

    @Override
    protected void saveInqury(JSONObject json) {
        dialog.showDialog();
        TouchEventForUM.MobEvent(context, "herbs_inqury_submit");
        new SaveHerbsInquiryInfoHandler(context, json, entity -> {
            // The dialog is closed before the reply is checked, so it closes on failure as well.
            dialog.closeDialog();
            if (entity != null) {
                String code = entity.getStatusCode();
                // Only status "1" counts as success.
                if ("1".equals(code)) {//提交成功
                    new WangYiChatManager.Builder(this).build(aBoolean -> null);
                    finish();
                } else {
                    ActivityUtil.showToast(context, entity.getMessage());
                }
            } else {
                ActivityUtil.showToast(context, "网络请求失败");
            }
        }).execute();

    }
}
