/*
 * Displays a store coupon code in a bottom sheet and lights the screen fully while the sheet is
 * shown. The constructor inflates the layout, looks up the views and captures the window's
 * attributes. showDialog fills those views from a GetCodeServiceEntity and then shows the sheet.
 * onStart and onStop write a brightness override into the same captured attributes object and
 * apply it to the window.
 */
package com.example.yiyaoguan111.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.GetCodeServiceEntity;
import com.example.yiyaoguan111.util.GlideLoadUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * 门店优惠券使用bottom sheet dialog
 */
public class StoreCouponUseBottomDialog extends BottomSheetDialog {

    private Context mContext;
    /**
     * Inflated with a null root, so the layout's root params apply only after setContentView
     * attaches it.
     */
    private final View rootView;
    private TextView tv_coupon_title;
    private TextView tv_coupon_expire_date;
    private ImageView iv_code;
    private TextView tv_shade;
    private TextView tv_code;

    /**
     * Read once here and reused by onStart and onStop; if the window was null it stays null and
     * brightness is never changed.
     */
    private WindowManager.LayoutParams windowLayoutParams;
    private Window mWindow;

    public StoreCouponUseBottomDialog(Context context) {
        super(context, R.style.DialogBottomTheme);
        mContext = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_store_coupon_bottom_sheet, null);
        initView(rootView);
        setContentView(rootView);
        try {
            ((ViewGroup) rootView.getParent()).setBackgroundResource(android.R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mWindow = getWindow();
        if (mWindow != null) {
            windowLayoutParams = getWindow().getAttributes();

        }
    }

    private void initView(View rootView) {
        //优惠券标题
        tv_coupon_title = rootView.findViewById(R.id.tv_coupon_title);
        //优惠券有效日期
        tv_coupon_expire_date = rootView.findViewById(R.id.tv_coupon_expire_date);
        //优惠券二维码
        iv_code = rootView.findViewById(R.id.iv_code);
        //失效遮罩
        tv_shade = rootView.findViewById(R.id.tv_shade);
        //优惠码text
        tv_code = rootView.findViewById(R.id.tv_code);

    }

    /**
     * 刷新dialog的数据
     *
     * @param getCodeServiceEntity
     */
    public void showDialog(GetCodeServiceEntity getCodeServiceEntity) {
        tv_code.setText(getCodeServiceEntity.getCouponNo());
        tv_coupon_title.setText(getCodeServiceEntity.getCouponName());
        // An end time of T is rendered as "请在有效期内使用(至T)".
        tv_coupon_expire_date.setText(String.format("请在有效期内使用(至%s)", getCodeServiceEntity.getEndTime()));
        // The QR image URL is a fixed host prefix followed by the entity's relative path.
        GlideLoadUtils.getInstance().glideLoad(mContext, "https://router.shop.example/" + getCodeServiceEntity.getQrCouponNoPath(), iv_code, -1);

        // The constant is on the left, so a null isUse hides the shade instead of throwing. Hiding
        // it in the else branch also resets a reused dialog.
        if ("1".equals(getCodeServiceEntity.getIsUse())) {
            tv_shade.setText("该优惠券已失效");
            tv_shade.setVisibility(View.VISIBLE);
        } else {
            tv_shade.setVisibility(View.GONE);
        }
        show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 设置屏幕亮度为最亮
        if (windowLayoutParams != null) {
            // The override lasts only while the sheet is visible; onStop undoes it.
            windowLayoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
            mWindow.setAttributes(windowLayoutParams);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 回到原来的亮度
        if (windowLayoutParams != null) {
            // BRIGHTNESS_OVERRIDE_NONE hands control back to the system brightness setting.
            windowLayoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
            mWindow.setAttributes(windowLayoutParams);
        }
    }
}
