/*
 * Builds the last guide page in code, like the first two: a full-size, center-cropped ImageView on
 * opaque white, created from the inflater's context.
 */
package com.example.yiyaoguan111.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

/**
 * Last page of the first-run guide (WeGOActivity): a full-page picture.
 */
public class Fragment4 extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ImageView page = new ImageView(inflater.getContext());
		page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		// CENTER_CROP fills the whole page and trims whatever overflows, so the picture never
		// leaves bands at the edges.
		page.setScaleType(ImageView.ScaleType.CENTER_CROP);
		page.setBackgroundColor(0xffffffff);
		return page;
	}
}
