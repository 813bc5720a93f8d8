/*
 * Builds the scrolling home screen: a header view (banner, category grid, promotion grid, hot
 * plans, ad, headline, hot goods, two tab bars) sits above a two-column goods feed in an
 * LRecyclerView. getData starts three independent loads: hot goods, the home info entity (read
 * from ACache when present) and the goods list. Each loader writes an outer field and then updates
 * its part of the header or the feed. Category tabs and the feed stay in step through tagHashMap
 * and the scroll listener, and ViewPagerHandler advances the banner every sleepTime ms while the
 * fragment is resumed. Android calls onAttach, onCreate, onCreateView and onActivityCreated in
 * that order, which supplies context, then proxyLogin, then rootView, then all views.
 */
package com.example.yiyaoguan111.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.example.uniapp.UniappUtilsKt;
import com.example.yiyaoguan111.ActivityHealthPlanDetail;
import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.BaseNewActivity;
import com.example.yiyaoguan111.HmsScanSearchActivity;
import com.example.yiyaoguan111.HotPlanListActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.ShangPin_InfoActivity;
import com.example.yiyaoguan111.SousuoKeyResultActivity;
import com.example.yiyaoguan111.VRActivity;
import com.example.yiyaoguan111.WEBActivity;
import com.example.yiyaoguan111.YaoHomeActivity;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.HealthPlanDetailAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory;
import com.example.yiyaoguan111.cache.ACache;
import com.example.yiyaoguan111.dynamic_proxy.ILogin;
import com.example.yiyaoguan111.dynamic_proxy.LoginProxyHandler;
import com.example.yiyaoguan111.entity.Address;
import com.example.yiyaoguan111.entity.GetHomeNewInfoService_V3Entity;
import com.example.yiyaoguan111.entity.GetHomeNewService_V3_CfList_Entity;
import com.example.yiyaoguan111.entity.GetHomeNewService_V3_TypeList_Entity;
import com.example.yiyaoguan111.entity.GetHomeNewService_V3_ZqList_Entity;
import com.example.yiyaoguan111.entity.GetHotGoodsEntity;
import com.example.yiyaoguan111.entity.HomeAdvEntity;
import com.example.yiyaoguan111.entity.Home_info_gllery;
import com.example.yiyaoguan111.entity.HotPlanInfoEntity;
import com.example.yiyaoguan111.entity.HotPlanItemEntity;
import com.example.yiyaoguan111.entity.SelectGoodCategory;
import com.example.yiyaoguan111.entity.SelectIndexGood;
import com.example.yiyaoguan111.entity.SelectIndexGoodsEntity;
import com.example.yiyaoguan111.fragment.newhome.AddCartClick;
import com.example.yiyaoguan111.fragment.newhome.HomeCategoryClick;
import com.example.yiyaoguan111.healthone.HealthOneActivity;
import com.example.yiyaoguan111.httphandler.DataCallBack;
import com.example.yiyaoguan111.httphandler.GetSelectIndexGoodsHandler;
import com.example.yiyaoguan111.itemdecoration.CommonSpaceItemDecoration;
import com.example.yiyaoguan111.itemdecoration.CustomGrideItemDecoration;
import com.example.yiyaoguan111.model.GetHomeNewInfoService_V3_Model;
import com.example.yiyaoguan111.model.GetHotGoodsModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.GlideLoadUtils;
import com.example.yiyaoguan111.util.GlideRoundTransform;
import com.example.yiyaoguan111.util.GuidanceUtils;
import com.example.yiyaoguan111.util.ProtocolDialogUtilsKt;
import com.example.yiyaoguan111.util.RuntimeRationale;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.TouchEventForUM;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.B2cTipDialog;
import com.example.yiyaoguan111.view.BannerIndicator;
import com.example.yiyaoguan111.view.HotGoodView2;
import com.example.yiyaoguan111.view.MLImageView;
import com.example.yiyaoguan111.view.gridviewpager.GridViewPager;
import com.example.yiyaoguan111.view.scrollText.MultiScrollTextView;
import com.example.yiyaoguan111.view.tabLayout.SlidingTabLayout;
import com.example.yiyaoguan111.viewpager.InfiniteLoopViewPager;
import com.example.yiyaoguan111.viewpager.InfiniteLoopViewPagerAdapter;
import com.example.yiyaoguan111.viewpager.MyPagerAdapter;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;
import com.google.gson.Gson;
import com.uniapp.TestModule;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Setting;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * b2c主页
 */
public class Index_Fragment_jinritemai extends BaseHomeFragment implements View.OnClickListener , ILogin {
    public static final String CHERK_CHANNEL = "iv_cherk_channel";
    private TextView tv_home_search_text;
    private HotGoodView2 hot_good;
    Button return_data;
    LinearLayout wuwangluo_linear;
    private View iv_scan_code;
    // header
    private View headview;
    private ImageView suspen_top;

    private Group home_info_text_lin;
    private BannerIndicator dian_ll;
    private MultiScrollTextView<Home_info_gllery> scrollTextView;
    private InfiniteLoopViewPager viewPager;
    private GridViewPager typeGridview;
    private GetHomeNewInfoService_V3Entity getHomeNewInfoService_V3Entity;
    private ImageView iv_healthy_headline;

    private ImageView ivB2cTip;
    private MLImageView iv_home_ad;
    private RecyclerView recy_promotion;
    private TextView tv_promotion;
    private HealthPlanDetailAdapter<HotPlanItemEntity> hotPlanAdapter;

    private RecyclerView recy_good_prescription;
    private TextView tv_good_prescription;
    private Group group_good_prescription;

