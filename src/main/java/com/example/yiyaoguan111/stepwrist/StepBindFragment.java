/*
 * Shows the wristband binding screen and updates it from binding results that the hosting
 * StepCountActivity relays. Whenever the fragment becomes visible, it registers itself as the
 * activity's single bind listener, asks the activity to scan, and resets the view to the
 * in-progress state. Hiding it clears that listener. bindOk and oneMoreDevice switch the view to a
 * failure message with buttons, or to a success dialog that closes after three seconds as the
 * activity switches to StepCountFragment.
 */
package com.example.yiyaoguan111.stepwrist;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.WEBActivity;
import com.example.yiyaoguan111.fragment.BaseFragment;
import com.example.yiyaoguan111.view.CustomViewDialog;

public class StepBindFragment extends BaseFragment implements View.OnClickListener,StepCountActivity.StepBindtListener {
    private TextView tv_bind_status, tv_bind_info;
    private LinearLayout ll_button;
    private ImageView iv_bind_status;
    private boolean wasHidden;
    /**
     * Created on the first success and reused after that; showBindOkDialog checks isShowing so a
     * repeated bindOk(true) does not stack dialogs or timers.
     */
    private CustomViewDialog mDialog;

    @Override
    protected void doCreateEvent(View v) {
        super.doCreateEvent(v);
        tv_bind_status = (TextView) findViewByID(R.id.tv_bind_status);
        tv_bind_info = (TextView) findViewByID(R.id.tv_bind_info);
        ll_button = (LinearLayout) findViewByID(R.id.ll_button);
        iv_bind_status = (ImageView) findViewByID(R.id.iv_bind_status);
        // title_left_ib and tv_cancel share one branch in onClick, so the title back button and
        // cancel behave the same.
        findViewByID(R.id.tv_retry).setOnClickListener(this);
        findViewByID(R.id.tv_help).setOnClickListener(this);
        findViewByID(R.id.tv_cancel).setOnClickListener(this);
        findViewByID(R.id.title_left_ib).setOnClickListener(this);

        ((StepCountActivity) mContext).updateFakeStatusbar(v);
    }

    /**
     * wasHidden holds the last hidden flag. It is false until the fragment is first hidden, so a
     * fresh resume starts binding, while resuming a hidden fragment leaves the listener slot
     * alone.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!wasHidden)
            onVisable();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Stored so that onResume, which also runs while the fragment is hidden, does not
        // re-register the listener or restart a scan for a page the user cannot see.
        wasHidden = hidden;
        if (!hidden) {
            onVisable();
        } else {
            unVisable();
        }
    }

    /**
     * Clears the activity's bind-listener slot so relayed scan and bind callbacks stop updating
     * this fragment's views while it is hidden.
     */
    private void unVisable() {
        ((StepCountActivity) activity).setmStepBindtListener(null);
    }

    /**
     * The listener is set before wristScan so that any result from the scan this call starts
     * reaches this fragment; binding(false) then resets the text without opening the success
     * dialog.
     */
    private void onVisable() {
        ((StepCountActivity) activity).setmStepBindtListener(this);
        ((StepCountActivity) activity).wristScan(true);
        binding(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wrist_bind;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_ib:
            case R.id.tv_cancel:
                // Marks the BleUtil singleton as cancelled before leaving; chagePage returns to
                // the page named by setFirstClassName, or else falls back to the default back
                // action.
                BleUtil.getInstance().setCancelBind(true);
                ((StepCountActivity) activity).chagePage();
                break;
            case R.id.tv_retry:
                // Resets the view first, then scans again; wristScan returns without scanning
                // while a Bluetooth-enable request is still pending.
                binding(false);
                ((StepCountActivity) activity).wristScan(true);
                break;
            case R.id.tv_help:
                WEBActivity.upActivity(activity, "手环帮助", "https://m.shop.example/html5/healthyfile/handring.html");
                break;
        }
    }

    /**
     * 有多个设备
     */
    public void hasOneMoreDevice() {
        tv_bind_status.setText("绑定失败");
        tv_bind_info.setText("附近有多个手环，请将手机贴近手环,并确保周边没有其他手环");
        // ll_button is shown on each failure and set INVISIBLE in binding, which keeps its layout
        // space so the screen does not shift.
        ll_button.setVisibility(View.VISIBLE);
        iv_bind_status.setImageResource(R.drawable.ic_wrist_binding);
    }

    /**
     * 绑定失败
     */
    public void bindFail() {
        tv_bind_status.setText("绑定失败");
        tv_bind_info.setText("请确保手环有电，并且没有被其他账户绑定");
        ll_button.setVisibility(View.VISIBLE);
        iv_bind_status.setImageResource(R.drawable.ic_wrist_binding);
    }

    /**
     * 绑定中
     */
    public void binding(boolean isOk) {
        tv_bind_status.setText("正在绑定");
        tv_bind_info.setText("请将手机贴近手环");
        ll_button.setVisibility(View.INVISIBLE);
        iv_bind_status.setImageResource(R.drawable.ic_wrist_unbind);
        if (isOk)
            showBindOkDialog();//绑定成功，显示对话框
    }

    @Override
    public void bindOk(boolean isBindOk) {
        if (isBindOk) {
            binding(true);
        } else {
            bindFail();
        }
    }

    @Override
    public void oneMoreDevice() {
        hasOneMoreDevice();
    }

    /**
     * 绑定成功了，显示绑定成功的对话框
     */
    private void showBindOkDialog() {
        if (mDialog != null && mDialog.isShowing())
            return;//如果不为空，且在显示着，就不弹对话框了
        if (mDialog == null) {
            mDialog = new CustomViewDialog(activity, R.style.center_dialog);
            View view = View.inflate(activity, R.layout.dialog_bind_ok, null);
            mDialog.setContentVw(view).setGravity(CustomViewDialog.CGravity.CENTER);
            // The dialog cannot be closed with back; it closes only through the delayed runnable
            // below.
            mDialog.setCancelable(false);
            mDialog.show();
        } else {
            mDialog.show();
        }
        // Runs on the looper of the thread that calls showBindOkDialog; for example, a success at
        // time t shows the dialog, and at t+3000 ms the activity shows StepCountFragment and then
        // the dialog is dismissed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ((StepCountActivity) activity).check(StepCountFragment.class);
                mDialog.dismiss();//消失
            }
        }, 3000);//三秒消失
    }

    /**
     * Does nothing: this screen changes only on bindOk or oneMoreDevice.
     */
    @Override
    public void scanOk() {

    }
}
