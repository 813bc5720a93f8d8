/*
 * Shows the signed-in user's records as a pull-to-refresh list, fetched twenty per page. setupView
 * opens a wait dialog, reads the session token from the cache and starts the first request from
 * initView. Each Shouhou_DingdanHandler runs doTask, which stores the response in the shared
 * prescription_V2_Entity field; updateUI then reads that field to fill the adapter or to show the
 * empty-state image and text. pageNumber is the shared cursor: header pulls and onRestart reset it
 * to 1, footer pulls raise it, and updateUI steps it back when a later page brings nothing.
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.yiyaoguan111.adapter.SelfCenter_BingLi_Adapter;
import com.example.yiyaoguan111.entity.Prescription_V2_Entity;
import com.example.yiyaoguan111.entity.Prescription_V2_PrescriptionListEntity;
import com.example.yiyaoguan111.model.Prescription_V2_Model;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.LOG;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心，处方单
 */
public class SelfCenter_BingLi_Activity extends BaseNewActivity implements
		PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener, View.OnClickListener {

	private Button title_right_tijiao_btn;
	private TextView title_center_tv;
	private ListView self_center_bingli_listview;
	private SelfCenter_BingLi_Adapter adapter;
	PullToRefreshView mPullToRefreshView;
	private Prescription_V2_Entity prescription_V2_Entity;
	private Prescription_V2_Model prescription_V2_Model;
	private ImageButton title_left_ib;
	private ImageButton title_right_ib;
	private ImageView bingli_wupinglun;
	private TextView bingli_wuzi;
	// 页码
	private int pageNumber = 1;
	/**
	 * Session token sent with every list request. It is empty when the cache holds none, and
	 * onRestart reads it again so a token that changed while the screen was away is used.
	 */
	private String sessionId = "";
	WaitDialog dialog = new WaitDialog(this);

	@Override
	public void setupView() {
		dialog.showDialog();
		sessionId = CacheUtils.getString(context, StringUtil.TOKEN, "");
		// Logs only whether a token exists and masks its value.
		LOG.i("病例", "".equals(sessionId) ? "" : "******");
		initView();
		onClickModle();

	}

	private void onClickModle() {

		title_left_ib.setOnClickListener(this);
		title_right_tijiao_btn.setOnClickListener(this);
	}

	private void initView() {
		title_right_ib = getImageButton(R.id.title_right_ib);
		title_left_ib = getImageButton(R.id.title_left_ib);
		title_center_tv = getTextView(R.id.title_center_tv);
		title_right_tijiao_btn = getButton(R.id.title_right_tijiao_btn);
		self_center_bingli_listview = (ListView) findViewById(R.id.self_center_bingli_listview);
		bingli_wupinglun = getImageView(R.id.bingli_wupinglun);
		bingli_wuzi = getTextView(R.id.bingli_wuzi);
		title_right_ib.setVisibility(View.GONE);
		title_left_ib.setVisibility(View.VISIBLE);
		title_left_ib.setOnClickListener(this);

		title_center_tv.setText("病历");

		title_right_tijiao_btn.setVisibility(View.VISIBLE);
		title_right_tijiao_btn.setText("添加");
		mPullToRefreshView = (PullToRefreshView) findViewById(R.id.bingli_pull_refresh_view);
		prescription_V2_Entity = new Prescription_V2_Entity();
		// Starts the page-1 request that the dialog opened in setupView waits on.
		new Shouhou_DingdanHandler(context).execute();

	}

	@Override
	public void setContent() {
		setContentView(R.layout.self_center_bingli);
	}

	@Override
	public void setModel() {
		adapter = new SelfCenter_BingLi_Adapter(context);
		self_center_bingli_listview.setAdapter(adapter);
		self_center_bingli_listview.setOnItemClickListener((new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View view, int arg2,
					long arg3) {
				Intent intent = new Intent(context,
						SelfCenter_BingLi_ReturnInfo_Activity.class);
				// The clicked row's id is the key the detail screen uses to load and delete that
				// record. The list is then emptied, and onRestart reloads page 1 when the user
				// comes back.
				intent.putExtra("id", adapter.getItem(arg2).getId());
				startActivity(intent);
				adapter.getList().clear();
				adapter.notifyDataSetChanged();

			}
		}));

		mPullToRefreshView.setOnHeaderRefreshListener(this);
		mPullToRefreshView.setOnFooterRefreshListener(this);

	}

	class Shouhou_DingdanHandler extends HandlerHelp {

		public Shouhou_DingdanHandler(Context context) {
			super(context);
			prescription_V2_Model = new Prescription_V2_Model(context);
		}

		@Override
		public void updateUI() {
			// The wait dialog opened in setupView is closed whatever the result.
			dialog.closeDialog();
			// Rolls back a failed or empty later page so the next footer pull asks for the same
			// page again. For example, if page 3 returns no rows, pageNumber goes back to 2 and
			// the next pull requests 3 once more. Page 1 is never rolled back.
			if (pageNumber > 1
					&& (prescription_V2_Entity == null
							|| !"1".equals(prescription_V2_Entity.getStatusCode())
							|| prescription_V2_Entity.getPrescriptionList() == null
							|| prescription_V2_Entity.getPrescriptionList().size() == 0)) {
				pageNumber--;
			}
			if (prescription_V2_Entity != null) {
				if (prescription_V2_Entity.getStatusCode().equals("1")) {

					if (prescription_V2_Entity.getPrescriptionList() != null
							&& prescription_V2_Entity.getPrescriptionList().size() > 0) {

						bingli_wupinglun.setVisibility(View.GONE);
						bingli_wuzi.setVisibility(View.GONE);
						List<Prescription_V2_PrescriptionListEntity> list = new ArrayList<Prescription_V2_PrescriptionListEntity>();
						list = prescription_V2_Entity
								.getPrescriptionList();

						// Page 1 replaces the rows, which covers header refresh and onRestart. Any
						// later page is appended below the rows already shown.
						if (pageNumber == 1) {
							adapter.getList().clear();
							adapter.setList(list);
						} else {
							adapter.getList().addAll(list);
						}
						adapter.notifyDataSetChanged();
						LOG.i("Handler", "刷新");
					} else {

						// An empty page keeps the rows already listed. The empty-state image and
						// text appear only when the adapter holds no rows.
						if (adapter.getList().size() > 0
								&& adapter.getList() != null) {
							self_center_bingli_listview
									.setVisibility(View.VISIBLE);
							bingli_wupinglun.setVisibility(View.GONE);
							bingli_wuzi.setVisibility(View.GONE);
						} else {
							self_center_bingli_listview
									.setVisibility(View.VISIBLE);
							bingli_wupinglun.setVisibility(View.VISIBLE);
							bingli_wuzi.setVisibility(View.VISIBLE);

						}
					}

				} else if (prescription_V2_Entity.getStatusCode().equals("0")) {
					ActivityUtil.showToast(context,
							"内部错误");
				}
			}

		}

		@Override
		public void doTask(Message msg) throws Exception {
			// The page number and the fixed size of 20 are sent as strings. The result is stored
			// in the shared field that updateUI reads afterwards.
			prescription_V2_Entity = prescription_V2_Model
					.RequestPrescription_V2_EntityInfo(sessionId, pageNumber
							+ "", 20 + "");
			LOG.i("病例信息：", prescription_V2_Entity.toString());
		}

		@Override
		public void doTaskAsNoNetWork(Message msg) throws Exception {

		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left_ib:

			finish();
			break;
		case R.id.title_right_tijiao_btn:

			Intent photoShopIntent = new Intent(this, PhotoShopActivity.class);
			// Opens PhotoShopActivity to add a record, passing "1" under fromActivity.
			photoShopIntent.putExtra("fromActivity", "1");
			startActivity(photoShopIntent);

			break;

		default:
			break;
		}
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// Waits one second before loading the next page. The footer indicator is closed right
		// after the request starts, not when its result arrives.
		mPullToRefreshView.postDelayed(new Runnable() {
			@Override
			public void run() {
				// 刷新数据
				pageNumber++;
				new Shouhou_DingdanHandler(context).execute();

				mPullToRefreshView.onFooterRefreshComplete();
			}
		}, 1000);

	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// Uses the same one-second delay as the footer, but restarts from page 1 so that updateUI
		// replaces the list.
		mPullToRefreshView.postDelayed(new Runnable() {

			@Override
			public void run() {
				// 刷新数据
				pageNumber = 1;
				new Shouhou_DingdanHandler(context).execute();
				mPullToRefreshView.onHeaderRefreshComplete();
			}
		}, 1000);

	}

	@Override
	public boolean getIntentValue() {
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A first back press finishes the screen and consumes the event. Repeats from a held key
		// fall through to the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		LOG.i("onRestart", "病例");
		// Coming back from the detail screen, whose click handler emptied the adapter, reloads
		// page 1 with a freshly read token.
		adapter.notifyDataSetChanged();
		sessionId = CacheUtils.getString(context, StringUtil.TOKEN, "");
		pageNumber = 1;
		new Shouhou_DingdanHandler(context).execute();
	}

}
