/*
 * Shows a paged list of prescription entries from HealthPlanHandler in an LRecyclerView, swapping
 * to a placeholder image when the adapter holds no rows. onAttach keeps the context, and
 * onViewCreated builds the wait dialog, the list and its adapters, then requests the first page.
 * Scrolling to the end raises pageNumber and requests the next page. The shared callback in
 * getData replaces or appends rows and rolls pageNumber back when a load-more fails. getData and
 * onHiddenChanged depend on the views, adapter and dialog that onViewCreated sets up.
 */
package com.example.yiyaoguan111.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.PrescriptionAdapter;
import com.example.yiyaoguan111.entity.PrescriptionEntity;
import com.example.yiyaoguan111.httphandler.HealthPlanHandler;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;

public class PrescriptionFragment extends Fragment {

    private LRecyclerView mRecyclerView = null;
    private PrescriptionAdapter adapter;
    private Context mContext;

    private ImageView iv_nodata;

    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    private WaitDialog waitDialog;

    /**
     * Page 1 makes the callback replace the adapter's rows. Any higher page appends to them.
     */
    private int pageNumber = 1;//请求页数
    /**
     * Sent to the handler as the page size and also passed to the footer state helper when a
     * load-more starts.
     */
    private int request_count = 15;//每页个数
    public static PrescriptionFragment newInstance() {
        PrescriptionFragment fragment = new PrescriptionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public PrescriptionFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_prescription, container, false);
    }




    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        waitDialog = new WaitDialog(getActivity());
        iv_nodata = (ImageView)view.findViewById(R.id.iv_nodata);
        initRecyView(view);
        getData(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // The adapter is null until onViewCreated runs, so this refetch only happens after
            // setup and only when no rows are shown. It uses the current pageNumber without
            // resetting it.
            if (adapter != null && adapter.getDataList().size() <= 0){
                getData(false);
            }
        }

    }

    private void initRecyView(View view){
        mRecyclerView = (LRecyclerView) view.findViewById(R.id.rl_prescription);
        mRecyclerView.setHasFixedSize(true);
        adapter = new PrescriptionAdapter(getActivity());
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Returns early while the footer is still Loading, so repeated scroll-end events
                // cannot start a second load-more.
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(mRecyclerView);
                if (state == LoadingFooter.State.Loading) {
                    return;
                }

                // Without a network, pageNumber is left unchanged and only a toast is shown.
                if (ActivityUtil.NetworkAvailable(mContext)){
                    // The page is raised before the request, and the callback undoes it on
                    // failure. For example, if page 2 fails, pageNumber goes back to 1, so the
                    // next scroll asks for page 2 again.
                    pageNumber++;
                    // loading more
                    RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, request_count, LoadingFooter.State.Loading, null);
                    getData(true);

                }else {
                    ActivityUtil.showToast(getActivity(),"请检查网络");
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

    private void getData(final boolean loadMore){
        if (!loadMore){
            // Only the first or repeat load shows the blocking dialog. Load-more progress is shown
            // by the footer instead, so the dialog is closed only on that same path.
            waitDialog.showDialog();
        }
        HealthPlanHandler handler = new HealthPlanHandler(mContext, pageNumber, request_count, new HealthPlanHandler.DataCallBack() {
            @Override
            public void getHealthData(PrescriptionEntity entity) {
                if (!loadMore){
                    waitDialog.closeDialog();
                }
                if (entity!=null){
                    // A status code of "1" is the only case that takes rows from the result.
                    if (entity.getStatusCode().equals("1")){
                        if (entity.getResultList().size()>0){
                            mRecyclerView.setVisibility(View.VISIBLE);
                            iv_nodata.setVisibility(View.GONE);
                            // For example, the first fetch with pageNumber 1 sets 15 rows. Later
                            // pages 2, 3 and so on add their rows to the end.
                            if (pageNumber==1){
                                adapter.setDataList(entity.getResultList());
                            }else {
                                adapter.addAll(entity.getResultList());
                            }
                            if (loadMore){
                                // Sets the footer back from Loading so that the next scroll to the
                                // end can trigger another page.
                                RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                            }
                        }else {
                            // An empty page keeps the list visible if earlier pages left rows,
                            // then marks the end so no further load-more is attempted. pageNumber
                            // is not lowered here.
                            handleNoData();
                            RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.TheEnd);
                            mRecyclerView.setNoMore(true);
                        }
                    }else {
                        // A failed status undoes the page increment only for load-more, because a
                        // first load never raised pageNumber.
                        if (loadMore){
                            pageNumber--;
                            RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                        }
                        handleNoData();
                        ActivityUtil.showToast(getActivity(),entity.getMessage());
                    }
                }else {
                    // A null entity is handled like a failed status: the increment is undone for
                    // load-more and the footer is reset.
                    if (loadMore){
                        pageNumber--;
                        RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                    }
                    ActivityUtil.showToast(getActivity(),"网络错误");
                    handleNoData();
                }
            }
        });
        handler.execute();
    }

    private void handleNoData(){
        // The choice depends on what the adapter already holds, not on the last response. So a
        // failed load-more keeps the earlier rows visible, and the placeholder appears only when
        // nothing has loaded.
        if (adapter.getDataList()!=null&&adapter.getDataList().size()>0){
            iv_nodata.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }else {
            mRecyclerView.setVisibility(View.GONE);
            iv_nodata.setVisibility(View.VISIBLE);
        }
    }

}
