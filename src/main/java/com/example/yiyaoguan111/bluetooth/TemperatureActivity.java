/*
 * Shows a paged list of temperature measurements for the record named by measureId, where an empty
 * id means the user's own, under a header that shows the first item. getIntentValue fixes
 * measureId, setContent builds the binding and registers with EventBus, and setupView creates the
 * adapter and header that the LiveData observers in setModel use, so these must exist before the
 * view model delivers data. Edit mode and selection live as flags on each DetailList and in
 * isEditMode, and batch delete and transfer read the checked items. A finished delete or a
 * TransferEvent leaves edit mode and reloads the list. The add button leads, through device
 * binding, GPS and runtime permission checks, to the Bluetooth measuring screen.
 */
package com.example.yiyaoguan111.bluetooth;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.base.customview.IBaseCustomView;
import com.example.base.mvvm.viewmodel.ViewStatus;
import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.BaseNewActivity;
import com.example.yiyaoguan111.HmsScanSearchActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.bluetooth.dao.BleDeviceDao;
import com.example.yiyaoguan111.bluetooth.user.BleDevice;
import com.example.yiyaoguan111.bluetooth.user.EmptyItemView;
import com.example.yiyaoguan111.bluetooth.user.UserBluetoothDeviceActivity;
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapterWithEmptyView;
import com.example.yiyaoguan111.bluetooth.user.temperature.TemperatureItemView;
import com.example.yiyaoguan111.bluetooth.user.temperature.UserTemperatureHead;
import com.example.yiyaoguan111.bluetooth.user.temperature.UserTemperatureViewModel;
import com.example.yiyaoguan111.cache.ACache;
import com.example.yiyaoguan111.databinding.ActivityTemperatureResultBinding;
import com.example.yiyaoguan111.entity.DetailList;
import com.example.yiyaoguan111.event.TransferEvent;
import com.example.yiyaoguan111.health_record.SelectRecordActivity;
import com.example.yiyaoguan111.model.StoreScanEntity;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.RuntimeRationale;
import com.example.yiyaoguan111.util.StatusBarUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.BottomSwitchRecordView;
import com.example.yiyaoguan111.view.swipe.ViewBinderHelper;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.util.RecyclerViewUtils;
import com.github.jdsjlzx.view.LoadingFooter;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * @Description: 【功能描述】 体温
 */
public class TemperatureActivity extends BaseNewActivity implements View.OnClickListener, OnLoadMoreListener, LRecyclerView.LScrollListener {
    /**
     * Its data list is the only source for select-all, edit mode and the ids gathered for delete
     * and transfer. Only loaded pages are covered.
     */
    private CommonAdapterWithEmptyView<DetailList> adapter;
    private WaitDialog waitDialog;
    /**
     * After getIntentValue this is never null. Empty means the user's own records, and that is the
     * only case where the transfer button and the per-row transfer flag are shown.
     */
    private String measureId = "";
    private UserTemperatureViewModel viewModel;
    private UserTemperatureHead mHeadView;
    private BleDevice bleDevice;
    /**
     * Request code that matches the return from the GPS settings dialog in onActivityResult.
     */
    private int HEALTH_GPS_REQUEST_CODE = 1003;//体温跳设置时，定位的code
    private ActivityTemperatureResultBinding dataBinding;
    /**
     * One helper is shared by every TemperatureItemView, so the swipe state of rows is coordinated
     * across the list. initView sets it to keep only one row open.
     */
    private final ViewBinderHelper viewBinderHelper = new ViewBinderHelper();

