/*
 * Lists requirement entries in a paged LRecyclerView and fetches each page through
 * RequirementListHandler, whose doTask calls the model with the session token cached by CacheUtils
 * and whose updateUI applies the response to the adapter and the empty-state layout. setModel
 * makes the first request behind a wait dialog. Pull-to-refresh resets pageNo to 1 and load-more
 * raises it, always before a handler is created, because each handler captures the page number
 * when it is constructed. A failed load-more lowers pageNo again, so the next attempt asks for the
 * same page. The title text buttons close the screen, bring YaoHomeActivity forward and post a
 * HomeEvent carrying a view id.
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.yiyaoguan111.adapter.RequirementAdapter;
import com.example.yiyaoguan111.entity.RequirementListEntity;
import com.example.yiyaoguan111.entity.ResultEntity;
import com.example.yiyaoguan111.event.HomeEvent;
import com.example.yiyaoguan111.model.RequirementListModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.LOG;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;

import de.greenrobot.event.EventBus;

/**
 * Shows the user's requirement list one page at a time with pull-to-refresh and load-more. Both
 * paths share pageNo, and the page each request was made for decides whether its response replaces
 * the list or is appended to it.
 */
public class Activity_RequirementList extends BaseNewActivity implements View.OnClickListener {

    /**
     * Shown only for the first load in setModel, but updateUI closes it after every response,
     * whether it succeeded or failed.
     */
    WaitDialog dialog = new WaitDialog(this);
    private ImageButton title_left_ib, title_right_ib;
    private TextView title_left_tv, title_right_tv, title_center_tv;
    private RequirementAdapter requirementAdapter;
    /**
     * pageNo starts at 1 and is reset to 1 on refresh. updateUI replaces the list when the request
     * was for page 1 and appends to it for any other page.
     */
    private int pageNo = 1, pageSize = 10;
    /**
     * Read once in setupView, with null as the default when nothing is cached, and sent with every
     * page request.
     */
    private String sessionId;
    /**
     * Empty-state layout that takes the list's place whenever there are no rows to show.
     */
    private RelativeLayout wudingdan;
    private TextView requirement_none;

    private LRecyclerView mRecyclerView = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Only refresh sets this, so updateUI ends the pull animation for refresh requests and leaves
     * the first load and load-more alone.
     */
    private boolean isRefresh = false;
    private RequirementListEntity requirementListEntity;
    /**
     * Shared by all handlers, and each RequirementListHandler constructor replaces it, so doTask
     * uses whichever model was created most recently.
     */
    private RequirementListModel requirementListModel;

    public static void upActivity(Context context) {
        Intent mIntent = new Intent(context, Activity_RequirementList.class);
        context.startActivity(mIntent);
    }

    @Override
    public void setupView() {

        sessionId = CacheUtils.getString(context, StringUtil.TOKEN, null);
        LOG.i("需求;sessionID================", sessionId);
        initView();
        initOnClick();
    }

    public void initView() {
        title_right_ib = getImageButton(R.id.title_right_ib);
        title_right_ib.setVisibility(View.GONE);
        title_left_tv = getTextView(R.id.title_left_tv);
        title_left_tv.setVisibility(View.VISIBLE);

        title_right_tv = getTextView(R.id.title_right_tv);
        title_right_tv.setVisibility(View.VISIBLE);

        wudingdan = getRelativeLayout(R.id.wudingdan);
        requirement_none = getTextView(R.id.requirement_none);
        requirement_none.setText("暂时无需求单");
        title_center_tv = getTextView(R.id.title_center_tv);
        title_center_tv.setText("我的需求单");
        title_left_ib = getImageButton(R.id.title_left_ib);
        title_left_ib.setVisibility(View.GONE);
        initRecyView();
    }

