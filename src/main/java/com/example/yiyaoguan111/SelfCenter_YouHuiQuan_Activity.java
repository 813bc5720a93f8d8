/*
 * Shows the user's coupons in a ViewPager of three CouponFragment pages with SlidingTabLayout
 * tabs, and lets the user add a coupon by code. The back button, the title-bar button and the
 * items of the popup it opens all share one click listener that branches on the view id. The
 * popup's add item opens a dialog whose confirm button starts a TianJiaHandler. Its doTask stores
 * the AddCouponModel result in the activity's addCouponEntity field. Its updateUI then closes the
 * wait dialog, shows a toast with the outcome and, on success, posts a CouponRefreshEvent on
 * EventBus.
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.yiyaoguan111.entity.AddCouponEntity;
import com.example.yiyaoguan111.event.CouponRefreshEvent;
import com.example.yiyaoguan111.event.HomeEvent;
import com.example.yiyaoguan111.fragment.CouponFragment;
import com.example.yiyaoguan111.model.AddCouponModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.tabLayout.SlidingTabLayout;

import de.greenrobot.event.EventBus;

/**
 * 我的优惠券Activity
 */
public class SelfCenter_YouHuiQuan_Activity extends BaseNewActivity {

    /**
     * Null until the title button first opens the popup, and replaced by a new window on each
     * opening; every popup branch checks it for null before dismissing.
     */
    private PopupWindow gengduoPopup;
    /**
     * Reassigned each time addCoupon inflates a dialog, so the confirm handler reads the input of
     * the most recently built dialog.
     */
    private EditText duihuanma;
    /**
     * Shown when an add request starts and closed in TianJiaHandler.updateUI, whatever the
     * outcome.
     */
    private WaitDialog dialog = new WaitDialog(this);
    /**
     * Created anew by each TianJiaHandler constructor rather than once per activity.
     */
    private AddCouponModel addCouponModel;

    /**
     * Written by TianJiaHandler.doTask and read by its updateUI; a null value there counts as a
     * failed add.
     */
    private AddCouponEntity addCouponEntity;

    /**
     * Its length sets both the adapter's page count and the offscreen limit, so adding a title
     * adds a page.
     */
    private String[] pageTile = {"全部", "到店券", "线上券"};

