/*
 * Inflates the anchor preview layout into this FrameLayout and exposes its camera-switch,
 * start-live, beauty, virtual-background and back controls as public fields so the owning screen
 * can attach its own listeners.
 */
package com.jalnolia.live.anchor.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.example.yiyaoguan111.R

class AnchorPreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * These fields are declared above the init block, so their null initializers run first and
     * initView then fills them; a field stays null if its id is absent from the layout.
     */
    var ivSwitchCamera: ImageView? = null
    var btnLiveCreate: Button? = null
    var llyBeauty: LinearLayout? = null
    var ivClose: ImageView? = null
    var llyVirtualBak: LinearLayout? = null
    init {
        initView()
    }
    private fun initView() {
        // Attaching to this frame makes the inflated views children of it, which is what lets
        // findViewById below locate them.
        LayoutInflater.from(context).inflate(R.layout.anchor_preview_layout, this)
        ivSwitchCamera = findViewById(R.id.iv_camera_switch)
        btnLiveCreate = findViewById(R.id.btn_start_live)
        llyBeauty = findViewById(R.id.lly_beauty)
        llyVirtualBak = findViewById(R.id.lly_virtual_bak)
        ivClose = findViewById(R.id.iv_back)
    }
}
