/*
 * Shows the member's prescription list page by page in an LRecyclerView. setModel loads page 1
 * behind a wait dialog; with pull-to-refresh off, later pages come only from the load-more
 * listener, which advances pageNumber and requests the next page. getData's callback replaces the
 * list on page 1, appends on later pages and marks the end when a page returns no items. After a
 * failed load-more it steps pageNumber back, so the same page is requested again.
 */
package com.example.yiyaoguan111;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.yiyaoguan111.adapter.MineHealthPlanAdapter;
import com.example.yiyaoguan111.entity.PrescriptionEntity;
import com.example.yiyaoguan111.httphandler.HealthPlanHandler;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;

/**
 * 我的处方
 */
public class MineHealthPlanActivity extends BaseNewActivity implements View.OnClickListener{

	// 获取处方单列表
	private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
	private LRecyclerView mRecyclerView = null;
	private MineHealthPlanAdapter adapter;
	/**
	 * Pages start at 1 with 15 items per request. pageNumber is stepped back when a load-more request fails.
	 */
	private int pageNumber = 1, request_count = 15;
	private WaitDialog waitDialog;
	
	@Override
	public boolean getIntentValue() {
		return true;
	}

	@Override
	public void setupView() {
		initRecyView();
		findViewById(R.id.jiesuan_close).setOnClickListener(this);
		
	}

	@Override
	public void setContent() {
		setContentView(R.layout.activity_minehealthplan);
	}

	private void initRecyView() {
		mRecyclerView = (LRecyclerView) findViewById(R.id.rl_prescription);
		adapter = new MineHealthPlanAdapter(getActivity());
		mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
		mRecyclerView.setAdapter(mLRecyclerViewAdapter);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		mRecyclerView.setPullRefreshEnabled(false);
		mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
			}

			@Override
			public void onItemLongClick(View view, int position) {

			}
		});
		mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				// Ignores repeated load-more events while a request is in flight, so pageNumber
				// advances once per request.
				if (RecyclerViewStateUtils.getFooterViewState(mRecyclerView) == LoadingFooter.State.Loading) {
					return;
				}
				// The page is advanced only when the network is available, so an offline attempt
				// leaves pageNumber unchanged.
				if (ActivityUtil.NetworkAvailable(context)) {
					pageNumber++;
					RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView,
							request_count, LoadingFooter.State.Loading, null);
					getData(true);
				} else {
					ActivityUtil.showToast(getActivity(), "请检查网络");
				}
			}
		});
	}

	@Override
	public void setModel() {
		waitDialog = new WaitDialog(this);
		getData(false);
	}

	/**
	 * loadMore picks the progress indicator: the blocking dialog for the first load, the list
	 * footer for later pages.
	 */
	private void getData(final boolean loadMore) {
		if (!loadMore) {
			waitDialog.showDialog();
		}
		new HealthPlanHandler(context, pageNumber, request_count,new HealthPlanHandler.DataCallBack() {
			
			@Override
			public void getHealthData(PrescriptionEntity entity) {
				if (!loadMore) {
					waitDialog.closeDialog();
				}
				if (entity != null) {
					if (entity.getStatusCode().equals("1")) {
						adapter.setMemberId(entity.getMemberId());
						if (entity.getResultList().size() > 0) {
						    mRecyclerView.setVisibility(View.VISIBLE);
							// Page 1 replaces the adapter data and later pages append to it. For
							// example, 15 items on page 1 and then 15 on page 2 leave 30 rows.
							if (pageNumber == 1) {
								adapter.setDataList(entity.getResultList());
							} else {
								adapter.addAll(entity.getResultList());
							}
							RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
						} else {
							// An empty page hides the list only when nothing has been loaded.
							// After earlier pages it keeps them visible, switches the footer to
							// its end state and marks the list as having no more data.
							if (adapter.getDataList() == null ||adapter.getDataList().size()<=0) {
								mRecyclerView.setVisibility(View.GONE);
							}else{
								mRecyclerView.setVisibility(View.VISIBLE);
							}
                            RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.TheEnd);
                            mRecyclerView.setNoMore(true);
						}
					} else {
						// On a non-"1" status the list is hidden only when the adapter holds a
						// list with no items; rows already shown stay visible behind the toast.
						if (adapter.getDataList() != null && adapter.getDataList().size() <= 0) {
                            mRecyclerView.setVisibility(View.GONE);
                        }
						ActivityUtil.showToast(getActivity(), entity.getMessage());
						// Rolling back undoes the increment from onLoadMore. A failed page 3
						// returns pageNumber to 2, so the next scroll asks for page 3 again, and
						// the footer is reset to Normal so it is not stuck in Loading.
						if (loadMore) {
							pageNumber--;
							RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
						}
					}
				} else {
					// A null result hides the list only if nothing was loaded before.
					ActivityUtil.showToast(getActivity(), "网络错误");
					if (adapter.getDataList() == null || adapter.getDataList().size() <= 0) {
						mRecyclerView.setVisibility(View.GONE);
					}
					if (loadMore) {
						pageNumber--;
						RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
					}
				}
			}
		}).execute();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.jiesuan_close:
			finish();
			break;
		default:
			break;
		}
	}
}