    //添加click事件：门店管理点击
    private void handleStoreInfo(){
        // Both title controls go to onClick, which opens the scan screen.
        dataBinding.title.titleRightIb.setOnClickListener(this);
        dataBinding.title.titleRightText.setOnClickListener(this);

    }
    @Override
    public void onResume() {
        super.onResume();
        // The cache is read again on every resume, so the title follows a scan made on another
        // screen. No cached entity means the scan icon is shown with no clerk name.
        StoreScanEntity storeScanEntity = (StoreScanEntity) ACache.get(this).getAsObject("StoreScanEntity");
        if(storeScanEntity == null){
            //没有扫码，使用我自己的
            dataBinding.title.titleRightText.setVisibility(View.GONE);
            dataBinding.title.titleRightText.setText("");
            dataBinding.title.titleRightIb.setImageResource(R.drawable.ic_scan_black);

        }else {
            dataBinding.title.titleRightText.setVisibility(View.VISIBLE);
            dataBinding.title.titleRightText.setText("店员："+storeScanEntity.getUser_name());
            dataBinding.title.titleRightIb.setImageResource(R.drawable.ic_switch_store);

        }
    }
    @Override
    public void setContent() {
        // Every later step works through dataBinding, so this must run before setupView and
        // setModel.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_temperature_result);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        updateFakeStatusbar(dataBinding.getRoot());
        // Paired with unregister in onDestroy. Without it onEventMainThread never receives
        // TransferEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void setupView() {
        initView();
        //点击事件
        dataBinding.ivMore.setOnClickListener(v -> {
            // The flag is kept so that pages loaded later also come in edit mode, through
            // changeMoreItemEditMode.
            isEditMode = true;
            dataBinding.setIsEditMode(true);
            changeItemEditMode(true);
        });

        dataBinding.tvDelete.setOnClickListener(v -> {
            // A null argument means acting on all checked items instead of a single row.
            deleteItem(null);
        });

        dataBinding.tvTransfer.setOnClickListener(v -> {
            transferItem(null);
        });

        dataBinding.shopCarCheck.setOnClickListener(v -> {
            // The box has already toggled when this runs. allChecked and hasChecked both follow
            // it, because every item is now either checked or unchecked.
            boolean hasChecked = dataBinding.shopCarCheck.isChecked();
            changeAllItemCheck(hasChecked);
            dataBinding.setAllChecked(hasChecked);
            dataBinding.setHasChecked(hasChecked);

        });

        dataBinding.tvCancel.setOnClickListener(v -> {
            isEditMode = false;
            dataBinding.setIsEditMode(false);
            changeItemEditMode(false);
        });
    }

    /**
     * Only in-memory flags change. The whole adapter is redrawn so every visible row picks up the
     * new state.
     */
    private void changeAllItemCheck(boolean hasChecked) {
        for (DetailList detailList : adapter.getDataList()) {
            detailList.setChecked(hasChecked);
        }
        adapter.notifyDataSetChanged();
    }


    private void changeItemEditMode(boolean isEdit) {
        for (DetailList detailList : adapter.getDataList()) {
            detailList.setEditMode(isEdit);
        }
        adapter.notifyDataSetChanged();
    }

    // 为新加载的数据设置编辑状态及是否显示传送
    private void changeMoreItemEditMode(boolean isEdit, List<DetailList> mDatas) {
        // Runs before the items reach the adapter, so new rows bind with the current mode already
        // set. showTransfer is true only for the user's own records.
        for (DetailList detailList : mDatas) {
            detailList.setEditMode(isEdit);
            detailList.setShowTransfer(TextUtils.isEmpty(measureId));
        }
    }

    private boolean isEditMode = false;

