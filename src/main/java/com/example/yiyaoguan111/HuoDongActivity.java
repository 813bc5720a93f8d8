/*
 * Lists the products of one promotion in a pull-to-refresh list, ten per page, with a floating
 * cart button that shows the cart total and a back-to-top button. The promotion id and title come
 * from intent extras read in setupView. Each load creates a HuoDongHandler: its doTask fetches
 * page pageNo into the shared getPromotionProductPageEntity field, and its updateUI then replaces
 * or extends the adapter list. A header pull resets pageNo to 1, a footer pull advances it, and an
 * empty or failed load steps it back. The wait dialog opened in setupView or by a pull is closed
 * in every branch of updateUI, or at once when there is no network.
 */
package com.example.yiyaoguan111;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.yiyaoguan111.adapter.BaoYouAdapter;
import com.example.yiyaoguan111.dynamic_proxy.ILogin;
import com.example.yiyaoguan111.entity.GetCartSumURIServiceEntity;
import com.example.yiyaoguan111.entity.GetPromotionProductPageEntity;
import com.example.yiyaoguan111.entity.GetPromotionProductPageListEntity;
import com.example.yiyaoguan111.login.SelfCenter_Login_Activity;
import com.example.yiyaoguan111.model.Getpromotionproductpage_V2_Model;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.PullToRefreshView;

/**
 * Class:商城活动促销商品列表
 *
 */
public class HuoDongActivity extends BaseNewActivity implements ILogin, PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener, ViewPager.OnPageChangeListener {
    LinearLayout wuwangluo_linear;
    private LinearLayout wupinglun;
    WaitDialog dialog;
    PullToRefreshView mPullToRefreshView;
    private ListView xlistview;
    /**
     * One-based page number sent with each request. It changes before a fetch and is rolled back
     * by updateUI when that fetch brings nothing, so it tracks the last page actually loaded.
     */
    private int pageNo = 1;
    private BaoYouAdapter adapter;
    private GetPromotionProductPageEntity getPromotionProductPageEntity;
    private Getpromotionproductpage_V2_Model getpromotionproductpage_V2_Model;
    private ImageView return_dingbu;
    private RelativeLayout xuanfuwindow;
    private ImageButton xuanfumshoppCar;
    private TextView xuanfu_window_home_gouwuche_count;
    private String sessionId = "";
    private ImageButton back;
    private TextView tv;
    private TextView title_center_tv;
    private ImageButton title_right_ib;
    /**
     * Empty when the activity was started without extras.
     */
    private String promId = "";
    private String promName = "";

    @Override
    public void setupView() {
        sessionId = CacheUtils.getString(this, StringUtil.TOKEN, "");
        dialog = new WaitDialog(this);
        // Shown before the first load; the no-network branches or updateUI close it.
        dialog.showDialog();
        if (getIntent().getExtras() != null) {
            promId = getIntent().getExtras().getString("promId");
            promName = getIntent().getExtras().getString("promName");
        } else {
            promId = "";
            promName = "";

        }

        initView();
    }

    Button return_data;

    private void initView() {

        return_data = (Button) findViewById(R.id.return_data);
        wuwangluo_linear = (LinearLayout) findViewById(R.id.wuwangluo_linear);
        wupinglun = (LinearLayout) findViewById(R.id.wupinglun);
        return_dingbu = (ImageView) findViewById(R.id.return_dingbu);
        xlistview = (ListView) findViewById(R.id.baoyou_xlistview);
        xlistview.setDividerHeight(0);
        mPullToRefreshView = (PullToRefreshView) findViewById(R.id.main_pull_refresh_view);
        mPullToRefreshView.setOnHeaderRefreshListener(this);
        mPullToRefreshView.setOnFooterRefreshListener(this);
        xuanfuwindow = (RelativeLayout) findViewById(R.id.xuanfuwindow);
        xuanfumshoppCar = (ImageButton) findViewById(R.id.xuanfu_window_home_all_mecar_btn);
        xuanfu_window_home_gouwuche_count = (TextView) findViewById(R.id.xuanfu_window_home_gouwuche_count);
        // The floating cart window is always visible here; getCartCount only shows or hides its
        // count badge.
        xuanfuwindow.setVisibility(View.VISIBLE);

        title_right_ib = (ImageButton) findViewById(R.id.title_right_ib);
        title_right_ib.setVisibility(View.GONE);
        title_center_tv = (TextView) findViewById(R.id.title_center_tv);
        // The title is the promotion name passed in, which may be empty.
        title_center_tv.setText(promName);
        back = (ImageButton) findViewById(R.id.title_left_ib);

        //成功加入购物车
        registerBoradcastReceiver("288_addshopcar");
        //加入购物车需要登录
        registerBoradcastReceiver("288_addShopCar_go_Login");

    }

