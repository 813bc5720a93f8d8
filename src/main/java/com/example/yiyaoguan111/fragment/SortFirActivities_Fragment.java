/*
 * Shows a two-column, paged grid of products for the activity id passed in the fragment arguments,
 * fetching pages of 10 through HdCollectProductModel with a fixed last argument of "1".
 * doCreateEvent binds the views, then initRecyView wires pull-to-refresh, load-more and item
 * clicks, and initData starts the first request or shows the no-network panel. Every request runs
 * through a getHdCollectHandler that captures pageNo when it is built, so refresh sets pageNo to 1
 * and load-more increments it before building one. updateUI replaces the grid for page 1, appends
 * later pages, and steps pageNo back when a later page fails.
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

public class SortFirActivities_Fragment extends BaseFragment {

    private Button return_data;
    // 分类商品数据列表
    private List<goodsListEntity> goodsList = new ArrayList<goodsListEntity>();
    /**
     * Shared by the refresh and load-more listeners and by updateUI; it must be set before a
     * handler is constructed, because the handler copies it at that moment.
     */
    private int pageNo = 1;			// 分页当前页(第一页为1)
    /**
     * Sent to the server as a string and also given to the footer state helper when load-more
     * starts.
     */
    private int pageSize = 10;		// 分页条数
    // 加载对话框
    private WaitDialog dialog;
    /**
     * Holds the response most recently handled by updateUI.
     */
    private HdCollectProductEntity hdCollectProductEntity;
    private HdCollectProductModel hdCollectProductModel;
    private TextView tv_ask_doc,tv_tip;
    private LinearLayout wupinglun,wuwangluo_linear;
    /**
     * Sent with every page request; it stays "" when the fragment has no arguments, and
     * Bundle.getString gives null if arguments exist without this key.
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
        // The chat entry is hidden here, so its click listener in initData is set but not
        // reachable from this layout as shown.
        tv_ask_doc.setVisibility(View.GONE);
        tv_tip.setText("暂无商品");
        wuwangluo_linear = findViewByID(R.id.wuwangluo_linear);
        return_data = findViewByID(R.id.return_data);
        // The grid must exist before initData, since a response handled later writes into
        // productAdapter and mRecyclerView.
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
        // Two columns per row, with the span lookup built from the wrapping LRecyclerViewAdapter
        // rather than the plain product adapter.
        gridLayoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup((LRecyclerViewAdapter) mRecyclerView.getAdapter(), gridLayoutManager.getSpanCount(), 1));
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.addItemDecoration(new ImgGridItemDecoration(2, 1,5));
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The footer is reset first so a footer left in Loading cannot block load-more
                // after the refresh.
                RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                mLRecyclerViewAdapter.notifyDataSetChanged();
                isRefresh = true;
                if(ActivityUtil.NetworkAvailable(getActivity())){
                    // Set before the handler is built so it captures page 1; a load-more still in
                    // flight then carries a different page number and its response is dropped.
                    pageNo = 1;
                    new getHdCollectHandler(getActivity()).execute();
                }else {
                    ActivityUtil.showToast(getActivity(), getResources().getString(R.string.network));
                    // Without a request there is no updateUI to end the refresh, so the spinner is
                    // stopped here.
                    isRefresh = false;
                    mRecyclerView.refreshComplete();
                }
            }
        });

        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(mRecyclerView);
                // While a page is loading the footer stays in Loading, so a second scroll to the
                // end does not start another request.
                if(state == LoadingFooter.State.Loading) {
                    return;
                }
                if(ActivityUtil.NetworkAvailable(getActivity())){
                    // Incremented before the handler is built, so the request asks for the next
                    // page: with pages 1 and 2 shown, this makes pageNo 3 and the handler captures
                    // 3. Without network the value is left unchanged.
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
                // Opens the detail screen with the tapped product's name and pid, looked up by
                // position in the product adapter's list.
                ShangPin_InfoActivity.upActivity(getActivity(),productAdapter.getDataList().get(position).getName(),productAdapter.getDataList().get(position).getPid());
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }


    private void initData() {
        if(ActivityUtil.NetworkAvailable(getActivity())){
            // The wait dialog is closed at the start of updateUI, including for responses that are
            // then dropped.
            dialog.showDialog();
            wuwangluo_linear.setVisibility(View.GONE);
            new getHdCollectHandler(getActivity()).execute();
        }else {
            wuwangluo_linear.setVisibility(View.VISIBLE);
        }

        tv_ask_doc.setOnClickListener((v)->{
            // The callback ignores its Boolean and returns null.
            new WangYiChatManager.Builder(getActivity()).build(new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean aBoolean) {
                    return null;
                }
            });
        });
        return_data.setOnClickListener((v)->{
            // Retries with the current pageNo, which is 1 unless pages were already loaded, after
            // hiding the no-network panel.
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
     * One request: doTask fetches the pageNo taken when the handler is created into result, and
     * updateUI uses it only if that page is still the current one.
     */
    class getHdCollectHandler extends HandlerHelp {

        /**
         * Copied from pageNo as the handler is constructed, so the caller must update pageNo
         * first.
         */
        private final int requestPageNo = pageNo;
        private HdCollectProductEntity result;

        public getHdCollectHandler(Context context) {
            super(context);
            // Each handler replaces the shared model field with a new instance, which its doTask
            // then uses.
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
            // A null result comes from doTask; with no response, only the page rollback below
            // runs.
            hdCollectProductEntity = result;
            if (hdCollectProductEntity != null) {
                // Only status "1" is treated as success; anything else shows an error toast.
                if (hdCollectProductEntity.getStatusCode().equals("1")) {
                    // Overwrites the field with the list from this response; the adapter keeps its
                    // own accumulated data.
                    goodsList = hdCollectProductEntity.getList();
                    if (goodsList != null && goodsList.size() > 0) {
                        // Page 1 replaces everything in the adapter, which is how a refresh
                        // discards earlier pages.
                        if( pageNo == 1){
                            productAdapter.setDataList(goodsList);
                        }else{
                            productAdapter.addAll(goodsList);
                        }
                        productAdapter.notifyDataSetChanged();
                    }else{
                        // An empty later page means the end of the list; an empty first page shows
                        // the empty view instead of the grid.
                        if(pageNo > 1 && productAdapter.getDataList().size() > 0 && productAdapter.getDataList() != null){
                            wupinglun.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                            ActivityUtil.showToast(getActivity(),"没有更多商品了!");
                        }else {
                            wupinglun.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                        }
                    }
                } else {
                    ActivityUtil.showToast(getActivity(), "数据请求错误");
                    // A failed load-more goes back to the page already shown.
                    if (pageNo > 1) {
                        // Example: a load-more for page 3 that fails puts pageNo back to 2, so the
                        // next load-more asks for page 3 again.
                        pageNo--;
                    }
                }
            } else if (pageNo > 1) {
                pageNo--;
            }
            // Set only by pull-to-refresh; responses to the first load, retries and load-more
            // leave it false.
            if(isRefresh)
            {
                isRefresh = false;
                mRecyclerView.refreshComplete();
            }
            // Put back to Normal after every response so onLoadMore is no longer blocked by the
            // Loading check.
            RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
        }

        @Override
        public void doTask(Message m) throws Exception {
            // 请求服务器获取数据
            result = hdCollectProductModel.RequestHdCollectProductEntity(requestPageNo+"",pageSize+"",activityId,"1");
        }

        @Override
        public void doTaskAsNoNetWork(Message m) throws Exception {

        }
    }

}
