/*
 * Shows chat messages as a vertical list of white, padded text rows, backed by a private list that
 * the adapter reads directly. The list changes only through the append, delete and clear methods.
 * Each one changes the list and then notifies the adapter, so the two stay in step, and appends
 * also scroll to the last row. A tap reports the message at the row's current position through
 * onItemClick.
 */
package com.jalnolia.live.anchor.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.yiyaoguan111.util.ActivityUtil
import com.jalnolia.live.bean.MessageInfo

/**
 * The chat list of a live room: one line per message, newest at the bottom, scrolled to the end
 * when a message arrives.
 */
class ChatRoomMsgRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * The adapter's only data source. Every change to it must be followed by a notify call on
     * msgAdapter, or the RecyclerView works from stale counts.
     */
    private val messages = mutableListOf<MessageInfo>()

    /** Called with the message whose line is tapped. */
    var onItemClick: ((MessageInfo) -> Unit)? = null

    private val msgAdapter = object : Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val padding = ActivityUtil.dip2px(parent.context, 4f)
            val textView = TextView(parent.context).apply {
                setTextColor(Color.WHITE)
                setPadding(padding, padding, padding, padding)
                layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            // ViewHolder is abstract, so an empty subclass wraps the TextView; rows keep no other
            // fields.
            return object : ViewHolder(textView) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            (holder.itemView as TextView).text = messages[position].messageContent
            holder.itemView.setOnClickListener {
                // The position is read at click time rather than taken from the bind position, so
                // a row that moved after a deletion still reports its own message. NO_POSITION
                // means the row is being removed, and the tap is ignored.
                val index = holder.bindingAdapterPosition
                if (index != RecyclerView.NO_POSITION) onItemClick?.invoke(messages[index])
            }
        }

        override fun getItemCount(): Int = messages.size
    }

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = msgAdapter
    }

    fun appendItem(info: MessageInfo) {
        messages.add(info)
        // With three messages, the new one lands at index 3, which is announced and then scrolled
        // to.
        msgAdapter.notifyItemInserted(messages.size - 1)
        scrollToPosition(messages.size - 1)
    }

    fun appendItems(infoList: List<MessageInfo>) {
        // An empty batch returns before the full rebind and the scroll.
        if (infoList.isEmpty()) return
        messages.addAll(infoList)
        msgAdapter.notifyDataSetChanged()
        scrollToPosition(messages.size - 1)
    }

    fun deleteItem(msgId: String) {
        // Only the first message with this id is removed; an unknown id changes nothing.
        val index = messages.indexOfFirst { it.msgId == msgId }
        if (index >= 0) {
            messages.removeAt(index)
            msgAdapter.notifyItemRemoved(index)
        }
    }

    fun clearAllInfo() {
        messages.clear()
        msgAdapter.notifyDataSetChanged()
    }
}
