/*
 * Shows the detail screen of one prescription request order, loading it by orderid through
 * RxOrderDetailHandler and filling views that come from BaseOrderDetailActivity. initView sets the
 * title and flags, setModel starts the first load and wires clicks on the goods list, and the load
 * callback then picks a layout branch from the order status and delivery type. That callback also
 * stores ridePhone, orderStatus, orderSource, remoteUrl, isCanReturn and the cancel texts, which
 * handleClick reads later, so clicks act on whatever the most recent load returned. The same load
 * runs again when the countdown ends, when an update event arrives, and when the MapInstance
 * refresh callback fires.
 */
package com.example.yiyaoguan111;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.example.yiyaoguan111.adapter.RxGoodItemsAdapter;
import com.example.yiyaoguan111.entity.AllOrderGood;
import com.example.yiyaoguan111.entity.GetRxOrderDetailEntity;
import com.example.yiyaoguan111.entity.RxOrderGood;
import com.example.yiyaoguan111.event.OnLineOrderUpdateEvent;
import com.example.yiyaoguan111.httphandler.RxOrderDetailHandler;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.DateUtil;
import com.example.yiyaoguan111.util.MapInstance;
import com.example.yiyaoguan111.util.MyDateUtils;
import com.example.yiyaoguan111.view.MLImageView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/*
 *处方单详情
 */
public class RxOrderDetailActivity extends BaseOrderDetailActivity implements View.OnClickListener {
    /**
     * Prescription section that is inflated only after a load returns a non-empty remoteUrl.
     */
    private ViewStub stub_patient;
    private MLImageView prescription_img;

    /**
     * Prescription link from the latest load; clicking prescription_img opens it only when it is
     * non-empty.
     */
    private String remoteUrl;
    private String ridePhone;
    /**
     * Milliseconds for startCountDownTime, worked out from server-supplied times in several
     * branches; only the unpaid, non-O2O branch passes it on, and only when it is positive.
     */
    private long diff;
    /**
     * Order source from the latest load; the value "8" (the medical-insurance source in the click
     * comments) sends pay, cancel and after-sale clicks to web pages instead of the native flows.
     */
    private String orderSource;
    /**
     * Status code string that selects the layout branch and also decides, on confirm_btn, whether
     * cancelling runs CancleOrderHandler ("0") or o2oOrderCancel.
     */
    private String orderStatus;
    /**
     * Refund figure and its caption, set only when the status is "2" or "3".
     */
    private String cancelPrice;
    private String cancelContent;

    /**
     * Rebuilt on every load with a non-empty, non-Chinese-medicine list; the item click listener
     * reads goods ids from it.
     */
    private RxGoodItemsAdapter adapter;
    /**
     * Becomes false as soon as any good has return status "0" or "1"; a load with an empty list
     * keeps the previous value.
     */
    private boolean isCanReturn;//标记是否可以进入退款页面

    @Override
    protected void initView() {
        // Base setup runs first, and the inherited title and else_rela views are then adjusted for
        // this order type.
        super.initView();
        title_center_tv.setText("需求单详情");
        else_rela.setVisibility(View.GONE);
        stub_patient = (ViewStub)findViewById(R.id.stub_patient);
        // Tells the base class that this detail screen is for a prescription order.
        isRxOrder = true;
    }

