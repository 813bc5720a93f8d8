/*
 * Shows one saved case record read-only. The record id from the launching Intent and a session
 * token are sent through DetailCaseModel by ShowCaseHandler. The returned entity fills two
 * non-focusable text fields and a thumbnail grid. The fetched entity and the collected image URLs
 * live in fields that the handler, the thumbnail callback and the edit action all share. Tapping a
 * thumbnail opens ImagePagerActivity at that index, and the right title button hands the loaded
 * values to HealthFileAddActivity and closes this screen.
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yiyaoguan111.entity.DetailCaseEntity;
import com.example.yiyaoguan111.entity.DetailCaseImgListEntity;
import com.example.yiyaoguan111.model.DetailCaseModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.MessagePicturesLayout;

import java.util.ArrayList;
import java.util.List;

public class HealthFileShowActivity extends BaseNewActivity implements View.OnClickListener {
	private ImageButton health_title_left;
	private TextView health_title_right;
	private EditText healthfile_bingyin_edit;
	private EditText healthfile_miaoshu_edit;
	private MessagePicturesLayout<String> show_gridview;
	private DetailCaseModel detailCaseModel;
	/**
	 * Set by ShowCaseHandler.doTask and null until a response arrives, which is why onClick checks
	 * it before starting an edit.
	 */
	private DetailCaseEntity detailCaseEntity;
	private WaitDialog dialog = new WaitDialog(getActivity());
	private String sessionId;
	private String id;
	/**
	 * Image URLs copied from the response in server order; the grid, the pager and the edit screen
	 * all index into this same list.
	 */
	private ArrayList<String> imgList = new ArrayList<>();

	@Override
	public void setupView() {
		sessionId = getTokey();
		if (getIntent() != null) {
			// The key "id" matches the extra written by upActivity; if it is absent, id stays null
			// and is sent as such.
			id = getIntent().getStringExtra("id");
		}
		initView();
	}

	private void initView() {
		health_title_left = getImageButton(R.id.health_title_left);
		health_title_right = getTextView(R.id.health_title_right);
		health_title_right.setText("编辑");
		health_title_right.setVisibility(View.VISIBLE);
		getTextView(R.id.health_title_center).setText("病例记录");

		healthfile_bingyin_edit = getEdit(R.id.healthfile_bingyin_edit);
		// Making both fields non-focusable turns the shared add layout into a read-only display.
		healthfile_bingyin_edit.setFocusable(false);
		healthfile_bingyin_edit.setFocusableInTouchMode(false);
		healthfile_miaoshu_edit = getEdit(R.id.healthfile_miaoshu_edit);
		healthfile_miaoshu_edit.setFocusable(false);
		healthfile_miaoshu_edit.setFocusableInTouchMode(false);

		show_gridview = findViewById(R.id.messagePicturesLayout);
		show_gridview.init();

		setOnClick();
	}

	private void setOnClick() {
		health_title_left.setOnClickListener(this);
		health_title_right.setOnClickListener(this);
	}

	@Override
	public void setContent() {
		// Reuses the add-record layout; initView then changes the title texts and disables
		// editing.
		this.setContentView(R.layout.activity_healthfileadd);
	}

	@Override
	public void setModel() {
		// The wait dialog opened here is closed at the start of ShowCaseHandler.updateUI.
		dialog.showDialog();
		new ShowCaseHandler(context).execute();
		show_gridview.setCallback(new MessagePicturesLayout.Callback<String>() {
			/**
			 * @param imageView 被点击的ImageView
			 * @param imgeGroupList 其他ImageView及对应Url的SparseArray
			 * @param urlOrLocalList 待加载的图片Url/LocalFile 的List
			 * @param index 被点击imageView 对应的list中的索引
			 * @param imgeDeleteList 删除小图片上按钮的List
			 */
			@Override
			public void onThumbPictureClick(ImageView imageView, SparseArray<ImageView> imgeGroupList,
					List<String> urlOrLocalList, int index, List<ImageView> imgeDeleteList) {

				// Opens imgList rather than urlOrLocalList; the indexes line up because the grid
				// was filled from imgList itself.
				imageBrower(index, imgList);
			}

			@Override
			public void onThumbPictureClick(ImageView thumbPictureView, int index, List<ImageView> imgeDeleteList) {

			}
		});
	}

	protected void imageBrower(int position, ArrayList<String> urls) {
		Intent intent = new Intent(this, ImagePagerActivity.class);
		//这里传递的是http的图片数组，也可以传递本地的图片
		/**
		 * @param position 默认显示的图片的数组下表位置
		 * @param urls    图片的数组
		 */
		intent.putExtra("image_urls", urls);
		intent.putExtra("image_index", position);
		startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.health_title_left:
			finish();
			break;
		case R.id.health_title_right:
			// Edit taps do nothing until a response with data has been stored.
			if (detailCaseEntity == null || detailCaseEntity.getData() == null) {
				break;
			}
			// Passes the loaded record and image list so the add screen opens prefilled; this
			// screen is then finished instead of staying on the back stack.
			HealthFileAddActivity.upActivity(
					context,
					detailCaseEntity.getData().getHealthId(),
					detailCaseEntity.getData().getId(),
					detailCaseEntity.getData().getCaseDescribe(),
					detailCaseEntity.getData().getCaseDetails(),
					imgList,
					"2");
			finish();
			break;
		}
	}

	/**
	 * 跳转页面
	 * @param activity
	 */
	public static void upActivity(Context activity, String id) {
		Intent intent = new Intent(activity, HealthFileShowActivity.class);
		intent.putExtra("id", id);
		activity.startActivity(intent);
	}

	@Override public boolean getIntentValue() {
		return true;
	}

	class ShowCaseHandler extends HandlerHelp {

		private ShowCaseHandler(Context context) {
			super(context);
			// Creating the model in the constructor guarantees it exists before doTask calls it.
			detailCaseModel = new DetailCaseModel(context);
		}

		@Override
		public void updateUI() {
			dialog.closeDialog();
			// A null entity, or a status code other than "1", leaves the fields and grid as they
			// were.
			if (detailCaseEntity!=null){
				if (detailCaseEntity.getStatusCode().equals("1")) {
					// Null and empty text both end as "", so the field never shows the word null.
					if (detailCaseEntity.getData().getCaseDetails() != null && !detailCaseEntity.getData()
							.getCaseDetails()
							.equals("")) {
						healthfile_miaoshu_edit.setText(detailCaseEntity.getData().getCaseDetails());
					} else {
						healthfile_miaoshu_edit.setText("");
					}
					if (detailCaseEntity.getData().getCaseDescribe() != null && !detailCaseEntity.getData()
							.getCaseDescribe()
							.equals("")) {
						healthfile_bingyin_edit.setText(detailCaseEntity.getData().getCaseDescribe());
					} else {
						healthfile_bingyin_edit.setText("");
					}

					if (detailCaseEntity.getData().getImgList() != null && detailCaseEntity.getData()
							.getImgList()
							.size() > 0) {
						// Each item is cast to DetailCaseImgListEntity, so the list must hold only
						// that type or a ClassCastException is thrown.
						for (int i = 0; i < detailCaseEntity.getData().getImgList().size(); i++) {
							imgList.add(((DetailCaseImgListEntity) detailCaseEntity.getData().getImgList().get(i)).getImgUrl());
						}
						// The same list is given as both arguments of set.
						show_gridview.set(imgList, imgList);
					}
				}
			}
		}

		@Override
		public void doTask(Message msg) throws Exception {
			// Only stores the response; every view update happens later in updateUI.
			detailCaseEntity = detailCaseModel.requestDetailCaseEntity(sessionId, id);
		}

		@Override
		public void doTaskAsNoNetWork(Message msg) throws Exception {

		}
	}
}
