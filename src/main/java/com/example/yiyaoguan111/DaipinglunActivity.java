/*
 * Lists the goods of one order fetched from the server for review, and reloads them on
 * pull-to-refresh or when a "pinglunsuccess" broadcast arrives. setupView reads the session token
 * and order id, then builds the title bar, the list and the receiver; setModel shows the wait
 * dialog and starts the first load. Each load runs a DaipinglunHandler: doTask stores the reply in
 * the shared entity field, and updateUI reads it to fill the adapter, switch the empty view and
 * batch button, and end any refresh. The receiver registered in initView is unregistered in
 * onDestroy.
 */
package com.example.yiyaoguan111;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.yiyaoguan111.adapter.Daipinglun_Adapter;
import com.example.yiyaoguan111.entity.DaiPinglunURIServiceListEntity;
import com.example.yiyaoguan111.entity.Goods;
import com.example.yiyaoguan111.event.OnLineOrderUpdateEvent;
import com.example.yiyaoguan111.model.DaiPinglunURIServiceModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class DaipinglunActivity extends BaseNewActivity implements View.OnClickListener{

	/**
	 * Built with this activity at construction; setModel shows it and updateUI closes it.
	 */
	WaitDialog dialog = new WaitDialog(this);
	private ImageButton title_right_ib;
	private ImageButton title_left_ib;
	private TextView title_center_tv;
	private LinearLayout ll_empty;
	/**
	 * Sent with every request; stays "" when no token is cached.
	 */
	private String sessionId="";
	private DaiPinglunURIServiceModel daiPinglunURIServiceModel;
	private DaiPinglunURIServiceListEntity daiPinglunURIServiceListEntity;
	private ArrayList<Goods> list;
	private Daipinglun_Adapter adapter;
	private String orderId;
	List<Goods> allList = new ArrayList<Goods>();
	private Button btn_all_evaluate;
	private LRecyclerView mRecyclerView = null;
	private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
	/**
	 * Set only by pull-to-refresh so that updateUI calls refreshComplete just for loads the user
	 * started by pulling.
	 */
	private boolean isRefresh = false;
	
	@Override
	public boolean getIntentValue() {
		return true;
	}

	@Override
	public void setupView() {
		sessionId = CacheUtils.getString(context,StringUtil.TOKEN, "");
		Intent intent = getIntent();
		if (intent != null) {
			// The order id must be read before initView, because initRecyView hands it to the
			// adapter and every request sends it.
			orderId = intent.getStringExtra("orderId");
		}else{
			orderId = "";
		}
		initView();
		// Runs after initView because it attaches listeners to buttons that initView looks up.
		onClickModle();
		
	}

	public void initView() {
		title_right_ib = getImageButton(R.id.title_right_ib);
		title_right_ib.setVisibility(View.GONE);
		title_left_ib = getImageButton(R.id.title_left_ib);
		title_left_ib.setVisibility(View.VISIBLE);
		title_left_ib.setImageResource(R.drawable.ic_back);
		title_center_tv = getTextView(R.id.title_center_tv);
		
		title_center_tv.setText("评价商品");
		
		ll_empty = getLinearLayout(R.id.ll_empty);
		
		btn_all_evaluate = getButton(R.id.btn_all_evaluate);
		
		initRecyView();
		
		IntentFilter filter=new IntentFilter();
		filter.addAction("pinglunsuccess");
		receiver=new MyPingLunBroadCast();
		// Registered on every creation; onDestroy unregisters it, otherwise the activity would
		// leak its receiver.
		registerReceiver(receiver, filter);	
	}
	
	private void initRecyView(){
		mRecyclerView = (LRecyclerView) findViewById(R.id.rl_main_recy);

		adapter = new Daipinglun_Adapter(getActivity(),orderId);
		mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
		mRecyclerView.setAdapter(mLRecyclerViewAdapter);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));

		mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Resets the footer and flags the refresh before the request, so updateUI knows to
				// stop the pull indicator.
				RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
				mLRecyclerViewAdapter.notifyDataSetChanged();
				isRefresh = true;
				if(ActivityUtil.NetworkAvailable(context)){
					new DaipinglunHandler(context).execute();
				}else{
					ActivityUtil.showToast(context,"请检查网络");
					// Offline, no request runs, so the flag is cleared and the indicator stopped
					// here or it would spin forever.
					isRefresh = false;
					mRecyclerView.refreshComplete();
				}
			}
		});

		mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
			}

			@Override
			public void onItemLongClick(View view, int position) {

			}
		});
	}

	@Override
	public void setContent() {
		setContentView(R.layout.daipinglun);
	}

	@Override
	public void setModel() {
		// First load; updateUI closes this dialog whatever the reply.
		dialog.showDialog();
		new DaipinglunHandler(context).execute();
	}


	/**
	 * Each instance makes a fresh model; doTask writes the reply into the outer entity field and
	 * updateUI reads that same field, so updateUI relies on doTask having run first.
	 */
	class DaipinglunHandler extends HandlerHelp{

		public DaipinglunHandler(Context context) {
			super(context);
			daiPinglunURIServiceModel = new DaiPinglunURIServiceModel(context);
		}


		@Override
		public void updateUI() {
			dialog.closeDialog();
			// With no reply, only the dialog is closed; the list and the refresh state stay as
			// they were.
			if(daiPinglunURIServiceListEntity != null) {
				// Status "1" means success; any other status shows the server message as a toast.
				if(daiPinglunURIServiceListEntity.getStatusCode().equals("1")) {
					list = (ArrayList) daiPinglunURIServiceListEntity.getLists();
					if(list != null && list.size() > 0) {
						adapter.setDataList(list);
						// The batch button appears only for two or more goods, e.g. 3 goods make
						// it visible, 1 hides it.
						btn_all_evaluate.setVisibility(list.size() > 1 ? View.VISIBLE : View.GONE);
					}else{
						// An empty or missing list hides the recycler and shows the empty layout
						// instead.
						mRecyclerView.setVisibility(View.GONE);
						ll_empty.setVisibility(View.VISIBLE);
						btn_all_evaluate.setVisibility(View.GONE);
					}

				} else {
					ActivityUtil.showToast(context, daiPinglunURIServiceListEntity.getMessage());
				}

				if(isRefresh){
					isRefresh = false;
					mRecyclerView.refreshComplete();
				}

				RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
			}
		}

		@Override
		public void doTask(Message msg) throws Exception {
			// Sends the cached token and order id; the result is kept for updateUI.
			daiPinglunURIServiceListEntity= daiPinglunURIServiceModel.RequestGetUserAreaInfo(sessionId, orderId);
		}

		@Override
		public void doTaskAsNoNetWork(Message msg) throws Exception {

		}


	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.title_left_ib://点击左上角返回
				finish();
				break;
			case R.id.btn_all_evaluate://点击所有评论
				// Passes the last loaded list, which is null until a successful load has set it.
				CommentInfoActivity.openActivity(this,list,orderId);
			default:
				break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back press finishes; repeated key events from holding the key go to the
		// default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK)&& event.getRepeatCount() == 0) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public void onClickModle() {
		title_left_ib.setOnClickListener(this);
		btn_all_evaluate.setOnClickListener(this);
	}
	
	/**
	 * Starts this screen with the order id under the "orderId" extra that setupView reads.
	 */
	public static void upActivity(Context activity, String orderId ) {

		Intent intent = new Intent(activity, DaipinglunActivity.class);
		intent.putExtra("orderId",orderId);
		activity.startActivity(intent);
	}
	
	class MyPingLunBroadCast extends BroadcastReceiver{

		@Override
		public void onReceive(Context receiverContext, Intent intent) {
			if(intent.getAction().equals("pinglunsuccess")){//发表评论成功就刷新该页面
				// A successful review reloads this list and posts an update event with this order
				// id and type "commonOk".
				new DaipinglunHandler(context).execute();
				//发送eventbus通知线上订单进行更新
				EventBus.getDefault().post(new OnLineOrderUpdateEvent()
						.setOrderId(orderId)
						.setOrderHandleType("commonOk"));
			}
		}
		
	}
	private MyPingLunBroadCast receiver;
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		if(receiver!=null){
			unregisterReceiver(receiver);
		}
	}

}
