/*
 * Drives a RecyclerView of order rows, where each row is a head, goods, foot or Chinese-medicine
 * block chosen by view type, and hands every holder to abstract hooks that subclasses fill.
 * Buttons wired with MyClickListener call both handClick overloads with the row position, and
 * subclasses use those to start the confirm, cancel, O2O-cancel and buy-again flows defined here.
 * The confirm and cancel handlers show the shared WaitDialog, send the request and close the
 * dialog again in updateUI. On status "1" they post an OnLineOrderUpdateEvent with the order id.
 * OrderCancelPicker writes the shared cancelId and cancelString fields, and CancleOrderHandler and
 * o2oOrderCancel read them later, so the picker must run first.
 */
package com.example.yiyaoguan111.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.CancelOrderEntitiy;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.entity.ConfirmOrderServiceEntity;
import com.example.yiyaoguan111.event.OnLineOrderUpdateEvent;
import com.example.yiyaoguan111.httphandler.O2oCancelOrderHandler;
import com.example.yiyaoguan111.model.CancelOrderServiceEntitiyModel;
import com.example.yiyaoguan111.model.ConfirmOrderServiceModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.BuyAgainUtils;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.CenterDialog;
import com.example.yiyaoguan111.view.CustomViewDialog;
import com.example.yiyaoguan111.view.GoodFlagView;
import com.zensavia.addresspicker.widget.OnWheelChangedListener;
import com.zensavia.addresspicker.widget.WheelView;
import com.zensavia.addresspicker.widget.adapters.ArrayWheelAdapter;

import de.greenrobot.event.EventBus;

public abstract class AllFragmentOrderAdapter<T> extends RecyBaseAdapter<T> {

    /**
     * Created anew by each CancleOrderHandler constructor and used by that handler's doTask.
     */
    private CancelOrderServiceEntitiyModel cancelOrderModel;
    /**
     * Reason id sent with cancel requests. It stays null until OrderCancelPicker.setData sets it
     * to "1", and onChanged changes it afterwards.
     */
    private String cancelId;
    /**
     * Cancel response written by CancleOrderHandler.doTask and read by its updateUI. It lives on
     * the adapter, so every cancel handler shares it.
     */
    private CancelOrderEntitiy cancelOrderEntitiy;
    private ConfirmOrderServiceModel confirmOrderServiceModel;
    /**
     * Confirm response, shared by ConfirmOrderHandler.doTask and updateUI in the same way as
     * cancelOrderEntitiy.
     */
    private ConfirmOrderServiceEntity confirmOrderServiceEntity;
    /**
     * One wait dialog for the whole adapter. Each handler constructor and o2oOrderCancel shows it,
     * and updateUI or the O2O callback closes it.
     */
    protected WaitDialog dialog;
    /**
     * Replaced by every setOrderCancelPicker call, so it refers to the most recently built picker
     * dialog.
     */
    protected Dialog cancelDialog;
    /**
     * Reason text sent as the cancel remark. The picker keeps it in step with cancelId.
     */
    protected String cancelString;
    protected String sessionId;
    protected LayoutInflater mLayoutInflater;
    /**
     * Holds only the latest buyAgain run, which is the one cancel() stops.
     */
    private BuyAgainUtils buyAgainUtils;
    private boolean isRxOrder;


