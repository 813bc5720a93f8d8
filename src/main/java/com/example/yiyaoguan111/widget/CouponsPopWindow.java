/*
 * A full-width popup, anchored to the screen bottom, lets the user pick a coupon from a list or
 * type a coupon code, and reports either choice through CouponUseListener. Callers construct it,
 * attach data with the chainable setCouponList and setCouponNO, set the listener and then call
 * showCouponsWindow. Tapping a usable row closes the popup before the listener is called, while a
 * typed code is passed on with the popup left open. A row that has an unusable reason only shows a
 * toast with that reason.
 */
package com.example.yiyaoguan111.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.PayCouponAdapter;
import com.example.yiyaoguan111.entity.CouponListEntity;
import com.example.yiyaoguan111.util.ActivityUtil;

import java.util.List;

public class CouponsPopWindow extends PopupWindow {

    private Context mContext;
    private View footView;
    private EditText youhuiquan_edittext;
    private TextView youhuiquan_shiyong_button;
    private ListView peisong_listview;
    private ImageButton peisong_cancel;
    private TextView peisong_center_name;
    private LinearLayout ll_no_coupon;
    private PayCouponAdapter payCouponAdapter;

    private List<CouponListEntity> couponList;
    /**
     * Only written by setCouponNO, which also hands the same value to the adapter.
     */
    private String CouponNO;
    private CouponUseListener couponUseListener;

    public void setCouponUseListener(CouponUseListener couponUseListener) {
        this.couponUseListener = couponUseListener;
    }

    /**
     * Two callbacks: one for a row chosen from the list, one for a code typed by hand.
     */
    public interface CouponUseListener{
        void couponClickUseListener(String couponNO);
        void couponCheckUseListener(String couponNO);
    }

    public CouponsPopWindow(Context context) {
        this.mContext = context;
        footView = View.inflate(context, R.layout.activity_jiesuan_peisong, null);
        initView();
        payCouponAdapter = new PayCouponAdapter(context);
        peisong_listview.setAdapter(payCouponAdapter);
        setContentView(footView);
        // FILL_PARENT is the older name for MATCH_PARENT.
        setWidth(WindowManager.LayoutParams.FILL_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.popwin_anim_style);
        // The window resizes for the soft keyboard, which keeps the code input field in view while
        // typing.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Touches that child views do not consume reach this listener, and lifting a finger above
        // the top of the main panel closes the popup. For example, with the panel top at 400 px, a
        // release at y 250 dismisses and a release at y 450 does nothing. Returning true consumes
        // every touch that arrives here.
        footView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = footView.findViewById(R.id.peisong_pop_main).getTop();
                int y = (int) event.getY();
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    if(y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    private void initView(){
        peisong_cancel = (ImageButton) footView.findViewById(R.id.peisong_cancel);
        youhuiquan_edittext = (EditText) footView.findViewById(R.id.youhuiquan_edittext);
        youhuiquan_shiyong_button = (TextView) footView.findViewById(R.id.youhuiquan_shiyong_button);
        peisong_listview = (ListView) footView.findViewById(R.id.peisong_listview);
        peisong_listview.setDivider(new ColorDrawable(Color.WHITE));
        peisong_listview.setDividerHeight(ActivityUtil.dip2px(mContext, 9));
        ll_no_coupon = (LinearLayout) footView.findViewById(R.id.ll_no_coupon);
        // At construction couponList is still null, so this always takes the else branch. The list
        // starts hidden and the empty-coupon view shows until setCouponList supplies rows.
        if(null != couponList && couponList.size() > 0 ) {
            peisong_listview.setVisibility(View.VISIBLE);
            ll_no_coupon.setVisibility(View.GONE);
        }else{
            peisong_listview.setVisibility(View.GONE);
            ll_no_coupon.setVisibility(View.VISIBLE);
        }
        peisong_center_name = (TextView) footView.findViewById(R.id.peisong_center_name);
        peisong_center_name.setText("选择优惠券");
        setOnClick();
    }


    /**
     * 设置监听
     */
    private void setOnClick() {
        peisong_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // position indexes couponList directly, so the adapter must hold the same rows in the same
        // order, which setCouponList keeps by passing it that same list.
        peisong_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(!TextUtils.isEmpty(couponList.get(position).getUnusableReason())){
                    ActivityUtil.showToast(mContext,"本单不可用："+couponList.get(position).getUnusableReason());
                }else {
                    // dismiss runs before the callback, so the listener sees an already closed
                    // popup.
                    dismiss();
                    if(couponUseListener!=null){
                        couponUseListener.couponClickUseListener(couponList.get(position).getCouponNo());
                    }
                }
            }
        });

        youhuiquan_shiyong_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Surrounding spaces are trimmed, and blank input shows a prompt toast instead of
                // calling the listener.
                String coupon = youhuiquan_edittext.getText().toString().trim();
                if (!TextUtils.isEmpty(coupon)) {
                    if (couponUseListener!=null){
                        couponUseListener.couponCheckUseListener(coupon);
                    }
                } else {
                    ActivityUtil.showToast(mContext, "请输入优惠券编码");
                }
            }
        });
    }

    /**
     * 显示弹窗
     */
    public void showCouponsWindow(View parent) {
        // Returns early when the popup is already showing, so a second call does not show it
        // again.
        if (isShowing()) {
            return;
        }
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public CouponsPopWindow setCouponList(List<CouponListEntity> couponList) {
        this.couponList = couponList;
        // On null or empty input only the visibility flips, and the adapter keeps any rows from an
        // earlier call while the list is hidden.
        if(null != couponList && couponList.size() > 0 ) {
            peisong_listview.setVisibility(View.VISIBLE);
            ll_no_coupon.setVisibility(View.GONE);
            payCouponAdapter.setCouponLists(couponList);
            payCouponAdapter.notifyDataSetChanged();
        }else{
            peisong_listview.setVisibility(View.GONE);
            ll_no_coupon.setVisibility(View.VISIBLE);
        }

        return this;
    }

    public CouponsPopWindow setCouponNO(String CouponNO) {
        this.CouponNO = CouponNO;
        // Passed straight to the adapter; returning this lets it be chained after setCouponList.
        payCouponAdapter.setCouponNo(CouponNO);
        return this;
    }
}
