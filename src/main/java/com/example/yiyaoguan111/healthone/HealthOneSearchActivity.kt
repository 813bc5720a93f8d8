/*
 * Screen that takes a search term from a text field and shows the matching content in a fragment
 * hosted in a container view. The binding is created in setContent, and setupView wires the back
 * and search buttons. A search trims the input, rejects an empty term with a toast, hides the
 * keyboard, then either adds the result fragment or passes it the new term. The fragment reference
 * is kept between searches, so every search after the first reuses one instance.
 */
package com.example.yiyaoguan111.healthone

import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import com.example.yiyaoguan111.BaseNewActivity
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.ActivityHealthoneSearchBinding
import com.example.yiyaoguan111.healthone.fragment.HealthOneHomeAllFragment
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.StatusBarUtil
import com.jalnolia.live.utils.InputUtils

class HealthOneSearchActivity : BaseNewActivity() {

    /**
     * Assigned in setContent; anything that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataBinding:ActivityHealthoneSearchBinding

    /**
     * Null until the first valid search; afterwards it holds the fragment that was added to
     * fl_container.
     */
    private var healthOneHomeAllFragment: HealthOneHomeAllFragment? = null

    companion object {
        @JvmStatic
        fun openActivity(context: Context) {
            val intent = Intent(context, HealthOneSearchActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun setContent() {
        dataBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_healthone_search
        )
        StatusBarUtil.setTranslucentForImageView(this, null)
        StatusBarUtil.setLightMode(this)
        updateFakeStatusbar(dataBinding.root)
    }

    override fun getIntentValue(): Boolean {
        return true
    }

    override fun setupView() {
        dataBinding.ivBack.setOnClickListener {
            finish()
        }
        dataBinding.tvSearch.setOnClickListener {
            // Trimming makes input of only spaces count as empty, so it is rejected below.
            val searchKey= dataBinding.etSearch.text.toString().trim()
            if (searchKey.length == 0) {
                ActivityUtil.showToast(this, "请输入感兴趣的内容")
                return@setOnClickListener
            }
            // The keyboard is closed and focus dropped so the results are not covered by the
            // keyboard.
            InputUtils.hideSoftInput(dataBinding.etSearch)
            dataBinding.etSearch.clearFocus()
            showHealthOneHAllFragment(searchKey)
        }
        // The field takes focus when the screen opens, so the user can start typing at once.
        dataBinding.etSearch.setFocusable(true)
        dataBinding.etSearch.setFocusableInTouchMode(true)
        dataBinding.etSearch.requestFocus()
    }

    // Adds the result fragment on the first search, afterwards only updates its search key
    private fun showHealthOneHAllFragment(searchKey: String){
        if(healthOneHomeAllFragment == null){
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            // Only the third argument carries the search key; the first two are passed as empty
            // strings.
            healthOneHomeAllFragment = HealthOneHomeAllFragment.getFragment("","",searchKey)
            fragmentTransaction.add(R.id.fl_container, healthOneHomeAllFragment!!)
            fragmentTransaction.commit()
        }else{
            healthOneHomeAllFragment!!.chageSearchKey(searchKey)
        }
    }

    /**
     * Left empty; this screen loads no model of its own.
     */
    override fun setModel() {

    }


}
