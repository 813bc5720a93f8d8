/*
 * Builds two custom AlertDialogs from inflated layouts: one shows a failure message with a single
 * dismiss button, the other asks the user whether to leave payment and open an order list. The
 * message comes from the two-argument constructor; the one-argument constructor leaves failMsg
 * null, so ShowFailMsg then shows empty text. Each show call creates a new dialog, so calling one
 * twice stacks two dialogs.
 */
package com.example.yiyaoguan111.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.PayActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.SelfCenter_AllOrder_Activity;
import com.example.yiyaoguan111.StoreInAllOrder_Activity;

/**
 * 功能描述：用行级别数据服务的异常弹框错误
 * 调用方法：new PayToOrder_CashOnDialog(Context context,String msg).ShowFailMsg();
 */

public class PayToOrder_CashOnDialog {
    private Context context;
    private String failMsg;

    public PayToOrder_CashOnDialog(Context context) {
        this.context = context;
    }


    public PayToOrder_CashOnDialog(Context context, String failMsg) {
        this.context = context;
        this.failMsg = failMsg;
    }

    public void ShowFailMsg() {
        View dialog_out = View.inflate(context, R.layout.dialog_servicefail, null);
        TextView failMsg_tv = (TextView) dialog_out.findViewById(R.id.failMsg_tv);
        failMsg_tv.setText(failMsg);
        Button sayOk_btn = (Button) dialog_out.findViewById(R.id.sayOk_btn);

        // Declared final so the anonymous click listener can cancel this same dialog.
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        // Zero spacing on all four sides lets the inflated layout fill the dialog without the
        // builder's default padding.
        alertDialog.setView(dialog_out, 0, 0, 0, 0);
        alertDialog.show();
//           加入这一行后就可以去掉背景了
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(com.qiyukf.unicorn.R.color.ysf_transparent)));

        sayOk_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.cancel();

            }
        });

    }


    /**
     * isStoreInOrder picks which order list opens when the user confirms leaving.
     */
    public void ShowMSgDialog(boolean isStoreInOrder) {
        View view = View.inflate(context, R.layout.dolg_onkeydown, null);
        TextView dolg_text_filsh = (TextView) view.findViewById(R.id.dolg_text_filsh);
        TextView dolg_text_ok = view.findViewById(R.id.dolg_text_ok);
        AlertDialog alertDialog = new AlertDialog.Builder(context).setView(view).create();
        alertDialog.show();
        // Called after show, once the window exists, to stretch the dialog to full screen width
        // with its height fitted to the content.
        alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The back key and outside touches no longer dismiss it, so the user must tap one of the
        // two text buttons.
        alertDialog.setCancelable(false);

        dolg_text_filsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
                // Finishes PayActivity through the application's activity registry before an order
                // list is opened.
                BaseApplication.getInstance().finishActivity(PayActivity.class);

                if (isStoreInOrder) {
                    StoreInAllOrder_Activity.upActivity(context);
                } else {
                    // This branch casts context to Activity, so the dialog must be built with an
                    // Activity context when isStoreInOrder is false.
                    SelfCenter_AllOrder_Activity.upActivity((Activity) context, 0);
                }


            }
        });

        dolg_text_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the dialog, leaving the user on the current screen.
                alertDialog.cancel();
            }
        });
    }


}
