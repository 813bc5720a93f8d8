/*
 * Bottom-sheet dialog that lists family patient records, lets the user pick one, and passes the
 * picked record to OnSelectPatientListener as a JSONObject. showPatientList fills the list from
 * the caller's data, while getData reloads it through GetUserFamilyRecordHandler and re-marks the
 * record matching selectRecordId. recordList and selectRecordId are shared by both paths and by
 * the click handler, which looks up recordList by adapter position. Adding a patient opens
 * PatientBottomSheetDialog and then reloads the list. Editing reloads the list and re-sends the
 * selected record.
 */
package com.example.yiyaoguan111.widget

import android.content.Context
import android.os.Handler
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.HealthPlanDetailAdapter
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory
import com.example.yiyaoguan111.entity.DiseaseItem
import com.example.yiyaoguan111.entity.UserFamilyRecordEntity
import com.example.yiyaoguan111.httphandler.GetUserFamilyRecordHandler
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import org.json.JSONObject

class PatientListBottomSheetDialog(
    val mContext: Context,
    layoutId: Int,
    styleId: Int,
    val mOnSelectPatientListener: OnSelectPatientListener?
) : BaseBottomSheetDialog(mContext, layoutId, styleId) {

    private lateinit var patient_list: RecyclerView
    private lateinit var adapter: HealthPlanDetailAdapter<UserFamilyRecordEntity.Recorder>
    /**
     * Kept beside the adapter so that a clicked position can be mapped back to a record. Both
     * showPatientList and getData replace it.
     */
    private var recordList: MutableList<UserFamilyRecordEntity.Recorder>? = null
    /**
     * The recordId of the chosen patient. getData uses it to set isSelected and, when isUpdate is
     * true, to find the record to send again.
     */
    private var selectRecordId = ""

    override fun initView(rootView: View) {
        patient_list = rootView.findViewById(R.id.patient_list)
        initRecycler()
        rootView.findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        rootView.findViewById<TextView>(R.id.tv_add_patient).setOnClickListener {
            val bottomSheetDialog = PatientBottomSheetDialog(
                mContext,
                R.layout.layout_patient_dialog,
                null,
                object : PatientBottomSheetDialog.OnSelectPatientListener {
                    // The returned JSON is ignored. A new patient only triggers a reload with
                    // isUpdate false, so no selection callback fires.
                    override fun onSelectPatient(jsonObject: JSONObject) {
                        getData(false)
                    }
                })
            bottomSheetDialog.show()
        }
    }

    private fun initRecycler() {
        patient_list.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        // A tap on iv_edit reloads the list with isUpdate true. Any other tap closes the dialog
        // and sends the record at that position, which requires recordList to hold the same items,
        // in the same order, as the adapter.
        adapter = HealthPlanDetailAdapter(mContext, ListTypeFactory { view, pos, data ->
            if (view.id == R.id.iv_edit) {
                getData(true)
            } else {
                dismiss()
                mOnSelectPatientListener?.onSelectPatient(parseBeanToJsonObject(recordList!![pos]))
            }
        })
        patient_list.adapter = adapter
        // Once a fling starts settling, a synthetic ACTION_CANCEL is dispatched to the list 100 ms
        // later. Every state change first removes any pending cancel, so the cancel fires only if
        // no further state change arrives within those 100 ms.
        patient_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var curState = -1 // -1 表示无状态，其余为 RecyclerView 的滚动状态
            val cancelHandler = Handler()
            val cancelRunnable = Runnable {
                curState = -1
                patient_list.dispatchTouchEvent(
                    MotionEvent.obtain(
                        SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_CANCEL,
                        0f, 0f, 0
                    )
                )
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                curState = newState
                cancelHandler.removeCallbacks(cancelRunnable)
                // The value 2 is RecyclerView.SCROLL_STATE_SETTLING.
                if (curState == 2) {// 惯性滚动时延迟发送取消事件
                    cancelHandler.postDelayed(cancelRunnable, 100)
                }
            }
        })
    }


    fun showPatientList(
        recordList: MutableList<UserFamilyRecordEntity.Recorder>,
        selectRecordId: String
    ) {
        show()
        this.recordList = recordList
        this.selectRecordId = selectRecordId
        adapter.dataList = recordList
    }

    /**
     * Copies the record's fields into a flat JSONObject. familyHistory and previousHistory become
     * comma-joined icdNo strings rather than arrays.
     */
    fun parseBeanToJsonObject(recorde: UserFamilyRecordEntity.Recorder): JSONObject {
        val json = JSONObject()
        json.put("allergy", recorde.allergy);
        json.put("birthday", recorde.birthday);
        json.put("familyHistory", getDiseaseIcdNo(recorde.familyList));
        json.put("guardianIdCard", recorde.guardianIdCard)
        json.put("guardianName", recorde.guardianName)
        json.put("idCard", recorde.idCard)
        json.put("liverFunction", recorde.liverFunction)
        json.put("mobile", recorde.mobile)
        json.put("isVerify", recorde.isVerify)
        json.put("name", recorde.name)
        json.put("recordId", recorde.recordId)
        json.put("previousHistory", getDiseaseIcdNo(recorde.historyList))
        json.put("relation", recorde.relation)
        json.put("renalFunction", recorde.renalFunction)
        json.put("sex", recorde.sex)
        return json
    }

    /**
     * Joins icdNo values with commas and no trailing comma. For example, items with icdNo A, B and
     * C give "A,B,C", and a single item gives its icdNo alone.
     */
    fun getDiseaseIcdNo(diseaseInfo: MutableList<DiseaseItem>): String {
        val iCDNo = StringBuilder()
        for (i in 0 until diseaseInfo.size) {
            if (i < diseaseInfo.size - 1) {
                iCDNo.append(diseaseInfo[i].icdNo).append(",")
            } else {
                iCDNo.append(diseaseInfo[i].icdNo)
            }
        }
        return iCDNo.toString()
    }

    /**
     * Sends the fixed arguments "1" and "50" with the cached TOKEN. When statusCode is "1", it
     * replaces recordList, marks the record matching selectRecordId, and, if isUpdate is true,
     * sends that record to the listener again. A null entity or any other status shows a toast and
     * leaves the list unchanged.
     */
    fun getData(isUpdate: Boolean) {
        val handler =
            GetUserFamilyRecordHandler(
                mContext,
                "1",
                "50",
                CacheUtils.getString(mContext, StringUtil.TOKEN, ""),
                object : GetUserFamilyRecordHandler.DataCallBack {
                    override fun getUserFamilyRecodEntity(familyRecordEntity: UserFamilyRecordEntity?) {
                        if (familyRecordEntity != null && "1" == familyRecordEntity.statusCode) {
                            // toMutableList makes a new list, so the flags set below are written
                            // to the same record objects, but the list itself is separate from the
                            // entity's.
                            recordList = familyRecordEntity.recordList.toMutableList()
                            recordList!!.forEach {
                                it.isSelected = selectRecordId == it.recordId
                                if (isUpdate && selectRecordId == it.recordId) {
                                    mOnSelectPatientListener?.onSelectPatient(parseBeanToJsonObject(it));
                                }
                            }
                            adapter.dataList = recordList
                        } else {
                            ActivityUtil.showToast(context, "网络请求失败")
                        }
                    }
                })
        handler.execute()
    }

    interface OnSelectPatientListener {
        fun onSelectPatient(jsonObject: JSONObject)
    }
}
