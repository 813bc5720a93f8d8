/*
 * Shows a two-tab screen whose ViewPager2 pages are a LullSleepFragment and a
 * SleepMusicHomeFragment, with the tab titles bound to the tlIndicator strip. getIntentValue reads
 * an optional JSON "data" extra into type, and initTab later uses type to pick the starting page,
 * so type must be set before setupView runs. setContent creates the data binding that every later
 * step reads.
 */
package com.sollaNix.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.sollaNix.ui.fragment.LullSleepFragment
import com.example.yiyaoguan111.BaseNewActivity
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.adapter.CommonFragmentViewPager2Adapter
import com.example.yiyaoguan111.databinding.ActivityEasysleepBinding
import com.example.yiyaoguan111.util.StatusBarUtil
import com.evteria.ui.fragment.SleepMusicHomeFragment
import org.json.JSONObject

class EasySleepActivity : BaseNewActivity() {

    private lateinit var dataBinding: ActivityEasysleepBinding
    private var type = "0" //type="1":助眠音乐

    override fun setContent() {
        StatusBarUtil.setTranslucentForImageView(this, null)
        dataBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_easysleep
        ) as ActivityEasysleepBinding
        updateFakeStatusbar(dataBinding!!.root)
    }

    /**
     * Always returns true. A missing extra, malformed JSON or absent "type" key is caught and
     * leaves type at "0", so the first tab opens.
     */
    override fun getIntentValue(): Boolean {
        try {
            val data = intent?.getStringExtra("data")
            if (data != null) {
                val json = JSONObject(data)
                type = json.getString("type")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    override fun setModel() {

    }

    override fun setupView() {
        dataBinding!!.ivBack.setOnClickListener {
            finish()
        }
        initTab()
    }

    private fun initTab() {
        val fragmentList = ArrayList<CommonFragmentViewPager2Adapter.FragmentCreator>()
        val titleList = ArrayList<String>()

        // The same i drives both lists, so index 0 pairs the first title with LullSleepFragment
        // and index 1 pairs the second with SleepMusicHomeFragment, keeping titles and pages
        // aligned.
        for (i in 0 until 2) {
            titleList.add(
                if (i == 0) {
                    "哄睡师"
                } else {
                    "助眠音乐"
                }
            )
            // Creators put off building each fragment until the adapter asks for that page. Each
            // fragment gets a fresh, empty arguments Bundle.
            fragmentList.add(object : CommonFragmentViewPager2Adapter.FragmentCreator {
                override fun createFragment(): Fragment {
                    if (i == 0) {
                        val fragment = (LullSleepFragment::class.java).newInstance()
                        fragment.arguments = Bundle()
                        return fragment
                    }else{
                        val fragment = (SleepMusicHomeFragment::class.java).newInstance()
                        fragment.arguments = Bundle()
                        return fragment
                    }
                }
            })
        }
        dataBinding!!.viewpager.adapter = CommonFragmentViewPager2Adapter(this, fragmentList)
        dataBinding!!.tlIndicator.setViewPager(dataBinding!!.viewpager, titleList)

        // Only the exact string "0" selects tab 0. Any other value, such as "1" or "2", opens tab
        // 1.
        val currentItem = if (type == "0") {
            0
        } else {
            1
        }
        dataBinding!!.viewpager.currentItem = currentItem
    }
}
