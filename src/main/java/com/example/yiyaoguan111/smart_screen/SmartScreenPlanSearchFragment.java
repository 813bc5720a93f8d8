/*
 * Shows paged search results for a keyword and opens a plan's detail on tap. The keyword comes
 * from the arguments set by newInstance and can be changed from the search box. Every load goes
 * through getSearchPlanListData, which sends the keyword, pageNumber and page size to
 * GetPlanListHandler and applies the callback's result to the adapter, footer and empty view.
 * addOnLinePlanView maps the response's plans to display rows, and a row's plan number is later
 * used to open the detail. pageNumber and keyWord are shared by refresh, load-more, retry and new
 * searches. onActivityCreated builds the WaitDialog and starts the first load.
 */
package com.example.yiyaoguan111.smart_screen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.example.yiyaoguan111.ActivityHealthPlanDetail;
import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.SmartScreenSearchResultAdapter;
import com.example.yiyaoguan111.entity.Address;
import com.example.yiyaoguan111.entity.FullSearchEntity;
import com.example.yiyaoguan111.entity.FullSearchListEntity;
import com.example.yiyaoguan111.httphandler.GetPlanListHandler;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;

import java.util.ArrayList;
import java.util.List;

/**
 * 屏显搜索结果界面
 */
public class SmartScreenPlanSearchFragment extends Fragment {
    private LRecyclerView mRecyclerView;
    private Context context;
    private SmartScreenSearchResultAdapter result_grideviewAdapter;
    /**
     * 1-based index of the latest requested page. Callbacks for any other page are dropped. Page 1
     * replaces rows, while later pages append.
     */
    private int pageNumber = 1;
    /**
     * Page size, sent with each request. A response with fewer rows than this ends load-more.
     */
    private int request_count = 10;
    private View wuwangluo_linear;
    /**
     * Set by pull-to-refresh so that the next applied callback calls refreshComplete.
     */
    private boolean isRefresh;
    private WaitDialog dialog;
    private EditText et_keyword;
    /**
     * Current search term. onCreateView sets it from the arguments, and each search from the box
     * replaces it, so refresh, load-more and retry reuse the latest one.
     */
    private String keyWord;

    public SmartScreenPlanSearchFragment() {
    }

