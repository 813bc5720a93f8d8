/*
 * Sends the user on to one of the fixed shortcut target screens once LoginUtilsActivity.checkLogin
 * reports a login through its callback, then closes itself in every branch that runs. The target
 * class name arrives as an intent extra under TARGET_CLASS_NAME and is started only if it appears
 * in ShortCutsManager.targetClasseNames.
 */
package com.example.yiyaoguan111.shortcut;

import android.content.Intent;

import java.util.Arrays;

import com.example.yiyaoguan111.BaseNewActivity;
import com.example.yiyaoguan111.login.login_proxy.LoginUtilsActivity;

public class ShortCutTransitActivity extends BaseNewActivity {

    /**
     * Extra key shared with ShortCutsManager.createShortCut, which stores the target class name
     * under it.
     */
    public static final String TARGET_CLASS_NAME = "targetClassName";
    @Override
    public void setContent() {
        LoginUtilsActivity.checkLogin(ShortCutTransitActivity.this, new LoginUtilsActivity.LoginCallBack() {
            @Override
            public void onLogin(Intent paramIntent) {
                if(getIntent() != null){
                    String targetName = getIntent().getStringExtra(TARGET_CLASS_NAME);
                    // A missing name, or one not listed among the shortcut targets, ends here
                    // without starting anything.
                    if (!isShortCutTarget(targetName)) {
                        ShortCutTransitActivity.this.finish();
                        return;
                    }
                    Intent intent = new Intent();
                    // Only the order list screen receives pageId, and it is set to 0.
                    if("com.example.yiyaoguan111.SelfCenter_AllOrder_Activity".equals(targetName)){
                        intent.putExtra("pageId", 0);
                    }
                    intent.setClassName(ShortCutTransitActivity.this,targetName);
                    ShortCutTransitActivity.this.startActivity(intent);
                    ShortCutTransitActivity.this.finish();
                }
            }

            @Override
            public void unLogin() {
                ShortCutTransitActivity.this.finish();
            }
        },null);

    }

    private boolean isShortCutTarget(String targetName) {
        if (targetName == null) {
            return false;
        }
        // A fresh ShortCutsManager is built just to read its target list, so that one array
        // decides which names may be started.
        String[] targets = new ShortCutsManager(ShortCutTransitActivity.this).targetClasseNames;
        return Arrays.asList(targets).contains(targetName);
    }

    @Override
    public void setModel() {

    }

    @Override
    public boolean getIntentValue() {
        return true;
    }

    @Override
    public void setupView() {

    }
}
