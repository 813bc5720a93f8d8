/*
 * Shows one UserHomeInfo record in a selectable list row: relation icon and text, name, and
 * sex/birthday info, with no checkbox. Calling setRecorder, setVariable or invalidateAll sets a
 * dirty bit and requests a rebind. executeBindings then takes and clears the flags under the lock,
 * reads the record once and writes the four bound views together. tvEdit is found by id and never
 * receives a value here. A null record yields an empty name and null inputs to the relation and
 * info adapters.
 */
package com.example.yiyaoguan111.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public class ItemSelectRecordListBindingImpl extends ItemSelectRecordListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvEdit has no bound value, so it is located by id and stored in slot 5.
        sViewsWithIds.put(R.id.tvEdit, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSelectRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 6 slots: 0 is the root, 1 is tvRelation, 2 ivRelation, 3 the name view, 4 the
        // info view, and 5 the id-only tvEdit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSelectRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on the bound views and the root but not on tvEdit, which was found by
        // id. setRootTag then records this binding on the root view.
        this.ivRelation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRecorderInfo.setTag(null);
        this.tvRecorderName.setTag(null);
        this.tvRelation.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the first pass sees every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any pending bits yet still passes the 0x3 test, forcing a full
                // rewrite.
                mDirtyFlags = 0x2L;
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
        // Only id 29 is accepted; any other id returns false and leaves the state as it was.
        if (29 == variableId) {
            setRecorder((com.example.yiyaoguan111.entity.UserHomeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecorder(@Nullable com.example.yiyaoguan111.entity.UserHomeInfo Recorder) {
        // The record is stored before the dirty bit is set, so the scheduled pass reads it.
        this.mRecorder = Recorder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked observable fields, field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock keeps bits from a concurrent setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String recorderRelation = null;
        java.lang.String RecorderReal_name = null;
        java.lang.String RecorderGetBirthday = null;
        java.lang.String RecorderReal_nameEmptyReturnString = null;
        boolean RecorderReal_nameIsNull = false;
        // A single read keeps all values from one record object.
        com.example.yiyaoguan111.entity.UserHomeInfo Recorder = mRecorder;
        java.lang.String RecorderGetSEX = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves every string null.
                if (Recorder != null) {
                    // read recorder.relation
                    recorderRelation = Recorder.getRelation();
                    // read recorder.real_name
                    RecorderReal_name = Recorder.getReal_name();
                    // read recorder.getBirthday()
                    RecorderGetBirthday = Recorder.getBirthday();
                    // read recorder.getSex()
                    RecorderGetSEX = Recorder.getSex();
                }


                // read (recorder.real_name) == null
                RecorderReal_nameIsNull = ((RecorderReal_name) == null);
            if((dirtyFlags & 0x3L) != 0) {
                if(RecorderReal_nameIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (recorder.real_name) == null ? "" : recorder.real_name
                RecorderReal_nameEmptyReturnString = RecorderReal_nameIsNull ? "" : RecorderReal_name;
        }
        // Either dirty bit rewrites all four bound views; tvEdit is never touched.
        if ((dirtyFlags & 0x3L) != 0) {

            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.showRelation(this.ivRelation, Recorder);
            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.userInfo(this.tvRecorderInfo, RecorderGetSEX, RecorderGetBirthday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecorderName, RecorderReal_nameEmptyReturnString);
            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.relationText(this.tvRelation, recorderRelation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
