/*
 * Drives the member's personal center screen: profile header, member level badge, counters for
 * coupons, points, stored-value balance and consult cards, four health-measurement cards, paged
 * grids of health-record entries and tools, and a looping card strip. Each time the screen becomes
 * visible, onVisable reads the cached token; when it is empty the views are reset to signed-out
 * defaults, otherwise several independent requests start and each callback writes only its own
 * views. The family-entry check and the store-config request run in both cases, and the config
 * reply feeds the card strip through getMemberPlan and handleHealthCard. Taps funnel into onClick,
 * where entries needing a session go to checkLogin and their targets open in toLogin. Measurement
 * cards pass a consent dialog, then a Bluetooth or location permission step, then startMeasure,
 * which picks a screen from the bound device.
 */
package com.example.yiyaoguan111.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.example.networkapi.CommonNetWorkApi;
import com.example.uniapp.UniappUtilsKt;
import com.example.yiyaoguan111.ActivityConfig;
import com.example.yiyaoguan111.Activity_EditPersonInfo;
import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.BaseNewActivity;
import com.example.yiyaoguan111.GetOrderReturnActivity;
import com.example.yiyaoguan111.HealthPlanActivity;
import com.example.yiyaoguan111.MeasureInfoActivity;
import com.example.yiyaoguan111.MessageCenterActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.SelfCenterSettingIdealActivity;
import com.example.yiyaoguan111.SelfCenter_AddressManager_Activity;
import com.example.yiyaoguan111.SelfCenter_AllOrder_Activity;
import com.example.yiyaoguan111.SelfCenter_ProductShouCang_Activity;
import com.example.yiyaoguan111.SelfCenter_Setting_Activity;
import com.example.yiyaoguan111.WEBActivity;
import com.example.yiyaoguan111.YaoHomeActivity;
import com.example.yiyaoguan111.adapter.HealthPlanListAdapter;
import com.example.yiyaoguan111.adapter.MyCenter_Health_adapter;
import com.example.yiyaoguan111.app_init.AppInitManager;
import com.example.yiyaoguan111.bluetooth.DeviceSelectActivity;
import com.example.yiyaoguan111.bluetooth.dao.BleDeviceDao;
import com.example.yiyaoguan111.bluetooth.newdevice.NewBluetoothActivity;
import com.example.yiyaoguan111.bluetooth.user.AnWenAirSugarBleActivity;
import com.example.yiyaoguan111.bluetooth.user.BleDevice;
import com.example.yiyaoguan111.bluetooth.user.OmronBloodBleActivity;
import com.example.yiyaoguan111.bluetooth.user.UserBluetoothDeviceActivity;
import com.example.yiyaoguan111.bluetooth.user.XueZhiBleActivity;
import com.example.yiyaoguan111.bluetooth.user.YuKangBloodBleActivity;
import com.example.yiyaoguan111.bluetooth.user.YuWell305SugarBleActivity;
import com.example.yiyaoguan111.bluetooth.user.YuWellBloodBleActivity;
import com.example.yiyaoguan111.bluetooth.user.base.BaseUserHealthDataDetailActivity;
import com.example.yiyaoguan111.bluetooth.user.bloodpressure.UserBloodPressureActivity;
import com.example.yiyaoguan111.bluetooth.user.bloodsugar.UserSugarActivity;
import com.example.yiyaoguan111.bluetooth.user.xuezhi.UserXueZhiActivity;
import com.example.yiyaoguan111.bluetooth.weight.BodyScaleActivity;
import com.example.yiyaoguan111.cache.ACache;
import com.example.yiyaoguan111.changecard.ChangeCardItem;
import com.example.yiyaoguan111.changecard.ChangeCardListEntity;
import com.example.yiyaoguan111.changecard.changecardlist.ValueChangeCardListActivity;
import com.example.yiyaoguan111.dialogfragment.SelectRecorderDialogFragment;
import com.example.yiyaoguan111.dynamic_proxy.ILogin;
import com.example.yiyaoguan111.entity.BaseHealthEntity;
import com.example.yiyaoguan111.entity.ExpiredIntergralEntity;
import com.example.yiyaoguan111.entity.GetHealthInfoEntity;
import com.example.yiyaoguan111.entity.HealthPlanListEntity;
import com.example.yiyaoguan111.entity.InquryCount;
import com.example.yiyaoguan111.entity.IntegralItem;
import com.example.yiyaoguan111.entity.MemberPlanEntity;
import com.example.yiyaoguan111.entity.MemberpointEntity_V2;
import com.example.yiyaoguan111.entity.MyReceivedFamilyList;
import com.example.yiyaoguan111.entity.StoreBuyStatus;
import com.example.yiyaoguan111.event.FirstGetRecordIdEvent;
import com.example.yiyaoguan111.event.StepSyncEvent;
import com.example.yiyaoguan111.healthone.HealthOneActivity;
import com.example.yiyaoguan111.healthone.HealthoneStarActivity;
import com.example.yiyaoguan111.login.SelfCenter_Login_Activity;
import com.example.yiyaoguan111.model.GetHealthInfoModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.retrofit.RequestNetWork;
import com.example.yiyaoguan111.stepwrist.BleUtil;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.GuidanceUtils;
import com.example.yiyaoguan111.util.MyDateUtils;
import com.example.yiyaoguan111.util.ProtocolDialogUtilsKt;
import com.example.yiyaoguan111.util.RuntimeRationale;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.TouchEventForUM;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.BannerIndicator;
import com.example.yiyaoguan111.view.CircleImageView;
import com.example.yiyaoguan111.view.CustomScrollView;
import com.example.yiyaoguan111.view.CustomViewDialog;
import com.example.yiyaoguan111.view.FeedBackPickerDialog;
import com.example.yiyaoguan111.view.PicturePickerDialog;
import com.example.yiyaoguan111.view.infiniteLoopScrollLayout.InfiniteLoopData;
import com.example.yiyaoguan111.view.infiniteLoopScrollLayout.InfiniteLoopScrollLayout;
import com.example.yiyaoguan111.view.infiniteLoopScrollLayout.InfiniteLoopScrollLayoutAdapter;
import com.example.yiyaoguan111.viewpager.WrapViewPager;
import com.google.gson.JsonObject;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;
import com.uniapp.TestModule;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Setting;
import com.yc.pedometer.info.StepInfo;
import com.yc.pedometer.info.StepOneDayAllInfo;
import com.yc.pedometer.sdk.UTESQLOperate;
import com.jalnolia.live.anchor.ui.AnchorListActivity;
import com.jalnolia.live.network.Response;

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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * 个人中心
 */
@SuppressLint("NotifyDataSetChanged")
public class MyCenterFragment extends BaseFragment implements View.OnClickListener, CustomScrollView.OnScrollListener, ILogin {

    /**
     * Step text and status label worked out by chageWristStatus; both are later handed to
     * HealthPlanActivity and posted in a StepSyncEvent.
     */
    private String step_status, step;

	private View statusView;
	/**
	 * Derived in onScroll as a value from 0 to 255, saved in onSaveInstanceState, restored in
	 * onActivityCreated and applied again when the fragment is un-hidden.
	 */
	private float statusViewAlpha = 0;// 状态栏背景的透明度

	/**
	 * Token read from the cache at the start of onVisable; an empty value means signed out.
	 * Several requests and page URLs embed it directly.
	 */
	private String sessionId = "";
	private ImageButton btn_message;
	private CustomViewDialog customViewDialog;
	/**
	 * Copied from member data in initMemberData and used in the consult-card URL.
	 */
	private String oneId;
	/**
	 * Unread-message count from member data; passed to the message center as "msgcount".
	 */
	private String pushCount;
	/**
	 * Badge drawn on the message button; created in initMeassageBadge, so it exists only after
	 * btn_message has been found.
	 */
	private Badge badge;
	private ImageButton title_right_ib;
	private CircleImageView headImage;
	private TextView self_center_all_dingdan_ll;
	private TextView my_order_title;
	private TextView self_center_shouhou_ll;
	private TextView self_center_zixun;
	private LinearLayout ll_offline;
	private String userImg;
	private String userName;
	private WrapViewPager health_plan_list;
	private BannerIndicator indicator_plan_list;
	private TextView tv_coupon;
	/**
	 * Looping card strip; auto scroll is stopped in onPause and when hidden, and restarted by
	 * handleHealthCard when its cards are unchanged.
	 */
	private InfiniteLoopScrollLayout llHealthCard;
	private TextView tv_inqury_card;
	private LinearLayout ll_change_card;
    private TextView tv_change_card,tv_change_card_tip;
	private TextView self_center_username;
	private View ll_live_anchor;
	private LinearLayout self_center_bingli_ll;
	private MyCenter_Health_adapter healthAdapter;
	/**
	 * The four measurement cards in fixed order: blood pressure, blood sugar, lipids, weight.
	 * setHomeInfo updates them by index 0 to 3, so this order must match initHealthDataView.
	 */
	private List<BaseHealthEntity> mDatas = new ArrayList<>();
	/**
	 * Read from the arguments; when true the message and settings buttons are hidden, badge
	 * updates are skipped and the HealthOne card is not offered.
	 */
	private boolean isFromWeek = false;
	private boolean isShowInvoice;
	private String isShowInvoiceUrl;
    /**
     * Holds the last hidden flag from onHiddenChanged and is kept across recreation; while true,
     * onResume does not refresh.
     */
    private boolean isFirst;
	private TextView shouhou_icn_text;
    /**
     * Set when onHiddenChanged has just refreshed the screen and cleared in onPause, so onResume
     * does not call onVisable a second time in the same visible stretch.
     */
    private boolean isOnHiddenInvoke;
	private TextView badge_inqury_record;

	private TextView tv_integral, tv_expired_integral;
	private MemberpointEntity_V2 memberpointEntity;
	private TextView tv_wait_pay, tv_badge;
	private TextView badge_wait_pay;
	/**
	 * Image strings from the store config, copied in getMemberPlan before the card strip is
	 * rebuilt, used by the HealthOne and health-manager cards.
	 */
	private String newHealthOneAndManage1,newHealthOneAndManage2,newHealthOneAndManage3,newHealthOneAndManage4;
	/**
	 * Both taken from the first member-plan entry and embedded in the health-manager page URL;
	 * several methods declare a local memberId that hides this field.
	 */
	private String resultId;
	private String memberId;
    /**
     * ll_offline is shown only when both isRxUserShow and isShowStoreTools are true; they come
     * from different replies, so each callback re-checks the pair.
     */
    private boolean isRxUserShow;
	private boolean isShowStoreTools;
	/**
	 * These three flags decide which cards handleHealthCard places in the strip.
	 */
	private boolean isShowHealthOne = false;
	private boolean isShowElderlyCare = false;
	private boolean isShowHealthManagerPlan = false;
	/**
	 * Written by GetHelthInfoHandler.doTask and read back in its updateUI.
	 */
	private GetHealthInfoEntity getHealthInfoEntity;
	private GetHealthInfoModel getHealthInfoModel;
	private WaitDialog waitDialog;
	/**
	 * Reference to the "生活信息" entry; the physical-test entry is inserted right after it.
	 */
	private HealthPlanListEntity mLifeInfo;
	/**
	 * Non-null exactly while the physical-test entry is in mHealthDatas, which lets
	 * changePhysicalTestStatus skip repeat inserts or removals.
	 */
	private HealthPlanListEntity physicalTest;

