/*
 * Shows one online plan order, loaded by the order id from the launching intent, and offers the
 * actions its state allows: paying, cancelling with a reason, confirming receipt, buying again,
 * after-sale, logistics, and calls to the store or rider. getData requests the detail. Its
 * callback stores the entity and fills the goods tree. It then passes the status to
 * handleO2oStatus when the delivery id is "2", or to handleB2cStatus otherwise; these set labels,
 * button texts and visibility. onClick acts on the current button text and on fields the load
 * stored, such as orderStatus, eleOrderStatus, orderSource and cancelId. Each successful confirm
 * or cancel posts an OnLineOrderUpdateEvent, which this activity also receives and answers by
 * reloading, as do the countdown's end and the map refresh callback.
 */
package com.example.yiyaoguan111;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baozi.treerecyclerview.adpater.TreeRecyclerType;
import com.baozi.treerecyclerview.factory.ItemHelperFactory;
import com.baozi.treerecyclerview.item.TreeItem;
import com.example.yiyaoguan111.entity.CancelOrderEntitiy;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.entity.ConfirmOrderServiceEntity;
import com.example.yiyaoguan111.entity.OnLinePlanGoodEntity;
import com.example.yiyaoguan111.entity.OnLinePlanOrderDetailEntity;
import com.example.yiyaoguan111.event.OnLineOrderUpdateEvent;
import com.example.yiyaoguan111.httphandler.O2oCancelOrderHandler;
import com.example.yiyaoguan111.httphandler.OnLinePlanOrderDetailHandler;
import com.example.yiyaoguan111.model.CancelOrderServiceEntitiyModel;
import com.example.yiyaoguan111.model.ConfirmOrderServiceModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.recy_tree.OnPlanOrderDetailTreeRecyclerAdapter;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.BuyAgainUtils;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.DateUtil;
import com.example.yiyaoguan111.util.MapInstance;
import com.example.yiyaoguan111.util.MyDateUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.CenterDialog;
import com.example.yiyaoguan111.view.CustomViewDialog;
import com.example.yiyaoguan111.view.MLImageView;
import com.zensavia.addresspicker.widget.OnWheelChangedListener;
import com.zensavia.addresspicker.widget.WheelView;
import com.zensavia.addresspicker.widget.adapters.ArrayWheelAdapter;

import de.greenrobot.event.EventBus;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 在线计划订单详情
 */
public class OnLinePlanOrderDetailActivity extends BaseNewActivity implements View.OnClickListener {
    protected TextView store_name;
    protected TextView store_address;
    protected TextView kf_mobile;
    private TextView title_center_tv, check_wuliu;
    private TextView tv_zitima;
    /**
     * Label of the reason picked in the cancel picker; sent with cancelId by CancleOrderHandler.
     */
    private String cancelString;//取消原因
    private String cancelContent;//退款金额显示内容
    /**
     * Reason id shared between the picker, which sets it to "1", "4" or "9", and both cancel
     * requests, which send it.
     */
    private String cancelId;//取消id
    private CancelOrderEntitiy cancelOrderEntitiy;//取消订单相关数据
    private CancelOrderServiceEntitiyModel cancelOrderModel;//取消订单
    private ImageButton title_left_ib;//返回
    private TextView beihuo_tv, tv_receiver_address, tv_receiver_name, tv_receiver_mobile, tv_use_intergal, tv_rider_status;
    private TextView order_bianhao_tv, order_time_tv, paymethod_tv,
            order_price, order_fee, order_coupon_amount, order_payamount;
    private TextView waiting_tv, peisong_style, service_btn;
    private MLImageView prescription_img;
    private LinearLayout rx_patient;
    private RelativeLayout openlogist_rela;
    private WaitDialog dialog;
    private String phoneNum = "";
    private String remoteUrl;//处方图片链接
    private String orderid, orderStoreId;
    /**
     * B2C status from the last load; onClick uses "0" (awaiting payment) to cancel without the
     * second request path.
     */
    private String orderStatus;  //订单状态
    private String sessionId;
    /**
     * True when the loaded delivery id is "2"; it picks the status handler, the rider rows and the
     * cancel path on confirm.
     */
    private boolean isO2o;
    /**
     * Never assigned in this class, so it stays false and handleO2oStatus always measures
     * completion time from the send time minus one hour.
     */
    private boolean isSendNow;

    private BuyAgainUtils buyAgainUtils;  //再次购买
    private String orderSource;
    /**
     * False when any goods line, top-level or inside a plan, has return status "0" or "1";
     * together with orderSource "8" it decides which after-sale page opens.
     */
    private boolean isCanReturn;
    /**
     * Store service number from the self-pickup detail; the kf_mobile tap dials it, and callPhone
     * ignores it when empty.
     */
    private String kefuPhone;
    /**
     * O2O delivery status from the last load; "1" lets the confirm button cancel directly.
     */
    private String eleOrderStatus;
    /**
     * Last successfully loaded detail; replaced on every reload whose status code is "1".
     */
    private OnLinePlanOrderDetailEntity onLinePlanOrderDetailEntity;
    private RecyclerView recy_plan;
    private OnPlanOrderDetailTreeRecyclerAdapter treeRecyclerAdapter;

    @Override
    public void setContent() {
        setContentView(R.layout.activity_onlineplan_order_detail);
    }

