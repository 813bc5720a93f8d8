/*
 * Shows a grid of one brand's products that loads ten items per page and supports pull-to-refresh.
 * The brand id comes from the host activity's intent, and onActivityCreated binds the views,
 * starts the first load and wires the listeners in that order. MyHandler fetches a page in doTask
 * and applies it in updateUI. The shared pageNo decides whether that page replaces the grid (page
 * 1) or is appended. Header refresh resets pageNo to 1, and footer refresh advances it. Separate
 * panels cover the no-network case and the no-products case.
 */
package com.example.yiyaoguan111.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.ShangPin_InfoActivity;
import com.example.yiyaoguan111.adapter.PinPai_GrideviewAdapter;
import com.example.yiyaoguan111.entity.GetBrandProductEntity;
import com.example.yiyaoguan111.entity.GetBrandProductListEntity;
import com.example.yiyaoguan111.model.GetBrandProductModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.netease.im.WangYiChatManager;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.PullToRefreshView;

import java.util.List;

public class ZheKou_YouXian_Fragment extends Fragment implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {

	PullToRefreshView mPullToRefreshView;
	GridView mGridView;
	PinPai_GrideviewAdapter adapter;
	/**
	 * Holds the items of the page most recently returned, before they are handed to the adapter.
	 */
	private List<GetBrandProductListEntity> list;
	/**
	 * 网络加载失败视图
	 */
	LinearLayout wuwangluo_linear;
	/**
	 * 获取商品接口类
	 */
	private GetBrandProductModel getBrandProductModel;
	/**
	 * 获取商品实体类
	 */
	private GetBrandProductEntity getBrandProductEntity;
	/**
	 * 获取页数
	 */
	int pageNo = 1;
	/**
	 * 进度对话框
	 */
	WaitDialog dialog;
	/**
	 * 重新获取网络数据按钮控件
	 */
	Button return_data;
	/**
	 * bId is the brand id sent with every page request.
	 */
	String bId, ptype;
	/**
	 * 返回顶部的控件
	 */
	private ImageView return_dingbu;
	/**
	 * 无评论提示文字控件
	 */
	private TextView tv_tip;