    /**
     * The context must be an Activity: the WaitDialog here and buyAgain both cast it, and any
     * other Context fails with a ClassCastException.
     */
    public AllFragmentOrderAdapter(Context context, String sessionId, boolean isRxOrder) {
        this.mContext = context;
        this.sessionId = sessionId;
        dialog = new WaitDialog((Activity) mContext);
        mLayoutInflater = LayoutInflater.from(context);
        this.isRxOrder = isRxOrder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types 1 to 4 map to head, goods, foot and Chinese-medicine rows. Any other type is
        // left to the base adapter.
        switch (viewType) {
            case 1:
                return new OrderHeadHolder(mLayoutInflater.inflate(R.layout.item_order_head, parent, false));
            case 2:
                return new OrderGoodHolder(mLayoutInflater.inflate(R.layout.item_order_goods, parent, false));
            case 3:
                return new OrderFootHolder(mLayoutInflater.inflate(R.layout.item_order_foot, parent, false));
            case 4:
                return new OrderChineseMedicineGoodHolder(mLayoutInflater.inflate(R.layout.item_order_chinese_medicine, parent, false));
            default:
                break;
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Does nothing if buyAgain has never been called. Otherwise it stops only the most recent
     * BuyAgainUtils.
     */
    public void cancel() {
        if (buyAgainUtils != null) {
            buyAgainUtils.cancel();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Adapter position p reads mDataList index p-1, so the first adapter position has no data
        // element. For example, position 3 binds element 2. The view type, by contrast, comes from
        // the position argument.
        T data = mDataList.get(holder.getAbsoluteAdapterPosition() - 1);
        switch (getItemViewType(position)) {
            case 1:
                ((OrderHeadHolder) holder).bindData(data);
                break;
            case 2:
                ((OrderGoodHolder) holder).bindData(data);
                break;
            case 3:
                ((OrderFootHolder) holder).bindData(data, position);
                break;
            case 4:
                ((OrderChineseMedicineGoodHolder) holder).bindData(data);
                break;
            default:
                break;
        }
    }

    /**
     * Caches the head row's views. All filling is done by the subclass in bindHeadData.
     */
    protected class OrderHeadHolder extends RecyclerView.ViewHolder {
        protected TextView order_state;
        protected TextView order_time;
        protected TextView tv_store_name;

        OrderHeadHolder(View itemView) {
            super(itemView);
            order_state = itemView.findViewById(R.id.order_state);
            order_time = itemView.findViewById(R.id.order_time);
            tv_store_name = itemView.findViewById(R.id.tv_store_name);
        }

        private void bindData(final T data) {
            bindHeadData(this, data);
        }

    }

    protected abstract void bindHeadData(OrderHeadHolder itemHolder, final T data);

    /**
     * Goods row views. Only bindItemData decides what is shown in them.
     */
    protected class OrderGoodHolder extends RecyclerView.ViewHolder {
        protected TextView order_backmoney;
        protected TextView order_goods_guide;
        protected TextView order_goods_name;
        protected TextView order_goods_sum;
        protected TextView order_total_money;
        protected ImageView order_image;
        protected ImageView gift_img;
        protected GoodFlagView goods_flag;

        OrderGoodHolder(View itemView) {
            super(itemView);
            order_backmoney = itemView.findViewById(R.id.order_backmoney);
            order_goods_guide = itemView.findViewById(R.id.order_goods_guide);
            order_goods_name = itemView.findViewById(R.id.order_goods_name);
            order_goods_sum = itemView.findViewById(R.id.order_goods_sum);
            order_total_money = itemView.findViewById(R.id.order_total_money);
            order_image = itemView.findViewById(R.id.order_image);
            gift_img = itemView.findViewById(R.id.gift_img);
            goods_flag = itemView.findViewById(R.id.goods_flag);
        }

        private void bindData(final T data) {
            bindItemData(this, data);
        }
    }

    protected abstract void bindItemData(OrderGoodHolder itemHolder, final T data);

    /**
     * Caches the foot row's action buttons and panels. bindFootData also receives the position so
     * the subclass can pass it to MyClickListener for these buttons.
     */
    protected class OrderFootHolder extends RecyclerView.ViewHolder {
        protected View view_line;
        protected TextView order_totalsum;
        protected TextView order_money;
        protected TextView order_pay_cancel;
        protected TextView order_topay;
        protected LinearLayout topay_rela;
        protected LinearLayout toreceipt_rela;
        protected TextView receipt_confirm;
        protected TextView recepit_translate;
        protected LinearLayout ll_pay_info;
        protected TextView tv_after_sale;
        protected LinearLayout evaluation_rela;
        protected TextView buyagain;
        protected TextView evaluation_tv;
        protected TextView tv_more;

        OrderFootHolder(View itemView) {
            super(itemView);
            view_line = itemView.findViewById(R.id.view_line);
            order_totalsum = itemView.findViewById(R.id.order_totalsum);
            order_money = itemView.findViewById(R.id.order_money);
            order_pay_cancel = itemView.findViewById(R.id.order_pay_cancel);
            order_topay = itemView.findViewById(R.id.order_topay);
            topay_rela = itemView.findViewById(R.id.topay_rela);
            toreceipt_rela = itemView.findViewById(R.id.toreceipt_rela);
            receipt_confirm = itemView.findViewById(R.id.receipt_confirm);
            recepit_translate = itemView.findViewById(R.id.recepit_translate);
            ll_pay_info = itemView.findViewById(R.id.ll_pay_info);
            tv_after_sale = itemView.findViewById(R.id.tv_after_sale);
            evaluation_rela = itemView.findViewById(R.id.evaluation_rela);
            buyagain = itemView.findViewById(R.id.buyagain);
            evaluation_tv = itemView.findViewById(R.id.evaluation_tv);
            tv_more = itemView.findViewById(R.id.tv_more);
        }

        private void bindData(T data, int position) {
            bindFootData(this, data, position);
        }
    }

    protected abstract void bindFootData(OrderFootHolder itemHolder, final T data, final int position);

    /**
     * Receives the clicked view's id and row position. It is called before the View overload on
     * every accepted click.
     */
    protected abstract void handClick(int id, int position);

    /**
     * Empty by default, so subclasses only override it if they need the View itself.
     */
    protected void handClick(View view, int position){

    }

    /**
     * Routes clicks to both handClick overloads. The no-arg form uses position -1, which the
     * picker's cancel button relies on.
     */
    protected class MyClickListener implements View.OnClickListener {

        private int position;

        MyClickListener() {
            this.position = -1;
        }

        MyClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Drops a click if the previous one was under 500 ms ago, or if the position equals
            // mDataList.size(). For example, with 5 orders a listener built with position 5 does
            // nothing, while -1 still passes.
            if (!isFastClick(500) && position != mDataList.size()) {
                handClick(v.getId(), position);
                handClick(v, position);
            }
        }
    }

    /**
     * Holds a nested RecyclerView for Chinese-medicine items plus a separate click target view.
     */
    protected class OrderChineseMedicineGoodHolder extends RecyclerView.ViewHolder {
        protected RecyclerView innerRecycler;
        protected View clickView;

        OrderChineseMedicineGoodHolder(View itemView) {
            super(itemView);
            innerRecycler = itemView.findViewById(R.id.innerRecycler);
            clickView = itemView.findViewById(R.id.clickView);
        }

        private void bindData(final T data) {
            bindItemData(this, data);
        }
    }

    /**
     * Overload of the goods hook. Java picks this one or the OrderGoodHolder one by the holder's
     * static type in the bindData methods.
     */
    protected abstract void bindItemData(OrderChineseMedicineGoodHolder itemHolder, T data);

    protected abstract boolean isO2O(int position);

    //  confirm order
    protected class ConfirmOrderHandler extends HandlerHelp {
        private int position;
        private String orderId;

        /**
         * The wait dialog is shown as soon as the handler is constructed, before execute() is
         * called. The position is stored but never read in this class.
         */
        ConfirmOrderHandler(Context context, int position, String orderId) {
            super(context);
            this.position = position;
            this.orderId = orderId;
            confirmOrderServiceModel = new ConfirmOrderServiceModel(context);
            dialog.showDialog();
        }

        /**
         * Always closes the wait dialog. With a response, status "1" posts a confirmorder update
         * event, and the server message is toasted whether or not it succeeded.
         */
        @Override
        public void updateUI() {
            dialog.closeDialog();
            if (confirmOrderServiceEntity != null) {
                if (confirmOrderServiceEntity.getStatusCode().equals("1")) {
                    EventBus.getDefault().post(new OnLineOrderUpdateEvent().setOrderHandleType("confirmorder").setOrderId(orderId));
                }
                ActivityUtil.showToast(mContext, confirmOrderServiceEntity.getMessage());
            }
        }

        @Override
        public void doTask(Message msg) throws Exception {
            // Stores the result in the adapter field rather than returning it, which is how
            // updateUI receives it.
            confirmOrderServiceEntity = confirmOrderServiceModel.getConfirmOrderServiceEntity(sessionId, orderId);
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {
        }
    }

    //  cancel order
    protected class CancleOrderHandler extends HandlerHelp {
        private int position;
        private String orderID;

        /**
         * Like ConfirmOrderHandler, this builds its model and shows the wait dialog during
         * construction.
         */
        CancleOrderHandler(Context context, int position, String orderID) {
            super(context);
            this.position = position;
            this.orderID = orderID;
            cancelOrderModel = new CancelOrderServiceEntitiyModel(context);
            dialog.showDialog();
        }

        /**
         * Mirrors the confirm flow: on status "1" it posts a cancelOrder event and always toasts
         * the message.
         */
        @Override
        public void updateUI() {
            dialog.closeDialog();
            if (cancelOrderEntitiy != null) {
                if (cancelOrderEntitiy.getStatusCode().equals("1")) {
                    EventBus.getDefault().post(new OnLineOrderUpdateEvent().setOrderHandleType("cancelOrder").setOrderId(orderID));
                }
                ActivityUtil.showToast(mContext, cancelOrderEntitiy.getMessage());
            }
        }

        @Override
        public void doTask(Message msg) throws Exception {
            // Sends whatever cancelId and cancelString the picker last set. If the picker never
            // ran, both are still null.
            cancelOrderEntitiy = cancelOrderModel.getCancelOrderServiceEntitiy(sessionId, cancelId, cancelString, orderID);
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {
        }
    }

    /**
     * Bottom-sheet reason picker. Each change of the wheel rewrites the adapter's cancelId and
     * cancelString.
     */
    public class OrderCancelPicker implements OnWheelChangedListener {

        private int position;
        private View view;
        private Button cancle_btn;
        private Button confirm_btn;
        private WheelView choose_wheel;
        private String[] cancelReasons;
        private Context context;

        OrderCancelPicker(int position) {
            this.position = position;
        }

        /**
         * The order matters. setData must fill cancelReasons before setUpViews gives them to the
         * wheel adapter and shows the dialog. setUpViews must find the buttons and wheel before
         * setUpListener attaches to them.
         */
        void setOrderCancelPicker(Context context) {
            this.context = context;
            cancelDialog = new Dialog(context, R.style.CustomDialogStyle);
            cancelDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            view = View.inflate(context, R.layout.picker_cancelreason, null);
            Window window = cancelDialog.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Anchors the dialog to the bottom of the screen, using the style's enter and exit
            // animation.
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.addresspickerstyle);
            window.setAttributes(attributes);
            cancelDialog.setContentView(view);

            Display display = window.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Sets the dialog width to the full display width, since the factor is 1.0.
            layoutParams.width = (int) (display.getWidth() * 1.0);
            window.setAttributes(layoutParams);
            attributes.x = 0;
            attributes.y = 0;

            setData();
            setUpViews();
            setUpListener();
        }

        /**
         * The defaults match the first wheel entry with id "1", so confirming without scrolling
         * cancels with the first reason.
         */
        private void setData() {
            cancelReasons = new String[]{"不想要", "多拍/拍错", "未发货"};
            cancelId = "1";
            cancelString = cancelReasons[0];
        }

        private void setUpListener() {
            choose_wheel.addChangingListener(this);
            // Only the confirm button carries the order position. The cancel button gets -1, so
            // handClick can tell the two apart.
            confirm_btn.setOnClickListener(new MyClickListener(position));
            cancle_btn.setOnClickListener(new MyClickListener());
        }

        private void setUpViews() {
            cancle_btn = view.findViewById(R.id.cancle_btn);
            confirm_btn = view.findViewById(R.id.confirm_btn);
            choose_wheel = view.findViewById(R.id.choose_wheel);

            choose_wheel.setViewAdapter(new ArrayWheelAdapter<CharSequence>(context, cancelReasons));

            // Seven rows are requested, although only three reasons exist.
            choose_wheel.setVisibleItems(7);
            cancelDialog.show();
        }

        /**
         * Maps the chosen reason to its server id. Index 1 gives "4", index 2 gives "9", and index
         * 0 gives "1". For example, scrolling from 0 to 2 sets cancelString to the third reason
         * and cancelId to "9".
         */
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            if (wheel == choose_wheel) {
                cancelString = cancelReasons[newValue];
                if (cancelString.equals("多拍/拍错")) {
                    cancelId = "4";
                } else if (cancelString.equals("未发货")) {
                    cancelId = "9";
                } else {
                    cancelId = "1";
                }
            }
        }
    }

    /**
     * Asks for confirmation in a cancelable centered dialog. Only the positive button starts a
     * ConfirmOrderHandler; the negative button has no listener of its own.
     */
    protected void showConfirmDialog(final int position, final String orderId) {
        new CenterDialog(mContext)
                .setMessage("商品无质量问题，确认收货？")
                .setPositive("确认").setNegative("取消").setCancelabel(true).showCenterDialog(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ConfirmOrderHandler(mContext, position, orderId).execute();
            }
        }, null);
    }

