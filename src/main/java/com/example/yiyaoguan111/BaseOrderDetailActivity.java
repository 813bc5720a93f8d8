/*
 * Base screen for showing one order's details: it binds the views of a shared layout, reads the
 * order id, store id and order-type flags from the launching Intent, and routes clicks either to
 * copying the order number or to the overridable handleClick. Confirm and cancel requests run
 * through HandlerHelp subclasses that store their results in activity fields. On success they post
 * an OnLineOrderUpdateEvent on EventBus, which this registered activity receives in
 * onEventMainThread and passes to the refreshOrderDetailByEvent hook, empty here. The wait dialog,
 * countdown timer, order id, session token and cancel reason fields are shared by all of these
 * paths.
 */
package com.example.yiyaoguan111;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapter;
import com.example.yiyaoguan111.entity.AllOrderGood;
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
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.MapInstance;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.CenterDialog;
import com.example.yiyaoguan111.view.CustomViewDialog;
import com.example.yiyaoguan111.view.MyListView;
import com.example.yiyaoguan111.widget.OrderChineseMedicineItemView;
import com.zensavia.addresspicker.widget.OnWheelChangedListener;
import com.zensavia.addresspicker.widget.WheelView;
import com.zensavia.addresspicker.widget.adapters.ArrayWheelAdapter;

import de.greenrobot.event.EventBus;

public class BaseOrderDetailActivity extends BaseNewActivity implements View.OnClickListener {
    protected LinearLayout else_rela;
    protected TextView title_center_tv;
    protected ImageButton title_left_ib;
    protected ImageView else_image;
    protected TextView else_tv;
    protected TextView order_time_tv;
    protected TextView paymethod_tv;
    protected TextView tv_use_intergal;
    protected TextView moneytotal_tv;
    protected TextView shipment_tv;
    protected TextView cancel_order;
    protected TextView youhuimoney_tv;
    protected TextView total_money_tv;
    protected TextView bottom_right_tv;
    protected TextView bottom_left_tv;
    protected TextView service_btn;
    protected TextView tv_after_sale;
    protected TextView order_bianhao_tv;
    protected MyListView goods_listview;
    protected RecyclerView chineseMedicineRecy;
    protected CommonAdapter<AllOrderGood> chineseMedicineAdapter;
    protected RelativeLayout openlogist_rela;
    protected LinearLayout ll_status_head;
    protected TextView beihuo_tv;
    protected TextView waiting_tv;
    protected ConstraintLayout ll_time_down;
    protected TextView tv_peisong_status;
    protected TextView tv_time_down;
    protected TextView tv_order_tip;
    protected TextView tv_receivedTip;
    protected TextView tv_receive_time;
    protected TextView tv_receiver_name;
    protected TextView tv_receiver_mobile;
    protected TextView tv_receiver_address;
    protected TextView store_name;
    protected TextView store_address;
    protected TextView kf_mobile;
    protected TextView peisong_style;
    protected TextView tv_ride_name;
    protected TextView tv_ride_phone;
    protected TextView tv_rider_status;
    /**
     * One wait dialog serves every request path: setModel, the two handler constructors and
     * o2oOrderCancel show it, and their result callbacks close it.
     */
    protected WaitDialog dialog = new WaitDialog(this);
    protected LinearLayout ll_send_time, ll_rider, ll_peisong_type;
    protected View cl_ziti;
    protected TextView tv_zitima;
    protected NestedScrollView scrollView;
    protected View view_gift;
    /**
     * Read by refreshAtTimeDown to decide which countdown view to hide when the timer ends.
     */
    protected boolean isRxOrder;
    protected boolean isO2o;
    protected LinearLayout yaoshida_tip;
    protected boolean isInquryCard, isChineseMedicine, isSignGift;
    protected boolean isSendNow;
    /**
     * At most one countdown runs at a time: startCountDownTime cancels the previous timer, and
     * success paths and onDestroy cancel it too.
     */
    protected CountDownTimer timer;
    public Activity activity;

    protected ConfirmOrderServiceModel confirmOrderServiceModel;
    protected ConfirmOrderServiceEntity confirmOrderServiceEntity;

