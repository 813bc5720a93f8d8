/*
 * Binds one online health plan to a card showing stock state, an expandable description, name,
 * thumbnail, a two-size price text and an image carousel. The description is collapsed to two
 * lines on each bind, and a check posted for after layout decides whether the expand arrow is
 * shown. Arrow taps reach handleClick, which toggles the text. Every carousel page holder is built
 * with the plan's rxFlag result, and a page listener keeps the indicator on the selected page.
 */
package com.example.yiyaoguan111.viewholder;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.test.aliyunvideo.viewpager.CommonViewPager;
import com.example.test.aliyunvideo.viewpager.SimpleOnPageChangeListener;
import com.example.test.aliyunvideo.viewpager.ViewPagerHolderCreator;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.RecyBaseAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;
import com.example.yiyaoguan111.entity.GetHealthPLanDetailEntity;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.GlideLoadUtils;

public class NewPrescriptionHealthPlanHolder extends BetterViewHolder<Visitable> {
	private ImageView iv_prescription_display;
	private TextView tv_prescription_name;
	private TextView tv_prescription_effect;
	private CommonViewPager<String> rl_plan_detail;
	private TextView tv_price;
	private ImageView iv_display_zzjs;
	private TextView tv_zzjs;
	private View tv_stock;
	private View view_bak;

	public NewPrescriptionHealthPlanHolder(View itemView) {
		super(itemView);
		tv_prescription_name = itemView.findViewById(R.id.tv_prescription_name);
		tv_prescription_effect = itemView.findViewById(R.id.tv_prescription_effect);
		tv_zzjs = itemView.findViewById(R.id.tv_zzjs);
		tv_price = itemView.findViewById(R.id.tv_price);
		iv_prescription_display = itemView.findViewById(R.id.iv_prescription_display);
		iv_display_zzjs = itemView.findViewById(R.id.iv_display_zzjs);
		rl_plan_detail = itemView.findViewById(R.id.rl_plan_detail);
		tv_stock = itemView.findViewById(R.id.tv_stock);
		view_bak = itemView.findViewById(R.id.view_bak);
	}

	@Override
	public void bindItem(Visitable visitable, int pos, RecyBaseAdapter adapter) {
		// The adapter must pass a GetHealthPLanDetailEntity.OnLinePlanInfo; only a stock of
		// exactly "0" and an rxFlag of exactly "1" set the flags below.
		final GetHealthPLanDetailEntity.OnLinePlanInfo onLinePlanInfo = (GetHealthPLanDetailEntity.OnLinePlanInfo) visitable;
		final boolean isNoStock = "0".equals(onLinePlanInfo.getStock());
		final boolean isRx = "1".equals(onLinePlanInfo.getRxFlag());
		// 是否有库存
		tv_stock.setVisibility(isNoStock ? View.VISIBLE : View.GONE);
		view_bak.setVisibility(isNoStock ? View.VISIBLE : View.GONE);
		iv_display_zzjs.setOnClickListener(myClickListener);
		// The collapsed state and the down arrow are reset on every bind, so a recycled card never
		// starts expanded from an earlier item.
		tv_zzjs.setMaxLines(2);
		iv_display_zzjs.setImageResource(R.drawable.point_bottom);
		// Carriage returns and line feeds are removed before the line count is measured.
		tv_zzjs.setText(onLinePlanInfo.getSings().replaceAll("\\r", "").replaceAll("\\n", ""));
		// The check is posted so that it runs after the TextView has been laid out and its lines
		// are known.
		tv_zzjs.post(new Runnable() {
			@Override
			public void run() {
				iv_display_zzjs.setVisibility(ActivityUtil.isAboveLine(tv_zzjs) ? View.VISIBLE : View.GONE);
			}
		});

		tv_prescription_name.setText(onLinePlanInfo.getName());
		// A "_small" suffix is appended to the image URL, and -1 goes in the last argument, where
		// other holders pass a drawable.
		GlideLoadUtils.getInstance().glideLoad(iv_prescription_display.getContext(), onLinePlanInfo.getSingsImg() + "_small", iv_prescription_display, -1);
		String priceTxt = String.format(tv_price.getContext().getString(R.string.healthplan_price), onLinePlanInfo.getPrice());
		SpannableStringBuilder builder = new SpannableStringBuilder(priceTxt);
		// The first price-length characters get 24sp and the rest get 14sp, which only lines up
		// when the formatted string starts with the price. For example, price "39.9" sizes
		// characters 0 to 4 at 24sp.
		builder.setSpan(new AbsoluteSizeSpan(ActivityUtil.sp2px(tv_price.getContext(), 24)), 0, onLinePlanInfo.getPrice().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(new AbsoluteSizeSpan(ActivityUtil.sp2px(tv_price.getContext(), 14)), onLinePlanInfo.getPrice().length(), priceTxt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv_price.setText(builder);

		// isRx is captured so every page holder this creator makes gets the same flag.
		rl_plan_detail.setPages(onLinePlanInfo.getLunboList(), new ViewPagerHolderCreator<OnLinePlanDetailLunBoHolder>() {
			@Override
			public OnLinePlanDetailLunBoHolder createViewHolder() {
				return new OnLinePlanDetailLunBoHolder(isRx);
			}
		});
		rl_plan_detail.addOnPageChangeListener(new SimpleOnPageListener());
		rl_plan_detail.setIndicatorAttr(R.drawable.shape_6000000_10r, 12, R.color.white, ActivityUtil.dip2px(rl_plan_detail.getContext(), 40), ActivityUtil.dip2px(rl_plan_detail.getContext(), 20));
		// 设置viewpager之间的间距
		rl_plan_detail.setViewPageMargin(ActivityUtil.dip2px(rl_plan_detail.getContext(), 5));
	}


	@Override
	protected void handleClick(View v) {
		super.handleClick(v);
		// Only the expand arrow is handled here; the text and the arrow are passed, with the up
		// and down drawables, to ActivityUtil.changeTextLimit.
		if (v.getId() == R.id.iv_display_zzjs) {
			ActivityUtil.changeTextLimit(tv_zzjs, iv_display_zzjs, R.drawable.point_up, R.drawable.point_bottom);
		}
	}


	/**
	 * Moves the carousel indicator to the page that was just selected.
	 */
	protected class SimpleOnPageListener extends SimpleOnPageChangeListener {
		@Override
		public void onPageSelected(int position) {
			rl_plan_detail.setIndicatorPos(position);
		}
	}

}
