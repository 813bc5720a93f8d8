/*
 * Application object that holds app-wide state in one static instance: the registration store id,
 * device name, address and three config maps. onCreate first sets up the network layer and
 * preferences, then the WebView data directory, then the static instance, then the Weex module,
 * then the other startup managers. getAddress rebuilds the address from the cache after the app
 * status reports the process was killed. startTargetActivity opens a screen named either in a JSON
 * "body" extra or in a targetClassName extra.
 */
package com.example.yiyaoguan111;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.multidex.MultiDex;

import com.example.base.preference.PreferencesUtil;
import com.example.networkapi.base.NetWorkApi;
import com.example.yiyaoguan111.app_init.AppInitManager;
import com.example.yiyaoguan111.app_init.LocationManager;
import com.example.yiyaoguan111.entity.Address;
import com.example.yiyaoguan111.fragment.newhome.viewmodel.MissedPrescriptionManager;
import com.example.yiyaoguan111.reload.AppStatusConstant;
import com.example.yiyaoguan111.reload.AppStatusManager;
import com.example.yiyaoguan111.shortcut.ShortCutTransitActivity;
import com.example.yiyaoguan111.teamchat.entity.AVChatType;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.omron.lib.OMRONLib;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.common.WXException;
import com.uniapp.TestModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class BaseApplication extends EntityBaseApplication {

	public static final boolean DEBUG=false;

	public static BaseApplication instance;
	public static final String TOKEN = "token";
	public ArrayList<Runnable> logTaskList=new ArrayList<>();
	private String registSourceStoreId;
	private String deviceName;
	private boolean weightNeedBinding;
	private String redirectPath;

	/**
	 * One-shot flag, consumed by backToHealthManagerDetail.
	 */
	public boolean NEEDBACKTOHEALTHMANAGERDETAIL=false;
	public Map<String,String> runtineConfig =new HashMap<>();
	public Map<String,String> searchLocationConfig =new HashMap<>();
	public Map<String,Boolean> config =new HashMap<>();
	public static BaseApplication getInstance() {
		return instance;
	}
	public boolean isHomeVisiable = true;

	public String getRegistSourceStoreId() {
		return registSourceStoreId;
	}

    public BaseApplication() {
        super();
        deviceName = null;
        weightNeedBinding = true;
        Boolean B2CTip = null;;
        // Null means the tip choice has not been set yet, as distinct from true or false.
        isShowB2cTip = B2CTip;
        nearByStoreId = "";
    }

    public boolean backToHealthManagerDetail(){
		// Returns true at most once per time the flag is set, clearing it on the way out.
		if(NEEDBACKTOHEALTHMANAGERDETAIL){
			NEEDBACKTOHEALTHMANAGERDETAIL = false;
			return true;
		}else{
			return false;
		}
	}

	public void setRegistSourceStoreId(String registSourceStoreId) {
		this.registSourceStoreId = registSourceStoreId;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		// The name multiParamDevice, in any letter case, is ignored and leaves the previous name
		// in place.
		if(deviceName.equalsIgnoreCase("multiParamDevice")){
			return;
		}
		this.deviceName = deviceName;
	}
    public boolean isWeightNeedBinding() {
    	return weightNeedBinding;
    }
    
    public void setWeightNeedBinding(boolean weightNeedBinding) {
    	this.weightNeedBinding = weightNeedBinding;
    }

	public String getRedirectPath() {
		return redirectPath;
	}

	public void setRedirectPath(String redirectPath) {
		this.redirectPath = redirectPath;
	}

	public Boolean isShowB2cTip;
	public String nearByStoreId;

	@Override
	public void onCreate() {
		super.onCreate();
		NetWorkApi.init(new NetworkRequestInfo(this));
		PreferencesUtil.init(this);

		resolveAndroidPWebView();

		instance = this;

		try {
			// A failed registration is rethrown unchecked and stops application startup.
			WXSDKEngine.registerModule("TestModule", TestModule.class);
			Log.i("UniappTest","注册：TestModule");
		} catch (WXException e) {
			throw new RuntimeException(e);
		}


		AppInitManager.INSTANCE.preInit(this);

		checkMissedPrescription();
		OMRONLib.init(this);
	}

	/**
	 * 检查并同步电子处方笺
	 */
	private void checkMissedPrescription() {
		//判断是否主进程
		if (NIMUtil.isMainProcess(this)) {
			MissedPrescriptionManager manager = new MissedPrescriptionManager(this);
			manager.checkMissedPrescription();
		}
	}

	private void resolveAndroidPWebView() {
		// Android 9 and later do not allow two processes to share one WebView data directory, so
		// every process except the main one gets a suffix of its own process name.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			if (!NIMUtil.isMainProcess(this)) {
				String processName = NIMUtil.getProcessName(this);
				WebView.setDataDirectorySuffix(processName);
			}
		}
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		MultiDex.install(base);
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
		LocationManager.INSTANCE.stopLocation();
		LocationManager.INSTANCE.destroyLocation();
		runtineConfig.clear();
		searchLocationConfig.clear();
		config.clear();
	}

	private Address address;

	public Address getAddress() {
		// After the process was killed, resets the status to normal and rebuilds the address from
		// the cached store id, address name and address id, each defaulting to "". Otherwise an
		// address is created only when none is held.
		if(AppStatusManager.getAppStatusManagerInstance().getAppStatus()==AppStatusConstant.APPSTATUS_KILLED){
			AppStatusManager.getAppStatusManagerInstance().setAppStatus(AppStatusConstant.APPSTATUS_NORMAL);
			address=new Address(this);
			address.setStoreId(CacheUtils.getString(this, StringUtil.SAVE_STOREID, ""));
			address.setAddressName(CacheUtils.getString(this, StringUtil.SAVE_ADDRESSNAME, ""));
			address.setAddressId(CacheUtils.getString(this, StringUtil.SAVE_ADDRESSID, ""));
		}
		if(address==null){
			address=new Address(this);
		}
		return address;
	}

	public void setAddress(Address address) {
		this.address = address;
	}

	/** The signed-in member's id, as stored at sign-in; "" when none is. */
	public String getMemberId() {
		return CacheUtils.getString(this, "key_member_id", "");
	}

	/** The kind of a doctor call as the consultation page names it. */
	public String getPartInfo(AVChatType chatType) {
		return chatType == AVChatType.AUDIO ? "audio" : "video";
	}

	public void startTargetActivity(Activity context, Intent intent){
		if(intent!=null){
			// "body" is a JSON string; the target is taken from it only when body.after_open
			// equals "go_activity". For example,
			// {"body":{"after_open":"go_activity","activity":"a.B"},"extra":{"id":"5"}} yields
			// class a.B with the string extra id="5".
			String json = intent.getStringExtra("body");
			String targetClassName = intent.getStringExtra("targetClassName");
			String targetActivityPkg = null;
			try {
				if(!TextUtils.isEmpty(json)){
					JSONObject jsonObject = new JSONObject(json);
					JSONObject body = jsonObject.getJSONObject("body");
					if("go_activity".equals(body.getString("after_open"))){
						targetActivityPkg = body.getString("activity");
						JSONObject extra = jsonObject.getJSONObject("extra");
						JSONArray array = extra.names();
						for (int i = 0; i < array.length(); i++) {
							String key = (String) array.get(i);
							String value = extra.getString(key);
							intent.putExtra(key, value);
						}
					}
				}else if(!TextUtils.isEmpty(targetClassName)){
					targetActivityPkg = ShortCutTransitActivity.class.getName();
					intent.putExtra("targetClassName", targetClassName);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}finally {
				// Runs even after a parse error, so a target read before the failure is still
				// opened. NEW_TASK is required because the start goes through the application
				// context instead of an activity.
				if(!TextUtils.isEmpty(targetActivityPkg)){
					intent.setClassName(context, targetActivityPkg);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
				}
			}

		}
	}






}
