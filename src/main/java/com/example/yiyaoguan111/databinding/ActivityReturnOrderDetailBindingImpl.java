/*
 * Concrete binding for the return-order detail layout: it locates the views, copies the fields of
 * a ReturnOrderDataEntity into them, and hides two groups when their source text is empty.
 * setEntity and invalidateAll set bits in mDirtyFlags under the instance lock and request a
 * rebind. executeBindings later takes and clears those bits, reads each entity getter once, and
 * writes texts, visibilities and the status image in one pass. Bit 0x1 means the entity changed
 * and 0x2 means everything is invalid. Either bit runs the full update, because no field has its
 * own partial refresh.
 */
package com.example.yiyaoguan111.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public class ActivityReturnOrderDetailBindingImpl extends ActivityReturnOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array.
     * Slots 0 to 11 hold the root and the views located by tag; these id-mapped views take slots
     * 12 to 29.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sl_head, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.iv_back, 14);
        sViewsWithIds.put(R.id.view_bak_top, 15);
        sViewsWithIds.put(R.id.tv_price, 16);
        sViewsWithIds.put(R.id.tv_order_info, 17);
        sViewsWithIds.put(R.id.tv_apply_time_info, 18);
        sViewsWithIds.put(R.id.view_line1, 19);
        sViewsWithIds.put(R.id.tv_return_style_info, 20);
        sViewsWithIds.put(R.id.tv_return_reason_info, 21);
        sViewsWithIds.put(R.id.tv_return_illustrate_info, 22);
        sViewsWithIds.put(R.id.view_line2, 23);
        sViewsWithIds.put(R.id.tv_return_address_info, 24);
        sViewsWithIds.put(R.id.tv_return_ordersn_info, 25);
        sViewsWithIds.put(R.id.view_bak_bottom, 26);
        sViewsWithIds.put(R.id.tv_good_title, 27);
        sViewsWithIds.put(R.id.view_line3, 28);
        sViewsWithIds.put(R.id.recy, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A Group at slot 6 that shows only when the entity's refundDescribe is non-empty; no public
     * field refers to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;

    /**
     * 30 is the size of the bindings array, slots 0 to 29: the root, eleven tag-located views and
     * eighteen id-mapped views.
     */
    public ActivityReturnOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields because nothing is observed. Each cast index must agree with
     * sViewsWithIds or with the tag order, otherwise a ClassCastException or the wrong view
     * results.
     */
    private ActivityReturnOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.example.yiyaoguan111.view.ShadowLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[26]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[28]
            );
        // Resets the tag on each tag-located view now that its reference is held, so the tag no
        // longer carries the marker mapBindings used.
        this.ivStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.returnInfo.setTag(null);
        this.tvApplyTime.setTag(null);
        this.tvIllustrateReason.setTag(null);
        this.tvOrder.setTag(null);
        this.tvReturnAddress.setTag(null);
        this.tvReturnOrdersn.setTag(null);
        this.tvReturnReason.setTag(null);
        this.tvReturnStyle.setTag(null);
        this.tvStatus.setTag(null);
        // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // that view returns this instance instead of a new one.
        setRootTag(root);
        // Marks everything dirty, so the first binding pass writes every view even before an
        // entity is set.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 instead of ORing them in; executeBindings treats 0x2 the same as
     * an entity change.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any bit is set, that is, between a setEntity or invalidateAll and the
     * next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles only variable id 9, the same id setEntity passes to notifyPropertyChanged. For that
     * id, a value of another type throws ClassCastException; any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setEntity((com.example.yiyaoguan111.entity.ReturnOrderDataEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the field before setting bit 0x1, so the binding pass that reads mEntity sees the
     * new value. It then notifies listeners of property 9 and schedules a rebind.
     */
    @Override
    public void setEntity(@Nullable com.example.yiyaoguan111.entity.ReturnOrderDataEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so this never reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock. A setEntity that runs during this pass therefore
     * sets a fresh bit and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityRefundReason = null;
        java.lang.String entityRefundDescribe = null;
        com.example.yiyaoguan111.entity.ReturnOrderDataEntity entity = mEntity;
        int entityExpressDeliveryIdEmptyViewGONEViewVISIBLE = 0;
        java.lang.String entityOrderStatus = null;
        java.lang.String entityOrderSn = null;
        java.lang.String entityOldOrderAddress = null;
        java.lang.String entityServiceType = null;
        java.lang.String entityExpressDelivery = null;
        java.lang.String entityCreateTime = null;
        int entityRefundDescribeIdEmptyViewGONEViewVISIBLE = 0;
        boolean entityExpressDeliveryIdEmpty = false;
        boolean entityRefundDescribeIdEmpty = false;

        // 0x3 covers both the entity bit and the invalidate-all bit; either one recomputes every
        // value below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity every string stays null, and TextUtils.isEmpty(null) is true.
                // Both groups therefore become GONE and every bound text is set to null.
                if (entity != null) {
                    // read entity.refundReason
                    entityRefundReason = entity.getRefundReason();
                    // read entity.refundDescribe
                    entityRefundDescribe = entity.getRefundDescribe();
                    // read entity.orderStatus
                    entityOrderStatus = entity.getOrderStatus();
                    // read entity.orderSn
                    entityOrderSn = entity.getOrderSn();
                    // read entity.oldOrderAddress
                    entityOldOrderAddress = entity.getOldOrderAddress();
                    // read entity.serviceType
                    entityServiceType = entity.getServiceType();
                    // read entity.expressDelivery
                    entityExpressDelivery = entity.getExpressDelivery();
                    // read entity.createTime
                    entityCreateTime = entity.getCreateTime();
                }


                // read TextUtils.isEmpty(entity.refundDescribe)
                entityRefundDescribeIdEmpty = android.text.TextUtils.isEmpty(entityRefundDescribe);
                // read TextUtils.isEmpty(entity.expressDelivery)
                entityExpressDeliveryIdEmpty = android.text.TextUtils.isEmpty(entityExpressDelivery);
            // These bits record which side of each empty check was taken, only in the local copy
            // of the flags; mDirtyFlags is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(entityRefundDescribeIdEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(entityExpressDeliveryIdEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(entity.refundDescribe) ? View.GONE : View.VISIBLE
                entityRefundDescribeIdEmptyViewGONEViewVISIBLE = ((entityRefundDescribeIdEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(entity.expressDelivery) ? View.GONE : View.VISIBLE
                entityExpressDeliveryIdEmptyViewGONEViewVISIBLE = ((entityExpressDeliveryIdEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: refundDescribe "" and expressDelivery "X1" make mboundView6 GONE and returnInfo
        // VISIBLE, leave tvIllustrateReason empty, and show X1 in tvReturnOrdersn.
        if ((dirtyFlags & 0x3L) != 0) {

            // One orderStatus string drives both this status image and the status text set on
            // tvStatus below.
            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.returnOrderStatus(this.ivStatus, entityOrderStatus);
            this.mboundView6.setVisibility(entityRefundDescribeIdEmptyViewGONEViewVISIBLE);
            this.returnInfo.setVisibility(entityExpressDeliveryIdEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyTime, entityCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIllustrateReason, entityRefundDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrder, entityOrderSn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReturnAddress, entityOldOrderAddress);
            // tvReturnOrdersn receives expressDelivery, the same value whose emptiness decides
            // returnInfo's visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReturnOrdersn, entityExpressDelivery);
            // These three views are filled through adapters in CommonDataBindingAdapterKt, which
            // receive the raw strings, null included.
            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.handleReturnReason(this.tvReturnReason, entityRefundReason);
            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.handleReturnServiceType(this.tvReturnStyle, entityServiceType);
            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.handleReturnStatus(this.tvStatus, entityOrderStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: entity
        0x2L: null (invalidate all)
        0x4L / 0x8L: TextUtils.isEmpty(entity.expressDelivery) false / true
        0x10L / 0x20L: TextUtils.isEmpty(entity.refundDescribe) false / true
    flag mapping end*/
}
