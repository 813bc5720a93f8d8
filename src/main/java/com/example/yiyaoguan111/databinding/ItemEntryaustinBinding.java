/*
 * Holds typed references to the image view and four text views of the item_entryaustin layout,
 * which shows one ApplyReturnListEntity as a goods row. The inflate overloads create the layout
 * and the bind overloads attach to an existing view. All of them delegate to the data binding
 * runtime, which returns the concrete subclass for this layout. setGood is abstract so that the
 * subclass can schedule a view refresh when the entity is replaced.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.ApplyReturnListEntity;
import com.example.yiyaoguan111.view.MLImageView;

abstract public class ItemEntryaustinBinding extends ViewDataBinding {
  @NonNull
  public final MLImageView ivGood;

  @NonNull
  public final TextView tvGoodCount;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final TextView tvGoodSpec;

  /**
   * Exposed through getGood; it stays null until setGood is called.
   */
  @Bindable
  protected ApplyReturnListEntity mGood;

  /**
   * Subclasses pass in the views they found in the inflated layout. Because the fields are final,
   * the references do not change afterwards.
   */
  protected ItemEntryaustinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MLImageView ivGood, TextView tvGoodCount, TextView tvGoodName, TextView tvGoodPrice,
      TextView tvGoodSpec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGood = ivGood;
    this.tvGoodCount = tvGoodCount;
    this.tvGoodName = tvGoodName;
    this.tvGoodPrice = tvGoodPrice;
    this.tvGoodSpec = tvGoodSpec;
  }

  public abstract void setGood(@Nullable ApplyReturnListEntity good);

  @Nullable
  public ApplyReturnListEntity getGood() {
    return mGood;
  }

  @NonNull
  public static ItemEntryaustinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEntryaustinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ItemEntryaustinBinding>inflateInternal(inflater, R.layout.item_entryaustin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEntryaustinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEntryaustinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the returned root view has no parent layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<ItemEntryaustinBinding>inflateInternal(inflater, R.layout.item_entryaustin, null, false, component);
  }

  public static ItemEntryaustinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEntryaustinBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding registered for item_entryaustin and narrows it to this type.
    return (ItemEntryaustinBinding)bind(component, view, R.layout.item_entryaustin);
  }
}
