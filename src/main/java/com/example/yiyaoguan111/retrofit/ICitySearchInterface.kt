/*
 * Retrofit GET on api/address/queryCityList; name must be non-null, while sign and timestamp may
 * be null and are then left out of the query.
 */
package com.example.yiyaoguan111.retrofit

import com.example.yiyaoguan111.entity.CitiesEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ICitySearchInterface {
    @GET("api/address/queryCityList")
    fun queryCityList(
        @Query("name") name: String,
        @Query("sign") sign: String?,
        @Query("timestamp") timestamp: String?
    ): Observable<List<CitiesEntity>?>?

}
