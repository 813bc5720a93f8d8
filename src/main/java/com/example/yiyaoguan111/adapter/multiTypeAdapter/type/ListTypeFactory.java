/*
 * Maps each kind of list-item data object to a layout resource id, then builds the matching view
 * holder from that id. Each type overload returns an R.layout constant that serves as the
 * RecyclerView view type, and onCreateViewHolder switches on the same constants to wrap the given
 * item view in a holder. Both sides must agree: an id returned by a type overload that has no case
 * in the switch yields a null holder. The click listener and the ViewBinderHelper are stored on
 * the factory and passed into some holders when they are built. Several data classes share one
 * layout id, so they also share one holder class.
 */
package com.example.yiyaoguan111.adapter.multiTypeAdapter.type;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.bluetooth.user.BleDevice;
import com.example.yiyaoguan111.entity.AllPlanItemEntity;
import com.example.yiyaoguan111.entity.CartGoods;
import com.example.yiyaoguan111.entity.CartStoreEntity;
import com.example.yiyaoguan111.entity.CnzzEntity;
import com.example.yiyaoguan111.entity.CompanyVipCardEntity;
import com.example.yiyaoguan111.entity.DiseaseItem;
import com.example.yiyaoguan111.entity.GetCategoryProductListEntity;
import com.example.yiyaoguan111.entity.GetFamilyDocPageEntity;
import com.example.yiyaoguan111.entity.GetHealthPLanDetailEntity;
import com.example.yiyaoguan111.entity.GetHealthTopNewsEntity;
import com.example.yiyaoguan111.entity.GetHomeNewService_V3_CfList_Entity;
import com.example.yiyaoguan111.entity.GetHomeNewService_V3_ZqList_Entity;
import com.example.yiyaoguan111.entity.GetPingLunAjaxURIServiceEntity;
import com.example.yiyaoguan111.entity.GetPingLunAjaxURIServiceListEntity;
import com.example.yiyaoguan111.entity.GetUserAreaListEntity;
import com.example.yiyaoguan111.entity.GoodDetailInfo;
import com.example.yiyaoguan111.entity.GoodDetailIntroduce;
import com.example.yiyaoguan111.entity.GoodsRecommonedTitle;
import com.example.yiyaoguan111.entity.HdUserEntity;
import com.example.yiyaoguan111.entity.HealthPlanListEntity;
import com.example.yiyaoguan111.entity.HerbCartInfo;
import com.example.yiyaoguan111.entity.HerbRequestList;
import com.example.yiyaoguan111.entity.HotPlanCategory;
import com.example.yiyaoguan111.entity.HotPlanItemEntity;
import com.example.yiyaoguan111.entity.InquryData;
import com.example.yiyaoguan111.entity.InquryGood;
import com.example.yiyaoguan111.entity.InquryListEntity;
import com.example.yiyaoguan111.entity.InquryRxGood;
import com.example.yiyaoguan111.entity.InquryRxPlan;
import com.example.yiyaoguan111.entity.ItemCartGroup;
import com.example.yiyaoguan111.entity.LineEntity;
import com.example.yiyaoguan111.entity.MessageEntity;
import com.example.yiyaoguan111.entity.MoreGoodTipEntity;
import com.example.yiyaoguan111.entity.MultiParameterData;
import com.example.yiyaoguan111.entity.O2oStoreListEntity;
import com.example.yiyaoguan111.entity.OnLineOrderDetailItemEntity;
import com.example.yiyaoguan111.entity.OnLineOrderFootEntity;
import com.example.yiyaoguan111.entity.OnLineOrderItemEntity;
import com.example.yiyaoguan111.entity.OnLinePlan;
import com.example.yiyaoguan111.entity.OrderDeliveryEntity;
import com.example.yiyaoguan111.entity.OrderEditionTwoEntity;
import com.example.yiyaoguan111.entity.OrderFootEntity;
import com.example.yiyaoguan111.entity.OrderHeadEntity;
import com.example.yiyaoguan111.entity.OrderInfoEntity;
import com.example.yiyaoguan111.entity.OrderStatusEntity;
import com.example.yiyaoguan111.entity.OrderSubmitPlan;
import com.example.yiyaoguan111.entity.PlanDetail;
import com.example.yiyaoguan111.entity.PlanInfo;
import com.example.yiyaoguan111.entity.PlanInstructionEntity;
import com.example.yiyaoguan111.entity.PlanTipinfo;
import com.example.yiyaoguan111.entity.RemoteData;
import com.example.yiyaoguan111.entity.RemoteGood;
import com.example.yiyaoguan111.entity.RxGoodFoot;
import com.example.yiyaoguan111.entity.RxGoodHead;
import com.example.yiyaoguan111.entity.RxGoodsItemEntity;
import com.example.yiyaoguan111.entity.RxWarmTip;
import com.example.yiyaoguan111.entity.SelectIndexGood;
import com.example.yiyaoguan111.entity.ShopCartGoodData;
import com.example.yiyaoguan111.entity.StoreInGoodsDetail;
import com.example.yiyaoguan111.entity.UserFamilyRecordEntity;
import com.example.yiyaoguan111.entity.ValetCartGood;
import com.example.yiyaoguan111.entity.ValetOrderSubmitOkDetail;
import com.example.yiyaoguan111.entity.ValetPlan;
import com.example.yiyaoguan111.fragment.offen_buy.OffenBuyData;
import com.example.yiyaoguan111.fragment.offen_buy.OffenBuyEmptyEntity;
import com.example.yiyaoguan111.fragment.offen_buy.OffenBuyRecommendTitle;
import com.example.yiyaoguan111.view.swipe.ViewBinderHelper;
import com.example.yiyaoguan111.viewholder.AllPlanListHolder;
import com.example.yiyaoguan111.viewholder.DepartMentClassHolder;
import com.example.yiyaoguan111.viewholder.FamilyDocListHolder;
import com.example.yiyaoguan111.viewholder.FillFormPersonHolder;
import com.example.yiyaoguan111.viewholder.GoodsRecommonedHolder;
import com.example.yiyaoguan111.viewholder.HotPlanItemHolder;
import com.example.yiyaoguan111.viewholder.ItemCartFootHolder;
import com.example.yiyaoguan111.viewholder.ItemCartGoodHolder;
import com.example.yiyaoguan111.viewholder.ItemCartGroupHolder;
import com.example.yiyaoguan111.viewholder.ItemCartInquryGoodHolder;
import com.example.yiyaoguan111.viewholder.ItemCartInquryGroupHolder;
import com.example.yiyaoguan111.viewholder.ItemCartRemoteGoodHolder;
import com.example.yiyaoguan111.viewholder.ItemCartRemoteGroupHolder;
import com.example.yiyaoguan111.viewholder.ItemCartStoreHolder;
import com.example.yiyaoguan111.viewholder.ItemDeviceBindHolder;
import com.example.yiyaoguan111.viewholder.ItemGoodCommentFragmentHolder;
import com.example.yiyaoguan111.viewholder.ItemGoodCommentHolder;
import com.example.yiyaoguan111.viewholder.ItemGoodDetailInfoHolder;
import com.example.yiyaoguan111.viewholder.ItemGoodDetailIntroduceHolder;
import com.example.yiyaoguan111.viewholder.ItemGoodDetailRecommondHolder;
import com.example.yiyaoguan111.viewholder.ItemHealthRecyHolder;
import com.example.yiyaoguan111.viewholder.ItemHerbCartListHolder;
import com.example.yiyaoguan111.viewholder.ItemHerbRequestListHolder;
import com.example.yiyaoguan111.viewholder.ItemHotPlanCategoryHolder;
import com.example.yiyaoguan111.viewholder.ItemMessageListHolder;
import com.example.yiyaoguan111.viewholder.ItemMoreGoodTipHolder;
import com.example.yiyaoguan111.viewholder.ItemMultiParameterDataHolder;
import com.example.yiyaoguan111.viewholder.ItemOffenBuyEmptyHolder;
import com.example.yiyaoguan111.viewholder.ItemOffenBuyGoodHolder;
import com.example.yiyaoguan111.viewholder.ItemOffenBuyRecommondHolder;
import com.example.yiyaoguan111.viewholder.ItemOnLineOrderFootHolder;
import com.example.yiyaoguan111.viewholder.ItemOnLineOrderHeadHolder;
import com.example.yiyaoguan111.viewholder.ItemOnLineOrderHolder;
import com.example.yiyaoguan111.viewholder.ItemOrderAddressHolder;
import com.example.yiyaoguan111.viewholder.ItemPromotionHolder;
import com.example.yiyaoguan111.viewholder.ItemRxGoodFootHolder;
import com.example.yiyaoguan111.viewholder.ItemRxGoodHeadHolder;
import com.example.yiyaoguan111.viewholder.ItemRxGoodHolder;
import com.example.yiyaoguan111.viewholder.ItemRxInquryListHolder;
import com.example.yiyaoguan111.viewholder.ItemRxNoHeadHolder;
import com.example.yiyaoguan111.viewholder.ItemRxWarmTipHolder;
import com.example.yiyaoguan111.viewholder.ItemVipDialogHolder;
import com.example.yiyaoguan111.viewholder.LineHolder;
import com.example.yiyaoguan111.viewholder.MedicalRecodeHolder;
import com.example.yiyaoguan111.viewholder.NewPrescriptionHealthPlanHolder;
import com.example.yiyaoguan111.viewholder.O2oStoreListHolder;
import com.example.yiyaoguan111.viewholder.OnLinePlanInstructionListHolder;
import com.example.yiyaoguan111.viewholder.OnLinePlanOrderFootHolder;
import com.example.yiyaoguan111.viewholder.OnLinePlanOrderHeadHolder;
import com.example.yiyaoguan111.viewholder.OnLinePlanOrderHolder;
import com.example.yiyaoguan111.viewholder.OnLinePlanTipHolder;
import com.example.yiyaoguan111.viewholder.OrderDetailDeliveryHolder;
import com.example.yiyaoguan111.viewholder.OrderDetailGoodHolder;
import com.example.yiyaoguan111.viewholder.OrderDetailInfoHolder;
import com.example.yiyaoguan111.viewholder.OrderDetailStatusHolder;
import com.example.yiyaoguan111.viewholder.OrderGoodEntity;
import com.example.yiyaoguan111.viewholder.OrderSubmitGoodHolder;
import com.example.yiyaoguan111.viewholder.PatientListHolder;
import com.example.yiyaoguan111.viewholder.PlanRecommonHolder;
import com.example.yiyaoguan111.viewholder.SelectGoodHolder;
import com.example.yiyaoguan111.viewholder.SelectIndexGoodHolder;
import com.example.yiyaoguan111.viewholder.SelectPlanHolder;
import com.example.yiyaoguan111.viewholder.SimpleListTextHolder;
import com.example.yiyaoguan111.viewholder.TopNewsHolder;
import com.example.yiyaoguan111.viewholder.ValetGoodHolder;
import com.example.yiyaoguan111.viewholder.ValetOrderDetailHolder;
import com.example.yiyaoguan111.viewholder.ValetPlanDetailHolder;
import com.example.yiyaoguan111.viewholder.ValetPlanHolder;

