/*
 * Binds an order card header: the order time, and a status label whose text comes from handState
 * and whose color marks unpaid orders. handState is public and static, so code outside this holder
 * can also turn status codes into labels with it.
 */
package com.example.yiyaoguan111.viewholder;

import android.view.View;
import android.widget.TextView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.RecyBaseAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;
import com.example.yiyaoguan111.entity.OrderHeadEntity;

public class OnLinePlanOrderHeadHolder extends BetterViewHolder<Visitable> {

    private TextView order_time, order_state;

    public OnLinePlanOrderHeadHolder(View itemView) {
        super(itemView);
        order_time = itemView.findViewById(R.id.order_time);
        order_state = itemView.findViewById(R.id.order_state);
    }

    @Override
    public void bindItem(Visitable visitable, int pos, RecyBaseAdapter adapter) {
        OrderHeadEntity headEntity = (OrderHeadEntity) visitable;
        String orderStatusStr = headEntity.getOrderStatus();
        order_time.setText(headEntity.getOrderTime());
        // Status "0" takes the btn_unpressed_selector color, and every other status takes
        // jiesuan_payway_text_down. The color is set on every bind, so a reused holder does not
        // keep the previous row's color.
        order_state.setTextColor(order_state.getContext().getResources().getColor("0".equals(headEntity.getOrderStatus()) ? R.color.btn_unpressed_selector : R.color.jiesuan_payway_text_down));
        order_state.setText(handState(orderStatusStr));
    }

    /**
     * Maps status codes "0" to "6" onto labels: unpaid, awaiting shipment, awaiting receipt,
     * completed, cancelled, expired and closed. Any other code gives an empty string. A null code
     * throws NullPointerException, because a switch on a String calls hashCode on it.
     */
    public static String handState(String orderStatusStr) {
        switch (orderStatusStr) {
            case "0":
                orderStatusStr = "待支付";
                break;
            case "1":
                orderStatusStr = "待发货";
                break;
            case "2":
                orderStatusStr = "待收货";
                break;
            case "3":
                orderStatusStr = "已完成";
                break;
            case "4":
                orderStatusStr = "已取消";
                break;
            case "5":
                orderStatusStr = "已过期";
                break;
            case "6":
                orderStatusStr = "已关闭";
                break;
            default:
                orderStatusStr = "";
                break;
        }
        return orderStatusStr;
    }
}
