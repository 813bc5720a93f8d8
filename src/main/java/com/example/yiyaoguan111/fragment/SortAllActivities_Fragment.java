/*
 * Shows the products of one activity in a two-column grid with pull-to-refresh and load-more,
 * taking the activity id from the fragment arguments. doCreateEvent finds the views, builds the
 * list in initRecyView, and then initData starts the first request. Each request is a new
 * getHdCollectHandler: doTask stores the response in hdCollectProductEntity, and updateUI reads
 * it. It replaces or appends adapter data depending on pageNo, ends any refresh marked by
 * isRefresh, and resets the load-more footer. pageNo is reset to 1 by refresh and incremented by
 * load-more before each request.
 */
package com.example.yiyaoguan111.fragment;

import android.content.Context;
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

public class SortAllActivities_Fragment extends BaseFragment {
    /**
     * Uses the same grid layout file as the brand product screen, which also contains the shared
     * empty-view and no-network views looked up below.
     */
    @Override
    public int getLayoutId() {
        return R.layout.gridview_all;
    }
    //数据解析
    //    加载等待框
    private WaitDialog dialog;
    private HdCollectProductModel hdCollectProductModel;
    private HdCollectProductEntity hdCollectProductEntity;
    /**
     * Reassigned to each response's page list in updateUI, so it never holds the accumulated data;
     * the adapter does.
     */
    private List<goodsListEntity> goodsList = new ArrayList<>();
    //    空视图
    private LinearLayout wupinglun;
    private TextView tv_tip;
    private TextView tv_ask_doc;
    private LinearLayout wuwangluo_linear;
    private Button return_data;
    //    分页请求的下标索引值
    private int pageNo = 1;
    //    每页显示数据的条数
    private int pageSize = 10;
    //    当前活动的id
    private String activityId = "";
    //    网格列表的布局容器
    private LRecyclerView mRecyclerView = null;
    //    盛放网格列表的适配器
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    //    活动的适配器
    private HdProductsAdapter productAdapter = null;
    //    表示是否是下拉刷新触发的
    private boolean isRefresh = false;
    //    网格布局管理器
    private GridLayoutManager gridLayoutManager;

    /**
     * Without arguments the id falls back to ""; with arguments that lack the key,
     * Bundle.getString returns null instead.
     */
    @Override
    protected void doCreateEvent(View view) {
//        获取当前活动的id
        if (getArguments() != null) {
            activityId = getArguments().getString("activityId");
        }
        if (getArguments() == null) {
            activityId = "";
        }
        dialog = new WaitDialog(getActivity());

        wupinglun = (LinearLayout) findViewByID(R.id.wupinglun);
        tv_tip = (TextView) findViewByID(R.id.tv_tip);
        tv_ask_doc = (TextView) findViewByID(R.id.tv_ask_doc);
        // The consultation entry is hidden here and the empty-view text is set to the no-goods
        // message.
        tv_ask_doc.setVisibility(View.GONE);
        tv_tip.setText("暂无商品");
        wuwangluo_linear = (LinearLayout) findViewByID(R.id.wuwangluo_linear);
        return_data = (Button) findViewByID(R.id.return_data);

        // The list must exist before initData, because the request's updateUI writes into
        // productAdapter and mRecyclerView.
        initRecyView();
        initData();
    }

