/*
 * Bottom sheet dialog that shows a titled list and passes a tapped row to one listener before
 * closing. The constructor inflates the layout, hides the youhuiquan_linear section and makes the
 * cancel button dismiss. Callers set the title and adapter with setTitleAndAdater and may add a
 * listener. showUp then sizes the list and shows the dialog. onStart then sets the sheet's peek
 * height to the measured content, so the sheet opens showing all of it.
 */
package com.example.yiyaoguan111.widget;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ListPopupWindow extends BottomSheetDialog {


    private ListView youshiListView;
    private Context context;
    private View window;
    private TextView peisong_center_name;
    private String title;
    private ImageButton peisong_cancel;
    private View youhuiquan_linear;


    /**
     * The listener is wired only when the list exists, which the constructor always ensures. While
     * the stored listener is null, taps do nothing and the dialog stays open.
     */
    public ListPopupWindow setListOnItemClickLisenter(ListOnItemClickLisenter listOnItemClickLisenter) {
        if (youshiListView != null){
            mListOnItemClickLisenter = listOnItemClickLisenter;
            youshiListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (mListOnItemClickLisenter != null){
                        mListOnItemClickLisenter.onItemOnClick(parent, view, position, id);
                        dismiss();
                    }
                }
            });
        }

        return this;
    }

    private ListOnItemClickLisenter mListOnItemClickLisenter;

    public interface ListOnItemClickLisenter {
        void onItemOnClick(AdapterView<?> parent, View view, int position, long id);
    }

    public ListPopupWindow(Activity context) {
        super(context, R.style.DialogBottomTheme);
        this.context =  context;
        window = View.inflate(context, R.layout.activity_jiesuan_peisong, null);
        youshiListView = (ListView) window.findViewById(R.id.peisong_listview);
        youhuiquan_linear = window.findViewById(R.id.youhuiquan_linear);
        youhuiquan_linear.setVisibility(View.GONE);
        peisong_cancel = (ImageButton) window.findViewById(R.id.peisong_cancel);
        peisong_center_name = (TextView) window.findViewById(R.id.peisong_center_name);
        setContentView(window);
        peisong_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // After setContentView the inflated view sits inside the sheet container. Clearing that
        // container's background leaves only the layout's own background visible. If the parent is
        // missing or not a ViewGroup, the exception is printed and ignored.
        try {
            ((ViewGroup) (window.getParent())).setBackgroundResource(android.R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every show, after the content is attached, so window.getParent() returns the
        // sheet container.
        fixHeight();
    }


    private void fixHeight() {
        if (window == null) {
            return;
        }
        View view = (View) window.getParent();
        BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from(view);
        // measure(0, 0) passes unspecified specs for both dimensions, so the measured height is
        // the full content height. Using it as peek height makes the sheet show everything when it
        // first opens.
        window.measure(0, 0);
        bottomSheetBehavior.setPeekHeight(window.getMeasuredHeight());
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
        // Pins the sheet container to the top, centred horizontally, within its CoordinatorLayout.
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        view.setLayoutParams(params);

    }

    /**
     * Call this before showUp. The title is stored as well as displayed.
     */
    public ListPopupWindow setTitleAndAdater(String title, BaseAdapter adapter) {
        this.title = title;
        peisong_center_name.setText(title);
        youshiListView.setAdapter(adapter);
        return this;
    }

    /**
     * height = ViewGroup.LayoutParams.MATCH_PARENT 时列表高度为 wrap_content
     *
     * @param height
     * @param view
     */
    public void showUp(int height, View view) {
        // MATCH_PARENT (-1) turns into WRAP_CONTENT, so the list is as tall as its rows. Any other
        // value is taken as dp: 200 becomes dip2px(context, 200) pixels.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, height == ViewGroup.LayoutParams.MATCH_PARENT ?
                ViewGroup.LayoutParams.WRAP_CONTENT :
                ActivityUtil.dip2px(context, height));
        youshiListView.setLayoutParams(layoutParams);
        show();
    }
}
