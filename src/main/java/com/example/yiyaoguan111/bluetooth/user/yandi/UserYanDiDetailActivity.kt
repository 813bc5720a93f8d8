/*
 * Shows one YanDiEntity read from the intent extra "data". Its result text is shown, and its url
 * image is loaded into both a thumbnail and a full-size view. Taps toggle the full-size view. The
 * views come from the binding made in setContent, so setContent must run before setupView or
 * setModel reads dataBinding.
 */
package com.example.yiyaoguan111.bluetooth.user.yandi

import android.view.View
import androidx.databinding.DataBindingUtil
import com.example.yiyaoguan111.BaseNewActivity
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.ActivityUserYandiDetailBinding
import com.example.yiyaoguan111.util.GlideLoadUtils
import com.example.yiyaoguan111.util.StatusBarUtil

class UserYanDiDetailActivity : BaseNewActivity() {

    /**
     * lateinit: any access before setContent assigns it throws.
     */
    private lateinit var dataBinding: ActivityUserYandiDetailBinding

    private var yanDiEntity: YanDiEntity? = null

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
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_yandi_detail)
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null)
        updateFakeStatusbar(dataBinding.root)
    }

    override fun setModel() {
        // With no entity in the intent, this block is skipped and the views keep their layout
        // defaults.
        yanDiEntity?.apply {
            dataBinding.tvResult.text = result
            GlideLoadUtils.getInstance().glideLoad(
                this@UserYanDiDetailActivity,
                url,
                dataBinding.ivPic,
                R.drawable.jiazaiditufang
            )
            GlideLoadUtils.getInstance().glideLoad(
                this@UserYanDiDetailActivity,
                url,
                dataBinding.ivBigPic,
                R.drawable.jiazaiditufang
            )
        }
    }

    override fun getIntentValue(): Boolean {
        // The result is always true, even when the extra is missing and yanDiEntity stays null.
        yanDiEntity = intent?.getParcelableExtra("data")
        return true
    }



}
