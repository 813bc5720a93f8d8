package com.zensavia.addresspicker.widget.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Abstract wheel adapter for text items: each item is a TextView showing getItemText(index).
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    /** Item resource meaning a TextView made in code. */
    public static final int TEXT_VIEW_ITEM_RESOURCE = -1;

    protected Context context;
    protected LayoutInflater inflater;
    protected int itemResourceId;

    private int textColor = 0xFF585858;
    private int textSize = 24;
    private int paddingHorizontal = 0;
    private int paddingVertical = 8;

    protected AbstractWheelTextAdapter(Context context) {
        this(context, TEXT_VIEW_ITEM_RESOURCE);
    }

    /**
     * @param itemResource layout of an item, a TextView; -1 (or 0) for a TextView made in code
     */
    protected AbstractWheelTextAdapter(Context context, int itemResource) {
        this.context = context;
        this.itemResourceId = itemResource;
        this.inflater = LayoutInflater.from(context);
    }

    /** Text of the item at index, or null for an index out of range. */
    public abstract CharSequence getItemText(int index);

    /** Text color, as a color value. */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /** Text size, in sp. */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /** Horizontal and vertical item padding, in dp. */
    public void setPadding(int horizontal, int vertical) {
        this.paddingHorizontal = horizontal;
        this.paddingVertical = vertical;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        View view = convertView;
        if (view == null) {
            if (itemResourceId > 0) {
                view = inflater.inflate(itemResourceId, parent, false);
            } else {
                view = new TextView(context);
            }
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            if (itemResourceId <= 0) {
                applyDefaultStyle(textView);
            }
            configureTextView(textView);
            CharSequence text = getItemText(index);
            textView.setText(text == null ? "" : text);
        }
        return view;
    }

    private void applyDefaultStyle(TextView view) {
        float density = context.getResources().getDisplayMetrics().density;
        view.setTextColor(textColor);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        view.setLines(1);
        int h = (int) (paddingHorizontal * density + 0.5f);
        int v = (int) (paddingVertical * density + 0.5f);
        view.setPadding(h, v, h, v);
    }

    /**
     * Styles an item's TextView after the defaults are set; subclasses override it for their own
     * look.
     */
    protected void configureTextView(TextView view) {
    }
}
