/*
 * Lets the user pick a delivery address from three sources: saved addresses fetched from the
 * server, nearby points of interest around the current location, or the current location itself.
 * doCreateEvent reads the cached token and the isNewInqury argument, then initView wires the tree
 * adapter, registers for the location broadcast and calls initData. initData either loads saved
 * addresses through UserAddressHandler or starts location directly, and the address load itself
 * ends by starting location. The location result arrives in doBrodEvent, which updates the
 * current-location text and runs a POI search whose hits join the same adapter as a second
 * section. A chosen entry either finishes AddressManageCenterActivity with a GuidanceEntity result
 * (isNewInqury) or goes to its getStoreId, with coordinates passed through the shared
 * runtineConfig map.
 */
package com.example.yiyaoguan111.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.baozi.treerecyclerview.adpater.TreeRecyclerAdapter;
import com.baozi.treerecyclerview.adpater.TreeRecyclerType;
import com.baozi.treerecyclerview.base.BaseRecyclerAdapter;
import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.factory.ItemHelperFactory;
import com.baozi.treerecyclerview.item.TreeItem;
import com.example.yiyaoguan111.ActivityConfig;
import com.example.yiyaoguan111.AddAddressMeng_FromJieSuan;
import com.example.yiyaoguan111.AddressManageCenterActivity;
import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.app_init.LocationManager;
import com.example.yiyaoguan111.dynamic_proxy.ILogin;
import com.example.yiyaoguan111.entity.AddressParent;
import com.example.yiyaoguan111.entity.GetUserAreaEntity;
import com.example.yiyaoguan111.entity.GetUserAreaListEntity;
import com.example.yiyaoguan111.entity.GuidanceEntity;
import com.example.yiyaoguan111.model.GetUserAreaModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.recy_tree.AddressItemChild;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.RuntimeRationale;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Setting;

import java.util.ArrayList;
import java.util.List;

