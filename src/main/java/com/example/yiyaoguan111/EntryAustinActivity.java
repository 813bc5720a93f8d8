/*
 * Runs the after-sale request screen for an order. openActivity either sends orders with source
 * "8" to a web page or starts this screen with the order data as extras, which getIntentValue
 * copies into fields. setModel runs ShouHouSelectHandler, and its result fills the goods list and
 * inflates either the refund-money stub or the refund-points stub. The reason picker
 * (selectReturnReasonHandler) sets refundReson, and camera or album photos go into uploadLayout.
 * inputData then validates the form and EntryHandler submits it. Every handler keeps its result in
 * an activity field, such as applyReturnEntity or austinEntity, and reads it back in updateUI.
 */
package com.example.yiyaoguan111;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.example.base.customview.IBaseCustomView;
import com.example.yiyaoguan111.activityResultContract.AlbumContract;
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapter;
import com.example.yiyaoguan111.entity.ApplyReturnEntity;
import com.example.yiyaoguan111.entity.ApplyReturnListEntity;
import com.example.yiyaoguan111.entity.EntryAustinEntity;
import com.example.yiyaoguan111.entity.SelectReturnReasonEntity;
import com.example.yiyaoguan111.model.ApplyReturnModel;
import com.example.yiyaoguan111.model.EntryAutinModel;
import com.example.yiyaoguan111.model.SelectReturnReasonModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.PermissionUtil;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.CartUpdate;
import com.example.yiyaoguan111.view.CartUpdateCallback;
import com.example.yiyaoguan111.view.CommonPicker;
import com.example.yiyaoguan111.view.EntryAustinItemView;
import com.example.yiyaoguan111.view.OnPickerListener;
import com.example.yiyaoguan111.view.OssUploadLayout;
import com.example.yiyaoguan111.view.PicturePickerDialog;
import com.example.yiyaoguan111.view.RefunedDetailBottomSheet;
import com.zensavia.addresspicker.widget.WheelView;
import com.jakewharton.rxbinding2.view.RxView;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 订单详情退货
 **/
public class EntryAustinActivity extends BaseNewActivity implements View.OnClickListener {
    /**
     * Stubs that are inflated on demand. Only one of them is shown, chosen by the return-info
     * response: money when isRefundIntegral is "0", points otherwise.
     */
    private ViewStub refund_money, vs_refund_integral;
    private TextView tv_count_info, tv_refunded_goods_price, tv_select_reson,
            tv_select_style, tv_count, tv_integral;
    private EditText et_refuned_reson;
    private OssUploadLayout uploadLayout;
    private CheckBox cb_aggrement;
    private CartUpdate cart_update;
    private RecyclerView return_list;
    private CommonAdapter<ApplyReturnListEntity> commonAdapter;
    /**
     * Extra keys shared by openActivity and getIntentValue; both sides must use the same strings.
     */
    public static String ENTRY_TAG_ORDERID = "entryaustinactivity_tag_orderid", ENTRY_TAG_GOODSID = "entry_tag_goodsid";
    /**
     * count is the requested quantity as a string. It starts from the extra and is changed by the
     * cart minus and plus buttons, and it is sent with both the return-info request and the
     * submission.
     */
    private String orderid, entryGoodsId, count, planNo;
    /**
     * serviceType is set by setModel ("2" when shipped, "0" otherwise). refundReson holds the
     * server value of the chosen reason and stays empty until the picker sets it.
     */
    private String sessionId, serviceType, content, refundReson;
    /**
     * isWholeOrder is true when orderSource is "8". It is sent to the server as "1" or "0" and
     * locks the quantity buttons.
     */
    private boolean isShipped, isWholeOrder;
    private final WaitDialog waitDialog = new WaitDialog(this);
    private CommonPicker cancelStyle;
    private CommonPicker cancelPicker;
    private ApplyReturnEntity applyReturnEntity;
    private ApplyReturnModel applyReturnModel;
    private SelectReturnReasonEntity selectReturnReasonEntity;
    private SelectReturnReasonModel selectReturnReasonModel;
    private EntryAustinEntity austinEntity;
    private EntryAutinModel autinModel;
    /**
     * Upper bound for cartPlus, fixed to the initial count in getIntentValue, so the quantity can
     * only go down from where it started and back up.
     */
    private String maxCount;
    private ActivityResultLauncher<Uri> photoLauncher;
    private ActivityResultLauncher<Unit> albumLauncher;
    /**
     * Written just before photoLauncher is launched and read by the TakePicture callback, so both
     * must refer to the same MediaStore entry.
     */
    private Uri photoUri;
    private RefunedDetailBottomSheet refunedDetailBottomSheet;

