/*
 * Shows a two-column staggered grid of goods for one category, fetched page by page through
 * GetThirdCategoryGoodsHandler using the pid and storeId from the fragment arguments. onCreateView
 * reads the arguments and marks the fragment prepared. onViewCreated builds the views and adapter,
 * then calls lazyLoad, which starts a first-page refresh only when the fragment is visible and the
 * list is empty. getData serves the first load, pull-to-refresh and load-more alike. The page
 * field and the isRefresh flag decide whether results replace or extend the list, and whether the
 * refresh indicator must be closed.
 */
package com.example.yiyaoguan111.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.MyShopCarActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.ShangPin_InfoActivity;
import com.example.yiyaoguan111.WEBActivity;
import com.example.yiyaoguan111.adapter.HomeFenLeiGirdAdapter;
import com.example.yiyaoguan111.entity.FullSearchListEntity;
import com.example.yiyaoguan111.entity.GetThirdCategoryGoodsEntity;
import com.example.yiyaoguan111.event.StoreIdChageEvent;
import com.example.yiyaoguan111.httphandler.GetThirdCategoryGoodsHandler;
import com.example.yiyaoguan111.login.SelfCenter_Login_Activity;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.MLImageView;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * @Description 二级分类Fragment
 */
public class SecondCategoryFragment extends BaseOrderFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView. While it is false, lazyLoad does nothing,
     * so no fetch starts before the view is inflated or after it is destroyed.
     */
    private boolean isPrepared; // 标记 Fragment 是否已经初始化 的标记
    private WaitDialog dialog;
    /**
     * 1-based page number sent to the server. Reset to 1 on refresh, raised before a load-more
     * request, and lowered again by undoLoadMore if that request fails.
     */
    public int page = 1;
    /**
     * Also the end-of-data threshold: a page shorter than this switches the footer to TheEnd.
     */
    public int pageSize = 20;
    private LRecyclerView mRecyclerView = null;
    private HomeFenLeiGirdAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * True while a first load or pull refresh is in flight, so the response callback calls
     * refreshComplete for it and then clears the flag.
     */
    private boolean isRefresh = false;
    /**
     * Store id from the fragment arguments. It is sent with every goods request, and when it is
     * non-empty the cart screen is opened with true.
     */
    private String storeId;
    private String pid;
    private String category_img;

    private ImageView return_dingbu;
    private LinearLayout wudingdan;
    /**
     * Store id read from the application's current address in onViewCreated. It is used only when
     * building the web detail page address for O2O items.
     */
    private String storeid = "";
    private ImageView suspen_cart;
    private FrameLayout fl_root;

    /**
     * Last value given to setCartNum, kept so the badge can be applied once tv_cart_num exists.
     */
    private String cart_count;
    private TextView tv_cart_num;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // EventBus rejects registering the same subscriber twice, so the check lets a recreated
        // view register safely; onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(SecondCategoryFragment.this)) {
            EventBus.getDefault().register(SecondCategoryFragment.this);
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            storeId = bundle.getString("storeId");
            pid = bundle.getString("pid");
            category_img = bundle.getString("category_img");
            cart_count = bundle.getString("cart_count");
        }
        // Set before the views exist. lazyLoad also needs adapter and dialog, which onViewCreated
        // creates before it calls lazyLoad.
        isPrepared = true;
        return inflater.inflate(R.layout.fragment_second_catogory, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dialog = new WaitDialog(getActivity());
        suspen_cart = view.findViewById(R.id.suspen_cart);
        fl_root = view.findViewById(R.id.fl_root);
        initRecyView(view);
        TextView tv_empty_tip = view.findViewById(R.id.tv_empty_tip);
        tv_empty_tip.setText("没有数据吆");
        // The empty-state button is relabelled as a retry. Because the list is empty whenever that
        // view is shown, lazyLoad goes on to a full refresh.
        Button btn_goshop = view.findViewById(R.id.btn_goshop);
        btn_goshop.setText("刷新数据");

        wudingdan = view.findViewById(R.id.wudingdan);
        storeid = BaseApplication.getInstance().getAddress().getStoreId();
        return_dingbu = view.findViewById(R.id.return_dingbu);
        tv_cart_num = view.findViewById(R.id.tv_cart_num);

        btn_goshop.setOnClickListener(v -> {
            lazyLoad();
        });

        return_dingbu.setOnClickListener(v -> {
            backToTop();
        });

        view.findViewById(R.id.iv_kf_enterance).setOnClickListener(v -> {

        });

        // The cart opens only when the cache holds a non-empty token; otherwise the login screen
        // is started instead.
        suspen_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userID = CacheUtils.getString(activity, StringUtil.TOKEN, "");
                if (TextUtils.isEmpty(userID)) {// 未登录
                    SelfCenter_Login_Activity.upActivity(activity);
                } else {// 已经登录
                    MyShopCarActivity.upActivity(activity, !TextUtils.isEmpty(storeId));
                }
            }
        });
        // Applies the count received in the arguments now that the badge view exists.
        setCartNum(cart_count);
        lazyLoad();
    }

    /**
     * Safe to call before the view exists: the value is stored and the badge is left alone until
     * onViewCreated applies it. Null or empty hides the badge; any other text, including "0", is
     * shown as is.
     */
    public void setCartNum(String cart_count) {
        this.cart_count = cart_count;
        if (tv_cart_num == null) return;
        if (TextUtils.isEmpty(cart_count)) {
            tv_cart_num.setVisibility(View.GONE);
        } else {
            tv_cart_num.setVisibility(View.VISIBLE);
            tv_cart_num.setText(cart_count);
        }
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }
        // Data already on screen is kept, so showing the fragment again does not reload it; only
        // an empty list triggers a refresh.
        if (adapter.getDataList().size() > 0) {
            return;
        }

        refresh();
    }

    /**
     * Starts over from page 1 by resetting the footer, emptying the adapter and showing the wait
     * dialog, which getData's callback closes on every path.
     */
    private void refresh() {
        dialog.showDialog();
        RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
        adapter.clear();
        page = 1;
        isRefresh = true;
        getData();
    }

    private void getData() {

        // Page and size go out as strings. The callback closes the dialog first, and for a refresh
        // it always ends the pull indicator, whatever the result.
        new GetThirdCategoryGoodsHandler(activity, page + "", pageSize + "", pid, storeId, new GetThirdCategoryGoodsHandler.DataCallBack() {
            @Override
            public void getThirdCategoryGoods(GetThirdCategoryGoodsEntity result) {
                dialog.closeDialog();
                if (result != null) {
                    if ("1".equals(result.getStatusCode())) {
                        List<FullSearchListEntity> goodsList = result.getGoodsList();
                        if (goodsList.size() > 0) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                            wudingdan.setVisibility(View.GONE);
                            // Page 1 replaces the list and later pages append. For example, page 3
                            // with pageSize 20 adds items 41 to 60.
                            if (page == 1) {
                                adapter.setDataList(goodsList);
                            } else {
                                adapter.addAll(goodsList);
                            }

                            // A short page means no more data. With pageSize 20, a page of 7 items
                            // sets TheEnd, while exactly 20 leaves the footer Normal so another
                            // load-more can follow.
                            if (goodsList.size() < pageSize) {
                                RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, LoadingFooter.State.TheEnd);
                            } else {
                                RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                            }
                        } else {
                            // An empty page shows the empty view only if nothing was loaded
                            // before; otherwise the list stays and the footer marks the end.
                            handNoData();
                            RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, LoadingFooter.State.TheEnd);
                        }
                    } else {
                        // On a non-success status the server message is shown, and for a load-more
                        // the page is rolled back so the same page is requested again next time.
                        ActivityUtil.showToast(activity, result.getMessage());
                        undoLoadMore();
                    }
                    if (isRefresh) {
                        isRefresh = false;
                        mRecyclerView.refreshComplete();
                    }
                } else {
                    // A null result is handled like a failed request: the empty view appears if
                    // nothing is loaded, and the page is rolled back for a load-more.
                    handNoData();
                    undoLoadMore();
                    if (isRefresh) {
                        isRefresh = false;
                        mRecyclerView.refreshComplete();
                    }
                }
            }
        }).execute();
    }

    /**
     * Only pages above 1 are rolled back. For example, a failed request for page 4 sets page back
     * to 3 and the footer to Normal, so the next load-more asks for page 4 again.
     */
    private void undoLoadMore() {
        if (page > 1) {
            page--;
            RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
        }
    }

    /**
     * Chooses between the list and the empty view by what the adapter already holds, not by the
     * last response.
     */
    private void handNoData() {
        if(adapter.getDataList()!=null&&adapter.getDataList().size()>0){
            wudingdan.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }else {
            mRecyclerView.setVisibility(View.GONE);
            wudingdan.setVisibility(View.VISIBLE);
        }
    }

    private void initRecyView(View rootView) {
        mRecyclerView = rootView.findViewById(R.id.rl_main_recy);
        mRecyclerView.setHasFixedSize(true);
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                // Full-span items, or a one-column layout, get no spacing.
                if (layoutParams.isFullSpan() || gridLayoutManager.getSpanCount() == 1) {
                    outRect.set(0, 0, 0, 0);
                    return;
                }
                int spanIndex = layoutParams.getSpanIndex();
                int slide16 = ActivityUtil.dip2px(activity, 16);
                int slide10 = ActivityUtil.dip2px(activity, 10);
                // The left column gets 16dp left, 10dp top and 5dp right; the right column mirrors
                // it. The two 5dp inner halves make a 10dp gutter between the columns.
                if (spanIndex == 0) {
                    outRect.set(slide16, slide10, slide10 / 2, 0);
                } else {
                    outRect.set(slide10 / 2, slide10, slide16, 0);
                }
            }
        });

        // The adapter receives the cart button and root frame. It is wrapped in
        // LRecyclerViewAdapter, and addHeadView runs afterwards because it adds its banner through
        // that wrapper.
        adapter = new HomeFenLeiGirdAdapter(activity, suspen_cart, fl_root);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        addHeadView();

        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is cleared before the network check. When offline, the pull ends at
                // once with a toast, and the list stays empty.
                RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                isRefresh = true;
                adapter.getDataList().clear();
                mLRecyclerViewAdapter.notifyDataSetChanged();
                if (ActivityUtil.NetworkAvailable(activity)) {
                    page = 1;
                    getData();
                } else {

                    ActivityUtil.showToast(getActivity(), "请检查网络");
                    isRefresh = false;
                    mRecyclerView.refreshComplete();
                }
            }
        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // A load-more that arrives while one is still loading is ignored, so page is not
                // raised twice for a single request.
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(mRecyclerView);
                if (state == LoadingFooter.State.Loading) {
                    return;
                }
                if (ActivityUtil.NetworkAvailable(activity)) {
                    // Page is raised before the request, and undoLoadMore lowers it again if the
                    // request fails.
                    page++;
                    RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, pageSize, LoadingFooter.State.Loading, null);
                    getData();
                } else {
                    ActivityUtil.showToast(activity, "请检查网络");
                }

            }
        });
        //给recyclerview设置滑动监听
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            /**
             * 滑动状态的改变  回调
             * @param recyclerView
             * @param newState
             */
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            /**
             * recycler 滑动的回调，第一个可见 item 到第 10 个之后显示返回顶部按钮
             * @param recyclerView
             * @param dx
             * @param dy
             */
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    // findFirstVisibleItemPositions fills one entry per span. Only the first
                    // column's position is checked: the back-to-top button shows at position 10 or
                    // higher and hides below it.
                    int[] firstVisibles = new int[gridLayoutManager.getSpanCount()];
                    int[] firstPositions = gridLayoutManager.findFirstVisibleItemPositions(firstVisibles);
                    if (firstPositions != null && firstPositions.length > 0) {
                        int firstPosition = firstPositions[0];
                        if (firstPosition < 10) {
                            return_dingbu.setVisibility(View.GONE);
                        } else {
                            return_dingbu.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Items with IsO2O "1" open a web detail page built from the application-level
                // storeid and the item's pid. Every other item opens the native detail screen.
                if ("1".equals(adapter.getDataList().get(position).getIsO2O()))
                    WEBActivity.upActivity(activity, "商品详情", "https://router.pharmacy.example/html5/NewO2O_240525/index.html#/pages/goods_detail/index?storeId=" + storeid + "&goodsId=" + adapter.getDataList().get(position).getPid() + "&from=2&isO2O=1");
                else
                    ShangPin_InfoActivity.upActivity(activity, "", adapter.getDataList().get(position).getPid(), adapter.getDataList().get(position).getIsO2O());
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });


    }

    private void addHeadView() {
        // No banner is added when the arguments carried no image name. Otherwise a rounded image
        // with 8dp radius and 16dp side margins is loaded from a fixed base address plus
        // category_img, and a placeholder drawable is shown on error.
        if (TextUtils.isEmpty(category_img)) return;
        MLImageView imageView = new MLImageView(activity);
        imageView.setRadius(ActivityUtil.dip2px(activity, 8));
        imageView.setShapeType(2);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = ActivityUtil.dip2px(activity, 16);
        layoutParams.rightMargin = ActivityUtil.dip2px(activity, 16);
        imageView.setLayoutParams(layoutParams);
        imageView.setAdjustViewBounds(true);
        Glide.with(activity).load("https://img.shopimages.example/" + category_img).error(R.drawable.jiazaidituchang).into(imageView);
        mLRecyclerViewAdapter.addHeaderView(imageView);
    }

    @Override
    public void onDestroyView() {
        // Clearing isPrepared keeps lazyLoad from touching views after they are gone. The
        // unregister call pairs with the guarded register in onCreateView.
        isPrepared = false;
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Hides the button at once and jumps to the first position with no offset and no animation;
     * later scrolling lets onScrolled set the button's visibility again.
     */
    public void backToTop() {
        return_dingbu.setVisibility(View.GONE);
        if (null != mRecyclerView && mRecyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            ((StaggeredGridLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        }
    }

    public void onEventMainThread(StoreIdChageEvent event) {

    }

}
