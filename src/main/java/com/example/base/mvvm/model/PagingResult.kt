/*
 * Holds two read-back flags for a loaded page: whether it is the first page and whether it is
 * empty.
 */
package com.example.base.mvvm.model

class PagingResult(private val isFirstPage : Boolean,
                   private val isEmpty : Boolean,
                   hasNextPage : Boolean) {

    fun isEmpty() : Boolean {
        return isEmpty
    }

    fun isFirstPage() : Boolean {
        return isFirstPage
    }

}
