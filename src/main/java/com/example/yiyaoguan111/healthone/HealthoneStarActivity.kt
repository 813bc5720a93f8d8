/*
 * Hosts HealthoneMineFragment, created with the "go_star" argument, in fl_container after making
 * the status bar translucent in light mode. upActivity starts it with no extras.
 */
package com.example.yiyaoguan111.healthone

import android.content.Context
import android.content.Intent
import com.example.yiyaoguan111.BaseNewActivity
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.healthone.fragment.HealthoneMineFragment
import com.example.yiyaoguan111.util.StatusBarUtil

class HealthoneStarActivity : BaseNewActivity() {

    companion object {
        @JvmStatic
        fun upActivity(context: Context){
            val intent = Intent(context, HealthoneStarActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getIntentValue(): Boolean {
        return true
    }

    override fun setContent() {
        setContentView(R.layout.activity_healthone_star)
        StatusBarUtil.setTranslucentForImageView(this, null)
        StatusBarUtil.setLightMode(this)
    }

    override fun setupView() {

    }

    override fun setModel() {
        showFragment()
    }

    private fun showFragment(){
        // No reference is kept here, unlike the coupon screen, so each call creates and adds a new
        // fragment instance.
        var fragment = HealthoneMineFragment.getFragment("go_star")
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.fl_container, fragment)
        transaction.commit()
    }
}
