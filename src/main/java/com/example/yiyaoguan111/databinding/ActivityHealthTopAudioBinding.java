/*
 * Holds typed references to the seventeen views of the activity_health_top_audio layout, including
 * a CustomWebView, a FrameLayout named flAudio and the star and share rows. It also offers static
 * ways to inflate that layout or bind an already inflated view. Overloads without a component
 * fetch DataBindingUtil's default component and forward it, so every path reaches ViewDataBinding
 * with the same layout id. The concrete subclass supplies the views through the constructor, and
 * each final field is set once there.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.view.CustomWebView;

public abstract class ActivityHealthTopAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final FrameLayout flAudio;

  @NonNull
  public final ConstraintLayout headerTitle;

  @NonNull
  public final ImageView ivListen;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivStarListen;

  @NonNull
  public final ConstraintLayout listRoot;

  @NonNull
  public final LinearLayout llHandle;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final CustomWebView webview;

  /**
   * The subclass passes the views it took from the layout; _localFieldCount goes to
   * ViewDataBinding as the number of observed fields.
   */
  protected ActivityHealthTopAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, View fakeStatusBar, FrameLayout flAudio, ConstraintLayout headerTitle,
      ImageView ivListen, ImageView ivShare, ImageView ivStar, ImageView ivStarListen,
      ConstraintLayout listRoot, LinearLayout llHandle, LinearLayout llShare, LinearLayout llStar,
      TextView tvShare, TextView tvStar, TextView tvTitle, View viewLine, CustomWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.fakeStatusBar = fakeStatusBar;
    this.flAudio = flAudio;
    this.headerTitle = headerTitle;
    this.ivListen = ivListen;
    this.ivShare = ivShare;
    this.ivStar = ivStar;
    this.ivStarListen = ivStarListen;
    this.listRoot = listRoot;
    this.llHandle = llHandle;
    this.llShare = llShare;
    this.llStar = llStar;
    this.tvShare = tvShare;
    this.tvStar = tvStar;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.webview = webview;
  }

  @NonNull
  public static ActivityHealthTopAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthTopAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component argument is forwarded as given and may be null.
    return ViewDataBinding.<ActivityHealthTopAudioBinding>inflateInternal(inflater, R.layout.activity_health_top_audio, null, false, component);
  }

  @NonNull
  public static ActivityHealthTopAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthTopAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent; the binding is returned
    // either way.
    return ViewDataBinding.<ActivityHealthTopAudioBinding>inflateInternal(inflater, R.layout.activity_health_top_audio, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityHealthTopAudioBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthTopAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to a binding of this type.
    return (ActivityHealthTopAudioBinding)bind(component, view, R.layout.activity_health_top_audio);
  }
}
