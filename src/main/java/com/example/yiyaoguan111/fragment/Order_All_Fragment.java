/*
 * Base for one tab of a paged order list: subclasses supply the adapter and the data request, and
 * this class handles the list, the empty view and the page counter. onCreateView reads the order
 * type from the arguments and marks the view prepared, then onViewCreated builds the list and
 * calls lazyLoad for the first page. Pull-to-refresh and lazyLoad reset page to 1 and set
 * isRefresh, while load-more advances page. getData is expected to read page, pageSize and
 * isRefresh, and handNoMore switches between the list and the empty view.
 */
package com.example.yiyaoguan111.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.SelfCenter_AllOrder_Activity;
import com.example.yiyaoguan111.adapter.AllFragmentOrderAdapter;
import com.example.yiyaoguan111.event.HomeEvent;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public abstract class Order_All_Fragment<T> extends BaseOrderFragment {
    /**
     * One-based page index sent with each request; reset to 1 on reload and incremented by
     * load-more.
     */
    protected int page = 1;
    protected String sessionId;
    /**
     * Set once the view is inflated and cleared in onDestroyView, so lazyLoad does nothing while
     * there is no view.
     */
    protected boolean isPrepared;
    protected int pageSize = 5;
    protected AllFragmentOrderAdapter adapter;
    protected LRecyclerView mRecyclerView = null;
    protected LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Set to true before a first-page request so getData can tell a reload from an appended page.
     */
    protected boolean isRefresh = false;
    protected List<T> mDatas = new ArrayList<>();
    protected WaitDialog dialog;
    protected LinearLayout wudingdan;
    protected View btn_goshop;
    protected  String orderType;
    protected  boolean isRxOrder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderType = bundle.getString("orderType");
            isRxOrder = bundle.getBoolean("isRxOrder");
        }
        isPrepared = true;
        return inflater.inflate(R.layout.activity_order_listview, container,
                false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dialog = new WaitDialog(getActivity());
        sessionId = CacheUtils.getString(getActivity(),
                StringUtil.TOKEN, "");
        initRecyView(view);
        btn_goshop = view.findViewById(R.id.btn_goshop);
        wudingdan = view.findViewById(R.id.wudingdan);
        // Posts a HomeEvent for the home tab and finishes the all-orders activity that hosts this
        // tab.
        btn_goshop.setOnClickListener(v -> {
            EventBus.getDefault().post(new HomeEvent(R.id.home));
            BaseApplication.getInstance().finishActivity(SelfCenter_AllOrder_Activity.class);
        });
        // Must run after initRecyView and the WaitDialog are created, because lazyLoad uses the
        // adapter, the recycler and the dialog.
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Lazy loading means a fragment that is not visible skips the request here.
        if (!isPrepared || !isVisible) {// 先判断View是否已经初始化 和 是否对用户可见
            return;
        }
        if (adapter != null){
            adapter.getDataList().clear();
        }
        dialog.showDialog();
        /**
         * 获取初始化数据
         */
        RecyclerViewStateUtils.setFooterViewState(mRecyclerView,
                LoadingFooter.State.Normal);
        // Starts over from page 1 with an empty adapter so the first-page results are not appended
        // to old ones.
        adapter.clear();
        page = 1;
        isRefresh = true;
        getData();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyView(View view) {
        mRecyclerView = (LRecyclerView) view.findViewById(R.id.rl_main_recy);
        adapter = getAdapter();
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));


        /**
         * 设置顶部刷新监听
         */
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                RecyclerViewStateUtils.setFooterViewState(mRecyclerView,
                        LoadingFooter.State.Normal);
                // The list data is cleared right after this, and the request only runs when the
                // network is up.
                mLRecyclerViewAdapter.notifyDataSetChanged();
                isRefresh = true;
                //清空集合操作
                adapter.getDataList().clear();
                if (ActivityUtil.NetworkAvailable(activity)) {
                    page = 1;
                    getData();
                } else {
                    //提示用户网络不可用
                    ActivityUtil.showToast(activity, "请检查网络");
                    // Without network no request runs, so the flag is reset and refreshComplete
                    // stops the pull-down spinner.
                    isRefresh = false;
                    mRecyclerView.refreshComplete();
                }
            }
        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                LoadingFooter.State state = RecyclerViewStateUtils
                        .getFooterViewState(mRecyclerView);
                // A Loading footer means a page request is already running, so a second scroll to
                // the bottom sends no duplicate request.
                if (state == LoadingFooter.State.Loading) {
                    return;
                }
                if (ActivityUtil.NetworkAvailable(activity)) {
                    // For example, after page 1 the first load-more requests page 2. The counter
                    // only moves when the network is up.
                    ++page;
                    RecyclerViewStateUtils.setFooterViewState(activity,
                            mRecyclerView, pageSize, LoadingFooter.State.Loading,
                            null);
                    getData();
                } else {
                    ActivityUtil.showToast(activity, getResources().getString(R.string.network));
                }
            }
        });
    }

    /**
     * Shows the list when the adapter holds at least one order, and otherwise hides it and shows
     * the empty-orders view.
     */
    protected void handNoMore(){
        if (adapter.getDataList() != null && adapter.getDataList().size() > 0){
            wudingdan.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }else{
            mRecyclerView.setVisibility(View.GONE);
            wudingdan.setVisibility(View.VISIBLE);
        }
    }


    protected abstract void getData();

    /**
     * Called once, in initRecyView, and the adapter it returns is wrapped by LRecyclerViewAdapter.
     */
    public abstract AllFragmentOrderAdapter getAdapter();

    public abstract void handleData();

    @Override
    public void onDestroyView() {
        // Cleared first so a lazyLoad call after the view is gone returns early instead of
        // touching released views.
        isPrepared = false;
        EventBus.getDefault().unregister(this);
        adapter.cancel();
        super.onDestroyView();
    }

}
