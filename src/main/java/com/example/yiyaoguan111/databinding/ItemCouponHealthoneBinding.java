/*
 * Holds typed references to the nine views of the item_coupon_healthone layout and the
 * HealthOneCoupon shown in them, leaving setItem to a subclass. Static inflate and bind factories
 * create or attach the binding through ViewDataBinding.inflateInternal or bind, using that layout
 * id. When no component is given, they fall back to DataBindingUtil's default component. The
 * deprecated overloads accept that component as a plain Object.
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
import com.example.yiyaoguan111.healthone.model.HealthOneCoupon;
import com.example.yiyaoguan111.widget.DashLineView;

public abstract class ItemCouponHealthoneBinding extends ViewDataBinding {
    /**
     * dashLine, tvCouponRule and tvGetCoupon receive no item values in the binding subclass; the
     * public fields give callers direct access to them.
     */
    @NonNull
    public final DashLineView dashLine;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvCouponCondition;
    @NonNull
    public final TextView tvCouponName;
    @NonNull
    public final TextView tvCouponPrice;
    @NonNull
    public final TextView tvCouponRule;
    @NonNull
    public final TextView tvCouponTime;
    @NonNull
    public final TextView tvGetCoupon;
    @NonNull
    public final TextView tvName;
    /**
     * Holds the last value passed to setItem, possibly null, and getItem returns it as is.
     */
    @Bindable
    protected HealthOneCoupon mItem;

    /**
     * Constructor arguments follow the field order, and each view must match the type declared in
     * the layout or the subclass cast fails.
     */
    protected ItemCouponHealthoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DashLineView dashLine, ImageView ivIcon, TextView tvCouponCondition, TextView tvCouponName,
        TextView tvCouponPrice, TextView tvCouponRule, TextView tvCouponTime, TextView tvGetCoupon,
        TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dashLine = dashLine;
        this.ivIcon = ivIcon;
        this.tvCouponCondition = tvCouponCondition;
        this.tvCouponName = tvCouponName;
        this.tvCouponPrice = tvCouponPrice;
        this.tvCouponRule = tvCouponRule;
        this.tvCouponTime = tvCouponTime;
        this.tvGetCoupon = tvGetCoupon;
        this.tvName = tvName;
    }

    public abstract void setItem(@Nullable HealthOneCoupon item);

    @Nullable
    public HealthOneCoupon getItem() {
        return mItem;
    }

    @NonNull
    public static ItemCouponHealthoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemCouponHealthoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCouponHealthoneBinding>inflateInternal(
            inflater, R.layout.item_coupon_healthone, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCouponHealthoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is not attached to any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemCouponHealthoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemCouponHealthoneBinding>inflateInternal(
            inflater, R.layout.item_coupon_healthone, null, false, component);
    }

    public static ItemCouponHealthoneBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemCouponHealthoneBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCouponHealthoneBinding)bind(component, view, R.layout.item_coupon_healthone);
    }
}
