/*
 * A full-width popup with a semi-transparent black background that shows the fixed invoice layout
 * and handles no input beyond closing. It closes when the cancel button is tapped or when a touch
 * is released above the top of the main panel. Its touch listener consumes every touch that
 * reaches the content view.
 */
package com.example.yiyaoguan111.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.yiyaoguan111.R;

//发票
public class FapiaoPopWindow extends PopupWindow {
    private View window;
    private ImageButton peisong_cancel;
    private TextView tv_fapiao;
    public FapiaoPopWindow(Activity context){
        super(context);
        window = View.inflate(context,R.layout.activity_jiesuan_fapiao,null);
        peisong_cancel = (ImageButton) window.findViewById(R.id.peisong_cancel);
        tv_fapiao = (TextView)window.findViewById(R.id.tv_fapiao);
        setContentView(window);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.popwin_anim_style);
        // Alpha 0xB0 over black, the same dim backdrop as the delivery-time popup.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        window.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // For example, with the panel top at 300 px, a release at y 100 dismisses and a
                // release at y 350 is only consumed.
                int height = window.findViewById(R.id.peisong_pop_main).getTop();
                int y=(int) event.getY();
                if(event.getAction()== MotionEvent.ACTION_UP){
                    if(y<height){
                        dismiss();
                    }
                }
                return true;
            }
        });
        peisong_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
