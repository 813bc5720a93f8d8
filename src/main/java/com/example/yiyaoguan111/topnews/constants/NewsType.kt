/*
 * Numeric codes that tell video news items from audio news items.
 */
package com.example.yiyaoguan111.topnews.constants

enum class NewsType(val value: Int) {
    VIDEO(1),
    AUDIO(2);
}
