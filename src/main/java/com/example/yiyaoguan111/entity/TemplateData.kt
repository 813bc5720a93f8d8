/*
 * Holds a nullable list of TemplateItem, so callers must handle both null and empty.
 */
package com.example.yiyaoguan111.entity

import java.util.ArrayList

data class TemplateData(
    val item: ArrayList<TemplateItem>?
)
