/*
 * Binds one item at a position, with optional payloads, or shows an empty state.
 */
package com.example.base.customview

/**
 * 封装好的View的顶层接口
 */
interface IBaseCustomView<DATA> {

    fun bindData(data : DATA , pos : Int)

    fun bindData(data : DATA , pos : Int , payloads : List<Any>)

    fun bindEmptyData()

}
