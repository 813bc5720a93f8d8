/*
 * Shows a full-screen checkout dialog for a store purchase plan, lets staff pick a reviewer and a
 * dispenser for remote-audit orders, and submits the order. onCreate reads the launch arguments,
 * and onCreateDialog binds the views through initView, lets an ActivityStoreBuy host override
 * payType and measureId, then calls the subclass's getData. handleCommonData is the shared step
 * that writes an order-init response into the header views and keeps paymentmethodId and remoteUrl
 * for later clicks. onClick routes each tap: person fields query a list and open a wheel picker
 * whose choice is saved to the server, and submit picks a handler by payType whose result
 * handlerSubmitResult turns into the next screen. Every Rx subscription goes into one
 * CompositeDisposable that onDestroy disposes, and each request shows the shared waitDialog while
 * it runs.
 */
package com.example.yiyaoguan111.dialogfragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.networkapi.CommonNetWorkApi;
import com.example.yiyaoguan111.ActivityStoreBuy;
import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.PayActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.ValetorderActivity;
import com.example.yiyaoguan111.WEBActivity;
import com.example.yiyaoguan111.adapter.RecyBaseAdapter;
import com.example.yiyaoguan111.api.CommonApi;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.entity.DiaptchPersonEntity;
import com.example.yiyaoguan111.entity.DispatcherData;
import com.example.yiyaoguan111.entity.OrderSave_V3Entity;
import com.example.yiyaoguan111.entity.ReCheckPersonData;
import com.example.yiyaoguan111.entity.ReCheckPersonEntity;
import com.example.yiyaoguan111.entity.ShopOrderInitEntity;
import com.example.yiyaoguan111.httphandler.SubmitShopOrderHandler;
import com.example.yiyaoguan111.httphandler.ValetorderSubmitHandler;
import com.example.yiyaoguan111.smart_screen.SmartScreenCartActivity;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.TouchEventForUM;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.CustomViewDialog;
import com.example.yiyaoguan111.view.SingleWheelDialog;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Subclasses supply the goods adapter of type T and the getData call; this base class owns the
 * layout, the person pickers, order submission and request cleanup.
 */
public abstract class BaseStoreBuyJieSuan<T extends RecyBaseAdapter> extends DialogFragment implements View.OnClickListener {

    protected Context mContext;
    protected String storeId;
    protected String planNoCommon;
    protected String measureId;
    /**
     * Starts as an empty string; onCreate overwrites it from the "type" argument and
     * onCreateDialog may overwrite it again from the host activity. The code acts on "1" (online
     * labels, analytics, SubmitShopOrderHandler) and "2" (ValetorderSubmitHandler).
     */
    protected String payType = "";

    //去店取药
    protected Group group_prescriptions;
    protected TextView good_price;
    protected TextView tv_payable;
    protected Group group_dispatch_recheck;
    private TextView recheck_person;
    private TextView dispatch_person;
    protected Group group_old_plan;
    protected TextView to_store_name;
    protected TextView tv_store_distance;
    protected TextView tv_business_hours;
    protected TextView health_name;
    protected TextView health_effect;
    protected TextView health_price;
    protected TextView tv_paytype;
    /**
     * Set by handleCommonData; while it is empty, the prescription button click returns without
     * opening anything.
     */
    protected String remoteUrl;
    /**
     * When true, onCreateDialog restyles the title, shows the fake status bar and hides the close
     * button, and handlerSubmitResult passes it on to ValetorderActivity.
     */
    protected boolean isSmartScreen;
    protected T innerAdapter;

    //下单
    protected String paymentmethodId;
    /**
     * Holds the order id from the last successful submit; a response with an empty id keeps the
     * previous value, and it is passed to the pay or valet screen.
     */
    protected String ORDERID = "";
    /**
     * Created in initView and shared by every request in this class: shown in onSubscribe, closed
     * in onError or onComplete, or by the submit callbacks.
     */
    protected WaitDialog waitDialog;
    /**
     * Built lazily on the first picker request and reused afterwards, so its click listener is
     * attached only once.
     */
    private SingleWheelDialog<ReCheckPersonData> reCheckWheelDialog;
    //选择调配人
    private SingleWheelDialog<DispatcherData> dispatchWheelDialog;
    /**
     * "2" marks a remote-audit order: initView then shows the remote title and the
     * dispatch/recheck group, and the value is passed to the valet submit handler and to
     * ValetorderActivity.
     */
    protected String auditType;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            storeId = arguments.getString("storeId");
            planNoCommon = arguments.getString("planNoCommon");
            measureId = arguments.getString("measureId");
            payType = arguments.getString("type");
            isSmartScreen = arguments.getBoolean("isSmartScreen");
            auditType = arguments.getString("auditType");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The order below matters: initView binds every view field and creates waitDialog before
        // getData runs, so the subclass can write to the views and start requests right away.
        CustomViewDialog dialog = new CustomViewDialog(mContext, R.style.fragment_dialog);
        View layout = View.inflate(mContext, R.layout.dialog_storebuy_jiesuan, null);
        View head = View.inflate(mContext, R.layout.storebuy_jiesuan_head, null);
        TextView title_center_tv = layout.findViewById(R.id.title_center_tv);
        LRecyclerViewAdapter mLRecyclerViewAdapter = initView(layout, head, title_center_tv);
        // Values from an ActivityStoreBuy host replace the ones read from the arguments in
        // onCreate.
        if (mContext instanceof ActivityStoreBuy) {
            payType = ((ActivityStoreBuy) mContext).getType();
            measureId = ((ActivityStoreBuy) mContext).getMeasureId();
        }
        getData();

