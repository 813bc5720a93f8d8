/*
 * Builds the points mall screen: a grid list of exchangeable goods whose header row holds the
 * point balance, the broadcast ticker, the exchange coupons and links to records and rules. Four
 * inner HandlerHelp subclasses each fetch one part: doTask stores a response entity in an activity
 * field and updateUI reads that same field back to fill the views. The goods list pages through
 * pageNo and pageSize, and the footer state guards against overlapping loads. The retry button and
 * onResume start these handlers again, and a tip dialog is shown on the first visit and on demand.
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.yiyaoguan111.adapter.ExchangeCouponAdapter;
import com.example.yiyaoguan111.adapter.RecomandGoodsAdapter;
import com.example.yiyaoguan111.entity.BroadcastEntity;
import com.example.yiyaoguan111.entity.GetIntegralExchangeCouponListEntity;
import com.example.yiyaoguan111.entity.GetIntegralExchangeGoodsListEntity;
import com.example.yiyaoguan111.entity.GetMallBroadcastListEntity;
import com.example.yiyaoguan111.entity.GetMemberPointHeadUrlEntity;
import com.example.yiyaoguan111.entity.IntegralExchangeCouponEntity;
import com.example.yiyaoguan111.model.GetIntegralExchangeCouponListModel;
import com.example.yiyaoguan111.model.GetIntegralExchangeGoodsListModel;
import com.example.yiyaoguan111.model.GetMallBroadcastListModel;
import com.example.yiyaoguan111.model.GetMemberPointHeadUrlModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.view.CustomViewDialog;
import com.example.yiyaoguan111.view.MyGridView;
import com.example.yiyaoguan111.view.scrollText.ScrollTextView;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.HeaderSpanSizeLookup;
import com.github.jdsjlzx.recyclerview.ImgGridItemDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能: 积分商城
 */
public class IntegralMall_Activity extends BaseNewActivity implements View.OnClickListener {

    private TextView exchangerecord_tv, integralrule_tv, tv_jifen;
    private LinearLayout wuwangluo_linear, ll_popup;
    private Button return_data;
    private ImageView iv_integral_back;
    private ScrollTextView integral_broadcast;

    /**
     * Sent as the terminal source on the member point and goods requests.
     */
    private static String TERMINALSOURCE = "app";
    /**
     * Login token read from the cache in setupView, empty when none is stored; only the member
     * point request sends it.
     */
    private String sessionId = "";
    private List<BroadcastEntity> broadList = new ArrayList<BroadcastEntity>();
    /**
     * Current goods page, starting at 1. The load-more listener raises it, a failed later page
     * lowers it again, and the coupon and broadcast requests also send its current value.
     */
    private int pageNo = 1;
    /**
     * A goods page with fewer entries than this is taken as the last one.
     */
    private int pageSize = 10; //每页显示个数
    private LRecyclerView mRecyclerView = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private GridLayoutManager gridLayoutManager;
    // 我的优惠券
    private MyGridView coupons_grid;
    private ExchangeCouponAdapter couponsAdapter;
    private List<IntegralExchangeCouponEntity> couponList = new ArrayList<IntegralExchangeCouponEntity>();
    private CustomViewDialog mDialog;
    private View headerView;
    //模型类
    private GetMallBroadcastListModel broadcastListModel;
    private GetMallBroadcastListEntity broadcastListEntity;
    private GetIntegralExchangeCouponListModel getIntegralExchangeCouponListModel;
    private GetIntegralExchangeCouponListEntity getIntegralExchangeCouponListEntity;
    private GetIntegralExchangeGoodsListModel getIntegralExchangeGoodsListModel;
    private GetIntegralExchangeGoodsListEntity getIntegralExchangeGoodsListEntity;
    private GetMemberPointHeadUrlModel memberPointModel;
    private GetMemberPointHeadUrlEntity memberPointEntity;
    //适配器

    private RecomandGoodsAdapter goodsAdapter;
    /**
     * 单个网络图像ImageLoader配置类
     */
    protected DisplayImageOptions options;
    /**
     * 网络图像加载类
     */
    protected ImageLoader mImageLoader;

    public static void upActivity(Context context) {
        context.startActivity(new Intent(context, IntegralMall_Activity.class));
    }

    @Override
    public void setupView() {
        // Read before initView so that handlers started later already have the token.
        sessionId = CacheUtils.getString(context, StringUtil.TOKEN, "");
        initView();
    }

