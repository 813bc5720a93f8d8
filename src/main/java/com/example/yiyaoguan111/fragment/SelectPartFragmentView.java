/*
 * Lets the user pick a body part on a male or female figure and opens the disease selection screen
 * for that part. initData builds one entry list per sex from two parallel name and id tables.
 * man_btn and woman_btn switch SEX_ID, the button states, the figure image and the adapter's list
 * together. The grid click handler uses SEX_ID to choose which id table to index, so the list
 * shown and SEX_ID must change together, as both button methods do.
 */
package com.example.yiyaoguan111.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import com.example.yiyaoguan111.DIS_Select_Activity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.HealthSelfTestSexAdapter;
import com.example.yiyaoguan111.entity.Health_SelfTestSexEntity;

import java.util.ArrayList;
import java.util.List;

public class SelectPartFragmentView extends BaseFragment {

	public static final String TAG = "SelectPartFragmentView";
	private static final String SEX_TAG = TAG + 12890;
	private static final String POI_TAG = TAG + 12891;
	private static final String CHACK_TAG = TAG + 12892;

	private Button redio_point_man_btn;
	private Button redio_point_woman_btn;
	private ImageView health_image_man;
	private GridView health_img_gv_man;
	private HealthSelfTestSexAdapter adapter;
	private Health_SelfTestSexEntity health_SelfTestSexEntity;
	private List<Health_SelfTestSexEntity> manlist;
	private List<Health_SelfTestSexEntity> womanlist;

	/**
	 * Grid slots in order. Blank names pair with id 0 in bid, so both arrays must keep the same 28
	 * entries in the same order.
	 */
	public String[] str = { "耳部", "眼部", "鼻部", "喉咙", "肩部", "头部", "颈部",
			"口腔", "上肢", "", "", "胸部", "腰部", "", "", "腹部", "肛肠", "", "", "生殖器部位",
			"下肢", "", "", "皮肤", "", "", "", "足部" };

	/**
	 * Same as str except slot 24, which names an extra part for the female figure.
	 */
	public String[] womanstr = { "耳部", "眼部", "鼻部", "喉咙", "肩部", "头部", "颈部",
			"口腔", "上肢", "", "", "胸部", "腰部", "", "", "腹部", "肛肠", "", "", "生殖器部位",
			"下肢", "", "", "皮肤", "骨盆", "", "", "足部" };

	/**
	 * Id for each slot of str. A 0 marks a blank slot, and taps on it are ignored.
	 */
	private int[] bid = { 42, 39, 26, 29, 30, 37, 31, 32, 23, 0, 0, 38, 40, 0,
			0, 27, 28, 0, 0, 36, 25, 0, 0, 34, 0, 0, 0, 41 };

	/**
	 * Differs from bid only at slot 19 (35 instead of 36) and slot 24 (33 instead of 0).
	 */
	private int[] womanbid = { 42, 39, 26, 29, 30, 37, 31, 32, 23, 0, 0, 38,
			40, 0, 0, 27, 28, 0, 0, 35, 25, 0, 0, 34, 33, 0, 0, 41 };

	/**
	 * 1 selects the male tables and 2 the female ones. It starts at 1 to match the first man_btn
	 * call.
	 */
	private int SEX_ID = 1;

	@Override
	public int getLayoutId() {
		return R.layout.select_part_fragment_view;
	}

	@Override
	protected void doCreateEvent(View view) {
		super.doCreateEvent(view);
		initView();
	}

	private void initView() {
		redio_point_man_btn = (Button) this
				.findViewByID(R.id.redio_point_man_btn);
		redio_point_woman_btn = (Button) this
				.findViewByID(R.id.redio_point_woman_btn);
		redio_point_man_btn.setOnClickListener(new MyClickListener());
		redio_point_woman_btn.setOnClickListener(new MyClickListener());

		health_image_man = (ImageView) this.findViewByID(R.id.health_image_man);
		health_img_gv_man = (GridView) this
				.findViewByID(R.id.health_img_gv_man);
		health_img_gv_man.setOnItemClickListener(new MyGridrViewClick());

		// The lists must exist before the adapter is built with manlist. man_btn then marks the
		// male button and sets the male figure.
		initData();
		adapter = new HealthSelfTestSexAdapter(this, manlist);
		health_img_gv_man.setAdapter(adapter);
		man_btn();

	}

	private void initData() {
		manlist = new ArrayList<Health_SelfTestSexEntity>();
		for (int i = 0; i < str.length; i++) {
			health_SelfTestSexEntity = new Health_SelfTestSexEntity();
			health_SelfTestSexEntity.setName(str[i]);
			health_SelfTestSexEntity.setCheck(false);
			health_SelfTestSexEntity.setBid(bid[i]);
			manlist.add(health_SelfTestSexEntity);
		}
		womanlist = new ArrayList<Health_SelfTestSexEntity>();
		// Loops on str.length to index womanstr and womanbid as well, which holds because all four
		// arrays have 28 entries.
		for (int i = 0; i < str.length; i++) {
			health_SelfTestSexEntity = new Health_SelfTestSexEntity();
			health_SelfTestSexEntity.setName(womanstr[i]);
			health_SelfTestSexEntity.setCheck(false);
			health_SelfTestSexEntity.setBid(womanbid[i]);
			womanlist.add(health_SelfTestSexEntity);
		}
	}

	class MyGridrViewClick implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// For example, tapping slot 0 on the male figure passes "1" and "42". Slot 9 has id 0
			// and opens nothing.
			if (SEX_ID == 1) {
				if (bid[position] > 0) {
					DIS_Select_Activity.openActivity(getActivity(), "" + SEX_ID,
							"" + bid[position]);
				}
			} else if (SEX_ID == 2) {
				if (womanbid[position] > 0) {
					DIS_Select_Activity.openActivity(getActivity(), "" + SEX_ID,
							"" + womanbid[position]);
				}
			}
		}
	}

	public class MyClickListener implements android.view.View.OnClickListener {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.redio_point_man_btn:
				man_btn();
				break;
			case R.id.redio_point_woman_btn:
				woman_btn();
				break;
			default:
				break;
			}
		}
	}

	// 点击男体按钮时的转换处理
	private void man_btn() {
		// Replacing the adapter's list and notifying redraws the grid with this sex's names. The
		// female switch below mirrors these steps.
		SEX_ID = 1;
		redio_point_man_btn.setSelected(true);
		redio_point_woman_btn.setSelected(false);
		health_image_man.setImageResource(R.drawable.select_backp_man);
		adapter.setList(manlist);
		adapter.notifyDataSetChanged();
	}

	// 点击女体按钮时的转换处理
	private void woman_btn() {
		SEX_ID = 2;
		redio_point_man_btn.setSelected(false);
		redio_point_woman_btn.setSelected(true);
		health_image_man.setImageResource(R.drawable.select_backp_woman);
		adapter.setList(womanlist);
		adapter.notifyDataSetChanged();
	}

}
