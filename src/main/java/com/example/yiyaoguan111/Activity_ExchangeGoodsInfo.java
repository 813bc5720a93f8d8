/*
 * Shows the detail page for a goods item that is bought with points, and opens a popup where the
 * user picks a quantity before moving on to the exchange order screen. setupView reads the login
 * token and intent extras, then initView builds two pages for a vertical pager and calls getData.
 * getData starts a HandlerHelp whose doTask fills the shared exchangeGoodsDetailEntity field and
 * whose updateUI fills the views from it. The quantity and total points are kept in
 * EXCHANGE_GOODS_COUNT and changeIntegral, which the popup buttons change and the confirm button
 * checks against the user's points.
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.test.aliyunvideo.utils.ScreenUtils;
import com.example.test.aliyunvideo.viewpager.ViewPagerHolderCreator;
import com.example.yiyaoguan111.adapter.VerticalPagerAdapter;
import com.example.yiyaoguan111.entity.GetExchangeGoodsDetailEntity;
import com.example.yiyaoguan111.entity.GetPingLunAjaxURIServiceEntity;
import com.example.yiyaoguan111.entity.VideoInfo;
import com.example.yiyaoguan111.event.HomeEvent;
import com.example.yiyaoguan111.model.GetExchangeGoodsDetailModel;
import com.example.yiyaoguan111.model.GetPingLunAjaxURIServiceModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.ExchangeGoods_Pop;
import com.example.yiyaoguan111.viewpager.VerticalViewPager;
import com.google.android.material.tabs.TabLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class Activity_ExchangeGoodsInfo extends ShangPinInfoBase implements TabLayout.OnTabSelectedListener {
    private TextView title_right_tv;
    private GetExchangeGoodsDetailModel exchangeGoodsDetailModel;
    private GetExchangeGoodsDetailEntity exchangeGoodsDetailEntity;
    private String sessionId;
    private ExchangeGoods_Pop exchangeGoods_pop;
    /**
     * Quantity picked in the popup; starts at 1 and is not reset when the popup closes, so a
     * reopened popup shows the last quantity.
     */
    private int EXCHANGE_GOODS_COUNT = 1;//兑换商品数量
    private GetPingLunAjaxURIServiceModel getPingLunAjaxURIServiceModel;
    private GetPingLunAjaxURIServiceEntity getPingLunAjaxURIServiceEntity;
    /**
     * Total points for the current quantity; stays -1 until showExchangeGoodsPopWindow computes
     * it.
     */
    private double changeIntegral = -1;//兑换商品所需积分
    WaitDialog dialog;
    private ImageButton title_left_ib;
    private ScrollView abscorll; //定义页面滚动
    private TextView toexchange_tv, needintegral_tv;//立即兑换按钮


    private List<View> listViews;//放置布局视图
    private VerticalViewPager verticalViewPager;//用来显示这两个布局的


    private RelativeLayout goodsinfo_main;
    private ImageView goodsTypeImg;//商品类型（非处方Otc,处方：Rx）
    private TextView name_goodinfo;//商品名称
    private TextView mytitle_goodinfo;//商品主标题
    private TextView price_goodinfo;//商品价格
    private TextView integral_info;//商品所需积分
    private TextView guide_goodinfo;//商品规格
    private TextView changjia_info;//商品厂家


    private int pagerNumber = 1;

    private int pageSize = 5;
    /**
     * The extra keys written here must match the ones setupView reads back.
     */
    public static void upActivity(Context context, String goodsId, String shangpin_name) {
        Intent intent = new Intent(context, Activity_ExchangeGoodsInfo.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("shangpin_name", shangpin_name);
        context.startActivity(intent);
    }

    @Override
    public void setupView() {
        dialog = new WaitDialog(this);
        // Empty string when no token is cached; it is sent as the session id of the detail
        // request.
        sessionId = CacheUtils.getString(context, StringUtil.TOKEN, "");
        if (getIntent() != null) {
            shangpin_ID = getIntent().getStringExtra("goodsId");
            shangpin_name = getIntent().getStringExtra("shangpin_name");
        }
        // initView already starts the detail request through getData, so the request is started
        // before shangpinDetail and showGoodsIntroduce run.
        initView();

        shangpinDetail();
        showGoodsIntroduce();
    }

    public void initView() {
        title_left_ib = getImageButton(R.id.title_left_ib);
        title_right_tv = getTextView(R.id.title_right_tv);
        needintegral_tv = getTextView(R.id.needintegral_tv);
        toexchange_tv = getTextView(R.id.toexchange_tv);
        verticalViewPager = findViewById(R.id.verticalViewPager);
        return_dingbu = findViewById(R.id.return_dingbu);
        goodsinfo_main = getRelativeLayout(R.id.goodsinfo_main);

        listViews = new ArrayList<>();//填充ViewPager的数据适配器

        View view1 = View.inflate(context, R.layout.exchangegoods_shang, null);
        View view2 = View.inflate(context, R.layout.exchangegoods_xia, null);


        viewPager_top = view1.findViewById(R.id.viewPager_top);

        // The cast holds only while viewPager_top sits directly in a LinearLayout in the upper
        // page layout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewPager_top.getLayoutParams();

        // Sets the top image pager to a 16:9 box from the screen width, e.g. width 1080 gives 1080
        // * 9 / 16f = 607.5, cut to 607 pixels.
        layoutParams.height = (int) (ScreenUtils.getWidth(this) * 9 / 16f);
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;


        goodsTypeImg = view1.findViewById(R.id.goodstypeimg);
        name_goodinfo = view1.findViewById(R.id.name_goodinfo);
        mytitle_goodinfo = view1.findViewById(R.id.mytitle_goodinfo);
        price_goodinfo = view1.findViewById(R.id.price_goodinfo);
        integral_info = view1.findViewById(R.id.integral_info);
        guide_goodinfo = view1.findViewById(R.id.guige_goodinfo);
        changjia_info = view1.findViewById(R.id.changjia_info);
        shangla_kanxiangqing = view1.findViewById(R.id.shangla_kanxiangqing);
        abscorll = view1.findViewById(R.id.abscorll); //定义上半部分滚动
        abscorll.setVerticalScrollBarEnabled(false);

        ll_bscroll = view2.findViewById(R.id.ll_bscroll);

        shangpin_Info = view2.findViewById(R.id.shangpin_Infoweb);
        // initComment takes the lower page because the comment views live in that layout.
        initComment(view2);
        tab_detail = view2.findViewById(R.id.tab_detail);


        shangpin_IntroduceWebView = view2.findViewById(R.id.shangpin_IntroduceWebView);
        // Page 0 is the upper summary view and page 1 the lower detail view; the click handlers
        // below move between these two indexes.
        listViews.add(view1);//上半部分
        listViews.add(view2);//下半部分

        verticalViewPager.setAdapter(new VerticalPagerAdapter(listViews));
        verticalViewPager.setCurrentItem(0);
        // The views above must be found before the request starts, since updateUI writes into
        // them.
        getData();
        setOnClick();
    }

    public void setOnClick() {
        title_left_ib.setOnClickListener(mOnClickListener);
        title_right_tv.setOnClickListener(mOnClickListener);
        toexchange_tv.setOnClickListener(mOnClickListener);
        shangla_kanxiangqing.setOnClickListener(mOnClickListener);
        return_dingbu.setOnClickListener(mOnClickListener);
        verticalViewPager.setOnPageChangeListener(onVVPPageChangeListener);
    }


    @Override
    public void setModel() {

    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_exchangegoodsinfo);
    }

    /**
     * The dialog opens here and is closed in updateUI whether or not an entity exists.
     */
    public void getData() {
        dialog.showDialog();
        exchangeGoodsDetailHandler exchangeGoodsDetailHandler = new exchangeGoodsDetailHandler(context);
        exchangeGoodsDetailHandler.execute();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The lists and child views are released only while a network connection is present;
        // offline they are left as they are.
        if (ActivityUtil.isNetworkAvailable(context)) {
            listViews.clear();
            goodsinfo_main.removeAllViews();
            System.gc();
        }
    }

    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {

                case R.id.title_left_ib:
                    Activity_ExchangeGoodsInfo.this.finish();
                    break;

                // Closes this page, goes back to the home activity and posts a HomeEvent carrying
                // the personal centre id.
                case R.id.title_right_tv:
                    finish();
                    BaseApplication.getInstance().goSpecifyActivity(YaoHomeActivity.class);
                    EventBus.getDefault().post(new HomeEvent(R.id.mycenter));
                    break;


                case R.id.toexchange_tv://立即兑换

                    // The entity is null until the detail request has filled it, so taps before
                    // then do nothing.
                    if (exchangeGoodsDetailEntity == null) {
                        return;
                    }
                    // When both isUsing and isShowExchange are "1", only one popup is opened.
                    if (exchangeGoodsDetailEntity.getGoodsInfo().getIsUsing() != null && exchangeGoodsDetailEntity.getGoodsInfo().getIsUsing().equals("1")) {
                        showExchangeGoodsPopWindow();//兑换商品
                    } else if (exchangeGoodsDetailEntity.getIsShowExchange() != null && exchangeGoodsDetailEntity.getIsShowExchange().equals("1")) {
                        showExchangeGoodsPopWindow();//兑换商品
                    }
                    break;
                // Jumps to the lower page with the full details.
                case R.id.shangla_kanxiangqing:
                    verticalViewPager.setCurrentItem(1);
                    break;
                case R.id.return_dingbu:
                    //下拉返回顶部
                    verticalViewPager.setCurrentItem(0);
                    abscorll.scrollTo(0, 0);
                    shangpin_Info.scrollTo(0, 0);
                    break;
            }

        }

    };

    View.OnClickListener mPopOnClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {

                // Handles the popup buttons; the entity is already loaded here, because the popup
                // is opened only after the null check.
                case R.id.buy_it_new_goodsinfo_quxiao_tv:

                    exchangeGoods_pop.dismiss();
                    break;
                case R.id.buy_new_car_jian://当购物车中商品数量为1时，无法再减少了。

                    // The quantity never drops below 1, so pressing minus at 1 changes nothing.
                    if (EXCHANGE_GOODS_COUNT > 1) {
                        EXCHANGE_GOODS_COUNT--;
                        exchangeGoods_pop.buy_new_car_tv_countView(EXCHANGE_GOODS_COUNT);
                        // Total is per-item points times quantity, e.g. needIntegral "200" at
                        // quantity 3 gives 600.0, shown as "600.0". needIntegral must be numeric
                        // text, or parseDouble throws.
                        changeIntegral = Double.parseDouble(exchangeGoodsDetailEntity.getGoodsInfo().getNeedIntegral()) * EXCHANGE_GOODS_COUNT;
                        exchangeGoods_pop.setGoodsNeedIntegral("" + changeIntegral);

                    }
                    break;

                case R.id.buy_new_car_jia:

                    // Plus has no upper bound here; any limit is left to the order screen or the
                    // server.
                    EXCHANGE_GOODS_COUNT++;
                    exchangeGoods_pop.buy_new_car_tv_countView(EXCHANGE_GOODS_COUNT);
                    changeIntegral = Double.parseDouble(exchangeGoodsDetailEntity.getGoodsInfo().getNeedIntegral()) * EXCHANGE_GOODS_COUNT;
                    exchangeGoods_pop.setGoodsNeedIntegral("" + changeIntegral);

                    break;
                case R.id.buy_it_new_goodsinfo_queding_tv://立即兑换
                    // The user's point balance from the entity is the limit; a total equal to the
                    // balance is still allowed through.
                    if (changeIntegral > Double.parseDouble(exchangeGoodsDetailEntity.getIntegral())) {
                        ActivityUtil.showToast(context, "您的积分不足");
                    } else {
                        // The quantity is passed on as a string, together with the goods id.
                        ExchangeOrderInitActivity.upActivity(Activity_ExchangeGoodsInfo.this, shangpin_ID, EXCHANGE_GOODS_COUNT + "");
                    }
                    break;
            }

        }
    };

    public void showExchangeGoodsPopWindow() {
        // The popup shows the first image address, or null when no images were loaded.
        exchangeGoods_pop = new ExchangeGoods_Pop(this, mPopOnClickListener, urls == null ? null : urls.length == 0 ? null : urls[0], exchangeGoodsDetailEntity.getIntegral(), exchangeGoodsDetailEntity.getGoodsInfo().getGuige());
        exchangeGoods_pop.showAtLocation((View) findViewById(R.id.goodsinfo_main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        exchangeGoods_pop.buy_new_car_tv_countView(EXCHANGE_GOODS_COUNT);
        // Recomputed every time the popup opens, so changeIntegral matches the quantity the popup
        // shows before confirm compares it.
        double integralValue = EXCHANGE_GOODS_COUNT * Double.parseDouble(exchangeGoodsDetailEntity.getGoodsInfo().getNeedIntegral());
        changeIntegral = integralValue;
        exchangeGoods_pop.setGoodsNeedIntegral("" + integralValue);
    }

    @Override
    public boolean getIntentValue() {
        return true;
    }

    /**
     * 查看商品详细是:
     */
    class exchangeGoodsDetailHandler extends HandlerHelp {
        public exchangeGoodsDetailHandler(Context context) {
            super(context);
            exchangeGoodsDetailModel = new GetExchangeGoodsDetailModel(context);
        }

        @Override
        public void updateUI() {
            // The dialog is closed first, so it also goes away when the request failed or returned
            // an error status.
            dialog.closeDialog();
            if (exchangeGoodsDetailEntity != null) {
                // Any status other than "1" shows the server message and closes the page.
                if (exchangeGoodsDetailEntity.getStatusCode().equals("1")) {
                    // A type other than "1", "2" or "3" leaves the type image as the layout set
                    // it.
                    if (exchangeGoodsDetailEntity.getGoodsType().equals("1")) {//商品类型(1:OTC,2:RX,3:非为药品):
                        goodsTypeImg.setVisibility(View.VISIBLE);
                        goodsTypeImg.setBackgroundResource(R.drawable.otc);
                    } else if (exchangeGoodsDetailEntity.getGoodsType().equals("2")) {
                        goodsTypeImg.setVisibility(View.VISIBLE);
                        goodsTypeImg.setBackgroundResource(R.drawable.rx);
                    } else if (exchangeGoodsDetailEntity.getGoodsType().equals("3")) {
                        goodsTypeImg.setVisibility(View.GONE);
                    }
                    if (exchangeGoodsDetailEntity.getGoodsInfo().getShortName() != null && !exchangeGoodsDetailEntity.getGoodsInfo().getShortName().equals("")) {
                        name_goodinfo.setText(exchangeGoodsDetailEntity.getGoodsInfo().getShortName());//显示商品名称
                    }
                    if (exchangeGoodsDetailEntity.getGoodsInfo().getMainTitle() != null && !exchangeGoodsDetailEntity.getGoodsInfo().getMainTitle().equals("")) {
                        mytitle_goodinfo.setText(exchangeGoodsDetailEntity.getGoodsInfo().getMainTitle());
                    }

                    // With no price the label still shows, just without a number.
                    if (exchangeGoodsDetailEntity.getGoodsInfo().getPrice() != null && !exchangeGoodsDetailEntity.getGoodsInfo().getPrice().equals("")) {
                        price_goodinfo.setText("售价¥" + exchangeGoodsDetailEntity.getGoodsInfo().getPrice());
                    } else {
                        price_goodinfo.setText("售价¥");
                    }
                    if (exchangeGoodsDetailEntity.getGoodsInfo().getNeedIntegral() != null && !exchangeGoodsDetailEntity.getGoodsInfo().getNeedIntegral().equals("")) {
                        integral_info.setText("所需积分 " + exchangeGoodsDetailEntity.getGoodsInfo().getNeedIntegral());
                        needintegral_tv.setText(exchangeGoodsDetailEntity.getGoodsInfo().getNeedIntegral());
                    }
                    if (exchangeGoodsDetailEntity.getGoodsInfo().getGuige() != null && !exchangeGoodsDetailEntity.getGoodsInfo().getGuige().equals("")) {
                        guide_goodinfo.setText("规格：" + exchangeGoodsDetailEntity.getGoodsInfo().getGuige());
                    }

                    if (exchangeGoodsDetailEntity.getGoodsInfo().getManuname() != null && !exchangeGoodsDetailEntity.getGoodsInfo().getManuname().equals("")) {
                        changjia_info.setText("厂家：" + exchangeGoodsDetailEntity.getGoodsInfo().getManuname());
                    }
                    // This block sets the button from isUsing; the isShowExchange block below runs
                    // after it and overrides the button when that flag is "0" or "1".
                    if (exchangeGoodsDetailEntity.getGoodsInfo().getIsUsing() != null && exchangeGoodsDetailEntity.getGoodsInfo().getIsUsing().equals("0")) {
                        toexchange_tv.setBackgroundResource(R.color.address_view);
                        toexchange_tv.setText("已抢完");
                    } else if (exchangeGoodsDetailEntity.getGoodsInfo().getIsUsing() != null && exchangeGoodsDetailEntity.getGoodsInfo().getIsUsing().equals("1")) {
                        toexchange_tv.setBackgroundResource(R.color.btn_unpressed_selector);
                        toexchange_tv.setText("立即兑换");
                    }
                    if (exchangeGoodsDetailEntity.getIsShowExchange() != null && exchangeGoodsDetailEntity.getIsShowExchange().equals("0")) {
                        toexchange_tv.setBackgroundResource(R.color.gray);
                        toexchange_tv.setText("您的积分不足");
                    } else if (exchangeGoodsDetailEntity.getIsShowExchange() != null && exchangeGoodsDetailEntity.getIsShowExchange().equals("1")) {
                        toexchange_tv.setBackgroundResource(R.color.btn_unpressed_selector);
                        toexchange_tv.setText("立即兑换");
                    }

                    // The page list holds the same VideoInfo objects as plist, so the setType
                    // calls below also change the items shown in the pager.
                    List<VideoInfo> list = new ArrayList<>();

                    if (exchangeGoodsDetailEntity.getPlist() != null && exchangeGoodsDetailEntity.getPlist().size() > 0) {
                        list.addAll(exchangeGoodsDetailEntity.getPlist());
                        // urls keeps the full image addresses in plist order;
                        // showExchangeGoodsPopWindow uses the first one.
                        urls = new String[exchangeGoodsDetailEntity.getPlist().size()];
                        for (int i = 0; i < exchangeGoodsDetailEntity.getPlist().size(); i++) {
                            // Each image path from the server is joined to a fixed base address to
                            // form its full address.
                            urls[i] = "https://img.shop.example/".concat(exchangeGoodsDetailEntity.getPlist().get(i).getImage());
                            exchangeGoodsDetailEntity.getPlist().get(i).setType("-1");
                        }
                    }
                    // With no images, one placeholder VideoInfo of type "-2" is added so the pager
                    // always has at least one page.
                    if (list.size() == 0) {
                        list.add(new VideoInfo("-2", null));
                    }
                    viewPager_top.setPages(list, new ViewPagerHolderCreator<ViewImageHolder>() {
                        @Override
                        public ViewImageHolder createViewHolder() {
                            return new ViewImageHolder();
                        }
                    });
                    // A new page listener is added each time updateUI runs for this pager.
                    viewPager_top.addOnPageChangeListener(new SimpleOnPageListener());

                    // When the instruction tab is present the comment tab sits one place further
                    // on, at index 2 instead of 1; this index must match what addTabDetail builds.
                    boolean isUseTab = "1".equals(exchangeGoodsDetailEntity.getIs_instruction());
                    addTabDetail(isUseTab);
                    if (!TextUtils.isEmpty(exchangeGoodsDetailEntity.getComment())) {
                        tab_detail.getTitleView(isUseTab ? 2 : 1).setText(getString(R.string.goods_comment, exchangeGoodsDetailEntity.getComment()));
                    }

                } else {
                    ActivityUtil.showToast(context,
                            exchangeGoodsDetailEntity.getMessage());
                    finish();
                }
            }

        }

        /**
         * Stores the result in the shared entity field that updateUI reads; the last two arguments
         * are fixed values.
         */
        @Override
        public void doTask(Message msg) throws Exception {
            exchangeGoodsDetailEntity = exchangeGoodsDetailModel.requestExchangeGoodsDetail(sessionId, "app", shangpin_ID, "1");
        }

        /**
         * Nothing is requested without a network, so the entity keeps its earlier value, which is
         * null on the first load.
         */
        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {
        }
    }

    /**
     * The activity is a tab listener, but selecting, unselecting and reselecting a tab does
     * nothing here.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
