package com.example.yiyaoguan111.reload;

/**
 * Holds whether the app process is running normally (AppStatusConstant.APPSTATUS_NORMAL) or was
 * killed and restored by the system (APPSTATUS_KILLED, the value of a fresh process until a screen
 * sets it).
 */
public class AppStatusManager {

	private static volatile AppStatusManager appStatusManager;

	private int appStatus = AppStatusConstant.APPSTATUS_KILLED;

	private AppStatusManager() {
	}

	public static AppStatusManager getAppStatusManagerInstance() {
		if (appStatusManager == null) {
			synchronized (AppStatusManager.class) {
				if (appStatusManager == null) {
					appStatusManager = new AppStatusManager();
				}
			}
		}
		return appStatusManager;
	}

	public int getAppStatus() {
		return appStatus;
	}

	public void setAppStatus(int appStatus) {
		this.appStatus = appStatus;
	}
}
