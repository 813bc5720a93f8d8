/*
 * Runs a login check for callers that need a signed-in user and reports the outcome through
 * LoginCallBack. checkLogin first shows the privacy protocol dialog, and declining it calls
 * unLogin. Agreeing records consent. It then calls onLogin at once when a session id and a member
 * id are both cached; otherwise it keeps the callback in the static mLoginCallBack and starts this
 * activity. This activity opens SelfCenter_Login_Activity for a result: RESULT_OK runs checkLogin
 * again with the returned intent, and any other result calls unLogin.
 */
package com.example.yiyaoguan111.login.login_proxy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.app_init.AppInitManager;
import com.example.yiyaoguan111.login.SelfCenter_Login_Activity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.ProtocolDialogUtilsKt;
import com.example.yiyaoguan111.util.StringUtil;

public class LoginUtilsActivity extends AppCompatActivity {

    /**
     * Holds one callback at a time: a second checkLogin that reaches the login path before the
     * first result arrives replaces it.
     */
    static LoginCallBack mLoginCallBack;
    private int REQUEST_CODE_LOGIN = 1;

    /**
     * onLogin receives the login result intent, or the intent passed to checkLogin (null from the
     * two-argument form); unLogin covers a declined dialog and a login that did not return
     * RESULT_OK.
     */
    public interface LoginCallBack {
        void onLogin(Intent data);
        void unLogin();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; a re-created proxy does not open a second login screen but waits
        // for the first one's result.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(this, SelfCenter_Login_Activity.class), REQUEST_CODE_LOGIN);
        }
    }

    /**
     * The form without a result intent: a user who is already logged in gets onLogin(null).
     */
    public static void checkLogin(final Context mContext, final LoginCallBack callBack) {
        checkLogin(mContext, callBack, null);
    }

    public static void checkLogin(final Context mContext, final LoginCallBack callBack, final Intent intent) {
        // The Kotlin lambdas return null to satisfy their Unit return type; the two list lambdas
        // each add three entries in matching order.
        ProtocolDialogUtilsKt.showDialogBeforeUpActivity(mContext, R.string.private_content, StringUtil.PROTOCOL_AGREE, "拒绝", list -> {
            list.add(R.string.private_str);
            list.add(R.string.child_privacy_str);
            list.add(R.string.personInfo_process_str);
            return null;
        }, strings -> {
            strings.add("https://m.pharmacy.example/static/about/about_us.html?type=4");
            strings.add("https://m.pharmacy.example/static/about/about_us_children.html");
            strings.add("https://m.pharmacy.example/static/about/about_us_processingrules.html");
            return null;
        }, () -> {
            if (callBack != null) {
                callBack.unLogin();
            }
            return null;
        }, () -> {
            AppInitManager.INSTANCE.updatePrivacyAgree(mContext);

            String sessionid = CacheUtils.getString(mContext, StringUtil.TOKEN, "");
            String memberid = CacheUtils.getString(mContext, StringUtil.USER_MEMBERID, "");
            // Both ids must be non-empty to count as logged in.
            if (TextUtils.isEmpty(sessionid) || TextUtils.isEmpty(memberid)) {
                mLoginCallBack = callBack;
                mContext.startActivity(new Intent(mContext, LoginUtilsActivity.class));
            } else {
                if (callBack != null) {
                    callBack.onLogin(intent);
                }
            }
            return null;
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_LOGIN) {
            // If the login cached both ids, this second pass reaches onLogin with the coupon
            // extras in data.
            checkLogin(this, mLoginCallBack, data);
        } else {
            if (mLoginCallBack != null) {
                mLoginCallBack.unLogin();
            }
        }
        // checkLogin has already received the callback as an argument, so clearing the static
        // field here does not affect that call.
        mLoginCallBack = null;
        finish();
    }

    @Override
    protected void onDestroy() {
        // A proxy re-created by the system, as when the phone turns, keeps the callback for the
        // new one, which gets the login result.
        if (isFinishing()) {
            mLoginCallBack = null;
        }
        super.onDestroy();
    }
}
