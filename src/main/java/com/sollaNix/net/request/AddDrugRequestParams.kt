/*
 * Holds an add-drug request's parameters as strings; only content and resultId must be given,
 * because the other three have defaults.
 */
package com.sollaNix.net.request

data class AddDrugRequestParams(val content : String,
                                val resultId :String,
                                val dataType : String ="1",//类型。血压和血糖值1
                                val timeType : String ="1",//分时文案。
                                val useType : String ="2" ,//用途。结合提醒2
                                )
