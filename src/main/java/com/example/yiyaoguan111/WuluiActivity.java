/*
 * Lets the user enter or edit the courier company and tracking number for a product return, then
 * submit them. initView reads the return ID, order ID and a "logisticsInfo" extra from the
 * launching intent, prefills the two fields and attaches watchers that cap their length. setModel
 * runs WuluiHand, which fetches the stored logistics for the return and, on status "1", overwrites
 * both fields. Confirm checks that neither field is blank, reads the cached token and runs
 * WuliuHand, which submits the trimmed values. After a successful submit, and on the back button
 * or back key, the screen reopens the return-info screen with the same order and return IDs and
 * finishes. Each handler's model and result live in activity fields.
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.example.yiyaoguan111.entity.AddReturnLogisticsEntity;
import com.example.yiyaoguan111.entity.GetReturnsLogisticsEntity;
import com.example.yiyaoguan111.model.AddReturnLogisticsModel;
import com.example.yiyaoguan111.model.GetReturnsLogisticsModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.LOG;
import com.example.yiyaoguan111.util.StringUtil;

/***
 * 物流信息
 */
public class WuluiActivity extends BaseNewActivity implements View.OnClickListener {
	private ImageButton back; // 返回
	private TextView ok;// 确定
	private EditText danhao;// 单号
	private EditText gongsi;// 公司
	private String sessionId = ""; // 登录令牌
	private Intent intent = new Intent(); // 意图
	private String logisticsInfo;// 物流信息
	private String logistics;
	private String expressNo;
	/**
	 * Longest company name the gongsi watcher keeps, in characters; typing an 11th character
	 * removes it again.
	 */
	private int maxGSNum = 10;
	/**
	 * Longest tracking number the danhao watcher keeps; typing a 21st character removes it again.
	 */
	private int maxDHNum = 20;
	/**
	 * Return ID from the "retuId" extra; sent with both requests and passed back whenever this
	 * screen is left.
	 */
	private String retuId;
	private String orderId;
	/**
	 * Set by WuluiHand.doTask and read by its updateUI; stays null if doTask never assigns it.
	 */
	private GetReturnsLogisticsEntity getReturnsLogisticsEntity;// 获取用戶返回的物流
	private GetReturnsLogisticsModel getReturnsLogisticsModel;
	/**
	 * Set by WuliuHand.doTask and read by its updateUI, which picks the toast from its status
	 * code.
	 */
	private AddReturnLogisticsEntity addReturnLogisticsEntity;// 提交退货物流的结果
	private AddReturnLogisticsModel addReturnLogisticsModel;

	@Override
	public void setupView() {
		initView();
	}

