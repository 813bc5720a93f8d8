/*
 * Supplies the text that a MultiScrollTextView row displays for one item.
 */
package com.example.yiyaoguan111.view.scrollText

interface ScrollDataImpl {
    fun getTextContent(): String
}
