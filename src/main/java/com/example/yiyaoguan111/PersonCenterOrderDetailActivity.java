/*
 * Builds and drives the order-detail screen for one order. setModel starts an OrderDetailHandler,
 * whose doTask stores the server response in orderDetailEntity and whose updateUI copies the
 * items, gifts and detail into fields. updateUI then calls handleGoodsList to fill the goods and
 * gift lists, with an optional collapsed view, and sets status-dependent views along one of two
 * branches: the O2O branch keyed on eleOrderStatus, or the regular branch keyed on orderStatus.
 * handleClick reads those same fields (flag, showOthers, orderSource, isCanReturn and the
 * bottom-button texts) to decide what each tap does. The two refresh methods clear the lists that
 * handleGoodsList only appends to, then start a new request.
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.example.yiyaoguan111.adapter.GiftGoodsAdapter;
import com.example.yiyaoguan111.adapter.GoodItemsAdapter;
import com.example.yiyaoguan111.entity.Detail;
import com.example.yiyaoguan111.entity.Items;
import com.example.yiyaoguan111.entity.NewGiftGoodsList;
import com.example.yiyaoguan111.entity.OrderDetailEntity;
import com.example.yiyaoguan111.event.OnLineOrderUpdateEvent;
import com.example.yiyaoguan111.model.OrderDetailModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.DateUtil;
import com.example.yiyaoguan111.util.MapInstance;
import com.example.yiyaoguan111.util.MyDateUtils;
import com.example.yiyaoguan111.view.MyListView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Adds goods/gift list handling, status-driven layout and click routing on top of
 * BaseOrderDetailActivity, and reuses the views and fields that the base class provides.
 */
public class PersonCenterOrderDetailActivity  extends BaseOrderDetailActivity implements View.OnClickListener {
    /**
     * Stays null until handleGoodsList runs with a non-empty item list, which is why refresh code
     * checks it before use.
     */
    protected GoodItemsAdapter adapter;
    private String cancelContent;
    private String cancelPrice;
    protected OrderDetailEntity orderDetailEntity;
    /**
     * Copied from the detail in updateUI; it picks the regular-branch layout and the cancel path
     * in the confirm_btn case.
     */
    private String orderStatus;
    private MyListView gifts_listview;
    private GiftGoodsAdapter giftAdapter;
    /**
     * Replaced by the server's gift list on each successful response; the field initializer only
     * covers the time before the first response.
     */
    private List<NewGiftGoodsList> giftGoodsList = new ArrayList<NewGiftGoodsList>();
    /**
     * True while the list is collapsed and the bar shows the hidden count, false while it is
     * expanded; handleGoodsList resets it to true.
     */
    private boolean flag = true;
    /**
     * Holds only the first gift in the "two" collapse mode, so the collapsed view shows one gift
     * row.
     */
    private List<NewGiftGoodsList> subGiftsList = new ArrayList<NewGiftGoodsList>();
    /**
     * Number of hidden rows shown in the collapse bar, always totalSum minus the two rows that
     * stay visible.
     */
    private int sum;
    /**
     * Empty when no collapse bar is used, "one" when extra goods are hidden, and "two" when extra
     * gifts are hidden; the else_rela click branches on this value.
     */
    private String showOthers = "";
    private String kefuPhone;
    private List<Items> orderList = new ArrayList<Items>();
    /**
     * The first two items, shown while collapsed; items are only appended here, so it must be
     * cleared before each rebuild.
     */
    private List<Items> subList = new ArrayList<Items>();
    /**
     * Items from index 2 onward, added to the adapter on expand and removed on collapse.
     */
    private List<Items> leftList = new ArrayList<Items>();
    protected OrderDetailModel orderDetailModel;
    /**
     * Goods count plus gift count from the latest response, for example 3 items and 1 gift give 4.
     */
    private int totalSum;
    protected Detail detail;
    protected String eleOrderStatus;
    /**
     * True only when the item list is non-empty and no item has return status "0" or "1"; it gates
     * the web after-sale page for orderSource "8".
     */
    private boolean isCanReturn;
    /**
     * The value "8" sends the after-sale, cancel and pay taps to a web page instead of the native
     * flows.
     */
    private String orderSource;

    @Override
    protected void initView() {
        super.initView();
        gifts_listview = (MyListView) getListView(R.id.gifts_listview);
        // Clears the inherited isRxOrder flag for this screen.
        isRxOrder = false;
    }

