/*
 * Sets up the app-wide context and Universal Image Loader at start, and keeps a stack of weak
 * references to activities for closing screens by type or back to a given one. Callers push and
 * remove the same WeakReference objects, since removal matches by identity. Weak references let
 * finished activities be collected, so any entry's get() may return null and each lookup checks
 * for it.
 */
package com.example.yiyaoguan111;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Stack;

public abstract class EntityBaseApplication extends Application {

	public static Context applicationContext;

	@Override
	public void onCreate() {
		super.onCreate();
		// Static so code without a Context can reach the application one; it is set only once
		// onCreate runs.
		applicationContext = this;

		try {
			// Cache folder "yao/Cache" inside storage owned by this app.
			File cacheDir = StorageUtils.getOwnCacheDirectory(getApplicationContext(), "yao/Cache");
			// 5 * 1048576 is 5 MiB (5,242,880 bytes) of memory cache and 70 * 1048576 is 70 MiB of
			// LRU disk cache named by MD5; three threads at priority NORM_PRIORITY - 2, i.e. 3,
			// and LIFO order so the newest request loads first.
			ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
					.denyCacheImageMultipleSizesInMemory()
					.memoryCacheExtraOptions(768, 1280)
					.memoryCache(new UsingFreqLimitedMemoryCache(5 * 1048576))
					.memoryCacheSize(5 * 1048576)
					.discCacheSize(70 * 1048576)
					.discCacheFileNameGenerator(new Md5FileNameGenerator())
					.threadPoolSize(3)
					.threadPriority(Thread.NORM_PRIORITY - 2)
					.tasksProcessingOrder(QueueProcessingType.LIFO)
					.discCache(new LruDiskCache(cacheDir, new Md5FileNameGenerator(), 70 * 1048576)).build();
			ImageLoader.getInstance().init(config);
		} catch (Exception e) {
			// A failed setup is only logged, and the app starts without the loader configured.
			e.printStackTrace();
		}
	}

	public static ImageLoader initImageLoader(Context context) {
		// Returns the shared loader singleton, the same instance onCreate configures; the context
		// argument is not read.
		return mImageLoader;
	}

	private static ImageLoader mImageLoader = ImageLoader.getInstance();

	public boolean isDown, isRun;

	/**
	 * 任务栈
	 */
	private final Stack<WeakReference<Activity>> activitys = new Stack<WeakReference<Activity>>();
	
	/**
	 * Pushed entries are removed by reference identity, so callers must pass the same
	 * WeakReference object later.
	 */
	public void pushTask(WeakReference<Activity> taskInfo) {
		activitys.push(taskInfo);
	}

	public void removeTask(WeakReference<Activity> task) {
		if (task != null) {
			activitys.remove(task);
		}
	}
	
	/**
	 * 获取最上端activity
     */
	public Activity getTopActivity(){

		if (!activitys.isEmpty()){
			// Can return null when the top activity has already been collected.
			return activitys.lastElement().get();
		}
		return null;
	}

	/**
	 * 获取最根部的activity
	 */
	public Activity getRootActivity(){

		if (!activitys.isEmpty()){
			return activitys.firstElement().get();
		}
		return null;
	}
	
	/**
	 * 获取栈顶元素
	 * 
	 */
	public WeakReference<Activity> getTopTask(){
		if (!activitys.isEmpty()){
			return activitys.lastElement();
		}
		return null;
	}
	
	public void removeAll() {
		while (!activitys.isEmpty()) {
			// Each call removes the top entry, so the loop ends once the stack is empty, finishing
			// activities from the top down.
			finishActivity(activitys.lastElement());
		}
	}
	
