/*
 * Shows the signed-in user's orders awaiting payment as a paged list, ten per request, with
 * pull-down to reload and pull-up to fetch the next page. setupView reads the cached session
 * token, binds the views and starts the first DaiZhiFuHandler, and setModel builds the adapter and
 * listeners. Each handler run requests page pageNo in doTask, then merges the result into the
 * adapter in updateUI, so pageNo is the shared state that decides whether the list is replaced or
 * appended to. Back navigation depends on a cached Cont_Fu flag that the first back press clears.
 */
package com.example.yiyaoguan111;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.yiyaoguan111.adapter.Self_DaiZhifu_Adapter;
import com.example.yiyaoguan111.entity.GetWaitPaymentEntity;
import com.example.yiyaoguan111.entity.GetWaitPaymentListEntity;
import com.example.yiyaoguan111.event.HomeEvent;
import com.example.yiyaoguan111.model.GetWaitPaymentModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.PullToRefreshView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心 待支付订单
 */
public class SelfCenter_DaiZhiFu_Activity extends BaseNewActivity  implements
		PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {

	private TextView title_center_tv; // 中间标题
	private ImageButton back; // 返回
	private ListView xlistview;
	private GetWaitPaymentEntity getWaitPaymentEntity;
	private GetWaitPaymentModel getWaitPaymentModel;
	private Self_DaiZhifu_Adapter adapter;
	private TextView zi;
	private ImageView daizhiwu_wupinglun;
	/**
	 * 1-based page index sent with each request; reset to 1 on pull-down and onRestart,
	 * incremented on pull-up.
	 */
	private int pageNo = 1;
	private String sessionId = "";
	private ImageButton title_right_ib;
	WaitDialog waitdialog = new WaitDialog(this);
	/**
	 * Static handle to the live instance, set in setupView and cleared in onDestroy.
	 */
	static Activity myActivity;

	
	@Override
	public boolean getIntentValue() {
		return true;
	}
	
	@Override
	public void setupView() {
		waitdialog.showDialog();
		myActivity = this;

		sessionId = CacheUtils.getString(context, StringUtil.TOKEN, ""); // 获取保存的sessionid

		title_center_tv = (TextView) this.findViewById(R.id.title_center_tv);
		title_center_tv.setText("待支付订单"); // 设置显示的View

		title_right_ib = (ImageButton) this
				.findViewById(R.id.title_right_ib);
		title_right_ib.setVisibility(ImageButton.GONE);

		back = (ImageButton) this.findViewById(R.id.title_left_ib);

		xlistview = (ListView) findViewById(R.id.self_daizhifu_listview);
		xlistview.setDividerHeight(0);

		daizhiwu_wupinglun = (ImageView) findViewById(R.id.daizhiwu_wupinglun);
		zi = (TextView) findViewById(R.id.zi);

		mPullToRefreshView = (PullToRefreshView) findViewById(R.id.main_pull_refresh_view);
		
		getWaitPaymentEntity = new GetWaitPaymentEntity();
		// Starts the first page load with the token just read; updateUI applies the result through
		// the adapter created in setModel.
		new DaiZhiFuHandler(context).execute();
	}

	@Override
	public void setContent() {
		setContentView(R.layout.selfcenter_daizhifu_listview);
	}

	@Override
	public void setModel() {
		// Relies on setupView having run first, because sessionId, xlistview and
		// mPullToRefreshView are all assigned there.
		adapter = new Self_DaiZhifu_Adapter(context, sessionId,
				this);
		xlistview.setAdapter(adapter);

		xlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {

				String id = adapter.getList().get(position).getId();
				String status = adapter.getList().get(position).getStatus();
				String sn = adapter.getList().get(position).getSn();
				Intent intent = new Intent(SelfCenter_DaiZhiFu_Activity.this,
						OrderDetailInfoActivity.class);
				intent.putExtra("orderid", id);
				intent.putExtra("status", status);
				intent.putExtra("ordersn", sn);
				startActivity(intent);
				// The list is emptied as soon as the detail screen opens; onRestart reloads page
				// 1, so the list is refilled on return.
				adapter.getList().clear();
				adapter.notifyDataSetChanged();
			}
		});

		mPullToRefreshView.setOnHeaderRefreshListener(this);
		mPullToRefreshView.setOnFooterRefreshListener(this);

		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Cont_Fu is read as true when unset. In that case this press only finishes with a
				// slide animation and stores false, so a later press finishes, routes to
				// YaoHomeActivity and posts a HomeEvent for the personal-center tab.
				if (CacheUtils.getBoolean(context, StringUtil.Cont_Fu,
						true)) {
					finish();
					CacheUtils.putBoolean(context, StringUtil.Cont_Fu,
							false);
					overridePendingTransition(R.anim.slide_out_left,
							R.anim.slide_out_right);
				} else {
				finish();
				BaseApplication.getInstance().goSpecifyActivity(YaoHomeActivity.class);
				EventBus.getDefault().post(new HomeEvent(R.id.mycenter));
			}
			}
		});

	}

	/**
	 * <p>
	 * 上拉加载
	 * </p>
	 */
	@Override
	public void onFooterRefresh(PullToRefreshView view) {

		// After a one-second delay the page counter advances and the next page is requested; from
		// page 1 this requests page 2, whose items updateUI appends.
		mPullToRefreshView.postDelayed(new Runnable() {
			@Override
			public void run() {
				pageNo++;
				new DaiZhiFuHandler(context).execute();

				mPullToRefreshView.onFooterRefreshComplete();
			}
		}, 1000);
	}

	/**
	 * <p>
	 * 下拉刷新
	 * </p>
	 */
	@Override
	public void onHeaderRefresh(PullToRefreshView view) {

		mPullToRefreshView.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Reset before the request so updateUI replaces the adapter contents instead of
				// appending.
				pageNo = 1;
				new DaiZhiFuHandler(context).execute();

				mPullToRefreshView.onHeaderRefreshComplete();

			}
		}, 1000);
	}

	class DaiZhiFuHandler extends HandlerHelp {

		public DaiZhiFuHandler(Context context) {
			super(context);
			getWaitPaymentModel = new GetWaitPaymentModel(context);
		}

		@Override
		public void doTask(Message msg) throws Exception {

			// Page size is fixed at "10" and the page number is sent as a string; the returned
			// entity replaces the field that updateUI reads.
			getWaitPaymentEntity = getWaitPaymentModel.RequestFindPwdInfo(
					sessionId, pageNo + "", "10");

		}

		@Override
		public void updateUI() {
			waitdialog.closeDialog();
			if (getWaitPaymentEntity != null) {

				// Any status code other than "1" leaves the list and the placeholders unchanged.
				if (getWaitPaymentEntity.getStatusCode().equals("1")) {


					if (getWaitPaymentEntity.getList() != null
							&& getWaitPaymentEntity.getList().size() > 0) {

						daizhiwu_wupinglun.setVisibility(View.GONE);

						List<GetWaitPaymentListEntity> list = new ArrayList<GetWaitPaymentListEntity>();

						list = getWaitPaymentEntity.getList();
						// Page 1 replaces the adapter contents and later pages append, so two
						// pull-ups after the first load show up to 30 orders.
						if (pageNo == 1) {
							adapter.getList().clear();
							adapter.setList(list);
							;
						} else {
							adapter.getList().addAll(list);
						}

						adapter.notifyDataSetChanged();

					} else if (adapter.getList() != null
							&& adapter.getList().size() > 0) {
						xlistview.setVisibility(View.VISIBLE);
						daizhiwu_wupinglun.setVisibility(View.GONE);
						zi.setVisibility(View.GONE);
					} else {
						// Nothing came back and nothing is listed, so the empty-state image and
						// text are shown.
						xlistview.setVisibility(View.VISIBLE);
						daizhiwu_wupinglun.setVisibility(View.VISIBLE);
						zi.setVisibility(View.VISIBLE);
						zi.setText("暂无待支付订单");
					}
				}

			} else {

				// A null entity shows the empty-state image and text without clearing the list.
				daizhiwu_wupinglun.setVisibility(View.VISIBLE);
				zi.setVisibility(View.VISIBLE);
				zi.setText("暂无待支付订单");
			}
		}

		@Override
		public void doTaskAsNoNetWork(Message msg) throws Exception {
		}

	}

	/** 上拉刷新的布局 ***/
	PullToRefreshView mPullToRefreshView;

	@Override
	protected void onRestart() {
		super.onRestart();
		// Rereads the session token in case it changed while away, then reloads from page 1.
		adapter.notifyDataSetChanged();
		sessionId = CacheUtils.getString(context, StringUtil.TOKEN, ""); // 获取保存的sessionid
		pageNo = 1;
		new DaiZhiFuHandler(context).execute();
	}

	@Override
	protected void onDestroy() {
		// Clears the static handle only if it still points at this instance, so a newer instance
		// keeps its handle.
		if (myActivity == this) {
			myActivity = null;
		}
		super.onDestroy();
	}

	/**
	 * <p>
	 * 返回键监听
	 * </p>
	 * 
	 * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			// Same Cont_Fu handling as the title-bar back button; the key is consumed in both
			// branches.
			if (CacheUtils.getBoolean(context,
					StringUtil.Cont_Fu, true)) {
				finish();
				CacheUtils.putBoolean(context,
						StringUtil.Cont_Fu, false);
				overridePendingTransition(R.anim.slide_out_left,
						R.anim.slide_out_right);
			} else {
			finish();
			BaseApplication.getInstance().goSpecifyActivity(YaoHomeActivity.class);
			EventBus.getDefault().post(new HomeEvent(R.id.mycenter));
		}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
