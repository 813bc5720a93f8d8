/*
 * Restricts typed text in an edit field to Chinese characters for real-name entry. Every chunk the
 * user inserts passes through one InputFilter. The filter first strips anything outside the basic
 * CJK range, keeping the middle dot. It then strips the characters listed in
 * CHINESE_RADICAL_DIGISTS. When the XML attribute wrongName holds a regex, it finally removes that
 * regex's matches and shows a toast. The filter sees only the inserted text, never the text
 * already in the field.
 */
package com.example.yiyaoguan111.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.util.ActivityUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditChinese extends AppCompatEditText {

    private Context context;

    /**
     * Used as a plain lookup string with contains(), not compiled as a regex, so each listed
     * character is found by substring search; the bracket characters can never be hit because the
     * non-CJK step has already removed brackets from the input.
     */
    public final String CHINESE_RADICAL_DIGISTS = "[\u72ad\u51f5\u5ddb\u5196\u6c35\u5ef4\u7e9f\u8ba0\u793b\u4ebb\u9485\u5b80\u4ea0\u5fc4\u8fb6\u5f0b\u9963\u5202\u961d\u51ab\u5369\u7592\u8279\u758b\u8c78\u5182\u5338\u624c\u4e2c\u5c6e\u8864\u52f9\u5f73\u5f61]";

    public String wrongName = null;


    public EditChinese(Context context) {
        super(context);
        init(context, null);

    }


    public EditChinese(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);

    }


    public EditChinese(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        this.context = context;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditChinese);
        // Stays null when the attribute is absent, which selects the two-step branch of the filter
        // below.
        wrongName = typedArray.getString(R.styleable.EditChinese_wrongName);
        typedArray.recycle();

        // The lambda reads wrongName on each call, so a later change to the public field takes
        // effect without reinstalling the filter.
        setFilters(new InputFilter[]{getInputFilter()});
    }


    private InputFilter getInputFilter() {
        return (source, start, end, dest, dstart, dend) -> {
            // An empty source, as on deletion, returns empty text so the edit goes through
            // unchanged.
            if (TextUtils.isEmpty(source)) {
                return "";
            }
            //未配置非法姓名规则时，只过滤非汉字和偏旁部首
            if (TextUtils.isEmpty(wrongName)) {
                // A non-null return replaces the inserted chunk, so typing "a张1" inserts only "张".
                return stringFilterChineseRadical(stringFilterChinese(source));
            } else {
                return strFilterWithWrongName(stringFilterChineseRadical(stringFilterChinese(source)));
            }
        };
    }


    /**
     * 过滤不是汉字,以及符号
     */
    public String stringFilterChinese(CharSequence sourceStr) {
        // Matches one character at a time outside U+4E00 to U+9FA5.
        String regEx = "[^\\u4E00-\\u9FA5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(sourceStr);
        while (m.find()) {
            //保留间隔号
            if ("·".equals(m.group())) {
                continue;
            }
            // replace removes every copy of the matched character at once, not just the one found.
            sourceStr = sourceStr.toString().replace(m.group(), "");
        }
        return sourceStr.toString();
    }


    /**
     * 过滤汉字里的偏旁部首字
     */
    public String stringFilterChineseRadical(CharSequence sourceStr) {
        String regEx = "[\\u4E00-\\u9FA5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(sourceStr);
        while (m.find()) {
            String findItem = m.group();

            // Only characters already inside the CJK range reach this check.
            if (CHINESE_RADICAL_DIGISTS.contains(findItem)) {
                sourceStr = sourceStr.toString().replace(findItem, "");
            }
        }
        return sourceStr.toString();
    }


    /**
     * 过滤不符合真实姓名规则的正则表达式,以及符号
     */
    public String strFilterWithWrongName(CharSequence sourceStr) {
        // The regex is compiled on every insertion; an invalid pattern makes Pattern.compile throw
        // PatternSyntaxException inside the filter.
        String regEx = wrongName;
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(sourceStr);
        if (m.find()) {
            ActivityUtil.showToast(context, "请输入真实姓名");
            // replaceAll reuses wrongName as a regex, so every match is removed, not only the
            // first one found.
            sourceStr = sourceStr.toString().replaceAll(wrongName, "");
        }
        return sourceStr.toString();
    }


}