	/**
	 * Factory that stores the flag in the arguments so it is read again in doCreateEvent after the
	 * fragment is recreated.
	 */
	public static MyCenterFragment getFragment(boolean isFromWeek) {
		MyCenterFragment fragment = new MyCenterFragment();
		Bundle bundle = new Bundle();
		bundle.putBoolean("isFromWeek", isFromWeek);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Needed for onEventMainThread to receive FirstGetRecordIdEvent; the matching unregister
		// is in onDestroy.
		EventBus.getDefault().register(this);//注册
	}

	@Override
	protected void doCreateEvent(View view) {
		super.doCreateEvent(view);
		// Restoring isFirst keeps a fragment that was hidden before recreation from refreshing in
		// onResume.
		if (savedInstanceState != null) {
            isFirst = savedInstanceState.getBoolean(StringUtil.SAVE_ISFIRST);
        }
		if (getArguments() != null) {
			isFromWeek = getArguments().getBoolean("isFromWeek");
		}
		// initView must run first because onClickModle and initChangeCard use the views it finds;
		// initChangeCard shows a zero balance until the card request answers.
		initView(view);
		onClickModle();
		initChangeCard();
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The dialog needs the host activity, which is available here.
		waitDialog = new WaitDialog(activity);
		if (savedInstanceState != null) {
			// Only stored here; the tint is painted again when onHiddenChanged shows the fragment
			// or the user scrolls.
			statusViewAlpha = savedInstanceState.getFloat("statusViewAlpha");
		}
		// The step values start from the home activity's current wristband state.
		if (activity instanceof YaoHomeActivity) {
			YaoHomeActivity yaoHomeActivity=((YaoHomeActivity) activity);
			chageWristStatus(yaoHomeActivity.getStatus(),yaoHomeActivity.getStepOneDayAllInfo());
		}
		// Page-load analytics event tagged with the page name.
		TouchEventForUM.MobEvent(activity, "memberCenterOnload", TouchEventForUM.getCommonParam(activity, "个人中心"));
    }

	/**
	 * The family entry is always appended at the end of mHealthDatas, and the physical-test entry
	 * is inserted after the life-info entry, ahead of it, so checking the last item is enough; an
	 * empty list gives false.
	 */
	private boolean containReceiveFamily() {
    	if (mHealthDatas.isEmpty())return false;
		return "亲友健康管理".equals(mHealthDatas.get(mHealthDatas.size() -1).getTitle());
	}

	/**
	 * 根据收到的亲友列表，决定是否显示亲友健康管理入口
	 */
	private void myReceivedFamilyList() {
		// Nothing to add to or remove from before initHealthData has filled the list.
		if (mHealthDatas.isEmpty()) return;
		String memberId = CacheUtils.getString(mContext,StringUtil.USER_MEMBERID,"");
		// Without a member id the user counts as signed out, so a family entry left from an
		// earlier session is removed and the pager rebuilt.
		if (TextUtils.isEmpty(memberId)) {
			if (containReceiveFamily()) {
				mHealthDatas.remove(mHealthDatas.size() -1);
				initHealthPlan();
			}
			return;
		}
		// Already present: no request, so repeated visibility changes cannot append a second
		// entry.
		if (containReceiveFamily()) return;

		RequestNetWork.INSTANCE.myReceivedFamilyList(memberId)
				.compose(CommonNetWorkApi.getInstance().applySchedulers(new Observer<Response<List<MyReceivedFamilyList>>>() {
					@Override
					public void onSubscribe(Disposable d) {
						// Registers the subscription with the host activity, whose cancelRequest
						// is called in onDestroy.
						activity.addDisposable(d);
					}
					@Override
					public void onNext(Response<List<MyReceivedFamilyList>> data) {
						// A reply arriving after sign-out is dropped so the entry is not added for
						// a signed-out user.
						if (TextUtils.isEmpty(getTokey())) return;
						// The entry appears only for a non-empty family list; an empty or missing
						// list leaves the grid unchanged.
						if (data != null && data.getData() != null && !data.getData().isEmpty()) {
							// The id given here is what the grid callback in initHealthPlan sends
							// to onClick.
							mHealthDatas.add(new HealthPlanListEntity("亲友健康管理", R.drawable.ic_receive_family, R.id.ic_receive_family));
							initHealthPlan();
						}
					}
					// Errors are ignored; the entry stays absent and the next visible refresh
					// tries again.
					@Override
					public void onError(Throwable e) {
					}

					@Override
					public void onComplete() {

					}
				}));
	}



	/**
	 * Routes these header and order views to onClick; the remaining clickable views are wired
	 * inside initView.
	 */
	private void onClickModle() {

		title_right_ib.setOnClickListener(this);
		btn_message.setOnClickListener(this);
		self_center_all_dingdan_ll.setOnClickListener(this);
		my_order_title.setOnClickListener(this);
		self_center_shouhou_ll.setOnClickListener(this);
		self_center_zixun.setOnClickListener(this);
		self_center_bingli_ll.setOnClickListener(this);
		headImage.setOnClickListener(this);
		self_center_username.setOnClickListener(this);
		ll_offline.setOnClickListener(this);
		tv_wait_pay.setOnClickListener(this);
	}

	private void initView(View v) {
		// Sets up the fake status bar area inside this layout, which onScroll then tints.
		activity.updateFakeStatusbar(v);
		CustomScrollView scroll = (CustomScrollView) v.findViewById(R.id.mycenter_scroll);
		statusView = v.findViewById(R.id.fake_status_bar);
		clHealthPlan = v.findViewById(R.id.clHealthPlan);
		clPhysical = v.findViewById(R.id.clPhysical);
		// Scroll positions feed onScroll, which drives the status bar tint.
		scroll.setOnScrollListener(this);
		title_right_ib = (ImageButton) v.findViewById(R.id.title_right_ib);
		btn_message = (ImageButton) v.findViewById(R.id.btn_message);
		// 消息红点数
		initMeassageBadge();

		// 全部订单
		self_center_all_dingdan_ll = (TextView) v.findViewById(R.id.self_center_all_dingdan_ll);
		tv_badge=v.findViewById(R.id.tv_badge);
		tv_expired_integral=v.findViewById(R.id.tv_expired_integral);
		my_order_title = (TextView) v.findViewById(R.id.my_order_title);
		// 售后
		self_center_shouhou_ll = (TextView) v.findViewById(R.id.self_center_shouhou_ll);

		self_center_username = (TextView) v.findViewById(R.id.self_center_username);
		self_center_bingli_ll = (LinearLayout) v.findViewById(R.id.self_center_bingli_ll);
		// 优惠券
		tv_coupon = (TextView) v.findViewById(R.id.tv_coupon);
		// 健康卡片
		llHealthCard = v.findViewById(R.id.llHealthCard);
		tv_inqury_card = (TextView) v.findViewById(R.id.tv_inqury_card);
		// The tip labels share ids with the onClick cases of their counters, so label and number
		// open the same target.
		v.findViewById(R.id.tv_coupon_tip).setOnClickListener(this);
		v.findViewById(R.id.tv_inqury_card_tip).setOnClickListener(this);
		tv_coupon.setOnClickListener(this);
		tv_inqury_card.setOnClickListener(this);
        // 积分
		tv_integral = v.findViewById(R.id.tv_integral);
		// 储值卡
        tv_change_card = (TextView) v.findViewById(R.id.tv_change_card);
        tv_change_card_tip = (TextView) v.findViewById(R.id.tv_change_card_tip);
		// 储值卡和积分的容器
		ll_change_card = v.findViewById(R.id.ll_change_card);
		view_split_line2 = v.findViewById(R.id.view_split_line2);
		v.findViewById(R.id.tv_integral_tip).setOnClickListener(this);
		tv_integral.setOnClickListener(this);
        tv_change_card.setOnClickListener(this);
        tv_change_card_tip.setOnClickListener(this);
        tv_change_card_tip.setOnClickListener(this);
        tv_expired_integral.setOnClickListener(this);


		// 问诊记录
		self_center_zixun = (TextView) v.findViewById(R.id.self_center_zixun);

		ll_offline = (LinearLayout) v.findViewById(R.id.ll_offline);
		headImage = (CircleImageView) v.findViewById(R.id.content_headimage);
		shouhou_icn_text = v.findViewById(R.id.shouhou_icn_text);
		badge_inqury_record = v.findViewById(R.id.badge_inqury_record);
		tv_wait_pay = v.findViewById(R.id.tv_wait_pay);
		badge_wait_pay = v.findViewById(R.id.badge_wait_pay);
		ll_live_anchor = v.findViewById(R.id.ll_live_anchor);
		health_plan_list = v.findViewById(R.id.health_plan_list);
		indicator_plan_list = v.findViewById(R.id.indicator_plan_list);
		ll_live_anchor.setOnClickListener(this);
		v.findViewById(R.id.tv_health_plan_title).setOnClickListener(this);
		v.findViewById(R.id.tvPhysicalCheckRecord).setOnClickListener(this);
		v.findViewById(R.id.tvPhysicalTest).setOnClickListener(this);

		// initHealthData must fill mHealthDatas before initHealthPlan builds its adapter, and
		// initHealthDataView must create the four cards before any handleData call.
		initHealthData();
		initHealthDataView(v);

		initMemberRight(v);
		initHealthPlan();
		initCommonTool(v);
		handleHealthOneView(v);

	}


	private HealthPlanListAdapter healthPlanListAdapter;

