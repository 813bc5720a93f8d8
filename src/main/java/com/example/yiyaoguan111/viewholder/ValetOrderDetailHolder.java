/*
 * Fills a read-only line of a submitted order's detail list from a ValetOrderSubmitOkDetail,
 * showing its name, spec, quantity and price. It has no click handling and no state beyond the
 * four text views looked up in the constructor, so each bind overwrites all four texts.
 */
package com.example.yiyaoguan111.viewholder;

import android.view.View;
import android.widget.TextView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.RecyBaseAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;
import com.example.yiyaoguan111.entity.ValetOrderSubmitOkDetail;

public class ValetOrderDetailHolder extends BetterViewHolder<Visitable>{
    /**
     * 药品名称
     */
    private TextView tv_health_name;
    /**
     * 数量
     */
    private TextView tv_health_num;
    /**
     * 规格
     */
    private TextView tv_health_effect;
    /**
     * 价格
     */
    private TextView tv_health_price;

    public ValetOrderDetailHolder(View itemView) {
        super(itemView);
        tv_health_name = itemView.findViewById(R.id.tv_health_name);
        tv_health_num = itemView.findViewById(R.id.tv_health_num);
        tv_health_effect = itemView.findViewById(R.id.tv_health_effect);
        tv_health_price = itemView.findViewById(R.id.tv_health_price);
    }

    @Override
    public void bindItem(Visitable titleType, int pos, RecyBaseAdapter adapter) {
        ValetOrderSubmitOkDetail orderSubmitOkDetail = (ValetOrderSubmitOkDetail) titleType;
        tv_health_name.setText(orderSubmitOkDetail.getWare_name());
        // Quantity and price are concatenated with prefixes, so quantity 2 shows "X2" and price
        // "12.50" shows "¥12.50"; the spec goes into the view named tv_health_effect.
        tv_health_num.setText("X"+orderSubmitOkDetail.getQuantity());
        tv_health_effect.setText(orderSubmitOkDetail.getWare_spec());
        tv_health_price.setText("¥"+orderSubmitOkDetail.getPrice());
    }
}
