/*
 * Drives a RecyclerView list of goods rows built from ListEntity. Each row shows name, a two-size
 * price, a struck-through market price, an indication line, an O2O or B2C flag, an Rx flag, an
 * image, a discount badge and a cart button. Empty or null display fields fall back to blank text,
 * so recycled rows never keep old content. A cart click with no cached token opens the login
 * screen. Otherwise addCart posts the request, and on success it toasts, then broadcasts the
 * cart-change action.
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
import com.example.yiyaoguan111.entity.ListEntity;
import com.example.yiyaoguan111.httphandler.AddCartHandler;
import com.example.yiyaoguan111.login.SelfCenter_Login_Activity;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.GlideLoadUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.view.GoodFlagView;

public class Health_Test_Adapter extends RecyBaseAdapter<ListEntity> {
    private LayoutInflater mLayoutInflater;
    /**
     * mContext must be set here because every bind and click reads it.
     */
    public Health_Test_Adapter(Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(mLayoutInflater.inflate(R.layout.item_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ListEntity entity = mDataList.get(position);
        final MyHolder viewHolder = (MyHolder) holder;
        if (entity.getName() != null) {
            viewHolder.name.setText(entity.getName());
        } else {
            viewHolder.name.setText("");
        }
        // The currency sign gets 14sp and the digits 18sp. For price "9.8" the spans cover [0,1)
        // and [1,4), which is the whole "¥9.8".
        if (!TextUtils.isEmpty(entity.getPrice())) {
            SpannableString string = new SpannableString("¥" + entity.getPrice());
            string.setSpan(new AbsoluteSizeSpan(ActivityUtil.sp2px(mContext, 14)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            string.setSpan(new AbsoluteSizeSpan(ActivityUtil.sp2px(mContext, 18)), 1, entity.getPrice().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.price.setText(string);
        } else{
            viewHolder.price.setText("");
        }
        // setFlags(0) in the else branch clears both strike-through and anti-aliasing, so a
        // recycled row loses the line.
        if (!TextUtils.isEmpty(entity.getMarketPrice())) {
            viewHolder.marketPrice.setText("¥" + entity.getMarketPrice());
            viewHolder.marketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else{
            viewHolder.marketPrice.setText("");
            viewHolder.marketPrice.getPaint().setFlags(0);
        }
        if (entity.getIndication() != null) {
            // "-1" is treated like an empty indication.
            if (entity.getIndication().equals("-1")  || "".equals(entity.getIndication())) {
                viewHolder.goods_info_tv_g.setText("");
            } else{
                viewHolder.goods_info_tv_g.setText(entity.getIndication());
            }
        } else {
            viewHolder.goods_info_tv_g.setText("");
        }
        // Exactly one channel flag is shown: O2O for isoto "1", and B2C for any other value, null
        // included.
        if ("1".equals(entity.getIsoto())){
            viewHolder.ll_flag.displayO2OFlag();
        }else {
            viewHolder.ll_flag.displayB2CFlag();
        }
        viewHolder.ll_flag.displayRxFlag("2".equals(entity.getType()) || "3".equals(entity.getType()));
        String url = "https://img.shop.example/" + entity.getImage();
        GlideLoadUtils.getInstance().glideLoad(mContext, url, viewHolder.image, R.drawable.jiazaiditufang);

        // The badge shows only for a discount other than null, "", "0" and "10". For example,
        // "8.5" shows "8.5折" and "10" hides the badge.
        if (entity.getDiscount() != null && !entity.getDiscount().equals("") && !entity.getDiscount().equals("0") && !entity.getDiscount().equals("10")) {
            viewHolder.zhekouimage.setVisibility(View.VISIBLE);
            viewHolder.zhekouimage.setText(entity.getDiscount() + "折");
        } else {
            viewHolder.zhekouimage.setVisibility(View.GONE);
        }
        // The listener holds the position current at this bind.
        viewHolder.jiarugouwuche.setOnClickListener(new ClickOnItemClickListener(position));

    }
    private class MyHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView price;
        private TextView marketPrice;
        private ImageView image;
        private TextView zhekouimage;
        private ImageView jiarugouwuche;
        private GoodFlagView ll_flag;
        private TextView goods_info_tv_g;
        public MyHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.goods_pinpai_name);
            price = itemView.findViewById(R.id.goods_price_tv);
            marketPrice = itemView.findViewById(R.id.goods_marketPrice);
            image = itemView.findViewById(R.id.goods_img_icon);
            zhekouimage = itemView.findViewById(R.id.goods_item_zhekokou);
            jiarugouwuche = itemView.findViewById(R.id.shangpinshoucang_jiarugouwuche);
            ll_flag = itemView.findViewById(R.id.ll_flag);
            goods_info_tv_g = itemView.findViewById(R.id.goods_info_tv);
        }
    }

    class ClickOnItemClickListener implements View.OnClickListener {
        private int position;

        public ClickOnItemClickListener(int pos) {
            position = pos;

        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.shangpinshoucang_jiarugouwuche) {
                // An empty or missing token routes to login instead of sending the request, and
                // addCart then reads the token again.
                if (TextUtils.isEmpty(CacheUtils.getString(mContext, StringUtil.TOKEN, ""))) {
                    SelfCenter_Login_Activity.upActivity(mContext);
                } else{
                    addCart(position);
                }
            }
        }
    }

    private void addCart(int pos) {
        //添加商品到购物车
        ListEntity entity=mDataList.get(pos);
        // Sends the item's pid together with the same fixed arguments the other grid adapter uses.
        AddCartHandler handler = new AddCartHandler(mContext, CacheUtils.getString(mContext, StringUtil.TOKEN, ""), entity.getPid(), "1", "0", null,"", new AddCartHandler.DataCallBack() {
            @Override
            public void addCart(CommonEntity commonEntity) {
                // A null result shows the generic failure toast. Status "1" counts as success, and
                // any other status shows the server's message.
                if (commonEntity != null) {
                    if ("1".equals(commonEntity.getStatusCode())) {
                        ActivityUtil.showToast(mContext, mContext.getString(R.string.add_cart_ok));
                        // The success toast comes first, then the cart-change action is broadcast
                        // to registered receivers.
                        Intent intent = new Intent();
                        intent.setAction("288_addshopcar");
                        mContext.sendBroadcast(intent);

                    } else{
                        ActivityUtil.showToast(mContext, commonEntity.getMessage());

                    }
                } else{
                    ActivityUtil.showToast(mContext, mContext.getString(R.string.add_cart_fail));
                }
            }
        });
        handler.execute();
    }
}
