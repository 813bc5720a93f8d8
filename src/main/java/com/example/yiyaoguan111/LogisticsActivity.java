/*
 * Lets the user enter courier details for a return and submit them. setupView reads the session
 * token from the cache and the return id and order number from the launching intent. setModel
 * fetches the store's return address using returnOrder, fills the header, and prefills the company
 * and tracking fields when the response carries a store id. submitData validates the three inputs,
 * copies them into fields and runs submitExpressInfoHandler. Its doTask sends those fields with
 * sessionId and tReturnId, and its updateUI closes the screen on status "1".
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.example.yiyaoguan111.entity.GetLogisticInfoListEntity;
import com.example.yiyaoguan111.entity.SubmitExpressInfoEntity;
import com.example.yiyaoguan111.httphandler.GetLogisticInfoHandler;
import com.example.yiyaoguan111.model.SubmitExpressInfoModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.LOG;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;

// 填写快递信息
public class LogisticsActivity extends BaseNewActivity implements View.OnClickListener {

	/**
	 * Return id sent with the submission. It is set to an empty string when no intent is
	 * available; returnOrder, used only for the address lookup, is then left null.
	 */
	private String tReturnId;
    private String returnOrder;
	/**
	 * Filled by submitData just before the handler starts and read by doTask, so they carry the
	 * validated, trimmed form values into the request.
	 */
	private String expressCompany,expressNumber,shipperPhone,sessionId,storeId;
	private TextView tv_phone,address_tishi,tv_receiver;
	private WaitDialog dialog;

	private EditText logisticsName_et, trackingNumber_et, contactNumber_et;
	/**
	 * Starts this screen with the two ids stored under the same extra keys that setupView reads
	 * back.
	 */
	public  static void upActivity(Context context,String tReturnId ,String returnOrder) {
		Intent intent = new Intent(context, LogisticsActivity.class);
		intent.putExtra("tReturnId", tReturnId);
		intent.putExtra("returnOrder", returnOrder);
		context.startActivity(intent);
	}

	@Override
	public void setupView() {
		sessionId = CacheUtils.getString(context, StringUtil.TOKEN, null);
		if(getIntent()!=null){
			tReturnId = getIntent().getStringExtra("tReturnId");
			returnOrder = getIntent().getStringExtra("returnOrder");
		}else{
			tReturnId = "";
		}
		dialog = new WaitDialog(this);
		initView();
	}

	public void initView(){
		TextView title_center_tv = (TextView) getTextView(R.id.title_center_tv);
		title_center_tv.setText("填写快递信息");
		ImageButton title_left_ib = (ImageButton) getImageButton(R.id.title_left_ib);
		title_left_ib.setOnClickListener(LogisticsActivity.this);
		findViewById(R.id.view_line).setVisibility(View.GONE);
		logisticsName_et = (EditText) getEdit(R.id.logisticsName_et);
		trackingNumber_et = (EditText) getEdit(R.id.trackingNumber_et);
		contactNumber_et = (EditText) getEdit(R.id.contactNumber_et);

		address_tishi=(TextView)getTextView(R.id.address_tishi);
		tv_receiver = (TextView) getTextView(R.id.tv_receiver);
		tv_phone = (TextView) getTextView(R.id.tv_phone);

		Button logistics_submit = (Button) getButton(R.id.logistics_submit);
		logistics_submit.setOnClickListener(this);
	}

	@Override
	public void setContent() {
		setContentView(R.layout.activity_logistics);
	}

	/**
	 * Depends on returnOrder having been read in setupView. A null entity shows a network-error
	 * toast, and any status other than "1" shows the server message.
	 */
	@Override
	public void setModel() {
		new GetLogisticInfoHandler(this, returnOrder, new GetLogisticInfoHandler.DataCallBack() {
			@Override
			public void getLogisticInfo(GetLogisticInfoListEntity getLogisticInfoListEntity) {
				if(getLogisticInfoListEntity!=null){
					if("1".equals(getLogisticInfoListEntity.getStatusCode())){
						address_tishi.setText(getLogisticInfoListEntity.getAddress());
						tv_phone.setText(getLogisticInfoListEntity.getPhone());
						tv_receiver.setText(getLogisticInfoListEntity.getStoreName());
						storeId = getLogisticInfoListEntity.getStoreId();
						// Both input groups follow one rule: shown when storeId is empty and
						// hidden otherwise, so a store return hides the company and tracking
						// fields.
						findViewById(R.id.group_tracking_number).setVisibility(TextUtils.isEmpty(storeId) ? View.VISIBLE : View.GONE);
						findViewById(R.id.group_logistics_company).setVisibility(!TextUtils.isEmpty(storeId) ? View.GONE : View.VISIBLE);
						// Prefilling the hidden fields lets submitData's checks pass. For example,
						// storeId "S1" puts the store name in the company field and "S1" in the
						// tracking field, leaving only the contact number for the user.
						if(!TextUtils.isEmpty(storeId)){
							logisticsName_et.setText(getLogisticInfoListEntity.getStoreName());
							trackingNumber_et.setText(storeId);
						}
					}else {
						ActivityUtil.showToast(context,getLogisticInfoListEntity.getMessage());
					}
				}else {
					ActivityUtil.showToast(context,"网络错误");
				}
			}
		}).execute();
	}
	
	@Override
	public boolean getIntentValue() {
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left_ib:
			finish();
			break;
		case R.id.logistics_submit:
			submitData();
			break;
		default:
			break;
		}
		
	}

	private SubmitExpressInfoModel submitExpressInfoModel;
	private SubmitExpressInfoEntity submitExpressInfoEntity;//提交物流信息

	public void submitData(){
		expressCompany=logisticsName_et.getText().toString().trim();
		expressNumber=trackingNumber_et.getText().toString().trim();
		shipperPhone=contactNumber_et.getText().toString().trim();

		// Checks run in the order company, tracking number, phone, phone format, and the first
		// failure shows its toast and stops. Because values are trimmed first, an entry of only
		// spaces counts as empty and is rejected.
		if(expressCompany==null||expressCompany.equals("")){
			ActivityUtil.showToast(context, "请填写物流公司");
		}else if(expressNumber==null||expressNumber.equals("")){
			ActivityUtil.showToast(context, "请填写物流单号");
		} else if (shipperPhone.equals("")) {
			ActivityUtil.showToast(context, "请填写联系电话");
		}else if(!ActivityUtil.isMobileNO(shipperPhone)) {
			ActivityUtil.showToast(context, "手机号码格式不正确");
		}else{
			// The wait dialog opened here is closed in the handler's updateUI.
			dialog.showDialog();
			new submitExpressInfoHandler(context).execute();
		}
	}

	// 提交物流信息
	class submitExpressInfoHandler extends HandlerHelp {

		/**
		 * Creates the model into the activity field that doTask uses, so each submission gets a
		 * fresh model.
		 */
		public submitExpressInfoHandler(Context context) {
			super(context);
			submitExpressInfoModel = new SubmitExpressInfoModel(context);
		}

		/**
		 * On status "1" the server message is shown and the screen finishes. Any other status only
		 * shows the message, leaving the form open for correction and resubmission.
		 */
		@Override
		public void updateUI() {
			dialog.closeDialog();
			if (submitExpressInfoEntity != null) {
				if (submitExpressInfoEntity.getStatusCode().equals("1")) {
					ActivityUtil.showToast(context, submitExpressInfoEntity.getMessage());
					finish();
				}else{
					ActivityUtil.showToast(context, submitExpressInfoEntity.getMessage());
				}
			}
		}

		@Override
		public void doTaskAsNoNetWork(Message msg) throws Exception {

		}

		@Override
		public void doTask(Message msg) throws Exception {
			submitExpressInfoEntity = submitExpressInfoModel.RequestSubmitExpressInfo(sessionId, tReturnId, expressCompany, expressNumber, shipperPhone);
			LOG.i("物流传参：",""+tReturnId+"="+expressCompany+"="+expressNumber+"="+shipperPhone);
		}

	}

}
