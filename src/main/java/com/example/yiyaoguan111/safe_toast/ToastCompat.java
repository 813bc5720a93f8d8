/*
 * Wraps a Toast so that on Android 7.1 (SDK N_MR1), and only there, the toast view's private
 * mContext field is replaced by reflection with a SafeContextCompat built from the original
 * context and the toast. Both makeText factories create the platform Toast, do that swap and then
 * wrap it, and setView repeats the swap for a replacement view. setBadTokenListener reaches the
 * listener only through the swapped context. The other methods forward to the Toast and do nothing
 * when it is null.
 */
package com.example.yiyaoguan111.safe_toast;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import java.lang.reflect.Field;

public class ToastCompat {

    private Toast toast;

    public static ToastCompat makeText(Context context, CharSequence text, int duration) {
        Toast toast = Toast.makeText(context, text, duration);
        setSelfContext(toast.getView(), new SafeContextCompat(context, toast));

        return new ToastCompat(toast);
    }

    public static ToastCompat makeText(Context context, int resId, int duration) {
        Toast toast = Toast.makeText(context, resId, duration);
        setSelfContext(toast.getView(), new SafeContextCompat(context, toast));

        return new ToastCompat(toast);
    }

    private static void setSelfContext(View view, Context context) {
        // The swap happens on this one API level only; on every other level the view keeps its own
        // context.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) { // Android 7.1
            try {
                Field mContextField = View.class.getDeclaredField("mContext");
                mContextField.setAccessible(true);
                mContextField.set(view, context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private ToastCompat(Toast toast) {
        this.toast = toast;
    }
    //接口方法设置在吐司捕获到BadTokenException时的监听
    public ToastCompat setBadTokenListener(BadTokenListener listener) {
        if (null == toast) {
            return null;
        }
        Context context = null == toast.getView() ? null : toast.getView().getContext();
        // Only a swapped context can hold the listener; on other API levels the listener is
        // dropped, but this is still returned for chaining.
        if (context instanceof SafeContextCompat) {
            ((SafeContextCompat) context).setBadTokenListener(listener);
        }
        return this;
    }

    public void setView(View view) {
        if (null == toast) {
            return;
        }
        toast.setView(view);
        setSelfContext(view, new SafeContextCompat(view.getContext(), toast));
    }

    public ToastCompat setLocation(int location) {
        if (null == toast) {
            return null;
        }
        // -1 keeps the toast's default placement; any other value, e.g. Gravity.CENTER, becomes
        // the gravity with zero x and y offsets.
        if (-1 != location) {
            toast.setGravity(location, 0, 0);
        }
        return this;
    }

    public void show() {
        if (null == toast) {
            return;
        }
        toast.show();
    }

    public void setDuration(int duration) {
        if (null == toast) {
            return;
        }
        toast.setDuration(duration);
    }
}
