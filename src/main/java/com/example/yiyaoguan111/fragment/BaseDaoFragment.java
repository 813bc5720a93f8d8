/*
 * Gives fragments a shared broadcast channel: one receiver is registered on the host activity for
 * each requested action, and each incoming intent goes to one of two overridable hooks, chosen by
 * whether it carries extras. The sendBroad overloads build an intent for an action with one to
 * four extras and send it through the host activity. logOut unregisters the receiver and drops it,
 * and does nothing once the receiver is gone or the fragment is detached.
 */
package com.example.yiyaoguan111.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.fragment.app.Fragment;

import com.example.yiyaoguan111.util.LOG;

/**
 * fragment通用广播。
 */
public class BaseDaoFragment extends Fragment {

	public BaseDaoFragment() {
		super();
	}

	/**
	 * Every registerBoradcastReceiver call registers this same instance, so all registered actions
	 * arrive here and subclasses tell them apart by the action string.
	 */
	protected BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			LOG.i("2", "");
			// An intent with a null or empty action is logged and ignored.
			if (intent.getAction() == null || intent.getAction().equals("")) {
				LOG.i("广播注册失效", getClass().getName());
				return;
			}
			String action = intent.getAction();
			LOG.i("1", action);
			// Intents with any extras go to the two-argument hook so the subclass can read them;
			// the rest go to the action-only hook.
			if (intent.getExtras() != null) {
				doBrodEvent(action, intent);
			} else {
				doBrodEvent(action);
			}
		}
	};


	/**
	 * Each call adds one action through a fresh filter; the fragment must be attached, since
	 * getActivity() is used directly.
	 */
	public void registerBoradcastReceiver(String broadstring) {
		IntentFilter myIntentFilter = new IntentFilter();
		myIntentFilter.addAction(broadstring);
		// 注册广播
		getActivity().registerReceiver(receiver, myIntentFilter);
	}

	/**
	 * 发送1个参数广播
	 * 
	 * @param action
	 * @param kay
	 * @param vel
	 */
	public void sendBroad(String action, String kay, String vel) {
		Intent intent = new Intent(action);
		intent.putExtra(kay, vel);
		getActivity().sendBroadcast(intent);
	}

	/**
	 * 发送2个参数广播
	 * 
	 */
	public void sendBroad(String action, String kay, String vel, String kay1,
                          String vel1) {
		Intent intent = new Intent(action);
		intent.putExtra(kay, vel);
		intent.putExtra(kay1, vel1);
		getActivity().sendBroadcast(intent);
	}

	/**
	 * 发送3个参数广播
	 * 
	 */
	public void sendBroad(String action, String kay, String vel, String kay1,
                          String vel1, String kay2, String vel2) {
		Intent intent = new Intent(action);
		intent.putExtra(kay, vel);
		intent.putExtra(kay1, vel1);
		intent.putExtra(kay2, vel2);
		getActivity().sendBroadcast(intent);
	}

	/**
	 * 发送3个参数广播
	 * 
	 */
	public void sendBroad(String action, String kay, String vel, String kay1,
						  String vel1, String kay2, int vel2) {
		Intent intent = new Intent(action);
		intent.putExtra(kay, vel);
		intent.putExtra(kay1, vel1);
		intent.putExtra(kay2, vel2);
		getActivity().sendBroadcast(intent);
	}

	/**
	 * 发送4个参数广播
	 * 
	 */
	public void sendBroad(String action, String kay, String vel, String kay1,
                          String vel1, String kay2, String vel2, String kay3, String vel3) {
		Intent intent = new Intent(action);
		intent.putExtra(kay, vel);
		intent.putExtra(kay1, vel1);
		intent.putExtra(kay2, vel2);
		intent.putExtra(kay3, vel3);
		getActivity().sendBroadcast(intent);
	}

	/**
	 * 广播需要处理的事务
	 *
	 * @param intent
	 */
	protected void doBrodEvent(String broadstring, Intent intent) {

	}

	/**
	 * 广播需要处理的事务
	 */
	protected void doBrodEvent(String broadstring) {

	}

	/**
	 * The field is cleared after unregistering, so the null check makes a second call a no-op.
	 */
	public void logOut() {
		if (receiver == null || getActivity() == null) {
			return;
		}

		getActivity().unregisterReceiver(receiver);
		receiver = null;
	}


}