    @Override
    public void setModel() {
        waitDialog = new WaitDialog(this);
        // The factory hands measureId to the view model, so getIntentValue must have filled it
        // before this call.
        ViewModelProvider.Factory factory = new UserTemperatureViewModel.UserTemperatureListViewModelFactory(measureId);
        viewModel = new ViewModelProvider(this, factory).get(UserTemperatureViewModel.class);
        viewModel.getErrorMsgLiveData().observe(this,
                errorMsg -> ActivityUtil.showToast(TemperatureActivity.this, TextUtils.isEmpty(errorMsg) ? "" : errorMsg));
        viewModel.getRefreshLiveData().observe(this, detailLists -> {
            // A null or empty refresh leaves the current rows and header alone. Clearing is done
            // by the EMPTY or REFRESH_ERROR status below.
            if (detailLists != null && detailLists.size() > 0) {
                mHeadView.bindData(detailLists.get(0), -1);
                changeMoreItemEditMode(isEditMode, detailLists);
                adapter.setDataList(detailLists);
            }
        });
        viewModel.getLoadMoreLiveData().observe(this, detailLists -> {
            changeMoreItemEditMode(isEditMode, detailLists);
            adapter.addAll(detailLists);
        });
        viewModel.getViewStatusLiveData().observe(this, viewStatus -> {
            if (viewStatus == ViewStatus.SHOW_CONTENT) {
                waitDialog.closeDialog();
                dataBinding.ivMore.setVisibility(View.VISIBLE);
                // Setting the footer back to Normal lets onLoadMore fire again.
                RecyclerViewStateUtils.setFooterViewState(dataBinding.recyList, LoadingFooter.State.Normal);
            } else if (viewStatus == ViewStatus.NO_MORE_DATA) {
                // TheEnd tells the footer that there are no more pages.
                RecyclerViewStateUtils.setFooterViewState(TemperatureActivity.this, dataBinding.recyList, LoadingFooter.State.TheEnd);
            } else if (viewStatus == ViewStatus.EMPTY || viewStatus == ViewStatus.REFRESH_ERROR) {
                waitDialog.closeDialog();
                // Rows are cleared, the header is bound to a blank DetailList, and the edit
                // controls are hidden because there is nothing to select.
                adapter.setDataList(new ArrayList<>());
                showEmptyHead();
                dataBinding.ivMore.setVisibility(View.GONE);
                dataBinding.llMore.setVisibility(View.GONE);
            } else if (viewStatus == ViewStatus.LOADING) {
                waitDialog.showDialog();
            } else if (viewStatus == ViewStatus.LOAD_COMPLETE) {
                waitDialog.closeDialog();
            }
        });

        // Requests the first page once the observers are in place.
        viewModel.getData();
    }

    private void showEmptyHead() {
        mHeadView.bindData(new DetailList(), -1);
    }

    /** Opens the temperature records of measureId ("" for the user's own). */
    public static void upActivity(Context context, String measureId) {
        Intent intent = new Intent(context, TemperatureActivity.class);
        intent.putExtra("measureId", measureId);
        context.startActivity(intent);
    }

    @Override
    public boolean getIntentValue() {
        if (getIntent() != null) {
            // getStringExtra returns null when the extra is missing, and the check below turns
            // that into "".
            measureId = getIntent().getStringExtra("measureId");
        }
        if (measureId == null) {
            measureId = "";
        }
        return true;
    }

