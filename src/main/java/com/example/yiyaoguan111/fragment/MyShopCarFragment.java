/*
 * Shows the shopping cart as two row lists, one for the nearby store (O2O) and one for online
 * delivery (B2C), plus a second tab that hosts the often-bought child fragment. Loading runs
 * initData, then getStartPrice, then getCartData, which emits the cached cart and then the network
 * cart; each emission rebuilds mO2oDatas, mB2cDatas and shopCartGoodDataHashMap through
 * handleData, and handleDisplay picks one list for the adapter. Edit mode toggles local check
 * flags and deletes through BatchDelHandler, then trims the adapter list, both row lists, the
 * entity and the cache in deleteSelectItems. EventBus events for check changes, store or address
 * changes and checkout go through CheckCartItemHandler and then to the matching order or inquiry
 * page in gotoSubmit.
 */
package com.example.yiyaoguan111.fragment;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.networkapi.CommonNetWorkApi;
import com.example.yiyaoguan111.ActivityConfig;
import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.OrderSubmitActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.SingleRxInquryActivity;
import com.example.yiyaoguan111.WEBActivity;
import com.example.yiyaoguan111.YaoHomeActivity;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.CartListAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;
import com.example.yiyaoguan111.api.CommonApi;
import com.example.yiyaoguan111.cache.ACache;
import com.example.yiyaoguan111.entity.CartGoods;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.entity.InquryData;
import com.example.yiyaoguan111.entity.InquryGood;
import com.example.yiyaoguan111.entity.InquryRxGood;
import com.example.yiyaoguan111.entity.InquryRxPlan;
import com.example.yiyaoguan111.entity.ItemCartGroup;
import com.example.yiyaoguan111.entity.RemoteData;
import com.example.yiyaoguan111.entity.RemoteGood;
import com.example.yiyaoguan111.entity.ShopCartGoodData;
import com.example.yiyaoguan111.entity.ShoppingCarNewEntity;
import com.example.yiyaoguan111.event.AddressEvent;
import com.example.yiyaoguan111.event.CartStateChangeEvent;
import com.example.yiyaoguan111.event.CartSubmitEvent;
import com.example.yiyaoguan111.event.CartUpdateEvent;
import com.example.yiyaoguan111.event.HomeEvent;
import com.example.yiyaoguan111.fragment.offen_buy.OffenBuyFragment;
import com.example.yiyaoguan111.httphandler.BatchDelHandler;
import com.example.yiyaoguan111.httphandler.CheckCartItemHandler;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.PriceJudgeUtilKt;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.TouchEventForUM;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.CartHeadState;
import com.example.yiyaoguan111.view.CartHeadView;
import com.example.yiyaoguan111.view.CouponLayout;
import com.example.yiyaoguan111.view.IChangeHeadState;
import com.example.yiyaoguan111.view.tabLayout.SlidingTabLayout;
import com.example.yiyaoguan111.viewholder.ItemCartFootHolder;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.jalnolia.live.audience.floatplay.FloatPlayManager;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Registers itself for EventBus in onCreate and handles the onEventMainThread overloads below.
 * Most fields are set in doCreateEvent or initView and then shared by the load, display, edit and
 * submit paths.
 */
public class MyShopCarFragment extends BaseFragment implements View.OnClickListener {
    private LRecyclerViewAdapter adapter;
    private CouponLayout couponLayout;
    private LRecyclerView cartRecy;
    /**
     * Mirrors the last hidden state and is saved across recreation; onResume starts a load only
     * while it is false.
     */
    private boolean isFirst;
    private TextView tip;
    private Button return_data;
    private CartHeadView cart_head;
    private ImageView iv_nodata;
    private LinearLayout wuwangluo_linear;
    private WaitDialog waitDialog;
    /**
     * Records which empty page showShowEmpty drew, so the return_data button either reloads
     * (false) or leaves for the home screen (true).
     */
    private boolean mIsNetEnable;
    private ConstraintLayout cl_cart;
    private FrameLayout fl_container;
    private SlidingTabLayout tl_indicator;
    /**
     * Set by header switches, re-shows and address changes; handleDisplay consumes it by re-adding
     * or refreshing the often-bought fragment once a non-cached cart has arrived, then clears it.
     */
    private boolean isRefreshOffenBuy;

    /**
     * showO2oTab is put into the bundle only when non-null, so doCreateEvent leaves selectO2oList
     * null and handleDisplay then falls back to choosing by storeId.
     */
    public static MyShopCarFragment getInstance(boolean homeCart, Boolean showO2oTab) {
        MyShopCarFragment shopCartFragment = new MyShopCarFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isHomeCart", homeCart);
        if (showO2oTab != null) {
            bundle.putBoolean("showO2oTab", showO2oTab);
        }
        shopCartFragment.setArguments(bundle);
        return shopCartFragment;
    }

    /**
     * Adds the two live identifiers. A non-empty liveStoreId replaces the address store in
     * initData, a non-null liveNo turns off the store switch in addHeadData and is appended to the
     * O2O checkout URLs, and a non-empty liveStoreId makes the back button reopen the float player
     * before finishing.
     */
    public static MyShopCarFragment getInstance(boolean homeCart, Boolean showO2oTab,String liveStoreId,String liveNo) {
        MyShopCarFragment shopCartFragment = new MyShopCarFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isHomeCart", homeCart);
        bundle.putString("liveNo",liveNo);
        bundle.putString("liveStoreId",liveStoreId);
        if (showO2oTab != null) {
            bundle.putBoolean("showO2oTab", showO2oTab);
        }
        shopCartFragment.setArguments(bundle);
        return shopCartFragment;
    }

    /**
     * Defaults to true when no arguments are given; initTitle hides the back button while it is
     * true.
     */
    private boolean fromHomeCart = true;

    @Override
    public int getLayoutId() {
        return R.layout.shopping_car_layout;
    }

    /**
     * Arguments must be read before initView, because initTitle already uses fromHomeCart to
     * choose the back button visibility. The wait dialog is created last and is null-checked
     * everywhere it is used.
     */
    @Override
    protected void doCreateEvent(View view) {
        super.doCreateEvent(view);
        if (savedInstanceState != null) {
            isFirst = savedInstanceState.getBoolean(StringUtil.SAVE_ISFIRST);
        }
        if (getArguments() != null) {
            fromHomeCart = getArguments().getBoolean("isHomeCart");
            if (getArguments().containsKey("showO2oTab")) {
                selectO2oList = getArguments().getBoolean("showO2oTab");
            }
            liveNo = getArguments().getString("liveNo");
            liveStoreId = getArguments().getString("liveStoreId");
        }
        initView(view);
        waitDialog = new WaitDialog(activity);
    }

    /**
     * Latest cart entity, from the cache or the network. deleteSelectItems edits its lists in
     * place, putCache stores it, and getSelectO2oOrB2cIds reads checked goods from it.
     */
    private ShoppingCarNewEntity mShoppingCarNewEntity;
    /**
     * Flat adapter rows for the store group and the online group, cleared and rebuilt on every
     * cart emission; handleDisplay hands one of them to cartListAdapter.
     */
    private final List<Visitable> mO2oDatas = new ArrayList<>();
    private final List<Visitable> mB2cDatas = new ArrayList<>();
    /**
     * Switched only by the title button and by deleteSelectItems when the cart becomes empty;
     * while true the submit bar stays hidden and the edit footer is shown.
     */
    private boolean isEditMode = false;//记录是否是编辑状态

