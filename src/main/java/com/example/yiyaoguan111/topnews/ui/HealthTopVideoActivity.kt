/*
 * Hosts a video screen that swaps a portrait fragment and a landscape fragment inside the same
 * container, R.id.fl_video, and keeps a foreground media service running while it lives.
 * getIntentValue stores the item from the intent, and setModel passes that item to the portrait
 * fragment, then starts the service. showLandscapeVideoFragment hides the portrait fragment and
 * adds a fresh landscape one. Back then removes the landscape fragment and shows the portrait one
 * again. onDestroy stops the service that forgroundIntent tracks.
 */
package com.example.yiyaoguan111.topnews.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.example.test.aliyunvideo.utils.ScreenUtils
import com.example.test.aliyunvideo.view.gesturedialog.BrightnessDialog
import com.example.yiyaoguan111.BaseNewActivity
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.ActivityHealthTopVideoBinding
import com.example.yiyaoguan111.topnews.bean.TopNewsItem
import com.example.yiyaoguan111.topnews.service.ForegroundMediaService
import com.example.yiyaoguan111.util.StatusBarUtil

class HealthTopVideoActivity : BaseNewActivity() {
    private lateinit var dataBinding : ActivityHealthTopVideoBinding
    /**
     * Null until getIntentValue reads it; setModel shows nothing while it is null.
     */
    private var preTopNewsItem : TopNewsItem? = null
    /**
     * Created once, then only hidden and shown, so it keeps its state across landscape switches.
     */
    private var portraitVideoFragment: PortraitVideoFragment? = null
    /**
     * Non-null only while a landscape fragment is attached; onBackPressed clears it.
     */
    private var lanscapeVideoFragment: LandscapeVideoFragment? = null

    companion object {
        const val KEY_PREITEM = "preTopNewsItem"
        const val KEY_PREITEMS = "preTopNewsItems"
        const val KEY_VIDEO_ITEM = "topnews_video_ITEM"
        const val KEY_CUR_POS = "current_pos"
        @JvmStatic
        fun getPortaitVideoFragment(preTopNewsItem: TopNewsItem?):PortraitVideoFragment{
            var portraitVideoFragment = PortraitVideoFragment()
            var bundle = Bundle()
            bundle.putSerializable(KEY_PREITEM,preTopNewsItem)
            portraitVideoFragment.arguments = bundle
            return portraitVideoFragment
        }

        //横屏的fragment
        @JvmStatic
        fun getLandscapeVideoFragment(currentPos : Int, preTopNewsItemList: ArrayList<TopNewsItem>): LandscapeVideoFragment {
            var landScapeFragment = LandscapeVideoFragment()
            var bundle = Bundle()
            bundle.putInt(KEY_CUR_POS,currentPos)
            bundle.putSerializable(KEY_PREITEMS, preTopNewsItemList)
            landScapeFragment.arguments = bundle
            return landScapeFragment
        }

        @JvmStatic
        fun openActivity(context: Context, preTopNewsItem: TopNewsItem){
            var intent  = Intent(context, HealthTopVideoActivity::class.java)
            intent.putExtra(KEY_PREITEM, preTopNewsItem)
            context.startActivity(intent)
        }
    }

    override fun setContent() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this,null)
        StatusBarUtil.setDarkMode(this)
        // The brightness value is divided by 100 before it is set, so 50 becomes 0.5f.
        BrightnessDialog.setActivityBirghtness(this, (BrightnessDialog.getActivityBrightness(this) * 1.0f/100))
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_health_top_video)
        // Must follow setContentView, because dataBinding is a lateinit assigned on the line
        // above.
        updateFakeStatusbar(dataBinding.root)
    }

    override fun setupView() {

    }


    override fun setModel() {
        preTopNewsItem?.let {
            showPortraitVideoFragment(it)
        }
        startForgroundService()
    }

    /**
     * Non-null means the service was started, so repeated calls start it at most once;
     * stopForgroundVideoService resets it.
     */
    private var forgroundIntent: Intent? = null
    fun startForgroundService(){
        if(forgroundIntent != null){
            return
        }
        forgroundIntent = Intent(this@HealthTopVideoActivity.context, ForegroundMediaService::class.java)
        // From Android O on, a service meant to run in the foreground is started with
        // startForegroundService; older versions use startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(forgroundIntent)
        } else {
            startService(forgroundIntent)
        }
    }



    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 获取屏幕方向
        val orientation = newConfig.orientation
        // Only landscape turns full screen on; every other orientation turns it off.
        val isFullScreen = orientation == Configuration.ORIENTATION_LANDSCAPE
        ScreenUtils.setFullScreen(window, isFullScreen)
    }

    override fun getIntentValue(): Boolean {
        if(intent != null){
            preTopNewsItem = intent.getSerializableExtra(KEY_PREITEM) as TopNewsItem
        }
        return true
    }

    override fun onBackPressed() {
        // Handles back itself only while the landscape fragment is visible. It shows the portrait
        // fragment again, removes the landscape one and clears the field, so the next back press
        // reaches super.
        if(lanscapeVideoFragment != null && lanscapeVideoFragment?.isVisible!!){
            showPortraitVideoFragment(null)
            removeFragment(lanscapeVideoFragment!!)
            lanscapeVideoFragment = null
            return
        }
        super.onBackPressed()
    }

    private fun showPortraitVideoFragment(item: TopNewsItem?) {
        var fragmentManager = getSupportFragmentManager()
        var transaction = fragmentManager.beginTransaction()
        // On later calls the item argument is ignored, because the existing fragment is only shown
        // again.
        if(portraitVideoFragment == null){
            portraitVideoFragment = getPortaitVideoFragment(item)
            transaction.add(R.id.fl_video, portraitVideoFragment!!)
        }
        else{
            transaction.show(portraitVideoFragment!!)
        }
        transaction.commit()
    }

    override fun onDestroy() {
        // Stops the service before the base class tears the activity down.
        stopForgroundVideoService()
        super.onDestroy()
    }

    fun stopForgroundVideoService() {
        if (forgroundIntent != null) {
            context!!.stopService(forgroundIntent)
            forgroundIntent = null
        }
    }

    fun showLandscapeVideoFragment( currentPos: Int, topNewsItem: ArrayList<TopNewsItem>) {
        // Each call builds a new landscape fragment; hiding the portrait fragment and adding this
        // one share a single commit.
        lanscapeVideoFragment = getLandscapeVideoFragment(currentPos, topNewsItem)
        var transaction = getSupportFragmentManager().beginTransaction()
        hidePortraitVideoFragment(transaction)
        transaction.add(R.id.fl_video, lanscapeVideoFragment!!)
        transaction.commit()
    }

    private fun removeFragment(fragment: Fragment) {
        val beginTransaction = getSupportFragmentManager().beginTransaction()
        beginTransaction.remove(fragment)
        beginTransaction.commit()
    }

    private fun hidePortraitVideoFragment(transaction: FragmentTransaction) {
        // Does nothing if the portrait fragment was never created.
        portraitVideoFragment?.let {
            transaction.hide(it)
        }
    }
}
