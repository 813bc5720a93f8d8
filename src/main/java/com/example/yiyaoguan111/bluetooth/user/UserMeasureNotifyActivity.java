/*
 * Shows the user's measurement reminders as one sectioned list and lets them add, retime, toggle
 * and delete reminder times. getData fetches all reminders and sorts them by type code into
 * per-type lists. handleData then wraps each list with a title row, an optional empty row and an
 * add row, and appends it to measureRemindList, which the adapter displays. Adapter callbacks
 * either open the shared CustomTimeDialog or call the update and delete requests directly. Adding
 * and deleting reload the whole list through getData, while updating edits one row in place by its
 * adapter position. On every resume a hint bar is shown while system notifications are disabled.
 */
package com.example.yiyaoguan111.bluetooth.user;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.networkapi.OldNetWorkApi;
import com.example.networkapi.utils.Md5Utils;
import com.example.yiyaoguan111.BaseNewActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.bluetooth.adapter.UserRemindAdapter;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.entity.GetUserRemindEntity;
import com.example.yiyaoguan111.httphandler.AddUserRemindHandler;
import com.example.yiyaoguan111.httphandler.GetUserRemindHandler;
import com.example.yiyaoguan111.httphandler.UpdateUserRemindHandler;
import com.example.yiyaoguan111.retrofit.ITimeDelete;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.NotificationUtil;
import com.example.yiyaoguan111.view.CustomTimeDialog;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名：测量提醒
 */

public class UserMeasureNotifyActivity extends BaseNewActivity implements View.OnClickListener {
    /**
     * The adapter receives measureRemindList from getData and reports row actions through the
     * listener set in initRecy. The per-type lists below are cleared and refilled on each load and
     * then merged, so measureRemindList holds title, reminder, empty and add rows in display
     * order.
     */
    private UserRemindAdapter adapter;
    // 血糖集合
    private final List<GetUserRemindEntity.RemindData> sugarRemidList = new ArrayList<>();
    // 血压集合
    private final List<GetUserRemindEntity.RemindData> bloodRemidList = new ArrayList<>();
    // 心电集合
    private final List<GetUserRemindEntity.RemindData> xinDianRemidList = new ArrayList<>();
    // 血氧集合
    private final List<GetUserRemindEntity.RemindData> spoRemidList = new ArrayList<>();
    // 总集合
    private final List<GetUserRemindEntity.RemindData> measureRemindList = new ArrayList<>();

    @Override
    public void setupView() {
        // initRecy creates the adapter that getData's callback and updateTimeRemind later
        // dereference.
        initTitle();
        initRecy();
        // onResume dereferences message_tip, so it has to be looked up here.
        message_tip = findViewById(R.id.message_tip);
        findViewById(R.id.tv_open_notify).setOnClickListener(this);
        TextView tv_notify_tip = findViewById(R.id.tv_notify_tip);
        tv_notify_tip.setText("你未开启通知权限，无法收到提醒");
    }

    /**
     * One picker is created lazily and reused; showTimePicker replaces its listener on every
     * opening so the callbacks see the current row's id, type and position.
     */
    private CustomTimeDialog customTimeDialog;

    private void initRecy() {
        LRecyclerView rl_notify = findViewById(R.id.rl_notify);
        rl_notify.setLayoutManager(new LinearLayoutManager(context));
        adapter = new UserRemindAdapter(context, new UserRemindAdapter.UserDateRemindListener() {
            @Override
            public void addRemind(String type) {
                // Adding starts the picker at "10" with a null id and position -1 and hides the
                // delete button; the null id later routes the confirmed time to addTimeRemind
                // instead of updateTimeRemind.
                showTimePicker("10", type, null, null, -1, "添加时间提醒", false);
            }

            @Override
            public void updateRemindTime(int pos, String timeSelect, String id, String status, String type) {
                showTimePicker(timeSelect, type, id, status, pos, "修改时间提醒", true);
            }

            @Override
            public void updateRemindStatus(int pos, String timeSelect, String id, String status, String type, ToggleButton toggleButton) {
                // Toggling skips the picker and passes the ToggleButton along, so a failed request
                // can flip it back.
                updateTimeRemind(timeSelect, id, status, pos, type, toggleButton);
            }

            @Override
            public void deleteTime(int pos, String id) {
                deleteNoticeTime(id, pos);
            }
        });
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        rl_notify.setAdapter(lRecyclerViewAdapter);
        // Pull-to-refresh is off; within this class the list is rebuilt only by getData, on first
        // load and after an add or delete.
        rl_notify.setPullRefreshEnabled(false);
    }

