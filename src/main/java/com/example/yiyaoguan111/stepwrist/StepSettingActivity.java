/*
 * Shows the four notification toggles (WX, QQ, SMS, phone) and keeps each in step with a boolean
 * stored through CacheUtils. SMS and phone changes are saved directly. WX and QQ changes go
 * through registWxQq, which asks for notification-listener access before saving "on" and then
 * calls NotifyUtil to toggle the listener service. onResume forces WX and QQ off whenever listener
 * access is not enabled, so the stored flags and toggles never claim WX/QQ is on without that
 * access.
 */
package com.example.yiyaoguan111.stepwrist;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;

import com.example.yiyaoguan111.BaseNewActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

public class StepSettingActivity extends BaseNewActivity implements View.OnClickListener,CompoundButton.OnCheckedChangeListener{
    private TextView tv_open_notify;
    private ImageButton title_left_ib;
    /**
     * Each toggle mirrors one cached flag: WX and QQ fall back to false when nothing is stored,
     * SMS and phone fall back to true.
     */
    private ToggleButton tb_wx, tb_qq, tb_sms, tb_phone;

    @Override
    public void setupView() {
        tv_open_notify = (TextView) findViewById(R.id.tv_open_notify);
        title_left_ib = (ImageButton) findViewById(R.id.title_left_ib);
        tb_wx = (ToggleButton) findViewById(R.id.tb_wx);
        tb_qq = (ToggleButton) findViewById(R.id.tb_qq);
        tb_sms = (ToggleButton) findViewById(R.id.tb_sms);
        tb_phone = (ToggleButton) findViewById(R.id.tb_phone);
    }

    @Override
    public void setContent() {
        setContentView(R.layout.actvitiy_step_setting);
    }

    @Override
    public boolean getIntentValue() {
        return true;
    }

    @Override
    public void setModel() {
        tv_open_notify.setOnClickListener(this);
        title_left_ib.setOnClickListener(this);

        // Listeners are attached before the stored values are applied, so every setChecked below
        // that changes a toggle fires onCheckedChanged. Example: a stored WX flag of true checks
        // tb_wx, which runs registWxQq and may open the permission dialog while the screen is
        // still loading.
        tb_wx.setOnCheckedChangeListener(this);
        tb_qq.setOnCheckedChangeListener(this);
        tb_sms.setOnCheckedChangeListener(this);
        tb_phone.setOnCheckedChangeListener(this);
        tb_wx.setChecked(CacheUtils.getBoolean(this,StringUtil.WX_NOTIFY,false));
        tb_qq.setChecked(CacheUtils.getBoolean(this,StringUtil.QQ_NOTIFY,false));
        tb_sms.setChecked(CacheUtils.getBoolean(this,StringUtil.SMS_NOTIFY,true));
        tb_phone.setChecked(CacheUtils.getBoolean(this,StringUtil.PHONE_NOTIFY,true));
    }

    /**
     * The back button closes the screen. The notify text opens the listener settings and also
     * calls NotifyUtil to toggle the listener service.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_ib:
                    finish();
                break;
            case R.id.tv_open_notify:
                NotifyUtil.openNotificationListenSettings(this);
                NotifyUtil.toggleNotificationListenerService(this);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, including coming back from the settings page. If
        // access is still off, the cache is cleared first. The setChecked(false) calls then fire
        // registWxQq(false), which saves false again.
        if (!NotifyUtil.isNotificationListenerEnabled(this)){
            CacheUtils.putBoolean(this,StringUtil.WX_NOTIFY,false);
            CacheUtils.putBoolean(this,StringUtil.QQ_NOTIFY,false);
            tb_qq.setChecked(false);
            tb_wx.setChecked(false);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()){
            // SMS and phone need no extra permission here, so the new state is simply written to
            // the cache.
            case R.id.tb_sms:
                buttonView.setChecked(isChecked);
                CacheUtils.putBoolean(this, StringUtil.SMS_NOTIFY,isChecked);
                break;
            case R.id.tb_phone:
                buttonView.setChecked(isChecked);
                CacheUtils.putBoolean(this,StringUtil.PHONE_NOTIFY,isChecked);
                break;
        }
        // A separate switch routes only WX and QQ to the permission-aware path. SMS and phone
        // match nothing in it.
        switch (buttonView.getId()){
            case R.id.tb_wx:
            case R.id.tb_qq:
                registWxQq(buttonView, isChecked);
                break;
        }
    }
    /**
     * 微信与QQ
     *
     * @param buttonView
     * @param isChecked
     */
    private void registWxQq(CompoundButton buttonView, boolean isChecked) {
        // Turning WX or QQ on needs listener access. Without it the user is asked first, and the
        // toggle stays checked until the dialog is answered or cancelled.
        if (isChecked) {
            if (!NotifyUtil.isNotificationListenerEnabled(this)) {
                showOpenNotification(buttonView, isChecked);
            } else {
                saveQqWxNotifyStatus(buttonView, true);
            }

        } else {
            saveQqWxNotifyStatus(buttonView, false);
        }
        // Runs after every WX/QQ change, including while the permission dialog is still open and
        // nothing has been saved yet.
        NotifyUtil.toggleNotificationListenerService(this);
    }

    private void showOpenNotification(final CompoundButton buttonView, final boolean isChecked) {
        // "Yes" opens the listener settings and records the toggle as on. "No" and dismissing the
        // dialog both record it as off and uncheck it.
        AlertDialog dialog = new AlertDialog.Builder(StepSettingActivity.this)
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        NotifyUtil.openNotificationListenSettings(StepSettingActivity.this);
                        saveQqWxNotifyStatus(buttonView, true);
                        dialog.dismiss();
                    }
                }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        saveQqWxNotifyStatus(buttonView, false);
                        dialog.dismiss();
                    }
                }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        saveQqWxNotifyStatus(buttonView, false);
                    }
                }).setMessage("需要打开111医药馆通知权限").show();
        // The window exists only after show(), so the full-width layout is applied here. It is
        // skipped if no window is attached.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
    /**
     * 保存微信与QQ的状态
     *
     * @param buttonView
     * @param isOn
     */
    private void saveQqWxNotifyStatus(CompoundButton buttonView, boolean isOn) {
        // If this changes the toggle, onCheckedChanged fires again. Example: cancelling the dialog
        // unchecks a checked WX toggle, which re-enters registWxQq(false) and saves false a second
        // time.
        buttonView.setChecked(isOn);
        // Any id other than tb_wx is stored under the QQ key, so this method must only be given
        // the WX or QQ toggle.
        String key = buttonView.getId() == R.id.tb_wx ? StringUtil.WX_NOTIFY : StringUtil.QQ_NOTIFY;
        CacheUtils.putBoolean(this, key, isOn);
    }
}
