/*
 * Shows a paged, pull-to-refresh list of online plan search results for one keyword, with its own
 * search box that can start a new search. The keyword and isO2O flag come in as fragment arguments
 * from newInstance. onViewCreated builds the list and search box, and onActivityCreated shows a
 * wait dialog and asks for page 1. Every request goes through getSearchPlanListData, whose
 * callback turns plans into list rows, replaces or appends them, and sets the footer state. The
 * search, refresh and load-more paths share pageNumber and isRefresh with that callback, and
 * hiding the fragment empties the list.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.example.yiyaoguan111.ActivityHealthPlanDetail;
import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.HotPlanListActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.SearchResultActivity;
import com.example.yiyaoguan111.adapter.SmartScreenSearchResultAdapter;
import com.example.yiyaoguan111.entity.Address;
import com.example.yiyaoguan111.entity.FullSearchEntity;
import com.example.yiyaoguan111.entity.FullSearchListEntity;
import com.example.yiyaoguan111.entity.PlanSearchResultEntity;
import com.example.yiyaoguan111.httphandler.GetPlanSearchResultListHandler;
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
 * Implements OnClickListener so the back button and the search text share one onClick handler.
 */
public class OnLinePlanSearchResultFragment extends Fragment implements View.OnClickListener {

    /**
     * Page of the latest request, starting at 1. Load-more increments it, search and refresh reset
     * it to 1, and handLoadMoreFailure steps it back; the response callback compares against it to
     * drop stale pages.
     */
    private int pageNumber = 1;
    /**
     * Page size, sent as a string; a page that returns fewer rows than this marks the end of the
     * list.
     */
    private int request_count = 10;
    private EditText et_keyword;
    private String keyWord;
    private LRecyclerView mRecyclerView;
    private SmartScreenSearchResultAdapter result_grideviewAdapter;

    /**
     * Set by the pull-to-refresh listener so the response callback knows to call refreshComplete,
     * which then clears it.
     */
    private boolean isRefresh;
    private WaitDialog dialog;
    private View wuwangluo_linear;
    /**
     * Overwritten from the arguments in onCreateView and sent with every search request.
     */
    private String isO2O = "";

    /**
     * Stored in onAttach and used for network checks, toasts and the adapter, and cast to Activity
     * for the wait dialog and footer; onClick checks its type to pick the host to notify.
     */
    private Context context;

