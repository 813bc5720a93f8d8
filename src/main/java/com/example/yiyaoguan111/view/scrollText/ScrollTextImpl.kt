/*
 * Callback that fills the hidden page of MultiScrollTextView and then switches to it.
 */
package com.example.yiyaoguan111.view.scrollText

interface ScrollTextImpl {
    fun setContent()
}
