/*
 * Hosts the health section's tabbed home screen, where a ViewPager2 of category pages is paired
 * with a sliding tab strip. Once the view exists, it reads the launch arguments, wires the buttons
 * and page listener, and asks the view model for the category list. Each emitted list rebuilds the
 * adapter and tabs in initTab, which also records the video, week and sleep page indices. Those
 * indices choose the white or dark header, pause sleep music when the user leaves the sleep page,
 * and enable tap-again-to-refresh on the video tab.
 */
package com.example.yiyaoguan111.healthone.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.example.yiyaoguan111.BaseNewActivity
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.adapter.CommonFragmentViewPager2Adapter
import com.example.yiyaoguan111.databinding.FragmentHealthoneHomeBinding
import com.example.yiyaoguan111.healthone.HealthOneSearchActivity
import com.example.yiyaoguan111.healthone.MediaFromType
import com.example.yiyaoguan111.healthone.model.HealthOneCategoryEntity
import com.example.yiyaoguan111.healthone.viewmodel.HealthOneHomeViewModel
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.view.tabLayout.SlidingTabLayoutForViewPager2
import com.evteria.manager.SleepMusicManager
import com.evteria.ui.fragment.SleepMusicHomeFragment

class HealthOneHomeFragment : Fragment() {
    private lateinit var dataBinding: FragmentHealthoneHomeBinding
    /**
     * Header style currently applied. It starts false and lets chageHead skip restyling when the
     * state has not changed.
     */
    private var isVideoFragmentVisiable:Boolean=false

    /**
     * Time of the last reselect that was not treated as a fast repeat. The starting value of 0
     * makes the first check count as slow.
     */
    private var lastClickTime: Long = 0

    /**
     * Launch source. "from_week" requests category list type 1 and opens the week tab first; any
     * other value requests type 0.
     */
    private var from:String="from_mine"
    var dateStr = ""

    private val viewModel : HealthOneHomeViewModel by viewModels()

    companion object{
        /**
         * 获取fragment
         */
        @JvmStatic
        fun getFragment(from: String, dateStr:String): HealthOneHomeFragment {
            // Both values are read back under these same keys in onViewCreated, so the key names
            // must match there.
            val fragment = HealthOneHomeFragment()
            val args = Bundle()
            args.putString("from", from)
            args.putString("dateStr", dateStr)
            fragment.setArguments(args)
            return fragment
        }
    }

    /**
     * 重写
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        dataBinding=DataBindingUtil.inflate(inflater, R.layout.fragment_healthone_home, container,false)
        return dataBinding.root
    }

    /**
     * 重写
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as BaseNewActivity).updateFakeStatusbar(dataBinding.root)
        // Arguments are read before getData and initTab run, because the category request and the
        // week page creator use from and dateStr.
        if (arguments != null) {
            dateStr = arguments!!.getString("dateStr") ?: ""
            from = arguments!!.getString("from")?:"from_mine"
        }
        initListener()
        initView()
        dataBinding.viewpager.reduceSlop()
        getData()
    }

    /**
     * 初始化点击事件
     */
    private fun initListener() {
        dataBinding.ivBack.setOnClickListener {
            requireActivity().finish()
        }

        dataBinding.ivSearch.setOnClickListener {
            HealthOneSearchActivity.openActivity(requireContext())
        }
    }

    /**
     * 连续点击的时间间隔
     */
    fun isFastClick(): Boolean {
        // Example: with lastClickTime at 10000, a tap at 10800 gives 800, which is inside 1..1500,
        // so the method returns true and lastClickTime stays put. A tap at 12000 gives 2000, so it
        // returns false and the time becomes 12000. A gap of 0 also counts as slow.
        val time = System.currentTimeMillis()
        val timeD = time - lastClickTime
        if (timeD in 1..1500) {
            return true
        }
        lastClickTime = time
        return false
    }