    /**
     * Packs the keyword and isO2O flag into the fragment arguments, so they are available again
     * when Android recreates the fragment.
     */
    public static OnLinePlanSearchResultFragment newInstance(String keyWord,String isO2O){
        OnLinePlanSearchResultFragment searchPlanFragment = new OnLinePlanSearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyWord", keyWord);
        bundle.putString("isO2O", isO2O);
        searchPlanFragment.setArguments(bundle);
        return searchPlanFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context=context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read before the view exists so that keyWord is ready for the search box in onViewCreated
        // and for the first request in onActivityCreated.
        if (getArguments() != null) {
            keyWord = getArguments().getString("keyWord");
            isO2O = getArguments().getString("isO2O");
        }

        return inflater.inflate(R.layout.fragment_online_plan_search, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before anything else here because it assigns mRecyclerView and the adapter that
        // the search and response code rely on.
        initRecyView(view);
        ((ImageView) view.findViewById(R.id.iv_nodata)).setImageResource(R.drawable.empty_good);
        ((TextView) view.findViewById(R.id.tip)).setText(R.string.smart_screen_no_plan);

        et_keyword = (EditText) view.findViewById(R.id.searchresult_et);
        et_keyword.setText(keyWord);
        et_keyword.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        wuwangluo_linear = view.findViewById(R.id.wuwangluo_linear);

        et_keyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Acts on the search action or an Enter key event. Returning false lets the editor
                // keep its default action handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    searchKey();
                }
                return false;
            }
        });
        // The back button and the search text are routed to onClick, which is implemented by this
        // fragment.
        view.findViewById(R.id.return_data).setVisibility(View.GONE);
        view.findViewById(R.id.sousuo_title_left_ib).setOnClickListener(this);
        view.findViewById(R.id.tv_search).setOnClickListener(this);
    }

    /**
     * Lets a host activity push a keyword. If the trimmed box text already equals it, nothing is
     * requested. For example, with the box holding "cold", a call with "cold" returns at once,
     * while "flu" sets the text and runs a page-1 search.
     */
    public void searchKey(String keyword){
        if(et_keyword.getText().toString().trim().equals(keyword))
            return;
        else {
            et_keyword.setText(keyword);
            searchKey();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When hidden, the rows are cleared and the footer and no-more flag are reset, so the list
        // starts empty; being shown again does not reload anything here.
        if(hidden){
            mRecyclerView.setNoMore(false);
            RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
            result_grideviewAdapter.clear();
        }
    }

    /**
     * The no-network toast appears only when both the network check and the Wi-Fi check fail. An
     * empty keyword only shows a toast. Otherwise this resets to page 1 and requests with
     * isClearData true, so a failed or empty result hides any old rows.
     */
    private void searchKey() {

        keyWord = et_keyword.getText().toString().trim();

        if (!ActivityUtil.isNetworkAvailable(context)
                && !ActivityUtil.isWifiConnected(context)) {
            ActivityUtil.showToast(context, "未连接网络");
        } else if (!TextUtils.isEmpty(keyWord)) {
            pageNumber = 1;
            mRecyclerView.setNoMore(false);
            getSearchPlanListData(keyWord,true);
            KeyboardUtil.hideKeyboard(et_keyword);
        } else {
            ActivityUtil.showToast(context, "请输入搜索字段");
        }
    }

    /**
     * requestPage captures pageNumber at send time. isClearData true forces the empty view on
     * failure or empty results, while false keeps the existing rows visible when there are any.
     */
    private void getSearchPlanListData(String keyWord,boolean isClearData) {
        final int requestPage = pageNumber;
        // The page number and page size are sent as strings.
        new GetPlanSearchResultListHandler(context, keyWord,
                pageNumber+"", request_count + "", "0",
                isO2O, new GetPlanSearchResultListHandler.DataCallBack() {

            @Override
            public void getPlanSearchResult(
                    PlanSearchResultEntity planSearchResultEntity) {
                // Closed on every response, including dropped ones, because the first load opens
                // it in onActivityCreated.
                dialog.closeDialog();
                // A response for a page other than the current one, such as a load-more that
                // returns after a refresh or a new search, is dropped.
                if (requestPage != pageNumber) {
                    return;
                }
                // A null entity or a status other than "1" counts as a failure: the empty view
                // follows isClearData, and handLoadMoreFailure rolls the page back.
                if (planSearchResultEntity != null) {
                    if (planSearchResultEntity.getStatusCode().equals("1")) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                            wuwangluo_linear.setVisibility(View.GONE);
                        List<FullSearchListEntity> list = addOnLinePlanView(planSearchResultEntity.getPlanList());
                        if(list!=null&&list.size()>0) {
                            // Responses for another page were dropped above, so this one
                            // belongs to the current pageNumber.
                            if (pageNumber == 1)
                                result_grideviewAdapter.setDataList(list);
                            else
                                result_grideviewAdapter.addAll(list);

                            // With request_count 10, a page of 7 rows sets the footer to TheEnd,
                            // while a page of 10 leaves it Normal so the next scroll loads the
                            // following page.
                            if (list.size() < request_count) {
                                RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, LoadingFooter.State.TheEnd);
                            } else {
                                RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                            }
                        }else{
                            // An empty page 1 or new search shows the empty view. An empty later
                            // page keeps the rows already loaded and marks the end.
                            handNoData(isClearData || pageNumber == 1);
                            RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, LoadingFooter.State.TheEnd);
                        }
                    }else{
                        handNoData(isClearData);
                        handLoadMoreFailure();
                    }
                } else {
                    handNoData(isClearData);
                    handLoadMoreFailure();
                }
                if (isRefresh) {
                    isRefresh = false;
                    mRecyclerView.refreshComplete();
                }
            }
        }).execute();
    }

    /**
     * Maps each plan to a row flagged as an online plan: the goods name goes to spec, the plan
     * name to name and the cure text to indication. An empty plan list yields an empty list, which
     * the callback treats as no data.
     */
    private List<FullSearchListEntity> addOnLinePlanView(List<FullSearchEntity.SearchOnLinePlan> planList) {
        List<FullSearchListEntity> list = new ArrayList<>();
        for(FullSearchEntity.SearchOnLinePlan plan:planList){
            FullSearchListEntity fullSearchList = new FullSearchListEntity();
            fullSearchList.setSpec(plan.getGoodsName());
            fullSearchList.setName(plan.getPlanName());
            fullSearchList.setImage(plan.getPlanImg());
            fullSearchList.setIndication(plan.getCure());
            fullSearchList.setIsO2O(plan.getIsO2O());
            fullSearchList.setOnLinePlan(true);
            fullSearchList.setRxFlag(plan.getRxFlag());
            fullSearchList.setVirtualSales(plan.getVirtualSales());
            fullSearchList.setPlanNoCommon(plan.getPlanNoCommon());
            list.add(fullSearchList);
        }
        return list;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog is opened before the first request and closed in the response callback. The
        // first load passes isClearData false, but the adapter is still empty then, so a failure
        // shows the empty view anyway.
        dialog = new WaitDialog((Activity) context);
        dialog.showDialog();
        getSearchPlanListData(keyWord, false);
    }

    private void initRecyView(@NonNull View rootView) {

        mRecyclerView = (LRecyclerView) rootView.findViewById(R.id.rl_main_recy);
        mRecyclerView.setHasFixedSize(true);
        result_grideviewAdapter = new SmartScreenSearchResultAdapter(context);
        // The wrapping adapter is the one given to the view and the one that takes the click
        // listener; click positions are used directly as indexes into the inner adapter's data
        // list.
        final LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(result_grideviewAdapter);
        mRecyclerView.setAdapter(lRecyclerViewAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {

                // isRefresh is set before the network check. Without a network it is cleared and
                // the spinner stops at once. The refresh passes isClearData false, so a failed
                // refresh keeps the current rows if any exist.
                RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                isRefresh = true;
                if (ActivityUtil.NetworkAvailable(context)) {
                    pageNumber = 1;
                    getSearchPlanListData(keyWord, false);
                } else {
                    isRefresh = false;
                    mRecyclerView.refreshComplete();
                    ActivityUtil.showToast(getActivity(), getResources()
                            .getString(R.string.network));
                }
            }
        });

        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // Skips the call while a load is in flight, so pageNumber is not incremented twice
                // for one page.
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(mRecyclerView);
                if (state == LoadingFooter.State.Loading) {
                    return;
                }


                if (ActivityUtil.NetworkAvailable(context)) {
                    // The footer shows Loading before the page advances; handLoadMoreFailure
                    // resets it to Normal and steps the page back if the request fails.
                    RecyclerViewStateUtils.setFooterViewState((Activity) context, mRecyclerView, request_count, LoadingFooter.State.Loading, null);
                    pageNumber++;
                    getSearchPlanListData(keyWord, false);

                } else {
                    ActivityUtil.showToast(getActivity(), getResources()
                            .getString(R.string.network));
                }
            }
        });

        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the plan detail using the row's plan number and isO2O flag, plus the store
                // id from the address held by the application.
                Address address = BaseApplication.getInstance().getAddress();
                ActivityHealthPlanDetail.upActivity(getActivity(),
                        result_grideviewAdapter.getDataList().get(position).getPlanNoCommon(), address.getStoreId(),
                        result_grideviewAdapter.getDataList().get(position).getIsO2O());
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
        // Keeps the page at 1 or above. For example, a failure on page 3 goes back to page 2,
        // while a failure on page 1 stays on page 1.
        if (pageNumber > 1) {
            pageNumber--;
        }
        RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
    }
    /**
     * isClear true always shows the empty view. With false, the empty view appears only when the
     * adapter holds no rows; otherwise the list stays visible.
     */
    private void handNoData(boolean isClear){
        if(!isClear){
            if (result_grideviewAdapter.getDataList() != null
                    && result_grideviewAdapter.getDataList().size() > 0) {
                wuwangluo_linear.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }else{
                wuwangluo_linear.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
        }else{
            wuwangluo_linear.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // The back button asks the host activity to hide this fragment. Only the two host types
        // checked below are handled, and any other host gets no call.
        switch (v.getId()) {
            case R.id.sousuo_title_left_ib:
                if(context instanceof SearchResultActivity)
                    ((SearchResultActivity)context).hideSearchPlanFragment();
                else if(context instanceof HotPlanListActivity)
                    ((HotPlanListActivity)context).hideAllFragment();
                break;
            case R.id.tv_search:
                searchKey();
                break;
            default:
                break;
        }
    }
}
