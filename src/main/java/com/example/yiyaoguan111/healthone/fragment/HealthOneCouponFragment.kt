/*
 * Shows a three-tab coupon screen in which every tab shares one `HealthOneCouponListFragment`. The
 * tab position is turned into a channel string. The first selection adds the list fragment to
 * `fl_container`, and later selections only call `changeChannel` on it. The header's back button
 * finishes the host activity. The other header button opens `HealthoneHadCouponActivity` only
 * after `LoginUtilsActivity.checkLogin` reports a login.
 */
package com.example.yiyaoguan111.healthone.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.example.yiyaoguan111.BaseNewActivity
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.FragmentHealthoneCouponBinding
import com.example.yiyaoguan111.healthone.HealthoneHadCouponActivity
import com.example.yiyaoguan111.login.login_proxy.LoginUtilsActivity
import com.example.yiyaoguan111.view.tabLayout.SlidingTabLayout
import kotlin.jvm.JvmStatic

class HealthOneCouponFragment : Fragment(), SlidingTabLayout.OnTabSelectListener {
    private lateinit var dataBinding:FragmentHealthoneCouponBinding
    /**
     * Stays null until the first tab selection. After that it holds the single list instance
     * reused for every tab.
     */
    private var couponFragment:HealthOneCouponListFragment?=null


    /**
     * The order of these titles fixes the tab positions that `showCouponFragment` maps to
     * channels.
     */
    private val tabTitles= arrayListOf("全部","到店券","线上券")
    companion object{

        @JvmStatic
        fun getFragment(): HealthOneCouponFragment {
            return HealthOneCouponFragment()
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding=DataBindingUtil.inflate(inflater, R.layout.fragment_healthone_coupon, container, false)
        return dataBinding.root
    }

    /**
     * The host must be a `BaseNewActivity`, because the cast below throws otherwise.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as BaseNewActivity).updateFakeStatusbar(dataBinding.root)
        initView()
        initListener()
    }

    private fun initView(){
        dataBinding.tlIndicator.addTabTitles(tabTitles)
        dataBinding.tlIndicator.setOnTabSelectListener(this)
        dataBinding.tlIndicator.scrollCurrentTab(0)
        dataBinding.ivBack.setOnClickListener {
            requireActivity().finish()
        }
        dataBinding.tvHad.setOnClickListener {
            // The third argument is passed as null. Only the `onLogin` branch navigates.
            LoginUtilsActivity.checkLogin(requireContext(),object :LoginUtilsActivity.LoginCallBack{
                override fun onLogin(intent: Intent?) {
                    HealthoneHadCouponActivity.openActivity(requireContext())
                }

                // When the user is not logged in, nothing happens here.
                override fun unLogin() {

                }

            },null)
        }
    }

    override fun onTabSelect(position: Int) {
        showCouponFragment(position)
    }

    /**
     * Reselecting the current tab is ignored, so the list is not reloaded.
     */
    override fun onTabReselect(position: Int) {

    }

    private fun showCouponFragment(position: Int){
        // Position 1 gives "2", position 2 gives "1", and position 0 or any other value gives "0".
        val channel=when(position){
            1->{
                "2"
            }
            2->{
                "1"
            }
            else->{
                "0"
            }
        }
        // The first call creates the list and adds it through the child fragment manager. Later
        // calls only switch its channel, so a second list is never stacked into the container.
        if(couponFragment==null){
            couponFragment=HealthOneCouponListFragment.getFragment(channel)
            childFragmentManager.beginTransaction().run {
                add(R.id.fl_container,couponFragment!!)
                commit()
            }
        }else{
            couponFragment?.changeChannel(channel)
        }
    }

    private fun initListener(){
        
    }
}
