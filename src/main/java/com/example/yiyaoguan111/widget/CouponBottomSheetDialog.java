/*
 * Shows a list of online coupons in a bottom-sheet dialog with a transparent frame, sized to its
 * content and closable from two controls. The constructor inflates the layout, fills the
 * RecyclerView adapter with the given list and makes the layout the dialog content. onStart then
 * measures that content and uses its height as the sheet's peek height, which needs the view to
 * already sit inside the sheet container that setContentView creates.
 */
package com.example.yiyaoguan111.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.CouponBottomSheetAdapter;
import com.example.yiyaoguan111.entity.OnlineCouponEntity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class CouponBottomSheetDialog extends BottomSheetDialog {


    private Context mContext;
    private View rootView;
    private List<OnlineCouponEntity> goodsCouponList;
    private CouponBottomSheetAdapter adapter;

    public CouponBottomSheetDialog(Context context, List<OnlineCouponEntity> goodsCouponList) {
        super(context, R.style.DialogBottomTheme);
        this.mContext = context;
        rootView = View.inflate(context, R.layout.layout_coupon_bottom_sheet, null);
        this.goodsCouponList = goodsCouponList;
        initView(rootView);
        setContentView(rootView);
        // The parent is the sheet container added by setContentView; if it is null or not a
        // ViewGroup, the exception is printed and the default sheet background stays.
        try {
            ((ViewGroup) rootView.getParent()).setBackgroundResource(android.R.color.transparent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initView(View rootView) {
        RecyclerView recy_coupon = rootView.findViewById(R.id.recy_coupon);
        recy_coupon.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CouponBottomSheetAdapter(mContext);
        recy_coupon.setAdapter(adapter);

        rootView.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        rootView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The list is handed over after the adapter is attached, so the rows appear on the first
        // layout pass.
        adapter.setDataList(goodsCouponList);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every start, so the peek height is worked out again each time the dialog is
        // shown.
        fixHeight();
    }

    private void fixHeight() {
        if (rootView == null) {
            return;
        }
        View view = (View) rootView.getParent();
        // BottomSheetBehavior.from throws IllegalArgumentException if this parent's layout params
        // carry no bottom sheet behavior. Passing 0 as both measure specs below means UNSPECIFIED
        // with size 0, so the measured height is the content's full natural height. That height
        // becomes the peek height, so the collapsed sheet shows all of the content.
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(view);
        // 测量Sheet View宽高，否则获取不到Sheet View的高度
        rootView.measure(0, 0);
        // 设置Sheet高度
        behavior.setPeekHeight(rootView.getMeasuredHeight());
        // 设置Sheet位于屏幕顶部并水平居中
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        view.setLayoutParams(layoutParams);
    }
}
