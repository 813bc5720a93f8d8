/*
 * Drives a RecyclerView grid of goods. Each cell shows name, a two-size price, an optional
 * struck-through reference price, an indication line, an Rx flag, an image and a cart button. The
 * cart listener captures the row position at bind time. On click, addToCart sends the cached token
 * and the item's pid in an add-to-cart request. Its callback broadcasts a cart-change action and
 * toasts on success, or toasts the failure. mDataList supplies the rows, and mContext is set in
 * the constructor before any bind reads it.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.entity.goodsListEntity;
import com.example.yiyaoguan111.httphandler.AddCartHandler;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.GlideLoadUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.view.GoodFlagView;

public class HdProductsAdapter extends RecyBaseAdapter<goodsListEntity> {
    private LayoutInflater mLayoutInflater;

    public HdProductsAdapter(Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GridHolder(mLayoutInflater.inflate(R.layout.gridview_all_item_gouwu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final goodsListEntity entity = mDataList.get(position);
        final GridHolder viewHolder = (GridHolder) holder;
        if (entity.getName() != null) {
            viewHolder.name.setText(entity.getName());
        } else {
            viewHolder.name.setText("");
        }
        // A non-empty acPrice wins and the member price becomes the struck reference. Otherwise
        // the member price, or failing that the plain price, is shown alone. Example: acPrice
        // "19.9" and memPrice "25" show ¥19.9 over a struck ¥25, while empty acPrice and memPrice
        // show the plain price with no reference.
        String aprice;
        String mprice;
        if (!TextUtils.isEmpty(entity.getAcPrice())) {
            aprice = entity.getAcPrice();
            mprice = entity.getMemPrice();
        } else{
            if (!TextUtils.isEmpty(entity.getMemPrice())) {
                aprice = entity.getMemPrice();
            } else{
                aprice = entity.getPrice();
            }
            mprice = "";
        }

        // The currency sign gets 14sp and the digits 20sp. For aprice "19.9" the spans cover [0,1)
        // and [1,5), which is the whole "¥19.9".
        if (!TextUtils.isEmpty(aprice)) {
            SpannableString spannableString = new SpannableString("¥" + aprice);
            spannableString.setSpan(new AbsoluteSizeSpan(ActivityUtil.sp2px(mContext, 14)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(ActivityUtil.sp2px(mContext, 20)), 1, aprice.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.price.setText(spannableString);
        } else{
            viewHolder.price.setText("");
        }
        if (!TextUtils.isEmpty(mprice)) {
            viewHolder.marketPrice.setText("¥"+mprice);
            // setFlags replaces all paint flags, so anti-aliasing is set again alongside
            // strike-through. The else branch clears both, so a recycled cell does not keep the
            // line.
            viewHolder.marketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else{
            viewHolder.marketPrice.setText("");
            viewHolder.marketPrice.getPaint().setFlags(0);
        }
        if (entity.getIndication() != null) {
            // "-1" and an empty value are treated like null and show nothing.
            if (entity.getIndication().equals("-1") || entity.getIndication().equals("")) {
                viewHolder.goods_info_tv_g.setText("");
            } else{
                viewHolder.goods_info_tv_g.setText(entity.getIndication());
            }
        } else {
            viewHolder.goods_info_tv_g.setText("");
        }
        // Types "2" and "3" turn the Rx flag on, and any other type turns it off.
        viewHolder.ll_flag.displayRxFlag("2".equals(entity.getType()) || "3".equals(entity.getType()));
        String url = "https://img.shop.example/" + entity.getImage();
        GlideLoadUtils.getInstance().glideLoad(mContext, url, viewHolder.image, R.drawable.jiazaiditufang);
        // A new listener is built on each bind, holding the position current at that bind.
        viewHolder.jiarugouwuche.setOnClickListener(new ClickOnItemClickListener(position));
    }

    class ClickOnItemClickListener implements View.OnClickListener {
        private int position;

        public ClickOnItemClickListener(int pos) {
            position = pos;

        }

        @Override
        public void onClick(View v) {
            // The id check keeps the listener inert if it is attached to any other view.
            int id = v.getId();
            if (id == R.id.shangpinshoucang_jiarugouwuche) {
                addToCart(position);
            }
        }
    }

    /**
     * 商品加入购物车
     *
     * @param pos 商品在列表中的位置
     */
    private void addToCart(int pos) {
        final goodsListEntity listEntity = mDataList.get(pos);
        // The cached token is sent as read, with an empty string when none is stored; no login
        // check runs first in this adapter.
        AddCartHandler handler = new AddCartHandler(mContext, CacheUtils.getString(mContext, StringUtil.TOKEN, ""), listEntity.getPid(), "1", "0", null, "", new AddCartHandler.DataCallBack() {
            @Override
            public void addCart(CommonEntity commonEntity) {
                // A null result shows the generic failure toast. Status "1" counts as success, and
                // any other status shows the server's own message.
                if (commonEntity != null) {
                    if ("1".equals(commonEntity.getStatusCode())) {

                        Intent intent = new Intent();
                        // Receivers registered for this action are told of the addition before the
                        // success toast appears.
                        intent.setAction("288_addshopcar");
                        mContext.sendBroadcast(intent);
                        ActivityUtil.showToast(mContext, mContext.getString(R.string.add_cart_ok));
                    } else{
                        ActivityUtil.showToast(mContext, commonEntity.getMessage());

                    }
                } else{
                    ActivityUtil.showToast(mContext, mContext.getString(R.string.add_cart_fail));
                }
            }
        });
        // The request starts here, and the callback runs later when the handler delivers its
        // result.
        handler.execute();
    }

    private class GridHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView price;
        private TextView marketPrice;
        private ImageView image;
        private TextView chufangyao;
        private TextView zhekouimage;
        private ImageView jiarugouwuche;
        private GoodFlagView ll_flag;
        private TextView goods_info_tv_g;

        public GridHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.pinpai_name);
            price = itemView.findViewById(R.id.price);
            marketPrice = itemView.findViewById(R.id.marketPrice);
            image = itemView.findViewById(R.id.pinpaishoucang_image);
            zhekouimage = itemView.findViewById(R.id.zhekokou);
            // The discount label is always hidden in this grid.
            zhekouimage.setVisibility(View.GONE);
            jiarugouwuche = itemView.findViewById(R.id.shangpinshoucang_jiarugouwuche);
            ll_flag = itemView.findViewById(R.id.ll_flag);
            goods_info_tv_g = itemView.findViewById(R.id.goods_info_tv_g);
        }
    }

}
