/*
 * Collects a patient's allergy, past-illness, family-history, liver and renal answers in a bottom
 * sheet and hands them to the onSaveDisease callback as a JSON object plus a readable summary
 * line. Radio groups drive a shared onCheckedChanged that shows or hides the tag flows and, the
 * first time a history group is answered "has", fetches that default disease list. Each disease
 * tag list keeps a "+其他" entry as its last element, which opens a search dialog for adding more
 * items. On save, the selection helpers both build id strings and append summary text to
 * mSelectDiseaseStr, so saveData clears that builder before calling them.
 */
package com.example.yiyaoguan111.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.LayoutPatientDiseaseDialogBinding
import com.example.yiyaoguan111.entity.DefaultDiseaseEntity
import com.example.yiyaoguan111.entity.DiseaseItem
import com.example.yiyaoguan111.httphandler.GetDefaultDiseaseHandler
import com.example.yiyaoguan111.util.ActivityUtil
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import org.json.JSONObject

class PatientDiseaseDialog : BaseBottomSheetDialog, View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Assigned in inflateRootView; initView and every handler read it, so it must be inflated
     * before any of them run or lateinit access throws.
     */
    lateinit var dataBinding: LayoutPatientDiseaseDialogBinding
    val mContext: Context
    val onSaveDisease: (JSONObject, String) -> Unit
    /**
     * Each entry is "code-label": getSelectId sends the part before the dash and setFlowData shows
     * the part after it.
     */
    private val allergys = listOf(
        "1-青霉素",
        "2-磺胺素",
        "3-链霉素",
        "20-其他"
    )
    /**
     * Empty until a fetch succeeds; then replaced by the fetched list, which the adapter and tag
     * handlers add to, remove from and mark checked in place.
     */
    var familyHistoryList: ArrayList<DiseaseItem> = arrayListOf()
    var diseaseHistoryList: ArrayList<DiseaseItem> = arrayListOf()
    /**
     * Shared by getSelectDiseaseId, getSelectId and saveData; the summary text follows the order
     * in which they append.
     */
    private val mSelectDiseaseStr = StringBuilder()

    constructor(
        mContext: Context,
        layoutId: Int,
        onSaveDisease: (JSONObject, String) -> Unit
    ) : super(mContext, layoutId) {
        this.mContext = mContext
        this.onSaveDisease = onSaveDisease
    }

    override fun inflateRootView(context: Context): View {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_patient_disease_dialog,
            null,
            false
        )
        return dataBinding.root
    }


    override fun initView(rootView: View) {
        dataBinding.rgDiseaseHistory.setOnCheckedChangeListener(this)
        dataBinding.rgDrugAllergy.setOnCheckedChangeListener(this)
        dataBinding.rgFamilyHistory.setOnCheckedChangeListener(this)

        dataBinding.ivClose.setOnClickListener { dismiss() }

        dataBinding.tvSavePatient.setOnClickListener {
            saveData()
        }
        initData()
    }

    /**
     * Joins icdNo of checked items with commas and appends "title + names + );" to the summary.
     * Items a (checked), b and c (checked) give "a,c". Returns "0" for an empty list but "" when
     * the list has items and none are checked, which saveData treats as a missing choice.
     */
    fun getSelectDiseaseId(
        diseaseArray: ArrayList<DiseaseItem>,
        title: String
    ): String {
        if (diseaseArray.isEmpty()) return "0";
        var list = arrayListOf<String>()
        val builder = StringBuilder()
        diseaseArray.forEach {
            if (it.isChecked) {
                builder.append(it.icdNo)
                list.add(it.icdName)
                builder.append(",")
            }
        }
        if (list.size > 0) {
            mSelectDiseaseStr.append(title).append(list.joinToString()).append(");")
        }
        // The guard keeps an empty builder from failing deleteCharAt when nothing was checked.
        if (builder.indexOf(",") != -1) {
            builder.deleteCharAt(builder.lastIndexOf(","))
        }
        return builder.toString()
    }

    /**
     * Maps selected flow positions to allergy codes. Positions {0, 3} give "1,20" and append
     * "有药物过敏史(青霉素, 其他);" to the summary. An empty set returns "0", and that return also keeps the
     * later trailing-comma removal from running on an empty builder.
     */
    fun getSelectId(
        selectPosSet: MutableSet<Int>,
        diseaseArray: List<String>
    ): String {
        if (selectPosSet.isEmpty())
            return "0"
        val builder = StringBuilder()
        val list = arrayListOf<String>()
        selectPosSet.forEach {
            builder.append(diseaseArray[it].split("-")[0])
            builder.append(",")
            list.add(diseaseArray[it].split("-")[1])
        }
        if (list.size > 0) {
            mSelectDiseaseStr.append("有药物过敏史(").append(list.joinToString()).append(");")
        }
        builder.deleteCharAt(builder.lastIndexOf(","))
        return builder.toString()
    }

    private fun saveData() {
        //重置详情信息
        mSelectDiseaseStr.delete(0, mSelectDiseaseStr.length)
        // Allergy is checked before any helper runs, so failing here appends nothing to the
        // summary.
        if (dataBinding.rgDrugAllergy.checkedRadioButtonId == R.id.cb_has_allery) {
            if (dataBinding.flowlayoutDrugAllery.selectedList.isEmpty()) {
                ActivityUtil.showToast(mContext, "请选择过敏史")
                return
            }
        }
        // Past history is appended to the summary before family history and allergy, which fixes
        // their order in the final text.
        val previousHistory = getSelectDiseaseId(diseaseHistoryList, "有既往病史(")
        //pre_history
        if (dataBinding.rgDiseaseHistory.checkedRadioButtonId == R.id.cb_has_disease_history &&
            previousHistory.isEmpty()
        ) {
            ActivityUtil.showToast(mContext, "请选择既往病史")
            return
        }

        val familyHistory = getSelectDiseaseId(familyHistoryList, "有家族病史(")
        //family_history
        if (dataBinding.rgFamilyHistory.checkedRadioButtonId == R.id.cb_has_family_history && familyHistory.isEmpty()) {
            ActivityUtil.showToast(mContext, "请选择家族病史")
            return
        }

        val data = JSONObject()
        //aller_ty
        val allergyPositions = dataBinding.flowlayoutDrugAllery.selectedList
        val allergy = getSelectId(allergyPositions, allergys)
        data.put(
            "allergy",
            allergy
        )
        // "0" when no allergy position is selected, otherwise "1".
        data.put("allerty", if (allergy == "0") "0" else "1")

        data.put("familyHistory", familyHistory)

        // "1" only for the normal button; the abnormal button or no choice both give "0", and only
        // the abnormal button adds summary text.
        val livId = if (dataBinding.rgLiverFunction.checkedRadioButtonId == R.id.cb_mormal_liver) "1" else "0"
        data.put("liverFunction", livId)
        if (dataBinding.rgLiverFunction.checkedRadioButtonId == R.id.cb_bad_liver) {
            mSelectDiseaseStr.append("有肝功能异常;")
        }

        data.put("previousHistory", previousHistory)
        val renId = if (dataBinding.rgRenalFunction.checkedRadioButtonId == R.id.cb_mormal_renal) "1" else "0"
        data.put("renalFunction", renId)
        if (dataBinding.rgRenalFunction.checkedRadioButtonId == R.id.cb_bad_renal) {
            mSelectDiseaseStr.append("有肾功能异常;")
        }
        // The summary is read only after every helper has appended, then the dialog closes after
        // the callback.
        val diseaseSummary = mSelectDiseaseStr.toString()
        onSaveDisease.invoke(data, diseaseSummary)
        dismiss()
    }

    private fun initData() {
        setFlowData(dataBinding.flowlayoutDrugAllery, allergys)
    }

    /**
     * Builds an adapter over the code-label strings; a tag without exactly one dash keeps the
     * layout's default text.
     */
    fun setFlowData(flowlayout: TagFlowLayout, data: List<String>) {
        flowlayout.adapter = object : TagAdapter<String>(data) {
            override fun getView(
                parent: FlowLayout,
                position: Int,
                tag: String
            ): View {
                val view = LayoutInflater.from(mContext)
                    .inflate(
                        R.layout.tag_allery_layout,
                        flowlayout, false
                    )
                val tvContent = view.findViewById<TextView>(R.id.title_center_tv)
                val splitArray = tag.split("-")
                if (splitArray.size == 2) {
                    tvContent.text = splitArray[1]
                }
                return view
            }
        }
    }

    override fun onClick(v: View?) {

    }

    /**
     * One listener serves all three radio groups; the button ids are distinct, so the checked id
     * alone picks the branch.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.cb_no_allery -> {
                // Clearing the selection as well as hiding the flow keeps hidden allergies out of
                // getSelectId.
                dataBinding.flowlayoutDrugAllery.adapter?.setSelectedList(hashSetOf<Int>())
                dataBinding.flowlayoutDrugAllery.visibility = View.GONE
            }
            R.id.cb_has_allery -> {
                dataBinding.flowlayoutDrugAllery.visibility = View.VISIBLE
            }
            R.id.cb_has_family_history -> {
                dataBinding.flowlayoutFamilyHistory.visibility = View.VISIBLE
                //从网络获取默认的列表数据
                if (familyHistoryList.isEmpty())
                    getDefaultDisease("2")
            }
            R.id.cb_no_family_history -> {
                // Resetting isChecked matters because getSelectDiseaseId reads the items, not the
                // flow's selection.
                familyHistoryList.forEach {
                    it.isChecked = false
                }
                dataBinding.flowlayoutFamilyHistory.adapter?.setSelectedList(hashSetOf<Int>())
                dataBinding.flowlayoutFamilyHistory.visibility = View.GONE
            }
            R.id.cb_has_disease_history -> {
                dataBinding.flowlayoutDiseaseHistory.visibility = View.VISIBLE
                if (diseaseHistoryList.isEmpty())
                    getDefaultDisease("1")
            }
            R.id.cb_no_disease_history -> {
                diseaseHistoryList.forEach{
                    it.isChecked = false
                }
                dataBinding.flowlayoutDiseaseHistory.adapter?.setSelectedList(hashSetOf<Int>())
                dataBinding.flowlayoutDiseaseHistory.visibility = View.GONE
            }
        }

    }

    /**
     * Type "1" fills the past-history list and "2" the family-history list. A statusCode other
     * than "1" shows the server message, and a null entity shows a network failure toast.
     */
    private fun getDefaultDisease(type: String) {
        val handler = GetDefaultDiseaseHandler(
            mContext,
            type,
            object : GetDefaultDiseaseHandler.DataCallBack {
                override fun addPatientRecorde(defaultDiseaseEntity: DefaultDiseaseEntity?) {
                    if (defaultDiseaseEntity != null) {
                        if ("1" == defaultDiseaseEntity.statusCode) {
                            if ("1" == type) {
                                //既往病史
                                diseaseHistoryList = defaultDiseaseEntity.diseaseList
                                // isUpdate false makes setDiseaseFlowData append the "+其他" entry
                                // to the fresh list.
                                setDiseaseFlowData(
                                    dataBinding.flowlayoutDiseaseHistory,
                                    diseaseHistoryList, false
                                )
                            } else if ("2" == type) {
                                familyHistoryList = defaultDiseaseEntity.diseaseList
                                setDiseaseFlowData(
                                    dataBinding.flowlayoutFamilyHistory,
                                    familyHistoryList,
                                    false
                                )
                            }
                        } else {
                            ActivityUtil.showToast(mContext, defaultDiseaseEntity.message)
                        }
                    } else {
                        ActivityUtil.showToast(mContext, "网络请求失败")
                    }
                }
            }
        )
        handler.execute()
    }

    /**
     * Rebuilds the adapter over data each time it changes. Only the first build, with isUpdate
     * false, adds "+其他", so later rebuilds pass true to keep a single such entry at the end.
     */
    fun setDiseaseFlowData(
        flowlayout: TagFlowLayout,
        data: ArrayList<DiseaseItem>,
        isUpdate: Boolean
    ) {
        if (!isUpdate)
            data.add(DiseaseItem("+其他", "", "", "", false, false))
        flowlayout.adapter = object : TagAdapter<DiseaseItem>(data) {
            override fun getView(
                parent: FlowLayout,
                position: Int,
                tag: DiseaseItem
            ): View {
                val view = LayoutInflater.from(mContext)
                    .inflate(R.layout.tag_disease_layout, flowlayout, false)
                // Lets the inflated tag follow the selected state of the container the flow layout
                // wraps it in.
                view.isDuplicateParentStateEnabled = true
                val tvContent = view.findViewById<TextView>(R.id.title_center_tv)
                val ivClose = view.findViewById<ImageView>(R.id.iv_close)
                tvContent.text = tag.icdName
                // Removing an item rebuilds the adapter; the "+其他" entry cannot be removed, which
                // keeps it last for the tag click check.
                ivClose.setOnClickListener {
                    if ("+其他" == tag.icdName) return@setOnClickListener
                    data.remove(tag)
                    setDiseaseFlowData(flowlayout, data, true)
                }
                return view
            }

            // Restores selection from isChecked, so a rebuilt adapter keeps earlier choices.
            override fun setSelected(position: Int, t: DiseaseItem?): Boolean {
                return t?.isChecked ?: false
            }

            override fun onSelected(position: Int, view: View?) {
                super.onSelected(position, view)
                val tvContent = view?.findViewById<TextView>(R.id.title_center_tv)
                val s = tvContent?.text.toString()
                if ("+其他" == s) {
                    tvContent?.setBackgroundResource(R.drawable.shape_e1e1e1_stroke_white_bak_6r)
                } else {
                    // The "+其他" entry is never marked checked here, so it never contributes to the
                    // saved ids.
                    data[position].isChecked = true
                    tvContent?.setTextColor(ContextCompat.getColor(mContext, R.color.yiyaoguan_blue))
                    tvContent?.setBackgroundResource(R.drawable.shape_1dcbcd_stroke_f0fffe_bak_6r)
                }
            }

            override fun unSelected(position: Int, view: View?) {
                super.unSelected(position, view)
                val tvContent = view?.findViewById<TextView>(R.id.title_center_tv)
                val s = tvContent?.text.toString()
                if ("+其他" == s) {
                    tvContent?.setBackgroundResource(R.drawable.shape_e1e1e1_stroke_white_bak_6r)
                } else {
                    tvContent?.setTextColor(ContextCompat.getColor(mContext, R.color.rx_success))
                    tvContent?.setBackgroundResource(R.drawable.shape_e1e1e1_stroke_white_bak_6r)
                }

                // Runs for every position, including "+其他".
                data[position].isChecked = false
            }

        }

        // Only a click on the last position, the "+其他" entry, opens the search; every other click
        // just toggles selection.
        flowlayout.setOnTagClickListener { view, position, parent ->
            if (position == data.size - 1) {
                //点击添加其他
                val diseaseSearchDialog = PatientSearchDiseaseBottomDialog(
                    mContext,
                    R.layout.layout_disease_search_dialog
                )
                diseaseSearchDialog.setOnDiseaseSelectListener(object :
                    PatientSearchDiseaseBottomDialog.OnDiseaseSearchListener {

                    override fun onDiseaseSelect(mDiseaseItem: DiseaseItem) {
                        // Duplicates are detected by icdNo; a match skips the insert but the
                        // adapter is still rebuilt.
                        var canAdd = true
                        for (mdisease in data) {
                            if (mDiseaseItem.icdNo == mdisease.icdNo) {
                                canAdd = false
                                break
                            }
                        }
                        if (canAdd) {
                            // Inserting at size - 1 places the new item just before "+其他" so it
                            // stays last.
                            data.add(data.size - 1, mDiseaseItem)
                        }
                        setDiseaseFlowData(flowlayout, data, true)
                    }
                })
                diseaseSearchDialog.show()
            }

            // Every tag click returns true, whichever position was clicked.
            return@setOnTagClickListener true
        }
    }
}
