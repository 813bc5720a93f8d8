/*
 * Binds the order summary section from the HerbsOrderDetailEntity inside an OrderInfoEntity,
 * filling the order number, order time, payment method and amount lines. Each value is
 * null-checked and written straight into its view with no number formatting. Amounts therefore
 * appear exactly as the entity's getters return them, behind a currency sign.
 */
package com.example.yiyaoguan111.viewholder;

import android.view.View;
import android.widget.TextView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.RecyBaseAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder;
import com.example.yiyaoguan111.entity.HerbsOrderDetailEntity;
import com.example.yiyaoguan111.entity.OrderInfoEntity;

public class OrderDetailInfoHolder extends BetterViewHolder<OrderInfoEntity> {
    private TextView order_time_tv;
    private TextView paymethod_tv;
    private TextView moneytotal_tv;
    private TextView youhuimoney_tv;
    private TextView shipment_tv;
    private TextView total_money_tv;
    private TextView order_bianhao_tv;

    public OrderDetailInfoHolder(View view) {
        super(view);
        order_bianhao_tv = view.findViewById(R.id.order_bianhao_tv);
        order_time_tv = view.findViewById(R.id.order_time_tv);
        paymethod_tv = view.findViewById(R.id.paymethod_tv);
        moneytotal_tv = view.findViewById(R.id.moneytotal_tv);
        shipment_tv = view.findViewById(R.id.shipment_tv);
        youhuimoney_tv = view.findViewById(R.id.youhuimoney_tv);
        total_money_tv = view.findViewById(R.id.total_money_tv);
    }

    @Override
    public void bindItem(OrderInfoEntity entity, int layoutPosition, final RecyBaseAdapter adapter) {
        HerbsOrderDetailEntity order = entity.getHerbsOrderDetailEntity();

        // Null fields are replaced with empty text, so a recycled holder never keeps another
        // order's values. An empty string passes this check unchanged.
        if (order.getOrderSn() != null)
            order_bianhao_tv.setText(order.getOrderSn());
        else {
            order_bianhao_tv.setText("");
        }
        if (order.getOrderDate() != null)
            order_time_tv.setText(order.getOrderDate());
        else {
            order_time_tv.setText("");
        }

        // Only payment way "1" gets the online-payment label; any other value, including null,
        // shows the cash-on-delivery label.
        paymethod_tv.setText("1".equals(order.getPaymentWay()) ? "在线支付" : "货到付款");
        // A missing shipping fee, payable amount or order amount leaves a bare currency sign. Only
        // a missing coupon amount falls back to "¥0.00".
        if (order.getShippingFee() != null)
            shipment_tv.setText("¥" + order.getShippingFee());
        else {
            shipment_tv.setText("¥");
        }
        if (order.getCouponAmount() != null)
            youhuimoney_tv.setText("¥" + order.getCouponAmount());
        else {
            youhuimoney_tv.setText("¥0.00");
        }
        // Amounts are appended verbatim, so "8.00" shows as "¥8.00" while "8" shows as "¥8". This
        // differs from the product rows, which format prices to two decimals.
        if (order.getPayableAmount() != null)
            total_money_tv.setText("¥" + order.getPayableAmount());
        else {
            total_money_tv.setText("¥");
        }
        if (order.getOrderAmount() != null)
            moneytotal_tv.setText("¥" + order.getOrderAmount());
        else {
            moneytotal_tv.setText("¥");
        }

    }
}
