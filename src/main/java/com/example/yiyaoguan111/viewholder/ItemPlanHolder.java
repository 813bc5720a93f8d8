/*
 * Plain RecyclerView holder showing a selected good's name, spec and number; the adapter must call
 * bindItem itself, as it overrides nothing.
 */
package com.example.yiyaoguan111.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.SelectGood;

public class ItemPlanHolder extends RecyclerView.ViewHolder {
	private TextView tv_name;
	private TextView tv_spec;
	private TextView tv_no;
	public ItemPlanHolder(View itemView) {
		super(itemView);
		tv_name = itemView.findViewById(R.id.tv_name);
		tv_spec = itemView.findViewById(R.id.tv_spec);
		tv_no = itemView.findViewById(R.id.tv_no);
	}

	/**
	 * Each field is copied into its TextView with no fallback for empty values.
	 */
	public void bindItem(SelectGood good) {
		tv_name.setText(good.getGoodsName());
		tv_spec.setText(good.getSpec());
		tv_no.setText(good.getGoodsno());
	}
}
