/*
 * Loads the signed-in user's points detail one page at a time and shows the balance, the expiring
 * points and a list of point records with a pinned date header. setModel starts the first request,
 * and the load-more listener starts each later one; every request runs through a
 * GetIntegralDetailHandler whose doTask stores the response in integralDetailEntity and whose
 * updateUI reads it back. The shared pageNo decides what the request asks for and whether updateUI
 * replaces or appends the rows. The scroll listener keeps the pinned header's text and vertical
 * offset in step with the rows under it.
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.yiyaoguan111.adapter.MyexpandableListAdapter;
import com.example.yiyaoguan111.entity.DetailListEntity;
import com.example.yiyaoguan111.entity.GetIntegralDetailEntity;
import com.example.yiyaoguan111.entity.NewResultListEntity;
import com.example.yiyaoguan111.model.GetIntegralDetailModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分
 */
public class GetIntegralDetailActivity extends BaseNewActivity implements View.OnClickListener {
    private LinearLayout ruledeclar_line;
    private TextView tv_integral, tv_eb, title_center_tv, tv_eb_tip, tv_use, pinnheader_date;
    private ImageButton title_left_ib;
    private String sessionId;
    /**
     * Latest response: written by doTask and read by updateUI, so each handler run sees the result
     * of its own request.
     */
    private GetIntegralDetailEntity integralDetailEntity;
    private GetIntegralDetailModel integralDetailModel;
    WaitDialog dialog;
    private LRecyclerView mRecyclerView = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private MyexpandableListAdapter adapter;
    private List<NewResultListEntity> resultList = new ArrayList<>();
    private FrameLayout fl_data;
    /**
     * Flat rows of the most recent page only; it is cleared and refilled from the grouped result
     * on every successful non-empty response.
     */
    private List<DetailListEntity> detailListEntityList = new ArrayList<>();
    /**
     * One-based page index sent with each request; value 1 means replace the adapter data and
     * refresh the expiring-points text, any higher value means append.
     */
    private long pageNo = 1;
    private RelativeLayout wudingdan, stick_head;

    @Override
    public boolean getIntentValue() {
        return true;
    }

