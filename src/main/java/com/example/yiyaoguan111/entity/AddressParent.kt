/*
 * Parent node of a tree list, with a title, an icon resource and a replaceable child list.
 */
package com.example.yiyaoguan111.entity

import com.baozi.treerecyclerview.annotation.TreeDataType
import com.example.yiyaoguan111.recy_tree.ReceiveAddressItemParent

/**
 * The TreeDataType annotation ties this data class to ReceiveAddressItemParent as its item type.
 */
@TreeDataType(iClass = ReceiveAddressItemParent::class)
data class AddressParent(val title: String, val icon: Int, var addressList: List<GetUserAreaListEntity>)