/**
 * Implements one type overload per data class, so overload resolution on the item's static type
 * picks the layout id. The id is then used again as the view type key in onCreateViewHolder.
 */
public class ListTypeFactory implements TypeFactory {

    /**
     * Only the order-address holder receives this helper, at the moment that holder is built. It
     * stays null unless setViewBinderHelper is called first. Holders built before the call keep
     * whatever value they were given.
     */
    private ViewBinderHelper viewBinderHelper;

    /**
     * Returns this so the call can be chained after construction, for example new
     * ListTypeFactory(listener).setViewBinderHelper(helper), and the configured factory used
     * directly.
     */
    public ListTypeFactory setViewBinderHelper(ViewBinderHelper viewBinderHelper) {
        this.viewBinderHelper = viewBinderHelper;
        return this;
    }

    /**
     * Passed unchanged into every holder whose constructor takes a listener. It is null when the
     * no-argument constructor was used, so those holders then receive null.
     */
    private OnViewClickListener mOnViewClickListener;

    /**
     * Leaves both the listener and the ViewBinderHelper null. This suits lists whose holders need
     * neither.
     */
    public ListTypeFactory() {
    }

    /**
     * Sets only the listener; the ViewBinderHelper still has to be set through the chained setter
     * if the address layout is used.
     */
    public ListTypeFactory(OnViewClickListener onViewClickListener) {
        this.mOnViewClickListener = onViewClickListener;
    }

