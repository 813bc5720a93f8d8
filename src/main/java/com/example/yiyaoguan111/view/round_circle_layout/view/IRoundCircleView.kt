/*
 * Declares onLayout and four background setters with the same signatures as View's methods, which
 * every implementer must provide.
 */
package com.example.yiyaoguan111.view.round_circle_layout.view

import android.graphics.drawable.Drawable

interface IRoundCircleView {

    fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int)

    fun setBackgroundResource(resid: Int)

    fun setBackgroundColor(color: Int)

    fun setBackground(background: Drawable?)

    fun setBackgroundDrawable(background: Drawable?)
}
