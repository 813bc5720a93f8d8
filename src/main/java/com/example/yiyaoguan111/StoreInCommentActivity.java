/*
 * Lets a user write a text review with a star grade and photos for one order, then submits it.
 * Photos taken with the camera are appended to the shared static list Bimp.tempSelectBitmap, and
 * the picture layout is redrawn from that list after every change and whenever an EDITPERSONHEAD
 * broadcast arrives. On submit, the list is turned into a five-slot SparseArray and sent with the
 * order id and grade. On success a StoreInOrderUpdateEvent carrying the launch position is posted
 * and a points dialog is shown that finishes the screen. The shared list is cleared in onDestroy,
 * so photos do not carry over to the next screen.
 */
package com.example.yiyaoguan111;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.example.yiyaoguan111.entity.Comment_UpDataEntity;
import com.example.yiyaoguan111.event.StoreInOrderUpdateEvent;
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
import com.example.yiyaoguan111.view.RatingBar;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.List;

/**
 * 门店评论
 */

public class StoreInCommentActivity extends BaseNewActivity implements View.OnClickListener, MessagePicturesLayout.Callback<ImageItem> {

    private TextView tv_health_name;
    private RatingBar rb_star;
    private EditText et_comment_content;
    private MessagePicturesLayout<ImageItem> messagePicturesLayout;
    private String orderId;//订单ID
    private String healthName;//店名
    /**
     * Read from the "pos" extra, -1 when absent, and only echoed back in the update event posted
     * after a successful submit.
     */
    private int position;

