/*
 * Holds typed references to the views of the fragment_new_home layout, plus a nested binding for
 * its registration section, and offers static factories that inflate that layout or wrap a view
 * tree that already exists. No bindable variable is declared, so screens drive these views
 * directly. The concrete instance comes from ViewDataBinding and fills the final fields through
 * the constructor; every inflate or bind path uses the fragment_new_home layout id.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.fragment.newhome.NewHomeInquryServiceLayout;
import com.example.yiyaoguan111.view.tabLayout.SlidingTabLayout;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public abstract class FragmentNewHomeBinding extends ViewDataBinding {
  /**
   * A custom NewHomeInquryServiceLayout, so its own methods are available without a cast.
   */
  @NonNull
  public final NewHomeInquryServiceLayout clInquryService;

  @NonNull
  public final View headBak;

  /**
   * A whole binding object, not a view: the views of that section are reached through its fields
   * rather than through this class.
   */
  @NonNull
  public final HomeRegisstBinding homeRegist;

  @NonNull
  public final ImageView ivHeadBak;

  @NonNull
  public final ImageView ivScanCode;

  /**
   * A ConstraintLayout Guideline that only positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline locationGuideLine;

  /**
   * An LRecyclerView from the jdsjlzx library, not a plain RecyclerView, so its adapter and
   * refresh handling follow that library.
   */
  @NonNull
  public final LRecyclerView recyList;

  @NonNull
  public final SlidingTabLayout tlIndicator;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvQualification;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchTip;

  @NonNull
  public final View viewVerticalLine;

  /**
   * The subclass calls this with the views and the nested binding already resolved. Parameters
   * that share the type TextView, ImageView or View depend on their order, so swapping them would
   * compile but bind the wrong view.
   */
  protected FragmentNewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewHomeInquryServiceLayout clInquryService, View headBak, HomeRegisstBinding homeRegist,
      ImageView ivHeadBak, ImageView ivScanCode, Guideline locationGuideLine,
      LRecyclerView recyList, SlidingTabLayout tlIndicator, TextView tvAddress,
      TextView tvQualification, TextView tvSearch, TextView tvSearchTip, View viewVerticalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInquryService = clInquryService;
    this.headBak = headBak;
    this.homeRegist = homeRegist;
    this.ivHeadBak = ivHeadBak;
    this.ivScanCode = ivScanCode;
    this.locationGuideLine = locationGuideLine;
    this.recyList = recyList;
    this.tlIndicator = tlIndicator;
    this.tvAddress = tvAddress;
    this.tvQualification = tvQualification;
    this.tvSearch = tvSearch;
    this.tvSearchTip = tvSearchTip;
    this.viewVerticalLine = viewVerticalLine;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. attachToRoot true adds the inflated tree to root; false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_new_home and returns the binding the library creates for that layout id,
    // including the nested homeRegist binding.
    return ViewDataBinding.<FragmentNewHomeBinding>inflateInternal(inflater, R.layout.fragment_new_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root comes back detached and without layout parameters from a
    // container.
    return ViewDataBinding.<FragmentNewHomeBinding>inflateInternal(inflater, R.layout.fragment_new_home, null, false, component);
  }

  public static FragmentNewHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentNewHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_new_home tree; the library finds or creates its
    // binding, and it is cast to this type.
    return (FragmentNewHomeBinding)bind(component, view, R.layout.fragment_new_home);
  }
}
