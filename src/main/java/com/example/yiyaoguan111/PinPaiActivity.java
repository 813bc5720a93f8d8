/*
 * Shows one brand's page: the title from the launching intent, a favorite toggle, a floating cart
 * button with a count badge, and three tabs that swap the lower fragment. Favorite state is kept
 * in flag and the icon image. GuanzhuHandler reads it on setup and restart; a tap on the icon that
 * reaches toLogin runs AddMyHandler or QuXiaoHandler, depending on flag. Each handler's doTask
 * stores its response in an outer entity field, which its updateUI then reads, so those fields and
 * models are shared with the activity. The cart count is refreshed on setup, on restart and on the
 * add-to-cart broadcast.
 */
package com.example.yiyaoguan111;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.example.yiyaoguan111.app_init.AppInitManager;
import com.example.yiyaoguan111.dynamic_proxy.ILogin;
import com.example.yiyaoguan111.entity.AddMemberFavoriteBrandEntity;
import com.example.yiyaoguan111.entity.CancelMemberFavoriteBrandEntity;
import com.example.yiyaoguan111.entity.GetCartSumURIServiceEntity;
import com.example.yiyaoguan111.entity.GetIfMemberFavoriteBrandEntity;
import com.example.yiyaoguan111.fragment.JiaGe_YouXian_Fragment;
import com.example.yiyaoguan111.fragment.Show_XianHuo_Fragment;
import com.example.yiyaoguan111.fragment.ZheKou_YouXian_Fragment;
import com.example.yiyaoguan111.login.SelfCenter_Login_Activity;
import com.example.yiyaoguan111.model.AddMemberFavoriteBrandModel;
import com.example.yiyaoguan111.model.CancelMemberFavoriteBrandModel;
import com.example.yiyaoguan111.model.GetIfMemberFavoriteBrandModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.ShareBoardUtil;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.umeng.socialize.UMShareAPI;

//品牌的界面
public class PinPaiActivity extends BaseNewActivity implements ILogin {
	// 返回,向右
	private ImageButton back, fenxiang;
	// 标题
	private TextView title_center_tv;
	String pinpainame;
	// 跳转链接
	private String web_url;
	Activity activity;
	private ImageView guanzhu;// 关注
	/**
	 * True when the brand is favorited. The three handlers' updateUI set it from status codes, and
	 * toLogin reads it to choose between add and cancel.
	 */
	private boolean flag = false;
	// bId
	String bId;
	
	// 关注model
	private GetIfMemberFavoriteBrandModel getIfMemberFavoriteBrandModel;
	// 删除关注model
	private CancelMemberFavoriteBrandModel cancelMemberFavoriteBrandModel;
	// 添加关注model
	private AddMemberFavoriteBrandModel addMemberFavoriteBrandModel;
	// 关注实体类
	private GetIfMemberFavoriteBrandEntity getIfMemberFavoriteBrandEntity;
	// 删除关注实体类
	private CancelMemberFavoriteBrandEntity cancelMemberFavoriteBrandEntity;
	// 添加关注实体类
	private AddMemberFavoriteBrandEntity addMemberFavoriteBrandEntity;
	// 展示现货界面
	private TextView xianshixianhuo;
	// 折扣优先界面
	private TextView zhekouyouxian;
	// 价格优先界面
	private TextView jiageyouxian;
	// 浮动的进入购物车页面
	private ImageButton xuanfumshoppCar;
	// 浮动的onexianshi
	private RelativeLayout xuanfuwindow;
	// 登陆状态保存
	private String sessionId = "";
    //浮动的购物车数量
	private TextView xuanfu_window_home_gouwuche_count;
	/**
	 * Progress dialog that toLogin shows before an add or cancel request; every branch of those
	 * two handlers' updateUI closes it, including a null response.
	 */
	WaitDialog dialog = new WaitDialog(this);
	
