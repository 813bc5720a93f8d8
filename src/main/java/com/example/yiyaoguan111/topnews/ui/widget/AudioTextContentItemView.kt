/*
 * Shows one sentence of audio text and styles it by whether that sentence is selected. A selected
 * sentence gets color_1a1a1a, 20f text and fake bold; any other gets text_unavailable_selector at
 * 16f without bold. Clicks on the row do nothing.
 */
package com.example.yiyaoguan111.topnews.ui.widget

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.ItemAudioTextBinding
import com.example.yiyaoguan111.topnews.bean.AudioTextContent

class AudioTextContentItemView(context: Context) : BaseCustomView<ItemAudioTextBinding, AudioTextContent>(context) {
    override fun getLayoutId(): Int {
        return R.layout.item_audio_text
    }

    override fun bindEmptyData() {
        TODO("Not yet implemented")
    }

    override fun setDataToView(item: AudioTextContent, pos: Int) {
        dataBinding.tvText.apply {
            text = item.sentence_texts
            setTextColor(
                ContextCompat.getColor(
                    context, if (item.isSelected) {
                        R.color.color_1a1a1a
                    } else {
                        R.color.text_unavailable_selector
                    }
                )
            )
            // TextView.setTextSize(float) takes scaled pixels, so the selected line is 20sp
            // against 16sp for the rest.
            textSize = if (item.isSelected) {
                20f
            } else {
                16f
            }
            // Written on every bind, not just when selected, so a reused view drops the bold of an
            // earlier selected item.
            paint.isFakeBoldText = item.isSelected
        }
    }

    override fun onRootClick(view: View) {

    }
}
