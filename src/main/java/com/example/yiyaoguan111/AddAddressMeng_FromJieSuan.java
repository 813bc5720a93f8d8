/*
 * Screen for creating or editing a delivery address: with an address id it fetches that address
 * and fills the form, otherwise it seeds city, coordinates and place name from the app's runtime
 * location config or from saved state. The city picker, the map picker and the phone contact
 * picker all reply through onActivityResult and update the shared fields cityCode, cityName,
 * latitude, longitude and receiveAddress. Submitting validates the form, then runs an update task
 * in edit mode or an add task otherwise. Deletion sits behind a confirmation dialog. Each
 * HandlerHelp subclass makes its model request in doTask and applies the result in updateUI.
 */
package com.example.yiyaoguan111;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.example.yiyaoguan111.entity.AddReceiverAddress_V4Entity;
import com.example.yiyaoguan111.entity.Address;
import com.example.yiyaoguan111.entity.DelReceiverAddressURIService_V3_Entity;
import com.example.yiyaoguan111.entity.GetReceiverAddressByIdURIService_V3_Entity;
import com.example.yiyaoguan111.entity.UpdateReceiverAddress_V4Entity;
import com.example.yiyaoguan111.model.AddReceiverAddress_V4Model;
import com.example.yiyaoguan111.model.DelReceiverAddressURIService_V3_Model;
import com.example.yiyaoguan111.model.GetReceiverAddressByIdURIService_V3_Model;
import com.example.yiyaoguan111.model.UpdateReceiverAddress_V4Model;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.PermissionUtil;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.CenterDialog;

import java.util.List;

/**
 * The activity is its own click listener and its own text watcher for every control registered in
 * setOnClick.
 */
public class AddAddressMeng_FromJieSuan extends BaseNewActivity implements View.OnClickListener, TextWatcher {

    private EditText username;
    private EditText phone;
    private TextView setadd_city;
    private TextView tv_address;
    private Button   morenBtn;
    /**
     * Token read in setupView and sent by the fetch, update and delete requests; the add task
     * reads the token from the cache again instead.
     */
    private String   sessionId = "";
    private EditText et_address_detail;
    private String   poiName;
    private String cityCode;
    private String cityName;
    /**
     * Start empty; later filled from location config, restored state, the map reply or the fetched
     * address, and cleared again when setCityInfo switches city.
     */
    private String latitude = "";
    private String longitude = "";

    private AddReceiverAddress_V4Model addReceiverAddress_V4Model;
    private AddReceiverAddress_V4Entity addReceiverAddress_V4Entity;
    private UpdateReceiverAddress_V4Model updateReceiverAddress_V4Model;

    private UpdateReceiverAddress_V4Entity updateReceiverAddress_V4Entity;

    private String isDefault;
    /**
     * Scratch values for the contact picker; they reach the form only when a number passes
     * isMobileNO.
     */
    private String mUsername;
    private String mUsernumber;
    /**
     * These hold the form values captured in moren or loaded by the fetch task, and they are what
     * the add and update requests send.
     */
    private String receiver;
    private String mobile;
    private String receiveAddress;
    private String address;
    /**
     * Comes from the launching intent; null or empty means add mode, and it decides the title, the
     * delete button, whether setModel fetches and which task moren runs.
     */
    private String address_id;

    private GetReceiverAddressByIdURIService_V3_Model getReceiverAddressByIdURIService_V3_Model;
    private GetReceiverAddressByIdURIService_V3_Entity getReceiverAddressByIdURIService_V3_Entity;

    private ImageButton title_right_ib;
    private TextView    tv_choose_contacts;
    private WaitDialog  waitDialog;

    /**
     * 打开新增或者修改收货地址页面
     *
     * @param address_id
     *         修改收货地址传值收货地址id
     */
    public static void upActivity(Context context, String address_id) {
        // Pass null or an empty id to open the screen in add mode.
        Intent intent = new Intent(context, AddAddressMeng_FromJieSuan.class);
        intent.putExtra("address_id", address_id);
        context.startActivity(intent);
    }

    @Override
    public void setupView() {
        // initView reads address_id, so getIntentValue must already have run before this.
        waitDialog = new WaitDialog(this);
        sessionId = CacheUtils.getString(context, StringUtil.TOKEN, "");
        initView();

    }

