/*
 * Records one value typed into a single field and posts it with AddTemeratureHandler, whose own
 * nested callback delivers a HealthResultEntity. Input must parse as a number no greater than 0.5.
 * An empty measureId selects the signed-in user path, sending the cached token, msbUserId "2" and
 * the cached record id. Otherwise measureId, "1" and an empty record id are sent. Success opens
 * the detail screen for UserXueTongActivity and closes UserRecodeDataActivity, unless the app asks
 * to return to the health manager detail.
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

import androidx.fragment.app.Fragment;

import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.bluetooth.user.base.BaseUserHealthDataDetailActivity;
import com.example.yiyaoguan111.bluetooth.user.xuetong.UserXueTongActivity;
import com.example.yiyaoguan111.entity.HealthResultEntity;
import com.example.yiyaoguan111.httphandler.AddTemeratureHandler;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;

public class UserXueTongRecodeFragment extends Fragment {

    private Context mContext;
    private String measureId;
    private EditText et_xuetong;
    private WaitDialog waitDialog;

    public static UserXueTongRecodeFragment getInstance(String measureId) {
        UserXueTongRecodeFragment fragment = new UserXueTongRecodeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("measureId", measureId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.measureId = bundle.getString("measureId", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_xuetong_recode, 
                container, false);
    }

    @Override
    public void onViewCreated(View view, 
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This cast needs the attached context to be an Activity; any other Context throws
        // ClassCastException.
        this.waitDialog = new WaitDialog((Activity) this.mContext);
        this.et_xuetong = view.findViewById(R.id.et_xuetong);
        view.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitXueTongData();
            }
        });
    }

    /**
     * Returns true only when data parses as a double no greater than maxValue; otherwise it shows
     * errorMessage and returns false. With maxValue 0.5, "0.5" passes, while "0.6" fails the bound
     * and "abc" fails parsing, both with the same toast.
     */
    private boolean isValidData(String data, double maxValue, String errorMessage) {
        try {
            if (Double.parseDouble(data) > maxValue) {
                ActivityUtil.showToast(mContext, errorMessage);
                return false;
            }
        } catch (NumberFormatException e) {
            ActivityUtil.showToast(mContext, errorMessage);
            return false;
        }
        return true;
    }

    /** 提交血糖数据 */
    private void submitXueTongData() {
        String xueTong = et_xuetong.getText().toString().trim();
        // The empty check runs before isValidData, so blank input gets the fill-in prompt rather
        // than the range message.
        if (TextUtils.isEmpty(xueTong)) {
            ActivityUtil.showToast(this.mContext, "请补全数据");
            return;
        }
        // The bound is 0.5, so a value such as "1" is rejected even though it parses.
        if (!isValidData(xueTong, 0.5, "您输入的血酮数值无效，请重新输入")) return;
        waitDialog.showDialog();

        String userId = TextUtils.isEmpty(measureId) 
                ? CacheUtils.getString(this.mContext, StringUtil.TOKEN, "") : measureId;
        String msbUserId = TextUtils.isEmpty(measureId) ? "2" : "1";
        TextUtils.isEmpty(measureId);
        // The record id comes from the cache only when no measureId is set.
        String recodeId = TextUtils.isEmpty(measureId) 
                ? CacheUtils.getString(this.mContext, "USER_RECORD_ID", "") : "";
        // No device id is sent on this screen. The arguments are positional, so userId, msbUserId,
        // the value and the record id must stay in this order.
        new AddTemeratureHandler(this.mContext, userId, msbUserId, xueTong,
                recodeId, new AddTemeratureHandler.DataCallBack() {
            @Override
            public void addTemperature(HealthResultEntity resultEntity) {
                // The dialog is dismissed for every outcome. A null result shows no message.
                waitDialog.closeDialog();
                if (resultEntity != null) {
                    if (resultEntity.getStatusCode().equals("1")) {
                        if (BaseApplication.getInstance().backToHealthManagerDetail()) {
                            BaseApplication.getInstance().finishActivity(UserRecodeDataActivity.class);
                            return;
                        }
                        BaseUserHealthDataDetailActivity.openActivity(mContext, 
                                measureId, UserXueTongActivity.class);
                        BaseApplication.getInstance().finishActivity(UserRecodeDataActivity.class);
                    } else {
                        // Failures show getErrorMessage from HealthResultEntity, whereas the
                        // CommonEntity callbacks use getMessage.
                        ActivityUtil.showToast(mContext,
                                resultEntity.getErrorMessage());
                    }
                }
            }
        }).execute();
    }
}
