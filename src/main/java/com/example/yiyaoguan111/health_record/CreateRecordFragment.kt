/*
 * Collects a new patient record from a form (name, sex, mobile, relationship, birth date and an
 * optional ID card number), checks it and sends it to the server. Click listeners set up in
 * onViewCreated open pickers and dialogs that write their choices into the bound text views. The
 * relationship dialog also stores the chosen index in relationShip. On save, saveData reads those
 * views back, converts them to the request format and runs the call on the IO dispatcher inside a
 * flow, with a wait dialog shown meanwhile. On success it asks the hosting SelectRecordActivity to
 * reload its list and then goes back.
 */
package com.example.yiyaoguan111.health_record

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.example.networkapi.CommonNetWorkApi
import com.example.yiyaoguan111.BirthDialog
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.api.CommonApi
import com.example.yiyaoguan111.databinding.FragmentCreateRecordBinding
import com.example.yiyaoguan111.entity.ResponseResult
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.IdCardUtil
import com.example.yiyaoguan111.util.StringUtil
import com.example.yiyaoguan111.util.WaitDialog
import com.example.yiyaoguan111.view.CommonPicker
import com.example.yiyaoguan111.view.OnPickerListener
import com.example.yiyaoguan111.widget.PatientRelationBottomDialog
import com.zensavia.addresspicker.widget.WheelView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class CreateRecordFragment : Fragment() {

    private var birthDialog: BirthDialog? = null
    private lateinit var dataBinding: FragmentCreateRecordBinding
    private var patientRelationBottomDialog: PatientRelationBottomDialog? = null
    /**
     * Holds the index of the chosen relationship as a string, e.g. "2" for the third entry;
     * saveData will not submit while it is null or empty.
     */
    var relationShip:String? = null
    var waitDialog:WaitDialog? = null

    companion object{
        @JvmStatic
        fun getCreateRecordFragment():CreateRecordFragment{
            return CreateRecordFragment()
        }
    }

    /**
     * The relation dialog reports a position that indexes this array for the label, and the same
     * position is sent as the relationship value.
     */
    private val relationShipArray = arrayOf("本人", "父母", "夫妻", "子女", "亲属", "朋友", "其他")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // dataBinding is lateinit, so it must be assigned here before onViewCreated wires the
        // listeners.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_record, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialogs are built here, once the fragment is attached, because they need the
        // activity and context.
        waitDialog = WaitDialog(requireActivity())
        birthDialog = BirthDialog(requireContext())
        initListener()
    }

    private fun initListener() {
        dataBinding.tvRelation.setOnClickListener {
            showRelationDialog()
        }

        dataBinding.tvBirth.setOnClickListener {
            showDatePicker()
        }

        dataBinding.tvSex.setOnClickListener {
            showSelectSexPicker()
        }

        dataBinding.tvSave.setOnClickListener {
            saveData()
        }
    }

    /**
     * Each check returns early with a toast, so at most one message shows per tap and the request
     * only runs when every check passes.
     */
    private fun saveData(){
        //提交保存页面数据
        val name = dataBinding.etName.text.toString()
        // Names shorter than two characters, such as a single character, are rejected.
        if (TextUtils.isEmpty(name) || name.length < 2){
            ActivityUtil.showToast(requireContext(), "请填写真实姓名")
            return
        }

        var sex = dataBinding.tvSex.text.toString()
        if (sex.isEmpty()){
            ActivityUtil.showToast(requireContext(), "请选择性别")
            return
        }
        // Any label other than "男" becomes "2"; the sex picker offers only two labels, so "女" maps
        // to "2".
        sex = if (sex == "男"){
            "1"
        }else{
            "2"
        }

        val mobile = dataBinding.etMobile.text.toString()
        if (TextUtils.isEmpty(mobile) || !ActivityUtil.isMobileNO(mobile)){
            ActivityUtil.showToast(requireContext(), "请填写正确的手机号")
            return
        }

        if (TextUtils.isEmpty(dataBinding.tvRelation.text.toString()) || relationShip.isNullOrEmpty()){
            ActivityUtil.showToast(requireContext(), "请选择关系")
            return
        }

        var birthday:CharSequence = dataBinding.tvBirth.text
        if (TextUtils.isEmpty(birthday)){
            ActivityUtil.showToast(requireContext(), "请选择出生年月")
            return
        }
        // The picker writes the date as yyyy-MM-dd, so 1990-05-03 is sent as "1990-05-03
        // 00:00:00".
        birthday = "$birthday 00:00:00"


        val idcard = dataBinding.etIdcard.text.toString()
        // The ID card is optional: an empty field passes, and only a non-empty value for which
        // IdCardUtil.checkId returns null is rejected.
        if (!TextUtils.isEmpty(idcard) && IdCardUtil.checkId(idcard) == null){
            ActivityUtil.showToast(requireContext(), "请填写正确的就诊人身份证号")
            return
        }

        val memberId = CacheUtils.getString(requireContext(), StringUtil.USER_MEMBERID, "")

        lifecycleScope.launch {
            flow {
                val apiService = CommonNetWorkApi.getService(CommonApi::class.java)
                val entity = apiService.saveUserHomeDataService(idcard, sex, relationShip!!, mobile, birthday.toString(), memberId!!, name)
                // Only status code "1" counts as success; any other code turns the server's
                // message into a Failure.
                if (entity.statusCode == "1"){
                    emit(ResponseResult.Success(entity))
                }else{
                    emit(ResponseResult.Failure(Throwable(entity.message)))
                }
            }.flowOn(Dispatchers.IO)
                .onStart {
                    waitDialog?.showDialog()
                }
                .catch {
                    // Exceptions thrown upstream, such as network errors, become one generic
                    // Failure, so the collector still shows a toast.
                    emit(ResponseResult.Failure(Throwable("新建档案失败")))
                }.onCompletion {
                    // onCompletion runs after success, failure or cancellation, so the wait dialog
                    // is closed in every case.
                    waitDialog?.closeDialog()
                }.collectLatest {
                    // These casts require the fragment to be hosted by SelectRecordActivity; the
                    // list is reloaded before this screen is left.
                    if (it is ResponseResult.Success){
                        it.result
                        (requireActivity() as SelectRecordActivity).getRecordList()
                        (requireActivity() as SelectRecordActivity).onBackPressed()
                    }
                    if (it is ResponseResult.Failure){
                        ActivityUtil.showToast(requireContext(), it.throwable?.message ?: "请求网络失败")
                    }
            }
        }
    }

    private fun showSelectSexPicker() {
        val sexArray = arrayOf("男", "女")
        CommonPicker(requireContext(), sexArray, object : OnPickerListener {
            override fun onConfirm(currentPos: Int) {
                // currentPos indexes sexArray, so the label shown is exactly the string saveData
                // later compares with "男".
                dataBinding.tvSex.text = sexArray[currentPos]
            }

            override fun onCacenl() {
            }

            override fun onWheelChange(wheel: WheelView?, oldValue: Int, newValue: Int) {
            }
        }).setTitle("性别").setVisibleItems(3).show()
    }

    private fun showRelationDialog(){
        // Builds and shows the dialog while patientRelationBottomDialog is null; the callback
        // updates both the stored index and the visible label.
        if (patientRelationBottomDialog == null){
            PatientRelationBottomDialog(requireContext(), R.layout.layout_patient_relation_dialog).apply {
                setOnRelationSelectListener(object : PatientRelationBottomDialog.OnRelationSelectListener{
                    override fun relationSelectPos(pos: Int) {
                        relationShip = pos.toString()
                        dataBinding.tvRelation.text = relationShipArray[pos]
                    }
                })
                show()
            }
        }
    }

    private fun showDatePicker() {
        birthDialog?.let {
            // Skipping while the picker is already showing keeps repeated taps from opening a
            // second one.
            if (!it.isShowing){
                // "%4d-%02d-%02d" pads month and day, e.g. 1990, 5, 3 gives 1990-05-03, the form
                // saveData extends with a time.
                it.showDialog { year, month, day ->
                    dataBinding.tvBirth.text = BirthDialog.getSelectDataStr(year, month, day, "%4d-%02d-%02d")
                }
            }
        }
    }

}