    /**
     * This is the only overload whose result depends on the data: isO2o() true gives
     * item_cart_group_o2o and false gives item_cart_group_b2c. Both ids fall through to the same
     * ItemCartGroupHolder case, so the two layouts are kept as separate view types for recycling
     * while sharing holder code.
     */
    @Override
    public int type(ItemCartGroup itemCartGroup) {
        return itemCartGroup.isO2o() ? R.layout.item_cart_group_o2o : R.layout.item_cart_group_b2c;
    }

    /**
     * A nested good type from CnzzEntity that resolves to ItemGoodDetailRecommondHolder in the
     * switch below.
     */
    @Override
    public int type(CnzzEntity.CnzzGood cnzzGood) {
        return R.layout.item_good_detail_recommond;
    }

    /**
     * Resolves to FamilyDocListHolder.
     */
    @Override
    public int type(GetHomeNewService_V3_ZqList_Entity zqListEntity) {
        return R.layout.item_family_doc;
    }

    /**
     * A nested department type that resolves to DepartMentClassHolder.
     */
    @Override
    public int type(GetFamilyDocPageEntity.Department department) {
        return R.layout.item_department_class;
    }

    /**
     * Resolves to SelectPlanHolder.
     */
    @Override
    public int type(PlanInfo planInfo) {
        return R.layout.item_select_plan;
    }

