/*
 * Opens social share boards and share dialogs, sends each tap to a clipboard copy, an image save
 * or a platform share, and reports the outcome with toasts. A board tap is matched by its button
 * label: the copy-link and save-local labels are handled here, and any other item is a platform
 * that must pass isInstallApp before a ShareAction is built. Saving goes through downloadImage,
 * which asks for storage permission below Android Q and then calls downloadImge. downloadImge
 * either compresses a given bitmap or downloads a URL and writes it through ImageSaveUtil. The
 * dialog variants receive a rendered screenshot bitmap and share or save that instead of a URL.
 */
package com.example.yiyaoguan111.util;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.example.networkapi.CommonNetWorkApi;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.app_init.AppInitManager;
import com.example.yiyaoguan111.dialogfragment.LandscapeVideoShareBottomDialog;
import com.example.yiyaoguan111.dialogfragment.ShareBottomDialog;
import com.example.yiyaoguan111.entity.PlatformInfo;
import com.example.yiyaoguan111.retrofit.IDownloadInterface;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.jalnolia.live.anchor.repository.LiveRoomApi;
import com.jalnolia.live.network.Response;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class ShareBoardUtil {


    /**
     * volatile is required for the double-checked locking in getInstance, so another thread cannot
     * see a reference to a partly constructed instance.
     */
    private static volatile ShareBoardUtil shareBoardUtil;

    private ShareBoardUtil() {
    }

    /**
     * The outer check skips the lock once the instance exists. The inner check stops two threads
     * that both saw null from each creating an instance.
     */
    public static ShareBoardUtil getInstance() {

        if (shareBoardUtil == null) {

            synchronized (ShareBoardUtil.class) {
                if (shareBoardUtil == null) {
                    shareBoardUtil = new ShareBoardUtil();
                }
            }
        }

        return shareBoardUtil;
    }


    /**
     * Image share board with four platforms plus copy-link and save-local buttons. shareImg serves
     * as the copied text, the URL to save and the image to share.
     */
    public void showShare(final Activity activity, final String title, final String shareImg) {
        CustomShareListener mShareListener = new CustomShareListener(activity);
        ShareBoardConfig config = new ShareBoardConfig();
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);

        new ShareAction(activity)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN,  SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.QZONE)
                .addButton("复制链接", "复制链接", "umeng_socialize_copyurl", "umeng_socialize_copyurl")


                .addButton("保存本地", "保存本地", "ic_download", "ic_download")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // Custom buttons are recognised only by mShowWord matching the label
                        // passed to addButton above, so both strings must change together.
                        if (snsPlatform.mShowWord.equals("复制链接")) {
                            // With an empty shareImg nothing is copied and no toast is shown.
                            if (!TextUtils.isEmpty(shareImg)) {
                                ClipboardManager cmb = (ClipboardManager) activity.
                                        getSystemService(Context.CLIPBOARD_SERVICE);
                                if (cmb != null) {
                                    cmb.setPrimaryClip(ClipData.newPlainText(null, shareImg));
                                    ActivityUtil.showToast(activity, "链接地址已成功复制");
                                }
                            }
                        } else if (snsPlatform.mShowWord.equals("保存本地")) {
                            // The bitmap is null here, so downloadImge takes the network path and
                            // downloads shareImg.
                            ShareBoardUtil.this.downloadImage(activity, shareImg,null);
                        } else {
                            // A missing app gets a toast from isInstallApp, and no share is
                            // started.
                            boolean installApp = isInstallApp(activity, share_media);
                            if (installApp) {
                                UMImage image = new UMImage(activity, shareImg);//网络图片
                                // The image serves as its own thumbnail, and SCALE compression
                                // shrinks it by size before it is sent.
                                image.setThumb(image);
                                image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
                                new ShareAction(activity).withText(title)
                                        .withMedia(image)
                                        .setCallback(mShareListener)
                                        .setPlatform(share_media).share();
                            }
                        }
                    }
                })
                .open(config);

    }

    /**
     * Below API 29 (Q) the save runs only from the grantePermission callback, after
     * WRITE_EXTERNAL_STORAGE is granted; the deny and settings callbacks do nothing, so no save
     * and no toast follow. From Q on, the save runs at once without a request.
     */
    public void downloadImage(final Activity activity, final String imgUrl,final Bitmap bitmap) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            PermissionUtil.requestPermission(activity, activity.getString(R.string.download_img_with_storeage),
                    false, new PermissionUtil.PermissionHandlerLinster() {
                        @Override
                        public void grantePermission(List<String> permissionList) {
                            downloadImge(activity, imgUrl,bitmap);
                        }

                        @Override
                        public void denyPermission(List<String> permissionList) {

                        }

                        @Override
                        public void settingPermission() {

                        }

                        @Override
                        public void cancelSettingPermission() {

                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        } else {
            downloadImge(activity, imgUrl,bitmap);
        }
    }

    /**
     * The bitmap path is taken only when imgUrl is empty and bitmap is non-null. It saves
     * synchronously on the calling thread as image/png. Every other input goes through the network
     * download.
     */
    private void downloadImge(final Context context, String imgUrl,Bitmap bitmap) {

        if(TextUtils.isEmpty(imgUrl) && bitmap != null){
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
            ImageSaveUtil.saveImage(context, bais, MediaType.parse("image/png"));
        }else{
            // Thread hops: the request runs on io, doOnNext logs on the main thread, saving moves
            // back to io because it reads the body stream blocking, and the toast is shown on
            // main.
            CommonNetWorkApi.getService(IDownloadInterface.class)
                    .downloadImge(imgUrl)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Consumer<ResponseBody>() {
                        @Override
                        public void accept(ResponseBody responseBody) throws Exception {
                            Log.e("AAAAAA", "下载成功");
                        }
                    })
                    .observeOn(Schedulers.io())
                    .flatMap(new Function<ResponseBody, ObservableSource<String>>() {
                        @Override
                        public ObservableSource<String> apply(ResponseBody responseBody) throws Exception {
                            // An exception thrown while saving reaches onError below and shows the
                            // failure toast instead of the success message.
                            ImageSaveUtil.saveImage(context, responseBody.byteStream(), responseBody.contentType());
                            return Observable.just("保存成功");
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        // The Disposable is not stored, so nothing here can cancel the download
                        // once it has started.
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String msg) {
                            ActivityUtil.showToast(context, msg);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ActivityUtil.showToast(context, "保存失败");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }


    /**
     * Link share board. It returns without showing anything until the privacy agreement is
     * accepted. Its only custom button is copy-link, so every other tap is treated as a platform.
     */
    public void showShare(final FragmentActivity activity, final String shareUrl, final String title, final String description, final String shareImg,int resId) {
        if(!AppInitManager.INSTANCE.isAgreePrivacy(activity)){
            return;
        }

        CustomShareListener mShareListener = new CustomShareListener(activity);
        ShareBoardConfig config = new ShareBoardConfig();
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
        new ShareAction(activity)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN,  SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QZONE)
                .addButton("复制链接", "复制链接", "umeng_socialize_copyurl", "umeng_socialize_copyurl")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        if (snsPlatform.mShowWord.equals("复制链接")) {
                            if (!TextUtils.isEmpty(shareUrl)) {
                                ClipboardManager cmb = (ClipboardManager) activity.
                                        getSystemService(Context.CLIPBOARD_SERVICE);
                                if (cmb != null) {
                                    cmb.setPrimaryClip(ClipData.newPlainText(null, shareUrl));
                                    ActivityUtil.showToast(activity, "链接地址已成功复制");
                                }
                            }
                        } else {
                            // Same install check as the image board; a missing app ends the tap
                            // with a toast.
                            boolean installApp = isInstallApp(activity, share_media);
                            if (installApp) {
                                UMWeb umWeb = new UMWeb(shareUrl);
                                umWeb.setTitle(title);
                                umWeb.setDescription(description);
                                // The thumbnail falls back to a drawable only when shareImg is
                                // empty. For example, resId -1 selects R.drawable.icon and any
                                // other value, such as 0, selects R.drawable.web_share_img. resId
                                // is ignored when shareImg is set.
                                if (TextUtils.isEmpty(shareImg)) {
                                    int res = (resId == -1) ? R.drawable.icon :R.drawable.web_share_img;
                                    umWeb.setThumb(new UMImage(activity, res));
                                } else {
                                    umWeb.setThumb(new UMImage(activity, shareImg));
                                }
                                new ShareAction(activity).withMedia(umWeb).setPlatform(share_media).setCallback(mShareListener).share();
                            }
                        }
                    }
                }).open(config);

    }


    /**
     * Shows a ShareBottomDialog and returns it to the caller. Its callback receives the tapped
     * PlatformInfo and a screenshot bitmap, which is shared or saved in place of shareImg. A null
     * listener is replaced by a new CustomShareListener for each tap.
     */
    public ShareBottomDialog showShareDialog(FragmentActivity activity, String goodName, String goodSpecifications, String miniappUrl, String shareImg, String desc, String id, boolean cameraPermissionDenied, ImageView.ScaleType scaleGoodImg, CustomShareListener listener) {

        ShareBottomDialog dialog = new ShareBottomDialog(activity, cameraPermissionDenied, goodName, goodSpecifications, shareImg, miniappUrl, scaleGoodImg, (info, shareScreenShot) -> {
            CustomShareListener shareListener = listener;
            if(shareListener == null){
                shareListener = new CustomShareListener(activity);
            }
            // A null platform together with the save title marks the save button. shareScreenShot is passed as
            // the bitmap with no URL, so downloadImge takes the bitmap path.
            if(info.getPlatform() == null && info.getTitle().equals("保存本地")){
                downloadImage(activity, null,shareScreenShot);
                // onStart with SHARE_MEDIA.MORE is called by hand after a save, so a caller's
                // listener learns of it; the default listener's onStart does nothing.
                shareListener.onStart(SHARE_MEDIA.MORE);
            }else{
                boolean installApp = isInstallApp(activity, info.getPlatform());
                if (installApp) {
                    UMImage image = new UMImage(activity, shareScreenShot);
                    image.setThumb(image);
                    new ShareAction(activity)
                            .withMedia(image)
                            .setPlatform(info.getPlatform())
                            .setCallback(shareListener)
                            .share();
                }
            }

            // Tracking runs after either branch, whether or not the platform app is installed. It
            // runs only when id is set and shareImg is empty.
            if(!TextUtils.isEmpty(id) && TextUtils.isEmpty(shareImg)){
                eventTrack(activity , id, desc);
            }
            return null;
        });

        dialog.show();
        return dialog;
    }

    /**
     * Works like showShareDialog but builds a new CustomShareListener each time, does no event
     * tracking and returns nothing.
     */
    public void showLandscapeVideoShareDialog(FragmentActivity activity, String goodName,  String goodSpecifications, String shareImg) {
        LandscapeVideoShareBottomDialog dialog = new LandscapeVideoShareBottomDialog(activity, goodName, shareImg, goodSpecifications,(info, shareScreenShot) -> {
            if(info.getPlatform() == null && info.getTitle().equals("保存本地")){
                downloadImage(activity, null,shareScreenShot);
            }else{
                boolean installApp = isInstallApp(activity, info.getPlatform());
                if (installApp) {
                    UMImage image = new UMImage(activity, shareScreenShot);
                    image.setThumb(image);
                    CustomShareListener listener = new CustomShareListener(activity);
                    new ShareAction(activity)
                            .withMedia(image)
                            .setPlatform(info.getPlatform())
                            .setCallback(listener)
                            .share();
                }
            }
            return null;
        });

        dialog.show();
    }

    /**
     * Asks UMShareAPI whether the platform's app is present. When it is not, a toast names the
     * missing app for the WEIXIN/WEIXIN_CIRCLE or QQ/QZONE pairs, and any other platform gets an
     * empty message. Callers share only when this returns true.
     */
    private boolean isInstallApp(Activity activity, SHARE_MEDIA share_media) {
        boolean isInstall = UMShareAPI.get(activity).isInstall(activity, share_media);
        if (!isInstall) {
            String msg = "";
            if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                msg = "未安装微信";
            } else if (share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.QZONE) {
                msg = "未安装QQ";
            }
            ActivityUtil.showToast(activity, msg);
        }
        return isInstall;
    }


    /**
     * Passes null for desc, id and listener, so eventTrack never runs and each tap uses a default
     * listener. shareUrl is forwarded as the miniappUrl argument.
     */
    public ShareBottomDialog showShareDialog(FragmentActivity activity, String goodName, String goodSpecifications, String shareUrl, String shareImg, boolean cameraPermissionDenied) {

        return showShareDialog(activity, goodName, goodSpecifications, shareUrl, shareImg,null, null, cameraPermissionDenied, ImageView.ScaleType.CENTER_INSIDE, null);
    }


    /**
     * Turns each share outcome into a toast. The Context is held weakly so a pending share
     * callback does not keep the activity alive; after collection, get() yields null.
     */
    public static class CustomShareListener implements UMShareListener {

        private WeakReference<Context> mContext;

        public CustomShareListener(Context context) {
            mContext = new WeakReference<>(context);
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ActivityUtil.showToast(mContext.get(), "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ActivityUtil.showToast(mContext.get(), "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ActivityUtil.showToast(mContext.get(), "分享取消");
        }
    }

    /**
     * Repeats the caller's empty-id check, so direct calls with no id send nothing. The request
     * carries eventType "5", the cached accid (empty string if absent), the current epoch
     * milliseconds as text, id as liveNo and description as goodsNo. Success and failure are only
     * logged.
     */
    private void eventTrack(Activity activity, String id, String description) {
        if(TextUtils.isEmpty(id)){
            return;
        }
        HashMap<String, String> paramsMap = new HashMap<>();
        String accId = CacheUtils.getString(activity, "key_im_accid", "");
        paramsMap.put("accId" ,accId);
        paramsMap.put("eventTimestamp" ,"" + System.currentTimeMillis());
        paramsMap.put("liveNo", id);
        paramsMap.put("goodsNo",description);
        paramsMap.put("eventType", "5");
        CommonNetWorkApi.getService(LiveRoomApi.class)
                .eventTrack1(paramsMap).compose(CommonNetWorkApi.getInstance()
                .applySchedulers(
                        new Observer<Response<Unit>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Response<Unit> unitResponse) {
                                Log.e("AAAA", "成功");
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("AAAA", "失败" + e.getMessage());
                            }

                            @Override
                            public void onComplete() {

                            }
                        }));
    }


}
