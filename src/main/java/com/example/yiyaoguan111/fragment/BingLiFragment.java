/*
 * Shows the user's case records as a paged list, with an empty-state view when there are none,
 * tap-to-view and long-press delete. onResume calls getData, which resets to page 1 and starts a
 * CaseRecodeHandler, and the load-more listener advances page and starts another. Each handler's
 * doTask requests the current page and pageSize with the cached token, and its updateUI replaces
 * the adapter rows on page 1 or appends them on later pages. The page, caseListEntity and the view
 * fields are shared by the listener and both handler types. DeleteCaseHandler removes one record
 * and then calls getData to reload.
 */
package com.example.yiyaoguan111.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.yiyaoguan111.HealthFileAddActivity;
import com.example.yiyaoguan111.HealthFileShowActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.BingliAdapter;
import com.example.yiyaoguan111.entity.DeleteCaseEntity;
import com.example.yiyaoguan111.entity.GetCaseListEntity;
import com.example.yiyaoguan111.model.DeleteCaseModel;
import com.example.yiyaoguan111.model.GetCaseListModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;

import java.util.List;

public class BingLiFragment extends Fragment implements View.OnClickListener {

    /**
     * Assigned in initRecyView during onViewCreated, and used by getData, the load-more listener
     * and both handlers.
     */
    private LRecyclerView mRecyclerView = null;
    private BingliAdapter adapter;
    //当前页数
    private int page = 1;
    //一页显示多少项
    public int pageSize = 20;
    /**
     * Replaced by every new CaseRecodeHandler, and read by doTask when the request runs.
     */
    private GetCaseListModel caseListModel;
    /**
     * Holds the last successful list response, and onLoadMore reads its page count to decide
     * whether another page exists.
     */
    private GetCaseListEntity caseListEntity;
    private Context mContext;
    private DeleteCaseModel deleteCaseModel;
    /**
     * Written by DeleteCaseHandler.doTask and then read by its updateUI.
     */
    private DeleteCaseEntity deleteCaseEntity;
    private RelativeLayout empty_healthrecord;
    /**
     * Holds the most recently created list handler, which updateUI compares against itself.
     */
    private CaseRecodeHandler caseRecodeHandler;

