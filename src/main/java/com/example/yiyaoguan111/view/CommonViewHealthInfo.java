/*
 * Provides a form row with a title, a set of selectable tags, a "none" checkbox and three labelled
 * text inputs, all configured from XML attributes in the constructor. Tag data is an array of
 * "code-label" strings: the label is displayed, and the code is what getSelectStr returns and
 * setSelectPos accepts, so setFlowData must run before either. The none checkbox and the tag
 * selection are kept opposite: tapping tags updates the checkbox, and checking it re-selects each
 * selected tag through the layout's own select routine. When the inputs are shown, selecting only
 * the first tag greys them out and disables them, and disabled inputs report empty content.
 */
package com.example.yiyaoguan111.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.example.yiyaoguan111.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * 通用健康信息
 */
public class CommonViewHealthInfo extends ConstraintLayout implements View.OnClickListener, TagFlowLayout.OnTagClickListener {
    /**
     * Source-only marker that limits the input-type attributes to the three constants below.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({NUMBER_INPUT_TYPE, DECIMAL_INPUT_TYPE, NORMAL_INPUT_TYPE})
    @Target({ElementType.FIELD, ElementType.LOCAL_VARIABLE, ElementType.PARAMETER})
    public @interface HealthInputType {
    }

    private static final int NUMBER_INPUT_TYPE = 0x00000001;    // 只能输入数字
    private static final int DECIMAL_INPUT_TYPE = 0x00000002;   // 可以输入小数
    private static final int NORMAL_INPUT_TYPE = 0x00000003;    // 正常输入

    private TagFlowLayout flowlayout;
    private CheckBox none_check;
    private TextView tv_first;
    private TextView tv_second;
    private TextView tv_third;
    private EditText et_second;
    private EditText et_first;
    private EditText et_third;
    private Group group_control;
    private String title = "";
    private String first_text = "";
    private String second_text = "";
    private String third_text = "";
    private boolean display_check = true;
    private boolean hide_all = true;
    private String[] mData;
    private TextView tv_title;

    public CommonViewHealthInfo(Context context) {
        this(context, null);
    }

    private int titleColor;

    public CommonViewHealthInfo(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    private final int max_select;
    private int first_input_type;
    private int second_input_type;
    private int third_input_type;

    public CommonViewHealthInfo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonViewHealthInfo);
        // An absent string attribute gives null, replacing the "" defaults.
        title = typedArray.getString(R.styleable.CommonViewHealthInfo_health_info_title);
        titleColor = typedArray.getColor(R.styleable.CommonViewHealthInfo_title_color, getResources().getColor(R.color._gray));// 标题颜色
        first_text = typedArray.getString(R.styleable.CommonViewHealthInfo_first_text);
        second_text = typedArray.getString(R.styleable.CommonViewHealthInfo_second_text);
        third_text = typedArray.getString(R.styleable.CommonViewHealthInfo_third_text);
        display_check = typedArray.getBoolean(R.styleable.CommonViewHealthInfo_display_check, true);
        hide_all = typedArray.getBoolean(R.styleable.CommonViewHealthInfo_hide_all, true);
        // -1 means no selection limit; setSelectPos treats 1 as a single code and anything
        // else as multi-select.
        max_select = typedArray.getInt(R.styleable.CommonViewHealthInfo_health_max_select, -1);
        first_input_type = typedArray.getInteger(R.styleable.CommonViewHealthInfo_first_inputType, NORMAL_INPUT_TYPE);
        second_input_type = typedArray.getInteger(R.styleable.CommonViewHealthInfo_second_inputType, NORMAL_INPUT_TYPE);
        third_input_type = typedArray.getInteger(R.styleable.CommonViewHealthInfo_third_inputType, NORMAL_INPUT_TYPE);
        typedArray.recycle();
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_view_healthinfo, this, true);
        flowlayout = view.findViewById(R.id.flowlayout);
        // The limit is passed on only when configured; otherwise the layout keeps its default.
        if (max_select != -1) {
            flowlayout.setMaxSelectCount(max_select);
        }
        none_check = view.findViewById(R.id.none_check);
        tv_first = view.findViewById(R.id.tv_first);
        tv_second = view.findViewById(R.id.tv_second);
        tv_third = view.findViewById(R.id.tv_third);
        et_second = view.findViewById(R.id.et_second);
        et_third = view.findViewById(R.id.et_third);
        et_first = view.findViewById(R.id.et_first);
        group_control = view.findViewById(R.id.group_control);
        tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(title);
        tv_title.setTextColor(titleColor);
        // hide_all defaults to true, so the three inputs stay hidden unless the attribute turns it
        // off.
        group_control.setVisibility(hide_all ? GONE : VISIBLE);
        none_check.setVisibility(display_check ? VISIBLE : GONE);
        tv_first.setText(first_text);
        tv_second.setText(second_text);
        tv_third.setText(third_text);
        setEditInputType(et_first, first_input_type);
        setEditInputType(et_second, second_input_type);
        setEditInputType(et_third, third_input_type);
        none_check.setOnClickListener(this);
        flowlayout.setOnTagClickListener(this);
    }

    /**
     * 设置文本输入模式
     *
     * @param editText  输入框对象
     * @param inputType 输入设置模式
     */
    private void setEditInputType(EditText editText, @HealthInputType int inputType) {
        // Any value other than the two numeric types leaves the input type from the layout in
        // place.
        if (inputType == NUMBER_INPUT_TYPE) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (inputType == DECIMAL_INPUT_TYPE) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
    }

