/*
 * Binds the clock countdown dialog layout by mapping its root LinearLayout, ten views with ids and
 * one included bottom-control layout into typed references. The constructor resolves all of them
 * through one mapBindings call and passes them to the superclass. It then takes the included
 * binding in as a child and calls invalidateAll. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to controllLayout, so the included layout is
 * invalidated, rebound and given the same lifecycle owner as this binding. mDirtyFlags is the
 * shared state, read and written under synchronized(this).
 */
package com.example.yiyaoguan111.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.BR;
import com.example.yiyaoguan111.R;

public class DialogClockTimeDownBindingImpl extends DialogClockTimeDownBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: index 0 is the root, 1 to 10 come from sViewsWithIds and 11 is the
        // included layout; setIncludes(0, ...) places the include inside the view at slot 0 and
        // its binding in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"layout_clock_music_bottom_controll"},
            new int[] {11},
            new int[] {R.layout.layout_clock_music_bottom_controll});
        sViewsWithIds = new SparseIntArray();
        // Each number is a slot in the bindings array that the private constructor casts from, so
        // iv_close at 1 becomes the ImageView argument; changing a number here without changing
        // the matching cast would hand a view the wrong type.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.timeProgress, 2);
        sViewsWithIds.put(R.id.tv_15_min, 3);
        sViewsWithIds.put(R.id.tv_30_min, 4);
        sViewsWithIds.put(R.id.tvLullSleepMusic, 5);
        sViewsWithIds.put(R.id.tvOneHouer, 6);
        sViewsWithIds.put(R.id.tvSleepMusic, 7);
        sViewsWithIds.put(R.id.tvStart, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.view_divider, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogClockTimeDownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 12 entries, which is 1 root + 10 ids +
        // 1 include; a smaller count would leave the casts below reading past the mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogClockTimeDownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observed fields; that single field, id 0, is controllLayout,
        // matching case 0 in onFieldChange and bit 0x1 in the flag map.
        super(bindingComponent, root, 1
            , (com.example.yiyaoguan111.databinding.LayoutClockMusicBottomControllBinding) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (com.example.yiyaoguan111.topnews.ui.widget.TopNewsTimeBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried in the inflated layout, now that mapping has used it to
        // find the view.
        this.mboundView0.setTag(null);
        // Makes this binding the container of controllLayout before the forwarding calls in this
        // class start treating it as a child.
        setContainedBinding(this.controllLayout);
        // Tags root with this binding so a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which the flag map ties to no variable, so the binding reads
                // as pending even though it observes nothing; the include is invalidated
                // separately on the next line.
                mDirtyFlags = 0x2L;
        }
        controllLayout.invalidateAll();
        // Schedules executeBindings to run later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind inside the included layout also counts, so a caller waiting on this
        // binding also waits for the child.
        if (controllLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id; this class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the included layout observes the same lifecycle.
        controllLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, controllLayout, is handled; any other id returns false, meaning no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeControllLayout((com.example.yiyaoguan111.databinding.LayoutClockMusicBottomControllBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeControllLayout(com.example.yiyaoguan111.databinding.LayoutClockMusicBottomControllBinding ControllLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true to ask for a rebind;
        // a change reported for a single field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so a change flagged while it
            // rebinds stays set for the next pass.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so running the included binding is the whole
        // pass.
        executeBindingsOn(controllLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controllLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
