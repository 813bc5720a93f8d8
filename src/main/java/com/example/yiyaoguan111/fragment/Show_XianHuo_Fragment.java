/*
 * Shows one brand's products in a grid with pull-to-refresh and load-more paging, reading the
 * brand id from the hosting activity's intent. After onActivityCreated finds the views, initData
 * starts the first request and initContent wires the adapter and listeners. Each request is a new
 * MyHandler: doTask stores the response in the shared getBrandProductEntity field, and updateUI
 * reads it back. The shared pageNo field picks the page and decides whether results replace or
 * extend the adapter's list. Header refresh resets it to 1, and footer refresh increments it
 * before requesting.
 */
package com.example.yiyaoguan111.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.ShangPin_InfoActivity;
import com.example.yiyaoguan111.adapter.PinPai_GrideviewAdapter;
import com.example.yiyaoguan111.entity.GetBrandProductEntity;
import com.example.yiyaoguan111.entity.GetBrandProductListEntity;
import com.example.yiyaoguan111.model.GetBrandProductModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.netease.im.WangYiChatManager;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.PullToRefreshView;

import java.util.List;

/**
 * 品牌选择对应的现货界面
 */
public class Show_XianHuo_Fragment extends Fragment implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {
    /**
     * Owns the pull gestures; this fragment registers itself as both the header and footer
     * listener in initContent.
     */
    PullToRefreshView mPullToRefreshView;
    /**
     * Page requested by the next MyHandler and checked by updateUI; 1 means replace the grid
     * contents, anything higher means append.
     */
    int pageNo = 1;
    /**
     * Brand id sent with every request; it is set once in onActivityCreated.
     */
    String bId;
    GridView mGridView;
    private GetBrandProductModel getBrandProductModel;
    private GetBrandProductEntity getBrandProductEntity;
    /**
     * Holds only the most recent page from the response, not the accumulated grid data, which
     * lives in the adapter.
     */
    private List<GetBrandProductListEntity> list;
    PinPai_GrideviewAdapter adapter;
    WaitDialog dialog;
    private LinearLayout wupinglun;
    private TextView tv_tip;
    private TextView tv_ask_doc;
    LinearLayout wuwangluo_linear;
    Button return_data;
    private ImageView return_dingbu;
    String ptype;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gridview_all, null);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dialog = new WaitDialog(getActivity());
        //接收传递过来的品牌id
        bId = getActivity().getIntent().getExtras().getString("pinpaiid");
        // initView has to run first because initData and initContent use the views it looks up;
        // getView() is non-null here because onCreateView has already returned the inflated
        // layout.
        initView();
        initData();
        initContent();
    }


    private void initContent() {
//        询问中心
        tv_ask_doc.setOnClickListener(view -> new WangYiChatManager.Builder(getActivity()).build(aBoolean -> null));
        // Jumps the grid back to its first item and hides the button straight away instead of
        // waiting for the next scroll callback.
        return_dingbu.setOnClickListener(view -> {
            mGridView.setSelection(0);
            return_dingbu.setVisibility(View.GONE);
        });
        mGridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The back-to-top button appears once the first visible item index reaches 14, so
                // it shows when item 14 is at the top and hides again at item 13 or on an empty
                // grid.
                if (visibleItemCount > 0 && firstVisibleItem >= 14) {
                    return_dingbu.setVisibility(View.VISIBLE);
                } else {
                    return_dingbu.setVisibility(View.GONE);
                }
            }
        });
        //			适配器
        adapter = new PinPai_GrideviewAdapter(getActivity(), getActivity());
        mGridView.setAdapter(adapter);
        //条目点击事件
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
//				跳转到详情页面
                ShangPin_InfoActivity.upActivity(getActivity(),
                        adapter.getOblist().get(arg2).getName(),
                        adapter.getOblist().get(arg2).getPid());
            }
        });

        //下拉刷新和上拉加载的监听
        mPullToRefreshView.setOnHeaderRefreshListener(this);
        mPullToRefreshView.setOnFooterRefreshListener(this);
    }


    private void initData() {
        // With no network, no request starts and the no-network panel stays visible until the
        // retry button is pressed.
        if (ActivityUtil.NetworkAvailable(getActivity())) {
            dialog.showDialog();
            wuwangluo_linear.setVisibility(View.GONE);
            //获取数据
            new MyHandler(getActivity()).execute();
        } else {
            wuwangluo_linear.setVisibility(View.VISIBLE);
        }
//        刷新数据
        return_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view is always the clicked button, so the network check is what actually
                // decides the branch.
                if (v != null) {
                    if (ActivityUtil.NetworkAvailable(getActivity())) {
                        dialog.showDialog();
                        wuwangluo_linear.setVisibility(View.GONE);
                        new MyHandler(getActivity()).execute();
                    } else {
                        wuwangluo_linear.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

    }

    private void initView() {
        return_dingbu = (ImageView) getView().findViewById(R.id.return_dingbu);
        wupinglun = (LinearLayout) getView().findViewById(R.id.wupinglun);
        tv_tip = (TextView) getView().findViewById(R.id.tv_tip);
        tv_ask_doc = (TextView) getView().findViewById(R.id.tv_ask_doc);
        mPullToRefreshView = (PullToRefreshView) getView().findViewById(R.id.main_pull_refresh_view);
        mGridView = (GridView) getView().findViewById(R.id.gridview);
        wuwangluo_linear = (LinearLayout) getView().findViewById(R.id.wuwangluo_linear);
        return_data = (Button) getView().findViewById(R.id.return_data);
    }


    //        加载更多
    @Override
    public void onFooterRefresh(final PullToRefreshView view) {
        // 延迟1秒后加载数据
        dialog.showDialog();
        // Waits one second before requesting; the wait dialog is already showing during this
        // delay.
        mPullToRefreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ActivityUtil
                        .NetworkAvailable(Show_XianHuo_Fragment.this.getActivity())) {
                    // Increments before the request so doTask reads the new value, e.g. page 1
                    // becomes 2 and updateUI appends.
                    pageNo++;
                    new MyHandler(getActivity()).execute();
                } else {
                    // No request starts on this branch, so the dialog is closed here instead of in
                    // updateUI.
                    dialog.closeDialog();
                    ActivityUtil.showToast(getActivity(), getResources()
                            .getString(R.string.network));
                }
                // Ends the footer animation as soon as the request is started, not when its result
                // arrives.
                mPullToRefreshView.onFooterRefreshComplete();
            }
        }, 1000);
    }

    //    刷新
    @Override
    public void onHeaderRefresh(final PullToRefreshView view) {
        // 延迟1秒后重新加载第一页数据
        dialog.showDialog();
        mPullToRefreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ActivityUtil
                        .NetworkAvailable(Show_XianHuo_Fragment.this.getActivity())) {
                    // Resetting to 1 makes updateUI replace the adapter's list instead of
                    // appending to it.
                    pageNo = 1;
                    new MyHandler(getActivity()).execute();
                } else {
                    dialog.closeDialog();
                    ActivityUtil.showToast(getActivity(), getResources()
                            .getString(R.string.network));
                }
                // 刷新完成
                mPullToRefreshView.onHeaderRefreshComplete();
            }
        }, 1000);
    }


    /**
     * 获取品牌商品数据
     */
    class MyHandler extends HandlerHelp {
        /**
         * Each handler replaces the shared model field, so the doTask that runs next uses the
         * model created for it.
         */
        public MyHandler(Context context) {
            super(context);
            getBrandProductModel = new GetBrandProductModel(context);
        }

        @Override
        public void updateUI() {

            // A null entity means no response was stored; the empty view appears only when the
            // grid has no items.
            if (getBrandProductEntity != null) {
                // Only status "1" loads data; any other code just closes the dialog and leaves the
                // grid unchanged.
                if (getBrandProductEntity.getStatusCode().equals("1")) {
                    dialog.closeDialog();
//					数据
                    list = getBrandProductEntity.getList();
                    if (list != null && list.size() > 0) {
                        if (pageNo == 1) {
//							适配器加载新数据
                            adapter.setOblist(list);
                        } else {
                            // Appends in place to the list the adapter returns, so that list must
                            // accept additions; notifyDataSetChanged below then redraws it.
                            adapter.getOblist().addAll(list);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty page while the grid already has items means the end was
                        // reached, so the user gets a toast. An empty first load instead shows the
                        // empty view.
                        if (adapter.getOblist().size() > 0 && adapter.getOblist() != null) {
                            wupinglun.setVisibility(View.GONE);
                            ActivityUtil.showToast(getActivity(), "没有更多商品了!");
                        } else {
                            wupinglun.setVisibility(View.VISIBLE);
                        }
                    }

                } else {
                    dialog.closeDialog();
                }
            } else {
                dialog.closeDialog();
                if (adapter.getOblist().size() > 0 && adapter.getOblist() != null) {
                    wupinglun.setVisibility(View.GONE);
                } else {
                    wupinglun.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void doTask(Message msg) throws Exception {
            // Page number goes as a string, e.g. pageNo 3 becomes "3".
            getBrandProductEntity = getBrandProductModel.RequestGetBrandProductInfo(bId,
                    "1", pageNo + "", "10");
        }

        /**
         * Left empty, so nothing happens on this path.
         */
        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }
    }
}
