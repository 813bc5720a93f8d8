/*
 * Self-pickup variant of the order submission screen built on BaseOrderSubmitFragment. onCreate
 * copies the getInstance arguments into base-class fields and then fixes the delivery id, receiver
 * id and O2O flag. initHead adds a header holding the delivery and self-pickup tabs and a store
 * block, which initHeadData fills from the loaded order entity. Tapping the store block opens
 * SelfMentionStoreActivity for a result. A returned store id replaces STORE_ID, clears the coupon
 * code and reloads via getData, while tab taps are passed to OrderSubmitActivity.onTabSelect.
 */
package com.example.yiyaoguan111.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.example.yiyaoguan111.OrderSubmitActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.SelfMentionStoreActivity;
import com.example.yiyaoguan111.entity.OrderEditionTwoEntity;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

public class OrderSelfMentionOrderSubmitFragment extends BaseOrderSubmitFragment {

    /**
     * Shown or hidden as one unit by initHeadData, depending on whether a store is chosen and
     * named.
     */
    protected Group group_store_info;

    /**
     * Prompt shown in place of the store block when no store is set.
     */
    protected TextView store_tishi;
    protected TextView jiesuan_store_time;

    protected TextView jiesuan_store_name;
    protected TextView jiesuan_store_address;

    private TextView tv_store_name;





    /**
     * Argument keys must match the ones written by getInstance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            STORE_ID = getArguments().getString("select_store_id");
            inquryId = getArguments().getString("inquryId");
            remoteId = getArguments().getString("remoteId");
            orderType = getArguments().getString("order_submit_type");
            operateStatus = getArguments().getString("operateStatus");
            prescriptionNo = getArguments().getString("prescriptionNo");
            includeCarts = getArguments().getString("includeCarts");

        }
        // Set unconditionally after reading the arguments, so every instance submits with these
        // values even without arguments; the receiver id is left empty.
        DELIVERYID = "5";
        RECEIVERID = "";
        mIsO2O = "1";
    }
    /**
     * Loads the order data and then runs tabClick, which marks the self-pickup tab and, when
     * STORE_ID is non-empty, calls getData a second time.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getData();
        tabClick();
    }

    @Override
    protected void initHead(LRecyclerViewAdapter lRecyclerViewAdapter) {
        super.initHead(lRecyclerViewAdapter);

        // Inflated against recyclerView for layout parameters without being attached; it is
        // attached through addHeaderView at the end.
        View view = LayoutInflater.from(mContext).inflate(R.layout.head_order_submit_selfmention, recyclerView, false);
        tab_delivery = view.findViewById(R.id.tab_delivery);
        tv_store_name = view.findViewById(R.id.tv_store_name);
        tab_selfmentation = view.findViewById(R.id.tab_selfmentation);
        store_tishi = view.findViewById(R.id.store_tishi);

        view.findViewById(R.id.store_info).setOnClickListener(this);

        group_store_info = view.findViewById(R.id.group_store_info);

        jiesuan_store_name = view.findViewById(R.id.jiesuan_store_name);
        jiesuan_store_time =  view.findViewById(R.id.jiesuan_store_time);
        jiesuan_store_address = view.findViewById(R.id.jiesuan_store_address);
        tab_delivery.setOnClickListener(this);
        tab_selfmentation.setOnClickListener(this);

        lRecyclerViewAdapter.addHeaderView(view);
    }

    @Override
    protected void initHeadData(OrderEditionTwoEntity rxOrderEditionTwoEntity) {
        super.initHeadData(rxOrderEditionTwoEntity);

        // Wraps the store name in a colored font tag. API 24 and later use the fromHtml overload
        // that takes flags, and older versions use the single-argument form.
        String storeHtml="当前由<font color='#FF7348'>"+rxOrderEditionTwoEntity.getStoreName()+"</font>提供药学服务";
        if (Build.VERSION.SDK_INT >= 24) {
            tv_store_name.setText(Html.fromHtml(storeHtml,Html.FROM_HTML_MODE_COMPACT));
        }else{
            tv_store_name.setText(Html.fromHtml(storeHtml));
        }

        // The store block shows only when both STORE_ID and the returned store name are non-empty.
        // Hours show only when both the open and close times exist, formatted as open-close, for
        // example "08:00-22:00".
        if(!TextUtils.isEmpty(STORE_ID)&&!TextUtils.isEmpty(rxOrderEditionTwoEntity.getStoreName())){
            group_store_info.setVisibility(View.VISIBLE);
            store_tishi.setVisibility(View.GONE);
            jiesuan_store_name.setText(rxOrderEditionTwoEntity.getStoreName());
            jiesuan_store_address.setText(rxOrderEditionTwoEntity.getStoreAddress());

            if(!TextUtils.isEmpty(rxOrderEditionTwoEntity.getOpen_time())&&
                    !TextUtils.isEmpty(rxOrderEditionTwoEntity.getClose_time())){
                jiesuan_store_time.setText(rxOrderEditionTwoEntity.getOpen_time()+
                        "-"+rxOrderEditionTwoEntity.getClose_time());
                jiesuan_store_time.setVisibility(View.VISIBLE);
            }else{
                jiesuan_store_time.setVisibility(View.GONE);
            }
        }else {
            group_store_info.setVisibility(View.GONE);
            jiesuan_store_time.setVisibility(View.GONE);
            store_tishi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * After the base checks, this shows the wait dialog, passes the trimmed remark through
     * ActivityUtil.filterEmojie into REMARK, and submits.
     */
    @Override
    protected void checkOrder() {
        super.checkOrder();
        dialog.showDialog();
        REMARK = ActivityUtil.filterEmojie(et_remark.getText().toString().trim());
        submitOrder();
    }

