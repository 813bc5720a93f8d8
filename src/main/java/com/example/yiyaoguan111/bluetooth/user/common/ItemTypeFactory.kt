/*
 * Builds the row view for each view type that MultiCommonAdapter asks for.
 */
package com.example.yiyaoguan111.bluetooth.user.common

import com.example.base.customview.IBaseCustomView

interface ItemTypeFactory {
    /**
     * 通过 viewType 创建view
     */
    fun onCreateView(viewType: Int): IBaseCustomView<IItemType>
}