	/**
	 * Panel shown when no products could be shown at all.
	 */
	private LinearLayout wupinglun;
	/**
	 * 无评论时跳转至在线咨询控件
	 */
	private TextView tv_ask_doc;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The dialog must exist before initData, which shows it.
		dialog = new WaitDialog(getActivity());
		bId = getActivity().getIntent().getExtras().getString("pinpaiid");
		// initView goes first because the other two steps use its fields; getView() is available
		// here since onCreateView has already returned the layout.
		initView();
		initData();
		initContent();
	}

	private void initContent() {
		return_dingbu.setOnClickListener((View v) -> {
			mGridView.setSelection(0);
			return_dingbu.setVisibility(View.GONE);

		});
		// Starts a chat through WangYiChatManager; the callback returns null and its Boolean is
		// not used here.
		tv_ask_doc.setOnClickListener(v -> new WangYiChatManager.Builder(getActivity()).build((Boolean aBoolean) -> {
			return null;
		}));

		mGridView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// The back-to-top button appears once the top visible item has index 14 or more.
				// At index 13 it is hidden again.
				if (visibleItemCount > 0 && firstVisibleItem >= 14) {
					return_dingbu.setVisibility(View.VISIBLE);
				} else {
					return_dingbu.setVisibility(View.GONE);
				}
			}
		});
		adapter = new PinPai_GrideviewAdapter(getActivity(), getActivity());
		mGridView.setAdapter(adapter);
		mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// arg2 is the tapped position, used as an index into the adapter's list for the
				// product's name and pid.
				ShangPin_InfoActivity.upActivity(getActivity(), adapter.getOblist().get(arg2).getName(), adapter.getOblist().get(arg2).getPid());
			}
		});
		mPullToRefreshView.setOnHeaderRefreshListener(this);
		mPullToRefreshView.setOnFooterRefreshListener(this);
	}

	private void initData() {
		// Without a network no request is made and only the retry panel is shown.
		if (ActivityUtil.NetworkAvailable(getActivity())) {
			dialog.showDialog();
			wuwangluo_linear.setVisibility(View.GONE);
			new MyHandler(getActivity()).execute();
		} else {
			wuwangluo_linear.setVisibility(View.VISIBLE);
		}
		// Retry repeats the same network check and reloads the current pageNo.
		return_data.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (v != null) {
					if (ActivityUtil.NetworkAvailable(getActivity())) {
						dialog.showDialog();
						wuwangluo_linear.setVisibility(View.GONE);
						new MyHandler(getActivity()).execute();
					} else {
						wuwangluo_linear.setVisibility(View.VISIBLE);
					}
				}
			}
		});

	}

	private void initView() {
		return_dingbu = (ImageView) getView().findViewById(R.id.return_dingbu);
		wupinglun = (LinearLayout) getView().findViewById(R.id.wupinglun);
		tv_tip = (TextView) getView().findViewById(R.id.tv_tip);
		tv_ask_doc = (TextView) getView().findViewById(R.id.tv_ask_doc);
		mPullToRefreshView = (PullToRefreshView) getView().findViewById(R.id.main_pull_refresh_view);
		mGridView = (GridView) getView().findViewById(R.id.gridview);
		wuwangluo_linear = (LinearLayout) getView().findViewById(R.id.wuwangluo_linear);
		return_data = (Button) getView().findViewById(R.id.return_data);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent.
		return inflater.inflate(R.layout.gridview_all, null);
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		dialog.showDialog();
		// After a one-second delay, pageNo is advanced only if a network is present. The refresh
		// indicator is closed once the request has been started, not when it finishes.
		mPullToRefreshView.postDelayed(new Runnable() {

			@Override
			public void run() {
				if (ActivityUtil.NetworkAvailable(getActivity())) {
					pageNo++;
					new MyHandler(getActivity()).execute();
				} else {
					dialog.closeDialog();
					ActivityUtil.showToast(getActivity(), getResources().getString(R.string.network));
				}
				mPullToRefreshView.onFooterRefreshComplete();
			}
		}, 1000);
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		dialog.showDialog();
		mPullToRefreshView.postDelayed(new Runnable() {

			@Override
			public void run() {
				if (ActivityUtil.NetworkAvailable(getActivity())) {
					// Resetting to page 1 makes updateUI replace the grid instead of appending.
					pageNo = 1;
					new MyHandler(getActivity()).execute();
				} else {
					dialog.closeDialog();
					ActivityUtil.showToast(getActivity(), getResources().getString(R.string.network));
				}
				mPullToRefreshView.onHeaderRefreshComplete();
			}
		}, 1000);
	}

	class MyHandler extends HandlerHelp {

		/**
		 * Each handler creates a new model and stores it in the fragment's field, which doTask
		 * then uses.
		 */
		public MyHandler(Context context) {
			super(context);
			getBrandProductModel = new GetBrandProductModel(context);
		}

		@Override
		public void updateUI() {
			if (getBrandProductEntity != null) {
				// Only status "1" is treated as success; any other status just closes the dialog.
				if (getBrandProductEntity.getStatusCode().equals("1")) {
					dialog.closeDialog();
					list = getBrandProductEntity.getList();
					if (list != null && list.size() > 0) {
						// Page 1 replaces the list and later pages are appended. For example, page
						// 2 adds its 10 items after the first 10, giving 20.
						if (pageNo == 1) {
							adapter.setOblist(list);
						} else
							adapter.getOblist().addAll(list);
						adapter.notifyDataSetChanged();
					} else {
						// An empty page while items are already shown means the end of the list,
						// so only a toast appears. An empty first load shows the no-products panel
						// instead.
						if (adapter.getOblist().size() > 0 && adapter.getOblist() != null) {
							wupinglun.setVisibility(View.GONE);
							ActivityUtil.showToast(getActivity(), "没有更多商品了!");
							return;
						} else
							wupinglun.setVisibility(View.VISIBLE);
					}
				} else {
					dialog.closeDialog();
				}
			} else {
				dialog.closeDialog();
				// With no entity, items already shown stay visible, and the no-products panel
				// appears only if the grid is empty.
				if (adapter.getOblist().size() > 0 && adapter.getOblist() != null) {
					wupinglun.setVisibility(View.GONE);
				} else
					wupinglun.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public void doTask(Message msg) throws Exception {
			// Requests one page of the brand: type "2", the current pageNo as text, and a page
			// size of "10".
			getBrandProductEntity = getBrandProductModel.RequestGetBrandProductInfo(bId, "2", pageNo + "", "10");
		}

		@Override
		public void doTaskAsNoNetWork(Message msg) throws Exception {

		}

	}
}
