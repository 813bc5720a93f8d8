/*
 * Shows a grid of product categories loaded from the server, with a header offering back, search
 * and barcode scanning. setModel starts MoreClassedHandler, whose doTask stores the response in an
 * activity field and whose updateUI hands its list to the grid adapter. Scanning opens
 * HmsScanSearchActivity only after the camera and storage permissions are granted.
 */
package com.example.yiyaoguan111;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.example.yiyaoguan111.adapter.Home_typegridview_Adapter;
import com.example.yiyaoguan111.entity.MoreClassifyURIService_V3Entity;
import com.example.yiyaoguan111.model.MoreClassifyURIService_V3_Model;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.PermissionUtil;

import java.util.List;

/**
 * 更多分类的界面
 */
public class MoreClassesActivity extends BaseNewActivity implements View.OnClickListener{
	
	private ImageButton fanhui,saoma;
	private TextView sousou;
	private GridView typeGridView;
	
	private MoreClassifyURIService_V3_Model moreClassifyURIService_V3_Model;
	private MoreClassifyURIService_V3Entity moreClassifyURIService_V3Entity;

	private Home_typegridview_Adapter typeGridView_Adapter;
	private Activity activity;

	@Override
	public boolean getIntentValue() {
		return true;
	}

	@Override
	public void setupView() {
		activity=this;
		fanhui = (ImageButton)findViewById(R.id.sousuo_title_left_ib);
		saoma = (ImageButton)findViewById(R.id.saoma);
		sousou = (TextView) findViewById(R.id.searchresult_et);
		typeGridView = (GridView)findViewById(R.id.moreclasses_gridview);
		// The adapter is attached empty here and only receives data later from the handler's
		// updateUI.
		typeGridView_Adapter = new Home_typegridview_Adapter(context);
		typeGridView.setAdapter(typeGridView_Adapter);
		setOnClick();
	}
	
	private void setOnClick() {
		fanhui.setOnClickListener(this);
		sousou.setOnClickListener(this);
		saoma.setOnClickListener(this);
	}

	@Override
	public void setContent() {
		setContentView(R.layout.activity_moreclasses);
	}
	

	// 更多分类接口
	class MoreClassedHandler extends HandlerHelp {

		/**
		 * Builds the model into the activity field that doTask reads, so the model exists before
		 * the task that uses it is executed.
		 */
		public MoreClassedHandler(Context context) {
			super(context);
			moreClassifyURIService_V3_Model = new MoreClassifyURIService_V3_Model(context);
		}

		/**
		 * The grid is updated only for status "1" with a non-empty list. Otherwise the adapter
		 * keeps its current contents and nothing is shown to the user.
		 */
		@Override
		public void updateUI() {
			if(moreClassifyURIService_V3Entity != null){
				if(moreClassifyURIService_V3Entity.getStatusCode().equals("1")){
					if(moreClassifyURIService_V3Entity.getMoreList()!=null&&moreClassifyURIService_V3Entity.getMoreList().size()>0){
						typeGridView_Adapter.setList(moreClassifyURIService_V3Entity.getMoreList());
					}
				}
			}
		}

		@Override
		public void doTaskAsNoNetWork(Message msg) throws Exception {
			
		}

		@Override
		public void doTask(Message msg) throws Exception {
			moreClassifyURIService_V3Entity = moreClassifyURIService_V3_Model.getMoreClassifyURIService_V3Entity();
		}

	}

	@Override
	public void setModel() {
		new MoreClassedHandler(context).execute();
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.sousuo_title_left_ib:
			finish();
			break;
		case R.id.searchresult_et:
			// The search text view works as a button that opens the keyword search screen.
			SousuoKeyResultActivity.upActivity(MoreClassesActivity.this);
			break;
		case R.id.saoma:
			// Both permissions are requested together, because the scan screen is opened only from
			// the grant callback.
			requestPermission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
			break;
		default:
			break;
		}
		
	}

	/**
	 * The permissions are passed through unchanged. Only the grant callback acts; the deny,
	 * settings and cancel callbacks do nothing, so the user stays on this screen.
	 */
	private void requestPermission(String ...permission) {
        PermissionUtil.requestPermission(this, getString(R.string.scan_with_photo), true, new PermissionUtil.PermissionHandlerLinster() {
            @Override
            public void grantePermission(List<String> permissionList) {
                startActivity(new Intent(context, HmsScanSearchActivity.class));
            }

            @Override
            public void denyPermission(List<String> permissionList) {

            }

            @Override
            public void settingPermission() {

            }

            @Override
            public void cancelSettingPermission() {

            }
        }, permission);
    }

	/**
	 * Launches this screen from any activity, with no extras.
	 */
	public static void upActivity(Activity activity) {
		activity.startActivity(new Intent(activity, MoreClassesActivity.class));
	}
}