    private void showTimePicker(String mSelecTime, String type, String id, String status, int pos, String title, boolean showDelete) {
        if (customTimeDialog == null) {
            customTimeDialog = new CustomTimeDialog(context);
        }
        customTimeDialog.setOnNextClickListener(new CustomTimeDialog.OnNextClickListener() {
            @Override
            public void onNextClick(String selectTime, CustomTimeDialog dialog) {
                // A non-null dialog from NotificationUtil is shown instead of saving and the
                // picker stays open; only a null result lets the chosen time be saved and the
                // picker dismissed.
                Dialog notifyDialog = NotificationUtil.showNotifyDialog(context);
                if (notifyDialog == null) {
                    // An empty id means the picker was opened for a new reminder; an existing id
                    // updates that reminder at pos and keeps its current status.
                    if (TextUtils.isEmpty(id)) {
                        addTimeRemind(selectTime, type);
                    } else {
                        updateTimeRemind(selectTime, id, status, pos, type, null);
                    }
                    dialog.dismiss();
                } else {
                    notifyDialog.show();
                }
            }

            @Override
            public void onDelete(String timeId, int pos, CustomTimeDialog dialog) {
                deleteNoticeTime(timeId, pos);
            }
        });
        customTimeDialog.setSelectTime(mSelecTime, id, pos);
        customTimeDialog.showDialog(title, showDelete);
    }

