/*
 * Shows the user's exchange records as a paged list with pull-to-refresh and load-more. setupView
 * reads the session token from the cache and builds the title bar and LRecyclerView. setModel then
 * loads the first page. Refresh resets pageNo to 1 and load-more raises it. Each
 * RedeemRecordHandler copies pageNo when it is built and fetches that page, ten records at a time.
 * Its updateUI replaces or appends the records, shows the empty layout or a "no more" toast, steps
 * pageNo back when a later page brought nothing, and resets the refresh and footer state. pageNo,
 * isRefresh and the adapter are shared between the listeners and the handlers.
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

import com.example.yiyaoguan111.adapter.ExchangeRecordAdapter;
import com.example.yiyaoguan111.entity.IntegralExchangeEntity;
import com.example.yiyaoguan111.entity.MonthListEntity;
import com.example.yiyaoguan111.event.HomeEvent;
import com.example.yiyaoguan111.model.IntegralExchangeModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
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

import java.util.ArrayList;
import java.util.List;

public class ActivityRedeemRecord extends BaseNewActivity {
    WaitDialog dialog;
    private ImageButton title_left_ib;
    private ImageButton title_right_ib;
    private TextView title_center_tv;
    private TextView title_right_tv;
    private String sessionId;
    private RelativeLayout wudingdan;
    /**
     * Page numbers start at 1. Each handler copies pageNo when it is created, so the value at that
     * moment decides which page is fetched.
     */
    private int pageNo = 1;
    /**
     * pageSize is sent with each request as a string and is also passed to the footer utility when
     * loading starts.
     */
    private int pageSize = 10;
    /**
     * This field is overwritten by each successful response. The adapter keeps the list that is
     * actually shown.
     */
    private List<MonthListEntity> exchangeList = new ArrayList<MonthListEntity>();
    private ExchangeRecordAdapter adapter;
    private LRecyclerView mRecyclerView = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Set by pull-to-refresh, so that updateUI knows it must call refreshComplete. It is cleared
     * afterwards.
     */
    private boolean isRefresh = false;
    private IntegralExchangeModel integralExchangeModel;
    private IntegralExchangeEntity integralExchangeEntity;

    @Override
    public void setupView() {
        dialog = new WaitDialog(this);
        // An empty string is used when no token is cached.
        sessionId = CacheUtils.getString(context, StringUtil.TOKEN, "");
        initView();
        setOnClick();

    }

    /**
     * No extras are needed because the token comes from the cache in setupView.
     */
    public static void upActivity(Context context) {
        Intent intent = new Intent(context, ActivityRedeemRecord.class);
        context.startActivity(intent);
    }

    public void initView() {
        title_left_ib = getImageButton(R.id.title_left_ib);
        title_center_tv = getTextView(R.id.title_center_tv);
        title_center_tv.setText("兑换记录");
        title_right_tv = getTextView(R.id.title_right_tv);
        title_right_tv.setVisibility(View.VISIBLE);
        title_right_tv.setText("个人中心");
        // The right image button is hidden, and the right text view acts as the link to the
        // personal center.
        title_right_ib = getImageButton(R.id.title_right_ib);
        title_right_ib.setVisibility(View.GONE);
        wudingdan = getRelativeLayout(R.id.wudingdan);
        initRecyView();
    }

    private void initRecyView() {
        mRecyclerView = (LRecyclerView) findViewById(R.id.rl_main_recy);
        adapter = new ExchangeRecordAdapter(getActivity());
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The footer is reset first, so that a Loading state left by an earlier load-more
                // cannot block the next one.
                RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                mLRecyclerViewAdapter.notifyDataSetChanged();
                isRefresh = true;
                // When offline, the spinner is stopped at once and isRefresh is cleared. pageNo is
                // left unchanged.
                if (ActivityUtil.NetworkAvailable(context)) {
                    // This must be set before the handler is built, because the handler copies
                    // pageNo in its field initializer.
                    pageNo = 1;
                    new RedeemRecordHandler(context).execute();
                } else {
                    ActivityUtil.showToast(context, "请检查网络");
                    isRefresh = false;
                    mRecyclerView.refreshComplete();
                }
            }
        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(mRecyclerView);
                // A load already in flight makes this a no-op, which keeps pageNo from advancing
                // twice for one page.
                if (state == LoadingFooter.State.Loading) {
                    return;
                }
                if (ActivityUtil.NetworkAvailable(context)) {
                    // Raised before the handler is built. For example, pageNo 2 becomes 3 and the
                    // new handler fetches page 3. If that page comes back empty, updateUI sets
                    // pageNo back to 2.
                    pageNo++;
                    RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, pageSize, LoadingFooter.State.Loading, null);
                    new RedeemRecordHandler(context).execute();
                } else {
                    // When offline, pageNo is not raised, so the next attempt asks for the same
                    // page.
                    ActivityUtil.showToast(context, "请检查网络");
                }
            }
        });
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }

    public void setOnClick() {
        title_left_ib.setOnClickListener(mClickListener);
        title_right_tv.setOnClickListener(mClickListener);
    }

    /**
     * The back button closes the screen. The right text closes it too, opens YaoHomeActivity and
     * posts a HomeEvent carrying R.id.mycenter on the default EventBus.
     */
    View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.title_left_ib:
                    finish();
                    break;
                case R.id.title_right_tv:
                    finish();
                    BaseApplication.getInstance().goSpecifyActivity(YaoHomeActivity.class);
                    EventBus.getDefault().post(new HomeEvent(R.id.mycenter));
                    break;
            }
        }
    };

    @Override
    public void setContent() {
        setContentView(R.layout.redeemrecord_activity);
    }

    @Override
    public void setModel() {
        dialog.showDialog();
        // This is the first load. pageNo is still 1 here, so the handler fetches page 1 and the
        // reply replaces the list.
        new RedeemRecordHandler(context).execute();
    }

    @Override
    public boolean getIntentValue() {
        return true;
    }

    class RedeemRecordHandler extends HandlerHelp {
        /**
         * The field initializer runs during construction, so page keeps the pageNo value from that
         * moment even if pageNo changes while the request runs.
         */
        private final int page = pageNo;
        /**
         * This field hides the activity's field of the same name, so each handler reads only its
         * own response.
         */
        private IntegralExchangeEntity integralExchangeEntity;

        public RedeemRecordHandler(Context context) {
            super(context);
            // The model is rebuilt for every handler and stored in the activity's field, which
            // doTask reads.
            integralExchangeModel = new IntegralExchangeModel(context);
        }

        @Override
        public void updateUI() {
            // The wait dialog is closed whatever the outcome.
            dialog.closeDialog();
            // A later page that brought no records is not counted, so the next load-more asks for it again.
            boolean loaded = integralExchangeEntity != null && "1".equals(integralExchangeEntity.getStatusCode())
                    && integralExchangeEntity.getList() != null && integralExchangeEntity.getList().size() > 0;
            // pageNo is rolled back only if no newer request has moved it. For example, if page 3
            // fails and pageNo is still 3, it becomes 2. If a refresh has since reset pageNo to 1,
            // it is left alone.
            if (!loaded && page > 1 && pageNo == page) {
                pageNo = page - 1;
            }
            if (integralExchangeEntity != null) {
                // Only status "1" counts as success. A null status falls to the message toast.
                if (integralExchangeEntity.getStatusCode() != null && integralExchangeEntity.getStatusCode().equals("1")) {
                    exchangeList = integralExchangeEntity.getList();
                    if (exchangeList != null && exchangeList.size() > 0) {
                        // Page 1 replaces the data, so a refresh drops older rows. Later pages are
                        // appended.
                        if (page == 1) {
                            adapter.setDataList(exchangeList);
                        } else {
                            adapter.addAll(exchangeList);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // For an empty later page, earlier records mean there is nothing more to load.
                        // An empty first page clears the list and shows the empty-state layout.
                        if (page > 1 && adapter.getDataList() != null && adapter.getDataList().size() > 0) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                            wudingdan.setVisibility(View.GONE);
                            ActivityUtil.showToast(context, "没有更多");
                        } else {
                            adapter.setDataList(new ArrayList<MonthListEntity>());
                            adapter.notifyDataSetChanged();
                            mRecyclerView.setVisibility(View.GONE);
                            wudingdan.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // On any other status the server message is shown and the list is left as it
                    // was. A null entity skips this whole block, but the refresh and footer resets
                    // below still run.
                    ActivityUtil.showToast(context, integralExchangeEntity.getMessage());
                }
            }
            // refreshComplete is called only when pull-to-refresh started this round, which stops
            // its spinner.
            if (isRefresh) {
                isRefresh = false;
                mRecyclerView.refreshComplete();
            }
            // The footer goes back to Normal after every reply, so the Loading check in onLoadMore
            // does not block the next load.
            RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {
        }

        @Override
        public void doTask(Message msg) throws Exception {
            // page and pageSize are sent as strings, for example "2" and "10".
            integralExchangeEntity = integralExchangeModel.requestIntegralExchange(sessionId, page + "", pageSize + "");
        }
    }
}
