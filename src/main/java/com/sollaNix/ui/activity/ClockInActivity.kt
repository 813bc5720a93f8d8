/*
 * Runs a three-page clock-in screen: a ViewPager2 of ClockInFragment pages, in the order "起床",
 * "小憩", "入睡", with three views placed on a ConstraintLayout circle that rotate as the pages
 * scroll. A JSON intent extra becomes resultData. getClockData sends its fields to the view model,
 * and the report that comes back is split into one LiveData per clock type, whose observers fill
 * in the status text for the page being shown. Each page change also restyles the title, back
 * icon, bottom view and music controller between a light theme (pages 0 and 1) and a dark one
 * (page 2). Music playback is handled by the SleepMusicManager singleton, which calls back into
 * this activity through ISleepMusicControll.
 */
package com.sollaNix.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.sollaNix.model.ClockInIntentData
import com.sollaNix.model.SleepClockData
import com.sollaNix.ui.fragment.ClockInFragment
import com.sollaNix.viewmodel.ClockInViewModel
import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.BaseNewActivity
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.adapter.CommonFragmentViewPager2Adapter
import com.example.yiyaoguan111.adapter.CommonFragmentViewPager2Adapter.FragmentCreator
import com.example.yiyaoguan111.databinding.ActivityClockinBinding
import com.example.yiyaoguan111.ext.loadApngDrawable
import com.example.yiyaoguan111.topnews.bean.PlayMode
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.GlideLoadUtils
import com.example.yiyaoguan111.util.StatusBarUtil
import com.example.yiyaoguan111.util.WaitDialog
import com.google.gson.Gson
import com.evteria.ISleepMusicControll
import com.evteria.manager.SleepMusicManager
import com.evteria.mode.MusicItem
import java.util.Locale

class ClockInActivity : BaseNewActivity(), ISleepMusicControll {
    /**
     * Set in setContent; every other method reads it, so no view work may run before setContent.
     */
    private lateinit var dataBinding: ActivityClockinBinding
    /**
     * Null when the "data" extra is missing or cannot be parsed. getClockData then sends nothing,
     * and initViewPager leaves the pager on page 0.
     */
    private var resultData: ClockInIntentData? = null
    private val viewModel: ClockInViewModel by viewModels()
    /**
     * These three LayoutParams objects are captured once in initAngle and changed in place on
     * every scroll frame.
     */
    private lateinit var morningLayoutParams: ConstraintLayout.LayoutParams
    private lateinit var restLayoutParams: ConstraintLayout.LayoutParams
    private lateinit var sleepLayoutParams: ConstraintLayout.LayoutParams
    /**
     * Each starting circleAngle comes from the layout XML and is the base that every scroll offset
     * is added to.
     */
    private var morningInitAngle: Float = 0f
    private var restInitAngle: Float = 0f
    private var sleepInitAngle: Float = 0f
    /**
     * Shown and closed from viewStatusLiveData in subscribeLiveData.
     */
    private var waitDialog: WaitDialog? = null