    /**
     * Orders with source "8" open a web page built from orderid and return without starting this
     * activity; all other orders start it with six extras.
     */
    public static void openActivity(Context mcontext, String orderid, String entryGoodsId, String count, String planNo, boolean isShipped, String orderSource) {
        if ("8".equals(orderSource)) {
            StringBuilder sb = new StringBuilder();
            sb.append("https://router.pharmacy.example");
            sb.append("/static/customer/html5/ToAliPayInfo/index.html?from=2");
            sb.append("&type=1");
            sb.append("&orderId=");
            sb.append(orderid);
            WEBActivity.upActivity(mcontext, "医保订单退款与售后说明",
                    sb.toString());
            return;
        }
        Intent intent = new Intent(mcontext, EntryAustinActivity.class);
        intent.putExtra(ENTRY_TAG_ORDERID, orderid);
        intent.putExtra(ENTRY_TAG_GOODSID, entryGoodsId);
        intent.putExtra("count", count);
        intent.putExtra("planNo", planNo);
        intent.putExtra("isShipped", isShipped);
        intent.putExtra("orderSource", orderSource);
        mcontext.startActivity(intent);
    }

    /**
     * Checks run in a fixed order: data loaded, no upload in progress, reason chosen, description
     * length, agreement ticked. The first check that fails shows a toast and stops, so only a
     * fully valid form reaches EntryHandler.
     */
    private void inputData() {
        if (applyReturnEntity == null || applyReturnEntity.getGoods() == null || applyReturnEntity.getGoods().size() <= 0) {
            ActivityUtil.showToast(context, "数据初始化失败");
            return;
        }
        if (uploadLayout.isUploading()) {
            ActivityUtil.showToast(context, "图片上传中，请稍候");
            return;
        }
        content = et_refuned_reson.getText().toString();
        if (TextUtils.isEmpty(refundReson)) {
            ActivityUtil.showToast(context, "请选择退款原因");
            return;
        }
        // The description may have at most 249 characters: 249 passes, 250 is rejected.
        if (content.length() > 249) {
            ActivityUtil.showToast(context, "亲，问题描述不得超过249个字哦");
            return;
        }
        if (cb_aggrement.isChecked()) {
            // The dialog is shown here and closed in EntryHandler.updateUI.
            waitDialog.showDialog();
            new EntryHandler(context).execute();
        } else {
            ActivityUtil.showToast(context, "请阅读并同意退换货条例");
        }
    }

    /**
     * A ViewStub can be inflated only once and throws on later calls. The catch lets repeated
     * calls, after setModel runs again, keep the views found the first time and just refresh their
     * text.
     */
    private void showRefundIntegral() {
        try {
            View view = vs_refund_integral.inflate();
            tv_count = view.findViewById(R.id.tv_count);
            tv_integral = view.findViewById(R.id.tv_integral);
        } catch (Exception e) {
        }
        tv_count.setText(count);
        tv_integral.setText(applyReturnEntity.getRefundIntegral() + "积分");
    }

