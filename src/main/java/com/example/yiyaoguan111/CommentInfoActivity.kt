/*
 * Shows the goods of one order for rating and submits them all in one request. openActivity passes
 * the goods list and order id as extras, and getIntentValue reads them back. setContent builds the
 * layout and an adapter whose rows are CommentItemViews. setModel then fills the adapter and links
 * the view model's status to a wait dialog, so it needs the other two to have run first. Pressing
 * commit sends the adapter's list to the view model, and its answer opens a success dialog that
 * broadcasts and closes the screen.
 */
package com.example.yiyaoguan111

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapter
import com.example.yiyaoguan111.databinding.ActivityCommentInfoBinding
import com.example.yiyaoguan111.entity.Goods
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.WaitDialog
import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.view.CommentItemView

/**
 * 商品评价的界面
 */
class CommentInfoActivity: BaseNewActivity(){

    private val viewModel : CommentViewModel by viewModels()
    private lateinit var dataBinding : ActivityCommentInfoBinding
    /**
     * Created in setModel, so it stays null until setModel runs.
     */
    private var dialog : WaitDialog?= null
    private lateinit var goodsList:ArrayList<Goods>
    private lateinit var orderId:String

    companion object{
        const val KEY_COMMENT_GOODS = "key_comment_goods"
        const val KEY_COMMENT_GOODS_ID = "key_comment_goods_id"
        @JvmStatic
        fun openActivity(context: Context, goodsList:ArrayList<Goods>,orderId:String){
            val intent = Intent(context,CommentInfoActivity::class.java)
            intent.putExtra(KEY_COMMENT_GOODS,goodsList)
            intent.putExtra(KEY_COMMENT_GOODS_ID,orderId)
            context.startActivity(intent)
        }
    }

    private lateinit var commonAdapter: CommonAdapter<Goods>

    override fun setContent() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_comment_info)
        dataBinding.title.titleCenterTv.text="评价商品"
        dataBinding.title.titleLeftIb.setOnClickListener {
            finish()
        }
        dataBinding.commitBtn.setOnClickListener {
            // Sends the adapter's current list, which may hold the user's edits, together with the
            // order id and token. The string the request returns is used as the points earned.
            val dataList = commonAdapter.getDataList()
            val tokey = getTokey()
            viewModel.batchSummitComment(dataList,orderId,tokey).observe(this) {
                showExchangeSuccessDialog( it!!)
            }
        }
        // Every row of the list is a new CommentItemView built by this block.
        commonAdapter = CommonAdapter<Goods>(block = {
            CommentItemView(this)
        })
        dataBinding.recy.adapter = commonAdapter
    }


    override fun setModel() {
        dialog = WaitDialog(this)
        commonAdapter.setDataList(goodsList)
        // A LOADING status shows the wait dialog, LOAD_COMPLETE closes it and LOADING_FAIL shows
        // its content as a toast. Any other status is ignored.
        viewModel._viewStatusLiveData.observe(this) {
            when (it) {
                ViewStatus.LOADING -> {
                    dialog?.showDialog()
                }

                ViewStatus.LOAD_COMPLETE -> dialog?.closeDialog()
                ViewStatus.LOADING_FAIL -> ActivityUtil.showToast(this, it.content)
                else -> {}
            }
        }
    }

    override fun getIntentValue(): Boolean {
        // openActivity puts both extras. If the goods list is missing, this cast fails.
        goodsList = intent.getSerializableExtra(KEY_COMMENT_GOODS) as ArrayList<Goods>
        // A missing order id becomes an empty string.
        orderId = intent?.getStringExtra(KEY_COMMENT_GOODS_ID) ?: ""
        return true
    }

    @SuppressLint("MissingInflatedId")
    fun showExchangeSuccessDialog(integral: String) {
        val view = View.inflate(context, R.layout.pinglunsuccess_dialog, null)
        val dialog_center_content = view.findViewById<TextView>(R.id.dialog_center_content)
        val dialog_center_cancel = view.findViewById<TextView>(R.id.dialog_center_cancel)
        // For example, "0" shows "评价成功" and "5" shows "您已获得 5 积分".
        dialog_center_content.text = if ("0" == integral) "评价成功" else "您已获得 $integral 积分"
        val exchangeSuccessDialog = AlertDialog.Builder(context).setView(view).create()
        // Sets the view again with zero spacing on every side.
        exchangeSuccessDialog.setView(view, 0, 0, 0, 0)
        exchangeSuccessDialog.show()
        // The dialog cannot be cancelled, so the cancel button is the only way to close it.
        exchangeSuccessDialog.setCancelable(false)
        val window = exchangeSuccessDialog.window
        if (window != null) {
            // The layout is set after show(), so the dialog spans the full screen width.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog_center_cancel.setOnClickListener {

            val intent = Intent()
            intent.action = "pinglunsuccess"
            // Any receiver registered for the action "pinglunsuccess" is told that the comments
            // were submitted, and then the screen closes.
            sendBroadcast(intent)
            finish()
        }
    }

    override fun setupView() {

    }


}
