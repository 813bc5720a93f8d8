/*
 * Binds one goods row inside a plan of the online-plan order detail tree. It picks rounded
 * backgrounds from the first and last flags the parent set, fills name, price, quantity and spec,
 * and decides whether to show an after-sales button. Visibility depends on the delivery type and
 * order status read from the order entity of OnPlanOrderDetailTreeRecyclerAdapter, while the
 * button's label and target depend on this row's return status. A tap opens the return detail when
 * a return exists; otherwise it opens the after-sales entry with the quantity multiplied by the
 * plan count.
 */
package com.example.yiyaoguan111.recy_tree;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.item.TreeItem;
import com.example.yiyaoguan111.EntryAustinActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.ReturnOrderDetailActivityKt;
import com.example.yiyaoguan111.entity.OnLinePlanOrderDetailEntity;

public class OnLineOrderDetailChild extends TreeItem<OnLinePlanOrderDetailEntity.PlanOrderGoodItem> {
    @Override
    public int getLayoutId() {
        return R.layout.item_onlineplan_orderdetail_child;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        View root_shape = holder.getView(R.id.root_shape);
        View view_line2 = holder.getView(R.id.view_line2);
        View view_space = holder.getView(R.id.view_space);
        // A plan with a single good has both flags set, so its one row is rounded on all corners.
        if (data.isFirst() && data.isLast()){
            root_shape.setBackgroundResource(R.drawable.shape_fafafa_6r);
        }else if (data.isFirst() || data.isLast()){
            if (data.isFirst())
                root_shape.setBackgroundResource(R.drawable.shape_fafafa_top_6r);
            else
                root_shape.setBackgroundResource(R.drawable.shape_fafafa_bottom_6r);
        }else {
            // Middle rows use a flat colour so adjacent rows join into one card.
            root_shape.setBackgroundColor(ContextCompat.getColor(root_shape.getContext(),R.color.color_fafafa));
        }
        // The last row shows a trailing space instead of a divider, and every other row shows the
        // divider below it.
        view_space.setVisibility(data.isLast() ? View.VISIBLE : View.GONE);
        view_line2.setVisibility(data.isLast() ? View.GONE : View.VISIBLE);
        holder.setText(R.id.order_goods_name, data.getGoodName());
        holder.setText(R.id.order_total_money, "¥" + data.getPrice());
        holder.setText(R.id.order_goods_sum, "数量：" + data.getQuantity());
        holder.setText(R.id.order_goods_spec, "规格：" + data.getSpec());

        Button btn = (Button) holder.getView(R.id.askservice_btn);
        String refund_process = data.getReturnStatus();    //退售后退款状态  0-退款中  1-已完成退款
        String returnOrderSn = data.getReturnSn();    //售后订单号
        // The button is configured and given a listener only under this adapter type; otherwise it
        // keeps its inflated state.
        if (getItemManager().getAdapter() instanceof OnPlanOrderDetailTreeRecyclerAdapter) {
            OnLinePlanOrderDetailEntity onLinePlanOrderDetailEntity = ((OnPlanOrderDetailTreeRecyclerAdapter) getItemManager().getAdapter()).getOnLinePlanOrderDetailEntity();
            boolean isAustin = "2".equals(onLinePlanOrderDetailEntity.getDeliveryId());
            String eleOrderStatus = onLinePlanOrderDetailEntity.getDetail().getEleOrderStatus();   //派送到家配送状态
            String orderStatus = onLinePlanOrderDetailEntity.getOrderStatus();   //订单状态
            boolean isStoreGet = "5".equals(onLinePlanOrderDetailEntity.getDeliveryId());
            boolean isB2C = "1".equals(onLinePlanOrderDetailEntity.getDeliveryId());   //是否是b2c订单
            // For example, deliveryId "1" with orderStatus "2" shows the button. Delivery "2"
            // needs eleOrderStatus "5", and delivery "5" needs orderStatus "3". Any other delivery
            // id hides it.
            boolean isShow = (isAustin && "5".equals(eleOrderStatus))
                    || (isStoreGet && "3".equals(orderStatus))
                    || (isB2C && ("1".equals(orderStatus) || "2".equals(orderStatus) || "3".equals(orderStatus)));
            Context mContext = root_shape.getContext();
            if (isShow) {
                btn.setVisibility(View.VISIBLE);
                if ("0".equals(refund_process)) {
                    btn.setText("已申请售后");
                } else if ("1".equals(refund_process)) {
                    btn.setText("退款成功");
                } else {
                    btn.setText("申请售后");
                }
                // Completed refunds ("1") use color_f2a841, and every other state uses the other
                // colour resource.
                btn.setTextColor(ContextCompat.getColor(mContext, "1".equals(refund_process) ? R.color.color_f2a841 : 2131100683));
            } else {
                btn.setVisibility(View.GONE);
            }
            // The listener is attached even when the button is hidden, so it is ready if a later
            // bind shows it.
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("0".equals(refund_process) || "1".equals(refund_process)) {  //0-退款中  1-退款完成
                        ReturnOrderDetailActivityKt.openActivity(btn.getContext(), returnOrderSn);
                    } else {
                        if (getItemManager().getAdapter() instanceof OnPlanOrderDetailTreeRecyclerAdapter){
                            OnLinePlanOrderDetailEntity planOrderDetailEntity = ((OnPlanOrderDetailTreeRecyclerAdapter) getItemManager().getAdapter()).getOnLinePlanOrderDetailEntity();
                            String orderId = ((OnPlanOrderDetailTreeRecyclerAdapter) getItemManager().getAdapter()).getOrderId();
                            // The parent is the OnLineOrderDetailParent that created this row, so
                            // its data is that plan's PlanOrderDetail.
                            OnLinePlanOrderDetailEntity.PlanOrderDetail planOrderDetail = (OnLinePlanOrderDetailEntity.PlanOrderDetail) getParentItem().getData();
                            String planCount = planOrderDetail.getPlanCount();
                            // The quantity is per plan unit times the plan count: quantity "2"
                            // with planCount "3" sends "6". A non-numeric value throws
                            // NumberFormatException. The flag is true only for a B2C order with
                            // status "1".
                            EntryAustinActivity.openActivity(btn.getContext(),orderId,data.getGoodId(),
                                    String.valueOf(Integer.parseInt(data.getQuantity()) * Integer.parseInt(planCount)),
                                    planOrderDetail.getPlanNo(),isB2C && "1".equals(orderStatus),
                                    planOrderDetailEntity.getOrderSource());
                        }
                    }
                }
            });
        }

    }

    @Override
    public void onClick(ViewHolder holder) {
        super.onClick(holder);
    }
}
