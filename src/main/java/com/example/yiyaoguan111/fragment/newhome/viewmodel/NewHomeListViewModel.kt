/*
 * Backs the new home screen by gathering the data for many separate sections (store address,
 * popups, consultation records, categories, topics, health file, delivery status, famous doctors,
 * nearby stores, home banners and a login coupon) into LiveData that the fragment observes. Most
 * sections follow one pattern: a listener object turns the model's success or failure into
 * LiveData values, and a lazily built model registers that listener the first time its public
 * fetch method is called. Requests read the mutable sessionId at call time. Delivery info and the
 * login coupon use coroutine flows in viewModelScope instead of listeners.
 */
package com.example.yiyaoguan111.fragment.newhome.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.base.mvvm.model.BaseMvvmModel
import com.example.base.mvvm.model.IBaseModelListener
import com.example.base.mvvm.model.PagingResult
import com.example.base.mvvm.viewmodel.BaseMvvmViewModel
import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.networkapi.CommonNetWorkApi
import com.example.yiyaoguan111.ActivityConfig
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.entity.GetHealthInfoEntity
import com.example.yiyaoguan111.entity.GetHomeNewInfoService_V3Entity
import com.example.yiyaoguan111.entity.GetHomeNewService_V3_CfList_Entity
import com.example.yiyaoguan111.entity.GetHomeNewService_V3_Hp_Entity
import com.example.yiyaoguan111.entity.GetHomeNewService_V3_TypeList_Entity
import com.example.yiyaoguan111.entity.GetHomeNewService_V3_ZqList_Entity
import com.example.yiyaoguan111.entity.GetStoreidByJingWeiEntity
import com.example.yiyaoguan111.entity.Home_info_gllery
import com.example.yiyaoguan111.entity.HotPlanInfoEntity
import com.example.yiyaoguan111.entity.MsgPopEntity
import com.example.yiyaoguan111.entity.NewInquryListEntity
import com.example.yiyaoguan111.entity.NewInquryRecord
import com.example.yiyaoguan111.entity.OrderDeliveryInfoData
import com.example.yiyaoguan111.entity.ResponseResult
import com.example.yiyaoguan111.entity.SelectIndexGoodsEntity
import com.example.yiyaoguan111.entity.TemplateEntity
import com.example.yiyaoguan111.entity.TemplateItem
import com.example.yiyaoguan111.fragment.newhome.api.NewHomeApiInterface
import com.example.yiyaoguan111.fragment.newhome.model.FamousDoctorListEntity
import com.example.yiyaoguan111.fragment.newhome.model.GetFamousDoctorListModel
import com.example.yiyaoguan111.fragment.newhome.model.GetHomeNewInfoModel
import com.example.yiyaoguan111.fragment.newhome.model.GetNearByStoreListModel
import com.example.yiyaoguan111.fragment.newhome.model.GetStoreIdModel
import com.example.yiyaoguan111.fragment.newhome.model.HealthInfoModel
import com.example.yiyaoguan111.fragment.newhome.model.HomePageNoticeModel
import com.example.yiyaoguan111.fragment.newhome.model.InquryListModel
import com.example.yiyaoguan111.fragment.newhome.model.NearByStoreEntity
import com.example.yiyaoguan111.fragment.newhome.model.NearByStoreListEntity
import com.example.yiyaoguan111.fragment.newhome.model.NewHomeListModel
import com.example.yiyaoguan111.fragment.newhome.model.NewerCouponEntity
import com.example.yiyaoguan111.fragment.newhome.model.SaveHomePageNoticeModel
import com.example.yiyaoguan111.fragment.newhome.model.TemplateListModel
import com.example.yiyaoguan111.fragment.newhome.model.UpdatePopHasReadModel
import com.example.yiyaoguan111.model.SelectAddress
import com.example.yiyaoguan111.util.CacheUtils
import com.jalnolia.live.network.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 首页数据
 */
