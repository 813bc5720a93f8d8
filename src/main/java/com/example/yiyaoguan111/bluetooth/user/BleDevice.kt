/*
 * Holds one measuring device for a multi-type list: its type and subtype, name prefix, MAC
 * address, manufacturer, bind state and a resource string.
 */
package com.example.yiyaoguan111.bluetooth.user

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable

data class BleDevice(val id: Int,
                     var deviceType: String,
                     var subDeviceType: String,
                     var prefixName: String?,
                     var macAddress: String?,
                     var isBleDevice: Boolean,
                     var manufacturerName: String,
                     var isBind: Boolean,
                     var isShowCategore: Boolean = false,
                     var deviceRes: String?) : Visitable() {
    /**
     * Double dispatch: the factory's type(BleDevice) overload maps this item to its list view
     * type.
     */
    override fun type(typeFactory: TypeFactory): Int {
        return typeFactory.type(this)
    }

}
