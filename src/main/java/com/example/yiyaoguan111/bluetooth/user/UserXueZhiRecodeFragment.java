/*
 * Records four lipid values from four input fields and posts them with AddXueZhiHandler when save
 * is tapped. All four must be filled in, and each must parse as a number within its own upper
 * bound; the first failing field stops submission with its own toast. An empty measureId selects
 * the signed-in user path: cached token, msbUserId "2" and the cached record id. Otherwise
 * measureId, "1" and an empty record id are sent. Success opens the detail screen for
 * UserXueZhiActivity and closes UserRecodeDataActivity.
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
import com.example.yiyaoguan111.bluetooth.user.xuezhi.UserXueZhiActivity;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.httphandler.AddXueZhiHandler;
import com.example.yiyaoguan111.httphandler.DataCallBack;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;

public class UserXueZhiRecodeFragment extends Fragment {

    private Context mContext;
    private String measureId;
    private EditText et_tc;
    private EditText et_hdl;
    private EditText et_ldl;
    private EditText et_tg;
    private WaitDialog waitDialog;

    /**
     * Keeps measureId in the arguments so it survives fragment recreation and is read back in
     * onCreate.
     */
    public static UserXueZhiRecodeFragment getInstance(String measureId) {
        UserXueZhiRecodeFragment fragment = new UserXueZhiRecodeFragment();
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
        return inflater.inflate(R.layout.fragment_user_xuezhi_recode, 
                container, false);
    }

    @Override
    public void onViewCreated(View view, 
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires the attached context to be an Activity; any other type throws
        // ClassCastException at this cast.
        this.waitDialog = new WaitDialog((Activity) this.mContext);
        this.et_tc = view.findViewById(R.id.et_tc);
        this.et_hdl = view.findViewById(R.id.et_hdl);
        this.et_ldl = view.findViewById(R.id.et_ldl);
        this.et_tg = view.findViewById(R.id.et_tg);
        view.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitSpOData();
            }
        });
    }

    /**
     * Checks the upper bound, rejects text that is not a number, and passes when data is at
     * most maxValue. With maxValue 9.9,
     * "9.9" passes, while "10" shows errorMessage and returns false.
     */
    private boolean isValidData(String data, double maxValue, String errorMessage) {
        double value;
        try {
            value = Double.parseDouble(data);
        } catch (NumberFormatException e) {
            ActivityUtil.showToast(mContext, errorMessage);
            return false;
        }
        if (value > maxValue) {
            ActivityUtil.showToast(mContext, errorMessage);
            return false;
        }
        return true;
    }

    /** 提交血脂数据 */
    private void submitSpOData() {
        String tc = et_tc.getText().toString().trim();
        String hdl = et_hdl.getText().toString().trim();
        String ldl = et_ldl.getText().toString().trim();
        String tg = et_tg.getText().toString().trim();
        // All four fields are required, and one empty field stops submission before any range
        // check runs.
        if (TextUtils.isEmpty(tc) || TextUtils.isEmpty(hdl) || TextUtils.isEmpty(tg)
                || TextUtils.isEmpty(ldl)) {
            ActivityUtil.showToast(this.mContext, "请补全数据");
            return;
        }
        // The upper bounds are tc 9.9, tg 19.9, hdl 4.9 and ldl 9.9. Checks run in this order and
        // stop at the first failure, so only one toast shows. For example, tc "5" and tg "25" stop
        // at tg, and hdl and ldl go unchecked.
        if (!isValidData(tc, 9.9, "您输入的总胆固醇数值无效，请重新输入")) return;
        if (!isValidData(tg, 19.9, "您输入的甘油三酯数值无效，请重新输入")) return;
        if (!isValidData(hdl, 4.9, "您输入的高密度脂蛋白数值无效，请重新输入")) return;
        if (!isValidData(ldl, 9.9, "您输入的低密度脂蛋白数值无效，请重新输入")) return;
        waitDialog.showDialog();

        String userId = TextUtils.isEmpty(measureId) ? CacheUtils.getString(
                this.mContext, StringUtil.TOKEN, "") : measureId;
        String msbUserId = TextUtils.isEmpty(measureId) ? "2" : "1";
        // The device id is the constant "1" for every submission from this screen.
        String deviceId = "1";
        String recodeId = TextUtils.isEmpty(measureId) 
                ? CacheUtils.getString(mContext, "USER_RECORD_ID", "") : "";
        // The handler takes the values in the order hdl, tc, tg, ldl, which differs from the
        // validation order. Swapping these positional arguments would send a value under the wrong
        // field without any error.
        new AddXueZhiHandler(this.mContext, userId, hdl, tc, tg, ldl, msbUserId,
                deviceId, recodeId, new DataCallBack<CommonEntity>() {
            @Override
            public void getData(CommonEntity resultEntity) {
                // Closes the dialog first for every outcome; a null result shows nothing further.
                waitDialog.closeDialog();
                if (resultEntity != null) {
                    if (resultEntity.getStatusCode().equals("1")) {
                        // A pending return to the health manager detail wins: only the record
                        // activity is finished, and the detail screen is not opened.
                        if (BaseApplication.getInstance().backToHealthManagerDetail()) {
                            BaseApplication.getInstance().finishActivity(UserRecodeDataActivity.class);
                            return;
                        }
                        // measureId is forwarded unchanged, so on the signed-in user path the
                        // detail screen gets an empty or null id.
                        BaseUserHealthDataDetailActivity.openActivity(mContext, measureId, 
                                UserXueZhiActivity.class);
                        BaseApplication.getInstance().finishActivity(UserRecodeDataActivity.class);
                    } else {
                        ActivityUtil.showToast(mContext,
                                resultEntity.getMessage());
                    }
                }
            }
        }).execute();
    }
}
