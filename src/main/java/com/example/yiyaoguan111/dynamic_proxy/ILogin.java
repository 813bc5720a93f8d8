/*
 * Declares one action taking a View and an int, suited to wrapping by LoginProxyHandler.
 */
package com.example.yiyaoguan111.dynamic_proxy;

import android.view.View;

public interface ILogin {
    void toLogin(View view, int x);
}
