/*
 * List item with no fields for an empty glucose list. type() returns empty_measure_sugar, the
 * layout id EmptySugarItemView returns.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.IItemType

class NoSugarData: IItemType {
    override fun type(): Int {
        return R.layout.empty_measure_sugar
    }
}
