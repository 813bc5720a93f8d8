/*
 * Shows limited-time sale goods in a RecyclerView, with an optional header view before them and an
 * optional footer view after them. getItemCount adds one row for each extra view that is set.
 * getItemViewType assigns the header type to row 0 and the footer type to the last row.
 * onBindViewHolder fills only normal rows, and it shifts the data index by one when a header
 * exists. Header and footer views become item views as they are, so their holders skip all view
 * lookups.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.WEBActivity;
import com.example.yiyaoguan111.entity.GetTimeLimitEntity;
import com.example.yiyaoguan111.util.GlideLoadUtils;
import com.example.yiyaoguan111.view.ZzHorizontalProgressBar;

public class TimeLimitAdapter extends RecyBaseAdapter<GetTimeLimitEntity.LimitGood> {

    //头部View
    private View mHeaderView;
    //底部View
    private View mFooterView;

    public View getHeaderView() {
        return mHeaderView;
    }

    /**
     * 设置头部布局
     */
    public void setHeaderView(View mHeaderView) {
        this.mHeaderView = mHeaderView;
        // getItemCount now includes the header, so the new row is reported at position 0.
        notifyItemInserted(0);
    }

    public View getFooterView() {
        return mFooterView;
    }

    /**
     * 设置底部布局
     */
    public void setFooterView(View mFooterView) {
        this.mFooterView = mFooterView;
        // The footer is already counted by getItemCount, so its position is count minus one. For
        // example, a header plus 4 goods gives a count of 6, and the footer is at 5.
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * 头部View类型
     */
    public static final int TYPE_HEADER = 0;
    /**
     * 底部View类型
     */
    public static final int TYPE_FOOTER = 1;
    /**
     * 普通View类型
     */
    public static final int TYPE_NORMAL = 2;
    //LayoutInflater
    private LayoutInflater mLayoutInflater;

    /**
     * 根据不同的位置返回不同的类型
     */
    @Override
    public int getItemViewType(int position) {
        // With no extra views, every row is a data row.
        if (mHeaderView == null && mFooterView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0 && mHeaderView != null) {
            //第一个item应该加载Header
            return TYPE_HEADER;
        }
        // For example, with a header, 3 goods and a footer the count is 5: position 0 is the
        // header, 4 is the footer, and 1 to 3 are goods.
        if (position == getItemCount() - 1 && mFooterView != null) {
            //最后一个,应该加载Footer
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    public TimeLimitAdapter(Context context) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //进行判断显示的是那一种,HeaderView,还是footer,或者获得正常的itemView;
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new MyViewHolder(mHeaderView);
        }
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            return new MyViewHolder(mFooterView);
        }
        View layout = mLayoutInflater.inflate(R.layout.item_time_limit, parent, false);
        return new MyViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Header and footer rows need no binding; only normal rows are filled.
        int viewType = getItemViewType(position);
        if (viewType == TYPE_NORMAL) {
            if (holder instanceof MyViewHolder) {
                MyViewHolder myViewHolder = (MyViewHolder)holder;
                // The footer comes after the data, so only the header shifts the index. With a
                // header, position 1 reads mDataList index 0.
                GetTimeLimitEntity.LimitGood good = mDataList.get(mHeaderView == null ? position : position - 1);
                myViewHolder.tv_good_name.setText(good.getGoods_name());
                // goods_price goes in tv_good_price; activity_price goes in the struck-through
                // tv_good_mk.
                myViewHolder.tv_good_price.setText("¥"+good.getGoods_price());
                myViewHolder.tv_good_mk.setText("¥"+good.getActivity_price());
                // setFlags replaces every paint flag with the strike-through flag alone, so
                // antialiasing is turned back on in the next line.
                myViewHolder.tv_good_mk.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间加横线
                myViewHolder.tv_good_mk.getPaint().setAntiAlias(true);//抗锯齿

                // The image path is appended to a fixed host prefix, and the placeholder drawable
                // shows while it loads.
                GlideLoadUtils.getInstance().glideLoad(mContext,"https://img.cdn.example/"+good.getAbbreviation_picture()
                        ,myViewHolder.iv_good,R.drawable.jiazaiditufang);

                myViewHolder.progress.setMax(100);
                // percent must be an integer string from 0 to 100. The sold-out label appears only
                // when the string is exactly "100".
                myViewHolder.progress.setProgress(Integer.parseInt(good.getPercent()));
                myViewHolder.tv_nolimit.setVisibility(good.getPercent().equals("100") ? View.VISIBLE:View.GONE);

                // Every row opens the same sale page, whichever good was tapped.
                myViewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WEBActivity.upActivity(mContext,"药抢购","https://m.shop.example/html5/limitbuy/index.html?from=2&platform=app");
                    }
                });
            }
        }
    }


    @Override
    public int getItemCount() {
        // Adds one row for each of header and footer that is set.
        int dataSize = mDataList.size();
        //先判断头部、底部是否为空
        if (mHeaderView == null && mFooterView == null) {
            return dataSize;
        }
        if (mHeaderView == null && mFooterView != null) {
            //只有底部有值
            return dataSize + 1;
        }
        if (mHeaderView != null && mFooterView == null) {
            //只有头部有值
            return dataSize + 1;
        }
        //同时存在,两条数据
        return dataSize + 2;
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    private class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_good;
        private ZzHorizontalProgressBar progress;
        private TextView tv_good_name,tv_nolimit,tv_good_price,tv_good_mk;
        private LinearLayout ll_item;

        public MyViewHolder(View view) {
            super(view);
            // Header and footer holders return before the lookups and keep null fields, which is
            // safe because only normal rows are bound.
            if (view == mHeaderView) {
                return;
            }
            if (view == mFooterView) {
                return;
            }
            ll_item = view.findViewById(R.id.ll_item);
            iv_good = view.findViewById(R.id.iv_good);
            tv_good_name = view.findViewById(R.id.tv_good_name);
            tv_nolimit = view.findViewById(R.id.tv_nolimit);
            tv_good_price = view.findViewById(R.id.tv_good_price);
            tv_good_mk = view.findViewById(R.id.tv_good_mk);
            progress =  view.findViewById(R.id.progress);
        }
    }
}