	/**
	 * In week mode the buttons are made INVISIBLE rather than GONE, so the title bar keeps its
	 * layout.
	 */
	private void handleHealthOneView(View v) {
		tv_healthone_star_count_tip = v.findViewById(R.id.tv_healthone_star_count_tip);
		tv_healthone_star_count_tip.setOnClickListener(this);

		if(isFromWeek){
			btn_message.setVisibility(View.INVISIBLE);
			title_right_ib.setVisibility(View.INVISIBLE);
		}else{
			btn_message.setVisibility(View.VISIBLE);
			title_right_ib.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Health-record grid entries in display order; the optional physical-test entry sits after the
	 * life-info entry and the optional family entry stays last.
	 */
	private ArrayList<HealthPlanListEntity> mHealthDatas=new ArrayList<>();

	/**
	 * Appends ten entries; it is called once from initView, and a second call would duplicate
	 * them. Each entry's id is a click id handled in onClick and toLogin.
	 */
	private ArrayList<HealthPlanListEntity> initHealthData() {
		mHealthDatas.add(new HealthPlanListEntity("用药记录", R.drawable.ic_md_record, R.id.tv_md_record));
		mHealthDatas.add(new HealthPlanListEntity("体征数据", R.drawable.ic_sign_data, R.id.tv_sign_data));
		mHealthDatas.add(new HealthPlanListEntity("处方记录", R.drawable.ic_inqury_record, R.id.tv_inqury_record));
		mHealthDatas.add(new HealthPlanListEntity("我的报告", R.drawable.ic_medical_report, R.id.tv_medical_report));
		mHealthDatas.add(new HealthPlanListEntity("就医记录", R.drawable.ic_medical_record, R.id.tv_medical_record));
		mHealthDatas.add(new HealthPlanListEntity("健康史", R.drawable.ic_health_history, R.id.tv_health_history));
		// The assignment inside add keeps a handle on this entry for changePhysicalTestStatus.
		mHealthDatas.add(mLifeInfo = new HealthPlanListEntity("生活信息", R.drawable.ic_life_info, R.id.tv_life_info));
		mHealthDatas.add(new HealthPlanListEntity("用药咨询记录", R.drawable.medication_consulationic_record, R.id.tv_medication_consulation_record));
		mHealthDatas.add(new HealthPlanListEntity("用药随访记录", R.drawable.medication_consulation_record, R.id.tv_medication_follow_up_record));
		mHealthDatas.add(new HealthPlanListEntity("家庭成员", R.drawable.ic_family_member,R.id.tv_family_member));
		return mHealthDatas;
	}


	/**
	 * Rebuilds the adapter after every list change; the height cache is cleared first so the pager
	 * remeasures for the new page count.
	 */
	private void initHealthPlan() {
		health_plan_list.clearHeightCache();
		// Grid taps become a throwaway View carrying the entry id and go through onClick, so grid
		// items share the switch used by real views. Example: tapping "用药记录" gives
		// R.id.tv_md_record, which onClick sends to checkLogin.
		healthPlanListAdapter = new HealthPlanListAdapter(mContext, mHealthDatas, data -> {
			View v = new View(mContext);
			v.setId(data.getId());
			onClick(v);
			return null;
		});
		health_plan_list.setAdapter(healthPlanListAdapter);
		// Re-attached each rebuild so the dots match the new page count.
		indicator_plan_list.setUpWidthViewPager(health_plan_list, R.color.new_new_blue, R.color.color_dadada);
	}

	/**
	 * Eight tool entries, each paired with an id that onClick handles.
	 */
	private ArrayList<HealthPlanListEntity> initCommonToolData() {
		ArrayList<HealthPlanListEntity> list = new ArrayList<>();

		list.add(new HealthPlanListEntity("收货地址", R.drawable.ic_center_address, R.id.self_center_address_manager_ll));
		list.add(new HealthPlanListEntity("领券中心", R.drawable.center_coupon, R.id.self_center_coupon_ll));
		list.add(new HealthPlanListEntity("我的收藏", R.drawable.ic_center_collect, R.id.selfcenter_collect));
		list.add(new HealthPlanListEntity("家庭医生", R.drawable.ic_center_kefu, R.id.self_center_kefu_ll));
		list.add(new HealthPlanListEntity("慢病入组", R.drawable.ic_center_health, R.id.ll_health_manager));
		list.add(new HealthPlanListEntity("投诉意见", R.drawable.ic_center_ideal, R.id.self_center_ideal_tv));
		list.add(new HealthPlanListEntity("在线客服",R.drawable.ic_qualification_certificate,R.id.tv_qualification_certificate));
		list.add(new HealthPlanListEntity("积分商城", R.drawable.ic_center_integral, R.id.selfcenter_integralmall_lin));

		return list;
	}

	private void initCommonTool(View view) {
		ViewPager health_common_tool = view.findViewById(R.id.health_common_tool);
		// Uses the same id-to-onClick bridge as initHealthPlan; the adapter is not kept because
		// this list is never changed later.
		HealthPlanListAdapter healthPlanListAdapter = new HealthPlanListAdapter(mContext, initCommonToolData(), data -> {
			View v = new View(mContext);
			v.setId(data.getId());
			onClick(v);
			return null;
		});

		health_common_tool.setAdapter(healthPlanListAdapter);
		BannerIndicator indicator_common_tool = view.findViewById(R.id.indicator_common_tool);
		indicator_common_tool.setUpWidthViewPager(health_common_tool, R.color.new_new_blue, R.color.color_dadada);
	}

	private ImageView view_bak;
	private void initMemberRight(View view) {
		view_bak = view.findViewById(R.id.view_bak);
		view_bak.setOnClickListener(this);
	}

	/**
	 * Maps the six level names to badge images; any other degree leaves the current image in
	 * place. The signed-out branch of onVisable passes "青铜", giving the first image.
	 */
	private void showMemberLevelUi(String degree, boolean isSpecialVip) {
		if ("青铜".equals(degree)) {
			view_bak.setImageResource(R.drawable.ic_member_v1);
		} else if ("白银".equals(degree)) {
			view_bak.setImageResource(R.drawable.ic_member_v2);
		} else if ("黄金".equals(degree)) {
			view_bak.setImageResource(R.drawable.ic_member_v3);
		} else if ("铂金".equals(degree)) {
			view_bak.setImageResource(R.drawable.ic_member_v4);
		} else if ("钻石".equals(degree)) {
			view_bak.setImageResource(R.drawable.ic_member_v5);
		} else if ("至尊".equals(degree)) {
			view_bak.setImageResource(R.drawable.ic_member_v6);
		}
	}

	/**
	 * Each card's display id is its icon drawable id and its background id is a gradient drawable
	 * id; both double as click ids in onClick, requestPermission and toLogin.
	 */
	private void initHealthDataView(View view) {
		handleNoData("血压", R.drawable.center_blood_pressure, "每日记录血压\n提前预防风险", "去记录", R.drawable.pressure_gradient_corners);
		handleNoData("血糖", R.drawable.ic_center_sugar, "记录血糖变化\n掌握波动趋势", "去记录", R.drawable.sugar_gradient_corners);
		handleNoData("血脂", R.drawable.ic_center_xuezhi, "记录血脂变化\n掌握波动趋势", "去记录", R.drawable.step_gradient_corners);
		handleNoData("体重", R.drawable.ic_center_weight, "每月定时称重\n掌握身体变化", "去记录", R.drawable.weight_gradient_corners);

		RecyclerView recy_health_data = view.findViewById(R.id.recy_health_data);
		recy_health_data.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
		recy_health_data.setAdapter(healthAdapter = new MyCenter_Health_adapter(mContext, this));
		// The adapter shares mDatas, so handleData edits the entries in place and only needs
		// notifyItemChanged.
		healthAdapter.setDataList(mDatas);
		healthAdapter.setOnItemClickListener((v, pos) -> {
			// A consent dialog comes first. After agreement, a card without data sends a new View
			// carrying its icon id through the permission flow toward startMeasure; a card with
			// data sends the tapped view itself to checkLogin, so that view's id picks the target
			// in toLogin.
			ProtocolDialogUtilsKt.showDialogBeforeUpActivity(mContext, "https://m.pharmacy.example/static/about/about_us_device.html", R.string.smart_device_content,R.string.smart_device,getBleType(v.getId()), ()->null,()->{
				if (mDatas.get(pos).isNoDataItem()) {
					View v1 = new View(mContext);
					v1.setId(mDatas.get(pos).getId_display());
					checkLocationPermission(v1);
				} else {
					checkLogin(v);
				}
				return null;
			});
		});


	}

	/**
	 * Remembers the view so onActivityResult can continue after the GPS settings screen. From
	 * Android 12 the Bluetooth scan and connect permissions are requested; earlier versions need
	 * location turned on and location permissions, as Bluetooth scanning there depends on
	 * location.
	 */
	private void checkLocationPermission(View v1) {
		clickView = v1;
		if (ActivityUtil.isAndroid12()) {
			requestPermission(v1, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
		} else {
			if (!ActivityUtil.gpsIsOPen(activity)) {
				// GPS off: a dialog sends the user to settings under MYCENTER_GPS_REQUEST_CODE,
				// and the permission request resumes in onActivityResult.
				ActivityUtil.showGpsOpenDialog(activity, this, MYCENTER_GPS_REQUEST_CODE, getString(R.string.bleNotifyMsg));
			} else {
				requestPermission(v1, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
			}
		}
	}

	/**
	 * Matched in onActivityResult to pick up the GPS settings return.
	 */
	private int MYCENTER_GPS_REQUEST_CODE = 1003;


	private void initMeassageBadge() {
		// Badge text size 8, given in sp by the second argument.
		badge = new QBadgeView(activity).bindTarget(btn_message).setBadgeTextSize(8, true);
	}

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both values are read back, alpha in onActivityCreated and isFirst in doCreateEvent.
        outState.putFloat("statusViewAlpha", statusViewAlpha);
        outState.putBoolean(StringUtil.SAVE_ISFIRST, isFirst);
    }

    /**
     * Maps a wristband status code to step text and a status label. Code 1 uses the given info
     * with today's date, or empties both when info is null; 2 and 4 set fixed labels with "0"; 3
     * keeps the last known steps from BleUtil or "0"; 5 reads today's stored record and the
     * in-memory info. Codes outside 1 to 5 leave the previous values unchanged.
     */
    public void chageWristStatus(int status, StepOneDayAllInfo info) {
		switch (status) {
			case 1:
				if (info == null) {
					step_status = "";
					step = "";
				} else {
					step_status = ActivityUtil.getPhoneTime("yyyy/MM/dd");
					step = String.valueOf(info.getStep());
				}
				break;
			case 2:
				step_status = "连接中";
				step = "0";
				break;
			case 3:
				step_status = "未连接";
				if (BleUtil.getInstance().getStepOneDayAllInfo() != null) {
					step = "" + BleUtil.getInstance().getStepOneDayAllInfo().getStep();
				} else {
					step = "0";
				}
				break;
			case 4:
				step_status = "绑定手环";
				step = "0";
				break;
			case 5:
					StepOneDayAllInfo stepOneDayAllInfo = BleUtil.getInstance().getStepOneDayAllInfo();
					// Stored records are keyed by the day in yyyyMMdd form.
					StepInfo stepInfo = UTESQLOperate.getInstance(activity).queryStepInfo(ActivityUtil.getPhoneTime("yyyyMMdd"));
					// When both sources exist the stored record wins, e.g. stored 5200 and
					// in-memory 5100 give "5200"; when only one exists it is used; when neither
					// exists the result is "0".
					if (stepOneDayAllInfo != null && stepInfo != null) {
						step = String.valueOf(stepInfo.getStep());
					} else if (stepOneDayAllInfo == null && stepInfo == null) {
						step = "0";
					} else if (stepOneDayAllInfo == null) {
						step = String.valueOf(stepInfo.getStep());
					} else {
						step = String.valueOf(stepOneDayAllInfo.getStep());
					}
					step_status = ActivityUtil.getPhoneTime("yyyy/MM/dd");
					break;
			}
		// The step card is looked up by its icon; the four cards here have none, so only the event
		// carries the values. For status 4 a step card gets empty text so it falls back to its
		// no-data tip. The event still carries the raw values.
		for (int i = 0; i < mDatas.size(); i++) {
			if (mDatas.get(i).getId_display() == R.drawable.mycenter_step) {
				handleData(i, status == 4 ? "" : step, status == 4 ? "" : step_status, "完成每日步数\n点亮健康奖杯", "去绑定", null);
			}
		}
		// Posted for every status, including the empty strings of code 1 without info.
		EventBus.getDefault().post(new StepSyncEvent(step_status, step));
	}

	@Override
	public void onResume() {
		super.onResume();
		// Skips the refresh when the fragment is hidden, or when onHiddenChanged has already
		// refreshed it since the last pause.
		if(!isFirst && !isOnHiddenInvoke) {
			onVisable();
		}
	}

    @Override
    public void onPause() {
        super.onPause();
        // Cleared so the next resume refreshes again.
        isOnHiddenInvoke = false;
        // Stops the strip while off screen; handleHealthCard starts it again on the next refresh.
        llHealthCard.stopAutoScroll();
    }

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);

		isOnHiddenInvoke = true;
		// Keeps isFirst equal to the hidden state so onResume leaves a hidden fragment alone.
		isFirst = hidden;
		if (!hidden) {
			if (statusView != null) {
				// Repaints the saved tint, e.g. an alpha of 127 after half the bar height was
				// scrolled.
				statusView.setBackgroundColor(Color.argb((int) statusViewAlpha, 255, 250, 250));
			}
			onVisable();
		} else {
            llHealthCard.stopAutoScroll();
        }
	}

	/**
	 * 根据登录状态刷新页面数据
	 */
	private void onVisable() {
		// The cached token decides between the signed-out reset and the signed-in requests below.
		sessionId = CacheUtils.getString(activity, StringUtil.TOKEN, "");

		if (sessionId == null || sessionId.equals("")) {
			// 未登录时恢复默认显示
            isRxUserShow = false;
            self_center_username.setText("登录/注册");
			// A null info turns all four measurement cards back to their no-data tips.
			setHomeInfo(null);
            // The badge is only managed outside week mode, matching initMemberData.
            if (!isFromWeek) {
                badge.hide(true);
            }
			badge_wait_pay.setVisibility(View.GONE);
            badge_inqury_record.setVisibility(View.GONE);

			showMemberLevelUi("青铜", false);
			Glide.with(activity).load(R.drawable.ic_default_avtor).into(headImage);
			tv_coupon.setText("0");
			tv_integral.setText("0");
			tv_inqury_card.setText("0");
			// Resets the balance to the exact text that toLogin treats as having no stored value.
			initChangeCard();
			ll_offline.setVisibility(View.INVISIBLE);
			ll_live_anchor.setVisibility(View.GONE);
			tv_expired_integral.setVisibility(View.GONE);
		}else {
			// 获取积分过期的信息
			getExpiredIntegral();
			// 获取会员信息
			getMemberInfo();
			// 处方数量
			getInquryRecordCount();
			// 储值卡信息
			getChangeCardInfo();
			// 获取健康数据
			getHealthInfo();
		}

		// 亲友健康管理入口
		myReceivedFamilyList();

		// 获取配置信息
		getBanner();
	}

	private void initChangeCard() {
		// The first character, the currency sign, gets an absolute 12dp size so it shows smaller
		// than the amount; toLogin compares against this exact text.
		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("\u00a50.00");
		spannableStringBuilder.setSpan(new AbsoluteSizeSpan(ActivityUtil.dip2px(mContext,12)), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		tv_change_card.setText(spannableStringBuilder);
	}

	/**
	 * 获取到档案ID后刷新健康数据
	 */
	public void onEventMainThread(FirstGetRecordIdEvent event){
		// getHealthInfo returns early without a cached record id, so this event retries once the
		// id exists.
		getHealthInfo();
	}

	private void goToPhysicalTest() {
		// The dialog returns the chosen record; the page URL carries it together with runtime
		// location config, the current store id and name, member id and token. It assumes a
		// current address is set on BaseApplication.
		new SelectRecorderDialogFragment(info -> {
			String lng = BaseApplication.getInstance().runtineConfig.get(ActivityConfig.LOCATION_E_CODE_WEB);
			String lat = BaseApplication.getInstance().runtineConfig.get(ActivityConfig.LOCATION_C_CODE_WEB);
			String storeId = BaseApplication.getInstance().getAddress().getStoreId();
			String storeName = BaseApplication.getInstance().getAddress().getAddressName();
			String recorderId = info.getArchives_id();
			WEBActivity.upActivity(activity,"体质检测","https://scrm.pharmacy.example:9082/traditionalAndWesternQiWei/index.html#/pages/constitutionDetecting/userIndex?userId=&fromType=2&recordId="+recorderId+"&memberId=" +
					CacheUtils.getString(mContext,StringUtil.USER_MEMBERID,"") + "&sessionId="+getTokey()+"&isIndexToH5=1&storeId="+storeId+
					"&LocationAddress="+storeName+"&lat="+lat+"&lng="+lng);
			return null;
		}).show(getChildFragmentManager(),"");
	}

	/**
	 * doTask stores the reply in the fragment field and updateUI then applies it; the model is
	 * created once per handler in the constructor.
	 */
	class GetHelthInfoHandler extends HandlerHelp {
		Context context;

		public GetHelthInfoHandler(Context context) {
			super(context);
			this.context = context;
			getHealthInfoModel = new GetHealthInfoModel(context);
		}

		@Override
		public void updateUI() {
			if (getHealthInfoEntity != null) {
				// Status "1" with a live token fills the cards; any other status, or a missing
				// reply, clears them.
				if (getHealthInfoEntity.getStatusCode().equals("1")) {
					setHomeInfo(!TextUtils.isEmpty(getTokey()) ? getHealthInfoEntity.getInfo() : null);
				} else {
					setHomeInfo(null);
				}
			} else {
				setHomeInfo(null);
			}

		}

		@Override
		public void doTask(Message msg) throws Exception {
			getHealthInfoEntity = getHealthInfoModel.RequestHealthInfo();
		}

		/**
		 * Without a network nothing is requested and the cards keep what they show.
		 */
		@Override
		public void doTaskAsNoNetWork(Message msg) throws Exception {

		}
	}

	private void getHealthInfo() {
		// No record id yet: nothing is requested until FirstGetRecordIdEvent arrives.
		if (TextUtils.isEmpty(CacheUtils.getString(activity,"USER_RECORD_ID",""))) return;

		new GetHelthInfoHandler(activity).execute();
	}

	/**
	 * 获取过期积分
	 */
	private void getExpiredIntegral() {
		// Requests page 1 with page size 1 and reads only the first item.
		String memberId = CacheUtils.getString(activity, StringUtil.USER_MEMBERID, "");
		if (TextUtils.isEmpty(memberId)) return;
		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("memberId", memberId);
		jsonObject.addProperty("pageNo", "1");
		jsonObject.addProperty("pageSize", "1");
		RequestNetWork.INSTANCE.getExpiredIntegral(jsonObject.toString())
				.compose(CommonNetWorkApi.getInstance().applySchedulers(new Observer<ExpiredIntergralEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						activity.addDisposable(d);
					}
					@Override
					public void onNext(ExpiredIntergralEntity expiredIntegralEntity) {
						if (TextUtils.isEmpty(getTokey())) return;
						// Here success is "10000"; other codes leave the reminder as it was, and
						// the signed-out branch of onVisable hides it.
						if ("10000".equals(expiredIntegralEntity.getStatusCode())) {
							List<IntegralItem> integralList = expiredIntegralEntity.getIntegralList();
							// A first item with, say, 120 points expiring makes the reminder read
							// "...您有120积分即将在3个月内失效"; zero or an empty list hides it.
							if (integralList.size() > 0 && integralList.get(0).getPROBATION3_INTEGRAL() > 0) {
								tv_expired_integral.setText(String.format(Locale.CHINA, "积分失效提醒：您有%d积分即将在3个月内失效", integralList.get(0).getPROBATION3_INTEGRAL()));
								tv_expired_integral.setVisibility(View.VISIBLE);
							} else {
								tv_expired_integral.setVisibility(View.GONE);
							}
						}
					}
					@Override
					public void onComplete() {
					}
					@Override
					public void onError(Throwable e) {
					}
				}));
	}

