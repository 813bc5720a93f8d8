/*
 * Shows a bottom-sheet form for adding or editing a patient record, pre-filled from an optional
 * record, and posts the entered data as JSON to the server. initView binds the views, registers
 * the click and radio listeners, then calls initData to fill the fields. Because the listeners
 * exist first, the radio checks made while filling fire onCheckedChanged, which loads default
 * disease tags from the server and merges the record's own diseases into them. The disease and
 * family-history lists are shared by reference between the fields, the tag adapters and
 * submitPatient, so tag clicks and searches change what gets submitted. Saving checks the fields
 * in a fixed order, swaps masked ID numbers back to the record's real ones, and on status "1"
 * closes the sheet and hands the same JSON to the listener.
 */
package com.example.yiyaoguan111.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.example.yiyaoguan111.BirthDialog
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.entity.DefaultDiseaseEntity
import com.example.yiyaoguan111.entity.DiseaseItem
import com.example.yiyaoguan111.entity.UserFamilyRecordEntity
import com.example.yiyaoguan111.httphandler.AddPatientRecordHandler
import com.example.yiyaoguan111.httphandler.GetDefaultDiseaseHandler
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.IdCardUtil
import com.example.yiyaoguan111.util.StringUtil
import com.example.yiyaoguan111.view.CenterDialog
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import org.json.JSONObject

/**
 * Acts as its own click listener and radio-group listener; onClick and onCheckedChanged dispatch
 * on the view id.
 */
class PatientBottomSheetDialog : BaseBottomSheetDialog,View.OnClickListener,RadioGroup.OnCheckedChangeListener {
    val mContext:Context;
    private lateinit var group_guardian_info:Group
    private lateinit var rg_disease_history:RadioGroup
    private lateinit var rg_family_history:RadioGroup
    private lateinit var rg_drug_allergy:RadioGroup
    private lateinit var rg_renal_function:RadioGroup
    private lateinit var rg_liver_function:RadioGroup
    private lateinit var rg_patient_sex:RadioGroup
    private lateinit var et_patient_name:EditText
    private lateinit var tv_patient_birth:TextView
    private lateinit var et_guardian_idcard:EditText
    private lateinit var et_guardian_name:EditText
    private lateinit var et_idcard:EditText
    private lateinit var et_patient_phone:EditText
    private lateinit var tv_patient_relationship:TextView
    private lateinit var birthDialog: BirthDialog;
    private lateinit var flowlayout_drug_allery:TagFlowLayout;
    internal lateinit var flowlayout_disease_history:TagFlowLayout;
    internal lateinit var flowlayout_family_history:TagFlowLayout;
    /**
     * The index in this array is the relation code: initData parses record.relation as an index,
     * and the relation dialog's chosen position is stored back as a string.
     */
    private val relationShipArray = arrayOf("本人","父母","夫妻","子女","亲属","朋友","其他")
    /**
     * Each entry is "code-label": the code before the dash is what is sent and stored, and the
     * label after it is what is shown. For example, a stored allergy "1,20" selects positions 0
     * and 3.
     */
    private val allergys:List<String> = listOf("1-青霉素","2-磺胺素","3-链霉素","20-其他");
    /**
     * Holds the default family-history tags from the server plus record items not among them. The
     * same list object is given to the tag adapter, so its isChecked flags are what submit reads.
     */
    internal var familyHistoryList:ArrayList<DiseaseItem> = ArrayList()
    /**
     * Same role as familyHistoryList, but for previous disease history.
     */
    internal var diseaseHistoryList:ArrayList<DiseaseItem> = ArrayList()
    /**
     * Family and disease history taken from the record, kept so they can be merged into the
     * defaults once those load.
     */
    internal var initFamilyHistoryList:ArrayList<DiseaseItem> = ArrayList()
    internal var initDiseaseHistoryList:ArrayList<DiseaseItem> = ArrayList()