    /**
     * Price notice text supplied to the base class for this fragment.
     */
    @Override
    protected String getPriceTip() {
        return "若您在选择门店时出现价格变动，商品售价以当前页面商品价格为准，如有疑问请咨询客服。";
    }

    /**
     * The base handler runs first. The tab cases cast the host to OrderSubmitActivity, where
     * delivery selects tab 0 and self-pickup selects tab 1.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.tab_delivery:
                ((OrderSubmitActivity)activity).onTabSelect(0);
                break;
            case R.id.tab_selfmentation:
                ((OrderSubmitActivity)activity).onTabSelect(1);
                break;
            case R.id.store_info:
                // Passing this fragment lets the picker's result arrive in this fragment's
                // onActivityResult under FRAGMENT_REQUEST_STORE_CODE.
                SelfMentionStoreActivity.upActivity((Activity) mContext,this,orderType,FRAGMENT_REQUEST_STORE_CODE,
                                                    remoteId,operateStatus);
                break;
            default:
                break;
        }
    }

    /**
     * When shown again, this re-marks the self-pickup tab and reloads the data if a store is set.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            tabClick();
        }

    }

    public void tabClick(){
        tab_selfmentation.setSelected(true);
        tab_delivery.setSelected(false);
        if(!TextUtils.isEmpty(STORE_ID))
            getData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Handles only an OK result for the store request that carries an intent. The coupon code
        // is cleared before reloading for the newly chosen store.
        if(resultCode == Activity.RESULT_OK&&requestCode==FRAGMENT_REQUEST_STORE_CODE) {
            if(intent!=null){
                STORE_ID = intent.getStringExtra("select_store_id");
                COUPONCODENO = "";
                getData();
            }
        }
    }

    /**
     * Request code shared by the store picker launch and the result check.
     */
    public static final int FRAGMENT_REQUEST_STORE_CODE = 200;

    /**
     * Each parameter is stored under the key that onCreate reads back.
     */
    public static OrderSelfMentionOrderSubmitFragment getInstance(String STORE_ID,String inquryId,String orderType,
                                        String remoteId, String operateStatus, String prescriptionNo, String includeCarts) {

        OrderSelfMentionOrderSubmitFragment fragment = new OrderSelfMentionOrderSubmitFragment();
        Bundle args = new Bundle();
        args.putString("select_store_id", STORE_ID);
        args.putString("inquryId",inquryId);
        args.putString("order_submit_type",orderType);
        args.putString("remoteId",remoteId);
        args.putString("operateStatus",operateStatus);
        args.putString("includeCarts",includeCarts);
        args.putString("prescriptionNo",prescriptionNo);


        fragment.setArguments(args);

        return fragment;
    }

}