    @Override
    public void setContent() {
        setContentView(R.layout.huodong_activity);
    }

    @Override
    public void setModel() {
        xlistview.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            // Example: when row 8 is the first visible row the button shows, and at row 7 it
            // hides; the visibleItemCount check keeps it hidden for an empty list.
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                //当滑动条目大于8时显示返回顶部的imageview否则隐藏
                if (visibleItemCount > 0 && firstVisibleItem >= 8) {
                    return_dingbu.setVisibility(View.VISIBLE);

                } else {
                    return_dingbu.setVisibility(View.GONE);

                }
            }
        });
        return_dingbu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Jumps straight to the first row, without smooth scrolling.
                xlistview.setSelection(0);
            }
        });
        adapter = new BaoYouAdapter(this, sessionId, this);
        xlistview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        xlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Opens the product page with the name and id of the tapped row; position indexes
                // the adapter's own list directly.
                ShangPin_InfoActivity.upActivity(HuoDongActivity.this,
                        ((GetPromotionProductPageListEntity) adapter.getOblist().get(position)).getPname(),
                        ((GetPromotionProductPageListEntity) adapter.getOblist().get(position)).getPid());
            }
        });

        // The retry button on the no-network panel repeats the first load below: it hides the
        // panel, fetches the current page, and refreshes the cart count.
        return_data.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (ActivityUtil.NetworkAvailable(HuoDongActivity.this)) {
                    wuwangluo_linear.setVisibility(View.GONE);
                    new HuoDongHandler(HuoDongActivity.this).execute();
                    getCartCount();
                } else {
                    dialog.closeDialog();
                    wuwangluo_linear.setVisibility(View.VISIBLE);
                }

            }
        });

        // Initial load. Without a network, the dialog is closed and the no-network panel is shown
        // instead of making a request.
        if (ActivityUtil.NetworkAvailable(this)) {
            wuwangluo_linear.setVisibility(View.GONE);
            new HuoDongHandler(HuoDongActivity.this).execute();
            getCartCount();
        } else {
            dialog.closeDialog();
            wuwangluo_linear.setVisibility(View.VISIBLE);
        }
        back.setOnClickListener(view -> finish());
        // The cart button goes through checkLogin from ILogin; toLogin below opens the cart page.
        xuanfumshoppCar.setOnClickListener(this::checkLogin);
    }

    @Override
    public void toLogin(View v, int requestCode) {
        // Opens the cart screen; the view and requestCode are not used.
        MyShopCarActivity.upActivity(HuoDongActivity.this);
    }

    private void getCartCount() {
        getCartNum(new GetCartNumCallBack() {
            @Override
            public void getCartNum(GetCartSumURIServiceEntity e) {
                // The badge shows the sum up to 99 and "99+" above it: "42" shows 42 and "120"
                // shows 99+. A null or zero sum, or a status other than "1", hides it, while a
                // null response leaves it as it was.
                if (e != null) {
                    if (e.getStatusCode().equals("1")) {
                        if (e.getSum() != null && !e.getSum().equals("0")) {
                            xuanfu_window_home_gouwuche_count.setVisibility(View.VISIBLE);
                            if (Integer.parseInt(e.getSum()) <= 99) {
                                xuanfu_window_home_gouwuche_count.setText(e.getSum());
                            } else {
                                xuanfu_window_home_gouwuche_count.setText("99+");

                            }
                        } else {
                            xuanfu_window_home_gouwuche_count.setVisibility(View.GONE);
                        }

                    } else {
                        xuanfu_window_home_gouwuche_count.setVisibility(View.GONE);
                    }
                }

            }
        });
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {

        dialog.showDialog();
        // After a one-second delay the next page is requested. pageNo is raised first so the
        // handler reads the new value, and updateUI lowers it again if that page is empty or
        // fails.
        mPullToRefreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ActivityUtil.NetworkAvailable(HuoDongActivity.this)) {
                    // 在存在网络情况下
                    pageNo++;
                    new HuoDongHandler(HuoDongActivity.this).execute();
                } else {
                    // 网络不存在的情况下
                    dialog.closeDialog();
                    ActivityUtil.showToast(HuoDongActivity.this, getResources().getString(R.string.network));
                }

                // The footer indicator ends right after the request is started, not when the data
                // arrives.
                mPullToRefreshView.onFooterRefreshComplete();
            }
        }, 1000);

    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {

        dialog.showDialog();
        // Same delay as the footer pull, but resets to page 1, so updateUI replaces the list
        // instead of appending to it.
        mPullToRefreshView.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (ActivityUtil.NetworkAvailable(HuoDongActivity.this)) {
                    // 在存在网络情况下
                    pageNo = 1;
                    new HuoDongHandler(HuoDongActivity.this).execute();
                } else {
                    // 网络不存在的情况下
                    dialog.closeDialog();
                    ActivityUtil.showToast(HuoDongActivity.this, getResources().getString(R.string.network));
                }
                mPullToRefreshView.onHeaderRefreshComplete();
            }
        }, 1000);
    }

    class HuoDongHandler extends HandlerHelp {

        /**
         * Each handler builds a fresh model and stores it in the outer field that doTask reads.
         */
        public HuoDongHandler(Context context) {
            super(context);
            getpromotionproductpage_V2_Model = new Getpromotionproductpage_V2_Model(
                    context);
        }

        @Override
        public void doTask(Message msg) throws Exception {
            // The page size is fixed at "10"; the result is kept in the activity field for
            // updateUI.
            getPromotionProductPageEntity = getpromotionproductpage_V2_Model.RequestGetPromotionProductPageInfo(promId, pageNo + "", "10");
        }

        @Override
        public void updateUI() {
            if (getPromotionProductPageEntity != null) {
                if (getPromotionProductPageEntity.getStatusCode().equals("1")) {
                    dialog.closeDialog();
                    wupinglun.setVisibility(View.GONE);
                    if (getPromotionProductPageEntity.getList() != null
                            && getPromotionProductPageEntity.getList().size() > 0) {
                        // Page 1 replaces the list, for the first load or a header refresh; later
                        // pages append. Example: pageNo 3 appends the ten items of page 3 after
                        // the twenty already shown.
                        if (pageNo == 1) {
                            adapter.setOblist(getPromotionProductPageEntity.getList());
                        } else {
                            adapter.getOblist().addAll(getPromotionProductPageEntity.getList());
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // The empty-state panel appears only when nothing is shown at all; an
                        // empty later page keeps the existing rows.
                        if (adapter.getOblist() != null
                                && adapter.getOblist().size() > 0) {
                            wupinglun.setVisibility(View.GONE);
                        } else {
                            wupinglun.setVisibility(View.VISIBLE);
                        }
                        // An empty page undoes the footer increment, so pageNo 4 returns to 3 and
                        // the next pull asks for page 4 again.
                        pageNo--;
                        ActivityUtil.showToast(HuoDongActivity.this, "没有更多商品了!");
                    }
                } else if (getPromotionProductPageEntity.getStatusCode()
                        .equals("0")) {
                    ActivityUtil.showToast(HuoDongActivity.this, "错误");
                    dialog.closeDialog();
                    // Error statuses undo a footer increment, but this guard never takes pageNo
                    // below 1.
                    if (pageNo > 1) { pageNo--; }
                } else if (getPromotionProductPageEntity.getStatusCode()
                        .equals("-1")) {
                    ActivityUtil.showToast(HuoDongActivity.this, "库存不足");
                    dialog.closeDialog();
                    if (pageNo > 1) { pageNo--; }
                } else {
                    dialog.closeDialog();
                    if (pageNo > 1) { pageNo--; }
                }
            } else {
                // A null entity is treated as a failed fetch: same rollback, and the empty panel
                // depends on whether any rows are already shown.
                dialog.closeDialog();
                if (pageNo > 1) { pageNo--; }
                if (adapter.getOblist() != null
                        && adapter.getOblist().size() > 0) {
                    wupinglun.setVisibility(View.GONE);
                } else {
                    // 数据为空
                    wupinglun.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }
    }

    //成功加入购物车
    @Override
    protected void doBrodEvent(String action) {
        super.doBrodEvent(action);
        // Both actions are registered in initView, so an add-to-cart that needs a login opens the
        // login screen.
        if (action.equals("288_addshopcar")) {
            sessionId = CacheUtils.getString(this, StringUtil.TOKEN, "");
            getCartCount();
        } else if (action.equals("288_addShopCar_go_Login")) {
            SelfCenter_Login_Activity.upActivity(context);
        }
    }

    //activity销毁时回调的方法
    @Override
    protected void onDestroy() {
        super.onDestroy();
        logOut();
    }

    //二级页面传入信息
    public static void upActivity(Activity context, String promId, String promName) {
        // Starts this screen for one promotion; promName becomes the title.
        Intent intent = new Intent(context, HuoDongActivity.class);
        intent.putExtra("promId", promId);
        intent.putExtra("promName", promName);
        context.startActivity(intent);
    }


    @Override
    public boolean getIntentValue() {
        // The extras are read in setupView instead, so this always reports success.
        return true;
    }

    /**
     * The ViewPager listener callbacks are left empty.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
