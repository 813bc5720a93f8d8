/*
 * Lets the user type a uric acid value and submits it to the server together with session and
 * store details. The value must be non-empty and within 174–1190 before the wait dialog opens and
 * the parameter map is built. Whether a measureId argument was given decides which session id and
 * record id are sent. A StoreScanEntity read from ACache decides the store fields. On success it
 * either just finishes UserRecodeDataActivity or first opens the UserXueNiaoActivity detail
 * screen, depending on BaseApplication's backToHealthManagerDetail().
 */
package com.example.yiyaoguan111.bluetooth.user;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.networkapi.CommonNetWorkApi;
import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.api.CommonApi;
import com.example.yiyaoguan111.bluetooth.user.base.BaseUserHealthDataDetailActivity;
import com.example.yiyaoguan111.bluetooth.user.xueniao.UserXueNiaoActivity;
import com.example.yiyaoguan111.cache.ACache;
import com.example.yiyaoguan111.entity.HealthResultEntity;
import com.example.yiyaoguan111.model.StoreScanEntity;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class UserNiaoSuanRecodeFragment extends Fragment {
    private EditText et_niaosuan;
    private Context mContext;
    private String measureId;
    private WaitDialog waitDialog;

    /**
     * measureId is stored in the arguments Bundle so it survives fragment re-creation and is read
     * back in onCreate.
     */
    public static UserNiaoSuanRecodeFragment getInstance(String measureId) {
        UserNiaoSuanRecodeFragment fragment = new UserNiaoSuanRecodeFragment();
        Bundle rxBundle = new Bundle();
        rxBundle.putString("measureId", measureId);
        fragment.setArguments(rxBundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Used for toasts, cache reads and the WaitDialog; onViewCreated casts it to Activity, so
        // the host must be an Activity.
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key yields "", and without arguments measureId stays null;
            // TextUtils.isEmpty treats both as no measureId.
            measureId = arguments.getString("measureId", "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_niaosuan_recode, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        waitDialog = new WaitDialog((Activity) mContext);
        et_niaosuan = view.findViewById(R.id.et_niaosuan);
        view.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitNiaoSuanData();
            }
        });
    }

    /**
     * 检验数据是否在范围内
     *
     * @param value  需要检验的数据
     * @param min    下限值
     * @param max    上限值
     * @param reason 不合法提示
     * @return 是否合法
     */
    private boolean isValidData(String value, double min, double max, String reason) {
        double parseDouble;
        try {
            // Unparseable text such as "abc" gets the same reason toast as an out-of-range value.
            parseDouble = Double.parseDouble(value);
        } catch (NumberFormatException e) {
            ActivityUtil.showToast(mContext, reason);
            return false;
        }
        // Both bounds are inclusive: "174", "500" and "1190" pass, while "1190.5" or "100" shows
        // the toast and returns false.
        if (parseDouble > max || parseDouble < min) {
            ActivityUtil.showToast(mContext, reason);
            return false;
        } else {
            return true;
        }
    }

    /**
     * 提交尿酸数据
     */
    private void submitNiaoSuanData() {
        String value = et_niaosuan.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            ActivityUtil.showToast(mContext, "请补全数据");
            return;
        }
        // The range check runs before the wait dialog opens, so rejected input never starts a
        // request.
        if (!isValidData(value, 174, 1190, "您输入的尿酸数值无效，请重新输入")) {
            return;
        }
        waitDialog.showDialog();
        // Example: with no measureId, the cached TOKEN becomes sessionId and the cached
        // USER_RECORD_ID becomes recordId; with measureId "m1", sessionId is "m1" and recordId is
        // empty.
        String token = TextUtils.isEmpty(measureId) ? CacheUtils.getString(mContext, StringUtil.TOKEN, "") : measureId;
        String reportId = TextUtils.isEmpty(measureId) ? CacheUtils.getString(mContext, "USER_RECORD_ID", "") : "";
        String formType;
        String type;
        String storeInput;//判断是否从门店测量
        String storeId;
        String account = "";

        // Case trace: with no cached entity, formType is "1", storeId "", storeInput "0" and type
        // "2". An entity with a store id gives formType "0", storeInput "1" and type "1". An
        // entity whose store id is null gives formType "0" but storeInput "0" and type "2".
        StoreScanEntity storeScanEntity = (StoreScanEntity) ACache.get(BaseApplication.getInstance()).getAsObject("StoreScanEntity");
        formType = storeScanEntity == null ? "1" : "0";
        storeId = storeScanEntity == null || storeScanEntity.getStore_id() == null ? "" : storeScanEntity.getStore_id();
        // staffId is the cached entity's user id, or "" when nothing is cached.
        account = storeScanEntity == null ? "" : storeScanEntity.getUserId();
        storeInput = !TextUtils.isEmpty(storeId) ? "1" : "0";
        type = TextUtils.isEmpty(storeId) ? "2" : "1";
        HashMap<String, String> params = new HashMap<>();
        params.put("sessionId", token);
        params.put("type", type);
        params.put("storeInput", storeInput);
        params.put("storeId", storeId);
        params.put("xnsValue", value);
        params.put("staffId", account);
        params.put("equipmentType", "");
        params.put("formType", formType);
        params.put("versionSymbol", "1");
        params.put("recordId", reportId);
        params.put("instrumentSn", "");
        CommonNetWorkApi.getService(CommonApi.class).addXueniaosuanV2(params)
                .compose(CommonNetWorkApi.getInstance().applySchedulers(new Observer<HealthResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HealthResultEntity healthResultEntity) {
                        // On success the fragment navigates away; the wait dialog is closed in
                        // onComplete, not here.
                        if ("1".equals(healthResultEntity.getStatusCode())) {
                            if (BaseApplication.getInstance().backToHealthManagerDetail()) {
                                BaseApplication.getInstance().finishActivity(UserRecodeDataActivity.class);
                            } else {
                                BaseUserHealthDataDetailActivity.openActivity(mContext, measureId, UserXueNiaoActivity.class);
                                BaseApplication.getInstance().finishActivity(UserRecodeDataActivity.class);
                            }
                        } else {
                            // A failed status keeps the user on the form with the server's
                            // message, and onComplete still closes the wait dialog.
                            ActivityUtil.showToast(mContext, healthResultEntity.getErrorMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Closes the wait dialog on failure too and tells the user the value was
                        // not saved.
                        waitDialog.closeDialog();
                        ActivityUtil.showToast(mContext, "提交失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {
                        waitDialog.closeDialog();
                    }
                }));

    }
}