class NewHomeListViewModel(var sessionId: String) :
    BaseMvvmViewModel<SelectIndexGoodsEntity, SelectIndexGoodsEntity, NewHomeListModel>() {

    //默认收货地址
    val saveAddressLiveData = MutableLiveData<SelectAddress>()
    /**
     * Receives the store-lookup error message, with a null message turned into an empty string so
     * observers always get a non-null value.
     */
    val getStoreIdFail = MutableLiveData<String>()
    /**
     * Turns the location lookup result into one SelectAddress and always posts it to
     * saveAddressLiveData, choosing between the user's default address and a location-only
     * fallback.
     */
    private val getStoreIdListener =
        object : IBaseModelListener<GetStoreidByJingWeiEntity, GetStoreidByJingWeiEntity> {
            override fun onLoadSuccess(
                model: BaseMvvmModel<GetStoreidByJingWeiEntity, GetStoreidByJingWeiEntity>,
                data: ArrayList<GetStoreidByJingWeiEntity>,
                vararg result: PagingResult
            ) {
                // Only the first element of the result list is read, and nothing is posted when
                // its data is null.
                data[0].data?.let {
                    // The saved address is used only when the list is non-empty and its first
                    // entry has a store id; an address with an empty storeId falls through to the
                    // fallback branch.
                    if (it.defaultReceiverMap.addressList != null && it.defaultReceiverMap.addressList.isNotEmpty() && !it.defaultReceiverMap.addressList[0].storeId.isNullOrEmpty()) {
                        //存储地址
                        val address = SelectAddress()
                        // Every field is copied from that same first address entry, so id,
                        // coordinates and store always describe one saved address.
                        address.storeId =
                            it.defaultReceiverMap.addressList[0].storeId
                        address.address =
                            it.defaultReceiverMap.addressList[0].address
                        address.id =
                            it.defaultReceiverMap.addressList[0].id
                        address.longitude =
                            it.defaultReceiverMap.addressList[0].longitude
                        address.latitude =
                            it.defaultReceiverMap.addressList[0].latitude
                        saveAddressLiveData.value = address
                    } else {
                        //在服务区外，或者获取不到选中
                        val address = SelectAddress()
                        // A storeId of "-1" or an empty value is treated as no store and becomes
                        // null, so observers can test for null alone; for example "-1" gives null,
                        // while "1023" is kept.
                        address.storeId =
                            if (!TextUtils.isEmpty(it.defaultReceiverMap.storeId) && it.defaultReceiverMap.storeId != "-1") {
                                it.defaultReceiverMap.storeId
                            } else {
                                null
                            }
                        // With no usable saved address, the display text comes from the app's
                        // runtime config under LOCATION_SITE_POINT rather than from the response.
                        address.address =
                            BaseApplication.getInstance().runtineConfig.get(
                                ActivityConfig.LOCATION_SITE_POINT
                            )
                        // An empty id marks this address as not being one of the user's saved
                        // addresses; the coordinates come from the response's top level instead.
                        address.id = ""
                        address.longitude = it.longitude
                        address.latitude = it.latitude
                        saveAddressLiveData.value = address
                    }
                }
            }

            override fun onLoadFail(
                model: BaseMvvmModel<GetStoreidByJingWeiEntity, GetStoreidByJingWeiEntity>,
                message: String?,
                vararg result: PagingResult
            ) {
                getStoreIdFail.value = message ?: ""
            }

        }
    /**
     * Built and bound to its listener on the first getStoreId call; later calls reuse this one
     * instance and its registration.
     */
    private val getStoreIdModel: GetStoreIdModel by lazy {
        GetStoreIdModel().also { it.regist(getStoreIdListener) }
    }

    /**
     * 获取新人弹窗
     */
    val pageNoticeLiveData = MutableLiveData<ArrayList<MsgPopEntity.NoticePop>>()

    /**
     * 获取月报弹窗
     */
    val monthReportLiveData = MutableLiveData<ArrayList<MsgPopEntity.NoticePop>>()

    /**
     * 获取年报弹窗
     */
    val yearReportLiveData = MutableLiveData<ArrayList<MsgPopEntity.NoticePop>>()
    /**
     * Gets the error text for the popup request, including the local "please log in" message
     * posted when there is no session.
     */
    val pageNoticeFailLiveData = MutableLiveData<String>()
    /**
     * Set whenever the response carries a login coupon, before any popup choice is made.
     */
    val newerGiftLiveData = MutableLiveData<MsgPopEntity.LoginCoupon>()
    /**
     * True only when the response's continueShow field is exactly "1"; any other value, including
     * null, gives false.
     */
    val continueShow = MutableLiveData<Boolean>()
    /**
     * Sends the popup response to exactly one target: the gift LiveData alone, or one of the year
     * report, month report or new-user LiveData, in that order of priority.
     */
    private val homePageNoticeModelListener =
        object : IBaseModelListener<MsgPopEntity, MsgPopEntity.NoticePop> {
            override fun onLoadSuccess(
                model: BaseMvvmModel<MsgPopEntity, MsgPopEntity.NoticePop>,
                data: java.util.ArrayList<MsgPopEntity.NoticePop>,
                vararg result: PagingResult
            ) {
                //是否有继续显示机制
                continueShow.value = data[0].continueShow == "1"
                // A coupon with action "1" stops the method here, so no report or notice popup is
                // posted in the same call; for example action "1" with reportPop "1" sets only
                // newerGiftLiveData.
                if (data[0].loginCoupon != null) {
                    newerGiftLiveData.value = data[0].loginCoupon
                    if (data[0].loginCoupon?.action == "1") {
                        //返回1才展示大礼包，0不展示
                        return
                    }
                }
                when {
                    //返回具体对象展示弹窗
                    data[0].yearReport != null -> {
                        yearReportLiveData.value = data
                    }
                    //返回1展示弹窗
                    data[0].reportPop == "1" -> {
                        monthReportLiveData.value = data
                    }
                    // A popup with no noticeId and no report flag posts nothing, so observers keep
                    // their previous value.
                    data[0].noticeId.isNullOrEmpty() -> {
                        //弹窗为空
                    }
                    else -> {
                        //新人弹窗
                        pageNoticeLiveData.value = data
                    }
                }
            }

            override fun onLoadFail(
                model: BaseMvvmModel<MsgPopEntity, MsgPopEntity.NoticePop>,
                message: String?,
                vararg result: PagingResult
            ) {
                pageNoticeFailLiveData.value = message ?: ""
            }
        }
    private val homePageNoticeModel: HomePageNoticeModel by lazy {
        HomePageNoticeModel().also { it.regist(homePageNoticeModelListener) }
    }
    /**
     * Null is posted when there is no session, so observers must handle a null record.
     */
    val inquryRecordLiveData = MutableLiveData<NewInquryRecord>()
    private val inquryListModelListener =
        object : IBaseModelListener<NewInquryListEntity, NewInquryRecord> {
            override fun onLoadSuccess(
                model: BaseMvvmModel<NewInquryListEntity, NewInquryRecord>,
                data: java.util.ArrayList<NewInquryRecord>,
                vararg result: PagingResult
            ) {
                // Only the first consultation record is published; failures post nothing and leave
                // the last value in place.
                inquryRecordLiveData.value = data[0]
            }

            override fun onLoadFail(
                model: BaseMvvmModel<NewInquryListEntity, NewInquryRecord>,
                message: String?,
                vararg result: PagingResult
            ) {
            }
        }
    private val inquryListModel: InquryListModel by lazy {
        InquryListModel().also { it.regist(inquryListModelListener) }
    }
    val categoryLiveData = MutableLiveData<ArrayList<GetHomeNewService_V3_TypeList_Entity>>()
    /**
     * Maps template items into the category entity used by the category grid, building a new list
     * on each success.
     */
    private val categoryModelListener = object : IBaseModelListener<TemplateEntity, TemplateItem> {
        override fun onLoadSuccess(
            model: BaseMvvmModel<TemplateEntity, TemplateItem>,
            data: ArrayList<TemplateItem>,
            vararg result: PagingResult
        ) {
            val categoryList = ArrayList<GetHomeNewService_V3_TypeList_Entity>()
            for (item in data) {
                val entity = GetHomeNewService_V3_TypeList_Entity()
                // Note the field pairing: img_url becomes img, title_url becomes titleUrl, and
                // img_link becomes imgUrl.
                entity.img = item.img_url
                entity.title = item.title
                entity.titleUrl = item.title_url
                entity.imgUrl = item.img_link
                categoryList.add(entity)
            }
            categoryLiveData.value = categoryList
        }

        override fun onLoadFail(
            model: BaseMvvmModel<TemplateEntity, TemplateItem>,
            message: String?,
            vararg result: PagingResult
        ) {
            // A failure posts an empty list rather than an error, so the category section is
            // cleared instead of keeping stale items.
            categoryLiveData.value = ArrayList<GetHomeNewService_V3_TypeList_Entity>()
        }
    }
    private val categoryListModel: TemplateListModel by lazy {
        TemplateListModel().also { it.regist(categoryModelListener) }
    }
    /**
     * Holds the topic section items as the template model returns them; a failure posts an empty
     * list.
     */
    val featureSessionLiveData = MutableLiveData<ArrayList<TemplateItem>>()
    private val featureSessionModelListener =
        object : IBaseModelListener<TemplateEntity, TemplateItem> {
            override fun onLoadSuccess(
                model: BaseMvvmModel<TemplateEntity, TemplateItem>,
                data: ArrayList<TemplateItem>,
                vararg result: PagingResult
            ) {
                featureSessionLiveData.value = data
            }

            override fun onLoadFail(
                model: BaseMvvmModel<TemplateEntity, TemplateItem>,
                message: String?,
                vararg result: PagingResult
            ) {
                featureSessionLiveData.value = ArrayList()
            }
        }
    /**
     * A separate TemplateListModel instance from the category one, so the two template requests
     * each report to their own listener.
     */
    private val featureSessionModel: TemplateListModel by lazy {
        TemplateListModel().also { it.regist(featureSessionModelListener) }
    }
    val healthInfoLiveData = MutableLiveData<GetHealthInfoEntity.HomeInfo>()
    private val healthInfoModelListener =
        object : IBaseModelListener<GetHealthInfoEntity, GetHealthInfoEntity.HomeInfo> {
            override fun onLoadSuccess(
                model: BaseMvvmModel<GetHealthInfoEntity, GetHealthInfoEntity.HomeInfo>,
                data: java.util.ArrayList<GetHealthInfoEntity.HomeInfo>,
                vararg result: PagingResult
            ) {
                // Publishes the first health record only; failures post nothing.
                healthInfoLiveData.value = data[0]
            }

            override fun onLoadFail(
                model: BaseMvvmModel<GetHealthInfoEntity, GetHealthInfoEntity.HomeInfo>,
                message: String?,
                vararg result: PagingResult
            ) {
            }
        }
    private val healthInfoModel: HealthInfoModel by lazy {
        HealthInfoModel().also { it.regist(healthInfoModelListener) }
    }
    // 配送信息LiveData
    private val _deliveryInfo = MutableLiveData<OrderDeliveryInfoData>()
    /**
     * Exposes the same MutableLiveData instance as the private field, so writes through either
     * name reach the same observers.
     */
    val deliveryInfoLiveData: MutableLiveData<OrderDeliveryInfoData> = _deliveryInfo

    // 保存首页通知信息
    val savePageNoticeLiveData = MutableLiveData<MsgPopEntity.NoticePop>()
    val savePageNoticeFailLiveData = MutableLiveData<String>()
    /**
     * Link type and address from the latest saveHomePageNotice call; the save response carries no
     * link data, so success echoes these stored values.
     */
    private var mLinkType = ""
    private var mLinkAddress = ""
    private val saveHomePageNoticeModelListener = object : IBaseModelListener<CommonEntity, CommonEntity> {
        override fun onLoadSuccess(
            model: BaseMvvmModel<CommonEntity, CommonEntity>,
            data: ArrayList<CommonEntity>,
            vararg result: PagingResult
        ) {
            // A new NoticePop holding only the stored link fields is posted so the view can follow
            // the clicked notice's link after the save succeeds.
            val noticePop = MsgPopEntity.NoticePop()
            noticePop.linkType = mLinkType
            noticePop.linkAddress = mLinkAddress
            savePageNoticeLiveData.value = noticePop
        }

        override fun onLoadFail(
            model: BaseMvvmModel<CommonEntity, CommonEntity>,
            message: String?,
            vararg result: PagingResult
        ) {
            savePageNoticeFailLiveData.value = message ?: ""
        }
    }
    /**
     * Only the most recent call's link values are held, so if two saves overlap, each success
     * reports the later call's link.
     */
    private val saveHomePageNoticeModel: SaveHomePageNoticeModel by lazy {
        SaveHomePageNoticeModel().also { it.regist(saveHomePageNoticeModelListener) }
    }

    // 首页-名医数据
    val famousDoctorListLiveData = MutableLiveData<FamousDoctorListEntity?>()
    private val getFamousDoctorListListener =
        object : IBaseModelListener<Response<FamousDoctorListEntity>, FamousDoctorListEntity> {
            override fun onLoadSuccess(
                model: BaseMvvmModel<Response<FamousDoctorListEntity>, FamousDoctorListEntity>,
                data: ArrayList<FamousDoctorListEntity>, vararg result: PagingResult
            ) {
                // The first entry is published on success and null on failure, so observers use
                // null to hide the doctor section.
                famousDoctorListLiveData.value = data[0]
            }

            override fun onLoadFail(
                model: BaseMvvmModel<Response<FamousDoctorListEntity>, FamousDoctorListEntity>,
                message: String?,
                vararg result: PagingResult
            ) {
                famousDoctorListLiveData.value = null
            }

        }
    private val getFamousDoctorListModel: GetFamousDoctorListModel by lazy {
        GetFamousDoctorListModel().also { it.regist(getFamousDoctorListListener) }
    }

    // 获取附近门店列表
    val nearByStoreLiveData = MutableLiveData<ArrayList<NearByStoreListEntity>>()
    val nearByStoreFailLiveData = MutableLiveData<String>()
    private val getNearByStoreModelListener =
        object : IBaseModelListener<NearByStoreEntity, NearByStoreListEntity> {
            override fun onLoadSuccess(
                model: BaseMvvmModel<NearByStoreEntity, NearByStoreListEntity>,
                data: java.util.ArrayList<NearByStoreListEntity>,
                vararg result: PagingResult
            ) {
                // Publishes the whole nearby store list unchanged; failures go to
                // nearByStoreFailLiveData instead.
                nearByStoreLiveData.value = data
            }

            override fun onLoadFail(
                model: BaseMvvmModel<NearByStoreEntity, NearByStoreListEntity>,
                message: String?,
                vararg result: PagingResult
            ) {
                nearByStoreFailLiveData.value = message ?: ""
            }
        }
    private val getNearByStoreModel: GetNearByStoreListModel by lazy {
        GetNearByStoreListModel().also { it.regist(getNearByStoreModelListener) }
    }

    // 首页信息
    val homeNewInfoLiveData = MutableLiveData<List<GetHomeNewService_V3_CfList_Entity>>()
    val topNewsLiveData = MutableLiveData<List<Home_info_gllery?>>()
    val hotPlanListLiveData = MutableLiveData<List<HotPlanInfoEntity?>>()
    val zqLiveData = MutableLiveData<List<GetHomeNewService_V3_ZqList_Entity>>()
    val homeNewInfoFailLiveData = MutableLiveData<String>()
    /**
     * One home info response is split into four LiveData so each screen section can observe only
     * its own part.
     */
    private val getHomeNewInfoModelListener =
        object : IBaseModelListener<GetHomeNewInfoService_V3Entity, GetHomeNewService_V3_Hp_Entity> {
            override fun onLoadSuccess(
                model: BaseMvvmModel<GetHomeNewInfoService_V3Entity, GetHomeNewService_V3_Hp_Entity>,
                data: java.util.ArrayList<GetHomeNewService_V3_Hp_Entity>,
                vararg result: PagingResult
            ) {
                // Only the first result element is read.
                homeNewInfoLiveData.value = data[0].cfList
                // The single hot plan object is wrapped in a one-element list, which may hold null
                // because the list type allows it.
                hotPlanListLiveData.value = listOf(data[0].hotPlanInfo)
                topNewsLiveData.value = data[0].getmList()
                zqLiveData.value = data[0].zqList
            }

            override fun onLoadFail(
                model: BaseMvvmModel<GetHomeNewInfoService_V3Entity, GetHomeNewService_V3_Hp_Entity>,
                message: String?,
                vararg result: PagingResult
            ) {
                homeNewInfoFailLiveData.value = message ?: ""
            }
        }
    /**
     * Built and registered on the first getHomeNewInfo call.
     */
    private val getHomeNewInfoModel: GetHomeNewInfoModel by lazy {
        GetHomeNewInfoModel().also { it.regist(getHomeNewInfoModelListener) }
    }

    // 更新弹窗阅读状态
    private val updatePopModel:UpdatePopHasReadModel by lazy {
        // Created without a listener, so the result of marking a popup read is not turned into any
        // LiveData.
        UpdatePopHasReadModel()
    }
    /**
     * Written only by receiveLoginCoupon, which moves it through LOADING, a possible LOADING_FAIL,
     * then LOAD_COMPLETE.
     */
    val loadingLiveData = MutableLiveData<ViewStatus>()
    val healthOneCouponLiveData = MutableLiveData<NewerCouponEntity>()

    /**
     * Supplies the primary model used by getIndexGoodsList and getOrderDeliveryInfo through the
     * base class's model property.
     */
    override fun createModel(): NewHomeListModel {
        return NewHomeListModel()
    }

    /**
     * 获取商品列表
     */
    fun getIndexGoodsList(storeId: String, sessionId: String) {
        // Takes its own sessionId argument rather than the view model's sessionId field.
        model.getIndexGoodList(storeId, sessionId)
    }

    /**
     * 获取storeId
     */
    fun getStoreId(longitude: String, latitude: String) {
        // Sends the view model's current sessionId along with the coordinates.
        getStoreIdModel.getStoreId(longitude, latitude, sessionId)
    }

    /**
     * 获取新人弹窗
     */
    fun getHomePageNotice() {
        // With no session the popup request is skipped and a login prompt is posted as a failure
        // message.
        if (sessionId.isEmpty()) {
            pageNoticeFailLiveData.value = "请先登录"
        } else {
            homePageNoticeModel.getHomePageNotice(sessionId)
        }
    }

    /**
     * 获取问诊记录
     */
    fun getInquryList() {
        // Logged-out users get null instead of a network call, which clears any earlier record.
        if (sessionId.isNotEmpty()) {
            inquryListModel.getInquryRecordList(sessionId)
        } else {
            inquryRecordLiveData.value = null
        }
    }

    /**
     * 首页分类
     */
    fun getTemplateListForCategory() {
        // The template key picks which server template fills the category grid.
        categoryListModel.getTemplateList("category_main_o2o_app")
    }

    /**
     * 首页专题
     */
    fun getTemplateListForFeatureSession() {
        // Uses a different template key from the category call and reports to the feature session
        // listener.
        featureSessionModel.getTemplateList("index_activity_o2o_app")
    }

    /**
     * 获取用户健康档案
     */
    fun getHealthInfo() {
        // The record id comes from local cache, with "" as the default when none has been stored.
        if (sessionId.isNotEmpty()) {
            healthInfoModel.getHealthInfo(
                sessionId,
                CacheUtils.getString(BaseApplication.getInstance(), "USER_RECORD_ID", "")
            )
        } else {
            healthInfoLiveData.value = null
        }
    }

    /**
     * 获取订单配送详情
     */
    fun getOrderDeliveryInfo() {
        // The flow is collected in viewModelScope, so it is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            model.getOrderDeliveryInfo(sessionId).collectLatest { data ->
                if (data is ResponseResult.Success) {
                    data.result.let {
                        // Only a status code of exactly "200" publishes the data; any other code
                        // posts null.
                        if (it.statusCode == "200") {
                            _deliveryInfo.value = it.data
                        } else {
                            _deliveryInfo.value = null
                        }
                    }
                }
                if (data is ResponseResult.Failure) {
                    data.throwable
                    // A failed request also posts null, so observers see the same empty state for
                    // a failed request as for a non-200 reply.
                    _deliveryInfo.value = null
                }
            }
        }
    }

    /**
     * 保存首页通知信息
     */
    fun saveHomePageNotice(clickPosition: String, noticeId: String, linkType: String, linkAddress: String) {
        // The link fields are stored before the request starts so the success listener can read
        // them when the response arrives.
        mLinkType = linkType
        mLinkAddress = linkAddress
        saveHomePageNoticeModel.saveHomePageNotice(sessionId, clickPosition, noticeId)
    }

    /**
     * 获取名医信息
     */
    fun getFamousDoctorList(memcardno: String, department: String = "") {
        // An empty card number returns at once, leaving famousDoctorListLiveData unchanged.
        if (memcardno.isEmpty()) return
        // Department defaults to an empty string and is always sent as a key in the map.
        getFamousDoctorListModel.getFamousDoctorList(
            hashMapOf(
                "memcardno" to memcardno,
                "department" to department
            )
        )
    }

    /**
     * 获取附近门店列表
     */
    fun getNearByStore(latitude: String, longitude: String) {
        // Latitude comes before longitude here, the reverse of getStoreId's parameter order.
        getNearByStoreModel.getNearByStore(latitude, longitude)
    }

    /**
     * 获取首页信息
     */
    fun getHomeNewInfo() {
        // Takes no arguments; results are split across the four home info LiveData.
        getHomeNewInfoModel.getHomeNewInfo()
    }

    /**
     * 更新已读状态
     */
    fun updatePopHasRead(id: String) {
        updatePopModel.updatePopHasRead(id)
    }

    /**
     * 领取登录送的优惠劵
     */
    fun receiveLoginCoupon(sessionId: String, receiveId: String) {
        // Uses its own sessionId argument instead of the view model's field.
        viewModelScope.launch {
            // The block runs on the IO dispatcher because of flowOn below, so the service lookup
            // and network call stay off the main thread.
            flow {
                val api = CommonNetWorkApi.getService(NewHomeApiInterface::class.java)
                val params = mapOf(
                    "sessionId" to sessionId,
                    "receiveId" to receiveId
                )
                val response = api.claimLoginCoupon(params)
                // A response that is not successful becomes a Failure carrying the server's
                // message, so both failure kinds reach the collector the same way.
                if (response.isSuccess) {
                    emit(ResponseResult.Success(response.data))
                } else {
                    emit(ResponseResult.Failure(Throwable(response.message)))
                }
            }.catch {
                // Exceptions thrown upstream are turned into a Failure value, so the collector
                // still runs and the flow completes normally.
                emit(ResponseResult.Failure(Throwable(it.message)))
            }.flowOn(Dispatchers.IO)
                .onStart {
                    // onStart, onCompletion and the collector run in viewModelScope's context
                    // rather than on IO, so they can set LiveData values directly.
                    loadingLiveData.value = ViewStatus.LOADING
                }.onCompletion {
                    // Runs after the collector has handled the emission, so a failed claim posts
                    // LOADING_FAIL first and then LOAD_COMPLETE; observers must read the failure
                    // text when it arrives.
                    loadingLiveData.value = ViewStatus.LOAD_COMPLETE
                }.collectLatest {
                    if (it is ResponseResult.Failure) {
                        // A null exception message falls back to "领取失败" so the failure state
                        // always has text.
                        loadingLiveData.value = ViewStatus.LOADING_FAIL.also { status ->
                            status.content = it.throwable?.message ?: "领取失败"
                        }
                    }
                    if (it is ResponseResult.Success) {
                        healthOneCouponLiveData.value = it.result
                    }
                }
        }
    }

    /**
     * Passes the same sessionId to each view model it builds, so instances made by the provider
     * start with the caller's session.
     */
    class NewHomeListViewModelFactory(val sessionId: String) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return NewHomeListViewModel(sessionId) as T
        }

    }
}