	@Override
	public void setupView() {
		activity = this;

		// Token cached under StringUtil.TOKEN, empty when none is stored; it is sent with every
		// favorite request and reread on restart and on the add-to-cart broadcast.
		sessionId = CacheUtils.getString(context, StringUtil.TOKEN, "");

		// Without extras, both the name and the brand id fall back to empty strings, so the title
		// is blank and requests go out with an empty id.
		if (getIntent().getExtras() != null) {
			pinpainame = getIntent().getExtras().getString("pinpainame");
			bId = getIntent().getExtras().getString("pinpaiid");
		} else {
			pinpainame = "";
			bId = "";
		}
		title_center_tv = (TextView) findViewById(R.id.title_center_tv);
		title_center_tv.setText(pinpainame);
		xianshixianhuo = (TextView) findViewById(R.id.show_xianhuo);
		// The stock tab starts highlighted, matching the Show_XianHuo_Fragment installed at the
		// end of this method.
		xianshixianhuo.setTextColor(getResources().getColor(R.color.newblue));
		zhekouyouxian = (TextView) findViewById(R.id.zhekou_youxian);
		zhekouyouxian.setTextColor(getResources().getColor(R.color.black));
		jiageyouxian = (TextView) findViewById(R.id.jiage_youxian);
		jiageyouxian.setTextColor(getResources().getColor(R.color.black));
		back = (ImageButton) findViewById(R.id.title_left_ib);
		fenxiang = (ImageButton) findViewById(R.id.title_right_ib);
		fenxiang.setImageResource(R.drawable.fenxiang);
		guanzhu = (ImageView) findViewById(R.id.title_left_guanzhu);
		// The share button starts hidden while the favorite icon shows the not-favorited image,
		// until GuanzhuHandler reports status "3".
		guanzhu.setImageResource(R.drawable.yuding);
		fenxiang.setVisibility(View.GONE);
		guanzhu.setVisibility(View.VISIBLE);
		// 获得当前品牌的关注情况
		new GuanzhuHandler(context, sessionId).execute();
		xuanfuwindow = (RelativeLayout) findViewById(R.id.xuanfuwindow);
		xuanfumshoppCar = (ImageButton) findViewById(R.id.xuanfu_window_home_all_mecar_btn);
		xuanfu_window_home_gouwuche_count = (TextView) findViewById(R.id.xuanfu_window_home_gouwuche_count);

		xuanfuwindow.setVisibility(View.VISIBLE);
		// 获得购物车数量
		getCartCount();
		// 注册广播
		registerBoradcastReceiver("288_addshopcar");
		registerBoradcastReceiver("288_addShopCar_go_Login");
		xuanfumshoppCar.setOnClickListener(onclick);
		guanzhu.setOnClickListener(onclick);
		fenxiang.setOnClickListener(onclick);
		back.setOnClickListener(onclick);
		xianshixianhuo.setOnClickListener(onclick);
		zhekouyouxian.setOnClickListener(onclick);
		jiageyouxian.setOnClickListener(onclick);

		initFragment(new Show_XianHuo_Fragment());
	}