    /**
     * Null when the sheet adds a new patient; the form then stays blank and recordId is sent as
     * null.
     */
    val record: UserFamilyRecordEntity.Recorder?
    val mOnSelectPatientListener:OnSelectPatientListener?;
    private var relationShip: String? = null
    private var patientRelationBottomDialog: PatientRelationBottomDialog? = null
    /**
     * Keeps the context for inflating tags and opening dialogs. The record may be null and the
     * listener is optional.
     */
    constructor(mContext: Context, layoutId: Int, record: UserFamilyRecordEntity.Recorder?, mOnSelectPatientListener: OnSelectPatientListener?) : super(mContext,layoutId) {
        this.mContext = mContext
        this.record = record
        this.mOnSelectPatientListener = mOnSelectPatientListener;
    }

    /**
     * The findViewById calls must come before initListener and initData, which use these lateinit
     * fields. initListener must also run before initData so the radio checks made there reach
     * onCheckedChanged.
     */
    override fun initView(rootView: View) {
        birthDialog = BirthDialog(mContext)
            group_guardian_info = rootView.findViewById(R.id.group_guardian_info)
            rg_disease_history = rootView.findViewById(R.id.rg_disease_history)
            rg_family_history = rootView.findViewById(R.id.rg_family_history)
            rg_drug_allergy = rootView.findViewById(R.id.rg_drug_allergy)
            rg_renal_function = rootView.findViewById(R.id.rg_renal_function)
            rg_liver_function = rootView.findViewById(R.id.rg_liver_function)
            rg_patient_sex = rootView.findViewById(R.id.rg_patient_sex)
            et_patient_name = rootView.findViewById(R.id.et_patient_name)
            tv_patient_birth = rootView.findViewById(R.id.tv_patient_birth)
            et_guardian_idcard = rootView.findViewById(R.id.et_guardian_idcard)
            et_guardian_name = rootView.findViewById(R.id.et_guardian_name)
            et_idcard = rootView.findViewById(R.id.et_idcard)
            et_patient_phone = rootView.findViewById(R.id.et_patient_phone)
            tv_patient_relationship = rootView.findViewById(R.id.tv_patient_relationship)
            flowlayout_drug_allery = rootView.findViewById(R.id.flowlayout_drug_allery)
            flowlayout_disease_history = rootView.findViewById(R.id.flowlayout_disease_history)
            flowlayout_family_history = rootView.findViewById(R.id.flowlayout_family_history)
        initListener(rootView);
        initData()
    }

    private fun initListener(rootView:View) {
        tv_patient_birth.setOnClickListener(this)
            tv_patient_relationship.setOnClickListener(this)
            rootView.findViewById<View>(R.id.tv_save_patient).setOnClickListener(this)
            // Only these three groups get the change listener; the sex, liver and renal groups are
            // just read on submit.
            rootView.findViewById<RadioGroup>(R.id.rg_drug_allergy).setOnCheckedChangeListener(this@PatientBottomSheetDialog)
            rootView.findViewById<RadioGroup>(R.id.rg_disease_history).setOnCheckedChangeListener(this@PatientBottomSheetDialog)
            rootView.findViewById<RadioGroup>(R.id.rg_family_history).setOnCheckedChangeListener(this@PatientBottomSheetDialog)
            rootView.findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
    }

