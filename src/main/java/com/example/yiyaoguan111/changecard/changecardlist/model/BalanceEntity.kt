/*
 * Holds four string fields, BALANCE, CARDHOLDER, CARDNO and RAWAMT, with no validation.
 */
package com.example.yiyaoguan111.changecard.changecardlist.model

data class BalanceEntity(
    val BALANCE: String,
    val CARDHOLDER: String,
    val CARDNO: String,
    val RAWAMT: String
)
