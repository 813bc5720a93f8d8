/*
 * Declares the typed holder for the item_newhome_list layout: three view references and a nullable
 * ArticleList entity, plus static inflate and bind factories that all use that layout. Subclasses
 * supply setEntity, which stores the entity and triggers a rebind; getEntity only returns the
 * stored field. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, so both paths end in
 * inflateInternal or bind with the same layout id.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.fragment.newhome.model.ArticleList;

public abstract class ItemNewhomeListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivConsultImg;

  @NonNull
  public final TextView tvConsultTitle;

  @NonNull
  public final TextView tvTagConsult;

  @Bindable
  protected ArticleList mEntity;

  protected ItemNewhomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivConsultImg, TextView tvConsultTitle, TextView tvTagConsult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivConsultImg = ivConsultImg;
    this.tvConsultTitle = tvConsultTitle;
    this.tvTagConsult = tvTagConsult;
  }

  public abstract void setEntity(@Nullable ArticleList entity);

  @Nullable
  public ArticleList getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemNewhomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewhomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewhomeListBinding>inflateInternal(inflater, R.layout.item_newhome_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewhomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewhomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and gets no parent layout params.
    return ViewDataBinding.<ItemNewhomeListBinding>inflateInternal(inflater, R.layout.item_newhome_list, null, false, component);
  }

  public static ItemNewhomeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewhomeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to ItemNewhomeListBinding holds only if the view was inflated from
    // item_newhome_list.
    return (ItemNewhomeListBinding)bind(component, view, R.layout.item_newhome_list);
  }
}