    private fun initData()
    {
        // The allergy adapter is set first because setSelectPos below writes into
        // flowlayout.adapter.
        setFlowData(flowlayout_drug_allery,allergys);
        // The watchers are attached before the record is written into the fields. Setting the
        // birthday below therefore recomputes the guardian group's visibility before the guardian
        // fields are checked.
        handleIdCard();
        if(record == null)
        {
            return;
        }

        // A record with isVerify "1" locks the name and ID number against editing.
        if ("1" == record.isVerify) {
            et_patient_name.setEnabled(false)
            et_idcard.setEnabled(false)
        }

        et_patient_name.setText(record.name)
        tv_patient_birth.setText(record.birthday)

        // Only the masked ID is shown; submitPatient swaps it back to record.idCard when the field
        // is left unchanged.
        if (!TextUtils.isEmpty(record.idCardMask)) {
            et_idcard.setText(record.idCardMask)
        }
        et_patient_phone.setText(record.mobile)
        relationShip = record.relation
        // record.relation must be an integer string that indexes relationShipArray, 0 to 6; any
        // other value throws here.
        tv_patient_relationship.setText(relationShipArray[Integer.parseInt(record.relation)])

        // The guardian values are written only when the birthday set above left the guardian group
        // visible, that is, when the age is under 14.
        if (!TextUtils.isEmpty(record.guardianName) && group_guardian_info.visibility == View.VISIBLE) {
            et_guardian_name.setText(record.guardianName)
        }

        if (!TextUtils.isEmpty(record.guardianIdCardMask) && group_guardian_info.visibility == View.VISIBLE) {
            et_guardian_idcard.setText(record.guardianIdCardMask)
        }

        rg_patient_sex.check(if ("1" == record.sex) R.id.cb_male else R.id.cb_female)
        rg_liver_function.check(if ("1" == record.liverFunction) R.id.cb_mormal_liver else R.id.cb_bad_liver)
        rg_renal_function.check(if ("1" == record.renalFunction) R.id.cb_mormal_renal else R.id.cb_bad_renal)
        // Any allergy value other than empty or "0" counts as having allergies.
        rg_drug_allergy.check(if (!TextUtils.isEmpty(record.allergy) && record.allergy != "0") R.id.cb_has_allery else R.id.cb_no_allery)

        // Assigned before the checks below, because checking a has-history button fires
        // onCheckedChanged, which fetches defaults and later merges these lists into them.
        initDiseaseHistoryList = record.historyList
        initFamilyHistoryList = record.familyList
        rg_disease_history.check(if (initDiseaseHistoryList.isEmpty()) R.id.cb_no_disease_history else R.id.cb_has_disease_history)
        rg_family_history.check(if (initFamilyHistoryList.isEmpty()) R.id.cb_no_family_history else R.id.cb_has_family_history)

        val allergy = record.allergy;
        setSelectPos(allergy,flowlayout_drug_allery)
    }

    /**
     * Turns a comma-separated list of allergy codes into adapter positions by matching the part
     * before the dash in allergys. Codes with no match are skipped, and null or empty input leaves
     * the selection untouched. Example: "1,20" selects {0, 3}.
     */
    fun setSelectPos(selectPos:String?,flowlayout:TagFlowLayout)
    {

        var selectedPositions:MutableList<Int> = ArrayList();
        if(selectPos.isNullOrEmpty())
        {
            return;
        }
        val split: List<String> = selectPos.split(",");
        for (id in split){
             for(i in allergys.indices){
                if(allergys[i].split("-")[0] == id){
                    selectedPositions.add(i);
                    break;
                }
             }
        }
        // toHashSet hands the adapter a separate set, so clearing the list afterwards does not
        // clear the selection.
        flowlayout.adapter.setSelectedList(selectedPositions.toHashSet());
        selectedPositions.clear();
    }

