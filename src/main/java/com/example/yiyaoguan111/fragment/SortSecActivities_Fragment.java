/*
 * Lists the products of one activity, taken from the "activityId" argument, in a two-column
 * pull-to-refresh grid that loads further pages as the user scrolls. Each request is a fresh
 * getHdCollectHandler that fixes pageNo at construction, fetches in doTask and applies the result
 * in updateUI: page 1 replaces the grid's items, later pages append, and empty, failed or null
 * answers show a placeholder or toast or step pageNo back. Initial load, retry, refresh and
 * load-more share pageNo, isRefresh and the footer state with updateUI. Unlike
 * SortIrdActivities_Fragment, the grid manager is given a HeaderSpanSizeLookup built from the
 * wrapping adapter. An item tap opens ShangPin_InfoActivity with that item's name and pid.
 */
package com.example.yiyaoguan111.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.ShangPin_InfoActivity;
import com.example.yiyaoguan111.adapter.HdProductsAdapter;
import com.example.yiyaoguan111.entity.HdCollectProductEntity;
import com.example.yiyaoguan111.entity.goodsListEntity;
import com.example.yiyaoguan111.model.HdCollectProductModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.netease.im.WangYiChatManager;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.HeaderSpanSizeLookup;
import com.github.jdsjlzx.recyclerview.ImgGridItemDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SortSecActivities_Fragment extends BaseFragment {
    private GridLayoutManager gridLayoutManager;
    /**
     * Only holds the list from the newest successful response; the items on screen live in
     * productAdapter.
     */
    private List<goodsListEntity> goodsList = new ArrayList<>();
    private LinearLayout wupinglun;
    private LinearLayout wuwangluo_linear;
    /**
     * Current page, starting at 1. Refresh sets 1, load-more adds 1 before the request, and
     * updateUI subtracts 1 when a later page fails or returns null; for example, a load-more from
     * page 3 to 4 that fails leaves pageNo at 3.
     */
    private int pageNo = 1;
    /**
     * Page size for every request; the footer also receives it when switched to Loading.
     */
    private int pageSize = 10;
    private String activityId = "";
    private LRecyclerView mRecyclerView = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /** 当前获取的是否是最新的页数 */
    private boolean isRefresh = false;
    private HdProductsAdapter productAdapter;//默认的adapter
    private HdCollectProductModel hdCollectProductModel;
    /**
     * Holds whatever updateUI last applied, null included.
     */
    private HdCollectProductEntity hdCollectProductEntity;
    private Button return_data;//底下的重新加载按钮
    private WaitDialog dialog;
    private TextView tv_tip, tv_ask_doc;

    @Override
    protected void doCreateEvent(View view) {
        // A missing "activityId" key makes Bundle.getString return null, so only absent arguments
        // give the empty string.
        Bundle arguments = getArguments();
        if (getArguments() != null) {
            activityId = arguments.getString("activityId");
        } else {
            activityId = "";
        }
        // Shown by initData and by retry; updateUI closes it before anything else, even for a
        // response it then drops as stale.
        dialog = new WaitDialog(getActivity());
        tv_tip = findViewByID(R.id.tv_tip);
        tv_ask_doc = findViewByID(R.id.tv_ask_doc);
        wupinglun = findViewByID(R.id.wupinglun);
        wuwangluo_linear = findViewByID(R.id.wuwangluo_linear);

        // The ask-doctor link of the shared layout is hidden and the empty placeholder is labelled
        // with a no-products message.
        tv_ask_doc.setVisibility(View.GONE);

        tv_tip.setText("暂无商品");
        return_data = findViewByID(R.id.return_data);
        // initRecyView runs first because updateUI, reached from the request initData starts,
        // needs productAdapter and mRecyclerView.
        initRecyView();
        initData();
    }

    /**
     * 初始化RecycleView
     */
    private void initRecyView() {
        mRecyclerView = findViewByID(R.id.rl_main_recy);
        productAdapter = new HdProductsAdapter(getActivity());
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(productAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        // The span lookup below reads the adapter back from mRecyclerView and casts it, so it
        // depends on setAdapter having run just above.
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
//      分格 每行 显示两个
        gridLayoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup((LRecyclerViewAdapter) mRecyclerView.getAdapter(),
                ((GridLayoutManager) gridLayoutManager).getSpanCount(), 1));
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.addItemDecoration(new ImgGridItemDecoration(2, 1, 5));

        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset the footer to Normal first so the load-more guard accepts requests again.
                // Without network, isRefresh is cleared and the refresh indicator ended right
                // here.
                RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                mLRecyclerViewAdapter.notifyDataSetChanged();
                isRefresh = true;//设置为加载最新的数据
                if (ActivityUtil.NetworkAvailable(getActivity())) {
                    // Set before the handler is constructed, since that is when the handler copies
                    // pageNo.
                    pageNo = 1;
                    new getHdCollectHandler(getActivity()).execute();
                } else {
                    ActivityUtil.showToast(getActivity(),
                            getResources().getString(R.string.network));
                    isRefresh = false;
                    mRecyclerView.refreshComplete();
                }
            }
        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The footer is switched to Loading below and only a refresh or the end of
                // updateUI sets it back to Normal, so repeated end-of-list events while a page is
                // pending do not skip pages.
                if (RecyclerViewStateUtils.getFooterViewState(mRecyclerView) == LoadingFooter.State.Loading) {
                    return;
                }
                if (ActivityUtil.NetworkAvailable(getActivity())) {
                    pageNo++;//加大一页
                    RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, pageSize, LoadingFooter.State.Loading, null);
                    new getHdCollectHandler(getActivity()).execute();
                } else {
                    ActivityUtil.showToast(getActivity(),
                            getResources().getString(R.string.network));
                }
            }
        });

