/*
 * Base activity that sends and receives app broadcasts by action name. One shared receiver is
 * registered for each action a subclass names and routes every delivery to a doBrodEvent overload
 * that the subclass overrides. logOut unregisters that receiver once and drops it. The class also
 * offers a chat-page helper and a reflective call to a named method.
 */
package com.example.yiyaoguan111;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.appcompat.app.AppCompatActivity;

import com.example.yiyaoguan111.netease.im.WangYiChatManager;
import com.example.yiyaoguan111.util.LOG;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BaseActivity extends AppCompatActivity {


    /**
     * Static, so numbers are shared by every instance in the process; post-increment hands out 0,
     * 1, 2 and so on.
     */
    private static int sNextCode = 0;

    private static int getNextRequestCode() {
        return sNextCode++;
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            // A null or empty action is only logged. An intent with no extras goes to the
            // one-argument doBrodEvent, and one with extras goes to the two-argument overload.
            if (null != intent.getAction() && !intent.getAction().equals("")) {
                String broadName = intent.getAction();
                if (null == intent.getExtras()) {
                    doBrodEvent(broadName);

                } else {
                    doBrodEvent(broadName, intent);
                }
            } else {
                LOG.i("广播注册失效", this.getClass().getName());
            }
        }
    };

    protected void doBrodEvent(String broadName) {

    }

    protected void doBrodEvent(String broadName, Intent intent) {

    }

    public BaseActivity() {
        super();
    }


    /**
     * 注册自定义广播
     *
     * @param name 广播名称
     */
    public void registerBoradcastReceiver(String name) {

        // Each call registers the same receiver again with a filter holding just this one action.
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction(name);
        registerReceiver(receiver, myIntentFilter);
    }

    public void sendBroad(String broadName, String key, String value) {
        Intent intent = new Intent(broadName);
        intent.putExtra(key, value);
        sendBroadcast(intent);
    }

    public void sendBroad(String broadName) {
        Intent intent = new Intent(broadName);
        sendBroadcast(intent);
    }

    public void sendBroad(String broadName, String key, String value, String key2, String value2) {
        Intent intent = new Intent(broadName);
        intent.putExtra(key, value);
        intent.putExtra(key2, value2);
        sendBroadcast(intent);
    }

    /**
     * 登出，注销
     */
    public void logOut() {
        // Guarded and nulled so a second call does not unregister the receiver again.
        if (null != receiver) {
            unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * 跳转到聊天页面
     */
    protected void Xn_goto(String groupName, String sourceTitle) {
        new WangYiChatManager.Builder(this)
                .build(new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean it) {
                        return null;
                    }
                });
    }

    /**
     * 调用App内部代码
     *
     * @param className 类名
     * @param methodName 方法名
     */
    protected void handlePointMethod(String className, String methodName) {
        // Loads the class by name, creates it through its no-argument constructor and invokes the
        // named no-argument declared method, even a private one. Any failure along the way is
        // printed and swallowed.
        Object o = null;
        try {
            Class<?> c_main = Class.forName(className);
            o = c_main.newInstance();
            Method method = c_main.getDeclaredMethod(methodName);
            method.setAccessible(true);
            method.invoke(o);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