    @Override
    public void setupView() {
        // greenrobot EventBus throws when a subscriber registers twice, so registration is
        // guarded; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this); // 事件监听
        }
        // Token sent with the confirm and cancel requests; empty when nothing is cached.
        sessionId = CacheUtils.getString(this, StringUtil.TOKEN, "");
        if (getIntent() != null) {
            orderid = getIntent().getStringExtra("orderId"); // 获取订单Id
            orderStoreId = getIntent().getStringExtra("orderStoreId"); //获取门店id
            // Defaults to -1 when the launcher used the overload that passes a store id instead of
            // a position.
            handPos = getIntent().getIntExtra("handPos", -1);
        }
        dialog = new WaitDialog(this);
        initView(); // 初始化布局
        setOnClick(); // 设置点击监听事件
    }

    @Override
    public void setModel() {
        // The loading dialog opened here is closed in getData's callback, on success and failure
        // alike.
        dialog.showDialog();// 显示加载布局
        getData();// 获取数据
    }

    /**
     * Every listener points to this activity's onClick, which dispatches on the view id.
     */
    private void setOnClick() {
        title_left_ib.setOnClickListener(this);
        tv_after_sale.setOnClickListener(this);
        prescription_img.setOnClickListener(this);
        bottom_left_tv.setOnClickListener(this);
        openlogist_rela.setOnClickListener(this);
        check_wuliu.setOnClickListener(this);
        service_btn.setOnClickListener(this);
        kf_mobile.setOnClickListener(this);
        tv_ride_phone.setOnClickListener(this);
        bottom_right_tv.setOnClickListener(this);
        order_bianhao_tv.setOnClickListener(this);
    }

    private LinearLayout yaoshida_tip, ll_status_head, ll_send_time, ll_rider;
    private TextView bottom_right_tv, bottom_left_tv, tv_ride_name, tv_ride_phone,
            tv_receive_time, tv_after_sale, tv_time_down, tv_order_tip, tv_peisong_status, tv_receivedTip;
    /**
     * Shown instead of ll_status_head for O2O states "2" and "5" to hold the delivery status and
     * time text.
     */
    private ConstraintLayout ll_time_down;
    private FrameLayout fl_map_container;
    /**
     * Refund amount worked out per O2O state in handleO2oStatus: the full payable amount for "2"
     * and "3", payable minus shipping for "4".
     */
    private String cancelPrice;
    /**
     * Rider number kept from the last O2O load, so the tv_ride_phone tap can dial it.
     */
    private String driverPhone;
    private View cl_ziti;

    private void initView() {
        title_center_tv = getTextView(R.id.title_center_tv); // 标题详情
        cl_ziti = findViewById(R.id.cl_ziti);
        tv_zitima = getTextView(R.id.tv_zitima);
        title_left_ib = getImageButton(R.id.title_left_ib);// 返回
        title_left_ib.setImageResource(R.drawable.ic_back);
        beihuo_tv = getTextView(R.id.beihuo_tv);// 大点文字
        waiting_tv = getTextView(R.id.waiting_tv); // 小点文字
        tv_receiver_address = (TextView) findViewById(R.id.tv_receiver_address);
        tv_receiver_name = (TextView) findViewById(R.id.tv_receiver_name);
        tv_receiver_mobile = (TextView) findViewById(R.id.tv_receiver_mobile);
        tv_use_intergal = (TextView) findViewById(R.id.tv_use_intergal);
        tv_rider_status = (TextView) findViewById(R.id.tv_rider_status);
        tv_after_sale = (TextView) findViewById(R.id.tv_after_sale);

        peisong_style = (TextView) findViewById(R.id.peisong_style);
        prescription_img = (MLImageView) findViewById(R.id.prescription_img);
        rx_patient = (LinearLayout) findViewById(R.id.rx_patient); //处方信息
        order_bianhao_tv = (TextView) findViewById(R.id.order_bianhao_tv); // 订单编号
        order_time_tv = (TextView) findViewById(R.id.order_time_tv); // 订单时间
        paymethod_tv = (TextView) findViewById(R.id.paymethod_tv); // 支付方式

        order_price = (TextView) findViewById(R.id.order_price); // 商品金额
        order_fee = (TextView) findViewById(R.id.order_fee); // 运费
        order_coupon_amount = (TextView) findViewById(R.id.order_coupon_amount); // 优惠
        order_payamount = (TextView) findViewById(R.id.order_payamount); // 实付金额
        service_btn = (TextView) findViewById(R.id.service_btn); // 联系客服
        bottom_left_tv = (TextView) findViewById(R.id.bottom_left_tv); //取消订单
        openlogist_rela = (RelativeLayout) findViewById(R.id.openlogist_rela); // 物流
        check_wuliu = (TextView) findViewById(R.id.check_wuliu); // 查看物流
        bottom_right_tv = (TextView) findViewById(R.id.bottom_right_tv); // 立即付款
        ll_status_head = findViewById(R.id.ll_status_head); // 显示等待？，商品已发货
        ll_time_down = findViewById(R.id.ll_time_down);
        tv_peisong_status = findViewById(R.id.tv_peisong_status);
        tv_time_down = findViewById(R.id.tv_time_down);
        tv_order_tip = findViewById(R.id.tv_order_tip); // 药士达极速达 ，订单已完成
        tv_receivedTip = findViewById(R.id.tv_receivedTip);
        yaoshida_tip = findViewById(R.id.yaoshida_tip);
        tv_receive_time = findViewById(R.id.tv_receive_time);
        tv_ride_name = findViewById(R.id.tv_ride_name);
        tv_ride_phone = findViewById(R.id.tv_ride_phone);
        ll_send_time = findViewById(R.id.ll_send_time); //商家发货时间
        ll_rider = findViewById(R.id.ll_rider);
        store_name = findViewById(R.id.store_name);
        store_address = findViewById(R.id.store_address);
        kf_mobile = findViewById(R.id.kf_mobile);

        fl_map_container = findViewById(R.id.fl_map_container);
        // The goods tree adapter must exist before getData's callback calls handleGoodsList.
        initRecyView();
    }

    private void initRecyView() {
        // SHOW_DEFAULT is the display mode handed to the tree adapter; the items are replaced on
        // every load in handleGoodsList.
        treeRecyclerAdapter = new OnPlanOrderDetailTreeRecyclerAdapter(TreeRecyclerType.SHOW_DEFAULT);
        recy_plan = findViewById(R.id.recy_plan);
        // This layout manager refuses vertical scrolling, so the list never scrolls by itself.
        recy_plan.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recy_plan.setItemAnimator(new DefaultItemAnimator());
        recy_plan.setAdapter(treeRecyclerAdapter);
    }

    /**
     * 获取数据
     */
    private void getData() {
        // The callback closes the loading dialog first. It ignores a null result and shows the
        // server message as a toast when the status code is not "1".
        new OnLinePlanOrderDetailHandler(context, new OnLinePlanOrderDetailHandler.DataCallBack() {

            @Override
            public void onlinePlanOrderDetail(OnLinePlanOrderDetailEntity onLinePlanOrderDetailEntity) {
                dialog.closeDialog(); // 关闭加载布局
                if (onLinePlanOrderDetailEntity != null) {
                    if (onLinePlanOrderDetailEntity.getStatusCode().equals("1")) {
                        OnLinePlanOrderDetailActivity.this.onLinePlanOrderDetailEntity = onLinePlanOrderDetailEntity;
                        // isRx is "2"; the prescription row needs both this flag and a non-empty
                        // image link.
                        boolean isRx = "2".equals(onLinePlanOrderDetailEntity.getIsRx());//是否是处方药
                        // Runs before the status handlers so the goods tree and isCanReturn are
                        // current for the same load.
                        handleGoodsList(onLinePlanOrderDetailEntity);
                        //设置显示处方笺
                        remoteUrl = onLinePlanOrderDetailEntity.getRemoteUrl(); //链接地址
                        rx_patient.setVisibility(
                                isRx && !TextUtils.isEmpty(remoteUrl)
                                        ? View.VISIBLE
                                        : View.GONE
                        );
                        orderStatus = onLinePlanOrderDetailEntity.getOrderStatus(); // 订单状态
                        final String rxOrderStatus = onLinePlanOrderDetailEntity.getRxStatus();

                        // Delivery id "2" marks an O2O order and "5" a self-pickup one. Because
                        // these differ, self-pickup orders always go through handleB2cStatus.
                        isO2o = "2".equals(onLinePlanOrderDetailEntity.getDeliveryId());
                        //订单来源
                        orderSource = onLinePlanOrderDetailEntity.getOrderSource();
                        boolean isSelfMention = "5".equals(onLinePlanOrderDetailEntity.getDeliveryId());
                        // Registers a callback that calls getData again whenever MapInstance
                        // invokes it; the terminal states stop this refresh through
                        // stopRefreshOrder.
                        MapInstance.INSTANCE.refreshOrder(new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                getData();
                                return null;
                            }
                        });
                        // Both handlers start with a time of 0; only the B2C handler may replace
                        // it with the cancel interval.
                        if (isO2o) {
                            handleO2oStatus(onLinePlanOrderDetailEntity, isRx, 0, rxOrderStatus);
                        } else {
                            handleB2cStatus(
                                    onLinePlanOrderDetailEntity, isRx, 0,
                                    orderStatus, rxOrderStatus, isSelfMention
                            );
                        }
                        // This must follow the status handlers because it reads the visibility
                        // they just set. The paired left and right shapes apply only when both
                        // buttons show; otherwise each gets the standalone shape.
                        if (check_wuliu.getVisibility() == View.VISIBLE && bottom_right_tv.getVisibility() == View.VISIBLE) {
                            check_wuliu.setBackgroundResource(R.drawable.shape_00c5c6_42d3d6_left_20r);
                            bottom_right_tv.setBackgroundResource(R.drawable.shape_ffb05b_right_bottom_20r);
                        } else {
                            check_wuliu.setBackgroundResource(R.drawable.shape_ffb667_ff8d4e_20r);
                            bottom_right_tv.setBackgroundResource(R.drawable.shape_ffb667_ff8d4e_20r);
                        }
                        if (isO2o) {
                            OnLinePlanOrderDetailEntity.PlanOrderReceiverDetail entityDetail = onLinePlanOrderDetailEntity.getDetail();
                            // For O2O orders an empty driver name means no rider has taken the
                            // order yet. The waiting label shows and the call button hides;
                            // otherwise the rider's phone is kept for the call button.
                            tv_receive_time.setText(entityDetail.getSendTimeStr());
                            if (TextUtils.isEmpty(entityDetail.getDriverName())) {
                                if (isO2o) {
                                    // 等待骑手接单
                                    tv_ride_name.setText("等待骑手接单");
                                    tv_ride_name.setTextColor(ContextCompat.getColor(context, R.color.new_new_blue));
                                } else {
                                    tv_ride_name.setText("-");
                                    tv_ride_name.setTextColor(ContextCompat.getColor(context, R.color.grey_333333));
                                }
                                tv_ride_phone.setVisibility(View.GONE);
                            } else {
                                driverPhone = entityDetail.getDriverPhone();
                                tv_ride_name.setText(entityDetail.getDriverName());
                                tv_ride_name.setTextColor(ContextCompat.getColor(context, R.color.grey_333333));
                                tv_ride_phone.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ll_send_time.setVisibility(View.GONE);
                            ll_rider.setVisibility(View.GONE);
                        }

                        // for O2O and B2C
                        tv_receiver_name.setText(TextUtils.isEmpty(onLinePlanOrderDetailEntity.getReceiver()) ? "" : onLinePlanOrderDetailEntity.getReceiver());
                        tv_receiver_mobile.setText(TextUtils.isEmpty(onLinePlanOrderDetailEntity.getPhone()) ? "" : onLinePlanOrderDetailEntity.getPhone());
                        tv_receiver_address.setText(!TextUtils.isEmpty(onLinePlanOrderDetailEntity.getAddress()) ? onLinePlanOrderDetailEntity.getAddress() : "");
                        // Delivery id "1" shows the plain express label; any other id shows the
                        // express service label, which the self-pickup branch below overwrites.
                        peisong_style.setText("1".equals(onLinePlanOrderDetailEntity.getDeliveryId()) ? "普通快递" : "药士达");
                        //积分
                        String useIntegral = onLinePlanOrderDetailEntity.getUseIntegral();
                        // A null integral shows "0"; an empty string is shown as it is.
                        tv_use_intergal.setText(useIntegral == null ? "0" : useIntegral);
                        // 自提订单
                        if (isSelfMention) {
                            OnLinePlanOrderDetailEntity.PlanOrderReceiverDetail detail = onLinePlanOrderDetailEntity.getDetail();
                            // Depends on beihuo_tv having been set by handleB2cStatus, which shows
                            // "待自提" for self-pickup states "1" and "2". The pickup-code row is
                            // therefore visible only then.
                            cl_ziti.setVisibility("待自提".equals(beihuo_tv.getText().toString()) ? View.VISIBLE : View.GONE);
                            // The pickup code is the last six characters of the order number; an
                            // order number of "OS20231234567" gives "234567". Numbers shorter than
                            // six characters make substring throw.
                            tv_zitima.setText(onLinePlanOrderDetailEntity.getOrderSn().substring(onLinePlanOrderDetailEntity.getOrderSn().length() - 6));
                            tv_receiver_address.setVisibility(View.GONE);
                            peisong_style.setText("【门店自提】");
                            store_address.setVisibility(View.VISIBLE);
                            store_address.setText("门店地址：" + detail.getAddress());
                            // Store name and service phone rows stay hidden when the server sends
                            // no value. kefuPhone keeps the number for the call action.
                            if (!TextUtils.isEmpty(detail.getOrg_short_name())) {
                                store_name.setText("门店名称：" + detail.getOrg_short_name());
                                store_name.setVisibility(View.VISIBLE);
                            }
                            kefuPhone = detail.getKefuPhone();
                            if (!TextUtils.isEmpty(kefuPhone)) {
                                kf_mobile.setText("客服电话：" + detail.getKefuPhone());
                                kf_mobile.setVisibility(View.VISIBLE);
                            }
                        }
                        // Filled on every successful load; the number is also the text copied when
                        // the row is tapped.
                        order_bianhao_tv.setText(onLinePlanOrderDetailEntity.getOrderSn());
                        order_time_tv.setText(onLinePlanOrderDetailEntity.getOrderDate());
                        paymethod_tv.setText("1".equals(onLinePlanOrderDetailEntity.getPaymentWay()) ? "在线支付" : "货到付款");
                        // Amounts are shown as the server strings behind a yuan sign, with no
                        // local formatting or arithmetic.
                        order_price.setText("¥" + onLinePlanOrderDetailEntity.getOrderAmount());
                        order_fee.setText("¥" + onLinePlanOrderDetailEntity.getShippingFee());
                        order_payamount.setText("¥" + onLinePlanOrderDetailEntity.getPayableAmount());
                        order_coupon_amount.setText("¥" + onLinePlanOrderDetailEntity.getCouponAmount());
                    } else {
                        ActivityUtil.showToast(context, onLinePlanOrderDetailEntity.getMessage());
                    }
                }

            }
        }, orderid).execute(); // 请求订单信息
    }

    /**
     * Sets the B2C status area and bottom buttons from orderStatus. The checks run in a fixed
     * order: payment pending "0", then the closed states "4", "5" and "6", then prescription
     * review, then "1", "2" and "3". As a result a cancelled prescription order shows as
     * cancelled, and an order still under review hides its in-progress state. orderStatus must not
     * be null, because equals is called on it.
     */
    private void handleB2cStatus(final OnLinePlanOrderDetailEntity onLinePlanOrderDetailEntity, final boolean isRx, long time, String orderStatus,
                                 final String rxOrderStatus, final boolean isSelfMention) {
        // The countdown text comes from the server and is shown in red as given.
        tv_rider_status.setText(onLinePlanOrderDetailEntity.getCountdown());
        tv_rider_status.setTextColor(ContextCompat.getColor(context, R.color.red_E02020));
        // 发货定时取消
        if (onLinePlanOrderDetailEntity.getCancelDate() != null)
            time = DateUtil.getTimeInterval(onLinePlanOrderDetailEntity.getCancelDate(), DateUtil.getTimeLong("yyyy-MM-dd HH:mm:ss", onLinePlanOrderDetailEntity.getServerCurTime()) + "");
        // After-sale shows for self-pickup orders only in state "3", and for other orders in "1",
        // "2" or "3".
        boolean shouldShowRefund = false;
        if (isSelfMention) {
            if ("3".equals(orderStatus)) {
                shouldShowRefund = true;
            }
        } else {
            if ("1".equals(orderStatus) || "2".equals(orderStatus) || "3".equals(orderStatus)) {
                shouldShowRefund = true;
            }
        }
        tv_after_sale.setVisibility(shouldShowRefund ? View.VISIBLE : View.GONE);
        // 等待付款
        if (orderStatus.equals("0")) {
            openlogist_rela.setVisibility(View.GONE);
            beihuo_tv.setText("等待付款");
            // A positive interval starts the hour/minute/second countdown in waiting_tv; at zero
            // or below the line is hidden.
            if (time > 0) {
                waiting_tv.setVisibility(View.VISIBLE);
                startCountDownTime(time, false);
            } else {
                waiting_tv.setVisibility(View.GONE);
            }
            bottom_right_tv.setText("立即付款");
            bottom_right_tv.setVisibility(View.VISIBLE);
            bottom_left_tv.setVisibility(View.VISIBLE);
            check_wuliu.setVisibility(View.GONE);
        } else if (orderStatus.equals("4")) {
            // 订单已取消
            openlogist_rela.setVisibility(View.GONE);
            // Cancelled, expired, closed and completed are final states, so the periodic map
            // refresh is stopped.
            MapInstance.INSTANCE.stopRefreshOrder();
            bottom_right_tv.setVisibility(View.VISIBLE);
            beihuo_tv.setText("订单已取消");
            waiting_tv.setText("您的订单已取消");
            bottom_left_tv.setVisibility(View.GONE);
            bottom_right_tv.setText("再次加购");
            check_wuliu.setVisibility(View.GONE);
        } else if (orderStatus.equals("5")) {
            openlogist_rela.setVisibility(View.GONE);
            MapInstance.INSTANCE.stopRefreshOrder();
            // 订单已过期
            bottom_right_tv.setVisibility(View.VISIBLE);
            beihuo_tv.setText("订单已取消");
            waiting_tv.setText("您的订单已过期");
            bottom_left_tv.setVisibility(View.GONE);
            bottom_right_tv.setText("再次加购");
            check_wuliu.setVisibility(View.GONE);
        } else if (orderStatus.equals("6")) {
            // 已关闭的订单
            openlogist_rela.setVisibility(View.GONE);
            MapInstance.INSTANCE.stopRefreshOrder();
            // Closed orders hide the right button; its text is still set, but it cannot be tapped.
            bottom_right_tv.setVisibility(View.GONE);
            beihuo_tv.setText("订单已关闭");
            waiting_tv.setVisibility(View.GONE);
            bottom_left_tv.setVisibility(View.GONE);
            bottom_right_tv.setText("再次加购");
            check_wuliu.setVisibility(View.GONE);
        } else if (isRx && "0".equals(rxOrderStatus)) {
            //提交处方单未审核-待审核
            openlogist_rela.setVisibility(View.GONE);
            beihuo_tv.setText("等待审核");
            waiting_tv.setVisibility(View.VISIBLE);
            waiting_tv.setText("提交需求单后，我们会有医生和药师审核您的需求");
            //立即付款、取消订单
            bottom_left_tv.setVisibility(View.GONE);
            bottom_right_tv.setVisibility(View.GONE);
            check_wuliu.setVisibility(View.GONE);
        } else if (orderStatus.equals("1")) {
            openlogist_rela.setVisibility(View.GONE);
            // For self-pickup the header reads "待自提", which also makes getData show the
            // pickup-code row. The left cancel button stays available only in this case.
            beihuo_tv.setText(isSelfMention ? "待自提" : "正在备货中");
            waiting_tv.setVisibility(isSelfMention ? View.GONE : View.VISIBLE);
            waiting_tv.setText("请您耐心等待");
            bottom_right_tv.setVisibility(View.GONE);
            bottom_left_tv.setVisibility(isSelfMention ? View.VISIBLE : View.GONE);
            check_wuliu.setVisibility(View.GONE);
        } else if (orderStatus.equals("2")) {
            beihuo_tv.setText(isSelfMention ? "待自提" : "商品已发货");
            waiting_tv.setVisibility(isSelfMention ? View.GONE : View.VISIBLE);
            waiting_tv.setText("请您耐心等待, 货物正在路上");
            bottom_right_tv.setText("确认收货");
            bottom_left_tv.setVisibility(View.GONE);
            // Self-pickup orders have no shipment, so receipt confirmation and both logistics
            // entries stay hidden.
            bottom_right_tv.setVisibility(isSelfMention ? View.GONE : View.VISIBLE);
            check_wuliu.setText("查看物流");
            check_wuliu.setVisibility(isSelfMention ? View.GONE : View.VISIBLE);
            openlogist_rela.setVisibility(isSelfMention ? View.GONE : View.VISIBLE);
        } else if (orderStatus.equals("3")) {
            // 已完成
            MapInstance.INSTANCE.stopRefreshOrder();
            bottom_right_tv.setVisibility(View.VISIBLE);
            bottom_left_tv.setVisibility(View.GONE);
            bottom_right_tv.setText("再次加购");
            beihuo_tv.setText("订单已完成");
            waiting_tv.setVisibility(View.GONE);
            check_wuliu.setVisibility(View.GONE);
            openlogist_rela.setVisibility(isSelfMention ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Sets the O2O status area from the detail's rider status and eleOrderStatus. The order of
     * checks matters: "1", then the cancelled or closed states "6" to "9", then prescription
     * review, then the delivery states "2" to "5". eleOrderStatus must not be null, because equals
     * is called on it.
     */
    private void handleO2oStatus(final OnLinePlanOrderDetailEntity onLinePlanOrderDetailEntity, final boolean isRx,
                                 long time, String rxOrderStatus) {
        OnLinePlanOrderDetailEntity.PlanOrderReceiverDetail detail = onLinePlanOrderDetailEntity.getDetail();
        // 骑手配送情况
        int elestatus = detail.getElestatus();
        String status = "";
        // elestatus 1 shows the waiting label, 2 and 3 the accepted label, and 4 the delivering
        // label; any other value leaves the rider status empty.
        switch (elestatus) {
            case 1:
                status = "等待骑手接单";
                break;
            case 2:
            case 3:
                status = "骑手已接单";
                break;
            case 4:
                status = "骑手配送中";
                break;
        }
        tv_rider_status.setTextColor(ContextCompat.getColor(context, R.color.new_new_blue));
        tv_rider_status.setText(status);
        eleOrderStatus = onLinePlanOrderDetailEntity.getDetail().getEleOrderStatus();
        OnLinePlanOrderDetailEntity entity = onLinePlanOrderDetailEntity;
        // For O2O orders after-sale shows only in the completed state "5".
        tv_after_sale.setVisibility("5".equals(entity.getDetail().getEleOrderStatus()) ? View.VISIBLE : View.GONE);
        if (eleOrderStatus.equals("1")) {
            // 等待支付
            ll_status_head.setVisibility(View.VISIBLE);
            ll_time_down.setVisibility(View.GONE);
            beihuo_tv.setText("等待付款");
            bottom_right_tv.setText("立即付款");
            bottom_left_tv.setVisibility(View.VISIBLE);
            bottom_right_tv.setVisibility(View.VISIBLE);
            // The deadline text is whatever MyDateUtils returns for the order date and 15,
            // formatted as "HH:mm".
            String afterTimeStr = MyDateUtils.getAfterTimeStr(entity.getOrderDate(), 15, "HH:mm");
            SpannableString ss = new SpannableString("请在" + afterTimeStr + "前完成付款，超时订单将自动关闭");
            //设置部分文字颜色
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.btn_unpressed_selector));
            // The span starts at 2, the length of "请在", so it colours exactly the time. With
            // "10:45" it covers characters 2 to 7.
            ss.setSpan(foregroundColorSpan, 2, afterTimeStr.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            waiting_tv.setText(ss);

        } else if (eleOrderStatus.equals("6")) {
            //已取消-配送异常
            MapInstance.INSTANCE.removeMapFragment(this, fl_map_container);
            MapInstance.INSTANCE.stopRefreshOrder();
            bottom_left_tv.setVisibility(View.GONE);
            bottom_right_tv.setVisibility(View.GONE);
            ll_status_head.setVisibility(View.VISIBLE);
            ll_time_down.setVisibility(View.GONE);
            beihuo_tv.setText("配送异常");
            waiting_tv.setText("如有疑问请联系客服，给您带来的不便敬请谅解");

        } else if (eleOrderStatus.equals("7")) {
            //已取消
            MapInstance.INSTANCE.removeMapFragment(this, fl_map_container);
            MapInstance.INSTANCE.stopRefreshOrder();
            ll_status_head.setVisibility(View.VISIBLE);
            ll_time_down.setVisibility(View.GONE);
            beihuo_tv.setText("订单已取消");
            waiting_tv.setText("您的订单已取消");
            bottom_right_tv.setVisibility(View.VISIBLE);
            bottom_left_tv.setVisibility(View.GONE);
            bottom_right_tv.setText("再次加购");
        } else if (eleOrderStatus.equals("8")) {
            //已取消
            MapInstance.INSTANCE.removeMapFragment(this, fl_map_container);
            MapInstance.INSTANCE.stopRefreshOrder();
            ll_status_head.setVisibility(View.VISIBLE);
            ll_time_down.setVisibility(View.GONE);
            beihuo_tv.setText("订单已取消");
            waiting_tv.setText("支付超时");
            bottom_right_tv.setVisibility(View.VISIBLE);
            bottom_left_tv.setVisibility(View.GONE);
            bottom_right_tv.setText("再次加购");
        } else if (eleOrderStatus.equals("9")) {
            //已关闭
            MapInstance.INSTANCE.removeMapFragment(this, fl_map_container);
            MapInstance.INSTANCE.stopRefreshOrder();
            ll_status_head.setVisibility(View.VISIBLE);
            ll_time_down.setVisibility(View.GONE);
            beihuo_tv.setText("订单已关闭");
            waiting_tv.setText("");
            bottom_right_tv.setVisibility(View.VISIBLE);
            bottom_left_tv.setVisibility(View.GONE);
            bottom_right_tv.setText("再次加购");
        } else if (isRx && "0".equals(rxOrderStatus)) {
            //提交处方单未审核-待审核
            beihuo_tv.setText("等待审核");
            waiting_tv.setVisibility(View.VISIBLE);
            waiting_tv.setText("提交需求单后，我们会有医生和药师审核您的需求");
            //立即付款、取消订单
            bottom_left_tv.setVisibility(View.GONE);
            bottom_right_tv.setVisibility(View.GONE);

        } else if (eleOrderStatus.equals("2")) {
            // State "2" swaps the plain header for the delivery block and offers cancellation at
            // the full payable amount.
            ll_status_head.setVisibility(View.GONE);
            ll_time_down.setVisibility(View.VISIBLE);
            tv_peisong_status.setText("门店已接单");
            tv_time_down.setText("1小时送达");
            tv_order_tip.setText("您正在使用药士达·极速达服务");
            bottom_left_tv.setVisibility(View.VISIBLE);
            bottom_right_tv.setVisibility(View.GONE);
            cancelPrice = entity.getPayableAmount();
            cancelContent = "实际退款金额";
        } else if (eleOrderStatus.equals("3")) {
            //配送中
            cancelPrice = entity.getPayableAmount();
            cancelContent = "实际退款金额";
            ll_status_head.setVisibility(View.GONE);
            ll_time_down.setVisibility(View.GONE);
            //添加一个地图
            MapInstance.INSTANCE.addMapFragment(R.id.map_container, this, fl_map_container);
            MapInstance.INSTANCE.getRiderLocation(entity.getOrderSn(), this);
            bottom_left_tv.setVisibility(View.VISIBLE);
            bottom_right_tv.setVisibility(View.GONE);
        } else if (eleOrderStatus.equals("4")) {
            //配送中
            cancelPrice = String.valueOf(ActivityUtil.subDouble(entity.getPayableAmount(), entity.getShippingFee()));
            cancelContent = "实际退款金额，已扣除" + entity.getShippingFee() + "元运费";
            ll_status_head.setVisibility(View.GONE);
            ll_time_down.setVisibility(View.GONE);
            //添加一个地图
            MapInstance.INSTANCE.addMapFragment(R.id.map_container, this, fl_map_container);
            MapInstance.INSTANCE.getRiderLocation(entity.getOrderSn(), this);
            bottom_left_tv.setVisibility(View.VISIBLE);
            bottom_right_tv.setVisibility(View.GONE);
        } else if (eleOrderStatus.equals("5")) {
            MapInstance.INSTANCE.removeMapFragment(this, fl_map_container);
            MapInstance.INSTANCE.stopRefreshOrder();
            ll_status_head.setVisibility(View.GONE);
            ll_time_down.setVisibility(View.VISIBLE);
            tv_peisong_status.setText("订单已完成");
            String useTime;
            // The elapsed time runs from payment when isSendNow is set, and otherwise from one
            // hour (3,600,000 ms) before the scheduled send time. A send time of 14:00:00 gives a
            // start of 13:00:00.
            if (isSendNow) {
                useTime = DateUtil.getUseTime(detail.getEleArriveTime(), detail.getPayTime());
            } else {
                useTime = DateUtil.getUseTime(detail.getEleArriveTime(),
                        MyDateUtils.dateFormat(MyDateUtils.getDateMillis(detail.getSendTime(), "yyyy-MM-dd HH:mm:ss") - 3600000, "yyyy-MM-dd HH:mm:ss"));
            }
            // A "*" in the result is removed before display and also hides the express tip row; an
            // empty result leaves the previous time text in place.
            if (!TextUtils.isEmpty(useTime)) {
                if (useTime.contains("*")) {
                    useTime = useTime.replace("*", "");
                    yaoshida_tip.setVisibility(View.GONE);
                }
                tv_time_down.setText(useTime);
            }
            tv_order_tip.setText("您的订单已准时送达");
            tv_receivedTip.setVisibility(View.VISIBLE);
            bottom_right_tv.setVisibility(View.VISIBLE);
            bottom_right_tv.setText("再次加购");
            bottom_left_tv.setVisibility(View.GONE);
            tv_after_sale.setText("申请售后");
            //再次加购
        }
    }

    private int handPos;

    /**
     * Works out isCanReturn and rebuilds the goods tree. Any line with return status "0" or "1"
     * clears the flag; the break leaves only the inner loop, so later plans are still scanned but
     * cannot set the flag back.
     */
    private void handleGoodsList(OnLinePlanOrderDetailEntity onLinePlanOrderDetailEntity) {
        isCanReturn = true;
        for (OnLinePlanGoodEntity goodslist : onLinePlanOrderDetailEntity.getGoodslist()) {
            String returnStatus = goodslist.getReturnStatus();
            if ("0".equals(returnStatus) || "1".equals(returnStatus)) {
                isCanReturn = false;
                break;
            }
        }
        if (isCanReturn) {
            for (OnLinePlanOrderDetailEntity.PlanOrderDetail planOrderDetail : onLinePlanOrderDetailEntity.getPlanlist()) {

                for (OnLinePlanOrderDetailEntity.PlanOrderGoodItem planOrderlist : planOrderDetail.getGoodslist()) {
                    String returnStatus = planOrderlist.getReturnStatus();
                    if ("0".equals(returnStatus) || "1".equals(returnStatus)) {
                        isCanReturn = false;
                        break;
                    }
                }
            }
        }
        // The adapter receives the order id and entity before its items are replaced, so the
        // rebuilt items can read them.
        treeRecyclerAdapter.setOrderId(orderid);
        treeRecyclerAdapter.setOnLinePlanOrderDetailEntity(onLinePlanOrderDetailEntity);
        // Top-level goods come first and plan groups follow, all replacing whatever the tree held
        // before.
        List<TreeItem> items = ItemHelperFactory.createItems(onLinePlanOrderDetailEntity.getGoodslist(), null);
        items.addAll(ItemHelperFactory.createItems(onLinePlanOrderDetailEntity.getPlanlist(), null));
        treeRecyclerAdapter.getItemManager().replaceAllItem(items);
    }

    /**
     * Opens the detail with a list position; orderStoreId stays null, and buyAgain then passes
     * null as the store id.
     */
    public static void upActivity(Context activity, String orderId, int pos) {
        Intent intent = new Intent(activity, OnLinePlanOrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("handPos", pos);
        activity.startActivity(intent);
    }

    /**
     * Opens the detail with a store id, which buyAgain later passes on; handPos defaults to -1.
     */
    public static void upActivity(Context activity, String orderId, String orderStoreId) {
        Intent intent = new Intent(activity, OnLinePlanOrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("orderStoreId", orderStoreId);
        activity.startActivity(intent);
    }

    /**
     * At most one countdown runs; it is replaced in startCountDownTime and cancelled on a
     * successful cancel and in onDestroy.
     */
    private CountDownTimer timer;

    /**
     * 倒计时
     */
    private void startCountDownTime(long time, final boolean isO2o) {
        // Cancels any previous countdown so that two timers never write to the same text view.
        if (timer != null)
            timer.cancel();

        timer = new CountDownTimer(time, 1000) {

            @Override
            public void onTick(long l) {
                // Splits the remaining milliseconds. For 3,725,000 ms this gives 3725 s, 62 min, 5
                // s and 1 h; the B2C form then reduces the minutes to 2 and shows 01小时02分05秒,
                // assuming keepTwoTime pads each part to two digits.
                long seconds = l / 1000;
                long minutes = seconds / 60;
                seconds = seconds % 60;
                long hour = minutes / 60;
                if (isO2o) {
                    // The O2O form does not fold hours out, so 62 minutes shows as 62:05.
                    tv_time_down.setText(ActivityUtil.keepTwoTime(minutes) + ":" + ActivityUtil.keepTwoTime(seconds));
                } else {
                    minutes = minutes % 60;
                    waiting_tv.setText("还剩：" + ActivityUtil.keepTwoTime(hour) + "小时" + ActivityUtil.keepTwoTime(minutes) + "分" +
                            ActivityUtil.keepTwoTime(seconds) + "秒");
                }

            }

            @Override
            public void onFinish() {
                if (isO2o) {
                    tv_time_down.setVisibility(View.GONE);
                } else {
                    waiting_tv.setVisibility(View.GONE);
                }
                // When the countdown ends the order is reloaded, so the server's new state
                // replaces the stale payment view.
                getData();
            }
        }.start();
    }

    /**
     * 监听事件
     */
    @Override
    public void onClick(View view) {
        // Taps that the base class's isFastClick rejects are dropped before any action runs.
        if (isFastClick(-1L)) return;
        switch (view.getId()) {
            case R.id.title_left_ib:
                finish();
                break;
            case R.id.tv_after_sale:
                // Orders from source "8" that can still be returned open the web explanation page.
                // All other cases, including source "8" orders with a return already pending, open
                // the after-sale list with type "4".
                if ("8".equals(orderSource) && isCanReturn) {
                    WEBActivity.upActivity(context, "医保订单退款与售后说明", "https://router.pharmacy.example/static/customer/html5/ToAliPayInfo/index.html?from=2&type=1&orderId=" + orderid);
                } else {
                    //申请售后
                    EntryAustinListActivity.openActivity(context, orderid, "4");
                }
                break;
            case R.id.prescription_img: //查看处方
                WEBActivity.upActivity(context, "查看处方", remoteUrl);
                break;
            case R.id.order_bianhao_tv: //订单号 点击复制
                ActivityUtil.copyContent(context, order_bianhao_tv.getText().toString(), "复制成功");
                break;
            // Orders from source "8" cannot be cancelled in the app and open the web explanation
            // page instead; the others open the reason picker.
            case R.id.bottom_left_tv: // 取消订单
                if ("8".equals(orderSource)) {
                    WEBActivity.upActivity(context, "医保订单退款与售后说明", "https://router.pharmacy.example/static/customer/html5/ToAliPayInfo/index.html?from=2&type=2&orderId=" + orderid);
                } else {
                    // 取消订单
                    new OrderCancelPicker().setOrderCancelPicker();
                }
                break;
            // These two ids belong to the picker dialog's buttons, which OrderCancelPicker wires
            // to this listener. The dialog field is cleared after dismissal.
            case R.id.cancle_btn: // 返回（不取消）
                cancelDialog.dismiss();
                cancelDialog = null;
                break;
            case R.id.confirm_btn: // 取消确认
                cancelDialog.dismiss();
                cancelDialog = null;
                // Orders still awaiting payment (O2O "1", B2C "0") are cancelled directly with the
                // picked reason. Any later state goes through the O2O cancel request, which waits
                // for customer service.
                if (isO2o) {
                    if ("1".equals(eleOrderStatus)) {
                        //等待支付 取消无需二次确认
                        new CancleOrderHandler(context).execute();
                    } else {
                        showO2oCanceDialog();
                    }
                } else {
                    if ("0".equals(orderStatus))
                        //等待支付 取消无需二次确认
                        new CancleOrderHandler(context).execute();
                    else
                        o2oOrderCancel();
                }
                break;
            case R.id.bottom_right_tv: // 立即支付或确认收货
                // The action depends on the button's current text. These strings must match the
                // labels the status handlers set exactly.
                String rightButtonText = bottom_right_tv.getText().toString().trim();
                // "立即付款" is set by both handlers for unpaid orders; source "8" opens the web page
                // instead of the in-app payment screen.
                if ("立即付款".equals(rightButtonText)) {
                    if ("8".equals(orderSource)) {
                        WEBActivity.upActivity(context, "医保订单退款与售后说明", "https://router.pharmacy.example/static/customer/html5/ToAliPayInfo/index.html?from=2&type=3&orderId=" + orderid);
                    } else {
                        // 立即支付
                        PayActivity.upActivity(this, orderid, false);
                    }
                } else if (rightButtonText.equals("确认收货")) {
                    showConfirmDialog();
                } else if (rightButtonText.equals("再次加购")) {
                    //再次加购
                    buyAgain(orderid);
                }
                break;
            case R.id.openlogist_rela: // 查看物流
            case R.id.check_wuliu: // 查看物流
                SearchWuliuActivity.upActivity(this, orderid);
                break;
            case R.id.service_btn: //联系客服
                // The string passed names the entry point for the customer-service session opened
                // by qiyuSchedule.
                qiyuSchedule("线上照顾订单详情");
                break;
            case R.id.kf_mobile: //联系药店客服
                callPhone(kefuPhone);
                break;
            case R.id.tv_ride_phone: //联系骑手电话
                callPhone(driverPhone);
                break;
            default:
                break;
        }
    }

    private void showO2oCanceDialog() {
        o2oOrderCancel();
    }

    // 拨打客服电话
    protected void callPhone(String phoneNum) {
        // Empty numbers are ignored, so hidden or unset phone rows never start a call.
        if (TextUtils.isEmpty(phoneNum)) return;
        this.phoneNum = phoneNum;
        ActivityUtil.callPhone(this, phoneNum);
    }

    /**
     * 确认收货dialog
     */
    protected void showConfirmDialog() {
        // Only the positive button sends the confirm request; the negative button has no listener.
        new CenterDialog(this.context)
                .setMessage("商品无质量问题，确认收货？")
                .setPositive("确认")
                .setNegative("取消")
                .setCancelabel(true)
                .showCenterDialog(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        new ConfirmOrderHandler(context).execute();
                    }

                }, null);
    }

    /**
     * Confirms receipt. The constructor opens the loading dialog, doTask stores the server reply,
     * and updateUI closes the dialog and either posts an update event or shows the error message.
     */
    class ConfirmOrderHandler extends HandlerHelp {
        private ConfirmOrderServiceEntity confirmOrderServiceEntity;
        private ConfirmOrderServiceModel confirmOrderServiceModel;

        public ConfirmOrderHandler(Context context) {
            super(context);
            dialog.showDialog();
            confirmOrderServiceModel = new ConfirmOrderServiceModel(context);
        }

        @Override
        public void updateUI() {
            dialog.closeDialog();
            if (confirmOrderServiceEntity != null) {
                if (confirmOrderServiceEntity.getStatusCode().equals("1")) {
                    // This event also reaches this activity's onEventMainThread, which reloads the
                    // order and so shows the completed state.
                    EventBus.getDefault().post(new OnLineOrderUpdateEvent().setOrderHandleType("confirmorder").setOrderId(orderid));
                } else {
                    ActivityUtil.showToast(context, confirmOrderServiceEntity.getMessage());
                }
            }
        }

        @Override
        public void doTask(Message msg) throws Exception {
            confirmOrderServiceEntity = confirmOrderServiceModel.getConfirmOrderServiceEntity(
                    sessionId, orderid);
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }
    }

    /**
     * Keeps the helper in a field so onDestroy can cancel it.
     */
    protected void buyAgain(String orderId) {
        buyAgainUtils = new BuyAgainUtils();
        buyAgainUtils.stockAndStatus(this, orderId, orderStoreId);
    }

    /**
     * 进行刷新
     */
    public void onEventMainThread(OnLineOrderUpdateEvent event) {
        if (event != null) {
            getData();
        }
    }

    /**
     * o2o订单取消
     */
    protected void o2oOrderCancel() {
        dialog.showDialog();
        new O2oCancelOrderHandler(context, "https://api.pharmacy.example/api/order/cancelOrderForO2OEditionTwoService", "",
                orderid, cancelId, new O2oCancelOrderHandler.DataCallBack() {
            @Override
            public void judgeCartSize(CommonEntity judgeCartSizeEntity) {
                dialog.closeDialog();
                if (judgeCartSizeEntity != null) {
                    if ("1".equals(judgeCartSizeEntity.getStatusCode())) {
                        if (timer != null)
                            timer.cancel();
                        showO2oCancelDialog(true);
                    } else
                        ActivityUtil.showToast(context, judgeCartSizeEntity.getMessage());
                }
            }
        }).execute();
    }

    /**
     * Builds the centred result dialog; closing it reloads the order so the new state appears.
     */
    private void showO2oCancelDialog(boolean isCancelOk) {
        CustomViewDialog mDialog = new CustomViewDialog(context, R.style.center_dialog);
        View view = View.inflate(context, R.layout.o2o_cancel_dialog, null);
        ImageView iv_cancel_ok = (ImageView) view.findViewById(R.id.iv_cancel_ok);
        TextView cancel_tip_text = (TextView) view.findViewById(R.id.cancel_tip_text);
        TextView cancel_tip_hint = (TextView) view.findViewById(R.id.cancel_tip_hint);
        iv_cancel_ok.setImageResource(isCancelOk ? R.drawable.o2o_cancek_succ : R.drawable.o2o_cancel_fail);
        cancel_tip_text.setText(isCancelOk ? "等待客服处理" : "取消失败");
        cancel_tip_hint.setText(isCancelOk ? "提交成功，请您耐心等待客服处理" : "取消失败，请您联系客服");
        view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                getData();
            }
        });
        mDialog.setContentVw(view).setGravity(CustomViewDialog.CGravity.CENTER);
        if (mDialog.getWindow() != null)
            mDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Cleans up the timer, the buy-again helper, the event subscription and the map refresh
        // before the base class is destroyed, so none of them calls back into a finished screen.
        if (null != timer)
            timer.cancel();
        if (null != buyAgainUtils) {
            buyAgainUtils.cancel();
        }
        EventBus.getDefault().unregister(this);
        MapInstance.INSTANCE.stopRefreshOrder();
        super.onDestroy();
    }

    @Override
    public boolean getIntentValue() {
        return true;
    }

    /**
     * Set by OrderCancelPicker and cleared by either of its buttons in onClick.
     */
    private Dialog cancelDialog;  //取消订单弹窗

    /**
     * 取消订单原因选择弹窗
     */
    public class OrderCancelPicker implements OnWheelChangedListener {
        private Button cancle_btn, confirm_btn;
        private WheelView choose_wheel;
        private String[] cancelReasons;
        private String data;
        private View view;

        public void setOrderCancelPicker() {
            // The dialog is bottom-aligned and stretched to the full screen width. setData must
            // run before setUpViews, because the wheel adapter reads cancelReasons and setUpViews
            // also shows the dialog.
            cancelDialog = new Dialog(context, R.style.CustomDialogStyle);
            cancelDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            view = View.inflate(context, R.layout.picker_cancelreason, null);
            Window picker = cancelDialog.getWindow();
            WindowManager.LayoutParams lp = picker.getAttributes();
            picker.setGravity(Gravity.BOTTOM);
            picker.setWindowAnimations(R.style.addresspickerstyle);
            picker.setAttributes(lp);
            cancelDialog.setContentView(view);
            Display d = picker.getWindowManager().getDefaultDisplay();  // 获取屏幕宽、高度
            WindowManager.LayoutParams p = picker.getAttributes();  // 获取对话框当前的参数值
            p.width = (int) (d.getWidth() * 1.0);                    // 宽度设置为屏幕
            picker.setAttributes(p);                                  // 设置生效
            lp.x = 0;   // 新位置X坐标
            lp.y = 0;   // 新位置Y坐标
            setData();
            setUpViews();
            setUpListener();
        }

        /**
         * Resets the choice to the first reason with id "1", so confirming without moving the
         * wheel cancels with that reason.
         */
        private void setData() {
            cancelReasons = new String[]{"不想要", "多拍/拍错", "未发货"};
            data = cancelReasons[0];
            cancelId = "1";
            cancelString = data;
        }

        private void setUpListener() {
            // The wheel reports changes to this picker, while both buttons go to the activity's
            // onClick, which handles cancle_btn and confirm_btn.
            choose_wheel.addChangingListener(this);
            confirm_btn.setOnClickListener(OnLinePlanOrderDetailActivity.this);
            cancle_btn.setOnClickListener(OnLinePlanOrderDetailActivity.this);
        }

        private void setUpViews() {
            cancle_btn = (Button) view.findViewById(R.id.cancle_btn);
            confirm_btn = (Button) view.findViewById(R.id.confirm_btn);
            choose_wheel = (WheelView) view.findViewById(R.id.choose_wheel);
            choose_wheel.setViewAdapter(new ArrayWheelAdapter<String>(context, cancelReasons));
            // Asks for seven visible rows, though only three reasons exist.
            choose_wheel.setVisibleItems(7);
            cancelDialog.show();
        }

        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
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
     * Cancels an unpaid order using the activity's cancelId and cancelString. Its result is
     * written to the activity's cancelOrderEntitiy field rather than kept in the handler.
     */
    class CancleOrderHandler extends HandlerHelp {

        public CancleOrderHandler(Context context) {
            super(context);
            // Opens the loading dialog as soon as the handler is built; updateUI closes it.
            dialog.showDialog();
            cancelOrderModel = new CancelOrderServiceEntitiyModel(context);
        }

        @Override
        public void updateUI() {
            dialog.closeDialog();
            if (cancelOrderEntitiy != null) {
                // A success stops the countdown and posts the cancel event, which triggers a
                // reload. The server message shows as a toast whatever the status.
                if (cancelOrderEntitiy.getStatusCode().equals("1")) {
                    if (timer != null)
                        timer.cancel();
                    EventBus.getDefault().post(new OnLineOrderUpdateEvent().setOrderId(orderid).setOrderHandleType("cancelOrder"));
                }
                ActivityUtil.showToast(context, cancelOrderEntitiy.getMessage());
            }
        }

        @Override
        public void doTask(Message msg) throws Exception {
            cancelOrderEntitiy = cancelOrderModel.getCancelOrderServiceEntitiy(
                    sessionId, cancelId, cancelString, orderid);
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }
    }
}
