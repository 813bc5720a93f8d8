/*
 * Shows one in-store purchase order. The order id from the launching intent is sent through
 * StoreInOrderDetailHandler, and the returned entity fills a scrolling list. The list's header
 * holds the order state, store and patient info, and its footer holds the order number, time,
 * payment and amounts. setupView inflates the header and footer and binds their views to fields,
 * which the request callback later writes to, so those views must be bound before the result
 * arrives. Goods and plan items share one adapter list between header and footer, and tapping the
 * prescription image opens the stored prescription URL in a web page.
 */
package com.example.yiyaoguan111;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.HealthPlanDetailAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory;
import com.example.yiyaoguan111.entity.StoreInOrderDetailEntity;
import com.example.yiyaoguan111.httphandler.StoreInOrderDetailHandler;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.MyDateUtils;
import com.example.yiyaoguan111.view.MLImageView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 到店购订单详情
 */
public class StoreInOrderDetailActivity extends BaseNewActivity implements View.OnClickListener {
    private LRecyclerView recyclerView;
    private HealthPlanDetailAdapter healthPlanDetailAdapter;
    private ImageView title_image;
    private TextView tv_order_state;
    private TextView waiting_tv;
    private TextView tv_store_name;
    private TextView tv_store_location;
    private TextView tv_business_hours;
    private MLImageView prescription_img;
    /**
     * Group of the patient-info views in the header; it is shown only when the order carries a
     * remote id that is neither empty nor "0".
     */
    private Group group_user;
    private TextView mediciner_nam;
    private TextView mediciner_phone;
    private TextView mediciner_sex;
    private TextView mediciner_birth;
    private TextView ordersn;
    private TextView order_time;
    private TextView paytype;
    private TextView good_price;
    private TextView cope_amount;
    private String prescription_url;//处方url
    /**
     * Read from the "orderId" extra in setModel; it stays null if the activity was started without
     * that extra, and it is passed to the request as is.
     */
    private String orderId;

    @Override
    public void setupView() {
        TextView tv_title = (TextView) findViewById(R.id.title_center_tv);
        tv_title.setText("店内购订单详情");
        findViewById(R.id.title_left_ib).setOnClickListener(this);
        // Header and footer are inflated without a parent because LRecyclerViewAdapter hosts them
        // as list rows, so their child views are looked up on these roots and not on the activity
        // layout.
        View headView = View.inflate(this, R.layout.head_storeinorderdetail, null);
        View footView = View.inflate(this, R.layout.foot_storeinoderdetail, null);
        initHeadView(headView);
        initFootView(footView);
        initRecyclerView(headView, footView);
        // prescription_img exists only after initHeadView has run, so this listener has to be set
        // after the header is bound.
        prescription_img.setOnClickListener(this);
    }

    private void initFootView(View footView) {
        ordersn = footView.findViewById(R.id.ordersn);
        order_time = footView.findViewById(R.id.order_time);
        paytype = footView.findViewById(R.id.paytype);
        good_price = footView.findViewById(R.id.good_price);
        cope_amount = footView.findViewById(R.id.cope_amount);
    }

    private void initHeadView(View headView) {
        tv_order_state = (TextView) headView.findViewById(R.id.tv_order_state);
        waiting_tv = (TextView) headView.findViewById(R.id.waiting_tv);
        title_image = (ImageView) headView.findViewById(R.id.title_image);
        tv_store_name = (TextView) headView.findViewById(R.id.tv_store_name);
        tv_store_location = (TextView) headView.findViewById(R.id.tv_store_location);
        tv_business_hours = (TextView) headView.findViewById(R.id.tv_business_hours);
        mediciner_nam = (TextView) headView.findViewById(R.id.mediciner_nam);
        mediciner_phone = (TextView) headView.findViewById(R.id.mediciner_phone);
        mediciner_sex = (TextView) headView.findViewById(R.id.mediciner_sex);
        mediciner_birth = (TextView) headView.findViewById(R.id.mediciner_birth);
        prescription_img = (MLImageView) headView.findViewById(R.id.prescription_img);
        group_user = (Group) headView.findViewById(R.id.group_user);
    }

