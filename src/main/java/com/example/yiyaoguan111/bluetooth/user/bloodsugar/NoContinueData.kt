/*
 * List item standing for "no continuous data". It carries the CGMStatus and the nullable
 * authorizationType that EmptyContinueSugarItemView uses to decide about the sign button. type()
 * returns the same layout id as that view's getLayoutId.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.IItemType

class NoContinueData(val status: CGMStatus,val authorizationType:String?): IItemType {
    override fun type(): Int {
        return R.layout.empty_continue_sugar
    }
}
