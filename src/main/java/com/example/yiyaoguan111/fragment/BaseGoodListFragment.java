/*
 * Base fragment for a paged product list shown in an LRecyclerView with a staggered grid,
 * pull-to-refresh, load-more, a back-to-top button, a cart shortcut and a doctor-chat entry.
 * Subclasses supply the adapter, the item click action, argument parsing and getData, which works
 * from the paging fields pageNo, wideSearchPageNo and loadWideSearchList and the isO2O mode.
 * onAttach stores the context, onCreate parses arguments and builds the login proxy, onCreateView
 * inflates good_list, and onViewCreated wires the views, starts the first fetch and registers with
 * EventBus. Pull-to-refresh, a store change event and a mode switch each reset paging to the first
 * page before calling getData again.
 */
package com.example.yiyaoguan111.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.yiyaoguan111.ActivityConfig;
import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.MyShopCarActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.BaseGoodListAdapter;
import com.example.yiyaoguan111.dynamic_proxy.ILogin;
import com.example.yiyaoguan111.dynamic_proxy.LoginProxyHandler;
import com.example.yiyaoguan111.event.StoreIdChageEvent;
import com.example.yiyaoguan111.login.SelfCenter_Login_Activity;
import com.example.yiyaoguan111.netease.im.WangYiChatManager;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class BaseGoodListFragment<T extends BaseGoodListAdapter> extends Fragment {

    /**
     * Sort tab types, each carrying the string code returned by getpType; setpType changes the
     * code on the enum constant itself, so every user of that constant sees the change.
     */
    public enum TabType {
        COMMON_TAB("1"),//默认综合排序
        PRICE_TAB("2"),//价格排序
        SALES_TAB("3");//销量排序
        private String pType;

        TabType(String pType) {
            this.pType = pType;
        }

        public String getpType() {
            return pType;
        }

        public void setpType(String pType) {
            this.pType = pType;
        }

    }

    /**
     * Page counters start at 1; load-more advances wideSearchPageNo when loadWideSearchList is set
     * and pageNo otherwise, and every reset puts both back to 1 with the flag cleared.
     */
    protected int pageNo = 1;
    protected int wideSearchPageNo = 1;
    protected boolean loadWideSearchList = false;
    protected T adapter;
    protected LRecyclerView mRecyclerView = null;
    protected Context mContext;
    protected LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    protected ImageView return_dingbu;
    protected ImageView iv_kf_enterance;
    protected StaggeredGridLayoutManager gridLayoutManager;
    protected ImageView suspen_cart;
    /**
     * Set while a pull-to-refresh or reset reload is pending; load-more is ignored while it is
     * true, and handleNoNetWork clears it and ends the refresh animation.
     */
    protected boolean isRefresh = false;//是否下拉刷新操作
    protected RelativeLayout rl_root;
    protected LinearLayout wupinglun;
    protected TextView tv_ask_doc;
    protected TextView tv_cart_num;
    protected TextView tv_tip;
    protected ImageView iv_nodata;
    /**
     * Page size handed to the footer when load-more starts.
     */
    protected int request_count = 20;//请求的条数
    protected WaitDialog dialog;
    protected LinearLayout wuwangluo_linear;
    protected Button return_data;
    /**
     * Current mode value compared in swtichO2oAndB2c; the list is reloaded only when it changes.
     */
    protected String isO2O = "1";
    private ILogin proxyLogin;
    /**
     * Holds a cart count that arrived before the views existed; setCartNum replays it at the end
     * of onViewCreated.
     */
    private String cartNum;
    /**
     * Reflected non-public methods used on scroll to close gaps in the staggered grid; they stay
     * null if the lookup fails.
     */
    private Method mCheckForGapMethod;
    private Method markItemDecorInsetsDirtyMethod;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getActivityArguments(getArguments());
        }

        // mContext is already set here because onAttach runs before onCreate, so the proxy gets
        // the attached context.
        if (BaseGoodListFragment.this instanceof ILogin) {
            proxyLogin = (ILogin) new LoginProxyHandler().newProxyInstance(BaseGoodListFragment.this, mContext);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initView creates the recycler view and layout manager that initMethod,
        // initData and initContent use, and initData may already call getData and show the dialog
        // created first.
        dialog = new WaitDialog(getActivity());
        initView(view);
        initMethod();
        initData();
        initContent();
        // onViewCreated can run again for the same instance when its view is created again, while
        // unregistering happens only in onDestroy, so the check avoids a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setCartNum(cartNum);
    }

    private void initMethod() {
        //检测是否有空位上面的间隙
        try {
            // getDeclaredMethod reaches the non-public methods and setAccessible allows calling
            // them; if either is absent the exception is printed and the item animator is left in
            // place, since setItemAnimator(null) comes after the lookups in the same try.
            mCheckForGapMethod = StaggeredGridLayoutManager.class.getDeclaredMethod("checkForGaps");
            mCheckForGapMethod.setAccessible(true);
            markItemDecorInsetsDirtyMethod = RecyclerView.class.getDeclaredMethod("markItemDecorInsetsDirty");
            markItemDecorInsetsDirtyMethod.setAccessible(true);
            mRecyclerView.setItemAnimator(null);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    /**
     * 切换店铺进行的列表更新
     */
    public void onEventMainThread(StoreIdChageEvent storeIdChageEvent) {
        // EventBus delivers this on the main thread because of the onEventMainThread name; a store
        // change updates the adapter's address, clears the list and reloads from the first page.
        if (storeIdChageEvent != null) {
            pageNo = 1;
            wideSearchPageNo = 1;
            loadWideSearchList = false;
            isRefresh = true;
            if (adapter != null) {
                adapter.setAddressInfo(BaseApplication.getInstance().getAddress());
                adapter.getDataList().clear();
                adapter.notifyDataSetChanged();
            }
            getData();
        }
    }

    public void swtichO2oAndB2c(String p_isO2O) {
        // TextUtils.equals also treats two nulls as equal; with isO2O "1", passing "1" returns at
        // once without reloading.
        if (TextUtils.equals(p_isO2O, isO2O)) {
            return;
        }
        isO2O = p_isO2O;
        pageNo = 1;
        wideSearchPageNo = 1;
        loadWideSearchList = false;
        isRefresh = true;
        if (adapter != null) {
            adapter.getDataList().clear();
            adapter.notifyDataSetChanged();
        }
        // The footer goes back to Normal so a footer left in Loading does not make onLoadMore
        // return early in the new mode.
        RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * 处理无网
     */
    protected void handleNoNetWork() {
        // With data on screen the list stays visible and its network-error reload hook calls
        // getData; with an empty list the no-network panel replaces the list. The adapter must
        // already exist, which initRecyView sets up during onViewCreated.
        if (adapter.getDataList() != null && adapter.getDataList().size() > 0) {
            wupinglun.setVisibility(View.GONE);
            wuwangluo_linear.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                @Override
                public void reload() {
                    getData();
                }
            });
        } else {//数据为空,要隐藏无评论
            wuwangluo_linear.setVisibility(View.VISIBLE);
            wupinglun.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
        }
        //刷新
        if (isRefresh == true) {
            isRefresh = false;
            mRecyclerView.refreshComplete();
        }

    }

    /**
     * Called from onCreate only when arguments were set.
     */
    protected abstract void getActivityArguments(Bundle arguments);

    private void initContent() {
        //医生聊天入口
        tv_ask_doc.setOnClickListener(view -> {
            // When the subclass implements ILogin the tap goes through the login proxy with -1 as
            // its second argument; otherwise the chat manager is built with a callback that
            // ignores its result.
            if (proxyLogin != null) {
                proxyLogin.toLogin(view, -1);
            } else {
                new WangYiChatManager.Builder(mContext).build(new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean aBoolean) {
                        return null;
                    }
                });
            }
        });

        return_dingbu.setOnClickListener(view -> {
            // Jumps to the first item and hides the button until scrolling passes the threshold
            // again.
            if (mRecyclerView.getLayoutManager() != null) {
                gridLayoutManager.scrollToPositionWithOffset(0, 0);
                return_dingbu.setVisibility(View.GONE);
            }
        });

        iv_kf_enterance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        suspen_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No cached token means no login, so the login screen opens instead of the cart;
                // the cart call casts mContext, so the host must be an Activity.
                if (TextUtils.isEmpty(CacheUtils.getString(mContext, StringUtil.TOKEN, ""))) {
                    SelfCenter_Login_Activity.upActivity(mContext);
                } else {
                    MyShopCarActivity.upActivity((Activity) mContext, false);
                }
            }
        });

        //解决加载更多+添加头部时，完整记载出现空隙
        mRecyclerView.setLScrollListener(new LRecyclerView.LScrollListener() {


            @Override
            public void onScrolled(int distanceX, int distanceY) {


                // When checkForGaps reports a gap, the decoration insets are marked dirty so
                // spacing is recomputed; any reflection failure, including the methods being null,
                // is caught and printed so scrolling goes on.
                try {
                    if ((boolean) mCheckForGapMethod.invoke(mRecyclerView.getLayoutManager())) {
                        markItemDecorInsetsDirtyMethod.invoke(mRecyclerView);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (mRecyclerView.getLayoutManager() != null) {

                    int spanCount = gridLayoutManager.getSpanCount();
                    int[] mPositions = new int[spanCount];
                    mPositions = gridLayoutManager.findFirstVisibleItemPositions(mPositions);
                    if (mPositions != null && mPositions.length > 0) {
                        // Threshold on the first span's first visible position: with two spans and
                        // positions [12, 13] the button shows; with [4, 5] it hides.
                        if (mPositions[0] >= 10) {
                            return_dingbu.setVisibility(View.VISIBLE);
                        } else {
                            return_dingbu.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onScrollUp() {

            }

            @Override
            public void onScrollDown() {

            }

            @Override
            public void onScrollStateChanged(int state) {

            }
        });


    }

    private void initData() {
        // Runs the first load at once; the retry button repeats the same network check.
        handNetWork();
        //重试加载数据
        return_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v != null) {
                    handNetWork();
                }
            }
        });
    }

    private void handNetWork() {
        // With a network the wait dialog shows and data is requested; without one only the
        // no-network panel shows and getData is not called.
        if (ActivityUtil.NetworkAvailable(mContext)) {
            dialog.showDialog();
            wuwangluo_linear.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            getData();
        } else {
            wuwangluo_linear.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    private void initView(View view) {
        return_dingbu = (ImageView) view.findViewById(R.id.return_dingbu);
        iv_kf_enterance = (ImageView) view.findViewById(R.id.iv_kf_enterance);
        suspen_cart = (ImageView) view.findViewById(R.id.suspen_cart);
        rl_root = (RelativeLayout) view.findViewById(R.id.rl_root);
        tv_cart_num = (TextView) view.findViewById(R.id.tv_cart_num);
        wupinglun = (LinearLayout) view.findViewById(R.id.wupinglun);
        tv_ask_doc = view.findViewById(R.id.tv_ask_doc);
        tv_tip = view.findViewById(R.id.tv_tip);
        iv_nodata = view.findViewById(R.id.iv_nodata);
        // initRecyView must run before switchListBetweenGrid, which sets the span count on the
        // layout manager created there.
        initRecyView(view);
        wuwangluo_linear = (LinearLayout) view.findViewById(R.id.wuwangluo_linear);
        return_data = (Button) view.findViewById(R.id.return_data);
        switchListBetweenGrid();
    }

    public void setCartNum(String cartNum) {
        // Before initView the badge view is null, so the value is kept in cartNum for
        // onViewCreated to apply; afterwards only the badge visibility changes, shown for a
        // non-empty value and hidden for null or empty.
        if (tv_cart_num == null) {
            this.cartNum = cartNum;
            return;
        }
        if (TextUtils.isEmpty(cartNum)) {
            tv_cart_num.setVisibility(View.GONE);
        } else {
            tv_cart_num.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 按缓存的样式（ActivityConfig.LIST_VIEW_MODEL）切换列数
     */
    public void switchListBetweenGrid() {
        //切换样式
        boolean isList = CacheUtils.getBoolean(getActivity(), ActivityConfig.LIST_VIEW_MODEL, true);
        // The cached flag defaults to true, giving one column; false gives two.
        if (isList != true) {
            changeShowItemCount(2);
        } else {
            changeShowItemCount(1);//默认列表样式
        }
    }

    /**
     * 改变显示列表状态
     *
     * @param spanCount 一行的列数
     */
    protected void changeShowItemCount(int spanCount) {
        gridLayoutManager.setSpanCount(spanCount);
    }

    private void initRecyView(View view) {
        // 初始化列表
        mRecyclerView = (LRecyclerView) view.findViewById(R.id.rl_main_recy);
        mRecyclerView.setHasFixedSize(true);
        // The subclass adapter is wrapped in LRecyclerViewAdapter, which the list uses, and the
        // adapter is given the wrapper too.
        adapter = getAdapter();
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        // Created with two spans, but switchListBetweenGrid then sets the count from the cached
        // style.
        gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        adapter.setmLRecyclerViewAdapter(mLRecyclerViewAdapter);
        //瀑布流展示时等间距
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State
                    state) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                // Spacing applies only to non-full-span items in a multi-column layout. With 16 dp
                // edge and 10 dp middle, the left column gets 16 left, 5 right, 10 bottom and the
                // right column 5 left, 16 right, 10 bottom, so the gap between columns totals 10
                // dp; single-column or full-span items get no offset.
                if ((!layoutParams.isFullSpan()) && gridLayoutManager.getSpanCount() != 1) {
                    int mSpanIndex = layoutParams.getSpanIndex();
                    int mLeftDimension = ActivityUtil.dip2px(mContext, 16);
                    int mMidleDimension = ActivityUtil.dip2px(mContext, 10);
                    if (mSpanIndex == 0) {
                        outRect.set(mLeftDimension, 0, mMidleDimension / 2, mMidleDimension);
                    } else {
                        outRect.set(mMidleDimension / 2, 0, mLeftDimension, mMidleDimension);
                    }
                } else {//更具实际情况（单个、多个 item） 设置间隔
                    outRect.set(0, 0, 0, 0);
                }


            }
        });

        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The footer is reset and isRefresh set before the network check; without a
                // network the refresh ends at once with a toast and paging stays unchanged.
                RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                mLRecyclerViewAdapter.notifyDataSetChanged();
                isRefresh = true;
                if (ActivityUtil.NetworkAvailable(mContext)) {
                    pageNo = 1;
                    wideSearchPageNo = 1;
                    loadWideSearchList = false;
                    getData();
                } else {
                    ActivityUtil.showToast(getActivity(), getResources().getString(R.string.network));
                    isRefresh = false;
                    mRecyclerView.refreshComplete();
                }

            }
        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more is ignored while a page is loading or a refresh is pending, so one
                // scroll cannot advance the page twice.
                if (RecyclerViewStateUtils.getFooterViewState(mRecyclerView) == LoadingFooter.State
                        .Loading || isRefresh) {
                    return;
                }
                if (ActivityUtil.NetworkAvailable(mContext)) {
                    //普通搜做完之后，在进行宽泛搜索
                    if (loadWideSearchList) {
                        // Example: with loadWideSearchList false and pageNo 1, this requests page
                        // 2; once the flag is set, only wideSearchPageNo advances.
                        wideSearchPageNo++;
                    } else {
                        pageNo++;
                    }
                    // The footer goes to Loading with the page size, which makes further load-more
                    // calls return early until its state changes.
                    RecyclerViewStateUtils.setFooterViewState((Activity) mContext, mRecyclerView, request_count, LoadingFooter.State.Loading, null);
                    getData();
                } else {
                    ActivityUtil.showToast(mContext, getResources().getString(R.string.network));
                }
            }
        });

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                itemClick(view, position);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent returns the layout unattached, leaving the fragment manager
        // to add it to the container.
        return inflater.inflate(R.layout.good_list, null);
    }

    protected abstract T getAdapter();

    /**
     * Called after each reset or page advance, with the paging fields and isRefresh already
     * updated.
     */
    protected abstract void getData();

    protected abstract void itemClick(View view, int position);

}
