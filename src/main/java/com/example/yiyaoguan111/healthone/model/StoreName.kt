/*
 * Holds four nullable Strings, so every read must handle null.
 */
package com.example.yiyaoguan111.healthone.model

data class StoreName(
        val a: String?,
        val b: String?,
        val c: String?,
        val d: String?
)
