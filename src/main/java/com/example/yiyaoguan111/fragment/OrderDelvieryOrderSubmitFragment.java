/*
 * Drives the delivery tab of the order-submit screen: it reads the creation arguments into
 * base-class fields, binds a list header showing address, store, shipping type and delivery time,
 * and reloads the order through the base getData whenever the receiving address or its store
 * changes. onActivityCreated relies on the header views already being bound by initHead, and
 * refreshData must run before the base handlers that compare STORE_ID. Inquiry-card and
 * sign-in-gift orders fill the list locally and submit through their own requests instead of the
 * base submitOrder. For O2O orders, delivery windows are fetched per address, cached, turned into
 * today/tomorrow slot lists and offered in a bottom popup. When an O2O order is out of stock, or
 * the address cannot be served, a dialog lets the user go back to the previous address or switch
 * the order to ordinary online shipping.
 */
package com.example.yiyaoguan111.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.example.networkapi.CommonNetWorkApi;
import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.MyShopCarActivity;
import com.example.yiyaoguan111.OrderSubmitActivity;
import com.example.yiyaoguan111.PayActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.SelfCenter_AllOrder_Activity;
import com.example.yiyaoguan111.api.CommonApi;
import com.example.yiyaoguan111.entity.Address;
import com.example.yiyaoguan111.entity.CouponListEntity;
import com.example.yiyaoguan111.entity.GetUserAreaListEntity;
import com.example.yiyaoguan111.entity.OrderEditionTwoEntity;
import com.example.yiyaoguan111.entity.QueryDistributionTimeEntity;
import com.example.yiyaoguan111.entity.RenewOrderEntity;
import com.example.yiyaoguan111.entity.SiginInGiftRequest;
import com.example.yiyaoguan111.entity.SignInGiftInitEntity;
import com.example.yiyaoguan111.entity.SignInGiftInitEntityData;
import com.example.yiyaoguan111.entity.SignInGiftSubmitEntity;
import com.example.yiyaoguan111.entity.SignInGiftSubmitRequest;
import com.example.yiyaoguan111.entity.SubmitInquryCardEntity;
import com.example.yiyaoguan111.httphandler.QueryDistributionTimeHandler;
import com.example.yiyaoguan111.model.DispatchTimeModel;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.DateUtil;
import com.example.yiyaoguan111.util.MyDateUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.view.CenterDialog;
import com.example.yiyaoguan111.view.CustomViewDialog;
import com.example.yiyaoguan111.view.StockDialog;
import com.example.yiyaoguan111.widget.AddressListBottomDialog;
import com.example.yiyaoguan111.widget.DispatchTimePopWindow;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class OrderDelvieryOrderSubmitFragment extends BaseOrderSubmitFragment {

    protected TextView tv_store_name;
    protected TextView tv_delivery_time;
    protected TextView tv_shipping_type;
    protected TextView tv_phone_tip;
    protected String address_id;
    protected TextView address_tishi;
    protected ConstraintLayout address_info;
    private Group group_inqury_card;
    private AddressListBottomDialog addressListBottomDialog;
    protected Group group_address;
    protected TextView user_phone;
    protected TextView jiesuan_address;
    protected TextView jiesuan_name;
    private View order_tab;
    private boolean isO2o;
    private DispatchTimePopWindow dispatchTimePopWindow;
    /**
     * Which day the time popup shows; the popup's switch callback and handleDelvieryTime both
     * rewrite it, and the popup is rebuilt from it on each open.
     */
    private boolean isToday = true;
    /**
     * Holds the last hidden flag from onHiddenChanged; together with isOnHiddenInvoke it decides
     * whether onResume reloads the page or only dismisses the time popup.
     */
    private boolean isFirst;
    private Group group_rx;
    private String todayWeek;
    private String tomorrowWeek;
    protected List<DispatchTimeModel> todayTimeModelList;
    protected List<DispatchTimeModel> tomorrowTimeModelList;
    /**
     * Label of the chosen today slot; starts as the "as soon as possible" text, which initHeadData
     * also restores for O2O orders.
     */
    private String todaySelectDate = "尽快送达";
    private String tomorrowSelectDate;
    private View view_top;
    /**
     * Distribution-time responses keyed by address id, with today/tomorrow millisecond bounds
     * already attached; handleDelvieryTime reads the entry for the current address_id.
     */
    private final HashMap<String, QueryDistributionTimeEntity> deliveryCache = new HashMap<>();
    /**
     * True between a hide/show change and the next onPause, so a resume that directly follows
     * onHiddenChanged does not refresh the page a second time.
     */
    private boolean isOnHiddenInvoke;
    private ActivityResultLauncher<Intent> launcher;

    private boolean isRx;
    /**
     * Starts as the address held by the application when the fragment is constructed; it is
     * replaced by a new object when the user picks an address, and by oldAddress when the user
     * goes back.
     */
    private Address currentAddress = BaseApplication.getInstance().getAddress();
    /**
     * Address to return to from the stock dialog; null means there was no usable previous address,
     * so going back closes the order page.
     */
    private Address oldAddress;
    private boolean isAddressChange; //是否地址变了
    private StockDialog mStockDialog;

    /**
     * Packs every argument as a string in the Bundle; onActivityCreated reads them back under the
     * same keys, and orderType is stored under "order_submit_type", not under its own name.
     */
    public static OrderDelvieryOrderSubmitFragment getInstance(String inquryId, String orderType,
                                                               String remoteId, String isO2O,
                                                               String operateStatus, String prescriptionNo,
                                                               String includeCarts, String inquryCardNo,
                                                               String inquryCardName, String inquryCardPrice,
                                                               String inquryCardDay, String goodsNo,
                                                               String goodsNum, String activityId,
                                                               String liveNo) {
        OrderDelvieryOrderSubmitFragment fragment = new OrderDelvieryOrderSubmitFragment();
        Bundle bundle = new Bundle();
        bundle.putString("inquryId", inquryId);
        bundle.putString("liveNo", liveNo);
        bundle.putString("isO2O", isO2O);
        bundle.putString("operateStatus", operateStatus);
        bundle.putString("prescriptionNo", prescriptionNo);
        bundle.putString("includeCarts", includeCarts);
        bundle.putString("inquryCardNo", inquryCardNo);
        bundle.putString("inquryCardName", inquryCardName);
        bundle.putString("inquryCardPrice", inquryCardPrice);
        bundle.putString("inquryCardDay", inquryCardDay);

        bundle.putString("goodsNo", goodsNo);
        bundle.putString("goodsNum", goodsNum);
        bundle.putString("activityId", activityId);

        bundle.putString("order_submit_type", orderType);
        bundle.putString("remoteId", remoteId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void doCreateEvent(View view) {
        super.doCreateEvent(view);
        // The launcher is handed to the address dialog; only a RESULT_OK with data copies the
        // returned addressId into currentAddress, and its store id and name are left as they were
        // before the dialog is hidden.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult()
                , new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                            currentAddress.setAddressId(result.getData().getStringExtra("addressId"));
                            addressListBottomDialog.hide();
                        }
                    }
                });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Element 0 is used for today's weekday label and element 1 for tomorrow's, as in "今日(…)"
        // and "明日(…)".
        String[] data = ActivityUtil.getWeekOfDate(new Date());
        todayWeek = "今日" + "(" + data[0] + ")";
        tomorrowWeek = "明日" + "(" + data[1] + ")";
        if (getArguments() != null) {
            inquryId = getArguments().getString("inquryId");
            liveNo = getArguments().getString("liveNo");
            remoteId = getArguments().getString("remoteId");
            orderType = getArguments().getString("order_submit_type");
            mIsO2O = getArguments().getString("isO2O");
            operateStatus = getArguments().getString("operateStatus");
            prescriptionNo = getArguments().getString("prescriptionNo");
            includeCarts = getArguments().getString("includeCarts");
            inquryCardNo = getArguments().getString("inquryCardNo");
            inquryCardName = getArguments().getString("inquryCardName");
            inquryCardPrice = getArguments().getString("inquryCardPrice");
            inquryCardDay = getArguments().getString("inquryCardDay");
            goodsNo = getArguments().getString("goodsNo");
            goodsNum = getArguments().getString("goodsNum");
            activityId = getArguments().getString("activityId");
        }
        // A non-empty prescription number marks an Rx order, which labels the total as a prepaid
        // amount and must be set before showAuthorizeDialog, because that dialog returns early for
        // non-Rx orders.
        isRx = !TextUtils.isEmpty(prescriptionNo);
        tv_jiesuan_info.setText(isRx ? "预付金额" : "应付金额");
        showAuthorizeDialog();
        // Baseline store id; refreshData compares the next address's store with it to clear the
        // coupon and flag an address change.
        STORE_ID = BaseApplication.getInstance().getAddress().getStoreId();
        // The inquiry-card group shows only when no card is being bought, and the points view
        // shows only when neither a card nor a gift is being ordered.
        group_inqury_card.setVisibility(TextUtils.isEmpty(inquryCardNo) ? View.VISIBLE : View.GONE);
        tv_jifen.setVisibility(TextUtils.isEmpty(inquryCardNo) && TextUtils.isEmpty(goodsNo) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void signGiftInit() {
        // Only sign-in gift orders, identified by a non-empty goodsNo, load their data here; other
        // orders return at once.
        if (TextUtils.isEmpty(goodsNo)) {
            return;
        }
        // The token falls back to an empty string when none is cached, and RECEIVERID carries the
        // selected address id.
        SiginInGiftRequest giftRequest = new SiginInGiftRequest(activityId,
                goodsNo, goodsNum, CacheUtils.getString(mContext,
                StringUtil.TOKEN, ""), RECEIVERID);
        CommonNetWorkApi
                .getService(CommonApi.class)
                .signInGiftInit(giftRequest)
                .compose(CommonNetWorkApi.getInstance().applySchedulers(new Observer<SignInGiftInitEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        dialog.showDialog();
                        activity.addDisposable(d);
                    }

                    @Override
                    public void onNext(SignInGiftInitEntity signInGiftInitEntity) {
                        // On "200" the whole page is filled from the gift data: a single list
                        // line, prices, a styled total, the address block, fixed store text and
                        // fixed express shipping; any other code only shows the server message.
                        if ("200".equals(signInGiftInitEntity.getStatusCode())) {
                            List list = new ArrayList<>();
                            OrderEditionTwoEntity.GoodList goodlist = new OrderEditionTwoEntity.GoodList();
                            SignInGiftInitEntityData data = signInGiftInitEntity.getData();
                            goodlist.setPrice(data.getPrice());
                            goodlist.setGoodsName(data.getGoodsName());
                            goodlist.setPicture(data.getThumbnail());
                            goodlist.setSpec("");
                            goodlist.setQuantity(data.getGoodsNum());
                            list.add(goodlist);
                            innerAdapter.setDataList(list);
                            orderPrice.setText("¥" + data.getPrice());
                            tv_fee.setText("¥" + data.getFreight());
                            // Example: a total of "12.50" gives "¥12.50" with dotIndex 3, so "¥"
                            // gets 14sp, "12" gets 24sp and ".50" gets 18sp; "12" without a dot
                            // gives "¥12", with "12" at 18sp.
                            String res = "¥" + data.getTotalAmount();
                            int dotIndex = res.indexOf(".");
                            SpannableStringBuilder builder = new SpannableStringBuilder(res);
                            //分别设置文本大小
                            //￥改为sp为单位的14号字体
                            builder.setSpan(new AbsoluteSizeSpan(ActivityUtil.sp2px(mContext, 14)),
                                    0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            if (dotIndex != -1) {
                                //'.'之前的文字改为sp为单位的24号字体
                                builder.setSpan(new AbsoluteSizeSpan(ActivityUtil.sp2px(mContext, 24)),
                                        1, dotIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                //'.'之后的文字改为sp为单位的18号字体
                                builder.setSpan(new AbsoluteSizeSpan(ActivityUtil.sp2px(mContext, 18)),
                                        dotIndex, res.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            } else {
                                builder.setSpan(new AbsoluteSizeSpan(ActivityUtil.sp2px(mContext, 18)),
                                        1, res.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            }
                            jiesuan_jiesuan_vle.setText(builder);
                            group_coupon.setVisibility(View.GONE);
                            // A throwaway entity carries only address, consignee and phone, so the
                            // gift path reuses handleAddress's visibility rules.
                            OrderEditionTwoEntity tempEntity = new OrderEditionTwoEntity();
                            tempEntity.setAddress(data.getAddress());
                            tempEntity.setConsignee(data.getReceiverName());
                            tempEntity.setPhone(data.getReceiverPhone());
                            handleAddress(tempEntity);
                            tv_inqury_tip.setVisibility(View.GONE);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                tv_store_name.setText(Html.fromHtml("当前由<font color='#FF7348'>健康药房</font>提供药学服务", Html.FROM_HTML_MODE_COMPACT));
                            } else {
                                tv_store_name.setText(Html.fromHtml("当前由<font color='#FF7348'>健康药房</font>提供药学服务"));
                            }
                            order_tab.setVisibility(View.GONE);
                            view_top.setVisibility(View.VISIBLE);

                            // Gift orders always ship by ordinary express, with DELIVERYID "1" as
                            // in the non-O2O branch of initHeadData and no arrow, so the time
                            // label cannot open the picker.
                            tv_delivery_time.setText("预计1-3日达");
                            tv_delivery_time.setCompoundDrawables(null, null, null, null);
                            DELIVERYID = "1";
                            tv_shipping_type.setText("普通快递");

                        } else {
                            // The loading dialog is closed by onComplete, not here.
                            ActivityUtil.showToast(activity,
                                    signInGiftInitEntity.getMessage());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.closeDialog();
                        ActivityUtil.showToast(activity, "网络请求失败");
                    }

                    @Override
                    public void onComplete() {
                        dialog.closeDialog();
                    }
                }));
    }

    /**
     * Returns the current address object itself, not a copy, and only when both its store id and
     * address id are non-empty; otherwise it returns null, which makes the stock dialog's back
     * button close the order page.
     */
    private Address handleOldAddress() {
        Address address = null;
        if (!TextUtils.isEmpty(currentAddress.getStoreId()) && !TextUtils.isEmpty(currentAddress.getAddressId())) {
            address = currentAddress;
        }
        return address;
    }

    @Override
    public void onResume() {
        super.onResume();

        // A resume reloads the page only when the fragment was not last hidden and no hide change
        // came before it; in the other cases it only dismisses an open time popup.
        if (!isFirst && !isOnHiddenInvoke) {
            onVisable();

        } else {
            unVisable();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag here means the next plain resume, for example coming back from another
        // activity, reloads the order again.
        isOnHiddenInvoke = false;
        unVisable();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Storing the hidden state lets onResume skip the reload while the fragment is hidden
        // behind the other tab.
        isFirst = hidden;
        isOnHiddenInvoke = true;
        if (!hidden) {
            onVisable();
        } else {
            unVisable();
        }

    }

    private void unVisable() {
        if (dispatchTimePopWindow != null && dispatchTimePopWindow.isShowing()) {
            dispatchTimePopWindow.dismiss();
        }
    }

    /**
     * While the address dialog is open, only its list is refreshed and the page reload is skipped;
     * the store id filter is passed only for O2O orders.
     */
    private void onVisable() {
        if (addressListBottomDialog != null && addressListBottomDialog.isShowing()) {
            addressListBottomDialog.refreshData(address_id, getTokey(), "1".equals(mIsO2O) ? currentAddress.getStoreId() : "");
            return;
        }
        tabClick();
        refreshData(currentAddress, false);
    }

    /**
     * The store is compared before STORE_ID is overwritten. Example: STORE_ID "A", new store "B",
     * isBackOldAddress false gives isAddressChange true, clears COUPONCODENO, sets STORE_ID to "B"
     * and reloads; returning to an old address clears the coupon without raising the change
     * dialog.
     */
    private void refreshData(Address currentAddress, boolean isBackOldAddress) {

        address_id = currentAddress.getAddressId();
        String storeId = currentAddress.getStoreId();
        isAddressChange = !TextUtils.equals(STORE_ID, storeId) && !isBackOldAddress;
        if (!TextUtils.equals(STORE_ID, storeId)) {
            COUPONCODENO = "";
        }
        // The base order request reads the receiver from RECEIVERID, so it must match address_id
        // before getData runs.
        RECEIVERID = address_id;
        dialog.showDialog();
        STORE_ID = storeId;
        getData();
    }

    @Override
    protected void displayCouponPop(List<CouponListEntity> couponListEntityList) {

        // Coupons are offered only after an address is chosen; without one a toast asks the user
        // to pick an address.
        if (TextUtils.isEmpty(address_id)) {
            ActivityUtil.showToast(mContext, "请选择收货地址");
            return;
        }

        super.displayCouponPop(couponListEntityList);
    }

    @Override
    protected void initHead(LRecyclerViewAdapter headerAndFooterWrapper) {
        super.initHead(headerAndFooterWrapper);
        // The delivery header is inflated against recyclerView with attach false, so it gets that
        // parent's layout params and is then added as a header of the wrapper adapter.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.head_order_submit_delivery, recyclerView, false);
        order_tab = headView.findViewById(R.id.order_tab);
        view_top = headView.findViewById(R.id.view_top);
        group_rx = headView.findViewById(R.id.group_rx);
        group_inqury_card = headView.findViewById(R.id.group_inqury_card);
        tab_delivery = headView.findViewById(R.id.tab_delivery);
        tab_selfmentation = headView.findViewById(R.id.tab_selfmentation);
        address_info = headView.findViewById(R.id.address_info);
        tv_store_name = headView.findViewById(R.id.tv_store_name);
        tv_delivery_time = headView.findViewById(R.id.tv_delivery_time);
        tv_shipping_type = headView.findViewById(R.id.tv_shipping_type);
        address_tishi = headView.findViewById(R.id.address_tishi);
        tv_phone_tip = headView.findViewById(R.id.tv_phone_tip);
        group_address = headView.findViewById(R.id.group_address);
        user_phone = headView.findViewById(R.id.user_phone);
        jiesuan_address = headView.findViewById(R.id.jiesuan_address);
        jiesuan_name = headView.findViewById(R.id.jiesuan_name);
        user_phone = headView.findViewById(R.id.user_phone);
        tv_delivery_time.setOnClickListener(this);
        address_info.setOnClickListener(this);
        tab_delivery.setOnClickListener(this);
        tab_selfmentation.setOnClickListener(this);
        headerAndFooterWrapper.addHeaderView(headView);
    }

    @Override
    protected void initHeadData(OrderEditionTwoEntity addOrderServiceEntity) {
        super.initHeadData(addOrderServiceEntity);
        String targetText = "当前由<font color='#FF7348'>" + addOrderServiceEntity.getStoreName() + "</font>提供药学服务";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tv_store_name.setText(Html.fromHtml(targetText, Html.FROM_HTML_MODE_COMPACT));
        } else {
            tv_store_name.setText(Html.fromHtml(targetText));
        }
        isO2o = "1".equals(addOrderServiceEntity.getIso2o());
        if (isO2o) {
            // setCompoundDrawables draws a drawable only with the bounds already set on it, so the
            // arrow gets its intrinsic size first.
            Drawable drawable = getResources().getDrawable(R.drawable.ic_blue_arrow);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tv_delivery_time.setCompoundDrawables(null, null, drawable, null);

            tv_delivery_time.setText("尽快送达");
            delivery_time = "";
            todaySelectDate = "尽快送达";
            tomorrowSelectDate = "";
            DELIVERYID = "2";

            checkTime(false);
            order_tab.setVisibility(View.VISIBLE);
            view_top.setVisibility(View.GONE);
        } else {
            order_tab.setVisibility(View.GONE);
            view_top.setVisibility(View.VISIBLE);
            tv_delivery_time.setText("预计1-3日达");
            tv_delivery_time.setCompoundDrawables(null, null, null, null);
            DELIVERYID = "1";
        }
        tv_shipping_type.setText(isO2o ? "药士达" : "普通快递");
        handleAddress(addOrderServiceEntity);
    }

    /**
     * With an address id, the "please add an address" prompts show only when the server returned
     * no address text; without an id, the fields are cleared and RECEIVERID is reset, so the next
     * submit carries no receiver.
     */
    private void handleAddress(OrderEditionTwoEntity addOrderServiceEntity) {
        if (!TextUtils.isEmpty(address_id)) {
            boolean addressEmpty = TextUtils.isEmpty(addOrderServiceEntity.getAddress());
            address_tishi.setVisibility(addressEmpty ? View.VISIBLE : View.GONE);
            tv_phone_tip.setVisibility(addressEmpty ? View.VISIBLE : View.GONE);
            group_address.setVisibility(addressEmpty ? View.GONE : View.VISIBLE);
            jiesuan_name.setText(addOrderServiceEntity.getConsignee());
            user_phone.setText(addOrderServiceEntity.getPhone());
            jiesuan_address.setText(addOrderServiceEntity.getAddress());
        } else {
            jiesuan_name.setText("");
            user_phone.setText("");
            jiesuan_address.setText("");
            address_tishi.setVisibility(View.VISIBLE);
            tv_phone_tip.setVisibility(View.VISIBLE);
            group_address.setVisibility(View.GONE);
            RECEIVERID = "";
        }
    }


    @Override
    protected void handleAddressDeleteByWap(String hasReceiver) {
        super.handleAddressDeleteByWap(hasReceiver);
        if ("0".equals(hasReceiver) && !TextUtils.isEmpty(RECEIVERID)) {
            //代表本地缓存地址在服务器已经被删除
            //清除缓存中的值
            Address address = BaseApplication.getInstance().getAddress();
            address.setAddressId(null);
            BaseApplication.getInstance().setAddress(address);
            RECEIVERID = "";
            address_id = "";
            STORE_ID = "";
            getData();
        }


    }


    @Override
    protected void showNoStock() {
        super.showNoStock();
        CustomViewDialog dialog = new CustomViewDialog(mContext, R.style.cart_dialog);
        View v = View.inflate(mContext, R.layout.nostock_dialog, null);
        TextView tv_back = v.findViewById(R.id.tv_back);
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseApplication.getInstance().finishActivity(OrderSubmitActivity.class);
            }
        });
        dialog.setCancelable(false);
        dialog.setContentVw(v).setGravity(CustomViewDialog.CGravity.CENTER);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    @Override
    protected void handleO2oOrderInit(OrderEditionTwoEntity rxOrderEditionTwoEntity) {
        if ("1000".equals(rxOrderEditionTwoEntity.getStatusCode())) {
            showLessStartPrice();
            return;
        }
        if (!"1".equals(mIsO2O)) {
            return;
        }
        String goodsStatus = rxOrderEditionTwoEntity.getGoodsStatus();
        // "0001" and "0005" both offer switching to ordinary online ordering with a cancel button;
        // any other status records oldAddress and, after an address change, shows the change
        // notice once and clears the flag.
        if ("0001".equals(goodsStatus)) {
            String content = "当前门店库存不足\n" +
                    "是否切换为" + "111医药商城商品\n" +
                    "请注意送达时间与商品价格可能发生变化";
            String title = "是否切换至111医药商城下单";
            String sureText = "去下单";
            showStockDialog(content, title, sureText, true);
        } else if ("0005".equals(goodsStatus)) {
            String content = "当前地址暂不支持药士达配送，\n" +
                    "是否切换为" + "111医药商城商品\n" +
                    "请注意送达时间与商品价格可能发生变化";
            String title = "是否切换至111医药商城下单";
            String sureText = "去下单";
            showStockDialog(content, title, sureText, true);

        } else {
            oldAddress = handleOldAddress();
            if (isAddressChange) {
                String content = "当前地址发生改变\n" +
                        "请注意送达时间与商品价\n" +
                        "可能发生变化";
                String title = "送达时间与商品价格可能发生变化";
                String sureText = "我知道了";
                showStockDialog(content, title, sureText, false);
                isAddressChange = false;
            }
        }
    }


    /**
     * The cancel button is hidden and its action does nothing; confirming opens the shopping cart
     * and finishes the hosting activity.
     */
    private void showLessStartPrice() {
        new StockDialog(mContext,
                () -> null,
                () -> {
                    MyShopCarActivity.upActivity((Activity) mContext);
                    ((Activity) mContext).finish();
                    return null;
                })
                .setTitle("结算金额未达起送价")
                .hideOrShowCancelBtn(false)
                .setSureText("确认")
                .setContent("结算金额（不包含运费）未达起送价，请返回购物车合并下单！")
                .showDialog();
    }

    /**
     * The first callback is the back action and the second the confirm action; with isShowCancel
     * false the dialog is only a notice and confirming does nothing.
     */
    private void showStockDialog(String content, String title, String sureText, boolean isShowCancel) {
        mStockDialog = new StockDialog(mContext,
                () -> {
                    //返回上一地址
                    if (oldAddress == null) {
                        //之前无地址时直接关闭下单页
                        BaseApplication.getInstance().finishActivity(OrderSubmitActivity.class);
                    } else {
                        // Passing true to refreshData keeps the return trip from raising the
                        // address-change notice again.
                        currentAddress = oldAddress;
                        refreshData(oldAddress, true);
                    }
                    return null;
                },
                () -> {
                    if (!isShowCancel) {
                        return null;
                    }
                    // An operate status of "2" is kept in oldOperateStatus before the switch
                    // forces "1", mIsO2O "0" and express delivery; the coupon and store are
                    // cleared because they belong to the store-based order.
                    if ("2".equals(operateStatus)) {
                        oldOperateStatus = "2";
                    }
                    //切换线上
                    operateStatus = "1";
                    mIsO2O = "0";
                    DELIVERYID = "1";
                    // 切换线上  取消优惠券。取消选中门店
                    COUPONCODENO = "";
                    STORE_ID = "";
                    getData();
                    return null;
                });
        // The back button reads "return to previous address" when one exists, otherwise "return to
        // previous page".
        mStockDialog.setTitle(title)
                .hideOrShowCancelBtn(isShowCancel)
                .setCancelText(oldAddress != null ? "返回上一地址" : "返回上一页")
                .setSureText(sureText)
                .setContent(content)
                .showDialog();

    }

    /**
     * Only Rx orders ask for authorization; the dialog cannot be cancelled, the first listener
     * passed to showCenterDialog is null and the second closes the order-submit activity.
     */
    private void showAuthorizeDialog() {
        if (!isRx) {
            return;
        }

        CenterDialog authorizeDialog = new CenterDialog(mContext) {
            @Override
            protected int getLayoutId() {
                return R.layout.authorize_dialog_center;
            }
        };
        authorizeDialog.getDialog_center_content().setGravity(Gravity.START);
        authorizeDialog.setMessage(mContext.getString(R.string.rx_authorize_content))
                .setPositive("授权")
                .setNegative("取消")
                .setCancelabel(false)
                .showCenterDialog(null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseApplication.getInstance().finishActivity(OrderSubmitActivity.class);
                    }
                });
    }

    @Override
    protected String getPriceTip() {
        return "若您在选择收货地址时出现价格变动，商品售价以当前页面商品价格为准，如有疑问请咨询客服。";
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.address_info:
                if (addressListBottomDialog == null) {
                    // The address dialog is built once and reused; onConfigurationChanged drops it
                    // so the next click builds a fresh one.
                    addressListBottomDialog = new AddressListBottomDialog(mContext,
                            R.layout.layout_address_list_dialog,
                            R.style._MyBottomSheetDialog,
                            launcher,
                            new AddressListBottomDialog.OnAddressListener() {
                                @Override
                                public void onAddressDelete(String addressId) {
                                    // Deleting an address that is not the selected receiver
                                    // changes nothing on this page.
                                    if (addressId.equals(RECEIVERID)) {
                                        //选中地址删除
                                        address_id = "";
                                        RECEIVERID = "";
                                        dialog.showDialog();
                                        getData();
                                    }
                                }

                                @Override
                                public void onSelectAddress(GetUserAreaListEntity mAddress) {
                                    Address address = new Address(mContext);//1。新建地址；2。设置id 3 设置name 4。设置门店ID
                                    address.setAddressId(mAddress.getId());
                                    address.setAddressName(mAddress.getShow_address());
                                    // An empty store id or "-1" is stored as "", so the address
                                    // counts as having no store for handleOldAddress and for the
                                    // store comparison in refreshData.
                                    address.setStoreId(TextUtils.isEmpty(mAddress.getStoreid()) || mAddress.getStoreid().equals("-1") ? "" : mAddress.getStoreid());
                                    currentAddress = address;
                                    refreshData(address, false);
                                }
                            });
                }
                // The list is filtered by the current store only for O2O orders.
                addressListBottomDialog.showAddressList(address_id, getTokey(), "1".equals(mIsO2O) ? currentAddress.getStoreId() : "");
                break;
            case R.id.tab_delivery:
                ((OrderSubmitActivity) activity).onTabSelect(0);
                break;
            case R.id.tab_selfmentation:
                ((OrderSubmitActivity) activity).onTabSelect(1);
                break;
            case R.id.tv_delivery_time:
                // Only O2O orders have a time label that can be clicked; express orders show a
                // fixed estimate.
                if (!isO2o) {
                    return;
                }
                checkTime(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The open dialog is hidden and discarded so that it is not kept with the old
        // configuration.
        if (addressListBottomDialog != null && addressListBottomDialog.isShowing()) {
            addressListBottomDialog.hide();
            addressListBottomDialog = null;
        }
    }

    /**
     * Marks the delivery tab as selected; onVisable calls it on each refresh.
     */
    public void tabClick() {
        tab_selfmentation.setSelected(false);
        tab_delivery.setSelected(true);
    }

    @Override
    protected void initDataForInquryCard(OrderEditionTwoEntity rxOrderEditionTwoEntity) {
        if (TextUtils.isEmpty(inquryCardNo)) {
            return;
        }
        List list = new ArrayList<>();
        OrderEditionTwoEntity.GoodList goodlist = new OrderEditionTwoEntity.GoodList();
        goodlist.setPrice(inquryCardPrice);
        goodlist.setGoodsName(inquryCardName);
        goodlist.setImgRes("102".equals(inquryCardNo) ? R.drawable.ic_inqury_season_card : R.drawable.ic_inqury_month_card);
        goodlist.setSpec(inquryCardDay + "天");
        goodlist.setQuantity("1");
        list.add(goodlist);
        innerAdapter.setDataList(list);

        orderPrice.setText("¥" + inquryCardPrice);
        tv_fee.setText("¥0");
        // The total uses the same font split as the gift total, for example "¥30.00" gives "¥"
        // 14sp, "30" 24sp and ".00" 18sp.
        String res = "¥" + inquryCardPrice;
        int dotIndex = res.indexOf(".");
        SpannableStringBuilder builder = new SpannableStringBuilder(res);
        //分别设置文本大小
        //￥改为sp为单位的14号字体
        builder.setSpan(new AbsoluteSizeSpan(ActivityUtil.sp2px(mContext, 14)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (dotIndex != -1) {
            //'.'之前的文字改为sp为单位的24号字体
            builder.setSpan(new AbsoluteSizeSpan(ActivityUtil.sp2px(mContext, 24)), 1, dotIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //'.'之后的文字改为sp为单位的18号字体
            builder.setSpan(new AbsoluteSizeSpan(ActivityUtil.sp2px(mContext, 18)), dotIndex, res.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            builder.setSpan(new AbsoluteSizeSpan(ActivityUtil.sp2px(mContext, 18)), 1, res.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        jiesuan_jiesuan_vle.setText(builder);
        group_coupon.setVisibility(View.GONE);
        handleAddress(rxOrderEditionTwoEntity);
        tv_inqury_tip.setVisibility(View.VISIBLE);
        order_tab.setVisibility(View.GONE);
        view_top.setVisibility(View.VISIBLE);

    }


    /**
     * 展示时间选择
     */
    private void showDisPatchTimeWindow() {
        dispatchTimePopWindow = new DispatchTimePopWindow.Builder()
                .setToday(isToday)
                .setTodayTimeModelList(todayTimeModelList)
                .setTomorrowTimeModelList(tomorrowTimeModelList)
                .setmContext(mContext)
                .setTodayWeek(todayWeek)
                .setTomorrowWeek(tomorrowWeek)
                .setTodaySelectDate(todaySelectDate)
                .setTomorrowSelectDate(tomorrowSelectDate)
                .build();
        dispatchTimePopWindow.setOnDismissListener(new poponDismissListener());
        dispatchTimePopWindow.setDispatchTimeListener(new DispatchTimePopWindow.DispatchTimeListener() {
            @Override
            public void todayTomorrowSwitch(boolean isToday) {
                OrderDelvieryOrderSubmitFragment.this.isToday = isToday;
            }

            @Override
            public void onItemTimeClick(String tomorrowSelectDate, String todaySelectDate, String delivery_time1, int pos) {
                OrderDelvieryOrderSubmitFragment.this.delivery_time = delivery_time1;
                OrderDelvieryOrderSubmitFragment.this.todaySelectDate = todaySelectDate;
                OrderDelvieryOrderSubmitFragment.this.tomorrowSelectDate = tomorrowSelectDate;
                if (isToday) {
                    // Today's label shows "as soon as possible" for the first slot and the chosen
                    // time for any later slot; tomorrow's label always shows the chosen time.
                    tv_delivery_time.setText(pos == 0 ? "尽快送达" : "今日" + "(" + todaySelectDate + ")");

                } else {
                    tv_delivery_time.setText("明日" + "(" + tomorrowSelectDate + ")");
                }
            }
        });

        // The popup is anchored at the bottom centre of root_layout; the dismiss listener set
        // above is attached before it is shown.
        dispatchTimePopWindow.showAtLocation(root_layout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 查询配送时间
     */
    private void qeryDistributionTime(boolean showTimeDialog) {

        dialog.showDialog();
        QueryDistributionTimeHandler handler = new QueryDistributionTimeHandler(mContext,
                getTokey(), STORE_ID, new QueryDistributionTimeHandler.DataCallBack() {
            @Override
            public void getDngHerbCartList(QueryDistributionTimeEntity data) {
                if (data != null && "1".equals(data.getStatusCode())) {
                    String delivery_end = data.getDelivery_end();
                    String delivery_start = data.getDelivery_start();
                    // Today's and tomorrow's millisecond bounds are computed once from the start
                    // and end strings and stored on the response, so handleDelvieryTime can read
                    // them from the cache.
                    long[] endAndStartToday = DateUtil.getTodayAndTomorrow(true, delivery_start, delivery_end);
                    long[] endAndStartTomorrow = DateUtil.getTodayAndTomorrow(false, delivery_start, delivery_end);
                    data.setTodayStartAndEnd(endAndStartToday);
                    data.setTomorrowStartAndEnd(endAndStartTomorrow);
                    deliveryCache.put(address_id, data);

                    handleDelvieryTime(showTimeDialog);

                } else {
                    ActivityUtil.showToast(mContext, "该地址不存在配送时间");
                }
                dialog.closeDialog();

            }
        });
        handler.execute();
    }

    @Override
    protected void checkTime(boolean showTimeDialog) {
        super.checkTime(showTimeDialog);
        qeryDistributionTime(showTimeDialog);
    }

    /**
     * Uses now plus one hour as the earliest time that can be delivered. Index 0 of each array is
     * the window start and index 1 the end. Example: window 09:00–21:00 at 20:30 gives 21:30, past
     * today's end, so the first tomorrow slot after 21:30 is chosen unless a tomorrow slot was
     * already picked.
     */
    private void handleDelvieryTime(boolean showTimeDialog) {
        QueryDistributionTimeEntity data = deliveryCache.get(address_id);
        long[] endAndStartToday = data.getTodayStartAndEnd();
        long[] endAndStartTomorrow = data.getTomorrowStartAndEnd();

        todayTimeModelList = ActivityUtil.handleDate(true, endAndStartToday);
        tomorrowTimeModelList = ActivityUtil.handleDate(false, endAndStartTomorrow);
        long oneHour = 60 * 60 * 1000;
        long currentTimeMillis = System.currentTimeMillis() + oneHour;
        if (endAndStartToday.length > 0) {

            // Before today's window opens, the first today slot is chosen and the day switches to
            // today.
            if (currentTimeMillis < endAndStartToday[0]) {//今天尚未开始提供配送服务，随便选一个今天就行了
                tomorrowSelectDate = "";
                delivery_time = (todayTimeModelList.get(0).getRealDate());
                todaySelectDate = todayTimeModelList.get(0).getDateStr();
                tv_delivery_time.setText("今日" + "(" + todaySelectDate + ")");
                isToday = true;
            }
            if (endAndStartTomorrow.length > 0) {
                if (currentTimeMillis > endAndStartToday[1]) {//今天提供配送服务已经结束 明天的0点还得+60分钟
                    if (TextUtils.isEmpty(tomorrowSelectDate)) {
                        todaySelectDate = "";
                        for (DispatchTimeModel model : tomorrowTimeModelList) {
                            if (currentTimeMillis < model.getDataTime()) {
                                delivery_time = model.getRealDate();
                                tomorrowSelectDate = model.getDateStr();
                                break;
                            }
                        }
                        tv_delivery_time.setText("明日" + "(" + tomorrowSelectDate + ")");
                        isToday = false;
                    }
                }
            }
            // A stored today time earlier than the first remaining slot has passed, so the choice
            // falls back to the first slot and the label shows "as soon as possible".
            if (isToday && !TextUtils.isEmpty(delivery_time)) {
                if (ActivityUtil.getTime(delivery_time) < todayTimeModelList.get(0).getDataTime()) {
                    tomorrowSelectDate = "";
                    delivery_time = (todayTimeModelList.get(0).getRealDate());
                    todaySelectDate = todayTimeModelList.get(0).getDateStr();
                    tv_delivery_time.setText("尽快送达");
                }
            }

            // The picker opens only on request, and only when today's window exists, with the page
            // behind it dimmed to half transparency.
            if (showTimeDialog) {
                showDisPatchTimeWindow();
                backgroundAlpha(0.5f);
            }
        }

    }

    @Override
    protected void checkOrder() {
        super.checkOrder();
        REMARK = ActivityUtil.filterEmojie(et_remark.getText().toString().trim());
        if (!TextUtils.isEmpty(inquryCardNo)) {
            submitOrderForInquryCard();
            return;
        }
        if (!TextUtils.isEmpty(goodsNo)) {
            submitOrderForSignGift();
            return;
        }

        if (isO2o) {
            // An "as soon as possible" choice is sent as now plus 60 minutes in "yyyy-MM-dd
            // HH:mm:ss"; express orders send an empty delivery time.
            if ("尽快送达".equals(tv_delivery_time.getText().toString())) {
                delivery_time = (MyDateUtils.getAfterTimeStr(MyDateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss"), 60, "yyyy-MM-dd HH:mm:ss"));
            }
        } else {
            delivery_time = "";
        }
        dialog.showDialog();
        submitOrder();
    }

    /**
     * A gift order with a payable amount above zero opens payment and one at zero opens the order
     * list; in both cases the order-submit activity is closed.
     */
    private void submitOrderForSignGift() {
        SignInGiftSubmitRequest request = new SignInGiftSubmitRequest(activityId,
                RECEIVERID, goodsNo, goodsNum, REMARK,
                CacheUtils.getString(activity, StringUtil.TOKEN, ""), "3");
        CommonNetWorkApi
                .getService(CommonApi.class)
                .signInGiftSubmit(request)
                .compose(CommonNetWorkApi.getInstance().applySchedulers(new Observer<SignInGiftSubmitEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        activity.addDisposable(d);
                        dialog.showDialog();
                    }

                    @Override
                    public void onNext(SignInGiftSubmitEntity signInGiftSubmitEntity) {
                        if ("200".equals(signInGiftSubmitEntity.getStatusCode())) {

                            // The order id returned by the server is passed on to the payment
                            // page.
                            if (signInGiftSubmitEntity.getData().getPayableAmount() > 0) {

                                PayActivity.upActivity(mContext, signInGiftSubmitEntity.getData().getOrderId(),
                                        false);
                            } else {
                                SelfCenter_AllOrder_Activity.upActivity((Activity) mContext, 0);
                            }
                            BaseApplication.getInstance().finishActivity(OrderSubmitActivity.class);
                        } else {
                            ActivityUtil.showToast(activity,
                                    signInGiftSubmitEntity.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.closeDialog();
                        ActivityUtil.showToast(activity, "订单提交失败");
                    }

                    @Override
                    public void onComplete() {
                        dialog.closeDialog();
                    }
                }));
    }

    /**
     * A card order always opens the card payment page on success and closes the order-submit
     * activity; a failed request only closes the loading dialog.
     */
    private void submitOrderForInquryCard() {
        SubmitInquryCardEntity entity = new SubmitInquryCardEntity(inquryCardNo, "1",
                RECEIVERID, CacheUtils.getString(mContext, StringUtil.TOKEN, ""), REMARK,
                "3");
        CommonNetWorkApi
                .getService(CommonApi.class)
                .commitRenewOrder(entity)
                .compose(CommonNetWorkApi.getInstance().applySchedulers(new Observer<RenewOrderEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        dialog.showDialog();
                        activity.addDisposable(d);
                    }

                    @Override
                    public void onNext(RenewOrderEntity entity) {
                        if ("200".equals(entity.getStatusCode())) {
                            //跳转支付，关闭当前页面
                            PayActivity.upActivityForInquryCard(((Activity) mContext), entity.getData().getOrderId(), true);
                            BaseApplication.getInstance().finishActivity(OrderSubmitActivity.class);
                        } else {
                            ActivityUtil.showToast(activity, entity.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.closeDialog();
                    }

                    @Override
                    public void onComplete() {
                        dialog.closeDialog();
                    }
                }));
    }

    /**
     * Pending requests are cancelled through the hosting activity, so callbacks do not touch views
     * after they are destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        activity.cancelRequest();
    }

}