    /**
     * 初始化布局容器
     */
    private void initRecyView() {
//        实例化控件
        mRecyclerView = (LRecyclerView) findViewByID(R.id.rl_main_recy);
//        实例化适配器
        productAdapter = new HdProductsAdapter(getActivity());
        // Wraps the product adapter; the wrapper is what the RecyclerView shows and what receives
        // item clicks.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(productAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        //创建
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        // Built on the same wrapper adapter with the layout's span count of 2.
        gridLayoutManager.setSpanSizeLookup(
                new HeaderSpanSizeLookup((LRecyclerViewAdapter) mRecyclerView.getAdapter(),
                        gridLayoutManager.getSpanCount(), 1));
        mRecyclerView.setLayoutManager(gridLayoutManager);

        //设置item的分割线
        mRecyclerView.addItemDecoration(new ImgGridItemDecoration(2, 1,
                5));
        // Resets the footer so a stalled load-more does not block later loads. isRefresh tells
        // updateUI to call refreshComplete. When offline, the flag is cleared and the refresh ends
        // right away.
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                //正在下拉刷新
                RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                mLRecyclerViewAdapter.notifyDataSetChanged();
                isRefresh = true;
                if (ActivityUtil.NetworkAvailable(getActivity())) {
                    //重新获取数据
                    pageNo = 1;
                    new getHdCollectHandler(getActivity()).execute();
                } else {
                    ActivityUtil
                            .showToast(getActivity(),
                                    getResources().getString(R.string.network));
                    isRefresh = false;
                    mRecyclerView.refreshComplete();
                }
            }
        });
        //加载更多
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(mRecyclerView);
                // Skips the request while the footer is already Loading, so repeated scroll events
                // do not fetch the same page twice; updateUI sets it back to Normal.
                if (state == LoadingFooter.State.Loading) {
                    return;
                }
                if (ActivityUtil
                        .NetworkAvailable(getActivity())) {
                    //正在加载中
                    pageNo += 1;
                    //                    设置底部布局的状态
                    RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, pageSize, LoadingFooter.State.Loading, null);
                    new getHdCollectHandler(getActivity()).execute();
                } else {
                    ActivityUtil
                            .showToast(getActivity(),
                                    getResources().getString(R.string.network));
                }
            }
        });

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the product detail screen with the clicked item's name and pid from the
                // product adapter's list.
                ShangPin_InfoActivity.upActivity(getActivity(),
                        productAdapter.getDataList().get(position).getName(),
                        productAdapter.getDataList().get(position).getPid());
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    private void initData() {
        // Offline start shows the no-network panel; the retry button below repeats the request
        // with the current pageNo, which is still 1.
        if (ActivityUtil.NetworkAvailable(getActivity())) {
            dialog.showDialog();
            wuwangluo_linear.setVisibility(View.GONE);
            //获取数据
            new getHdCollectHandler(getActivity()).execute();
        } else {
            wuwangluo_linear.setVisibility(View.VISIBLE);
        }
//        询问中心
        tv_ask_doc.setOnClickListener(view -> new WangYiChatManager.Builder(getActivity()).build(aBoolean -> null));
//        刷新数据
        return_data.setOnClickListener(view -> {
            if (view != null) {
                if (ActivityUtil.NetworkAvailable(getActivity())) {
                    dialog.showDialog();
                    wuwangluo_linear.setVisibility(View.GONE);
                    new getHdCollectHandler(getActivity()).execute();
                } else {
                    wuwangluo_linear.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * 获取活动商品
     */
    class getHdCollectHandler extends HandlerHelp {
        /**
         * Replaces the shared model field, so the following doTask uses this handler's model.
         */
        public getHdCollectHandler(Context context) {
            super(context);
            hdCollectProductModel = new HdCollectProductModel(getActivity());
        }

        @Override
        public void updateUI() {
            // The dialog is closed first on every outcome, including a null entity.
            dialog.closeDialog();
            if (hdCollectProductEntity != null) {
                if (hdCollectProductEntity.getStatusCode().equals("1")) {
                    // Takes this response's page; empty or null means there were no more items.
                    goodsList = hdCollectProductEntity.getList();
                    if (goodsList != null && goodsList.size() > 0) {
                        // Page 1 replaces the adapter's data, so a refresh drops old items; later
                        // pages are appended.
                        if (pageNo == 1) {
//                            第一页替换数据，其余页追加
                            productAdapter.setDataList(goodsList);
                        } else {
                            productAdapter.addAll(goodsList);
                        }
                    } else {
                        // An empty page with items already shown only triggers a "no more goods"
                        // toast. An empty first load hides the list and shows the empty view.
                        if (productAdapter.getDataList().size() > 0 && productAdapter.getDataList() != null) {
                            wupinglun.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                            ActivityUtil.showToast(getActivity(), "没有更多商品了!");
                        } else {
                            wupinglun.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Any status other than "1" shows a request-error toast and leaves the list as
                    // it was.
                    ActivityUtil.showToast(getActivity(), "数据请求错误");
                }
            }
            // Only a pull-to-refresh set this flag, so refreshComplete runs once per refresh and
            // not after load-more or retry.
            if (isRefresh) {
                isRefresh = false;
                mRecyclerView.refreshComplete();
            }
            // Always resetting the footer to Normal lets the next load-more pass the Loading
            // guard.
            RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
        }

        @Override
        public void doTask(Message msg) throws Exception {
            // Page and size go as strings, e.g. pageNo 2 and pageSize 10 become "2" and "10",
            // together with activityId and a fixed "0".
            hdCollectProductEntity = hdCollectProductModel
                    .RequestHdCollectProductEntity(pageNo + "", pageSize + "",
                            activityId, "0");

        }

        /**
         * Left empty, so nothing happens on this path.
         */
        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }
    }
}
