/*
 * Binds one store row of a list from an O2oStoreListEntity.StoreEntity: its name, address, opening
 * time, distance and a status badge. The constructor looks up the views once, and bindItem fills
 * them for each position. Every branch of bindItem sets the visibility of the badge and of the
 * time line, so a reused holder does not keep a badge or time line from an earlier row.
 */
package com.example.yiyaoguan111.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.RecyBaseAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;
import com.example.yiyaoguan111.entity.O2oStoreListEntity;

public class O2oStoreListHolder extends BetterViewHolder<Visitable> {

    public O2oStoreListHolder(View itemView) {
        super(itemView);
        tv_store_name = itemView.findViewById(R.id.tv_store_name);
        iv_store_status = itemView.findViewById(R.id.iv_store_status);
        tv_store_address = itemView.findViewById(R.id.tv_store_address);
        tv_store_time = itemView.findViewById(R.id.tv_store_time);
        tv_store_distance = itemView.findViewById(R.id.tv_store_distance);

    }

    private TextView tv_store_name, tv_store_address, tv_store_time,tv_store_distance;
    private ImageView iv_store_status;


    @Override
    public void bindItem(Visitable visitable, int pos, RecyBaseAdapter adapter) {
        // The cast assumes the adapter only routes StoreEntity items to this holder; any other
        // Visitable throws ClassCastException here.
        O2oStoreListEntity.StoreEntity storeEntity = (O2oStoreListEntity.StoreEntity) visitable;
        tv_store_name.setText(storeEntity.getStoreName());

        // The closed-store check runs first. A store with status "0" and stock "0" shows only the
        // closed badge. The badge is hidden only when neither field equals "0", and a null field
        // counts as not "0" because equals is called on the literal.
        if ("0".equals(storeEntity.getStoreStatus())) {//门店已打烊
            iv_store_status.setVisibility(View.VISIBLE);
            iv_store_status.setImageResource(R.drawable.ic_store_reset);
        } else if ("0".equals(storeEntity.getStockStatus())) {//门店已无货
            iv_store_status.setVisibility(View.VISIBLE);
            iv_store_status.setImageResource(R.drawable.ic_store_no_stock);
        } else {//正常营业
            iv_store_status.setVisibility(View.GONE);
        }
        tv_store_address.setText(storeEntity.getAddress());
        // An empty or null opening time hides the line instead of leaving a blank row.
        tv_store_time.setVisibility(!TextUtils.isEmpty(storeEntity.getOpenTime()) ? View.VISIBLE : View.GONE);
        tv_store_time.setText(storeEntity.getOpenTime());
        tv_store_distance.setText(storeEntity.getDistance());
    }
}
