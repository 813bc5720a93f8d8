/*
 * Feeds a RecyclerView with hot-goods rows, optionally framed by one header view and one footer
 * view that the caller supplies. getItemCount adds one slot for each extra view, getItemViewType
 * maps the first and last slots to them, and onBindViewHolder shifts the data index by one when a
 * header is present. Each goods row shows a two-size price and a name that may carry a rounded
 * promotion badge. It also gets a type label and an image chosen from the Rx and instrument
 * checks, and a click that logs an analytics event and then opens the goods detail screen.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.ShangPin_InfoActivity;
import com.example.yiyaoguan111.entity.GetHotGoodsEntity;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.GoodTypeUtilsKt;
import com.example.yiyaoguan111.util.TouchEventForUM;
import com.example.yiyaoguan111.view.RoundedBackgroundSpan;

import java.util.HashMap;

public class HotGoodsAdapter extends RecyBaseAdapter<GetHotGoodsEntity.HotGoodsList> {
    private LayoutInflater mLayoutInflater;
    /**
     * View-type codes are header 0, footer 1 and goods row 2; onCreateViewHolder and
     * onBindViewHolder switch on these same values.
     */
    public static final int TYPE_NORMAL = 2;
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_FOOTER = 1;
    private View mHeaderView;
    private View mFooterView;

    public View getHeaderView() {
        return mHeaderView;
    }

    /**
     * Announces an insert at position 0, so every goods row moves down one slot and
     * onBindViewHolder reads from index position - 1.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    public View getFooterView() {
        return mFooterView;
    }

    /**
     * mFooterView is set before getItemCount is read, so the count already includes the footer and
     * the notified slot is the new last one; with 3 goods and no header that is position 3.
     */
    public void setFooterView(View footerView) {
        mFooterView = footerView;
        notifyItemInserted(getItemCount() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // With neither extra view, every position is a goods row and the position checks are
        // skipped.
        if (mHeaderView == null && mFooterView == null) {
            return TYPE_NORMAL;
        }
        if (mHeaderView != null && position == 0) {
            //第一个item应该加载Header
            return TYPE_HEADER;
        }
        // This is checked after the header test. With an empty list and both views set, position 0
        // is the header and position 1 is the footer.
        if (mFooterView != null && position == getItemCount() - 1) {
            //最后一个,应该加载Footer
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }


    public HotGoodsAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer holders wrap the caller's views instead of inflating a layout;
        // MyViewHolder recognises them by identity and skips the child lookups.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new MyViewHolder(mHeaderView);
        }
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            return new MyViewHolder(mFooterView);
        }
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View view = mLayoutInflater.inflate(R.layout.item_hotgood, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_NORMAL) {
            if (holder instanceof MyViewHolder) {
                MyViewHolder myViewHolder = (MyViewHolder) holder;
                // Goods rows index mDataList by the adapter position, less one when a header is set.
                final GetHotGoodsEntity.HotGoodsList item = mDataList.get(mHeaderView == null ? position : position - 1);
                setPrice(item, myViewHolder.hot_good_price);
                setName(item,myViewHolder.hot_good_name);
                boolean isRx = GoodTypeUtilsKt.isRx(item.getType());
                boolean isInstrument = GoodTypeUtilsKt.isInstrument(item.getType());
                GoodTypeUtilsKt.setContent(myViewHolder.tv_rx, isRx, isInstrument, false);
                // The image URL is the fixed host prefix followed by the item's
                // abbreviation_picture path; both type flags and the mask view are passed along
                // with it.
                GoodTypeUtilsKt.showGoodImage(isInstrument, isRx, "https://img.shop.example/" + item.getAbbreviation_picture(),
                        myViewHolder.iv_hot_good, myViewHolder.rx_good_mask);
                // A new listener is set on every bind, replacing the one from the holder's
                // previous item; it captures this row's item rather than its position.
                myViewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("goodsName", item.getGoodsname());
                        map.put("goodsId", item.getGoodsId());
                        // Reports the tap under the event key good_brand_price, with the goods
                        // name and id, before navigating.
                        TouchEventForUM.MobEvent(mContext, "good_brand_price", map);

                        ShangPin_InfoActivity.upActivity(mContext, item.getGoodsname(), item.getGoodsId(), item.getIsO2O());
                    }
                });
            }
        } else if (getItemViewType(position) == TYPE_HEADER) {

        } else if (getItemViewType(position) == TYPE_FOOTER) {
            // Header and footer rows bind nothing; their content is whatever the caller put into
            // the supplied views.
            return;
        }
    }

    private void setName(GetHotGoodsEntity.HotGoodsList item, TextView hot_good_name) {
        // A null or empty name returns before any text is set, so the TextView is left untouched
        // and no badge is built.
        if (TextUtils.isEmpty(item.getGoodsname())) {
            return;
        }
        //线上专享的标记
        SpannableStringBuilder builder=new SpannableStringBuilder();
        // The badge span runs from 0 to the end of the promotion text and is set before the goods
        // name is appended. SPAN_EXCLUSIVE_EXCLUSIVE keeps the appended name outside the span, so
        // the name stays plain.
        if("1".equals(item.getIsPromPrice())){
            String promotionStr="线上专享";
            builder.append(promotionStr);
            // The padding array puts 5dp in its first and third slots and the margin array puts
            // 5dp in its third slot only; RoundedBackgroundSpan takes these together with a 4dp
            // corner, 10sp text size and 13sp height.
            int hPadding=ActivityUtil.dip2px(mContext,5);
            int[] padding=new int[]{hPadding,0,hPadding,0};
            int[] margin=new int[]{0,0,ActivityUtil.dip2px(mContext,5),0};
            int colorText=ContextCompat.getColor(mContext,R.color.white);
            int colorBg=ContextCompat.getColor(mContext,R.color.goods_p_color);
            int corner=ActivityUtil.dip2px(mContext,4);
            int textSize=ActivityUtil.sp2px(mContext,10);
            int height=ActivityUtil.sp2px(mContext,13);
            builder.setSpan(new RoundedBackgroundSpan(colorText,colorBg,corner,textSize,height,padding,margin),0,builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builder.append(item.getGoodsname());
        hot_good_name.setText(builder);
    }

    private void setPrice(GetHotGoodsEntity.HotGoodsList item, TextView hot_good_price) {
        // Example: a price of 12.5 gives "¥12.5"; the dot is at index 3, so "¥12" is drawn at 16sp
        // and ".5" at 14sp.
        String s="¥"+item.getPrice();
        int indexForPoint = s.indexOf(".");
        // Without a dot the whole string gets the larger size and the second span covers an empty
        // range at the end; for example, "¥30" is drawn entirely at 16sp.
        if(indexForPoint==-1){
            indexForPoint=s.length();
        }
        SpannableStringBuilder builder=new SpannableStringBuilder(s);
        builder.setSpan(new AbsoluteSizeSpan(ActivityUtil.sp2px(mContext,16)),0,indexForPoint,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(ActivityUtil.sp2px(mContext,14)),indexForPoint,s.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        hot_good_price.setText(builder);
    }

    @Override
    public int getItemCount() {
        // Adds one slot per extra view. Example: 5 goods with a header and a footer give 7
        // positions: header at 0, goods at 1 to 5 (list indexes 0 to 4), footer at 6.
        if (mHeaderView == null && mFooterView == null) {
            return mDataList.size();
        } else if (mHeaderView == null && mFooterView != null) {
            return mDataList.size() + 1;
        } else if (mHeaderView != null && mFooterView == null) {
            return mDataList.size() + 1;
        } else {
            return mDataList.size() + 2;
        }
    }

    /**
     * It is a non-static inner class so the constructor can compare against the adapter's header
     * and footer views. For those views every field stays null, and onBindViewHolder reads the
     * fields only for goods rows.
     */
    private class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_hot_good;
        private ImageView rx_good_mask;
        private TextView hot_good_name;
        private TextView tv_rx;
        private TextView hot_good_price;
        private LinearLayout ll_item;

        public MyViewHolder(View itemView) {
            super(itemView);
            if (itemView == mHeaderView) {
                return;
            }
            if (itemView == mFooterView) {
                return;
            }
            iv_hot_good = itemView.findViewById(R.id.iv_hot_good);
            rx_good_mask = itemView.findViewById(R.id.rx_good_mask);
            hot_good_name = itemView.findViewById(R.id.hot_good_name);
            tv_rx = itemView.findViewById(R.id.tv_rx);
            hot_good_price = itemView.findViewById(R.id.hot_good_price);
            ll_item = itemView.findViewById(R.id.ll_item);
        }
    }
}
