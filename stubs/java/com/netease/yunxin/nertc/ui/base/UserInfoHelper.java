// Stand-in for the NetEase call kit class of this name (not served by Maven Central): no calling service, only what the app calls.
package com.netease.yunxin.nertc.ui.base;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface UserInfoHelper {
    boolean fetchAvatar(Context context, String accId, Function2<? super String, ? super Integer, Unit> callback);

    boolean fetchNickname(String accId, Function1<? super String, Unit> callback);
}
