/*
 * Lets the user type or scan a device DN code and saves it only after the server verifies it. The
 * host creates the fragment with newInstance, which stores measureId and mobile in the arguments
 * bundle, and attaches it with gotoSubFragment. onViewCreated reads those values back and wires
 * the save button to saveDn. saveDn sends the code to VerifyDnCodeHandler. When the status is "1",
 * it caches the code, opens MultiParameterActivity with measureId and mobile, and finishes
 * HmsScanSearchActivity. setScode fills the field from scanned text, so it must run only after the
 * view exists.
 */
package com.example.yiyaoguan111.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.HmsScanSearchActivity
import com.example.yiyaoguan111.MultiParameterActivity
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.httphandler.DataCallBack
import com.example.yiyaoguan111.httphandler.VerifyDnCodeHandler
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import com.example.yiyaoguan111.util.WaitDialog

class MultiParameterBindFragment : Fragment() {
    /**
     * These come only from the arguments bundle and are passed unchanged to MultiParameterActivity
     * after a successful save. They stay null when no arguments were set.
     */
    private var measureId: String? = null
    private var mobile: String? = null

    /**
     * Assigned in onViewCreated. Reading it earlier, including through setScode, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tv_dn: TextView
    private lateinit var waitDialog: WaitDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_multi_parameter_bind, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        waitDialog = WaitDialog(activity as Activity)
        // Arguments are read before the click listener is installed, so measureId and mobile are
        // set before any save can run.
        handleBundleData()
        tv_dn = view.findViewById(R.id.tv_dn)
        val tv_save: TextView = view.findViewById(R.id.tv_save_dn)
        tv_save.setOnClickListener {
            val dnCode = tv_dn.text.toString()
            // Only an empty string is rejected here; text made only of spaces still goes to the
            // server check.
            if (dnCode.isEmpty()) {
                ActivityUtil.showToast(context, "请输入设备DN码")
                return@setOnClickListener
            }
            saveDn(dnCode)
        }
    }

    fun gotoSubFragment(manager: FragmentManager?, contentViewId: Int) {
        // A contentViewId of -1 counts as no container, and either bad argument fails before any
        // transaction starts.
        if (manager == null || contentViewId == -1) {
            throw IllegalArgumentException("manager maybe null or contentViewId maybe -1")
        }
        val transaction = manager.beginTransaction()
        transaction.replace(contentViewId, this@MultiParameterBindFragment)
        // commitNow carries out the replace before this method returns instead of queueing it.
        transaction.commitNow()
    }

    //设置扫码扫回来的DN码
    fun setScode(scode: String?, reScanCallBack: () -> Unit) {
        if (scode != null) {
            // Everything after the first "sn=" becomes the DN, so "x?sn=123" gives "123". A null
            // scan or one without the marker calls reScanCallBack and leaves the field unchanged.
            val index = scode.indexOf("sn=")
            if (index != -1) {
                val dn = scode.substring(index + 3)
                tv_dn.text = dn
            } else {
                reScanCallBack()
            }
        } else {
            reScanCallBack()
        }
    }

    private fun handleBundleData() {
        arguments?.let {
            measureId = it.getString("measureId")
            mobile = it.getString("mobile")
        }
    }

    private fun saveDn(dnCode: String) {
        // The dialog is shown before the asynchronous request and closed first in the callback,
        // whatever the result.
        waitDialog.showDialog()
        // The application context is taken up front, so caching and the failure toast do not rely
        // on the fragment still being attached when the callback runs.
        val appContext = requireContext().applicationContext
        VerifyDnCodeHandler(requireContext(), dnCode, object :
            DataCallBack<CommonEntity> {
            override fun getData(t: CommonEntity?) {
                waitDialog.closeDialog()
                // Status "1" means success and "0" shows the server's message. Any other status,
                // or a null entity, only closes the dialog.
                if ("1" == t?.statusCode) {
                    try {
                        // The DN is cached before navigating, and the scan activity is finished
                        // last. An exception in any of these steps shows a retry toast instead.
                        CacheUtils.putString(appContext, StringUtil.MULTI_PARATER_DN, dnCode)
                        MultiParameterActivity.upActivity(context, measureId, mobile)
                        BaseApplication.getInstance().finishActivity(HmsScanSearchActivity::class.java)
                    } catch (e: Exception) {
                        ActivityUtil.showToast(appContext, "跳转失败，请重试")
                    }
                } else if ("0" == t?.statusCode) {
                    ActivityUtil.showToast(context, t?.message)
                }
            }
        }).execute()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment MultiParameterBindFragment.
         */
        @JvmStatic
        fun newInstance(measureId: String?, memberMobile: String?): MultiParameterBindFragment {
            // The keys "measureId" and "mobile" must match the ones handleBundleData reads back.
            val fragment = MultiParameterBindFragment()
            val args = Bundle()
            args.putString("measureId", measureId)
            args.putString("mobile", memberMobile)
            fragment.arguments = args
            return fragment
        }
    }
}
