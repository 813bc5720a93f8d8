/*
 * Binds one CGM record row of a list to its views. setIsChecked and setDetailItem store a checked
 * flag and a ContinueProductListDataItem, mark bits in mDirtyFlags and request a rebind.
 * executeBindings later reads those bits once to decide what to recompute and push to the views:
 * 0x1 covers the checkbox state, 0x2 the item and 0x4 a full refresh. The higher bits are set
 * inside executeBindings to record which branch each condition took, so later steps build only the
 * strings they need. The item's status, total days, edit mode and authorization type together
 * choose the texts, colours and visibilities.
 */
package com.example.yiyaoguan111.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.yiyaoguan111.R;

public class ItemSugarCgmDetailBindingImpl extends ItemSugarCgmDetailBinding {

    /**
     * This layout has no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that have an id but no binding expression to their slots in the
        // bindings array: swipe layout to 9, delete area to 10 and line to 11. Slots 0 to 8 hold
        // the expression-bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 9);
        sViewsWithIds.put(R.id.ll_delete, 10);
        sViewsWithIds.put(R.id.view_line, 11);
    }
    /**
     * The root row view in slot 0 is kept only so its tag can be cleared.
     */
    @NonNull
    private final com.example.yiyaoguan111.view.AdaptWidthLinearLayout mboundView0;

