/*
 * Declares the typed view of the fragment_new_inqury layout: 38 view references fixed at
 * construction plus two nullable Boolean variables, isMale and isShowGuardian. Getters read the
 * protected fields directly. The setters are abstract, so the implementation can mark the matching
 * bindings dirty when a value changes. The static inflate methods build a binding by inflating the
 * layout, and the bind methods attach one to a view already inflated from it. Overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.view.EditChinese;

public abstract class FragmentNewInquryBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once by the constructor; pointing one at another view means
   * changing the layout and the implementation's slot mapping.
   */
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

  @NonNull
  public final TextView asterisk6;

  @NonNull
  public final TextView asterisk7;

  @NonNull
  public final TextView asterisk8;

  @NonNull
  public final RadioButton cbFemale;

  @NonNull
  public final RadioButton cbHave;

  @NonNull
  public final RadioButton cbMale;

  @NonNull
  public final RadioButton cbNone;

  @NonNull
  public final EditText etGuardianIdcard;

  /**
   * etGuardianName and etPatientName are typed EditChinese rather than EditText, so the
   * implementation's casts for those slots must use that type.
   */
  @NonNull
  public final EditChinese etGuardianName;

  @NonNull
  public final EditText etIdcard;

  @NonNull
  public final EditChinese etPatientName;

  @NonNull
  public final EditText etPatientPhone;

  /**
   * A ConstraintLayout Group: one visibility call on it is applied to every view it references.
   */
  @NonNull
  public final Group groupGuardianInfo;

  @NonNull
  public final RadioGroup rgDiseaseHistory;

  @NonNull
  public final RadioGroup rgPatientSex;

  @NonNull
  public final TextView tvDiseaseTip;

  @NonNull
  public final TextView tvGuardianIdcard;

  @NonNull
  public final TextView tvGuardianName;

  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvPatientMobile;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientRelationship;

  @NonNull
  public final TextView tvPatientRelationshipTip;

  @NonNull
  public final TextView tvPatientSexTip;

  @NonNull
  public final TextView tvPatientTip;

  @NonNull
  public final TextView tvSelectDisease;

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

  @NonNull
  public final View viewLine6;

  @NonNull
  public final View viewLine7;

  /**
   * Null until set; the implementation reads it through safeUnbox, which treats null as false.
   */
  @Bindable
  protected Boolean mIsMale;

  /**
   * Also null until set, and likewise read as false when null.
   */
  @Bindable
  protected Boolean mIsShowGuardian;

  /**
   * _localFieldCount is the number of observable slots the implementation needs; the view
   * arguments arrive in the same order as the fields.
   */
  protected FragmentNewInquryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView asterisk1, TextView asterisk2, TextView asterisk3, TextView asterisk4,
      TextView asterisk5, TextView asterisk6, TextView asterisk7, TextView asterisk8,
      RadioButton cbFemale, RadioButton cbHave, RadioButton cbMale, RadioButton cbNone,
      EditText etGuardianIdcard, EditChinese etGuardianName, EditText etIdcard,
      EditChinese etPatientName, EditText etPatientPhone, Group groupGuardianInfo,
      RadioGroup rgDiseaseHistory, RadioGroup rgPatientSex, TextView tvDiseaseTip,
      TextView tvGuardianIdcard, TextView tvGuardianName, TextView tvIdcard,
      TextView tvPatientMobile, TextView tvPatientName, TextView tvPatientRelationship,
      TextView tvPatientRelationshipTip, TextView tvPatientSexTip, TextView tvPatientTip,
      TextView tvSelectDisease, View viewLine1, View viewLine2, View viewLine3, View viewLine4,
      View viewLine5, View viewLine6, View viewLine7) {
    // The superclass must be built before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.asterisk1 = asterisk1;
    this.asterisk2 = asterisk2;
    this.asterisk3 = asterisk3;
    this.asterisk4 = asterisk4;
    this.asterisk5 = asterisk5;
    this.asterisk6 = asterisk6;
    this.asterisk7 = asterisk7;
    this.asterisk8 = asterisk8;
    this.cbFemale = cbFemale;
    this.cbHave = cbHave;
    this.cbMale = cbMale;
    this.cbNone = cbNone;
    this.etGuardianIdcard = etGuardianIdcard;
    this.etGuardianName = etGuardianName;
    this.etIdcard = etIdcard;
    this.etPatientName = etPatientName;
    this.etPatientPhone = etPatientPhone;
    this.groupGuardianInfo = groupGuardianInfo;
    this.rgDiseaseHistory = rgDiseaseHistory;
    this.rgPatientSex = rgPatientSex;
    this.tvDiseaseTip = tvDiseaseTip;
    this.tvGuardianIdcard = tvGuardianIdcard;
    this.tvGuardianName = tvGuardianName;
    this.tvIdcard = tvIdcard;
    this.tvPatientMobile = tvPatientMobile;
    this.tvPatientName = tvPatientName;
    this.tvPatientRelationship = tvPatientRelationship;
    this.tvPatientRelationshipTip = tvPatientRelationshipTip;
    this.tvPatientSexTip = tvPatientSexTip;
    this.tvPatientTip = tvPatientTip;
    this.tvSelectDisease = tvSelectDisease;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLine6 = viewLine6;
    this.viewLine7 = viewLine7;
  }

  /**
   * Abstract so the implementation can store the value, set its dirty bit and schedule a rebind in
   * one call.
   */
  public abstract void setIsMale(@Nullable Boolean isMale);

  @Nullable
  public Boolean getIsMale() {
    return mIsMale;
  }

  public abstract void setIsShowGuardian(@Nullable Boolean isShowGuardian);

  @Nullable
  public Boolean getIsShowGuardian() {
    return mIsShowGuardian;
  }

  @NonNull
  public static FragmentNewInquryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the view is not added to root, though
    // LayoutInflater still takes its layout params from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewInquryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_new_inqury and returns the binding created for its root.
    return ViewDataBinding.<FragmentNewInquryBinding>inflateInternal(inflater, R.layout.fragment_new_inqury, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewInquryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewInquryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view gets no layout params from a container.
    return ViewDataBinding.<FragmentNewInquryBinding>inflateInternal(inflater, R.layout.fragment_new_inqury, null, false, component);
  }

  public static FragmentNewInquryBinding bind(@NonNull View view) {
    // The view must come from fragment_new_inqury; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewInquryBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for this view, creating it if needed; the cast assumes the layout id
    // matches this class.
    return (FragmentNewInquryBinding)bind(component, view, R.layout.fragment_new_inqury);
  }
}
