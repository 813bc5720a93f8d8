/*
 * Ties the head_new_home layout to typed view references and four data-binding variables. Static
 * inflate and bind methods build an instance through ViewDataBinding, either by inflating that
 * layout or by wrapping an already inflated root view. They use the default binding component
 * unless one is passed. The constructor stores each view once in a final field, so callers reach
 * views directly instead of looking them up by id. The health info, O2o flag, home-info-data flag
 * and event handler are set through abstract setters and read back through plain getters over
 * protected fields.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.fragment.newhome.NewHomeHeadView;
import com.example.yiyaoguan111.fragment.newhome.model.HomeHealthInfo;
import com.example.yiyaoguan111.view.BannerIndicator;
import com.example.yiyaoguan111.view.InterceptLinearLayout;
import com.example.yiyaoguan111.view.gridviewpager.GridViewPager;
import com.example.yiyaoguan111.view.scrollText.MultiScrollTextView;
import com.example.yiyaoguan111.view.tabLayout.SlidingTabLayout;

import org.ninetripods.lib_viewpager2.MVPager2;

@SuppressWarnings("unchecked")
public abstract class HeadNewHomeBinding extends ViewDataBinding {

  @NonNull
  public final BannerIndicator dianLl;

  @NonNull
  public final ConstraintLayout famousDoctor;

  @NonNull
  public final RecyclerView famousDoctorList;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Group is a ConstraintLayout helper whose visibility applies to every view it references, so
   * these Group fields switch whole sections of the header on or off at once rather than view by
   * view.
   */
  @NonNull
  public final Group groupFeatureSeesion;

  @NonNull
  public final Group groupGoodPrescription;

  @NonNull
  public final Group groupHealthOne;

  @NonNull
  public final Group groupStore;

  @NonNull
  public final Group groupTitle;

  @NonNull
  public final SlidingTabLayout headIndicator;

  @NonNull
  public final GridViewPager homeCategory;

  @NonNull
  public final MultiScrollTextView homeInfoText;

  @NonNull
  public final Group homeInfoTextLin;

  @NonNull
  public final ImageView ivFeatureSession;

  @NonNull
  public final ImageView ivHealthyHeadline;

  @NonNull
  public final ImageView ivHealthyHeadlineMore;

  @NonNull
  public final AppCompatImageView ivQuickInqury;

  @NonNull
  public final AppCompatImageView ivTcm;

  @NonNull
  public final InterceptLinearLayout llContainer;

  @NonNull
  public final LinearLayout llFamilyDoc;

  @NonNull
  public final LinearLayout llHealthPlan;

  @NonNull
  public final LinearLayout llHealthShop;

  @NonNull
  public final LinearLayout llSpecialCenter;

  @NonNull
  public final ConstraintLayout onLineInqury;

  @NonNull
  public final RecyclerView recyFeatureSeesion;

  @NonNull
  public final RecyclerView recyGoodPrescription;

  @NonNull
  public final RecyclerView recyHealthData;

  @NonNull
  public final RecyclerView storeList;

  @NonNull
  public final TextView titleHealthManager;

  @NonNull
  public final TextView tvDiliveryHead;

  @NonNull
  public final AppCompatTextView tvFamousDoctorMore;

  @NonNull
  public final TextView tvGoodPrescription;

  @NonNull
  public final AppCompatTextView tvInquryTitle;

  @NonNull
  public final TextView tvMoreGoodPrescription;

  @NonNull
  public final TextView tvMoreHealthplan;

  @NonNull
  public final TextView tvMoreStore;

  @NonNull
  public final TextView tvNearbyStore;

  @NonNull
  public final TextView tvSelfPick;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewBak1;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewVerticalLine2;

  @NonNull
  public final MVPager2 viewpager;

  @Bindable
  protected HomeHealthInfo mHealthInfo;

  /**
   * Boxed Boolean rather than boolean, so the flag can be null as well as true or false; a caller
   * that unboxes getIsO2o() or getHasHomeInfoData() without a null check throws
   * NullPointerException while the value is unset.
   */
  @Bindable
  protected Boolean mIsO2o;

  @Bindable
  protected Boolean mHasHomeInfoData;

  @Bindable
  protected NewHomeHeadView.EventHandler mHandler;

  protected HeadNewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerIndicator dianLl, ConstraintLayout famousDoctor, RecyclerView famousDoctorList,
      FrameLayout flContainer, Group groupFeatureSeesion, Group groupGoodPrescription,
      Group groupHealthOne, Group groupStore, Group groupTitle, SlidingTabLayout headIndicator,
      GridViewPager homeCategory, MultiScrollTextView homeInfoText, Group homeInfoTextLin,
      ImageView ivFeatureSession, ImageView ivHealthyHeadline, ImageView ivHealthyHeadlineMore,
      AppCompatImageView ivQuickInqury, AppCompatImageView ivTcm,
      InterceptLinearLayout llContainer, LinearLayout llFamilyDoc, LinearLayout llHealthPlan,
      LinearLayout llHealthShop, LinearLayout llSpecialCenter, ConstraintLayout onLineInqury,
      RecyclerView recyFeatureSeesion, RecyclerView recyGoodPrescription,
      RecyclerView recyHealthData, RecyclerView storeList, TextView titleHealthManager,
      TextView tvDiliveryHead, AppCompatTextView tvFamousDoctorMore, TextView tvGoodPrescription,
      AppCompatTextView tvInquryTitle, TextView tvMoreGoodPrescription, TextView tvMoreHealthplan,
      TextView tvMoreStore, TextView tvNearbyStore, TextView tvSelfPick, AppCompatTextView tvTip,
      AppCompatTextView tvTitle, View viewBak1, View viewDivider, View viewVerticalLine2,
      MVPager2 viewpager) {
    // Java requires the super call first; ViewDataBinding receives the binding component, the
    // layout's root view and the count of observed local fields before any view field is filled.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter lands in the field of the same name. Many neighbouring parameters share a
    // type, such as the five Group and four RecyclerView arguments, so swapping two in a call
    // would still compile but point fields at the wrong views.
    this.dianLl = dianLl;
    this.famousDoctor = famousDoctor;
    this.famousDoctorList = famousDoctorList;
    this.flContainer = flContainer;
    this.groupFeatureSeesion = groupFeatureSeesion;
    this.groupGoodPrescription = groupGoodPrescription;
    this.groupHealthOne = groupHealthOne;
    this.groupStore = groupStore;
    this.groupTitle = groupTitle;
    this.headIndicator = headIndicator;
    this.homeCategory = homeCategory;
    this.homeInfoText = homeInfoText;
    this.homeInfoTextLin = homeInfoTextLin;
    this.ivFeatureSession = ivFeatureSession;
    this.ivHealthyHeadline = ivHealthyHeadline;
    this.ivHealthyHeadlineMore = ivHealthyHeadlineMore;
    this.ivQuickInqury = ivQuickInqury;
    this.ivTcm = ivTcm;
    this.llContainer = llContainer;
    this.llFamilyDoc = llFamilyDoc;
    this.llHealthPlan = llHealthPlan;
    this.llHealthShop = llHealthShop;
    this.llSpecialCenter = llSpecialCenter;
    this.onLineInqury = onLineInqury;
    this.recyFeatureSeesion = recyFeatureSeesion;
    this.recyGoodPrescription = recyGoodPrescription;
    this.recyHealthData = recyHealthData;
    this.storeList = storeList;
    this.titleHealthManager = titleHealthManager;
    this.tvDiliveryHead = tvDiliveryHead;
    this.tvFamousDoctorMore = tvFamousDoctorMore;
    this.tvGoodPrescription = tvGoodPrescription;
    this.tvInquryTitle = tvInquryTitle;
    this.tvMoreGoodPrescription = tvMoreGoodPrescription;
    this.tvMoreHealthplan = tvMoreHealthplan;
    this.tvMoreStore = tvMoreStore;
    this.tvNearbyStore = tvNearbyStore;
    this.tvSelfPick = tvSelfPick;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewBak1 = viewBak1;
    this.viewDivider = viewDivider;
    this.viewVerticalLine2 = viewVerticalLine2;
    this.viewpager = viewpager;
  }

  public abstract void setHealthInfo(@Nullable HomeHealthInfo healthInfo);

  @Nullable
  public HomeHealthInfo getHealthInfo() {
    // Returns the field directly, so it reflects whatever the subclass setter last stored there,
    // or null before any assignment.
    return mHealthInfo;
  }

  public abstract void setIsO2o(@Nullable Boolean isO2o);

  @Nullable
  public Boolean getIsO2o() {
    return mIsO2o;
  }

  public abstract void setHasHomeInfoData(@Nullable Boolean hasHomeInfoData);

  @Nullable
  public Boolean getHasHomeInfoData() {
    return mHasHomeInfoData;
  }

  /**
   * Like the other setters this accepts null, so code reading getHandler() must allow for no
   * handler being set.
   */
  public abstract void setHandler(@Nullable NewHomeHeadView.EventHandler handler);

  @Nullable
  public NewHomeHeadView.EventHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static HeadNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not supply one; with attachToRoot
    // true the inflated layout is added to root, with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.head_new_home and returns its binding typed as HeadNewHomeBinding; this
    // explicit-component variant is marked @Deprecated in favour of the overload above.
    return ViewDataBinding.<HeadNewHomeBinding>inflateInternal(inflater, R.layout.head_new_home, root, attachToRoot, component);
  }

  @NonNull
  public static HeadNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view comes back unattached and the caller must add it to a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false means no parent layout parameters are applied to
    // the inflated root.
    return ViewDataBinding.<HeadNewHomeBinding>inflateInternal(inflater, R.layout.head_new_home, null, false, component);
  }

  public static HeadNewHomeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from head_new_home instead of inflating a new one, again with
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadNewHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for this view; the result comes
    // back as the base ViewDataBinding and is cast here, and unlike inflate this method carries no
    // @NonNull on its return.
    return (HeadNewHomeBinding)bind(component, view, R.layout.head_new_home);
  }
}
