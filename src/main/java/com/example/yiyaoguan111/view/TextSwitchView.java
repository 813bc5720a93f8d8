/*
 * Supplies the two TextViews a TextSwitcher alternates between. Each is white, 12sp, single-line
 * and vertically centred. setText on the switcher then writes the new text into the hidden view
 * and switches to it.
 */
package com.example.yiyaoguan111.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

/**
 * A TextSwitcher whose two faces are single-line white TextViews, for notices that replace one
 * another in place.
 */
public class TextSwitchView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    public TextSwitchView(Context context) {
        this(context, null);
    }

    public TextSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registering the factory makes ViewSwitcher call makeView to create its two children.
        setFactory(this);
    }

    @Override
    public View makeView() {
        TextView tv = new TextView(getContext());
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv.setSingleLine();
        tv.setGravity(Gravity.CENTER_VERTICAL);
        return tv;
    }
}
