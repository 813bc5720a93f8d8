/*
 * Holds typed references to the views of the address-selection map layout and offers static ways
 * to create them. The inflate overloads inflate that layout and bind it, and bind wraps a view
 * that is already inflated; both go through the data binding library, which picks the concrete
 * subclass for the layout id. The class declares no bindable variables, so it exposes only final
 * view fields that are set once in its constructor.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.example.yiyaoguan111.R;

public abstract class ActivityAddressSelectMapBinding extends ViewDataBinding {
  /**
   * Each public field is a view from the layout, assigned once in the constructor and marked
   * non-null for callers.
   */
  @NonNull
  public final TextView cityname;

  @NonNull
  public final FrameLayout flSearchCity;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ImageView locationPoint;

  /**
   * MapView from the AMap SDK, exposed so the activity can drive the map directly.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final AutoCompleteTextView searchlocationEditText;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ImageView tvRelocation;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final LinearLayout xuanzeLocationSercheRl;

  /**
   * Subclasses resolve the views from the layout and pass them in this fixed order;
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ActivityAddressSelectMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cityname, FrameLayout flSearchCity, ImageView ivBack,
      ListView listview, LinearLayout llBottom, ImageView locationPoint, MapView mapView,
      AutoCompleteTextView searchlocationEditText, TextView tvCancel, ImageView tvRelocation,
      TextView tvSave, TextView tvTitle, View viewLine, LinearLayout xuanzeLocationSercheRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityname = cityname;
    this.flSearchCity = flSearchCity;
    this.ivBack = ivBack;
    this.listview = listview;
    this.llBottom = llBottom;
    this.locationPoint = locationPoint;
    this.mapView = mapView;
    this.searchlocationEditText = searchlocationEditText;
    this.tvCancel = tvCancel;
    this.tvRelocation = tvRelocation;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.xuanzeLocationSercheRl = xuanzeLocationSercheRl;
  }

  /**
   * Uses the application-wide default component, which is null unless one was set through
   * DataBindingUtil.
   */
  @NonNull
  public static ActivityAddressSelectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityAddressSelectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressSelectMapBinding>inflateInternal(inflater, R.layout.activity_address_select_map, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no parent layout parameters.
   */
  @NonNull
  public static ActivityAddressSelectMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressSelectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressSelectMapBinding>inflateInternal(inflater, R.layout.activity_address_select_map, null, false, component);
  }

  /**
   * The view must come from the activity_address_select_map layout.
   */
  public static ActivityAddressSelectMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressSelectMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base bind with this layout id and casts the result to this type.
    return (ActivityAddressSelectMapBinding)bind(component, view, R.layout.activity_address_select_map);
  }
}
