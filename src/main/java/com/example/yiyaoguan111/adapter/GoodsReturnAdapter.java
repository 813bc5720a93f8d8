/*
 * Shows a list of returned goods, each row with image, name, spec and quantity from a NewGoodsList
 * entry. The base adapter gets the row layout from setLayoutResource and an empty holder from
 * setHolder. setupChildViews looks up the row's views into that holder, and setChildViewData fills
 * them for each item. Each step casts the holder to MyViewHolder, so the two must stay in step.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.NewGoodsList;
import com.example.yiyaoguan111.util.GlideLoadUtils;
import com.example.yiyaoguan111.view.MLImageView;

import java.util.ArrayList;
import java.util.List;

public class GoodsReturnAdapter extends YasiteAdapter {

    private List<NewGoodsList> list = new ArrayList<>();
	private final Context mContext;

    public GoodsReturnAdapter(Context mContext) {
		super(mContext);
        this.mContext = mContext;
	}

    public List<NewGoodsList> getList() {
        return list;
    }

    /**
     * Replaces the backing list reference without refreshing anything, so the caller must trigger
     * a redraw itself.
     */
    public void setList(List<NewGoodsList> list) {
        this.list = list;
    }

    @Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids change when items move.
		return position;
	}

	@Override
	protected void setupChildViews(View convertView, ViewHolder h) {
		MyViewHolder holder = (MyViewHolder)h;
		holder.order_image = (MLImageView) convertView.findViewById(R.id.order_image);
		holder.order_goods_name = (TextView) convertView.findViewById(R.id.order_goods_name);
		holder.order_goods_guide = (TextView) convertView.findViewById(R.id.order_goods_guide);
		holder.order_goods_sum = (TextView) convertView.findViewById(R.id.order_goods_sum);
	}

	@Override
	protected ViewHolder setHolder() {
		return new MyViewHolder();
	}

	@Override
	protected void setLayoutResource(int position) {
		// Every position uses the same row layout.
		layoutId = R.layout.activity_order_item_item;
	}

	@Override
	protected void setChildViewData(ViewHolder viewHolder, int position, Object obj) {
		NewGoodsList entity = (NewGoodsList) obj;
		MyViewHolder holder = (MyViewHolder) viewHolder;
		// The stored picture path is appended to a fixed image host before loading.
		String url = "https://img.shop.example/" + entity.getAbbreviationPicture();
		GlideLoadUtils.getInstance().glideLoad(mContext, url,holder.order_image, R.drawable.jiazaiditufang);
		holder.order_goods_name.setText(entity.getGoodsName());
		holder.order_goods_guide.setText("规格：" + entity.getSpec());
		holder.order_goods_sum.setText("数量： " + entity.getQuantity());
	}

	class MyViewHolder extends ViewHolder {
		private TextView order_goods_guide;
		private TextView order_goods_name;
		private TextView order_goods_sum;
		private MLImageView order_image;
	}
}
