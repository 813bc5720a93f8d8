/*
 * Holds typed references to the four views of the easysleep layout, among them a ViewPager2 and a
 * SlidingTabLayoutForViewPager2, each set once in the protected constructor. The inflate variants
 * differ only in how they handle the parent and the component. Those without a component use
 * DataBindingUtil's default, and those without a parent produce a detached tree.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.view.tabLayout.SlidingTabLayoutForViewPager2;

public abstract class ActivityEasysleepBinding extends ViewDataBinding {
    /**
     * Declared as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View fakeStatusBar;

    @NonNull
    public final ImageButton ivBack;

    @NonNull
    public final SlidingTabLayoutForViewPager2 tlIndicator;

    @NonNull
    public final ViewPager2 viewpager;

    /**
     * The argument order must match the subclass call. The views are stored as given and, since
     * the fields are final, are never reassigned.
     */
    protected ActivityEasysleepBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       View fakeStatusBar, ImageButton ivBack, SlidingTabLayoutForViewPager2 tlIndicator,
                                       ViewPager2 viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fakeStatusBar = fakeStatusBar;
        this.ivBack = ivBack;
        this.tlIndicator = tlIndicator;
        this.viewpager = viewpager;
    }

    @NonNull
    public static ActivityEasysleepBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEasysleepBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with the layout id, so the returned object is whatever
        // concrete class the library maps to that id.
        return androidx.databinding.ViewDataBinding.<ActivityEasysleepBinding>inflateInternal(
                inflater, R.layout.activity_easysleep, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEasysleepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEasysleepBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityEasysleepBinding>inflateInternal(
                inflater, R.layout.activity_easysleep, null, false, component);
    }

    /**
     * For views already inflated from this layout. Like inflate, the short form supplies the
     * default component.
     */
    public static ActivityEasysleepBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEasysleepBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEasysleepBinding) bind(component, view, R.layout.activity_easysleep);
    }
}
