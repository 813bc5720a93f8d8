package com.zensavia.addresspicker.widget.adapters;

import android.content.Context;

/**
 * The simple Array wheel adapter
 * @param <T> the element type
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {
    
    // items
    private T items[];

    /**
     * Constructor
     * @param context the current context
     * @param items the items
     */
    public ArrayWheelAdapter(Context context, T items[]) {
      super(context);
        
      //Stored items
      this.items = items;
    }
    
    /**
     * Constructor
     * @param context the current context
     * @param resource the item resource
     * @param items the items
     */
    public ArrayWheelAdapter(Context context, int resource, T items[]) {
      super(context, resource);
        
      //Stored items
      this.items = items;
    }
    
    @Override
    public CharSequence getItemText(int index) {
        // An index outside the array returns null rather than throwing.
        if (index >= 0 && index < items.length) {
            T item = items[index];
            // CharSequence items come back as they are, so styled text keeps its spans; anything
            // else goes through toString.
            if (item instanceof CharSequence) {
                return (CharSequence) item;
            }
            return item.toString();
        } 
        return null;
    }

    @Override
    public int getItemsCount() {
        // The array is kept by reference, so later changes to its elements show through here.
        return items.length;
    }
}
