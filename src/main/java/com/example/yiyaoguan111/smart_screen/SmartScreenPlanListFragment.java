/*
 * Shows a paged list of recommended plans, opens a plan's detail on tap, and hands a typed keyword
 * off to SmartScreenPlanSearchFragment. Each load builds a MyHandlerListView: the first load,
 * pull-to-refresh, load-more and retry all do this. The task fetches page pageNumber in doTask and
 * applies the result in updateUI. pageNumber is shared state: refresh sets it to 1, load-more
 * raises it before the request, and a failed load-more lowers it back. The WaitDialog is built in
 * onActivityCreated, after onViewCreated has wired the views, and the retry button depends on that
 * order.
 */
package com.example.yiyaoguan111.smart_screen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.yiyaoguan111.ActivityHealthPlanDetail;
import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.Home_listview_adapter;
import com.example.yiyaoguan111.entity.GetHomePageActivityEntity;
import com.example.yiyaoguan111.entity.GetHomePageActivityListEntity;
import com.example.yiyaoguan111.model.GetHomePageActivityModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;

import java.util.List;

/**
 * 屏显推荐方案界面
 */
public class SmartScreenPlanListFragment extends Fragment {
    private LRecyclerView mRecyclerView;
    private Context context;
    private Home_listview_adapter adapter;
    /**
     * 1-based index of the latest requested page. updateUI compares it with each task's captured
     * page to drop stale responses, and uses it to choose between replacing rows (page 1) and
     * appending them.
     */
    private int pageNumber = 1;
    /**
     * Page size: a response with fewer rows than this marks the end of the list. doTask sends the
     * literal "10", so the two values must stay equal.
     */
    private int request_count = 10;
    /**
     * Empty-state view. handNoData shows it in place of the list when the adapter holds no rows.
     */
    private View wuwangluo_linear;
    /**
     * Set by pull-to-refresh so that the next applied response calls refreshComplete and stops the
     * header spinner.
     */
    private boolean isRefresh;
    /**
     * Needs the host Activity, so it is created in onActivityCreated and stays null until then.
     */
    private WaitDialog dialog;
    private EditText et_keyword;