    public static void upActivity(Context context) {
        Intent intent = new Intent(context, GetIntegralDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setupView() {
        dialog = new WaitDialog(GetIntegralDetailActivity.this);
        // Token read once with an empty default and sent unchanged with every page request.
        sessionId = CacheUtils.getString(context, StringUtil.TOKEN, "");
        initView();
        setOnClick();
    }

    public void initView() {
        wudingdan = getRelativeLayout(R.id.wudingdan);
        tv_integral = getTextView(R.id.tv_integral);
        tv_eb = getTextView(R.id.tv_eb);
        tv_eb_tip = getTextView(R.id.tv_eb_tip);
        title_left_ib = getImageButton(R.id.title_left_ib);

        title_center_tv = getTextView(R.id.title_center_tv);
        title_center_tv.setText("我的积分");
        ruledeclar_line = getLinearLayout(R.id.ruledeclar_line);
        tv_use = getTextView(R.id.tv_use);
        fl_data = findViewById(R.id.fl_data);
        pinnheader_date = getTextView(R.id.pinnheader_date);
        stick_head = getRelativeLayout(R.id.stick_head);
        initRecyView();//初始化recyclerview
    }

    private void initRecyView() {
        mRecyclerView = (LRecyclerView) findViewById(R.id.rl_jifen);
        adapter = new MyexpandableListAdapter(getActivity());
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setPullRefreshEnabled(false);//不支持下拉刷新
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Skips the call while the footer still shows Loading, so one scroll burst cannot
                // start several overlapping requests for successive pages.
                if (RecyclerViewStateUtils.getFooterViewState(mRecyclerView) == LoadingFooter.State.Loading) {
                    return;
                }

                if (ActivityUtil.NetworkAvailable(getActivity())) {
                    // Advanced before the request so doTask reads the new value; after the first
                    // page, 1 becomes 2 and page "2" is requested.
                    pageNo += 1;
                    // Putting the footer in Loading is also what arms the guard above until
                    // updateUI sets it back to Normal.
                    RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, 10, LoadingFooter.State.Loading, null);
                    new GetIntegralDetailActivity.GetIntegralDetailHandler(context).execute();
                } else {
                    ActivityUtil.showToast(getActivity(), getResources().getString(R.string.network));
                }
            }
        });
        mRecyclerView.setLScrollListener(new LRecyclerView.LScrollListener() {
            @Override
            public void onScrolled(int dx, int dy) {
                // Probes the row at the header's horizontal centre, 5 px below the list top; only
                // rows that carry a content description change the pinned date text.
                View view = mRecyclerView.findChildViewUnder(stick_head.getMeasuredWidth() / 2, 5);//返回在point中的子视图
                if (view != null && view.getContentDescription() != null) {
                    pinnheader_date.setText(String.valueOf(view.getContentDescription()));//得到该子视图的详细描述
                }
                // Probes the row just below the pinned header (its height plus one pixel), which
                // is the row that may push the header up.
                View underView = mRecyclerView.findChildViewUnder(stick_head.getMeasuredWidth() / 2, stick_head.getMeasuredHeight() + 1);
                if (underView != null && underView.getTag() != null) {
                    int tag = (int) underView.getTag();
                    // Negative while the row's top is inside the header: header height 60 and row
                    // top 40 give -20, so the header slides up 20 px.
                    int deltaY = underView.getTop() - stick_head.getMeasuredHeight();
                    if (tag == 2) {//底部视图的tag为2时，随其推动悬停头部
                        // Offsets only while the row's top lies between 0 and the header height;
                        // outside that range the header snaps back to 0.
                        if (underView.getTop() > 0) {
                            if (underView.getTop() < stick_head.getMeasuredHeight()) {
                                stick_head.setTranslationY(deltaY);
                            } else {  //就显示在原来的位置
                                stick_head.setTranslationY(0);
                            }
                        } else {
                            stick_head.setTranslationY(0);
                        }
                    } else if (tag == 3) {
                        stick_head.setTranslationY(0);
                    } else {
                        stick_head.setTranslationY(0);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(int state) {

            }

            @Override
            public void onScrollUp() {

            }

            @Override
            public void onScrollDown() {

            }
        });
    }

    public void setOnClick() {
        title_left_ib.setOnClickListener(this);
        ruledeclar_line.setOnClickListener(this);
        tv_use.setOnClickListener(this);
    }

    @Override
    public void setContent() {
        setContentView(R.layout.getintegraldetail_activity);
    }

    @Override
    public void setModel() {
        dialog.showDialog();
        new GetIntegralDetailActivity.GetIntegralDetailHandler(context).execute();
    }

    @Override
    public void onClick(View view) {
        // Clicks arriving within 300 ms of the previous one are dropped, so a double tap opens one
        // screen.
        if (isFastClick(300L)) {
            return;
        }
        switch (view.getId()) {
            case R.id.title_left_ib:
                finish();
                break;
            case R.id.tv_use://使用积分
                IntegralMall_Activity.upActivity(this);
                break;
            case R.id.ruledeclar_line:
                IntegralRuleDecActivity.upActivity(this);
                break;
        }
    }

    /**
     * One instance per request: the constructor prepares the model, doTask performs the request
     * for the current pageNo, and updateUI applies the result to the views.
     */
    class GetIntegralDetailHandler extends HandlerHelp {

        public GetIntegralDetailHandler(Context context) {
            super(context);
            // Replaces the activity's model field on every new handler, so the field always
            // belongs to the most recent request.
            integralDetailModel = new GetIntegralDetailModel(context);
        }

        @Override
        public void updateUI() {
            // Runs for both the first load and load-more, so the dialog is closed and the footer
            // released before the response is checked.
            dialog.closeDialog();
            RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
            if (integralDetailEntity != null) {
                // Status "1" is treated as success; any other status only shows the returned
                // message.
                if (integralDetailEntity.getStatusCode().equals("1")) {
                    if (!TextUtils.isEmpty(integralDetailEntity.getIntegral())) {
                        tv_integral.setText(integralDetailEntity.getIntegral());
                    } else tv_integral.setText("");
                    // The expiring-points value is taken from the first page only; a missing value
                    // shows "0".
                    if (pageNo == 1) {
                        if (!TextUtils.isEmpty(integralDetailEntity.getOverdueIntegral())) {
                            tv_eb.setText(integralDetailEntity.getOverdueIntegral());
                        } else tv_eb.setText("0");
                    }
                    resultList = integralDetailEntity.getResultList();
                    if (resultList != null && resultList.size() > 0) {
                        // Concatenates each group's detail list in order, e.g. groups of 3 and 2
                        // records give 5 flat rows.
                        detailListEntityList.clear();
                        for (int i = 0; i < resultList.size(); i++) {
                            detailListEntityList.addAll(resultList.get(i).getDetailList());
                        }
                        fl_data.setVisibility(View.VISIBLE);
                        wudingdan.setVisibility(View.GONE);
                        if (pageNo == 1) {
                            adapter.setDataList(detailListEntityList);
                        } else {
                            adapter.addAll(detailListEntityList);
                        }
                        RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                    } else {
                        // An empty page keeps the list visible if rows were already shown,
                        // otherwise the empty view appears; either way the footer is ended and
                        // further loading is stopped.
                        if (adapter.getDataList() != null && adapter.getDataList().size() > 0) {
                            wudingdan.setVisibility(View.GONE);
                            fl_data.setVisibility(View.VISIBLE);
                        } else {
                            fl_data.setVisibility(View.GONE);
                            wudingdan.setVisibility(View.VISIBLE);
                        }
                        RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.TheEnd);
                        mRecyclerView.setNoMore(true);
                    }
                } else {
                    ActivityUtil.showToast(context, integralDetailEntity.getMsg());
                }
            }
        }

        @Override
        public void doTaskAsNoNetWork(Message message) throws Exception {

        }

        @Override
        public void doTask(Message message) throws Exception {
            // The page number is sent as text.
            integralDetailEntity = integralDetailModel.requestIntegralDetail(sessionId, "", pageNo + "", "2500", "");
        }
    }
}
