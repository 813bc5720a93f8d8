/*
 * Retrofit GET on hospital/prescription/check/auto_write/store; the storeId argument is sent under
 * the query name busno, and the reply is parsed into CheckAutoPrescriptionEntity.
 */
package com.example.yiyaoguan111.retrofit

import com.example.yiyaoguan111.entity.CheckAutoPrescriptionEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface IPreExamination {
    @GET("hospital/prescription/check/auto_write/store")
    fun checkAutoPrescription(
        @Query("busno") storeId:String?
    ):Observable<CheckAutoPrescriptionEntity?>?
}
