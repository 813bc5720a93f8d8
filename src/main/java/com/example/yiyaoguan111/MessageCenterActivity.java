package com.example.yiyaoguan111;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.view.tabLayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心
 */
public class MessageCenterActivity extends BaseNewActivity implements View.OnClickListener {
    private TextView health_title_right;
    private SlidingTabLayout tl_indicator;
    private MessageFragment messageFragment;
    private NotificationCenterFragment notificationCenterFragment;
    private List<String> tabTiles = new ArrayList<>();
    /**
     * Unread count taken from the "msgcount" extra. setMsgCount keeps it from going below zero.
     */
    private int pushCount;

    @Override
    public void setupView() {
        findViewById(R.id.health_title_left).setOnClickListener(this);
        ((TextView) findViewById(R.id.health_title_center)).setText(getString(R.string.message_center));
        health_title_right = (TextView) findViewById(R.id.health_title_right);
        Drawable drawable = getResources().getDrawable(R.drawable.make_read_all);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        health_title_right.setCompoundDrawables(drawable, null, null, null);
        health_title_right.setCompoundDrawablePadding(ActivityUtil.dip2px(context, 5));
        health_title_right.setText(getString(R.string.make_read_all));
        health_title_right.setOnClickListener(this);
        tl_indicator = (SlidingTabLayout) findViewById(R.id.tl_indicator);
        tabTiles.add("消息");
        tabTiles.add("通知");
        tl_indicator.addTabTitles(tabTiles);
        setTabClick(tl_indicator);
        tl_indicator.scrollCurrentTab(1);
        setMsgCount(pushCount);
        // Opens the notification tab first. This also guarantees notificationCenterFragment exists
        // before the "read all" button can be tapped.
        check(1);
    }

    private void setTabClick(SlidingTabLayout tabLayout) {
        tabLayout.setOnTabClickListener(new SlidingTabLayout.OnTabClickListener() {
            @Override
            public void onTabClick(int position, String title) {
                check(position);
            }
        });
    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_message_center);
    }

    //传入消息数量
    public void setMsgCount(int mPushCount) {
        if (mPushCount == 0) {
            tl_indicator.hideMsg(1);
        } else if (mPushCount > 0) {
            tl_indicator.showMsg(1, pushCount);
            tl_indicator.setMsgMargin(1, ActivityUtil.dip2px(this, 23), ActivityUtil.dip2px(this, 3));
        } else {
            pushCount += mPushCount;
            if (pushCount < 0) {
                pushCount = 0;
            }
            setMsgCount(pushCount);
        }
    }

    /**
     * Each fragment is created on first selection and afterwards only hidden or shown, so it keeps
     * its state across tab switches. Any other position hides both. commitAllowingStateLoss lets
     * the switch go through even after state is saved, but that change may not survive a restore.
     */
    public void check(int pos) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideAllFragment(transaction);
        switch (pos) {
            case 0:
                if (messageFragment == null) {
                    messageFragment = new MessageFragment();
                    transaction.add(R.id.fl_container, messageFragment);
                } else {
                    transaction.show(messageFragment);
                }
                break;
            case 1:
                if (notificationCenterFragment == null) {
                    notificationCenterFragment = new NotificationCenterFragment();
                    transaction.add(R.id.fl_container, notificationCenterFragment);
                } else {
                    transaction.show(notificationCenterFragment);
                }
                break;
        }
        transaction.commitAllowingStateLoss();
    }

    //隐藏所有Fragment
    private void hideAllFragment(FragmentTransaction transaction) {
        if (messageFragment != null) {
            transaction.hide(messageFragment);
        }
        if (notificationCenterFragment != null) {
            transaction.hide(notificationCenterFragment);
        }
    }

    @Override
    public boolean getIntentValue() {
        String msgCount = getIntent().getStringExtra("msgcount");
        if (!TextUtils.isEmpty(msgCount)) {
            // A non-numeric extra makes parseInt throw NumberFormatException.
            pushCount = Integer.parseInt(msgCount);
        }
        return true;
    }

    public void showTitleRight(boolean isShow) {
        health_title_right.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.health_title_left:
                finish();
                break;
            case R.id.health_title_right://一键已读
                // "" with -1 is the mark-all-read call to the notification fragment.
                notificationCenterFragment.updateMessageStatus("", -1);
                break;
        }
    }

    @Override
    public void setModel() {
    }
}
