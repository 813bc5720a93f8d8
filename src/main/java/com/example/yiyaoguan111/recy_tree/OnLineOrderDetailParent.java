/*
 * Group node for one plan in the online-plan order detail tree. It shows the plan's name, count,
 * price and thumbnail, builds OnLineOrderDetailChild rows from its goods list, and toggles
 * expansion. Before the children are created, it flags the first and last goods so each child can
 * round its corners. While collapsed, the label follows the same after-sales visibility rule the
 * children use and reports whether every good already has a return.
 */
package com.example.yiyaoguan111.recy_tree;

import android.widget.ImageView;
import android.widget.TextView;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.factory.ItemHelperFactory;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeItemGroup;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.OnLinePlanOrderDetailEntity;
import com.example.yiyaoguan111.util.GlideLoadUtils;
import com.example.yiyaoguan111.view.MLImageView;

import java.util.List;

public class OnLineOrderDetailParent extends TreeItemGroup<OnLinePlanOrderDetailEntity.PlanOrderDetail> {
    @Override
    public int getLayoutId() {
        return R.layout.item_onlineplan_orderdetail_parent;
    }

    @Override
    public List<TreeItem> initChildList(OnLinePlanOrderDetailEntity.PlanOrderDetail item) {
        List<OnLinePlanOrderDetailEntity.PlanOrderGoodItem> goods = item.getGoodslist();
        // An empty list sets no flags. A single good becomes both first and last, so its row is
        // fully rounded.
        if (goods.size() > 0){
            goods.get(0).setFirst(true);
            goods.get(goods.size()-1).setLast(true);
        }
        // Passing this group as parent lets each child read the plan through getParentItem.
        return ItemHelperFactory.createTreeItemList(goods, OnLineOrderDetailChild.class, this);
    }

    @Override
    public boolean onInterceptClick(TreeItem child) {
        return true;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        holder.setText(R.id.order_goods_name, data.getPlanName());
        holder.setText(R.id.order_goods_sum, "x" + data.getPlanCount());
        holder.setText(R.id.order_total_money, "￥" + data.getPlanPrice());
        String imageUrl = data.getPlanImg() ;
        MLImageView view = (MLImageView) holder.getView(R.id.order_image);
        // The thumbnail variant is requested by appending "_small" to the plan image URL.
        GlideLoadUtils.getInstance().glideLoad(view.getContext(), imageUrl+"_small", view,-1);
        TextView tvExpand = holder.getTextView(R.id.expand_detail);
        ImageView ivPoint = holder.getImageView(R.id.iv_point);


        if (getItemManager().getAdapter() instanceof OnPlanOrderDetailTreeRecyclerAdapter) {
            OnLinePlanOrderDetailEntity onLinePlanOrderDetailEntity = ((OnPlanOrderDetailTreeRecyclerAdapter) getItemManager().getAdapter()).getOnLinePlanOrderDetailEntity();
            boolean isAustin = "2".equals(onLinePlanOrderDetailEntity.getDeliveryId());
            String eleOrderStatus = onLinePlanOrderDetailEntity.getDetail().getEleOrderStatus();   //派送到家配送状态
            String orderStatus = onLinePlanOrderDetailEntity.getOrderStatus();   //订单状态
            boolean isStoreGet = "5".equals(onLinePlanOrderDetailEntity.getDeliveryId());
            boolean isB2C = "1".equals(onLinePlanOrderDetailEntity.getDeliveryId());   //是否是b2c订单
            boolean isShow = (isAustin && "5".equals(eleOrderStatus))
                    || (isStoreGet && "3".equals(orderStatus))
                    || (isB2C && ("1".equals(orderStatus) || "2".equals(orderStatus) || "3".equals(orderStatus)));
            // Expanded shows "收起". Collapsed shows "展开明细" when after-sales is not offered, or an
            // after-sales summary when it is.
            String text;
            if (isExpand()) {//展开
                ivPoint.setImageResource(R.drawable.ic_point_up);
                text = "收起";
            } else {
                ivPoint.setImageResource(R.drawable.ic_point_down);
                if (!isShow) {
                    text = "展开明细";
                } else {
                    //是否全部申请退售后
                    boolean allAmount = isAllAfterSale(data);
                    // For example, goods with return statuses "0" and "1" give "已申请售后", while one
                    // good with no return gives "申请售后".
                    text = allAmount ? "已申请售后" : "申请售后";
                }
            }
            tvExpand.setText(text);
        }

        // Each tap flips the expansion state of this group.
        holder.getView(R.id.ll_expand).setOnClickListener(v -> setExpand(!isExpand()));
    }

    /**
     * @return true-全部售后  false-内含未售后商品
     */
    private boolean isAllAfterSale(OnLinePlanOrderDetailEntity.PlanOrderDetail data) {
        // Returns false at the first good whose status is neither "0" nor "1". An empty goods list
        // yields true.
        List<OnLinePlanOrderDetailEntity.PlanOrderGoodItem> goodslist = data.getGoodslist();
        for (OnLinePlanOrderDetailEntity.PlanOrderGoodItem goods : goodslist) {
            String returnStatus = goods.getReturnStatus();
            boolean isAllAfter = "0".equals(returnStatus) || "1".equals(returnStatus);
            if (!isAllAfter)
                return false;
        }
        return true;
    }

    @Override
    public void onClick(ViewHolder holder) {
        super.onClick(holder);
    }
}
