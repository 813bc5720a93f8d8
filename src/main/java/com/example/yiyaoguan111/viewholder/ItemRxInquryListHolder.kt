/*
 * Binds one row of a prescription inquiry list, showing either an InquryRxGood or an InquryRxPlan
 * item in the same image, name and spec views. Both branches read the same fields and normalize
 * the image path the same way before passing it, with the icon and mask views, to showGoodImage.
 * Any other Visitable, or null, leaves the row's views as they were.
 */
package com.example.yiyaoguan111.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.adapter.RecyBaseAdapter
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable
import com.example.yiyaoguan111.entity.InquryRxGood
import com.example.yiyaoguan111.entity.InquryRxPlan
import com.example.yiyaoguan111.util.showGoodImage

class ItemRxInquryListHolder(itemView: View) : BetterViewHolder<Visitable?>(itemView) {

    private val goods_img_icon: ImageView = itemView.findViewById(R.id.goods_img_icon)
    private val rx_good_mask: ImageView = itemView.findViewById(R.id.rx_good_mask)
    private val goods_name: TextView = itemView.findViewById(R.id.goods_name)
    private val goods_spec: TextView = itemView.findViewById(R.id.goods_spec)

    override fun bindItem(data: Visitable?, pos: Int, adapter: RecyBaseAdapter<*>?) {
        when (data) {
            is InquryRxGood -> {
                // A null image becomes an empty string, so the check below needs no null case, and
                // an empty path is passed on unchanged.
                val goodImg = data.goodImg ?: ""
                // relative image paths are resolved against the image host
                showGoodImage(false, true, if (goodImg.isNotEmpty() && !goodImg.contains("http")) {
                    "https://img.pharmacy.example/" + goodImg
                } else {
                    goodImg
                }, goods_img_icon, rx_good_mask)
                goods_name.text = data.goodName
                goods_spec.text = data.goodSpec
            }
            is InquryRxPlan -> {
                val goodImg = data.goodImg ?: ""
                // Same rule as above: "a/b.jpg" gets the host prefix, while an empty string or any
                // value containing "http" anywhere is passed unchanged.
                showGoodImage(false, true, if (goodImg.isNotEmpty() && !goodImg.contains("http")) {
                    "https://img.pharmacy.example/" + goodImg
                } else {
                    goodImg
                }, goods_img_icon, rx_good_mask)
                goods_name.text = data.goodName
                goods_spec.text = data.goodSpec
            }
        }
    }

}