    private void initView() {
        //解决扫码接入，点击直接扫码
        handleStoreInfo();
        // Batch transfer is offered only when viewing the user's own records.
        dataBinding.tvTransfer.setVisibility(TextUtils.isEmpty(measureId) ? View.VISIBLE : View.GONE);
        viewBinderHelper.setOpenOnlyOne(true);
        dataBinding.title.btnBack.setOnClickListener(this);
        dataBinding.title.btnClock.setOnClickListener(this);
        dataBinding.tvAddData.setOnClickListener(this);
        // INVISIBLE hides the clock button but keeps its space in the title layout.
        dataBinding.title.btnClock.setVisibility(View.INVISIBLE);
        dataBinding.title.tvTitle.setText("我的体温");
        dataBinding.ivHead.setImageResource(R.drawable.ic_blood_pressure_blue_bak);
        initRecy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After a configuration change the recycler cache is cleared once, at the next layout
        // pass. The listener then removes itself, so it never runs again.
        dataBinding.recyList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                RecyclerViewUtils.clearCache(dataBinding.recyList);
                dataBinding.recyList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void refresh() {
        // Without a network only a toast is shown, and the list and footer stay as they are.
        if (ActivityUtil.NetworkAvailable(getActivity())) {
            // Clears the no-more state, so paging can continue after a reload.
            dataBinding.recyList.setNoMore(false);
            RecyclerViewStateUtils.setFooterViewState(dataBinding.recyList, LoadingFooter.State.Normal);
            viewModel.refresh();
        } else {
            ActivityUtil.showToast(getActivity(), "请检查网络");
        }
    }

    private void initRecy() {
        // Called for each row the adapter needs, and each row gets the shared viewBinderHelper.
        Function0<IBaseCustomView<DetailList>> getItemView = new Function0<IBaseCustomView<DetailList>>() {
            @Override
            public IBaseCustomView<DetailList> invoke() {
                TemperatureItemView itemView = new TemperatureItemView(TemperatureActivity.this, viewBinderHelper);
                itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return itemView;
            }
        };
        Function0<IBaseCustomView<DetailList>> getEmptyView = new Function0<IBaseCustomView<DetailList>>() {
            @Override
            public IBaseCustomView<DetailList> invoke() {
                return new EmptyItemView<>(TemperatureActivity.this, "暂无测量数据");
            }
        };
        adapter = new CommonAdapterWithEmptyView<>(2, getItemView, getEmptyView);
        LRecyclerViewAdapter mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        dataBinding.recyList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        dataBinding.recyList.setAdapter(mLRecyclerViewAdapter);
        // Pull-to-refresh is off. Reloads come only from a header record switch, a delete or a
        // transfer.
        dataBinding.recyList.setPullRefreshEnabled(false);
        dataBinding.recyList.setOnLoadMoreListener(this);
        // A record change in the header reloads the list through refresh.
        mHeadView = new UserTemperatureHead(this, measureId,new BottomSwitchRecordView.RecordChangeCallBack() {
            @Override
            public void onRecordChange(String recordId) {
                refresh();
            }
        });
        mHeadView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mLRecyclerViewAdapter.addHeaderView(mHeadView);
        dataBinding.recyList.setLScrollListener(this);
        dataBinding.setIsEditMode(isEditMode);
        dataBinding.setAllChecked(false);
        dataBinding.setHasChecked(false);
    }

    @Override
    public void onLoadMore() {
        // Stops a second page request while one is still loading.
        if (RecyclerViewStateUtils.getFooterViewState(dataBinding.recyList) == LoadingFooter.State.Loading) {
            return;
        }
        RecyclerViewStateUtils.setFooterViewState(getActivity(), dataBinding.recyList, 30, LoadingFooter.State.Loading, null);
        viewModel.loadNextPage();
    }

    @Override
    public void onScrollUp() {

    }
    @Override
    public void onScrollDown() {

    }
    @Override
    public void onScrolled(int distanceX, int distanceY) {
        LinearLayoutManager manager = (LinearLayoutManager) dataBinding.recyList.getLayoutManager();
        if (manager == null) {
            return;
        }
        // The view of the first visible adapter position is compared with the header to learn
        // whether the header has scrolled off.
        View firstChild = manager.findViewByPosition(manager.findFirstVisibleItemPosition());
        if (firstChild == null) return;
        // The visibility checks make each title change happen once per transition and not on every
        // scroll event. Header gone gives an opaque bar with dark icons, and header back gives
        // white icons over the image.
        if (!firstChild.equals(mHeadView) && dataBinding.viewHead.getVisibility() == View.GONE) {
            dataBinding.viewHead.setVisibility(View.VISIBLE);
            dataBinding.ivHead.setVisibility(View.GONE);
            dataBinding.title.btnBack.setImageResource(R.drawable.ic_back);
            dataBinding.title.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.grey_333333));
            // mutate() gives this drawable its own state, so the tint does not reach other users
            // of the same resource.
            dataBinding.title.titleRightIb.getDrawable().mutate().setTint(ContextCompat.getColor(this, R.color.grey_333333));
            dataBinding.title.titleRightText.setTextColor(ContextCompat.getColor(this, R.color.grey_333333));
        } else if (firstChild.equals(mHeadView) && dataBinding.viewHead.getVisibility() == View.VISIBLE) {
            dataBinding.viewHead.setVisibility(View.GONE);
            dataBinding.ivHead.setVisibility(View.VISIBLE);
            dataBinding.title.btnBack.setImageResource(R.drawable.go_back_w);
            dataBinding.title.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
            dataBinding.title.titleRightIb.getDrawable().mutate().setTint(ContextCompat.getColor(this, R.color.white));
            dataBinding.title.titleRightText.setTextColor(ContextCompat.getColor(this, R.color.white));
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
    }

