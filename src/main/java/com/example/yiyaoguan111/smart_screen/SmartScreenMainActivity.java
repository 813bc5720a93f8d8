/*
 * Runs the smart-screen home page: a one-image banner pager, icon and label pairs that switch
 * fragments inside fl_container, and a login or logout toggle. Login state is the cached token,
 * read again in each onResume into sessionId. Every tile except the login toggle is refused while
 * that token is empty. Fragments are created lazily under fixed tags and found again by tag in
 * setModel, so fragments that already exist are reused rather than added twice. Back first hides
 * any visible fragment before letting the activity close.
 */
package com.example.yiyaoguan111.smart_screen;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.BaseNewActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.CoursePagerAdapter;
import com.example.yiyaoguan111.login.SelfCenter_Login_Activity;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StatusBarUtil;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.view.CenterDialog;

import java.util.ArrayList;
import java.util.List;

public class SmartScreenMainActivity extends BaseNewActivity implements View.OnClickListener {
    /**
     * Each of these stays null until its tile is first opened, unless setModel recovers it by tag.
     */
    private SmartScreenUnderTakeFragment interHospitalFragment,onLineFragment;
    private SmartScreenPlanListFragment planListFragment;
    private ViewPager head_viewpager;
    private FragmentManager fragmentManager;
    /**
     * Filled from the cached token in onResume; an empty value means logged out.
     */
    private String sessionId;//登录状态
    private TextView tv_login_status;
    /**
     * onBackPressed sets this to false when it finds a visible fragment, and resets it to true
     * after hiding them.
     */
    private boolean canCloseActivity = true;// 是否销毁当前Activity
    @Override
    public void setupView() {
        findViewById(R.id.iv_health_plan).setOnClickListener(this);
        findViewById(R.id.tv_health_plan).setOnClickListener(this);
        findViewById(R.id.iv_inter_health).setOnClickListener(this);
        findViewById(R.id.tv_inter_health).setOnClickListener(this);
        findViewById(R.id.iv_o2o).setOnClickListener(this);
        findViewById(R.id.tv_o2o).setOnClickListener(this);
        findViewById(R.id.iv_prescription).setOnClickListener(this);
        findViewById(R.id.tv_prescription).setOnClickListener(this);
        head_viewpager = findViewById(R.id.head_viewpager);
        tv_login_status = findViewById(R.id.tv_login_status);
        tv_login_status.setOnClickListener(this);
    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_smart_screen_main);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);

    }

    @Override
    public void setModel() {
        List<Integer> lists = new ArrayList<>();
        lists.add(R.drawable.smart_screen_banner);
        head_viewpager.setAdapter(new CoursePagerAdapter<Integer>(this, lists));

        fragmentManager = getSupportFragmentManager();
        // These tags must match the ones that check passes to transaction.add.
        interHospitalFragment = (SmartScreenUnderTakeFragment) fragmentManager.findFragmentByTag("inter_hospital");
        onLineFragment = (SmartScreenUnderTakeFragment) fragmentManager.findFragmentByTag("online_shop");
        planListFragment = (SmartScreenPlanListFragment) fragmentManager.findFragmentByTag("plan_list");
    }

    @Override
    public void onClick(View v) {

        // Drops the tap whenever isFastClick(500) reports true.
        if (isFastClick(500)) {
            return;
        }

        if (v.getId() == R.id.tv_login_status){
            // When logged out, the toggle opens the login screen. When logged in, it asks for
            // confirmation first and only the positive button calls quitLogin.
            if (TextUtils.isEmpty(sessionId)){
                SelfCenter_Login_Activity.upActivity(context);

            }else {
                new CenterDialog(context).setMessage(context.getString(R.string.smart_screen_unlogin))
                        .setNegative(context.getString(R.string.camera_cancel))
                        .setPositive(context.getString(R.string.sure)).showCenterDialog(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        quitLogin();
                    }
                }, null);

            }
            return;
        }
        if (TextUtils.isEmpty(sessionId)){
            ActivityUtil.showToast(SmartScreenMainActivity.this,"请先登录");
            return;
        }
        check(v.getId());
    }

    /**
     * Clears the token and four other cached profile values, plus the address id. Because onResume
     * reads the token, later resumes also show the logged-out state. Open fragments are left as
     * they are.
     */
    private void quitLogin(){
        // 清除缓存：token 会员号 会员名称 会员卡号 头像
        CacheUtils.putString(context, StringUtil.TOKEN, "");
        CacheUtils.putString(context, StringUtil.MEMBERIDCARDNO, "");
        CacheUtils.putString(context, StringUtil.NICKNAME, "");
        CacheUtils.putString(context, StringUtil.CARDNO, "");
        CacheUtils.putString(context, StringUtil.HEADPORTRAIT, "");
        BaseApplication.getInstance().getAddress().setAddressId("");
        tv_login_status.setText(getString(R.string.smart_screen_login));
        sessionId="";
    }
    /**
     * 隐藏所有fragment
     *
     * @param transaction transaction
     */
    private void hideAllFragment(FragmentTransaction transaction) {

        if (interHospitalFragment != null) {
            transaction.hide(interHospitalFragment);
        }
        if (onLineFragment != null) {
            transaction.hide(onLineFragment);
        }
        if (planListFragment != null) {
            transaction.hide(planListFragment);
        }
    }

    /**
     * 切换fragment
     *
     * @param id 要切换的id
     */
    public void check(int id) {
        // Hiding all three tracked fragments first means at most one of them is visible after the
        // commit.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideAllFragment(transaction);
        switch (id) {
            case R.id.iv_inter_health:
            case R.id.tv_inter_health:
                if (interHospitalFragment == null) {
                    // The tag given to newInstance matches the transaction tag, and both tiles use
                    // the same fragment class with different tags.
                    interHospitalFragment = SmartScreenUnderTakeFragment.newInstance("inter_hospital");
                    transaction.add(R.id.fl_container, interHospitalFragment, "inter_hospital");
                } else {
                    transaction.show(interHospitalFragment);
                }

                break;
            case R.id.iv_o2o:
            case R.id.tv_o2o:
                if (onLineFragment == null) {
                    onLineFragment = SmartScreenUnderTakeFragment.newInstance("online_shop");
                    transaction.add(R.id.fl_container, onLineFragment, "online_shop");
                } else {
                    transaction.show(onLineFragment);
                }
                break;
            case R.id.iv_prescription:
            case R.id.tv_prescription:
                if (planListFragment ==null){
                    planListFragment = new SmartScreenPlanListFragment();
                    transaction.add(R.id.fl_container, planListFragment, "plan_list");
                } else {
                    transaction.show(planListFragment);
                }

                break;
            // The health-plan tile ids land here, so for them check only hides the tracked
            // fragments.
            default:
                break;
        }
        // commitAllowingStateLoss lets the commit run even after state has been saved, at the cost
        // that the change may be lost when the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (interHospitalFragment != null && interHospitalFragment.isVisible()) {
            canCloseActivity = false;
        }
        if (onLineFragment != null && onLineFragment.isVisible()) {
            canCloseActivity = false;
        }

        if (planListFragment != null && planListFragment.isVisible()) {
            canCloseActivity = false;
        }
        // The search fragment is not kept in a field, so it is looked up by tag on every back
        // press and hidden if it is visible.
        SmartScreenPlanSearchFragment searchFragment = (SmartScreenPlanSearchFragment) fragmentManager.findFragmentByTag("SmartScreenPlanSearchFragment");
        if (searchFragment != null && searchFragment.isVisible()) {
            canCloseActivity = false;
            transaction.hide(searchFragment);
        }
        // For example, with the plan list visible, the first back press hides it and resets the
        // flag. On the second press nothing is visible, so the activity closes.
        if (canCloseActivity) {
            super.onBackPressed();
        } else {
            hideAllFragment(transaction);
            transaction.commitAllowingStateLoss();
            canCloseActivity = true;
        }
    }

    @Override
    public boolean getIntentValue() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 拿到登录的SessionId
        sessionId = CacheUtils.getString(this, StringUtil.TOKEN, "");
        tv_login_status.setText(getString(TextUtils.isEmpty(sessionId)?
                R.string.smart_screen_login:R.string.smart_screen_quit_login));
    }
}
