/*
 * Shows one page at a time of store orders filtered by orderType, which comes from the fragment
 * arguments. onCreateView registers with EventBus and sets isPrepared. onViewCreated builds the
 * dialog, session token and list, then calls lazyLoad, which clears the list and fetches page 1.
 * Pull-to-refresh and load-more change page and call getData, whose callback replaces or appends
 * rows, switches between the list and the empty view, and ignores responses for a page that is no
 * longer current. StoreInOrderUpdateEvent edits a row, removes it or reloads the list, and
 * onDestroyView unregisters.
 */
package com.example.yiyaoguan111.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.yiyaoguan111.ActivityStoreBuy;
import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.SelfCenter_AllOrder_Activity;
import com.example.yiyaoguan111.StoreInAllOrder_Activity;
import com.example.yiyaoguan111.StoreInOrderDetailActivity;
import com.example.yiyaoguan111.adapter.StoreInAllOrderAdapter;
import com.example.yiyaoguan111.entity.StoreInOrderEntity;
import com.example.yiyaoguan111.event.HomeEvent;
import com.example.yiyaoguan111.event.StoreInOrderUpdateEvent;
import com.example.yiyaoguan111.httphandler.StoreInAllOrderHandler;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.GridItemDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;

import de.greenrobot.event.EventBus;

import java.util.List;

public class StoreIn_OrderAll_Fragment extends BaseOrderFragment {

