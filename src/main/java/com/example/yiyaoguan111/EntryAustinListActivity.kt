/*
 * Shows the batch list for one order by hosting a BaseEntryAustinForOrderFragment in fl_container.
 * Callers start it with openActivity, which puts the order id and type into the intent.
 * getIntentValue reads them back into lateinit fields. setContent binds the layout and wires the
 * back button. setModel adds the fragment, which needs both fields already set, or reading them
 * throws.
 */
package com.example.yiyaoguan111

import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import com.example.yiyaoguan111.databinding.ActivityEntryAustinListBinding
import com.example.yiyaoguan111.fragment.BaseEntryAustinForOrderFragment
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * 批次列表
 */
class EntryAustinListActivity : BaseNewActivity() {

    /**
     * Both retention annotations are SOURCE, so this marker is discarded at compile time and
     * enforces nothing at runtime.
     */
    @java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.SOURCE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class OrderType

    private lateinit var orderId:String
    @OrderType
    private lateinit var orderType:String

    private lateinit var dataBinding:ActivityEntryAustinListBinding

    companion object {
        const val KEY_ORDERID = "key_orderid"
        const val KEY_ORDERTYPE = "key_ordertype"

        //1:普通订单
        const val TYPE_COMMON_ORDER = "1"
        //2:处方订单
        const val TYPE_RX_ORDER = "2"
        //4:计划订单
        const val TYPE_PLAN_ORDER = "4"

        /**
         * openActivity
         * @param context 上下文
         * @param orderId 订单编码
         * @param orderType 订单类型
         */
        @JvmStatic
        fun openActivity(context: Context,orderId: String,orderType: String){
            val intent = Intent(context, EntryAustinListActivity::class.java)
            intent.putExtra(KEY_ORDERID,orderId)
            intent.putExtra(KEY_ORDERTYPE,orderType)
            context.startActivity(intent)
        }
    }

    override fun getIntentValue(): Boolean {
        // The !! throws if the extra is missing, for example when the activity is started without
        // openActivity.
        orderId = intent.getStringExtra(EntryAustinListActivity.KEY_ORDERID)!!
        orderType = intent.getStringExtra(EntryAustinListActivity.KEY_ORDERTYPE)!!

        return true
    }

    override fun setContent() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_entry_austin_list)
        dataBinding.titleLeftIb.setOnClickListener { finish() }
    }

    override fun setModel() {
        // After recreation the fragment manager restores the fragment already in fl_container, so
        // returning here avoids adding a second copy.
        if (supportFragmentManager.findFragmentById(R.id.fl_container) != null) return
        val beginTransaction = supportFragmentManager.beginTransaction()
        // newInstance takes the type first and the id second, the reverse of openActivity's
        // parameter order.
        beginTransaction.add(R.id.fl_container, BaseEntryAustinForOrderFragment.newInstance(orderType,orderId))
        beginTransaction.commit()

    }

    /**
     * Left empty; the only view wiring, the back button, is done in setContent.
     */
    override fun setupView() {

    }
}
