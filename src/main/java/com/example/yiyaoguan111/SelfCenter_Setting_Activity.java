/*
 * Settings screen: it shows the app version and a record-number label that links to a query page,
 * and it routes each row tap to an action. Those actions are dialing support, checking for
 * updates, clearing the cache, logging out, opening web pages or opening the app store. The
 * address passed in through openActivity is read back in getIntentValue. It decides whether the
 * invoice row is shown and is the page that row opens. The stored login token decides whether the
 * logout and account-cancellation entries are offered, both when views are built and again when
 * logout is tapped.
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.example.yiyaoguan111.app_init.AppInitManager;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.LOG;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.TouchEventForUM;
import com.umeng.socialize.UMShareAPI;

public class SelfCenter_Setting_Activity extends BaseNewActivity implements View.OnClickListener {
    private ImageButton title_left_ib, title_right_ib;// 左按钮和右按钮
    private TextView title_center_tv;// 标题栏
    private TextView verName;

    private TextView lianxi, cline, tv_record;// 联系客服、清理缓存、备案号
    private View llInvoice;
    private Button backBtn;// 退出登陆
    private LinearLayout unRegister;
    private LinearLayout self_center_aboutus_ll;//关于我们
    private LinearLayout self_center_giveusgood_ll;//给我们好评

    private LinearLayout versionlin;// 版本更新

    private RelativeLayout box;
    private ImageView kai;
    private ToggleButton tb_recommond;

    private String isShowInvoiceUrl;//发票地址，为空时不显示发票入口


    /**
     * The extra key here must match the one read in getIntentValue; passing null or an empty
     * string leaves the invoice row hidden.
     */
    public static void openActivity(Context mContext, String isShowInvoiceUrl) {
        Intent intent = new Intent(mContext, SelfCenter_Setting_Activity.class);
        intent.putExtra("isShowInvoiceUrl", isShowInvoiceUrl);
        mContext.startActivity(intent);
    }

    @Override
    public void setupView() {
        initView();// 实例化所有控件
        onClickModle();// 所有点击事件
    }

    /**
     * Needs initView to have run first, since every field used here is assigned there; the toggle,
     * invoice row and info-collection label get this listener in initView instead.
     */
    private void onClickModle() {
        title_left_ib.setOnClickListener(this);
        versionlin.setOnClickListener(this);
        lianxi.setOnClickListener(this);
        cline.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        unRegister.setOnClickListener(this);
        self_center_aboutus_ll.setOnClickListener(this);
        box.setOnClickListener(this);
        self_center_giveusgood_ll.setOnClickListener(this);
    }


    private void initView() {
        tb_recommond = findViewById(R.id.tb_recommond);
        tv_record = findViewById(R.id.tv_record);
        llInvoice = findViewById(R.id.llInvoice);
        findViewById(R.id.title).setBackgroundColor(Color.WHITE);
        lianxi = getTextView(R.id.con_set_lianxi);
        title_right_ib = getImageButton(R.id.title_right_ib);// 右按钮
        title_left_ib = getImageButton(R.id.title_left_ib);// 左按钮
        title_left_ib.setImageResource(R.drawable.ic_back);
        title_center_tv = getTextView(R.id.title_center_tv);// 标题栏
        verName = getTextView(R.id.set_var_name);
        // getPhoneInfo with argument 4 supplies the version text; if the package lookup fails, the
        // stack trace is printed and the label keeps whatever text the layout gave it.
        try {
            verName.setText(ActivityUtil.getPhoneInfo(context, 4));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        title_center_tv.setText("设置");
        title_right_ib.setVisibility(View.GONE);// 隐藏右按钮
        versionlin = getLinearLayout(R.id.con_versioncheck);// 版本更新
        cline = getTextView(R.id.con_set_clien);// 清理缓存
        backBtn = getButton(R.id.con_set_backLog);// 退出登录
        unRegister = (LinearLayout) findViewById(R.id.ll_self_unRegister);

        // An empty stored token counts as logged out: the logout button is removed with GONE,
        // while the cancellation row turns INVISIBLE and so still takes up its space.
        if (CacheUtils.getString(context, StringUtil.TOKEN, "").equals("")) {
            backBtn.setVisibility(View.GONE);
            unRegister.setVisibility(View.INVISIBLE);
        }

        self_center_aboutus_ll = getLinearLayout(R.id.self_center_aboutus_ll);//关于我们
        self_center_giveusgood_ll = getLinearLayout(R.id.self_center_giveusgood_ll);//给我们好评
        kai = getImageView(R.id.Seting_image_box_kai);
        box = getRelativeLayout(R.id.seting_rela_box);
        tb_recommond.setOnClickListener(this);
        llInvoice.setOnClickListener(this);
        // Reads the field set by getIntentValue, so that must run before this; if it hasn't, the
        // field is null and the row stays hidden.
        llInvoice.setVisibility(TextUtils.isEmpty(isShowInvoiceUrl) ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_info_collect).setOnClickListener(this);
    }

    private void versionCheck() {
        checkUpdate(true);
    }

    /**
     * Hands the fixed support number to ActivityUtil.callPhone.
     */
    private void Phones() {
        ActivityUtil.callPhone(this, "4000000000");
    }

    /**
     * Hides the cancellation row, logs out through ActivityUtil, then closes this screen.
     */
    private void BackLog() {
        unRegister.setVisibility(View.INVISIBLE);
        ActivityUtil.loginOut(SelfCenter_Setting_Activity.this);
        this.finish();
    }

    @Override
    public void setContent() {
        setContentView(R.layout.self_center_setting);
    }

    private void updateRecommond() {
    }


    /**
     * The link span runs from offset 4 to 21, which skips the four-character prefix "备案号：" and
     * covers the remaining 17 characters of the 21-character string.
     */
    private void checkRecord() {
        String string = "备案号：京ICP备15059648号-6A";
        SpannableString spannableString = new SpannableString(string);
        spannableString.setSpan(new URLSpan("https://beian.miit.gov.cn/#/Integrated/recordQuery"), 4, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This second span over the same range clears the underline flag on the paint when the
        // text is drawn.
        spannableString.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 4, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_record.setText(spannableString);
        // Without LinkMovementMethod, taps on the TextView would not reach the URLSpan and the
        // link would not open.
        tv_record.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setModel() {

        checkRecord();
    }

    @Override
    public boolean getIntentValue() {
        // Only stores the extra, which may be null, and always reports success.
        isShowInvoiceUrl = getIntent().getStringExtra("isShowInvoiceUrl");
        return true;
    }

    @Override
    public void onClick(View arg0) {
        switch (arg0.getId()) {
            // 左按钮
            case R.id.title_left_ib:
                finish();
                break;
            // 联系客服
            case R.id.con_set_lianxi:
                // The analytics event is sent before the dialer is started.
                TouchEventForUM.MobEvent(context, "setting_contact_customer");
                Phones();
                break;
            // 版本更新页面
            case R.id.con_versioncheck:
                versionCheck();
                break;
            // 清理缓存
            case R.id.con_set_clien:
                // Clears the internal cache right away, with no confirmation and no feedback.
                CacheUtils.cleanInternalCache(context);
                break;
            // 退出登陆
            case R.id.con_set_backLog:
                // The token is checked again at tap time; if it is empty, a toast is shown and
                // nothing else happens.
                if (CacheUtils.getString(context, StringUtil.TOKEN, "").equals("")) {
                    ActivityUtil.showToast(context, "你尚未登陆");
                } else {
                    BackLog();
                }
                break;
            case R.id.llInvoice://发票
                WEBActivity.upActivity(this, "发票", isShowInvoiceUrl);
                break;
            case R.id.ll_self_unRegister://账号注销
                // The stored username is appended as the mobile query parameter, or an empty
                // string if none is stored.
                WEBActivity.upActivity(context, "账号注销", "https://router.pharmacy.example/html5/NewO2O_240525/index.html#/pages/cancellAtion/AccountCancel/AccountCancel?from=2&mobile=" +
                        CacheUtils.getString(context, StringUtil.USERNAME, ""));

                break;
            case R.id.self_center_aboutus_ll:
                WEBActivity.upActivity(context, "关于我们", "https://router.pharmacy.example/static/about/about_us.html");
                break;

            case R.id.self_center_giveusgood_ll:
                LOG.i("给我们好评","devuser");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The market URI names this app's own package; NEW_TASK starts the store in its
                // own task.
                intent.setData(Uri.parse("market://details?id=" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // If no installed app can handle the market URI, the same intent is reused with a
                // web address and started without a second check.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    // 其余情况，使用浏览器
                    intent.setData(Uri.parse("http://sj.qq.com/myapp/detail.htm?apkName=" + getPackageName()));
                    startActivity(intent);
                }
                break;

            case R.id.tb_recommond:
                updateRecommond();
                break;
            case R.id.tv_info_collect:
                WEBActivity.upActivity(context, "个人信息收集清单", "https://router.pharmacy.example/static/about/about_collect.html");
                break;

        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key closes this screen and is reported as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first; the share API is released only when AppInitManager reports
        // that the privacy terms were accepted.
        if (AppInitManager.INSTANCE.isAgreePrivacy(this)) {
            UMShareAPI.get(this).release();
        }
    }

}
