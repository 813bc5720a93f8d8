/*
 * Receives a model's load outcome: processed items on success or an optional message on failure,
 * each with optional paging results.
 */
package com.example.base.mvvm.model

/***
 * BaseModel 数据回调的顶接口
 * 泛型1.网络请求返回的原始数据
 * 泛型2.处理后的数据
 */
interface IBaseModelListener<NETWORK_DATA , RESULT_DATA>  {

    fun onLoadSuccess(model : BaseMvvmModel<NETWORK_DATA , RESULT_DATA> , data : ArrayList<RESULT_DATA> , vararg result : PagingResult)

    fun onLoadFail(model : BaseMvvmModel<NETWORK_DATA , RESULT_DATA> , message : String?, vararg result : PagingResult)

}
