/*
 * Binds one row for a YanDiEntity record: a reading's date, result label, degree icon and text
 * colour, a health-report link, and an edit-mode checkbox whose checked state comes from a
 * separate Boolean. Each setter ORs a bit into mDirtyFlags under the instance lock and asks for a
 * rebind. executeBindings later takes and clears those bits, derives every display value from the
 * current item, and writes only the groups of views whose bits are set. The shared lock lets
 * setters on one thread and the rebind pass on another see one consistent set of bits.
 */
package com.example.yiyaoguan111.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public class ItemYandiBindingImpl extends ItemYandiBinding  {

    /**
     * There are no included layouts. sViewsWithIds maps the ids of views with no binding
     * expression to their slots in the bindings array. Those views take slots 7 to 12, after the
     * root at 0 and the six bound views at 1 to 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 7);
        sViewsWithIds.put(R.id.ll_transfer, 8);
        sViewsWithIds.put(R.id.ll_delete, 9);
        sViewsWithIds.put(R.id.view_line, 10);
        sViewsWithIds.put(R.id.tv_data_source, 11);
        sViewsWithIds.put(R.id.view_dash_line, 12);
    }
    // views
    @NonNull
    private final com.example.yiyaoguan111.view.AdaptWidthLinearLayout mboundView0;
    /**
     * Bit 0x1 means isChecked changed, 0x2 means detailItem changed, and 0x4 means a full refresh.
     * The starting value -1 sets every bit, but the constructor's invalidateAll replaces it with
     * 0x4 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemYandiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 13 slots, which is the highest index used (12) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemYandiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field of the item is tracked, so only the
        // two setters and invalidateAll cause a rebind. The casts must follow the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.CheckBox) bindings[1]
            , (com.example.yiyaoguan111.view.swipe.SwipeRevealLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            );
        // Clears the marker tags the layout used to locate the bound views. The id-located views
        // (swipe, actions, data source, lines) are left alone.
        this.ivResultIcon.setTag(null);
        this.mboundView0 = (com.example.yiyaoguan111.view.AdaptWidthLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopCarCheck.setTag(null);
        this.tvDate.setTag(null);
        this.tvHealthReport.setTag(null);
        this.tvResult.setTag(null);
        this.tvSugar.setTag(null);
        setRootTag(root);
        // Schedules the first pass even if no variable is ever set. With both variables null, the
        // row shows an empty date and reading, the second result label, a GONE checkbox and an
        // INVISIBLE report link.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by numeric id: 18 is the checked state and 7 is the item. Any other id
     * returns false so the caller knows this layout has no such variable. A value of the wrong
     * type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setDetailItem((com.example.yiyaoguan111.bluetooth.user.yandi.YanDiEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 alone refreshes only the checkbox's checked state, because the 0x6 group below does
     * not test it.
     */
    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Bit 0x2 refreshes every item-derived view on the next pass, but not the checkbox's checked
     * state.
     */
    public void setDetailItem(@Nullable com.example.yiyaoguan111.bluetooth.user.yandi.YanDiEntity DetailItem) {
        this.mDetailItem = DetailItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Returns false for every field because no observable is registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets its bit again and gets another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read after the flags are taken, so any value set later is covered by a
        // later pass.
        java.lang.Boolean isChecked = mIsChecked;
        boolean isCheckedBoolean = false;
        com.example.yiyaoguan111.bluetooth.user.yandi.YanDiEntity detailItem = mDetailItem;
        java.lang.String detailItemType = null;
        java.lang.String detailItemCreateDt = null;
        boolean detailItemEditMode = false;
        java.lang.String detailItemId = null;
        java.lang.String detailItemResult = null;
        int detailItemEditModeViewVISIBLEViewGONE = 0;
        boolean detailItemEditModeNot = false;
        boolean detailItemTypeIsNormal = false;
        boolean detailItemIdIsEmpty = false;
        boolean detailItemIdIsZero = false;
        int detailItemGetDegreeResId = 0;
        int detailItemGetDegreeTextColor = 0;
        java.lang.String resultText = null;
        int tvHealthReportVisibility = 0;

        // Mask 0x5 covers the isChecked bit and the full-refresh bit. safeUnbox turns a null
        // Boolean into false.
        if ((dirtyFlags & 0x5L) != 0) {
            // read isChecked
            isCheckedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isChecked);
        }
        // Mask 0x6 covers a new item or a full refresh. With a null item, every field keeps its
        // default from above (null strings, false), and the steps below still turn those defaults
        // into display values.
        if ((dirtyFlags & 0x6L) != 0) {

                if (detailItem != null) {
                    // read detailItem.type
                    detailItemType = detailItem.getType();
                    // read detailItem.createDt
                    detailItemCreateDt = detailItem.getCreateDt();
                    // read detailItem.editMode
                    detailItemEditMode = detailItem.isEditMode();
                    // read detailItem.id
                    detailItemId = detailItem.getId();
                    // read detailItem.result
                    detailItemResult = detailItem.getResult();
                }


                // Bits 0x40 and 0x20 record which edit-mode branch was taken. Nothing later in
                // this method tests them.
                if ((dirtyFlags & 0x6L) != 0) {
                    if(detailItemEditMode) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read detailItem.getDegreeTextColor()
                detailItemGetDegreeTextColor = com.example.yiyaoguan111.bluetooth.user.yandi.YanDiDegreeUtil.getDegreeTextColor(detailItem);
                // read detailItem.getDegreeResId()
                detailItemGetDegreeResId = com.example.yiyaoguan111.bluetooth.user.yandi.YanDiDegreeUtil.getDegreeResId(detailItem);
                // read "0".equals(detailItem.type)
                detailItemTypeIsNormal = "0".equals(detailItemType);
            // read !detailItem.editMode
            detailItemEditModeNot = !detailItemEditMode;
            // read detailItem.editMode ? View.VISIBLE : View.GONE
            detailItemEditModeViewVISIBLEViewGONE = ((detailItemEditMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read TextUtils.isEmpty(detailItem.id)
            detailItemIdIsEmpty = TextUtils.isEmpty(detailItemId);

                // 0x100 or 0x80 records the type branch. The id branch below sets 0x400 for an
                // empty id and 0x200 for a non-empty one, and only 0x200 is read again.
                if ((dirtyFlags & 0x6L) != 0) {
                    if(detailItemTypeIsNormal) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(detailItemIdIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

            if(detailItemTypeIsNormal) {
                resultText = "正常";
            }
            else {
                resultText = "异常";
            }
        }

        // The "0" test runs only for a non-empty id, gated by bit 0x200. For example, id "0" gives
        // true and id "15" gives false.
        if ((dirtyFlags & 0x200L) != 0) {
            // read "0".equals(detailItem.id)
            detailItemIdIsZero = "0".equals(detailItemId);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // an empty id hides the health report the same way as id "0"
            if (detailItemIdIsEmpty) {
                detailItemIdIsZero = true;
            }

                // Bits 0x10 and 0x8 record whether the report link will be hidden.
                if ((dirtyFlags & 0x6L) != 0) {
                    if(detailItemIdIsZero) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

            // read (TextUtils.isEmpty(detailItem.id) || "0".equals(detailItem.id)) ? View.INVISIBLE : View.VISIBLE
            if(detailItemIdIsZero) {
                // INVISIBLE still takes up layout space, unlike the GONE used for the checkbox.
                // Traced: a null or "" id reaches here through the empty-id branch, "0" through
                // the 0x200 branch, and "15" falls to VISIBLE.
                tvHealthReportVisibility = android.view.View.INVISIBLE;
            }
            else {
                tvHealthReportVisibility = android.view.View.VISIBLE;
            }
        }
        // All item-derived values are written together. A change inside the same item object
        // reaches the views only if setDetailItem is called again.
        if ((dirtyFlags & 0x6L) != 0) {

                // The icon and the result colour come from YanDiDegreeUtil, while the result label
                // depends only on type, so colour and label are chosen independently.
                com.example.base.commonadapter.CommonBindingAdapters.loadImageRes(this.ivResultIcon, detailItemGetDegreeResId);
                this.shopCarCheck.setVisibility(detailItemEditModeViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, detailItemCreateDt);
                this.tvHealthReport.setEnabled(detailItemEditModeNot);
                this.tvHealthReport.setVisibility(tvHealthReportVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, resultText);
                this.tvResult.setTextColor(detailItemGetDegreeTextColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSugar, detailItemResult);
        }
        // This block runs only on 0x1 or 0x4, so a new item alone leaves the checked state as it
        // was. When a row is reused for another item, set isChecked as well.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.shopCarCheck, isCheckedBoolean);
        }
    }

}
