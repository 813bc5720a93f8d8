/*
 * Binds offline member records to list rows that show the holder name, card number, mobile and
 * gender, plus an avatar. Each row view is inflated once and its MyHolder is kept in the view's
 * tag, so recycled rows skip the findViewById lookups. The avatar string gets a server prefix when
 * it lacks "http". It is then loaded into the round image through GlideLoadUtils, with a head
 * drawable passed along.
 */
package com.example.yiyaoguan111.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.entity.OfflineMemberEntity
import com.example.yiyaoguan111.util.GlideLoadUtils
import com.example.yiyaoguan111.view.CircleImageView

class MemberCheckAdapter(val context: Context, val mobileList: List<OfflineMemberEntity.MemberList>) : BaseAdapter() {

    override fun getCount(): Int {
        return mobileList.size
    }

    override fun getItem(position: Int): OfflineMemberEntity.MemberList {
        return mobileList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val holder: MyHolder
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_member_check, parent, false)
            holder = MyHolder(convertView)
            // Storing the holder in the tag lets the else branch recover it when the list hands
            // this view back for reuse.
            convertView.tag = holder
        } else {
            holder = convertView.tag as MyHolder
        }
        val memberList = mobileList[position]
        holder.tv_member_name.text = memberList.getCARD_HOLDER()
        holder.tv_member_no.text = memberList.getMEMCARDNO()
        holder.tv_phone_no.text = memberList.getMOBILE()
        holder.tv_sex.text = memberList.getGENDER()
        var avator = memberList.getAVATOR()
        // A relative path such as a bare file name gets the server prefix, and a value that
        // already contains http is used as it is.
        if (avator == null || !avator.contains("http")) { //不包含http，不是全路径，加前缀
            avator = "https://router.shop.example/" + avator
        }
        GlideLoadUtils.getInstance().glideLoad(
            context, avator, holder.content_headimage,
            R.drawable.ic_head_measure
        )
        // This is non-null here because the branch above either inflated a new view or kept the
        // one passed in.
        return convertView!!
    }

    inner class MyHolder(view: View) {
        val tv_member_name: TextView = view.findViewById<TextView>(R.id.tv_member_name)
        val tv_member_no: TextView = view.findViewById<TextView>(R.id.tv_member_no)
        val tv_phone_no: TextView = view.findViewById<TextView>(R.id.tv_phone_no)
        val tv_sex: TextView = view.findViewById<TextView>(R.id.tv_sex)
        val content_headimage: CircleImageView = view.findViewById<CircleImageView>(R.id.content_headimage)
    }
}
