/*
 * RecyclerView adapter over CnzzEntity.CnzzGood items held in RecyBaseAdapter's mDataList. Each
 * row shows a name, a price, a struck-through old price and a picture. Tapping a row logs the
 * "goods_detail_cczz" event through TouchEventForUM, then opens the product detail via
 * ShangPin_InfoActivity.upActivity with the item's short name and id. viewType is ignored, since
 * every row inflates the same layout.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.ShangPin_InfoActivity;
import com.example.yiyaoguan111.entity.CnzzEntity;
import com.example.yiyaoguan111.util.GlideLoadUtils;
import com.example.yiyaoguan111.util.TouchEventForUM;

public class ShangPinInfoAdapter extends RecyBaseAdapter<CnzzEntity.CnzzGood> {
    private LayoutInflater mLayoutInflater;

    public ShangPinInfoAdapter(Context context) {
        // The inflater is built once from the given context. mContext feeds image loading, event
        // logging and the detail screen launch.
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing false attaches the row to the parent only later, when the RecyclerView adds it;
        // the parent is still used for layout params.
        return new MyViewHolder(mLayoutInflater.inflate(R.layout.horizontal_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        CnzzEntity.CnzzGood good = mDataList.get(position);
        MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
        // TextUtils.isEmpty covers both null and "", so either case shows an empty name.
        myViewHolder.text_list_item.setText(TextUtils.isEmpty(good.getShort_name()) ? "" : good.getShort_name());
        // A price of "9.9" is shown as "¥9.9", and an empty price shows nothing.
        myViewHolder.tv_price.setText((!TextUtils.isEmpty(good.getPrice())) ? "¥" + good.getPrice() : "");
        // The old price is shown only when present; otherwise GONE removes it from the layout.
        // setFlags replaces all paint flags, which is why anti-aliasing is switched back on after
        // it.
        if(!TextUtils.isEmpty(good.getOldPrice())){
            myViewHolder.tv_mk_price.setVisibility(View.VISIBLE);
//        Paint.STRIKE_THRU_TEXT_FLAG是删除线，Paint.UNDERLINE_TEXT_FLAG是下划线
            myViewHolder.tv_mk_price .getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
//      更加精细的把控，为避免有锯齿，可以添加
            myViewHolder.tv_mk_price.getPaint().setAntiAlias(true);//抗锯齿
            // Shows, for example, "¥25.00" with a line through it.
            myViewHolder.tv_mk_price.setText("¥" + good.getOldPrice());
        }else{
            myViewHolder.tv_mk_price.setVisibility(View.GONE);
        }


        // The picture path is appended to the image host base, and GlideLoadUtils gets the
        // jiazaidituchang drawable alongside the target view.
        GlideLoadUtils.getInstance().glideLoad(mContext, "https://img.pharmacy.example/"+good.getAbbreviation_picture(), myViewHolder.img_list_item, R.drawable.jiazaidituchang);

        ((MyViewHolder) viewHolder).contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //  详情点击事件埋点
                TouchEventForUM.MobEvent(mContext, "goods_detail_cczz");
                // Name and id are re-read from mDataList at the bound position when the row is
                // tapped.
                String shortName = mDataList.get(position).getShort_name();
                String goods_id = mDataList.get(position).getId();
                ShangPin_InfoActivity.upActivity(mContext, shortName, goods_id);
            }
        });
    }

    /**
     * Views are looked up once per created holder. contentView is the whole row and serves as the
     * click target.
     */
    private class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView img_list_item;
        private TextView text_list_item;
        private TextView tv_price;
        private TextView tv_mk_price;

        private View contentView;

        public MyViewHolder(View itemView) {
            super(itemView);

            img_list_item = (ImageView) itemView.findViewById(R.id.img_list_item);
            text_list_item = (TextView) itemView.findViewById(R.id.text_list_item);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_mk_price = itemView.findViewById(R.id.tv_mk_price);

            contentView = itemView;
        }

    }
}
