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

/**
 * Loads blood sugar records for measureId. Results reach the UI only through the LiveData fields
 * below. The delete and report calls return their own LiveData, which emits only on success.
 */
class UserSugarViewModel(val measureId: String) : ViewModel() {
    var type: Int = 0
    private var page = 1
    /**
     * A string, because the model takes paging values as strings.
     */
    private val pageSize = "30"
    /**
     * Created on first use with the same measureId this view model was given.
     */
    private val userSugarModel by lazy { UserSugarModel(measureId) }
    val errorMsgLiveData = MutableLiveData<String>()
    val viewStatusLiveData by lazy { MutableLiveData<ViewStatus>() }
    val headDataLiveData by lazy { MutableLiveData<DetailList>() }
    val refreshLiveData by lazy { MutableLiveData<ArrayList<IItemType>>() }
    val loadMoreLiveData by lazy { MutableLiveData<ArrayList<IItemType>>() }
    val itemDataEmptyLiveData by lazy { MutableLiveData<java.util.ArrayList<IItemType>>() }
    val allDataEmpty by lazy { MutableLiveData<java.util.ArrayList<IItemType>>() }
    val cgmStatus by lazy { MutableLiveData<CGMStatus>() }
    private val userId: String

    init {
        // Without a measure id the records belong to the logged-in user
        userId = if(measureId.isEmpty()){
            CacheUtils.getString(BaseApplication.getInstance(), StringUtil.TOKEN, "")
        }else{
            measureId
        }
    }

    fun refresh() {
        page = 1
        getLatestData()
    }

    fun initData(authorizationType: String) {
        page = 1
        viewStatusLiveData.value = ViewStatus.LOADING
        if (type == 0) {
            getSingleHealthData()
        } else{
            getSignStatus(authorizationType)
        }
    }


    fun loadNextPage(authorizationType: String) {
        if (type == 0) {
            getSingleHealthData()
        } else
            getContinueHealthData(authorizationType)

    }

    fun getLatestData() {
        viewModelScope.launch {
            userSugarModel.getLatestData().collectLatest { result ->
                when (result) {
                    is Resource.Default -> {}
                    is Resource.Success -> {
                        if (result.data.code == 0) {
                            with(result.data.redata) {
                                // type decides what initData and loadNextPage fetch: 0 means
                                // single records, any other value means continuous data. A missing
                                // deviceTypeId counts as 0, so this must run before those calls.
                                type = deviceTypeId?.toInt() ?: 0
                                // A head record with no dataId is shown as the empty state, and
                                // headDataLiveData is left unchanged.
                                if (dataId.isNullOrEmpty()) {
                                    viewStatusLiveData.postValue(ViewStatus.EMPTY)
                                } else {
                                    headDataLiveData.postValue(this)
                                }
                            }
                        } else {
                            errorMsgLiveData.postValue(result.data.message)
                            viewStatusLiveData.postValue(ViewStatus.ERROR)
                        }
                    }

                    is Resource.Failure -> {
                        viewStatusLiveData.postValue(ViewStatus.ERROR)
                    }
                }
            }
        }
    }

    /**
     * 获取当前用户绑定的cgm状态
     */
    fun getSignStatus(authorizationType: String) {
        viewModelScope.launch {
            userSugarModel.getSignStatus().collectLatest { result ->
                when (result) {
                    is Resource.Default -> {}
                    is Resource.Success -> {
                        if (result.data.code == 0) {
                            // Only a non-empty value other than "0" posts CGMStatus(false) and
                            // goes on to load continuous data. Null, empty or "0" posts
                            // CGMStatus(true) and loads nothing.
                            if (!result.data.data.isNullOrEmpty() && result.data.data != "0") {
                                cgmStatus.postValue(CGMStatus(false, result.data.msg))
                                getContinueHealthData(authorizationType)
                            } else {
                                cgmStatus.postValue(CGMStatus(true, result.data.msg))
                            }
                        } else {
                            errorMsgLiveData.postValue(result.data.message)
                            viewStatusLiveData.postValue(ViewStatus.ERROR)
                        }
                    }

                    is Resource.Failure -> {
                        viewStatusLiveData.postValue(ViewStatus.ERROR)
                    }
                }
            }
        }
    }

    internal fun getContinueHealthData(authorizationType: String) {
        viewModelScope.launch {
            userSugarModel.getContinueHealthData(page.toString(), pageSize,authorizationType)
                .onCompletion {
                    // This runs after the flow ends, whether it finished or failed. So CONTENT is
                    // posted after any ERROR or EMPTY set in the collector, and it is the last
                    // status observers receive.
                    viewStatusLiveData.postValue(ViewStatus.CONTENT)
                }
                .collectLatest { result ->
                    when (result) {
                        is Resource.Default -> {}
                        is Resource.Success -> {
                            if (result.data.code == 0) {
                                // A non-null redata with a null or empty dataList goes to
                                // allDataEmpty, not to the refresh or load-more stream.
                                if (result.data.redata!=null&&result.data.redata.dataList.isNullOrEmpty()){
                                    allDataEmpty.postValue(result.data.redata.dataList)
                                }else if (result.data.redata!=null){
                                    // Page 1 replaces the list and any later page appends to it.
                                    // That is why refresh and initData reset page first.
                                    if (page == 1) {
                                        // dataList is non-null here because the previous branch
                                        // took every null or empty list.
                                        refreshLiveData.postValue(result.data.redata.dataList!!)
                                    } else {
                                        loadMoreLiveData.postValue(result.data.redata.dataList!!)
                                    }
                                }else
                                    itemDataEmptyLiveData.postValue(result.data.redata.dataList)
                            } else {
                                errorMsgLiveData.postValue(result.data.message)
                                viewStatusLiveData.postValue(ViewStatus.ERROR)
                            }
                        }

                        is Resource.Failure -> {
                            viewStatusLiveData.postValue(ViewStatus.ERROR)
                        }
                    }
                }
        }
    }