    private void initRecyView() {
        mRecyclerView = findViewById(R.id.rl_main_recy);
        requirementAdapter = new RequirementAdapter(getActivity());
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(requirementAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Returns the footer to Normal so load-more can fire again once the list is
                // reloaded from page 1.
                RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                mLRecyclerViewAdapter.notifyDataSetChanged();
                // Set before the network check, so the offline branch has to clear it and end the
                // refresh animation itself.
                isRefresh = true;
                if (ActivityUtil.NetworkAvailable(getActivity())) {
                    // Must come before the handler is constructed, because requestPageNo copies
                    // pageNo at that moment.
                    pageNo = 1;
                    new RequirementListHandler(getActivity()).execute();

                } else {
                    ActivityUtil.showToast(getActivity(), "请检查网络");
                    isRefresh = false;
                    mRecyclerView.refreshComplete();
                }
            }
        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(mRecyclerView);
                // While a page is loading the footer stays in Loading until updateUI sets it back,
                // so a second scroll to the bottom cannot start an overlapping request.
                if (state == LoadingFooter.State.Loading) {
                    return;
                }
                if (ActivityUtil.NetworkAvailable(getActivity())) {
                    // Only raised when a request actually goes out; offline scrolls leave the page
                    // number unchanged.
                    pageNo++;
                    RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, pageSize, LoadingFooter.State.Loading, null);
                    new RequirementListHandler(getActivity()).execute();
                } else {
                    ActivityUtil.showToast(getActivity(), "请检查网络");
                }
            }
        });
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the adapter's data list directly, so it has to match the
                // adapter's row order; an empty string is passed as the second argument.
                ShangPin_InfoActivity.upActivity(Activity_RequirementList.this, "", ((ResultEntity) (requirementAdapter.getDataList().get(position))).getGoodsId());
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }

        });

    }

    public void initOnClick() {
        title_left_ib.setOnClickListener(this);
        title_left_tv.setOnClickListener(this);
        title_right_tv.setOnClickListener(this);
    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_requirementlist);
    }

    @Override
    public void setModel() {
        // The only place the wait dialog is shown.
        dialog.showDialog();
        new RequirementListHandler(context).execute();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_ib:
                finish();
                break;
            // Left text and right text both leave this screen for YaoHomeActivity; they differ
            // only in the view id they post, R.id.mycenter or R.id.home.
            case R.id.title_left_tv:
                finish();
                BaseApplication.getInstance().goSpecifyActivity(YaoHomeActivity.class);
                EventBus.getDefault().post(new HomeEvent(R.id.mycenter));
                break;
            case R.id.title_right_tv:
                finish();
                BaseApplication.getInstance().goSpecifyActivity(YaoHomeActivity.class);
                EventBus.getDefault().post(new HomeEvent(R.id.home));
                break;
        }
    }

    @Override
    public boolean getIntentValue() {
        return true;
    }

    /**
     * Loads one page. doTask stores the response in this handler's own requirementListEntity, and
     * updateUI reads it back from there.
     */
    class RequirementListHandler extends HandlerHelp {

        // The page this request asks for, taken when the handler is created.
        private final int requestPageNo = pageNo;
        /**
         * This per-request field is the one that doTask fills and updateUI reads; it hides the
         * activity field of the same name.
         */
        private RequirementListEntity requirementListEntity;

        public RequirementListHandler(Context context) {
            super(context);
            // Overwrites the activity-wide model, which doTask then uses through the outer field.
            requirementListModel = new RequirementListModel(context);

        }

        @Override
        public void updateUI() {
            // A load-more response overtaken by a later refresh is dropped.
            if (requestPageNo > 1 && requestPageNo != pageNo) {
                return;
            }
            // A null entity is handled as a failure: a load-more page is rolled back, and the list
            // or the empty layout is chosen by whether the adapter already has rows.
            if (requirementListEntity != null) {
                dialog.closeDialog();
                // Only a status code of "1" counts as success; any other code shows the server
                // message as a toast.
                if (requirementListEntity.getStatusCode().equals("1")) {
                    if (requirementListEntity.getResultList() != null && requirementListEntity.getResultList().size() > 0) {
                        mRecyclerView.setVisibility(View.VISIBLE);
                        wudingdan.setVisibility(View.GONE);
                        // For example, a refresh request for page 1 replaces all rows, while a
                        // load-more request for page 3 appends its rows after the rows already
                        // shown.
                        if (requestPageNo == 1) {
                            requirementAdapter.setDataList(requirementListEntity.getResultList());
                        } else {
                            requirementAdapter.addAll(requirementListEntity.getResultList());
                        }
                    } else {
                        // An empty page that arrives while rows are already shown keeps the list
                        // visible and reports that there is nothing more; with no rows at all, the
                        // empty layout is shown instead.
                        if (requirementAdapter.getDataList() != null && requirementAdapter.getDataList().size() > 0) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                            wudingdan.setVisibility(View.GONE);
                            ActivityUtil.showToast(context, "没有更多");
                        } else {
                            mRecyclerView.setVisibility(View.GONE);
                            wudingdan.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    ActivityUtil.showToast(context, requirementListEntity.getMessage());
                    // If load-more raised pageNo from 2 to 3 and that request fails, pageNo goes
                    // back to 2, so the next load-more asks for page 3 again; page 1 is never
                    // lowered.
                    if (requestPageNo > 1) {
                        pageNo--;
                    }
                }
            } else {
                dialog.closeDialog();
                if (requestPageNo > 1) {
                    pageNo--;
                }
                if (requirementAdapter.getDataList() != null && requirementAdapter.getDataList().size() > 0) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    wudingdan.setVisibility(View.GONE);
                } else {
                    mRecyclerView.setVisibility(View.GONE);
                    wudingdan.setVisibility(View.VISIBLE);
                }
            }
            if (isRefresh) {
                isRefresh = false;
                mRecyclerView.refreshComplete();
            }
            // Every response returns the footer to Normal, which re-enables the load-more guard.
            RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
        }

        @Override
        public void doTask(Message msg) throws Exception {
            // Uses requestPageNo rather than pageNo, so a refresh started mid-request cannot
            // change which page this request fetches; both numbers are sent as strings.
            requirementListEntity = requirementListModel.RequestRequirementListEntity(sessionId, requestPageNo + "", pageSize + "");
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }
    }
}
