/*
 * Holds typed references to the eighteen views of the fragment_mobile_login layout and offers
 * static factories that inflate that layout or wrap a view tree that already exists. No bindable
 * variable is declared, so callers work with the views directly through these fields. Each factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_mobile_login
 * id, and the library supplies the concrete instance whose constructor fills the fields.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.view.ClearEditText;
import com.example.yiyaoguan111.view.tabLayout.SlidingTabLayout;

public abstract class FragmentMobileLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText confirmcodeEt;

  /**
   * Typed as ClearEditText, not as the plain EditText used for confirmcodeEt, so code that needs
   * that class's own methods must go through this field.
   */
  @NonNull
  public final ClearEditText etMobile;

  @NonNull
  public final View fakeStatusBar;

  /**
   * A ConstraintLayout Group: setting its visibility changes every view it references, so one call
   * shows or hides that whole set.
   */
  @NonNull
  public final Group groupPwd;

  /**
   * Also a Group, which lets its referenced views be toggled together, independent of groupPwd.
   */
  @NonNull
  public final Group groupVcode;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final SlidingTabLayout tlIndicator;

  @NonNull
  public final TextView tvFindPwd;

  @NonNull
  public final TextView tvGetVoiceCode;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final TextView tvLoginStyle;

  @NonNull
  public final TextView tvRegist;

  @NonNull
  public final View viewBak;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * The subclass calls this with the eighteen views in this exact parameter order; because several
   * parameters share the type TextView or View, swapping two arguments would compile and silently
   * bind the wrong view.
   */
  protected FragmentMobileLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, Button btnLogin, EditText confirmcodeEt, ClearEditText etMobile,
      View fakeStatusBar, Group groupPwd, Group groupVcode, ImageView ivWxLogin,
      SlidingTabLayout tlIndicator, TextView tvFindPwd, TextView tvGetVoiceCode, TextView tvGetcode,
      TextView tvLoginStyle, TextView tvRegist, View viewBak, View viewLine1, View viewLine2,
      View viewLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnLogin = btnLogin;
    this.confirmcodeEt = confirmcodeEt;
    this.etMobile = etMobile;
    this.fakeStatusBar = fakeStatusBar;
    this.groupPwd = groupPwd;
    this.groupVcode = groupVcode;
    this.ivWxLogin = ivWxLogin;
    this.tlIndicator = tlIndicator;
    this.tvFindPwd = tvFindPwd;
    this.tvGetVoiceCode = tvGetVoiceCode;
    this.tvGetcode = tvGetcode;
    this.tvLoginStyle = tvLoginStyle;
    this.tvRegist = tvRegist;
    this.viewBak = viewBak;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @NonNull
  public static FragmentMobileLoginBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentMobileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mobile_login and returns the binding the library creates for that layout
    // id.
    return ViewDataBinding.<FragmentMobileLoginBinding>inflateInternal(inflater, R.layout.fragment_mobile_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMobileLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMobileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root comes back detached and without layout parameters from a
    // container.
    return ViewDataBinding.<FragmentMobileLoginBinding>inflateInternal(inflater, R.layout.fragment_mobile_login, null, false, component);
  }

  public static FragmentMobileLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentMobileLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_mobile_login tree; the library finds or creates its
    // binding, and it is cast to this type.
    return (FragmentMobileLoginBinding)bind(component, view, R.layout.fragment_mobile_login);
  }
}
