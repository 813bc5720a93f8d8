/*
 * Binds one order item row of an order-detail list. It loads the item image and fills name, spec,
 * quantity and unit price, showing only the label when a field is null. It also decides whether an
 * after-sale button appears, what it says and what a click opens. That decision combines the three
 * setter flags with the order fields isO2o, orderStatus and eleOrderStatus. The setters only store
 * flags, so they must be called before rows are bound to take effect.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.example.yiyaoguan111.EntryAustinActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.ReturnOrderDetailActivityKt;
import com.example.yiyaoguan111.entity.Detail;
import com.example.yiyaoguan111.entity.Items;
import com.example.yiyaoguan111.util.GlideLoadUtils;

public class GoodItemsAdapter extends BaseGoodItemsAdapter<Items> {

    private boolean isSelfMention = false;
    private boolean isInquryCard = false;
    private boolean isSignGift = false;
    /**
     * Only its order source is used, and it is read when the button is clicked, not when the row
     * is bound.
     */
    private Detail detail;

    public GoodItemsAdapter(Context context, String orderSn, String orderid, String paycode,Detail detail) {
        super(context, orderSn, orderid, paycode);
        this.detail = detail;
    }


    public void setInquryCard(boolean inquryCard) {
        isInquryCard = inquryCard;
    }

    public void setSignGift(boolean signGift) {
        isSignGift = signGift;
    }

    public void setSelfMention(boolean selfMention) {
        isSelfMention = selfMention;
    }

    @Override
    protected void setChildViewData(ViewHolder holder, final int position, Object obj) {
        final Items itemEntity = (Items) obj;
        final MyViewHolder viewHolder = (MyViewHolder) holder;
        //详情页商品字段 展示（区分O2O 展示）
        viewHolder.order_goods_guide.setVisibility(View.VISIBLE);
        viewHolder.order_goods_sum.setVisibility(View.VISIBLE);
        // 订单商品图片
        String url = "https://img.shop.example/" + itemEntity.getImg();
        GlideLoadUtils.getInstance().glideLoad(context, url,viewHolder.order_image, R.drawable.jiazaiditufang);

        // 订单商品名称
        if (itemEntity.getGoodName() != null) {
            viewHolder.order_goods_name.setText(itemEntity.getGoodName());
        } else {
            viewHolder.order_goods_name.setText("");
        }
        // 商品规格
        if (itemEntity.getSpec() != null) {
            viewHolder.order_goods_guide.setText("规格：" + itemEntity.getSpec());
        } else {
            viewHolder.order_goods_guide.setText("规格：");
        }
        // 商品数量
        if (itemEntity.getQuantity() != null) {
            viewHolder.order_goods_sum.setText("数量：" + itemEntity.getQuantity());
        } else {
            viewHolder.order_goods_sum.setText("数量：");
        }
        // 商品单价
        if (itemEntity.getPrice() != null) {
            String price = "¥" + itemEntity.getPrice();
            viewHolder.order_total_money.setText(price);
        } else {
            viewHolder.order_total_money.setText("¥");
        }
        //退款
        final String refund_process = itemEntity.getReturnStatus();
        final String returnSn = itemEntity.getReturnSn();
        // B2C here means isO2o is not "1" and the order is not self-mention; for example, isO2o
        // "0" with isSelfMention false gives true.
        boolean isB2c = false;
        if (!"1".equals(isO2o) && !isSelfMention){
            isB2c = true;
        }
        final boolean finalIsB2c = isB2c;
        // && binds tighter than ||, so this has three alternatives: O2O with eleOrderStatus "5",
        // self-mention with orderStatus "3", or B2C with orderStatus "1", "2" or "3". For example,
        // a B2C order in status "2" shows the button.
        boolean isShow = "1".equals(isO2o) && "5".equals(eleOrderStatus)
                || isSelfMention && "3".equals(orderStatus)
                || isB2c && ("1".equals(orderStatus)||"2".equals(orderStatus) || "3".equals(orderStatus));
        final Button button = viewHolder.askservice_btn;
        // Inquiry-card and sign-gift items never show the button, even when the order status
        // allows it.
        if (isShow && !isInquryCard && !isSignGift) {
            button.setVisibility(View.VISIBLE);
            // returnStatus "0" and "1" both mean an after-sale record exists, and only "1"
            // switches the colour to color_f2a841. Any other value, null included, offers a new
            // request.
            if ("0".equals(refund_process)){
                button.setText("已申请售后");
            }else if ("1".equals(refund_process)){
                button.setText("退款成功");
            }else {
                button.setText("申请售后");
            }
            button.setTextColor(ContextCompat.getColor(context,"1".equals(refund_process) ? R.color.color_f2a841 : R.color.center_font));
        }else {
            button.setVisibility(View.GONE);
        }
        //添加售后点击事件
        viewHolder.askservice_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("0".equals(refund_process) || "1".equals(refund_process)){
                    ReturnOrderDetailActivityKt.openActivity(button.getContext(), returnSn);
                }else {
                    EntryAustinActivity.openActivity(context,orderid,itemEntity.getGoodId(),itemEntity.getQuantity(),"",finalIsB2c && "1".equals(orderStatus),detail.getOrderSource());
                }
            }
        });
    }
}