	/**
	 * 初始化视图
	 */
	private void initView() {
		intent = this.getIntent();
		if (intent != null) {
			retuId = intent.getStringExtra("retuId"); // 退货ID
			orderId = intent.getStringExtra("orderId"); // 订单ID
			LOG.i("填写物流", retuId);
			// The values "1" and "2", and a missing or empty extra, all leave both fields blank;
			// any other value is read as "company,number".
			if ("1".equals(intent.getStringExtra("logisticsInfo"))) {
				logistics = ""; // 公司
				expressNo = ""; // 单号
			} else if ("2".equals(intent.getStringExtra("logisticsInfo"))) {
				logistics = ""; // 公司
				expressNo = ""; // 单号
			} else if (intent.getStringExtra("logisticsInfo") != null
					&& !intent.getStringExtra("logisticsInfo").equals("")) {
				logisticsInfo = intent.getStringExtra("logisticsInfo"); // 物流信息
				LOG.i("物流填写", logisticsInfo);
				if (!logisticsInfo.equals("")) {
					// For example "SF,123456" gives company "SF" and number "123456"; any parts
					// after the second comma are ignored.
					String str[] = logisticsInfo.split(",");
					expressNo = str[1]; // 单号
					logistics = str[0]; // 公司
				} else {
					logistics = ""; // 公司
					expressNo = ""; // 单号
				}
			} else {
				logistics = ""; // 公司
				expressNo = ""; // 单号
			}
		}
		back = getImageButton(R.id.wuliu_info_back);
		ok = getTextView(R.id.wuliu_info_ok);
		gongsi = getEdit(R.id.wuliu_info_edit_gongsi);
		gongsi.setText(logistics);
		danhao = getEdit(R.id.wuliu_info_edit_danhao);
		danhao.setText(expressNo);
		back.setOnClickListener(this);
		ok.setOnClickListener(this);
		danhao.addTextChangedListener(new TextWatcher() {
			private CharSequence temp;
			private int selectionStart;
			private int selectionEnd;

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Keeps the new text so afterTextChanged can compare its length with maxDHNum.
				temp = s;
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				selectionStart = danhao.getSelectionStart();
				selectionEnd = danhao.getSelectionEnd();
				// 超出单号最大长度时删掉刚输入的字符
				if (temp.length() > maxDHNum) {
					s.delete(selectionStart - 1, selectionEnd);
					selectionEnd = selectionStart - 1;
					// setText fires this watcher again, but the text is now at the limit, so no
					// second deletion happens.
					danhao.setText(s);
					danhao.setSelection(selectionEnd);
				}
			}
		});
		gongsi.addTextChangedListener(new TextWatcher() {
			private CharSequence temp;
			private int selectionStart;
			private int selectionEnd;

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				temp = s;
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				// Moves the cursor to the end of the current text before each change is applied.
				gongsi.setSelection(gongsi.length());
			}

			@Override
			public void afterTextChanged(Editable s) {
				selectionStart = gongsi.getSelectionStart();
				selectionEnd = gongsi.getSelectionEnd();
				// 超出公司名最大长度时删掉刚输入的字符
				if (temp.length() > maxGSNum) {
					// Removes the character just before the cursor, then the cursor is placed at
					// the end of the shortened text.
					s.delete(selectionStart - 1, selectionEnd);
					gongsi.setText(s);
					Selection.setSelection(s, s.length());
				}
			}
		});
	}

	@Override
	public void setContent() {
		setContentView(R.layout.wuliu_info);
	}

	@Override
	public void setModel() {
		// Fetches stored logistics for this return; a successful reply replaces whatever initView
		// prefilled.
		new WuluiHand(context).execute();
	}

	/**
	 * 点击事件
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Goes back to the return-info screen with the order and return IDs, and finish removes
		// this screen from the back stack.
		case R.id.wuliu_info_back:
			Intent intent = new Intent(context,
					SelfCenter_ShouHou_ReturnInfo_Activity.class);
			intent.putExtra("orderId", orderId); // 订单ID
			intent.putExtra("retuId", retuId); // 退货ID
			startActivity(intent);
			finish();
			break;
		case R.id.wuliu_info_ok: // 确定
			// The company is checked first, so only one toast appears when both fields are empty.
			if (gongsi.getText().toString().trim() == null
					|| gongsi.getText().toString().trim().equals("")) {
				ActivityUtil.showToast(context, "请填写物流公司");
			} else if (danhao.getText().toString().trim() == null
					|| danhao.getText().toString().trim().equals("")) {
				ActivityUtil.showToast(context, "请填写快递单号");
			} else {
				tijao();
			}
			break;
		}
	}

	/**
	 * 提交数据
	 */
	private void tijao() {
		// Token is read at submit time from the cache, defaulting to an empty string.
		sessionId = CacheUtils.getString(context, StringUtil.TOKEN, ""); // 从缓存中获取登录令牌
		new WuliuHand(context).execute();
	}

	/**
	 * 提交物流信息 Hand
	 */
	class WuliuHand extends HandlerHelp {
		public WuliuHand(Context context) {
			super(context);
			// The model is stored in the activity field that doTask uses, so a new model exists
			// before each task runs.
			addReturnLogisticsModel = new AddReturnLogisticsModel(context);
		}

		@Override
		public void updateUI() {
			// Status "1" means success, "0" an internal error and "2" an invalid user; any other
			// code shows a generic error, and a null entity means no result was stored.
			if (addReturnLogisticsEntity != null) {
				if (addReturnLogisticsEntity.getStatusCode().equals("1")) {
					ActivityUtil.showToast(context, "成功");
					Intent intent = new Intent(context,
							SelfCenter_ShouHou_ReturnInfo_Activity.class);
					intent.putExtra("orderId", orderId); // 订单ID
					intent.putExtra("retuId", retuId); // 退货ID
					startActivity(intent);
					finish();
				} else if (addReturnLogisticsEntity.getStatusCode().equals("0")) {
					ActivityUtil.showToast(context, "内部错误");
				} else if (addReturnLogisticsEntity.getStatusCode().equals("2")) {
					ActivityUtil.showToast(context, "无效用户");
				} else {
					ActivityUtil.showToast(context, "未知错误");
				}
			} else {
				ActivityUtil.showToast(context, "数据未请求");
			}
		}

		@Override
		public void doTask(Message msg) throws Exception {
			// Field values are read and trimmed when the task runs, not when confirm was pressed.
			addReturnLogisticsEntity = addReturnLogisticsModel
					.RequestAddReturnLogisticsInfo(sessionId, retuId, danhao
							.getText().toString().trim(), gongsi.getText()
							.toString().trim());
		}

		@Override
		public void doTaskAsNoNetWork(Message msg) throws Exception {

		}
	}

	/**
	 * 获取物流信息 Hand
	 */
	class WuluiHand extends HandlerHelp {
		public WuluiHand(Context context) {
			super(context);
			getReturnsLogisticsModel = new GetReturnsLogisticsModel(context);
		}

		@Override
		public void updateUI() {
			// On status "1", both fields are replaced with the stored values and each cursor is
			// moved to the end of its text.
			if (getReturnsLogisticsEntity != null) {
				LOG.i("Activity_handler_status",
						getReturnsLogisticsEntity.getStatusCode());
				if (getReturnsLogisticsEntity.getStatusCode().equals("1")) {
					gongsi.setText(getReturnsLogisticsEntity
							.getLogisticsCompany()); // 物流公司
					danhao.setText(getReturnsLogisticsEntity.getExpressNo()); // 单号
					gongsi.setSelection(getReturnsLogisticsEntity
							.getLogisticsCompany().length()); // 设置光标位置
					danhao.setSelection(getReturnsLogisticsEntity
							.getExpressNo().length());
				} else {
					ActivityUtil.showToast(context, "数据请求错误");
				}
			} else {
				ActivityUtil.showToast(context, "网络未请求");
			}
		}

		@Override
		public void doTask(Message msg) throws Exception {
			// sess only feeds the log line; the request reads the token from the cache again.
			String sess = CacheUtils.getString(context, StringUtil.TOKEN, "");
			LOG.i("物流数据", sess + "----\n" + retuId);
			getReturnsLogisticsEntity = getReturnsLogisticsModel
					.RequestGetBrandProductInfo(CacheUtils.getString(context,
							StringUtil.TOKEN, ""), retuId);
			LOG.i("Activity_数据",
					getReturnsLogisticsEntity.getStatusCode());
		}

		@Override
		public void doTaskAsNoNetWork(Message msg) throws Exception {

		}
	}

	/**
	 * 返回
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back-key event is handled, in the same way as the back button; returning
		// true consumes it, and repeats of a held key fall through to super.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0)) {
			Intent intent = new Intent(context,
					SelfCenter_ShouHou_ReturnInfo_Activity.class);
			intent.putExtra("orderId", orderId); // 订单ID
			intent.putExtra("retuId", retuId); // 退货ID
			startActivity(intent);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean getIntentValue() {
		return true;
	}

}