    /**
     * 描述 ：通过一个关键字搜索相关的方案
     */
    public static SmartScreenPlanSearchFragment newInstance(String keyWord) {
        // The keyword travels in the arguments Bundle under "keyWord", which onCreateView reads
        // back.
        SmartScreenPlanSearchFragment fragment = new SmartScreenPlanSearchFragment();
        Bundle args = new Bundle();
        args.putString("keyWord", keyWord);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Read before the view is built so that onViewCreated can put it in the search box.
            // Without arguments, keyWord stays null.
            keyWord = getArguments().getString("keyWord");
        }
        return inflater.inflate(R.layout.fragment_smart_screen_plan_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyView(view);
        ImageView iv_nodata = view.findViewById(R.id.iv_nodata);
        iv_nodata.setImageResource(R.drawable.order_null);
        TextView tip = view.findViewById(R.id.tip);
        tip.setText(R.string.smart_screen_no_plan);
        et_keyword = view.findViewById(R.id.et_keyword);
        et_keyword.setText(keyWord);
        et_keyword.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        wuwangluo_linear = view.findViewById(R.id.wuwangluo_linear);
        et_keyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView arg0, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // The field is updated before the checks, so later refresh, load-more and
                    // retry requests use this text.
                    keyWord = et_keyword.getText().toString().trim();
                    if (!ActivityUtil.isNetworkAvailable(context) && !ActivityUtil.isWifiConnected(context)) {
                        ActivityUtil.showToast(context, "未连接网络");
                    } else if (!TextUtils.isEmpty(keyWord)) {
                        // A new search starts at page 1 so its results replace the old rows.
                        // clearData true lets an empty or failed result show the empty view even
                        // while old rows remain in the adapter.
                        pageNumber = 1;
                        getSearchPlanListData(keyWord, true);
                        KeyboardUtil.hideKeyboard(et_keyword);
                    } else {
                        ActivityUtil.showToast(context, "请输入搜索字段");
                    }
                }
                return false;
            }
        });

        //刷新按钮点击逻辑
        view.findViewById(R.id.return_data).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry repeats the current keyword and pageNumber without clearing. dialog is
                // non-null because clicks arrive after onActivityCreated has built it.
                dialog.showDialog();
                getSearchPlanListData(keyWord, false);
            }
        });
    }

    /**
     * 描述 ：根据关键字搜索方案
     */
    private void getSearchPlanListData(String keyWord, boolean clearData) {
        // Captured so the callback can compare it with pageNumber when the reply arrives. Example:
        // page 2 is shown and load-more requests page 3. A new search then sets pageNumber to 1
        // before the page-3 reply arrives, so that reply is dropped.
        final int requestPage = pageNumber;
        // The page number and page size are sent as strings.
        new GetPlanListHandler(context, keyWord, pageNumber + "", request_count + "", new GetPlanListHandler.DataCallBack() {

            @Override
            public void getHealthData(FullSearchEntity searchOnLinePlan) {
                // The dialog closes before the staleness check, so even a dropped reply hides it.
                dialog.closeDialog();
                // A response for a page other than the current one, such as a load-more that
                // returns after a refresh or a new search, is dropped.
                if (requestPage != pageNumber) {
                    return;
                }
                if (searchOnLinePlan != null) {
                    // Status code "1" is the only success case. Any other code goes to the failure
                    // path.
                    if (searchOnLinePlan.getStatusCode().equals("1")) {
                        mRecyclerView.setVisibility(View.VISIBLE);
                        wuwangluo_linear.setVisibility(View.GONE);
                        // The plans are converted to display rows first, and the emptiness check
                        // below applies to the converted list.
                        List<FullSearchListEntity> list = addOnLinePlanView(searchOnLinePlan.getPlanList());
                        if (list != null && list.size() > 0) {
                            if (pageNumber == 1) {
                                result_grideviewAdapter.setDataList(list);
                            } else {
                                result_grideviewAdapter.addAll(list);
                            }
                            // Example: 7 rows against request_count 10 shows TheEnd. A full page
                            // of 10 leaves the footer Normal for another load-more.
                            if (list.size() < request_count) {
                                RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, LoadingFooter.State.TheEnd);
                            } else {
                                RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                            }
                        } else {
                            // With clearData true or on a first page, the empty view shows even if
                            // older rows remain.
                            handNoData(clearData || pageNumber == 1);
                            RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, LoadingFooter.State.TheEnd);
                        }
                    } else {
                        // A failed reply shows the empty view if clearData is set or the adapter
                        // is empty, and rolls a load-more's page back.
                        handNoData(clearData);
                        handLoadMoreFailure();
                    }
                } else {
                    handNoData(clearData);
                    handLoadMoreFailure();
                }
                // Runs only for replies that passed the staleness check, ending the
                // pull-to-refresh spinner.
                if (isRefresh) {
                    isRefresh = false;
                    mRecyclerView.refreshComplete();
                }
            }

        }).execute();
    }

    /**
     * 处理在线方案列表
     */
    private List<FullSearchListEntity> addOnLinePlanView(List<FullSearchEntity.SearchOnLinePlan> planList) {
        // Builds a new list in the response's order, one row per plan, each flagged as an online
        // plan. The getPlanNoCommon value copied here is what a tap later passes to the detail
        // screen.
        List<FullSearchListEntity> list = new ArrayList<>();
        for (FullSearchEntity.SearchOnLinePlan plan : planList) {
            FullSearchListEntity entity = new FullSearchListEntity();
            entity.setSpec(plan.getGoodsName());
            entity.setName(plan.getPlanName());
            entity.setImage(plan.getPlanImg());
            entity.setIndication(plan.getCure());
            entity.setOnLinePlan(true);
            entity.setRxFlag(plan.getRxFlag());
            entity.setPlanNoCommon(plan.getPlanNoCommon());
            list.add(entity);
        }
        return list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires an Activity host. The first request uses the keyword from the
        // arguments and page 1.
        dialog = new WaitDialog((Activity) context);
        dialog.showDialog();
        getSearchPlanListData(keyWord, false);
    }

    /**
     * 初始化推荐方案列表RecycleView
     */
    private void initRecyView(View rootView) {
        mRecyclerView = rootView.findViewById(R.id.rl_main_recy);
        mRecyclerView.setHasFixedSize(true);
        //初始化adapter
        result_grideviewAdapter = new SmartScreenSearchResultAdapter(context);
        // The wrapper adds the refresh header and loading footer. Clicks are registered on it,
        // while the rows live in result_grideviewAdapter.
        final LRecyclerViewAdapter mLRecyclerViewAdapter = new LRecyclerViewAdapter(result_grideviewAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting the footer to Normal undoes an earlier TheEnd so load-more can run
                // again.
                RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                isRefresh = true;
                // Without a network, the refresh ends immediately, since no callback will follow
                // to end it.
                if (ActivityUtil.NetworkAvailable(context)) {
                    pageNumber = 1;
                    getSearchPlanListData(keyWord, false);
                } else {
                    isRefresh = false;
                    mRecyclerView.refreshComplete();
                    ActivityUtil.showToast(getActivity(),
                            getResources().getString(R.string.network));
                }
            }
        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(mRecyclerView);
                //滑动结束后，处于正在加载状态则返回
                if (state == LoadingFooter.State.Loading) {
                    return;
                }
                if (ActivityUtil.NetworkAvailable(context)) {//判断是否上拉加载更多并且有网络加载数据
                    // The footer is set to Loading before pageNumber is raised, so a repeated
                    // onLoadMore during the request returns early above.
                    RecyclerViewStateUtils.setFooterViewState((Activity) context, mRecyclerView,
                            request_count, LoadingFooter.State.Loading, null);
                    pageNumber++;
                    getSearchPlanListData(keyWord, false);
                } else {
                    ActivityUtil.showToast(getActivity(),
                            getResources().getString(R.string.network));
                }
            }
        });
        //点击搜索结果列表项item
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //获取当前机器storeId
                Address address = BaseApplication.getInstance().getAddress();
                //点击方案进入详情界面
                ActivityHealthPlanDetail.upActivity(getActivity(), result_grideviewAdapter.getDataList().get(position).getPlanNoCommon(), address.getStoreId());
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * A failed load-more goes back to the page already shown and lets the footer load again.
     */
    private void handLoadMoreFailure() {
        // Example: a load-more for page 3 fails, pageNumber returns to 2, and the next load-more
        // asks for page 3 again. Page 1 is never lowered.
        if (pageNumber > 1) {
            pageNumber--;
        }
        RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
    }

    /**
     * 根据数据集是否有数据控制无网络页是够显示
     */
    private void handNoData(boolean clearData) {
        // clearData forces the empty view even when rows remain. Example: a new search that
        // returns nothing while old results are still held passes true and shows the empty view. A
        // failed load-more passes false and keeps the list.
        if (!clearData && result_grideviewAdapter.getDataList() != null && result_grideviewAdapter.getDataList().size() > 0) {
            wuwangluo_linear.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            wuwangluo_linear.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }
}