    /**
     * Parses the "data" extra as ClockInIntentData. Any exception is caught and printed so the
     * screen still opens, and the method always returns true.
     */
    override fun getIntentValue(): Boolean {
        intent?.let {
            try {
                var dataStr = it.getStringExtra("data")
                resultData = Gson().fromJson(
                    dataStr,
                    ClockInIntentData::class.java
                )
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        return true
    }

    override fun setContent() {
        StatusBarUtil.setTranslucentForImageView(this, null)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_clockin)
        updateFakeStatusbar(dataBinding.root)
        waitDialog= WaitDialog(this@ClockInActivity)

        // Must run after the binding exists and before any page scroll, because onPageScrolled
        // writes to the LayoutParams captured here.
        initAngle()
    }


    override fun setupView() {
        initView()
    }

    /**
     * The shared music manager is released when this screen is destroyed, before the base class
     * finishes its own teardown.
     */
    override fun onDestroy() {
        SleepMusicManager.getInstance().release()
        super.onDestroy()
    }

    private fun initView() {
        dataBinding.ivBack.setOnClickListener { finish() }
        // The controller buttons only forward to the manager; the visible state changes later
        // through the ISleepMusicControll callbacks below.
        dataBinding.controllLayout.ivNext.setOnClickListener {
            SleepMusicManager.getInstance().seekToNext()
        }
        dataBinding.controllLayout.ivPrev.setOnClickListener {
            SleepMusicManager.getInstance().seekToPrev()
        }
        dataBinding.controllLayout.ivPlayOrPause.setOnClickListener {
            SleepMusicManager.getInstance().startOrStopPlay()
        }
        loadApng()
        initViewPager()
    }

    private fun loadApng() {
        dataBinding.ivAnimMorning.loadApngDrawable(this, "purple_anim.png")
        dataBinding.ivAnimRest.loadApngDrawable(this, "purple_anim.png")
        dataBinding.ivAnimSleep.loadApngDrawable(this, "blue_anim.png")
    }

    /**
     * Passes null, so only the play/pause icon and its tint refresh; the cover and titles stay as
     * they are.
     */
    override fun changePlayStatus(isPlaying: Boolean) {
        initMusciInfo(null)
    }

    /**
     * Left empty, so prev/next state, time text and repeat mode from the manager do not change
     * this screen. Prev/next visibility comes from sleepMusicTypeLiveData instead.
     */
    override fun changePrevNextStatus(isShowNext: Boolean?, isShowPrev: Boolean?) {

    }

    override fun changeTimeStr(timeStr: String) {

    }

    override fun changeRepeatMode(playMode: PlayMode) {

    }

    /**
     * Observers are attached first, then this activity is registered as the manager's control
     * view, and then the report request goes out.
     */
    override fun setModel() {
         subscribeLiveData()
        SleepMusicManager.getInstance().addBottomControllLayout(this)
        getClockData()
    }

    private fun initViewPager() {
        // One creator per page. Each creator captures its own i, so the fragment for page N gets
        // "position" = N in its arguments.
        val items = arrayListOf<FragmentCreator>()
        for (i in 0..2) {
            items.add(object : FragmentCreator {
                override fun createFragment(): Fragment {
                    // Creates the fragment by reflection, which needs ClockInFragment to have a
                    // public no-argument constructor.
                    val fragment = ClockInFragment::class.java.newInstance()
                    val bundle = Bundle()
                    bundle.putInt("position", i)
                    fragment.arguments = bundle
                    return fragment
                }
            })
        }
        val vp = dataBinding.viewPager
        vp.adapter = CommonFragmentViewPager2Adapter(this, items)
        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Rotates the three views by -23 degrees per page, in proportion to scroll
                // progress. Example: at position 1 with offset 0.5 the delta is -34.5, so a view
                // starting at 10 goes to -24.5, which fixAngle turns into 335.5.
                val detaAngle = -23 * (position + positionOffset)
                morningLayoutParams.circleAngle = fixAngle(morningInitAngle, detaAngle)
                restLayoutParams.circleAngle = fixAngle(restInitAngle, detaAngle)
                sleepLayoutParams.circleAngle = fixAngle(sleepInitAngle, detaAngle)
                // Assigning the layoutParams back is what requests a new layout; changing
                // circleAngle alone would not move the views.
                dataBinding.llMorning.layoutParams = morningLayoutParams
                dataBinding.llRest.layoutParams = restLayoutParams
                dataBinding.llSleep.layoutParams = sleepLayoutParams
            }

            // Each branch marks one of the three cards as selected, hides the status rows of the
            // other two and applies that page's theme. Its own status row is set by the matching
            // changeXClockStatus call.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        dataBinding.clUnselectMorning.visibility = View.INVISIBLE
                        dataBinding.clSelectMorning.visibility = View.VISIBLE
                        // changeMorningClockStatus does anything only when currentItem is 0.
                        changeMorningClockStatus()

                        dataBinding.llRestStatus.visibility = View.INVISIBLE
                        dataBinding.llSleepStatus.visibility = View.INVISIBLE

                        dataBinding.clUnselectRest.visibility = View.VISIBLE
                        dataBinding.clSelectRest.visibility = View.INVISIBLE

                        dataBinding.clUnselectSleep.visibility = View.VISIBLE
                        dataBinding.clSelectSleep.visibility = View.INVISIBLE

                        // Page 0 sets the light theme for the rest icon, bottom view, title and
                        // back icon, but leaves the music controller colours as they were.
                        dataBinding.ivStaticRest.setBackgroundResource(R.drawable.shape_99ffffff_solide_fff_56r)
                        dataBinding.ivRest.setImageResource(R.drawable.ic_rest)

                        dataBinding.bottomView.setBackgroundResource(R.drawable.shape_9ececece_fff_circle)
                        dataBinding.tvTitle.setTextColor(
                            ContextCompat.getColor(
                                this@ClockInActivity,
                                R.color.rx_success
                            )
                        )
                        dataBinding.ivBack.setImageResource(R.drawable.ic_back)

                    }
                    1 -> {
                        dataBinding.clUnselectMorning.visibility = View.VISIBLE
                        dataBinding.clSelectMorning.visibility = View.INVISIBLE
                        dataBinding.llMorningStatus.visibility = View.INVISIBLE

                        changeRestClockStatus()

                        dataBinding.llSleepStatus.visibility = View.INVISIBLE

                        dataBinding.clUnselectRest.visibility = View.INVISIBLE
                        dataBinding.clSelectRest.visibility = View.VISIBLE

                        dataBinding.clUnselectSleep.visibility = View.VISIBLE
                        dataBinding.clSelectSleep.visibility = View.INVISIBLE

                        dataBinding.ivStaticRest.setBackgroundResource(R.drawable.shape_99ffffff_solide_fff_56r)
                        dataBinding.ivRest.setImageResource(R.drawable.ic_rest)

                        dataBinding.bottomView.setBackgroundResource(R.drawable.shape_9ececece_fff_circle)
                        dataBinding.tvTitle.setTextColor(
                            ContextCompat.getColor(
                                this@ClockInActivity,
                                R.color.rx_success
                            )
                        )
                        dataBinding.ivBack.setImageResource(R.drawable.ic_back)

                        // The controller is restyled to the light colours, with purple-tinted
                        // buttons.
                        dataBinding.controllLayout.tvMusicSubTitle.setTextColor(
                            ContextCompat.getColor(
                                this@ClockInActivity,
                                R.color.color_999999
                            )
                        )
                        dataBinding.controllLayout.tvMusicTitle.setTextColor(
                            ContextCompat.getColor(
                                this@ClockInActivity,
                                R.color.rx_success
                            )
                        )
                        dataBinding.controllLayout.clRoot.setBackgroundResource(R.drawable.ic_controll_bak)

                        // mutate() gives this ImageView its own copy of the drawable state, so the
                        // tint does not spread to other users of the same drawable resource.
                        dataBinding.controllLayout.ivNext.drawable.mutate().setTint(
                            ContextCompat.getColor(
                                vp.context,
                                R.color.color_5B108B
                            )
                        )
                        dataBinding.controllLayout.ivPrev.drawable.mutate().setTint(
                            ContextCompat.getColor(
                                vp.context,
                                R.color.color_5B108B
                            )
                        )
                        dataBinding.controllLayout.ivPlayOrPause.drawable.mutate().setTint(
                            ContextCompat.getColor(
                                vp.context,
                                R.color.color_5B108B
                            )
                        )

                    }
                    2 -> {

                        dataBinding.clUnselectMorning.visibility = View.VISIBLE
                        dataBinding.clSelectMorning.visibility = View.INVISIBLE
                        dataBinding.llMorningStatus.visibility = View.INVISIBLE

                        dataBinding.clUnselectRest.visibility = View.VISIBLE
                        dataBinding.clSelectRest.visibility = View.INVISIBLE
                        dataBinding.llRestStatus.visibility = View.INVISIBLE

                        dataBinding.clUnselectSleep.visibility = View.INVISIBLE
                        dataBinding.clSelectSleep.visibility = View.VISIBLE
                        changeSleepClockStatus()

                        // Page 2 switches to dark backgrounds, white text and white icons.
                        dataBinding.ivStaticRest.setBackgroundResource(R.drawable.shape_99000e40_solide_ffa0a2b4_56r)
                        dataBinding.ivRest.setImageResource(R.drawable.ic_rest_white_small)
                        dataBinding.bottomView.setBackgroundResource(R.drawable.shape_9e010f40_ff010f40_circle)
                        dataBinding.tvTitle.setTextColor(Color.WHITE)
                        dataBinding.ivBack.setImageResource(R.drawable.go_back_w)

                        dataBinding.controllLayout.tvMusicSubTitle.setTextColor(
                            ContextCompat.getColor(
                                this@ClockInActivity,
                                R.color.ysf_grey_c4c4c4
                            )
                        )
                        dataBinding.controllLayout.tvMusicTitle.setTextColor(
                            ContextCompat.getColor(
                                this@ClockInActivity,
                                R.color.white
                            )
                        )
                        dataBinding.controllLayout.clRoot.setBackgroundResource(R.drawable.shape_093172_12r)

                        dataBinding.controllLayout.ivNext.drawable.mutate().setTint(
                            ContextCompat.getColor(
                                vp.context,
                                R.color.white
                            )
                        )
                        dataBinding.controllLayout.ivPrev.drawable.mutate().setTint(
                            ContextCompat.getColor(
                                vp.context,
                                R.color.white
                            )
                        )
                        dataBinding.controllLayout.ivPlayOrPause.drawable.mutate().setTint(
                            ContextCompat.getColor(
                                vp.context,
                                R.color.white
                            )
                        )

                    }
                }

            }
        })
        // Opens on the page matching the monitorName from the intent, without animation. A null or
        // unknown name leaves the pager on page 0.
        when(resultData?.monitorName){
            "起床"->{
                dataBinding.viewPager.setCurrentItem(0,false)
            }
            "小憩"->{
                dataBinding.viewPager.setCurrentItem(1,false)
            }
            "入睡"->{
                dataBinding.viewPager.setCurrentItem(2,false)
            }
        }
    }

    /**
     * Shows "%s已打卡" with the clock time only when the morning LiveData holds a non-empty
     * mClockTime. The button label then switches between "重新打卡" and "早起打卡".
     */
    private fun changeMorningClockStatus(){
        if(dataBinding.viewPager.currentItem==0){

            if(viewModel.morningClockOkLiveData.value!=null&&viewModel.morningClockOkLiveData.value!!.mClockTime!=null&&viewModel.morningClockOkLiveData.value!!.mClockTime!!.length>0){
                dataBinding.llMorningStatus.visibility = View.VISIBLE
                dataBinding.tvMorningStatus.text =
                    String.format(
                        Locale.getDefault(),
                        "%s已打卡",
                        viewModel.morningClockOkLiveData.value?.mClockTime
                    )
                dataBinding.tvMorningSelect.text="重新打卡"
            }else{
                dataBinding.llMorningStatus.visibility = View.INVISIBLE
                dataBinding.tvMorningSelect.text="早起打卡"
            }

        }
    }

    private fun changeRestClockStatus() {
        if(dataBinding.viewPager.currentItem==1){
            // An empty or missing rest time hides the status row. Unlike the other two pages, this
            // one changes no button label.
            if(viewModel.restClockOkLiveData.value!=null&&viewModel.restClockOkLiveData.value!!.mClockTime!=null&&viewModel.restClockOkLiveData.value!!.mClockTime!!.length>0){
                dataBinding.llRestStatus.visibility=View.VISIBLE
                dataBinding.tvRestStatus.text =
                    String.format(
                        Locale.getDefault(), "%s开始小憩",
                        viewModel.restClockOkLiveData.value?.mClockTime
                    )
            }else{
                dataBinding.llRestStatus.visibility = View.INVISIBLE
            }
            // On the rest page, the music controller is shown only while the manager has a current
            // track.
            dataBinding.controllLayout.root.visibility=if(SleepMusicManager.getInstance().getCurrentMusicItem(null)==null) View.INVISIBLE else View.VISIBLE


        }
    }

    private fun changeSleepClockStatus(){
        if(dataBinding.viewPager.currentItem==2){
            // Same rule as the morning page: a non-empty sleep clock time shows "%s开始睡眠" and
            // changes the button to "重新打卡".
            if(viewModel.sleepClockOkLiveData.value!=null&&viewModel.sleepClockOkLiveData.value!!.mClockTime!=null&&viewModel.sleepClockOkLiveData.value!!.mClockTime!!.length>0){
                dataBinding.llSleepStatus.visibility = View.VISIBLE
                dataBinding.tvSleepStatus.text=
                    String.format(Locale.getDefault(),"%s开始睡眠",viewModel.sleepClockOkLiveData?.value?.mClockTime)
                dataBinding.tvSleepSelect.text="重新打卡"
            }else{
                dataBinding.llSleepStatus.visibility = View.INVISIBLE
                dataBinding.tvSleepSelect.text="开始睡眠"
            }
            SleepMusicManager.getInstance().getCurrentMusicItem(null)
        }
    }

    /**
     * Builds the request from five resultData fields, passing wareCode through, which is "" by
     * default. Nothing is sent when resultData is null.
     */
    fun getClockData(wareCode:String="") {
        resultData?.let {
            val params = hashMapOf(
                "dateStr" to it.dateStr,
                "estimateCode" to it.estimateCode,
                "islong" to it.islong,
                "sMemberId" to it.sMemberId,
                "tMmemberId" to it.tMmemberId
            )
            viewModel.getSleepDailyReport(params,wareCode)
        }
    }

    /**
     * Animated scroll, so onPageScrolled rotates the circle views on the way to the new page.
     */
    fun scrollToPos(pos: Int) {
        dataBinding.viewPager.setCurrentItem(pos, true)
    }

    /**
     * Captures the LayoutParams and their circleAngle values from the inflated layout;
     * onPageScrolled depends on these values.
     */
    private fun initAngle() {
        morningLayoutParams = dataBinding.llMorning.layoutParams as ConstraintLayout.LayoutParams
        restLayoutParams = dataBinding.llRest.layoutParams as ConstraintLayout.LayoutParams
        sleepLayoutParams = dataBinding.llSleep.layoutParams as ConstraintLayout.LayoutParams
        morningInitAngle = morningLayoutParams.circleAngle
        restInitAngle = restLayoutParams.circleAngle
        sleepInitAngle = sleepLayoutParams.circleAngle

    }

    /**
     * 获取修正角度
     */
    private fun fixAngle(circleAngle: Float, detaAngle: Float): Float {
        // Wraps the sum into the 0–360 range once. Examples: 350 + 30 = 380 gives 20, and 10 - 46
        // = -36 gives 324. Since the scroll delta stays between -46 and 0 with three pages, one
        // wrap is enough when the starting angles are between 0 and 360.
        var targetAngle = circleAngle + detaAngle
        if (targetAngle < 0) return 360 + targetAngle
        if (targetAngle > 360) return targetAngle - 360
        return targetAngle
    }

    /**
     * Cover and titles are updated only when an item is given. The play/pause icon is always
     * updated from shouldShowPauseButton.
     */
    private fun initMusciInfo(musicItem: MusicItem?) {
        var controllBinding = dataBinding.controllLayout
        musicItem?.let {
            GlideLoadUtils.getInstance().glideLoad(
                context,
                it.coverUrl,
                controllBinding.ivMusicCover,
                R.drawable.jiazaiditufang
            )
            controllBinding.tvMusicTitle.text = it.title
            controllBinding.tvMusicSubTitle.text = it.subTitle
        }
        controllBinding.ivPlayOrPause.setImageResource(if (SleepMusicManager.getInstance().shouldShowPauseButton()) R.drawable.ic_blue_pause else R.drawable.ic_blue_play)
        // setImageResource replaces the drawable, so the page tint has to be applied again: white
        // on page 2 and purple on the others.
        if (dataBinding.viewPager.currentItem == 2) {
            controllBinding.ivPlayOrPause.drawable.mutate().setTint(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
        } else {
            controllBinding.ivPlayOrPause.drawable.mutate().setTint(
                ContextCompat.getColor(
                    context,
                    R.color.color_5B108B
                )
            )
        }
    }

    private fun subscribeLiveData(){
        // LOADING opens the wait dialog and LOAD_COMPLETE closes it. LOADING_FAIL shows a toast
        // with the status content, and other statuses are ignored.
        viewModel.viewStatusLiveData.observe(this, androidx.lifecycle.Observer {
            when(it){
                ViewStatus.LOADING -> {
                    waitDialog?.showDialog()
                }
                ViewStatus.LOAD_COMPLETE -> {
                    waitDialog?.closeDialog()
                }
                ViewStatus.LOADING_FAIL->{
                    ActivityUtil.showToast(this@ClockInActivity,it.content)
                }
                else -> {}
            }

        })
        // Stores the raw report on the view model, then sends each todayAdviceVoList entry to the
        // LiveData for its monitorName. For "小憩" the restTime of the last restList entry is used.
        // Missing values become "", which the status methods treat as not yet clocked in.
        viewModel.mClockInDataLiveData.observe(this, androidx.lifecycle.Observer {
            viewModel.mClockInData = it
            it.todayAdviceVoList.forEach { mTodayAdviceVoItem ->
                when(mTodayAdviceVoItem.monitorName){
                    "起床"->{
                        viewModel.morningClockOkLiveData.value= SleepClockData(mTodayAdviceVoItem?.clockTime?:"")
                    }
                    "小憩"->{
                        viewModel.restClockOkLiveData.value= SleepClockData(mTodayAdviceVoItem?.restList?.lastOrNull()?.restTime?:"")
                    }
                    "入睡"->{
                        viewModel.sleepClockOkLiveData.value= SleepClockData(mTodayAdviceVoItem?.clockTime?:"")
                    }
                    "用药"->{
                        viewModel.drugClockOkLiveData.value= SleepClockData(mTodayAdviceVoItem?.clockTime?:"")
                    }
                }
            }
        })
        // Each clock observer refreshes its page's status, which has an effect only while that
        // page is the current one.
        viewModel.morningClockOkLiveData.observe(this, androidx.lifecycle.Observer {
            changeMorningClockStatus()
        })
        viewModel.restClockOkLiveData.observe(this, androidx.lifecycle.Observer {
            changeRestClockStatus()
        })
        viewModel.sleepClockOkLiveData.observe(this, androidx.lifecycle.Observer {
            changeSleepClockStatus()

        })
        // "1" shows the prev/next buttons and "2" hides them. Any other value leaves them
        // unchanged.
        viewModel.sleepMusicTypeLiveData.observe(this, androidx.lifecycle.Observer {
            if(it=="1"){
                dataBinding.controllLayout.ivPrev.visibility=View.VISIBLE
                dataBinding.controllLayout.ivNext.visibility= View.VISIBLE
            }else if(it=="2"){
                dataBinding.controllLayout.ivPrev.visibility=View.GONE
                dataBinding.controllLayout.ivNext.visibility= View.GONE
            }

        })
    }

    /**
     * Makes the controller visible on any page, then fills in the cover, titles and play state
     * from the item.
     */
    override fun showMusicInfo(info: MusicItem) {
        dataBinding.controllLayout.root.visibility = View.VISIBLE
        initMusciInfo(info)
    }

}
