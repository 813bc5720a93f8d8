/*
 * A bottom sheet for searching diseases by keyword. Each non-blank edit of the search box starts a
 * SearchDiseaseHandler request, and the callback fills the list or shows the empty label through
 * handleEmptyData. Tapping a result dismisses the sheet, which also hides the keyboard, then flags
 * the item and passes it to OnDiseaseSearchListener. The fields mAdapter and mSearchSeq are shared
 * by getData and its callbacks, so only the newest request can change the screen.
 */
package com.example.yiyaoguan111.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.dreamtobe.kpswitch.util.KeyboardUtil

import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.HealthPlanDetailAdapter
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory
import com.example.yiyaoguan111.entity.DefaultDiseaseEntity
import com.example.yiyaoguan111.entity.DiseaseItem
import com.example.yiyaoguan111.httphandler.SearchDiseaseHandler
import com.example.yiyaoguan111.util.ActivityUtil

/**
 * 疾病选择搜索
 */
class PatientSearchDiseaseBottomDialog(
    val mContext: Context,
    layoutId: Int
) :
    BaseBottomSheetDialog(mContext, layoutId) {

    private var mAdapter: HealthPlanDetailAdapter<DiseaseItem>? = null
    private lateinit var recy_disease: RecyclerView
    private lateinit var et_search_disease: EditText
    private lateinit var search_disease_empty: TextView
    private var mOnDiseaseSearchListener: OnDiseaseSearchListener? = null
    /**
     * Counts requests. Each callback compares its captured value with this one. For example,
     * typing "a" then "ab" gives seq 1 and 2, so a late reply for "a" finds 1 != 2 and is ignored.
     */
    private var mSearchSeq = 0


    /**
     * The three lateinit views are assigned only here, so getData's callback, handleEmptyData and
     * dismiss all need this method to have run first.
     */
    override fun initView(rootView: View) {
        recy_disease = rootView.findViewById(R.id.recy_disease)
        et_search_disease = rootView.findViewById(R.id.et_search_disease)
        rootView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            KeyboardUtil.hideKeyboard(et_search_disease)
            dismiss()
        }
        search_disease_empty = rootView.findViewById(R.id.search_disease_empty)
        et_search_disease.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Text that trims to empty, such as "  ", starts no search, so the last
                    // results and their visibility stay as they were.
                    if (!TextUtils.isEmpty(s.toString().trim())) {
                        getData(s.toString().trim())
                    }
                }

            }
        )
        recy_disease.layoutManager = LinearLayoutManager(mContext)
        mAdapter = HealthPlanDetailAdapter(
            mContext,
            ListTypeFactory(
                object : ListTypeFactory.OnViewClickListener {
                    override fun onViewClick(view: View?, pos: Int, obj: Any?) {
                        // Dismiss runs before the listener. The item is flagged isNewTag and
                        // isChecked in place, and the cast requires every list entry to be a
                        // DiseaseItem.
                        dismiss()
                        val mDiseaseItem = obj as DiseaseItem
                        mDiseaseItem.isNewTag = true
                        mDiseaseItem.isChecked = true
                        if (mOnDiseaseSearchListener != null) {
                            mOnDiseaseSearchListener?.onDiseaseSelect(mDiseaseItem)
                        }
                    }

                })
        )
        recy_disease.adapter = mAdapter
    }

    /**
     * The keyboard is hidden on every dismissal path, including the close icon and item taps.
     */
    override fun dismiss() {
        KeyboardUtil.hideKeyboard(et_search_disease)
        super.dismiss()
    }

    fun setOnDiseaseSelectListener(mOnDiseaseSearchListener: OnDiseaseSearchListener?) {
        this.mOnDiseaseSearchListener = mOnDiseaseSearchListener
    }

    fun getData(keyWord: String) {
        // The counter is bumped before the request is built, so a callback for an older keyword
        // sees a smaller seq.
        val seq = ++mSearchSeq
        val mSearchDiseaseHandler = SearchDiseaseHandler(mContext,
            keyWord,
            "1",
            "30",
            object : SearchDiseaseHandler.DataCallBack {
                override fun searchDisease(defaultDiseaseEntity: DefaultDiseaseEntity?) {
                    if (seq != mSearchSeq) {
                        return
                    }
                    if (null != defaultDiseaseEntity) {
                        // Only statusCode "1" counts as success. The list is then replaced, and
                        // the empty label shows if that list is empty. Any other code shows the
                        // server message, and a null entity shows a generic failure toast. Both of
                        // those end in the empty state.
                        if ("1" == defaultDiseaseEntity.statusCode) {
                            mAdapter?.setDataList(defaultDiseaseEntity.diseaseList)
                            handleEmptyData(defaultDiseaseEntity.diseaseList.isEmpty())
                        } else {
                            ActivityUtil.showToast(mContext, defaultDiseaseEntity.message)
                            handleEmptyData(true)
                        }

                    } else {
                        ActivityUtil.showToast(mContext, "网络请求失败")
                        handleEmptyData(true)
                    }
                }
            })
        mSearchDiseaseHandler.execute()

    }

    /**
     * The list and the empty label are kept mutually exclusive: exactly one of them is visible
     * after each response.
     */
    private fun handleEmptyData(showEmpty: Boolean) {
        recy_disease.visibility = if (showEmpty) View.GONE else View.VISIBLE
        search_disease_empty.visibility = if (showEmpty) View.VISIBLE else View.GONE
    }

    interface OnDiseaseSearchListener {
        fun onDiseaseSelect(mDiseaseItem: DiseaseItem)
    }

}
