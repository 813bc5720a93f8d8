/*
 * Declares the typed view holder for the create/edit recorder layout. Each public final field is a
 * direct reference to one view in that layout, assigned once in the constructor, so callers do not
 * need findViewById. The static inflate methods build the view tree from the layout resource, and
 * the bind methods attach to a tree that already exists. Both paths end in ViewDataBinding helpers
 * that construct the concrete subclass, which passes the views into the protected constructor. The
 * class declares no expression variables, so after creation the fields are its whole public
 * surface.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.view.EditChinese;

public abstract class ActivityCreateEditRecorderBinding extends ViewDataBinding {
    @NonNull
    public final TextView asterisk2;

    @NonNull
    public final TextView asterisk3;

    @NonNull
    public final TextView asterisk4;

    @NonNull
    public final TextView asterisk5;

    @NonNull
    public final RadioButton cbFemale;

    @NonNull
    public final RadioButton cbMale;

    @NonNull
    public final EditText etIdcard;

    @NonNull
    public final EditText etMobile;

    @NonNull
    public final EditChinese etName;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RadioGroup rgPatientSex;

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
    public final TextView tvSexTip;

    @NonNull
    public final TextView tvTitle;

    /**
     * Called only by the concrete subclass, with views it has already looked up. _localFieldCount
     * is how many observable fields the base class tracks for change callbacks. The view arguments
     * must keep exactly the order the subclass uses, because many share the TextView type and a
     * swap would still compile.
     */
    protected ActivityCreateEditRecorderBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, TextView asterisk2, TextView asterisk3, TextView asterisk4,
                                                TextView asterisk5, RadioButton cbFemale, RadioButton cbMale, EditText etIdcard,
                                                EditText etMobile, EditChinese etName, ImageView ivBack, RadioGroup rgPatientSex,
                                                TextView tvBirth, TextView tvBirthTip, TextView tvIdcard, TextView tvMobileTip,
                                                TextView tvName, TextView tvRelation, TextView tvRelationTip, TextView tvSave,
                                                TextView tvSexTip, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.asterisk2 = asterisk2;
        this.asterisk3 = asterisk3;
        this.asterisk4 = asterisk4;
        this.asterisk5 = asterisk5;
        this.cbFemale = cbFemale;
        this.cbMale = cbMale;
        this.etIdcard = etIdcard;
        this.etMobile = etMobile;
        this.etName = etName;
        this.ivBack = ivBack;
        this.rgPatientSex = rgPatientSex;
        this.tvBirth = tvBirth;
        this.tvBirthTip = tvBirthTip;
        this.tvIdcard = tvIdcard;
        this.tvMobileTip = tvMobileTip;
        this.tvName = tvName;
        this.tvRelation = tvRelation;
        this.tvRelationTip = tvRelationTip;
        this.tvSave = tvSave;
        this.tvSexTip = tvSexTip;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates with an optional parent. When root is non-null its layout params are applied to the
     * new tree, and attachToRoot decides whether the tree is also added to root.
     */
    @NonNull
    public static ActivityCreateEditRecorderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the process-wide default component, which is null unless one was
        // registered through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateEditRecorderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityCreateEditRecorderBinding>inflateInternal(
                inflater, R.layout.activity_create_edit_recorder, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCreateEditRecorderBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateEditRecorderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the tree comes back detached and its root gets no
        // layout params from a container.
        return androidx.databinding.ViewDataBinding.<ActivityCreateEditRecorderBinding>inflateInternal(
                inflater, R.layout.activity_create_edit_recorder, null, false, component);
    }

    /**
     * Wraps a tree of this layout that is already inflated instead of creating new views.
     */
    public static ActivityCreateEditRecorderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreateEditRecorderBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The library call returns a generic binding chosen by layout id, hence the cast.
        return (ActivityCreateEditRecorderBinding) bind(component, view, R.layout.activity_create_edit_recorder);
    }
}