        mLRecyclerViewAdapter.removeFooterView();
        View ll_backhome = layout.findViewById(R.id.scan_close);
        View fake_status_bar = layout.findViewById(R.id.fake_status_bar);

        ll_backhome.setOnClickListener(this);
        //submit order
        layout.findViewById(R.id.tv_submit).setOnClickListener(this);
        recheck_person = layout.findViewById(R.id.recheck_person);
        dispatch_person = layout.findViewById(R.id.dispatch_person);
        dispatch_person.setOnClickListener(this);
        recheck_person.setOnClickListener(this);
        head.findViewById(R.id.chck_prescriptions).setOnClickListener(this);
        dialog.setContentVw(layout)
                .setGravity(CustomViewDialog.CGravity.CENTER);
        // In smart screen mode, the hidden close button stays INVISIBLE rather than GONE, so it
        // keeps its layout space but takes no taps, while the status bar turns transparent and the
        // content is laid out beneath it.
        if (isSmartScreen) {
            title_center_tv.setBackgroundResource(R.drawable.home_gradient);
            title_center_tv.setText(mContext.getResources().getString(R.string.smart_screen_hospital_title));
            title_center_tv.setTextColor(getResources().getColor(R.color.white));
            fake_status_bar.setVisibility(View.VISIBLE);
            ll_backhome.setVisibility(View.INVISIBLE);
            //透明状态栏，内容延伸到状态栏下
            if (dialog.getWindow() != null) {
                dialog.getWindow().setStatusBarColor(Color.TRANSPARENT);
                dialog.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
        // The window fills the screen on a white background, and dimAmount 0 stops whatever lies
        // behind it from being darkened.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.dimAmount = 0.0f;
            dialog.getWindow().setAttributes(params);
        }
        return dialog;
    }

    @NonNull
    private LRecyclerViewAdapter initView(View layout, View head, TextView title_center_tv) {
        LRecyclerView health_goods_list = layout.findViewById(R.id.health_goods_list);

        // Any auditType other than "2", including null, gives the in-store review title.
        title_center_tv.setText("2".equals(auditType) ?"远程审方订单" : "店内审方申请");
        good_price = layout.findViewById(R.id.good_price);
        tv_payable = layout.findViewById(R.id.tv_payable);

        group_prescriptions = head.findViewById(R.id.group_prescriptions);
        group_dispatch_recheck = layout.findViewById(R.id.group_dispatch_recheck);
        group_dispatch_recheck.setVisibility("2".equals(auditType) ?View.VISIBLE : View.GONE);
        group_old_plan = head.findViewById(R.id.group_old_plan);
        to_store_name = head.findViewById(R.id.to_store_name);
        tv_store_distance = head.findViewById(R.id.tv_store_distance);
        tv_business_hours = head.findViewById(R.id.tv_business_hours);
        health_name = head.findViewById(R.id.health_name);
        health_effect = head.findViewById(R.id.health_effect);
        health_price = head.findViewById(R.id.health_price);
        tv_paytype = head.findViewById(R.id.tv_paytype);
//        recyclerview items
        waitDialog = new WaitDialog((Activity) mContext);
        health_goods_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The subclass adapter is created once per dialog and wrapped so that the header view can
        // be placed above its rows.
        innerAdapter = initAdapter(mContext);
        LRecyclerViewAdapter mLRecyclerViewAdapter = new LRecyclerViewAdapter(innerAdapter);
        mLRecyclerViewAdapter.addHeaderView(head);
        health_goods_list.setAdapter(mLRecyclerViewAdapter);
        health_goods_list.setPullRefreshEnabled(false);

        return mLRecyclerViewAdapter;
    }