    /**
     * mapBindings walks root and fills a 12-slot array (slots 0 to 11) with the views, which the
     * private constructor hands to the superclass in its parameter order.
     */
    public ItemSugarCgmDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemSugarCgmDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, so onFieldChange has nothing to watch. Each cast must
        // match its slot, and a view of another type in a slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.CheckBox) bindings[1]
            , (com.example.yiyaoguan111.view.swipe.SwipeRevealLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[11]
            );
        // Resets the tags of the expression-bound views, which mapBindings used to locate them,
        // before the first bind.
        this.ivOutDate.setTag(null);
        this.ivStatus.setTag(null);
        this.mboundView0 = (com.example.yiyaoguan111.view.AdaptWidthLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopCarCheck.setTag(null);
        this.tvDate.setTag(null);
        this.tvDay.setTag(null);
        this.tvHealthReport.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTheday.setTag(null);
        // Links root to this binding, then invalidateAll schedules a first pass that fills every
        // view even before any variable is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 rather than OR-ing it in. 0x4 overlaps both the 0x5
                // and 0x6 masks in executeBindings, so the checkbox block and the item block both
                // run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and executeBindings use. Any nonzero bit,
        // including the initial all-ones value, means a rebind is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes id 18 to setIsChecked and id 7 to setDetailItem, and returns false for any other
        // id. A value of the wrong class throws ClassCastException from the cast.
        boolean variableSet = true;
        if (18 == variableId) {
            setIsChecked((Boolean) variable);
        }
        else if (7 == variableId) {
            setDetailItem((com.example.yiyaoguan111.bluetooth.user.bloodsugar.ContinueProductListDataItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsChecked(@Nullable Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            // Bit 0x1 selects only the block that sets the checkbox's checked state.
            // notifyPropertyChanged(18) then runs before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setDetailItem(@Nullable com.example.yiyaoguan111.bluetooth.user.bloodsugar.ContinueProductListDataItem DetailItem) {
        this.mDetailItem = DetailItem;
        synchronized(this) {
            // Bit 0x2 makes every item-derived value recompute. A null item is allowed: it leaves
            // the strings null and editMode false.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so a field change
        // never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so setter calls made during this pass mark a
        // fresh pass instead of being lost. From here on only the local copy is read and extended.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsChecked = mIsChecked;
        com.example.yiyaoguan111.bluetooth.user.bloodsugar.ContinueProductListDataItem DetailItem = mDetailItem;
        boolean isCheckedUnboxed = false;
        java.lang.String detailItemTotalDay = null;
        java.lang.String detailItemContinueDate = null;
        java.lang.String detailItemStatus = null;
        boolean detailItemEditMode = false;
        java.lang.String detailItemTheDay = null;
        java.lang.String detailItemAuthorizationType = null;
        boolean detailItemStatusEquals2 = false;
        boolean detailItemStatusEquals1 = false;
        boolean detailItemTotalDayEquals16 = false;
        boolean detailItemAuthorizationTypeEquals2 = false;
        boolean detailItemAuthorizationTypeEquals1 = false;
        boolean outDateShown = false;
        boolean healthReportEnabled = false;
        java.lang.String dayText = null;
        java.lang.String finishedStatusText = null;
        java.lang.String ongoingStatusText = null;
        java.lang.String statusText = null;
        int shopCarCheckVisibility = 0;
        int ivStatusVisibility = 0;
        int ivOutDateVisibility = 0;
        int statusTextColor = 0;
        int theDayTextColor = 0;
        // safeUnbox turns a null IsChecked into false, so the checkbox shows unchecked.
        if ((dirtyFlags & 0x5L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(IsChecked)
            isCheckedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(IsChecked);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null item every field keeps its default: strings stay null and editMode
                // stays false.
                if (DetailItem != null) {
                    // read DetailItem.totalDay
                    detailItemTotalDay = DetailItem.getTotalDay();
                    // read DetailItem.continueDate
                    detailItemContinueDate = DetailItem.getContinueDate();
                    // read DetailItem.status
                    detailItemStatus = DetailItem.getStatus();
                    // read DetailItem.editMode
                    detailItemEditMode = DetailItem.isEditMode();
                    // read DetailItem.theDay
                    detailItemTheDay = DetailItem.getTheDay();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(detailItemEditMode) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read "2".equals(DetailItem.status)
                detailItemStatusEquals2 = "2".equals(detailItemStatus);
                // read "1".equals(DetailItem.status)
                detailItemStatusEquals1 = "1".equals(detailItemStatus);
                // Edit mode shows the row's checkbox and disables the health-report text; outside
                // edit mode the checkbox is gone and the text is enabled.
                healthReportEnabled = !detailItemEditMode;
                // read DetailItem.editMode ? View.VISIBLE : View.GONE
                shopCarCheckVisibility = ((detailItemEditMode) ? (View.VISIBLE) : (View.GONE));
            // Status "2" sets bit 0x40000 among others, and any other status, including null, sets
            // 0x20000. Whichever of the two is set decides whether the finished label or the
            // in-progress label gets built below.
            if((dirtyFlags & 0x6L) != 0) {
                if(detailItemStatusEquals2) {
                        dirtyFlags |= 0x50400L;
                }
                else {
                        dirtyFlags |= 0x28200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(detailItemStatusEquals1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read DetailItem.totalDay.equals("16")
                detailItemTotalDayEquals16 = detailItemTotalDay != null && detailItemTotalDay.equals("16");
                // read "/" + DetailItem.totalDay + "天"
                dayText = ("/" + detailItemTotalDay) + "天";
                // read "2".equals(DetailItem.status) ? View.VISIBLE : View.GONE
                ivStatusVisibility = ((detailItemStatusEquals2) ? (View.VISIBLE) : (View.GONE));
                // read "2".equals(DetailItem.status) ? grey_333333 : color_22AFB9
                statusTextColor = ((detailItemStatusEquals2) ? (getColorFromResource(tvStatus, R.color.grey_333333)) : (getColorFromResource(tvStatus, R.color.color_22AFB9)));
                // read "1".equals(DetailItem.status) ? color_22AFB9 : grey_333333
                theDayTextColor = ((detailItemStatusEquals1) ? (getColorFromResource(tvTheday, R.color.color_22AFB9)) : (getColorFromResource(tvTheday, R.color.grey_333333)));
            // A totalDay of exactly "16" sets 0x8. Any other value sets 0x10, which makes the next
            // block read authorizationType to decide whether ivOutDate shows.
            if((dirtyFlags & 0x6L) != 0) {
                if(detailItemTotalDayEquals16) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Runs only when totalDay is not "16". A null authorizationType counts as not "2".
        if ((dirtyFlags & 0x10L) != 0) {

                if (DetailItem != null) {
                    // read DetailItem.authorizationType
                    detailItemAuthorizationType = DetailItem.getAuthorizationType();
                }
                // read DetailItem.authorizationType.equals("2")
                detailItemAuthorizationTypeEquals2 = detailItemAuthorizationType != null && detailItemAuthorizationType.equals("2");
        }
        // 0x60000 covers whichever status bit was set, so this block runs whenever the item
        // changed. authorizationType is read again here because the 0x10 block may have been
        // skipped.
        if ((dirtyFlags & 0x60000L) != 0) {

                if (DetailItem != null) {
                    // read DetailItem.authorizationType
                    detailItemAuthorizationType = DetailItem.getAuthorizationType();
                }
                // read "1".equals(DetailItem.authorizationType)
                detailItemAuthorizationTypeEquals1 = "1".equals(detailItemAuthorizationType);
            if((dirtyFlags & 0x40000L) != 0) {
                if(detailItemAuthorizationTypeEquals1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x20000L) != 0) {
                if(detailItemAuthorizationTypeEquals1) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // Built only for status "2". authorizationType "1" picks the first brand's completed
            // label; any other value, null included, picks the second brand's.
            if((dirtyFlags & 0x40000L) != 0) {
                // read detailItemAuthorizationTypeEquals1 ? "三诺CGM·已完成" : "鱼跃CGM·已完成"
                finishedStatusText = ((detailItemAuthorizationTypeEquals1) ? ("三诺CGM·已完成") : ("鱼跃CGM·已完成"));
            }
            // Built only for other statuses, using the same authorizationType choice for the
            // in-progress label. For example, a null status and a null authorizationType give the
            // second brand's in-progress label.
            if((dirtyFlags & 0x20000L) != 0) {
                // read detailItemAuthorizationTypeEquals1 ? "三诺CGM·进行中" : "鱼跃CGM·进行中"
                ongoingStatusText = ((detailItemAuthorizationTypeEquals1) ? ("三诺CGM·进行中") : ("鱼跃CGM·进行中"));
            }
        }
        // totalDay "16" always hides ivOutDate; otherwise authorizationType "2" shows it. For
        // example, totalDay "14" with type "2" gives VISIBLE, while totalDay "16" with type "2"
        // gives GONE. statusText takes the label built for this item's status branch.
        if ((dirtyFlags & 0x6L) != 0) {

                // read detailItemTotalDayEquals16 ? false : detailItemAuthorizationTypeEquals2
                outDateShown = ((detailItemTotalDayEquals16) ? (false) : (detailItemAuthorizationTypeEquals2));
                // read detailItemStatusEquals2 ? finishedStatusText : ongoingStatusText
                statusText = ((detailItemStatusEquals2) ? (finishedStatusText) : (ongoingStatusText));
            if((dirtyFlags & 0x6L) != 0) {
                if(outDateShown) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read outDateShown ? View.VISIBLE : View.GONE
                ivOutDateVisibility = ((outDateShown) ? (View.VISIBLE) : (View.GONE));
        }
        // All item-derived view updates are applied together once every value is computed. dayText
        // joins "/", totalDay and the day suffix, so "14" shows as "/14天". Status "2" shows
        // ivStatus and colours tvStatus grey_333333, while status "1" colours tvTheday
        // color_22AFB9.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivOutDate.setVisibility(ivOutDateVisibility);
            this.ivStatus.setVisibility(ivStatusVisibility);
            this.shopCarCheck.setVisibility(shopCarCheckVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, detailItemContinueDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, dayText);
            this.tvHealthReport.setEnabled(healthReportEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, statusText);
            this.tvStatus.setTextColor(statusTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTheday, detailItemTheDay);
            this.tvTheday.setTextColor(theDayTextColor);
        }
        // Kept apart from the item block, so a change to only the checked flag updates just the
        // checkbox.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.shopCarCheck, isCheckedUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IsChecked
        flag 1 (0x2L): DetailItem
        flag 2 (0x4L): null
    flag mapping end*/
}
