/*
 * Parameterless Retrofit GET on v002/planCategoryList, parsed into HotPlanCategoryEntity and
 * emitted through an Observable.
 */
package com.example.yiyaoguan111.retrofit

import com.example.yiyaoguan111.entity.HotPlanCategoryEntity
import io.reactivex.Observable
import retrofit2.http.GET

interface IPlanCategoryInterface {
    @GET("v002/planCategoryList")
    fun planCategoryList(): Observable<HotPlanCategoryEntity?>?
}
