/*
 * Base binding for the head_hotplan layout. It exposes four id-matched views (a CardView, a
 * BannerIndicator, an ImageView and a ViewPager2) as public final fields, filled in by a subclass
 * through the protected constructor. The static inflate and bind factories all lead into
 * ViewDataBinding. The overloads without a component argument pass DataBindingUtil's default
 * component to their deprecated counterparts, which inflate R.layout.head_hotplan or bind an
 * existing view of it.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.view.BannerIndicator;

public abstract class HeadHotplanBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardBak;

  @NonNull
  public final BannerIndicator dianLl;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Parameter order fixes which view lands in which field, so the subclass must pass its casts in
   * exactly this order. _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected HeadHotplanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardBak,
      BannerIndicator dianLl,
      ImageView ivAd,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBak = cardBak;
    this.dianLl = dianLl;
    this.ivAd = ivAd;
    this.viewpager = viewpager;
  }

  @NonNull
  public static HeadHotplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was installed through DataBindingUtil.setDefaultComponent,
    // or null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadHotplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root. The
    // returned binding still wraps the layout itself.
    return ViewDataBinding.<HeadHotplanBinding>inflateInternal(inflater, R.layout.head_hotplan, root, attachToRoot, component);
  }

  @NonNull
  public static HeadHotplanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadHotplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeadHotplanBinding>inflateInternal(inflater, R.layout.head_hotplan, null, false, component);
  }

  public static HeadHotplanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadHotplanBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view using the head_hotplan layout id, then narrows the general
    // result with a cast.
    return (HeadHotplanBinding)bind(component, view, R.layout.head_hotplan);
  }
}
