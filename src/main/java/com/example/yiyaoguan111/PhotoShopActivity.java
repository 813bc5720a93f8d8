/*
 * Collects up to four images, from the camera or an album screen, plus optional text, and submits
 * them as Base64 JPEG strings with a help flag through an AddBingli request. The chosen images
 * live in the shared static list Bimp.tempSelectBitmap. The strip adapter reads that list
 * directly, onActivityResult appends to it, and tapping a thumbnail removes it; back, a successful
 * upload and the records button clear it. The "fromActivity" extra "1" switches the screen to the
 * record layout, and any other value gives the photo-consult layout. setupView finds the views
 * before Init wires their listeners, and AddBingli's doTask stores the response that its updateUI
 * then reads.
 */
package com.example.yiyaoguan111;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.yiyaoguan111.entity.AddPrescription_V2_Entity;
import com.example.yiyaoguan111.model.AddPrescription_V2_Model;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.Bimp;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.FileUtils;
import com.example.yiyaoguan111.util.ImageItem;
import com.example.yiyaoguan111.util.LOG;
import com.example.yiyaoguan111.util.PermissionUtil;
import com.example.yiyaoguan111.util.Res;
import com.example.yiyaoguan111.util.SoftUtil;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.HorizontalListView;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class PhotoShopActivity extends BaseNewActivity {

	private View parentView;
	private GridAdapter adapter;
	private HorizontalListView noScrollgridview;
	private ImageButton fenxiang, back;
	private ImageView dianhua, help;
	private LinearLayout paizhao_ll, ll_popup;
	private RelativeLayout bingli_ll, yaoshi_help;
	/**
	 * Chooser popup for camera, album or cancel, built in Init and shown from the add cell of the
	 * image strip.
	 */
	private PopupWindow pop = null;
	public Bitmap bimap;
	/**
	 * Request code that links the camera intent started in requestPermission to the branch in
	 * onActivityResult.
	 */
	private static final int TAKE_PICTURE = 1;
	private EditText bingli_edit;
	private TextView upload, bingli, title_center_tv, upload2, show_text_hint;
	/**
	 * Base64 JPEG strings for up to four upload slots; an unused slot holds "" rather than null,
	 * so the equals("") checks cannot throw.
	 */
	private String image1, image2, image3, image4;
	/**
	 * flag is "0" or "1", toggled by the help row and sent to the server as ifhelp; sessionId is
	 * the cached token read in setupView.
	 */
	private String content, sessionId, flag;
	private PopupWindow pophone;
	private String bendi, fromactivity;
	/**
	 * Written by AddBingli.doTask and read by AddBingli.updateUI; it stays null when no response
	 * arrived.
	 */
	private AddPrescription_V2_Entity addPrescription_V2_Entity;
	private AddPrescription_V2_Model addPrescription_V2_Model;
	private String phoneNum;
	WaitDialog dialog = new WaitDialog(this);

	/**
	 * Non-null starting values matter: the help toggle calls flag.equals and the upload checks
	 * compare content with "".
	 */
	public PhotoShopActivity() {
		flag = "0";
		sessionId = "";
		content = "";
		bendi = "";
		phoneNum = "";
	}

	public void setModel() {
	}

	/**
	 * Views must be looked up before Init runs, because Init attaches listeners to back, dianhua,
	 * yaoshi_help, upload, upload2 and bingli. A missing lookup would throw a NullPointerException
	 * there.
	 */
	public void setupView() {
		if (getIntent().getExtras() != null)
			fromactivity = getIntent().getExtras().getString("fromActivity");
		else
			fromactivity = "";
		paizhao_ll = (LinearLayout) findViewById(R.id.paizhao_ll);
		bingli_ll = (RelativeLayout) findViewById(R.id.bingli_ll);
		sessionId = CacheUtils.getString(context, StringUtil.TOKEN, "");
		bingli_edit = (EditText) findViewById(R.id.bingli_edit);
		title_center_tv = (TextView) findViewById(R.id.title_center_tv);
		help = (ImageView) findViewById(R.id.help);
		upload = (TextView) findViewById(R.id.upload);
		bingli = (TextView) findViewById(R.id.bingli);
		upload2 = (TextView) findViewById(R.id.upload2);
		// Only the exact value "1" selects the record layout; null, "" or any other value selects
		// the photo-consult layout.
		if (fromactivity != null && fromactivity.equals("1")) {
			paizhao_ll.setVisibility(View.GONE);
			bingli_ll.setVisibility(View.VISIBLE);
			title_center_tv.setText("添加病历");
		} else {
			paizhao_ll.setVisibility(View.VISIBLE);
			bingli_ll.setVisibility(View.GONE);
			title_center_tv.setText("拍照咨询");
		}
		yaoshi_help = (RelativeLayout) findViewById(R.id.yaoshi_help);
		show_text_hint = (TextView) findViewById(R.id.show_text_hint);
		fenxiang = (ImageButton) findViewById(R.id.title_right_ib);
		fenxiang.setImageResource(R.drawable.fenxiang);
		dianhua = (ImageView) findViewById(R.id.title_left_guanzhu);
		dianhua.setImageResource(R.drawable.dianhua);
		back = (ImageButton) findViewById(R.id.title_left_ib);
		fenxiang.setVisibility(View.GONE);
		dianhua.setVisibility(View.VISIBLE);
		Res.init(this);
		Init();
		InitPhone();
	}

	public boolean getIntentValue() {
		return true;
	}

	public void setContent() {
		// parentView is kept because both popups use it as their anchor in showAtLocation.
		parentView = View.inflate(context, R.layout.activity_selectimg, null);
		setContentView(parentView);
	}

	/**
	 * When the permissions are granted, this launches the system camera with TAKE_PICTURE, and
	 * onActivityResult handles the result; denial and the settings callbacks do nothing.
	 */
	private void requestPermission(String... permissions) {
		PermissionUtil.requestPermission(this, getString(R.string.inqury_with_photo_storeage), true,
				new PermissionUtil.PermissionHandlerLinster() {
					@Override
					public void grantePermission(List<String> permissions) {
						Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
						PhotoShopActivity.this.startActivityForResult(intent, TAKE_PICTURE);
					}

					@Override
					public void denyPermission(List<String> permissions) {

					}

					@Override
					public void settingPermission() {
					}

					@Override
					public void cancelSettingPermission() {
					}
				}, permissions);
	}

	private void callPhone(String phone) {
		// The dialed number is remembered in phoneNum before the call is handed to ActivityUtil.
		phoneNum = phone;
		ActivityUtil.callPhone(this, phone);
	}

	/**
	 * Builds the bottom call popup once. Its two options dial different fixed numbers from
	 * StringUtil and then dismiss it; the third option only dismisses.
	 */
	public void InitPhone() {
		pophone = new PopupWindow(this);
		View view = View.inflate(context, R.layout.bingli_phone_item, null);
		pophone.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		pophone.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		pophone.setBackgroundDrawable(new BitmapDrawable());
		// Focusable plus outside-touchable, with a background set, lets a tap outside the popup
		// close it.
		pophone.setFocusable(true);
		pophone.setOutsideTouchable(true);
		pophone.setContentView(view);
		TextView bodakefu = (TextView) view.findViewById(R.id.bodakefu);
		TextView bodayaoshi = (TextView) view.findViewById(R.id.bodayaoshi);
		TextView phone_quxiao = (TextView) view.findViewById(R.id.phone_quxiao);
		bodakefu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				callPhone(StringUtil.PAIZHAOGOUYAO_TEL);
				pophone.dismiss();
			}
		});
		bodayaoshi.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				callPhone(StringUtil.YAOSHI_MOB);
				pophone.dismiss();
			}
		});
		phone_quxiao.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				pophone.dismiss();
			}
		});
	}

	public void Init() {

		// The popup is created once per setupView and reused on every tap of the add cell.
		pop = new PopupWindow(this);

		View view = View.inflate(context, R.layout.item_popupwindows, null);

		ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);

		pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		pop.setBackgroundDrawable(new BitmapDrawable());
		pop.setFocusable(true);
		pop.setOutsideTouchable(true);
		pop.setContentView(view);

		LinearLayout parent = (LinearLayout) view.findViewById(R.id.parent);
		Button bt1 = (Button) view.findViewById(R.id.item_popupwindows_camera);
		Button bt2 = (Button) view.findViewById(R.id.item_popupwindows_Photo);
		Button bt3 = (Button) view.findViewById(R.id.item_popupwindows_cancel);
		// Each way of closing the chooser also clears the slide-in animation started on ll_popup
		// in the strip's item click.
		parent.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				pop.dismiss();
				ll_popup.clearAnimation();
			}
		});
		bt1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				photo();
				pop.dismiss();
				ll_popup.clearAnimation();
			}
		});
		bt2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// bendi is set here but read nowhere in this class.
				if (fromactivity != null && fromactivity.equals("1")) {
					bendi = "";
				} else {
					bendi = "bendi";
				}
				// Opens the album screen with this activity's name and the number 4; what it
				// selects returns through the shared Bimp list, not through a result intent.
				AlbumActivity.openActivity(PhotoShopActivity.this, "PhotoShopActivity", 4);
				overridePendingTransition(R.anim.activity_translate_in, R.anim.activity_translate_out);
				pop.dismiss();
				ll_popup.clearAnimation();
			}
		});
		bt3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				pop.dismiss();
				ll_popup.clearAnimation();
			}
		});

		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Clearing the shared list before finishing keeps the next visit to this screen
				// from showing stale selections.
				Bimp.tempSelectBitmap.clear();
				finish();
			}
		});
		dianhua.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				pophone.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
				SoftUtil.HideSoftInput(dianhua.getWindowToken(), context);
			}
		});

		yaoshi_help.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Flips flag between "0" and "1" and swaps the check icon to match; the value is
				// only read when an upload starts.
				if (flag.equals("0")) {
					help.setImageResource(R.drawable.car_xuanzhong);
					flag = "1";
				} else {
					help.setImageResource(R.drawable.car_weixuanzhong);
					flag = "0";
				}
			}
		});
		upload2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each selected bitmap is JPEG-compressed at quality 75 and Base64-encoded, in
				// list order, into image1 to image4, and trailing slots get "". For example, with
				// two images image1 and image2 are filled and image3 and image4 are "". A size of
				// 0, or above 4, leaves all four slots empty.
				if (Bimp.tempSelectBitmap.size() == 1) {
					ByteArrayOutputStream ba = new ByteArrayOutputStream();
					Bimp.tempSelectBitmap.get(0).getBitmap().compress(Bitmap.CompressFormat.JPEG, 75, ba); // q为图片质量
					byte[] by = ba.toByteArray();
					image1 = Base64.encodeToString(by, Base64.DEFAULT);
					image2 = "";
					image3 = "";
					image4 = "";
				} else if (Bimp.tempSelectBitmap.size() == 2) {
					ByteArrayOutputStream ba = new ByteArrayOutputStream();
					Bimp.tempSelectBitmap.get(0).getBitmap().compress(Bitmap.CompressFormat.JPEG, 75, ba); // q为图片质量
					byte[] by = ba.toByteArray();
					image1 = Base64.encodeToString(by, Base64.DEFAULT);
					ByteArrayOutputStream ba1 = new ByteArrayOutputStream();
					Bimp.tempSelectBitmap.get(1).getBitmap().compress(Bitmap.CompressFormat.JPEG, 75, ba1); // q为图片质量
					byte[] by1 = ba1.toByteArray();
					image2 = Base64.encodeToString(by1, Base64.DEFAULT);
					image3 = "";
					image4 = "";
				} else if (Bimp.tempSelectBitmap.size() == 3) {
					ByteArrayOutputStream ba = new ByteArrayOutputStream();
					Bimp.tempSelectBitmap.get(0).getBitmap().compress(Bitmap.CompressFormat.JPEG, 75, ba); // q为图片质量
					byte[] by = ba.toByteArray();
					image1 = Base64.encodeToString(by, Base64.DEFAULT);
					ByteArrayOutputStream ba1 = new ByteArrayOutputStream();
					Bimp.tempSelectBitmap.get(1).getBitmap().compress(Bitmap.CompressFormat.JPEG, 75, ba1); // q为图片质量
					byte[] by1 = ba1.toByteArray();
					image2 = Base64.encodeToString(by1, Base64.DEFAULT);
					ByteArrayOutputStream ba2 = new ByteArrayOutputStream();
					Bimp.tempSelectBitmap.get(2).getBitmap().compress(Bitmap.CompressFormat.JPEG, 75, ba2); // q为图片质量
					byte[] by2 = ba2.toByteArray();
					image3 = Base64.encodeToString(by2, Base64.DEFAULT);
					image4 = "";
				} else if (Bimp.tempSelectBitmap.size() == 4) {
					ByteArrayOutputStream ba = new ByteArrayOutputStream();
					Bimp.tempSelectBitmap.get(0).getBitmap().compress(Bitmap.CompressFormat.JPEG, 75, ba); // q为图片质量
					byte[] by = ba.toByteArray();
					image1 = Base64.encodeToString(by, Base64.DEFAULT);
					ByteArrayOutputStream ba1 = new ByteArrayOutputStream();
					Bimp.tempSelectBitmap.get(1).getBitmap().compress(Bitmap.CompressFormat.JPEG, 75, ba1); // q为图片质量
					byte[] by1 = ba1.toByteArray();
					image2 = Base64.encodeToString(by1, Base64.DEFAULT);
					ByteArrayOutputStream ba2 = new ByteArrayOutputStream();
					Bimp.tempSelectBitmap.get(2).getBitmap().compress(Bitmap.CompressFormat.JPEG, 75, ba2); // q为图片质量
					byte[] by2 = ba2.toByteArray();
					image3 = Base64.encodeToString(by2, Base64.DEFAULT);
					ByteArrayOutputStream ba3 = new ByteArrayOutputStream();
					Bimp.tempSelectBitmap.get(3).getBitmap().compress(Bitmap.CompressFormat.JPEG, 75, ba3); // q为图片质量
					byte[] by3 = ba3.toByteArray();
					image4 = Base64.encodeToString(by3, Base64.DEFAULT);
				} else {
					image1 = "";
					image2 = "";
					image3 = "";
					image4 = "";
				}
				if (bingli_edit.getText().toString().trim() != null
						&& !bingli_edit.getText().toString().trim().equals("")) {
					content = bingli_edit.getText().toString().trim();
				} else {
					content = "";
				}
				// The upload is refused only when both the text and the first image are empty, so
				// text alone or images alone are enough.
				if (content.equals("") && image1.equals("")) {
					ActivityUtil.showToast(context, "请填写内容");
				} else {
					// The wait dialog opened here is closed only inside AddBingli.updateUI.
					dialog.showDialog();
					new AddBingli(context, bingli_edit.getText().toString().trim(), flag, image1, image2, image3, image4)
							.execute();
				}
			}
		});
		bingli.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A tap is ignored when isFastClick(-1) returns true; otherwise the selection is
				// dropped and this screen is replaced by the records screen.
				if (isFastClick(-1)) {
					return;
				} else {
					Bimp.tempSelectBitmap.clear();
					Intent intent = new Intent(PhotoShopActivity.this, SelfCenter_BingLi_Activity.class);
					intent.putExtra("from", "PhotoShopActivity");
					startActivity(intent);
					finish();
				}
			}
		});
		upload.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Same encoding and validation as upload2. Either button builds the same request
				// from the current selection, text and flag.
				if (Bimp.tempSelectBitmap.size() == 1) {
					ByteArrayOutputStream ba = new ByteArrayOutputStream();
					Bimp.tempSelectBitmap.get(0).getBitmap().compress(Bitmap.CompressFormat.JPEG, 75, ba); // q为图片质量
					byte[] by = ba.toByteArray();
					image1 = Base64.encodeToString(by, Base64.DEFAULT);
					image2 = "";
					image3 = "";
					image4 = "";
				} else if (Bimp.tempSelectBitmap.size() == 2) {
					ByteArrayOutputStream ba = new ByteArrayOutputStream();
					Bimp.tempSelectBitmap.get(0).getBitmap().compress(Bitmap.CompressFormat.JPEG, 75, ba); // q为图片质量
					byte[] by = ba.toByteArray();
					image1 = Base64.encodeToString(by, Base64.DEFAULT);
					ByteArrayOutputStream ba1 = new ByteArrayOutputStream();
					Bimp.tempSelectBitmap.get(1).getBitmap().compress(Bitmap.CompressFormat.JPEG, 75, ba1); // q为图片质量
					byte[] by1 = ba1.toByteArray();
					image2 = Base64.encodeToString(by1, Base64.DEFAULT);
					image3 = "";
					image4 = "";
				} else if (Bimp.tempSelectBitmap.size() == 3) {
					ByteArrayOutputStream ba = new ByteArrayOutputStream();
					Bimp.tempSelectBitmap.get(0).getBitmap().compress(Bitmap.CompressFormat.JPEG, 75, ba); // q为图片质量
					byte[] by = ba.toByteArray();
					image1 = Base64.encodeToString(by, Base64.DEFAULT);
					ByteArrayOutputStream ba1 = new ByteArrayOutputStream();
					Bimp.tempSelectBitmap.get(1).getBitmap().compress(Bitmap.CompressFormat.JPEG, 75, ba1); // q为图片质量
					byte[] by1 = ba1.toByteArray();
					image2 = Base64.encodeToString(by1, Base64.DEFAULT);
					ByteArrayOutputStream ba2 = new ByteArrayOutputStream();
					Bimp.tempSelectBitmap.get(2).getBitmap().compress(Bitmap.CompressFormat.JPEG, 75, ba2); // q为图片质量
					byte[] by2 = ba2.toByteArray();
					image3 = Base64.encodeToString(by2, Base64.DEFAULT);
					image4 = "";
				} else if (Bimp.tempSelectBitmap.size() == 4) {
					ByteArrayOutputStream ba = new ByteArrayOutputStream();
					Bimp.tempSelectBitmap.get(0).getBitmap().compress(Bitmap.CompressFormat.JPEG, 75, ba); // q为图片质量
					byte[] by = ba.toByteArray();
					image1 = Base64.encodeToString(by, Base64.DEFAULT);
					ByteArrayOutputStream ba1 = new ByteArrayOutputStream();
					Bimp.tempSelectBitmap.get(1).getBitmap().compress(Bitmap.CompressFormat.JPEG, 75, ba1); // q为图片质量
					byte[] by1 = ba1.toByteArray();
					image2 = Base64.encodeToString(by1, Base64.DEFAULT);
					ByteArrayOutputStream ba2 = new ByteArrayOutputStream();
					Bimp.tempSelectBitmap.get(2).getBitmap().compress(Bitmap.CompressFormat.JPEG, 75, ba2); // q为图片质量
					byte[] by2 = ba2.toByteArray();
					image3 = Base64.encodeToString(by2, Base64.DEFAULT);
					ByteArrayOutputStream ba3 = new ByteArrayOutputStream();
					Bimp.tempSelectBitmap.get(3).getBitmap().compress(Bitmap.CompressFormat.JPEG, 75, ba3); // q为图片质量
					byte[] by3 = ba3.toByteArray();
					image4 = Base64.encodeToString(by3, Base64.DEFAULT);
				} else {
					image1 = "";
					image2 = "";
					image3 = "";
					image4 = "";
				}
				if (bingli_edit.getText().toString().trim() != null
						&& !bingli_edit.getText().toString().trim().equals("")) {
					content = bingli_edit.getText().toString().trim();
				} else {
					content = "";
				}
				if (content.equals("") && image1.equals("")) {
					ActivityUtil.showToast(context, "请填写内容");
				} else {
					dialog.showDialog();
					new AddBingli(context, bingli_edit.getText().toString().trim(), flag, image1, image2, image3, image4)
							.execute();
				}
			}
		});
		noScrollgridview = (HorizontalListView) findViewById(R.id.noScrollgridview);
		// The adapter has no list of its own and reads Bimp.tempSelectBitmap on each call, so
		// every change to that list needs notifyDataSetChanged to redraw the strip.
		adapter = new GridAdapter(this);
		adapter.notifyDataSetChanged();
		noScrollgridview.setAdapter(adapter);
		noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// A position equal to the list size is the trailing add cell, which opens the
				// chooser; any other position removes that image. With two images, positions 0 and
				// 1 remove and position 2 adds. With four images there is no add cell, so every
				// tap removes.
				if (position == Bimp.tempSelectBitmap.size()) {
					ll_popup.startAnimation(
							AnimationUtils.loadAnimation(PhotoShopActivity.this, R.anim.activity_translate_in));
					pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
					SoftUtil.HideSoftInput(noScrollgridview.getWindowToken(), context);
				} else {
					Bimp.tempSelectBitmap.remove(position);
					adapter.notifyDataSetChanged();
					// The hint text is shown again only when the last image has been removed.
					if (Bimp.tempSelectBitmap.size() != 0) {
						show_text_hint.setVisibility(View.GONE);
					} else {
						show_text_hint.setVisibility(View.VISIBLE);
					}
				}
			}
		});
	}

	public String getString(String UnicodeStr) {
		String asciiStr = null;
		if (UnicodeStr == null) {
			return "";
		} else {
			int len = UnicodeStr.length();
			for (int i = len - 1; i > 0; i--) {
				char c = UnicodeStr.charAt(i);

			}

		}
		return asciiStr;
	}

	@Override
	protected void onRestart() {
		// The layout is chosen from fromactivity, the same way setupView chooses it, so the
		// mode the screen was opened in is kept.
		if (fromactivity == null || !fromactivity.equals("1")) {
			// Redraws the strip because the album screen or a camera result may have changed the
			// shared list while this screen was stopped.
			adapter.notifyDataSetChanged();
			paizhao_ll.setVisibility(View.VISIBLE);
			bingli_ll.setVisibility(View.GONE);
			title_center_tv.setText("拍照咨询");
		} else {
			adapter.notifyDataSetChanged();
			paizhao_ll.setVisibility(View.GONE);
			bingli_ll.setVisibility(View.VISIBLE);
			title_center_tv.setText("添加病历");
		}
		super.onRestart();
	}

	public void photo() {
		// Both storage and camera permissions are requested; the camera opens only from the grant
		// callback.
		requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case TAKE_PICTURE:
			// A photo is accepted only when fewer than four are held and the capture returned
			// RESULT_OK. The bitmap is the one the camera intent puts in the "data" extra, saved
			// under the current time in milliseconds. The strip is not refreshed here; onRestart
			// and onResume update it.
			if (Bimp.tempSelectBitmap.size() < 4 && resultCode == Activity.RESULT_OK) {
				String fileName = String.valueOf(System.currentTimeMillis());
				if (data.getExtras() != null) {
					LOG.i("photo:result", "result+++++++++++++++");
					Bitmap bm = (Bitmap) data.getExtras().get("data");
					FileUtils.saveBitmap(bm, fileName);
					ImageItem takePhoto = new ImageItem();
					takePhoto.setBitmap(bm);
					Bimp.tempSelectBitmap.add(takePhoto);
				}
			}
			break;
		}
	}

	/**
	 * Strip adapter showing one cell per selected image plus a trailing add cell until four images
	 * are held.
	 */
	public class GridAdapter extends BaseAdapter {
		private LayoutInflater inflater;
		private int selectedPosition = -1;
		private boolean shape;

		public boolean isShape() {
			return shape;
		}

		public void setShape(boolean shape) {
			this.shape = shape;
		}

		public GridAdapter(Context context) {
			inflater = LayoutInflater.from(context);
		}

		/**
		 * With three images the count is 4 (three images and the add cell); with four it stays 4,
		 * so the add cell disappears once the strip is full.
		 */
		public int getCount() {
			if (Bimp.tempSelectBitmap.size() == 4) {
				return 4;
			}
			return (Bimp.tempSelectBitmap.size() + 1);
		}

		public Object getItem(int arg0) {
			return null;
		}

		public long getItemId(int arg0) {
			return 0;
		}

		public void setSelectedPosition(int position) {
			selectedPosition = position;
		}

		public int getSelectedPosition() {
			return selectedPosition;
		}

		/**
		 * ListView Item设置
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			LOG.i("qiao:", "qiao++++++++++++++++++++++++=");
			ViewHolder holder = null;
			// Recycled cells keep their holder in the view tag, so both branches below set the
			// delete icon's visibility explicitly.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_published_grida, parent, false);
				holder = new ViewHolder();
				holder.image = (ImageView) convertView.findViewById(R.id.item_grida_image);
				holder.upload_delete5 = (ImageView) convertView.findViewById(R.id.upload_delete5);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// The add cell shows the add-photo drawable with the delete icon hidden; image cells
			// show the stored bitmap with the delete icon visible.
			if (position == Bimp.tempSelectBitmap.size()) {
				LOG.i("adapter:2", "adapter:2====================");
				holder.image.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.tianjiaphoto));
				holder.upload_delete5.setVisibility(View.GONE);
				if (position == 4) {
					holder.image.setVisibility(View.GONE);
				}
			} else {
				LOG.i("adapter:1", "adapter:1====================");
				holder.image.setImageBitmap(Bimp.tempSelectBitmap.get(position).getBitmap());
				holder.upload_delete5.setVisibility(View.VISIBLE);
			}

			return convertView;
		}

		public class ViewHolder {
			public ImageView image, upload_delete5;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Only the first back key event clears the shared selection and finishes the screen;
		// repeated key events and other keys fall through to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			Bimp.tempSelectBitmap.clear();
			finish();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		// The hint is visible only while no image is selected, matching the check made after
		// removals in the strip click handler.
		if (Bimp.tempSelectBitmap.size() != 0) {
			show_text_hint.setVisibility(View.GONE);
		} else {
			show_text_hint.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Request object for one upload. The constructor stores the form values and replaces the
	 * activity's model, doTask fills addPrescription_V2_Entity, and updateUI acts on it, so
	 * updateUI relies on doTask having run first.
	 */
	class AddBingli extends HandlerHelp {
		private String diseaseDescrip, img1, img2, img3, img4, ifhelp;

		public AddBingli(Context context, String diseaseDescrip, String ifhelp, String img1, String img2, String img3,
				String img4) {
			super(context);
			this.diseaseDescrip = diseaseDescrip;
			this.ifhelp = ifhelp;
			this.img1 = img1;
			this.img2 = img2;
			this.img3 = img3;
			this.img4 = img4;
			addPrescription_V2_Model = new AddPrescription_V2_Model(context);
		}

		public void updateUI() {
			// A status of "1" clears the selection, closes the dialog and replaces this screen
			// with the records screen; a status of "0" closes the dialog and shows a failure
			// toast; a null entity only closes the dialog.
			if (addPrescription_V2_Entity != null) {
				if (addPrescription_V2_Entity.getStatusCode().equals("1")) {
					Bimp.tempSelectBitmap.clear();
					dialog.closeDialog();
					ActivityUtil.showToast(PhotoShopActivity.this.context, "上传成功");
					Intent intent = new Intent(PhotoShopActivity.this, SelfCenter_BingLi_Activity.class);
					// The "from" extra is added only when fromactivity is null or empty, so a
					// screen opened in record mode ("1") sends none.
					if (fromactivity == null || fromactivity.equals("")) {
						intent.putExtra("from", "PhotoShopActivity");
					}
					startActivity(intent);
					finish();
				} else if (addPrescription_V2_Entity.getStatusCode().equals("0")) {
					dialog.closeDialog();
					ActivityUtil.showToast(PhotoShopActivity.this.context, "上传失败");
				}
			} else {
				dialog.closeDialog();
			}
		}

		public void doTask(Message msg) throws Exception {
			LOG.i("===============ifhelp=", ifhelp);
			// The session token comes from the cache, read once in setupView, so a token that
			// changes later is not picked up by this screen.
			addPrescription_V2_Entity = addPrescription_V2_Model.RequestAddPrescription_V2_EntityInfo(diseaseDescrip,
					sessionId, ifhelp, img1, img2, img3, img4);
		}

		/**
		 * With no network this request does nothing here.
		 */
		public void doTaskAsNoNetWork(Message msg) throws Exception {
		}

	}
}
