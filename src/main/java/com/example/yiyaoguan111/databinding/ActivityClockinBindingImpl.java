/*
 * Builds the binding object for the activity_clockin screen. It finds 39 views by id, plus the
 * ConstraintLayout root and one included layout, and hands them to the parent constructor. The two
 * static tables drive mapBindings: one names the included layout_clock_music_bottom_controll, and
 * the other maps view ids to array slots 2 to 40. Rebind state is a single dirty word guarded by
 * the instance lock. With no expressions of its own, this binding forwards invalidation, pending
 * checks, the lifecycle owner and execution to the included controllLayout binding.
 */
package com.example.yiyaoguan111.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.yiyaoguan111.R;

public class ActivityClockinBindingImpl extends ActivityClockinBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 41 slots: 0 is the root, 1 the included layout, and 2 to 40 the views found by id. This
        // count must equal the one passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        // The include sits directly under slot 0 and is stored in slot 1 as a
        // LayoutClockMusicBottomControllBinding, not as a view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_clock_music_bottom_controll"},
            new int[] {1},
            new int[] {com.example.yiyaoguan111.R.layout.layout_clock_music_bottom_controll});
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here decide which array element each constructor argument reads.
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.fake_status_bar, 3);
        // Example: the view with id iv_back goes to slot 4 and is cast to ImageButton for the
        // ivBack parameter.
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.bottomView, 6);
        sViewsWithIds.put(R.id.llMorning, 7);
        sViewsWithIds.put(R.id.clSelectMorning, 8);
        sViewsWithIds.put(R.id.ivAnimMorning, 9);
        sViewsWithIds.put(R.id.ivMorningSelect, 10);
        sViewsWithIds.put(R.id.tvMorningSelect, 11);
        sViewsWithIds.put(R.id.clUnselectMorning, 12);
        sViewsWithIds.put(R.id.ivStaticMorning, 13);
        sViewsWithIds.put(R.id.ivMorning, 14);
        sViewsWithIds.put(R.id.tvMorning, 15);
        sViewsWithIds.put(R.id.llMorningStatus, 16);
        sViewsWithIds.put(R.id.tvMorningStatus, 17);
        sViewsWithIds.put(R.id.llRest, 18);
        sViewsWithIds.put(R.id.clSelectRest, 19);
        sViewsWithIds.put(R.id.ivAnimRest, 20);
        sViewsWithIds.put(R.id.ivRestSelect, 21);
        sViewsWithIds.put(R.id.tvRestSelect, 22);
        sViewsWithIds.put(R.id.clUnselectRest, 23);
        sViewsWithIds.put(R.id.ivStaticRest, 24);
        sViewsWithIds.put(R.id.ivRest, 25);
        sViewsWithIds.put(R.id.tvRest, 26);
        sViewsWithIds.put(R.id.llRestStatus, 27);
        sViewsWithIds.put(R.id.tvRestStatus, 28);
        sViewsWithIds.put(R.id.llSleep, 29);
        sViewsWithIds.put(R.id.clSelectSleep, 30);
        sViewsWithIds.put(R.id.ivAnimSleep, 31);
        sViewsWithIds.put(R.id.ivSleepSelect, 32);
        sViewsWithIds.put(R.id.tvSleepSelect, 33);
        sViewsWithIds.put(R.id.clUnselectSleep, 34);
        sViewsWithIds.put(R.id.ivStaticSleep, 35);
        sViewsWithIds.put(R.id.ivSleep, 36);
        sViewsWithIds.put(R.id.tvSleep, 37);
        sViewsWithIds.put(R.id.llSleepStatus, 38);
        sViewsWithIds.put(R.id.tvSleepStatus, 39);
        // center takes the last slot, 40, although it is the second view argument passed to the
        // parent constructor.
        sViewsWithIds.put(R.id.center, 40);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityClockinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityClockinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order rather than slot order, so
        // each cast pairs a slot with the type declared for that parameter. The 1 is the number of
        // observed local fields, which here is just the included binding.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (com.example.yiyaoguan111.databinding.LayoutClockMusicBottomControllBinding) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // Registers controllLayout as a child binding before invalidateAll below reaches into it.
        setContainedBinding(this.controllLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, after which setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the word with flag 1 only, then marks the child dirty and schedules a
                // rebind. The constructor relies on this for the first pass.
                mDirtyFlags = 0x2L;
        }
        controllLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding's flags or the included binding's flags
            // are set. The lock covers only the local read.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (controllLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value and returns true for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included layout observes against the same lifecycle
        // as this one.
        controllLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the included binding, is the only observed field.
        switch (localFieldId) {
            case 0 :
                return onChangeControllLayout((com.example.yiyaoguan111.databinding.LayoutClockMusicBottomControllBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeControllLayout(com.example.yiyaoguan111.databinding.LayoutClockMusicBottomControllBinding ControllLayout, int fieldId) {
        // Only field id 0 sets flag 0. Other ids return false and leave the flags untouched.
        if (fieldId == 0) {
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
            // Flags are reset before the child runs, so a change reported during the child's
            // rebind sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(controllLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controllLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
