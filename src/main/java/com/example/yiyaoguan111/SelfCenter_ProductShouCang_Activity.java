/*
 * Shows a paged, two-column list of the user's favorite products, fetched from the server with the
 * stored session token, plus a floating cart badge. setupView wires the title buttons, the cart
 * broadcast and the list, and setModel relies on it having run because it uses the dialog and
 * adapter created there. Each MyHandler run reads the shared pageNo, pageSize and sessionId
 * fields, stores its response in getMemberFavoriteProductPageEntity, and updateUI turns that into
 * list, footer and empty-page changes. Pull-to-refresh resets pageNo to 1, load-more increments
 * it, and a failed later page rolls it back. flag selects the mode: 1 opens an item on tap, 2 is
 * edit mode, where taps on items do nothing here.
 */
package com.example.yiyaoguan111;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.yiyaoguan111.adapter.ShangpinShouCangAdapter;
import com.example.yiyaoguan111.dynamic_proxy.ILogin;
import com.example.yiyaoguan111.entity.GetCartSumURIServiceEntity;
import com.example.yiyaoguan111.entity.GetMemberFavoriteProductPageEntity;
import com.example.yiyaoguan111.entity.GetMemberFavoriteProductPageListEntity;
import com.example.yiyaoguan111.model.GetMemberFavoriteProductPageModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.HeaderSpanSizeLookup;
import com.github.jdsjlzx.recyclerview.ImgGridItemDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;

import java.util.List;

public class SelfCenter_ProductShouCang_Activity extends BaseNewActivity implements ILogin {


    private Button wancheng;
    private Button bianji;
    private WaitDialog dialog;
    private ShangpinShouCangAdapter adapter;
    /**
     * One-based page number sent with each request; it is moved before the request starts, so
     * updateUI must undo the move when a later page fails.
     */
    private int pageNo = 1;
    /**
     * Page size sent to the server; a page with fewer items than this is taken as the last one.
     */
    private int pageSize = 20;
    private String sessionId = "";
    private GetMemberFavoriteProductPageEntity getMemberFavoriteProductPageEntity;
    private GetMemberFavoriteProductPageModel getMemberFavoriteProductPageModel;
    /**
     * Mode switch: 1 is normal browsing, 2 is edit mode; it decides item taps and which title
     * button handNoData may show.
     */
    private int flag = 1;
    private LinearLayout wupinglun;//无评论图层
    private TextView xuanfuwindow_home_gouwuche_count;//购物车数量显示
    private LRecyclerView mRecyclerView = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Set only by pull-to-refresh, so that updateUI, or the offline branch, ends the refresh
     * animation exactly once.
     */
    private boolean isRefresh = false;
    private ImageButton back;

    //注册广播接收器,实时更新购物车数量
    private MyBroadCast receiver;


    @Override
    public void setupView() {
        // With no stored token the request is sent with an empty session id.
        sessionId = CacheUtils.getString(context, StringUtil.TOKEN, "");
        dialog = new WaitDialog(this);

        xuanfuwindow_home_gouwuche_count = (TextView) findViewById(R.id.xuanfu_window_home_gouwuche_count);
        findViewById(R.id.xuanfuwindow).setVisibility(View.VISIBLE);
        // The badge is filled once here; later changes arrive through the broadcast registered
        // just below.
        getCartCount();
        findViewById(R.id.xuanfu_window_home_all_mecar_btn).setOnClickListener(onclick);
        IntentFilter filter = new IntentFilter();
        filter.addAction("288_addshopcar");
        // 注册广播
        receiver = new MyBroadCast();
        // Registered for the whole life of the screen and released in onDestroy; the two calls
        // must stay paired.
        registerReceiver(receiver, filter);


        wupinglun = (LinearLayout) findViewById(R.id.wupinglun);
        TextView titleTv = (TextView) findViewById(R.id.title_center_tv);
        titleTv.setText("商品收藏");
        wancheng = (Button) findViewById(R.id.title_right_OK_btn);
        bianji = (Button) findViewById(R.id.title_right_tijiao_btn);
        back = (ImageButton) findViewById(R.id.title_left_ib);
        initRecyView();

        wancheng.setVisibility(View.GONE);
        findViewById(R.id.title_right_ib).setVisibility(View.GONE);

        bianji.setVisibility(View.VISIBLE);
        bianji.setText("编辑");
        bianji.setTextColor(getResources().getColor(R.color.black));

        wancheng.setOnClickListener(onclick);
        back.setOnClickListener(onclick);
        bianji.setOnClickListener(onclick);
        findViewById(R.id.im_shouchang).setOnClickListener(onclick);
    }

