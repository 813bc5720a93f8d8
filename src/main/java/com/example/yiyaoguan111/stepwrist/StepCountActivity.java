/*
 * Hosts the step-count, guide and bind fragments in one container and relays Bluetooth status from
 * the BleUtil singleton to whichever fragments have registered as listeners. setModel registers
 * this activity with BleUtil and shows the first page through check, which hides every fragment
 * and then adds or shows one; while the cached WRIST_FIRST flag is true, check shows the guide
 * whatever class is asked for. wristScan and onActivityResult share isBlueOpen to ask once for
 * Bluetooth to be turned on and then start a BLE scan. Back presses go through chagePage, which
 * can return from the bind page to the page recorded in firstClassName.
 */
package com.example.yiyaoguan111.stepwrist;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.yiyaoguan111.BaseNewActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StatusBarUtil;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.TouchEventForUM;
import com.yc.pedometer.info.StepOneDayAllInfo;

public class StepCountActivity extends BaseNewActivity implements BleStatusListener {

    /**
     * Request code passed to startActivityForResult in wristScan and matched in onActivityResult.
     */
    private final int REQUEST_ENABLE_BT = 1;
    /**
     * True from the moment the system enable-Bluetooth request starts until onActivityResult runs;
     * while true, wristScan returns at once so only one request is open.
     */
    private boolean isBlueOpen = false;
    private BleUtil bleUtil;