    /**
     * Uses the same one-time inflation as showRefundIntegral, then fills in the count, the stepper
     * and the price from applyReturnEntity.
     */
    private void showRefundMoney() {
        try {
            View view = refund_money.inflate();
            tv_count_info = view.findViewById(R.id.tv_count_info);
            cart_update = view.findViewById(R.id.cart_update);
            tv_refunded_goods_price = view.findViewById(R.id.tv_refunded_goods_price);
            view.findViewById(R.id.tv_check_detail).setOnClickListener(this);
        } catch (Exception e) {
        }
        // The limit shown is the sum of every goods quantity; for example, quantities "2" and "3"
        // give "up to 5". Integer.parseInt throws if a quantity is not numeric.
        List<ApplyReturnListEntity> goods = applyReturnEntity.getGoods();
        int num = 0;
        if (goods != null) {
            for (ApplyReturnListEntity entity : goods) {
                num += Integer.parseInt(entity.getQuantity());
            }
        }
        tv_count_info.setText(String.format("申请退款数量(最多申请%s个)", num));
        // A whole order shows the summed quantity, and a single item shows the current count
        // string.
        if (isWholeOrder) {
            cart_update.setCartCount(num);
        } else {
            cart_update.setCartCount(count);
        }
        // The span covers the "¥" character (0 to 1) and the digits (1 to the end) separately, so
        // each part can get its own size; both are 12dp now.
        String price = "¥" + applyReturnEntity.getRefundMoney();
        final SpannableStringBuilder ssb = new SpannableStringBuilder(price);
        AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(ActivityUtil.dip2px(context, 12f));
        ssb.setSpan(span1, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(ActivityUtil.dip2px(context, 12f));
        ssb.setSpan(span2, 1, price.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_refunded_goods_price.setText(ssb);
        cart_update.cartUpdateClick(new CartUpdateCallback() {
            @Override
            public void countClick() {
            }

            @Override
            public void cartMinus() {
                // A whole order's quantity is fixed, so the buttons do nothing.
                if (isWholeOrder) {
                    return;
                }
                // The quantity cannot go below 1: at 1, minus gives 0 and is ignored.
                int count = cart_update.getCount() - 1;
                if (count <= 0) {
                    return;
                }
                cart_update.setCartCount(count);
                EntryAustinActivity.this.count = String.valueOf(count);
                // Fetches the return info again for the new quantity; its updateUI runs
                // showRefundMoney again, which refreshes the price.
                setModel();
            }

            @Override
            public void cartPlus() {
                if (isWholeOrder) {
                    return;
                }
                int count = cart_update.getCount() + 1;
                // With maxCount "3" and the stepper at 3, plus gives 4, which is greater than 3,
                // so it is ignored.
                if (count > Integer.parseInt(EntryAustinActivity.this.maxCount)) {
                    return;
                }
                cart_update.setCartCount(count);
                EntryAustinActivity.this.count = String.valueOf(count);
                setModel();
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Handles clicks by view id. Each handled branch returns, so one click triggers one
        // action.
        int id = v.getId();
        if (id == R.id.tv_check_detail) {
            // The bottom sheet is created on first use and reused, and it is filled with the
            // latest applyReturnEntity on every show.
            if (refunedDetailBottomSheet == null) {
                refunedDetailBottomSheet = new RefunedDetailBottomSheet(context);
            }
            refunedDetailBottomSheet.setContent(applyReturnEntity).show();
            return;
        }
        if (id == R.id.tv_select_reson) {
            // The reason list is requested from the server on every tap and shown in a new picker.
            new selectReturnReasonHandler(context).execute();
            return;
        }
        if (id == R.id.read_content) {
            startActivity(new Intent(this, TuiHuanTiaoLiActivity.class));
            return;
        }
        if (id == R.id.title_left_ib) {
            finish();
            return;
        }
    }

    @Override
    public void setupView() {
        initView();
    }

    private void initView() {
        refund_money = findViewById(R.id.vs_refund_money);
        vs_refund_integral = findViewById(R.id.vs_refund_integral);
        tv_select_reson = findViewById(R.id.tv_select_reson);
        tv_select_style = findViewById(R.id.tv_select_style);
        et_refuned_reson = findViewById(R.id.et_refuned_reson);
        uploadLayout = findViewById(R.id.uploadLayout);
        cb_aggrement = findViewById(R.id.cb_aggrement);

        TextView centerTV = getTextView(R.id.title_center_tv);
        centerTV.setText("售后申请");

        findViewById(R.id.tv_select_style).setOnClickListener(this);
        findViewById(R.id.tv_select_reson).setOnClickListener(this);
        findViewById(R.id.read_content).setOnClickListener(this);
        findViewById(R.id.title_left_ib).setOnClickListener(this);
        // throttleFirst keeps the first tap and drops the others within 2 seconds, so a double tap
        // does not submit twice.
        RxView.clicks(findViewById(R.id.entryaustin_updata_btn)).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            inputData();
        });
        // The photo callback receives the number of free image slots and passes it to the picker
        // dialog.
        uploadLayout.setOnItemClickListener(new OssUploadLayout.OnItemClickListener() {
            @Override
            public void deleteImg(int position) {

            }

            @Override
            public void photo(int currentPos, int alivableCount) {
                showPicturePicker(alivableCount);
            }

        });

        initReturnList();
    }

    private void initReturnList() {
        return_list = findViewById(R.id.return_list);
        // Every row is an EntryAustinItemView made by this factory. The list stays empty until
        // ShouHouSelectHandler.updateUI calls setDataList.
        commonAdapter = new CommonAdapter<ApplyReturnListEntity>(0, new Function0<IBaseCustomView<ApplyReturnListEntity>>() {
            @Override
            public IBaseCustomView<ApplyReturnListEntity> invoke() {
                return new EntryAustinItemView(context);
            }
        });
        return_list.setAdapter(commonAdapter);
    }

    public void showPicturePicker(int alivableCount) {
        PicturePickerDialog picturePickerDialog = new PicturePickerDialog(context);
        picturePickerDialog.show(new PicturePickerDialog.PicturePickerCallBack() {
            @Override
            public void onFirstClick() {
                String tip = context.getString(R.string.inqury_with_photo_storeage);
                // On Android 10 and later only the camera permission is requested, because the
                // picture is inserted through MediaStore with RELATIVE_PATH. Older versions also
                // ask for storage access and show a different tip.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    tip = context.getString(R.string.avatar_with_photo);
                    requestPermission(tip, Manifest.permission.CAMERA);
                } else {
                    requestPermission(tip, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            }

            @Override
            public void onSecondClick() {
                // AlbumContract takes Unit as input, so null is passed; the chosen Uri comes back
                // in the callback registered in registConstract.
                albumLauncher.launch(null);
            }
        });
    }

    @Override
    public void setContent() {
        // The cached token, or null if none is stored, is used as sessionId for every request and
        // photo upload on this screen.
        sessionId = CacheUtils.getString(context, StringUtil.TOKEN, null);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.actitityentryaustin);
        // registerForActivityResult must be called before the activity reaches STARTED, so both
        // launchers are registered here, next to setContentView.
        registConstract();
    }

    private void registConstract() {
        albumLauncher = registerForActivityResult(new AlbumContract(), new ActivityResultCallback<Uri>() {
            @Override
            public void onActivityResult(Uri result) {
                // A null Uri means the user left the album without choosing, so nothing is
                // uploaded.
                if (result != null) {
                    uploadLayout.uploadPhotoImg(result, sessionId);
                }
            }
        });
        photoLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), new ActivityResultCallback<Boolean>() {
            @Override
            public void onActivityResult(Boolean result) {
                // TakePicture returns true only when the camera saved an image to photoUri; after
                // a cancel nothing is uploaded.
                if (result) {
                    uploadLayout.uploadPhotoImg(photoUri, sessionId);
                }
            }
        });
    }

    @Override
    public void setModel() {
        waitDialog.showDialog();
        // Depends on isShipped from getIntentValue; the label and serviceType follow the same
        // flag.
        serviceType = isShipped ? "2" : "0";
        tv_select_style.setText(isShipped ? "仅退款" : "退货退款");
        new ShouHouSelectHandler(context).execute();
    }

    @Override
    public boolean getIntentValue() {
        // With no extras it returns false and no fields are set. maxCount copies count so the
        // stepper cannot go above the starting quantity.
        if (getIntent().getExtras() != null) {
            orderid = getIntent().getExtras().getString(ENTRY_TAG_ORDERID);
            entryGoodsId = getIntent().getExtras().getString(ENTRY_TAG_GOODSID);
            count = getIntent().getExtras().getString("count");
            planNo = getIntent().getExtras().getString("planNo");
            isShipped = getIntent().getExtras().getBoolean("isShipped");
            String source = getIntent().getExtras().getString("orderSource");
            isWholeOrder = "8".equals(source);
            maxCount = count;
            return true;
        } else {
            return false;
        }
    }

    /**
     * After permission is granted, it creates a MediaStore image row named with the current time
     * in milliseconds. On Android 10 and later it goes under Pictures; before that, a DATA path in
     * the external cache directory is used. The camera then writes into that Uri.
     */
    private void requestPermission(String tip, String... permissions) {
        PermissionUtil.requestPermission(this, tip, true, new PermissionUtil.PermissionHandlerLinster() {
            @Override
            public void grantePermission(List<String> allowPermission) {
                ContentValues values = new ContentValues();
                String name = System.currentTimeMillis() + ".jpg";
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                } else {
                    values.put(MediaStore.MediaColumns.DATA, new File(getExternalCacheDir(), name).getAbsolutePath());
                }
                photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                photoLauncher.launch(photoUri);
            }

            @Override
            public void denyPermission(List<String> deniedPermissions) {

            }

            @Override
            public void cancelSettingPermission() {

            }

            @Override
            public void settingPermission() {

            }
        }, permissions);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks uploadLayout to cancel its upload task when the screen is destroyed.
        uploadLayout.cancelTask();
    }

