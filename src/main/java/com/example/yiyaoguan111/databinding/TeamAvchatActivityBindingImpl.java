/*
 * Concrete binding for team_avchat_activity that builds the root FrameLayout plus the bindings of
 * two included layouts, then keeps them in step with this one. A dirty-flag word holds one bit per
 * child and one for a full refresh; invalidation, pending checks, lifecycle owners and rebind
 * passes are each forwarded to both children, and a whole-object change reported for a child sets
 * that child's bit through onFieldChange.
 */
package com.example.yiyaoguan111.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.BR;
import com.example.yiyaoguan111.R;

public class TeamAvchatActivityBindingImpl extends TeamAvchatActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots match the bindings array: slot 0, the root, contains both include tags, and
        // their bindings go into slots 1 and 2, inflated from the two layouts listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"team_avchat_audio_layout", "team_avchat_video_layout"},
            new int[] {1, 2},
            new int[] {R.layout.team_avchat_audio_layout,
                R.layout.team_avchat_video_layout});
        // No views are found by id; every slot is filled from the root or the includes.
        sViewsWithIds = null;
    }

    public TeamAvchatActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: after mapping, bindings[0] is the FrameLayout, bindings[1] the audio binding
        // and bindings[2] the video binding, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TeamAvchatActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per child binding, so ViewDataBinding keeps two observer slots.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (com.example.yiyaoguan111.databinding.TeamAvchatAudioLayoutBinding) bindings[1]
            , (com.example.yiyaoguan111.databinding.TeamAvchatVideoLayoutBinding) bindings[2]
            );
        // Clears the mapping tag on the root FrameLayout.
        this.parentLayout.setTag(null);
        // Marks each child as contained in this binding, so a rebind a child requests is routed
        // through this one.
        setContainedBinding(this.teamAvchatAudioLayout);
        setContainedBinding(this.teamAvchatVideoLayout);
        // Associates this binding with root so it can be found from the view later.
        setRootTag(root);
        // Sets the refresh flag and invalidates both children before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the full-refresh bit; the child bits 0x1 and 0x2 are not set
                // here.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so a full refresh also refreshes every included layout.
        teamAvchatAudioLayout.invalidateAll();
        teamAvchatVideoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either child counts as pending here, checked only after this
            // binding's own flags are zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (teamAvchatAudioLayout.hasPendingBindings()) {
            return true;
        }
        if (teamAvchatVideoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; the value is ignored and every id reports true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children get the same owner, so any lifecycle-bound observation in them follows this
        // binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        teamAvchatAudioLayout.setLifecycleOwner(lifecycleOwner);
        teamAvchatVideoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the video child and 1 the audio child, matching the flag mapping; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTeamAvchatVideoLayout((com.example.yiyaoguan111.databinding.TeamAvchatVideoLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTeamAvchatAudioLayout((com.example.yiyaoguan111.databinding.TeamAvchatAudioLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTeamAvchatVideoLayout(com.example.yiyaoguan111.databinding.TeamAvchatVideoLayoutBinding TeamAvchatVideoLayout, int fieldId) {
        switch (fieldId) {
            // Only BR._all, a change of the child as a whole, sets the video bit 0x1 and returns
            // true; other field ids are ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTeamAvchatAudioLayout(com.example.yiyaoguan111.databinding.TeamAvchatAudioLayoutBinding TeamAvchatAudioLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Example: an _all change from the audio child ORs in 0x2, so right after
                        // invalidateAll the word would read 0x6.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change arriving
            // during the pass leaves a bit set for the next one.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings within this pass, audio first, then
        // video.
        executeBindingsOn(teamAvchatAudioLayout);
        executeBindingsOn(teamAvchatVideoLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teamAvchatVideoLayout
        flag 1 (0x2L): teamAvchatAudioLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
