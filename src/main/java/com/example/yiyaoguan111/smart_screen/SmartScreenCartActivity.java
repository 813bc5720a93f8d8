/*
 * Hosts FragmentSmartScreenCart in standalone mode by passing it no doctor. sendMsg and
 * storeUserId come from the launching intent's extras, under the same keys that
 * FragmentSmartScreenCart.onClick puts in the bundle it starts this activity with.
 */
package com.example.yiyaoguan111.smart_screen;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.yiyaoguan111.BaseNewActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.util.StatusBarUtil;

public class SmartScreenCartActivity extends BaseNewActivity {
    private String storeUserId;
    private String sendMsg;

    @Override
    public void setContent() {
        setContentView(R.layout.activity_smart_screen_cart);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
    }

    @Override
    public void setModel() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Uses the fields parseIntent fills, so they are null unless getIntentValue ran first and
        // the extras were present.
        FragmentSmartScreenCart fragmentSmartScreenCart = FragmentSmartScreenCart.newInstance(null, storeUserId, sendMsg);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fl_container, fragmentSmartScreenCart);
        // Allows the add even after state has been saved instead of throwing, so the fragment may
        // be missing when that state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public boolean getIntentValue() {
        parseIntent();
        return true;
    }

    private void parseIntent() {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                sendMsg = bundle.getString("sendMsg");
                storeUserId = bundle.getString("storeUserId");
            }
        }
    }

    @Override
    public void setupView() {
    }
}
