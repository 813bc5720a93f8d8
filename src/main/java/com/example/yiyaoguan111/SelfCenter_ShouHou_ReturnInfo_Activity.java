/*
 * Shows the goods of one after-sales return in a list and opens the logistics form for it. The
 * intent gives orderId and retuId, and setupView reads the cached login token into sessionId.
 * setModel then starts ReturnsInfoHandler: its doTask loads the return into getReturnsInfoEntity,
 * and its updateUI fills the adapter or shows a toast by status code. The logistics button passes
 * the ids and any loaded logistics text to WuluiActivity and closes this screen.
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.example.yiyaoguan111.adapter.ShouHuoInfoAdapter;
import com.example.yiyaoguan111.entity.GetReturnsInfoEntity;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.service.GetReturnsInfoService;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

/**
 * 售后详情: the goods of one return (orderId, retuId), and the way to fill in the return
 * logistics (WuluiActivity).
 */
public class SelfCenter_ShouHou_ReturnInfo_Activity extends BaseNewActivity implements View.OnClickListener {
	private ImageButton title_left_ib;
	private TextView title_center_tv;
	private ListView shouhou_info_listview;
	private TextView shouhou_info_wuliu;
	private ShouHuoInfoAdapter adapter;
	private GetReturnsInfoEntity getReturnsInfoEntity;
	private String orderId;
	private String retuId;
	/**
	 * Stays empty when no token is cached, and is then sent to the service as is.
	 */
	private String sessionId = "";

	@Override
	public boolean getIntentValue() {
		Intent intent = getIntent();
		// Without an intent both ids stay null, and they go to the service and to WuluiActivity as
		// null.
		if (intent != null) {
			orderId = intent.getStringExtra("orderId"); // 订单ID
			retuId = intent.getStringExtra("retuId"); // 退货ID
		}
		return true;
	}

	@Override
	public void setContent() {
		setContentView(R.layout.self_center_shouhou_returninfo);
	}

	@Override
	public void setupView() {
		// Read here, before setModel starts the request that sends it.
		sessionId = CacheUtils.getString(context, StringUtil.TOKEN, "");
		title_left_ib = (ImageButton) findViewById(R.id.title_left_ib);
		title_center_tv = (TextView) findViewById(R.id.title_center_tv);
		title_center_tv.setText("售后详情");
		shouhou_info_listview = (ListView) findViewById(R.id.shouhou_info_listview);
		shouhou_info_wuliu = (TextView) findViewById(R.id.shouhou_info_wuliu);
		title_left_ib.setOnClickListener(this);
		shouhou_info_wuliu.setOnClickListener(this);
	}

	@Override
	public void setModel() {
		adapter = new ShouHuoInfoAdapter(context);
		shouhou_info_listview.setAdapter(adapter);
		// The adapter is attached before the request, so the list starts empty and updateUI only
		// supplies its items.
		new ReturnsInfoHandler(context).execute();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.title_left_ib) {
			finish();
		} else if (id == R.id.shouhou_info_wuliu) {
			// WuluiActivity comes back here with the same ids once the logistics is saved.
			Intent intent = new Intent(context, WuluiActivity.class);
			intent.putExtra("orderId", orderId);
			intent.putExtra("retuId", retuId);
			String logisticsInfo = "";
			// The entity is still null if the request has not finished or gave nothing, so an
			// empty string is passed then.
			if (getReturnsInfoEntity != null && getReturnsInfoEntity.getObj() != null
					&& getReturnsInfoEntity.getObj().getLogisticsInfo() != null) {
				logisticsInfo = getReturnsInfoEntity.getObj().getLogisticsInfo();
			}
			intent.putExtra("logisticsInfo", logisticsInfo);
			startActivity(intent);
			finish();
		}
	}

	class ReturnsInfoHandler extends HandlerHelp {

		public ReturnsInfoHandler(Context context) {
			super(context);
		}

		@Override
		public void updateUI() {
			// A null result leaves the screen empty and shows no message.
			if (getReturnsInfoEntity == null) {
				return;
			}
			// Status "1" fills the list; "0" and "2" show their toasts; any other code shows
			// nothing.
			if ("1".equals(getReturnsInfoEntity.getStatusCode())) {
				if (getReturnsInfoEntity.getObj() != null
						&& getReturnsInfoEntity.getObj().getList() != null) {
					adapter.setList(getReturnsInfoEntity.getObj().getList());
					adapter.notifyDataSetChanged();
				}
			} else if ("0".equals(getReturnsInfoEntity.getStatusCode())) {
				ActivityUtil.showToast(context, "内部错误");
			} else if ("2".equals(getReturnsInfoEntity.getStatusCode())) {
				ActivityUtil.showToast(context, "无效用户");
			}
		}

		@Override
		public void doTask(Message msg) throws Exception {
			// The result is stored in the activity field, where updateUI and the logistics click
			// read it.
			getReturnsInfoEntity = new GetReturnsInfoService(context).getGetReturnsInfo(sessionId, orderId, retuId);
		}

		/**
		 * No fallback load is made here.
		 */
		@Override
		public void doTaskAsNoNetWork(Message msg) throws Exception {
		}
	}
}
