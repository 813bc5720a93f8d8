/*
 * Shows a bottom sheet with a measurement-time tip chosen by a type code, and sizes the sheet to
 * its content when it starts. The constructor inflates the layout, fills the tip text through
 * initView and getContent, and sets it as content. onStart then calls fixHeight, which reads the
 * sheet container that setContentView created, so it relies on the constructor having run first.
 */
package com.example.yiyaoguan111.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.example.yiyaoguan111.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * 测量时间提示bottom sheet dialog
 */
public class RemindBottomSheetDialog extends BottomSheetDialog {
    private Context mContext;
    /**
     * Only "1", "2" and "4" pick a tip string; any other value gives empty text, and a null value
     * throws in getContent.
     */
    private String type;//1：血压；2：血糖；4：血氧

    private View rootView;

    public RemindBottomSheetDialog(Context context, String type) {
        super(context, R.style.DialogBottomTheme);
        mContext = context;
        this.type=type;

        rootView = View.inflate(context, R.layout.layout_remind_bottom_sheet, null);
        initView(rootView);
        setContentView(rootView);
        // After setContentView, rootView's parent is the bottom sheet container; clearing its
        // background lets the layout's own shape show. A null parent or failed cast is caught and
        // only printed.
        try {
            ((ViewGroup) rootView.getParent()).setBackgroundResource(android.R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView(View rootView) {
        TextView content=rootView.findViewById(R.id.tv_content);
        rootView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // getContent runs inside the constructor, so mContext and type must already be assigned.
        content.setText(getContent());

    }


    private String getContent(){
        if (type.equals("1")){
            return mContext.getString(R.string.blood_measure_time_tip);
        }else if (type.equals("2")){
            return mContext.getString(R.string.sugar_measure_time_tip);

        }else if (type.equals("4")){
            return mContext.getString(R.string.spo_measure_time_tip);

        }else {
            return "";
        }


    }


    @Override
    protected void onStart() {
        super.onStart();
        fixHeight();
    }

    /**
     * rootView is set in the constructor, so the null check only matters if onStart ran before it.
     */
    private void fixHeight() {
        if (rootView == null) return;
        View parent = ((View) rootView.getParent());

        BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);

        //1.获取contentView 的高度
        rootView.measure(0, 0);
        int height = rootView.getMeasuredHeight();
        //2.使behavior的高度与contentView的高度一致
        behavior.setPeekHeight(height);
        //3.让parent靠顶部水平居中

        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        parent.setLayoutParams(params);
    }
}
