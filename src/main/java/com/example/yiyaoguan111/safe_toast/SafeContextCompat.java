package com.example.yiyaoguan111.safe_toast;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Context put under a toast's view: the window manager it hands out adds the toast window and,
 * when that fails with a bad window token (Android 7.1, when the toast outlives its token),
 * swallows the failure and tells the BadTokenListener instead of crashing.
 */
final class SafeContextCompat extends ContextWrapper {

    private final Toast toast;
    private BadTokenListener badTokenListener;

    SafeContextCompat(Context base, Toast toast) {
        super(base);
        this.toast = toast;
    }

    @Override
    public Context getApplicationContext() {
        // The toast's window manager is looked up through the application context of its view.
        return new ApplicationContextWrapper(getBaseContext().getApplicationContext());
    }

    void setBadTokenListener(BadTokenListener badTokenListener) {
        this.badTokenListener = badTokenListener;
    }

    private final class ApplicationContextWrapper extends ContextWrapper {

        ApplicationContextWrapper(Context base) {
            super(base);
        }

        @Override
        public Object getSystemService(String name) {
            if (Context.WINDOW_SERVICE.equals(name)) {
                return guard((WindowManager) getBaseContext().getSystemService(name));
            }
            return super.getSystemService(name);
        }
    }

    /**
     * The system window manager with addView guarded; every other call goes straight through. A
     * proxy is used so that each method of the platform's interface is passed on.
     */
    private WindowManager guard(final WindowManager base) {
        return (WindowManager) Proxy.newProxyInstance(WindowManager.class.getClassLoader(),
                new Class<?>[]{WindowManager.class}, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        try {
                            return method.invoke(base, args);
                        } catch (InvocationTargetException e) {
                            Throwable cause = e.getCause();
                            if ("addView".equals(method.getName()) && cause instanceof WindowManager.BadTokenException) {
                                if (badTokenListener != null) {
                                    badTokenListener.onBadTokenCaught(toast);
                                }
                                return null;
                            }
                            throw cause;
                        }
                    }
                });
    }
}
