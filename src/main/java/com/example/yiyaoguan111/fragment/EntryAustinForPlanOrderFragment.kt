/*
 * Shows a plan order's detail as a tree list. getData binds the RecyclerView, opens the loading
 * dialog and runs OnLinePlanOrderDetailHandler for orderId with a callback. The callback closes
 * the dialog. On status "1" it builds tree items from the goods list followed by the plan list;
 * otherwise it shows a toast.
 */
package com.example.yiyaoguan111.fragment

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.baozi.treerecyclerview.adpater.TreeRecyclerType
import com.baozi.treerecyclerview.factory.ItemHelperFactory
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.httphandler.OnLinePlanOrderDetailHandler
import com.example.yiyaoguan111.recy_tree.OnPlanOrderDetailTreeRecyclerAdapter
import com.example.yiyaoguan111.util.ActivityUtil

class EntryAustinForPlanOrderFragment : BaseEntryAustinForOrderFragment() {


    private lateinit var recy_plan:RecyclerView

    override fun getLayoutId(): Int = R.layout.fragment_entryaustin_plan

    override fun getData(view: View) {
        recy_plan = view.findViewById(R.id.recy_plan)
        dialog.showDialog()
        OnLinePlanOrderDetailHandler(getContext(),{
            dialog.closeDialog()
            if (it!=null){
                if (it.statusCode=="1"){
                    val adapter = OnPlanOrderDetailTreeRecyclerAdapter(TreeRecyclerType.SHOW_DEFAULT)
                    adapter!!.setOrderId(orderId)
                    // Besides the tree items, the adapter also keeps the order id and the whole
                    // response.
                    adapter!!.onLinePlanOrderDetailEntity = it
                    val itemManager = adapter.itemManager
                    val listItem = ItemHelperFactory.createItems(it.goodslist, null)
                    // Goods items come first and plan items are appended after them.
                    // replaceAllItem then swaps in the whole set at once.
                    listItem.addAll(ItemHelperFactory.createItems(it.planlist, null))
                    itemManager.replaceAllItem(listItem)
                    recy_plan.setAdapter(adapter)
                }else{
                    ActivityUtil.showToast(getContext(),it.message)
                }
            }else{
                // A null response is reported as a connection failure.
                ActivityUtil.showToast(getContext(),"网络连接失败")
            }
        },orderId).execute()


    }



}