    @Override
    public void setModel() {
        super.setModel();
        // Starts the first detail request; updateUI later fills the lists and views from its
        // response.
        new OrderDetailHandler(context).execute();
        giftAdapter = new GiftGoodsAdapter(context);
        gifts_listview.setAdapter(giftAdapter);
        // The position indexes the adapter's current list, so a row tap in collapsed mode maps to
        // subList and in expanded mode to the appended list.
        goods_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String storeId = BaseApplication.getInstance().getAddress().getStoreId();
                String goodName = adapter.getList().get(position).getGoodName();
                String goodId = adapter.getList().get(position).getGoodId();
                // Without a store id from the application's address the native product page opens;
                // otherwise a web page opens with storeId and goodsId appended as query
                // parameters.
                if(TextUtils.isEmpty(storeId)) {
                    ShangPin_InfoActivity.upActivity(PersonCenterOrderDetailActivity.this.activity, goodName, goodId);
                }else {
                    WEBActivity.upActivity(context,"商品详情","https://router.pharmacy.example/html5/NewO2O_240525/index.html#/pages/goods_detail/index?storeId=" + storeId + "&goodsId=" + goodId + "&from=2&isO2O=1");
                }
            }
        });
    }

    @Override
    protected void setOnClick() {
        super.setOnClick();
        kf_mobile.setOnClickListener(this);
        else_rela.setOnClickListener(this);
    }

    /**
     * Needs detail, orderDetailEntity, orderList, giftGoodsList and totalSum to be set first,
     * which updateUI does just before calling it.
     */
    private void handleGoodsList() {
        if(orderList != null && !orderList.isEmpty()) {
            isCanReturn = true;
            // Stops at the first item whose return status is "0" or "1"; for example statuses
            // "2","1" set the flag false on the second item.
            for (Items item : orderList) {
                String returnStatus = item.getReturnStatus();
                if("0".equals(returnStatus) || "1".equals(returnStatus)) {
                    isCanReturn = false;
                    break;
                }
            }
            // A new adapter is built on every call with the order number, order id, payment id and
            // detail, so earlier adapter state is discarded.
            adapter = new GoodItemsAdapter(context, detail.getOrderSn(), orderid, detail.getPaymentId(), detail);

            adapter.setInquryCard(isInquryCard);
            adapter.setSignGift(isSignGift);
            // Shows the collapse bar when more than two rows exist in total. Example: 3 items and
            // 1 gift give totalSum 4, which takes the "one" path with 2 visible items, 1 item in
            // leftList, and sum 2.
            if(totalSum > 2) {
                else_rela.setVisibility(View.VISIBLE);
                if(orderList.size() >= 2) {
                    showOthers = "one";
                    for (int i = 0; i < 2; i++) {
                        subList.add(orderList.get(i));
                    }
                    for (int i = 2; i < orderList.size(); i++) {
                        leftList.add(orderList.get(i));
                    }
                    adapter.setList(subList);
                    adapter.setOrderStatus(detail.getOrderStatus());
                    adapter.setIsO2o(orderDetailEntity.getIsO2O());
                    adapter.setEleOrderStatus(detail.getEleOrderStatus());
                    adapter.setSelfMention(!TextUtils.isEmpty(detail.getAddress()));
                }else {
                    showOthers = "two";
                    else_rela.setVisibility(View.VISIBLE);
                    adapter.getList().clear();
                    adapter.setList(orderList);
                    adapter.setOrderStatus(detail.getOrderStatus());
                    adapter.setIsO2o(orderDetailEntity.getIsO2O());
                    adapter.setEleOrderStatus(detail.getEleOrderStatus());
                    adapter.setSelfMention(!TextUtils.isEmpty(detail.getAddress()));
                    gifts_listview.setVisibility(View.VISIBLE);
                    subGiftsList.add(giftGoodsList.get(0));
                    giftAdapter.setGiftGoodsList(subGiftsList);
                    giftAdapter.notifyDataSetChanged();
                }
                // The two visible rows are subtracted whichever mode was chosen, so the label
                // counts hidden goods and gifts together.
                sum = totalSum - 2;
                else_tv.setText("还有" + sum + "件");
                else_image.setImageResource(R.drawable.point_bottom);
                // Matches the collapsed state that else_rela expects on its next tap.
                flag = true;
            }else {
                // Two or fewer rows fit without a collapse bar, so every item is shown, and every
                // gift when there are any.
                else_rela.setVisibility(View.GONE);
                adapter.setList(orderList);
                adapter.setOrderStatus(detail.getOrderStatus());
                adapter.setIsO2o(orderDetailEntity.getIsO2O());
                adapter.setEleOrderStatus(detail.getEleOrderStatus());
                adapter.setSelfMention(!TextUtils.isEmpty(detail.getAddress()));
                gifts_listview.setVisibility(View.VISIBLE);
                if(giftGoodsList != null && giftGoodsList.size() > 0) {
                    giftAdapter.setGiftGoodsList(giftGoodsList);
                    giftAdapter.notifyDataSetChanged();
                }
            }
            goods_listview.setAdapter(adapter);
            // Refilling the lists changes the layout, so this one-shot listener scrolls back to
            // the top after the next layout pass. It then removes itself so later layouts keep the
            // user's scroll position.
            scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    scrollView.scrollTo(0, 0);
                    scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });

        }else {
            if(giftGoodsList != null && giftGoodsList.size() > 0) {
                goods_listview.setVisibility(View.GONE);
                gifts_listview.setVisibility(View.VISIBLE);
                else_rela.setVisibility(View.GONE);
                giftAdapter.setGiftGoodsList(giftGoodsList);
                giftAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void handleClick(View v) {
        // The base class handles its own views first, and the switch below adds this screen's
        // cases.
        super.handleClick(v);
        switch(v.getId()) {
            case R.id.tv_after_sale:
                // For orderSource "8" with every item returnable, a web page with type=1 and the
                // order id opens and the native after-sale list is skipped.
                if("8".equals(orderSource) && isCanReturn) {
                    WEBActivity.upActivity(context, "医保订单退款与售后说明","https://router.pharmacy.example/static/customer/html5/ToAliPayInfo/index.html?from=2&type=1&orderId=" + orderid);
                    return;
                }
                EntryAustinListActivity.openActivity(this, orderid, "1");
                break;
            case R.id.tv_ride_phone:
                if(detail != null) {
                    callPhone(detail.getDriverPhone());
                }
                break;

            // The dialog is dismissed and its reference cleared, so each later cancel flow has to
            // create a new one.
            case R.id.cancle_btn:
                cancelDialog.dismiss();
                cancelDialog = null;
                break;
            case R.id.confirm_btn:
                cancelDialog.dismiss();
                cancelDialog = null;
                // For O2O orders, eleOrderStatus "1" cancels through CancleOrderHandler and any
                // other status goes through o2oOrderCancel; the return keeps the regular path
                // below from running.
                if(isO2o) {
                    if("1".equals(eleOrderStatus)) {
                        new CancleOrderHandler(context).execute();
                    }else {
                        showO2oCanceDialog();
                    }
                    return;
                }
                // Regular orders in status "0" cancel through CancleOrderHandler, and every other
                // status uses o2oOrderCancel.
                if("0".equals(orderStatus)) {
                    new CancleOrderHandler(context).execute();
                }else {
                    o2oOrderCancel();
                }
                break;
            case R.id.cancel_order:
                // orderSource "8" opens the web page with type=2 instead of showing the
                // cancel-reason picker.
                if("8".equals(orderSource)) {
                    WEBActivity.upActivity(context, "医保订单退款与售后说明","https://router.pharmacy.example/static/customer/html5/ToAliPayInfo/index.html?from=2&type=2&orderId=" + orderid);
                    return;
                }
                new OrderCancelPicker().setOrderCancelPicker();
                break;
            case R.id.else_rela:
                // Without a loaded detail there is nothing to toggle, because the adapter calls
                // below read from detail.
                if(detail == null) {return;}
                // Expand path. In "one" mode the hidden items are appended to the adapter list and
                // the full gift list is shown; in "two" mode the gift adapter switches to the full
                // gift list.
                if(flag) {
                    if(showOthers.equals("one")) {
                        adapter.getList().addAll(leftList);
                        adapter.setOrderStatus(detail.getOrderStatus());
                        adapter.setIsO2o(orderDetailEntity.getIsO2O());

                        adapter.setEleOrderStatus(detail.getEleOrderStatus());
                        adapter.notifyDataSetChanged();
                        gifts_listview.setVisibility(View.VISIBLE);
                        giftAdapter.setGiftGoodsList(giftGoodsList);
                        giftAdapter.notifyDataSetChanged();
                    }else if(showOthers.equals("two")) {
                        giftAdapter.getGiftGoodsList().clear();
                        giftAdapter.setGiftGoodsList(giftGoodsList);
                        giftAdapter.notifyDataSetChanged();

                    }
                    else_tv.setText("收起");
                    else_image.setImageResource(R.drawable.point_up);
                    flag = false;
                }else {
                    if(showOthers.equals("one")) {
                        adapter.getList().removeAll(leftList);
                        adapter.setOrderStatus(detail.getOrderStatus());
                        adapter.setIsO2o(orderDetailEntity.getIsO2O());
                        adapter.setEleOrderStatus(detail.getEleOrderStatus());
                        adapter.notifyDataSetChanged();
                        gifts_listview.setVisibility(View.GONE);
                        view_gift.setVisibility(View.GONE);
                    }else if(showOthers.equals("two")) {
                        giftAdapter.getGiftGoodsList().clear();
                        giftAdapter.setGiftGoodsList(subGiftsList);
                        gifts_listview.setVisibility(View.VISIBLE);
                        view_gift.setVisibility(View.VISIBLE);
                        giftAdapter.notifyDataSetChanged();

                    }
                    // Uses the sum computed in handleGoodsList, because the hidden count does not
                    // change between toggles.
                    else_tv.setText("还有" + sum + "件");
                    else_image.setImageResource(R.drawable.point_bottom);
                    flag = true;
                }
                break;
            case R.id.kf_mobile:
                // kefuPhone is set only in updateUI's address branch for regular orders.
                callPhone(kefuPhone);

                break;
            case R.id.title_left_ib:
                finish();
                break;
            case R.id.bottom_right_tv:
                // The action depends on the label that updateUI gave this button for the current
                // status. "立即付款" pays, "确认收货" opens the confirm dialog, and "再次加购" re-adds the
                // order's goods for orderStoreId.
                String rightButtonText = bottom_right_tv.getText().toString().trim();
                if(rightButtonText.equals("立即付款")) {
                    // Payment for orderSource "8" also goes to the web page, this time with
                    // type=3.
                    if("8".equals(orderSource)) {
                        WEBActivity.upActivity(context, "医保订单退款与售后说明","https://router.pharmacy.example/static/customer/html5/ToAliPayInfo/index.html?from=2&type=3&orderId=" + orderid);
                        return;
                    }
                    PayActivity.upActivityForInquryCard(activity, orderid, isInquryCard);
                }
                else if(rightButtonText.equals("确认收货"))
                {
                    showConfirmDialog();
                }
                else if(rightButtonText.equals("再次加购")) {
                    buyAgain(orderid, orderStoreId);
                }
                break;
            case R.id.bottom_left_tv:
                // Also dispatched on the label set by updateUI: the logistics label opens tracking
                // and the review label opens the review screen.
                String string = bottom_left_tv.getText().toString().trim();
                if(string.equals("查看物流"))
                {
                    SearchWuliuActivity.upActivity(activity, orderid);
                }
                else if(string.equals("评价"))
                {
                    DaipinglunActivity.upActivity(activity, orderid);
                }
                break;
            case R.id.openlogist_rela:
                SearchWuliuActivity.upActivity(activity, orderid);
                break;
            case R.id.service_btn:
                qiyuSchedule("订单详情");
                break;
        }

    }

    /**
     * Delegates straight to o2oOrderCancel without showing a dialog of its own.
     */
    private void showO2oCanceDialog() {
        o2oOrderCancel();
    }

    /**
     * Reached from the base class and, with a null event, from the MapInstance refresh callback
     * registered in updateUI.
     */
    @Override
    protected void refreshOrderDetailByEvent(OnLineOrderUpdateEvent event) {
        super.refreshOrderDetailByEvent(event);
        // handleGoodsList only appends to subList, leftList and subGiftsList, so all cached lists
        // are emptied first to keep the next response from adding duplicate rows.
        if(subGiftsList != null) {
            subGiftsList.clear();
        }
        if(giftGoodsList != null) {
            giftGoodsList.clear();
        }
        if(orderList != null) {
            orderList.clear();
        }
        if(subList != null) {
            subList.clear();
        }
        if(leftList != null) {
            leftList.clear();
        }
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // giftAdapter is created in setModel, so it is expected to exist by the time any refresh
        // happens.
        giftAdapter.notifyDataSetChanged();
        new OrderDetailHandler(context).execute();
    }

    /**
     * Only the lists that handleGoodsList appends to are cleared here, because updateUI replaces
     * orderList and giftGoodsList with the new response's lists.
     */
    @Override
    protected void refreshAtTimeDown() {
        super.refreshAtTimeDown();
        subList.clear();
        leftList.clear();
        subGiftsList.clear();
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
        giftAdapter.notifyDataSetChanged();
        new OrderDetailHandler(context).execute();
    }

    /**
     * Each request creates a new handler and a new OrderDetailModel, which is stored in the outer
     * field.
     */
    class OrderDetailHandler extends HandlerHelp {
        /**
         * Computed from pay time, send time or cancel date against the server's current time; the
         * regular branch starts the countdown only when it is positive.
         */
        private long diff;

        OrderDetailHandler(Context context) {
            super(context);
            orderDetailModel = new OrderDetailModel(context);
        }

        @Override
        public void doTask(Message msg) throws Exception {
            // The response goes into the outer orderDetailEntity, and updateUI reads it from
            // there.
            orderDetailEntity = orderDetailModel.RequestAddCouponInfo(sessionId, orderid);
        }

        /**
         * With no network nothing is fetched, so orderDetailEntity keeps its previous value.
         */
        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {}

        @Override
        public void updateUI() {
            // The loading dialog is closed before the result is checked, so it goes away on
            // failure as well as on success.
            PersonCenterOrderDetailActivity.this.dialog.closeDialog();
            Context context = PersonCenterOrderDetailActivity.this.context;
            if(orderDetailEntity != null) {
                // Only status code "1" fills the screen; any other code shows the server's message
                // as a toast.
                if (orderDetailEntity.getStatusCode().equals("1")) {
                    orderList = orderDetailEntity.getOrder().getItems();
                    giftGoodsList = orderDetailEntity.getGiftGoodsList();
                    totalSum = orderList.size() + giftGoodsList.size();
                    detail = orderDetailEntity.getOrder().getDetail();
                    orderStatus = detail.getOrderStatus();
                    eleOrderStatus = detail.getEleOrderStatus();
                    int elestatus = detail.getElestatus();
                    // IsO2O equal to "1" selects the eleOrderStatus branch below; any other value
                    // selects the orderStatus branch.
                    isO2o = "1".equals(orderDetailEntity.getIsO2O());
                    orderSource = detail.getOrderSource();
                    // Called only after the lists, totalSum, detail and orderSource are set,
                    // because it reads all of them.
                    handleGoodsList();
                    // Registers a callback with MapInstance that reloads the detail through
                    // refreshOrderDetailByEvent(null); terminal statuses below call
                    // stopRefreshOrder.
                    MapInstance.INSTANCE.refreshOrder(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            refreshOrderDetailByEvent(null);
                            return null;
                        }
                    });

                        // Shows the delivery type first; the address branch for regular orders
                        // later overwrites it.
                        peisong_style.setText(detail.getDeliveryType());

                    if(isO2o) {
                        // For O2O orders the after-sale button is visible only when eleOrderStatus
                        // is "5".
                        tv_after_sale.setVisibility("5".equals(eleOrderStatus) ? View.VISIBLE : View.GONE);
                        // IsSendNow "1" with a non-empty, non-zero pay time marks immediate
                        // delivery and measures from the pay time; "2" with a send time clears
                        // isSendNow and measures from the send time.
                        if (!TextUtils.isEmpty(detail.getPayTimeLong())&&!"0".equals(detail.getPayTimeLong()) && !TextUtils.isEmpty(detail.getIsSendNow()) && "1".equals(detail.getIsSendNow())) {
                            isSendNow = true;
                            diff = DateUtil.getUseTimeLong(detail.getPayTimeLong(),
                                    orderDetailEntity.getServerCurTime());
                        }
                        if (!TextUtils.isEmpty(detail.getSendTime()) && !TextUtils.isEmpty(detail.getIsSendNow()) && "2".equals(detail.getIsSendNow())) {
                            isSendNow = false;
                            diff = DateUtil.getTimeInterval(detail.getSendTime(),
                                    orderDetailEntity.getServerCurTime());
                        }
                        String riderContent = "";
                        // elestatus 1 shows the waiting text, 2 and 3 share the accepted text, and
                        // 4 shows the in-delivery text; any other value leaves the label empty.
                        switch(elestatus) {
                            case 1:
                                riderContent = "等待骑手接单";
                                break;
                            case 2:
                            case 3:
                                riderContent = "骑手已接单";
                                break;
                            case 4:
                                riderContent = "骑手配送中";
                                break;
                        }

                        tv_rider_status.setTextColor(ContextCompat.getColor(context, R.color.new_new_blue));
                        tv_rider_status.setText(riderContent);
                        openlogist_rela.setVisibility(View.GONE);

                        // Payment pending. Only the cancel and pay actions stay, and the deadline
                        // text is built from the create date by MyDateUtils.getAfterTimeStr with
                        // 15 and the HH:mm pattern.
                        if(eleOrderStatus.equals("1")) { //是商品待支付订单
                            cancel_order.setVisibility(View.VISIBLE);
                            ll_status_head.setVisibility(View.VISIBLE);
                            ll_time_down.setVisibility(View.GONE);
                            beihuo_tv.setText("等待付款");
                            bottom_right_tv.setVisibility(View.VISIBLE);
                            bottom_right_tv.setText("立即付款");
                            bottom_left_tv.setVisibility(View.GONE);
                            String startTime = detail.getCreateDate();
                            String afterTime = MyDateUtils.getAfterTimeStr(startTime, 15, "HH:mm");
                            SpannableString string = new SpannableString("请在" + afterTime + "前完成付款，超时订单将自动关闭");
                            // The color span starts at index 2, just after the two-character
                            // prefix, and covers the time. For example, an afterTime of "14:35"
                            // colors characters 2 through 6.
                            string.setSpan(new ForegroundColorSpan(ContextCompat.getColor(PersonCenterOrderDetailActivity.this.activity, R.color.goods_p_color)), 2, afterTime.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            waiting_tv.setText(string);
                        }
                        else if(eleOrderStatus.equals("2")) {
                            // For this status and the next, cancelPrice is the full payable
                            // amount, because no shipping fee is deducted.
                            cancelPrice = detail.getPayableAmount();
                            cancelContent = "实际退款金额";
                            ll_status_head.setVisibility(View.GONE);
                            ll_time_down.setVisibility(View.VISIBLE);
                            tv_peisong_status.setText("门店已接单");
                            tv_time_down.setText("1小时送达");
                            tv_order_tip.setText("您正在使用药士达·极速达服务");
                            bottom_left_tv.setVisibility(View.GONE);
                            bottom_right_tv.setVisibility(View.GONE);
                            cancel_order.setVisibility(View.VISIBLE);
                        }
                        else if(eleOrderStatus.equals("3")) {
                            cancelPrice = detail.getPayableAmount();
                            cancelContent = "实际退款金额";
                            ll_status_head.setVisibility(View.GONE);
                            ll_time_down.setVisibility(View.GONE);
                            // In this status and the next, the map fragment is attached and rider
                            // location is requested by order number.
                            MapInstance.INSTANCE.addMapFragment(R.id.map_container, PersonCenterOrderDetailActivity.this, fl_map_container);
                            MapInstance.INSTANCE.getRiderLocation(orderDetailEntity.getOrder().getDetail().getOrderSn(), PersonCenterOrderDetailActivity.this);
                            bottom_left_tv.setVisibility(View.GONE);
                            bottom_right_tv.setVisibility(View.GONE);
                            cancel_order.setVisibility(View.VISIBLE);
                        }
                        else if(eleOrderStatus.equals("4")) {   //骑手配送
                            // Once the order is in delivery, the refund shown is the payable
                            // amount minus the shipping fee, and cancelContent names the deducted
                            // fee.
                            cancelPrice = String.valueOf(ActivityUtil.subDouble(detail.getPayableAmount(), detail.getShippingFee()));
                            cancelContent = "实际退款金额，已扣除" + detail.getShippingFee() + "元运费";
                            ll_status_head.setVisibility(View.GONE);
                            ll_time_down.setVisibility(View.GONE);

                            MapInstance.INSTANCE.addMapFragment(R.id.map_container, PersonCenterOrderDetailActivity.this, fl_map_container);
                            MapInstance.INSTANCE.getRiderLocation(orderDetailEntity.getOrder().getDetail().getOrderSn(), PersonCenterOrderDetailActivity.this);
                            bottom_left_tv.setVisibility(View.GONE);
                            bottom_right_tv.setVisibility(View.GONE);
                            cancel_order.setVisibility(View.VISIBLE);

                        }
                        else if(eleOrderStatus.equals("5")) {    //订单完成
                            // Each status from "5" on removes the map fragment and stops the
                            // periodic refresh that was registered above.
                            MapInstance.INSTANCE.removeMapFragment(PersonCenterOrderDetailActivity.this, fl_map_container);
                            MapInstance.INSTANCE.stopRefreshOrder();
                            ll_status_head.setVisibility(View.GONE);
                            ll_time_down.setVisibility(View.VISIBLE);
                            tv_peisong_status.setText("订单已完成");
                            String connectTime = "";
                            // Immediate-delivery orders measure from pay time to arrival.
                            // Scheduled orders measure from one hour (3600000 ms) before the send
                            // time, so a send time of 12:00:00 measures from 11:00:00.
                            if(isSendNow) {
                                connectTime = DateUtil.getUseTime(detail.getEleArriveTime(), detail.getPayTime());
                            }else {
                                long date = MyDateUtils.getDateMillis(detail.getSendTime(), "yyyy-MM-dd HH:mm:ss");
                                long beforeTime = date - 3600000;
                                String temp = MyDateUtils.dateFormat(beforeTime, "yyyy-MM-dd HH:mm:ss");
                                connectTime = DateUtil.getUseTime(detail.getEleArriveTime(), temp);
                            }
                            if(!TextUtils.isEmpty(connectTime)) {
                                // A "*" in the result is stripped before display, and yaoshida_tip
                                // is then hidden.
                                if(connectTime.contains("*")) {
                                    connectTime = connectTime.replace("*", "");
                                    yaoshida_tip.setVisibility(View.GONE);
                                }
                                tv_time_down.setText(connectTime);
                            }
                            tv_order_tip.setText("您的订单已准时送达");
                            tv_receivedTip.setVisibility(View.VISIBLE);

                            bottom_right_tv.setVisibility(View.VISIBLE);


                            cancel_order.setVisibility(View.GONE);  //订单完成后不能取消
                            // ifReviews "1" offers both review and buy-again, "0" offers only
                            // buy-again, and any other value leaves the left button as it was.
                            if (detail.getIfReviews().equals("1")) {
                                bottom_left_tv.setVisibility(View.VISIBLE);
                                bottom_left_tv.setText("评价");
                                bottom_right_tv.setText("再次加购");
                            } else if (detail.getIfReviews().equals("0")) {
                                bottom_left_tv.setVisibility(View.GONE);
                                bottom_right_tv.setText("再次加购");
                            }
                        }
                        else if(eleOrderStatus.equals("6")) {
                            MapInstance.INSTANCE.removeMapFragment(PersonCenterOrderDetailActivity.this, fl_map_container);
                            MapInstance.INSTANCE.stopRefreshOrder();
                            bottom_left_tv.setVisibility(View.GONE);   //配送异常
                            bottom_right_tv.setVisibility(View.GONE);
                            cancel_order.setVisibility(View.GONE);
                            ll_status_head.setVisibility(View.VISIBLE);
                            ll_time_down.setVisibility(View.GONE);
                            beihuo_tv.setText("配送异常");
                            waiting_tv.setText("如有疑问请联系客服，给您带来的不便敬请谅解");
                        }
                        else if(eleOrderStatus.equals("7")) {  //status : 订单取消
                            MapInstance.INSTANCE.removeMapFragment(PersonCenterOrderDetailActivity.this, fl_map_container);
                            MapInstance.INSTANCE.stopRefreshOrder();
                            ll_status_head.setVisibility(View.VISIBLE);
                            ll_time_down.setVisibility(View.GONE);
                            beihuo_tv.setText("订单已取消");
                            waiting_tv.setText("您的订单已取消");
                            cancel_order.setVisibility(View.GONE);
                            bottom_right_tv.setVisibility(View.VISIBLE);
                            bottom_left_tv.setVisibility(View.GONE);
                            bottom_right_tv.setText("再次加购");
                        }
                        else if(eleOrderStatus.equals("8")) {
                            MapInstance.INSTANCE.removeMapFragment(PersonCenterOrderDetailActivity.this, fl_map_container);
                            MapInstance.INSTANCE.stopRefreshOrder();
                            ll_status_head.setVisibility(View.VISIBLE);
                            ll_time_down.setVisibility(View.GONE);
                            beihuo_tv.setText("订单已取消");
                            waiting_tv.setText("支付超时");
                            cancel_order.setVisibility(View.GONE);
                            bottom_right_tv.setVisibility(View.VISIBLE);
                            bottom_left_tv.setVisibility(View.GONE);
                            bottom_right_tv.setText("再次加购");
                        }
                        else if(eleOrderStatus.equals("9")) {
                            MapInstance.INSTANCE.removeMapFragment(PersonCenterOrderDetailActivity.this, fl_map_container);
                            MapInstance.INSTANCE.stopRefreshOrder();
                            ll_status_head.setVisibility(View.VISIBLE);
                            ll_time_down.setVisibility(View.GONE);
                            beihuo_tv.setText("订单已关闭");
                            waiting_tv.setText("");
                            cancel_order.setVisibility(View.GONE);
                            bottom_right_tv.setVisibility(View.VISIBLE);
                            bottom_left_tv.setVisibility(View.GONE);
                            bottom_right_tv.setText("再次加购");
                        }
                    }else {
                        // isZiti is true when the detail address is empty, and the branch below
                        // reverses several visibilities on it.
                        boolean isZiti = TextUtils.isEmpty(detail.getAddress());
                        // After-sale is allowed for status "3" when an address is present, and for
                        // status "1", "2" or "3" when it is empty. For example, empty address with
                        // status "2" shows it and a present address with status "2" hides it;
                        // inquiry-card and sign-gift orders hide it in all cases.
                        boolean showAfterSale = (!isZiti && "3".equals(orderStatus)) || (isZiti && ("1".equals(orderStatus) || "2".equals(orderStatus) || "3".equals(orderStatus)));
                        tv_after_sale.setVisibility((showAfterSale && !isInquryCard && !isSignGift)? View.VISIBLE : View.GONE);
                        tv_rider_status.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                        tv_rider_status.setText(orderDetailEntity.getCountdown());
                        // diff is updated only when a cancel date exists; otherwise it keeps its
                        // previous value.
                        if(detail.getCancelDate() != null)
                            diff =  DateUtil.getTimeInterval(detail.getCancelDate(), orderDetailEntity.getServerCurTime());
                        if(orderStatus.equals("0")) {
                            //待支付
                            beihuo_tv.setText("等待付款");
                            // The countdown starts only while time remains, and an expired
                            // deadline hides the waiting text.
                            if(diff > 0) {
                                waiting_tv.setVisibility(View.VISIBLE);
                                startCountDownTime(diff, false);
                            }else {
                                waiting_tv.setVisibility(View.GONE);
                            }
                            openlogist_rela.setVisibility(View.GONE);
                            bottom_right_tv.setText("立即付款");
                            bottom_right_tv.setVisibility(View.VISIBLE);
                            bottom_left_tv.setVisibility(View.GONE);
                            cancel_order.setVisibility(View.VISIBLE);
                        }else if (orderStatus.equals("1")) {
                            // With an address present, the pickup label is shown without the
                            // waiting text and cancel stays visible; with an empty address, the
                            // shipping label and waiting text are shown and cancel is hidden.
                            beihuo_tv.setText(!isZiti ? "待自提" : "待发货");
                            waiting_tv.setVisibility(!isZiti ? View.GONE : View.VISIBLE);
                            waiting_tv.setText("请您耐心等待");
                            openlogist_rela.setVisibility(View.GONE);

                            bottom_right_tv.setVisibility(View.GONE);
                            bottom_left_tv.setVisibility(View.GONE);
                            cancel_order.setVisibility(isZiti ? View.GONE : View.VISIBLE);
                        }else if (orderStatus.equals("2")) {
//                            发货中状态显示已发货
                            beihuo_tv.setText(!isZiti? "待自提" :"商品已发货");
                            waiting_tv.setVisibility(!isZiti ? View.GONE : View.VISIBLE);
                            waiting_tv.setText("请您耐心等待, 货物正在路上");
                            // Logistics and confirm-receipt appear only for orders with an empty
                            // address, and logistics is also hidden for inquiry-card orders.
                            openlogist_rela.setVisibility((isZiti && !isInquryCard) ? View.VISIBLE : View.GONE);
                            bottom_left_tv.setVisibility((isZiti && !isInquryCard) ? View.VISIBLE : View.GONE);
                            bottom_left_tv.setText("查看物流");
                            bottom_right_tv.setText("确认收货");

                            cancel_order.setVisibility(View.GONE);
                            bottom_right_tv.setVisibility(!isZiti ? View.GONE : View.VISIBLE);
                        }else if (orderStatus.equals("3")) {
                            // The completed, cancelled, expired and closed statuses all stop the
                            // periodic refresh and hide cancel; buy-again is hidden for
                            // inquiry-card and sign-gift orders.
                            MapInstance.INSTANCE.stopRefreshOrder();
                            cancel_order.setVisibility(View.GONE);
                            bottom_right_tv.setVisibility((isInquryCard || isSignGift) ? View.GONE :View.VISIBLE);
                            bottom_right_tv.setText("再次加购");
                            beihuo_tv.setText("订单已完成");
                            waiting_tv.setVisibility(View.GONE);
                            openlogist_rela.setVisibility((isZiti && !isInquryCard && !isSignGift) ? View.VISIBLE : View.GONE);
                            if (detail.getIfReviews().equals("1")) {
                                bottom_left_tv.setVisibility((isInquryCard || isSignGift) ? View.GONE :View.VISIBLE);
                                bottom_left_tv.setText("评价");
                            } else if (detail.getIfReviews().equals("0")) {
                                bottom_left_tv.setVisibility(View.GONE);
                            }
                        }else if (orderStatus.equals("4")) {
                            MapInstance.INSTANCE.stopRefreshOrder();
                            cancel_order.setVisibility(View.GONE);
                            bottom_right_tv.setVisibility((isInquryCard || isSignGift) ? View.GONE :View.VISIBLE);
                            beihuo_tv.setText("订单已取消");
                            waiting_tv.setText("您的订单已取消");
                            openlogist_rela.setVisibility(View.GONE);
                            bottom_left_tv.setVisibility(View.GONE);
                            bottom_right_tv.setText("再次加购");
                        }else if (orderStatus.equals("5")) {
                            MapInstance.INSTANCE.stopRefreshOrder();

                            cancel_order.setVisibility(View.GONE); //status: 5订单过期
                            bottom_right_tv.setVisibility((isInquryCard || isSignGift) ? View.GONE :View.VISIBLE);
                            beihuo_tv.setText("订单已取消");
                            waiting_tv.setText("您的订单已过期");
                            openlogist_rela.setVisibility(View.GONE);
                            bottom_left_tv.setVisibility(View.GONE);
                            bottom_right_tv.setText("再次加购");
                        }else if(orderStatus.equals("6")) {
                            MapInstance.INSTANCE.stopRefreshOrder();
                            cancel_order.setVisibility(View.GONE);
                            bottom_right_tv.setVisibility(View.GONE);
                            beihuo_tv.setText("订单已关闭");
                            waiting_tv.setVisibility(View.GONE);
                            openlogist_rela.setVisibility(View.GONE);
                            bottom_left_tv.setVisibility(View.GONE);
                        }

                    }
                    // Runs after every status branch has set visibilities: when both buttons are
                    // visible they get paired left and right shapes, otherwise each gets the
                    // single rounded shape.
                    if(bottom_left_tv.getVisibility() == View.VISIBLE && bottom_right_tv.getVisibility() == View.VISIBLE) {
                        bottom_left_tv.setBackgroundResource(R.drawable.shape_00c5c6_42d3d6_left_20r);
                        bottom_right_tv.setBackgroundResource(R.drawable.shape_ffb05b_right_bottom_20r);
                    }else {
                        bottom_left_tv.setBackgroundResource(R.drawable.shape_ffb667_ff8d4e_20r);
                        bottom_right_tv.setBackgroundResource(R.drawable.shape_ffb667_ff8d4e_20r);

                    }
                    if(isO2o) {
                        tv_receive_time.setText(detail.getSendTimeStr());// 期望送达时间
                        // Without a driver name the placeholder text is shown and the call button
                        // is hidden; with one, tapping the button dials detail.getDriverPhone in
                        // handleClick.
                        if(TextUtils.isEmpty(detail.getDriverName())) {
                            if(isO2o) {
                                tv_ride_name.setText("等待骑手接单");
                                tv_ride_name.setTextColor(ContextCompat.getColor(context, R.color.new_new_blue));
                            } else {
                                tv_ride_name.setText("-");
                                tv_ride_name.setTextColor(ContextCompat.getColor(context, R.color.grey_333333));
                            }
                            tv_ride_phone.setVisibility(View.GONE);
                        } else {
                            tv_ride_name.setTextColor(ContextCompat.getColor(context, R.color.grey_333333));
                            tv_ride_name.setText(detail.getDriverName());// 骑手昵称
                            tv_ride_phone.setVisibility(View.VISIBLE);

                        }
                    }else {
                        // Regular orders have no send time or rider rows.
                        ll_send_time.setVisibility(View.GONE);
                        ll_rider.setVisibility(View.GONE);
                    }

                    tv_receiver_name.setText(TextUtils.isEmpty(detail.getReceiver()) ? "" : detail.getReceiver());
                    tv_receiver_mobile.setText(TextUtils.isEmpty(detail.getPhone()) ? "" : detail.getPhone());
                    tv_receiver_address.setText(TextUtils.isEmpty(detail.getDetailedAddress()) ? "" : detail.getDetailedAddress());
                    // Runs after the status branch, because the pickup card is shown only when
                    // beihuo_tv already reads "待自提", which only statuses "1" and "2" set for
                    // orders with an address.
                    if (!isO2o && !TextUtils.isEmpty(detail.getAddress())) {
                        //自提
                        cl_ziti.setVisibility("待自提".equals(beihuo_tv.getText().toString()) ? View.VISIBLE : View.GONE);
                        // The pickup code is the last six characters of the order number; for
                        // example "AB1234567890" gives "567890".
                        tv_zitima.setText(detail.getOrderSn().substring(detail.getOrderSn().length() - 6));
                        tv_receiver_address.setVisibility(View.GONE);
                        peisong_style.setText("【门店自提】");
                        store_address.setVisibility(View.VISIBLE);
                        store_address.setText("门店地址：" + detail.getAddress());
                        if(!TextUtils.isEmpty(detail.getOrg_short_name())) {
                            store_name.setText("门店名称：" + detail.getOrg_short_name());
                            store_name.setVisibility(View.VISIBLE);
                        }
                        // Stored so the kf_mobile tap can dial it; the phone row is shown only
                        // when the number is non-empty.
                        kefuPhone = detail.getKefuPhone();
                        if(!TextUtils.isEmpty(kefuPhone)) {
                            kf_mobile.setText("客服电话：" + detail.getKefuPhone());
                            kf_mobile.setVisibility(View.VISIBLE);
                        }
                    }


                    if (detail.getOrderSn() != null) {
                        order_bianhao_tv.setText(detail.getOrderSn());
                    } else {
                        order_bianhao_tv.setText("");
                    }
                    if (detail.getCreateDate() != null) {
                        order_time_tv.setText(detail.getCreateDate());
                    } else {
                        order_time_tv.setText("");
                    }
                    // Payment id "1" and "4" map to their labels, any other id leaves the previous
                    // text, and a null id clears it.
                    if (detail.getPaymentId() != null) {
                        if (detail.getPaymentId().equals("1")) {
                            paymethod_tv.setText("在线支付");
                        } else if (detail.getPaymentId().equals("4")) {
                            paymethod_tv.setText("货到付款");
                        }
                    } else {
                        paymethod_tv.setText("");
                    }

                    // A null amount shows ¥0.00; non-null amounts are shown as the server sent
                    // them, after a yuan sign.
                    if (detail.getShippingFee() != null) {
                        shipment_tv.setText("¥" + detail.getShippingFee());
                    } else {
                        shipment_tv.setText("¥0.00");
                    }
                    if (detail.getCouponAmount() != null) {
                        youhuimoney_tv.setText("¥" + detail.getCouponAmount());
                    } else {
                        youhuimoney_tv.setText("¥0.00");
                    }
                    if (detail.getPayableAmount() != null) {
                        total_money_tv.setText("¥" + detail.getPayableAmount());
                    } else {
                        total_money_tv.setText("¥0.00");
                    }
                    if (detail.getTotal() != null) {
                        moneytotal_tv.setText("¥" + detail.getTotal());
                    } else {
                        moneytotal_tv.setText("¥0.00");
                    }
                    tv_use_intergal.setText(detail.getUseIntegral());

                } else {
                    // Reached when the status code is not "1"; the views keep what an earlier
                    // successful response had set.
                    ActivityUtil.showToast(context, orderDetailEntity.getMessage());
                }
            }
        }
    }
}
