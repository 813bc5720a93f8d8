/*
 * Lists a product's comments page by page. The arguments give the product id and request type.
 * initData starts the first GetHandler fetch, and onLoad, fired by the list's load-more, advances
 * pagerNumber and fetches again while pages remain. GetHandler stores each response in the
 * fragment's getPingLunAjaxURIServiceEntity field, which updateUI and onLoad both read, so the
 * page counter, the response and the adapter list are shared state. Page 1 replaces the adapter's
 * list, and later pages are appended to it.
 */
package com.example.yiyaoguan111.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.ShangPinInfoBase;
import com.example.yiyaoguan111.adapter.PinLunInfoAdapter;
import com.example.yiyaoguan111.entity.GetPingLunAjaxURIServiceEntity;
import com.example.yiyaoguan111.model.GetPingLunAjaxURIServiceModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.widget.RefreshListView;
import com.example.yiyaoguan111.widget.RefreshListViewListener;

/*
 * 全部评论
 *
 * */
public class Pinlun_All extends Fragment implements RefreshListViewListener {
    /**
     * Only load-more is used; pull-to-refresh is turned off in initRecyView, so onRefresh stays
     * empty.
     */
    private RefreshListView mPullToRefreshView;
    /**
     * Empty-state view, shown in place of the list when there are no comments or the request
     * fails.
     */
    private LinearLayout pinlun_wupinglun;
    /**
     * Holds the latest page response and is overwritten by every fetch; it stays null until the
     * first one completes.
     */
    private GetPingLunAjaxURIServiceEntity getPingLunAjaxURIServiceEntity;
    private GetPingLunAjaxURIServiceModel getPingLunAjaxURIServiceModel;
    /**
     * One-based page number sent with each request; every page asks for pageSize, which is 5,
     * items.
     */
    private int pagerNumber = 1;
    private int pageSize = 5;
    private String productid = "";
    private String requestType = "";
    private PinLunInfoAdapter adapter;
    private Context mContext;


    /**
     * Stores both values under the keys that onCreate reads back.
     */
    public static Pinlun_All getInstance(String productid, String reqesutType) {
        Pinlun_All fragment = new Pinlun_All();
        Bundle bundle = new Bundle();
        bundle.putString("productid", productid);
        bundle.putString("requestType", reqesutType);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            productid = getArguments().getString("productid");
            requestType = getArguments().getString("requestType");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    private void initData() {
        new GetHandler(mContext, productid).execute();
    }

    private void initView(View view) {
        pinlun_wupinglun = view.findViewById(R.id.pinlun_wupinglun);
        initRecyView(view);
    }

    private void initRecyView(View v) {
        mPullToRefreshView = v.findViewById(R.id.pinglun_xlistview);
        mPullToRefreshView.setDividerHeight(0);
        mPullToRefreshView.setOnRefreshListViewListener(this);
        mPullToRefreshView.setRefreshEnable(false);
        adapter = new PinLunInfoAdapter(getActivity());
        mPullToRefreshView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pinlun_fragment, null);
    }

    @Override
    public void onRefresh() {
    }


    @Override
    public void onLoad() {
        // Runs after a one-second delay. Example: totalNum "12" with pageSize 5 gives ceil(2.4) =
        // 3, so pages 2 and 3 are fetched, and the attempt for page 4 ends with the no-more-data
        // state.
        mPullToRefreshView.postDelayed(() -> {
            pagerNumber++;
            //如果还没有评论数据则return
            if (null == getPingLunAjaxURIServiceEntity)
                return;
            if (pagerNumber <= Math.ceil(Float.parseFloat(getPingLunAjaxURIServiceEntity.getData().getTotalNum()) / pageSize)) {
                new GetHandler(mContext, productid).execute();
                mPullToRefreshView.stopLoadMore();
            } else {
                mPullToRefreshView.stopLoadMoreForNoDatas();
            }
        }, 1000);
    }

    class GetHandler extends HandlerHelp {
        private String productid;

        public GetHandler(Context context, String productid) {
            super(context);
            this.productid = productid;
            // Each handler creates a fresh model and assigns it to the outer field, which doTask
            // then uses.
            getPingLunAjaxURIServiceModel = new GetPingLunAjaxURIServiceModel(context);
        }

        @Override
        public void updateUI() {
            // A null response or any status other than "1" switches to the empty-state view.
            if (getPingLunAjaxURIServiceEntity != null && getPingLunAjaxURIServiceEntity.getStatusCode().equals("1")) {
                //初始化评论数量
                if (mContext instanceof ShangPinInfoBase)
                    ((ShangPinInfoBase) mContext).initCommontSum(getPingLunAjaxURIServiceEntity);
                // When this page has no items, the list stays visible if earlier pages already
                // filled the adapter; otherwise the empty-state view is shown.
                if (null != getPingLunAjaxURIServiceEntity.getData().getList() && getPingLunAjaxURIServiceEntity.getData().getList().size() > 0) {
                    if (pagerNumber == 1) {
                        adapter.setList(getPingLunAjaxURIServiceEntity.getData().getList());
                    } else {
                        adapter.getList().addAll(getPingLunAjaxURIServiceEntity.getData().getList());
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    if (null != adapter.getList() && adapter.getList().size() > 0) {
                        pinlun_wupinglun.setVisibility(View.GONE);
                        mPullToRefreshView.setVisibility(View.VISIBLE);
                    } else {
                        pinlun_wupinglun.setVisibility(View.VISIBLE);
                        mPullToRefreshView.setVisibility(View.GONE);
                    }
                }
                //判断如果已经是最后一页，则不再加载更多
                if (pagerNumber >= Math.ceil(Float.parseFloat(getPingLunAjaxURIServiceEntity.getData().getTotalNum()) / pageSize)) {
                    // Reached once the current page is the last one. Example: totalNum "3" gives
                    // ceil(0.6) = 1, so load-more stops after page 1.
                    mPullToRefreshView.stopLoadMoreForNoDatas();
                }
            } else {
                pinlun_wupinglun.setVisibility(View.VISIBLE);
                mPullToRefreshView.setVisibility(View.GONE);
            }
        }

        @Override
        public void doTask(Message msg) throws Exception {
            // Requests whatever page pagerNumber holds when the task runs, which is why onLoad
            // increments it before creating the handler.
            getPingLunAjaxURIServiceEntity = getPingLunAjaxURIServiceModel.RequestGetPingLunAjaxURIService(productid, pagerNumber, requestType, pageSize);
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }
    }

}
