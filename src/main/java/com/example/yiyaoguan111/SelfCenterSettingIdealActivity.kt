/*
 * Collects user feedback on a two-tab screen, one tab for optimization suggestions and one for
 * complaints. It checks the content and phone number, then passes them to FeedBackViewModel.
 * Status values from the view model's status LiveData show or close a waiting dialog, show toasts,
 * and finish the screen on success. Switching tabs clears the content field and relabels it with a
 * coloured asterisk. setContent must run before setModel, because later code reads the lateinit
 * binding.
 */
package com.example.yiyaoguan111

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.databinding.SelfCenterSettingIdealBinding
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.WaitDialog
import com.example.yiyaoguan111.view.tabLayout.SlidingTabLayout
import com.example.yiyaoguan111.viewmodel.FeedBackViewModel

/**
 * 意见反馈
 */
class SelfCenterSettingIdealActivity : BaseNewActivity() {
    private lateinit var dataBinding: SelfCenterSettingIdealBinding
    private lateinit var dialog: WaitDialog
    /**
     * One builder is reused across tab switches, so selectTab clears it before appending a new
     * label.
     */
    private val spannable = SpannableStringBuilder()
    private val viewModel by viewModels<FeedBackViewModel>()

    override fun getIntentValue(): Boolean {
        return true
    }

    override fun setContent() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.self_center_setting_ideal)
    }

    override fun setModel() {
        dialog = WaitDialog(this)
        // Index 0 is the suggestion tab and index 1 the complaint tab, and submit and selectTab
        // both depend on this order.
        dataBinding.tlIndicator.addTabTitles(mutableListOf("优化意见", "问题投诉"))
        dataBinding.tlIndicator.setOnTabSelectListener(object : SlidingTabLayout.OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                selectTab(position)
            }

            override fun onTabReselect(position: Int) {

            }
        })
        dataBinding.tlIndicator.scrollCurrentTab(0)
        dataBinding.btnBack.setOnClickListener {
            finish()
        }
        //提交
        dataBinding.btnSubmit.setOnClickListener {
            submit()
        }
        // LOADING_FAIL only shows a toast, because the dialog is closed only on LOAD_COMPLETE.
        // SHOW_CONTENT closes the screen after a success toast.
        viewModel._viewStatusLiveData.observe(this, Observer {
            when (it) {
                ViewStatus.LOADING -> {
                    dialog.showDialog()
                }
                ViewStatus.LOAD_COMPLETE -> {
                    dialog.closeDialog()
                }
                ViewStatus.LOADING_FAIL -> {
                    ActivityUtil.showToast(this, it.content)
                }
                ViewStatus.SHOW_CONTENT -> {
                    ActivityUtil.showToast(this, "提交成功")
                    finish()
                }
                else -> {}
            }
        })

    }

    /**
     * 提交
     */
    private fun submit() {
        val content = dataBinding.etAdviceContent.text.toString()
        val mobile = dataBinding.etMobile.text.toString()
        // Any tab other than 0 is sent as type "1".
        val type = if (dataBinding.tlIndicator.currentTab == 0) "0" else "1"
        // The checks run in order and the first failure shows a toast and returns, so
        // submitFeedBack only receives non-empty content and a mobile number accepted by
        // isMobileNO.
        if (TextUtils.isEmpty(content)) {
            ActivityUtil.showToast(this, if (type == "0") "请输入意见与建议" else "请输入投诉原因")
            return
        }
        if (TextUtils.isEmpty(mobile)) {
            ActivityUtil.showToast(this, "请输入手机号")
            return
        }
        if (!ActivityUtil.isMobileNO(mobile)) {
            ActivityUtil.showToast(this, "请填写正确的手机号")
            return
        }
        viewModel.submitFeedBack(content, mobile, type)
    }

    /**
     * 选项卡选中
     */
    private fun selectTab(pos: Int) {
        spannable.clear()
        // Clearing the field keeps text typed under one tab from being submitted under the other
        // type.
        dataBinding.etAdviceContent.setText("")
        val color = ContextCompat.getColor(this, R.color.goods_p_color)
        if (pos == 0) {
            spannable.append("告诉我们您遇到的问题*")
            // The span range [10, 11) covers only the trailing asterisk, because the label has 10
            // characters before it.
            spannable.setSpan(ForegroundColorSpan(color), 10, 11, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            dataBinding.etAdviceContent.setHint("请输入您的意见与建议，我们将不断优化")
        } else {
            spannable.append("投诉内容*")
            // Here the asterisk sits at index 4, after the four characters of the complaint label.
            spannable.setSpan(ForegroundColorSpan(color), 4, 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            dataBinding.etAdviceContent.setHint("输入投诉原因，便于我们了解情况")
        }
        dataBinding.tvAdviceContent.text = spannable
    }
    override fun setupView() {

    }
}
