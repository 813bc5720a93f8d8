/*
 * Shows a paged list of online plans for one category and store, with a keyword search box above
 * it. The arguments from newInstance are read in onCreateView, and onActivityCreated shows a wait
 * dialog and loads the first page. Pull-to-refresh, load-more and the fragment becoming visible
 * again all go through getCategorPlanListData, which turns plan items into list rows and either
 * replaces or appends the adapter data. pageNumber is shared state: callers set or bump it before
 * a request, the callback drops responses for a page that is no longer current, and failures step
 * it back. Search and the back button hand off to the host activity when it is a
 * HotPlanListActivity.
 */
package com.example.yiyaoguan111.fragment;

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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.example.yiyaoguan111.ActivityHealthPlanDetail;
import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.HotPlanListActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.SmartScreenSearchResultAdapter;
import com.example.yiyaoguan111.entity.Address;
import com.example.yiyaoguan111.entity.AllPlanItemEntity;
import com.example.yiyaoguan111.entity.AllPlanListEntity;
import com.example.yiyaoguan111.entity.FullSearchListEntity;
import com.example.yiyaoguan111.httphandler.DataCallBack;
import com.example.yiyaoguan111.httphandler.GetAllPlanListHandler;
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

public class CategoryOnLinePlanFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onAttach and used for network checks, toasts and the adapter, and cast to Activity or
     * HotPlanListActivity, so the host must be an Activity.
     */
    private Context context;

    private LRecyclerView mRecyclerView;
    private SmartScreenSearchResultAdapter result_grideviewAdapter;

    /**
     * Set only by the pull-to-refresh listener so the response callback knows to stop the refresh
     * indicator.
     */
    private boolean isRefresh;
    /**
     * One-based page sent with each request: reset to 1 by refresh and re-show, raised by
     * load-more, lowered again by handLoadMoreFailure.
     */
    private int pageNumber = 1;
    /**
     * Page size, sent as a string and also used as the end test: a page with fewer rows than this
     * marks the list as finished.
     */
    private int request_count = 10;

    private View wuwangluo_linear;
    private EditText et_keyword;
    private String isO2O = "";
    private String categoryId;
    private String storeId = "";
    /**
     * Created in onActivityCreated, and every response closes it, so it must exist before any
     * request returns.
     */
    private WaitDialog dialog;

    public CategoryOnLinePlanFragment() {
    }

    /**
     * The bundle keys here must match the ones read back in onCreateView.
     */
    public static CategoryOnLinePlanFragment newInstance(String isO2O, String categoryId, String storeId) {
        CategoryOnLinePlanFragment categoryPlanListFragment = new CategoryOnLinePlanFragment();
        Bundle bundle = new Bundle();
        bundle.putString("categoryId", categoryId);
        bundle.putString("isO2O", isO2O);
        bundle.putString("storeId", storeId);
        categoryPlanListFragment.setArguments(bundle);
        return categoryPlanListFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Only changes the category for the next request and does not reload by itself; a later show
     * or refresh picks it up.
     */
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Load-more is re-enabled whether the fragment is being shown or hidden.
        mRecyclerView.setNoMore(false);
        if (!hidden) {
            // Showing again restarts at page 1 with clearing, so an empty answer shows the
            // empty-state view instead of old rows.
            pageNumber = 1;
            getCategorPlanListData(true);

        } else {
            // Hiding empties the adapter, so stale rows are not visible when the fragment is next
            // shown and reloaded.
            RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
            result_grideviewAdapter.clear();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Read before the view exists, so storeId and categoryId are set before the first request
        // in onActivityCreated.
        if (getArguments() != null) {
            isO2O = getArguments().getString("isO2O");
            categoryId = getArguments().getString("categoryId");
            storeId = getArguments().getString("storeId");
        }
        return inflater.inflate(R.layout.fragment_online_plan_search, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs first because the listeners set up afterwards and every response use mRecyclerView
        // and the adapter.
        initRecyView(view);
        ((ImageView) view.findViewById(R.id.iv_nodata)).setImageResource(R.drawable.empty_good);
        ((TextView) view.findViewById(R.id.tip)).setText(R.string.smart_screen_no_plan);

        et_keyword = view.findViewById(R.id.searchresult_et);
        // Makes the keyboard show a search key, which the listener below reacts to.
        et_keyword.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        wuwangluo_linear = view.findViewById(R.id.wuwangluo_linear);

        et_keyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Search runs on the search action or an Enter key event. Returning false leaves
                // the action to the default handling as well.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH) || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    searchKey();
                }
                return false;
            }
        });
        view.findViewById(R.id.return_data).setVisibility(View.GONE);
        view.findViewById(R.id.sousuo_title_left_ib).setOnClickListener(this);
        view.findViewById(R.id.tv_search).setOnClickListener(this);
    }

    /**
     * The text is trimmed, and the box is cleared and unfocused before the network check, so the
     * typed text is gone even when no search runs. For example, "  abc " becomes "abc" and is
     * passed to the host with an empty first argument. The keyboard is hidden only when a
     * non-empty search is handed off.
     */
    private void searchKey() {
        String content = et_keyword.getText().toString().trim();
        et_keyword.setText("");
        et_keyword.clearFocus();
        // 如果当前网络不可用，提示错误不执行下去
        if (!ActivityUtil.isNetworkAvailable(context) && !ActivityUtil.isWifiConnected(context)) {
            ActivityUtil.showToast(context, "未连接网络");

        } else {
            if (!TextUtils.isEmpty(content)) {
                if (context instanceof HotPlanListActivity) {
                    ((HotPlanListActivity) context).showCategoryOrPlanFragment("", content);
                }
                KeyboardUtil.hideKeyboard(et_keyword);
            } else
                ActivityUtil.showToast(context, "请输入搜索字段");
        }

    }

    private void getCategorPlanListData(final boolean isClearData) {
        // The page is captured at call time for the staleness check. For example, load-more raises
        // the page to 3, then a refresh sets it to 1; when page 3 returns, 3 differs from 1 and
        // that response is ignored.
        final int requestPage = pageNumber;
        GetAllPlanListHandler getAllPlanListHandler = new GetAllPlanListHandler(context, pageNumber, request_count + "", storeId, categoryId, new DataCallBack<AllPlanListEntity>() {
            @Override
            public void getData(AllPlanListEntity info) {
                dialog.closeDialog();
                // A response for a page other than the current one, such as a load-more that
                // returns after a refresh, is dropped.
                if (requestPage != pageNumber) {
                    return;
                }
                if (info != null) {
                    List<FullSearchListEntity> newData;
                    // Only a status code of "1" counts as success; anything else is handled like a
                    // missing response.
                    if ("1".equals(info.getStatusCode())) {
                        mRecyclerView.setVisibility(View.VISIBLE);
                        wuwangluo_linear.setVisibility(View.GONE);
                        newData = addOnLinePlanView(info.getPlanList());
                        if (newData != null && newData.size() > 0) {
                            // Page 1 replaces the list and later pages append to it.
                            if (pageNumber == 1) {
                                result_grideviewAdapter.setDataList(newData);

                            } else {
                                result_grideviewAdapter.addAll(newData);
                            }
                            // For example, 7 rows against a page size of 10 ends the list; exactly
                            // 10 keeps the footer ready, and if the next page then comes back
                            // empty the branch below ends it.
                            if (newData.size() < request_count) {
                                RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, LoadingFooter.State.TheEnd);
                            } else {
                                RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                            }
                        } else {
                            // An empty later page keeps the rows already shown. The empty-state
                            // view appears for an empty first page, when clearing or when the
                            // adapter holds nothing.
                            handNoData(isClearData || pageNumber == 1);
                            RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, LoadingFooter.State.TheEnd);
                        }
                    } else {
                        handNoData(isClearData);
                        handLoadMoreFailure();
                    }
                } else {
                    handNoData(isClearData);
                    handLoadMoreFailure();
                }
                // The refresh indicator is stopped on every response.
                if (isRefresh) {
                    isRefresh = false;
                    mRecyclerView.refreshComplete();
                }
            }
        });
        getAllPlanListHandler.execute();
    }

    /**
     * Copies fields one by one, putting the goods name into spec and the plan name into name,
     * marking every row as an online plan and turning virtual sales into a string. An empty plan
     * list gives an empty result, which the caller treats as no data.
     */
    private List<FullSearchListEntity> addOnLinePlanView(ArrayList<AllPlanItemEntity> planItems) {
        List<FullSearchListEntity> dataList = new ArrayList<>();
        for (AllPlanItemEntity entity : planItems) {

            FullSearchListEntity fullSearchListEntity = new FullSearchListEntity();
            fullSearchListEntity.setSpec(entity.getGoodsName());
            fullSearchListEntity.setName(entity.getPlanName());
            fullSearchListEntity.setImage(entity.getPlanImg());
            fullSearchListEntity.setIndication(entity.getCure());
            fullSearchListEntity.setIsO2O(entity.isO2O());
            fullSearchListEntity.setOnLinePlan(true);
            fullSearchListEntity.setRxFlag(entity.getRxFlag());
            fullSearchListEntity.setPlanNoCommon(entity.getPlanNoCommon());
            fullSearchListEntity.setVirtualSales(String.valueOf(entity.getVirtualSales()));
            dataList.add(fullSearchListEntity);
        }
        return dataList;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The context is cast to Activity for the dialog. The first load relies on pageNumber
        // still holding its initial value of 1 and does not clear.
        dialog = new WaitDialog((Activity) context);
        dialog.showDialog();
        getCategorPlanListData(false);
    }

    private void initRecyView(View rootView) {
        mRecyclerView = (LRecyclerView) rootView.findViewById(R.id.rl_main_recy);
        mRecyclerView.setHasFixedSize(true);
        result_grideviewAdapter = new SmartScreenSearchResultAdapter(context);
        // The wrapper adapter is what the list view and the item-click listener use; the inner
        // adapter holds the rows.
        LRecyclerViewAdapter adapter = new LRecyclerViewAdapter(result_grideviewAdapter);
        mRecyclerView.setAdapter(adapter);
        LinearLayoutManager linearManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(linearManager);
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The footer is reset first so that an earlier end-of-list state does not block
                // loading after the refresh.
                RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                isRefresh = true;
                if (ActivityUtil.NetworkAvailable(context)) {
                    pageNumber = 1;
                    getCategorPlanListData(false);

                } else {
                    // No request is sent here, so no callback will stop the indicator; it is
                    // stopped at once.
                    isRefresh = false;
                    mRecyclerView.refreshComplete();
                    ActivityUtil.showToast(getActivity(), getResources().getString(R.string.network));
                }
            }
        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Skips the call while a page is still loading, so repeated scrolls to the bottom
                // do not raise the page twice.
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(mRecyclerView);
                if (state == LoadingFooter.State.Loading) {
                    return;
                }
                if (ActivityUtil.NetworkAvailable(context)) {
                    // The footer goes to Loading before the page is raised, which is what the
                    // check above relies on.
                    RecyclerViewStateUtils.setFooterViewState((Activity) context, mRecyclerView, request_count, LoadingFooter.State.Loading, null);
                    pageNumber++;
                    getCategorPlanListData(false);
                } else {
                    ActivityUtil.showToast(getActivity(), getResources().getString(R.string.network));
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Address address = BaseApplication.getInstance().getAddress();
                // The store id comes from the application's current address rather than the
                // fragment's storeId argument. The position is used directly as an index into the
                // inner adapter's rows.
                ActivityHealthPlanDetail.upActivity(getActivity(), result_grideviewAdapter.getDataList().get(position).getPlanNoCommon(), address.getStoreId(), result_grideviewAdapter.getDataList().get(position).getIsO2O());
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
        // The page never drops below 1. For example, if page 2 fails it goes back to 1, and the
        // next load-more asks for page 2 again.
        if (pageNumber > 1) {
            pageNumber--;
        }
        RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
    }

    private void handNoData(boolean isClearData) {
        // The empty-state view replaces the list when clearing is requested or the adapter holds
        // no rows; otherwise the rows already shown stay visible.
        if (isClearData || result_grideviewAdapter.getDataList() == null || result_grideviewAdapter.getDataList().size() <= 0) {
            wuwangluo_linear.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            wuwangluo_linear.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sousuo_title_left_ib:
                // The back button asks the host activity to hide its fragments; nothing happens
                // when the host is another activity.
                if (context instanceof HotPlanListActivity) {
                    ((HotPlanListActivity) context).hideAllFragment();
                }
                break;
            case R.id.tv_search:
                // The search button runs the same path as the keyboard search action.
                searchKey();
                break;
            default:
                break;
        }
    }

}