    /**
     * Taken from the application address when the fragment is constructed; initData,
     * CartUpdateEvent and AddressEvent replace it later, and it is sent with every cart, check and
     * checkout request.
     */
    private String storeId = BaseApplication.getInstance().getAddress().getStoreId();
    /**
     * jd and wd are sent with the cart list request; AddressEvent replaces them with its longitude
     * and latitude.
     */
    private String jd = BaseApplication.getInstance().searchLocationConfig.get(ActivityConfig.SELF_LOCATION_E_CODE);
    private String wd = BaseApplication.getInstance().searchLocationConfig.get(ActivityConfig.SELF_LOCATION_C_CODE);
    /**
     * Read from the O2O goods data in initCartData, with null turned into ""; addRxData and
     * addCommonData copy it onto every O2O row.
     */
    private String o2oAshFlag;
    private Group groupFootSubmit;
    private View foot_edit_bottom;

    /**
     * The cart panel starts visible and the often-bought container hidden, which matches tab 0 of
     * the indicator that initTitle builds.
     */
    private void initView(View view) {
        activity.updateFakeStatusbar(view);
        initFootSubmit(view);
        initListView(view);
        initEmptyView(view);
        initTitle(view);
        initEditFoot(view);
        TouchEventForUM.MobEvent(activity, "shopCartOnload", TouchEventForUM.getCommonParam(activity, "购物车"));

        cl_cart = view.findViewById(R.id.cl_cart);
        fl_container = view.findViewById(R.id.fl_container);
        cl_cart.setVisibility(View.VISIBLE);
        fl_container.setVisibility(View.GONE);
    }

    private ItemCartFootHolder itemCartFootHolder;
    private String liveNo;
    private String liveStoreId;

    /**
     * The submit bar sits outside the list; handleFootSubmit binds it to one group's footer data
     * whenever the real footer row is scrolled out of view.
     */
    private void initFootSubmit(View view) {
        groupFootSubmit = view.findViewById(R.id.group_foot_submit);
        View footView = view.findViewById(R.id.foot_submit);
        itemCartFootHolder = new ItemCartFootHolder(footView);
    }

    /**
     * setCompoundDrawables draws with the drawable's own bounds, so both check icons get an 18dp
     * square here; handleDisplay swaps them by the group being shown.
     */
    private void initEditFoot(View view) {
        foot_edit_bottom = view.findViewById(R.id.foot_edit_bottom);
        shopping_car_checkbox = view.findViewById(R.id.shopping_car_checkbox);
        shopping_car_checkbox.setOnClickListener(this);
        shopping_car_dele_bt = view.findViewById(R.id.shopping_car_dele_bt);
        shopping_car_dele_bt.setOnClickListener(this);
        o2oDrawable = getResources().getDrawable(R.drawable.cart_orange_check);
        o2oDrawable.setBounds(0, 0, ActivityUtil.dip2px(activity, 18), ActivityUtil.dip2px(activity, 18));
        b2cDrawable = getResources().getDrawable(R.drawable.cart_blue_check);
        b2cDrawable.setBounds(0, 0, ActivityUtil.dip2px(activity, 18), ActivityUtil.dip2px(activity, 18));
    }

    private CheckBox shopping_car_checkbox;
    private Button shopping_car_dele_bt;
    private Drawable o2oDrawable;
    private Drawable b2cDrawable;
    private TextView title_right_tv;

    /**
     * The header callback switches groups without a network call: it records the explicit choice,
     * marks the often-bought tab for refresh and re-renders from the lists already built. In edit
     * mode it recomputes the select-all box but leaves the header check as it is.
     */
    private void initTitle(View view) {
        ImageButton title_left_ib = (ImageButton) view.findViewById(R.id.title_left_ib);
        title_right_tv = view.findViewById(R.id.title_right_tv);
        title_left_ib.setOnClickListener(this);
        title_right_tv.setOnClickListener(this);
        initTabLayout(view);
        title_right_tv.setText(R.string.shopping_car_rit_updata);
        title_left_ib.setVisibility(fromHomeCart ? View.GONE : View.VISIBLE);
        cart_head = view.findViewById(R.id.cart_head);
        cart_head.changeHeadState(new IChangeHeadState() {
            @Override
            public void changeState(boolean isShowO2O) {
                selectO2oList = isShowO2O;
                isRefreshOffenBuy = true;
                handleDisplay(true);
                if (isEditMode) {
                    updateEditBottomStatus(false);
                }
            }
        });
    }