    @Override
    public void setContent() {
        setContentView(R.layout.activity_step_detail);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);//沉浸式状态栏
    }

    private FragmentManager manager;
    private StepCountFragment stepCountFragment;
    private StepGuideFragment stepGuideFragment;
    private StepBindFragment stepBindFragment;
    /**
     * chagePage compares this only to "StepGuideFragment" and "StepCountFragment"; null or empty
     * falls back to the default back action.
     */
    private String firstClassName = null;// 哪个引导界面进来，绑定手环手环后该回到那个界面


    public interface StepCountListener {
        void scanOk();

        void oneMoreDevice();

        void connectStatusListener(boolean isConnect);

        void stepSyncListener(boolean isSyncOk);

        void stepChangeListener(StepOneDayAllInfo stepOneDayAllInfo);

    }

    public interface StepBindtListener {
        void scanOk();

        void oneMoreDevice();

        void bindOk(boolean isBindOk);
    }

    /**
     * Each slot holds one listener; a setter replaces it, and null stops forwarding of that group
     * of callbacks.
     */
    private StepCountListener mStepCountListener;
    private StepBindtListener mStepBindtListener;

    public void setmStepCountListener(StepCountListener mStepCountListener) {
        this.mStepCountListener = mStepCountListener;
    }

    public void setmStepBindtListener(StepBindtListener mStepBindtListener) {
        this.mStepBindtListener = mStepBindtListener;
    }

    @Override
    public boolean getIntentValue() {
        return true;
    }

    @Override
    public void setupView() {

    }

    @Override
    public void setModel() {
        manager = getSupportFragmentManager();
        bleUtil = BleUtil.getInstance();
        bleUtil.init(getApplicationContext());
        bleUtil.setOtherBleStatusListener(this);

        // When the activity is recreated with saved state, it finishes instead of rebuilding its
        // fragments.
        if (savedInstanceState != null) {
            finish();
        } else {
            // If WRIST_FIRST is still true, check shows the guide fragment instead.
            check(StepCountFragment.class);//校验
        }
    }

    /**
     * @param scan 是否搜索
     */
    public void wristScan(boolean scan) {
        if (isBlueOpen) {
            return;
        }
        // Only a call with scan true starts the enable request. If Bluetooth is on or scan is
        // false, scanLeDevice(scan) is called only when there is no connection, BLE 4.0 is
        // supported and no scan is running.
        if (!bleUtil.isBleEnabble() && scan) {//蓝牙没开，先要求开启蓝牙
            isBlueOpen = true;
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(intent, REQUEST_ENABLE_BT);
        } else {
            if (!bleUtil.isBle_connecte() && bleUtil.isSupportBle4_0() && !bleUtil.isScaning()) {//开了蓝牙，且没有连接，就扫描
                bleUtil.scanLeDevice(scan);
            }
        }
    }

    /**
     * @param clazz 根据隐藏或显示，找进如果不存在，add Fragment
     *
     */
    public void check(Class clazz) {
        // Each fragment is added only on its first request and shown on later ones, so its views
        // and state stay in the manager between switches.
        FragmentTransaction ts = manager.beginTransaction();

        hideAllFragment(ts);

        // The flag reads as true when it has never been stored, so every request shows the guide
        // until the flag is stored as false.
        if (!CacheUtils.getBoolean(this, StringUtil.WRIST_FIRST, true)) {
            if (clazz == StepCountFragment.class) {
                if (stepCountFragment == null) {
                    stepCountFragment = StepCountFragment.getInstance();
                    ts.add(R.id.fragment_container, stepCountFragment);// 如果不存在，再去加
                } else {
                    ts.show(stepCountFragment);
                }
            } else if (clazz == StepBindFragment.class) {
                if (stepBindFragment == null) {
                    stepBindFragment = new StepBindFragment();
                    ts.add(R.id.fragment_container, stepBindFragment);
                } else {
                    ts.show(stepBindFragment);
                }
            } else if (clazz == StepGuideFragment.class) {
                if (stepGuideFragment == null) {
                    stepGuideFragment = new StepGuideFragment();
                    ts.add(R.id.fragment_container, stepGuideFragment);
                } else {
                    ts.show(stepGuideFragment);
                }
            } else {
                // Any other class shows the guide fragment.
                ts.show(stepGuideFragment);
            }
        } else {
            if (stepGuideFragment == null) {
                stepGuideFragment = new StepGuideFragment();
                ts.add(R.id.fragment_container, stepGuideFragment);
            } else {
                ts.show(stepGuideFragment);
            }
        }

        // Allows the commit after the activity's state has been saved, as can happen when the bind
        // fragment's delayed runnable calls check.
        ts.commitAllowingStateLoss();
    }

    private void hideAllFragment(FragmentTransaction transaction) {
        if (stepCountFragment != null) transaction.hide(stepCountFragment);
        if (stepGuideFragment != null) transaction.hide(stepGuideFragment);
        if (stepBindFragment != null) transaction.hide(stepBindFragment);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Fills only references that are still null, so a fragment the manager attaches without
        // going through check is still known to hideAllFragment and chagePage.
        if (stepCountFragment == null && fragment instanceof StepCountFragment) {
            stepCountFragment = (StepCountFragment) fragment;
        } else if (stepGuideFragment == null && fragment instanceof StepGuideFragment) {
            stepGuideFragment = (StepGuideFragment) fragment;
        } else if (stepBindFragment == null && fragment instanceof StepBindFragment) {
            stepBindFragment = (StepBindFragment) fragment;
        }
    }

    // 扫描到了准备好
    @Override
    public void scanOk() {
        // Scan and multiple-device events go to both slots, bind listener first; bindOk goes only
        // to the bind listener, and the connection, sync and step events go only to the step-count
        // listener.
        if (mStepBindtListener != null)
            mStepBindtListener.scanOk();
        if (mStepCountListener != null)
            mStepCountListener.scanOk();
    }

    @Override
    public void oneMoreDevice() {
        if (mStepBindtListener != null)
            mStepBindtListener.oneMoreDevice();
        if (mStepCountListener != null)
            mStepCountListener.oneMoreDevice();
    }

    @Override
    public void bindOk(boolean isBindOk) {
        if (mStepBindtListener != null)
            mStepBindtListener.bindOk(isBindOk);
    }

    @Override
    public void connectStatusListener(boolean isConnect) {
        if (mStepCountListener != null)
            mStepCountListener.connectStatusListener(isConnect);
    }

    @Override
    public void stepSyncListener(boolean isSyncOk) {
        if (mStepCountListener != null)
            mStepCountListener.stepSyncListener(isSyncOk);
    }

    @Override
    public void stepChangeListener(StepOneDayAllInfo stepOneDayAllInfo) {
        if (mStepCountListener != null)
            mStepCountListener.stepChangeListener(stepOneDayAllInfo);
    }

    // 开启蓝牙
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cleared before the result is checked so later wristScan calls are no longer blocked,
        // whatever the outcome.
        isBlueOpen = false;
        // Refusing to turn Bluetooth on closes the activity and returns before
        // super.onActivityResult is called.
        if (requestCode == REQUEST_ENABLE_BT && resultCode == RESULT_CANCELED) {
            finish();
            return;
        } else if (requestCode == REQUEST_ENABLE_BT && resultCode == RESULT_OK) {
            if (!bleUtil.isBle_connecte() && bleUtil.isSupportBle4_0() && !bleUtil.isScaning()) {//开了蓝牙，且没有连接，就扫描
                bleUtil.scanLeDevice(true);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the BleUtil singleton so status callbacks stop reaching a
        // destroyed activity.
        if (bleUtil != null)
            bleUtil.setOtherBleStatusListener(null);
    }

    @Override
    public void onBackPressed() {
        chagePage();
    }

    // 返回，根据状态，选择页面
    public void chagePage() {
        // Applies only when the bind fragment exists, is visible and firstClassName is set; for
        // example, "StepGuideFragment" shows the guide, while an unmatched value such as "Other"
        // matches neither branch, so the press does nothing.
        if (stepBindFragment != null && !stepBindFragment.isHidden() && !TextUtils.isEmpty(firstClassName)) {//反回把绑定页面去掉
            if (firstClassName.equals("StepGuideFragment")) {
                check(StepGuideFragment.class);
            } else if (firstClassName.equals("StepCountFragment")) {
                check(StepCountFragment.class);
            }
        } else {
            super.onBackPressed();
        }
    }

    public void setFirstClassName(String firstClassName) {
        this.firstClassName = firstClassName;
    }

    public static void upActivity(Context context) {
        // Records the "home_step" event through TouchEventForUM before starting the activity.
        TouchEventForUM.MobEvent(context, "home_step");
        context.startActivity(new Intent(context, StepCountActivity.class));
    }
}
