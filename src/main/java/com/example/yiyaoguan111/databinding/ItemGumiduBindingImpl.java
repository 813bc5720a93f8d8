/*
 * Binds a row's check state and GumiduEntity to the item_gumidu views. The setters and
 * invalidateAll OR bits into mDirtyFlags: 0x1 for the check state, 0x2 for the entity and 0x4 for
 * everything. They then request a rebind. executeBindings later takes and clears those bits under
 * the object lock, derives display values from the entity and writes only the views whose inputs
 * changed. Bits 0x8 and above are set during the pass to record which branch each derived
 * condition took. Of those, 0x80 and 0x400 gate the id check and the Z-value check.
 */
package com.example.yiyaoguan111.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.base.commonadapter.CommonBindingAdapters;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.bluetooth.user.gumidu.GumiduDegreeUtil;
import com.example.yiyaoguan111.bluetooth.user.gumidu.GumiduEntity;
import com.example.yiyaoguan111.view.AdaptWidthLinearLayout;
import com.example.yiyaoguan111.view.swipe.SwipeRevealLayout;

public class ItemGumiduBindingImpl extends ItemGumiduBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that receive no bound value are found by resource id and stored at slots 10 to 17 of
    // the bindings array; slots 0 to 9 hold the root and the views that do receive values.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipe_layout, 10);
    sViewsWithIds.put(R.id.ll_transfer, 11);
    sViewsWithIds.put(R.id.ll_delete, 12);
    sViewsWithIds.put(R.id.view_line, 13);
    sViewsWithIds.put(R.id.tv_high_pressure_unit, 14);
    sViewsWithIds.put(R.id.tv_low_pressure_unit, 15);
    sViewsWithIds.put(R.id.tv_plus_unit, 16);
    sViewsWithIds.put(R.id.tvZValueTip, 17);
  }

  // views
  @NonNull
  private final AdaptWidthLinearLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ItemGumiduBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the size of the bindings array, covering slots 0 to 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ItemGumiduBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked, which is why onFieldChange returns false;
    // bindings[1] becomes the check box and bindings[10] the swipe layout, by position.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[11]
        , (CheckBox) bindings[1]
        , (SwipeRevealLayout) bindings[10]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[14]
        , (TextView) bindings[7]
        , (TextView) bindings[15]
        , (TextView) bindings[8]
        , (TextView) bindings[16]
        , (TextView) bindings[3]
        , (TextView) bindings[9]
        , (TextView) bindings[17]
        , (View) bindings[13]
        );
    // Tags on the bound views are cleared once they are mapped; setRootTag then marks the root
    // with this binding, and invalidateAll schedules the first full pass.
    this.ivResultIcon.setTag(null);
    this.mboundView0 = (AdaptWidthLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.shopCarCheck.setTag(null);
    this.tvDate.setTag(null);
    this.tvHealthReport.setTag(null);
    this.tvHighPressure.setTag(null);
    this.tvLowPressure.setTag(null);
    this.tvPlus.setTag(null);
    this.tvResult.setTag(null);
    this.tvZValue.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside both the 0x5 and 0x6 masks of executeBindings, so the next pass
        // refreshes every view.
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
    // These ids are the same ones the setters pass to notifyPropertyChanged; any other id returns
    // false so the caller knows this layout has no such variable.
    if (18 == variableId) {
      setIsChecked((Boolean) variable);
    }
    else if (7 == variableId) {
      setDetailItem((GumiduEntity) variable);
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
      // Only the check-state bit is added, so unless other bits are pending the next pass rewrites
      // only the check box.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setDetailItem(@Nullable GumiduEntity DetailItem) {
    this.mDetailItem = DetailItem;
    synchronized(this) {
      // The entity bit alone makes the next pass rewrite every entity-driven view but leaves the
      // check box alone.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared in one locked step, so a setter running during the pass
      // leaves its bit for the next pass instead of having it wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean isChecked = mIsChecked;
    GumiduEntity detailItem = mDetailItem;
    boolean isCheckedUnboxed = false;
    int degreeResId = 0;
    int degreeTextColor = 0;
    String detailItemAge = null;
    String detailItemSos = null;
    String detailItemCreateDt = null;
    String detailItemId = null;
    float detailItemZValue = 0f;
    float detailItemTValue = 0f;
    boolean detailItemIsEditMode = false;
    String zValueText = null;
    String tValueText = null;
    boolean tValueValid = false;
    boolean notEditMode = false;
    int checkBoxVisibility = 0;
    boolean idEmpty = false;
    boolean resultNormal = false;
    boolean idIsZero = false;
    boolean hideReport = true;
    int reportVisibility = 0;
    String resultText = null;

    if ((dirtyFlags & 0x5L) != 0) {
        // safeUnbox turns a null check state into false, leaving the box unchecked.
        isCheckedUnboxed = ViewDataBinding.safeUnbox(isChecked);
    }
    long detailDirty = dirtyFlags & 0x6L;
    if (detailDirty != 0) {
        // Both degree values are requested even when detailItem is null; the null is passed
        // through to the utility as is.
        degreeResId = GumiduDegreeUtil.getDegreeResId(detailItem);
        degreeTextColor = GumiduDegreeUtil.getDegreeTextColor(detailItem);
        // With a null entity every field keeps its default. Numbers stay 0, edit mode stays off
        // and the strings stay null. The id is then empty, so the report is hidden, and both
        // values are 0, at least -1, so the result reads as normal.
        if (detailItem != null) {
            detailItemSos = detailItem.getSos();
            detailItemZValue = detailItem.getZValue();
            detailItemTValue = detailItem.getTValue();
            detailItemCreateDt = detailItem.getCreateDt();
            detailItemIsEditMode = detailItem.isEditMode();
            detailItemId = detailItem.getId();
            detailItemAge = detailItem.getAge();
        }
        if (detailDirty != 0) {
            dirtyFlags |= detailItemIsEditMode ? 0x1000L : 0x800L;
        }

        // String concatenation renders the float in Java's default form, so 36.5f becomes "36.5"
        // and 0f becomes "0.0".
        zValueText = "" + detailItemZValue;
        // A T value of -1 or higher counts as valid: -1 passes and -1.5 does not.
        tValueValid = detailItemTValue >= -1f;
        tValueText = "" + detailItemTValue;
        notEditMode = !detailItemIsEditMode;
        // the check box is only shown while editing
        checkBoxVisibility = detailItemIsEditMode ? View.VISIBLE : View.GONE;
        idEmpty = TextUtils.isEmpty(detailItemId);

        if ((dirtyFlags & 0x6L) != 0) {
            // The 0x400 bit set for a valid T value is what later allows the Z value to be
            // checked.
            if (tValueValid) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The 0x80 bit, set for a non-empty id, is what later allows the id to be compared
            // with "0".
            if (idEmpty) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
    }
    // The result is normal only when both values are at least -1. T 0.5 with Z -0.2 is normal, and
    // T 0.5 with Z -2 is not. With T -3 the 0x400 bit is never set, so Z is not looked at.
    if ((dirtyFlags & 0x400L) != 0 && detailItemZValue >= -1f) {
        resultNormal = true;
    }
    if ((dirtyFlags & 0x80L) != 0) {
        // Runs only for a non-empty id, so an empty id leaves idIsZero false.
        idIsZero = "0".equals(detailItemId);
    }

    long resultDirty = dirtyFlags & 0x6L;
    if (resultDirty != 0) {
        // entries without a real id get no health report
        if (!idEmpty) {
            // hideReport starts true; for a non-empty id it follows idIsZero, so id "42" shows the
            // report and id "0" hides it.
            hideReport = idIsZero;
        }
        if (!tValueValid) {
            resultNormal = false;
        }
        if (resultDirty != 0) {
            dirtyFlags |= hideReport ? 0x10L : 0x8L;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            dirtyFlags |= resultNormal ? 0x40L : 0x20L;
        }
        // INVISIBLE rather than GONE keeps the report's space in the row, so the layout does not
        // shift.
        reportVisibility = hideReport ? View.INVISIBLE : View.VISIBLE;
        // Chooses one of two fixed labels from resultNormal; the label's colour comes separately
        // from the degree utility.
        resultText = resultNormal ? "\u6b63\u5e38" : "\u5f02\u5e38";
    }

    // All entity-driven views are written together, so a change to the check state alone leaves
    // them untouched.
    if ((dirtyFlags & 0x6L) != 0) {
        CommonBindingAdapters.loadImageRes(this.ivResultIcon, degreeResId);
        this.shopCarCheck.setVisibility(checkBoxVisibility);
        TextViewBindingAdapter.setText(this.tvDate, detailItemCreateDt);
        // The report view is disabled while the entity is in edit mode and enabled otherwise.
        this.tvHealthReport.setEnabled(notEditMode);
        this.tvHealthReport.setVisibility(reportVisibility);
        // tvHighPressure receives the entity's age string and tvLowPressure its sos string.
        TextViewBindingAdapter.setText(this.tvHighPressure, detailItemAge);
        TextViewBindingAdapter.setText(this.tvLowPressure, detailItemSos);
        TextViewBindingAdapter.setText(this.tvPlus, tValueText);
        TextViewBindingAdapter.setText(this.tvResult, resultText);
        this.tvResult.setTextColor(degreeTextColor);
        TextViewBindingAdapter.setText(this.tvZValue, zValueText);
    }
    // Runs on the 0x1 or 0x4 bit, independent of whether the entity changed.
    if ((dirtyFlags & 0x5L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.shopCarCheck, isCheckedUnboxed);
    }
  }

}
