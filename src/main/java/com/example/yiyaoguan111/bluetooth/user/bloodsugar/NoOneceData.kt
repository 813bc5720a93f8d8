/*
 * List item with no fields that marks "no single measurement". type() returns the layout id that
 * EmptyOneceSugarItemView also returns.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.IItemType

class NoOneceData: IItemType {
    override fun type(): Int {
        return R.layout.empty_onece_sugar
    }
}
