/*
 * Shows a paged grid of products for category CId on top of BaseGoodListFragment, which supplies
 * pageNo, request_count, isRefresh, the views and the dialog. newInstance stores CId, pType and
 * isO2O in the arguments, and getActivityArguments reads them back. getData runs MyHandler: doTask
 * fetches a page into a shared field, and updateUI then fills or extends the adapter, sets the
 * footer, and switches between the list, the empty view and the no-network view. isO2O chooses
 * whether a store id is sent and which empty-state image and tip appear.
 */
package com.example.yiyaoguan111.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.ShangPin_InfoActivity;
import com.example.yiyaoguan111.adapter.FenLei_GrideviewAdapter;
import com.example.yiyaoguan111.entity.GetCategoryProductEntity;
import com.example.yiyaoguan111.entity.GetCategoryProductListEntity;
import com.example.yiyaoguan111.model.GetCategoryProductModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;

import java.util.List;

/**
 * 分类三级页面,大集合页面
 */
public class ThirdLevelCategoryFragment extends BaseGoodListFragment<FenLei_GrideviewAdapter> {
	/**
	 * Written by MyHandler.doTask and read by updateUI, so each request replaces the previous
	 * result.
	 */
	private GetCategoryProductEntity getCategoryProductEntity;
	private GetCategoryProductModel getCategoryProductModel;
	String CId = "";
	private String pType = "" ;

	/**
	 * The three values go into the arguments under the same keys that getActivityArguments reads.
	 */
	public static ThirdLevelCategoryFragment newInstance(String CId, String pType, String isO2O) {
		ThirdLevelCategoryFragment fragment = new ThirdLevelCategoryFragment();
		Bundle bundle = new Bundle();
		bundle.putString("CId", CId);
		bundle.putString("pType", pType);
		bundle.putString("isO2O", isO2O);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected void getActivityArguments(Bundle bundle) {
		CId = bundle.getString("CId");
		pType = bundle.getString("pType");
		isO2O = bundle.getString("isO2O");
	}

	@Override
	protected void getData() {
		MyHandler myHandler = new MyHandler(getActivity());
		myHandler.execute();

	}

	@Override
	protected FenLei_GrideviewAdapter getAdapter() {
		return new FenLei_GrideviewAdapter(mContext, suspen_cart, rl_root);
	}

	@Override
	protected void itemClick(View v, int position) {
		// Opens the product screen with "" as the first argument, plus the tapped row's pid and
		// iso2o.
		ShangPin_InfoActivity.upActivity(mContext, "", adapter.getDataList().get(position).getPid(), adapter.getDataList().get(position).getIso2o());
	}

	private void handNoData() {
		// Rows already shown keep the list visible. Only a list with no rows gets the empty view
		// and its tip.
		if (adapter.getDataList()!= null && adapter.getDataList().size() > 0) {
			wupinglun.setVisibility(View.GONE);
			wuwangluo_linear.setVisibility(View.GONE);
			mRecyclerView.setVisibility(View.VISIBLE);
		} else {
			handleYaoShiDaTip();
			wuwangluo_linear.setVisibility(View.GONE);
			wupinglun.setVisibility(View.VISIBLE);
			mRecyclerView.setVisibility(View.GONE);
		}
	}

	private void handleYaoShiDaTip() {
		// Only isO2O "1" picks the nearby-store image and texts. Any other value, including null,
		// picks the goods version.
		iv_nodata.setImageResource("1".equals(isO2O) ? R.drawable.empty_o2o : R.drawable.empty_good);
		tv_tip.setText("1".equals(isO2O) ? "附近暂无门店信息，请前往111医药商城~" : "没有相关商品，请您咨询药师");
		tv_ask_doc.setText("1".equals(isO2O) ? "前往111医药商城" : "咨询药师");
	}

	class MyHandler extends HandlerHelp {
		private String store_id;

		public MyHandler(Context context) {
			super(context);
			// The model is created here and stored on the fragment, where doTask uses it.
			getCategoryProductModel = new GetCategoryProductModel(context);
			store_id = BaseApplication.getInstance().getAddress().getStoreId();
			// The store id comes from the app's current address. It is cleared only when isO2O is
			// "0", so null or "1" still send it.
			if ("0".equals(isO2O)) store_id = "";
		}

		@Override
		public void updateUI() {
			dialog.closeDialog();
			if (getCategoryProductEntity != null) {
				// A status other than "1" gets the same no-network handling as a null entity.
				if (getCategoryProductEntity.getStatusCode().equals("1")) {
					List<GetCategoryProductListEntity> data = getCategoryProductEntity.getData();
					if (data != null && data.size() > 0) {
						// If the first item's iso2o differs from this page's isO2O, the whole
						// response is dropped. The list is left unchanged; the footer goes back to
						// Normal and a refresh ends.
						if( !TextUtils.equals(isO2O, data.get(0).getIso2o()) ){//判断是否是同一类
							RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
							if (isRefresh) {
								isRefresh = false;
								mRecyclerView.refreshComplete();
							}
							return;
						}
						if (pageNo == 1) {
							adapter.setDataList(data);
						} else {
							adapter.addAll(data);
						}
						// Fewer rows than requested marks the last page. For example, with
						// request_count 20, a response of 12 rows sets TheEnd.
						if (data.size() < request_count) {
							RecyclerViewStateUtils.setFooterViewState((Activity) mContext, mRecyclerView, LoadingFooter.State.TheEnd);
						} else {
							RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
						}
						wupinglun.setVisibility(View.GONE);
						wuwangluo_linear.setVisibility(View.GONE);
						mRecyclerView.setVisibility(View.VISIBLE);

					} else {
						// An empty page keeps any rows already loaded or shows the empty view, and
						// marks the end either way.
						handNoData();
						RecyclerViewStateUtils.setFooterViewState((Activity) mContext, mRecyclerView, LoadingFooter.State.TheEnd);
					}
				} else {
					handleNoNetWork();
				}
				if (isRefresh) {
					isRefresh = false;
					mRecyclerView.refreshComplete();
				}
			} else {
				handleNoNetWork();
			}
		}

		@Override
		public void doTask(Message msg) throws Exception {
			// The page number and page size are sent as strings, along with the store id chosen in
			// the constructor.
			getCategoryProductEntity = getCategoryProductModel.RequestGetCategoryProductInfo(CId, pType, pageNo + "", request_count + "", store_id, isO2O);

		}

		@Override
		public void doTaskAsNoNetWork(Message msg) throws Exception {

		}

	}

}
