/*
 * Builds its whole row in code and writes edits straight back into the bound Goods, so the list's
 * data holds each row's current rating and comment. bindData fills the views while goods is null
 * and attaches the new item only afterwards. Listener callbacks fired while the views are being
 * filled therefore cannot write into the item the row showed before. The rating is stored as a
 * whole-number string and the comment as the full edit text.
 */
package com.example.yiyaoguan111.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.example.base.customview.IBaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.entity.Goods
import com.example.yiyaoguan111.util.GlideLoadUtils

/**
 * A goods row of the comment screen: the goods image next to its name, its stars (five to start
 * with, as the app's other comment screen starts) and the comment, both kept in the goods sent.
 */
class CommentItemView(context: Context) : LinearLayout(context), IBaseCustomView<Goods> {

    private val ivGood = ImageView(context)
    private val tvName = TextView(context)
    private val stars = RatingBar(context)
    private val etComment = EditText(context)
    private var goods: Goods? = null

    init {
        orientation = VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Sizes are dp converted by hand: at density 2.0 the padding is 30 px and the image 120 px
        // square.
        val density = resources.displayMetrics.density
        val pad = (15 * density).toInt()
        setPadding(pad, pad, pad, pad)
        val size = (60 * density).toInt()
        val head = LinearLayout(context)
        head.orientation = HORIZONTAL
        head.gravity = Gravity.CENTER_VERTICAL
        ivGood.scaleType = ImageView.ScaleType.CENTER_CROP
        head.addView(ivGood, LayoutParams(size, size))
        tvName.setTextColor(0xFF333333.toInt())
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        tvName.maxLines = 2
        tvName.setPadding(pad, 0, 0, 0)
        // Zero width with weight 1 lets the name take all the space left beside the image.
        head.addView(tvName, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        addView(head, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        stars.id = R.id.miaoshuxiangfu_star0
        stars.setPadding(0, pad, 0, pad)
        // Stored as a whole-number string, the form bindData reads back through toFloat.
        stars.setOnRatingChangeListener { goods?.score = it.toInt().toString() }
        addView(stars, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        etComment.id = R.id.pinglun_et
        etComment.hint = "写下您的使用感受"
        etComment.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        etComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                goods?.content = s.toString()
            }
        })
        addView(etComment, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun bindData(data: Goods, pos: Int) {
        goods = null
        GlideLoadUtils.getInstance().glideLoad(context, data.img, ivGood, R.drawable.jiazaiditufang)
        tvName.text = data.goodName
        // A missing score is written into the item itself, so the default is kept even if the
        // stars are never touched.
        if (data.score == null) data.score = "5"
        stars.setStar(data.score.toFloat())
        etComment.setText(data.content)
        goods = data
    }

    override fun bindData(data: Goods, pos: Int, payloads: List<Any>) {
        // Payloads are ignored; a partial update rebinds the whole row.
        bindData(data, pos)
    }

    /**
     * An empty bind leaves the row showing whatever it last held.
     */
    override fun bindEmptyData() {
    }
}
