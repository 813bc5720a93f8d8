/*
 * Shows one herbal order in detail. It reads orderId from the launching intent, fetches the order,
 * and fills a RecyclerView with status, delivery, goods and info rows in that fixed order.
 * handBottomBar then decides which bottom buttons are visible and rewrites their view ids, so the
 * single onClick switch dispatches cancel, pay or confirm-receipt according to the order status;
 * it may also start a countdown that rewrites the status row every second. Cancelling goes through
 * a wheel picker that stores the reason in cancelId and cancelString for the cancel handlers.
 * Successful cancel or confirm posts OnLineOrderUpdateEvent, which this activity receives through
 * EventBus to reload the order.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.HealthPlanDetailAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;
import com.example.yiyaoguan111.entity.CancelOrderEntitiy;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.entity.ConfirmOrderServiceEntity;
import com.example.yiyaoguan111.entity.HerbsOrderDetailEntity;
import com.example.yiyaoguan111.entity.OrderDeliveryEntity;
import com.example.yiyaoguan111.entity.OrderInfoEntity;
import com.example.yiyaoguan111.entity.OrderStatusEntity;
import com.example.yiyaoguan111.event.OnLineOrderUpdateEvent;
import com.example.yiyaoguan111.httphandler.GetHerbsOrderDetailHandler;
import com.example.yiyaoguan111.httphandler.O2oCancelOrderHandler;
import com.example.yiyaoguan111.model.CancelOrderServiceEntitiyModel;
import com.example.yiyaoguan111.model.ConfirmOrderServiceModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.netease.im.WangYiChatManager;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.DateUtil;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.CenterDialog;
import com.example.yiyaoguan111.view.CustomViewDialog;
import com.example.yiyaoguan111.view.OrderCancelDialog;
import com.example.yiyaoguan111.viewholder.OrderGoodEntity;
import com.zensavia.addresspicker.widget.OnWheelChangedListener;
import com.zensavia.addresspicker.widget.WheelView;
import com.zensavia.addresspicker.widget.adapters.ArrayWheelAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class HerbsOrderDetailActivity extends BaseNewActivity implements View.OnClickListener {

    /**
     * Set to the first reason by the picker's setData and updated by its onChanged; read by
     * CancleOrderHandler.doTask, and cancelId also by the point-to-point cancel request.
     */
    protected String cancelId;
    protected String cancelString;

    private RecyclerView recy_order_detail;
    private HealthPlanDetailAdapter<Visitable> healthPlanDetailAdapter;
    private TextView bottom_left_tv, bottom_center_tv, bottom_right_tv;
    private LinearLayout ll_bar_bottom;
    private WaitDialog dialog;
    private String orderId;
    /**
     * Copied from the latest response in handBottomBar; the picker's confirm button passes it to
     * o2oOrderCancel to choose between direct and dialog-based cancelling.
     */
    private String orderStatus;
    private boolean isO2o; //true 点到点配送，false:默认快递配送

    /**
     * A non-empty remoteUrl only makes the prescription button visible; remoteId is what that
     * button actually sends, split on commas.
     */
    private String remoteUrl;
    private String remoteId;

    @Override
    public void setupView() {

        // The guard keeps a single registration for onEventMainThread; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        recy_order_detail = (RecyclerView) findViewById(R.id.recy_order_detail);
        bottom_left_tv = (TextView) findViewById(R.id.bottom_left_tv);
        bottom_center_tv = (TextView) findViewById(R.id.bottom_center_tv);
        bottom_right_tv = (TextView) findViewById(R.id.bottom_right_tv);
        ll_bar_bottom = (LinearLayout) findViewById(R.id.ll_bar_bottom);
        // The adapter must exist before getData's callback hands it rows.
        initRecyclerView();

        // All bottom buttons route to onClick; handBottomBar later changes their ids, so the same
        // view can reach different cases.
        findViewById(R.id.health_title_left).setOnClickListener(this);
        bottom_left_tv.setOnClickListener(this);
        bottom_center_tv.setOnClickListener(this);
        bottom_right_tv.setOnClickListener(this);
        findViewById(R.id.service_btn).setOnClickListener(this);
    }

    private void initRecyclerView() {

        recy_order_detail.setLayoutManager(new LinearLayoutManager(HerbsOrderDetailActivity.this));
        healthPlanDetailAdapter = new HealthPlanDetailAdapter<>(HerbsOrderDetailActivity.this, new ListTypeFactory());
        recy_order_detail.setAdapter(healthPlanDetailAdapter);
    }

    @Override
    public void setContent() {

        setContentView(R.layout.activity_herbs_order_detail);
    }

    @Override
    public void setModel() {

        // One wait dialog, created here, is shared by getData, both handler classes and the
        // point-to-point cancel; setModel must run before any of them.
        dialog = new WaitDialog(this);
        dialog.showDialog();
        getData();
    }

    private void getData() {
        // Token comes from the cache, empty if missing. The callback treats a null entity as a
        // network failure, status "1" as success and anything else as an error whose server
        // message is toasted.
        new GetHerbsOrderDetailHandler(context, CacheUtils.getString(context, StringUtil.TOKEN, ""), orderId, new GetHerbsOrderDetailHandler.DataCallBack() {
            @Override
            public void getHerbsOrderDetail(HerbsOrderDetailEntity herbsOrderDetailEntity) {

                dialog.closeDialog();
                if (herbsOrderDetailEntity != null) {

                    if ("1".equals(herbsOrderDetailEntity.getStatusCode())) {

                        remoteId = herbsOrderDetailEntity.getRemoteId();

                        List<Visitable> mDatas = new ArrayList<>();
                        // Index 0 must hold the status row: startCountDownTime casts item 0 and
                        // refreshes position 0.
                        addOrderStatus(herbsOrderDetailEntity, mDatas);//0
                        adDelivery(herbsOrderDetailEntity, mDatas);//1
                        addOrderGood(herbsOrderDetailEntity, mDatas);//2
                        addOrderInfo(herbsOrderDetailEntity, mDatas);//3
                        healthPlanDetailAdapter.setDataList(mDatas);
                        mDatas.clear();

                        // Runs after setDataList so a countdown started here finds the status row
                        // already at index 0.
                        handBottomBar(herbsOrderDetailEntity);

                    } else {

                        ActivityUtil.showToast(context, herbsOrderDetailEntity.getMessage());
                    }
                } else {
                    ActivityUtil.showToast(context, "网络错误");
                }
            }
        }).execute();
    }

    private void handBottomBar(HerbsOrderDetailEntity herbsOrderDetailEntity) {

        ll_bar_bottom.setVisibility(View.VISIBLE);
        remoteUrl = herbsOrderDetailEntity.getRemoteUrl();
        // The prescription button is independent of order status and shows for every status
        // whenever remoteUrl is non-empty.
        bottom_left_tv.setVisibility(!TextUtils.isEmpty(remoteUrl) ? View.VISIBLE : View.GONE);

        // deliveryId "2" marks point-to-point delivery; "5" is only used to hide confirm receipt
        // in status "3".
        isO2o = "2".equals(herbsOrderDetailEntity.getDeliveryId());
        orderStatus = herbsOrderDetailEntity.getOrderStatus();
        boolean isDeliveryFive = "5".equals(herbsOrderDetailEntity.getDeliveryId());
        //订单当前剩余毫秒数
        long residueLong = 0;
        if (isO2o) {

            // Point-to-point with immediate sending ("1") and a nonzero pay time: remaining time
            // comes from DateUtil using the pay time and the server's current time, parsed as
            // yyyy-MM-dd HH:mm:ss, not the device clock.
            if (!TextUtils.isEmpty(herbsOrderDetailEntity.getPayTimeLong()) && !"0".equals(herbsOrderDetailEntity.getPayTimeLong()) && "1".equals(herbsOrderDetailEntity.getIsSendNow())) {
                residueLong = DateUtil.getUseTimeLong(herbsOrderDetailEntity.getPayTimeLong(), "" + DateUtil.getTimeLong("yyyy-MM-dd HH:mm:ss", herbsOrderDetailEntity.getServerCurTime()));
            }

            // Scheduled sending ("2") measures from sendTime instead; since isSendNow cannot be
            // both "1" and "2", at most one of these two branches assigns.
            if (!TextUtils.isEmpty(herbsOrderDetailEntity.getSendTime()) && "2".equals(herbsOrderDetailEntity.getIsSendNow())) {
                residueLong = DateUtil.getTimeInterval(herbsOrderDetailEntity.getSendTime(), "" + DateUtil.getTimeLong("yyyy-MM-dd HH:mm:ss", herbsOrderDetailEntity.getServerCurTime()));
            }
        }

        // A status outside "0" to "9" matches no case and leaves the buttons as they were.
        switch (herbsOrderDetailEntity.getOrderStatus()) {
            case "0":
                // Retargeting ids is how onClick routes: in status "0" the center button cancels
                // and the right button pays.
                bottom_center_tv.setId(R.id.order_cancel);
                bottom_right_tv.setId(R.id.order_pay);
                // Only express orders get the unpaid countdown, measured to cancelDate against
                // server time; a point-to-point value computed above is ignored here.
                if (!isO2o) {
                    if (herbsOrderDetailEntity.getCancelDate() != null) {
                        residueLong = DateUtil.getTimeInterval(herbsOrderDetailEntity.getCancelDate(), "" + DateUtil.getTimeLong("yyyy-MM-dd HH:mm:ss", herbsOrderDetailEntity.getServerCurTime()));
                    }

                    if (residueLong > 0) {
                        startCountDownTime(residueLong, false);
                    }
                }
                break;

            case "1":

                bottom_center_tv.setVisibility(View.GONE);
                bottom_right_tv.setVisibility(View.GONE);
                break;

            case "2":

                // Point-to-point countdown shows only under one hour (3,600,000 ms): 1,800,000 ms
                // starts a 30:00 timer, 4,000,000 ms starts none.
                if (isO2o && residueLong > 0 && residueLong < (60 * 60 * 1000)) {
                    startCountDownTime(residueLong, true);
                }
                // In status "2" only point-to-point orders may cancel; the center button is
                // retargeted to the cancel case.
                bottom_center_tv.setVisibility(isO2o ? View.VISIBLE : View.GONE);
                bottom_right_tv.setVisibility(View.GONE);
                bottom_center_tv.setId(R.id.order_cancel);
                break;

            case "3":

                if (isO2o && residueLong > 0 && residueLong < (60 * 60 * 1000)) {
                    startCountDownTime(residueLong, true);
                }

                // Confirm receipt appears only for express orders whose deliveryId is not "5".
                if (!isO2o && !isDeliveryFive) {
                    bottom_right_tv.setText("确认收货");
                    bottom_right_tv.setId(R.id.order_confirm_get);
                    bottom_right_tv.setVisibility(View.VISIBLE);
                } else {
                    bottom_right_tv.setVisibility(View.GONE);
                }

                bottom_center_tv.setVisibility(View.GONE);
                break;

            // Statuses "4" to "9" hide both action buttons; only the prescription button may
            // remain.
            case "4":
            case "5":
            case "6":
            case "7":
            case "8":
            case "9":

                bottom_center_tv.setVisibility(View.GONE);
                bottom_right_tv.setVisibility(View.GONE);
                break;
        }
    }

    private CountDownTimer timer;

    /**
     * The parameter isO2o shadows the field and only selects the text format and the payload.
     */
    protected void startCountDownTime(long time, final boolean isO2o) {
        // Item 0 must be the OrderStatusEntity that getData adds first; the cast fails if that
        // order changes. Each call cancels any earlier timer and keeps only the new one in the field.
        OrderStatusEntity orderStatusEntity = (OrderStatusEntity) healthPlanDetailAdapter.getDataList().get(0);
        if (timer != null) {
            timer.cancel();
        }

        timer = new CountDownTimer(time, 1000) {
            @Override

            public void onTick(long millisUntilFinished) {

                // Example: 3,725,000 ms gives second 3725, minute 62, second 5, hour 1; express
                // shows hour 1, minute 62 % 60 = 2, second 5 as 小时/分/秒, while point-to-point shows
                // total minutes and seconds, which stay under 60 minutes because it starts below
                // one hour.
                long second = millisUntilFinished / 1000;
                long minute = second / 60;
                second = second % 60;
                long hour = minute / 60;

                if (isO2o) {

                    orderStatusEntity.setO2OTimeDownText(ActivityUtil.keepTwoTime(minute) + ":" + ActivityUtil.keepTwoTime(second));
                } else {
                    orderStatusEntity.setB2cTimeDownText("还剩：" + ActivityUtil.keepTwoTime(hour) + "小时" + ActivityUtil.keepTwoTime(minute % 60) + "分" + ActivityUtil.keepTwoTime(second) + "秒");
                }
                // Passes isO2o as the change payload so only row 0 is rebound, once per tick.
                healthPlanDetailAdapter.notifyItemChanged(0, isO2o);
            }

            // Nothing happens at zero: the text keeps its last tick value and the order is not
            // reloaded.
            @Override
            public void onFinish() {

            }
        }.start();
    }

    /**
     * 添加订单信息
     *
     * @param herbsOrderDetailEntity
     * @param mDatas
     */
    private void addOrderInfo(HerbsOrderDetailEntity herbsOrderDetailEntity, List<Visitable> mDatas) {

        OrderInfoEntity orderInfoEntity = new OrderInfoEntity();
        orderInfoEntity.setHerbsOrderDetailEntity(herbsOrderDetailEntity);
        mDatas.add(orderInfoEntity);
    }


    /**
     * 订单商品
     *
     * @param herbsOrderDetailEntity
     * @param mDatas
     */
    private void addOrderGood(HerbsOrderDetailEntity herbsOrderDetailEntity, List<Visitable> mDatas) {

        // A single goods row from the plan's count, name, price and image, flagged as both first
        // and bottom item since it is the only one.
        List<Visitable> list = new ArrayList<>();
        OrderGoodEntity orderGoodEntity = new OrderGoodEntity();
        orderGoodEntity.setCount(herbsOrderDetailEntity.getPlanCount());
        orderGoodEntity.setGoodName(herbsOrderDetailEntity.getPlanName());
        orderGoodEntity.setGoodPrice(herbsOrderDetailEntity.getPlanPrice());
        orderGoodEntity.setGoodsImg(herbsOrderDetailEntity.getPlanImgUrl());
        orderGoodEntity.setOrderStatus(herbsOrderDetailEntity.getOrderStatus());

        orderGoodEntity.setFirstItem(true);
        orderGoodEntity.setBottomItem(true);
        list.add(orderGoodEntity);

        mDatas.addAll(list);
    }

    /**
     * 订单所处配送方式
     *
     * @param herbsOrderDetailEntity
     * @param mDatas
     */
    private void adDelivery(HerbsOrderDetailEntity herbsOrderDetailEntity, List<Visitable> mDatas) {

        OrderDeliveryEntity orderDeliveryEntity = new OrderDeliveryEntity();
        orderDeliveryEntity.setHerbsOrderDetailEntity(herbsOrderDetailEntity);
        mDatas.add(orderDeliveryEntity);
    }


    /**
     * 订单状态
     *
     * @param herbsOrderDetailEntity
     * @param mDatas
     */
    private void addOrderStatus(HerbsOrderDetailEntity herbsOrderDetailEntity, List<Visitable> mDatas) {

        OrderStatusEntity orderStatusEntity = new OrderStatusEntity();
        orderStatusEntity.setHerbsOrderDetailEntity(herbsOrderDetailEntity);
        mDatas.add(orderStatusEntity);
    }

    @Override
    public boolean getIntentValue() {

        if (getIntent() != null) {
            // Filled from the "orderId" extra that upActivity puts; the method returns true either
            // way.
            orderId = getIntent().getStringExtra("orderId");
        }

        return true;
    }


    @Override
    public void onClick(View v) {
        // Dispatch is by the view's current id: bottom ids are the ones set in handBottomBar,
        // cancle_btn and confirm_btn come from the picker dialog.
        switch (v.getId()) {
            case R.id.health_title_left:
                finish();
                break;


            case R.id.bottom_left_tv:

                // remoteId may list several ids separated by commas; they are passed as an array.
                HerbsPrescriptionActivity.upActivity(context, remoteId.split(","), "");
                break;

            case R.id.order_cancel:

                new OrderCancelPicker().setOrderCancelPicker();

                break;

            case R.id.order_pay:


                PayActivity.upActivity((Activity) context, orderId, false);
                break;
            case R.id.order_confirm_get:

                showConfirmDialog();
                break;
            // Clearing cancelDialog lets the next picker create a fresh dialog.
            case R.id.cancle_btn:
                cancelDialog.dismiss();
                cancelDialog = null;
                break;
            // Point-to-point orders go through o2oOrderCancel with the last loaded status; express
            // orders cancel directly with the picker's reason.
            case R.id.confirm_btn:
                cancelDialog.dismiss();
                cancelDialog = null;
                if (isO2o) {
                    o2oOrderCancel(orderStatus);
                } else {
                    new CancleOrderHandler(context).execute();
                }
                break;
            case R.id.service_btn:
                // The chat is opened with a callback whose result is ignored.
                new WangYiChatManager.Builder(getActivity())
                        .build(new Function1<Boolean, Unit>() {
                            @Override
                            public Unit invoke(Boolean aBoolean) {
                                return null;
                            }
                        });
                break;
        }
    }

    /**
     * 点到点 订单取消
     *
     * @param orderStatus
     */
    protected void o2oOrderCancel(String orderStatus) {
        // Statuses "0" and "1" cancel directly with the picker reason; any other status first
        // shows OrderCancelDialog, and its confirm sends the point-to-point request with orderId
        // and cancelId.
        if ("1".equals(orderStatus) || "0".equals(orderStatus)) {

            new CancleOrderHandler(context).execute();
        } else {
            new OrderCancelDialog(context, orderId, () -> {
                dialog.showDialog();
                new O2oCancelOrderHandler(context, "https://orders.example/api/order/cancelOrderForO2OEditionTwoService", "", orderId, cancelId, new O2oCancelOrderHandler.DataCallBack() {
                    @Override
                    public void judgeCartSize(CommonEntity judgeCartSizeEntity) {
                        dialog.closeDialog();
                        if (judgeCartSizeEntity != null) {
                            if ("1".equals(judgeCartSizeEntity.getStatusCode())) {
                                // Success shows the result dialog and stops the countdown; a
                                // server error is toasted; a null response only closes the wait
                                // dialog.
                                showO2oCancelDialog(true);
                                if (timer != null) {
                                    timer.cancel();
                                }
                            } else {
                                ActivityUtil.showToast(context, judgeCartSizeEntity.getMessage());
                            }
                        }

                    }
                }).execute();

                // Returned as the Kotlin Unit result the dialog's callback expects.
                return null;
            }).showCancelDialog();

        }
    }

    /**
     * 取消弹框
     *
     * @param isCancelOk
     */
    private void showO2oCancelDialog(boolean isCancelOk) {

        // isCancelOk selects icon, title and hint between the success and failure texts.
        CustomViewDialog mDialog = new CustomViewDialog(context, R.style.center_dialog);
        View view = View.inflate(context, R.layout.o2o_cancel_dialog, null);
        ImageView ivCancelOk = (ImageView) view.findViewById(R.id.iv_cancel_ok);
        TextView cancelTipText = (TextView) view.findViewById(R.id.cancel_tip_text);
        TextView cancelTipHint = (TextView) view.findViewById(R.id.cancel_tip_hint);
        ivCancelOk.setImageResource(isCancelOk ? R.drawable.o2o_cancek_succ : R.drawable.o2o_cancel_fail);
        cancelTipText.setText(isCancelOk ? "等待客服处理" : "取消失败");
        cancelTipHint.setText(isCancelOk ? "提交成功，请您耐心等待客服处理" : "取消失败，请您联系客服");
        view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                //此处添加退出刷新界面逻辑
                refreshOrderDetailByEvent(null);
            }
        });

        mDialog.setContentVw(view).setGravity(CustomViewDialog.CGravity.CENTER);
        if (mDialog.getWindow() != null) {
            // -2 is WRAP_CONTENT for both width and height.
            mDialog.getWindow().setLayout(-2, -2);
        }
        mDialog.show();

    }


    /**
     * EventBus delivers each posted OnLineOrderUpdateEvent here on the main thread, including
     * those this screen posts after cancel or confirm; every event reloads, whatever its orderId.
     */
    public void onEventMainThread(OnLineOrderUpdateEvent event) {
        refreshOrderDetailByEvent(event);
    }

    protected void refreshOrderDetailByEvent(OnLineOrderUpdateEvent event) {

        getData();
    }

    /**
     * Shared by OrderCancelPicker, which creates it, and onClick, which dismisses and clears it.
     */
    private Dialog cancelDialog;

    /**
     * 订单取消
     */
    public class OrderCancelPicker implements OnWheelChangedListener {

        private View view;
        private WheelView choose_wheel;
        private Button cancle_btn, confirm_btn;
        private String[] cancelReasons;
        private String data;

        /**
         * Order matters: setData fills cancelReasons before setUpViews builds the wheel adapter
         * and shows the dialog, and setUpListener needs the views found there.
         */
        public void setOrderCancelPicker() {

            cancelDialog = new Dialog(
                    context,
                    R.style.CustomDialogStyle);
            cancelDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            view = View.inflate(context,
                    R.layout.picker_cancelreason, null);
            final Window window = cancelDialog.getWindow();
            WindowManager.LayoutParams wl = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.addresspickerstyle);
            window.setAttributes(wl);
            cancelDialog.setContentView(view);
            Display dp = window.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams p = window.getAttributes();
            // Width equals the display width, so the sheet spans the screen.
            p.width = (int) (dp.getWidth() * 1.0);
            window.setAttributes(p);
            wl.x = 0;
            wl.y = 0;


            setData();

            setUpViews();

            setUpListener();
        }

        private void setData() {
            // Three reasons mapped by onChanged to ids "1", "4" and "9"; the defaults match the
            // first reason, so confirming without scrolling sends "1".
            cancelReasons = new String[]{"不想要", "多拍/拍错", "未发货"};
            data = cancelReasons[0];
            cancelId = "1";
            cancelString = data;
        }

        private void setUpListener() {

            choose_wheel.addChangingListener(this);
            confirm_btn.setOnClickListener(HerbsOrderDetailActivity.this);
            cancle_btn.setOnClickListener(HerbsOrderDetailActivity.this);
        }

        private void setUpViews() {
            cancle_btn = (Button) view.findViewById(R.id.cancle_btn);
            confirm_btn = (Button) view.findViewById(R.id.confirm_btn);
            choose_wheel = (WheelView) view.findViewById(R.id.choose_wheel);

            choose_wheel.setViewAdapter(new ArrayWheelAdapter<>(
                    context, cancelReasons));
            choose_wheel.setVisibleItems(7);
            cancelDialog.show();
        }

        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            // Example: moving the wheel to index 1 gives "多拍/拍错" and cancelId "4".
            if (wheel == choose_wheel) {
                data = cancelReasons[newValue];
                if (data.trim().equals("不想要")) {
                    cancelId = "1";
                } else if (data.trim().equals("多拍/拍错")) {
                    cancelId = "4";
                } else if (data.trim().equals("未发货")) {
                    cancelId = "9";
                }
                cancelString = data;
            }
        }
    }

    /**
     * Starts this screen with the "orderId" extra that getIntentValue reads.
     */
    public static void upActivity(Context context, String orderId) {
        Intent intent = new Intent(context, HerbsOrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    //确认收货的方法
    class ConfirmOrderHandler extends HandlerHelp {

        private ConfirmOrderServiceModel confirmOrderServiceModel;
        private ConfirmOrderServiceEntity confirmOrderServiceEntity;

        public ConfirmOrderHandler(Context context) {
            super(context);
            // The wait dialog shown here is closed in updateUI, so the activity's dialog must
            // already exist.
            dialog.showDialog();
            confirmOrderServiceModel = new ConfirmOrderServiceModel(context);
        }

        @Override
        public void updateUI() {
            dialog.closeDialog();
            if (confirmOrderServiceEntity != null) {
                // Success posts an update event; onEventMainThread then reloads the order and the
                // bottom bar.
                if (confirmOrderServiceEntity.getStatusCode().equals("1")) {
                    EventBus.getDefault().post(new OnLineOrderUpdateEvent().setOrderId(orderId).setOrderHandleType("confirmorder"));
                } else {
                    ActivityUtil.showToast(context, confirmOrderServiceEntity.getMessage());
                }
            }

        }

        @Override
        public void doTask(Message msg) throws Exception {
            // Stores the response that updateUI reads; token and orderId are the same as for the
            // detail request.
            confirmOrderServiceEntity = confirmOrderServiceModel.getConfirmOrderServiceEntity(CacheUtils.getString(context, StringUtil.TOKEN, ""), orderId);
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }
    }

    //取消订单

    class CancleOrderHandler extends HandlerHelp {

        private CancelOrderServiceEntitiyModel cancelOrderModel;
        private CancelOrderEntitiy cancelOrderEntitiy;

        public CancleOrderHandler(Context context) {
            super(context);
            dialog.showDialog();
            cancelOrderModel = new CancelOrderServiceEntitiyModel(context);
        }

        @Override
        public void updateUI() {
            dialog.closeDialog();
            if (cancelOrderEntitiy != null) {

                // On success the countdown stops and the wait dialog reappears until the reload
                // triggered by the posted event closes it; the server message is toasted either
                // way.
                if (cancelOrderEntitiy.getStatusCode().equals("1")) {
                    if (timer != null) {
                        timer.cancel();
                    }

                    dialog.showDialog();
                    EventBus.getDefault().post(new OnLineOrderUpdateEvent().setOrderId(orderId).setOrderHandleType("cancelOrder"));
                }
                ActivityUtil.showToast(context, cancelOrderEntitiy.getMessage());
            }
        }

        @Override
        public void doTask(Message msg) throws Exception {

            // Both callers are reached from the picker's confirm button, so setData has already
            // filled cancelId and cancelString.
            cancelOrderEntitiy = cancelOrderModel.getCancelOrderServiceEntitiy(CacheUtils.getString(context, StringUtil.TOKEN, ""), cancelId, cancelString, orderId);
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }
    }

    public void callPhone(String number) {

        // A null or empty number is ignored.
        if (TextUtils.isEmpty(number)) return;
        ActivityUtil.callPhone(this, number);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks that would otherwise keep updating the adapter after the screen is gone;
        // unregistering pairs with setupView.
        if (timer != null) {
            timer.cancel();
        }
        EventBus.getDefault().unregister(this);

    }

    //最终确认
    protected void showConfirmDialog() {

        // Only the positive button acts, starting ConfirmOrderHandler; the negative listener is
        // null and the dialog is cancelable.
        new CenterDialog(context)
                .setMessage("商品无质量问题，确认收货？")
                .setPositive("确认").setNegative("取消")
                .setCancelabel(true).showCenterDialog(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ConfirmOrderHandler(context).execute();
            }
        }, null);
    }

}
