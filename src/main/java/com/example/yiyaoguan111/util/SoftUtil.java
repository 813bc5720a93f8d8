/*
 * Helpers for dismissing the soft keyboard: isHideInput decides whether a touch fell outside an
 * EditText, and HideSoftInput closes the keyboard for a window token.
 */
package com.example.yiyaoguan111.util;

import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class SoftUtil{

    /**
     * Returns true only for an EditText touched outside its bounds, and false for any other view.
     * The bounds are strict: for a view at (100,200) sized 300x50, x must be between 100 and 400
     * exclusive and y between 200 and 250 exclusive, so x=100 counts as outside.
     */
    public static boolean isHideInput(View v, MotionEvent ev) {
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom);
        }
        return false;
    }

    /**
     * A null token does nothing. HIDE_NOT_ALWAYS leaves the keyboard open if the user opened it
     * explicitly.
     */
    public static void HideSoftInput(IBinder token, Context mContext) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (im != null) {
                im.hideSoftInputFromWindow(token,
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

}