    protected String sessionId;
    protected CancelOrderServiceEntitiyModel cancelOrderModel;
    protected CancelOrderEntitiy cancelOrderEntitiy;
    /**
     * Written by OrderCancelPicker (defaults "1", then 1, 4 or 9 by wheel position) and sent by
     * o2oOrderCancel and CancleOrderHandler.
     */
    protected String cancelId;
    /**
     * The text of the chosen cancel reason; it is sent with cancelId by CancleOrderHandler.
     */
    protected String cancelString;
    protected String orderid, orderStoreId;//订单id和订单商家id
    protected Dialog cancelDialog;
    protected FrameLayout fl_map_container;
    private String phoneNum = "";
    private BuyAgainUtils buyAgainUtils;

    @Override
    public void setContent() {
        setContentView(R.layout.activity_order_detail_new);
    }

    @Override
    public void setModel() {
        // The wait dialog is shown before any data arrives and stays up until some later callback
        // calls closeDialog.
        dialog.showDialog();
    }

    @Override
    public boolean getIntentValue() {
        return true;
    }

    @Override
    public void setupView() {
        // The guard keeps a second call from registering twice; onDestroy unregisters to balance
        // it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        activity = this;
        // The stored token, or an empty string when none is cached; it is passed as the session id
        // in the confirm and cancel requests.
        sessionId = CacheUtils.getString(this, StringUtil.TOKEN, "");
        if (getIntent() != null) {
            // Either extra may be null: the three-argument upActivity puts only "orderId", so
            // orderStoreId stays null and every boolean flag falls back to false.
            orderid = getIntent().getStringExtra("orderId");
            orderStoreId = getIntent().getStringExtra("orderStoreId");
            isInquryCard = getIntent().getBooleanExtra("isInquryCard", false);
            isChineseMedicine = getIntent().getBooleanExtra("isChineseMedicine", false);
            isSignGift = getIntent().getBooleanExtra("isSignGift", false);
        }
        // Views must be bound before setOnClick, which dereferences the fields that initView
        // fills.
        initView();
        setOnClick();
    }

    /**
     * Every listener is this activity, so all of these clicks funnel into onClick and from there
     * into handleClick.
     */
    protected void setOnClick() {
        title_left_ib.setOnClickListener(this);
        service_btn.setOnClickListener(this);
        tv_after_sale.setOnClickListener(this);
        cancel_order.setOnClickListener(this);
        tv_ride_phone.setOnClickListener(this);
        bottom_left_tv.setOnClickListener(this);
        bottom_right_tv.setOnClickListener(this);
        openlogist_rela.setOnClickListener(this);
        order_bianhao_tv.setOnClickListener(this);
    }

