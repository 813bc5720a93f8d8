/*
 * Gives typed access to the 24 named views of the R.layout.fragment_create_record layout. They are
 * the name, mobile and id-card inputs, text views for sex, relation and birth with their tips,
 * five asterisk labels, five divider views, the clInfo container and a save text view. There are
 * no binding variables, so the caller reads and writes these fields directly once an inflate or
 * bind overload has built the binding. All of those overloads resolve to ViewDataBinding with the
 * same layout id.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.view.EditChinese;

public abstract class FragmentCreateRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView asterisk1;

  @NonNull
  public final TextView asterisk2;

  @NonNull
  public final TextView asterisk3;

  @NonNull
  public final TextView asterisk4;

  @NonNull
  public final TextView asterisk5;

  /**
   * Container found by the cl_info id; it sits inside the LinearLayout root and is not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final EditText etIdcard;

  @NonNull
  public final EditText etMobile;

  /**
   * Typed as EditChinese, so building the binding fails at a cast if the et_name view is of
   * another class.
   */
  @NonNull
  public final EditChinese etName;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvBirthTip;

  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvMobileTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvRelationTip;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSexTip;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  /**
   * The subclass must pass views in exactly this parameter order. Many neighbours share the
   * TextView or View type, so a swap would still compile and silently bind the wrong view.
   */
  protected FragmentCreateRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView asterisk1, TextView asterisk2, TextView asterisk3, TextView asterisk4,
      TextView asterisk5, ConstraintLayout clInfo, EditText etIdcard, EditText etMobile,
      EditChinese etName, TextView tvBirth, TextView tvBirthTip, TextView tvIdcard,
      TextView tvMobileTip, TextView tvName, TextView tvRelation, TextView tvRelationTip,
      TextView tvSave, TextView tvSex, TextView tvSexTip, View viewLine1, View viewLine2,
      View viewLine3, View viewLine4, View viewLine5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asterisk1 = asterisk1;
    this.asterisk2 = asterisk2;
    this.asterisk3 = asterisk3;
    this.asterisk4 = asterisk4;
    this.asterisk5 = asterisk5;
    this.clInfo = clInfo;
    this.etIdcard = etIdcard;
    this.etMobile = etMobile;
    this.etName = etName;
    this.tvBirth = tvBirth;
    this.tvBirthTip = tvBirthTip;
    this.tvIdcard = tvIdcard;
    this.tvMobileTip = tvMobileTip;
    this.tvName = tvName;
    this.tvRelation = tvRelation;
    this.tvRelationTip = tvRelationTip;
    this.tvSave = tvSave;
    this.tvSex = tvSex;
    this.tvSexTip = tvSexTip;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
  }

  /**
   * Passes the default component, which may be null. With attachToRoot false, the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentCreateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateRecordBinding>inflateInternal(inflater, R.layout.fragment_create_record, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root comes back detached.
   */
  @NonNull
  public static FragmentCreateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateRecordBinding>inflateInternal(inflater, R.layout.fragment_create_record, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_create_record instead of creating one.
   */
  public static FragmentCreateRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateRecordBinding)bind(component, view, R.layout.fragment_create_record);
  }
}
