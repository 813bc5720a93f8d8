/*
 * Collects a phone number for sign-up and asks the server whether it may be used before moving on
 * to the password step. Clicks on next and back are throttled; next runs regstBtn, which
 * normalizes the number, checks it locally and starts RegistHand. RegistHand sends the shared
 * phone field, and its updateUI re-enables the button, opening the password page only for status
 * "20001" and otherwise showing the server's message or a network failure toast.
 */
package com.example.yiyaoguan111;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.example.yiyaoguan111.entity.VerifyEntity;
import com.example.yiyaoguan111.model.VerifyModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SelfCenter_Register_Activity extends BaseNewActivity {
    private VerifyModel verifyModel;
    private VerifyEntity verifyEntity;
    private EditText ed_phone;//手机号
    private Button btn_next;//下一步
    private ImageButton back;//返回按钮
    private String phone;

    public Activity activity;


    @Override
    public void setupView() {
        // Keeps a public reference to this screen in the activity field.
        activity = this;
        initView();
        setOnClik();//按钮点击效果

    }

    private void initView() {
        ed_phone = getEdit(R.id.regist_psw_ed);
        btn_next = getButton(R.id.regist_btn);
        back = getImageButton(R.id.title_left_ib);
    }

    private void setOnClik() {
        // throttleFirst lets the first click in each two-second window through and drops the rest.
        RxView.clicks(btn_next)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        regstBtn();//填入手机号后点击下一步
                    }
                });
        RxView.clicks(back)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        finish();
                    }
                });
    }


    /**
     * 填入手机号后点击下一步</br>
     * 1. 请求服务器进行验证</br>
     * 2. 成功后跳转到设置密码页面
     */
    private void regstBtn() {

        phone = ed_phone.getText().toString().trim();
        // The number goes through getMobileFrom344Format before both checks, so the empty and
        // format checks see its result.
        phone = ActivityUtil.getMobileFrom344Format(phone);
        if (phone.equals("")) {
            ActivityUtil.showToast(context, "手机号码不能为空");
            return;
        }

        if (!ActivityUtil.isMobileNO(phone)) {
            ActivityUtil.showToast(context, "手机号码格式错误");
            return;
        }
        new RegistHand(context).execute();
        // Disabled until updateUI runs, so taps during the request cannot start a second one.
        btn_next.setClickable(false);
    }


    class RegistHand extends HandlerHelp {

        public RegistHand(Context context) {
            super(context);
            verifyModel = new VerifyModel(context);
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }

        @Override
        public void doTask(Message msg) throws Exception {
            // Sends the normalized phone stored by regstBtn.
            verifyEntity = verifyModel.RequestVerifyInfo(phone);


        }

        @Override
        public void updateUI() {
            // Re-enabled first, so every outcome lets the user try again.
            btn_next.setClickable(true);
            if (verifyEntity != null) {
                if ("20001".equals(verifyEntity.getStatusCode())) {

                    // The password page receives the trimmed text as typed, not the normalized
                    // phone field.
                    RegistSetPswActivity.upActivity(SelfCenter_Register_Activity.this,ed_phone.getText().toString().trim());
                } else {
                    ActivityUtil.showToast(SelfCenter_Register_Activity.this.context, verifyEntity.getMessage());
                }
            } else {
                ActivityUtil.showToast(SelfCenter_Register_Activity.this.context, "网络请求失败");
            }
        }
    }

    @Override
    public void setModel() {
    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_regist);
    }

    @Override
    public boolean getIntentValue() {
        return true;
    }
}
