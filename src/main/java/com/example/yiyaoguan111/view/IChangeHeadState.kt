/*
 * Contract for objects that change a state according to the isO2o flag.
 */
package com.example.yiyaoguan111.view

interface IChangeHeadState {
    fun changeState(isO2o: Boolean)
}
