/*
 * Hosts the shopping-cart screen by placing one MyShopCarFragment into R.id.rl_cart_root and
 * passing it the optional launch extras. The static upActivity overloads build the launching
 * intents, and getIntentValue reads back the same extra keys, so the two must stay in step. When
 * the cart was opened with a live store id, pressing back also asks FloatPlayManager to open the
 * audience activity.
 */
package com.example.yiyaoguan111;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.yiyaoguan111.fragment.MyShopCarFragment;
import com.example.yiyaoguan111.util.StatusBarUtil;
import com.jalnolia.live.audience.floatplay.FloatPlayManager;

public class MyShopCarActivity extends BaseNewActivity implements View.OnClickListener {

    private MyShopCarFragment myShopCarFragment;
    /**
     * Boxed, so it stays null unless the launching intent carries a showO2oTab extra, as with the
     * one-argument upActivity. That null is what reaches the fragment.
     */
    private Boolean showO2oTab;
    private String liveStoreId;
    String liveNo;

    @Override
    public boolean getIntentValue() {
        if(getIntent().hasExtra("showO2oTab")) {
            showO2oTab = getIntent().getBooleanExtra("showO2oTab", false);
        }
        liveNo = getIntent().getStringExtra("liveNo");
        liveStoreId = getIntent().getStringExtra("liveStoreId");
        return true;
    }

    @Override
    public void setupView() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_cart);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
    }

    @Override
    public void setModel() {
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mTransaction = mFragmentManager.beginTransaction();
        // The tag lookup comes first so that a fragment the FragmentManager restored after
        // recreation is reused, instead of a second cart being stacked on the same container.
        myShopCarFragment = (MyShopCarFragment) mFragmentManager.findFragmentByTag("MyShopCarFragment");
        if (myShopCarFragment == null) {
            myShopCarFragment = MyShopCarFragment.getInstance(
                    false, showO2oTab,liveStoreId,liveNo);
            mTransaction.add(R.id.rl_cart_root, myShopCarFragment, "MyShopCarFragment");
            // commitAllowingStateLoss does not throw if state was already saved, but the
            // transaction may then be lost.
            mTransaction.commitAllowingStateLoss();
        }
    }

    public static void upActivity(Activity context){
        Intent intent = new Intent(context, MyShopCarActivity.class);
        context.startActivity(intent);
    }
    public static void upActivity(Activity context,boolean showO2oTab){
        Intent intent = new Intent(context, MyShopCarActivity.class);
        intent.putExtra("showO2oTab",showO2oTab);
        context.startActivity(intent);
    }
    public static void upActivity(Activity context,boolean showO2oTab,String liveStoreId,String liveNo){
        Intent intent = new Intent(context, MyShopCarActivity.class);
        intent.putExtra("showO2oTab",showO2oTab);
        intent.putExtra("liveStoreId",liveStoreId);
        intent.putExtra("liveNo",liveNo);
        context.startActivity(intent);
    }
    @Override
    public void onBackPressed() {
        // Only a non-empty liveStoreId, which only the four-argument upActivity sets, reopens the
        // audience view before normal back handling.
        if(!TextUtils.isEmpty(liveStoreId)){
            FloatPlayManager.INSTANCE.openAudienceActivity(this);
        }
        super.onBackPressed();
    }
}
