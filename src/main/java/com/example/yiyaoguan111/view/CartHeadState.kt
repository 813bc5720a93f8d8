/*
 * Four cart header states: multi or single, each with O2O or B2C.
 */
package com.example.yiyaoguan111.view

enum class CartHeadState {
    MULTI_O2O,MULTI_B2C,SINGLE_O2O,SINGLE_B2C
}
