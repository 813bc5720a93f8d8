/*
 * Shows a small dropdown menu with a scan entry and a message entry, and the message entry carries
 * a numeric badge. The constructor builds the view, a fixed 96dp width and the badge once.
 * setOnItemClickListener routes both entries to one listener and closes the menu after each
 * callback. showUp refreshes the badge from a count string first and then anchors the menu under a
 * view.
 */
package com.example.yiyaoguan111.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.util.ActivityUtil;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class HomeMorePopupWindow extends PopupWindow {

    private final TextView iv_home_scan;
    private final TextView tv_message;

    private Context context;
    private Badge badge;

    public HomeMorePopupWindow(Context context) {
        super(context);
        this.context = context;
        View popupView = View.inflate(context, R.layout.home_more_pop, null);
        iv_home_scan = (TextView) popupView.findViewById(R.id.iv_home_scan);
        tv_message = (TextView) popupView.findViewById(R.id.tv_message);
        setContentView(popupView);
        setWidth(ActivityUtil.dip2px(context,96));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take key input such as the back key, which can close it.
        setFocusable(true);
        setAnimationStyle(R.style.AnimFadeScale);

        setBackgroundDrawable(context.getResources().getDrawable( R.drawable.ic_home_pop));

        // The badge sits on the top-start corner of the message entry, shifted 10dp sideways; the
        // true flags mean the size and offset are given in dp.
        badge = new QBadgeView(context).bindTarget(tv_message)
                .setBadgeTextSize(8, true)
                .setBadgeGravity(Gravity.TOP | Gravity.START)
                .setGravityOffset( 10,0,true);
    }

    /**
     * The listener must not be null, or the first tap throws. Returns this so the call can be
     * chained with showUp.
     */
    public HomeMorePopupWindow setOnItemClickListener(final PopItemClickListener popItemClickListener){
        iv_home_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popItemClickListener.onScanItemClick(v);
                dismiss();
            }
        });
        tv_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popItemClickListener.onMessageItemClick(v);
                dismiss();
            }
        });

        return this;
    }


    public interface PopItemClickListener{
        void onScanItemClick(View view);
        void onMessageItemClick(View view);
    }

    public HomeMorePopupWindow showUp(View view,String pushCount) {
        setMessageCount(pushCount);
        // A negative y offset lifts the popup 10dp so it overlaps the bottom of the anchor.
        showAsDropDown(view, 0 , -ActivityUtil.dip2px(context, 10));
        return this;
    }

    private void setMessageCount(String pushCount) {
        if (badge == null){
            return;
        }
        // A null or empty count hides the badge. Otherwise the string must parse as an integer:
        // "5" shows 5, while "abc" throws NumberFormatException.
        if (TextUtils.isEmpty(pushCount)) {
            badge.hide(true);
        }else{
            badge.setBadgeNumber(Integer.parseInt(pushCount));
        }
    }
}