	/**
	 * 处方数量
	 */
	private void getInquryRecordCount() {
		// sessionId comes from the same cached token as getTokey, so an empty one means signed
		// out.
		if (TextUtils.isEmpty(sessionId)) return;
		RequestNetWork.INSTANCE.getInquryCount(getTokey())
				.compose(CommonNetWorkApi.getInstance().applySchedulers(new Observer<Response<InquryCount>>() {
					@Override
					public void onSubscribe(Disposable d) {
						activity.addDisposable(d);
					}
					@Override
					public void onNext(Response<InquryCount> response) {
						if (TextUtils.isEmpty(getTokey())) return;
						// The badge is shown here for a count above zero and hidden when a
						// successful reply has none. It is also hidden in the signed-out branch of
						// onVisable.
						if (response.isSuccess()
								&& response.getData() != null && response.getData().getCount() > 0) {
							badge_inqury_record.setVisibility(View.VISIBLE);
							badge_inqury_record.setText(response.getData().getCount() + "");
						} else if (response.isSuccess()) {
							badge_inqury_record.setVisibility(View.GONE);
						}
					}
					@Override
					public void onError(Throwable e) {
					}

					@Override
					public void onComplete() {

					}
				}));
	}

	/**
	 * 储值卡信息
	 */
	private void getChangeCardInfo() {
		// Sums balance minus frozen amount across all cards with BigDecimal, so the subtraction
		// avoids floating-point drift before formatting.
		if (TextUtils.isEmpty(sessionId)) return;
		RequestNetWork.INSTANCE.getChangeCardList(getTokey())
				.compose(CommonNetWorkApi.getInstance().applySchedulers(new Observer<ChangeCardListEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						activity.addDisposable(d);
					}
					@Override
					public void onNext(ChangeCardListEntity changeCardListEntity) {
						if (TextUtils.isEmpty(getTokey())) return;
						SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("\u00a5");
						// Only status "1" updates the text; any other status leaves the previous
						// balance.
						if ("1".equals(changeCardListEntity.getStatusCode())) {
							ArrayList<ChangeCardItem> data = changeCardListEntity.getData();
							if (!data.isEmpty()) {
								BigDecimal cardSum = new BigDecimal(0);
								for (ChangeCardItem item : data) {
									cardSum = cardSum.add(BigDecimal.valueOf(item.getBALANCE())).subtract(BigDecimal.valueOf(item.getCONSUMEFREEZEAMOUNT()));
								}
								// Below 1000 the plain double text is used, e.g. 12.5 gives
								// "¥12.5". From 1000 the value is divided and shown with two
								// decimals: 1200.5 gives "¥1.20k" and 12345 gives "¥1.23w".
								String moneyFormat = String.valueOf(cardSum.doubleValue());
								if (cardSum.doubleValue() >= 10000) {
									moneyFormat = String.format(Locale.CHINA, "%.2fw", cardSum.doubleValue() / 10000f);
								} else if (cardSum.doubleValue() >= 1000) {
									moneyFormat = String.format(Locale.CHINA, "%.2fk", cardSum.doubleValue() / 1000f);
								}
								spannableStringBuilder.append(moneyFormat);
								spannableStringBuilder.setSpan(new AbsoluteSizeSpan(ActivityUtil.dip2px(mContext, 12)), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
								tv_change_card.setText(spannableStringBuilder);
							} else {
								// No cards: the same zero text as initChangeCard.
								spannableStringBuilder.append("0.00");
								spannableStringBuilder.setSpan(new AbsoluteSizeSpan(ActivityUtil.dip2px(mContext, 12)), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
								tv_change_card.setText(spannableStringBuilder);
							}
						}

					}
					@Override
					public void onError(Throwable e) {

					}

					@Override
					public void onComplete() {

					}
				}));
	}

