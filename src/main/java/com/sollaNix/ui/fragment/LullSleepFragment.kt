/*
 * Shows the sleep screen. It inflates its layout through data binding, opens the sleep activity
 * when the background or the avatar is tapped, and sets an info line whose first character is
 * drawn as an icon. The binding is created in onCreateView and used in onViewCreated, so that call
 * order is required. The avatar is loaded from a URL with a placeholder drawable.
 */
package com.sollaNix.ui.fragment

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.sollaNix.ui.activity.LullSleepActivity
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.FragmentLullSleepBinding
import com.example.yiyaoguan111.params.Urls
import com.example.yiyaoguan111.util.GlideLoadUtils

/**
 * @description 描述-睡梦
 * @packageName com.sollaNix.ui.fragment
 */
class LullSleepFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    private lateinit var dataBindig: FragmentLullSleepBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        dataBindig = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_lull_sleep, container, false
        )
        return dataBindig.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The background and the avatar start the same activity.
        dataBindig.clBak.setOnClickListener {
            val context = requireContext()
            context.startActivity(Intent(context, LullSleepActivity::class.java))
        }
        dataBindig.ivHuman.setOnClickListener {
            val context = requireContext()
            context.startActivity(Intent(context, LullSleepActivity::class.java))
        }
        //拼接文本中的图片部分开始
        var spannableString =
            SpannableStringBuilder("# 擅长“睡眠锚点”法，让您在3-5分钟快速入睡")
        val bitmap = BitmapFactory.decodeResource(requireContext().resources, R.drawable.ic_good_at)
        val imageSpan = ImageSpan(requireContext(), bitmap, ImageSpan.ALIGN_CENTER)
        // The span covers index 0 to 1, the leading '#', so the icon is drawn in place of that
        // character; the exclusive flags keep text inserted at either edge out of the span.
        spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //拼接文本中的图片结束
        dataBindig.tvInfo.text = spannableString

        GlideLoadUtils.getInstance().glideLoad(this,
            Urls.sleepAvatorUrl,dataBindig.ivHuman,R.drawable.ic_small_human)
    }

}
