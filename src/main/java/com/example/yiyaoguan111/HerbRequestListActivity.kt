/*
 * Shows a list of request records fetched for one measureId and opens an inquiry sheet dialog for
 * the record the user taps. openActivity passes the id as an intent extra, and getIntentValue
 * reads it back. setupView builds a pull-to-refresh list whose item clicks read the adapter's
 * current data. getData runs GetHerbRequestListHandler, whose callback switches between the list
 * and the empty view and fills the adapter. isRefresh is shared between the refresh listener and
 * that callback, so refreshComplete runs only for loads the user started by pulling.
 */
package com.example.yiyaoguan111

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.HealthPlanDetailAdapter
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory
import com.example.yiyaoguan111.databinding.ActivityHerbRequestListBinding
import com.example.yiyaoguan111.dialogfragment.ValetInquirySheetDialog
import com.example.yiyaoguan111.entity.HerbRequestEntity
import com.example.yiyaoguan111.entity.HerbRequestList
import com.example.yiyaoguan111.httphandler.GetHerbRequestListHandler
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import com.github.jdsjlzx.interfaces.OnRefreshListener
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.github.jdsjlzx.util.RecyclerViewStateUtils
import com.github.jdsjlzx.view.LoadingFooter

/**
 * 选择需求单列表
 */
class HerbRequestListActivity : BaseNewActivity() {

    private lateinit var adapter:HealthPlanDetailAdapter<HerbRequestList>
    private lateinit var dataBinding:ActivityHerbRequestListBinding
    /**
     * Empty string when no id was passed; sent unchanged to the handler and to the dialog.
     */
    private var measureId = ""
    private var isRefresh = false


    private fun handleMemberId():String{
        val nickName = CacheUtils.getString(context,StringUtil.NICKNAME, "")
        if (!TextUtils.isEmpty(nickName) && nickName.contains("@dst")) {
            val index = nickName?.indexOf("@dst")
            nickName?.run {
                return nickName.substring(0, index!!)
            }
        }
        return ""
    }

    companion object{
        @JvmStatic
        fun openActivity(context: Context,measureId:String?){
            val intent = Intent(context,HerbRequestListActivity::class.java)
            // A null measureId is stored as an empty string, so the extra is always present.
            intent.putExtra("measureId",measureId?:"")
            context.startActivity(intent)
        }
    }

    override fun getIntentValue(): Boolean {
        // Falls back to an empty id when the extra is absent, the same default openActivity uses.
        measureId = intent.getStringExtra("measureId") ?: ""
        return true
    }

    override fun setContent() {
        dataBinding = DataBindingUtil.setContentView<ActivityHerbRequestListBinding>(this,R.layout.activity_herb_request_list)
    }

    override fun setupView() {
        val titleLeftIb = findViewById<View>(R.id.title_left_ib)
        titleLeftIb.setOnClickListener { finish() }
        findViewById<TextView>(R.id.title_center_tv).text = "选择需求单"
        val rlMainRecy = dataBinding.rlMainRecy
        rlMainRecy.layoutManager = LinearLayoutManager(this)
        dataBinding.rlMainRecy.setOnRefreshListener(object :OnRefreshListener{
            override fun onRefresh() {
                RecyclerViewStateUtils.setFooterViewState(dataBinding.rlMainRecy, LoadingFooter.State.Normal)
                // Set before getData so its callback knows to call refreshComplete. That
                // callback clears it, or the offline branch below does.
                isRefresh = true
                if(ActivityUtil.NetworkAvailable(getActivity())) {
                    getData()
                }else{
                    ActivityUtil.showToast(getActivity(),"请检查网络")
                    // No request was started, so no callback will arrive to end the refresh; it is
                    // ended here instead.
                    isRefresh = false
                    dataBinding.rlMainRecy.refreshComplete()
                }
            }

        })
        // The click lambda reads adapter.dataList only at tap time, when the lateinit adapter is
        // already assigned; any exception, such as a position past the end of the list, is
        // swallowed so the tap does nothing.
        adapter = HealthPlanDetailAdapter<HerbRequestList> (context, ListTypeFactory { view, position, item ->
            try{
                val dataList = adapter.dataList
                val requestItem = dataList[position]

                // Passes the member id derived from the nickname, this screen's measureId and the
                // tapped record's id; the other arguments are fixed values.
                val onlineCallAssistantFragment = ValetInquirySheetDialog.newInstance(
                    handleMemberId(), "", "", "",
                    "", "4", measureId, requestItem.id)

                onlineCallAssistantFragment.show(supportFragmentManager, "")
            }catch (e:Exception){
                //数据异常不进行其他操作
            }
        })
        // The refreshable list is given this wrapper rather than the typed adapter itself.
        dataBinding.rlMainRecy.adapter = LRecyclerViewAdapter(adapter)

        // The shared empty layout hides its shop button here and shows a tip specific to requests.
        dataBinding.herbRequestEmpty.btnGoshop.visibility = View.GONE
        dataBinding.herbRequestEmpty.tvEmptyTip.text = "暂时没有需求单"
    }

    override fun setModel() {

    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list is fetched again each time the screen returns to
        // the foreground.
        getData()
    }

    /**
     * Builds a handler for the current measureId and runs it; the results come back through
     * addPatientRecorde.
     */
    fun getData() {
        val getHerbRequestListHandler = GetHerbRequestListHandler(
            this,
            measureId,
            object : GetHerbRequestListHandler.DataCallBack {
                override fun addPatientRecorde(herbRequestEntity: HerbRequestEntity?) {
                    // A null entity is reported as a connection failure, and the views are left as
                    // they were.
                    if (herbRequestEntity == null) {
                        ActivityUtil.showToast(context, "网络连接失败")
                    } else {
                        // Only statusCode "1" counts as success; any other code shows the server's
                        // message as a toast.
                        if ("1" == herbRequestEntity.statusCode) {
                            herbRequestEntity.run {
                                // For an empty list the adapter keeps its old rows, but they stay
                                // hidden behind the empty view.
                                if (requestList.size == 0) {
                                    dataBinding.rlMainRecy.visibility = View.GONE
                                    dataBinding.herbRequestEmpty.wudingdan.visibility = View.VISIBLE
                                }else{
                                    dataBinding.rlMainRecy.visibility = View.VISIBLE
                                    dataBinding.herbRequestEmpty.wudingdan.visibility = View.GONE
                                    adapter.setDataList(this.requestList)
                                }
                            }
                        } else {
                            ActivityUtil.showToast(context, herbRequestEntity.message)
                        }
                    }
                    // Sits outside the null and status branches, so the refresh spinner is closed
                    // whatever the outcome.
                    if (isRefresh) {
                        isRefresh = false
                        dataBinding.rlMainRecy.refreshComplete()
                    }
                }
            })
        getHerbRequestListHandler.execute()
    }

}