	/**
	 * Store config request. The physical-test entry, card flags and AI view visibility are applied
	 * before the token check, so they also hold for signed-out users; the store-tools entry is
	 * only decided after it.
	 */
	private void getBanner() {
		RequestNetWork.INSTANCE.getStoreBuyStatus()
				.compose(CommonNetWorkApi.getInstance().applySchedulers(new Observer<StoreBuyStatus>() {
					@Override
					public void onSubscribe(Disposable d) {
						activity.addDisposable(d);
					}
					@Override
					public void onNext(StoreBuyStatus storeBuyStatus) {
						changePhysicalTestStatus(storeBuyStatus.isShowAiMenu());
						// The HealthOne card is never offered in week mode.
						isShowHealthOne = storeBuyStatus.isShowAiBanner() && !isFromWeek;
						// The elderly-care card follows the same flag as the physical-test entry.
						isShowElderlyCare = storeBuyStatus.isShowAiMenu();
						tv_healthone_star_count_tip.setVisibility(storeBuyStatus.isShowAiBanner() ? View.VISIBLE : View.GONE);
						clHealthPlan.setVisibility(storeBuyStatus.isShowAiBanner() ? View.VISIBLE : View.GONE);
						clPhysical.setVisibility(storeBuyStatus.isShowAiBanner() ? View.VISIBLE : View.GONE);


						// Copies the image strings and then rebuilds the card strip, directly when
						// signed out or after the member-plan reply.
						getMemberPlan(storeBuyStatus);
                        isShowInvoice = storeBuyStatus.isShowInvoice();
                        isShowInvoiceUrl = storeBuyStatus.isShowInvoiceUrl();

						if (TextUtils.isEmpty(getTokey())) return;
						isShowStoreTools = storeBuyStatus.isShowStoreTools();
						// Shown only when member data has also allowed it through isRxUserShow.
						if (isRxUserShow && isShowStoreTools) {
							ll_offline.setVisibility(View.VISIBLE);
						}else {
							ll_offline.setVisibility(View.INVISIBLE);
						}
					}

					@Override
					public void onError(Throwable e) {
						// On failure the plan flag is cleared only for signed-out users; the strip
						// is rebuilt from the flags already held.
						if (TextUtils.isEmpty(getTokey())) isShowHealthManagerPlan = false;
						handleHealthCard();
					}

					@Override
					public void onComplete() {

					}
				}));
	}

	private void changePhysicalTestStatus(boolean isShowAiMenu) {
		// Needs the grid built and the life-info entry present; otherwise there is no anchor to
		// insert after.
		if ( mHealthDatas.isEmpty() || mLifeInfo == null) return;
		int i = this.mHealthDatas.indexOf(mLifeInfo);
		if (i == -1) return;
		if (isShowAiMenu && physicalTest == null) {
			physicalTest = new HealthPlanListEntity("体质检测", R.drawable.ic_ai_physical, R.id.tv_ai_physical);
			// With life info at index 6 the new entry lands at 7, pushing later entries down while
			// the family entry stays last.
			mHealthDatas.add(i +1,physicalTest);
			initHealthPlan();
		}else if (!isShowAiMenu && physicalTest != null) {
			mHealthDatas.remove(physicalTest);
			physicalTest = null;
			initHealthPlan();
		}



	}

	/**
	 * Builds up to three cards in the fixed order HealthOne, health-manager plan, elderly care,
	 * each added only when its flag is set.
	 */
	private void handleHealthCard() {
		ArrayList<InfiniteLoopData> list = new ArrayList<>();
		if (isShowHealthOne) {
			list.add(new InfiniteLoopData("https://oss.pharmacy.example/webFile/wx/images/260211/healthone_small.png", newHealthOneAndManage3, newHealthOneAndManage2, true, false, false));
		}

		if (isShowHealthManagerPlan) {
			list.add(new InfiniteLoopData("https://oss.pharmacy.example/webFile/wx/images/260211/healthmanager_small.png", newHealthOneAndManage4, newHealthOneAndManage1, false, true, false));
		}

		if (isShowElderlyCare) {
			list.add(new InfiniteLoopData("https://oss.pharmacy.example/webFile/wx/images/260211/elderlycare_small.png",
					"https://oss.pharmacy.example/webFile/wx/images/260211/elderlycare_big.png",
					"https://oss.pharmacy.example/webFile/wx/images/260211/elderlycare_bigger.png", false, false, true));
		}

		// 卡片内容未变化时只恢复自动滚动
		if (llHealthCard.getAdapter() instanceof InfiniteLoopScrollLayoutAdapter) {
			// When the new list matches the current adapter item by item using equals, only auto
			// scroll is restarted, so the strip is not reset on every refresh.
			ArrayList<InfiniteLoopData> mDatas = ((InfiniteLoopScrollLayoutAdapter) llHealthCard.getAdapter()).getMDatas();
			if (list.size() == mDatas.size()) {
				int sameCount = 0;
				for (int i = 0; i < list.size(); i++) {
					if (list.get(i).equals(mDatas.get(i))) sameCount++;
				}

				if (sameCount == list.size()) {
					llHealthCard.startAutoScroll();
					return;
				}
			}
		}



		// Padding by card count: three cards get 17dp on the left only, two get 17dp left and 8dp
		// right, one gets none. An empty list keeps the previous padding.
		if (list.size() > 2) {
			llHealthCard.setPadding(ActivityUtil.dip2px(requireContext(), 17), 0, 0, 0);
		} else if (list.size() == 1) {
			llHealthCard.setPadding(0, 0, 0, 0);
		} else if (list.size() == 2) {
			llHealthCard.setPadding(ActivityUtil.dip2px(requireContext(), 17), 0, ActivityUtil.dip2px(requireContext(), 8), 0);
		}


		InfiniteLoopScrollLayoutAdapter adapter = new InfiniteLoopScrollLayoutAdapter(list, (v, data) -> {
			// The HealthOne card logs its source and stores it as the HealthOne channel before
			// opening; the manager card opens the plan page with resultId, memberId and today in
			// yyyyMMdd; the elderly-care card goes to proxyLogin.toLogin with position -1.
			if (data.isHealthOne()) {
				HashMap<String, String> map = new HashMap<>();
				map.put("froms","myInfoBanner");
				TouchEventForUM.MobEvent(mContext,"healthOne_home_onLoad",map);
				CacheUtils.putString(mContext,StringUtil.HEALTHONE_CHANNEL,"myInfoBanner");
				HealthOneActivity.upActivity(mContext,"from_mine","","go_video");
			} else if (data.isHealthManager()) {
				WEBActivity.upActivity(activity,"健康管理计划","https://router.pharmacy.example/html5/healthManage/index.html#/pages/everydayReport/index?resultId="+ resultId +"&sessionId="+ sessionId + "&memberId=" + memberId + "&isIndexToH5=1&fromType=1&platfrom=app&fromSource=wxcard&dateStr=" + MyDateUtils.getCurrentDate("yyyyMMdd"));
			} else if (data.isElderlyCare()) {
				proxyLogin.toLogin(v, -1);
			}
			return null;
		});
		llHealthCard.setAdapter(adapter);
	}

