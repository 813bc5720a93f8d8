/*
 * Shows one selected good from a StoreInGoodsDetail as its name and a quantity with an "X" prefix.
 */
package com.example.yiyaoguan111.viewholder;

import android.view.View;
import android.widget.TextView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.RecyBaseAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;
import com.example.yiyaoguan111.entity.StoreInGoodsDetail;

public class SelectGoodHolder extends BetterViewHolder<Visitable> {

    private TextView good_name, good_count;

    public SelectGoodHolder(View itemView) {
        super(itemView);
        good_name = itemView.findViewById(R.id.good_name);
        good_count = itemView.findViewById(R.id.good_count);
    }

    @Override
    public void bindItem(Visitable visitable, int pos, RecyBaseAdapter adapter) {
        StoreInGoodsDetail goodsDetail = (StoreInGoodsDetail) visitable;
        good_name.setText(goodsDetail.getName());
        // The count is concatenated as it is, so a count of 3 is shown as "X3".
        good_count.setText("X" + goodsDetail.getCount());
    }
}
