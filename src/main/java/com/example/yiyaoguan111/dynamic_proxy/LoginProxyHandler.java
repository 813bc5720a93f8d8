/*
 * Wraps a target object in a JDK dynamic proxy so that each call through its interfaces first goes
 * through LoginUtilsActivity.checkLogin. newProxyInstance must run first, because it stores the
 * target and the Context. invoke then calls the real method only inside the onLogin callback. That
 * callback stores the return value or the exception in the result and error fields, and invoke
 * reads them once checkLogin returns.
 */
package com.example.yiyaoguan111.dynamic_proxy;

import android.content.Context;
import android.content.Intent;

import com.example.yiyaoguan111.login.login_proxy.LoginUtilsActivity;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class LoginProxyHandler implements InvocationHandler {

    //被代理对象，在 newProxyInstance 中传入
    private Object proxyObject;
    /**
     * Reset to null at the start of every invoke, so a later call never returns an earlier call's
     * outcome.
     */
    private Object result = null;
    private Throwable error = null;
    private Context context;

    public  Object newProxyInstance(Object obj, Context context) {
        this.context = context;
        this.proxyObject = obj;

        // getInterfaces lists only the interfaces declared directly on obj's class, so the proxy
        // can be cast only to one of those.
        return Proxy.newProxyInstance(obj.getClass().getClassLoader(), obj.getClass().getInterfaces(), this);
    }

    /**
     * proxy接口代理类的实例。
     * method 与代理实例上的方法调用相关联的 Method 实例，该实例标识在其上声明方法的方法和接口。
     * args 包含在代理实例上调用方法时传入的参数值的对象数组，如果接口方法不使用参数，则为 null。原始类型参数被装入标准包装对象（如 java.lang.Integer 或 java.lang.Boolean）中
     */
    @Override
    public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {
        result = null;
        error = null;
        LoginUtilsActivity.checkLogin(context, new LoginUtilsActivity.LoginCallBack() {
            @Override
            public void unLogin() {

            }

            @Override
            public void onLogin(Intent is) {
                // Exceptions from the target are printed and kept, so invoke can pass them on
                // to the caller.
                try {
                    //被代理对象执行相应操作方法
                    result = method.invoke(proxyObject, args);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Unwrapping InvocationTargetException lets the caller see the target's own
                    // exception instead of the reflective wrapper.
                    error = e instanceof InvocationTargetException && e.getCause() != null ? e.getCause() : e;
                }


            }
        }, null);


        if (error != null) {
            throw error;
        }
        return result;
    }
}
