/*
 * An immutable article record holding its image, link, publish time, share title and image, title
 * and tags.
 */
package com.example.yiyaoguan111.fragment.newhome.model

data class ArticleList(
    val articleId: String,
    val articleImage: String,
    val articleUrl: String,
    val publishTime: String,
    val shareImage: String,
    val shareTitle: String,
    val title: String,
    val tagList: List<TagEntity>
)