    /**
     * 初始化
     */
    private fun initView() {
        dataBinding.tlIndicator.setSnapOnTabClick(true)
        dataBinding.tlIndicator.setOnTabSelectListener(object : SlidingTabLayoutForViewPager2.OnTabSelectListener {
            override fun onTabReselect(index: Int) {
                // Acts only when the reselected current page is the video page. The first reselect
                // shows a hint toast, and a second one within 1.5 seconds refreshes the videos.
                val videoFragment = getVideoFragment()
                if (videoFragment != null) {
                    if (isFastClick()){
                        videoFragment.refreshVideo()
                    }else{
                        ActivityUtil.showToast(requireContext(), "再次点击,刷新视频")
                    }

                }
            }

            override fun onTabSelect(position: Int) {
            }
        })
        dataBinding.viewpager.apply {
            // Keeps up to four pages on each side of the current one alive, so switching tabs does
            // not recreate them.
            setOffscreenPageLimit(4)
            registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Video and sleep pages get the white header, and every other page gets the
                    // dark one. Before initTab runs, all indices are -1, so no page matches.
                    if (position == videoIndex || position == sleepIndex){
                        chageHead(true)
                    }else{
                        chageHead(false)
                    }
                    // Sleep music is paused on any page other than the sleep page. With no sleep
                    // tab (index -1), every selection pauses it.
                    if (position != sleepIndex) {
                        SleepMusicManager.getInstance().dispatchPause()
                    }

                }

            })
        }

    }

    /**
     * 请求接口
     */
    private fun getData() {
        viewModel.viewStatus.observe(viewLifecycleOwner) {
            ActivityUtil.showToast(requireContext(), it.content)
        }
        viewModel.categoryLiveData.observe(viewLifecycleOwner){
            initTab(it)
        }
        // Both observers are tied to the view lifecycle, so a recreated view registers them again
        // here. The request uses type 1 for the week entry and 0 otherwise.
        viewModel.getCategoryList(if (from == "from_week") 1 else 0)
    }

    private var weekIndex:Int=-1
    private var videoIndex:Int=-1
    private var sleepIndex:Int=-1

    /**
     * 初始化tab
     */
    private fun initTab(dataInfo:ArrayList<HealthOneCategoryEntity>) {
        val fragmentCreator = ArrayList<CommonFragmentViewPager2Adapter.FragmentCreator>()
        val titles = ArrayList<String>()
       // Each index takes the position of the last matching entry. The sleep page is matched by
       // its tab title, not by its class type.
       for ((index,entity) in dataInfo.withIndex()){
           titles.add(entity.className)

           if (entity.classType == "2" ){
               videoIndex=index
           }
           if (entity.classType == "4" ){
               weekIndex=index
           }
           if (entity.className == "睡眠"){
               sleepIndex = index
           }

           fragmentCreator.add(object : CommonFragmentViewPager2Adapter.FragmentCreator {
               override fun createFragment(): Fragment {
                   // Each page is built only when the adapter asks for it. Unknown class types
                   // fall back to the same page as types "1" and "5".
                   return when (entity.classType) {
                       "1"-> HealthOneHomeAllFragment.getFragment(entity.classNo,entity.bannerUrl,"")
                       "2"-> HealthOneHomeVideoFragment.getFragment(null,"HEALTHONE_VIDEO",entity.classNo, MediaFromType.FromVideoType)
                       "3"-> HealthOneHomeArticleFragment.getFragment(entity.classNo)
                       "4"-> HealthOneHomeWeekFragment.getFragment(dateStr)
                       "5"-> HealthOneHomeAllFragment.getFragment(entity.classNo,entity.bannerUrl,"")
                       "6"-> SleepMusicHomeFragment.getFragment("")
                       else -> HealthOneHomeAllFragment.getFragment(entity.classNo,entity.bannerUrl,"")
                   }
               }
           })
       }


        dataBinding.viewpager.adapter=CommonFragmentViewPager2Adapter(this,fragmentCreator)
        dataBinding.tlIndicator.setViewPager(dataBinding.viewpager, titles)
        // Example: from "from_week" with a week tab at 3 opens page 3. Otherwise, a video tab at 1
        // opens page 1. With neither, the pager stays on its first page. These jumps skip the
        // animation.
        if (from =="from_week" && weekIndex!=-1){
            dataBinding.viewpager.setCurrentItem(weekIndex,false)
        }else if(videoIndex !=-1 ){
            dataBinding.viewpager.setCurrentItem(videoIndex,false)
        }
    }

    /**
     * 重写
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Forwarded only when the current page is the video page.
        getVideoFragment()?.onHiddenChanged(hidden)

    }

    /**
     * 获取视频fragment
     */
    private fun getVideoFragment(): HealthOneHomeVideoFragment? {
        // Finds the current page's child fragment by the tag "f" plus the current item index.
        // Returns null when no such fragment exists or it is not the video fragment.
        return childFragmentManager?.findFragmentByTag("f"+dataBinding.viewpager.currentItem) as? HealthOneHomeVideoFragment
    }

    /**
     * 修改header样式
     */
    private fun chageHead(isVideoFragmentVisiable: Boolean) {
        // The requested state matches the one last applied, so there is nothing to restyle.
        if (this.isVideoFragmentVisiable == isVideoFragmentVisiable) {
           return
        }
        if (isVideoFragmentVisiable) {
            // mutate() gives this ImageView its own drawable state, so the tint does not spread to
            // other users of the same drawable.
            dataBinding.ivBack.drawable.mutate().setTint(Color.WHITE)
            dataBinding.ivSearch.setImageResource(R.drawable.ic_video_search_white)
            dataBinding.tlIndicator.setIndicatorColor(Color.WHITE)
            dataBinding.tlIndicator.setTextSelectColor(Color.WHITE)
            dataBinding.tlIndicator.setTextUnselectColor(ContextCompat.getColor(requireContext(),R.color.color_ccffffff))
            dataBinding.tlIndicator.setShowShadow(true)
        } else {
            dataBinding.ivBack.drawable.mutate().setTint(ContextCompat.getColor(requireContext(),R.color.grey_333333))
            dataBinding.ivSearch.setImageResource(R.drawable.ic_video_search)
            dataBinding.tlIndicator.setIndicatorColor(ContextCompat.getColor(requireContext(),R.color.new_new_blue))
            dataBinding.tlIndicator.setTextSelectColor(ContextCompat.getColor(requireContext(),R.color.rx_success))
            dataBinding.tlIndicator.setTextUnselectColor(ContextCompat.getColor(requireContext(),R.color.grey_666666))
            dataBinding.tlIndicator.setShowShadow(false)
        }
        this.isVideoFragmentVisiable=isVideoFragmentVisiable
    }

}