    /**
     * Called once from onCreateDialog after all views, the adapter and waitDialog exist.
     */
    abstract void getData();

    /**
     * Returns the adapter for the goods rows, which initView wraps in an LRecyclerViewAdapter.
     */
    abstract T initAdapter(Context context);

    /**
     * The same order price fills three views; for example, an order price of "12.50" shows
     * "¥12.50" as the plan price, the payable total and the goods price, and open "08:00" with
     * close "22:00" shows "08:00-22:00". paymentmethodId and remoteUrl are kept for the submit and
     * prescription clicks.
     */
    protected void handleCommonData(ShopOrderInitEntity data) {
        paymentmethodId = data.getPaymentmethodId();
        to_store_name.setText(data.getStoreName());
        tv_store_distance.setText(data.getAddress());
        tv_business_hours.setText(data.getOpenTime().concat("-").concat(data.getCloseTime()));
        //健康方案金额
        health_price.setText("¥".concat(data.getOrderprice()));
        remoteUrl = data.getRemoteUrl();
        //新方案
        health_effect.setText(data.getPlanExplain());
        //合计
        tv_payable.setText("¥".concat(data.getOrderprice()));
        //商品
        good_price.setText("¥".concat(data.getOrderprice()));
        //支付方式
        tv_paytype.setText("1".equals(payType) ? "在线支付" : "pos支付");
        //在线支付时显示旧方案信息
        group_old_plan.setVisibility("1".equals(payType) ? View.VISIBLE : View.GONE);
        health_name.setText(data.getPlanName());
        //“查看处方单”按钮：在线支付时，处方单标识不为“0”即显示；
        // 其他支付方式时，remoteId（远程订单编号）有值且不为“0”即显示
        if ("1".equals(payType)) {
            group_prescriptions.setVisibility("0".equals(data.getRx_flag()) ? View.GONE :View.VISIBLE);
        }else {
            // Example: with payType "2", a remoteId of null, "" or "0" hides the button, while
            // "R1" shows it.
            group_prescriptions.setVisibility("0".equals(data.getRemoteId()) || TextUtils.isEmpty(data.getRemoteId()) ? View.GONE :View.VISIBLE);
        }
    }

    /**
     * Linear scan for the first entry whose status is "1", the person already chosen; returns -1
     * when none is marked. Statuses ["0","1","1"] give 1.
     */
    private int getReCheckerSelect(List<ReCheckPersonData> list) {
        for (int i = 0; i < list.size(); i++) {
            if ("1".equals(list.get(i).getStatus())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The click listener reads the picked item from the view tag, and only a ReCheckPersonData tag
     * triggers a save; later calls only refresh the data and the preselected row.
     */
    private void showReCheckSingleWheelDialog(ReCheckPersonData[] data, int selectItem) {
        if (reCheckWheelDialog == null) {
            reCheckWheelDialog = new SingleWheelDialog<ReCheckPersonData>(mContext, null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object object = v.getTag();
                    if (object instanceof ReCheckPersonData) {
                        //保存
                        saveOrUpdateToBackChecker((ReCheckPersonData) object);
                    }
                }
            });
        }

        reCheckWheelDialog.showDialog(data, selectItem, "选择复核人");
    }

    /**
     * Same pattern as the reviewer picker: built once, and the tag of the clicked view must be a
     * DispatcherData to be saved.
     */
    private void showDispatchSingleWheelDialog(DispatcherData[] data, int selectItem) {
        if (dispatchWheelDialog == null) {
            dispatchWheelDialog = new SingleWheelDialog<DispatcherData>(mContext, null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object object = v.getTag();
                    if (object instanceof DispatcherData) {
                        //保存
                        saveOrUpdateToDispatcher((DispatcherData) object);
                    }
                }
            });
        }