    // 售后申请申请提交
    class EntryHandler extends HandlerHelp {

        public EntryHandler(Context context) {
            super(context);
            // Creates a new model for each submission and stores it in the activity field used by
            // doTask.
            autinModel = new EntryAutinModel(context);
        }

        @Override
        public void doTask(Message msg) throws Exception {
            // Sends only the first goods entry as "goodsId,quantity", for example "123,2", with
            // the refund money from the same response.
            String goodsStr = applyReturnEntity.getGoods().get(0).getGoodsId() + "," + applyReturnEntity.getGoods().get(0).getQuantity();
            String refundMoney = applyReturnEntity.getRefundMoney();
            // Uploaded image URLs are keyed by slot 0 to 2; a slot with no image gives null from
            // SparseArray.get.
            SparseArray<String> uploadSuccessUrl = uploadLayout.getUploadSuccessUrl();
            austinEntity = autinModel.RequestCiaverify_V2_EntityInfo(sessionId, orderid, serviceType,
                    content, goodsStr, refundMoney,
                    refundReson,
                    uploadSuccessUrl.get(0),
                    uploadSuccessUrl.get(1),
                    uploadSuccessUrl.get(2),
                    "",
                    count,
                    planNo,
                    isWholeOrder ? "1" : "0");
        }