    /**
     * For 3 items with 2 checked, allChecked is false and hasChecked is true. For an empty list,
     * allChecked stays true and hasChecked stays false.
     */
    public void judgeAllItemChecked() {
        boolean backHasChecked = true;
        for (DetailList list : adapter.getDataList()) {
            if(!list.isChecked()) {
                backHasChecked = false;
                break;
            }
        }
        boolean hasChecked = false;
        for (DetailList list : adapter.getDataList()) {
            if(list.isChecked()) {
                hasChecked = true;
                break;
            }
        }

        dataBinding.setAllChecked(backHasChecked);
        dataBinding.setHasChecked(hasChecked);
    }

    /**
     * These lists are reused and cleared before each batch gathering in transferItem and
     * deleteItem.
     */
    private ArrayList<String> dataIdList = new ArrayList<>();
    private ArrayList<String> reportIdList = new ArrayList<>();

    public void transferItem(DetailList detailList) {
        String dataId = "";
        String reportId = "";
        // Example: A is checked with report r1, B is checked with no report, and C is unchecked
        // with report r3. This gives dataId "A,B" and reportId "r1", so the two strings can hold
        // different counts. With nothing checked, both are "".
        if (detailList == null) { // 是否为点选传递
            dataIdList.clear();
            reportIdList.clear();
            for (DetailList temp : adapter.getDataList()) { // 点选
                if (temp.isChecked()) {
                    dataIdList.add(temp.getDataId());
                }
                if (!TextUtils.isEmpty(temp.getReportId()) && temp.isChecked()) {
                    reportIdList.add(temp.getReportId());
                }
            }
            dataId = String.join(",", dataIdList);
            reportId = String.join(",", reportIdList);
        } else {
            // For a single row the values are passed through as they are, so reportId may be null
            // or empty.
            dataId = detailList.getDataId();
            reportId = detailList.getReportId();
        }
        // "tiwen" is passed as the record type to SelectRecordActivity.
        SelectRecordActivity.openActivity(this, dataId, reportId,"tiwen");
    }
    /**
     * Under greenrobot EventBus naming, onEventMainThread is delivered on the main thread, so the
     * binding can be updated here. Selection and edit mode are reset before the reload.
     */
    public void onEventMainThread(TransferEvent transferEvent) {
        //传送成功后应该刷新页面
        dataBinding.setAllChecked(false);
        dataBinding.setHasChecked(false);
        isEditMode = false;
        dataBinding.setIsEditMode(false);
        changeItemEditMode(false);
        refresh();

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @SuppressLint("CheckResult")

    public void deleteItem(DetailList detailList) {
        String dataId = "";
        String reportId = "";
        if (detailList == null) { // 是否为点选传递
            dataIdList.clear();
            reportIdList.clear();
            for (DetailList temp : adapter.getDataList()) { // 点选
                if (temp.isChecked()) {
                    dataIdList.add(temp.getDataId());
                }
                if (!TextUtils.isEmpty(temp.getReportId()) && temp.isChecked()) {
                    reportIdList.add(temp.getReportId());
                }
            }
            dataId = String.join(",", dataIdList);
            reportId = String.join(",", reportIdList);
        } else {
            dataId = detailList.getDataId();
            reportId = detailList.getReportId();
        }

        // Each delete call observes a new LiveData tied to this lifecycle. Any value it emits,
        // whatever its content, resets the selection and edit mode and then reloads.
        viewModel.deleteItem(dataId, reportId).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String data) {
                dataBinding.setAllChecked(false);
                dataBinding.setHasChecked(false);
                isEditMode = false;
                dataBinding.setIsEditMode(false);
                changeItemEditMode(false);
                refresh();
            }
        });
    }

    /**
     * 点击事件
     *
     * @param v:控件
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        if (isFastClick(500)) {
            return;
        }
        // Back closes the screen, both title controls open the scan screen, and add starts a
        // measurement.
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.title_right_text:
            case R.id.title_right_ib:
                //点击店员或者扫码
                HmsScanSearchActivity.upActivity(TemperatureActivity.this, HmsScanSearchActivity.class, null);

                break;
            case R.id.tv_add_data:
                startMeasure();
                break;
            default:
                break;
        }
    }

    private void startMeasure() {
        // Without a bound temperature device, the user is sent to device selection, this screen
        // closes and no permission is asked. Otherwise it stays open until permission is granted.
        bleDevice = BleDeviceDao.getInstance(this).getBindDevice("temperature");
        if (bleDevice == null) { // 未绑定蓝牙设备,跳转到绑定蓝牙设备的页面
            DeviceSelectActivity.upActivity(this, false, measureId, "temperature", false);
            finish();
            return;
        }

        // On this branch Bluetooth connect and scan permissions are asked for, and the GPS check
        // below is skipped.
        if (ActivityUtil.isAndroid12()) {//Android 12 申请蓝牙权限
            requestPermission(bleDevice, "android.permission.BLUETOOTH_CONNECT","android.permission.BLUETOOTH_SCAN");
            return;
        }
        // With location off, except on a smart screen, the GPS dialog is shown. Its result returns
        // to onActivityResult under HEALTH_GPS_REQUEST_CODE.
        if (!ActivityUtil.gpsIsOPen(this) && !ActivityUtil.isSmartScreen()) {
            ActivityUtil.showGpsOpenDialog(this, HEALTH_GPS_REQUEST_CODE, getString(R.string.bleNotifyMsg));
        } else {
            requestPermission(bleDevice, Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == HEALTH_GPS_REQUEST_CODE) {
            // Location permission is asked for only if GPS is now on. If not, nothing happens and
            // the screen stays open.
            if (ActivityUtil.gpsIsOPen(this))
                requestPermission(bleDevice, Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION);
        }
    }

    /**
     * @param permission:需要申请的权限
     */
    private void requestPermission(BleDevice bleDevice, String... permission) {
        // The rationale text uses the same Android 12 test as startMeasure, so it matches the set
        // of permissions being asked for.
        AndPermission.with(this, getString(ActivityUtil.isAndroid12()
                        ? R.string.device_with_bluetooth
                        : R.string.device_with_location))
                .runtime()
                .permission(permission)
                .rationale(new RuntimeRationale())
                .onGranted(permissions -> {
                    // The bound device's name prefix is stored on the application before the
                    // measuring screen opens. This screen then closes.
                    BaseApplication.getInstance().setDeviceName(bleDevice.getPrefixName());
                    UserBluetoothDeviceActivity.upActivity(context, measureId);
                    finish();
                }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                // On denial a dialog lists the same permissions and offers the settings page.
                showSettingDialog(context, permission);
            }
        }).start();
    }

    /**
     * 引导用户到设置中去进行设置蓝牙
     *
     */
    void showSettingDialog(Context context, String... permissions) {
        // The permission names are turned into readable text, joined one per line, and put into
        // the Bluetooth rationale string.
        String title = context.getString(R.string.permission_rationale_bluetooth, TextUtils.join("\n", Permission.transformText(context, permissions)));
        // The dialog cannot be cancelled by touching outside it or pressing back. The user has to
        // pick settings or cancel, and cancel does nothing.
        new AlertDialog.Builder(context) // Setting title.
                .setCancelable(false)
                .setTitle(R.string.title_dialog) // Setting message.
                .setMessage(title) // Setting confirm button.
                .setPositiveButton(R.string.setting, (dialog, which) -> setPermission()) // Setting cancel button.
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                }).show().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 前往设置页面开启权限
     *
     */

    private void setPermission() {
        // Opens the app's settings page. The empty onComeback means returning from settings does
        // not repeat the permission request.
        AndPermission.with(this, getString(R.string.device_with_location)).runtime().setting().onComeback(() -> {
        }).start();
    }

}
