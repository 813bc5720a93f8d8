/*
 * Final step of phone registration: the user enters the SMS code and the password twice, the input
 * is checked locally, and then it is sent with the mobile number and password encrypted. On
 * success the returned session data is cached and both registration screens are closed. The phone
 * number arrives as the "phone" extra set by upActivity, and setupView builds the views, wires the
 * clicks and creates a 60-second resend countdown. Each network call is a HandlerHelp subclass
 * whose doTask stores a result entity in a field that its updateUI then reads to update the
 * screen. The user can also resend the SMS code or ask for a voice code, and each of these has its
 * own countdown.
 */
package com.example.yiyaoguan111;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.example.yiyaoguan111.entity.DataEntity;
import com.example.yiyaoguan111.entity.RegisterMobileEntity;
import com.example.yiyaoguan111.entity.SendVoiceEntity;
import com.example.yiyaoguan111.entity.ShortcutMobileEntity;
import com.example.yiyaoguan111.model.RegisterMobileModel;
import com.example.yiyaoguan111.model.SendVoiceModel;
import com.example.yiyaoguan111.model.ShortcutMobileModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.TimeCount;
import com.example.yiyaoguan111.util.TouchEventForUM;
import com.example.yiyaoguan111.util.WaitDialog;

import java.util.ArrayList;

/**
 *
 * 设置注册密码
 */


public class RegistSetPswActivity extends BaseNewActivity  implements View.OnClickListener {

    /**
     * Eye buttons come in guan/kai pairs, one pair per password field, and onClick hides the
     * clicked one and shows its partner while switching the field's masking.
     */
    private ImageButton back,regist_pwd_guan,regist_psw_kai,regist_confirmpsw_guan,regist_confirmpsw_kai;
    private Button btn;
    private TextView coder_d,title_text,tv_voice_code;
    private View view_line1;
    private Intent intent = new Intent();
    private EditText codr_ed,psw,topsw;//验证码 第一次密码 第二次密码
    private String toPsw;//第二次输入的密码
    private String token;//身份验证SessionId
    private String  password;//输入的密码
    private String  vcode;//验证码
    private String mobile;// 手机号
    private ArrayList<DataEntity> cardList = new ArrayList<>();
    private RegisterMobileModel registerMobileModel;
    /**
     * Result of the last registration request; it is written in SetRegistHand.doTask and read in
     * its updateUI.
     */
    private RegisterMobileEntity registerMobileEntity;
    /**
     * Resend countdown drawn on coder_d; it is created in initView, so coder_d clicks rely on
     * setupView having run.
     */
    private TimeCount timeCount;
    /**
     * Shown when a registration request starts and closed in SetRegistHand.updateUI.
     */
    private WaitDialog waitDialog=new WaitDialog(this);
    public Activity activity ;


    /**
     * 重写方法
     */
    @Override
    public void setupView() {
        activity = this;
        initView();
    }

    private void initView(){
        intent=getIntent();
        mobile=intent.getStringExtra("phone");
        regist_pwd_guan= getImageButton(R.id.regist_pwd_guan);
        regist_psw_kai=getImageButton(R.id.regist_psw_kai);
        regist_confirmpsw_guan=getImageButton(R.id.regist_confirmpsw_guan);
        regist_confirmpsw_kai=getImageButton(R.id.regist_confirmpsw_kai);
        title_text=getTextView(R.id.setregist_loginpsw_title_dialog);
        tv_voice_code=getTextView(R.id.tv_voice_code);
        // The title shows the number as received; only after this line is mobile converted with
        // getMobileFrom344Format, and that converted value is what the requests, the voice-code
        // checks and the cached username use.
        title_text.setText("我们已将验证码发送至"+mobile);
        mobile = ActivityUtil.getMobileFrom344Format(mobile);
        codr_ed=getEdit(R.id.setregist_loginpsw_codr);
        coder_d=getTextView(R.id.setregist_loginpsw_codr_text);
        view_line1=findViewById(R.id.view_line1);
        psw=getEdit(R.id.setregist_loginpsw_setpsw);
        topsw=getEdit(R.id.setregist_loginpsw_tosetpsw);
        btn=getButton(R.id.setregist_loginpsw_btn);
        back=getImageButton(R.id.re_title_left_ib);
        // Listeners are attached only after every view field is assigned; calling this earlier
        // would throw NullPointerException on fields that are still null.
        Onclik();

        // 60000 ms in total with 1000 ms ticks: while it counts, the divider view_line1 is hidden,
        // and it reappears when the count ends.
        timeCount = new TimeCount(60000, 1000, coder_d, new TimeCount.CountDownTimerListener() {

            @Override
            public void onFinish() {
                view_line1.setVisibility(View.VISIBLE);
            }


            @Override
            public void onTick() {
                view_line1.setVisibility(View.GONE);
            }

        });

    }