    /**
     * Returns "" while the input is disabled, for example when only the first tag is selected, so
     * stale text is not reported.
     */
    public String getFirstContent() {
        return et_first.isEnabled() ? et_first.getText().toString() : "";
    }

    public String getSecondContent() {
        return et_second.isEnabled() ? et_second.getText().toString() : "";
    }

    public String getThirdContent() {
        return et_third.isEnabled() ? et_third.getText().toString() : "";
    }

    /**
     * Example with mData {"1-A","2-B","3-C"} and positions 0 and 2 selected: the codes build
     * "1,3," and the trailing comma is cut, giving "1,3" in the selected set's iteration order.
     * With no selection the result is "".
     */
    public String getSelectStr() {
        try {
            // A checked none box wins over any tag selection and is reported as "0".
            if (display_check && none_check.isChecked()) {
                return "0";
            }
            StringBuilder builder = new StringBuilder();
            Set<Integer> selectedList = flowlayout.getSelectedList();
            for (Integer integer : selectedList) {

                // Takes the text before the first '-' as the code; a null mData or an index
                // outside it lands in the catch and also yields "0".
                builder.append(mData[integer].split("-")[0]);
                builder.append(",");
            }
            String s = builder.toString();
            int index = s.lastIndexOf(",");
            if (index != -1) {
                s = s.substring(0, index);
            }
            return s;

        } catch (Exception e) {
            return "0";
        }

    }

    /**
     * Sets the tags first, then fills the three inputs without changing their enabled state.
     */
    public void setFlowData(String firstText, String secondText, String thirdText, String[] mData) {

        setFlowData(mData);
        et_first.setText(firstText);
        et_second.setText(secondText);
        et_third.setText(thirdText);
    }

