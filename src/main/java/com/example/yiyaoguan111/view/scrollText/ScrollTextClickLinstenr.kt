/*
 * Receives the data item of the clicked row and the TextView that was clicked.
 */
package com.example.yiyaoguan111.view.scrollText

import android.view.View

interface ScrollTextClickLinstenr<K : ScrollDataImpl> {
    fun onClick(t: K, v: View)
}