    protected void initView() {
        fl_map_container = (FrameLayout) findViewById(R.id.fl_map_container);
        else_rela = getLinearLayout(R.id.else_rela);
        title_center_tv = getTextView(R.id.title_center_tv);
        title_left_ib = getImageButton(R.id.title_left_ib);
        title_left_ib.setImageResource(R.drawable.ic_back);
        else_image = getImageView(R.id.else_image);
        else_tv = getTextView(R.id.else_tv);
        goods_listview = (MyListView) findViewById(R.id.goods_listview);
        chineseMedicineRecy = findViewById(R.id.chineseMedicineRecy);
        // Called before the other lookups but after chineseMedicineRecy is bound, since the setup
        // dereferences that field.
        initChineseMedicineRecy();
        service_btn = getTextView(R.id.service_btn);
        tv_after_sale = getTextView(R.id.tv_after_sale);
        order_bianhao_tv = getTextView(R.id.order_bianhao_tv);
        order_time_tv = getTextView(R.id.order_time_tv);
        paymethod_tv = getTextView(R.id.paymethod_tv);
        tv_use_intergal = getTextView(R.id.tv_use_intergal);
        moneytotal_tv = getTextView(R.id.moneytotal_tv);
        shipment_tv = getTextView(R.id.shipment_tv);
        cancel_order = getTextView(R.id.cancel_order);
        youhuimoney_tv = getTextView(R.id.youhuimoney_tv);
        total_money_tv = getTextView(R.id.total_money_tv);
        bottom_right_tv = getTextView(R.id.bottom_right_tv);
        bottom_left_tv = getTextView(R.id.bottom_left_tv);
        ll_status_head = (LinearLayout) findViewById(R.id.ll_status_head);
        beihuo_tv = getTextView(R.id.beihuo_tv);
        waiting_tv = getTextView(R.id.waiting_tv);
        ll_time_down = (ConstraintLayout) findViewById(R.id.ll_time_down);
        tv_peisong_status = getTextView(R.id.tv_peisong_status);
        tv_time_down = getTextView(R.id.tv_time_down);
        tv_order_tip = getTextView(R.id.tv_order_tip);
        tv_receivedTip = getTextView(R.id.tv_receivedTip);
        openlogist_rela = getRelativeLayout(R.id.openlogist_rela);
        tv_receive_time = getTextView(R.id.tv_receive_time);
        tv_receiver_name = getTextView(R.id.tv_receiver_name);
        tv_receiver_mobile = getTextView(R.id.tv_receiver_mobile);
        tv_receiver_address = getTextView(R.id.tv_receiver_address);
        store_name = getTextView(R.id.store_name);
        store_address = getTextView(R.id.store_address);
        kf_mobile = getTextView(R.id.kf_mobile);
        peisong_style = getTextView(R.id.peisong_style);
        tv_ride_name = getTextView(R.id.tv_ride_name);
        tv_ride_phone = getTextView(R.id.tv_ride_phone);
        tv_rider_status = getTextView(R.id.tv_rider_status);
        ll_send_time = getLinearLayout(R.id.ll_send_time);
        ll_rider = getLinearLayout(R.id.ll_rider);
        ll_peisong_type = getLinearLayout(R.id.ll_peisong_type);
        yaoshida_tip = getLinearLayout(R.id.yaoshida_tip);
        scrollView = findViewById(R.id.scrollView);
        view_gift = findViewById(R.id.view_gift);
        cl_ziti = findViewById(R.id.cl_ziti);
        tv_zitima = findViewById(R.id.tv_zitima);
        View titleRightIb = findViewById(R.id.title_right_ib);
        // INVISIBLE rather than GONE, so the hidden button still takes up its space in the title
        // bar.
        titleRightIb.setVisibility(View.INVISIBLE);
    }

    private void initChineseMedicineRecy() {
        // Each row is built by the factory as a new OrderChineseMedicineItemView; the inner lambda
        // supplies null to the item view.
        chineseMedicineAdapter = new CommonAdapter<>(0, () -> new OrderChineseMedicineItemView(this, () -> null));
        chineseMedicineRecy.setHasFixedSize(true);
        chineseMedicineRecy.setAdapter(chineseMedicineAdapter);
        // With nested scrolling off, the list does not scroll on its own and moves along with the
        // enclosing NestedScrollView.
        chineseMedicineRecy.setNestedScrollingEnabled(false);
    }

    /**
     * Counts down from time milliseconds, ticking once a second; isO2o chooses the view and format
     * for each tick.
     */
    protected void startCountDownTime(long time, final boolean isO2o) {
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long ms) {
                // Worked example: ms = 3,725,000 gives second 3725, minute 62, second 5 and hour
                // 1.
                long second = ms / 1000;
                long minute = second / 60;
                second = second % 60;
                long hour = minute / 60;
                if (isO2o) {
                    // Minutes are not reduced modulo 60 here, so the example shows 62 minutes and
                    // 5 seconds, with hours folded into minutes.
                    tv_time_down.setText(ActivityUtil.keepTwoTime(minute) + ":" + ActivityUtil.keepTwoTime(second));
                } else {
                    // The hours format wraps minutes, so the same example shows 1 hour, 2 minutes
                    // and 5 seconds.
                    minute = minute % 60;
                    waiting_tv.setText("还剩：" + ActivityUtil.keepTwoTime(hour) + "小时" + ActivityUtil.keepTwoTime(minute) + "分" +
                            ActivityUtil.keepTwoTime(second) + "秒");
                }
            }

