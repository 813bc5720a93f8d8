/*
 * Loads and edits the blood sugar records of a measured person, or of the logged-in user when
 * measureId is empty, by collecting Flows from UserSugarModel and publishing the results through
 * LiveData. The field type picks the path: 0 pages through single measurements, and any other
 * value first checks the CGM sign status and then pages through continuous data. The paging
 * requests share page and pageSize. The one-off actions (delete, uniqueId, report) instead return
 * a liveData builder whose request starts only when that LiveData is observed.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.bluetooth.user.common.IItemType
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class UserSugarViewModel(val measureId: String) : ViewModel() {
    /**
     * 0 selects single-measurement records; any other value routes initData to getSignStatus and
     * loadNextPage to getContinueHealthData.
     */
    var type: Int = 0
    /**
     * 1-based page number sent as a string; refresh and initData reset it to 1, while loadNextPage
     * sends whatever value it currently holds.
     */
    internal var page = 1
    private val pageSize = "30"
    /**
     * Lazy, so the model is built on the first request and every later call reuses the same
     * instance and measureId.
     */
    private val userSugarModel by lazy { UserSugarModel(measureId) }
    val errorMsgLiveData = MutableLiveData<String>()
    val viewStatusLiveData by lazy { MutableLiveData<ViewStatus>() }
    val headDataLiveData by lazy { MutableLiveData<DetailList>() }
    val refreshLiveData by lazy { MutableLiveData<MutableList<IItemType>>() }
    val loadMoreLiveData by lazy { MutableLiveData<MutableList<IItemType>>() }
    val itemDataEmptyLiveData by lazy { MutableLiveData<MutableList<IItemType>>() }
    val allDataEmpty by lazy { MutableLiveData<MutableList<IItemType>>() }
    val cgmStatus by lazy { MutableLiveData<CGMStatus>() }
    private val userId: String

    init {
        // Without a measure id the records belong to the logged-in user
        userId = if(measureId.isEmpty()){
            // Falls back to an empty string when no token is cached.
            CacheUtils.getString(BaseApplication.getInstance(), StringUtil.TOKEN, "")
        }else{
            measureId
        }
    }

    /**
     * Resets paging and fetches only the latest data; unlike initData it does not post LOADING.
     */
    fun refresh() {
        page = 1
        getLatestData()
    }

    /**
     * LOADING is posted before branching, so the view shows progress while the first page or the
     * sign status is requested.
     */
    fun initData(authorizationType: String) {
        page = 1
        viewStatusLiveData.value = ViewStatus.LOADING
        if (type == 0) {
            getSingleHealthData()
        } else{
            getSignStatus(authorizationType)
        }
    }


    /**
     * Skips the sign status check and asks directly for continuous data at the current page.
     */
    fun loadNextPage(authorizationType: String) {
        if (type == 0) {
            getSingleHealthData()
        } else
            getContinueHealthData(authorizationType)

    }

    fun getLatestData() {
        viewModelScope.launch {
            // With collectLatest, a new emission cancels the handler still running for the
            // previous one.
            userSugarModel.getLatestData().collectLatest { result ->
                handleLatestDataResult(result)
            }
        }
    }

    /**
     * 获取当前用户绑定的cgm状态
     */
    fun getSignStatus(authorizationType: String) {
        viewModelScope.launch {
            userSugarModel.getSignStatus().collectLatest { result ->
                handleSignStatusResult(authorizationType, result)
            }
        }
    }

    internal fun getContinueHealthData(authorizationType: String?) {
        // Created before launch, so one collector handles the completion of this request;
        // onCompletion passes the cause, which is null on normal completion.
        val collector = ContinueHealthDataCompletedCollector(this)
        viewModelScope.launch {
            // A null authorizationType is sent as an empty string.
            userSugarModel.getContinueHealthData(page.toString(), pageSize, authorizationType ?: "")
                .onCompletion { collector(this, it) }
                .collectLatest { result ->
                    handleContinueHealthDataResult(authorizationType, result)
                }
        }
    }

    private fun getSingleHealthData() {
        val callback = SingleHealthDataCallback(this)
        viewModelScope.launch {
            userSugarModel.getSingleHealthData(page.toString(), pageSize)
                .onCompletion { finishSingleHealthData() }
                .collectLatest { result -> callback(result) }
        }
    }

    /**
     * The request starts when the returned LiveData gains an active observer. It emits "OK" on
     * success; every failure is reported through errorMsgLiveData instead.
     */
    fun delteContinueData(deviceSn: String, sessionId: String): LiveData<String> = liveData {
        // The LiveDataScope is captured so the emitter can emit into the LiveData returned to the
        // caller.
        val scope = this
        val loading = DelteContinueLoadingCollector(this@UserSugarViewModel)
        val error = DelteContinueErrorCollector(this@UserSugarViewModel)
        val completed = DelteContinueCompletedCollector(this@UserSugarViewModel)
        val emitter = DelteContinueResultEmitter(this@UserSugarViewModel)
        // onStart runs before the request. Because catch sits above onCompletion, an exception it
        // handles reaches onCompletion as a null cause.
        userSugarModel.delteContinueData(deviceSn, sessionId)
            .onStart { loading(this) }
            .catch { error(this, it) }
            .onCompletion { completed(this, it) }
            .collectLatest { result -> emitter(result, scope) }
    }

    fun deleteItem(dataId: String, reportId: String?): LiveData<String> = liveData {
        var userRecordId = ""
        // Only the logged-in user's deletion sends the cached record id; for a measured person it
        // stays empty.
        if (measureId.isEmpty()){
            userRecordId = CacheUtils.getString(BaseApplication.getInstance(), "USER_RECORD_ID", "")
        }
        val scope = this
        val loading = DeleteItemLoadingCollector(this@UserSugarViewModel)
        val error = DeleteItemErrorCollector(this@UserSugarViewModel)
        val completed = DeleteItemCompletedCollector(this@UserSugarViewModel)
        val emitter = DeleteItemResultEmitter(this@UserSugarViewModel)
        userSugarModel.deleteHealthData(dataId, "xuetang", userId,reportId,userRecordId)
            .onStart { loading(this) }
            .catch { error(this, it) }
            .onCompletion { completed(this, it) }
            .collectLatest { result -> emitter(result, scope) }
    }

    /**
     * Emits the uniqueId for signing a CGM; failures post a message and emit nothing.
     */
    fun getUniqueId(): LiveData<String> = liveData {
        val loading = UniqueIdLoadingCollector(this@UserSugarViewModel)
        val error = UniqueIdErrorCollector(this@UserSugarViewModel)
        val completed = UniqueIdCompletionCollector(this@UserSugarViewModel)
        // Receives the LiveDataScope so the result can be emitted into the returned LiveData.
        val collector = UniqueIdResultCollector(this@UserSugarViewModel, this)
        userSugarModel.getUniqueId()
            .onStart { loading(this) }
            .catch { error(this, it) }
            .onCompletion { completed(this, it) }
            .collectLatest { result -> collector(result) }
    }

    /**
     * Emits the report file path only on success. Otherwise the error text goes to
     * errorMsgLiveData and the LiveData stays unset.
     */
    fun getReport(deviceSn: String): LiveData<String> = liveData {
        val scope = this
        userSugarModel.getReport(deviceSn)
            .onStart { showReportLoading() }
            .catch { reportError(it) }
            .onCompletion { reportComplete() }
            .collectLatest { result -> emitReport(scope, result) }
    }

    /**
     * Needed because the ViewModel's constructor takes measureId, which a no-argument factory
     * could not supply.
     */
    class UserBloodSugarListViewModelFactory(val measureId: String) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Unchecked cast: this returns a UserSugarViewModel whatever modelClass is requested.
            return UserSugarViewModel(measureId) as T
        }
    }

}