        dispatchWheelDialog.showDialog(data, selectItem, "选择调配人");
    }

    /**
     * Returns the first index whose status is "1", or -1; for statuses ["0","0"] it returns -1.
     */
    private int getDispatcherSelect(List<DispatcherData> list) {
        for (int i = 0; i < list.size(); i++) {
            if ("1".equals(list.get(i).getStatus())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * With isForceQuery false, only the label is filled from the currently chosen reviewer; with
     * true, the picker also opens. storeId and measureId must already be set.
     */
    protected void getRecheckPerson(boolean isForceQuery) {
        CommonNetWorkApi.getService(CommonApi.class)
                .queryBackCheckerList(storeId, measureId)
                .compose(CommonNetWorkApi.getInstance().applySchedulers(new Observer<ReCheckPersonEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        waitDialog.showDialog();
                    }

                    @Override
                    public void onNext(ReCheckPersonEntity entity) {


                        // Only code "1" with at least one entry counts as a result. If no entry
                        // has status "1", the label keeps its text and the picker preselects row
                        // 0; e.g. statuses ["0","1"] set the label to the second name and
                        // preselect row 1.
                        if ("1".equals(entity.getCode()) && entity.getData().size() > 0) {
                            int recheckPosition = 0;
                            int position = getReCheckerSelect(entity.getData());
                            if (position != -1) {
                                recheck_person.setText((entity.getData().get(position)).getName());
                                recheckPosition = position;
                            }

                            if (isForceQuery) {
                                showReCheckSingleWheelDialog(entity.getData().toArray(new ReCheckPersonData[0]), recheckPosition);
                            }
                        } else {
                            ActivityUtil.showToast(mContext, "未查询到复核人");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors close the wait dialog and show a toast.
                        waitDialog.closeDialog();
                        ActivityUtil.showToast(mContext, "网络请求失败");
                    }

                    @Override
                    public void onComplete() {
                        waitDialog.closeDialog();
                    }
                }));
    }

    /**
     * Mirrors getRecheckPerson for dispensers: false fills only the label, true also opens the
     * picker.
     */
    protected void getDispatchPerson(boolean isForceQuery) {
        CommonNetWorkApi.getService(CommonApi.class)
                .queryDispatcherList(storeId, measureId)
                .compose(CommonNetWorkApi.getInstance().applySchedulers(new Observer<DiaptchPersonEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        waitDialog.showDialog();
                    }

                    @Override
                    public void onNext(DiaptchPersonEntity entity) {


                        // Code "1" with a non-empty list is needed; when no entry has status "1",
                        // the picker opens on row 0 and the label is left unchanged.
                        if ("1".equals(entity.getCode()) && entity.getData().size() > 0) {
                            int selectPosition = 0;
                            int position = getDispatcherSelect(entity.getData());
                            if (position != -1) {
                                dispatch_person.setText((entity.getData().get(position)).getName());
                                selectPosition = position;
                            }

                            if (isForceQuery) {
                                showDispatchSingleWheelDialog(entity.getData().toArray(new DispatcherData[0]), selectPosition);
                            }
                        } else {
                            ActivityUtil.showToast(mContext, "未查询到调配人");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        waitDialog.closeDialog();
                        ActivityUtil.showToast(mContext, "网络请求失败");
                    }

                    @Override
                    public void onComplete() {
                        waitDialog.closeDialog();
                    }
                }));
    }

    /**
     * Sends a copy whose status is "1", which marks the pick as the chosen reviewer. The label
     * changes only when statusCode is "1", while the server message is toasted in every case.
     */
    private void saveOrUpdateToBackChecker(ReCheckPersonData data) {
        //复制选中的人员，状态置为“1”
        ReCheckPersonData data1 = data.copy(data.getId(), data.getPositionText(), data.getSapStoreNo(), data.getName(), data.getSex(),
                "1", data.getUserId());
        //保存本次选择的复核人
        CommonNetWorkApi.getService(CommonApi.class)
                .saveOrUpdateToBackChecker(data1)
                .compose(CommonNetWorkApi.getInstance().applySchedulers(new Observer<CommonEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        waitDialog.showDialog();
                    }

                    @Override
                    public void onNext(CommonEntity commonEntity) {
                        if ("1".equals(commonEntity.getStatusCode())) {
                            recheck_person.setText(data.getName());
                        }
                        ActivityUtil.showToast(mContext, commonEntity.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        waitDialog.closeDialog();
                        ActivityUtil.showToast(mContext, "网络请求失败");
                    }

                    @Override
                    public void onComplete() {
                        waitDialog.closeDialog();
                    }
                }));

    }

    /**
     * Same flow for dispensers: the copy is sent with status "1", the label updates only on
     * statusCode "1", and the server message is always toasted.
     */
    private void saveOrUpdateToDispatcher(DispatcherData data) {
        //复制选中的人员，状态置为“1”
        DispatcherData data1 = data.copy(data.getId(), data.getPositionText(), data.getSapStoreNo(), data.getName(), data.getSex(),
                "1", data.getUserId());
        //保存本次选择的调配人
        CommonNetWorkApi.getService(CommonApi.class)
                .saveOrUpdateToDispatcher(data1)
                .compose(CommonNetWorkApi.getInstance().applySchedulers(new Observer<CommonEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        waitDialog.showDialog();
                    }

                    @Override
                    public void onNext(CommonEntity commonEntity) {
                        if ("1".equals(commonEntity.getStatusCode())) {
                            dispatch_person.setText(data.getName());
                        }
                        ActivityUtil.showToast(mContext, commonEntity.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        waitDialog.closeDialog();
                        ActivityUtil.showToast(mContext, "网络请求失败");
                    }

                    @Override
                    public void onComplete() {
                        waitDialog.closeDialog();
                    }
                }));

    }

    /**
     * Created lazily by addDisposable and holds every request started by this dialog.
     */
    CompositeDisposable compositeDisposable;

    /**
     * Null is ignored; each request registers here in onSubscribe so that onDestroy can cancel it.
     */
    public void addDisposable(Disposable disposable) {
        if (disposable == null) {
            return;
        }
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * Disposes all pending requests once. Per RxJava, anything added to an already-disposed
     * CompositeDisposable is disposed at once, so requests started afterwards are cancelled
     * immediately.
     */
    public void cancelRequest() {
        if (compositeDisposable == null) {
            return;
        } else {
            if (!compositeDisposable.isDisposed()) {
                compositeDisposable.dispose();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops request callbacks from touching views or waitDialog after the
        // fragment is destroyed.
        cancelRequest();
    }


    @Override
    public void onClick(View v) {
        // Person fields always requery the server before the picker opens, so the list and the
        // preselected row reflect the latest saved choice.
        switch (v.getId()) {
            case R.id.recheck_person:
                getRecheckPerson(true);
                break;
            case R.id.dispatch_person:
                getDispatchPerson(true);
                break;
            case R.id.scan_close:
                dismiss();
                break;
            case R.id.chck_prescriptions:
                if (TextUtils.isEmpty(remoteUrl)){
                    return;
                }
                WEBActivity.upActivity(mContext, "查看处方单", remoteUrl);
                break;

            case R.id.tv_submit:
                // The analytics event fires only for online payment, but submitOrder runs for
                // every payType.
                if ("1".equals(payType)) {
                    TouchEventForUM.MobEvent(mContext, "storebuy_submitorder");

                }
                submitOrder();
                break;
        }
    }

    /**
     * The wait dialog is shown before a handler is chosen; each handler callback closes it and
     * passes its entity to handlerSubmitResult.
     */
    private void submitOrder() {
        //noinspection ConstantConditions
        waitDialog.showDialog();
        if ("1".equals(payType)) {
            new SubmitShopOrderHandler(mContext, planNoCommon, storeId, payType,
                    measureId, new SubmitShopOrderHandler.DataCallBack() {
                @Override
                public void getHealthData(OrderSave_V3Entity shopOrderInitEntity) {
                    waitDialog.closeDialog();
                    handlerSubmitResult(shopOrderInitEntity);
                }
            }).execute();
        } else if ("2".equals(payType)) {
            // The valet path sends the paymentmethodId stored by handleCommonData, so that data
            // must have loaded before submit.
            new ValetorderSubmitHandler(mContext, paymentmethodId, measureId, payType, storeId,
                    auditType ,new ValetorderSubmitHandler.DataCallBack() {
                @Override
                public void valetSubmit(OrderSave_V3Entity valetOrderSubmitEntity) {
                    waitDialog.closeDialog();
                    handlerSubmitResult(valetOrderSubmitEntity);

                }
            }).execute();
        }

    }

    /**
     * A null result means the request failed and a non-"1" statusCode shows the server error. On
     * success, payFlag "1" opens payment and dismisses the dialog, while "2" opens the valet order
     * screen and finishes the store-buy and smart-cart activities, which may close the dialog with
     * its host.
     */
    private void handlerSubmitResult(OrderSave_V3Entity result) {
        if (result != null) {
            if ("1".equals(result.getStatusCode())) {
                if (!TextUtils.isEmpty(result.getOrderId())) {
                    ORDERID = result.getOrderId();
                }
                if (!TextUtils.isEmpty(result.getPayFlag())) {
                    String status = result.getPayFlag();
                    if (status.equals("1")) {
                        TouchEventForUM.MobEvent(mContext, "storebuy_pay");
                        PayActivity.upActivity((Activity) mContext, ORDERID, true);
                        dismiss();
                    } else if (status.equals("2")) {
                        ValetorderActivity.upActivity(mContext, ORDERID,isSmartScreen, auditType);
                        BaseApplication.getInstance().finishActivity(ActivityStoreBuy.class);
                        BaseApplication.getInstance().finishActivity(SmartScreenCartActivity.class);
                    }
                }
            } else {
                ActivityUtil.showToast(mContext, result.getErrorMessage());
            }
        } else {
            ActivityUtil.showToast(mContext, "网络请求失败");
        }
    }
}
