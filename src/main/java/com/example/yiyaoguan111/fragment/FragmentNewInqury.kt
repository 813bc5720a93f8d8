/*
 * Holds a form fragment that collects a patient's name, phone, relation to the member and ID card,
 * plus guardian details for anyone under 14 and past-disease flags, and then submits them. A
 * watcher on the ID-card field works out sex and age and shows or clears the guardian fields to
 * match. The disease radio group and dialog keep jsonDisease current, and the relation dialog sets
 * relationShip. The host calls getParams, which checks each field in turn and fills the caller's
 * JSONObject. It then merges in jsonDisease and sends everything through AddPatientRecordHandler,
 * calling onSucess only when the status is "1".
 */
package com.example.yiyaoguan111.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.FragmentNewInquryBinding
import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.httphandler.AddPatientRecordHandler
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.IdCardUtil
import com.example.yiyaoguan111.util.StringUtil
import com.example.yiyaoguan111.widget.PatientDiseaseDialog
import com.example.yiyaoguan111.widget.PatientRelationBottomDialog
import org.json.JSONException
import org.json.JSONObject

class FragmentNewInqury : Fragment() {
    //就诊人与会员的关系
    private var relationShip: String? = null
    /**
     * The index reported by the relation dialog selects the label here, so pos 2 shows "夫妻" while
     * relationShip stores "2".
     */
    private val relationShipArray = arrayOf("本人", "父母", "夫妻", "子女", "亲属", "朋友","其他")
    private var patientRelationBottomDialog: PatientRelationBottomDialog? = null
    private var patientDiseaseDialog:PatientDiseaseDialog? = null
    /**
     * This object is replaced whole by the dialog result or by a reset, and getParams merges it
     * into the submitted params at the very end.
     */
    private var jsonDisease:JSONObject = JSONObject()
    private lateinit var dataBinding:FragmentNewInquryBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the Fragment attaches the returned root view itself.
        dataBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_new_inqury,container,false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flags go back to their defaults each time the view is recreated.
        jsonDisease = getInitDiseaseJson()
        // The guardian section stays visible until a valid ID card shows an age of 14 or more.
        dataBinding.isShowGuardian = true
        //添加文本输入监听
        dataBinding.etIdcard.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {//输入完见完成
                // Clearing the field leaves the previously derived sex and guardian visibility
                // unchanged.
                if(TextUtils.isEmpty(s)) return
                // isMale is true only when the helper returns "1" for the ID number.
                dataBinding.isMale = "1" == IdCardUtil.getSexFromIdCard(s.toString())
                val bitrhday = IdCardUtil.checkId(s.toString())
                if(bitrhday != null){
                    val age = IdCardUtil.birtdayToAge(bitrhday,"yyyy-MM-dd")
                    // For example, age 13 keeps the guardian section shown and age 14 hides it.
                    dataBinding.isShowGuardian = age < 14//大于等于14不需要填写监护人信息
                    //若年龄大于等于14，清空输入框内容
                    if(age >= 14) {
                        // These are cleared because getParams reads and submits the guardian
                        // fields whatever the age.
                        dataBinding.etGuardianName.setText("")
                        dataBinding.etGuardianIdcard.setText("")
                    }
                }else{//用户输入的身份证号错误，需要显示监护人信息填写
                    dataBinding.isShowGuardian = true
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {

            }
        })
        // Only the "none" choice is handled here, and choosing "have" goes through the click
        // listener on cbHave instead.
        dataBinding.rgDiseaseHistory.setOnCheckedChangeListener { _, checkId ->//重置既往疾病信息
            if (checkId == R.id.cb_none){
                dataBinding.tvSelectDisease.visibility = View.GONE
                dataBinding.tvSelectDisease.text = ""
                // The reset keeps earlier dialog selections from being merged into the submission.
                jsonDisease = getInitDiseaseJson()//初始化既往疾病json
            }
        }
        dataBinding.cbHave.setOnClickListener {
            showDiseaseDialog()
        }
        dataBinding.tvPatientRelationship.setOnClickListener { showRelationDialog() }
    }

    /**
     * The defaults are no family, allergy or previous history, with normal kidney and liver
     * function.
     */
    private fun getInitDiseaseJson():JSONObject{
        val jsonObjectDisease = JSONObject()
        jsonObjectDisease.put("familyHistory","0")//家族史(0-否，1-是)
        jsonObjectDisease.put("allergy","0")//过敏史(0-否，1-是)
        jsonObjectDisease.put("previousHistory","0")//既往史(0-否，1-是)
        jsonObjectDisease.put("renalFunction","1")//肾功能正常(0-否，1-是)
        jsonObjectDisease.put("liverFunction","1")//肝功能正常(0-否，1-是)
        return jsonObjectDisease
    }

    /**
     * 选择与就诊人的关系对话框
     */
    private fun showRelationDialog() {
        if (patientRelationBottomDialog == null) {
            val dialog = PatientRelationBottomDialog(requireContext(), R.layout.layout_patient_relation_dialog)
            dialog.setOnRelationSelectListener(object : PatientRelationBottomDialog.OnRelationSelectListener {
                override fun relationSelectPos(pos: Int) {
                    // The position is stored as a string, so pos 0 gives relation "0" and the
                    // label "本人".
                    relationShip = pos.toString()
                    dataBinding.tvPatientRelationship.text = relationShipArray[pos]
                }
            })
            dialog.show()
        }
    }
    private fun showDiseaseDialog() {
        if (patientDiseaseDialog == null) {
            // The dialog is built once and reused, and its callback passes back a flags object and
            // a display string, where an empty string hides the label.
            patientDiseaseDialog = PatientDiseaseDialog(requireContext(), R.layout.layout_patient_disease_dialog){
                jsonObject:JSONObject,diseaseStr:String -> dataBinding.tvSelectDisease.visibility = if (diseaseStr.isEmpty()) View.GONE else View.VISIBLE
                dataBinding.tvSelectDisease.text = diseaseStr//显示疾病选择
                jsonDisease = jsonObject//赋值json对象
            }
        }
        patientDiseaseDialog?.show()
    }
    /**
     * Any failed check shows a toast and returns before jsonObject is touched and without calling
     * onSucess. On success, the caller's object is filled in place and also receives recordId.
     */
    @Throws(JSONException::class)
    fun getParams(jsonObject: JSONObject,onSucess:() -> Unit){
        //先检查输入框数据是否正确
        val userName = dataBinding.etPatientName.text.toString()
        // A name must be at least two characters long.
        if(TextUtils.isEmpty(userName) || userName.length < 2){
            ActivityUtil.showToast(requireContext(),"请填写就诊人的真实姓名")
            return
        }
        val mobile = dataBinding.etPatientPhone.text.toString()
        if(TextUtils.isEmpty(mobile) || !ActivityUtil.isMobileNO(mobile)){
            ActivityUtil.showToast(requireContext(),"请填写正确的手机号")
            return
        }
        if(TextUtils.isEmpty(dataBinding.tvPatientRelationship.text.toString())){
            ActivityUtil.showToast(requireContext(),"请选择就诊人与会员的关系")
            return
        }
        val idcard = dataBinding.etIdcard.text.toString()
        if(TextUtils.isEmpty(idcard)){
            ActivityUtil.showToast(requireContext(),"请填写正确的就诊人身份证号")
            return
        }
        // checkId gives the birthday, parsed here as yyyy-MM-dd, or null for an invalid number,
        // and the age below is worked out from it.
        val birthday = IdCardUtil.checkId(idcard)
        if(!TextUtils.isEmpty(idcard) && birthday == null){//用户输入的身份证号错误
            ActivityUtil.showToast(requireContext(),"请填写正确的就诊人身份证号")
            return
        }
        val age = IdCardUtil.birtdayToAge(birthday,"yyyy-MM-dd")
        val guardianName = dataBinding.etGuardianName.text.toString()
        // The guardian checks only block submission when the patient is under 14; for example, age
        // 10 with a one-character guardian name is rejected.
        if((TextUtils.isEmpty(guardianName) || guardianName.length < 2) && age < 14 ){//小于14岁
            ActivityUtil.showToast(requireContext(),"请填写监护人姓名")
            return
        }
        val guardianIdcard = dataBinding.etGuardianIdcard.text.toString()
        // The guardian ID must also pass checkId, not just be non-empty.
        if ((TextUtils.isEmpty(guardianIdcard) || IdCardUtil.checkId(guardianIdcard) == null) && age < 14){
            ActivityUtil.showToast(requireContext(),"请填写监护人身份证号")
            return
        }
        // Each of birthday, ID card and name is written under two key spellings with the same
        // value.
        jsonObject.put("birthday",birthday)
        jsonObject.put("birth",birthday)
        jsonObject.put("guardianIdCard",guardianIdcard)
        jsonObject.put("guardianName",guardianName)
        jsonObject.put("idCard",idcard)
        jsonObject.put("idcard",idcard)
        jsonObject.put("mobile",mobile)
        jsonObject.put("name",userName)
        jsonObject.put("userName",userName)
        jsonObject.put("relation",relationShip)
        jsonObject.put("isVerify","1")//是否实名制认证（0-否，1-是）
        //根据被选中男女单选按钮的id来判断是男还是女
        jsonObject.put("sex",if (dataBinding.rgPatientSex.checkedRadioButtonId == R.id.cb_male) "1" else "2")
        // userId is the cached value under StringUtil.TOKEN, and it is empty if nothing is cached.
        jsonObject.put("userId", CacheUtils.getString(requireContext(), StringUtil.TOKEN,""))
        //合并两个json对象
        combineTwoJsonObject(jsonObject)
        //提交就诊人信息
        AddPatientRecordHandler(requireContext(),jsonObject,
            object : AddPatientRecordHandler.DataCallBack {
                // A null entity is treated as a network failure, and "context ?: return" skips the
                // toast if the fragment has been detached.
                override fun addPatientRecorde(commonEntity: CommonEntity?) {
                    if (commonEntity == null) {
                        ActivityUtil.showToast(context ?: return, "网络连接失败")
                        return
                    }
                    if ("1" == commonEntity.statusCode) {//记录recordId后回调成功
                        // recordId is added to the caller's own object before onSucess runs, so
                        // the caller can read it there.
                        jsonObject.put("recordId", commonEntity.recordId)
                        onSucess.invoke()
                    } else {
                        ActivityUtil.showToast(context ?: return, commonEntity.message)
                    }
                }
            }).execute()
    }
    /**
     * 合并两个json对象
     */
    @Throws(JSONException::class)
    private fun combineTwoJsonObject(jsonObject: JSONObject){
        // Each flag is copied as a string through optString and overwrites any key of the same
        // name already in jsonObject.
        if (jsonDisease.length() > 0){//将当前对象添加到另一个json中
            jsonDisease.keys().forEach {
                jsonObject.put(it, jsonDisease.optString(it))
            }
        }
    }
}
