/*
 * Binds one nearby-store entity to a row of views: the store image, title, distance text and
 * business hours. Callers pass the entity through setNearStore or setVariable, which set a dirty
 * bit and request a rebind; invalidateAll sets a different bit. executeBindings later copies and
 * clears the dirty bits under the object lock, reads the entity once, builds the display strings
 * and writes them to the views. The dirty bits are the only state shared by the setters,
 * invalidateAll and executeBindings, and every read and write of them happens inside
 * synchronized(this).
 */
package com.example.yiyaoguan111.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public class ItemNearbyStoreSingleBindingImpl extends ItemNearbyStoreSingleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are found by id: the hours tip label goes to slot 5 and the
        // goods RecyclerView to slot 6. Slot 0 is the root and slots 1 to 4 hold the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_store_business_time_tip, 5);
        sViewsWithIds.put(R.id.recy_store_good, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvDistance;
    // Dirty flag
    private  long mDirtyFlags = -1L;

    public ItemNearbyStoreSingleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, one for each index 0 to 6 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));    }
    private ItemNearbyStoreSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.yiyaoguan111.view.MLImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Once the views are captured, the tags used to find them are cleared. rootLayout and
        // tvDistance are kept as fields here because the base class has no field for them.
        this.ivStore.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDistance = (android.widget.TextView) bindings[4];
        this.tvDistance.setTag(null);
        this.tvStoreBusinessTime.setTag(null);
        this.tvStoreTitle.setTag(null);
        setRootTag(root);
        // Forces a first full bind even if no entity is ever set; a null entity then shows the
        // default hours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. Assigning it can drop a pending 0x1, which does
                // no harm because executeBindings tests the combined mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts as -1L, so a binding counts as pending until executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26: id of the nearStore variable
        if (26 == variableId) {
            setNearStore((com.example.yiyaoguan111.fragment.newhome.model.NearByStoreListEntity) variable);
        }
        else {
            // Any other id returns false, which tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setNearStore(@Nullable com.example.yiyaoguan111.fragment.newhome.model.NearByStoreListEntity NearStore) {
        this.mNearStore = NearStore;
        synchronized(this) {
            // 0x1 marks the entity as changed. notifyPropertyChanged(26) informs observers of this
            // binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 to super, so no observable fields are registered; nothing is
        // handled here and the method returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and then cleared under the lock, so a setter that runs during
            // the pass adds bits for the next pass and they are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nearStoreDistanceInside = null;
        java.lang.String nearStoreDistanceJavaLangString = null;
        java.lang.String nearStoreOpenTime = null;
        java.lang.String nearStoreImageUrl = null;
        java.lang.String nearStoreOpenTimeReplaceStringJavaLangStringJavaLangString = null;
        com.example.yiyaoguan111.fragment.newhome.model.NearByStoreListEntity nearStore = mNearStore;
        boolean nearStoreOpenTimeIsEmptyNearStoreOpenTime = false;
        java.lang.String nearStoreOpenTime_tostr = null;
        java.lang.String nearStoreStoreName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity every field stays null: openTime counts as empty, the title
                // and image URL are passed on as null, and string concatenation turns the distance
                // text into the prefix followed by "null".
                if (nearStore != null) {
                    // read nearStore.openTime
                    nearStoreOpenTime = nearStore.getOpenTime();
                    // read nearStore.distance
                    nearStoreDistanceInside = nearStore.getDistance();
                    // read nearStore.storeName
                    nearStoreStoreName = nearStore.getStoreName();
                    // read nearStore.imageUrl
                    nearStoreImageUrl = nearStore.getImageUrl();
                }


                // read TextUtils.isEmpty(nearStore.openTime)
                nearStoreOpenTimeIsEmptyNearStoreOpenTime = android.text.TextUtils.isEmpty(nearStoreOpenTime);
                // Inside this block the mask test holds, so this records which form the hours text
                // takes: 0x8 for empty hours and 0x4 for non-empty. Only the 0x4 path computes the
                // stripped string below.
                if((dirtyFlags & 0x3L) != 0) {
                    if(nearStoreOpenTimeIsEmptyNearStoreOpenTime) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read prefix + (nearStore.distance)
                nearStoreDistanceJavaLangString = "\u8ddd\u60a8" + (nearStoreDistanceInside);
        }

        if ((dirtyFlags & 0x4L) != 0) {
                if (nearStore != null) {
                    // read nearStore.openTime.replace( , )
                    nearStoreOpenTime_tostr = nearStoreOpenTime == null ? null : nearStoreOpenTime.replace(" ", "");
                }

                nearStoreOpenTimeReplaceStringJavaLangStringJavaLangString = nearStoreOpenTime_tostr;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the image URL and R.drawable.icon to loadImageWithDefault; a null entity
            // passes a null URL.
            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.loadImageWithDefault(this.ivStore, nearStoreImageUrl, R.drawable.icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, nearStoreDistanceJavaLangString);
            // Null or empty hours show the fixed "09:00-22:00" range; otherwise the space-stripped
            // text is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreBusinessTime, nearStoreOpenTimeIsEmptyNearStoreOpenTime ? "09:00-22:00" : nearStoreOpenTimeReplaceStringJavaLangStringJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreTitle, nearStoreStoreName);
        }
    }
}
