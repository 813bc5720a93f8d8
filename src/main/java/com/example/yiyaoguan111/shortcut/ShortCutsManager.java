/*
 * Describes three app shortcuts as parallel arrays and turns an index into a ShortcutInfo for the
 * system ShortcutManager. The same index in shortCutIds, shortLabels, iconsId and
 * targetClasseNames belongs to one shortcut. Each built shortcut opens YaoHomeActivity with the
 * target class name stored under ShortCutTransitActivity.TARGET_CLASS_NAME. setShortCuts and
 * updateShortCuts pass built shortcuts to the manager, and do nothing when the service lookup in
 * the constructor returned null.
 */
package com.example.yiyaoguan111.shortcut;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.YaoHomeActivity;

import java.util.Arrays;

public class ShortCutsManager {

    private ShortcutManager manager;
    private Context mContext;
    /**
     * All four arrays must keep the same length and order; index 1, for example, pairs family_doc
     * with its label, short_cut_doc and FamilyDoctorActivity.
     */
    public String[] shortCutIds = new String[] {
            "my_order",
            "family_doc",
            "search_good",
    };
    public String[] shortLabels = new String[] {
            "我的订单",
            "家庭医生" ,
            "搜索药品" ,
    };
    public int[] iconsId = new int[] {
            R.drawable.short_cut_order ,
            R.drawable.short_cut_doc ,
            R.drawable.short_cut_search
    };

    /**
     * ShortCutTransitActivity also uses this array to decide which class names it will start.
     */
    public String[] targetClasseNames = new String[]{
            "com.example.yiyaoguan111.SelfCenter_AllOrder_Activity",
            "com.example.yiyaoguan111.FamilyDoctorActivity",
            "com.example.yiyaoguan111.SousuoKeyResultActivity"
    };


    public ShortCutsManager(Context context){
        this.mContext = context;
        manager = (ShortcutManager) context.getSystemService(Context.SHORTCUT_SERVICE);
    }

    /*
     * 动态设置shortcuts
     */
    public void setShortCuts(ShortcutInfo... shortcutInfo) {
        if (manager != null) {
            // Replaces the whole set of dynamic shortcuts; calling with no arguments passes an
            // empty list, which removes them all.
            manager.setDynamicShortcuts(Arrays.asList(shortcutInfo));
        }
    }

    public void updateShortCuts(ShortcutInfo... shortcutInfo) {
        if (manager != null) {
            // Updates only shortcuts whose ids are already published; other ids in the list are
            // ignored.
            manager.updateShortcuts(Arrays.asList(shortcutInfo));
        }
    }

    // Builds the shortcut at the given index; the index is also used as its rank.
    // Returns null for an index out of range.
    public ShortcutInfo createShortCut(int index){
        try {
            String id = shortCutIds[index];
            String shortLabel = shortLabels[index];
            Icon icon = Icon.createWithResource(mContext, iconsId[index]);
            String targetClassName = targetClasseNames[index];
            Intent intent = new Intent(mContext,YaoHomeActivity.class);
            intent.putExtra(ShortCutTransitActivity.TARGET_CLASS_NAME,targetClassName);
            // ShortcutInfo.Builder.setIntent rejects an intent without an action, so the action is
            // set before building.
            intent.setAction(Intent.ACTION_VIEW);

            return new ShortcutInfo.Builder(mContext, id)
                    .setIntent(intent)
                    .setShortLabel(shortLabel)
                    .setIcon(icon)
                    .setRank(index)//排序号
                    .build();
        }catch (Exception e){
            return null;
        }
    }
}