    public SmartScreenPlanListFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the adapter, network checks, toasts and the WaitDialog, which later casts it to
        // Activity.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_smart_screen_plan_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyView(view);
        // The shared layout's empty view gets this screen's image and tip text.
        ImageView iv_nodata = view.findViewById(R.id.iv_nodata);
        iv_nodata.setImageResource(R.drawable.order_null);
        TextView tip = view.findViewById(R.id.tip);
        tip.setText(R.string.smart_screen_no_plan);
        et_keyword = view.findViewById(R.id.et_keyword);
        et_keyword.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        wuwangluo_linear = view.findViewById(R.id.wuwangluo_linear);
        // Search is handed off rather than run here. Only a non-empty trimmed keyword, with a
        // network or Wi-Fi connection, opens the search fragment, and this list stays as it is.
        // Returning false leaves the action unconsumed.
        et_keyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView arg0, int actionId, KeyEvent event) {
                // IME_ACTION_SEARCH comes from the soft keyboard's search key set above. A
                // hardware Enter key arrives with a non-null KeyEvent instead.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    String keyWord = et_keyword.getText().toString().trim();
                    if (!ActivityUtil.isNetworkAvailable(context) && !ActivityUtil.isWifiConnected(context)) {
                        ActivityUtil.showToast(context, "未连接网络");
                    } else if (!TextUtils.isEmpty(keyWord)) {
                        getSearchPlanListData(keyWord);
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
                // Retry reloads the current pageNumber. dialog is non-null here because clicks can
                // only arrive after onActivityCreated has built it.
                dialog.showDialog();
                new MyHandlerListView(getActivity()).execute();
            }
        });
    }

    private void getSearchPlanListData(String keyWord) {
        // getFragmentManager returns null when the fragment is not attached, and the search is
        // then ignored.
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            FragmentTransaction transaction = fm.beginTransaction();
            // The search fragment is added on top and this one is only hidden, so its rows and
            // pageNumber are kept. commitAllowingStateLoss lets the commit run even after the
            // activity's state was saved, at the risk of the transaction not being restored.
            transaction.add(R.id.fl_container, SmartScreenPlanSearchFragment.newInstance(keyWord), "SmartScreenPlanSearchFragment");
            transaction.hide(this);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires an Activity host. The first load, for page 1, starts here.
        dialog = new WaitDialog((Activity) context);
        dialog.showDialog();
        new MyHandlerListView(getActivity()).execute();
    }

    /**
     * 初始化推荐方案列表RecycleView
     */
    private void initRecyView(View rootView) {
        mRecyclerView = rootView.findViewById(R.id.rl_main_recy);
        mRecyclerView.setHasFixedSize(true);
        //初始化adapter
        adapter = new Home_listview_adapter(context);
        // The wrapper adds the refresh header and loading footer. Clicks are registered on the
        // wrapper, while the rows live in adapter.
        final LRecyclerViewAdapter mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting the footer to Normal undoes an earlier TheEnd, so load-more works
                // again after the refresh.
                RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                mLRecyclerViewAdapter.notifyDataSetChanged();
                isRefresh = true;
                // Without a network, the refresh is ended at once and isRefresh is cleared, since
                // no updateUI will follow to end it.
                if (ActivityUtil.NetworkAvailable(context)) {
                    pageNumber = 1;
                    new MyHandlerListView(getActivity()).execute();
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
                    // The footer is set to Loading before pageNumber is raised, so a second
                    // onLoadMore during the request returns early above. Example: with page 2
                    // shown, this requests page 3.
                    RecyclerViewStateUtils.setFooterViewState((Activity) context, mRecyclerView,
                            request_count, LoadingFooter.State.Loading, null);
                    pageNumber++;
                    new MyHandlerListView(getActivity()).execute();
                } else {
                    ActivityUtil.showToast(getActivity(),
                            getResources().getString(R.string.network));
                }
            }
        });
        //点击方案列表项item
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only rows of type "6" open the plan detail, using the row's aid and the current
                // store id. Taps on other types do nothing.
                switch (adapter.getDataList().get(position).getType()) {
                    case "6":
                        //点击方案进入详情界面
                        ActivityHealthPlanDetail.upActivity(context, adapter.getDataList().get(position).getAid(), BaseApplication.getInstance().getAddress().getStoreId());
                        break;
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    class MyHandlerListView extends HandlerHelp {
        /**
         * Captured when the task is constructed, after load-more has already raised pageNumber.
         * Example: page 2 is shown, load-more makes it 3, and this task holds 3. If a refresh
         * resets pageNumber to 1 before the reply arrives, updateUI sees 3 != 1 and drops it.
         */
        private final int requestPage = pageNumber;
        /**
         * Written by doTask and read by updateUI. A null value takes the failure path.
         */
        private GetHomePageActivityEntity getHomePageActivityEntity;
        private GetHomePageActivityModel getHomePageActivityModel;

        private MyHandlerListView(Context context) {
            super(context);
            getHomePageActivityModel = new GetHomePageActivityModel(context);
        }

        @Override
        public void doTask(Message msg) throws Exception {
            // Sends the pageNumber taken when the task was created.
            getHomePageActivityEntity = getHomePageActivityModel.RequestApplyReturnInfo(requestPage + "", "10");
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }

        @Override
        public void updateUI() {
            // The dialog closes before the staleness check, so even a dropped response hides it.
            dialog.closeDialog();
            // A response for a page other than the current one, such as a load-more that returns
            // after a refresh, is dropped.
            if (requestPage != pageNumber) {
                return;
            }
            if (getHomePageActivityEntity != null) {
                // Status code "1" is the only success case. Any other code is handled like a
                // failed request.
                if (getHomePageActivityEntity.getStatusCode().equals("1")) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    wuwangluo_linear.setVisibility(View.GONE);
                    List<GetHomePageActivityListEntity> list = getHomePageActivityEntity.getList();
                    if (list != null && list.size() > 0) {
                        // Page 1 replaces the rows, which is how a refresh discards old data.
                        // Later pages append.
                        if (pageNumber == 1) {
                            adapter.setDataList(list);
                        } else {
                            adapter.addAll(list);
                        }
                        // Example: 7 rows against request_count 10 is a short page, so the footer
                        // shows TheEnd. Exactly 10 leaves it Normal so another load-more can run.
                        if (list.size() < request_count) {
                            RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, LoadingFooter.State.TheEnd);
                        } else {
                            RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                        }
                    } else {
                        // On an empty later page, the empty view appears only if the adapter
                        // holds nothing; an empty first page clears the rows. TheEnd stops
                        // further loading.
                        if (pageNumber == 1) {
                            adapter.clear();
                        }
                        handNoData();
                        RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, LoadingFooter.State.TheEnd);
                    }
                } else {
                    // On failure, the empty view appears only if no rows are held, and a
                    // load-more's page is rolled back.
                    handNoData();
                    handLoadMoreFailure();
                }
            } else {
                handNoData();
                handLoadMoreFailure();
            }
            // This sits after the staleness return, so a dropped response leaves isRefresh set
            // until a later response for the current page ends the refresh.
            if (isRefresh) {
                isRefresh = false;
                mRecyclerView.refreshComplete();
            }
        }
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
    private void handNoData() {
        // Chooses between the list and the empty view from the adapter's current rows alone,
        // whatever the caller's reason.
        if (adapter.getDataList().size() > 0 && adapter.getDataList() != null) {
            wuwangluo_linear.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            wuwangluo_linear.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }
}
