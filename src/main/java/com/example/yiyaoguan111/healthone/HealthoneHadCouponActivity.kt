/*
 * Hosts HealthOneCouponHistoryListFragment in fl_container, with a back button that closes the
 * screen. setContent binds the layout and styles the status bar translucent in light mode.
 * setupView wires the back button, and setModel attaches the fragment. No intent extras are
 * needed.
 */
package com.example.yiyaoguan111.healthone

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.example.yiyaoguan111.BaseNewActivity
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.ActivityHealthoneHadcouponBinding
import com.example.yiyaoguan111.healthone.fragment.HealthOneCouponHistoryListFragment
import com.example.yiyaoguan111.util.StatusBarUtil

class HealthoneHadCouponActivity : BaseNewActivity() {

    /**
     * Null until the first showCouponFragment call; the null check there keeps this activity from
     * creating and adding a second copy.
     */
    private var couponFragment : HealthOneCouponHistoryListFragment? = null
    private lateinit var dataBinding : ActivityHealthoneHadcouponBinding

    /**
     * The screen reads no extras, so setup always continues.
     */
    override fun getIntentValue(): Boolean {
        return true
    }

    override fun setContent() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_healthone_hadcoupon)
        StatusBarUtil.setTranslucentForImageView(this, null)
        StatusBarUtil.setLightMode(this)
        updateFakeStatusbar(dataBinding.root)
    }

    override fun setupView() {
        dataBinding.ivBack.setOnClickListener(View.OnClickListener {
            finish()
        })

    }

    override fun setModel() {
        showCouponFragment(1)
    }

    private fun showCouponFragment(position : Int){
        if(couponFragment == null) {
            couponFragment = HealthOneCouponHistoryListFragment.getFragment()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.fl_container, couponFragment!!)
            transaction.commit()
        }

    }

    companion object {

        fun openActivity(context: Context){
            val intent = Intent(context, HealthoneHadCouponActivity::class.java)
            context.startActivity(intent)
        }
    }

}
