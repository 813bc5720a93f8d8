/*
 * Shows one care plan's detail page: plan info, instructions, tips, an optional headline article,
 * then a paged list of recommended products filtered by a tab type. `setModel` starts
 * `GetHealthDetailHandler`. Its `updateUI` fills `mDatas` and always chains into
 * `GetHealthProductHandler`, which appends or replaces products and then restores any saved scroll
 * state. EventBus events for tab clicks and store changes re-run parts of this chain and reset
 * paging. Buy, add-to-cart, favorite, share, cart and pharmacist actions go through `checkLogin`
 * and are carried out in `toLogin`, which opens the spec popup for cart and purchase flows.
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.HealthPlanDetailAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;
import com.example.yiyaoguan111.app_init.AppInitManager;
import com.example.yiyaoguan111.dialogfragment.ShareBottomDialog;
import com.example.yiyaoguan111.dynamic_proxy.ILogin;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.entity.GetCategoryProductListEntity;
import com.example.yiyaoguan111.entity.GetHealthPLanDetailEntity;
import com.example.yiyaoguan111.entity.GetHealthProductEntity;
import com.example.yiyaoguan111.entity.GetHealthTopNewsEntity;
import com.example.yiyaoguan111.entity.GoodsRecommonedTitle;
import com.example.yiyaoguan111.entity.InquryRxPlan;
import com.example.yiyaoguan111.entity.PlanInstructionEntity;
import com.example.yiyaoguan111.entity.PlanTipinfo;
import com.example.yiyaoguan111.event.StoreIdChageEvent;
import com.example.yiyaoguan111.event.TabClickEvent;
import com.example.yiyaoguan111.httphandler.AddCartHandler;
import com.example.yiyaoguan111.httphandler.AddCartToPayHandler;
import com.example.yiyaoguan111.httphandler.AddGoodFavoriteHandler;
import com.example.yiyaoguan111.model.GetHealthPlanDetailModel;
import com.example.yiyaoguan111.model.GetHealthProductModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.params.Urls;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.GlideLoadUtils;
import com.example.yiyaoguan111.util.GuidanceUtils;
import com.example.yiyaoguan111.util.PriceJudgeUtilKt;
import com.example.yiyaoguan111.util.ShareBoardUtil;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.TouchEventForUM;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.HealthPlanSpecPop;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;
import com.umeng.socialize.UMShareAPI;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 照顾方案详情页
 */
public class ActivityHealthPlanDetail extends BaseNewActivity implements View.OnClickListener, ILogin {
    /**
     * List with load-more footer and no pull refresh; it holds the plan section followed by the
     * product rows.
     */
    private LRecyclerView mRecyclerView = null;
    private ImageView iv_health_share;
    private HealthPlanDetailAdapter adapter;
    /**
     * Ordered rows of the page: plan info, instructions, tips, optional article, goods title, then
     * products; `recommondPos` is derived from its size.
     */
    private List<Visitable> mDatas = new ArrayList<>();
    /**
     * Products currently shown for the selected tab, kept apart so a tab switch can remove exactly
     * these rows from `mDatas` and the adapter.
     */
    private List<Visitable> goodData = new ArrayList<>();

    /**
     * Written by `GetHealthDetailHandler.doTask` and read in its `updateUI`; null means no result
     * yet or a reset.
     */
    private GetHealthPLanDetailEntity getHealthPLanDetailEntity;
    private GetHealthPlanDetailModel getHealthPlanDetailModel;
    private GetHealthProductModel getHealthProductModel;
    /**
     * Shared result slot between `GetHealthProductHandler.doTask` and `updateUI`.
     */
    private GetHealthProductEntity getHealthProductEntity;

    private TextView tv_detail, tv_recommend;
    private View view_recommend, view_detail;
    private LinearLayout wuwangluo_linear; // 网络出错
    private Group group_bottom;
    private TextView noMoreTip;
    private TextView tv_cart_num;
    private ImageView suspen_cart;
    private TextView tv_buy;
    private TextView tv_addCart;
    private TextView tv_favorite;
    private ImageView tv_pharmacist_guidance, suspen_top;
    private ShareBottomDialog shareBottomDialog;
    /**
     * Current favorite state; it decides whether the next favorite request adds ("1") or cancels
     * ("0").
     */
    private boolean isFavorited;
    /**
     * Scroll state saved before a tab reload and restored after products arrive; load-more clears
     * it so appended pages do not jump back.
     */
    private Parcelable recyclerViewState;
    private String shareTitle;
    private String shareDesc;
    private String shareUrl;
    private String shareImg;
    private String goodsCategoryId;

