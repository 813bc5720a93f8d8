// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves: a popup whose content
// sits in the middle of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {

    protected FrameLayout centerPopupContainer;
    /** The inflated content, set by addInnerContent. */
    protected View contentView;

    public CenterPopupView(Context context) {
        super(context);
        centerPopupContainer = new FrameLayout(context);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        addView(centerPopupContainer, params);
    }

    public View getContentView() {
        return contentView;
    }

    /** Inflates getImplLayoutId into the middle of the popup. */
    protected void addInnerContent() {
        if (getImplLayoutId() != 0) {
            contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), centerPopupContainer, false);
            centerPopupContainer.addView(contentView);
        }
    }

    @Override
    protected void initPopupContent() {
        if (centerPopupContainer.getParent() == null) {
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            addView(centerPopupContainer, params);
        }
        centerPopupContainer.removeAllViews();
        addInnerContent();
    }

    @Override
    protected View getPopupContentView() {
        return centerPopupContainer;
    }
}
