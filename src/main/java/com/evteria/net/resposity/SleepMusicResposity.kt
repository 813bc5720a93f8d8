/*
 * Wraps the sleep-music network service in cold flows that run their requests on the IO dispatcher
 * and turn each outcome into a ResponseResult Success or Failure. Upstream exceptions are caught
 * and become Failure values, so collectors do not have to handle them. getHomeData chains the
 * calls: it loads the category list, then fetches a first page for each category and attaches it
 * before emitting the list. The other two functions each wrap a single request, and no state is
 * shared between calls.
 */
package com.evteria.net.resposity

import com.example.networkapi.CommonNetWorkApi
import com.example.yiyaoguan111.entity.ResponseResult
import com.evteria.mode.MusicCategory
import com.evteria.mode.MusicList
import com.evteria.net.ISleepMusicApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SleepMusicResposity {

    /**
     * Nothing runs until the flow is collected, and each collection repeats every request. The
     * per-category page requests run one after another inside this flow.
     */
    fun getHomeData(): Flow<ResponseResult<ArrayList<MusicCategory>>> = flow {
        CommonNetWorkApi.getService(ISleepMusicApi::class.java).apply {
            val resp = getCategoryList()
            if (resp.isSuccess) {
                val arrayList = arrayListOf<MusicCategory>()
                resp.data?.let {
                    if (it.isNotEmpty()) {
                        it.forEach { item ->

                            arrayList.add(item)


                            // First page of five songs for each category
                            val resp = getSleepMusicList(item.categoryNo, 1, 5)
                            // If a category's page request fails or returns an empty list, that
                            // category stays in the result with musicList unchanged, so one bad
                            // category does not fail the whole result.
                            resp.data.let { data ->
                                if (resp.isSuccess && data != null && data.list.isNotEmpty()) {
                                    item.musicList = data
                                }
                            }



                        }
                        if (arrayList.isNotEmpty()) {
                            emit(ResponseResult.Success(arrayList))
                        } else {
                            emit(ResponseResult.Failure(Throwable("获取数据失败")))
                        }
                    } else {
                        emit(ResponseResult.Failure(Throwable("获取数据失败")))
                    }
                } ?: run {
                    // No category data returned
                    emit(ResponseResult.Failure(Throwable("获取数据失败")))
                }
            } else {
                // Unlike the empty-data branches, this passes the server's own message through.
                emit(ResponseResult.Failure(Throwable(resp.message)))
            }
        }
    }.catch { e ->
        emit(ResponseResult.Failure(Throwable(e.message)))
    }.flowOn(Dispatchers.IO)

    /**
     * The non-null assertion is reached only after the null check, and caught exceptions keep only
     * their message.
     */
    fun getCategoryList(): Flow<ResponseResult<List<MusicCategory>>> = flow {
        val resp = CommonNetWorkApi.getService(ISleepMusicApi::class.java).getCategoryList()
        if (resp.isSuccess && resp.data != null) {
            emit(ResponseResult.Success(resp.data!!))
        } else {
            emit(ResponseResult.Failure(Throwable("获取数据失败")))
        }
    }.catch { e ->
        emit(ResponseResult.Failure(Throwable(e.message)))
    }.flowOn(Dispatchers.IO)

    /**
     * isNext defaults to 0 and goes to the service unchanged alongside the paging arguments.
     */
    fun getSleepMusicList(categoryNo: String, pageNo: Int, pageSize: Int, isNext: Int = 0): Flow<ResponseResult<MusicList>> = flow {
        val resp = CommonNetWorkApi.getService(ISleepMusicApi::class.java).getSleepMusicList(categoryNo, pageNo, pageSize, isNext)
        if (resp.isSuccess && resp.data != null) {
            emit(ResponseResult.Success(resp.data!!))
        } else {
            emit(ResponseResult.Failure(Throwable("获取数据失败")))
        }
    }.catch { e ->
        emit(ResponseResult.Failure(Throwable(e.message)))
    }.flowOn(Dispatchers.IO)

}
