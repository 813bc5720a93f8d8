package com.example.yiyaoguan111.teamchat.extensions;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * Base of the team-chat custom messages. The message body is the flat JSON object that
 * {@link #packData()} builds; {@link CustomAttachParser} picks the subclass from its keys and
 * hands the object back to {@link #fromJson(JSONObject)}.
 */
public abstract class CustomAttachment implements MsgAttachment {

    public void fromJson(JSONObject data) {
        parseData(data);
    }

    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(packData());
    }

    protected abstract JSONObject packData();

    protected abstract void parseData(JSONObject data);
}
