/*
 * Carries a delivery-time query result: status and message strings, plus LongArray fields for
 * today and tomorrow. Arrays compare by reference, so equals and hashCode are overridden to
 * compare array contents.
 */
package com.example.yiyaoguan111.entity

data class QueryDistributionTimeEntity(
    val delivery_end: String,
    val delivery_start: String,
    val message: String,
    val statusCode: String,
    var todayStartAndEnd: LongArray,
    var tomorrowStartAndEnd: LongArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as QueryDistributionTimeEntity

        if (delivery_end != other.delivery_end) return false
        if (delivery_start != other.delivery_start) return false
        if (message != other.message) return false
        if (statusCode != other.statusCode) return false
        // contentEquals makes two entities with separate arrays of equal values equal, where plain
        // != would compare array identity.
        if (!todayStartAndEnd.contentEquals(other.todayStartAndEnd)) return false
        if (!tomorrowStartAndEnd.contentEquals(other.tomorrowStartAndEnd)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = delivery_end.hashCode()
        result = 31 * result + delivery_start.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + statusCode.hashCode()
        // contentHashCode keeps hashing consistent with the content-based equals, so equal
        // entities hash alike in sets and maps.
        result = 31 * result + todayStartAndEnd.contentHashCode()
        result = 31 * result + tomorrowStartAndEnd.contentHashCode()
        return result
    }
}
