/*
 * Binds the delivery section of an order detail list by reading the HerbsOrderDetailEntity inside
 * an OrderDeliveryEntity. It fills the delivery method, receive time, driver and receiver views
 * from that entity. bindItem stores the driver phone as the tag of the phone view on each bind.
 * handleClick later reads that tag and passes it to the hosting HerbsOrderDetailActivity to place
 * the call.
 */
package com.example.yiyaoguan111.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.yiyaoguan111.HerbsOrderDetailActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.RecyBaseAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder;
import com.example.yiyaoguan111.entity.HerbsOrderDetailEntity;
import com.example.yiyaoguan111.entity.OrderDeliveryEntity;
import com.example.yiyaoguan111.util.ActivityUtil;

public class OrderDetailDeliveryHolder extends BetterViewHolder<OrderDeliveryEntity> {
    private TextView tv_receiver_name;
    private TextView tv_receiver_mobile;
    private TextView tv_receiver_address;
    private TextView tv_ride_name;
    private TextView tv_ride_phone;
    private TextView peisong_style;
    private TextView tv_receive_time;
    private TextView store_address;
    private TextView store_name;
    private TextView kf_mobile;

    public OrderDetailDeliveryHolder(View view) {
        super(view);
        tv_receiver_name = (TextView) view.findViewById(R.id.tv_receiver_name);
        tv_receiver_mobile = (TextView) view.findViewById(R.id.tv_receiver_mobile);
        tv_receiver_address = (TextView) view.findViewById(R.id.tv_receiver_address);
        store_name = (TextView) view.findViewById(R.id.store_name);
        store_address = (TextView) view.findViewById(R.id.store_address);
        kf_mobile = (TextView) view.findViewById(R.id.kf_mobile);
        peisong_style = (TextView) view.findViewById(R.id.peisong_style);
        tv_receive_time = (TextView) view.findViewById(R.id.tv_receive_time);
        tv_ride_name = (TextView) view.findViewById(R.id.tv_ride_name);
        tv_ride_phone = (TextView) view.findViewById(R.id.tv_ride_phone);
    }

    @Override
    public void bindItem(OrderDeliveryEntity delivery, int layoutPosition, final RecyBaseAdapter adapter) {
        HerbsOrderDetailEntity order = delivery.getHerbsOrderDetailEntity();
        // getDeliveryId must be non-null here, because handDeliverId switches on it and a switch
        // on a null String throws NullPointerException.
        handDeliverId(order.getDeliveryId());
        // Only delivery id "2" shows the send time; every other id shows a dash.
        if ("2".equals(order.getDeliveryId())) {
            tv_receive_time.setText(order.getSendTimeStr());
        } else {
            tv_receive_time.setText("-");
        }
        // With no driver name the phone view is hidden, so no call can be started for an order
        // without a driver.
        if (TextUtils.isEmpty(order.getDriverName())) {
            tv_ride_name.setText("-");
            tv_ride_phone.setVisibility(View.GONE);
        } else {
            tv_ride_name.setText(order.getDriverName());
            tv_ride_phone.setVisibility(View.VISIBLE);
        }
        tv_receiver_name.setText(TextUtils.isEmpty(order.getReceiver()) ? "" : order.getReceiver());
        tv_receiver_mobile.setText(TextUtils.isEmpty(order.getPhone()) ? "" : order.getPhone());
        tv_receiver_address.setText(!TextUtils.isEmpty(order.getAddress()) ? order.getAddress() : "");
        // For id "5" the receiver address line is replaced by the store address view. That view
        // shows the same order address after a store-address label.
        if ("5".equals(order.getDeliveryId())) {
            tv_receiver_address.setVisibility(View.GONE);
            store_address.setVisibility(View.VISIBLE);
            store_address.setText("门店地址：" + order.getAddress());
        }
        // The tag is rewritten on every bind, so a recycled holder dials the driver of the order
        // it currently shows and not an earlier one.
        tv_ride_phone.setOnClickListener(myClickListener);
        tv_ride_phone.setTag(order.getDriverPhone());
    }

    @Override
    protected void handleClick(View view) {
        super.handleClick(view);
        switch (view.getId()) {
            case R.id.tv_ride_phone:
                // The view's activity is cast to HerbsOrderDetailActivity, so this click only
                // works inside that screen; in any other activity the cast throws
                // ClassCastException.
                HerbsOrderDetailActivity activity = (HerbsOrderDetailActivity) ActivityUtil.getActivityFromView(view);
                activity.callPhone((String) tv_ride_phone.getTag());

                break;
            default:
                break;
        }
    }

    /**
     * Maps delivery ids "1" to "5" to their display labels. Any other non-null id leaves type
     * empty, so the view shows blank text.
     */
    private void handDeliverId(String deliveryid) {
        String type = "";
        switch (deliveryid) {
            case "1":
                type = "普通快递";
                break;
            case "2":
                type = "药士达";
                break;
            case "3":
                type = "货到付款";
                break;
            case "4":
                type = "药师到家";
                break;
            case "5":
                type = "门店自提";
                break;
        }
        peisong_style.setText(type);
    }
}
