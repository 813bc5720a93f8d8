/*
 * Lets the user create a new consultation person record, or edit one passed in as JSON, and saves
 * it through the network API. getIntentValue parses the "infoStr" extra into userHomeInfo.
 * setContent inflates the binding, and setupView wires the actions and fills the form from
 * userHomeInfo. saveData checks the fields in order and sends the request on IO through a flow;
 * success posts SelectRecordEventForPhysical and closes the screen, and failure shows a toast.
 * relationShip is shared by the relation dialog, setUserInfo and saveData, and holds the relation
 * index as text.
 */
package com.example.yiyaoguan111.fragment

import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.example.networkapi.CommonNetWorkApi
import com.example.yiyaoguan111.BaseNewActivity
import com.example.yiyaoguan111.BirthDialog
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.api.CommonApi
import com.example.yiyaoguan111.databinding.ActivityCreateEditRecorderBinding
import com.example.yiyaoguan111.entity.ResponseResult
import com.example.yiyaoguan111.entity.UserHomeInfo
import com.example.yiyaoguan111.event.SelectRecordEventForPhysical
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.IdCardUtil
import com.example.yiyaoguan111.util.StringUtil
import com.example.yiyaoguan111.util.WaitDialog
import com.example.yiyaoguan111.widget.PatientRelationBottomDialog
import com.google.gson.Gson
import de.greenrobot.event.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ActivityCreateOrEditRecorderActivity :  BaseNewActivity() {
    private lateinit var dataBinding: ActivityCreateEditRecorderBinding

    private var patientRelationBottomDialog: PatientRelationBottomDialog? = null
    /**
     * The position in this array is the relation code: code "2" is shown as "夫妻".
     */
    private val relationShipArray = arrayOf("本人", "父母", "夫妻", "子女", "亲属", "朋友", "其他")
    private var waitDialog: WaitDialog? = null
    private var userHomeInfo: UserHomeInfo? = null
    private val gson = Gson()
    /**
     * Set from the loaded record's relation or from the dialog position; saveData will not save
     * while it is null or empty.
     */
    var relationShip: String? = null

    override fun setModel() {

    }

    /**
     * Wires the back, relation, birth date and save actions, then locks or fills the form from
     * userHomeInfo; setUserInfo does nothing for a new record.
     */
    override fun setupView() {
        waitDialog = WaitDialog(this)
        dataBinding.ivBack.setOnClickListener {
            finish()
        }
        dataBinding.tvRelation.setOnClickListener {
            showRelationDialog()
        }
        dataBinding.tvBirth.setOnClickListener {
            showDatePicker()
        }

        dataBinding.tvSave.setOnClickListener {
            saveData()
        }
        // The id card field is locked only when the loaded record has is_verify "1". A new
        // record, where userHomeInfo is null, leaves it editable.
        dataBinding.etIdcard.isEnabled = (userHomeInfo?.is_verify != "1")
        // getIntentValue runs before setContent, so the loaded record is shown here.
        if (userHomeInfo != null) dataBinding.tvTitle.setText("编辑咨询人")
        setUserInfo()
    }

    /**
     * dataBinding is lateinit, so any use of it before this assignment throws
     * UninitializedPropertyAccessException.
     */
    override fun setContent() {
        dataBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_create_edit_recorder)
    }

    /**
     * Checks the fields in this order and stops at the first failure with a toast: name, sex,
     * mobile, relation, birth date, then id card.
     */
    private fun saveData() {
        val name = dataBinding.etName.text.toString()
        // A one-character name such as "张" is rejected, while "张三" passes.
        if (TextUtils.isEmpty(name) || name.length < 2) {
            ActivityUtil.showToast(this, "请填写真实姓名")
            return
        }
        val sexTag = dataBinding.rgPatientSex.checkedRadioButtonId
        // An unchecked group leaves sex empty.
        val sex = when (sexTag) {
            // Sex codes sent to the server: "1" is male and "2" is female; setUserInfo maps them
            // back to the buttons.
            R.id.cb_male -> "1"
            R.id.cb_female -> "2"
            else -> ""
        }
        if (sex.isEmpty()) {
            ActivityUtil.showToast(this, "请选择性别")
            return
        }
        val mobile = dataBinding.etMobile.text.toString()
        if (TextUtils.isEmpty(mobile) || !ActivityUtil.isMobileNO(mobile)) {
            ActivityUtil.showToast(this, "请填写正确的手机号")
            return
        }
        // Both the shown label and the stored relation code must be present.
        if (TextUtils.isEmpty(dataBinding.tvRelation.text.toString()) || relationShip.isNullOrEmpty()) {
            ActivityUtil.showToast(this, "请选择关系")
            return
        }
        var birth  =dataBinding.tvBirth.text
        if (TextUtils.isEmpty(birth)) {
            ActivityUtil.showToast(this, "请选择出生年月")
            return
        }
        // Turns a picked "1990-05-03" into "1990-05-03 00:00:00" before it is sent.
        birth = "$birth 00:00:00"
        val idCard = dataBinding.etIdcard.text.toString()
        // The id card is checked for a new record or when is_verify is "0", and an empty id
        // card is still accepted.
        if (userHomeInfo == null || userHomeInfo?.is_verify == "0") {
            if (!TextUtils.isEmpty(idCard)) {
                val checkId = IdCardUtil.checkId(idCard)
                // A null result from checkId counts as an invalid id card.
                if (checkId == null) {
                    ActivityUtil.showToast(this, "请填写正确的就诊人身份证号")
                    return
                }
            }
        }
        // Falls back to an empty string when no member id is cached.
        val memberId = CacheUtils.getString(this, StringUtil.USER_MEMBERID, "")
        lifecycleScope.launch {
            flow {
                // An empty archives id is sent for a new record, and the loaded archives id for an
                // edit.
                val requestArchivesId = if (userHomeInfo == null) "" else userHomeInfo!!.archives_id
                // a verified user's id card is not sent again
                val requestCardId = if (userHomeInfo?.is_verify == "1") "" else idCard
                val response =
                    CommonNetWorkApi.getService(CommonApi::class.java).saveUserHomeDataService(
                        requestCardId,
                        sex,
                        relationShip!!,
                        mobile,
                        birth.toString(),
                        memberId!!,
                        name,
                        requestArchivesId,
                        "11"
                    )
                // Only statusCode "1" counts as success; any other status becomes a failure
                // carrying the server's message.
                if (response.statusCode == "1") {
                    emit(ResponseResult.Success(response))
                } else {
                    emit(ResponseResult.Failure(Throwable(response.message)))
                }
            }
                .flowOn(Dispatchers.IO)
                .onStart {
                    waitDialog?.showDialog()
                }
                .catch { emit(ResponseResult.Failure(Throwable("新建档案失败"))) }
                .collectLatest {
                    waitDialog?.closeDialog()
                    if (it is ResponseResult.Success) {
                        it.result
                        // Subscribers to SelectRecordEventForPhysical are notified before the
                        // screen closes.
                        EventBus.getDefault().post(SelectRecordEventForPhysical())
                        finish()
                    }
                    if (it is ResponseResult.Failure) {
                        ActivityUtil.showToast(
                            this@ActivityCreateOrEditRecorderActivity,
                            it.throwable?.message ?: "请求网络失败"
                        )
                    }
                }
        }
    }

    /**
     * Parses the shown date as year-month-day so the picker opens on it: "1990-05-03" gives 1990,
     * 5 and 3, and an empty field leaves all three at -1.
     */
    private fun showDatePicker() {
        val birth = dataBinding.tvBirth.text.toString()
        var year = -1
        var month = -1
        var day = -1
        if (birth.length > 0) {
            val birthArray = birth.split("-")
            year = birthArray[0].toInt()
            month = birthArray[1].toInt()
            day = birthArray[2].toInt()
        }
        // The picked date is written back with the pattern "%4d-%02d-%02d", so 1990, 5, 3 becomes
        // "1990-05-03", the form this method parses and saveData sends.
        BirthDialog(this, year, month, day).showDialog { y: Int, m: Int, d: Int ->
            dataBinding.tvBirth.setText(
                BirthDialog.getSelectDataStr(
                    y,
                    m,
                    d,
                    "%4d-%02d-%02d"
                )
            )
        }
    }

    private fun showRelationDialog() {
        if (patientRelationBottomDialog == null) {
            val dialog = PatientRelationBottomDialog(
                this,
                R.layout.layout_patient_relation_dialog
            )
            dialog.setOnRelationSelectListener(object :
                PatientRelationBottomDialog.OnRelationSelectListener {
                // The position is stored as the relation code and also picks the label from
                // relationShipArray.
                override fun relationSelectPos(pos: Int) {
                    relationShip = pos.toString()
                    dataBinding.tvRelation.setText(relationShipArray[pos])
                }
            })
            dialog.show()
        }
    }

    /**
     * Fills the form from the loaded record. Any sex other than "2" checks the male button, and
     * relation is read as an index, so "0" shows "本人".
     */
    private fun setUserInfo() {
        if (userHomeInfo != null) {
            dataBinding.etName.setText(userHomeInfo!!.real_name)
            var sexResId = R.id.cb_male
            if (userHomeInfo!!.sex == "2") {
                sexResId = R.id.cb_female
            }
            dataBinding.rgPatientSex.check(sexResId)
            dataBinding.etIdcard.setText(userHomeInfo!!.identity_card)
            dataBinding.tvBirth.setText(userHomeInfo!!.birthday)
            dataBinding.etMobile.setText(userHomeInfo!!.mobile)
            dataBinding.tvRelation.setText(
                relationShipArray[userHomeInfo!!.relation.toInt()]
            )
            relationShip = userHomeInfo!!.relation
        }
    }

    /**
     * Reads the "infoStr" extra as JSON; without it userHomeInfo stays null and the screen creates
     * a new record. It returns true in every case.
     */
    override fun getIntentValue(): Boolean {
        val extras = intent
        if (extras != null) {
            val infoStr = extras.getStringExtra("infoStr")
            if (infoStr != null) {
                userHomeInfo = gson.fromJson(infoStr, UserHomeInfo::class.java)
            }
        }
        return true
    }
}
