/*
 * Hosts the health section's pages under a bottom tab bar and switches between them as tabs are
 * picked. getIntentValue reads the launch extras from upActivity, and setContent inflates the
 * binding. initBottomTabBar then builds the tabs and picks a start tab, and each selection routes
 * through onTabSelect into showFragment. Page fragments are created on first use and afterwards
 * only hidden and shown in one container, while the "问诊" and "我的" tabs first pass a login check.
 * mSelectedPos remembers the last page tab so onResume can move the bar back to it.
 */
package com.example.yiyaoguan111.healthone

import android.content.Context
import android.content.Intent
import android.graphics.Color

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction

import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.BaseNewActivity
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.YaoHomeActivity
import com.example.yiyaoguan111.databinding.ActivityHealthoneBinding
import com.example.yiyaoguan111.event.HomeEvent
import com.example.yiyaoguan111.fragment.MyCenterFragment
import com.example.yiyaoguan111.healthone.fragment.HealthOneCouponFragment
import com.example.yiyaoguan111.healthone.fragment.HealthOneHomeFragment
import com.example.yiyaoguan111.healthone.fragment.HealthOneMallFragment
import com.example.yiyaoguan111.healthone.fragment.HealthoneMineFragment
import com.example.yiyaoguan111.login.login_proxy.LoginUtilsActivity
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.GuidanceUtils
import com.example.yiyaoguan111.util.StatusBarUtil
import com.example.yiyaoguan111.util.StringUtil
import com.example.yiyaoguan111.view.tabLayout.SlidingTabLayout

import de.greenrobot.event.EventBus

class HealthOneActivity : BaseNewActivity(), SlidingTabLayout.OnTabSelectListener {

    /**
     * Each page fragment is created lazily in showFragment and then kept, so null means that page
     * has not been opened yet; hideAllFragment hides only the ones that exist.
     */
    private var healthOneHomeFragment: HealthOneHomeFragment? = null
    private var healthOneCouponFragment: HealthOneCouponFragment? = null
    private var healthOneMallFragment: HealthOneMallFragment? = null
    private var healthoneMineFragment: HealthoneMineFragment? = null
    private var myCenterFragment: MyCenterFragment? = null

    /**
     * Index of the last tab whose page was put on screen, or -1 before any; onResume scrolls the
     * bar back to it.
     */
    private var mSelectedPos = -1
    private var tableTitles: ArrayList<String> = arrayListOf()

    /**
     * Assigned in setContent; tab setup, colour changes and onResume all read it, so any use
     * before that throws for an uninitialized lateinit.
     */
    private lateinit var dataBinding: ActivityHealthoneBinding


    companion object {

        const val FROM_MINE = "from_mine"//从云健康个人中心跳转而来
        const val FROM_WEEK = "from_week"//从云健康周报而来

        const val GO_SHARE = "go_share"
        const val GO_STAR = "go_star"
        const val GO_VIDEO = "go_video"//去视频会议

        /**
         * The three extra keys must match the ones getIntentValue reads; a missing extra falls
         * back there to FROM_MINE or an empty string.
         */
        @JvmStatic
        fun upActivity(context: Context, from: String, dateStr: String, mineDestType: String) {
            val intent = Intent(context, HealthOneActivity::class.java)
            intent.putExtra("from", from)
            intent.putExtra("dateStr", dateStr)
            intent.putExtra("mineDestType", mineDestType)
            context.startActivity(intent)
        }
    }

    //设置content
    override fun setContent() {
        dataBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_healthone
        )