	private void getMemberPlan(StoreBuyStatus storeBuyStatus) {
		// Stored before the token check so handleHealthCard has the images even for signed-out
		// users.
		newHealthOneAndManage1 = storeBuyStatus.getNewHealthOneAndManage1();
		newHealthOneAndManage2 = storeBuyStatus.getNewHealthOneAndManage2();
		newHealthOneAndManage3 = storeBuyStatus.getNewHealthOneAndManage3();
		newHealthOneAndManage4 = storeBuyStatus.getNewHealthOneAndManage4();

		// Signed out: no request; the plan card is dropped and the strip rebuilt at once.
		if (TextUtils.isEmpty(getTokey())) {
			isShowHealthManagerPlan = false;
			handleHealthCard();
			return;
		}

		// The request carries the token and an islong value of "0".
		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("sessionId", sessionId);
		jsonObject.addProperty("islong", "0");

		RequestNetWork.INSTANCE.memberPlan(jsonObject.toString())
				.compose(CommonNetWorkApi.getInstance().applySchedulers(new Observer<MemberPlanEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						activity.addDisposable(d);
					}
					@Override
					public void onNext(MemberPlanEntity memberPlanEntity) {
						// A reply arriving after sign-out drops the plan card instead of showing
						// it.
						if (TextUtils.isEmpty(getTokey())) {
							isShowHealthManagerPlan = false;
							handleHealthCard();
							return;
						}
						// Only a "1" code with at least one entry turns the plan on. Any other
						// reply leaves the flag as it was and rebuilds the cards from it.
						if ("1".equals(memberPlanEntity.getCode()) && !memberPlanEntity.getData().isEmpty()) {
							resultId = memberPlanEntity.getData().get(0).getExt1();
							memberId = memberPlanEntity.getData().get(0).getMemberId();
							isShowHealthManagerPlan = true;
							handleHealthCard();
						} else {
							handleHealthCard();
						}
					}

					@Override
					public void onError(Throwable e) {
						// On failure a signed-in user keeps the previous plan flag; the strip is
						// rebuilt either way.
						if (TextUtils.isEmpty(getTokey())) {
							isShowHealthManagerPlan = false;
						}
						handleHealthCard();
					}

					@Override
					public void onComplete() {

					}
				}));
	}

	/**
	 * Emits the cached member object first and then the network reply, so the screen shows cached
	 * values at once and the fresh reply overwrites them.
	 */
	private void getMemberInfo() {
		// ①创建一个json对象
		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("sessionId", sessionId);

		// 缓存一级
		Observable<MemberpointEntity_V2> cacheFirst = Observable.create(e -> {
			if(ACache.get(activity).getAsObject("MemberpointEntity_V2")!=null){
				memberpointEntity = (MemberpointEntity_V2) ACache.get(activity).getAsObject("MemberpointEntity_V2");
				memberpointEntity.setCache(true);
				e.onNext(memberpointEntity);
			}
			e.onComplete();//记得调用完成
		});
		ArrayList list = new ArrayList<>();
		list.add(cacheFirst);
		list.add(RequestNetWork.INSTANCE.memberCenter(jsonObject.toString()));

		// concatDelayError still subscribes to the network source when the cache source fails, and
		// the error surfaces only at the end.
		Observable.concatDelayError(list)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread(),true)
				.doOnNext(new Consumer<MemberpointEntity_V2>() {
					@Override
					public void accept(MemberpointEntity_V2 memberpointEntity_v2) throws Exception {
						memberpointEntity=memberpointEntity_v2;
						if(memberpointEntity!=null){
							// Status "1" fills the header and counters; any other status hides the
							// store-tools entry.
							if (memberpointEntity.getStatusCode().equals("1")) {//成功调用
								initMemberData();
							} else {
								ll_offline.setVisibility(View.INVISIBLE);
							}
						}else{
							ActivityUtil.showToast(activity, "网络连接失败");
						}

					}
				})
				.observeOn(Schedulers.io())

				.flatMap(new Function<MemberpointEntity_V2, ObservableSource<String>>() {
					@Override
					public ObservableSource<String> apply(MemberpointEntity_V2 memberpointEntity_v2) throws Exception {
						return Observable.create(new ObservableOnSubscribe<String>() {
							@Override
							public void subscribe(ObservableEmitter<String> e) throws Exception {
								// Only network replies are saved; the -1 save time is passed
								// straight to ACache.
								if(!memberpointEntity_v2.isCache() ){
									ACache.get(activity).put("MemberpointEntity_V2",memberpointEntity_v2,-1);
								}
								e.onNext("");
								e.onComplete();//记得调用完成
							}
						});
					}
				})


				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new io.reactivex.Observer<String>() {
					@Override
					public void onSubscribe(Disposable d) {
						activity.addDisposable(d);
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

	private void initMemberData() {

		// A reply that arrives after sign-out is ignored.
		if (TextUtils.isEmpty(getTokey())) return;

		MemberpointEntity_V2.MemberData data = memberpointEntity.getData();

		// Any member status other than "0" logs the user out, and onVisable runs again so the
		// screen shows the signed-out defaults.
		if (!"0".equals(data.getMemberStatus())) {
			ActivityUtil.showToast(activity, "账户信息异常，请重新登录");
			ActivityUtil.loginOut(activity);
			onVisable();
			return;
		}
		// Member id, oneId and card number are cached for other screens and for URLs built later
		// in this class.
		CacheUtils.putString(activity, "key_member_id", data.getMemberId());
		CacheUtils.putString(activity, StringUtil.USER_ONEID, data.getOneId());

		CacheUtils.putString(activity, StringUtil.CARDNO, data.getMemcardno());

        pushCount = data.getPushCount();
        // An empty count hides the badge; otherwise the count is parsed as an integer and shown.
        if (!isFromWeek) { // 首页的消息总数
            if (TextUtils.isEmpty(pushCount)) {
                badge.hide(true);
            } else {
                badge.setBadgeNumber(Integer.parseInt(pushCount));
            }
        }

		// Combined with isShowStoreTools from the config reply, which may arrive before or after
		// this one.
		isRxUserShow = data.getIsRxUserShow().equals("1");
        if(isRxUserShow && isShowStoreTools) {
			ll_offline.setVisibility(View.VISIBLE);
		}else {
			ll_offline.setVisibility(View.INVISIBLE);
		}
		// 问诊卡数量

        tv_inqury_card.setText(data.getInquiryCardNum());

		// 名字
		if (data.getUsername() != null && !data.getUsername().equals("")) {
			userName = data.getUsername();
			self_center_username.setText(data.getUsername());
		} else {
			self_center_username.setText("");
		}


		// A path without "http" is treated as relative and prefixed with the site root, e.g.
		// "img/a.png" becomes root plus "img/a.png"; the full URL is cached as the head portrait.
		String headPortrait = data.getHeadPortrait();

		if (TextUtils.isEmpty(headPortrait)) {
			Glide.with(activity).load(R.drawable.ic_default_avtor).into(headImage);
		} else {
			// 显示头像
			if (headPortrait.contains("http")) {
				userImg = headPortrait;
			} else {
				userImg = "https://router.pharmacy.example/" + headPortrait;
			}
			Glide.with(activity).load(userImg).placeholder(R.drawable.ic_default_avtor).into(headImage);

			CacheUtils.putString(activity, StringUtil.HEADPORTRAIT, userImg);
		}


		tv_coupon.setText(data.getMemberCoupon());
		// An empty point sum shows "0".
		tv_integral.setText(TextUtils.isEmpty(data.getPointSum())? "0" : data.getPointSum());
		oneId = data.getOneId();

		// The degree is cached and then drives the badge image.
		CacheUtils.putString(mContext, "member_degree", data.getDegree());

        showMemberLevelUi(data.getDegree(),"1".equals(data.getIsCooperationVIP()));

		// A count of "0" keeps the badge hidden; "3" shows it with 3; an empty count hides it.
		if (!TextUtils.isEmpty(data.getNoPayOrderSize())) {
			badge_wait_pay.setText(data.getNoPayOrderSize());
			badge_wait_pay.setVisibility(data.getNoPayOrderSize().equals("0") ? View.GONE : View.VISIBLE);
		}else{
			badge_wait_pay.setVisibility(View.GONE);
		}
		// 直播资格
		ll_live_anchor.setVisibility("1".equals(data.getUserLiveRole()) ? View.VISIBLE : View.GONE);
	}

	private boolean isValidCount(String count) {
		// True for any non-empty value other than exactly "0", so "00" counts as valid.
		return !TextUtils.isEmpty(count) && !"0".equals(count);
	}

	private void orderShowBadgeCount(MemberpointEntity_V2.MemberData data) {
		// Shows the first non-zero count in the order unpaid, awaiting delivery, awaiting review.
		// Example: "0", "2", "5" give "2待收货"; all zero or empty hides the badge.
		String noPayOrderSize = data.getNoPayOrderSize();
		String orderDelivery = data.getOrderDelivery();
		String orderNoEvaluate = data.getOrderNoEvaluate();
		if (!isValidCount(noPayOrderSize) && !isValidCount(orderDelivery) && !isValidCount(orderNoEvaluate)) {
			tv_badge.setVisibility(View.GONE);
			return;
		}
		tv_badge.setVisibility(View.VISIBLE);
		if (isValidCount(noPayOrderSize)) { // 待付款
			tv_badge.setText(String.format("%s待支付", noPayOrderSize));
			return;
		}
		if (isValidCount(orderDelivery)) {
			tv_badge.setText(String.format("%s待收货", orderDelivery));
			return;
		}
		if (isValidCount(orderNoEvaluate)) {
			tv_badge.setText(String.format("%s待评价", orderNoEvaluate));
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancels the requests registered through addDisposable, then drops the EventBus
		// registration made in onCreate.
		activity.cancelRequest();//启动取消订阅的操作
		EventBus.getDefault().unregister(this);//注销

	}


	private void showDialogBeforeUpActivity(Context mContext, String path) {
		// After consent the redirect path, including any healthNs query, is stored before the mini
		// app opens, so the mini app can land on that sub-page.
		ProtocolDialogUtilsKt.showDialogBeforeUpActivity(mContext, "https://m.pharmacy.example/static/about/about_us_sensitive.html",R.string.health_plan_content, R.string.health_plan_title,"health_plan", ()->null, ()->{
			BaseApplication.getInstance().setRedirectPath(path);
			UniappUtilsKt.startApp(activity, "__UNI__XXXXXXX", "/pages/my-health/interrogation-record/interrogation-record", TestModule.class);
			return null;
		});
	}

	@Override
	public void onClick(View view) {
		// Taps that come too close together, as judged by the base fragment's isFastClick, are
		// ignored.
		if (isFastClick(-1)) return;

		switch (view.getId()) {
			// These cases match views whose id is a measurement card's icon drawable id, as set up
			// in initHealthDataView; they go through consent and permissions before any login
			// check.
			case R.drawable.center_blood_pressure:
			case R.drawable.ic_center_sugar:
			case R.drawable.ic_center_xuezhi:
			case R.drawable.ic_center_weight:
				ProtocolDialogUtilsKt.showDialogBeforeUpActivity(mContext, "https://m.pharmacy.example/static/about/about_us_device.html", R.string.smart_device_content,R.string.smart_device,getBleType(view.getId()), ()->null,()->{
					checkLocationPermission(view);
					return null;
				});
				break;
			case R.id.btn_message://消息
			case R.id.ll_health_manager: // 慢病管理
			case R.id.my_order_title://全部订单
			case R.id.self_center_address_manager_ll: //地址管理
			case R.id.self_center_all_dingdan_ll://全部订单
			case R.id.self_center_bingli_ll: // 计步器
			case R.id.self_center_coupon_ll: // 领券中心
			case R.id.self_center_kefu_ll: // 家庭医生
			case R.id.self_center_shouhou_ll: //售后
			case R.id.self_center_zixun: //问诊记录
			case R.id.selfcenter_collect: //收藏
			case R.id.selfcenter_integralmall_lin: // 积分商城
			case R.id.shouhou_icn_text: // 售后
			case R.id.tvPhysicalCheckRecord://体质检测记录
			case R.id.tvPhysicalTest://体质检测
			case R.id.tv_change_card:
			case R.id.tv_change_card_tip:
			case R.id.tv_coupon:// 优惠券
			case R.id.tv_coupon_tip: // 优惠券
			case R.id.tv_healthone_star_count_tip:
			case R.id.tv_inqury_card:	//问诊卡
			case R.id.tv_inqury_card_tip:	//问诊卡
			case R.id.tv_integral: // 积分商城
			case R.id.tv_integral_tip:
			case R.id.tv_wait_pay://待付款
			case R.id.view_bak: // 会员图标
				// Every id in this group is only handled after checkLogin; the actual target is
				// opened in toLogin.
				checkLogin(view);
				break;
			case R.id.content_headimage://头像
			case R.id.self_center_username://用户名
				// Privacy consent: the three titles pair by position with the three page links in
				// the next list.
				ProtocolDialogUtilsKt.showDialogBeforeUpActivity(mContext, R.string.private_content, StringUtil.PROTOCOL_AGREE, "拒绝", (it)->{
					it.add(R.string.private_str);
					it.add(R.string.child_privacy_str);
					it.add(R.string.personInfo_process_str);
					return null;
				}, (it)->{
					it.add("https://m.pharmacy.example/static/about/about_us.html?type=4");
					it.add("https://m.pharmacy.example/static/about/about_us_children.html");
					it.add("https://m.pharmacy.example/static/about/about_us_processingrules.html");
					return null;
				}, ()->null,()->{
					// Consent is recorded first; then a cached token opens profile editing and no
					// token opens the login page.
					AppInitManager.INSTANCE.updatePrivacyAgree(mContext);
					if (!TextUtils.isEmpty(CacheUtils.getString(activity, StringUtil.TOKEN, ""))) {
						Activity_EditPersonInfo.upActivity(activity);
					} else {
						SelfCenter_Login_Activity.upActivity(activity);
					}
					return null;
				});
				break;
			case R.id.ic_receive_family://亲友健康管理
			case R.id.tv_ai_physical:// 体质检测
			case R.id.tv_family_member://家庭成员
			case R.id.tv_health_history:	//健康史
			case R.id.tv_health_plan_title://健康档案标题
			case R.id.tv_inqury_record:	//处方记录
			case R.id.tv_life_info:	//生活信息
			case R.id.tv_md_record:	//用药记录
			case R.id.tv_medical_record:	//就医记录
			case R.id.tv_medical_report:	//我的报告
			case R.id.tv_medication_consulation_record:	//用药咨询记录
			case R.id.tv_medication_follow_up_record:	//用药随访记录
			case R.id.tv_sign_data:	//体征数据
				// One analytics event is logged for every health-record entry before the login
				// check.
				TouchEventForUM.MobEvent(mContext, "healthRrecordPageOnload", TouchEventForUM.getCommonParam(mContext, "健康档案页"));
				checkLogin(view);
				break;
			case R.id.ll_live_anchor:
				AnchorListActivity.openActivity(activity);
				break;
			case R.id.ll_offline: // 门店检测
				TouchEventForUM.MobEvent(activity, "mine_store_test");
				MeasureInfoActivity.upActivity(activity);
				break;
			case R.id.self_center_ideal_tv: // 投诉意见
				activity.startActivity(new Intent(activity, SelfCenterSettingIdealActivity.class));
				break;
			case R.id.title_right_ib: // 设置
				SelfCenter_Setting_Activity.openActivity(activity, isShowInvoice ? isShowInvoiceUrl : "");
				break;
			case R.id.tv_expired_integral:
				TouchEventForUM.MobEvent(activity, "selfcenter_integralmall");
				WEBActivity.upActivity(activity, "积分商城", "https://router.pharmacy.example/static/customer/html5/APP_PointsMall_240415/index.html?from=2");
				break;
			case R.id.tv_live_channel: // 直播频道
				ToastUtils.showShort("直播频道");
				break;
			case R.id.tv_qualification_certificate:
				// The first option goes through checkLogin to the customer-service case in
				// toLogin; the second starts a phone call.
				FeedBackPickerDialog feedBackPickerDialog = new FeedBackPickerDialog(activity);
				feedBackPickerDialog.show(new PicturePickerDialog.PicturePickerCallBack() {
					@Override
					public void onFirstClick() {
						checkLogin(view);
					}

					@Override
					public void onSecondClick() {
						Phones();
					}
				});
				break;
			default:
				break;
		}
	}

	private String getBleType(int id) {
		// All device consent dialogs share this one key.
		return "Smart_Device";
	}

	private void Phones() {
		// Starts a call to the fixed service number.
		ActivityUtil.callPhone(mContext, "4000000000");
	}

	/**
	 * The view waiting for the permission flow; onActivityResult uses it after the GPS settings
	 * screen returns.
	 */
	private View clickView;
	private void requestPermission(View v, String... permissions) {
		// The explanation text follows the same Android 12 split as checkLocationPermission.
		AndPermission.with(this, getString(ActivityUtil.isAndroid12() ? R.string.device_with_bluetooth : R.string.device_with_location))
				.runtime()
				.permission(permissions)
				.rationale(new RuntimeRationale())
				.onGranted(permissions1 -> {
					// On grant only the four measurement icon ids continue to checkLogin; any
					// other id does nothing.
					switch (v.getId()) {
						case R.drawable.center_blood_pressure: // 血压
						case R.drawable.ic_center_sugar: // 血糖
						case R.drawable.ic_center_xuezhi: // 血脂
						case R.drawable.ic_center_weight: // 体重
							checkLogin(v);
							break;
					}
				})
				.onDenied(permissions1 -> {
					// Any denial shows the settings dialog listing the denied permissions.
					showSettingDialog(activity, permissions1);
				})
				.start();
	}

	/**
	 * Display setting dialog.
	 */
	public void showSettingDialog(Context mContext, final List<String> permissions) {
		// Denied permissions are turned into readable names, one per line, inside the rationale
		// text.
		String bluetooth = mContext.getString(R.string.permission_rationale_bluetooth, TextUtils.join("\n", Permission.transformText(mContext, permissions)));
		// The dialog cannot be dismissed by tapping outside, so the user must pick settings or
		// cancel; cancel just closes it.
		AlertDialog dialog = new AlertDialog.Builder(mContext).setCancelable(false)
				.setTitle(R.string.title_dialog).setMessage(bluetooth)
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
				}).show();
		if (dialog.getWindow() != null) {
			// Widened to the screen width after show, once the window exists.
			dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
	}

	/**
	 * Set permissions.
	 */
	private void setPermission() {
		// Opens the app's settings page; onComeback does nothing, so after returning the user taps
		// the card again to retry.
		AndPermission.with(this, mContext.getString(R.string.device_with_location))
				.runtime()
				.setting()
				.onComeback(new Setting.Action() {
					@Override
					public void onAction() {
					}
				})
				.start();
	}

	/**
	 * 滚动时更新状态栏背景透明度
	 */
	@Override
	public void onScroll(int scrollY) {
		// Scroll offset divided by bar height, capped at 1, scaled to 0 to 255. Example: 40px
		// scrolled on an 80px bar gives 0.5 and alpha 127; 200px caps at 255. Before layout the
		// height is 0: a positive scroll gives infinity, capped to 255, and zero scroll gives NaN,
		// which the int cast turns into 0.
		if (statusView != null) {
			float y = scrollY * 1.0f;
			y = y / statusView.getHeight();
			if (y > 1) {
				y = 1;
			}
			statusViewAlpha = y * 255;
			statusView.setBackgroundColor(Color.argb((int) statusViewAlpha, 255, 250, 250));
		}

	}

	private View clHealthPlan;
	private View clPhysical;
	private View view_split_line2;
	private View tv_healthone_star_count_tip;

	/**
	 * Navigation for the ids that passed checkLogin. Icon drawable ids start a measurement,
	 * gradient drawable ids open history pages, and view ids open their pages.
	 */
	@Override
	public void toLogin(View v, int pos) {
		switch (v.getId()) {
			case R.id.iv:// 养老
				String memberId = CacheUtils.getString(activity, StringUtil.USER_MEMBERID, "");
				// The page URL carries the cached member id and the token.
				String url = "https://router.pharmacy.example/html5/smartPension/index.html#/pages/index/index?isIndexToH5=1&memberId=" + memberId + "&sessionId=" + sessionId;
				WEBActivity.upActivity(activity, "养老", url);
				break;
			case R.drawable.center_blood_pressure: // 血压
				TouchEventForUM.MobEvent(activity, "home_pressure");
				// The second argument is the device type key that BleDeviceDao looks up in
				// startMeasure.
				startMeasure(R.drawable.center_blood_pressure, "blood");
				break;
			case R.drawable.ic_center_sugar: // 血糖
				TouchEventForUM.MobEvent(activity, "home_sugar");
				startMeasure(R.drawable.ic_center_sugar, "xuetang");
				break;
			case R.drawable.ic_center_xuezhi: // 血脂
				startMeasure(R.drawable.ic_center_xuezhi, "xuezhi");
				break;
			case R.drawable.ic_center_weight: // 体重
				startMeasure(R.drawable.ic_center_weight, "weight");
				break;
			case R.drawable.pressure_gradient_corners: // 血压
				// Gradient ids come from cards that already show data and open that data's history
				// page.
				BaseUserHealthDataDetailActivity.openActivity(mContext, "", UserBloodPressureActivity.class);
				break;
			case R.drawable.sugar_gradient_corners: // 血糖
				BaseUserHealthDataDetailActivity.openActivity(mContext, "", UserSugarActivity.class);
				break;
			case R.drawable.step_gradient_corners: // 血脂
				BaseUserHealthDataDetailActivity.openActivity(mContext, "", UserXueZhiActivity.class);
				break;
			case R.drawable.weight_gradient_corners: // 体重
				BodyScaleActivity.upActivity(mContext);
				break;
			case R.id.btn_message://消息中心

				TouchEventForUM.MobEvent(activity, "message_center_click");
				Bundle bundle = new Bundle();
				// The unread count from member data goes along, possibly null if member info has
				// not loaded.
				bundle.putString("msgcount", pushCount);
				MessageCenterActivity.upActivity(activity, MessageCenterActivity.class, bundle);

				break;
			case R.id.ic_receive_family :
				WEBActivity.upActivity(activity,"健康管理","https://router.pharmacy.example/html5/healthManage/index.html#/pages/diabetes/familyList?memberId=" +
						CacheUtils.getString(mContext,StringUtil.USER_MEMBERID,"") + "&comType=1");
				break;

			case R.id.ll_health_manager: //慢病入组
				WEBActivity.upActivity(activity, "慢病入组", "https://router.pharmacy.example/html5/walfare/index.html#/pages/index/index?isIndexToH5=1");
				break;
			case R.id.self_center_all_dingdan_ll://全部订单
			case R.id.my_order_title:
				HashMap<String, String> map = new HashMap<>();
				map.put("common_order_list", "全部");
				TouchEventForUM.MobEvent(activity, "common_order_list", map);
				SelfCenter_AllOrder_Activity.upActivity(activity, 0);
				break;
			case R.id.self_center_bingli_ll: // 计步器
				TouchEventForUM.MobEvent(activity, "mine_health_plan");
				// Passes the values last worked out by chageWristStatus.
				HealthPlanActivity.upActivity(activity, step_status, step);
				break;
			case R.id.tv_wait_pay://待付款
				SelfCenter_AllOrder_Activity.upActivity(activity, 1);
				break;
			case R.id.selfcenter_integralmall_lin: // 积分商城
			case R.id.tv_integral: // 积分商城
			case R.id.tv_integral_tip: // 积分商城
				TouchEventForUM.MobEvent(activity, "selfcenter_integralmall");
				WEBActivity.upActivity(activity, "积分商城", "https://router.pharmacy.example/static/customer/html5/APP_PointsMall_240415/index.html?from=2");
				break;
			case R.id.view_bak:  // 会员图标
				// The redirect path carries the query the mini app needs; startApp is given only
				// the bare route.
				BaseApplication.getInstance().setRedirectPath("/pages/member-rights/index/index?rightsNs=2");
				UniappUtilsKt.startApp(activity, "__UNI__XXXXXXX",  "/pages/member-rights/index/index", TestModule.class);
				break;
			case R.id.self_center_coupon_ll: // 领券中心
				BaseApplication.getInstance().setRedirectPath("/pages/discount-coupon/index/index");
				UniappUtilsKt.startApp(activity, "__UNI__XXXXXXX", "/pages/discount-coupon/index/index", TestModule.class);
				break;
			case R.id.selfcenter_collect: //收藏
				TouchEventForUM.MobEvent(activity, "my_focus");
				startActivity(new Intent(activity, SelfCenter_ProductShouCang_Activity.class));
				break;
			case R.id.tv_coupon:// 优惠券
			case R.id.tv_coupon_tip: // 优惠券
				BaseApplication.getInstance().setRedirectPath("/pages/discount-coupon/usable-coupon/usable-coupon");
				UniappUtilsKt.startApp(activity, "__UNI__XXXXXXX", "/pages/discount-coupon/usable-coupon/usable-coupon", TestModule.class);
				break;
            case R.id.tv_change_card:
            case R.id.tv_change_card_tip:
                // Decides from the shown text: the initial zero text or "0" means no stored value
                // and shows a toast asking to top up in store; any other text opens the card list.
                if(!"\u00a50.00".equals(tv_change_card.getText().toString() ) && !"0".equals(tv_change_card.getText().toString())) {
                    ValueChangeCardListActivity.openChangeCardActivity(activity);
                }else {
                    ActivityUtil.showToast(activity, "请线下联系店员储值");
                }
                break;
			case R.id.self_center_shouhou_ll: //售后文字的点击事件
				TouchEventForUM.MobEvent(activity, "order_after_sale");
				GetOrderReturnActivity.upActivity(activity);
				break;
			case R.id.self_center_kefu_ll: // 家庭医生
				// Needs the token and the current store id.
				GuidanceUtils.INSTANCE.goSpecialistCard(mContext, getTokey(), BaseApplication.getInstance().getAddress().getStoreId());
				break;
			case R.id.self_center_address_manager_ll: //地址管理
				TouchEventForUM.MobEvent(activity, "mine_address_manager");
				SelfCenter_AddressManager_Activity.upActivity(activity);
				break;
			case R.id.self_center_zixun: //问诊记录
				String e_code = BaseApplication.getInstance().searchLocationConfig.get(ActivityConfig.SELF_LOCATION_E_CODE);
				String c_code = BaseApplication.getInstance().searchLocationConfig.get(ActivityConfig.SELF_LOCATION_C_CODE);
				// Both location codes joined as "E,C" only when both exist, otherwise an empty
				// string.
				String drugCode = !TextUtils.isEmpty(e_code) && !TextUtils.isEmpty(c_code) ? e_code +","+c_code : "";
				WEBActivity.upActivity(activity, "问诊记录", "https://router.pharmacy.example/html5/moduleWYyunxin_260303/index.html#/pages/jumpPage/referRecord?sessionId=" + sessionId + "&memberId=" + "&fromSource=2&fromType=2&isIndexToH5=1&titleType=1&hideTabBar=1&from=" + drugCode  + "&memcardno=" + CacheUtils.getString(mContext, StringUtil.CARDNO, ""));
				break;
			case R.id.tv_qualification_certificate:
				((BaseNewActivity)requireActivity()).qiyuSchedule("个人中心");
				break;
			case R.id.tvPhysicalTest:// 去筛查
				goToPhysicalTest();
				break;
			case R.id.tv_md_record:	//用药记录
			case R.id.tv_health_plan_title:	//健康档案标题
				// Each record entry maps to a healthNs value from 0 to 9 in the mini app route;
				// the record list and the physical-test entry both use 9.
				showDialogBeforeUpActivity(activity,"/pages/my-health/interrogation-record/interrogation-record?healthNs=0");
				break;
			case R.id.tv_sign_data:	//体征数据
				showDialogBeforeUpActivity(activity,"/pages/my-health/interrogation-record/interrogation-record?healthNs=1");
				break;
			case R.id.tv_inqury_record:	//处方记录
				showDialogBeforeUpActivity(activity,"/pages/my-health/interrogation-record/interrogation-record?healthNs=2");
				break;
			case R.id.tv_medical_report:	//我的报告
				showDialogBeforeUpActivity(activity,"/pages/my-health/interrogation-record/interrogation-record?healthNs=3");
				break;
			case R.id.tv_medical_record:	//就医记录
				showDialogBeforeUpActivity(activity,"/pages/my-health/interrogation-record/interrogation-record?healthNs=4");
				break;
			case R.id.tv_health_history:	//健康史
				showDialogBeforeUpActivity(activity,"/pages/my-health/interrogation-record/interrogation-record?healthNs=5");
				break;
			case R.id.tv_life_info:	//生活信息
				showDialogBeforeUpActivity(activity,"/pages/my-health/interrogation-record/interrogation-record?healthNs=6");
				break;
			case R.id.tv_medication_consulation_record:	//用药咨询记录
				showDialogBeforeUpActivity(activity,"/pages/my-health/interrogation-record/interrogation-record?healthNs=7");
				break;
			case R.id.tv_medication_follow_up_record:	//用药随访记录
				showDialogBeforeUpActivity(activity,"/pages/my-health/interrogation-record/interrogation-record?healthNs=8");
				break;
			case R.id.tvPhysicalCheckRecord://体质检测记录
			case R.id.tv_ai_physical:// 体质检测
				showDialogBeforeUpActivity(activity,"/pages/my-health/interrogation-record/interrogation-record?healthNs=9");
				break;
			case R.id.tv_family_member://家庭成员
				// Family members use a different route with a "delayed" query instead of healthNs.
				showDialogBeforeUpActivity(activity,"/pages/my-health/family-member/family-member?delayed=familyMember");
				break;
			case R.id.tv_inqury_card:	//问诊卡
			case R.id.tv_inqury_card_tip:	//问诊卡
				WEBActivity.upActivity(activity, "问诊卡", "https://router.pharmacy.example/html5/expertInquiryCard_240315/index.html#/pages/inquiryCardList/index?from=2&sessionId=" + sessionId+"&oneId="+oneId);
				break;
			case R.id.tv_healthone_star_count_tip:
				HealthoneStarActivity.upActivity(mContext);
				break;
			default:
				break;
		}
	}

	/**
	 * 显示会员码
	 */
	private void showMemberCodeDialog(String memcardno) {
		// Builds the dialog once and reuses it: the card number becomes a 179dp QR code and a Code
		// 128 barcode as wide as the screen minus 38dp and 65dp tall, black on white. Later calls
		// reuse the first images even for a different number. Any exception is swallowed and no
		// dialog appears.
		try {
			if (customViewDialog == null) {
				customViewDialog = new CustomViewDialog(activity, R.style.center_dialog);
				@SuppressLint("InflateParams") View view = LayoutInflater.from(activity).inflate(R.layout.dialog_member_code, null);
				ImageView iv_tiaoxingma = view.findViewById(R.id.iv_tiaoxingma);
				ImageView iv_qrcode = view.findViewById(R.id.iv_qrcode);
				customViewDialog.setContentVw(view).setGravity(CustomViewDialog.CGravity.BOTTOM);
				if (customViewDialog.getWindow() != null) {
					customViewDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				}
				int codeWidth = ActivityUtil.dip2px(activity, 179);
				int barCodeWidth = ActivityUtil.getWindowsWidthAndHeight(activity, "W") - ActivityUtil.dip2px(activity, 38);
				int barCodeHeight = ActivityUtil.dip2px(activity, 65);
				HmsBuildBitmapOption options =
						new HmsBuildBitmapOption.Creator().setBitmapColor(Color.BLACK).setBitmapBackgroundColor(Color.WHITE).create();
				Bitmap codeBitmap = ScanUtil.buildBitmap(memcardno, HmsScan.QRCODE_SCAN_TYPE, codeWidth, codeWidth, options);
				Bitmap barCodeBitmap = ScanUtil.buildBitmap(memcardno, HmsScan.CODE128_SCAN_TYPE, barCodeWidth, barCodeHeight, options);
				if (codeBitmap != null) {
					iv_qrcode.setImageBitmap(codeBitmap);
				}
				if (barCodeBitmap != null) {
					iv_tiaoxingma.setImageBitmap(barCodeBitmap);
				}
			}
			customViewDialog.show();
		} catch (Exception ignored) {
		}
	}


	/**
	 * 根据已绑定的设备进入对应的测量页面
	 */
	private void startMeasure(int id, String bleType){
		// Looks up the device bound for the type key; without one, the device picker opens, with
		// its boolean set only for "xuetang".
		BleDevice bindDevice = BleDeviceDao.getInstance(mContext).getBindDevice(bleType);
		if(bindDevice != null){
			// 已绑定设备，按设备类型进入测量
			BaseApplication.getInstance().setDeviceName(bindDevice.getPrefixName());
			switch (id){
				case R.drawable.center_blood_pressure:
					// Blood pressure screens are chosen by exact prefix name; an unmatched prefix
					// opens nothing.
					if(bindDevice != null && "BPM-188".equals(bindDevice.getPrefixName())){
						BaseApplication.getInstance().setDeviceName("BPM-188");
						UserBluetoothDeviceActivity.upActivity(mContext,"");
					}else if(bindDevice != null && "ClinkBlood".equals(bindDevice.getPrefixName())){
						NewBluetoothActivity.upActivity(mContext,"", YuKangBloodBleActivity.class);
					}else if(bindDevice != null && ("Yuwell BP-YE660D".equals(bindDevice.getPrefixName()) || "Yuwell BP-YE620C".equals(bindDevice.getPrefixName()) || "Yuwell BP-YE620F".equals(bindDevice.getPrefixName()))){
						NewBluetoothActivity.upActivity(mContext,"", YuWellBloodBleActivity.class);
					}else if(bindDevice != null&& "BP70A1T".equals(bindDevice.getPrefixName())){
						NewBluetoothActivity.upActivity(mContext,"", OmronBloodBleActivity.class);
					}
					break;
				case R.drawable.ic_center_sugar:
					// A sub-device type of "xuezhi" wins over the prefix checks and opens the
					// lipid screen with its flag set to true.
					if("xuezhi".equals(bindDevice.getSubDeviceType())){
						//血脂测量
						NewBluetoothActivity.upActivity(mContext, true, "", XueZhiBleActivity.class);
					}
					else if ("SN-5M".equals(bindDevice.getPrefixName())||bindDevice.getPrefixName().contains("SN-6Y")|| "BDE_WEIXIN_TTM,AW+AIR,SN-2L".equals(bindDevice.getPrefixName())) {
						NewBluetoothActivity.upActivity(mContext, "", AnWenAirSugarBleActivity.class);
					} else if (bindDevice != null && "YuWell 305".equals(bindDevice.getPrefixName())) {
						NewBluetoothActivity.upActivity(mContext, "", YuWell305SugarBleActivity.class);
					} else {
						UserBluetoothDeviceActivity.upActivity(mContext, "");
					}
					break;
				case R.drawable.ic_center_xuezhi:
					NewBluetoothActivity.upActivity(mContext, false, "", XueZhiBleActivity.class);
					break;
				case R.drawable.ic_center_weight:
					UserBluetoothDeviceActivity.upActivity(mContext,"");
					break;
			}
		}else{
			// 未绑定设备，进入设备选择
			DeviceSelectActivity.upActivity(mContext,("xuetang".equals(bleType)), "", bleType, false);
		}
	}

	/**
	 * 显示各项健康数据
	 */
	private void setHomeInfo(GetHealthInfoEntity.HomeInfo info) {
		// A null info clears all four cards. Blood pressure joins high and low values, e.g. 120
		// and 80 give "120/80"; each card reads its own value and date fields.
		handleData(0, info != null && !TextUtils.isEmpty(info.getHighPre())? info.getHighPre() + "/" + info.getLowPre() : "", info != null ? info.getPreDate() : "", "每日记录血压\n提前预防风险","去记录", info);
		handleData(1, info != null && !TextUtils.isEmpty(info.getBloodSugar()) ? info.getBloodSugar() : "", info != null ? info.getBsDate() : "", "记录血糖变化\n掌握波动趋势","去记录", info);


		// The lipid date is reformatted to yyyy-MM-dd and its dashes are turned into slashes to
		// match the other cards.
		String date = info != null ? ActivityUtil.getDateStr(info.getXueZhiMeasureTimeStr(), "yyyy-MM-dd").replace("-", "/") : "";
		handleData(2, info != null && !TextUtils.isEmpty(info.getXueZhiTotalCholFStr()) ? info.getXueZhiTotalCholFStr() : "", info != null ?  date : "", "记录血脂变化\n掌握波动趋势","去记录", info);
		handleData(3, info != null && !TextUtils.isEmpty(info.getWeight()) ? info.getWeight() : "", info != null ? info.getWeightDate() : "", "每月定时称重\n掌握身体变化","去记录", info);

		//提交后台记录
        if(info != null && activity instanceof YaoHomeActivity) {
            ((YaoHomeActivity) activity).submitHistory(info.getLatest_insert_date());
        }
	}


	private void handleData(int i, String health_data, String health_date, String noDataTip, String noDataMeasureText, GetHealthInfoEntity.HomeInfo info) {
		// A card is treated as empty when either value or date is empty, e.g. weight "65" without
		// a date still shows the no-data tip. An index outside mDatas, or any other exception, is
		// ignored.
		try {
			BaseHealthEntity baseHealthEntity = mDatas.get(i);
			baseHealthEntity.setNoDataItem(TextUtils.isEmpty(health_data) || TextUtils.isEmpty(health_date));
			baseHealthEntity.setHealth_data(health_data);
			baseHealthEntity.setHealth_date(health_date);
			baseHealthEntity.setNoDataTip(noDataTip);
			baseHealthEntity.setNoDataMeasureText(noDataMeasureText);
			healthAdapter.notifyItemChanged(i);
		} catch (Exception ignored) {
		}
	}

	private void handleNoData(String title, int id, String noDataTip, String noDataMeasureText, int bakResId) {
		// Builds a card in no-data state; the display id and background id are the drawable ids
		// later used as click ids.
		BaseHealthEntity baseHealthEntity = new BaseHealthEntity();
		baseHealthEntity.setHealth_info(title);
		baseHealthEntity.setId_display(id);
		baseHealthEntity.setNoDataItem(true);
		baseHealthEntity.setNoDataMeasureText(noDataMeasureText);
		baseHealthEntity.setNoDataTip(noDataTip);
		baseHealthEntity.setBakResId(bakResId);
		mDatas.add(baseHealthEntity);

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only acts when a card tap started the flow and the GPS request code matches; if GPS is
		// now on the location permissions are requested, if still off nothing happens.
		if (this.clickView != null) {
			if (requestCode == MYCENTER_GPS_REQUEST_CODE) {
				if (ActivityUtil.gpsIsOPen(activity)) {
					requestPermission(clickView, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
				}
			}
		}
	}

	@Override
	public int getLayoutId() {
		// Layout inflated by the base fragment for this screen.
		return R.layout.self_center;
	}

}
