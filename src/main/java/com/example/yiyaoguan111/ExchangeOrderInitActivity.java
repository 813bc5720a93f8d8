/*
 * Builds the confirmation page for redeeming a goods item with points. The page is started with a
 * goods id and quantity. On each onResume it reads the selected receiving address, then requests
 * an order preview that fills the address, goods, postage and point labels. Tapping the confirm
 * area sends a save request. The reply either opens a success dialog, opens payment when the
 * status code is "4", or toasts the server message. Two inner HandlerHelp subclasses fetch data in
 * doTask and refresh views in updateUI, sharing the activity's session id, goods id, quantity,
 * receiver id and result entities as fields.
 */
package com.example.yiyaoguan111;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.example.yiyaoguan111.entity.ExchangeOrderInitEntity;
import com.example.yiyaoguan111.entity.ExchangeOrderSaveEntity;
import com.example.yiyaoguan111.model.ExchangeOrderInitModel;
import com.example.yiyaoguan111.model.ExchangeOrderSaveModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.LOG;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**
 * 兑换确认订单页面
 */
public class ExchangeOrderInitActivity extends BaseNewActivity implements View.OnClickListener {

	private ImageView exchangegoods_img;
	private TextView exchangegoods_name, exchangegoods_guide, exchangegoods_quantity, exchangegoods_needintegral, allintegral, exchintegral_bottom, tv_fee;
	private RelativeLayout toexchange_rela;
	protected ImageLoader mImageLoader;
	protected DisplayImageOptions options;
	private ImageButton title_left_ib;
	private TextView title_center_tv,jiesuan_name, jiesuan_address_title, jiesuan_phone, jiesuan_dizhi, address_tishi;
	private RelativeLayout address_info;
	/**
	 * receiverId starts empty and is replaced by the application-wide address id; onClick refuses
	 * to save while it is empty.
	 */
	private String sessionId, receiverId = "" ,terminal = "3";//收货地址默认为空，兑换商品终端
	/**
	 * Both come from the starting intent and are passed unchanged to the preview and save
	 * requests.
	 */
	private String goodsid, quantity;
	private ExchangeOrderInitModel exchangeOrderInitModel;
	/**
	 * Each entity is written by a handler's doTask and read afterwards by that handler's updateUI;
	 * the success dialog also reads the preview entity.
	 */
	private ExchangeOrderInitEntity exchangeOrderInitEntity;
	private ExchangeOrderSaveModel exchangeOrderSaveModel;
	private ExchangeOrderSaveEntity exchangeOrderSaveEntity;

	/**
	 * Shown before each request and closed in each handler's updateUI; onResume relies on
	 * setupView having created it.
	 */
	WaitDialog dialog;
	
	/**
	 * The two extras use the same keys that setupView reads back.
	 */
	public static void upActivity(Context context, String goodsid, String quantity) {
		Intent intent = new Intent(context, ExchangeOrderInitActivity.class);
		intent.putExtra("goodsid", goodsid);
		intent.putExtra("quantity", quantity);
		context.startActivity(intent);
	}

	@Override
	public void setupView() {
		// initView comes first because it looks up the views and binds the click listeners.
		initView();
		setImageLoader();

		dialog = new WaitDialog(this);
		// Falls back to an empty token when none is cached.
		sessionId = CacheUtils.getString(context, StringUtil.TOKEN, "");
		
		receiverId = BaseApplication.getInstance().getAddress().getAddressId();
		
		// Without an intent, goods id and quantity fall back to empty strings.
		if (getIntent() != null) {
			goodsid = getIntent().getStringExtra("goodsid");
			quantity = getIntent().getStringExtra("quantity");
		} else {
			goodsid = "";
			quantity = "";
		}

	}

    protected void setImageLoader() {
        mImageLoader = BaseApplication.initImageLoader(context);
        // One placeholder serves loading, empty URI and failure; images are decoded as RGB_565,
        // cached in memory and on disk, and loaded after a 100 ms delay.
        options = new DisplayImageOptions.Builder().bitmapConfig(Bitmap.Config.RGB_565).
                showStubImage(R.drawable.jiazaidituchang).showImageForEmptyUri(R.drawable.jiazaidituchang).showImageOnFail(R.drawable.jiazaidituchang)// 图片加载图片
                .cacheInMemory(true).cacheOnDisc(true).delayBeforeLoading(100).imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
	}

	/**
	 *  初始化控件
	 * 	获取控件
	 */

