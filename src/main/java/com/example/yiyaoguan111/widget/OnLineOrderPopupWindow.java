/*
 * One-item dropdown whose entry opens WEBActivity with the given URL and the title "门店订单", then
 * closes itself. showUp anchors it below a view, raised 20dp so it overlaps the anchor.
 */
package com.example.yiyaoguan111.widget;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.WEBActivity;
import com.example.yiyaoguan111.util.ActivityUtil;

public class OnLineOrderPopupWindow extends PopupWindow {

    public OnLineOrderPopupWindow(final Context context, final String offlineUrl) {
        super(context);
        View popupView = View.inflate(context, R.layout.online_order_more_pop, null);
        popupView.findViewById(R.id.tv_online_store).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WEBActivity.upActivity(context, "门店订单",  offlineUrl );
                dismiss();
            }
        });
        setContentView(popupView);
        setFocusable(true);
        setAnimationStyle(R.style.AnimFadeScale);

        setBackgroundDrawable(context.getResources().getDrawable( R.drawable.pop_online_store));

    }

    public OnLineOrderPopupWindow showUp(View view) {
        // Uses the anchor's context for the dp conversion, since this class keeps no context
        // field.
        showAsDropDown(view, 0 , -ActivityUtil.dip2px(view.getContext(), 20));
        return this;
    }


}
