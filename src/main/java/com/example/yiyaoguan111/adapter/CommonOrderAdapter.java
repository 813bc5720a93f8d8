/*
 * Binds a list of shop orders into a header row, product rows and a footer row, and turns footer
 * taps into payment, cancel, receipt, logistics, review, after-sale and delete actions.
 * bindHeadData, bindItemData and bindFootData override hooks of AllFragmentOrderAdapter. Nearly
 * all display choices come from string codes on AllOrderGood: orderStatus, deliveryId, rxType,
 * shopType, orderSource and returnStatus. The handClick overloads read rows from mDataList by
 * position, so the list must still hold the tapped row when a button is pressed. A delete is
 * reported through an EventBus OnLineOrderUpdateEvent.
 */
package com.example.yiyaoguan111.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.example.networkapi.CommonNetWorkApi;
import com.example.yiyaoguan111.BaseOrderDetailActivity;
import com.example.yiyaoguan111.DaipinglunActivity;
import com.example.yiyaoguan111.EntryAustinListActivity;
import com.example.yiyaoguan111.HerbsOrderDetailActivity;
import com.example.yiyaoguan111.OnLinePlanOrderDetailActivity;
import com.example.yiyaoguan111.PayActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.SearchWuliuActivity;
import com.example.yiyaoguan111.WEBActivity;
import com.example.yiyaoguan111.api.CommonApi;
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapter;
import com.example.yiyaoguan111.dialogmanager.CommonDialog;
import com.example.yiyaoguan111.entity.AllOrderGood;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.event.OnLineOrderUpdateEvent;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.GlideLoadUtils;
import com.example.yiyaoguan111.widget.OrderChineseMedicineItemView;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 普通的O2O和B2C共同探究的订单
 */
public class CommonOrderAdapter extends AllFragmentOrderAdapter<AllOrderGood> {

    public CommonOrderAdapter(Context context, String sessionId) {
        super(context, sessionId, false);
    }

    /**
     * The row's type string is parsed as the view type, so type "1" gives view type 1. A null or
     * non-numeric type throws NumberFormatException while the list is laid out.
     */
    @Override
    public int getItemViewType(int position) {
        return Integer.parseInt(getDataList().get(position).getType());
    }

    @Override
    protected void bindHeadData(OrderHeadHolder headHolder, AllOrderGood dataBean) {
        // orderStatus must be non-null, because the chain below calls equals on it. Codes "0" to
        // "6" map to pending payment, awaiting shipment, awaiting receipt, completed, cancelled,
        // expired and closed. Any other code leaves order_state with whatever text the reused
        // holder last showed.
        String orderStatus = dataBean.getOrderStatus();
        headHolder.order_time.setText(!TextUtils.isEmpty(dataBean.getCreate_date()) ? dataBean.getCreate_date() : "");
        if (orderStatus.equals("0")) {
            headHolder.order_state.setText("待付款");
        } else if (orderStatus.equals("1")) {
            headHolder.order_state.setText("待发货");
        } else if (orderStatus.equals("2")) {
            headHolder.order_state.setText("待收货");
        } else if (orderStatus.equals("3")) {
            headHolder.order_state.setText("已完成");
        } else if (orderStatus.equals("4")) {
            headHolder.order_state.setText("已取消");
        } else if (orderStatus.equals("5")) {
            headHolder.order_state.setText("已过期");
        } else if (orderStatus.equals("6")) {
            headHolder.order_state.setText("已关闭");
        }

        //Tip:无店铺ID时显示默认店名
        String sName = dataBean.getStoreName();
        // The store is judged by storeId, not storeName. With an empty or null storeId, a fixed
        // default store name is shown even if storeName is set.
        if (TextUtils.isEmpty(dataBean.getStoreId())) {
            headHolder.tv_store_name.setText("健康药房");
        } else {
            headHolder.tv_store_name.setText(sName);
        }
    }