    WaitDialog dialog;
    private StoreInAllOrderAdapter adapter;
    private LinearLayout wudingdan;
    /**
     * Read from the "orderType" argument and falls back to "-1". It is sent as the filter with
     * each request and decides how update events change the list.
     */
    private String orderType;
    //控制是否整个页面加载完毕;
    private boolean isPrepared;
    /**
     * One-based page number. Refresh and lazyLoad reset it to 1, load-more increments it before
     * the request, and a failed load-more steps it back.
     */
    public int page = 1;
    //分页
    public int pageSize = 15;
    private LRecyclerView mRecyclerView = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Set before a page-1 fetch so the response knows it must end the pull-to-refresh indicator.
     */
    private boolean isRefresh = false;//是否刷新
    private String sessionId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onCreateView can run again on the same instance after onDestroyView has unregistered, so
        // the check avoids registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            orderType = arguments.getString("orderType");
        }
        // For example, a missing argument or "" becomes "-1".
        orderType = TextUtils.isEmpty(orderType) ? "-1" : orderType;
        //界面布局完成,表示可以进行网络数据请求
        isPrepared = true;
        return inflater.inflate(R.layout.activity_order_listview, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dialog = new WaitDialog(getActivity());
        // The saved token, or "" when none is stored, is handed to the adapter in initRecyView.
        sessionId = CacheUtils.getString(getActivity(), StringUtil.TOKEN, "");
        // Must run before lazyLoad, because lazyLoad and getData use mRecyclerView and adapter.
        initRecyView(view);
        View btn_goshop = view.findViewById(R.id.btn_goshop);//去逛逛按钮
        wudingdan = view.findViewById(R.id.wudingdan);//无订单页面

        btn_goshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //去逛逛事件继续向下传播
                EventBus.getDefault().post(new HomeEvent(R.id.home));
                // After the home event is posted, these three activities are closed so the user
                // lands on the home screen.
                BaseApplication.getInstance().finishActivity(SelfCenter_AllOrder_Activity.class);
                BaseApplication.getInstance().finishActivity(StoreInAllOrder_Activity.class);
                BaseApplication.getInstance().finishActivity(ActivityStoreBuy.class);
            }
        });
        lazyLoad();

    }

    //懒加载方式
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // isPrepared is only true between onCreateView and onDestroyView. isVisible comes from the
        // base class, so loading waits until both hold.
        if (isPrepared && isVisible) {
            //清空原先数据列表
            if (adapter != null) {
                adapter.getDataList().clear();
            }
            RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
            adapter.clear();
            // With page 1, the callback calls setDataList and replaces the rows instead of
            // appending.
            page = 1;
            isRefresh = true;
            getData(false);
        }
    }

    //更新订单列表
    public void onEventMainThread(StoreInOrderUpdateEvent event) {
        // position in the event indexes adapter.getDataList() directly. The list header is not
        // counted.
        if (event != null && isPrepared && isVisible) {
            int position = event.getPosition();
            String type = event.getType();
            // For orderType "1" or "2", a payOk event reloads the whole list from page 1 instead
            // of editing one row.
            if (("1".equals(orderType) || "2".equals(orderType)) && "payOk".equals(type)) {
                lazyLoad();
                return;
            }
            if (adapter.getDataList().size() > 0) {
                //待评价  已取消
                if ("1".equals(orderType) || "4".equals(orderType)) {
                    // For types "1" and "4" the row stays: cancelOrder sets its status to "4",
                    // commonOk sets isEvaluate to "1", and only that row is redrawn.
                    StoreInOrderEntity.ShopOrder shopOrder = adapter.getDataList().get(position);
                    if ("cancelOrder".equals(type)) {//取消
                        shopOrder.setOrder_status("4");
                    } else if ("commonOk".equals(type)) {//评价成功
                        shopOrder.setIsEvaluate("1");
                    }
                    adapter.notifyItemChanged(position);
                } else {
                    // For every other type the order no longer belongs in this filtered list, so
                    // its row is removed.
                    adapter.getDataList().remove(position);
                    adapter.notifyItemRemoved(position);
                    // Later rows are rebound so their positions are correct. For example, removing
                    // position 2 from 5 rows leaves 4 and rebinds positions 2–3. Removing the last
                    // row leaves nothing after it.
                    if (position != adapter.getDataList().size()) {
                        adapter.notifyItemRangeChanged(position, adapter.getDataList().size() - position);
                    }
                    int size = adapter.getDataList().size();
                    // If the list is now empty, lazyLoad fetches page 1 again, which either brings
                    // more orders or shows the empty view.
                    if (size ==0){//检查是否刷新
                        lazyLoad();
                    }
                }
            }
        }

    }


    private void initRecyView(View view) {
        mRecyclerView = (LRecyclerView) view.findViewById(R.id.rl_main_recy);
        adapter = new StoreInAllOrderAdapter(activity,sessionId);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //下面的ItemDecoration可以根据你的需求自行替换
        GridItemDecoration.Builder builder = new GridItemDecoration.Builder(activity);
        builder.setColor(ContextCompat.getColor(activity, R.color.newgray));
        // Gives a 10-unit vertical gap between orders and no horizontal gap.
        builder.setVertical(Float.valueOf(10));
        builder.setHorizontal(Float.valueOf(0));
        mRecyclerView.addItemDecoration(builder.build());

        // 下滑刷新
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                //设置刷新状态正常
                RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                // 通知mLRecyclerViewAdapter更新状态，这一行不能忘记
                mLRecyclerViewAdapter.notifyDataSetChanged();
                // When offline, isRefresh is reset and the indicator stops at once, because no
                // callback will do it.
                isRefresh = true;
                if (ActivityUtil.NetworkAvailable(activity)) {
                    adapter.getDataList().clear();
                    page = 1;
                    // Passing true skips the wait dialog, since the refresh header already shows
                    // progress.
                    getData(true);
                } else {
                    ActivityUtil.showToast(getActivity(), "请检查网络");
                    isRefresh = false;
                    mRecyclerView.refreshComplete();
                }
            }
        });
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the adapter data, and the order's id opens its detail screen.
                StoreInOrderEntity.ShopOrder shopOrder = adapter.getDataList().get(position);
                StoreInOrderDetailActivity.upActivity(activity, shopOrder.getOrderId());
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        // 上拉加载更多
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //解决上拉加载时的层叠问题
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(mRecyclerView);
                // A Loading footer means a load-more request is already pending. Returning here
                // keeps page from being incremented twice.
                if (state == LoadingFooter.State.Loading) {
                    return;
                }
                if (ActivityUtil.NetworkAvailable(activity)) {
                    // page is raised before the request. handLoadMoreFailure lowers it again if
                    // the request fails.
                    page++;
                    // loading状态
                    RecyclerViewStateUtils.setFooterViewState(
                            getActivity(), mRecyclerView, pageSize, LoadingFooter.State.Loading, null);
                    getData(true);
                } else {
                    ActivityUtil.showToast(getActivity(), "请检查网络");
                }
            }
        });

    }

    private void getData(final boolean isLoadMore) {
        // Captures the page this request asked for, so the callback can compare it with the page
        // at the time of the answer.
        final int requestPage = page;
        if (!isLoadMore) {
            // Only the lazyLoad path passes false and shows the dialog. Refresh and load-more pass
            // true.
            dialog.showDialog();
        }
        StoreInAllOrderHandler storeInAllOrderHandler = new StoreInAllOrderHandler(activity, new StoreInAllOrderHandler.DataCallBack() {
            @Override
            public void getStoreInOrder(StoreInOrderEntity storeInOrderEntity) {
                if (!isLoadMore) {
                    dialog.closeDialog();
                }
                // A response for a page other than the current one, such as a load-more that
                // returns after a refresh, is dropped.
                if (requestPage != page) {
                    return;
                }
                if (storeInOrderEntity != null) {
                    //代表服务器接收数据成功处理成功
                    if ("1".equals(storeInOrderEntity.getStatusCode())) {
                        List<StoreInOrderEntity.ShopOrder> shopOrderList = storeInOrderEntity.getShopOrderList();
                        // A non-empty page: page 1 replaces the rows and later pages are appended.
                        if (shopOrderList.size() > 0) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                            wudingdan.setVisibility(View.GONE);
                            if (page == 1) {
                                adapter.setDataList(shopOrderList);
                            } else {
                                adapter.addAll(shopOrderList);
                            }
                            RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                        } else {
                            // An empty page after earlier pages (for example, page 3 after pages
                            // 1–2) keeps the list visible and marks the end. Otherwise the empty
                            // view is shown.
                            if (adapter.getDataList() != null && adapter.getDataList().size() > 0) {
                                wudingdan.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                            } else {
                                mRecyclerView.setVisibility(View.GONE);
                                wudingdan.setVisibility(View.VISIBLE);
                            }
                            RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.TheEnd);
                            mRecyclerView.setNoMore(true);
                        }
                    } else {
                        // Any status other than "1" shows the server's message and rolls back a
                        // load-more page.
                        ActivityUtil.showToast(getActivity(), storeInOrderEntity.getMessage());
                        handLoadMoreFailure();
                    }
                    // For a refresh, the footer is set to Normal last, so it ends in Normal even
                    // when TheEnd was set just above.
                    if (isRefresh) {
                        isRefresh = false;
                        mRecyclerView.refreshComplete();//重置刷新状态
                        RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);//设置footerview为正常状态
                    }
                } else {
                    // A null entity is treated as a connection failure. The empty view shows only
                    // when no orders are loaded.
                    if (adapter.getDataList().size() == 0) {
                        mRecyclerView.setVisibility(View.GONE);
                        wudingdan.setVisibility(View.VISIBLE);
                    }
                    ActivityUtil.showToast(getActivity(), "网络连接失败");
                    handLoadMoreFailure();
                    if (isRefresh) {
                        isRefresh = false;
                        mRecyclerView.refreshComplete();
                    }
                }
            }
        }, String.valueOf(page), String.valueOf(pageSize), orderType);

        storeInAllOrderHandler.execute();
    }

    /**
     * A failed load-more goes back to the page already shown and lets the footer load again.
     */
    private void handLoadMoreFailure() {
        // Page 1 is never lowered. For example, a failed page 3 drops page to 2, so the next
        // load-more asks for page 3 again.
        if (page > 1) {
            page--;
        }
        RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
    }

    @Override
    public void onDestroyView() {
        // Cleared first so lazyLoad and update events do nothing until the view is created again.
        isPrepared = false;
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
