/*
 * Binds the footer of an order card: the amount, the goods count with a payment label, and pay and
 * cancel buttons that appear only for unpaid orders. One CancelClickListener handles every button.
 * Pay opens PayActivity. Cancel opens an OrderCancelPicker dialog, whose wheel writes the chosen
 * reason into the holder fields cancelId and cancelString. Confirm starts a CancleOrderHandler,
 * which sends those fields with the order id. On success it posts an OnLineOrderUpdateEvent on
 * EventBus.
 */
package com.example.yiyaoguan111.viewholder;

import android.app.Dialog;
import android.content.Context;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.example.yiyaoguan111.PayActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.RecyBaseAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;
import com.example.yiyaoguan111.entity.CancelOrderEntitiy;
import com.example.yiyaoguan111.entity.OrderFootEntity;
import com.example.yiyaoguan111.event.OnLineOrderUpdateEvent;
import com.example.yiyaoguan111.model.CancelOrderServiceEntitiyModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.zensavia.addresspicker.widget.OnWheelChangedListener;
import com.zensavia.addresspicker.widget.WheelView;
import com.zensavia.addresspicker.widget.adapters.ArrayWheelAdapter;

import de.greenrobot.event.EventBus;

public class OnLinePlanOrderFootHolder extends BetterViewHolder<Visitable> {

    private TextView order_money, order_totalsum, order_pay_cancel, order_topay;
    private Group group_pay_cancel, group_pay_info;
    private Dialog cancelDialog;
    /**
     * The picker writes these reason fields and the handler reads them when its task runs. They
     * reset to the first reason with id "1" each time the picker opens.
     */
    private String cancelString, cancelId;
    /**
     * Built from the activity behind the item view. Each CancleOrderHandler shows it on
     * construction and closes it in updateUI.
     */
    private WaitDialog waitDialog;

    public OnLinePlanOrderFootHolder(View itemView) {
        super(itemView);
        waitDialog = new WaitDialog(ActivityUtil.getActivityFromView(itemView));
        order_money = itemView.findViewById(R.id.order_money);
        order_totalsum = itemView.findViewById(R.id.order_totalsum);
        order_pay_cancel = itemView.findViewById(R.id.order_pay_cancel);
        order_topay = itemView.findViewById(R.id.order_topay);
        group_pay_cancel = itemView.findViewById(R.id.group_pay_cancel);
        group_pay_info = itemView.findViewById(R.id.group_pay_info);
    }

    @Override
    public void bindItem(Visitable visitable, int pos, RecyBaseAdapter adapter) {
        OrderFootEntity entity = (OrderFootEntity) visitable;
        String orderStatus = entity.getOrder_status();
        boolean isRx = "2".equals(entity.getIsRx());
        order_money.setText("¥" + entity.getPayable_amount());

        // Status "0" is the only unpaid case here; every other status reads as paid in the summary
        // line.
        String paymentStatus = "已支付";
        if ("0".equals(orderStatus)) {
            order_topay.setText(paymentStatus = "待支付");
        }
        // The string resource takes the goods count and then the payment label. Next, the pay and
        // cancel group shows only for status "0". The amount group turns INVISIBLE, keeping its
        // space, for statuses "4", "5" and "6", which handState labels as cancelled, expired and
        // closed.
        order_totalsum.setText(String.format(order_totalsum.getContext().getString(R.string.plan_order_list_item), entity.getGoodsCount(), paymentStatus));
        //支付状态
        group_pay_cancel.setVisibility("0".equals(orderStatus) ? View.VISIBLE : View.GONE);
        //金额信息
        group_pay_info.setVisibility("4".equals(orderStatus) || "5".equals(orderStatus) || "6".equals(orderStatus) ? View.INVISIBLE : View.VISIBLE);

        // A new listener on each bind captures this row's entity, position and adapter, so taps on
        // a reused holder act on the row now shown.
        CancelClickListener listener = new CancelClickListener(entity, pos, adapter);
        order_topay.setOnClickListener(listener);
        order_pay_cancel.setOnClickListener(listener);
    }

    /**
     * Runs the cancel request for one order through HandlerHelp. doTask stores the server reply in
     * cancelOrderEntitiy, and updateUI reads it afterwards.
     */
    private class CancleOrderHandler extends HandlerHelp {
        private Context context;
        private String orderID;
        private int pos;
        private CancelOrderServiceEntitiyModel cancelOrderModel;
        private CancelOrderEntitiy cancelOrderEntitiy;
        private RecyBaseAdapter adapter;

        public CancleOrderHandler(Context context, String orderID, int pos, RecyBaseAdapter adapter) {
            super(context);
            this.context = context;
            this.orderID = orderID;
            this.pos = pos;
            this.adapter = adapter;
            cancelOrderModel = new CancelOrderServiceEntitiyModel(context);
            // The wait dialog shows as soon as the handler is built, before execute is called.
            // updateUI is the only place here that closes it.
            waitDialog.showDialog();
        }

        @Override
        public void updateUI() {
            waitDialog.closeDialog();
            // A null reply shows nothing. Any reply is reported by its message whatever its status
            // code. Only status code "1" posts the cancelOrder event with this order id.
            if (cancelOrderEntitiy != null) {
                if (cancelOrderEntitiy.getStatusCode().equals("1")) {
                    EventBus.getDefault().post(new OnLineOrderUpdateEvent().setOrderHandleType("cancelOrder").setOrderId(orderID));
                }
                ActivityUtil.showToast(context, cancelOrderEntitiy.getMessage());
            }
        }