	// 点击事件监听
	android.view.View.OnClickListener onclick = new android.view.View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Each tab case replaces the fragment and recolors all three labels, so exactly one of
			// them shows newblue.
			switch (v.getId()) {
			// 点击分享
			case R.id.title_right_ib:
				showShare();
				break;
			// 点击购物车
			case R.id.xuanfu_window_home_all_mecar_btn:
				// Drops the tap when isFastClick reports true; otherwise the cart goes through
				// checkLogin.
				if(isFastClick(-1L))return;
				checkLogin(v);
				break;
			// 点击返回
			case R.id.title_left_ib:
				finish();
				break;
			// 点击显示现货
			case R.id.show_xianhuo:
				initFragment(new Show_XianHuo_Fragment());
				xianshixianhuo.setTextColor(getResources().getColor(
						R.color.newblue));
				zhekouyouxian.setTextColor(getResources().getColor(
						R.color.black));
				jiageyouxian.setTextColor(getResources().getColor(
						R.color.black));
				break;
			// 点击折扣优先
			case R.id.zhekou_youxian:
				initFragment(new ZheKou_YouXian_Fragment());
				xianshixianhuo.setTextColor(getResources().getColor(
						R.color.black));
				zhekouyouxian.setTextColor(getResources().getColor(
						R.color.newblue));
				jiageyouxian.setTextColor(getResources().getColor(
						R.color.black));
				break;
			// 点击价格低
			case R.id.jiage_youxian:
				initFragment(new JiaGe_YouXian_Fragment());
				xianshixianhuo.setTextColor(getResources().getColor(
						R.color.black));
				zhekouyouxian.setTextColor(getResources().getColor(
						R.color.black));
				jiageyouxian.setTextColor(getResources().getColor(
						R.color.newblue));
				break;
			// The favorite icon also goes through checkLogin; the choice between add and cancel is
			// made later in toLogin.
			case R.id.title_left_guanzhu:
				checkLogin(v);
				break;
			default:
				break;
			}
		}
	};

	@Override
	public void setContent() {
		setContentView(R.layout.pinpai_activity);
	}

	@Override
	public void setModel() {

	}

	/*** 替换品牌页下方的fragment */
	public void initFragment(Fragment frament) {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.replace(R.id.pinpai_framelayout, frament); // id和fragment
		// commitAllowingStateLoss does not throw if the activity state was already saved, but the
		// replacement can then be lost when the state is restored.
		ft.commitAllowingStateLoss();
	}

	// 分享
	public void showShare() {
		// Passes web_url, a fixed store label and the brand name to the shared share board.
		ShareBoardUtil.getInstance().showShare(this, web_url, "示例药店"
				, pinpainame ,null,-1);
	}

	@Override
	public void toLogin(View view, int pos) {
		// Handles the two view ids that onclick routes through checkLogin. For the icon, flag
		// decides: true cancels the favorite, false adds it.
		switch (view.getId()) {
		case R.id.title_left_guanzhu:
			// 收藏商品
			dialog.showDialog();
			if (flag) {
				new QuXiaoHandler(context, sessionId).execute();
			} else {
				new AddMyHandler(context, sessionId).execute();
			}
			break;
		case R.id.xuanfu_window_home_all_mecar_btn:
			goMeShopCar();
			break;
		default:
			break;
		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results are forwarded to the Umeng share SDK only after privacy agreement, the same
		// check onDestroy uses before release.
		if (AppInitManager.INSTANCE.isAgreePrivacy(PinPaiActivity.this)) {
			UMShareAPI.get(PinPaiActivity.this).onActivityResult(requestCode, resultCode, data);
		}
	}

	
	private void goMeShopCar(){
		MyShopCarActivity.upActivity(this);
	}
	
	// 删除关注
	class QuXiaoHandler extends HandlerHelp {
		private String sessionid;

		public QuXiaoHandler(Context context, String sessionid) {
			super(context);
			this.sessionid = sessionid;
			// Each handler builds its model in its constructor and assigns the outer field, so
			// every new request replaces the previous model.
			cancelMemberFavoriteBrandModel = new CancelMemberFavoriteBrandModel(
					context);
		}

		@Override
		public void updateUI() {
			if (cancelMemberFavoriteBrandEntity != null) {
				// Only status "1" switches the icon back and clears flag; "0", "2" and any other
				// code just close the dialog.
				if (cancelMemberFavoriteBrandEntity.getStatusCode().equals("1")) {
					// 成功
					dialog.closeDialog();
					guanzhu.setImageResource(R.drawable.yuding);
					flag = false;
				} else if (cancelMemberFavoriteBrandEntity.getStatusCode()
						.equals("0")) {
					// 失败
					dialog.closeDialog();
				} else if (cancelMemberFavoriteBrandEntity.getStatusCode()
						.equals("2")) {
					// 请先登录
					dialog.closeDialog();
				} else {
					// 其他
					dialog.closeDialog();
				}
			}else{
				dialog.closeDialog();
			}
		}

		/**
		 * The response lands in the shared outer field, where updateUI reads it; an earlier
		 * response stays there until the next request overwrites it.
		 */
		@Override
		public void doTask(Message msg) throws Exception {
			// 调用接口
			cancelMemberFavoriteBrandEntity = cancelMemberFavoriteBrandModel
					.RequestCancelMemberFavoriteBrandInfo(sessionid, bId);
		}

		@Override
		public void doTaskAsNoNetWork(Message msg) throws Exception {

		}

	}

	// 获得关注信息
	class GuanzhuHandler extends HandlerHelp {
		private String sessionid;

		public GuanzhuHandler(Context context, String sessionid) {
			super(context);
			this.sessionid = sessionid;
			getIfMemberFavoriteBrandModel = new GetIfMemberFavoriteBrandModel(
					context);
		}

		@Override
		public void updateUI() {
			if (getIfMemberFavoriteBrandEntity != null) {
				// Status "3" means favorited and "1" means not; "0" and "2" leave both the icon
				// and flag unchanged. This query shows no dialog.
				if (getIfMemberFavoriteBrandEntity.getStatusCode().equals("3")) {
					// 已关注
					guanzhu.setImageResource(R.drawable.yudingxuanzhong);
					flag = true;
				} else if (getIfMemberFavoriteBrandEntity.getStatusCode()
						.equals("1")) {
					// 未关注
					guanzhu.setImageResource(R.drawable.yuding);
					flag = false;
				} else if (getIfMemberFavoriteBrandEntity.getStatusCode()
						.equals("0")) {
					// 请先登录
				} else if (getIfMemberFavoriteBrandEntity.getStatusCode()
						.equals("2")) {
					// 其他
				}
			}
		}

		/**
		 * Uses the brand id read in setupView, so an empty id is sent when the intent had no
		 * extras.
		 */
		@Override
		public void doTask(Message msg) throws Exception {
			// 调用接口
			getIfMemberFavoriteBrandEntity = getIfMemberFavoriteBrandModel
					.RequestAddReturnInfo(sessionid, bId);
		}

		@Override
		public void doTaskAsNoNetWork(Message msg) throws Exception {

		}

	}

	// 添加关注
	class AddMyHandler extends HandlerHelp {
		private String sessionid;

		public AddMyHandler(Context context, String sessionid) {
			super(context);
			this.sessionid = sessionid;
			addMemberFavoriteBrandModel = new AddMemberFavoriteBrandModel(
					context);
		}

		@Override
		public void updateUI() {
			if (addMemberFavoriteBrandEntity != null) {
				// Status "1" marks the brand favorited and shows a success toast; "2" and "0" show
				// a message toast; other codes and a null response only close the dialog.
				if (addMemberFavoriteBrandEntity.getStatusCode().equals("1")) {
					// 添加关注成功
					dialog.closeDialog();
					guanzhu.setImageResource(R.drawable.yudingxuanzhong);
					flag = true;
					ActivityUtil.showToast(PinPaiActivity.this.context, "添加关注成功");
				} else if(addMemberFavoriteBrandEntity.getStatusCode()
						.equals("2")){
					// 请先登录
					dialog.closeDialog();
					ActivityUtil.showToast(PinPaiActivity.this.context, "请先登录");
				} else if(addMemberFavoriteBrandEntity.getStatusCode()
						.equals("0")){
					// 繁忙
					dialog.closeDialog();
					ActivityUtil.showToast(PinPaiActivity.this.context, "错误");
				}else {
					// 其他
					dialog.closeDialog();
				}
			}else{
				dialog.closeDialog();
			}
		}

		@Override
		public void doTask(Message msg) throws Exception {
			// 调用接口
			addMemberFavoriteBrandEntity = addMemberFavoriteBrandModel
					.RequestAddMemberFavoriteBrandInfo(sessionid, bId);
		}

		@Override
		public void doTaskAsNoNetWork(Message msg) throws Exception {

		}

	}

	// 返回键的监听
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 如果是返回键,直接关闭当前界面
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			// A repeat count of 0 reacts only to the first press, not to auto-repeat while the key
			// is held; returning true consumes the key.
			finish();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	// 以下是接受广播后的处理
	@Override
	protected void doBrodEvent(String action) {
		super.doBrodEvent(action);
		if (action.equals("288_addshopcar")) {

			// Refreshes the cached token together with the cart badge.
			sessionId = CacheUtils.getString(this, StringUtil.TOKEN, "");
			getCartCount();
		} else if (action.equals("288_addShopCar_go_Login")) {
			// 进入登陆界面
			SelfCenter_Login_Activity.upActivity(context);
		}
	}

	// 获得购物车的数量
	private void getCartCount() {

		getCartNum(new GetCartNumCallBack() {

			@Override
			public void getCartNum(GetCartSumURIServiceEntity entity) {
				if(entity!=null){
					if (entity.getStatusCode().equals("1")) {
						// A null or "0" sum hides the badge, and display is capped: a sum of "42"
						// shows as is, while "150" shows "99+".
						if (entity.getSum() != null && !entity.getSum().equals("0")) {
							xuanfu_window_home_gouwuche_count.setVisibility(View.VISIBLE);
							if (Integer.parseInt(entity.getSum()) <= 99) {
								xuanfu_window_home_gouwuche_count.setText(entity.getSum());
							} else {
								xuanfu_window_home_gouwuche_count.setText("99+");
							}
						} else {
							xuanfu_window_home_gouwuche_count.setVisibility(View.GONE);
						}
					} else {
						// Any status other than "1" hides the badge; a null entity leaves the
						// badge as it was.
						xuanfu_window_home_gouwuche_count.setVisibility(View.GONE);
					}
				}
			}
		});
	}

	/**
	 * The extra keys must match those read in setupView: the name becomes the title and the id
	 * becomes the brand id sent with favorite requests.
	 */
	public static void upActivity(Activity activity, String pinpainame, String pinpaiid) {
		Intent intent = new Intent(activity, PinPaiActivity.class);
		intent.putExtra("pinpainame", pinpainame);
		intent.putExtra("pinpaiid", pinpaiid);
		activity.startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (AppInitManager.INSTANCE.isAgreePrivacy(PinPaiActivity.this)) {
			UMShareAPI.get(PinPaiActivity.this).release();
		}

		logOut();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Rereads the token and repeats both queries, so changes made on another screen, such as a
		// login or an added cart item, show on return.
		sessionId = CacheUtils.getString(context, StringUtil.TOKEN, "");
		new GuanzhuHandler(context, sessionId).execute();
		getCartCount();
	}
	@Override
	public boolean getIntentValue() {
		return true;
	}
}
