/*
 * Holds one looped item's image URLs at three sizes, plus three category flags.
 */
package com.example.yiyaoguan111.view.infiniteLoopScrollLayout

data class InfiniteLoopData(
    val smallImgUrl: String,
    val bigImgUrl : String,
    val biggerImgUrl : String,
    val isHealthOne: Boolean = false,
    val isHealthManager : Boolean =false,
    val isElderlyCare : Boolean = false
)
