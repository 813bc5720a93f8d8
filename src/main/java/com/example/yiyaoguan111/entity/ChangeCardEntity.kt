/*
 * Holds one card record; every field, including AMT and CREATETIME, is kept as a raw String.
 */
package com.example.yiyaoguan111.entity

data class ChangeCardEntity(
                    val AMT: String,
                    val CARDNO: String,
                    val CREATETIME: String,
                    val RN: String,
                    val CARDNAME: String,
                    val TYPE: String
)