    /**
     * 点击事件
     */
    private void Onclik(){
        btn.setOnClickListener(this);
        back.setOnClickListener(this);
        coder_d.setOnClickListener(this);
        regist_pwd_guan.setOnClickListener(this);
        regist_psw_kai.setOnClickListener(this);
        regist_confirmpsw_guan.setOnClickListener(this);
        regist_confirmpsw_kai.setOnClickListener(this);
        tv_voice_code.setOnClickListener(this);
    }

    /**
     * 按钮点击
     */
    private void Btn(){
        // Checks run in a fixed order and stop at the first failure: code present, password
        // present, password rule, no blanks, code length exactly 6, then confirmation present and
        // equal. Example: the code "12345" with a valid password gets "验证码不正确" before the
        // confirmation is looked at.
        password=psw.getText().toString();//第一次密码
        // Only the code is trimmed; the passwords keep any surrounding spaces, so the replaceBlank
        // comparison below can see them.
        vcode = codr_ed.getText().toString().trim();//验证码
        toPsw = topsw.getText().toString();//第二次密码
        if (vcode != null && !vcode.equals("")) {
            if (password != null && !password.equals("")) {
                if (!ActivityUtil.checkPsw(password)) {
                    ActivityUtil.showToast(context,"密码应为8-20位大小写字母数字特殊字符组合");
                } else if (!ActivityUtil.replaceBlank(password).equals(password)) {
                    ActivityUtil.showToast(context,"密码中可能包含空格");
                } else if (vcode.length()!= 6) {
                    ActivityUtil.showToast(context,"验证码不正确");
                } else if (toPsw != null && !toPsw.equals("")) {
                    if (!password.equals(toPsw)) {
                        ActivityUtil.showToast(context,"两次密码不一致");
                    } else {
                        // The dialog and the unclickable button stay until SetRegistHand.updateUI
                        // restores them, which blocks a second submit while the request is
                        // running.
                        waitDialog.showDialog();
                        btn.setClickable(false);
                        new SetRegistHand(context).execute();
                    }
                } else {
                    ActivityUtil.showToast(context,"两次密码不一致");
                }
            } else {
                ActivityUtil.showToast(context,"密码不能为空");
            }
        } else {
            ActivityUtil.showToast(context,"请输入验证码");
        }
    }
    /**
     * 注册 并登录
     */
    class SetRegistHand extends HandlerHelp {

        public SetRegistHand(Context mContext) {
            super(mContext);
            // Constructing the handler replaces the activity's registerMobileModel, which doTask
            // then uses.
            registerMobileModel = new RegisterMobileModel(mContext);
        }

        @Override
        public void updateUI() {
            // Button and dialog are restored first, on every outcome, failures included.
            btn.setClickable(true);
            waitDialog.closeDialog();
            if (registerMobileEntity != null) {
                // Only status code 10000 counts as success; any other code shows the server's
                // message, and a null entity shows a network error.
                if (registerMobileEntity.getStatusCode().equals("10000")) {

                    TouchEventForUM.MobEvent(context, "regist_ok");

                    token = registerMobileEntity.getSessionId();
                    // Session token, member ids, the converted mobile as username and the card
                    // number are cached; CARDNO is written through activity and the rest through
                    // context.
                    CacheUtils.putString(context, StringUtil.TOKEN , token);
                    CacheUtils.putString(context,StringUtil.USER_MEMBERID,registerMobileEntity.getMemberId());
                    CacheUtils.putString(context,StringUtil.USER_ONEID,registerMobileEntity.getOneId());
                    CacheUtils.putString(context,StringUtil.USERNAME,mobile);
                    CacheUtils.putString(activity,StringUtil.CARDNO,registerMobileEntity.getMemcardno());
                    ActivityRegistOk.upActivity(context , "" ,
                            registerMobileEntity.getCouponList());

                    // The previous registration screen and this one are both finished after the
                    // success screen has been started.
                    BaseApplication.getInstance().finishActivity(SelfCenter_Register_Activity.class);
                    BaseApplication.getInstance().finishActivity(RegistSetPswActivity.class);

                } else {
                    ActivityUtil.showToast(context,registerMobileEntity.getMessage());
                }

            } else {
                ActivityUtil.showToast(context,"网络请求失败");
            }
        }

