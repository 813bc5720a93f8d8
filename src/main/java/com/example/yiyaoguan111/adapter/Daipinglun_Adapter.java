/*
 * Lists purchased goods awaiting a review and opens the review screen for one of them.
 * onBindViewHolder fills each row with the goods name, a fixed prompt about reward points and the
 * goods image. It also attaches a ClickOnItemClickListener holding that row's image, id and name.
 * On click, the listener wraps those values in a one-item Goods list and hands it, with the
 * adapter's orderId, to CommentInfoActivity.openActivity.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.CommentInfoActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.Goods;
import com.example.yiyaoguan111.util.GlideLoadUtils;

import java.util.ArrayList;

public class Daipinglun_Adapter extends RecyBaseAdapter<Goods> {

    private LayoutInflater mLayoutInflater;
    /**
     * Order the listed goods belong to, passed unchanged to every review screen opened; the
     * one-argument constructor leaves it null.
     */
    String orderId;

    public Daipinglun_Adapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    public Daipinglun_Adapter(Context context, String orderId) {
        mContext = context;
        this.orderId = orderId;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(mLayoutInflater.inflate(R.layout.daipinglun_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        Goods goods = mDataList.get(position);
        MyHolder myHolder = (MyHolder) holder;
        // A null name sets empty text so a recycled row does not keep the previous item's name.
        if (goods.getGoodName() != null) {
            myHolder.daipinglun_dingdan_bianhao.setText(goods.getGoodName());
        } else {
            myHolder.daipinglun_dingdan_bianhao.setText("");
        }
        myHolder.daipinglun_dingdan_price.setText("评价+晒单我们将有积分赠送");
        // The stored image path is appended to a fixed host prefix and loaded through
        // GlideLoadUtils with jiazaiditu as the placeholder.
        GlideLoadUtils.getInstance().glideLoad(mContext, "https://img.pharmacy.example/" + goods.getImg(), myHolder.daipinglun_picture, R.drawable.jiazaiditu);


        // A new listener on each bind copies the row's values at bind time, so a click opens the
        // goods this row currently shows.
        myHolder.pinglun_btn.setOnClickListener(new ClickOnItemClickListener(goods.getImg(), goods.getGoodId(), goods.getGoodName(), mContext));
    }

    /**
     * Declared as an inner class, not static, so onClick reads the adapter's orderId when the
     * click happens rather than when the row was bound.
     */
    class ClickOnItemClickListener implements View.OnClickListener {
        private String imageUrl;
        private String goodsId;
        private String goodsName;
        private Context context;
        public ClickOnItemClickListener(String imageUrl, String goodsId, String goodsName, Context context) {
            this.context = context;
            this.imageUrl = imageUrl;
            this.goodsId = goodsId;
            this.goodsName = goodsName;
        }
        @Override
        public void onClick(View v) {
            ArrayList<Goods> list = new ArrayList<>();
            // Rebuilds a Goods from only the three copied fields; other fields of the list's Goods
            // are not carried into the review screen.
            Goods goods = new Goods(imageUrl,
                    goodsId,
                    goodsName);
            list.add(goods);
            CommentInfoActivity.openActivity(context, list, orderId);
        }
    }

    private class MyHolder extends RecyclerView.ViewHolder {
        private TextView daipinglun_dingdan_bianhao;
        private TextView daipinglun_dingdan_price;
        private ImageView daipinglun_picture;
        private Button pinglun_btn;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            daipinglun_dingdan_bianhao = itemView.findViewById(R.id.daipinglun_dingdan_bianhao);
            daipinglun_dingdan_price = itemView.findViewById(R.id.daipinglun_dingdan_price);
            daipinglun_picture = itemView.findViewById(R.id.daipinglun_picture);
            pinglun_btn = itemView.findViewById(R.id.pinglun_btn);
        }
    }
}
