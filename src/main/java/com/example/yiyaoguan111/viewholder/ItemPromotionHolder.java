/*
 * Shows a home-page promotion image and routes a tap by the promotion's type code. Code "2" logs
 * an analytics event and opens the web URL in WEBActivity, code "1" opens product detail, and any
 * other code ignores the tap.
 */
package com.example.yiyaoguan111.viewholder;

import android.view.View;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.ShangPin_InfoActivity;
import com.example.yiyaoguan111.WEBActivity;
import com.example.yiyaoguan111.adapter.RecyBaseAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder;
import com.example.yiyaoguan111.entity.GetHomeNewService_V3_CfList_Entity;
import com.example.yiyaoguan111.util.GlideLoadUtils;
import com.example.yiyaoguan111.util.TouchEventForUM;
import com.example.yiyaoguan111.view.MLImageView;

import java.util.HashMap;

public class ItemPromotionHolder extends BetterViewHolder<GetHomeNewService_V3_CfList_Entity> {
	private MLImageView iv_good;

	public ItemPromotionHolder(View itemView) {
		super(itemView);
		iv_good = itemView.findViewById(R.id.iv_good);
	}

	@Override
	public void bindItem(GetHomeNewService_V3_CfList_Entity promotion, int pos, RecyBaseAdapter adapter) {
		GlideLoadUtils.getInstance().glideLoad(iv_good.getContext(), promotion.getImgUrl(), iv_good, R.drawable.jiazaidituchang);
		// The listener is set on the image itself and replaces any listener from an earlier bind.
		iv_good.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if ("2".equals(promotion.getType())) {
					HashMap<String, String> map = new HashMap<>();
					// The promotion name is used both as the event parameter and as the web page
					// title.
					map.put("home_special_select", promotion.getName());
					TouchEventForUM.MobEvent(iv_good.getContext(), "home_special_select", map);
					WEBActivity.upActivity(iv_good.getContext(), promotion.getName(), promotion.getWebUrl(), "isHomeWeb");
				} else if ("1".equals(promotion.getType())) {
					// For type "1" the name argument is left empty and the web URL field is passed
					// as the third argument.
					ShangPin_InfoActivity.upActivity(iv_good.getContext(), "", promotion.getWebUrl());
				}
			}
		});
	}
}
