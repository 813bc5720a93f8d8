/*
 * Turns a NearByStoreListEntity into the store item's image and texts. setNearStore and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears that mask and reads four getters from the store once. From them it derives a distance
 * line (a fixed prefix plus the distance) and the opening hours with spaces removed, falling back
 * to "09:00-22:00" when the hours are empty or null. Two extra bits, 0x4 and 0x8, live only in the
 * local copy of the mask and pick which hours text is used. Changes to the store's own fields
 * raise no rebind, since onFieldChange ignores them.
 */
package com.example.yiyaoguan111.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public class ItemNearbyStoreBindingImpl extends ItemNearbyStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 and 6 are looked up by id; neither of those views is written in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_store_business_time_tip, 5);
        sViewsWithIds.put(R.id.recy_store_good, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Kept in this subclass because only this class writes to it; it shows the distance line.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemNearbyStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 through 6, one for each view cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNearbyStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.yiyaoguan111.view.MLImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the markers used to find the bound views; the root is then tagged with this
        // binding.
        this.ivStore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvStoreBusinessTime.setTag(null);
        this.tvStoreTitle.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so even with no store set the hours show the default and the
        // image load runs with a null url.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits; 0x2 alone passes every 0x3 check in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 26 is accepted; any other id returns false and leaves the store unchanged.
        if (26 == variableId) {
            setNearStore((com.example.yiyaoguan111.fragment.newhome.model.NearByStoreListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNearStore(@Nullable com.example.yiyaoguan111.fragment.newhome.model.NearByStoreListEntity NearStore) {
        this.mNearStore = NearStore;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, but the views wait for the scheduled
        // executeBindings.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock lets a store set during this pass mark
            // its own bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nearStoreDistanceJavaLangObjectNull = null;
        boolean nearStoreOpenTimeJavaLangObjectNull = false;
        java.lang.String nearStoreImageUrl = null;
        java.lang.String nearStoreStoreName = null;
        java.lang.String nearStoreOpenTimeJavaLangObjectNullNearStoreOpenTimeReplaceJavaLangStringJavaLangString = null;
        com.example.yiyaoguan111.fragment.newhome.model.NearByStoreListEntity nearStore = mNearStore;
        java.lang.String javaLangStringJavaLangObjectNearStoreOpenTimeNull = null;

        if ((dirtyFlags & 0x3L) != 0) {

                    // With a null store every read stays null. The hours then fall back to the
                    // default, and the distance line becomes the prefix followed by "null", since
                    // Java string concatenation renders a null reference that way.
                    if (nearStore != null) {
                        // read nearStore.openTime
                        javaLangStringJavaLangObjectNearStoreOpenTimeNull = nearStore.getOpenTime();
                        // read nearStore.distance
                        nearStoreDistanceJavaLangObjectNull = nearStore.getDistance();
                        // read nearStore.storeName
                        nearStoreStoreName = nearStore.getStoreName();
                        // read nearStore.imageUrl
                        nearStoreImageUrl = nearStore.getImageUrl();
                    }


                    // read TextUtils.isEmpty(nearStore.openTime)
                    nearStoreOpenTimeJavaLangObjectNull = android.text.TextUtils.isEmpty(javaLangStringJavaLangObjectNearStoreOpenTimeNull);
                    // read ("距您") + (nearStore.distance)
                    nearStoreDistanceJavaLangObjectNull = ("距您") + (nearStoreDistanceJavaLangObjectNull);
            // Records in the local mask which hours branch applies: 0x8 when the hours are empty
            // or null, 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(nearStoreOpenTimeJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: openTime "08:30 - 21:00" is not empty, so bit 0x4 is set and this yields
        // "08:30-21:00". With an empty openTime, bit 0x8 is set instead and this step is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
                // read (nearStore.openTime) != (null) ? (nearStore.openTime.replace(" ", "")) : (null)
                nearStoreOpenTimeJavaLangObjectNullNearStoreOpenTimeReplaceJavaLangStringJavaLangString = ((javaLangStringJavaLangObjectNearStoreOpenTimeNull != null) ? (javaLangStringJavaLangObjectNearStoreOpenTimeNull.replace(" ","")) : (null));
        }
        java.lang.String nearStoreOpenTimeJavaLangObjectNullNearStoreOpenTimeReplaceJavaLangStringJavaLangStringOpenTime09002200 = null;
        // Picks the final hours text: the literal default when isEmpty was true, otherwise the
        // space-stripped value computed just above.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read (TextUtils.isEmpty(nearStore.openTime)) ? ("09:00-22:00") : ((nearStore.openTime) != (null) ? (nearStore.openTime.replace(" ", "")) : (null))
                    nearStoreOpenTimeJavaLangObjectNullNearStoreOpenTimeReplaceJavaLangStringJavaLangStringOpenTime09002200 = ((nearStoreOpenTimeJavaLangObjectNull) ? ("09:00-22:00") : (nearStoreOpenTimeJavaLangObjectNullNearStoreOpenTimeReplaceJavaLangStringJavaLangString));
        }
        // All four views are written together on any store change or full invalidation; none is
        // updated alone.
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes R.drawable.icon along with the url, which may be null when the store or its
            // image url is missing.
            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.loadImageWithDefault(this.ivStore, nearStoreImageUrl, com.example.yiyaoguan111.R.drawable.icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, nearStoreDistanceJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreBusinessTime, nearStoreOpenTimeJavaLangObjectNullNearStoreOpenTimeReplaceJavaLangStringJavaLangStringOpenTime09002200);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreTitle, nearStoreStoreName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nearStore
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(nearStore.openTime) is false
        flag 3 (0x8L): TextUtils.isEmpty(nearStore.openTime) is true
    flag mapping end*/
}
