/*
 * Shows every image from the device's image buckets in a grid and lets the user tick up to a
 * limit, keeping the ticks in the shared static list Bimp.tempSelectBitmap rather than in this
 * screen. Setup waits for the storage permission: once it is granted, init builds the grid and
 * buttons, initListener wires the tap and done handlers, and isShowOkBt sets the button state, in
 * that order. Preview forwards the launch intent to GalleryActivity. Done sends the EDITPERSONHEAD
 * broadcast and closes the screen, so the picked items stay in the shared list for whoever
 * receives it.
 */
package com.example.yiyaoguan111;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.example.yiyaoguan111.adapter.AlbumGridViewAdapter;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.AlbumHelper;
import com.example.yiyaoguan111.util.Bimp;
import com.example.yiyaoguan111.util.ImageBucket;
import com.example.yiyaoguan111.util.ImageItem;
import com.example.yiyaoguan111.util.PermissionUtil;
import com.example.yiyaoguan111.util.Res;
import com.example.yiyaoguan111.util.StringUtil;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

/**
 * 这个是用于进行图片浏览时的界面
 */
public class AlbumActivity extends BaseNewActivity {
    private Context mContext;
    private AlbumGridViewAdapter gridImageAdapter;// 完成数据绑定
    private Button okButton, preview;
    /**
     * Images of all buckets flattened in bucket order; a grid position indexes straight into this
     * list.
     */
    private ArrayList<ImageItem> dataList;
    public static List<ImageBucket> contentList;
    public static final String IMG_TAG = "setclass_imagetag";
    private static final String Class_tag = "from_where";

    /**
     * Upper limit on picks, read from the IMG_TAG extra; stays -1 when that extra is absent.
     */
    private int maxSum = -1;

    @Override
    public void setupView() {
        mContext=this;
        requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Both the grant path and the return-from-settings path run init, initListener and isShowOkBt
     * in that order, because initListener uses the adapter and okButton that init creates. On
     * denial nothing is built and the grid stays empty.
     */
    private void requestPermission(String... permissions) {
        PermissionUtil.requestPermission(this,getString(R.string.avatar_with_storeage), true, new PermissionUtil.PermissionHandlerLinster() {
            @Override
            public void grantePermission(List<String> grantedPermissions) {
                init();
                initListener();
                isShowOkBt();
            }

            @Override
            public void denyPermission(List<String> deniedPermissions) {

            }

            @Override
            public void settingPermission() {
                // Checks the storage permission again on return from the system settings, since
                // the user may or may not have turned it on there.
                if (AndPermission.hasPermissions(context, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    init();
                    initListener();
                    isShowOkBt();
                } else {
                    ActivityUtil.showToast(context, "请开启读取存储权限");
                }
            }

            @Override
            public void cancelSettingPermission() {
                finish();
            }
        }, permissions);
    }

    /**
     * Holds the launch intent so the preview can reuse it along with its extras.
     */
    private Intent intent;

    /**
     * 初始化，给左上角和右上角添加点击事件，并且初始化数据，以及为GridView设置适配器
     */
    private void init() {
        if (getIntent() != null) {
            maxSum = getIntent().getIntExtra(IMG_TAG, -1);
        }
        AlbumHelper helper = AlbumHelper.getHelper();
        helper.init(getApplicationContext());

        contentList = helper.getImagesBucketList(true);
        dataList = new ArrayList<>();
        // Copies each bucket's imageList into one list, so a bucket with 3 images followed by one
        // with 2 gives grid positions 0 to 4.
        for (int i = 0; i < contentList.size(); i++) {
            dataList.addAll(contentList.get(i).imageList);
        }

        findViewById(R.id.back).setOnClickListener(new BackListener());// 返回按钮添加监听
        preview = findViewById(R.id.preview);
        preview.setOnClickListener(new PreviewListener());// 预览按钮添加监听
        // Kept for PreviewListener, which adds "position" to this same intent and retargets it to
        // GalleryActivity, so IMG_TAG and from_where travel along.
        intent = getIntent();
        GridView gridView = findViewById(R.id.myGrid);
        gridImageAdapter = new AlbumGridViewAdapter(this, dataList, Bimp.tempSelectBitmap);
        gridView.setAdapter(gridImageAdapter);
        TextView textView = findViewById(R.id.myText);
        gridView.setEmptyView(textView);
        okButton = findViewById(R.id.ok_button);
        okButton.setText(getString(R.string.album_ok_num, Bimp.tempSelectBitmap.size(), maxSum));
    }

    /**
     * 注册图片item点击事件
     */
    private void initListener() {
        gridImageAdapter.setOnItemClickListener(new AlbumGridViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final ToggleButton toggleButton, int position, boolean isChecked, Button chooseBt) {
                // Runs once the shared list already holds maxSum or more items; with maxSum at -1
                // this holds for every tap. A tap on an item that is already picked removes it,
                // while a tap on a new item is refused with the only_choose_num toast.
                if (Bimp.tempSelectBitmap.size() >= maxSum) {
                    toggleButton.setChecked(false);
                    chooseBt.setVisibility(View.GONE);
                    if (!removeOneData(dataList.get(position))) {
                        ActivityUtil.showToast(AlbumActivity.this, Res.getString("only_choose_num"));
                    }
                    isShowOkBt();
                    return;
                }

                // Below the limit the toggle state decides: checked adds the item and shows its
                // choose button, unchecked removes it; either way the "picked/limit" label is
                // redrawn.
                if (isChecked) {
                    chooseBt.setVisibility(View.VISIBLE);
                    Bimp.tempSelectBitmap.add(dataList.get(position));
                    okButton.setText(getString(R.string.album_ok_num, Bimp.tempSelectBitmap.size(), maxSum));
                } else {
                    Bimp.tempSelectBitmap.remove(dataList.get(position));
                    chooseBt.setVisibility(View.GONE);
                    okButton.setText(getString(R.string.album_ok_num, Bimp.tempSelectBitmap.size(), maxSum));
                }
                isShowOkBt();
            }
        });

        okButton.setOnClickListener(new AlbumSendListener());// 完成按钮的监听
    }

