/*
 * Binds order rows of a purchase-record list into a RecyclerView, each showing price, goods name,
 * quantity, spec, image and an online or store label. For every row, onBindViewHolder takes the
 * date part of the order date through getItemHead and compares it, together with busNo, with the
 * previous row to decide whether the row shows its own date header. It then tags the row view with
 * one of three header states. Because each row is only compared with the one before it, a header
 * appears once per run of adjacent rows sharing both values. Clicking a row either shows a toast
 * or opens the goods detail screen.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.ShangPin_InfoActivity;
import com.example.yiyaoguan111.entity.BuyRecodeEntity;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.GlideLoadUtils;

public class BuyRecodeListAdapter extends RecyBaseAdapter<BuyRecodeEntity.OrderInfo> {
    private LayoutInflater mLayoutInflater;

    /**
     * Tag values stored on each row view: the first row, a row that starts a new header group, and
     * a row that continues the group above it.
     */
    private static final int FIRST_STICKY_VIEW=1;
    private static final int HAS_STICKY_VIEW=2;
    private static final int NONE_STICKY_VIEW=3;

    /**
     * mContext is inherited, and it must be set before the inflater is built from it; the inflater
     * is then reused for every row.
     */
    public BuyRecodeListAdapter(Context context) {
        super();
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyHolder holder = new MyHolder(mLayoutInflater.inflate(R.layout.item_buy_recode, parent, false));
        return holder;
    }

    /**
     * Returns the text before the first space only when the value has a space and that part has a
     * dash, e.g. "x-y z" gives "x-y", while "abc" (no space) or "12 34" (no dash) gives null.
     */
    private String getItemHead(String date){
        String headTime = null;
        if (!TextUtils.isEmpty(date) && date.contains(" ") && date.split(" ")[0] != null && date.split(" ")[0].contains("-")){
            headTime = date.split(" ")[0];
        }
        return headTime;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        BuyRecodeEntity.OrderInfo datasDTO  = mDataList.get(position);
        final MyHolder myHolder = (MyHolder) holder;
        // Computed once and reused for the header text, the comparison with the previous row and
        // the content description.
        String headTime = getItemHead(datasDTO.getOrderDate());

        // An empty price falls back to "0"; e.g. price "25.5" gives "¥25.5", with the currency
        // sign spanned at 14sp and the remaining characters at 18sp.
        SpannableString spannableString = new SpannableString("¥" + (TextUtils.isEmpty(datasDTO.getPrice()) ? "0" :datasDTO.getPrice()));
        spannableString.setSpan(new AbsoluteSizeSpan(ActivityUtil.sp2px(mContext, 14)),0,1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(ActivityUtil.sp2px(mContext, 18)),1,spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        myHolder.tv_price.setText(spannableString);
        myHolder.tv_good_name.setText(TextUtils.isEmpty(datasDTO.getGoodsName()) ? "" : datasDTO.getGoodsName());
        // Empty values set empty text rather than skipping, so a recycled row does not keep the
        // previous row's text.
        myHolder.tv_buy_count.setText(TextUtils.isEmpty(datasDTO.getGoodsNum()) ? "" : "x" + datasDTO.getGoodsNum());
        myHolder.tv_spec.setText(TextUtils.isEmpty(datasDTO.getSpec()) ? "" : "规格：" +datasDTO.getSpec());

        //加载商品图
        if (!TextUtils.isEmpty(datasDTO.getGoodsImage())){
            // A path containing "http" is used as is; any other path gets a fixed host prefix, and
            // the placeholder drawable is passed along to the loader.
            GlideLoadUtils.getInstance().glideLoad(mContext, datasDTO.getGoodsImage().contains("http")? datasDTO.getGoodsImage() : "https://img.shop.example/" + datasDTO.getGoodsImage(), myHolder.iv_good_img, R.drawable.jiazaiditufang);
        } else {
            // Setting the placeholder explicitly keeps a recycled row from showing the previous
            // row's image.
            myHolder.iv_good_img.setImageResource(R.drawable.jiazaiditufang);
        }
        // Only the two listed busNo values are labelled 线上 (online); every other value, including
        // null, shows 门店 (store).
        myHolder.tv_type.setText(("6007".equals(datasDTO.getBusNo()) || "83001".equals(datasDTO.getBusNo())) ? "线上" :"门店");
        // The first row has nothing to compare with, so it always shows its header, and a null
        // date part becomes empty text.
        if(position == 0){
            myHolder.stick_head.setVisibility(View.VISIBLE);
            myHolder.pinnheader_date.setText(headTime != null ? headTime : "");
            myHolder.itemView.setTag(FIRST_STICKY_VIEW);
        } else {
            String peviousItemHeadName = mDataList.get(position - 1).getOrderDate();
            // Despite its name, this holds the current row's busNo and is compared with the
            // previous row's busNo.
            String currentItemHeadName = mDataList.get(position).getBusNo();
            String previousBusNo = mDataList.get(position - 1).getBusNo();
            // The header is hidden only when both the date part and busNo match the previous row;
            // e.g. two adjacent rows with the same date part but different busNo each show a
            // header.
            if(TextUtils.equals(headTime, getItemHead(peviousItemHeadName)) && TextUtils.equals(currentItemHeadName, previousBusNo)){
                myHolder.stick_head.setVisibility(View.GONE);
                myHolder.itemView.setTag(NONE_STICKY_VIEW);
            } else {
                myHolder.stick_head.setVisibility(View.VISIBLE);
                myHolder.pinnheader_date.setText(headTime);
                myHolder.itemView.setTag(HAS_STICKY_VIEW);
            }
        }

        //点击事件
        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status "2" stops here with the off-shelf toast before the goodsId check is
                // reached.
                if ("2".equals(getDataList().get(position).getStatus())){
                    ActivityUtil.showToast(mContext, "商品已下架");
                    return;
                }
                if (TextUtils.isEmpty(getDataList().get(position).getGoodsId())){
                    // Rows without a goodsId cannot open details; the toast text follows the same
                    // busNo rule as the online or store label.
                    ActivityUtil.showToast(mContext, ("6007".equals(datasDTO.getBusNo()) || "83001".equals(datasDTO.getBusNo()))? "商品已下架" : "此商品为门店销售，暂不支持查看详情");
                    return;
                }
                // Opens the detail screen with this row's goods name and id.
                ShangPin_InfoActivity.upActivity(mContext, getDataList().get(position).getGoodsName(), getDataList().get(position).getGoodsId());
            }
        });
        // The content description carries the date part and is null when getItemHead finds none.
        myHolder.itemView.setContentDescription(headTime);
    }

    private class  MyHolder extends RecyclerView.ViewHolder {
        private ImageView iv_good_img;
        private TextView tv_good_name;
        private TextView tv_buy_count;
        private TextView tv_spec;
        private TextView tv_price;
        private TextView pinnheader_date;
        private TextView tv_type;
        private LinearLayout stick_head;
        public  MyHolder(@NonNull View convertView) {
            super(convertView);
            iv_good_img = convertView.findViewById(R.id.iv_good_img);
            tv_good_name = convertView.findViewById(R.id.tv_good_name);
            tv_buy_count = convertView.findViewById(R.id.tv_buy_count);
            tv_spec = convertView.findViewById(R.id.tv_spec);
            tv_price = convertView.findViewById(R.id.tv_price);
            pinnheader_date = convertView.findViewById(R.id.pinnheader_date);
            tv_type = convertView.findViewById(R.id.tv_type);

            stick_head = convertView.findViewById(R.id.stick_head);
        }
    }
}
