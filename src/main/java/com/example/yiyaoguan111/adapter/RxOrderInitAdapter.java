/*
 * Shows the goods of a prescription order preview in a RecyclerView, one RxGoodList per row with
 * picture, name, spec, price and quantity. setDataList replaces the whole list and redraws it.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.RxOrderInitEntity;
import com.example.yiyaoguan111.util.GlideLoadUtils;

import java.util.Collection;

/**
 * 处方单 订单审核预览列表 适配器
 */
public class RxOrderInitAdapter extends RecyBaseAdapter<RxOrderInitEntity.RxGoodList> {


    private LayoutInflater mLayoutInflater;

    /**
     * Sets the inherited mContext first, because the inflater and image loading both use it.
     */
    public RxOrderInitAdapter(Context context) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RxViewHolder(mLayoutInflater.inflate(
                R.layout.rx_orderinit_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 final int position) {
        RxOrderInitEntity.RxGoodList entity = mDataList.get(position);
        RxViewHolder viewHolder = (RxViewHolder) holder;

        //商品图片
        GlideLoadUtils.getInstance().glideLoad(mContext, "https://img.shop.example/" + entity.getAbbreviationPicture(), viewHolder.iv_good, R.drawable.jiazaiditufang);
        //商品信息
        viewHolder.order_goods_name.setText(TextUtils.isEmpty(entity.getGoodsName()) ? "" : entity.getGoodsName());//商品名称
        // TextUtils.isEmpty treats null and "" the same, so a missing field shows blank instead of
        // "null".
        viewHolder.order_goods_guide.setText(TextUtils.isEmpty(entity.getSpec()) ? "" : entity.getSpec());//规格
        //金额
        viewHolder.order_money.setText(TextUtils.isEmpty(entity.getPrice()) ? "" : "¥" + entity.getPrice());//单价（商品的）
        // Prefixes are added only when a value exists. For example, price "9.9" shows "¥9.9" and
        // quantity "2" shows "x2", while an empty value shows "" with no prefix.
        viewHolder.order_goods_sum.setText(TextUtils.isEmpty(entity.getQuantity()) ? "" : "x" + entity.getQuantity());//数量

    }

    /**
     * Holds the five views each bind fills, found once when the row is inflated.
     */
    private class RxViewHolder extends RecyclerView.ViewHolder {

        protected ImageView iv_good;
        protected TextView order_goods_name;
        protected TextView order_goods_guide;
        protected TextView order_money;
        protected TextView order_goods_sum;


        public RxViewHolder(View itemView) {
            super(itemView);

            iv_good = (ImageView) itemView.findViewById(R.id.iv_good);
            order_goods_name = (TextView) itemView.findViewById(R.id.order_goods_name);
            order_goods_guide = (TextView) itemView.findViewById(R.id.order_goods_guide);
            order_money = (TextView) itemView.findViewById(R.id.order_money);
            order_goods_sum = (TextView) itemView.findViewById(R.id.order_goods_sum);


        }
    }

    @Override
    public void setDataList(Collection<RxOrderInitEntity.RxGoodList> dataList) {
        // Clears before adding so the new collection replaces the old rows instead of appending;
        // an empty collection leaves the list empty.
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

}