    /**
     * Tab 0 is the cart and tab 1 the often-bought list. Choosing tab 0 reloads the whole cart
     * through onVisable, while choosing tab 1 only shows and updates the child fragment.
     */
    private void initTabLayout(View view) {
        tl_indicator = view.findViewById(R.id.tl_indicator);
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add(mContext.getString(R.string.shopping_car_group_title_tv));
        tabTitles.add(mContext.getString(R.string.shopping_car_title_offen_buy));
        tl_indicator.addTabTitles(tabTitles);
        tl_indicator.setOnTabSelectListener(new SlidingTabLayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                title_right_tv.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                cl_cart.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                fl_container.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                if (position == 0) {
                    onVisable();
                } else {
                    addOffenBuyFragment();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * The child fragment receives the store id only while the header shows the store group and
     * storeId is non-null; otherwise it receives "". It is looked up by tag, so it is added once
     * and later calls only update its store id and call refresh.
     */
    private void addOffenBuyFragment() {
        boolean isShowO2o = cart_head.isShowO2o();
        String storeId = "";
        if (isShowO2o && this.storeId != null) {
            storeId = this.storeId;
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        OffenBuyFragment offenBuyFragment = (OffenBuyFragment) fragmentManager.findFragmentByTag("OffenBuyFragment");
        if (offenBuyFragment == null) {
            offenBuyFragment = new OffenBuyFragment();
            offenBuyFragment.setStoreId(storeId);
            transaction.add(R.id.fl_container, offenBuyFragment, "OffenBuyFragment");
            transaction.commit();
        } else {
            offenBuyFragment.setStoreId(storeId);
            offenBuyFragment.refresh();
        }
    }


    private void initEmptyView(View view) {
        wuwangluo_linear = view.findViewById(R.id.wuwangluo_linear);
        iv_nodata = view.findViewById(R.id.iv_nodata);
        tip = view.findViewById(R.id.tip);
        return_data = view.findViewById(R.id.return_data);
        return_data.setOnClickListener(this);
        return_data.setBackgroundResource(R.drawable.shape_00c5c6_42d3d6_20r);
        return_data.setTextColor(getResources().getColor(R.color.white));
    }


    /**
     * isNetEnable true means the cart is simply empty (go shopping), false means loading failed
     * (reload). The list, the submit bar, the header and the manage button are all hidden.
     */
    private void showEmpty(boolean isNetEnable) {
        mIsNetEnable = isNetEnable;
        wuwangluo_linear.setVisibility(View.VISIBLE);
        cartRecy.setVisibility(View.GONE);
        groupFootSubmit.setVisibility(View.GONE);
        cart_head.setVisibility(View.GONE);
        iv_nodata.setImageResource(isNetEnable ? R.drawable.shopcar_null : R.drawable.online_off);
        tip.setText(!isNetEnable ? "您的网络出现问题了呦~" : "亲，您还没添加任何商品～");
        return_data.setText(!isNetEnable ? "重新加载" : "去逛逛");
        title_right_tv.setVisibility(View.INVISIBLE);
    }

    private CartListAdapter cartListAdapter;

    /**
     * LRecyclerViewAdapter wraps CartListAdapter so the coupon header can be added and removed.
     * Pull refresh and the footer are turned off, and every scroll re-evaluates the submit bar at
     * once rather than with a delay.
     */
    private void initListView(View view) {
        cartListAdapter = new CartListAdapter(activity, new ListTypeFactory());
        adapter = new LRecyclerViewAdapter(cartListAdapter);
        cartRecy = (LRecyclerView) view.findViewById(R.id.shopping_car_expandablelistview);
        cartRecy.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        cartRecy.setAdapter(adapter);
        cartRecy.setPullRefreshEnabled(false);
        initHeadView(adapter);
        adapter.removeFooterView();
        cartRecy.setLScrollListener(new LRecyclerView.LScrollListener() {
            @Override
            public void onScrollUp() {

            }

            @Override
            public void onScrollDown() {

            }

            @Override
            public void onScrolled(int distanceX, int distanceY) {
                handleFootSubmit(false);
            }

            @Override
            public void onScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Probes the row found at the horizontal centre, 75dp above the list's bottom edge. The layout
     * position is shifted down by one before indexing the data list, so a child at position 5
     * reads data index 4. If that row is a footer (ShopCartGoodData), the real footer is on screen
     * and the bar is made invisible. Otherwise the row's O2O flag selects the matching footer data
     * from shopCartGoodDataHashMap, and the bar is shown bound to it. In edit mode the bar is
     * always GONE.
     */
    private void handleFootSubmit() {
        if(isEditMode){
            groupFootSubmit.setVisibility(View.GONE);
            return;
        }
        View child = cartRecy.findChildViewUnder(cartRecy.getWidth() * 1.0f / 2, cartRecy.getHeight() - ActivityUtil.dip2px(mContext, 75));
        if (child != null) {
            int i = cartRecy.getChildLayoutPosition(child) - 1;
            if (i < cartListAdapter.getDataList().size() && i >= 0) {
                Object item = cartListAdapter.getDataList().get(i);
                if (item instanceof ShopCartGoodData) {
                    groupFootSubmit.setVisibility(View.INVISIBLE);
                } else {
                    // Only these row types carry an O2O marker; any other row type, such as a
                    // group row, leaves isO2o false and binds the online footer.
                    boolean isO2o = false;
                    if (item instanceof CartGoods && "1".equals(((CartGoods) item).getIsO2O())) {
                        isO2o = true;
                    } else if (item instanceof RemoteData && "1".equals(((RemoteData) item).isO2o())) {
                        isO2o = true;
                    } else if (item instanceof RemoteGood && "1".equals(((RemoteGood) item).isO2o())) {
                        isO2o = true;
                    } else if (item instanceof InquryData && "1".equals(((InquryData) item).isO2o())) {
                        isO2o = true;
                    } else if (item instanceof InquryGood && "1".equals(((InquryGood) item).isO2o())) {
                        isO2o = true;
                    }
                    groupFootSubmit.setVisibility(View.VISIBLE);
                    itemCartFootHolder.bindItem(shopCartGoodDataHashMap.get(isO2o), -1, cartListAdapter);
                }
            } else {
                groupFootSubmit.setVisibility(View.INVISIBLE);
            }
        } else {
            groupFootSubmit.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The delayed form waits 100 ms so the list has laid out newly set data before it is probed;
     * handleDisplay uses it, while scrolling calls the direct form.
     */
    private void handleFootSubmit(boolean post) {
        if(post){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    handleFootSubmit();
                }
            },100);
        }else{
            handleFootSubmit();
        }
    }

    /**
     * The inflated header is kept in couponLayout so initCartData can remove it and add it back as
     * the coupon list empties and refills.
     */
    private void initHeadView(LRecyclerViewAdapter adapter) {
        View header = LayoutInflater.from(activity).inflate(R.layout.head_cart_coupon, cartRecy, false);
        couponLayout = (CouponLayout) header;
        adapter.addHeaderView(header);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(StringUtil.SAVE_ISFIRST, isFirst);
    }


    /**
     * Registration here is paired with the unregister in onDestroy, so events keep arriving while
     * the fragment is hidden or paused.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * A resume is skipped when the fragment is hidden, or when onHiddenChanged ran since the last
     * pause; onPause clears that second flag.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isFirst && !isOnHiddenInvoke) {
            onVisable();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isOnHiddenInvoke = false;
        inVisable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the host activity's pending requests before the EventBus subscription is
        // dropped.
        activity.cancelRequest();
        EventBus.getDefault().unregister(this);
    }

    private boolean isOnHiddenInvoke;

    /**
     * Showing the fragment again scrolls the indicator back to the cart tab and flags the
     * often-bought list for refresh. Hiding it forgets the explicit group choice, so the next
     * display chooses by storeId again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isFirst = hidden;
        isOnHiddenInvoke = true;
        if (!hidden) {
            refreshOffenBuyWhenAddressChange();
        } else {
            inVisable();
            selectO2oList = null;
        }
    }

    private void onVisable() {
        initData();
    }

    /**
     * A non-empty liveStoreId overrides the address store on every load. The title text, its
     * visibility (only on tab 0) and the edit footer are re-synced with isEditMode before the
     * price request starts the fetch chain.
     */
    private void initData() {
        if(!TextUtils.isEmpty(liveStoreId)){
            storeId = liveStoreId;
        }else {
            storeId = BaseApplication.getInstance().getAddress().getStoreId();
        }
        title_right_tv.setText(isEditMode ? "完成" : "管理");
        title_right_tv.setVisibility(tl_indicator.getCurrentTab() == 0 ? View.VISIBLE : View.INVISIBLE);
        foot_edit_bottom.setVisibility(isEditMode ? View.VISIBLE : View.GONE);

        getStartPrice();
    }

    /**
     * -1 until getStartPrice succeeds; store and address changes reset the O2O value to -1.
     * addFootData copies the matching value onto each footer row.
     */
    private double mO2oStartPrice = -1;
    private double mB2cStartPrice = -1;

    /**
     * Returns early while hidden, so a hidden fragment never fetches. On success both start prices
     * are stored before getCartData, so footers built from that data carry fresh prices. On
     * failure handleDisplay(false) redraws whatever rows are held, or shows the network-error page
     * if there are none.
     */
    private void getStartPrice() {
        if (isHidden()) {
            return;
        }

        PriceJudgeUtilKt.getCartStartPrice(mContext, waitDialog, storeId, new Function2<Double, Double, Unit>() {
            @Override
            public Unit invoke(Double o2oStartPrice, Double b2cStartPrice) {
                mO2oStartPrice = o2oStartPrice;
                mB2cStartPrice = b2cStartPrice;
                getCartData();
                return null;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                handleDisplay(false);
                return null;
            }
        });
    }

    /**
     * concatDelayError subscribes to the cache source first and the network source second, so a
     * cached cart appears at once and is then replaced; a network error is delivered only after
     * the cached value. observeOn(main, true) keeps that error from cutting ahead of the cached
     * emission. doOnNext rebuilds the rows on the main thread for each emission, then the flatMap
     * step switches to io to update the cache.
     */
    private void getCartData() {
        Observable<ShoppingCarNewEntity> cacheObservable = Observable.create(new ObservableOnSubscribe<ShoppingCarNewEntity>() {
            @Override
            public void subscribe(ObservableEmitter<ShoppingCarNewEntity> emitter) throws Exception {
                // A cached entity is flagged with setCache(true) so later steps skip the
                // broadcast, the cache write and the often-bought refresh for it. With no cached
                // entry the source completes without emitting, and only the network cart is shown.
                if (ACache.get(activity).getAsObject("ShoppingCarNewEntity") != null) {
                    mShoppingCarNewEntity = (ShoppingCarNewEntity) ACache.get(activity).getAsObject("ShoppingCarNewEntity");
                    mShoppingCarNewEntity.setCache(true);
                    emitter.onNext(mShoppingCarNewEntity);
                }
                emitter.onComplete();
            }
        });

        Observable<ShoppingCarNewEntity> netObservable = CommonNetWorkApi.getService(CommonApi.class).getOnlineCartListMerge(getTokey(), "app",storeId, jd, wd);
        Observable.concatDelayError(new ArrayList<Observable<ShoppingCarNewEntity>>() {{
                    add(cacheObservable);
                    add(netObservable);
                }}
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true)
                .doOnNext(new Consumer<ShoppingCarNewEntity>() {
                    @Override
                    public void accept(ShoppingCarNewEntity shoppingCarNewEntity) throws Exception {
                        // Clearing on every emission makes the network cart replace the cached
                        // rows instead of being appended to them.
                        mO2oDatas.clear();
                        mB2cDatas.clear();
                        shopCartGoodDataHashMap.clear();
                        if (shoppingCarNewEntity != null) {
                            mShoppingCarNewEntity = shoppingCarNewEntity;
                            if (!mShoppingCarNewEntity.isCache()) {
                                // Only network results send this broadcast, with the value
                                // "false".
                                activity.sendBroad("288_addshopcar", "needCacheRefresh", "false");
                            }
                            if ("1".equals(shoppingCarNewEntity.getStatusCode())) {
                                initCartData(shoppingCarNewEntity);
                            } else {
                                // On a non-success status, rows already shown (for example from
                                // the cache) stay on screen; the network-error page appears only
                                // when nothing is displayed. The server message is shown as a
                                // toast either way.
                                if (cartListAdapter.getDataList().size() == 0) {
                                    showEmpty(false);
                                }
                                ActivityUtil.showToast(activity, shoppingCarNewEntity.getMessage());
                            }
                        } else {
                            showEmpty(false);
                        }
                    }
                }).observeOn(Schedulers.io()).flatMap(new Function<ShoppingCarNewEntity, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(ShoppingCarNewEntity shoppingCarNewEntity) throws Exception {
                return Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        // Only network results touch the cache: the entity is stored when either
                        // group built any rows, and the cache entry is removed when both groups
                        // are empty.
                        if (!shoppingCarNewEntity.isCache()) {
                            if (mO2oDatas.size() > 0 || mB2cDatas.size() > 0) {
                                ACache.get(activity).put("ShoppingCarNewEntity", shoppingCarNewEntity, -1);
                            } else {
                                ACache.get(activity).remove("ShoppingCarNewEntity");
                            }
                        }
                        // Emits one empty string per cart so the downstream observer can complete;
                        // the value itself is ignored.
                        emitter.onNext("");
                        emitter.onComplete();
                    }
                });
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        activity.addDisposable(d);
                    }

                    @Override
                    public void onNext(String s) {

                    }

                    // Errors close the wait dialog and show the network-error page when nothing is
                    // displayed. Any cached data already shown stays on screen.
                    @Override
                    public void onError(Throwable e) {
                        if (waitDialog != null) {
                            waitDialog.closeDialog();
                        }
                        if (cartListAdapter.getDataList().size() == 0) {
                            showEmpty(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (waitDialog != null) {
                            waitDialog.closeDialog();
                        }
                    }
                });
    }

    private void initCartData(ShoppingCarNewEntity shoppingCarNewEntity) {
        // The coupon header is removed when there are no coupons and added back when coupons
        // return, and showCartCoupon is still called with the same list.
        if (shoppingCarNewEntity.getCouponList() == null || shoppingCarNewEntity.getCouponList().size() <= 0) {
            adapter.removeHeaderView(couponLayout);
        } else if (adapter.getHeaderViewsCount() == 0) {
            adapter.addHeaderView(couponLayout);
        }
        couponLayout.showCartCoupon(shoppingCarNewEntity.getCouponList(), new CouponLayout.GetCouponListener() {
            @Override
            public void couponClick(View view) {
                TouchEventForUM.MobEvent(activity, "cart_get_coupon");
                WEBActivity.upActivity(activity, "领券中心", "https://router.shop.example/nzt/a/getcon.html");
            }
        });
        // Read before handleData because the row builders copy o2oAshFlag onto each O2O row.
        o2oAshFlag = shoppingCarNewEntity.getO2oGoodsData().getO2oAshFlag();
        if (o2oAshFlag == null) o2oAshFlag = "";

        // The rows are built first and then drawn with isNetEnable true, so an empty but
        // successful cart shows the empty-cart page rather than the network-error page.
        handleData(shoppingCarNewEntity);
        handleDisplay(true);
    }


    /**
     * With rows in both groups, an explicit selectO2oList wins; otherwise the store group is shown
     * only when storeId is non-empty. For example, storeId "" with no explicit choice shows the
     * online list with header state MULTI_B2C. With one non-empty group that group is shown in a
     * SINGLE state, and with none the header falls back to SINGLE_O2O and the empty page reflects
     * isNetEnable.
     */
    private void handleDisplay(boolean isNetEnable) {
        if (mO2oDatas.size() > 0 || mB2cDatas.size() > 0) {
            List<Visitable> mDatas;
            if (mB2cDatas.size() > 0 && mO2oDatas.size() > 0) {
                boolean showO2oTab;
                if (selectO2oList == null) {
                    showO2oTab = !TextUtils.isEmpty(storeId);
                } else {
                    showO2oTab = selectO2oList;
                }
                if (showO2oTab) {
                    mDatas = mO2oDatas;
                } else {
                    mDatas = mB2cDatas;
                }
                cart_head.changeCartHeadState(showO2oTab ? CartHeadState.MULTI_O2O : CartHeadState.MULTI_B2C);

                shopping_car_checkbox.setCompoundDrawables(showO2oTab ? o2oDrawable : b2cDrawable, null, null, null);

            } else if (mO2oDatas.size() > 0) {
                mDatas = mO2oDatas;
                cart_head.changeCartHeadState(CartHeadState.SINGLE_O2O);

                shopping_car_checkbox.setCompoundDrawables(o2oDrawable, null, null, null);
            } else {
                mDatas = mB2cDatas;
                cart_head.changeCartHeadState(CartHeadState.SINGLE_B2C);

                shopping_car_checkbox.setCompoundDrawables(b2cDrawable, null, null, null);
            }

            cartListAdapter.setDataList(mDatas);
            wuwangluo_linear.setVisibility(View.GONE);
            cart_head.setVisibility(View.VISIBLE);
            cartRecy.setVisibility(View.VISIBLE);
            handleFootSubmit(true);
        } else {
            cart_head.changeCartHeadState(CartHeadState.SINGLE_O2O);
            showEmpty(isNetEnable);
        }
        // The often-bought refresh waits for a non-cached entity; a pending flag survives the
        // cached emission, and the network emission that follows then uses it.
        if (tl_indicator.getCurrentTab() == 1 || isRefreshOffenBuy) {
            if (mShoppingCarNewEntity != null && !mShoppingCarNewEntity.isCache()) {
                addOffenBuyFragment();
                isRefreshOffenBuy = false;
            }
        }
    }

    /**
     * The store group is built before the online group, and each fills only its own list.
     */
    private void handleData(ShoppingCarNewEntity shoppingCarNewEntity) {
        handleO2oData(shoppingCarNewEntity);
        handleB2cData(shoppingCarNewEntity);
    }

    /**
     * A group adds rows only if it has remote prescriptions, inquiries or plain goods. Its rows
     * are ordered as prescription rows, plain goods, then the footer row. A group with no rows
     * adds no footer and no map entry. size() is called on all three lists.
     */
    private void handleO2oData(ShoppingCarNewEntity shoppingCarNewEntity) {
        List<RemoteData> o2oRemoteData = shoppingCarNewEntity.getO2oGoodsData().getRemoteData();
        List<InquryData> o2oInquirydata = shoppingCarNewEntity.getO2oGoodsData().getInquirydata();
        List<CartGoods> o2oGoodList = shoppingCarNewEntity.getO2oGoodsData().getB2cList();

        if (o2oRemoteData.size() > 0 || o2oInquirydata.size() > 0 || o2oGoodList.size() > 0) {
            addHeadData(true, shoppingCarNewEntity);

            addRxData(o2oRemoteData, o2oInquirydata, true, mO2oDatas);

            addCommonData(o2oGoodList, true, mO2oDatas);

            addFootData(true, shoppingCarNewEntity.getO2oGoodsData(), mO2oDatas);
        }
    }

    private void handleB2cData(ShoppingCarNewEntity shoppingCarNewEntity) {
        List<RemoteData> b2cRemoteData = shoppingCarNewEntity.getB2cGoodsData().getRemoteData();
        List<InquryData> b2cInquirydata = shoppingCarNewEntity.getB2cGoodsData().getInquirydata();
        List<CartGoods> b2cGoodList = shoppingCarNewEntity.getB2cGoodsData().getB2cList();

        if (b2cRemoteData.size() > 0 || b2cInquirydata.size() > 0 || b2cGoodList.size() > 0) {
            addHeadData(false, shoppingCarNewEntity);

            addRxData(b2cRemoteData, b2cInquirydata, false, mB2cDatas);

            addCommonData(b2cGoodList, false, mB2cDatas);

            addFootData(false, shoppingCarNewEntity.getB2cGoodsData(), mB2cDatas);
        }
    }

    /**
     * Three states: null means no explicit choice and handleDisplay picks by storeId; true or
     * false is the group chosen through the header or the factory argument.
     */
    private Boolean selectO2oList;

    /**
     * Does not add a list row; it pushes the group's data into cart_head, which is called once per
     * non-empty group. The store group also carries distance, store id and switch data, and its
     * switch is on only when the server sends "1" and no liveNo is set. The online group gets a
     * fixed name and its goods data.
     */
    private void addHeadData(boolean isO2o, ShoppingCarNewEntity shoppingCarNewEntity) {
        ItemCartGroup itemCartGroup = new ItemCartGroup();
        String groupName;
        if (isO2o) {
            groupName = shoppingCarNewEntity.getO2oGoodsData().getStoreName();
            itemCartGroup.setStoreDistance(shoppingCarNewEntity.getO2oGoodsData().getDistance());
            itemCartGroup.setStoreId(storeId);
            itemCartGroup.setShopCartGoodData(shoppingCarNewEntity.getO2oGoodsData());
            itemCartGroup.setSwitchStatus("1".equals(shoppingCarNewEntity.getSwitchStatus()) && TextUtils.isEmpty(liveNo));
            itemCartGroup.setSwitchList(shoppingCarNewEntity.getSwitchList());
        } else {
            groupName = "健康药房";
            itemCartGroup.setShopCartGoodData(shoppingCarNewEntity.getB2cGoodsData());
        }
        itemCartGroup.setGroupName(groupName);
        itemCartGroup.setO2o(isO2o);

        cart_head.showHead(itemCartGroup, isO2o);
    }

    /**
     * Runs three passes in order. Remote entries with status "1" are added as-is, followed by
     * their goods. Every other remote entry is turned into a new InquryData row with new
     * InquryGood rows. Existing inquiry data is then appended with its goods. Online rows get an
     * empty ash flag, and store rows get o2oAshFlag. For example, statuses ["1","0"] on an empty
     * list give the first header firstItem true, its goods follow, and the converted header gets
     * firstItem false because rows already exist.
     */
    private void addRxData(List<RemoteData> remoteData, List<InquryData> inquirydata, boolean isO2o, List<Visitable> mDatas) {
        String isO2oStr = isO2o ? "1" : "0";
        String oldO2oAshFlag = isO2o ? o2oAshFlag : "";
        List<RemoteData> notPlanList = new ArrayList<>();


        List<RemoteGood> mTempRemoteGoods = new ArrayList<>();
        for (int i = 0; i < remoteData.size(); i++) {
            RemoteData mRemoteData = remoteData.get(i);
            if ("1".equals(mRemoteData.getStatus())) {
                // The first-item flag follows the index in the server list, so only the entry at
                // index 0 can be marked here, and only when its status is "1".
                mRemoteData.setFirstItem(i == 0);
                mRemoteData.setO2o(isO2oStr);
                mRemoteData.setO2oAshFlag(oldO2oAshFlag);
                mDatas.add(mRemoteData);

                // The temporary list is reused for each entry; addAll copies its elements into
                // mDatas before the next clear. Only the last good gets a divider, after all of
                // them have been flagged false.
                mTempRemoteGoods.clear();
                for (int j = 0; j < mRemoteData.getInquiryGoodsList().size(); j++) {
                    RemoteGood mRemoteGood = mRemoteData.getInquiryGoodsList().get(j);
                    mRemoteGood.setFirstItem(j == 0);
                    mRemoteGood.setO2o(isO2oStr);
                    mRemoteGood.setStoreId(storeId);
                    mRemoteGood.setShowDivider(false);
                    mRemoteGood.setO2oAshFlag(oldO2oAshFlag);
                    mTempRemoteGoods.add(mRemoteGood);
                }
                if (mTempRemoteGoods.size() > 0) {
                    mTempRemoteGoods.get(mTempRemoteGoods.size() - 1).setShowDivider(true);
                    mDatas.addAll(mTempRemoteGoods);
                }

            } else {
                notPlanList.add(mRemoteData);
            }
        }
        for (RemoteData remoteData1 : notPlanList) {
            // A null inquiry id becomes "". The new header gets an empty goods list because its
            // goods are appended below as separate rows.
            InquryData mInquriyData = new InquryData(remoteData1.getInquiryId() == null ? "" : remoteData1.getInquiryId(), oldO2oAshFlag, remoteData1.getRemoteId(), remoteData1.getRemote_num(), isO2oStr, new ArrayList<InquryGood>());
            // Converted and inquiry headers count as first only when nothing has been added to
            // this group yet, including earlier passes.
            mInquriyData.setFirstItem(mDatas.size() == 0);
            mDatas.add(mInquriyData);


            for (int j = 0; j < remoteData1.getInquiryGoodsList().size(); j++) {
                RemoteGood remoteGood = remoteData1.getInquiryGoodsList().get(j);
                InquryGood newInquryGood = new InquryGood(remoteGood.getGoodsUsage(), remoteGood.getDosage(), remoteGood.getO2oStock(),
                        remoteGood.getB2cPrice(), remoteGood.isPlan(), remoteGood.getGoodsId(), remoteGood.getOnlineStatus(),
                        remoteGood.getType(), remoteGood.getSpec(), remoteGood.getFrequency(), "", remoteGood.getUseDays(),
                        remoteGood.getGoodsName(), remoteGood.getO2oPrice(), remoteGood.getGoodsNo(), remoteGood.getCommonNO(),
                        remoteGood.getB2cStock(), remoteGood.getO2oOldPrice(), remoteGood.getGoodsCount(), remoteGood.getFactoryName(),
                        remoteGood.getAdmission(), remoteGood.getRemoteStore(), remoteGood.getPicture(), remoteGood.getB2cOldPrice(),
                        remoteGood.getDrugDelivery(), remoteGood.getUnit(), remoteGood.getDrunit(), remoteGood.getPromotionPrice(),
                        isO2oStr, oldO2oAshFlag, storeId
                );
                newInquryGood.setFirstItem(j == 0);
                // The divider goes on the last good of each prescription, e.g. index 2 of 3 goods.
                newInquryGood.setShowDivider(j == remoteData1.getInquiryGoodsList().size() - 1);
                mDatas.add(newInquryGood);
            }
        }

        for (InquryData mInquryDataO2o : inquirydata) {
            mInquryDataO2o.setFirstItem(mDatas.size() == 0);
            mInquryDataO2o.setO2o(isO2oStr);
            mInquryDataO2o.setO2oAshFlag(oldO2oAshFlag);
            mDatas.add(mInquryDataO2o);

            for (int j = 0; j < mInquryDataO2o.getInquiryGoodsList().size(); j++) {
                InquryGood mInquryGoodO2o = mInquryDataO2o.getInquiryGoodsList().get(j);
                mInquryGoodO2o.setFirstItem(j == 0);
                mInquryGoodO2o.setO2o(isO2oStr);
                mInquryGoodO2o.setStoreId(storeId);
                mInquryGoodO2o.setO2oAshFlag(oldO2oAshFlag);
                mInquryGoodO2o.setShowDivider(j == mInquryDataO2o.getInquiryGoodsList().size() - 1);
                mDatas.add(mInquryGoodO2o);
            }
        }
    }

    /**
     * A plain good is marked first only when it opens the goods section below existing
     * prescription rows. With 3 prescription rows already present, the first good gets true; with
     * none, it gets false. Store id and ash flag are set only for store goods.
     */
    private void addCommonData(List<CartGoods> o2oGoodList, boolean isO2o, List<Visitable> mDatas) {
        for (int i = 0; i < o2oGoodList.size(); i++) {
            CartGoods cartGoods = o2oGoodList.get(i);
            cartGoods.setFirstItem(i == 0 && mDatas.size() > 0);
            if (isO2o) {
                cartGoods.setO2oAshFlag(o2oAshFlag);
                cartGoods.setStoreId(storeId);
            }
            mDatas.add(cartGoods);
        }
    }

    /**
     * The footer row is always the group's last row. The same object is kept in
     * shopCartGoodDataHashMap for the submit bar, and it carries the group's start price, which is
     * -1 if the price was never fetched.
     */
    private void addFootData(boolean isO2o, ShopCartGoodData shopCartGoodData, List<Visitable> mDatas) {
        shopCartGoodData.setO2o(isO2o);
        shopCartGoodData.setmStartPrice(isO2o ? mO2oStartPrice : mB2cStartPrice);
        mDatas.add(shopCartGoodData);
        shopCartGoodDataHashMap.put(isO2o, shopCartGoodData);
    }

    /**
     * At most two entries, keyed true for the store group and false for the online group; cleared
     * on every cart emission.
     */
    private final HashMap<Boolean, ShopCartGoodData> shopCartGoodDataHashMap = new HashMap<>();

    /**
     * Only CartGoods and RemoteData rows carry a check flag here. Any such row with "0" clears
     * select-all, and the box is checked only if such rows exist and none is "0". For example, one
     * checked good plus one remote entry with "0" enables both controls but leaves the box
     * unchecked; a list without these rows disables both. The argument decides whether the
     * header's check is reset too.
     */
    private void updateEditBottomStatus(boolean uncheckCartHead) {
        boolean hasGood = false;
        for (Object data : cartListAdapter.getDataList()) {
            if (data instanceof CartGoods || data instanceof RemoteData) {
                hasGood = true;
                break;
            }
        }
        boolean allSelect = true;
        for (Object data : cartListAdapter.getDataList()) {
            if ((data instanceof CartGoods && "0".equals(((CartGoods) data).getChecked()))
                    || (data instanceof RemoteData && "0".equals(((RemoteData) data).getChecked()))
            ) {
                allSelect = false;
                break;
            }
        }
        shopping_car_checkbox.setEnabled(hasGood);
        shopping_car_dele_bt.setEnabled(hasGood);
        shopping_car_checkbox.setChecked(allSelect && hasGood);

        if (uncheckCartHead) {
            cart_head.setNormalCheck();
        }
        cartListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Clicks within 300 ms of the previous one are dropped for every button.
        if (isFastClick(300)) return;
        switch (v.getId()) {
            case R.id.title_left_ib:
                if (!TextUtils.isEmpty(liveStoreId)){
                    FloatPlayManager.INSTANCE.openAudienceActivity(activity);
                }
                activity.finish();
                break;
            case R.id.title_right_tv:
                // Entering edit mode hides the submit bar and recomputes the bottom controls
                // locally. Leaving it reloads prices and the cart from the server, so local check
                // changes made while editing are replaced by server state.
                isEditMode = !isEditMode;
                title_right_tv.setText(isEditMode ? "完成" : "管理");
                foot_edit_bottom.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
                if (isEditMode) {
                    groupFootSubmit.setVisibility(View.GONE);
                }
                cartListAdapter.setEditMode(isEditMode);
                cart_head.changeEditModel(isEditMode);
                if (isEditMode) {
                    updateEditBottomStatus(true);
                } else {
                    getStartPrice();
                }
                break;
            case R.id.shopping_car_checkbox:
                setEditSelectAllStatus(shopping_car_checkbox.isChecked());
                break;
            case R.id.shopping_car_dele_bt:
                deleteCartGood();
                break;
            // On the network-error page this retries the load; on the empty-cart page it opens the
            // home activity and posts a HomeEvent for the home tab.
            case R.id.return_data:
                if (!mIsNetEnable) {
                    initData();
                } else {
                    BaseApplication.getInstance().goSpecifyActivity(YaoHomeActivity.class);
                    EventBus.getDefault().post(new HomeEvent(R.id.home));
                }
                break;
        }
    }


    /**
     * Changes only the local check flags of the displayed goods and remote entries, with no server
     * call; the header check is reset to match.
     */
    private void setEditSelectAllStatus(boolean selectAll) {
        for (Object data : cartListAdapter.getDataList()) {
            if (data instanceof CartGoods) {
                ((CartGoods) data).setChecked(selectAll ? "1" : "0");
            } else if (data instanceof RemoteData) {
                ((RemoteData) data).setChecked(selectAll ? "1" : "0");
            }
        }
        cart_head.setNormalCheck();
        cartListAdapter.notifyDataSetChanged();
    }

    /**
     * Runs after the server has confirmed the delete. Checked goods and checked remote entries are
     * removed from the adapter list, both group lists and the entity's lists; removing from a list
     * that lacks the item does nothing, so the group need not be known. Remote entries with status
     * "0" are skipped, as getSelectOrUnSelectIds left them out of the request.
     */
    private void deleteSelectItems() {
        List<?> dataList = cartListAdapter.getDataList();
        Iterator<?> iterator = dataList.iterator();
        List<CartGoods> cartGoodB2cList = mShoppingCarNewEntity.getB2cGoodsData().getB2cList();
        List<CartGoods> cartGoodO2oList = mShoppingCarNewEntity.getO2oGoodsData().getB2cList();
        List<RemoteData> remoteDataO2oList = mShoppingCarNewEntity.getO2oGoodsData().getRemoteData();
        List<RemoteData> remoteDataB2cList = mShoppingCarNewEntity.getB2cGoodsData().getRemoteData();
        List<List<RemoteGood>> removeRemoteGoods = new ArrayList<>();
        while (iterator.hasNext()) {
            Object data = iterator.next();
            if (data instanceof CartGoods && "1".equals(((CartGoods) data).getChecked())) {
                iterator.remove();
                mB2cDatas.remove(data);
                mO2oDatas.remove(data);
                cartGoodB2cList.remove(data);
                cartGoodO2oList.remove(data);
            } else if (data instanceof RemoteData && "1".equals(((RemoteData) data).getChecked())) {
                if ("0".equals(((RemoteData) data).getStatus())) {
                    continue;
                }
                iterator.remove();
                // The remote entry's goods rows are collected and removed only after the loop, so
                // the iterator is not disturbed. Clearing each goods list afterwards also empties
                // it inside the entity that putCache stores.
                removeRemoteGoods.add(((RemoteData) data).getInquiryGoodsList());
                mB2cDatas.removeAll(((RemoteData) data).getInquiryGoodsList());
                mO2oDatas.removeAll(((RemoteData) data).getInquiryGoodsList());
                mB2cDatas.remove(data);
                mO2oDatas.remove(data);
                remoteDataO2oList.remove(data);
                remoteDataB2cList.remove(data);
            }
        }
        for (List<RemoteGood> remoteGoods : removeRemoteGoods) {
            for (RemoteGood removeRemoteGood : remoteGoods) {
                dataList.remove(removeRemoteGood);
            }
            remoteGoods.clear();
        }

        // If any real rows remain, the trimmed entity is cached and the edit footer refreshed.
        // Otherwise the cache is deleted first, so the following getCartData finds no cached cart,
        // edit mode is left, and the cart is reloaded from the server behind the wait dialog.
        if (hasGood()) {
            putCache();
            updateEditBottomStatus(true);
        } else {
            deleteCache().subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(String str) {
                    isEditMode = false;
                    title_right_tv.setText("管理");
                    foot_edit_bottom.setVisibility(View.GONE);
                    cartListAdapter.setEditMode(isEditMode);
                    cart_head.changeEditModel(isEditMode);
                    if (waitDialog != null) {
                        waitDialog.showDialog();
                    }
                    getCartData();
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * The removal runs on io, and the returned observable emits one value on the main thread,
     * where the caller continues.
     */
    private Observable<String> deleteCache() {
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                ACache.get(activity).remove("ShoppingCarNewEntity");
                emitter.onNext("");
                emitter.onComplete();
            }
        });

        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Writes the current entity on io with no expiry value (-1); errors and results are ignored by
     * the empty observer.
     */
    private void putCache() {
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                ACache.get(activity).put("ShoppingCarNewEntity", mShoppingCarNewEntity, -1);
                emitter.onNext("");
                emitter.onComplete();
            }
        });
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Any row that is neither a group row nor a footer counts as a good, so prescription and
     * inquiry rows also keep the cart from being treated as empty.
     */
    private boolean hasGood() {
        boolean hasGood = false;
        for (Object data : cartListAdapter.getDataList()) {
            if (!(data instanceof ItemCartGroup) && !(data instanceof ShopCartGoodData)) {
                hasGood = true;
                break;
            }
        }
        return hasGood;
    }

    /**
     * Returns three lists in a fixed order: index 0 store goods numbers, index 1 online goods
     * numbers, index 2 remote ids. With isSelect true only rows checked "1" are collected,
     * otherwise only rows with "0"; other values are skipped. Remote entries with status "0" are
     * always left out.
     */
    private ArrayList<ArrayList<String>> getSelectOrUnSelectIds(boolean isSelect) {
        ArrayList<String> o2oIds = new ArrayList<>();
        ArrayList<String> b2cIds = new ArrayList<>();
        ArrayList<String> remoteIds = new ArrayList<>();

        ArrayList<ArrayList<String>> arrayLists = new ArrayList<>();
        arrayLists.add(o2oIds);
        arrayLists.add(b2cIds);
        arrayLists.add(remoteIds);

        for (Object data : cartListAdapter.getDataList()) {
            if (data instanceof CartGoods) {
                CartGoods cartGood = (CartGoods) data;
                if (isSelect) {
                    if ("1".equals(cartGood.getChecked())) {
                        if ("1".equals(cartGood.getIsO2O())) {
                            o2oIds.add(cartGood.getGoodsno());
                        } else {
                            b2cIds.add(cartGood.getGoodsno());
                        }
                    }
                } else {
                    if ("0".equals(cartGood.getChecked())) {
                        if ("1".equals(cartGood.getIsO2O())) {
                            o2oIds.add(cartGood.getGoodsno());
                        } else {
                            b2cIds.add(cartGood.getGoodsno());
                        }
                    }
                }
            } else if (data instanceof RemoteData) {
                RemoteData remoteData = (RemoteData) data;
                if ("0".equals(remoteData.getStatus())) {
                    continue;
                }
                if (isSelect) {
                    if ("1".equals(remoteData.getChecked())) {
                        remoteIds.add(remoteData.getRemoteId());
                    }
                } else {
                    if ("0".equals(remoteData.getChecked())) {
                        remoteIds.add(remoteData.getRemoteId());
                    }
                }
            }
        }
        return arrayLists;
    }

    /**
     * Reads from the entity rather than the adapter, so it also covers the group not on screen. A
     * checked good is collected when its shelf status, stock status or stock is "0". Without an
     * entity it returns an empty list.
     */
    private List<String> getSelectO2oOrB2cIds(boolean isO2o) {
        List<String> strings = new ArrayList<>();
        if (mShoppingCarNewEntity != null) {
            for (CartGoods cartGoods : (isO2o ? mShoppingCarNewEntity.getO2oGoodsData() : mShoppingCarNewEntity.getB2cGoodsData()).getB2cList()) {
                if ("1".equals(cartGoods.getChecked())) {
                    if (("0".equals(cartGoods.getShelfStatus()) || "0".equals(cartGoods.getStockStatus()) || "0".equals(cartGoods.getStock()))) {
                        strings.add(cartGoods.getGoodsno());
                    }
                }
            }
        }
        return strings;
    }

    /**
     * In edit mode a check change stays local and only refreshes the edit footer. Otherwise it is
     * sent to the server with flag "1" for select or "2" for deselect, and success reloads prices
     * and the cart.
     */
    public void onEventMainThread(CartStateChangeEvent cartStateChangeEvent) {
        if (cartStateChangeEvent != null) {
            if (isEditMode) {
                updateEditBottomStatus(true);
            } else {
                updateGoodsState(cartStateChangeEvent.getProductIds(),
                        cartStateChangeEvent.getRemoteIds(), cartStateChangeEvent.isSelect() ? "1" : "2", false, false, cartStateChangeEvent.getIsO2O(), null, null, "");
            }
        }
    }

    /**
     * A non-null store id is adopted, written back to the application address and clears the O2O
     * start price. It then moves the indicator to the cart tab and flags the often-bought list.
     * Without a store id the prices and cart are simply reloaded.
     */
    public void onEventMainThread(CartUpdateEvent cartUpdateEvent) {
        if (cartUpdateEvent.getStoreId() != null) {
            storeId = cartUpdateEvent.getStoreId() == null ? "" : cartUpdateEvent.getStoreId();
            BaseApplication.getInstance().getAddress().setStoreId(storeId);
            mO2oStartPrice = -1;
            refreshOffenBuyWhenAddressChange();
        } else {
            getStartPrice();
        }
    }

    /**
     * The new address store and coordinates replace storeId, jd and wd, and the O2O start price is
     * cleared before the cart tab is selected again.
     */
    public void onEventMainThread(AddressEvent addressEvent) {
        if (addressEvent != null) {
            storeId = BaseApplication.getInstance().getAddress().getStoreId();
            jd = addressEvent.getLongitude();
            wd = addressEvent.getLatitude();
            mO2oStartPrice = -1;
            refreshOffenBuyWhenAddressChange();
        } else {
            getStartPrice();
        }
    }

    private void refreshOffenBuyWhenAddressChange() {
        tl_indicator.scrollCurrentTab(0);
        isRefreshOffenBuy = true;
    }

    /**
     * Handled only while resumed. Checked goods that are off the shelf or out of stock are
     * unchecked on the server first (flag "2", submit mode), and checkout opens only if that
     * succeeds. With none, checkout opens at once. For example, ids ["A","B"] are sent as "A,B".
     */
    public void onEventMainThread(CartSubmitEvent cartSubmitEvent) {
        if (cartSubmitEvent != null && isResumed()) {
            boolean isO2o = cartSubmitEvent.isSubmitO2o();
            boolean hasRx = cartSubmitEvent.isHasRx();
            List<String> ids = getSelectO2oOrB2cIds(isO2o);
            if (ids.isEmpty()) {
                gotoSubmit(isO2o, hasRx, cartSubmitEvent.getInquryRxGoods(), cartSubmitEvent.getInquryRxPlans(), cartSubmitEvent.getPrescriptionNo());
            } else {
                updateGoodsState(TextUtils.join(",", ids), "", "2", true, hasRx, isO2o ? "1" : "0",
                        cartSubmitEvent.getInquryRxGoods(), cartSubmitEvent.getInquryRxPlans(), cartSubmitEvent.getPrescriptionNo());
            }
        }
    }

    /**
     * Store orders go to web pages: with prescriptions, the goods and plans are sent as JSON with
     * "%" replaced by a fixed token before URI encoding, and an empty list leaves its parameter
     * empty. Without prescriptions, the order page receives the prescription number. Online orders
     * open the native inquiry or order screens, and the casts need the event's lists to be
     * ArrayList instances.
     */
    private void gotoSubmit(boolean isO2o, boolean hasRx, List<InquryRxGood> inquryRxGood, List<InquryRxPlan> inquryRxPlanList, String prescriptionNo) {
        if (isO2o) {
            if (hasRx) {
                String goodsList = "";
                String planList = "";
                if (inquryRxGood.size() > 0) {
                    Gson gson = new Gson();
                    String goodsListJson = gson.toJson(inquryRxGood);
                    goodsListJson = goodsListJson.replace("%", "BaiFenHao");
                    goodsList = Uri.encode(goodsListJson);

                }
                if (inquryRxPlanList.size() > 0) {
                    Gson gson = new Gson();
                    String planListJson = gson.toJson(inquryRxPlanList);
                    planListJson = planListJson.replace("%", "BaiFenHao");
                    planList = Uri.encode(planListJson);
                }

                WEBActivity.upActivity(
                        activity,
                        "填写问诊单",
                        "https://router.shop.example/html5/NewO2O_240525/index.html#/pages/inquiry/index?type=3&isO2O=1&operateStatus=2&from=2&isShopCart=1&oldOperateStatus=&switchStoreId="
                                + storeId
                                + "&goodsList=" + goodsList
                                + "&planList=" + planList
                                + "&liveNo="+(liveNo == null ? "" : liveNo)
                );
            } else {
                WEBActivity.upActivity(
                        activity,
                        "订单结算",
                        "https://router.shop.example/html5/NewO2O_240525/index.html#/pages/MyOrderAdd/index?isO2O=1&operateStatus=2&from=2&oldOperateStatus=&switchStoreId="
                                + storeId + "&prescriptionNo="
                                + prescriptionNo
                                + "&liveNo="+(liveNo == null ? "" : liveNo)
                );
            }
        } else {
            if (hasRx) {
                SingleRxInquryActivity.upActivity(activity, "5", "0", "", (ArrayList<InquryRxGood>) inquryRxGood, (ArrayList<InquryRxPlan>) inquryRxPlanList);
            } else {
                if (!TextUtils.isEmpty(prescriptionNo)) {
                    OrderSubmitActivity.upActivityForRx(activity, "", "0", "", prescriptionNo, "1");
                } else {
                    OrderSubmitActivity.upActivity(activity, "common_order", "", "0", "", "1", "");
                }
            }
        }
    }

    /**
     * Shows the wait dialog and sends the check update for the given ids. On success it either
     * opens checkout (isSubmit) or reloads prices and the cart. On a failure status it reloads
     * only for non-submit requests with several ids, e.g. "A,B" reloads but "A" does not, then
     * shows the server message. A null response shows a network-failure toast.
     */
    public void updateGoodsState(String productIds, String remoteIds, String flag, boolean isSubmit,
                                 boolean hasRx, String isO2O, List<InquryRxGood> inquryRxGoods, List<InquryRxPlan> inquryRxPlans, String prescriptionNo) {
        if (waitDialog != null) {
            waitDialog.showDialog();
        }

        new CheckCartItemHandler(activity, productIds, remoteIds, storeId, flag, getTokey(), isO2O, new CheckCartItemHandler.DataCallBack() {
            @Override
            public void checkCartItem(CommonEntity commonEntity) {
                if (waitDialog != null) {
                    waitDialog.closeDialog();
                }
                if (commonEntity != null) {
                    if ("1".equals(commonEntity.getStatusCode())) {
                        if (isSubmit) {
                            gotoSubmit("1".equals(isO2O), hasRx, inquryRxGoods, inquryRxPlans, prescriptionNo);
                        } else {
                            getStartPrice();
                        }
                    } else {
                        if (productIds.contains(",") && !isSubmit) {
                            getStartPrice();
                        }
                        ActivityUtil.showToast(activity, commonEntity.getMessage());
                    }
                } else {
                    ActivityUtil.showToast(activity, "网络连接失败");
                }
            }
        }).execute();
    }

    /**
     * Only checked rows are sent, and nothing is sent when all three id lists are empty.
     * BatchDelHandler receives the online ids first, then the store ids, then the remote ids.
     * Local rows are removed only after the server reports success.
     */
    public void deleteCartGood() {
        ArrayList<ArrayList<String>> selectedIds = getSelectOrUnSelectIds(true);
        if (selectedIds.get(0).isEmpty() && selectedIds.get(1).isEmpty() && selectedIds.get(2).isEmpty()) {
            ActivityUtil.showToast(activity, "没有选择商品");
        } else {
            if (waitDialog != null) {
                waitDialog.showDialog();
            }

            new BatchDelHandler(activity, getTokey(), TextUtils.join(",", selectedIds.get(1)), TextUtils.join(",", selectedIds.get(0)), TextUtils.join(",", selectedIds.get(2)), new BatchDelHandler.DataCallBack() {
                @Override
                public void addCart(CommonEntity commonEntity) {
                    if (waitDialog != null) {
                        waitDialog.closeDialog();
                    }
                    if (commonEntity != null) {
                        if ("1".equals(commonEntity.getStatusCode())) {
                            deleteSelectItems();
                        } else {
                            ActivityUtil.showToast(activity, commonEntity.getMessage());
                        }
                    } else {
                        ActivityUtil.showToast(activity, "网络连接失败");
                    }
                }
            }).execute();
        }
    }


    /**
     * Has an empty body, so the calls from onPause and from onHiddenChanged when hiding have no
     * effect.
     */
    private void inVisable() {

    }
}