        @Override
        public void doTask(Message msg) throws Exception {
            // Mobile and code are RSA-encrypted directly, while the password is Base64-encoded
            // first and that result is RSA-encrypted; the fourth argument is passed empty.
            registerMobileEntity = registerMobileModel.RequestRegisterMobileEntity(
                    ActivityUtil.encryptRSA(mobile), ActivityUtil.encryptRSA(ActivityUtil.encryptBASE64(password)),
                    ActivityUtil.encryptRSA(vcode),"");
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }
    }

    /**
     * 重写方法
     */
    @Override
    public void setContent() {
        setContentView(R.layout.activity_registsetpsw);

    }

    private SendVoiceEntity sendVoiceEntity ;
    private SendVoiceModel sendVoiceModel ;

    private CountDownTimer countDownTimer;

    @Override
    public void setModel() {

    }

    @Override
    public boolean getIntentValue() {
        return true;
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        // When isFastClick(500) reports a repeated click, the click is dropped before any case
        // runs.
        if (isFastClick(500))
            return;
        switch (view.getId()) {
            case R.id.re_title_left_ib:
                finish();
                break;
            case R.id.regist_pwd_guan:
                // Eye toggles: each case hides the clicked icon, shows its partner, switches the
                // field between plain and masked text and puts the cursor at the end. The first
                // two cases drive psw and the next two drive topsw.
                regist_pwd_guan.setVisibility(View.GONE);
                regist_psw_kai.setVisibility(View.VISIBLE);
                // 明文显示密码
                psw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                // 设置光标位置
                Editable e = psw.getText();
                Selection.setSelection(e, e.length());
                 break;
            case R.id.regist_psw_kai:
                regist_psw_kai.setVisibility(View.GONE);
                regist_pwd_guan.setVisibility(View.VISIBLE);
                // 隐藏密码
                psw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                // 设置光标位置
                Editable pswText = psw.getText();
                Selection.setSelection(pswText, pswText.length());
                 break;
            case R.id.regist_confirmpsw_guan:
                regist_confirmpsw_guan.setVisibility(View.GONE);
                regist_confirmpsw_kai.setVisibility(View.VISIBLE);
                // 明文显示密码
                topsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                // 设置光标位置
                Editable confirmPswText = topsw.getText();
                Selection.setSelection(confirmPswText, confirmPswText.length());
                 break;
            case R.id.regist_confirmpsw_kai:
                regist_confirmpsw_kai.setVisibility(View.GONE);
                regist_confirmpsw_guan.setVisibility(View.VISIBLE);
                // 隐藏密码
                topsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                // 设置光标位置
                Editable p = topsw.getText();
                Selection.setSelection(p, p.length());
                 break;
            case R.id.setregist_loginpsw_codr_text://重新发送验证码
                 // The request and the countdown start together; if RegistHand reports failure, it
                 // cancels timeCount and re-enables the label.
                 new RegistHand(context).execute();
                timeCount.start();//开始计时
                break;
            case R.id.setregist_loginpsw_btn:
                KeyboardUtil.hideKeyboard(view);
                Btn();
                 break;
            case R.id.tv_voice_code:
                // Voice requests must pass a second isFastClick check, with -1, besides the 500
                // one above.
                if (isFastClick(-1))
                    return;
                // Validation uses the converted mobile, and an empty number and a badly formed one
                // get different messages.
                if (mobile.equals("")) {
                    ActivityUtil.showToast(context, "手机号码不能为空");
                } else if (!ActivityUtil.isMobileNO(mobile)) {
                    ActivityUtil.showToast(context, "手机号码格式不正确");
                } else {
                    ModelGetVoiceMsg();
                }
                break;
            default:
                break;

        }

    }

