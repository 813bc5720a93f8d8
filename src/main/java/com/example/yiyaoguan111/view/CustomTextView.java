/*
 * A TextView that sets its text color from a result grade. setResult takes the codes "1" to "4",
 * and setResultColor takes the labels 正常 (normal), 偏高 (high), 偏低 (low) and 无 (none). Any other
 * string leaves the current color unchanged, and a null string throws NullPointerException from
 * the string switch.
 */
package com.example.yiyaoguan111.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomTextView extends AppCompatTextView {
    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setResult(String resultGrade) {
        switch (resultGrade) {
            case "1":
                setTextColor(-13453314);
                break;
            case "2":
                setTextColor(-5712640);
                break;
            case "3":
                setTextColor(-50630);
                break;
            case "4":
                setTextColor(-4868683);
                break;
        }
    }

    public void setResultColor(String resultGrade) {
        switch (resultGrade) {
            case "正常":
                setTextColor(-13516019);
                break;
            case "偏高":
                setTextColor(-626833);
                break;
            case "偏低":
                setTextColor(-10582568);
                break;
            case "无":
                setTextColor(-14540254);
                break;
        }
    }
}
