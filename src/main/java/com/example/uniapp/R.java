package com.example.uniapp;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int anim_enter = 2130771982;
        public static final int anim_exit = 2130771983;

        private anim() {
        }
    }
}