    private void initTitle() {
        ImageButton btn_back = findViewById(R.id.btn_back);
        btn_back.setImageResource(R.drawable.ic_back);
        View title_right_ib = findViewById(R.id.title_right_ib);
        title_right_ib.setVisibility(View.INVISIBLE);
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("我的测量提醒");
        tv_title.setTextColor(getResources().getColor(R.color.rx_success));
        btn_back.setOnClickListener(this);
    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_user_measure_notify);
    }

    @Override
    public void setModel() {
        getData();
    }

    @Override
    public boolean getIntentValue() {
        return true;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.tv_open_notify) {
            // 打开通知开关
            NotificationUtil.gotoNotificationSet(context);
        }
    }

    private View message_tip;

    // 根据通知权限，显示或隐藏提示栏
    @Override
    protected void onResume() {
        super.onResume();
        // Re-checked on every resume, so the hint disappears once notifications are enabled
        // through the settings screen opened by tv_open_notify.
        message_tip.setVisibility(NotificationUtil.isNotificationEnabled(context) ? View.GONE : View.VISIBLE);
    }

    /**
     * Clearing every list first keeps repeated getData calls after an add or delete from
     * duplicating reminders or stacking extra title and add rows.
     */
    private void resetData() {
        bloodRemidList.clear();
        sugarRemidList.clear();
        xinDianRemidList.clear();
        spoRemidList.clear();
        measureRemindList.clear();
    }

    private void getData() {
        resetData();
        new GetUserRemindHandler(this, new GetUserRemindHandler.DataCallBack() {
            @Override
            public void getUserRemind(GetUserRemindEntity getUserRemindEntity) {
                if (getUserRemindEntity != null) {
                    // Status "1" means success; reminders are bucketed by their type string, and
                    // items with codes other than 1, 2, 4 and 5 are not kept.
                    if ("1".equals(getUserRemindEntity.getStatusCode())) {
                        for (GetUserRemindEntity.RemindData dataList : getUserRemindEntity.getDataList()) {
                            if ("1".equals(dataList.getType())) {
                                // 血压
                                bloodRemidList.add(dataList);
                            }
                            if ("2".equals(dataList.getType())) {
                                // 血糖
                                sugarRemidList.add(dataList);
                            }

                            if ("4".equals(dataList.getType())) {
                                // 血氧
                                spoRemidList.add(dataList);
                            }
                            if ("5".equals(dataList.getType())) {
                                // 心电
                                xinDianRemidList.add(dataList);
                            }
                        }
                    } else {
                        ActivityUtil.showToast(context, getUserRemindEntity.getMessage());
                    }
                } else {
                    // On a null response the lists stay empty, and the steps below still build a
                    // title, empty and add row for each section.
                    ActivityUtil.showToast(context, "网络连接失败");
                }
                // 血压、血糖、血氧集合处理
                handleData(bloodRemidList, "1");
                // The call order fixes the section order: blood pressure ("1"), then blood sugar
                // ("2"), then blood oxygen ("4").
                handleData(sugarRemidList, "2");
                handleData(spoRemidList, "4");

                // 显示数据
                adapter.setDataList(measureRemindList);
                // A full refresh is used because every row position can shift after a reload.
                adapter.notifyDataSetChanged();
            }
        }).execute();
    }

    private void deleteNoticeTime(String id, int pos) {
        // The same timestamp goes into the MD5 sign and into the request beside it, so the sign
        // always matches the timestamp sent with it.
        String timestamp = String.valueOf(System.currentTimeMillis());
        String sign = Md5Utils.MD5("YOUR_API_KEY" + timestamp);
        OldNetWorkApi.getService(ITimeDelete.class)
                .deleteTime(id, sign, timestamp)
                .compose(OldNetWorkApi.getInstance().applySchedulers(new Observer<CommonEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonEntity commonEntity) {
                        if ("1".equals(commonEntity.getStatusCode())) {
                            // Success reloads through getData instead of removing one row, so
                            // handleData can re-add the empty row when a section loses its last
                            // reminder.
                            getData();
                            ActivityUtil.showToast(context, "删除成功");
                        } else {
                            ActivityUtil.showToast(context, commonEntity.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ActivityUtil.showToast(context, "删除失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Worked example: two reminders of type "1" become [title, r1, r2, add] and four rows are
     * appended; no reminders become [title, empty, add]. The passed list itself is modified.
     */
    private void handleData(List<GetUserRemindEntity.RemindData> remidList, String type) {
        // 头部添加该类型的标题项，无数据时添加一个空项，尾部添加该类型的添加项，再并入总集合
        remidList.add(0, new GetUserRemindEntity.RemindData(true, false).setType(type));
        // The check runs after the title is inserted, so a size of 1 means the section has no
        // reminders.
        if (remidList.size() <= 1) {
            remidList.add(new GetUserRemindEntity.RemindData(false, true));
        }
        // The add row is tagged with the section type, like the title row, while the empty
        // placeholder is not.
        remidList.add(new GetUserRemindEntity.RemindData(false, false, true).setType(type));
        measureRemindList.addAll(remidList);
    }

    /**
     * Success reloads the list through getData so the new reminder appears inside its section
     * between the title and add rows; a chosen hour "10" is reported as "10:00".
     */
    private void addTimeRemind(String selectTime, String type) {
        new AddUserRemindHandler(context, selectTime, type, new AddUserRemindHandler.DataCallBack() {
            @Override
            public void addUserRemind(CommonEntity commonEntity) {
                if (commonEntity != null) {
                    if ("1".equals(commonEntity.getStatusCode())) {
                        // 更新界面
                        getData();
                        ActivityUtil.showToast(context, String.format("设置成功，将在每天%s时提醒您", selectTime + ":00"));
                    } else {
                        ActivityUtil.showToast(context, commonEntity.getMessage());
                    }
                } else {
                    ActivityUtil.showToast(context, "网络连接失败");
                }
            }
        }).execute();
    }

    /**
     * Called by the picker with a null toggleButton and by the row toggle with one. pos must be
     * the row's index in the adapter's merged list, with title and add rows counted, because
     * success edits that entry in place and refreshes only it.
     */
    private void updateTimeRemind(String selectTime, String id, String status, int pos, String type, ToggleButton toggleButton) {
        new UpdateUserRemindHandler(context, selectTime, id, status, type, new UpdateUserRemindHandler.DataCallBack() {
            @Override
            public void updateUserRemind(CommonEntity commonEntity) {
                if (commonEntity != null) {
                    if ("1".equals(commonEntity.getStatusCode())) {
                        GetUserRemindEntity.RemindData remindData = adapter.getDataList().get(pos);
                        // 直接修改该项数据，然后手动刷新该项
                        remindData.setData(selectTime);
                        remindData.setStatus(status);
                        adapter.notifyItemChanged(pos);
                        // Only status "1" shows the daily-time toast; any other status updates the
                        // row silently.
                        if ("1".equals(status)) {
                            ActivityUtil.showToast(context, String.format("设置成功，将在每天%s时提醒您", selectTime + ":00"));
                        }
                    } else {
                        ActivityUtil.showToast(context, commonEntity.getMessage());
                        // Failure leaves the row data unchanged, so the toggle is inverted back to
                        // match it; picker updates pass null and skip this.
                        if (toggleButton != null) {
                            toggleButton.setChecked(!toggleButton.isChecked());//手动取反
                        }
                    }
                } else {
                    ActivityUtil.showToast(context, "网络连接失败");
                    if (toggleButton != null) {
                        toggleButton.setChecked(!toggleButton.isChecked());//手动取反
                    }
                }
            }
        }).execute();
    }

}