    private WaitDialog waitDialog;

    private HealthPlanSpecPop specPop;

    /**
     * `mPlanNo` goes into the prescription inquiry. `mPlanNoCommon` is used for cart, buy-now,
     * favorite and the share link.
     */
    private String mPlanNo;
    private String mPlanNoCommon;
    private String isO2O;
    private String storeId/*门店id*/;
    private String hid;
    private String planRxFlag;
    private String plan_price;
    private String cardImg;
    /**
     * Page size sent to the server; a page shorter than this marks the end of the list.
     */
    private int request_count = 20;//每页数量
    int pageNo = 1;//页码
    /**
     * Product tab type as a string; it starts at "1" and is replaced by the tab position from
     * `TabClickEvent`.
     */
    private String ptype = "1";
    /**
     * Size of `mDatas` right after the goods title is added, so the title sits at `recommondPos -
     * 1`; -1 means no title exists.
     */
    private int recommondPos = -1;
    /**
     * Text for the empty state; replaced by a delisted message or the server message when the
     * detail request does not succeed.
     */
    private String noMoreTipStr = "未找到照顾方案";
    /**
     * Cart start price loaded lazily; a negative value means it has not been fetched yet.
     */
    private double mStartPrice = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded so the activity is never registered twice with the default bus.
        if (!EventBus.getDefault().isRegistered(this)) {
            // 注册EventBus
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Runs only when the tapped tab differs from the current `ptype`, so tapping the active tab
     * does nothing. It resets paging to page 1 and saves the scroll position. It then passes a non
     * -1 position so the product handler replaces the old goods instead of appending.
     * `mDatas.size() + 2` is at least 2; only its inequality to -1 matters.
     */
    public void onEventMainThread(TabClickEvent tabClickEvent) {
        if (tabClickEvent != null && !TextUtils.equals(ptype, String.valueOf(tabClickEvent.getPos()))) {
            pageNo = 1;
            ptype = String.valueOf(tabClickEvent.getPos());
            mRecyclerView.setNoMore(false);
            getPositionAndOffset();
            waitDialog.showDialog();
            new GetHealthProductHandler(this, mDatas.size() + 2).execute();
        }
    }

    /**
     * A store change makes the page O2O ("1") when a store id is present and "0" when it is empty,
     * then reloads everything through `resetStatus`.
     */
    public void onEventMainThread(StoreIdChageEvent s) {
        if (s != null) {
            storeId = s.getStoreId();
            isO2O = TextUtils.isEmpty(storeId)? "0" : "1";
            resetStatus();
        }
    }

    /**
     * Buy-now path: adds the plan to a pay cart, then routes on `rxFlag`. "0" opens order
     * submission; "1" builds a single `InquryRxPlan` from `cardImg`, `shareTitle`, `mPlanNo` and
     * the quantity and opens the prescription inquiry. Any other flag only closes the dialog. A
     * non-"1" status shows the server message, and a null result shows a network error.
     */
    private void addCart(String plan_no, String rxFlag, String buyQuantity) {
        waitDialog.showDialog();
        new AddCartToPayHandler(context, getTokey(), null, buyQuantity, "1", plan_no, isO2O, new AddCartToPayHandler.DataCallBack() {
            @Override
            public void addCart(CommonEntity commonEntity) {
                waitDialog.closeDialog();
                if (commonEntity != null) {
                    if (("1").equals(commonEntity.getStatusCode())) {
                        switch (rxFlag) {
                            case "0":// 非处方
                                TouchEventForUM.MobEvent(context, "onlineplandetail_buy");
                                OrderSubmitActivity.upActivity(context, "common_order", "", isO2O, "2", "1", "");
                                break;
                            case "1":// 处方
                                TouchEventForUM.MobEvent(context, "onlineplandetail_inqury");
                                InquryRxPlan rx = new InquryRxPlan("1", cardImg, shareTitle, "", mPlanNo, buyQuantity);
                                ArrayList<InquryRxPlan> list = new ArrayList<InquryRxPlan>();
                                list.add(rx);
                                SingleRxInquryActivity.upActivity(context, "3", isO2O, "2", null, list);
                                break;
                        }
                    } else {
                        ActivityUtil.showToast(context, commonEntity.getMessage());
                    }

                } else {
                    ActivityUtil.showToast(context, "网络错误");
                }

            }
        }).execute();

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            // 解绑
            EventBus.getDefault().unregister(this);
        }
        if (AppInitManager.INSTANCE.isAgreePrivacy(this)) {
            UMShareAPI.get(this).release();
        }
    }