        //状态栏透明
        StatusBarUtil.setTranslucentForImageView(this, null)
        //固定状态栏为亮色 即黑色文字
        StatusBarUtil.setLightMode(this)

    }

    //初始化界面
    override fun setupView() {
        initBottomTabBar()

    }

    override fun setModel() {
    }

    private var from: String = FROM_MINE
    private var mineDestType: String = ""//跳转到视频或者医疗的方式
    private var dateStr: String = ""//日期

    //获取到传递的参数值
    override fun getIntentValue(): Boolean {
        // getStringExtra yields null for an absent extra, so the elvis operator keeps the
        // defaults; for example, no "from" extra leaves FROM_MINE.
        intent?.let {
            from = it.getStringExtra("from") ?: FROM_MINE
            mineDestType = it.getStringExtra("mineDestType") ?: ""
            dateStr = it.getStringExtra("dateStr") ?: ""

        }
        return true
    }

    private fun showFragment(position: Int, mTitle: String) {
        // One transaction per tap: every existing page is hidden first, then the chosen one is
        // added or shown, so earlier pages keep their state instead of being replaced.
        val transaction = supportFragmentManager.beginTransaction()
        hideAllFragment(transaction)
        // Tabs that may open another screen or need login do not move mSelectedPos here; for
        // example, from "首页" at 0, tapping "问诊" leaves it at 0 so onResume can return the bar
        // there.
        if (mTitle != "问诊" && mTitle != "我的") {
            mSelectedPos = position
        }
        /**
         * 判断选中不同页面分别加载
         */
        when (mTitle) {
            "首页" -> {
                if (healthOneHomeFragment == null) {
                    healthOneHomeFragment =
                        HealthOneHomeFragment.getFragment(from, dateStr)
                    transaction.add(R.id.fragment_container, healthOneHomeFragment!!)
                } else {
                    transaction.show(healthOneHomeFragment!!)
                }
                // commitAllowingStateLoss lets the switch go through even after the activity state
                // was saved, at the risk of the change being dropped on restore.
                transaction.commitAllowingStateLoss()
            }
            "问诊" -> {
                // The inquiry flow opens only after login; both paths call onResume so the bar
                // falls back to the remembered tab, since this tab shows no page of its own.
                LoginUtilsActivity.checkLogin(
                    this@HealthOneActivity,
                    object : LoginUtilsActivity.LoginCallBack {
                        override fun onLogin(intent: Intent?) {
                            //问诊 is clicked!
                            GuidanceUtils.goQuickInqury(
                                context,
                                tokey,
                                BaseApplication.getInstance().address.storeId
                            ) { onResume() }
                        }

                        override fun unLogin() {
                            onResume()
                        }
                    },
                    null
                )
            }

            "商城" -> {
                // Switches to light status bar colours, leaves for YaoHomeActivity, then posts a
                // HomeEvent carrying R.id.fenlei through EventBus.
                changeStatusBarDisplay(false)
                BaseApplication.getInstance().goSpecifyActivity(YaoHomeActivity::class.java)
                EventBus.getDefault().post(HomeEvent(R.id.fenlei))
            }

            "优惠券" -> {
                changeStatusBarDisplay(false)

                if (healthOneCouponFragment == null) {
                    healthOneCouponFragment =
                        HealthOneCouponFragment.getFragment()
                    transaction.add(R.id.fragment_container, healthOneCouponFragment!!)
                } else {
                    transaction.show(healthOneCouponFragment!!)
                }
                transaction.commitAllowingStateLoss()
            }

            else -> {
                // The transaction begun above is committed only inside onLogin, so on unLogin the
                // queued hides are never applied and onResume restores the remembered tab.
                LoginUtilsActivity.checkLogin(
                    this@HealthOneActivity,
                    object : LoginUtilsActivity.LoginCallBack {
                        override fun onLogin(intent: Intent?) {
                            changeStatusBarDisplay(false)
                            // Recorded only once login succeeds, unlike the page tabs, which
                            // record it before their branch runs.
                            mSelectedPos = position
                            if (myCenterFragment == null) {
                                myCenterFragment = MyCenterFragment.getFragment(true)
                                transaction.add(R.id.fragment_container, myCenterFragment!!)
                            } else {
                                transaction.show(myCenterFragment!!)
                            }
                            transaction.commitAllowingStateLoss()
                        }

                        override fun unLogin() {
                            onResume()
                        }
                    },
                    null
                )
            }

        }
    }

    private fun hideAllFragment(transaction: FragmentTransaction) {
        healthOneHomeFragment?.let { transaction.hide(it) }
        healthOneCouponFragment?.let { transaction.hide(it) }
        healthOneMallFragment?.let { transaction.hide(it) }
        healthoneMineFragment?.let { transaction.hide(it) }
        myCenterFragment?.let { transaction.hide(it) }
    }


    private fun initBottomTabBar() {
        val bottomTab = dataBinding.bottomTab
        // These titles drive both the tab labels and the when branches in showFragment, so a
        // renamed label must be renamed there too.
        tableTitles =
            if (from == FROM_MINE) {
                arrayListOf("首页", "问诊", "我的")
            } else {
                arrayListOf("首页", "问诊", "我的")
            }
        bottomTab.addTabTitles(tableTitles)
        bottomTab.setOnTabSelectListener(this)
        //有跳转方式且不是视频会议时选中最后一个，否则默认是第一个
        if (mineDestType.isNotEmpty() && mineDestType != GO_VIDEO) {
            bottomTab.scrollCurrentTab(tableTitles.size - 1)
        } else {
            bottomTab.scrollCurrentTab(0)
        }
    }

    //tabLayout点击
    override fun onTabReselect(position: Int) {
    }

    //tabLayout选择
    override fun onTabSelect(position: Int) {
        showFragment(position, tableTitles[position])
    }

    //首页和其他(非首页)需要变换状态栏的显示
    fun changeStatusBarDisplay(isResume: Boolean) {

        // true gives dark status bar mode with white selected text on a black bar; false gives
        // light mode with rx_success text on a white bar.
        if (isResume) {
            StatusBarUtil.setDarkMode(this)
            dataBinding.bottomTab.apply {
                setTextSelectColor(Color.WHITE)
                setBackgroundResource(R.color.black)
            }
        } else {
            StatusBarUtil.setLightMode(this)
            dataBinding.bottomTab.apply {
                setTextSelectColor(ContextCompat.getColor(this@HealthOneActivity, R.color.rx_success))
                setBackgroundResource(R.color.white)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (mSelectedPos != -1) dataBinding.bottomTab.scrollCurrentTab(mSelectedPos)
    }

    override fun onDestroy() {
        //清空频道缓存
        CacheUtils.putString(this, StringUtil.HEALTHONE_CHANNEL, "")

        super.onDestroy()
    }


}
