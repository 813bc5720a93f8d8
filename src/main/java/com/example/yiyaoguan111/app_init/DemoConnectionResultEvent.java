/*
 * Listens for the result of a request to reach a human customer-service agent, and when it
 * succeeds sends any text waiting in the shared static sendText to the current session, then
 * clears it so the text goes out only once.
 */
package com.example.yiyaoguan111.app_init;

import android.content.Context;
import android.text.TextUtils;

import com.qiyukf.unicorn.api.event.EventCallback;
import com.qiyukf.unicorn.api.event.UnicornEventBase;
import com.qiyukf.unicorn.api.event.entry.ConnectionStaffResultEntry;
import com.qiyukf.unicorn.api.msg.MessageService;
import com.qiyukf.unicorn.api.msg.UnicornMessageBuilder;

/**
 * 人工客服接入事件监听
 */
public class DemoConnectionResultEvent implements UnicornEventBase<ConnectionStaffResultEntry> {

    /**
     * Shared, static, and not set in this class; an empty value means nothing is waiting to be
     * sent.
     */
    public static String sendText = "";

    @Override
    public void onEvent(ConnectionStaffResultEntry event, Context context, EventCallback<ConnectionStaffResultEntry> eventCallback) {
        // Only code 200 sends the text; any other code leaves sendText in place for a later
        // success.
        if (event.getCode() == 200) {
            if (!TextUtils.isEmpty(sendText)) {
                // 发消息
                MessageService.sendMessage(UnicornMessageBuilder.buildTextMessage(UnicornMessageBuilder.getSessionId(), sendText));
                sendText = "";
            }
        }
    }
}
