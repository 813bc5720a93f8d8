/*
 * JSON helpers used by LiveAttachParser: one reads the type code, the other builds the matching
 * attachment.
 */
package com.jalnolia.live.chatroom

import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject

object JsonUtils {
    /**
     * Returns UNKNOWN (0) if the JSON cannot be parsed or has no usable "type" value. The
     * exception is printed rather than thrown.
     */
    fun getType(json: String): Int {
        var type: Int = CustomAttachmentType.UNKNOWN
        try {
            type = JSONObject(json).optInt(BaseCustomAttachment.KEY_JSON_TYPE, type)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return type
    }

    /**
     * Gson fills every field, including the inherited type, from the JSON.
     */
    fun <T : BaseCustomAttachment> toMsgAttachment(json: String?, clazz: Class<T>): T {
        return Gson().fromJson(json, clazz)
    }
}
