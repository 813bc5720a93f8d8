/*
 * Displays a two-column paged product grid for the activity id from the fragment arguments,
 * requesting pages of 10 from HdCollectProductModel with "4" as the last argument, where
 * SortFirActivities_Fragment passes "1". doCreateEvent binds the views and calls initRecyView,
 * which connects refresh, load-more and item taps, and then initData, which makes the first
 * request or shows the no-network panel. Every request builds a getHdCollectHandler that copies
 * pageNo at construction; updateUI drops stale responses, replaces or appends adapter data, and on
 * failure moves pageNo back by one for pages past the first.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SortFourActivities_Fragment extends BaseFragment {

    private Button return_data;
    // 分类商品数据列表
    private List<goodsListEntity> goodsList = new ArrayList<goodsListEntity>();
    /**
     * Read and written by both list listeners and by updateUI; a handler copies it when
     * constructed, so changes must happen before that.
     */
    private int pageNo = 1;			// 分页当前页(第一页为1)
    /**
     * Used both as the request's page size string and in the footer Loading state.
     */
    private int pageSize = 10;		// 分页条数
    // 加载对话框
    private WaitDialog dialog;
    /**
     * The last response updateUI worked on.
     */
    private HdCollectProductEntity hdCollectProductEntity;
    private HdCollectProductModel hdCollectProductModel;
    private TextView tv_ask_doc,tv_tip;
    private LinearLayout wupinglun,wuwangluo_linear;
    /**
     * Passed with each request; "" when there are no arguments, and null when arguments lack the
     * "activityId" key.
     */
    private String activityId = "";

    @Override
    protected void doCreateEvent(View view) {
        if (getArguments() != null) {
            activityId = getArguments().getString("activityId");
        }else {
            activityId = "";
        }
        dialog = new WaitDialog(getActivity());
        wupinglun = findViewByID(R.id.wupinglun);
        tv_tip = findViewByID(R.id.tv_tip);
        tv_ask_doc = findViewByID(R.id.tv_ask_doc);
        wuwangluo_linear = findViewByID(R.id.wuwangluo_linear);
        return_data = findViewByID(R.id.return_data);
        // The chat entry starts hidden, while initData still attaches its click handler.
        tv_ask_doc.setVisibility(View.GONE);
        tv_tip.setText("暂无商品");
        // initRecyView runs before initData so the adapter and grid exist before any response
        // reaches updateUI.
        initRecyView();
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.gridview_all;
    }

    private GridLayoutManager gridLayoutManager;

    //判断刷新状态
    private boolean isRefresh = false;
    private LRecyclerView mRecyclerView = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private HdProductsAdapter productAdapter;
    private void initRecyView(){
        mRecyclerView = findViewByID(R.id.rl_main_recy);
        productAdapter = new HdProductsAdapter(getActivity());
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(productAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        gridLayoutManager = new GridLayoutManager(getActivity(),2);
        // Two columns, with the span lookup tied to the wrapping LRecyclerViewAdapter.
        gridLayoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup((LRecyclerViewAdapter) mRecyclerView.getAdapter(), gridLayoutManager.getSpanCount(), 1));
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.addItemDecoration(new ImgGridItemDecoration(2, 1,5));
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the footer state first keeps a stale Loading footer from stopping
                // load-more after the refresh.
                RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                mLRecyclerViewAdapter.notifyDataSetChanged();
                isRefresh = true;
                if(ActivityUtil.NetworkAvailable(getActivity())){
                    // Setting page 1 before building the handler makes the handler request page 1
                    // and makes any older load-more response fail the page check in updateUI.
                    pageNo = 1;
                    new getHdCollectHandler(getActivity()).execute();
                }else {
                    ActivityUtil.showToast(getActivity(), getResources().getString(R.string.network));
                    // No request is made here, so the refresh indicator has to be ended directly.
                    isRefresh = false;
                    mRecyclerView.refreshComplete();
                }
            }
        });

        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(mRecyclerView);
                // A Loading footer means a page request is still pending, so this call is ignored.
                if(state == LoadingFooter.State.Loading) {
                    return;
                }
                if(ActivityUtil.NetworkAvailable(getActivity())){
                    // The handler built next copies the new value: showing pages 1 to 2, this sets
                    // 3 and requests page 3. With no network pageNo stays as it was.
                    pageNo++;
                    RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, pageSize, LoadingFooter.State.Loading, null);
                    new getHdCollectHandler(getActivity()).execute();
                }else {
                    ActivityUtil.showToast(getActivity(), getResources().getString(R.string.network));
                }

            }
        });

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Looks up the tapped item by position in productAdapter's data list and opens its
                // details by name and pid.
                ShangPin_InfoActivity.upActivity(getActivity(),productAdapter.getDataList().get(position).getName(),productAdapter.getDataList().get(position).getPid());
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }


    private void initData() {
        if(ActivityUtil.NetworkAvailable(getActivity())){
            // updateUI closes this dialog as its first step, whether or not the response is used.
            dialog.showDialog();
            wuwangluo_linear.setVisibility(View.GONE);
            new getHdCollectHandler(getActivity()).execute();
        }else {
            wuwangluo_linear.setVisibility(View.VISIBLE);
        }

        tv_ask_doc.setOnClickListener((v)->{
            // The Boolean passed to the callback is not used.
            new WangYiChatManager.Builder(getActivity()).build(new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean aBoolean) {
                    return null;
                }
            });
        });
        return_data.setOnClickListener((v)->{
            // Requests whatever pageNo currently holds, 1 unless pages were loaded, and hides the
            // no-network panel when the network is back.
            if(v != null){
                if(ActivityUtil.NetworkAvailable(getActivity())){
                    dialog.showDialog();
                    wuwangluo_linear.setVisibility(View.GONE);
                    new getHdCollectHandler(getActivity()).execute();
                }else {
                    wuwangluo_linear.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    /**
     * Each execution runs doTask, then updateUI, for the page number taken when the handler is
     * created. The response is kept in the handler until updateUI.
     */
    class getHdCollectHandler extends HandlerHelp {

        /**
         * Fixed at construction time from the fragment's pageNo, so every caller updates pageNo
         * before creating the handler.
         */
        private final int requestPageNo = pageNo;
        private HdCollectProductEntity result;

        public getHdCollectHandler(Context context) {
            super(context);
            // The shared model field is replaced by each new handler; doTask calls the instance in
            // the field.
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
            // A null result from doTask skips straight to the page rollback for later pages.
            if (hdCollectProductEntity != null) {
                // Success is only the status string "1"; any other value shows the error toast.
                if (hdCollectProductEntity.getStatusCode().equals("1")) {
                    goodsList = hdCollectProductEntity.getList();
                    if (goodsList != null && goodsList.size() > 0) {
                        // Page 1 replaces the adapter's data, so a refresh drops earlier pages;
                        // later pages are added to the end.
                        if( pageNo == 1){
                            productAdapter.setDataList(goodsList);
                        }else{
                            productAdapter.addAll(goodsList);
                        }
                        productAdapter.notifyDataSetChanged();
                    }else{
                        // An empty later page means no more pages; an empty first page shows the
                        // empty view.
                        if(pageNo > 1 && productAdapter.getDataList().size() > 0 && productAdapter.getDataList() != null){
                            ActivityUtil.showToast(getActivity(),"没有更多商品了!");
                            wupinglun.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                        }else {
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
                // A later page with no response moves pageNo back, e.g. from 3 to 2, so the same
                // page is requested on the next load-more.
                pageNo--;
            }
            // Only pull-to-refresh sets this flag, so only that path ends the refresh indicator
            // here.
            if(isRefresh)
            {
                isRefresh = false;
                mRecyclerView.refreshComplete();
            }
            // Footer returns to Normal after every response so the next load-more can run.
            RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
        }

        @Override
        public void doTask(Message m) throws Exception {
            // 请求服务器获取数据
            result = hdCollectProductModel.RequestHdCollectProductEntity(requestPageNo+"",pageSize+"",activityId,"4");
        }

        @Override
        public void doTaskAsNoNetWork(Message m) throws Exception {

        }
    }

}