    private void initView() {
        tv_choose_contacts = getTextView(R.id.tv_choose_contacts);

        TextView titleTv = (TextView) findViewById(R.id.title_center_tv);
        // Chooses the add or the edit title according to address_id.
        titleTv.setText(TextUtils.isEmpty(address_id) ? "新增收货地址" : "编辑收货地址");
        ImageButton backBtn = (ImageButton) findViewById(R.id.title_left_ib);
        backBtn.setImageResource(R.drawable.ic_back);
        backBtn.setOnClickListener(this);

        title_right_ib = (ImageButton) findViewById(R.id.title_right_ib);
        title_right_ib.setImageResource(R.drawable.btn_delete);
        title_right_ib.setOnClickListener(this);
        // The delete button shows only in edit mode, because add mode has no stored address to
        // delete.
        title_right_ib.setVisibility(TextUtils.isEmpty(address_id) ? View.GONE : View.VISIBLE);
        setadd_city = getTextView(R.id.setadd_city);
        tv_address = getTextView(R.id.tv_address);
        username = getEdit(R.id.setaddress_username_ed);
        phone = getEdit(R.id.setaddress_phone_ed);
        et_address_detail = getEdit(R.id.et_address_detail);
        morenBtn = getButton(R.id.setaddress_setMore_btn);
        // Watchers are attached before initAddress writes any text, so the setText calls there
        // already drive afterTextChanged and set the submit button state.
        setOnClick();
        initAddress();

    }