    private void initRecyView() {
        mRecyclerView = (LRecyclerView) findViewById(R.id.rl_main_recy);
        adapter = new ShangpinShouCangAdapter(getActivity());
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        mRecyclerView.setLayoutManager(manager);
        //解决item之间的间隔样式
        mRecyclerView.addItemDecoration(new ImgGridItemDecoration(2, 1, 10));
        // The lookup is built from the wrapping adapter and the span count of 2, so it must come
        // after the adapter and manager are set above.
        manager.setSpanSizeLookup(new HeaderSpanSizeLookup((LRecyclerViewAdapter) mRecyclerView.getAdapter(), manager.getSpanCount(), 1));
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The footer may be in TheEnd from the previous load; setting it back to Normal
                // lets load-more work again after the refresh.
                RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                mLRecyclerViewAdapter.notifyDataSetChanged();
                isRefresh = true;
                if (ActivityUtil.NetworkAvailable(context)) {
                    // Clearing first, together with pageNo 1, makes updateUI replace the list
                    // instead of appending to it.
                    adapter.getDataList().clear();
                    pageNo = 1;
                    new MyHandler(context).execute();
                } else {
                    ActivityUtil.showToast(SelfCenter_ProductShouCang_Activity.this, "请检查网络");
                    // No request is made offline, so no updateUI will run; the refresh is ended
                    // here instead.
                    isRefresh = false;
                    mRecyclerView.refreshComplete();
                }

            }
        });

        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                LRecyclerView lRecyclerView = mRecyclerView;
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(lRecyclerView);
                // While a page is loading, further load-more calls are ignored, so pageNo cannot
                // be advanced twice for one request.
                if (state == LoadingFooter.State.Loading) {
                    return;
                }
                if (ActivityUtil.NetworkAvailable(context)) {
                    // Advanced before the request, for example from 2 to 3; updateUI steps it back
                    // to 2 if page 3 fails.
                    pageNo++;
                    RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, pageSize, LoadingFooter.State.Loading, null);
                    new MyHandler(context).execute();
                } else {
                    ActivityUtil.showToast(SelfCenter_ProductShouCang_Activity.this, "请检查网络");
                }
            }
        });


        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Only in normal mode does a tap open a detail page; in edit mode (flag 2) the tap
                // is ignored here.
                if(flag==1){
                    GetMemberFavoriteProductPageListEntity entity = (GetMemberFavoriteProductPageListEntity) adapter.getDataList().get(position);
                    // Items whose isPlan is "1" open the health plan detail using the plan number
                    // and the current store id; all others open the product detail by goods id.
                    if(!"1".equals(entity.getIsPlan()))
                        ShangPin_InfoActivity.upActivity(SelfCenter_ProductShouCang_Activity.this,entity.getGoodsName(),entity.getGoodsId());
                    else
                        ActivityHealthPlanDetail.upActivity(SelfCenter_ProductShouCang_Activity.this,entity.getPlanNoCommon(),BaseApplication.getInstance().getAddress().getStoreId());

                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

    }

    @Override
    public void setContent() {
        setContentView(R.layout.shangpin_shoucang_activity);
    }

    @Override
    public void setModel() {
        // The dialog is closed in MyHandler.updateUI, whatever the result.
        dialog.showDialog();
        new MyHandler(context).execute();
    }

    /**
     * 点击事件
     */
    View.OnClickListener onclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.title_left_ib:
                    SelfCenter_ProductShouCang_Activity.this.finish();
                    break;
                case R.id.title_right_tijiao_btn:
                    // Edit mode: the adapter gets type 1, and the done button later restores type
                    // 2 and flag 1.
                    flag = 2;
                    adapter.setType(1);
                    bianji.setVisibility(View.GONE);
                    wancheng.setVisibility(View.VISIBLE);
                    wancheng.setText("完成");
                    wancheng.setTextColor(getResources().getColor(R.color.black));
                    break;
                case R.id.title_right_OK_btn:
                    flag = 1;
                    adapter.setType(2);
                    back.setVisibility(View.VISIBLE);
                    bianji.setVisibility(View.VISIBLE);
                    wancheng.setVisibility(View.GONE);
                    bianji.setText("编辑");
                    bianji.setTextColor(getResources().getColor(R.color.black));
                    break;
                case R.id.im_shouchang:
                    Xn_goto("在线客服","商品收藏");
                    break;
                case R.id.xuanfu_window_home_all_mecar_btn:
                    // The cart is not opened here; that happens in toLogin, which handles this
                    // button id.
                    checkLogin(v);//检查是否登录
                    break;
            }
        }
    };

    /**
     * 如果没有数据需要显示缺省页面 这个时候需要显示编辑按钮或者完整按钮  同时需要隐藏刷新
     */
    public void handNoData() {

        // Each title button is shown only in its own mode and only when the list holds items, so
        // an empty list shows neither.
        if(flag==1&&adapter.getDataList().size()>0){
            bianji.setVisibility(View.VISIBLE);
        }else{
            bianji.setVisibility(View.GONE);
        }
        if(flag==2&&adapter.getDataList().size()>0){
            wancheng.setVisibility(View.VISIBLE);
        }else{
            wancheng.setVisibility(View.GONE);
        }

        // An empty list swaps the recycler view for the wupinglun placeholder; any items swap it
        // back.
        if (adapter.getDataList() != null && adapter.getDataList().size() > 0) {
            wupinglun.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            wupinglun.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }


    /**
     * 刷新 重新获取数据
     */
    public void refresh() {
        // Starts a refresh from code, as a pull gesture would.
        mRecyclerView.forceToRefresh();
    }

    /**
     * 前往购物车
     */
    private void goMeShopCar() {
        MyShopCarActivity.upActivity(this,false);
    }

    class MyHandler extends HandlerHelp {
        public MyHandler(Context context) {
            super(context);
            // Every handler creates a fresh model and stores it in the shared field that doTask
            // then uses.
            getMemberFavoriteProductPageModel = new GetMemberFavoriteProductPageModel(context);

        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }

        @Override
        public void doTask(Message msg) throws Exception {
            // pageNo and pageSize are read when the task runs and sent as strings, for example "2"
            // and "20".
            getMemberFavoriteProductPageEntity = getMemberFavoriteProductPageModel.RequestGetMemberFavoriteProductPageInfo(sessionId, "" + pageNo, "" + pageSize);

        }

        @Override
        public void updateUI() {
            // Closed first so the wait dialog goes away on every outcome, including a failed
            // load-more.
            dialog.closeDialog();
            if (getMemberFavoriteProductPageEntity != null) {


                // Any status other than "1" leaves the list as it was and lets load-more retry.
                if (getMemberFavoriteProductPageEntity.getStatusCode().equals("1")) {
                    List<GetMemberFavoriteProductPageListEntity> goodsList = getMemberFavoriteProductPageEntity.getGoodsList();
                    // Page 1 replaces the adapter's list; any later page is appended to it.
                    if(goodsList.size()>0){
                        if (pageNo == 1) {
                            adapter.setDataList(goodsList);
                        } else {
                            adapter.addAll(goodsList);
                        }
                        // For example 20 items keep the footer Normal so another page can load,
                        // while 7 items mark the end.
                        if (goodsList.size() < pageSize) {
                            RecyclerViewStateUtils.setFooterViewState(SelfCenter_ProductShouCang_Activity.this, mRecyclerView, LoadingFooter.State.TheEnd);
                        } else {
                            RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                        }
                    }else{
                        // An empty page shows the placeholder only if the adapter holds nothing;
                        // after earlier pages the list stays visible and only the footer is set to
                        // TheEnd.
                        handNoData();
                        RecyclerViewStateUtils.setFooterViewState(SelfCenter_ProductShouCang_Activity.this, mRecyclerView, LoadingFooter.State.TheEnd);
                    }

                } else if (pageNo > 1) {
                    // Undoes the increment made in onLoadMore, so the next load-more asks for the
                    // same page again; a failed page 1 needs no rollback.
                    pageNo--;
                    RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                }
                // Ends the pull animation only when this load came from a refresh.
                if (isRefresh) {
                    isRefresh = false;
                    mRecyclerView.refreshComplete();
                }

            } else {
                // A null entity means the request returned nothing. The existing list stays as it
                // was and load-more may retry.
                if (pageNo > 1) {
                    pageNo--;
                    RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                }
                if (isRefresh) {
                    isRefresh = false;
                    mRecyclerView.refreshComplete();
                }
                // With no response, a first load with an empty list shows the placeholder, and a
                // failed refresh leaves whatever the list held.
                handNoData();
                dialog.closeDialog();

            }
        }
    }

    /**
     * 登录后注册监听按钮
     *
     * @param view
     * @param pos
     */
    @Override
    public void toLogin(View view, int pos) {
        // Only the cart button is handled; any other view passed in does nothing.
        if (view.getId() == R.id.xuanfu_window_home_all_mecar_btn) {//购物车
            goMeShopCar();
        }
    }
    /*** * 定义一个BroadCastReceiver广播接收器，用来更新购物车数量
     */
    private class MyBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter registers only this action, and the check repeats it before the badge is
            // reloaded.
            if ("288_addshopcar".equals(intent.getAction())) {
                getCartCount();
            }
        }
    }

    /**
     * 更新购物车数量
     */
    private void getCartCount() {
        getCartNum(new GetCartNumCallBack() {
            @Override
            public void getCartNum(GetCartSumURIServiceEntity getCartSumURIServiceEntity) {
                if (getCartSumURIServiceEntity != null) {
                    if (getCartSumURIServiceEntity.getStatusCode().equals("1")) {
                        // A null or "0" sum hides the badge, as does any status code other than
                        // "1".
                        if (getCartSumURIServiceEntity.getSum() != null && !getCartSumURIServiceEntity.getSum().equals("0")) {
                            xuanfuwindow_home_gouwuche_count.setVisibility(View.VISIBLE);
                            // The sum is parsed as an int for the cap: 42 shows "42", 150 shows
                            // "99+".
                            if (Integer.parseInt(getCartSumURIServiceEntity.getSum()) <= 99) {
                                xuanfuwindow_home_gouwuche_count.setText(getCartSumURIServiceEntity.getSum());
                            } else {
                                xuanfuwindow_home_gouwuche_count.setText("99+");
                            }
                        } else {
                            xuanfuwindow_home_gouwuche_count.setVisibility(View.GONE);
                        }
                    } else {
                        xuanfuwindow_home_gouwuche_count.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the receiver registered in setupView.
        unregisterReceiver(receiver);
    }

    @Override
    public boolean getIntentValue() {
        return true;
    }
}
