package com.example.yiyaoguan111.topnews.constants

/*****播放序列*****/
enum class Seq(val value: Int) {

    /**
     * value starts at 1, so SEQUENCE has ordinal 0 but value 1.
     */
    SEQUENCE(0x00000001),//顺序

    LOOP(0x00000002),//循环

    RANDOM(0x00000003);//随机
}
