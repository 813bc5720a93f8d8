/*
 * Shows the user's family patient records in a horizontal list, lets the user pick one as the
 * current patient, and copies that patient's fields into a request JSON. getUserFamilyRecordList
 * loads up to 50 records, picks the selection from the argument id, the previous selection, the
 * cached "RECORD_ID" or the first record, moves it to the front and hands the list to the adapter.
 * An empty result shows a FragmentNewInqury child instead. Item taps, the full-list dialog and the
 * edit dialog all update mLastRecorder and the cached id, and records that fail isIncomplete are
 * sent to the edit dialog first. getParams fills the JSON from the selected record or hands it to
 * the child fragment.
 */
package com.example.yiyaoguan111.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapterWithFoot
import com.example.yiyaoguan111.databinding.FragmentPatientListBinding
import com.example.yiyaoguan111.entity.UserFamilyRecordEntity
import com.example.yiyaoguan111.httphandler.GetUserFamilyRecordHandler
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import com.example.yiyaoguan111.util.WaitDialog
import com.example.yiyaoguan111.view.PatientFootItemView
import com.example.yiyaoguan111.view.PatientListItemView
import com.example.yiyaoguan111.view.isIncomplete
import com.example.yiyaoguan111.widget.PatientBottomSheetDialog
import com.example.yiyaoguan111.widget.PatientListBottomSheetDialog

import java.util.Collections

import org.json.JSONObject

class FragmentPatientList : Fragment() {

    /**
     * Id passed in through getInstance. It is used only on the first successful load and then
     * cleared, so later reloads fall back to the current selection or the cache.
     */
    private var selectRecordId: String? = null
    private lateinit var dataBinding: FragmentPatientListBinding
    /**
     * Currently selected record. It is set to null when the chosen record is incomplete, so
     * nothing is highlighted then.
     */
    var mLastRecorder: UserFamilyRecordEntity.Recorder? = null
    private var patientListBottomSheetDialog: PatientListBottomSheetDialog? = null
    lateinit  var commonAdapter: CommonAdapterWithFoot
    private var mWaitDialog: WaitDialog? = null
    /**
     * Child shown in fl_container only while the loaded record list is empty.
     */
    private var fragmentNewInqury:FragmentNewInqury? = null
    /**
     * Copy of the last non-empty record list, handed to the full-list dialog. It stays null until
     * such a load succeeds.
     */
    private var recordList: MutableList<UserFamilyRecordEntity.Recorder>? = null

    companion object{

        @JvmStatic
        fun getInstance(recordId:String?):FragmentPatientList{
            val fragmentPatientList = FragmentPatientList()
            val bundle = Bundle()
            bundle.putString("recordId",recordId)
            fragmentPatientList.arguments = bundle
            return fragmentPatientList
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_patient_list, container, false);
        return dataBinding.root;
    }

    /**
     * 显示编辑页面
     */
    private fun showEditPatient(recorder: UserFamilyRecordEntity.Recorder?, isSelect:Boolean) {
        // The dialog edits the given record. On save with isSelect true, the returned recordId
        // replaces the current selection and is cached. The list is then reloaded, and the reload
        // re-applies the selection by id.
        PatientBottomSheetDialog(requireContext(),R.layout.layout_patient_dialog, recorder,object :PatientBottomSheetDialog.OnSelectPatientListener{
            override fun onSelectPatient(jsonObject: JSONObject) {
                val recordId = jsonObject.getString("recordId");
                if(isSelect) {
                    if (recordId != mLastRecorder?.recordId) {
                        if (mLastRecorder != null) {
                            mLastRecorder?.isSelected = false
                        }
                        // If the id is not in the adapter's current list this yields null, and an
                        // empty string is cached.
                        mLastRecorder = commonAdapter.dataList.find { it.recordId == recordId }
                        CacheUtils.putString(requireContext(),"RECORD_ID",mLastRecorder?.recordId ?: "");
                    }
                }
                getUserFamilyRecordList();
            }
        }).show()
    }

    /**
     * isEdit comes from the item view and chooses between editing and selecting.
     */
    private fun handleItemClick(recorder:UserFamilyRecordEntity.Recorder?,isEdit:Boolean){
        if (isEdit){
            showEditPatient(recorder,false);
        }else{
            changeSelectPatient(recorder);
        }
    }

