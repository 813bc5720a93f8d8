/*
 * Centred picker dialog for height and weight, built on two looping wheels that each list the
 * strings "1" to "250". The constructor inflates the layout, fills the shared list and looks up
 * the views. showDialog then sets up only the wheels that showType asks for and shows the dialog.
 * Each wheel's item listener overwrites selectHeight or selectWeight, and the next button hands
 * both strings and the dialog to OnNextClickListener. setSelectHeight and setSelectWeight must be
 * called before showDialog, because the initial wheel positions are computed from those fields
 * there.
 */
package com.example.yiyaoguan111.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.yiyaoguan111.R;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class CustomWeightHeightDialog extends Dialog implements View.OnClickListener{

    private Context mContext;
    private WheelView weight; //体重选择
    private WheelView height; //身高选择
    private TextView tv_next;
    private TextView tv_weight_title;
    private TextView tv_height_title;

    private String selectHeight = "170"; //默认高度170
    private String selectWeight = "60"; //默认体重60
    private List<String> mDatas = new ArrayList<>();
    /**
     * Chooses the wheels showDialog shows: null, empty or "all" for both, "weight" or "height" for
     * one.
     */
    private String showType;



    public interface OnNextClickListener {
        void onNextClick(String height, String weight, CustomWeightHeightDialog dialog);
    }

    public void setOnNextClickListener(OnNextClickListener onNextClickListener) {
        this.onNextClickListener = onNextClickListener;
    }

    private OnNextClickListener onNextClickListener;

    public CustomWeightHeightDialog(Context context, String type) {
        super(context, R.style.picker_dialog);
        showType = type;
        getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        setCanceledOnTouchOutside(true);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        mContext = context;
        View view = View.inflate(context, R.layout.dialog_weight_age, null);
        setContentView(view);
        // initData fills the list before initView; both run before any wheel is configured, which
        // happens only in showDialog.
        initData();
        initView(view);


    }

    private void initData() {
        // Position i-1 holds the string for i, which is why the initial selection index is the
        // value minus 1.
        for (int i = 1; i <= 250; i++) {
            mDatas.add(i + "");
        }


    }

    private void initView(View view) {
        tv_next = view.findViewById(R.id.tv_next);
        tv_height_title = view.findViewById(R.id.tv_height_title);
        tv_weight_title = view.findViewById(R.id.tv_weight_title);
        weight = view.findViewById(R.id.weight);
        height = view.findViewById(R.id.height);

        tv_next.setOnClickListener(this);
    }

    public void showDialog() {
        // Any other showType changes no visibility and configures no wheel, but the dialog is
        // still shown.
        if (TextUtils.isEmpty(showType) || showType.equals("all")) { //显示全部
            tv_height_title.setVisibility(View.VISIBLE);
            tv_weight_title.setVisibility(View.VISIBLE);
            weight.setVisibility(View.VISIBLE);
            height.setVisibility(View.VISIBLE);

            initHeightRecy();
            initWeightRecy();

        } else if (showType.equals("weight")) {//只显示体重
            tv_height_title.setVisibility(View.GONE);
            tv_weight_title.setVisibility(View.VISIBLE);
            weight.setVisibility(View.VISIBLE);
            height.setVisibility(View.GONE);

            initWeightRecy();
        } else if (showType.equals("height")) {  //只显示身高
            tv_height_title.setVisibility(View.VISIBLE);
            tv_weight_title.setVisibility(View.GONE);
            weight.setVisibility(View.GONE);
            height.setVisibility(View.VISIBLE);

            initHeightRecy();
        }
        show();
    }

    private void initWeightRecy() {
        weight.setWheelAdapter(new ArrayWheelAdapter(mContext)); // 文本数据源
        weight.setSkin(WheelView.Skin.Holo); // Holo皮肤
        weight.setWheelSize(5);
        weight.setWheelData(mDatas);  // 数据集合
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextColor = Color.parseColor("#4E4E56");
        style.textColor = Color.parseColor("#D7D7D7");
        style.selectedTextSize = 24;
        weight.setStyle(style);
        weight.setExtraText("kg", Color.parseColor("#4E4E56"), 40, 100);
        weight.setLoop(true);
        weight.setWheelClickable(false);
        // 防御值越界
        int weightValue = (int) Math.floor(Double.parseDouble(selectWeight));
        weight.setSelection(weightValue-1>0?weightValue-1:0);

        weight.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) { //查询的是实时位置
                // Replaces the possibly fractional preset string with the wheel's item string, so
                // once this runs the reported weight is a whole number from "1" to "250".
                selectWeight = (String) o;
            }


        });

    }

    private void initHeightRecy() {

        height.setWheelAdapter(new ArrayWheelAdapter(mContext)); // 文本数据源
        height.setSkin(WheelView.Skin.Holo); // Holo皮肤
        height.setWheelSize(5);
        height.setWheelData(mDatas);  // 数据集合
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextColor = Color.parseColor("#4E4E56");
        style.textColor = Color.parseColor("#D7D7D7");
        style.selectedTextSize = 24;
        height.setStyle(style);
        height.setExtraText("cm", Color.parseColor("#4E4E56"), 40, 100);
        height.setLoop(true);
        height.setWheelClickable(false);

        // 防御值越界
        int heightValue = (int) Math.floor(Double.parseDouble(selectHeight));
        height.setSelection(heightValue-1>0?heightValue-1:0);

        height.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) { //查询的是实时位置
                selectHeight = (String) o;
            }


        });

    }

    @Override
    public void onClick(View view) {
        // tv_next is the only view this listener is registered on, so every click here is the next
        // button; the dialog itself is passed to the callback.
        if (onNextClickListener != null) {
            // Reports the current strings; a hidden wheel still reports its preset or default
            // value.
            onNextClickListener.onNextClick(selectHeight, selectWeight, this);
        }
    }

    public String getSelectWeight() {
        return selectWeight;
    }

    public void setSelectWeight(String selectWeight) {
        // An empty string or exactly "0.0" keeps the previous value; other text such as "0" is
        // stored as given.
        if (!TextUtils.isEmpty(selectWeight) && !selectWeight.equals("0.0")) this.selectWeight = selectWeight;
    }

    public String getSelectHeight() {
        return selectHeight;
    }

    public void setSelectHeight(String selectHeight) {
        if (!TextUtils.isEmpty(selectHeight) && !selectHeight.equals("0.0")) this.selectHeight = selectHeight;
    }
}
