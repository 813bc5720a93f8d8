/*
 * Shows one record handed over by a list row. It reads the Parcelable from the intent, inflates
 * the layout, wires the image taps, then fills the text fields and loads the image. setupView and
 * setModel both use the binding, so setContent must run before them.
 */
package com.example.yiyaoguan111.bluetooth.user.gumidu

import android.view.View

import androidx.databinding.DataBindingUtil

import com.example.yiyaoguan111.BaseNewActivity
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.ActivityUserGumiduDetailBinding
import com.example.yiyaoguan111.util.GlideLoadUtils
import com.example.yiyaoguan111.util.StatusBarUtil

class UserGumiduDetailActivity : BaseNewActivity() {
    private lateinit var dataBinding: ActivityUserGumiduDetailBinding
    private var gumiduEntity: GumiduEntity? = null
    /**
     * Returns true even when the extra is absent. gumiduEntity is then null, and setModel leaves
     * every field as the layout defines it.
     */
    override fun getIntentValue(): Boolean {
        gumiduEntity = intent?.getParcelableExtra("data")
        return true
    }

    override fun setupView() {
        // Tapping the full-size image hides it again, and tapping the thumbnail shows it.
        dataBinding.ivBigPic.setOnClickListener {
            dataBinding.ivBigPic.visibility = View.GONE
        }
        dataBinding.ivPic.setOnClickListener {
            dataBinding.ivBigPic.visibility = View.VISIBLE
        }
    }

    override fun setContent() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_gumidu_detail)
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null)
        updateFakeStatusbar(dataBinding.root)
    }

    override fun setModel() {
        gumiduEntity?.let {
            dataBinding.tvGuLingResult.text = it.age
            dataBinding.tvSosResult.text = it.sos
            // Floats print through toString, so -1.5 shows as "-1.5" and 2 as "2.0".
            dataBinding.tvTValueResult.text = it.tValue.toString()
            dataBinding.tvZValueResult.text = it.zValue.toString()
            // The same url and placeholder go to both the thumbnail and the full-size view.
            GlideLoadUtils.getInstance().glideLoad(this, it.url, dataBinding.ivPic, R.drawable.jiazaiditufang)
            GlideLoadUtils.getInstance().glideLoad(this, it.url, dataBinding.ivBigPic, R.drawable.jiazaiditufang)
        }
    }
}