    /**
     * 切换选择患者
     */
    private fun changeSelectPatient(recorder: UserFamilyRecordEntity.Recorder?) {
        // Null records and a tap on the record that is already selected are ignored.
        if (recorder != null && mLastRecorder != recorder) {
            // Incomplete records are edited first with isSelect true, so they become selected only
            // after the dialog saves.
            if (recorder.isIncomplete()) {
                showEditPatient(recorder, true);
            } else {
                mLastRecorder?.isSelected = false
                recorder.isSelected = true;
                mLastRecorder = recorder
                CacheUtils.putString(requireContext(),"RECORD_ID",mLastRecorder?.recordId ?: "");
                val dataList = commonAdapter.dataList;
                val index = dataList.indexOf(mLastRecorder);
                // Only records past the second slot are moved. Selecting index 3 swaps it with
                // index 0, while selecting index 1 leaves the order unchanged. The swap changes
                // the adapter's list in place.
                if (index > 1) {
                    Collections.swap(dataList, 0, index)
                    dataBinding.recy.smoothScrollToPosition(0);
                }
                // A full refresh is needed so that both the old and new isSelected flags are
                // redrawn.
                commonAdapter.notifyDataSetChanged();
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectRecordId = arguments?.getString("recordId");
        mWaitDialog = WaitDialog(requireActivity());
        dataBinding.tvAddPatient.setOnClickListener {
            PatientBottomSheetDialog(requireContext(),R.layout.layout_patient_dialog,null,object :PatientBottomSheetDialog.OnSelectPatientListener{
                override fun onSelectPatient(jsonObject: JSONObject) {
                    getUserFamilyRecordList();
                }
            }).show()
        }
        // Item views report clicks to handleItemClick, and clicking the footer view opens the full
        // patient list.
        commonAdapter = CommonAdapterWithFoot(10,{
            PatientListItemView(requireContext(),::handleItemClick)
        },{
            PatientFootItemView(requireContext()){_,_->
                showAllPatient()
            }
        })
        dataBinding.recy.run {
            setHasFixedSize(false);
            // Each child's width depends on how many records there are: 319dp for one, 158dp for
            // two, and 150dp for three or more.
            layoutManager = object :LinearLayoutManager(requireContext(),RecyclerView.HORIZONTAL,false){
                override fun measureChildWithMargins(child: View, widthUsed: Int, heightUsed: Int) {
                    val layoutParams = child.layoutParams;
                    val dataSize = commonAdapter.dataList.size;
                    when(dataSize){
                        1 -> layoutParams.width = ActivityUtil.dip2px(context,319f);
                        2 -> layoutParams.width = ActivityUtil.dip2px(context,158f);
                        else -> layoutParams.width = ActivityUtil.dip2px(context,150f);
                    }
                    super.measureChildWithMargins(child, widthUsed, heightUsed)
                }

                override fun isAutoMeasureEnabled(): Boolean {
                    return false;
                }
            }
            adapter = commonAdapter;
        }
        getUserFamilyRecordList();
    }

    private fun showAllPatient() {
        if (patientListBottomSheetDialog == null) {
            PatientListBottomSheetDialog(requireContext(),R.layout.layout_patient_list_dialog, R.style._MyBottomSheetDialog,object :PatientListBottomSheetDialog.OnSelectPatientListener{
                override fun onSelectPatient(jsonObject: JSONObject) {
                    val recordId = jsonObject.getString("recordId");
                    // Picking the already-selected patient does nothing.
                    if(recordId == mLastRecorder?.recordId){
                        return ;
                    }
                    val selectRecorder = commonAdapter.dataList.find { it.recordId == recordId };
                    // Incomplete records open the edit dialog with isSelect true instead of being
                    // selected directly.
                    if(selectRecorder.isIncomplete()){
                        showEditPatient(selectRecorder,true);
                    }else{
                        mLastRecorder?.isSelected = false;
                        mLastRecorder = selectRecorder;
                        CacheUtils.putString(requireContext(),"RECORD_ID",mLastRecorder?.recordId ?: "");
                        val index = commonAdapter.dataList.indexOf(mLastRecorder);
                        // Uses the same front-swap rule as changeSelectPatient, so index 1 is not
                        // moved.
                        if(index > 1){
                            Collections.swap(commonAdapter.dataList,0,index);
                            dataBinding.recy.smoothScrollToPosition(0);
                        }
                        mLastRecorder?.isSelected = true;
                        commonAdapter.notifyDataSetChanged();
                    }
                }
            }).showPatientList(recordList!!,mLastRecorder?.recordId ?: "");
        }
    }

    /**
     * Reuses one instance and returns early if it is already attached, so repeated empty loads do
     * not stack children.
     */
    private fun showNewInquryFragment() {
        fragmentNewInqury = fragmentNewInqury ?: FragmentNewInqury();
        if (fragmentNewInqury!!.isAdded) return;
        val beginTransaction = childFragmentManager.beginTransaction();
        beginTransaction.add(R.id.fl_container,fragmentNewInqury!!);
        beginTransaction.commit();
    }

    /**
     * Requests page "1" with "50" records using the cached token, and shows the wait dialog until
     * the callback arrives.
     */
    internal fun getUserFamilyRecordList() {
        mWaitDialog?.showDialog();
        GetUserFamilyRecordHandler(
            requireContext(),
            "1",
            "50",
            CacheUtils.getString(requireContext(), StringUtil.TOKEN, ""),
            object : GetUserFamilyRecordHandler.DataCallBack {
                override fun getUserFamilyRecodEntity(userFamilyRecordEntity: UserFamilyRecordEntity?) {
                    mWaitDialog?.closeDialog();
                    // The dialog is closed first, but nothing else runs once the fragment is
                    // detached, because requireContext would fail.
                    if (!isAdded) return;
                    if (null != userFamilyRecordEntity) {
                        // A statusCode of "1" means success; any other code shows the server's
                        // message, and a null entity shows a network-failure toast.
                        if ("1" == userFamilyRecordEntity.statusCode) {
                            val recordList = userFamilyRecordEntity.recordList;
                            dataBinding.isEmpty = recordList.isEmpty();
                            if(recordList.isEmpty()){
                                showNewInquryFragment();
                            }else {
                                // A non-empty list removes the empty-state child so the list is
                                // visible again.
                                fragmentNewInqury?.let { childFragmentManager.beginTransaction().remove(it).commit() };
                                fragmentNewInqury = null;
                                // The argument id wins only on the first load, because
                                // selectRecordId is cleared right after.
                                mLastRecorder =
                                    selectRecordId?.let { id -> recordList.find { it.recordId == id } };
                                selectRecordId = null;
                                val cacheRecordId =
                                    CacheUtils.getString(requireContext(), "RECORD_ID", "");
                                mLastRecorder = if (mLastRecorder != null) {
                                    // The record is looked up by id because the reload returns new
                                    // objects. If the previous selection was deleted this gives
                                    // null, and the code does not fall back to the cache or the
                                    // first record.
                                    recordList.find { it.recordId == mLastRecorder?.recordId }
                                } else {
                                    // Otherwise the cached id is used, falling back to the first
                                    // record. For example, with cached "A" and no record "A" in
                                    // the list, recordList[0] is chosen.
                                    if (cacheRecordId!!.isNotEmpty())
                                        recordList.find { it.recordId == cacheRecordId }
                                            ?: recordList[0] else {
                                        recordList[0]
                                    }
                                }
                                // An incomplete choice is dropped, so no record is marked selected
                                // after the load.
                                mLastRecorder =
                                    if (mLastRecorder.isIncomplete()) null else mLastRecorder
                                mLastRecorder?.let {
                                    it.isSelected = true;
                                    CacheUtils.putString(
                                        requireContext(),
                                        "RECORD_ID",
                                        it.recordId
                                    )
                                    // Unlike the click paths, this swaps even when the selection
                                    // is at index 1.
                                    Collections.swap(
                                        recordList,
                                        0,
                                        recordList.indexOf(it)
                                    );
                                    dataBinding.recy.smoothScrollToPosition(0);
                                }
                                // The dialog keeps its own copy, while the adapter receives the
                                // original list with the swap already applied.
                                this@FragmentPatientList.recordList =
                                    recordList.toMutableList();
                                commonAdapter.setDataList(recordList);
                            }
                        } else {
                            ActivityUtil.showToast(
                                requireContext(),
                                userFamilyRecordEntity.message
                            );
                        }
                    } else {
                        ActivityUtil.showToast(requireContext(), "网络连接失败");
                    }
                }
            }).execute();
    }

    /**
     * Either the empty-state child or a selected record is required; otherwise the user is asked
     * to choose a patient.
     */
    fun getParams(jsonObject: JSONObject,onSucess:()->Unit) {

        if(fragmentNewInqury == null && mLastRecorder == null){
            ActivityUtil.showToast(requireContext(),"请选择用户");
            return;
        }

        // The child fragment fills the parameters itself and calls onSucess when done.
        fragmentNewInqury?.getParams(jsonObject) {
            onSucess();
        };
        mLastRecorder?.run {
            try {
                // An isVerify value of "0" stops with a toast, and onSucess is not called.
                if("0" == isVerify){
                    ActivityUtil.showToast(requireContext(), "请先实名认证")
                    return@run;
                }
                jsonObject.put("sex", sex)
                jsonObject.put("birth", birthday)
                jsonObject.put("mobile", mobile)
                jsonObject.put("userName", name)
                jsonObject.put("name", name)
                jsonObject.put("idcard", idCard)
                // "allergy" is a flag and "allerty" holds the raw value. Allergy "2" gives "1" and
                // "2", while null gives "0" and "0".
                jsonObject.put(
                    "allergy",
                    if (null != allergy && allergy != "0") {
                        "1"
                    } else {
                        "0"
                    }
                )
                jsonObject.put("allerty", allergy ?: "0")
                jsonObject.put("guardianIdCard", guardianIdCard);
                jsonObject.put("guardianName", guardianName);
                jsonObject.put("recordId", recordId);
                onSucess();
            } catch (e: Exception) {
                e.printStackTrace();
            }
        }
    }

}
