/*
 * Supplies ViewPager2 pages from a list of creator callbacks, one page per entry. The host
 * activity or fragment goes to the base adapter, which owns the page lifecycles. A page fragment
 * is built only when the pager asks for that position.
 */
package com.example.yiyaoguan111.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class CommonFragmentViewPager2Adapter: FragmentStateAdapter {

    /**
     * Shared with the caller, not copied, and its size sets the page count.
     */
    private val fragmentCreatorList: ArrayList<FragmentCreator>

    constructor(fragmentActivity: FragmentActivity, fragmentCreatorList: ArrayList<FragmentCreator>)
            : super(fragmentActivity) {
        this.fragmentCreatorList = fragmentCreatorList
    }

    constructor(fragment: Fragment, fragmentCreatorList: ArrayList<FragmentCreator>)
            : super(fragment) {
        this.fragmentCreatorList = fragmentCreatorList
    }

    override fun getItemCount(): Int {
        return fragmentCreatorList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentCreatorList[position].createFragment()
    }

    interface FragmentCreator {
        fun createFragment(): Fragment
    }
}
