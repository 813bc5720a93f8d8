/*
 * Runs a camera code scanner and routes each decoded value according to the "type" extra the
 * caller passes in. With type "1" the value is handed back to the caller; with "2" it is added to
 * a cart through the bottom cart fragment; with "3" it is passed to the binding fragment. Other
 * values are sorted by content: a fixed link prefix triggers a store lookup, a "liveNo=" value
 * opens a live page, other links open a web page, and plain codes are looked up as product
 * barcodes. Scanning is paused while a result is handled, and each branch either finishes the
 * activity or resumes scanning.
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ToastUtils;
import com.example.networkapi.CommonNetWorkApi;
import com.example.yiyaoguan111.api.CommonApi;
import com.example.yiyaoguan111.cache.ACache;
import com.example.yiyaoguan111.dialogfragment.ManualEnterDialog;
import com.example.yiyaoguan111.entity.BarCodeScanEntity;
import com.example.yiyaoguan111.entity.ScanStoreInfo;
import com.example.yiyaoguan111.entity.ScanStoreInfoEntity;
import com.example.yiyaoguan111.fragment.MultiParameterBindFragment;
import com.example.yiyaoguan111.fragment.ValetCartBottomFragment;
import com.example.yiyaoguan111.login.login_proxy.LoginUtilsActivity;
import com.example.yiyaoguan111.model.BarCodeScanModel;
import com.example.yiyaoguan111.model.StoreScanEntity;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.MyDateUtils;
import com.example.yiyaoguan111.util.ScanCountTimer;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.jalnolia.live.audience.LiveAudienceActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class HmsScanSearchActivity extends BaseNewActivity  implements View.OnClickListener {
    /**
     * Countdown that resumes scanning when it ends; only showFragment creates it, so it stays null
     * unless type is "2".
     */
    private ScanCountTimer scanCountTimer;
    /**
     * flush light button
     */
    private ImageView flushBtn;

    /**
     * associate plan switch
     */
    private CheckedTextView tv_associate_plan;
    /**
     * Scan view created in setupView; the lifecycle methods below call it without a null check, so
     * setupView must run before them.
     */
    private RemoteView remoteView;
    public static final String SCAN_RESULT = "scanResult";
    /**
     * Scan framing size 240 dp
     */
    final int SCAN_FRAME_SIZE = 240;
    /**
     * Screen size in pixels, used only to center the scan frame.
     */
    int mScreenWidth;
    int mScreenHeight;

    /**
     * Parameter: type, measureId, storeId, storeName, mobile, step, status
     */
    private String type;
    private String measureId;
    private String storeId;
    private String storeName;
    private String mobile;
    private String step;
    /**
     * Falls back to 4 when the intent has no "status" extra; it is later passed as text to the
     * health plan page for type "4".
     */
    private int status;

    /**
     * Filled by QRsaomiaoHandler.doTask and read by its updateUI.
     */
    private BarCodeScanEntity barCodeScanEntity;
    private BarCodeScanModel barCodeScanModel;
    /**
     * Attached only for type "2"; getCartList, addCart and handleDecode check it before use.
     */
    private ValetCartBottomFragment valetCartBottomFragment;
    private MultiParameterBindFragment multiParameterBindFragment;

    private TextView tv_enter_no,tv_count_down;
    private ManualEnterDialog manualEnterDialog;
    /**
     * Index 0 is shown after the light is turned on, index 1 after it is turned off.
     */
    private final int[] img = {R.drawable.flashlight_on, R.drawable.flashlight_off};

    /**
     * Builds the scan view, wires its callbacks and click listeners, and finds the views that
     * setModel later makes visible.
     */
    @Override
    public void setupView(){
        FrameLayout frameLayout =findViewById(R.id.rim);
        float density = getResources().getDisplayMetrics().density;
        mScreenWidth= getResources().getDisplayMetrics().widthPixels;
        mScreenHeight= getResources().getDisplayMetrics().heightPixels;
        // Scan frame centered on the screen, side length SCAN_FRAME_SIZE dp converted to pixels
        Rect rect = new Rect();
        // The int cast happens before halving, so the frame is (int)(240 * density) pixels wide;
        // with density 3 on a 1080 x 2340 screen it is 720 px, giving left 180, right 900, top 810
        // and bottom 1530.
        rect.left = mScreenWidth / 2 - (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.right = mScreenWidth / 2 + (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.top = mScreenHeight / 2 - (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.bottom = mScreenHeight / 2 + (int) (SCAN_FRAME_SIZE * density) / 2;
        // Set framing parameters to support code scanning mode for all formats
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(HmsScan.ALL_SCAN_TYPE).build();
        // Flush button
        flushBtn =  findViewById(R.id.flush_btn);
        // Set the light intensity callback to determine whether to turn on the button
        remoteView.setOnLightVisibleCallback(new OnLightVisibleCallBack() {
            @Override
            public void onVisibleChanged(boolean visible) {
                // Only the visible case is handled, so once the light check shows the button, it
                // stays shown.
                if (visible) {
                    flushBtn.setVisibility(View.VISIBLE);
                }
            }
        });
        // Set the callback for scanning and getting results
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                // Rejects a missing array, an empty array, a null first entry or an empty value;
                // only the first entry is used.
                if (result == null || result.length <= 0 || result[0] == null || TextUtils.isEmpty(result[0].getOriginalValue())) {
                    ActivityUtil.showToast(HmsScanSearchActivity.this, "Scan failed!");
                    return;
                }
                // Pausing first stops continuous scanning from reporting the same code again while
                // this one is handled; each branch of handleDecode either finishes the activity or
                // later calls restartScanCode.
                pauseScanCode();
                handleDecode(result[0].getOriginalValue());
            }
        });
        // Do the lifecycle management of the viewfinder
        remoteView.onCreate(savedInstanceState);
        // Add Viewframe to Activity
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        frameLayout.addView(remoteView, params);
        // Set function click listening events
        flushBtn.setOnClickListener(this);
        findViewById(R.id.tv_album).setOnClickListener(this);
        tv_enter_no= findViewById(R.id.tv_enter_no);
        tv_associate_plan= findViewById(R.id.tv_associate_plan);
        tv_count_down= findViewById(R.id.tv_count_down);
        tv_enter_no.setOnClickListener(this);
        tv_associate_plan.setOnClickListener(this);
        findViewById(R.id.button_back).setOnClickListener(this);
    }

    @Override
    public void setContent() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_capture);
    }

    @Override
    public void setModel() {
        // Reads the caller's extras and sets up the mode UI; it relies on setupView having already
        // assigned tv_enter_no and tv_associate_plan.
        if (getIntent() == null) {
            return;
        }

        type = getIntent().getStringExtra("type");
        measureId = getIntent().getStringExtra("measureId");
        storeId = getIntent().getStringExtra("storeId");
        storeName = getIntent().getStringExtra("storeName");
        mobile = getIntent().getStringExtra("mobile");
        step = getIntent().getStringExtra("step");
        status = getIntent().getIntExtra("status", 4);

        // Type "2" adds the cart fragment and the countdown timer; type "3" shows the binding
        // fragment in the same layout_cart container.
        if ("2".equals(type)) {
            showFragment();
        }else if ("3".equals(type)){
            multiParameterBindFragment = MultiParameterBindFragment.newInstance(measureId, mobile);
            multiParameterBindFragment.gotoSubFragment(getSupportFragmentManager(), R.id.layout_cart);
        }

        if ("1".equals(type) || "2".equals(type)){
            tv_enter_no.setVisibility(View.VISIBLE);
            tv_associate_plan.setVisibility(View.VISIBLE);
            // Restores the toggle state saved by the tv_associate_plan click handler.
            tv_associate_plan.setChecked(CacheUtils.getBoolean(this, StringUtil.ASSOCIATE_SEARCH_PLAN, false));
        }
    }

    /**
     * A single loading dialog shared by cart requests, the barcode lookup and its result handler.
     */
    private WaitDialog dialog = new WaitDialog(this);

    /**
     * Get a list of shopping carts
     */
    private void getCartList(final boolean isCountDown){

        // The cart list exists only in type "2", and only once the fragment is attached.
        if (!"2".equals(type)) {
            return;
        }

        if (valetCartBottomFragment == null || !valetCartBottomFragment.isAdded()) {
            return;
        }

        valetCartBottomFragment.getCartList(measureId, new ValetCartBottomFragment.ReqeustData() {
            @Override
            public void showLoadingDialog() {
                dialog.showDialog();
            }

            @Override
            public void restartScan() {
                if (isCountDown) {
                    // If the manual entry dialog is resumed, scanning resumes at once instead of
                    // through the countdown.
                    if (manualEnterDialog != null && manualEnterDialog.isResumed()) {
                        restartScanCode();
                        return;
                    }
                    if (scanCountTimer != null)
                        scanCountTimer.startAnim(3);
                }
            }

            @Override
            public void hideDialog() {
                dialog.closeDialog();
            }

            @Override
            public void getCartListData() {

            }
        });

    }

    public void addCart(String resultString,String type,String goodsno,String planNo,String showPlan){
        // Defaults to the first page with 10 rows.
        addCart(resultString, type, goodsno, planNo, showPlan, "1", "10");
    }

    /**
     * Sends a scanned or entered code to the cart fragment; the callbacks drive the loading
     * dialog, the scan restart and the cart refresh.
     */
    public void addCart(String resultString,String type,String goodsno,String planNo,String showPlan, String pageNo, String pageSize){
        if (valetCartBottomFragment == null || !valetCartBottomFragment.isAdded()) {
            return;
        }

        valetCartBottomFragment.getData(resultString, measureId, goodsno, planNo, type, showPlan, pageNo, pageSize, new ValetCartBottomFragment.ReqeustData() {
            @Override
            public void showLoadingDialog() {
                dialog.showDialog();
            }

            @Override
            public void restartScan() {
                // Resumes at once when no countdown timer exists or the manual entry dialog is
                // added; otherwise the countdown resumes scanning when it ends.
                if (scanCountTimer == null || (manualEnterDialog != null && manualEnterDialog.isAdded())){
                    restartScanCode();
                }else{
                    scanCountTimer.startAnim(3);
                }
            }

            @Override
            public void hideDialog() {
                dialog.closeDialog();
            }

            @Override
            public void getCartListData() {
                // Once the add request reports its data, the cart list is refreshed with the
                // countdown enabled.
                getCartList(true);
            }
        });

    }

    private void showFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        valetCartBottomFragment = ValetCartBottomFragment.newInstance(storeId, storeName, measureId);
        fragmentTransaction.replace(R.id.layout_cart, valetCartBottomFragment);
        // commitNow runs the transaction synchronously, so the fragment is already added when the
        // isAdded checks in getCartList and addCart run.
        fragmentTransaction.commitNow();

        // The end callback resumes scanning, which gives the user a pause before the next code is
        // read.
        scanCountTimer = new ScanCountTimer(tv_count_down,3, () -> restartScanCode());

    }

    /**
     * True when the manual entry dialog or either of the goods and plan selection dialogs is
     * added; handleDecode then drops the scan and resumes scanning.
     */
    public boolean hasVisiableFragment(){
        FragmentManager fragmentManager= getSupportFragmentManager();
        if (fragmentManager == null){
            return false;
        }

        boolean isNull = false;
        Fragment selectGModelDialogFragment= fragmentManager.findFragmentByTag("SelectGoodDialog");
        Fragment selectPModelDialogFragment= fragmentManager.findFragmentByTag("SelectPlansDialog");
        if ((manualEnterDialog != null && manualEnterDialog.isAdded())
                || (selectGModelDialogFragment != null && selectGModelDialogFragment.isAdded())
                || (selectPModelDialogFragment != null && selectPModelDialogFragment.isAdded())){
            isNull = true;
        }

        return isNull;
    }

    /**
     * Becomes the showPlan argument of addCart: "1" while the associate toggle is checked,
     * otherwise "0".
     */
    public String getShowPlan(){
        if (tv_associate_plan != null && tv_associate_plan.isChecked()){
            return "1";
        }else{
            return "0";
        }
    }

    @Override
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.button_back:
                finish();
                break;
            case R.id.flush_btn:
                // switchLight flips the light state, so the icon shown is the opposite of the
                // state read before the flip.
                if (remoteView.getLightStatus()) {
                    remoteView.switchLight();
                    flushBtn.setImageResource(img[1]);
                } else {
                    remoteView.switchLight();
                    flushBtn.setImageResource(img[0]);
                }
                break;
            case R.id.tv_album:
                remoteView.selectPictureFromLocalFile();
                break;
            case R.id.tv_associate_plan:
                // The checked state is saved to the cache right away, so setModel restores it on
                // the next visit in type "1" or "2".
                tv_associate_plan.toggle();
                tv_associate_plan.setText(tv_associate_plan.isChecked() ? "关闭联想" : "联想方案");
                CacheUtils.putBoolean(this, StringUtil.ASSOCIATE_SEARCH_PLAN, tv_associate_plan.isChecked());
                break;
            case R.id.tv_enter_no:
                // Type "1" returns ENTER_NO_CODE to the caller so it can take manual entry; type
                // "2" opens the manual entry dialog here and pauses scanning.
                if ("1".equals(type)) {
                    setResult(ActivityStoreBuy.ENTER_NO_CODE, new Intent());
                    finish();
                }else if ("2".equals(type)){
                    try {
                        manualEnterDialog = ManualEnterDialog.newInstance(type, storeName);
                        manualEnterDialog.show(getFragmentManager(), "ManualEnterDialog");
                        // If showing the dialog throws, the exception is ignored and this pause is
                        // skipped, so scanning keeps running.
                        pauseScanCode();
                    }catch (Exception e){ }
                }
                break;
        }
    }

    /**
     * Code resolution
     * @param resultString
     */
    private void handleDecode(String resultString){

        // Mode branches come first; a value only reaches the content checks below when type is
        // none of "1", "2" or "3", or when type is "2" but the cart fragment is null.
        if ("1".equals(type)) {
            Intent intent = new Intent();
            intent.putExtra("ActivityStoreBuy", resultString);
            setResult(RESULT_OK, intent);
            finish();
        }else if ("2".equals(type) && valetCartBottomFragment != null){
            if (hasVisiableFragment()){
                restartScanCode();
                return;
            }

            // Keeps only the text after the last "z="; for example "abc?z=12345" gives index 4 and
            // becomes "12345", while a value without "z=" is used whole.
            int index = resultString.lastIndexOf("z=");
            if (index != -1){
                resultString = resultString.substring(index + 2);
            }
            addCart(resultString,"1", "", "", getShowPlan());
        }else if ("3".equals(type)){
            if (multiParameterBindFragment != null && multiParameterBindFragment.isAdded()){
                multiParameterBindFragment.setScode(resultString, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        restartScanCode();
                        return null;
                    }
                });
            }else{
                restartScanCode();
            }
        } else if (resultString.startsWith("https://a.app.qq.com/o/simple.jsp")) {
            //活动 二维码包含的链接
            Uri uri = Uri.parse(resultString);
            String userIdForDoctorURi = uri.getQueryParameter("userId");
            String existTimeStr = uri.getQueryParameter("existTime");
            // When the link has no existTime, 60 is used; the cache lifetime below is existTime *
            // 60, so 60 gives 3600.
            if (existTimeStr == null) {
                existTimeStr = "60";
            }

            // The entity holds the user id and exist time, and the store lookup fills in its store
            // fields.
            getStoreInfo(userIdForDoctorURi, new StoreScanEntity(userIdForDoctorURi, existTimeStr));
        }else if(resultString.contains( "liveNo=")){
            int position = resultString.indexOf("liveNo=");
            // Keeps everything after "liveNo="; adding 7 skips that marker, so "x?liveNo=99" gives
            // position 2 and chat id "99".
            String chatId = resultString.substring(position +7);
            LiveAudienceActivity.launchAudiencePage(context,  null, 0, chatId);
            finish();
        }else{
            // Any value still containing "http" opens in the web page; only values without it go
            // to the barcode lookup.
            if (resultString.contains("http")){
                WEBActivity.upActivity(this, "商品详情",resultString);
                finish();
                return;
            }

            // The dialog is closed in QRsaomiaoHandler.updateUI.
            dialog.showDialog();
            new QRsaomiaoHandler(this, resultString).execute();
        }
    }

    /**
     * 获取小药师信息
     */
    private void getStoreInfo(String userIdForDoctorURi, StoreScanEntity storeScanEntity) {
        // Queries store info for the scanned user id, passing today's date as yyyyMMdd, and keeps
        // the subscription through addDisposable.
        CommonNetWorkApi.getService(CommonApi.class).getStoreInfo(MyDateUtils.getCurrentDate("yyyyMMdd"), userIdForDoctorURi)
                .compose(CommonNetWorkApi.getInstance().applySchedulers(new Observer<ScanStoreInfoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ScanStoreInfoEntity userHomeListInfo) {
                        ScanStoreInfo scanStoreInfo = userHomeListInfo.getData();
                        // Caches the entity and shows the service toast only when the message is
                        // "ok" in any case and data is present; navigation and finish below happen
                        // either way.
                        if ("ok".equalsIgnoreCase(userHomeListInfo.getMessage()) && scanStoreInfo != null) {
                            storeScanEntity.setStore_id(scanStoreInfo.getStore_id());
                            storeScanEntity.setStore_short_name(scanStoreInfo.getStore_short_name());
                            storeScanEntity.setUser_name(scanStoreInfo.getUser_name());
                            ACache.get(HmsScanSearchActivity.this).put("StoreScanEntity", storeScanEntity, Integer.parseInt(storeScanEntity.getExistTime()) * 60);
                            String result = "本次检测由" + (TextUtils.isEmpty(scanStoreInfo.getStore_short_name()) ? "" : scanStoreInfo.getStore_short_name()) + "「" + scanStoreInfo.getUser_name() + "」为您服务";
                            ActivityUtil.showToast(HmsScanSearchActivity.this, result);
                        }

                        // After a successful response, type "4" goes through the login check to
                        // the health plan page with status and step, and type "5" opens the
                        // multi-parameter page; other types just finish.
                        if ("4".equals(type)) {
                            LoginUtilsActivity.checkLogin(HmsScanSearchActivity.this, new LoginUtilsActivity.LoginCallBack() {
                                @Override
                                public void onLogin(Intent intent) {
                                    HealthPlanActivity.upActivity(HmsScanSearchActivity.this, status + "", step);
                                }

                                @Override
                                public void unLogin() {

                                }
                            }, null);
                        } else if ("5".equals(type)) {
                            MultiParameterActivity.upActivity(context, measureId, mobile);
                        }
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a failed request the user sees a toast and scanning resumes, so the
                        // activity stays open.
                        ActivityUtil.showToast(HmsScanSearchActivity.this, "Scan failed!");
                        restartScanCode();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Resume the scanning of the viewfinder
     */
    public void restartScanCode() {
        // The null check allows callbacks to call this, or pauseScanCode, before setupView has
        // built the view.
        if(remoteView != null) {
            remoteView.resumeContinuouslyScan();
        }

    }

    /**
     * Pause viewfinder frames
     */
    public void pauseScanCode() {
        if(remoteView != null) {
            remoteView.pauseContinuouslyScan();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        remoteView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        remoteView.onResume();
        // The cart list is loaded only on the first resume, and without the countdown.
        if (isFirst){
            isFirst = false;
            getCartList(false);
        }
    }

    /**
     * Cleared on the first onResume so later resumes do not reload the cart list.
     */
    private boolean isFirst = true;

    @Override
    protected void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        remoteView.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    @Override
    public boolean getIntentValue() {
        return true;
    }

    /**
     * Callback for image selection
     *
     * @param requestCode Status codes for startActivityForResult
     * @param resultCode  Parameters for result codes return by selected pictures
     * @param data        Parameters for selecting images to return
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // 4371: request code of the picture picked from the local album
        if (resultCode == RESULT_OK && requestCode == 4371) {
            // A result without a Uri is reported as a decode failure.
            if (data.getData() == null) {
                ToastUtils.showShort("解码失败");
                return;
            }

            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), data.getData());

                // Decodes the chosen picture in photo mode for all code types; as with the camera,
                // only the first result is passed to handleDecode.
                HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(this, bitmap, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.ALL_SCAN_TYPE).setPhotoMode(true).create());

                if (null != hmsScans && hmsScans.length > 0) {
                    handleDecode(hmsScans[0].getOriginalValue());
                } else {
                    ToastUtils.showShort("解码失败");
                }

            } catch (IOException e) {
                // A failure to load the picture is only logged, with no message to the user.
                e.printStackTrace();
            }
        }
    }

    /**
     * Looks up a plain scanned code as a product barcode: doTask stores the model's result in
     * barCodeScanEntity, and updateUI reads it to choose the next page.
     */
    class QRsaomiaoHandler extends HandlerHelp {
        private String barCode;

        public QRsaomiaoHandler(Context context, String barCode) {
            super(context);
            this.barCode = barCode;
            // Each handler builds a new model and assigns it to the activity's barCodeScanModel
            // field, which doTask then uses.
            barCodeScanModel = new BarCodeScanModel(context);
        }

        @Override
        public void updateUI() {
            dialog.closeDialog();
            if (barCodeScanEntity != null) {
                // Status "1" opens the product page with its id and name and finishes; any other
                // status, or no entity, opens the not-found page and resumes scanning.
                if (barCodeScanEntity.getStatusCode().equals("1")) {
                    Intent intent = new Intent(HmsScanSearchActivity.this, ShangPin_InfoActivity.class);
                    intent.putExtra("id", barCodeScanEntity.getProduct_Id());
                    intent.putExtra("name", barCodeScanEntity.getName());
                    startActivity(intent);

                    finish();
                } else {
                    Intent intent = new Intent(HmsScanSearchActivity.this, QRMipcaUnfoundActivity.class);
                    startActivity(intent);
                    restartScanCode();
                }
            } else {
                Intent intent = new Intent(HmsScanSearchActivity.this, QRMipcaUnfoundActivity.class);
                startActivity(intent);
                restartScanCode();
            }
        }

        @Override
        public void doTask(Message msg) throws Exception {
            // Overwrites the shared entity, so updateUI sees only the result of the latest lookup.
            barCodeScanEntity = barCodeScanModel.RequestBarCodeScanEntity(barCode);
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {
        }
    }
}
