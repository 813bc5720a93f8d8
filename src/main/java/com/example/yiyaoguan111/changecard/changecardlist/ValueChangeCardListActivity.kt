/*
 * Shows the current user's stored-value change cards as a multi-type list: usable cards, then an
 * expand header, then disabled cards. setContent inflates the binding. setupView wires the buttons
 * and builds the adapter, whose factory callbacks open web pages or show and hide the disabled
 * cards. setModel reads the user id from the cache, requests the card list and shows the loading
 * status as a dialog or a toast. The card-list observer uses cardAdapter, which setupView assigns.
 * mDatas holds the rows on screen. mUnUseableDatas keeps the disabled cards separately so the
 * header can take them out and put them back.
 */
package com.example.yiyaoguan111.changecard.changecardlist

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.BaseNewActivity
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.WEBActivity
import com.example.yiyaoguan111.bluetooth.user.common.IItemType
import com.example.yiyaoguan111.bluetooth.user.common.MultiCommonAdapter
import com.example.yiyaoguan111.changecard.ChangeCardDetailActivity
import com.example.yiyaoguan111.changecard.ChangeCardViewModel
import com.example.yiyaoguan111.changecard.changecardlist.model.ValueChangeCardListEmptyData
import com.example.yiyaoguan111.changecard.changecardlist.model.ValueChangeCardListExpandData
import com.example.yiyaoguan111.databinding.ActivityChangeCardListBinding
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import com.example.yiyaoguan111.util.WaitDialog

class ValueChangeCardListActivity : BaseNewActivity() {
    override fun setContent() {
        //内容视图
        dataBinding = DataBindingUtil.setContentView(
            this@ValueChangeCardListActivity,
            R.layout.activity_change_card_list
        )
    }

    override fun setupView() {
        dataBinding.tvDetail.setOnClickListener {
            ChangeCardDetailActivity.openChangeCardActivity(activity)
        }
        dataBinding.icBack.setOnClickListener {
            finish()
        }
        // The two link callbacks put the clicked card's RULENO and CARDNO into the page query.
        // oneId is read when the click happens, so the link carries the value that setModel
        // stored.
        cardAdapter =
            MultiCommonAdapter(
                this,
                ValueCardItemListTypeFactory(
                    this,
                    checkEquity = {
                        WEBActivity.upActivity(this@ValueChangeCardListActivity, "我的权益","https://h5.cardservice.example/html5/walfare/index.html#/pages/cashBag/cardRights?ruleNo=${it.RULENO}&cardNo=${it.CARDNO}&oneId=${oneId}&fromType=android")
                    },
                    checkAgreement = {
                        WEBActivity.upActivity(this@ValueChangeCardListActivity, "我的协议","https://h5.cardservice.example/html5/walfare/index.html#/pages/cashBag/cardProtocol?ruleNo=${it.RULENO}&cardNo=${it.CARDNO}&oneId=${oneId}&fromType=android")
                                  },
                    expand = {
                        if (it.isExpand) {
                            // Collapsing removes every disabled card by equality. Expanding
                            // appends them to the end of the list, which after a collapse is just
                            // after the header. Example: 2 usable cards, the header and 3 disabled
                            // cards make 6 rows. Collapsing leaves 3 rows, and expanding brings
                            // back the same 6 in the same order.
                            mDatas.removeAll(mUnUseableDatas)
                        }else{
                            mDatas.addAll(mUnUseableDatas)
                        }
                        it.isExpand = !it.isExpand
                        cardAdapter.setDataList(mDatas)
                    }
                )
            )
        dataBinding.recy.adapter = cardAdapter
    }

    override fun setModel() {
        waitDialog = WaitDialog(this)
        // Read once here, before the request, and reused by the link callbacks.
        oneId = CacheUtils.getString(this, StringUtil.USER_ONEID, "")
        viewModel.getCardList(oneId).observe(this, Observer {
            // Card rows are shown when either list has entries. A null result, or two empty lists,
            // gives a single empty-state row and hides the detail button.
            if (it != null && (it.posCardDisableList.isNotEmpty() || it.posCardUsableList.isNotEmpty())) {
                dataBinding.tvDetail.visibility = View.VISIBLE
                mDatas.addAll(it.posCardUsableList)
                if (it.posCardDisableList.isNotEmpty()) {
                    // map hands back the same card objects, so each disabled card gets STATUS "-1"
                    // in place before it is stored and shown.
                    mUnUseableDatas.addAll(
                        it.posCardDisableList.map { data ->
                            data.STATUS = "-1"
                            return@map data
                        })
                    // The header starts as expanded (true) because the disabled cards are added
                    // right after it.
                    mDatas.add(ValueChangeCardListExpandData(true))
                    mDatas.addAll(mUnUseableDatas)
                }
            } else {
                mDatas.add(ValueChangeCardListEmptyData())
                dataBinding.tvDetail.visibility = View.GONE
            }
            cardAdapter.setDataList(mDatas)
        })
        // LOADING shows the wait dialog and LOAD_COMPLETE closes it. LOADING_FAIL shows the
        // status's content as a toast.
        viewModel._viewStatusLiveData.observe(this, Observer {
            when (it) {
                ViewStatus.LOADING -> {
                    waitDialog.showDialog()
                }
                ViewStatus.LOAD_COMPLETE -> {
                    waitDialog.closeDialog()
                }
                ViewStatus.LOADING_FAIL -> {
                    ActivityUtil.showToast(this@ValueChangeCardListActivity, it.content)
                }
                else -> {}
            }
        })
    }

    override fun getIntentValue(): Boolean {
        return true
    }

    private lateinit var waitDialog: WaitDialog
    private lateinit var dataBinding: ActivityChangeCardListBinding
    private lateinit var cardAdapter: MultiCommonAdapter
    private val mDatas = arrayListOf<IItemType>()
    private var mUnUseableDatas = arrayListOf<IItemType>()
    /**
     * The ViewModel is created lazily on first use. The factory always builds a
     * ChangeCardViewModel from tokey, whatever modelClass is requested.
     */
    private val viewModel: ChangeCardViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ChangeCardViewModel(tokey) as T
            }
        }
    }
    private var oneId = ""

    companion object {
        @JvmStatic
        fun openChangeCardActivity(context: Context) {
            context.startActivity(Intent(context, ValueChangeCardListActivity::class.java))
        }
    }
}
