/*
 * Shows a two-column grid of health-metric cards and routes taps either to a history screen or to
 * a device-measurement flow. Each card is a BaseHealthEntity keyed by the drawable id in
 * id_display. On each resume, getData zips three network requests (latest results, bone density,
 * fundus) into one HealthDataEntity, and showData rebuilds mDatas from it in a fixed order of
 * fourteen cards. A tap first passes a protocol dialog, then either goBleDetail opens a detail
 * screen or goBleMeasure looks up the bound device, asks for Bluetooth or location permission and,
 * once granted, opens the screen that matches the card id and the device prefix name. Step values
 * come in through setStepData and StepSyncEvent, and gpsRequestId carries the chosen card id
 * across the permission and GPS-settings round trip.
 */
package com.example.yiyaoguan111.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.networkapi.CommonNetWorkApi;
import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.BaseNewActivity;
import com.example.yiyaoguan111.HealthPlanActivity;
import com.example.yiyaoguan111.HmsScanSearchActivity;
import com.example.yiyaoguan111.MultiParameterActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.Health_package_adapter;
import com.example.yiyaoguan111.bluetooth.DeviceSelectActivity;
import com.example.yiyaoguan111.bluetooth.SpO2BleActivity;
import com.example.yiyaoguan111.bluetooth.TemperatureActivity;
import com.example.yiyaoguan111.bluetooth.dao.BleDeviceDao;
import com.example.yiyaoguan111.bluetooth.newdevice.NewBluetoothActivity;
import com.example.yiyaoguan111.bluetooth.user.AnWenAirSugarBleActivity;
import com.example.yiyaoguan111.bluetooth.user.BleDevice;
import com.example.yiyaoguan111.bluetooth.user.EA32NiaoSuanBleActivity;
import com.example.yiyaoguan111.bluetooth.user.OmronBloodBleActivity;
import com.example.yiyaoguan111.bluetooth.user.UserBluetoothDeviceActivity;
import com.example.yiyaoguan111.bluetooth.user.UserRecodeDataActivity;
import com.example.yiyaoguan111.bluetooth.user.XinDianBleActivity;
import com.example.yiyaoguan111.bluetooth.user.XueZhiBleActivity;
import com.example.yiyaoguan111.bluetooth.user.YuKangBloodBleActivity;
import com.example.yiyaoguan111.bluetooth.user.YuWell305SugarBleActivity;
import com.example.yiyaoguan111.bluetooth.user.YuWellBloodBleActivity;
import com.example.yiyaoguan111.bluetooth.user.base.BaseUserHealthDataDetailActivity;
import com.example.yiyaoguan111.bluetooth.user.base.api.HealthDetailApiInterface;
import com.example.yiyaoguan111.bluetooth.user.bloodpressure.UserBloodPressureActivity;
import com.example.yiyaoguan111.bluetooth.user.bloodsugar.UserSugarActivity;
import com.example.yiyaoguan111.bluetooth.user.gumidu.GumiduEntity;
import com.example.yiyaoguan111.bluetooth.user.gumidu.UserGumiduActivity;
import com.example.yiyaoguan111.bluetooth.user.vision.VisionEntity;
import com.example.yiyaoguan111.bluetooth.user.xindian.UserXinDianActivity;
import com.example.yiyaoguan111.bluetooth.user.xuehongdanbai.UserXueHongDanBaiActivity;
import com.example.yiyaoguan111.bluetooth.user.xuehongdanbai.XueHongDanBaiBleActivity;
import com.example.yiyaoguan111.bluetooth.user.xueniao.UserXueNiaoActivity;
import com.example.yiyaoguan111.bluetooth.user.xuetong.UserXueTongActivity;
import com.example.yiyaoguan111.bluetooth.user.xueyang.UserXueYangActivity;
import com.example.yiyaoguan111.bluetooth.user.xuezhi.UserXueZhiActivity;
import com.example.yiyaoguan111.bluetooth.user.yandi.UserYanDiActivity;
import com.example.yiyaoguan111.bluetooth.user.yandi.YanDiEntity;
import com.example.yiyaoguan111.bluetooth.user.yaowei.UserYaoWeiActivity;
import com.example.yiyaoguan111.bluetooth.weight.BodyScaleActivity;
import com.example.yiyaoguan111.dialogmanager.CommonDialog;
import com.example.yiyaoguan111.entity.BaseHealthEntity;
import com.example.yiyaoguan111.entity.HealthDataEntity;
import com.example.yiyaoguan111.event.StepSyncEvent;
import com.example.yiyaoguan111.stepwrist.StepCountActivity;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.ProtocolDialogUtilsKt;
import com.example.yiyaoguan111.util.RuntimeRationale;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.TouchEventForUM;
import com.example.yiyaoguan111.view.BottomSwitchRecordView;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Setting;
import com.jalnolia.live.network.Response;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the footer view and as the fragment handed to the GPS dialog, so
 * results come back through onActivityResult.
 */
