/*
 * Shows the paged list of push messages inside MessageCenterActivity and turns a tap on a message
 * into navigation chosen by its content type. onViewCreated wires the notification tip and builds
 * the LRecyclerView with load-more and item clicks. setModel then shows a wait dialog and fetches
 * page 1 through GetMessageListHandler. onLoadMore requests each later page by bumping pageNumber,
 * and getData's callback replaces or appends the adapter list and sets the footer state, or rolls
 * pageNumber back on failure. Tapping an unread message also marks it read through
 * UpdateMessageStatusHandler and adjusts the activity's unread count.
 */
package com.example.yiyaoguan111;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.uniapp.UniappUtilsKt;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.HealthPlanDetailAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory;
import com.example.yiyaoguan111.bluetooth.TemperatureActivity;
import com.example.yiyaoguan111.bluetooth.user.base.BaseUserHealthDataDetailActivity;
import com.example.yiyaoguan111.bluetooth.user.bloodpressure.UserBloodPressureActivity;
import com.example.yiyaoguan111.bluetooth.user.bloodsugar.UserSugarActivity;
import com.example.yiyaoguan111.bluetooth.user.xindian.UserXinDianActivity;
import com.example.yiyaoguan111.bluetooth.user.xuehongdanbai.UserXueHongDanBaiActivity;
import com.example.yiyaoguan111.bluetooth.user.xueniao.UserXueNiaoActivity;
import com.example.yiyaoguan111.bluetooth.user.xuetong.UserXueTongActivity;
import com.example.yiyaoguan111.bluetooth.user.xueyang.UserXueYangActivity;
import com.example.yiyaoguan111.bluetooth.user.xuezhi.UserXueZhiActivity;
import com.example.yiyaoguan111.bluetooth.weight.BodyScaleActivity;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.entity.MessageEntity;
import com.example.yiyaoguan111.healthone.HealthOneActivity;
import com.example.yiyaoguan111.httphandler.GetMessageListHandler;
import com.example.yiyaoguan111.httphandler.UpdateMessageStatusHandler;
import com.example.yiyaoguan111.netease.im.WangYiChatManager;
import com.example.yiyaoguan111.stepwrist.StepCountActivity;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.NotificationUtil;
import com.example.yiyaoguan111.util.TouchEventForUM;
import com.example.yiyaoguan111.util.WaitDialog;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.recyclerview.SpacesItemDecoration;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;
import com.uniapp.TestModule;

import java.util.HashMap;
import java.util.List;

public class NotificationCenterFragment extends Fragment implements View.OnClickListener {

    private LRecyclerView recyclerView;
    private ImageView iv_empty;
    private TextView tv_empty;
    /**
     * The 1-based page to request next. onLoadMore increments it before requesting, and
     * handleNoNetWork decrements it when that request fails, so a retry asks for the same page.
     */
    private int pageNumber = 1;
    /**
     * Page size sent with each request. A page with fewer items than this is treated as the last
     * one; for example, 12 items against 30 sets the footer to TheEnd.
     */
    private int request_count = 30;
    private WaitDialog waitDialog;
    private boolean isRefresh = false;
    /**
     * Holds the message list that getDataList returns. Click handling, read-status updates and the
     * empty checks all index into this list by position.
     */
    private HealthPlanDetailAdapter<MessageEntity.PushMessage> healthPlanDetailAdapter;
    /**
     * Banner asking the user to enable notifications. It is shown whenever the system reports
     * notifications off, and is re-checked on resume and whenever the fragment becomes visible.
     */
    private LinearLayout message_tip;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notification_center,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        message_tip = view.findViewById(R.id.message_tip);
        view.findViewById(R.id.iv_close_tip).setOnClickListener(this);
        view.findViewById(R.id.tv_open_notify).setOnClickListener(this);

        // The recycler and empty views must exist before setModel runs, because the fetch callback
        // writes into the adapter and into the empty-state views.
        initRecyclerView(view);

