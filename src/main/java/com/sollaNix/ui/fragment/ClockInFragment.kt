/*
 * One page of a three-page check-in flow, chosen by the "position" argument: 0 is morning wake-up,
 * 1 is midday rest and 2 is night sleep. The index sets the background, the left/right buttons
 * that scroll the host ClockInActivity, and the middle button, which opens a wake-time popup on
 * page 0 or a countdown dialog on pages 1 and 2. State comes from a ClockInViewModel shared with
 * the activity. If the middle button is tapped before the music list has loaded, a flag defers the
 * dialog until the music-list observer sees data. Pages 1 and 2 also register with
 * SleepMusicManager as ISleepMusicControll, so playback callbacks can update the open dialog.
 */
package com.sollaNix.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.sollaNix.dialog.ClockAddDrugDialog
import com.sollaNix.dialog.ClockInTimePopupWindow
import com.sollaNix.dialog.ClockSearchDrugDialog
import com.sollaNix.dialog.ClockTimeDownDialog
import com.sollaNix.dialog.TimeDownDialogType
import com.sollaNix.net.request.AddDrugRequestParams
import com.sollaNix.net.request.SleepEventRequestParams
import com.sollaNix.ui.activity.ClockInActivity
import com.sollaNix.viewmodel.ClockInViewModel
import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.FragmentClockinBinding
import com.example.yiyaoguan111.topnews.bean.PlayMode
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.MyDateUtils
import com.example.yiyaoguan111.util.WaitDialog
import com.evteria.ISleepMusicControll
import com.evteria.manager.SleepMusicManager
import com.evteria.mode.MusicItem

/**
 * 打卡页面
 */
class ClockInFragment : Fragment(), ISleepMusicControll {
    /**
     * Scoped to the host activity, so every page and the activity read and write the same LiveData
     * and mClockInData.
     */
    private val viewModel: ClockInViewModel by activityViewModels()

    /**
     * Page index from arguments. Any value other than 0, 1 or 2 leaves the page with no background
     * and buttons that do nothing.
     */
    private var index = 0
    /**
     * Built once, on first need, with the dialog type, sound type and music list current at that
     * moment. Later calls only show it again with the latest time status and sound type.
     */
    private var mClockTimeDownDialog: ClockTimeDownDialog? = null
    private var isFirstLoaded = false
    private lateinit var dataBinding : FragmentClockinBinding
    private var mClockSearchDrugDialog: ClockSearchDrugDialog? = null
    private var mClockAddDrugDialog: ClockAddDrugDialog? = null
    /**
     * Set when the middle button finds the music list empty. The list observer consumes it,
     * clearing it before showing, so later list emissions do not reopen the dialog.
     */
    private var isClickShowDialog = false

    /**
     * Shared ViewModel status drives the loading dialog and error toasts. It is attached only
     * between onResume and onPause, so only the resumed page reacts.
     */
    private val viewStatusObserver = Observer<ViewStatus> {
        when (it) {
            ViewStatus.LOADING -> waitDialog?.showDialog()
            ViewStatus.LOAD_COMPLETE -> waitDialog?.closeDialog()
            ViewStatus.LOADING_FAIL -> {
                // For LOADING_FAIL the toast text is the status's own content.
                ActivityUtil.showToast(requireContext(), it.content)
            }
            else -> {
            }
        }
    }

    /**
     * Created in onViewCreated; until then the ?. calls skip the loading UI.
     */
    private var waitDialog : WaitDialog ?= null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate<FragmentClockinBinding>(inflater, com.example.yiyaoguan111.R.layout.fragment_clockin,container,false)