public class HealthDataFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onAttach and used by every helper below, so those helpers need the fragment to be
     * attached first.
     */
    private Context mContext;
    /**
     * Written only by startMeasure and read later in the granted-permission callback to choose a
     * screen by prefix name or sub-device type.
     */
    private BleDevice bleDevice;
    /**
     * Holds the drawable id of the card waiting for permission, so the choice survives the
     * asynchronous permission request and the GPS settings screen.
     */
    private int gpsRequestId;
    /**
     * Card list rebuilt by showData; onItemClick and goBleDetail index into it directly with the
     * clicked position.
     */
    private List<BaseHealthEntity> mDatas = new ArrayList<>();
    private Health_package_adapter adapter;
    /**
     * Step text for the step card, stored by setStepData and read by the next showData instead of
     * coming from the network entity.
     */
    private String step;
    private BottomSwitchRecordView bottomRecorde;
    /**
     * Step card status; the value "绑定手环" makes showData render the step card in its no-data state.
     */
    private String status;
    /**
     * Request code passed to the GPS-open dialog and matched again in onActivityResult.
     */
    private int HEALTH_GPS_REQUEST_CODE = 1003;
    /**
     * Last height/weight result seen by showData.
     */
    private HealthDataEntity.HeightWeight heightWeight;
    /**
     * A null value makes a tap on a vision card open the manual record screen instead of the
     * detail screen.
     */
    private VisionEntity visionEntity;
    /**
     * Set by showData; null makes a tap on the bone density card show the in-store invitation
     * dialog instead of the detail screen.
     */
    private GumiduEntity guMiduInfo;
    /**
     * Set by showData; null makes a tap on the fundus card show the in-store invitation dialog
     * instead of the detail screen.
     */
    private YanDiEntity yandiInfo;


    /**
     * Passed to the adapter for the buttons inside each card; it expects the clicked view's tag to
     * be the card's drawable id and ignores clicks whose tag is not an Integer.
     */
    public class ClickItem implements View.OnClickListener {
        @Override
        public void onClick(final View v) {
            // The protocol dialog wraps the action: the first callback returns null and does
            // nothing, the second starts the measurement flow for the tagged card.
            if (v.getTag() instanceof Integer)
                ProtocolDialogUtilsKt.showDialogBeforeUpActivity(mContext, "https://m.pharmacy.example/static/about/about_us_device.html", R.string.smart_device_content, R.string.smart_device, getBleType((int) v.getTag()), () -> null, () -> {
                    goBleMeasure(v);
                    return null;
                });
        }
    }

    /**
     * Returns the same label for every tag, so all cards share one dialog type.
     */
    private String getBleType(int tag) {

        return "Smart_Device";
    }

    /**
     * Attaches an empty argument bundle; the fragment reads no arguments.
     */
    public static HealthDataFragment newInstance() {
        HealthDataFragment fragment = new HealthDataFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so step events still arrive while the
        // view is destroyed but the fragment still exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored so that helpers can start activities and read caches without calling
        // requireContext each time.
        mContext = context;

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_health_data, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so values recorded on a measure or detail screen show up when
        // the user comes back.
        getData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // When the fragment is shown again, it refetches only if no cards have been loaded
            // yet; otherwise the next onResume takes care of refreshing.
            if (adapter != null && adapter.getDataList().size() <= 0) {
                getData();
            }
        }
    }

    private void initView(View view) {
        // The list has fixed size, no pull-to-refresh, two columns, the switch view as header and
        // the case footer; the wrapper adapter places header and footer around the cards.
        LRecyclerView mRecyclerView = view.findViewById(R.id.rl_main_recy);
        mRecyclerView.setHasFixedSize(true);
        adapter = new Health_package_adapter(mContext, new ClickItem());

        mRecyclerView.setPullRefreshEnabled(false);
        LRecyclerViewAdapter mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mLRecyclerViewAdapter.setFirstAnimEnable(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // Adds outer margins and row gaps between cards and paints white behind each card and its
        // gap, so the grid looks like one white panel.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Positions here count the header row, which is why header and footer are checked
                // before any spacing is applied.
                LRecyclerViewAdapter mAdapter = (LRecyclerViewAdapter) mRecyclerView.getAdapter();
                int position = mRecyclerView.getChildAdapterPosition(view);
                if (null == mAdapter) {
                    return;
                }
                // Header, refresh header and footer get zero offsets so they keep their own
                // layout.
                if (mAdapter.isRefreshHeader(position) || mAdapter.isHeader(position) || mAdapter.isFooter(position)) {
                    outRect.set(0, 0, 0, 0);
                } else {
                    // Span index is 0 for the left column and 1 for the right.
                    int spanPosition = gridLayoutManager.getSpanSizeLookup().getSpanIndex(position, 2);
                    // If dip2px returns 32 and 22, a left card gets offsets (32,0,11,22) and a
                    // right card (11,0,32,22), so the gap between the two columns adds up to 22,
                    // the same as the row gap below.
                    int a = ActivityUtil.dip2px(mContext, 16);
                    int b = ActivityUtil.dip2px(mContext, 11);
                    // Items that fill the whole row get the outer margin on both sides and no
                    // inner half-gap.
                    if (gridLayoutManager.getSpanSizeLookup().getSpanSize(position) == gridLayoutManager.getSpanCount()) {
                        outRect.set(a, 0, a, b);
                    } else {
                        if (spanPosition == 0) {
                            outRect.set(a, 0, b / 2, b);
                        } else {
                            outRect.set(b / 2, 0, a, b);
                        }
                    }
                }
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
                // Set on every draw so the fill colour does not depend on any earlier state of the
                // paint.
                mPaint.setColor(Color.WHITE);
                LRecyclerViewAdapter mAdapter = (LRecyclerViewAdapter) mRecyclerView.getAdapter();
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    int position = mRecyclerView.getChildAdapterPosition(child);
                    if (null != mAdapter && !mLRecyclerViewAdapter.isRefreshHeader(position) && !mLRecyclerViewAdapter.isHeader(position) && !mLRecyclerViewAdapter.isFooter(position)) {
                        int spanPosition = gridLayoutManager.getSpanSizeLookup().getSpanIndex(position, 2);
                        int a = ActivityUtil.dip2px(mContext, 16);
                        int b = ActivityUtil.dip2px(mContext, 11);
                        if (spanPosition == 0) {
                            // Left column: fills from the outer margin to the card's right edge
                            // and b below its bottom, covering the row gap.
                            c.drawRect(a, child.getTop(), child.getRight(), child.getBottom() + b, mPaint);
                        } else {
                            // Right column: widens the fill by a on both sides, so it covers the
                            // column gap and the right margin.
                            c.drawRect(child.getLeft() - a, child.getTop(), child.getRight() + a, child.getBottom() + b, mPaint);
                        }
                    }
                }
            }
        });
        // Inflated without a parent because the wrapper adapter attaches it as a header.
        bottomRecorde = (BottomSwitchRecordView) LayoutInflater.from(mContext).inflate(R.layout.head_bottom_switch_record, null, false);
        mLRecyclerViewAdapter.addHeaderView(bottomRecorde);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        View footView = View.inflate(mContext, R.layout.foot_health_data, null);
        // The footer gets this id so that onClick can pass it on to the host's check method.
        footView.setId(R.id.tv_my_case);
        footView.setOnClickListener(this);
        mLRecyclerViewAdapter.addFooterView(footView);
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Every card tap goes through the protocol dialog first; the routing below runs
                // only from its second callback.
                ProtocolDialogUtilsKt.showDialogBeforeUpActivity(mContext, "https://m.pharmacy.example/static/about/about_us_device.html", R.string.smart_device_content, R.string.smart_device, getBleType(mDatas.get(position).getId_display()), () -> null, () -> {
                    // The waist card always opens its detail screen, even with no value, because
                    // it has no device measurement.
                    if (mDatas.get(position).getId_display() == R.drawable.ic_yaowei) {
                        goBleDetail(position);
                    } else if (mDatas.get(position).getId_display() == R.drawable.ic_gumidu) {
                        // Bone density and fundus are measured in store, so a missing result shows
                        // an invitation dialog rather than a measurement flow.
                        if (guMiduInfo == null)
                            showPhysicalTestDialog("骨密度", "亲爱的会员，诚邀您来门店进行专业骨密度检测，了解骨骼健康情况。");
                        else
                            goBleDetail(position);
                    } else if (mDatas.get(position).getId_display() == R.drawable.ic_yandi) {
                        if (yandiInfo == null)
                            showPhysicalTestDialog("眼底筛查", "亲爱的会员，诚邀您来门店进行专业眼底筛查，为您的视力健康护航。");
                        else
                            goBleDetail(position);
                    } else if (mDatas.get(position).getId_display() == R.drawable.ic_vision) {
                        // visionEntity is read here but never assigned in this class, so this
                        // check depends only on what other code sets.
                        if (visionEntity == null) {
                            UserRecodeDataActivity.upActivity(mContext, "vision", "");
                        } else {
                            goBleDetail(position);
                        }
                    } else {
                        // A no-data card made by handleNoData has no health_data set, so unless
                        // sbData has text it goes to measurement; any card with a value opens its
                        // detail screen.
                        if (TextUtils.isEmpty(mDatas.get(position).getHealth_data()) && TextUtils.isEmpty(mDatas.get(position).getSbData())) {
                            goBleMeasure(mDatas.get(position).getId_display());
                        } else {
                            goBleDetail(position);
                        }
                    }

                    return null;
                });
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });


    }


    /**
     * Information-only dialog with one positive button and no negative button; the button callback
     * adds nothing beyond what CommonDialog does itself.
     */
    private void showPhysicalTestDialog(String title, String content) {
        CommonDialog.Builder builder = new CommonDialog.Builder(mContext, R.style.center_dialog);
        builder.setContent(content)
                .setTitle(title)
                .setWidth(ActivityUtil.dip2px(mContext, 315))
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setPositiveText("我知道了")
                .setNegativeText(null)
                .setContentView(LayoutInflater.from(mContext).inflate(R.layout.layout_physical_dialog, null))
                .setButtonClick(view -> {
                })
                .create()
                .show();
    }

    /**
     * Logs the detail-page event, then opens the history screen for the card id. The step card
     * goes through the permission flow instead, vision and fundus both open UserYanDiActivity, and
     * any other id does nothing.
     */
    private void goBleDetail(int position) {
        TouchEventForUM.MobEvent(mContext, "healthSignDataDetailOnload", TouchEventForUM.getCommonParam(mContext, "体征数据详情页"));

        switch (mDatas.get(position).getId_display()) {
            case R.drawable.mycenter_step:
                gpsRequestId = mDatas.get(position).getId_display();
                requestPermission();
                break;
            case R.drawable.center_xuehongdanbai:
                BaseUserHealthDataDetailActivity.openActivity(mContext, "", UserXueHongDanBaiActivity.class);
                break;
            case R.drawable.ic_bmi:
                BodyScaleActivity.upActivity(mContext);
                break;
            case R.drawable.ic_body_temperature:
                TemperatureActivity.upActivity(mContext, "");
                break;
            case R.drawable.ic_heart_rate:
                BaseUserHealthDataDetailActivity.openActivity(mContext, "", UserXinDianActivity.class);
                break;
            case R.drawable.ic_center_sugar:
                BaseUserHealthDataDetailActivity.openActivity(mContext, "", UserSugarActivity.class);
                break;
            case R.drawable.ic_niaosuan:
                BaseUserHealthDataDetailActivity.openActivity(mContext, "", UserXueNiaoActivity.class);
                break;
            case R.drawable.ic_spo2:
                BaseUserHealthDataDetailActivity.openActivity(mContext, "", UserXueYangActivity.class);
                break;
            case R.drawable.ic_vision:
                BaseUserHealthDataDetailActivity.openActivity(mContext, "", UserYanDiActivity.class);
                break;
            case R.drawable.ic_yandi:
                BaseUserHealthDataDetailActivity.openActivity(mContext, "", UserYanDiActivity.class);
                break;
            case R.drawable.ic_gumidu:
                BaseUserHealthDataDetailActivity.openActivity(mContext, "", UserGumiduActivity.class);
                break;
            case R.drawable.ic_yaowei:
                BaseUserHealthDataDetailActivity.openActivity(mContext, "", UserYaoWeiActivity.class);
                break;
            case R.drawable.ic_xuezhi:
                BaseUserHealthDataDetailActivity.openActivity(mContext, "", UserXueZhiActivity.class);
                break;
            case R.drawable.ic_xuetong:
                BaseUserHealthDataDetailActivity.openActivity(mContext, "", UserXueTongActivity.class);
                break;
            case R.drawable.center_blood_pressure:
                BaseUserHealthDataDetailActivity.openActivity(mContext, "", UserBloodPressureActivity.class);
                break;
        }
    }


    /**
     * The tag is assumed to be an Integer card id; ClickItem checks this before calling.
     */
    private void goBleMeasure(View view) {
        goBleMeasure((int) view.getTag());
    }

    /**
     * Most cards go through startMeasure with a device-type key. Step asks for permission
     * directly, blood ketone opens device selection, and waist opens manual recording. Bone
     * density, fundus and vision have no case and do nothing.
     */
    private void goBleMeasure(int i) {
        switch (i) {
            case R.drawable.center_blood_pressure:
                startMeasure(i, "blood");
                break;
            case R.drawable.ic_bmi:
                startMeasure(i, "weight");
                break;
            case R.drawable.ic_body_temperature:
                startMeasure(i, "temperature");
                break;
            case R.drawable.ic_center_sugar:
                startMeasure(i, "xuetang");
                break;
            case R.drawable.ic_heart_rate:
                startMeasure(i, "xindian");
                break;
            case R.drawable.ic_niaosuan:
                startMeasure(i, "niaosuan");
                break;
            case R.drawable.ic_spo2:
                startMeasure(i, "xueyang");
                break;
            case R.drawable.mycenter_step:
                gpsRequestId = i;
                requestPermission();
                break;
            case R.drawable.ic_xuezhi:
                startMeasure(i, "xuezhi");
                break;
            case R.drawable.ic_xuetong:
                // Blood ketone skips the bound-device lookup and always opens device selection for
                // its key.
                DeviceSelectActivity.upActivity(mContext, false, "", "xuetong", false);
                break;
            case R.drawable.ic_yaowei:
                // requireContext throws if the fragment has been detached by the time the dialog
                // callback runs.
                UserRecodeDataActivity.upActivity(requireContext(), "yaowei", "");
                break;
            case R.drawable.center_xuehongdanbai:
                startMeasure(i, "xuehongdanbai");
                break;
        }
    }

    /**
     * On Android 12 and above it asks for Bluetooth connect and scan. On older versions it first
     * sends the user to turn on GPS when GPS is off and the device is not a smart screen, and
     * otherwise asks for location permission.
     */
    private void requestPermission() {
        if (ActivityUtil.isAndroid12())
            requestPermission(gpsRequestId, "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN");
        else if (!ActivityUtil.gpsIsOPen(mContext) && !ActivityUtil.isSmartScreen())
            ActivityUtil.showGpsOpenDialog(mContext, this, HEALTH_GPS_REQUEST_CODE, getString(R.string.bleNotifyMsg));
        else
            requestPermission(gpsRequestId, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
    }

    /**
     * Looks up the bound device for the type key. With a device, it records the prefix name on the
     * application and runs the same permission branch as requestPermission(). Without one, it
     * opens device selection, and only the "xuetang" key passes true as the first flag.
     */
    private void startMeasure(int i, String type) {
        bleDevice = BleDeviceDao.getInstance(mContext).getBindDevice(type);
        if (bleDevice != null) {
            BaseApplication.getInstance().setDeviceName(bleDevice.getPrefixName());
            gpsRequestId = i;
            if (ActivityUtil.isAndroid12())
                requestPermission(gpsRequestId, "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN");
            else if (!ActivityUtil.gpsIsOPen(mContext) && !ActivityUtil.isSmartScreen())
                ActivityUtil.showGpsOpenDialog(mContext, this, HEALTH_GPS_REQUEST_CODE, getString(R.string.bleNotifyMsg));
            else
                requestPermission(gpsRequestId, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        } else {
            DeviceSelectActivity.upActivity(mContext, "xuetang".equals(type), "", type, false);
        }
    }

    /**
     * Reads the cached multi-parameter device value, card number and token. An empty device value
     * opens the scan screen with type "3", the token as measureId and the card number as mobile;
     * otherwise it opens the multi-parameter screen directly.
     */
    private void bindMultiParamterActivity() {
        String multiParatermDN = CacheUtils.getString(mContext, StringUtil.MULTI_PARATER_DN, "");
        String cardNo = CacheUtils.getString(mContext, StringUtil.CARDNO, "");
        String token = CacheUtils.getString(mContext, StringUtil.TOKEN, "");
        if (TextUtils.isEmpty(multiParatermDN)) {
            Intent intent = new Intent(mContext, HmsScanSearchActivity.class);
            intent.putExtra("type", "3");
            intent.putExtra("measureId", token);
            intent.putExtra("mobile", cardNo);
            startActivity(intent);
        } else {
            MultiParameterActivity.upActivity(mContext, token, cardNo);
        }
    }


    /**
     * The rationale text follows the same Android 12 split as the permissions being asked for. On
     * grant, the stored card id and, for some cards, bleDevice pick the target screen.
     */
    private void requestPermission(final int id, String... permission) {
        AndPermission.with(this, getString(ActivityUtil.isAndroid12() ? R.string.device_with_bluetooth : R.string.device_with_location))
                .runtime()
                .permission(permission)
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Step needs no bound device, so it ignores bleDevice.
                        if (id == R.drawable.mycenter_step) {
                            StepCountActivity.upActivity(mContext);
                        } else if (id == R.drawable.ic_heart_rate) {
                            NewBluetoothActivity.upActivity(mContext, "", XinDianBleActivity.class);
                        } else if (id == R.drawable.ic_niaosuan) {
                            NewBluetoothActivity.upActivity(mContext, "", EA32NiaoSuanBleActivity.class);
                        } else if (id == R.drawable.ic_center_sugar) {
                            // Checks run in order: multi-parameter prefix, then the xuezhi
                            // sub-type, then known prefixes. The comma-joined literal is matched
                            // with equals, so only a prefix equal to that whole string passes,
                            // while "SN-6Y" matches as a substring. Anything left over opens the
                            // generic device screen.
                            if (bleDevice != null && "multiparamdevice".equals(bleDevice.getPrefixName()))
                                bindMultiParamterActivity();
                            else if (bleDevice != null && "xuezhi".equals(bleDevice.getSubDeviceType()))
                                NewBluetoothActivity.upActivity(mContext, true, "", XueZhiBleActivity.class);
                            else if (bleDevice != null && ("SN-5M".equals(bleDevice.getPrefixName())
                                    || (bleDevice.getPrefixName().contains("SN-6Y"))
                                    || "BDE_WEIXIN_TTM,AW+AIR,SN-2L".equals(bleDevice.getPrefixName())))
                                NewBluetoothActivity.upActivity(mContext, "", AnWenAirSugarBleActivity.class);
                            else if (bleDevice != null && "YuWell 305".equals(bleDevice.getPrefixName())) {
                                NewBluetoothActivity.upActivity(mContext, "", YuWell305SugarBleActivity.class);
                            } else
                                UserBluetoothDeviceActivity.upActivity(mContext, "");
                        } else if (id == R.drawable.ic_spo2) {
                            NewBluetoothActivity.upActivity(mContext, "", SpO2BleActivity.class);
                        } else if (id == R.drawable.center_blood_pressure) {
                            // Blood pressure opens a screen only for the listed prefixes; any
                            // other bound device leaves the user on this page.
                            if (bleDevice != null && "multiparamdevice".equals(bleDevice.getPrefixName())) {
                                bindMultiParamterActivity();
                            } else if (bleDevice != null && "BPM-188".equals(bleDevice.getPrefixName())) {
                                UserBluetoothDeviceActivity.upActivity(mContext, "");
                            } else if (bleDevice != null && "ClinkBlood".equals(bleDevice.getPrefixName())) {
                                NewBluetoothActivity.upActivity(mContext, "", YuKangBloodBleActivity.class);
                            } else if (bleDevice != null && ("Yuwell BP-YE660D".equals(bleDevice.getPrefixName()) || "Yuwell BP-YE620C".equals(bleDevice.getPrefixName()) || "Yuwell BP-YE620F".equals(bleDevice.getPrefixName()))) {
                                NewBluetoothActivity.upActivity(mContext, "", YuWellBloodBleActivity.class);
                            } else if (bleDevice != null && "BP70A1T".equals(bleDevice.getPrefixName())) {
                                NewBluetoothActivity.upActivity(mContext, "", OmronBloodBleActivity.class);
                            }

                        } else if (id == R.drawable.ic_body_temperature) {
                            // Temperature and BMI both go to the generic device screen, whatever
                            // device is bound.
                            UserBluetoothDeviceActivity.upActivity(mContext, "");
                        } else if (id == R.drawable.ic_bmi) {
                            UserBluetoothDeviceActivity.upActivity(mContext, "");
                        } else if (id == R.drawable.ic_xuezhi) {
                            NewBluetoothActivity.upActivity(mContext, false, "", XueZhiBleActivity.class);
                        } else if (id == R.drawable.center_xuehongdanbai) {
                            // Only the SN-7D prefix opens a screen; other devices do nothing after
                            // the grant.
                            if (bleDevice != null && "SN-7D".equals(bleDevice.getPrefixName()))
                                NewBluetoothActivity.upActivity(mContext, "", XueHongDanBaiBleActivity.class);

                        }
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Any denial leads to the settings dialog, which lists the denied
                        // permissions.
                        showSettingDialog(mContext, permissions);

                    }
                }).start();
    }

    /**
     * Turns the denied permission names into readable text joined by newlines and shows them in a
     * dialog that cannot be cancelled. Settings opens the app's permission page and Cancel only
     * closes the dialog. The window width is set after show() so that it replaces the default
     * dialog width.
     */
    public void showSettingDialog(Context context, final List<String> permissions) {
        List<String> permissionNames = Permission.transformText(context, permissions);
        String message = context.getString(R.string.permission_rationale_bluetooth, TextUtils.join("\n", permissionNames));
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setCancelable(false)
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
                })
                .show();
        Window window = alertDialog.getWindow();
        if (window != null)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * The comeback callback is empty, so returning from settings does not retry the request; the
     * user has to tap the card again.
     */
    private void setPermission() {
        AndPermission.with(this, mContext.getString(R.string.device_with_location))
                .runtime()
                .setting()
                .onComeback(new Setting.Action() {
                    @Override
                    public void onAction() {


                    }
                })
                .start();
    }


    /**
     * Builds three requests and combines them. The results query uses the cached token, and the
     * bone density and fundus queries use the cached member id and record id.
     */
    private void getData() {
        String memberId = CacheUtils.getString(mContext, StringUtil.USER_MEMBERID, "");
        String recordId = CacheUtils.getString(mContext, "USER_RECORD_ID", "");

        // The "2" and "getAllResult" arguments are fixed for every call.
        Observable<HealthDataEntity> allResultObservable = CommonNetWorkApi.getService(HealthDetailApiInterface.class).
                getAllHealthDetail(CacheUtils.getString(mContext, StringUtil.TOKEN, ""),
                        recordId, "2", "getAllResult");
        // recordId is swapped for "0" after allResultObservable is built, so the all-results query keeps the
        // stored record id. Only the bone density and fundus queries get "0" when the stored
        // relation is "本人". Moving this check above allResultObservable would change what that query asks for.
        if ("本人".equals(CacheUtils.getString(mContext, "USER_RECORD_RELATOIN", ""))) {
            recordId = "0";
        }
        Observable<Response<List<GumiduEntity>>> guMiduObservable =
                CommonNetWorkApi.getService(HealthDetailApiInterface.class).queryGuMiDuInfoForObservable(memberId, "1", "1", recordId);
        Observable<Response<List<YanDiEntity>>> yanDiObservable =
                CommonNetWorkApi.getService(HealthDetailApiInterface.class).queryYanDiInfoForObservable(memberId, "1", "1", recordId);
        // zip emits only after all three sources emit, so an error in any one request fails the
        // whole load and goes to onError. The first item of each successful, non-empty list is
        // attached to the entity; a failed or empty response leaves that field null.
        Observable.zip(allResultObservable, guMiduObservable, yanDiObservable, (entity, guMiduResponse, yanDiResponse) -> {
                    if (entity != null) {
                        if (guMiduResponse.isSuccess()) {
                            if (guMiduResponse.getData() != null && !guMiduResponse.getData().isEmpty()) {
                                entity.setGuMiduInfo(guMiduResponse.getData().get(0));
                            }
                        }
                        if (yanDiResponse.isSuccess()) {
                            if (yanDiResponse.getData() != null && !yanDiResponse.getData().isEmpty()) {
                                entity.setYandiInfo(yanDiResponse.getData().get(0));
                            }
                        }
                    }
                    return entity;
                }).compose(CommonNetWorkApi.getInstance().applySchedulers(new Observer<HealthDataEntity>() {
            // The host activity has to be a BaseNewActivity, because the disposable is handed to
            // it for cleanup; any other host makes this cast throw.
            @Override
            public void onSubscribe(Disposable d) {
                ((BaseNewActivity) requireActivity()).addDisposable(d);
            }

            @Override
            public void onNext(HealthDataEntity entity) {
                if (entity != null) {
                    // Only status code "1" redraws the grid; other codes keep the cards from the
                    // last load.
                    if (entity.getStatusCode().equals("1")) {
                        showData(entity);
                    }
                } else {
                    ActivityUtil.showToast(getActivity(), "网络错误");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any failure shows an empty entity, so every network-backed card falls back to
                // its no-data state; the step card still depends on the stored step fields.
                showData(new HealthDataEntity());
            }

            @Override
            public void onComplete() {
                Log.e("AAAA", "onComplete");
            }
        }));
    }

    /**
     * Clears the list and tells the adapter first, then appends cards in a fixed order that
     * decides where each appears in the grid. Each pair of neighbouring cards shares the same
     * background value, so each grid row matches.
     */
    private void showData(HealthDataEntity data) {
        mDatas.clear();
        adapter.notifyDataSetChanged();
        HealthDataEntity.XueYa xueYa = data.getXueyaResult();
        if (xueYa != null) {
            // Shows systolic and diastolic joined by a slash; for example, sbp "120" and dbp "80"
            // give "120/80".
            handleData(xueYa.getGuserid(), xueYa.getSbp().concat("/").concat(xueYa.getDbp()), xueYa.getDateYMD(), "血压", R.drawable.center_blood_pressure, true, -1033);
        } else {
            handleNoData("血压", R.drawable.center_blood_pressure, "每日记录血压\n提前预防风险", "去记录", -1033, true);
        }
        if (data.getXinDIanResult() != null) {
            handleData(data.getXinDIanResult().getGuserid(), data.getXinDIanResult().getHr(), data.getXinDIanResult().getDateYMD(), "心电", R.drawable.ic_heart_rate, true, -1033);
        } else {
            handleNoData("心电", R.drawable.ic_heart_rate, "记录心电变化\n掌握波动趋势", "去记录", -1033, true);
        }

        HealthDataEntity.XueTang xueTang = data.getXuetangResult();
        if (xueTang != null) {
            // Appending "" turns the glucose value into text for the card.
            handleData(xueTang.getGuserid(), xueTang.getGlu() + "", xueTang.getDateYMD(), "血糖", R.drawable.ic_center_sugar, true, -2057);
        } else {
            handleNoData("血糖", R.drawable.ic_center_sugar, "记录血糖变化\n掌握波动趋势", "去记录", -2057, true);
        }
        HealthDataEntity.XueYang xueyang = data.getXueyangResult();
        if (xueyang != null) {
            handleData(xueyang.getGuserid(), xueyang.getSpo(), xueyang.getDateYMD(), "血氧", R.drawable.ic_spo2, true, -2057);
        } else {
            handleNoData("血氧", R.drawable.ic_spo2, "记录血氧变化\n掌握波动趋势", "去记录", -2057, true);
        }
        HealthDataEntity.XueZhi xueZhi = data.getXueZhiResult();
        if (xueZhi != null) {
            // Reformats the measure time to yyyy-MM-dd, because this result has no ready-made date
            // field like the others.
            String timeStr = ActivityUtil.getDateStr(xueZhi.getMeasureTimeStr(), "yyyy-MM-dd");
            handleData("", xueZhi.getTotalCholFStr(), timeStr, "血脂", R.drawable.ic_xuezhi, true, -526081);
        } else {
            handleNoData("血脂", R.drawable.ic_xuezhi, "记录血脂变化\n掌握波动趋势", "去记录", -526081, true);
        }
        HealthDataEntity.TiWen tiWen = data.getTiwenResult();
        if (tiWen != null) {
            handleData("", tiWen.getTep(), tiWen.getDateYMD(), "体温", R.drawable.ic_body_temperature, true, -526081);
        } else {
            handleNoData("体温", R.drawable.ic_body_temperature, "体温规律追踪\n生活从容掌控", "去测量", -526081, true);
        }

        HealthDataEntity.HeightWeight hw = data.getHeightWeightResult();
        // Kept in a field as well as the local variable, so the last result stays available after
        // this call.
        heightWeight = hw;
        if (hw != null) {
            handleData("", hw.getBmiStr(), heightWeight.getDateYMD(), "体重指数", R.drawable.ic_bmi, true, -524801);
        } else {
            handleNoData("体重指数", R.drawable.ic_bmi, "每月定时称重\n掌握身体变化", "去记录", -524801, true);
        }
        HealthDataEntity.YaoWei yaoWei = data.getYaoWeiResult();
        if (yaoWei != null) {
            handleData("", yaoWei.getWaistline(), yaoWei.getDateYMD(), "腰围", R.drawable.ic_yaowei, true, -524801);
        } else {
            handleNoData("腰围", R.drawable.ic_yaowei, "腰围定期记录\n健康精准管理", "去测量", -524801, true);
        }
        HealthDataEntity.XueTong xueTong = data.getXueTongTiResult();
        if (xueTong != null) {
            handleData("", xueTong.getXttValue() + "", xueTong.getDateYMD(), "血酮", R.drawable.ic_xuetong, true, -787465);
        } else {
            handleNoData("血酮", R.drawable.ic_xuetong, "持续记录血酮\n风险提前知晓", "去记录", -787465, true);
        }
        HealthDataEntity.XueNiao xueNiao = data.getXueNiaoSuanResult();
        if (xueNiao != null) {
            handleData("", xueNiao.getXnsValue(), xueNiao.getDateYMD(), "尿酸", R.drawable.ic_niaosuan, true, -787465);
        } else {
            handleNoData("尿酸", R.drawable.ic_niaosuan, "持续记录尿酸\n健康更近一步", "去记录", -787465, true);
        }
        HealthDataEntity.XueHongDanBai xhdb = data.getXueHongDanBaiResult();
        if (xhdb != null) {
            // Splitting on the space keeps only the text before the first space, dropping any time
            // part from the date.
            handleData(xhdb.getGuserid(), xhdb.getHcg(), xhdb.getDate().split(" ")[0], "血红蛋白", R.drawable.center_xuehongdanbai, true, 345691731);

        } else {
            handleNoData("血红蛋白", R.drawable.center_xuehongdanbai, "记录血红蛋白\n提前预知风险", "去记录", 345691731, true);
        }
        // The step card is built from the setStepData fields, not the entity, and its data card
        // hides the measure button.
        if (TextUtils.isEmpty(step) || "绑定手环".equals(status)) {
            handleNoData("步数", R.drawable.mycenter_step, "开启每日步数\n点亮健康奖杯", "去绑定", 345691731, true);
        } else {
            handleData("", step, status, "步数", R.drawable.mycenter_step, false, 345691731);
        }
        // Saved in a field so that onItemClick can decide between the detail screen and the
        // invitation dialog.
        guMiduInfo = data.getGuMiduInfo();
        if (guMiduInfo != null) {
            // Shows normal only when both T and Z are at least -1; for example, T = -0.5 and Z =
            // -1.2 shows abnormal.
            handleData("", (guMiduInfo.getTValue() >= -1 && guMiduInfo.getZValue() >= -1) ? "正常" : "异常", guMiduInfo.getCreateDt(), "骨密度", R.drawable.ic_gumidu, false, -1033);
        } else {
            handleNoData("骨密度", R.drawable.ic_gumidu, "检测骨骼密度\n了解骨骼健康", "去记录", -1033, false);
        }
        yandiInfo = data.getYandiInfo();
        if (yandiInfo != null) {
            handleData("", yandiInfo.getResult(), yandiInfo.getCreateDt(), "眼底筛查", R.drawable.ic_yandi, false, -1033);
        } else {
            handleNoData("眼底筛查", R.drawable.ic_yandi, "关注眼底\n健康视界相伴", "去记录", -1033, false);
        }

        // Hands the rebuilt list to the adapter only after all fourteen cards are added.
        adapter.setDataList(mDatas);
    }

    /**
     * Only the footer uses this listener; its id is forwarded to the host only when the host is a
     * HealthPlanActivity, and ignored otherwise.
     */
    @Override
    public void onClick(View v) {
        if (mContext instanceof HealthPlanActivity)
            ((HealthPlanActivity) mContext).check(v.getId());
    }

    /**
     * Builds a card with a value, a date and the caller's measure-button flag, and appends it to
     * mDatas without telling the adapter.
     */
    private void handleData(String guserId, String health_data, String health_date, String health_info, int id_display, boolean showMeasure, int bgResId) {
        BaseHealthEntity entity = new BaseHealthEntity();
        entity.setHealth_data(health_data);
        entity.setHealth_date(health_date);
        entity.setHealth_info(health_info);
        entity.setId_display(id_display);
        entity.setShowMeasure(showMeasure);
        entity.setGuserid(guserId);
        entity.setBakResId(bgResId);
        mDatas.add(entity);
    }

    /**
     * Builds a placeholder card with a tip and button text; value and date stay unset, which
     * onItemClick reads as no data.
     */
    private void handleNoData(String health_info, int id_display, String noDataTip, String noDataMeasureText, int bakResId, boolean showMeasure) {
        BaseHealthEntity entity = new BaseHealthEntity();
        entity.setHealth_info(health_info);
        entity.setId_display(id_display);
        entity.setNoDataItem(true);
        entity.setNoDataMeasureText(noDataMeasureText);
        entity.setShowMeasure(showMeasure);
        entity.setNoDataTip(noDataTip);
        entity.setBakResId(bakResId);
        mDatas.add(entity);
    }

    /**
     * Only stores the values; they show up on the next showData and do not refresh the grid.
     */
    public void setStepData(String status, String step) {
        this.status = status;
        this.step = step;
    }

    /**
     * The greenrobot onEventMainThread naming delivers this on the main thread. It updates the
     * step card in place and stores the values for later rebuilds. An event that arrives before
     * any cards exist is dropped, including the stored values.
     */
    public void onEventMainThread(StepSyncEvent stepSyncEvent) {
        if (adapter != null && stepSyncEvent != null && mDatas != null && mDatas.size() > 0) {
            // The step card is not the first item, so look it up by its icon
            for (int i = 0; i < mDatas.size(); i++) {
                // Matched by icon because the card's index depends on the order used in showData.
                if (mDatas.get(i).getId_display() == R.drawable.mycenter_step) {
                    mDatas.get(i).setHealth_date(stepSyncEvent.getStatus());
                    mDatas.get(i).setHealth_data(stepSyncEvent.getStep());
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
            // Stored as well, so the next rebuild keeps the synced step text instead of the older
            // value.
            setStepData(stepSyncEvent.getStatus(), stepSyncEvent.getStep());
        }

    }


    /**
     * When the user comes back from the GPS dialog with GPS now on, it retries location permission
     * for the stored card id. This path starts only from the pre-Android-12 branch, so location
     * permissions are the right ones here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (gpsRequestId != -1 && requestCode == HEALTH_GPS_REQUEST_CODE && ActivityUtil.gpsIsOPen(mContext))
            requestPermission(gpsRequestId, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus holds no reference to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}