    @Override
    protected void bindFootData(OrderFootHolder footHolder, AllOrderGood dataBean, int position) {
        String orderStatus = dataBean.getOrderStatus();
        boolean isO2O = "1".equals(dataBean.getIsO2O());
        boolean isDelivery = "1".equals(dataBean.getDeliveryId());
        boolean isReturnStatus = "1".equals(dataBean.getReturnStatus());
        final boolean isPickup = "5".equals(dataBean.getDeliveryId());


        // The payment summary is hidden only for cancelled, expired and closed orders ("4", "5",
        // "6"). It stays visible for codes "0" to "3" and for any unknown code.
        footHolder.ll_pay_info.setVisibility(!"4".equals(orderStatus) && !"5".equals(orderStatus) && !"6".equals(orderStatus) ? View.VISIBLE : View.GONE);
        boolean isRx = dataBean.isRx();
        boolean isSubscribe = "4".equals(dataBean.getRxType());
        final boolean isInquryCard = "5".equals(dataBean.getRxType());
        boolean isArtificialOrder = "8".equals(dataBean.getRxType());
        boolean isAustinOrder = "9".equals(dataBean.getRxType());
        boolean isBaobaoheng = "11".equals(dataBean.getShopType());
        // The "more" entry, which opens the delete popup, is offered only for finished states "3"
        // to "6". Orders still in progress cannot be deleted from the list.
        footHolder.tv_more.setVisibility("3".equals(orderStatus)
                || "4".equals(orderStatus)
                || "5".equals(orderStatus)
                || "6".equals(orderStatus) ? View.VISIBLE : View.GONE);

        //Tip:处理不同订单状态
        int afterSalesHide = isDelivery && !isArtificialOrder && !isAustinOrder && !isBaobaoheng ? View.VISIBLE : View.GONE;
        // Each branch sets every button group it controls. Holders are reused, so a group left
        // unset would keep the visibility of the previous order. afterSalesHide is VISIBLE only
        // when deliveryId is "1", rxType is neither "8" nor "9", and shopType is not "11". It
        // applies only to statuses "1" and "2".
        if (orderStatus.equals("0")) {//0.待付款
            footHolder.order_topay.setText("立即付款");
            footHolder.order_topay.setVisibility(View.VISIBLE);
            footHolder.order_pay_cancel.setText("取消订单");
            footHolder.topay_rela.setVisibility(View.VISIBLE);
            footHolder.toreceipt_rela.setVisibility(View.GONE);
            footHolder.evaluation_rela.setVisibility(View.GONE);

            footHolder.tv_after_sale.setVisibility(View.GONE);

        } else {
            if (orderStatus.equals("1")) {//1.待发货
                // For awaiting shipment, the cancel group is shown only when deliveryId is not
                // "1". The after-sale label reads "apply for after-sale" when returnStatus is "1"
                // and "after-sale applied" otherwise.
                footHolder.topay_rela.setVisibility(isDelivery ? View.GONE : View.VISIBLE);
                footHolder.order_pay_cancel.setText("取消订单");
                footHolder.order_topay.setVisibility(View.GONE);
                footHolder.toreceipt_rela.setVisibility(View.GONE);
                footHolder.evaluation_rela.setVisibility(View.GONE);

                footHolder.tv_after_sale.setVisibility(afterSalesHide);
                //Tip:售后按钮显示
                footHolder.tv_after_sale.setText(isReturnStatus ? "申请售后" : "已申请售后");
            } else if (orderStatus.equals("2")) {//2.代收货
                // For awaiting receipt, cancel is offered only for O2O orders, and the
                // confirm-receipt group only when deliveryId is "1".
                footHolder.topay_rela.setVisibility(isO2O ? View.VISIBLE : View.GONE);
                footHolder.order_pay_cancel.setText("取消订单");
                footHolder.order_topay.setVisibility(View.GONE);
                footHolder.evaluation_rela.setVisibility(View.GONE);

                footHolder.toreceipt_rela.setVisibility(isDelivery ? View.VISIBLE : View.GONE);
                footHolder.tv_after_sale.setVisibility(afterSalesHide);
                //Tip:售后按钮显示
                footHolder.tv_after_sale.setText(isReturnStatus ? "申请售后" : "已申请售后");
            } else if (orderStatus.equals("3")) {//已完成
                //Tip:售后按钮显示
                footHolder.tv_after_sale.setVisibility(isArtificialOrder || isAustinOrder || isBaobaoheng ? View.GONE : View.VISIBLE);
                // Completed orders show the after-sale button except for rxType "8" or "9" and
                // shopType "11". The review group is hidden for rxType "5", "8" and "9".
                footHolder.tv_after_sale.setText(isReturnStatus ? "申请售后" : "已申请售后");

                //Tip:已完成订单隐藏支付按钮
                footHolder.topay_rela.setVisibility(View.GONE);
                footHolder.toreceipt_rela.setVisibility(View.GONE);
                footHolder.evaluation_rela.setVisibility(isInquryCard || isArtificialOrder || isAustinOrder ? View.GONE : View.VISIBLE);

                // Inside the review group, the review button is hidden for prescription, booking
                // ("4") and inquiry-card ("5") orders. Other orders show it only while recount is
                // "0".
                if (isRx || isSubscribe || isInquryCard) {
                    //Tip:处方订单与处方预约单隐藏评论
                    footHolder.evaluation_tv.setVisibility(View.GONE);
                } else {
                    //Tip:普通订单根据recount显示评论入口
                    footHolder.evaluation_tv.setVisibility("0".equals(dataBean.getRecount()) ? View.VISIBLE : View.GONE);
                }
            } else if (orderStatus.equals("4") || orderStatus.equals("5") || orderStatus.equals("6")) {//已取消 已过期 已关闭
                // Cancelled, expired and closed orders show no action button. The review group may
                // stay visible as a container, but evaluation_tv itself is always hidden here.
                footHolder.topay_rela.setVisibility(View.GONE);
                footHolder.toreceipt_rela.setVisibility(View.GONE);
                footHolder.evaluation_rela.setVisibility(isInquryCard || isArtificialOrder || isAustinOrder ? View.GONE : View.VISIBLE);
                footHolder.evaluation_tv.setVisibility(View.GONE);
                footHolder.tv_after_sale.setVisibility(View.GONE);
            }
        }


        //Tip:实付金额
        if (!TextUtils.isEmpty(dataBean.getTotalPrice())) {
            // The currency sign and the amount get separate absolute sizes. For totalPrice
            // "25.80", priceStr is "¥25.80": character 0 gets 14dp and characters 1 to 5 get 18dp.
            // The end index is exclusive, so the span ends at the length of 6.
            String priceStr = "¥" + dataBean.getTotalPrice();
            SpannableStringBuilder totalPriceStyle = new SpannableStringBuilder(priceStr);
            totalPriceStyle.setSpan(new AbsoluteSizeSpan(ActivityUtil.dip2px(mContext, 14)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//货币符
            totalPriceStyle.setSpan(new AbsoluteSizeSpan(ActivityUtil.dip2px(mContext, 18)), 1, priceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//金额数
            footHolder.order_money.setText(totalPriceStyle);
        } else {
            // An empty or null total clears the text, so the previous row's amount does not stay
            // in a reused holder.
            footHolder.order_money.setText("");
        }
        //Tip:若当前状态下全部按钮隐藏，则底部分割线也需要相应隐藏
        if (footHolder.topay_rela.getVisibility() != View.VISIBLE
                && footHolder.toreceipt_rela.getVisibility() != View.VISIBLE
                && footHolder.tv_after_sale.getVisibility() != View.VISIBLE
                && footHolder.evaluation_rela.getVisibility() != View.VISIBLE) {
            // INVISIBLE rather than GONE keeps the divider's space, so the footer height does not
            // change when all four action groups are hidden. The check reads visibilities just set
            // above, so it must stay after the status branches.
            footHolder.view_line.setVisibility(View.INVISIBLE);
        } else {
            footHolder.view_line.setVisibility(View.VISIBLE);
        }
        // 商品件数
        footHolder.order_totalsum.setText("共" + dataBean.getCount() + "件商品");

        //立即支付
        footHolder.order_topay.setOnClickListener(new MyClickListener(position));
        //订单取消
        footHolder.order_pay_cancel.setOnClickListener(new MyClickListener(position));
        //确认收货
        footHolder.receipt_confirm.setOnClickListener(new MyClickListener(position));
        //查看物流
        footHolder.recepit_translate.setOnClickListener(new MyClickListener(position));
        // 再次购买
        footHolder.buyagain.setOnClickListener(new MyClickListener(position));
        //评论
        footHolder.evaluation_tv.setOnClickListener(new MyClickListener(position));
        //售后
        footHolder.tv_after_sale.setOnClickListener(new MyClickListener(position));
        //更多
        footHolder.tv_more.setOnClickListener(new MyClickListener(position));

    }

    @Override
    protected void bindItemData(OrderGoodHolder goodHolder, final AllOrderGood dataBean) {
        //Tip:商品图标
        GlideLoadUtils.getInstance().glideLoad(mContext, dataBean.getGoodsImg(), goodHolder.order_image, R.drawable.jiazaiditufang);
        //Tip:商品名
        if (dataBean.getGoodsName() != null) {
            // Each text field is cleared when its value is null, so a reused holder never shows
            // another product's name, spec, quantity or price. An empty string still shows its
            // label prefix, for example "规格：" with nothing after it.
            goodHolder.order_goods_name.setText(dataBean.getGoodsName());
        } else {
            goodHolder.order_goods_name.setText("");
        }
        //Tip:商品规格
        if (dataBean.getSpec() != null) {
            goodHolder.order_goods_guide.setText("规格：" + dataBean.getSpec());
        } else {
            goodHolder.order_goods_guide.setText("");
        }
        //Tip:商品数量
        if (dataBean.getQuantity() != null) {
            goodHolder.order_goods_sum.setText("数量：" + dataBean.getQuantity());
        } else {
            goodHolder.order_goods_sum.setText("");
        }
        //Tip:商品单价
        if (dataBean.getGoodsPrice() != null) {
            goodHolder.order_total_money.setText("¥" + dataBean.getGoodsPrice());
        } else {
            goodHolder.order_total_money.setText("");
        }

        boolean isOnLinePlanItem = dataBean.isOnLinePlanItem();
        final String rxType = dataBean.getRxType();
        // The flag view is shown only for online-plan items. For these it hides the O2O/B2C and Rx
        // marks and shows the plan mark beside the goods name. For other items the plan mark is
        // turned off before the view is hidden, so the name is not left decorated by a previous
        // row.
        if (isOnLinePlanItem) {
            goodHolder.goods_flag.setVisibility(View.VISIBLE);
            goodHolder.goods_flag.setO2oB2cFlagGone();
            goodHolder.goods_flag.displayRxFlag(false);
            goodHolder.goods_flag.displayCommonPlanFlag(goodHolder.order_goods_name, true);
        } else {
            goodHolder.goods_flag.displayCommonPlanFlag(goodHolder.order_goods_name, false);
            goodHolder.goods_flag.setVisibility(View.GONE);

        }


        goodHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The detail screen is chosen by rxType, captured when the row is bound: "4" opens
                // the online-plan detail with the store id, "5" opens the herbs detail with only
                // the order id, and any other value, including null, opens the general detail with
                // rxType passed along.
                if ("4".equals(rxType)) {
                    //Tip:处方预约订单
                    OnLinePlanOrderDetailActivity.upActivity(mContext, dataBean.getOrder_id(), dataBean.getStoreId());
                } else if ("5".equals(rxType)) {
                    //Tip:问诊卡预约单(AO问诊卡)
                    HerbsOrderDetailActivity.upActivity(mContext, dataBean.getOrder_id());
                } else {
                    //Tip:普通订单
                    BaseOrderDetailActivity.upActivity(mContext, dataBean.getOrder_id(), dataBean.getStoreId(), rxType);
                }
            }
        });
    }

