/*
 * Holds a list of string ids, with the equality and copy support of a data class.
 */
package com.example.yiyaoguan111.bluetooth.user.sizhenyi

data class DelSizhenYiRecord(val ids: List<String>)