	public void initView() {
		
		//标题栏
		title_left_ib = getImageButton(R.id.title_left_ib);
		title_center_tv = getTextView(R.id.title_center_tv);
		title_center_tv.setText("确认订单");

		//结算信息收货地址
		jiesuan_name = getTextView(R.id.jiesuan_name);
		jiesuan_address_title = getTextView(R.id.jiesuan_address_title);
		jiesuan_phone = getTextView(R.id.jiesuan_phone);
		jiesuan_dizhi = getTextView(R.id.jiesuan_dizhi);
		address_tishi = getTextView(R.id.address_tishi);
		address_info = getRelativeLayout(R.id.address_info);
		
		//兑换商品信息
		exchangegoods_img = getImageView(R.id.exchangegoods_img);
		exchangegoods_name = getTextView(R.id.exchangegoods_name);
		exchangegoods_guide = getTextView(R.id.exchangegoods_guide);
		exchangegoods_quantity = getTextView(R.id.exchangegoods_quantity);
		exchangegoods_needintegral = getTextView(R.id.exchangegoods_needintegral);
		
		//兑换积分数据
		allintegral = getTextView(R.id.allintegral);
		exchintegral_bottom = getTextView(R.id.exchintegral_bottom);

		//快递费
		tv_fee = getTextView(R.id.tv_fee);

		//确认兑换
		toexchange_rela = getRelativeLayout(R.id.toexchange_rela);

		// Runs last because setOnClick dereferences three views found above.
		setOnClick();

	}
	
	/**
	 * 设置点击事件
	 */
	public void setOnClick() {
		title_left_ib.setOnClickListener(this);
		toexchange_rela.setOnClickListener(this);
		address_info.setOnClickListener(this);
	}

	@Override
	public void setContent() {
		setContentView(R.layout.activity_exchangeorderint);
	}

	@Override
	public boolean getIntentValue() {
		return true;
	}

	@Override
	public void setModel() {

	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Re-read on every resume so a change made in the address manager is sent with the reload
		// below.
		receiverId = BaseApplication.getInstance().getAddress().getAddressId();
		
		dialog.showDialog();
		new ExchangeOrderInitHandler(context).execute();
	}


	@Override
	public void onClick(View v) {
		// Taps that isFastClick rejects are dropped before any branch runs.
		if (isFastClick(-1L)) {
			return;
		}
		switch (v.getId()) {
		case R.id.title_left_ib:
			finish();
			break;
		case R.id.toexchange_rela:
			// Without a receiver id only a toast appears and no save is sent.
			if(TextUtils.isEmpty(receiverId)){
				ActivityUtil.showToast(context, "请选择地址");
			}else {
				// The button is disabled and greyed before sending so a second save cannot start;
				// ExchangeOrderSaveHandler.updateUI enables it again.
				toexchange_rela.setClickable(false);
				toexchange_rela.setBackgroundColor(ContextCompat.getColor(context, R.color.gray));
				dialog.showDialog();
				new ExchangeOrderSaveHandler(context).execute();
			}

			break;
		case R.id.address_info:
		    // When the user returns, onResume picks up the new address id and reloads the preview.
		    SelfCenter_AddressManager_Activity.upActivity(this);
			break;
		default:
			break;
		}
	}
	
	/**
	 *  兑换商品确认订单数据
	 * 
	 */
	class ExchangeOrderInitHandler extends HandlerHelp {
		/**
		 * Postage suffix appended to both point totals, for example "+¥8", or empty for free
		 * postage.
		 */
		private String hasPost;

		public ExchangeOrderInitHandler(Context context) {
			super(context);
			// Every handler built here replaces the activity's model field with a fresh one.
			exchangeOrderInitModel = new ExchangeOrderInitModel(context);
		}

		@Override
		public void doTask(Message msg) throws Exception {
			// The result goes into the activity field so that updateUI can read it.
			exchangeOrderInitEntity = exchangeOrderInitModel.requestExchangeOrderInitEntity(sessionId, goodsid, quantity,
					receiverId);
		}

		@Override
		public void doTaskAsNoNetWork(Message msg) throws Exception {
		}