    /**
     * Wraps the multi-type adapter in LRecyclerViewAdapter so the header and footer scroll
     * together with the item rows; pull-to-refresh is turned off.
     */
    private void initRecyclerView(View headView, View footView) {
        recyclerView = (LRecyclerView) findViewById(R.id.recy_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        healthPlanDetailAdapter = new HealthPlanDetailAdapter(this, new ListTypeFactory());
        LRecyclerViewAdapter recyclerViewAdapter = new LRecyclerViewAdapter(healthPlanDetailAdapter);
        recyclerView.setAdapter(recyclerViewAdapter);
        recyclerView.setPullRefreshEnabled(false);
        recyclerViewAdapter.addHeaderView(headView);
        recyclerViewAdapter.addFooterView(footView);
    }


    @Override
    public void setContent() {
        setContentView(R.layout.activity_storeinorderdetail);
    }

    @Override
    public void setModel() {
        if (getIntent() != null) {
            orderId = getIntent().getStringExtra("orderId");
        }
        // The callback treats a null entity as a network failure and any status code other than
        // "1" as a server error, shown by its message; only "1" fills the page.
        new StoreInOrderDetailHandler(this, orderId, new StoreInOrderDetailHandler.DataCallBack() {
            @Override
            public void getHealthData(StoreInOrderDetailEntity entity) {
                if (entity != null) {
                    if ("1".equals(entity.getStatusCode())) {
                        handleHeadAndFootData(entity);
                        handleListData(entity);
                    } else {
                        ActivityUtil.showToast(context, entity.getMessage());
                    }
                } else {
                    ActivityUtil.showToast(context, "网络请求失败");
                }
            }
        }).execute();
    }

    @Override
    public boolean getIntentValue() {
        return true;
    }

    /**
     * Builds one untyped list for the adapter, with all goods first and then all plan items; a
     * null list from either getter is skipped, so two nulls give an empty list.
     */
    private void handleListData(StoreInOrderDetailEntity entity) {
        List datas = new ArrayList<>();
        if (entity.getGoodslist() != null) {
            datas.addAll(entity.getGoodslist());
        }
        if (entity.getPlanlist() != null) {
            datas.addAll(entity.getPlanlist());
        }
        healthPlanDetailAdapter.setDataList(datas);
    }

    /**
     * Status codes "1" to "6" each choose an icon, a state label and the line under it; any other
     * code matches no case and leaves the header as the layout defines it.
     */
    private void handleHeadAndFootData(StoreInOrderDetailEntity entity) {
        String orderStatus = entity.getOrderStatus();
        switch (orderStatus) {
            case "1"://等待付款
                title_image.setImageResource(R.drawable.o2o_topay);
                tv_order_state.setText("等待付款");
                // Deadline text for an unpaid order, computed by MyDateUtils from the order date
                // with the arguments 15 and "HH:mm".
                String afterTimeStr = MyDateUtils.getAfterTimeStr(entity.getOrderDate(), 15, "HH:mm");
                SpannableString spannableString = new SpannableString("请在" + afterTimeStr + "前完成付款，超时订单将自动关闭");
                // Colors only the time: "请在" is two characters, so the span runs from index 2 to 2
                // plus the time's length; for example "10:45" covers indices 2 to 7 and leaves the
                // rest of the sentence plain.
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.btn_unpressed_selector)), 2, afterTimeStr.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                waiting_tv.setText(spannableString);
                break;
            case "2"://等待自提
                title_image.setImageResource(R.drawable.rxorder_wait_get);
                tv_order_state.setText("等待自提");
                // An order awaiting pickup shows the pickup code after the label.
                waiting_tv.setText("提货码：".concat(entity.getValidateCode()));
                break;
            case "3"://已完成
                title_image.setImageResource(R.drawable.order_empty);
                tv_order_state.setText("已完成");
                // Finished, cancelled, closed and expired orders hide the hint line completely.
                waiting_tv.setVisibility(View.GONE);
                break;
            case "4"://已取消
                title_image.setImageResource(R.drawable.ic_order_cancel);
                tv_order_state.setText("已取消");
                waiting_tv.setVisibility(View.GONE);
                break;
            case "5"://已关闭
                title_image.setImageResource(R.drawable.ic_order_error);
                tv_order_state.setText("已关闭");
                waiting_tv.setVisibility(View.GONE);
                break;
            case "6"://已过期
                title_image.setImageResource(R.drawable.ic_order_error);
                tv_order_state.setText("已过期");
                waiting_tv.setVisibility(View.GONE);
                break;
        }
        tv_store_name.setText(entity.getStoreName());
        tv_store_location.setText(entity.getAddress());
        // Joins the hours as "营业时间 " + open + "-" + close; for example open 08:00 and close 22:00
        // read "营业时间 08:00-22:00".
        tv_business_hours.setText("营业时间 ".concat(entity.getOpenTime()).concat("-").concat(entity.getCloseTime()));
        mediciner_nam.setText(entity.getRealName());
        mediciner_phone.setText(entity.getMobile());
        mediciner_sex.setText(entity.getSex());
        mediciner_birth.setText(entity.getBirthDate());
        // Kept in a field because onClick reads it later to open the prescription.
        prescription_url = entity.getRemoteUrl();

        ordersn.setText(entity.getOrder_sn());
        order_time.setText(entity.getOrderDate());
        // Payment way "1" is online and "2" is POS; any other value leaves the footer text as the
        // layout sets it.
        if ("1".equals(entity.getPaymentWay())) {
            paytype.setText("在线支付");
        } else if ("2".equals(entity.getPaymentWay())) {
            paytype.setText("pos支付");
        }
        good_price.setText(entity.getOrderAmount());
        cope_amount.setText(entity.getPayableAmount());
        // With no prescription URL the image is hidden, so the prescription branch of onClick
        // cannot be reached with an empty URL.
        if (TextUtils.isEmpty(prescription_url)) {
            prescription_img.setVisibility(View.GONE);
        }
        //用户信息
        group_user.setVisibility(TextUtils.isEmpty(entity.getRemoteId()) || "0".equals(entity.getRemoteId()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // The back button closes the page; the prescription image opens prescription_url in
        // WEBActivity with the title "查看处方".
        switch (v.getId()) {
            case R.id.title_left_ib:
                finish();
                break;
            case R.id.prescription_img:
                //查看处方
                WEBActivity.upActivity(context, "查看处方", prescription_url);
                break;
        }
    }


    /**
     * Starts this page with the order id under the "orderId" extra, which setModel reads.
     */
    public static void upActivity(Activity activity, String orderId) {
        Intent intent = new Intent(activity, StoreInOrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        activity.startActivity(intent);
    }

}
