/*
 * Base fragment that inflates its layout once and keeps that view when the view is created again,
 * detaching it from any old parent before returning it. Subclasses supply the layout ID and do
 * their setup in doCreateEvent, which also builds a login proxy when the subclass implements
 * ILogin. It also offers child-fragment navigation, a click-throttle check, token lookup from
 * cache and an RxJava container that collects subscriptions so cancelRequest can dispose them
 * together.
 */
package com.example.yiyaoguan111.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.yiyaoguan111.BaseNewActivity;
import com.example.yiyaoguan111.dynamic_proxy.ILogin;
import com.example.yiyaoguan111.dynamic_proxy.LoginProxyHandler;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.LOG;
import com.example.yiyaoguan111.util.StringUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseFragment extends BaseDaoFragment {

    protected final String TAG = getClass().getSimpleName();
    protected View mContentView;
    /**
     * 保存Activity的引用
     */
    protected BaseNewActivity activity;
    /**
     * Created lazily by addDisposable; stays null until the first non-null disposable is added.
     */
    CompositeDisposable compositeDisposable;
    protected ILogin proxyLogin;

    /**
     * 获取Activity的布局ID
     */
    public abstract int getLayoutId();

    protected Bundle savedInstanceState;
    protected Context mContext;

    public View getContentView() {
        return mContentView;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host activity to be a BaseNewActivity; androidx's
        // onAttach(Context) calls this overload when the host has an activity.
        this.activity = (BaseNewActivity) activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        // Inflation happens only on the first call; later calls return the cached view, so
        // doCreateEvent runs once per fragment instance.
        if (mContentView == null) {
            try {
                mContentView = inflater.inflate(getLayoutId(), null);
                doCreateEvent(mContentView);
            } catch (Exception e) {
                LOG.i("fragment初始化失败", e.getMessage() + "<<失败");
            }
        }
        // A cached view may still sit in the container from an earlier creation, and a view can
        // have only one parent, so it is removed before being returned.
        ViewGroup mViewGroup = (ViewGroup) mContentView.getParent();
        if (mViewGroup != null) {
            mViewGroup.removeView(mContentView);
        }
        return mContentView;
    }

    /**
     * 初始化创建时的事件
     *
     * @param conenetView
     */


    protected void doCreateEvent(View conenetView) {
        // Only subclasses implementing ILogin get a proxy; for others proxyLogin stays null and
        // checkLogin does nothing.
        if (BaseFragment.this instanceof ILogin) {
            proxyLogin = (ILogin) new LoginProxyHandler().newProxyInstance(BaseFragment.this, mContext);
        }
    }

    public <T extends View> T findViewByID(int id) {
        if (null != mContentView)
            return mContentView.findViewById(id);
        else
            return null;
    }

    /**
     * fragment 中跳转到子Fragment
     */
    protected void gotoSubFragment(Fragment fragment, int fl_contnt) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Adding to the back stack lets a back press undo this replacement within the child
        // container.
        ft.addToBackStack(null);
        ft.replace(fl_contnt, fragment);
        ft.detach(fragment);
        ft.attach(fragment);
        ft.commitAllowingStateLoss();
    }

    /**
     * 点换到当前Fragment
     */
    public void gotoSubFragment(FragmentManager fm, int mContainViewId) {
        // A null manager or a container ID of -1 fails fast instead of committing the transaction.
        if (fm == null || mContainViewId == -1) {
            throw new IllegalArgumentException("manager maybe null or contentViewId maybe -1");
        }
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(mContainViewId, this);
        ft.commitAllowingStateLoss();
    }

    /**
     * 防止快速点击重复跳转
     */
    private long lastClickTime;// 上一次点击的时间
    private static final long defaultSpaceTime = 900;//按钮快速点击间隔

    /**
     * Passing -1 uses the 900 ms default. Example: last accepted click at 1000 ms, now 1500 ms,
     * gap 500 < 900, so it returns true and keeps lastClickTime at 1000; at 2000 ms the gap is
     * 1000, so it returns false and records 2000. A zero or negative gap counts as not fast.
     */
    public boolean isFastClick(long spaceTime) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if ((0 < timeD) && (timeD < (spaceTime == -1 ? defaultSpaceTime : spaceTime))) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 从sp获取token
     */
    protected String getTokey() {
        // Returns an empty string when no token is cached.
        return CacheUtils.getString(activity, StringUtil.TOKEN, "");
    }


    /**
     * 检测登录的快捷方式
     *
     * @param view
     */
    protected void checkLogin(View view) {
        if (proxyLogin != null) {
            proxyLogin.toLogin(view, -1);
        }
    }


    public void addDisposable(Disposable disposable) {
        if (disposable == null) {
            return;
        }
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * After disposal the container stays non-null and disposed, and RxJava disposes anything added
     * to a disposed CompositeDisposable at once, so later addDisposable calls do not start fresh
     * tracking.
     */
    public void cancelRequest() {
        if (compositeDisposable == null) {
            return;
        }
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }
}
