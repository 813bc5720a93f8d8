package com.example.networkapi.base

import com.example.networkapi.commoninterceptor.CommonRequestInterceptor
import com.example.networkapi.errorhandler.HttpErrorHandler
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Base of the Retrofit clients. A subclass names its host (getFormal / getTest, chosen by
 * isFormal) and may add an interceptor; every request also carries the common parameters and
 * signature of CommonRequestInterceptor. init must be called once, by the application.
 */
abstract class NetWorkApi {

    private val retrofitHashMap = HashMap<String, Retrofit>()
    private var mOkHttpClient: OkHttpClient? = null

    abstract fun getFormal(): String

    abstract fun getTest(): String

    abstract fun isFormal(): Boolean

    abstract fun getInterceptor(): Interceptor?

    /**
     * The Retrofit of this host for service; one is built per service class and then reused.
     */
    fun getRetrofit(service: Class<*>): Retrofit {
        val baseUrl = if (isFormal()) getFormal() else getTest()
        val key = baseUrl + service.name
        synchronized(retrofitHashMap) {
            retrofitHashMap[key]?.let { return it }
            val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
            retrofitHashMap[key] = retrofit
            return retrofit
        }
    }

    private fun getOkHttpClient(): OkHttpClient {
        mOkHttpClient?.let { return it }
        val builder = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
        getInterceptor()?.let { builder.addInterceptor(it) }
        builder.addInterceptor(CommonRequestInterceptor(iNetworkRequiredInfo))
        return builder.build().also { mOkHttpClient = it }
    }

    /**
     * Runs the request on the io scheduler and delivers to observer on the main thread; errors
     * arrive as ExceptionHandle.ResponeThrowable. The returned stream is the one observer is
     * subscribed to.
     */
    fun <T> applySchedulers(observer: Observer<T>): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream ->
            val observable: Observable<T> = upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(HttpErrorHandler<T>())
            observable.subscribe(observer)
            observable
        }
    }

    companion object {
        private var iNetworkRequiredInfo: INetworkRequiredInfo? = null

        @JvmStatic
        fun init(networkRequiredInfo: INetworkRequiredInfo) {
            iNetworkRequiredInfo = networkRequiredInfo
        }

        @JvmStatic
        fun getINetworkRequiredInfo(): INetworkRequiredInfo? = iNetworkRequiredInfo
    }
}
