/*
 * Gives each list item the view type that MultiCommonAdapter uses for its rows.
 */
package com.example.yiyaoguan111.bluetooth.user.common

interface IItemType {
    fun type(): Int
}
