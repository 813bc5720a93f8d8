/*
 * Turns the JSON of a custom chat attachment into a CustomAttachment subclass, chosen by which
 * marker key the object holds. The chosen object fills itself through fromJson. null is returned
 * when no marker matches.
 */
package com.example.yiyaoguan111.teamchat.extensions;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import android.util.Log;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

public class CustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_DATA = "data";
    private static final String KEY_TYPE = "type";

    private static final long serialVersionUID = 7292379805577123606L;
    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment = null;
        try {
            JSONObject jsonObject = JSON.parseObject(json);

            // The keys are checked in this order: cardType first, then activity, then offCall. The
            // first key present decides the type.
            if(jsonObject.containsKey("cardType")){
                String cardType = jsonObject.getString("cardType");
                // Only cardType "1" or "3" yields a card. Any other value leaves attachment null,
                // even if an activity key is also present.
                if("1".equals(cardType) || "3".equals(cardType)){
                    attachment = new CardAttachment();
                }
            } else if(jsonObject.containsKey("activity")){
                attachment = new CardAttachment();
            } else if(jsonObject.containsKey("offCall")) {
                attachment = new ControllAttachment();
            }
            if (attachment != null) {
                // If fromJson throws, the exception is logged and the partly filled attachment
                // is still returned.
                attachment.fromJson(jsonObject);
            }
        } catch (Exception e) {
            // Any failure, such as input that does not parse as an object, is logged. Whatever
            // attachment was built before the failure, possibly null, is still returned.
            Log.e("CustomAttachParser", "Failed to parse custom attachment", e);
        }

        return attachment;
    }

    /**
     * Serializes the given object back to a JSON string, the counterpart to what parse reads.
     */
    public static String packData(JSONObject data){
        return data.toJSONString();
    }
}