//                点击商品列表跳转到详情页面是下面这段代码
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads the name and pid from productAdapter's list at the tapped position.
                ShangPin_InfoActivity.upActivity(getActivity(), productAdapter.getDataList().get(position).getName(),
                        productAdapter.getDataList().get(position).getPid());
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }

    private void initData() {
        // With no network only the no-network panel is shown, and loading waits for return_data.
        if (ActivityUtil.NetworkAvailable(getActivity())) {
            dialog.showDialog();
            wuwangluo_linear.setVisibility(View.GONE);
            new getHdCollectHandler(getActivity()).execute();
        } else {
            wuwangluo_linear.setVisibility(View.VISIBLE);
        }
        // Retry reuses the current pageNo without resetting it or setting isRefresh.
        return_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view != null) {
                    if (ActivityUtil.NetworkAvailable(getActivity())) {
                        dialog.showDialog();
                        wuwangluo_linear.setVisibility(View.GONE);
                        new getHdCollectHandler(getActivity()).execute();
                    } else {
                        wuwangluo_linear.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        tv_ask_doc.setOnClickListener(view -> {
            // The callback ignores the Boolean it gets and returns null.
            new WangYiChatManager.Builder(getActivity()).build(new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean aBoolean) {
                    return null;
                }
            });
        });
    }

    /**
     * Each request creates a new model and stores it in the fragment's field. The response is kept
     * in the handler and reaches updateUI through result, not through the message.
     */
    class getHdCollectHandler extends HandlerHelp {

        /**
         * Final and set by the field initializer, so doTask sends and updateUI compares the same
         * page number even if pageNo changes meanwhile.
         */
        private final int requestPageNo = pageNo;
        /**
         * Set in doTask for updateUI; null when the model returns null.
         */
        private HdCollectProductEntity result;

        public getHdCollectHandler(Context context) {
            super(context);
            hdCollectProductModel = new HdCollectProductModel(getActivity());
        }

        @Override
        public void updateUI() {
            dialog.closeDialog();
            // A response for a page other than the current one, such as a load-more that returns
            // after a refresh, is dropped.
            if (requestPageNo != pageNo) {
                return;
            }
            hdCollectProductEntity = result;
            if (hdCollectProductEntity != null) {
                if (hdCollectProductEntity.getStatusCode().equals("1")) {//操作成功
                    //如果是刷新则后台请求出来的数据，应该先清空之前的数据
                    goodsList = hdCollectProductEntity.getList();
                    if (goodsList != null && goodsList.size() > 0) {
                        // Page 1 replaces the items and later pages append: after pages 1 and 2 of
                        // 10 each, the grid holds 20.
                        if (pageNo == 1) {
                            productAdapter.setDataList(goodsList);
                        } else {
                            productAdapter.addAll(goodsList);
                        }
                        productAdapter.notifyDataSetChanged();
                    } else {
                        // If an empty later page arrives while items are already shown, the grid
                        // stays and the end of the list is reported. If a first page is empty,
                        // wupinglun is shown instead of the grid.
                        if (pageNo > 1 && productAdapter.getDataList().size() > 0 && productAdapter.getDataList() != null) {
                            wupinglun.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                            ActivityUtil.showToast(getActivity(), "没有更多商品了!");
                        } else {
                            wupinglun.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                        }
                    }
                } else {
                    ActivityUtil.showToast(getActivity(), "数据请求错误");
                    // A failed load-more goes back to the page already shown.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                }
            } else if (pageNo > 1) {
                pageNo--;
            }
            // isRefresh is only set by pull-to-refresh, so the first load and retries never end
            // the refresh indicator.
            if (isRefresh) {
                isRefresh = false;
                mRecyclerView.refreshComplete();
            }
            // Footer back to Normal so the next load-more is not blocked by the Loading check.
            RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
        }

        @Override
        public void doTask(Message msg) throws Exception {
            // pageNo is taken when the handler is created, and pageSize and activityId are read
            // when the request runs, so callers must set them before creating the handler. Both
            // numbers go out as decimal strings, for example "2" and "10". The last argument is
            // fixed at "2" here and at "3" in SortIrdActivities_Fragment.
            result = hdCollectProductModel.RequestHdCollectProductEntity(
                    requestPageNo + "",
                    pageSize + "",
                    activityId,
                    "2"
            );
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }
    }

    @Override
    public int getLayoutId() {
        // Same layout as SortIrdActivities_Fragment; it must provide rl_main_recy, wupinglun,
        // wuwangluo_linear, return_data, tv_tip and tv_ask_doc.
        return R.layout.gridview_all;
    }
}
