/*
 * Maps a tab's type string to drawable and raw resource IDs for its idle, selected and animated
 * looks, and holds a display name. Each resource getter switches on the current type at call time,
 * so setType changes every resource returned afterwards.
 */
package com.example.yiyaoguan111.view.bottomtab.bean;

import com.example.yiyaoguan111.R;

public class BottomTab implements TabItem {

        private String name;
        private String type;


    public BottomTab(String name, String type) {
        this.name = name;
        this.type=type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String getName() {
        return name;
    }

    // "blank" tabs have no icon and yield -1
    @Override
    public int getStaticRes() {
        // A null type makes this switch throw NullPointerException; any unrecognised type falls
        // back to the home icon.
        switch (type) {
            case "home":
                return R.drawable.zhuye;
            case "user_center":
                return R.drawable.wodeyao;
            case "cart":
                return R.drawable.gouwucheyao;
            case "blank":
                return -1;
            case "fenlei":
                return R.drawable.yao_fenlei;
            default:
                return R.drawable.zhuye;
        }
    }

    @Override
    public int getStaticSelectRes() {
        // Only "fenlei" has its own selected icon; every other type, "blank" included, gets the
        // home selected drawable rather than -1.
        switch (type) {
            case "fenlei":
                return R.drawable.yao_fenlei_select;
            default:
                return R.drawable.zhuye_select;
        }
    }

    @Override
    public int getAnimateRes() {
        // Unrecognised types fall back to the home animation, mirroring getStaticRes, and "blank"
        // again yields -1.
        switch (type) {
            case "home":
                return R.raw.zhuyedianji;
            case "user_center":
                return R.raw.wodedianjiyao;
            case "cart":
                return R.raw.gouwuchedianjiyao;
            case "blank":
                return -1;
            case "fenlei":
                return R.raw.yao_homedianji;
            default:
                return R.raw.zhuyedianji;
        }
    }
    @Override
    public String getTabType() {
        return type;
    }

}
