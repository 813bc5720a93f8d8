/*
 * Marks substrings of a SpannableStringBuilder with spans, at only their first occurrence.
 * richText attaches arbitrary spans built by a factory. richTextForClickSpan wraps a click handler
 * in NoLineCllikcSpan, which draws the link colored and without underline.
 * richTextClickSpanForProtocol uses that to make four agreement titles open WEBActivity pages.
 */
package com.example.yiyaoguan111.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import com.example.yiyaoguan111.WEBActivity

/**
 * 为文本中首次出现的指定文字设置 span
 *
 * @param span
 * @param spanStr
 */
fun SpannableStringBuilder.richText(span: () -> Any, vararg spanStr: String) {
	// span() runs once per matched string so each range gets its own span object. For example, in
	// "阅读隐私政策和隐私政策", "隐私政策" gets index 2 and covers 2 to 6, and the later copy stays plain.
	spanStr.forEach {
		val spanIndex = indexOf(it, ignoreCase = false)
		if (-1 != spanIndex) {
			setSpan(
				span(),
				spanIndex,
				spanIndex + it.length,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
			)
		}
	}
}


fun SpannableStringBuilder.richTextForClickSpan(
	color: Int,
	clickSpan: View.() -> Unit, vararg spanStr: String
): SpannableStringBuilder {
	// A word that is absent gets no span and causes no error.
	spanStr.forEachIndexed { _, word ->
		val spanIndex = indexOf(word, ignoreCase = false)
		if (-1 != spanIndex) {
			setSpan(
				object : NoLineCllikcSpan(color) {
					override fun onClick(widget: View) {
						clickSpan(widget)
					}
				}, spanIndex,
				spanIndex + word.length,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
			)
		}
	}
	// Returns the same builder so calls can be chained.
	return this
}

fun SpannableStringBuilder.richTextClickSpanForProtocol(
	color: Int,
	context: Context,
	registProtocol: String = "111医药馆用户注册协议",
	privateProtocol: String = "隐私政策",
	childProtocol: String = "儿童隐私政策",
	privateInfoProcess: String = "111医药馆会员服务个人信息处理规则声明"
) {
	// Each call wraps one title. The first passes an empty page title while the next two pass
	// "协议".
	richTextForClickSpan(color, {
		WEBActivity.upActivity(
			context,
			"",
			"https://m.shop.example/html5/login/zcrule.html?from=2"
		)
	}, registProtocol)
	richTextForClickSpan(color, {
		WEBActivity.upActivity(
			context,
			"协议",
			"https://m.shop.example/static/about/about_us.html?type=4"
		)
	}, privateProtocol)
	richTextForClickSpan(color, {
		WEBActivity.upActivity(
			context,
			"协议",
			"https://m.shop.example/static/about/about_us_children.html"
		)
	}, childProtocol)
	// privateInfoProcess serves both as the text to find and as the page title.
	richTextForClickSpan(color, {
		WEBActivity.upActivity(
			context,
			privateInfoProcess,
			"https://m.shop.example/static/about/about_us_processingrules.html"
		)
	}, privateInfoProcess)
}

/**
 * Click span drawn in the given color without the underline.
 */
abstract class NoLineCllikcSpan(private val color: Int) : android.text.style.ClickableSpan() {
	/**
	 * super is not called, so ClickableSpan's default link color and underline are replaced by the
	 * given color and no underline.
	 */
	override fun updateDrawState(ds: android.text.TextPaint) {
		ds.color = color
		ds.isUnderlineText = false
	}
}
