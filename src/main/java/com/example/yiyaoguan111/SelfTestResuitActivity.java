/*
 * Shows self-test results as two tabs, each a fragment from ActivityFactory.getSelfTestResult
 * placed in self_test_fragment. Both get the keyword, healthy_id and diseaseId extras through one
 * shared Bundle. setupView reads the extras, registers two broadcast actions and shows tab 0,
 * which also shows a floating cart button whose badge is filled by getCartNum. Cart taps go
 * through checkLogin, and toLogin opens the cart. doBrodEvent refreshes the badge after an
 * add-to-cart broadcast or opens login when a broadcast asks for it.
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.yiyaoguan111.dynamic_proxy.ILogin;
import com.example.yiyaoguan111.entity.GetCartSumURIServiceEntity;
import com.example.yiyaoguan111.login.SelfCenter_Login_Activity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.LOG;
import com.example.yiyaoguan111.util.StringUtil;

public class SelfTestResuitActivity extends BaseNewActivity implements View.OnClickListener, ILogin {

    public static final String TAG = "SelfTestResuitActivity";
    private ImageButton title_left_ib;

    private TextView title_center_tv;

    private ImageView title_im;

    private RelativeLayout xuanfuwindow_symptom;
    private ImageButton xuanfumshoppCar;

    private TextView xuanfu_symptom_gouwuche_count;

    /**
     * Index of the tab now shown, -1 before the first; lets fragmentPager skip rebuilding the tab
     * already shown.
     */
    private int mIndex = -1;

    private TextView im_health_weidushu;
    private TextView select_card_title_tv1;
    private TextView select_card_title_tv2;
    /**
     * Passed as arguments to both tab fragments; filled once in setupView.
     */
    private Bundle bundle = new Bundle();
    private String keyword;
    private String healthy_id;
    private LinearLayout selfresult_linear;
    private String sessionId;
    private Fragment fragment;
    private String diseaseId;

    /**
     * Opens the class ActivityFactory maps to 1002 with no extras, so setupView sets keyword,
     * healthy_id and diseaseId to empty strings and the bundle stays empty.
     */
    public static void openActivity(Context context) {
        Intent intent = new Intent(context, ActivityFactory.getSecondClass(1002));
        context.startActivity(intent);
    }

    public static void openActivity(Context context, String keyword, String healthy_id, String diseaseId) {
        Intent intent = new Intent(context, ActivityFactory.getSecondClass(1002));
        intent.putExtra("keyword", keyword);
        intent.putExtra("healthy_id", healthy_id);
        intent.putExtra("diseaseId", diseaseId);
        context.startActivity(intent);
    }

    @Override
    public void setupView() {
        sessionId = CacheUtils.getString(getActivity(), StringUtil.TOKEN, "");
        selfresult_linear = (LinearLayout) findViewById(R.id.selfresult_linear);
        xuanfu_symptom_gouwuche_count = (TextView) findViewById(R.id.xuanfu_symptom_gouwuche_count);
        xuanfuwindow_symptom = (RelativeLayout) findViewById(R.id.xuanfuwindow_symptom);
        xuanfuwindow_symptom.setVisibility(View.VISIBLE);
        xuanfumshoppCar = getImageButton(R.id.xuanfusrc_image);
        // A null or empty healthy_id hides selfresult_linear; any other value shows it.
        if (getIntent().getExtras() != null) {
            keyword = getIntent().getExtras().getString("keyword");
            healthy_id = getIntent().getExtras().getString("healthy_id");
            if (healthy_id == null || healthy_id.equals("")) {
                selfresult_linear.setVisibility(View.GONE);
            } else {
                selfresult_linear.setVisibility(View.VISIBLE);

            }
            diseaseId = getIntent().getExtras().getString("diseaseId");
            LOG.i("自测结果：keyword值：=====", keyword);
            LOG.i("自测结果：healthy_id值：=====", healthy_id);
            bundle.putString("keyword", keyword);
            bundle.putString("healthy_id", healthy_id);
            bundle.putString("diseaseId", diseaseId);
            LOG.i("自测结果:diseaseId值：======", diseaseId);

        } else {
            keyword = "";
            healthy_id = "";
            diseaseId = "";
        }

        // Both actions are handled in doBrodEvent.
        registerBoradcastReceiver("288_addshopcar");
        registerBoradcastReceiver("288_addShopCar_go_Login");
        xuanfumshoppCar.setOnClickListener(this);
        getCartCount();

        title_left_ib = (ImageButton) findViewById(R.id.title_left_ib);
        title_center_tv = (TextView) findViewById(R.id.title_center_tv);
        title_im = (ImageView) findViewById(R.id.title_im);
        title_im.setVisibility(View.VISIBLE);
        title_im.setOnClickListener(this);
        title_center_tv.setText("自测结果");
        select_card_title_tv1 = (TextView) findViewById(R.id.selftest_card_title_tv1);
        select_card_title_tv1.setTextColor(getResources().getColor(R.color.newtextblue));
        select_card_title_tv2 = (TextView) findViewById(R.id.selftest_card_title_tv2);
        select_card_title_tv1.setOnClickListener(this);
        select_card_title_tv2.setOnClickListener(this);
        title_left_ib.setOnClickListener(this);
        im_health_weidushu = (TextView) findViewById(R.id.im_health_weidushu);
        fragmentPager(0);
    }

    private void goMeShopCar() {
        MyShopCarActivity.upActivity(getActivity());
    }

    @Override
    protected void doBrodEvent(String action) {
        super.doBrodEvent(action);
        if (action.equals("288_addshopcar")) {
            // The token is read again from the cache so the count uses the current session.
            sessionId = CacheUtils.getString(getActivity(), StringUtil.TOKEN, "");
            getCartCount();
        } else if (action.equals("288_addShopCar_go_Login")) {
            SelfCenter_Login_Activity.upActivity(context);
        }

    }

    @Override
    public void toLogin(View view, int pos) {
        switch (view.getId()) {
            case R.id.xuanfusrc_image: // 购物车
                goMeShopCar();
                break;
        }
    }

    /**
     * The badge is hidden for a null or "0" sum or a status other than "1"; a null response leaves
     * it unchanged. Sums up to 99 show as given, so "42" shows "42", while "150" shows "99+".
     */
    private void getCartCount() {
        getCartNum(new GetCartNumCallBack() {

            @Override
            public void getCartNum(GetCartSumURIServiceEntity cartNum) {
                if (cartNum != null) {

                    if (cartNum.getStatusCode().equals("1")) {
                        if (cartNum.getSum() != null && !cartNum.getSum().equals("0")) {
                            xuanfu_symptom_gouwuche_count.setVisibility(View.VISIBLE);
                            int cartNumInt = Integer.parseInt(cartNum.getSum());
                            if (cartNumInt <= 99) {
                                xuanfu_symptom_gouwuche_count.setText(cartNum.getSum());
                            } else {
                                xuanfu_symptom_gouwuche_count.setText("99+");
                            }
                        } else {
                            xuanfu_symptom_gouwuche_count.setVisibility(View.GONE);

                        }
                    } else {
                        xuanfu_symptom_gouwuche_count.setVisibility(View.GONE);
                    }

                }
            }
        });

    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_self_test_result);
    }

    @Override
    public void setModel() {
    }

    @Override
    public boolean getIntentValue() {
        return true;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_ib:
                this.finish();
                break;
            case R.id.xuanfusrc_image: // 购物车
                // Ignores a repeat tap that isFastClick reports as too quick.
                if (isFastClick(-1L)) {
                    return;
                }
                // checkLogin routes the tap through ILogin, where toLogin opens the cart.
                checkLogin(v);
                break;

            case R.id.title_im:
                if (isFastClick(-1L)) {
                    return;
                }
                Xn_goto("在线客服", "自测页面");
                break;

            case R.id.selftest_card_title_tv1:
                // Tab 0 shows the floating cart and tab 1 hides it; the active title is drawn in
                // newtextblue and the other in rx_success.
                fragmentPager(0);
                xuanfuwindow_symptom.setVisibility(View.VISIBLE);
                select_card_title_tv1.setTextColor(getResources().getColor(R.color.newtextblue));
                select_card_title_tv2.setTextColor(getResources().getColor(R.color.rx_success));
                break;
            case R.id.selftest_card_title_tv2:
                select_card_title_tv1.setTextColor(getResources().getColor(R.color.rx_success));
                select_card_title_tv2.setTextColor(getResources().getColor(R.color.newtextblue));
                fragmentPager(1);
                xuanfuwindow_symptom.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Choosing tab 0 always re-reads the token and refreshes the cart badge, even when tab 0 is
     * already shown. The fragment is replaced only when index differs from mIndex, so tapping tab
     * 1 twice builds it once.
     */
    private void fragmentPager(int index) {
        if (index == 0) {
            sessionId = CacheUtils.getString(getActivity(), StringUtil.TOKEN, "");
            getCartCount();
        }
        if (mIndex != index) {
            fragment = ActivityFactory.getSelfTestResult(index);
            fragment.setArguments(bundle);
            gotoSubFragment(fragment, R.id.self_test_fragment);
            mIndex = index;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        logOut();
    }
}
