/*
 * Order list screen with two modes chosen by a SlidingTabLayout. Common orders are shown in a
 * ViewPager of five CommonOrderFragments, each filtered by an order type. Online-store orders are
 * shown in an OnLineStoreOrderFragment that is added on first use and then hidden or shown.
 * setContent creates the OnLineStoreViewModel that setModel observes, so setContent must run
 * first. The view model's status drives the wait dialog and, on failure, a single tab; the result
 * of getOrderListNew gives two tabs plus the oneId handed to the online fragment. Label taps and
 * swipes both pass through onPageSelected, which keeps the label highlight and the analytics event
 * in step.
 */
package com.example.yiyaoguan111;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.example.base.mvvm.viewmodel.ViewStatus;
import com.example.yiyaoguan111.fragment.CommonOrderFragment;
import com.example.yiyaoguan111.fragment.OnLineStoreOrderFragment;
import com.example.yiyaoguan111.fragment.OnLineStoreViewModel;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.TouchEventForUM;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.ShadowLayout;
import com.example.yiyaoguan111.view.tabLayout.SlidingTabLayout;
import com.jalnolia.live.audience.floatplay.FloatPlayManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelfCenter_AllOrder_Activity extends BaseNewActivity implements
		View.OnClickListener, ViewPager.OnPageChangeListener {
	/**所有订单*/
	public static final int TOALL_ID = 0;
	/**待支付订单*/
	public static final int TOPAY_ID = 1;
	/**待配送订单*/
	public static final int TOSENDGOODS_ID = 2;
	/**待收货*/
	public static final int TORECEIPT = 3;
	/**待评论*/
	public static final int TOCOMMENT = 4;
	
	public int pageNo = 1;
	public int pageSize = 20;
	/**
	 * Index of the pager page to open first; it is -1 when the intent lacks a pageId, and
	 * onPageSelected then matches no case and highlights no label.
	 */
	private int mPageId;
	private ImageButton back_imagebtn;
	private SlidingTabLayout tl_indicator;
	private ShadowLayout shadowLayout;
	private ViewGroup fl_online_order;
	private ViewGroup ll_common_order;
	private ViewPager allorder_vp;
	private TextView order_all_tv;
	private TextView order_toPay_tv;
	private TextView order_sendGoods;
	private TextView order_toReceipt;
	private TextView order_toEvaluation;
	private Activity activity;
	private WaitDialog dialog;
	private List<String> mTitles = new ArrayList<>();
	/**
	 * Null until getOrderListNew emits. The online fragment copies it once, when it is first
	 * added.
	 */
	private String oneId;
	private OnLineStoreViewModel viewModel;
	/**
	 * Created on the first switch to the online tab and reused after that, so its oneId argument
	 * is never refreshed.
	 */
	private OnLineStoreOrderFragment onLineStoreOrderFragment;

	@Override
	public void setupView() {
		activity = this;
		dialog = new WaitDialog(activity);
		if (getIntent() != null) {
			mPageId = getIntent().getIntExtra("pageId", -1);
			isBackToLive=getIntent().getBooleanExtra("isBackLive",false);
		} else {
			// With no intent, the screen starts on the "all orders" page.
			mPageId = 0;
		}
		initView();
		setOnClick();

	}

	private void setOnClick() {
		back_imagebtn.setOnClickListener(this);
		allorder_vp.setOnPageChangeListener(this);
		order_all_tv.setOnClickListener(this);
		order_toPay_tv.setOnClickListener(this);
		order_sendGoods.setOnClickListener(this);
		order_toReceipt.setOnClickListener(this);
		order_toEvaluation.setOnClickListener(this);
		tl_indicator.setOnTabClickListener(new SlidingTabLayout.OnTabClickListener() {
			@Override
			public void onTabClick(int position, String title) {
				// Position 0 is the common-order mode; any other position opens the online-store
				// mode.
				if (position == 0) {
					//常规订单
					hideOnLineOrderFragment();
				} else {
					//网上门店订单
					addOnLineOrderFragment();
				}
			}
		});

	}

	/**
	 * 显示常规订单
	 */
	private void hideOnLineOrderFragment() {
		fl_online_order.setVisibility(View.GONE);
		ll_common_order.setVisibility(View.VISIBLE);
		// Shadow offset is 0 in common mode and 3dp in online mode.
		shadowLayout.setmDy(0);

		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// Before the online tab has ever been opened there is nothing to hide, so nothing is
		// committed.
		if (onLineStoreOrderFragment != null) {
			transaction.hide(onLineStoreOrderFragment);
			transaction.commit();
		}
	}

	/**
	 * 显示网上门店订单
	 */
	private void addOnLineOrderFragment() {
		shadowLayout.setmDy(ActivityUtil.dip2px(activity, 3));
		fl_online_order.setVisibility(View.VISIBLE);
		ll_common_order.setVisibility(View.GONE);

		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// First open: create the fragment with the current oneId and add it into fl_online_order;
		// after that, only show it again.
		if (onLineStoreOrderFragment == null) {
			onLineStoreOrderFragment = new OnLineStoreOrderFragment();
			Bundle bundle = new Bundle();
			bundle.putString("oneId", oneId);
			onLineStoreOrderFragment.setArguments(bundle);
			transaction.add(R.id.fl_online_order, onLineStoreOrderFragment);
		} else {
			transaction.show(onLineStoreOrderFragment);
		}
		transaction.commit();
	}
 
	private void initView() {
		back_imagebtn = getImageButton(R.id.back_imagebtn);
		tl_indicator = (SlidingTabLayout) findViewById(R.id.tl_indicator);
		shadowLayout = (ShadowLayout) findViewById(R.id.shadow);
		fl_online_order = (ViewGroup) findViewById(R.id.fl_online_order);
		ll_common_order = (ViewGroup) findViewById(R.id.ll_common_order);
		allorder_vp = (ViewPager) findViewById(R.id.allorder_vp);
		order_all_tv = getTextView(R.id.order_all_tv);
		order_toPay_tv = getTextView(R.id.order_toPay_tv);
		order_sendGoods = getTextView(R.id.order_sendGoods);
		order_toReceipt = getTextView(R.id.order_toReceipt);
		order_toEvaluation = getTextView(R.id.order_toEvaluation);
		// The index of each fragment in dataList is what ties it to a label: 0 all, 1 to pay, 2 to
		// send, 3 to receive, 4 to evaluate. The index constants and onClick use the same order.
		final List<Fragment> dataList= new ArrayList<Fragment>();
		CommonOrderFragment fragmentAll = new CommonOrderFragment();
		CommonOrderFragment fragmentPay = new CommonOrderFragment();
		CommonOrderFragment fragmentSend = new CommonOrderFragment();
		CommonOrderFragment fragmentReceipt = new CommonOrderFragment();
		CommonOrderFragment fragmentEvaluation = new CommonOrderFragment();

		// Each fragment gets its own orderType filter; the "all" page gets an empty type.
		handleFragment(dataList,fragmentAll, "");
		handleFragment(dataList,fragmentPay, "0");
		handleFragment(dataList,fragmentSend, "1");
		handleFragment(dataList,fragmentReceipt, "2");
		handleFragment(dataList,fragmentEvaluation, "7");
		// Returns the five prebuilt instances instead of creating fragments on demand.
		FragmentPagerAdapter fm = new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return dataList.get(position);
			}

			@Override
			public int getCount() {
				return dataList.size();
			}
		};
		allorder_vp.setAdapter(fm);
		fm.notifyDataSetChanged();
		allorder_vp.setCurrentItem(mPageId);
		// Called directly because setOnClick attaches the page listener only after initView.
		// Without this call, the starting label would not be highlighted and no event would be
		// logged.
		onPageSelected(mPageId);

	}

	/**
	 * Gives a fragment its orderType, marks it as a non-Rx order and appends it, so the order of
	 * calls sets the page index.
	 */
	private void handleFragment(List<Fragment>fragments, Fragment fmFragment,String orderType) {
		Bundle bundle = new Bundle();
		bundle.putString("orderType", orderType);
		bundle.putBoolean("isRxOrder",false);
		fmFragment.setArguments(bundle);
		fragments.add( fmFragment);
	}

	@Override
	public void setContent() {
		setContentView(R.layout.activity_all_order);
		// Created here so that setModel can observe it.
		viewModel = new ViewModelProvider(this).get(OnLineStoreViewModel.class);
	}

	@Override
	public void setModel() {
		viewModel.get_viewStatusLiveData().observe(this, new Observer<ViewStatus>() {
			@Override
			public void onChanged(ViewStatus readHistoryItemData) {
				if (readHistoryItemData == ViewStatus.LOADING) {
					dialog.showDialog();
				} else if (readHistoryItemData == ViewStatus.LOAD_COMPLETE) {
					dialog.closeDialog();
				} else if (readHistoryItemData == ViewStatus.LOADING_FAIL) {
					// On a load failure only one tab remains, with no indicator (height 0) and
					// grey selected text, so the online-store mode cannot be reached.
					mTitles.clear();
					mTitles.add("线上订单");
					tl_indicator.addTabTitles(mTitles);
					tl_indicator.scrollCurrentTab(0);
					tl_indicator.setIndicatorHeight(0);
					tl_indicator.setTextSelectColor(ContextCompat.getColor(context, R.color.grey_333333));
				}
			}
		});
		// Any emitted value switches to two tabs with a visible blue indicator and is stored as
		// oneId.
		viewModel.getOrderListNew(1, 1, getTokey()).observe(this, new Observer<String>() {
			@Override
			public void onChanged(String aDouble) {
				mTitles.clear();
				mTitles.add("线上订单");
				mTitles.add("门店订单");
				tl_indicator.addTabTitles(mTitles);
				tl_indicator.scrollCurrentTab(0);
				tl_indicator.setIndicatorHeight(4);
				tl_indicator.setTextSelectColor(ContextCompat.getColor(context, R.color.new_new_blue));
				oneId =aDouble;
			}
		});

	}

	@Override
	public void onPageSelected(int position) {
		// All five labels are first reset to the default color, then the selected one is painted.
		resetTextColor();
		HashMap<String,String>hashMap=new HashMap<>();
		switch (position) {
			case TOPAY_ID:
				setTabTextColor(order_toPay_tv);
				hashMap.put("common_order_list", "待支付");
				break;
			case TOSENDGOODS_ID:
				setTabTextColor(order_sendGoods);
				hashMap.put("common_order_list", "待发货");

				break;
			case TORECEIPT:
				setTabTextColor(order_toReceipt);
				hashMap.put("common_order_list", "待收货");

				break;
			case TOALL_ID:
				setTabTextColor(order_all_tv);
				hashMap.put("common_order_list", "全部");

				break;

			case TOCOMMENT:
				setTabTextColor(order_toEvaluation);
				hashMap.put("common_order_list", "待评价");

				break;
			default:
				break;
		}
		// Logged on every selection, including an unmatched position, which sends an empty map.
		TouchEventForUM.MobEvent(context,"common_order_list", hashMap);

	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}
	/**
	 * Set from the isBackLive extra; the two-argument upActivity leaves it false.
	 */
	boolean isBackToLive = false;
	public void onBackPressed(){
		// Reopens the live audience screen before this activity finishes.
		if(isBackToLive){
			FloatPlayManager.INSTANCE.openAudienceActivity(this);
		}
		super.onBackPressed();
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_imagebtn:
			// Goes through onBackPressed so that the return-to-live step also runs for the title
			// back button.
			onBackPressed();
			break;
		case R.id.order_all_tv:// 全部；
			// Pager indices here must match the order of the fragments built in initView.
			allorder_vp.setCurrentItem(0);
			break;
		case R.id.order_toPay_tv:// 待支付
			allorder_vp.setCurrentItem(1);
			break;
		case R.id.order_sendGoods:// 待发货
			allorder_vp.setCurrentItem(2);
			break;
		case R.id.order_toReceipt:// 待收货
			allorder_vp.setCurrentItem(3);
			break;
		case R.id.order_toEvaluation:// 待评价
			allorder_vp.setCurrentItem(4);
			break;
		default:
			break;
		}
	}

	private void setTabTextColor(TextView mTextView) {
		mTextView.setTextColor(getResources().getColor(R.color.newtextblue));
	}

	private void resetTextColor() {
		order_all_tv
				.setTextColor(getResources().getColor(R.color.rx_success));
		order_toPay_tv.setTextColor(getResources()
				.getColor(R.color.rx_success));
		order_sendGoods.setTextColor(getResources().getColor(
				R.color.rx_success));
		order_toReceipt.setTextColor(getResources().getColor(
				R.color.rx_success));
		order_toEvaluation.setTextColor(getResources().getColor(
				R.color.rx_success));
	}

	/**
	 *
	 * @param pageId
	 *            0代表全部；1代表待支付；2代表待发货；3代表待收货；4代表待评价
	 * @param isBackToLive
	 *            返回时是否重新打开直播间
	 */
	public static void upActivity(Activity activity, int pageId, boolean isBackToLive) {
		Intent intent = new Intent(activity, SelfCenter_AllOrder_Activity.class);
		intent.putExtra("pageId", pageId);
		intent.putExtra("isBackLive",isBackToLive);
		activity.startActivity(intent);
	}
	/**
	 * Sends no isBackLive extra, so going back does not reopen the live screen.
	 */
	public static void upActivity(Activity activity, int pageId) {
		Intent intent = new Intent(activity, SelfCenter_AllOrder_Activity.class);
		intent.putExtra("pageId", pageId);
		activity.startActivity(intent);
	}
	@Override
	public boolean getIntentValue() {
		return true;
	}

}
