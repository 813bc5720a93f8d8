/*
 * Rotating headline view: setData hands it a list, startScroll sends the first tick to a
 * ScrollHandler, and each tick calls setContent to show the current entry and advance the index,
 * repeating every three seconds. A click reports the entry currently on screen to the registered
 * listener, and stopScroll drops the list and cancels every pending tick.
 */
package com.example.yiyaoguan111.view.scrollText;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.dortano.R;

import java.util.List;

public class ScrollTextView<T extends ScrollDataImpl> extends TextSwitcher implements ViewSwitcher.ViewFactory, ScrollTextImpl {
    private ScrollAnimation inAnimation;
    private ScrollAnimation outAnimation;
    private ScrollHandler handler;
    private Context context;
    private List<T> myList;
    /**
     * Index of the entry the next tick will show, not the one on screen; the modulo in setContent
     * keeps it within 0..size-1.
     */
    private int info_id = 0;
    /**
     * Set by the first tick and cleared by stopScroll; while it is true startScroll does nothing,
     * so a second call cannot start a second loop.
     */
    private boolean isStarting = false;
    private ScrollTextClickLinstenr<T> scrollTextClickLinstenr;


    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray a = context.obtainStyledAttributes(attributeSet, new int[]{R.anim.abc_fade_in});
        a.recycle();
        this.context = context;
        init();

    }


    private void init() {
        setFactory(this);
        inAnimation = ScrollAnimation.createAnim(-360f, 0, true, true);
        outAnimation = ScrollAnimation.createAnim(0, 360f, false, true);
        setInAnimation(inAnimation);
        setOutAnimation(outAnimation);
        handler = new ScrollHandler(this);


        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != scrollTextClickLinstenr && null != myList && !myList.isEmpty()) {
                    // Steps one back from info_id because setContent advances it right after
                    // showing an entry; with 3 entries and entry 2 on screen, info_id is 0 and (0
                    // + 3 - 1) % 3 = 2.
                    scrollTextClickLinstenr.onClick(myList.get((info_id + myList.size() - 1) % myList.size()), v);
                }
            }
        });


    }


    @Override
    public View makeView() {
        TextView t = new TextView(context);
        t.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        t.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        t.setPadding(2, 6, 0, 6);
        t.setTextSize(14);
        t.setText("");
        t.setTextColor(getResources().getColor(com.example.yiyaoguan111.R.color._gray));
        t.setSingleLine(true);
        t.setEllipsize(TextUtils.TruncateAt.END);
        return t;
    }


    public ScrollTextView<T> setData(List<T> mData, ScrollTextClickLinstenr<T> scrollTextClickLinstenr) {
        myList = mData;
        info_id = 0;
        this.scrollTextClickLinstenr = scrollTextClickLinstenr;
        return this;
    }

    //开始滚动
    public void startScroll() {
        if (isStarting) return;
        if (null != handler) {
            // Drops any tick already queued so that only one chain of delayed messages runs.
            handler.removeMessages(0);
            handler.sendEmptyMessage(0);
        }
    }

    //停止滚动
    public void stopScroll() {
        if (null != myList) {
            // This clears the very list passed to setData, since only the reference was stored.
            myList.clear();
            myList = null;
        }
        isStarting = false;
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void setContent() {
        isStarting = true;
        if (null != myList && myList.size() > 0) {
            setText(myList.get(info_id).getTextContent());
            info_id = (info_id + 1) % myList.size(); // 使下标在List索引范围
        }
    }
}
