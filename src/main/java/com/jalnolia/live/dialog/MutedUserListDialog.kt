/*
 * Bottom sheet listing muted users in a RecyclerView, each row showing avatar, name, time text and
 * a delete control. Tapping delete hands this dialog and the row's item to deleteUser. The handler
 * can then call deleteUserInfo to drop the row through the adapter. mAdapter exists only after
 * renderBottomView has run.
 */
package com.jalnolia.live.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.GlideLoadUtils
import com.jalnolia.live.adapter.LiveBaseAdapter
import com.jalnolia.live.anchor.dialog.BottomBaseDialog
import com.jalnolia.live.bean.MuteUserInfo

/**
 * 被禁言的用户列表
 */
@SuppressLint("ViewConstructor")
class MutedUserListDialog(
    activity: Activity,
    val muteUserList: List<MuteUserInfo>,
    val deleteUser: (MutedUserListDialog, MuteUserInfo) -> Unit
) : BottomBaseDialog(activity) {

    /**
     * Assigned in renderBottomView; calling deleteUserInfo before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: LiveBaseAdapter<MuteUserInfo>

    /**
     * Looks up the position in muteUserList and removes the item from the adapter's dataSource,
     * then notifies that position. A user not in muteUserList is ignored. Equal-but-distinct
     * entries resolve to the first match.
     */
    fun deleteUserInfo(userInfo: MuteUserInfo) {
        val index = muteUserList.indexOf(userInfo)
        if (index == -1) {
            return
        }
        mAdapter.dataSource.remove(userInfo)
        mAdapter.notifyItemRemoved(index)
    }

    override fun renderTopView(parent: FrameLayout) {
        TextView(context).apply {
            paint.isFakeBoldText = true
            setText(R.string.biz_live_disable_send_msg_title)
            textSize = 16f
            gravity = Gravity.CENTER
            setTextColor(ContextCompat.getColor(context, R.color.rx_success))
            parent.addView(
                this, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
        }
    }

    override fun renderBottomView(parent: FrameLayout) {
        RecyclerView(context).apply {
            // 2 is View.OVER_SCROLL_NEVER, which turns off the overscroll glow.
            overScrollMode = 2

            parent.addView(
                this,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    ActivityUtil.dip2px(context, 500f)
                )
            )

            layoutManager = LinearLayoutManager(context)
            // Each row is inflated from disable_sendmsg_dialog_bottom and bound from a
            // MuteUserInfo.
            mAdapter = object : LiveBaseAdapter<MuteUserInfo>(context, muteUserList) {
                override fun onCreateViewHolder(itemView: View): LiveViewHolder {
                    return LiveViewHolder(itemView)
                }

                override fun onBindViewHolder(
                    holder: LiveViewHolder,
                    itemData: MuteUserInfo
                ) {
                    val headImg =holder.getView(R.id.iv_avtor) as ImageView
                    GlideLoadUtils.getInstance().glideLoad(context,itemData.headImg,headImg, R.drawable.icon)
                    // without a nickname, show the mobile number with its middle digits masked
                    (holder.getView(R.id.tv_user_name) as TextView?)?.text =
                        itemData.nickName.ifEmpty {
                            // Indices 4 to 6 become asterisks; "13812345678" shows as
                            // "1381***5678". A mobile shorter than 7 characters makes replaceRange
                            // throw.
                            itemData.mobile.replaceRange(
                                4,
                                7,
                                "***"
                            )
                        }

                    (holder.getView(R.id.tv_enable_send_time) as TextView?)?.text =
                        itemData.muteTime

                    (holder.getView(R.id.tv_delete) as TextView?)?.setOnClickListener {
                        // Passing the dialog lets the handler remove the row after its own work,
                        // such as through deleteUserInfo.
                        deleteUser(this@MutedUserListDialog, itemData)
                    }
                }

                override fun getLayoutId(viewType: Int): Int {
                    return R.layout.disable_sendmsg_dialog_bottom
                }
            }

            adapter = mAdapter
        }
    }
}
