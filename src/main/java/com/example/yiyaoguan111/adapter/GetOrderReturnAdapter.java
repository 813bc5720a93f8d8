/*
 * Binds return/refund orders from the inherited mDataList into RecyclerView rows. Each row shows
 * the order number, creation time, a status label and color, an optional button for entering
 * express details, and a nested goods list. The button opens LogisticsActivity with the order id
 * and number. Tapping any nested goods row opens the return order detail by order number.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.LogisticsActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.ReturnOrderDetailActivityKt;
import com.example.yiyaoguan111.common.PayToOrder_CashOnDialog;
import com.example.yiyaoguan111.entity.NewResult;
import com.example.yiyaoguan111.view.MyListView;

public class GetOrderReturnAdapter extends RecyBaseAdapter<NewResult> {
	private Context mContext;

	public GetOrderReturnAdapter(Context ctx) {
		this.mContext = ctx;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflates against the parent with attachToRoot false. The row gets the parent's layout
		// params, and the RecyclerView attaches it itself.
		return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.activity_order_item, parent, false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		final NewResult itemEntity = mDataList.get(position);
		MyHolder myHolder = (MyHolder) holder;
		myHolder.tv_refund_ordersn.setText(itemEntity.getOrderSn());

		// The status is compared with equals on this value, so it must be non-null for every item.
		String ordersample_state = itemEntity.getOrderStatus();

		// Codes "2" and "5", both labelled 未通过, are shown in orange. Every other code is gray.
		if (ordersample_state.equals("2") || ordersample_state.equals("5")) {
			myHolder.order_state.setTextColor(ContextCompat.getColor(mContext, R.color._orange));
		} else {
			myHolder.order_state.setTextColor(ContextCompat.getColor(mContext, R.color._gray));
		}

		// Maps status codes to labels. A code outside this set, such as "6", sets no text, so the
		// view keeps whatever text it already had.
		if (ordersample_state.equals("0")) {
			myHolder.order_state.setText("待审核");
		} else if (ordersample_state.equals("1")) {
			myHolder.order_state.setText("待退货");
		} else if (ordersample_state.equals("2")) {
			myHolder.order_state.setText("未通过");
		} else if (ordersample_state.equals("3")) {
			myHolder.order_state.setText("退货中");
		} else if (ordersample_state.equals("4")) {
			myHolder.order_state.setText("退款成功");
		} else if (ordersample_state.equals("5")) {
			myHolder.order_state.setText("未通过");
		} else if (ordersample_state.equals("9")) {
			myHolder.order_state.setText("已完成");
		}

		myHolder.order_time.setText(itemEntity.getCreateTime());

		// Only status "1" (待退货) shows the express-info button. The constant-first equals also
		// yields GONE for a null status.
		myHolder.tv_fill_express_info.setVisibility("1".equals(ordersample_state) ? View.VISIBLE : View.GONE);
		// The listener is set again on every bind so it captures this position's itemEntity, not
		// the one a recycled holder was last bound to.
		myHolder.tv_fill_express_info.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LogisticsActivity.upActivity(mContext, itemEntity.getId(), itemEntity.getOrderSn());
			}
		});

		// Each bind creates a new GoodsReturnAdapter for the nested list. Every goods row opens
		// the same order detail, whichever goods row was tapped.
		if (itemEntity.getGoodsList() != null && itemEntity.getGoodsList().size() > 0) {
			myHolder.goods_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					ReturnOrderDetailActivityKt.openActivity(mContext, itemEntity.getOrderSn());
				}
			});
			myHolder.goods_listview.setVisibility(View.VISIBLE);
			GoodsReturnAdapter goodsAdapter = new GoodsReturnAdapter(mContext);
			goodsAdapter.setList(itemEntity.getGoodsList());
			myHolder.goods_listview.setAdapter(goodsAdapter);
			goodsAdapter.notifyDataSetChanged();
		} else {
			myHolder.goods_listview.setVisibility(View.GONE);
		}
	}

	/**
	 * Builds a PayToOrder_CashOnDialog around the given message and shows it through ShowFailMsg.
	 */
	public void showFailMsgDialog(String msg) {
		PayToOrder_CashOnDialog cashOnDialog = new PayToOrder_CashOnDialog(mContext, msg);
		cashOnDialog.ShowFailMsg();
	}

	/**
	 * Looks up the row's five views once at construction so binding does no view searches.
	 */
	private static class MyHolder extends RecyclerView.ViewHolder {
		private TextView order_time;
		private TextView order_state;
		private MyListView goods_listview;
		private TextView tv_refund_ordersn;
		private TextView tv_fill_express_info;

		public MyHolder(View itemView) {
			super(itemView);
			this.order_time = (TextView) itemView.findViewById(R.id.order_time);
			this.order_state = (TextView) itemView.findViewById(R.id.order_state);
			this.goods_listview = (MyListView) itemView.findViewById(R.id.goods_listview);
			this.tv_refund_ordersn = (TextView) itemView.findViewById(R.id.tv_refund_ordersn);
			this.tv_fill_express_info = (TextView) itemView.findViewById(R.id.tv_fill_express_info);
		}
	}
}
