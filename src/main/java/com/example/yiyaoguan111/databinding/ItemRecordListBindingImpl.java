/*
 * Binds one UserHomeInfo record to a list row: a checkbox, a relation icon and text, a name, and a
 * sex/birthday line. Calling setRecorder, setVariable or invalidateAll sets bits in mDirtyFlags
 * and requests a rebind. Later, executeBindings copies the flags and zeroes them under the lock,
 * reads the record once and writes every view in a single pass. The checkbox is shown only when
 * the record can transfer, and its checked state follows isSelected. A null record gives an empty
 * name, an unchecked and hidden checkbox, and null passed to the relation and info adapters.
 */
package com.example.yiyaoguan111.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRecordListBindingImpl extends ItemRecordListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, every view this class uses comes from a
        // tagged slot in the mapped array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 6-slot array. Slot 0 is the root ConstraintLayout and
        // slots 1 to 5 are cast into the base class fields in the order of its constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view's tag is cleared once the view has been found, and setRootTag then
        // records this binding on the root view.
        this.checkBox.setTag(null);
        this.ivRelation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRecorderInfo.setTag(null);
        this.tvRecorderName.setTag(null);
        this.tvRelation.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind runs only after every view field is assigned. It also
        // replaces the all-ones initial flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 rather than OR-ing it in, so a pending 0x1 is dropped. 0x2
                // alone still passes the 0x3 test in executeBindings, so every view is rewritten
                // anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // each setter or invalidateAll call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 29 is accepted. Any other id returns false and changes nothing, which
        // tells the caller this layout has no such variable.
        if (29 == variableId) {
            setRecorder((com.example.yiyaoguan111.entity.UserHomeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecorder(@Nullable com.example.yiyaoguan111.entity.UserHomeInfo Recorder) {
        // The field is written before the dirty bit is set, so the next executeBindings, which
        // reads mRecorder after taking the flags, sees the new record. Binding is only scheduled
        // here, not run.
        this.mRecorder = Recorder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked. Only the setter and
        // invalidateAll cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one synchronized block means a setter running
            // during this pass sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        boolean Recorder$isSelected = false;
        java.lang.String recorderRelation = null;
        java.lang.String RecorderReal_name = null;
        int recorderCanTransferVisibility = 0;
        java.lang.String RecorderGetBirthday = null;
        java.lang.String RecorderReal_nameEmptyReturnString = null;
        boolean RecorderReal_nameIsNull = false;
        boolean recorderCanTransfer = false;
        // mRecorder is read once, so all values in this pass come from the same object even if
        // setRecorder runs concurrently.
        com.example.yiyaoguan111.entity.UserHomeInfo Recorder = mRecorder;
        java.lang.String RecorderGetSEX = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the record is null, every local keeps its default: null strings, and false
                // for both selection and transfer.
                if (Recorder != null) {
                    // read recorder.relation
                    recorderRelation = Recorder.getRelation();
                    // read recorder.isSelected()
                    Recorder$isSelected = Recorder.isSelected();
                    // read recorder.canTransfer
                    recorderCanTransfer = Recorder.getCanTransfer();
                    // read recorder.real_name
                    RecorderReal_name = Recorder.getReal_name();
                    // read recorder.getBirthday()
                    RecorderGetBirthday = Recorder.getBirthday();
                    // read recorder.getSex()
                    RecorderGetSEX = Recorder.getSex();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(recorderCanTransfer) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read recorder.canTransfer ? 0 : 8
                recorderCanTransferVisibility = recorderCanTransfer ? 0 : 8;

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
        // Either bit (0x1 from the setter or 0x2 from invalidateAll) updates all six outputs
        // together. With neither bit set, the views are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            this.checkBox.setVisibility(recorderCanTransferVisibility);
            // The whole record, possibly null, is handed to the adapter, which picks the icon
            // itself.
            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.showRelation(this.ivRelation, Recorder);
            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.userInfo(this.tvRecorderInfo, RecorderGetSEX, RecorderGetBirthday);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, Recorder$isSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecorderName, RecorderReal_nameEmptyReturnString);
            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.relationText(this.tvRelation, recorderRelation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
