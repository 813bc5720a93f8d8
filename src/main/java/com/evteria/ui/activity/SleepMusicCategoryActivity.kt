/*
 * Shows sleep-music categories as swipeable tabs and opens on the category named in the launch
 * intent. The category number is read from the intent. When the view model's category list arrives
 * through LiveData, initTab builds one page per category and a matching title list for the tab
 * strip, then jumps to the requested page. The view model's load status shows or closes a wait
 * dialog, or shows a toast on failure. The bottom playback control is registered with
 * SleepMusicManager in setContent and removed again in onDestroy.
 */
package com.evteria.ui.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.BaseNewActivity
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.adapter.CommonFragmentViewPager2Adapter
import com.example.yiyaoguan111.databinding.ActivitySleepmusicCategoryBinding
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.StatusBarUtil
import com.example.yiyaoguan111.util.WaitDialog
import com.example.yiyaoguan111.view.tabLayout.SlidingTabLayoutForViewPager2
import com.evteria.manager.SleepMusicManager
import com.evteria.mode.MusicCategory
import com.evteria.ui.fragment.SleepCategoryFragment
import com.evteria.viewmodel.SleepMusicCategoryViewModel

class SleepMusicCategoryActivity : BaseNewActivity() {

    companion object {
        @JvmStatic
        fun upActivity(context: Context, categoryNo: String) {
            val intent = Intent(context, SleepMusicCategoryActivity::class.java)
            intent.putExtra("categoryNo", categoryNo)
            context.startActivity(intent)
        }
    }

    private lateinit var dataBinding: ActivitySleepmusicCategoryBinding
    private val viewModel: SleepMusicCategoryViewModel by viewModels()
    private var waitDialog: WaitDialog? = null
    private var categoryNo = ""

    override fun getIntentValue(): Boolean {
        // A missing extra becomes an empty string instead of null, so categoryNo is never null.
        categoryNo = intent.getStringExtra("categoryNo").orEmpty()
        return true
    }

    override fun setContent() {
        waitDialog = WaitDialog(this)
        StatusBarUtil.setTranslucentForImageView(this, null)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_sleepmusic_category)
        // Registration here is paired with removeBottomControllLayout in onDestroy.
        SleepMusicManager.getInstance().addBottomControllLayout(dataBinding.bottomControll)
        dataBinding.bottomControll.show()
        initView()
        initListener()
    }

    override fun setupView() {

    }

    private fun initView() {
        dataBinding.tlIndicator.setSnapOnTabClick(true)
        dataBinding.tlIndicator.setOnTabSelectListener(object :
            SlidingTabLayoutForViewPager2.OnTabSelectListener {
            override fun onTabSelect(i: Int) {
            }

            override fun onTabReselect(i: Int) {}
        })
        dataBinding.viewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
    }

    private fun initListener() {
        dataBinding.ivBack.setOnClickListener { finish() }
    }

    override fun setModel() {
        subscribeLiveData()
        getData()
    }

    private fun subscribeLiveData() {
        viewModel.homeDataLiveData.observe(this) {
            // The !! throws if the view model ever posts null instead of a list.
            initTab(it!!)
        }

        viewModel.viewStatusLiveData.observe(this) {
            when (it) {
                ViewStatus.LOADING -> {
                    waitDialog?.showDialog()
                }
                ViewStatus.LOAD_COMPLETE -> {
                    waitDialog?.closeDialog()
                }
                ViewStatus.LOADING_FAIL -> {
                    // The toast text is taken from the status value's content.
                    ActivityUtil.showToast(this, it.content)
                }
                else -> {}
            }
        }
    }

    private fun getData() {
        viewModel.getCategoryList()
    }


    /**
     * The start page is the last category whose categoryNo equals the intent's value, or 0 if none
     * match. For example, with categories numbered "1", "2" and "3" and categoryNo "2", index
     * becomes 1.
     */
    private fun initTab(data: List<MusicCategory>) {
        val fragmentCreators = arrayListOf<CommonFragmentViewPager2Adapter.FragmentCreator>()
        val titles = arrayListOf<String>()
        var index = 0
        data.forEachIndexed { i, category ->
            titles.add(category.categoryName)
            if (category.categoryNo == categoryNo) {
                index = i
            }
            // Each creator captures its own category, so the fragment is only built when the
            // adapter asks for that page.
            fragmentCreators.add(object : CommonFragmentViewPager2Adapter.FragmentCreator {
                override fun createFragment(): Fragment {
                    return SleepCategoryFragment.getFragment(category.categoryNo)
                }
            })
        }
        // dataBinding is lateinit, so setContent must have run before this line.
        dataBinding.viewpager.adapter =
            CommonFragmentViewPager2Adapter(this, fragmentCreators)
        dataBinding.tlIndicator.setViewPager(dataBinding.viewpager, titles)
        // After 100 ms, the pager jumps straight to the chosen page without a scroll animation.
        dataBinding.viewpager.postDelayed({
            dataBinding.viewpager.setCurrentItem(index, false)
        }, 100)

    }

    override fun onDestroy() {
        // This unregisters the same control view that was added in setContent, before the activity
        // is torn down.
        SleepMusicManager.getInstance().removeBottomControllLayout(dataBinding.bottomControll)
        super.onDestroy()
    }
}