    /**
     * Replaces any earlier BuyAgainUtils reference, so cancel() can no longer reach earlier runs.
     */
    protected void buyAgain(String orderId, String orderStoreId) {
        buyAgainUtils = new BuyAgainUtils();
        buyAgainUtils.stockAndStatus((Activity) mContext, orderId, orderStoreId);

    }

    /**
     * o2o取消订单
     *
     * @param context
     * @param orderid
     */
    protected void o2oOrderCancel(Context context, final String orderid) {
        // The dialog is closed in judgeCartSize, and cancelId is read now, when the request is
        // built.
        dialog.showDialog();
        //发送请求
        new O2oCancelOrderHandler(context, "https://router.example/api/order/cancelOrderForO2OEditionTwoService", "", orderid, cancelId, new O2oCancelOrderHandler.DataCallBack() {
            @Override
            public void judgeCartSize(CommonEntity entity) {
                dialog.closeDialog();
                if (null != entity) {
                    if ("1".equals(entity.getStatusCode())) {//取消成功
                        showO2oCancelDialog(true, context, orderid);
                    } else {//取消失败
                        ActivityUtil.showToast(context, entity.getMessage());
                    }
                }
            }
        }).execute();
    }

    /**
     * Chooses the icon and both texts from isCancelOk. The O2O callback only passes true.
     */
    private void showO2oCancelDialog(boolean isCancelOk, Context context, final String orderId) {
        final CustomViewDialog mDialog = new CustomViewDialog(context, R.style.center_dialog);
        View view = View.inflate(context, R.layout.o2o_cancel_dialog, null);
        //订单取消成功提示
        ImageView ivCancelOk = view.findViewById(R.id.iv_cancel_ok);
        TextView cancelTipText = view.findViewById(R.id.cancel_tip_text);
        TextView cancelTipHint = view.findViewById(R.id.cancel_tip_hint);

        ivCancelOk.setImageResource(isCancelOk ? R.drawable.o2o_cancek_succ : R.drawable.o2o_cancel_fail);
        cancelTipText.setText(isCancelOk ? "等待客服处理" : "取消失败");
        cancelTipHint.setText(isCancelOk ? "提交成功，请您耐心等待客服处理" : "取消失败，请您联系客服");
        // Closing the dialog posts the same cancelOrder event as CancleOrderHandler, so listeners
        // handle both cancel paths the same way.
        view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                EventBus.getDefault().post(new OnLineOrderUpdateEvent().setOrderHandleType("cancelOrder").setOrderId(orderId));
            }
        });
        mDialog.setContentVw(view).setGravity(CustomViewDialog.CGravity.CENTER);
        // getWindow() can return null, so the wrap-content size is applied only when a window
        // exists.
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mDialog.show();
    }


}