            @Override
            public void onFinish() {
                // The hook branches on the field isO2o, not on this timer's parameter, so
                // subclasses can override what happens when the countdown ends.
                refreshAtTimeDown();
            }
        };
        timer.start();
    }

    protected void refreshAtTimeDown() {
        if (isO2o) {
            tv_time_down.setVisibility(View.GONE);
        } else
            waiting_tv.setVisibility(View.GONE);
    }

    /**
     * Opens the Rx detail screen when isRxOrder is true, otherwise the personal-center detail
     * screen, passing only the order id.
     */
    public static void upActivity(Context activity, String orderId, boolean isRxOrder) {
        Intent intent = new Intent(activity, isRxOrder ? RxOrderDetailActivity.class : PersonCenterOrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        activity.startActivity(intent);
    }

    //rxType == 11为中药保健
    public static void upActivity(Context activity, String orderId, String orderStoreId, String rxType) {
        // rxType "11" or "2" opens the Rx screen. "8", "9" and "11" set the inquiry-card,
        // sign-gift and Chinese-medicine flags that setupView reads back. Any other value, null
        // included, opens the personal-center screen with every flag false.
        boolean isRxOrder = "11".equals(rxType) || "2".equals(rxType);
        Intent intent = new Intent(activity, isRxOrder ? RxOrderDetailActivity.class : PersonCenterOrderDetailActivity.class);
        intent.putExtra("orderStoreId", orderStoreId);
        intent.putExtra("orderId", orderId);
        intent.putExtra("isInquryCard", "8".equals(rxType));
        intent.putExtra("isSignGift", "9".equals(rxType));
        intent.putExtra("isChineseMedicine", "11".equals(rxType));
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // When the base-class isFastClick check is true, the click is dropped before any handling.
        if (isFastClick(-1L)) {
            return;
        }
        // Only the order number is handled here; every other view, including the cancel picker's
        // buttons, goes to handleClick for subclasses.
        if (v.getId() == R.id.order_bianhao_tv) {
            ActivityUtil.copyContent(activity, order_bianhao_tv.getText().toString(), "复制成功");
        } else
            handleClick(v);
    }

    /**
     * Empty hook; subclasses override it to act on the listeners set in setOnClick.
     */
    protected void handleClick(View v) {
    }

    protected void callPhone(String phone) {
        // Null or empty numbers are ignored; otherwise the number is kept in phoneNum and dialed
        // through ActivityUtil.
        if (TextUtils.isEmpty(phone)) return;
        phoneNum = phone;
        ActivityUtil.callPhone(this, phone);
    }

    /**
     * Empty hook that receives EventBus updates and also a null event from the O2O cancel dialog,
     * so overrides must accept null.
     */
    protected void refreshOrderDetailByEvent(OnLineOrderUpdateEvent event) {
    }

    protected void o2oOrderCancel() {
        dialog.showDialog();
        // Sends orderid and the cancelId chosen in OrderCancelPicker; the callback arrives through
        // DataCallBack.judgeCartSize.
        new O2oCancelOrderHandler(context, "https://order-api.example/api/order/cancelOrderForO2OEditionTwoService", "", orderid, cancelId, new O2oCancelOrderHandler.DataCallBack() {
            @Override
            public void judgeCartSize(CommonEntity entity) {
                dialog.closeDialog();
                // A null entity only closes the wait dialog, with no message shown.
                if (entity != null) {
                    // Status "1" means success: the result dialog opens and the countdown stops.
                    // Any other status shows the server message as a toast.
                    if ("1".equals(entity.getStatusCode())) {
                        showO2oCancelDialog(true);
                        if (timer != null) timer.cancel();
                    } else ActivityUtil.showToast(context, entity.getMessage());
                }
            }
        }).execute();
    }

    private void showO2oCancelDialog(boolean isCancelOk) {
        CustomViewDialog mDialog = new CustomViewDialog(context, R.style.center_dialog);
        View view = View.inflate(context, R.layout.o2o_cancel_dialog, null);
        ImageView ivCancelResult = view.findViewById(R.id.iv_cancel_ok);
        TextView tvCancelTip = view.findViewById(R.id.cancel_tip_text);
        TextView tvCancelHint = view.findViewById(R.id.cancel_tip_hint);
        ivCancelResult.setImageResource(isCancelOk ? R.drawable.o2o_cancek_succ : R.drawable.o2o_cancel_fail);
        tvCancelTip.setText(isCancelOk ? "等待客服处理" : "取消失败");
        tvCancelHint.setText(isCancelOk ? "提交成功，请您耐心等待客服处理" : "取消失败，请您联系客服");
        view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                // Closing the dialog asks the subclass to reload, passing a null event because no
                // update event was posted.
                refreshOrderDetailByEvent(null);
            }
        });
        mDialog.setContentVw(view).setGravity(CustomViewDialog.CGravity.CENTER);
        if (mDialog.getWindow() != null)
            mDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.show();
    }

    protected void showConfirmDialog() {
        new CenterDialog(context).setMessage("商品无质量问题，确认收货？")
                .setPositive("确认").setNegative("取消").setCancelabel(true)
                .showCenterDialog(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Runs only on the positive button; the negative button has no listener.
                        new ConfirmOrderHandler(context).execute();
                    }
                }, null);
    }

    /**
     * Calls the confirm-receipt service for orderid. doTask stores the result in the activity
     * field confirmOrderServiceEntity and updateUI reads it back from there.
     */
    class ConfirmOrderHandler extends HandlerHelp {

        public ConfirmOrderHandler(Context context) {
            super(context);
            // Shown in the constructor so the wait dialog is up as soon as the handler is created,
            // before execute is called.
            dialog.showDialog();
            confirmOrderServiceModel = new ConfirmOrderServiceModel(context);
        }

        @Override
        public void updateUI() {
            dialog.closeDialog();
            // A null result only closes the dialog. Status "1" posts a "confirmorder" update that
            // returns through onEventMainThread; any other status shows the server message.
            if (null != confirmOrderServiceEntity) {
                if (confirmOrderServiceEntity.getStatusCode().equals("1")) {
                    EventBus.getDefault().post(new OnLineOrderUpdateEvent().setOrderId(orderid).setOrderHandleType("confirmorder"));
                } else {
                    ActivityUtil.showToast(BaseOrderDetailActivity.this.context, confirmOrderServiceEntity.getMessage());
                }
            }
        }

        @Override
        public void doTask(Message msg) throws Exception {
            confirmOrderServiceEntity = confirmOrderServiceModel.getConfirmOrderServiceEntity(sessionId, orderid);
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {
        }

    }

    /**
     * Same pattern as ConfirmOrderHandler, for cancelling orderid with the cancelId and
     * cancelString set by OrderCancelPicker.
     */
    class CancleOrderHandler extends HandlerHelp {

        public CancleOrderHandler(Context context) {
            super(context);
            dialog.showDialog();
            cancelOrderModel = new CancelOrderServiceEntitiyModel(context);
        }

        @Override
        public void updateUI() {
            dialog.closeDialog();
            if (null != cancelOrderEntitiy) {
                if (cancelOrderEntitiy.getStatusCode().equals("1")) {
                    // The countdown is stopped on success so its onFinish cannot fire on an order
                    // that is already cancelled.
                    if (null != timer) {
                        timer.cancel();
                    }
                    // The wait dialog is reopened while the "cancelOrder" event drives the
                    // subclass refresh.
                    dialog.showDialog();
                    EventBus.getDefault().post(new OnLineOrderUpdateEvent().setOrderId(orderid).setOrderHandleType("cancelOrder"));
                }
                // The server message is toasted whether or not the cancel succeeded.
                ActivityUtil.showToast(BaseOrderDetailActivity.this.context, cancelOrderEntitiy.getMessage());
            }
        }

        @Override
        public void doTask(Message msg) throws Exception {
            cancelOrderEntitiy = cancelOrderModel.getCancelOrderServiceEntitiy(sessionId, cancelId, cancelString, orderid);
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {
        }

    }

    protected void buyAgain(String orderId, String orderStoreId) {
        // A new BuyAgainUtils replaces any earlier one, and only the latest is cancelled in
        // onDestroy.
        buyAgainUtils = new BuyAgainUtils();
        buyAgainUtils.stockAndStatus(this, orderId, orderStoreId);
    }

    /**
     * EventBus delivers this on the main thread, so the refresh hook can touch views directly.
     */
    public void onEventMainThread(OnLineOrderUpdateEvent event) {
        refreshOrderDetailByEvent(event);
    }

    @Override
    protected void onDestroy() {
        // Stopping the timer keeps onTick and onFinish from updating views after the activity is
        // gone.
        if (timer != null) timer.cancel();
        if (buyAgainUtils != null) buyAgainUtils.cancel();
        EventBus.getDefault().unregister(this);
        // Also stops the shared MapInstance order refresh before the activity is torn down.
        MapInstance.INSTANCE.stopRefreshOrder();
        super.onDestroy();
    }

    /**
     * Bottom-sheet wheel for choosing a cancel reason; it writes cancelId and cancelString on the
     * activity and routes its two buttons to the activity's onClick.
     */
    public class OrderCancelPicker implements OnWheelChangedListener {
        private Button cancle_btn;
        private Button confirm_btn;
        private View view;
        private String[] cancelReasons;
        private WheelView choose_wheel;
        private String data;

        /**
         * The dialog is stored in the activity's cancelDialog field so subclasses can dismiss it.
         */
        public void setOrderCancelPicker() {
            cancelDialog = new Dialog(context, R.style.CustomDialogStyle);
            cancelDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            view = View.inflate(context, R.layout.picker_cancelreason, null);
            final Window win = cancelDialog.getWindow();
            android.view.WindowManager.LayoutParams lp = win.getAttributes();
            win.setGravity(Gravity.BOTTOM);
            win.setWindowAnimations(R.style.addresspickerstyle);
            win.setAttributes(lp);
            cancelDialog.setContentView(view);
            Display d = win.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams p = win.getAttributes();
            // Multiplying by 1.0 keeps the full display width, making the sheet span the screen.
            p.width = (int) (d.getWidth() * 1.0);
            win.setAttributes(p);
            lp.x = 0; // 新位置X坐标
            lp.y = 0; // 新位置Y坐标
            // setData must come before setUpViews, because the wheel adapter is built from
            // cancelReasons; setUpViews also shows the dialog.
            setData();
            setUpViews();
            setUpListener();
        }

        private void setData() {
            cancelReasons = new String[]{"不想要", "多拍/拍错", "未发货"};
            data = cancelReasons[0];
            // The defaults match the first wheel entry, so confirming without scrolling sends id
            // "1" with the first reason.
            cancelId = "1";
            cancelString = data;
        }


        private void setUpListener() {
            choose_wheel.addChangingListener(this);
            // Both buttons go to BaseOrderDetailActivity.onClick and from there to handleClick,
            // where subclasses must act on them.
            confirm_btn.setOnClickListener(BaseOrderDetailActivity.this);
            cancle_btn.setOnClickListener(BaseOrderDetailActivity.this);
        }

        private void setUpViews() {
            cancle_btn = (Button) view.findViewById(R.id.cancle_btn);
            confirm_btn = (Button) view.findViewById(R.id.confirm_btn);
            choose_wheel = (WheelView) view.findViewById(R.id.choose_wheel);
            choose_wheel.setViewAdapter(new ArrayWheelAdapter<String>(context, cancelReasons));
            // Seven rows are requested even though only three reasons exist.
            choose_wheel.setVisibleItems(7);
            cancelDialog.show();

        }

        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            // Maps the wheel position to a server id: position 0 gives "1", position 1 gives "4"
            // and position 2 gives "9", matched on the trimmed reason text.
            if (wheel == choose_wheel) {
                data = cancelReasons[newValue];
                if (data.trim().equals("不想要")) {
                    cancelId = "1";
                } else if (data.trim().equals("多拍/拍错")) {
                    cancelId = "4";
                } else if (data.trim().equals("未发货")) {
                    cancelId = "9";
                }
                // Updated on every change, so the latest wheel position is always what a later
                // cancel request sends.
                cancelString = data;
            }

        }
    }

}