    /**
     * Resolves to TopNewsHolder.
     */
    @Override
    public int type(GetHealthTopNewsEntity getHealthTopNewsEntity) {
        return R.layout.item_toutiao;
    }

    /**
     * RxGoodHead, RxGoodsItemEntity and RxGoodFoot each have their own layout, so a head, body and
     * foot sequence becomes three view types.
     */
    @Override
    public int type(RxGoodHead rxGoodHead) {
        return R.layout.item_rx_good_head;
    }

    @Override
    public int type(RxGoodsItemEntity rxGoodsItemEntity) {
        // Resolves to ItemRxGoodHolder.
        return R.layout.item_rx_good;
    }

    @Override
    public int type(RxWarmTip rxWarmTip) {
        // Resolves to ItemRxWarmTipHolder.
        return R.layout.item_rx_warm_tip;
    }

    @Override
    public int type(MoreGoodTipEntity moreGoodTipEntity) {
        // Resolves to ItemMoreGoodTipHolder.
        return R.layout.item_more_tip;
    }

    @Override
    public int type(InquryGood inquryGood) {
        // The inqury good row and the InquryData head below use separate layouts, resolving to
        // ItemCartInquryGoodHolder and ItemCartInquryGroupHolder.
        return R.layout.item_cart_inqury_good;
    }

    @Override
    public int type(InquryData inqurydata) {
        // Resolves to ItemCartInquryGroupHolder.
        return R.layout.item_cart_inqury_head;
    }

    @Override
    public int type(InquryRxGood inquryRxGood) {
        // InquryRxGood and InquryRxPlan both return item_inqury_list, so ItemRxInquryListHolder is
        // built for either class and may be bound with both.
        return R.layout.item_inqury_list;
    }

    @Override
    public int type(InquryRxPlan inquryRxPlan) {
        // Shares item_inqury_list with the overload above. A change to that layout or its holder
        // affects both data classes.
        return R.layout.item_inqury_list;
    }

    @Override
    public int type(GoodDetailInfo detailInfo) {
        // Resolves to ItemGoodDetailInfoHolder.
        return R.layout.item_good_detail;
    }

    @Override
    public int type(GoodDetailIntroduce detailIntroduce) {
        // Resolves to ItemGoodDetailIntroduceHolder.
        return R.layout.item_good_detail_introduce;
    }

    @Override
    public int type(GetPingLunAjaxURIServiceEntity commentList) {
        // Differs from the GetPingLunAjaxURIServiceListEntity overload further down: this class
        // maps to item_good_detail_comment and ItemGoodCommentHolder, the list class maps to the
        // _fragment layout.
        return R.layout.item_good_detail_comment;
    }

    @Override
    public int type(RemoteGood remoteGood) {
        // RemoteGood and RemoteData are row and head, resolving to ItemCartRemoteGoodHolder and
        // ItemCartRemoteGroupHolder.
        return R.layout.item_cart_remote_good;
    }

    @Override
    public int type(RemoteData remoteData) {
        // Resolves to ItemCartRemoteGroupHolder.
        return R.layout.item_cart_remote_head;
    }

    @Override
    public int type(RxGoodFoot rxGoodFoot) {
        // Resolves to ItemRxGoodFootHolder, which also receives the listener.
        return R.layout.item_rx_good_foot;
    }

    @Override
    public int type(GoodsRecommonedTitle goodsRecommonedTitle) {
        // Resolves to GoodsRecommonedHolder.
        return R.layout.item_good_recommoned_title;
    }

    @Override
    public int type(OnLineOrderItemEntity onLineHead) {
        // The OnLineOrderItemEntity argument maps to the head layout, not the order-row layout.
        // The row layout comes from OnLineOrderDetailItemEntity two overloads below.
        return R.layout.item_online_head;
    }

    @Override
    public int type(OnLineOrderFootEntity onLineFoot) {
        // Resolves to ItemOnLineOrderFootHolder.
        return R.layout.item_online_foot;
    }

    @Override
    public int type(OnLineOrderDetailItemEntity onLineItem) {
        // Resolves to ItemOnLineOrderHolder.
        return R.layout.item_online_order;
    }

    @Override
    public int type(LineEntity lineEntity) {
        // Resolves to LineHolder.
        return R.layout.item_line;
    }

    @Override
    public int type(OrderHeadEntity orderHeadEntity) {
        // OrderHeadEntity and OrderFootEntity use the online-plan order layouts, resolving to
        // OnLinePlanOrderHeadHolder and OnLinePlanOrderFootHolder.
        return R.layout.item_onlineplan_orderhead;
    }

