/*
 * Marks the place a media screen was opened from; Serializable so it can travel as an intent
 * extra.
 */
package com.example.yiyaoguan111.healthone

import java.io.Serializable

sealed class MediaFromType : Serializable {
    object FromVideoType : MediaFromType()
    object FromArticleType : MediaFromType()
    object FromShareType : MediaFromType()
    object FromWeekType : MediaFromType()
    object FromCommonType : MediaFromType()
    /**
     * The only variant that carries data: the search key.
     */
    class FromSearchType(val searchKey : String) : MediaFromType()
    object FromStarType : MediaFromType()

}
