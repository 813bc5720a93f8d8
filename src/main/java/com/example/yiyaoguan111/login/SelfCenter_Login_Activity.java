/*
 * Hosts the login screen: it swaps one of several login fragments into a single container and
 * reports a successful login back to the caller. On setup it shows a wait dialog and asks
 * LoginViewModel for a pre-code. The view model's failure LiveData switches to the WeChat login
 * fragment. Its token LiveData stores the operator type and mobile number, then switches to the
 * one-tap link-account fragment. showLinkBindFragment later reuses those two stored values to bind
 * a WeChat unionid. A CouponEvent from EventBus ends the flow through setResultData, which sets
 * RESULT_OK with the coupon extras, re-binds the push alias and finishes.
 */
package com.example.yiyaoguan111.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cc.lkme.linkaccount.callback.TokenResult;

import com.example.yiyaoguan111.BaseNewActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.WXVipCode_Activty;
import com.example.yiyaoguan111.event.CouponEvent;
import com.example.yiyaoguan111.login.viewmodel.LoginViewModel;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.LinkLoginUtil;
import com.example.yiyaoguan111.util.StatusBarUtil;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import de.greenrobot.event.EventBus;

/**
 * Description：登录界面
 */
public class SelfCenter_Login_Activity extends BaseNewActivity {

    /**
     * Assigned in setModel; check and showLinkBindFragment begin transactions on it, so neither
     * may run before setModel.
     */
    private FragmentManager manager;
    /**
     * Each fragment field stays null until that fragment is first shown and is then reused, so a
     * later call shows the existing instance instead of adding a second one to fl_container.
     */
    private FragmentMobileLogin fragmentMobileLogin;
    private FragmentAlinkLogin fragmentAlinkLogin;
    private FragmentAlinkWxBind fragmentAlinkWxBind;
    private FragmentWxLogin fragmentWxLogin;
    private WaitDialog waitDialog = new WaitDialog(this);
    private LoginViewModel loginViewModel;
    /**
     * operatorType and mobile stay null until the view model delivers a token;
     * showLinkBindFragment treats either one being empty as having no one-tap data.
     */
    private String operatorType;
    private String mobile;

    @Override
    public void setupView() {
        // Paired with the unregister in onDestroy; without this registration onEventMainThread
        // would receive no CouponEvent.
        EventBus.getDefault().register(this);
    }

    /**
     * EventBus calls this on the main thread for each CouponEvent posted while registered; a null
     * event is ignored.
     */
    public void onEventMainThread(CouponEvent event) {
        if (event == null) {
            return;
        }
        String couponDesc = event.getCouponDesc();
        boolean isOldUser = event.isOldUser();
        setResultData(couponDesc, isOldUser);
    }

    /**
     * 设置会员登录成功后的数据
     */
    public void setResultData(final String couponDesc, boolean isOldUser) {
        // Empty when no token is cached, which skips the push alias step below.
        final String sessionid = CacheUtils.getString(context, StringUtil.TOKEN, "");
        Intent intent = new Intent();
        intent.putExtra("couponDesc", couponDesc);
        intent.putExtra("isOldUser", isOldUser);
        // RESULT_OK is the only result code LoginUtilsActivity treats as a successful login.
        setResult(RESULT_OK, intent);
        if (!TextUtils.isEmpty(sessionid)) {
            // The alias is removed first and set again only inside the success callback, so a
            // failed delete leaves no alias set for this session id.
            PushAgent.getInstance(context).deleteAlias(sessionid,
                    StringUtil.SELF_ID, new UTrack.ICallBack() {
                        @Override
                        public void onMessage(boolean success, String message) {
                            if (success) {
                                PushAgent.getInstance(context).setAlias(sessionid,
                                        StringUtil.SELF_ID, new UTrack.ICallBack() {

                                            @Override
                                            public void onMessage(boolean success, String message) {

                                            }
                                        });
                            }
                        }
                    });
        }
        // finish runs straight away and does not wait for either push callback.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setContent() {
        DataBindingUtil.setContentView(this, R.layout.activity_login);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);

