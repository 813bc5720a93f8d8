/*
 * Codes for the jump direction: BACKWARD maps to 1 and FORWARD maps to 0.
 */
package com.example.yiyaoguan111.topnews.constants

/*****跳转方向*****/
enum class Side(val value: Int) {

    BACKWARD(0x00000001),

    FORWARD(0x00000000);
}
