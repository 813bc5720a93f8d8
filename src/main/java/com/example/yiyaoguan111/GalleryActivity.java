/*
 * Shows the bitmaps in Bimp.tempSelectBitmap in a ViewPager, one full-size ImageView per page,
 * under a title that counts the current page over the list size. setupView finds the pager and
 * title and wires the back button to finish. setModel needs those views: it attaches the adapter
 * and the page listener, then sets the first title.
 */
package com.example.yiyaoguan111;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.yiyaoguan111.util.Bimp;

/**
 * Preview of the pictures picked so far (Bimp.tempSelectBitmap), opened from the album with
 * "position" "1". It only shows them; the picking stays in the album.
 */
public class GalleryActivity extends BaseNewActivity {
	private ViewPager pager;
	private TextView title_center_tv;

	@Override
	public boolean getIntentValue() {
		// No extras are read here, because the pictures come from the shared Bimp list.
		return true;
	}

	@Override
	public void setContent() {
		setContentView(R.layout.plugin_camera_gallery);
	}

	@Override
	public void setupView() {
		pager = findViewById(R.id.gallery_viewpager);
		title_center_tv = findViewById(R.id.title_center_tv);
		ImageButton back = findViewById(R.id.title_left_ib);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	public void setModel() {
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				// The count is the shared list's size, read directly on each call rather than from
				// a saved copy.
				return Bimp.tempSelectBitmap.size();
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
				// The pager only asks for positions below getCount, so get(position) stays in
				// range while the list is unchanged.
				imageView.setImageBitmap(Bimp.tempSelectBitmap.get(position).getBitmap());
				// The same ImageView is added to the container and returned as the page key.
				// isViewFromObject matches it by identity, and destroyItem removes it.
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
				showTitle(position);
			}
		});
		// The listener only fires on later page changes, so the title for the first page is set
		// here by hand.
		showTitle(0);
	}

	/** "1/3" for the first of three picked pictures. */
	private void showTitle(int position) {
		// Positions start at 0, hence the plus one.
		title_center_tv.setText((position + 1) + "/" + Bimp.tempSelectBitmap.size());
	}
}
