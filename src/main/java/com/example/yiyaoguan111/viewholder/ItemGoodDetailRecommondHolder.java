/*
 * Binds a recommended product to a cell: its short name, a type label, a price that prefers the
 * promotion price, and an image whose display GoodTypeUtilsKt picks from the product type. A click
 * records an analytics event and opens the product detail screen for the bound product.
 */
package com.example.yiyaoguan111.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.ShangPin_InfoActivity;
import com.example.yiyaoguan111.adapter.RecyBaseAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder;
import com.example.yiyaoguan111.entity.CnzzEntity;
import com.example.yiyaoguan111.util.GoodTypeUtilsKt;
import com.example.yiyaoguan111.util.TouchEventForUM;

public class ItemGoodDetailRecommondHolder extends BetterViewHolder<CnzzEntity.CnzzGood> {
	private ImageView iv_good;
	private ImageView rx_good_mask;
	private ImageView tv_online_price;
	private TextView tv_good_name;
	private TextView tv_rx;
	private TextView tv_good_price;
	private View itemView;
	public ItemGoodDetailRecommondHolder(View itemView) {
		super(itemView);
		iv_good = itemView.findViewById(R.id.iv_good);
		rx_good_mask = itemView.findViewById(R.id.rx_good_mask);
		tv_online_price = itemView.findViewById(R.id.tv_online_price);
		tv_good_name = itemView.findViewById(R.id.tv_good_name);
		tv_rx = itemView.findViewById(R.id.tv_rx);
		tv_good_price = itemView.findViewById(R.id.tv_good_price);
		this.itemView = itemView;
	}

	@Override
	public void bindItem(CnzzEntity.CnzzGood cnzzGood, int pos, RecyBaseAdapter adapter) {
		itemView.setContentDescription("更多");
		// A null or empty short name is shown as an empty string.
		tv_good_name.setText(TextUtils.isEmpty(cnzzGood.getShort_name()) ? "" : cnzzGood.getShort_name());
		String type = cnzzGood.getType();
		// Both type flags are computed once and reused for the label here and for the image
		// display below.
		boolean rx = GoodTypeUtilsKt.isRx(type);
		boolean instrument = GoodTypeUtilsKt.isInstrument(type);
		GoodTypeUtilsKt.setContent(tv_rx, rx, instrument, false);

		String promotionPrice = cnzzGood.getPromotionPrice();
		String price = cnzzGood.getPrice();
		// Without a promotion price the tv_online_price image is hidden and the regular price is
		// shown instead. For example, promotion "" with price "9.9" gives "¥9.9", and both empty
		// give an empty text.
		if (TextUtils.isEmpty(promotionPrice)) {
			tv_online_price.setVisibility(View.GONE);
			promotionPrice = price;
		} else {
			tv_online_price.setVisibility(View.VISIBLE);
		}
		tv_good_price.setText(TextUtils.isEmpty(promotionPrice) ? "" : "¥" + promotionPrice);

		// The picture path from the entity is appended to a fixed image host.
		String good_img = "https://img.pharmacy-cdn.example/" + cnzzGood.getAbbreviation_picture();

		GoodTypeUtilsKt.showGoodImage(instrument, rx, good_img, iv_good, rx_good_mask);

		itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The event is recorded before navigation. The detail screen gets the short name,
				// the id and the getIsO2O value of the product captured at this bind.
				TouchEventForUM.MobEvent(itemView.getContext(), "goods_detail_cczz");
				String productName = cnzzGood.getShort_name();
				String productId = cnzzGood.getId();
				ShangPin_InfoActivity.upActivity(itemView.getContext(), productName, productId, cnzzGood.getIsO2O());
			}
		});
	}
}