    @Override
    public int type(OrderFootEntity orderFootEntity) {
        // Resolves to OnLinePlanOrderFootHolder.
        return R.layout.item_onlineplan_orderfoot;
    }

    @Override
    public int type(GetHealthPLanDetailEntity.OnLinePlanInfo onLinePlanInfo) {
        // A nested plan type that resolves to NewPrescriptionHealthPlanHolder.
        return R.layout.item_prescription_healthplandetail;
    }

    @Override
    public int type(PlanInstructionEntity planInstructionEntity) {
        // Resolves to OnLinePlanInstructionListHolder.
        return R.layout.item_instruction_healthplandetail;
    }

    @Override
    public int type(PlanTipinfo tipinfo) {
        // Resolves to OnLinePlanTipHolder.
        return R.layout.item_info_healthplandetail;
    }

    @Override
    public int type(OrderSubmitPlan orderSubmitPlan) {
        // Returns the same id as the OrderEditionTwoEntity.GoodList overload, so
        // OrderSubmitGoodHolder is built for both classes.
        return R.layout.item_good_order_submit;
    }

    @Override
    public int type(OrderEditionTwoEntity.Prescription prescription) {
        // A nested prescription type that resolves to ItemRxNoHeadHolder.
        return R.layout.item_rxno_head;
    }

    @Override
    public int type(OrderEditionTwoEntity.GoodList goodList) {
        // Shares item_good_order_submit with OrderSubmitPlan above.
        return R.layout.item_good_order_submit;
    }

    @Override
    public int type(UserFamilyRecordEntity.Recorder recorder) {
        // A nested recorder type that resolves to PatientListHolder, which is given the listener.
        return R.layout.item_patient_list;
    }

    @Override
    public int type(GetUserAreaListEntity getUserAreaListEntity) {
        // Resolves to ItemOrderAddressHolder, the only holder built with the ViewBinderHelper as
        // well as the listener.
        return R.layout.item_order_address;
    }

    @Override
    public int type(CartStoreEntity cartStoreEntity) {
        // Resolves to ItemCartStoreHolder, which receives the listener.
        return R.layout.item_cart_store;
    }

    @Override
    public int type(HotPlanItemEntity hotPlanItemEntity) {
        // Resolves to HotPlanItemHolder, which receives the listener.
        return R.layout.item_hot_plan;
    }

    @Override
    public int type(HotPlanCategory hotPlanCategory) {
        // Resolves to ItemHotPlanCategoryHolder, which receives the listener.
        return R.layout.item_hot_plan_category;
    }

    @Override
    public int type(BleDevice bleDevice) {
        // Resolves to ItemDeviceBindHolder, which receives the listener.
        return R.layout.item_bind_device;
    }

    @Override
    public int type(CartGoods cartGoods) {
        // Resolves to ItemCartGoodHolder.
        return R.layout.item_cart_good;
    }

    @Override
    public int type(ShopCartGoodData shopCartGoodData) {
        // ShopCartGoodData maps to the cart foot layout and ItemCartFootHolder, not to a goods
        // row.
        return R.layout.item_cart_foot;
    }

    @Override
    public int type(CompanyVipCardEntity companyVipCardEntity) {
        // Resolves to ItemVipDialogHolder, which receives the listener.
        return R.layout.item_vip_dialog;

    }

    @Override
    public int type(HdUserEntity.HdUser hdUser) {
        // A nested user type that resolves to FillFormPersonHolder.
        return R.layout.item_fillform_person;
    }

    @Override
    public int type(O2oStoreListEntity.StoreEntity storeEntity) {
        // A nested store type that resolves to O2oStoreListHolder.
        return R.layout.item_selfmention_storelist;
    }

    @Override
    public int type(StoreInGoodsDetail storeInGoodsDetail) {
        // Resolves to SelectGoodHolder. SelectIndexGood further down uses a different layout and
        // holder.
        return R.layout.item_select_good_detail;
    }

    @Override
    public int type(AllPlanItemEntity allPlanItemEntity) {
        // AllPlanItemEntity maps to item_goods and AllPlanListHolder.
        return R.layout.item_goods;
    }

    @Override
    public int type(ValetCartGood valetGood) {
        // Resolves to ValetGoodHolder.
        return R.layout.valet_good_item;
    }

    @Override
    public int type(HerbCartInfo herbCartInfo) {
        // Resolves to ItemHerbCartListHolder.
        return R.layout.item_herb_cart;
    }

    @Override
    public int type(MultiParameterData multiParameterItem) {
        // Resolves to ItemMultiParameterDataHolder.
        return R.layout.item_multiparameter_data;
    }

    @Override
    public int type(HealthPlanListEntity healthPlanListEntity) {
        // Resolves to ItemHealthRecyHolder, which receives the listener.
        return R.layout.item_health_recy;
    }

