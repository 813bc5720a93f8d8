/*
 * Shows a user's body-scale height and weight history inside a BodyScaleActivity. The list is
 * driven by UserWeightViewModel LiveData: refresh() asks the view model for data, and the
 * observers bind the newest record to the UserWeightHead header and the rest to the adapter, with
 * paged loading at the bottom. An edit mode marks every row as selectable, so checked rows can be
 * deleted or transferred to another record in bulk. A popup menu leads to device unbinding, a
 * height or weight dialog whose result WeightHandler submits, and a help page. The order of setup
 * matters: mContext is set in onAttach, the binding in onCreateView, and the adapter and header in
 * onViewCreated, all before onActivityCreated subscribes the observers and starts the first
 * refresh.
 */
package com.example.yiyaoguan111.bluetooth.weight;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.base.customview.IBaseCustomView;
import com.example.base.mvvm.viewmodel.ViewStatus;
import com.example.yiyaoguan111.HmsScanSearchActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.WEBActivity;
import com.example.yiyaoguan111.bluetooth.DeviceSelectActivity;
import com.example.yiyaoguan111.bluetooth.dao.BleDeviceDao;
import com.example.yiyaoguan111.bluetooth.user.EmptyItemView;
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapterWithEmptyView;
import com.example.yiyaoguan111.cache.ACache;
import com.example.yiyaoguan111.databinding.FragmentWeightResultBinding;
import com.example.yiyaoguan111.entity.DetailList;
import com.example.yiyaoguan111.entity.HealthResultEntity;
import com.example.yiyaoguan111.event.TransferEvent;
import com.example.yiyaoguan111.health_record.SelectRecordActivity;
import com.example.yiyaoguan111.model.AddWeightModel;
import com.example.yiyaoguan111.model.StoreScanEntity;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.BottomSwitchRecordView;
import com.example.yiyaoguan111.view.CustomWeightHeightDialog;
import com.example.yiyaoguan111.view.swipe.ViewBinderHelper;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.util.RecyclerViewUtils;
import com.github.jdsjlzx.view.LoadingFooter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The fragment is its own listener for clicks, bottom-of-list loading, the height/weight dialog's
 * confirm button and list scrolling, so every such callback below is routed through this one
 * object.
 */
public class FragmentWeightResult extends Fragment implements View.OnClickListener, OnLoadMoreListener, CustomWeightHeightDialog.OnNextClickListener, LRecyclerView.LScrollListener {
    /**
     * Holds the current edit mode alongside the binding's isEditMode variable; newly loaded items
     * are stamped with this value so they match what is already on screen.
     */
    private boolean isEditMode = false;
    private CommonAdapterWithEmptyView<DetailList> adapter;
    /**
     * Set in onActivityCreated by casting mContext, so it stays null until then; click handling
     * and WeightHandler depend on that order.
     */
    private BodyScaleActivity activity;
    /**
     * Created lazily on the first menu press and then reused, so its three click listeners are
     * attached once.
     */
    private PopupWindow gengduoPopup;
    private Context mContext;
    /**
     * Token read from the cache in initView, defaulting to an empty string, and sent with each
     * add-weight request.
     */
    private String sessionId;
    private WaitDialog waitDialog;
    private UserWeightHead mHeadView;
    /**
     * Height and weight of the first item from the latest refresh; they are reset to null on empty
     * or error status and are used to prefill the update-height dialog.
     */
    private String beforeHeight;
    private String beforeWeight;
    private FragmentWeightResultBinding dataBinding;
    /**
     * A single helper is shared by every WeightItemView; setOpenOnlyOne(true) in onViewCreated
     * keeps at most one swiped row open at a time.
     */
    private final ViewBinderHelper viewBinderHelper = new ViewBinderHelper();

    /**
     * Scratch lists that are reused by both bulk transfer and bulk delete, and cleared at the
     * start of each one before the checked rows' ids are collected.
     */
    private final ArrayList<String> dataIdList = new ArrayList<>();
    private final ArrayList<String> reportIdList = new ArrayList<>();