    private fun getSingleHealthData() {
        viewModelScope.launch {
            userSugarModel.getSingleHealthData(page.toString(), pageSize)
                .onCompletion {
                    // This runs after the flow ends, even after an error, so CONTENT follows any
                    // ERROR or EMPTY posted in the collector.
                    viewStatusLiveData.postValue(ViewStatus.CONTENT)
                }
                .collectLatest { result ->
                    when (result) {
                        is Resource.Default -> {}
                        is Resource.Success -> {
                            if (result.data.code == 0) {
                                if (result.data.redata!=null &&result.data.redata.dataList.isNullOrEmpty()){
                                    allDataEmpty.postValue(result.data.redata.dataList)
                                }else if (result.data.redata!=null) {
                                    // Page 1 replaces the list and any later page appends to it.
                                    if (page == 1) {
                                        refreshLiveData.postValue(result.data.redata.dataList!!)
                                    } else {
                                        loadMoreLiveData.postValue(result.data.redata.dataList!!)
                                    }
                                } else {
                                    itemDataEmptyLiveData.postValue(result.data.redata.dataList)
                                }
                            } else {
                                errorMsgLiveData.postValue(result.data.message)
                                viewStatusLiveData.postValue(ViewStatus.ERROR)
                            }
                        }

                        is Resource.Failure -> {
                            viewStatusLiveData.postValue(ViewStatus.ERROR)
                        }
                    }
                }
        }

    }

    /**
     * The request starts when the returned LiveData gains an active observer. It emits "ok" only
     * for code 0. Every failure is reported through errorMsgLiveData instead.
     */
    fun delteContinueData(deviceSn: String, sessionId: String): LiveData<String> = liveData {
        userSugarModel.delteContinueData(deviceSn, sessionId).onStart {
            showLoading(true, "删除全部记录")
        }.catch {
            errorMsgLiveData.postValue("删除失败")
            showLoading(false, "删除全部记录")
        }.onCompletion {
            showLoading(false, "删除全部记录")
        }.collectLatest { result ->
            when (result) {
                is Resource.Default -> {}
                is Resource.Success -> {
                    if (result.data.code == 0) {
                        emit("ok")
                    } else {
                        errorMsgLiveData.postValue(result.data.message)
                    }
                }

                is Resource.Failure -> {
                    errorMsgLiveData.postValue("删除失败")
                }
            }
        }
    }

    fun deleteItem(dataId: String, reportId: String?): LiveData<String> = liveData {
        var userRecordId = ""
        // For the logged-in user's own records the cached USER_RECORD_ID is sent. For a measured
        // user an empty string is sent.
        if (measureId.isEmpty()){
            userRecordId = CacheUtils.getString(BaseApplication.getInstance(), "USER_RECORD_ID", "")
        }
        userSugarModel.deleteHealthData(dataId, "xuetang", userId,reportId,userRecordId)
            .onStart {
                showLoading(true, "删除")
            }.catch {
                errorMsgLiveData.postValue("删除失败")
                showLoading(false, "删除")
            }.onCompletion {
                showLoading(false, "删除")
            }.collectLatest { result ->
                when (result) {
                    is Resource.Default -> {}
                    is Resource.Success -> {
                        if (result.data.code == 0) {
                            emit("ok")
                        } else {
                            errorMsgLiveData.postValue(result.data.message)
                        }
                    }

                    is Resource.Failure -> {
                        errorMsgLiveData.postValue("删除失败")
                    }
                }
            }
    }

    /**
     * Emits the returned data only for code 0. Other codes and failures post a message and emit
     * nothing.
     */
    fun getUniqueId(): LiveData<String> = liveData {
        userSugarModel.getUniqueId()
            .onStart {
                showLoading(true)
            }.catch {
                errorMsgLiveData.postValue("数据异常")
                showLoading(false)
            }.onCompletion {
                showLoading(false)
            }.collectLatest { result ->
                when (result) {
                    is Resource.Default -> {}
                    is Resource.Success -> {
                        if (result.data.code == 0) {
                            emit(result.data.data)
                        } else {
                            errorMsgLiveData.postValue(result.data.message)
                        }
                    }
                    is Resource.Failure -> {
                        errorMsgLiveData.postValue("数据异常")
                    }
                }
            }
    }

    /**
     * Emits the report data only for code 0. Otherwise the error text goes to errorMsgLiveData and
     * the LiveData stays unset.
     */
    fun getReport(deviceSn: String): LiveData<String> = liveData {
        userSugarModel.getReport(deviceSn)
            .onStart {
                showLoading(true)
            }.catch {
                errorMsgLiveData.postValue("生成报告失败")
                showLoading(false)
            }.onCompletion {
                showLoading(false)
            }.collectLatest { result ->
                when (result) {
                    is Resource.Default -> {}
                    is Resource.Success -> {
                        if (result.data.code == 0) {
                            emit(result.data.data)
                        } else {
                            errorMsgLiveData.postValue(result.data.message)
                        }
                    }

                    is Resource.Failure -> {
                        errorMsgLiveData.postValue("生成报告失败")
                    }
                }
            }
    }

    /**
     * The factory ignores modelClass and always builds UserSugarViewModel. The cast is unchecked,
     * so asking for any other type fails only where the result is used.
     */
    class UserBloodSugarListViewModelFactory(val measureId: String) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return UserSugarViewModel(measureId) as T
        }
    }

}