    @Override
    public void setupView() {
        initTitle();

        SlidingTabLayout mTabLayout = (SlidingTabLayout) findViewById(R.id.coupon_tab);

        mTabLayout.setColors(
                new int[]{0xFF57C6C2, 0xFFF7F7F7}, GradientDrawable.Orientation.LEFT_RIGHT);
        ViewPager mLocalTypeVp = (ViewPager) findViewById(R.id.coupon_viewpager);
        // A limit equal to the page count (3) keeps all three fragments alive while the user
        // swipes between tabs.
        mLocalTypeVp.setOffscreenPageLimit(pageTile.length);
        mLocalTypeVp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {

                // Fragments get one-based type strings, e.g. position 1 (the second tab) is
                // created with "2".
                return CouponFragment.getInstance(String.valueOf(position + 1));
            }

            @Override
            public int getCount() {
                return pageTile.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return pageTile[position];
            }
        });
        mTabLayout.setViewPager(mLocalTypeVp);
    }

    /**
     * The right button gets its text and listener even though it is hidden here; it reaches the
     * popup only if made visible.
     */
    private void initTitle() {
        findViewById(R.id.title).setBackgroundColor(Color.WHITE);
        ((TextView) findViewById(R.id.title_center_tv)).setText("可用优惠券");
        ((ImageButton) findViewById(R.id.title_right_ib)).setVisibility(View.GONE);
        ((Button) findViewById(R.id.title_right_tijiao_btn)).setVisibility(View.GONE);
        ((Button) findViewById(R.id.title_right_tijiao_btn)).setText("更多");
        ((ImageButton) findViewById(R.id.title_left_ib)).setImageResource(R.drawable.ic_back);

        ((ImageButton) findViewById(R.id.title_left_ib)).setOnClickListener(onclick);
        ((Button) findViewById(R.id.title_right_tijiao_btn)).setOnClickListener(onclick);
    }

    View.OnClickListener onclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.title_left_ib:
                    finish();
                    break;


                case R.id.title_right_tijiao_btn:
                    // The title button toggles the popup: a second tap while it shows closes it
                    // instead of stacking another window.
                    if (gengduoPopup != null && gengduoPopup.isShowing()) {
                        gengduoPopup.dismiss();
                    } else {
                        showGengDuoPopup(context, v);
                    }
                    break;
                case R.id.tv_add_coupon:
                    // Returns before the dialog is built when isFastClick(-1L) reports true.
                    if (isFastClick(-1L)) return;
                    if (gengduoPopup != null && gengduoPopup.isShowing()) {
                        gengduoPopup.dismiss();
                    }
                    addCoupon();
                    break;

                case R.id.tv_gohome:
                    if (gengduoPopup != null && gengduoPopup.isShowing()) {
                        gengduoPopup.dismiss();
                    }
                    // The activity is finished before switching to YaoHomeActivity, and the
                    // HomeEvent carrying R.id.home is posted afterwards.
                    finish();
                    BaseApplication.getInstance().goSpecifyActivity(YaoHomeActivity.class);
                    EventBus.getDefault().post(new HomeEvent(R.id.home));
                    break;

                case R.id.tv_operate_info:
                    Intent intent = new Intent(SelfCenter_YouHuiQuan_Activity.this, YouHuiJuanShiYongShuoMingActivity.class);
                    startActivity(intent);
                    if (gengduoPopup != null && gengduoPopup.isShowing()) {
                        gengduoPopup.dismiss();
                    }
                    break;
            }
        }
    };

    @Override
    public void setContent() {
        setContentView(R.layout.youhuijuan_listview);
    }

    @Override
    public void setModel() {
    }

    /**
     * Builds a fresh dialog on every call; cancel only closes it, and confirm starts a request
     * only for a non-empty code.
     */
    public void addCoupon() {

        final View view = View.inflate(context, R.layout.tianjiayouhuijuandialog, null);

        final AlertDialog alert = new AlertDialog.Builder(this, R.style.DialogBaseTheme).setView(view).create();

        duihuanma = (EditText) view.findViewById(R.id.youhuijuan_duihuanma);
        alert.show();
        // Set after show, so a tap outside the dialog does not close it and the user must pick a
        // button.
        alert.setCanceledOnTouchOutside(false);

        view.findViewById(R.id.tianjiayouhuijuan_quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.cancel();
            }
        });
        view.findViewById(R.id.tianjiayouhuijuan_queding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String duihuan = duihuanma.getText().toString().trim();
                // The input is trimmed first, so all-blank input counts as empty; it only shows a
                // toast and leaves the dialog open.
                if (TextUtils.isEmpty(duihuan)) {
                    ActivityUtil.showToast(context, "请填写优惠券");
                } else {
                    if (gengduoPopup != null && gengduoPopup.isShowing()) {
                        gengduoPopup.dismiss();
                    }
                    // The wait dialog is shown before the request starts, and the input dialog is
                    // cancelled at once instead of waiting for the result.
                    dialog.showDialog();
                    new TianJiaHandler(context, duihuan).execute();
                    alert.cancel();
                }
            }
        });

    }

    /**
     * The popup is a quarter of the display width, e.g. 1080 px wide gives 270 px.
     */
    private void showGengDuoPopup(Context context, View btn) {
        View coupon_popup_other = View.inflate(context, R.layout.activity_coupon_popup, null);
        gengduoPopup = new PopupWindow(coupon_popup_other,
                (getWindowManager().getDefaultDisplay().getWidth()) / 4, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        gengduoPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.beiban));
        gengduoPopup.setFocusable(true);
        gengduoPopup.setOutsideTouchable(true);

        //列表项设置点击事件
        coupon_popup_other.findViewById(R.id.tv_add_coupon).setOnClickListener(onclick);
        coupon_popup_other.findViewById(R.id.tv_gohome).setOnClickListener(onclick);
        coupon_popup_other.findViewById(R.id.tv_operate_info).setOnClickListener(onclick);
        int[] location = new int[2];
        btn.getLocationInWindow(location);
        // Positions the popup left of and below the button, e.g. a 150x90 button at (900, 100)
        // gives x = 900 - 100 = 800 and y = 100 + 60 = 160.
        gengduoPopup.showAtLocation(btn, Gravity.NO_GRAVITY, (int) (location[0] - btn.getWidth() / 1.5), (int) (location[1] + btn.getHeight() / 1.5));
    }

    /**
     * Static launcher that starts this activity from any Context.
     */
    public static void upActivity(Context context) {
        Intent intent = new Intent(context, SelfCenter_YouHuiQuan_Activity.class);
        context.startActivity(intent);
    }

    /**
     * Sends the captured code with the token from getTokey(); the result is kept on the activity
     * rather than in the handler.
     */
    class TianJiaHandler extends HandlerHelp {
        String code;

        public TianJiaHandler(Context context, String code) {
            super(context);
            this.code = code;
            addCouponModel = new AddCouponModel(context);
        }

        @Override
        public void updateUI() {
            SelfCenter_YouHuiQuan_Activity.this.dialog.closeDialog();
            // Success requires a non-null entity with status "1"; any other status, or a null
            // result, shows the failure toast and posts no refresh event.
            if (addCouponEntity != null && addCouponEntity.getStatusCode().equals("1")) {
                ActivityUtil.showToast(SelfCenter_YouHuiQuan_Activity.this.context, "添加成功");
                EventBus.getDefault().post(new CouponRefreshEvent());
            } else
                ActivityUtil.showToast(SelfCenter_YouHuiQuan_Activity.this.context, "添加失败");
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }

        @Override
        public void doTask(Message msg) throws Exception {
            addCouponEntity = addCouponModel.RequestAddCouponInfo(getTokey(), code);

        }
    }

    @Override
    public boolean getIntentValue() {

        // Returns true with no intent checks.
        return true;
    }
}
