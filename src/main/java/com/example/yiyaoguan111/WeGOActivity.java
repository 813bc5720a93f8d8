/*
 * Runs a three-page ViewPager of Fragment1, Fragment2 and Fragment4 with a RadioGroup of dots that
 * follows the current page. A text button leaves for YaoHomeActivity, forwarding any non-empty
 * "body" extra, and then finishes this screen.
 */
package com.example.yiyaoguan111;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.yiyaoguan111.adapter.ViewPagerAdapter;
import com.example.yiyaoguan111.fragment.Fragment1;
import com.example.yiyaoguan111.fragment.Fragment2;
import com.example.yiyaoguan111.fragment.Fragment4;
import com.example.yiyaoguan111.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class WeGOActivity extends BaseNewActivity {
	private List<Fragment> mListFragment = new ArrayList<Fragment>();
	private PagerAdapter mPgAdapter;
	private ViewPager viewPage;
	private RadioGroup dotLayout;
	private Fragment1 mFragment1;
	private Fragment2 mFragment2;
	private Fragment4 mFragment4;

	@Override
	public boolean getIntentValue() {
		return true;
	}

	@Override
	public void setModel() {

	}

	@Override
	public void setContent() {
		setContentView(R.layout.activity_wego);
		// The status-bar helper is called after setContentView, once the layout's views exist.
		StatusBarUtil.setTranslucentForImageViewInFragment(WeGOActivity.this, null);
	}

	@Override
	public void setupView() {
		initView();
		viewPage.setOnPageChangeListener(new MyPagerChangeListener());
	}

	private void initView() {
		dotLayout = (RadioGroup) findViewById(R.id.advertise_point_group);
		viewPage = (ViewPager) findViewById(R.id.viewpager);
		mFragment1 = new Fragment1();
		mFragment2 = new Fragment2();
		mFragment4 = new Fragment4();

		// The list order fixes the page indexes 0, 1 and 2 that MyPagerChangeListener maps onto
		// the dots.
		mListFragment.add(mFragment1);
		mListFragment.add(mFragment2);
		mListFragment.add(mFragment4);
		mPgAdapter = new ViewPagerAdapter(getSupportFragmentManager(),
				mListFragment);

		viewPage.setAdapter(mPgAdapter);
		TextView iv_gohome = (TextView) findViewById(R.id.iv_gohome);
		iv_gohome.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				if (getIntent() != null) {
					if (!TextUtils.isEmpty(getIntent().getStringExtra("body"))) {
						intent.putExtra("body", getIntent().getStringExtra("body"));
					}
				}
				intent.setClassName(WeGOActivity.this,YaoHomeActivity.class.getName());
				startActivity(intent);
				// This uses a fade transition and finishes the screen, so back from home does not
				// return here.
				getActivity().overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
				getActivity().finish();
			}
		});
	}

	/**
	 * 根据滑动位置切换指示点
	 */
	public class MyPagerChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int arg0) {

		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
			// The dots update from onPageScrolled, not onPageSelected, so they change during a
			// drag. arg0 is the index of the page at the left edge, so dragging from page 0 toward
			// page 1 keeps dot 0 checked until page 1 settles. Exactly three RadioButton children
			// are assumed.
			if (arg0 ==0) {
				((RadioButton)dotLayout.getChildAt(0)).setChecked(true);
				((RadioButton)dotLayout.getChildAt(1)).setChecked(false);
				((RadioButton)dotLayout.getChildAt(2)).setChecked(false);
			}else if(arg0 == 1){
				((RadioButton)dotLayout.getChildAt(0)).setChecked(false);
				((RadioButton)dotLayout.getChildAt(1)).setChecked(true);
				((RadioButton)dotLayout.getChildAt(2)).setChecked(false);
			}else if(arg0 == 2){
				((RadioButton)dotLayout.getChildAt(0)).setChecked(false);
				((RadioButton)dotLayout.getChildAt(1)).setChecked(false);
				((RadioButton)dotLayout.getChildAt(2)).setChecked(true);
			}
		}

		@Override
		public void onPageSelected(int arg0) {

		}

	}
}