        @Override
        public void updateUI() {
            waitDialog.closeDialog();
            // Status "1" shows the server message, opens the return list and closes this screen.
            // Any other status only shows the message. A null result only closes the dialog.
            if (austinEntity != null) {
                if (austinEntity.getStatusCode() != null && austinEntity.getStatusCode().equals("1")) {
                    ActivityUtil.showToast(context, austinEntity.getMessage());
                    GetOrderReturnActivity.upActivity(EntryAustinActivity.this);
                    finish();
                } else {
                    ActivityUtil.showToast(context, austinEntity.getMessage());
                }
            }
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {
            // Runs instead of the request when there is no network, shows a network-error toast,
            // and leaves austinEntity unchanged.
            ActivityUtil.showToast(context, "网络错误");
        }
    }


    // 售后申请页面加载
    class ShouHouSelectHandler extends HandlerHelp {
        public ShouHouSelectHandler(Context context) {
            super(context);
            applyReturnModel = new ApplyReturnModel(context);
        }

        @Override
        public void doTask(Message msg) throws Exception {
            // Requests the refund details for the current count, so a quantity change in the
            // stepper gives a new price.
            applyReturnEntity = applyReturnModel.RequestApplyReturnInfo(sessionId, orderid, entryGoodsId, count, planNo, isWholeOrder ? "1" : "0");
        }

