/*
 * Holds direct references to the views of landscape_video_dialog_share_layout: close, code, good
 * and logo images, a platform list, a poster container, four text views and a divider. It declares
 * no bindable variables, so it works as a typed view holder. The static inflate methods create it
 * from the layout and bind wraps an already inflated view. Every path goes through ViewDataBinding
 * with either the default or a given binding component.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;

public abstract class LandscapeVideoDialogShareLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivLogo;

  /**
   * This class sets no adapter or layout manager on the RecyclerView. The caller must supply both
   * before any items appear.
   */
  @NonNull
  public final RecyclerView platformList;

  @NonNull
  public final ConstraintLayout posterLayout;

  @NonNull
  public final TextView tvAppDesc;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Receives views already located and cast, in this parameter order. The fields are final, so
   * each keeps pointing at the same view for the life of the binding.
   */
  protected LandscapeVideoDialogShareLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivCode, ImageView ivGood, ImageView ivLogo,
      RecyclerView platformList, ConstraintLayout posterLayout, TextView tvAppDesc,
      TextView tvAppName, TextView tvName, TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivCode = ivCode;
    this.ivGood = ivGood;
    this.ivLogo = ivLogo;
    this.platformList = platformList;
    this.posterLayout = posterLayout;
    this.tvAppDesc = tvAppDesc;
    this.tvAppName = tvAppName;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root is used only to
   * build layout parameters, as LayoutInflater does.
   */
  @NonNull
  public static LandscapeVideoDialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandscapeVideoDialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that takes an explicit binding component. The non-deprecated overloads
    // pass DataBindingUtil's default.
    return ViewDataBinding.<LandscapeVideoDialogShareLayoutBinding>inflateInternal(inflater, R.layout.landscape_video_dialog_share_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller adds the returned root to a
   * container itself.
   */
  @NonNull
  public static LandscapeVideoDialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandscapeVideoDialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LandscapeVideoDialogShareLayoutBinding>inflateInternal(inflater, R.layout.landscape_video_dialog_share_layout, null, false, component);
  }

  /**
   * Call this on the root of a view tree already inflated from this layout.
   */
  public static LandscapeVideoDialogShareLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandscapeVideoDialogShareLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LandscapeVideoDialogShareLayoutBinding)bind(component, view, R.layout.landscape_video_dialog_share_layout);
  }
}