    @Override
    public int type(SelectIndexGood selectGood) {
        // Resolves to SelectIndexGoodHolder, which receives the listener.
        return R.layout.item_select_good;
    }

    @Override
    public int type(GetHomeNewService_V3_CfList_Entity promotionEntity) {
        // This list entity maps to item_promotion and ItemPromotionHolder.
        return R.layout.item_promotion;
    }

    @Override
    public int type(GetCategoryProductListEntity products) {
        // Resolves to PlanRecommonHolder.
        return R.layout.item_plan_recommend_goods;
    }

    @Override
    public int type(DiseaseItem diseaseItem) {
        // DiseaseItem maps to item_simple_text and SimpleListTextHolder, which receives the
        // listener.
        return R.layout.item_simple_text;
    }

    @Override
    public int type(GetPingLunAjaxURIServiceListEntity commentList) {
        // Resolves to ItemGoodCommentFragmentHolder.
        return R.layout.item_good_detail_comment_fragment;
    }

    @Override
    public int type(OrderDeliveryEntity orderDeliveryEntity) {
        // OrderDeliveryEntity, OrderInfoEntity and OrderStatusEntity each have their own
        // order-detail layout and holder.
        return R.layout.item_order_detail_delivery;
    }

    @Override
    public int type(OrderInfoEntity orderInfoEntity) {
        // Resolves to OrderDetailInfoHolder.
        return R.layout.item_order_detail_info;
    }

    @Override
    public int type(OrderStatusEntity orderStatusEntity) {
        // Resolves to OrderDetailStatusHolder.
        return R.layout.item_order_detail_status;
    }

    @Override
    public int type(InquryListEntity.UserInqury userInqury) {
        // A nested inqury type that resolves to MedicalRecodeHolder.
        return R.layout.item_medical_recode;
    }

    @Override
    public int type(MessageEntity.PushMessage pushMessage) {
        // A nested message type that resolves to ItemMessageListHolder.
        return R.layout.item_message_list;
    }

    @Override
    public int type(HerbRequestList herbRequestList) {
        // Resolves to ItemHerbRequestListHolder, which receives the listener.
        return R.layout.item_herb_request_list;
    }

    @Override
    public int type(ValetPlan valet_plan) {
        // ValetPlan and PlanDetail use layouts without the item_ prefix, resolving to
        // ValetPlanHolder and ValetPlanDetailHolder.
        return R.layout.valet_plan_item;
    }

    @Override
    public int type(PlanDetail plan_detail) {
        // Resolves to ValetPlanDetailHolder.
        return R.layout.plan_detail_item;
    }

    @Override
    public int type(ValetOrderSubmitOkDetail detailInfo) {
        // Resolves to ValetOrderDetailHolder.
        return R.layout.item_valetorder_detail;
    }

    @Override
    public int type(OnLinePlan onLinePlan) {
        // Resolves to OnLinePlanOrderHolder.
        return R.layout.online_plan_orderinit_item;
    }

    @Override
    public int type(OffenBuyData offenBuyData) {
        // The three OffenBuy types map to good, empty and recommend-title layouts. Only the good
        // row's holder receives the listener.
        return R.layout.item_offen_buy_good;
    }

    @Override
    public int type(OffenBuyEmptyEntity offenBuyEmptyEntity) {
        // Resolves to ItemOffenBuyEmptyHolder.
        return R.layout.item_offen_buy_empty;
    }

    @Override
    public int type(OffenBuyRecommendTitle offenBuyRecommendTitle) {
        // Resolves to ItemOffenBuyRecommondHolder.
        return R.layout.item_offen_buy_recommond;
    }

    @Override
    public int type(OrderGoodEntity orderGoodEntity) {
        // OrderGoodEntity is imported from the viewholder package but handled here as a data item,
        // resolving to OrderDetailGoodHolder.
        return R.layout.item_order_detail_good;
    }

