/*
 * Runs the in-store purchase flow: a four-page tutorial, finding the user's location, picking a
 * nearby store, then scanning a product code or opening a valet inquiry for that store. setModel
 * reads the extras and restores any saved store state. It also fills the pager, registers for the
 * LOCATION_STOREBUY broadcast, and asks for location permission when no coordinates are known. A
 * granted permission starts LocationManager. The broadcast lands in doBrodEvent, which reads
 * coordinates from runtineConfig and calls getNearStoreList. A single returned store is selected
 * at once; several open StoreBuyNearDialog, whose storeSelect callback sets storeId and storeName.
 * Scan and inquiry refuse to run while storeId is empty, and scan results come back through
 * onActivityResult.
 */
package com.example.yiyaoguan111;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.yiyaoguan111.adapter.CoursePagerAdapter;
import com.example.yiyaoguan111.app_init.LocationManager;
import com.example.yiyaoguan111.dialogfragment.ManualEnterDialog;
import com.example.yiyaoguan111.dialogfragment.ScanResultDialog;
import com.example.yiyaoguan111.dialogfragment.StoreBuyNearDialog;
import com.example.yiyaoguan111.dialogfragment.ValetInquirySheetDialog;
import com.example.yiyaoguan111.entity.NearStore;
import com.example.yiyaoguan111.entity.StoreByNearEntity;
import com.example.yiyaoguan111.httphandler.NearBuyStoreHandler;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.PermissionUtil;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.TouchEventForUM;
import com.example.yiyaoguan111.view.FixViewPagerIndictor;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

public class ActivityStoreBuy extends BaseNewActivity implements View.OnClickListener , StoreBuyNearDialog.StoreSelectListener {
    /**
     * Result code from the scan activity meaning the user chose manual entry; onActivityResult
     * answers it with ManualEnterDialog.
     */
    public static final int ENTER_NO_CODE = 1005;
    /**
     * Read from the payType extra; "1" turns on the analytics events, and the value is forwarded
     * to the scan activity and the manual-entry and result dialogs.
     */
    private String type;
    private String measureId;
    private ViewPager storebuy_viewpage;
    /**
     * Used when sending the user to the GPS settings; on return, location is restarted only if GPS
     * is now on.
     */
    private int STOREBUY_GPS_REQUEST_CODE=1003;
    /**
     * Kept in a field because settingPermission gets no argument and must know whether the pending
     * request was for location.
     */
    private boolean isLoacation;
    private int SCAN_REQUEST_CODE=1004;
    public static final String payType ="payType";
    private FixViewPagerIndictor storebuy_indictor;
    private TextView tv_scan_info;

    /**
     * Empty or null means no store is chosen, which blocks both scanning and the inquiry sheet.
     */
    private String storeId;
    private String latitude;
    private String longitude;
    private String storeName;
    /**
     * Last list returned by the server; tapping the title reopens the chooser only when it holds
     * more than one store.
     */
    private ArrayList<NearStore>storeList;
    private TextView health_title_center;
    /**
     * One title per tutorial page, matched by index to the four drawables added in setModel;
     * onPageSelected indexes this array directly, so the two counts must agree.
     */
    private String[] pageTitles={
            "第一步：线下门店扫商品码",
            "第二步：手机远程问诊开具处方",
            "第三步：在线支付提交订单",
            "第四步：收银台凭码提货",
    };

    @Override
    public void setupView() {
       storebuy_viewpage=(ViewPager)findViewById(R.id.storebuy_viewpage);
       storebuy_indictor=(FixViewPagerIndictor)findViewById(R.id.storebuy_indictor);
       tv_scan_info=(TextView)findViewById(R.id.tv_scan_info);
       health_title_center=(TextView)findViewById(R.id.health_title_center);
       findViewById(R.id.health_title_left).setOnClickListener(this);
       findViewById(R.id.iv_scan).setOnClickListener(this);
       findViewById(R.id.tv_further_inqury).setOnClickListener(this);
       health_title_center.setOnClickListener(this);
       health_title_center.setText("未选择门店");
       storebuy_viewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
           @Override
           public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

           }

           @Override
           public void onPageSelected(int position) {
               tv_scan_info.setText(pageTitles[position]);
           }