    /**
     * 初始化定位数据
     */
    private void initAddress() {
        // Only add mode seeds location data here; in edit mode the fetch started by setModel fills
        // the form.
        if (TextUtils.isEmpty(address_id)) {
            // A fresh start reads the current location from the runtime config, while a recreated
            // activity restores the values written in onSaveInstanceState.
            if (savedInstanceState == null) {
                cityCode = BaseApplication.getInstance().runtineConfig.get(ActivityConfig.LOCATION_CITY_CODE);
                cityName = BaseApplication.getInstance().runtineConfig.get(ActivityConfig.LOCATION_CITY);
                latitude = BaseApplication.getInstance().runtineConfig.get(ActivityConfig.LOCATION_C_CODE);
                longitude = BaseApplication.getInstance().runtineConfig.get(ActivityConfig.LOCATION_E_CODE);
                poiName = BaseApplication.getInstance().runtineConfig.get(ActivityConfig.LOCATION_SITE_POINT);
            } else {
                cityCode = savedInstanceState.getString("cityCode", "");
                cityName = savedInstanceState.getString("cityName", "");
                latitude = savedInstanceState.getString("latitude", "");
                longitude = savedInstanceState.getString("longitude", "");
                poiName = savedInstanceState.getString("poiName", "");
            }
            if (!TextUtils.isEmpty(cityName)) {
                setadd_city.setText(cityName);
            }
            if (!TextUtils.isEmpty(poiName)) {
                tv_address.setText(poiName);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in initAddress.
        outState.putString("cityCode", cityCode);
        outState.putString("cityName", cityName);
        outState.putString("latitude", latitude);
        outState.putString("longitude", longitude);
        outState.putString("poiName", poiName);

    }

    private void setOnClick() {
        setadd_city.setOnClickListener(this);
        tv_address.setOnClickListener(this);
        tv_choose_contacts.setOnClickListener(this);
        morenBtn.setOnClickListener(this);
        // All five fields share one watcher, so an edit to any of them re-runs the submit-button
        // check in afterTextChanged.
        username.addTextChangedListener(this);
        phone.addTextChangedListener(this);
        setadd_city.addTextChangedListener(this);
        tv_address.addTextChangedListener(this);
        et_address_detail.addTextChangedListener(this);
    }

    @Override
    public void setContent() {
        this.setContentView(R.layout.activity_setaddmeg_centent);
    }

    @Override
    public void setModel() {
        // The fetched address is applied later, in the updateUI of
        // GetReceiverAddressByIdURIService_V3_handel.
        if (!TextUtils.isEmpty(address_id)) {
            new GetReceiverAddressByIdURIService_V3_handel(context).execute();
        }
    }

    /**
     * 提交新增或修改收货地址
     */
    private void moren() {
        // Emoji are filtered from the name and the door-number text. The checks run in order, and
        // the first failure shows a toast and stops. For example, name "Li" with phone "123"
        // passes the first two checks and stops at the format check.
        receiver = ActivityUtil.filterEmojie(username.getText().toString().trim());
        mobile = phone.getText().toString().trim();
        address = ActivityUtil.filterEmojie(et_address_detail.getText().toString().trim());
        receiveAddress = tv_address.getText().toString().trim();
        if (receiver == null || receiver.equals("")) {
            ActivityUtil.showToast(context, "收货人姓名不能为空");
        } else if (mobile == null || mobile.equals("")) {
            ActivityUtil.showToast(context, "手机号码不能为空");
        } else if (!ActivityUtil.isMobileNO(mobile)) {
            ActivityUtil.showToast(context, "手机号码格式不正确");
        } else if (cityName == null || cityName.equals("")) {
            ActivityUtil.showToast(context, "城市不能为空");
        } else if (cityCode == null || cityCode.equals("")) {
            ActivityUtil.showToast(context, "城市不能为空");
        } else if (receiveAddress == null || receiveAddress.equals("")) {
            ActivityUtil.showToast(context, "收货地址不能为空");
        } else if (address == null || address.equals("")) {
            ActivityUtil.showToast(context, "请填写正确的门牌号");
        } else {
            // The dialog is closed in the updateUI of whichever task runs.
            waitDialog.showDialog();
            if (!TextUtils.isEmpty(address_id)) {
                new UpDataReceiverAddressUrlHanhel(context).execute();
            } else {
                new ReceiHand(context).execute();
            }
        }
    }

    @Override
    public boolean getIntentValue() {
        // If there are no extras, address_id stays null, which TextUtils.isEmpty treats as add
        // mode. The method always returns true.
        if (getIntent().getExtras() != null) {
            address_id = getIntent().getExtras().getString("address_id");
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // Clicks rejected by isFastClick are dropped before any branch runs.
        if (isFastClick(-1)) {
            return;
        }
        switch (v.getId()) {
            case R.id.setadd_city:
                SelectCityActivity.upActivity((Activity) context);
                break;
            case R.id.setaddress_setMore_btn:
                moren();
                break;

            case R.id.title_left_ib:
                // The back arrow returns RESULT_OK with no data, the same as onBackPressed, so the
                // caller gets no addressId extra.
                setResult(Activity.RESULT_OK);
                finish();
                break;
            case R.id.title_right_ib:
                showDialog();
                break;
            case R.id.tv_choose_contacts:
                // The contact picker opens only after the permission is granted, through
                // grantePermission and then getTelClick.
                requestPermission(context.getString(R.string.create_address_with_contract), true, Manifest.permission
                        .READ_CONTACTS);
                break;
            case R.id.tv_address:
                // Hands the current coordinates, address text and city to the map screen.
                AddressSelectMapActivity.upActivity((Activity) context, latitude, longitude, tv_address.getText()
                        .toString(), cityName, cityCode);
                break;
            default:
                break;
        }
    }

    private void showDialog() {
        // The first listener given to showCenterDialog is null, and the second one starts the
        // deletion.
        CenterDialog dialog = new CenterDialog(this);
        dialog.getDialog_center_content().setTextColor(getResources().getColor(R.color.grey_333333));
        dialog.getDialog_center_content().getPaint().setFakeBoldText(true);
        dialog.setSureColor(2131100683);
        dialog.setCancelColor(R.color._orange);
        dialog.setMessage("确定要删除该地址吗？")
                .setPositive("取消")
                .setNegative("删除")
                .setCancelabel(true)
                .showCenterDialog(null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //删除地址
                        waitDialog.showDialog();
                        // The dialog shown here is closed in the updateUI of the delete task.
                        new DelReceiverAddressURIService_V3_handel(context).execute();
                    }
                });
    }

    /**
     * 请求权限
     */
    private void requestPermission(String permissionTip, boolean showSettingDialog, String... permissions) {
        // Only the grant path acts; the deny, cancel-setting and setting callbacks are empty, so
        // refusing leaves the screen unchanged.
        PermissionUtil.requestPermission(this, permissionTip, showSettingDialog,
                new PermissionUtil.PermissionHandlerLinster() {
                    @Override
                    public void grantePermission(List<String> permissions) {
                        getTelClick();
                    }

                    @Override
                    public void denyPermission(List<String> permissions) {

                    }

                    @Override
                    public void cancelSettingPermission() {

                    }

                    @Override
                    public void settingPermission() {

                    }
                }, permissions);
    }

    private void getTelClick() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setData(ContactsContract.Contacts.CONTENT_URI);
        // Request code 0 falls into the final else branch of onActivityResult, which treats any
        // code other than 1 and 1001 as contact data.
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without choosing can return null data, so the method returns before
        // reading anything.
        if (data == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            // A city-only reply changes only the city, through setCityInfo.
            if (requestCode == 1) {//获取城市返回数据
                setCityInfo(data);
            } else if (requestCode == 1001) {
                // setCityInfo runs first and may clear the address and coordinates when the city
                // differs; the map's own latitude, longitude and address then overwrite them, so a
                // point picked in another city is kept.
                setCityInfo(data);
                latitude = data.getStringExtra("latitude");
                longitude = data.getStringExtra("longitude");
                receiveAddress = data.getStringExtra("receiveAddress");
                tv_address.setText(receiveAddress);
            } else {//联系人数据
                ContentResolver contentResolver = getContentResolver();
                Uri contactData = data.getData();
                if (null == contactData) {
                    return;
                }
                // Reads the picked contact's first row for its display name and id. The phone
                // numbers are looked up separately.
                Cursor cursor = contentResolver.query(contactData, null, null, null, null);

                if (cursor == null) {
                    return;
                }

                if (cursor.moveToFirst()) {
                    mUsername = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    String contactID = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                    // Queries every phone row whose CONTACT_ID equals the picked id.
                    Cursor phoneCursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactID, null, null);
                    // Tries the numbers in turn until one passes isMobileNO after a "+86" prefix,
                    // dashes and spaces are removed. For example, "+86 138-1234-5678" becomes
                    // "13812345678".
                    while (phoneCursor != null && phoneCursor.moveToNext()) {
                        mUsernumber = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone
                                .NUMBER));
                        if (TextUtils.isEmpty(mUsernumber)) {
                            continue;
                        }
                        if (!TextUtils.isEmpty(mUsernumber) && mUsernumber.startsWith("+86")) {
                            mUsernumber = mUsernumber.replace("+86", "");
                        }
                        mUsernumber = mUsernumber.replace("-", "");
                        mUsernumber = mUsernumber.replace(" ", "");
                        if (!TextUtils.isEmpty(mUsernumber) && ActivityUtil.isMobileNO(mUsernumber)) {
                            // The name and phone are written only together with a usable number;
                            // if none is found, both form fields are left as they were.
                            username.setText(mUsername);
                            phone.setText(mUsernumber);
                            break;
                        }
                    }
                    // Both cursors are closed once reading is done, whether or not a number
                    // matched.
                    if (phoneCursor != null) {
                        phoneCursor.close();
                    }
                }
                cursor.close();
            }
        }
    }

    /**
     * 根据返回数据设置城市信息
     */
    private void setCityInfo(Intent data) {
        // A reply with the same city code returns early, so the typed address and coordinates are
        // kept. For example, current code "A" with returned code "A" changes nothing.
        if (TextUtils.equals(data.getStringExtra("cityCode"), cityCode)) return;
        cityName = data.getStringExtra("cityValue");
        cityCode = data.getStringExtra("cityCode");
        // The address text, door number and coordinates are cleared only when the new name is
        // non-empty, since they belong to the old city; with an empty name only the fields change.
        if (!TextUtils.isEmpty(cityName)) {
            setadd_city.setText(cityName);
            tv_address.setText("");
            et_address_detail.setText("");
            latitude = "";
            longitude = "";
        }
    }

    /**
     * Creates a new address. The constructor stores the model in the outer field used by doTask.
     */
    class ReceiHand extends HandlerHelp {

        public ReceiHand(Context context) {
            super(context);
            addReceiverAddress_V4Model = new AddReceiverAddress_V4Model(context);
        }

        @Override
        public void doTask(Message msg) throws Exception {
            // Blanks are stripped after validation in moren, so the request sends the stripped
            // name, mobile and door number.
            isDefault = "0";
            removeSpace();
            addReceiverAddress_V4Entity = addReceiverAddress_V4Model.getAddReceiverAddressEntity(CacheUtils.getString
                    (context, StringUtil.TOKEN, ""), mobile, cityName, "", receiver, cityCode, longitude,
                    latitude, receiveAddress, address, "");
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }

        @Override
        public void updateUI() {
            // Closes the dialog opened in moren before handling the result.
            waitDialog.closeDialog();
            if (addReceiverAddress_V4Entity != null) {
                // A status code of "1" counts as success; the new id goes back to the caller as
                // the "addressId" extra with RESULT_OK.
                if (addReceiverAddress_V4Entity.getStatusCode().equals("1")) {
                    Intent intent = new Intent();
                    intent.putExtra("addressId", addReceiverAddress_V4Entity.getId());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ActivityUtil.showToast(context, addReceiverAddress_V4Entity.getErrorMessage());
                }
            } else {
                ActivityUtil.showToast(context, "数据未能请求");
            }

        }
    }

    /**
     * Each setText fires the shared watcher, so the submit button becomes enabled once all five
     * fetched values are non-empty.
     */
    private void DataUpUI() {
        username.setText(receiver);
        phone.setText(mobile);
        setadd_city.setText(cityName);
        tv_address.setText(receiveAddress);
        et_address_detail.setText(address);
    }

    /**
     * 去除字符串中的空格
     */
    private void removeSpace() {
        mobile = ActivityUtil.replaceBlank(mobile);
        receiver = ActivityUtil.replaceBlank(receiver);
        address = ActivityUtil.replaceBlank(address);
    }

    /**
     * 修改收货地址
     */
    private class UpDataReceiverAddressUrlHanhel extends HandlerHelp {
        public UpDataReceiverAddressUrlHanhel(Context context) {
            super(context);
            updateReceiverAddress_V4Model = new UpdateReceiverAddress_V4Model(context);
        }

        @Override
        public void doTask(Message msg) throws Exception {
            removeSpace();
            updateReceiverAddress_V4Entity = updateReceiverAddress_V4Model.getUpdateReceiverAddress_V4Entity
                    (sessionId, address_id, mobile, cityName, "", receiver, cityCode, longitude, latitude,
                            receiveAddress, address, "");
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }

        @Override
        public void updateUI() {
            waitDialog.closeDialog();
            if (updateReceiverAddress_V4Entity != null) {
                // The status code is checked for null before it is compared with "1".
                if (updateReceiverAddress_V4Entity.getStatusCode() != null && updateReceiverAddress_V4Entity
                        .getStatusCode().equals("1")) {
                    Intent intent = new Intent();
                    intent.putExtra("addressId", updateReceiverAddress_V4Entity.getId());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ActivityUtil.showToast(context, updateReceiverAddress_V4Entity.getErrorMessage());
                }
            } else {
                ActivityUtil.showToast(context, "数据请求错误");
            }
        }

    }


    /**
     * Loads the address for address_id; this fetch opens no wait dialog.
     */
    class GetReceiverAddressByIdURIService_V3_handel extends HandlerHelp {
        public GetReceiverAddressByIdURIService_V3_handel(Context context) {
            super(context);
            getReceiverAddressByIdURIService_V3_Model = new GetReceiverAddressByIdURIService_V3_Model(context);

        }

        @Override
        public void doTask(Message msg) throws Exception {
            getReceiverAddressByIdURIService_V3_Entity = getReceiverAddressByIdURIService_V3_Model
                    .requestGetReceiverAddressByIdURIService_V3_Entity(sessionId, address_id);

        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {
        }

        @Override
        public void updateUI() {
            if (getReceiverAddressByIdURIService_V3_Entity != null) {
                if (getReceiverAddressByIdURIService_V3_Entity.getStatusCode() != null
                        && getReceiverAddressByIdURIService_V3_Entity.getStatusCode().equals("1")) {
                    // address_id is replaced with the id the server returns, and a later update or
                    // delete uses that value.
                    address_id = getReceiverAddressByIdURIService_V3_Entity.getAddress().getId();
                    mobile = getReceiverAddressByIdURIService_V3_Entity.getAddress().getMobile();
                    receiver = getReceiverAddressByIdURIService_V3_Entity.getAddress().getReceiver();
                    cityCode = getReceiverAddressByIdURIService_V3_Entity.getAddress().getCitycode();
                    longitude = getReceiverAddressByIdURIService_V3_Entity.getAddress().getLongitude();
                    latitude = getReceiverAddressByIdURIService_V3_Entity.getAddress().getLatitude();
                    // An empty or null location address becomes "", so the address text view is
                    // cleared rather than given null.
                    receiveAddress = TextUtils.isEmpty(getReceiverAddressByIdURIService_V3_Entity.getAddress()
                            .getLocation_address()) ? "" : getReceiverAddressByIdURIService_V3_Entity.getAddress()
                            .getLocation_address();
                    address = getReceiverAddressByIdURIService_V3_Entity.getAddress().getAddress();
                    cityName = getReceiverAddressByIdURIService_V3_Entity.getAddress().getCityName();
                    DataUpUI();
                } else {
                    ActivityUtil.showToast(context, getReceiverAddressByIdURIService_V3_Entity.getMessage());
                }
            } else {
                ActivityUtil.showToast(context, "网络链接失败");
            }
        }
    }


    /**
     * 删除地址
     */
    private class DelReceiverAddressURIService_V3_handel extends HandlerHelp {
        /**
         * The model and the result live on the task itself, not on the activity as in the other
         * tasks.
         */
        private DelReceiverAddressURIService_V3_Entity delReceiverAddressURIService_V3_Entity;
        private DelReceiverAddressURIService_V3_Model  delReceiverAddressURIService_V3_Model;

        public DelReceiverAddressURIService_V3_handel(Context context) {
            super(context);
            delReceiverAddressURIService_V3_Model = new DelReceiverAddressURIService_V3_Model(context);
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {
        }

        @Override
        public void doTask(Message msg) throws Exception {
            // Note the argument order: address_id first, then sessionId.
            delReceiverAddressURIService_V3_Entity = delReceiverAddressURIService_V3_Model
                    .requestDelReceiverAddressURIService_V3_Entity(address_id, sessionId);
        }

        @Override
        public void updateUI() {
            waitDialog.closeDialog();
            if (delReceiverAddressURIService_V3_Entity != null) {
                if (delReceiverAddressURIService_V3_Entity.getStatusCode() != null
                        && delReceiverAddressURIService_V3_Entity.getStatusCode().equals("1")) {
                    // If the app-wide address uses the deleted id, its id is set to null and the
                    // address is stored back, so it no longer points at the deleted entry.
                    Address ad = BaseApplication.getInstance().getAddress();
                    if (TextUtils.equals(ad.getAddressId(), address_id)) {

                        ad.setAddressId(null);
                        BaseApplication.getInstance().setAddress(ad);
                    }
                    // Finishes without calling setResult.
                    finish();
                } else {
                    ActivityUtil.showToast(context, delReceiverAddressURIService_V3_Entity.getMessage());
                }
            } else {
                ActivityUtil.showToast(context, "删除失败");
            }

        }
    }


    @Override
    public void onBackPressed() {
        // Returns RESULT_OK with no data, the same as the back arrow.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }

    @Override
    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        // Fires on every change, so each keystroke at a length of 50 or more shows the toast
        // again; the text itself is not cut.
        if (arg0 != null && arg0.length() >= 50) {
            ActivityUtil.showToast(context, "最多能输入50个字符");
        }
    }

    @Override
    public void afterTextChanged(Editable arg0) {
        // The submit button is enabled only when all five visible fields are non-blank after
        // trimming. The city is checked here by its text, while moren checks the cityName and
        // cityCode fields.
        if (TextUtils.isEmpty(username.getText().toString().trim()) || TextUtils.isEmpty(phone.getText()
                .toString().trim()) || TextUtils.isEmpty(tv_address.getText().toString().trim()) || TextUtils
                .isEmpty(setadd_city.getText().toString().trim()) || TextUtils.isEmpty(et_address_detail.getText()
                .toString().trim())) {
            morenBtn.setEnabled(false);
        } else {
            morenBtn.setEnabled(true);
        }
    }
}
