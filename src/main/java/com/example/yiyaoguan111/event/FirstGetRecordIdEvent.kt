/*
 * Event carrying a single record id as a value-compared data class.
 */
package com.example.yiyaoguan111.event

data class FirstGetRecordIdEvent(val recordId:String)