		@Override
		public void updateUI() {
			// The wait dialog closes whatever comes back; only a non-null response fills the views.
			dialog.closeDialog();
			if (exchangeOrderInitEntity != null) {
				// "1" means success; any other code only toasts the server message.
				if (exchangeOrderInitEntity.getStatusCode().equals("1")) {
					// The address is shown only when the local receiverId is set and the reply
					// carries a receiver with a non-empty id; otherwise the hint is shown and the
					// four address views are hidden.
					if (TextUtils.isEmpty(receiverId)
							|| exchangeOrderInitEntity.getReceiver() == null
							|| exchangeOrderInitEntity.getReceiver().getReceiverId() == null
							|| exchangeOrderInitEntity.getReceiver().getReceiverId().equals("")) {// 如果没有地址ID

						address_tishi.setVisibility(View.VISIBLE);
						jiesuan_address_title.setVisibility(View.GONE);
						jiesuan_name.setVisibility(View.GONE);
						jiesuan_phone.setVisibility(View.GONE);
						jiesuan_dizhi.setVisibility(View.GONE);

					} else {// 地址ID不为空

						address_tishi.setVisibility(View.GONE);
						jiesuan_address_title.setVisibility(View.VISIBLE);
						jiesuan_name.setVisibility(View.VISIBLE);
						jiesuan_phone.setVisibility(View.VISIBLE);
						jiesuan_dizhi.setVisibility(View.VISIBLE);
						
						// Area name and detailed address are joined with no separator, so area "A"
						// and address "B" give "AB"; if one is missing the other is used alone,
						// and if both are missing the text is empty.
						if (exchangeOrderInitEntity.getReceiver().getAreaName() != null) {// 如果三级地址不为空

							if (exchangeOrderInitEntity.getReceiver().getAddress() != null) {// 如果详细地址不为空

								jiesuan_dizhi.setText(String.format("%s%s",exchangeOrderInitEntity.getReceiver().getAreaName(), exchangeOrderInitEntity.getReceiver().getAddress()));

							} else {// 如果详细地址为空

								jiesuan_dizhi.setText(exchangeOrderInitEntity.getReceiver().getAreaName());

							}

						} else {// 如果三级地址为空

							if (exchangeOrderInitEntity.getReceiver().getAddress() != null) {
								jiesuan_dizhi.setText(exchangeOrderInitEntity.getReceiver().getAddress());

							} else {// 如果详细地址为空

								jiesuan_dizhi.setText("");

							}

						}

					}

					// Name and phone are set even while their views are hidden, and are empty when
					// the reply has no receiver.
					if (exchangeOrderInitEntity.getReceiver() != null && exchangeOrderInitEntity.getReceiver().getConsignee() != null) {
						jiesuan_name.setText(exchangeOrderInitEntity.getReceiver().getConsignee());
					} else {
						jiesuan_name.setText("");
					}

					if (exchangeOrderInitEntity.getReceiver() != null && exchangeOrderInitEntity.getReceiver().getPhone() != null) {
						jiesuan_phone.setText(exchangeOrderInitEntity.getReceiver().getPhone());
					} else {
						jiesuan_phone.setText("");
					}

					// A non-empty picture path is appended to the image host and loaded with the
					// options; otherwise a local drawable URI is shown without them.
					if (exchangeOrderInitEntity.getAbbreviationPicture() != null
							&& !exchangeOrderInitEntity.getAbbreviationPicture().equals("")) {
						mImageLoader.displayImage("https://img.shop.example/" + exchangeOrderInitEntity.getAbbreviationPicture(), exchangegoods_img, options);
					} else {
						mImageLoader.displayImage("drawable://2131231767", exchangegoods_img);
					}

					LOG.i("商品name:===", exchangeOrderInitEntity.getGoodsName());

					if (exchangeOrderInitEntity.getGoodsName() != null && !exchangeOrderInitEntity.getGoodsName().equals("")) {
						exchangegoods_name.setText(exchangeOrderInitEntity.getGoodsName());
					} else {
						exchangegoods_name.setText("");
					}

					if (exchangeOrderInitEntity.getSpec() != null && !exchangeOrderInitEntity.getSpec().equals("")) {
						// The spec label keeps its prefix even when the spec is missing.
						exchangegoods_guide.setText("规格：" + exchangeOrderInitEntity.getSpec());
					} else {
						exchangegoods_guide.setText("规格：");
					}

					if (exchangeOrderInitEntity.getQuantity() != null && !exchangeOrderInitEntity.getQuantity().equals("")) {
						exchangegoods_quantity.setText("x" + exchangeOrderInitEntity.getQuantity());
					} else {
						exchangegoods_quantity.setText("x");
					}

					// A null, empty or "0" postage counts as free shipping; postage "8" gives the
					// fee label "¥8" and hasPost "+¥8".
					if (!TextUtils.isEmpty(exchangeOrderInitEntity.getHasPostage()) &&
							!exchangeOrderInitEntity.getHasPostage().equals("0")){

						tv_fee.setText("¥" + exchangeOrderInitEntity.getHasPostage());
						hasPost = "+¥" + exchangeOrderInitEntity.getHasPostage();

					}else {

						hasPost = "";
						tv_fee.setText("包邮");
					}

					// With integral "100" and hasPost "+¥8", the total reads "100积分+¥8" and the
					// bottom reads "确认支付  100积分+¥8"; without integral, the postage suffix is
					// dropped too.
					if (!TextUtils.isEmpty(exchangeOrderInitEntity.getIntegral())) {
						allintegral.setText(exchangeOrderInitEntity.getIntegral() + "积分" + hasPost);
						exchintegral_bottom.setText("确认支付  " + exchangeOrderInitEntity.getIntegral() + "积分" + hasPost);
					} else {
						allintegral.setText("积分");
						exchintegral_bottom.setText("确认支付");
					}

					// Points needed for the item, shown beside the goods row.
					if (exchangeOrderInitEntity.getNeedIntegral() != null && !exchangeOrderInitEntity.getNeedIntegral().equals("")) {
						exchangegoods_needintegral.setText(exchangeOrderInitEntity.getNeedIntegral() + "积分");
					} else {
						exchangegoods_needintegral.setText("积分");
					}
				} else {// 返回错误信息
					ActivityUtil.showToast(ExchangeOrderInitActivity.this.context, exchangeOrderInitEntity.getMessage());
				}
			}
		}
	}