public class ChoseReceiveAddressFragment extends BaseFragment implements View.OnClickListener, ILogin {
    /**
     * Recreated by every UserAddressHandler constructor, so each reload uses a fresh model built
     * from the handler's context.
     */
    private GetUserAreaModel getUserAreaModel;
    /**
     * Written by doTask and read by updateUI; each reload overwrites the previous response.
     */
    private GetUserAreaEntity getUserAreaEntity;
    private WaitDialog dialog;
    private RecyclerView address_list;
    private TextView location_distric, relocation_tv, group_addlocation, myshop_car_wutv;
    /**
     * An empty token means no logged-in user, and initData then skips the address request and goes
     * straight to location.
     */
    private String sessionId = "";
    /**
     * Set to true on each relocation tap and cleared by showSettingDialog, so one tap shows the
     * settings dialog at most once.
     */
    private boolean isShowDenyDialog = true;
    private TreeRecyclerAdapter addmengAdapter;
    /**
     * Both sections are kept so a reload can remove the old section before adding the new one; two
     * location fixes still leave a single nearby section.
     */
    private TreeItem addressListTreeItem, nearByTreeItem;
    /**
     * When true, the current-location row is hidden, location never starts, saved addresses are
     * listed flat and a pick is returned as an activity result.
     */
    private boolean isNewInqury;
    private String district = "定位失败";
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Passed to showGpsOpenDialog and matched in onActivityResult to resume location after the GPS
     * settings screen.
     */
    private  int CHOSE_GPS_REQUEST_CODE=1002;
    @Override
    protected void doCreateEvent(View view) {
        // dialog and sessionId are set before initView because initView ends in initData, which
        // uses both.
        super.doCreateEvent(view);
        dialog = new WaitDialog(getActivity());
        sessionId = CacheUtils.getString(getActivity(), StringUtil.TOKEN, "");
        if(getArguments() != null){
            isNewInqury = getArguments().getBoolean("isNewInqury");
        }
        initView();
        // 添加地址返回后重新加载地址列表
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only RESULT_OK from the add-address screen triggers a reload, and the token is
                // re-read from the cache so the request uses the stored value.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    dialog.showDialog();
                    sessionId = CacheUtils.getString(getActivity(), StringUtil.TOKEN, "");
                    new UserAddressHandler(getActivity()).execute();
                }
            }
        });
    }

    public void initView() {
        // In isNewInqury mode the current-location row and its divider are hidden, because
        // location is never started there.
        findViewByID(R.id.ll_location).setVisibility(isNewInqury? View.GONE:View.VISIBLE);
        findViewByID(R.id.view_line1).setVisibility(isNewInqury? View.GONE:View.VISIBLE);
        myshop_car_wutv = (TextView) findViewByID(R.id.myshop_car_wutv);
        address_list = (RecyclerView) findViewByID(R.id.address_list);
        address_list.setLayoutManager(new LinearLayoutManager(mContext));
        location_distric = (TextView) findViewByID(R.id.location_distric);
        relocation_tv = (TextView) findViewByID(R.id.relocation_tv);
        group_addlocation = (TextView) findViewByID(R.id.group_addlocation);

        location_distric.setOnClickListener(this);
        relocation_tv.setOnClickListener(this);
        group_addlocation.setOnClickListener(this);

        // One adapter holds both the saved-address section and the nearby section.
        addmengAdapter = new TreeRecyclerAdapter(TreeRecyclerType.SHOW_ALL);
        address_list.setAdapter(addmengAdapter);

        //使用itemClick
        addmengAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, int position) {
                // Only AddressItemChild rows react, so taps on section headers are ignored.
                TreeItem item = (TreeItem) addmengAdapter.getData(position);
                if (item instanceof AddressItemChild) {
                    AddressItemChild addressItemChild = (AddressItemChild) item;
                    GetUserAreaListEntity getUserAreaListEntity = addressItemChild.getData();
                    AddressManageCenterActivity activity = (AddressManageCenterActivity)mContext;
                    // A null id marks a POI entry, since initNearByParam never sets an id; its
                    // coordinates are copied into the web location keys of runtineConfig.
                    if(getUserAreaListEntity.getId() == null ){ // 是附近地址
                        BaseApplication.getInstance().runtineConfig.put(ActivityConfig.LOCATION_E_CODE_WEB, getUserAreaListEntity.getLongitude());
                        BaseApplication.getInstance().runtineConfig.put(ActivityConfig.LOCATION_C_CODE_WEB, getUserAreaListEntity.getLatitude());
                    }
                    if(isNewInqury){
                        GuidanceEntity data = new GuidanceEntity(getUserAreaListEntity.getAddress(),
                                getUserAreaListEntity.getId(), getUserAreaListEntity.getLocation_address(),
                                getUserAreaListEntity.getLongitude(), getUserAreaListEntity.getLatitude(),
                                getUserAreaListEntity.getStoreid(), getUserAreaListEntity.getReceiver(),
                                getUserAreaListEntity.getMobile()
                        );
                        // Ends the host activity with the picked address instead of resolving a
                        // store.
                        setGuidanceResult(activity, data);
                    }else {
                        activity.getStoreId(getUserAreaListEntity.getLongitude(), getUserAreaListEntity.getLatitude(), getUserAreaListEntity.getLocation_address(), getUserAreaListEntity.getId());
                    }

                }
            }
        });
        // 注册地址定位广播
        registerBoradcastReceiver(ActivityConfig.LOCATION_TEPY);

        // Runs last because the address load fills the adapter and views created above.
        initData();
    }

    // 设置动态地址选择, 返回一个数据信息

    private void setGuidanceResult(AddressManageCenterActivity context, GuidanceEntity entity){
        // Packs the entity under "guidance_data", sets RESULT_OK and finishes the host activity,
        // so the screen closes once this is called.
        Intent intent = new Intent();
        intent.putExtra("guidance_data", entity);
        context.setResult(Activity.RESULT_OK, intent);
        context.finish();
    }

    @Override
    public void onClick(View v) {
        // Taps that isFastClick rejects are dropped before any branch runs.
        if (isFastClick(-1L)) {
            return;
        }
        switch (v.getId()) {
            case R.id.group_addlocation: //添加地址
                // toLogin below opens the add-address screen through launcher, so saving there
                // reloads the list through the launcher callback.
                checkLogin(v);
                break;
            case R.id.location_distric:
                String point = BaseApplication.getInstance().runtineConfig.get(ActivityConfig.LOCATION_SITE_POINT);
                // A tap on the current location is ignored until a successful location fix has
                // stored a site point.
                if(TextUtils.isEmpty(point)){
                    return;
                }
                String eCode = BaseApplication.getInstance().runtineConfig.get(ActivityConfig.LOCATION_E_CODE);
                String cCode = BaseApplication.getInstance().runtineConfig.get(ActivityConfig.LOCATION_C_CODE);
                String location_street = BaseApplication.getInstance().runtineConfig.get(ActivityConfig.LOCATION_SITE_POINT);
                if(isNewInqury) {
                    // A current-location choice has no address id, store id, receiver or mobile,
                    // so those fields are passed as empty strings.
                    GuidanceEntity data = new GuidanceEntity("","", location_street, eCode, cCode, "", "", "");
                    setGuidanceResult((AddressManageCenterActivity) mContext, data);
                }else {
                    ((AddressManageCenterActivity)mContext).getStoreId(eCode, cCode,location_street, "");
                }

                break;
            case R.id.relocation_tv:// 重新定位
                // Re-enabled so a denial on this tap can show the settings dialog again.
                isShowDenyDialog = true;
                requestPermission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
                break;
        }
    }

    @Override
    public void toLogin(View view, int requestCode) {
        // requestCode is not used; the result comes back through the launcher registered in
        // doCreateEvent.
        launcher.launch(new Intent(mContext, AddAddressMeng_FromJieSuan.class));
    }

    private void startLocatioin() {
        // Never asks for permission; without both location permissions it only shows the failure
        // text and drops the icon, and asking happens only on a relocation tap.
        if(isNewInqury) return;
        if (AndPermission.hasPermissions(mContext, Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)) {
            // 已有定位权限
            LocationManager.INSTANCE.startLocation("chose_location", mContext);
        } else {
            location_distric.setText("定位失败");
            location_distric.setCompoundDrawables(null, null, null,null);
        }

    }


    private void requestPermission(String... permissions) {
        // A grant starts location tagged "chose_location", which doBrodEvent checks to decide on
        // the GPS prompt; a denial shows the failure text and, if the flag allows, the settings
        // dialog.
        AndPermission.with(this, mContext.getString(R.string.address_with_location))
                .runtime()
                .permission(permissions)
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        LocationManager.INSTANCE.startLocation("chose_location", mContext);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        location_distric.setText("定位失败");
                        location_distric.setCompoundDrawables(null, null, null,null);
                        if (isShowDenyDialog) {
                            showSettingDialog(activity, permissions);
                        }

                    }
                })
                .start();
    }

    public void showSettingDialog(Context context, final List<String> permissions) {
        // The flag is cleared first, so further denials in the same attempt do not stack dialogs.
        isShowDenyDialog = false;
        List<String> permissionNames = Permission.transformText(context, permissions);
        String message = context.getString(R.string.message_permission_rationale, TextUtils.join("\n", permissionNames));
        // The dialog cannot be cancelled by tapping outside it; the positive button opens the
        // permission settings and the negative button only closes the dialog.
        AlertDialog alertDialog = new AlertDialog.Builder(context).setCancelable(false)
                .setTitle(R.string.title_dialog)
                .setMessage(message)
                .setPositiveButton(R.string.setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setPermission();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).show();
        // Widens the dialog to full screen width once it is shown.
        if (alertDialog.getWindow() != null)
            alertDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void setPermission() {
        // Opens the app's permission settings; on return, location starts only if both permissions
        // are now granted.
        AndPermission.with(this, mContext.getString(R.string.address_with_location))
                .runtime()
                .setting()
                .onComeback(new Setting.Action() {
                    @Override
                    public void onAction() {
                        // 只有权限打开的了, 启动定位功能
                        if (AndPermission.hasPermissions(mContext, Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)) {
                            LocationManager.INSTANCE.startLocation("chose_location", mContext);
                        }
                    }
                }).start();
    }

    @Override
    protected void doBrodEvent(String action, Intent intent) {
        super.doBrodEvent(action, intent);
        // A non-empty site point counts as a successful fix; an empty one is treated as failure.
        if (action.equals(ActivityConfig.LOCATION_TEPY)) {
            String location_site_point = BaseApplication.getInstance().runtineConfig.get(ActivityConfig.LOCATION_SITE_POINT);

            if(!TextUtils.isEmpty(location_site_point)){
                district = BaseApplication.getInstance().runtineConfig.get(ActivityConfig.LOCATION_SITE_POINT);
                location_distric.setText(location_site_point);

                // 设置图标和文字间的间隔
                Drawable mDrawableLeft = getResources().getDrawable(R.drawable.ic_choose_address_location);
                // setCompoundDrawables uses the drawable's existing bounds, so they are set to its
                // intrinsic size first or the icon would not be sized for display.
                mDrawableLeft.setBounds(0, 0, mDrawableLeft.getIntrinsicWidth(), mDrawableLeft.getIntrinsicHeight());
                location_distric.setCompoundDrawablePadding(ActivityUtil.dip2px(mContext, 4.0F));
                location_distric.setCompoundDrawables(mDrawableLeft, null, null, null);
                // LOCATION_C_CODE is parsed as latitude and LOCATION_E_CODE as longitude, and both
                // must be numeric strings whenever a site point is present; the city is the search
                // key.
                initNearByParam(Double.parseDouble(BaseApplication.getInstance().runtineConfig.get(ActivityConfig.LOCATION_C_CODE)), Double.parseDouble(BaseApplication.getInstance().runtineConfig.get(ActivityConfig.LOCATION_E_CODE)), BaseApplication.getInstance().runtineConfig.get(ActivityConfig.LOCATION_CITY));
            }else {
                //无论什么错误, 只要定位失败显示定位失败就可以, 其中定位失败, 要单独判断是否是因为没有打开gps开关
                if("chose_location".equals(intent.getStringExtra("location_type"))&&
                        "12".equals(BaseApplication.getInstance().searchLocationConfig.get(ActivityConfig.LOCATION_ERROR_CODE)))
                {
                    //确认gps是否是打开的, 如果, 没有打开, 就提示用户去打开
                    if(!ActivityUtil.gpsIsOPen(activity)){
                        // Its result returns to onActivityResult with CHOSE_GPS_REQUEST_CODE,
                        // which restarts location if GPS is now on.
                        ActivityUtil.showGpsOpenDialog(activity, this,CHOSE_GPS_REQUEST_CODE,  getString(R.string.gpsNotifyMsg));
                    }
                }

                // Every failure path, including the GPS prompt, ends with the failure text and no
                // icon.
                location_distric.setText("定位失败");
                location_distric.setCompoundDrawables(null, null, null,null);
            }
        }
    }

    private void initNearByParam(double latitude, double longitude, String key) {
        // Without a city no search runs, so the nearby section keeps its previous contents or
        // stays absent.
        if(TextUtils.isEmpty(key)){
            return;
        }
        // 定义了一个搜索列表
        PoiSearch.Query query = new PoiSearch.Query("", "120300|141200|120200|060111", key);
        query.setPageSize(10);// 设置每页最多返回多少条poiitem
        // The stored agreement flag is pushed into the SDK privacy settings before PoiSearch is
        // constructed.
        boolean agreePrivacy = CacheUtils.getBoolean(mContext, StringUtil.PROTOCOL_AGREE, false);
        ServiceSettings.updatePrivacyShow(mContext, agreePrivacy,agreePrivacy);
        ServiceSettings.updatePrivacyAgree(mContext, agreePrivacy);

        PoiSearch poiSearch = null;
        try {
            // A construction failure is swallowed, and the null check below then skips the search.
            poiSearch = new PoiSearch(mContext, query);
        } catch (Exception e) {
        }
        if (poiSearch == null) return;
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int rcode) {
                // Only result code 1000 with at least one POI changes the list; any other outcome
                // is ignored.
                if (rcode == 1000) {
                    if (poiResult != null && poiResult.getPois().size() > 0) {
                        List<GetUserAreaListEntity> lists = new ArrayList<>();
                        // Each POI becomes an entity whose title fills both address fields and
                        // whose coordinates are stored as strings, with no id; the click handler
                        // uses the missing id to spot these rows.
                        for (PoiItem item : poiResult.getPois()) {
                            GetUserAreaListEntity entity = new GetUserAreaListEntity();
                            entity.setIntact_address(item.getTitle());
                            entity.setLocation_address(item.getTitle());
                            entity.setLatitude(String.valueOf(item.getLatLonPoint().getLatitude()));
                            entity.setLongitude(String.valueOf(item.getLatLonPoint().getLongitude()));
                            lists.add(entity);
                        }
                        AddressParent addressParent = new AddressParent("附近地址", R.drawable.ic_nearby_address, lists);
                        // Removes the previous nearby section so repeated fixes replace it rather
                        // than add another.
                        if (nearByTreeItem != null) {
                            addmengAdapter.getItemManager().removeItem(nearByTreeItem);
                        }
                        nearByTreeItem = ItemHelperFactory.createTreeItem(addressParent);
                        addmengAdapter.getItemManager().addItem(nearByTreeItem);
                    }
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
            }
        });
        // Limits the search to a 1000-metre radius around the fixed point.
        PoiSearch.SearchBound bound = new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 1000);
        poiSearch.setBound(bound);

        poiSearch.searchPOIAsyn();
    }

    public void initData() {
        // With a token, location starts only after the address request completes in updateUI;
        // without one, it starts right away.
        if (sessionId != null && !sessionId.equals("")) {
            dialog.showDialog();
            new UserAddressHandler(getActivity()).execute();
        } else {
            startLocatioin();
        }

    }

    private void showEmptyAddress(boolean isShow){
        // Only isNewInqury mode swaps the list for the empty message, since in the other mode
        // nearby and current-location entries can still fill the screen.
        if (!isNewInqury) {
            return;
        }
        myshop_car_wutv.setVisibility(isShow? View.VISIBLE: View.GONE);
        address_list.setVisibility(isShow?View.GONE: View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the GPS prompt's request code is handled, and location restarts just when GPS is
        // now enabled.
        if(requestCode  ==CHOSE_GPS_REQUEST_CODE){
            if(ActivityUtil.gpsIsOPen(activity)){
                LocationManager.INSTANCE.startLocation("chose_location", mContext);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops location when the view is destroyed, so a later fix is not broadcast to a view
        // that no longer exists.
        LocationManager.INSTANCE.stopLocation();
        logOut();
    }

    /**
     * doTask stores the server response in getUserAreaEntity, and updateUI then reads it to
     * rebuild the list.
     */
    public class UserAddressHandler extends HandlerHelp {

        public UserAddressHandler(Context context) {
            super(context);
            getUserAreaModel = new GetUserAreaModel(context);
        }

        @Override
        public void updateUI() {
            // Status "1" with a non-empty list counts as success; every branch then calls
            // startLocatioin, and a null response also shows a network error toast.
            dialog.closeDialog();
            if(getUserAreaEntity != null){
                if (getUserAreaEntity.getStatusCode().equals("1")) {
                    if (getUserAreaEntity.getList() != null && getUserAreaEntity.getList().size() > 0) {// 只有这样数据才算是正常的
                        if(!isNewInqury) { // 开始初始化地址数据
                            // Outside isNewInqury mode, saved addresses form a titled section that
                            // replaces the old one and sits beside the nearby section.
                            AddressParent addressParent = new AddressParent("收货地址", R.drawable.ic_receive_address, getUserAreaEntity.getList());
                            if (addressListTreeItem != null) {
                                addmengAdapter.getItemManager().removeItem(addressListTreeItem);
                            }
                            addressListTreeItem = ItemHelperFactory.createTreeItem(addressParent);
                            addmengAdapter.getItemManager().addItem(addressListTreeItem);
                        }else {
                            // In isNewInqury mode the whole adapter is replaced with flat rows; no
                            // nearby section exists there because location never starts.
                            addmengAdapter.getItemManager().replaceAllItem(ItemHelperFactory.createItems(getUserAreaEntity.getList(), null));
                        }
                        startLocatioin();
                        showEmptyAddress(false);
                    }else {
                        showEmptyAddress(true);
                        startLocatioin();
                    }
                }else {
                    showEmptyAddress(true);
                    startLocatioin();
                }
            }else {
                showEmptyAddress(true);
                startLocatioin();
                ActivityUtil.showToast(getActivity(), "网络请求错误");
            }

        }

        @Override
        public void doTask(Message msg) throws Exception {
            // Uses sessionId as it stands when the task runs, so the token re-read in the launcher
            // callback is picked up.
            getUserAreaEntity = getUserAreaModel.RequestGetUserAreaInfo(sessionId);
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_chosereceiveadress;
    }
}
