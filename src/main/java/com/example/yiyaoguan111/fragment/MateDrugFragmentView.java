/*
 * Shows medicines matched to the keyword and disease id from the fragment arguments, in a
 * two-column grid with a header that describes the symptom. Every load goes through a new
 * GetMedicineHandler: the first load, pull-to-refresh, load-more and store-change events from
 * EventBus. Each handler captures pageNo when it is built, requests that page in doTask and
 * applies the result in updateUI, so callers set pageNo before creating it. updateUI replaces the
 * grid on page 1, appends on later pages and rolls pageNo back after a failed page.
 */
package com.example.yiyaoguan111.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.ShangPin_InfoActivity;
import com.example.yiyaoguan111.adapter.Health_Test_Adapter;
import com.example.yiyaoguan111.entity.DiseaseSearchAPPEntity;
import com.example.yiyaoguan111.entity.ListEntity;
import com.example.yiyaoguan111.event.StoreIdChageEvent;
import com.example.yiyaoguan111.model.DiseaseSearchAPPModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.LOG;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.HeaderSpanSizeLookup;
import com.github.jdsjlzx.recyclerview.ImgGridItemDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MateDrugFragmentView extends BaseFragment {
    /**
     * Read from the arguments under "keyword" and "diseaseId", or set to empty strings when there
     * are none; both go unchanged into every request.
     */
    private String keyword, disseaseId;
    private TextView symptom_name_tv;
    private TextView symptom_result_tv;
    /**
     * wuwangluo_linear is shown only when there is no network at creation; wupinglun is the empty
     * placeholder, shown when a response leaves the adapter with no items.
     */
    private LinearLayout wuwangluo_linear, wupinglun;

    private Health_Test_Adapter adapter;
    private DiseaseSearchAPPEntity diseaseSearchAPPEntity;
    private DiseaseSearchAPPModel diseaseSearchAPPModel;
    private List<ListEntity> list = new ArrayList<>();

    /**
     * pageNo is 1-based and is the page the next handler will request; pageSize goes into each
     * request and into the footer state when load-more starts.
     */
    private int pageNo = 1, pageSize = 10;

    private LRecyclerView mRecyclerView = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Set by pull-to-refresh so the next applied updateUI ends the refresh animation; cleared
     * there, or at once when there is no network.
     */
    private boolean isRefresh = false;
    private GridLayoutManager gridLayoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check stops a repeated call from registering the same instance twice,
        // which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Runs on the main thread; the list reloads from page 1, so updateUI replaces the adapter
     * contents rather than appending.
     */
    public void onEventMainThread(StoreIdChageEvent storeIdChageEvent) {
        if (storeIdChageEvent != null) {
            pageNo = 1;
            new GetMedicineHandler(getActivity()).execute();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void doCreateEvent(View view) {
        wuwangluo_linear = (LinearLayout) findViewByID(R.id.wuwangluo_linear);
        wupinglun = (LinearLayout) findViewByID(R.id.wupinglun);
        if (getArguments()!=null){
            keyword=getArguments().getString("keyword");
            disseaseId=getArguments().getString("diseaseId");
        }else {
            keyword="";
            disseaseId="";
        }
        initRecyView(view);
        // With no network at creation, only the no-network layout is shown and nothing is
        // requested; a later pull-to-refresh can start the first load.
        if (ActivityUtil.NetworkAvailable(getActivity())) {
            wuwangluo_linear.setVisibility(View.GONE);
            new GetMedicineHandler(getActivity()).execute();
        } else {
            wuwangluo_linear.setVisibility(View.VISIBLE);
        }

    }

    private void initRecyView(View view) {
        View headView = View.inflate(getActivity(), R.layout.symptom_describe, null);

        symptom_name_tv = headView.findViewById(R.id.symptom_name_tv);
        symptom_result_tv = headView.findViewById(R.id.symptom_result_tv);

        mRecyclerView = view.findViewById(R.id.rl_main_recy);
        adapter = new Health_Test_Adapter(getActivity());
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mLRecyclerViewAdapter.addHeaderView(headView);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.addItemDecoration(new ImgGridItemDecoration(2, 2, 5));

        //header 占满整行
        gridLayoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup((LRecyclerViewAdapter) mRecyclerView.getAdapter(),
                gridLayoutManager.getSpanCount(), 2));

        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Resetting the footer to Normal clears any Loading state left by an unfinished
                // load-more, which would otherwise block the load-more listener.
                RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                mLRecyclerViewAdapter.notifyDataSetChanged();
                isRefresh = true;
                if (ActivityUtil.NetworkAvailable(getActivity())) {
                    pageNo = 1;
                    new GetMedicineHandler(getActivity()).execute();
                } else {
                    ActivityUtil.showToast(getActivity(), getResources().getString(R.string.network));
                    // Without network the spinner is stopped here, since no handler will run to
                    // stop it.
                    isRefresh = false;
                    mRecyclerView.refreshComplete();
                }
            }
        });

        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // A load-more that arrives while the footer still shows Loading is ignored, so
                // scrolling does not start a second request for the next page.
                if (RecyclerViewStateUtils.getFooterViewState(mRecyclerView) == LoadingFooter.State.Loading) {
                    return;
                }
                if (ActivityUtil.NetworkAvailable(getActivity())) {

                    // Raised before the handler is built because the handler captures it then;
                    // after page 1 it becomes 2 and the handler requests page 2.
                    pageNo++;
                    // loading more
                    RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, pageSize, LoadingFooter.State.Loading, null);
                    new GetMedicineHandler(getActivity()).execute();
                } else {
                    ActivityUtil.showToast(getActivity(), getResources().getString(R.string.network));
                }

            }
        });
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the product detail screen with the name and pid of the clicked item from
                // the adapter's list.
                ShangPin_InfoActivity.upActivity(getActivity(), adapter.getDataList().get(position).getName(), adapter.getDataList().get(position).getPid());
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_matedrug;
    }

    /**
     * doTask requests the page taken when the handler is created and keeps the response in the
     * handler. updateUI drops it if another page is current by then, else stores it in the fragment
     * field diseaseSearchAPPEntity. Each new handler replaces the shared model.
     */
    class GetMedicineHandler extends HandlerHelp {

        /**
         * Field initialisers run right after super(context), so this holds pageNo as it was when
         * the handler was created.
         */
        private final int requestPageNo = pageNo;
        private DiseaseSearchAPPEntity result;

        public GetMedicineHandler(Context context) {
            super(context);
            diseaseSearchAPPModel = new DiseaseSearchAPPModel(getActivity());
        }

        @Override
        public void updateUI() {

            // A response for a page other than the current one, such as a load-more that returns
            // after a refresh, is dropped.
            if (requestPageNo != pageNo) {
                return;
            }
            diseaseSearchAPPEntity = result;
            // A failed response (null or another status) also goes back to the page already shown.
            if (diseaseSearchAPPEntity != null) {
                //有描述时才填充症状说明
                if (diseaseSearchAPPEntity.getDescribeRemark() != null && !diseaseSearchAPPEntity.getDescribeRemark().equals("")) {
                    symptom_name_tv.setText(diseaseSearchAPPEntity.getDiseaseName());
                    symptom_result_tv.setText(diseaseSearchAPPEntity.getDescribeRemark());
                }
                // Status "1" with items: page 1 replaces the adapter list and later pages append,
                // so with pageSize 10 a full second page brings the grid to 20 items.
                if (diseaseSearchAPPEntity.getStatusCode().equals("1")) {
                    if (diseaseSearchAPPEntity.getList() != null && diseaseSearchAPPEntity.getList().size() > 0) {
                        list = diseaseSearchAPPEntity.getList();
                        if (pageNo == 1) {
                            adapter.setDataList(list);
                        } else {
                            adapter.addAll(list);
                        }
                    } else {
                        // An empty page with status "1" shows a toast and keeps pageNo at the
                        // requested page; the placeholder appears only if the adapter has nothing
                        // to show.
                        ActivityUtil.showToast(getActivity(), "没有更多商品了!");
                        if (adapter.getDataList().size() > 0 && adapter.getDataList() != null) {
                            wupinglun.setVisibility(View.GONE);
                        } else {
                            wupinglun.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (adapter.getDataList().size() > 0 && adapter.getDataList() != null) {
                        wupinglun.setVisibility(View.GONE);
                    } else {
                        wupinglun.setVisibility(View.VISIBLE);
                    }
                    // A failed page is rolled back, e.g. 3 to 2, so the next load-more asks for
                    // page 3 again; page 1 is never lowered.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                }
            } else {
                if (adapter.getDataList().size() > 0 && adapter.getDataList() != null) {
                    wupinglun.setVisibility(View.GONE);
                } else {
                    wupinglun.setVisibility(View.VISIBLE);
                }
                if (pageNo > 1) {
                    pageNo--;
                }
            }
            // A dropped response returns before this point, leaving the spinner and footer to the
            // response for the current page.
            if (isRefresh) {
                isRefresh = false;
                mRecyclerView.refreshComplete();
            }
            RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
        }

        @Override
        public void doTask(Message msg) throws Exception {
            LOG.i("匹配药品：keyword：=====", keyword);
            LOG.i("匹配药品：disseaseId：=====", disseaseId);
            // Uses requestPageNo rather than the live pageNo, so the page requested always matches
            // the page updateUI checks; the second argument "1" is passed as it stands.
            result = diseaseSearchAPPModel.RequestDiseaseSearchAPPEntity(keyword, "1", requestPageNo + "", pageSize + "", disseaseId);

        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {
        }
    }


}
