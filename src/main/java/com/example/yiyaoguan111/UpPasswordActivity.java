/*
 * Lets a signed-in user change their password: initView wires the submit and back buttons to
 * onClick, Btn reads and validates the three fields, and a valid form starts an UpPswHand task.
 * The task hashes the old and new passwords with ActivityUtil.md5 and sends them with the cached
 * session token through UpPwdModel. It stores the reply in the shared upPwdEntity field, which
 * updateUI then turns into a toast or a jump to the login screen.
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.example.yiyaoguan111.entity.UpPwdEntity;
import com.example.yiyaoguan111.login.SelfCenter_Login_Activity;
import com.example.yiyaoguan111.model.UpPwdModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

public class UpPasswordActivity extends BaseNewActivity implements View.OnClickListener {
	private EditText lodpass,newpass,tonewpass;
	private  Button btn;
	private ImageButton back;
	/**
	 * Trimmed field values captured by Btn and read later by the task's doTask, so they must be
	 * set before the task is started.
	 */
	private String lodpsw,newpsw,tonewpas;
	UpPwdEntity upPwdEntity;
	UpPwdModel upPwdModel;
	private String sessionid="";
	

	@Override
	public void setupView() {
		initView();
	}

	private void initView() {
		lodpass = getEdit(R.id.uppassword_lodpassword);
		newpass=getEdit(R.id.uppassword_newpassword);
		tonewpass=getEdit(R.id.uppassword_tonewpassword);
		btn = getButton(R.id.uppassword_btn);
		back=getImageButton(R.id.uppassword_back);
		btn.setOnClickListener(this);
		back.setOnClickListener(this);
		
	}

	@Override
	public void setModel() {
		
	}



	@Override
	public void setContent() {
		setContentView(R.layout.activity_uppassword);
	}
	/**
	 * Checks old, new and repeat fields in that order and shows a toast for the first empty one. A
	 * non-empty new password shorter than six characters is rejected before the match test, so
	 * "abc"/"abc" fails on length while "abcdef"/"abcdeg" fails as a mismatch.
	 */
	private void Btn() {
		lodpsw = lodpass.getText().toString().trim();
		newpsw = newpass.getText().toString().trim();
		tonewpas = tonewpass.getText().toString().trim();
		// The token is reread on every submit, so a login made after the screen opened is picked
		// up; with no token stored the default empty string is sent.
		sessionid = CacheUtils.getString(context, StringUtil.TOKEN, "");
		if(lodpsw != null && !lodpsw.equals("")){
			if(newpsw != null && !newpsw.equals("")){
				if(tonewpas != null && !tonewpas.equals("")){
					if(newpsw.length()<6){
						ActivityUtil.showToast(context, "密码在6-12位");
					}else if(newpsw.equals(tonewpas)){
						new UpPswHand(context).execute();
					}else{
						ActivityUtil.showToast(context, "密码不一致");
					}
				}else{
					ActivityUtil.showToast(context, "重复密码不能为空");
				}
			}else{
				ActivityUtil.showToast(context, "新密码不能为空");
				if(newpsw.length()<6||newpsw.length()>12){
					ActivityUtil.showToast(context, "密码在6-12位");
				}
			}
		}else{
			ActivityUtil.showToast(context, "旧密码不能为空");
			if(lodpsw.length()<6||lodpsw.length()>12){
				ActivityUtil.showToast(context, "密码在6-12位");
			}
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.uppassword_back:
			this.finish();
			break;
		case R.id.uppassword_btn:
			Btn();
			break;
		default:
			break;
		}
		
	}
	class UpPswHand extends HandlerHelp {

		public UpPswHand(Context ctx) {
			super(ctx);
			// Builds the model here and assigns it to the activity field that doTask uses.
			upPwdModel = new UpPwdModel(ctx);
		}

		@Override
		public void updateUI() {
			if (null!=upPwdEntity) {
				// Only codes "0" and "1" are handled specially; "1" is the success path and opens
				// the login screen with an empty phone extra, and any other code gets a generic
				// toast.
				if (upPwdEntity.getStatusCode().equals("0")) {
					ActivityUtil.showToast(UpPasswordActivity.this.context, "内部错误");
				} else if (upPwdEntity.getStatusCode().equals("1")) {
					Intent intent=new Intent(UpPasswordActivity.this.context,SelfCenter_Login_Activity.class);
					intent.putExtra("phone", "");
				    startActivity(intent);
				}else{
				    ActivityUtil.showToast(UpPasswordActivity.this.context, "出现未知错误");	
				}
			}else {
				ActivityUtil.showToast(UpPasswordActivity.this.context, "未能请求数据");
			}
		}

		@Override
		public void doTask(Message m) throws Exception {
			upPwdEntity = upPwdModel.RequestUpPwdInfo(ActivityUtil.md5(lodpsw),ActivityUtil.md5(newpsw),sessionid);
		}

		@Override
		public void doTaskAsNoNetWork(Message m) throws Exception {
		}

	}
	@Override
	public boolean getIntentValue() {
		return true;
	}


}