	/**
	 * 跳转指定的Activity
	 */
	public boolean goSpecifyActivity(Class<? extends Activity>clazz){
		// Pops and finishes activities from the top until one of the given class is on top (true)
		// or the stack is empty (false); a cleared top reference stops the walk and returns false.
		while (true) {
			Activity  activity=null;
			WeakReference<Activity> task=getTopTask();
			if (task==null) {
				return false;
			}
			activity=task.get();
			if (activity==null) {
				break;
			}
			if (activity.getClass().equals(clazz)) {
				return true;
			   }else {
				if(activity.isFinishing()==false) {
					activity.finish();
				}
				// Removing the entry makes the next pass see a new top; otherwise the same one
				// would be read again forever.
				activitys.remove(task);//这里要把失效的弱引用清除先，否则一直弹出
			}
			
		  }
		  return false;
	}
	
	public void finishActivity(Class <? extends Activity>clazz) {
		for (WeakReference<Activity> task : activitys) {
			if (task!=null&&task.get()!=null) {
				if (task.get().getClass().equals(clazz)) {
					finishActivity(task.get());
					// The break right after removing ends the loop before the fail-fast Stack
					// iterator moves on, which would throw after the change; only the first match
					// is closed.
					activitys.remove(task);
					break;
				}
			}
		}
	}
	
	/**
	 * 关闭栈中从直播间进入的指定Activity
	 * 
	 */
	public void finishActivityFromLive(Class <? extends Activity>clazz) {
		// Closes the first activity of the given class that was opened from the live room: a true
		// isBackToLive flag, or for MyShopCarActivity a non-empty liveNo; other classes are never
		// closed here.
		for (WeakReference<Activity> task : activitys) {
			if (task!=null&&task.get()!=null) {
				if (task.get().getClass().equals(clazz)) {
					Activity activity=task.get();
					if (activity instanceof WEBActivity) {
						WEBActivity webActivity=(WEBActivity)activity;
						if(webActivity.isBackToLive){
							finishActivity(task.get());
							activitys.remove(task);
							break;
						}
					}else if (activity instanceof MyShopCarActivity) {
						MyShopCarActivity myShopCarActivity=(MyShopCarActivity)activity;
						if(!TextUtils.isEmpty(myShopCarActivity.liveNo)){
							finishActivity(task.get());
							activitys.remove(task);
							break;
						}
					}else if (activity instanceof SelfCenter_AllOrder_Activity) {
						SelfCenter_AllOrder_Activity selfCenter_AllOrder_Activity=(SelfCenter_AllOrder_Activity)activity;
						if(selfCenter_AllOrder_Activity.isBackToLive){
							finishActivity(task.get());
							activitys.remove(task);
							break;
						}
					}else if (activity instanceof OrderSubmitActivity) {
						OrderSubmitActivity orderSubmitActivity=(OrderSubmitActivity)activity;
						if(orderSubmitActivity.isBackToLive){
							finishActivity(task.get());
							activitys.remove(task);
							break;
						}
					}else if (activity instanceof ShangPin_InfoActivity) {
						ShangPin_InfoActivity shangPin_InfoActivity=(ShangPin_InfoActivity)activity;
						if(shangPin_InfoActivity.isBackToLive){
							finishActivity(task.get());
							activitys.remove(task);
							break;
						}
					}
					
				}
			}
		}
	}
	
	/***
	 * 直接finish
	 */
	public void finishActivity(Activity activity) {
		if (activity != null) {
			// Skips activities already finishing or destroyed, so finish is not called twice.
			if (!activity.isFinishing()&&!activity.isDestroyed()) {
				activity.finish();
			}
		}
	}
	
	public void finishActivity(WeakReference<Activity> task) {
		// An entry whose activity is gone is still removed, so dead references do not stay in the
		// stack.
		if (null == task||task.get()==null) {
			activitys.remove(task);
			return;
		  }
		activitys.remove(task);
		Activity activity=task.get();
		if (activity.isFinishing()) {
			return;
		   }
		activity.finish();
    }

	public void sendBroad(String action,String location_type){
		Intent intent = new Intent(action);
		intent.putExtra("location_type", location_type);
		// Goes out as a global broadcast with the action given and the extra "location_type".
		sendBroadcast(intent);
	}
}
