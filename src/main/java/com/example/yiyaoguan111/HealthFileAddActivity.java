/*
 * Adds a new health case record or edits an existing one, choosing the mode from the "fromFlag"
 * extra. With "2" it edits: the title is 编辑病例, the fields are filled from the Intent and the old
 * pictures are downloaded. Any other value adds a record under the title 新增病例. Pictures live in
 * the static list Bimp.tempSelectBitmap, which messagePicturesLayout redraws from after each
 * change. Camera shots arrive in onActivityResult, and a broadcast with action
 * StringUtil.EDITPERSONHEAD also triggers a redraw. submitData checks both text fields and encodes
 * up to five pictures, which SubmitDataHandler sends with the session id; onDestroy unregisters
 * the receiver and empties the shared list.
 */
package com.example.yiyaoguan111;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.example.yiyaoguan111.entity.AddUpdateCaseEntity;
import com.example.yiyaoguan111.model.AddUpdateCaseModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.Bimp;
import com.example.yiyaoguan111.util.ImageItem;
import com.example.yiyaoguan111.util.PermissionUtil;
import com.example.yiyaoguan111.util.Res;
import com.example.yiyaoguan111.util.SoftUtil;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.MessagePicturesLayout;
import com.example.yiyaoguan111.view.PicturePickerDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HealthFileAddActivity extends BaseNewActivity implements View.OnClickListener {
    public static String TAG = HealthFileAddActivity.class.getSimpleName();

    private WaitDialog dialog = new WaitDialog(getActivity());
    private String fileName;
    private String path;
    /**
     * Request code that onActivityResult matches to recognise the camera result.
     */
    private static final int TAKE_PICTURE = 1;// 拍照
    private TextView health_title_center;
    private EditText healthfile_bingyin_edit, healthfile_miaoshu_edit;
    private MessagePicturesLayout<ImageItem> messagePicturesLayout;
    private AddUpdateCaseModel addUpdateCaseModel;
    private AddUpdateCaseEntity addUpdateCaseEntity;
    private String healthId;
    private String sessionId;
    private Uri photoUri;

    /**
     * setModel compares fromFlag with the literal "2", the same value as FROMSHOW, to enter edit
     * mode. "1" or any other value means a new record.
     */
    public static final String FROMFRONT = "1";
    public static final String FROMSHOW = "2";

    /**
     * Passes only the flag, so with FROMFRONT the screen opens empty for a new record.
     */
    public static void openActivity(Context context, String from_flag) {
        Intent intent = new Intent(context, HealthFileAddActivity.class);
        intent.putExtra("fromFlag", from_flag);
        context.startActivity(intent);
    }

    /**
     * Carries everything edit mode reads in setModel: the record's health id and id, the disease
     * name and description for the two fields, and the picture names that are appended to a base
     * URL and downloaded.
     */
    public static void upActivity(Context context, String health_id, String id, String diseaseName, String diseaseDiscribe, ArrayList<String> imgExtra, String from_flag) {
        Intent intent = new Intent(context, HealthFileAddActivity.class);
        intent.putExtra("healthId", health_id);
        intent.putExtra("fromFlag", from_flag);
        intent.putExtra("id", id);
        intent.putStringArrayListExtra("imgExtra",imgExtra);
        intent.putExtra("diseaseName",diseaseName);
        intent.putExtra("diseaseDiscribe",diseaseDiscribe);
        context.startActivity(intent);
    }

    private String fromFlag;
    /**
     * Record id sent with the request only in edit mode. In add mode the request gets "" instead.
     */
    private String id = "";

    @Override
    public void setupView() {
        messagePicturesLayout = findViewById(R.id.messagePicturesLayout);
        messagePicturesLayout.setType(0).init();
        healthfile_bingyin_edit = getEdit(R.id.healthfile_bingyin_edit);
        healthfile_miaoshu_edit = getEdit(R.id.healthfile_miaoshu_edit);
        health_title_center = getTextView(R.id.health_title_center);
        TextView health_title_right = getTextView(R.id.health_title_right);
        health_title_right.setVisibility(View.VISIBLE);
        getImageButton(R.id.health_title_left).setOnClickListener(this);
        health_title_right.setOnClickListener(this);
        messagePicturesLayout.setCallback(new MessagePicturesLayout.Callback<ImageItem>() {

            // When imgeDeleteList has entries and the view at the tapped position is visible, the
            // picture at that position is removed from the shared list and the layout is redrawn.
            // Otherwise, including when imgeDeleteList is empty, the tap opens the picture picker.
            @Override
            public void onThumbPictureClick(final ImageView v, SparseArray<ImageView> array, List<ImageItem> imageInfoList, int position, List<ImageView> imgeDeleteList) {
                if (imgeDeleteList.size() > 0) {
                    if (imgeDeleteList.get(position).getVisibility() == View.VISIBLE) {
                        Bimp.tempSelectBitmap.remove(position);
                        messagePicturesLayout.set(Bimp.tempSelectBitmap, Bimp.tempSelectBitmap);
                    } else {
                        showPicturePicker();
                    }
                } else {
                    showPicturePicker();
                }

            }

            @Override
            public void onThumbPictureClick(ImageView v, int position, List<ImageView> imgeDeleteList) {
                // Removes the picture at position unconditionally and redraws from the shared
                // list.
                Bimp.tempSelectBitmap.remove(position);
                messagePicturesLayout.set(Bimp.tempSelectBitmap, Bimp.tempSelectBitmap);
            }
        });
        Res.init(this);
    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_healthfileadd);
        // Registered here and unregistered in onDestroy. The receiver only redraws the layout from
        // the shared list, so whatever changes that list must do so before broadcasting.
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction(StringUtil.EDITPERSONHEAD);
        registerReceiver(mBroadcastHeader, myIntentFilter);
    }

    @Override
    public void setModel() {
        // Token sent as the session id with the submit request.
        sessionId = getTokey();
        Intent intent = getIntent();
        if (null != intent) {
            healthId = intent.getStringExtra("healthId");
            fromFlag = intent.getStringExtra("fromFlag");
            if(fromFlag.equals("2")){
                id = getIntent().getStringExtra("id");
                healthfile_bingyin_edit.setText(getIntent().getStringExtra("diseaseName"));
                healthfile_miaoshu_edit.setText(getIntent().getStringExtra("diseaseDiscribe"));
                final ArrayList<String> imgUrls = intent.getStringArrayListExtra("imgExtra");
                health_title_center.setText("编辑病例");
                if(imgUrls.size()>0){
                    // Images are downloaded off the UI thread and handed back to it, which adds
                    // them to the shared list unless the screen is gone. Downloads returning null
                    // are skipped, so fewer pictures than URLs may appear.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            final List<ImageItem> downloaded = new ArrayList<>();
                            for(int i=0;i<imgUrls.size();i++){
                                Bitmap bitmap = ActivityUtil.returnBitMap("https://images.example/"+imgUrls.get(i));
                                if(bitmap!=null){
                                    ImageItem imageItemTemp = new ImageItem();
                                    imageItemTemp.setBitmap(bitmap);
                                    downloaded.add(imageItemTemp);
                                }

                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // By then onDestroy has already cleared the static list, so
                                    // adding to it here would leave these pictures in the list for
                                    // the next screen that uses it.
                                    if (isDestroyed()) {
                                        return;
                                    }
                                    Bimp.tempSelectBitmap.addAll(downloaded);
                                    messagePicturesLayout.set(Bimp.tempSelectBitmap,Bimp.tempSelectBitmap);
                                }
                            });

                        }
                    }).start();

                }

            }else{
                health_title_center.setText("新增病例");
                // Reset to empty so an add request never carries a health id, even if the Intent
                // had one.
                healthId = "";
            }

        }
    }

    public void showPicturePicker() {
        // Hides the soft keyboard before the dialog opens. The first option goes through the
        // permission request to the camera, and the second opens AlbumActivity with fromFlag and
        // 5.
        SoftUtil.HideSoftInput(messagePicturesLayout.getWindowToken(), context);
        new PicturePickerDialog(HealthFileAddActivity.this).show(new PicturePickerDialog.PicturePickerCallBack() {

                                                                     @Override
                                                                     public void onFirstClick() {
                                                                         requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                                                                     }

                                                                     @Override
                                                                     public void onSecondClick() {
                                                                         AlbumActivity.openActivity(HealthFileAddActivity.this, fromFlag, 5);
                                                                     }

                                                                 }
        );
    }

    private void requestPermission(String... permission) {
        PermissionUtil.requestPermission(this, getString(R.string.inqury_with_photo_storeage), true, new PermissionUtil.PermissionHandlerLinster() {
            @Override
            public void grantePermission(List<String> permissionList) {
                // Runs only once storage and camera permissions are granted. The photo goes to a
                // millisecond-named file in the external DCIM directory; for example, time 1234
                // gives DCIM/1234.jpg. path and fileName are kept in fields because
                // onActivityResult reads the file's rotation from them. If storage is not mounted
                // or the directory cannot be created, nothing is launched and no message is shown.
                path = Environment.getExternalStorageDirectory()
                        + File.separator + Environment.DIRECTORY_DCIM
                        + File.separator;
                String state = Environment.getExternalStorageState();
                if (state.equals(Environment.MEDIA_MOUNTED)) {
                    File file = new File(path);
                    if (!file.exists()) {
                        if (!file.mkdir()) {
                            return;
                        }
                    }
                    fileName = System.currentTimeMillis() + ".jpg";
                    Intent intent = new Intent(
                            MediaStore.ACTION_IMAGE_CAPTURE);
                    File takePhotoFile = new File(path + fileName);
                    // From API 23 up, the camera gets a content Uri from the FileProvider
                    // registered under the package name plus ".fileProvider", with read access
                    // granted. Below that, a plain file Uri is used. Either way, photoUri is saved
                    // as the fallback source for onActivityResult.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        String authority = getActivity().getPackageName() + ".fileProvider";
                        photoUri = FileProvider.getUriForFile(getActivity(), authority, takePhotoFile);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } else {
                        photoUri = Uri.fromFile(takePhotoFile);
                    }
                    intent.putExtra(MediaStore.EXTRA_OUTPUT,
                            photoUri);
                    startActivityForResult(intent,
                            TAKE_PICTURE);
                }
            }

            // Denial and the settings callbacks do nothing, so a refused permission silently skips
            // the camera.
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

    BroadcastReceiver mBroadcastHeader = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (null != intent.getAction()) {
                if (intent.getAction().equals(StringUtil.EDITPERSONHEAD)) {
                    messagePicturesLayout.set(Bimp.tempSelectBitmap, Bimp.tempSelectBitmap);
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBroadcastHeader != null) {
            unregisterReceiver(mBroadcastHeader);
        }
        // Because tempSelectBitmap is static it outlives this screen. Clearing it here keeps these
        // pictures out of the next screen that reads it.
        Bimp.tempSelectBitmap.clear();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK camera result is handled. Cancels and other request codes fall through
        // unchanged.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == TAKE_PICTURE) {
                    try {
                        // The picture Uri comes from the result data when present and otherwise
                        // from photoUri, since a camera given EXTRA_OUTPUT often returns no data.
                        // The bitmap is compressed, rotated by the degree read from the saved
                        // file, and appended to the shared list. Any failure, such as a null Uri,
                        // shows a retry toast instead.
                        Uri imageUri = null;
                        if (data != null && data.getData() != null) {
                            imageUri = data.getData();
                        }
                        if (imageUri == null && photoUri != null) {
                            imageUri = photoUri;
                        }

                        Bitmap compressedBitmap = Bimp.compressBitmap(MediaStore.Images.Media.getBitmap(context.getContentResolver(), imageUri));
                        int degree = Bimp.readPictureDegree(path + fileName);
                        Bitmap rotatedBitmap = Bimp.rotateImage(degree, compressedBitmap);
                        ImageItem imageItemTemp = new ImageItem();
                        imageItemTemp.setBitmap(rotatedBitmap);
                        Bimp.tempSelectBitmap.add(imageItemTemp);
                        messagePicturesLayout.set(Bimp.tempSelectBitmap, Bimp.tempSelectBitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ActivityUtil.showToast(context, "图片获取失败，请重试");
                    }
                }
        }

    }

    @Override
    public boolean getIntentValue() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Clicks that isFastClick(500) flags are dropped, which keeps a quick double tap from
        // submitting twice.
        if (isFastClick(500)) {
            return;
        }
        switch (v.getId()) {
            case R.id.health_title_left:
                finish();
                break;
            case R.id.health_title_right:
                submitData();
                break;
        }
    }

    /**
     * 提交文件数据
     */
    private void submitData() {
        // Fills exactly five slots, 0 to 4, where slot i holds the encoded picture i or "" when
        // there are fewer pictures. With two pictures, slots 0 and 1 are encoded and slots 2 to 4
        // are empty. Pictures past the fifth are not sent.
        SparseArray<String> stringSparseArray = new SparseArray<>();
        for (int i = 0; i < 5; i++) {
            if (i < Bimp.tempSelectBitmap.size()) {
                stringSparseArray.append(i, Bimp.handleBitmap(Bimp.tempSelectBitmap.get(i)));
            } else {
                stringSparseArray.append(i, "");
            }
        }
        String BingYin = healthfile_bingyin_edit.getText().toString().trim();
        String MiaoShu = healthfile_miaoshu_edit.getText().toString().trim();
        // Both fields are trimmed first, so text of only spaces counts as empty. The reason is
        // checked before the description, and only the first missing one is reported.
        if (TextUtils.isEmpty(BingYin)) {
            ActivityUtil.showToast(context, "请填写病因");
            return;
        } else if (TextUtils.isEmpty(MiaoShu)) {
            ActivityUtil.showToast(context, "请填写病情描述");
            return;
        }
        dialog.showDialog();
        new SubmitDataHandler(context, stringSparseArray, BingYin, MiaoShu).execute();
    }

    class SubmitDataHandler extends HandlerHelp {
        private SparseArray<String> sparseArray;
        private String BingYin;
        private String MiaoShu;

        /**
         * Keeps its own references to the slots and texts read at submit time, and creates the
         * model in the activity field that doTask uses.
         */
        private SubmitDataHandler(Context mContext, SparseArray<String> stringSparseArray, String BingYin, String MiaoShu) {
            super(mContext);
            addUpdateCaseModel = new AddUpdateCaseModel(mContext);
            this.sparseArray = stringSparseArray;
            this.BingYin = BingYin;
            this.MiaoShu = MiaoShu;
        }

        @Override
        public void updateUI() {
            // The dialog closes and the server's message shows when a response exists, else a
            // network message. Status "1" also closes the screen.
            if (null != addUpdateCaseEntity) {
                dialog.closeDialog();
                ActivityUtil.showToast(HealthFileAddActivity.this.context, addUpdateCaseEntity.getMessage());
                if (addUpdateCaseEntity.getStatusCode().equals("1")) {
                    finish();
                }
            } else {
                dialog.closeDialog();
                ActivityUtil.showToast(HealthFileAddActivity.this.context, "网络请求失败");
            }

        }

        @Override
        public void doTask(Message msg) throws Exception {
            // The response is kept in the activity field that updateUI reads. id goes only in edit
            // mode, and healthId is "" in add mode because setModel resets it.
            addUpdateCaseEntity = addUpdateCaseModel.requestAddUpdateCaseEntity(sessionId, healthId, fromFlag.equals("2")?id:"",BingYin, MiaoShu, sparseArray);
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }
    }
}
