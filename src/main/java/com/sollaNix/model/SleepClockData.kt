/*
 * Holds one mutable clock time string, empty unless set.
 */
package com.sollaNix.model

data class SleepClockData (

    var mClockTime: String ="",

)
