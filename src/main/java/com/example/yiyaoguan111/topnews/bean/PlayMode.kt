package com.example.yiyaoguan111.topnews.bean

/***
 * description: 播放模式枚举类
 */
enum class PlayMode(val index: Int) {
    /**
     * index values 0 to 4 follow declaration order, equal to ordinal.
     */
    ORDER_PLAY(0), //顺序播放

    SINGLE_PLAY(1), //单曲播放

    LIST_LOOP(2), //列表循环

    ONCE(3), //一次播放

    RANDOM(4), //随机播放
}
