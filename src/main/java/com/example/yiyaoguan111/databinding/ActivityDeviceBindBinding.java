/*
 * Holds typed references to the views of the device-bind layout. One of them, title, is a binding
 * object for an included layout rather than a view, so its own fields reach the views inside that
 * layout. The short inflate and bind forms fill in the default component and delegate. The long
 * forms ask ViewDataBinding to build the concrete subclass for this layout id.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.view.BottomSwitchRecordView;

public abstract class ActivityDeviceBindBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyDevice;

    @NonNull
    public final BottomSwitchRecordView switchRecord;

    /**
     * Typed as TitleBinding rather than View. The concrete subclass forwards invalidation,
     * lifecycle owner and execution to it.
     */
    @NonNull
    public final TitleBinding title;

    @NonNull
    public final TextView tvRecodeData;

    /**
     * The concrete subclass passes 1 for _localFieldCount, reserving local field 0 for the
     * included title binding.
     */
    protected ActivityDeviceBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        RecyclerView recyDevice, BottomSwitchRecordView switchRecord, TitleBinding title,
                                        TextView tvRecodeData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyDevice = recyDevice;
        this.switchRecord = switchRecord;
        this.title = title;
        this.tvRecodeData = tvRecodeData;
    }

    @NonNull
    public static ActivityDeviceBindBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeviceBindBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new views are already children of root, so adding them to a
        // parent again fails.
        return androidx.databinding.ViewDataBinding.<ActivityDeviceBindBinding>inflateInternal(
                inflater, R.layout.activity_device_bind, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDeviceBindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeviceBindBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // A null parent and false give a detached tree without parent layout params.
        return androidx.databinding.ViewDataBinding.<ActivityDeviceBindBinding>inflateInternal(
                inflater, R.layout.activity_device_bind, null, false, component);
    }

    public static ActivityDeviceBindBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceBindBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDeviceBindBinding) bind(component, view, R.layout.activity_device_bind);
    }
}
