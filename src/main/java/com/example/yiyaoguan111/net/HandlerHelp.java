package com.example.yiyaoguan111.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs one request off the main thread and shows its outcome on it. execute() calls doTask on a
 * worker thread when a network is connected, else doTaskAsNoNetWork on the main thread; then
 * updateUI runs on the main thread. A failed or thrown task still ends in updateUI, with the
 * subclass's result fields left empty.
 */
public abstract class HandlerHelp {

	private static final String TAG = "HandlerHelp";
	private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
	private static final Handler MAIN = new Handler(Looper.getMainLooper());

	private final Context mHelpContext;

	public HandlerHelp(Context context) {
		this.mHelpContext = context;
	}

	/** Fetches the data; runs on a worker thread. */
	public abstract void doTask(Message msg) throws Exception;

	/** Runs instead of doTask when no network is connected; runs on the main thread. */
	public abstract void doTaskAsNoNetWork(Message msg) throws Exception;

	/** Shows the outcome; runs on the main thread after doTask or doTaskAsNoNetWork. */
	public void updateUI() {
	}

	public void execute() {
		final Message msg = Message.obtain();
		if (!isNetworkConnected()) {
			runOnMain(new Runnable() {
				@Override
				public void run() {
					try {
						doTaskAsNoNetWork(msg);
					} catch (Exception e) {
						Log.w(TAG, "doTaskAsNoNetWork failed", e);
					}
					updateUI();
				}
			});
			return;
		}
		EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				try {
					doTask(msg);
				} catch (Exception e) {
					Log.w(TAG, "doTask failed", e);
				}
				MAIN.post(new Runnable() {
					@Override
					public void run() {
						updateUI();
					}
				});
			}
		});
	}

	private void runOnMain(Runnable task) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			task.run();
		} else {
			MAIN.post(task);
		}
	}

	private boolean isNetworkConnected() {
		if (mHelpContext == null) {
			return true;
		}
		ConnectivityManager manager = (ConnectivityManager) mHelpContext.getApplicationContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (manager == null) {
			return true;
		}
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