        @Override
        public void doTask(Message msg) throws Exception {
            // The token comes from CacheUtils with an empty default. The reason id and text are
            // read from the holder fields at this moment, so they hold the last wheel change.
            cancelOrderEntitiy = cancelOrderModel.getCancelOrderServiceEntitiy(CacheUtils.getString(context, StringUtil.TOKEN, ""), cancelId, cancelString, orderID);
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {
        }
    }

    /**
     * Time of the last accepted click. Every listener created by this holder shares it.
     */
    private long lastClickTime;

    /**
     * Returns true for a click that falls inside the window after the last accepted one. Example:
     * with a click accepted at 1000 ms and time 100, a click at 1050 gives an interval of 50. It
     * is ignored, and lastClickTime stays 1000. A click at 1120 gives 120 and is accepted. A time
     * of -1 selects a 900 ms window. An interval of 0 or less is accepted.
     */
    public boolean isFastClick(long time) {
        long currentTime = System.currentTimeMillis();
        long timeInterval = currentTime - lastClickTime;
        if (0 < timeInterval && timeInterval < (time == -1 ? 900 : time)) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    public class CancelClickListener implements View.OnClickListener {
        private OrderFootEntity onLinePlanOrder;
        private int pos;
        private RecyBaseAdapter adapter;

        public CancelClickListener() {
        }

        public CancelClickListener(OrderFootEntity onLinePlanOrder, int pos, RecyBaseAdapter adapter) {
            this.onLinePlanOrder = onLinePlanOrder;
            this.pos = pos;
            this.adapter = adapter;
        }

        @Override
        public void onClick(View v) {
            // The 100 ms window applies to every button, including the dialog's confirm and cancel
            // buttons, which share this listener.
            if (isFastClick(100)) return;
            switch (v.getId()) {
                case R.id.order_pay_cancel:
                    // The picker receives this listener, so the dialog buttons route back into
                    // this same switch with the same entity and position.
                    new OrderCancelPicker(onLinePlanOrder, this).setOrderCancelPicker(v.getContext());
                    break;
                // confirm_btn and cancle_btn come from the picker layout, so these cases run only
                // after setOrderCancelPicker has assigned cancelDialog.
                case R.id.confirm_btn:
                    cancelDialog.dismiss();
                    new CancleOrderHandler(v.getContext(), onLinePlanOrder.getOrderId(), pos, adapter).execute();
                    break;
                case R.id.order_topay:
                    PayActivity.upActivity(ActivityUtil.getActivityFromView(v), onLinePlanOrder.getOrderId(), false);
                    break;
                case R.id.cancle_btn:
                    cancelDialog.dismiss();
                    break;
            }
        }
    }

    /**
     * Builds a full-width dialog anchored to the bottom of the screen, with a wheel of cancel
     * reasons. It keeps the holder's cancelId and cancelString in step with the wheel selection.
     */
    public class OrderCancelPicker implements OnWheelChangedListener {
        private OrderFootEntity onLinePlanOrder;
        private Context context;
        private View view;
        private CancelClickListener cancelClickListener;

        public OrderCancelPicker(OrderFootEntity onLinePlanOrder, CancelClickListener cancelClickListener) {
            this.onLinePlanOrder = onLinePlanOrder;
            this.cancelClickListener = cancelClickListener;
        }

        /**
         * The last three calls must keep this order. setData fills cancelReasons before setUpViews
         * hands them to the wheel adapter. setUpListener needs the buttons and the wheel that
         * setUpViews looks up. The dialog width is set to the full display width, because the
         * factor is 1.0.
         */
        public void setOrderCancelPicker(Context context) {
            this.context = context;
            //声明对话框
            cancelDialog = new Dialog(context, R.style.CustomDialogStyle);
            cancelDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            //获得对话框布局
            view = View.inflate(context, R.layout.picker_cancelreason, null);
            //获得屏幕参数
            Window dialogWindow = cancelDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.addresspickerstyle);
            dialogWindow.setAttributes(lp);
            cancelDialog.setContentView(view);
            Display display = dialogWindow.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            p.width = (int) (display.getWidth() * 1.0);
            dialogWindow.setAttributes(p);
            lp.x = 0;
            lp.y = 0;
            setData();
            setUpViews();
            setUpListener();
        }

        /**
         * Resets the selection each time the dialog opens, so confirming without any wheel change
         * sends the first reason with id "1".
         */
        private void setData() {
            cancelReasons = new String[]{"不想要", "多拍/拍错", "未发货"};
            cancelId = "1";
            cancelString = cancelReasons[0];
        }

        private void setUpListener() {
            choose_wheel.addChangingListener(this);
            confirm_btn.setOnClickListener(cancelClickListener);
            cancle_btn.setOnClickListener(cancelClickListener);
        }

        private Button cancle_btn, confirm_btn;
        private WheelView choose_wheel;

        private void setUpViews() {
            cancle_btn = view.findViewById(R.id.cancle_btn);
            confirm_btn = view.findViewById(R.id.confirm_btn);
            choose_wheel = view.findViewById(R.id.choose_wheel);
            choose_wheel.setViewAdapter(new ArrayWheelAdapter<String>(context, cancelReasons));
            // 设置可见条数
            choose_wheel.setVisibleItems(7);
            cancelDialog.show();
        }

        private String[] cancelReasons;

        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            if (wheel == choose_wheel) {
                cancelString = cancelReasons[newValue];
                if (cancelString.equals("多拍/拍错")) {//多拍/拍错
                    cancelId = "4";
                } else if (cancelString.equals("未发货")) {//未发货
                    cancelId = "9";
                } else {
                    cancelId = "1";
                }
            }
        }
    }
}
