/*
 * Runs an order-submission screen. It shows the order rows in a list with a footer holding price,
 * coupon, member-card, direct-sell, invoice, prescription and registration controls. It loads an
 * order preview from the server and loads it again whenever a discount choice changes. It can also
 * submit the order. getData picks one of three load paths. The herbs and regular callbacks close
 * the wait dialog, fill the header and footer, and replace the adapter rows. Current choices live
 * in fields such as COUPONCODENO, vipCardNo, directSellNo, RECEIVERID and STORE_ID, which the next
 * preview or submit request reads. The registration form id and record type live on a host
 * OrderSubmitActivity.
 */
package com.example.yiyaoguan111.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.HerbsPrescriptionActivity;
import com.example.yiyaoguan111.OrderSubmitActivity;
import com.example.yiyaoguan111.PayActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.SingleRxInquryActivity;
import com.example.yiyaoguan111.WEBActivity;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.HealthPlanDetailAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;
import com.example.yiyaoguan111.entity.CompanyVipCardEntity;
import com.example.yiyaoguan111.entity.CouponListEntity;
import com.example.yiyaoguan111.entity.LineEntity;
import com.example.yiyaoguan111.entity.OrderCouponUser_V3_Entity;
import com.example.yiyaoguan111.entity.OrderEditionTwoEntity;
import com.example.yiyaoguan111.entity.OrderSubmitPlan;
import com.example.yiyaoguan111.entity.RxOrderSaveEntity;
import com.example.yiyaoguan111.httphandler.HerbsOrderInitHandler;
import com.example.yiyaoguan111.httphandler.HerbsRxOrderSubmitHandler;
import com.example.yiyaoguan111.httphandler.OrderInitHandler;
import com.example.yiyaoguan111.httphandler.RxOrderSubmitHandler;
import com.example.yiyaoguan111.model.OrderCouponUser_V3_Model;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.TouchEventForUM;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.CenterDialog;
import com.example.yiyaoguan111.view.CustomViewDialog;
import com.example.yiyaoguan111.view.TextCouponLayout;
import com.example.yiyaoguan111.widget.CompanyVipDialog;
import com.example.yiyaoguan111.widget.CouponsPopWindow;
import com.example.yiyaoguan111.widget.FapiaoPopWindow;
import com.example.yiyaoguan111.wxapi.WXPayEntryActivity;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the single click listener for the submit button, the footer controls and the time-limit
 * dialog's OK button, so every click goes through onClick below.
 */
public class BaseOrderSubmitFragment extends BaseFragment implements View.OnClickListener {

    //适配器
    protected HealthPlanDetailAdapter innerAdapter;

    protected LRecyclerView recyclerView;
    protected TextView orderPrice;

    /**
     * Discount amounts from the last preview; null means that discount is not applied. They decide
     * which footer label appears and whether picking a coupon or a member card must first show the
     * switch dialog.
     */
    private String couponDiscount;
    private String vipDiscount;

    //优惠券
    protected CouponsPopWindow couponsWindow;
    /**
     * Set during the regular preview when any goods row carries a non-empty promotion price; while
     * true, picking a member card always goes through the switch dialog.
     */
    private boolean isPromotionPrice;

    protected Button jiesuan_over;//提交订单

    /**
     * Sent with the regular and herbs preview requests and with both submit requests.
     */
    protected String DELIVERYID = "";//配送方式id
    protected TextView tab_selfmentation;
    protected TextView tab_delivery;

    protected TextCouponLayout tv_vip;
    protected TextCouponLayout tv_direct_sell;

    protected TextView tv_fee;
    protected TextCouponLayout tv_coupon_num;

    /**
     * Selected member-card and direct-sell card numbers; an empty string means none is selected.
     * The card dialogs toggle them, and they are sent with the regular preview and regular submit.
     */
    protected String vipCardNo = "";
    protected String directSellNo = "";

    /**
     * COUPONCODENO is the coupon sent with previews and submits. COUPONCODENUMBER holds a code the
     * user entered, which is copied into COUPONCODENO only after CouponsUseHandler gets status
     * "1".
     */
    protected String COUPONCODENO = "";//优惠券id
    protected String COUPONCODENUMBER = "";//优惠券code

    protected View root_layout;
    protected WaitDialog dialog;

    protected TextView tv_jifen;

    protected String inquryCardDay;

    protected String inquryCardName;
    protected String inquryCardNo;
    protected String inquryCardPrice;

    //签收登记参数

    protected String goodsNum;
    protected String goodsNo;
    protected String activityId;

    /**
     * Usable coupons from the preview, with unusable ones appended after them; this list feeds the
     * coupon popup.
     */
    protected List<CouponListEntity> couponListEntityList;

    /**
     * Taken from the application's current address when the fragment object is built; sent as the
     * receiver in every request.
     */
    protected String RECEIVERID = BaseApplication.getInstance().getAddress().getAddressId();
    protected String STORE_ID = "";
    protected String REMARK = "";

    protected TextView jiesuan_jiesuan_vle;
    protected ViewGroup ll_rx;
    protected Group group_fee;
    protected Group group_coupon;
    protected Group vip_coupon;
    protected Group group_direct_sell;
    protected EditText et_remark;

    /**
     * Sent only with the two submit requests.
     */
    protected String delivery_time = "";
    /**
     * Sent with the regular preview. Only operateStatus, not oldOperateStatus, is also sent with
     * the regular submit.
     */
    protected String operateStatus = "";//订单的特殊类型
    protected String oldOperateStatus = "";//药店的订单类型

    //处方单信息
    protected String prescriptionNo = "";
    /**
     * Sent together with prescriptionNo in the regular preview and submit.
     */
    protected String includeCarts = "";
    protected TextView tv_inqury_tip;