    @Override
    public void setupView() {
        // Null or empty extras become "" so later requests and comparisons never see null for
        // `storeId` or `isO2O`.
        if (getIntent() != null) {
            hid = getIntent().getStringExtra("hid");
            storeId = getIntent().getStringExtra("storeId");
            isO2O = getIntent().getStringExtra("isO2O");
            if (TextUtils.isEmpty(storeId)) {
                storeId = "";
            }
            if (TextUtils.isEmpty(isO2O)) {
                isO2O = "";
            }
        }

        // The wait dialog is created here, so `setupView` must run before `setModel` and the event
        // handlers, which all call `showDialog` on it.
        waitDialog = new WaitDialog(this);
        wuwangluo_linear = (LinearLayout) findViewById(R.id.wuwangluo_linear);
        group_bottom = (Group) findViewById(R.id.group_bottom);
        tv_cart_num = findViewById(R.id.tv_cart_num);
        suspen_cart = findViewById(R.id.suspen_cart);

        tv_buy = findViewById(R.id.tv_buy);
        tv_addCart = findViewById(R.id.tv_addCart);

        tv_favorite = findViewById(R.id.tv_favorite);
        tv_pharmacist_guidance = findViewById(R.id.tv_pharmacist_guidance);
        suspen_top = findViewById(R.id.suspen_top);

        iv_health_share = findViewById(R.id.iv_health_share);
        tv_detail = findViewById(R.id.tv_detail);
        tv_recommend = findViewById(R.id.tv_recommend);
        view_recommend = findViewById(R.id.view_recommend);
        view_detail = findViewById(R.id.view_detail);
        noMoreTip = findViewById(R.id.tip);
        ImageView iv_nodata = findViewById(R.id.iv_nodata);
        iv_nodata.setImageResource(R.drawable.empty_health_plan);

        // The list and its listeners must exist before any handler result arrives, since both
        // product and reset paths touch `mRecyclerView` and `adapter`.
        initRecyView();
        tv_detail.setOnClickListener(this);
        tv_recommend.setOnClickListener(this);

        findViewById(R.id.return_data).setVisibility(View.INVISIBLE);
        iv_health_share.setOnClickListener(this);
        findViewById(R.id.iv_health_back).setOnClickListener(this);
        findViewById(R.id.suspen_kefu).setOnClickListener(this);
        suspen_cart.setOnClickListener(this);
        suspen_top.setOnClickListener(this);
        tv_pharmacist_guidance.setOnClickListener(this);
        // 企业药师icon加载
        GlideLoadUtils.getInstance().glideLoad(this, Urls.FOOT_DOC_ICON, tv_pharmacist_guidance, R.drawable.avtor_family_doc);

        tv_buy.setOnClickListener(this);
        tv_addCart.setOnClickListener(this);
        tv_favorite.setOnClickListener(this);

    }

