/*
 * Records one heart-rate value typed into a single field and posts it with AddXinDianHandler when
 * save is tapped. The value must parse as a number no greater than 220. An empty measureId selects
 * the signed-in user: it sends the cached token, msbUserId "2" and the cached record id. A set
 * measureId is sent as the user id with msbUserId "1" and an empty record id. Success opens the
 * detail screen for UserXinDianActivity and closes UserRecodeDataActivity.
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
import com.example.yiyaoguan111.bluetooth.user.xindian.UserXinDianActivity;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.httphandler.AddXinDianHandler;
import com.example.yiyaoguan111.httphandler.DataCallBack;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;

public class UserXinDianRecodeFragment extends Fragment {

    private Context mContext;
    private String measureId;
    private EditText et_pr;
    private WaitDialog waitDialog;

    /**
     * The factory puts measureId into the arguments so onCreate can read it back after the
     * fragment is recreated.
     */
    public static UserXinDianRecodeFragment getInstance(String measureId) {
        UserXinDianRecodeFragment fragment = new UserXinDianRecodeFragment();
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
        return inflater.inflate(R.layout.fragment_user_xindian_recode, 
                container, false);
    }

    @Override
    public void onViewCreated(View view, 
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The context from onAttach must be an Activity, otherwise this cast throws
        // ClassCastException.
        this.waitDialog = new WaitDialog((Activity) this.mContext);
        this.et_pr = view.findViewById(R.id.et_pr);
        view.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitSpOData();
            }
        });
    }

    /**
     * Checks the upper bound and passes when data is a number at most maxValue. With maxValue 220,
     * "220" passes, while "220.5" shows errorMessage and returns false.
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

    /** 提交心率数据 */
    private void submitSpOData() {
        String pr = et_pr.getText().toString().trim();
        // Empty input is caught here first, so it gets the generic fill-in prompt instead of the
        // range message from isValidData.
        if (TextUtils.isEmpty(pr)) {
            ActivityUtil.showToast(this.mContext, "请补全数据");
            return;
        }
        // Only the upper bound is checked, so any number up to 220, including 0, is accepted.
        if (!isValidData(pr, 220, "您输入心率无效，请重新输入")) return;
        waitDialog.showDialog();

        String userId = TextUtils.isEmpty(measureId) 
                ? CacheUtils.getString(this.mContext, StringUtil.TOKEN, "") : measureId;
        String msbUserId = TextUtils.isEmpty(measureId) ? "2" : "1";
        // Every submission from this screen sends the constant device id "1". The empty string and
        // null that follow fill handler parameters in fixed positions.
        String deviceId = "1";
        String recordId = TextUtils.isEmpty(measureId) 
                ? CacheUtils.getString(mContext, "USER_RECORD_ID", "") : "";
        new AddXinDianHandler(this.mContext, userId, msbUserId, deviceId, pr, 
                "", null, recordId,
                new DataCallBack<CommonEntity>() {
            @Override
            public void getData(CommonEntity entity) {
                // The dialog is closed before any check, so null, success and failure all dismiss
                // it. A null entity shows no message.
                waitDialog.closeDialog();
                if (entity != null) {
                    if (entity.getStatusCode().equals("1")) {
                        // Returning to the health manager detail takes priority: the record
                        // activity is finished and the detail screen is not opened.
                        if (BaseApplication.getInstance().backToHealthManagerDetail()) {
                            BaseApplication.getInstance().finishActivity(UserRecodeDataActivity.class);
                            return;
                        }
                        // measureId is passed on unchanged, so on the signed-in user path the
                        // detail screen receives an empty or null id.
                        BaseUserHealthDataDetailActivity.openActivity(mContext,
                                measureId, UserXinDianActivity.class);
                        BaseApplication.getInstance().finishActivity(UserRecodeDataActivity.class);
                    } else {
                        ActivityUtil.showToast(mContext, entity.getMessage());
                    }
                }
            }
        }).execute();
    }

}
