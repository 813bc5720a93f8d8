/*
 * Wraps the record list in java.util.ArrayList, so callers can change its contents.
 */
package com.example.yiyaoguan111.entity

import java.util.ArrayList

data class NewInquryListEntityData(
    val list: ArrayList<NewInquryRecord>
)