    /**
     * The viewType value is one of the layout ids returned by the type overloads. Each case builds
     * the holder paired with that layout around the item view it is given. Holders that take the
     * listener or the ViewBinderHelper get the field values current at this call.
     */
    @Override
    public BetterViewHolder onCreateViewHolder(View itemView, int viewType, RecyclerView.RecycledViewPool recycledViewPool) {
        // Stays null when no case matches, and null is then returned. Every id a type overload can
        // return therefore needs a case here.
        BetterViewHolder holder = null;
        // Case labels must be compile-time constants, which the R.layout ids used here are. The
        // order of cases does not matter, because each id appears only once.
        switch (viewType) {
            // Receives the listener along with the view; the same applies to every holder below
            // that is constructed with mOnViewClickListener.
            case R.layout.item_patient_list: {
                holder = new PatientListHolder(itemView, mOnViewClickListener);
                break;
            }
            case R.layout.item_promotion: {
                holder = new ItemPromotionHolder(itemView);
                break;
            }
            case R.layout.item_fillform_person: {
                holder = new FillFormPersonHolder(itemView);
                break;
            }
            case R.layout.item_order_detail_info: {
                holder = new OrderDetailInfoHolder(itemView);
                break;
            }
            case R.layout.item_vip_dialog: {
                holder = new ItemVipDialogHolder(itemView, mOnViewClickListener);
                break;
            }
            case R.layout.item_order_detail_delivery: {
                holder = new OrderDetailDeliveryHolder(itemView);
                break;
            }
            case R.layout.item_order_detail_status: {
                holder = new OrderDetailStatusHolder(itemView);
                break;
            }
            case R.layout.item_simple_text: {
                holder = new SimpleListTextHolder(itemView, mOnViewClickListener);
                break;
            }
            case R.layout.item_plan_recommend_goods: {
                holder = new PlanRecommonHolder(itemView);
                break;
            }
            // Reached by both OrderSubmitPlan and OrderEditionTwoEntity.GoodList items.
            case R.layout.item_good_order_submit: {
                holder = new OrderSubmitGoodHolder(itemView);
                break;
            }

            case R.layout.item_toutiao: {
                holder = new TopNewsHolder(itemView);
                break;
            }
            case R.layout.item_rx_warm_tip: {
                holder = new ItemRxWarmTipHolder(itemView);
                break;
            }
            case R.layout.item_rx_good_foot: {
                holder = new ItemRxGoodFootHolder(itemView, mOnViewClickListener);
                break;
            }
            case R.layout.item_cart_remote_good: {
                holder = new ItemCartRemoteGoodHolder(itemView);
                break;
            }
            case R.layout.item_cart_remote_head: {
                holder = new ItemCartRemoteGroupHolder(itemView);
                break;
            }
            case R.layout.item_rx_good_head: {
                holder = new ItemRxGoodHeadHolder(itemView);
                break;
            }
            case R.layout.item_rx_good: {
                holder = new ItemRxGoodHolder(itemView);
                break;
            }
            case R.layout.item_cart_inqury_head: {
                holder = new ItemCartInquryGroupHolder(itemView);
                break;
            }
            case R.layout.item_cart_inqury_good: {
                holder = new ItemCartInquryGoodHolder(itemView);
                break;
            }
            // Takes both shared fields. If setViewBinderHelper was not called before this holder
            // is built, it receives null for the helper.
            case R.layout.item_order_address: {
                holder = new ItemOrderAddressHolder(itemView, mOnViewClickListener, viewBinderHelper);
                break;
            }
            // Reached by both InquryRxGood and InquryRxPlan items.
            case R.layout.item_inqury_list: {
                holder = new ItemRxInquryListHolder(itemView);
                break;
            }
            case R.layout.item_more_tip: {
                holder = new ItemMoreGoodTipHolder(itemView);
                break;
            }
            case R.layout.item_rxno_head: {
                holder = new ItemRxNoHeadHolder(itemView);
                break;
            }
            case R.layout.item_family_doc: {
                holder = new FamilyDocListHolder(itemView);
                break;
            }
            case R.layout.item_health_recy: {
                // this.mOnViewClickListener is the same field the other cases pass without the
                // this prefix.
                holder = new ItemHealthRecyHolder(itemView, this.mOnViewClickListener);
                break;
            }
            case R.layout.item_goods: {
                holder = new AllPlanListHolder(itemView);
                break;
            }
            case R.layout.item_department_class: {
                holder = new DepartMentClassHolder(itemView);
                break;
            }
            case R.layout.item_select_good: {
                holder = new SelectIndexGoodHolder(itemView, mOnViewClickListener);
                break;
            }
            case R.layout.item_online_order: {
                holder = new ItemOnLineOrderHolder(itemView);
                break;
            }

            case R.layout.item_online_head: {
                holder = new ItemOnLineOrderHeadHolder(itemView);
                break;
            }

            case R.layout.item_online_foot: {
                holder = new ItemOnLineOrderFootHolder(itemView);
                break;
            }
            case R.layout.item_line: {
                holder = new LineHolder(itemView);
                break;
            }

            // From here most cases drop the braces. Behavior is the same, because no case declares
            // a local variable that would need its own scope.
            case R.layout.item_onlineplan_orderhead:
                holder = new OnLinePlanOrderHeadHolder(itemView);
                break;

            case R.layout.item_onlineplan_orderfoot:
                holder = new OnLinePlanOrderFootHolder(itemView);
                break;

            case R.layout.online_plan_orderinit_item:
                holder = new OnLinePlanOrderHolder(itemView);
                break;

            case R.layout.item_prescription_healthplandetail:
                holder = new NewPrescriptionHealthPlanHolder(itemView);
                break;
            case R.layout.item_instruction_healthplandetail:
                holder = new OnLinePlanInstructionListHolder(itemView);
                break;
            case R.layout.item_info_healthplandetail:
                holder = new OnLinePlanTipHolder(itemView);
                break;
            case R.layout.item_hot_plan_category:
                holder = new ItemHotPlanCategoryHolder(itemView, mOnViewClickListener);

                break;

            case R.layout.item_cart_foot:
                holder = new ItemCartFootHolder(itemView);
                break;
            case R.layout.item_cart_store:
                holder = new ItemCartStoreHolder(itemView, mOnViewClickListener);
                break;
            case R.layout.item_cart_good:
                holder = new ItemCartGoodHolder(itemView);
                break;
            case R.layout.item_selfmention_storelist:
                holder = new O2oStoreListHolder(itemView);
                break;
            case R.layout.item_bind_device:
                holder = new ItemDeviceBindHolder(itemView, mOnViewClickListener);
                break;
            case R.layout.item_hot_plan:
                holder = new HotPlanItemHolder(itemView, mOnViewClickListener);
                break;
            case R.layout.item_select_good_detail:
                holder = new SelectGoodHolder(itemView);
                break;
            case R.layout.valet_good_item:
                holder = new ValetGoodHolder(itemView);
                break;
            case R.layout.item_herb_cart: {
                holder = new ItemHerbCartListHolder(itemView);
                break;
            }
            case R.layout.item_select_plan:
                holder = new SelectPlanHolder(itemView);
                break;
            case R.layout.item_herb_request_list:
                holder = new ItemHerbRequestListHolder(itemView, mOnViewClickListener);
                break;
            // Both cart-group ids fall through to one holder. Only the layout passed in as
            // itemView differs between the o2o and b2c variants.
            case R.layout.item_cart_group_o2o:
            case R.layout.item_cart_group_b2c:
                holder = new ItemCartGroupHolder(itemView);
                break;
            case R.layout.item_multiparameter_data:
                holder = new ItemMultiParameterDataHolder(itemView);
                break;
            case R.layout.item_medical_recode:
                holder = new MedicalRecodeHolder(itemView);
                break;
            case R.layout.item_message_list:
                holder = new ItemMessageListHolder(itemView);
                break;
            case R.layout.valet_plan_item:
                holder = new ValetPlanHolder(itemView);
                break;
            case R.layout.plan_detail_item:
                holder = new ValetPlanDetailHolder(itemView);
                break;
            case R.layout.item_valetorder_detail:
                holder = new ValetOrderDetailHolder(itemView);
                break;
            // The comment item and the comment-list item get separate holders here, matching their
            // separate layouts above.
            case R.layout.item_good_detail_comment:
                holder = new ItemGoodCommentHolder(itemView);
                break;
            case R.layout.item_good_detail_comment_fragment:
                holder = new ItemGoodCommentFragmentHolder(itemView);
                break;
            case R.layout.item_good_detail_recommond:
                holder = new ItemGoodDetailRecommondHolder(itemView);
                break;
            case R.layout.item_good_detail_introduce:
                holder = new ItemGoodDetailIntroduceHolder(itemView);
                break;
            case R.layout.item_good_detail:
                holder = new ItemGoodDetailInfoHolder(itemView);
                break;
            case R.layout.item_good_recommoned_title:
                holder = new GoodsRecommonedHolder(itemView);
                break;
            // Of the three OffenBuy cases, only this holder receives the listener.
            case R.layout.item_offen_buy_good:
                holder = new ItemOffenBuyGoodHolder(itemView, mOnViewClickListener);
                break;
            case R.layout.item_offen_buy_empty:
                holder = new ItemOffenBuyEmptyHolder(itemView);
                break;
            case R.layout.item_offen_buy_recommond:
                holder = new ItemOffenBuyRecommondHolder(itemView);
                break;
            case R.layout.item_order_detail_good:
                holder = new OrderDetailGoodHolder(itemView);
                break;
        }
        // There is no default case, so an unmatched viewType reaches this line with holder still
        // null.
        return holder;
    }

    /**
     * Callback type stored by the factory and passed into holder constructors. It carries the
     * clicked view, the adapter position and the bound data object as an Object, which the
     * receiver has to cast to the expected item class.
     */
    public interface OnViewClickListener {
        void onViewClick(View view, int adapterPosition, Object dataObj);
    }
}
