/*
 * Lets the user sign in with a phone number and an SMS verification code, then hands the session
 * back to the caller as an activity result. setModel wires listeners onto the views that setupView
 * looked up, so it has to run after setupView. Requesting a code starts a countdown and a
 * GetMsgHandel request. Logging in shows a wait dialog and runs a ShortCutLoginHandel request. In
 * each handler, doTask stores the server response in a field and updateUI reads it, treating null
 * as a failed request.
 */
package com.example.yiyaoguan111.smart_screen;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.example.yiyaoguan111.BaseNewActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.WEBActivity;
import com.example.yiyaoguan111.entity.RegisterMobileEntity;
import com.example.yiyaoguan111.entity.ShortcutMobileEntity;
import com.example.yiyaoguan111.model.FastestLoginModel;
import com.example.yiyaoguan111.model.ShortcutMobileModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.StatusBarUtil;
import com.example.yiyaoguan111.util.TimeCount;
import com.example.yiyaoguan111.util.WaitDialog;

public class SmartScreenLoginActivity  extends BaseNewActivity implements View.OnClickListener{
    private EditText login_zhanghao_phone_ed;
    private EditText login_psw_ed;
    private TextView tv_agreement;
    private CheckBox cb_agreement;
    private Button login_btn;
    private TextView login_get_cod_btn;
    /**
     * Stays null until the first code request, which is why onDestroy checks it before cancelling.
     */
    private TimeCount timeCount;
    /**
     * Shared by logBtn, which shows it, ShortCutLoginHandel.updateUI, which closes it, and
     * onDestroy, which dismisses it if it is still showing.
     */
    private WaitDialog waitDialog = new WaitDialog(SmartScreenLoginActivity.this);
    @Override
    public void setupView() {
        login_zhanghao_phone_ed = (EditText) findViewById(R.id.login_zhanghao_phone_ed);
        login_get_cod_btn =  (TextView) findViewById(R.id.login_get_cod_btn);
        login_psw_ed = (EditText) findViewById(R.id.login_psw_ed);
        cb_agreement = (CheckBox) findViewById(R.id.cb_agreement);
        tv_agreement = (TextView) findViewById(R.id.tv_agreement);
        login_btn = (Button) findViewById(R.id.login_btn);
    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_smart_screen_login);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
    }

    @Override
    public void setModel() {
        // The whole text view is clickable, and onClick opens the registration terms page for it.
        tv_agreement.setText(Html.fromHtml("未注册的手机号验证后将<font color='#222222'>自动注册</font>示例药房账号且代表您已同意 <font color='#4DA3EE'>《示例药房用户注册协议》</font>"));
        // Both watchers run the same check, so a change in either field updates the login button.
        login_psw_ed.addTextChangedListener(pswTextWatcher);
        login_zhanghao_phone_ed.addTextChangedListener(textWatcher);
        login_btn.setOnClickListener(this);
        login_get_cod_btn.setOnClickListener(this);
        tv_agreement.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.login_btn:
                // The agreement checkbox only guards login; the code request below ignores it.
                if (!cb_agreement.isChecked()){
                    ActivityUtil.showToast(context,getString(R.string.login_agree_tip));
                    return;
                }
                logBtn();
                break;
            case R.id.login_get_cod_btn:
                // The code request is gated in order on an empty phone, then its format, then
                // ActivityUtil.isFastClickTIme; each failure shows a toast and sends no request.
                String phone = login_zhanghao_phone_ed.getText().toString().trim();
                if (phone.equals("")) {
                    ActivityUtil.showToast(context,"手机号码不能为空");
                    return;
                }
                if (!ActivityUtil.isMobileNO(phone)) {
                    ActivityUtil.showToast(context,"手机号码格式不正确");
                    return;
                }
                if (ActivityUtil.isFastClickTIme()) {
                    ActivityUtil.showToast(context,"请一分钟后再试");
                    return;
                }
                ModelGetMsg();
                break;
            case  R.id.tv_agreement:
                WEBActivity.upActivity(this,"","https://m.shop.example/html5/login/zcrule.html?from=2");
                break;
        }
    }
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Recomputes from both fields rather than from s. For example, with a phone entered
            // and a code of only spaces, the trimmed code is empty and the button stays disabled.
            login_btn.setEnabled(!TextUtils.isEmpty(login_zhanghao_phone_ed.getText().toString().trim())&&
                    !TextUtils.isEmpty(login_psw_ed.getText().toString().trim()));

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    private TextWatcher pswTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            login_btn.setEnabled(!TextUtils.isEmpty(login_zhanghao_phone_ed.getText().toString().trim())&&
                    !TextUtils.isEmpty(login_psw_ed.getText().toString().trim()));

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    private void ModelGetMsg() {

        // Runs for 60000 ms in 1000 ms steps, which is 60 ticks. The button is handed to
        // TimeCount, and both listener callbacks here do nothing.
        timeCount = new TimeCount(60000, 1000, login_get_cod_btn,
                new TimeCount.CountDownTimerListener() {
                    @Override
                    public void onTick() {


                    }

                    @Override
                    public void onFinish() {



                    }
                });
        // The countdown starts before the request, so it is already running when
        // GetMsgHandel.updateUI cancels it on failure.
        timeCount.start();
        new GetMsgHandel(SmartScreenLoginActivity.this).execute();
    }
    private void logBtn() {
        // 获取输入框的内容
        String phone = login_zhanghao_phone_ed.getText().toString().trim();
        String code = login_psw_ed.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ActivityUtil.showToast(context,"手机号码不能为空");
        } else if (TextUtils.isEmpty(code)) {
            ActivityUtil.showToast(context,"验证码不能为空");
        } else if (!ActivityUtil.replaceBlank(code).equals(code)) {
            ActivityUtil.showToast(context,"验证码中可能包含空格");
        } else {
            // Disabling clicks and showing the dialog block repeat logins until
            // ShortCutLoginHandel.updateUI restores both. setClickable leaves the enabled state
            // that the watchers control untouched.
            waitDialog.showDialog();
            login_btn.setClickable(false);
            new ShortCutLoginHandel(context).execute();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (timeCount!=null){
            timeCount.cancel();
        }
        // closeDialog does nothing once the activity is destroyed, so the dialog is dismissed here.
        if (waitDialog.isShowing()){
            // Dismisses the underlying alert directly, as the comment above explains.
            waitDialog.getAlert().dismiss();
        }


    }
    private class GetMsgHandel extends HandlerHelp {

        private ShortcutMobileModel shortcutMobileModel;
        private ShortcutMobileEntity shortcutMobileEntity;

        private GetMsgHandel(Context context) {
            super(context);
            shortcutMobileModel = new ShortcutMobileModel(context);
        }

        @Override
        public void doTask(Message msg) throws Exception {

            // Reads the phone field when the task runs, not the value that onClick validated.
            shortcutMobileEntity = shortcutMobileModel.RequestAddCouponInfo(
                    login_zhanghao_phone_ed.getText().toString().trim()
            );
        }

        @Override
        public void updateUI() {
            // A status code of "1" leaves the countdown running. Any other code, or a null
            // response, resets the button text, re-enables it, cancels the timer and shows a
            // toast. timeCount is non-null here because ModelGetMsg assigns it before execute.
            if (shortcutMobileEntity!=null){
                if (!"1".equals(shortcutMobileEntity.getStatusCode())){
                    login_get_cod_btn.setText("获取验证码");
                    login_get_cod_btn.setEnabled(true);
                    timeCount.cancel();
                    ActivityUtil.showToast(SmartScreenLoginActivity.this.context,shortcutMobileEntity.getMessage());
                }
            }else {
                login_get_cod_btn.setText("获取验证码");
                login_get_cod_btn.setEnabled(true);
                timeCount.cancel();
                ActivityUtil.showToast(SmartScreenLoginActivity.this.context,"网络请求失败");
            }

        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }
    }
    private class ShortCutLoginHandel extends HandlerHelp{
        FastestLoginModel fastestLoginModel;
        RegisterMobileEntity registerMobileEntity;
        public ShortCutLoginHandel(Context context) {
            super(context);
            fastestLoginModel = new FastestLoginModel(context);
        }

        @Override
        public void doTask(Message msg) throws Exception {
            // Sends the trimmed phone and code, with an empty string as the third argument.
            registerMobileEntity = fastestLoginModel.RequestFastestLogin(login_zhanghao_phone_ed.getText().toString().trim(),
                    login_psw_ed.getText().toString().trim(),"");
        }
        @Override
        public void updateUI() {
            // The dialog and clickability are restored before the result is checked, so success
            // and failure both unlock the screen.
            waitDialog.closeDialog();
            login_btn.setClickable(true);
            if (registerMobileEntity!=null){
                if ("1".equals(registerMobileEntity.getStatusCode())){
                    setResultOk();
                }
                // The server message is shown whether or not the status is "1".
                ActivityUtil.showToast(SmartScreenLoginActivity.this.context,registerMobileEntity.getMessage());
            }else {
                ActivityUtil.showToast(SmartScreenLoginActivity.this.context,"网络有问题");
            }
        }
        private void setResultOk(){
            Intent intent=new Intent();
            // The session id comes from the login response, and the phone is read again from the
            // field.
            intent.putExtra("login_user",registerMobileEntity.getSessionId());
            intent.putExtra("login_mobile",login_zhanghao_phone_ed.getText().toString().trim());
            // The caller reads the session id under "login_user" and the phone number under
            // "login_mobile".
            SmartScreenLoginActivity.this.setResult(RESULT_OK,intent);
            SmartScreenLoginActivity.this.finish();
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }
    }

    @Override
    public boolean getIntentValue() {
        return true;
    }
}