           @Override
           public void onPageScrollStateChanged(int state) {

           }
       });
    }

    public static void upActivity(Context context, String type,String mesureId) {
        Intent intent = new Intent(context, ActivityStoreBuy.class);
        intent.putExtra(payType,type);
        intent.putExtra("measureId",mesureId);
        context.startActivity(intent);
    }

    @Override
    public void setContent() {
        setContentView(R.layout.layout_activity_storebuy);
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(StringUtil.SAVE_STOREID,storeId);
        outState.putString(StringUtil.SAVE_LONGTITUDE,longitude);
        outState.putString(StringUtil.SAVE_LATITUDE,latitude);
        outState.putString(StringUtil.SAVE_STORENAME,storeName);
        outState.putParcelableArrayList(StringUtil.SAVE_STORELIST,storeList);
    }
    @Override
    public void setModel() {
        if(getIntent()!=null){
            type = getIntent().getStringExtra(payType);
            measureId = getIntent().getStringExtra("measureId");
        }
     if (savedInstanceState!=null){
         storeId=savedInstanceState.getString(StringUtil.SAVE_STOREID);
         longitude=savedInstanceState.getString(StringUtil.SAVE_LONGTITUDE);
         latitude=savedInstanceState.getString(StringUtil.SAVE_LATITUDE);
         storeList=savedInstanceState.getParcelableArrayList(StringUtil.SAVE_STORELIST);
         // Falls back to "未选择门店", the same no-store text set in setupView.
         storeName=savedInstanceState.getString(StringUtil.SAVE_STORENAME,"未选择门店");
         health_title_center.setText(storeName);
     }
      if ("1".equals(type)){
          // Analytics only when opened with type "1".
          TouchEventForUM.MobEvent(this,"home_storebuy");
      }

        List<Integer>list=new ArrayList<>();
        list.add(R.drawable.storein_course1);
        list.add(R.drawable.storein_course2);
        list.add(R.drawable.storein_course3);
        list.add(R.drawable.storein_course4);
       // Four course images for the four tutorial pages, in the same order as pageTitles.
       storebuy_viewpage.setAdapter(new CoursePagerAdapter<Integer>(this,list));
       storebuy_indictor.setViewPager(storebuy_viewpage);
       // Location results arrive as this broadcast and are handled in doBrodEvent.
       registerBoradcastReceiver(ActivityConfig.LOCATION_STOREBUY);
       // Both coordinates empty means a fresh start, or a restore that never obtained a location.
       if (TextUtils.isEmpty(latitude)&&TextUtils.isEmpty(longitude)){
           requestPermission(true,getString(R.string.store_buy_with_location),Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION);
       }
    }

    @Override
    protected void doBrodEvent(String action, Intent intent) {
        super.doBrodEvent(action, intent);
        if (action.equals(ActivityConfig.LOCATION_STOREBUY)) {
            // A non-empty LOCATION_SITE marks a successful fix; longitude comes from
            // LOCATION_E_CODE and latitude from LOCATION_C_CODE.
            if(!TextUtils.isEmpty(BaseApplication.getInstance().runtineConfig.get(ActivityConfig.LOCATION_SITE))){
                longitude= BaseApplication.getInstance().runtineConfig.get(ActivityConfig.LOCATION_E_CODE);
                latitude= BaseApplication.getInstance().runtineConfig.get(ActivityConfig.LOCATION_C_CODE);
                getNearStoreList();
            }else {
                // The GPS dialog appears only when this screen's own request ("storebuy_location")
                // failed with error code "12" and GPS is off; any other failure shows a retry
                // toast.
                if("storebuy_location".equals(intent.getStringExtra("location_type")) && "12".equals(BaseApplication.getInstance().searchLocationConfig.get(ActivityConfig.LOCATION_ERROR_CODE))&& !ActivityUtil.gpsIsOPen(ActivityStoreBuy.this)) {
                    ActivityUtil.showGpsOpenDialog(ActivityStoreBuy.this, STOREBUY_GPS_REQUEST_CODE, getString(R.string.gpsNotifyMsg));
                }else{
                    ActivityUtil.showToast(ActivityStoreBuy.this,"获取位置失败请重试");
                }
                health_title_center.setText("未选择门店");

            }
        }
    }

    private void getNearStoreList(){
        NearBuyStoreHandler getStoreForAddress=new NearBuyStoreHandler(ActivityStoreBuy.this, longitude, latitude, "1","15", new NearBuyStoreHandler.DataCallBack() {
            @Override
            public void getNearStore(StoreByNearEntity storeByNearEntity) {
                // Status "1" is treated as success; any other status, or a null entity, clears the
                // store selection.
                if (storeByNearEntity!=null && "1".equals(storeByNearEntity.getStatusCode())){

                    storeList=storeByNearEntity.getStoreList();

                    if (storeList!=null && storeList.size()>0){
                        // Exactly one store is selected at once; with more, the chooser dialog
                        // decides through storeSelect.
                        if (storeList.size()==1){
                            storeName=storeList.get(0).getStoreName();
                            health_title_center.setText(storeName);
                            storeId=storeList.get(0).getStoreId();
                        }else {
                            StoreBuyNearDialog.newInstance( latitude, longitude,storeList).show(getSupportFragmentManager(),"");
                        }
                    } else{
                        health_title_center.setText("未选择门店");
                        ActivityUtil.showToast(context,"获取位置失败请重试");
                        // Clearing storeId makes the scan and inquiry buttons refuse until a store
                        // is picked.
                        storeId="";
                    }

                } else {
                    storeId="";
                    health_title_center.setText("未选择门店");
                    ActivityUtil.showToast(context,"获取位置失败请重试");

                }
            }
        });
        getStoreForAddress.execute();
    }

    /**
     * isLocation picks what a grant does: start location, or open the scan activity with type,
     * storeId, measureId and storeName, whose result returns under SCAN_REQUEST_CODE.
     */
    private void requestPermission(final boolean isLocation, String permissionTip, String... strings) {
        this.isLoacation=isLocation;
        PermissionUtil.requestPermission(context, permissionTip, true, new PermissionUtil.PermissionHandlerLinster() {
            @Override
            public void grantePermission(List<String> permissions) {
                if(isLocation){
                   LocationManager.INSTANCE.startLocation("storebuy_location",context);
                }else {
                    Intent intent=new Intent(getActivity(), HmsScanSearchActivity.class);
                    intent.putExtra("type",type);
                    intent.putExtra("storeId",storeId);
                    intent.putExtra("measureId",measureId);
                    intent.putExtra("storeName",storeName);
                    startActivityForResult(intent,SCAN_REQUEST_CODE);
                }
            }

            @Override
            public void settingPermission() {
                // Only the location path rechecks permissions on return from the settings screen;
                // a scan request needs another tap.
                if(isLoacation && AndPermission.hasPermissions(context, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)){
                    LocationManager.INSTANCE.startLocation("storebuy_location",context);
                }
            }

            @Override
            public void cancelSettingPermission() { }

            @Override
            public void denyPermission(List<String> permissions) {

            }
        }, strings);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.health_title_left:
                finish();
                break;
            case R.id.iv_scan:
                if ("1".equals(type)){
                    TouchEventForUM.MobEvent(this,"home_storebuy_scan");
                }
                // Scanning needs a chosen store because storeId is passed to the scan activity and
                // the result dialog.
                if (TextUtils.isEmpty(storeId)){
                     ActivityUtil.showToast(context,"未选择门店");
                     return;
                }
             // Camera and storage permissions are requested for the scan activity.
             requestPermission(false,getString(R.string.scan_with_photo), Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);

                break;
            case R.id.health_title_center:
                // The chooser reopens only when there is something to choose between.
                if (storeList!=null&&storeList.size()>1){
                    StoreBuyNearDialog.newInstance( latitude, longitude,storeList).show(getSupportFragmentManager(),"");
                }

                break;
            case R.id.tv_further_inqury:
                // Same store requirement as scanning, since storeId and storeName go into the
                // inquiry sheet.
                if (TextUtils.isEmpty(storeId)){
                    ActivityUtil.showToast(context,"未选择门店");
                    return;
                }
                try {
                    ValetInquirySheetDialog.newInstance(storeId,storeName,"","","","3",measureId,""
                    ).show(getSupportFragmentManager(),"");
                }catch (Exception  e){

                }


                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No result code is checked; GPS state alone decides whether location restarts.
        if (requestCode==STOREBUY_GPS_REQUEST_CODE&&ActivityUtil.gpsIsOPen(this)){
            LocationManager.INSTANCE.startLocation("storebuy_location",context);
        }
        if(requestCode==SCAN_REQUEST_CODE){
            if(resultCode== Activity.RESULT_OK&&data!=null){
                // The scanned text arrives under the "ActivityStoreBuy" key; if it contains "z=",
                // only the part after the last "z=" is kept. For example, "a?z=123" has
                // lastIndexOf 2, so substring(4) gives "123". Text without "z=" is used whole.
                String planNo=data.getStringExtra("ActivityStoreBuy");
                int valueStartPosition=planNo.lastIndexOf("z=");
                if(valueStartPosition!=-1){
                    int valueEndIndex=planNo.length();
                    planNo=planNo.substring(valueStartPosition+2, valueEndIndex);
                }
                goScanResult(planNo);
                Log.e("scan",data.getStringExtra("ActivityStoreBuy"));
            }else if(resultCode==ENTER_NO_CODE){
                ManualEnterDialog.newInstance(type,storeName).show(getFragmentManager(),"");
            }
        }
    }
    public void goScanResult(String planNo){

        ScanResultDialog. newInstance( storeId,planNo,type).show(getSupportFragmentManager(),"");
    }


    @Override
    public boolean getIntentValue() {
      // Always true; the extras are read in setModel instead.
      return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        logOut();
    }

    @Override
    public void storeSelect(String storeName, String storeId) {
        this.storeName=storeName;
        this.storeId=storeId;
        health_title_center.setText(storeName);
    }

    public String getType() {
        return type;
    }

    public String getMeasureId() {
        return measureId;
    }

}
