/*
 * Lists the user's inquiry records in a vertical timeline, paged by load-more only because
 * pull-to-refresh is turned off. Each load goes through getData, which builds a
 * GetInquryListHandler with the session token and the current page. Its callback replaces the list
 * on page 1, appends on later pages, or rolls page back after a failed page. handleNoData then
 * chooses between the list and the empty layout from what the adapter holds.
 */
package com.example.yiyaoguan111.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.HealthPlanDetailAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory;
import com.example.yiyaoguan111.entity.InquryListEntity;
import com.example.yiyaoguan111.httphandler.GetInquryListHandler;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.recyclerview.TimeLineDecoration;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;

import java.util.List;

public class MedicalRecodeFragment extends Fragment {

    private Context mContext;

    private RelativeLayout empty_healthrecord;//无数据页面
    //recyclerview
    private LRecyclerView mRecyclerView = null;
    private int page = 1; //默认在第一页
    public int pageSize = 20;//一次要求多少条数据
    private HealthPlanDetailAdapter adapter;


    /**
     * Read from the cache under StringUtil.TOKEN, defaulting to "", in onViewCreated before the
     * first getData, since each handler is given it when built.
     */
    private String sessionId;

    public MedicalRecodeFragment() {
    }

    public static MedicalRecodeFragment newInstance() {
        return new MedicalRecodeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_medical_recode, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the later view setup and requests, which all run after attachment.
        this.mContext = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initRecyView runs before getData so the callback finds the adapter, list and empty
        // layout already set.
        initRecyView(view);
        sessionId = CacheUtils.getString(mContext, StringUtil.TOKEN, "");
        getData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden == false) {
            // Showing the fragment again re-requests only when the adapter has no items; adapter
            // stays null until initRecyView has run.
            if (adapter != null && adapter.getDataList().size() <= 0) {
                getData();
            }
        }
    }

    private void getData() {
        // The page is turned into a string when the handler is built, but the callback reads the
        // live page field to choose between replace and append.
        GetInquryListHandler getInquryListHandler = new GetInquryListHandler(mContext, sessionId, String.valueOf(page), String.valueOf(pageSize), new GetInquryListHandler.DataCallBack() {
            @Override
            public void getDocStatus(InquryListEntity inquryListEntity) {
                if (inquryListEntity != null) {
                    if ("1".equals(inquryListEntity.getStatusCode())) {
                        List inquiryList = inquryListEntity.getInquiryList();
                        if (inquiryList != null && inquiryList.size() > 0) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                            empty_healthrecord.setVisibility(View.GONE);
                            if (page == 1) {
                                adapter.setDataList(inquiryList);
                            } else {
                                adapter.addAll(inquiryList);
                            }
                            RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                        } else {
                            // An empty page sets the footer to TheEnd, and the empty layout
                            // appears only if no earlier page was loaded.
                            handleNoData();
                            RecyclerViewStateUtils.setFooterViewState((Activity) mContext, mRecyclerView, LoadingFooter.State.TheEnd);
                        }

                    } else {
                        // A failed page is rolled back, e.g. 2 to 1, so the next load-more asks
                        // for it again; the footer goes back to Normal so load-more can fire.
                        if (page > 1) page--;
                        RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                        handleNoData();
                    }
                } else {
                    // A null entity is treated as a network error, with the same rollback.
                    ActivityUtil.showToast(getActivity(), "网络错误");
                    if (page > 1) page--;
                    RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                    handleNoData();
                }
            }
        });
        getInquryListHandler.execute();
    }

    private void handleNoData() {
        // Keeps the list visible while the adapter still holds items from earlier pages, so a
        // failed later page does not blank it.
        if (adapter.getDataList() != null && adapter.getDataList().size() > 0) {
            empty_healthrecord.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            empty_healthrecord.setVisibility(View.VISIBLE);
        }
    }



    private void initRecyView(View view) {
        empty_healthrecord = view.findViewById(R.id.empty_healthrecord);
        mRecyclerView = view.findViewById(R.id.rl_bingli);
        adapter = new HealthPlanDetailAdapter(mContext, new ListTypeFactory());
        LRecyclerViewAdapter mDataAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mDataAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new TimeLineDecoration(0xffdee2f6, ActivityUtil.dip2px(mContext, 2),

                ActivityUtil.dip2px(mContext, 25), 0, ActivityUtil.dip2px(mContext, 10), ActivityUtil.dip2px(mContext, 10),
                R.id.tv_inqury_create_time, ActivityUtil.dip2px(mContext, 4)));

        // After the first load, new data arrives only through load-more and onHiddenChanged.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Ignored while the footer shows Loading, so scrolling cannot start a second
                // request.
                if (RecyclerViewStateUtils.getFooterViewState(mRecyclerView) == LoadingFooter.State.Loading) {
                    return;
                }
                if (ActivityUtil.NetworkAvailable(mContext)) {
                    // page is raised before getData, which reads it when building the handler.
                    page++;
                    // loading more
                    RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, pageSize, LoadingFooter.State.Loading, null);
                    getData();
                } else {
                    ActivityUtil.showToast(getActivity(), "请检查网络");
                }

            }
        });
    }

}
