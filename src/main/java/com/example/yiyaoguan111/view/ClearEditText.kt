/*
 * Keeps the clear icon in the right compound-drawable slot in step with focus and text, and can
 * rewrite the text into 3-4-4 groups. Focus changes and every edit both recompute the icon, and
 * each edit also regroups the text when the flag is on. The formatting flag stops the regrouping
 * from re-entering itself through the same watcher. A touch on the icon's band empties the text,
 * which runs the watcher again.
 */
package com.example.yiyaoguan111.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.example.yiyaoguan111.R

/**
 * An EditText with a clear icon on the right while it has focus and text; tapping the icon empties
 * it. With is344Format a mobile number is shown grouped 3-4-4 ("138 0013 8000").
 */
class ClearEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    private val clearDrawable: Drawable?
    var is344Format: Boolean = false
        set(value) {
            field = value
            // Turning the flag on regroups any text already present; turning it off leaves the
            // existing spaces in place.
            if (value) text?.let { format344(it) }
        }
    /**
     * True while format344 swaps in the regrouped text, so the afterTextChanged fired by that
     * replacement returns at once.
     */
    private var formatting = false

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ClearEditText)
        is344Format = ta.getBoolean(R.styleable.ClearEditText_is344Format, false)
        clearDrawable = ta.getDrawable(R.styleable.ClearEditText_right_drawable)
            ?: ContextCompat.getDrawable(context, R.drawable.btn_delete)
        ta.recycle()
        // Bounds are set once here because setCompoundDrawables draws with the drawable's own
        // bounds and does not set them.
        clearDrawable?.setBounds(0, 0, clearDrawable.intrinsicWidth, clearDrawable.intrinsicHeight)
        setClearIconVisible(false)
        setOnFocusChangeListener { _, hasFocus -> setClearIconVisible(hasFocus && !text.isNullOrEmpty()) }
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (is344Format) format344(s)
                setClearIconVisible(hasFocus() && s.isNotEmpty())
            }
        })
    }

    private fun format344(s: Editable) {
        if (formatting) return
        val digits = s.toString().replace(" ", "")
        val sb = StringBuilder()
        for (i in digits.indices) {
            // Existing spaces were stripped first, so regrouping already grouped text gives the
            // same result; a space goes before digit indices 3 and 7, and any digits past eleven
            // follow the last group.
            if (i == 3 || i == 7) sb.append(' ')
            sb.append(digits[i])
        }
        val formatted = sb.toString()
        if (formatted != s.toString()) {
            formatting = true
            s.replace(0, s.length, formatted)
            formatting = false
            setSelection(s.length)
        }
    }

    private fun setClearIconVisible(visible: Boolean) {
        val drawables = compoundDrawables
        setCompoundDrawables(drawables[0], drawables[1], if (visible) clearDrawable else null, drawables[3])
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && compoundDrawables[2] != null) {
            // The icon sits between the start of the total right padding (padding plus drawable
            // and its gap) and the plain right padding; only an up event inside that band clears
            // the text.
            val touchable = event.x > width - totalPaddingRight && event.x < width - paddingRight
            if (touchable) {
                setText("")
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
