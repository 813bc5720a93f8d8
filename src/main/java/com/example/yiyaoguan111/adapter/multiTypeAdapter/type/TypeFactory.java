/*
 * Declares the visitor side of the multi-type lists: a Visitable subclass implements
 * type(TypeFactory) by calling the overload here for its own class, and the adapter uses the
 * returned int as the RecyclerView view type. The same int is later passed to onCreateViewHolder
 * and, in HealthPlanDetailAdapter, inflated as a layout resource, so each overload must return a
 * layout id. Overload choice happens at compile time from the static type of the argument, so an
 * entity resolves to the most specific declared class it matches. Adding a row type means a new
 * overload, an implementation in each factory, and a holder branch in onCreateViewHolder.
 */
package com.example.yiyaoguan111.adapter.multiTypeAdapter.type;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
import com.example.yiyaoguan111.viewholder.OrderGoodEntity;

/**
 * Two entity classes may return the same id, in which case they share a view type, a layout and
 * the holders recycled for it.
 */
public interface TypeFactory {
    int type(AllPlanItemEntity allPlanItemEntity);

    int type(OnLinePlan onLinePlan);

    int type(InquryRxGood remoteData);

    int type(InquryRxPlan onLinePlan);

    int type(RxGoodFoot goodFoot);

    int type(RxGoodHead goodHead);

    int type(RxGoodsItemEntity values);

    /**
     * CartGoods rows are also what BetterViewHolder.getSelectOrUnSelectIds filters by shelf, stock
     * and checked flags.
     */
    int type(CartGoods cartGoods);

    int type(CartStoreEntity values);

    int type(InquryData rx);

    int type(HerbRequestList herbRequestList);

    /**
     * Nested classes are typed separately; none of their outer classes has an overload here, so
     * only the nested entries get a view type from the factory.
     */
    int type(InquryListEntity.UserInqury inqury);

    int type(RxWarmTip values);

    int type(RemoteGood values);

    /**
     * RemoteData rows are the prescriptions that BetterViewHolder.hasOptionalGood and
     * getSelectOrUnSelectIdsForRx inspect; their inquiry goods list yields RemoteGood entries,
     * which have their own overload above.
     */
    int type(RemoteData values);

    int type(OrderDeliveryEntity values);

    int type(GetHomeNewService_V3_CfList_Entity values);

    int type(GetHomeNewService_V3_ZqList_Entity values);

    int type(PlanDetail values);

    int type(GetCategoryProductListEntity values);

    int type(GetHealthTopNewsEntity values);

    int type(PlanInfo values);

    int type(GoodDetailInfo values);

    int type(GoodDetailIntroduce values);

    int type(GoodsRecommonedTitle values);

    int type(MultiParameterData values);

    int type(ValetCartGood values);

    int type(StoreInGoodsDetail values);

    int type(ItemCartGroup values);

    int type(GetPingLunAjaxURIServiceListEntity values);

    int type(GetPingLunAjaxURIServiceEntity values);

    int type(ValetPlan values);

    int type(LineEntity values);

    int type(GetUserAreaListEntity values);

    int type(OrderHeadEntity values);

    int type(HdUserEntity.HdUser values);

    int type(OrderInfoEntity values);

    int type(OrderFootEntity values);

    int type(MessageEntity.PushMessage values);

    int type(PlanTipinfo values);

    int type(PlanInstructionEntity values);

    int type(HerbCartInfo values);

    int type(MoreGoodTipEntity values);

    int type(ValetOrderSubmitOkDetail values);

    int type(UserFamilyRecordEntity.Recorder values);

    int type(CompanyVipCardEntity values);

    int type(OrderStatusEntity values);

    int type(CnzzEntity.CnzzGood values);

    int type(ShopCartGoodData values);

    int type(HealthPlanListEntity values);

    int type(HotPlanItemEntity values);

    int type(HotPlanCategory values);

    int type(DiseaseItem values);

    int type(OrderSubmitPlan values);

    int type(OnLineOrderItemEntity values);//已购买订单

    int type(OnLineOrderDetailItemEntity values);//已购买订单详情

    int type(GetHealthPLanDetailEntity.OnLinePlanInfo values);//已购买订单详情处方

    int type(OnLineOrderFootEntity values);//已购买订单尾部

    int type(GetFamilyDocPageEntity.Department values);//家庭医生科室

    int type(InquryGood values);

    int type(SelectIndexGood values);

    int type(OrderEditionTwoEntity.GoodList values);

    int type(OrderEditionTwoEntity.Prescription values);

    int type(O2oStoreListEntity.StoreEntity values);

    int type(OffenBuyData values);

    int type(OffenBuyEmptyEntity values);

    int type(OffenBuyRecommendTitle values);
    int type(OrderGoodEntity orderGoodEntity);

    /**
     * Receives the int returned by one of the type overloads, already used to inflate view, and
     * must return the holder for that layout. The result is raw: the adapter casts it and calls
     * bindItem with whatever item sits at that position, so a holder whose bindItem takes a
     * concrete entity type gets a ClassCastException if the factory pairs it with another type's
     * id. viewPool is the adapter's single shared pool for holders that host a nested
     * RecyclerView.
     */
    BetterViewHolder onCreateViewHolder(View view, int viewType, RecyclerView.RecycledViewPool viewPool);

    //蓝牙
    int type(BleDevice bleDevice);
}