    /**
     * Shows the delivery tip dialog anchored to ivB2cTip. The content callback styles characters
     * 0–4 and 15–25 (end exclusive) with a color, an 18dp size and bold. It then clears the
     * application's isShowB2cTip flag, so onHiddenChanged shows the tip again only if something
     * sets the flag back to true.
     */
    private void showB2cTip() {
        new B2cTipDialog(context, R.layout.dialog_b2c_tip, R.style.center_dialog).setContent(view -> {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("健康药房为您提供全国配送服务，\n预计1-3日送达！\n急用药品请选择【附近门店】下单");
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_08C6C7)), 0, 4,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FF5722)), 15, 25,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(ActivityUtil.dip2px(context, 18)), 0, 4,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(ActivityUtil.dip2px(context, 18)), 15, 25,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, 4,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 15, 25,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(spannableStringBuilder);
            // Clearing the flag happens inside the content callback, so it takes effect only when
            // the dialog actually builds its content, not when the dialog object is created.
            BaseApplication.getInstance().isShowB2cTip = false;
            return null;
        }).show(ivB2cTip);

    }

    public static final String GROUP_HOME_REGIST = "group_home_regist";
    /**
     * Set in onAttach; every helper below reads this field instead of calling getContext(), so it
     * must not be used before onAttach runs.
     */
    private Context context;
    public static final String SUSPEN_TOP = "suspen_top";
    private GetHomeNewInfoService_V3_Model getHomeNewInfoService_V3_Model;
    private GetHotGoodsModel getHotGoodsModel;
    private GetHotGoodsEntity getHotGoodsEntity;
    /**
     * Created in onActivityCreated before initView and initData. The banner setup in
     * MyHandler.updateUI and the autoplay in onResume both need it.
     */
    private ViewPagerHandler mHandler;
    private BaseApplication mApplication;
    private Address address;
    private String adName;
    private String adUrl;
    /**
     * Dynamic proxy around this fragment, built in onCreate. onClick sends the family-doctor and
     * medical-service clicks through it instead of calling toLogin directly.
     */
    private ILogin proxyLogin;

    /**
     * Target of the proxy's toLogin call; it is only reached through proxyLogin from onClick. Ids
     * other than the two handled here do nothing.
     */
    @Override
    public void toLogin(View view, int type) {
        switch (view.getId()) {
            case R.id.iv_home_family_doc:
                // Passes the cached token, or an empty string when none is stored, to the
                // specialist card screen.
                GuidanceUtils.INSTANCE.goSpecialistCard(context, CacheUtils.getString(context, StringUtil.TOKEN, ""),"");
                break;
            case R.id.iv_medical_service:
                TouchEventForUM.MobEvent(context, "enter_health_plan");
                // Shows a protocol dialog before going on. The first callback does nothing and
                // returns null. The second stores the redirect path in the application and then
                // launches the mini app at that page.
                ProtocolDialogUtilsKt.showDialogBeforeUpActivity(
                        context,
                        "https://m.111yao.com/static/about/about_us_sensitive.html",
                        R.string.health_plan_content,
                        R.string.health_plan_title,
                        "health_plan", () -> {
                            return null;
                        }, () -> {
                            // The redirect path is stored before startApp so that it is already
                            // set when the mini app opens.
                            BaseApplication.getInstance().setRedirectPath( "/pages/my-health/interrogation-record/interrogation-record?healthNs=0");
                            UniappUtilsKt.startApp(context, "__UNI__B683B33", "/pages/my-health/interrogation-record/interrogation-record", TestModule.class);
                            return null;
                        });
                break;
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface HomeIconType {
    }

    @Override
    public void onAttach(Context context) {
        // super must run first; the context saved here is later used by onCreate to build the
        // login proxy.
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after onAttach, so context is non-null when the proxy is built.
        proxyLogin = (ILogin) new LoginProxyHandler().newProxyInstance(Index_Fragment_jinritemai.this, context);
    }

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with a null parent, so layout params on the root of this layout are not
        // resolved against the container.
        rootView = inflater.inflate(R.layout.index_fragment_jinritemai, null);
        return rootView;
    }


    WaitDialog dialog;
    /**
     * Banner autoplay interval in milliseconds, used both for the first delayed message in
     * onResume and for each reschedule in ViewPagerHandler.
     */
    private final int sleepTime = 5000;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && BaseApplication.getInstance().isShowB2cTip != null && BaseApplication.getInstance().isShowB2cTip) {
            showB2cTip();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The wait dialog is created here. It is shown by the retry button and closed by both the
        // goods callback and MyHandler.updateUI, whichever finishes first.
        dialog = new WaitDialog((Activity) context);
        mApplication = (BaseApplication) context.getApplicationContext();
        // The handler must exist before initData starts MyHandler, whose updateUI passes mHandler
        // to the banner view pager.
        mHandler = new ViewPagerHandler(this);
        // initView must come before initData, because initData attaches a listener to return_data,
        // which initView looks up.
        initView(rootView);
        // The tip is shown only on a fresh creation; after a state restore it is skipped here, and
        // onHiddenChanged can still show it later.
        if (savedInstanceState == null) {
            showB2cTip();
        }
        initData();
        TouchEventForUM.MobEvent(requireContext(), "mini_onLoad_B2CIndex");
    }

    /**
     * Wires the retry button and starts the first non-refresh load of all three data sources.
     */
    private void initData() {
        return_data.setOnClickListener(this);
        getData(false);
    }

    /**
     * Starts the three loads without waiting for any of them. isRefresh is handed to MyHandler,
     * while completion of pull-to-refresh is tied to the goods-list callback through the isRefresh
     * field.
     */
    private void getData(boolean isRefresh) {
        new GetHotGoodsHandler(context, "").execute();
        new MyHandler(getActivity(), dian_ll, isRefresh).execute();
        getSelectIndexGoodList("");
    }

    /**
     * Looks up root views, inflates the header and configures the header's sub-lists. The header
     * must be inflated here, before initRecyView, which attaches it to the feed adapter.
     */
    private void initView(View rootView) {
        if (context instanceof BaseNewActivity) {
            ((BaseNewActivity) context).updateFakeStatusbar(rootView);
        }
        ivB2cTip = rootView.findViewById(R.id.iv_b2c_tip);
        // The tip icon starts hidden and nothing in this class shows it again. It still serves as
        // the anchor that showB2cTip passes to the dialog.
        ivB2cTip.setVisibility(View.GONE);
        ivB2cTip.setOnClickListener(v -> {
            showB2cTip();
        });
        //标题栏
        tv_home_search_text = (TextView) rootView.findViewById(R.id.tv_home_search_text);
        return_data = (Button) rootView.findViewById(R.id.return_data);
        wuwangluo_linear = (LinearLayout) rootView.findViewById(R.id.wuwangluo_linear);
        iv_scan_code = rootView.findViewById(R.id.iv_scan_code);

        // The header is inflated without a parent, so match_parent/wrap_content params are set
        // explicitly before it is added to the LRecyclerViewAdapter.
        headview = View.inflate(getActivity(), R.layout.home_xlistview_head, null);
        headview.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // head_indicator scrolls away with the header. tl_indicator, found later in rootView, is
        // the pinned copy that the scroll listener shows and hides. Both get the same gradient
        // colors and click handler.
        head_indicator = headview.findViewById(R.id.head_indicator);
        head_indicator.setColors(new int[]{0XFF57C6C2, 0XFFF7F7F7}, GradientDrawable.Orientation.LEFT_RIGHT);
        setTabClick(head_indicator);
        hot_good = (HotGoodView2) headview.findViewById(R.id.hot_good);
        //1.轮播图
        viewPager = (InfiniteLoopViewPager) headview.findViewById(R.id.home_viewpager);
        // 16dp gap between banner pages.
        viewPager.setPageMargin(ActivityUtil.dip2px(context, 16));

        iv_healthy_headline = headview.findViewById(R.id.iv_healthy_headline);
        //2.格子
        typeGridview = (GridViewPager) headview.findViewById(R.id.home_gridview_homeclass);
        //3.滚动广告
        scrollTextView = (MultiScrollTextView<Home_info_gllery>) headview.findViewById(R.id.home_info_text);
        dian_ll = (BannerIndicator) headview.findViewById(R.id.dian_ll);
        home_info_text_lin = (Group) headview.findViewById(R.id.home_info_text_lin);

        MLImageView iv_home_family_doc = headview.findViewById(R.id.iv_home_family_doc);
        iv_home_family_doc.setOnClickListener(this);
        // Loads the family-doctor icon from a fixed remote image; -1 is passed where the other
        // calls pass a placeholder drawable.
        GlideLoadUtils.getInstance().glideLoad(context, "https://111yao.oss-cn-beijing.aliyuncs.com/webFile/wx/images/240109/medical-center-icon.png", iv_home_family_doc, -1);

        recy_good_prescription = headview.findViewById(R.id.recy_good_prescription);
        group_good_prescription = headview.findViewById(R.id.group_good_prescription);
        tv_good_prescription = headview.findViewById(R.id.tv_good_prescription);
        headview.findViewById(R.id.tv_more_good_prescription).setOnClickListener(this);
        headview.findViewById(R.id.iv_medical_service).setOnClickListener(this);

        tv_promotion = headview.findViewById(R.id.tv_promotion);
        recy_promotion = headview.findViewById(R.id.recy_promotion);
        iv_home_ad = headview.findViewById(R.id.iv_home_ad);
        iv_home_ad.setOnClickListener(this);

        // Adapters for the two horizontal/grid header lists are attached now and filled later by
        // MyHandler.updateUI.
        initGoodPrescriptionList();

        initPromotionData();
        suspen_top = (ImageView) rootView.findViewById(R.id.suspen_top);
        tl_indicator = rootView.findViewById(R.id.tl_indicator);
        tl_indicator.setColors(new int[]{0XFF57C6C2, 0XFFF7F7F7}, GradientDrawable.Orientation.LEFT_RIGHT);
        setTabClick(tl_indicator);

        // Runs after the header and both tab bars exist, because the feed adds headview as its
        // header and its scroll listener reads both tab bars.
        initRecyView(rootView);

        tv_home_search_text.setOnClickListener(this);
        iv_scan_code.setOnClickListener(this);
        iv_healthy_headline.setOnClickListener(this);
        headview.findViewById(R.id.iv_healthy_headline_more).setOnClickListener(this);
        suspen_top.setOnClickListener(this);
        rootView.findViewById(R.id.iv_kf_enterance).setOnClickListener(this);
        rootView.findViewById(R.id.tv_qualification).setOnClickListener(this);
    }

    /**
     * Handles a tab click only when the feed exists and the tab title has a start row in
     * tagHashMap. A title whose goods never start at an even index has no entry, so clicking it
     * does nothing, not even the analytics event.
     */
    private void setTabClick(SlidingTabLayout tabLayout) {
        tabLayout.setOnTabClickListener(new SlidingTabLayout.OnTabClickListener() {
            @Override
            public void onTabClick(int position, String title) {
                if (mRecyclerView != null) {
                    if (tagHashMap.get(title) != null) {
                        HashMap<String, String> clickParam = new HashMap<>();
                        clickParam.put("home_good_category", title);
                        TouchEventForUM.MobEvent(context, "home_good_category", clickParam);
                        scrollToPos(tagHashMap.get(title));
                    }
                }
            }
        });
    }

    /**
     * Horizontal list of hot health plans with 8dp spacing. Nested scrolling is off so the outer
     * feed handles the scroll.
     */
    private void initGoodPrescriptionList() {
        recy_good_prescription.setNestedScrollingEnabled(false);
        recy_good_prescription.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        recy_good_prescription.addItemDecoration(new CommonSpaceItemDecoration(ActivityUtil.dip2px(context, 8), ActivityUtil.dip2px(context, 8)
                , getResources().getColor(R.color.none_color),
                LinearLayoutManager.HORIZONTAL));
        hotPlanAdapter = new HealthPlanDetailAdapter<HotPlanItemEntity>(context, new ListTypeFactory(new ListTypeFactory.OnViewClickListener() {
            @Override
            public void onViewClick(View view, int position, Object item) {
                HashMap<String, String> clickParam = new HashMap();
                // The clicked position is used as an index into the adapter's current data list to
                // get the plan number, which is logged and then passed to the plan detail screen.
                clickParam.put("planNoCommon", hotPlanAdapter.getDataList().get(position).getPlanNoCommon());
                TouchEventForUM.MobEvent(context, "familydoc_healthplan", clickParam);
                ActivityHealthPlanDetail.upActivity(context, hotPlanAdapter.getDataList().get(position).getPlanNoCommon(), "");
            }
        }));
        recy_good_prescription.setAdapter(hotPlanAdapter);
    }

    /**
     * Assumes a non-null entity; MyHandler.updateUI calls this only after checking that the plan
     * list is non-empty.
     */
    private void setHotPlanData(HotPlanInfoEntity hotPlanInfoEntity) {
        tv_good_prescription.setText(hotPlanInfoEntity.getHotPlanName());
        hotPlanAdapter.setDataList(hotPlanInfoEntity.getHotPlanList());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The ad opens only when both adName and adUrl were filled from the first advList
            // entry. Otherwise only the analytics event is logged.
            case R.id.iv_home_ad:
                TouchEventForUM.MobEvent(context, "home_ad");
                if (!TextUtils.isEmpty(adName) && !TextUtils.isEmpty(adUrl)) {
                    WEBActivity.upActivity(context, adName, adUrl, "isHomeWeb");
                }
                break;
            case R.id.suspen_top:
                backToTop();
                break;
            case R.id.iv_healthy_headline://头条
            case R.id.iv_healthy_headline_more://头条更多
                WEBActivity.upActivity(context, "_健康头条", "https://m.111yao.com/html5/Leadnews/index.html?from=2");
                break;
            case R.id.iv_scan_code:
                // Asks for camera and storage access; the scanner screen opens only from the
                // granted callback.
                requestPermission("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE");
                break;
            // With network available, shows the wait dialog, hides the error panel and reloads
            // everything; the return there has the same effect as break. Without network, the
            // error panel stays visible.
            case R.id.return_data://数据连接失败的按钮
                if (ActivityUtil.NetworkAvailable(context)) {
                    dialog.showDialog();
                    wuwangluo_linear.setVisibility(View.GONE);
                    getData(false);
                    return;
                } else {
                    wuwangluo_linear.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_home_search_text:
                TouchEventForUM.MobEvent(context, "main_search");
                SousuoKeyResultActivity.upActivity(context, false);
                break;
            case R.id.iv_home_family_doc:
                TouchEventForUM.MobEvent(context, "enter_family_doc");
                proxyLogin.toLogin(v, -1);
                break;
            case R.id.iv_medical_service:
                proxyLogin.toLogin(v, -1);
                break;
            case R.id.tv_qualification:
                WEBActivity.upActivity(context, context.getString(R.string.qualification_certificate), "https://router.111yao.com/static/about/about_us.html?isText=0");
                break;
            case R.id.tv_more_good_prescription:
                TouchEventForUM.MobEvent(context, "more_home_good_prescription");
                // No break is needed because this is the last case.
                HotPlanListActivity.upActivity(context, null);
        }
    }

    /**
     * Resets the feed's scroll tracking, scrolls to row 0 with the usual 50dp offset, selects the
     * first tab on both bars and hides the back-to-top arrow.
     */
    public void backToTop() {
        mRecyclerView.resetScrollY();
        scrollToPos(0);
        tl_indicator.scrollCurrentTab(0);
        head_indicator.scrollCurrentTab(0);
        chageHomeIconDisplay(SUSPEN_TOP, false);
    }

    /**
     * Uses AndPermission's runtime request. On grant it logs the scan event and starts
     * HmsScanSearchActivity. On denial it passes the denied names to showSettingDialog.
     */
    private void requestPermission(String... permissions) {
        AndPermission.with(this, context.getString(R.string.scan_with_photo))
                .runtime()
                .permission(permissions)
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        TouchEventForUM.MobEvent(context, "home_scan");
                        Intent intent = new Intent(getActivity(), HmsScanSearchActivity.class);
                        startActivity(intent);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        showSettingDialog(context, data);
                    }
                })
                .start();

    }

    /**
     * Builds the rationale message by joining the readable names of the denied permissions with
     * newlines. The dialog cannot be cancelled by back/outside touch, so the user must choose
     * settings or cancel.
     */
    public void showSettingDialog(Context context, final List<String> permissions) {
        String message = context.getString(R.string.message_permission_rationale,
                TextUtils.join("\n", Permission.transformText(context, permissions)));
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(R.string.title_dialog)
                .setMessage(message)
                .setPositiveButton(R.string.setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setPermission();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
        // The window is widened to full width after show(), because getWindow may be null before
        // the dialog is shown.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Permission.
     */
    private void setPermission() {
        // Opens the app's permission settings page. The comeback callback is empty, so returning
        // from settings does not retry the scan.
        AndPermission.with(this, context.getString(R.string.scan_with_photo))
                .runtime()
                .setting()
                .onComeback(new Setting.Action() {
                    @Override
                    public void onAction() {
                    }
                }).start();
    }

    /**
     * Only SUSPEN_TOP is handled; other types are ignored. The cast requires the host activity to
     * be YaoHomeActivity, otherwise it throws ClassCastException.
     */
    public void chageHomeIconDisplay(String type, boolean isDisplay) {
        switch (type) {
            case SUSPEN_TOP:
                ((YaoHomeActivity) context).showArrow(1, isDisplay);
                break;
        }
    }

    private LRecyclerView mRecyclerView = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private HealthPlanDetailAdapter<SelectIndexGood> adapter;
    private StaggeredGridLayoutManager layoutManager;
    /**
     * True between a pull-to-refresh and the goods callback that calls refreshComplete. It is
     * cleared at once when the refresh starts with no network.
     */
    private boolean isRefresh;
    private SlidingTabLayout tl_indicator;

    private SlidingTabLayout head_indicator;

    /**
     * Sets up the goods feed. headview is attached as a header of the wrapping adapter, and the
     * layout is a 2-column vertical staggered grid. This header offset is why saveTabPosition
     * stores indices shifted by 2.
     */
    private void initRecyView(View rootView) {
        mRecyclerView = (LRecyclerView) rootView.findViewById(R.id.rl_main_recy);
        adapter = new HealthPlanDetailAdapter<SelectIndexGood>(context, new ListTypeFactory(new ListTypeFactory.OnViewClickListener() {
            @Override
            public void onViewClick(View view, int position, Object item) {
                // Per-item add-to-cart clicks go to AddCartClick; this cast also requires the host
                // to be YaoHomeActivity.
                AddCartClick.INSTANCE.addCart(((YaoHomeActivity) requireContext()), (SelectIndexGood) item, view);
            }
        }));
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mLRecyclerViewAdapter.addHeaderView(headview);
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // Grid spacing values are converted from dp; the grey color fills the gaps.
        CustomGrideItemDecoration spaceGridItemDecoration = new CustomGrideItemDecoration(ActivityUtil.dip2px(context, 16), ActivityUtil.dip2px(context, 11),
                ActivityUtil.dip2px(context, 0), ActivityUtil.dip2px(context, 11), getResources().getColor(R.color.grey_f7f7f7));
        mRecyclerView.addItemDecoration(spaceGridItemDecoration);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                //首先看有没有网络
                RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                mLRecyclerViewAdapter.notifyDataSetChanged();
                isRefresh = true;
                if (ActivityUtil.NetworkAvailable(context)) {
                    getData(true);

                } else {
                    // Without network the refresh ends immediately, so the flag is cleared here
                    // rather than in the goods callback.
                    isRefresh = false;
                    mRecyclerView.refreshComplete();
                    ActivityUtil.showToast(getActivity(), getResources().getString(R.string.network));
                }
            }

            @Override
            public void onPullRefresh() {
                OnRefreshListener.super.onPullRefresh();
            }

            @Override
            public void onRelease() {
                OnRefreshListener.super.onRelease();
            }
        });
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The click position is used directly as an index into the goods list held by the
                // inner adapter.
                SelectIndexGood good = adapter.getDataList().get(position);
                HashMap<String, String> clickParam = new HashMap<>();
                clickParam.put("home_good_click", good.getShort_name());
                TouchEventForUM.MobEvent(context, "home_good_click", clickParam);
                ShangPin_InfoActivity.upActivity(context, good.getShort_name(), good.getGoods_id(), good.isO2O());
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        mRecyclerView.setLScrollListener(new LRecyclerView.LScrollListener() {
            @Override
            public void onScrolled(int dx, int dy) {
                //找第一位的两个，看是不是显示吸顶，
                mRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Probes the child one third of the way across, just below the tab bar's
                        // height. If the 1dp probe lands in a gap, a second probe at 8dp is tried.
                        // topFloatView is the child at exactly the tab bar's height.
                        View findChildViewUnder = mRecyclerView.findChildViewUnder(mRecyclerView.getWidth() * 1.0f / 3,
                                head_indicator.getHeight() + ActivityUtil.dip2px(context, 1));
                        if (findChildViewUnder == null) {
                            findChildViewUnder = mRecyclerView.findChildViewUnder(mRecyclerView.getWidth() * 1.0f / 3,
                                    head_indicator.getHeight() + ActivityUtil.dip2px(context, 8));
                        }
                        View topFloatView = mRecyclerView.findChildViewUnder(mRecyclerView.getWidth() * 1.0f / 3,
                                head_indicator.getHeight());
                        // Views tagged "-1" mark header content. The pinned bar appears when a
                        // child with any other String tag reaches the probe line, and disappears
                        // when a "-1" child is back under the bar. The back-to-top arrow then
                        // follows the bar's visibility.
                        if (tl_indicator.getVisibility() == View.INVISIBLE) {
                            if (findChildViewUnder != null && findChildViewUnder.getTag() instanceof String && !"-1".equals(findChildViewUnder.getTag())) {
                                tl_indicator.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (topFloatView != null && topFloatView.getTag() instanceof String && "-1".equals(topFloatView.getTag())) {
                                tl_indicator.setVisibility(View.INVISIBLE);
                            }
                        }
                        chageHomeIconDisplay(SUSPEN_TOP, tl_indicator.getVisibility() == View.VISIBLE);
                        // Keeps both tab bars on the category of the row under the probe. Header
                        // rows select tab 0, and a content description matching a known tab title
                        // selects that tab.
                        if (findChildViewUnder != null) {
                            if ("-1".equals(findChildViewUnder.getTag())) {
                                tl_indicator.scrollCurrentTab(0);
                                head_indicator.scrollCurrentTab(0);
                            } else if (tabTiles.contains((String) findChildViewUnder.getContentDescription())) {
                                tl_indicator.scrollCurrentTab((String) findChildViewUnder.getContentDescription());
                                head_indicator.scrollCurrentTab((String) findChildViewUnder.getContentDescription());
                            }
                        }
                    }
                }, 100);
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

    /**
     * Places the target row 50dp below the top edge instead of flush with it.
     */
    private void scrollToPos(int pos) {
        layoutManager.scrollToPositionWithOffset(pos, ActivityUtil.dip2px(context, 50));
    }

    /**
     * Loads the goods feed. The callback always closes the wait dialog and ends a pending
     * pull-to-refresh, whether the data arrived or not.
     */
    private void getSelectIndexGoodList(String s) {
        GetSelectIndexGoodsHandler handler = new GetSelectIndexGoodsHandler(context, s, new DataCallBack<SelectIndexGoodsEntity>() {
            @Override
            public void getData(SelectIndexGoodsEntity selectIndexGoodsEntity) {
                dialog.closeDialog();
                if (selectIndexGoodsEntity != null) {
                    // Only status "1" counts as success. Tab titles and the title-to-row map are
                    // rebuilt before the goods are set, so tab clicks match the new list.
                    if (selectIndexGoodsEntity.getStatusCode().equals("1")) {
                        mRecyclerView.setVisibility(View.VISIBLE);
                        wuwangluo_linear.setVisibility(View.GONE);
                        List<SelectIndexGood> selectGoods = selectIndexGoodsEntity.getSelectedGoodsList();
                        setCategoryData(selectIndexGoodsEntity.getSelectedGoodsCategoryList());
                        saveTabPosition(selectGoods);
                        if (selectGoods != null && selectGoods.size() > 0) {
                            adapter.setDataList(selectGoods);
                            // The whole list arrives in one response, so the footer is set to
                            // TheEnd and no further page is requested.
                            RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, LoadingFooter.State.TheEnd);
                        } else {
                            handleNoData();
                        }
                    } else {
                        handleNoData();
                    }
                } else {
                    handleNoData();
                }
                if (isRefresh) {
                    isRefresh = false;
                    mRecyclerView.refreshComplete();
                }
            }
        });
        handler.execute();
    }

    /**
     * Maps each category to its first even index in the goods list, plus 2. Example: categories
     * [A, B, B, C, C] give A→2, B→4 (index 1 is odd and skipped, index 2 is taken), C→6 (index 3
     * is odd, index 4 is taken). A category present only at odd indices gets no entry.
     */
    private void saveTabPosition(List<SelectIndexGood> selectGoods) {
        tagHashMap.clear();
        for (int i = 0; selectGoods != null && i < selectGoods.size(); i++) {
            String category_name = selectGoods.get(i).getCategory_name();
            if (!tagHashMap.containsKey(category_name)) {
                if (i % 2 == 0) {
                    tagHashMap.put(category_name, i + 2);//因为添加了headview，position加2
                }
            }
        }
    }

    /**
     * Category title to feed adapter position, rebuilt on every successful goods load and read by
     * the tab click handler.
     */
    private HashMap<String, Integer> tagHashMap = new HashMap<>();

    /**
     * Current tab titles. The scroll listener checks a row's content description against this list
     * before selecting a tab.
     */
    private List<String> tabTiles = new ArrayList<>();

    /**
     * A null or empty category list leaves the previous tabs and titles untouched. Otherwise both
     * tab bars get the same titles and reset to the first tab.
     */
    private void setCategoryData(ArrayList<SelectGoodCategory> selectedGoodsCategoryList) {
        if (selectedGoodsCategoryList != null && !selectedGoodsCategoryList.isEmpty()) {
            tabTiles.clear();
            for (SelectGoodCategory selectGoodCategory : selectedGoodsCategoryList) {
                tabTiles.add(selectGoodCategory.getCategory_name());
            }
            head_indicator.addTabTitles(tabTiles);
            head_indicator.scrollCurrentTab(0);
            tl_indicator.addTabTitles(tabTiles);
            tl_indicator.scrollCurrentTab(0);
        }
    }

    private void handleNoData() {
        //判断当前的list长度
        int len = adapter.getDataList() != null ? adapter.getDataList().size() : 0;
    }

    private List<GetHomeNewService_V3_ZqList_Entity> data_list;
    private List<GetHomeNewService_V3_CfList_Entity> LB_list = new ArrayList<>();
    private InfiniteLoopViewPagerAdapter pagerAdapter;

    private void setGridData(List<GetHomeNewService_V3_TypeList_Entity> data) {
        // The item count comes from data.size(). The image/text loader and the click handler both
        // index into the same list by the grid position. An empty title hides that cell's label.
        typeGridview.setBackgroundImageLoader(bgImageView -> bgImageView.setBackgroundResource(R.drawable.shape_white_16r)).setDataAllCount(data.size())
                .setAlignContent(0).setImageTextLoaderInterface((imageView, textView, position) -> {
                    GetHomeNewService_V3_TypeList_Entity entity = data.get(position);
                    GlideLoadUtils.getInstance().glideLoad(context, entity.getImg(), imageView,
                            R.drawable.jiazaidituchang);
                    if (TextUtils.isEmpty(entity.getTitle())) {
                        textView.setVisibility(View.GONE);
                    } else {
                        textView.setVisibility(View.VISIBLE);
                        textView.setText(entity.getTitle());
                    }
                }).setGridItemClickListener(position -> {
                    HomeCategoryClick.INSTANCE.categoryJump(context, data.get(position), false);
                }).show();

    }

    /**
     * Two-column grid for promotions with 10dp spacing and a transparent divider color. The
     * factory is built without a click listener.
     */
    private void initPromotionData() {
        recy_promotion.setNestedScrollingEnabled(false);
        recy_promotion.setLayoutManager(new GridLayoutManager(context, 2));
        recy_promotion.addItemDecoration(new CommonSpaceItemDecoration(ActivityUtil.dip2px(context, 10), ActivityUtil.dip2px(context, 10)
                , getResources().getColor(com.qiyukf.unicorn.R.color.ysf_transparent),
                LinearLayoutManager.VERTICAL));
        promotionListAdapter = new HealthPlanDetailAdapter<GetHomeNewService_V3_CfList_Entity>(context, new ListTypeFactory());
        recy_promotion.setAdapter(promotionListAdapter);
    }

    private HealthPlanDetailAdapter<GetHomeNewService_V3_CfList_Entity> promotionListAdapter;

    /**
     * The first entry supplies the section title and is then removed from the list passed in, so
     * the caller's list becomes one item shorter. The caller ensures at least two entries, so the
     * grid gets at least one item.
     */
    private void setPromotionData(List<GetHomeNewService_V3_CfList_Entity> hdzqList) {
        // 第一项作为标题，其余项作为列表数据
        GetHomeNewService_V3_CfList_Entity entity = hdzqList.get(0);
        tv_promotion.setText(entity.getName());
        hdzqList.remove(0);
        promotionListAdapter.setDataList(hdzqList);
    }

    /**
     * Hot-goods loader built on HandlerHelp. doTask stores the model result in the outer
     * getHotGoodsEntity field, and updateUI reads that field to show or hide the hot goods view.
     */
    class GetHotGoodsHandler extends HandlerHelp {
        Context context;
        private String storeId;

        private GetHotGoodsHandler(Context context, String storeId) {
            super(context);
            this.context = context;
            this.storeId = storeId;
            // Each new handler also replaces the outer model field.
            getHotGoodsModel = new GetHotGoodsModel(context);
        }

        @Override
        public void updateUI() {
            // The view is shown only for a non-null entity with status "1". In every other case it
            // is hidden.
            if (getHotGoodsEntity != null) {
                if ("1".equals(getHotGoodsEntity.getStatusCode())) {
                    hot_good.setVisibility(View.VISIBLE);
                    List<GetHotGoodsEntity.HotGoodsList> hotGoodsList = getHotGoodsEntity.getCouponList();
                    hot_good.setHotGoodsList(hotGoodsList);
                } else {
                    hot_good.setVisibility(View.GONE);
                }
            } else {
                hot_good.setVisibility(View.GONE);
            }
        }

        @Override
        public void doTask(Message msg) throws Exception {
            getHotGoodsEntity = getHotGoodsModel.getHotGoodsInfo(storeId);
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {
        }

    }

    /**
     * Click handler for one banner page. It reads LB_list at click time, not at creation, so after
     * a refresh the stored position points into the new list.
     */
    class ClickListenner implements View.OnClickListener {
        int position;

        private ClickListenner(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (LB_list != null && LB_list.size() > 0) {
                String type = LB_list.get(position).getType();
                // Types "1" and "4" open the web page, and only "4" adds the isHomeWeb flag. "2"
                // opens a product, "3" opens the VR screen, and "5" records the channel in the
                // cache before opening the video page. Other types open nothing.
                switch (type) {
                    case "1":
                    case "4":
                        WEBActivity.upActivity(context, LB_list.get(position).getName(), LB_list.get(position).getWebUrl(), "4".equals(
                                type) ? "isHomeWeb" : "");
                        break;
                    case "2":
                        ShangPin_InfoActivity.upActivity(context, LB_list.get(position).getName(), LB_list.get(position).getWebUrl());
                        break;
                    case "3":
                        VRActivity.upActivity((Activity) context, LB_list.get(position).getWebUrl(), LB_list.get(position).getName());
                        break;
                    case "5":
                        HashMap<String, String> param = new HashMap();
                        param.put("froms", "b2cIndexSwiper");
                        TouchEventForUM.MobEvent(context, "healthOne_home_onLoad", param);
                        CacheUtils.putString(context, StringUtil.HEALTHONE_CHANNEL, "b2cIndexSwiper");
                        HealthOneActivity.upActivity(context, "from_mine", "", "go_video");
                        break;
                }
                // Every type except "5" is logged here, including types the switch did not handle;
                // "5" logs its own event above.
                if (!"5".equals(type)) {
                    HashMap<String, String> param = new HashMap();
                    param.put("type", type);
                    param.put("webUrl", LB_list.get(position).getWebUrl());
                    TouchEventForUM.MobEvent(context, "b2c_viewPager", param);
                }
            }
        }
    }

    /**
     * Home-info loader. doTask fills the outer entity from cache or network, and updateUI then
     * configures the headline, ad, promotions, hot plans, category grid and banner from it.
     */
    class MyHandler extends HandlerHelp {
        Context context;
        boolean isRefresh;
        BannerIndicator dian_ll;

        public MyHandler(Context context, BannerIndicator dian_ll, boolean isRefresh) {
            super(context);
            this.dian_ll = dian_ll;
            this.context = context;
            this.isRefresh = isRefresh;
            getHomeNewInfoService_V3_Model = new GetHomeNewInfoService_V3_Model(context);
        }

        @Override
        public void updateUI() {
            // Closes the wait dialog first, even when there is no entity to show.
            dialog.closeDialog();
            if (getHomeNewInfoService_V3Entity != null) {
                //头条
                data_list = getHomeNewInfoService_V3Entity.getHp().getZqList();
                // The headline image is taken from entry 2, and only when there are at least 4
                // entries.
                if (data_list != null && data_list.size() >= 4) {
                    GlideLoadUtils.getInstance().glideLoad(context, data_list.get(2).getImgUrl(), iv_healthy_headline,
                            R.drawable.ic_headline_default);
                }
                //ad更新
                List<HomeAdvEntity> advList = getHomeNewInfoService_V3Entity.getHp().getAdvList();
                if (advList != null && advList.size() > 0) {
                    // Only the first ad is used; its name and link are kept for the iv_home_ad
                    // click.
                    HomeAdvEntity entity = advList.get(0);
                    adName = entity.getName();
                    adUrl = entity.getAdvLink();
                    iv_home_ad.setVisibility(View.VISIBLE);
                    GlideLoadUtils.getInstance().glideLoad(context, entity.getImageUrl(), iv_home_ad,
                            R.drawable.jiazaidituchang);
                } else {
                    iv_home_ad.setVisibility(View.GONE);
                }
                List<GetHomeNewService_V3_CfList_Entity> hdzqList = getHomeNewInfoService_V3Entity.getHp().getHdzqList();
                // More than one entry is needed, because setPromotionData turns the first into the
                // title. With one or none, both promotion views are hidden.
                if (hdzqList != null && hdzqList.size() > 1) {
                    setPromotionData(hdzqList);
                } else {
                    recy_promotion.setVisibility(View.GONE);
                    tv_promotion.setVisibility(View.GONE);
                }

                HotPlanInfoEntity hotPlanInfoEntity = getHomeNewInfoService_V3Entity.getHp().getHotPlanInfo();
                if (hotPlanInfoEntity != null && hotPlanInfoEntity.getHotPlanList().size() > 0) {
                    group_good_prescription.setVisibility(View.VISIBLE);
                    setHotPlanData(hotPlanInfoEntity);
                } else {
                    group_good_prescription.setVisibility(View.GONE);
                }
                //格子
                List<GetHomeNewService_V3_TypeList_Entity> typeList = getHomeNewInfoService_V3Entity.getHp().getTypeList();
                if (typeList != null && typeList.size() > 0) {
                    setGridData(typeList);
                    typeGridview.setVisibility(View.VISIBLE);
                } else {
                    typeGridview.setVisibility(View.GONE);
                }
                //轮播图
                LB_list = getHomeNewInfoService_V3Entity.getHp().getCfList();
                if (LB_list != null && LB_list.size() > 0) {
                    viewPager.setVisibility(View.VISIBLE);
                    // A fresh inner adapter wraps the new list in the infinite adapter. mHandler
                    // is handed to the pager together with it, and up to 4 pages on each side stay
                    // attached.
                    pagerAdapter = new InfiniteLoopViewPagerAdapter(new MyLoopViewPagerAdatper(LB_list));
                    viewPager.setInfinateAdapter(mHandler, pagerAdapter);
                    dian_ll.setUpWidthViewPager(viewPager);
                    pagerAdapter.notifyDataSetChanged();
                    viewPager.setOffscreenPageLimit(4);
                } else {
                    viewPager.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void doTask(Message msg) throws Exception {
            // Uses the cached entity whenever one exists. Only on a cache miss is the network
            // model called, and its result is stored for CACHE_TIME / 3.
            if (ACache.get(context).getAsObject("GetHomeNewInfoService_V3Entity") == null) {
                getHomeNewInfoService_V3Entity = getHomeNewInfoService_V3_Model.RequestAddReturnLogisticsInfo();
                ACache.get(context).put("GetHomeNewInfoService_V3Entity", getHomeNewInfoService_V3Entity, StringUtil.CACHE_TIME / 3);
            } else {
                getHomeNewInfoService_V3Entity = (GetHomeNewInfoService_V3Entity) ACache.get(context).getAsObject("GetHomeNewInfoService_V3Entity");
            }
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {
            // Without network the cached entity is used if one exists. Otherwise the field keeps
            // its previous value, which is null on the first load, so updateUI skips everything.
            if (ACache.get(context).getAsObject("GetHomeNewInfoService_V3Entity") != null) {
                getHomeNewInfoService_V3Entity = (GetHomeNewInfoService_V3Entity) ACache.get(context).getAsObject("GetHomeNewInfoService_V3Entity");
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing isRun stops ViewPagerHandler from rescheduling, and removing all messages
        // cancels the pending advance.
        mApplication.isRun = false;
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mApplication.isRun = true;

        // Starts autoplay: the first advance comes after sleepTime ms, and each handled message
        // schedules the next.
        mHandler.sendEmptyMessageDelayed(0, sleepTime);
        address = BaseApplication.getInstance().getAddress();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the scrolling text and drops pending banner messages when the view hierarchy goes
        // away.
        if (scrollTextView != null) {
            scrollTextView.stopScroll();
        }

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Static with a weak reference, so queued banner messages do not keep the fragment reachable.
     * Messages are ignored once the fragment has been collected.
     */
    private static class ViewPagerHandler extends Handler {
        private final WeakReference<Index_Fragment_jinritemai> mFragment;

        private ViewPagerHandler(Index_Fragment_jinritemai fragment) {
            mFragment = new WeakReference<Index_Fragment_jinritemai>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Index_Fragment_jinritemai fragment = mFragment.get();
            if (fragment != null) {
                switch (msg.what) {
                    case 0:
                        // Message 0 always advances the banner by one page with animation before
                        // checking the flags. It reschedules only while isRun is true and isDown
                        // is false.
                        fragment.viewPager.setCurrentItem(fragment.viewPager.getCurrentItem() + 1, true);
                        if (!fragment.mApplication.isRun || fragment.mApplication.isDown) {
                            return;
                        }
                        sendEmptyMessageDelayed(0, fragment.sleepTime);
                        break;
                    case 1:
                        // Message 1 does not advance the banner; it only schedules the next
                        // advance under the same flag check.
                        if (!fragment.mApplication.isRun || fragment.mApplication.isDown) {
                            return;
                        }
                        sendEmptyMessageDelayed(0, fragment.sleepTime);
                        break;
                }
            }
        }
    }

    /**
     * 轮播图adapter
     */
    private class MyLoopViewPagerAdatper extends MyPagerAdapter {

        /**
         * Holds the real banner items. Pager positions may go past this size and are wrapped in
         * instantiateItem.
         */
        List<GetHomeNewService_V3_CfList_Entity> list;

        private MyLoopViewPagerAdatper(List<GetHomeNewService_V3_CfList_Entity> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Maps the looping position to a real index. Example: with 3 real items, position 7
            // becomes 7 % 3 = 1.
            position = position % pagerAdapter.getRealCount();
            ImageView view = new ImageView(getActivity());
            view.setAdjustViewBounds(true);
            view.setImageResource(R.drawable.jiazaidituchang);//预加载
            try {
                String url;
                // If an element is not a GetHomeNewService_V3_CfList_Entity at runtime, it is
                // converted through a Gson JSON round trip to read its image URL.
                if (!(list.get(position) instanceof GetHomeNewService_V3_CfList_Entity)) {
                    Gson gson = new Gson();
                    String strJson = gson.toJson(list.get(position));
                    GetHomeNewService_V3_CfList_Entity entity = gson.fromJson(strJson, GetHomeNewService_V3_CfList_Entity.class);
                    url = entity.getImgUrl();
                } else {
                    url = list.get(position).getImgUrl();
                }
                // Glide is skipped when the context is not valid for it, and any exception leaves
                // the placeholder image in place.
                if (ActivityUtil.isValidContextForGlide(context)) {
                    Glide.with(context).
                            load(url)
                            .centerCrop()
                            .transform(new GlideRoundTransform(context, 8))
                            .into(view);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The click listener gets the wrapped index, so it matches an entry in LB_list.
            view.setOnClickListener(new ClickListenner(position));
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

}
