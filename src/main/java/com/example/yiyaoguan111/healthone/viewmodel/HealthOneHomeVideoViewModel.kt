/*
 * Backs a health video screen by turning repository flows into LiveData the UI observes, all
 * launched in viewModelScope so collection stops when the model is cleared. Each public method
 * starts one collection and maps a Success or Failure ResponseResult onto its own LiveData. The
 * video list depends on savePlayedVideo having been called for watched ids, because list loading
 * drops ids found among the last 50 recorded. memberCenter caches the avatar address before it
 * signals that comments may be shown.
 */
package com.example.yiyaoguan111.healthone.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.entity.ResponseResult
import com.example.yiyaoguan111.healthone.HealthOneRespository
import com.example.yiyaoguan111.healthone.model.CommentEntity
import com.example.yiyaoguan111.healthone.model.CommentItem
import com.example.yiyaoguan111.healthone.model.VideoInfoEntity
import com.example.yiyaoguan111.topnews.bean.TopNewsItem
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.MyDateUtils
import com.example.yiyaoguan111.util.StringUtil

import java.util.ArrayList

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class HealthOneHomeVideoViewModel : ViewModel() {

    /**
     * Created on first use, so a model that never loads anything builds no repository.
     */
    private val healthOneRepository by lazy {
        HealthOneRespository()
    }

    /**
     * Ids kept in the order they were played, duplicates included; only the newest 50 entries are
     * read when filtering, and the list is emptied in onCleared.
     */
    private val palyedVideoCaches = mutableListOf<Long>()

    val viewStatus by lazy {
        MutableLiveData<ViewStatus>()
    }

    val videoListLiveData by lazy {
        // Starts as null, so an observer can tell that no page has loaded yet from an empty
        // result.
        MutableLiveData<List<TopNewsItem>>(null)
    }

    val isLastPageLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    val starVideoLiveData by lazy {
        MutableLiveData<String>()
    }

    val commentListLiveData by lazy {
        MutableLiveData<CommentEntity>()
    }

    val submitCommentLiveData by lazy {
        MutableLiveData<CommentItem>()
    }

    val submitReportLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    val shareLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    val updateViewIdLiveData by lazy {
        MutableLiveData<String>()
    }

    val commentShowLiveData by lazy {
        MutableLiveData<Long>()
    }

    val videoInfoLiveData by lazy {
        MutableLiveData<VideoInfoEntity>()
    }

    /**
     * Must be called before the next getHealthOneVideoList for the id to be filtered out of that
     * page.
     */
    fun savePlayedVideo(videoId: Long) {
        palyedVideoCaches.add(videoId)
    }

    /**
     * On success the avatar address is cached and newsId is posted; a Failure posts nothing, so
     * commentShowLiveData stays unchanged.
     */
    fun memberCenter(sessionId: String, newsId: Long) {
        viewModelScope.launch {
            healthOneRepository.memberCenter(sessionId).collectLatest {
                if (it is ResponseResult.Success) {
                    val headPortraitUrl = it.result.headPortrait
                    var tempUrl = ""
                    // A null or empty avatar leaves tempUrl empty, and that empty string is still
                    // written to the cache.
                    if (!headPortraitUrl.isNullOrEmpty()) {
                        // Any value starting with "http" (https included) is kept; anything else,
                        // such as "img/a.png", is treated as relative and appended to the fixed
                        // base address.
                        tempUrl = if (!headPortraitUrl.startsWith("http")) {
                            //相对地址
                            "https://router.example/$headPortraitUrl"
                        } else {
                            headPortraitUrl
                        }
                    }

                    //将个人中心的头像地址存起来
                    CacheUtils.putString(BaseApplication.getInstance(), StringUtil.HEADPORTRAIT, tempUrl)
                    // Posted only after the cache write, so observers reading HEADPORTRAIT see the
                    // new value.
                    commentShowLiveData.value = newsId
                }

                if (it is ResponseResult.Failure) {
                    val throwable = it.throwable
                    //异常
                }
            }
        }
    }

    fun getVideoInfo(sessionId: String, newsId: String, types: String) {
        viewModelScope.launch {
            healthOneRepository.getVideoInfo(sessionId, newsId, types).collectLatest {
                if (it is ResponseResult.Success) {
                    videoInfoLiveData.value = it.result
                }

                if (it is ResponseResult.Failure) {
                    // Falls back to the fixed text when the throwable or its message is null.
                    viewStatus.value = ViewStatus.LOADING_FAIL.apply { content = it.throwable?.message ?: "请求网络失败" }
                }
            }
        }
    }

    /**
     * Loading status is driven here only; the other calls leave viewStatus alone except
     * getVideoInfo on failure.
     */
    fun getHealthOneVideoList(
        classNo: String, pageNo: Int, pageSize: Int, searchKey: String,
        currentId: String, newsType: String, sessionId: String,
    ) {
        viewModelScope.launch {
            healthOneRepository.getDetailList(
                classNo, pageNo, pageSize, searchKey, currentId, newsType, sessionId
            )
                .onStart {
                    // Runs before the request is collected, so LOADING is always posted first.
                    viewStatus.value = ViewStatus.LOADING
                }
                .onCompletion {
                    // onCompletion fires after the collector has handled every emission, and also
                    // on cancellation, so LOAD_COMPLETE is the last status posted even after a
                    // Failure set LOADING_FAIL.
                    viewStatus.value = ViewStatus.LOAD_COMPLETE
                }
                .collectLatest {
                    if (it is ResponseResult.Success) {
                        val result = it.result
                        // Posted before the filtered list, so observers of the list can already
                        // read whether more pages exist.
                        isLastPageLiveData.value = result.isLastPage

						//过滤掉最近播放过的50条视频
						val results = ArrayList<TopNewsItem>()
						for (item in result.list) {
							//不是之前的id
							if (!palyedVideoCaches.takeLast(50).contains(item.id)) {
								results.add(item)
							}
						}

						// A page whose items were all played recently posts an empty list, not
						// null.
						videoListLiveData.value = results.toMutableList()
                    }

                    if (it is ResponseResult.Failure) {
                        viewStatus.value = ViewStatus.LOADING_FAIL.apply { content = it.throwable?.message ?: "请求网络失败" }
                    }
                }
        }
    }

    /**
     * Reports a view with its open and close times; the server returns a view id used by an
     * earlier page.
     */
    fun handleClick(
        closeTime: String, id: String, newsId: String,
        openTime: String, sessionId: String, isFinish: String,
        needBack: Boolean, channel: String
    ) {
        viewModelScope.launch {
            // The catch step swallows upstream exceptions, so a thrown error ends the flow without
            // touching any LiveData.
            healthOneRepository.headLineClickInfo(
                closeTime, id, newsId, openTime, sessionId, isFinish, channel
            ).onStart {
                //开始
            }.catch {
                //异常
            }.onCompletion {
                //完成
            }.collectLatest {
                if (it is ResponseResult.Success) {
                    val viewId = it.result
                    //需要返回给健康说一页
                    if (needBack) {
                        // Only posted when needBack is true; otherwise the returned id is
                        // discarded.
                        updateViewIdLiveData.value = viewId
                    }
                    //不需要返回给健康说一页，本页面自己处理,暂不处理
                }

                if (it is ResponseResult.Failure) {
                    //代表异常
                }
            }
        }
    }

    /**
     * Comment pages are posted whole; paging across calls is left to the caller.
     */
    fun getCommentList(newsId: Long, pageNo: Int, pageSize: Int) {
        viewModelScope.launch {
            healthOneRepository.getCommentList(newsId, pageNo, pageSize)
                .collectLatest {
                    if (it is ResponseResult.Success) {
                        val commentEntity = it.result
                        commentListLiveData.value = commentEntity
                    }

                    if (it is ResponseResult.Failure) {
                        // Null marks failure, so observers must handle a null CommentEntity.
                        commentListLiveData.value = null
                    }
                }
        }
    }

    /**
     * The result is reduced to a Boolean: true on Success, false on Failure.
     */
    fun submitReport(
        commentId: String, memberId: String, reportCode: String,
        reportExplain: String, reportName: String, sessionId: String
    ) {
        viewModelScope.launch {
            healthOneRepository.submitReport(
                commentId, memberId, reportCode,
                reportExplain, reportName, sessionId
            ).collectLatest {
                if (it is ResponseResult.Failure) {
                    //提交失败
                    submitReportLiveData.value = false
                }

                if (it is ResponseResult.Success) {
                    //提交成功
                    val commonEntity = it.result
                    submitReportLiveData.value = true
                }
            }
        }
    }

    /**
     * On success the UI gets a locally built comment rather than one fetched back from the server.
     */
    fun submitComment(
        commentId: String, commentType: String, content: String,
        headPortrait: String, memberId: String, newsId: String,
        nickName: String, sessionId: String
    ) {
        viewModelScope.launch {
            healthOneRepository.submitComment(
                commentId, commentType, content,
                headPortrait, memberId, newsId,
                nickName, sessionId
            ).collectLatest {
                if (it is ResponseResult.Failure) {
                    //提交失败
                    submitCommentLiveData.value = null
                }

                if (it is ResponseResult.Success) {
                    //成功,组装评论数据
                    val commonEntity = it.result
                    // The timestamp is the device clock at the moment the response arrives, not a
                    // server time.
                    val date = MyDateUtils.dateFormat(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
                    // The server's data field becomes the new comment's id; when it is null the id
                    // is an empty string.
                    val newCommentId = commonEntity.data?.toString() ?: ""
                    // The remaining fields are filled with empty strings and false, since the
                    // request supplies no values for them.
                    val commentItem = CommentItem(
                        commentId, commentType,
                        content, date, headPortrait,
                        newCommentId, newsId, memberId,
                        nickName, "", false, ""
                    )
                    submitCommentLiveData.value = commentItem
                }
            }
        }
    }

    /**
     * On Failure nothing is posted, so starVideoLiveData keeps its previous message.
     */
    fun starVideo(
        newsId: Long,
        sessionId: String,
        type: Int
    ) {
        viewModelScope.launch {
            healthOneRepository.starVideo(newsId, sessionId, type)
                .collectLatest {
                    if (it is ResponseResult.Failure) {
                        //失败
                    }

                    if (it is ResponseResult.Success) {
                        //成功
                        starVideoLiveData.value = it.result.message
                    }
                }
        }
    }


    /**
     * As with submitReport, the response is reduced to true or false.
     */
    fun shareVideo(
        newsId: Long,
        sessionId: String,
        shareWay: String
    ) {
        viewModelScope.launch {
            healthOneRepository.shareVideo(newsId, sessionId, shareWay)
                .collectLatest {
                    if (it is ResponseResult.Success) {
                        val commonEntity = it.result
                        shareLiveData.value = true
                    }

                    if (it is ResponseResult.Failure) {
                        shareLiveData.value = false
                    }

                }
        }
    }


    /**
     * viewModelScope is cancelled by the framework at this point; clearing the cache drops the
     * played-id history with it.
     */
    override fun onCleared() {
        super.onCleared()
        palyedVideoCaches.clear()
    }
}
