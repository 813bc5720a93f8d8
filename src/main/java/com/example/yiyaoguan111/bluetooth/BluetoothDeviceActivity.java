/*
 * Runs a Bluetooth health-device screen. It maps the device name to a record type and shows the
 * base activity's scan, connect, failure and disconnect callbacks in the status views. It also
 * turns characteristic notifications into blood sugar, blood pressure, weight or temperature
 * readings. Each notification is hex-encoded and parsed in analysisData by device name, then
 * uploaded through a HandlerHelp subclass or AddTemeratureHandler, and a successful upload reaches
 * an empty protected hook for subclasses. A weight upload needs a height: getWeightData counts
 * mCountDownLatch down when its lookup ends, submitWeight waits on that latch, and a dialog asks
 * for the height if none came back.
 */
package com.example.yiyaoguan111.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.HmsScanSearchActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.bluetooth.dao.BleDeviceDao;
import com.example.yiyaoguan111.bluetooth.weight.WeightParserReturn;
import com.example.yiyaoguan111.bluetooth.weight.WeightUnitUtil;
import com.example.yiyaoguan111.cache.ACache;
import com.example.yiyaoguan111.entity.HealthResultEntity;
import com.example.yiyaoguan111.entity.LatestHeightEntity;
import com.example.yiyaoguan111.httphandler.AddTemeratureHandler;
import com.example.yiyaoguan111.model.AddWeightModel;
import com.example.yiyaoguan111.model.AddXueTangModel;
import com.example.yiyaoguan111.model.AddXueYaModel;
import com.example.yiyaoguan111.model.StoreScanEntity;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.retrofit.RequestNetWork;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.BottomSwitchRecordView;
import com.example.yiyaoguan111.view.CustomViewDialog;
import com.lxj.xpopup.core.BasePopupView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 设备页面
 */
public class BluetoothDeviceActivity extends BluetoothActivity implements View.OnClickListener {

    /**
     * Created in setContent; each upload's constructor shows it and that upload's result callback
     * closes it.
     */
    protected WaitDialog waitDialog;
    protected Button bt_measure;
    private ImageButton back;
    /**
     * device_state and device_info are rewritten by every connection callback; tv_reconnect is
     * visible only after no device, a failed connection or a disconnect.
     */
    protected TextView device_state, device_info, tv_recode_data, tv_select_device, tv_reconnect;
    private TextView title_right_text;
    private ImageButton title_right_ib;
    protected ImageView iv_anim;
    protected BasePopupView basePopupView;
    protected BottomSwitchRecordView switch_record;
    /**
     * Read once when the activity is built; setContent uses it to pick recodeType and
     * onConnectFail uses it to choose between rescanning and a failure message.
     */
    protected String deviceName = BaseApplication.getInstance().getDeviceName();
    /**
     * Filled from the cached TOKEN in setContent and sent as the user key in every upload whenever
     * measureId is empty.
     */
    protected String sessionId = "";
    /**
     * Set to "xuetang", "blood", "weight" or "temperature", or left null for any other name; in
     * this class only "weight" is checked, in onConnect.
     */
    protected String recodeType;
    /**
     * When non-empty, uploads send this instead of sessionId, send mode "1" instead of "2" (or "3"
     * for weight), and send an empty record id instead of the cached USER_RECORD_ID.
     */
    protected String measureId;//测量id

    /**
     * Created with the constructing thread's looper; it delays the Chipsea rescan in
     * onConnectFail.
     */
    private final Handler mHandler = new Handler();
    /**
     * Not assigned in this class: getWeightData counts it down and submitWeight waits on it, so it
     * must be set before either runs.
     */
    protected CountDownLatch mCountDownLatch;
    /**
     * Stays null until the height lookup returns a body or the user types a height; null or empty
     * makes submitWeight open the height dialog.
     */
    protected String initHeight = null;//用于体重接口的身高
    /**
     * Passed as the scene argument of every blood sugar upload.
     */
    protected String scene = "0";//场景