    public BingLiFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_bingli, container, false);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyView(view);

    }

    private void getData() {
        // Going back to page 1 makes updateUI replace the rows instead of appending them.
        page = 1;
        // Clears the no-more flag that an empty page sets, so load-more works again after a
        // reload.
        mRecyclerView.setNoMore(false);
        new CaseRecodeHandler(getActivity()).execute();
    }

    public static BingLiFragment newInstance() {
        BingLiFragment fragment = new BingLiFragment();
        Bundle args = new Bundle();
        return fragment;
    }

    /**
     * 初始化数据
     */
    private void initRecyView(View view) {

        // Shown instead of the list when there is nothing to display.
        empty_healthrecord = (RelativeLayout) view.findViewById(R.id.empty_healthrecord);
        TextView tv_create_bing = (TextView)view.findViewById(R.id.tv_create_bing);
        tv_create_bing.setOnClickListener(this);
        mRecyclerView = (LRecyclerView) view.findViewById(R.id.rl_bingli);
        adapter = new BingliAdapter(getActivity());
        LRecyclerViewAdapter lAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(lAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With pull-to-refresh off, the list reloads only on resume, after a delete, or through
        // load-more.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                // Ignores the callback while a page is still loading, so page is not advanced
                // twice for one request.
                if (RecyclerViewStateUtils.getFooterViewState(mRecyclerView) == LoadingFooter.State.Loading) {
                    return;
                }
                // The page count arrives as a String and is parsed here. For example, with pages
                // "3" and page 2, page becomes 3 and a request starts, but with page 3 the footer
                // switches to TheEnd.
                if (caseListEntity != null && caseListEntity.getList().getPageInfo() != null
                        && page < Integer.parseInt(caseListEntity.getList().getPageInfo().getPages())) {
                    if (ActivityUtil.NetworkAvailable(mContext)) {
                        // page is raised before the request so that doTask sends the new number,
                        // and updateUI lowers it again if that request fails.
                        page++;
                        RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, pageSize, LoadingFooter.State.Loading, null);
                        new CaseRecodeHandler(mContext).execute();
                    }else{
                        ActivityUtil.showToast(getActivity(),"请检查网络");
                    }
                } else {
                    RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, pageSize, LoadingFooter.State.TheEnd, null);
                }
            }
        });

        lAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                //查看病历详情
                HealthFileShowActivity.upActivity(getActivity(),adapter.getDataList().get(pos).getId());
            }

            @Override
            public void onItemLongClick(View view, int pos) {
                showDialogPhone(pos);
            }
        });
    }

    /**
     * 长按后确认删除记录
     * @param pos
     */
    private void showDialogPhone (final int pos){

        // Builds the dialog on the context saved in onAttach.
        new AlertDialog.Builder(mContext)
                .setMessage("确定删除记录吗?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The handler keeps pos, and its doTask reads the record id at
                                // that position.
                                new DeleteCaseHandler(getActivity(),pos).execute();
                                dialog.cancel();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads from page 1 on every resume, such as when returning from the add or
        // detail screen.
        getData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_create_bing:
                HealthFileAddActivity.openActivity(getActivity(),"1");
                break;
        }
    }

    /**
     * 查询就医记录Handler
     */
    class CaseRecodeHandler extends HandlerHelp {

        /**
         * Set by this handler's doTask and read by its own updateUI, so overlapping requests do
         * not share one response field.
         */
        private GetCaseListEntity result;

        /**
         * Each handler installs a new caseListModel. The response is kept per handler, and only
         * the latest handler's result is shown.
         */
        private CaseRecodeHandler(Context context) {
            super(context);
            caseListModel = new GetCaseListModel(context);
            caseRecodeHandler = this;
        }

        @Override
        public void updateUI() {
            // A response from a handler replaced by a newer request is dropped.
            if (this != caseRecodeHandler) {
                return;
            }
            // A null entity is treated as a network error; the empty view replaces the list only
            // when the first page fails.
            if (result != null) {
                // A status code of "1" means success, and any other code falls through to the
                // failure branches below.
                if (result.getStatusCode().equals("1")) {
                    caseListEntity = result;
                    List<GetCaseListEntity.GetCaseListListImgList> list = caseListEntity.getList().getResult();
                    if (list != null && list.size() > 0) {
                        mRecyclerView.setVisibility(View.VISIBLE);
                        empty_healthrecord.setVisibility(View.GONE);
                        // On page 1 the rows replace the list, and on later pages they are
                        // appended. For example, two full pages of 20 give 40 rows.
                        if (page == 1){
                            adapter.setDataList(list);
                        }else{
                            adapter.addAll(list);
                        }
                        RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                    } else {
                        // An empty later page keeps the rows already loaded, and the empty view
                        // appears only if the adapter holds no rows at all.
                        if (adapter.getDataList() != null && adapter.getDataList().size()>0){
                            empty_healthrecord.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                        }else{
                            mRecyclerView.setVisibility(View.GONE);
                            empty_healthrecord.setVisibility(View.VISIBLE);
                        }
                        RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.TheEnd);
                        // Load-more stays off until getData clears this flag.
                        mRecyclerView.setNoMore(true);
                    }
                } else if (page > 1) {
                    // A failed later page keeps the loaded rows, and the same page can be requested again.
                    page--;
                    RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                } else {
                    mRecyclerView.setVisibility(View.GONE);
                    empty_healthrecord.setVisibility(View.VISIBLE);
                }
            } else {
                ActivityUtil.showToast(getActivity(), "网络错误");
                if (page > 1) {
                    page--;
                    RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                } else {
                    mRecyclerView.setVisibility(View.GONE);
                    empty_healthrecord.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void doTask(Message msg) throws Exception {
            // page and pageSize are sent as strings, for example "2" and "20", and the token is
            // read from CacheUtils with an empty default.
            result = caseListModel.RequestGetCaseListEntity(CacheUtils.getString(getActivity(), StringUtil.TOKEN, ""),"",page+"",pageSize+"");
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }
    }

    /**
     * Deletes the record at a list position, removes that row locally and then reloads from
     * page 1.
     */
    class DeleteCaseHandler extends HandlerHelp {
        /**
         * Adapter position of the row chosen by the long press.
         */
        private int pos;
        private DeleteCaseHandler(Context context,int pos) {
            super(context);
            this.pos = pos;
            deleteCaseModel = new DeleteCaseModel(context);
        }

        @Override
        public void updateUI() {
            // A null entity, a null status or any code other than "1" shows the failure toast and
            // leaves the list unchanged.
            if (deleteCaseEntity != null && deleteCaseEntity.getStatusCode() != null
                    && "1".equals(deleteCaseEntity.getStatusCode())){
                ActivityUtil.showToast(getActivity(),"删除成功");
                // The row is removed by position, so pos must still point to the deleted record.
                // The list is then reloaded from page 1 so later pages match the server.
                adapter.getDataList().remove(pos);//刷新列表
                // The row disappears right away, before the reload started by getData returns.
                adapter.notifyDataSetChanged();
                getData();
                // If the deleted row was the last one, the empty view is shown at once.
                if (adapter.getDataList().size() == 0){
                    mRecyclerView.setVisibility(View.GONE);
                    empty_healthrecord.setVisibility(View.VISIBLE);
                }
            }else{
                ActivityUtil.showToast(getActivity(),"删除失败");
            }
        }

        @Override
        public void doTask(Message msg) throws Exception {
            // Reads the id at pos from the adapter before updateUI removes that row.
            deleteCaseEntity = deleteCaseModel.requestDeleteCaseEntity(CacheUtils.getString(getActivity(),StringUtil.TOKEN,""),adapter.getDataList().get(pos).getId());
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }
    }
}