    private void initRecyView() {
        mRecyclerView = (LRecyclerView) findViewById(R.id.rl_health_plan);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new HealthPlanDetailAdapter(this, new ListTypeFactory());
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        //设置下拉刷新是否可见
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setAdapter(lRecyclerViewAdapter);

        // Routes taps by view type. A headline row opens its article with "?from=2" appended,
        // unless it is a title-only row. A product row opens the product detail. Other types
        // ignore the tap.
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int itemViewType = adapter.getItemViewType(position);
                Object visitable = adapter.getDataList().get(position);
                switch (itemViewType) {
                    case R.layout.item_toutiao:
                        if (visitable instanceof GetHealthTopNewsEntity) {
                            GetHealthTopNewsEntity tp = (GetHealthTopNewsEntity) visitable;
                            if(!tp.isShowTitle()){
                                TouchEventForUM.MobEvent(context, "healthplan_top_news");
                                WEBActivity.upActivity(context, "健康头条", tp.getArticleUrl()+"?from=2", "isHomeWeb");
                            }

                        }
                        break;
                    case R.layout.item_plan_recommend_goods:// 商品
                        if (visitable instanceof GetCategoryProductListEntity) {
                            GetCategoryProductListEntity product = (GetCategoryProductListEntity) visitable;
                            ShangPin_InfoActivity.upActivity(ActivityHealthPlanDetail.this, product.getName(), product.getPid(), product.getIso2o());
                        }
                        break;

                }

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        // 滑动监听
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Adjusts the floating cart only after scrolling settles. At the bottom with no
                // more pages it moves up to 0.75 bias so it clears the end footer. When the first
                // visible position is 1 it returns to 0.95. `chilCount > 0` skips the check before
                // any rows are laid out.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        int chilCount = layoutManager.getChildCount();
                        int itemCount = layoutManager.getItemCount();
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        int lastItemPos = linearLayoutManager.findLastVisibleItemPosition();
                        int firstItemPos = linearLayoutManager.findFirstVisibleItemPosition();
                        boolean isNoMore = mRecyclerView.isNoMore();
                        if (chilCount > 0 && (lastItemPos >= itemCount - 1) && isNoMore) {
                            //RecyclerView已经滑到最底部了
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) suspen_cart.getLayoutParams();
                            layoutParams.verticalBias = .75f;
                        }
                        if (chilCount > 0 && firstItemPos == 1) {
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) suspen_cart.getLayoutParams();
                            layoutParams.verticalBias = .95f;
                        }
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Samples the row 5 px below the top edge at mid-width. A row whose content
                // description is "更多" means the products section has reached the top, so the
                // recommend tab is highlighted and the back-to-top button shown. Otherwise the
                // detail tab is highlighted.
                View topChildView = mRecyclerView.findChildViewUnder(mRecyclerView.getWidth() / 2, 5);
                if (topChildView == null) {
                    return;
                }
                String contentDescription = (String)topChildView.getContentDescription();
                if ("更多".equals(contentDescription)) {
                    suspen_top.setVisibility(View.VISIBLE);
                    showRecommend(Typeface.NORMAL, Typeface.BOLD, View.VISIBLE, View.GONE);
                } else {
                    suspen_top.setVisibility(View.GONE);
                    showRecommend(Typeface.BOLD, Typeface.NORMAL, View.GONE, View.VISIBLE);
                }
            }
        });
        //商品加载更多
        mRecyclerView.setOnLoadMoreListener(() -> {
            // Clears the saved scroll state so the restore in `scrollToPosition()` does not pull
            // the list back after an appended page.
            recyclerViewState = null;
            // A request already in flight leaves the footer in Loading, which stops a second page
            // request and a double `pageNo` increment.
            if (RecyclerViewStateUtils.getFooterViewState(mRecyclerView) == LoadingFooter.State.Loading) {
                return;
            }

            if (ActivityUtil.NetworkAvailable(this)) {
                pageNo++;
                RecyclerViewStateUtils.setFooterViewState(this, mRecyclerView, request_count, LoadingFooter.State.Loading, null);
                // -1 makes the handler append the next page without removing existing goods.
                new GetHealthProductHandler(this, -1).execute();
            } else {
                ActivityUtil.showToast(this, getResources().getString(R.string.network));
            }

        });
        if (mRecyclerView.getmFootView() instanceof LoadingFooter) {
            ((LoadingFooter) mRecyclerView.getmFootView()).setEndText("没有更多商品");
        }
    }

    /**
     * Takes typeface styles for the two tab labels and visibilities for the two indicator lines.
     * Callers pass them mirrored so exactly one tab looks active.
     */
    private void showRecommend(int tvDetail, int tvRecommend, int viewRecommend, int viewDetail) {
        tv_detail.setTypeface(Typeface.defaultFromStyle(tvDetail));
        tv_recommend.setTypeface(Typeface.defaultFromStyle(tvRecommend));
        view_recommend.setVisibility(viewRecommend);
        view_detail.setVisibility(viewDetail);
    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_healthpan_detail);
        TouchEventForUM.MobEvent(ActivityHealthPlanDetail.this, "planGoodsDetailOnload", TouchEventForUM.getCommonParam(this, "照顾方案详情"));

    }

    @Override
    public void setModel() {
        // Shows the dialog before the detail request; it is closed only in the product handler's
        // `updateUI`, which the detail handler always chains to.
        waitDialog.showDialog();
        new GetHealthDetailHandler(this).execute();
    }

    @Override
    public void onClick(View view) {
        // Actions that need a user are passed to `checkLogin`; their work happens in `toLogin`,
        // which switches on the same ids.
        switch (view.getId()) {
            case R.id.iv_health_back:
                finish();
                break;
            case R.id.suspen_cart:
            case R.id.tv_buy:
            case R.id.tv_addCart:
            case R.id.tv_favorite:
            case R.id.tv_pharmacist_guidance:// 药师指导
            case R.id.iv_health_share:// 分享
                checkLogin(view);
                break;
            case R.id.tv_detail:
            // Returns to the detail tab: resets the cart bias, hides back-to-top and scrolls to
            // position 0 with no offset.
            case R.id.suspen_top:
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) suspen_cart.getLayoutParams();
                layoutParams.verticalBias = .95f;
                suspen_top.setVisibility(View.GONE);
                showRecommend(Typeface.BOLD, Typeface.NORMAL, View.GONE, View.VISIBLE);
                scrollToPosition(0, 0);
                break;
            case R.id.tv_recommend:// 推荐
                // Works only after the detail loaded a goods title. If `mDatas` held 5 rows with
                // the title at index 4, `recommondPos` is 5 and the list scrolls to position 6, 38
                // dp below the top.
                if (recommondPos != -1) {
                    suspen_top.setVisibility(View.VISIBLE);
                    showRecommend(Typeface.NORMAL, Typeface.BOLD, View.VISIBLE, View.GONE);
                    scrollToPosition(recommondPos + 1, ActivityUtil.dip2px(this, 38));
                }
                break;
        }
    }

    /**
     * 分享
     */
    protected void showShare(String sharename, String shareUri, String title, String imgurl) {
        String memberId = CacheUtils.getString(this, StringUtil.USER_MEMBERID, "");
        // The share link is built from `mPlanNoCommon` and the cached member id (empty string when
        // none is stored), so it is meaningful only after the detail has loaded.
        shareBottomDialog = ShareBoardUtil.getInstance().showShareDialog(this, title, "", "https://router.pharmacy.example/static/ToB2CPlanDetail/index.html?planNoCommon=" + mPlanNoCommon + "&fromMemberId=" + memberId,
                imgurl, true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Dismisses an open share sheet on configuration change so it is not left showing in the
        // old layout.
        if (shareBottomDialog != null && shareBottomDialog.isShowing()) {
            shareBottomDialog.dismiss();
        }
    }

    @Override
    public void toLogin(View view, int loginStatus) {
        // Performs the action for the view first passed to `checkLogin`. Add-to-cart and buy both
        // go through the start-price check before the spec popup.
        switch (view.getId()) {
            case R.id.tv_pharmacist_guidance:// 药师指导
                GuidanceUtils.INSTANCE.goGuidance(context);
                break;
            case R.id.iv_health_share:// 分享
                showShare(shareDesc, shareUrl, shareTitle, shareImg);
                break;
            case R.id.tv_addCart:// 加入购物车
            case R.id.tv_buy:// 立即购买
                getStartPrice(view.getId());
                break;
            case R.id.suspen_cart:
                MyShopCarActivity.upActivity(this, false);
                break;
            case R.id.tv_favorite:// 收藏
                handleGoodFavorite();
                break;
        }
    }

    private void getStartPrice(int viewId) {
        // Fetches the start price once and caches the b2c value. Later taps skip the request. The
        // lambdas return null as the Kotlin callbacks expect, and the second callback does
        // nothing.
        if (mStartPrice < 0) {
            PriceJudgeUtilKt.getCartStartPrice(context, waitDialog, "83001", (o2oStartPrice, b2cStartPrice) -> {
                mStartPrice = b2cStartPrice;
                showSpecPop(viewId);
                return null;
            }, () -> null);
        } else {
            showSpecPop(viewId);
        }
    }

    private void showSpecPop(int viewId) {
        // The popup is created on first use and reused, which lets `resetStatus` reset its buy
        // count.
        if (specPop == null) {
            specPop = new HealthPlanSpecPop(this);
        }
        // The add-cart button opens the popup in "plan_add_cart" mode, and any other caller in
        // "plan_buy" mode. The chosen quantity returns through the callback, which routes to plain
        // add-to-cart or the buy-now flow.
        specPop.showUp(cardImg, plan_price, shareTitle, viewId == R.id.tv_addCart ? "plan_add_cart" : "plan_buy", mStartPrice, new HealthPlanSpecPop.HandleCallBack() {
            @Override
            public void planAddCart(int buyQuantity) {
                addCart(buyQuantity + "");
            }

            @Override
            public void plaBuy(int buyQuantity) {
                addCart(mPlanNoCommon, planRxFlag, buyQuantity + "");
            }
        });
    }

    /**
     * 收藏
     */
    private void handleGoodFavorite() {
        // Sends "0" to cancel when already favorited and "1" to add. On success the icon, label
        // and toast follow the old state before the flag flips. With `isFavorited` true, it sends
        // "0", shows the grey star and "收藏", toasts "取消成功", and ends false.
        AddGoodFavoriteHandler handler = new AddGoodFavoriteHandler(this, getTokey(), "", "1", mPlanNoCommon, isFavorited ? "0" : "1", new AddGoodFavoriteHandler.DataCallBack() {
            @Override
            public void addCart(CommonEntity commonEntity) {
                if (commonEntity != null) {
                    if (("1").equals(commonEntity.getStatusCode())) {
                        Drawable drawable = ContextCompat.getDrawable(context, isFavorited ? R.drawable.star_grey : R.drawable.star_blue);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        tv_favorite.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                        tv_favorite.setText(isFavorited ? "收藏" : "已收藏");
                        ActivityUtil.showToast(context, isFavorited ? "取消成功" : "收藏成功");
                        isFavorited = !isFavorited;
                    } else {
                        ActivityUtil.showToast(context, commonEntity.getMessage());
                    }
                } else {
                    ActivityUtil.showToast(context, "网络连接失败");
                }

            }
        });
        handler.execute();
    }

    /**
     * 加入购物车
     */
    private void addCart(String buyQuantity) {
        // Adds the chosen quantity of the plan to the regular cart. On success it broadcasts the
        // "288_addshopcar" action so registered receivers can react, then toasts success. A failed
        // status shows the server message, and a null result shows the failure string.
        AddCartHandler addCartHandler = new com.example.yiyaoguan111.httphandler.AddCartHandler(context, getTokey(), null, buyQuantity, "1", mPlanNoCommon, isO2O, new com.example.yiyaoguan111.httphandler.AddCartHandler.DataCallBack() {
            @Override
            public void addCart(CommonEntity commonEntity) {
                if (commonEntity != null) {
                    if (("1").equals(commonEntity.getStatusCode())) {
                        Intent intent = new Intent();
                        intent.setAction("288_addshopcar");
                        context.sendBroadcast(intent);
                        ActivityUtil.showToast(context, context.getString(R.string.add_cart_ok));

                    } else {
                        ActivityUtil.showToast(context, commonEntity.getMessage());
                    }

                } else {
                    ActivityUtil.showToast(context, context.getString(R.string.add_cart_fail));
                }

            }
        });
        addCartHandler.execute();
    }

    /**
     * 重置状态
     */
    private void resetStatus() {
        // Returns every piece of list and paging state to its initial values before a full reload.
        // `setNoMore(true)` keeps load-more off until the first product page reports a full page.
        pageNo = 1;
        recommondPos = -1;
        getHealthPLanDetailEntity = null;
        RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
        mRecyclerView.setNoMore(true);
        mDatas.clear();
        goodData.clear();
        adapter.clear();
        if (specPop != null) {
            specPop.resetBuyCount();
        }

        // Reloads the detail, which in turn reloads products for the new store.
        new GetHealthDetailHandler(this).execute();
    }

    private void getPositionAndOffset() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // Stores the layout manager's own state so the tab reload can return to the same spot
        // instead of jumping.
        recyclerViewState = layoutManager.onSaveInstanceState();
    }

    private void scrollToPosition() {
        // With goods shown, the cart sits at 0.75 bias when no more pages exist and at 0.95
        // otherwise.
        if (goodData.size() > 0) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) suspen_cart.getLayoutParams();
            if (mRecyclerView.isNoMore()) {
                layoutParams.verticalBias = .75f;
            } else {
                layoutParams.verticalBias = .95f;
            }
        }

        // 恢复之前保存的滚动状态
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        // Restores the position saved before a tab switch; a null state, as after load-more,
        // leaves the scroll as it is.
        if (layoutManager != null && recyclerViewState != null) {
            layoutManager.onRestoreInstanceState(recyclerViewState);
        }
    }

    /**
     * 让RecyclerView滑动到指定位置
     *
     * @param destPos    要置顶的item的position
     * @param lastOffset 偏移量
     */
    private void scrollToPosition(int destPos, int lastOffset) {
        // Negative positions are ignored, so callers can pass derived positions without checking
        // them first.
        if (mRecyclerView.getLayoutManager() != null && destPos >= 0) {
            ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(destPos, lastOffset);
        }
    }

    private void handlerNomore() {
        // Shows the content and bottom bar whenever the adapter holds any row. Otherwise it shows
        // the empty view with `noMoreTipStr` and hides sharing and the bottom group.
        if (adapter.getDataList() != null && adapter.getDataList().size() > 0) {
            wuwangluo_linear.setVisibility(View.GONE);
            group_bottom.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            iv_health_share.setVisibility(View.VISIBLE);
        } else {
            wuwangluo_linear.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            iv_health_share.setVisibility(View.INVISIBLE);
            noMoreTip.setText(noMoreTipStr);
            group_bottom.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 跳转方法
     *
     * @param context 上下文
     */
    public static void upActivity(Context context, String id, String storeId) {
        Intent intent = new Intent(context, ActivityHealthPlanDetail.class);
        intent.putExtra("hid", id);
        intent.putExtra("storeId", storeId);
        context.startActivity(intent);
    }

    public static void upActivity(Context context, String id, String storeId, String isO2O) {
        Intent intent = new Intent(context, ActivityHealthPlanDetail.class);
        intent.putExtra("hid", id);
        intent.putExtra("storeId", storeId);
        intent.putExtra("isO2O", isO2O);
        context.startActivity(intent);
    }


    class GetHealthDetailHandler extends HandlerHelp {
        public GetHealthDetailHandler(Context context) {
            super(context);
            getHealthPlanDetailModel = new GetHealthPlanDetailModel(context);
        }

        @Override
        public void updateUI() {
            // A null entity skips straight to the product request. Status "1" with plan status "1"
            // builds the rows. Other outcomes store a message for the empty state and hide buy,
            // cart and favorite.
            if (getHealthPLanDetailEntity != null) {
                if (("1").equals(getHealthPLanDetailEntity.getStatusCode())) {
                    GetHealthPLanDetailEntity.OnLinePlanInfo planInfo = getHealthPLanDetailEntity.getPlanInfo();
                    // The server's O2O flag replaces the intent value and is used by later
                    // product, cart and buy requests.
                    isO2O = planInfo.getIsO2O();

                    if (("1").equals(planInfo.getPlanStatus())) {
                        shareTitle = planInfo.getTitle();
                        shareDesc = planInfo.getContent();
                        shareImg = planInfo.getPlanImg();
                        // The small variant of the plan image, used in the spec popup and the
                        // prescription inquiry.
                        cardImg = planInfo.getPlanImg() + "_small";
                        shareUrl = planInfo.getShareUrl();
                        mDatas.add(getHealthPLanDetailEntity.getPlanInfo());
                        planRxFlag = planInfo.getRxFlag();
                        plan_price = planInfo.getPrice();
                        mPlanNoCommon = planInfo.getPlanNoCommon();
                        mPlanNo = planInfo.getPlanNo();
                        isFavorited = "1".equals(planInfo.getIsFavorite());
                        Drawable drawable = ContextCompat.getDrawable(context, isFavorited ? R.drawable.star_blue : R.drawable.star_grey);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        tv_favorite.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                        tv_favorite.setText(isFavorited ? "已收藏" : "收藏");
                        // Stock "0" turns the buy button into a disabled out-of-stock label and
                        // hides add-to-cart. Otherwise the label reads as a prescription request
                        // when `rxFlag` is "1".
                        if (("0").equals(planInfo.getStock())) {
                            tv_buy.setText(getString(R.string.online_plan_nostock));
                            tv_buy.setEnabled(false);
                            tv_addCart.setVisibility(View.INVISIBLE);
                        } else {
                            tv_addCart.setVisibility(View.VISIBLE);
                            tv_buy.setEnabled(true);
                            tv_buy.setText(getString(("1").equals(planRxFlag) ? R.string.smart_screen_get_prescription : R.string.smart_screen_to_buy));
                        }
                        tv_buy.setVisibility(View.VISIBLE);
                        List<PlanInstructionEntity> instructionList = getHealthPLanDetailEntity.getPlanInfo().getInstructionList();
                        if (instructionList != null && instructionList.size() > 0) {
                            mDatas.addAll(instructionList);
                        }
                        // The compatibility tip is added only when `matchs` text exists; the
                        // warm-tips row is always added.
                        if (!TextUtils.isEmpty(planInfo.getMatchs())) {
                            PlanTipinfo planTipinfo1 = new PlanTipinfo();
                            planTipinfo1.setTipTitle(getResources().getString(R.string.compatibility_principle));
                            planTipinfo1.setTipContent(planInfo.getMatchs());
                            planTipinfo1.setTipImg(R.drawable.ic_king);
                            mDatas.add(planTipinfo1);
                        }
                        PlanTipinfo planTipinfo2 = new PlanTipinfo();
                        planTipinfo2.setTipTitle(getResources().getString(R.string.warm_tips));
                        planTipinfo2.setTipContent(planInfo.getReminder());
                        planTipinfo2.setTipImg(R.drawable.ic_ring);
                        mDatas.add(planTipinfo2);
                        // Only the first article is shown.
                        if (getHealthPLanDetailEntity.getArticleList() != null && getHealthPLanDetailEntity.getArticleList().size() > 0) {
                            mDatas.add(getHealthPLanDetailEntity.getArticleList().get(0));
                        }
                        // 商品推荐title
                        GoodsRecommonedTitle goodsRecommonedTitle = new GoodsRecommonedTitle();
                        mDatas.add(goodsRecommonedTitle);
                        // Taken after the title is added, so the title is at `recommondPos - 1`
                        // and the first product lands at `recommondPos`.
                        recommondPos = mDatas.size();
                        // The category is used as the filter for every later product request.
                        goodsCategoryId = planInfo.getClassify();
                        adapter.setDataList(mDatas);
                        tv_favorite.setVisibility(View.VISIBLE);
                    } else {
                        noMoreTipStr = "方案已下架";
                        tv_buy.setVisibility(View.INVISIBLE);
                        tv_addCart.setVisibility(View.INVISIBLE);
                        tv_favorite.setVisibility(View.INVISIBLE);
                    }

                } else {
                    noMoreTipStr = getHealthPLanDetailEntity.getMessage();
                    tv_buy.setVisibility(View.INVISIBLE);
                    tv_addCart.setVisibility(View.INVISIBLE);
                    tv_favorite.setVisibility(View.INVISIBLE);
                }
            }
            // The product request is chained whatever the detail outcome. Its `updateUI` decides
            // between content and the empty state and closes the dialog.
            waitDialog.showDialog();
            new GetHealthProductHandler(ActivityHealthPlanDetail.this, -1).execute();
        }

        @Override
        public void doTask(Message msg) throws Exception {
            // Fills the shared entity field that `updateUI` reads.
            getHealthPLanDetailEntity = getHealthPlanDetailModel.getHealthPLanDetailEntity(hid, storeId, isO2O);
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }
    }

    class GetHealthProductHandler extends HandlerHelp {
        /**
         * -1 means append a page; any other value means replace the current goods.
         */
        private int scrollPos;

        public GetHealthProductHandler(Context context, int pos) {
            super(context);
            getHealthProductModel = new GetHealthProductModel(context);
            scrollPos = pos;
        }

        @Override
        public void updateUI() {
            waitDialog.closeDialog();

            if (getHealthProductEntity != null) {
                if (("1").equals(getHealthProductEntity.getStatusCode())) {

                    List<GetCategoryProductListEntity> list = getHealthProductEntity.getList();
                    // With no plan rows, as after a failed or delisted detail, products are
                    // discarded so only the empty state shows.
                    if (mDatas.size() == 0 && list != null) {
                        list.clear();
                    }
                    // Tab switch: drops the old goods from both lists. `lastFirstPos`, taken after
                    // removal, is where they began, and exactly `lastSize` rows are reported
                    // removed.
                    if (scrollPos != -1) {
                        int lastSize = goodData.size();
                        mDatas.removeAll(goodData);
                        int lastFirstPos = mDatas.size();

                        adapter.getDataList().removeAll(goodData);
                        goodData.clear();
                        adapter.notifyItemRangeRemoved(lastFirstPos, lastSize);
                    }

                    if (list != null && list.size() > 0) {
                        goodData.addAll(list);
                        mDatas.addAll(goodData);

                        wuwangluo_linear.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        group_bottom.setVisibility(View.VISIBLE);

                        adapter.addAll(list);

                        // A short page ends paging. For example, 12 items against 20 shows the end
                        // footer. Exactly 20 keeps the footer normal and re-enables load-more.
                        if (list.size() < request_count) {
                            RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, LoadingFooter.State.TheEnd);
                        } else {
                            RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                            mRecyclerView.setNoMore(false);
                        }

                    } else {
                        // No products on the first page: the goods title at `recommondPos - 1` is
                        // removed from the adapter and the recommend tab hidden, so no empty
                        // section remains.
                        if (pageNo == 1 && recommondPos != -1) {
                            tv_recommend.setVisibility(View.GONE);
                            adapter.getDataList().remove(recommondPos - 1);
                            adapter.notifyItemRemoved(recommondPos - 1);
                        }
                        handlerNomore();
                        RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, LoadingFooter.State.TheEnd);
                    }

                } else {
                    handlerNomore();
                }

            } else {
                handlerNomore();
            }
            // Runs after every result, success or not, to place the cart button and restore any
            // saved scroll.
            scrollToPosition();
        }

        @Override
        public void doTask(Message msg) throws Exception {
            // Sends the current category, page, page size, store, tab type and O2O flag. `pageNo`
            // is read when the request runs, after load-more has incremented it.
            getHealthProductEntity = getHealthProductModel.getHealthProductEntity(goodsCategoryId, "" + pageNo, request_count + "", storeId, ptype, isO2O);
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK only with privacy consent, matching the release in
        // `onDestroy`.
        if (AppInitManager.INSTANCE.isAgreePrivacy(this)) {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean getIntentValue() {
        return true;
    }
}