    /**
     * Rebuilt on each successful regular preview from rx plans and prescription groups, then
     * joined with commas into the prescription-detail page address.
     */
    private final List<String> remoteIds = new ArrayList<>();

    /**
     * Used only by the herbs preview and herbs submit.
     */
    protected String remoteId;
    /**
     * The value "herbs_order" sends both loading and submitting down the herbs path; any other
     * value, null included, takes the regular path.
     */
    protected String orderType;

    protected List<CompanyVipCardEntity> companyVipCardEntityList;
    protected List<CompanyVipCardEntity> directSellList;

    protected CompanyVipDialog companyVipDialog;
    protected CompanyVipDialog directSellDialog;

    /**
     * Passed unchanged into the regular preview and regular submit.
     */
    public String mIsO2O;
    protected LinearLayout root_epidemic_time;
    /**
     * Time-limit dialog, created on first use and reused after that.
     */
    protected CustomViewDialog mDialog;
    protected String liveNo = "";
    protected String inquryId;
    protected TextView tv_epidemic_time;
    protected TextView tv_jiesuan_info;

    /**
     * Cached from the last preview with null turned into "". They are URL-encoded into the
     * registration page address.
     */
    private String address;
    private String consignee;
    private String phone;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_order_submit;
    }

    @Override
    protected void doCreateEvent(View rootView) {
        // The list adapter is wrapped in LRecyclerViewAdapter before initHead and initFootView
        // run, because those add header and footer views to the wrapper. Footer fields such as
        // et_remark and orderPrice stay null until initFootView has run.
        super.doCreateEvent(rootView);
        recyclerView = rootView.findViewById(R.id.order_submit_list);
        root_layout = rootView.findViewById(R.id.root_layout);

        innerAdapter = new HealthPlanDetailAdapter(mContext, new ListTypeFactory());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        LRecyclerViewAdapter adapter = new LRecyclerViewAdapter(innerAdapter);
        recyclerView.setAdapter(adapter);

        recyclerView.setPullRefreshEnabled(false);

        initHead(adapter);
        initFootView(adapter);

        tv_jiesuan_info = rootView.findViewById(R.id.tv_jiesuan_info);
        jiesuan_over = rootView.findViewById(R.id.jiesuan_over);
        tv_jifen = rootView.findViewById(R.id.tv_jifen);
        jiesuan_jiesuan_vle = rootView.findViewById(R.id.jiesuan_jiesuan_vle);
        jiesuan_over.setOnClickListener(this);
    }

    /**
     * Empty here; a subclass can override it to add header views to the wrapper adapter.
     */
    protected void initHead(LRecyclerViewAdapter adapter) {

    }

    /**
     * Inflates the footer with the list as parent but not attached, so the list's layout params
     * apply. It then binds the footer widgets to fields and sets this fragment as their click
     * listener.
     */
    private void initFootView(LRecyclerViewAdapter adapter) {
        View footView = LayoutInflater.from(mContext).inflate(R.layout.foot_order_submit, recyclerView, false);

        footView.findViewById(R.id.tv_price_tip).setOnClickListener(this);
        footView.findViewById(R.id.tv_invoice).setOnClickListener(this);

        orderPrice = footView.findViewById(R.id.jiesuan_shangpinjine);
        tv_inqury_tip = footView.findViewById(R.id.tv_inqury_tip);
        ll_rx = footView.findViewById(R.id.ll_rx);
        group_fee = footView.findViewById(R.id.group_fee);
        group_coupon = footView.findViewById(R.id.group_coupon);
        vip_coupon = footView.findViewById(R.id.vip_coupon);
        tv_direct_sell = footView.findViewById(R.id.tv_direct_sell);
        group_direct_sell = footView.findViewById(R.id.group_direct_sell);
        tv_fee = footView.findViewById(R.id.tv_fee);
        tv_coupon_num = footView.findViewById(R.id.tv_coupon_num);
        tv_vip = footView.findViewById(R.id.tv_vip);
        footView.findViewById(R.id.tv_coupon_tip).setOnClickListener(this);
        footView.findViewById(R.id.tv_vip_tip).setOnClickListener(this);
        footView.findViewById(R.id.tv_direct_sell_tip).setOnClickListener(this);
        footView.findViewById(R.id.root_epidemic_time).setOnClickListener(this);
        ll_rx.setOnClickListener(this);

        et_remark = footView.findViewById(R.id.et_remark);
        et_remark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Hides the keyboard as soon as the remark box loses focus.
                if (!b) {
                    KeyboardUtil.hideKeyboard(et_remark);
                }
            }
        });
        root_epidemic_time = footView.findViewById(R.id.root_epidemic_time);
        tv_epidemic_time = footView.findViewById(R.id.tv_epidemic_time);

        // Added only after every footer field has been looked up.
        adapter.addFooterView(footView);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The wait dialog is created here. Preview and submit callbacks call dialog.closeDialog,
        // so they need onActivityCreated to have run first.
        dialog = new WaitDialog(activity);
    }

    /**
     * An empty registration id shows the not-filled text in goods_p_color; any other id shows the
     * filled text in the other color.
     */
    public void updateEpidemicRegister() {
        String drugUserInfoId = getDrugUserInfoId();
        tv_epidemic_time.setText(TextUtils.isEmpty(drugUserInfoId) ? "未填写 >" : "已填写(点击重新填写) >");
        tv_epidemic_time.setTextColor(getResources().getColor(TextUtils.isEmpty(drugUserInfoId) ? R.color.goods_p_color : 2131100686));
    }

    /**
     *  设置当前的登记表id
     * @param drugUserInfoId 需要设置的id
     */
    private void setDrugUserInfoId(String drugUserInfoId) {
        // Does nothing unless the host is OrderSubmitActivity. The id is kept on that activity,
        // not on this fragment.
        if (!(activity instanceof OrderSubmitActivity)) {
            return;
        }
        ((OrderSubmitActivity)activity).drugUserInfoId = drugUserInfoId;
    }

    /**
     * 获取当前的登记表id
     * @return 返回当前登记表的id
     */
    private String getDrugUserInfoId() {
        // Returns "" for any other host, so the label then reads as not filled.
        if (!(activity instanceof OrderSubmitActivity)) {
            return "";
        }
        return ((OrderSubmitActivity)activity).drugUserInfoId;
    }

    private void setRecordType(String recordType) {
        if (!(activity instanceof OrderSubmitActivity)) {
            return;
        }
        ((OrderSubmitActivity)activity).recordType = recordType;
    }

    /**
     * Returns null for any other host. initFootData treats null as no earlier type, so it never
     * shows the reset toast in that case.
     */
    private String getRecordType() {
        if (!(activity instanceof OrderSubmitActivity)) {
            return null;
        }
        return ((OrderSubmitActivity) activity).recordType;
    }

    //获取所有的数据
    protected void getData() {
        // A non-empty goodsNo takes priority over orderType; signGiftInit is empty here.
        if (!TextUtils.isEmpty(goodsNo)) {
            signGiftInit();//签收登记
        } else {
            //判断部分订单要走的数据
            if ("herbs_order".equals(orderType)) {
                herbsOrderInit();
            } else {
                unHerbsOrderInit();
            }
        }
    }

    /**
     * 常规订单初始化时走的逻辑
     */
    private void unHerbsOrderInit() {
        // Sends the current receiver, coupon, store, delivery, card and prescription fields. On a
        // null response it only shows a network-error toast.
        new OrderInitHandler(mContext, new OrderInitHandler.DataCallBack() {
            @Override
            public void getCoupnList(OrderEditionTwoEntity rxOrderEditionTwoEntity) {
                dialog.closeDialog();
                if (rxOrderEditionTwoEntity != null) {
                    if (rxOrderEditionTwoEntity.getStatusCode().equals("1")) {
                        // Reset before the rows are scanned again below, so an earlier promotion
                        // does not carry over.
                        isPromotionPrice = false;
                        initHeadData(rxOrderEditionTwoEntity);
                        initFootData(rxOrderEditionTwoEntity, false);

                        List<Visitable> list = new ArrayList<>();
                        // The submit button is enabled only when IsAdequateStock equals "0"; any
                        // other value, null included, disables it.
                        if ("0".equals(rxOrderEditionTwoEntity.getIsAdequateStock())) {
                            jiesuan_over.setEnabled(true);
                        } else {
                            jiesuan_over.setEnabled(false);
                        }

                        // Cleared so that repeated previews do not pile up old ids.
                        remoteIds.clear();
                        //在这里走一个单独显示处方单的逻辑
                        if (rxOrderEditionTwoEntity.getRxPlanList() != null) {
                            for (OrderSubmitPlan orderSubmitPlan : rxOrderEditionTwoEntity.getRxPlanList()) {
                                OrderEditionTwoEntity.Prescription prescription = new OrderEditionTwoEntity.Prescription();
                                prescription.setExpire_time(orderSubmitPlan.getExpireTime());
                                prescription.setRemoteId(orderSubmitPlan.getRemoteId());
                                prescription.setPrescription_no(orderSubmitPlan.getPrescriptionNo());
                                remoteIds.add(orderSubmitPlan.getRemoteId());
                                list.add(prescription);
                                list.add(orderSubmitPlan);
                                list.add(new LineEntity());
                            }
                        }

                        //订单编辑时根据处方分组走的逻辑
                        if (rxOrderEditionTwoEntity.getPrescriptionList() != null) {
                            // Each prescription group adds its header, all its goods and a
                            // divider. These come after the rx plans and before the plain goods
                            // and plans.
                            for (OrderEditionTwoEntity.Prescription prescription : rxOrderEditionTwoEntity.getPrescriptionList()) {
                                remoteIds.add(prescription.getRemoteId());
                                list.add(prescription);
                                list.addAll(prescription.getGoodsList());
                                list.add(new LineEntity());
                            }
                        }


                        if ((rxOrderEditionTwoEntity.getGoodsListAll() != null) && (rxOrderEditionTwoEntity.getGoodsListAll().size() > 0)) {
                            list.addAll(rxOrderEditionTwoEntity.getGoodsListAll());
                            list.add(new LineEntity());
                        }

                        if ((rxOrderEditionTwoEntity.getPlanListAll() != null) && (rxOrderEditionTwoEntity.getPlanListAll().size() > 0)) {
                            list.addAll(rxOrderEditionTwoEntity.getPlanListAll());
                            list.add(new LineEntity());
                        }

                        // Stops at the first goods row with a non-empty promotion price. For
                        // example, if only the second goods row has a promotion price, the flag
                        // becomes true when the loop reaches that row.
                        for (Visitable o : list) {
                            if (o instanceof OrderEditionTwoEntity.GoodList) {
                                if (!TextUtils.isEmpty(((OrderEditionTwoEntity.GoodList)o).getPromotionPrice())) {
                                    isPromotionPrice = true;
                                    break;
                                }
                            }
                        }
                        //设置要监控的集合
                        innerAdapter.setDataList(list);
                    } else {
                        // On a status other than "1", the subclass hook gets the receiver flag.
                        // The server message is shown only when no inquiry card number is set, and
                        // then the inquiry-card hook runs.
                        handleAddressDeleteByWap(rxOrderEditionTwoEntity.getHasReceiver());
                        if (TextUtils.isEmpty(inquryCardNo)) {
                            ActivityUtil.showToast(mContext, rxOrderEditionTwoEntity.getMessage());
                        }
                        initDataForInquryCard(rxOrderEditionTwoEntity);
                    }
                    // Runs after both success and failure statuses, but not when the response is
                    // null.
                    handleO2oOrderInit(rxOrderEditionTwoEntity);
                } else {
                    ActivityUtil.showToast(mContext, "网络错误");
                }
            }
        }, RECEIVERID, COUPONCODENO, STORE_ID, DELIVERYID, mIsO2O, operateStatus,oldOperateStatus, prescriptionNo, includeCarts, vipCardNo, directSellNo).execute();
    }

    /**
     * Fills the footer from a preview response. isHerbsOrder hides every discount section and
     * skips the label logic.
     */
    private void initFootData(OrderEditionTwoEntity rxOrderEditionTwoEntity, boolean isHerbsOrder) {

        companyVipCardEntityList = rxOrderEditionTwoEntity.getMemberUsableCard();
        this.directSellList = rxOrderEditionTwoEntity.getDirectSellCard();
        couponListEntityList = rxOrderEditionTwoEntity.getMemberCouponUserList();

        // Stay 0 on the herbs path, where the label logic below is skipped.
        int vipSize = 0;
        int directSellSize = 0;

        vipDiscount = rxOrderEditionTwoEntity.getVIPDiscountAmount();
        couponDiscount = rxOrderEditionTwoEntity.getCouponDiscount();
        //判断是不是草药订单需要显示用户信息且不能设置优惠券
        if (!isHerbsOrder) {
            String couponCount = rxOrderEditionTwoEntity.getCouponCount();
            vipSize = companyVipCardEntityList == null ? 0 : companyVipCardEntityList.size();
            directSellSize = directSellList == null ? 0 : directSellList.size();

            // A card section is hidden when its list is null or empty.
            vip_coupon.setVisibility(vipSize == 0 ? View.GONE : View.VISIBLE);
            group_direct_sell.setVisibility(directSellSize == 0 ? View.GONE : View.VISIBLE);
            if (TextUtils.isEmpty(rxOrderEditionTwoEntity.getDirectSellDiscountAmount())) {
                tv_direct_sell.displayTextCouponText(TextCouponLayout.CouponState.HASCOUPON, "享¥0下单");
            } else {
                tv_direct_sell.displayTextCouponText(TextCouponLayout.CouponState.DISCOUNT, String.format("-¥%s", rxOrderEditionTwoEntity.getDirectSellDiscountAmount()));
            }

            // The checks below overwrite each other, so a later one wins. If a coupon discount is
            // applied, the label shows its amount. Otherwise a count of "0" shows no coupons,
            // available member cards show the conflict text, and any other case shows the count.
            // For example, couponCount "3", no cards and no discount gives "3张优惠券可用".
            if ("0".equals(couponCount)) {
                tv_coupon_num.displayTextCouponText(TextCouponLayout.CouponState.NO_COUPON, "无优惠券可用");
            }
            if (vipSize == 0 && !"0".equals(couponCount) && couponDiscount == null) {
                tv_coupon_num.displayTextCouponText(TextCouponLayout.CouponState.HASCOUPON, String.format("%s张优惠券可用", couponCount));
            }

            if (vipSize > 0 && !"0".equals(couponCount) && couponDiscount == null) {
                tv_coupon_num.displayTextCouponText(TextCouponLayout.CouponState.COUPON_AND_VIP, "优惠券与会员福利无法同享");
            }
            if (couponDiscount != null) {
                tv_coupon_num.displayTextCouponText(TextCouponLayout.CouponState.DISCOUNT, String.format("-¥%s", couponDiscount));
            }

            // The member label follows the same order. A member discount shows its amount;
            // otherwise an applied coupon shows the conflict text; otherwise it shows the card
            // count. For example, 2 cards with no discounts gives "2项会员优惠可用". With no cards and no
            // member discount, the label is left as it was.
            if (vipSize > 0 && couponDiscount == null && vipDiscount == null) {
                tv_vip.displayTextCouponText(TextCouponLayout.CouponState.HASCOUPON, String.format("%s项会员优惠可用", vipSize));
            }

            if (vipSize > 0 && couponDiscount != null && vipDiscount == null) {
                tv_vip.displayTextCouponText(TextCouponLayout.CouponState.COUPON_AND_VIP, "优惠券与会员福利无法同享");
            }
            if (vipDiscount != null) {
                tv_vip.displayTextCouponText(TextCouponLayout.CouponState.DISCOUNT, String.format("-¥%s", vipDiscount));
            }

        } else {
            group_coupon.setVisibility(View.GONE);
            vip_coupon.setVisibility(View.GONE);
            group_direct_sell.setVisibility(View.GONE);
        }

        // The prescription row shows only when a prescription number is set.
        ll_rx.setVisibility(TextUtils.isEmpty(prescriptionNo) ? View.GONE : View.VISIBLE);
        // The registration row shows only when IsShowRegisterInfo is "1".
        root_epidemic_time.setVisibility("1".equals(rxOrderEditionTwoEntity.getIsShowRegisterInfo()) ? View.VISIBLE : View.GONE);

        if (!TextUtils.isEmpty(rxOrderEditionTwoEntity.getOrderprice())) {
            orderPrice.setText("¥" + rxOrderEditionTwoEntity.getOrderprice());
        } else {
            orderPrice.setText("");
        }
        if (!TextUtils.isEmpty(rxOrderEditionTwoEntity.getFreight())) {
            tv_fee.setText("¥" + rxOrderEditionTwoEntity.getFreight());
        } else {
            tv_fee.setText("");
        }

        if (rxOrderEditionTwoEntity.getUnusableCouponList() != null) {
            // Unusable coupons are appended after the usable ones, in the same list the popup
            // displays.
            couponListEntityList.addAll(rxOrderEditionTwoEntity.getUnusableCouponList());
        }

        // Sets three font sizes across the payable amount. For "¥12.50", beginIndex is 1 and
        // dotIndex is 3, so "¥" is 14sp, "12" is 24sp and ".50" is 18sp. Without a dot, as in
        // "¥12", everything after the symbol is 18sp.
        if (!TextUtils.isEmpty(rxOrderEditionTwoEntity.getAmountPayable())) {
            String amount= "¥" + rxOrderEditionTwoEntity.getAmountPayable();
            int beginIndex=1;
            int dotIndex = amount.indexOf(".");

            // 货币符号、整数部分、小数部分分别使用不同字号
            SpannableStringBuilder ss = new SpannableStringBuilder(amount);
            ss.setSpan(new AbsoluteSizeSpan(ActivityUtil.sp2px(mContext,14)), 0, beginIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            if (dotIndex != -1) {
                ss.setSpan(new AbsoluteSizeSpan(ActivityUtil.sp2px(mContext,24)), beginIndex, dotIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(new AbsoluteSizeSpan(ActivityUtil.sp2px(mContext,18)), dotIndex, amount.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                ss.setSpan(new AbsoluteSizeSpan(ActivityUtil.sp2px(mContext,18)), beginIndex, amount.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            jiesuan_jiesuan_vle.setText(ss);
        } else {
            jiesuan_jiesuan_vle.setText("");
        }

        String recordType = getRecordType();
        String newRecordType = rxOrderEditionTwoEntity.getRecordType();
        // When a stored record type exists and the new one differs, the registration id is cleared
        // with a toast. The label is then refreshed, and only after that is the new type stored. A
        // null stored type never triggers the reset.
        if (recordType != null && !recordType.equals(newRecordType)) {
            ActivityUtil.showToast(activity, "地址变更后，购药登记表需重新填写");
            setDrugUserInfoId("");
        }
        updateEpidemicRegister();

        setRecordType(newRecordType);

        address = rxOrderEditionTwoEntity.getAddress();
        address = address == null ? "" : address;
        consignee = rxOrderEditionTwoEntity.getConsignee();
        consignee = consignee == null ? "" : consignee;
        phone = rxOrderEditionTwoEntity.getPhone();
        phone = phone == null ? "" : phone;
    }

    /**
     * Empty here; called from the regular preview when its status is not "1".
     */
    protected void initDataForInquryCard(OrderEditionTwoEntity rxOrderEditionTwoEntity) {

    }

    @Override
    public void onClick(View v) {
        // Focus is cleared and the keyboard hidden before the fast-click check, so even an ignored
        // click closes the keyboard.
        et_remark.clearFocus();
        KeyboardUtil.hideKeyboard(et_remark);
        if (isFastClick(-1)) {
            return;
        }

        switch (v.getId()) {
            // OK button of the time-limit dialog built in showTimeLimitDialog.
            case R.id.dialog_ok:
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                break;
            case R.id.jiesuan_over: //结算，提交订单
                // Checks run in order. The self-mention fragment needs a store, and the delivery
                // fragment needs an address. When the host is OrderSubmitActivity and the
                // registration row is visible, a registration id is needed. Only then is the event
                // logged and checkOrder called. checkOrder is empty here, and submitOrder is not
                // called anywhere in this class.
                if (TextUtils.isEmpty(STORE_ID) && this instanceof OrderSelfMentionOrderSubmitFragment) {
                    ActivityUtil.showToast(mContext, "请选择门店");
                    return;
                }
                if (TextUtils.isEmpty(RECEIVERID) && this instanceof OrderDelvieryOrderSubmitFragment) {
                    ActivityUtil.showToast(mContext, "请填写地址");
                    return;
                }

                if (mContext instanceof OrderSubmitActivity) {
                    if (TextUtils.isEmpty(getDrugUserInfoId()) && root_epidemic_time.getVisibility() == View.VISIBLE) {
                        showEpidemicDialog();
                        return;
                    }
                }

                //友盟统计提交订单
                TouchEventForUM.MobEvent(activity, "orderFilePageSubmit", TouchEventForUM.getCommonParam(activity, "订单结算"));
                checkOrder();
                break;
            case R.id.tv_price_tip:
                showPriceChangeDialog();
                break;
            case R.id.tv_vip_tip:
                displayVipDialog(companyVipCardEntityList);
                break;
            case R.id.tv_direct_sell_tip:
                displayDirectSellDialog(directSellList);
                break;
            case R.id.tv_coupon_tip:
                displayCouponPop(couponListEntityList);
                break;
            case R.id.tv_invoice://点击设置发票信息
                showFapiaoWindow();
                // Dims the window; poponDismissListener restores it when the popup closes.
                backgroundAlpha(0.5f);
                break;
            case R.id.ll_rx:
                // Remote ids are joined with commas; for example, ids A and B become "A,B". The
                // token is passed as the member id.
                WEBActivity.upActivity(mContext, "处方单详情", "https://router.pharmacy.example/html5/healthyfile/viewCFJ.html?pid=" + String.join(",", remoteIds) + "&memberId=" + getTokey() + "&isprint=0&padding=0&audit_type=");
                break;
            case R.id.root_epidemic_time:
                // The record type comes from an earlier preview. Without one, the registration
                // page is not opened.
                if (TextUtils.isEmpty(getRecordType())) {
                    ActivityUtil.showToast(activity, "请先选择地址或门店");
                    return;
                }
                // Request code 100 is the one onActivityResult matches.
                WEBActivity.upActivityForResult(this, "防疫药品",
                        "https://router.pharmacy.example/html5/EpidemicRegistration/index.html?sessionId=" + getTokey()
                                + "&recordType=" + getRecordType()
                                + "&address=" + Uri.encode(address)
                                + "&consignee=" + Uri.encode(consignee)
                                + "&phone=" + Uri.encode(phone)
                                + "&appSource=Android",
                        100);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with RESULT_OK is handled. The "drugBuyerId" extra becomes the
        // registration id, and the label is refreshed.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            String drugBuyerId = data.getStringExtra("drugBuyerId");
            setDrugUserInfoId(drugBuyerId);
            updateEpidemicRegister();
        }
    }

    /**
     * 提示填写防疫登记的dialog
     */
    protected void showEpidemicDialog() {
        // Cannot be cancelled from outside. Confirming opens the same registration page with
        // request code 100, and the window is sized to 315 by 171 dp.
        CustomViewDialog dialog = new CustomViewDialog(mContext, R.style.center_dialog);
        dialog.setCancelable(false);
        View contentView = View.inflate(mContext, R.layout.dialog_epidemic_prevention, null);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(view -> dialog.dismiss());
        contentView.findViewById(R.id.tv_sure).setOnClickListener(view -> {
            dialog.dismiss();
            WEBActivity.upActivityForResult(this, "防疫药品",
                    "https://router.pharmacy.example/html5/EpidemicRegistration/index.html?sessionId=" + getTokey()
                            + "&recordType=" + getRecordType()
                            + "&address=" + Uri.encode(address)
                            + "&consignee=" + Uri.encode(consignee)
                            + "&phone=" + Uri.encode(phone)
                            + "&appSource=Android",
                    100);
        });
        dialog.setContentVw(contentView).setGravity(CustomViewDialog.CGravity.CENTER);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ActivityUtil.dip2px(mContext, 315), ActivityUtil.dip2px(mContext, 171));
        }
        dialog.show();
    }


    /**
     * The dialog is built once, and its callback reads the fields as they are at click time. When
     * a coupon discount or a promotion price is in effect, the switch dialog opens with an empty
     * coupon and this card. Otherwise the coupon is cleared, and the card is deselected if it was
     * checked or selected if not. The checkbox then flips and the preview reloads.
     */
    protected void displayVipDialog(List<CompanyVipCardEntity> companyVipCardEntityEntityList) {
        if (companyVipDialog == null) {
            companyVipDialog = new CompanyVipDialog(mContext, (entity, clickEntity) -> {
                if (couponDiscount != null || isPromotionPrice) {
                    showSelectCouponDialog("", entity.getCARD_NO(), clickEntity);
                    return null;
                }

                COUPONCODENO = "";
                vipCardNo = clickEntity.isChecked() ? "" : entity.getCARD_NO();
                clickEntity.setChecked(!clickEntity.isChecked());

                dialog.showDialog();
                getData();
                return null;
            });
        }
        // Receives the current vipCardNo so the selected card can be shown as chosen.
        companyVipDialog.showDialog(companyVipCardEntityEntityList, vipCardNo);

    }

    /**
     * A card with STATUS "0" is rejected with a toast. Any other card toggles like a member card,
     * but the coupon choice is left alone.
     */
    protected void displayDirectSellDialog(List<CompanyVipCardEntity> companyVipCardEntityEntityList) {
        if (directSellDialog == null) {
            directSellDialog = new CompanyVipDialog(mContext, (entity, clickEntity) -> {
                if ("0".equals(entity.getSTATUS())) {
                    ActivityUtil.showToast(mContext, "直销额度不足");
                    return null;
                }

                directSellNo = clickEntity.isChecked() ? "" : entity.getCARD_NO();

                clickEntity.setChecked(!clickEntity.isChecked());
                dialog.showDialog();
                getData();
                return null;
            });
        }
        directSellDialog.showDialog(companyVipCardEntityEntityList, directSellNo);
    }

    /**
     * Positive: stores the given coupon and card (one of them empty), clears both cached
     * discounts, flips the checkbox if there is one, and reloads. Negative: unchecks the checkbox.
     * The checkbox is null when this is called from the coupon popup.
     */
    private void showSelectCouponDialog(String couponNo, String vipCardNo, CheckBox checkBox) {
        CenterDialog centerDialog = new CenterDialog(mContext) {
            @Override
            protected int getLayoutId() {
                return R.layout.select_coupon_dialog_center;
            }
        };
        // Mentions the promotion price only when a promoted goods row exists.
        String msg = isPromotionPrice ? "企业合作VIP福利与优惠券及线上专享价无法同享，是否需要切换优惠？"
                : "优惠券与企业合作VIP福利无法同享，是否需要切换优惠？";
        centerDialog.setMessage(msg).setPositive("切换").setNegative("取消").setCancelabel(false).showCenterDialog(view -> {
            this.COUPONCODENO = couponNo;
            this.vipCardNo = vipCardNo;
            vipDiscount = null;
            couponDiscount = null;
            if (checkBox != null) {
                checkBox.setChecked(!checkBox.isChecked());
            }
            dialog.showDialog();
            getData();
        }, view -> {
            if (checkBox != null) {
                checkBox.setChecked(false);
            }
        });
    }

    /**
     * The popup is built once. Picking a coupon applies it and clears the card when no member
     * discount is active; otherwise it opens the switch dialog with this coupon and an empty card.
     * Entering a code checks it through CouponsUseHandler.
     */
    protected void displayCouponPop(List<CouponListEntity> couponListEntityList) {
        if (couponsWindow == null) {
            couponsWindow = new CouponsPopWindow(mContext);
            couponsWindow.setOnDismissListener(new poponDismissListener());
            couponsWindow.setCouponUseListener(new CouponsPopWindow.CouponUseListener() {
                @Override
                public void couponClickUseListener(String couponNo) {//点击优惠券
                    if (vipDiscount == null) {
                        COUPONCODENO = couponNo;
                        vipCardNo = "";
                        dialog.showDialog();
                        getData();
                    } else {
                        showSelectCouponDialog(couponNo, "", null);
                    }
                }

                @Override
                public void couponCheckUseListener(String couponno) {//点击优惠券编号
                    COUPONCODENUMBER = couponno;
                    dialog.showDialog();
                    new CouponsUseHandler(mContext).execute();
                }
            });
        }
        // Refreshes the list and the selected coupon on every open, since a reload may have
        // changed both.
        couponsWindow.setCouponList(couponListEntityList).setCouponNO(COUPONCODENO);
        couponsWindow.showCouponsWindow(root_layout);//代表的是父容器
        backgroundAlpha(0.5f);
    }

    /**
     * A new invoice popup is created on each click, anchored to the bottom of the root layout;
     * closing it restores the window alpha.
     */
    private void showFapiaoWindow() {
        FapiaoPopWindow fapiaoPopWindow = new FapiaoPopWindow(activity);
        fapiaoPopWindow.setOnDismissListener(new poponDismissListener());
        fapiaoPopWindow.showAtLocation(root_layout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    //价格调整
    private void showPriceChangeDialog() {
        // The message comes from getPriceTip, which is empty here.
        CenterDialog centerDialog = new CenterDialog(mContext);
        centerDialog
                .setMessage(getPriceTip())
                .setPositive("知道了")
                .setCancelabel(false)
                .setCancelColor(R.color.rx_success)
                .showCenterDialog(view -> centerDialog.dismiss(), null);

    }

    protected String getPriceTip() {
        return "";
    }

    /**
     * Chooses the submit path by orderType, the same way getData chooses the load path.
     */
    protected void submitOrder() {

        if ("herbs_order".equals(orderType)) {
            herbsOrderSubmit();
        } else {
            unHerbsOrderSubmit();
        }
    }

    /**
     * On status "1", PayFlag "1" opens PayActivity. In either case OrderSubmitActivity and
     * HerbsPrescriptionActivity are then finished. Any other status shows the server's error
     * message.
     */
    private void herbsOrderSubmit() {
        TouchEventForUM.MobEvent(mContext, "herbs_order_submit");
        new HerbsRxOrderSubmitHandler(mContext, new HerbsRxOrderSubmitHandler.DataCallBack() {
            @Override
            public void getCoupnList(RxOrderSaveEntity rxOrderSaveEntity) {
                dialog.closeDialog();
                if (rxOrderSaveEntity != null) {
                    if ("1".equals(rxOrderSaveEntity.getStatusCode())) {
                        if ("1".equals(rxOrderSaveEntity.getPayFlag())) {
                            PayActivity.upActivity((Activity) mContext, rxOrderSaveEntity.getOrderId(), false);
                        }
                        BaseApplication.getInstance().finishActivity(OrderSubmitActivity.class);
                        BaseApplication.getInstance().finishActivity(HerbsPrescriptionActivity.class);

                    } else {
                        ActivityUtil.showToast(mContext, rxOrderSaveEntity.getErrorMessage());
                    }
                } else {
                    ActivityUtil.showToast(mContext, "网络错误");
                }
            }
        }, inquryId, RECEIVERID, delivery_time, DELIVERYID, STORE_ID, REMARK, remoteId).execute();
    }

    /**
     * On status "1", PayFlag "1" opens PayActivity and "2" opens WXPayEntryActivity; both submit
     * activities are then finished. Status "2" calls showNoStock before the error toast. The
     * registration id is read when the request is built.
     */
    private void unHerbsOrderSubmit() {
        new RxOrderSubmitHandler(mContext, new RxOrderSubmitHandler.DataCallBack() {
            @Override
            public void getCoupnList(RxOrderSaveEntity rxOrderSaveEntity) {
                dialog.closeDialog();
                if (rxOrderSaveEntity != null) {
                    if ("1".equals(rxOrderSaveEntity.getStatusCode())) {
                        if ("1".equals(rxOrderSaveEntity.getPayFlag())) {
                            PayActivity.upActivity((Activity) mContext, rxOrderSaveEntity.getOrderId(), false);
                        } else if ("2".equals(rxOrderSaveEntity.getPayFlag())) {//微信支付
                            WXPayEntryActivity.upActivity(activity, "1", rxOrderSaveEntity.getOrderId(), false, false);
                        }
                        BaseApplication.getInstance().finishActivity(OrderSubmitActivity.class);
                        BaseApplication.getInstance().finishActivity(SingleRxInquryActivity.class);

                    } else {
                        if ("2".equals(rxOrderSaveEntity.getStatusCode())) {//2代表的是没有库存
                            showNoStock();
                        }

                        ActivityUtil.showToast(mContext, rxOrderSaveEntity.getErrorMessage());
                    }
                } else {
                    ActivityUtil.showToast(mContext, "网络错误");
                }
            }
        }, inquryId, RECEIVERID, delivery_time, DELIVERYID, STORE_ID, REMARK, COUPONCODENO, getDrugUserInfoId(), mIsO2O, operateStatus, prescriptionNo, includeCarts, vipCardNo, liveNo, directSellNo).execute();
    }

    //没库存弹框
    protected void showNoStock() {

    }

    /**
     * Shows the message with one acknowledge button; the button's listener does nothing.
     */
    protected void showAddressChangeDialog(String message) {
        CenterDialog centerDialog = new CenterDialog(mContext);
        centerDialog.setMessage(message).setPositive("我知道了").setCancelabel(false).showCenterDialog(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }, null);
    }

    /**
     * Empty here; the submit button calls this after its checks pass.
     */
    protected void checkOrder() {

    }

    //需要重载的方法
    protected void handleAddressDeleteByWap(String hasReceiver) {

    }

    /**
     * 处理非草药订单中的o2o数据
     * @param rxOrderEditionTwoEntity
     */
    protected void handleO2oOrderInit(OrderEditionTwoEntity rxOrderEditionTwoEntity) {

    }

    /**
     * Checks an entered coupon code against the current receiver and store. doTask sends the
     * request and updateUI handles the result. doTaskAsNoNetWork does nothing.
     */
    class CouponsUseHandler extends HandlerHelp {

        private OrderCouponUser_V3_Model orderCouponUser_V3_Model;
        private OrderCouponUser_V3_Entity orderCouponUser_V3_Entity;

        public CouponsUseHandler(Context context) {
            super(context);
            orderCouponUser_V3_Model = new OrderCouponUser_V3_Model(context);
        }

        @Override
        public void doTask(Message msg) throws Exception {
            orderCouponUser_V3_Entity = orderCouponUser_V3_Model.RequestOrderCouponUser_V3_Entity(getTokey(), COUPONCODENUMBER, RECEIVERID, STORE_ID);
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {
        }

        @Override
        public void updateUI() {
            dialog.closeDialog();
            if (orderCouponUser_V3_Entity != null) {
                // On status "1" the coupon popup is closed, the checked code becomes the applied
                // coupon, and the preview reloads.
                if (orderCouponUser_V3_Entity.getStatusCode().equals("1")) {
                    if (couponsWindow != null && couponsWindow.isShowing()) {
                        couponsWindow.dismiss();
                    }
                    COUPONCODENO = COUPONCODENUMBER;
                    getData();
                } else {
                    ActivityUtil.showToast(mContext, orderCouponUser_V3_Entity.getMessage());
                }
            } else {
                ActivityUtil.showToast(mContext, "网络错误");
            }
        }
    }

    //关闭窗口时弹窗背景恢复
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // Restores full window opacity after the coupon or invoice popup closes.
            backgroundAlpha(1f);
        }
    }

    /*
     * 设置背景颜色变暗
     * @param bgAlpha 透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets the host window's alpha: 0.5f dims it behind a popup and 1f restores it.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 初始化时间限制提示框
     */
    protected void showTimeLimitDialog() {
        // Returns early if the dialog is already showing. Otherwise it builds the dialog once and
        // shows it. Its OK button uses this fragment as listener, so onClick dismisses it.
        if ((mDialog != null) && mDialog.isShowing()) {
            return;
        }

        if (mDialog == null) {
            mDialog = new CustomViewDialog(mContext, R.style.center_dialog);
            final View mContentView = View.inflate(mContext, R.layout.dialog_time_limit, null);
            TextView sure = mContentView.findViewById(R.id.dialog_ok);
            sure.setOnClickListener(this);
            mDialog.setContentVw(mContentView).setGravity(CustomViewDialog.CGravity.CENTER);
            mDialog.show();
        } else {
            mDialog.show();
        }
    }

    //签收时候的数据初始化
    protected void signGiftInit() {

    }

    /**
     * Sends only receiver, remoteId, store and delivery. On success it shows a single plan row
     * built from the response with rxFlag "1". Unlike the regular path, it does not call
     * handleO2oOrderInit.
     */
    private void herbsOrderInit() {
        new HerbsOrderInitHandler(mContext, new HerbsOrderInitHandler.DataCallBack() {
            @Override
            public void getCoupnList(OrderEditionTwoEntity rxOrderEditionTwoEntity) {
                dialog.closeDialog();
                if (rxOrderEditionTwoEntity != null) {
                    if (rxOrderEditionTwoEntity.getStatusCode().equals("1")) {
                        initHeadData(rxOrderEditionTwoEntity);

                        initFootData(rxOrderEditionTwoEntity, true);

                        List<Visitable> list = new ArrayList<>();
                        OrderSubmitPlan orderSubmitPlan = new OrderSubmitPlan();
                        orderSubmitPlan.setName(rxOrderEditionTwoEntity.getPlanName());
                        orderSubmitPlan.setQuantity(rxOrderEditionTwoEntity.getPlanCount());
                        orderSubmitPlan.setPrice(rxOrderEditionTwoEntity.getPlanPrice());
                        orderSubmitPlan.setRxFlag("1");
                        orderSubmitPlan.setPlanImg(rxOrderEditionTwoEntity.getPlanImg());
                        list.add(orderSubmitPlan);

                        //设置要监控的集合
                        innerAdapter.setDataList(list);
                    } else {
                        ActivityUtil.showToast(mContext, rxOrderEditionTwoEntity.getMessage());
                    }
                } else {
                    ActivityUtil.showToast(mContext, "网络错误");
                }
            }
        }, RECEIVERID, remoteId, STORE_ID, DELIVERYID).execute();
    }

    /**
     * Empty here; both preview paths call it before filling the footer.
     */
    protected void initHeadData(OrderEditionTwoEntity rxOrderEditionTwoEntity) {

    }

    /**
     * Empty here.
     */
    protected void checkTime(boolean isShowTimeLimitDialog) {

    }
}
