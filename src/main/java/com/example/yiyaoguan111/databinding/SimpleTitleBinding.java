/*
 * Binds the simple_title layout, exposing its ImageButton and title TextView as fields and
 * offering static inflate and bind factories. The component-free overloads pass DataBindingUtil's
 * default component on to the deprecated ones, which hand R.layout.simple_title to ViewDataBinding
 * so it can build the concrete subclass.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public abstract class SimpleTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass supplies both views in this order; the fields are final and set once here.
   */
  protected SimpleTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SimpleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; a null root means nothing is attached even if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimpleTitleBinding>inflateInternal(inflater, R.layout.simple_title, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces an unattached view with no parent layout parameters.
    return ViewDataBinding.<SimpleTitleBinding>inflateInternal(inflater, R.layout.simple_title, null, false, component);
  }

  public static SimpleTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a simple_title tree, because the layout id decides which
    // binding class comes back for the cast.
    return (SimpleTitleBinding)bind(component, view, R.layout.simple_title);
  }
}
