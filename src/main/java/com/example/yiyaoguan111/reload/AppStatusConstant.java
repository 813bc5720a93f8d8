/*
 * Defines two int status constants, -1 and 1, that callers compare against to tell app states
 * apart.
 */
package com.example.yiyaoguan111.reload;

public class AppStatusConstant {
	
	public static final int APPSTATUS_KILLED = -1;//当前应用程序被杀死了
	public static final int APPSTATUS_NORMAL = 1;//当前应用程序正常在运行
	
}
