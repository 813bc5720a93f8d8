/*
 * Shows one video item by hosting HealthOneHomeVideoFragment in the fl_video container. upActivity
 * packs the item, a class number and a MediaFromType origin into intent extras. getIntentValue
 * reads them back into fields, and setModel passes them to showPortraitVideoFragment, which builds
 * the fragment and commits it. The status bar is made translucent with dark mode before the layout
 * is bound.
 */
package com.example.yiyaoguan111.healthone

import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import com.example.yiyaoguan111.BaseNewActivity
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.ActivityHealthoneVideoBinding
import com.example.yiyaoguan111.healthone.fragment.HealthOneHomeVideoFragment
import com.example.yiyaoguan111.topnews.bean.TopNewsItem
import com.example.yiyaoguan111.util.StatusBarUtil

class HealthOneVideoActivity : BaseNewActivity() {


    private lateinit var dataBinding : ActivityHealthoneVideoBinding

    /**
     * Built on the first showPortraitVideoFragment call and kept, so a later call reuses this
     * instance instead of creating another.
     */
    private var healthOneHomeVideoFragment : HealthOneHomeVideoFragment? = null

    private var preTopNewsItem : TopNewsItem? = null

    private var classNo : String = ""

    /**
     * Origin of the playback request; stays FromVideoType unless the intent supplies a
     * MediaFromType.
     */
    private var pageFrom : MediaFromType = MediaFromType.FromVideoType

    override fun setContent() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null)
        StatusBarUtil.setDarkMode(this)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_healthone_video)
        updateFakeStatusbar(dataBinding.root)
    }

    override fun setupView() {

    }

    override fun setModel() {

       // When no item was read from the intent, nothing is added and the container stays empty.
       preTopNewsItem?.let { showPortraitVideoFragment(it) }

    }

    private fun showPortraitVideoFragment(item : TopNewsItem){

        val transaction : FragmentTransaction = supportFragmentManager.beginTransaction()

        if(healthOneHomeVideoFragment == null) {
            healthOneHomeVideoFragment = HealthOneHomeVideoFragment.getFragment(item, "HEALTHONE_COMMON_VIDEO", classNo, pageFrom)
        }
        transaction.add(R.id.fl_video, healthOneHomeVideoFragment as HealthOneHomeVideoFragment)
        transaction.commit()

    }

    override fun getIntentValue(): Boolean {
        intent?.let {
            // The launching item is required: if it is missing, its non-null cast
            // throws before the activity is built. A missing pageFrom keeps the default.
            preTopNewsItem = it.getSerializableExtra("preTopNewsItem") as TopNewsItem
            this.classNo = it.getStringExtra("classNo").orEmpty()
            // An extra of some other type also keeps the current value, because the safe cast
            // yields null.
            this.pageFrom = it.getSerializableExtra("pageFrom") as? MediaFromType ?: this.pageFrom
        }

        return true
    }

    companion object {

        @JvmStatic
        fun upActivity(context: Context,  preTopNewsItem : TopNewsItem, classNo: String?, pageFrom : MediaFromType?){
            val intent = Intent(context, HealthOneVideoActivity::class.java).apply {
                putExtra("preTopNewsItem", preTopNewsItem)
                putExtra("classNo", classNo)
                putExtra("pageFrom", pageFrom)
            }
            context.startActivity(intent)
        }

    }

}