    public void initView() {
        wuwangluo_linear = getLinearLayout(R.id.wuwangluo_linear);
        return_data = getButton(R.id.return_data);
        iv_integral_back = getImageView(R.id.iv_integral_back);
         // Both adapters must exist before initRecyView, which attaches couponsAdapter to the
         // header grid and wraps goodsAdapter. Created any later, those calls would receive null.
         couponsAdapter = new ExchangeCouponAdapter(context);
         goodsAdapter = new RecomandGoodsAdapter(context);
        initRecyView();
        setOnClick();
        // Shows the no-network panel at startup. Its retry button hides it again and reloads
        // everything.
        if (!ActivityUtil.isNetworkAvailable(context)) {
            wuwangluo_linear.setVisibility(View.VISIBLE);
        }
    }

    public void initRecyView() {
        mRecyclerView = (LRecyclerView) findViewById(R.id.rl_main_recy);
        // The header is inflated separately and its views are found through headerView rather than
        // the activity, because they live inside the list's header row.
        headerView = View.inflate(context, R.layout.recomandgoods_title, null);
        tv_jifen = (TextView) headerView.findViewById(R.id.tv_jifen);//积分
        exchangerecord_tv = (TextView) headerView.findViewById(R.id.exchangerecord_tv);//兑换记录
        ll_popup = (LinearLayout) headerView.findViewById(R.id.ll_popup);
        integralrule_tv = (TextView) headerView.findViewById(R.id.integralrule_tv);//积分规则
        integral_broadcast = (ScrollTextView) headerView.findViewById(R.id.integral_broadcast);//播报
        coupons_grid = (MyGridView) headerView.findViewById(R.id.coupons_grid);//优惠券
        coupons_grid.setAdapter(couponsAdapter);
        //设置适配器
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(goodsAdapter);
        //添加头部
        mLRecyclerViewAdapter.addHeaderView(headerView);
        // Two columns. The span lookup below takes its span count from this manager, so both stay
        // at 2.
        gridLayoutManager = new GridLayoutManager(context, 2);
        mRecyclerView.setLayoutManager(gridLayoutManager); //设置布局管理器
        mRecyclerView.addItemDecoration(new ImgGridItemDecoration(2, 2, 5));
        //添加头部以后需要的这个监听器
        gridLayoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup(mLRecyclerViewAdapter, gridLayoutManager.getSpanCount(), 2));
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        // Only load-more is used. Pull-to-refresh is off, so page 1 is loaded only from setModel
        // or the retry button.
        mRecyclerView.setPullRefreshEnabled(false);
        //设置加载更多监听
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // 加载更多
                if (RecyclerViewStateUtils.getFooterViewState(mRecyclerView) == LoadingFooter.State.Loading) {
                    return;
                }
                if (ActivityUtil.NetworkAvailable(getActivity())) {
                    // pageNo is raised before the request so that doTask sends the new page. If
                    // that page fails, updateUI steps it back: a failed page 3 returns pageNo to
                    // 2, and the next scroll asks for 3 again.
                    pageNo += 1;
                    RecyclerViewStateUtils.setFooterViewState(IntegralMall_Activity.this, mRecyclerView, pageSize, LoadingFooter.State.Loading, null);
                    new GetIntegralExchangeGoodsHandler(context).execute();
                } else {
                    //网络异常
                    ActivityUtil.showToast(context, getResources().getString(R.string.network));
                }
            }
        });
        //item的监听
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the goods detail screen with the id and short name of the tapped entry,
                // taken from goodsAdapter's data list at the same position.
                Activity_ExchangeGoodsInfo.upActivity(IntegralMall_Activity.this, goodsAdapter.getDataList().get(position).getGoods_id(), goodsAdapter.getDataList().get(position).getShort_name());
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    public void setOnClick() {
        integralrule_tv.setOnClickListener(this);
        exchangerecord_tv.setOnClickListener(this);
        tv_jifen.setOnClickListener(this);
        return_data.setOnClickListener(this);
        iv_integral_back.setOnClickListener(this);
        // ll_popup reopens the same points tip that setModel shows on the first visit.
        ll_popup.setOnClickListener(this);
    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_integralmall);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the point balance is fetched again each time the user comes
        // back to this screen.
        new GetMemberPointHandler(context).execute();
    }

    @Override
    public void setModel() {
        // The three loads are started one after another without waiting; each handler updates only
        // its own part of the header or list.
        new GetBroadcastHandler(context).execute();
        new GetIntegralExchangeCouponsHandler(context).execute();
        new GetIntegralExchangeGoodsHandler(context).execute();
        // INTEGRAL_FIRST is stored as true right after the tip is first shown, so later visits
        // skip it unless the user taps ll_popup.
        if (!CacheUtils.getBoolean(context, StringUtil.INTEGRAL_FIRST, false)){
            showIntegralTipDialog();
            CacheUtils.putBoolean(context, StringUtil.INTEGRAL_FIRST , true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticker animation started by GetBroadcastHandler. The null check covers a
        // destroy that happens before initRecyView has run.
        if (integral_broadcast != null) {
            integral_broadcast.stopScroll();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The OK image inside the tip dialog registers this activity as its click listener, so
            // its clicks arrive here.
            case R.id.dialog_ok://对话框,我知道了
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                break;
            case R.id.tv_jifen://积分
                GetIntegralDetailActivity.upActivity(IntegralMall_Activity.this);
                break;
            case R.id.exchangerecord_tv://兑换记录
                ActivityRedeemRecord.upActivity(IntegralMall_Activity.this);
                break;
            case R.id.integralrule_tv://积分规则详情
                IntegralRuleDecActivity.upActivity(IntegralMall_Activity.this);
                break;
            case R.id.return_data://错误提示
                // Without a network, the panel stays visible and only a toast is shown.
                if (!ActivityUtil.isNetworkAvailable(context)) {
                    ActivityUtil.showToast(context, "请连接网络");
                    return;
                }
                // Retry hides the panel and reruns all four loads, including the point balance
                // that setModel does not fetch.
                wuwangluo_linear.setVisibility(View.GONE);
                new GetMemberPointHandler(context).execute();
                new GetBroadcastHandler(context).execute();
                new GetIntegralExchangeCouponsHandler(context).execute();
                new GetIntegralExchangeGoodsHandler(context).execute();
                break;
            case R.id.iv_integral_back://返回
                finish();
                break;
            case R.id.ll_popup:
                showIntegralTipDialog();
                break;
        }
    }
    //对话框显示积分兑换说明
    private void showIntegralTipDialog() {
        // A dialog that is already showing is left alone, so repeated taps do not stack show
        // calls.
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        // One dialog is built lazily and kept in mDialog. Later calls only show it again, so its
        // view and OK listener are set up only once.
        if (mDialog == null) {
            mDialog = new CustomViewDialog(context, R.style.center_dialog);
            View view = View.inflate(context, R.layout.dialog_integral_tip, null);
            ImageView iv = (ImageView) view.findViewById(R.id.dialog_ok);
            iv.setOnClickListener(this);
            mDialog.setContentVw(view)
                    .setGravity(CustomViewDialog.CGravity.CENTER);// 设置dialog的大小及出现的xy位置
            mDialog.show();
        } else {
            mDialog.show();
        }
    }
    //我的积分信息
    class GetMemberPointHandler extends HandlerHelp {
        public GetMemberPointHandler(Context context) {
            super(context);
            memberPointModel = new GetMemberPointHeadUrlModel(context);
        }

        @Override
        public void updateUI() {
            // The balance text changes only when the status code is "1" and the integral is
            // non-empty; otherwise the previous text stays.
            if (memberPointEntity != null && memberPointEntity.getStatusCode() != null && memberPointEntity.getStatusCode().equals("1")) {
                if (memberPointEntity.getIntegral() != null && !memberPointEntity.getIntegral().equals("")) {
                    tv_jifen.setText(memberPointEntity.getIntegral());
                }
            }
        }

        @Override
        public void doTask(Message msg) throws Exception {
            // The result is kept in memberPointEntity for updateUI. The second argument is passed
            // as an empty string.
            memberPointEntity = memberPointModel.requestMemberPointHeadUrl(TERMINALSOURCE, "", sessionId);
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {
        }
    }

    //积分兑换商品信息
    class GetIntegralExchangeGoodsHandler extends HandlerHelp {
        public GetIntegralExchangeGoodsHandler(Context context) {
            super(context);
            getIntegralExchangeGoodsListModel = new GetIntegralExchangeGoodsListModel(context);
        }

        @Override
        public void updateUI() {
            if (getIntegralExchangeGoodsListEntity != null && getIntegralExchangeGoodsListEntity.getStatusCode() != null && getIntegralExchangeGoodsListEntity.getStatusCode().equals("1")) {
                if (getIntegralExchangeGoodsListEntity.getList() != null && getIntegralExchangeGoodsListEntity.getList().size() > 0) {
                    // Page 1 replaces the adapter's data, so a retry starts the list over; later
                    // pages are appended.
                    if (pageNo == 1) {
                        goodsAdapter.setDataList(getIntegralExchangeGoodsListEntity.getList());
                    } else {
                        goodsAdapter.addAll(getIntegralExchangeGoodsListEntity.getList());
                    }
                    // With pageSize 10, a page of 7 entries marks TheEnd and stops load-more,
                    // while a page of exactly 10 puts the footer back to Normal for another
                    // scroll.
                    if (getIntegralExchangeGoodsListEntity.getList().size() < pageSize) {// 该页不足 pageSize条数据，	条数不足到底部不加载页面。
                        RecyclerViewStateUtils.setFooterViewState(IntegralMall_Activity.this, mRecyclerView, LoadingFooter.State.TheEnd);
                    } else {
                        RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                    }
                } else {
                    // A successful but empty page also ends paging. A failed later page steps
                    // pageNo back and returns the footer to Normal.
                    RecyclerViewStateUtils.setFooterViewState(IntegralMall_Activity.this, mRecyclerView, LoadingFooter.State.TheEnd);
                }
            } else if (pageNo > 1) {
                pageNo -= 1;
                RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
            }
        }

        @Override
        public void doTask(Message msg) throws Exception {
            // Cleared first so that, if the request throws, updateUI sees null and treats the page
            // as failed instead of reusing the previous page's entity.
            getIntegralExchangeGoodsListEntity = null;
            getIntegralExchangeGoodsListEntity = getIntegralExchangeGoodsListModel.requestIntegralExchangeGoodsListEntity(pageNo + "", pageSize + "", TERMINALSOURCE);
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {
        }
    }

    //积分兑换优惠卷信息
    class GetIntegralExchangeCouponsHandler extends HandlerHelp {
        public GetIntegralExchangeCouponsHandler(Context context) {
            super(context);
            getIntegralExchangeCouponListModel = new GetIntegralExchangeCouponListModel(context);
        }

        @Override
        public void updateUI() {
            // On a failed response the grid keeps its current visibility and contents.
            if (getIntegralExchangeCouponListEntity != null && getIntegralExchangeCouponListEntity.getStatusCode() != null && getIntegralExchangeCouponListEntity.getStatusCode().equals("1")) {
                if (getIntegralExchangeCouponListEntity.getList() != null && getIntegralExchangeCouponListEntity.getList().size() > 0) {
                    coupons_grid.setVisibility(View.VISIBLE);
                    // couponList is replaced by the response list and handed to the adapter,
                    // followed by notifyDataSetChanged so the grid redraws.
                    couponList = getIntegralExchangeCouponListEntity.getList();
                    couponsAdapter.setCouponList(couponList);
                    couponsAdapter.notifyDataSetChanged();
                } else {
                    // A successful but empty coupon list hides the whole grid.
                    coupons_grid.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void doTask(Message msg) throws Exception {
            // Asks for up to 50 coupons at the current pageNo; the coupon grid has no paging of
            // its own.
            getIntegralExchangeCouponListEntity = getIntegralExchangeCouponListModel.requestIntegralExchangeCouponListEntity(pageNo + "", "50");
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {
        }
    }

    //积分兑换播报
    class GetBroadcastHandler extends HandlerHelp {
        public GetBroadcastHandler(Context context) {
            super(context);
            broadcastListModel = new GetMallBroadcastListModel(context);
        }

        @Override
        public void updateUI() {
            // The ticker is filled and started only for a successful, non-empty list; otherwise it
            // keeps whatever it showed before.
            if (broadcastListEntity != null && broadcastListEntity.getStatusCode() != null && broadcastListEntity.getStatusCode().equals("1")
                    && broadcastListEntity.getList() != null && broadcastListEntity.getList().size() > 0) {
                broadList = broadcastListEntity.getList();
                        integral_broadcast.setData(broadcastListEntity.getList(),null).startScroll();
            }
        }

        @Override
        public void doTask(Message msg) throws Exception {
            // Uses the same pageNo and pageSize as the goods list.
            broadcastListEntity = broadcastListModel.requestGetMallBroadcastListEntity(pageNo + "", pageSize + "");
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {
        }
    }

    //get 方法参数
    @Override
    public boolean getIntentValue() {
        return true;
    }
}
