/*
 * Pairs a last-page flag with a Long id; both fields are mutable.
 */
package com.example.yiyaoguan111.healthone.model

data class LastVideoItem(var isLastPage: Boolean, var id: Long)
