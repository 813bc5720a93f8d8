/*
 * Binds one device row in the binding list. bindItem labels the device as Bluetooth or WIFI, picks
 * the button text, loads the device image with a fallback drawable, and shows the manufacturer
 * name. Taps on the image and on the button go to the same listener, so the listener must tell
 * them apart by the clicked view.
 */
package com.example.yiyaoguan111.viewholder

import android.widget.ImageView
import android.widget.TextView
import android.view.View
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.adapter.RecyBaseAdapter
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory
import com.example.yiyaoguan111.bluetooth.user.BleDevice
import com.example.yiyaoguan111.util.GlideLoadUtils

class ItemDeviceBindHolder(
    itemView: View,
    val itemClickListener: ListTypeFactory.OnViewClickListener
) : BetterViewHolder<BleDevice>(itemView) {
    private val tv_category: TextView
    private val tv_bind: TextView
    private val iv_device: ImageView
    private val tv_device_name: TextView
    override fun bindItem(t: BleDevice?, pos: Int, adapter: RecyBaseAdapter<*>?) {
        if (t != null) {
            // tv_category is hidden for every item, even though its text is still set on the next
            // line.
            tv_category.visibility = View.GONE
            tv_category.text = if (t.isBleDevice) "蓝牙设备型号" else "WIFI设备型号"
            // The button reads "查看" only when prefixName is exactly "sinocgm" or "yuyuecgm" and
            // the device is already bound. Every other case reads "绑定".
            tv_bind.text =
                if ((t.prefixName == "sinocgm" || t.prefixName == "yuyuecgm") && t.isBind) "查看" else "绑定"
            GlideLoadUtils.getInstance()
                .glideLoad(iv_device.context, t.deviceRes, iv_device, R.drawable.jiazaiditufang)
            tv_device_name.text = t.manufacturerName
        }

        iv_device.setOnClickListener { v ->
            itemClickListener.onViewClick(v, pos, t)
        }

        tv_bind.setOnClickListener { v ->
            itemClickListener.onViewClick(v, pos, t)
        }

    }

    init {
        tv_category = itemView.findViewById(R.id.tv_category)
        tv_bind = itemView.findViewById(R.id.tv_bind)
        iv_device = itemView.findViewById(R.id.iv_device)
        tv_device_name = itemView.findViewById(R.id.tv_device_name)
    }
}