    private UserWeightViewModel viewModel;

    /**
     * Submits one height/weight entry through AddWeightModel. The constructor already shows
     * waitDialog, so an instance must only be made after onActivityCreated has created it.
     */
    class WeightHandler extends HandlerHelp {
        private HealthResultEntity healthResultEntity;
        private AddWeightModel addWeightModel;
        private String weight;
        private String height;
        private String type;

        public WeightHandler(Context context, String weight, String height, String type) {
            super(context);
            addWeightModel = new AddWeightModel(context);
            waitDialog.showDialog();
            this.weight = weight;
            this.height = height;
            this.type = type;
        }

        @Override
        public void updateUI() {
            // The dialog is closed in every case. A null result ends silently, status "1" reloads
            // the list, and any other status shows the server's error message.
            waitDialog.closeDialog();
            if (healthResultEntity != null) {
                if (healthResultEntity.getStatusCode().equals("1")) {
                    refresh();
                } else
                    ActivityUtil.showToast(activity, healthResultEntity.getErrorMessage());
            }
        }

        @Override
        public void doTask(Message msg) throws Exception {
            // Sends the session token, the values, an empty fourth argument, the entry type and
            // the record id cached under USER_RECORD_ID, which defaults to an empty string.
            healthResultEntity = addWeightModel.getWeightEntity(sessionId, weight, height, "",
                    type, CacheUtils.getString(mContext, "USER_RECORD_ID", ""));

        }