    private void ModelGetVoiceMsg(){
        // A sixty-second guard with an empty onTick: the label changes only through
        // GetVoiceHandel.updateUI, and it is set back to code_tip1 in green when the time runs
        // out.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                tv_voice_code.setText(getResources().getString(R.string.code_tip1));
                tv_voice_code.setTextColor(getResources().getColor(R.color.mygreen));
            }

        };
        countDownTimer.start();
        // The timer starts before the request, so updateUI can cancel it on any outcome other than
        // success, and then onFinish never runs.
        new GetVoiceHandel(activity).execute();
    }
    private class GetVoiceHandel extends HandlerHelp {

        public GetVoiceHandel(Context mContext) {
            super(mContext);
            // Stores the model in the activity field that doTask uses.
            sendVoiceModel = new SendVoiceModel(mContext);
        }

        @Override
        public void updateUI() {
            if (sendVoiceEntity != null) {
                // Status "1" switches the label to code_tip2 in black until the timer's onFinish
                // restores it. Status "0" shows the server message, any other or null status shows
                // a system error, and a null entity shows a network error, and each of these three
                // cancels the timer.
                if (sendVoiceEntity.getStatusCode() != null && sendVoiceEntity.getStatusCode().equals("1")) {
                    tv_voice_code.setText(getResources().getString(R.string.code_tip2));
                    tv_voice_code.setTextColor(getResources().getColor(R.color.black));
                } else if (sendVoiceEntity.getStatusCode() != null && sendVoiceEntity.getStatusCode().equals("0")) {
                    ActivityUtil.showToast(context, sendVoiceEntity.getMessage());
                    countDownTimer.cancel();
                }else {
                    ActivityUtil.showToast(context, "系统错误");
                    countDownTimer.cancel();
                }
            } else {
                ActivityUtil.showToast(context, "网络请求失败");
                countDownTimer.cancel();
            }
        }


        @Override
        public void doTask(Message msg) throws Exception {

            sendVoiceEntity = sendVoiceModel.RequestAddCouponInfo(mobile);

        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }
    }

    class RegistHand extends HandlerHelp {
        /**
         * Entity and model live on this handler itself, unlike the other two handlers, which use
         * activity fields.
         */
        ShortcutMobileEntity shortcutMobileEntity = null;
        ShortcutMobileModel shortcutMobileModel = null;

        public RegistHand(Context mContext) {
            super(mContext);
            shortcutMobileModel = new ShortcutMobileModel(mContext);
        }

        @Override
        public void updateUI() {
            if (shortcutMobileEntity != null) {

                // Only status "1" is success; every other status, and a null result, rolls back
                // the countdown: the timer is cancelled, the label reads the resend text again and
                // is enabled, and the divider is shown.
                if ("1".equals(shortcutMobileEntity.getStatusCode())) {
                    ActivityUtil.showToast(context,"验证码即将下发到你手机");
                } else {
                    timeCount.cancel();
                    coder_d.setText("重发验证码");
                    coder_d.setEnabled(true);
                    view_line1.setVisibility(View.VISIBLE);
                    ActivityUtil.showToast(context, "网络请求失败");
                }
            } else {
                timeCount.cancel();
                coder_d.setText("重发验证码");
                coder_d.setEnabled(true);
                view_line1.setVisibility(View.VISIBLE);
                ActivityUtil.showToast(context,"网络请求失败");
            }

        }

        @Override
        public void doTask(Message msg) throws Exception {
            // Requests a new SMS code for the converted mobile.
            shortcutMobileEntity = shortcutMobileModel.RequestAddCouponInfo(mobile);
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }

    }


    /**
     * Activity跳转
     * @param activity
     */
    public static void upActivity(Activity activity , String phone) {
        // Puts the number under the "phone" key that initView reads.
        Intent intent = new Intent(activity, RegistSetPswActivity.class);
        intent.putExtra("phone",phone);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both timers are cancelled, so no tick or finish callback touches this screen's views
        // after it is destroyed; countDownTimer stays null if no voice code was ever requested.
        if (timeCount != null) {
            timeCount.cancel();
        }
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
    }

}
