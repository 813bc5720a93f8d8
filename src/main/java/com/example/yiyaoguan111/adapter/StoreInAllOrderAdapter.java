/*
 * Shows store-pickup orders as RecyclerView rows, with a status label and the action buttons each
 * status allows. Every button, in the rows and in the cancel picker, shares one click listener
 * that tells them apart by view id and reads the row position from the view's tag. Tapping cancel
 * opens a bottom wheel dialog, which writes the chosen reason text and code into adapter fields.
 * Confirming dismisses the dialog, shows a wait dialog and runs CancleOrderHandler. That handler
 * reads those same fields when its task runs, stores the reply in cancelOrderEntitiy, and in
 * updateUI posts a refresh event on success and shows the reply message as a toast.
 */
package com.example.yiyaoguan111.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.PayActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.StoreInCommentActivity;
import com.example.yiyaoguan111.entity.CancelOrderEntitiy;
import com.example.yiyaoguan111.entity.StoreInOrderEntity;
import com.example.yiyaoguan111.event.StoreInOrderUpdateEvent;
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

/**
 * 门店自提订单适配器
 */
public class StoreInAllOrderAdapter extends RecyBaseAdapter<StoreInOrderEntity.ShopOrder> {

    /**
     * One instance serves every row button and every picker button, so each view given to it must
     * carry an Integer position tag.
     */
    private MyClickListener myClickListener = new MyClickListener();
    /**
     * Reason text and reason code for the next cancel request. setData resets them to the first
     * reason and onChanged updates them. doTask reads them when the request runs, so the most
     * recently opened picker decides what is sent.
     */
    private String cancelString, cancelId;
    /**
     * The open cancel picker. setOrderCancelPicker replaces it, and both picker buttons dismiss it
     * and set it to null.
     */
    private Dialog cancelDialog;
    private WaitDialog waitDialog;
    /**
     * goodsCount and goodsName are scratch values that each onBindViewHolder call recomputes for
     * the row being bound; they hold no per-row state.
     */
    private int goodsCount;
    private String goodsName;
    /**
     * Reply to the latest cancel request, written by doTask on the handler and read by updateUI.
     */
    private CancelOrderEntitiy cancelOrderEntitiy;
    private CancelOrderServiceEntitiyModel cancelOrderModel;


