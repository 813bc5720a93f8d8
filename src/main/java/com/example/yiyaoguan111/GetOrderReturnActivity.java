/*
 * Shows the signed-in user's after-sale orders in a list with pull-to-refresh and load-more, 10
 * per page. setModel, a refresh, a load-more and onRestart each start a GetOrderReturnHandler; its
 * doTask stores the response in getOrderReturnEntity, and its updateUI reads it, then replaces or
 * appends rows depending on the shared pageNo. The isRefresh flag tells updateUI whether a
 * pull-to-refresh spinner must be stopped. Tapping a row opens the detail screen for that row's
 * order number.
 */
package com.example.yiyaoguan111;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.yiyaoguan111.adapter.GetOrderReturnAdapter;
import com.example.yiyaoguan111.entity.GetOrderReturnEntity;
import com.example.yiyaoguan111.entity.NewResult;
import com.example.yiyaoguan111.model.GetOrderReturnModel;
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

import java.util.ArrayList;
import java.util.List;

public class GetOrderReturnActivity extends BaseNewActivity implements View.OnClickListener {
    private ImageButton title_left_ib, title_right_ib;
    private TextView title_center_tv;
    private GetOrderReturnModel getOrderReturnModel;
    private String sessionId;
    /**
     * Built in the field initializer with this activity, so it exists before setModel or onRestart
     * shows it.
     */
    private WaitDialog dialog = new WaitDialog(GetOrderReturnActivity.this);
    private GetOrderReturnEntity getOrderReturnEntity;
    /**
     * pageNo is one-based and decides replace versus append; pageSize is sent with each request
     * and passed to the footer when loading starts.
     */
    private int pageNo = 1, pageSize = 10;
    private List<NewResult> orderReturnList = new ArrayList<NewResult>();
    private RelativeLayout wudingdan;
    private LRecyclerView mRecyclerView = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private GetOrderReturnAdapter adapter;
    /**
     * Set when a pull-to-refresh starts, so that only that path ends with refreshComplete in
     * updateUI.
     */
    private boolean isRefresh = false;

    @Override
    public boolean getIntentValue() {
        return true;
    }

    @Override
    public void setupView() {
        sessionId = CacheUtils.getString(context, StringUtil.TOKEN, "");
        initView();
        setOnClick();
    }

    private void initView() {
        wudingdan = getRelativeLayout(R.id.wudingdan);
        title_left_ib = getImageButton(R.id.title_left_ib);
        title_right_ib = getImageButton(R.id.title_right_ib);
        title_right_ib.setVisibility(View.GONE);
        title_center_tv = getTextView(R.id.title_center_tv);
        title_center_tv.setText("我的售后");
        initRecycleView();
    }

    public void initRecycleView() {
        mRecyclerView = (LRecyclerView) findViewById(R.id.rl_main_recy);
        adapter = new GetOrderReturnAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        //设置下拉刷新监听
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets a footer that an earlier last page left at TheEnd, so load-more works
                // again after the refresh.
                RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                mLRecyclerViewAdapter.notifyDataSetChanged();
                isRefresh = true;
                if (ActivityUtil.NetworkAvailable(context)) {
                    // Back to the first page so updateUI replaces the list instead of appending to
                    // it.
                    pageNo = 1;
                    new GetOrderReturnHandler(context).execute();
                } else {
                    ActivityUtil.showToast(context, "请检查网络");
                    // With no network no handler runs, so the flag and the spinner are cleared
                    // here.
                    isRefresh = false;
                    mRecyclerView.refreshComplete();
                }
            }
        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //正在加载时不重复请求
                if (RecyclerViewStateUtils.getFooterViewState(mRecyclerView) == LoadingFooter.State.Loading) {
                    return;
                }

                if (ActivityUtil.NetworkAvailable(context)) {
                    // Advanced before the request; updateUI steps it back if the response is null
                    // or reports failure.
                    pageNo++;
                    RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, pageSize, LoadingFooter.State.Loading, null);
                    new GetOrderReturnHandler(context).execute();
                } else {
                    ActivityUtil.showToast(context, "请检查网络");
                }
            }
        });
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //跳转到新的页面
                ReturnOrderDetailActivityKt.openActivity(context,adapter.getDataList().get(position).getOrderSn());
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }


    private void setOnClick() {
        title_left_ib.setOnClickListener(this);
    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_getorderreturn);
    }

    @Override
    public void setModel() {
        dialog.showDialog();
        new GetOrderReturnHandler(context).execute();
    }

    public static void upActivity(Activity activity) {
        Intent intent = new Intent(activity, GetOrderReturnActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_ib:
                finish();
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads from the first page when the user comes back to this screen, so the list is
        // replaced with fresh data.
        pageNo = 1;
        dialog.showDialog();
        new GetOrderReturnHandler(context).execute();
    }

    class GetOrderReturnHandler extends HandlerHelp {

        public GetOrderReturnHandler(Context context) {
            super(context);
            getOrderReturnModel = new GetOrderReturnModel(context);
        }

        @Override
        public void updateUI() {
            dialog.closeDialog();
            if (null != getOrderReturnEntity) {
                RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                // Status "1" is success; otherwise the page number is rolled back and the server
                // message is shown.
                if (getOrderReturnEntity.getStatusCode().equals("1")) {
                    orderReturnList = getOrderReturnEntity.getItemList().getResult();
                    if (orderReturnList != null && orderReturnList.size() > 0) {
                        // First-page results also hide an empty view that a previous empty load
                        // may have left visible.
                        if (pageNo == 1) {
                           mRecyclerView.setVisibility(View.VISIBLE);
                           wudingdan.setVisibility(View.GONE);
                           adapter.setDataList(orderReturnList);
                        } else {
                            adapter.addAll(orderReturnList);
                        }
                    } else {
                        // A page with no rows shows "no more" only if rows are already listed,
                        // otherwise the empty view; the footer ends in both cases.
                        if (adapter.getDataList() != null && adapter.getDataList().size() > 0) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                            wudingdan.setVisibility(View.GONE);
                            ActivityUtil.showToast(context, "没有更多");
                        } else {
                            mRecyclerView.setVisibility(View.GONE);
                            wudingdan.setVisibility(View.VISIBLE);
                        }
                        RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, LoadingFooter.State.TheEnd);
                    }
                } else {
                    dialog.closeDialog();
                    // Undoes the earlier increment: a failed load of page 3 returns pageNo to 2,
                    // so the next load-more asks for page 3 again.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    ActivityUtil.showToast(context, getOrderReturnEntity.getMessage());
                }
                // Only a pull-to-refresh started the spinner, so only then is it stopped and the
                // flag cleared.
                if (isRefresh) {
                    isRefresh = false;
                    mRecyclerView.refreshComplete();
                }
            } else if (pageNo > 1) {
                pageNo--;
            }
        }

        @Override
        public void doTaskAsNoNetWork(Message message) throws Exception {

        }

        @Override
        public void doTask(Message message) throws Exception {
            // The page number and page size are sent as text.
            getOrderReturnEntity = getOrderReturnModel.requestGetOrderReturnEntity(sessionId, "" + pageNo, "" + pageSize, "", "", "", "");
        }
    }
}
