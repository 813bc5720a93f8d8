/*
 * Shows a full-screen dialog with a QR code for an upload page URL that carries the salt key and,
 * if present, the store id. When the user taps confirm, a GetSmartScreenUrlHandler request is sent
 * with the same salt. Status "1" dismisses the dialog and passes the remote URL and salt to
 * UrlCallBack. Any other status shows the server message, and a null result shows a network
 * failure toast. setSaltData must run before the view is created, because the QR URL is built in
 * onViewCreated.
 */
package com.example.yiyaoguan111.smart_screen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.GetSmartScreenUrlEntity;
import com.example.yiyaoguan111.httphandler.GetSmartScreenUrlHandler;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;

public class SmartScreenUploadFragment extends DialogFragment {

    private Context mContext;
    private ImageView iv_qrcode;
    private TextView tv_upload_ok;
    /**
     * Optional; a successful result is simply dropped if it is never set.
     */
    private UrlCallBack urlCallBack;
    //上传处方密钥  盐
    private  String saltData = "";

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built, to take the full-screen
        // theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.fragment_dialog_fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_smart_screen_upload,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        iv_qrcode = view.findViewById(R.id.iv_qrcode);
        tv_upload_ok = view.findViewById(R.id.tv_upload_ok);

        TextView tv_upload_step1 = view.findViewById(R.id.tv_upload_step1);
        TextView tv_upload_step2 = view.findViewById(R.id.tv_upload_step2);
        TextView tv_upload_step3 = view.findViewById(R.id.tv_upload_step3);
        setTextUnderLine(tv_upload_step1);
        setTextUnderLine(tv_upload_step2);
        setTextUnderLine(tv_upload_step3);

        String storeId = BaseApplication.getInstance().getAddress().getStoreId();
        String url = "https://m.pharmacy.example/html5/uploadscreen/index.html?uniqueKey=" + saltData;
        // The store id is appended only when it is non-empty; otherwise the URL carries just the
        // key.
        if (!TextUtils.isEmpty(storeId)) {
            url =  url.concat("&storeid=" + storeId);
        }
        HmsBuildBitmapOption options = new HmsBuildBitmapOption.Creator()
                .setBitmapColor(Color.BLACK)
                .setBitmapBackgroundColor(Color.WHITE)
                .create();
        Bitmap bitmap = null;
        try {
            // The code is drawn as a 100dp square converted to pixels. On WriterException the
            // bitmap stays null and the image view is left empty.
            bitmap = ScanUtil.buildBitmap(url, HmsScan.QRCODE_SCAN_TYPE,
                    ActivityUtil.dip2px(mContext,100),
                    ActivityUtil.dip2px(mContext,100), options);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        iv_qrcode.setImageBitmap(bitmap);

        tv_upload_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击查询结果
                GetSmartScreenUrlHandler handler = new GetSmartScreenUrlHandler(mContext, saltData, new GetSmartScreenUrlHandler.DataCallBack() {
                    @Override
                    public void getSmartScreenUrl(GetSmartScreenUrlEntity getSmartScreenUrlEntity) {
                        if (getSmartScreenUrlEntity != null){
                            // Only status code "1" counts as success; the dialog is dismissed
                            // before the callback runs.
                            if ("1".equals(getSmartScreenUrlEntity.getStatusCode())){
                                dismissAllowingStateLoss();
                                if (urlCallBack != null){
                                    //处方处理后  回调
                                    urlCallBack.urlCallBack(getSmartScreenUrlEntity.getRemoteInfo().getRemoteUrl(),saltData);
                                }
                            }else {
                                ActivityUtil.showToast(mContext,getSmartScreenUrlEntity.getMessage());
                            }
                        }else {
                            ActivityUtil.showToast(mContext, "网络连接失败");
                        }
                    }
                });
                handler.execute();
            }
        });
    }

    public void setUrlCallBack(UrlCallBack urlCallBack) {
        this.urlCallBack = urlCallBack;
    }

    public void setSaltData(String saltData) {
        this.saltData = saltData;
    }

    /**
     * The underline is a paint flag, so it applies to the whole text of the view.
     */
    private void setTextUnderLine(@NonNull TextView textView){
        textView.getPaint().setUnderlineText(true);
    }

    /**
     * Receives the remote URL from the successful query together with the salt the query used.
     */
    public interface UrlCallBack{
        void urlCallBack(String url,String saltData);
    }
}