    @Override
    public void setModel() {
        super.setModel();
        // Starts the first network load; its callback fills the screen and the click-related
        // fields.
        rxOrderDetailInit();
        // With no store id on the current address, the native product page opens with isO2o passed
        // as "1" or "0"; otherwise a web goods page opens with the store and goods ids, so goods
        // "88" at store "12" gives storeId=12&goodsId=88 in the query.
        goods_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String address_store_id = BaseApplication.getInstance().getAddress().getStoreId();
                String goods_id = adapter.getList().get(position).getGoodId();
                if (TextUtils.isEmpty(address_store_id)) {
                    ShangPin_InfoActivity.upActivity(activity, "", goods_id, isO2o ? "1" : "0");
                } else {
                    WEBActivity.upActivity(context, "商品详情", "https://router.pharmacy.example/html5/NewO2O_240525/index.html#/pages/goods_detail/index?storeId=" + address_store_id +
                            "&goodsId=" + goods_id + "&from=2&isO2O=1");
                }
            }
        });
    }

    private void rxOrderDetailInit() {
        // The callback closes the loading dialog before any check, so the dialog closes even when
        // the entity is null or carries an error.
        RxOrderDetailHandler result = new RxOrderDetailHandler(this, orderid, new RxOrderDetailHandler.DataCallBack() {
            @Override
            public void getRxOrderDetail(GetRxOrderDetailEntity entity) {
                dialog.closeDialog();
                if (null != entity) {
                    // Status code "1" means success; any other code only toasts the error message,
                    // and a null entity changes nothing else.
                    if ("1".equals(entity.getStatusCode())) {
                        ridePhone = entity.getDriverPhone();
                        orderStatus = entity.getOrderStatus();
                        int elestatus = entity.getElestatus();
                        // deliveryId selects the mode: "2" is treated as O2O, "5" as store pickup
                        // and "1" as express, matching the names in handDeliverId.
                        isO2o = "2".equals(entity.getDeliveryId());
                        orderSource = entity.getOrderSource();
                        boolean isMeditationDelivery = "5".equals(entity.getDeliveryId());
                        List<RxOrderGood> goodslist = entity.getGoodslist();
                        // Goods are handled first so isCanReturn and the list adapter are ready
                        // before the status branches below run.
                        handleGoodsList(goodslist, entity);
                        remoteUrl = entity.getRemoteUrl();
                        // The prescription section is shown only when the order carries a
                        // prescription link.
                        if (!TextUtils.isEmpty(remoteUrl)) {
                            initPatientInfo();
                        }
                        // Registers a refresh callback that reloads through
                        // refreshOrderDetailByEvent(null); the Kotlin Function0 return is
                        // satisfied with null from Java.
                        MapInstance.INSTANCE.refreshOrder(new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                refreshOrderDetailByEvent(null);
                                return null;
                            }
                        }) ;
                        if (isO2o) {
                            String deliveryStatus = "";
                            // elestatus 1 reads as waiting for a rider, 2 and 3 as accepted, 4 as
                            // delivering; any other value leaves the label blank.
                            switch (elestatus) {
                                case 1:
                                    deliveryStatus = "等待骑手接单";
                                    break;
                                case 2:
                                case 3:
                                    deliveryStatus = "骑手已接单";
                                    break;
                                case 4:
                                    deliveryStatus = "骑手配送中";
                                    break;
                            }
                            tv_rider_status.setTextColor(ContextCompat.getColor(context, R.color.new_new_blue));
                            tv_rider_status.setText(deliveryStatus);
                            //处理时间
                            if (!TextUtils.isEmpty(entity.getPayTimeLong()) && !"0".equals(entity.getPayTimeLong())
                                    && "1".equals(entity.getIsSendNow())) {
                                //立即送达
                                isSendNow = true;
                                // For immediate delivery (isSendNow "1" with a non-zero pay time),
                                // diff runs from the pay time to the server's current time,
                                // converted to milliseconds first.
                                String endTime = "" + DateUtil.getTimeLong("yyyy-MM-dd HH:mm:ss", entity.getServerCurTime());
                                diff = DateUtil.getUseTimeLong(entity.getPayTimeLong(), endTime);
                            }
                            // For scheduled delivery (isSendNow "2"), diff is instead the interval
                            // from the requested send time to the server's current time.
                            if (!TextUtils.isEmpty(entity.getSendTime()) && "2".equals(entity.getIsSendNow())) {
                                isSendNow = false;
                                String serverTime = "" + DateUtil.getTimeLong("yyyy-MM-dd HH:mm:ss", entity.getServerCurTime());
                                diff = DateUtil.getTimeInterval(entity.getSendTime(), serverTime);
                            }
                        } else {
                            // Non-O2O orders show the server's countdown text in yellow in the
                            // rider-status label.
                            tv_rider_status.setTextColor(ContextCompat.getColor(context, R.color.yellow));
                            tv_rider_status.setText(entity.getCountdown());
                        }

                        // The after-sale button appears for status "4", or for express delivery at
                        // status "2" or "3", and never for Chinese medicine; for example
                        // deliveryId "2" with status "3" hides it.
                        boolean isExpressDelivery = "1".equals(entity.getDeliveryId());
                        boolean isCanLook = "4".equals(orderStatus) || (isExpressDelivery && ("2".equals(orderStatus) || "3".equals(orderStatus)));
                        boolean isShowAfterSaleBtn = isCanLook && !isChineseMedicine;
                        tv_after_sale.setVisibility(isShowAfterSaleBtn ? View.VISIBLE : View.GONE);
                        // Each status branch below sets the header text, the bottom buttons and
                        // the cancel link; a status outside "0" to "9" leaves those views as they
                        // were.
                        if (orderStatus.equals("0")) {
                            openlogist_rela.setVisibility(View.GONE);
                            cancel_order.setVisibility(View.VISIBLE);
                            beihuo_tv.setText("等待付款");
                            bottom_right_tv.setText("立即付款");
                            bottom_right_tv.setVisibility(View.VISIBLE);
                            bottom_left_tv.setVisibility(View.GONE);
                            if (isO2o) {
                                // O2O payment deadline is the order date passed through
                                // getAfterTimeStr with 15, formatted HH:mm; the colour span starts
                                // at index 2, just after the two-character prefix, so "14:35"
                                // colours characters 2 to 7.
                                String afterTimeStr = MyDateUtils.getAfterTimeStr(entity.getOrderDate(), 15, "HH:mm");
                                SpannableString ss = new SpannableString("请在" + afterTimeStr + "前完成付款，超时订单将自动关闭");
                                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.btn_unpressed_selector)), 2, 2 + afterTimeStr.length(),
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                waiting_tv.setText(ss);
                            } else {
                                // For non-O2O unpaid orders, diff is the time from the cancel date
                                // to the server time; a positive value shows and starts the
                                // countdown, otherwise the line is hidden.
                                if (entity.getCancelDate() != null) {
                                    diff = DateUtil.getTimeInterval(entity.getCancelDate(), "" + DateUtil.getTimeLong("yyyy-MM-dd HH:mm:ss", entity.getServerCurTime()));
                                }
                                if (diff > 0) {
                                    waiting_tv.setVisibility(View.VISIBLE);
                                    startCountDownTime(diff, false);
                                } else {
                                    waiting_tv.setVisibility(View.GONE);
                                }
                            }
                        } else if (orderStatus.equals("1")) {  //待审核
                            openlogist_rela.setVisibility(View.GONE);
                            cancel_order.setVisibility(View.GONE);
                            beihuo_tv.setText("等待审核");
                            waiting_tv.setVisibility(View.VISIBLE);
                            waiting_tv.setText("提交需求单后，我们会有医生和药师审核您的需求");
                            bottom_left_tv.setVisibility(View.GONE);
                            bottom_right_tv.setVisibility(View.GONE);
                        } else if (orderStatus.equals("2")) {//待配货   已通过
                            // Approved O2O orders swap the status header for the map fragment and
                            // ask MapInstance for the rider location using the order number.
                            if (isO2o) {
                                ll_status_head.setVisibility(View.GONE);
                                ll_time_down.setVisibility(View.GONE);
                                MapInstance.INSTANCE.addMapFragment(R.id.map_container,RxOrderDetailActivity.this,fl_map_container);
                                //寻找骑手
                                MapInstance.INSTANCE.getRiderLocation(entity.getOrderSn(), RxOrderDetailActivity.this);
                            } else {
                                // Store pickup shows the pickup status and hides the waiting text;
                                // other deliveries say the order is being shipped.
                                beihuo_tv.setText(isMeditationDelivery ? "待自提" : "出库中");
                                waiting_tv.setVisibility(isMeditationDelivery ? View.GONE : View.VISIBLE);
                                waiting_tv.setText("审核已通过，我们将尽快为您发货");
                            }
                            bottom_left_tv.setVisibility(View.GONE);
                            bottom_right_tv.setVisibility(View.GONE);
                            // At this status the refund caption uses the full payable amount.
                            cancelPrice = entity.getPayableAmount();
                            cancelContent = "实际退款金额";
                            // Cancelling is offered only for O2O or store-pickup orders at this
                            // status.
                            cancel_order.setVisibility((isO2o || isMeditationDelivery) ? View.VISIBLE : View.GONE);
                            openlogist_rela.setVisibility(View.GONE);

                        } else if (orderStatus.equals("3")) {//待收货
                            // Awaiting receipt on O2O keeps the map and rider lookup and hides the
                            // bottom right button.
                            if (isO2o) {
                                openlogist_rela.setVisibility(View.GONE);
                                ll_status_head.setVisibility(View.GONE);
                                ll_time_down.setVisibility(View.GONE);
                                MapInstance.INSTANCE.addMapFragment(R.id.map_container,RxOrderDetailActivity.this,fl_map_container);
                                //寻找骑手
                                MapInstance.INSTANCE.getRiderLocation(entity.getOrderSn(), RxOrderDetailActivity.this);
                                bottom_right_tv.setVisibility(View.GONE);
                            } else {
                                // Non-O2O orders get confirm-receipt and view-logistics buttons,
                                // except store pickup, which hides both and the logistics row.
                                beihuo_tv.setText(isMeditationDelivery ? "待自提" : "待收货");
                                waiting_tv.setVisibility(isMeditationDelivery ? View.GONE : View.VISIBLE);
                                waiting_tv.setText("您的需求单已发货");
                                bottom_right_tv.setText("确认收货");
                                bottom_left_tv.setText("查看物流");
                                bottom_left_tv.setVisibility(isMeditationDelivery ? View.GONE : View.VISIBLE);
                                bottom_right_tv.setVisibility(isMeditationDelivery ? View.GONE : View.VISIBLE);
                                openlogist_rela.setVisibility(isMeditationDelivery ? View.GONE : View.VISIBLE);
                            }
                            //取消订单退款文本
                            cancelPrice = String.valueOf(ActivityUtil.subDouble( entity.getPayableAmount(),entity.getShippingFee()));
                            cancelContent = "实际退款金额，已扣除" + entity.getShippingFee() +"元运费";
                            cancel_order.setVisibility(isO2o ? View.VISIBLE : View.GONE);
                        } else if (orderStatus.equals("4")) {//待评价   已收货
                            // Completed O2O orders drop the map, stop the periodic refresh and
                            // show the delivery duration panel instead of the status header.
                            if (isO2o) {
                                openlogist_rela.setVisibility(View.GONE);
                                MapInstance.INSTANCE.removeMapFragment(RxOrderDetailActivity.this,fl_map_container);
                                MapInstance.INSTANCE.stopRefreshOrder();
                                ll_status_head.setVisibility(View.GONE);
                                ll_time_down.setVisibility(View.VISIBLE);
                                tv_peisong_status.setText("订单已完成");
                                String useTime = "";
                                // isSendNow holds whatever was set earlier in this load when the
                                // immediate or scheduled condition matched.
                                if (isSendNow) {
                                    //时间差
                                    useTime = DateUtil.getUseTime(entity.getEleArriveTime(), entity.getPayTime());
                                } else if (!TextUtils.isEmpty(entity.getSendTimeLong())) {
                                    // Scheduled delivery measures its duration from one hour
                                    // (3,600,000 ms) before the requested send time (milliseconds);
                                    // without one, no duration is shown.
                                    String sendTime = MyDateUtils.dateFormat(Long.parseLong(entity.getSendTimeLong()) - 60 * 60 * 1000, "yyyy-MM-dd HH:mm:ss");
                                    //时间差
                                    useTime = DateUtil.getUseTime(entity.getEleArriveTime(), sendTime);
                                }
                                // A "*" in the duration text is stripped before display and also
                                // hides yaoshida_tip.
                                if (!TextUtils.isEmpty(useTime)) {
                                    if (useTime.contains("*")) {
                                        useTime = useTime.replace("*", "");
                                        yaoshida_tip.setVisibility(View.GONE);
                                    }
                                    tv_time_down.setText(useTime);
                                }
                                tv_order_tip.setText("您的订单已准时送达");
                                tv_receivedTip.setVisibility(View.VISIBLE);
                            } else {
                                // Completed non-O2O orders show the logistics row unless picked up
                                // in store, and also stop the refresh.
                                openlogist_rela.setVisibility(isMeditationDelivery ? View.GONE : View.VISIBLE);
                                MapInstance.INSTANCE.stopRefreshOrder();
                                beihuo_tv.setText("订单已完成");
                                waiting_tv.setText(isMeditationDelivery ? "" : "您的需求单已送达");
                            }
                            bottom_right_tv.setVisibility(View.VISIBLE);
                            bottom_right_tv.setText("再次加购");
                            bottom_left_tv.setVisibility(View.GONE);
                            cancel_order.setVisibility(View.GONE);
                        } else if (orderStatus.equals("5") || orderStatus.equals("6") || orderStatus.equals("7")) {//已取消
                            openlogist_rela.setVisibility(View.GONE);
                            MapInstance.INSTANCE.removeMapFragment(RxOrderDetailActivity.this,fl_map_container);
                            MapInstance.INSTANCE.stopRefreshOrder();
                            ll_status_head.setVisibility(View.VISIBLE);
                            ll_time_down.setVisibility(View.GONE);
                            beihuo_tv.setText("7".equals(orderStatus) ? "订单已关闭" : "订单已取消");
                            if ("5".equals(orderStatus)) {
                                waiting_tv.setText("您的订单已取消");
                            } else if ("6".equals(orderStatus)) {
                                waiting_tv.setText("支付超时");
                            } else {
                                waiting_tv.setText("");
                            }
                            bottom_right_tv.setVisibility(View.VISIBLE);
                            bottom_right_tv.setText("再次加购");
                            cancel_order.setVisibility(View.GONE);
                            bottom_left_tv.setVisibility(View.GONE);
                        } else if (orderStatus.equals("8")) {//异常
                            MapInstance.INSTANCE.removeMapFragment(RxOrderDetailActivity.this,fl_map_container);
                            MapInstance.INSTANCE.stopRefreshOrder();
                            bottom_left_tv.setVisibility(View.GONE);
                            bottom_right_tv.setVisibility(View.GONE);
                            cancel_order.setVisibility(View.GONE);
                            ll_status_head.setVisibility(View.VISIBLE);
                            ll_time_down.setVisibility(View.GONE);
                            beihuo_tv.setText("配送异常");
                            openlogist_rela.setVisibility(View.GONE);
                            waiting_tv.setText("如有疑问请联系客服，给您带来的不便敬请谅解");
                        }else if(orderStatus.equals("9")){
                            MapInstance.INSTANCE.removeMapFragment(RxOrderDetailActivity.this,fl_map_container);
                            MapInstance.INSTANCE.stopRefreshOrder();
                            beihuo_tv.setText("未通过审核");
                            waiting_tv.setVisibility(View.VISIBLE);
                            waiting_tv.setText("您的需求单审核未通过，如有疑问请咨询客服");
                            openlogist_rela.setVisibility(View.GONE);
                            bottom_left_tv.setVisibility(View.GONE);
                            bottom_right_tv.setVisibility(View.GONE);
                        }
                        // When both bottom buttons show, they get matching left and right half
                        // shapes; otherwise each gets the full rounded shape, so a lone button
                        // looks complete.
                        if (bottom_left_tv.getVisibility() == View.VISIBLE && bottom_right_tv.getVisibility() == View.VISIBLE) {
                            bottom_left_tv.setBackgroundResource(R.drawable.shape_00c5c6_42d3d6_left_20r);
                            bottom_right_tv.setBackgroundResource(R.drawable.shape_ffb05b_right_bottom_20r);
                        } else {
                            bottom_left_tv.setBackgroundResource(R.drawable.shape_ffb667_ff8d4e_20r);
                            bottom_right_tv.setBackgroundResource(R.drawable.shape_ffb667_ff8d4e_20r);
                        }
                        //配送信息
                        handDeliverId(entity.getDeliveryId());
                        if (isO2o) {
                            tv_receive_time.setText(entity.getSendTimeStr());
                        } else {
                            tv_receive_time.setText("-");
                        }
                        //骑手
                        if (TextUtils.isEmpty(entity.getDriverName())) {
                            if (isO2o) {
                                tv_ride_name.setText("等待骑手接单");
                                tv_ride_name.setTextColor(ContextCompat.getColor(context, R.color.new_new_blue));
                            } else {
                                tv_ride_name.setText("-");
                                tv_ride_name.setTextColor(ContextCompat.getColor(context, R.color.grey_333333));
                            }
                            tv_ride_phone.setVisibility(View.GONE);
                        } else {
                            tv_ride_name.setTextColor(ContextCompat.getColor(context, R.color.grey_333333));
                            tv_ride_name.setText(entity.getDriverName());
                            tv_ride_phone.setVisibility(View.VISIBLE);
                        }
                        //收件人信息
                        tv_receiver_name.setText(TextUtils.isEmpty(entity.getReceiver()) ? "" : entity.getReceiver());
                        tv_receiver_mobile.setText(TextUtils.isEmpty(entity.getPhone()) ? "" : entity.getPhone());
                        tv_receiver_address.setText(TextUtils.isEmpty(entity.getAddress()) ? "" : entity.getAddress());
                        // Store pickup shows the store address instead of the receiver address;
                        // the pickup-code panel depends on beihuo_tv already reading the pickup
                        // text set by status branch "2" or "3", so this must run after them, and
                        // the code is the last six characters of the order number, such as
                        // "567890" from "A1234567890".
                        if ("5".equals(entity.getDeliveryId())) {
                            tv_receiver_address.setVisibility(View.GONE);
                            store_address.setVisibility(View.VISIBLE);
                            store_address.setText("门店地址：" + entity.getAddress());
                            cl_ziti.setVisibility("待自提".equals(beihuo_tv.getText().toString()) ? View.VISIBLE : View.GONE);//如果显示自提单号
                            tv_zitima.setText(entity.getOrderSn().substring(entity.getOrderSn().length() - 6));
                        }
                        //积分信息
                        tv_use_intergal.setText(entity.getUseIntegral() == null ? "0" : entity.getUseIntegral());
                        if (entity.getOrderSn() != null) {
                            order_bianhao_tv.setText(entity.getOrderSn());
                        } else {
                            order_bianhao_tv.setText("");
                        }
                        if (entity.getOrderDate() != null) {
                            order_time_tv.setText(entity.getOrderDate());
                        } else {
                            order_time_tv.setText("");
                        }
                        //支付方式 1：在线支付
                        paymethod_tv.setText("1".equals(entity.getPaymentWay()) ? "在线支付" : "货到付款");


                        // Amounts get a "¥" prefix; a missing shipping, payable or order amount
                        // shows "¥" alone, while a missing coupon shows "¥0.00".
                        if (entity.getShippingFee() != null) {
                            shipment_tv.setText("¥" + entity.getShippingFee());
                        } else {
                            shipment_tv.setText("¥");
                        }
                        if (entity.getCouponAmount() != null) {
                            youhuimoney_tv.setText("¥" + entity.getCouponAmount());
                        } else {
                            youhuimoney_tv.setText("¥0.00");
                        }
                        if (entity.getPayableAmount() != null) {
                            total_money_tv.setText("¥" + (entity.getPayableAmount()));//应付金额
                        } else {
                            total_money_tv.setText("¥");
                        }
                        if (entity.getOrderAmount() != null) {
                            moneytotal_tv.setText("¥" + entity.getOrderAmount());
                        } else {
                            moneytotal_tv.setText("¥");
                        }
                    } else {
                        ActivityUtil.showToast(context, entity.getErrorMsg());
                    }
                }
            }
        });
        // Starts the request; everything above runs later in the callback.
        result.execute();
    }

    /**
     * Maps delivery codes "1" to "5" to display names; any other code leaves the label empty.
     */
    private void handDeliverId(String deliverId) {
        String deliveryName = "";
        switch (deliverId) {
            case "1":
                deliveryName = "普通快递";
                break;
            case "2":
                deliveryName = "药士达";
                break;
            case "3":
                deliveryName = "货到付款";
                break;
            case "4":
                deliveryName = "药师到家";
                break;
            case "5":
                deliveryName = "【门店自提】";
                break;
        }
        peisong_style.setText(deliveryName);
    }

    /**
     * ViewStub.inflate works only once; on a reload the second call throws, and the catch makes
     * the already inflated section visible instead, while finally keeps the prescription image
     * clickable.
     */
    private void initPatientInfo() {
        try {
            View view = stub_patient.inflate();
            prescription_img = (MLImageView) view.findViewById(R.id.prescription_img);
        } catch (Exception e) {
            stub_patient.setVisibility(View.VISIBLE);
        } finally {
            prescription_img.setOnClickListener(this);
        }
    }


    /**
     * A null or empty list returns at once, leaving the adapter, isCanReturn and scroll position
     * untouched.
     */
    private void handleGoodsList(List<RxOrderGood> goodslist, GetRxOrderDetailEntity entity) {
        if (null == goodslist || goodslist.isEmpty()) {
            return;
        }

        //判断能否显示退款入口
        isCanReturn = true;
        // The first good with return status "0" or "1" blocks refunds; statuses "2" then "1" give
        // false.
        for (RxOrderGood good : goodslist) {
            String returnStatus = good.getReturnStatus();
            if ("0".equals(returnStatus) || "1".equals(returnStatus)) {
                isCanReturn = false;
                break;
            }
        }
        // Chinese-medicine goods are copied into AllOrderGood items with only name and spec for
        // the shared adapter; other goods get a fresh adapter carrying the order number, delivery
        // code, status, source and elestatus.
        if(isChineseMedicine){
            ArrayList<AllOrderGood> list = new ArrayList<>();
            for(RxOrderGood good : goodslist){
                AllOrderGood goodItem = new AllOrderGood();
                goodItem.setGoodsName(good.getGoodName());
                goodItem.setSpec(good.getSpec());
                list.add(goodItem);
            }
            chineseMedicineAdapter.setDataList(list);
        }else {
            adapter = new RxGoodItemsAdapter(context,entity.getOrderSn(),orderid);
            adapter.setList(goodslist);
            adapter.setIsO2o(entity.getDeliveryId());
            adapter.setRxOrderStatus(entity.getOrderStatus());
            adapter.setOrderSource(entity.getOrderSource());
            adapter.setEleStatus(entity.getElestatus());
            goods_listview.setAdapter(adapter);
        }
        // One-shot layout listener that scrolls back to the top once the new list has laid out,
        // then removes itself so later layouts do not jump.
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                scrollView.scrollTo(0, 0);
                scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    protected void refreshAtTimeDown() {
        super.refreshAtTimeDown();
        rxOrderDetailInit();
    }

    @Override
    protected void handleClick(View view) {
        super.handleClick(view);
        switch (view.getId()) {
            case R.id.title_left_ib:
                finish();
                break;
            case R.id.prescription_img:
                if (!TextUtils.isEmpty(remoteUrl))
                    WEBActivity.upActivity(context, "查看处方", remoteUrl);
                break;
            case R.id.bottom_left_tv:
            case R.id.openlogist_rela://查看物流
                SearchWuliuActivity.upActivity(activity, orderid);
                break;
            // The bottom right button's action follows its current text, set by the status branch:
            // pay, confirm receipt, or buy again.
            case R.id.bottom_right_tv://立即支付
                String content = (bottom_right_tv.getText().toString()).trim();
                if (content.equals("立即付款")) {
                    // Unpaid medical-insurance orders open the web explanation page with type=3
                    // instead of paying in the app.
                    if ("8".equals(orderSource)) {//医保
                        WEBActivity.upActivity(context, "医保订单退款与售后说明", "https://router.pharmacy.example/static/customer/html5/ToAliPayInfo/index.html?from=2&type=3&orderId=" + orderid);
                    } else {
                        PayActivity.upActivityForInquryCard(activity, orderid, isInquryCard);
                    }
                } else if (content.equals("确认收货")) {
                    showConfirmDialog();
                } else if (content.equals("再次加购")) {
                    buyAgain(orderid,orderStoreId);
                }

                break;
            // Medical-insurance orders open the web page with type=2; others open the
            // cancel-reason picker.
            case R.id.cancel_order:
                if ("8".equals(orderSource)) {//医保
                    WEBActivity.upActivity(context, "医保订单退款与售后说明", "https://router.pharmacy.example/static/customer/html5/ToAliPayInfo/index.html?from=2&type=2&orderId=" + orderid);
                } else {
                    new OrderCancelPicker().setOrderCancelPicker();
                }
                break;
            case R.id.tv_ride_phone:
                callPhone(ridePhone);
                break;
            case R.id.cancle_btn:
                cancelDialog.dismiss();
                cancelDialog = null;
                break;
            // After closing the confirm dialog, unpaid orders ("0") cancel through
            // CancleOrderHandler and every other status ends in o2oOrderCancel.
            case R.id.confirm_btn:
                cancelDialog.dismiss();
                cancelDialog = null;
                if ("0".equals(orderStatus)) {
                    new CancleOrderHandler(context).execute();
                } else {
                    if (isO2o) {
                        showO2oCanceDialog();
                    } else {
                        o2oOrderCancel();
                    }
                }
                break;
            // The web after-sale page (type=1) opens only for medical-insurance orders that have
            // no good with return status "0" or "1"; all other cases open the native after-sale
            // list with "1".
            case R.id.tv_after_sale:
                if ("8".equals(orderSource) && isCanReturn) {//医保
                    WEBActivity.upActivity(context, "医保订单退款与售后说明", "https://router.pharmacy.example/static/customer/html5/ToAliPayInfo/index.html?from=2&type=1&orderId=" + orderid);
                } else {
                    EntryAustinListActivity.openActivity(this, orderid, "1");
                }
                break;
            case R.id.service_btn:
                qiyuSchedule("订单详情");
                break;
        }
    }

    /**
     * Calls o2oOrderCancel directly, so the O2O and non-O2O paths of confirm_btn reach the same
     * call.
     */
    private void showO2oCanceDialog() {
        o2oOrderCancel();

    }

    @Override
    protected void refreshOrderDetailByEvent(OnLineOrderUpdateEvent event) {
        super.refreshOrderDetailByEvent(event);
        rxOrderDetailInit();
    }

}
