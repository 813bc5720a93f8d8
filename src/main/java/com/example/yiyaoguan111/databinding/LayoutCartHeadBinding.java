/*
 * Connects the cart header layout to three bindable inputs: a header state, an O2O cart group and
 * a B2C cart group. Static inflate methods create the layout_cart_head view tree, and bind wraps a
 * view that already exists. The constructor stores each child view once in a final field. The
 * setters are abstract, so a concrete subclass writes the protected fields and refreshes the
 * views, while the getters only read those fields back.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.ItemCartGroup;
import com.example.yiyaoguan111.view.CartHeadState;

public abstract class LayoutCartHeadBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox carChildCheckboxB2c;

  @NonNull
  public final CheckBox carChildCheckboxO2o;

  @NonNull
  public final ConstraintLayout clB2cInfo;

  @NonNull
  public final ConstraintLayout clO2oInfo;

  @NonNull
  public final LinearLayout llMultiB2c;

  @NonNull
  public final LinearLayout llMultiHead;

  @NonNull
  public final LinearLayout llMultiO2o;

  @NonNull
  public final TextView tvB2cInfo;

  @NonNull
  public final TextView tvB2cTitle;

  @NonNull
  public final TextView tvFlagTipB2c;

  @NonNull
  public final TextView tvFlagTipO2o;

  @NonNull
  public final TextView tvO2oInfo;

  @NonNull
  public final TextView tvO2oTitle;

  @NonNull
  public final TextView tvSingleInfo;

  @NonNull
  public final TextView tvStoreDistance;

  @NonNull
  public final TextView tvSwithcStore;

  @NonNull
  public final TextView tvYunfeiB2c;

  @NonNull
  public final TextView tvYunfeiO2o;

  @NonNull
  public final View viewLine;

  @NonNull
  public final LinearLayout vieweBak;

  @Bindable
  protected CartHeadState mCartHeadState;

  @Bindable
  protected ItemCartGroup mO2oItemCartGroup;

  @Bindable
  protected ItemCartGroup mB2cItemCartGroup;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields from it.
   * Most view arguments share a type, such as TextView or LinearLayout, so passing them in the
   * wrong order still compiles but puts the wrong view in a field.
   */
  protected LayoutCartHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox carChildCheckboxB2c, CheckBox carChildCheckboxO2o, ConstraintLayout clB2cInfo,
      ConstraintLayout clO2oInfo, LinearLayout llMultiB2c, LinearLayout llMultiHead,
      LinearLayout llMultiO2o, TextView tvB2cInfo, TextView tvB2cTitle, TextView tvFlagTipB2c,
      TextView tvFlagTipO2o, TextView tvO2oInfo, TextView tvO2oTitle, TextView tvSingleInfo,
      TextView tvStoreDistance, TextView tvSwithcStore, TextView tvYunfeiB2c, TextView tvYunfeiO2o,
      View viewLine, LinearLayout vieweBak) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carChildCheckboxB2c = carChildCheckboxB2c;
    this.carChildCheckboxO2o = carChildCheckboxO2o;
    this.clB2cInfo = clB2cInfo;
    this.clO2oInfo = clO2oInfo;
    this.llMultiB2c = llMultiB2c;
    this.llMultiHead = llMultiHead;
    this.llMultiO2o = llMultiO2o;
    this.tvB2cInfo = tvB2cInfo;
    this.tvB2cTitle = tvB2cTitle;
    this.tvFlagTipB2c = tvFlagTipB2c;
    this.tvFlagTipO2o = tvFlagTipO2o;
    this.tvO2oInfo = tvO2oInfo;
    this.tvO2oTitle = tvO2oTitle;
    this.tvSingleInfo = tvSingleInfo;
    this.tvStoreDistance = tvStoreDistance;
    this.tvSwithcStore = tvSwithcStore;
    this.tvYunfeiB2c = tvYunfeiB2c;
    this.tvYunfeiO2o = tvYunfeiO2o;
    this.viewLine = viewLine;
    this.vieweBak = vieweBak;
  }

  /**
   * Abstract, so storing the state and updating the bound views depend entirely on the concrete
   * subclass.
   */
  public abstract void setCartHeadState(@Nullable CartHeadState cartHeadState);

  @Nullable
  public CartHeadState getCartHeadState() {
    return mCartHeadState;
  }

  public abstract void setO2oItemCartGroup(@Nullable ItemCartGroup o2oItemCartGroup);

  @Nullable
  public ItemCartGroup getO2oItemCartGroup() {
    return mO2oItemCartGroup;
  }

  public abstract void setB2cItemCartGroup(@Nullable ItemCartGroup b2cItemCartGroup);

  @Nullable
  public ItemCartGroup getB2cItemCartGroup() {
    return mB2cItemCartGroup;
  }

  @NonNull
  public static LayoutCartHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and passes it to the four-argument overload, which
    // does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCartHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_cart_head with the given root. When attachToRoot is true,
    // the new view is also added to that root, as with LayoutInflater.
    return ViewDataBinding.<LayoutCartHeadBinding>inflateInternal(inflater, R.layout.layout_cart_head, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCartHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCartHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<LayoutCartHeadBinding>inflateInternal(inflater, R.layout.layout_cart_head, null, false, component);
  }

  public static LayoutCartHeadBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout, such as one inside a list item. Uses
    // the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCartHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_cart_head, because the binding is looked up by
    // that layout id.
    return (LayoutCartHeadBinding)bind(component, view, R.layout.layout_cart_head);
  }
}
