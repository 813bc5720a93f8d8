// Stand-in for ExpandableTextView (cn.carbs.android), which no registry serves: a text view that
// shows a few lines ending in an ellipsis and unfolds to the whole text when tapped.
package cn.carbs.android.expandabletextview.library;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class ExpandableTextView extends AppCompatTextView {

    public static final int STATE_SHRINK = 0;
    public static final int STATE_EXPAND = 1;

    private static final int MAX_LINES_ON_SHRINK = 2;

    private int mCurrState = STATE_SHRINK;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyState();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrState = mCurrState == STATE_SHRINK ? STATE_EXPAND : STATE_SHRINK;
                applyState();
            }
        });
    }

    /** STATE_SHRINK or STATE_EXPAND. */
    public int getExpandState() {
        return mCurrState;
    }

    /**
     * Sets the text and the state for a recycled row. The width is the one the row will have; the
     * line count follows from it at layout, so it needs no use here.
     */
    public void updateForRecyclerView(CharSequence text, int futureTextViewWidth, int expandState) {
        mCurrState = expandState == STATE_EXPAND ? STATE_EXPAND : STATE_SHRINK;
        setText(text);
        applyState();
    }

    private void applyState() {
        if (mCurrState == STATE_EXPAND) {
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
        } else {
            setMaxLines(MAX_LINES_ON_SHRINK);
            setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}