    @Override
    protected void bindItemData(OrderChineseMedicineGoodHolder goodHolder, AllOrderGood dataBean) {
        // Each bind builds a new inner adapter whose item views are OrderChineseMedicineItemView.
        // It fills the adapter with the order's items, so no item state carries over between rows.
        CommonAdapter   adapter = new CommonAdapter<>(0, () -> new OrderChineseMedicineItemView(mContext, () -> null));
        goodHolder.innerRecycler.setHasFixedSize(true);
        goodHolder.innerRecycler.setAdapter(adapter);
        // Nested scrolling is turned off so the inner list scrolls with the outer list instead of
        // capturing drags. setHasFixedSize tells the RecyclerView that content changes do not
        // resize it.
        goodHolder.innerRecycler.setNestedScrollingEnabled(false);
        adapter.setDataList(dataBean.getUserOrderItem());
        // Tapping this holder always opens the general order detail with rxType "11", whatever the
        // order's own rxType is.
        goodHolder.clickView.setOnClickListener(view -> BaseOrderDetailActivity.upActivity(mContext, dataBean.getOrder_id(), dataBean.getStoreId(), "11"));
    }

    //Tip:删除订单
    private void showDeleteConfirm(int pos) {
        // Only the positive button is handled in the switch. Any other button id falls through
        // with no action. The order id is read from mDataList when "delete" is pressed, not when
        // the popup was opened.
        new CommonDialog.Builder(mContext, R.style.center_dialog)
                .setContent("删除后订单不可恢复，请谨慎操作")
                .setTitle("请确认删除此订单吗")
                .setWidth(ActivityUtil.dip2px(mContext, 315))
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setPositiveText("删除")
                .setNegativeText("取消")
                .setNegativeText(null)
                .setContentView(LayoutInflater.from(mContext).inflate(R.layout.layout_delete_dialog, null))
                .setButtonClick(view -> {
                    switch (view.getId()) {
                        case R.id.dialog_positive:
                            final String orderId = mDataList.get(pos).getOrder_id();
                            CommonNetWorkApi.getService(CommonApi.class)
                                    .deleteOrder(orderId, sessionId)
                                    .compose(CommonNetWorkApi.getInstance().applySchedulers(new Observer<CommonEntity>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onNext(CommonEntity commonEntity) {

                                            // Status code "200" posts an update event of type
                                            // "deteleorder" carrying the order id, and the list is
                                            // not edited here. Any other code shows the server's
                                            // message as a toast.
                                            if ("200".equals(commonEntity.getStatusCode())) {
                                                EventBus.getDefault().post(new OnLineOrderUpdateEvent().setOrderHandleType("deteleorder").setOrderId(orderId));
                                            } else {
                                                ActivityUtil.showToast(mContext, commonEntity.getMessage());
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // Network or parsing errors show the throwable's
                                            // message as a toast, and nothing is posted.
                                            ActivityUtil.showToast(mContext, e.getMessage());
                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    }));
                            break;
                    }
                })
                .create()
                .show();
    }

    /**
     * 更多弹窗
     */
    private void showGengDuoPopup(Context context, View target, int pos) {
        View view = View.inflate(context, R.layout.order_more_popup, null);
        // The popup is 106x58dp and focusable. Setting a background drawable lets it be dismissed
        // by touching outside or pressing back.
        final PopupWindow gengduoPopup = new PopupWindow(view, ActivityUtil.dip2px(context, 106), ActivityUtil.dip2px(context, 58), true);
        gengduoPopup.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ic_order_more));
        view.findViewById(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gengduoPopup.dismiss();
                showDeleteConfirm(pos);
            }
        });
        // showAsDropDown anchors below the target's bottom-left corner. A y offset of minus
        // (target height + 42dp) lifts the popup's top to 42dp above the target's top. With the
        // 58dp height, its bottom ends 16dp below the target's top, overlapping the "more" button.
        gengduoPopup.showAsDropDown(target, 0, -(target.getHeight() + ActivityUtil.dip2px(context, 42)));
    }

    @Override
    protected void handClick(View view, int position) {
        // Only the "more" button is handled in this overload. It needs the clicked View as the
        // popup anchor, while the other actions in handClick(int, int) need only the id.
        if (view.getId() == R.id.tv_more) {
            showGengDuoPopup(mContext, view, position);
        }
    }

    @Override
    protected void handClick(int viewId, int pos) {
        // mContext must be an Activity for the branches that cast it (pay, logistics), otherwise a
        // ClassCastException is thrown. pos must still index mDataList.
        switch (viewId) {
            case R.id.order_topay://去付款事件
                //Tip:人工审方的处方订单跳转不同支付页面
                if ("8".equals(mDataList.get(pos).getOrderSource())) {
                    WEBActivity.upActivity(mContext, "医保订单退款与售后说明", "https://app.example/static/customer/html5/ToAliPayInfo/index.html?from=2&type=3&orderId=" + mDataList.get(pos).getOrder_id());
                } else {
                    boolean artificial = "8".equals(mDataList.get(pos).getRxType());
                    // artificial is true only when rxType is "8". It is passed so the payment
                    // screen can tell manually reviewed prescription orders apart.
                    PayActivity.upActivityForInquryCard((Activity) mContext, mDataList.get(pos).getOrder_id(), artificial);
                }
                break;
            case R.id.order_pay_cancel:
                if ("8".equals(mDataList.get(pos).getOrderSource())) {
                    WEBActivity.upActivity(mContext, "医保订单退款与售后说明", "https://app.example/static/customer/html5/ToAliPayInfo/index.html?from=2&type=2&orderId=" + mDataList.get(pos).getOrder_id());
                } else {
                    new OrderCancelPicker(pos).setOrderCancelPicker(mContext);
                }
                break;
            case R.id.receipt_confirm:
                showConfirmDialog(pos, mDataList.get(pos).getOrder_id());
                break;
            case R.id.recepit_translate:
                //查看物流
                SearchWuliuActivity.upActivity((Activity) mContext, mDataList.get(pos).getOrder_id());
                break;
            case R.id.buyagain:
                buyAgain(mDataList.get(pos).getOrder_id(), mDataList.get(pos).getStoreId());
                break;
            case R.id.evaluation_tv:
                DaipinglunActivity.upActivity(mContext, mDataList.get(pos).getOrder_id());
                break;
            case R.id.tv_after_sale:
                // After-sale goes to the web page only when the source is "8" and returnStatus is
                // "1". Every other case opens the after-sale entry list with the order's rxType.
                if ("8".equals(mDataList.get(pos).getOrderSource()) && "1".equals(mDataList.get(pos).getReturnStatus())) {
                    WEBActivity.upActivity(mContext, "医保订单退款与售后说明", "https://app.example/static/customer/html5/ToAliPayInfo/index.html?from=2&type=1&orderId=" + mDataList.get(pos).getOrder_id());
                } else {
                    EntryAustinListActivity.openActivity(mContext, mDataList.get(pos).getOrder_id(), mDataList.get(pos).getRxType());
                }
                break;
            case R.id.cancle_btn:
                // cancelDialog must be non-null when this button fires, because dismiss is called
                // first. Setting it to null afterwards lets the next cancel build a new dialog.
                cancelDialog.dismiss();
                cancelDialog = null;
                break;
            case R.id.confirm_btn: {

                cancelDialog.dismiss();
                cancelDialog = null;
                AllOrderGood dataBean = mDataList.get(pos);
                // Here pickup means deliveryId "2", not the "5" used in bindFootData. Unpaid
                // orders ("0") take the first branch whatever their delivery type is.
                final boolean isPickup = "2".equals(dataBean.getDeliveryId());//是否为自提单
                final String orderStatus = dataBean.getOrderStatus();//订单状态
                final String totalPriceStr = dataBean.getTotalPrice();//商品总价
                final String deliveryAmountStr = dataBean.getShippingFee();
                if ("0".equals(orderStatus)) {
                    //待付款状态下的取消订单
                    new CancleOrderHandler(mContext, pos, dataBean.getOrder_id()).execute();
                } else if (isPickup && !"8".equals(dataBean.getOrderSource())) {
                    // For a pickup order in status "1", the refund is the full total. In later
                    // states it is ActivityUtil.subDouble(total, shipping fee), and the caption
                    // adds the fee. For example, with fee "5" the caption reads "实际退款金额，已扣除5元运费".
                    String refundPriceStr = "1".equals(orderStatus) ? totalPriceStr : String.valueOf(ActivityUtil.subDouble(totalPriceStr, deliveryAmountStr));
                    //退款金额说明
                    String refundCaption = "1".equals(orderStatus) ? "实际退款金额" : ("实际退款金额" + "，" + "已扣除" + deliveryAmountStr + "元运费");
                    showO2oCanceDialog(pos, refundCaption, refundPriceStr, orderStatus);
                } else {
                    o2oOrderCancel(mContext, dataBean.getOrder_id());
                }
            }
            break;
            default:
                break;
        }
    }

    private void showO2oCanceDialog(final int pos, final String refundCaption, final String refundPriceStr, final String orderStatus) {
        // Cancels directly through o2oOrderCancel with the order id at pos. The refund caption,
        // amount and status passed in are not read here.
        o2oOrderCancel(mContext, mDataList.get(pos).getOrder_id());
    }

    @Override
    protected boolean isO2O(int pos) {
        // A null or missing isO2O value counts as not O2O, because the literal is the receiver of
        // equals.
        return "1".equals(getDataList().get(pos).getIsO2O());
    }
}
