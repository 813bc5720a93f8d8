/*
 * Holds one card's holder, number, balance, frozen amount and selection flags.
 */
package com.example.yiyaoguan111.changecard

data class ChangeCardItem constructor(
    var BALANCE: Double,
    val CARDHOLDER: String,
    val CARDNO: String,
    val MOBILE: String,
    val CARDNAME: String,
    val RAWAMT: String,
    var enoughFunds: Boolean,
    var checked: Boolean,
    val CONSUMEFREEZEAMOUNT: Double,
)
