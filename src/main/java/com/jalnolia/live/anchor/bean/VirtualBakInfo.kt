/*
 * Holds one virtual background image and its selection flag.
 */
package com.jalnolia.live.anchor.bean

data class VirtualBakInfo(val id: Int, val imageDesc: String,val imageUrl:String) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var isChecked:Boolean = false
}
