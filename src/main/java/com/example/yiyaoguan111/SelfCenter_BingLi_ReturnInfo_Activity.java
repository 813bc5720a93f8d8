/*
 * Shows one record in read-only form and lets the user delete it. setupView reads the session
 * token and the record id passed under "id", binds the views and hides the editing parts. setModel
 * then opens a wait dialog and runs ChaXunDetailBingLiHandler: its doTask stores the response in
 * detailPrescription_V2_entity, and its updateUI fills the description, the help marker and the
 * horizontal image strip. Tapping an image opens ImagePagerActivity on a copied URL list. The
 * delete link asks for confirmation, then DeleteBingLiHandler sends the id and token and finishes
 * the screen on success.
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.yiyaoguan111.adapter.DetailBingLiAdapter;
import com.example.yiyaoguan111.entity.DelPrescription_V2_Entity;
import com.example.yiyaoguan111.entity.DetailPrescription_V2_Entity;
import com.example.yiyaoguan111.model.DelPrescription_V2_Model;
import com.example.yiyaoguan111.model.DetailPrescription_V2_Model;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.LOG;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.CenterDialog;
import com.example.yiyaoguan111.view.HorizontalListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 处方单的详情页面
 */
public class SelfCenter_BingLi_ReturnInfo_Activity extends BaseNewActivity
		implements View.OnClickListener {

	private Button title_right_tijiao_btn;
	private TextView title_center_tv;

	private ImageButton title_left_ib;
	private ImageButton title_right_ib;
	private DetailBingLiAdapter adapter;

	private RelativeLayout bingli_ll;
	private RelativeLayout bingli_delete_ll;
	private TextView show_text_hint;
	private HorizontalListView noScrollgridview;
	private EditText bingli_edit;
	private ImageView help;
	private TextView bingli_delete;
	/**
	 * Record key read from the launching Intent. Both the detail request and the delete request
	 * send it together with sessionid.
	 */
	private String id;
	private DetailPrescription_V2_Entity detailPrescription_V2_entity;
	private DetailPrescription_V2_Model detailPrescription_V2_model;
	private List<String> list;
	private DelPrescription_V2_Entity delPrescription_V2_entity;
	private DelPrescription_V2_Model delPrescription_V2_model;
	private String sessionid;
	WaitDialog dialog = new WaitDialog(this);
	/**
	 * Typed ArrayList copy of the image URLs so it can go into an Intent extra. It stays null
	 * until images load.
	 */
	private ArrayList<String> arrayList;
	private TextView text;

	@Override
	public void setupView() {

		sessionid = CacheUtils.getString(context, StringUtil.TOKEN, "");
		LOG.i("病历详情=====sessionid", "".equals(sessionid) ? "" : "******");
		id = getIntent().getExtras().getString("id");
		LOG.i("病历详情=====id", id);
		title_right_ib = getImageButton(R.id.title_right_ib);
		title_right_tijiao_btn = getButton(R.id.title_right_tijiao_btn);
		title_right_ib.setVisibility(View.GONE);
		title_left_ib = (ImageButton) findViewById(R.id.title_left_ib);
		bingli_ll = (RelativeLayout) findViewById(R.id.bingli_ll);
		// The layout activity_selectimg is reused here: the editing block and the hint are hidden,
		// and the delete row is shown instead.
		bingli_ll.setVisibility(View.GONE);
		bingli_delete_ll = (RelativeLayout) findViewById(R.id.bingli_delete_ll);
		bingli_delete_ll.setVisibility(View.VISIBLE);
		show_text_hint = (TextView) findViewById(R.id.show_text_hint);
		show_text_hint.setVisibility(View.GONE);
		noScrollgridview = (HorizontalListView) findViewById(R.id.noScrollgridview);
		bingli_edit = (EditText) findViewById(R.id.bingli_edit);
		help = (ImageView) findViewById(R.id.help);
		bingli_delete = (TextView) findViewById(R.id.bingli_delete);
		title_center_tv = getTextView(R.id.title_center_tv);
		text = (TextView) findViewById(R.id.text);
		text.setText("病历图片");

		title_center_tv.setText("查看病历");
		title_left_ib.setOnClickListener(this);
		bingli_delete.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bingli_delete:
			// Ignores a tap that isFastClick reports as too soon after the last one, so a double
			// tap does not open two confirmations.
			if (isFastClick(-1L)) {
				return;
			}
			// Only the confirm button gets a listener; the cancel side is passed null. The wait
			// dialog opens only after confirmation and is closed in DeleteBingLiHandler.updateUI.
			new CenterDialog(context).setMessage("是否确认删除？").setPositive("确认")
					.setNegative("取消").setCancelabel(true)
					.showCenterDialog(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.showDialog();
							new DeleteBingLiHandler(context).execute();
						}
					}, null).setCancelColor(R.color.main_button_color)
					.setCancelable(false);
			break;
		case R.id.title_left_ib:

			finish();
			break;

		default:
			break;
		}
	}

	@Override
	public void setContent() {
		setContentView(R.layout.activity_selectimg);
	}

	@Override
	public void setModel() {
		dialog.showDialog();
		new ChaXunDetailBingLiHandler(context).execute();

		noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

				// The position matches the index in arrayList because arrayList is copied in order
				// from the same list the adapter shows.
				imageBrower(arg2, arrayList);
			}
		});
	}

	protected void imageBrower(int position, ArrayList<String> urls) {
		Intent intent = new Intent(SelfCenter_BingLi_ReturnInfo_Activity.this,
				ImagePagerActivity.class);
		// 传入图片url地址
		intent.putExtra("image_urls", urls);
		intent.putExtra("image_index", position);
		startActivity(intent);
	}

	class DeleteBingLiHandler extends HandlerHelp {

		public DeleteBingLiHandler(Context context) {
			super(context);
			delPrescription_V2_model = new DelPrescription_V2_Model(context);
		}

		@Override
		public void updateUI() {
			// Status "1" means the record was deleted: a toast appears and finish returns to the
			// list screen, whose onRestart reloads page 1. Status "0" shows a failure toast.
			if (delPrescription_V2_entity != null) {
				dialog.closeDialog();
				if (delPrescription_V2_entity.getStatusCode().equals("1")) {
					ActivityUtil.showToast(
							context, "删除病历");
					finish();
				} else if (delPrescription_V2_entity.getStatusCode().equals(
						"0")) {
					ActivityUtil.showToast(
							context, "删除失败");
				}
			}

		}

		@Override
		public void doTask(Message msg) throws Exception {
			// Sends the record id with the session token. The result is held in the shared field
			// that updateUI reads.
			delPrescription_V2_entity = delPrescription_V2_model
					.RequestDelPrescription_V2_EntityInfo(id, sessionid);

		}

		@Override
		public void doTaskAsNoNetWork(Message msg) throws Exception {

		}

	}

	class ChaXunDetailBingLiHandler extends HandlerHelp {

		public ChaXunDetailBingLiHandler(Context context) {
			super(context);
			detailPrescription_V2_model = new DetailPrescription_V2_Model(
					context);
		}

		@Override
		public void updateUI() {
			if (detailPrescription_V2_entity != null) {
				dialog.closeDialog();
				if (detailPrescription_V2_entity.getStatusCode().equals("1")) {

					updateui();
					// Turning off focus keeps the description and the help marker from being
					// edited on this view-only screen.
					bingli_edit.setFocusable(false);
					help.setFocusable(false);

					// Images are bound only when the URL list is non-empty. Otherwise the strip
					// gets no adapter and arrayList stays null, so no tap can reach imageBrower.
					if (detailPrescription_V2_entity.getDstPrescription()
							.getImgUrlList() != null
							&& detailPrescription_V2_entity
									.getDstPrescription().getImgUrlList().size() > 0) {
						list = new ArrayList<String>();
						list = detailPrescription_V2_entity
								.getDstPrescription().getImgUrlList();
						LOG.i("*****************************************",
								list.get(0));
						adapter = new DetailBingLiAdapter(list, context);
						noScrollgridview.setAdapter(adapter);
						// Copies the URLs one by one into an ArrayList for the image pager Intent.
						// The adapter keeps the original list.
						arrayList = new ArrayList<String>();
						for (int i = 0; i < list.size(); i++) {
							arrayList.add(list.get(i));
						}
						adapter.notifyDataSetChanged();
					}

				} else if (detailPrescription_V2_entity.getStatusCode().equals(
						"0")) {
					ActivityUtil.showToast(
							context, "内部错误");
				}
			}

		}

		/**
		 * A non-empty description is shown as text, while an empty one only clears the hint.
		 * ifhelp "1" shows the selected image and "0" the unselected one. Null or any other value
		 * leaves the image unchanged.
		 */
		private void updateui() {
			if (!detailPrescription_V2_entity.getDstPrescription()
					.getDiseaseDescrip().equals("")) {
				bingli_edit.setText(detailPrescription_V2_entity
						.getDstPrescription().getDiseaseDescrip());
			} else if (detailPrescription_V2_entity.getDstPrescription()
					.getDiseaseDescrip().equals("")) {
				bingli_edit.setHint("");
			}
			if (detailPrescription_V2_entity.getDstPrescription().getIfhelp() != null) {

				if (detailPrescription_V2_entity.getDstPrescription()
						.getIfhelp().equals("1")) {
					help.setImageResource(R.drawable.car_xuanzhong);
				} else if (detailPrescription_V2_entity.getDstPrescription()
						.getIfhelp() != null) {
					if (detailPrescription_V2_entity.getDstPrescription()
							.getIfhelp().equals("0")) {
						help.setImageResource(R.drawable.car_weixuanzhong);
					}
				}
			}
		}

		@Override
		public void doTask(Message msg) throws Exception {
			// Fetches the full record by id and token. updateUI reads the stored result.
			detailPrescription_V2_entity = detailPrescription_V2_model
					.RequestDetailPrescription_V2_EntityInfo(id, sessionid);
		}

		@Override
		public void doTaskAsNoNetWork(Message msg) throws Exception {

		}

	}

	@Override
	public boolean getIntentValue() {
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A first back press finishes the screen and consumes the event. Repeated key events go to
		// the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
