/*
 * Builds styled chat-message text. The nested Builder appends plain text, coloured text, rounded
 * tag text and inline drawables into one SpannableStringBuilder, and each span covers only the
 * characters that call just added. Calls chain, and the order of the calls is the order of the
 * text. build wraps the accumulated text in ChatMessageSpannableStr.
 */
package com.jalnolia.live.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.example.yiyaoguan111.view.RoundedBackgroundSpan
import com.jalnolia.live.chatroom.span.VerticalImageSpan

import java.util.Objects

class ChatMessageSpannableStr(val messageInfo: CharSequence) {

    class Builder() {

        private val builder = SpannableStringBuilder()

        /**
         * Resolves the resource through ContextCompat and hands the drawable to the Drawable
         * overload with the requested size.
         */
        fun append(context: Context, @DrawableRes drawableRes: Int, width: Int, height: Int): Builder? {
            val drawable = ContextCompat.getDrawable(context, drawableRes)
            Objects.requireNonNull(drawable)
            return drawable?.let {
                return append(it, width, height)
            }
        }

        fun append(drawable: Drawable, width: Int, height: Int): Builder {
            // The bounds fix the rendered size. The image span is attached to a single space, so
            // each image takes exactly one character of the text.
            drawable.setBounds(0, 0, width, height)
            this.append(" ", VerticalImageSpan(drawable))
            return this
        }

        fun append(content: CharSequence?, @ColorInt color: Int): Builder {
            this.append(content, ForegroundColorSpan(color))
            return this
        }

        fun append(
            content: CharSequence?,
            textColor: Int,
            backgroundColor: Int,
            cornerRadius: Float,
            mTagTextSize: Float,
            mTextSize: Float,
            mPadding: IntArray,
            mMargin: IntArray
        ): Builder {
            this.append(
                content,
                RoundedBackgroundSpan(
                    textColor,
                    backgroundColor,
                    cornerRadius,
                    mTagTextSize,
                    mTextSize,
                    mPadding,
                    mMargin
                )
            )
            return this
        }

        fun append(content: CharSequence?): Builder {
            builder.append(content)
            return this
        }

        /**
         * Shared by the styled overloads. It records the length before appending, so the span
         * covers exactly the new text: a builder of length 5 plus "abc" gets a span over 5..8.
         * Null text adds neither characters nor a span. With INCLUSIVE_EXCLUSIVE, text later
         * inserted at the span's start takes the style, and text inserted at its end does not.
         */
        private fun append(text: CharSequence?, what: Any) {
            val start = builder.length
            if(text != null){
                builder.append(text)
                builder.setSpan(what, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }

        fun build(): ChatMessageSpannableStr {
            // Passes the builder itself, not a copy, so appends made on this Builder after build
            // also show in the built message.
            return ChatMessageSpannableStr(builder)
        }
    }
}
