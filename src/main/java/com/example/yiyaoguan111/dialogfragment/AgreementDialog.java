/*
 * Shows a modal agreement dialog whose text is built from two string resources around four
 * clickable agreement titles, each opening a page through `WEBActivity.upActivity`. Two buttons
 * dismiss the dialog and then report agree or disagree to an optional listener, which is set after
 * construction. The constructor loads the layout and builds everything, and the dialog cannot be
 * cancelled, so only the buttons close it.
 */
package com.example.yiyaoguan111.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.WEBActivity;

public class AgreementDialog extends Dialog implements View.OnClickListener {
    /**
     * Kept for reading resources and for opening pages when a title is tapped.
     */
    private Context mContext;
    private AgreeClickListner agreeClickListner;
    public AgreementDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        // Must run before `initView`, whose `findViewById` calls need the layout in place.
        setContentView(R.layout.fragment_agreement);
        initView();
    }

    private void initView() {
        TextView viewById = findViewById(R.id.tv_content);
        String string = mContext.getString(R.string.agree_content_one);
        String string1 = mContext.getString(R.string.agree_content_two);
        SpannableString spanableInfo = new SpannableString("《服务协议》");
        SpannableString spanableInfo1 = new SpannableString("《隐私政策》");
        SpannableString spanableInfo2 = new SpannableString("《儿童隐私政策》");
        SpannableString spanableInfo3 = new SpannableString("《示例药房会员服务个人信息处理规则声明》");
        // Each span runs from 0 to the string's length, so the whole title, brackets included, is
        // clickable; the four spans differ only in the title and page passed on tap.
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Passes an empty title, as does the second span.
                WEBActivity.upActivity(mContext,"","https://m.pharmacy.example/html5/login/zcrule.html?from=2");
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Replaces the default link look with the `newblue` color and no underline;
                // `getColor` reads the color on every draw.
                ds.setColor(mContext.getResources().getColor(R.color.newblue));
                ds.setUnderlineText(false);
            }
        }, 0, spanableInfo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        spanableInfo1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WEBActivity.upActivity(mContext,"","https://m.pharmacy.example/static/about/about_us.html?type=4");
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(mContext.getResources().getColor(R.color.newblue));
                ds.setUnderlineText(false);
            }
        }, 0, spanableInfo1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        spanableInfo2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Unlike the first two spans, this one and the last pass a non-empty title.
                WEBActivity.upActivity(mContext,"协议","https://m.pharmacy.example/static/about/about_us_children.html");
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(mContext.getResources().getColor(R.color.newblue));
                ds.setUnderlineText(false);
            }
        }, 0, spanableInfo2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo3.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WEBActivity.upActivity(mContext,"《示例药房会员服务个人信息处理规则声明》","https://m.pharmacy.example/static/about/about_us_processingrules.html");
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(mContext.getResources().getColor(R.color.newblue));
                ds.setUnderlineText(false);
            }
        }, 0, spanableInfo3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        // The append order fixes the text: intro, four titles joined by 、, 、 and 和, then the
        // closing text. Appending a SpannableString keeps its span.
        viewById.append(string);
        viewById.append(spanableInfo);
        viewById.append("、");
        viewById.append(spanableInfo1);
        viewById.append("、");
        viewById.append(spanableInfo2);
        viewById.append("和");
        viewById.append(spanableInfo3);
        viewById.append(string1);
        // Without LinkMovementMethod, taps would never reach the spans' `onClick`.
        viewById.setMovementMethod(LinkMovementMethod.getInstance());
        // Returning true consumes long presses, so the TextView's default long-press handling does
        // not run.
        viewById.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
        // Both buttons share the single `onClick` below, which tells them apart by view id.
        findViewById(R.id.tv_agree_no).setOnClickListener(this::onClick);
        findViewById(R.id.tv_agree_yes).setOnClickListener(this::onClick);
        // Back presses and outside touches do not close the dialog; one of the two buttons must be
        // used.
        setCancelable(false);
    }

    public void setAgreeClickListner(AgreeClickListner agreeClickListner) {
        this.agreeClickListner = agreeClickListner;
    }

    @Override
    public void onClick(View view) {
        // Ids other than the two buttons fall through and do nothing.
        switch (view.getId()){
            case R.id.tv_agree_no:
                // The dialog is dismissed before the callback, and with no listener set a tap only
                // closes it.
                dismiss();
                if (agreeClickListner != null)
                    agreeClickListner.disagree();
                break;
            case R.id.tv_agree_yes:
                dismiss();
                if (agreeClickListner != null)
                    agreeClickListner.agree();
                break;
        }
    }

    /**
     * Receives the user's choice; exactly one method is called per button tap.
     */
    public interface AgreeClickListner{
        void agree();
        void disagree();
    }
}