	/**
	 *  兑换商品保存订单数据
	 * 
	 */
	class ExchangeOrderSaveHandler extends HandlerHelp {

		public ExchangeOrderSaveHandler(Context context) {
			super(context);
			// Every save handler likewise gets a fresh save model.
			exchangeOrderSaveModel = new ExchangeOrderSaveModel(context);
		}

		@Override
		public void doTask(Message msg) throws Exception {
			// The fixed terminal value "3" is sent with session, receiver, goods and quantity.
			exchangeOrderSaveEntity = exchangeOrderSaveModel.requestExchangeOrderSave(sessionId, receiverId, terminal,
					goodsid, quantity);
		}

		@Override
		public void doTaskAsNoNetWork(Message msg) throws Exception {
		}

		@Override
		public void updateUI() {
			// The button is restored before the reply is checked, so a retry is possible after any
			// outcome, including a null reply.
			toexchange_rela.setClickable(true);
			toexchange_rela.setBackgroundColor(ContextCompat.getColor(ExchangeOrderInitActivity.this.context, R.color.btn_unpressed_selector));
			// The wait dialog closes whatever comes back.
			dialog.closeDialog();
			if (exchangeOrderSaveEntity != null) {
				// "1" opens the success dialog; "4" opens payment with the returned order id; any
				// other code toasts the message.
				if (exchangeOrderSaveEntity.getStatusCode().equals("1")) {
				
					showExchangeSuccessDialog();
				} else if(exchangeOrderSaveEntity.getStatusCode().equals("4")){

					// After payment opens, the goods info page and this page are both finished.
					PayActivity.upActivity((Activity) ExchangeOrderInitActivity.this.context,exchangeOrderSaveEntity.getOrderid(),false);
					BaseApplication.getInstance().finishActivity(
							Activity_ExchangeGoodsInfo.class);
					finish();

				}
				else {
					ActivityUtil.showToast(ExchangeOrderInitActivity.this.context, exchangeOrderSaveEntity.getMessage());
				}
			}
		}
	}

	
	/**
	 * The message uses the goods name from the latest preview reply.
	 */
	public void showExchangeSuccessDialog() {
		
		// 自定义布局
		View customView = View.inflate(context, R.layout.exchangesuccess_dialog, null);
		
		TextView dialog_center_content = (TextView) customView.findViewById(R.id.dialog_center_content);
		TextView dialog_center_cancel = (TextView) customView.findViewById(R.id.dialog_center_cancel);
		TextView dialog_center_sure = (TextView) customView.findViewById(R.id.dialog_center_sure);
		
		dialog_center_content.setText("兑换成功" + "\n" + "恭喜，兑换到" + exchangeOrderInitEntity.getGoodsName() + "啦！");
		
		// Inside this method the local AlertDialog named dialog hides the WaitDialog field, so
		// each dialog.cancel below acts on the alert.
		final AlertDialog dialog = new AlertDialog.Builder(context).setView(customView).create();
		
		dialog.setView(customView, 0, 0, 0, 0);
		dialog.show();

		// The width is set after show(), converting 270 dp to pixels.
		Window dialogWindow = dialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		
		lp.width = ActivityUtil.dip2px(context, 270.0F);
		dialogWindow.setAttributes(lp);
		
		// Cancel closes the alert, finishes this page and opens the points mall.
		dialog_center_cancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.cancel();
				finish();
				IntegralMall_Activity.upActivity(ExchangeOrderInitActivity.this);
				
			}
		});
		
		// Confirm closes the alert, opens the redemption records and then finishes this page.
		dialog_center_sure.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.cancel();
				
				ActivityRedeemRecord.upActivity(ExchangeOrderInitActivity.this);
				finish();
			}
		});

	}
	
}