        return dataBinding.root
}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

            // With no arguments or no "position" key the page falls back to 0, the morning page.
            index = arguments?.getInt("position") ?: 0
        waitDialog = WaitDialog(requireActivity())

        //添加到底部控制器中
        if (index == 1 || index == 2){
            // Only the rest and sleep pages play music, so only they register for playback
            // callbacks.
            SleepMusicManager.getInstance().addBottomControllLayout(this)
        }
        // All three calls branch on index, so index must be read before them.
        initView()
        showBak()
        subsribeLiveData()
    }

    override fun onResume() {
        super.onResume()

        // Re-added on every resume because onPause removes it. viewLifecycleOwner also drops it
        // when the view is destroyed.
        viewModel.viewStatusLiveData.observe(viewLifecycleOwner,viewStatusObserver)

        if (!isFirstLoaded ) {
            isFirstLoaded = true
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.viewStatusLiveData.removeObserver(viewStatusObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the registration in onViewCreated; a page that was not registered is ignored.
        SleepMusicManager.getInstance().removeBottomControllLayout(this)
    }

    /**
     * The observer runs on every list emission, including the current value at subscription. It
     * acts only when a tap is pending (isClickShowDialog) and the list is non-empty; page 0
     * ignores it.
     */
    private fun subsribeLiveData() {
        //音频列表
        viewModel.musicListLiveData.observe(viewLifecycleOwner) {
            if (index == 1){
                //中午睡
                if (viewModel.musicListLiveData.value.isNullOrEmpty()){

                }else{
                    //点击显示Dialog，等待数据获取完成时才显示弹窗
                    if (isClickShowDialog){
                        isClickShowDialog = false
                        if (mClockTimeDownDialog == null){
                            // Rest-type dialog. Its first callback writes the picked sound type
                            // back to the shared LiveData. Its confirm callback restarts the
                            // countdown and reports a midday-rest event.
                            mClockTimeDownDialog = ClockTimeDownDialog(requireContext(), TimeDownDialogType.TimeDownDialogRestType,viewModel.sleepMusicTypeLiveData.value ?: "1",viewModel.musicListLiveData.value as ArrayList<MusicItem>,{
                                //音效切换
                                viewModel.sleepMusicTypeLiveData.value = it
                            },{
                                //确定，开始计时，并通知目标状态
                                SleepMusicManager.getInstance().stopCountTimeDown()
                                // Stop runs before start so each confirm begins a fresh countdown.
                                // The event then carries the current HH:mm and the countdown
                                // length; for example, confirming at 13:05 with timeStatus.time 30
                                // sends ("13:05", "30", resultId, "2", age, sex). Missing clock-in
                                // data becomes empty strings.
                                SleepMusicManager.getInstance().startCountTimeDown()
                                //目标状态：1-上午醒，2-中午睡，3-夜间睡
                                viewModel.sleepEvent(SleepEventRequestParams(MyDateUtils.getCurrentDate("HH:mm"),SleepMusicManager.getInstance().timeStatus.time.toString(),viewModel.mClockInData?.resultId?: "","2",viewModel.mClockInData?.userInfo?.age?: "",viewModel.mClockInData?.userInfo?.sex?: ""))
                            })
                        }

                        // Reached whether the dialog was just built or reused, so the current time
                        // status and sound type are always passed in.
                        mClockTimeDownDialog?.show(SleepMusicManager.getInstance().timeStatus,viewModel.sleepMusicTypeLiveData.value ?: "1")
                    }
                }
            }else if (index == 2){
                //夜间睡
                if (viewModel.musicListLiveData.value.isNullOrEmpty()){

                }else{
                    if (isClickShowDialog){
                        isClickShowDialog = false
                        if (mClockTimeDownDialog == null){
                            // Same flow as the rest page, but with the sleep dialog type, and the
                            // confirm reports status "3".
                            mClockTimeDownDialog = ClockTimeDownDialog(requireContext(), TimeDownDialogType.TimeDownDialogSleepType,viewModel.sleepMusicTypeLiveData.value ?: "1",viewModel.musicListLiveData.value as ArrayList<MusicItem>,{
                                //音效切换
                                viewModel.sleepMusicTypeLiveData.value = it
                            },{
                                //确定，开始计时，并通知目标状态
                                SleepMusicManager.getInstance().stopCountTimeDown()
                                SleepMusicManager.getInstance().startCountTimeDown()
                                //目标状态：1-上午醒，2-中午睡，3-夜间睡
                                viewModel.sleepEvent(SleepEventRequestParams(MyDateUtils.getCurrentDate("HH:mm"),SleepMusicManager.getInstance().timeStatus.time.toString(),viewModel.mClockInData?.resultId?: "","3",viewModel.mClockInData?.userInfo?.age?: "",viewModel.mClockInData?.userInfo?.sex?: ""))
                            })
                        }

                        mClockTimeDownDialog?.show(SleepMusicManager.getInstance().timeStatus,viewModel.sleepMusicTypeLiveData.value ?: "1")
                    }
                }
            }
        }
    }

    private fun initView(){
        // Left steps back one page: 1 to 0, 2 to 1. On page 0 there is nowhere to go.
        dataBinding.llLeft.setOnClickListener {
            when(index){
                0 -> {
                }
                1 -> {
                    (requireActivity() as ClockInActivity).scrollToPos(0)
                }
                2 -> {
                    (requireActivity() as ClockInActivity).scrollToPos(1)
                }
            }
        }

        // Right steps forward one page: 0 to 1, 1 to 2. On page 2 it does nothing.
        dataBinding.llRight.setOnClickListener {
            when(index){
                0 -> {
                    (requireActivity() as ClockInActivity).scrollToPos(1)
                }
                1 -> {
                    (requireActivity() as ClockInActivity).scrollToPos(2)
                }
                2 -> {
                }
            }
        }

        dataBinding.llMiddle.setOnClickListener {
            when(index){
                    // On the morning page the popup returns the chosen wake time. It is sent with
                    // an empty duration and status "1", since no countdown is involved.
                    0 -> {
                        //上午醒，弹出对话框设置时间
                        val timePopupWindow = ClockInTimePopupWindow(requireContext()){wakeUpTime ->
                            //通知后台上午醒时间
                            viewModel.sleepEvent(SleepEventRequestParams(wakeUpTime,"",viewModel.mClockInData?.resultId?: "","1",viewModel.mClockInData?.userInfo?.age?: "",viewModel.mClockInData?.userInfo?.sex?: ""))
                        }
                        // Anchored to the bottom of this page's root view.
                        timePopupWindow.showAtLocation(dataBinding.root, Gravity.BOTTOM,0,0)
                    }
                    1 -> {
                        //中午睡，音频列表已获取的话就显示Dialog
                        if (viewModel.musicListLiveData.value.isNullOrEmpty()){
                            //音频列表为空的话重新获取，获取完成后显示弹窗
                            isClickShowDialog = true
                            // Reload the list; the musicListLiveData observer in subsribeLiveData
                            // opens the dialog when data arrives.
                            viewModel.videoListByCategoryNos()
                        }else{
                            // Same build-once-then-show path as the observer, used when the list
                            // is already loaded.
                            if (mClockTimeDownDialog == null){
                                mClockTimeDownDialog = ClockTimeDownDialog(requireContext(),
                                    TimeDownDialogType.TimeDownDialogRestType,viewModel.sleepMusicTypeLiveData.value ?: "1",viewModel.musicListLiveData.value as ArrayList<MusicItem>,{
                                    //音效切换
                                    viewModel.sleepMusicTypeLiveData.value = it
                                },{
                                    //确定，开始计时，并通知目标状态
                                    SleepMusicManager.getInstance().stopCountTimeDown()
                                    SleepMusicManager.getInstance().startCountTimeDown()
                                    //目标状态：1-上午醒，2-中午睡，3-夜间睡
                                    viewModel.sleepEvent(SleepEventRequestParams(MyDateUtils.getCurrentDate("HH:mm"),SleepMusicManager.getInstance().timeStatus.time.toString(),viewModel.mClockInData?.resultId?: "","2",viewModel.mClockInData?.userInfo?.age?: "",viewModel.mClockInData?.userInfo?.sex?: ""))
                                })
                            }

                            mClockTimeDownDialog?.show(SleepMusicManager.getInstance().timeStatus,viewModel.sleepMusicTypeLiveData.value ?: "1")
                        }
                    }
                    2 -> {
                        //夜间睡，音频列表已获取的话就显示Dialog
                        if (viewModel.musicListLiveData.value.isNullOrEmpty()){
                            //音频列表为空的话重新获取，获取完成后显示弹窗
                            isClickShowDialog = true
                            viewModel.videoListByCategoryNos()
                        }else{
                            if (mClockTimeDownDialog == null){
                                mClockTimeDownDialog = ClockTimeDownDialog(requireContext(), TimeDownDialogType.TimeDownDialogSleepType,viewModel.sleepMusicTypeLiveData.value ?: "1",viewModel.musicListLiveData.value as ArrayList<MusicItem>,{
                                    //音效切换
                                    viewModel.sleepMusicTypeLiveData.value = it
                                },{
                                    //确定，开始计时，并通知目标状态
                                    SleepMusicManager.getInstance().stopCountTimeDown()
                                    SleepMusicManager.getInstance().startCountTimeDown()
                                    //目标状态：1-上午醒，2-中午睡，3-夜间睡
                                    viewModel.sleepEvent(SleepEventRequestParams(MyDateUtils.getCurrentDate("HH:mm"),SleepMusicManager.getInstance().timeStatus.time.toString(),viewModel.mClockInData?.resultId?: "","3",viewModel.mClockInData?.userInfo?.age?: "",viewModel.mClockInData?.userInfo?.sex?: ""))
                                })
                            }

                            mClockTimeDownDialog?.show(SleepMusicManager.getInstance().timeStatus,viewModel.sleepMusicTypeLiveData.value ?: "1")
                        }
                    }
            }
        }

    }

    /**
     * 添加服药Dialog，点击后继续出搜索弹窗，获取药品列表
     */
    private fun showAddDrugDialog(){
        // Built once from the medicine plans of today's advice entry whose monitorName is "用药". If
        // that entry or its plans are missing, the dialog gets null. Each plan's isSelect is set
        // in place from clocked == "1", so the plan objects in mClockInData are changed too.
        if (mClockAddDrugDialog == null){
            mClockAddDrugDialog = ClockAddDrugDialog(requireContext(),viewModel.mClockInData?.todayAdviceVoList?.find { it.monitorName == "用药" }?.medicinePlans?.map { it.apply { isSelect = clocked == "1" } },viewModel.mClockInData?.resultId?: "",{
                //点击添加药品
                if (mClockSearchDrugDialog == null){
                    // The search dialog is also built once and reused on every add tap. Empty
                    // search strings are ignored. Picking a result asks the activity to reload
                    // clock data with that ware code.
                    mClockSearchDrugDialog = ClockSearchDrugDialog(requireContext(),viewModel.mClockInData?.resultId?: "",{searchStr ->
                        //搜索
                        if (searchStr.isNotEmpty()){
                            viewModel.healthWare(searchStr)
                        }
                    },{nameItem ->
                        //添加选中的药品数据项
                        (requireActivity() as ClockInActivity).getClockData(wareCode = nameItem.wareCode)
                    })
                }
                mClockSearchDrugDialog?.show()
            },{
                //通知后台用药
                val wareCode = it
                // Confirm callback: the selected ware code is posted with the current resultId. A
                // missing resultId becomes an empty string.
                viewModel.addDrug(AddDrugRequestParams(wareCode,viewModel.mClockInData?.resultId?: ""))
            })
        }

        mClockAddDrugDialog?.show()
    }

    /**
     * 显示背景
     */
    private fun showBak(){
        // Background follows the same index as the buttons; other indexes keep the layout's
        // default.
        when(index){
            0 -> {
                dataBinding.clRoot.setBackgroundResource(R.drawable.ic_morning_bak)
            }
            1 -> {
                dataBinding.clRoot.setBackgroundResource(R.drawable.ic_rest_bak)
            }
            2 -> {
                dataBinding.clRoot.setBackgroundResource(R.drawable.ic_sleep_bak)
            }
        }
    }


    /**
     * Not used by this page; left as a no-op.
     */
    override fun changePrevNextStatus(isShowNext: Boolean?, isShowPrev: Boolean?) {

    }

    /**
     * isPlaying is ignored; the dialog is refreshed with null, and what null does is decided
     * inside initMusciInfo.
     */
    override fun changePlayStatus(isPlaying: Boolean) {
        mClockTimeDownDialog?.initMusciInfo(null)
    }

    /**
     * Does nothing until the countdown dialog has been built at least once.
     */
    override fun showMusicInfo(info: MusicItem) {
        //更新弹窗中的音乐信息
        mClockTimeDownDialog?.initMusciInfo(info)
    }

    /**
     * Countdown text is not shown on this page; no-op.
     */
    override fun changeTimeStr(timeStr: String) {

    }

    /**
     * Repeat mode is not shown on this page; no-op.
     */
    override fun changeRepeatMode(playMode: PlayMode) {

    }
}