        setModel();
    }

    private void initRecyclerView(View view) {
        recyclerView = view.findViewById(R.id.message_list);
        healthPlanDetailAdapter = new HealthPlanDetailAdapter<>(requireContext(),new ListTypeFactory());
        // The recycler view and the item click listener both use this wrapper, while data changes
        // still go through healthPlanDetailAdapter.
        LRecyclerViewAdapter mLRecyclerViewAdapter = new LRecyclerViewAdapter(healthPlanDetailAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.addItemDecoration(SpacesItemDecoration.newInstance(0, ActivityUtil.dip2px(requireContext(), 10), 1,
                getResources().getColor(R.color.grey_f7f7f7)));
        recyclerView.setAdapter(mLRecyclerViewAdapter);
        // Paging works only through load-more; no pull-to-refresh request path exists.
        recyclerView.setPullRefreshEnabled(false);
        initEmptyView(view);

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position is used directly as an index into the data list, so it must match the
                // order in which the adapter holds the data.
                MessageEntity.PushMessage pushMessage = healthPlanDetailAdapter.getDataList().get(position);
                if("0".equals(pushMessage.getIs_read())){ //消息未读
                    // The read-status request runs alongside the navigation below. The local item
                    // changes only when the server reply arrives.
                    updateMessageStatus(pushMessage.getId(),position);
                }

                // Content type "1" records the coupon page as the redirect path on
                // BaseApplication, then starts the uniapp mini-app at that same page.
                if("1".equals(pushMessage.getContent_type())){
                    BaseApplication.getInstance().setRedirectPath("/pages/discount-coupon/index/index");
                    UniappUtilsKt.startApp(requireContext(), "YOUR_DCLOUD_APP_ID",
                            "/pages/discount-coupon/index/index", TestModule.class);
                }else if("13".equals(pushMessage.getContent_type())
                        || "2".equals(pushMessage.getContent_type())
                        || "14".equals(pushMessage.getContent_type())
                        || "15".equals(pushMessage.getContent_type())){

                    // Types 13, 2, 14 and 15 open the message's activity URL in WEBActivity with
                    // from=2 appended. It uses & when the URL already has a query, so "a?x=1"
                    // becomes "a?x=1&from=2" and "a" becomes "a?from=2". An empty URL ends the
                    // click with no navigation.
                    String toUrl = pushMessage.getActivity();
                    if(TextUtils.isEmpty(toUrl)){
                        return;
                    }
                    if(toUrl.contains("?")){
                        toUrl = toUrl + "&from=2";
                    }else {
                        toUrl = toUrl + "?from=2";
                    }
                    WEBActivity.upActivity(requireContext(),pushMessage.getTitle(), toUrl);
                }else if("16".equals(pushMessage.getContent_type())){
                    if(pushMessage.getActivity() != null){
                        // Type 16 passes the activity string to WangYiChatManager as parameter
                        // JSON; the build callback returns null and ignores its boolean result.
                        WangYiChatManager.Builder builder = new WangYiChatManager.Builder(requireContext());
                        builder.setParamJson(pushMessage.getActivity())
                                .build(aBoolean -> null);
                    }
                }else if("17".equals(pushMessage.getContent_type())){ // 周报详情
                    // Type 17 first logs an analytics event with the message content as dateStr,
                    // then opens HealthOneActivity in weekly mode with that same content.
                    HashMap<String, String> dataMap = new HashMap<>();
                    dataMap.put("withWeek","1");
                    dataMap.put("dateStr", pushMessage.getContent());
                    TouchEventForUM.MobEvent(requireContext(), "healthOne_home_onLoad", dataMap);
                    HealthOneActivity.upActivity(requireContext(), "from_week", pushMessage.getContent(), "");
                }else if("18".equals(pushMessage.getContent_type())){ // 年度健康报告详情
                    WEBActivity.upActivity(requireContext(), "年度健康报告", pushMessage.getActivity());
                }else if("19".equals(pushMessage.getContent_type())){
                    // Type 19 prefers the report URL. Only when the URL is empty does the content
                    // string pick a native health-data screen, and a content value with no
                    // matching case opens nothing.
                    String reportUrl = pushMessage.getActivity();
                    if(TextUtils.isEmpty(reportUrl)){
                        switch (pushMessage.getContent()){
                            case "xuezhi":
                                BaseUserHealthDataDetailActivity.openActivity(requireContext(),"", UserXueZhiActivity.class);
                                break;
                            case "xueya":
                                BaseUserHealthDataDetailActivity.openActivity(requireContext(),"", UserBloodPressureActivity.class);
                                break;
                            case "niaosuan":
                                BaseUserHealthDataDetailActivity.openActivity(requireContext(),"", UserXueNiaoActivity.class);
                                break;
                            case "tiwen":
                                TemperatureActivity.upActivity(requireContext(),"");
                                break;
                            case "xueyang":
                                BaseUserHealthDataDetailActivity.openActivity(requireContext(),"", UserXueYangActivity.class);
                                break;
                            case "xindian":
                                BaseUserHealthDataDetailActivity.openActivity(requireContext(),"", UserXinDianActivity.class);
                                break;
                            case "xuetong":
                                BaseUserHealthDataDetailActivity.openActivity(requireContext(),"", UserXueTongActivity.class);
                                break;
                            case "xuetang":
                                BaseUserHealthDataDetailActivity.openActivity(requireContext(),"", UserSugarActivity.class);
                                break;
                            case "xuehongdanbai":
                                BaseUserHealthDataDetailActivity.openActivity(requireContext(),"", UserXueHongDanBaiActivity.class);
                                break;
                            case "bushu":
                                StepCountActivity.upActivity(requireContext());
                                break;
                            case "tizhong":
                                BodyScaleActivity.upActivity(requireContext());
                                break;
                        }
                    }else{
                        WEBActivity.upActivity(requireContext(), "健康报告",pushMessage.getActivity());
                    }
                }

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        //加载更多
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // While a request is in flight the footer stays in Loading, so a repeated
                // load-more callback returns here instead of requesting the next page twice.
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(recyclerView);
                if (state == LoadingFooter.State.Loading) {
                    return;
                }
                // pageNumber advances only when the network is available. An offline attempt
                // leaves the page unchanged and just shows a toast.
                if (ActivityUtil.NetworkAvailable(requireContext())) {
                    pageNumber++;
                    RecyclerViewStateUtils.setFooterViewState(getActivity(), recyclerView, request_count, LoadingFooter.State.Loading, null);
                    getData();
                } else {
                    ActivityUtil.showToast(getActivity(), "请检查网络");
                }
            }
        });
    }

    private void initEmptyView(View view) {
        View emptyView = view.findViewById(R.id.empty);
        emptyView.setBackgroundResource(R.color.maingray);
        recyclerView.setEmptyView(emptyView);
        iv_empty = view.findViewById(R.id.iv_empty);
        tv_empty = view.findViewById(R.id.tv_empty);
    }

    private void setModel() {
        // Only the first load shows the wait dialog. getData's callback closes it whenever a
        // response arrives, including a null one.
        waitDialog = new WaitDialog(requireActivity());
        waitDialog.showDialog();
        getData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            // Hide and show switches do not run onResume, so the banner is re-checked here. The
            // activity's title-right control is shown only while this fragment is visible.
            message_tip.setVisibility(NotificationUtil.isNotificationEnabled(requireContext()) ? View.GONE : View.VISIBLE);
        }
        ((MessageCenterActivity)requireActivity()).showTitleRight(!hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        message_tip.setVisibility(NotificationUtil.isNotificationEnabled(requireContext()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Sends a read-status update for one message, or for all messages when id is empty. On
     * success, an empty id marks every unread item read and resets the activity count with 0. A
     * single id marks only the item at position and passes -1 to setMsgCount. A null response
     * changes nothing.
     */
    public void updateMessageStatus(final String id,final int position) {
        UpdateMessageStatusHandler mUpdateMessageStatusHandler = new UpdateMessageStatusHandler(requireContext(), id,
                new UpdateMessageStatusHandler.DataCallBack() {
            @Override
            public void updateMessageStatus(CommonEntity commonEntity) {
                if(commonEntity == null) {
                    return;
                }
                // Any status code other than "0" is treated as success here.
                if(!"0".equals(commonEntity.getStatusCode())){ //成功
                    if(TextUtils.isEmpty(id)){
                        for (int i = 0; i < healthPlanDetailAdapter.getDataList().size(); i++) {
                            // Only items not yet read are changed, so notifyItemChanged fires just
                            // for rows whose state actually flips.
                            if(!"1".equals(healthPlanDetailAdapter.getDataList().get(i).getIs_read())) {
                                healthPlanDetailAdapter.getDataList().get(i).setIs_read("1");
                                healthPlanDetailAdapter.notifyItemChanged(i);
                            }
                        }
                        ((MessageCenterActivity)requireActivity()).setMsgCount(0);
                        ActivityUtil.showToast(requireContext(), "全部消息已读");
                    }else {
                        healthPlanDetailAdapter.getDataList().get(position).setIs_read("1");
                        healthPlanDetailAdapter.notifyItemChanged(position);
                        ((MessageCenterActivity)requireActivity()).setMsgCount(-1);
                    }
                }
            }
        });
        mUpdateMessageStatusHandler.execute();
    }
    /**
     * 获取消息列表
     */
    private void getData() {
        // Page number and page size are sent as strings built from the current fields.
        GetMessageListHandler mGetMessageListHandler = new GetMessageListHandler(requireContext(), pageNumber + "", request_count + "",
                new GetMessageListHandler.DataCallBack() {
                    @Override
                    public void getMessageList(MessageEntity messageEntity) {
                        // The dialog is closed before any branch, so it comes down whatever the
                        // outcome.
                        waitDialog.closeDialog();
                        if(messageEntity == null) {
                            // A null entity goes down the same failure path as a non-success
                            // status code.
                            handleNoNetWork();
                        }else {
                            // "1" is the only success code. On success, page 1 replaces the list
                            // and later pages append to it.
                            if (messageEntity.getStatusCode().equals("1")) {
                                List<MessageEntity.PushMessage> data = messageEntity.getPushList();
                                if (data != null && data.size() > 0) {
                                    ((MessageCenterActivity)requireActivity()).showTitleRight(true);
                                    if (pageNumber == 1) {
                                        healthPlanDetailAdapter.setDataList(data);
                                    } else {
                                        healthPlanDetailAdapter.addAll(data);
                                    }
                                    // With request_count 30, a page of 30 keeps the footer Normal
                                    // so more can load, while a page of 29 sets TheEnd.
                                    if (data.size() < request_count) {
                                        RecyclerViewStateUtils.setFooterViewState(requireActivity(), recyclerView, LoadingFooter.State.TheEnd);
                                    } else {
                                        RecyclerViewStateUtils.setFooterViewState(recyclerView, LoadingFooter.State.Normal);
                                    }
                                } else {
                                    // An empty page ends paging. handNoData shows the empty state
                                    // only if the whole list is still empty, so an empty later
                                    // page keeps the items already shown.
                                    handNoData();
                                    RecyclerViewStateUtils.setFooterViewState(requireActivity(), recyclerView, LoadingFooter.State.TheEnd);
                                }
                            } else {
                                handleNoNetWork();
                            }
                            if (isRefresh) {
                                isRefresh = false;
                                recyclerView.refreshComplete();
                            }
                        }
                    }
                });
        mGetMessageListHandler.execute();
    }

    private void handleNoNetWork() {
        // Rolls back the page that load-more incremented, so the next attempt asks for it again;
        // page 1 is never reduced.
        if (pageNumber > 1) {
            pageNumber--;
            RecyclerViewStateUtils.setFooterViewState(recyclerView, LoadingFooter.State.Normal);
        }
        // Switches to the failure empty state only when nothing has been loaded. Otherwise the
        // existing items stay and only the footer resets.
        if (healthPlanDetailAdapter.getDataList() != null && healthPlanDetailAdapter.getDataList().size() <= 0) {
            healthPlanDetailAdapter.notifyDataSetChanged();
            tv_empty.setText("网络竟然崩溃了~");
            iv_empty.setImageResource(R.drawable.online_off);
            ((MessageCenterActivity)requireActivity()).showTitleRight(false);
        }
    }

    private void handNoData() {
        // Uses the same empty-list check as handleNoNetWork but shows the no-messages text and
        // image. Both methods also hide the activity's title-right control.
        if (healthPlanDetailAdapter.getDataList() != null && healthPlanDetailAdapter.getDataList().size() <= 0) {
            healthPlanDetailAdapter.notifyDataSetChanged();
            tv_empty.setText("暂时没有消息~");
            iv_empty.setImageResource(R.drawable.empty_message);
            ((MessageCenterActivity)requireActivity()).showTitleRight(false);
        }
    }

    @Override
    public void onClick(View v) {
        // The close icon hides the banner only until the next onResume or show. The other control
        // opens the system notification settings.
        int id = v.getId();
        if (id == R.id.iv_close_tip) {
            message_tip.setVisibility(View.GONE);
        } else if (id == R.id.tv_open_notify) {
            NotificationUtil.gotoNotificationSet(requireContext());
        }
    }
}
