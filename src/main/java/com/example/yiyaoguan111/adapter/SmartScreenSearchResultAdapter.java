/*
 * Reuses the search-result grid adapter, passing null for its two extra constructor arguments. It
 * shows the virtual sales figure as the sale value and always shows the add-to-cart image with the
 * ic_health_rx drawable. Every row reports view type 1.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.view.View;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.FullSearchListEntity;

public class SmartScreenSearchResultAdapter extends SearchResult_GrideviewAdapter {


    public SmartScreenSearchResultAdapter(Context context) {
        super(context, null, null);
    }

    @Override
    protected String getSale(FullSearchListEntity mlistData, int i) {
        return mlistData.getVirtualSales();
    }
    @Override
    protected void customSetting(BaseHolder holder, FullSearchListEntity data, int position) {
        // The base setup runs first, so the visibility and image set after it take effect.
        super.customSetting(holder,data,position);
        holder.jiarugouwuche.setVisibility(View.VISIBLE);
        holder.jiarugouwuche.setImageResource(R.drawable.ic_health_rx);
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }
}
