/*
 * Immutable holder of three nullable strings, compared field by field as a data class.
 */
package com.example.yiyaoguan111.healthone.model

data class UseScope(val a: String?, val b: String?, val c: String?)
