/*
 * Contract for a bottom tab: its label, type string, and icon and animation resource IDs.
 */
package com.example.yiyaoguan111.view.bottomtab.bean;

public interface TabItem {

        String getName();

        int getStaticRes();

        int getStaticSelectRes();

        int getAnimateRes();

        String getTabType();
}
