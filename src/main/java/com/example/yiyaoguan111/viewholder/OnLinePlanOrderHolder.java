/*
 * Binds one goods line inside an order card: the name, the quantity with an "x" prefix, the price
 * with a "¥" prefix, a thumbnail and a prescription tag.
 */
package com.example.yiyaoguan111.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.RecyBaseAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;
import com.example.yiyaoguan111.entity.OnLinePlan;
import com.example.yiyaoguan111.util.GlideLoadUtils;

public class OnLinePlanOrderHolder extends BetterViewHolder<Visitable> {

    private TextView order_goods_name,order_goods_guide,order_goods_sum,order_money,tv_rxflag;
    private ImageView iv_good;

    public OnLinePlanOrderHolder(View itemView) {
        super(itemView);
        order_goods_name = itemView.findViewById(R.id.order_goods_name);
        order_goods_guide = itemView.findViewById(R.id.order_goods_guide);
        order_goods_sum = itemView.findViewById(R.id.order_goods_sum);
        order_money = itemView.findViewById(R.id.order_money);
        iv_good = itemView.findViewById(R.id.iv_good);
        tv_rxflag =itemView.findViewById(R.id.tv_rxflag);
    }

    @Override
    public void bindItem(Visitable visitable, int pos, RecyBaseAdapter adapter) {
        OnLinePlan goodsInfs = (OnLinePlan) visitable;
        order_goods_name.setText(goodsInfs.getName());
        order_goods_sum.setText("x" + goodsInfs.getQuantity());
        order_money.setText("¥" + goodsInfs.getPrice());
        // The "_small" suffix is added to the URL as it is, so a plan image of abc.jpg loads
        // abc.jpg_small. -1 is passed as the placeholder argument.
        GlideLoadUtils.getInstance().glideLoad(iv_good.getContext(), goodsInfs.getPlanImg() + "_small", iv_good, -1);
        // The tag shows only for rx flag "1". INVISIBLE rather than GONE keeps its space in the
        // layout.
        tv_rxflag.setVisibility("1".equals(goodsInfs.getRxFlag())?View.VISIBLE:View.INVISIBLE);
    }
}
