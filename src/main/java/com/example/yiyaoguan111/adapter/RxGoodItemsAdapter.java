/*
 * Fills BaseGoodItemsAdapter rows with prescription order goods: picture, name, spec, quantity and
 * price. It also decides whether each row shows an after-sales button. Visibility depends on
 * rxOrderStatus and the inherited isO2o flag. The label, colour and click target depend on the
 * item's return status. The setters are read at bind time, so they must be called before rows are
 * bound for the values to take effect.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.example.yiyaoguan111.EntryAustinActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.ReturnOrderDetailActivityKt;
import com.example.yiyaoguan111.entity.RxOrderGood;
import com.example.yiyaoguan111.util.GlideLoadUtils;

/**
 * 处方单 商品列表适配器
 */
public class RxGoodItemsAdapter extends BaseGoodItemsAdapter<RxOrderGood> {

    //来源
    private String orderSource;
    private int eleStatus;
    /**
     * Order status read in setChildViewData to decide whether the after-sales button appears.
     */
    private String rxOrderStatus;

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public int getEleStatus() {
        return eleStatus;
    }

    public void setEleStatus(int eleStatus) {
        this.eleStatus = eleStatus;
    }

    public String getRxOrderStatus() {
        return rxOrderStatus;
    }

    public void setRxOrderStatus(String rxOrderStatus) {
        this.rxOrderStatus = rxOrderStatus;
    }

    /**
     * Passes an empty string as the base constructor's fourth argument.
     */
    public RxGoodItemsAdapter(Context context, String orderSn, String orderid) {
        super(context, orderSn, orderid,"");
    }

    @Override
    protected void setChildViewData(ViewHolder holder, int position, final Object obj) {
        final RxOrderGood itemEntity = (RxOrderGood)obj;
        final MyViewHolder myHolder = (MyViewHolder)holder;
        myHolder.order_goods_guide.setVisibility(View.VISIBLE);
        myHolder.order_goods_sum.setVisibility(View.VISIBLE);

        GlideLoadUtils.getInstance().glideLoad(context,"https://img.shop.example/"+itemEntity.getGoodPicture(),myHolder.order_image,R.drawable.jiazaiditufang);

        if(itemEntity.getGoodName() != null){
            myHolder.order_goods_name.setText(itemEntity.getGoodName());
        }else{
            myHolder.order_goods_name.setText("");
        }
        if(itemEntity.getSpec() != null){
            myHolder.order_goods_guide.setText("规格："+itemEntity.getSpec());//规格
        }else{
            myHolder.order_goods_guide.setText("规格：");
        }
        if(itemEntity.getQuantity() != null){
            myHolder.order_goods_sum.setText("数量："+itemEntity.getQuantity());//数量
        }else{
            myHolder.order_goods_sum.setText("数量：");
        }
        //金额
        if(itemEntity.getPrice() != null){
            myHolder.order_total_money.setText("¥"+itemEntity.getPrice());//单价（商品的）
        }else{
            myHolder.order_total_money.setText("¥");
        }

        final String refund_process = itemEntity.getReturnStatus();//0:已申请售后 1:退款成功
        final String returnSn = itemEntity.getReturnSn();//售后单号
        // True only when the inherited isO2o is exactly "1"; a null value gives false without
        // throwing.
        final boolean isB2c = "1".equals(isO2o);

        boolean isShowRefund = false;

        // Status "4" always shows the button, while "2" or "3" show it only for b2c orders. For
        // example, status "3" with isO2o "0" hides it.
        if ("4".equals(rxOrderStatus)){
            isShowRefund = true;
        }else {
            if(isB2c){//b2c处方逻辑
                if ("2".equals(rxOrderStatus)||"3".equals(rxOrderStatus)){
                    isShowRefund = true;
                }
            }
        }


        if (isShowRefund){
            myHolder.askservice_btn.setVisibility(View.VISIBLE);
            // Return status "0" and "1" show their state. Anything else, including null, offers a
            // new after-sales request.
            if("0".equals(refund_process)){//已申请售后->售后单详情
                myHolder.askservice_btn.setText("已申请售后");
            }
            else if("1".equals(refund_process)){//退款成功->售后单详情
                myHolder.askservice_btn.setText("退款成功");
            }
            else{//可以申请售后
                myHolder.askservice_btn.setText("申请售后");
            }

            // Only a successful refund uses the color_f2a841 colour; every other visible state
            // uses the other colour.
            if("1".equals(refund_process)){
                myHolder.askservice_btn.setTextColor(ContextCompat.getColor(context, R.color.color_f2a841));
            }else {
                myHolder.askservice_btn.setTextColor(ContextCompat.getColor(context, 2131100683));
            }
        }else {
            myHolder.askservice_btn.setVisibility(View.GONE);
        }

        // The listener is set even when the button is hidden.
        myHolder.askservice_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows with an existing return open its detail by returnSn, and all others start a
                // new request.
                if("0".equals(refund_process) || "1".equals(refund_process)){//已申请售后 退款成功 查看售后单详情
                    ReturnOrderDetailActivityKt.openActivity(myHolder.askservice_btn.getContext(),returnSn);
                }else {//申请售后
                    // The sixth argument is true only for a b2c order with status "2"; the fifth
                    // is passed as an empty string.
                    EntryAustinActivity.openActivity(context,orderid,itemEntity.getGoodId(),itemEntity.getQuantity(),"",isB2c&&"2".equals(rxOrderStatus),orderSource);
                }
            }
        });
    }
}