    /**
     * 设置流式数据
     *
     * @param mData
     */
    public void setFlowData(String[] mData) {
        // Kept so getSelectStr and setSelectPos can map positions to codes through it.
        this.mData = mData;
        flowlayout.setAdapter(new TagAdapter<String>(mData) {
            @Override
            public View getView(FlowLayout parent, int position, String data) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.tag_blood_layout, flowlayout, false);
                String[] split = data.split("-");
                // An entry without exactly one '-' is shown as a blank tag.
                if (split.length == 2) {
                    tv.setText(split[1]);
                }
                return tv;
            }
        });

    }


    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // The none box ends up checked exactly when no tag is selected after this tap.
        if (display_check) {
            none_check.setChecked(flowlayout.getSelectedList().size() == 0);
        }
        if (!hide_all) {
            // Position 0 selected on its own disables the inputs; any other selection, including
            // none, enables them.
            boolean onlyFirstSelected = flowlayout.getSelectedList().size() == 1 && flowlayout.getSelectedList().contains(0);
            boolean enableInput = !onlyFirstSelected;
            enableInput(enableInput);
        }
        return false;
    }

    // 设置 选中 tag
    private void checkTag(TagView tagView, int tagPos, TagFlowLayout flowLayout) {
        // Does nothing for position -1 or a missing child view.
        if (tagPos == -1 || tagView == null) return;
        try {
            // doSelect is a private method of TagFlowLayout, reached by reflection with the same
            // arguments a tap passes; any failure is only logged.
            Method doSelect = flowLayout.getClass().getDeclaredMethod("doSelect", new Class[]{TagView.class, Integer.TYPE});
            doSelect.setAccessible(true);
            doSelect.invoke(flowLayout, new Object[]{tagView, tagPos});
        } catch (Exception er) {
            er.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.none_check) {
            Iterator<Integer> iterator = flowlayout.getSelectedList().iterator();
            // Acts only when the box is now checked and some tag is selected; unchecking the box
            // leaves the tags as they are.
            if (none_check.isChecked() && iterator.hasNext()) {
                int currPos;
                while (iterator.hasNext()) {
                    currPos = iterator.next();
                    // Assumes each tag's child index equals its data position.
                    checkTag((TagView) flowlayout.getChildAt(currPos), currPos, flowlayout);
                }
                if (!hide_all) {
                    boolean onlyFirstSelected = flowlayout.getSelectedList().size() == 1 && flowlayout.getSelectedList().contains(0);
                    enableInput(!onlyFirstSelected);
                }
            }
        }
    }

    /**
     * Colours labels, text and hints grey when enabled and with the divider colour when disabled,
     * then toggles editing; the content getters return "" while disabled.
     */
    public void enableInput(boolean enableInput) {
        et_first.setTextColor(getResources().getColor(enableInput ? R.color._gray : R.color.divider_list));
        et_second.setTextColor(getResources().getColor(enableInput ? R.color._gray : R.color.divider_list));
        et_third.setTextColor(getResources().getColor(enableInput ? R.color._gray : R.color.divider_list));
        et_first.setHintTextColor(getResources().getColor(enableInput ? R.color._gray : R.color.divider_list));
        et_second.setHintTextColor(getResources().getColor(enableInput ? R.color._gray : R.color.divider_list));
        et_third.setHintTextColor(getResources().getColor(enableInput ? R.color._gray : R.color.divider_list));
        tv_first.setTextColor(getResources().getColor(enableInput ? R.color._gray : R.color.divider_list));
        tv_second.setTextColor(getResources().getColor(enableInput ? R.color._gray : R.color.divider_list));
        tv_third.setTextColor(getResources().getColor(enableInput ? R.color._gray : R.color.divider_list));
        et_first.setEnabled(enableInput);
        et_second.setEnabled(enableInput);
        et_third.setEnabled(enableInput);
    }

    public void setSelectPos(String selectPos) {
        // A null or empty value leaves the view unchanged.
        if (TextUtils.isEmpty(selectPos)) return;
        // When the checkbox is shown, code "0" means none; the tags are not touched.
        if (display_check && "0".equals(selectPos)) {
            none_check.setChecked(true);
            return;
        }
        Set<Integer> selectedPositions = new HashSet<>();
        // Example with mData {"1-A","2-B","3-C"}: "2,3" selects positions {1,2}. With max_select 1
        // the whole string is one code, so "2,3" matches nothing.
        if (max_select != 1) {
            // 多选
            String[] split = selectPos.split(",");
            for (String aSplit : split) {
                findSelectPos(selectedPositions, aSplit);
            }
        } else {
            // 单选
            findSelectPos(selectedPositions, selectPos);
        }

        // If no code matched, the none box is checked and the tag selection stays as it was.
        if (selectedPositions.isEmpty()) {
            none_check.setChecked(true);
        } else {
            none_check.setChecked(false);
            flowlayout.getAdapter().setSelectedList(selectedPositions);
        }
        if (!hide_all) {
            boolean onlyFirstSelected = flowlayout.getSelectedList().size() == 1 && flowlayout.getSelectedList().contains(0);
            boolean enableInput = !onlyFirstSelected;
            enableInput(enableInput);
        }
    }

    /**
     * Adds the index of the first entry whose code equals aSplit exactly; an unknown code adds
     * nothing. mData must already be set through setFlowData.
     */
    private void findSelectPos(Set<Integer> selectedPositions, String aSplit) {
        for (int i = 0; i < mData.length; i++) {
            String[] split1 = mData[i].split("-");
            if (split1.length == 2 && aSplit.equals(split1[0])) {
                selectedPositions.add(i);
                return;
            }
        }
    }
}