    /**
     * Wires the ID and birthday fields so one derives the other: a valid ID fills in the birthday
     * and sex, and the birthday decides whether the guardian group is shown.
     */
    private fun handleIdCard() {
        et_idcard.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val idNum = s.toString()
                if(!TextUtils.isEmpty(s)){
                    // checkId yields a birthday string for an ID it accepts and null otherwise. On
                    // null nothing changes, so a partly typed ID keeps the current birthday and
                    // sex.
                    val birthday = IdCardUtil.checkId(idNum)
                    if (birthday != null) {
                        // Setting the birthday here also fires the birthday watcher below, which
                        // updates the guardian group.
                        tv_patient_birth.setText(birthday)
                    }else{
                        return
                    }

                    val sex = IdCardUtil.getSexFromIdCard(idNum)
                    // A getSexFromIdCard result of "1" checks male; any other value checks female.
                    rg_patient_sex.check(if ("1" == sex) R.id.cb_male else R.id.cb_female)
                }
            }

        })

        tv_patient_birth.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Fires for dates from the picker, from an ID and from initData; all of them are
                // parsed with the yyyy-MM-dd pattern here.
                val age = IdCardUtil.birtdayToAge(s.toString(),"yyyy-MM-dd")
                // Example: age 13 shows the guardian fields, while age 14 hides them.
                if (age < 14) {
                    group_guardian_info.setVisibility(View.VISIBLE)
                } else {
                    group_guardian_info.setVisibility(View.GONE)
                    // Clearing the fields on hide keeps stale guardian data out of the submitted
                    // JSON for patients aged 14 and over.
                    et_guardian_name.setText("")
                    et_guardian_idcard.setText("")
                }
            }

        })

        // A delete key on a masked ID (one containing "*") wipes the whole field, so the masked
        // value is replaced rather than edited. Returning false lets the key event continue
        // normally.
        et_idcard.setOnKeyListener { view, i, keyEvent ->
            if(i == KeyEvent.KEYCODE_DEL){
                if(et_idcard.text.toString().contains("*")){
                    et_idcard.setText("")
                }
            }
            return@setOnKeyListener false;
        }

        // For the guardian field, the delete key clears the whole entry when it currently passes
        // checkId; otherwise the input is deleted one character at a time.
        et_guardian_idcard.setOnKeyListener { view, i, keyEvent ->
            if(i == KeyEvent.KEYCODE_DEL){
                val birthday =
                    IdCardUtil.checkId(et_guardian_idcard.text.toString());
                if(birthday != null){
                    et_guardian_idcard.setText("")
                }
            }
            return@setOnKeyListener false;
        }
    }

    /**
     * Builds a plain tag adapter over "code-label" strings that shows only the label. A string
     * that does not split into exactly two parts keeps the layout's own text. Selection is handled
     * by TagFlowLayout and read back through selectedList.
     */
    fun setFlowData(flowlayout:TagFlowLayout,data:List<String>){
        flowlayout.adapter = object :TagAdapter<String>(data){
            override fun getView(parent: FlowLayout?, position: Int, tag: String?): View? {
                val mView =  LayoutInflater.from(mContext).inflate(R.layout.tag_allery_layout, flowlayout, false)
                val title_center_tv =  mView.findViewById<TextView>(R.id.title_center_tv);
                val split = tag!!.split("-");
                if(split.size == 2){
                    title_center_tv.setText(split[1])
                }
               return mView;
            }

        };
    }

    /**
     * Rebuilds the adapter for a disease list each time the list changes. With isUpdate false, the
     * first build after a fetch, the "+其他" item is appended once. Later rebuilds pass true so it
     * is not added again, and it stays last because new items are inserted before it.
     */
    fun setDiseaseFlowData(flowlayout:TagFlowLayout,data:ArrayList<DiseaseItem>,isUpdate:Boolean){

        et_idcard.clearFocus()
        et_patient_phone.clearFocus()
        et_guardian_name.clearFocus()
        et_guardian_idcard.clearFocus()
        et_guardian_name.clearFocus()

        if(!isUpdate)
        {
            data.add(DiseaseItem("+其他","","","",false,false));
        }

        flowlayout.adapter = object : TagAdapter<DiseaseItem>(data) {
            override fun getView(parent: FlowLayout?, position: Int, tag: DiseaseItem?): View? {
                val mView = LayoutInflater.from(mContext).inflate(R.layout.tag_disease_layout, flowlayout, false)
                mView.setDuplicateParentStateEnabled(true);
                var title_center_tv:TextView = mView.findViewById<TextView>(R.id.title_center_tv);
                val iv_close:ImageView = mView.findViewById<ImageView>(R.id.iv_close);
                title_center_tv.setText(tag?.icdName)
                // Removing a tag changes the shared list and rebuilds the adapter. The "+其他" tag
                // cannot be removed, because tag clicks rely on it being last.
                iv_close.setOnClickListener {
                    if ("+其他" == tag?.icdName) return@setOnClickListener
                    data.remove(tag!!)
                    setDiseaseFlowData(flowlayout,data,true);

                }

                return mView;
            }

            // The initial selection comes from each item's isChecked, so a rebuilt adapter keeps
            // earlier choices.
            override fun setSelected(position: Int, t: DiseaseItem?): Boolean {
                return t?.isChecked ?: false;
            }

            override fun onSelected(position: Int, view: View?) {
                super.onSelected(position, view)
                var title_center_tv:TextView? = view?.findViewById<TextView>(R.id.title_center_tv);

                if(("+其他" == (title_center_tv?.getText().toString()))){
                    title_center_tv?.setBackgroundResource(R.drawable.shape_e1e1e1_stroke_white_bak_6r)
                }else{
                    // isChecked mirrors the visual selection, and getSelectDiseaseId reads it on
                    // submit.
                    data.get(position).isChecked = true;
                    title_center_tv?.setTextColor(ContextCompat.getColor(mContext,R.color.yiyaoguan_blue))
                    title_center_tv?.setBackgroundResource(R.drawable.shape_1dcbcd_stroke_f0fffe_bak_6r)
                }
            }

            override fun unSelected(position: Int, view: View?) {
                super.unSelected(position, view)
                var title_center_tv:TextView? = view?.findViewById<TextView>(R.id.title_center_tv);
                if(("+其他" == title_center_tv?.getText().toString())){
                    title_center_tv?.setBackgroundResource(R.drawable.shape_e1e1e1_stroke_white_bak_6r)
                }else{
                    title_center_tv?.setTextColor(ContextCompat.getColor(mContext,R.color.rx_success))
                    title_center_tv?.setBackgroundResource(R.drawable.shape_e1e1e1_stroke_white_bak_6r)
                }
                // Also runs for the "+其他" item, whose isChecked is never set to true by
                // onSelected.
                data.get(position).isChecked = false;
            }

        };

        flowlayout.setOnTagClickListener(object :TagFlowLayout.OnTagClickListener{
            override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
                // Any click on the last position, the "+其他" item, opens the disease search instead
                // of toggling a tag. Returning true marks the click as handled.
                if((position == (data.size - 1))){
                    val patientSearchDiseaseBottomDialog = PatientSearchDiseaseBottomDialog(mContext, R.layout.layout_disease_search_dialog)
                    patientSearchDiseaseBottomDialog.setOnDiseaseSelectListener(object : PatientSearchDiseaseBottomDialog.OnDiseaseSearchListener {
                        override fun onDiseaseSelect(mDiseaseItem: DiseaseItem) {
                            var isAdd = true
                            for (item in data) {
                                // Items already present are matched by icdNo and not added again;
                                // picking one still rebuilds the tags.
                                if (mDiseaseItem!!.icdNo == item.icdNo) {
                                    isAdd = false
                                    break
                                }
                            }

                            if (isAdd) {
                                // Inserted before the last element so the "+其他" entry stays at the
                                // end.
                                data.add(data.size - 1,mDiseaseItem!!)
                            }

                            setDiseaseFlowData(flowlayout,data,true);
                        }

                    })
                    patientSearchDiseaseBottomDialog.show()
                }
                return true;
            }


        });
    }

    /**
     * Showing a history group fetches its defaults only while its list is empty. Hiding a group
     * clears its selection both in the adapter and in isChecked, so submit sends no ids for that
     * group.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when(checkedId){
            R.id.cb_has_allery -> flowlayout_drug_allery.setVisibility(View.VISIBLE)
            R.id.cb_no_allery -> {
                flowlayout_drug_allery.adapter?.setSelectedList(HashSet<Int>());
                flowlayout_drug_allery.setVisibility(View.GONE)
            }
            R.id.cb_has_disease_history -> {
                flowlayout_disease_history.setVisibility(View.VISIBLE)
                if (diseaseHistoryList.isEmpty()) {
                    // Type "1" loads disease history and type "2" loads family history;
                    // getDefaultDisease routes the reply by the same value.
                    getDefaultDisease("1")
                }
            }

            R.id.cb_no_disease_history ->{
                for( mDiseaseItem in diseaseHistoryList)
                {
                    mDiseaseItem.isChecked = false;
                }
                flowlayout_disease_history.adapter?.setSelectedList(HashSet<Int>());
                flowlayout_disease_history.setVisibility(View.GONE)
            }
            R.id.cb_no_family_history ->{
                for( patientStatusDisEntity in familyHistoryList)
                {
                    patientStatusDisEntity.isChecked = false;
                }
                flowlayout_family_history.adapter?.setSelectedList(HashSet<Int>());
                flowlayout_family_history.setVisibility(View.GONE)
            }
            R.id.cb_has_family_history -> {
                flowlayout_family_history.setVisibility(View.VISIBLE)
                if(familyHistoryList.isEmpty()){
                    getDefaultDisease("2")
                }
            }
        }

    }

    /**
     * Loads the default tags asynchronously. On status "1" it replaces the field's list with the
     * server list, merges the record's items into it and builds the adapter. Any other status
     * toasts the server message, and a null reply toasts a network failure.
     */
    private fun getDefaultDisease(type:String) {
        GetDefaultDiseaseHandler(mContext, type, object : GetDefaultDiseaseHandler.DataCallBack {
            override fun addPatientRecorde(defaultDiseaseEntity: DefaultDiseaseEntity?) {
                if (null != defaultDiseaseEntity) {
                    if ("1" == defaultDiseaseEntity.statusCode) {
                        if ("1" == type) {
                            diseaseHistoryList = defaultDiseaseEntity.diseaseList
                            // setDiseaseSelect marks the defaults that match the record as checked
                            // and returns the record items missing from the defaults, which are
                            // appended here.
                            diseaseHistoryList.addAll(setDiseaseSelect(initDiseaseHistoryList, diseaseHistoryList))
                            setDiseaseFlowData(flowlayout_disease_history, diseaseHistoryList,false)
                        } else if ("2" == type) {
                            familyHistoryList = defaultDiseaseEntity.diseaseList
                            familyHistoryList.addAll(setDiseaseSelect(initFamilyHistoryList, familyHistoryList))
                            setDiseaseFlowData(flowlayout_family_history, familyHistoryList,false)
                        }
                    } else {
                        ActivityUtil.showToast(mContext, defaultDiseaseEntity.message)
                    }
                } else {
                    ActivityUtil.showToast(mContext, "网络请求失败")
                }
            }
        }).execute()
    }

    /**
     * Merges record history into the defaults by icdNo, changing the defaults in place. Example:
     * init [A, C] and defaults [A, B] mark A as checked in the defaults and return [C] with
     * isNewTag and isChecked set. If either list is empty, the result is empty and nothing is
     * marked.
     */
    fun setDiseaseSelect(initDiseaseList: ArrayList<DiseaseItem>, defaultDiseaseList: ArrayList<DiseaseItem>): ArrayList<DiseaseItem>{
        val list = ArrayList<DiseaseItem>();
        if (initDiseaseList.isEmpty() || defaultDiseaseList.isEmpty())
            return list
        for (mDiseaseItem in initDiseaseList) {
            var isAdd = true
            for (diseaseEntity in defaultDiseaseList) {
                if (mDiseaseItem.icdNo == diseaseEntity.icdNo) {
                    diseaseEntity.isChecked = true
                    isAdd = false
                    break
                }
            }
            if (isAdd) {
                mDiseaseItem.isNewTag = true;
                mDiseaseItem.isChecked = true;
                list.add(mDiseaseItem)
            }
        }
        return list
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.iv_close ->{
                dismiss();
            }
            R.id.tv_patient_relationship ->{
                // The dialog is created once and reused. The listener is set again on each open
                // and stores the chosen position as the relation code.
                if (this.patientRelationBottomDialog == null) {
                    this.patientRelationBottomDialog = PatientRelationBottomDialog(mContext, R.layout.layout_patient_relation_dialog)
                }
                this.patientRelationBottomDialog?.setOnRelationSelectListener(object :PatientRelationBottomDialog.OnRelationSelectListener{
                    override fun relationSelectPos(pos: Int) {
                        relationShip = pos.toString()
                        tv_patient_relationship.setText(relationShipArray[pos])
                    }

                })
                this.patientRelationBottomDialog?.show()
            }

            R.id.tv_patient_birth ->{
                showDatePicker()
            }

            R.id.tv_save_patient ->{
                submitPatient()
            }
        }
    }

    private fun showDatePicker(){
        // Stops a second picker from stacking on repeated taps.
        if(birthDialog.isShowing)
        {
            return;
        }
        // The pattern zero-pads month and day, matching the yyyy-MM-dd pattern parsed by the
        // birthday watcher and by submitPatient.
        birthDialog.showDialog{ year: Int, month: Int, day: Int -> tv_patient_birth.setText(BirthDialog.getSelectDataStr(year, month, day, "%4d-%02d-%02d")) }
    }

    /**
     * Checks, in order, the name, phone, relation, birthday, guardian name and ID (only under 14),
     * patient ID, allergy, disease history and family history. The first failure shows a toast and
     * stops; otherwise it builds the JSON and posts it.
     */
    fun submitPatient(){
        val name = et_patient_name.getText().toString();
        // Names shorter than 2 characters are rejected.
        if(TextUtils.isEmpty(name) || name.length < 2){
            ActivityUtil.showToast(mContext,"请填写就诊人的真实姓名");
            return;
        }

        val phone = et_patient_phone.getText().toString();
        if(TextUtils.isEmpty(phone) || !ActivityUtil.isMobileNO(phone)){
            ActivityUtil.showToast(mContext,"请填写正确的手机号");
            return;
        }

        if (TextUtils.isEmpty(tv_patient_relationship.getText().toString())) {
            ActivityUtil.showToast(mContext,"请选择就诊人与会员的关系");
            return;
        }

        val birthday = tv_patient_birth.getText().toString()
        if (TextUtils.isEmpty(birthday)) {
            ActivityUtil.showToast(mContext,"请选择就诊人的生日");
            return;
        }

        // The age is computed once and gates the guardian checks; for example, age 10 with an
        // empty guardian name stops here.
        val age = IdCardUtil.birtdayToAge(birthday,"yyyy-MM-dd")
        val guardianName = et_guardian_name.getText().toString();
        if((TextUtils.isEmpty(guardianName) || guardianName.length < 2) && age < 14){
            ActivityUtil.showToast(mContext,"请填写监护人姓名");
            return;
        }

        var guardianIdCard = et_guardian_idcard.getText().toString()
        // An unchanged masked value is swapped for the record's real ID before it is checked and
        // sent.
        if(null != record && guardianIdCard == record.guardianIdCardMask)
        {
            guardianIdCard = record.guardianIdCard;
        }

        if((TextUtils.isEmpty(guardianIdCard) || null == IdCardUtil.checkId(guardianIdCard)) && age < 14)
        {
            ActivityUtil.showToast(mContext,"请填写监护人身份证号");
            return;
        }

        var idCard = et_idcard.getText().toString();
        if(null != record && idCard == record.idCardMask)
        {
            idCard = record.idCard;
        }

        if(TextUtils.isEmpty(idCard))
        {
            ActivityUtil.showToast(mContext,"请填写正确的就诊人身份证号");
            return;
        }

        if( !TextUtils.isEmpty(idCard) && IdCardUtil.checkId(idCard) == null){
            ActivityUtil.showToast(mContext,"请填写正确的就诊人身份证号");
            return;
        }

        // An allergy selection is required only when "has allergy" is checked; otherwise the empty
        // selection is sent as "0".
        if((rg_drug_allergy.checkedRadioButtonId == R.id.cb_has_allery)){
            if(flowlayout_drug_allery.selectedList.isEmpty()){
                ActivityUtil.showToast(mContext,"请选择过敏史");
                return;
            }
        }

        // If the list was never loaded (empty), this gives "0". If it was loaded but nothing is
        // checked, it gives "", which fails only when has-history is checked.
        val diseaseHistory = getSelectDiseaseId(diseaseHistoryList);

        if(rg_disease_history.checkedRadioButtonId == R.id.cb_has_disease_history){
            if(TextUtils.isEmpty(diseaseHistory)){
                ActivityUtil.showToast(mContext,"请选择既往病史");
                return;
            }
        }

        val familyHistory = getSelectDiseaseId(familyHistoryList);


        if(rg_family_history.checkedRadioButtonId == R.id.cb_has_family_history){
            if(TextUtils.isEmpty(familyHistory)){
                ActivityUtil.showToast(mContext,"请选择家族病史");
                return;
            }
        }
        val jsonObject = JSONObject();
        jsonObject.put("allergy",getSelectId(flowlayout_drug_allery.selectedList,allergys));
        jsonObject.put("birthday",birthday);
        jsonObject.put("familyHistory" ,familyHistory);
        jsonObject.put("guardianIdCard",guardianIdCard);
        jsonObject.put("guardianName",guardianName);
        jsonObject.put("idCard",idCard);
        // The liver function, renal function, sex and relation fields are sent as codes; sex is
        // "1" for male and "2" otherwise.
        jsonObject.put("liverFunction",if(rg_liver_function.checkedRadioButtonId == R.id.cb_mormal_liver) "1" else "0");
        jsonObject.put("mobile",phone);
        jsonObject.put("name",name);
        jsonObject.put("previousHistory",diseaseHistory);
        jsonObject.put("recordId",record?.recordId);
        jsonObject.put("relation",relationShip);
        jsonObject.put("isVerify","1");
        jsonObject.put("renalFunction",if(rg_renal_function.checkedRadioButtonId == R.id.cb_mormal_renal) "1" else "0");
        jsonObject.put("sex",if(rg_patient_sex.checkedRadioButtonId == R.id.cb_male) "1" else "2");
        // userId is the token cached under StringUtil.TOKEN, or an empty string when none is
        // cached.
        jsonObject.put("userId",CacheUtils.getString( mContext, StringUtil.TOKEN, ""));



        AddPatientRecordHandler(mContext,jsonObject,object :AddPatientRecordHandler.DataCallBack{
            override fun addPatientRecorde(commonEntity: CommonEntity?) {
                if(null != commonEntity)
                {
                    if("1" == commonEntity.statusCode)
                    {
                        // On status "1" the sheet closes and the listener receives the same JSON
                        // object that was sent.
                        dismiss();
                        mOnSelectPatientListener?.onSelectPatient(jsonObject);
                    }else{
                        ActivityUtil.showToast(mContext,commonEntity.message);
                    }
                }else{
                    ActivityUtil.showToast(mContext,"网络连接失败")
                }
            }

        }).execute();

    }

    /**
     * Called after a successful save, with the submitted fields.
     */
    interface OnSelectPatientListener{
        fun onSelectPatient(jsonObject: JSONObject)
    }


    /**
     * Joins the code before the dash of each selected position; for example, {0, 3} over allergys
     * gives "1,20". An empty set gives "0", and the order follows the set's iteration.
     */
    fun getSelectId(selectPosSet:Set<Int>,diseaseArray:List<String>):String{
        if(selectPosSet.isEmpty()){
            return "0";
        }

        val stringBuilder = StringBuilder();
        for (position in selectPosSet) {
            stringBuilder.append(diseaseArray[position].split("-")[0]);
            stringBuilder.append(",");
        }

        // Drops the trailing comma; the set is non-empty here, so one always exists.
        stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(","));
        return stringBuilder.toString();
    }
    /**
     * Joins the icdNo of each checked item with commas; for example, checked items A01 and B02
     * give "A01,B02".
     */
    fun getSelectDiseaseId(diseaseArray:ArrayList<DiseaseItem>):String{
        if(diseaseArray.isEmpty()){
            return "0";
        }

        val stringBuilder = StringBuilder();
        for (mDiseaseItem in diseaseArray) {
            if (mDiseaseItem.isChecked) {
                stringBuilder.append(mDiseaseItem.icdNo);
                stringBuilder.append(",");
            }
        }
        // This guard covers a non-empty list with nothing checked, which returns an empty string.
        if (stringBuilder.indexOf(",") != -1) {
            stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(","));
        }
        return stringBuilder.toString();
    }

    /**
     * Only ACTION_DOWN is checked; all other touches go to the default handling.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev!!.action == MotionEvent.ACTION_DOWN) {
            val location = IntArray(2)
            // location[1] is the sheet's top edge in window coordinates.
            rootView.getLocationInWindow(location)
            // a touch above the sheet asks before closing unsaved input
            if (ev.y < location[1]) {
                showSaveTip()
                // Returning without calling super keeps the default outside-touch handling from
                // closing the sheet.
                return false
            }
        }
        return super.dispatchTouchEvent(ev)

    }

    /**
     * The prompt cannot be dismissed by back or an outside touch, so the user must choose. The
     * positive button cancels this sheet, and the negative one only closes the prompt.
     */
    private fun showSaveTip() {
        val centerDialog = CenterDialog(mContext)
        centerDialog.setMessage("未保存，是否退出")
                .setPositive("退出")
                .setNegative("取消")
                .setCancelabel(false)
                .showCenterDialog({
                    this@PatientBottomSheetDialog.cancel()
                }, null)
    }
}
