/*
 * Binds the home header layout: it holds the views found under the root, shows or hides two of
 * them from a boolean flag, and attaches click listeners that pass clicks to an EventHandler.
 * Callers supply values through setVariable or the typed setters. The flag and handler setters
 * record a dirty bit and ask for a rebind; executeBindings later reads and clears those bits and
 * updates only the parts they cover. mDirtyFlags is the state shared by the setters and
 * executeBindings, always read or written under the instance lock. The ten listener objects are
 * cached in fields, reused across rebinds, and pointed at the current handler each time the
 * listener branch runs.
 */
package com.example.yiyaoguan111.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.yiyaoguan111.R;

public class HeadNewHomeBindingImpl extends HeadNewHomeBinding  {

    /**
     * Null here means mapBindings gets no table of included sub-layouts for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array. Slots 15 through 44 are filled by id, so
        // each number must stay below the 45 slots passed to mapBindings. It must also match the
        // cast the constructor applies to that slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bak1, 15);
        sViewsWithIds.put(R.id.groupHealthOne, 16);
        sViewsWithIds.put(R.id.famous_doctor, 17);
        sViewsWithIds.put(R.id.groupTitle, 18);
        sViewsWithIds.put(R.id.tvTitle, 19);
        sViewsWithIds.put(R.id.tvTip, 20);
        sViewsWithIds.put(R.id.tvFamousDoctorMore, 21);
        sViewsWithIds.put(R.id.famousDoctorList, 22);
        sViewsWithIds.put(R.id.onLineInqury, 23);
        sViewsWithIds.put(R.id.tvInquryTitle, 24);
        sViewsWithIds.put(R.id.viewDivider, 25);
        sViewsWithIds.put(R.id.home_category, 26);
        sViewsWithIds.put(R.id.tv_dilivery_head, 27);
        sViewsWithIds.put(R.id.fl_container, 28);
        sViewsWithIds.put(R.id.group_store, 29);
        sViewsWithIds.put(R.id.tv_nearby_store, 30);
        sViewsWithIds.put(R.id.view_vertical_line2, 31);
        sViewsWithIds.put(R.id.tv_self_pick, 32);
        sViewsWithIds.put(R.id.store_list, 33);
        sViewsWithIds.put(R.id.home_info_text_lin, 34);
        sViewsWithIds.put(R.id.home_info_text, 35);
        sViewsWithIds.put(R.id.group_good_prescription, 36);
        sViewsWithIds.put(R.id.tv_good_prescription, 37);
        sViewsWithIds.put(R.id.recy_good_prescription, 38);
        sViewsWithIds.put(R.id.group_feature_seesion, 39);
        sViewsWithIds.put(R.id.iv_feature_session, 40);
        sViewsWithIds.put(R.id.recy_feature_seesion, 41);
        sViewsWithIds.put(R.id.title_health_manager, 42);
        sViewsWithIds.put(R.id.recy_health_data, 43);
        sViewsWithIds.put(R.id.head_indicator, 44);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl2 mHandlerFamilyDocAndroidViewViewOnClickListener;
    /**
     * Cached listener instances. Each is created the first time executeBindings sees a non-null
     * handler and reused after that. Each one keeps the last handler given to it through setValue.
     */
    private OnClickListenerImpl6 mHandlerGotoOrderDetailAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mHandlerHealthPlanAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerHealthTopNewsAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mHandlerMoreStoreAndroidViewViewOnClickListener;
    private OnClickListenerImpl mHandlerOpenMoreHealthPlanAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mHandlerOpenMoreTopNewsAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mHandlerOpenTcmAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mHandlerQuickInquryAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlerSpecialCenterAndroidViewViewOnClickListener;
    // dirty bits: 0x4 hasHomeInfoData, 0x8 handler, 0x10 all, 0x20/0x40 visibility branch
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: collects the 45 view slots under root and hands the array to the private
     * constructor. Slot 0 is the root ConstraintLayout itself.
     */
    public HeadNewHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base class expects, so a view whose type changes in the
     * layout fails here with ClassCastException. The 0 given to super means no observable fields
     * are tracked, which is why onFieldChange has nothing to react to.
     */
    private HeadNewHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.yiyaoguan111.view.BannerIndicator) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.FrameLayout) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[39]
            , (androidx.constraintlayout.widget.Group) bindings[36]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (com.example.yiyaoguan111.view.tabLayout.SlidingTabLayout) bindings[44]
            , (com.example.yiyaoguan111.view.gridviewpager.GridViewPager) bindings[26]
            , (com.example.yiyaoguan111.view.scrollText.MultiScrollTextView) bindings[35]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.example.yiyaoguan111.view.InterceptLinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.TextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[31]
            , (org.ninetripods.lib_viewpager2.MVPager2) bindings[11]
            );
        // The views whose tags are reset here, plus the root, are exactly the views
        // executeBindings later changes: two get visibility and twelve get click listeners.
        this.dianLl.setTag(null);
        this.ivHealthyHeadline.setTag(null);
        this.ivHealthyHeadlineMore.setTag(null);
        this.ivQuickInqury.setTag(null);
        this.ivTcm.setTag(null);
        this.llContainer.setTag(null);
        this.llFamilyDoc.setTag(null);
        this.llHealthPlan.setTag(null);
        this.llHealthShop.setTag(null);
        this.llSpecialCenter.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag("-1");
        tvMoreGoodPrescription.setTag(null);
        tvMoreHealthplan.setTag(null);
        tvMoreStore.setTag(null);
        viewpager.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every view wired up. At that point hasHomeInfoData and
        // handler are still null, so the first pass sets both flag-driven views to GONE and clears
        // all twelve click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. The value 0x10 alone matches both masks used in
                // executeBindings, 0x14 and 0x18, so a full pass runs. It also replaces the
                // all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flags, and
            // again after any setter that sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids 15 and 13 match the ones the setters pass to notifyPropertyChanged. An id not
        // listed returns false, telling the caller this layout has no such variable. A value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (22 == variableId) {
            setIsO2o((Boolean) variable);
        }
        else if (16 == variableId) {
            setHealthInfo((com.example.yiyaoguan111.fragment.newhome.model.HomeHealthInfo) variable);
        }
       else if (15 == variableId) {
            setHasHomeInfoData((Boolean) variable);
        }
        else if (13 == variableId) {
            setHandler((com.example.yiyaoguan111.fragment.newhome.NewHomeHeadView.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsO2o(@Nullable Boolean IsO2o) {
        this.mIsO2o = IsO2o;
    }
    @Override
    public void setHealthInfo(@Nullable com.example.yiyaoguan111.fragment.newhome.model.HomeHealthInfo HealthInfo) {
        this.mHealthInfo = HealthInfo;
    }
    @Override
    public void setHasHomeInfoData(@Nullable Boolean HasHomeInfoData) {
        // Worked example: setHasHomeInfoData(true) sets bit 0x4. On the next pass, 0x4 & 0x14 is
        // nonzero, so both views become visible (0). Meanwhile 0x4 & 0x18 is zero, so the
        // listeners are left alone.
        this.mHasHomeInfoData = HasHomeInfoData;
        // The lock pairs with the read-and-clear in executeBindings, so a bit set while a pass is
        // running survives for the next pass instead of being lost.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.example.yiyaoguan111.fragment.newhome.NewHomeHeadView.EventHandler Handler) {
        // Any new handler, null included, sets 0x8, which reruns only the listener branch. With
        // null, every listener local stays null, so all twelve views get setOnClickListener(null).
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, since the constructor passes a count of 0, so no
        // field change ever reaches here to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and zeroes the shared field in one locked step. The rest of the method
        // works only on the local copy, so setters may run during the pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean hasHomeInfoData = mHasHomeInfoData;
        int hasHomeInfoDataViewVISIBLEViewGONE = 0;
        com.example.yiyaoguan111.fragment.newhome.NewHomeHeadView.EventHandler handler = mHandler;
     OnClickListenerImpl openMoreHealthPlanAndroidViewViewOnClickListener = null;
         OnClickListenerImpl1 healthTopNewsAndroidViewViewOnClickListener = null;
         OnClickListenerImpl2 familyDocAndroidViewViewOnClickListener = null;
         OnClickListenerImpl3 specialCenterAndroidViewViewOnClickListener = null;
         OnClickListenerImpl4 openTcmAndroidViewViewOnClickListener = null;
         OnClickListenerImpl5 quickInquryAndroidViewViewOnClickListener = null;
         OnClickListenerImpl6 gotoOrderDetailAndroidViewViewOnClickListener = null;
         OnClickListenerImpl7 healthPlanAndroidViewViewOnClickListener = null;
         OnClickListenerImpl8 moreStoreAndroidViewViewOnClickListener = null;
         OnClickListenerImpl9 openMoreTopNewsAndroidViewViewOnClickListener = null;

        // 0x14 is 0x4 | 0x10, so this block runs when hasHomeInfoData changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x14L) != 0) {
            // read hasHomeInfoData ? View.VISIBLE : View.GONE
            dirtyFlags |= (androidx.databinding.ViewDataBinding.safeUnbox(hasHomeInfoData)) ? (0x40L) : (0x20L);
            // safeUnbox turns a null Boolean into false, so null hides the views just like false
            // does. Worked values: true gives 0 (View.VISIBLE), while false or null gives 8
            // (View.GONE).
            hasHomeInfoDataViewVISIBLEViewGONE = ((dirtyFlags & 0x14L) != 0) ? (androidx.databinding.ViewDataBinding.safeUnbox(hasHomeInfoData)) ? 0 : 8 : 0;
        }
        // 0x18 is 0x8 | 0x10, so this block runs when the handler changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x18L) != 0) {
            // Listener For handler handler
            if (handler != null) {
                // The same steps repeat for each listener. Take the cached instance, create and
                // cache it only if absent, then point it at the current handler. Because handler
                // is non-null here, setValue returns the instance itself.
                openMoreHealthPlanAndroidViewViewOnClickListener = mHandlerOpenMoreHealthPlanAndroidViewViewOnClickListener;
                if (openMoreHealthPlanAndroidViewViewOnClickListener == null) {
                    openMoreHealthPlanAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mHandlerOpenMoreHealthPlanAndroidViewViewOnClickListener = openMoreHealthPlanAndroidViewViewOnClickListener;
                }
                openMoreHealthPlanAndroidViewViewOnClickListener = openMoreHealthPlanAndroidViewViewOnClickListener.setValue(handler);

                healthTopNewsAndroidViewViewOnClickListener = mHandlerHealthTopNewsAndroidViewViewOnClickListener;
                if (healthTopNewsAndroidViewViewOnClickListener == null) {
                    healthTopNewsAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    mHandlerHealthTopNewsAndroidViewViewOnClickListener = healthTopNewsAndroidViewViewOnClickListener;
                }
                healthTopNewsAndroidViewViewOnClickListener = healthTopNewsAndroidViewViewOnClickListener.setValue(handler);

                familyDocAndroidViewViewOnClickListener = mHandlerFamilyDocAndroidViewViewOnClickListener;
                if (familyDocAndroidViewViewOnClickListener == null) {
                    familyDocAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    mHandlerFamilyDocAndroidViewViewOnClickListener = familyDocAndroidViewViewOnClickListener;
                }
                familyDocAndroidViewViewOnClickListener = familyDocAndroidViewViewOnClickListener.setValue(handler);

                specialCenterAndroidViewViewOnClickListener = mHandlerSpecialCenterAndroidViewViewOnClickListener;
                if (specialCenterAndroidViewViewOnClickListener == null) {
                    specialCenterAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    mHandlerSpecialCenterAndroidViewViewOnClickListener = specialCenterAndroidViewViewOnClickListener;
                }
                specialCenterAndroidViewViewOnClickListener = specialCenterAndroidViewViewOnClickListener.setValue(handler);

                openTcmAndroidViewViewOnClickListener = mHandlerOpenTcmAndroidViewViewOnClickListener;
                if (openTcmAndroidViewViewOnClickListener == null) {
                    openTcmAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    mHandlerOpenTcmAndroidViewViewOnClickListener = openTcmAndroidViewViewOnClickListener;
                }
                openTcmAndroidViewViewOnClickListener = openTcmAndroidViewViewOnClickListener.setValue(handler);

                quickInquryAndroidViewViewOnClickListener = mHandlerQuickInquryAndroidViewViewOnClickListener;
                if (quickInquryAndroidViewViewOnClickListener == null) {
                    quickInquryAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    mHandlerQuickInquryAndroidViewViewOnClickListener = quickInquryAndroidViewViewOnClickListener;
                }
                quickInquryAndroidViewViewOnClickListener = quickInquryAndroidViewViewOnClickListener.setValue(handler);

                gotoOrderDetailAndroidViewViewOnClickListener = mHandlerGotoOrderDetailAndroidViewViewOnClickListener;
                if (gotoOrderDetailAndroidViewViewOnClickListener == null) {
                    gotoOrderDetailAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                    mHandlerGotoOrderDetailAndroidViewViewOnClickListener = gotoOrderDetailAndroidViewViewOnClickListener;
                }
                gotoOrderDetailAndroidViewViewOnClickListener = gotoOrderDetailAndroidViewViewOnClickListener.setValue(handler);

                healthPlanAndroidViewViewOnClickListener = mHandlerHealthPlanAndroidViewViewOnClickListener;
                if (healthPlanAndroidViewViewOnClickListener == null) {
                    healthPlanAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                    mHandlerHealthPlanAndroidViewViewOnClickListener = healthPlanAndroidViewViewOnClickListener;
                }
                healthPlanAndroidViewViewOnClickListener = healthPlanAndroidViewViewOnClickListener.setValue(handler);

                moreStoreAndroidViewViewOnClickListener = mHandlerMoreStoreAndroidViewViewOnClickListener;
                if (moreStoreAndroidViewViewOnClickListener == null) {
                    moreStoreAndroidViewViewOnClickListener = new OnClickListenerImpl8();
                    mHandlerMoreStoreAndroidViewViewOnClickListener = moreStoreAndroidViewViewOnClickListener;
                }
                moreStoreAndroidViewViewOnClickListener = moreStoreAndroidViewViewOnClickListener.setValue(handler);

                openMoreTopNewsAndroidViewViewOnClickListener = mHandlerOpenMoreTopNewsAndroidViewViewOnClickListener;
                if (openMoreTopNewsAndroidViewViewOnClickListener == null) {
                    openMoreTopNewsAndroidViewViewOnClickListener = new OnClickListenerImpl9();
                    mHandlerOpenMoreTopNewsAndroidViewViewOnClickListener = openMoreTopNewsAndroidViewViewOnClickListener;
                }
                // This one instance later serves two views, so changing the handler updates both
                // at once.
                openMoreTopNewsAndroidViewViewOnClickListener = openMoreTopNewsAndroidViewViewOnClickListener.setValue(handler);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Both views share the single visibility value computed above, so they always show or
            // hide together.
            this.dianLl.setVisibility(hasHomeInfoDataViewVISIBLEViewGONE);
        this.viewpager.setVisibility(hasHomeInfoDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Some handler methods serve two views. openMoreTopNews is used for both headline
            // images. healthPlan is used for llHealthPlan and tvMoreGoodPrescription. llHealthShop
            // is routed to healthTopNews.
            this.ivHealthyHeadline.setOnClickListener(openMoreTopNewsAndroidViewViewOnClickListener);
            this.ivHealthyHeadlineMore.setOnClickListener(openMoreTopNewsAndroidViewViewOnClickListener);
            this.ivQuickInqury.setOnClickListener(quickInquryAndroidViewViewOnClickListener);
            this.ivTcm.setOnClickListener(openTcmAndroidViewViewOnClickListener);
            this.llContainer.setOnClickListener(gotoOrderDetailAndroidViewViewOnClickListener);
            this.llFamilyDoc.setOnClickListener(familyDocAndroidViewViewOnClickListener);
            this.llHealthPlan.setOnClickListener(healthPlanAndroidViewViewOnClickListener);
            this.llHealthShop.setOnClickListener(healthTopNewsAndroidViewViewOnClickListener);
            this.llSpecialCenter.setOnClickListener(specialCenterAndroidViewViewOnClickListener);
            this.tvMoreGoodPrescription.setOnClickListener(healthPlanAndroidViewViewOnClickListener);
            this.tvMoreHealthplan.setOnClickListener(openMoreHealthPlanAndroidViewViewOnClickListener);
            this.tvMoreStore.setOnClickListener(moreStoreAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The handler this listener forwards to. Each rebind of the listener branch replaces it in
         * place instead of creating a new listener.
         */
        private com.example.yiyaoguan111.fragment.newhome.NewHomeHeadView.EventHandler value;
        /**
         * Returns null for a null handler, so a caller would attach no listener rather than one
         * holding nothing. Otherwise it returns this.
         */
        public OnClickListenerImpl setValue(com.example.yiyaoguan111.fragment.newhome.NewHomeHeadView.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to openMoreHealthPlan; tvMoreHealthplan is the only view
            // bound to this listener. executeBindings only attaches an instance after setValue
            // received a non-null handler.
            this.value.openMoreHealthPlan(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.example.yiyaoguan111.fragment.newhome.NewHomeHeadView.EventHandler value;
        public OnClickListenerImpl1 setValue(com.example.yiyaoguan111.fragment.newhome.NewHomeHeadView.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as above; clicks on llHealthShop arrive at healthTopNews.
            this.value.healthTopNews(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.example.yiyaoguan111.fragment.newhome.NewHomeHeadView.EventHandler value;
        public OnClickListenerImpl2 setValue(com.example.yiyaoguan111.fragment.newhome.NewHomeHeadView.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound only to llFamilyDoc.
            this.value.familyDoc(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.example.yiyaoguan111.fragment.newhome.NewHomeHeadView.EventHandler value;
        public OnClickListenerImpl3 setValue(com.example.yiyaoguan111.fragment.newhome.NewHomeHeadView.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound only to llSpecialCenter.
            this.value.specialCenter(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private com.example.yiyaoguan111.fragment.newhome.NewHomeHeadView.EventHandler value;
        public OnClickListenerImpl4 setValue(com.example.yiyaoguan111.fragment.newhome.NewHomeHeadView.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound only to ivTcm.
            this.value.openTcm(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        private com.example.yiyaoguan111.fragment.newhome.NewHomeHeadView.EventHandler value;
        public OnClickListenerImpl5 setValue(com.example.yiyaoguan111.fragment.newhome.NewHomeHeadView.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound only to ivQuickInqury.
            this.value.quickInqury(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener {
        private com.example.yiyaoguan111.fragment.newhome.NewHomeHeadView.EventHandler value;
        public OnClickListenerImpl6 setValue(com.example.yiyaoguan111.fragment.newhome.NewHomeHeadView.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound only to llContainer, so tapping that container goes to gotoOrderDetail.
            this.value.gotoOrderDetail(arg0); 
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener {
        private com.example.yiyaoguan111.fragment.newhome.NewHomeHeadView.EventHandler value;
        public OnClickListenerImpl7 setValue(com.example.yiyaoguan111.fragment.newhome.NewHomeHeadView.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Shared by llHealthPlan and tvMoreGoodPrescription, so both views reach healthPlan
            // with the view that was tapped.
            this.value.healthPlan(arg0); 
        }
    }
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener {
        private com.example.yiyaoguan111.fragment.newhome.NewHomeHeadView.EventHandler value;
        public OnClickListenerImpl8 setValue(com.example.yiyaoguan111.fragment.newhome.NewHomeHeadView.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound only to tvMoreStore.
            this.value.moreStore(arg0); 
        }
    }
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener {
        private com.example.yiyaoguan111.fragment.newhome.NewHomeHeadView.EventHandler value;
        public OnClickListenerImpl9 setValue(com.example.yiyaoguan111.fragment.newhome.NewHomeHeadView.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Shared by ivHealthyHeadline and ivHealthyHeadlineMore. The handler can tell them
            // apart only by the view argument.
            this.value.openMoreTopNews(arg0); 
        }
    }
}
