/*
 * Shows the user's purchase records as a paged list loaded through GetBuyRecordeHandler, with
 * request_count rows per page. onViewCreated builds the list, shows a wait dialog and loads the
 * current page, and load-more raises pageNumber and calls getData again. The callback closes the
 * dialog, replaces the rows on page 1 or appends them on later pages, and sets the footer to
 * TheEnd when a page comes back short or empty. On a failure it shows a toast, and resetLoadMore
 * steps pageNumber back so the same page is asked for again.
 */
package com.example.yiyaoguan111.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.BuyRecodeListAdapter;
import com.example.yiyaoguan111.entity.BuyRecodeEntity;
import com.example.yiyaoguan111.httphandler.GetBuyRecordeHandler;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;

import java.util.List;

public class BuyRecodeFragment extends Fragment {

    public static BuyRecodeFragment newInstance() {
        BuyRecodeFragment fragment = new BuyRecodeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_buy_recode, container, false);
        return view;
    }

    private BuyRecodeListAdapter adapter;
    private LRecyclerView mRecyclerView = null;
    /**
     * Raised in onLoadMore before the request, and lowered by resetLoadMore when that request
     * fails.
     */
    private int pageNumber = 1; // 当前页码，从1 开始
    /**
     * Also the threshold in getData: a page with fewer rows than this is treated as the last one.
     */
    private int request_count = 10; // 每页请求的数目
    private WaitDialog waitDialog;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyView(view);
        // The dialog opens before the first load, and the callback closes it whatever the result.
        waitDialog.showDialog();
        getData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again while the list is empty, the current pageNumber is
        // requested again.
        if (!hidden){
            if (adapter != null && adapter.getDataList().size() <= 0){
                getData();
            }
        }
    }

    /**
     * 初始化数据
     */
    private void initRecyView(View view) {
        waitDialog = new WaitDialog(getActivity());
        mRecyclerView = (LRecyclerView) view.findViewById(R.id.rl_buy_recode);
        adapter = new BuyRecodeListAdapter(getActivity());
        LRecyclerViewAdapter lAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(lAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setPullRefreshEnabled(false);
        // iv_nodata is registered as the list's empty view.
        mRecyclerView.setEmptyView(view.findViewById(R.id.iv_nodata));
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                // Skips the callback while a request is in flight, so pageNumber is not raised
                // twice.
                if (RecyclerViewStateUtils.getFooterViewState(mRecyclerView) == LoadingFooter.State.Loading) {
                    return;
                }
                if (ActivityUtil.NetworkAvailable(mContext)) {
                    // The cast requires the context saved in onAttach to be an Activity.
                    RecyclerViewStateUtils.setFooterViewState((Activity) mContext, mRecyclerView, request_count, LoadingFooter.State.Loading, null);
                    pageNumber++;
                    getData();

                } else {
                    ActivityUtil.showToast(getActivity(),getResources().getString(R.string.network));
                }
            }
        });
    }

    /**
     * Sends the current pageNumber and request_count as strings, and all result handling happens
     * in the callback.
     */
    public void getData() {

        //订单列表

        GetBuyRecordeHandler getBuyRecordeHandler = new GetBuyRecordeHandler(mContext, "" + pageNumber, "" + request_count, new GetBuyRecordeHandler.DataCallBack() {
            @Override
            public void getBuyRecorde(BuyRecodeEntity buyRecodeEntity) {
                waitDialog.closeDialog();
                if (buyRecodeEntity != null) {
                    if ("1".equals(buyRecodeEntity.getStatusCode())) {
                        List<BuyRecodeEntity.OrderInfo> list = buyRecodeEntity.getGoodsList();
                        if (list != null && list.size() > 0) {
                            if (pageNumber == 1){
                                adapter.setDataList(list);
                            }else {
                                adapter.addAll(list);
                            }
                            // For example, with request_count 10, a page of 7 rows sets TheEnd,
                            // while a page of 10 keeps the footer Normal, so one more request may
                            // come back empty.
                            if (list.size() < request_count){//相当于结尾
                                RecyclerViewStateUtils.setFooterViewState((Activity) mContext, mRecyclerView, LoadingFooter.State.TheEnd);
                            }else {
                                RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                            }
                        } else {
                            // An empty page adds no rows and ends loading with TheEnd.
                            handleErrorData();
                            RecyclerViewStateUtils.setFooterViewState((Activity) mContext, mRecyclerView, LoadingFooter.State.TheEnd);
                        }
                    } else {
                        ActivityUtil.showToast(mContext, buyRecodeEntity.getMessage());
                        handleErrorData();
                        resetLoadMore();
                    }
                } else {
                    ActivityUtil.showToast(mContext, "网络错误");
                    handleErrorData();
                    resetLoadMore();
                }
            }
        });
        getBuyRecordeHandler.execute();

    }

    private void handleErrorData (){
        // The adapter is notified only when it holds no rows.
        if (adapter.getDataList() != null && adapter.getDataList().size()<=0){
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Lets the failed page be requested again on the next load-more.
     */
    private void resetLoadMore() {
        // For example, a failure on page 3 steps back to 2, so the next load-more asks for 3
        // again, while page 1 stays at 1.
        if (pageNumber > 1) {
            pageNumber--;
        }
        RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
    }
}
