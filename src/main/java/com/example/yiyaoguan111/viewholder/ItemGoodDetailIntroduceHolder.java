/*
 * Shows a product introduction page inside a list row by loading a web URL into an embedded
 * WebView. The constructor configures the WebView once and sizes it to the screen height. Each
 * bind loads the item's URL and then switches the height to wrap its content, but only while the
 * height is not already WRAP_CONTENT.
 */
package com.example.yiyaoguan111.viewholder;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.RecyBaseAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder;
import com.example.yiyaoguan111.entity.GoodDetailIntroduce;
import com.example.yiyaoguan111.util.ActivityUtil;

import java.util.List;

//产品介绍
public class ItemGoodDetailIntroduceHolder extends BetterViewHolder<GoodDetailIntroduce> {
	private WebView shangpin_IntroduceWebView;
	private View itemView;
	public ItemGoodDetailIntroduceHolder(View itemView) {
		super(itemView);
		shangpin_IntroduceWebView = itemView.findViewById(R.id.shangpin_IntroduceWebView);
		// Network images stay enabled, and the next line allows mixed content, so a page loaded
		// from an https URL can still load http resources.
		shangpin_IntroduceWebView.getSettings().setBlockNetworkImage(false);
		shangpin_IntroduceWebView.getSettings().setMixedContentMode(
				WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		// Returning false lets the WebView load tapped links itself rather than handing them off
		// elsewhere.
		shangpin_IntroduceWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				return false;
			}
		});
		// The second element of the array from ActivityUtil.getScreen becomes the starting height,
		// so the WebView takes a screen-tall space before its first bind.
		int[] screen = ActivityUtil.getScreen(shangpin_IntroduceWebView
				.getContext());
		int height = screen[1];

		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, height);
		shangpin_IntroduceWebView.setLayoutParams(layoutParams);
		this.itemView = itemView;
	}

	@Override
	public void bindItem(GoodDetailIntroduce goodDetailIntroduce, int pos, RecyBaseAdapter adapter) {
		itemView.setContentDescription("说明书");
		shangpin_IntroduceWebView.loadUrl(goodDetailIntroduce.getWebUrl());
		// Once the height is WRAP_CONTENT this block is skipped, so later rebinds keep the
		// existing layout params.
		if (shangpin_IntroduceWebView.getLayoutParams().height != LinearLayout.LayoutParams.WRAP_CONTENT) {
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			shangpin_IntroduceWebView.setLayoutParams(layoutParams);
		}
	}

	@Override
	public void bindItem(GoodDetailIntroduce goodDetailIntroduce, int pos, RecyBaseAdapter adapter, List payloads) {
		// Payload handling is left to the base class, then the same WRAP_CONTENT switch as the
		// full bind is applied.
		super.bindItem(goodDetailIntroduce, pos, adapter, payloads);
		if (shangpin_IntroduceWebView.getLayoutParams().height != LinearLayout.LayoutParams.WRAP_CONTENT) {
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			shangpin_IntroduceWebView.setLayoutParams(layoutParams);
		}
	}
}
