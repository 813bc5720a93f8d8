/*
 * Shows a back button, a fake status bar and a two-page tab pager. The first page is a
 * HealthOneStarFragment and the second a HealthOneShareFragment. The mineDestType argument from
 * getFragment is read in onViewCreated before the pager is built, so "go_share" opens the second
 * page. Hide and show events on this fragment are passed on to the current child page.
 */
package com.example.yiyaoguan111.healthone.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import cn.dreamtobe.kpswitch.util.StatusBarHeightUtil
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.adapter.CommonFragmentViewPager2Adapter
import com.example.yiyaoguan111.databinding.FragmentHealthoneMineBinding

class HealthoneMineFragment : Fragment() {
    private lateinit var dataBinding: FragmentHealthoneMineBinding
    private val titles = arrayListOf("喜欢", "分享")
    private var mineDestType = ""

    companion object {
        @JvmStatic
        fun getFragment(mineDestType: String): HealthoneMineFragment {
            return HealthoneMineFragment().apply {
                arguments = Bundle().also {
                    it.putString("mineDestType", mineDestType)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_healthone_mine, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before initView, because initTab reads mineDestType to pick the start
        // page. A missing argument gives an empty string.
        mineDestType = arguments?.getString("mineDestType", "") ?: ""
        updateFakeStatusbar()
        dataBinding.ivBack.setOnClickListener {
            requireActivity().finish()
        }
        initView()
    }

    private fun updateFakeStatusbar() {
        val lp = dataBinding.fakeStatusBar.layoutParams
        // Sizes the placeholder view to the real status bar height so the content below starts
        // under the system bar.
        lp.height = StatusBarHeightUtil.getStatusBarHeight(context)
        dataBinding.fakeStatusBar.layoutParams = lp
    }

    private fun initView() {
        dataBinding.tab.setSnapOnTabClick(true)
        initTab()
    }

    private fun initTab() {
        val fragmentCreators = arrayListOf<CommonFragmentViewPager2Adapter.FragmentCreator>()
        for ((index, title) in titles.withIndex()) {
            fragmentCreators.add(object : CommonFragmentViewPager2Adapter.FragmentCreator {
                override fun createFragment(): Fragment {
                    // Index 0 gives the star page and every later index gives the share page. A
                    // new fragment is built on each createFragment call.
                    return if (index == 0) {
                        HealthOneStarFragment.getFragment()
                    } else {
                        HealthOneShareFragment.getFragment()
                    }
                }
            })
        }
        dataBinding.viewpager.adapter = CommonFragmentViewPager2Adapter(this, fragmentCreators)
        dataBinding.tab.setViewPager(dataBinding.viewpager, titles)
        // Runs after the adapter and tabs are attached, so the pager already has a page 1 to move
        // to.
        if (mineDestType == "go_share") {
            dataBinding.viewpager.currentItem = 1
        }
    }

    // ViewPager2 tags its child fragments as "f" + item id
    private fun getStarFragment(): HealthOneStarFragment? {
        val cur = dataBinding.viewpager.currentItem
        // Only the fragment at the current position is found. The result is null if that page is
        // not created yet or is the other type.
        var fragment: Fragment? = childFragmentManager.findFragmentByTag("f$cur")
        if (fragment is HealthOneStarFragment) {
            return fragment
        }
        return null
    }

    private fun getShareFragment(): HealthOneShareFragment? {
        val cur = dataBinding.viewpager.currentItem
        var fragment: Fragment? = childFragmentManager.findFragmentByTag("f$cur")
        if (fragment is HealthOneShareFragment) {
            return fragment
        }
        return null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Both lookups use the current item, so only the visible child gets the event and the
        // other page gets nothing.
        val starFragment = getStarFragment()
        starFragment?.onHiddenChanged(hidden)

        val shareFragment = getShareFragment()
        shareFragment?.onHiddenChanged(hidden)
    }
}
