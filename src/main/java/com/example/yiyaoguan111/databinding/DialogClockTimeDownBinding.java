/*
 * Collects the parts of dialog_clock_time_down in public final fields. These are a nested
 * LayoutClockMusicBottomControllBinding, the ImageView ivClose, a TopNewsTimeBar, seven
 * AppCompatTextViews and a divider View. Callers obtain instances from the static inflate methods,
 * which create R.layout.dialog_clock_time_down, or from the bind methods, which wrap a view
 * already inflated from it. Both go through ViewDataBinding, and the protected constructor assigns
 * every field from its arguments in a fixed order.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.topnews.ui.widget.TopNewsTimeBar;

@SuppressWarnings("unchecked")
public abstract class DialogClockTimeDownBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a View; its own fields give access to the views of the
   * layout it binds.
   */
  @NonNull
  public final LayoutClockMusicBottomControllBinding controllLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TopNewsTimeBar timeProgress;

  @NonNull
  public final AppCompatTextView tv15Min;

  @NonNull
  public final AppCompatTextView tv30Min;

  @NonNull
  public final AppCompatTextView tvLullSleepMusic;

  @NonNull
  public final AppCompatTextView tvOneHouer;

  @NonNull
  public final AppCompatTextView tvSleepMusic;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Seven parameters share the AppCompatTextView type, so reordering them would still compile but
   * put views into the wrong fields; callers must keep this order.
   */
  protected DialogClockTimeDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutClockMusicBottomControllBinding controllLayout, ImageView ivClose,
      TopNewsTimeBar timeProgress, AppCompatTextView tv15Min, AppCompatTextView tv30Min,
      AppCompatTextView tvLullSleepMusic, AppCompatTextView tvOneHouer,
      AppCompatTextView tvSleepMusic, AppCompatTextView tvStart, AppCompatTextView tvTitle,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only the reference is stored; the nested layout is not bound or inflated here.
    this.controllLayout = controllLayout;
    this.ivClose = ivClose;
    this.timeProgress = timeProgress;
    this.tv15Min = tv15Min;
    this.tv30Min = tv30Min;
    this.tvLullSleepMusic = tvLullSleepMusic;
    this.tvOneHouer = tvOneHouer;
    this.tvSleepMusic = tvSleepMusic;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether the inflated tree is added
   * to root.
   */
  @NonNull
  public static DialogClockTimeDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogClockTimeDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id so that inflateInternal builds the matching binding.
    return ViewDataBinding.<DialogClockTimeDownBinding>inflateInternal(inflater, R.layout.dialog_clock_time_down, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view has no layout parameters until it is placed in a
   * container.
   */
  @NonNull
  public static DialogClockTimeDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogClockTimeDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<DialogClockTimeDownBinding>inflateInternal(inflater, R.layout.dialog_clock_time_down, null, false, component);
  }

  /**
   * For a view already inflated from dialog_clock_time_down, with the default component.
   */
  public static DialogClockTimeDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClockTimeDownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind returning the binding for this layout id.
    return (DialogClockTimeDownBinding)bind(component, view, R.layout.dialog_clock_time_down);
  }
}
