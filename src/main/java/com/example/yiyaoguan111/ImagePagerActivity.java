/*
 * Reads a list of picture addresses and a start index from the intent, then shows one Glide-loaded
 * ImageView per address in a ViewPager with a "current/total" indicator. getIntentValue fills urls
 * and index before setModel uses them. setupView finds the pager and indicator that setModel
 * fills. A tap on any picture finishes the screen.
 */
package com.example.yiyaoguan111;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Full-screen pager over the pictures of a health record or case. Started with "image_urls"
 * (the picture addresses, web or local) and "image_index" (the picture to open on).
 */
public class ImagePagerActivity extends BaseNewActivity {
	private ArrayList<String> urls;
	private int index;
	private ViewPager pager;
	private TextView indicator;

	@Override
	public boolean getIntentValue() {
		urls = getIntent().getStringArrayListExtra("image_urls");
		// A missing extra becomes an empty list, so getCount and showIndicator never read a null
		// list.
		if (urls == null) {
			urls = new ArrayList<String>();
		}
		// Defaults to 0, the first picture; setModel checks whether the value is in range.
		index = getIntent().getIntExtra("image_index", 0);
		return true;
	}

	@Override
	public void setContent() {
		setContentView(R.layout.image_detail_pager);
	}

	@Override
	public void setupView() {
		pager = findViewById(R.id.pager);
		indicator = findViewById(R.id.indicator);
	}

	@Override
	public void setModel() {
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return urls.size();
			}

			@Override
			public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
				return view == object;
			}

			@NonNull
			@Override
			public Object instantiateItem(@NonNull ViewGroup container, int position) {
				ImageView imageView = new ImageView(container.getContext());
				imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
				// Glide.with(this) ties the load to this activity and fills the view once the
				// picture arrives.
				Glide.with(ImagePagerActivity.this).load(urls.get(position)).into(imageView);
				// A tap on the picture closes the viewer.
				imageView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				});
				// The view is both added to the container and returned as the page key, which
				// isViewFromObject compares by identity.
				container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT);
				return imageView;
			}

			@Override
			public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
				container.removeView((View) object);
			}
		});
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				showIndicator(position);
			}
		});
		// An index outside 0 to size-1 is ignored, so the pager stays on the first page; for
		// example, 5 with five pictures.
		if (index >= 0 && index < urls.size()) {
			pager.setCurrentItem(index);
		}
		// The indicator is set by hand because the listener covers only later changes; reading
		// getCurrentItem serves both the accepted index and the ignored one.
		showIndicator(pager.getCurrentItem());
	}

	/** "2/5" for the second of five pictures. */
	private void showIndicator(int position) {
		indicator.setText((position + 1) + "/" + urls.size());
	}
}
