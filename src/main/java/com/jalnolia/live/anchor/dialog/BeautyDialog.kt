/*
 * Shows a dialog pinned to the bottom with two labelled sliders, one for whitening and one for
 * smoothing. The host sets the starting levels as fractions with setBeautyParams before the dialog
 * is built. Each slider shows its level in percent. Every move by the user updates the stored
 * fraction and tells the listener the new percent together with the slider's type.
 */
package com.jalnolia.live.anchor.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.example.yiyaoguan111.util.ActivityUtil

/**
 * Beauty settings at the bottom of the screen: a whitening slider (type 1) and a smoothing slider
 * (type 2), both in percent. Each move is reported to the listener.
 */
class BeautyDialog : DialogFragment() {

    /**
     * type is 1 for whitening and 2 for smoothing; newValue is the slider position from 0 to 100,
     * not the stored fraction.
     */
    interface BeautyValueChangeListener {
        fun beautyValueChange(type: Int, newValue: Int)
    }

    private var colorLevel: Float = 0f
    private var blurLevel: Float = 0f
    private var listener: BeautyValueChangeListener? = null

    /**
     * Takes effect only if called before onCreateDialog builds the sliders, because the levels are
     * read there once.
     */
    fun setBeautyParams(colorLevel: Float, blurLevel: Float) {
        this.colorLevel = colorLevel
        this.blurLevel = blurLevel
    }

    fun setValueChangeListener(listener: BeautyValueChangeListener?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val padding = ActivityUtil.dip2px(context, 16f)
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(Color.parseColor("#CC000000"))
        }
        addSlider(content, "美白", TYPE_WHITEN, colorLevel)
        addSlider(content, "磨皮", TYPE_SMOOTH, blurLevel)
        // A plain Dialog with a transparent window background, so only the translucent content
        // panel shows, full width at the bottom.
        return Dialog(context).apply {
            setContentView(content)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setGravity(Gravity.BOTTOM)
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    private fun addSlider(parent: LinearLayout, title: String, type: Int, level: Float) {
        val context = parent.context
        TextView(context).apply {
            text = title
            setTextColor(Color.WHITE)
            parent.addView(this)
        }
        SeekBar(context).apply {
            max = 100
            // The fraction is scaled and truncated: a level of 0.355 shows as 35.
            progress = (level * 100).toInt()
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Skips changes made in code, so only the user's drags and taps reach the
                    // listener.
                    if (fromUser) {
                        // Storing the fraction back means a dialog built again from this fragment
                        // starts where the user left the slider.
                        if (type == TYPE_WHITEN) colorLevel = progress / 100f else blurLevel = progress / 100f
                        listener?.beautyValueChange(type, progress)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
            parent.addView(this, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    private companion object {
        const val TYPE_WHITEN = 1
        const val TYPE_SMOOTH = 2
    }
}
