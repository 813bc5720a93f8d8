package com.example.base.commonadapter

import android.widget.ImageView
import androidx.databinding.BindingAdapter

/**
 * Binding adapters shared by the layouts.
 */
object CommonBindingAdapters {

    /**
     * Shows the drawable resource resId; an id of 0 or below (no resource) clears the image.
     */
    @JvmStatic
    @BindingAdapter("loadImageRes")
    fun loadImageRes(imageView: ImageView, resId: Int) {
        if (resId > 0) {
            imageView.setImageResource(resId)
        } else {
            imageView.setImageDrawable(null)
        }
    }

    /**
     * Shows the background picture imgBak, or defaultImgBak while no picture (0) is chosen.
     */
    @JvmStatic
    @BindingAdapter(value = ["imgBak", "defaultImgBak"], requireAll = true)
    fun loadImageBak(imageView: ImageView, imgBak: Int, defaultImgBak: Int) {
        loadImageRes(imageView, if (imgBak > 0) imgBak else defaultImgBak)
    }
}