    public StoreInAllOrderAdapter(Context mContext,String sessionId) {
        this.mContext = mContext;
        // The cast requires the context to be an Activity; the pay click casts it the same way.
        waitDialog = new WaitDialog((Activity) mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StoreInHolder(LayoutInflater.from(mContext).inflate(R.layout.item_storein_order,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        StoreInOrderEntity.ShopOrder order = mDataList.get(position);
        // The order item is dereferenced below without a check, so every order is expected to
        // carry one.
        StoreInOrderEntity.Orderitem orderitem = order.getOrderItem();
        StoreInHolder storeInHolder = (StoreInHolder) holder;
        storeInHolder.tv_store_name.setText(order.getOrg_short_name());
        storeInHolder.order_time.setText(order.getCreate_date());

        // A missing count becomes -1, which keeps the "等商品" suffix hidden.
        if (!TextUtils.isEmpty(order.getGoodsCount())){
            goodsCount = Integer.parseInt(order.getGoodsCount());
        } else {
            goodsCount = -1;
        }
        if (!TextUtils.isEmpty(orderitem.getShort_name())){
            goodsName = orderitem.getShort_name();
        } else {
            goodsName = "";
        }

        // The suffix needs both a name and more than one item. For example, count "3" with name
        // "A" shows it, while count "1" or an empty name leaves it blank.
        storeInHolder.health_num.setText(!TextUtils.isEmpty(goodsName)&&goodsCount>1 ? "等商品" : "");
        storeInHolder.health_name.setText(goodsName);
        storeInHolder.health_price.setText("¥"+order.getPayable_amount());
        storeInHolder.tv_pickup_code.setText("取货码："+order.getValidatecode());
        // Comment shows only for status "3" not yet evaluated; cancel and pay show only for status
        // "0" with shoptype "1"; the pickup code shows for "1" and "2", the same statuses labelled
        // "待自提" below.
        String status = order.getOrder_status();
        // 待评价
        storeInHolder.tv_comment.setVisibility("3".equals(status) && "0".equals(order.getIsEvaluate()) ? View.VISIBLE: View.GONE);
        // 取消订单
        storeInHolder.tv_cancel.setVisibility("0".equals(status) && "1".equals(order.getShoptype()) ? View.VISIBLE: View.GONE);
        // 立即支付
        storeInHolder.tv_pay.setVisibility("0".equals(status) && "1".equals(order.getShoptype()) ? View.VISIBLE: View.GONE);
        // 取货码
        storeInHolder.tv_pickup_code.setVisibility("1".equals(status) || "2".equals(status)? View.VISIBLE:View.GONE);

        // A status outside "0" to "6" matches no case, so order_state keeps whatever text the
        // recycled view already had.
        switch (order.getOrder_status()){
            case "0" :
                storeInHolder.order_state.setText("待支付");
                break;
            case "1" :
            case "2" :
                storeInHolder.order_state.setText("待自提");
                break;
            case "3" :
                storeInHolder.order_state.setText("已完成");
                break;
            case "4" :
                storeInHolder.order_state.setText("已取消");
                break;
            case "5" :
                storeInHolder.order_state.setText("已过期");
                break;
            case "6" :
                storeInHolder.order_state.setText("已关闭");
                break;
        }

        // Tags are reset on every bind, so a recycled view always reports its current position to
        // MyClickListener.
        storeInHolder.tv_comment.setTag(position);
        storeInHolder.tv_comment.setOnClickListener(myClickListener);
        storeInHolder.tv_cancel.setTag(position);
        storeInHolder.tv_cancel.setOnClickListener(myClickListener);
        storeInHolder.tv_pay.setTag(position);
        storeInHolder.tv_pay.setOnClickListener(myClickListener);
    }

    private class StoreInHolder extends RecyclerView.ViewHolder {

        StoreInHolder(View itemView) {
            super(itemView);
            tv_store_name = itemView.findViewById(R.id.tv_store_name);
            order_state = itemView.findViewById(R.id.order_state);
            order_time = itemView.findViewById(R.id.order_time);
            order_time = itemView.findViewById(R.id.order_time);
            health_name = itemView.findViewById(R.id.health_name);
            health_num = itemView.findViewById(R.id.health_num);
            health_price = itemView.findViewById(R.id.health_price);
            tv_pay = itemView.findViewById(R.id.tv_pay);
            tv_cancel = itemView.findViewById(R.id.tv_cancel);
            tv_comment = itemView.findViewById(R.id.tv_comment);
            tv_pickup_code = itemView.findViewById(R.id.tv_pickup_code);
        }

        private TextView tv_store_name,order_state,order_time,health_name,health_num,health_price,tv_pay,
                tv_cancel,tv_comment,tv_pickup_code;
    }

    /**
     * 弹出取消订单原因Picker
     */
    public class OrderCancelPicker implements OnWheelChangedListener{

        private WheelView choose_wheel;
        private Context context;
        private Button cancle_btn, confirm_btn;
        private View view;
        private String[] cancelReasons;
        /**
         * Row being cancelled; it is copied onto both picker buttons so the shared listener can
         * find the order.
         */
        private int position;

        public OrderCancelPicker(int position){
            this.position = position;
        }

        /**
         * Builds and shows a full-width dialog anchored to the bottom of the screen. setData must
         * run before setUpViews, because the wheel adapter is built from cancelReasons. setUpViews
         * must run before setUpListener, because the listener is attached to the buttons that
         * setUpViews finds.
         */
        public void setOrderCancelPicker(Context context){
            this.context = context;
            cancelDialog = new Dialog(context, R.style.CustomDialogStyle);
            cancelDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            view = View.inflate(context, R.layout.picker_cancelreason, null);
            final Window window = cancelDialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.addresspickerstyle); // 添加动画
            window.setAttributes(lp);
            cancelDialog.setContentView(view);
            Display d = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
            WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值

            // 设置Dialog的宽度为屏幕的宽度
            p.width = (int) (d.getWidth() * 1.0);
            window.setAttributes(p);
            lp.x = 0;
            lp.y = 0;

            setData();
            setUpViews();
            setUpListener();
        }

        private void setData() {
            // onChanged maps each text to a code: the first reason to "1", "多拍/拍错" to "4", and
            // "未发货" to "9".
            cancelReasons = new String[]{"不想要","多拍/拍错","未发货"};
            // Without this reset, confirming without scrolling would send whatever reason an
            // earlier picker left behind.
            cancelId = "1";
            cancelString = cancelReasons[0];
        }

        private void setUpListener() {
            choose_wheel.addChangingListener(this);
            confirm_btn.setTag(position);
            confirm_btn.setOnClickListener(myClickListener);
            cancle_btn.setTag(position);
            cancle_btn.setOnClickListener(myClickListener);
        }

        private void setUpViews() {
            cancle_btn = view.findViewById(R.id.cancle_btn);
            confirm_btn = view.findViewById(R.id.confirm_btn);
            choose_wheel = view.findViewById(R.id.choose_wheel);
            choose_wheel.setViewAdapter(new ArrayWheelAdapter<>(context, cancelReasons));
            choose_wheel.setVisibleItems(7);
            // The dialog is shown here, before setUpListener runs; both happen in the same call.
            cancelDialog.show();
        }

        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            // The reference check means only this picker's wheel can change the shared reason.
            if (wheel == choose_wheel) {
                // Index comes straight from the wheel; for example, scrolling to 1 gives "多拍/拍错",
                // which sets code "4".
                cancelString = cancelReasons[newValue];
                if (cancelString.equals("多拍/拍错")){
                    cancelId = "4";
                } else if (cancelString.equals("未发货")){
                    cancelId = "9";
                } else {
                    cancelId = "1";
                }
            }
        }

    }

    private class MyClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            // A click that isFastClick(500L) flags as too soon after the last one is dropped.
            if (isFastClick(500L)) {
                return;
            }
            int position = (int) v.getTag();
            switch (v.getId()){
                // 取消picker的确定
                case R.id.confirm_btn:
                    // Protects against the list shrinking while the picker was open. For example,
                    // position 5 with 5 orders returns here and leaves the dialog open.
                    if (position>=mDataList.size()){
                        return;
                    }
                    cancelDialog.dismiss();
                    cancelDialog=null;
                    // The wait dialog stays up until updateUI closes it.
                    waitDialog.showDialog();
                    // The order id is taken at confirm time; the reason is taken later, when
                    // doTask runs.
                    new CancleOrderHandler(mContext,position,mDataList.get(position).getOrderId()).execute();
                    break;
                // 取消picker的取消
                case R.id.cancle_btn:
                    cancelDialog.dismiss();
                    cancelDialog=null;
                    break;
                // 弹出取消Picker
                case R.id.tv_cancel:
                    // Each tap builds a new picker, which replaces cancelDialog.
                    new OrderCancelPicker(position).setOrderCancelPicker(mContext);
                    break;
                // 评价
                case R.id.tv_comment:
                    StoreInCommentActivity.upActivity(mContext,
                            mDataList.get(position).getOrderId(),
                            mDataList.get(position).getOrderItem().getShort_name(),
                            position);
                    break;
                // 去付款
                case R.id.tv_pay:
                    PayActivity.upActivity((Activity) mContext,
                            mDataList.get(position).getOrderId(),true);
                    break;
            }
        }
    }

    /**
     * 取消订单
     */
    private class CancleOrderHandler extends HandlerHelp {

        private int position;
        private String orderID;

        public CancleOrderHandler(Context mContext,int position,String orderID) {
            super(mContext);
            this.position = position;
            this.orderID = orderID;
            // Each handler also replaces the adapter-wide model used by doTask.
            cancelOrderModel = new CancelOrderServiceEntitiyModel(mContext);
        }

        @Override
        public void updateUI() {
            // The wait dialog closes whatever the outcome; with no reply there is no toast.
            waitDialog.closeDialog();
            if (null != cancelOrderEntitiy) {
                // Status code "1" counts as success. The event carries "cancelOrder" and the row
                // position so that its subscriber can refresh the list; the server message is
                // shown in both cases.
                if (cancelOrderEntitiy.getStatusCode().equals("1")){
                    // 刷新订单
                    EventBus.getDefault().post(new StoreInOrderUpdateEvent("cancelOrder",position));
                }
                ActivityUtil.showToast(mContext,cancelOrderEntitiy.getMessage());
            }
        }

        @Override
        public void doTask(Message msg) throws Exception {
            // The token comes from the cache with "" as its default.
            cancelOrderEntitiy = cancelOrderModel.getCancelOrderServiceEntitiy(CacheUtils.getString(mContext, StringUtil.TOKEN,""),
                    cancelId,cancelString,orderID);
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }
    }

}
