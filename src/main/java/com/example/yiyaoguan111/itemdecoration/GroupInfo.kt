/*
 * Holds the group title and first/last flags StickerHeadDecoration reads per item.
 */
package com.example.yiyaoguan111.itemdecoration

data class GroupInfo(//定义分栏View基类实体类
        var title:String,
        var isFirstItem:Boolean,
        var isLastItem:Boolean
)
