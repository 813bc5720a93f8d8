/*
 * Carries a home list response: nullable message and status, an advert picture URL, and articles.
 */
package com.example.yiyaoguan111.fragment.newhome.model

data class NewHomeListEntity(

    val message: String?,
    val statusCode: String?,
    val advPicUrl: String?,
    val articleList: List<ArticleList>
)
