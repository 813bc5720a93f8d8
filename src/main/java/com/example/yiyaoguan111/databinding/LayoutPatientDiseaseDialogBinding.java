/*
 * Exposes 34 views of R.layout.layout_patient_disease_dialog as final public fields: text labels,
 * ten radio buttons, five radio groups, three tag flow layouts, a close image, a scroll container
 * and five plain divider views. A subclass gathers the views and passes them to the protected
 * constructor, which assigns each field once; the root is not among them. The static inflate
 * overloads load the layout, and bind wraps a view already inflated from it. Each non-deprecated
 * overload substitutes DataBindingUtil's default component and calls its deprecated counterpart.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class LayoutPatientDiseaseDialogBinding extends ViewDataBinding {
  /**
   * Fields sort by character-wise name order, not layout order: asterisk10 precedes asterisk9
   * because '1' sorts before '9', and viewLine10 precedes viewLine6 for the same reason.
   */
  @NonNull
  public final TextView asterisk10;

  @NonNull
  public final TextView asterisk9;

  @NonNull
  public final RadioButton cbBadLiver;

  @NonNull
  public final RadioButton cbBadRenal;

  @NonNull
  public final RadioButton cbHasAllery;

  @NonNull
  public final RadioButton cbHasDiseaseHistory;

  @NonNull
  public final RadioButton cbHasFamilyHistory;

  @NonNull
  public final RadioButton cbMormalLiver;

  @NonNull
  public final RadioButton cbMormalRenal;

  @NonNull
  public final RadioButton cbNoAllery;

  @NonNull
  public final RadioButton cbNoDiseaseHistory;

  @NonNull
  public final RadioButton cbNoFamilyHistory;

  /**
   * These three are typed as TagFlowLayout from the com.zhy flowlayout library, so callers reach
   * that class's API directly rather than a plain ViewGroup.
   */
  @NonNull
  public final TagFlowLayout flowlayoutDiseaseHistory;

  @NonNull
  public final TagFlowLayout flowlayoutDrugAllery;

  @NonNull
  public final TagFlowLayout flowlayoutFamilyHistory;

  @NonNull
  public final ImageView ivClose;

  /**
   * Five groups, each matched by name to a tip label, such as rgLiverFunction and
   * tvLiverFunctionTip.
   */
  @NonNull
  public final RadioGroup rgDiseaseHistory;

  @NonNull
  public final RadioGroup rgDrugAllergy;

  @NonNull
  public final RadioGroup rgFamilyHistory;

  @NonNull
  public final RadioGroup rgLiverFunction;

  @NonNull
  public final RadioGroup rgRenalFunction;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TextView tvDiseaseHistoryTip;

  @NonNull
  public final TextView tvDrugAllergyTip;

  @NonNull
  public final TextView tvFamilyHistoryTip;

  @NonNull
  public final TextView tvLiverFunctionTip;

  @NonNull
  public final TextView tvPatientTitle;

  @NonNull
  public final TextView tvRenalFunctionTip;

  @NonNull
  public final TextView tvSavePatient;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine10;

  @NonNull
  public final View viewLine11;

  @NonNull
  public final View viewLine12;

  @NonNull
  public final View viewLine6;

  /**
   * Parameters follow the field order exactly; a subclass passing views in any other order would
   * put the wrong view in a field, or fail on a cast if the types differ.
   */
  protected LayoutPatientDiseaseDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView asterisk10, TextView asterisk9, RadioButton cbBadLiver,
      RadioButton cbBadRenal, RadioButton cbHasAllery, RadioButton cbHasDiseaseHistory,
      RadioButton cbHasFamilyHistory, RadioButton cbMormalLiver, RadioButton cbMormalRenal,
      RadioButton cbNoAllery, RadioButton cbNoDiseaseHistory, RadioButton cbNoFamilyHistory,
      TagFlowLayout flowlayoutDiseaseHistory, TagFlowLayout flowlayoutDrugAllery,
      TagFlowLayout flowlayoutFamilyHistory, ImageView ivClose, RadioGroup rgDiseaseHistory,
      RadioGroup rgDrugAllergy, RadioGroup rgFamilyHistory, RadioGroup rgLiverFunction,
      RadioGroup rgRenalFunction, NestedScrollView scrollLayout, TextView tvDiseaseHistoryTip,
      TextView tvDrugAllergyTip, TextView tvFamilyHistoryTip, TextView tvLiverFunctionTip,
      TextView tvPatientTitle, TextView tvRenalFunctionTip, TextView tvSavePatient, View viewLine,
      View viewLine10, View viewLine11, View viewLine12, View viewLine6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asterisk10 = asterisk10;
    this.asterisk9 = asterisk9;
    this.cbBadLiver = cbBadLiver;
    this.cbBadRenal = cbBadRenal;
    this.cbHasAllery = cbHasAllery;
    this.cbHasDiseaseHistory = cbHasDiseaseHistory;
    this.cbHasFamilyHistory = cbHasFamilyHistory;
    this.cbMormalLiver = cbMormalLiver;
    this.cbMormalRenal = cbMormalRenal;
    this.cbNoAllery = cbNoAllery;
    this.cbNoDiseaseHistory = cbNoDiseaseHistory;
    this.cbNoFamilyHistory = cbNoFamilyHistory;
    this.flowlayoutDiseaseHistory = flowlayoutDiseaseHistory;
    this.flowlayoutDrugAllery = flowlayoutDrugAllery;
    this.flowlayoutFamilyHistory = flowlayoutFamilyHistory;
    this.ivClose = ivClose;
    this.rgDiseaseHistory = rgDiseaseHistory;
    this.rgDrugAllergy = rgDrugAllergy;
    this.rgFamilyHistory = rgFamilyHistory;
    this.rgLiverFunction = rgLiverFunction;
    this.rgRenalFunction = rgRenalFunction;
    this.scrollLayout = scrollLayout;
    this.tvDiseaseHistoryTip = tvDiseaseHistoryTip;
    this.tvDrugAllergyTip = tvDrugAllergyTip;
    this.tvFamilyHistoryTip = tvFamilyHistoryTip;
    this.tvLiverFunctionTip = tvLiverFunctionTip;
    this.tvPatientTitle = tvPatientTitle;
    this.tvRenalFunctionTip = tvRenalFunctionTip;
    this.tvSavePatient = tvSavePatient;
    this.viewLine = viewLine;
    this.viewLine10 = viewLine10;
    this.viewLine11 = viewLine11;
    this.viewLine12 = viewLine12;
    this.viewLine6 = viewLine6;
  }

  @NonNull
  public static LayoutPatientDiseaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are forwarded unchanged, so attaching is the caller's choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPatientDiseaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for this one layout id, typed through the explicit type
    // argument.
    return ViewDataBinding.<LayoutPatientDiseaseDialogBinding>inflateInternal(inflater, R.layout.layout_patient_disease_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPatientDiseaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the dialog view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPatientDiseaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPatientDiseaseDialogBinding>inflateInternal(inflater, R.layout.layout_patient_disease_dialog, null, false, component);
  }

  /**
   * Uses the default component; view must be the root of layout_patient_disease_dialog, since the
   * result is cast to this type.
   */
  public static LayoutPatientDiseaseDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPatientDiseaseDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPatientDiseaseDialogBinding)bind(component, view, R.layout.layout_patient_disease_dialog);
  }
}
