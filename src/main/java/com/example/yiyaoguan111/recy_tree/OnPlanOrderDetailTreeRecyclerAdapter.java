package com.example.yiyaoguan111.recy_tree;

import com.baozi.treerecyclerview.adpater.TreeRecyclerAdapter;
import com.baozi.treerecyclerview.adpater.TreeRecyclerType;
import com.example.yiyaoguan111.entity.OnLinePlanOrderDetailEntity;

/**
 * The tree list of an online plan order (goods, and plans with their goods). It carries the
 * order id and detail for its items, which read them back through getItemManager().getAdapter().
 */
public class OnPlanOrderDetailTreeRecyclerAdapter extends TreeRecyclerAdapter {

    private String orderId;
    private OnLinePlanOrderDetailEntity onLinePlanOrderDetailEntity;

    public OnPlanOrderDetailTreeRecyclerAdapter(TreeRecyclerType type) {
        super(type);
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public OnLinePlanOrderDetailEntity getOnLinePlanOrderDetailEntity() {
        return onLinePlanOrderDetailEntity;
    }

    public void setOnLinePlanOrderDetailEntity(OnLinePlanOrderDetailEntity onLinePlanOrderDetailEntity) {
        this.onLinePlanOrderDetailEntity = onLinePlanOrderDetailEntity;
    }
}