    //预览图
    private class PreviewListener implements View.OnClickListener {
        public void onClick(View v) {
            if (Bimp.tempSelectBitmap.size() > 0) {
                intent.putExtra("position", "1");
                intent.setClass(AlbumActivity.this, GalleryActivity.class);
                startActivity(intent);
            }
        }

    }

    /**
     * Returns true and refreshes the count label only when the item was in the shared list; false
     * tells the caller the tap was on an unpicked item.
     */
    private boolean removeOneData(ImageItem imageItem) {
        if (Bimp.tempSelectBitmap.contains(imageItem)) {
            Bimp.tempSelectBitmap.remove(imageItem);
            okButton.setText(getString(R.string.album_ok_num, Bimp.tempSelectBitmap.size(), maxSum));
            return true;
        }
        return false;
    }

    //返回按钮监听
    private class BackListener implements View.OnClickListener {
        public void onClick(View v) {
            finish();
        }

    }

    public Bitmap bitmap;


    /**
     * Can run from onRestart before the permission is granted and init has run, hence the null
     * check on okButton. With at least one pick both buttons are clickable with white text; with
     * none they are greyed out and unclickable.
     */
    public void isShowOkBt() {
        if (okButton == null) {
            return;
        }
        if (Bimp.tempSelectBitmap.size() > 0) {
            okButton.setText(getString(R.string.album_ok_num, Bimp.tempSelectBitmap.size(), maxSum));
            preview.setPressed(true);
            okButton.setPressed(true);
            preview.setClickable(true);
            okButton.setClickable(true);
            okButton.setTextColor(Color.WHITE);
            preview.setTextColor(Color.WHITE);
        } else {
            okButton.setText(getString(R.string.album_ok_num, Bimp.tempSelectBitmap.size(), maxSum));
            preview.setPressed(false);
            preview.setClickable(false);
            okButton.setPressed(false);
            okButton.setClickable(false);
            okButton.setTextColor(Color.parseColor("#E1E0DE"));
            preview.setTextColor(Color.parseColor("#E1E0DE"));
        }
    }

    private class AlbumSendListener implements View.OnClickListener {
        /**
         * Sends a bare broadcast with the EDITPERSONHEAD action and no extras, then closes, so
         * receivers read the picks from Bimp.tempSelectBitmap.
         */
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setAction(StringUtil.EDITPERSONHEAD);
            sendBroadcast(intent);
            finish();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }

    @Override
    protected void onRestart() {
        // Redraws the count and button state on return from another screen, so they match any
        // change made to the shared list while away.
        isShowOkBt();
        super.onRestart();
    }

    @Override
    public void setContent() {
        setContentView(R.layout.plugin_camera_album);
    }

    @Override
    public void setModel() {

    }

    @Override
    public boolean getIntentValue() {
        return true;
    }


    /**
     * @param mActivity 来自哪个Activity
     * @param tag       表示来自哪个Activity的常量
     */
    public static void openActivity(Activity mActivity, String tag, int img_num) {
        Intent intent = new Intent(mActivity, AlbumActivity.class);
        intent.putExtra(Class_tag, tag);
        intent.putExtra(IMG_TAG, img_num);
        mActivity.startActivity(intent);
    }
}
