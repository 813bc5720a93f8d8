/*
 * Binds the fragment_alink_login layout and carries one bindable variable, a TokenResult, from
 * which the concrete subclass fills the mobile, operator and agreement texts. The nine views with
 * ids are final fields set by the protected constructor, and the subclass passes them in by slot.
 * Instances are obtained through the static inflate and bind methods, which hand the layout id to
 * ViewDataBinding; overloads without a component use DataBindingUtil's default. The setter is
 * abstract so the subclass can mark its dirty flag and request a rebind whenever the value
 * changes, while the getter only returns the stored field.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cc.lkme.linkaccount.callback.TokenResult;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.view.DrawableCenterTextView;

public abstract class FragmentAlinkLoginBinding extends ViewDataBinding {

    public final Button btnAlinkLogin;

    public final ImageButton btnBack;

    public final DrawableCenterTextView btnWxLogin;

    public final CheckBox cbLoginAggrement;

    public final View fakeStatusBar;

    /**
     * Agreement text, chosen by the subclass from the operator of the token result.
     */
    public final TextView tvAggrement;

    /**
     * Shows the mobile number read from the token result.
     */
    public final TextView tvMobile;

    /**
     * Operator text, set from the token result by a login adapter.
     */
    public final TextView tvOperator;

    public final ImageView tvSwitchLogin;

    @Bindable
    protected TokenResult mTokenResult;

    /**
     * The subclass passes views by slot in this parameter order, so any reordering must be
     * mirrored in its super call.
     */
    protected FragmentAlinkLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnAlinkLogin, ImageButton btnBack, DrawableCenterTextView btnWxLogin,
                                        CheckBox cbLoginAggrement, View fakeStatusBar,
                                        TextView tvAggrement, TextView tvMobile,
                                        TextView tvOperator, ImageView tvSwitchLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAlinkLogin = btnAlinkLogin;
        this.btnBack = btnBack;
        this.btnWxLogin = btnWxLogin;
        this.cbLoginAggrement = cbLoginAggrement;
        this.fakeStatusBar = fakeStatusBar;
        this.tvAggrement = tvAggrement;
        this.tvMobile = tvMobile;
        this.tvOperator = tvOperator;
        this.tvSwitchLogin = tvSwitchLogin;
    }

    public abstract void setTokenResult(@Nullable TokenResult tokenResult);

    /**
     * Returns null before any call to setTokenResult, or after null was set.
     */
    @Nullable
    public TokenResult getTokenResult() {
        return mTokenResult;
    }

    //--------------------------------------------------------------
    // Inflate Methods

    @NonNull
    public static FragmentAlinkLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAlinkLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_alink_login, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentAlinkLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        return ViewDataBinding.<FragmentAlinkLoginBinding>inflateInternal(inflater, R.layout.fragment_alink_login, root, attachToRoot, component);
    }

    public static FragmentAlinkLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAlinkLoginBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAlinkLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, so the view must come from
        // fragment_alink_login.
        return (FragmentAlinkLoginBinding)bind(component, view, R.layout.fragment_alink_login);
    }

}
