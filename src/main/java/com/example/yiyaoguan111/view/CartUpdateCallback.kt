/*
 * Receiver for CartUpdate taps on the plus button, the minus button and the count.
 */
package com.example.yiyaoguan111.view

interface CartUpdateCallback {
    fun cartPlus()
    fun cartMinus()
    fun countClick()
}
