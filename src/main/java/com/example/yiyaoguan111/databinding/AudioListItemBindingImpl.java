/*
 * Binds one list row to a TopNewsItem and a position string, refreshing only the views whose
 * inputs changed. Each setter records a bit in mDirtyFlags, notifies the property and asks for a
 * rebind. executeBindings then takes a snapshot of the flags under the lock, clears them, and
 * writes only the views tied to the set bits. Bit 0x1 means item changed, 0x2 means position
 * changed, and 0x4 is the refresh-everything bit. The masks 0x5 and 0x6 therefore each combine one
 * variable with the full refresh.
 */
package com.example.yiyaoguan111.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public class AudioListItemBindingImpl extends AudioListItemBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    
    @NonNull
    private final LinearLayout mboundView0;

    
    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_position is the only view registered by id, at slot 7, the highest index. That is why
        // 8 is passed as the bindings array size below, covering slots 0 through 7.
        sViewsWithIds.put(R.id.ll_position, 7);
    }

    public AudioListItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AudioListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; none are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        // Once each view is held in a field, its tag is reset to null, as is done for every other
        // bound view below.
        this.ivListening.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDuration.setTag(null);
        this.tvOrder.setTag(null);
        this.tvPostion.setTag(null);
        this.tvSlash.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        
        // Sets only bit 0x4, which falls inside both masks 0x5 and 0x6, so the first
        // executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending 0x1/0x2 bits are replaced, since
                // 0x4 alone already triggers both refresh branches.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 and 28 are the same ids that setItem and setPosition pass to notifyPropertyChanged.
        // Any other id returns false, telling the caller that this binding has no such variable.
        if (25 == variableId) {
            // A null value is accepted, but an object of the wrong type throws ClassCastException
            // at this cast.
            setItem((com.example.yiyaoguan111.topnews.bean.TopNewsItem) variable);
        }
        else if (28 == variableId) {
            setPosition((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.example.yiyaoguan111.topnews.bean.TopNewsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is raised before the notification and the rebind request, so the pass they
            // trigger sees item as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.String Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Marks only position, so the next pass updates tvOrder's text and leaves the
            // item-driven views alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a setter that runs after this point
        // raises fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.yiyaoguan111.topnews.bean.TopNewsItem item = mItem;
        java.lang.String position = mPosition;
        java.lang.String itemCurrentPosition = null;
        java.lang.String itemTitle = null;
        int ivListeningVisibility = 0;
        long itemDuration = 0;
        int tvOrderVisibility = 0;
        boolean itemIsSlected = false;

        // Runs when item changed (0x1) or on a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the defaults stand: title and current position null, duration
                // 0, not selected. The row then shows the order number and hides the listening
                // icon.
                if (item != null) {
                    // read item.currentPosition
                    itemCurrentPosition = item.getCurrentPosition();
                    // read item.isSlected()
                    itemIsSlected = item.isSlected();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.duration
                    itemDuration = item.getDuration();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsSlected) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                // read item.isSlected() ? View.GONE : View.VISIBLE
                tvOrderVisibility = ((itemIsSlected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read item.isSlected() ? View.VISIBLE : View.GONE
                ivListeningVisibility = ((itemIsSlected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when position changed (0x2) or on a full refresh. A change to item alone (0x1)
        // leaves tvOrder's text as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrder, position);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivListening.setVisibility(ivListeningVisibility);
            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.handleVideoTime(this.tvDuration, itemDuration);
            this.tvOrder.setVisibility(tvOrderVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostion, itemCurrentPosition);
            // The current position and the slash share the listening icon's visibility, so they
            // appear only on the selected row, where the order number is hidden.
            this.tvPostion.setVisibility(ivListeningVisibility);
            this.tvSlash.setVisibility(ivListeningVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
}