        @Override
        public void updateUI() {
            waitDialog.closeDialog();
            // Only status "1" fills the list and picks the money or points stub; otherwise the
            // screen keeps its previous state.
            if (applyReturnEntity != null && applyReturnEntity.getStatusCode().equals("1")) {
                commonAdapter.setDataList(applyReturnEntity.getGoods());
                if ("0".equals(applyReturnEntity.getIsRefundIntegral())) {
                    showRefundMoney();
                } else {
                    showRefundIntegral();
                }
            }
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }
    }


    // 退货原因选择
    class selectReturnReasonHandler extends HandlerHelp {

        public selectReturnReasonHandler(Context context) {
            super(context);
            selectReturnReasonModel = new SelectReturnReasonModel(context);
        }

        @Override
        public void doTask(Message msg) throws Exception {
            selectReturnReasonEntity = selectReturnReasonModel.RequestSelectReturnEntity(sessionId, orderid, serviceType);
        }

        @Override
        public void updateUI() {
            waitDialog.closeDialog();
            if (selectReturnReasonEntity != null) {
                if (selectReturnReasonEntity.getStatusCode().equals("1")) {
                    if (selectReturnReasonEntity.getReturnReasons() != null && selectReturnReasonEntity.getReturnReasons().size() > 0) {

                        // Two parallel arrays: the names are shown in the wheel and the values are
                        // sent. Index i in one matches index i in the other, so if entry 2 is
                        // chosen, refundReson takes cancelValues[2].
                        String[] cancelReasons = new String[selectReturnReasonEntity.getReturnReasons().size()];
                        String[] cancelValues = new String[selectReturnReasonEntity.getReturnReasons().size()];
                        for (int i = 0; i < selectReturnReasonEntity.getReturnReasons().size(); i++) {
                            cancelReasons[i] = selectReturnReasonEntity.getReturnReasons().get(i).getName();
                            cancelValues[i] = selectReturnReasonEntity.getReturnReasons().get(i).getValue();
                        }
                        cancelPicker = new CommonPicker(context, cancelReasons, new OnPickerListener() {
                            @Override
                            public void onConfirm(int currentPos) {
                                refundReson = cancelValues[currentPos];
                                tv_select_reson.setText(cancelReasons[currentPos]);
                            }

                            @Override
                            public void onWheelChange(WheelView wheel, int oldValue, int newValue) {
                                // The selection follows the wheel as it scrolls, so refundReson is
                                // set even if the user closes the picker without confirming.
                                refundReson = cancelValues[newValue];
                                tv_select_reson.setText(cancelReasons[newValue]);
                            }

                            @Override
                            public void onCacenl() {

                            }
                        }).setTitle("退款原因");
                        cancelPicker.show();
                    }
                } else {
                    // A status other than "1" shows the server message and no picker.
                    ActivityUtil.showToast(context, selectReturnReasonEntity.getMessage());
                }
            }
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }
    }
}
