/*
 * Builds the styled CharSequences shown as chat-room lines, using ChatMessageSpannableStr.Builder.
 * createText can put a role badge before the sender's name, then adds the name, a colon and the
 * message. createRoomEnter and createRoomExit add the name and a localized enter or leave string.
 * The names and prefixes use HIGH_COLOR, and the message body uses COMMON_COLOR.
 */
package com.jalnolia.live.chatroom

import android.content.Context
import android.graphics.Color
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.util.ActivityUtil
import com.jalnolia.live.utils.ChatMessageSpannableStr

object ChatRoomMsgCreator {

    //通用文字颜色
    private const val COMMON_COLOR = -1
    /**
     * ARGB string with alpha 0x99, giving white at about 60% opacity for names and notices.
     */
    private val HIGH_COLOR = Color.parseColor("#99ffffff")

    /**
     * If isAnchor is true, isManager is ignored. For example, isAnchor=false, isManager=true, name
     * "Tom" and msg "hi" gives a green " 管理员 " label followed by "Tom: hi".
     */
    fun createText(
        isAnchor: Boolean,
        isManager: Boolean,
        userNickName: String?,
        msg: String?
    ): CharSequence {
        val builder: ChatMessageSpannableStr.Builder = ChatMessageSpannableStr.Builder()
        val baseApplication = BaseApplication.getInstance()
        if (isAnchor) {
            // The !! throws if the application instance is not yet available. The manager branch
            // passes the instance on without that check.
            val context: Context = baseApplication!!
            // The anchor badge is a drawable scaled to 30 by 15 dp.
            val chatMessageSpannableStr: ChatMessageSpannableStr.Builder? = builder.append(
                context,
                R.drawable.icon_msg_anchor_flag,
                ActivityUtil.dip2px(context, 30f),
                ActivityUtil.dip2px(context, 15f)
            )
            // Because of the safe call, the separating space is skipped when the drawable append
            // returns null.
            chatMessageSpannableStr?.append(" ")
        } else if (isManager) {
            // The same four values are used for padding and margin: 2 dp in the first and third
            // slots and 0 in the other two.
            val padding: IntArray =
                intArrayOf(ActivityUtil.dip2px(baseApplication, 2f), 0, ActivityUtil.dip2px(baseApplication, 2f), 0)
            val margin: IntArray =
                intArrayOf(ActivityUtil.dip2px(baseApplication, 2f), 0, ActivityUtil.dip2px(baseApplication, 2f), 0)
            builder.append(
                " 管理员 ",
                Color.parseColor("#FFFFFFFF"),
                Color.parseColor("#FF58E4BA"),
                ActivityUtil.dip2px(baseApplication, 4f).toFloat(),
                ActivityUtil.sp2px(baseApplication, 10f).toFloat(),
                ActivityUtil.sp2px(baseApplication, 14f).toFloat(),
                padding,
                margin
            )
        }
        // Only ordinary users get the "用户" prefix. A null name becomes the text "null" inside the
        // template, so the result is "用户null".
        val nickName: String? =
            if (isAnchor || isManager) userNickName else "用户${userNickName}"
        return builder.append(nickName, HIGH_COLOR)
            .append(": ", HIGH_COLOR)
            .append(msg, COMMON_COLOR)
            .build()
            .messageInfo
    }

    /**
     * Produces the nickname, a space and the enter-room string resource, all in HIGH_COLOR.
     */
    fun createRoomEnter(userNickName: String?): CharSequence {
        val builder: ChatMessageSpannableStr.Builder = ChatMessageSpannableStr.Builder()
        return builder.append(userNickName, HIGH_COLOR)
            .append(" ")
            .append(BaseApplication.getInstance().getString(R.string.biz_live_enter_room), HIGH_COLOR)
            .build()
            .messageInfo
    }

    /**
     * Mirrors createRoomEnter but uses the leave-room string.
     */
    fun createRoomExit(userNickName: String?): CharSequence {
        val builder: ChatMessageSpannableStr.Builder = ChatMessageSpannableStr.Builder()
        return builder.append(userNickName, HIGH_COLOR)
            .append(" ")
            .append(BaseApplication.getInstance().getString(R.string.biz_live_leave_room), HIGH_COLOR)
            .build()
            .messageInfo
    }
}
