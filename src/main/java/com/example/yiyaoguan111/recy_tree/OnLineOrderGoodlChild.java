/*
 * Binds a goods row backed by OnLinePlanGoodEntity inside the online-plan order detail tree. It
 * fills the text, loads the product image from a fixed host plus the picture path, and sets up the
 * after-sales button. Button visibility follows the same delivery-type and status rule as
 * OnLineOrderDetailChild, read from the adapter's order entity. Unlike that class, the click
 * listener is attached whatever the adapter type, and the entry screen receives the row's own
 * quantity with an empty plan number.
 */
package com.example.yiyaoguan111.recy_tree;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.item.TreeItem;
import com.example.yiyaoguan111.EntryAustinActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.ReturnOrderDetailActivityKt;
import com.example.yiyaoguan111.entity.OnLinePlanGoodEntity;
import com.example.yiyaoguan111.entity.OnLinePlanOrderDetailEntity;
import com.example.yiyaoguan111.util.GlideLoadUtils;

public class OnLineOrderGoodlChild extends TreeItem<OnLinePlanGoodEntity> {
    @Override
    public int getLayoutId() {
        return R.layout.item_onlineplan_gooddetail_child;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        holder.setText(R.id.order_goods_name,data.getGoodName());
        holder.setText(R.id.order_total_money,"¥"+data.getPrice());
        holder.setText(R.id.order_goods_sum,"x"+data.getQuantity());
        holder.setText(R.id.order_goods_spec,data.getSpec());
        Button btn = (Button) holder.getView(R.id.askservice_btn);
        String refund_process = data.getReturnStatus();    //退售后退款状态  0-退款中  1-已完成退款
        String returnOrderSn = data.getReturnSn();    //售后订单号
        // The picture field holds only a path, so it is joined to the image host. jiazaiditufang
        // is passed as the placeholder resource.
        String imageUrl = "https://img.shop.example/" +  data.getGoodPicture();
        GlideLoadUtils.getInstance().glideLoad(btn.getContext(), imageUrl, (ImageView) holder.getView(R.id.order_image),R.drawable.jiazaiditufang);
        // Under any other adapter the button keeps its inflated visibility and text, but the
        // listener below is still set.
        if (getItemManager().getAdapter() instanceof OnPlanOrderDetailTreeRecyclerAdapter) {
            OnLinePlanOrderDetailEntity onLinePlanOrderDetailEntity = ((OnPlanOrderDetailTreeRecyclerAdapter) getItemManager().getAdapter()).getOnLinePlanOrderDetailEntity();
            boolean isAustin = "2".equals(onLinePlanOrderDetailEntity.getDeliveryId());
            String eleOrderStatus = onLinePlanOrderDetailEntity.getDetail().getEleOrderStatus();   //派送到家配送状态
            String orderStatus = onLinePlanOrderDetailEntity.getOrderStatus();   //订单状态
            boolean isStoreGet = "5".equals(onLinePlanOrderDetailEntity.getDeliveryId());
            boolean isB2C = "1".equals(onLinePlanOrderDetailEntity.getDeliveryId());   //是否是b2c订单
            // Same rule as the sibling row: delivery "2" needs eleOrderStatus "5", delivery "5"
            // needs orderStatus "3", and delivery "1" needs status "1", "2" or "3".
            boolean isShow = (isAustin && "5".equals(eleOrderStatus))
                    || (isStoreGet && "3".equals(orderStatus))
                    || (isB2C && ("1".equals(orderStatus) || "2".equals(orderStatus) || "3".equals(orderStatus)));
            Context mContext = btn.getContext();
            if (isShow) {
                btn.setVisibility(View.VISIBLE);
                if ("0".equals(refund_process)) {
                    btn.setText("已申请售后");
                } else if ("1".equals(refund_process)) {
                    btn.setText("退款成功");
                } else {
                    btn.setText("申请售后");
                }
                // A completed refund ("1") uses color_f2a841, and every other state uses the other
                // colour resource.
                btn.setTextColor(ContextCompat.getColor(mContext,"1".equals(refund_process)? R.color.color_f2a841:2131100683));
            } else {
                btn.setVisibility(View.GONE);
            }
        }

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An existing return, whether pending or done, opens its detail by the return
                // order number instead of starting a new request.
                if ("0".equals(refund_process) || "1".equals(refund_process)) {  //0-退款中  1-退款完成
                    ReturnOrderDetailActivityKt.openActivity(btn.getContext(), returnOrderSn);
                } else {
                    if (getItemManager().getAdapter() instanceof OnPlanOrderDetailTreeRecyclerAdapter){
                        String orderId = ((OnPlanOrderDetailTreeRecyclerAdapter) getItemManager().getAdapter()).getOrderId();
                        OnLinePlanOrderDetailEntity onLinePlanOrderDetailEntity = ((OnPlanOrderDetailTreeRecyclerAdapter) getItemManager().getAdapter()).getOnLinePlanOrderDetailEntity();
                        // The quantity is passed unmultiplied with an empty plan number. The flag
                        // checks only orderStatus "1", without the B2C test used in the plan row.
                        EntryAustinActivity.openActivity(btn.getContext(),orderId,data.getGoodId(),data.getQuantity(),"",
                                "1".equals(onLinePlanOrderDetailEntity.getOrderStatus()),onLinePlanOrderDetailEntity.getOrderSource());
                    }
                }
            }
        });
    }

    @Override
    public void onClick(ViewHolder holder) {
        super.onClick(holder);
    }
}