        /**
         * With no network nothing is requested, so the result stays null and updateUI only closes
         * the dialog.
         */
        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }
    }

    /**
     * The factory attaches an empty Bundle; the fragment reads no arguments.
     */
    public static FragmentWeightResult newInstance() {

        FragmentWeightResult fragment = new FragmentWeightResult();

        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The context is kept for later use, and onActivityCreated casts it to BodyScaleActivity,
        // so the fragment only works when hosted by that activity.
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_weight_result, container, false);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((BodyScaleActivity) requireActivity()).updateFakeStatusbar(dataBinding.getRoot());

        // Registration here is paired with unregistration in onDestroy; it is what lets
        // onEventMainThread receive TransferEvent.
        EventBus.getDefault().register(this);
        viewBinderHelper.setOpenOnlyOne(true);
        // initView builds the adapter and mHeadView, which the observers in onActivityCreated use,
        // so it has to run first.
        initView(view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (BodyScaleActivity) mContext;
        waitDialog = new WaitDialog(activity);
        // When the fragment is restored from saved state, the host activity is finished rather
        // than rebuilding this screen; the setup below still runs for this instance.
        if (savedInstanceState != null) {
            activity.finish();
        }

        // The provider is keyed on the host activity, so the view model outlives the fragment's
        // view and keeps its paging state.
        viewModel = new ViewModelProvider(activity, new UserWeightViewModel.UserWeightListViewModelFactory("")).get(UserWeightViewModel.class);

        // A null or empty message still produces a toast, with empty text.
        viewModel.getErrorMsgLiveData().observe(getViewLifecycleOwner(), s -> ActivityUtil.showToast(mContext, TextUtils.isEmpty(s) ? "" : s));

        viewModel.getRefreshLiveData().observe(getViewLifecycleOwner(), detailLists -> {
            // Only a non-empty list is handled here; an empty result is left to the EMPTY branch
            // of the status observer. The header always shows the newest entry, at index 0.
            if (detailLists != null && detailLists.size() > 0) {
                mHeadView.bindData(detailLists.get(0), -1);
                beforeHeight = detailLists.get(0).getHeightStr();
                beforeWeight = detailLists.get(0).getWeightStr();

                //防止关闭编辑模式后，又加载更多数据，导致编辑模式失效
                changeMoreItemEditMode(isEditMode, detailLists);
                adapter.setDataList(detailLists);
            }
        });

        // Appended pages are stamped with the current edit mode before they reach the adapter, so
        // no notify is needed for them.
        viewModel.getLoadMoreLiveData().observe(getViewLifecycleOwner(), detailListList -> {
            //防止关闭编辑模式后，又加载更多数据，导致编辑模式失效
            changeMoreItemEditMode(isEditMode, detailListList);
            adapter.addAll(detailListList);
        });

        viewModel.getViewStatusLiveData().observe(getViewLifecycleOwner(), viewStatus -> {
            // On content the more button becomes visible and the footer returns to Normal, so a
            // later scroll to the bottom can load again.
            if (viewStatus == ViewStatus.SHOW_CONTENT) {
                waitDialog.closeDialog();
                dataBinding.ivMore.setVisibility(View.VISIBLE);

                RecyclerViewStateUtils.setFooterViewState(dataBinding.recyList, LoadingFooter.State.Normal);
            } else if (viewStatus == ViewStatus.NO_MORE_DATA) {
                RecyclerViewStateUtils.setFooterViewState(activity, dataBinding.recyList, LoadingFooter.State.TheEnd);
            } else if (viewStatus == ViewStatus.EMPTY || viewStatus == ViewStatus.REFRESH_ERROR) {
                waitDialog.closeDialog();
                adapter.setDataList(new ArrayList<>());
                beforeHeight = null;
                beforeWeight = null;

                showEmptyHead();
                dataBinding.ivMore.setVisibility(View.GONE);
                dataBinding.llMore.setVisibility(View.GONE);
            } else if (viewStatus == ViewStatus.LOADING) {
                waitDialog.showDialog();
            } else if (viewStatus == ViewStatus.LOAD_COMPLETE) {
                waitDialog.closeDialog();
            }
        });

        // The first load is started only after all observers are registered, so its results are
        // not missed.
        onVisable();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        //下一次布局完成后清除列表缓存
        dataBinding.recyList.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        RecyclerViewUtils.clearCache(dataBinding.recyList);
                        dataBinding.recyList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
    }

    /**
     * Binding a fresh DetailList replaces whatever the header showed before with empty values.
     */
    private void showEmptyHead() {
        DetailList detailList = new DetailList();
        mHeadView.bindData(detailList, -1);
    }

    private void handleStoreInfo() {
        dataBinding.title.titleRightIb.setOnClickListener(this);
        dataBinding.title.titleRightText.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs on every resume, so a store scan made in another screen shows up on return: a
        // cached StoreScanEntity shows the clerk's name and the switch-store icon, and otherwise
        // the text is hidden and the scan icon is shown.
        ACache aCache = ACache.get(requireActivity());
        StoreScanEntity storeScanEntity = (StoreScanEntity) aCache.getAsObject("StoreScanEntity");
        if (storeScanEntity == null) {
            dataBinding.title.titleRightText.setVisibility(View.GONE);
            dataBinding.title.titleRightText.setText("");

            dataBinding.title.titleRightIb.setImageResource(R.drawable.ic_scan_black);
        } else {
            dataBinding.title.titleRightText.setVisibility(View.VISIBLE);
            dataBinding.title.titleRightText.setText("店员：" + storeScanEntity.getUser_name());

            dataBinding.title.titleRightIb.setImageResource(R.drawable.ic_switch_store);
        }
    }

    private void initView(View view) {
        handleStoreInfo();

        // The token is read once per view creation; an absent token becomes an empty string.
        sessionId = CacheUtils.getString(mContext, StringUtil.TOKEN, "");
        dataBinding.title.btnBack.setOnClickListener(this);
        dataBinding.title.btnClock.setOnClickListener(this);
        dataBinding.tvRecodeData.setOnClickListener(this);
        dataBinding.title.tvTitle.setText("身体数据");
        dataBinding.title.btnClock.setImageResource(R.drawable.ic_white_set);
        dataBinding.ivHead.setImageResource(R.drawable.ic_blood_pressure_blue_bak);

        initRecy();

        // Entering edit mode (here) and leaving it (tvCancel) both update the field, the binding
        // variable and every item, keeping the three in step.
        dataBinding.ivMore.setOnClickListener(v -> {
            isEditMode = true;
            dataBinding.setIsEditMode(true);
            changeItemEditMode(true);
        });
        // Passing null means the action applies to all checked rows, not to a single item.
        dataBinding.tvDelete.setOnClickListener(v -> deleteItem(null));
        dataBinding.tvTransfer.setOnClickListener(v -> transferItem(null));
        // Select-all sets every item to the box's state; since that leaves either all or none
        // checked, both binding flags get the same value.
        dataBinding.shopCarCheck.setOnClickListener(v -> {
            boolean isChecked = dataBinding.shopCarCheck.isChecked();
            changeAllItemCheck(isChecked);
            dataBinding.setAllChecked(isChecked);
            dataBinding.setHasChecked(isChecked);
        });
        dataBinding.tvCancel.setOnClickListener(v -> {
            isEditMode = false;
            dataBinding.setIsEditMode(false);
            changeItemEditMode(false);
        });
    }

    /**
     * Items are changed in place and the whole list is redrawn with notifyDataSetChanged.
     */
    private void changeAllItemCheck(boolean isChecked) {
        List<DetailList> dataList = adapter.getDataList();
        for (DetailList detailList : dataList) {
            detailList.setChecked(isChecked);
        }
        adapter.notifyDataSetChanged();
    }

    private void changeItemEditMode(boolean isEditMode) {
        List<DetailList> dataList = adapter.getDataList();
        for (DetailList detailList : dataList) {
            detailList.setEditMode(isEditMode);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Unlike changeItemEditMode this does not notify the adapter, because it runs on lists before
     * they are handed to it.
     */
    private void changeMoreItemEditMode(boolean isEditMode, List<DetailList> mDatas) {
        for (DetailList detailList : mDatas) {
            detailList.setEditMode(isEditMode);
        }
    }

    private void refresh() {
        // Offline, only a toast is shown and no request is made. Online, the no-more flag and
        // footer are reset so paging can resume after an earlier TheEnd.
        if (ActivityUtil.NetworkAvailable(mContext)) {
            waitDialog.showDialog();
            dataBinding.recyList.setNoMore(false);
            RecyclerViewStateUtils.setFooterViewState(dataBinding.recyList, LoadingFooter.State.Normal);
            viewModel.refresh();
        } else
            ActivityUtil.showToast(mContext, "请检查网络");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            onVisable();
        else
            unVisable();
    }

    private void onVisable() {
        refresh();
    }

    private void unVisable() {

    }

    /**
     * Two early-exit scans produce the two flags. For rows [checked, unchecked] this gives
     * allChecked false and hasChecked true. For an empty list it gives allChecked true and
     * hasChecked false.
     */
    public void judgeAllItemChecked() {
        boolean allItemChecked = true;
        boolean hasChecked = false;
        List<DetailList> dataList = adapter.getDataList();
        for (DetailList detailList : dataList) {
            if (!detailList.isChecked()) {
                allItemChecked = false;
                break;
            }
        }
        for (DetailList detailList : dataList) {
            if (detailList.isChecked()) {
                hasChecked = true;
                break;
            }
        }
        dataBinding.setAllChecked(allItemChecked);
        dataBinding.setHasChecked(hasChecked);
    }

    private void initRecy() {
        // Row views are built on demand; each WeightItemView receives this fragment and the shared
        // swipe helper.
        Function0<IBaseCustomView<DetailList>> weightItemCreator = new Function0<IBaseCustomView<DetailList>>() {
            @Override
            public IBaseCustomView<DetailList> invoke() {
                return new WeightItemView(mContext, FragmentWeightResult.this, viewBinderHelper);
            }
        };
        Function0<IBaseCustomView<DetailList>> emptyItemCreator = new Function0<IBaseCustomView<DetailList>>() {
            @Override
            public IBaseCustomView<DetailList> invoke() {
                return new EmptyItemView<>(mContext, "暂无测量数据");
            }
        };
        // LRecyclerViewAdapter wraps the adapter so a header and the loading footer can be added;
        // pull-to-refresh is turned off, so reloads come only from refresh().
        adapter = new CommonAdapterWithEmptyView<>(2, weightItemCreator, emptyItemCreator);
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        dataBinding.recyList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        dataBinding.recyList.setAdapter(lRecyclerViewAdapter);
        dataBinding.recyList.setPullRefreshEnabled(false);
        dataBinding.recyList.setOnLoadMoreListener(this);

        // Switching the record in the header reloads the list for the newly chosen record.
        mHeadView = new UserWeightHead(mContext, new BottomSwitchRecordView.RecordChangeCallBack() {
            @Override
            public void onRecordChange(String id) {
                refresh();
            }
        });
        mHeadView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        lRecyclerViewAdapter.addHeaderView(mHeadView);
        dataBinding.recyList.setLScrollListener(this);

        // The binding's flags start out matching the field, with nothing checked.
        dataBinding.setIsEditMode(isEditMode);
        dataBinding.setAllChecked(false);
        dataBinding.setHasChecked(false);
    }

    public void transferItem(DetailList detailItem) {
        String dataId;
        String reportId;
        // In bulk mode the ids of checked rows are comma-joined. For example, checked rows with
        // data ids a and b and report ids "" and r give dataId "a,b" and reportId "r", since empty
        // report ids are skipped. With nothing checked, both strings are empty. A single item
        // passes its own ids unchanged.
        if (detailItem == null) {
            dataIdList.clear();
            reportIdList.clear();
            List<DetailList> dataList = adapter.getDataList();
            for (DetailList detailList : dataList) {
                if (detailList.isChecked())
                    dataIdList.add(detailList.getDataId());
                if (!TextUtils.isEmpty(detailList.getReportId()) && detailList.isChecked())
                    reportIdList.add(detailList.getReportId());
            }
            dataId = String.join(",", dataIdList);
            reportId = String.join(",", reportIdList);
        } else {
            dataId = detailItem.getDataId();
            reportId = detailItem.getReportId();
        }
        // The "heightweight" tag tells the record picker what kind of data is being moved; the
        // screen is reset later by the TransferEvent handler.
        SelectRecordActivity.openActivity(mContext, dataId, reportId, "heightweight");
    }

    /**
     * EventBus calls methods with this name on the main thread. After a transfer, checks and edit
     * mode are cleared and the list is reloaded.
     */
    public void onEventMainThread(TransferEvent transferEvent) {
        dataBinding.setAllChecked(false);
        dataBinding.setHasChecked(false);
        isEditMode = false;
        dataBinding.setIsEditMode(false);
        changeItemEditMode(false);

        refresh();
    }

    public void deleteItem(DetailList detailItem) {
        String dataId;
        String reportId;
        // The ids are collected the same way as in transferItem: comma-joined ids of the checked
        // rows, skipping empty report ids.
        if (detailItem == null) {
            dataIdList.clear();
            reportIdList.clear();
            List<DetailList> dataList = adapter.getDataList();
            for (DetailList detailList : dataList) {
                if (detailList.isChecked())
                    dataIdList.add(detailList.getDataId());
                if (!TextUtils.isEmpty(detailList.getReportId()) && detailList.isChecked())
                    reportIdList.add(detailList.getReportId());
            }
            dataId = String.join(",", dataIdList);
            reportId = String.join(",", reportIdList);
        } else {
            dataId = detailItem.getDataId();
            reportId = detailItem.getReportId();
        }
        // A fresh LiveData is observed for each delete. Whatever result it emits, edit mode and
        // checks are reset and the list reloads, so rows that fail to delete reappear.
        viewModel.deleteItem(dataId, reportId).observe(getViewLifecycleOwner(), stringHttpResult -> {
            dataBinding.setAllChecked(false);
            dataBinding.setHasChecked(false);
            isEditMode = false;
            dataBinding.setIsEditMode(false);
            changeItemEditMode(false);

            refresh();
        });
    }


    @Override
    public void onNextClick(@Nullable String height, @Nullable String weight, @NonNull CustomWeightHeightDialog dialog) {
        if (dialog != null) dialog.dismiss();
        // Both the height-only and the full dialog confirm through here, and both submit entry
        // type "2" with whatever values the dialog returns.
        new WeightHandler(activity, weight, height, "2").execute();
    }

    @Override
    public void onClick(View v) {
        // Clicks arriving within 500 ms of the previous one are ignored.
        if (activity.isFastClick(500))
            return;

        switch (v.getId()) {
            case R.id.btnClock:
                // The menu is not opened while in edit mode.
                if (isEditMode) {
                    return;
                }
                showGengDuoPopup(activity, dataBinding.title.btnClock);
                break;
            case R.id.btn_back:
                if (activity != null)
                    activity.finish();
                break;
            case R.id.pop_help:
            case R.id.tv_help:
                if (gengduoPopup != null)
                    gengduoPopup.dismiss();

                WEBActivity.upActivity(activity, "体脂秤帮助", "https://m.pharmacy.example/html5/healthyfile/helplist.html");
                break;
            case R.id.pop_unbind:
                if (gengduoPopup != null)
                    gengduoPopup.dismiss();

                // Unbinding is refused with a toast when the local store has no bound weight
                // device.
                if (BleDeviceDao.getInstance(activity).getWeightBindDevice() == null) {
                    ActivityUtil.showToast(activity, "请先绑定设备");
                    return;
                }

                DeviceSelectActivity.upActivity(activity, false, "", "weight", false);
                break;
            case R.id.pop_update_height:
                if (gengduoPopup != null)
                    gengduoPopup.dismiss();
                // With no earlier weight, or a weight of "0.0", the full dialog opens with an
                // empty weight. Otherwise the height-only dialog opens, prefilled with both saved
                // values.
                if (TextUtils.isEmpty(beforeWeight) || "0.0".equals(beforeWeight)) {
                    recodeWeightHeight(beforeHeight, "");
                    return;
                }

                CustomWeightHeightDialog updateDialog = new CustomWeightHeightDialog(activity, "height");
                updateDialog.setSelectWeight(beforeWeight);
                updateDialog.setSelectHeight(beforeHeight);
                updateDialog.setOnNextClickListener(this);
                updateDialog.showDialog();
                break;
            case R.id.title_right_ib:
            case R.id.title_right_text:
                // The scan icon and the clerk-name text both open the scan screen.
                HmsScanSearchActivity.upActivity(requireActivity(), HmsScanSearchActivity.class, null);
                break;
            case R.id.tv_recode_data:
                // Recording new data starts a measurement in the host and closes it.
                activity.startMeasure();
                activity.finish();
                break;
        }
    }

    /**
     * Opens the dialog in "all" mode so that both height and weight are entered; its confirm goes
     * to onNextClick.
     */
    private void recodeWeightHeight(String height, String weight) {
        CustomWeightHeightDialog dialog = new CustomWeightHeightDialog(activity, "all");
        dialog.setSelectHeight(height);
        dialog.setSelectWeight(weight);
        dialog.setOnNextClickListener(this);
        dialog.showDialog();
    }

    /**
     * 右上角更多按钮的点击事件
     *
     * @param context 上下文对象
     * @param v       右上角的控件
     */
    private void showGengDuoPopup(Context context, View v) {
        // Popup items send their clicks back to onClick, which dismisses the popup before acting.
        // The window is 102 dp wide and focusable, so it closes when touched outside.
        if (gengduoPopup == null) {
            // 获取弹窗布局的视图
            View popupView = View.inflate(context, R.layout.fragment_weight_popup, null);

            TextView tvUnBind = popupView.findViewById(R.id.pop_unbind);
            TextView tvUpdateHeight = popupView.findViewById(R.id.pop_update_height);
            TextView tvHelp = popupView.findViewById(R.id.pop_help);

            gengduoPopup = new PopupWindow(popupView, ActivityUtil.dip2px(context, 102),
                    WindowManager.LayoutParams.WRAP_CONTENT, true);
            gengduoPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.fragment_weight_pop));

            tvUnBind.setOnClickListener(this);
            tvUpdateHeight.setOnClickListener(this);
            tvHelp.setOnClickListener(this);
        }

        // An x offset of minus the anchor's width moves the popup left of the menu button.
        gengduoPopup.showAsDropDown(v, -v.getWidth(), 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This balances the registration in onViewCreated; the unVisable call that follows does
        // nothing.
        EventBus.getDefault().unregister(this);
        unVisable();
    }

    /**
     * 滑动到最底部回调
     */
    @Override
    public void onLoadMore() {
        // A request already in progress blocks another, so repeated bottom callbacks start only
        // one page load.
        if (RecyclerViewStateUtils.getFooterViewState(dataBinding.recyList) == LoadingFooter.State.Loading) {
            return;
        }
        // loading状态
        RecyclerViewStateUtils.setFooterViewState(getActivity(), dataBinding.recyList, 30, LoadingFooter.State.Loading, null);

        // 请求下一页
        viewModel.loadNextPage();
    }

    @Override
    public void onScrolled(int distanceX, int distanceY) {
        // Restyles the title bar as the header scrolls: when the first visible row is not the
        // header, the solid bar and dark icons appear, and when the header returns, the
        // transparent bar and white icons come back.
        LinearLayoutManager layoutManager = (LinearLayoutManager) dataBinding.recyList.getLayoutManager();
        if (layoutManager == null) return;

        View firstViewByPosition = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition());
        if (firstViewByPosition == null) return;

        // Checking viewHead's visibility makes each switch run once per transition instead of on
        // every scroll event.
        if (!firstViewByPosition.equals(mHeadView) && dataBinding.viewHead.getVisibility() == View.GONE) {
            dataBinding.viewHead.setVisibility(View.VISIBLE);
            dataBinding.ivHead.setVisibility(View.GONE);

            dataBinding.title.btnBack.setImageResource(R.drawable.ic_back);
            dataBinding.title.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.grey_333333));
            dataBinding.title.btnClock.setImageResource(R.drawable.ic_black_set);

            // mutate() gives this ImageView its own drawable state, so the tint does not change
            // other views that share the same drawable.
            dataBinding.title.titleRightIb.getDrawable().mutate().setTint(ContextCompat.getColor(mContext, R.color.grey_333333));
            dataBinding.title.titleRightText.setTextColor(ContextCompat.getColor(mContext, R.color.grey_333333));
        } else if (firstViewByPosition.equals(mHeadView) && dataBinding.viewHead.getVisibility() == View.VISIBLE) {
            dataBinding.viewHead.setVisibility(View.GONE);
            dataBinding.ivHead.setVisibility(View.VISIBLE);

            dataBinding.title.btnBack.setImageResource(R.drawable.go_back_w);
            dataBinding.title.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            dataBinding.title.btnClock.setImageResource(R.drawable.ic_white_set);

            dataBinding.title.titleRightIb.getDrawable().mutate().setTint(ContextCompat.getColor(mContext, R.color.white));
            dataBinding.title.titleRightText.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }
    }

    @Override
    public void onScrollUp() {

    }

    @Override
    public void onScrollDown() {

    }

    @Override
    public void onScrollStateChanged(int state) {

    }
}