    @Override
    public void setupView() {
        // Created here because submit and its callback use it without a null check.
        waitDialog = new WaitDialog(this);
        IntentFilter myFilter = new IntentFilter();
        myFilter.addAction(StringUtil.EDITPERSONHEAD);
        // Registered here and unregistered in onDestroy; the two calls must stay paired or the
        // receiver leaks.
        registerReceiver(mBroadcastHeader, myFilter);

        Res.init(this);
        getTextView(R.id.health_title_center).setText("评价");
        getImageButton(R.id.health_title_left).setOnClickListener(this);
        tv_health_name = findViewById(R.id.tv_health_name);
        rb_star = findViewById(R.id.rb_star);
        et_comment_content = findViewById(R.id.et_comment_content);
        messagePicturesLayout = findViewById(R.id.messagePicturesLayout);
        // init runs before the callback is attached and before any set call redraws the
        // thumbnails.
        messagePicturesLayout.init();
        messagePicturesLayout.setCallback(this);
        TextView tv = findViewById(R.id.health_title_right);
        tv.setVisibility(View.VISIBLE);
        tv.setOnClickListener(this);
    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_storein_comment);
    }

    @Override
    public void setModel() {
        // healthName is null if the launching intent lacked the extra, leaving the label empty.
        tv_health_name.setText(healthName);
    }

    @Override
    public boolean getIntentValue() {
        if (getIntent() != null) {
            orderId = getIntent().getStringExtra("orderId");
            healthName = getIntent().getStringExtra("healthName");
            position = getIntent().getIntExtra("pos", -1);
        }
        // Returns true even with no extras; a missing orderId is only caught later, when submit
        // silently does nothing.
        return true;
    }

    /**
     * Extra keys here must match those read in getIntentValue.
     */
    public static void upActivity(Context context, String orderId, String healthName, int pos) {
        Intent intent = new Intent(context, StoreInCommentActivity.class);
        intent.putExtra("healthName", healthName);
        intent.putExtra("orderId", orderId);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }


    @Override
    public void onClick(View v) {
        // Clicks within 500 ms of the last are dropped, which keeps a double tap on the submit
        // button from sending two reviews.
        if (isFastClick(500)) return;
        switch (v.getId()) {
            case R.id.health_title_left:
                finish();
                break;
            case R.id.health_title_right:
                submit();
                break;
        }

    }

    private void submit() {
        // No message is shown when the order id is missing; the tap simply does nothing.
        if (TextUtils.isEmpty(orderId)) return;
        String commentContent = et_comment_content.getText().toString();
        // The star step is sent as its float text, e.g. 4 stars becomes "4.0".
        String grade = Float.toString(rb_star.getStarStep());
        if (TextUtils.isEmpty(commentContent)) {
            ActivityUtil.showToast(context, "请输入评价内容");
            return;
        }
        SparseArray<String> picture = new SparseArray<String>();
        // Always fills exactly five slots: with two photos, slots 0 and 1 hold the handleBitmap
        // output and slots 2 to 4 hold "". Any photos past the fifth are not sent.
        for (int i = 0; i < 5; i++) {
            if (i < Bimp.tempSelectBitmap.size()) {
                picture.append(i, Bimp.handleBitmap(Bimp.tempSelectBitmap.get(i)));
            } else {
                picture.append(i, "");
            }
        }

        // Every branch of the callback closes this dialog before reporting the result.
        waitDialog.showDialog();
        com.example.yiyaoguan111.httphandler.SubmitStoreInCommentHandler handler = null;
        handler = new com.example.yiyaoguan111.httphandler.SubmitStoreInCommentHandler(context, commentContent, orderId, grade, picture,
                new com.example.yiyaoguan111.httphandler.SubmitStoreInCommentHandler.DataCallBack() {
                    @Override
                    public void getHealthData(Comment_UpDataEntity myUpdateDoc) {
                        waitDialog.closeDialog();
                        if (myUpdateDoc != null) {
                            // Status "1" is success; any other code shows the server's message and
                            // leaves the screen open for another try.
                            if ("1".equals(myUpdateDoc.getStatusCode())) {
                                EventBus.getDefault().post(new StoreInOrderUpdateEvent("commonOk", position));
                                showCommentSuccessDialog(myUpdateDoc);
                            } else {
                                ActivityUtil.showToast(context, myUpdateDoc.getMessage());
                            }
                        } else {
                            ActivityUtil.showToast(context, "网络请求失败");
                        }
                    }
                });
        handler.execute();
    }


    @Override
    public void onThumbPictureClick(ImageView i, SparseArray<ImageView> imageGroupList, List<ImageItem> urlList, int size, List<ImageView> imgeDeleteList) {
        // size is used as an index into both the delete icons and the photo list. A visible delete
        // icon at that index removes the photo; otherwise, including when there are no delete
        // icons, the picker opens.
        if (imgeDeleteList.size() > 0 && imgeDeleteList.get(size).getVisibility() == View.VISIBLE) {
            Bimp.tempSelectBitmap.remove(size);
            messagePicturesLayout.set(Bimp.tempSelectBitmap, Bimp.tempSelectBitmap);
        } else {
            showPicturePicker();
        }

    }

    @Override
    public void onThumbPictureClick(ImageView i, int size, List<ImageView> imgeDeleteList) {
        // Removes the photo at that index straight away, with no check on the delete icon.
        Bimp.tempSelectBitmap.remove(size);
        messagePicturesLayout.set(Bimp.tempSelectBitmap, Bimp.tempSelectBitmap);
    }

    private WaitDialog waitDialog;

    public void showCommentSuccessDialog(Comment_UpDataEntity myUpdateDoc) {
        View view = View.inflate(context, R.layout.pinglunsuccess_dialog, null);
        TextView content = (TextView) view.findViewById(R.id.dialog_center_content);
        TextView cancel = (TextView) view.findViewById(R.id.dialog_center_cancel);
        // Shows the points returned by the server for this review.
        content.setText("您已获得 " + myUpdateDoc.getIntegral() + " 积分");
        final AlertDialog alert = new AlertDialog.Builder(context).setView(view).create();
        alert.setView(view, 0, 0, 0, 0);
        alert.show();
        // Not cancelable, so only the cancel button closes it, and that button also finishes the
        // activity.
        alert.setCancelable(false);
        //点取消后，dialog消失
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
            }
        });
    }

    public void showPicturePicker(){
        // The keyboard is hidden first so the picker dialog is not covered by it.
        SoftUtil.HideSoftInput(messagePicturesLayout.getWindowToken(), context);
        new PicturePickerDialog(this).show(new PicturePickerDialog.PicturePickerCallBack() {
            @Override
            public void onFirstClick() {
                // Camera option: the capture starts only in grantePermission, after storage and
                // camera permissions are granted.
                requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
            }

            @Override
            public void onSecondClick() {
                // Album option, passing this screen's tag and the number 5.
                AlbumActivity.openActivity(StoreInCommentActivity.this, "StoreInCommentActivity", 5);
            }
        });
    }


    private static final int TAKE_PICTURE = 1;
    /**
     * path, fileName and photoUri keep the capture target between launching the camera and
     * onActivityResult, which reuses path + fileName to read the photo's rotation.
     */
    private String path;
    private String fileName;
    private Uri photoUri;

    private void requestPermission(String... permission) {
        PermissionUtil.requestPermission(this, getString(R.string.inqury_with_photo_storeage), true, new PermissionUtil.PermissionHandlerLinster() {
            @Override
            public void settingPermission() {
            }

            @Override
            public void grantePermission(List<String> permissions) {
                // Photos are written into the DCIM folder of external storage.
                path = Environment.getExternalStorageDirectory() + File.separator
                        + Environment.DIRECTORY_DCIM + File.separator;
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    // 文件夹是否已经存在
                    File file = new File(path);
                    if (!file.exists()) {
                        // If the folder cannot be created the camera is not launched and no
                        // message is shown.
                        if (!file.mkdir()) {
                            return;
                        }
                    }
                    // Millisecond timestamp names keep each capture in its own file.
                    fileName = System.currentTimeMillis() + ".jpg";
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    File imageFile = new File(path + fileName);
                    // Above API 23 a FileProvider content URI under "<package>.fileProvider" is
                    // used with a read grant; older versions pass a plain file URI.
                    if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.M) {
                        String pkName = StoreInCommentActivity.this.getActivity().getPackageName();
                        String authority = pkName + ".fileProvider";
                        photoUri = FileProvider.getUriForFile(StoreInCommentActivity.this.getActivity(),
                                authority, imageFile);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } else {
                        photoUri = Uri.fromFile(imageFile);
                    }
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    startActivityForResult(intent, TAKE_PICTURE);
                }

            }

            @Override
            public void cancelSettingPermission() {

            }

            @Override
            public void denyPermission(List<String> permissions) {

            }
        }, permission);
    }

    BroadcastReceiver mBroadcastHeader = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction() != null && intent.getAction().equals(StringUtil.EDITPERSONHEAD)) {
                // Redraws the thumbnails from the shared list, which may have been changed
                // elsewhere.
                messagePicturesLayout.set(Bimp.tempSelectBitmap, Bimp.tempSelectBitmap);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBroadcastHeader != null) {
            unregisterReceiver(mBroadcastHeader);//删除订阅的EditPersonHead
        }
        // Clearing the shared static list here keeps this screen's photos from appearing on the
        // next screen that uses it.
        Bimp.tempSelectBitmap.clear();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture returns here, leaving the photo list unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case TAKE_PICTURE:
                // 压缩图像
                try {
                    Uri uri = null;
                    // A URI returned in the result is preferred; otherwise the EXTRA_OUTPUT URI
                    // set before launching is used.
                    if (data != null && data.getData() != null) {
                        uri = data.getData();
                    }
                    if (uri == null && photoUri != null){
                        uri = photoUri;
                    }
                    Bitmap bit = MediaStore.Images.Media.getBitmap(
                            context.getContentResolver(), uri);
                    // Compressed first, then rotated by the degree read from the saved file, so
                    // the thumbnail appears upright.
                    bit = Bimp.compressBitmap(bit);
                    bit = Bimp.rotateImage(Bimp.readPictureDegree(path + fileName), bit);
                    ImageItem model = new ImageItem();
                    model.setBitmap(bit);
                    Bimp.tempSelectBitmap.add(model);
                    messagePicturesLayout.set( Bimp.tempSelectBitmap,  Bimp.tempSelectBitmap);

                } catch (Exception e) {
                    // Any failure, including a null URI when neither source exists, ends here with
                    // a retry message and no photo added.
                    e.printStackTrace();
                    ActivityUtil.showToast(context, "图片获取失败，请重试");
                }
                break;
        }

    }
}
