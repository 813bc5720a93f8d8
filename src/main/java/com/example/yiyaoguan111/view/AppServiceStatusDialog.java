/*
 * Builds a full-screen, non-cancelable dialog that asks the server for an app service status and
 * reports through a listener whether it should appear. The constructor inflates the view once;
 * showAppServiceDialog starts GetAppServiceStatusHandler, whose callback loads the returned image
 * into that same ImageView before calling dialogShow. The dialog does not call show on itself: the
 * listener decides what to do, receiving this instance in both the show and hide cases. Back does
 * not close it but still clears application state through BaseApplication.
 */
package com.example.yiyaoguan111.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.AppServiceStatusEntity;
import com.example.yiyaoguan111.httphandler.GetAppServiceStatusHandler;
import com.example.yiyaoguan111.util.GlideLoadUtils;

public class AppServiceStatusDialog extends Dialog {

    private final ImageView imageView;
    private Context mContext;

    public AppServiceStatusDialog(final Context context) {
        super(context);
        mContext = context;
        View view = View.inflate(mContext, R.layout.dialog_app_service, null);
        imageView = (ImageView) view.findViewById(R.id.iv_app_service);
        setContentView(view);
        // Not cancelable, so Back and outside touches leave it open; see onBackPressed.
        setCancelable(false);
        // getWindow can return null, hence the guard before stretching the window to fill the
        // screen.
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            getWindow().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.none_color)));
        }
    }

    public void showAppServiceDialog(final AppSerDialogStatusListener appSerDialogStatusListener) {

        GetAppServiceStatusHandler handler = new GetAppServiceStatusHandler(mContext, new GetAppServiceStatusHandler.DataCallBack() {
            @Override
            public void getAppServiceStatus(AppServiceStatusEntity appServiceStatusEntity) {
                // Both fields are compared as strings: only statusCode "1" together with isSuccess
                // "1" leads to dialogShow, while a null entity, any other status code, or any
                // other isSuccess value leads to dialogHide.
                if (appServiceStatusEntity != null && "1".equals(appServiceStatusEntity.getStatusCode())) {
                    if ("1".equals(appServiceStatusEntity.getIsSuccess())) {
                        // The image is loaded before the listener is told to show, so the view
                        // already has its source when the dialog appears.
                        GlideLoadUtils.getInstance().glideLoad(mContext, appServiceStatusEntity.getUrl(), imageView, -1);
                        //show dialog
                        if (appSerDialogStatusListener != null) {
                            appSerDialogStatusListener.dialogShow(AppServiceStatusDialog.this);
                        }
                    } else {
                        //hide dialog
                        if (appSerDialogStatusListener != null) {
                            appSerDialogStatusListener.dialogHide(AppServiceStatusDialog.this);
                        }
                    }

                } else {
                    //hide dialog
                    if (appSerDialogStatusListener != null) {
                        appSerDialogStatusListener.dialogHide(AppServiceStatusDialog.this);
                    }
                }
            }
        });
        // Nothing in this method shows the dialog; only the callback reaches the listener.
        handler.execute();
    }

    @Override
    public void onBackPressed() {
        // Dialog.onBackPressed cancels only a cancelable dialog, and the constructor made this one
        // non-cancelable, so it stays up while the two application calls below still run.
        super.onBackPressed();
        BaseApplication.getInstance().removeAll();
        BaseApplication.getInstance().setAddress(null);
    }


    public interface AppSerDialogStatusListener {
        void dialogShow(AppServiceStatusDialog dialog);

        void dialogHide(AppServiceStatusDialog dialog);
    }

}
