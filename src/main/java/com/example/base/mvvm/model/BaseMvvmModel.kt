package com.example.base.mvvm.model

import com.example.base.preference.PreferencesUtil
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Base of the mvvm models. A subclass starts its request in load() and turns each answer into
 * a list for its listener (notifyResultToListener / loadFail). A paging model counts pages from
 * 1: refresh() loads page 1, loadNextPage() the page after the last one delivered. With
 * mCachedPreferenceKey (and isNeedCache) the last network answer is kept and
 * getCacheDataAndLoad() shows it before loading anew.
 */
abstract class BaseMvvmModel<NETWORK_DATA, RESULT_DATA>(
    private val isPageing: Boolean = false,
    protected val mCachedPreferenceKey: String? = null,
    val isNeedCache: Boolean = true
) : MvvmDataObserver<NETWORK_DATA> {

    protected var mReferenceIBaseModelListener: WeakReference<IBaseModelListener<NETWORK_DATA, RESULT_DATA>>? = null
    private var compositeDisposable: CompositeDisposable? = null

    /** The page being loaded, from 1. */
    protected var page = INIT_PAGE_NUMBER
    protected var pageSize = PAGE_SIZE

    @Volatile
    private var isLoading = false

    abstract fun load()

    fun isPageing(): Boolean = isPageing

    fun regist(listener: IBaseModelListener<NETWORK_DATA, RESULT_DATA>) {
        mReferenceIBaseModelListener = WeakReference(listener)
    }

    fun refresh() {
        if (isLoading) return
        isLoading = true
        page = INIT_PAGE_NUMBER
        load()
    }

    fun loadNextPage() {
        if (isLoading) return
        isLoading = true
        load()
    }

    /**
     * Shows the kept answer (if any) as coming from the cache, then loads page 1.
     */
    fun getCacheDataAndLoad() {
        if (useCache()) {
            val json = PreferencesUtil.getString(mCachedPreferenceKey!!, null)
            val type = networkDataType()
            if (!json.isNullOrEmpty() && type != null) {
                try {
                    val data: NETWORK_DATA? = Gson().fromJson(json, type)
                    if (data != null) onSuccess(data, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        refresh()
    }

    fun addDisposable(d: Disposable) {
        if (compositeDisposable == null) compositeDisposable = CompositeDisposable()
        compositeDisposable!!.add(d)
    }

    fun cancel() {
        compositeDisposable?.let { if (!it.isDisposed) it.dispose() }
        compositeDisposable = null
        isLoading = false
    }

    /**
     * Hands resultData to the listener. A fresh answer is kept for the cache, and for a paging
     * model the next page is counted on.
     */
    protected fun notifyResultToListener(networkData: NETWORK_DATA, resultData: ArrayList<RESULT_DATA>, isFromCache: Boolean) {
        val listener = mReferenceIBaseModelListener?.get()
        if (!isFromCache) isLoading = false
        if (isPageing) {
            val result = PagingResult(page == INIT_PAGE_NUMBER, resultData.isEmpty(), resultData.size >= pageSize)
            listener?.onLoadSuccess(this, resultData, result)
        } else {
            listener?.onLoadSuccess(this, resultData)
        }
        if (isFromCache) return
        if (useCache() && (!isPageing || page == INIT_PAGE_NUMBER) && networkData != null) {
            PreferencesUtil.setString(mCachedPreferenceKey!!, Gson().toJson(networkData))
        }
        if (isPageing && resultData.isNotEmpty()) page++
    }

    protected fun loadFail(message: String?) {
        isLoading = false
        val listener = mReferenceIBaseModelListener?.get() ?: return
        if (isPageing) {
            listener.onLoadFail(this, message, PagingResult(page == INIT_PAGE_NUMBER, true, false))
        } else {
            listener.onLoadFail(this, message)
        }
    }

    private fun useCache(): Boolean = isNeedCache && !mCachedPreferenceKey.isNullOrEmpty()

    /** NETWORK_DATA as the concrete subclass names it, or null when it is not a plain type. */
    private fun networkDataType(): Type? {
        var cls: Class<*>? = javaClass
        while (cls != null && cls != BaseMvvmModel::class.java) {
            val superType = cls.genericSuperclass
            if (superType is ParameterizedType && superType.rawType == BaseMvvmModel::class.java) {
                val arg = superType.actualTypeArguments[0]
                return if (arg is Class<*> || arg is ParameterizedType) arg else null
            }
            cls = cls.superclass
        }
        return null
    }

    companion object {
        const val INIT_PAGE_NUMBER = 1
        const val PAGE_SIZE = 10
    }
}