    /**
     * Sets the GIF to play once when it is ready; returning false from both methods lets Glide go
     * on with its default handling.
     */
    private RequestListener<GifDrawable> listener = new RequestListener<GifDrawable>() {
        @Override
        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
            resource.setLoopCount(1);
            return false;
        }

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
            return false;
        }
    };

    /**
     * Substring checks match "Dortano" or "BJYC" anywhere in the name, but the other names must
     * match exactly, so "BJYC-01" gives "xuetang" while "BPM-1880" leaves recodeType null.
     */
    @Override
    public void setContent() {
        if (!TextUtils.isEmpty(deviceName)) {
            if (deviceName.contains("Dortano") || deviceName.contains("BJYC")) {
                recodeType = "xuetang";
            } else if (deviceName.equals("BPM-188")) {
                recodeType = "blood";
            } else if (deviceName.equals("Chipsea-BLE") || "shengzhimei".equals(deviceName)) {
                recodeType = "weight";
            } else if (deviceName.equals("AET-WD")) {
                recodeType = "temperature";
            }
        }
        super.setContent();
        setContentView(R.layout.activity_blood_press);
        initView();
        back.setOnClickListener(this);
        tv_reconnect.setOnClickListener(this);
        // Falls back to an empty string when no token is cached.
        sessionId = CacheUtils.getString(this, StringUtil.TOKEN, "");
        waitDialog = new WaitDialog(this);
        if (getIntent() != null)
            measureId = getIntent().getStringExtra("measureId");
        // A recreated activity closes itself instead of resuming a half-finished measurement.
        if (savedInstanceState != null) {
            finish();
        }
        llYaowei.setOnClickListener(this);
    }

    /**
     * Glide requests are paused while the screen is hidden and resumed in onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Glide.with(context).pauseRequests();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Glide.with(context).resumeRequests();
        // Re-read on every resume so a store scanned on HmsScanSearchActivity shows up on return:
        // with an entry, the clerk's name and the switch-store icon are shown; without one, only
        // the scan icon.
        storeScanEntity = (StoreScanEntity) ACache.get(this).getAsObject("StoreScanEntity");
        if (storeScanEntity == null) {
            title_right_text.setVisibility(View.GONE);
            title_right_text.setText("");
            title_right_ib.setImageResource(R.drawable.ic_scan_black);
        } else {
            title_right_text.setVisibility(View.VISIBLE);
            title_right_text.setText("店员：" + storeScanEntity.getUser_name());
            title_right_ib.setImageResource(R.drawable.ic_switch_store);
        }
    }

    /**
     * Looks up the height for measureId, or for sessionId when measureId is empty. Success and
     * failure both count the latch down once, so a waiting submitWeight stops waiting early; a
     * response without a body leaves initHeight as it was.
     */
    protected void getWeightData() {
        RequestNetWork.INSTANCE.getLatestHeight(TextUtils.isEmpty(measureId) ? sessionId : measureId, new retrofit2.Callback<LatestHeightEntity>() {
            @Override
            public void onResponse(Call<LatestHeightEntity> call, Response<LatestHeightEntity> response) {
                if (response.body() != null) {
                    initHeight = response.body().getHeight();
                }
                mCountDownLatch.countDown();
            }

            @Override
            public void onFailure(Call<LatestHeightEntity> call, Throwable t) {
                mCountDownLatch.countDown();
            }
        });
    }

    private StoreScanEntity storeScanEntity;

    /**
     * Binds the title-bar views. It runs from setContent through initView, so title_right_text and
     * title_right_ib exist before onResume uses them.
     */
    private void handleStoreInfo() {
        title_right_text = findViewById(R.id.title_right_text);
        title_right_ib = findViewById(R.id.title_right_ib);
        title_right_ib.setOnClickListener(this);
        bt_switch_device = findViewById(R.id.tvSwitchDevice);
        bt_switch_device.setTextColor(0xFF22AFB9);
        bt_switch_device.setOnClickListener(this);
    }

    protected LinearLayout llYaowei;
    protected TextView tvYaowei;

    /**
     * The connecting GIF is loaded only when the context is still valid for Glide.
     */
    private void initView() {
        handleStoreInfo();
        bt_measure = findViewById(R.id.bt_measure);
        llYaowei = findViewById(R.id.llYaowei);
        tvYaowei = findViewById(R.id.tvYaowei);
        switch_record = findViewById(R.id.switch_record);
        back = getImageButton(R.id.title_left_ib);
        TextView title = findViewById(R.id.title_center_tv);
        title.setText("连接智能设备");
        device_info = findViewById(R.id.device_info);
        tv_reconnect = findViewById(R.id.tv_reconnect);
        device_state = findViewById(R.id.device_state);
        tv_recode_data = findViewById(R.id.tv_recode_data);
        tv_select_device = findViewById(R.id.tv_select_device);
        iv_anim = findViewById(R.id.iv_anim);
        if (ActivityUtil.isValidContextForGlide(context)) {
            Glide.with(context).asGif().load(R.drawable.gif_connect).into(iv_anim);
        }
        back.setOnClickListener(this);
        bt_measure.setOnClickListener(this);
        tv_recode_data.setOnClickListener(this);
    }

    /**
     * View changes are posted to the UI thread; the measure button is hidden, reconnect is
     * offered, and the showRecodeButton hook lets a subclass offer manual entry.
     */
    @Override
    public void noDevice() {
        super.noDevice();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                device_state.setText("未发现设备");
                device_info.setText("请点击重新连接或选择手动记录");
                bt_measure.setVisibility(View.GONE);
                tv_reconnect.setVisibility(View.VISIBLE);
                showRecodeButton();
            }
        });
    }

    /**
     * Also called directly by onConnectFail and by the reconnect click to reset the status text to
     * the connecting state.
     */
    @Override
    public void onScan() {
        super.onScan();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                device_state.setText("连接设备中...");
                device_info.setText("打开设备开关，确认设备处于连接状态");
                bt_measure.setVisibility(View.GONE);
                tv_reconnect.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Set in onConnect and sent with blood sugar and blood pressure uploads; null until a device
     * connects.
     */
    private String macAddress;
    /**
     * Lets only the first BPM-188 result frame of a measurement be uploaded; onConnect resets it
     * to false.
     */
    private boolean getBloodDataOk;

    /**
     * For the weight type the scale's MAC address is stored through BleDeviceDao. Only BPM-188
     * gets the measure button, whose click calls startMeasure on the service.
     */
    @Override
    public void onConnect(BluetoothGatt gatt) {
        super.onConnect(gatt);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if ("weight".equals(recodeType)) {
                    BleDeviceDao.getInstance(BaseApplication.getInstance()).updateWeightBindMacAddress(BaseApplication.getInstance().getDeviceName(), gatt.getDevice().getAddress(), "weight");
                }
                device_state.setText("准备就绪");
                device_info.setText("请您开始测量,测量完成后数据将自动同步到手机");
                macAddress = gatt.getDevice().getAddress();
                tv_reconnect.setVisibility(View.GONE);
                if ("BPM-188".equals(BaseApplication.getInstance().getDeviceName())) {
                    bt_measure.setVisibility(View.VISIBLE);
                    bt_measure.setClickable(true);
                    bt_measure.setBackgroundResource(R.drawable.shape_measure_orange);
                    getBloodDataOk = false;
                }
            }
        });

    }

    /**
     * Chipsea-BLE scales go back to the scanning state, and after 2000 ms, if the service exists
     * and getBluetoothState reports false, connectAddress is cleared and a new scan starts. Every
     * other device shows a failure message with reconnect.
     */
    @Override
    public void onConnectFail() {
        super.onConnectFail();
        // 智能体重秤 连接失败后重新搜索
        if ("Chipsea-BLE".equals(deviceName)) {
            onScan();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mBluetoothLeService != null && !mBluetoothLeService.getBluetoothState()) {
                        mBluetoothLeService.connectAddress = null;
                        mBluetoothLeService.scanLeDevice(true);
                    }
                }
            }, 2000);
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    device_state.setText("连接失败");
                    device_info.setText("请点击重新连接或选择手动记录");
                    bt_measure.setVisibility(View.GONE);
                    tv_reconnect.setVisibility(View.VISIBLE);
                    showRecodeButton();
                }
            });
        }

    }

    /**
     * Leaves the screen in the same state as a failed connection: reconnect visible, measure
     * hidden, and the record hook called.
     */
    @Override
    public void onDisconnect(BluetoothGatt gatt) {
        super.onDisconnect(gatt);
        device_state.setText("蓝牙异常断开");
        device_info.setText("请点击重新连接或选择手动记录");
        bt_measure.setVisibility(View.GONE);
        tv_reconnect.setVisibility(View.VISIBLE);
        showRecodeButton();
    }

    /**
     * Parsing runs on the UI thread. The parser is chosen by the GATT device's own name, not by
     * the deviceName field.
     */
    @Override
    public void onCharacteristicNotify(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic) {
        Log.e("BluetoothLeService", "接收数据");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                byte[] data = characteristic.getValue();
                analysisData(StringByte.encodeHexStr(data, false), gatt.getDevice().getName(), data, characteristic);
            }
        });
    }

    /**
     * The float is sent as text, for example 65.5f becomes "65.5", and then waits for the height
     * like a Chipsea reading.
     */
    @Override
    public void shengZhiMeiData(float result, String deviceAddress) {
        super.shengZhiMeiData(result, deviceAddress);
        submitWeight(result + "");
    }

    /**
     * The wait runs on its own thread so the UI thread is not blocked. It waits up to 10
     * seconds for the height lookup, then carries on with whatever initHeight holds.
     * mCountDownLatch must be set before this is called.
     */
    protected void submitWeight(String result) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    mCountDownLatch.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // If no height arrived, the dialog takes one and calls submitWeight again;
                        // if the latch has already reached zero, that second wait returns at once.
                        if (TextUtils.isEmpty(initHeight)) {
                            showDiaolog(result);
                        } else {
                            //去提交数据
                            new WeightHandler(context, result, initHeight).execute();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Skipped while finishing. Closing the dialog also closes the activity and drops the weight.
     * Confirming with empty text only shows a toast and keeps the dialog open. Touches outside the
     * dialog do not dismiss it.
     */
    private void showDiaolog(final String weight) {
        if (isFinishing()) {
            return;
        }
        final CustomViewDialog mDialog = new CustomViewDialog(this, R.style.center_dialog);
        View view = View.inflate(this, R.layout.height_dialog, null);
        ImageView closeView = view.findViewById(R.id.tv_close);
        final EditText et_height = view.findViewById(R.id.et_height);
        TextView confirmView = view.findViewById(R.id.tv_confirm);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                finish();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String height = et_height.getText().toString().trim();
                if (TextUtils.isEmpty(height)) {
                    ActivityUtil.showToast(context, "请输入身高");
                } else {
                    initHeight = height;
                    mDialog.dismiss();
                    //去提交数据
                    submitWeight(weight);
                }
            }
        });
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setContentVw(view).setGravity(CustomViewDialog.CGravity.CENTER);
        mDialog.show();
    }

    /**
     * 解析数据
     *
     * @param data
     * @param deviceName
     */
    private void analysisData(String data, String deviceName, byte[] rawData, BluetoothGattCharacteristic characteristic) {
        if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(deviceName)) {
            Log.e("BluetoothLeService", "data:::" + data);
            if ("Dortano".equals(deviceName)) {
                // Frames shorter than 34 hex characters (17 bytes) are ignored without a message.
                if (data.length() < 34) {
                    return;
                }
                // Characters 22 to 25 are read as one base-16 number and divided by 10, so "0064"
                // gives 100 and then 10.0; results below 1 count as a failed measurement.
                float xueTang = ((float) Integer.parseInt(data.substring(22, 26), 16)) / 10;
                if (xueTang < 1) {
                    ActivityUtil.showToast(this, "测量错误,请重新检测！");
                } else {
                    new XueTangHandler(this, xueTang + "", "", scene).execute();
                }
            } else if ("BJYC".equals(deviceName)) {
                // Reads the two hex characters just before the last four; for a 20-character frame
                // these are characters 14 and 15, and "5A" gives 90 and then 9.0.
                float xueTang = ((float) Integer.parseInt(data.substring(data.length() - 6, data.length() - 4), 16)) / 10;
                if (xueTang < 1) {
                    ActivityUtil.showToast(this, "测量错误,请重新检测！");
                } else {
                    new XueTangHandler(this, xueTang + "", "3", scene).execute();
                }
            } else if ("BPM-188".equals(deviceName)) {
                if (data.length() < 34) {
                    return;
                }
                // Characters 8 and 9 give the frame kind: "1C" is a result and "3C" is an error.
                if (data.substring(8, 10).equals("1C") && !getBloodDataOk) {//结果
                    getBloodDataOk = true;
                    // Each value is four hex characters; for example, "0078" gives a systolic
                    // value of 120.
                    int sbp = Integer.parseInt(data.substring(10, 14), 16);
                    int dbp = Integer.parseInt(data.substring(14, 18), 16);
                    int pulse = Integer.parseInt(data.substring(22, 26), 16);
                    new XueYaHandler(this, sbp + "", dbp + "", pulse + "").execute();
                } else if (data.substring(8, 10).equals("3C")) {//错误
                    // The measure button is re-enabled so the user can retry. The error code in
                    // characters 24 and 25 picks the message, and an unlisted code leaves error
                    // null.
                    bt_measure.setBackgroundResource(R.drawable.shape_measure_orange);
                    bt_measure.setClickable(true);
                    String error = null;
                    switch (data.substring(24, 26)) {
                        case "01":
                            error = "传感器信号异常";
                            break;
                        case "02":
                            error = "测量不出结果";
                            break;
                        case "03":
                            error = "测量结果异常";
                            break;
                        case "04":
                            error = "腕带过松或漏气";
                            break;
                        case "05":
                            error = "腕带过紧或气路堵塞";
                            break;
                        case "06":
                            error = "测量中压力干扰严重";
                            break;
                        case "07":
                            error = "压力超 300";
                            break;
                        default:
                            break;
                    }
                    ActivityUtil.showToast(this, error);
                }
            } else if ("Chipsea-BLE".equals(deviceName)) {
                // Parses the raw bytes rather than the hex text, then hands the weight to
                // submitWeight, which waits for the height.
                WeightParserReturn mWeightParserReturn = chipseaBroadcastFrame(rawData);
                submitWeight(mWeightParserReturn.getWeight() + "");
            } else if ("AET-WD".equals(deviceName)) {
                String value; //切割后数值
                // Two exact frames show fixed warnings. Any other frame containing the common
                // prefix has it removed; the next two hex characters give the whole degrees and
                // the two after give the fraction, divided by 10 with integer division, so "24"
                // and "32" give 36 and 50/10=5, which is "36.5".
                switch (data) {
                    case "FFFF04FFF7FAFFFF00F00086A6":
                        ActivityUtil.showToast(context, "高温");
                        break;
                    case "FFFF04FFF7FAFFFF00E00076A6":
                        ActivityUtil.showToast(context, "低温");
                        break;
                    default:
                        if (data.contains("FFFF04FFF7FAFFFF00")) {
                            value = data.replace("FFFF04FFF7FAFFFF00", "");
                            String integerPart = value.substring(0, 2), fractionPart = value.substring(2, 4);
                            submitTemp(Integer.parseInt(integerPart, 16) + "." + Integer.parseInt(fractionPart, 16) / 10);
                        }
                        break;
                }
            }
        } else {
            ActivityUtil.showToast(this, "测量错误,请重新检测！");
        }
    }

    /**
     * Uses the same id, mode and record-id rules as the other uploads. A null result only closes
     * the wait dialog, with no toast; only status "1" reaches tempDataSubmitCallBack.
     */
    private void submitTemp(final String temp) {
        waitDialog.showDialog();
        AddTemeratureHandler handler = new AddTemeratureHandler(context, TextUtils.isEmpty(measureId) ? sessionId : measureId, TextUtils.isEmpty(measureId) ? "2" : "1", temp, TextUtils.isEmpty(measureId) ? CacheUtils.getString(context, "USER_RECORD_ID", "") : "", new AddTemeratureHandler.DataCallBack() {
            @Override
            public void addTemperature(HealthResultEntity healthResultEntity) {
                waitDialog.closeDialog();
                if (healthResultEntity != null) {
                    if (healthResultEntity.getStatusCode().equals("1")) {
                        tempDataSubmitCallBack(healthResultEntity, temp);
                    } else {
                        ActivityUtil.showToast(context, healthResultEntity.getErrorMessage());
                    }
                }
            }
        });
        handler.execute();
    }

    /**
     * Created anew in each handler's constructor.
     */
    private AddXueTangModel addXueTangModel;
    private AddXueYaModel addXueYaModel;
    private AddWeightModel addWeightModel;
    /**
     * Shared by all three handlers: each doTask overwrites it and each updateUI reads it.
     */
    private HealthResultEntity healthResultEntity;

    /**
     * The constructor already shows the wait dialog, so the spinner appears as soon as the handler
     * is created, before execute.
     */
    class XueTangHandler extends HandlerHelp {
        private String glu;
        private String equipmentType;
        private String scene;

        public XueTangHandler(Context context, String glu, String equipmentType, String scene) {
            super(context);
            addXueTangModel = new AddXueTangModel(context);
            waitDialog.showDialog();
            this.equipmentType = equipmentType;
            this.glu = glu;
            this.scene = scene;
        }

        /**
         * A null result means the request gave nothing back and shows a network toast; status "1"
         * passes the submitted value to sugarDataSubmitCallBack, and any other status shows the
         * server's message.
         */
        @Override
        public void updateUI() {
            waitDialog.closeDialog();
            if (healthResultEntity != null) {
                if (healthResultEntity.getStatusCode().equals("1")) {
                    sugarDataSubmitCallBack(healthResultEntity, glu);
                } else {
                    ActivityUtil.showToast(BluetoothDeviceActivity.this.context, healthResultEntity.getErrorMessage());
                }
            } else {
                ActivityUtil.showToast(BluetoothDeviceActivity.this.context, "请检查网络");
            }
        }

        @Override
        public void doTask(Message msg) throws Exception {
            // Dortano readings pass an empty equipment type and BJYC readings pass "3".
            healthResultEntity = addXueTangModel.getXueTangEntity(TextUtils.isEmpty(measureId) ? sessionId : measureId, equipmentType, macAddress, glu, TextUtils.isEmpty(measureId) ? "2" : "1", "0", TextUtils.isEmpty(measureId) ? CacheUtils.getString(BluetoothDeviceActivity.this.context, "USER_RECORD_ID", "") : "", scene);
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }
    }

    /**
     * Empty hooks; subclasses override them to react to a successful upload with the value that
     * was sent.
     */
    protected void tempDataSubmitCallBack(HealthResultEntity healthResultEntity, String temp) {

    }

    protected void sugarDataSubmitCallBack(HealthResultEntity healthResultEntity, String glu) {

    }

    //智能血压的刷新
    class XueYaHandler extends HandlerHelp {
        private String sbp;
        private String dbp;
        private String pr;

        public XueYaHandler(Context context, String sbp, String dbp, String pr) {
            super(context);
            addXueYaModel = new AddXueYaModel(context);
            waitDialog.showDialog();
            this.sbp = sbp;
            this.dbp = dbp;
            this.pr = pr;
        }

        @Override
        public void updateUI() {
            waitDialog.closeDialog();
            if (healthResultEntity != null) {
                if (healthResultEntity.getStatusCode().equals("1")) {
                    bloodDataSubmitCallBack(healthResultEntity, sbp, dbp, pr);
                } else {
                    ActivityUtil.showToast(BluetoothDeviceActivity.this.context, healthResultEntity.getErrorMessage());
                }
            }
        }

        @Override
        public void doTask(Message msg) throws Exception {
            healthResultEntity = addXueYaModel.getXueYaEntity(TextUtils.isEmpty(measureId) ? sessionId : measureId, "5", macAddress, sbp, dbp, pr, TextUtils.isEmpty(measureId) ? "2" : "1", "0", TextUtils.isEmpty(measureId) ? CacheUtils.getString(BluetoothDeviceActivity.this.context, "USER_RECORD_ID", "") : "");
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }
    }

    protected void bloodDataSubmitCallBack(HealthResultEntity healthResultEntity, String sbp, String dbp, String pr) {

    }

    /**
     * When measureId is empty, the mode sent is "3" rather than the "2" used for other readings.
     */
    public class WeightHandler extends HandlerHelp {
        private String weight;
        private String height;

        public WeightHandler(Context context, String weight, String height) {
            super(context);
            addWeightModel = new AddWeightModel(context);
            waitDialog.showDialog();
            this.weight = weight;
            this.height = height;
        }

        @Override
        public void updateUI() {
            waitDialog.closeDialog();
            if (healthResultEntity != null) {
                if (healthResultEntity.getStatusCode().equals("1")) {
                    weightDataSubmitCallBack(healthResultEntity, weight);
                } else {
                    ActivityUtil.showToast(BluetoothDeviceActivity.this.context, healthResultEntity.getErrorMessage());
                }
            }
        }

        @Override
        public void doTask(Message msg) throws Exception {
            // The waist value is read from tvYaowei when the task runs, so it holds whatever the
            // waist dialog last set, or its initial text if never set.
            healthResultEntity = addWeightModel.getWeightEntity(TextUtils.isEmpty(measureId) ? sessionId : measureId, weight, height, tvYaowei.getText().toString(), TextUtils.isEmpty(measureId) ? "3" : "1", TextUtils.isEmpty(measureId) ? CacheUtils.getString(BluetoothDeviceActivity.this.context, "USER_RECORD_ID", "") : "");
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }
    }

    protected void weightDataSubmitCallBack(HealthResultEntity healthResultEntity, String weight) {

    }

    /**
     * A null frame gives null. Otherwise bytes 11, 12 and 15 pick the parser through
     * WeightUnitUtil, so the frame needs at least 16 bytes; then the whole frame is passed to
     * setData.
     */
    public WeightParserReturn chipseaBroadcastFrame(byte[] msg) {
        if (msg == null) {
            return null;
        }
        return WeightUnitUtil.Parser(msg[12], msg[11], msg[15]).setData(msg);
    }

    /**
     * Bound in handleStoreInfo; clicking it closes this screen before calling the switchDevice
     * hook.
     */
    protected TextView bt_switch_device;

    protected void switchDevice() {

    }

    protected void getHeight() {
    }

    /**
     * Called after no device, a failed connection and a disconnect, so a subclass can offer manual
     * recording.
     */
    protected void showRecodeButton() {

    }

    protected void goRecodeData() {

    }

    /**
     * Confirming copies the entered text, even when empty, into tvYaowei, which WeightHandler then
     * sends as the waist value.
     */
    private void showYaoweiDialog() {
        final CustomViewDialog dialog = new CustomViewDialog(this, R.style.center_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.center_yaowei_pop, null);
        final EditText etYaoWei = view.findViewById(R.id.etYaowei);
        view.findViewById(R.id.tvSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                tvYaowei.setText(etYaoWei.getText().toString());
            }
        });
        view.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentVw(view).setGravity(CustomViewDialog.CGravity.CENTER);
        if (dialog.getWindow() != null) {
            // Stretches the dialog to full width when its window exists.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        dialog.show();
    }


    @Override
    public void onClick(View v) {
        // Returns early when isFastClick reports a repeated click.
        if (isFastClick(-1L)) return;
        switch (v.getId()) {
            case R.id.llYaowei:
                showYaoweiDialog();
                break;
            case R.id.tvSwitchDevice:
                // The screen is closed first, then the subclass hook runs.
                finish();
                switchDevice();
                break;
            case R.id.title_right_ib:
                //扫店铺二维码
                startActivity(new Intent(this, HmsScanSearchActivity.class));
                break;
            case R.id.title_left_ib://back
                finish();
                break;
            case R.id.bt_measure:
                // The button is greyed and disabled until a BPM-188 error frame or a new
                // connection enables it again.
                bt_measure.setBackgroundResource(R.drawable.shape_measure_gray);
                bt_measure.setClickable(false);
                if (mBluetoothLeService != null) {
                    mBluetoothLeService.startMeasure();
                }
                break;
            case R.id.tv_recode_data:
                goRecodeData();
                break;
            case R.id.tv_reconnect://重新连接
                // Resets the status to connecting; after 2000 ms, if the service is still not
                // connected, it scans again. Unlike the Chipsea path, connectAddress is kept.
                onScan();
                //2秒后仍未连接则重新搜索
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mBluetoothLeService != null && !mBluetoothLeService.getBluetoothState()) {
                            mBluetoothLeService.scanLeDevice(true);
                        }
                    }
                }, 2000);
                break;
        }
    }
}
