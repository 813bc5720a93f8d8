/*
 * Binds the health-data detail screen to five variables (edit mode, has-checked, all-checked and
 * two int image values) and keeps an included common_title binding in step with it. Each setter
 * stores its value, sets one bit in mDirtyFlags under the object lock, notifies observers and asks
 * for a rebind. executeBindings later takes a snapshot of the flags, clears them, and updates only
 * the views whose masks match. The view array comes from mapBindings with 14 slots: slot 0 is the
 * root ConstraintLayout, slot 7 is the included title, and slots 8–13 are found by id.
 */
package com.example.yiyaoguan111.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.base.commonadapter.CommonBindingAdapters;

@SuppressWarnings("unchecked")
public class ActivityBaseUserHealthDataDetailBindingImpl extends ActivityBaseUserHealthDataDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 14 is the whole bindings array. Only slot 0, the root, hosts an include, and it
        // places common_title at slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {7},
            new int[] {com.example.yiyaoguan111.R.layout.common_title});
        // Each value is the slot that mapBindings fills for that id. For example, recy_list lands
        // in slot 10, which the constructor casts to LRecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.yiyaoguan111.R.id.view_head, 8);
        sViewsWithIds.put(com.example.yiyaoguan111.R.id.fake_status_bar, 9);
        sViewsWithIds.put(com.example.yiyaoguan111.R.id.recy_list, 10);
        sViewsWithIds.put(com.example.yiyaoguan111.R.id.tv_add_data, 11);
        sViewsWithIds.put(com.example.yiyaoguan111.R.id.iv_more, 12);
        sViewsWithIds.put(com.example.yiyaoguan111.R.id.tv_cancel, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBaseUserHealthDataDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the Object[14] that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBaseUserHealthDataDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and the only one is the title binding with
        // id 0. The slot casts must match the real view types in the layout, and the argument
        // order must match the abstract constructor, or the cast fails at runtime.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.github.jdsjlzx.recyclerview.LRecyclerView) bindings[10]
            , (android.widget.CheckBox) bindings[4]
            , (com.example.yiyaoguan111.databinding.CommonTitleBinding) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            );
        // These views were located through marker tags that mapBindings reads. Clearing the tags
        // frees them for other use.
        this.ivHead.setTag(null);
        this.llEdit.setTag(null);
        this.llMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopCarCheck.setTag(null);
        // Registering title as a contained binding lets its changes reach onFieldChange with local
        // id 0.
        setContainedBinding(this.title);
        this.tvDelete.setTag(null);
        this.tvTransfer.setTag(null);
        setRootTag(root);
        // This runs last, after every field is assigned, because the first binding pass reads
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones start value. Bit 0x40 has
                // no variable, but every view mask in executeBindings (0x42, 0x44, 0x50, 0x68)
                // includes it, so one pass refreshes every view.
                mDirtyFlags = 0x40L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means either this binding's own bits or the nested title's.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numbers are the variable ids this layout understands. Any other id returns false, so
        // the caller can tell that the variable was not applied.
        if (19 == variableId) {
            setIsEditMode((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setHasChecked((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            // The (int) cast unboxes an Integer, so the value passed for ids 6 and 17 must be a
            // non-null Integer.
            setDefaultImgBak((int) variable);
        }
        else if (1 == variableId) {
            setAllChecked((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setImgBak((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEditMode(@Nullable java.lang.Boolean IsEditMode) {
        // The setter order is store, mark bit 0x2, notify id 19, then request a rebind. The view
        // change waits for executeBindings.
        this.mIsEditMode = IsEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setHasChecked(@Nullable java.lang.Boolean HasChecked) {
        this.mHasChecked = HasChecked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setDefaultImgBak(int DefaultImgBak) {
        this.mDefaultImgBak = DefaultImgBak;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setAllChecked(@Nullable java.lang.Boolean AllChecked) {
        this.mAllChecked = AllChecked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setImgBak(int ImgBak) {
        this.mImgBak = ImgBak;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the included title observes under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title, which is the only observed field.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.example.yiyaoguan111.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.example.yiyaoguan111.databinding.CommonTitleBinding Title, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks anything. Bit 0x1 is tested by no mask in executeBindings, so
            // it only makes hasPendingBindings true and leads to executeBindingsOn(title).
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen together under the lock, so a setter that runs during this
        // pass sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read outside the lock, so the pass uses whatever values the setters
        // stored most recently.
        java.lang.Boolean isEditMode = mIsEditMode;
        java.lang.Boolean hasChecked = mHasChecked;
        int defaultImgBak = mDefaultImgBak;
        java.lang.Boolean allChecked = mAllChecked;
        int imgBak = mImgBak;
        int llEditVisibleLlMoreGoneIsEditModeInvisibleLlEditGoneLlMoreVisibleJavaLangObjectNull = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEditMode = false;
        int llEditVisibleLlMoreGoneIsEditModeInvisibleLlEditGoneLlMoreVisible = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasChecked = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxAllChecked = false;

        // Mask 0x42 is the isEditMode bit or the invalidate-all bit. safeUnbox turns a null
        // isEditMode into false.
        if ((dirtyFlags & 0x42L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isEditMode)
                androidxDatabindingViewDataBindingSafeUnboxIsEditMode = androidx.databinding.ViewDataBinding.safeUnbox(isEditMode);
            if((dirtyFlags & 0x42L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsEditMode) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80L;
                }
            }


            // read isEditMode ? View.GONE : View.VISIBLE
            llEditVisibleLlMoreGoneIsEditModeInvisibleLlEditGoneLlMoreVisible = ((androidxDatabindingViewDataBindingSafeUnboxIsEditMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read isEditMode ? View.VISIBLE : View.GONE
            llEditVisibleLlMoreGoneIsEditModeInvisibleLlEditGoneLlMoreVisibleJavaLangObjectNull = ((androidxDatabindingViewDataBindingSafeUnboxIsEditMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null hasChecked unboxes to false, which leaves both action buttons disabled.
        if ((dirtyFlags & 0x44L) != 0) {
            // read ViewDataBinding.safeUnbox(hasChecked)
            androidxDatabindingViewDataBindingSafeUnboxHasChecked = ViewDataBinding.safeUnbox(hasChecked);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // read ViewDataBinding.safeUnbox(allChecked)
            androidxDatabindingViewDataBindingSafeUnboxAllChecked = ViewDataBinding.safeUnbox(allChecked);
        }
        // Mask 0x68 covers imgBak, defaultImgBak and invalidate-all. Both ints go to the adapter
        // together, so a change to either one reloads ivHead, and an int that was never set is
        // passed as 0.
        if ((dirtyFlags & 0x68L) != 0) {
            CommonBindingAdapters.loadImageBak(this.ivHead, imgBak, defaultImgBak);
        }
        // With isEditMode true, llEdit gets GONE and llMore gets VISIBLE. With false or null,
        // llEdit gets VISIBLE and llMore gets GONE, despite what the local names say.
        if ((dirtyFlags & 0x42L) != 0) {
            this.llEdit.setVisibility(llEditVisibleLlMoreGoneIsEditModeInvisibleLlEditGoneLlMoreVisible);
            this.llMore.setVisibility(llEditVisibleLlMoreGoneIsEditModeInvisibleLlEditGoneLlMoreVisibleJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // A null allChecked arrives here as false, which unchecks shopCarCheck.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.shopCarCheck, androidxDatabindingViewDataBindingSafeUnboxAllChecked);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.tvDelete.setEnabled(androidxDatabindingViewDataBindingSafeUnboxHasChecked);
            this.tvTransfer.setEnabled(androidxDatabindingViewDataBindingSafeUnboxHasChecked);
        }
        // The nested title's pending bindings run after this binding's own views are updated.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): isEditMode
        flag 2 (0x4L): hasChecked
        flag 3 (0x8L): defaultImgBak
        flag 4 (0x10L): allChecked
        flag 5 (0x20L): imgBak
        flag 6 (0x40L): null
    flag mapping end*/
}
