/*
 * Lets the user replace their account mobile number, using the old number and an id passed in as
 * fragment arguments. doCreateEvent must bind the lateinit views before onViewCreated attaches
 * click handlers, because those handlers read them. One button validates the new number and
 * requests an SMS code while a TimeCount runs a countdown on that button. The other validates the
 * number and code and submits the change. The result is passed to the hosting
 * Activity_EditPersonInfo.
 */
package com.example.yiyaoguan111.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import com.example.yiyaoguan111.Activity_EditPersonInfo
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.entity.ShortcutMobileEntity
import com.example.yiyaoguan111.httphandler.DataCallBack
import com.example.yiyaoguan111.httphandler.GetMsgHandel
import com.example.yiyaoguan111.httphandler.UpdateMemberMobileHandler
import com.example.yiyaoguan111.netease.im.WangYiChatManager
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.TimeCount
import com.example.yiyaoguan111.util.WaitDialog
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class UpdateMobileFragment : BaseFragment() {
    private lateinit var title_left_ib: ImageButton
    private lateinit var tv_getcode: TextView
    private lateinit var tv_next: TextView
    private lateinit var et_mobile: EditText
    private lateinit var confirmcode_et: EditText
    private lateinit var tv_concat_kefu: TextView
    private var mobile:String? = null
    private var oneId:String? = null
    private lateinit var waitDialog: WaitDialog
    private var timeCount: TimeCount? = null

    companion object {
        @JvmStatic
        fun newInstance(mobile: String?, oneId: String?): UpdateMobileFragment{
            val fragment = UpdateMobileFragment()
            val bundle = Bundle()
            bundle.putString("mobile", mobile)
            bundle.putString("oneId", oneId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Initialises every lateinit view and the wait dialog, and copies both arguments into fields
     * for later use by updateMemberMobile.
     */
    override fun doCreateEvent(view: View) {
        super.doCreateEvent(view)
        tv_next = view.findViewById(R.id.tv_next)
        et_mobile = view.findViewById(R.id.et_mobile)
        confirmcode_et = view.findViewById(R.id.confirmcode_et)
        tv_getcode = view.findViewById(R.id.tv_getcode)
        tv_concat_kefu = view.findViewById(R.id.tv_concat_kefu)
        title_left_ib = view.findViewById(R.id.title_left_ib)
        waitDialog = WaitDialog(activity)
        mobile = arguments?.getString("mobile")
        oneId = arguments?.getString("oneId")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // throttleFirst passes only the first click in each 2-second window, so a double tap
        // submits once. The checks run in order, and the first failing one shows its toast and
        // stops. For example, a blank number never reaches the format check.
        RxView.clicks(tv_next).throttleFirst(2, TimeUnit.SECONDS).subscribe {
            val newMobile = et_mobile.text.toString().trim()
            val scode = confirmcode_et.text.toString().trim()
            when {
                newMobile.isBlank() -> {
                    ActivityUtil.showToast(activity, "手机号码不能为空")
                }
                !ActivityUtil.isMobileNO(newMobile) -> {
                    ActivityUtil.showToast(activity, "手机号码格式不正确")
                }
                scode.isBlank() -> {
                    ActivityUtil.showToast(activity, "请填写验证码")
                }
                else -> {
                    updateMemberMobile(newMobile,scode)
                }
            }
        }
        // Uses the same number checks as the submit button but needs no code, because this only
        // asks for one to be sent.
        RxView.clicks(tv_getcode).throttleFirst(2, TimeUnit.SECONDS).subscribe{
            val newMobile = et_mobile.text.toString().trim()
            when{
                newMobile.isBlank()->{
                    ActivityUtil.showToast(context,"手机号码不能为空")
                }
                !ActivityUtil.isMobileNO(newMobile)->{
                    ActivityUtil.showToast(context,"手机号码格式不正确")
                }
                else -> {
                    ModelGetMsg(newMobile)
                }
            }
        }
        RxView.clicks(tv_concat_kefu).throttleFirst(2, TimeUnit.SECONDS).subscribe {
            WangYiChatManager.Builder(requireContext()).build {
                it
            }
        }
        // The cast assumes the host activity is Activity_EditPersonInfo; any other host throws
        // ClassCastException here.
        title_left_ib.setOnClickListener {
            (activity as Activity_EditPersonInfo).hideUpdateMobile()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_update_mobile
    }
    /**
     * The new number, the stored old number, the code and oneId are sent together. The callback
     * closes the wait dialog in every case. Status "10000" hands the new number to the activity,
     * any other status toasts the server's msg, and a null entity toasts a network-failure
     * message.
     */
    private fun updateMemberMobile(newMobile :String,scode :String){
        waitDialog.showDialog()
        UpdateMemberMobileHandler(activity,newMobile,mobile,scode,oneId,object :DataCallBack<CommonEntity>{
            override fun getData(t: CommonEntity?) {
                waitDialog.closeDialog()
                if(t!=null){
                    if("10000" == t.statusCode){
                        (activity as Activity_EditPersonInfo).updateMobile(newMobile)
                    }else{
                        ActivityUtil.showToast(activity,t.msg)
                    }
                }else{
                    ActivityUtil.showToast(activity,"网络请求失败")
                }
            }

        }).execute()
    }
    /**
     * The TimeCount is built only on the first request and reused on later ones. It runs 30000 ms
     * with 1000 ms ticks on tv_getcode, which is 30 ticks.
     */
    private fun ModelGetMsg(newMobile :String) {
        if (timeCount == null) {
            timeCount = TimeCount(30000,1000,tv_getcode,object : TimeCount.CountDownTimerListener{
                override fun onTick() {

                }

                override fun onFinish() {

                }

            })
        }
        // The countdown starts before the request, so the button reacts at once instead of waiting
        // for the network.
        timeCount?.start()
        //获取验证码接口调用
        GetMsgHandel(activity,newMobile,object : DataCallBack<ShortcutMobileEntity> {
            override fun getData(entity: ShortcutMobileEntity?) {
                // Any status other than "1" resets the button. A null entity counts too, because
                // the safe call yields null. The reset restores the label, stops the countdown,
                // re-enables the button and toasts the message.
                if ("1" != entity?.statusCode) {
                    tv_getcode.text = "获取验证码"
                    timeCount?.cancel()
                    tv_getcode.isEnabled = true
                    ActivityUtil.showToast(activity,entity?.message)
                }
            }
        }).execute()
    }

    /**
     * Stops any running countdown when the view is destroyed, since the timer was built around
     * tv_getcode.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (timeCount != null)
            timeCount!!.cancel()
    }
}