        // loginViewModel is assigned here and used in setModel through initLinkAccount, so
        // setContent has to run first.
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        loginViewModel.getFailStatusLiveData().observe(this, new Observer<LinkLoginUtil.LinkStatus>() {
            @Override
            public void onChanged(LinkLoginUtil.LinkStatus linkStatus) {
                // Both outcomes close the dialog opened in initLinkAccount; a failure falls back
                // to the WeChat login fragment.
                waitDialog.closeDialog();
                check(true, false);
            }
        });

        loginViewModel.getALinkData().observe(this, new Observer<TokenResult>() {
            @Override
            public void onChanged(TokenResult tokenResult) {
                waitDialog.closeDialog();
                // The values are saved before check so that the link-account fragment gets them
                // when it is first created; a fragment created earlier keeps the values it was
                // built with.
                operatorType = tokenResult.getOperatorType();
                mobile = tokenResult.getMobile();
                check(false, true);
            }
        });
    }

    @Override
    public void setModel() {
        manager = getSupportFragmentManager();
        initLinkAccount();
    }

    private void initLinkAccount() {
        waitDialog.showDialog();
        loginViewModel.getPreCode();
    }

    /**
     * isShowWx wins when both flags are true; with both false the mobile login fragment is shown.
     */
    public void check(boolean isShowWx, boolean isShowLinkAccount) {
        FragmentTransaction transition = manager.beginTransaction();
        // Hiding first leaves only the chosen fragment visible in the shared container.
        hideAllFragment(transition);
        if (isShowWx) {
            if (fragmentWxLogin == null) {
                fragmentWxLogin = FragmentWxLogin.Companion.newInstance();
                transition.add(R.id.fl_container, fragmentWxLogin);
            } else {
                transition.show(fragmentWxLogin);
            }
        } else if (isShowLinkAccount) {
            if (fragmentAlinkLogin == null) {
                fragmentAlinkLogin = FragmentAlinkLogin.Companion.newInstance(operatorType, mobile);
                transition.add(R.id.fl_container, fragmentAlinkLogin);

            } else {
                transition.show(fragmentAlinkLogin);
            }
        } else {
            if (fragmentMobileLogin == null) {
                fragmentMobileLogin = FragmentMobileLogin.Companion.newInstance();
                transition.add(R.id.fl_container, fragmentMobileLogin);
            } else {
                transition.show(fragmentMobileLogin);
            }
        }
        transition.commit();
    }

    private void hideAllFragment(FragmentTransaction transition) {
        if (fragmentAlinkLogin != null) {
            transition.hide(fragmentAlinkLogin);
        }
        if (fragmentWxLogin != null) {
            transition.hide(fragmentWxLogin);
        }
        if (fragmentMobileLogin != null) {
            transition.hide(fragmentMobileLogin);
        }
    }

    @Override
    public boolean getIntentValue() {
        return true;
    }

    public void showLinkBindFragment(String unionid) {
        // Without a one-tap mobile number and operator type, the unionid is handed to
        // WXVipCode_Activty and no fragment is changed.
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(operatorType)) {
            WXVipCode_Activty.upActivity(this, unionid);
            return;
        }
        FragmentTransaction transition = manager.beginTransaction();
        hideAllFragment(transition);
        if (fragmentAlinkWxBind == null) {
            fragmentAlinkWxBind = FragmentAlinkWxBind.Companion.newInstance(operatorType, mobile, unionid);
            transition.add(R.id.fl_container, fragmentAlinkWxBind);
        } else {
            transition.show(fragmentAlinkWxBind);
        }
        transition.commit();
    }

    /**
     * Uses startActivity rather than startActivityForResult, so the result set in setResultData
     * reaches a caller only when the screen is launched for a result, as LoginUtilsActivity does.
     */
    public static void upActivity(Activity ctx) {
        Intent intent = new Intent(ctx, SelfCenter_Login_Activity.class);
        ctx.startActivity(intent);
    }

    public static void upActivity(Context context) {
        Intent intent = new Intent(context, SelfCenter_Login_Activity.class);
        context.startActivity(intent);
    }
}
